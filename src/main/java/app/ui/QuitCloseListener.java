package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Window listener for the window opened by MainFrame23.actionPerformed.
final class QuitCloseListener extends WindowAdapter {
  @Override
  public final void windowClosing(WindowEvent iE){
      WindowOpener.openDiWindow();
      return;
    }
}
