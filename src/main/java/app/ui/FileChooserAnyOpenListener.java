/*
 * On a browse click, shows a native open-file picker and writes the directory plus file name, or
 * "none" on cancel, to FileChooserAnyDialog.selectedPath and the dialog's field, so showFileDialog
 * returns it once the dialog closes.
 */
package app.ui;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileChooserAnyOpenListener implements ActionListener {
	private FileChooserAnyDialog owner;
	
	FileChooserAnyOpenListener(FileChooserAnyDialog fileChooserAnyDialog1) {
		this.owner = fileChooserAnyDialog1;
	}
	
	public final void actionPerformed(ActionEvent actionEvent) {
		FileChooserAnyDialog fileChooserAnyDialog5 = this.owner;	
		FileDialog fileDialog1 = new FileDialog(new Frame());
		fileDialog1.setMode(0);
		// "*.*" is only the picker's initial file name; no extension test follows, so any picked
		// file is kept.
		fileDialog1.setFile("*.*");
		if (DriveRoot.driveRoot.length() > 2) {
			fileDialog1.setDirectory(DriveRoot.driveRoot.substring(0, 2));
		}
		fileDialog1.show();
			String fileValue = "";
			if ((fileValue = fileDialog1.getFile()) != null) {
				FileChooserAnyDialog.selectedPath = fileDialog1.getDirectory() + fileValue;
			}
			else {
				FileChooserAnyDialog.selectedPath = "none";
			}
			fileChooserAnyDialog5.pathField.setText(FileChooserAnyDialog.selectedPath);
	}
}
