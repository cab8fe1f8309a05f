/*
 * Shows a modal error dialog built from AppLoader.errorInfoText and the caller's text, with one
 * dialogButtonLabel button; the result is discarded.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class ErrorInfoDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    public static void showNotice(String str) {
        options[0] = AppLoader.dialogButtonLabel;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.errorInfoText + " " + str, AppLoader.errorInfoTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options);
    }
}
