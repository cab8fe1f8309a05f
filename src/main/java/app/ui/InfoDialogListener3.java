/*
 * Opens a parentless yes/no error dialog when an action fires, with message, icon, labels and
 * title (allCode plus dialogTitleSuffix) from AppLoader; the answer is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InfoDialogListener3
implements ActionListener {
    InfoDialogListener3() {
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        JOptionPane.showOptionDialog(null, AppLoader.dialogMessage, AppLoader.allCode + AppLoader.dialogTitleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
