package app.ui;

import javax.swing.JOptionPane;

public final class InfoDialog {
    private static String[] buttonLabels = new String[1];

    /**
     * Uses a single button with PLAIN_MESSAGE (-1). The message is the font tag, a configured text
     * and the prefix.
     */
    public static void show(String prefix) {
        buttonLabels[0] = AppLoader.textNo;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOM + " " + prefix,
                AppLoader.textOL, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
