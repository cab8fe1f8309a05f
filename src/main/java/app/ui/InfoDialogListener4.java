package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// InfoDialogListener4: help dialog listener for the main frame

/**
 * Action listener which shows a dialog with the help message
 */
final class InfoDialogListener4 implements ActionListener
    {
	/**
	 * Adds a font tag in front of the message. The result is ignored, so either option just closes
	 * the dialog. closeLabels serves as both the option list and the initial choice, and a null
	 * parent centres the dialog on screen.
	 */
	public final void actionPerformed(ActionEvent event)
		{
		// show the dialog
		JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2()
			+ AppLoader.dialogMessage, AppLoader.titlePrefix
			+ AppLoader.dialogTitle, JOptionPane.YES_NO_OPTION,
			JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon,
			AppLoader.closeLabels, AppLoader.closeLabels);
		}
    }
