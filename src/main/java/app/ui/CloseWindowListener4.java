package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing this window opens the next window instead of exiting.
 */
final class CloseWindowListener4 extends WindowAdapter {

  /**
   * This function opens the follow-up window when this window is closed.
   * 
   * @param windowEvent
   *          Variable of the class WindowEvent which stores the specifics of an
   *          event fired by a window.
   */
  public final void windowClosing(final WindowEvent windowEvent) {
    // Runs on every closing request, whatever the window's own close handling is.
    WindowOpener.openDiWindow();
  }
}
