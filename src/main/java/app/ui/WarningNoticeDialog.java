/*
 * Shows a blocking warning-icon dialog titled warningNoticeTitle, whose message is the font tag,
 * warningNoticeText, a space and the caller's text, with one button.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class WarningNoticeDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    /**
     * The shared options array is refilled on every call.
     */
    public static void showNotice(String str) {
        options[0] = AppLoader.dialogButtonLabel;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.warningNoticeText + " " + str, AppLoader.warningNoticeTitle, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options);
    }
}
