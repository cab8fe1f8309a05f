package app.ui;

import javax.swing.JOptionPane;

public final class StartupError {

    /**
     * Shows why the start cannot go on, with a single EXIT button, and ends the process with
     * status 0 once the dialog closes.
     */
    public static void show(String prefix) {
        String[] buttonLabels = new String[1];
        buttonLabels[0] = "EXIT";
        JOptionPane.showOptionDialog(null, AppConfig.exitText + " " + prefix, AppConfig.exitTitle,
                JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, buttonLabels, buttonLabels);
        System.exit(0);
    }
}
