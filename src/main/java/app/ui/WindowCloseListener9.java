package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener9 extends WindowAdapter {
	@Override
	public final void windowClosing(WindowEvent event) {
		// Closing the window only delegates to AppExit.exit; no state is saved here.
		AppExit.exit();
	}
}
