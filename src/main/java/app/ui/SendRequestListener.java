package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Raises the send flag before running the transaction, so the flag is already set when the
 * transaction runs.
 */
final class SendRequestListener implements ActionListener{

    @Override
    public final void actionPerformed(ActionEvent e) {
        AppLoader.firstRun = true;
        TransactionRouter.runTransaction(AppLoader.clientCode,
                AppLoader.sessionKeyB, AppLoader.sessionMode,
                AppLoader.playerText, "x");
    }

}
