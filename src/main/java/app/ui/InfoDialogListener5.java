/*
 * On any action, shows a modal error-style option dialog with no parent frame, built from
 * AppLoader's static message, title parts, icon and button labels; the option the user picks is
 * discarded.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InfoDialogListener5 implements ActionListener
{

  public final void actionPerformed(ActionEvent event)
  {

    JOptionPane.showOptionDialog(null,
                    AppLoader.dialogMessage,
                    AppLoader.allCode + AppLoader.dialogTitleSuffix,
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE,
                    AppLoader.dialogIcon,
                    AppLoader.closeLabels,
                    AppLoader.closeLabels
                    );

  }   // end method


}   // end class
