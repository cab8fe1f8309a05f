/*
 * When a window it is attached to starts closing, calls WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseHandler extends WindowAdapter
{

  public final void windowClosing(WindowEvent event)
  {

    WindowOpener.openDiWindow();

  }   // end method


}   // end class
