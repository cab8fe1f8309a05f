/*
 * Handles a close request on its window by calling WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseHandler3 extends WindowAdapter {

	@Override
	public final void windowClosing(WindowEvent evt) {
		WindowOpener.openDiWindow() ;
	}
}
