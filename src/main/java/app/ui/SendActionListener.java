/*
 * Sets AppLoader.firstRun, then routes a transaction with the client code, the transaction code
 * MainWindow7 stored after a passing check, the session mode and the player text.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SendActionListener implements ActionListener {

    public final void actionPerformed(ActionEvent actionevent) {
        AppLoader.firstRun = true;
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.transactionCode,
                AppLoader.sessionMode, AppLoader.playerText, "x");
    }
}
