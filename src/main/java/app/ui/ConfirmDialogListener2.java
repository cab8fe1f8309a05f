/*
 * Hides and disposes frames, then shows a modal error dialog built from shared message text, title
 * parts, icon and button labels.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Calls FrameHider.hideAndDisposeFrames() first, then shows the same error dialog as InfoDialogListener7.
 */
final class ConfirmDialogListener2 implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent e) {
        FrameHider.hideAndDisposeFrames();

        String temp = HtmlTags.buildFontTag2() + AppLoader.messageSuffix;
        // Because an options array is passed, the buttons come from closeLabels rather than a
        // Yes/No pair, and the returned choice is discarded.
        JOptionPane.showOptionDialog (null, temp, AppLoader.allCode + AppLoader.titleSuffix ,
                JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon,
                AppLoader.closeLabels, AppLoader.closeLabels);
    }

}
