package app.ui;

import javax.swing.JOptionPane;

public final class StatusDialog {
    private static String[] buttonLabels = new String[1];

    /**
     * Uses a single button with ERROR_MESSAGE (0). The returned choice is ignored.
     */
    public static void show(String prefix) {
        buttonLabels[0] = AppLoader.textNo;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOw + " " + prefix,
                AppLoader.textOv, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
