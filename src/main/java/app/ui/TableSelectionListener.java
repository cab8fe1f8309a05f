package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TableSelectionListener implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Any pending reset is applied before the mode is changed to "iden".
		MainFrame34.refreshPending();
		AppLoader.sessionMode = "iden";
		AppLoader.selectionIndex = 0;
		// A fixed "menu" mode for the session's employee in its group, as the other windows' Home.
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverKey, "menu", AppLoader.menuCode, "x");
	}
}
