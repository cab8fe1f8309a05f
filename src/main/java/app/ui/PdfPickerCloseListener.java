/*
 * Hides and disposes the PDF picker dialog on window close, which lets the modal show() in
 * PdfPickerDialog.pickPdf return.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class PdfPickerCloseListener extends WindowAdapter {
    private PdfPickerDialog dialog;

    PdfPickerCloseListener(PdfPickerDialog pdfpickerdialog) {
        dialog = pdfpickerdialog;
    }

    public final void windowClosing(WindowEvent windowevent) {
        dialog.setVisible(false);
        dialog.dispose();
    }
}
