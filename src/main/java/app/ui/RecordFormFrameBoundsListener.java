package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Records the window size and position when they change.
 */
final class RecordFormFrameBoundsListener extends ComponentAdapter
{

  private RecordFormFrame2 tracked;

  /**
   * Creates the listener.
   *
   * @param recordFormFrame2 : window to track
   */
  RecordFormFrameBoundsListener(final RecordFormFrame2 recordFormFrame2) {

    // The tracked frame is fixed at construction. Every event reads its current bounds, not the
    // event's source.
    tracked = recordFormFrame2;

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

      // Return early when both dimensions equal the stored ones, so sizeChanged stays as it was.
      return;

    } // if

    // The flag is only set to true here. savedWidth and savedHeight are shared with the other
    // bounds listeners through AppLoader.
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

    // Setting positionChanged records that x or y changed. Both stored coordinates are replaced.
    AppLoader.positionChanged = true;
    AppLoader.savedX = tracked.getX();
    AppLoader.savedY = tracked.getY();

  }

}
