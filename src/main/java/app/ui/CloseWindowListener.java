/*
 * Answers a window-closing request only by calling AppExit.exit.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseWindowListener extends WindowAdapter
{
    public final  void windowClosing(WindowEvent e)
    {
        AppExit.exit();
    }

}
