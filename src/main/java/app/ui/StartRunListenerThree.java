/*
 * Sets submitRequested before calling runTransaction with the client code, sessionKeyB, session
 * mode, playerText and a literal "x".
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartRunListenerThree implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent e) {
		AppLoader.submitRequested = true;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, AppLoader.sessionMode,
				AppLoader.playerText, "x");
	}
}
