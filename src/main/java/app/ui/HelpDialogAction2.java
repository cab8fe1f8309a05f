/*
 * Handles a button press by first calling FrameHider.hideAndDisposeFrames, then showing an
 * error-styled option dialog built from shared AppLoader text.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpDialogAction2 implements ActionListener {
   public final void actionPerformed(ActionEvent event) {
      FrameHider.hideAndDisposeFrames();
      String message = HtmlTags.buildFontTag2() + AppLoader.messageTail;
      // The buttons come from closeLabels, not from YES_NO_OPTION, and the chosen index is
      // discarded.
      JOptionPane.showOptionDialog(null, message, AppLoader.allCode + AppLoader.titleTail, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
   }
}
