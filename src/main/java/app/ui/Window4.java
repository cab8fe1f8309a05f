package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Records the window size and position when they change.
 */
final class Window4 extends ComponentAdapter
{

  private MainFrame9 tracked;

  /**
   * Creates the listener.
   *
   * @param mainFrame9 : window to track
   */
  Window4(final MainFrame9 mainFrame9) {

    // The tracked frame is fixed at construction. Sizes and positions come from it, not from the
    // event.
    tracked = mainFrame9;

  }

  /**
   * Resizing method override.
   *
   * @param event : component event
   */
  @Override
  public final void componentResized(final ComponentEvent event) {

    // Save resolution

    if ((AppLoader.savedWidth == tracked.getWidth()) 
     && (AppLoader.savedHeight == tracked.getHeight())) {

      // No-op unless width or height differs, so repeated resize events with the same size change
      // nothing.
      return;

    } // if

    // sizeChanged is only set to true here, never reset. The saved size fields are shared across
    // windows.
    AppLoader.sizeChanged = true;
    AppLoader.savedWidth  = tracked.getWidth();
    AppLoader.savedHeight = tracked.getHeight();

  }

  /**
   * Moving method override.
   *
   * @param event : component event
   */
  @Override
  public final void componentMoved(final ComponentEvent event) {

    // Save screen position

    if ((AppLoader.savedX == tracked.getX()) 
     && (AppLoader.savedY == tracked.getY())) {

      return;

    } // if

    // positionChanged is set once x or y moves, and both stored coordinates are replaced together.
    AppLoader.positionChanged = true;
    AppLoader.savedX = tracked.getX();
    AppLoader.savedY = tracked.getY();

  }

}
