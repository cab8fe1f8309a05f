/*
 * First calls MainWindow8.flushPendingReset, then sets session mode to "iden", clears resetFlag
 * and runs the "menu" transaction with the saved client, server key and menu code.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuReturnAltListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent event) {

        MainWindow8.flushPendingReset();

        AppLoader.sessionMode = "iden";
        AppLoader.resetFlag = 0;
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverKey, "menu", AppLoader.menuCode, "x");
    }
}
