/*
 * A modal dialog that returns an image file path chosen through its browse button. pickImage
 * resets the shared static selectedPath to "none", then shows a new dialog titled s at the
 * top-left corner. It blocks until the dialog closes, while ImageBrowseListener writes
 * selectedPath, so the caller gets either a path or "none".
 */
package app.ui;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;

public final class ImagePickerDialog extends JDialog {
	private JButton browseButton;
	JTextField pathField;
	static String selectedPath;
	
     static String pickImage(String s)
	{
		selectedPath = "none";   // default to "none" to signal that no selection was made
		ImagePickerDialog imagepickerdialog = new ImagePickerDialog(new JFrame());
		imagepickerdialog.setTitle(s);
		imagepickerdialog.setLocation(0, 0);
		// show() blocks here because the dialog is built modal through super(frame, true).
		imagepickerdialog.show();
		s = selectedPath;
		return s;
	}
 private ImagePickerDialog(Frame frame)
    {
        super(frame, true);
        browseButton = new JButton();
        pathField = new JTextField();
        getContentPane().setLayout(new GridLayout());
        addWindowListener(new ImagePickerCloseListener(this));
        browseButton.setText(AppLoader.browseButtonText);
        browseButton.addActionListener(new ImageBrowseListener(this));
        getContentPane().add(browseButton);
        pathField.addActionListener(new EmptyImageActionListener(this));
        getContentPane().add(pathField);
        pack();
    }


}
