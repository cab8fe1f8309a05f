/*
 * Handles an action by first hiding and disposing frames through FrameHider, then showing a modal
 * error-style option dialog whose message, title, icon and choices all come from AppLoader's
 * static fields.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InfoButtonListener implements ActionListener
{

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        FrameHider.hideAndDisposeFrames();
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.messageSuffix, AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
