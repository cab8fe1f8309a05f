/*
 * Builds one form window whose rows of labels, text fields and two combo boxes take their text
 * from static values in SectionLoader and their look from AppLoader, all laid out in a single
 * GridBagLayout panel wrapped in a scroll pane. The constructor registers the window as listener
 * on every value field's document and on the three combo boxes, so edits raise
 * AppLoader.changedFlag. The static initState guard keeps combo selections made while building
 * from counting as edits. Every button press first writes the code field into
 * AppLoader.sessionMode and the key field into keyValue, then either copies all fields into
 * SectionLoader.part0..part14 for CommandDispatcher, reloads values into a fresh window, or stops.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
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
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One instance acts as its own listener for three event kinds: button actions, combo item changes
 * and text document changes. All of them share state only through static fields of AppLoader and
 * SectionLoader.
 */
final public class MainFrame9 extends JFrame implements ActionListener,
		ItemListener, DocumentListener {

	/**
	 * Shared by every open window because it is static: 0 while a constructor is running and 99
	 * once it finishes. Building a second window therefore sets it back to 0 for the first one as
	 * well, until the new constructor ends.
	 */
	private static int initState;

	/* Preparazione dei componenti base */
	private JButton newWindowButton = new JButton(AppLoader.textSh);
	/**
	 * Listened to in every window, but pressing it only runs the common steps at the top of
	 * actionPerformed before returning.
	 */
	private JButton cancelButton = new JButton(AppLoader.cancelText);
	/**
	 * Registered and shown only when the window is unlocked, no error is shown and sending is not
	 * suppressed (see the button panel below).
	 */
	private JButton saveButton = new JButton(AppLoader.textSn);
	/**
	 * Placed on the form and given listeners only when AppLoader.highlightEnabledNumber is
	 * nonzero. Any other state leaves it built but detached.
	 */
	private JButton actionButton = new JButton(AppLoader.actionText);

	/**
	 * keyField starts from AppLoader.keyValue and codeField from AppLoader.sessionMode.
	 * actionPerformed writes both texts back to those same statics, so a new window shows what the
	 * previous one last held.
	 */
	private JTextField
	keyField = new JTextField(4),
	codeField = new JTextField(AppLoader.sessionMode, AppLoader.codeFieldColumns);

	/**
	 * Each list holds display strings. actionPerformed casts the selected item to String before
	 * turning it back into a stored code.
	 */
	private JComboBox
	typeBox = new JComboBox<String>(CodesReq1.values),
	statusBox = new JComboBox<String>(StatusChoices.values),
	modeBox = new JComboBox<String>(ModeChoices.values);

	/**
	 * Built as field initialisers, so SectionLoader.keys must already hold at least 15 entries
	 * when the window is created. Otherwise construction fails with an index exception before the
	 * constructor body runs.
	 */
	private JLabel
	rowLabel0 = new JLabel(SectionLoader.keys[0], SwingConstants.LEFT),
	rowLabel1 = new JLabel(SectionLoader.keys[1], SwingConstants.LEFT),
	rowLabel2 = new JLabel(SectionLoader.keys[2], SwingConstants.LEFT),
	rowLabel3 = new JLabel(SectionLoader.keys[3], SwingConstants.LEFT),
	rowLabel4 = new JLabel(SectionLoader.keys[4], SwingConstants.LEFT),
	rowLabel5 = new JLabel(SectionLoader.keys[5], SwingConstants.LEFT),
	rowLabel6 = new JLabel(SectionLoader.keys[6], SwingConstants.LEFT),
	rowLabel7 = new JLabel(SectionLoader.keys[7], SwingConstants.LEFT),
	rowLabel8 = new JLabel(SectionLoader.keys[8], SwingConstants.LEFT),
	rowLabel9 = new JLabel(SectionLoader.keys[9], SwingConstants.LEFT),
	rowLabel10 = new JLabel(SectionLoader.keys[10], SwingConstants.LEFT),
	rowLabel11 = new JLabel(SectionLoader.keys[11], SwingConstants.LEFT),
	rowLabel12 = new JLabel(SectionLoader.keys[12], SwingConstants.LEFT),
	rowLabel13 = new JLabel(SectionLoader.keys[13], SwingConstants.LEFT),
	rowLabel14 = new JLabel(SectionLoader.keys[14], SwingConstants.LEFT);



	/**
	 * Value fields skip the two combo rows. Field n for n from 1 to 11 takes
	 * SectionLoader.value(n+1) and levels[n+1], because index 1 belongs to typeBox and index 13 to
	 * statusBox. For example valueField4 shows value5 with width levels[5] and is saved back into
	 * part5.
	 */
	private JTextField valueField0 = new JTextField(SectionLoader.value0, 
			SectionLoader.levels[0]); 

	private JTextField valueField1 = new JTextField(SectionLoader.value2, 
			SectionLoader.levels[2]);

	private JTextField valueField2 = new JTextField(SectionLoader.value3, 
			SectionLoader.levels[3]);

	private JTextField valueField3 = new JTextField(SectionLoader.value4, 
			SectionLoader.levels[4]);

	private JTextField valueField4 = new JTextField(SectionLoader.value5, 
			SectionLoader.levels[5]);

	private JTextField valueField5 = new JTextField(SectionLoader.value6, 
			SectionLoader.levels[6]);

	private JTextField valueField6 = new JTextField(SectionLoader.value7, 
			SectionLoader.levels[7]);


	private JTextField valueField7 = new JTextField(SectionLoader.value8, 
			SectionLoader.levels[8]);

	private JTextField valueField8 = new JTextField(SectionLoader.value9, 
			SectionLoader.levels[9]);

	private JTextField valueField9 = new JTextField(SectionLoader.value10, 
			SectionLoader.levels[10]);

	private JTextField valueField10 = new JTextField(SectionLoader.value11, 
			SectionLoader.levels[11]);

	private JTextField valueField11 = new JTextField(SectionLoader.value12, 
			SectionLoader.levels[12]);

	/**
	 * The last field shows value14 but takes its column count from levels[13]. levels[13] also
	 * sizes statusBox below.
	 */
	private JTextField valueField12 = new JTextField(SectionLoader.value14, 
			SectionLoader.levels[13]);

	/** cordinate griglia */
	private static void setGridBounds(GridBagConstraints gbcx, int x, int y, int w, int wx, int wy) {
		// Sets only cell position, span, a height of one row and weights. Callers set fill,
		// anchor, insets and padding themselves after each call, because the one constraints
		// object is reused for every cell.
		gbcx.gridx = x;
		gbcx.gridy = y;
		gbcx.gridwidth = w;
		gbcx.gridheight = 1;
		gbcx.weightx = wx;
		gbcx.weighty = wy;
	}

	/**
	 * Builds the entire form from the current static state. SectionLoader values and AppLoader
	 * settings must be loaded before it is called.
	 */
	public MainFrame9() {
		super(SectionLoader.sectionType);

		JLabel rowLabelKey = new JLabel(SectionLoader.labelFirst, SwingConstants.LEFT);
		// Text set here is not tracked, because only the value fields get document listeners.
		keyField.setText(AppLoader.keyValue);

		// Attached after each field already holds its initial text, so filling the fields does not
		// mark the form as changed. Any later text change in any of these fields does.
		valueField0.getDocument().addDocumentListener(this);
		valueField1.getDocument().addDocumentListener(this);
		valueField2.getDocument().addDocumentListener(this);
		valueField3.getDocument().addDocumentListener(this);
		valueField4.getDocument().addDocumentListener(this);
		valueField5.getDocument().addDocumentListener(this);
		valueField6.getDocument().addDocumentListener(this);
		valueField7.getDocument().addDocumentListener(this);
		valueField8.getDocument().addDocumentListener(this);
		valueField9.getDocument().addDocumentListener(this);
		valueField10.getDocument().addDocumentListener(this);
		valueField11.getDocument().addDocumentListener(this);
		valueField12.getDocument().addDocumentListener(this);
		
		// setSelectedItem on these boxes further down fires item events. itemStateChanged ignores
		// them until initState reaches 99 at the end of construction.
		typeBox.addItemListener(this);
		modeBox.addItemListener(this);
		statusBox.addItemListener(this);

		// Locked mode makes every value field read-only. The three fields below are read-only in
		// either mode.
		if(! AppLoader.unlocked) {
			valueField0.setEditable(false);
			valueField1.setEditable(false);
			valueField2.setEditable(false);
			valueField3.setEditable(false);	
			valueField4.setEditable(false);
			valueField5.setEditable(false);
			valueField6.setEditable(false);
			valueField7.setEditable(false);
			valueField8.setEditable(false);
			valueField9.setEditable(false);
			valueField10.setEditable(false);
			valueField11.setEditable(false);
			valueField12.setEditable(false);
		}  // rendere sola lettura
		valueField1.setEditable(false);
		valueField11.setEditable(false);
		valueField12.setEditable(false);
		// statusBox is disabled separately, inside the locked-only row that adds it.
		if(! AppLoader.unlocked) {
			typeBox.setEnabled(false);
			modeBox.setEnabled(false);
		}
		JLabel brandLabel = new JLabel(AppLoader.logoIcon);
		String extraLabel1 = "GREQ";
		// Shown in the label of row 5. actionPerformed resets suffixText to a single space, so a
		// window opened from a button shows prefixText followed by that space.
		String extraLabel2 = AppLoader.prefixText + AppLoader.suffixText;

		// Set before any combo selection is made, so item events fired during construction leave
		// changedFlag alone.
		initState = 0; 

		codeField.setText(AppLoader.sessionMode);
		JPanel bodyPanel = new JPanel();
		// GridBagLayout.setConstraints stores a copy, so changing gbcx for the next cell does not
		// move components that are already placed.
		GridBagConstraints gbcx = new GridBagConstraints(); // dividere in celle
		GridBagLayout gbx = new GridBagLayout();

		bodyPanel.setLayout(gbx);
		bodyPanel.setBackground(AppLoader.panelBackground);

		actionButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

		JLabel iconLabel1 = new JLabel(AppLoader.footerIcon);
		JLabel iconLabel1x = new JLabel(AppLoader.footerIcon);
		JLabel iconLabel2 = new JLabel(AppLoader.headerIconLeft);
		JLabel iconLabel2b = new JLabel(AppLoader.headerIconRight);
		JLabel iconLabel3 = new JLabel(AppLoader.secondRowIcon);
		JLabel iconLabel3b = new JLabel(AppLoader.extraIcon); 

		JLabel headerLabel = new JLabel(AppLoader.headerText, SwingConstants.LEFT);
		JLabel subheaderLabel = new JLabel(AppLoader.subheaderText, SwingConstants.LEFT);

		JLabel sep001 = new JLabel(" ", SwingConstants.CENTER);

		keyField.setFont(AppLoader.keyFont);
		keyField.setForeground(AppLoader.keyForeground);
		keyField.setBackground(AppLoader.keyBackground);

		sep001.setFont(AppLoader.spacerFont);
		sep001.setForeground(AppLoader.spacerForeground);
		sep001.setBackground(AppLoader.spacerBackground);

		codeField.setFont(AppLoader.codeFont);
		codeField.setForeground(AppLoader.codeForeground);
		codeField.setBackground(AppLoader.codeBackground);

		headerLabel.setFont(AppLoader.titleFont);
		headerLabel.setForeground(AppLoader.titleForeground);
		headerLabel.setBackground(AppLoader.titleBackground);

		subheaderLabel.setFont(AppLoader.subtitleFont);
		subheaderLabel.setForeground(AppLoader.subtitleForeground);
		subheaderLabel.setBackground(AppLoader.subtitleBackground);

		newWindowButton.setFont(AppLoader.newWindowFont);
		newWindowButton.setForeground(AppLoader.newWindowForeground);
		newWindowButton.setBackground(AppLoader.newWindowBackground);

		cancelButton.setFont(AppLoader.cancelFont);
		cancelButton.setForeground(AppLoader.cancelForeground);
		cancelButton.setBackground(AppLoader.cancelBackground);

		newWindowButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
		cancelButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

		// Both buttons always send their events here. Save and the action button get listeners
		// only in the branches that put them on the form.
		newWindowButton.addActionListener(this);
		cancelButton.addActionListener(this);	

		saveButton.setFont(AppLoader.saveFont);
		saveButton.setForeground(AppLoader.saveForeground);
		saveButton.setBackground(AppLoader.saveBackground);

		JLabel iconLabel10 = new JLabel(AppLoader.footerIcon); 
		JLabel iconLabel8 = new JLabel(AppLoader.rowIcon);
		JLabel iconLabel8b = new JLabel(AppLoader.rowIcon);
		JLabel sep002 = new JLabel(" ");


		JLabel header2 = new JLabel(AppLoader.moduleCaption);
		JLabel header3 = new JLabel(AppLoader.commandCaption);

/* ----- riga 1 ----------------------------------------------------------- */
		JPanel panel01 = new JPanel();
		panel01.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel01.setBackground(AppLoader.firstRowBackground);

		keyField.setMargin(new Insets(0, 0, 0, 0));
		panel01.add(keyField);
		panel01.add(iconLabel2);
		panel01.add(headerLabel);
		panel01.add(iconLabel2b);
		panel01.add(newWindowButton);

		// First row spans four columns with zero weight, so it keeps its preferred size and hugs
		// the top-left corner.
		setGridBounds(gbcx, 0, 0, 4, 0, 0);
		gbcx.insets = new Insets(0, 0, 0, 0);
		gbcx.anchor = GridBagConstraints.NORTHWEST;

		gbx.setConstraints(panel01, gbcx);
		bodyPanel.add(panel01);
/* ----- riga 2 ----------------------------------------------------------- */ 
		JPanel panel02 = new JPanel();
		panel02.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel02.setBackground(AppLoader.secondRowBackground);

		panel02.add(iconLabel3);
		codeField.setMargin(new Insets(0, 0, 0, 0));

		// Spans AppLoader.gridColumns columns. Several later rows reuse the same span so they line
		// up across the whole grid.
		setGridBounds(gbcx, 0, 0, AppLoader.gridColumns, 0, 0);
		gbcx.anchor = GridBagConstraints.NORTHEAST;
		gbx.setConstraints(panel02, gbcx);
		bodyPanel.add(panel02);
/* ----- riga 3 ----------------------------------------- */ 
		setGridBounds(gbcx, 0, 0, AppLoader.gridColumns, 0, 0);
		// fill is NONE from here on and is set again before most cells, so no component stretches
		// to its cell.
		gbcx.fill = GridBagConstraints.NONE;
		gbcx.anchor = GridBagConstraints.CENTER;
		gbx.setConstraints(sep001, gbcx);
		bodyPanel.add(sep001);

		// The fixed label text is added only when AppLoader.showRequestLabel is set. Otherwise
		// grid row 1 stays empty and takes no height.
		if (AppLoader.showRequestLabel) {
/* ----- riga 4 ----------------------------------------- */ 	
			setGridBounds(gbcx, 0, 1, AppLoader.gridColumns, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			JLabel extraLabel1Field = new JLabel(extraLabel1, SwingConstants.LEFT);
			extraLabel1Field.setFont(AppLoader.requestFont);
			extraLabel1Field.setForeground(AppLoader.requestForeground);
			extraLabel1Field.setBackground(AppLoader.requestBackground);
			gbx.setConstraints(extraLabel1Field, gbcx);
			bodyPanel.add(extraLabel1Field);
		}
		// Clears any horizontal padding before the filename row.
		gbcx.ipadx = 0;
/* ----- riga 5 ----------------------------------------- */ 
		setGridBounds(gbcx, 0, 5, AppLoader.gridColumns, 0, 0);
		gbcx.fill = GridBagConstraints.NONE;
		gbcx.anchor = GridBagConstraints.NORTHWEST; 

		gbcx.ipady = 0;
		JPanel panel04 = new JPanel();
		panel04.setBackground(AppLoader.panelBackground);
		JLabel filenameLabel1 = new JLabel(extraLabel2, SwingConstants.LEFT);
		JLabel fileLabelSepA = new JLabel(" ");
		JLabel fileLabelSepB = new JLabel(" ");
		
		LabelAligner.alignLabels(filenameLabel1, fileLabelSepA, fileLabelSepB);

		panel04.add(filenameLabel1);
		panel04.add(fileLabelSepA);
		panel04.add(fileLabelSepB);

		gbx.setConstraints(panel04, gbcx);
		bodyPanel.add(panel04);
		
		gbcx.ipady = 0;
		// The same nonzero value also turns on field highlighting further down. The button sits at
		// AppLoader.actionColumn on grid row 5, beside the filename panel.
		if (AppLoader.highlightEnabledNumber != 0) {
/* ----- riga 6 ----------------------------------------- */		
			setGridBounds(gbcx, AppLoader.actionColumn, 5, AppLoader.actionWidth, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.CENTER; 

			actionButton.setToolTipText(AppLoader.actionToolTip);
			actionButton.setFont(AppLoader.actionFont);
			actionButton.setForeground(AppLoader.actionForeground);
			actionButton.setBackground(AppLoader.actionBackground);
			// The action button matches none of the sources tested in actionPerformed. For it,
			// that method only does the shared steps: trim and validate the code, and store
			// sessionMode, keyValue and suffixText.
			actionButton.addActionListener(this);
			actionButton.addActionListener(new ErrorDialogListener());
			
			gbx.setConstraints(actionButton, gbcx);
			bodyPanel.add(actionButton);
		}
/* ----- riga 7 ----------------------------------------- */ 
		setGridBounds(gbcx, 0, 6, AppLoader.gridColumns, 0, 0);
		gbcx.fill = GridBagConstraints.NONE;
		gbcx.anchor = GridBagConstraints.NORTHWEST; 
		gbx.setConstraints(sep002, gbcx);

		// Brand icon in column 0 on grid row 7, level with the first field row, so it sits to the
		// left of the field rows.
		setGridBounds(gbcx, 0, 7, 1, 0, 0);
		gbcx.fill = GridBagConstraints.NONE;
		gbcx.anchor = GridBagConstraints.NORTHWEST;
		gbx.setConstraints(brandLabel, gbcx);
		bodyPanel.add(brandLabel);
	
		// Field rows from here to the footer get 3 pixels of extra width each. This is cleared
		// again after the last row.
		gbcx.ipadx = 3;
		gbcx.ipady = 0;
		String key00 = SectionLoader.value1;
		// The stored code in value1 is turned into its display text through the request types'
		// table, the table its list is loaded from, before it is selected. If no item is equal to
		// that text, the selection stays as it was.
		String key01 = LabelLookup.describeKey(key00, AppLoader.typeLookup);
		typeBox.setSelectedItem(key01);

		// A prototype value fixes the combo width at levels[1] characters of
		// AppLoader.blankPadding. For example levels[1] = 12 takes its first 12 characters. Zero
		// leaves Swing to size the box from its longest item. blankPadding must be at least that
		// long, or substring throws.
		if (SectionLoader.levels[1] != 0) {
			String key01a = AppLoader.blankPadding;
			String key01b = key01a.substring(0, SectionLoader.levels[1]);
			typeBox.setPrototypeDisplayValue(key01b);
		}				

		// Same lookup-then-select step for the status box, using value13 and the status table. Its
		// width comes from levels[13].
		key00 = SectionLoader.value13;
		key01 = LabelLookup.describeKey(key00, AppLoader.statusLookup);
		statusBox.setSelectedItem(key01);
		if (SectionLoader.levels[13] != 0) {
			String key01a = AppLoader.blankPadding;
			String key01b = key01a.substring(0, SectionLoader.levels[13]);
			statusBox.setPrototypeDisplayValue(key01b);
		}

		// Only row 0 has a read-only mode, "H": the row is still shown but cannot be edited. "X"
		// on any row leaves that row out of the form entirely.
		if (SectionLoader.rowModes[0].equals("H")) valueField0.setEditable(false);
/* ----- riga 8 ----------------------------------------- */ 
		if ( ! SectionLoader.rowModes[0].equals("X")) {
			setGridBounds(gbcx, 2, 7, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel0.setFont(AppLoader.rowLabelFont);
			rowLabel0.setForeground(AppLoader.rowLabelForeground);
			gbx.setConstraints(rowLabel0, gbcx);
			bodyPanel.add(rowLabel0);

			setGridBounds(gbcx, 3, 7, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST;  
			gbx.setConstraints(iconLabel8, gbcx);
			bodyPanel.add(iconLabel8);		

			setGridBounds(gbcx, 4, 7, 11, 1, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			valueField0.setFont(AppLoader.valueFont);
			valueField0.setForeground(AppLoader.valueForeground);
			valueField0.setBackground(AppLoader.valueBackground);

			gbx.setConstraints(valueField0, gbcx);
			bodyPanel.add(valueField0);
		}
/* ----- riga 9 ----------------------------------------- */ 
		if ( ! SectionLoader.rowModes[1].equals("X")) {
			setGridBounds(gbcx, 2, 8, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel1.setFont(AppLoader.firstLabelFont);
			rowLabel1.setForeground(AppLoader.firstLabelForeground);
			gbx.setConstraints(rowLabel1, gbcx);
			bodyPanel.add(rowLabel1);


			setGridBounds(gbcx, 4, 8, 11, 1, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			typeBox.setFont(AppLoader.typeFont);
			typeBox.setForeground(AppLoader.typeForeground);
			typeBox.setBackground(AppLoader.typeBackground);
			gbx.setConstraints(typeBox, gbcx); 
			bodyPanel.add(typeBox);
		}
/* ----- riga 10 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[2].equals("X")) {
			setGridBounds(gbcx, 2, 9, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel2.setFont(AppLoader.labelFont);
			rowLabel2.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel2, gbcx);
			bodyPanel.add(rowLabel2);

			setGridBounds(gbcx, 4, 9, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			valueField1.setFont(AppLoader.fieldFont);
			valueField1.setBackground(AppLoader.fieldBackground);		
			gbx.setConstraints(valueField1, gbcx);
			bodyPanel.add(valueField1);
		}
/* ----- riga 11 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[3].equals("X")) {
			setGridBounds(gbcx, 2, 10, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel3.setFont(AppLoader.labelFont);
			rowLabel3.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel3, gbcx);
			bodyPanel.add(rowLabel3);

			setGridBounds(gbcx, 4, 10,  1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			valueField2.setFont(AppLoader.fieldFont);
			valueField2.setForeground(AppLoader.fieldForeground);
			valueField2.setBackground(AppLoader.fieldBackground);

			gbx.setConstraints(valueField2, gbcx);
			bodyPanel.add(valueField2);
		}
/* ----- riga 12 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[4].equals("X")) {
			setGridBounds(gbcx, 2, 11, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel4.setFont(AppLoader.labelFont);
			rowLabel4.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel4, gbcx);
			bodyPanel.add(rowLabel4);


			setGridBounds(gbcx, 4, 11, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			valueField3.setFont(AppLoader.fieldFont);
			valueField3.setForeground(AppLoader.fieldForeground);
			valueField3.setBackground(AppLoader.fieldBackground);
			gbx.setConstraints(valueField3, gbcx);
			bodyPanel.add(valueField3);
		}
/* ----- riga 13 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[5].equals("X")) {
			setGridBounds(gbcx, 2, 12, 1, 0, 0); 
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel5.setFont(AppLoader.labelFont);
			rowLabel5.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel5, gbcx);
			bodyPanel.add(rowLabel5);

			setGridBounds(gbcx, 4, 12, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			valueField4.setFont(AppLoader.fieldFont);
			valueField4.setForeground(AppLoader.fieldForeground);
			valueField4.setBackground(AppLoader.fieldBackground);
			gbx.setConstraints(valueField4, gbcx);
			bodyPanel.add(valueField4);
		}
/* ----- riga 14 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[6].equals("X")) {
			setGridBounds(gbcx, 2, 13, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel6.setFont(AppLoader.labelFont);
			rowLabel6.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel6, gbcx);
			bodyPanel.add(rowLabel6);


			setGridBounds(gbcx, 4, 13, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			valueField5.setFont(AppLoader.fieldFont);
			valueField5.setForeground(AppLoader.fieldForeground);
			valueField5.setBackground(AppLoader.fieldBackground);
			gbx.setConstraints(valueField5, gbcx);
			bodyPanel.add(valueField5);
		}
/* ----- riga 15 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[7].equals("X")) {
			setGridBounds(gbcx, 2, 14, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel7.setFont(AppLoader.labelFont);
			rowLabel7.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel7, gbcx);
			bodyPanel.add(rowLabel7);


			setGridBounds(gbcx, 4, 14, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			valueField6.setFont(AppLoader.fieldFont);
			valueField6.setForeground(AppLoader.fieldForeground);
			valueField6.setBackground(AppLoader.fieldBackground);
			gbx.setConstraints(valueField6, gbcx);
			bodyPanel.add(valueField6);
		}
/* ----- riga 16 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[8].equals("X")) {
			setGridBounds(gbcx, 2, 15, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel8.setFont(AppLoader.labelFont);
			rowLabel8.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel8, gbcx);
			bodyPanel.add(rowLabel8);


			setGridBounds(gbcx, 4, 15, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			valueField7.setFont(AppLoader.fieldFont);
			valueField7.setForeground(AppLoader.fieldForeground);
			valueField7.setBackground(AppLoader.fieldBackground);
			gbx.setConstraints(valueField7, gbcx);
			bodyPanel.add(valueField7);
		}
/* ----- riga 17 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[9].equals("X")) {
			setGridBounds(gbcx, 2, 16, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel9.setFont(AppLoader.labelFont);
			rowLabel9.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel9, gbcx);
			bodyPanel.add(rowLabel9);


			setGridBounds(gbcx, 4, 16, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			valueField8.setFont(AppLoader.fieldFont);
			valueField8.setForeground(AppLoader.fieldForeground);
			valueField8.setBackground(AppLoader.fieldBackground);
			gbx.setConstraints(valueField8, gbcx);
			bodyPanel.add(valueField8);
		}
/* ----- riga 18 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[10].equals("X")) {
			setGridBounds(gbcx, 2, 17, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel10.setFont(AppLoader.labelFont);
			rowLabel10.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel10, gbcx);
			bodyPanel.add(rowLabel10);


			setGridBounds(gbcx, 4, 17, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			valueField9.setFont(AppLoader.fieldFont);
			valueField9.setForeground(AppLoader.fieldForeground);
			valueField9.setBackground(AppLoader.fieldBackground);
			gbx.setConstraints(valueField9, gbcx);
			bodyPanel.add(valueField9);
		}
/* ----- riga 19 ---------------------------------------- */
		if ( ! SectionLoader.rowModes[11].equals("X")) {
			setGridBounds(gbcx, 2, 18, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 
			rowLabel11.setFont(AppLoader.labelFont);
			rowLabel11.setForeground(AppLoader.labelForeground);
			gbx.setConstraints(rowLabel11, gbcx);
			bodyPanel.add(rowLabel11);


			setGridBounds(gbcx, 4, 18, 1, 0, 0);
			gbcx.fill = GridBagConstraints.NONE;
			gbcx.anchor = GridBagConstraints.NORTHWEST; 

			valueField10.setFont(AppLoader.fieldFont);
			valueField10.setForeground(AppLoader.fieldForeground);
			valueField10.setBackground(AppLoader.fieldBackground);
			gbx.setConstraints(valueField10, gbcx);
			bodyPanel.add(valueField10);
		}
/* ----- riga 20 ---------------------------------------- */
		if (! AppLoader.unlocked) {
			if ( ! SectionLoader.rowModes[12].equals("X")) {
				setGridBounds(gbcx, 2, 19, 1, 0, 0);
				gbcx.fill = GridBagConstraints.NONE;
				gbcx.anchor = GridBagConstraints.NORTHWEST; 
				rowLabel12.setFont(AppLoader.labelFont);
				rowLabel12.setForeground(AppLoader.labelForeground);
				gbx.setConstraints(rowLabel12, gbcx);
				bodyPanel.add(rowLabel12);


				setGridBounds(gbcx, 4, 19, 1, 0, 0);
				gbcx.fill = GridBagConstraints.NONE;
				gbcx.anchor = GridBagConstraints.NORTHWEST; 
				valueField11.setFont(AppLoader.fieldFont);
				valueField11.setForeground(AppLoader.fieldForeground);
				valueField11.setBackground(AppLoader.fieldBackground);
				gbx.setConstraints(valueField11, gbcx);
				bodyPanel.add(valueField11);
			}
		}
/* ----- riga 21 ---------------------------------------- */
		if (! AppLoader.unlocked) {
			if ( ! SectionLoader.rowModes[13].equals("X")) {
				// A blank label fills grid row 20, so the status row on 21 is set apart from the
				// rows above.
				JLabel sepField3 = new JLabel(" ");
				setGridBounds(gbcx, 2, 20, 1, 0, 0);
				gbcx.fill = GridBagConstraints.NONE;
				gbcx.anchor = GridBagConstraints.NORTHWEST; 
				gbx.setConstraints(sepField3, gbcx);
				bodyPanel.add(sepField3);

				setGridBounds(gbcx, 2, 21, 1, 0, 0);
				gbcx.fill = GridBagConstraints.NONE;
				gbcx.anchor = GridBagConstraints.NORTHWEST; 
				rowLabel13.setFont(AppLoader.firstLabelFont);
				rowLabel13.setForeground(AppLoader.firstLabelForeground);
				gbx.setConstraints(rowLabel13, gbcx);
				bodyPanel.add(rowLabel13);


				setGridBounds(gbcx, 4, 21, 1, 0, 0);
				gbcx.fill = GridBagConstraints.NONE;
				gbcx.anchor = GridBagConstraints.NORTHWEST; 

				statusBox.setForeground(AppLoader.statusForeground);
				statusBox.setBackground(AppLoader.statusBackground);
				statusBox.setFont(AppLoader.statusFont);
				// Disabled here so the status can be seen but not changed. Because this runs only
				// in locked mode, the status selection can only come from SectionLoader.value13.
				statusBox.setEnabled(false);

				gbx.setConstraints(statusBox, gbcx);
				bodyPanel.add(statusBox);
			}
		}
/* ----- riga 22 ---------------------------------------- */
		if (! AppLoader.unlocked) {
			if (! SectionLoader.rowModes[14].equals("X")) {
				setGridBounds(gbcx, 2, 22, 1, 0, 0);
				gbcx.fill = GridBagConstraints.NONE;
				gbcx.anchor = GridBagConstraints.NORTHWEST; 
				rowLabel14.setFont(AppLoader.labelFont);
				rowLabel14.setForeground(AppLoader.labelForeground);
				gbx.setConstraints(rowLabel14, gbcx);
				bodyPanel.add(rowLabel14);
			
				setGridBounds(gbcx, 4, 22, 1, 0, 0);
				gbcx.fill = GridBagConstraints.NONE;
				gbcx.anchor = GridBagConstraints.NORTHWEST; 
				valueField12.setFont(AppLoader.fieldFont);
				valueField12.setForeground(AppLoader.fieldForeground);
				valueField12.setBackground(AppLoader.fieldBackground);
				gbx.setConstraints(valueField12, gbcx);
				bodyPanel.add(valueField12);
			}
		}
		// Ends the 3-pixel padding used by the field rows.
		gbcx.ipadx = 0;
/* ----- sep ---------------------------------------- */ 
		if (AppLoader.showFooterIcon) {
		// weighty 99 gives this footer icon all spare vertical space, which keeps the form rows
		// packed at the top. The gaps in grid rows 23 to 79 take no height, because empty
		// GridBagLayout rows are zero high.
		setGridBounds(gbcx, 0, 80, AppLoader.gridColumns, 0, 99);
		gbcx.fill = GridBagConstraints.NONE;
		gbcx.anchor = GridBagConstraints.NORTHWEST;  
		gbx.setConstraints(iconLabel1, gbcx);
		bodyPanel.add(iconLabel1);
		}
/* ----- bottoni di azione ---------------------------------------- */ 
		MainFrame9 frame0 = this;
        if (AppLoader.highlightEnabledNumber != 0)		
		{
			// Index 0 picks the row 0 field and 1 picks the type combo. From 2 to 10, index n
			// picks valueField n-1, the field on form row n. For example index 5 styles
			// valueField4. Any other index styles nothing.
			switch(AppLoader.highlightIndex)
			{
				case 0:
					FieldStyler.applyStyle(frame0.valueField0);
				break;
				case 1:
					FieldStyler.applyStyle(frame0.typeBox);
				break;
				case 2:
					FieldStyler.applyStyle(frame0.valueField1);
				break;
				case 3:
					FieldStyler.applyStyle(frame0.valueField2);
				break;
				case 4:
					FieldStyler.applyStyle(frame0.valueField3);
				break;
				case 5:
					FieldStyler.applyStyle(frame0.valueField4);
				break;
				case 6:
					FieldStyler.applyStyle(frame0.valueField5);
				break;
				case 7:
					FieldStyler.applyStyle(frame0.valueField6);
				break;
				case 8:
					FieldStyler.applyStyle(frame0.valueField7);
				break;
				case 9:
					FieldStyler.applyStyle(frame0.valueField8);
				break;
				case 10:
					FieldStyler.applyStyle(frame0.valueField9);
				break;
			}
		}	
		JPanel buttonPanel = new JPanel();

		buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT)); // posizionare a sx
		buttonPanel.setBackground(AppLoader.panelBackground);

		// Saving is offered only in an unlocked window with no pending error and sending not
		// suppressed. When an error is shown, the error label takes the button's place.
		if ((AppLoader.unlocked) && (! AppLoader.errorShown) && 
				(! AppLoader.suppressSend)) {
			saveButton.addActionListener(this);
			buttonPanel.add(saveButton);
		}

		if (AppLoader.errorShown)
		{
			// The text is the name looked up for AppLoader.errorCode.
			JLabel errorLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCode), 
					JLabel.LEFT);
			errorLabel.setFont(AppLoader.errorFont);
			errorLabel.setForeground(AppLoader.errorForeground);
			
			buttonPanel.add(errorLabel);
		}

		JLabel buttonPanelSepLabel = new JLabel(" ", JLabel.LEFT);
		buttonPanel.add(buttonPanelSepLabel);
		// Grid row 90 puts the buttons below the footer icon at row 80, and the toolbar goes below
		// at row 92.
		setGridBounds(gbcx, 0, 90, AppLoader.gridColumns, 0, 0);
		gbcx.fill = GridBagConstraints.NONE;
		gbcx.anchor = GridBagConstraints.NORTHWEST;  
		gbx.setConstraints(buttonPanel, gbcx);
		bodyPanel.add(buttonPanel);
		gbcx.ipady = 0;
/* ----- barra strumenti ---------------------------------------- */ 
		JPanel methodsPanel = new JPanel();

		methodsPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		methodsPanel.setBackground(AppLoader.panelBackground);
		JToolBar methODS = new JToolBar();
		ToolBarBuilder.populateToolBar(methODS);
		methodsPanel.add(methODS);

		setGridBounds(gbcx, 0, 92, AppLoader.gridColumns, 0, 0);
		gbcx.fill = GridBagConstraints.NONE;
		gbcx.anchor = GridBagConstraints.NORTHWEST;  
		gbx.setConstraints(methodsPanel, gbcx);
		bodyPanel.add(methodsPanel);


		// From this point combo changes count as edits. The flag reset clears anything raised
		// while the form was built, so a fresh window starts unchanged.
		initState = 99;
		AppLoader.changedFlag = 0;

		setContentPane(bodyPanel);

		// The finished body goes into a scroll pane inside a one-cell GridLayout panel, so the
		// scroll pane fills the window and scroll bars appear only when the window is smaller than
		// the form.
		JScrollPane scrollPane = new JScrollPane(bodyPanel);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		JPanel panel7 = new JPanel();
		panel7.setLayout(new GridLayout(1,1,0,0));
		panel7.add(scrollPane);
		setContentPane(panel7); 	
		// The frame gets a ResizeListener built with a reference to it.
		ResizeListener wdw1 = new ResizeListener(this);
		this.addComponentListener(wdw1);
	}

	/**
	 * These three document callbacks raise the flag with no initState check, unlike combo changes.
	 * Any insert, removal or attribute change in any value field counts.
	 */
	public final void insertUpdate(DocumentEvent doc) {
		AppLoader.changedFlag = 1;
		return;
	} 
	public final void removeUpdate(DocumentEvent doc) {
		AppLoader.changedFlag = 1;
		return;
	} 
	public final void changedUpdate(DocumentEvent doc) {
		AppLoader.changedFlag = 1;
		return;
	} 
	/**
	 * Counts a selection change only after construction ends (initState 99). Because the field is
	 * static, building another window pauses this for every open window.
	 */
	public final void itemStateChanged(ItemEvent doc) { // selezione combo
		if (initState == 99) 
			AppLoader.changedFlag = 1;
		return;
	}

	/**
	 * Every button runs the same first steps before the checks on the event source. Cancel and the
	 * action button therefore still update sessionMode, keyValue and suffixText.
	 */
	public final void actionPerformed(ActionEvent ebx) {
		Object eventObj = ebx.getSource();
		String proms = AppLoader.clientCode;
		String key = codeField.getText();

		// codes longer than four characters are cut, unless they start with the full-code prefix
		if ((key.length() > 4) && (! key.substring(0, 1).equals(AppLoader.fullCodePrefix))) {
			// For example "ABCDEF" becomes "ABCD" unless its first character equals the prefix.
			// Since only one character is compared, a prefix longer than one character never
			// matches.
			key = key.substring(0, 4);
		}	
		// Validation runs on the trimmed code, before it is stored as the session mode.
		CodeValidator.validate(key);
		AppLoader.sessionMode = key;
		AppLoader.keyValue = keyField.getText();
		String elements = "x";
		AppLoader.suffixText = " ";

		// Fields go into parts by row index, not by field name. The two combos supply part1 and
		// part13 by turning their selected display text back into a code through
		// KeyParser.parseKey.
		if (eventObj == saveButton) {
			SectionLoader.part0 = valueField0.getText();
			String key10x = KeyParser.parseKey((String)typeBox.getSelectedItem());
			SectionLoader.part1 = key10x;
			SectionLoader.part2 = valueField1.getText();
			SectionLoader.part3 = valueField2.getText();
			SectionLoader.part4 = valueField3.getText();
			SectionLoader.part5 = valueField4.getText();
			SectionLoader.part6 = valueField5.getText();
			SectionLoader.part7 = valueField6.getText();
			SectionLoader.part8 = valueField7.getText();
			SectionLoader.part9 = valueField8.getText();
			SectionLoader.part10 = valueField9.getText();
			SectionLoader.part11 = valueField10.getText();
			SectionLoader.part12 = valueField11.getText();
			key10x = KeyParser.parseKey((String)statusBox.getSelectedItem());
			SectionLoader.part13 = key10x;
			SectionLoader.part14 = valueField12.getText(); 
			String fn1 = "dummy";
			// Only an edited form is saved: the edited flag is the write flag CommandDispatcher reads.
			AppLoader.modeFlag = AppLoader.changedFlag;
			// Passes the client code, the fixed scope "ALL", the trimmed code and the fixed
			// placeholders. The parts reach the dispatcher only through the SectionLoader statics
			// set above.
			CommandDispatcher.dispatch(proms, "ALL", key, fn1, elements);
			return;
		}

		// Reloads SectionLoader from the key just read out of keyField and applies those values
		// before creating the new window. The order matters because the constructor reads those
		// statics. This window stays open, and its static flags are reset by the new constructor.
		if (eventObj == newWindowButton) {
			SectionLoader.parseParts("greq", AppLoader.keyValue, "x");
			SectionLoader.applyValues();
			MainFrame9 frameObj = new MainFrame9();
			FrameBoundsSetter.setFrameBounds(frameObj);
			frameObj.setIconImage(AppLoader.frameIcon);
			frameObj.setVisible(true);
			frameObj.addWindowListener(new ExitOnCloseAdapter());
		} else 
			if (eventObj == cancelButton) {
				return;
			} 
	}
}
