/*
 * Hides and disposes the frames through FrameHider, then shows a modal error dialog. Its message
 * is messageText after an HTML font tag, and its title is allCode plus titleSuffix.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ErrorDialogListenerTwo implements ActionListener {

  public final void actionPerformed(ActionEvent event) {
    FrameHider.hideAndDisposeFrames();
    // The chosen option is not read, so any button only closes the dialog.
    JOptionPane.showOptionDialog(null,
        HtmlTags.buildFontTag2() + AppLoader.messageText, 
        AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, 
         AppLoader.dialogIcon, 
          AppLoader.closeLabels, 
          AppLoader.closeLabels
        );
  }
}
