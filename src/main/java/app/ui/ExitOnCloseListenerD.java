/*
 * Answers a close request on the watched window by calling WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseListenerD extends WindowAdapter {

    @Override
	public final void windowClosing(WindowEvent e) {
		WindowOpener.openDiWindow();
	}
}
