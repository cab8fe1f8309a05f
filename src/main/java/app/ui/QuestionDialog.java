package app.ui;

import javax.swing.JOptionPane;

public final class QuestionDialog {
    private static String[] buttonLabels = new String[2];

    /**
     * Returns 0 or 1 for the two labels, or -1 on close. The shared label array is refilled every
     * call.
     */
    public static int show(String prefix) {
        buttonLabels[0] = AppLoader.textNp;
        buttonLabels[1] = AppLoader.textNq;
        return JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOE + " " + prefix,
                AppLoader.textOD, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
