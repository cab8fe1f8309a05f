/*
 * Shows an error-styled option dialog built from AppLoader's message and title parts, with
 * closeLabels as both options and initial choice, and discards the chosen option.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class MainFrameInfoListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent e) {
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() +  AppLoader.messageSuffix, AppLoader.allCode +  AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
