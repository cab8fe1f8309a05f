/*
 * Handles the info button, which MainFrame23 wires only when styleFlag is nonzero, by calling
 * FrameHider.hideAndDisposeFrames and then showing a modal option dialog built from AppLoader
 * texts.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ShowInfoListener implements ActionListener {

  // Shows the information dialog.
  @Override
  public final void actionPerformed(ActionEvent iE) {
    FrameHider.hideAndDisposeFrames();
    // The dialog has no parent component, and which option the user picks is ignored.
    JOptionPane.showOptionDialog(null,
    HtmlTags.buildFontTag2() +AppLoader.dialogMessage, AppLoader.allCode + AppLoader.dialogTitle,
    JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
    AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    return;
    }
}
