/*
 * On close, passes AppConfig.licenceKey to FileRemover.remove, launches the help URL, then exits
 * with status zero.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class SaveAndExitAdapter extends WindowAdapter
{
  public final void windowClosing(WindowEvent e)
  {
    FileRemover.remove((AppConfig.licenceKey));
    HelpUrlLauncher.launchHelpUrl();
    System.exit(0);
  }
}
