/*
 * Tracks the file-convert window's bounds in shared AppLoader fields. On each resize or move event
 * it compares the window's current size or position with the stored values, and only on a
 * difference stores the new ones and sets frameResized or frameMoved. Neither flag is cleared
 * here.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class FileConvertBoundsListener extends ComponentAdapter {
  private FileConvertWindow window;

  FileConvertBoundsListener(FileConvertWindow window) {
    this.window = window;
  }

  public final void componentResized(ComponentEvent ce) {
    if ((AppLoader.frameWidth == window.getWidth()) && (AppLoader.frameHeight == window.getHeight())) {
    } else {
      AppLoader.frameResized = true;
      AppLoader.frameWidth = window.getWidth();
      AppLoader.frameHeight = window.getHeight();
    }
  }

  public final void componentMoved(ComponentEvent ce) {
    if ((AppLoader.frameX == window.getX()) && (AppLoader.frameY == window.getY())) {
    } else {
      AppLoader.frameMoved = true;
      AppLoader.frameX = window.getX();
      AppLoader.frameY = window.getY();
    }
  }
}
