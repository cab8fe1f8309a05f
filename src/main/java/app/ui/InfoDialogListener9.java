/*
 * Handles help presses by first hiding and disposing frames through FrameHider, then showing a
 * modal option dialog built from an HTML font tag and AppLoader text.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// Shows the information dialog when the help button is pressed.
final class InfoDialogListener9 implements ActionListener {

  InfoDialogListener9() {
    super();
  }

  public final void actionPerformed(ActionEvent event) {
    FrameHider.hideAndDisposeFrames();
    // The call blocks until the user picks one of the closeLabels options or closes the dialog.
    JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.dialogSuffix,
        AppLoader.allCode + AppLoader.dialogTitleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
        AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
  }

}
