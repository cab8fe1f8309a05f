package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowGeometryListener5 extends ComponentAdapter  {
  private MainFrame23 window;

  WindowGeometryListener5 (MainFrame23 window){
    super();
    this.window = window;
  }

  @Override
  public final void componentResized(ComponentEvent iE){
    // Recording only real changes keeps trackedWindowResized from being set when a new window opens at the
    // stored size.
    if ((AppLoader.trackedWindowWidth == window.getWidth() ) &&
        (AppLoader.trackedWindowHeight == window.getHeight())) { return; }
    AppLoader.trackedWindowResized     = true;
    AppLoader.trackedWindowWidth  = window.getWidth();
    AppLoader.trackedWindowHeight = window.getHeight();
    return;
  }

  @Override
  public final void componentMoved(ComponentEvent iE){
    // Same for position: trackedWindowMoved is set only when the location differs from the stored one.
    if ((AppLoader.trackedWindowX == window.getX() )&&
        (AppLoader.trackedWindowY == window.getY())) { return; }
    AppLoader.trackedWindowMoved  = true;
    AppLoader.trackedWindowX  = window.getX();
    AppLoader.trackedWindowY = window.getY();
    return;
  }
}
