/*
 * Builds a Swing form for thirteen diary slots held in ReferenceCache and saves them. The form
 * sits in a GridBagLayout inside a scroll pane. The constructor reads slot captions, widths,
 * visibility codes and current text from ReferenceCache and AppSettings, and it registers this
 * frame as listener on the value widgets. It clears AppLoader.dirtyFlag at the end, so only later
 * user edits count. The listener methods set that shared flag. On the save button, actionPerformed
 * copies widget values back into ReferenceCache, writes a day file and a day-index file, and
 * builds a new DiaryFrame from the refreshed cache.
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A single frame that edits the thirteen diary slots. It marks edits through AppLoader.dirtyFlag and, on
 * save, writes the slots and the day index, then replaces itself with a freshly built frame.
 */
public final class DiaryFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {

	// 0 while the constructor builds the frame, 99 once it is finished
	private static int buildStage;
	/**
	 * Joined with pp09calendar.calendarKey and title to form the day key used in the day file
	 * name, and passed to DialogCache.addEntry when the index is written; being static, it is
	 * shared by every DiaryFrame instance and must be set before a save.
	 */
	static String frameId;
	/**
	 * Second part after frameId in the day key, and the second argument given to
	 * DialogCache.addEntry when the index entry is recorded.
	 */
	static String title;
	/**
	 * Window title handed to the JFrame constructor and the start of the header label text; it is
	 * read while the constructor runs, so it must be set before new DiaryFrame() is called.
	 */
	static String frameTitle;

	/**
	 * Each of the three DocumentListener callbacks marks the form as edited. Swing fires these for
	 * programmatic text changes too, which is why the constructor fills the fields before it adds
	 * the listeners.
	 */
	@Override
	public final void insertUpdate(DocumentEvent d) { AppLoader.dirtyFlag = 1; }
	@Override
	public final void removeUpdate(DocumentEvent d) { AppLoader.dirtyFlag = 1; }
	@Override
	public final void changedUpdate(DocumentEvent d) { AppLoader.dirtyFlag = 1; }

	/**
	 * Combo selection changes during construction are ignored because the constructor sets the
	 * initial selections while buildStage is 0 and switches it to 99 only at the end. A JComboBox
	 * change fires both a deselect and a select event, which is harmless because each just sets
	 * the flag to 1.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
		// Selections made while the frame is still being built do not count as edits
		if (buildStage == 99) {
			AppLoader.dirtyFlag = 1;
		}
	}

	/**
	 * Captions and icons for all six buttons come from AppSettings; prevButton and nextButton are
	 * wired to actionPerformed, where any source other than saveButton only resets
	 * AppSettings.headerSuffix and builds the day key.
	 */
	private JButton prevButton = new JButton(AppSettings.sendButtonCaption);
	private JButton nextButton = new JButton(AppSettings.faxButtonCaption);
	/**
	 * Added to the form and wired to actionPerformed only when AppLoader.editable is true and
	 * neither AppSettings.showWarning nor AppSettings.lockedFlag is set.
	 */
	private JButton saveButton = new JButton(AppSettings.diarySaveCaption);
	private JButton iconButton = new JButton(AppSettings.transactionButtonIcon);
	/**
	 * Shown only inside the report panel, which the constructor adds while
	 * AppSettings.pendingCount is below AppSettings.pendingLimit.
	 */
	private JButton reportButton = new JButton(AppSettings.modeResetIcon);
	/**
	 * Shown only when AppSettings.sessionState is non-zero; it then gets both this frame and a
	 * PrintActionListener as action listeners.
	 */
	private JButton printButton = new JButton(AppSettings.helpButtonCaption);
	/**
	 * The second JTextField argument is the column count, so AppSettings.leadFieldColumns sets the field's width.
	 */
	private JTextField dateField = new JTextField(AppSettings.dateInitial, AppSettings.leadFieldColumns);
	private JTextField timeField = new JTextField(AppLoader.sessionMode, AppSettings.sessionModeFieldColumns);
	/**
	 * The three combos stand for slots 1, 3 and 10. Their item lists come from the three
	 * StringTable classes, and the constructor selects their entries from ReferenceCache menuLine,
	 * pageLine and scopeLine.
	 */
	private JComboBox<String> cb1 = new JComboBox<String>(StringTable19.table);
	private JComboBox<String> cb2 = new JComboBox<String>(StringTable29.table);
	private JComboBox<String> cb3 = new JComboBox<String>(StringTable99.table);
	/**
	 * Slot label N shows ReferenceCache.slotIds[N-1].
	 */
	private JLabel edit1 = new JLabel(ReferenceCache.slotIds[0], JLabel.LEFT);
	private JLabel edit2 = new JLabel(ReferenceCache.slotIds[1], JLabel.LEFT);
	private JLabel edit3 = new JLabel(ReferenceCache.slotIds[2], JLabel.LEFT);
	private JLabel edit4 = new JLabel(ReferenceCache.slotIds[3], JLabel.LEFT);
	private JLabel edit5 = new JLabel(ReferenceCache.slotIds[4], JLabel.LEFT);
	private JLabel edit6 = new JLabel(ReferenceCache.slotIds[5], JLabel.LEFT);
	private JLabel edit7 = new JLabel(ReferenceCache.slotIds[6], JLabel.LEFT);
	private JLabel edit8 = new JLabel(ReferenceCache.slotIds[7], JLabel.LEFT);
	private JLabel edit9 = new JLabel(ReferenceCache.slotIds[8], JLabel.LEFT);
	private JLabel edit10 = new JLabel(ReferenceCache.slotIds[9], JLabel.LEFT);
	private JLabel edit11 = new JLabel(ReferenceCache.slotIds[10], JLabel.LEFT);
	private JLabel edit12 = new JLabel(ReferenceCache.slotIds[11], JLabel.LEFT);
	private JLabel edit13 = new JLabel(ReferenceCache.slotIds[12], JLabel.LEFT);
	/**
	 * The single int argument is the column count, so editField1, which is slot 0, takes its width
	 * from slotCounts[0].
	 */
	private JTextField editField1 = new JTextField(ReferenceCache.slotCounts[0]);
	/**
	 * editField2 is slot 2; slotCounts[1] is used instead for cb1's prototype width.
	 */
	private JTextField editField2 = new JTextField(ReferenceCache.slotCounts[2]);
	private JTextField editField3 = new JTextField(ReferenceCache.slotCounts[3]);
	/**
	 * editField4, editField5 and editField6 are slots 4, 5 and 6, each taking its column count
	 * from the same slotCounts index.
	 */
	private JTextField editField4 = new JTextField(ReferenceCache.slotCounts[4]);
	private JTextField editField5 = new JTextField(ReferenceCache.slotCounts[5]);
	private JTextField editField6 = new JTextField(ReferenceCache.slotCounts[6]);
	/**
	 * The constructor replaces this JTextArea with a new one built from ReferenceCache.styleLine,
	 * so this first instance never reaches the panel or gets a listener. Rows are fixed at 8, and
	 * columns come from slotCounts[7] for slot 7.
	 */
	private JTextArea editArea1 = new JTextArea("ef\n\n\n\n\n\n\n\n", 8, ReferenceCache.slotCounts[7]);
	/**
	 * editField7 is slot 8, the single-line field between the two text areas.
	 */
	private JTextField editField7 = new JTextField(ReferenceCache.slotCounts[8]);
	/**
	 * Replaced in the constructor by an area built from ReferenceCache.modeLine, in the same way
	 * as editArea1; this is slot 9.
	 */
	private JTextArea editArea2 = new JTextArea("gh\n\n\n\n\n\n\n\n", 8, ReferenceCache.slotCounts[9]);
	private JTextField editField8 = new JTextField(ReferenceCache.slotCounts[10]);
	/**
	 * editField9 and editField10 are slots 11 and 12, the last two rows of the form.
	 */
	private JTextField editField9 = new JTextField(ReferenceCache.slotCounts[11]);
	private JTextField editField10 = new JTextField(ReferenceCache.slotCounts[12]);

