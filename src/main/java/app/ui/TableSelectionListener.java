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
		// This passes menuCode and a fixed "menu" mode instead of dataPath and the session mode.
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.menuCode, "menu", AppLoader.userCode, "x");
	}
}
