/*
 * Builds a data-entry frame and handles its events. The constructor lays out a header, up to
 * thirty-two caption lines of text fields and combo boxes, an action row and a toolbar on one
 * GridBagLayout panel inside a scroll pane. Texts, widths, line visibility and styles come from
 * static values in AppLoader and EmploymentSection. Edits in the text fields set
 * AppLoader.changedFlag, and so do combo changes once the static state reaches 99 at the end of
 * construction. actionPerformed writes the header code and name back to AppLoader, then either
 * copies every input into EmploymentSection and submits it, or sets mode and option flags and
 * reruns the transaction.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One object acts as action, item and document listener for its own components, so every handler
 * tells controls apart only by event source or by shared flags. All building happens in the
 * constructor, and the frame is neither sized nor made visible there. The static state field is
 * shared by every instance. Building a second window resets it to 0 until that window finishes, so
 * combo changes in an earlier window are not counted during that span.
 */
public final class MainWindow9 extends JFrame
		implements
			ActionListener,
			ItemListener,
			DocumentListener {
	// 99 once the form is built; item changes before that are not tracked
	private static int state;
	/**
	 * Running grid row for the caption lines. It starts at 8, the second line's row, and is raised
	 * by one before each later full line.
	 */
	private int currentRow;
	/**
	 * Grid row given to each caption line after the first two. row1 is 9 and each next one is one
	 * higher, up to row24 at 32. They are set whether or not the line is hidden, so a hidden line
	 * still uses its row number and leaves an empty grid row, which GridBagLayout gives no height.
	 */
	private int row1;
	private int row2;
	private int row3;
	private int row4;
	private int row5;
	private int row6;
	private int row7;
	private int row8;
	private int row9;
	private int row10;
	private int row11;
	private int row12;
	private int row13;
	private int row14;
	private int row15;
	private int row16;
	private int row17;
	private int row18;
	private int row19;
	private int row20;
	private int row21;
	private int row22;
	private int row23;
	private int row24;
	/**
	 * Header buttons (apply, cancel), action-row buttons (confirm, skip, delete, lock, unlock,
	 * review) and row-5 buttons (print, history, help). actionPerformed matches clicks against
	 * these exact references.
	 */
	private JButton applyButton;
	private JButton cancelButton;
	private JButton confirmButton;
	private JButton skipButton;
	private JButton deleteButton;
	private JButton lockButton;
	private JButton unlockButton;
	private JButton reviewButton;
	private JButton printButton;
	private JButton historyButton;
	private JButton helpButton;
	/**
	 * nameField is written to AppLoader.leftFieldText on every handled action event. codeField is
	 * trimmed, validated and written to AppLoader.sessionMode at the same point.
	 */
	private JTextField nameField;
	private JTextField codeField;
	/**
	 * Selection inputs, each filled once from a fixed item array. On confirm, the selected item is
	 * passed through KeyParser.parseKey and the result is stored in EmploymentSection.
	 */
	private JComboBox combo1;
	private JComboBox combo2;
	private JComboBox combo3;
	private JComboBox combo4;
	private JComboBox combo5;
	private JComboBox combo6;
	private JComboBox combo7;
	private JComboBox combo8;
	private JComboBox combo9;
	private JComboBox combo10;
	private JComboBox combo11;
	private JComboBox combo12;
	private JComboBox combo13;
	private JComboBox combo14;
	private JComboBox combo15;
	private JComboBox combo16;
	private JComboBox combo17;
	private JComboBox combo18;
	private JComboBox combo19;
	/**
	 * Caption for each line. rowLabelN shows labelTexts[N-1] and is placed only when rowModes[N-1]
	 * is not "X".
	 */
	private JLabel rowLabel1;
	private JLabel rowLabel2;
	private JLabel rowLabel3;
	private JLabel rowLabel4;
	private JLabel rowLabel5;
	private JLabel rowLabel6;
	private JLabel rowLabel7;
	private JLabel rowLabel8;
	private JLabel rowLabel9;
	private JLabel rowLabel10;
	private JLabel rowLabel11;
	private JLabel rowLabel12;
	private JLabel rowLabel13;
	private JLabel rowLabel14;
	private JLabel rowLabel15;
	private JLabel rowLabel16;
	private JLabel rowLabel17;
	private JLabel rowLabel18;
	private JLabel rowLabel19;
	private JLabel rowLabel20;
	private JLabel rowLabel21;
	private JLabel rowLabel22;
	private JLabel rowLabel23;
	private JLabel rowLabel24;
	private JLabel rowLabel25;
	private JLabel rowLabel26;
	private JLabel rowLabel27;
	private JLabel rowLabel28;
	private JLabel rowLabel29;
	private JLabel rowLabel30;
	private JLabel rowLabel31;
	private JLabel rowLabel32;
	/**
	 * Free-text inputs. Each is built from an EmploymentSection text and a column count taken from
	 * rowLengths, and each one's document reports every edit to this object.
	 */
	private JTextField fieldOne;
	private JTextField fieldTwo;
	private JTextField fieldThree;
	private JTextField fieldFour;
	private JTextField fieldFive;
	private JTextField fieldSix;
	private JTextField fieldSeven;
	private JTextField fieldEight;
	private JTextField fieldNine;
	private JTextField fieldTen;
	private JTextField fieldEleven;
	private JTextField fieldTwelve;
	private JTextField fieldThirteen;
	private JTextField fieldFourteen;
	private JTextField fieldFifteen;

	/**
	 * Writes position, span and vertical weight into the shared constraints object. It leaves
	 * fill, anchor, insets, ipadx and ipady alone, so those carry over from whatever the previous
	 * caller set. That is why each use below sets fill and anchor again, and why the padding
	 * changes at the start and end of the caption lines apply to every cell placed between them.
	 */
	private static void setGridCell(GridBagConstraints gbc, int gridx,
			int gridy, int gridwidth, int weighty) {
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = 1;
		// Zero horizontal weight on every cell means no column takes extra width when the frame
		// grows. The only nonzero weight anywhere is the vertical 99 given to the bottom filler.
		gbc.weightx = 0.0D;
		gbc.weighty = weighty;
	}

	/**
	 * Builds the whole form in one pass, and the order of steps matters. Listeners go on before
	 * the combos are preselected, so state must stay 0 until every combo is set. changedFlag is
	 * cleared at the very end, so nothing done here counts as a user edit.
	 * GridBagLayout.setConstraints stores a copy of the constraints, which is what lets one gbc
	 * object be changed and reused for every cell.
	 */
	public MainWindow9() {
		// The frame title and, later, the subtitle both start from EmploymentSection.sectionTitle.
		super(EmploymentSection.sectionTitle);
		applyButton = new JButton(AppLoader.textSh);
		cancelButton = new JButton(AppLoader.textSi);
		confirmButton = new JButton(AppLoader.textSn);
		skipButton = new JButton(AppLoader.textSr);
		deleteButton = new JButton(AppLoader.textSs);
		lockButton = new JButton(AppLoader.textSt);
		unlockButton = new JButton(AppLoader.textSu);
		reviewButton = new JButton(AppLoader.textSv);
		// These two buttons show icons rather than text. ComponentStyler.styleButtonAlt is later
		// applied to them together with helpButton.
		printButton = new JButton(AppLoader.transactionButtonIcon);
		historyButton = new JButton(AppLoader.modeResetIcon);
		helpButton = new JButton(AppLoader.textRs);
		// codeField starts from AppLoader.sessionMode, the value actionPerformed writes back after
		// trimming, so a window built after an action shows the code entered before. nameField
		// starts from AppLoader.employeeNumber, which actionPerformed does not write.
		nameField = new JTextField(AppLoader.employeeNumber, AppLoader.entryFieldColumns);
		codeField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
		// Each combo's list is fixed here, and nothing in this class adds or removes items
		// afterwards. With a non-empty array, the first item starts out selected.
		combo1 = new JComboBox(StringTable19.table);
		combo2 = new JComboBox(StringTable116.table);
		combo3 = new JComboBox(StringTable117.table);
		combo4 = new JComboBox(StringTable118.table);
		combo5 = new JComboBox(StringTable119.table);
		combo6 = new JComboBox(StringTable84.table);
		combo7 = new JComboBox(StringTable85.table);
		combo8 = new JComboBox(StringTable121.table);
		combo9 = new JComboBox(StringTable122.table);
		combo10 = new JComboBox(StringTable98.table);
		combo11 = new JComboBox(StringTable100.table);
		combo12 = new JComboBox(StringTable101.table);
		combo13 = new JComboBox(StringTable103.table);
		combo14 = new JComboBox(StringTable105.table);
		combo15 = new JComboBox(StringTable123.table);
		combo16 = new JComboBox(StringTable106.table);
		combo17 = new JComboBox(Codes211.values);
		combo18 = new JComboBox(StringTable124.table);
		combo19 = new JComboBox(Codes212.values);
		// Index i of labelTexts matches index i of
		// rowModes, rowLengths and focusTarget, so labelTexts needs at least 33 entries.
		rowLabel1 = new JLabel(EmploymentSection.labelTexts[0], JLabel.LEFT);
		rowLabel2 = new JLabel(EmploymentSection.labelTexts[1], JLabel.LEFT);
		rowLabel3 = new JLabel(EmploymentSection.labelTexts[2], JLabel.LEFT);
		rowLabel4 = new JLabel(EmploymentSection.labelTexts[3], JLabel.LEFT);
		rowLabel5 = new JLabel(EmploymentSection.labelTexts[4], JLabel.LEFT);
		rowLabel6 = new JLabel(EmploymentSection.labelTexts[5], JLabel.LEFT);
		rowLabel7 = new JLabel(EmploymentSection.labelTexts[6], JLabel.LEFT);
		rowLabel8 = new JLabel(EmploymentSection.labelTexts[7], JLabel.LEFT);
		rowLabel9 = new JLabel(EmploymentSection.labelTexts[8], JLabel.LEFT);
		rowLabel10 = new JLabel(EmploymentSection.labelTexts[9], JLabel.LEFT);
		rowLabel11 = new JLabel(EmploymentSection.labelTexts[10], JLabel.LEFT);
		rowLabel12 = new JLabel(EmploymentSection.labelTexts[11], JLabel.LEFT);
		rowLabel13 = new JLabel(EmploymentSection.labelTexts[12], JLabel.LEFT);
		rowLabel14 = new JLabel(EmploymentSection.labelTexts[13], JLabel.LEFT);
		rowLabel15 = new JLabel(EmploymentSection.labelTexts[14], JLabel.LEFT);
		rowLabel16 = new JLabel(EmploymentSection.labelTexts[15], JLabel.LEFT);
		rowLabel17 = new JLabel(EmploymentSection.labelTexts[16], JLabel.LEFT);
		rowLabel18 = new JLabel(EmploymentSection.labelTexts[17], JLabel.LEFT);
		rowLabel19 = new JLabel(EmploymentSection.labelTexts[18], JLabel.LEFT);
		rowLabel20 = new JLabel(EmploymentSection.labelTexts[19], JLabel.LEFT);
		rowLabel21 = new JLabel(EmploymentSection.labelTexts[20], JLabel.LEFT);
		rowLabel22 = new JLabel(EmploymentSection.labelTexts[21], JLabel.LEFT);
		rowLabel23 = new JLabel(EmploymentSection.labelTexts[22], JLabel.LEFT);
		rowLabel24 = new JLabel(EmploymentSection.labelTexts[23], JLabel.LEFT);
		rowLabel25 = new JLabel(EmploymentSection.labelTexts[24], JLabel.LEFT);
		rowLabel26 = new JLabel(EmploymentSection.labelTexts[25], JLabel.LEFT);
		rowLabel27 = new JLabel(EmploymentSection.labelTexts[26], JLabel.LEFT);
		rowLabel28 = new JLabel(EmploymentSection.labelTexts[27], JLabel.LEFT);
		rowLabel29 = new JLabel(EmploymentSection.labelTexts[28], JLabel.LEFT);
		rowLabel30 = new JLabel(EmploymentSection.labelTexts[29], JLabel.LEFT);
		rowLabel31 = new JLabel(EmploymentSection.labelTexts[30], JLabel.LEFT);
		rowLabel32 = new JLabel(EmploymentSection.labelTexts[31], JLabel.LEFT);
		new JLabel(EmploymentSection.labelTexts[32], JLabel.LEFT);
		// Text fields use scattered indexes of rowLengths because the combos own the indexes
		// between them. fieldOne uses index 0, combo1 is sized from index 1 and fieldTwo uses 2.
		// fieldThree jumps to 8 because indexes 3 to 7 belong to combo2 through combo6. rowLengths
		// therefore needs at least 34 entries, up to fieldFifteen's index 33, and a negative entry
		// makes the JTextField constructor throw.
		fieldOne = new JTextField(EmploymentSection.fieldOneText,
				EmploymentSection.rowLengths[0]);
		fieldTwo = new JTextField(EmploymentSection.fieldTwoText,
				EmploymentSection.rowLengths[2]);
		fieldThree = new JTextField(EmploymentSection.fieldNineText,
				EmploymentSection.rowLengths[8]);
		fieldFour = new JTextField(EmploymentSection.fieldTenText,
				EmploymentSection.rowLengths[9]);
		fieldFive = new JTextField(EmploymentSection.fieldSeventeenText,
				EmploymentSection.rowLengths[17]);
		fieldSix = new JTextField(EmploymentSection.fieldNineteenText,
				EmploymentSection.rowLengths[19]);
		fieldSeven = new JTextField(EmploymentSection.fieldTwentyOneText,
				EmploymentSection.rowLengths[21]);
		fieldEight = new JTextField(EmploymentSection.fieldTwentyTwoText,
				EmploymentSection.rowLengths[22]);
		fieldNine = new JTextField(EmploymentSection.fieldTwentyThreeText,
				EmploymentSection.rowLengths[23]);
		fieldTen = new JTextField(EmploymentSection.fieldTwentyFourText,
				EmploymentSection.rowLengths[24]);
		fieldEleven = new JTextField(EmploymentSection.fieldTwentyNineText,
				EmploymentSection.rowLengths[29]);
		fieldTwelve = new JTextField(EmploymentSection.fieldThirtyText,
				EmploymentSection.rowLengths[30]);
		fieldThirteen = new JTextField(EmploymentSection.fieldThirtyOneText,
				EmploymentSection.rowLengths[31]);
		fieldFourteen = new JTextField(EmploymentSection.fieldThirtyTwoText,
				EmploymentSection.rowLengths[32]);
		fieldFifteen = new JTextField(EmploymentSection.fieldThirtyThreeText,
				EmploymentSection.rowLengths[33]);
		new JLabel(EmploymentSection.valueF, JLabel.LEFT);
		// Document listeners go on after the fields are built, so the starting texts raise no
		// event. From here on, any insert or removal in these fields sets changedFlag to 1.
		fieldOne.getDocument().addDocumentListener(this);
		fieldTwo.getDocument().addDocumentListener(this);
		fieldThree.getDocument().addDocumentListener(this);
		fieldFour.getDocument().addDocumentListener(this);
		fieldFive.getDocument().addDocumentListener(this);
		fieldSix.getDocument().addDocumentListener(this);
		fieldSeven.getDocument().addDocumentListener(this);
		fieldEight.getDocument().addDocumentListener(this);
		fieldNine.getDocument().addDocumentListener(this);
		fieldTen.getDocument().addDocumentListener(this);
		fieldEleven.getDocument().addDocumentListener(this);
		fieldTwelve.getDocument().addDocumentListener(this);
		fieldThirteen.getDocument().addDocumentListener(this);
		fieldFourteen.getDocument().addDocumentListener(this);
		fieldFifteen.getDocument().addDocumentListener(this);
		// Item listeners are attached before the preselection further down. setSelectedItem fires
		// item events there, which is why itemStateChanged ignores events until state is 99.
		combo1.addItemListener(this);
		combo2.addItemListener(this);
		combo3.addItemListener(this);
		combo4.addItemListener(this);
		combo5.addItemListener(this);
		combo6.addItemListener(this);
		combo7.addItemListener(this);
		combo8.addItemListener(this);
		combo9.addItemListener(this);
		combo10.addItemListener(this);
		combo11.addItemListener(this);
		combo12.addItemListener(this);
		combo13.addItemListener(this);
		combo14.addItemListener(this);
		combo15.addItemListener(this);
		combo16.addItemListener(this);
		combo17.addItemListener(this);
		combo18.addItemListener(this);
		combo19.addItemListener(this);
		// The form is read-only unless update mode is on (AppLoader.editable) and neither alternate mode is on.
		// This is the exact complement of the condition that adds the confirm button further down,
		// so confirm is only offered when the inputs can be edited.
		if ((!AppLoader.editable) || (AppLoader.modeAlpha)
				|| (AppLoader.modeBeta)) {
			fieldOne.setEditable(false);
			fieldTwo.setEditable(false);
			fieldThree.setEditable(false);
			fieldFour.setEditable(false);
			fieldFive.setEditable(false);
			fieldSix.setEditable(false);
			fieldSeven.setEditable(false);
			fieldEight.setEditable(false);
			fieldNine.setEditable(false);
			fieldTen.setEditable(false);
			fieldEleven.setEditable(false);
			fieldTwelve.setEditable(false);
			fieldThirteen.setEditable(false);
			fieldFourteen.setEditable(false);
			fieldFifteen.setEditable(false);
		}
		// A JComboBox that is not editable still lets the user pick from its list. Blocking input
		// here therefore needs setEnabled(false), under the same condition that made the text
		// fields read-only above.
		if ((!AppLoader.editable) || (AppLoader.modeAlpha)
				|| (AppLoader.modeBeta)) {
			combo1.setEnabled(false);
			combo2.setEnabled(false);
			combo2.setEnabled(false);
			combo3.setEnabled(false);
			combo4.setEnabled(false);
			combo5.setEnabled(false);
			combo6.setEnabled(false);
			combo7.setEnabled(false);
			combo8.setEnabled(false);
			combo9.setEnabled(false);
			combo10.setEnabled(false);
			combo11.setEnabled(false);
			combo12.setEnabled(false);
			combo13.setEnabled(false);
			combo14.setEnabled(false);
			combo15.setEnabled(false);
			combo16.setEnabled(false);
			combo17.setEnabled(false);
			combo18.setEnabled(false);
			combo19.setEnabled(false);
		}
		JLabel bannerLabel = new JLabel(AppLoader.firstFieldRowIcon);
		// Fixed form tag shown in the optional row-1 label. The beta warning is appended to it
		// when that mode is on.
		String emplCode = "EMPL";
		String sectionHeading = AppLoader.sectionHeading;
		// actionPerformed sets AppLoader.subtitleSeparator to a single space, so any window built
		// after an action shows the title followed by that space.
		String sectionTitle = EmploymentSection.sectionTitle + AppLoader.subtitleSeparator;
		// Reset before any combo is preselected, so item events fired while state is 0 leave
		// changedFlag untouched.
		state = 0;
		codeField.setText(AppLoader.sessionMode);
		// All form content goes on this one GridBagLayout panel. Each child needs
		// layout.setConstraints before mainPanel.add to get its cell.
		JPanel mainPanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		GridBagLayout layout = new GridBagLayout();
		mainPanel.setLayout(layout);
		mainPanel.setBackground(AppLoader.panelBackground);
		ComponentStyler.styleButtonAlt(helpButton, printButton, historyButton);
		JLabel iconA = new JLabel(AppLoader.verticalFillerIcon);
		new JLabel(AppLoader.verticalFillerIcon);
		// Header decoration. iconC and iconD flank labelA in the left strip, and iconE and iconF
		// flank codeField in the right strip.
		JLabel iconC = new JLabel(AppLoader.leftHeaderIcon1);
		JLabel iconD = new JLabel(AppLoader.leftHeaderIcon2);
		JLabel iconE = new JLabel(AppLoader.rightHeaderIcon1);
		JLabel iconF = new JLabel(AppLoader.rightHeaderIcon2);
		JLabel labelA = new JLabel(AppLoader.textRa, JLabel.LEFT);
		JLabel labelB = new JLabel(AppLoader.textRb, JLabel.LEFT);
		JLabel headerLabel = new JLabel(AppLoader.headerText, JLabel.CENTER);
		nameField.setFont(AppLoader.leadFieldFont);
		nameField.setForeground(AppLoader.foregroundL);
		// With lockedInput set, the name field is read-only and keeps its default background.
		// Otherwise it stays editable and gets backgroundL.
		if (AppLoader.lockedInput)
			nameField.setEditable(false);
		else {
			nameField.setBackground(AppLoader.backgroundL);
		}
		headerLabel.setFont(AppLoader.headerCentreLabelFont);
		headerLabel.setForeground(AppLoader.foregroundHeader);
		headerLabel.setBackground(AppLoader.backgroundHeader);
		codeField.setFont(AppLoader.sessionModeFieldFont);
		codeField.setForeground(AppLoader.foregroundM);
		codeField.setBackground(AppLoader.backgroundM);
		labelA.setFont(AppLoader.leftHeaderLabelFont);
		labelA.setForeground(AppLoader.foregroundLabelA);
		labelA.setBackground(AppLoader.backgroundLabelA);
		labelB.setFont(AppLoader.rightHeaderLabelFont);
		labelB.setForeground(AppLoader.foregroundLabelB);
		labelB.setBackground(AppLoader.backgroundLabelB);
		applyButton.setFont(AppLoader.leftHeaderButtonFont);
		applyButton.setForeground(AppLoader.foregroundA);
		applyButton.setBackground(AppLoader.backgroundA);
		cancelButton.setFont(AppLoader.rightHeaderButtonFont);
		cancelButton.setForeground(AppLoader.foregroundB);
		cancelButton.setBackground(AppLoader.backgroundB);
		// Both header buttons get the same side margins from AppLoader and no top or bottom
		// margin.
		applyButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0,
				AppLoader.frameButtonMarginRight));
		cancelButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0,
				AppLoader.frameButtonMarginRight));
		// Apply and cancel are wired in every mode, unlike confirm, whose listener is added only
		// when the form is editable.
		applyButton.addActionListener(this);
		cancelButton.addActionListener(this);
		// Confirm is styled in every mode, but it is added to the action row, with its listener,
		// only when editing is allowed.
		confirmButton.setFont(AppLoader.actionRowButtonFont);
		confirmButton.setForeground(AppLoader.foregroundC);
		confirmButton.setBackground(AppLoader.backgroundC);
		new JLabel(AppLoader.verticalFillerIcon);
		// One spacer icon per caption line, placed in column 3 between caption and input. The
		// verticalFillerIcon labels below play the same part in column 8 of the right-hand pairs.
		JLabel cellLabel9 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel10 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel11 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel12 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel13 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel14 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel15 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel16 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel17 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel18 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel19 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel20 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel21 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel22 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel23 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel24 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel25 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel26 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel27 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel28 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel29 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel30 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel31 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel32 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel33 = new JLabel(AppLoader.captionSpacerIcon);
		JLabel cellLabel34 = new JLabel(AppLoader.verticalFillerIcon);
		JLabel cellLabel35 = new JLabel(AppLoader.verticalFillerIcon);
		JLabel cellLabel36 = new JLabel(AppLoader.verticalFillerIcon);
		JLabel cellLabel37 = new JLabel(AppLoader.verticalFillerIcon);
		JLabel cellLabel38 = new JLabel(AppLoader.verticalFillerIcon);
		JLabel cellLabel39 = new JLabel(AppLoader.verticalFillerIcon);
		JLabel cellLabel40 = new JLabel(" ");
		JLabel cellLabel41 = new JLabel(" ");
		new JLabel(AppLoader.spacerText);
		JLabel noteLabel = new JLabel(AppLoader.noteText);
		// Icons placed in column 6 at the start of each right-hand pair, separating it from the
		// left-hand input on the same row.
		JLabel cellLabel43 = new JLabel(AppLoader.secondItemIcon);
		JLabel cellLabel44 = new JLabel(AppLoader.secondItemIcon);
		JLabel cellLabel45 = new JLabel(AppLoader.secondItemIcon);
		JLabel cellLabel46 = new JLabel(AppLoader.secondItemIcon);
		JLabel cellLabel47 = new JLabel(AppLoader.secondItemIcon);
		JLabel cellLabel48 = new JLabel(AppLoader.secondItemIcon);

		JPanel topPanel = new JPanel();
		// Left-aligned with no gaps, so the field, icons and button sit
		// flush.
		topPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		topPanel.setBackground(AppLoader.topPanelBackground);
		nameField.setMargin(new Insets(0, 0, 0, 0));
		// Left header strip, from the left: name field, icon, label, icon and apply button, with
		// no gaps between them.
		topPanel.add(nameField);
		topPanel.add(iconC);
		topPanel.add(labelA);
		topPanel.add(iconD);
		topPanel.add(applyButton);
		// topPanel, codePanel and headerLabel all use cell (0,0). They are separated only by
		// anchor: NORTHWEST, NORTHEAST and CENTER. Changing an anchor makes them
		// overlap.
		setGridCell(gbc, 0, 0, 4, 0);
		// Zero insets are set once here and never changed, so every later cell also has no outer
		// gap.
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(topPanel, gbc);
		mainPanel.add(topPanel);

		// Right header strip, from the left: label, icon, code field, icon and cancel button.
		JPanel codePanel = new JPanel();
		codePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

		codePanel.setBackground(AppLoader.midPanelBackground);
		codePanel.add(labelB);
		codePanel.add(iconE);
		codeField.setMargin(new Insets(0, 0, 0, 0));
		codePanel.add(codeField);
		codePanel.add(iconF);
		codePanel.add(cancelButton);
		// The span here and below comes from AppLoader.fullRowSpan, so the header rows stretch across
		// whatever column count that value gives.
		setGridCell(gbc, 0, 0, AppLoader.fullRowSpan, 0);
		gbc.anchor = GridBagConstraints.NORTHEAST;
		layout.setConstraints(codePanel, gbc);
		mainPanel.add(codePanel);
		setGridCell(gbc, 0, 0, AppLoader.fullRowSpan, 0);
		// fill NONE keeps the header label at its preferred size, so the CENTER anchor can place
		// it between the two strips.
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;
		layout.setConstraints(headerLabel, gbc);
		mainPanel.add(headerLabel);
		// In beta mode, four spaces and the warning text follow the tag. Otherwise nothing is
		// appended.
		String utilityCode = AppLoader.modeBeta
				? "    " + AppLoader.warningText
				: "";

		// Row 1 holds only this optional tag. Rows 2 and 4 are never used, and GridBagLayout gives
		// rows without components no height.
		if (AppLoader.showFormTagLabel) {
			setGridCell(gbc, 0, 1, AppLoader.fullRowSpan, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			JLabel emplLabel = new JLabel(emplCode + utilityCode, JLabel.LEFT);
			emplLabel.setFont(AppLoader.formCodeLabelFont);
			emplLabel.setForeground(AppLoader.foregroundEmpl);
			emplLabel.setBackground(AppLoader.backgroundEmpl);
			layout.setConstraints(emplLabel, gbc);
			mainPanel.add(emplLabel);
		}
		// The section heading goes in row 3 with extra internal width from titleLabelPadX. ipadx
		// is reset to 0 right after it, so later cells are not widened.
		setGridCell(gbc, 0, 3, AppLoader.fullRowSpan, 0);
		gbc.ipadx = AppLoader.titleLabelPadX;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		JLabel headingLabel = new JLabel(sectionHeading, JLabel.CENTER);
		headingLabel.setFont(AppLoader.formTitleFont);
		headingLabel.setForeground(AppLoader.foregroundSection);
		headingLabel.setBackground(AppLoader.backgroundSection);
		layout.setConstraints(headingLabel, gbc);
		mainPanel.add(headingLabel);
		gbc.ipadx = 0;
		// The subtitle panel, the tool panel and the history panel all go in row 5. The last two
		// use the SOUTHEAST anchor to sit at the right edge over the subtitle.
		setGridCell(gbc, 0, 5, AppLoader.fullRowSpan, 0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.ipady = 0;

		// The subtitle panel keeps JPanel's default FlowLayout, so the title and two spacer labels
		// sit side by side after LabelAligner.alignLabels has adjusted them.
		JPanel subtitlePanel = new JPanel();
		subtitlePanel.setBackground(AppLoader.panelBackground);
		JLabel subtitleLabel = new JLabel(sectionTitle, JLabel.LEFT);
		JLabel subtitleSpacer1 = new JLabel(" ");
		JLabel subtitleSpacer2 = new JLabel(" ");
		LabelAligner.alignLabels(subtitleLabel, subtitleSpacer1, subtitleSpacer2);
		subtitlePanel.add(subtitleLabel);
		subtitlePanel.add(subtitleSpacer1);
		subtitlePanel.add(subtitleSpacer2);
		layout.setConstraints(subtitlePanel, gbc);
		mainPanel.add(subtitlePanel);
		gbc.ipady = 0;
		// A nonzero toolbarMode adds the help and print buttons at the right of row 5 and also
		// lets applyFieldEditor style one input. Mode 0 skips both and instead allows the history
		// button below.
		if (AppLoader.toolbarMode != 0) {
			setGridCell(gbc, 0, 5, AppLoader.fullRowSpan, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.SOUTHEAST;
			JPanel toolPanel = new JPanel();
			toolPanel.setLayout(new FlowLayout());
			toolPanel.setBackground(AppLoader.panelBackground);
			helpButton.setToolTipText(AppLoader.textUd);
			helpButton.setFont(AppLoader.row5ButtonFont);
			helpButton.setForeground(AppLoader.foregroundK);
			helpButton.setBackground(AppLoader.backgroundK);
			helpButton.addActionListener(this);
			// helpButton gets two listeners. This object has no branch for it, so its clicks run
			// only the common start of actionPerformed (code trimming, validation and the
			// AppLoader writes) and then fall out. The second listener is an InfoDialogAction.
			helpButton.addActionListener(new InfoDialogAction());
			printButton.setToolTipText(AppLoader.textUf);
			printButton.addActionListener(new RunActionListener());
			toolPanel.add(helpButton);
			toolPanel.add(printButton);
			layout.setConstraints(toolPanel, gbc);
			mainPanel.add(toolPanel);
		}

		// The history button appears only at the advance step, with toolbarMode 0, while
		// attemptCount is below maxAttempts, and each window that shows it counts one attempt. For
		// example, with maxAttempts 3 and attemptCount 0, the first three windows built at that
		// step show it and the fourth does not.
		if ((AppLoader.currentStep == AppLoader.advanceStep)
				&& (AppLoader.toolbarMode == 0)
				&& (AppLoader.attemptCount < AppLoader.maxAttempts)) {
			AppLoader.attemptCount++;
			setGridCell(gbc, 0, 5, AppLoader.fullRowSpan, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.SOUTHEAST;
			JPanel historyPanel = new JPanel();
			historyButton.setToolTipText(AppLoader.textUg);
			// ClearStateListener2 is the only listener on this button, so actionPerformed never
			// sees its clicks.
			historyButton.addActionListener(new ClearStateListener2());
			historyPanel.add(historyButton);
			layout.setConstraints(historyPanel, gbc);
			mainPanel.add(historyPanel);
		}
		setGridCell(gbc, 0, 6, AppLoader.fullRowSpan, 0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(cellLabel40, gbc);
		// The banner icon takes column 0 of row 7, the same row as the first caption line, so it
		// sits to the left of that line.
		setGridCell(gbc, 0, 7, 1, 0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(bannerLabel, gbc);
		mainPanel.add(bannerLabel);
		// ipadx 3 now applies to every caption, spacer and input cell placed until it is reset
		// after the last line.
		gbc.ipadx = 3;
		gbc.ipady = 0;
		// Preselects each combo from a stored key. describeKey looks the key up in the matching
		// AppLoader table, and its result is used as the item to select. The same block repeats
		// for every combo with its own key, table and rowLengths index.
		String key = EmploymentSection.combo1Key;
		java.util.Hashtable value = AppLoader.table011a;
		String item = LabelLookup.describeKey(key, value);
		String ph;
		// For a non-editable JComboBox, an item that is not in the list leaves the selection
		// unchanged, so an unknown key keeps the first item selected.
		combo1.setSelectedItem(item);
		// A nonzero width gives the combo a prototype of that many characters from blankPadding,
		// so its width comes from the prototype rather than its longest item. A width of 0 keeps
		// the size from the items. For example, a width of 12 takes the first 12 characters. The
		// width must not exceed blankPadding's length, or substring throws.
		if (EmploymentSection.rowLengths[1] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[1]);
			combo1.setPrototypeDisplayValue(ph);
		}
		key = EmploymentSection.combo2Key;
		value = AppLoader.table080;
		item = LabelLookup.describeKey(key, value);
		combo2.setSelectedItem(item);
		if (EmploymentSection.rowLengths[3] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[3]);
			combo2.setPrototypeDisplayValue(ph);
		}
		// combo1 is not styled here; it gets secondRowComboFont and its own colours when its line
		// is placed. combo2 to combo19 share the combo colours and fontQm.
		combo2.setForeground(AppLoader.foregroundCombo);
		combo2.setBackground(AppLoader.backgroundCombo);
		combo2.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo3Key;
		value = AppLoader.table081;
		item = LabelLookup.describeKey(key, value);
		combo3.setSelectedItem(item);
		if (EmploymentSection.rowLengths[4] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[4]);
			combo3.setPrototypeDisplayValue(ph);
		}
		combo3.setForeground(AppLoader.foregroundCombo);
		combo3.setBackground(AppLoader.backgroundCombo);
		combo3.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo4Key;
		value = AppLoader.table082;
		item = LabelLookup.describeKey(key, value);
		combo4.setSelectedItem(item);
		if (EmploymentSection.rowLengths[5] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[5]);
			combo4.setPrototypeDisplayValue(ph);
		}
		combo4.setForeground(AppLoader.foregroundCombo);
		combo4.setBackground(AppLoader.backgroundCombo);
		combo4.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo5Key;
		value = AppLoader.table098;
		item = LabelLookup.describeKey(key, value);
		combo5.setSelectedItem(item);
		if (EmploymentSection.rowLengths[6] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[6]);
			combo5.setPrototypeDisplayValue(ph);
		}
		combo5.setForeground(AppLoader.foregroundCombo);
		combo5.setBackground(AppLoader.backgroundCombo);
		combo5.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo6Key;
		value = AppLoader.table043;
		item = LabelLookup.describeKey(key, value);
		combo6.setSelectedItem(item);
		if (EmploymentSection.rowLengths[7] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[7]);
			combo6.setPrototypeDisplayValue(ph);
		}
		combo6.setForeground(AppLoader.foregroundCombo);
		combo6.setBackground(AppLoader.backgroundCombo);
		combo6.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo7Key;
		value = AppLoader.table044;
		item = LabelLookup.describeKey(key, value);
		combo7.setSelectedItem(item);
		if (EmploymentSection.rowLengths[10] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[10]);
			combo7.setPrototypeDisplayValue(ph);
		}
		combo7.setForeground(AppLoader.foregroundCombo);
		combo7.setBackground(AppLoader.backgroundCombo);
		combo7.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo8Key;
		value = AppLoader.table101;
		item = LabelLookup.describeKey(key, value);
		combo8.setSelectedItem(item);
		if (EmploymentSection.rowLengths[11] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[11]);
			combo8.setPrototypeDisplayValue(ph);
		}
		combo8.setForeground(AppLoader.foregroundCombo);
		combo8.setBackground(AppLoader.backgroundCombo);
		combo8.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo9Key;
		value = AppLoader.table102;
		item = LabelLookup.describeKey(key, value);
		combo9.setSelectedItem(item);
		if (EmploymentSection.rowLengths[12] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[12]);
			combo9.setPrototypeDisplayValue(ph);
		}
		combo9.setForeground(AppLoader.foregroundCombo);
		combo9.setBackground(AppLoader.backgroundCombo);
		combo9.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo10Key;
		value = AppLoader.table057;
		item = LabelLookup.describeKey(key, value);
		combo10.setSelectedItem(item);
		if (EmploymentSection.rowLengths[13] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[13]);
			combo10.setPrototypeDisplayValue(ph);
		}
		combo10.setForeground(AppLoader.foregroundCombo);
		combo10.setBackground(AppLoader.backgroundCombo);
		combo10.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo11Key;
		value = AppLoader.table059;
		item = LabelLookup.describeKey(key, value);
		combo11.setSelectedItem(item);
		if (EmploymentSection.rowLengths[14] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[14]);
			combo11.setPrototypeDisplayValue(ph);
		}
		combo11.setForeground(AppLoader.foregroundCombo);
		combo11.setBackground(AppLoader.backgroundCombo);
		combo11.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo12Key;
		value = AppLoader.table060;
		item = LabelLookup.describeKey(key, value);
		combo12.setSelectedItem(item);
		if (EmploymentSection.rowLengths[15] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[15]);
			combo12.setPrototypeDisplayValue(ph);
		}
		combo12.setForeground(AppLoader.foregroundCombo);
		combo12.setBackground(AppLoader.backgroundCombo);
		combo12.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo13Key;
		value = AppLoader.table062;
		item = LabelLookup.describeKey(key, value);
		combo13.setSelectedItem(item);
		if (EmploymentSection.rowLengths[16] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[16]);
			combo13.setPrototypeDisplayValue(ph);
		}
		combo13.setForeground(AppLoader.foregroundCombo);
		combo13.setBackground(AppLoader.backgroundCombo);
		combo13.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo14Key;
		value = AppLoader.table064;
		item = LabelLookup.describeKey(key, value);
		combo14.setSelectedItem(item);
		if (EmploymentSection.rowLengths[18] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[18]);
			combo14.setPrototypeDisplayValue(ph);
		}
		combo14.setForeground(AppLoader.foregroundCombo);
		combo14.setBackground(AppLoader.backgroundCombo);
		combo14.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo15Key;
		value = AppLoader.table103;
		item = LabelLookup.describeKey(key, value);
		combo15.setSelectedItem(item);
		if (EmploymentSection.rowLengths[20] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[20]);
			combo15.setPrototypeDisplayValue(ph);
		}
		combo15.setForeground(AppLoader.foregroundCombo);
		combo15.setBackground(AppLoader.backgroundCombo);
		combo15.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo16Key;
		value = AppLoader.table065;
		item = LabelLookup.describeKey(key, value);
		combo16.setSelectedItem(item);
		if (EmploymentSection.rowLengths[25] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[25]);
			combo16.setPrototypeDisplayValue(ph);
		}
		combo16.setForeground(AppLoader.foregroundCombo);
		combo16.setBackground(AppLoader.backgroundCombo);
		combo16.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo17Key;
		value = AppLoader.table211;
		item = LabelLookup.describeKey(key, value);
		combo17.setSelectedItem(item);
		if (EmploymentSection.rowLengths[26] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[26]);
			combo17.setPrototypeDisplayValue(ph);
		}
		combo17.setForeground(AppLoader.foregroundCombo);
		combo17.setBackground(AppLoader.backgroundCombo);
		combo17.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo18Key;
		value = AppLoader.table104;
		item = LabelLookup.describeKey(key, value);
		combo18.setSelectedItem(item);
		if (EmploymentSection.rowLengths[27] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[27]);
			combo18.setPrototypeDisplayValue(ph);
		}
		combo18.setForeground(AppLoader.foregroundCombo);
		combo18.setBackground(AppLoader.backgroundCombo);
		combo18.setFont(AppLoader.fontQm);
		key = EmploymentSection.combo19Key;
		value = AppLoader.table212;
		item = LabelLookup.describeKey(key, value);
		combo19.setSelectedItem(item);
		if (EmploymentSection.rowLengths[28] != 0) {
			ph = AppLoader.blankPadding.substring(0,
					EmploymentSection.rowLengths[28]);
			combo19.setPrototypeDisplayValue(ph);
		}
		combo19.setForeground(AppLoader.foregroundCombo);
		combo19.setBackground(AppLoader.backgroundCombo);
		combo19.setFont(AppLoader.fontQm);
		// "H" makes only the first text field read-only, and only this line checks for it. The
		// line is still shown unless its mode is "X".
		if (EmploymentSection.rowModes[0].equals("H"))
			fieldOne.setEditable(false);
		// The first line goes in grid row 7, beside the banner, with its caption in column 2,
		// spacer in column 3 and field in column 4. Every left-hand line follows this column plan.
		if (!EmploymentSection.rowModes[0].equals("X")) {
			setGridCell(gbc, 2, 7, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel1.setFont(AppLoader.firstRowCaptionFont);
			rowLabel1.setForeground(AppLoader.foregroundAg);
			layout.setConstraints(rowLabel1, gbc);
			mainPanel.add(rowLabel1);
			setGridCell(gbc, 3, 7, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel9, gbc);
			mainPanel.add(cellLabel9);
			setGridCell(gbc, 4, 7, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldOne.setFont(AppLoader.firstRowValueFont);
			fieldOne.setForeground(AppLoader.foregroundAm);
			fieldOne.setBackground(AppLoader.backgroundAm);
			layout.setConstraints(fieldOne, gbc);
			mainPanel.add(fieldOne);
		}
		// The second line sits at grid row 8 and has no spacer in column 3. That column keeps the
		// width the other lines give it, so combo1 still lines up in column 4.
		if (!EmploymentSection.rowModes[1].equals("X")) {
			setGridCell(gbc, 2, 8, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel2.setFont(AppLoader.secondRowCaptionFont);
			rowLabel2.setForeground(AppLoader.foregroundAh);
			layout.setConstraints(rowLabel2, gbc);
			mainPanel.add(rowLabel2);
			setGridCell(gbc, 4, 8, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			combo1.setFont(AppLoader.secondRowComboFont);
			combo1.setForeground(AppLoader.foregroundN);
			combo1.setBackground(AppLoader.backgroundN);
			layout.setConstraints(combo1, gbc);
			mainPanel.add(combo1);
		}
		// From here on, grid rows come from the counter: it is raised before each new line, so
		// row1 is 9, row2 is 10, and so on.
		currentRow = 8;
		currentRow += 1;
		row1 = currentRow;
		// A line's caption, spacer and input are placed only when its mode is not "X". A hidden
		// line's components are still built and keep their listeners, but are never added to the
		// panel.
		if (!EmploymentSection.rowModes[2].equals("X")) {
			setGridCell(gbc, 2, row1, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel3.setFont(AppLoader.fontQg);
			rowLabel3.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel3, gbc);
			mainPanel.add(rowLabel3);
			setGridCell(gbc, 3, row1, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel10, gbc);
			mainPanel.add(cellLabel10);
			setGridCell(gbc, 4, row1, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldTwo.setFont(AppLoader.fontQh);
			fieldTwo.setForeground(AppLoader.foregroundField);
			fieldTwo.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldTwo, gbc);
			mainPanel.add(fieldTwo);
		}
		currentRow += 1;
		row2 = currentRow;
		if (!EmploymentSection.rowModes[3].equals("X")) {
			setGridCell(gbc, 2, row2, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel4.setFont(AppLoader.fontQg);
			rowLabel4.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel4, gbc);
			mainPanel.add(rowLabel4);
			setGridCell(gbc, 3, row2, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel11, gbc);
			mainPanel.add(cellLabel11);
			setGridCell(gbc, 4, row2, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo2, gbc);
			mainPanel.add(combo2);
		}
		currentRow += 1;
		row3 = currentRow;
		if (!EmploymentSection.rowModes[4].equals("X")) {
			setGridCell(gbc, 2, row3, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel5.setFont(AppLoader.fontQg);
			rowLabel5.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel5, gbc);
			mainPanel.add(rowLabel5);
			setGridCell(gbc, 3, row3, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel12, gbc);
			mainPanel.add(cellLabel12);
			setGridCell(gbc, 4, row3, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo3, gbc);
			mainPanel.add(combo3);
		}
		currentRow += 1;
		row4 = currentRow;
		if (!EmploymentSection.rowModes[5].equals("X")) {
			setGridCell(gbc, 2, row4, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel6.setFont(AppLoader.fontQg);
			rowLabel6.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel6, gbc);
			mainPanel.add(rowLabel6);
			setGridCell(gbc, 3, row4, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel13, gbc);
			mainPanel.add(cellLabel13);
			setGridCell(gbc, 4, row4, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo4, gbc);
			mainPanel.add(combo4);
		}
		// Right-hand pair on the same grid row as the line before: icon in column 6, caption in
		// column 7, filler icon in column 8 and the input spanning columns 9 and 10. It has its
		// own mode entry, so either half of the row can be hidden on its own.
		if (!EmploymentSection.rowModes[6].equals("X")) {
			setGridCell(gbc, 6, row4, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel43, gbc);
			mainPanel.add(cellLabel43);
			setGridCell(gbc, 7, row4, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel7.setFont(AppLoader.fontQg);
			rowLabel7.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel7, gbc);
			mainPanel.add(rowLabel7);
			setGridCell(gbc, 8, row4, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel34, gbc);
			mainPanel.add(cellLabel34);
			// fill is not set here; it is still NONE from the cell just above.
			setGridCell(gbc, 9, row4, 2, 0);
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo5, gbc);
			mainPanel.add(combo5);
		}
		currentRow += 1;
		row5 = currentRow;
		if (!EmploymentSection.rowModes[7].equals("X")) {
			setGridCell(gbc, 2, row5, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel8.setFont(AppLoader.fontQg);
			rowLabel8.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel8, gbc);
			mainPanel.add(rowLabel8);
			setGridCell(gbc, 3, row5, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel14, gbc);
			mainPanel.add(cellLabel14);
			setGridCell(gbc, 4, row5, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo6, gbc);
			mainPanel.add(combo6);
		}
		// Right-hand pair for mode index 8, sharing row5 with the index-7 line. It holds
		// fieldThree, sized from rowLengths[8].
		if (!EmploymentSection.rowModes[8].equals("X")) {
			setGridCell(gbc, 6, row5, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel44, gbc);
			mainPanel.add(cellLabel44);
			setGridCell(gbc, 7, row5, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel9.setFont(AppLoader.fontQg);
			rowLabel9.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel9, gbc);
			mainPanel.add(rowLabel9);
			setGridCell(gbc, 8, row5, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel35, gbc);
			mainPanel.add(cellLabel35);
			setGridCell(gbc, 9, row5, 2, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldThree.setFont(AppLoader.fontQh);
			fieldThree.setForeground(AppLoader.foregroundField);
			fieldThree.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldThree, gbc);
			mainPanel.add(fieldThree);
		}
		currentRow += 1;
		row6 = currentRow;
		if (!EmploymentSection.rowModes[9].equals("X")) {
			setGridCell(gbc, 2, row6, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel10.setFont(AppLoader.fontQg);
			rowLabel10.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel10, gbc);
			mainPanel.add(rowLabel10);
			setGridCell(gbc, 3, row6, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel15, gbc);
			mainPanel.add(cellLabel15);
			setGridCell(gbc, 4, row6, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldFour.setFont(AppLoader.fontQh);
			fieldFour.setForeground(AppLoader.foregroundField);
			fieldFour.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldFour, gbc);
			mainPanel.add(fieldFour);
		}
		currentRow += 1;
		row7 = currentRow;
		if (!EmploymentSection.rowModes[10].equals("X")) {
			setGridCell(gbc, 2, row7, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel11.setFont(AppLoader.fontQg);
			rowLabel11.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel11, gbc);
			mainPanel.add(rowLabel11);
			setGridCell(gbc, 3, row7, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel16, gbc);
			mainPanel.add(cellLabel16);
			setGridCell(gbc, 4, row7, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo7, gbc);
			mainPanel.add(combo7);
		}
		currentRow += 1;
		row8 = currentRow;
		if (!EmploymentSection.rowModes[11].equals("X")) {
			setGridCell(gbc, 2, row8, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel12.setFont(AppLoader.fontQg);
			rowLabel12.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel12, gbc);
			mainPanel.add(rowLabel12);
			setGridCell(gbc, 3, row8, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel17, gbc);
			mainPanel.add(cellLabel17);
			setGridCell(gbc, 4, row8, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo8, gbc);
			mainPanel.add(combo8);
		}
		currentRow += 1;
		row9 = currentRow;
		if (!EmploymentSection.rowModes[12].equals("X")) {
			setGridCell(gbc, 2, row9, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel13.setFont(AppLoader.fontQg);
			rowLabel13.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel13, gbc);
			mainPanel.add(rowLabel13);
			setGridCell(gbc, 3, row9, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel18, gbc);
			mainPanel.add(cellLabel18);
			setGridCell(gbc, 4, row9, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo9, gbc);
			mainPanel.add(combo9);
		}
		currentRow += 1;
		row10 = currentRow;
		if (!EmploymentSection.rowModes[13].equals("X")) {
			setGridCell(gbc, 2, row10, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel14.setFont(AppLoader.fontQg);
			rowLabel14.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel14, gbc);
			mainPanel.add(rowLabel14);
			setGridCell(gbc, 3, row10, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel19, gbc);
			mainPanel.add(cellLabel19);
			setGridCell(gbc, 4, row10, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo10, gbc);
			mainPanel.add(combo10);
		}
		// Right-hand pair for mode index 14, sharing row10 with the index-13 line. It holds
		// combo11, whose prototype width came from rowLengths[14].
		if (!EmploymentSection.rowModes[14].equals("X")) {
			setGridCell(gbc, 6, row10, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel45, gbc);
			mainPanel.add(cellLabel45);
			setGridCell(gbc, 7, row10, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel15.setFont(AppLoader.fontQg);
			rowLabel15.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel15, gbc);
			mainPanel.add(rowLabel15);
			setGridCell(gbc, 8, row10, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel36, gbc);
			mainPanel.add(cellLabel36);
			setGridCell(gbc, 9, row10, 2, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo11, gbc);
			mainPanel.add(combo11);
		}
		currentRow += 1;
		row11 = currentRow;
		if (!EmploymentSection.rowModes[15].equals("X")) {
			setGridCell(gbc, 2, row11, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel16.setFont(AppLoader.fontQg);
			rowLabel16.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel16, gbc);
			mainPanel.add(rowLabel16);
			setGridCell(gbc, 3, row11, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel20, gbc);
			mainPanel.add(cellLabel20);
			setGridCell(gbc, 4, row11, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo12, gbc);
			mainPanel.add(combo12);
		}
		currentRow += 1;
		row12 = currentRow;
		if (!EmploymentSection.rowModes[16].equals("X")) {
			setGridCell(gbc, 2, row12, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel17.setFont(AppLoader.fontQg);
			rowLabel17.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel17, gbc);
			mainPanel.add(rowLabel17);
			setGridCell(gbc, 3, row12, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel21, gbc);
			mainPanel.add(cellLabel21);
			setGridCell(gbc, 4, row12, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo13, gbc);
			mainPanel.add(combo13);
		}
		// Right-hand pair for mode index 17, sharing row12 with the index-16 line. It holds
		// fieldFive, sized from rowLengths[17].
		if (!EmploymentSection.rowModes[17].equals("X")) {
			setGridCell(gbc, 6, row12, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel46, gbc);
			mainPanel.add(cellLabel46);
			setGridCell(gbc, 7, row12, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel18.setFont(AppLoader.fontQg);
			rowLabel18.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel18, gbc);
			mainPanel.add(rowLabel18);
			setGridCell(gbc, 8, row12, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel37, gbc);
			mainPanel.add(cellLabel37);
			setGridCell(gbc, 9, row12, 2, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldFive.setFont(AppLoader.fontQh);
			fieldFive.setForeground(AppLoader.foregroundField);
			fieldFive.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldFive, gbc);
			mainPanel.add(fieldFive);
		}
		currentRow += 1;
		row13 = currentRow;
		if (!EmploymentSection.rowModes[18].equals("X")) {
			setGridCell(gbc, 2, row13, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel19.setFont(AppLoader.fontQg);
			rowLabel19.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel19, gbc);
			mainPanel.add(rowLabel19);
			setGridCell(gbc, 3, row13, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel22, gbc);
			mainPanel.add(cellLabel22);
			setGridCell(gbc, 4, row13, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo14, gbc);
			mainPanel.add(combo14);
		}
		currentRow += 1;
		row14 = currentRow;
		if (!EmploymentSection.rowModes[19].equals("X")) {
			setGridCell(gbc, 2, row14, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel20.setFont(AppLoader.fontQg);
			rowLabel20.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel20, gbc);
			mainPanel.add(rowLabel20);
			setGridCell(gbc, 3, row14, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel23, gbc);
			mainPanel.add(cellLabel23);
			setGridCell(gbc, 4, row14, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldSix.setFont(AppLoader.fontQh);
			fieldSix.setForeground(AppLoader.foregroundField);
			fieldSix.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldSix, gbc);
			mainPanel.add(fieldSix);
		}
		currentRow += 1;
		row15 = currentRow;
		if (!EmploymentSection.rowModes[20].equals("X")) {
			setGridCell(gbc, 2, row15, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel21.setFont(AppLoader.fontQg);
			rowLabel21.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel21, gbc);
			mainPanel.add(rowLabel21);
			setGridCell(gbc, 3, row15, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel24, gbc);
			mainPanel.add(cellLabel24);
			setGridCell(gbc, 4, row15, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo15, gbc);
			mainPanel.add(combo15);
		}
		currentRow += 1;
		row16 = currentRow;
		if (!EmploymentSection.rowModes[21].equals("X")) {
			setGridCell(gbc, 2, row16, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel22.setFont(AppLoader.fontQg);
			rowLabel22.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel22, gbc);
			mainPanel.add(rowLabel22);
			setGridCell(gbc, 3, row16, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel25, gbc);
			mainPanel.add(cellLabel25);
			setGridCell(gbc, 4, row16, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldSeven.setFont(AppLoader.fontQh);
			fieldSeven.setForeground(AppLoader.foregroundField);
			fieldSeven.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldSeven, gbc);
			mainPanel.add(fieldSeven);
		}
		currentRow += 1;
		row17 = currentRow;
		if (!EmploymentSection.rowModes[22].equals("X")) {
			setGridCell(gbc, 2, row17, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel23.setFont(AppLoader.fontQg);
			rowLabel23.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel23, gbc);
			mainPanel.add(rowLabel23);
			setGridCell(gbc, 3, row17, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel26, gbc);
			mainPanel.add(cellLabel26);
			setGridCell(gbc, 4, row17, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldEight.setFont(AppLoader.fontQh);
			fieldEight.setForeground(AppLoader.foregroundField);
			fieldEight.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldEight, gbc);
			mainPanel.add(fieldEight);
		}
		// Right-hand pair for mode index 23, sharing row17 with the index-22 line. It holds
		// fieldNine.
		if (!EmploymentSection.rowModes[23].equals("X")) {
			setGridCell(gbc, 6, row17, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel47, gbc);
			mainPanel.add(cellLabel47);
			setGridCell(gbc, 7, row17, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel24.setFont(AppLoader.fontQg);
			rowLabel24.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel24, gbc);
			mainPanel.add(rowLabel24);
			setGridCell(gbc, 8, row17, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel38, gbc);
			mainPanel.add(cellLabel38);
			setGridCell(gbc, 9, row17, 2, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldNine.setFont(AppLoader.fontQh);
			fieldNine.setForeground(AppLoader.foregroundField);
			fieldNine.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldNine, gbc);
			mainPanel.add(fieldNine);
		}
		currentRow += 1;
		row18 = currentRow;
		if (!EmploymentSection.rowModes[24].equals("X")) {
			setGridCell(gbc, 2, row18, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel25.setFont(AppLoader.fontQg);
			rowLabel25.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel25, gbc);
			mainPanel.add(rowLabel25);
			setGridCell(gbc, 3, row18, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel28, gbc);
			mainPanel.add(cellLabel28);
			setGridCell(gbc, 4, row18, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldTen.setFont(AppLoader.fontQh);
			fieldTen.setForeground(AppLoader.foregroundField);
			fieldTen.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldTen, gbc);
			mainPanel.add(fieldTen);
		}
		currentRow += 1;
		row19 = currentRow;
		if (!EmploymentSection.rowModes[25].equals("X")) {
			setGridCell(gbc, 2, row19, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel26.setFont(AppLoader.fontQg);
			rowLabel26.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel26, gbc);
			mainPanel.add(rowLabel26);
			setGridCell(gbc, 3, row19, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel27, gbc);
			mainPanel.add(cellLabel27);
			setGridCell(gbc, 4, row19, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo16, gbc);
			mainPanel.add(combo16);
		}
		// Right-hand pair for mode index 26, sharing row19 with the index-25 line. It holds
		// combo17.
		if (!EmploymentSection.rowModes[26].equals("X")) {
			setGridCell(gbc, 6, row19, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel48, gbc);
			mainPanel.add(cellLabel48);
			setGridCell(gbc, 7, row19, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel27.setFont(AppLoader.fontQg);
			rowLabel27.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel27, gbc);
			mainPanel.add(rowLabel27);
			setGridCell(gbc, 8, row19, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel39, gbc);
			mainPanel.add(cellLabel39);
			setGridCell(gbc, 9, row19, 2, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo17, gbc);
			mainPanel.add(combo17);
		}
		currentRow += 1;
		row20 = currentRow;
		if (!EmploymentSection.rowModes[27].equals("X")) {
			setGridCell(gbc, 2, row20, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel28.setFont(AppLoader.fontQg);
			rowLabel28.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel28, gbc);
			mainPanel.add(rowLabel28);
			setGridCell(gbc, 3, row20, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel29, gbc);
			mainPanel.add(cellLabel29);
			setGridCell(gbc, 4, row20, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo18, gbc);
			mainPanel.add(combo18);
		}
		if (!EmploymentSection.rowModes[28].equals("X")) {
			setGridCell(gbc, 2, 0, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel41, gbc);
			mainPanel.add(cellLabel41);
		}
		currentRow += 1;
		row21 = currentRow;
		// The index-28 line holds combo19 in grid row 29 (row21). From here on, the remaining
		// lines hold text fields.
		if (!EmploymentSection.rowModes[28].equals("X")) {
			setGridCell(gbc, 2, row21, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel29.setFont(AppLoader.fontQg);
			rowLabel29.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel29, gbc);
			mainPanel.add(rowLabel29);
			setGridCell(gbc, 3, row21, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel30, gbc);
			mainPanel.add(cellLabel30);
			setGridCell(gbc, 4, row21, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(combo19, gbc);
			mainPanel.add(combo19);
		}
		currentRow += 1;
		row22 = currentRow;
		// Lines at indexes 29 to 31 hold fieldEleven, fieldTwelve and fieldThirteen in grid rows
		// 30 to 32, using the same three-column plan.
		if (!EmploymentSection.rowModes[29].equals("X")) {
			setGridCell(gbc, 2, row22, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel30.setFont(AppLoader.fontQg);
			rowLabel30.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel30, gbc);
			mainPanel.add(rowLabel30);
			setGridCell(gbc, 3, row22, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel31, gbc);
			mainPanel.add(cellLabel31);
			setGridCell(gbc, 4, row22, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldEleven.setFont(AppLoader.fontQh);
			fieldEleven.setForeground(AppLoader.foregroundField);
			fieldEleven.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldEleven, gbc);
			mainPanel.add(fieldEleven);
		}
		currentRow += 1;
		row23 = currentRow;
		if (!EmploymentSection.rowModes[30].equals("X")) {
			setGridCell(gbc, 2, row23, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel31.setFont(AppLoader.fontQg);
			rowLabel31.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel31, gbc);
			mainPanel.add(rowLabel31);
			setGridCell(gbc, 3, row23, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel32, gbc);
			mainPanel.add(cellLabel32);
			setGridCell(gbc, 4, row23, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldTwelve.setFont(AppLoader.fontQh);
			fieldTwelve.setForeground(AppLoader.foregroundField);
			fieldTwelve.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldTwelve, gbc);
			mainPanel.add(fieldTwelve);
		}
		currentRow += 1;
		row24 = currentRow;
		// The last placed line is index 31 at grid row 32, and rowModes is read no further than
		// index 31.
		if (!EmploymentSection.rowModes[31].equals("X")) {
			setGridCell(gbc, 2, row24, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel32.setFont(AppLoader.fontQg);
			rowLabel32.setForeground(AppLoader.foregroundLabel);
			layout.setConstraints(rowLabel32, gbc);
			mainPanel.add(rowLabel32);
			setGridCell(gbc, 3, row24, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(cellLabel33, gbc);
			mainPanel.add(cellLabel33);
			setGridCell(gbc, 4, row24, 1, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			fieldThirteen.setFont(AppLoader.fontQh);
			fieldThirteen.setForeground(AppLoader.foregroundField);
			fieldThirteen.setBackground(AppLoader.backgroundField);
			layout.setConstraints(fieldThirteen, gbc);
			mainPanel.add(fieldThirteen);
		}
		// Ends the ipadx 3 padding used by the caption lines, so the filler and the rows below get
		// none.
		gbc.ipadx = 0;
		// The filler sits at row 80, below the last caption line, and is the only cell with
		// vertical weight. Any extra panel height goes to it, so the form stays at the top. With
		// every weight at zero, GridBagLayout would center the whole grid vertically.
		if (AppLoader.addVerticalFiller) {
			setGridCell(gbc, 0, 80, AppLoader.fullRowSpan, 99);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			layout.setConstraints(iconA, gbc);
			mainPanel.add(iconA);
		}
		// The focus-target input is styled after every component has its fonts and colours, so the
		// calls above do not overwrite FieldStyler's changes.
		applyFieldEditor();

		// Action row. Its content depends on the edit and mode flags, and it is placed at grid row
		// 90, below the filler.
		JPanel actionPanel = new JPanel();
		actionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		actionPanel.setBackground(AppLoader.panelBackground);
		if ((AppLoader.editable) && (AppLoader.editable)
				&& (!AppLoader.modeAlpha) && (!AppLoader.modeBeta)) {
			lockButton.setToolTipText(AppLoader.textUu);
			deleteButton.setToolTipText(AppLoader.textUt);
			skipButton.setToolTipText(AppLoader.textUs);
			confirmButton.addActionListener(this);
			actionPanel.add(confirmButton);
		}
		// Both shown flags are cleared first, so after construction they report exactly which mode
		// controls this window added.
		AppLoader.shownAlpha = false;
		AppLoader.shownBeta = false;
		if (AppLoader.modeAlpha) {
			// The mode label shows the name ErrorNameLookup gives for errorCodeX. The beta block
			// uses errorCodeY instead.
			JLabel modeLabelA = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCodeX), JLabel.LEFT);
			modeLabelA.setFont(AppLoader.fontQi);
			modeLabelA.setForeground(AppLoader.foregroundModeAlpha);
			actionPanel.add(modeLabelA);
			// In alpha mode, lock, delete and skip are offered. Each click sets flags and reruns
			// the transaction through TransactionRouter.
			lockButton.addActionListener(this);
			actionPanel.add(lockButton);
			deleteButton.addActionListener(this);
			actionPanel.add(deleteButton);
			skipButton.addActionListener(this);
			actionPanel.add(skipButton);
			AppLoader.shownAlpha = true;
		}
		// In beta mode the review, unlock and skip buttons are offered. If both modes are on,
		// skipButton keeps its one listener and the same button is added to the panel again.
		if (AppLoader.modeBeta) {
			reviewButton.setToolTipText(AppLoader.textUw);
			unlockButton.setToolTipText(AppLoader.textUv);
			skipButton.setToolTipText(AppLoader.textUs);
			JLabel modeLabelB = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCodeY), JLabel.LEFT);
			modeLabelB.setFont(AppLoader.fontQi);
			modeLabelB.setForeground(AppLoader.foregroundModeBeta);
			actionPanel.add(modeLabelB);
			reviewButton.addActionListener(this);
			actionPanel.add(reviewButton);
			unlockButton.addActionListener(this);
			actionPanel.add(unlockButton);
			if (!AppLoader.modeAlpha) skipButton.addActionListener(this);
			actionPanel.add(skipButton);
			AppLoader.shownBeta = true;
		}
		// A blank label closes the row after whatever was added, so the panel is never empty.
		actionPanel.add(new JLabel(" ", JLabel.LEFT));
		// Row 90 places the action row below the filler at row 80 and above the note and toolbar
		// at row 92.
		setGridCell(gbc, 0, 90, AppLoader.fullRowSpan, 0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(actionPanel, gbc);
		mainPanel.add(actionPanel);
		gbc.ipady = 0;

		// The main toolbar comes from ToolbarBuilder and sits in a left-aligned panel with no
		// gaps.
		JPanel toolbarPanel = new JPanel();
		toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		toolbarPanel.setBackground(AppLoader.panelBackground);
		JToolBar toolBar = new JToolBar();
		ToolbarBuilder.buildMainToolbar(toolBar);
		toolbarPanel.add(toolBar);
		// noteLabel and the toolbar share row 92. The NORTHEAST anchor puts the note at the top
		// right and SOUTHWEST puts the toolbar at the bottom left.
		setGridCell(gbc, 0, 92, AppLoader.fullRowSpan, 0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		layout.setConstraints(noteLabel, gbc);
		mainPanel.add(noteLabel);
		setGridCell(gbc, 0, 92, AppLoader.fullRowSpan, 0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		layout.setConstraints(toolbarPanel, gbc);
		mainPanel.add(toolbarPanel);
		// Preselection and all setup are done, so from now on combo changes count as edits.
		state = 99;
		// Clears anything set during construction, so the window starts unedited. Apply and
		// confirm read this flag.
		AppLoader.changedFlag = 0;
		// When MessageChecker reports a message, a modal error dialog with no parent window is
		// shown before the content pane is set. Construction waits until the user closes it, and
		// the choice made is not used.
		if (MessageChecker.checkMessages())
			JOptionPane.showOptionDialog(null,
					MessageChecker.displayMessage,
					MessageChecker.messageTitle,
					JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
					AppLoader.iconR, MessageChecker.messageSlot,
					MessageChecker.messageSlot);
		// The form scrolls in either direction when the frame is smaller than the grid's preferred
		// size.
		JScrollPane scrollPane = new JScrollPane(mainPanel);
		scrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel contentPanel = new JPanel();
		// A 1x1 GridLayout makes the scroll pane fill the whole content area.
		contentPanel.setLayout(new GridLayout(1, 1, 0, 0));
		contentPanel.add(scrollPane);
		setContentPane(contentPanel);
		// Added after the content pane is in place, with this frame passed to the listener.
		addComponentListener(new ReportBoundsListener(this));
	}

	/**
	 * Passes the input at position AppLoader.focusTarget to FieldStyler.applyStyle, using the same
	 * index order as rowModes and rowLengths. It does nothing when toolbarMode is 0 or when the
	 * index is outside 0 to 33.
	 */
	private void applyFieldEditor() {
		if (AppLoader.toolbarMode == 0)
			return;
		// For example, a focusTarget of 8 styles fieldThree, the input sized from rowLengths[8],
		// and 28 styles combo19. The input is styled whether or not its line was placed.
		switch (AppLoader.focusTarget) {
			case 0 :
				FieldStyler.applyStyle(fieldOne);
			break;
			case 1 :
				FieldStyler.applyStyle(combo1);
			break;
			case 2 :
				FieldStyler.applyStyle(fieldTwo);
			break;
			case 3 :
				FieldStyler.applyStyle(combo2);
			break;
			case 4 :
				FieldStyler.applyStyle(combo3);
			break;
			case 5 :
				FieldStyler.applyStyle(combo4);
			break;
			case 6 :
				FieldStyler.applyStyle(combo5);
			break;
			case 7 :
				FieldStyler.applyStyle(combo6);
			break;
			case 8 :
				FieldStyler.applyStyle(fieldThree);
			break;
			case 9 :
				FieldStyler.applyStyle(fieldFour);
			break;
			case 10 :
				FieldStyler.applyStyle(combo7);
			break;
			case 11 :
				FieldStyler.applyStyle(combo8);
			break;
			case 12 :
				FieldStyler.applyStyle(combo9);
			break;
			case 13 :
				FieldStyler.applyStyle(combo10);
			break;
			case 14 :
				FieldStyler.applyStyle(combo11);
			break;
			case 15 :
				FieldStyler.applyStyle(combo12);
			break;
			case 16 :
				FieldStyler.applyStyle(combo13);
			break;
			case 17 :
				FieldStyler.applyStyle(fieldFive);
			break;
			case 18 :
				FieldStyler.applyStyle(combo14);
			break;
			case 19 :
				FieldStyler.applyStyle(fieldSix);
			break;
			case 20 :
				FieldStyler.applyStyle(combo15);
			break;
			case 21 :
				FieldStyler.applyStyle(fieldSeven);
			break;
			case 22 :
				FieldStyler.applyStyle(fieldEight);
			break;
			case 23 :
				FieldStyler.applyStyle(fieldNine);
			break;
			case 24 :
				FieldStyler.applyStyle(fieldTen);
			break;
			case 25 :
				FieldStyler.applyStyle(combo16);
			break;
			case 26 :
				FieldStyler.applyStyle(combo17);
			break;
			case 27 :
				FieldStyler.applyStyle(combo18);
			break;
			case 28 :
				FieldStyler.applyStyle(combo19);
			break;
			case 29 :
				FieldStyler.applyStyle(fieldEleven);
			break;
			case 30 :
				FieldStyler.applyStyle(fieldTwelve);
			break;
			case 31 :
				FieldStyler.applyStyle(fieldThirteen);
			break;
			case 32 :
				FieldStyler.applyStyle(fieldFourteen);
			break;
			case 33 :
				FieldStyler.applyStyle(fieldFifteen);
			break;
			default :
			break;
		}
	}

	/**
	 * Any insertion into one of the fifteen text fields marks the form changed. Unlike item
	 * events, these are not gated by state, and anything raised during construction is cleared by
	 * the reset at its end.
	 */
	@Override
	public final void insertUpdate(DocumentEvent event) {
		AppLoader.changedFlag = 1;
	}

	@Override
	public final void removeUpdate(DocumentEvent event) {
		AppLoader.changedFlag = 1;
	}

	/**
	 * Attribute changes count as edits too, so all three document callbacks set the same flag.
	 */
	@Override
	public final void changedUpdate(DocumentEvent event) {
		AppLoader.changedFlag = 1;
	}

	/**
	 * A JComboBox change fires both a DESELECTED and a SELECTED event. Both set the same flag, so
	 * the number of events does not matter. Before state reaches 99, preselection events are
	 * ignored.
	 */
	@Override
	public final void itemStateChanged(ItemEvent event) {
		if (state == 99)
			AppLoader.changedFlag = 1;
	}

	/**
	 * Every action event, whatever its source, first trims and validates the header code and
	 * writes the header values into AppLoader. Then one branch, chosen by comparing the source
	 * with each button, runs and returns. A source with no branch, such as helpButton, gets only
	 * that first part.
	 */
	@Override
	public final void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		// clientCode and transactionCode are read once and passed unchanged to whichever handler
		// runs.
		String formCode = AppLoader.clientCode;
		String formKey = AppLoader.transactionCode;
		String code = codeField.getText();
		String name;
		String marker;
		// Codes longer than four characters are cut to four unless their first character equals
		// textKm. For example, "ABCDEF" becomes "ABCD", "AB" stays as it is, and a six-character
		// code whose first character is textKm keeps all six.
		if ((code.length() > 4)
				&& (!code.substring(0, 1).equals(AppLoader.textKm)))
			code = code.substring(0, 4);
		// Validation runs on the trimmed code before it is stored, whichever button was pressed.
		CodeValidator.validate(code);
		// The stored code is what codeField shows when the next window is built.
		AppLoader.sessionMode = code;
		name = nameField.getText();
		AppLoader.leftFieldText = name;
		// Every handler receives the fixed marker "x".
		marker = "x";
		// Windows built after this use a single space after the section title in their subtitle.
		AppLoader.subtitleSeparator = " ";
		// Copies every input back into EmploymentSection before dispatching. Each combo item is
		// cast to String and reduced to its key by KeyParser, so combo items must be Strings. The
		// pay frequency, salary and pay code also go to the names the save compares with the
		// record's to write the pay elements (SubmitHandler case 18).
		if (source == confirmButton) {
			// The EmploymentSection names do not follow input order. After valueZ from combo15,
			// the letters restart at valueA for fieldSeven, and combos 17 to 19 go to valueFa,
			// valueGa and valueHa.
			EmploymentSection.valueF = fieldOne.getText();
			EmploymentSection.valueG = KeyParser
					.parseKey((String) combo1.getSelectedItem());
			EmploymentSection.valueH = fieldTwo.getText();
			EmploymentSection.valueI = KeyParser
					.parseKey((String) combo2.getSelectedItem());
			EmploymentSection.valueJ = KeyParser
					.parseKey((String) combo3.getSelectedItem());
			EmploymentSection.valueK = KeyParser
					.parseKey((String) combo4.getSelectedItem());
			// ruleCode and valueL get the same parsed key from combo5 through a chained
			// assignment. amountText and valueN, and payCode and valueO, below work the same way
			// with raw field text.
			EmploymentSection.ruleCode = EmploymentSection.valueL = KeyParser
					.parseKey((String) combo5.getSelectedItem());
			EmploymentSection.valueM = KeyParser
					.parseKey((String) combo6.getSelectedItem());
			EmploymentSection.amountText = EmploymentSection.valueN = fieldThree.getText();
			EmploymentSection.payCode = EmploymentSection.valueO = fieldFour.getText();
			EmploymentSection.valueP = KeyParser
					.parseKey((String) combo7.getSelectedItem());
			EmploymentSection.valueQ = KeyParser
					.parseKey((String) combo8.getSelectedItem());
			EmploymentSection.valueR = KeyParser
					.parseKey((String) combo9.getSelectedItem());
			EmploymentSection.valueS = KeyParser
					.parseKey((String) combo10.getSelectedItem());
			EmploymentSection.valueT = KeyParser
					.parseKey((String) combo11.getSelectedItem());
			EmploymentSection.valueU = KeyParser
					.parseKey((String) combo12.getSelectedItem());
			EmploymentSection.valueV = KeyParser
					.parseKey((String) combo13.getSelectedItem());
			EmploymentSection.valueW = fieldFive.getText();
			EmploymentSection.valueX = KeyParser
					.parseKey((String) combo14.getSelectedItem());
			EmploymentSection.valueY = fieldSix.getText();
			EmploymentSection.valueZ = KeyParser
					.parseKey((String) combo15.getSelectedItem());
			EmploymentSection.valueA = fieldSeven.getText();
			EmploymentSection.valueB = fieldEight.getText();
			EmploymentSection.valueC = fieldNine.getText();
			EmploymentSection.valueD = fieldTen.getText();
			EmploymentSection.valueE = KeyParser
					.parseKey((String) combo16.getSelectedItem());
			EmploymentSection.valueFa = KeyParser
					.parseKey((String) combo17.getSelectedItem());
			EmploymentSection.valueGa = KeyParser
					.parseKey((String) combo18.getSelectedItem());
			EmploymentSection.valueHa = KeyParser
					.parseKey((String) combo19.getSelectedItem());
			EmploymentSection.valueIa = fieldEleven.getText();
			EmploymentSection.valueJa = fieldTwelve.getText();
			EmploymentSection.valueKa = fieldThirteen.getText();
			EmploymentSection.valueLa = fieldFourteen.getText();
			EmploymentSection.valueMa = fieldFifteen.getText();
			// holdValues runs only after every value above is written, so it sees the full set
			// from this click.
			EmploymentSection.holdValues();
			// Only an edited form is written: the edited flag is the write flag SubmitHandler reads.
			AppLoader.modeFlag = AppLoader.changedFlag;
			// Submission goes through SubmitHandler rather than TransactionRouter, and confirm
			// never touches the mode or option flags.
			SubmitHandler.dispatchTransaction(formCode,
					formKey,
					code,
					name,
					marker);
			return;
		}
		// Apply reruns the transaction either way; an edited form first advances progress to
		// advanceStep.
		if (source == applyButton) {
			if (AppLoader.changedFlag == 1) {
				ProgressAdvancer.advanceTo(AppLoader.advanceStep);
				// The flag is cleared before TransactionRouter runs, so that call sees the form as
				// unedited.
				AppLoader.changedFlag = 0;
				TransactionRouter.runTransaction(formCode,
						formKey,
						code,
						name,
						marker);
				return;
			}
			TransactionRouter.runTransaction(formCode,
					formKey,
					code,
					name,
					marker);
			return;
		}
		// Cancel is the only branch that goes through FormDispatcher, and it changes no flags.
		if (source == cancelButton) {
			FormDispatcher.dispatch(formCode,
					formKey,
					code,
					name,
					marker);
			return;
		}
		// Lock and delete both switch alpha mode on and differ only in the option they raise,
		// optionQ or optionP.
		if (source == lockButton) {
			AppLoader.modeAlpha = true;
			AppLoader.optionQ = true;
			TransactionRouter.runTransaction(formCode,
					formKey,
					code,
					name,
					marker);
			return;
		}
		if (source == deleteButton) {
			AppLoader.modeAlpha = true;
			AppLoader.optionP = true;
			TransactionRouter.runTransaction(formCode,
					formKey,
					code,
					name,
					marker);
			return;
		}
		// Review and unlock both switch beta mode on and raise optionZ or optionY before rerunning
		// the transaction.
		if (source == reviewButton) {
			AppLoader.modeBeta = true;
			AppLoader.optionZ = true;
			TransactionRouter.runTransaction(formCode,
					formKey,
					code,
					name,
					marker);
			return;
		}
		if (source == unlockButton) {
			AppLoader.modeBeta = true;
			AppLoader.optionY = true;
			TransactionRouter.runTransaction(formCode,
					formKey,
					code,
					name,
					marker);
			return;
		}
		// Skip, offered in both modes, raises optionO and leaves both mode flags as they are.
		if (source == skipButton) {
			AppLoader.optionO = true;
			TransactionRouter.runTransaction(formCode,
					formKey,
					code,
					name,
					marker);
			return;
		}
	}
}
