/*
 * On an action, first hides and disposes frames through FrameHider, then shows a yes/no
 * error-style option dialog whose message, title, icon and button labels all come from AppLoader
 * fields.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpDialogListener6 implements ActionListener {

    public final void actionPerformed(ActionEvent actionevent) {
        FrameHider.hideAndDisposeFrames();
        JOptionPane.showOptionDialog(null,
                HtmlTags.buildFontTag2() + AppLoader.messageSuffix,
                        AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
                        AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
