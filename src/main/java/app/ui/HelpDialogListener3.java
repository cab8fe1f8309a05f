package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

 // This class:
 // HelpDialogListener3 shows the help message to the
 // operator in an option dialog.
 // The text is taken from AppLoader.
 
 
 final class HelpDialogListener3 implements ActionListener
{
 /**
  * This runs after MailtoFrame's own listener on the help button, so the fields are already saved
  * when the dialog shows.
  */
 public final void actionPerformed (    final ActionEvent      e    ) { // start of method
 // The close labels serve as both the options and the initial value, and the chosen option is
 // discarded.
 JOptionPane.showOptionDialog (
 null,
 AppLoader.helpMessage,
 AppLoader.allCode+AppLoader.titleSuffix,
 JOptionPane.YES_NO_OPTION,
 JOptionPane.ERROR_MESSAGE,
 AppLoader.dialogIcon,
 AppLoader.closeLabels,
 AppLoader.closeLabels);
 
    } // end of method
}
