package app.ui;

import javax.swing.JOptionPane;

public final class WarningDialog {
    private static String[] buttonLabels = new String[1];

    /**
     * Uses a single button label, and the returned choice is
     * ignored.
     */
    public static void show(String prefix) {
        buttonLabels[0] = AppLoader.textNo;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOn + " " + prefix,
                AppLoader.textOm, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
