/*
 * On an action, first hides and disposes frames through FrameHider, then shows a yes/no error
 * option dialog with no parent frame. The message is HtmlTags.buildFontTag2 plus
 * AppLoader.messageSuffix, and the title is allCode plus titleSuffix.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ErrorDialogListener implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent event) {
        FrameHider.hideAndDisposeFrames();
        // An explicit icon; the same array supplies both
        // options and initial value.
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.messageSuffix, AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
