package app.ui;

import javax.swing.JOptionPane;

public final class FatalDialog {
    private static String[] buttonLabels = new String[1];

    /**
     * Uses a single button with PLAIN_MESSAGE (-1). The static label array is overwritten on each
     * call.
     */
    public static void show(String prefix) {
        buttonLabels[0] = AppLoader.textNo;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOO + " " + prefix,
                AppLoader.textON, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
