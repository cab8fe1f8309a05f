/*
 * Responds to any action with a parentless modal option dialog whose text, title, icon and option
 * labels all come from shared AppLoader fields; the pressed option is not used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class NoticeActionListener2 implements ActionListener {
    @Override
    public final void actionPerformed(final ActionEvent event) {
    	JOptionPane.showOptionDialog(
    			null, HtmlTags.buildFontTag2() + AppLoader.messageSuffix,
	               AppLoader.allCode + AppLoader.titleSuffix,
	               JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
	               AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
