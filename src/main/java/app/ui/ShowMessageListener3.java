/*
 * Hides and disposes frames through FrameHider first, then shows a blocking error dialog titled
 * allCode plus titleSuffix, with closeLabels as both options and default; the chosen option is
 * ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ShowMessageListener3 implements ActionListener
{
    public final void actionPerformed(ActionEvent e)
    {
        FrameHider.hideAndDisposeFrames();

        JOptionPane.showOptionDialog(null,
            HtmlTags.buildFontTag2() + AppLoader.messageSuffix,
            AppLoader.allCode + AppLoader.titleSuffix,
            JOptionPane.YES_NO_OPTION,
            JOptionPane.ERROR_MESSAGE,
            AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }

}
