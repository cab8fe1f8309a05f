package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Tracks this frame's bounds in shared AppLoader fields; every bounds listener writes the same
 * four fields.
 */
final class TourWindowBoundsListener extends ComponentAdapter {
   private FormFrame2 frame;

   TourWindowBoundsListener(FormFrame2 frame) {
      this.frame = frame;
   }

   // Remember the new window size and flag it as changed
   @Override
   public final void componentResized(ComponentEvent event) {
      // Flags only a real size change, so repeated resize events with equal bounds leave flagIQ
      // untouched.
      if (AppLoader.indexIS != this.frame.getWidth() || AppLoader.indexIT != this.frame.getHeight()) {
         AppLoader.flagIQ = true;
         AppLoader.indexIS = this.frame.getWidth();
         AppLoader.indexIT = this.frame.getHeight();
      }

   }

   // Remember the new window position and flag it as changed
   @Override
   public final void componentMoved(ComponentEvent event) {
      // Same rule for position: flagIR is set only when x or y differs from the stored values.
      if (AppLoader.indexIW != this.frame.getX() || AppLoader.indexIX != this.frame.getY()) {
         AppLoader.flagIR = true;
         AppLoader.indexIW = this.frame.getX();
         AppLoader.indexIX = this.frame.getY();
      }

   }
}
