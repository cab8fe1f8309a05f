/*
 * A modal dialog that returns a PDF path chosen through its browse button. pickPdf resets the
 * shared static selectedPath to "none", then shows a new dialog titled s at screen position (i,
 * j). It blocks until the dialog closes, while PdfBrowseListener sets selectedPath, so the caller
 * gets either a path or "none".
 */
package app.ui;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;

public final class PdfPickerDialog extends JDialog {
	private JButton browseButton;
	JTextField pathField;

	static String selectedPath;
        
        static String pickPdf(String s, int i, int j) {
// default to "none" to signal that no selection was made
            selectedPath = "none";
            PdfPickerDialog pdfpickerdialog = new PdfPickerDialog(new JFrame());
            pdfpickerdialog.setTitle(s);
            pdfpickerdialog.setLocation(i, j);
            // Blocks until the modal dialog is hidden, for example when its window is closed.
            pdfpickerdialog.show();
            s = selectedPath;
            return s;
        }

	private PdfPickerDialog(Frame frame) {
		super(frame, true);
		browseButton = new JButton();
		pathField = new JTextField();
		getContentPane().setLayout(new GridLayout());
		addWindowListener(new PdfPickerCloseListener(this));
		browseButton.setText(AppLoader.browseButtonText);
		browseButton.addActionListener(new PdfBrowseListener(this));
		getContentPane().add(browseButton);
		pathField.addActionListener(new EmptyPdfActionListener(this));
		getContentPane().add(pathField);
		pack();
	}
        
}
