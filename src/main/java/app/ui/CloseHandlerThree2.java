/*
 * Calls AppExit.exit whenever the user asks to close its attached window.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseHandlerThree2 extends WindowAdapter
{
    @Override
    public final void windowClosing(final WindowEvent e) {
        AppExit.exit();
    }
}
