/*
 * When its window is closing, calls WindowOpener.openDiWindow and does nothing else.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseWindowListener3 extends WindowAdapter {
    @Override
    public final void windowClosing(final WindowEvent event) {
        WindowOpener.openDiWindow();
	}
}
