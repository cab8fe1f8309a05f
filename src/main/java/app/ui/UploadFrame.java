package app.ui;

import java.awt.Desktop;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Upload screen frame.
 *
 * <p>Shows the employee number and screen fields together with the upload
 * controls. A button press reads the upload file line by line, dispatches
 * each record and then opens the upload log.</p>
 */
public final class UploadFrame extends JFrame
        implements ActionListener, ItemListener, DocumentListener {

    /**
     * Text shown in the file label; set on every construction from the configured upload file
     * name.
     */
    private static String uploadFileText;

	/**
	 * Build stage marker: 0 while the constructor runs, 99 once the layout is complete;
	 * itemStateChanged only flags changes at 99.
	 */
	private static int lastStep;

    private JButton submitButton;
    private JButton helpButton;
    private JButton browseButton;
    private JTextField employeeNumberField;
    private JTextField screenField;
    private JComboBox optionsCombo;
    private JLabel firstInfoLabel;
    private JLabel secondInfoLabel;
    private JLabel thirdInfoLabel;

	/**
	 * Copies grid position, span and weights into the shared constraints object. Fill and anchor
	 * are left as they were, so each caller sets those after this call.
	 */
	private static void setConstraintValues(GridBagConstraints constraints,
                                            int gridx, int gridy,
                                            int gridwidth, int gridheight,
                                            int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = gridheight;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

	// Constructor - make up the entire screen.
    public UploadFrame() {
        // The frame title comes from UploadResponseParser.extraValue.
        super(UploadResponseParser.zupdate);

		new JButton(AppLoader.spareButtonText);
		submitButton = new JButton(AppLoader.submitButtonText);
		helpButton = new JButton(AppLoader.helpButtonText);
        browseButton = new JButton(AppLoader.browseButtonText);

        employeeNumberField = new JTextField(AppLoader.employeeNumber, AppLoader.employeeFieldColumns);

        screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);

        optionsCombo = new JComboBox(StringTable19.table);

        firstInfoLabel = new JLabel(UploadResponseParser.slotNames[0], JLabel.LEFT);
        secondInfoLabel = new JLabel(UploadResponseParser.slotNames[1], JLabel.LEFT);
        thirdInfoLabel = new JLabel(UploadResponseParser.slotNames[2], JLabel.LEFT);
        new JLabel("  ", JLabel.LEFT);

		// event handling for the menu dropdown box
		optionsCombo.addItemListener(this);
		// header text font
		Font fontHdr = new Font(AppLoader.headerFontName, Font.BOLD, AppLoader.headerFontSize);
		// font of the employee number text
		Font font8pt = new Font(AppLoader.menuFontName, Font.BOLD, AppLoader.menuFontSize);
		// font of the "UPLO" label
		Font footHdr1 = new Font(AppLoader.footerFontName, Font.BOLD, AppLoader.footerFontSize);
		// font of the upload file text
		Font installHdr2 = new Font(AppLoader.fileFontName, Font.BOLD, AppLoader.fileFontSize);
		// font of the upload status text
		Font footHdr3 = new Font(AppLoader.statusFontName, Font.BOLD, AppLoader.statusFontSize);

		// Reset before building so combo events fired during construction are not counted as user
		// changes.
		lastStep = 0;

		screenField.setText(AppLoader.sessionMode);
		// For example, a file name of data.txt gives "File to be uploaded: data.txt".
		uploadFileText = "File to be uploaded: " + AppSettings.uploadTarget;

		// now build screen elements
        JPanel panel = new JPanel();

        GridBagConstraints constraints = new GridBagConstraints();

        GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);

		panel.setBackground(AppLoader.panelBackground);

		// First row of stuff at top.
		// Employee number field.
		setConstraintValues(constraints, 0, 0, 1, 1, 10, 0);
		constraints.anchor = GridBagConstraints.NORTHWEST;

		employeeNumberField.setFont(fontHdr);
		employeeNumberField.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(employeeNumberField, constraints);
		panel.add(employeeNumberField);

		// Label employee number.
		setConstraintValues(constraints, 1, 0, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

		JLabel hdrtxt = new JLabel("Employee number", JLabel.LEFT);
		layout.setConstraints(hdrtxt, constraints);
		panel.add(hdrtxt);

		// pad panel with some more space.
		setConstraintValues(constraints, 3, 0, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

		JLabel spaceHdrtxt = new JLabel("    ");

		layout.setConstraints(spaceHdrtxt, constraints);
		panel.add(spaceHdrtxt);

		// Spans five columns (4 to 8), so the screen field lands at column 9.
		setConstraintValues(constraints, 4, 0, 5, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

        JLabel numbL = new JLabel(AppLoader.employeeNumberText, JLabel.LEFT);
		numbL.setFont(font8pt);
		layout.setConstraints(numbL, constraints);
		panel.add(numbL);

		// Screen field.
		setConstraintValues(constraints, 9, 0, 1, 1, 0, 0);
		constraints.anchor = GridBagConstraints.NORTHWEST;

		screenField.setFont(fontHdr);
		screenField.setBackground(AppLoader.screenBackground);
		layout.setConstraints(screenField, constraints);
		screenField.setForeground(AppLoader.screenForeground);
		panel.add(screenField);

		// screen label
		setConstraintValues(constraints, 10, 0, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

		JLabel screenLabel = new JLabel("Screen", JLabel.LEFT);
		layout.setConstraints(screenLabel, constraints);
		panel.add(screenLabel);

		setConstraintValues(constraints, 11, 0, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

		JLabel spaceHdr2txt = new JLabel("  ");

		layout.setConstraints(spaceHdr2txt, constraints);
		panel.add(spaceHdr2txt);

		setConstraintValues(constraints, 12, 0, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

		submitButton.addActionListener(this);
		layout.setConstraints(submitButton, constraints);
		panel.add(submitButton);

		// END FIRST ROW OF TOP SCREEN STUFF.

		setConstraintValues(constraints, 0, 1, 1, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE; // stop margin expand.
		constraints.anchor = GridBagConstraints.NORTHWEST;

		JLabel uploadLabel = new JLabel("UPLO", JLabel.LEFT);
		uploadLabel.setFont(footHdr1);
		layout.setConstraints(uploadLabel, constraints);
		panel.add(uploadLabel);

		// spacer row
		setConstraintValues(constraints, 0, 2, 1, 1, 10, 5);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.NONE; // stop margin expand.

		JLabel spaceLabe1txt = new JLabel("  ", JLabel.LEFT);
		layout.setConstraints(spaceLabe1txt, constraints);
		panel.add(spaceLabe1txt);

		// file to be uploaded.
		setConstraintValues(constraints, 0, 5, 4, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

		JLabel filetext = new JLabel(uploadFileText, JLabel.CENTER);
		filetext.setFont(installHdr2);
		layout.setConstraints(filetext, constraints);
		panel.add(filetext);

		// upload status.
		setConstraintValues(constraints, 4, 5, 9, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

		JLabel spaceLabe2txt = new JLabel(AppLoader.uploadStatus, JLabel.LEFT);
		spaceLabe2txt.setFont(footHdr3);
		// override style as needed.
		if (AppLoader.highlightFlag != 0) {
			spaceLabe2txt.setForeground(AppLoader.highlightColor);
			AppLoader.highlightFlag = 0;
		}
		// Checked after the highlight, so the error colour wins when both flags are set.
		if (AppLoader.recordErrorFlag != 0) {
			spaceLabe2txt.setForeground(AppLoader.errorColor);
		}		
		layout.setConstraints(spaceLabe2txt, constraints);
		panel.add(spaceLabe2txt);

		// Active only when a record failed.
		if (AppLoader.recordErrorFlag != 0) {
			setConstraintValues(constraints, 10, 5, 9, 1, 10, 0);
			constraints.fill = GridBagConstraints.NONE;
	
			browseButton.setToolTipText(AppLoader.browseButtonTip);
			browseButton.addActionListener(this);
			browseButton.addActionListener(new ShowMessageListener9());
			layout.setConstraints(browseButton, constraints);
			panel.add(browseButton);
		}

		// spacer row
		setConstraintValues(constraints, 0, 6, 1, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE; // stop margin expand.
		constraints.anchor = GridBagConstraints.NORTHWEST;

		JLabel spaceLabe2 = new JLabel(" ");
		layout.setConstraints(spaceLabe2, constraints);
		panel.add(spaceLabe2);

		setConstraintValues(constraints, 2, 7, 2, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

		// Help labels. 
        firstInfoLabel.setFont(AppLoader.infoFont);
		layout.setConstraints(firstInfoLabel, constraints);
		firstInfoLabel.setForeground(AppLoader.infoColor);
		panel.add(firstInfoLabel);

		setConstraintValues(constraints, 2, 8, 2, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

        secondInfoLabel.setFont(AppLoader.infoFont);
		layout.setConstraints(secondInfoLabel, constraints);
		secondInfoLabel.setForeground(AppLoader.infoColor);
		panel.add(secondInfoLabel);

		setConstraintValues(constraints, 2, 9, 2, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
        thirdInfoLabel.setFont(AppLoader.infoFont);
		layout.setConstraints(thirdInfoLabel, constraints);
		panel.add(thirdInfoLabel);

		if (AppLoader.helpEnabled != 0) {
			// Rows 90, 92 and 99 only order the help button, toolbar and spacer below the info
			// rows. Empty grid rows take no space.
			setConstraintValues(constraints, 1, 90, 1, 1, 0, 0);
			constraints.fill = GridBagConstraints.NONE;
			
			helpButton.addActionListener(this);
	
			layout.setConstraints(helpButton, constraints);
			panel.add(helpButton);
		}

		// Add in toolbar.
		setConstraintValues(constraints, 1, 92, 5, 4, 10, 4);

		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

        JToolBar toolBar = new JToolBar();
		ToolBarBuilder.populateToolBar(toolBar);
		layout.setConstraints(toolBar, constraints);
		panel.add(toolBar);

		// put at bottom.
		setConstraintValues(constraints, 0, 99, 1, 1, 10, 999);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;

		JLabel bottomSpaceLabel = new JLabel(" ", JLabel.LEFT);
		layout.setConstraints(bottomSpaceLabel, constraints);
		panel.add(bottomSpaceLabel);

		// From here on, combo selections mark the session as changed.
		lastStep = 99;

		// std change flag.
		AppLoader.changedFlag = 0;
		// This content pane is replaced a few lines later by the scrolling wrapper.
		setContentPane(panel);

		JScrollPane jScrollPane = new JScrollPane(panel);

		jScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		jScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		JPanel finalPanel = new JPanel();
		// A 1x1 grid makes the scroll pane fill the whole content area.
		finalPanel.setLayout(new GridLayout(1, 1, 0, 0));
		finalPanel.add(jScrollPane);
		setContentPane(finalPanel);

		// Track frame resizes and moves.
		addComponentListener(new FrameBoundsListenerTwo(this));

	}
	
/**
 * Marks the upload session as changed when text is inserted.
 */
	@Override
	public final void insertUpdate(DocumentEvent e) {
		AppLoader.changedFlag = 1;
	}

	
/**
 * Marks the upload session as changed when text is removed.
 */
	@Override
	public final void removeUpdate(DocumentEvent e) {
		AppLoader.changedFlag = 1;
	}
	
/**
 * Marks the upload session as changed when document attributes are updated.
 */
	@Override
	public final void changedUpdate(DocumentEvent e) {
		AppLoader.changedFlag = 1;
	}
	
	/**
	 * Marks the upload session as changed when menu selections change
	 * after the screen is built.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
        // Ignores events that fire before the constructor finishes.
        if (lastStep == 99) {
            AppLoader.changedFlag = 1;
        }
	}
	
	// one handler, multiple types of events.
	/**
	 * Executes the upload process from the upload screen.
	 */
    @Override
	public final void actionPerformed(ActionEvent e) {
        if (e.getSource() != submitButton) {
            return;
        }

        // Only the first four characters are kept, so "ABCDEF" is stored as "ABCD". Shorter text
        // is kept as typed.
        String screenCode = screenField.getText(); // Keep to 4 letters.
		if (screenCode.length() > 4) {
			screenCode = screenCode.substring(0, 4);
		}
		AppLoader.sessionMode = screenCode;
        // Read here but not used afterwards; each record sets the employee number itself.
        String employeeName = employeeNumberField.getText();
		
		AppLoader.uploadStatus = " ";

		String fileName = AppSettings.uploadTarget;
			final String newline = null;

			fileName = fileName;

		// These three flags stay true only while the file is processed and are cleared after the
		// read loop.
		AppLoader.retrying = AppState.retrying = AppSettings.retrying = true;

		AppLoader.verbose = true;

		AppLoader.debugMode = true;

		AppLoader.uploadLogDir = DriveRoot.driveBase + "payperm/" + "paypermtemp/";
		// The counter is bumped on every press, so each upload writes to its own log name.
		UploadCounter.count++;

		// For example, group ALL on the third upload gives "uploadmesscALLu3".
		AppLoader.uploadLogName = "uploadmessc" + AppLoader.sessionId + "u" + UploadCounter.count; // base file name.
        AppLoader.uploadDetail = "";

		AppLoader.pendingBody = AppState.pendingBody = AppSettings.pendingBody = "";

		boolean readFailed = false;
		try {
            FileReader fr = new FileReader(fileName);
            BufferedReader bf = new BufferedReader(fr);

			// one record per line.
			for (;;) {
				// Cleared for each record, so one failed record does not block the ones after it.
				AppLoader.recordErrorFlag = 0;
                String readLine = bf.readLine();
				if (readLine == null)
				break;
                
                // A line needs at least three ";"-separated fields for the index 1 and 2 lookups
                // below; a shorter line (a blank one, say) is skipped.
                String[] hfStringArray = readLine.split(";");
                if (hfStringArray.length < 3) {
                    continue;
                }

				// everything after the third ";" is the record body.
                int prefix1 = readLine.indexOf(";");
                int prefix2 = readLine.indexOf(";", prefix1 + 1);
                int prefix3 = readLine.indexOf(";", prefix2 + 1);
                int prefix4 = prefix3 + 1;
				AppLoader.pendingBody = AppState.pendingBody = AppSettings.pendingBody = readLine.substring(prefix4);

                String localRecordCode = hfStringArray[0];
				// zero-pad to 3 digits.
				if (localRecordCode.length() == 1)
					localRecordCode = "00" + localRecordCode;
				if (localRecordCode.length() == 2)
					localRecordCode = "0" + localRecordCode;

				AppLoader.recordCode = localRecordCode;

				// These values from the file overwrite the screen and employee number typed into
				// the fields.
				AppLoader.sessionMode = hfStringArray[2];
				AppLoader.employeeNumber = hfStringArray[1];

				RecordDispatcher.processRecord(
					AppLoader.clientCode,
					AppLoader.recordCode, 
					AppLoader.sessionMode,
					AppLoader.employeeNumber,
					"x"
					);

				// The command is sent only when processRecord left the error flag at 0.
				if (AppLoader.recordErrorFlag == 0) {
					CommandDispatcher2.dispatchCommand(
						AppLoader.clientCode,
						AppLoader.recordCode, 
						AppLoader.sessionMode,
						AppLoader.employeeNumber,
						"x");
				}
			}
			// Reached only after the whole file has been read. On an IOException, neither the log
			// append nor close runs.
			ErrorLogger.log(AppLoader.errorCodeRaw);
			bf.close();
        } catch (IOException | SecurityException e2) {
			readFailed = true;
			} // Missing or unreadable file: nothing is uploaded.

		// Reset even when reading failed.
		AppLoader.retrying = AppState.retrying = AppSettings.retrying = false;

		AppLoader.verbose = false;

		AppLoader.debugMode = false;

		if (readFailed) {
			JOptionPane.showMessageDialog(null, "File could not be read: " + fileName,
					AppLoader.dialogTitle, JOptionPane.ERROR_MESSAGE);
			return;
		}

		try {
			// Open the upload log.
			String errorPath = AppLoader.uploadLogDir + AppLoader.uploadLogName + ".txt";
			// The path is handed over as a file: URI. UnsupportedOperationException is not
			// caught here.
			Desktop.getDesktop().browse(new File(errorPath).toURI());
		} catch (IOException ee) {
			System.err.println("Bad URL for error: " + ee);
		}

		ImageIcon uploadcustomicon = new ImageIcon("icon.gif");
		// This dialog is shown only when the file was read.
		JOptionPane.showOptionDialog(null, "File uploaded", AppLoader.dialogTitle,
				JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, uploadcustomicon,
				AppLoader.closeLabels, AppLoader.closeLabels);
	}

	
}
