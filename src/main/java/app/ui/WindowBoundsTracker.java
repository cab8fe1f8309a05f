/*
 * Keeps the same size and position record for a RunFrame window, writing into the same shared
 * AppLoader fields that MainFrameBoundsListener2 uses. Whichever tracked window last changed
 * therefore decides the stored bounds. Each handler returns early when the window's bounds equal
 * the stored ones, so the resized and moved flags are set only on a real change.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowBoundsTracker
extends ComponentAdapter
{
  private RunFrame component;
  
  WindowBoundsTracker(RunFrame window)
  {
    this.component = window;
  }
  
  @Override
  public final void componentResized(ComponentEvent event)
  {
    if ((AppLoader.trackedWindowWidth == this.component.getWidth()) &&
        (AppLoader.trackedWindowHeight == this.component.getHeight())) {
      return;
    }
    AppLoader.trackedWindowResized = true;
    AppLoader.trackedWindowWidth = this.component.getWidth();
    AppLoader.trackedWindowHeight = this.component.getHeight();
  }
  
  @Override
  public final void componentMoved(ComponentEvent event)
  {
    if ((AppLoader.trackedWindowX == this.component.getX()) &&
        (AppLoader.trackedWindowY == this.component.getY())) {
      return;
    }
    AppLoader.trackedWindowMoved = true;
    AppLoader.trackedWindowX = this.component.getX();
    AppLoader.trackedWindowY = this.component.getY();
  }
}
