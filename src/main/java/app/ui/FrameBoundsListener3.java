/*
 * Keeps the shared AppLoader frame size and position in step with the mail body frame. Each resize
 * or move event compares the frame's bounds with the stored values, and only when they differ
 * stores the new ones and sets frameResized or frameMoved.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class FrameBoundsListener3 extends ComponentAdapter {
  private MailBodyFrame frame;

  FrameBoundsListener3(MailBodyFrame frame) {
    this.frame = frame;
  }

  public final void componentResized(ComponentEvent ce) {
    if ((AppLoader.frameWidth == frame.getWidth()) && (AppLoader.frameHeight == frame.getHeight())) {
    } else {
      AppLoader.frameResized = true;
      AppLoader.frameWidth = frame.getWidth();
      AppLoader.frameHeight = frame.getHeight();
    }
  }

  public final void componentMoved(ComponentEvent ce) {
    if ((AppLoader.frameX == frame.getX()) && (AppLoader.frameY == frame.getY())) {
    } else {
      AppLoader.frameMoved = true;
      AppLoader.frameX = frame.getX();
      AppLoader.frameY = frame.getY();
    }
  }
}
