package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// AboutDialogListener2: help dialog listener for the links frame

/**
 * Action listener which shows a dialog with the help message
 */
final class AboutDialogListener2 implements ActionListener
    {
	/**
	 * Unlike the main frame's listener, this one shows the message with no font tag in front. The
	 * result is ignored, and a null parent centres the dialog on screen.
	 */
	public final void actionPerformed(ActionEvent event)
		{
		// show the dialog
		JOptionPane.showOptionDialog(null, AppLoader.dialogMessage,
			AppLoader.titlePrefix + AppLoader.dialogTitle, JOptionPane.YES_NO_OPTION,
			JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon,
			AppLoader.closeLabels, AppLoader.closeLabels);
		}
    }
