/*
 * Copies the RecordFormFrame's size and position into AppLoader's shared frame fields when they
 * differ from the stored values, and raises frameResized or frameMoved to mark the change.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final
class CanvasGeometryListener extends ComponentAdapter {
   private RecordFormFrame where;
   CanvasGeometryListener(RecordFormFrame where) {
      this.where = where;
   }
   public final void
   componentResized(ComponentEvent ev) {
      // Events that leave the stored size unchanged set no flag.
      if (AppLoader.frameWidth != where.getWidth() || AppLoader.frameHeight != where.getHeight()) {
         AppLoader.frameResized = true;
         AppLoader.frameWidth = where.getWidth();
         AppLoader.frameHeight = where.getHeight();
      }
   }
   public final void
   componentMoved(ComponentEvent ev) {
      if (AppLoader.frameX != where.getX() || AppLoader.frameY != where.getY()) {
         AppLoader.frameMoved = true;
         AppLoader.frameX = where.getX();
         AppLoader.frameY = where.getY();
      }
   }
}
