/*
 * Mirrors the frame's size and position into shared static fields on AppLoader, raising the size
 * or location flag only when a value really differs from the stored one. This listener only sets
 * those flags; it never clears them.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class FrameBoundsListener9 extends ComponentAdapter {
   /**
    * The frame's own bounds are read on each event; the event object itself is not consulted.
    */
   private EditorFrame4 frame;

   FrameBoundsListener9(EditorFrame4 frame) {
      this.frame = frame;
   }

   public final void componentResized(ComponentEvent event) {
      if (AppLoader.frameWidth != this.frame.getWidth() || AppLoader.frameHeight != this.frame.getHeight()) {
         AppLoader.sizeChanged = true;
         AppLoader.frameWidth = this.frame.getWidth();
         AppLoader.frameHeight = this.frame.getHeight();
      }
   }

   public final void componentMoved(ComponentEvent event) {
      if (AppLoader.frameX != this.frame.getX() || AppLoader.frameY != this.frame.getY()) {
         AppLoader.locationChanged = true;
         AppLoader.frameX = this.frame.getX();
         AppLoader.frameY = this.frame.getY();
      }
   }
}
