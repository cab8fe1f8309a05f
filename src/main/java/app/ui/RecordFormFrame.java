/*
 * Builds and runs a scrollable Swing form for one record's address section. The form has
 * twenty-six caption and value rows. Their captions, starting values, widths and show/hide modes
 * come from static AddressSection arrays, and fonts, colours and flags come from AppLoader. The
 * constructor lays out every component top to bottom on one GridBagLayout panel and registers the
 * frame itself as listener for the value fields, the combos and most buttons. Text edits, and
 * combo changes once construction ends, set the shared AppLoader.formDirty flag, which the save
 * and submit paths read. Each click routed to actionPerformed first stores the shortened code
 * field in AppLoader.sessionMode and then branches: save copies every row back into
 * AddressSection, submit and preview pass the codes on, contact opens a mail link, and search
 * fills CodeParser cells and opens a list frame.
 */
package app.ui;

import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.net.URI;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acting as its own ActionListener, ItemListener and DocumentListener lets one instance receive
 * every click, selection change and text edit it registers for. actionPerformed tells buttons
 * apart by comparing e.getSource() with the button fields by reference, so a new button needs both
 * an addActionListener(this) call and its own branch there.
 */
public final class RecordFormFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {
  // 0 while the form is being built, 99 once it is complete
  private static int formState;

  /**
   * Labels and icons are read from AppLoader when the instance is created. Submit, preview,
   * details and contact get this frame as a listener, and save gets it only when the footer shows
   * it. Help and next get their own listener objects instead, so clicks on them never reach
   * actionPerformed.
   */
  private JButton
    submitButton = new JButton(AppLoader.submitText),
    previewButton = new JButton(AppLoader.previewText),
    saveButton = new JButton(AppLoader.textSn),
    helpButton = new JButton(AppLoader.helpIcon),
    nextButton = new JButton(AppLoader.nextIcon),
    searchButton = new JButton(AppLoader.searchText),
    detailsButton = new JButton(AppLoader.detailsText),
    contactButton = new JButton(AppLoader.contactText);


  /**
   * Unlike the eighteen value fields, these two get no document listener, so typing in them never
   * sets formDirty. codeField starts from AppLoader.sessionMode, and actionPerformed writes its
   * possibly shortened text back there on each click; nameField's text becomes
   * AppLoader.nameValue.
   */
  private JTextField
    nameField = new JTextField(AppLoader.employeeNumber, AppLoader.nameColumns),
    codeField = new JTextField(AppLoader.sessionMode, AppLoader.codeColumns);


  /**
   * Each combo shows display strings from a static table, and the unit, rate, region, category and
   * period combos all share StringTable68.table. JComboBox builds its own model from the array, so
   * a selection in one combo does not move another. The initial selection is found through
   * LabelLookup.describeKey, and on save the selected string goes back to a key through
   * KeyParser.parseKey.
   */
  private JComboBox
    typeCombo = new JComboBox(StringTable67.table),
    modeCombo = new JComboBox(StringTable66.table),
    unitCombo =  new JComboBox(StringTable68.table),
    rateCombo =  new JComboBox(StringTable68.table),
    regionCombo = new JComboBox(StringTable68.table),
    categoryCombo = new JComboBox(StringTable68.table),
    periodCombo = new JComboBox(StringTable68.table),
    statusCombo = new JComboBox(StringTable61.table);


  /**
   * captionLabelN shows AddressSection.captions[N] and sits in the caption column of grid row N +
   * 7, so captions must hold at least 26 entries or creating the frame throws
   * ArrayIndexOutOfBoundsException. For example, captionLabel12 is the caption beside valueField10
   * on grid row 19.
   */
  private JLabel
    captionLabel0 = new JLabel(AddressSection.captions[0], JLabel.LEFT),
    captionLabel1 = new JLabel(AddressSection.captions[1], JLabel.LEFT),
    captionLabel2 = new JLabel(AddressSection.captions[2], JLabel.LEFT),
    captionLabel3 = new JLabel(AddressSection.captions[3], JLabel.LEFT),
    captionLabel4 = new JLabel(AddressSection.captions[4], JLabel.LEFT),
    captionLabel5 = new JLabel(AddressSection.captions[5], JLabel.LEFT),
    captionLabel6 = new JLabel(AddressSection.captions[6], JLabel.LEFT),
    captionLabel7 = new JLabel(AddressSection.captions[7], JLabel.LEFT),
    captionLabel8 = new JLabel(AddressSection.captions[8], JLabel.LEFT),
    captionLabel9 = new JLabel(AddressSection.captions[9], JLabel.LEFT),
    captionLabel10 = new JLabel(AddressSection.captions[10], JLabel.LEFT),
    captionLabel11 = new JLabel(AddressSection.captions[11], JLabel.LEFT),
    captionLabel12 = new JLabel(AddressSection.captions[12], JLabel.LEFT),
    captionLabel13 = new JLabel(AddressSection.captions[13], JLabel.LEFT),
    captionLabel14 = new JLabel(AddressSection.captions[14], JLabel.LEFT),
    captionLabel15 = new JLabel(AddressSection.captions[15], JLabel.LEFT),
    captionLabel16 = new JLabel(AddressSection.captions[16], JLabel.LEFT),
    captionLabel17 = new JLabel(AddressSection.captions[17], JLabel.LEFT),
    captionLabel18 = new JLabel(AddressSection.captions[18], JLabel.LEFT),
    captionLabel19 = new JLabel(AddressSection.captions[19], JLabel.LEFT),
    captionLabel20 = new JLabel(AddressSection.captions[20], JLabel.LEFT),
    captionLabel21 = new JLabel(AddressSection.captions[21], JLabel.LEFT),
    captionLabel22 = new JLabel(AddressSection.captions[22], JLabel.LEFT),
    captionLabel23 = new JLabel(AddressSection.captions[23], JLabel.LEFT),
    captionLabel24 = new JLabel(AddressSection.captions[24], JLabel.LEFT),
    captionLabel25 = new JLabel(AddressSection.captions[25], JLabel.LEFT);

  /**
   * The field number is not the section index: indices 1, 10, 11, 13, 15, 17, 19 and 21 belong to
   * combos, so the text fields skip them. valueField1 holds index 0 and valueField2 to valueField9
   * hold 2 to 9. valueField10 to valueField15 then hold 12, 14, 16, 18, 20 and 22, and
   * valueField16 to valueField18 hold 23 to 25. Layout, highlighting and the save branch all use
   * this mapping; for example, valueField10 starts with fieldValue12, is fieldWidths[12] columns
   * wide and saves into editedValue12.
   */
  private JTextField
    valueField1 = new JTextField(AddressSection.fieldValue0, AddressSection.fieldWidths[0]),
    valueField2 = new JTextField(AddressSection.fieldValue2, AddressSection.fieldWidths[2]),
    valueField3 = new JTextField(AddressSection.fieldValue3, AddressSection.fieldWidths[3]),
    valueField4 = new JTextField(AddressSection.fieldValue4, AddressSection.fieldWidths[4]),
    valueField5 = new JTextField(AddressSection.fieldValue5, AddressSection.fieldWidths[5]),
    valueField6 = new JTextField(AddressSection.fieldValue6, AddressSection.fieldWidths[6]),
    valueField7 = new JTextField(AddressSection.fieldValue7, AddressSection.fieldWidths[7]),
    valueField8 = new JTextField(AddressSection.fieldValue8, AddressSection.fieldWidths[8]),
    valueField9 = new JTextField(AddressSection.fieldValue9, AddressSection.fieldWidths[9]),
    valueField10 = new JTextField(AddressSection.fieldValue12, AddressSection.fieldWidths[12]),
    valueField11 = new JTextField(AddressSection.fieldValue14, AddressSection.fieldWidths[14]),
    valueField12 = new JTextField(AddressSection.fieldValue16, AddressSection.fieldWidths[16]),
    valueField13 = new JTextField(AddressSection.fieldValue18, AddressSection.fieldWidths[18]),
    valueField14 = new JTextField(AddressSection.fieldValue20, AddressSection.fieldWidths[20]),
    valueField15 = new JTextField(AddressSection.fieldValue22, AddressSection.fieldWidths[22]),
    valueField16 = new JTextField(AddressSection.fieldValue23, AddressSection.fieldWidths[23]),
    valueField17 = new JTextField(AddressSection.fieldValue24, AddressSection.fieldWidths[24]),
    valueField18 = new JTextField(AddressSection.fieldValue25, AddressSection.fieldWidths[25]);

