package app.ui;

import javax.swing.JOptionPane;

public final class ErrorDialog2 {
    private static String[] buttonLabels = new String[1];

    /**
     * The static label array is shared and rewritten on every call, and the choice is
     * ignored.
     */
    public static void show(String prefix) {
        buttonLabels[0] = AppLoader.textNo;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOp + " " + prefix,
                AppLoader.textOo, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
