package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Runs Cleanup, then shows the error dialog with the plain message and no HTML font prefix.
 */
final class ErrorDialogListener32 implements ActionListener {
	public final void actionPerformed(ActionEvent event) {
		FrameHider.hideAndDisposeFrames();
		// 0 and 0 are YES_NO_OPTION and ERROR_MESSAGE; the title is allCode followed by the
		// suffix.
		JOptionPane.showOptionDialog(
				null,
				AppLoader.dialogMessage,
				AppLoader.allCode + AppLoader.dialogTitleSuffix,
				JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
				AppLoader.dialogIcon,
				AppLoader.closeLabels,
				AppLoader.closeLabels);
	}
}
