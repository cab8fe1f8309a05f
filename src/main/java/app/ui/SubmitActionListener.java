package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Resets the session to its defaults before starting a transaction.
 */
final class SubmitActionListener implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // The screen the router last ran (as the toolbar's Reset) is stored in session state and
        // also passed to runTransaction, for the session's employee.
        String mode = (AppLoader.sessionMode = AppLoader.lastRawCode);
        AppState.targetValue = AppLoader.menuCode;
        ToolbarBuilder.applyPendingUpdate();
        // Forces variant 0 so launchers reached from this transaction take the non-variant path.
        AppState.reportVariant = 0;
        BooleanFlagReset.resetBooleanFlags();
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionId, mode, AppState.targetValue, "x");
    }
}
