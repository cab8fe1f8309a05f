/*
 * Action listener that clears mode flags, applies any pending toolbar update, zeroes the retry
 * count, marks a retry pending, and reruns the transaction using whatever session mode is already
 * stored in AppLoader.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResumeActionListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent actionevent) {
        ToolbarBuilder.disableModeFlags();
        ToolbarBuilder.applyPendingUpdate();
        String modeStr = AppLoader.sessionMode;
        AppLoader.retryCount = 0;
        AppLoader.retryPending = true;
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.accountCode, modeStr, AppLoader.menuCode, "x");
    }

}
