package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * The AboutAction is an action listener that responds when the information
 * button is pressed. The help text is displayed.
 * */
final class AboutAction implements ActionListener {
   /**
    * Display information.
    * @param tev given activity event. This is a dummy.
    */
   public final void actionPerformed(ActionEvent tev) {
     // Shows the help text in a dialog with the info icon and close labels; the event itself is
     // not read.
     JOptionPane.showOptionDialog(
  			null,HtmlTags.buildFontTag2() + AppLoader.messageSuffix,
        		AppLoader.allCode + AppLoader.titleSuffix,
    			JOptionPane.YES_NO_OPTION ,JOptionPane.ERROR_MESSAGE,
			AppLoader.infoIcon,AppLoader.closeLabels,AppLoader.closeLabels );
   }
}
