package app.ui;

import javax.swing.JOptionPane;

public final class ChoiceDialog {
    private static String[] options;
    
    static { options = new String[2]; }

    /**
     * The second slot is set to null on each call. The result is the chosen index, or -1 if the
     * dialog is closed.
     */
    public static int askChoice(String str) {
        options[0] = AppLoader.choiceButtonLabel;
        options[1] = null;
        return JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.choiceText + " " + str, AppLoader.warningMessageTitle, 0, 0, null, (Object[])options, options);
    }
}
