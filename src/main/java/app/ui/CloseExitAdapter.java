/*
 * On window close, runs HelpUrlLauncher.launchHelpUrl() first, then ends the JVM with status zero.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseExitAdapter extends WindowAdapter
{
  public final void windowClosing(WindowEvent e)
  {
    HelpUrlLauncher.launchHelpUrl();
    System.exit(0);
  }
}
