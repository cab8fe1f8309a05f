/*
 * Shows a modal option dialog, no parent frame, with HtmlTags.buildFontTag2() plus
 * AppLoader.infoText, titled allCode plus allSuffix; the choice is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpActionListener implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.infoText, AppLoader.allCode + AppLoader.allSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
   }
}
