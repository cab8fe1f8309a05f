package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Shows the error dialog.
 */
final class ErrorDialogListenerH implements ActionListener
{

  /**
   * Action method override.
   *
   * @param dummy : unused
   */
  @Override
  public final void actionPerformed(final ActionEvent dummy) {

    // Show the dialog window

    JOptionPane.showOptionDialog(
      null, 
      HtmlTags.buildFontTag2()
    + AppLoader.bodyText, 
      AppLoader.allCode + AppLoader.titleSuffix, 
      JOptionPane.OK_OPTION, 
      JOptionPane.ERROR_MESSAGE, 
      AppLoader.dialogIcon, 
      AppLoader.closeLabels, 
      AppLoader.closeLabels
    );

  } // actionPerformed(ActionEvent)

}
