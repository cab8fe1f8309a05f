/*
 * Shows a blocking error dialog with AppLoader.exitNoticeText, the caller's text and a single
 * fixed "EXIT" button; nothing is returned.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class ExitNoticeDialog {
    private static String[] options;
    
    static { options = new String[1]; }

    public static void showExitNotice(String str) {
        options[0] = "EXIT";
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag3() + AppLoader.exitNoticeText + " " + str, AppLoader.exitNoticeTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options);
    }
}
