/*
 * Shows the same option dialog as HelpDialogListener4, but with AppLoader.messageBody as plain
 * text and no font tag in front; the returned choice is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class MessageDialogListener implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      JOptionPane.showOptionDialog(null, AppLoader.messageBody, AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
   }
}
