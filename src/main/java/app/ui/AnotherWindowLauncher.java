/*
 * Loads the "anot" data for the current client, record and data set, then refreshes the status
 * line. It then shows a SettingsFrame with the standard bounds and icon, resets state, attaches
 * TableCloseListener and hides the earlier frames.
 */
package app.ui;

public final class AnotherWindowLauncher {
    static void openAnotherWindow() {
        String po = "anot";
        AnotLoader.loadAnot(
                AppLoader.clientCode,
                AppLoader.recordSelector,
                po,
                AppLoader.dataSetName);
        StatusUpdater.updateStatus();
        SettingsFrame settingsFrame = new SettingsFrame();
        FrameBoundsSetter.setFrameBounds(settingsFrame);
        settingsFrame.setIconImage(AppLoader.bannerImageM);
        settingsFrame.setVisible(true);
        StateReset.resetState();
        settingsFrame.addWindowListener(new TableCloseListener());
        FrameHider.hideAndDisposeFrames();
    }
}
