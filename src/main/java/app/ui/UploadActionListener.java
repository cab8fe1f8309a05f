/*
 * Prepares the shared AppLoader state by resetting the page and raising the reload and rerun
 * flags. It then passes the session's codes to TransactionRouter.runTransaction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that runs the current transaction.
 */
final class UploadActionListener implements ActionListener {

    @Override
	public final void actionPerformed(ActionEvent event) {
        ToolbarBuilder.disableModeFlags();
        ToolbarBuilder.applyPendingUpdate();
        // sessionMode is read after both ToolbarBuilder calls, so the transaction uses any value
        // those calls leave.
        String screenCode = AppLoader.sessionMode;
        AppLoader.selectedPage = 0;

        AppLoader.reloadFlagOn = true;
        AppLoader.rerunFlag = true;

		TransactionRouter.runTransaction(
            AppLoader.clientCode,
            AppLoader.recordCode, 
            screenCode,
			AppLoader.employeeNumber,
			"x"
			);
    }

}
