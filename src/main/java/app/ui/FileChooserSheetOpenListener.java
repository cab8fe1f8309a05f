/*
 * On a browse click, shows an open-file picker and stores the picked directory plus file name in
 * FileChooserSheetDialog.selectedPath when the name has an accepted extension, else "none",
 * including on cancel; the path field is then set to match.
 */
package app.ui;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileChooserSheetOpenListener implements ActionListener {
	private FileChooserSheetDialog owner;
	
	FileChooserSheetOpenListener(FileChooserSheetDialog fileChooserSheetDialog3) {
		this.owner = fileChooserSheetDialog3;
	}
	
	public final void actionPerformed(ActionEvent actionEvent) {
		FileChooserSheetDialog chooserSheetDialog3 = this.owner;
		FileDialog fileDialog3 = new FileDialog(new Frame ());
		fileDialog3.setMode(0);
		fileDialog3.setFile("*.*");
		// The picker starts in driveRoot's first two characters only when driveRoot is longer than
		// two.
		if (DriveRoot.driveRoot.length() > 2) fileDialog3.setDirectory(DriveRoot.driveRoot.substring(0, 2));
		fileDialog3.show();
			String string3 = "";
			if ((string3 = fileDialog3.getFile()) != null) {
				// Extensions must be all lower or all upper case: "pay.XLS" is kept, while
				// "pay.Xls" and "pay.xlsx" give "none".
				if (string3.endsWith(".xls") || string3.endsWith(".XLS") || string3.endsWith(".csv") || string3.endsWith(".CSV") || string3.endsWith(".txt") || string3.endsWith(".TXT")) {
					FileChooserSheetDialog.selectedPath = fileDialog3.getDirectory() + string3;
				}
				else {
					FileChooserSheetDialog.selectedPath = "none";
				}
			}
			else {
				FileChooserSheetDialog.selectedPath = "none";
			}
			chooserSheetDialog3.pathField.setText(FileChooserSheetDialog.selectedPath);
	}
}
