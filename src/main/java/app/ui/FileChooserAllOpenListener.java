/*
 * On a browse click, shows a native file picker and stores the directory plus file name, or "none"
 * on cancel, in FileChooserAllDialog.selectedPath and in the dialog's path field.
 */
package app.ui;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileChooserAllOpenListener implements ActionListener {
	private FileChooserAllDialog owner;
	
	FileChooserAllOpenListener(FileChooserAllDialog fileChooserAllDialog2) {
		this.owner = fileChooserAllDialog2;
	}
	
	public final void actionPerformed(ActionEvent actionEvent) {
		FileChooserAllDialog chooserAllDialog2 = this.owner;
		FileDialog fileDialog2 = new FileDialog(new Frame());
		// Mode 0 is FileDialog.LOAD, an open-file picker.
		fileDialog2.setMode(0);
		// Starts in the first two characters of driveRoot when it is longer than that, e.g.
		// "D:\work" starts in "D:"; otherwise no start folder is set.
		if (DriveRoot.driveRoot.length() > 2) {
			fileDialog2.setDirectory(DriveRoot.driveRoot.substring(0, 2));
		}
		fileDialog2.show();
			String string2 = "";
			if ((string2 = fileDialog2.getFile()) != null) {
				FileChooserAllDialog.selectedPath = fileDialog2.getDirectory() + string2;
			}
			else {
				FileChooserAllDialog.selectedPath = "none";
			}
			chooserAllDialog2.pathField.setText(FileChooserAllDialog.selectedPath);
	}
}
