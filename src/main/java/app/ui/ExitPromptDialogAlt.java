/*
 * Asks a two-button question whose labels come from AppLoader.confirmOptionLabel and
 * exitOptionLabel, with AppConfig.exitMessageAlt and the caller's text. It returns 0 or 1 for
 * those buttons, or -1 if the dialog is closed.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class ExitPromptDialogAlt {
    public static int askExitConfirmAlt(String str) {
        String[] options = new String[2];
        options[0] = AppLoader.confirmOptionLabel;
        options[1] = AppLoader.exitOptionLabel;
        if (ConnectionCheck.connectionState == 1) {
            return JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag4() + AppConfig.exitMessageAlt + " " + str, AppConfig.exitTitleAlt, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options);
        }
        return JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag4() + AppConfig.exitMessageAlt + " " + str, AppConfig.exitTitleAlt, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options);
    }
}
