package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * The ShowNoticeAction is an action listener that responds when the information
 * button is pressed. The help text is displayed.
 * */
final class ShowNoticeAction implements ActionListener {
   /** 
    * Clean up, then display the help text.
    */
   public final void actionPerformed(ActionEvent evt) {
	// Cleans up first, then shows the help text in a dialog with the info icon and close labels.
	FrameHider.hideAndDisposeFrames();
          JOptionPane.showOptionDialog(null,HtmlTags.buildFontTag2()+ AppLoader.messageSuffix, 
                 AppLoader.allCode + AppLoader.titleSuffix, 
	  			JOptionPane.YES_NO_OPTION ,JOptionPane.ERROR_MESSAGE,
		  		AppLoader.infoIcon,AppLoader.closeLabels,AppLoader.closeLabels );
      }
}
