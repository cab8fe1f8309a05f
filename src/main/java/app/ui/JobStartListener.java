package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class JobStartListener implements ActionListener {
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        AppLoader.jobStarted = true;
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.periodCode, AppLoader.sessionMode, AppLoader.playerText, "x");
    }
}
