/*
 * Does nothing on an action, and its constructor accepts the PDF picker dialog without storing it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EmptyPdfActionListener implements ActionListener {
    EmptyPdfActionListener(PdfPickerDialog pdfpickerdialog) {
    }
    public final void actionPerformed(ActionEvent actionevent) {}
}
