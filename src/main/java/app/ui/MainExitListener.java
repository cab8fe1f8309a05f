package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window opens a fresh main frame, then hides and disposes the remaining frames.
 */
final class MainExitListener extends WindowAdapter {

  /**
   * This function opens a new main frame and closes down any remaining
   * windows.
   * 
   * @param windowEvent
   *          Variable of the class WindowEvent which stores the specifics of an
   *          event fired by a window.
   */
  public final void windowClosing(final WindowEvent windowEvent) {

    // The new frame is created and shown before the others are disposed, so at least one window
    // stays open throughout.
    MainFrame25 mainFrame = new MainFrame25();
    FrameBoundsSetter.setFrameBounds(mainFrame);

    mainFrame.setIconImage(AppLoader.appIconImage);
    mainFrame.setVisible(true);
    FrameHider.hideAndDisposeFrames();
  }
}
