/*
 * Shows the AppLoader help message, prefixed by an HtmlTags font tag, in a modal option dialog
 * whose buttons come from AppLoader.closeLabels.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpDialogListener implements ActionListener
{
	public final void actionPerformed(ActionEvent e)
	{
		JOptionPane.showOptionDialog(null,
				 HtmlTags.buildFontTag2() + AppLoader.helpMessage,
				 AppLoader.allCode + AppLoader.helpTitle,
				 JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
				 AppLoader.helpIcon, AppLoader.closeLabels, AppLoader.closeLabels);
	}
}
