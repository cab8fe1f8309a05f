/*
 * Shows a modal error-styled option dialog with no parent, whose message is an HTML font tag plus
 * messageSuffix, titled allCode plus titleSuffix, with closeLabels as button choices.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpAction2 implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent event) {
		JOptionPane.showOptionDialog(null,
				HtmlTags.buildFontTag2() + AppLoader.messageSuffix,
				AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
				AppLoader.messageDialogIcon, AppLoader.closeLabels,
				AppLoader.closeLabels);
	}
}
