/*
 * On a browse click, shows an open-file picker preset to "*.csv" and stores the picked directory
 * plus name in FileChooserCsvDialog.selectedPath for names ending in csv or CSV, "none" for other
 * names; the field then shows selectedPath.
 */
package app.ui;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileChooserCsvOpenListener implements ActionListener {
	private FileChooserCsvDialog owner;
	
	FileChooserCsvOpenListener(FileChooserCsvDialog fileChooserCsvDialog3) {
		this.owner = fileChooserCsvDialog3;
	}
	
	public final void actionPerformed(ActionEvent actionEvent) {
		FileChooserCsvDialog chooserCsvDialog3 = this.owner;
		FileDialog fileDialog3 = new FileDialog(new Frame());
		fileDialog3.setMode(0);
		fileDialog3.setFile("*.csv");
		if (DriveRoot.driveRoot.length() > 2) {
			fileDialog3.setDirectory(DriveRoot.driveRoot.substring(0, 2));
		}
		fileDialog3.show();
			String string3 = "";
			// On cancel selectedPath keeps its current value: "none" on a first browse from
			// showFileDialog, otherwise the previous pick.
			if ((string3 = fileDialog3.getFile()) != null) {
				// Case-sensitive suffix test: "pay.csv" and "PAY.CSV" pass, "pay.Csv" gives
				// "none".
				if (string3.endsWith("csv") || string3.endsWith("CSV")) {
					FileChooserCsvDialog.selectedPath = fileDialog3.getDirectory() + string3;
				}
				else {
					FileChooserCsvDialog.selectedPath = "none";
					
				}
			}
			chooserCsvDialog3.pathField.setText(FileChooserCsvDialog.selectedPath);
	}
}
