package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReloadListener2 implements ActionListener {

    // The screen and employee of the window whose toolbar holds this Reload, as its fields show
    // them: a Reload runs that screen again, also once a Reset has shown it after a later one.
    private final String screen = AppLoader.sessionMode;
    private final String employee = AppLoader.menuCode;

    @Override
    public final void actionPerformed(ActionEvent event) {

        AppLoader.refreshPendingOn = true;
        AppLoader.sessionMode = screen;
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverKey, screen, employee, "x");
    }
}
