package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReloadListener2 implements ActionListener {

    // The screen and employee of the window whose toolbar holds this Reload, as its fields show
    // them: a Reload runs that screen again, also once a Reset has shown it after a later one. A
    // toolbar built with no screen ("?", the tools window's at #) runs the screen a Reset went back to.
    private final String screen = AppLoader.sessionMode;
    private final String employee = AppLoader.menuCode;

    @Override
    public final void actionPerformed(ActionEvent event) {

        boolean noScreen = "?".equals(screen);
        AppLoader.refreshPendingOn = true;
        AppLoader.sessionMode = noScreen ? AppLoader.sessionMode : screen;
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverKey, AppLoader.sessionMode, noScreen ? AppLoader.menuCode : employee, "x");
    }
}
