/*
 * Zeroes the shared selection index and warning flag before calling AppLauncher.startApp, so
 * whatever it starts sees both at zero.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearSelectionListener implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent e) {
		AppLoader.selectionIndex = 0;
		AppLoader.warningFlag = 0;
		AppLauncher.startApp();
	}
}
