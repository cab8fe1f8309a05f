/*
 * Closing the window hands control to WindowOpener.openDiWindow(); nothing else runs.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class OpenWindowOnCloseAdapter extends WindowAdapter
{
  public final void windowClosing(WindowEvent e)
  {
    WindowOpener.openDiWindow();
  }
}
