package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the started flag before running the transaction with the current session mode.
 */
final class StartActionListener22 implements ActionListener {
	public final void actionPerformed(ActionEvent event) {
		AppLoader.firstRun = true;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, AppLoader.sessionMode, AppLoader.playerText, "x");
	}
}
