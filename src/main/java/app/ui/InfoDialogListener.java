package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

 // This class:
 // InfoDialogListener shows the help message, preceded
 // by a font tag, to the operator in an option dialog.
 // The text is taken from AppLoader.
 
 
 final class InfoDialogListener implements ActionListener
{
 /**
  * This builds the same dialog as VersionDialogListener, with the font tag before the help
  * message.
  */
 public final void actionPerformed (    final ActionEvent      e    ) { // start of method
 JOptionPane.showOptionDialog (
 null,
 HtmlTags.buildFontTag2() + AppLoader.helpMessage,
 AppLoader.allCode+AppLoader.titleSuffix,
 JOptionPane.YES_NO_OPTION,
 JOptionPane.ERROR_MESSAGE,
 AppLoader.dialogIcon,
 AppLoader.closeLabels,
 AppLoader.closeLabels);
 
    } // end of method
}
