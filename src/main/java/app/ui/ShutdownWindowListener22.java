/*
 * Calls AppExit.exit when the window it listens to starts closing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ShutdownWindowListener22 extends WindowAdapter
{
    public final void windowClosing(final WindowEvent windowEvent) {
        AppExit.exit();
    }
}
