/*
 * Asks the user for a CSV file through a modal dialog. showFileDialog sets the static selectedPath
 * to "none", shows the dialog at the top-left of the screen, and returns selectedPath once show()
 * returns after the dialog closes, carrying whatever the browse listener stored.
 */
package app.ui;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;

public final class FileChooserCsvDialog extends JDialog {
	static String selectedPath;
	private JButton okButton;
	JTextField pathField;
	
	private FileChooserCsvDialog(Frame frame) {
		super(frame, true);
		okButton = new JButton();
		pathField = new JTextField();
		FileChooserCsvDialog fileChooserCsvDialog = this;
		getContentPane().setLayout(new GridLayout());
		addWindowListener(new FileChooserCsvCloseListener(this));
		okButton.setText(AppLoader.browseButtonText);
		okButton.addActionListener(new FileChooserCsvOpenListener(this));
		getContentPane().add(okButton);
		pathField.addActionListener(new FileChooserCsvFieldListener(this));
		getContentPane().add(pathField);
		pack();
	}
	static String showFileDialog(String titleText) {
		// Needed because the browse listener leaves selectedPath alone when the picker is
		// cancelled.
		selectedPath = "none";
		FileChooserCsvDialog chooserCsvDialog = new FileChooserCsvDialog(new JFrame());
		chooserCsvDialog.setTitle(titleText);
		chooserCsvDialog.setLocation(0, 0);
		chooserCsvDialog.show();
		return selectedPath;
	}
	
}
