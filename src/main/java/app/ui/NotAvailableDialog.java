/*
 * Shows one-button error dialogs that share one options array. showNotice uses AppLoader's
 * notAvailable text and button label, while showFileNotAvailable uses fixed English text and "OK".
 */
package app.ui;

import javax.swing.JOptionPane;

public final class NotAvailableDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    public static void showNotice(String str) {
        options[0] = AppLoader.dialogButtonLabel;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.notAvailableText + " " + str, AppLoader.notAvailableTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options);
    }

    public static void showFileNotAvailable(String str) {
        options[0] = "OK";
        // No HtmlTags font prefix is added here, unlike showNotice.
        JOptionPane.showOptionDialog(null, "File not available " + str, "not available", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options);
    }
}
