package app.ui;

import javax.swing.JOptionPane;

public final class ExitDialog2 {
    private static String[] buttonLabels = new String[1];

    /**
     * Shows the no-connection text and then always exits with status 0.
     */
    public static void showExit(String prefix) {
        buttonLabels[0] = "EXIT";
        JOptionPane.showOptionDialog(null, AppConfig.noConnectionText + " " + prefix,
                AppConfig.noConnectionTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, buttonLabels, buttonLabels);
        System.exit(0);
    }
}
