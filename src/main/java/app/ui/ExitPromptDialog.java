/*
 * Asks a two-button question and returns 0 for "Yes", 1 for "EXIT" or -1 if the dialog is closed.
 * A connectionState of 1 selects exitMessageOnline, and any other value selects
 * exitMessageOffline.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class ExitPromptDialog {
    public static int askExitConfirm(String str) {
        // A fresh array is made on each call, unlike the shared arrays in the single-button
        // dialogs.
        String[] options = new String[2];
        options[0] = "Yes";
        options[1] = "EXIT";
        if (ConnectionCheck.connectionState == 1) {
            return JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag4() + AppConfig.exitMessageOnline + " " + str, AppConfig.exitDialogTitle, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options);
        }
        return JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag4() + AppConfig.exitMessageOffline + " " + str, AppConfig.exitDialogTitle, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options);
    }
}
