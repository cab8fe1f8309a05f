/*
 * Opens a blocking option dialog from the shared AppLoader info text, title, icon and labels
 * whenever its button is pressed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpButtonListener implements ActionListener {

    public final void actionPerformed(final ActionEvent act) {

        // The dialog's return value is ignored, so every closing button acts alike.
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.infoText, AppLoader.allCode + AppLoader.titleText,
                JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);

        // dialog box closes here
    }

}
