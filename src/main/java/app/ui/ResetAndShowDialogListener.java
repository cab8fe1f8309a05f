/*
 * Hides and disposes frames via FrameHider, then shows a modal error dialog: buildFontTag2 plus
 * messageTail, titled allCode plus titleTail, closeLabels as buttons. The choice is discarded.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ResetAndShowDialogListener implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent e) {
		FrameHider.hideAndDisposeFrames();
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
