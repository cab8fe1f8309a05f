/*
 * Calls WindowOpener.openDiWindow when the window it is attached to starts closing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseHandler22 extends WindowAdapter {

	@Override
	public final void windowClosing(WindowEvent evt) {
		WindowOpener.openDiWindow() ;
	}
}
