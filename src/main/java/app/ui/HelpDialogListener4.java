/*
 * Shows the shared error-style option dialog, with an HTML font tag from HtmlTags.buildFontTag2
 * put in front of AppLoader.messageBody.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpDialogListener4 implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      String fontTag = HtmlTags.buildFontTag2();
      // The buttons are labelled from AppLoader.closeLabels, and the returned choice is ignored,
      // so every button just closes the dialog.
      JOptionPane.showOptionDialog(null, fontTag + AppLoader.messageBody, AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
   }
}
