/*
 * Shows a blocking one-button dialog titled plainNoticeTitle, with the font tag, plainNoticeText
 * and the caller's text; how it was closed is not returned.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class PlainNoticeDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    /**
     * A plain message, so no icon is shown.
     */
    public static void showNotice(String str) {
        options[0] = AppLoader.dialogButtonLabel;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.plainNoticeText + " " + str, AppLoader.plainNoticeTitle, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options);
    }
}
