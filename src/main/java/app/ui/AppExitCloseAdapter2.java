/*
 * Window listener that passes a window-close request straight to AppExit.exit().
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class AppExitCloseAdapter2 extends WindowAdapter
{
  public final void windowClosing(WindowEvent e)
  {
    AppExit.exit();
  }
}
