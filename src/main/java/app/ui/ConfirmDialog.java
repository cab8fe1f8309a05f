package app.ui;

import javax.swing.JOptionPane;

public final class ConfirmDialog {
    private static String[] buttonLabels = new String[2];

    /**
     * Returns 0 for the first label, 1 for the second and -1 if the dialog is closed.
     */
    public static int show(String prefix) {
        buttonLabels[0] = AppLoader.textNp;
        buttonLabels[1] = AppLoader.textNq;
        return JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOK + " " + prefix,
                AppLoader.textOJ, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
