package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

 // This class:
 // VersionDialogListener shows the help message, preceded
 // by a font tag, to the operator in an option dialog.
 // The text is taken from AppLoader.
 
 
 final class VersionDialogListener implements ActionListener
{
 /**
  * The font tag is put in front of the help message; apart from that the dialog matches
  * HelpDialogListener3.
  */
 public final void actionPerformed (    final ActionEvent      e    ) { // start of method
 JOptionPane.showOptionDialog (
 null,
 HtmlTags.buildFontTag2()+AppLoader.helpMessage,
 AppLoader.allCode+AppLoader.titleSuffix,
 JOptionPane.YES_NO_OPTION,
 JOptionPane.ERROR_MESSAGE,
 AppLoader.dialogIcon,
 AppLoader.closeLabels,
 AppLoader.closeLabels);
 
    } // end of method
}
