/*
 * Shows a modal option dialog without a parent whose message is AppLoader.infoText alone, with no
 * font tag prefix; the choice is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class NoticeActionListener implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      JOptionPane.showOptionDialog(null, AppLoader.infoText, AppLoader.allCode + AppLoader.allSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
   }
}
