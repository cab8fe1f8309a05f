/*
 * On any action, shows an error-styled option dialog with no parent. The body is a font tag
 * followed by the shared message, and the title is allCode followed by messageTitle. closeLabels
 * supplies both the buttons and the initial choice, and the chosen option is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ShowMessageListener implements ActionListener {
  ShowMessageListener() {
  }

  @Override
  public final void actionPerformed(ActionEvent e) {
    JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.messageBody, AppLoader.allCode + AppLoader.messageTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
  }
}
