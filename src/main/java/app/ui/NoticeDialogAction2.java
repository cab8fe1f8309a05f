package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Shows the shared message dialog after FrameHider.hideAndDisposeFrames has gone first.
 */
final class NoticeDialogAction2 implements ActionListener {
   
    @Override
    public final void actionPerformed( ActionEvent event ) {
        FrameHider.hideAndDisposeFrames();
        // closeLabels serves as both the button set and the
        // default choice.
        JOptionPane.showOptionDialog( null, HtmlTags.buildFontTag2() + AppLoader.messageSuffix, AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels );
    }
}
