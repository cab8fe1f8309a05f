/*
 * Shows an error-styled option dialog with the AppLoader.closeLabels options, titled from
 * AppLoader.allCode and a suffix, and ignores the returned choice.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpDialogListener2
  implements ActionListener
{
  public final void actionPerformed(ActionEvent event)
  {
    JOptionPane.showOptionDialog(null, AppLoader.dialogMessage, AppLoader.allCode + AppLoader.dialogTitleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
  }
}
