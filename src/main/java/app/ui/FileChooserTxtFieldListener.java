/*
 * Listener for Enter in the dialog's path field; it keeps no reference and its handler does
 * nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileChooserTxtFieldListener implements ActionListener {
	FileChooserTxtFieldListener(FileChooserTxtDialog fileChooserTxtDialog1) {
	}
	
	public final void actionPerformed(ActionEvent actionEvent) {
	}
}
