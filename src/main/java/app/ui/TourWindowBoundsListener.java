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
      // Flags only a real size change, so repeated resize events with equal bounds leave trackedWindowResized
      // untouched.
      if (AppLoader.trackedWindowWidth != this.frame.getWidth() || AppLoader.trackedWindowHeight != this.frame.getHeight()) {
         AppLoader.trackedWindowResized = true;
         AppLoader.trackedWindowWidth = this.frame.getWidth();
         AppLoader.trackedWindowHeight = this.frame.getHeight();
      }

   }

   // Remember the new window position and flag it as changed
   @Override
   public final void componentMoved(ComponentEvent event) {
      // Same rule for position: trackedWindowMoved is set only when x or y differs from the stored values.
      if (AppLoader.trackedWindowX != this.frame.getX() || AppLoader.trackedWindowY != this.frame.getY()) {
         AppLoader.trackedWindowMoved = true;
         AppLoader.trackedWindowX = this.frame.getX();
         AppLoader.trackedWindowY = this.frame.getY();
      }

   }
}
