/*
 * Shows a modal option dialog when FaxFrame's info button is pressed, built from AppLoader statics
 * and HtmlTags.buildFontTag2; the chosen option is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InfoDialogAction2 implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent e) {
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.messageSuffix, AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
