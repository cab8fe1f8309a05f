package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the window closing event.
 */
final class ExitOnCloseAdapterF extends WindowAdapter
{


  /**
   * Window closing override.
   *
   * @param dummy : unused
   */
  @Override
  public final void windowClosing(final WindowEvent dummy) {

    // The close event is routed to WindowOpener.openDiWindow instead of exiting directly.
    WindowOpener.openDiWindow();

  } // windowClosing(WindowEvent)

}
