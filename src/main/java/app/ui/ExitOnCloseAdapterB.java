package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the window closing event.
 */
final class ExitOnCloseAdapterB extends WindowAdapter
{


  /**
   * Window closing override.
   *
   * @param dummy : unused
   */
  @Override
  public final void windowClosing(final WindowEvent dummy) {

    // Closing this window does not exit here. It hands off to WindowOpener.openDiWindow.
    WindowOpener.openDiWindow();

  } // windowClosing(WindowEvent)

}
