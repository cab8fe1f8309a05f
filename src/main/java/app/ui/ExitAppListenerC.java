/*
 * Calls AppExit.exit whenever the watched window receives a close request.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitAppListenerC extends WindowAdapter {

    @Override
	public final void windowClosing(WindowEvent event) {
		AppExit.exit();
	}

}
