package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing replaces all windows with a new main frame.
 */
final class ExitDialogListener extends WindowAdapter {

  /**
   * Opens a new main frame and closes down any remaining windows.
   * 
   * @param windowEvent
   *          Variable of the class WindowEvent which stores the specifics of an
   *          event fired by a window.
   */
  public final void windowClosing(final WindowEvent windowEvent) {

    // The main frame gets its bounds and icon before being shown, so it does not appear with
    // default settings.
    MainFrame25 mainFrame = new MainFrame25();
    FrameBoundsSetter.setFrameBounds(mainFrame);

    mainFrame.setIconImage(AppLoader.appIconImage);
    mainFrame.setVisible(true);
    FrameHider.hideAndDisposeFrames();
  }
}
