package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The help button's listener: raises the help flag (firstRun) before running the transaction, so
 * the transaction shows the screen's help.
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
