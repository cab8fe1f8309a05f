/*
 * Lets the user pick an image file for an ImagePickerDialog through a native open dialog. A name
 * ending in jpg, gif, bmp or png, in all-lower or all-upper case, sets
 * ImagePickerDialog.selectedPath to directory plus name, and any other name sets it to "none". A
 * cancelled dialog leaves selectedPath as it was. The path field then shows the current value.
 */
package app.ui;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImageBrowseListener implements ActionListener {
    private ImagePickerDialog dialog;
    ImageBrowseListener(ImagePickerDialog imagepickerdialog) {
        dialog = imagepickerdialog;
    }
    public final void actionPerformed(ActionEvent actionevent) {
        FileDialog filedialog = new FileDialog(new Frame());
        // Mode 0 is FileDialog.LOAD, an open dialog rather than a save dialog.
        filedialog.setMode(0);
	// Starts browsing at the two-character drive prefix of DriveRoot.driveRoot when it is longer than
	// two characters.
	if(DriveRoot.driveRoot.length()>2)
		filedialog.setDirectory(DriveRoot.driveRoot.substring(0,2));
        filedialog.show();
        String s;
        if((s = filedialog.getFile()) != null)
        {
                if(s.endsWith("jpg") ||
                   s.endsWith("JPG") ||
                   s.endsWith("gif") ||
                   s.endsWith("GIF") ||
                   s.endsWith("bmp") ||
                   s.endsWith("BMP") ||
                   s.endsWith("png") ||
                   s.endsWith("PNG")) {

                    ImagePickerDialog.selectedPath = filedialog.getDirectory() + s;
                }
            else {
                ImagePickerDialog.selectedPath = "none";
            }
        }
        dialog.pathField.setText(ImagePickerDialog.selectedPath);
   }

}
