/*
 * Hides and disposes frames via FrameHider, then shows a modal error dialog whose message is
 * messageTail alone, titled allCode plus titleTail, closeLabels as buttons; the choice is
 * discarded.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ResetAndShowPlainListener implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent e) {
		FrameHider.hideAndDisposeFrames();
		JOptionPane.showOptionDialog(null, 
			AppLoader.messageTail,
			AppLoader.allCode + AppLoader.titleTail, 
			JOptionPane.YES_NO_OPTION, 
			JOptionPane.ERROR_MESSAGE, 
			AppLoader.dialogIcon, 
			AppLoader.closeLabels, 
			AppLoader.closeLabels);
	}
}
