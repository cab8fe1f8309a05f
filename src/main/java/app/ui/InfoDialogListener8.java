/*
 * On any action, shows an error-styled option dialog whose body is an HTML font tag followed by
 * AppLoader.dialogMessage, with closeLabels serving as both the buttons and the initially selected
 * option.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InfoDialogListener8
  implements ActionListener
{
  public final void actionPerformed(ActionEvent evt)
  {
    JOptionPane.showOptionDialog(null,
      HtmlTags.buildFontTag2() + AppLoader.dialogMessage,
      AppLoader.allCode + AppLoader.dialogTitleSuffix,
      JOptionPane.YES_NO_OPTION,
      JOptionPane.ERROR_MESSAGE,
      AppLoader.dialogIcon,
      AppLoader.closeLabels,
      AppLoader.closeLabels);
  }
}
