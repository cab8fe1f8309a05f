package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Runs Cleanup first, then shows an error dialog with the HTML font prefix before the message.
 */
final class ErrorDialogListener22 implements ActionListener {
	public final void actionPerformed(ActionEvent event) {
		FrameHider.hideAndDisposeFrames();
		// 0 and 0 are YES_NO_OPTION and ERROR_MESSAGE; the close labels serve as both the options
		// and the default.
		JOptionPane.showOptionDialog(
				null,
				HtmlTags.buildFontTag2() + AppLoader.dialogMessage,
				AppLoader.allCode + AppLoader.dialogTitleSuffix,
				JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
				AppLoader.dialogIcon,
				AppLoader.closeLabels,
				AppLoader.closeLabels);
	}
}