	/**
	 * Sets position, span and weights on the shared constraints object and always forces
	 * gridheight to 1. Fill, anchor, insets, ipadx and ipady carry over from earlier cells unless
	 * a caller resets them, so callers set fill and anchor after each call. The int weights widen
	 * to double, so only whole-number weights such as 0, 1 and 99 reach the layout through this
	 * helper.
	 */
	private static void setGridCell(GridBagConstraints c, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
		c.gridx = gridx;
		c.gridy = gridy;
		c.gridwidth = gridwidth;
		c.gridheight = 1;
		c.weightx = weightx;
		c.weighty = weighty;
	}

	/**
	 * Takes all its content from static state, so it must run after ReferenceCache holds the slot
	 * data and AppSettings holds the style values. It ends with AppLoader.dirtyFlag at 0, so a
	 * fresh frame starts unmodified.
	 */
	public DiaryFrame() {
		super(frameTitle);
		new JLabel(ReferenceCache.itemKey, JLabel.LEFT);
		// Text is filled before the document listeners are attached, so these setText calls do not
		// mark the form as edited.
		editField1.setText(ReferenceCache.titleLine);
		editField2.setText(ReferenceCache.formLine);
		editField4.setText(ReferenceCache.noteLine);
		editField5.setText(ReferenceCache.flagLine);
		editField6.setText(ReferenceCache.typeLine);
		// Building a new area lets StringUtil.expandLines turn the stored single-line form into
		// multi-line text. This must come before the listener is added to editArea1's document,
		// because the listener attaches to whichever object the field holds at that moment.
		editArea1 = new JTextArea(StringUtil.expandLines(ReferenceCache.styleLine), 8, ReferenceCache.slotCounts[7]);
		editField7.setText(ReferenceCache.hintLine);
		editArea2 = new JTextArea(StringUtil.expandLines(ReferenceCache.modeLine), 8, ReferenceCache.slotCounts[9]);
		editField9.setText(ReferenceCache.ownerLine);
		editField10.setText(ReferenceCache.suffixLine);
		// Every text widget reports its changes to this frame, which then sets
		// AppLoader.dirtyFlag.
		editField1.getDocument().addDocumentListener(this);
		editField2.getDocument().addDocumentListener(this);
		editField3.getDocument().addDocumentListener(this);
		editField4.getDocument().addDocumentListener(this);
		editField5.getDocument().addDocumentListener(this);
		editField6.getDocument().addDocumentListener(this);
		editArea1.getDocument().addDocumentListener(this);
		editField7.getDocument().addDocumentListener(this);
		editArea2.getDocument().addDocumentListener(this);
		editField8.getDocument().addDocumentListener(this);
		editField9.getDocument().addDocumentListener(this);
		editField10.getDocument().addDocumentListener(this);
		// Combo listeners are attached before the initial setSelectedItem calls; itemStateChanged
		// skips those calls because buildStage is set to 0 further down, before the selections are
		// made.
		cb1.addItemListener(this);
		cb2.addItemListener(this);
		cb3.addItemListener(this);
		// When AppLoader.editable is false, the slot text widgets become read-only and the next
		// block disables the combos. The save button is also left off further down, so the frame
		// can show the stored values but not change them.
		if (!AppLoader.editable) {
			editField1.setEditable(false);
			editField2.setEditable(false);
			editField4.setEditable(false);
			editField5.setEditable(false);
			editField6.setEditable(false);
			editArea1.setEditable(false);
			editField7.setEditable(false);
			editArea2.setEditable(false);
			editField9.setEditable(false);
			editField10.setEditable(false);
		}
		if (!AppLoader.editable) {
			cb1.setEnabled(false);
			cb2.setEnabled(false);
			cb3.setEnabled(false);
		}
		JLabel iconLabel = new JLabel(AppSettings.firstFieldRowIcon);
		// Uses AppSettings.headerSuffix as it stands now; actionPerformed sets that suffix to a
		// single space, so frames built after any button press carry that suffix.
		String headerText = frameTitle + AppSettings.headerSuffix;
		// Set to 0 before the combos receive their initial selections, so itemStateChanged ignores
		// them; being static, it also stops selection tracking in any other open DiaryFrame until
		// this build reaches its end.
		buildStage = 0;
		timeField.setText(AppLoader.sessionMode);
		JPanel mainPanel = new JPanel();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		GridBagLayout layout = new GridBagLayout();
		mainPanel.setLayout(layout);
		mainPanel.setBackground(AppSettings.panelBackground);
		mainPanel.setForeground(AppSettings.panelForeground);
		ComponentStyler.styleButtonAlt(printButton, iconButton, reportButton);
		JLabel fillerLabel = new JLabel(AppSettings.verticalFillerIcon);
		new JLabel(AppSettings.verticalFillerIcon);
		JLabel navLabel1 = new JLabel(AppSettings.leftHeaderIcon1);
		JLabel navLabel2 = new JLabel(AppSettings.leftHeaderIcon2);
		JLabel navLabel3 = new JLabel(AppSettings.rightHeaderIcon1);
		JLabel navLabel4 = new JLabel(AppSettings.rightHeaderIcon2);
		JLabel raLabel = new JLabel(AppSettings.diaryLeftHeaderCaption, JLabel.LEFT);
		JLabel rbLabel = new JLabel(AppSettings.rightHeaderCaption, JLabel.LEFT);
		JLabel header = new JLabel(AppLoader.titleText, JLabel.CENTER);
		dateField.setFont(AppSettings.leadFieldFont);
		dateField.setForeground(AppSettings.dateForeground);
		// With AppSettings.dateReadOnly set, the date field is locked; otherwise it stays editable
		// and only then gets AppSettings.dateBackground.
		if (AppSettings.dateReadOnly) {
			dateField.setEditable(false);
		} else {
			dateField.setBackground(AppSettings.dateBackground);
		}
		header.setFont(AppSettings.headerCentreLabelFont);
		header.setForeground(AppSettings.titleForeground);
		header.setBackground(AppSettings.titleBackground);
		timeField.setFont(AppSettings.sessionModeFieldFont);
		timeField.setForeground(AppSettings.timeForeground);
		timeField.setBackground(AppSettings.timeBackground);
		raLabel.setFont(AppSettings.leftHeaderLabelFont);
		raLabel.setForeground(AppSettings.raForeground);
		raLabel.setBackground(AppSettings.raBackground);
		rbLabel.setFont(AppSettings.rightHeaderLabelFont);
		rbLabel.setForeground(AppSettings.rbForeground);
		rbLabel.setBackground(AppSettings.rbBackground);
		prevButton.setFont(AppSettings.leftHeaderButtonFont);
		prevButton.setForeground(AppSettings.prevForeground);
		prevButton.setBackground(AppSettings.prevBackground);
		nextButton.setFont(AppSettings.rightHeaderButtonFont);
		nextButton.setForeground(AppSettings.nextForeground);
		nextButton.setBackground(AppSettings.nextBackground);
		prevButton.setMargin(new Insets(0, AppSettings.buttonLeftInset, 0, AppSettings.buttonRightInset));
		nextButton.setMargin(new Insets(0, AppSettings.buttonLeftInset, 0, AppSettings.buttonRightInset));
		prevButton.addActionListener(this);
		nextButton.addActionListener(this);
		saveButton.setFont(AppSettings.actionRowButtonFont);
		saveButton.setForeground(AppSettings.saveForeground);
		saveButton.setBackground(AppSettings.saveBackground);
		new JLabel(AppSettings.verticalFillerIcon);
		JLabel gapLabel1 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel2 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel blankLabel1 = new JLabel(" ");
		JLabel blankLabel2 = new JLabel(" ");
		JLabel blankLabel3 = new JLabel(" ");
		JLabel blankLabel4 = new JLabel(" ");
		JLabel blankLabel5 = new JLabel(" ");
		JLabel blankLabel6 = new JLabel(" ");
		JLabel gapLabel3 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel4 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel5 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel6 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel7 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel8 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel9 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel10 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel11 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel gapLabel12 = new JLabel(AppSettings.captionSpacerIcon);
		JLabel blankLabel7 = new JLabel(" ");
		new JLabel(AppSettings.blankText);
		JLabel noticeLabel = new JLabel(AppSettings.noticeText);
		JPanel jNavTop = new JPanel();
		// Left-aligned with no gaps, so the navigation pieces sit flush
		// together.
		jNavTop.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		jNavTop.setBackground(AppSettings.panel1Background);
		raLabel.setFont(AppSettings.leftHeaderLabelFont);
		raLabel.setForeground(AppSettings.raForeground);
		raLabel.setBackground(AppSettings.raBackground);
		// Zero margin keeps the date field flush with the header icons in the flow row.
		dateField.setMargin(new Insets(0, 0, 0, 0));
		jNavTop.add(dateField);
		jNavTop.add(navLabel1);
		jNavTop.add(raLabel);
		jNavTop.add(navLabel2);
		jNavTop.add(prevButton);
		// Row 0 spans four columns with zero insets; these insets stay on the shared constraints
		// for every later cell, because nothing resets them.
		setGridCell(gridBagConstraints, 0, 0, 4, 0, 0);
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		// The NORTHWEST anchor is used for nearly every cell.
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(jNavTop, gridBagConstraints);
		JPanel jNavBottom = new JPanel();
		jNavBottom.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		jNavBottom.setBackground(AppSettings.panel2Background);
		jNavBottom.add(rbLabel);
		jNavBottom.add(navLabel3);
		timeField.setMargin(new Insets(0, 0, 0, 0));
		jNavBottom.add(timeField);
		jNavBottom.add(navLabel4);
		jNavBottom.add(nextButton);
		// jNavBottom and header get their own row-0 constraints with a different span and anchor.
		// GridBagLayout.setConstraints stores a copy, so later changes to the shared object do not
		// alter cells already registered.
		setGridCell(gridBagConstraints, 0, 0, AppSettings.formGridWidth, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
		layout.setConstraints(jNavBottom, gridBagConstraints);
		setGridCell(gridBagConstraints, 0, 0, AppSettings.formGridWidth, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		layout.setConstraints(header, gridBagConstraints);
		// Internal padding is zeroed for the header rows; it rises to 3 just before the slot rows.
		gridBagConstraints.ipadx = 0;
		// Row 5 holds the header text panel on the left. The print and report panels reuse the
		// same cell with a SOUTHEAST anchor, so they are placed at its lower right.
		setGridCell(gridBagConstraints, 0, 5, AppSettings.formGridWidth, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.ipady = 0;
		JPanel dropdownPanel = new JPanel();
		dropdownPanel.setBackground(AppSettings.panelBackground);
		JLabel aryLabel = new JLabel(headerText, JLabel.LEFT);
		JLabel aryLabel2 = new JLabel(" ");
		JLabel aryLabel3 = new JLabel(" ");
		LabelAligner.alignLabels(aryLabel, aryLabel2, aryLabel3);
		dropdownPanel.add(aryLabel);
		dropdownPanel.add(aryLabel2);
		dropdownPanel.add(aryLabel3);
		layout.setConstraints(dropdownPanel, gridBagConstraints);
		mainPanel.add(dropdownPanel);
		gridBagConstraints.ipady = 0;
		// The print panel is added only when sessionState is non-zero, the same condition that
		// later picks one slot widget for FieldStyler.
		if (AppSettings.sessionState != 0) {
			setGridCell(gridBagConstraints, 0, 5, AppSettings.formGridWidth, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
			JPanel printPanel = new JPanel();
			printPanel.setLayout(new FlowLayout());
			printPanel.setBackground(AppSettings.panelBackground);
			printButton.setToolTipText(AppSettings.helpButtonToolTip);
			printButton.setFont(AppSettings.row5ButtonFont);
			printButton.setForeground(AppSettings.printForeground);
			printButton.setBackground(AppSettings.printBackground);
			printButton.addActionListener(this);
			// printButton has two listeners; for this frame's actionPerformed it is a non-save
			// source, so that call only resets AppSettings.headerSuffix.
			printButton.addActionListener(new PrintActionListener());
			printPanel.add(printButton);
			layout.setConstraints(printPanel, gridBagConstraints);
			mainPanel.add(printPanel);
		}
		// Each build that passes this test raises AppSettings.pendingCount. If nothing else lowers
		// it, the report button shows on at most pendingLimit builds: with pendingLimit 2 and a
		// count starting at 0, the first two qualifying frames show it and the third does not. A
		// rebuild after a save counts as a build.
		if (AppSettings.sessionKind == AppSettings.kindCode && AppSettings.sessionState == 0 && AppSettings.pendingCount < AppSettings.pendingLimit) {
			AppSettings.pendingCount++;
			setGridCell(gridBagConstraints, 0, 5, AppSettings.formGridWidth, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
			JPanel reportPanel = new JPanel();

			reportButton.setToolTipText(AppSettings.modeResetToolTip);
			reportButton.addActionListener(new ResetActionListener());
			reportPanel.add(reportButton);
			layout.setConstraints(reportPanel, gridBagConstraints);
			mainPanel.add(reportPanel);
		}
		setGridCell(gridBagConstraints, 0, 6, AppSettings.formGridWidth, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(blankLabel7, gridBagConstraints);
		// Column 0 of row 7 holds iconLabel to the left of the first slot. Slot rows use column 2
		// for the caption, column 3 for a spacer icon and column 4 for the value.
		setGridCell(gridBagConstraints, 0, 7, 1, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(iconLabel, gridBagConstraints);
		mainPanel.add(iconLabel);
		// Padding of 3 pixels each way applies to every slot cell below. ipadx is reset after the
		// last slot, while ipady stays at 3 through the button panel's cell.
		gridBagConstraints.ipadx = 3;
		gridBagConstraints.ipady = 3;
		// LabelLookup.describeKey maps the key stored in menuLine to a display string from
		// AppSettings.firstTable. For a non-editable JComboBox, setSelectedItem leaves the
		// selection unchanged when the string is not one of its items.
		String s1 = LabelLookup.describeKey(ReferenceCache.menuLine, AppSettings.firstTable);
		cb1.setSelectedItem(s1);
		// A non-zero slotCounts[1] sets cb1's width to that many characters of
		// AppSettings.blankPadding; for example, 12 uses its first twelve characters. A count
		// above blankPadding's length makes substring throw StringIndexOutOfBoundsException, and 0
		// leaves the width to the combo's items.
		if (ReferenceCache.slotCounts[1] != 0) {
			String menuPrototype = AppSettings.blankPadding.substring(0, ReferenceCache.slotCounts[1]);
			cb1.setPrototypeDisplayValue(menuPrototype);
		}
		// An empty pageLine leaves cb2 on whatever item it already shows, which for a fresh combo
		// is its first item. Otherwise the described value is passed through KeyParser.parseCode
		// before it is matched against cb2's items.
		if (ReferenceCache.pageLine.length() != 0) {
			String s2 = KeyParser.parseCode(LabelLookup.describeKey(ReferenceCache.pageLine, AppSettings.secondTable));
			cb2.setSelectedItem(s2);
		}
		// cb2's width comes from slotCounts[3], the same slot index its row checks for visibility,
		// and it follows the same substring rule as cb1.
		if (ReferenceCache.slotCounts[3] != 0) {
			String s3 = AppSettings.blankPadding.substring(0, ReferenceCache.slotCounts[3]);
			cb2.setPrototypeDisplayValue(s3);
		}
		cb2.setForeground(AppSettings.comboForeground);
		cb2.setBackground(AppSettings.comboBackground);
		cb2.setFont(AppSettings.optionComboFont);
		// cb3 is selected from scopeLine even when that line is empty. Its width comes from
		// slotCounts[10], which matches its slot index.
		String s4 = LabelLookup.describeKey(ReferenceCache.scopeLine, AppSettings.thirdTable);
		cb3.setSelectedItem(s4);
		if (ReferenceCache.slotCounts[10] != 0) {
			String s5 = AppSettings.blankPadding.substring(0, ReferenceCache.slotCounts[10]);
			cb3.setPrototypeDisplayValue(s5);
		}
		cb3.setForeground(AppSettings.comboForeground);
		cb3.setBackground(AppSettings.comboBackground);
		cb3.setFont(AppSettings.optionComboFont);
		// "X" hides a slot, "H" makes the first slot read-only
		if (ReferenceCache.slotValues[0].equals("H")) {
			editField1.setEditable(false);
		}
		// Each visible slot adds a caption label, a spacer icon and its value widget on one grid
		// row. A hidden slot adds nothing, and GridBagLayout gives a row without components no
		// height, so the rows below close up.
		if (!ReferenceCache.slotValues[0].equals("X")) {
			setGridCell(gridBagConstraints, 2, 7, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit1.setFont(AppSettings.firstRowCaptionFont);
			edit1.setForeground(AppSettings.fieldLabel1Foreground);
			layout.setConstraints(edit1, gridBagConstraints);
			mainPanel.add(edit1);
			setGridCell(gridBagConstraints, 3, 7, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel1, gridBagConstraints);
			mainPanel.add(gapLabel1);
			// Only the value cells of slots 0 and 1 span 11 columns with weightx 1, so extra
			// window width goes to the columns they span rather than to the caption columns.
			setGridCell(gridBagConstraints, 4, 7, 11, 1, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editField1.setFont(AppSettings.firstRowValueFont);
			editField1.setForeground(AppSettings.valueField1Foreground);
			editField1.setBackground(AppSettings.valueField1Background);
			layout.setConstraints(editField1, gridBagConstraints);
			mainPanel.add(editField1);
		}
		// Slot 1 has no spacer icon; its combo still starts at column 4 like the other values.
		if (!ReferenceCache.slotValues[1].equals("X")) {
			setGridCell(gridBagConstraints, 2, 8, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit2.setFont(AppSettings.secondRowCaptionFont);
			edit2.setForeground(AppSettings.fieldLabel2Foreground);
			layout.setConstraints(edit2, gridBagConstraints);
			mainPanel.add(edit2);
			setGridCell(gridBagConstraints, 4, 8, 11, 1, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			cb1.setFont(AppSettings.secondRowComboFont);
			cb1.setForeground(AppSettings.firstComboForeground);
			cb1.setBackground(AppSettings.firstComboBackground);
			layout.setConstraints(cb1, gridBagConstraints);
			mainPanel.add(cb1);
		}
		// blankLabel1 on row 9 is added regardless of the visibility codes, so a blank line always
		// separates the top two slots from the rest.
		setGridCell(gridBagConstraints, 2, 9, 1, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(blankLabel1, gridBagConstraints);
		mainPanel.add(blankLabel1);
		if (!ReferenceCache.slotValues[2].equals("X")) {
			setGridCell(gridBagConstraints, 2, 10, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit3.setFont(AppSettings.rowCaptionFont);
			edit3.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit3, gridBagConstraints);
			mainPanel.add(edit3);
			setGridCell(gridBagConstraints, 3, 10, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel2, gridBagConstraints);
			mainPanel.add(gapLabel2);
			setGridCell(gridBagConstraints, 4, 10, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editField2.setFont(AppSettings.rowValueFont);
			editField2.setForeground(AppSettings.valueForeground);
			editField2.setBackground(AppSettings.valueBackground);
			layout.setConstraints(editField2, gridBagConstraints);
			mainPanel.add(editField2);
		}
		if (!ReferenceCache.slotValues[3].equals("X")) {
			setGridCell(gridBagConstraints, 2, 12, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit4.setFont(AppSettings.rowCaptionFont);
			edit4.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit4, gridBagConstraints);
			mainPanel.add(edit4);
			setGridCell(gridBagConstraints, 3, 12, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel3, gridBagConstraints);
			mainPanel.add(gapLabel3);
			setGridCell(gridBagConstraints, 4, 12, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cb2, gridBagConstraints);
			mainPanel.add(cb2);
		}
		// Slot 4 also brings blankLabel2 on row 14, so that blank line appears only when slot 4 is
		// shown.
		if (!ReferenceCache.slotValues[4].equals("X")) {
			setGridCell(gridBagConstraints, 2, 13, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit5.setFont(AppSettings.rowCaptionFont);
			edit5.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit5, gridBagConstraints);
			mainPanel.add(edit5);
			setGridCell(gridBagConstraints, 3, 13, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel4, gridBagConstraints);
			mainPanel.add(gapLabel4);
			setGridCell(gridBagConstraints, 4, 13, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editField4.setFont(AppSettings.rowValueFont);
			editField4.setForeground(AppSettings.valueForeground);
			editField4.setBackground(AppSettings.valueBackground);
			layout.setConstraints(editField4, gridBagConstraints);
			mainPanel.add(editField4);
			setGridCell(gridBagConstraints, 2, 14, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(blankLabel2, gridBagConstraints);
			mainPanel.add(blankLabel2);
		}
		// rowsShown becomes 1 if slot 5 or slot 6 is visible, and the spacer on row 18 is added
		// only then and only when slot 7 is also visible. For example, slot 5 hidden with slots 6
		// and 7 shown gives one spacer. With slots 5 and 6 both hidden there is none, so slot 7
		// sits directly under slot 4's blank line.
		int rowsShown = 0;
		if (!ReferenceCache.slotValues[5].equals("X")) {
			rowsShown = 1;
			setGridCell(gridBagConstraints, 2, 15, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit6.setFont(AppSettings.rowCaptionFont);
			edit6.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit6, gridBagConstraints);
			mainPanel.add(edit6);
			setGridCell(gridBagConstraints, 3, 15, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel5, gridBagConstraints);
			mainPanel.add(gapLabel5);
			setGridCell(gridBagConstraints, 4, 15, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editField5.setFont(AppSettings.rowValueFont);
			editField5.setForeground(AppSettings.valueForeground);
			editField5.setBackground(AppSettings.valueBackground);
			layout.setConstraints(editField5, gridBagConstraints);
			mainPanel.add(editField5);
		}
		if (!ReferenceCache.slotValues[6].equals("X")) {
			rowsShown = 1;
			setGridCell(gridBagConstraints, 2, 17, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit7.setFont(AppSettings.rowCaptionFont);
			edit7.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit7, gridBagConstraints);
			mainPanel.add(edit7);
			setGridCell(gridBagConstraints, 3, 17, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel6, gridBagConstraints);
			mainPanel.add(gapLabel6);
			setGridCell(gridBagConstraints, 4, 17, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editField6.setFont(AppSettings.rowValueFont);
			editField6.setForeground(AppSettings.valueForeground);
			editField6.setBackground(AppSettings.valueBackground);
			layout.setConstraints(editField6, gridBagConstraints);
			mainPanel.add(editField6);
		}
		if (rowsShown == 1 && !ReferenceCache.slotValues[7].equals("X")) {
			setGridCell(gridBagConstraints, 2, 18, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(blankLabel3, gridBagConstraints);
			mainPanel.add(blankLabel3);
		}
		// The first text area and its blank row 20 share the slot 7 test, so hiding slot 7 also
		// removes the gap beneath it.
		if (!ReferenceCache.slotValues[7].equals("X")) {
			setGridCell(gridBagConstraints, 2, 19, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit8.setFont(AppSettings.rowCaptionFont);
			edit8.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit8, gridBagConstraints);
			mainPanel.add(edit8);
			setGridCell(gridBagConstraints, 3, 19, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel7, gridBagConstraints);
			mainPanel.add(gapLabel7);
			setGridCell(gridBagConstraints, 4, 19, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editArea1.setFont(AppSettings.rowValueFont);
			editArea1.setForeground(AppSettings.valueForeground);
			editArea1.setBackground(AppSettings.valueBackground);
			layout.setConstraints(editArea1, gridBagConstraints);
			mainPanel.add(editArea1);
			setGridCell(gridBagConstraints, 2, 20, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(blankLabel4, gridBagConstraints);
			mainPanel.add(blankLabel4);
		}
		// Slot 8 is editField7, with no trailing blank row of its own.
		if (!ReferenceCache.slotValues[8].equals("X")) {
			setGridCell(gridBagConstraints, 2, 21, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit9.setFont(AppSettings.rowCaptionFont);
			edit9.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit9, gridBagConstraints);
			mainPanel.add(edit9);
			setGridCell(gridBagConstraints, 3, 21, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel8, gridBagConstraints);
			mainPanel.add(gapLabel8);
			setGridCell(gridBagConstraints, 4, 21, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editField7.setFont(AppSettings.rowValueFont);
			editField7.setForeground(AppSettings.valueForeground);
			editField7.setBackground(AppSettings.valueBackground);
			layout.setConstraints(editField7, gridBagConstraints);
			mainPanel.add(editField7);
		}
		// The spacer on row 22 needs both slot 8 and slot 9 to be visible, so it only ever
		// separates two shown rows.
		if (!ReferenceCache.slotValues[8].equals("X")) {
			if (!ReferenceCache.slotValues[9].equals("X")) {
				setGridCell(gridBagConstraints, 2, 22, 1, 0, 0);
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				layout.setConstraints(blankLabel5, gridBagConstraints);
				mainPanel.add(blankLabel5);
			}
		}
		// Slot 9 is the second text area, followed by blank row 24 only when it is shown.
		if (!ReferenceCache.slotValues[9].equals("X")) {
			setGridCell(gridBagConstraints, 2, 23, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit10.setFont(AppSettings.rowCaptionFont);
			edit10.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit10, gridBagConstraints);
			mainPanel.add(edit10);
			setGridCell(gridBagConstraints, 3, 23, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel9, gridBagConstraints);
			mainPanel.add(gapLabel9);
			setGridCell(gridBagConstraints, 4, 23, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editArea2.setFont(AppSettings.rowValueFont);
			editArea2.setForeground(AppSettings.valueForeground);
			editArea2.setBackground(AppSettings.valueBackground);
			layout.setConstraints(editArea2, gridBagConstraints);
			mainPanel.add(editArea2);
			setGridCell(gridBagConstraints, 2, 24, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(blankLabel6, gridBagConstraints);
			mainPanel.add(blankLabel6);
		}
		// Slot 10 is cb3, whose selection came from scopeLine above.
		if (!ReferenceCache.slotValues[10].equals("X")) {
			setGridCell(gridBagConstraints, 2, 25, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit11.setFont(AppSettings.rowCaptionFont);
			edit11.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit11, gridBagConstraints);
			mainPanel.add(edit11);
			setGridCell(gridBagConstraints, 3, 25, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel10, gridBagConstraints);
			mainPanel.add(gapLabel10);
			setGridCell(gridBagConstraints, 4, 25, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cb3, gridBagConstraints);
			mainPanel.add(cb3);
		}
		// Slots 11 and 12 add no trailing blank rows, so they sit directly above the filler or
		// button rows.
		if (!ReferenceCache.slotValues[11].equals("X")) {
			setGridCell(gridBagConstraints, 2, 26, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit12.setFont(AppSettings.rowCaptionFont);
			edit12.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit12, gridBagConstraints);
			mainPanel.add(edit12);
			setGridCell(gridBagConstraints, 3, 26, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel11, gridBagConstraints);
			mainPanel.add(gapLabel11);
			setGridCell(gridBagConstraints, 4, 26, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editField9.setFont(AppSettings.rowValueFont);
			editField9.setForeground(AppSettings.valueForeground);
			editField9.setBackground(AppSettings.valueBackground);
			layout.setConstraints(editField9, gridBagConstraints);
			mainPanel.add(editField9);
		}
		if (!ReferenceCache.slotValues[12].equals("X")) {
			setGridCell(gridBagConstraints, 2, 27, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			edit13.setFont(AppSettings.rowCaptionFont);
			edit13.setForeground(AppSettings.panelForeground);
			layout.setConstraints(edit13, gridBagConstraints);
			mainPanel.add(edit13);
			setGridCell(gridBagConstraints, 3, 27, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(gapLabel12, gridBagConstraints);
			mainPanel.add(gapLabel12);
			setGridCell(gridBagConstraints, 4, 27, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			editField10.setFont(AppSettings.rowValueFont);
			editField10.setForeground(AppSettings.valueForeground);
			editField10.setBackground(AppSettings.valueBackground);
			layout.setConstraints(editField10, gridBagConstraints);
			mainPanel.add(editField10);
		}
		// ipadx returns to 0 for the filler, button and toolbar cells, while ipady is still 3.
		gridBagConstraints.ipadx = 0;
		if (AppSettings.verticalFillerEnabled) {
			// The large vertical weight makes this filler absorb extra height, which keeps the
			// form pinned to the top. This applies only when AppSettings.verticalFillerEnabled is set.
			setGridCell(gridBagConstraints, 0, 80, AppSettings.formGridWidth, 0, 99);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(fillerLabel, gridBagConstraints);
			mainPanel.add(fillerLabel);
		}
		// With a non-zero sessionState, AppSettings.focusIndex picks one slot widget by slot index
		// and FieldStyler.applyStyle is applied to it: 0 editField1, 1 cb1, 2 editField2, 3 cb2,
		// and so on up to 12 editField10. Any index outside 0 to 12 styles nothing, and the widget
		// is styled even when its slot is hidden.
		if (AppSettings.sessionState != 0) {
			switch (AppSettings.focusIndex) {
				case 0: {
					FieldStyler.applyStyle(editField1);
					break;
				}
				case 1: {
					FieldStyler.applyStyle(cb1);
					break;
				}
				case 2: {
					FieldStyler.applyStyle(editField2);
					break;
				}
				case 3: {
					FieldStyler.applyStyle(cb2);
					break;
				}
				case 4: {
					FieldStyler.applyStyle(editField4);
					break;
				}
				case 5: {
					FieldStyler.applyStyle(editField5);
					break;
				}
				case 6: {
					FieldStyler.applyStyle(editField6);
					break;
				}
				case 7: {
					FieldStyler.applyStyle(editArea1);
					break;
				}
				case 8: {
					FieldStyler.applyStyle(editField7);
					break;
				}
				case 9: {
					FieldStyler.applyStyle(editArea2);
					break;
				}
				case 10: {
					FieldStyler.applyStyle(cb3);
					break;
				}
				case 11: {
					FieldStyler.applyStyle(editField9);
					break;
				}
				case 12: {
					FieldStyler.applyStyle(editField10);
					break;
				}
				default:
					break;
			}
		}
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		buttonPanel.setBackground(AppSettings.panelBackground);
		// The save button is offered only when editing is allowed, no warning is pending and the
		// form is not locked; in every other case the frame has no way to save.
		if (AppLoader.editable) {
			if (!AppSettings.showWarning) {
				if (!AppSettings.lockedFlag) {
					saveButton.addActionListener(this);
					buttonPanel.add(saveButton);
				}
			}
		}
		// A pending warning code is turned into text by ErrorNameLookup and shown in the button
		// row, where the save button would otherwise be.
		if (AppSettings.showWarning) {
			JLabel warningLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppSettings.warningCode), JLabel.LEFT);
			warningLabel.setFont(AppSettings.fontQi);
			warningLabel.setForeground(AppSettings.warningForeground);
			buttonPanel.add(warningLabel);
		}
		buttonPanel.add(new JLabel(" ", JLabel.LEFT));
		// Rows 90 and 92 come after the filler's row 80, so any height the filler absorbs lies
		// between the slots and these rows.
		setGridCell(gridBagConstraints, 0, 90, AppSettings.formGridWidth, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(buttonPanel, gridBagConstraints);
		mainPanel.add(buttonPanel);
		// ipady is cleared only after the button panel's constraints were stored, so that panel
		// still carries 3 pixels of vertical padding.
		gridBagConstraints.ipady = 0;
		JPanel toolBarPanel = new JPanel();
		toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		toolBarPanel.setBackground(AppSettings.panelBackground);
		// ToolbarBuilder.buildMainToolbar fills the toolbar. Its panel shares row 92 with
		// noticeLabel, which is anchored SOUTHEAST so the two sit at opposite corners of the same
		// cell.
		JToolBar toolBar = new JToolBar();
		ToolbarBuilder.buildMainToolbar(toolBar);
		toolBarPanel.add(toolBar);
		setGridCell(gridBagConstraints, 0, 92, AppSettings.formGridWidth, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		layout.setConstraints(noticeLabel, gridBagConstraints);
		mainPanel.add(noticeLabel);
		setGridCell(gridBagConstraints, 0, 92, AppSettings.formGridWidth, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(toolBarPanel, gridBagConstraints);
		mainPanel.add(toolBarPanel);
		// From here combo changes count as edits again. The flag is cleared so that any mark set
		// while building, from widgets or from other frames, is dropped.
		buildStage = 99;
		AppLoader.dirtyFlag = 0;
		// Both scroll bars appear only when the panel is larger than the window. The one-cell
		// GridLayout wrapper makes the scroll pane fill the whole content pane.
		JScrollPane scrollPane = new JScrollPane(mainPanel);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel panelWrapper = new JPanel();
		panelWrapper.setLayout(new GridLayout(1, 1, 0, 0));
		panelWrapper.add(scrollPane);
		setContentPane(panelWrapper);
		// ResizeListener receives this frame and is registered for its component events.
		addComponentListener(new ResizeListener(this));
	}

	/**
	 * For every source it reads timeField, sets AppSettings.headerSuffix to a single space and
	 * builds the day key. Only saveButton leads to further work, so clicks on prevButton,
	 * nextButton or printButton end there.
	 */
	@Override
	public final void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		timeField.getText();
		AppSettings.headerSuffix = " ";
		// Example: calendarKey 7, frameId "A" and title "B" give the key "7AB", which is used for
		// the day file name and for reloading the items.
		final String headerPrefixFormatted = pp09calendar.calendarKey + DiaryFrame.frameId + title;
		if (source == saveButton) {
			// Widget values are copied into the ReferenceCache item fields in slot order. cb1 and
			// cb3 selections go back to keys through KeyParser.parseKey, and cb2's through
			// LabelLookup.lookupValue with AppSettings.valueTable.
			ReferenceCache.itemKey = editField1.getText();
			ReferenceCache.itemCode = KeyParser.parseKey((String) cb1.getSelectedItem());
			ReferenceCache.itemText = editField2.getText();
			ReferenceCache.itemGroup = LabelLookup.lookupValue((String) cb2.getSelectedItem(), AppSettings.valueTable);
			ReferenceCache.itemFlag = editField4.getText();
			ReferenceCache.itemLevel = editField5.getText();
			ReferenceCache.itemTag = editField6.getText();
			ReferenceCache.itemStyle = editArea1.getText();
			ReferenceCache.itemHint = editField7.getText();
			ReferenceCache.itemMode = editArea2.getText();
			ReferenceCache.itemScope = KeyParser.parseKey((String) this.cb3.getSelectedItem());
			ReferenceCache.itemOwner = editField9.getText();
			ReferenceCache.itemSuffix = editField10.getText();
			String dayKey = headerPrefixFormatted;
			String firstSlot = "ALL";
			// An expired usage timer shows a notice and returns before anything is written or the
			// frame is rebuilt, although the item fields above are already updated.
			if (UsageTimer.isExpired()) {
				ErrorAlertDialog.showNotice(" ");
				return;
			}
			// sessionState is reset to 0 before ReferenceCache.renderSlots. The day file is
			// written only if it is still 0 and AppSettings.cancelPending is 0 after that call.
			AppSettings.sessionState = 0;
			ReferenceCache.renderSlots();
			// An unchanged form only shows AppSettings.unchangedNotice; it does not stop the save.
			if (AppLoader.dirtyFlag == 0) {
				MessageDialog2.show(AppSettings.unchangedNotice);
			}
			if (AppSettings.sessionState == 0 && AppSettings.cancelPending == 0) {
				String thirdSlot = "x";
				// The day file holds the thirteen slot lines in slot order, each followed by a
				// semicolon, with the two multi-line slots flattened by StringUtil.collapseLines.
				// For example, thirteen lines a to m give "a;b;...;m;" before the trailing "x;" is
				// appended.
				String dayContent = ReferenceCache.titleLine + ";" + ReferenceCache.menuLine + ";" + ReferenceCache.formLine + ";"
						+ ReferenceCache.pageLine + ";" + ReferenceCache.noteLine + ";" + ReferenceCache.flagLine + ";"
						+ ReferenceCache.typeLine + ";" + StringUtil.collapseLines(ReferenceCache.styleLine) + ";"
						+ ReferenceCache.hintLine + ";" + StringUtil.collapseLines(ReferenceCache.modeLine) + ";"
						+ ReferenceCache.scopeLine + ";" + ReferenceCache.ownerLine + ";" + ReferenceCache.suffixLine + ";";
				String fileContent = dayContent + "x;";
				// With the day key "7AB" the name is "ALLcday7ABx.txt"; the reload below calls
				// ReferenceCache.loadItems with the same four parts.
				String fName = firstSlot + "cday" + dayKey + thirdSlot + ".txt";
				// The destination is chosen in a fixed order: the encoded directory diaBinDir when
				// featureFlagBD is set, otherwise FTP to diaUrl when uploadDiaryByFtp is set,
				// otherwise DefaultSaver under relDia. The index file below uses the same order.
				if (AppSettings.featureFlagBD) {
					FileOverwriter.writeEncodedFile(AppSettings.diaBinDir, fName, fileContent);
				} else if (AppSettings.uploadDiaryByFtp) {
					FtpUploader3.uploadFtp(AppSettings.diaUrl, fName, fileContent);
				} else {
					DefaultSaver.save(AppSettings.relDia, fName, fileContent);
				}
			}
			// StatusUpdater runs whether or not the day file was written.
			StatusUpdater.updateStatus();
			// A pending reload request is cleared, and the items for the same day key are loaded
			// and rendered again, so the frame built next shows the reloaded lines.
			if (AppSettings.reloadRequested != 0) {
				AppSettings.reloadRequested = 0;
				ReferenceCache.loadItems("ALL", "cday", dayKey, "x");
				ReferenceCache.renderSlots();
			}
			// A cancelPending of 1 is cleared after this save attempt, so it does not block the
			// next save; other values are left unchanged.
			if (AppSettings.cancelPending == 1) {
				AppSettings.cancelPending = 0;
			}
			// The replacement frame is built only after ReferenceCache is up to date, so it reads
			// the saved or reloaded lines. Its constructor already clears dirtyFlag, and the flag
			// is cleared again once the frame is visible.
			final DiaryFrame diaryFrame = new DiaryFrame();
			FrameBoundsSetter.setFrameBoundsNarrow(diaryFrame);
			diaryFrame.setResizable(true);
			diaryFrame.setIconImage(AppSettings.bannerImageM);
			diaryFrame.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			diaryFrame.setVisible(true);
			AppLoader.dirtyFlag = 0;
			FrameHider.disposeDisposeOnCloseFrames();
			// The index file is written only while sessionState is still 0, after the new frame
			// has been built. DialogCache.addEntry records frameId, title, the calendar key and
			// pageLine, and the serialized cache passes through Formatter.fixDoubleSemicolon
			// before it is written.
			if (AppSettings.sessionState == 0) {
				DialogCache.addEntry(DiaryFrame.frameId, title, "" + pp09calendar.calendarKey, ReferenceCache.pageLine);
				String indexContent = Formatter.fixDoubleSemicolon(DialogCache.serialize());
				// Example: calendarKey 7 gives "ALLcdia7x.txt", so there is one index file per
				// calendar key, while each day file name also includes frameId and title.
				String calendarKeyText = "" + pp09calendar.calendarKey;
				String fName2 = new StringBuilder().append("ALL").append("cdia").append(calendarKeyText).append("x").append(".txt")
						.toString();
				if (AppSettings.featureFlagBD) {
					FileOverwriter.writeEncodedFile(AppSettings.diaBinDir, fName2, indexContent);
				} else if (AppSettings.uploadDiaryByFtp) {
					FtpUploader3.uploadFtp(AppSettings.diaUrl, fName2, indexContent);
				} else {
					DefaultSaver.save(AppSettings.relDia, fName2, indexContent);
				}
				pp08calendarframe.hideCalendar();
				pp08calendarframe.showCalendar();
			}
			return;
		}
	}

}
