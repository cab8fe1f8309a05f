package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Runs Cleanup first, then shows an error dialog that uses the close labels as its buttons.
 */
final class ErrorDialogListener4 implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent event) {
        FrameHider.hideAndDisposeFrames();
        // 0 and 0 are YES_NO_OPTION and ERROR_MESSAGE; the title is allCode followed by the
        // suffix.
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.dialogMessage,
                AppLoader.allCode + AppLoader.dialogTitleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels,
                AppLoader.closeLabels);
    }
}
