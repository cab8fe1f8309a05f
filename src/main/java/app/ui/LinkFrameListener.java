/*
 * Mirrors a LinkSearchFrame's size and position into the AppLoader fields that are shared by all
 * frames. Each resize or move that differs from the stored values sets sizeChanged or
 * positionChanged, then stores the new numbers.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class LinkFrameListener extends ComponentAdapter {
  private LinkSearchFrame frame;

  LinkFrameListener(LinkSearchFrame f) {
    super();
    frame = f;
  }

  public final void componentResized(ComponentEvent ev) {
      // If the values are unchanged, the handler returns early, so repeated events never raise the
      // flag.
      if ((AppLoader.frameWidth == frame.getWidth()) &&
          (AppLoader.frameHeight == frame.getHeight())) {
        return;
      }
      AppLoader.sizeChanged = true;
      AppLoader.frameWidth = frame.getWidth();
      AppLoader.frameHeight = frame.getHeight();
    }

  public final void componentMoved(ComponentEvent ev) {
      if ((AppLoader.frameX == frame.getX()) &&
          (AppLoader.frameY == frame.getY())) {
        return;
      }
      AppLoader.positionChanged = true;
      AppLoader.frameX = frame.getX();
      AppLoader.frameY = frame.getY();
    }
}
