/*
 * Shuts the application down. It disposes each frame that WindowChecker does not exclude, opens
 * the help page and shows an error-style dialog whose first option is OK, then ends the JVM.
 */
package app.ui;

import java.awt.Frame;

import javax.swing.JOptionPane;

public final class ExitDialog {

    static void showExitDialog() {
        for (Frame frame : Frame.getFrames())
            if (!WindowChecker.isExcludedWindow(frame))
                frame.dispose();

        HelpPageLauncher.launchHelpPage();

        MessageChecker.messageSlot[0] = "OK";

        String msg;
        // Past the usage threshold the long message is used; otherwise the message is assembled
        // from a start, a count and an end part.
        if (UsageTimer.minutesSinceStart >
            AppConfig.longDelayMillis)
            msg = AppLoader.exitMessageLong;

        else
            msg = AppLoader.exitMessageStart + AppLoader.exitMessageCount + AppLoader.exitMessageEnd;

        JOptionPane.showOptionDialog(null, msg, AppLoader.exitTitle,
            JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.exitIcon, MessageChecker.messageSlot, MessageChecker.messageSlot);

        // Runs once the modal dialog returns, whichever way it was closed.
        System.exit(0);
    }
}
