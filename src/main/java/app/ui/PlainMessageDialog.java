/*
 * Shows a blocking one-button dialog with no icon, plainMessageTitle as its title, and
 * plainMessageText before the caller's text; the button label is AppLoader.dialogButtonLabel.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class PlainMessageDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    /**
     * The shared options array is refilled on every call.
     */
    public static void showNotice(String str) {
        options[0] = AppLoader.dialogButtonLabel;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.plainMessageText + " " + str, AppLoader.plainMessageTitle, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options);
    }
}
