package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Marks the transaction as started before running it, using the current session mode.
 */
final class StartActionListener3 implements ActionListener {
        public final void actionPerformed(ActionEvent event) {
            AppLoader.firstRun = true;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, AppLoader.sessionMode, AppLoader.playerText, "x");
        }
}