  /**
   * Sets only cell position, span and weights, and forces gridheight to 1. Fill, anchor, insets,
   * ipadx and ipady keep whatever the previous caller left, which is why each call site resets
   * fill and anchor itself. The int weights widen to the double weightx and weighty fields. One
   * constraints object can be reused for every component because GridBagLayout.setConstraints
   * stores a copy.
   */
  private static void applyGridConstraints(final GridBagConstraints constraints, final int gridx, final int gridy,
                                           final int gridwidth, final int weightX, final int weightY) {
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = 1;
    constraints.weightx = weightX;
    constraints.weighty = weightY;
  }

  /**
   * Builds the whole form in one pass. Listeners and read-only state come first, then the top
   * rows, the twenty-six section rows, the footer and toolbar, and finally the scroll pane. The
   * frame registers itself as a listener before construction finishes: the formState gate covers
   * combo events raised meanwhile, and clearing formDirty at the end covers text events. Besides
   * building components, it changes shared state in formState, AppLoader.nextCount and
   * AppLoader.formDirty.
   */
  @SuppressWarnings("this-escape")

  public RecordFormFrame() {
    super(AddressSection.title);

    JLabel
      dummyLabel0 = new JLabel(AddressSection.editedValue0, JLabel.LEFT);


    // Any insert or removal in any of the eighteen value fields, typed or set by code, reaches
    // insertUpdate or removeUpdate and sets formDirty to 1. The fields already hold their starting
    // text from the field initializers, so loading them raises no event here.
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
    valueField13.getDocument().addDocumentListener(this);
    valueField14.getDocument().addDocumentListener(this);
    valueField15.getDocument().addDocumentListener(this);
    valueField16.getDocument().addDocumentListener(this);
    valueField17.getDocument().addDocumentListener(this);
    valueField18.getDocument().addDocumentListener(this);

    // Item events from these combos count only after formState reaches 99, so the initial
    // setSelectedItem calls below do not mark the form as changed.
    typeCombo.addItemListener(this);
    modeCombo.addItemListener(this);
    statusCombo.addItemListener(this);
    unitCombo.addItemListener(this);
    rateCombo.addItemListener(this);
    regionCombo.addItemListener(this);
    categoryCombo.addItemListener(this);
    periodCombo.addItemListener(this);

		// Without edit rights all text fields are read-only.
		if(!AppLoader.editable){
			// setEditable(false) still lets the user select and copy the text. nameField and
			// codeField are outside this switch and follow their own rules.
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
			valueField13.setEditable(false);
			valueField14.setEditable(false);
			valueField15.setEditable(false);
			valueField16.setEditable(false);
			valueField17.setEditable(false);
			valueField18.setEditable(false);
		}

		// ... and all combo boxes are disabled.

		if(!AppLoader.editable){
			// Disabling is used because, on a JComboBox, setEditable controls free typing, not
			// whether an entry can be picked; a disabled combo cannot be opened at all.
			typeCombo.setEnabled(false);
			statusCombo.setEnabled(false);
			unitCombo.setEnabled(false);
			rateCombo.setEnabled(false);
			regionCombo.setEnabled(false);
			categoryCombo.setEnabled(false);
			periodCombo.setEnabled(false);
			modeCombo.setEnabled(false);
		}


		/* Create the form */

		JLabel
			iconLabel = new JLabel(AppLoader.rowIcon);
		// headingStrin2 is fixed at construction from headingPrefix plus headingSuffix.
		// actionPerformed sets headingSuffix to a single space, so a frame built after any click
		// shows the prefix followed by that space.
		String
      headingString = "ADDR",
      headingStrin1 = AppLoader.entryDescription,
			headingStrin2 = AppLoader.headingPrefix + AppLoader.headingSuffix;

		// Must be reset before the setSelectedItem calls further down so the item events they fire
		// are ignored. It also pauses combo dirty tracking in every other open frame until this
		// constructor sets it to 99 again.
		formState = 0;

    // codeField has no document listener, so setting its text here leaves formDirty alone.
    codeField.setText(AppLoader.sessionMode);

		// tmpPanel1 holds every row of the form on one GridBagLayout. The single constraints
		// object c is reused for every component, and each placement is preceded by
		// applyGridConstraints or explicit assignments.
		JPanel
			tmpPanel1 = new JPanel();
		GridBagConstraints
			c = new GridBagConstraints();
		GridBagLayout
			gbl = new GridBagLayout();

		tmpPanel1.setLayout(gbl);

		tmpPanel1.setBackground(AppLoader.formBackground);

    // Runs before the search-mode block gives detailsButton its own tooltip, font and colours, so
    // those later settings win wherever both touch the same property.
    ComponentStyler.styleButtonAlt(detailsButton, helpButton, nextButton);

		JLabel
      triangle = new JLabel(AppLoader.spacerIcon),
  		dummyButton1 = new JLabel(AppLoader.spacerIcon),
      arrowLabel = new JLabel(AppLoader.nameArrowIcon),
			arrowLabel1 = new JLabel(AppLoader.submitArrowIcon),
			arrowLabel2 = new JLabel(AppLoader.codeArrowIcon),
			arrowLabel3 = new JLabel(AppLoader.previewArrowIcon),
      blankLabel5 = new JLabel(AppLoader.nameCaption, JLabel.LEFT),
      blankLabel6 = new JLabel(AppLoader.codeCaption, JLabel.LEFT),
      formActionLabel = new JLabel(AppLoader.statusText, JLabel.CENTER);

		// A locked name field becomes read-only and keeps its default background; only an editable
		// one gets nameBackground.
		nameField.setFont(AppLoader.nameFont);
		nameField.setForeground(AppLoader.nameForeground);
		if(AppLoader.nameLocked)
			nameField.setEditable(false);
		else
			nameField.setBackground(AppLoader.nameBackground);
		formActionLabel.setFont(AppLoader.formActionFont);
		formActionLabel.setForeground(AppLoader.formActionForeground);
		formActionLabel.setBackground(AppLoader.formActionBackground);
		codeField.setFont(AppLoader.codeFont);
		codeField.setForeground(AppLoader.codeForeground);
		codeField.setBackground(AppLoader.codeBackground);
		blankLabel5.setFont(AppLoader.nameCaptionFont);
		blankLabel5.setForeground(AppLoader.nameCaptionForeground);
		blankLabel5.setBackground(AppLoader.nameCaptionBackground);
		blankLabel6.setFont(AppLoader.codeCaptionFont);
		blankLabel6.setForeground(AppLoader.codeCaptionForeground);
		blankLabel6.setBackground(AppLoader.codeCaptionBackground);
		submitButton.setFont(AppLoader.submitFont);
		submitButton.setForeground(AppLoader.submitForeground);
		submitButton.setBackground(AppLoader.submitBackground);
		previewButton.setFont(AppLoader.previewFont);
		previewButton.setForeground(AppLoader.previewForeground);
		previewButton.setBackground(AppLoader.previewBackground);
		// Zero top and bottom margins keep the buttons as short as their text; only the horizontal
		// margins come from configuration.
		submitButton.setMargin(new Insets(0,AppLoader.buttonLeftMargin,0,AppLoader.buttonRightMargin));
		previewButton.setMargin(new Insets(0,AppLoader.buttonLeftMargin,0,AppLoader.buttonRightMargin));
		// Save is hooked to this frame only in the footer block, and only when the button is
		// actually shown.
		submitButton.addActionListener(this);
		previewButton.addActionListener(this);
		saveButton.setFont(AppLoader.saveFont);
		saveButton.setForeground(AppLoader.saveForeground);
		saveButton.setBackground(AppLoader.saveBackground);
		saveButton.setMargin(new Insets(0,AppLoader.buttonLeftMargin,0,AppLoader.buttonRightMargin));
		// Uses the save button's font and colours, so the two share one look.
		searchButton.setFont(AppLoader.saveFont);
		searchButton.setForeground(AppLoader.saveForeground);
		searchButton.setBackground(AppLoader.saveBackground);

		// A zero margin on all sides keeps the contact button tight around its label.
		contactButton.setFont(AppLoader.contactFont);
		contactButton.setForeground(AppLoader.contactForeground);
		contactButton.setBackground(AppLoader.contactBackground);
		contactButton.setMargin(new Insets(0,0,0,0));

		/* After this, it's all blanks or arrows */

		JLabel
			dummyButton = new JLabel(AppLoader.spacerIcon),
			blankLabel9 = new JLabel(AppLoader.blankIcon),
			blankLabel10 = new JLabel(AppLoader.blankIcon),
			blankLabel11 = new JLabel(AppLoader.blankIcon),
			blankLabel12 = new JLabel(AppLoader.blankIcon),
			blankLabel13 = new JLabel(AppLoader.blankIcon),
			blankLabel14 = new JLabel(AppLoader.blankIcon),
			blankLabel15 = new JLabel(AppLoader.blankIcon),
			blankLabel16 = new JLabel(AppLoader.blankIcon),
			blankLabel17 = new JLabel(AppLoader.blankIcon),
			blankLabel18 = new JLabel(AppLoader.blankIcon),
			blankLabel19 = new JLabel(AppLoader.blankIcon),
			blankLabel20 = new JLabel(AppLoader.blankIcon),
			blankLabel21 = new JLabel(AppLoader.blankIcon),
			blankLabel22 = new JLabel(AppLoader.blankIcon),
			blankLabel23 = new JLabel(AppLoader.blankIcon),
			blankLabel24 = new JLabel(AppLoader.blankIcon),
			blankLabel25 = new JLabel(AppLoader.blankIcon),
			blankLabel26 = new JLabel(AppLoader.blankIcon),
			blankLabel27 = new JLabel(AppLoader.blankIcon),
			blankLabel28 = new JLabel(AppLoader.blankIcon),
			blankLabel29 = new JLabel(AppLoader.blankIcon),
			blankLabel30 = new JLabel(AppLoader.blankIcon),
			blankLabel31 = new JLabel(AppLoader.blankIcon),
			blankLabel32 = new JLabel(AppLoader.blankIcon),
			blankLabel33 = new JLabel(AppLoader.blankIcon),
			blankLabel34 = new JLabel(" "),
			searchTypeLabel = new JLabel(AppLoader.defaultSearchType),
			footerLabel = new JLabel(AppLoader.footerText);

		/* Do the top row */


			/* Create top row panel */

			JPanel
				panel1 = new JPanel();

			// Zero horizontal and vertical gaps make the pieces abut. FlowLayout places them left
			// to right in add order, so the sequence of add calls below is the visual order of the
			// top row.
			panel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
			panel1.setBackground(AppLoader.topRowBackground);

			nameField.setMargin(new Insets(0,0,0,0));
			panel1.add(nameField);

			panel1.add(arrowLabel);

		panel1.add(blankLabel5);

			panel1.add(arrowLabel1);

		panel1.add(submitButton);

		// Row 0 spans four columns and is pinned to the top-left. The zero insets set next are
		// never changed afterwards, so they apply to every later component too.
		applyGridConstraints(c, 0, 0, 4, 0, 0);
		c.insets = new Insets(0,0,0,0);
		c.anchor=GridBagConstraints.NORTHWEST;
		gbl.setConstraints(panel1, c);
		tmpPanel1.add(panel1);

		/* Create code/preview row panel */

		JPanel
			panel2;

		panel2 = new JPanel();

		// panel2 goes into the same grid cell as panel1 but spans fullRowWidth columns and anchors
		// top-right, so the two panels sit at opposite ends of row 0. GridBagLayout does not stop
		// them overlapping when the frame is narrow.
		panel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel2.setBackground(AppLoader.codeRowBackground);

			panel2.add(blankLabel6);

			panel2.add(arrowLabel2);

			codeField.setMargin(new Insets(0,0,0,0));
			panel2.add(codeField);

			panel2.add(arrowLabel3);

		panel2.add(previewButton);

		applyGridConstraints(c, 0, 0, AppLoader.fullRowWidth, 0, 0);
		c.anchor=GridBagConstraints.NORTHEAST;
		gbl.setConstraints(panel2, c);
		tmpPanel1.add(panel2);

		// A third component in cell (0, 0), centred, so the status text sits between the name
		// panel on the left and the code panel on the right.
		applyGridConstraints(c, 0, 0, AppLoader.fullRowWidth, 0, 0);
		c.fill = GridBagConstraints.NONE;
		c.anchor=GridBagConstraints.CENTER;
		gbl.setConstraints(formActionLabel, c);
		tmpPanel1.add(formActionLabel);

		/* Optional address heading */

    if(AppLoader.showAddressHeading) {
			// Grid row 1 holds content only when showAddressHeading is set; otherwise the empty
			// row takes no height.
			applyGridConstraints(c, 0, 1, AppLoader.fullRowWidth, 0, 0);

			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;

			JLabel
				headerLabel = new JLabel(headingString, JLabel.LEFT);

			headerLabel.setFont(AppLoader.addressHeadingFont);
			headerLabel.setForeground(AppLoader.addressHeadingForeground);
			headerLabel.setBackground(AppLoader.addressHeadingBackground);
			gbl.setConstraints(headerLabel, c);
			tmpPanel1.add(headerLabel);
		}

		{
			/* Display something about the entry */


			applyGridConstraints(c, 0, 3, AppLoader.fullRowWidth, 0, 0);
			// ipadx adds entryPadding pixels of internal width to the entry label. It is put back
			// to 0 right after so the padding does not spill onto later components.
			c.ipadx = AppLoader.entryPadding;
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;

			JLabel
				labw1 = new JLabel(headingStrin1, JLabel.CENTER);

			labw1.setFont(AppLoader.entryFont);
			labw1.setForeground(AppLoader.entryForeground);
			labw1.setBackground(AppLoader.entryBackground);
			gbl.setConstraints(labw1, c);
			tmpPanel1.add(labw1);

			c.ipadx = 0;
		}

		/* Display a heading for the rest of the screen */

		applyGridConstraints(c, 0, 5, AppLoader.fullRowWidth, 0, 0);
		c.fill = GridBagConstraints.NONE;
		c.anchor=GridBagConstraints.NORTHWEST;
		c.ipady = 0;

		JLabel
			headerLabel2 = new JLabel(headingStrin2, JLabel.LEFT),
			labwl2 = new JLabel(" "),
			labwl3 = new JLabel(" ");
		JPanel
			p = new JPanel();
		p.setBackground(AppLoader.formBackground);

		// LabelAligner receives all three labels before they are added to p, so it acts on them
		// before layout.
		LabelAligner.alignLabels(headerLabel2,labwl2,labwl3);

		p.add(headerLabel2);

		p.add(labwl2);

		p.add(labwl3);

		gbl.setConstraints(p, c);
		tmpPanel1.add(p);

		c.ipady = 0;

		/* Display the details and help buttons in search mode */

		if (AppLoader.searchMode==0) {
			;
		} else {
			applyGridConstraints(c, 0, 5, AppLoader.fullRowWidth, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.SOUTHEAST;

			JPanel
				searchButtonPanel = new JPanel();
			searchButtonPanel.setLayout(new FlowLayout());
			searchButtonPanel.setBackground(AppLoader.formBackground);

			detailsButton.setToolTipText(AppLoader.detailsToolTip);
			detailsButton.setFont(AppLoader.detailsFont);
			detailsButton.setForeground(AppLoader.detailsForeground);
			detailsButton.setBackground(AppLoader.detailsBackground);
			detailsButton.addActionListener(this);
			// detailsButton carries two listeners, this frame and a HelpDialogListener6, so one
			// click runs both, including actionPerformed's shared code-field and name prologue.
			detailsButton.addActionListener(new HelpDialogListener6());
			helpButton.setToolTipText(AppLoader.helpToolTip);
			// helpButton is handled only by a SendActionListener, never by actionPerformed.
			helpButton.addActionListener(new SendActionListener());
			searchButtonPanel.add(detailsButton);
			searchButtonPanel.add(helpButton);
			gbl.setConstraints(searchButtonPanel, c);
			tmpPanel1.add(searchButtonPanel);
		}

		/* Display the "next" button if we have not reached the limit */

		if(AppLoader.currentStep == AppLoader.recordStep && AppLoader.searchMode == 0 && AppLoader.nextCount < AppLoader.nextLimit) {
      // The condition requires searchMode 0, so this panel and the search-mode panel never compete
      // for the bottom-right of row 5. The counter is spent when the frame is built, not when the
      // button is clicked. With nextLimit 3 and nextCount 0, the first three qualifying frames
      // show the button and raise nextCount to 3, and the fourth shows none.
      AppLoader.nextCount++;
			applyGridConstraints(c, 0, 5, AppLoader.fullRowWidth, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.SOUTHEAST;

			JPanel
				nextButtonPanel = new JPanel();
			nextButton.setToolTipText(AppLoader.nextToolTip);
			// ResetActionListener2 handles next clicks; they do not reach actionPerformed.
			nextButton.addActionListener(new ResetActionListener2());
			nextButtonPanel.add(nextButton);

			gbl.setConstraints(nextButtonPanel, c);
			tmpPanel1.add(nextButtonPanel);
		}

		/* Blank line */

		applyGridConstraints(c, 0, 6, AppLoader.fullRowWidth, 0, 0);
		c.fill = GridBagConstraints.NONE;
		c.anchor=GridBagConstraints.NORTHWEST;
		gbl.setConstraints(blankLabel34, c);

		// The row icon sits alone in column 0 of grid row 7, the same row as the first section
		// field.
		applyGridConstraints(c, 0, 7, 1, 0, 0);
		c.fill = GridBagConstraints.NONE;
		c.anchor=GridBagConstraints.NORTHWEST;

		gbl.setConstraints(iconLabel, c);
		tmpPanel1.add(iconLabel);

		// ipadx 3 stays in force for every caption, spacer and field of the section rows below,
		// until it is cleared after the last row.
		c.ipadx = 3;
		c.ipady = 0;

		// describeKey turns the stored key into the display string used in the combo's table. If
		// no item equals that string, a non-editable JComboBox keeps its current selection, the
		// first entry of the table. formState is still 0, so the item event fired by a successful
		// selection does not set formDirty.
		String
			selection = LabelLookup.describeKey(AddressSection.fieldValue1, AppLoader.table026);

		typeCombo.setSelectedItem(selection);
		// A non-zero width replaces sizing by the longest entry with a prototype of that many
		// characters taken from blankPadding. For example, fieldWidths[1] of 12 sizes typeCombo to
		// a 12-character prototype. A width larger than blankPadding's length throws
		// StringIndexOutOfBoundsException, and 0 keeps the default sizing.
		if(AddressSection.fieldWidths[1]!=0){
			String prototype=AppLoader.blankPadding.substring(0,AddressSection.fieldWidths[1]);
			typeCombo.setPrototypeDisplayValue(prototype);
		}

		// The status key falls back to AppLoader.defaultLanguage in upper case when fieldValue10
		// is null or empty. A default of en is therefore looked up as EN in table020, while any
		// non-empty fieldValue10 is used exactly as stored.
		selection = (AddressSection.fieldValue10!=null && AddressSection.fieldValue10.length()!=0) ? LabelLookup.describeKey(AddressSection.fieldValue10, AppLoader.table020) : LabelLookup.describeKey(AppLoader.defaultLanguage.toUpperCase(), AppLoader.table020);

		statusCombo.setSelectedItem(selection);
		if(AddressSection.fieldWidths[10]!=0){
			String prototype=AppLoader.blankPadding.substring(0,AddressSection.fieldWidths[10]);
			statusCombo.setPrototypeDisplayValue(prototype);
		}
		// Unlike typeCombo, whose font and colours are applied only when its row is shown, the
		// remaining combos are styled here whether or not their row appears.
		statusCombo.setForeground(AppLoader.comboForeground);
		statusCombo.setBackground(AppLoader.comboBackground);
		statusCombo.setFont(AppLoader.comboFont);

		// Unit, rate, region, category and period all read their keys through table027, matching
		// their shared StringTable68 entries. Status uses table020 and type uses table026.
		selection = LabelLookup.describeKey(AddressSection.fieldValue13, AppLoader.table027);

		unitCombo.setSelectedItem(selection);
		if(AddressSection.fieldWidths[13]!=0){
			String prototype=AppLoader.blankPadding.substring(0,AddressSection.fieldWidths[13]);
			unitCombo.setPrototypeDisplayValue(prototype);
		}
		unitCombo.setForeground(AppLoader.comboForeground);
		unitCombo.setBackground(AppLoader.comboBackground);
		unitCombo.setFont(AppLoader.comboFont);

		// rateCombo reads fieldValue15 and fieldWidths[15]; index 15 is also its section index, so
		// it lands on grid row 22.
		selection = LabelLookup.describeKey(AddressSection.fieldValue15, AppLoader.table027);

		rateCombo.setSelectedItem(selection);
		if(AddressSection.fieldWidths[15]!=0){
			String prototype=AppLoader.blankPadding.substring(0,AddressSection.fieldWidths[15]);
			rateCombo.setPrototypeDisplayValue(prototype);
		}
		rateCombo.setForeground(AppLoader.comboForeground);
		rateCombo.setBackground(AppLoader.comboBackground);
		rateCombo.setFont(AppLoader.comboFont);

		// regionCombo takes section index 17 and so appears on grid row 24.
		selection = LabelLookup.describeKey(AddressSection.fieldValue17, AppLoader.table027);

		regionCombo.setSelectedItem(selection);
		if(AddressSection.fieldWidths[17]!=0){
			String prototype=AppLoader.blankPadding.substring(0,AddressSection.fieldWidths[17]);
			regionCombo.setPrototypeDisplayValue(prototype);
		}
		regionCombo.setForeground(AppLoader.comboForeground);
		regionCombo.setBackground(AppLoader.comboBackground);
		regionCombo.setFont(AppLoader.comboFont);

		// categoryCombo is section index 19 and appears on grid row 26.
		selection = LabelLookup.describeKey(AddressSection.fieldValue19, AppLoader.table027);

		categoryCombo.setSelectedItem(selection);
		if(AddressSection.fieldWidths[19]!=0){
		  String prototype=AppLoader.blankPadding.substring(0,AddressSection.fieldWidths[19]);
			categoryCombo.setPrototypeDisplayValue(prototype);
		}
		categoryCombo.setForeground(AppLoader.comboForeground);
		categoryCombo.setBackground(AppLoader.comboBackground);
		categoryCombo.setFont(AppLoader.comboFont);

		// periodCombo is section index 21 and appears on grid row 28.
		selection = LabelLookup.describeKey(AddressSection.fieldValue21, AppLoader.table027);

		periodCombo.setSelectedItem(selection);
		if(AddressSection.fieldWidths[21]!=0){
			String prototype=AppLoader.blankPadding.substring(0,AddressSection.fieldWidths[21]);
			periodCombo.setPrototypeDisplayValue(prototype);
		}
		periodCombo.setForeground(AppLoader.comboForeground);
		periodCombo.setBackground(AppLoader.comboBackground);
		periodCombo.setFont(AppLoader.comboFont);

		// modeCombo is section index 11 and the only combo on table025 with StringTable66 entries.
		selection = LabelLookup.describeKey(AddressSection.fieldValue11, AppLoader.table025);

		modeCombo.setSelectedItem(selection);
		if(AddressSection.fieldWidths[11]!=0){
			String prototype=AppLoader.blankPadding.substring(0,AddressSection.fieldWidths[11]);
			modeCombo.setPrototypeDisplayValue(prototype);
		}
		modeCombo.setForeground(AppLoader.comboForeground);
		modeCombo.setBackground(AppLoader.comboBackground);
		modeCombo.setFont(AppLoader.comboFont);

		/* Mode "H" makes the first field read-only; mode "X" hides a row */

		if(AddressSection.fieldModes[0].equals("H")){
			valueField1.setEditable(false);
		}

		// Mode X leaves the whole row out. GridBagLayout gives a row with no components no height,
		// so the rows below close up without extra blanks. Every fieldModes entry from 0 to 25
		// must be non-null, since equals is called on it.
		if(!AddressSection.fieldModes[0].equals("X")){
			applyGridConstraints(c, 2, 7, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;

			captionLabel0.setFont(AppLoader.firstCaptionFont);
			captionLabel0.setForeground(AppLoader.firstCaptionForeground);
			gbl.setConstraints(captionLabel0, c);
			tmpPanel1.add(captionLabel0);

			applyGridConstraints(c, 3, 7, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel9, c);
			tmpPanel1.add(blankLabel9);

			// Only this row and the type row carry a non-zero weightx, so spare width goes to the
			// columns they span from column 4 on; every later section row uses span 1 and weight
			// 0.
			applyGridConstraints(c, 4, 7, 11, 1, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField1.setFont(AppLoader.firstFieldFont);
			valueField1.setForeground(AppLoader.firstFieldForeground);
			valueField1.setBackground(AppLoader.firstFieldBackground);
		  gbl.setConstraints(valueField1, c);
			tmpPanel1.add(valueField1);
		}else{
			//skip present row = no blank

		}

		// Section index 1 is the type combo on grid row 8; its font and colours are applied only
		// when the row is shown.
		if(!AddressSection.fieldModes[1].equals("X")){
			applyGridConstraints(c, 2, 8, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel1.setFont(AppLoader.typeCaptionFont);
			captionLabel1.setForeground(AppLoader.typeCaptionForeground);
			gbl.setConstraints(captionLabel1, c);
			tmpPanel1.add(captionLabel1);

			applyGridConstraints(c, 4, 8, 11, 1, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			typeCombo.setFont(AppLoader.typeFont);
			typeCombo.setForeground(AppLoader.typeForeground);
			typeCombo.setBackground(AppLoader.typeBackground);
			gbl.setConstraints(typeCombo, c);
			tmpPanel1.add(typeCombo);
		}else{
			//skip present row = no blank
		}

		// The caption of this row is always displayed

		c.gridx=2;
		// These assignments equal applyGridConstraints(c, 2, 9, 1, 0, 0). Mode X for index 2 drops
		// only the spacer and text field below, not this caption.
		c.gridy=9;
		c.gridwidth=1;
		c.gridheight=1;
		c.weightx=0;
		c.weighty=0;
		c.fill = GridBagConstraints.NONE;
		c.anchor=GridBagConstraints.NORTHWEST;
		captionLabel2.setFont(AppLoader.captionFont);
		captionLabel2.setForeground(AppLoader.captionForeground);
		gbl.setConstraints(captionLabel2, c);
		tmpPanel1.add(captionLabel2);

		// Index 2 follows the rule every section row uses: grid row = index + 7, caption in column
		// 2, a blank icon as spacer in column 3 and the value in column 4.
		if(!AddressSection.fieldModes[2].equals("X")){
			c.gridx=3;
			c.gridy=9;
			c.gridwidth=1;
			c.gridheight=1;
			c.weightx=0;
			c.weighty=0;
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel10, c);
			tmpPanel1.add(blankLabel10);

			c.gridx=4;
			c.gridy=9;
			c.gridwidth=1;
			c.gridheight=1;
			c.weightx=0;
			c.weighty=0;
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField2.setFont(AppLoader.fieldFont);
			valueField2.setForeground(AppLoader.fieldForeground);
			valueField2.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField2, c);
			tmpPanel1.add(valueField2);
		}else{
			//no more blanks needed
		}

		// Index 3 goes to grid row 10 with captionLabel3, blankLabel11 and valueField3. From index
		// 2 on, each spacer's blankLabel number is the section index plus 8.
		if(!AddressSection.fieldModes[3].equals("X")){
			applyGridConstraints(c, 2, 10, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel3.setFont(AppLoader.captionFont);
			captionLabel3.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel3, c);
			tmpPanel1.add(captionLabel3);

			applyGridConstraints(c, 3, 10, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel11, c);
			tmpPanel1.add(blankLabel11);

			applyGridConstraints(c, 4, 10, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField3.setFont(AppLoader.fieldFont);
			valueField3.setForeground(AppLoader.fieldForeground);
			valueField3.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField3, c);
			tmpPanel1.add(valueField3);
		}else{
			//no more blanks needed
		}

		// Index 4, grid row 11; valueField4 uses the common fieldFont, as does every text row
		// after the first.
		if(!AddressSection.fieldModes[4].equals("X")){
			applyGridConstraints(c, 2, 11, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel4.setFont(AppLoader.captionFont);
			captionLabel4.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel4, c);
			tmpPanel1.add(captionLabel4);

			applyGridConstraints(c, 3, 11, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel12, c);
			tmpPanel1.add(blankLabel12);

			applyGridConstraints(c, 4, 11, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField4.setFont(AppLoader.fieldFont);
			valueField4.setForeground(AppLoader.fieldForeground);
			valueField4.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField4, c);
			tmpPanel1.add(valueField4);
		}else{
			//no more blanks needed
		}

		// Index 5, grid row 12. Even when this row is hidden, the save branch still reads
		// valueField5, since the component exists regardless of mode.
		if(!AddressSection.fieldModes[5].equals("X")){
			applyGridConstraints(c, 2, 12, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel5.setFont(AppLoader.captionFont);
			captionLabel5.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel5, c);
			tmpPanel1.add(captionLabel5);

			applyGridConstraints(c, 3, 12, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel13, c);
			tmpPanel1.add(blankLabel13);

			applyGridConstraints(c, 4, 12, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField5.setFont(AppLoader.fieldFont);
			valueField5.setForeground(AppLoader.fieldForeground);
			valueField5.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField5, c);
			tmpPanel1.add(valueField5);
		}else{
			//no more blanks needed
		}

		// Index 6 on grid row 13. The search branch does not read its value; it reads only
		// valueField3, valueField7 and valueField8.
		if(!AddressSection.fieldModes[6].equals("X")){
			applyGridConstraints(c, 2, 13, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel6.setFont(AppLoader.captionFont);
			captionLabel6.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel6, c);
			tmpPanel1.add(captionLabel6);

			applyGridConstraints(c, 3, 13, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel14, c);
			tmpPanel1.add(blankLabel14);

			applyGridConstraints(c, 4, 13,  1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField6.setFont(AppLoader.fieldFont);
			valueField6.setForeground(AppLoader.fieldForeground);
			valueField6.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField6, c);
			tmpPanel1.add(valueField6);
		}else{
			//no more blanks needed
		}

		// Index 7 on grid row 14. The explicit assignments equal applyGridConstraints with columns
		// 2, 3 and 4, and valueField7's text becomes the second search parameter.
		if(!AddressSection.fieldModes[7].equals("X")){
			c.gridx=2;
			c.gridy=14;
			c.gridwidth=1;
			c.gridheight=1;
			c.weightx=0;
			c.weighty=0;
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel7.setFont(AppLoader.captionFont);
			captionLabel7.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel7, c);
			tmpPanel1.add(captionLabel7);

			c.gridx=3;
			c.gridy=14;
			c.gridwidth=1;
			c.gridheight=1;
			c.weightx=0;
			c.weighty=0;
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel15, c);
			tmpPanel1.add(blankLabel15);

			c.gridx=4;
			c.gridy=14;
			c.gridwidth=1;
			c.gridheight=1;
			c.weightx=0;
			c.weighty=0;
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField7.setFont(AppLoader.fieldFont);
			valueField7.setForeground(AppLoader.fieldForeground);
			valueField7.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField7, c);
			tmpPanel1.add(valueField7);
		}else{
			//no more blanks needed
		}

		// The test is inverted, with the row built in the else branch, but the effect matches the
		// other rows. X skips index 8; anything else places it on grid row 15, and valueField8
		// supplies the third search parameter.
		if(AddressSection.fieldModes[8].equals("X")){
			//no more blanks needed
		}else{
			applyGridConstraints(c, 2, 15, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel8.setFont(AppLoader.captionFont);
			captionLabel8.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel8, c);
			tmpPanel1.add(captionLabel8);
			applyGridConstraints(c, 3, 15, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel16, c);
			tmpPanel1.add(blankLabel16);

			applyGridConstraints(c, 4, 15, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField8.setFont(AppLoader.fieldFont);
			valueField8.setForeground(AppLoader.fieldForeground);
			valueField8.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField8, c);
			tmpPanel1.add(valueField8);
		}

		// The lone semicolon is an empty statement for mode X; otherwise index 9 goes on grid row
		// 16.
		if(AddressSection.fieldModes[9].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 16, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel9.setFont(AppLoader.captionFont);
			captionLabel9.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel9, c);
			tmpPanel1.add(captionLabel9);
			applyGridConstraints(c, 3, 16, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel17, c);
			tmpPanel1.add(blankLabel17);

			applyGridConstraints(c, 4,16, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField9.setFont(AppLoader.fieldFont);
			valueField9.setForeground(AppLoader.fieldForeground);
			valueField9.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField9, c);
			tmpPanel1.add(valueField9);
		}

		// Index 10 is the status combo on grid row 17. Its font and colours were set when its
		// selection was loaded, so none are set here.
		if(!AddressSection.fieldModes[10].equals("X")){
			applyGridConstraints(c, 2, 17, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel10.setFont(AppLoader.captionFont);
			captionLabel10.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel10, c);
			tmpPanel1.add(captionLabel10);
			applyGridConstraints(c, 3, 17, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel18, c);
			tmpPanel1.add(blankLabel18);

			applyGridConstraints(c, 4,17, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(statusCombo, c);
			tmpPanel1.add(statusCombo);
		}else{
			//no more blanks needed
		}

		// Index 11, the mode combo, on grid row 18; the same index picks it in
		// highlightCurrentField.
		if(AddressSection.fieldModes[11].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 18, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel11.setFont(AppLoader.captionFont);
			captionLabel11.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel11, c);
			tmpPanel1.add(captionLabel11);
			applyGridConstraints(c, 3, 18, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel19, c);
			tmpPanel1.add(blankLabel19);

			applyGridConstraints(c, 4, 18, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(modeCombo, c);
			tmpPanel1.add(modeCombo);
		}

		// Index 12 is shown by valueField10, not valueField12, on grid row 19.
		if(AddressSection.fieldModes[12].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 19, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel12.setFont(AppLoader.captionFont);
			captionLabel12.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel12, c);
			tmpPanel1.add(captionLabel12);
			applyGridConstraints(c, 3, 19, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel20, c);
			tmpPanel1.add(blankLabel20);

			applyGridConstraints(c, 4,19, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField10.setFont(AppLoader.fieldFont);
			valueField10.setForeground(AppLoader.fieldForeground);
			valueField10.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField10, c);
			tmpPanel1.add(valueField10);
		}

		// Index 13, the unit combo, on grid row 20; on save its display string goes back to
		// editedValue13 through KeyParser.
		if(AddressSection.fieldModes[13].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 20, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel13.setFont(AppLoader.captionFont);
			captionLabel13.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel13, c);
			tmpPanel1.add(captionLabel13);
			applyGridConstraints(c, 3, 20, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel21, c);
			tmpPanel1.add(blankLabel21);

			applyGridConstraints(c, 4, 20, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(unitCombo, c);
			tmpPanel1.add(unitCombo);
		}

		// valueField11 shows index 14 on grid row 21.
		if(AddressSection.fieldModes[14].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 21, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel14.setFont(AppLoader.captionFont);
			captionLabel14.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel14, c);
			tmpPanel1.add(captionLabel14);
			applyGridConstraints(c, 3, 21, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel22, c);
			tmpPanel1.add(blankLabel22);

			applyGridConstraints(c, 4, 21, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField11.setFont(AppLoader.fieldFont);
			valueField11.setForeground(AppLoader.fieldForeground);
			valueField11.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField11, c);
			tmpPanel1.add(valueField11);
		}

