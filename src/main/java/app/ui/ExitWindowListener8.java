/*
 * On window closing, it only calls WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitWindowListener8 extends WindowAdapter {
    @Override
    public final void windowClosing(final WindowEvent event) {
		WindowOpener.openDiWindow();
	}
}
