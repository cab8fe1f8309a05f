package app.ui;

import javax.swing.JOptionPane;

public final class FatalExitDialog {

    /**
     * Always ends the process with status 0 once the dialog closes. The connection check runs only
     * when skipNetworkCheck is false.
     */
    public static void exitWithMessage(boolean skipNetworkCheck, String prefix) {
        String[] buttonLabels = new String[1];
        buttonLabels[0] = "EXIT";
        if (skipNetworkCheck || ConnectionCheck.checkConnection()) {
            JOptionPane.showOptionDialog(null, AppConfig.exitText + " " + prefix, AppConfig.exitTitle,
                    JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, buttonLabels, buttonLabels);
            System.exit(0);
        } else {
            JOptionPane.showOptionDialog(null, AppConfig.noConnectionText + " " + prefix,
                    AppConfig.noConnectionTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, buttonLabels, buttonLabels);
            System.exit(0);
        }
    }
}
