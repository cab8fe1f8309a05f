/*
 * Applies pending TableFrame2 changes first, then resets sessionMode to "iden" and resetCountE
 * before running the "menu" transaction with AppLoader's codes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuActionListener4 implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent event) {
		TableFrame2.applyPendingChanges();
		AppLoader.sessionMode = "iden";
		AppLoader.resetCountE = 0;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverKey,
				"menu", AppLoader.menuCode,
				"x");
	}
}
