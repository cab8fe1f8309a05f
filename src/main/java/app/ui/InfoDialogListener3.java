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
        // Shows the message with the close labels as its only choices; the choice is ignored.
        JOptionPane.showOptionDialog(null, AppLoader.dialogMessage, AppLoader.allCode + AppLoader.dialogTitleSuffix, 0, 0, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