		// Index 15, the rate combo, on grid row 22.
		if(AddressSection.fieldModes[15].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 22, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel15.setFont(AppLoader.captionFont);
			captionLabel15.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel15, c);
			tmpPanel1.add(captionLabel15);
			applyGridConstraints(c, 3, 22, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel23, c);
			tmpPanel1.add(blankLabel23);

			applyGridConstraints(c, 4, 22, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(rateCombo, c);
			tmpPanel1.add(rateCombo);
		}

		// valueField12 shows index 16 on grid row 23.
		if(AddressSection.fieldModes[16].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 23, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel16.setFont(AppLoader.captionFont);
			captionLabel16.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel16, c);
			tmpPanel1.add(captionLabel16);
			applyGridConstraints(c, 3, 23, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel24, c);
			tmpPanel1.add(blankLabel24);

			applyGridConstraints(c, 4,23, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField12.setFont(AppLoader.fieldFont);
			valueField12.setForeground(AppLoader.fieldForeground);
			valueField12.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField12, c);
			tmpPanel1.add(valueField12);
		}

		// Index 17, the region combo, on grid row 24.
		if(AddressSection.fieldModes[17].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 24, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel17.setFont(AppLoader.captionFont);
			captionLabel17.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel17, c);
			tmpPanel1.add(captionLabel17);
			applyGridConstraints(c, 3, 24, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel25, c);
			tmpPanel1.add(blankLabel25);

			applyGridConstraints(c, 4, 24, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(regionCombo, c);
			tmpPanel1.add(regionCombo);
		}

		// valueField13 shows index 18 on grid row 25.
		if(AddressSection.fieldModes[18].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 25, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel18.setFont(AppLoader.captionFont);
			captionLabel18.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel18, c);
			tmpPanel1.add(captionLabel18);
			applyGridConstraints(c, 3, 25, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel26, c);
			tmpPanel1.add(blankLabel26);

			applyGridConstraints(c, 4,25, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField13.setFont(AppLoader.fieldFont);
			valueField13.setForeground(AppLoader.fieldForeground);
			valueField13.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField13, c);
			tmpPanel1.add(valueField13);
		}

		// Index 19, the category combo, on grid row 26.
		if(AddressSection.fieldModes[19].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 26, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel19.setFont(AppLoader.captionFont);
			captionLabel19.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel19, c);
			tmpPanel1.add(captionLabel19);
			applyGridConstraints(c, 3, 26, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel27, c);
			tmpPanel1.add(blankLabel27);

			applyGridConstraints(c, 4, 26, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(categoryCombo, c);
			tmpPanel1.add(categoryCombo);
		}

		// valueField14 shows index 20 on grid row 27. It starts from fieldValue20, the value the
		// contact button uses as its mail address. The contact link reads the stored value, not
		// what is typed here.
		if(AddressSection.fieldModes[20].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 27, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel20.setFont(AppLoader.captionFont);
			captionLabel20.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel20, c);
			tmpPanel1.add(captionLabel20);
			applyGridConstraints(c, 3, 27, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel28, c);
			tmpPanel1.add(blankLabel28);

			applyGridConstraints(c, 4,27, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField14.setFont(AppLoader.fieldFont);
			valueField14.setForeground(AppLoader.fieldForeground);
			valueField14.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField14, c);
			tmpPanel1.add(valueField14);
		}

		// Index 21, the period combo, on grid row 28, the last combo row.
		if(AddressSection.fieldModes[21].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 28, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel21.setFont(AppLoader.captionFont);
			captionLabel21.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel21, c);
			tmpPanel1.add(captionLabel21);
			applyGridConstraints(c, 3, 28, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel29, c);
			tmpPanel1.add(blankLabel29);

			applyGridConstraints(c, 4, 28, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(periodCombo, c);
			tmpPanel1.add(periodCombo);
		}

		// From index 22 on, the text fields run in sequence: valueField15 to valueField18 hold
		// indices 22 to 25 on grid rows 29 to 32.
		if(AddressSection.fieldModes[22].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 29, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel22.setFont(AppLoader.captionFont);
			captionLabel22.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel22, c);
			tmpPanel1.add(captionLabel22);
			applyGridConstraints(c, 3, 29, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel30, c);
			tmpPanel1.add(blankLabel30);

			applyGridConstraints(c, 4,29, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField15.setFont(AppLoader.fieldFont);
			valueField15.setForeground(AppLoader.fieldForeground);
			valueField15.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField15, c);
			tmpPanel1.add(valueField15);
		}

		// valueField16 shows index 23 on grid row 30.
		if(AddressSection.fieldModes[23].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 30, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel23.setFont(AppLoader.captionFont);
			captionLabel23.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel23, c);
			tmpPanel1.add(captionLabel23);
			applyGridConstraints(c, 3, 30, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel31, c);
			tmpPanel1.add(blankLabel31);

			applyGridConstraints(c, 4, 30, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField16.setFont(AppLoader.fieldFont);
			valueField16.setForeground(AppLoader.fieldForeground);
			valueField16.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField16, c);
			tmpPanel1.add(valueField16);
		}

		// valueField17 shows index 24 on grid row 31.
		if(AddressSection.fieldModes[24].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 31, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel24.setFont(AppLoader.captionFont);
			captionLabel24.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel24, c);
			tmpPanel1.add(captionLabel24);
			applyGridConstraints(c, 3, 31, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel32, c);
			tmpPanel1.add(blankLabel32);

			applyGridConstraints(c, 4, 31, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField17.setFont(AppLoader.fieldFont);
			valueField17.setForeground(AppLoader.fieldForeground);
			valueField17.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField17, c);
			tmpPanel1.add(valueField17);
		}

		// Index 25 is the last section row, on grid row 32. Rows 33 to 79 stay empty and take no
		// height.
		if(AddressSection.fieldModes[25].equals("X"))
			;//no more blanks needed
		else{
			applyGridConstraints(c, 2, 32, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			captionLabel25.setFont(AppLoader.captionFont);
			captionLabel25.setForeground(AppLoader.captionForeground);
			gbl.setConstraints(captionLabel25, c);
			tmpPanel1.add(captionLabel25);
			applyGridConstraints(c, 3, 32, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(blankLabel33, c);
			tmpPanel1.add(blankLabel33);

			applyGridConstraints(c, 4, 32, 1, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			valueField18.setFont(AppLoader.fieldFont);
			valueField18.setForeground(AppLoader.fieldForeground);
			valueField18.setBackground(AppLoader.fieldBackground);
			gbl.setConstraints(valueField18, c);
			tmpPanel1.add(valueField18);
		}

		/* Force the rest of the screen up */

		c.ipadx=0;

		/* Spacer row with all the vertical weight */

		if(AppLoader.showBottomSpacer) {
			// Grid row 80 carries the only non-zero weighty, so it absorbs any extra height and
			// keeps the section rows at the top and the footer at the bottom. Without it all
			// weights are zero, and GridBagLayout centres the whole grid with the extra space
			// around it.
			applyGridConstraints(c, 0, 80, AppLoader.fullRowWidth, 0, 99);
			c.fill = GridBagConstraints.NONE;
			c.anchor=GridBagConstraints.NORTHWEST;
			gbl.setConstraints(triangle, c);
			tmpPanel1.add(triangle);
		}

		// Called after every row has set its fonts and colours, so whatever FieldStyler changes on
		// the current field is not overwritten by those calls.
		highlightCurrentField();

		// Footer row: save button and status

		JPanel
			panel3 = new JPanel();

		panel3.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel3.setBackground(AppLoader.formBackground);
		// Save appears only when edits are allowed, the record is not locked and saving is not
		// switched off. Otherwise the button is neither added nor registered, so the save branch
		// of actionPerformed cannot run from this frame.
		if(AppLoader.editable && !AppLoader.recordLocked && !AppLoader.saveDisabled) {
			saveButton.addActionListener(this);
			panel3.add(saveButton);
		}
		if(AppLoader.recordLocked) {
			// A locked record shows the message named by lockMessageKey instead of the save
			// button.
			JLabel statusLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.lockMessageKey), JLabel.LEFT);
			statusLabel.setFont(AppLoader.statusFont);
			statusLabel.setForeground(AppLoader.statusForeground);
			panel3.add(statusLabel);
		}
		// The trailing space label keeps panel3 from being empty, so the footer row still has
		// height when neither save nor the lock message is shown.
		panel3.add(new JLabel(" ", JLabel.LEFT));

		applyGridConstraints(c, 0, 90, AppLoader.fullRowWidth, 0, 0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		gbl.setConstraints(panel3, c);
		tmpPanel1.add(panel3);

		// Contact button, right-justified on the footer row
		contactButton.addActionListener(this);
		// Shares grid row 90 with panel3 but anchors east, so the contact button sits at the right
		// end of the footer.
		applyGridConstraints(c, 0, 90, AppLoader.fullRowWidth, 0, 0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		gbl.setConstraints(contactButton, c);
		tmpPanel1.add(contactButton);

		/* Toolbar and footer text — separate row below footer */

		{
			// Row 92 holds footerLabel at the top-right and the toolbar at the bottom-left of the
			// same cell; ToolbarBuilder.buildMainToolbar fills the toolbar before it is placed.
			c.ipady=0;
			JPanel toolbarPanel = new JPanel();
			toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
			toolbarPanel.setBackground(AppLoader.formBackground);
			JToolBar builtToolbar = new JToolBar();
			app.ui.ToolbarBuilder.buildMainToolbar(builtToolbar);
			toolbarPanel.add(builtToolbar);
			applyGridConstraints(c, 0, 92, AppLoader.fullRowWidth, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHEAST;
			gbl.setConstraints(footerLabel, c);
			tmpPanel1.add(footerLabel);
			applyGridConstraints(c, 0, 92, AppLoader.fullRowWidth, 0, 0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.SOUTHWEST;
			gbl.setConstraints(toolbarPanel, c);
			tmpPanel1.add(toolbarPanel);
		}

		// Set only after every setSelectedItem call, so combo changes from here on mark the form
		// dirty.
		formState = 99;
		// Clearing the flag makes a freshly built form count as unchanged. formDirty lives in
		// AppLoader, so any mark left by another frame is cleared too.
		AppLoader.formDirty=0;

		setContentPane(tmpPanel1);

		/* Put the form in a scroll pane */

		JScrollPane scrollPane = new JScrollPane(tmpPanel1);
		// Each scroll bar appears only when the form is larger than the window in that direction.
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		JPanel
			cp = new JPanel();
		// A 1 by 1 GridLayout stretches the scroll pane over the whole content pane, so resizing
		// the frame resizes the viewport, not the form.
		cp.setLayout(new GridLayout(1,1,0,0));
		cp.add(scrollPane);

		setContentPane(cp);
		// CanvasGeometryListener receives this frame and is told of each move, resize, show and
		// hide of it.
		addComponentListener(new CanvasGeometryListener(this));
	}

	/* Highlight the current field */

	private void highlightCurrentField(){
		// Highlighting happens only in search mode; with searchMode 0, no field is styled.
		if(AppLoader.searchMode==0) return;

		// currentFieldIndex is a section index, mapped with the same table as the layout: case 12
		// styles valueField10 and case 13 styles unitCombo. Values outside 0 to 25 match no case,
		// and nothing is styled.
		switch(AppLoader.currentFieldIndex){
			case 0: FieldStyler.applyStyle(valueField1); break;
			case 1: FieldStyler.applyStyle(typeCombo); break;
			case 2: FieldStyler.applyStyle(valueField2); break;
			case 3: FieldStyler.applyStyle(valueField3); break;
			case 4: FieldStyler.applyStyle(valueField4); break;
			case 5: FieldStyler.applyStyle(valueField5); break;
			case 6: FieldStyler.applyStyle(valueField6); break;
			case 7: FieldStyler.applyStyle(valueField7); break;
			case 8: FieldStyler.applyStyle(valueField8); break;
			case 9: FieldStyler.applyStyle(valueField9); break;
			case 10: FieldStyler.applyStyle(statusCombo); break;
			case 11: FieldStyler.applyStyle(modeCombo); break;
			case 12: FieldStyler.applyStyle(valueField10); break;
			case 13: FieldStyler.applyStyle(unitCombo); break;
			case 14: FieldStyler.applyStyle(valueField11); break;
			case 15: FieldStyler.applyStyle(rateCombo); break;
			case 16: FieldStyler.applyStyle(valueField12); break;
			case 17: FieldStyler.applyStyle(regionCombo); break;
			case 18: FieldStyler.applyStyle(valueField13); break;
			case 19: FieldStyler.applyStyle(categoryCombo); break;
			case 20: FieldStyler.applyStyle(valueField14); break;
			case 21: FieldStyler.applyStyle(periodCombo); break;
			case 22: FieldStyler.applyStyle(valueField15); break;
			case 23: FieldStyler.applyStyle(valueField16); break;
			case 24: FieldStyler.applyStyle(valueField17); break;
			case 25: FieldStyler.applyStyle(valueField18); break;
		}
	}

	/**
	 * Fires for every change to any of the eighteen value fields, including setText, which reports
	 * a removal and an insertion. Unlike combo changes, these count even during construction,
	 * which is why the constructor clears formDirty at the end.
	 */
	@Override
	public final void insertUpdate(DocumentEvent e) {AppLoader.formDirty=1;}   // mark the form as changed
	@Override
	public final void removeUpdate(DocumentEvent e) {AppLoader.formDirty=1;}   // mark the form as changed
	/**
	 * Attribute changes count as edits too, so every kind of document event marks the form
	 * changed.
	 */
	@Override
	public final void changedUpdate(DocumentEvent e) {AppLoader.formDirty=1;} // mark the form as changed

	// Selection changes only count once the form is fully built
	@Override
	public final void itemStateChanged(ItemEvent e) { if(formState==99) AppLoader.formDirty=1;}

	/**
	 * Every click routed here first runs the same prologue. It reads and possibly shortens the
	 * code field, passes the result to CodeValidator.validate, stores it in sessionMode, copies
	 * nameField into nameValue and resets headingSuffix. Only then does it branch on the source; a
	 * source with no branch, such as detailsButton, gets just the prologue.
	 */
	@Override
  public final void actionPerformed(ActionEvent e) {

		Object
			buttonName = e.getSource();

		// ac and bf are read from AppLoader on each click and passed, with the code and name, to
		// every dispatch call below.
		String
			ac = AppLoader.clientCode;

		String
			bf=AppLoader.transactionCode,
			cf=codeField.getText(),
			cf5;

		// A code longer than four characters is cut to its first four unless it starts with
		// codePrefix. With a prefix of Z, ABCDEFG becomes ABCD and ZABCDEF stays whole. ABC or an
		// empty field passes through unchanged because the length test fails first.
		if(cf.length()>4 && !cf.substring(0,1).equals(AppLoader.codePrefix))
			cf5=cf.substring(0,4);
		else
			cf5=cf;

    CodeValidator.validate(cf5);
    // The shortened code replaces sessionMode, so the next frame's code field starts with it.
    AppLoader.sessionMode=cf5;

		AppLoader.nameValue=nameField.getText();

		// Affects only frames built later, whose heading is headingPrefix followed by this suffix.
		AppLoader.headingSuffix=" ";

    if(buttonName==saveButton) {
      // Each section index is copied into the matching editedValue in index order. Text fields go
      // by getText; combos turn the selected display string back into a key with
      // KeyParser.parseKey. Rows hidden by mode X are copied too, from their starting values.
      AddressSection.editedValue0=valueField1.getText();
      AddressSection.editedValue1=KeyParser.parseKey((String)typeCombo.getSelectedItem());
      AddressSection.editedValue2=valueField2.getText();
      AddressSection.editedValue3=valueField3.getText();
      AddressSection.editedValue4=valueField4.getText();
      AddressSection.editedValue5=valueField5.getText();
      AddressSection.editedValue6=valueField6.getText();
      AddressSection.editedValue7=valueField7.getText();
      AddressSection.editedValue8=valueField8.getText();
      AddressSection.editedValue9=valueField9.getText();
      AddressSection.editedValue10=KeyParser.parseKey((String)statusCombo.getSelectedItem());
      AddressSection.editedValue11=KeyParser.parseKey((String)modeCombo.getSelectedItem());
      AddressSection.editedValue12=valueField10.getText();
      AddressSection.editedValue13=KeyParser.parseKey((String)unitCombo.getSelectedItem());
      AddressSection.editedValue14=valueField11.getText();
      AddressSection.editedValue15=KeyParser.parseKey((String)rateCombo.getSelectedItem());
      AddressSection.editedValue16=valueField12.getText();
      AddressSection.editedValue17=KeyParser.parseKey((String)regionCombo.getSelectedItem());
      AddressSection.editedValue18=valueField13.getText();
      AddressSection.editedValue19=KeyParser.parseKey((String)categoryCombo.getSelectedItem());
      AddressSection.editedValue20=valueField14.getText();
      AddressSection.editedValue21=KeyParser.parseKey((String)periodCombo.getSelectedItem());
      AddressSection.editedValue22=valueField15.getText();
      AddressSection.editedValue23=valueField16.getText();
      AddressSection.editedValue24=valueField17.getText();
      AddressSection.editedValue25=valueField18.getText();
      // holdValues runs only after all twenty-six editedValue fields are written, so it sees the
      // complete set.
      AddressSection.holdValues();
      // The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
      AppLoader.modeFlag=AppLoader.formDirty;
      // Dispatched with the shortened code cf5, not the raw field text.
      SubmitHandler.dispatchTransaction(ac,bf,cf5,AppLoader.nameValue,"x");
    } else if(buttonName==submitButton) {
			// Unsaved changes advance the step before the transaction runs
			if(AppLoader.formDirty==1) {
  			// With unsaved edits, the step moves to recordStep and the flag is cleared before the
  			// transaction runs, so a second submit without new edits takes the plain branch. Both
  			// branches call runTransaction with the same arguments.
  			ProgressAdvancer.advanceTo(AppLoader.recordStep);
        AppLoader.formDirty=0;
				TransactionRouter.runTransaction(ac,bf,cf5,AppLoader.nameValue,"x");
			} else {
				TransactionRouter.runTransaction(ac,bf,cf5,AppLoader.nameValue,"x");
			}
		} else if(buttonName==previewButton) {
      // Preview passes the same arguments to FormDispatcher and changes nothing here beyond the
      // prologue.
      FormDispatcher.dispatch(ac,bf,cf5, AppLoader.nameValue,"x");
		} else if(buttonName==contactButton) {
      // Open a new mail message
      try {
        // The address comes from the stored fieldValue20, not from valueField14's current text, so
        // an unsaved edit to that field is not used. If opening the mail client fails with an
        // IOException, it is printed to standard error and the form stays as it is.
        Desktop.getDesktop().browse(URI.create("mailto:" + AddressSection.fieldValue20));
      } catch(IOException ex) {
        System.err.println("Bad URL for error: "+ex);
      }
		} else if(buttonName==searchButton) {
			// Search leaves search mode before building the list frame. It then hands CodeParser
			// the texts of section indices 3, 7 and 8, three empty cells, the default search type
			// and N, and parses with pcod and listQuery.
			AppLoader.searchMode=0;
			// Prepare the text parameters and go.
			CodeParser.outputCell1 = valueField3.getText();
			CodeParser.outputCell2 = valueField7.getText();
			CodeParser.outputCell3 = valueField8.getText();
			CodeParser.outputCell4 = "";
			CodeParser.outputCell5 = "";
			CodeParser.outputCell6 = "";
      CodeParser.outputCell7 = AppLoader.defaultSearchType;
      CodeParser.outputCell8 = "N";
			CodeParser.parseCodes(ac,bf,"pcod", AppLoader.listQuery);
			/* Make the list visible */
      MainFrame35 frm2=new MainFrame35();
			// The list frame gets its bounds and icon before it is shown; its window listener is
			// attached only after hideAndDisposeFrames runs.
			FrameBoundsSetter.setFrameBounds(frm2);
			frm2.setIconImage(AppLoader.frameIcon);
			frm2.setVisible(true);
			/* Dispose of all frames */
      FrameHider.hideAndDisposeFrames();
			frm2.addWindowListener(new WindowCloseListener6());
		}
	}

} // RecordFormFrame
