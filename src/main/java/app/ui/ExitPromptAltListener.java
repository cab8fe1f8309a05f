/*
 * Hides and disposes the application's frames, then shows a modal error dialog built from shared
 * AppLoader text.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ExitPromptAltListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent event) {

        FrameHider.hideAndDisposeFrames();

        // The message is the HTML font tag from HtmlTags followed by dialogMessage, and the title
        // is allCode followed by dialogTitle.
        StringBuilder messageBuilder = new StringBuilder();
        String prefix = HtmlTags.buildFontTag2();
        String messageText = AppLoader.dialogMessage;
        messageBuilder.append(prefix);
        messageBuilder.append(messageText);
        String message = messageBuilder.toString();

        StringBuilder titleBuilder = new StringBuilder();
        String titlePrefix = AppLoader.allCode;
        String titleText = AppLoader.dialogTitle;
        titleBuilder.append(titlePrefix);
        titleBuilder.append(titleText);
        String title = titleBuilder.toString();

        // closeLabels supplies both the buttons and the initial choice, and the returned index is
        // discarded, so any button, or closing the dialog, simply returns.
        JOptionPane.showOptionDialog(null, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
                                     AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
