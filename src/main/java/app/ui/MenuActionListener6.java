/*
 * Action listener that applies any pending toolbar update, zeroes the retry count, resets boolean
 * flags, sets the session mode to "iden", then runs a "menu" transaction with the stored client,
 * account and menu codes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuActionListener6 implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent actionevent) {
        ToolbarBuilder.applyPendingUpdate();
        AppLoader.retryCount = 0;
        BooleanFlagReset.resetBooleanFlags();
        AppLoader.sessionMode = "iden";
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.accountCode, "menu", AppLoader.menuCode, "x");
    }

}
