package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Shows an option dialog when an action is performed.
 */
final class HelpDialogListener5 implements ActionListener {
/**
 * The dialog is modal and returns the chosen option index, which is ignored here.
 */
@Override
public final void actionPerformed(ActionEvent event) {

// Display a dialog with yes/no options
JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2()+AppLoader.messageSuffix, AppLoader.allCode+AppLoader.titleSuffix,
JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.messageDialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);


};
}
