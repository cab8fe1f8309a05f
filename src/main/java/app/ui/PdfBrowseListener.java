/*
 * Lets the user pick a PDF for a PdfPickerDialog using a native open dialog prefilled with
 * "*.pdf". A name ending in pdf or PDF sets PdfPickerDialog.selectedPath to directory plus name,
 * and any other name sets "none". A cancel leaves the path unchanged, and the path field then
 * shows the current value.
 */
package app.ui;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PdfBrowseListener implements ActionListener {
    private PdfPickerDialog dialog;
    PdfBrowseListener(PdfPickerDialog pdfpickerdialog) {
        dialog = pdfpickerdialog;
    }
    public final void actionPerformed(ActionEvent actionevent) {
        FileDialog filedialog = new FileDialog(new Frame());
        filedialog.setMode(FileDialog.LOAD);
        filedialog.setFile("*.pdf");
	if(DriveRoot.driveRoot.length()>2)
		filedialog.setDirectory(DriveRoot.driveRoot.substring(0,2));
        filedialog.show();
        String s;
        if((s = filedialog.getFile()) != null)
        {
            if(s.endsWith("pdf") || s.endsWith("PDF"))
                PdfPickerDialog.selectedPath = filedialog.getDirectory() + s;
            else
                PdfPickerDialog.selectedPath = "none";
        }
        dialog.pathField.setText(PdfPickerDialog.selectedPath);
   }

}
