/*
 * Runs a startup sequence once the four counters together reach at least 10. It looks up the end
 * text for the current error code, applies that code, opens another window and disposes frames.
 */
package app.ui;

public final class Startup {

    static boolean startupDone;

    static void initialize() {
        if (startupDone)
            return;

        int n = CountSmall.count +
                CountMedium.count +
                CountLarge.count +
                CountHuge.count;

        // Returning here leaves startupDone false, so later calls check the counts again.
        if (n < 10)
            return;

        startupDone = true;

        // The table is keyed by the code's string form: code 3 looks up "3".
        Object o = AppLoader.errorCode + "";
        AppLoader.endText = (String) AppLoader.endTable.get(o);

        ErrorCodeFormatter
            .applyErrorCode(AppLoader.errorCode);

        AnotherWindowLauncher
            .openAnotherWindow();

        FrameHider
            .disposeLowFrames();
    }
}
