package app.ui;

import java.awt.Window;

// =========================================================
// PURPOSE: Places a new window at the bounds the last window had (kept in AppLoader by the
// geometry listeners, set up from the screen size by Startup2)
// =========================================================
public final class FrameBoundsSetter {

    /** The full window: position and size as last saved. */
    static void setFrameBounds(Window window) {
        window.setBounds(AppLoader.windowX, AppLoader.windowY, AppLoader.windowWidth, AppLoader.windowHeight);
    }

    /** The narrower window: same position, the usable size (screen less a 50 px margin). */
    static void setFrameBoundsNarrow(Window window) {
        window.setBounds(AppLoader.windowX, AppLoader.windowY, AppLoader.usableWidth, AppLoader.usableHeight);
    }
}
