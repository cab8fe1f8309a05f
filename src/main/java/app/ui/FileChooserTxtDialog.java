/*
 * Builds a modal dialog with a browse button and a path field; the browse listener stores the
 * chosen text-file path in the static selectedPath and the field, and closing the window hides and
 * disposes it. Callers construct and show it themselves.
 */
package app.ui;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

public final class FileChooserTxtDialog extends JDialog {
	static String selectedPath;
	private JButton okButton;
	JTextField pathField;
	
	public FileChooserTxtDialog(Frame frame) {
		super(frame, true);
		okButton = new JButton();
		pathField = new JTextField();
		FileChooserTxtDialog fileChooserTxtDialog = this;
		getContentPane().setLayout(new GridLayout());
		addWindowListener(new FileChooserTxtCloseListener(this));
		okButton.setText (AppLoader.browseButtonText);
		okButton.addActionListener(new FileChooserTxtOpenListener(this));
		getContentPane().add(okButton);
		pathField.addActionListener(new FileChooserTxtFieldListener(this));
		getContentPane().add (pathField);
		pack();
	}
}
