package app.ui;

import javax.swing.JOptionPane;

public final class MessageDialog2 {
    private static String[] buttonLabels = new String[1];

    /**
     * Uses a single button with PLAIN_MESSAGE (-1). The returned choice is ignored.
     */
    public static void show(String prefix) {
        buttonLabels[0] = AppLoader.textNo;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOr + " " + prefix,
                AppLoader.textOq, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
