package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Copies the tracked frame's size and position into the shared AppLoader fields.
 */
final class ConverterFrameGeometryListener extends ComponentAdapter {

  /** The frame whose size and position are tracked. */
  private ConverterFrame frame;

  /**
   * This function stores the frame to track.
   * 
   * @param newFrame
   *          The tracked frame.
   */
  ConverterFrameGeometryListener(final ConverterFrame newFrame) {

    /* Keep a reference to the tracked frame */
    frame = newFrame;
  }

  /**
   * This function records the new size of the window.
   * 
   * @param componentEvent
   *          Variable of the class ComponentEvent which will store the
   *          specifics of the event that caused this method to be called.
   */
  public final void componentResized(final ComponentEvent componentEvent) {

    /* Set the new width and height */
    if (!((AppLoader.frameWidth == frame.getWidth())
        && (AppLoader.frameHeight == frame.getHeight()))) {
      // Written only on a real size change, which keeps the flag meaningful.
      AppLoader.frameResized = true;
      AppLoader.frameWidth = frame.getWidth();
      AppLoader.frameHeight = frame.getHeight();
    }

  }

  /**
   * This function retrieves the new x and y coordinates of the window.
   * 
   * @param componentEvent
   *          Variable of the class ComponentEvent which will store the
   *          specifics of the event that caused this method to be called.
   */
  public final void componentMoved(final ComponentEvent componentEvent) {

    /* Set the new x and y coordinates */
    if (!((AppLoader.frameX == frame.getX()) && (AppLoader.frameY == frame
        .getY()))) {
      // Written only on a real move.
      AppLoader.frameMoved = true;
      AppLoader.frameX = frame.getX();
      AppLoader.frameY = frame.getY();
    }
  }
}
