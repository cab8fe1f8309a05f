/*
 * Ends the JVM with status zero as soon as the window is asked to close.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseAdapter extends WindowAdapter
{
  public final void windowClosing(WindowEvent e)
  {
    System.exit(0);
  }
}
