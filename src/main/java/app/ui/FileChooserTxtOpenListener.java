/*
 * On a browse click, shows an open-file picker preset to "*.txt" and starting in "C:", stores
 * directory plus name in FileChooserTxtDialog.selectedPath when the name ends in txt or TXT,
 * "none" for other names, and copies selectedPath into the field.
 */
package app.ui;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileChooserTxtOpenListener implements ActionListener {
	private FileChooserTxtDialog owner;
	
	FileChooserTxtOpenListener(FileChooserTxtDialog fileChooserTxtDialog2) {
		this.owner = fileChooserTxtDialog2;
	}
	
	public final void actionPerformed(ActionEvent actionEvent) {
		FileChooserTxtDialog fileChooserTxtDialog2 = this.owner;
		FileDialog fileDialog2 = new FileDialog (new Frame());
		fileDialog2.setFile("*.txt");
		fileDialog2.setMode(0);
		fileDialog2.setDirectory("C:");
		fileDialog2.show();
			String string2 = "";
			// A cancelled picker leaves selectedPath as it was.
			if ((string2 = fileDialog2.getFile()) != null) {
				if (string2.endsWith("txt") || string2.endsWith("TXT")) {
					FileChooserTxtDialog.selectedPath = fileDialog2.getDirectory() + string2;
				}
				else {
					FileChooserTxtDialog.selectedPath = "none";
					
				}
			}
			fileChooserTxtDialog2.pathField.setText(FileChooserTxtDialog.selectedPath);
	}
}
