package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Records size and position changes of the tracked frame into the shared AppLoader fields, which
 * every frame's listener writes to.
 */
final class MenuFrameGeometryListener extends ComponentAdapter {

  /** The frame whose size and position are tracked. */
  private EnquiryFrame2 frame;

  /**
   * This function stores the frame to track.
   * 
   * @param newFrame
   *          The tracked frame.
   */
  MenuFrameGeometryListener(final EnquiryFrame2 newFrame) {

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
      // Set only when the width or height differs from the stored values, so repeated events with
      // the same size leave the flag untouched.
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
      // Set only when the position actually differs.
      AppLoader.frameMoved = true;
      AppLoader.frameX = frame.getX();
      AppLoader.frameY = frame.getY();
    }
  }
}
