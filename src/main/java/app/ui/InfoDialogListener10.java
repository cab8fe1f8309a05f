/*
 * Shows a modal error-style option dialog when an action fires, with text, title, icon and button
 * labels taken from shared AppLoader fields.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InfoDialogListener10 implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent event) {
        // The result of showOptionDialog is discarded, so which button is pressed changes nothing
        // here.
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.messageText, AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
