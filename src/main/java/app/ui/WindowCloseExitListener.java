package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window opens another one instead of exiting directly.
 */
final class WindowCloseExitListener extends WindowAdapter {
  public final void windowClosing (WindowEvent we) {
    // Runs on every close request, whatever the window's default close operation.
    WindowOpener.openDiWindow();
  } // end of windowClosing
} // end of WindowCloseExitListener
