package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpAction3 implements ActionListener
{
    /**
     * Runs Cleanup before building the dialog, then shows the help message in an error-styled
     * dialog with the configured options.
     */
    public final void actionPerformed(ActionEvent e)
    {
	String messageString;
	String titleString;

	FrameHider.hideAndDisposeFrames();
	messageString = HtmlTags.buildFontTag2() + AppLoader.helpMessage;
	titleString = AppLoader.helpTitlePrefix + AppLoader.helpTitle;
	JOptionPane.showOptionDialog (null, messageString, titleString,
	    JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
	    AppLoader.helpIcon, AppLoader.helpOptions, AppLoader.helpOptions);
    }
}
