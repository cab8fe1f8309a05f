package app.ui;

import com.adobe.acrobat.Viewer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class pp08pdfreader extends JFrame {

	static boolean buttonAdded;

	/**
	 * Opens the file at filePath, or loads it as a URL when it starts with "http:", in a new
	 * frame.
	 */
	public static void showPdf(String filePath) {
		if (!PathCheck.exists(AppConfig.acrobatFontsDir)) {
			FolderMaker
					.make(AppConfig.acrobatFontsDir);
		}
		String ss = StringUtil.fileName(filePath);
		// Create a frame to hold the Acrobat Reader
		Frame frame = new Frame(AppConfig.productName + " "
				+ "Acrobat Reader");
		frame.setLayout(new BorderLayout());
		frame.setIconImage(AppLoader.bannerImageM);
		// Create a panel to hold buttons
		JPanel buttonPanel = new JPanel();
		// pdf text to buttonPanel
		buttonPanel.add(new Label(ss, Label.CENTER));
		JButton iButton = new JButton(AppLoader.buttonIcon);
		iButton.setMargin(new Insets(0, 0, 0, 0));
		iButton.setToolTipText(AppLoader.tooltipText);
		iButton.addActionListener(new LinkActionListener(filePath));
		// Show the button once, then clear the flag
		if (buttonAdded) {
			buttonPanel.add(iButton);
			buttonAdded = false;
		}
		frame.add(buttonPanel, BorderLayout.NORTH);
		frame.add(new Label(ss, Label.CENTER),
				BorderLayout.SOUTH);
		try {
			Viewer doc = new Viewer();
			frame.addWindowListener(new ViewerCloseListener(doc));
			// Attempt to load the selected file
			try {
				// fio stays null for URLs, which go to the String overload.
				FileInputStream fio = null;
				if (!filePath.startsWith("http:")) {
					fio = new FileInputStream(filePath);
				}
				if (!filePath.startsWith("http:")) {
					doc.a(fio);
				} else {
					doc.a(filePath);
				}
			} catch (FileNotFoundException e) {
				System.err
						.println("File not found!");
			}
			// Add the Acrobat Reader to the frame
			frame.add(doc, BorderLayout.CENTER);
			// Initialise Acrobat Reader after it has been added to the frame
			doc.a();
		} catch (Exception e) {
			frame.add(new Label("Unable to create an Acrobat Reader or file error"),
					BorderLayout.CENTER);
		}
		frame.setSize(AppLoader.frameWidth, AppLoader.frameHeight);
		frame.show();
	}

}
