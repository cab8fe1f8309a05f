/*
 * Flags the linked ChartInputFrame to ignore events, then shows the same blocking error-style
 * option dialog used by the other dialog listeners.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ConfirmDialogListener implements ActionListener
{
    private ChartInputFrame state;
    
    ConfirmDialogListener(final ChartInputFrame state) {
        super();
        this.state = state;
    }
    
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Set before the dialog opens; this listener never clears it, even after the dialog is
        // dismissed.
        this.state.ignoreEvents = true;
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.dialogMessage, AppLoader.allCode + AppLoader.dialogTitleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
