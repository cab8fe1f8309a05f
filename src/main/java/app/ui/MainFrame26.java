package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Form frame that edits the RecordParser record fields and writes them back to RecordParser when
 * the run button is pressed.
 */
public final class MainFrame26 extends JFrame implements ActionListener, ItemListener, DocumentListener {
	// becomes 99 once the form has been fully built
	private static int layoutStage;
	private JButton runButton;
	private JTextField nameField;
	private JTextField codeField;
	private JTextField typeField;
	private JTextField dateField;
	private JTextField statusField;
	private JTextField ownerField;
	private JTextField regionField;
	private JTextField labelField;
	private JTextField extraField;
	private JTextField optionField;

	/**
	 * Puts a component in column 1 at row gridy, one row high, with no extra space given to it.
	 */
	private static final void setCellConstraints(GridBagConstraints constraints, int gridy, int gridwidth) {
		constraints.gridx = 1;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = 1;
		constraints.weightx = 0.0D;
		constraints.weighty = 0.0D;
		constraints.weighty = 0.0D;
	}

	/**
	 * Fills each field from the current RecordParser values, lays the form out one component per
	 * row, then shows the frame.
	 */
	public MainFrame26() {
		super(FtpSession.summary);
		this.runButton = new JButton(AppLoader.runButtonText);
		this.nameField = new JTextField(RecordParser.recordName, 30);
		this.codeField = new JTextField(RecordParser.recordCode, 30);
		this.typeField = new JTextField(RecordParser.recordType, 30);
		this.dateField = new JTextField(RecordParser.recordDate, 30);
		this.statusField = new JTextField(RecordParser.recordStatus, 30);
		this.ownerField = new JTextField(RecordParser.recordOwner, 30);
		this.regionField = new JTextField(RecordParser.recordRegion, 30);
		this.labelField = new JTextField(RecordParser.recordLabel, 30);
		// The flag field is one column wide, unlike the 30-column text fields.
		this.extraField = new JTextField(RecordParser.recordExtra, 1);
		this.optionField = new JTextField("N", 1);
		this.setSize(AppLoader.frameWidth, AppLoader.frameHeight);
		// itemStateChanged ignores events until this reaches 99, so events fired while the form is
		// built do not set the change flag.
		layoutStage = 0;
		JPanel namesPanel = new JPanel();
		// Label text comes from FtpSession.names, starting at index 1 and skipping index 2.
		JLabel nameLabel = new JLabel(FtpSession.names[1], JLabel.LEFT);
		JLabel codeLabel = new JLabel(FtpSession.names[3], JLabel.LEFT);
		JLabel typeLabel = new JLabel(FtpSession.names[4], JLabel.LEFT);
		JLabel dateLabel = new JLabel(FtpSession.names[5], JLabel.LEFT);
		JLabel statusLabel = new JLabel(FtpSession.names[6], JLabel.LEFT);
		JLabel ownerLabel = new JLabel(FtpSession.names[7], JLabel.LEFT);
		JLabel regionLabel = new JLabel(FtpSession.names[8], JLabel.LEFT);
		JLabel labelLabel = new JLabel(FtpSession.names[9], JLabel.LEFT);
		JLabel flagLabel = new JLabel(FtpSession.names[10], JLabel.LEFT);
		JPanel formPanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		GridBagLayout gridbag = new GridBagLayout();
		formPanel.setLayout(gridbag);
		formPanel.setBackground(AppLoader.panelBackground);
		// An empty record name means there is no loaded record, so the name and the flag get
		// defaults.
		if (RecordParser.recordName.length() == 0) {
			this.nameField.setText(AppLoader.defaultRecordName);
			this.extraField.setText("N");
		}

		setCellConstraints(gbc, 2, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(nameLabel, gbc);
		formPanel.add(nameLabel);
		setCellConstraints(gbc, 3, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.nameField, gbc);
		formPanel.add(this.nameField);
		// Blank labels act as spacer rows between field groups.
		JLabel whitespace = new JLabel(" ");
		setCellConstraints(gbc, 4, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(whitespace, gbc);
		formPanel.add(whitespace);
		setCellConstraints(gbc, 5, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(codeLabel, gbc);
		formPanel.add(codeLabel);
		setCellConstraints(gbc, 6, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.codeField, gbc);
		formPanel.add(this.codeField);
		whitespace = new JLabel(" ");
		setCellConstraints(gbc, 7, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(whitespace, gbc);
		formPanel.add(whitespace);
		setCellConstraints(gbc, 8, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(typeLabel, gbc);
		formPanel.add(typeLabel);
		setCellConstraints(gbc, 9, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.typeField, gbc);
		formPanel.add(this.typeField);
		whitespace = new JLabel(" ");
		setCellConstraints(gbc, 10, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(whitespace, gbc);
		formPanel.add(whitespace);
		setCellConstraints(gbc, 11, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(dateLabel, gbc);
		formPanel.add(dateLabel);
		setCellConstraints(gbc, 12, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.dateField, gbc);
		formPanel.add(this.dateField);
		whitespace = new JLabel(" ");
		setCellConstraints(gbc, 13, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(whitespace, gbc);
		formPanel.add(whitespace);
		setCellConstraints(gbc, 14, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(statusLabel, gbc);
		formPanel.add(statusLabel);
		setCellConstraints(gbc, 15, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.statusField, gbc);
		formPanel.add(this.statusField);
		whitespace = new JLabel(" ");
		setCellConstraints(gbc, 16, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(whitespace, gbc);
		formPanel.add(whitespace);
		setCellConstraints(gbc, 17, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(ownerLabel, gbc);
		formPanel.add(ownerLabel);
		setCellConstraints(gbc, 18, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.ownerField, gbc);
		formPanel.add(this.ownerField);
		// The region and label rows follow the owner field with no spacer row between them.
		setCellConstraints(gbc, 19, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(regionLabel, gbc);
		formPanel.add(regionLabel);
		setCellConstraints(gbc, 20, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.regionField, gbc);
		formPanel.add(this.regionField);
		setCellConstraints(gbc, 21, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(labelLabel, gbc);
		formPanel.add(labelLabel);
		setCellConstraints(gbc, 22, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.labelField, gbc);
		formPanel.add(this.labelField);
		whitespace = new JLabel(" ");
		setCellConstraints(gbc, 23, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(whitespace, gbc);
		formPanel.add(whitespace);
		setCellConstraints(gbc, 24, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(flagLabel, gbc);
		formPanel.add(flagLabel);
		setCellConstraints(gbc, 25, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.extraField, gbc);
		formPanel.add(this.extraField);
		whitespace = new JLabel(" ");
		// Row numbers jump from 25 to 31 and then to 89; GridBagLayout drops empty rows, so the
		// gaps add no space.
		setCellConstraints(gbc, 31, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(whitespace, gbc);
		formPanel.add(whitespace);
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		buttonPanel.setBackground(AppLoader.panelBackground);
		setCellConstraints(gbc, 89, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		whitespace = new JLabel(" ");
		gridbag.setConstraints(whitespace, gbc);
		formPanel.add(whitespace);
		// The run button is added and listened to only when running is enabled and a run target is
		// set.
		if (AppLoader.runEnabled && AppLoader.resultTarget.length() > 0) {
			this.runButton.addActionListener(this);
			buttonPanel.add(this.runButton);
		}

		buttonPanel.add(new JLabel(" ", JLabel.LEFT));
		setCellConstraints(gbc, 90, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(buttonPanel, gbc);
		formPanel.add(buttonPanel);
		setCellConstraints(gbc, 91, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		whitespace = new JLabel(" ");
		gridbag.setConstraints(whitespace, gbc);
		formPanel.add(whitespace);
		// The toolbar spans two columns, so its row can be wider than the field column.
		setCellConstraints(gbc, 92, 2);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		JToolBar toolBar = new JToolBar();
		ToolBarBuilder.populateAltToolBar(toolBar);
		gridbag.setConstraints(toolBar, gbc);
		formPanel.add(toolBar);
		// From here on, item events count as user edits.
		layoutStage = 99;
		JScrollPane scrollPane = new JScrollPane(formPanel);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel mainPanel = new JPanel();
		// A 1x1 grid makes the scroll pane fill the whole content area.
		mainPanel.setLayout(new GridLayout(1, 1, 0, 0));
		mainPanel.add(scrollPane);
		this.setContentPane(mainPanel);
		this.show();
		// The bounds listener is added after the frame is shown, so showing the frame does not
		// record its size or position.
		this.addComponentListener(new FrameBoundsListener6(this));
	}

	/**
	 * Any text edit marks the data as changed, whether or not the form has finished building.
	 */
	public final void insertUpdate(DocumentEvent event) {
		AppLoader.changeFlag = 1;
	}

	public final void removeUpdate(DocumentEvent event) {
		AppLoader.changeFlag = 1;
	}

	public final void changedUpdate(DocumentEvent event) {
		AppLoader.changeFlag = 1;
	}

	public final void itemStateChanged(ItemEvent event) {
		if (layoutStage == 99) {
			AppLoader.changeFlag = 1;
		}

	}

	/**
	 * Copies every field back into RecordParser, normalises the values, then writes the message
	 * text and shows a dialog.
	 */
	public final void actionPerformed(ActionEvent event) {
		event.getSource();
		String msgText = "";
		RecordParser.recordName = this.nameField.getText();
		RecordParser.recordCode = this.codeField.getText();
		RecordParser.recordType = this.typeField.getText();
		RecordParser.recordDate = this.dateField.getText();
		RecordParser.recordStatus = this.statusField.getText();
		RecordParser.recordOwner = this.ownerField.getText();
		RecordParser.recordRegion = this.regionField.getText();
		RecordParser.recordLabel = this.labelField.getText();
		RecordParser.recordExtra = this.extraField.getText();
		// A non-empty status always ends with one slash; "ab" becomes "ab/", while an empty status
		// stays empty.
		if (RecordParser.recordStatus.length() > 0 && !RecordParser.recordStatus.endsWith("/")) {
			RecordParser.recordStatus = RecordParser.recordStatus + "/";
		}

		// An empty flag is stored as "N", the same default used for a new record.
		if (RecordParser.recordExtra.length() == 0) {
			RecordParser.recordExtra = "N";
		}

		this.optionField.getText();
		// The message stays empty unless this check on wf.txt in the base directory passes.
		if (PathCheck.exists(AppConfig.baseDirPbin + "wf.txt")) {
			msgText = RemoteValueSafeDecoder.decodeRemoteValueSafe("wf.txt");
		}

		TextSink.write(msgText);
		InfoDialog.show(" ");
	}
}
