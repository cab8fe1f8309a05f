package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Records the window size and position when they change.
 */
final class MainWindowGeometryListener extends ComponentAdapter
{

  private MainWindow12 tracked;

  /**
   * Creates the listener.
   *
   * @param mainWindow12 : window to track
   */
  MainWindowGeometryListener(final MainWindow12 mainWindow12) {

    // The tracked window is fixed at construction. Every event reads its bounds, not the event's
    // source.
    tracked = mainWindow12;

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

      // No-op when both width and height match the stored values, so sizeChanged is set only on a
      // real change.
      return;

    } // if

    // sizeChanged is only ever set to true here. These shared AppLoader fields are also written by
    // the other bounds listeners.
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

      // Position is skipped only when both x and y match. A change in either one records both.
      return;

    } // if

    AppLoader.positionChanged = true;
    AppLoader.savedX = tracked.getX();
    AppLoader.savedY = tracked.getY();

  }

}
