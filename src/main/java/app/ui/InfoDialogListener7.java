/*
 * Shows a modal error dialog whose message is a font tag plus messageSuffix, titled allCode plus
 * titleSuffix, with closeLabels as its buttons; the choice is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InfoDialogListener7 implements ActionListener{

    @Override
    public final void actionPerformed(ActionEvent e) {
        String temp = HtmlTags.buildFontTag2() + AppLoader.messageSuffix;
        JOptionPane.showOptionDialog(null, temp, AppLoader.allCode + AppLoader.titleSuffix ,
                JOptionPane.YES_NO_OPTION,JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon,
                AppLoader.closeLabels, AppLoader.closeLabels);
    }

}
