package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * When clicked, runs Cleanup and then shows a modal dialog with errorDetail. The dialog's only
 * choices are closeLabels.
 */
final class MessageDialogListener3 implements ActionListener {

	@Override
	public final void actionPerformed(ActionEvent event) {
		FrameHider.hideAndDisposeFrames() ;
		// The dialog has no parent, so it is
		// centred on the screen.
		JOptionPane.showOptionDialog(null,  (Object) ( HtmlTags.buildFontTag2() + AppLoader.errorDetail), AppLoader.allCode + AppLoader.fallbackText, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
	}
	}
