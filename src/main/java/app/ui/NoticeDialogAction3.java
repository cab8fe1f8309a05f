/*
 * Displays the same option dialog as the info button: HtmlTags.buildFontTag2 plus messageSuffix as
 * message, allCode plus titleSuffix as title, closeLabels as choices; result ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class NoticeDialogAction3 implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent e) {
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.messageSuffix, AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
