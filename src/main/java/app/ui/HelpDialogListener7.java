package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 *  This class provides the help icon button action listener. The help dialog
 *  is shown by clicking the help button.
 */
final class HelpDialogListener7 implements ActionListener {

   /**
    *  Method invoked when the help button is clicked. The help dialog
    *  closes when any of its buttons is pushed.
    */
   public final void actionPerformed( ActionEvent e ) {
      StringBuilder buffer;
      String message;
      // Cleanup runs before the dialog is built, on every help click.
      FrameHider.hideAndDisposeFrames();
      buffer = new StringBuilder();
      buffer.append( HtmlTags.buildFontTag2() );
      buffer.append( AppLoader.helpText );
      message = buffer.toString();
      // The same labels array is the list of options and the initial choice, and the result is
      // ignored, so any button just closes the dialog.
      JOptionPane.showOptionDialog(
                      null , message , AppLoader.allCode + AppLoader.helpTitle  ,
                      JOptionPane.YES_NO_OPTION , JOptionPane.ERROR_MESSAGE ,
                      AppLoader.helpIcon , AppLoader.closeLabels , AppLoader.closeLabels );
   } //---------------------------------------------------------- actionPerformed

}
