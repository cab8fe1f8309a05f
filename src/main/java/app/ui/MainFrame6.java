/*
 * Builds a scrollable Swing form window from static data in ConnB and settings in AppLoader, then
 * reacts to edits and button presses. The constructor lays out a header, optional status and retry
 * buttons, and up to sixteen data rows on one shared GridBagLayout; each row is skipped when its
 * ConnB.itemTypes entry is "X". Text-field edits and item events come back to this frame's own
 * listener methods, which set AppLoader.dirtyFlag, and six check boxes copy their state as "Y" or
 * "N" into text fields that are not placed on the form. On the save button, actionPerformed writes
 * every row into the ConnB.slotSpec fields, builds a semicolon-joined spec, sends or exports it,
 * then opens a fresh MainFrame6 from the updated static state and hides and disposes frames. The
 * static initStage, set to 99 at the end of the constructor, lets check-box events mark the form
 * dirty once building is done.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class MainFrame6 extends JFrame implements ActionListener,
														ItemListener,
														DocumentListener  {
	
	/**
	 * Data-row text fields, each started from a ConnB value with its column count taken from
	 * ConnB.itemLengths at the same item index. Item index i is drawn on grid row i + 7, so
	 * itemLengths[0] sizes row 7; index 1 (grid row 8) is the combo box, whose width uses
	 * itemLengths[1] later.
	 */
	private JTextField
		row7Field = new JTextField(ConnB.currentValue0,
							ConnB.itemLengths[0]),
		row9Field = new JTextField(ConnB.slotResult2,
							ConnB.itemLengths[2]),
		row10Field = new JTextField(ConnB.slotResult3,
							ConnB.itemLengths[3]),
		row11Field = new JTextField(ConnB.slotResult4,
							ConnB.itemLengths[4]),
		row12Field = new JTextField(ConnB.slotResult5,
							ConnB.itemLengths[5]),
		row13Field = new JTextField(ConnB.slotResult6,
							ConnB.itemLengths[6]),
		row14Field = new JTextField(ConnB.slotResult7,
							ConnB.itemLengths[7]),
		row15Field = new JTextField(ConnB.slotResult8,
							ConnB.itemLengths[8]),
		row16Field = new JTextField(ConnB.slotResult9,
							ConnB.itemLengths[9]),
		row17Field = new JTextField(ConnB.slotResult10,
							ConnB.itemLengths[10]),
		row18Field = new JTextField(ConnB.slotResult11,
							ConnB.itemLengths[11]),
		row19Field = new JTextField(ConnB.slotResult12,
							ConnB.itemLengths[12]),
		row20Field = new JTextField(ConnB.slotResult13,
							ConnB.itemLengths[13]),
		row21Field = new JTextField(ConnB.slotResult14,
							ConnB.itemLengths[14]),
		row22Field = new JTextField(ConnB.slotResult15,
							ConnB.itemLengths[15]);

	/**
	 * Top-panel and action buttons; the refresh and retry buttons show icons rather than text.
	 */
	private JButton okButton = new JButton(AppLoader.textSh),
					cancelButton = new JButton(AppLoader.textSi),
					saveButton = new JButton(AppLoader.saveButtonText),
					refreshButton = new JButton(AppLoader.refreshIcon),
					retryButton = new JButton(AppLoader.retryIcon),
					reportButton = new JButton(AppLoader.reportButtonText);

	/**
	 * Check boxes that stand in for items 6, 7, 8, 11, 12 and 13 (grid rows 13, 14, 15, 18, 19,
	 * 20); itemStateChanged keeps row13Field, row14Field, row15Field, row18Field, row19Field and
	 * row20Field in step with them.
	 */
	private JCheckBox flagBox1 = new JCheckBox(),
							flagBox2 = new JCheckBox(),
							flagBox3 = new JCheckBox(),
							flagBox4 = new JCheckBox(),
							flagBox5 = new JCheckBox(),
							flagBox6 = new JCheckBox();

	/**
	 * Raw-typed combo box for item index 1; the save action casts its selected item to String
	 * before parsing a key from it.
	 */
	private JComboBox choiceBox = new JComboBox<>(StringTable19.table);

	/**
	 * Name and code fields of the top panels; actionPerformed reads both on every button press and
	 * writes them back to AppLoader.nameInit and AppLoader.sessionMode, so a rebuilt frame starts
	 * with the last values.
	 */
	private JTextField
		nameField = new JTextField(AppLoader.nameInit, AppLoader.nameFieldColumns),
		codeField = new JTextField(AppLoader.sessionMode, AppLoader.codeFieldColumns);

	// Labels of the data entry rows
	private JLabel row7Label = new JLabel(ConnB.itemNames[0],
									SwingConstants.LEFT),
					row8Label = new JLabel(ConnB.itemNames[1],
									SwingConstants.LEFT),
					row9Label = new JLabel(ConnB.itemNames[2],
									SwingConstants.LEFT),
					row10Label = new JLabel(ConnB.itemNames[3],
									SwingConstants.LEFT),
					row11Label = new JLabel(ConnB.itemNames[4],
									SwingConstants.LEFT),
					row12Label = new JLabel(ConnB.itemNames[5],
									SwingConstants.LEFT),
					row13Label = new JLabel(HtmlText
									.toHtml(ConnB.itemNames[6]),
									SwingConstants.LEFT),
					row14Label = new JLabel(HtmlText
									.toHtml(ConnB.itemNames[7]),
									SwingConstants.LEFT),
					row15Label = new JLabel(HtmlText
									.toHtml(ConnB.itemNames[8]),
									SwingConstants.LEFT),
					row16Label = new JLabel(ConnB.itemNames[9],
									SwingConstants.LEFT),
					row17Label = new JLabel(ConnB.itemNames[10],
									SwingConstants.LEFT),
					row18Label = new JLabel(HtmlText
									.toHtml(ConnB.itemNames[11]),
									SwingConstants.LEFT),
					row19Label = new JLabel(HtmlText
									.toHtml(ConnB.itemNames[12]),
									SwingConstants.LEFT),
					row20Label = new JLabel(HtmlText
									.toHtml(ConnB.itemNames[13]),
									SwingConstants.LEFT),
					row21Label = new JLabel(ConnB.itemNames[14],
									SwingConstants.LEFT),
					row22Label = new JLabel(ConnB.itemNames[15],
									SwingConstants.LEFT);

	/**
	 * Static, so it is shared by every MainFrame6 instance. It is set to 0 partway through the
	 * constructor and to 99 at its end, and itemStateChanged marks the form dirty only when it is
	 * 99.
	 */
	private static int initStage;



	//  Set the gridbag layout fields
	private static void setGridCell(
		GridBagConstraints gbc,
		int colX,
		int rowY,
		int width,
		int wX,
		int wY) 
	{
		// Only these six constraint fields are set; fill, anchor, insets, ipadx and ipady keep
		// whatever the previous caller left in the shared object, which is why every caller sets
		// fill and anchor right after. The int weights widen to the double fields, and gridheight
		// is always 1.
		gbc.gridx = colX;
		gbc.gridy = rowY;
		gbc.gridwidth = width;
		gbc.gridheight = 1;
		gbc.weightx = wX;
		gbc.weighty = wY;
	}



	/**
	 * Order matters here: listeners are attached before the check boxes are set, so their initial
	 * selection already writes "Y" into the linked text fields, and the dirty flag set by those
	 * construction-time events is cleared near the end.
	 */
	public MainFrame6() {

		// ConnB.pathTag becomes the window title.
		super(ConnB.pathTag);

		JLabel instructionA = new JLabel(ConnB.slotSpec0,
											SwingConstants.LEFT);

		// Add listeners
		row7Field.getDocument().addDocumentListener(this);
		// Every data text field reports to this frame, so any text change, including the setText
		// calls made by itemStateChanged, sets AppLoader.dirtyFlag to 1.
		row9Field.getDocument().addDocumentListener(this);
		row10Field.getDocument().addDocumentListener(this);
		row11Field.getDocument().addDocumentListener(this);
		row12Field.getDocument().addDocumentListener(this);
		row13Field.getDocument().addDocumentListener(this);
		row14Field.getDocument().addDocumentListener(this);
		row15Field.getDocument().addDocumentListener(this);
		row16Field.getDocument().addDocumentListener(this);
		row17Field.getDocument().addDocumentListener(this);
		row18Field.getDocument().addDocumentListener(this);
		row19Field.getDocument().addDocumentListener(this);
		row20Field.getDocument().addDocumentListener(this);
		row21Field.getDocument().addDocumentListener(this);
		row22Field.getDocument().addDocumentListener(this);

		// The combo box shares itemStateChanged with the check boxes; since it matches none of
		// them there, its changes only mark the form dirty.
		choiceBox.addItemListener(this);

		// With editing off, all fifteen text fields become read-only; the check boxes are left
		// enabled.
		if (!AppLoader.formEditable) {
			row7Field.setEditable(false);
			row9Field.setEditable(false);
			row10Field.setEditable(false);
			row11Field.setEditable(false);
			row12Field.setEditable(false);
			row13Field.setEditable(false);
			row14Field.setEditable(false);
			row15Field.setEditable(false);
			row16Field.setEditable(false);
			row17Field.setEditable(false);
			row18Field.setEditable(false);
			row19Field.setEditable(false);
			row20Field.setEditable(false);
			row21Field.setEditable(false);
			row22Field.setEditable(false);
		}

		if (!AppLoader.formEditable) 
		 	choiceBox.setEnabled(false);


		flagBox1.addItemListener(this);
		flagBox2.addItemListener(this);
		flagBox3.addItemListener(this);
		flagBox4.addItemListener(this);
		flagBox5.addItemListener(this);
		flagBox6.addItemListener(this);

		// A box starts checked only when the stored value is exactly "Y"; any other text, such as
		// "N", "y" or an empty string, leaves it unchecked. Checking it fires itemStateChanged,
		// which writes "Y" back into row13Field.
		if (ConnB.slotResult6.equals("Y"))
			flagBox1.setSelected(true);
		else
			flagBox1.setSelected(false);

		if (ConnB.slotResult7.equals("Y"))
			flagBox2.setSelected(true);
		else
			flagBox2.setSelected(false);

		if (ConnB.slotResult8.equals("Y"))
			flagBox3.setSelected(true);
		else
			flagBox3.setSelected(false);

		if (ConnB.slotResult11.equals("Y"))
			flagBox4.setSelected(true);
		else
			flagBox4.setSelected(false);

		if (ConnB.slotResult12.equals("Y"))
			flagBox5.setSelected(true);
		else
			flagBox5.setSelected(false);

		if (ConnB.slotResult13.equals("Y"))
			flagBox6.setSelected(true);
		else
			flagBox6.setSelected(false);



		//
		// Set title and logo
		//

		JLabel headerLabel = new JLabel(AppLoader.headerIcon);




		// menu
		String windowSpec = "conb";


		// Banner text shown in the separation row; bannerSuffix is reset to a single space by
		// actionPerformed before the next frame is built.
		String uIdInfo = AppLoader.bannerText + AppLoader.bannerSuffix;
		// A value of 99 left by an earlier frame stays in place until this line, so check-box
		// events above can still set dirtyFlag; that flag is cleared again once building ends.
		initStage = 0;

		codeField.setText(AppLoader.sessionMode);



		// Content pane
		JPanel contentPane = new JPanel();
		// One constraints object is reused for every cell; this works because
		// GridBagLayout.setConstraints stores its own copy, so later edits to gbc do not move
		// components already placed.
		GridBagConstraints gbc = new GridBagConstraints();
		GridBagLayout gbl = new GridBagLayout();

		contentPane.setLayout(gbl);

		contentPane.setBackground(AppLoader.panelBackground);
		contentPane.setForeground(AppLoader.labelForeground);


		//  Button margins
		ComponentStyler.styleButtonAlt(reportButton, refreshButton, retryButton);

		// welcome
		JLabel welcomeLabel1 = new JLabel(AppLoader.spacerIcon);
		new JLabel(AppLoader.spacerIcon);
		JLabel welcomeLabel3 = new JLabel(AppLoader.nameSpacerIcon);
		JLabel welcomeLabel4 = new JLabel(AppLoader.okSpacerIcon);
		JLabel welcomeLabel5 = new JLabel(AppLoader.codeSpacerIcon);
		JLabel welcomeLabel6 = new JLabel(AppLoader.cancelSpacerIcon);


		// Name fields
		JLabel nameLabel1 = new JLabel(AppLoader.textRa,
												SwingConstants.LEFT);
		JLabel infoTitleLabel = new JLabel(AppLoader.titleText,
												SwingConstants.CENTER);
		nameField.setFont(AppLoader.nameFont);
		nameField.setForeground(AppLoader.hintForeground);
		// Either the name field is made read-only or it gets the hint background, never both.
		if (AppLoader.hintReadOnly)
			nameField.setEditable(false);
		else
			nameField.setBackground(AppLoader.hintBackground);

		infoTitleLabel.setFont(AppLoader.titleFont);
		infoTitleLabel.setForeground(AppLoader.titleForeground);
		infoTitleLabel.setBackground(AppLoader.titleBackground);

		codeField.setFont(AppLoader.codeFont);
		codeField.setForeground(AppLoader.codeForeground);
		codeField.setBackground(AppLoader.codeBackground);


		// system entry fields
		JLabel sysEntLabel2 = new JLabel(AppLoader.textRb,
											SwingConstants.LEFT);

		nameLabel1.setFont(AppLoader.nameLabelFont);
		nameLabel1.setForeground(AppLoader.hint1Foreground);
		nameLabel1.setBackground(AppLoader.hint1Background);

		sysEntLabel2.setFont(AppLoader.codeLabelFont);
		sysEntLabel2.setForeground(AppLoader.hint2Foreground);
		sysEntLabel2.setBackground(AppLoader.hint2Background);


		// OK button
		okButton.setFont(AppLoader.okButtonFont);
		okButton.setForeground(AppLoader.reportForeground);
		okButton.setBackground(AppLoader.reportBackground);


		cancelButton.setFont(AppLoader.cancelButtonFont);
		cancelButton.setForeground(AppLoader.cancelForeground);
		cancelButton.setBackground(AppLoader.cancelBackground);

		// Both top buttons get zero vertical margin and the same configured side margins.
		okButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
		cancelButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

		// Both buttons route to actionPerformed, which tells them apart by event source.
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);


		// data entry button
		saveButton.setFont(AppLoader.saveButtonFont);
		saveButton.setForeground(AppLoader.saveForeground);
		saveButton.setBackground(AppLoader.saveBackground);

		new JLabel(AppLoader.spacerIcon);

		// data entry
		JLabel itemLabelA = new JLabel(AppLoader.fieldGapIcon),
					itemLabelB = new JLabel(AppLoader.fieldGapIcon),
					itemLabelC = new JLabel(AppLoader.fieldGapIcon),
					itemLabelD = new JLabel(AppLoader.fieldGapIcon),
					itemLabelE = new JLabel(AppLoader.fieldGapIcon),
					itemLabelF = new JLabel(AppLoader.fieldGapIcon),
					itemLabelG = new JLabel(AppLoader.fieldGapIcon),
					itemLabelH = new JLabel(AppLoader.fieldGapIcon),
					itemLabelI = new JLabel(AppLoader.fieldGapIcon),
					itemLabelJ = new JLabel(AppLoader.fieldGapIcon),
					itemLabelK = new JLabel(AppLoader.fieldGapIcon),
					itemLabelL = new JLabel(AppLoader.fieldGapIcon),
					itemLabelM = new JLabel(AppLoader.fieldGapIcon),
					itemLabelN = new JLabel(AppLoader.fieldGapIcon),
					itemLabelO = new JLabel(AppLoader.fieldGapIcon);
	
		JLabel blankLabel = new JLabel(" ");
	
		new JLabel(AppLoader.spacerText);
	
		JLabel footerLabel = new JLabel(AppLoader.footerText);

		//******************************
		//  Name field, title, code and
		//  buttons at top of dialog.
		//******************************



		// User title and name
		// A panel
		JPanel namePanel = new JPanel();
		// Left-aligned flow with no gaps; the spacer icons added between components supply the
		// spacing.
		namePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		namePanel.setBackground(AppLoader.topPanelBackground);


		nameLabel1.setFont(AppLoader.nameLabelFont);
		nameLabel1.setForeground(AppLoader.hint1Foreground);
		nameLabel1.setBackground(AppLoader.hint1Background);


		nameField.setMargin(new Insets(0, 0, 0, 0));

		namePanel.add(nameField);

		namePanel.add(welcomeLabel3);


		namePanel.add(nameLabel1);

		namePanel.add(welcomeLabel4);


		// Add buttons
		namePanel.add(okButton);

		// add to content pane
		setGridCell(gbc,
			0,  
			0,
			4,
			0,
			0);
		// Insets set once here stay zero for every later cell, since nothing else assigns them.
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// Cell (0,0) spanning four columns, pinned to the top-left corner.
		gbl.setConstraints(namePanel, gbc);
		contentPane.add(namePanel);



		// User info title and code
		// A panel
		JPanel titlePanel = new JPanel();
		// Second top panel holding the code label, code field and cancel button.
		titlePanel.setLayout(new FlowLayout(FlowLayout.LEFT,
												0, 0));
		titlePanel.setBackground(AppLoader.secondPanelBackground);

		titlePanel.add(sysEntLabel2);

		titlePanel.add(welcomeLabel5);


		codeField.setMargin(new Insets(0, 0, 0, 0));

		titlePanel.add(codeField);

		titlePanel.add(welcomeLabel6);



		titlePanel.add(cancelButton);

		// add to content pane
		setGridCell(gbc,
			0,  
			0,
			AppLoader.gridColumns,
			0,
			0);
		// Shares cell (0,0) with namePanel but spans gridColumns and anchors NORTHEAST, so it is
		// drawn at the right edge while namePanel stays at the left.
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbl.setConstraints(titlePanel, gbc);
		contentPane.add(titlePanel);


