/*
 * Settles any pending flag through OrderFrame.refreshOnFlag, then switches session mode to "iden",
 * clears resetFlag and runs the "menu" transaction for the saved client and menu code.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuReturnListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent event) {

        OrderFrame.refreshOnFlag();

        AppLoader.sessionMode = "iden";
        AppLoader.resetFlag = 0;
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverKey, "menu", AppLoader.menuCode, "x");
    }
}
