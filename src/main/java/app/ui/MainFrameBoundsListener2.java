/*
 * Records the MainFrame10 window's size and position in shared AppLoader fields whenever they
 * actually change, and sets a resized or moved flag. Each handler first compares the frame's
 * current value with the stored one and returns early on a match, so an event that reports
 * unchanged bounds sets no flag.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class MainFrameBoundsListener2
extends ComponentAdapter
{
  private MainFrame10 frame;
  
  MainFrameBoundsListener2(MainFrame10 frame)
  {
    this.frame = frame;
  }
  
  @Override
  public final void componentResized(ComponentEvent event)
  {
    if ((AppLoader.trackedWindowWidth == this.frame.getWidth()) &&
        (AppLoader.trackedWindowHeight == this.frame.getHeight())) {
      return;
    }
    AppLoader.trackedWindowResized = true;
    AppLoader.trackedWindowWidth = this.frame.getWidth();
    AppLoader.trackedWindowHeight = this.frame.getHeight();
  }
  
  @Override
  public final void componentMoved(ComponentEvent event)
  {
    if ((AppLoader.trackedWindowX == this.frame.getX()) &&
        (AppLoader.trackedWindowY == this.frame.getY())) {
      return;
    }
    AppLoader.trackedWindowMoved = true;
    AppLoader.trackedWindowX = this.frame.getX();
    AppLoader.trackedWindowY = this.frame.getY();
  }
}
