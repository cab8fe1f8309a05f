/*
 * Asks the user for a spreadsheet or text file through a modal dialog holding a browse button and
 * a path field. showFileDialog presets the static selectedPath, shows the dialog at the top-left
 * corner, and after the modal show() returns hands back what the browse listener stored.
 */
package app.ui;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;

public final class FileChooserSheetDialog extends JDialog {
	static String selectedPath;
	private JButton okButton;
	JTextField pathField;
	
	private FileChooserSheetDialog(Frame frame) {
		super(frame, true);
		okButton = new JButton();
		pathField = new JTextField();
		FileChooserSheetDialog fileChooserSheetDialog = this;
		getContentPane().setLayout(new GridLayout());
		addWindowListener(new FileChooserSheetCloseListener(this));
		okButton.setText (AppLoader.browseButtonText);
		okButton.addActionListener (new FileChooserSheetOpenListener(this));
		getContentPane().add (okButton);
		pathField.addActionListener(new FileChooserSheetFieldListener(this));
		getContentPane().add (pathField);
		pack();
	}
	
	//This returns the full path of the selected file, or "none"
	static String showFileDialog(String string) {
		// Preset so a dialog closed before any browse still returns "none".
		selectedPath = "none";
		FileChooserSheetDialog chooserSheetDialog = new FileChooserSheetDialog(new JFrame());
		chooserSheetDialog.setTitle(string);
		chooserSheetDialog.setLocation(0, 0);
		chooserSheetDialog.show();
		return selectedPath;
	}
}
