/*
 * Asks the user for a file through a modal dialog and returns its path. showFileDialog resets the
 * static selectedPath, shows the dialog at the screen's top-left, and reads selectedPath only
 * after the modal show() returns, by which point the browse listener may have set it.
 */
package app.ui;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;

public final class FileChooserAnyDialog extends JDialog {
    static String selectedPath;
    private JButton okButton;
    JTextField pathField;
	
	private FileChooserAnyDialog(Frame parentFrame) {
        super(parentFrame, true);
        okButton = new JButton();
        pathField = new JTextField();
        FileChooserAnyDialog chooserDialog = this;
        getContentPane().setLayout(new GridLayout());
        addWindowListener(new FileChooserAnyCloseListener(this));
        okButton.setText(AppLoader.browseButtonText);
		okButton.addActionListener(new FileChooserAnyOpenListener(this));
		getContentPane().add(okButton);
		pathField.addActionListener(new FileChooserAnyFieldListener(this));
		getContentPane().add(pathField);
		pack();
    }
	
	static String showFileDialog(String string) {
		// Reset first so closing the dialog without browsing yields "none" rather than an earlier
		// pick.
		selectedPath = "none";
		FileChooserAnyDialog chooserDialog = new FileChooserAnyDialog(new JFrame());
		chooserDialog.setTitle(string);
		chooserDialog.setLocation(0, 0);
		chooserDialog.show();
		return selectedPath;
	}
}
