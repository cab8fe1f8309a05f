package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing opens a new main frame and disposes the others.
 */
final class ExitPromptListener2 extends WindowAdapter {

  /**
   * This function opens a new main frame and closes down any remaining
   * windows.
   * 
   * @param windowEvent
   *          Variable of the class WindowEvent which stores the specifics of an
   *          event fired by a window.
   */
  public final void windowClosing(final WindowEvent windowEvent) {

    // Shown before the others are disposed, so a window always remains open.
    MainFrame25 mainFrame = new MainFrame25();
    FrameBoundsSetter.setFrameBounds(mainFrame);

    mainFrame.setIconImage(AppLoader.appIconImage);
    mainFrame.setVisible(true);
    FrameHider.hideAndDisposeFrames();
  }
}
