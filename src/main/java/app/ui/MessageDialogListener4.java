/*
 * On each action, shows an error-styled yes/no option dialog. The message is an HTML font tag
 * prepended to AppLoader.messageText, the title is allCode plus titleSuffix, and the icon and
 * option buttons come from AppLoader.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class MessageDialogListener4 implements ActionListener {

  public final void actionPerformed(ActionEvent ae) {
    String  messageString = "";
    messageString = HtmlTags.buildFontTag2() + AppLoader.messageText;
    String titleBar = AppLoader.allCode+AppLoader.titleSuffix;
JOptionPane.showOptionDialog(null, messageString, titleBar, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.dialogOptions, AppLoader.dialogOptions);
  }
}
