/*
 * Shows a blocking error-style Yes/No option dialog whose message, title, icon and button labels
 * all come from shared AppLoader fields.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class AlertDialogListener implements ActionListener
{
    public final void actionPerformed(final ActionEvent actionEvent) {
        // The chosen option is discarded.
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.dialogMessage, AppLoader.allCode + AppLoader.dialogTitleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
