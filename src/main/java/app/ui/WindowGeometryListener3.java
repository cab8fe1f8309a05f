/*
 * Keeps AppLoader's stored size and position of the main frame in step with it, raising
 * sizeChanged or locationChanged only when a resize or move event reports values that differ from
 * the stored ones.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowGeometryListener3 extends ComponentAdapter {
  private MainFrame17 frame;

  WindowGeometryListener3(MainFrame17 arg) {
    super();
    this.frame = arg;
  }

  public final void componentResized(ComponentEvent event) {
    // Equal values return early, so a repeated event leaves the flag untouched.
    if (AppLoader.frameWidth == frame.getWidth() && AppLoader.frameHeight == frame.getHeight())
      return;
    AppLoader.sizeChanged = true;
    AppLoader.frameWidth = frame.getWidth();
    AppLoader.frameHeight = frame.getHeight();
  }

  public final void componentMoved(ComponentEvent event) {
    if (AppLoader.frameX == frame.getX() && AppLoader.frameY == frame.getY())
      return;
    AppLoader.locationChanged = true;
    AppLoader.frameX = frame.getX();
    AppLoader.frameY = frame.getY();
  }

}
