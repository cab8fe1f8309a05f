package app.ui;

import javax.swing.JOptionPane;

public final class NoticeDialog {
    private static String[] buttonLabels = new String[1];

    /**
     * Uses a single button with ERROR_MESSAGE (0). The user's choice is discarded.
     */
    public static void show(String prefix) {
        buttonLabels[0] = AppLoader.textNo;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOy + " " + prefix,
                AppLoader.textOx, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
