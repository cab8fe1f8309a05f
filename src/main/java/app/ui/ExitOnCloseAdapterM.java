package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the window closing event.
 */
final class ExitOnCloseAdapterM extends WindowAdapter
{


  /**
   * Window closing override.
   *
   * @param dummy : unused
   */
  @Override
  public final void windowClosing(final WindowEvent dummy) {

    // Closing this window delegates to WindowOpener.openDiWindow instead of exiting.
    WindowOpener.openDiWindow();

  } // windowClosing(WindowEvent)

}
