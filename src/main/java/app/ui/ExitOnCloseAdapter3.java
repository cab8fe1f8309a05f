/*
 * Window listener that calls WindowOpener.openDiWindow when the attached window is being closed.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseAdapter3 extends WindowAdapter {
  ExitOnCloseAdapter3() {
  }

  @Override
  public final void windowClosing(WindowEvent e) {
    WindowOpener.openDiWindow();
  }
}
