/*
 * Routes a window's closing request to AppExit.exit.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseListener extends WindowAdapter
{
  @Override
  public final void windowClosing(WindowEvent event)
  {
   AppExit.exit();
   }
}
