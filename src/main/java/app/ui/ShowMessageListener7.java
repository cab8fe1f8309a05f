/*
 * Shows a blocking error dialog: buildFontTag2 output plus messageSuffix, titled allCode plus
 * titleSuffix, with closeLabels as both options and default; the answer is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ShowMessageListener7 implements ActionListener
{
    public final void actionPerformed(ActionEvent e)
    {
        JOptionPane.showOptionDialog(null,
            HtmlTags.buildFontTag2() + AppLoader.messageSuffix,
            AppLoader.allCode + AppLoader.titleSuffix,
            JOptionPane.YES_NO_OPTION,
            JOptionPane.ERROR_MESSAGE,
            AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }

}
