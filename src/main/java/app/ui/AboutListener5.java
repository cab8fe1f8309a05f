package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// start of class definition

final class AboutListener5 implements ActionListener  
{

	// define the single method required by the interface.
	// the program calls this routine to handle action events.
	
    public final void actionPerformed( ActionEvent e )
    {
		   JOptionPane.showOptionDialog(null,
				   HtmlTags.buildFontTag2() + AppLoader.aboutText, 
				   AppLoader.allCode
	         + AppLoader.aboutTitle,JOptionPane.YES_NO_OPTION,
	         JOptionPane.ERROR_MESSAGE,
	         AppLoader.aboutIcon,
	         AppLoader.closeLabels,
	         AppLoader.closeLabels);
    }

}
