/*
 * Shows a modal error-icon dialog with AppLoader.errorAlertText and the caller's text, one button
 * and no parent frame; the chosen index is discarded.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class ErrorAlertDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    /**
     * The button text comes from dialogButtonLabel.
     */
    public static void showNotice(String str) {
        options[0] = AppLoader.dialogButtonLabel;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.errorAlertText + " " + str, AppLoader.errorAlertTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options);
    }
}
