package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Records the window size and position when they change.
 */
final class PaymentFrameBoundsListener extends ComponentAdapter
{

  private PaymentFrame tracked;

  /**
   * Creates the listener.
   *
   * @param paymentFrame : window to track
   */
  PaymentFrameBoundsListener(final PaymentFrame paymentFrame) {

    // The tracked frame is fixed at construction. Sizes are read from it, not from the event.
    tracked = paymentFrame;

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

      // No-op unless width or height differs from the stored values, so the flag marks only real
      // changes.
      return;

    } // if

    // sizeChanged is never cleared here. It is shared through AppLoader with the other windows'
    // listeners.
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

    // positionChanged is set only after x or y has moved. Both coordinates are stored together.
    AppLoader.positionChanged = true;
    AppLoader.savedX = tracked.getX();
    AppLoader.savedY = tracked.getY();

  }

}
