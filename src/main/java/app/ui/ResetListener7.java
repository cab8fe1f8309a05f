/*
 * Zeroes resetCountE and resetCountB, then calls AppLauncher.startApp on any action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetListener7 implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent event) {
		AppLoader.resetCountE = 0;
		AppLoader.resetCountB = 0;
		AppLauncher.startApp();
	}
}
