package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing swaps every window for a new main frame.
 */
final class ExitAlertListener extends WindowAdapter {

  /**
   * This function opens a new main frame and closes down any remaining
   * windows.
   * 
   * @param windowEvent
   *          Variable of the class WindowEvent which stores the specifics of an
   *          event fired by a window.
   */
  public final void windowClosing(final WindowEvent windowEvent) {

    // Bounds and icon are set before the frame becomes visible.
    MainFrame25 mainFrame = new MainFrame25();
    FrameBoundsSetter.setFrameBounds(mainFrame);

    mainFrame.setIconImage(AppLoader.appIconImage);
    mainFrame.setVisible(true);
    FrameHider.hideAndDisposeFrames();
  }
}
