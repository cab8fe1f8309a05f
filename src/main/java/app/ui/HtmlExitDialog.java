package app.ui;

import javax.swing.JOptionPane;

public final class HtmlExitDialog {
    private static String[] buttonLabels = new String[1];

    public static void showExit(String prefix) {
        buttonLabels[0] = "EXIT";
        // Builds an opening font tag from three configured values (size, colour digits after '#',
        // and face) in front of the exit text.
        String html = "<html>"
                + "<font size=" + AppLoader.textPo + " "
                + "color=#" + AppLoader.textPp + " "
                + "face=\"" + AppLoader.textPn + "\">";
        JOptionPane.showOptionDialog(null, html + AppConfig.exitText + " " + prefix,
                AppConfig.exitTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, buttonLabels, buttonLabels);
        // Runs after the dialog closes and before the process exits.
        FileRemover.remove(AppConfig.tempFilePath);
        System.exit(0);
    }
}
