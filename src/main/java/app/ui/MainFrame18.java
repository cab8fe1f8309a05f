/*
 * Builds the main application window as one GridBagLayout panel, styled from AppLoader fonts and
 * colours: header text, an optional help button, three text lines, an exit button, elapsed-time
 * and pending-count labels, and a help toolbar. Document events reaching the frame, and combo item
 * events after construction, set AppLoader.changedFlag to 1. itemStateFlag stays 0 while the
 * constructor runs and becomes 99 at its end, which is what separates setup events from user
 * changes. Each button action copies the code and user fields into AppLoader. Only the exit button
 * goes on to save session files, remove temporary files and end the program.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class MainFrame18 extends JFrame implements ActionListener,
		ItemListener, DocumentListener {
	// set to 99 once the frame is built, so later item changes mark the form as changed
	private static int itemStateFlag;
	private JButton okButton;
	private JButton cancelButton;
	private JButton exitButton;
	private JButton helpButton;
	private JTextField userField;
	private JTextField codeField;
	private JComboBox firstCombo;
	private JComboBox secondCombo;
	private JComboBox thirdCombo;
	private JComboBox fourthCombo;
	private JComboBox fifthCombo;
	private JTextField noteField;
	private JLabel line1Label;
	private JLabel line2Label;
	private JLabel line3Label;

	/**
	 * Sets only the cell, span and weight fields; fill, anchor, ipadx and ipady carry over from
	 * earlier uses of the shared constraints object, which is why most calls are followed by
	 * explicit fill and anchor settings.
	 */
	private static void setGridBagFields(GridBagConstraints constraints, int gridx,
			int gridy, int gridwidth, int gridheight, int weightx, int weighty) {
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = gridheight;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
	}

	/**
	 * All three document callbacks only set changedFlag to 1; nothing in this class clears it
	 * again.
	 */
	@Override
	public final void insertUpdate(DocumentEvent event) {
		AppLoader.changedFlag = 1;
	}

	@Override
	public final void removeUpdate(DocumentEvent event) {
		AppLoader.changedFlag = 1;
	}

	@Override
	public final void changedUpdate(DocumentEvent event) {
		AppLoader.changedFlag = 1;
	}

	public MainFrame18() {
		super(AquiPageLoader.pageType);
		this.okButton = new JButton(AppLoader.textSh);
		this.cancelButton = new JButton(AppLoader.textSi);
		this.exitButton = new JButton(AppLoader.textSq);
		this.helpButton = new JButton(AppLoader.textRs);
		this.userField = new JTextField(AppLoader.userText, AppLoader.entryFieldColumns);
		this.codeField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
		// The fourth and fifth combos are both built from the same array, StringTable61.table.
		this.firstCombo = new JComboBox(StringTable19.table);
		this.secondCombo = new JComboBox(StringTable24.table);
		this.thirdCombo = new JComboBox(StringTable22.table);
		this.fourthCombo = new JComboBox(StringTable61.table);
		this.fifthCombo = new JComboBox(StringTable61.table);
		// Labels are read at indexes 0 to 6 in this constructor, so AquiPageLoader.labels needs at
		// least seven entries.
		this.line1Label = new JLabel(AquiPageLoader.labels[0], JLabel.LEFT);
		this.line2Label = new JLabel(
				AquiPageLoader.labels[1] + " " + AppConfig.productName, JLabel.LEFT);
		this.line3Label = new JLabel(AquiPageLoader.labels[2], JLabel.LEFT);
		new JLabel("  ", JLabel.LEFT);
		this.noteField = new JTextField("", 10);
		// Listeners are attached while itemStateFlag is 0, so item events before the end of the
		// constructor leave changedFlag untouched.
		this.firstCombo.addItemListener(this);
		this.secondCombo.addItemListener(this);
		this.thirdCombo.addItemListener(this);
		this.fourthCombo.addItemListener(this);
		this.fifthCombo.addItemListener(this);
		itemStateFlag = 0;
		this.codeField.setText(AppLoader.sessionMode);
		// Parts 0, 3 and 4 are used, so splitElapsed must return at least five entries; with parts
		// "2", "15" and "30" the label reads "2 labels[3] 15 labels[4] 30 labels[5]".
		String[] elapsedParts = ElapsedTime.splitElapsed(AppLoader.startMillis);
		JLabel elapsedLabel = new JLabel(
				elapsedParts[0] + " " + AquiPageLoader.labels[3] + " " + elapsedParts[3] + " "
						+ AquiPageLoader.labels[4] + " " + elapsedParts[4] + " "
						+ AquiPageLoader.labels[5],
				JLabel.LEFT);
		JLabel pendingLabel = new JLabel(
				AquiPageLoader.labels[6] + " " + AppLoader.pendingCount);
		new JLabel(AppLoader.firstFieldRowIcon);
		// headerText is fixed here; the later assignment of a single space to spacerText in
		// actionPerformed affects only frames built afterwards.
		String headerText = AppSettings.displayMap.get("aqui") + AppLoader.spacerText;
		itemStateFlag = 0;
		this.codeField.setText(AppLoader.sessionMode);
		JPanel panel = new JPanel();
		GridBagConstraints constraints = new GridBagConstraints();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBackground(AppLoader.panelColor);
		this.helpButton.setMargin(
				new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
		new JLabel(AppLoader.verticalFillerIcon);
		new JLabel(AppLoader.verticalFillerIcon);
		new JLabel(AppLoader.leftHeaderIcon1);
		new JLabel(AppLoader.leftHeaderIcon2);
		new JLabel(AppLoader.rightHeaderIcon1);
		new JLabel(AppLoader.rightHeaderIcon2);
		JLabel infoLabel1 = new JLabel(AppLoader.textRa, JLabel.LEFT);
		JLabel infoLabel2 = new JLabel(AppLoader.textRb, JLabel.LEFT);
		JLabel titleLabel = new JLabel(AppLoader.textZA, JLabel.CENTER);
		this.userField.setFont(AppLoader.leadFieldFont);
		this.userField
				.setForeground(AppLoader.dataFieldForeground);
		// In read-only mode the user field is made non-editable and keeps its default background;
		// otherwise it stays editable and gets dataFieldBackground.
		if (AppLoader.readOnly) {
			this.userField.setEditable(false);
		} else {
			this.userField
					.setBackground(AppLoader.dataFieldBackground);
		}

		titleLabel.setFont(AppLoader.headerCentreLabelFont);
		titleLabel.setForeground(AppLoader.zaLabelForeground);
		titleLabel.setBackground(AppLoader.zaLabelBackground);
		this.codeField.setFont(AppLoader.sessionModeFieldFont);
		this.codeField
				.setForeground(AppLoader.textForeground);
		this.codeField
				.setBackground(AppLoader.textBackground);
		infoLabel1.setFont(AppLoader.leftHeaderLabelFont);
		infoLabel1.setForeground(AppLoader.label2Foreground);
		infoLabel1.setBackground(AppLoader.label2Background);
		infoLabel2.setFont(AppLoader.rightHeaderLabelFont);
		infoLabel2.setForeground(AppLoader.label3Foreground);
		infoLabel2.setBackground(AppLoader.label3Background);
		this.okButton.setFont(AppLoader.leftHeaderButtonFont);
		this.okButton
				.setForeground(AppLoader.button1Foreground);
		this.okButton
				.setBackground(AppLoader.button1Background);
		this.cancelButton.setFont(AppLoader.rightHeaderButtonFont);
		this.cancelButton.setForeground(
				AppLoader.button2Foreground);
		this.cancelButton.setBackground(
				AppLoader.button2Background);
		// okButton and cancelButton get the same horizontal margins as helpButton; their clicks
		// reach actionPerformed, which for them only stores the field values.
		this.okButton.setMargin(
				new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
		this.cancelButton.setMargin(
				new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
		this.okButton.addActionListener(this);
		this.cancelButton.addActionListener(this);
		this.exitButton.setFont(AppLoader.programExitButtonFont);
		this.exitButton.setForeground(
				AppLoader.button3Foreground);
		this.exitButton.setBackground(
				AppLoader.button3Background);
		new JLabel(AppLoader.verticalFillerIcon);
		new JLabel(AppLoader.captionSpacerIcon);
		new JLabel(AppLoader.captionSpacerIcon);
		new JLabel(" ");
		new JLabel(AppState.userCode);
		new JLabel(AppLoader.statusLine);
		// This first call is overwritten by the next one except for ipadx, which then stays
		// titleLabelPadX for every later component because the constraints object is reused.
		setGridBagFields(constraints, 0, 3, AppLoader.fullRowSpan, 1, 0,
				0);
		constraints.ipadx = AppLoader.titleLabelPadX;
		// Rows 3 and 4 in column 0 hold two-space labels as vertical gaps, each with weights 10
		// and 5.
		setGridBagFields(constraints, 0, 3, 1, 1, 10, 5);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel gapLabel = new JLabel("  ", JLabel.LEFT);
		layout.setConstraints(gapLabel, constraints);
		panel.add(gapLabel);
		setGridBagFields(constraints, 0, 4, 1, 1, 10, 5);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		gapLabel = new JLabel("  ", JLabel.LEFT);
		layout.setConstraints(gapLabel, constraints);
		panel.add(gapLabel);
		// Row 5 from column 4, nine columns wide, holds a panel with the header text and two blank
		// labels, aligned together by LabelAligner before being added.
		setGridBagFields(constraints, 4, 5, 9, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.ipady = 0;
		JPanel headerPanel;
		(headerPanel = new JPanel()).setBackground(AppLoader.panelColor);
		JLabel textLabel = new JLabel(headerText, JLabel.LEFT);
		JLabel blankLabel1 = new JLabel(" ");
		JLabel blankLabel2 = new JLabel(" ");
		LabelAligner.alignLabels(textLabel, blankLabel1, blankLabel2);
		headerPanel.add(textLabel);
		headerPanel.add(blankLabel1);
		headerPanel.add(blankLabel2);
		layout.setConstraints(headerPanel, constraints);
		panel.add(headerPanel);
		constraints.ipady = 0;
		// Added only when helpFlag is nonzero, at row 5 from column 10 with the NORTHWEST anchor
		// carried over; a click reaches both this frame's actionPerformed and HelpAction2, which
		// shows the dialog.
		if (AppLoader.helpFlag != 0) {
			setGridBagFields(constraints, 10, 5, 9, 1, 10, 0);
			constraints.fill = GridBagConstraints.NONE;
			this.helpButton.setToolTipText(AppLoader.textUd);
			this.helpButton.addActionListener(this);
			this.helpButton.addActionListener(new HelpAction2());
			layout.setConstraints(this.helpButton, constraints);
			panel.add(this.helpButton);
		}

		// Row 6 is a blank spacer; rows 7 and 8, starting at column 1, then hold the first two
		// text lines in fontQg and labelForeground.
		setGridBagFields(constraints, 0, 6, 1, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		textLabel = new JLabel(" ");
		layout.setConstraints(textLabel, constraints);
		panel.add(textLabel);
		setGridBagFields(constraints, 1, 7, 2, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		this.line1Label.setFont(AppLoader.fontQg);
		layout.setConstraints(this.line1Label, constraints);
		this.line1Label
				.setForeground(AppLoader.labelForeground);
		panel.add(this.line1Label);
		setGridBagFields(constraints, 1, 8, 2, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		this.line2Label.setFont(AppLoader.fontQg);
		layout.setConstraints(this.line2Label, constraints);
		this.line2Label
				.setForeground(AppLoader.labelForeground);
		panel.add(this.line2Label);
		MainFrame18 frame = this;
		// Only when helpFlag is nonzero and modeSelector is 0 does noteField get
		// pendingForeground; any other value leaves its colour unchanged.
		if (AppLoader.helpFlag != 0) {
			switch (AppLoader.modeSelector) {
			case 0:
				frame.noteField
						.setForeground(AppLoader.pendingForeground);
			default:
			}
		}

		// The exit button sits at column 1, row 80, with zero weights; empty rows between 8 and 80
		// take no height in GridBagLayout, so the large row numbers only fix order.
		setGridBagFields(constraints, 1, 80, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		this.exitButton.addActionListener(this);
		layout.setConstraints(this.exitButton, constraints);
		panel.add(this.exitButton);
		setGridBagFields(constraints, 0, 81, 1, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		textLabel = new JLabel(" ");
		layout.setConstraints(textLabel, constraints);
		panel.add(textLabel);
		// Rows 81 to 83 add a blank line, the third text line and the elapsed-time label;
		// line3Label gets fontQg but keeps its default foreground.
		setGridBagFields(constraints, 3, 82, 2, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		this.line3Label.setFont(AppLoader.fontQg);
		layout.setConstraints(this.line3Label, constraints);
		panel.add(this.line3Label);
		setGridBagFields(constraints, 3, 83, 4, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		elapsedLabel.setFont(AppLoader.fontQg);
		layout.setConstraints(elapsedLabel, constraints);
		panel.add(elapsedLabel);
		// The pending-count label is placed at row 84 only for a positive pendingCount; zero or a
		// negative count leaves that row empty.
		if (AppLoader.pendingCount > 0) {
			setGridBagFields(constraints, 1, 84, 4, 1, 10, 0);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.NORTHWEST;
			pendingLabel.setFont(AppLoader.fontQg);
			layout.setConstraints(pendingLabel, constraints);
			panel.add(pendingLabel);
		}

		setGridBagFields(constraints, 1, 86, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel = new JLabel("  ", JLabel.LEFT);
		layout.setConstraints(spacerLabel, constraints);
		panel.add(spacerLabel);
		// The toolbar, filled by ToolbarBuilder, spans five columns and four rows starting at row
		// 92.
		setGridBagFields(constraints, 1, 92, 5, 4, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JToolBar toolBar;
		ToolbarBuilder.buildHelpToolbar(toolBar = new JToolBar());
		layout.setConstraints(toolBar, constraints);
		panel.add(toolBar);
		// Weight 999 on the last row makes it take almost all spare vertical space, keeping
		// everything above pressed to the top of the window.
		setGridBagFields(constraints, 0, 99, 1, 1, 10, 999);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		spacerLabel = new JLabel(" ", JLabel.LEFT);
		layout.setConstraints(spacerLabel, constraints);
		panel.add(spacerLabel);
		// Set only after every component is built, so from here on combo item events count as user
		// changes.
		itemStateFlag = 99;
		this.setContentPane(panel);
		// From here, moves and resizes of this frame update AppLoader's tracked position and size
		// and raise its moved and resized flags.
		this.addComponentListener(new FrameBoundsListener(this));
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		// Before construction finishes, the flag is 0 and events are dropped; afterwards every
		// selection or deselection sets changedFlag to 1.
		if (itemStateFlag == 99) {
			AppLoader.changedFlag = 1;
		}

	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		String code;
		// The code is cut to its first four characters, so "ABCDEF" becomes "ABCD"; shorter text
		// passes unchanged.
		if ((code = this.codeField.getText()).length() > 4) {
			code = code.substring(0, 4);
		}

		AppLoader.sessionMode = code;
		CodeValidator.validate(code);
		// Storing the cut code again after validate leaves sessionMode holding it even if validate
		// changes that field.
		AppLoader.sessionMode = code;
		AppLoader.userText = this.userField.getText();
		String lockValue = "x";
		AppLoader.spacerText = " ";
		// The log-off mail goes out only for the exit button, and only when emailFlag and
		// dataDirReady are both true; it carries the user code and both IP values.
		if (source == this.exitButton && AppState.emailFlag
				&& AppState.dataDirReady) {
			SmtpMailer.send(AppConfig.mailHost, AppConfig.mailAddress,
					"Quser " + AppState.userCode + " Admin logged off",
					"Email generated on " + AppLoader.textKA + "  IP FULL IP address "
							+ AppLoader.fullIp + "  IP host IP ADDRESS " + AppLoader.hostIp
							+ "  i version number " + "372.0");
		}

		// Exit order is lock file with value "x", sessionMode "iden", usage record, notice, help
		// URL, file removal, result file, then System.exit(0); any step placed after System.exit
		// would never run.
		if (source == this.exitButton) {
			LockFileSaver.saveLock(AppLoader.lockPath, AppLoader.lockName, lockValue);
			AppLoader.sessionMode = "iden";
			UsageRecordWriter.saveUsage();
			NoticeWriter.writeNotice();
			HelpUrlLauncher.launchHelpUrl();
			FileRemover.remove(AppConfig.pbinDir + "/" + AppConfig.tempTextFile);
			FileRemover.remove(AppConfig.pbinDir + "/" + AppConfig.tempFileBg);
			FileRemover.remove(AppConfig.pbinDir + "/" + AppConfig.tempFileBh);
			FileRemover.remove(AppConfig.pbinDir + "/" + AppConfig.tempFileBi);
			FileRemover.remove(AppConfig.pbinDir + "/" + AppConfig.tempFileBj);
			FileRemover.remove(AppConfig.pbinDir + "/" + AppConfig.tempFileBk);
			FileRemover.remove(AppConfig.pbinDir + "/" + AppConfig.tempFileBl);
			FileRemover.remove(AppConfig.pbinDir + "/" + AppConfig.tempFileBm);
			// From here the names are appended to baseDirPbin with no '/' added, unlike the
			// pbinDir paths above; both .txt and .csv forms of the AY and AZ reports are removed.
			FileRemover.remove(AppConfig.baseDirPbin + AppConfig.tempFileBa);
			FileRemover.remove(AppConfig.baseDirPbin + AppConfig.reportNameAY + ".txt");
			FileRemover.remove(AppConfig.baseDirPbin + AppConfig.reportNameAY + ".csv");
			FileRemover.remove(AppConfig.baseDirPbin + AppConfig.reportNameAZ + ".txt");
			FileRemover.remove(AppConfig.baseDirPbin + AppConfig.reportNameAZ + ".csv");
			ResultWriter.writeResult();
			System.exit(0);
		}

	}
}
