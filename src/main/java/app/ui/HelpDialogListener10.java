package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/* Listen for about button clicks and show the help
 * message in an option dialog.
 */
final class HelpDialogListener10 implements ActionListener {
    @Override
    final public void actionPerformed(ActionEvent e) {

        // The cleanup runs before the dialog text is put together.
        FrameHider.hideAndDisposeFrames();

        // Make detail.
        String s2 = HtmlTags.buildFontTag2();
        String s3 = AppState.messageSuffix;

        // Show the message dialog.
        JOptionPane.showOptionDialog(null,
                s2+
                s3,
                AppLoader.allCode+AppState.titleSuffix, JOptionPane.YES_NO_OPTION,
                JOptionPane.ERROR_MESSAGE, AppState.helpIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
