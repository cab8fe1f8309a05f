/*
 * Builds the same dialog as MainFrame25's help listener: an HTML font prefix plus message suffix,
 * a title from allCode and titleSuffix, and closeLabels as options and default. The returned
 * choice is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// Shows the support information dialog.
final class SecondaryFrameInfoListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent e) {
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() +  AppLoader.messageSuffix, AppLoader.allCode +  AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
