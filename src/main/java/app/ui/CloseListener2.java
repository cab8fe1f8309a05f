/*
 * Exits the application via AppExit.exit() when a window carrying this listener is being closed.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseListener2 extends WindowAdapter
{
    /**
     * window-closing handler
     * triggers application exit
     */
    @Override
    public final void windowClosing(WindowEvent windowevent)
    {
        AppExit.exit();
    }
}
