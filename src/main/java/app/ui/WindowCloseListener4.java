/*
 * Ends the application through AppExit.exit when an attached window starts closing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener4
  extends WindowAdapter
{
  public final void windowClosing(WindowEvent event)
  {
    AppExit.exit();
  }
}
