/*
 * Writes MainWindow9's size and position into AppLoader as they change. The fields are shared with
 * the other bounds listeners, so the frame that changed last sets them.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

// Keeps the shared frame size and location up to date.
final class ReportBoundsListener extends ComponentAdapter {
   private MainWindow9 frame = null;

   ReportBoundsListener(MainWindow9 frame) {
      this.frame = frame;
   }

   public final void componentResized(ComponentEvent event) {
      // A flag is set only when a stored value differs. This listener never clears it; for
      // example, 800x600 becoming 800x650 stores both dimensions.
      if(AppLoader.lastWidth != this.frame.getWidth() || AppLoader.lastHeight != this.frame.getHeight()) {
         AppLoader.sizeChanged = true;
         AppLoader.lastWidth = this.frame.getWidth();
         AppLoader.lastHeight = this.frame.getHeight();
      }

   }

   public final void componentMoved(ComponentEvent event) {
      if(AppLoader.lastX != this.frame.getX() || AppLoader.lastY != this.frame.getY()) {
         AppLoader.locationChanged = true;
         AppLoader.lastX = this.frame.getX();
         AppLoader.lastY = this.frame.getY();
      }

   }
}
