/*
 * Shows a modal option dialog built from the shared AppLoader texts, icon and button labels each
 * time the button fires; the call blocks until the user closes it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class AboutButtonListener implements ActionListener {

    public final void actionPerformed(final ActionEvent act) {

        // The returned choice is discarded, so any button that closes the dialog has the same
        // effect.
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.infoText,
                AppLoader.allCode + AppLoader.titleText, JOptionPane.YES_NO_OPTION,
                JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels,
                AppLoader.closeLabels);

        // dialog box closes here
    }

}
