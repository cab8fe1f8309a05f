package app.ui;

public final class WindowOpener {

    static void openExitPromptWindow() {
        // The session mode is set before the prompt window is constructed, which may read it.
        AppLoader.sessionMode = "aqui";
        MainFrame18 promptWindow = new MainFrame18();
        FrameBoundsSetter.setFrameBounds(promptWindow);
        promptWindow.setIconImage(AppLoader.bannerImageN);
        promptWindow.setVisible(true);
        // Other frames are hidden after the prompt is shown.
        FrameHider.hideAndDisposeFrames();
    }

    /** Takes the user back to the main menu when a sub-window closes. */
    static void openDiWindow() {
        AppLauncher.startApp();
    }
}
