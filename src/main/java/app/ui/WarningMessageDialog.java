/*
 * Shows a blocking warning-icon dialog with warningMessageText, the caller's text and one
 * dialogButtonLabel button; the chosen index is dropped.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class WarningMessageDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    public static void showNotice(String str) {
        options[0] = AppLoader.dialogButtonLabel;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.warningMessageText + " " + str, AppLoader.warningMessageTitle, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options);
    }
}
