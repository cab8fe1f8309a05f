package app.ui;

import javax.swing.JOptionPane;

public final class ChoiceDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    /**
     * One button (a null second option made JOptionPane throw). The result is 0 when it is
     * pressed, or -1 if the dialog is closed.
     */
    public static int askChoice(String str) {
        options[0] = AppLoader.choiceButtonLabel;
        return JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOn + " " + str, AppLoader.textOm, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options);
    }

    private static String[] buttonLabels = new String[2];

    /**
     * Returns the chosen index: 0 or 1, or -1 when the window is closed without a choice.
     */
    public static int show(String prefix) {
        buttonLabels[0] = AppLoader.textNp;
        buttonLabels[1] = AppLoader.textNq;
        return JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.textOI + " " + prefix,
                AppLoader.textOH, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, buttonLabels, buttonLabels);
    }
}
