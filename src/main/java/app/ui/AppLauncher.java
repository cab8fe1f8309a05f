package app.ui;

public final class AppLauncher {

    /**
     * The expiry check runs first, so an expired copy shows only the exit dialog and never builds
     * the main window.
     */
    static void startApp() {
        boolean expired = UsageTimer.isExpired();
        if (expired) {
            ExitDialog.showExitDialog();
            return;
        }
        // The main menu's definition is loaded as job A loads it, for every window that opens it.
        MenuEntryData.loadMenuEntries(AppLoader.clientCode, AppLoader.selectedKey, "mena", AppLoader.loadFlag);
        MainWindow6 mainWindow = new MainWindow6();
        FrameBoundsSetter.setFrameBounds(mainWindow);
        mainWindow.setIconImage(AppLoader.bannerImageM);
        mainWindow.setVisible(true);
        mainWindow.addWindowListener(new MainWindowCloser());
        // Older frames are disposed only after the new window is visible.
        FrameHider.disposeLowFrames();
    }

}