// Show menu ID
if (AppLoader.showMenuId) {
	// Add to content pane
	setGridCell(gbc,
		0,
		1,
		AppLoader.gridColumns,
		0,
		0);
	// Shown only when showMenuId is set; the label displays the fixed menu id string in row 1.
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	JLabel menuIdLabel = new JLabel(windowSpec, SwingConstants.LEFT);
	menuIdLabel.setFont(AppLoader.menuIdFont);
	menuIdLabel.setForeground(AppLoader.modeForeground);
	menuIdLabel.setBackground(AppLoader.modeBackground);
	gbl.setConstraints(menuIdLabel, gbc);
	contentPane.add(menuIdLabel);
}


		//******************************
		//  Separation
		//******************************

		// Add to content pane

		gbc.ipadx = 0;



		// Row 5 holds the banner panel; the report/refresh and retry panels below reuse the same
		// cell with a SOUTHEAST anchor so they sit at the other corner.
		setGridCell(gbc,
			0,
			5,
			AppLoader.gridColumns,
			0,
			0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.ipady = 0;

		// The labels go in a panel
		JPanel blankPanel0 = new JPanel();
		blankPanel0.setBackground(AppLoader.panelBackground);

		JLabel uIdLabel = new JLabel(uIdInfo, SwingConstants.LEFT);
		JLabel blankLabel1 = new JLabel(" ");
		JLabel blankLabel2 = new JLabel(" ");

		// LabelAligner receives the banner and both blank labels before they are added to the
		// panel.
		LabelAligner.alignLabels(uIdLabel, blankLabel1, blankLabel2);

		blankPanel0.add(uIdLabel);
		blankPanel0.add(blankLabel1);
		blankPanel0.add(blankLabel2);

		gbl.setConstraints(blankPanel0, gbc);
		contentPane.add(blankPanel0);

		gbc.ipady = 0;



		// Report and refresh buttons
		if (AppLoader.stateCode != 0) {

			// The report and refresh buttons appear only when stateCode is non-zero.
			setGridCell(gbc,
				0,
				5,
				AppLoader.gridColumns,
				0,
				0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.SOUTHEAST;

			JPanel updatePanel = new JPanel();
			updatePanel.setLayout(new FlowLayout());
			updatePanel.setBackground(AppLoader.panelBackground);

			reportButton.setToolTipText(AppLoader.reportToolTip);
			reportButton.setFont(AppLoader.reportButtonFont);
			reportButton.setForeground(AppLoader.refreshForeground);
			reportButton.setBackground(AppLoader.refreshBackground);

			// reportButton has two listeners: this frame and MessageDialogListener2. No branch of
			// actionPerformed matches reportButton, but its common start still runs, validating
			// the code field and updating AppLoader.sessionMode, nameInit and bannerSuffix.
			reportButton.addActionListener(this);


			// add report listener
			ActionListener 
					actionListener13 = new MessageDialogListener2();
			reportButton.addActionListener(actionListener13);

			refreshButton.setToolTipText(AppLoader.refreshToolTip);
			ActionListener 
					actionListener14 = new SubmitListener3();
			// refreshButton is not wired to this frame; only SubmitListener3 handles it.
			refreshButton.addActionListener(actionListener14);

			updatePanel.add(reportButton);
			updatePanel.add(refreshButton);

			gbl.setConstraints(updatePanel, gbc);
			contentPane.add(updatePanel);
		}


		// Retry button, offered a limited number of times

		if ((AppLoader.currentMode ==
						AppLoader.retryMode &&
				AppLoader.stateCode == 0 &&
				AppLoader.retryCount
						< AppLoader.maxRetries)) {

			// retryCount is static and counts frames built in retry mode with stateCode 0, not
			// button clicks. With maxRetries of 3, the first three such frames see counts 0, 1 and
			// 2 and show the button; from the fourth on it is left out.
			AppLoader.retryCount++;

			setGridCell(gbc,
				0,
				5,
				AppLoader.gridColumns,
				0,
				0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.SOUTHEAST;

			JPanel retryPanel = new JPanel();

			retryButton.setToolTipText(AppLoader.retryToolTip);
			// add listener
			ActionListener 
				actionListener8 = new ResetActionListener();
			retryButton.addActionListener(actionListener8);
			retryPanel.add(retryButton);

			gbl.setConstraints(retryPanel, gbc);
			contentPane.add(retryPanel);
		}


		//******************************
		//  whitespace allocation for
		//  info fields
		//******************************

		setGridCell(gbc,
			0,
			6,
			AppLoader.gridColumns,
			0,
			0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;

		gbl.setConstraints(blankLabel, gbc);


		//******************************
		//  Add field labels
		//******************************

		setGridCell(gbc,
			0,
			7,
			1,
			0,
			0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;

		// The header icon takes column 0 of row 7; each data row then uses column 2 for its label,
		// column 3 for a gap icon and column 4 for its field.
		gbl.setConstraints(headerLabel, gbc);
		contentPane.add(headerLabel);


		// Set this for more cell width
		gbc.ipadx = 3;
		gbc.ipady = 0;


			// Preselects the combo entry that LabelLookup gives for the stored key in
			// ConnB.currentValue1 and table011a.
			choiceBox.setSelectedItem(
				LabelLookup.describeKey(ConnB.currentValue1,
										AppLoader.table011a));

		// Fix the combo box width from the configured length

		if (ConnB.itemLengths[1] != 0) {
			// Fixes the combo width to a blank string of itemLengths[1] characters, for example
			// the first 10 characters of blankPadding when the length is 10; blankPadding must be
			// at least that long or substring throws. A length of 0 skips this and the box sizes
			// itself from its items.
			final String prototypeDisplayValue =
						AppLoader.blankPadding
									.substring(0,
								ConnB.itemLengths[1]);
			choiceBox
				.setPrototypeDisplayValue(prototypeDisplayValue);
		}



		// Start of the table

		if (ConnB.itemTypes[0].equals("H"))
			row7Field.setEditable(false);

		// An item type of "X" leaves the whole row (label, gap and field) off the form; row 7
		// additionally turns read-only for type "H", which is checked only for item 0.
		if (!ConnB.itemTypes[0].equals("X")) {

			setGridCell(gbc,
					2,
					7,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row7Label.setFont(AppLoader.row7LabelFont);
			row7Label.setForeground(AppLoader.rowLabelForeground);
			gbl.setConstraints(row7Label, gbc);
			contentPane.add(row7Label);

			setGridCell(gbc,
					3,
					7,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelA, gbc);
			contentPane.add(itemLabelA);

			// Row 7's field spans 11 columns with horizontal weight 1, unlike the later rows,
			// which span one column with weight 0.
			setGridCell(gbc,
					4,
					7,
					11,
					1,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row7Field.setFont(AppLoader.row7FieldFont);
			row7Field.setForeground(AppLoader.rowFieldForeground);
			row7Field.setBackground(AppLoader.rowFieldBackground);

			gbl.setConstraints(row7Field, gbc);
			contentPane.add(row7Field);
		}


		// Row 8 has no gap icon in column 3, and its combo box uses the same 11-column, weight-1
		// cell as row 7.
		if (!ConnB.itemTypes[1].equals("X")) {
			setGridCell(gbc,
					2,
					8,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row8Label.setFont(AppLoader.choiceLabelFont);
			row8Label.setForeground(AppLoader.row8Foreground);

			gbl.setConstraints(row8Label, gbc);
			contentPane.add(row8Label);


			setGridCell(gbc,
					4,
					8,
					11,
					1,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			choiceBox.setFont(AppLoader.choiceFont);
			choiceBox.setForeground(AppLoader.choiceForeground);
			choiceBox.setBackground(AppLoader.choiceBackground);

			gbl.setConstraints(choiceBox, gbc);
			contentPane.add(choiceBox);
		}




		// Rows 9 to 12, 16, 17, 21 and 22 share one pattern: label in column 2, gap icon in column
		// 3 and a value text field in column 4 with the value colours.
		if (!ConnB.itemTypes[2].equals("X")) {
			setGridCell(gbc,
					2,
					9,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row9Label.setFont(AppLoader.rowLabelFont);
			row9Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row9Label, gbc);
			contentPane.add(row9Label);

			setGridCell(gbc,
					3,
					9,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelB, gbc);
			contentPane.add(itemLabelB);

			setGridCell(gbc,
					4,
					9,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row9Field.setFont(AppLoader.valueFont);

			row9Field.setForeground(AppLoader.valueForeground);
			row9Field.setBackground(AppLoader.valueBackground);

			gbl.setConstraints(row9Field, gbc);
			contentPane.add(row9Field);


		}



		if (!ConnB.itemTypes[3].equals("X")) {
			setGridCell(gbc,
					2,
					10,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row10Label.setFont(AppLoader.rowLabelFont);
			row10Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row10Label, gbc);
			contentPane.add(row10Label);

			setGridCell(gbc,
					3,
					10,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelC, gbc);
			contentPane.add(itemLabelC);

			setGridCell(gbc,
					4,
					10,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row10Field.setFont(AppLoader.valueFont);

			row10Field.setForeground(AppLoader.valueForeground);
			row10Field.setBackground(AppLoader.valueBackground);

			gbl.setConstraints(row10Field, gbc);
			contentPane.add(row10Field);
		}



		if (!ConnB.itemTypes[4].equals("X")) {
			setGridCell(gbc,
					2,
					11,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row11Label.setFont(AppLoader.rowLabelFont);
			row11Label.setForeground(AppLoader.labelForeground);

			gbl.setConstraints(row11Label, gbc);
			contentPane.add(row11Label);

			setGridCell(gbc,
					3,
					11,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelD, gbc);
			contentPane.add(itemLabelD);

			setGridCell(gbc,
					4,
					11,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row11Field.setFont(AppLoader.valueFont);

			row11Field.setForeground(AppLoader.valueForeground);
			row11Field.setBackground(AppLoader.valueBackground);

			gbl.setConstraints(row11Field, gbc);
			contentPane.add(row11Field);

		}


		if (!ConnB.itemTypes[5].equals("X")) {
			setGridCell(gbc,
					2,
					12,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row12Label.setFont(AppLoader.rowLabelFont);
			row12Label.setForeground(AppLoader.labelForeground);

			gbl.setConstraints(row12Label, gbc);
			contentPane.add(row12Label);

			setGridCell(gbc,
					3,
					12,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelE, gbc);
			contentPane.add(itemLabelE);

			setGridCell(gbc,
					4,
					12,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row12Field.setFont(AppLoader.valueFont);
			row12Field.setForeground(AppLoader.valueForeground);
			row12Field.setBackground(AppLoader.valueBackground);

			gbl.setConstraints(row12Field, gbc);
			contentPane.add(row12Field);

		}



		if (!ConnB.itemTypes[6].equals("X")) {
			setGridCell(gbc,
					2,
					13,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row13Label.setFont(AppLoader.rowLabelFont);
			row13Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row13Label, gbc);
			contentPane.add(row13Label);


			setGridCell(gbc,
					3,
					13,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelF, gbc);
			contentPane.add(itemLabelF);

			setGridCell(gbc,
					4,
					13,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			// For check-box rows, column 4 receives the check box instead of the text field; the
			// text field only receives the font and holds the "Y"/"N" text that actionPerformed
			// reads.
			gbc.anchor = GridBagConstraints.NORTHWEST;

			// The field is represented by flagBox1,
			// which holds its Y/N value
			row13Field.setFont(AppLoader.valueFont);


			gbl.setConstraints(flagBox1, gbc);
			contentPane.add(flagBox1);
		}



		if (!ConnB.itemTypes[7].equals("X")) {
			setGridCell(gbc,
					2,
					14,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row14Label.setFont(AppLoader.rowLabelFont);
			row14Label.setForeground(AppLoader.labelForeground);

			gbl.setConstraints(row14Label, gbc);
			contentPane.add(row14Label);

			setGridCell(gbc,
					3,
					14,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelG, gbc);
			contentPane.add(itemLabelG);

			setGridCell(gbc,
					4,
					14,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row14Field.setFont(AppLoader.valueFont);
			gbl.setConstraints(flagBox2, gbc);
			contentPane.add(flagBox2);

		}



		if (!ConnB.itemTypes[8].equals("X")) {
			setGridCell(gbc,
					2,
					15,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row15Label.setFont(AppLoader.rowLabelFont);
			row15Label.setForeground(AppLoader.labelForeground);

			gbl.setConstraints(row15Label, gbc);
			contentPane.add(row15Label);

			setGridCell(gbc,
					3,
					15,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelH, gbc);
			contentPane.add(itemLabelH);


			setGridCell(gbc,
					4,
					15,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row15Field.setFont(AppLoader.valueFont);
			gbl.setConstraints(flagBox3, gbc);
			contentPane.add(flagBox3);

		}



		if (!ConnB.itemTypes[9].equals("X")) {
			setGridCell(gbc,
					2,
					16,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row16Label.setFont(AppLoader.rowLabelFont);
			row16Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row16Label, gbc);
			contentPane.add(row16Label);

			setGridCell(gbc,
					3,
					16,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelI, gbc);
			contentPane.add(itemLabelI);

			setGridCell(gbc,
					4,
					16,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row16Field.setFont(AppLoader.valueFont);
			row16Field.setForeground(AppLoader.valueForeground);
			row16Field.setBackground(AppLoader.valueBackground);

			gbl.setConstraints(row16Field, gbc);
			contentPane.add(row16Field);

		}



		if (!ConnB.itemTypes[10].equals("X")) {
			setGridCell(gbc,
					2,
					17,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row17Label.setFont(AppLoader.rowLabelFont);
			row17Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row17Label, gbc);
			contentPane.add(row17Label);

			setGridCell(gbc,
					3,
					17,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelJ, gbc);
			contentPane.add(itemLabelJ);

			setGridCell(gbc,
					4,
					17,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row17Field.setFont(AppLoader.valueFont);
			row17Field.setForeground(AppLoader.valueForeground);
			row17Field.setBackground(AppLoader.valueBackground);

			gbl.setConstraints(row17Field, gbc);
			contentPane.add(row17Field);

		}




		if (!ConnB.itemTypes[11].equals("X")) {
			setGridCell(gbc,
					2,
					18,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row18Label.setFont(AppLoader.rowLabelFont);
			row18Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row18Label, gbc);
			contentPane.add(row18Label);

			setGridCell(gbc,
					3,
					18,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelK, gbc);
			contentPane.add(itemLabelK);

			setGridCell(gbc,
					4,
					18,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row18Field.setFont(AppLoader.valueFont);
			gbl.setConstraints(flagBox4, gbc);
			contentPane.add(flagBox4);

		}


		if (!ConnB.itemTypes[12].equals("X")) {
			setGridCell(gbc,
					2,
					19,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row19Label.setFont(AppLoader.rowLabelFont);
			row19Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row19Label, gbc);
			contentPane.add(row19Label);

			setGridCell(gbc,
					3,
					19,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelL, gbc);
			contentPane.add(itemLabelL);

			setGridCell(gbc,
					4,
					19,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row19Field.setFont(AppLoader.valueFont);
			gbl.setConstraints(flagBox5, gbc);
			contentPane.add(flagBox5);

		}



		if (!ConnB.itemTypes[13].equals("X")) {
			setGridCell(gbc,
					2,
					20,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row20Label.setFont(AppLoader.rowLabelFont);
			row20Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row20Label, gbc);
			contentPane.add(row20Label);

			setGridCell(gbc,
					3,
					20,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelM, gbc);
			contentPane.add(itemLabelM);

			setGridCell(gbc,
					4,
					20,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row20Field.setFont(AppLoader.valueFont);
			gbl.setConstraints(flagBox6, gbc);
			contentPane.add(flagBox6);
		}



		if (!ConnB.itemTypes[14].equals("X")) {
			setGridCell(gbc,
					2,
					21,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row21Label.setFont(AppLoader.rowLabelFont);
			row21Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row21Label, gbc);
			contentPane.add(row21Label);



			setGridCell(gbc,
					3,
					21,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelN, gbc);
			contentPane.add(itemLabelN);

			setGridCell(gbc,
					4,
					21,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row21Field.setFont(AppLoader.valueFont);
			row21Field.setForeground(AppLoader.valueForeground);
			row21Field.setBackground(AppLoader.valueBackground);

			gbl.setConstraints(row21Field, gbc);
			contentPane.add(row21Field);

		}




		if (!ConnB.itemTypes[15].equals("X")) {
			setGridCell(gbc,
					2,
					22,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row22Label.setFont(AppLoader.rowLabelFont);
			row22Label.setForeground(AppLoader.labelForeground);
			gbl.setConstraints(row22Label, gbc);
			contentPane.add(row22Label);

			setGridCell(gbc,
					3,
					22,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			gbl.setConstraints(itemLabelO, gbc);
			contentPane.add(itemLabelO);

			setGridCell(gbc,
					4,
					22,
					1,
					0,
					0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;

			row22Field.setFont(AppLoader.valueFont);
			row22Field.setForeground(AppLoader.valueForeground);
			row22Field.setBackground(AppLoader.valueBackground);

			gbl.setConstraints(row22Field, gbc);
			contentPane.add(row22Field);
		}




		// Ends the extra cell width used by the data rows.
		gbc.ipadx = 0;




		//******************************
		//  Logo
		//******************************

		if (AppLoader.showLogo) {
			// Weight 99 is the only non-zero vertical weight in the grid, so when the logo is
			// shown its row takes all spare height and keeps the rows above packed at the top.
			// Without it no row has vertical weight, and GridBagLayout centres the grid
			// vertically.
			setGridCell(gbc,
						0,
						80,
						AppLoader.gridColumns,
						0,
						99);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints(welcomeLabel1, gbc);
			contentPane.add(welcomeLabel1);

		}


		// Style the field selected by the focus index
		MainFrame6 that = this;
		// When stateCode is non-zero, focusIndex picks one component to style, using item indexes:
		// 0 is row7Field, 1 the combo box, and n from 2 to 15 the field of grid row n + 7. Any
		// other index styles nothing.
		if (AppLoader.stateCode != 0) {
			switch (AppLoader.focusIndex) {
				case 0:
					FieldStyler.applyStyle(that.row7Field);
					break;
				case 1:
					FieldStyler.applyStyle(that.choiceBox);
					break;
				case 2:
					FieldStyler.applyStyle(that.row9Field);
					break;
				case 3:
					FieldStyler.applyStyle(that.row10Field);
					break;
				case 4:
					FieldStyler.applyStyle(that.row11Field);
					break;
				case 5:
					FieldStyler.applyStyle(that.row12Field);
					break;
				case 6:
					FieldStyler.applyStyle(that.row13Field);
					break;
				case 7:
					FieldStyler.applyStyle(that.row14Field);
					break;
				case 8:
					FieldStyler.applyStyle(that.row15Field);
					break;
				case 9:
					FieldStyler.applyStyle(that.row16Field);
					break;
				case 10:
					FieldStyler.applyStyle(that.row17Field);
					break;
				case 11:
					FieldStyler.applyStyle(that.row18Field);
					break;
				case 12:
					FieldStyler.applyStyle(that.row19Field);
					break;
				case 13:
					FieldStyler.applyStyle(that.row20Field);
					break;
				case 14:
					FieldStyler.applyStyle(that.row21Field);
					break;
				case 15:
					FieldStyler.applyStyle(that.row22Field);
					break;
				default:
			}
		}

		//******************************
		//  Data entry button panel
		//******************************

		JPanel dataEntryPanel = new JPanel();
		dataEntryPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		dataEntryPanel.setBackground(AppLoader.panelBackground);


		// Show data entry button only
		// if available

		if (AppLoader.formEditable &&
				!AppLoader.demoMode &&
				!AppLoader.lockedMode) {
			saveButton.addActionListener(this);
			dataEntryPanel.add(saveButton);
		}


		// Demo mode message
		if (AppLoader.demoMode) {
			// In demo mode the panel shows the name that ErrorNameLookup gives for
			// AppLoader.errorCode.
			JLabel dataEntryModeLabel = new JLabel
				(ErrorNameLookup.lookupErrorName(AppLoader.errorCode),
												SwingConstants.LEFT);
			dataEntryModeLabel.setFont(AppLoader.statusFont);
			dataEntryModeLabel.setForeground(AppLoader.securityForeground);
			dataEntryPanel.add(dataEntryModeLabel);
		}

		// Can have fewer or no buttons
		JLabel blankLabel3 = new JLabel(" ",
						SwingConstants.LEFT);
		// The blank label keeps the panel non-empty when no save button or message was added.
		dataEntryPanel.add(blankLabel3);



		// Add to GridBag
		setGridCell(gbc,
					0,
					90,
					AppLoader.gridColumns,
					0,
					0);

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl.setConstraints(dataEntryPanel, gbc);
		contentPane.add(dataEntryPanel);


		gbc.ipady = 0;



		//******************************
		//  Main toolbar panel
		//******************************


		JPanel toolBarPanel = new JPanel();
		toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		toolBarPanel.setBackground(AppLoader.panelBackground);

		JToolBar toolBar = new JToolBar();

		ToolbarBuilder.buildMainToolbar(toolBar);

		toolBarPanel.add(toolBar);



		// Add footer
		setGridCell(gbc,
						0,
						92,
						AppLoader.gridColumns,
						0,
						0);

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.SOUTHEAST;
		gbl.setConstraints(footerLabel, gbc);
		contentPane.add(footerLabel);


		// Add toolBar
		setGridCell(gbc,
						0,
						92,
						AppLoader.gridColumns,
						0,
						0);

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl.setConstraints(toolBarPanel, gbc);
		contentPane.add(toolBarPanel);



		//******************************
		//  Finished initialising
		//******************************

		initStage = 99;
		// Clears the dirty flag set by document and item events fired while building, so only
		// edits made after construction count.
		AppLoader.dirtyFlag = 0;




		// Scrolling code with scroll bars
		JScrollPane contentScrollPane =
						new JScrollPane(contentPane);
		// Scroll bars appear only when the laid-out form is larger than the window.
		contentScrollPane.
				setVerticalScrollBarPolicy(
						ScrollPaneConstants.
							VERTICAL_SCROLLBAR_AS_NEEDED);
		contentScrollPane.
				setHorizontalScrollBarPolicy(
						ScrollPaneConstants.
							HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// To replace the content pane
		JPanel mainContentPane = new JPanel();
		// A 1×1 grid makes the scroll pane fill the whole frame when it replaces the default
		// content pane.
		mainContentPane.setLayout(new GridLayout(1, 1, 0, 0));
		mainContentPane.add(contentScrollPane);
		setContentPane(mainContentPane);


		// For resize listener
		ComponentListener compListener =
						new ResizeListener(this);
		// ResizeListener is given this frame as a reference.
		addComponentListener(compListener);

	}




	/**
	* Implements DocumentListener interface to detect change in field contents.
	*/
	@Override
	public final void insertUpdate(DocumentEvent e) {
		// Sets the flag on every insertion, including those caused by setText during construction
		// or from itemStateChanged, unlike itemStateChanged, which checks initStage.
		AppLoader.dirtyFlag = 1;
	}

	@Override
	public final void removeUpdate(DocumentEvent e) {
		// Removals count as changes too; setText on a non-empty field causes a removal followed by
		// an insertion.
		AppLoader.dirtyFlag = 1;
	}

	@Override
	public final void changedUpdate(DocumentEvent e) {
		// Attribute changes, which plain text fields rarely report, also mark the form dirty.
		AppLoader.dirtyFlag = 1;
	}



	/**
	* Implements ItemListener interface to detect change in state of
	* checkboxes and set data entry field accordingly.
	*/
	@Override
	public final void itemStateChanged(final ItemEvent e) {

		// Sources are compared by reference, so each branch below matches exactly one check box;
		// the combo box matches none of them.
		ItemSelectable itemSelected = e.getItemSelectable();

		// Marks the form dirty only after construction has finished, so the initial setSelected
		// calls do not count here.
		if (initStage == 99) {
			// A change was made
			AppLoader.dirtyFlag = 1;
		}

		// DESELECTED writes "N"; SELECTED writes "Y". The setText call itself fires a document
		// event, so dirtyFlag becomes 1 regardless of initStage.
		if (itemSelected == flagBox1) {
			// translate state to a Y or N.
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				row13Field.setText("N");
			} else {
				row13Field.setText("Y");
			}
		}

		if (itemSelected == flagBox2) {
			// translate state to a Y or N.
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				row14Field.setText("N");
			} else {
				row14Field.setText("Y");
			}
		}

		if (itemSelected == flagBox3) {
			// translate state to a Y or N.
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				row15Field.setText("N");
			} else {
				row15Field.setText("Y");
			}
		}

		if (itemSelected == flagBox4) {
			// translate state to a Y or N.
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				row18Field.setText("N");
			} else {
				row18Field.setText("Y");
			}
		}

		if (itemSelected == flagBox5) {
			// translate state to a Y or N.
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				row19Field.setText("N");
			} else {
				row19Field.setText("Y");
			}
		}

		if (itemSelected == flagBox6) {
			// translate state to a Y or N.
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				row20Field.setText("N");
			} else {
				row20Field.setText("Y");
			}
		}
	}



	/**
	* Implements Action Listener interface for buttons.
	*/
	@Override
	public final void actionPerformed(ActionEvent e) {
		// The steps up to the save branch run for every button routed here, including
		// reportButton, which has no branch of its own.
		Object src = e.getSource();

		String entUserId = AppLoader.clientCode;

		String groupStr = AppLoader.sessionKeyB;

		// Limit length
		String sessionUserId = codeField.getText();
		// Codes longer than four characters are cut to four unless their first character equals
		// fullLengthPrefix: "ABCDEF" becomes "ABCD", while a six-character code starting with the
		// prefix stays whole. Codes of four or fewer characters, including empty ones, skip the
		// check, so substring(0, 1) never runs on an empty string.
		if (sessionUserId.length() > 4) {
			// Keep the full text when it starts with the prefix
			if (sessionUserId.substring(0, 1).
							equals(AppLoader.fullLengthPrefix)) {
			} else {
				sessionUserId = sessionUserId.substring(0, 4);
			}
		}

		String domainName = "x";

		// The possibly shortened code is validated and then stored as the session mode used by the
		// next frame's code field.
		CodeValidator.validate(sessionUserId);
		AppLoader.sessionMode = sessionUserId;

		// Update the static name so it can be set if
		// the dialog is opened again
		String nameStr = nameField.getText();
		// Kept so a rebuilt frame starts its name field with this text.
		AppLoader.nameInit = nameStr;

		// Resets the suffix that the next frame appends to its banner text.
		AppLoader.bannerSuffix = " ";

		//******************************
		//  data entry dialog
		//******************************

		if (src == saveButton) {
		
			// get data entry field contents
			ConnB.slotSpec0 = row7Field.getText();


			// Get the selected key
			ConnB.slotSpec1 =
					KeyParser.parseKey
							((String) choiceBox.
									getSelectedItem());

			// Text rows copy straight across; for check-box rows the copied text is the "Y" or "N"
			// kept in step by itemStateChanged.
			ConnB.slotSpec2 = row9Field.getText();
			ConnB.slotSpec3 = row10Field.getText();
			ConnB.slotSpec4 = row11Field.getText();
			ConnB.slotSpec5 = row12Field.getText();

			ConnB.slotSpec6 = row13Field.getText();
			ConnB.slotSpec7 = row14Field.getText();
			ConnB.slotSpec8 = row15Field.getText();
			ConnB.slotSpec9 = row16Field.getText();
			ConnB.slotSpec10 = row17Field.getText();
			ConnB.slotSpec11 = row18Field.getText();
			ConnB.slotSpec12 = row19Field.getText();
			ConnB.slotSpec13 = row20Field.getText();
			ConnB.slotSpec14 = row21Field.getText();
			ConnB.slotSpec15 = row22Field.getText();

			// The fetch flag and client code are captured once and reused for the send and for any
			// re-parse below.
			final String
				threadId = AppLoader.fetchFlag,
				saveUserId = entUserId,

				queryType,
				curStatusStr;

			// Check demo expiry

			if (UsageTimer.isExpired()) {
				// An expired timer ends the save after the slotSpec fields were written but before
				// the run counter, state or spec change.
				ExitDialog.showExitDialog();

				return;
			}

			// Captured before the send so a later re-parse uses the query type in force when save
			// was pressed.
			queryType = AppLoader.lastQueryType;


			// runLabel becomes the counter plus a trailing space, for example "5 " after the fifth
			// run.
			AppLoader.runCounter++;
			AppLoader.runLabel =  AppLoader.runCounter + " ";

			// Cleared first so that any non-zero stateCode seen at the check below was set by
			// resolveSlots or advanceTo in between.
			AppLoader.stateCode = 0;

			ConnB.resolveSlots();

			// Not if carrying over from before
			// i.e. data entry fields modified
			if (AppLoader.dirtyFlag == 0) {

				// Progress advances to progressStart only when no edits are pending; with
				// dirtyFlag 1 the stage is left as it was.
				ProgressAdvancer.advanceTo(AppLoader.progressStart);
			}

			if (AppLoader.stateCode == 0) {

				curStatusStr = "x";

				// Seventeen values, each followed by ';': the converted date from currentValue0,
				// currentValue1 as is, slotResult2 to slotResult15, then the status. With all
				// values empty and status "x" the result is sixteen semicolons, then "x;". These
				// are the resolved ConnB values, not the slotSpec text copied above.
				final String itemSpec =
						DateToDb.toDbDate(ConnB.currentValue0) +
						';' + ConnB.currentValue1
						+ ';' + ConnB.slotResult2
						+ ';' + ConnB.slotResult3 
						+ ';' + ConnB.slotResult4
						+ ';' + ConnB.slotResult5 
						+ ';' + ConnB.slotResult6
						+ ';' + ConnB.slotResult7 
						+ ';' + ConnB.slotResult8
						+ ';' + ConnB.slotResult9 
						+ ';' + ConnB.slotResult10
						+ ';' + ConnB.slotResult11 
						+ ';' + ConnB.slotResult12
						+ ';' + ConnB.slotResult13 
						+ ';' + ConnB.slotResult14
						+ ';' + ConnB.slotResult15
							+ ';' + curStatusStr + ';';
				// featureFlagBu chooses between sending the request with the item tags and
				// exporting the screen info; both get the same spec.
				if (AppLoader.featureFlagBu) {
					PayslipRequest.sendRequest(saveUserId, "ALL",
								threadId, ConnB.itemTags,
								itemSpec, AppLoader.requestOption);
				} else {
					ScreenInfoExporter.exportScreenInfo("ALL",
								"conb", threadId,
								curStatusStr,
										itemSpec);
				}
			}

			// Runs whether or not the spec was sent.
			StatusUpdater.updateStatus();


			// A pending update is consumed once: the flag is cleared first, then the data is
			// parsed again with the same ids and saved query type and resolved again.
			if (AppLoader.pendingUpdate != 0) {

				AppLoader.pendingUpdate = 0;

				ConnB.parseSpec(
						saveUserId,
						"ALL",
						"conb", threadId,
						queryType);
				ConnB.resolveSlots();
			}

		
			if (AppLoader.questionPrompted == 1) {
				AppLoader.questionPrompted = 0;
			}


	MainFrame6 nextFrame;

	// The new frame reads the updated static state in ConnB and AppLoader, so it shows the results
	// just resolved along with the saved name and code.
	nextFrame = new MainFrame6();
	FrameBoundsSetter.setFrameBounds(nextFrame);
	nextFrame.setIconImage(AppLoader.frameIcon);

	nextFrame.setVisible(true);
	WindowListener winListener = new ExitListener032();
	nextFrame.addWindowListener(winListener);


			// The constructor already cleared the flag; this sets it again once the window
			// listener is attached.
			AppLoader.dirtyFlag = 0;

			FrameHider.hideAndDisposeFrames();

			// Returning here keeps the OK and cancel branches from also running after a save.
			return;
		}


		//******************************
		//  session dialog
		//******************************

		if (src == okButton) {

			// If dialog dirty, advance progress first

			if (AppLoader.dirtyFlag == 1) {

				// When edits are pending, progress advances to retryMode and the flag is cleared
				// before the transaction; both branches then make the same runTransaction call.
				ProgressAdvancer.advanceTo(AppLoader.retryMode);
				AppLoader.dirtyFlag = 0;

				TransactionRouter.runTransaction(
										entUserId,
										groupStr,
										sessionUserId,
										nameStr,
										domainName);
			} else {

				TransactionRouter.runTransaction(
										entUserId,
										groupStr,
										sessionUserId,
										nameStr,
										domainName);
			}
		} else if (src == cancelButton) {

			// Cancel passes the same client code, session key, shortened code, name and fixed
			// domain string to FormDispatcher instead of running the transaction.
			FormDispatcher.dispatch(entUserId,
									groupStr,
									sessionUserId,
									nameStr,
									domainName);
		}
	}

}
