/*
 * Builds a Swing window that shows ten rows of a record list at a time. Each row is a set of text
 * fields plus one combo box, with header controls above the grid and search, paging and save
 * controls below it. The constructor reads layout options, texts and row data from static fields
 * of SkillReplyParser and AppLoader. It fills the grid from AppLoader.pageStart and then clears
 * AppLoader.changedFlag, so only later user edits count. The text and item listeners raise that
 * flag on each edit. actionPerformed either opens a fresh instance of this frame at a new page
 * (search and paging) or copies the shown values back into SkillReplyParser and hands them to a
 * dispatcher (commit, clear, apply, preview).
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The frame is its own listener for button clicks, combo selections and text edits, so one
 * actionPerformed tells the sources apart by comparing the event source with each button field.
 * Search and paging replace the window with a new instance, so state that must outlive one window
 * is kept in static fields here or in AppLoader.
 */
public final class EntryEditorFrame3
	extends JFrame
	implements ActionListener, ItemListener, DocumentListener
{
	/**
	 * Static, so the value actionPerformed reads is the one left by the most recently constructed
	 * frame, which is normally the visible one because older frames are hidden right after a new
	 * one is built.
	 */
	private static boolean matched = false;
	/**
	 * Set to 0 at the start of construction and to 99 at its end. itemStateChanged marks a change
	 * only while it holds 99, so the setSelectedItem calls the constructor makes to show stored
	 * values never count as user edits.
	 */
	private static int lastItemGuard = 0;
	/**
	 * First row index of the page on show, copied from AppLoader.pageStart in the constructor.
	 * Commit and clear write the ten rows back at pageIndex through pageIndex + 9. When it is 0,
	 * actionPerformed sends a search cursor larger than one page back to the start.
	 */
	private static int pageIndex;
	/**
	 * Index in SkillReplyParser.rowNames where the next find begins. After a hit it moves one past
	 * the hit, so pressing find again continues forward. It drops back to 0 when the search text
	 * equals lastSearchText, or when on page 0 it exceeds pageSize.
	 */
	private static int searchCursor;
	/**
	 * One-based row on the next page to highlight after a search hit, or 0 for none.
	 * actionPerformed sets it and the next constructor uses it and clears it, so the highlight
	 * appears only in the first frame built after the hit.
	 */
	private static int matchColumn;
	/**
	 * Text of the search box, saved on every action and put back into the next frame's search box,
	 * so the query survives the frame being rebuilt.
	 */
	private static String searchText;
	/**
	 * Search text of the last miss, or empty after a hit. Searching the same text again after a
	 * miss restarts at row 0, which makes a repeated search wrap around the list.
	 */
	private static String lastSearchText = "";
	/**
	 * Labels and icons for every button are read from AppLoader statics when each frame is
	 * created, so a change there shows in the next frame built.
	 */
	private JButton applyButton = new JButton(AppLoader.textSh);
	private JButton previewButton = new JButton(AppLoader.textSi);
	private JButton commitButton = new JButton(AppLoader.textSn);
	private JButton deleteButton = new JButton(AppLoader.deleteButtonIcon);
	private JButton skipButton = new JButton(AppLoader.skipButtonIcon);
	private JButton clearButton = new JButton(AppLoader.textSl);
	private JButton editButton = new JButton(AppLoader.editButtonText);
	private JButton findButton = new JButton(AppLoader.textSk);
	/**
	 * Paging buttons: actionPerformed gives each its own step (cursor advance, timer tick, jump to
	 * row 0, jump to the rounded row count) and then opens a new frame for all four.
	 */
	private JButton firstPageButton = new JButton(AppLoader.nextPageIcon);
	private JButton prevPageButton = new JButton(AppLoader.previousPageIcon);
	private JButton nextPageButton = new JButton(AppLoader.firstPageIcon);
	private JButton lastPageButton = new JButton(AppLoader.lastPageIcon);
	/**
	 * Header combo listing StringTable19.table. Its selection is shown from
	 * SkillReplyParser.footerText through LabelLookup and saved into playerId through KeyParser
	 * when the page is committed or cleared.
	 */
	private JComboBox headerCombo = new JComboBox<>(StringTable19.table);
	/**
	 * One combo per row, all listing StringTable90.table. Each shows its row's stage through
	 * LabelLookup.describeKey with AppLoader.table049 and is turned back into a key with
	 * KeyParser.parseKey when the page is saved into pageTexts.
	 */
	private JComboBox row0Combo = new JComboBox<>(StringTable90.table);
	private JComboBox row1Combo = new JComboBox<>(StringTable90.table);
	private JComboBox row2Combo = new JComboBox<>(StringTable90.table);
	private JComboBox row3Combo = new JComboBox<>(StringTable90.table);
	private JComboBox row4Combo = new JComboBox<>(StringTable90.table);
	private JComboBox row5Combo = new JComboBox<>(StringTable90.table);
	private JComboBox row6Combo = new JComboBox<>(StringTable90.table);
	private JComboBox row7Combo = new JComboBox<>(StringTable90.table);
	private JComboBox row8Combo = new JComboBox<>(StringTable90.table);
	private JComboBox row9Combo = new JComboBox<>(StringTable90.table);
	/**
	 * On each action, actionPerformed copies the title into AppLoader.titleText and passes it on
	 * as cKeyLen. It stores the subtitle, possibly blanked, into AppLoader.sessionMode.
	 */
	private JTextField titleField = new JTextField(AppLoader.employeeNumber, AppLoader.titleFieldColumns);
	private JTextField subtitleField = new JTextField(AppLoader.sessionMode, AppLoader.subtitleFieldColumns);
	/**
	 * The term label stands before the header field and the translation label before the header
	 * combo. Their texts also decide how much padding the constructor adds after each, so both
	 * labels come out the same length in characters.
	 */
	private JLabel termLabel = new JLabel(SkillReplyParser.skillHint, JLabel.LEFT);
	private JLabel translationLabel = new JLabel(SkillReplyParser.targetName, JLabel.LEFT);
	/**
	 * Column headings for the grid. Only hintLabel0 is always added; each other heading is added
	 * only when the matching skillItems entry is not "X".
	 */
	private JLabel hintLabel0 = new JLabel(SkillReplyParser.skillNames[0], JLabel.LEFT);
	private JLabel hintLabel1 = new JLabel(SkillReplyParser.skillNames[1], JLabel.LEFT);
	private JLabel hintLabel2 = new JLabel(SkillReplyParser.skillNames[2], JLabel.LEFT);
	private JLabel hintLabel3 = new JLabel(SkillReplyParser.skillNames[3], JLabel.LEFT);
	private JLabel hintLabel4 = new JLabel(SkillReplyParser.skillNames[4], JLabel.LEFT);
	private JLabel hintLabel5 = new JLabel(SkillReplyParser.skillNames[5], JLabel.LEFT);
	private JLabel hintLabel6 = new JLabel(SkillReplyParser.skillNames[6], JLabel.LEFT);
	/**
	 * Created in the constructor with selectedLevel columns. Its text becomes
	 * SkillReplyParser.playerName on commit or clear.
	 */
	private JTextField headerField;
	/**
	 * Grid cells, ten rows of eight columns. Column 0 is filled from rowNames and saved to
	 * pageTitles. Columns 1 to 7 are filled from rowSlotA to rowSlotG and saved to pageLinks
	 * through pageFlags. The row's combo sits between column 0 and column 1.
	 */
	private JTextField entryRow0Col0Field;
	private JTextField entryRow0Col1Field;
	private JTextField entryRow0Col2Field;
	private JTextField entryRow0Col3Field;
	private JTextField entryRow0Col4Field;
	private JTextField entryRow0Col5Field;
	private JTextField entryRow0Col6Field;
	private JTextField entryRow0Col7Field;
	private JTextField entryRow1Col0Field;
	private JTextField entryRow1Col1Field;
	private JTextField entryRow1Col2Field;
	private JTextField entryRow1Col3Field;
	private JTextField entryRow1Col4Field;
	private JTextField entryRow1Col5Field;
	private JTextField entryRow1Col6Field;
	private JTextField entryRow1Col7Field;
	private JTextField entryRow2Col0Field;
	private JTextField entryRow2Col1Field;
	private JTextField entryRow2Col2Field;
	private JTextField entryRow2Col3Field;
	private JTextField entryRow2Col4Field;
	private JTextField entryRow2Col5Field;
	private JTextField entryRow2Col6Field;
	private JTextField entryRow2Col7Field;
	private JTextField entryRow3Col0Field;
	private JTextField entryRow3Col1Field;
	private JTextField entryRow3Col2Field;
	private JTextField entryRow3Col3Field;
	private JTextField entryRow3Col4Field;
	private JTextField entryRow3Col5Field;
	private JTextField entryRow3Col6Field;
	private JTextField entryRow3Col7Field;
	private JTextField entryRow4Col0Field;
	private JTextField entryRow4Col1Field;
	private JTextField entryRow4Col2Field;
	private JTextField entryRow4Col3Field;
	private JTextField entryRow4Col4Field;
	private JTextField entryRow4Col5Field;
	private JTextField entryRow4Col6Field;
	private JTextField entryRow4Col7Field;
	private JTextField entryRow5Col0Field;
	private JTextField entryRow5Col1Field;
	private JTextField entryRow5Col2Field;
	private JTextField entryRow5Col3Field;
	private JTextField entryRow5Col4Field;
	private JTextField entryRow5Col5Field;
	private JTextField entryRow5Col6Field;
	private JTextField entryRow5Col7Field;
	private JTextField entryRow6Col0Field;
	private JTextField entryRow6Col1Field;
	private JTextField entryRow6Col2Field;
	private JTextField entryRow6Col3Field;
	private JTextField entryRow6Col4Field;
	private JTextField entryRow6Col5Field;
	private JTextField entryRow6Col6Field;
	private JTextField entryRow6Col7Field;
	private JTextField entryRow7Col0Field;
	private JTextField entryRow7Col1Field;
	private JTextField entryRow7Col2Field;
	private JTextField entryRow7Col3Field;
	private JTextField entryRow7Col4Field;
	private JTextField entryRow7Col5Field;
	private JTextField entryRow7Col6Field;
	private JTextField entryRow7Col7Field;
	private JTextField entryRow8Col0Field;
	private JTextField entryRow8Col1Field;
	private JTextField entryRow8Col2Field;
	private JTextField entryRow8Col3Field;
	private JTextField entryRow8Col4Field;
	private JTextField entryRow8Col5Field;
	private JTextField entryRow8Col6Field;
	private JTextField entryRow8Col7Field;
	private JTextField entryRow9Col0Field;
	private JTextField entryRow9Col1Field;
	private JTextField entryRow9Col2Field;
	private JTextField entryRow9Col3Field;
	private JTextField entryRow9Col4Field;
	private JTextField entryRow9Col5Field;
	private JTextField entryRow9Col6Field;
	private JTextField entryRow9Col7Field;
	/**
	 * Five-column search box whose text the find button matches against rowNames.
	 */
	private JTextField searchField;

	/**
	 * Puts a grid cell, a column span and weights on a shared GridBagConstraints and fixes the row
	 * span at 1. Fill, anchor, insets and internal padding stay as the previous caller left them.
	 * Any ipadx, ipady or insets value therefore stays in force for later components until it is
	 * reset. The integer weights are widened to doubles.
	 */
	private static void setCellConstraints(
			GridBagConstraints constraints,
			int grid_x,
			int grid_y,
			int width,
			int weight_x,
			int weight_y)
	{
		constraints.gridx = grid_x;
		constraints.gridy = grid_y;
		constraints.gridwidth = width;
		constraints.gridheight = 1;
		constraints.weightx = weight_x;
		constraints.weighty = weight_y;
	}
	/**
	 * Besides building the window, the constructor also writes static state: pageIndex, matched
	 * and matchColumn here, AppLoader.skipCount when it shows the skip button, and lastItemGuard
	 * before and after filling. AppLoader.changedFlag is forced to 0 as the last state change.
	 */
	public EntryEditorFrame3() {
	// The window title is SkillReplyParser.skillLabel, which also begins the section hint text
	// built further down.
	super(SkillReplyParser.skillLabel);
	JLabel blankLabelA = new JLabel(SkillReplyParser.skillNames[7], JLabel.LEFT);
	JLabel blankLabelB = new JLabel("  ", JLabel.LEFT);
	// The header field starts with headerText and is sized to selectedLevel columns.
	headerField = new JTextField(SkillReplyParser.headerText, SkillReplyParser.selectedLevel);
	// Each cell takes its column count from skillCosts: column 0 uses entry 0, and columns 1 to 7
	// use entries 2 to 8. Entry 1 is kept for the width of the row combos, which is set further
	// down through a prototype value.
	entryRow0Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow0Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow0Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow0Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow0Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow0Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow0Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow0Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	entryRow1Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow1Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow1Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow1Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow1Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow1Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow1Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow1Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	entryRow2Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow2Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow2Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow2Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow2Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow2Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow2Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow2Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	entryRow3Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow3Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow3Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow3Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow3Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow3Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow3Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow3Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	entryRow4Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow4Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow4Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow4Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow4Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow4Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow4Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow4Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	entryRow5Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow5Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow5Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow5Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow5Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow5Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow5Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow5Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	entryRow6Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow6Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow6Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow6Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow6Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow6Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow6Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow6Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	entryRow7Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow7Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow7Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow7Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow7Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow7Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow7Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow7Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	entryRow8Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow8Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow8Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow8Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow8Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow8Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow8Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow8Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	entryRow9Col0Field = new JTextField(SkillReplyParser.skillCosts[0]);
	entryRow9Col1Field = new JTextField(SkillReplyParser.skillCosts[2]);
	entryRow9Col2Field = new JTextField(SkillReplyParser.skillCosts[3]);
	entryRow9Col3Field = new JTextField(SkillReplyParser.skillCosts[4]);
	entryRow9Col4Field = new JTextField(SkillReplyParser.skillCosts[5]);
	entryRow9Col5Field = new JTextField(SkillReplyParser.skillCosts[6]);
	entryRow9Col6Field = new JTextField(SkillReplyParser.skillCosts[7]);
	entryRow9Col7Field = new JTextField(SkillReplyParser.skillCosts[8]);
	// The search box is refilled from the static searchText, so a rebuilt frame shows the query
	// that led to it.
	this.searchField = new JTextField(5);
	this.searchField.setText(searchText);
	ComponentStyler.styleFieldAndButton(searchField, findButton);
	// Listeners are attached before the fields are filled below, so the filling itself fires
	// insertUpdate and sets AppLoader.changedFlag. The constructor clears the flag again as its
	// last step, so only edits made after construction mark the page as changed.
	headerField.getDocument().addDocumentListener(this);
	entryRow0Col0Field.getDocument().addDocumentListener(this);
	entryRow0Col1Field.getDocument().addDocumentListener(this);
	entryRow0Col2Field.getDocument().addDocumentListener(this);
	entryRow0Col3Field.getDocument().addDocumentListener(this);
	entryRow0Col4Field.getDocument().addDocumentListener(this);
	entryRow0Col5Field.getDocument().addDocumentListener(this);
	entryRow0Col6Field.getDocument().addDocumentListener(this);
	entryRow0Col7Field.getDocument().addDocumentListener(this);
	entryRow1Col0Field.getDocument().addDocumentListener(this);
	entryRow1Col1Field.getDocument().addDocumentListener(this);
	entryRow1Col2Field.getDocument().addDocumentListener(this);
	entryRow1Col3Field.getDocument().addDocumentListener(this);
	entryRow1Col4Field.getDocument().addDocumentListener(this);
	entryRow1Col5Field.getDocument().addDocumentListener(this);
	entryRow1Col6Field.getDocument().addDocumentListener(this);
	entryRow1Col7Field.getDocument().addDocumentListener(this);
	entryRow2Col0Field.getDocument().addDocumentListener(this);
	entryRow2Col1Field.getDocument().addDocumentListener(this);
	entryRow2Col2Field.getDocument().addDocumentListener(this);
	entryRow2Col3Field.getDocument().addDocumentListener(this);
	entryRow2Col4Field.getDocument().addDocumentListener(this);
	entryRow2Col5Field.getDocument().addDocumentListener(this);
	entryRow2Col6Field.getDocument().addDocumentListener(this);
	entryRow2Col7Field.getDocument().addDocumentListener(this);
	entryRow3Col0Field.getDocument().addDocumentListener(this);
	entryRow3Col1Field.getDocument().addDocumentListener(this);
	entryRow3Col2Field.getDocument().addDocumentListener(this);
	entryRow3Col3Field.getDocument().addDocumentListener(this);
	entryRow3Col4Field.getDocument().addDocumentListener(this);
	entryRow3Col5Field.getDocument().addDocumentListener(this);
	entryRow3Col6Field.getDocument().addDocumentListener(this);
	entryRow3Col7Field.getDocument().addDocumentListener(this);
	entryRow4Col0Field.getDocument().addDocumentListener(this);
	entryRow4Col1Field.getDocument().addDocumentListener(this);
	entryRow4Col2Field.getDocument().addDocumentListener(this);
	entryRow4Col3Field.getDocument().addDocumentListener(this);
	entryRow4Col4Field.getDocument().addDocumentListener(this);
	entryRow4Col5Field.getDocument().addDocumentListener(this);
	entryRow4Col6Field.getDocument().addDocumentListener(this);
	entryRow4Col7Field.getDocument().addDocumentListener(this);
	entryRow5Col0Field.getDocument().addDocumentListener(this);
	entryRow5Col1Field.getDocument().addDocumentListener(this);
	entryRow5Col2Field.getDocument().addDocumentListener(this);
	entryRow5Col3Field.getDocument().addDocumentListener(this);
	entryRow5Col4Field.getDocument().addDocumentListener(this);
	entryRow5Col5Field.getDocument().addDocumentListener(this);
	entryRow5Col6Field.getDocument().addDocumentListener(this);
	entryRow5Col7Field.getDocument().addDocumentListener(this);
	entryRow6Col0Field.getDocument().addDocumentListener(this);
	entryRow6Col1Field.getDocument().addDocumentListener(this);
	entryRow6Col2Field.getDocument().addDocumentListener(this);
	entryRow6Col3Field.getDocument().addDocumentListener(this);
	entryRow6Col4Field.getDocument().addDocumentListener(this);
	entryRow6Col5Field.getDocument().addDocumentListener(this);
	entryRow6Col6Field.getDocument().addDocumentListener(this);
	entryRow6Col7Field.getDocument().addDocumentListener(this);
	entryRow7Col0Field.getDocument().addDocumentListener(this);
	entryRow7Col1Field.getDocument().addDocumentListener(this);
	entryRow7Col2Field.getDocument().addDocumentListener(this);
	entryRow7Col3Field.getDocument().addDocumentListener(this);
	entryRow7Col4Field.getDocument().addDocumentListener(this);
	entryRow7Col5Field.getDocument().addDocumentListener(this);
	entryRow7Col6Field.getDocument().addDocumentListener(this);
	entryRow7Col7Field.getDocument().addDocumentListener(this);
	entryRow8Col0Field.getDocument().addDocumentListener(this);
	entryRow8Col1Field.getDocument().addDocumentListener(this);
	entryRow8Col2Field.getDocument().addDocumentListener(this);
	entryRow8Col3Field.getDocument().addDocumentListener(this);
	entryRow8Col4Field.getDocument().addDocumentListener(this);
	entryRow8Col5Field.getDocument().addDocumentListener(this);
	entryRow8Col6Field.getDocument().addDocumentListener(this);
	entryRow8Col7Field.getDocument().addDocumentListener(this);
	entryRow9Col0Field.getDocument().addDocumentListener(this);
	entryRow9Col1Field.getDocument().addDocumentListener(this);
	entryRow9Col2Field.getDocument().addDocumentListener(this);
	entryRow9Col3Field.getDocument().addDocumentListener(this);
	entryRow9Col4Field.getDocument().addDocumentListener(this);
	entryRow9Col5Field.getDocument().addDocumentListener(this);
	entryRow9Col6Field.getDocument().addDocumentListener(this);
	entryRow9Col7Field.getDocument().addDocumentListener(this);
	// The combos are also set to stored values during construction, so their item listener relies
	// on lastItemGuard rather than on the final reset of the changed flag.
	this.headerCombo.addItemListener(this);
	this.row0Combo.addItemListener(this);
	this.row1Combo.addItemListener(this);
	this.row2Combo.addItemListener(this);
	this.row3Combo.addItemListener(this);
	this.row4Combo.addItemListener(this);
	this.row5Combo.addItemListener(this);
	this.row6Combo.addItemListener(this);
	this.row7Combo.addItemListener(this);
	this.row8Combo.addItemListener(this);
	this.row9Combo.addItemListener(this);
	
	// Without edit rights, every header and grid field is made read-only and, in the next block,
	// every combo is disabled. The search box and the title and subtitle fields are not touched by
	// this check; the title has its own titleReadOnly option.
	if (!AppLoader.canEdit) {
		headerField.setEditable(false);
		entryRow0Col0Field.setEditable(false);
		entryRow0Col1Field.setEditable(false);
		entryRow0Col2Field.setEditable(false);
		entryRow0Col3Field.setEditable(false);
		entryRow0Col4Field.setEditable(false);
		entryRow0Col5Field.setEditable(false);
		entryRow0Col6Field.setEditable(false);
		entryRow0Col7Field.setEditable(false);
		entryRow1Col0Field.setEditable(false);
		entryRow1Col1Field.setEditable(false);
		entryRow1Col2Field.setEditable(false);
		entryRow1Col3Field.setEditable(false);
		entryRow1Col4Field.setEditable(false);
		entryRow1Col5Field.setEditable(false);
		entryRow1Col6Field.setEditable(false);
		entryRow1Col7Field.setEditable(false);
		entryRow2Col0Field.setEditable(false);
		entryRow2Col1Field.setEditable(false);
		entryRow2Col2Field.setEditable(false);
		entryRow2Col3Field.setEditable(false);
		entryRow2Col4Field.setEditable(false);
		entryRow2Col5Field.setEditable(false);
		entryRow2Col6Field.setEditable(false);
		entryRow2Col7Field.setEditable(false);
		entryRow3Col0Field.setEditable(false);
		entryRow3Col1Field.setEditable(false);
		entryRow3Col2Field.setEditable(false);
		entryRow3Col3Field.setEditable(false);
		entryRow3Col4Field.setEditable(false);
		entryRow3Col5Field.setEditable(false);
		entryRow3Col6Field.setEditable(false);
		entryRow3Col7Field.setEditable(false);
		entryRow4Col0Field.setEditable(false);
		entryRow4Col1Field.setEditable(false);
		entryRow4Col2Field.setEditable(false);
		entryRow4Col3Field.setEditable(false);
		entryRow4Col4Field.setEditable(false);
		entryRow4Col5Field.setEditable(false);
		entryRow4Col6Field.setEditable(false);
		entryRow4Col7Field.setEditable(false);
		entryRow5Col0Field.setEditable(false);
		entryRow5Col1Field.setEditable(false);
		entryRow5Col2Field.setEditable(false);
		entryRow5Col3Field.setEditable(false);
		entryRow5Col4Field.setEditable(false);
		entryRow5Col5Field.setEditable(false);
		entryRow5Col6Field.setEditable(false);
		entryRow5Col7Field.setEditable(false);
		entryRow6Col0Field.setEditable(false);
		entryRow6Col1Field.setEditable(false);
		entryRow6Col2Field.setEditable(false);
		entryRow6Col3Field.setEditable(false);
		entryRow6Col4Field.setEditable(false);
		entryRow6Col5Field.setEditable(false);
		entryRow6Col6Field.setEditable(false);
		entryRow6Col7Field.setEditable(false);
		entryRow7Col0Field.setEditable(false);
		entryRow7Col1Field.setEditable(false);
		entryRow7Col2Field.setEditable(false);
		entryRow7Col3Field.setEditable(false);
		entryRow7Col4Field.setEditable(false);
		entryRow7Col5Field.setEditable(false);
		entryRow7Col6Field.setEditable(false);
		entryRow7Col7Field.setEditable(false);
		entryRow8Col0Field.setEditable(false);
		entryRow8Col1Field.setEditable(false);
		entryRow8Col2Field.setEditable(false);
		entryRow8Col3Field.setEditable(false);
		entryRow8Col4Field.setEditable(false);
		entryRow8Col5Field.setEditable(false);
		entryRow8Col6Field.setEditable(false);
		entryRow8Col7Field.setEditable(false);
		entryRow9Col0Field.setEditable(false);
		entryRow9Col1Field.setEditable(false);
		entryRow9Col2Field.setEditable(false);
		entryRow9Col3Field.setEditable(false);
		entryRow9Col4Field.setEditable(false);
		entryRow9Col5Field.setEditable(false);
		entryRow9Col6Field.setEditable(false);
		entryRow9Col7Field.setEditable(false);
	}
	if (!AppLoader.canEdit) {
		this.headerCombo.setEnabled(false);
		this.row0Combo.setEnabled(false);
		this.row1Combo.setEnabled(false);
		this.row2Combo.setEnabled(false);
		this.row3Combo.setEnabled(false);
		this.row4Combo.setEnabled(false);
		this.row5Combo.setEnabled(false);
		this.row6Combo.setEnabled(false);
		this.row7Combo.setEnabled(false);
		this.row8Combo.setEnabled(false);
		this.row9Combo.setEnabled(false);
	}
	this.clearButton.setToolTipText(AppLoader.textUj);
	this.findButton.setToolTipText(SkillReplyParser.skillNames[0] + " " + AppLoader.textUi);
	this.firstPageButton.setToolTipText(AppLoader.textUl);
	this.prevPageButton.setToolTipText(AppLoader.textUm);
	this.nextPageButton.setToolTipText(AppLoader.textUn);
	this.lastPageButton.setToolTipText(AppLoader.textUo);
	// The next-page and last-page buttons get zero margins. The other buttons get left and right
	// margins from AppLoader a few steps later.
	this.nextPageButton.setMargin(new Insets(0, 0, 0, 0));
	this.lastPageButton.setMargin(new Insets(0, 0, 0, 0));
	JLabel topGlyphLabel = new JLabel(AppLoader.topGlyph);
	// Fixed text for the optional heading placed in row 1 when AppLoader.showSkillTitle is set.
	String headerLabel = "SKIL";
	// The section title shows AppLoader.errorText as it stands when the frame is built.
	// actionPerformed resets it to a single space on each action, so it carries only what was set
	// during the last action.
	String sectionLabel = AppLoader.errorText;
	// The section hint joins the window title with AppLoader.sectionSuffix. actionPerformed resets
	// that suffix to a single space for actions that do not rebuild the frame.
	String sectionHint = SkillReplyParser.skillLabel + AppLoader.sectionSuffix;
	this.lastItemGuard = 0;
	this.subtitleField.setText(AppLoader.sessionMode);
	// The main panel uses one GridBagLayout, and a single GridBagConstraints is reused for every
	// component. Each placement therefore sets the cell again and then sets fill and anchor again.
	JPanel mainPanel = new JPanel();
	GridBagConstraints gridConstraints = new GridBagConstraints();
	GridBagLayout gridLayout = new GridBagLayout();
	mainPanel.setLayout(gridLayout);
	mainPanel.setBackground(AppLoader.panelBackground);
	ComponentStyler.styleButtonAlt(this.editButton, this.deleteButton, this.skipButton);
	JLabel skillNameLabel = new JLabel(AppLoader.fillerIcon);
	JLabel hintLabel = new JLabel(AppLoader.fillerIcon);
	JLabel iconLabelB = new JLabel(AppLoader.titleIconLeft);
	JLabel iconLabelC = new JLabel(AppLoader.titleIconRight);
	JLabel iconLabelD = new JLabel(AppLoader.subtitleIconLeft);
	JLabel iconLabelE = new JLabel(AppLoader.subtitleIconRight);
	JLabel tipLabelA = new JLabel(AppLoader.textRa, JLabel.LEFT);
	JLabel tipLabelB = new JLabel(AppLoader.textRb, JLabel.LEFT);
	JLabel dateLabel = new JLabel(AppLoader.noticeText, JLabel.CENTER);
	this.titleField.setFont(AppLoader.titleFont);
	this.titleField.setForeground(AppLoader.titleForeground);
	// With titleReadOnly the title field keeps its default background; otherwise it stays editable
	// and takes titleBackground.
	if (AppLoader.titleReadOnly) {
		this.titleField.setEditable(false);
	} else {
		this.titleField.setBackground(AppLoader.titleBackground);
	}
	dateLabel.setFont(AppLoader.noticeFont);
	dateLabel.setForeground(AppLoader.noticeForeground);
	dateLabel.setBackground(AppLoader.noticeBackground);
	this.subtitleField.setFont(AppLoader.subtitleFont);
	this.subtitleField.setForeground(AppLoader.subtitleForeground);
	this.subtitleField.setBackground(AppLoader.subtitleBackground);
	tipLabelA.setFont(AppLoader.hintAFont);
	tipLabelA.setForeground(AppLoader.hintAForeground);
	tipLabelA.setBackground(AppLoader.hintABackground);
	tipLabelB.setFont(AppLoader.hintBFont);
	tipLabelB.setForeground(AppLoader.hintBForeground);
	tipLabelB.setBackground(AppLoader.hintBBackground);
	this.applyButton.setFont(AppLoader.applyFont);
	this.applyButton.setForeground(AppLoader.applyForeground);
	this.applyButton.setBackground(AppLoader.applyBackground);
	this.previewButton.setFont(AppLoader.previewFont);
	this.previewButton.setForeground(AppLoader.previewForeground);
	this.previewButton.setBackground(AppLoader.previewBackground);
	this.applyButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
	this.previewButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
	// Apply and preview are always wired to this frame. Commit and clear are wired only when the
	// edit and licence checks near the end of the constructor pass.
	this.applyButton.addActionListener(this);
	this.previewButton.addActionListener(this);
	this.commitButton.setFont(AppLoader.commitFont);
	this.commitButton.setForeground(AppLoader.commitForeground);
	this.commitButton.setBackground(AppLoader.commitBackground);
	this.commitButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
	this.clearButton.setFont(AppLoader.clearFont);
	this.clearButton.setForeground(AppLoader.clearForeground);
	this.clearButton.setBackground(AppLoader.clearBackground);
	this.clearButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
	this.findButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
	this.firstPageButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
	this.prevPageButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
	JLabel separatorLabelA = new JLabel(AppLoader.fillerIcon);
	JLabel separatorLabelB = new JLabel(AppLoader.separatorIcon);
	JLabel separatorLabelC = new JLabel(AppLoader.separatorIcon);
	JLabel blankLine = new JLabel(" ");
	JLabel spacerLabel = new JLabel(AppLoader.spacerText);
	JLabel separatorLabelD = new JLabel(AppLoader.footerNote);
	JPanel titlePanel = new JPanel();
	titlePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	titlePanel.setBackground(AppLoader.titlePanelBackground);
	this.titleField.setMargin(new Insets(0, 0, 0, 0));
	titlePanel.add(this.titleField);
	titlePanel.add(iconLabelB);
	titlePanel.add(tipLabelA);
	titlePanel.add(iconLabelC);
	titlePanel.add(this.applyButton);
	// Title panel, subtitle panel and date label all take grid cell (0,0) across gridColumns. Only
	// their anchors set them apart: NORTHWEST, NORTHEAST and CENTER. They overlap on
	// purpose inside one row.
	setCellConstraints(gridConstraints, 0, 0, AppLoader.gridColumns, 0, 0);
	// These zero insets stay on the shared constraints for every later component, since nothing
	// else sets insets.
	gridConstraints.insets = new Insets(0, 0, 0, 0);
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(titlePanel, gridConstraints);
	mainPanel.add(titlePanel);
	JPanel subtitlePanel = new JPanel();
	subtitlePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	subtitlePanel.setBackground(AppLoader.subtitlePanelBackground);
	subtitlePanel.add(tipLabelB);
	subtitlePanel.add(iconLabelD);
	this.subtitleField.setMargin(new Insets(0, 0, 0, 0));
	subtitlePanel.add(this.subtitleField);
	subtitlePanel.add(iconLabelE);
	subtitlePanel.add(this.previewButton);
	setCellConstraints(gridConstraints, 0, 0, AppLoader.gridColumns, 0, 0);
	gridConstraints.anchor = GridBagConstraints.NORTHEAST;
	gridLayout.setConstraints(subtitlePanel, gridConstraints);
	mainPanel.add(subtitlePanel);
	setCellConstraints(gridConstraints, 0, 0, AppLoader.gridColumns, 0, 0);
	// From here on fill NONE is set at each step, because the helper leaves fill unchanged.
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.CENTER;
	gridLayout.setConstraints(dateLabel, gridConstraints);
	mainPanel.add(dateLabel);
	// The optional heading spans all columns of row 1. The top glyph label also sits in row 1, in
	// column 0.
	if (AppLoader.showSkillTitle) {
		setCellConstraints(gridConstraints, 0, 1, AppLoader.gridColumns, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel skillsLabel = new JLabel(headerLabel, JLabel.LEFT);
		skillsLabel.setFont(AppLoader.skillTitleFont);
		skillsLabel.setForeground(AppLoader.skillTitleForeground);
		skillsLabel.setBackground(AppLoader.skillTitleBackground);
		gridLayout.setConstraints(skillsLabel, gridConstraints);
		mainPanel.add(skillsLabel);
	}
	// The section title gets extra width from sectionPadX. ipadx is put back to 0 right after, so
	// the padding does not carry into the next components.
	setCellConstraints(gridConstraints, 0, 3, AppLoader.gridColumns, 0, 0);
	gridConstraints.ipadx = AppLoader.sectionPadX;
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	JLabel sectionTitle = new JLabel(sectionLabel, JLabel.CENTER);
	sectionTitle.setFont(AppLoader.sectionFont);
	sectionTitle.setForeground(AppLoader.sectionForeground);
	sectionTitle.setBackground(AppLoader.sectionBackground);
	gridLayout.setConstraints(sectionTitle, gridConstraints);
	mainPanel.add(sectionTitle);
	gridConstraints.ipadx = 0;
	// The section panel and the nav or skip panel below share cell (0,5). The section panel is
	// anchored NORTHWEST, the other SOUTHEAST.
	setCellConstraints(gridConstraints, 0, 5, AppLoader.gridColumns, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	gridConstraints.ipady = 0;
	JPanel sectionPanel = new JPanel();
	sectionPanel.setBackground(AppLoader.panelBackground);
	JLabel sectionHintLabel = new JLabel(sectionHint, JLabel.LEFT);
	JLabel blankLabelC = new JLabel(" ");
	JLabel blankLabelD = new JLabel(" ");
	LabelAligner.alignLabels(sectionHintLabel, blankLabelC, blankLabelD);
	sectionPanel.add(sectionHintLabel);
	sectionPanel.add(blankLabelC);
	sectionPanel.add(blankLabelD);
	gridLayout.setConstraints(sectionPanel, gridConstraints);
	mainPanel.add(sectionPanel);
	gridConstraints.ipady = 0;
	// With navigation on, the edit and delete buttons are placed. The edit button also has this
	// frame as a listener. No branch of actionPerformed names it, so for that button the method
	// runs only its shared steps: saving the title and subtitle into AppLoader, resetting
	// errorText and sectionSuffix, and updating the search state.
	if (AppLoader.navEnabled != 0) {
		setCellConstraints(gridConstraints, 0, 5, AppLoader.gridColumns, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.SOUTHEAST;
		JPanel navPanel = new JPanel();
		navPanel.setLayout(new FlowLayout());
		navPanel.setBackground(AppLoader.panelBackground);
		this.editButton.setToolTipText(AppLoader.editButtonTip);
		this.editButton.setFont(AppLoader.editFont);
		this.editButton.setForeground(AppLoader.editForeground);
		this.editButton.setBackground(AppLoader.editBackground);
		this.editButton.addActionListener(this);
		this.editButton.addActionListener(new InfoDialogAction());
		this.deleteButton.setToolTipText(AppLoader.deleteButtonTip);
		this.deleteButton.addActionListener(new SubmitListener3());
		navPanel.add(this.editButton);
		navPanel.add(this.deleteButton);
		gridLayout.setConstraints(navPanel, gridConstraints);
		mainPanel.add(navPanel);
	}
	// The skip button appears only in entry mode with navigation off, and skipCount rises each
	// time it is placed, so across rebuilt frames it is offered only while the count is below
	// skipLimit. Example: skipCount 0 and skipLimit 2 show it in the first two frames built in
	// entry mode and not after that.
	if ((AppLoader.pageMode == AppLoader.entryMode) && (AppLoader.navEnabled == 0)) {
		if (AppLoader.skipCount < AppLoader.skipLimit) {
			++AppLoader.skipCount;
			setCellConstraints(gridConstraints, 0, 5, AppLoader.gridColumns, 0, 0);
			gridConstraints.fill = GridBagConstraints.NONE;
			gridConstraints.anchor = GridBagConstraints.SOUTHEAST;
			JPanel skipPanel = new JPanel();
			this.skipButton.setToolTipText(AppLoader.skipButtonTip);
			this.skipButton.addActionListener(new ResetActionListener());
			skipPanel.add(this.skipButton);
			gridLayout.setConstraints(skipPanel, gridConstraints);
			mainPanel.add(skipPanel);
		}
	}
	setCellConstraints(gridConstraints, 0, 6, AppLoader.gridColumns, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(blankLine, gridConstraints);
	// The top glyph takes column 0 of row 1, one column wide.
	setCellConstraints(gridConstraints, 0, 1, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(topGlyphLabel, gridConstraints);
	mainPanel.add(topGlyphLabel);
	// Internal padding of 3 is set here. ipady is cleared after the rows are filled, but ipadx
	// stays 3 for the column headings and every grid cell until it is reset after the last row.
	gridConstraints.ipadx = 3;
	gridConstraints.ipady = 3;
	// A prototype string of targetLevel characters, taken from the start of blankPadding, fixes
	// the header combo's width; 0 leaves Swing's own sizing. blankPadding must be at least that
	// long, or substring throws StringIndexOutOfBoundsException.
	if (SkillReplyParser.targetLevel != 0) {
		String headerStub = AppLoader.blankPadding.substring(0, SkillReplyParser.targetLevel);
		this.headerCombo.setPrototypeDisplayValue(headerStub);
	}
	// The ten row combos get one shared prototype of skillCosts[1] characters, so they all take
	// the same width. The same length rule on blankPadding applies.
	if (SkillReplyParser.skillCosts[1] != 0) {
		String entryStub = AppLoader.blankPadding.substring(0, SkillReplyParser.skillCosts[1]);
		this.row0Combo.setPrototypeDisplayValue(entryStub);
		this.row1Combo.setPrototypeDisplayValue(entryStub);
		this.row2Combo.setPrototypeDisplayValue(entryStub);
		this.row3Combo.setPrototypeDisplayValue(entryStub);
		this.row4Combo.setPrototypeDisplayValue(entryStub);
		this.row5Combo.setPrototypeDisplayValue(entryStub);
		this.row6Combo.setPrototypeDisplayValue(entryStub);
		this.row7Combo.setPrototypeDisplayValue(entryStub);
		this.row8Combo.setPrototypeDisplayValue(entryStub);
		this.row9Combo.setPrototypeDisplayValue(entryStub);
	}
	this.row0Combo.setForeground(AppLoader.comboForeground);
	this.row0Combo.setBackground(AppLoader.comboBackground);
	this.row0Combo.setFont(AppLoader.comboFont);
	this.row1Combo.setForeground(AppLoader.comboForeground);
	this.row1Combo.setBackground(AppLoader.comboBackground);
	this.row1Combo.setFont(AppLoader.comboFont);
	this.row2Combo.setForeground(AppLoader.comboForeground);
	this.row2Combo.setBackground(AppLoader.comboBackground);
	this.row2Combo.setFont(AppLoader.comboFont);
	this.row3Combo.setForeground(AppLoader.comboForeground);
	this.row3Combo.setBackground(AppLoader.comboBackground);
	this.row3Combo.setFont(AppLoader.comboFont);
	this.row4Combo.setForeground(AppLoader.comboForeground);
	this.row4Combo.setBackground(AppLoader.comboBackground);
	this.row4Combo.setFont(AppLoader.comboFont);
	this.row5Combo.setForeground(AppLoader.comboForeground);
	this.row5Combo.setBackground(AppLoader.comboBackground);
	this.row5Combo.setFont(AppLoader.comboFont);
	this.row6Combo.setForeground(AppLoader.comboForeground);
	this.row6Combo.setBackground(AppLoader.comboBackground);
	this.row6Combo.setFont(AppLoader.comboFont);
	this.row7Combo.setForeground(AppLoader.comboForeground);
	this.row7Combo.setBackground(AppLoader.comboBackground);
	this.row7Combo.setFont(AppLoader.comboFont);
	this.row8Combo.setForeground(AppLoader.comboForeground);
	this.row8Combo.setBackground(AppLoader.comboBackground);
	this.row8Combo.setFont(AppLoader.comboFont);
	this.row9Combo.setForeground(AppLoader.comboForeground);
	this.row9Combo.setBackground(AppLoader.comboBackground);
	this.row9Combo.setFont(AppLoader.comboFont);
	// pageIndex and global_i both take the page start. Each of the ten blocks below fills one row
	// only if its index is below rowCount. On a short last page, the rows past the end keep empty
	// fields and their combo's first item. Example: pageStart 20 and rowCount 23 fill rows 0 to 2
	// from indices 20 to 22.
	int global_i = pageIndex = AppLoader.pageStart;
	if (global_i < AppLoader.rowCount) {
		this.entryRow0Col0Field.setText(SkillReplyParser.rowNames[global_i]);
		// The stored stage key is turned into a combo label. A non-editable JComboBox leaves its
		// selection unchanged when the label is not in its list, so an unknown key shows the
		// combo's first item.
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i],
				AppLoader.table049);
		this.row0Combo.setSelectedItem(localComboValue);
		this.entryRow0Col1Field.setText(SkillReplyParser.rowSlotA[global_i]);
		this.entryRow0Col2Field.setText(SkillReplyParser.rowSlotB[global_i]);
		this.entryRow0Col3Field.setText(SkillReplyParser.rowSlotC[global_i]);
		this.entryRow0Col4Field.setText(SkillReplyParser.rowSlotD[global_i]);
		this.entryRow0Col5Field.setText(SkillReplyParser.rowSlotE[global_i]);
		this.entryRow0Col6Field.setText(SkillReplyParser.rowSlotF[global_i]);
		this.entryRow0Col7Field.setText(SkillReplyParser.rowSlotG[global_i]);
	}
	if (global_i + 1 < AppLoader.rowCount) {
		this.entryRow1Col0Field.setText(SkillReplyParser.rowNames[global_i + 1]);
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i + 1],
				AppLoader.table049);
		this.row1Combo.setSelectedItem(localComboValue);
		this.entryRow1Col1Field.setText(SkillReplyParser.rowSlotA[global_i + 1]);
		this.entryRow1Col2Field.setText(SkillReplyParser.rowSlotB[global_i + 1]);
		this.entryRow1Col3Field.setText(SkillReplyParser.rowSlotC[global_i + 1]);
		this.entryRow1Col4Field.setText(SkillReplyParser.rowSlotD[global_i + 1]);
		this.entryRow1Col5Field.setText(SkillReplyParser.rowSlotE[global_i + 1]);
		this.entryRow1Col6Field.setText(SkillReplyParser.rowSlotF[global_i + 1]);
		this.entryRow1Col7Field.setText(SkillReplyParser.rowSlotG[global_i + 1]);
	}
	if (global_i + 2 < AppLoader.rowCount) {
		this.entryRow2Col0Field.setText(SkillReplyParser.rowNames[global_i + 2]);
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i + 2],
				AppLoader.table049);
		this.row2Combo.setSelectedItem(localComboValue);
		this.entryRow2Col1Field.setText(SkillReplyParser.rowSlotA[global_i + 2]);
		this.entryRow2Col2Field.setText(SkillReplyParser.rowSlotB[global_i + 2]);
		this.entryRow2Col3Field.setText(SkillReplyParser.rowSlotC[global_i + 2]);
		this.entryRow2Col4Field.setText(SkillReplyParser.rowSlotD[global_i + 2]);
		this.entryRow2Col5Field.setText(SkillReplyParser.rowSlotE[global_i + 2]);
		this.entryRow2Col6Field.setText(SkillReplyParser.rowSlotF[global_i + 2]);
		this.entryRow2Col7Field.setText(SkillReplyParser.rowSlotG[global_i + 2]);
	}
	if (global_i + 3 < AppLoader.rowCount) {
		this.entryRow3Col0Field.setText(SkillReplyParser.rowNames[global_i + 3]);
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i + 3],
				AppLoader.table049);
		this.row3Combo.setSelectedItem(localComboValue);
		this.entryRow3Col1Field.setText(SkillReplyParser.rowSlotA[global_i + 3]);
		this.entryRow3Col2Field.setText(SkillReplyParser.rowSlotB[global_i + 3]);
		this.entryRow3Col3Field.setText(SkillReplyParser.rowSlotC[global_i + 3]);
		this.entryRow3Col4Field.setText(SkillReplyParser.rowSlotD[global_i + 3]);
		this.entryRow3Col5Field.setText(SkillReplyParser.rowSlotE[global_i + 3]);
		this.entryRow3Col6Field.setText(SkillReplyParser.rowSlotF[global_i + 3]);
		this.entryRow3Col7Field.setText(SkillReplyParser.rowSlotG[global_i + 3]);
	}
	if (global_i + 4 < AppLoader.rowCount) {
		this.entryRow4Col0Field.setText(SkillReplyParser.rowNames[global_i + 4]);
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i + 4],
				AppLoader.table049);
		this.row4Combo.setSelectedItem(localComboValue);
		this.entryRow4Col1Field.setText(SkillReplyParser.rowSlotA[global_i + 4]);
		this.entryRow4Col2Field.setText(SkillReplyParser.rowSlotB[global_i + 4]);
		this.entryRow4Col3Field.setText(SkillReplyParser.rowSlotC[global_i + 4]);
		this.entryRow4Col4Field.setText(SkillReplyParser.rowSlotD[global_i + 4]);
		this.entryRow4Col5Field.setText(SkillReplyParser.rowSlotE[global_i + 4]);
		this.entryRow4Col6Field.setText(SkillReplyParser.rowSlotF[global_i + 4]);
		this.entryRow4Col7Field.setText(SkillReplyParser.rowSlotG[global_i + 4]);
	}
	if (global_i + 5 < AppLoader.rowCount) {
		this.entryRow5Col0Field.setText(SkillReplyParser.rowNames[global_i + 5]);
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i + 5],
				AppLoader.table049);
		this.row5Combo.setSelectedItem(localComboValue);
		this.entryRow5Col1Field.setText(SkillReplyParser.rowSlotA[global_i + 5]);
		this.entryRow5Col2Field.setText(SkillReplyParser.rowSlotB[global_i + 5]);
		this.entryRow5Col3Field.setText(SkillReplyParser.rowSlotC[global_i + 5]);
		this.entryRow5Col4Field.setText(SkillReplyParser.rowSlotD[global_i + 5]);
		this.entryRow5Col5Field.setText(SkillReplyParser.rowSlotE[global_i + 5]);
		this.entryRow5Col6Field.setText(SkillReplyParser.rowSlotF[global_i + 5]);
		this.entryRow5Col7Field.setText(SkillReplyParser.rowSlotG[global_i + 5]);
	}
	if (global_i + 6 < AppLoader.rowCount) {
		this.entryRow6Col0Field.setText(SkillReplyParser.rowNames[global_i + 6]);
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i + 6],
				AppLoader.table049);
		this.row6Combo.setSelectedItem(localComboValue);
		this.entryRow6Col1Field.setText(SkillReplyParser.rowSlotA[global_i + 6]);
		this.entryRow6Col2Field.setText(SkillReplyParser.rowSlotB[global_i + 6]);
		this.entryRow6Col3Field.setText(SkillReplyParser.rowSlotC[global_i + 6]);
		this.entryRow6Col4Field.setText(SkillReplyParser.rowSlotD[global_i + 6]);
		this.entryRow6Col5Field.setText(SkillReplyParser.rowSlotE[global_i + 6]);
		this.entryRow6Col6Field.setText(SkillReplyParser.rowSlotF[global_i + 6]);
		this.entryRow6Col7Field.setText(SkillReplyParser.rowSlotG[global_i + 6]);
	}
	if (global_i + 7 < AppLoader.rowCount) {
		this.entryRow7Col0Field.setText(SkillReplyParser.rowNames[global_i + 7]);
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i + 7],
				AppLoader.table049);
		this.row7Combo.setSelectedItem(localComboValue);
		this.entryRow7Col1Field.setText(SkillReplyParser.rowSlotA[global_i + 7]);
		this.entryRow7Col2Field.setText(SkillReplyParser.rowSlotB[global_i + 7]);
		this.entryRow7Col3Field.setText(SkillReplyParser.rowSlotC[global_i + 7]);
		this.entryRow7Col4Field.setText(SkillReplyParser.rowSlotD[global_i + 7]);
		this.entryRow7Col5Field.setText(SkillReplyParser.rowSlotE[global_i + 7]);
		this.entryRow7Col6Field.setText(SkillReplyParser.rowSlotF[global_i + 7]);
		this.entryRow7Col7Field.setText(SkillReplyParser.rowSlotG[global_i + 7]);
	}
	if (global_i + 8 < AppLoader.rowCount) {
		this.entryRow8Col0Field.setText(SkillReplyParser.rowNames[global_i + 8]);
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i + 8],
				AppLoader.table049);
		this.row8Combo.setSelectedItem(localComboValue);
		this.entryRow8Col1Field.setText(SkillReplyParser.rowSlotA[global_i + 8]);
		this.entryRow8Col2Field.setText(SkillReplyParser.rowSlotB[global_i + 8]);
		this.entryRow8Col3Field.setText(SkillReplyParser.rowSlotC[global_i + 8]);
		this.entryRow8Col4Field.setText(SkillReplyParser.rowSlotD[global_i + 8]);
		this.entryRow8Col5Field.setText(SkillReplyParser.rowSlotE[global_i + 8]);
		this.entryRow8Col6Field.setText(SkillReplyParser.rowSlotF[global_i + 8]);
		this.entryRow8Col7Field.setText(SkillReplyParser.rowSlotG[global_i + 8]);
	}
	if (global_i + 9 < AppLoader.rowCount) {
		this.entryRow9Col0Field.setText(SkillReplyParser.rowNames[global_i + 9]);
		String localComboValue = LabelLookup.describeKey(SkillReplyParser.rowStages[global_i + 9],
				AppLoader.table049);
		this.row9Combo.setSelectedItem(localComboValue);
		this.entryRow9Col1Field.setText(SkillReplyParser.rowSlotA[global_i + 9]);
		this.entryRow9Col2Field.setText(SkillReplyParser.rowSlotB[global_i + 9]);
		this.entryRow9Col3Field.setText(SkillReplyParser.rowSlotC[global_i + 9]);
		this.entryRow9Col4Field.setText(SkillReplyParser.rowSlotD[global_i + 9]);
		this.entryRow9Col5Field.setText(SkillReplyParser.rowSlotE[global_i + 9]);
		this.entryRow9Col6Field.setText(SkillReplyParser.rowSlotF[global_i + 9]);
		this.entryRow9Col7Field.setText(SkillReplyParser.rowSlotG[global_i + 9]);
	}
	gridConstraints.ipady = 0;
	// Reads slot A of the tenth row on the page even when that row is past rowCount. The rowSlotA
	// array must therefore hold pageStart + 10 entries. matched then decides whether the
	// first-page button advances the cursor or shows the end-of-list notice.
	if (BlankOrStarCheck.isBlankOrStarred(SkillReplyParser.rowSlotA[global_i + 9])) {
		this.matched = true;
	} else {
		this.matched = false;
	}
	// Whichever of targetName and skillHint is shorter gets blanks for the difference added after
	// its label. Example: a skillHint of 5 characters and a targetName of 8 give paddingA of 3
	// blanks. The term label plus its spacer then totals 5 + 2 + 3 = 10 characters, the same as
	// the translation label plus its spacer at 8 + 2.
	String paddingA = "";
	if (SkillReplyParser.targetName.length() > SkillReplyParser.skillHint.length()) {
		int padLenA = SkillReplyParser.targetName.length() - SkillReplyParser.skillHint.length();
		paddingA = AppLoader.blankPadding.substring(0, padLenA);
	}
	String paddingB = "";
	if (SkillReplyParser.skillHint.length() > SkillReplyParser.targetName.length()) {
		int padLenB = SkillReplyParser.skillHint.length() - SkillReplyParser.targetName.length();
		paddingB = AppLoader.blankPadding.substring(0, padLenB);
	}
	// A selectedName of "H" keeps the header field visible but read-only, while "X" leaves out the
	// term panel. A targetAlias of "X" likewise leaves out the translation panel.
	if (SkillReplyParser.selectedName.equals("H")) {
		this.headerField.setEditable(false);
	}
	if (!SkillReplyParser.selectedName.equals("X")) {
		JPanel panelA = new JPanel();
		panelA.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelA.setBackground(AppLoader.panelBackground);
		this.termLabel.setFont(AppLoader.termFont);
		this.termLabel.setForeground(AppLoader.termForeground);
		panelA.add(this.termLabel);
		JLabel spacerALabel = new JLabel("  " + paddingA, JLabel.LEFT);
		spacerALabel.setFont(AppLoader.termFont);
		panelA.add(spacerALabel);
		this.headerField.setFont(AppLoader.headerFont);
		this.headerField.setForeground(AppLoader.headerForeground);
		this.headerField.setBackground(AppLoader.headerBackground);
		panelA.add(this.headerField);
		// The header panels start in column 1 at rows 11 and 12, the same column where each grid
		// row starts.
		setCellConstraints(gridConstraints, 1, 11, AppLoader.gridColumns, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(panelA, gridConstraints);
		mainPanel.add(panelA);
	}
	if (!SkillReplyParser.targetAlias.equals("X")) {
		JPanel panelB = new JPanel();
		panelB.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelB.setBackground(AppLoader.panelBackground);
		this.translationLabel.setFont(AppLoader.translationFont);
		this.translationLabel.setForeground(AppLoader.translationForeground);
		panelB.add(this.translationLabel);
		JLabel spacerBLabel = new JLabel("  " + paddingB, JLabel.LEFT);
		spacerBLabel.setFont(AppLoader.translationFont);
		panelB.add(spacerBLabel);
		// The header combo is set from footerText through LabelLookup and AppLoader.table011a only
		// when this panel is shown. Otherwise it keeps its first item, and that is what commit or
		// clear parses into playerId.
		String transText = LabelLookup.describeKey(SkillReplyParser.footerText, AppLoader.table011a);
		this.headerCombo.setSelectedItem(transText);
		this.headerCombo.setFont(AppLoader.footerFont);
		this.headerCombo.setForeground(AppLoader.footerForeground);
		this.headerCombo.setBackground(AppLoader.footerBackground);
		panelB.add(this.headerCombo);
		setCellConstraints(gridConstraints, 1, 12, AppLoader.gridColumns, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(panelB, gridConstraints);
		mainPanel.add(panelB);
	}
	// A blank spacer at row 13 separates the header panels from the grid whenever at least one of
	// them is shown.
	if (!SkillReplyParser.selectedName.equals("X")
			|| !SkillReplyParser.targetAlias.equals("X")) {
		JLabel spacerCLabel = new JLabel("  ", JLabel.LEFT);
		setCellConstraints(gridConstraints, 0, 13, AppLoader.gridColumns, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(spacerCLabel, gridConstraints);
		mainPanel.add(spacerCLabel);
	}
	// Column headings go in row 16. The first six each take one column with weightx 100, so they
	// share any spare width. The last one spans two columns ending at AppLoader.lastColumn and has
	// no weight.
	setCellConstraints(gridConstraints, 1, 16, 1, 100, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.hintLabel0.setFont(AppLoader.hintFont);
	gridLayout.setConstraints(this.hintLabel0, gridConstraints);
	this.hintLabel0.setForeground(AppLoader.hintForeground);
	mainPanel.add(this.hintLabel0);
	// skillItems[1] decides whether the combo column appears, and skillItems[2] to skillItems[6]
	// decide cell columns 1 to 5. The same tests are repeated for every row, so a hidden column is
	// hidden both in its heading and in all ten rows.
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 16, 1, 100, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.hintLabel1.setFont(AppLoader.hintFont);
		gridLayout.setConstraints(this.hintLabel1, gridConstraints);
		this.hintLabel1.setForeground(AppLoader.hintForeground);
		mainPanel.add(this.hintLabel1);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 16, 1, 100, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.hintLabel2.setFont(AppLoader.hintFont);
		gridLayout.setConstraints(this.hintLabel2, gridConstraints);
		this.hintLabel2.setForeground(AppLoader.hintForeground);
		mainPanel.add(this.hintLabel2);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 16, 1, 100, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.hintLabel3.setFont(AppLoader.hintFont);
		gridLayout.setConstraints(this.hintLabel3, gridConstraints);
		this.hintLabel3.setForeground(AppLoader.hintForeground);
		mainPanel.add(this.hintLabel3);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 16, 1, 100, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.hintLabel4.setFont(AppLoader.hintFont);
		gridLayout.setConstraints(this.hintLabel4, gridConstraints);
		this.hintLabel4.setForeground(AppLoader.hintForeground);
		mainPanel.add(this.hintLabel4);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 16, 1, 100, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.hintLabel5.setFont(AppLoader.hintFont);
		gridLayout.setConstraints(this.hintLabel5, gridConstraints);
		this.hintLabel5.setForeground(AppLoader.hintForeground);
		mainPanel.add(this.hintLabel5);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 16, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.hintLabel6.setFont(AppLoader.hintFont);
		gridLayout.setConstraints(this.hintLabel6, gridConstraints);
		this.hintLabel6.setForeground(AppLoader.hintForeground);
		mainPanel.add(this.hintLabel6);
	}
	// Highlight the row that the last search hit, counted from 1.
	if (matchColumn == 1) {
		this.entryRow0Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow0Col0Field.setBackground(AppLoader.fieldBackground);
	}
	if (matchColumn == 2) {
		this.entryRow1Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow1Col0Field.setBackground(AppLoader.fieldBackground);
	}
	if (matchColumn == 3) {
		this.entryRow2Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow2Col0Field.setBackground(AppLoader.fieldBackground);
	}
	if (matchColumn == 4) {
		this.entryRow3Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow3Col0Field.setBackground(AppLoader.fieldBackground);
	}
	if (matchColumn == 5) {
		this.entryRow4Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow4Col0Field.setBackground(AppLoader.fieldBackground);
	}
	if (matchColumn == 6) {
		this.entryRow5Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow5Col0Field.setBackground(AppLoader.fieldBackground);
	}
	if (matchColumn == 7) {
		this.entryRow6Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow6Col0Field.setBackground(AppLoader.fieldBackground);
	}
	if (matchColumn == 8) {
		this.entryRow7Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow7Col0Field.setBackground(AppLoader.fieldBackground);
	}
	if (matchColumn == 9) {
		this.entryRow8Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow8Col0Field.setBackground(AppLoader.fieldBackground);
	}
	if (matchColumn == 10) {
		this.entryRow9Col0Field.setBackground(AppLoader.highlightBackground);
	} else {
		this.entryRow9Col0Field.setBackground(AppLoader.fieldBackground);
	}
	// Clearing matchColumn here applies the highlight only once. Later frames built without a new
	// hit show every first cell with the normal background.
	matchColumn = 0;
	// Row 0 of the grid is at gridy 20, and rows 1 to 9 are at gridy 22 to 30. In each row, column
	// 0 is always added at gridx 1, the combo at gridx 2, cells 1 to 4 at gridx 3 to 6, and cell 5
	// spans two columns from lastColumn - 1.
	setCellConstraints(gridConstraints, 1, 20, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow0Col0Field.setFont(AppLoader.fieldFont);
	this.entryRow0Col0Field.setForeground(AppLoader.fieldForeground);
	gridLayout.setConstraints(this.entryRow0Col0Field, gridConstraints);
	mainPanel.add(this.entryRow0Col0Field);
	// A cell left out of the panel still exists and keeps the value it was filled with, so commit
	// and clear still copy it back.
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 20, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row0Combo, gridConstraints);
		mainPanel.add(this.row0Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 20, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow0Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow0Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow0Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow0Col1Field, gridConstraints);
		mainPanel.add(this.entryRow0Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 20, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow0Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow0Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow0Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow0Col2Field, gridConstraints);
		mainPanel.add(this.entryRow0Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 20, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow0Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow0Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow0Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow0Col3Field, gridConstraints);
		mainPanel.add(this.entryRow0Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 20, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow0Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow0Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow0Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow0Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow0Col4Field, gridConstraints);
		mainPanel.add(this.entryRow0Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 20, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow0Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow0Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow0Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow0Col5Field, gridConstraints);
		mainPanel.add(this.entryRow0Col5Field);
	}
	// Rows 1 to 9 repeat the row 0 pattern one gridy step apart, with the same skillItems tests.
	setCellConstraints(gridConstraints, 1, 22, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow1Col0Field.setFont(AppLoader.fieldFont);
	this.entryRow1Col0Field.setForeground(AppLoader.fieldForeground);
	gridLayout.setConstraints(this.entryRow1Col0Field, gridConstraints);
	mainPanel.add(this.entryRow1Col0Field);
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 22, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row1Combo, gridConstraints);
		mainPanel.add(this.row1Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 22, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow1Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow1Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow1Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow1Col1Field, gridConstraints);
		mainPanel.add(this.entryRow1Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 22, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow1Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow1Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow1Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow1Col2Field, gridConstraints);
		mainPanel.add(this.entryRow1Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 22, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow1Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow1Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow1Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow1Col3Field, gridConstraints);
		mainPanel.add(this.entryRow1Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 22, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow1Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow1Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow1Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow1Col4Field, gridConstraints);
		mainPanel.add(this.entryRow1Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 22, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow1Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow1Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow1Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow1Col5Field, gridConstraints);
		mainPanel.add(this.entryRow1Col5Field);
	}
	setCellConstraints(gridConstraints, 1, 23, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow2Col0Field.setFont(AppLoader.fieldFont);
	this.entryRow2Col0Field.setForeground(AppLoader.fieldForeground);
	gridLayout.setConstraints(this.entryRow2Col0Field, gridConstraints);
	mainPanel.add(this.entryRow2Col0Field);
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 23, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row2Combo, gridConstraints);
		mainPanel.add(this.row2Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 23, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow2Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow2Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow2Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow2Col1Field, gridConstraints);
		mainPanel.add(this.entryRow2Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 23, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow2Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow2Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow2Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow2Col2Field, gridConstraints);
		mainPanel.add(this.entryRow2Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 23, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow2Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow2Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow2Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow2Col3Field, gridConstraints);
		mainPanel.add(this.entryRow2Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 23, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow2Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow2Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow2Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow2Col4Field, gridConstraints);
		mainPanel.add(this.entryRow2Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 23, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow2Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow2Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow2Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow2Col5Field, gridConstraints);
		mainPanel.add(this.entryRow2Col5Field);
	}
	setCellConstraints(gridConstraints, 1, 24, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow3Col0Field.setFont(AppLoader.fieldFont);
	this.entryRow3Col0Field.setForeground(AppLoader.fieldForeground);
	gridLayout.setConstraints(this.entryRow3Col0Field, gridConstraints);
	mainPanel.add(this.entryRow3Col0Field);
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 24, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row3Combo, gridConstraints);
		mainPanel.add(this.row3Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 24, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow3Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow3Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow3Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow3Col1Field, gridConstraints);
		mainPanel.add(this.entryRow3Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 24, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow3Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow3Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow3Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow3Col2Field, gridConstraints);
		mainPanel.add(this.entryRow3Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 24, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow3Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow3Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow3Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow3Col3Field, gridConstraints);
		mainPanel.add(this.entryRow3Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 24, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow3Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow3Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow3Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow3Col4Field, gridConstraints);
		mainPanel.add(this.entryRow3Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 24, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow3Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow3Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow3Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow3Col5Field, gridConstraints);
		mainPanel.add(this.entryRow3Col5Field);
	}
	setCellConstraints(gridConstraints, 1, 25, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow4Col0Field.setFont(AppLoader.fieldFont);
	this.entryRow4Col0Field.setForeground(AppLoader.fieldForeground);
	gridLayout.setConstraints(this.entryRow4Col0Field, gridConstraints);
	mainPanel.add(this.entryRow4Col0Field);
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 25, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row4Combo, gridConstraints);
		mainPanel.add(this.row4Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 25, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow4Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow4Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow4Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow4Col1Field, gridConstraints);
		mainPanel.add(this.entryRow4Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 25, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow4Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow4Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow4Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow4Col2Field, gridConstraints);
		mainPanel.add(this.entryRow4Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 25, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow4Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow4Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow4Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow4Col3Field, gridConstraints);
		mainPanel.add(this.entryRow4Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 25, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow4Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow4Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow4Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow4Col4Field, gridConstraints);
		mainPanel.add(this.entryRow4Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 25, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow4Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow4Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow4Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow4Col5Field, gridConstraints);
		mainPanel.add(this.entryRow4Col5Field);
	}
	setCellConstraints(gridConstraints, 1, 26, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow5Col0Field.setFont(AppLoader.fieldFont);
	this.entryRow5Col0Field.setForeground(AppLoader.fieldForeground);
	gridLayout.setConstraints(this.entryRow5Col0Field, gridConstraints);
	mainPanel.add(this.entryRow5Col0Field);
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 26, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row5Combo, gridConstraints);
		mainPanel.add(this.row5Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 26, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow5Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow5Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow5Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow5Col1Field, gridConstraints);
		mainPanel.add(this.entryRow5Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 26, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow5Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow5Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow5Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow5Col2Field, gridConstraints);
		mainPanel.add(this.entryRow5Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 26, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow5Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow5Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow5Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow5Col3Field, gridConstraints);
		mainPanel.add(this.entryRow5Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 26, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow5Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow5Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow5Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow5Col4Field, gridConstraints);
		mainPanel.add(this.entryRow5Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 26, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow5Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow5Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow5Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow5Col5Field, gridConstraints);
		mainPanel.add(this.entryRow5Col5Field);
	}
	setCellConstraints(gridConstraints, 1, 27, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow6Col0Field.setFont(AppLoader.fieldFont);
	this.entryRow6Col0Field.setForeground(AppLoader.fieldForeground);
	gridLayout.setConstraints(this.entryRow6Col0Field, gridConstraints);
	mainPanel.add(this.entryRow6Col0Field);
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 27, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row6Combo, gridConstraints);
		mainPanel.add(this.row6Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 27, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow6Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow6Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow6Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow6Col1Field, gridConstraints);
		mainPanel.add(this.entryRow6Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 27, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow6Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow6Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow6Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow6Col2Field, gridConstraints);
		mainPanel.add(this.entryRow6Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 27, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow6Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow6Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow6Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow6Col3Field, gridConstraints);
		mainPanel.add(this.entryRow6Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 27, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow6Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow6Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow6Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow6Col4Field, gridConstraints);
		mainPanel.add(this.entryRow6Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 27, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow6Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow6Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow6Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow6Col5Field, gridConstraints);
		mainPanel.add(this.entryRow6Col5Field);
	}
	setCellConstraints(gridConstraints, 1, 28, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow7Col0Field.setFont(AppLoader.fieldFont);
	this.entryRow7Col0Field.setForeground(AppLoader.fieldForeground);
	gridLayout.setConstraints(this.entryRow7Col0Field, gridConstraints);
	mainPanel.add(this.entryRow7Col0Field);
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 28, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row7Combo, gridConstraints);
		mainPanel.add(this.row7Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 28, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow7Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow7Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow7Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow7Col1Field, gridConstraints);
		mainPanel.add(this.entryRow7Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 28, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow7Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow7Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow7Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow7Col2Field, gridConstraints);
		mainPanel.add(this.entryRow7Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 28, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow7Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow7Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow7Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow7Col3Field, gridConstraints);
		mainPanel.add(this.entryRow7Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 28, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow7Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow7Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow7Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow7Col4Field, gridConstraints);
		mainPanel.add(this.entryRow7Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 28, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow7Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow7Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow7Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow7Col5Field, gridConstraints);
		mainPanel.add(this.entryRow7Col5Field);
	}
	setCellConstraints(gridConstraints, 1, 29, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow8Col0Field.setFont(AppLoader.fieldFont);
	this.entryRow8Col0Field.setForeground(AppLoader.fieldForeground);
	gridLayout.setConstraints(this.entryRow8Col0Field, gridConstraints);
	mainPanel.add(this.entryRow8Col0Field);
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 29, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row8Combo, gridConstraints);
		mainPanel.add(this.row8Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 29, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow8Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow8Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow8Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow8Col1Field, gridConstraints);
		mainPanel.add(this.entryRow8Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 29, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow8Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow8Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow8Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow8Col2Field, gridConstraints);
		mainPanel.add(this.entryRow8Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 29, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow8Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow8Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow8Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow8Col3Field, gridConstraints);
		mainPanel.add(this.entryRow8Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 29, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow8Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow8Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow8Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow8Col4Field, gridConstraints);
		mainPanel.add(this.entryRow8Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 29, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow8Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow8Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow8Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow8Col5Field, gridConstraints);
		mainPanel.add(this.entryRow8Col5Field);
	}
	// Row 9 at gridy 30 is the last grid row. The filler, buttons, tools and toolbar below use
	// rows 80 to 92.
	setCellConstraints(gridConstraints, 1, 30, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	this.entryRow9Col0Field.setFont(AppLoader.fieldFont);
	gridLayout.setConstraints(this.entryRow9Col0Field, gridConstraints);
	mainPanel.add(this.entryRow9Col0Field);
	if (!SkillReplyParser.skillItems[1].equals("X")) {
		setCellConstraints(gridConstraints, 2, 30, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(this.row9Combo, gridConstraints);
		mainPanel.add(this.row9Combo);
	}
	if (!SkillReplyParser.skillItems[2].equals("X")) {
		setCellConstraints(gridConstraints, 3, 30, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow9Col1Field.setFont(AppLoader.fieldFont);
		this.entryRow9Col1Field.setForeground(AppLoader.fieldForeground);
		this.entryRow9Col1Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow9Col1Field, gridConstraints);
		mainPanel.add(this.entryRow9Col1Field);
	}
	if (!SkillReplyParser.skillItems[3].equals("X")) {
		setCellConstraints(gridConstraints, 4, 30, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow9Col2Field.setFont(AppLoader.fieldFont);
		this.entryRow9Col2Field.setForeground(AppLoader.fieldForeground);
		this.entryRow9Col2Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow9Col2Field, gridConstraints);
		mainPanel.add(this.entryRow9Col2Field);
	}
	if (!SkillReplyParser.skillItems[4].equals("X")) {
		setCellConstraints(gridConstraints, 5, 30, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow9Col3Field.setFont(AppLoader.fieldFont);
		this.entryRow9Col3Field.setForeground(AppLoader.fieldForeground);
		this.entryRow9Col3Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow9Col3Field, gridConstraints);
		mainPanel.add(this.entryRow9Col3Field);
	}
	if (!SkillReplyParser.skillItems[5].equals("X")) {
		setCellConstraints(gridConstraints, 6, 30, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow9Col4Field.setFont(AppLoader.fieldFont);
		this.entryRow9Col4Field.setForeground(AppLoader.fieldForeground);
		this.entryRow9Col4Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow9Col4Field, gridConstraints);
		mainPanel.add(this.entryRow9Col4Field);
	}
	if (!SkillReplyParser.skillItems[6].equals("X")) {
		setCellConstraints(gridConstraints, AppLoader.lastColumn - 1, 30, 2, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		this.entryRow9Col5Field.setFont(AppLoader.fieldFont);
		this.entryRow9Col5Field.setForeground(AppLoader.fieldForeground);
		this.entryRow9Col5Field.setBackground(AppLoader.fieldBackground);
		gridLayout.setConstraints(this.entryRow9Col5Field, gridConstraints);
		mainPanel.add(this.entryRow9Col5Field);
	}
	// Horizontal padding goes back to 0 before the filler and the control rows.
	gridConstraints.ipadx = 0;
	// The optional filler label at row 80 has weighty 99, so it takes the spare vertical space and
	// keeps the rows above it at the top.
	if (AppLoader.showFiller) {
		setCellConstraints(gridConstraints, 0, 80, AppLoader.gridColumns, 0, 99);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.setConstraints(skillNameLabel, gridConstraints);
		mainPanel.add(skillNameLabel);
	}
	// Highlighting runs after every cell has been created and added, so the control it styles is
	// already in the panel.
	refreshCellHighlight();
	// Search and paging controls use their own GridBagLayout inside buttonPanel but reuse the same
	// constraints object.
	JPanel buttonPanel = new JPanel();
	buttonPanel.setBackground(AppLoader.panelBackground);
	GridBagLayout buttonLayout = new GridBagLayout();
	buttonPanel.setLayout(buttonLayout);
	// These five buttons are the ones actionPerformed treats as search or paging; clicking any of
	// them opens a new frame.
	this.findButton.addActionListener(this);
	this.firstPageButton.addActionListener(this);
	this.prevPageButton.addActionListener(this);
	this.nextPageButton.addActionListener(this);
	this.lastPageButton.addActionListener(this);
	// The search box, find button, spacer, previous-page and first-page buttons go in one row of a
	// separate GridBagLayout, anchored NORTHEAST.
	setCellConstraints(gridConstraints, 1, 0, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHEAST;
	buttonLayout.setConstraints(this.searchField, gridConstraints);
	buttonPanel.add(this.searchField);
	setCellConstraints(gridConstraints, 2, 0, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHEAST;
	buttonLayout.setConstraints(this.findButton, gridConstraints);
	buttonPanel.add(this.findButton);
	JLabel searchSpacer = new JLabel("   ");
	setCellConstraints(gridConstraints, 3, 0, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHEAST;
	buttonLayout.setConstraints(searchSpacer, gridConstraints);
	buttonPanel.add(searchSpacer);
	setCellConstraints(gridConstraints, 4, 0, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHEAST;
	buttonLayout.setConstraints(this.prevPageButton, gridConstraints);
	buttonPanel.add(this.prevPageButton);
	setCellConstraints(gridConstraints, 5, 0, 1, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHEAST;
	buttonLayout.setConstraints(this.firstPageButton, gridConstraints);
	buttonPanel.add(this.firstPageButton);
	// The next-page and last-page buttons share cell (6,0) of the button panel, one anchored
	// NORTHEAST and the other SOUTHEAST. They appear only when showPagingButtons is set.
	if (AppLoader.showPagingButtons) {
		setCellConstraints(gridConstraints, 6, 0, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.NORTHEAST;
		buttonLayout.setConstraints(this.nextPageButton, gridConstraints);
		buttonPanel.add(this.nextPageButton);
		setCellConstraints(gridConstraints, 6, 0, 1, 0, 0);
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.anchor = GridBagConstraints.SOUTHEAST;
		buttonLayout.setConstraints(this.lastPageButton, gridConstraints);
		buttonPanel.add(this.lastPageButton);
	}
	// The button panel and the tools panel share row 90 of the main grid and are kept apart by
	// their NORTHEAST and NORTHWEST anchors.
	setCellConstraints(gridConstraints, 0, 90, AppLoader.gridColumns, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHEAST;
	gridLayout.setConstraints(buttonPanel, gridConstraints);
	mainPanel.add(buttonPanel);
	JPanel toolsPanel = new JPanel();
	toolsPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	toolsPanel.setBackground(AppLoader.panelBackground);
	// Commit and clear are added and wired only with edit rights, no active licence and no expired
	// licence. The commit-or-clear branch of actionPerformed is reachable only in that case.
	if (AppLoader.canEdit) {
		if (!AppLoader.licenceActive) {
			if (!AppLoader.licenceExpired) {
				this.commitButton.addActionListener(this);
				toolsPanel.add(this.commitButton);
				this.clearButton.addActionListener(this);
				toolsPanel.add(this.clearButton);
			}
		}
	}
	// With an active licence, the tools panel shows the name ErrorNameLookup gives for
	// AppLoader.errorLabelCode instead of the commit and clear buttons.
	if (AppLoader.licenceActive) {
		JLabel licenceLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorLabelCode), JLabel.LEFT);
		licenceLabel.setFont(AppLoader.licenceFont);
		licenceLabel.setForeground(AppLoader.licenceForeground);
		toolsPanel.add(licenceLabel);
	}
	toolsPanel.add(new JLabel(" ", JLabel.LEFT));
	setCellConstraints(gridConstraints, 0, 90, AppLoader.gridColumns, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(toolsPanel, gridConstraints);
	mainPanel.add(toolsPanel);
	gridConstraints.ipady = 0;
	JPanel toolbarPanel = new JPanel();
	toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	toolbarPanel.setBackground(AppLoader.panelBackground);
	// ToolbarBuilder fills the toolbar before it is put into a left-aligned panel with no gaps.
	JToolBar mainToolbar = new JToolBar();
	ToolbarBuilder.buildMainToolbar(mainToolbar);
	toolbarPanel.add(mainToolbar);
	// The footer note and the toolbar share row 92, anchored NORTHEAST and SOUTHWEST.
	setCellConstraints(gridConstraints, 0, 92, AppLoader.gridColumns, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.NORTHEAST;
	gridLayout.setConstraints(separatorLabelD, gridConstraints);
	mainPanel.add(separatorLabelD);
	setCellConstraints(gridConstraints, 0, 92, AppLoader.gridColumns, 0, 0);
	gridConstraints.fill = GridBagConstraints.NONE;
	gridConstraints.anchor = GridBagConstraints.SOUTHWEST;
	gridLayout.setConstraints(toolbarPanel, gridConstraints);
	mainPanel.add(toolbarPanel);
	// Construction is finished. From here on, combo changes count as edits, and the changed flag
	// raised while the fields were filled is cleared.
	this.lastItemGuard = 99;
	AppLoader.changedFlag = 0;
	// The main panel sits in a scroll pane that shows bars only when needed. The scroll pane is
	// inside a 1 by 1 GridLayout, so it fills the whole content area.
	JScrollPane scrollPane = new JScrollPane(mainPanel);
	scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	JPanel wrapperPanel = new JPanel();
	wrapperPanel.setLayout(new GridLayout(1, 1, 0, 0));
	wrapperPanel.add(scrollPane);
	setContentPane(wrapperPanel);
	// ResizeListener gets this frame and is told of its component events, such as resizing.
	addComponentListener(new ResizeListener(this));
}
/**
 * Styles one control with FieldStyler when navigation is on. AppLoader.focusRow picks the kind of
 * control: -2 the header combo, -1 the header field, 0 the first cell of a row, 1 the row combo,
 * and 2 to 8 cells 1 to 7. AppLoader.focusColumn then picks the row, 1 to 10 for rows 0 to 9.
 * Example: focusRow 3 and focusColumn 4 style entryRow3Col2Field. Any other value of either styles
 * nothing.
 */
private void refreshCellHighlight() {
	if (AppLoader.navEnabled == 0) {
		return;
	}
	// updateRemainder runs only when navigation is on, before the control is chosen; the early
	// return above skips it otherwise.
	RemainderCalculator.updateRemainder();
	switch (AppLoader.focusRow) {
		case -2:
			FieldStyler.applyStyle(this.headerCombo);
			return;
		case -1:
			FieldStyler.applyStyle(this.headerField);
			return;
		case 0:
			switch (AppLoader.focusColumn) {
				case 1:
					FieldStyler.applyStyle(this.entryRow0Col0Field);
					break;
				case 2:
					FieldStyler.applyStyle(this.entryRow1Col0Field);
					break;
				case 3:
					FieldStyler.applyStyle(this.entryRow2Col0Field);
					break;
				case 4:
					FieldStyler.applyStyle(this.entryRow3Col0Field);
					break;
				case 5:
					FieldStyler.applyStyle(this.entryRow4Col0Field);
					break;
				case 6:
					FieldStyler.applyStyle(this.entryRow5Col0Field);
					break;
				case 7:
					FieldStyler.applyStyle(this.entryRow6Col0Field);
					break;
				case 8:
					FieldStyler.applyStyle(this.entryRow7Col0Field);
					break;
				case 9:
					FieldStyler.applyStyle(this.entryRow8Col0Field);
					break;
				case 10:
					FieldStyler.applyStyle(this.entryRow9Col0Field);
					break;
			}
			// Each outer case returns after its inner switch, so at most one control is styled per
			// call.
			return;
		case 1:
			switch (AppLoader.focusColumn) {
				case 1:
					FieldStyler.applyStyle(this.row0Combo);
					break;
				case 2:
					FieldStyler.applyStyle(this.row1Combo);
					break;
				case 3:
					FieldStyler.applyStyle(this.row2Combo);
					break;
				case 4:
					FieldStyler.applyStyle(this.row3Combo);
					break;
				case 5:
					FieldStyler.applyStyle(this.row4Combo);
					break;
				case 6:
					FieldStyler.applyStyle(this.row5Combo);
					break;
				case 7:
					FieldStyler.applyStyle(this.row6Combo);
					break;
				case 8:
					FieldStyler.applyStyle(this.row7Combo);
					break;
				case 9:
					FieldStyler.applyStyle(this.row8Combo);
					break;
				case 10:
					FieldStyler.applyStyle(this.row9Combo);
					break;
			}
			return;
		case 2:
			switch (AppLoader.focusColumn) {
				case 1:
					FieldStyler.applyStyle(this.entryRow0Col1Field);
					break;
				case 2:
					FieldStyler.applyStyle(this.entryRow1Col1Field);
					break;
				case 3:
					FieldStyler.applyStyle(this.entryRow2Col1Field);
					break;
				case 4:
					FieldStyler.applyStyle(this.entryRow3Col1Field);
					break;
				case 5:
					FieldStyler.applyStyle(this.entryRow4Col1Field);
					break;
				case 6:
					FieldStyler.applyStyle(this.entryRow5Col1Field);
					break;
				case 7:
					FieldStyler.applyStyle(this.entryRow6Col1Field);
					break;
				case 8:
					FieldStyler.applyStyle(this.entryRow7Col1Field);
					break;
				case 9:
					FieldStyler.applyStyle(this.entryRow8Col1Field);
					break;
				case 10:
					FieldStyler.applyStyle(this.entryRow9Col1Field);
					break;
			}
			return;
		case 3:
			switch (AppLoader.focusColumn) {
				case 1:
					FieldStyler.applyStyle(this.entryRow0Col2Field);
					break;
				case 2:
					FieldStyler.applyStyle(this.entryRow1Col2Field);
					break;
				case 3:
					FieldStyler.applyStyle(this.entryRow2Col2Field);
					break;
				case 4:
					FieldStyler.applyStyle(this.entryRow3Col2Field);
					break;
				case 5:
					FieldStyler.applyStyle(this.entryRow4Col2Field);
					break;
				case 6:
					FieldStyler.applyStyle(this.entryRow5Col2Field);
					break;
				case 7:
					FieldStyler.applyStyle(this.entryRow6Col2Field);
					break;
				case 8:
					FieldStyler.applyStyle(this.entryRow7Col2Field);
					break;
				case 9:
					FieldStyler.applyStyle(this.entryRow8Col2Field);
					break;
				case 10:
					FieldStyler.applyStyle(this.entryRow9Col2Field);
					break;
			}
			return;
		case 4:
			switch (AppLoader.focusColumn) {
				case 1:
					FieldStyler.applyStyle(this.entryRow0Col3Field);
					break;
				case 2:
					FieldStyler.applyStyle(this.entryRow1Col3Field);
					break;
				case 3:
					FieldStyler.applyStyle(this.entryRow2Col3Field);
					break;
				case 4:
					FieldStyler.applyStyle(this.entryRow3Col3Field);
					break;
				case 5:
					FieldStyler.applyStyle(this.entryRow4Col3Field);
					break;
				case 6:
					FieldStyler.applyStyle(this.entryRow5Col3Field);
					break;
				case 7:
					FieldStyler.applyStyle(this.entryRow6Col3Field);
					break;
				case 8:
					FieldStyler.applyStyle(this.entryRow7Col3Field);
					break;
				case 9:
					FieldStyler.applyStyle(this.entryRow8Col3Field);
					break;
				case 10:
					FieldStyler.applyStyle(this.entryRow9Col3Field);
					break;
			}
			return;
		case 5:
			switch (AppLoader.focusColumn) {
				case 1:
					FieldStyler.applyStyle(this.entryRow0Col4Field);
					break;
				case 2:
					FieldStyler.applyStyle(this.entryRow1Col4Field);
					break;
				case 3:
					FieldStyler.applyStyle(this.entryRow2Col4Field);
					break;
				case 4:
					FieldStyler.applyStyle(this.entryRow3Col4Field);
					break;
				case 5:
					FieldStyler.applyStyle(this.entryRow4Col4Field);
					break;
				case 6:
					FieldStyler.applyStyle(this.entryRow5Col4Field);
					break;
				case 7:
					FieldStyler.applyStyle(this.entryRow6Col4Field);
					break;
				case 8:
					FieldStyler.applyStyle(this.entryRow7Col4Field);
					break;
				case 9:
					FieldStyler.applyStyle(this.entryRow8Col4Field);
					break;
				case 10:
					FieldStyler.applyStyle(this.entryRow9Col4Field);
					break;
			}
			return;
		case 6:
			switch (AppLoader.focusColumn) {
				case 1:
					FieldStyler.applyStyle(this.entryRow0Col5Field);
					break;
				case 2:
					FieldStyler.applyStyle(this.entryRow1Col5Field);
					break;
				case 3:
					FieldStyler.applyStyle(this.entryRow2Col5Field);
					break;
				case 4:
					FieldStyler.applyStyle(this.entryRow3Col5Field);
					break;
				case 5:
					FieldStyler.applyStyle(this.entryRow4Col5Field);
					break;
				case 6:
					FieldStyler.applyStyle(this.entryRow5Col5Field);
					break;
				case 7:
					FieldStyler.applyStyle(this.entryRow6Col5Field);
					break;
				case 8:
					FieldStyler.applyStyle(this.entryRow7Col5Field);
					break;
				case 9:
					FieldStyler.applyStyle(this.entryRow8Col5Field);
					break;
				case 10:
					FieldStyler.applyStyle(this.entryRow9Col5Field);
					break;
			}
			return;
		case 7:
			switch (AppLoader.focusColumn) {
				case 1:
					FieldStyler.applyStyle(this.entryRow0Col6Field);
					break;
				case 2:
					FieldStyler.applyStyle(this.entryRow1Col6Field);
					break;
				case 3:
					FieldStyler.applyStyle(this.entryRow2Col6Field);
					break;
				case 4:
					FieldStyler.applyStyle(this.entryRow3Col6Field);
					break;
				case 5:
					FieldStyler.applyStyle(this.entryRow4Col6Field);
					break;
				case 6:
					FieldStyler.applyStyle(this.entryRow5Col6Field);
					break;
				case 7:
					FieldStyler.applyStyle(this.entryRow6Col6Field);
					break;
				case 8:
					FieldStyler.applyStyle(this.entryRow7Col6Field);
					break;
				case 9:
					FieldStyler.applyStyle(this.entryRow8Col6Field);
					break;
				case 10:
					FieldStyler.applyStyle(this.entryRow9Col6Field);
					break;
			}
			return;
		case 8:
			switch (AppLoader.focusColumn) {
				case 1:
					FieldStyler.applyStyle(this.entryRow0Col7Field);
					break;
				case 2:
					FieldStyler.applyStyle(this.entryRow1Col7Field);
					break;
				case 3:
					FieldStyler.applyStyle(this.entryRow2Col7Field);
					break;
				case 4:
					FieldStyler.applyStyle(this.entryRow3Col7Field);
					break;
				case 5:
					FieldStyler.applyStyle(this.entryRow4Col7Field);
					break;
				case 6:
					FieldStyler.applyStyle(this.entryRow5Col7Field);
					break;
				case 7:
					FieldStyler.applyStyle(this.entryRow6Col7Field);
					break;
				case 8:
					FieldStyler.applyStyle(this.entryRow7Col7Field);
					break;
				case 9:
					FieldStyler.applyStyle(this.entryRow8Col7Field);
					break;
				case 10:
					FieldStyler.applyStyle(this.entryRow9Col7Field);
					break;
			}
			return;
	}
}
/**
 * Any insert, removal or attribute change in a header or grid field sets AppLoader.changedFlag to
 * 1. The search, paging and apply handlers then make ProgressAdvancer move to entryMode before
 * going on, and commit passes the flag along as modeFlag.
 */
@Override
public final void insertUpdate(final DocumentEvent e) {
	AppLoader.changedFlag = 1;
}

@Override
public final void removeUpdate(final DocumentEvent e) {
	AppLoader.changedFlag = 1;
}

@Override
public final void changedUpdate(final DocumentEvent e) {
	AppLoader.changedFlag = 1;
}

/**
 * A combo selection counts as an edit only after construction has set lastItemGuard to 99.
 */
@Override
public final void itemStateChanged(final ItemEvent e) {
	if (this.lastItemGuard == 99) {
		AppLoader.changedFlag = 1;
	}
}

/**
 * Steps shared by all sources run first: the subtitle and title are read into AppLoader and
 * errorText is reset. Next come flushing of unsaved edits for search and paging, each button's own
 * step, and the search state update. Last, the method either opens a new frame for the new page or
 * saves or sends the values on.
 */
@Override
public final void actionPerformed(final ActionEvent e) {
	Object src = e.getSource();
	// cKey and cPass come straight from AppLoader. Together with cLang, cKeyLen and cRate they are
	// the five arguments passed to every dispatcher below.
	String cKey = AppLoader.clientCode;
	String cPass = AppLoader.transactionCode;
	String tmpText = this.subtitleField.getText();
	// A subtitle longer than 4 characters is kept only if its first character equals
	// AppLoader.subtitlePrefix; otherwise it becomes empty. One of 4 characters or fewer is kept
	// as typed. Example: with a prefix of "P", "P1234" is kept and "Q1234" becomes "".
	if (tmpText.length() > 4) {
		String tmpPerm = tmpText.substring(0, 1);
		if (!tmpPerm.equals(AppLoader.subtitlePrefix)) {
			tmpText = tmpText.substring(0, 0);
		}
	}
	String cLang = tmpText;
	// The possibly blanked subtitle is checked by CodeValidator and then stored as
	// AppLoader.sessionMode, which the next frame shows in its subtitle field.
	CodeValidator.validate(cLang);
	AppLoader.sessionMode = cLang;
	String cKeyLen = this.titleField.getText();
	// The title text is kept in AppLoader.titleText and also passed on as cKeyLen.
	AppLoader.titleText = cKeyLen;
	// cRate is always the literal "x" here.
	String cRate = "x";
	// errorText is reset to a single space on every action, so the next frame's section title
	// stays blank unless a later step of this action changes it.
	AppLoader.errorText = " ";
	// For each search and paging button, unsaved edits (changedFlag 1) first make ProgressAdvancer
	// move to entryMode and StatusUpdater refresh, and then the flag is cleared. Only one of these
	// five blocks can match, since the source is a single button.
	if ((src == this.firstPageButton) && (AppLoader.changedFlag == 1)) {
		ProgressAdvancer.advanceTo(AppLoader.entryMode);
		StatusUpdater.updateStatus();
		AppLoader.changedFlag = 0;
	}
	if ((src == this.prevPageButton) && (AppLoader.changedFlag == 1)) {
		ProgressAdvancer.advanceTo(AppLoader.entryMode);
		StatusUpdater.updateStatus();
		AppLoader.changedFlag = 0;
	}
	if ((src == this.nextPageButton) && (AppLoader.changedFlag == 1)) {
		ProgressAdvancer.advanceTo(AppLoader.entryMode);
		StatusUpdater.updateStatus();
		AppLoader.changedFlag = 0;
	}
	if ((src == this.lastPageButton) && (AppLoader.changedFlag == 1)) {
		ProgressAdvancer.advanceTo(AppLoader.entryMode);
		StatusUpdater.updateStatus();
		AppLoader.changedFlag = 0;
	}
	if ((src == this.findButton) && (AppLoader.changedFlag == 1)) {
		ProgressAdvancer.advanceTo(AppLoader.entryMode);
		StatusUpdater.updateStatus();
		AppLoader.changedFlag = 0;
	}
	// matched comes from the last row checked in the constructor. When it is true the cursor does
	// not advance and the end-of-list notice is shown instead.
	if (src == this.firstPageButton) {
		if (this.matched == false) {
			CursorAdvancer.advanceCursor(AppLoader.rowCount);
		} else {
			ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
			StatusUpdater.updateStatus();
		}
	}
	// The previous-page button's own step is TickCounter.advanceTimer; this method sets no
	// pageStart for it before the new frame is built.
	if (src == this.prevPageButton) {
		TickCounter.advanceTimer();
	}
	// The next-page button jumps to row 0. The last-page button moves to rowCount rounded by
	// LicensedRounder.
	if (src == this.nextPageButton) {
		AppLoader.pageStart = 0;
		// LicenseGuard.enforceLicense runs after pageStart is reset to 0 and before the new frame
		// is built.
		LicenseGuard.enforceLicense();
	}
	if (src == this.lastPageButton) {
		AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.rowCount);
	}
	// global_k stays 0 for every source except find, which sets it to the match index or to a
	// negative value.
	int global_k = 0;
	// The search text is saved on every action, not only on find, so any rebuilt frame keeps the
	// contents of the box.
	this.searchText = this.searchField.getText();
	// On the first page, a cursor beyond one page length is sent back to 0. Example: with pageSize
	// 10 and pageIndex 0, a searchCursor of 15 restarts the search at row 0, while a cursor of 10
	// is kept.
	if (pageIndex == 0) {
		if (searchCursor > AppLoader.pageSize) {
			searchCursor = 0;
		}
	}
	// Repeating the text of the last miss restarts at row 0, since lastSearchText is set only
	// after a miss and cleared after a hit. lastSearchText starts empty, so an empty search box
	// also always starts at 0.
	if (this.searchText.equals(lastSearchText)) {
		searchCursor = 0;
	}
	if (src == this.findButton) {
		// A negative result means no match in rowNames from searchCursor up to rowCount.
		global_k = PatternMatcher.indexOfMatch(SkillReplyParser.rowNames, this.searchText,
				searchCursor, AppLoader.rowCount);
	}
	if (src == this.findButton) {
		// A miss shows the not-found code through ErrorCodeFormatter and StatusUpdater and
		// remembers the text. pageStart is not changed here, and the frame is still rebuilt below.
		if (global_k < 0) {
			ErrorCodeFormatter.applyErrorCode(AppLoader.notFoundCode);
			StatusUpdater.updateStatus();
			lastSearchText = this.searchText;
		} else {
			// A hit moves to the page that holds it, rounded down to a multiple of pageSize,
			// starts the next find one past it, and records its one-based row on that page.
			// Example: pageSize 10 and a hit at 37 give pageStart 30, searchCursor 38 and
			// matchColumn 8, so the new frame highlights the first cell of its eighth row.
			AppLoader.pageStart = (global_k / AppLoader.pageSize) * AppLoader.pageSize;
			searchCursor = global_k + 1;
			matchColumn = (global_k - AppLoader.pageStart) + 1;
			lastSearchText = "";
		}
	}
	// Paging and search reopen the editor at the new page start.
	if ((src == this.findButton) || (src == this.firstPageButton)
			|| (src == this.prevPageButton) || (src == this.nextPageButton)
			|| (src == this.lastPageButton)) {
		// The new frame is built, and so reads pageStart, matchColumn and the other static state,
		// before the old frames are hidden and disposed. pageMode and dialogState are set to 0
		// only after it is built, so its constructor still sees the old pageMode when it decides
		// on the skip button.
		EntryEditorFrame3 entryFrame = new EntryEditorFrame3();
		FrameBoundsSetter.setFrameBounds(entryFrame);
		entryFrame.setIconImage(AppLoader.windowIcon);
		entryFrame.setVisible(true);
		AppLoader.pageMode = 0;
		AppLoader.dialogState = 0;
		entryFrame.addWindowListener(new WindowCloseListener());
		FrameHider.hideAndDisposeFrames();
	} else {
		// Non-paging actions reset the section suffix, which affects only the hint text of the
		// next frame built.
		AppLoader.sectionSuffix = " ";
		// Clear goes through the same write-back and dispatch as commit, with only markRowsPass
		// telling them apart.
		if (src == this.clearButton) {
			AppLoader.markRowsPass = 1;
		}
		// Commit and clear copy the header and all ten rows back into the SkillReplyParser page
		// arrays at pageIndex to pageIndex + 9, whether or not each row held data, so every page
		// array needs at least pageIndex + 10 entries. pageIndex is the static value from the most
		// recently built frame.
		if ((src == this.commitButton) || (src == this.clearButton)) {
			SkillReplyParser.playerName = this.headerField.getText();
			// The header combo's label is turned back into a key with KeyParser.parseKey, in the
			// same way the row combos fill pageTexts below.
			SkillReplyParser.playerId = KeyParser.parseKey((String) this.headerCombo.getSelectedItem());
			SkillReplyParser.pageTitles[pageIndex] = this.entryRow0Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex] = KeyParser.parseKey((String) this.row0Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex] = this.entryRow0Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex] = this.entryRow0Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex] = this.entryRow0Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex] = this.entryRow0Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex] = this.entryRow0Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex] = this.entryRow0Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex] = this.entryRow0Col7Field.getText();
			SkillReplyParser.pageTitles[pageIndex + 1] = this.entryRow1Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex + 1] = KeyParser.parseKey((String) this.row1Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex + 1] = this.entryRow1Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex + 1] = this.entryRow1Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex + 1] = this.entryRow1Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex + 1] = this.entryRow1Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex + 1] = this.entryRow1Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex + 1] = this.entryRow1Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex + 1] = this.entryRow1Col7Field.getText();
			SkillReplyParser.pageTitles[pageIndex + 2] = this.entryRow2Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex + 2] = KeyParser.parseKey((String) this.row2Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex + 2] = this.entryRow2Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex + 2] = this.entryRow2Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex + 2] = this.entryRow2Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex + 2] = this.entryRow2Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex + 2] = this.entryRow2Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex + 2] = this.entryRow2Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex + 2] = this.entryRow2Col7Field.getText();
			SkillReplyParser.pageTitles[pageIndex + 3] = this.entryRow3Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex + 3] = KeyParser.parseKey((String) this.row3Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex + 3] = this.entryRow3Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex + 3] = this.entryRow3Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex + 3] = this.entryRow3Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex + 3] = this.entryRow3Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex + 3] = this.entryRow3Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex + 3] = this.entryRow3Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex + 3] = this.entryRow3Col7Field.getText();
			SkillReplyParser.pageTitles[pageIndex + 4] = this.entryRow4Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex + 4] = KeyParser.parseKey((String) this.row4Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex + 4] = this.entryRow4Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex + 4] = this.entryRow4Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex + 4] = this.entryRow4Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex + 4] = this.entryRow4Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex + 4] = this.entryRow4Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex + 4] = this.entryRow4Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex + 4] = this.entryRow4Col7Field.getText();
			SkillReplyParser.pageTitles[pageIndex + 5] = this.entryRow5Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex + 5] = KeyParser.parseKey((String) this.row5Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex + 5] = this.entryRow5Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex + 5] = this.entryRow5Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex + 5] = this.entryRow5Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex + 5] = this.entryRow5Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex + 5] = this.entryRow5Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex + 5] = this.entryRow5Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex + 5] = this.entryRow5Col7Field.getText();
			SkillReplyParser.pageTitles[pageIndex + 6] = this.entryRow6Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex + 6] = KeyParser.parseKey((String) this.row6Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex + 6] = this.entryRow6Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex + 6] = this.entryRow6Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex + 6] = this.entryRow6Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex + 6] = this.entryRow6Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex + 6] = this.entryRow6Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex + 6] = this.entryRow6Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex + 6] = this.entryRow6Col7Field.getText();
			SkillReplyParser.pageTitles[pageIndex + 7] = this.entryRow7Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex + 7] = KeyParser.parseKey((String) this.row7Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex + 7] = this.entryRow7Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex + 7] = this.entryRow7Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex + 7] = this.entryRow7Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex + 7] = this.entryRow7Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex + 7] = this.entryRow7Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex + 7] = this.entryRow7Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex + 7] = this.entryRow7Col7Field.getText();
			SkillReplyParser.pageTitles[pageIndex + 8] = this.entryRow8Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex + 8] = KeyParser.parseKey((String) this.row8Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex + 8] = this.entryRow8Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex + 8] = this.entryRow8Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex + 8] = this.entryRow8Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex + 8] = this.entryRow8Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex + 8] = this.entryRow8Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex + 8] = this.entryRow8Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex + 8] = this.entryRow8Col7Field.getText();
			SkillReplyParser.pageTitles[pageIndex + 9] = this.entryRow9Col0Field.getText();
			SkillReplyParser.pageTexts[pageIndex + 9] = KeyParser.parseKey((String) this.row9Combo.getSelectedItem());
			SkillReplyParser.pageLinks[pageIndex + 9] = this.entryRow9Col1Field.getText();
			SkillReplyParser.pageNotes[pageIndex + 9] = this.entryRow9Col2Field.getText();
			SkillReplyParser.pageColors[pageIndex + 9] = this.entryRow9Col3Field.getText();
			SkillReplyParser.pageIcons[pageIndex + 9] = this.entryRow9Col4Field.getText();
			SkillReplyParser.pageSizes[pageIndex + 9] = this.entryRow9Col5Field.getText();
			SkillReplyParser.pageStyles[pageIndex + 9] = this.entryRow9Col6Field.getText();
			SkillReplyParser.pageFlags[pageIndex + 9] = this.entryRow9Col7Field.getText();
			// The save writes only an edited screen: the edited flag is the write flag SubmitHandler reads.
			AppLoader.modeFlag = AppLoader.changedFlag;
			// SubmitHandler is called only after every array entry above is written, so it sees
			// all of this page's current values.
			SubmitHandler.dispatchTransaction(cKey, cPass, cLang, cKeyLen, cRate);
		} else if (src == this.applyButton) {
			if (AppLoader.changedFlag == 1) {
				ProgressAdvancer.advanceTo(AppLoader.entryMode);
				AppLoader.pageStart = 0;
				AppLoader.changedFlag = 0;
				TransactionRouter.runTransaction(cKey, cPass, cLang, cKeyLen, cRate);
			} else {
				AppLoader.pageStart = 0;
				TransactionRouter.runTransaction(cKey, cPass, cLang, cKeyLen, cRate);
			}
		} else if (src == this.previewButton) {
			FormDispatcher.dispatch(cKey, cPass, cLang, cKeyLen, cRate);
		}
	}
}

}
