/*
 * Shows a modal error dialog, buildFontTag2 plus messageTail, titled allCode plus titleTail, with
 * closeLabels as buttons, leaving frames open; the choice is discarded.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ShowMessageListener9
implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent e) {
		JOptionPane.showOptionDialog(null, 
			HtmlTags.buildFontTag2() + AppLoader.messageTail,
			AppLoader.allCode + AppLoader.titleTail, 
			JOptionPane.YES_NO_OPTION, 
			JOptionPane.ERROR_MESSAGE, 
			AppLoader.dialogIcon, 
			AppLoader.closeLabels, 
			AppLoader.closeLabels);
	}
}
