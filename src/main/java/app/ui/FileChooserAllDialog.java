/*
 * A modal dialog pairing a browse button with a path field in one grid row; the button's listener
 * opens a file picker and writes the result to both the field and the shared static selectedPath.
 */
package app.ui;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

public final class FileChooserAllDialog extends JDialog {
	static String selectedPath;
	private JButton okButton;
	JTextField pathField;
    
	public FileChooserAllDialog(Frame frame) {
        // Modal, so show() blocks its caller until the dialog is hidden.
        super(frame, true);
        okButton = new JButton();
        pathField = new JTextField();
        FileChooserAllDialog chooserAllDialog = this;
        getContentPane().setLayout(new GridLayout());
        addWindowListener(new FileChooserAllCloseListener(this));
        okButton.setText(AppLoader.browseButtonText);
		okButton.addActionListener(new FileChooserAllOpenListener(this));
		getContentPane().add(okButton);
		pathField.addActionListener(new FileChooserAllFieldListener(this));
		getContentPane().add(pathField);
		pack();
    }
}
