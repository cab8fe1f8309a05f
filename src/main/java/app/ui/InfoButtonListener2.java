/*
 * Displays a blocking option dialog built from the shared AppLoader info text, title, icon and
 * labels on each button action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InfoButtonListener2 implements ActionListener {

    public final void actionPerformed(final ActionEvent act) {

        // Which button closes the dialog does not matter, since the result is never read.
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.infoText,
                AppLoader.allCode + AppLoader.titleText, JOptionPane.YES_NO_OPTION,
                JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels,
                AppLoader.closeLabels);

    }

}
