/*
 * Marks a refresh pending, then repeats the transaction named by the current session mode using
 * the saved client, server key and menu code.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReloadAltListener3 implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent event) {

        AppLoader.refreshPendingOn = true;
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverKey, AppLoader.sessionMode, AppLoader.menuCode, "x");
    }
}
