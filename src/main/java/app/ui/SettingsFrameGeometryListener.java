package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Copies the tracked frame's bounds into the shared AppLoader fields.
 */
final class SettingsFrameGeometryListener extends ComponentAdapter {

  /** The frame whose size and position are tracked. */
  private HistoryFrameH frame;

  /**
   * This function stores the frame to track.
   * 
   * @param newFrame
   *          The tracked frame.
   */
  SettingsFrameGeometryListener(final HistoryFrameH newFrame) {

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
      // Only a real change in width or height sets the resized flag and updates the stored size.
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
      // Only a real change in position sets the moved flag.
      AppLoader.frameMoved = true;
      AppLoader.frameX = frame.getX();
      AppLoader.frameY = frame.getY();
    }
  }
}
