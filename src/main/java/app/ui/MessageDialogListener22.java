/*
 * Closes the open frames, then shows a modal error dialog with AppLoader's error detail, titled
 * allCode plus fallbackText, with closeLabels as its options.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class MessageDialogListener22 implements ActionListener {

	@Override
	public final void actionPerformed(ActionEvent event) {
		FrameHider.hideAndDisposeFrames() ;
		JOptionPane.showOptionDialog(null,  (Object) ( HtmlTags.buildFontTag2() + AppLoader.errorDetail), AppLoader.allCode + AppLoader.fallbackText, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
	}
	}
