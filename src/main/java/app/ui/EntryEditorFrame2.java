/*
 * Builds a scrolling Swing form that shows ten rows of SessionParser's parallel row arrays as an
 * item combo, a value combo and sixteen text fields each, and turns button presses into page
 * moves, searches or transaction calls. The constructor fills the rows from AppLoader.pageStart
 * and places only the columns whose SessionParser.values entry is not "X". AppLoader's mode and
 * access flags decide which widgets are editable and which button panels appear. Document and item
 * listeners raise AppLoader.changedFlag on edits, with loadState keeping selections made during
 * loading from counting. actionPerformed either builds a replacement frame after updating
 * pageStart and the static search state, or copies the page into SessionParser and calls
 * SubmitHandler, TransactionRouter or FormDispatcher.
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
  * Editor frame that shows ten rows of SessionParser data at a time, starting at
  * AppLoader.pageStart. Each row has an item combo, a value combo and sixteen text fields. The
  * static fields survive across the frame rebuilds done on navigation, which is how search
  * position, highlight and row state carry from one frame to the next.
  */
 final public class EntryEditorFrame2 extends JFrame implements ActionListener,ItemListener,DocumentListener {

 	/**
 	 * Set at the end of every construction from the header of the last visible row,
 	 * SessionParser.rowHeaders[pageIndex+9]: true when BlankOrStarCheck reports it blank or
 	 * starred, false otherwise. The refresh branch of actionPerformed reads it to choose between
 	 * moving the cursor and showing the end-of-list code. Because it is computed once while
 	 * building, typing into that row afterwards does not change it.
 	 */
 	private static boolean rowFull;
	/**
	 * Gate for itemStateChanged. The constructor sets it to 0 before any combo gets its selection
	 * and to 99 once the whole form is built, and only at 99 does a combo change set
	 * AppLoader.changedFlag. Selections made by code while loading therefore never count as user
	 * edits. It is static, so any other instance of this class shares it.
	 */
	private static int loadState;
	/**
	 * Copied from AppLoader.pageStart at construction. It is the index of the first of the ten
	 * visible rows.
	 */
	private static int pageIndex;
	/**
	 * Row index in SessionParser.rowHeaders where the next find-next search begins. A hit at index
	 * n sets it to n+1, so repeated presses step through successive matches. It returns to 0 when
	 * the search text equals the text that last failed, or when the first page is showing and it
	 * exceeds AppLoader.pageSize. It is static because each find replaces the frame that ran it.
	 */
	private static int searchPosition;
	/**
	 * One-based place of the last search hit within the page the next frame will show, with 0
	 * meaning no hit. The find-next branch computes it, and the next constructor gives that row's
	 * item combo AppLoader.highlightBackground and then sets it back to 0. A highlight therefore
	 * lasts for a single rebuild.
	 */
	private static int selectedRow;
	/**
	 * Text of searchInputField as read at the last action. The next constructor puts it back into
	 * the search box, so the query stays in place across the frame rebuilds that every navigation
	 * press causes.
	 */
	private static String searchText;
	/**
	 * Search text of the last find-next that found nothing, or empty after a successful find. When
	 * the current text equals it, the search restarts from row 0 instead of continuing from
	 * searchPosition.
	 */
	private static String lastSearchText="";
	/**
	 * Header button whose caption comes from an AppLoader text field. Save and apply are
	 * registered with actionPerformed on every build, so they respond in every access mode.
	 */
	private JButton saveButton=new JButton(AppLoader.textSh);
	private JButton applyButton=new JButton(AppLoader.textSi);
	/**
	 * Reset, archive, lock and unlock buttons are registered and placed only in the constructor
	 * branches guarded by AppLoader.restrictedMode and the two access flags.
	 */
	private JButton resetButton=new JButton(AppLoader.textSn);
	private JButton archiveButton=new JButton(AppLoader.textSr);
	private JButton lockButton=new JButton(AppLoader.textSs);
	private JButton lockAllButton=new JButton(AppLoader.textSt);
	private JButton unlockButton=new JButton(AppLoader.textSu);
	private JButton unlockAllButton=new JButton(AppLoader.textSv);
	/**
	 * The help and info buttons show AppLoader icons. Their presses go to ReloadListener2 and
	 * ClearStateListener, not to this frame's actionPerformed.
	 */
	private JButton helpButton=new JButton(AppLoader.transactionButtonIcon);
	private JButton infoButton=new JButton(AppLoader.modeResetIcon);
	/**
	 * Registered with actionPerformed and with ExitPromptListener, and only when
	 * AppLoader.pagedMode is not 0. In actionPerformed it reaches the non-navigation branch, where
	 * it matches no case.
	 */
	private JButton runButton=new JButton(AppLoader.textRs);
	/**
	 * Shown and registered only in update mode with neither access flag set. It runs the same
	 * write-back and submit as reset, after setting AppLoader.markRowsPass.
	 */
	private JButton findButton=new JButton(AppLoader.textSl);
	/**
	 * Find-next button beside searchInputField. Like the four buttons below it, every press ends
	 * with a new frame being built.
	 */
	private JButton findNextButton=new JButton(AppLoader.textSk);
	/**
	 * Navigation buttons. What each one does is decided by its own branch in actionPerformed, and
	 * every press of any of them rebuilds the frame from the static and AppLoader state.
	 */
	private JButton refreshButton=new JButton(AppLoader.nextPageIcon);
	private JButton nextButton=new JButton(AppLoader.previousPageIcon);
	private JButton homeButton=new JButton(AppLoader.firstPageIcon);
	private JButton endButton=new JButton(AppLoader.lastPageIcon);
	private JComboBox<Object> kindCombo=new JComboBox<Object>(StringTable19.table);
	/**
	 * Item combos, one per visible row, all built on the StringTableQZ.values list. Row i selects
	 * the text LabelLookup.describeKey gives for SessionParser.rowHeaders[pageIndex+i] with
	 * AppLoader.chargeTable. Reset and find pass the selected text through KeyParser.parseKey into
	 * SessionParser.codes[pageIndex+i].
	 */
	private JComboBox<Object> itemCombo0=new JComboBox<Object>(StringTableQZ.values);
	private JComboBox<Object> itemCombo1=new JComboBox<Object>(StringTableQZ.values);
	private JComboBox<Object> itemCombo2=new JComboBox<Object>(StringTableQZ.values);
	private JComboBox<Object> itemCombo3=new JComboBox<Object>(StringTableQZ.values);
	private JComboBox<Object> itemCombo4=new JComboBox<Object>(StringTableQZ.values);
	private JComboBox<Object> itemCombo5=new JComboBox<Object>(StringTableQZ.values);
	private JComboBox<Object> itemCombo6=new JComboBox<Object>(StringTableQZ.values);
	private JComboBox<Object> itemCombo7=new JComboBox<Object>(StringTableQZ.values);
	private JComboBox<Object> itemCombo8=new JComboBox<Object>(StringTableQZ.values);
	private JComboBox<Object> itemCombo9=new JComboBox<Object>(StringTableQZ.values);
	/**
	 * Value combos, one per visible row, all built on StringTable113.table. Row i selects the text
	 * LabelLookup.describeKey gives for SessionParser.rowUnits[pageIndex+i] with
	 * AppLoader.table072. Reset and find pass it back through KeyParser.parseKey into
	 * SessionParser.descriptions[pageIndex+i]. They are laid out only when SessionParser.values[1]
	 * is not "X".
	 */
	private JComboBox<Object> valueCombo0=new JComboBox<Object>(StringTable113.table);
	private JComboBox<Object> valueCombo1=new JComboBox<Object>(StringTable113.table);
	private JComboBox<Object> valueCombo2=new JComboBox<Object>(StringTable113.table);
	private JComboBox<Object> valueCombo3=new JComboBox<Object>(StringTable113.table);
	private JComboBox<Object> valueCombo4=new JComboBox<Object>(StringTable113.table);
	private JComboBox<Object> valueCombo5=new JComboBox<Object>(StringTable113.table);
	private JComboBox<Object> valueCombo6=new JComboBox<Object>(StringTable113.table);
	private JComboBox<Object> valueCombo7=new JComboBox<Object>(StringTable113.table);
	private JComboBox<Object> valueCombo8=new JComboBox<Object>(StringTable113.table);
	private JComboBox<Object> valueCombo9=new JComboBox<Object>(StringTable113.table);
	/**
	 * Header field preloaded with AppLoader.employeeNumber. Every action copies its text into
	 * AppLoader.searchValue and passes it as the search argument to whichever transaction call
	 * follows.
	 */
	private JTextField searchField=new JTextField(AppLoader.employeeNumber,AppLoader.entryFieldColumns);
	/**
	 * Header field preloaded with AppLoader.sessionMode. Every action reads it back, runs it
	 * through CodeValidator.validate and stores it in AppLoader.sessionMode before any branch, so
	 * its value reaches the next frame too.
	 */
	private JTextField pathField=new JTextField(AppLoader.sessionMode,AppLoader.screenCodeFieldColumns);
	/**
	 * Headers of the item and value combo columns, taken from SessionParser.labels[0] and
	 * labels[1]. labels[0] is also the start of findNextButton's tooltip.
	 */
	private JLabel hintLabel1=new JLabel(SessionParser.labels[0],JLabel.LEFT);
	private JLabel hintLabel2=new JLabel(SessionParser.labels[1],JLabel.LEFT);
	/**
	 * Headers of the text columns that can be laid out. The number in each name is a SessionParser
	 * index k. The label text comes from labels[k], it is shown only when values[k] is not "X",
	 * and it heads the row fields sized by sizes[k], which are Field k-2. For example
	 * columnLabel10 heads the Field8 cells.
	 */
	private JLabel columnLabel3;
	private JLabel columnLabel5;
	private JLabel columnLabel6;
	private JLabel columnLabel10;
	private JLabel columnLabel12;
	private JLabel columnLabel13;
	/**
	 * Built from SessionParser.primaryLabel with SessionParser.count columns. Reset and find copy
	 * its text into SessionParser.rowId, and its document listener marks the screen changed.
	 */
	private JTextField titleField;
	/**
	 * Built from SessionParser.secondaryLabel with SessionParser.total columns. Reset and find
	 * copy it into SessionParser.rowName. It has no document listener and is not made read-only by
	 * the mode check.
	 */
	private JTextField subtitleField;
	/**
	 * Sixteen text fields per visible row, named entryRow<r>Field<j>. Field j gets its width from
	 * SessionParser.sizes[j+2] and its text from the j-th row array (rowNotes through rowExtraB)
	 * at index pageIndex+r. On reset or find it is written to the j-th array of hintsTop through
	 * extrasB. Only fields 1, 3, 4, 8, 10 and 11 are laid out on the panel.
	 */
	private JTextField entryRow0Field0;
	private JTextField entryRow0Field1;
	private JTextField entryRow0Field2;
	private JTextField entryRow0Field3;
	private JTextField entryRow0Field4;
	private JTextField entryRow0Field5;
	private JTextField entryRow0Field6;
	private JTextField entryRow0Field7;
	private JTextField entryRow0Field8;
	private JTextField entryRow0Field9;
	private JTextField entryRow0Field10;
	private JTextField entryRow0Field11;
	private JTextField entryRow0Field12;
	private JTextField entryRow0Field13;
	private JTextField entryRow0Field14;
	private JTextField entryRow0Field15;
	private JTextField entryRow1Field0;
	private JTextField entryRow1Field1;
	private JTextField entryRow1Field2;
	private JTextField entryRow1Field3;
	private JTextField entryRow1Field4;
	private JTextField entryRow1Field5;
	private JTextField entryRow1Field6;
	private JTextField entryRow1Field7;
	private JTextField entryRow1Field8;
	private JTextField entryRow1Field9;
	private JTextField entryRow1Field10;
	private JTextField entryRow1Field11;
	private JTextField entryRow1Field12;
	private JTextField entryRow1Field13;
	private JTextField entryRow1Field14;
	private JTextField entryRow1Field15;
	private JTextField entryRow2Field0;
	private JTextField entryRow2Field1;
	private JTextField entryRow2Field2;
	private JTextField entryRow2Field3;
	private JTextField entryRow2Field4;
	private JTextField entryRow2Field5;
	private JTextField entryRow2Field6;
	private JTextField entryRow2Field7;
	private JTextField entryRow2Field8;
	private JTextField entryRow2Field9;
	private JTextField entryRow2Field10;
	private JTextField entryRow2Field11;
	private JTextField entryRow2Field12;
	private JTextField entryRow2Field13;
	private JTextField entryRow2Field14;
	private JTextField entryRow2Field15;
	private JTextField entryRow3Field0;
	private JTextField entryRow3Field1;
	private JTextField entryRow3Field2;
	private JTextField entryRow3Field3;
	private JTextField entryRow3Field4;
	private JTextField entryRow3Field5;
	private JTextField entryRow3Field6;
	private JTextField entryRow3Field7;
	private JTextField entryRow3Field8;
	private JTextField entryRow3Field9;
	private JTextField entryRow3Field10;
	private JTextField entryRow3Field11;
	private JTextField entryRow3Field12;
	private JTextField entryRow3Field13;
	private JTextField entryRow3Field14;
	private JTextField entryRow3Field15;
	private JTextField entryRow4Field0;
	private JTextField entryRow4Field1;
	private JTextField entryRow4Field2;
	private JTextField entryRow4Field3;
	private JTextField entryRow4Field4;
	private JTextField entryRow4Field5;
	private JTextField entryRow4Field6;
	private JTextField entryRow4Field7;
	private JTextField entryRow4Field8;
	private JTextField entryRow4Field9;
	private JTextField entryRow4Field10;
	private JTextField entryRow4Field11;
	private JTextField entryRow4Field12;
	private JTextField entryRow4Field13;
	private JTextField entryRow4Field14;
	private JTextField entryRow4Field15;
	private JTextField entryRow5Field0;
	private JTextField entryRow5Field1;
	private JTextField entryRow5Field2;
	private JTextField entryRow5Field3;
	private JTextField entryRow5Field4;
	private JTextField entryRow5Field5;
	private JTextField entryRow5Field6;
	private JTextField entryRow5Field7;
	private JTextField entryRow5Field8;
	private JTextField entryRow5Field9;
	private JTextField entryRow5Field10;
	private JTextField entryRow5Field11;
	private JTextField entryRow5Field12;
	private JTextField entryRow5Field13;
	private JTextField entryRow5Field14;
	private JTextField entryRow5Field15;
	private JTextField entryRow6Field0;
	private JTextField entryRow6Field1;
	private JTextField entryRow6Field2;
	private JTextField entryRow6Field3;
	private JTextField entryRow6Field4;
	private JTextField entryRow6Field5;
	private JTextField entryRow6Field6;
	private JTextField entryRow6Field7;
	private JTextField entryRow6Field8;
	private JTextField entryRow6Field9;
	private JTextField entryRow6Field10;
	private JTextField entryRow6Field11;
	private JTextField entryRow6Field12;
	private JTextField entryRow6Field13;
	private JTextField entryRow6Field14;
	private JTextField entryRow6Field15;
	private JTextField entryRow7Field0;
	private JTextField entryRow7Field1;
	private JTextField entryRow7Field2;
	private JTextField entryRow7Field3;
	private JTextField entryRow7Field4;
	private JTextField entryRow7Field5;
	private JTextField entryRow7Field6;
	private JTextField entryRow7Field7;
	private JTextField entryRow7Field8;
	private JTextField entryRow7Field9;
	private JTextField entryRow7Field10;
	private JTextField entryRow7Field11;
	private JTextField entryRow7Field12;
	private JTextField entryRow7Field13;
	private JTextField entryRow7Field14;
	private JTextField entryRow7Field15;
	private JTextField entryRow8Field0;
	private JTextField entryRow8Field1;
	private JTextField entryRow8Field2;
	private JTextField entryRow8Field3;
	private JTextField entryRow8Field4;
	private JTextField entryRow8Field5;
	private JTextField entryRow8Field6;
	private JTextField entryRow8Field7;
	private JTextField entryRow8Field8;
	private JTextField entryRow8Field9;
	private JTextField entryRow8Field10;
	private JTextField entryRow8Field11;
	private JTextField entryRow8Field12;
	private JTextField entryRow8Field13;
	private JTextField entryRow8Field14;
	private JTextField entryRow8Field15;
	private JTextField entryRow9Field0;
	private JTextField entryRow9Field1;
	private JTextField entryRow9Field2;
	private JTextField entryRow9Field3;
	private JTextField entryRow9Field4;
	private JTextField entryRow9Field5;
	private JTextField entryRow9Field6;
	private JTextField entryRow9Field7;
	private JTextField entryRow9Field8;
	private JTextField entryRow9Field9;
	private JTextField entryRow9Field10;
	private JTextField entryRow9Field11;
	private JTextField entryRow9Field12;
	private JTextField entryRow9Field13;
	private JTextField entryRow9Field14;
	private JTextField entryRow9Field15;
	/**
	 * Five-column find box beside findNextButton. It is preloaded from the static searchText, and
	 * every action reads it back into searchText.
	 */
	private JTextField searchInputField;

	/**
	 * Sets the position, span, height and weights on the shared constraints object and leaves
	 * fill, anchor, insets, ipadx and ipady as they were. That is why callers set fill and anchor
	 * after every call and zero ipadx or ipady by hand when padding must stop. The int weights are
	 * widened into GridBagConstraints' double fields; header cells use weightX 100 and data cells
	 * 5.
	 */
	private static void setGridConstraints(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY)
	{
		constraints.gridx=gridx;
		constraints.gridy=gridy;
		constraints.gridwidth=gridwidth;
		// Every cell placed by this class is one grid row tall, so height is fixed here rather
		// than passed in.
		constraints.gridheight=1;
		constraints.weightx=weightX;
		constraints.weighty=weightY;
	}
	
	/**
	 * Builds the whole form from AppLoader and SessionParser state in a set order. It creates
	 * widgets, attaches listeners and applies the read-only rule. Then it lays out the header,
	 * fills and places the ten rows, adds the navigation and access panels, marks loading done and
	 * clears changedFlag. Every navigation press calls it again on a new instance, so anything
	 * that must last across a page change lives in static fields or in AppLoader.
	 */
	public EntryEditorFrame2()
	{
		// The frame title is SessionParser.mode. The same value also starts the subtitle text
		// built further down.
		super(SessionParser.mode);

		new JLabel(SessionParser.labels[2],JLabel.LEFT);
		
		columnLabel3=new JLabel(SessionParser.labels[3],JLabel.LEFT);
		new JLabel(SessionParser.labels[4],JLabel.LEFT);
		columnLabel5=new JLabel(SessionParser.labels[5],JLabel.LEFT);
		columnLabel6=new JLabel(SessionParser.labels[6],JLabel.LEFT);
		new JLabel(SessionParser.labels[7],JLabel.LEFT);
		new JLabel(SessionParser.labels[8],JLabel.LEFT);
		new JLabel(SessionParser.labels[9],JLabel.LEFT);

		columnLabel10=new JLabel(SessionParser.labels[10],JLabel.LEFT);
		new JLabel(SessionParser.labels[11],JLabel.LEFT);
		columnLabel12=new JLabel(SessionParser.labels[12],JLabel.LEFT);
		columnLabel13=new JLabel(SessionParser.labels[13],JLabel.LEFT);
		new JLabel(SessionParser.labels[14],JLabel.LEFT);
		new JLabel(SessionParser.labels[15],JLabel.LEFT);
		new JLabel(SessionParser.labels[16],JLabel.LEFT);
		new JLabel(SessionParser.labels[17],JLabel.LEFT);

		new JLabel("  ",JLabel.LEFT);

		// The two top fields take their widths from SessionParser.count and total. The rows use
		// the sizes array instead.
		titleField=new JTextField(SessionParser.primaryLabel,SessionParser.count);
		subtitleField=new JTextField(SessionParser.secondaryLabel,SessionParser.total);
		// Row field j uses sizes[j+2] as its column count. sizes[0] and sizes[1] set the item and
		// value combo prototypes further down. For example entryRow0Field1 and the header
		// columnLabel3 both belong to index 3.
		entryRow0Field0=new JTextField(SessionParser.sizes[2]);
		entryRow0Field1=new JTextField(SessionParser.sizes[3]);
		entryRow0Field2=new JTextField(SessionParser.sizes[4]);
		entryRow0Field3=new JTextField(SessionParser.sizes[5]);
		entryRow0Field4=new JTextField(SessionParser.sizes[6]);
		entryRow0Field5=new JTextField(SessionParser.sizes[7]);
		entryRow0Field6=new JTextField(SessionParser.sizes[8]);
		entryRow0Field7=new JTextField(SessionParser.sizes[9]);
		entryRow0Field8=new JTextField(SessionParser.sizes[10]);
		entryRow0Field9=new JTextField(SessionParser.sizes[11]);
		entryRow0Field10=new JTextField(SessionParser.sizes[12]);
		entryRow0Field11=new JTextField(SessionParser.sizes[13]);
		entryRow0Field12=new JTextField(SessionParser.sizes[14]);
		entryRow0Field13=new JTextField(SessionParser.sizes[15]);
		entryRow0Field14=new JTextField(SessionParser.sizes[16]);
		entryRow0Field15=new JTextField(SessionParser.sizes[17]);

		// Row 1 repeats row 0's column widths. Each of the ten rows gets the same sixteen widths,
		// so the columns line up down the page.
		entryRow1Field0=new JTextField(SessionParser.sizes[2]);
		entryRow1Field1=new JTextField(SessionParser.sizes[3]);
		entryRow1Field2=new JTextField(SessionParser.sizes[4]);
		entryRow1Field3=new JTextField(SessionParser.sizes[5]);
		entryRow1Field4=new JTextField(SessionParser.sizes[6]);
		entryRow1Field5=new JTextField(SessionParser.sizes[7]);
		entryRow1Field6=new JTextField(SessionParser.sizes[8]);
		entryRow1Field7=new JTextField(SessionParser.sizes[9]);
		entryRow1Field8=new JTextField(SessionParser.sizes[10]);
		entryRow1Field9=new JTextField(SessionParser.sizes[11]);
		entryRow1Field10=new JTextField(SessionParser.sizes[12]);
		entryRow1Field11=new JTextField(SessionParser.sizes[13]);
		entryRow1Field12=new JTextField(SessionParser.sizes[14]);
		entryRow1Field13=new JTextField(SessionParser.sizes[15]);
		entryRow1Field14=new JTextField(SessionParser.sizes[16]);
		entryRow1Field15=new JTextField(SessionParser.sizes[17]);

		entryRow2Field0=new JTextField(SessionParser.sizes[2]);
		entryRow2Field1=new JTextField(SessionParser.sizes[3]);
		entryRow2Field2=new JTextField(SessionParser.sizes[4]);
		entryRow2Field3=new JTextField(SessionParser.sizes[5]);
		entryRow2Field4=new JTextField(SessionParser.sizes[6]);
		entryRow2Field5=new JTextField(SessionParser.sizes[7]);
		entryRow2Field6=new JTextField(SessionParser.sizes[8]);
		entryRow2Field7=new JTextField(SessionParser.sizes[9]);
		entryRow2Field8=new JTextField(SessionParser.sizes[10]);
		entryRow2Field9=new JTextField(SessionParser.sizes[11]);
		entryRow2Field10=new JTextField(SessionParser.sizes[12]);
		entryRow2Field11=new JTextField(SessionParser.sizes[13]);
		entryRow2Field12=new JTextField(SessionParser.sizes[14]);
		entryRow2Field13=new JTextField(SessionParser.sizes[15]);
		entryRow2Field14=new JTextField(SessionParser.sizes[16]);
		entryRow2Field15=new JTextField(SessionParser.sizes[17]);

		entryRow3Field0=new JTextField(SessionParser.sizes[2]);
		entryRow3Field1=new JTextField(SessionParser.sizes[3]);
		entryRow3Field2=new JTextField(SessionParser.sizes[4]);
		entryRow3Field3=new JTextField(SessionParser.sizes[5]);
		entryRow3Field4=new JTextField(SessionParser.sizes[6]);
		entryRow3Field5=new JTextField(SessionParser.sizes[7]);
		entryRow3Field6=new JTextField(SessionParser.sizes[8]);
		entryRow3Field7=new JTextField(SessionParser.sizes[9]);
		entryRow3Field8=new JTextField(SessionParser.sizes[10]);
		entryRow3Field9=new JTextField(SessionParser.sizes[11]);
		entryRow3Field10=new JTextField(SessionParser.sizes[12]);
		entryRow3Field11=new JTextField(SessionParser.sizes[13]);
		entryRow3Field12=new JTextField(SessionParser.sizes[14]);
		entryRow3Field13=new JTextField(SessionParser.sizes[15]);
		entryRow3Field14=new JTextField(SessionParser.sizes[16]);
		entryRow3Field15=new JTextField(SessionParser.sizes[17]);

		entryRow4Field0=new JTextField(SessionParser.sizes[2]);
		entryRow4Field1=new JTextField(SessionParser.sizes[3]);
		entryRow4Field2=new JTextField(SessionParser.sizes[4]);
		entryRow4Field3=new JTextField(SessionParser.sizes[5]);
		entryRow4Field4=new JTextField(SessionParser.sizes[6]);
		entryRow4Field5=new JTextField(SessionParser.sizes[7]);
		entryRow4Field6=new JTextField(SessionParser.sizes[8]);
		entryRow4Field7=new JTextField(SessionParser.sizes[9]);
		entryRow4Field8=new JTextField(SessionParser.sizes[10]);
		entryRow4Field9=new JTextField(SessionParser.sizes[11]);
		entryRow4Field10=new JTextField(SessionParser.sizes[12]);
		entryRow4Field11=new JTextField(SessionParser.sizes[13]);
		entryRow4Field12=new JTextField(SessionParser.sizes[14]);
		entryRow4Field13=new JTextField(SessionParser.sizes[15]);
		entryRow4Field14=new JTextField(SessionParser.sizes[16]);
		entryRow4Field15=new JTextField(SessionParser.sizes[17]);

		entryRow5Field0=new JTextField(SessionParser.sizes[2]);
		entryRow5Field1=new JTextField(SessionParser.sizes[3]);
		entryRow5Field2=new JTextField(SessionParser.sizes[4]);
		entryRow5Field3=new JTextField(SessionParser.sizes[5]);
		entryRow5Field4=new JTextField(SessionParser.sizes[6]);
		entryRow5Field5=new JTextField(SessionParser.sizes[7]);
		entryRow5Field6=new JTextField(SessionParser.sizes[8]);
		entryRow5Field7=new JTextField(SessionParser.sizes[9]);
		entryRow5Field8=new JTextField(SessionParser.sizes[10]);
		entryRow5Field9=new JTextField(SessionParser.sizes[11]);
		entryRow5Field10=new JTextField(SessionParser.sizes[12]);
		entryRow5Field11=new JTextField(SessionParser.sizes[13]);
		entryRow5Field12=new JTextField(SessionParser.sizes[14]);
		entryRow5Field13=new JTextField(SessionParser.sizes[15]);
		entryRow5Field14=new JTextField(SessionParser.sizes[16]);
		entryRow5Field15=new JTextField(SessionParser.sizes[17]);

		entryRow6Field0=new JTextField(SessionParser.sizes[2]);
		entryRow6Field1=new JTextField(SessionParser.sizes[3]);
		entryRow6Field2=new JTextField(SessionParser.sizes[4]);
		entryRow6Field3=new JTextField(SessionParser.sizes[5]);
		entryRow6Field4=new JTextField(SessionParser.sizes[6]);
		entryRow6Field5=new JTextField(SessionParser.sizes[7]);
		entryRow6Field6=new JTextField(SessionParser.sizes[8]);
		entryRow6Field7=new JTextField(SessionParser.sizes[9]);
		entryRow6Field8=new JTextField(SessionParser.sizes[10]);
		entryRow6Field9=new JTextField(SessionParser.sizes[11]);
		entryRow6Field10=new JTextField(SessionParser.sizes[12]);
		entryRow6Field11=new JTextField(SessionParser.sizes[13]);
		entryRow6Field12=new JTextField(SessionParser.sizes[14]);
		entryRow6Field13=new JTextField(SessionParser.sizes[15]);
		entryRow6Field14=new JTextField(SessionParser.sizes[16]);
		entryRow6Field15=new JTextField(SessionParser.sizes[17]);

		entryRow7Field0=new JTextField(SessionParser.sizes[2]);
		entryRow7Field1=new JTextField(SessionParser.sizes[3]);
		entryRow7Field2=new JTextField(SessionParser.sizes[4]);
		entryRow7Field3=new JTextField(SessionParser.sizes[5]);
		entryRow7Field4=new JTextField(SessionParser.sizes[6]);
		entryRow7Field5=new JTextField(SessionParser.sizes[7]);
		entryRow7Field6=new JTextField(SessionParser.sizes[8]);
		entryRow7Field7=new JTextField(SessionParser.sizes[9]);
		entryRow7Field8=new JTextField(SessionParser.sizes[10]);
		entryRow7Field9=new JTextField(SessionParser.sizes[11]);
		entryRow7Field10=new JTextField(SessionParser.sizes[12]);
		entryRow7Field11=new JTextField(SessionParser.sizes[13]);
		entryRow7Field12=new JTextField(SessionParser.sizes[14]);
		entryRow7Field13=new JTextField(SessionParser.sizes[15]);
		entryRow7Field14=new JTextField(SessionParser.sizes[16]);
		entryRow7Field15=new JTextField(SessionParser.sizes[17]);

		new JTextField(SessionParser.sizes[1]);
		entryRow8Field0=new JTextField(SessionParser.sizes[2]);
		entryRow8Field1=new JTextField(SessionParser.sizes[3]);
		entryRow8Field2=new JTextField(SessionParser.sizes[4]);
		entryRow8Field3=new JTextField(SessionParser.sizes[5]);
		entryRow8Field4=new JTextField(SessionParser.sizes[6]);
		entryRow8Field5=new JTextField(SessionParser.sizes[7]);
		entryRow8Field6=new JTextField(SessionParser.sizes[8]);
		entryRow8Field7=new JTextField(SessionParser.sizes[9]);
		entryRow8Field8=new JTextField(SessionParser.sizes[10]);
		entryRow8Field9=new JTextField(SessionParser.sizes[11]);
		entryRow8Field10=new JTextField(SessionParser.sizes[12]);
		entryRow8Field11=new JTextField(SessionParser.sizes[13]);
		entryRow8Field12=new JTextField(SessionParser.sizes[14]);
		entryRow8Field13=new JTextField(SessionParser.sizes[15]);
		entryRow8Field14=new JTextField(SessionParser.sizes[16]);
		entryRow8Field15=new JTextField(SessionParser.sizes[17]);

		new JTextField(SessionParser.sizes[0]);
		new JTextField(SessionParser.sizes[1]);
		entryRow9Field0=new JTextField(SessionParser.sizes[2]);
		entryRow9Field1=new JTextField(SessionParser.sizes[3]);
		entryRow9Field2=new JTextField(SessionParser.sizes[4]);
		entryRow9Field3=new JTextField(SessionParser.sizes[5]);
		entryRow9Field4=new JTextField(SessionParser.sizes[6]);
		entryRow9Field5=new JTextField(SessionParser.sizes[7]);
		entryRow9Field6=new JTextField(SessionParser.sizes[8]);
		entryRow9Field7=new JTextField(SessionParser.sizes[9]);
		entryRow9Field8=new JTextField(SessionParser.sizes[10]);
		entryRow9Field9=new JTextField(SessionParser.sizes[11]);
		entryRow9Field10=new JTextField(SessionParser.sizes[12]);
		entryRow9Field11=new JTextField(SessionParser.sizes[13]);
		entryRow9Field12=new JTextField(SessionParser.sizes[14]);
		entryRow9Field13=new JTextField(SessionParser.sizes[15]);
		entryRow9Field14=new JTextField(SessionParser.sizes[16]);
		entryRow9Field15=new JTextField(SessionParser.sizes[17]);

		// The last search text is put back so successive frames keep the same query.
		// ComponentStyler then styles the box together with the find-next button beside it.
		searchInputField=new JTextField(5);
		searchInputField.setText(searchText);
		ComponentStyler.styleFieldAndButton(searchInputField,findNextButton);
		// Document listeners are attached before any setText call below, so loading the rows fires
		// insertUpdate and sets changedFlag. The constructor clears that flag only as its last
		// step. Moving this block later, or moving the clear earlier, would change whether a
		// freshly built page looks edited.
		titleField.getDocument().addDocumentListener(this);
		entryRow0Field0.getDocument().addDocumentListener(this);
		entryRow0Field1.getDocument().addDocumentListener(this);
		entryRow0Field2.getDocument().addDocumentListener(this);
		entryRow0Field3.getDocument().addDocumentListener(this);
		entryRow0Field4.getDocument().addDocumentListener(this);
		entryRow0Field5.getDocument().addDocumentListener(this);
		entryRow0Field6.getDocument().addDocumentListener(this);
		entryRow0Field7.getDocument().addDocumentListener(this);
		entryRow0Field8.getDocument().addDocumentListener(this);
		entryRow0Field9.getDocument().addDocumentListener(this);
		entryRow0Field10.getDocument().addDocumentListener(this);
		entryRow0Field11.getDocument().addDocumentListener(this);
		entryRow0Field12.getDocument().addDocumentListener(this);
		entryRow0Field13.getDocument().addDocumentListener(this);
		entryRow0Field14.getDocument().addDocumentListener(this);
		entryRow0Field15.getDocument().addDocumentListener(this);
		entryRow1Field0.getDocument().addDocumentListener(this);
		entryRow1Field1.getDocument().addDocumentListener(this);
		entryRow1Field2.getDocument().addDocumentListener(this);
		entryRow1Field3.getDocument().addDocumentListener(this);
		entryRow1Field4.getDocument().addDocumentListener(this);
		entryRow1Field5.getDocument().addDocumentListener(this);
		entryRow1Field6.getDocument().addDocumentListener(this);
		entryRow1Field7.getDocument().addDocumentListener(this);
		entryRow1Field8.getDocument().addDocumentListener(this);
		entryRow1Field9.getDocument().addDocumentListener(this);
		entryRow1Field10.getDocument().addDocumentListener(this);
		entryRow1Field11.getDocument().addDocumentListener(this);
		entryRow1Field12.getDocument().addDocumentListener(this);
		entryRow1Field13.getDocument().addDocumentListener(this);
		entryRow1Field14.getDocument().addDocumentListener(this);
		entryRow1Field15.getDocument().addDocumentListener(this);
		entryRow2Field0.getDocument().addDocumentListener(this);
		entryRow2Field1.getDocument().addDocumentListener(this);
		entryRow2Field2.getDocument().addDocumentListener(this);
		entryRow2Field3.getDocument().addDocumentListener(this);
		entryRow2Field4.getDocument().addDocumentListener(this);
		entryRow2Field5.getDocument().addDocumentListener(this);
		entryRow2Field6.getDocument().addDocumentListener(this);
		entryRow2Field7.getDocument().addDocumentListener(this);
		entryRow2Field8.getDocument().addDocumentListener(this);
		entryRow2Field9.getDocument().addDocumentListener(this);
		entryRow2Field10.getDocument().addDocumentListener(this);
		entryRow2Field11.getDocument().addDocumentListener(this);
		entryRow2Field12.getDocument().addDocumentListener(this);
		entryRow2Field13.getDocument().addDocumentListener(this);
		entryRow2Field14.getDocument().addDocumentListener(this);
		entryRow2Field15.getDocument().addDocumentListener(this);
		entryRow3Field0.getDocument().addDocumentListener(this);
		entryRow3Field1.getDocument().addDocumentListener(this);
		entryRow3Field2.getDocument().addDocumentListener(this);
		entryRow3Field3.getDocument().addDocumentListener(this);
		entryRow3Field4.getDocument().addDocumentListener(this);
		entryRow3Field5.getDocument().addDocumentListener(this);
		entryRow3Field6.getDocument().addDocumentListener(this);
		entryRow3Field7.getDocument().addDocumentListener(this);
		entryRow3Field8.getDocument().addDocumentListener(this);
		entryRow3Field9.getDocument().addDocumentListener(this);
		entryRow3Field10.getDocument().addDocumentListener(this);
		entryRow3Field11.getDocument().addDocumentListener(this);
		entryRow3Field12.getDocument().addDocumentListener(this);
		entryRow3Field13.getDocument().addDocumentListener(this);
		entryRow3Field14.getDocument().addDocumentListener(this);
		entryRow3Field15.getDocument().addDocumentListener(this);
		entryRow4Field0.getDocument().addDocumentListener(this);
		entryRow4Field1.getDocument().addDocumentListener(this);
		entryRow4Field2.getDocument().addDocumentListener(this);
		entryRow4Field3.getDocument().addDocumentListener(this);
		entryRow4Field4.getDocument().addDocumentListener(this);
		entryRow4Field5.getDocument().addDocumentListener(this);
		entryRow4Field6.getDocument().addDocumentListener(this);
		entryRow4Field7.getDocument().addDocumentListener(this);
		entryRow4Field8.getDocument().addDocumentListener(this);
		entryRow4Field9.getDocument().addDocumentListener(this);
		entryRow4Field10.getDocument().addDocumentListener(this);
		entryRow4Field11.getDocument().addDocumentListener(this);
		entryRow4Field12.getDocument().addDocumentListener(this);
		entryRow4Field13.getDocument().addDocumentListener(this);
		entryRow4Field14.getDocument().addDocumentListener(this);
		entryRow4Field15.getDocument().addDocumentListener(this);
		entryRow5Field0.getDocument().addDocumentListener(this);
		entryRow5Field1.getDocument().addDocumentListener(this);
		entryRow5Field2.getDocument().addDocumentListener(this);
		entryRow5Field3.getDocument().addDocumentListener(this);
		entryRow5Field4.getDocument().addDocumentListener(this);
		entryRow5Field5.getDocument().addDocumentListener(this);
		entryRow5Field6.getDocument().addDocumentListener(this);
		entryRow5Field7.getDocument().addDocumentListener(this);
		entryRow5Field8.getDocument().addDocumentListener(this);
		entryRow5Field9.getDocument().addDocumentListener(this);
		entryRow5Field10.getDocument().addDocumentListener(this);
		entryRow5Field11.getDocument().addDocumentListener(this);
		entryRow5Field12.getDocument().addDocumentListener(this);
		entryRow5Field13.getDocument().addDocumentListener(this);
		entryRow5Field14.getDocument().addDocumentListener(this);
		entryRow5Field15.getDocument().addDocumentListener(this);
		entryRow6Field0.getDocument().addDocumentListener(this);
		entryRow6Field1.getDocument().addDocumentListener(this);
		entryRow6Field2.getDocument().addDocumentListener(this);
		entryRow6Field3.getDocument().addDocumentListener(this);
		entryRow6Field4.getDocument().addDocumentListener(this);
		entryRow6Field5.getDocument().addDocumentListener(this);
		entryRow6Field6.getDocument().addDocumentListener(this);
		entryRow6Field7.getDocument().addDocumentListener(this);
		entryRow6Field8.getDocument().addDocumentListener(this);
		entryRow6Field9.getDocument().addDocumentListener(this);
		entryRow6Field10.getDocument().addDocumentListener(this);
		entryRow6Field11.getDocument().addDocumentListener(this);
		entryRow6Field12.getDocument().addDocumentListener(this);
		entryRow6Field13.getDocument().addDocumentListener(this);
		entryRow6Field14.getDocument().addDocumentListener(this);
		entryRow6Field15.getDocument().addDocumentListener(this);
		entryRow7Field0.getDocument().addDocumentListener(this);
		entryRow7Field1.getDocument().addDocumentListener(this);
		entryRow7Field2.getDocument().addDocumentListener(this);
		entryRow7Field3.getDocument().addDocumentListener(this);
		entryRow7Field4.getDocument().addDocumentListener(this);
		entryRow7Field5.getDocument().addDocumentListener(this);
		entryRow7Field6.getDocument().addDocumentListener(this);
		entryRow7Field7.getDocument().addDocumentListener(this);
		entryRow7Field8.getDocument().addDocumentListener(this);
		entryRow7Field9.getDocument().addDocumentListener(this);
		entryRow7Field10.getDocument().addDocumentListener(this);
		entryRow7Field11.getDocument().addDocumentListener(this);
		entryRow7Field12.getDocument().addDocumentListener(this);
		entryRow7Field13.getDocument().addDocumentListener(this);
		entryRow7Field14.getDocument().addDocumentListener(this);
		entryRow7Field15.getDocument().addDocumentListener(this);
		entryRow8Field0.getDocument().addDocumentListener(this);
		entryRow8Field1.getDocument().addDocumentListener(this);
		entryRow8Field2.getDocument().addDocumentListener(this);
		entryRow8Field3.getDocument().addDocumentListener(this);
		entryRow8Field4.getDocument().addDocumentListener(this);
		entryRow8Field5.getDocument().addDocumentListener(this);
		entryRow8Field6.getDocument().addDocumentListener(this);
		entryRow8Field7.getDocument().addDocumentListener(this);
		entryRow8Field8.getDocument().addDocumentListener(this);
		entryRow8Field9.getDocument().addDocumentListener(this);
		entryRow8Field10.getDocument().addDocumentListener(this);
		entryRow8Field11.getDocument().addDocumentListener(this);
		entryRow8Field12.getDocument().addDocumentListener(this);
		entryRow8Field13.getDocument().addDocumentListener(this);
		entryRow8Field14.getDocument().addDocumentListener(this);
		entryRow8Field15.getDocument().addDocumentListener(this);
		entryRow9Field0.getDocument().addDocumentListener(this);
		entryRow9Field1.getDocument().addDocumentListener(this);
		entryRow9Field2.getDocument().addDocumentListener(this);
		entryRow9Field3.getDocument().addDocumentListener(this);
		entryRow9Field4.getDocument().addDocumentListener(this);
		entryRow9Field5.getDocument().addDocumentListener(this);
		entryRow9Field6.getDocument().addDocumentListener(this);
		entryRow9Field7.getDocument().addDocumentListener(this);
		entryRow9Field8.getDocument().addDocumentListener(this);
		entryRow9Field9.getDocument().addDocumentListener(this);
		entryRow9Field10.getDocument().addDocumentListener(this);
		entryRow9Field11.getDocument().addDocumentListener(this);
		entryRow9Field12.getDocument().addDocumentListener(this);
		entryRow9Field13.getDocument().addDocumentListener(this);
		entryRow9Field14.getDocument().addDocumentListener(this);
		entryRow9Field15.getDocument().addDocumentListener(this);

		// Item listeners are attached before the combos get their selections. loadState stays 0
		// until construction ends, so those selections pass through itemStateChanged without
		// marking an edit.
		itemCombo0.addItemListener(this);
		itemCombo1.addItemListener(this);
		itemCombo2.addItemListener(this);
		itemCombo3.addItemListener(this);
		itemCombo4.addItemListener(this);
		itemCombo5.addItemListener(this);
		itemCombo6.addItemListener(this);
		itemCombo7.addItemListener(this);
		itemCombo8.addItemListener(this);
		itemCombo9.addItemListener(this);
		valueCombo0.addItemListener(this);
		valueCombo1.addItemListener(this);
		valueCombo2.addItemListener(this);
		valueCombo3.addItemListener(this);
		valueCombo4.addItemListener(this);
		valueCombo5.addItemListener(this);
		valueCombo6.addItemListener(this);
		valueCombo7.addItemListener(this);
		valueCombo8.addItemListener(this);
		valueCombo9.addItemListener(this);

		// Fields are read-only unless the frame is in update mode (restrictedMode) with neither access flag
		// set. This is the inverse of the condition that wires reset and find below.
		if (!AppLoader.restrictedMode||AppLoader.accessFlagA||AppLoader.accessFlagB)
		{
			// In read-only mode only the title field and the row fields are locked. subtitleField
			// and searchInputField stay editable in every mode.
			titleField.setEditable(false);
			entryRow0Field0.setEditable(false);
			entryRow0Field1.setEditable(false);
			entryRow0Field2.setEditable(false);
			entryRow0Field3.setEditable(false);
			entryRow0Field4.setEditable(false);
			entryRow0Field5.setEditable(false);
			entryRow0Field6.setEditable(false);
			entryRow0Field7.setEditable(false);
			entryRow0Field8.setEditable(false);
			entryRow0Field9.setEditable(false);
			entryRow0Field10.setEditable(false);
			entryRow0Field11.setEditable(false);
			entryRow0Field12.setEditable(false);
			entryRow0Field13.setEditable(false);
			entryRow0Field14.setEditable(false);
			entryRow0Field15.setEditable(false);
			entryRow1Field0.setEditable(false);
			entryRow1Field1.setEditable(false);
			entryRow1Field2.setEditable(false);
			entryRow1Field3.setEditable(false);
			entryRow1Field4.setEditable(false);
			entryRow1Field5.setEditable(false);
			entryRow1Field6.setEditable(false);
			entryRow1Field7.setEditable(false);
			entryRow1Field8.setEditable(false);
			entryRow1Field9.setEditable(false);
			entryRow1Field10.setEditable(false);
			entryRow1Field11.setEditable(false);
			entryRow1Field12.setEditable(false);
			entryRow1Field13.setEditable(false);
			entryRow1Field14.setEditable(false);
			entryRow1Field15.setEditable(false);
			entryRow2Field0.setEditable(false);
			entryRow2Field1.setEditable(false);
			entryRow2Field2.setEditable(false);
			entryRow2Field3.setEditable(false);
			entryRow2Field4.setEditable(false);
			entryRow2Field5.setEditable(false);
			entryRow2Field6.setEditable(false);
			entryRow2Field7.setEditable(false);
			entryRow2Field8.setEditable(false);
			entryRow2Field9.setEditable(false);
			entryRow2Field10.setEditable(false);
			entryRow2Field11.setEditable(false);
			entryRow2Field12.setEditable(false);
			entryRow2Field13.setEditable(false);
			entryRow2Field14.setEditable(false);
			entryRow2Field15.setEditable(false);
			entryRow3Field0.setEditable(false);
			entryRow3Field1.setEditable(false);
			entryRow3Field2.setEditable(false);
			entryRow3Field3.setEditable(false);
			entryRow3Field4.setEditable(false);
			entryRow3Field5.setEditable(false);
			entryRow3Field6.setEditable(false);
			entryRow3Field7.setEditable(false);
			entryRow3Field8.setEditable(false);
			entryRow3Field9.setEditable(false);
			entryRow3Field10.setEditable(false);
			entryRow3Field11.setEditable(false);
			entryRow3Field12.setEditable(false);
			entryRow3Field13.setEditable(false);
			entryRow3Field14.setEditable(false);
			entryRow3Field15.setEditable(false);
			entryRow4Field0.setEditable(false);
			entryRow4Field1.setEditable(false);
			entryRow4Field2.setEditable(false);
			entryRow4Field3.setEditable(false);
			entryRow4Field4.setEditable(false);
			entryRow4Field5.setEditable(false);
			entryRow4Field6.setEditable(false);
			entryRow4Field7.setEditable(false);
			entryRow4Field8.setEditable(false);
			entryRow4Field9.setEditable(false);
			entryRow4Field10.setEditable(false);
			entryRow4Field11.setEditable(false);
			entryRow4Field12.setEditable(false);
			entryRow4Field13.setEditable(false);
			entryRow4Field14.setEditable(false);
			entryRow4Field15.setEditable(false);
			entryRow5Field0.setEditable(false);
			entryRow5Field1.setEditable(false);
			entryRow5Field2.setEditable(false);
			entryRow5Field3.setEditable(false);
			entryRow5Field4.setEditable(false);
			entryRow5Field5.setEditable(false);
			entryRow5Field6.setEditable(false);
			entryRow5Field7.setEditable(false);
			entryRow5Field8.setEditable(false);
			entryRow5Field9.setEditable(false);
			entryRow5Field10.setEditable(false);
			entryRow5Field11.setEditable(false);
			entryRow5Field12.setEditable(false);
			entryRow5Field13.setEditable(false);
			entryRow5Field14.setEditable(false);
			entryRow5Field15.setEditable(false);
			entryRow6Field0.setEditable(false);
			entryRow6Field1.setEditable(false);
			entryRow6Field2.setEditable(false);
			entryRow6Field3.setEditable(false);
			entryRow6Field4.setEditable(false);
			entryRow6Field5.setEditable(false);
			entryRow6Field6.setEditable(false);
			entryRow6Field7.setEditable(false);
			entryRow6Field8.setEditable(false);
			entryRow6Field9.setEditable(false);
			entryRow6Field10.setEditable(false);
			entryRow6Field11.setEditable(false);
			entryRow6Field12.setEditable(false);
			entryRow6Field13.setEditable(false);
			entryRow6Field14.setEditable(false);
			entryRow6Field15.setEditable(false);
			entryRow7Field0.setEditable(false);
			entryRow7Field1.setEditable(false);
			entryRow7Field2.setEditable(false);
			entryRow7Field3.setEditable(false);
			entryRow7Field4.setEditable(false);
			entryRow7Field5.setEditable(false);
			entryRow7Field6.setEditable(false);
			entryRow7Field7.setEditable(false);
			entryRow7Field8.setEditable(false);
			entryRow7Field9.setEditable(false);
			entryRow7Field10.setEditable(false);
			entryRow7Field11.setEditable(false);
			entryRow7Field12.setEditable(false);
			entryRow7Field13.setEditable(false);
			entryRow7Field14.setEditable(false);
			entryRow7Field15.setEditable(false);
			entryRow8Field0.setEditable(false);
			entryRow8Field1.setEditable(false);
			entryRow8Field2.setEditable(false);
			entryRow8Field3.setEditable(false);
			entryRow8Field4.setEditable(false);
			entryRow8Field5.setEditable(false);
			entryRow8Field6.setEditable(false);
			entryRow8Field7.setEditable(false);
			entryRow8Field8.setEditable(false);
			entryRow8Field9.setEditable(false);
			entryRow8Field10.setEditable(false);
			entryRow8Field11.setEditable(false);
			entryRow8Field12.setEditable(false);
			entryRow8Field13.setEditable(false);
			entryRow8Field14.setEditable(false);
			entryRow8Field15.setEditable(false);
			entryRow9Field0.setEditable(false);
			entryRow9Field1.setEditable(false);
			entryRow9Field2.setEditable(false);
			entryRow9Field3.setEditable(false);
			entryRow9Field4.setEditable(false);
			entryRow9Field5.setEditable(false);
			entryRow9Field6.setEditable(false);
			entryRow9Field7.setEditable(false);
			entryRow9Field8.setEditable(false);
			entryRow9Field9.setEditable(false);
			entryRow9Field10.setEditable(false);
			entryRow9Field11.setEditable(false);
			entryRow9Field12.setEditable(false);
			entryRow9Field13.setEditable(false);
			entryRow9Field14.setEditable(false);
			entryRow9Field15.setEditable(false);
		}

		// The combos are disabled rather than made non-editable because a JComboBox is
		// non-editable by default, so only disabling stops selection. The condition is the same
		// one used for the text fields above.
		if (!AppLoader.restrictedMode||AppLoader.accessFlagA||AppLoader.accessFlagB)
		{
			kindCombo.setEnabled(false);
			itemCombo0.setEnabled(false);
			itemCombo1.setEnabled(false);
			itemCombo2.setEnabled(false);
			itemCombo3.setEnabled(false);
			itemCombo4.setEnabled(false);
			itemCombo5.setEnabled(false);
			itemCombo6.setEnabled(false);
			itemCombo7.setEnabled(false);
			itemCombo8.setEnabled(false);
			itemCombo9.setEnabled(false);
			valueCombo0.setEnabled(false);
			valueCombo1.setEnabled(false);
			valueCombo2.setEnabled(false);
			valueCombo3.setEnabled(false);
			valueCombo4.setEnabled(false);
			valueCombo5.setEnabled(false);
			valueCombo6.setEnabled(false);
			valueCombo7.setEnabled(false);
			valueCombo8.setEnabled(false);
			valueCombo9.setEnabled(false);
		}

		// Tooltips for the find and navigation buttons come from AppLoader texts. Find-next's
		// tooltip joins the item column header to AppLoader.textUi.
		findButton.setToolTipText(AppLoader.textUj);
		findNextButton.setToolTipText(SessionParser.labels[0]+" "+AppLoader.textUi);
		refreshButton.setToolTipText(AppLoader.textUl);
		nextButton.setToolTipText(AppLoader.textUm);
		homeButton.setToolTipText(AppLoader.textUn);
		endButton.setToolTipText(AppLoader.textUo);
		// Home and end get zero margins. They share one navigation grid cell, one anchored
		// north-east and the other south-east.
		homeButton.setMargin(new Insets(0,0,0,0));
		endButton.setMargin(new Insets(0,0,0,0));

		// Left-column icon, laid out at grid column 0 of row 1 with horizontal fill.
		JLabel calpdfLogoLabel=new JLabel(AppLoader.editorLeftColumnIcon);
		// Text of the optional prefix label, shown only when AppLoader.showPrefixLabel is set.
		String echaText="ECHA";
		// The title row shows AppLoader.errorText as it is when the frame is built.
		// actionPerformed sets errorText to a single space at the start of each action, so the
		// next frame shows whatever it holds once that action's calls have run.
		String appTitleText=AppLoader.errorText;
		// The subtitle joins the mode to AppLoader.captionPartB. Non-navigation actions set
		// captionPartB to a single space for the frame that follows.
		String subtitleText=SessionParser.mode+AppLoader.captionPartB;
		// loadState goes to 0 here, before any combo gets a selection, so itemStateChanged ignores
		// the selections made while loading.
		loadState=0;
		// pageIndex is a snapshot of AppLoader.pageStart. Row filling, the rowFull check and the
		// reset/find write-back all index from it, while actionPerformed changes
		// AppLoader.pageStart only for the next frame.
		pageIndex=AppLoader.pageStart;
		// One GridBagLayout panel holds every section. The layout is built up cell by cell below
		// and later wrapped in a scroll pane.
		JPanel mainContentPanel=new JPanel();
		GridBagConstraints gbc=new GridBagConstraints();
		GridBagLayout mainGridBag=new GridBagLayout();
		mainContentPanel.setLayout(mainGridBag);
		mainContentPanel.setBackground(AppLoader.panelColor);
		
		// Styles the run, help and info buttons together, although the run and help buttons are
		// shown only in paged mode and the info button only outside it.
		ComponentStyler.styleButtonAlt(runButton,helpButton,infoButton);
		JLabel starRightLabel=new JLabel(AppLoader.verticalFillerIcon);
		new JLabel(AppLoader.verticalFillerIcon);
		// Header icons that sit on either side of the summary label in the left strip and of the
		// path field in the right strip.
		JLabel labelA=new JLabel(AppLoader.leftHeaderIcon1);
		JLabel labelB=new JLabel(AppLoader.leftHeaderIcon2);
		JLabel labelC=new JLabel(AppLoader.rightHeaderIcon1);
		JLabel labelD=new JLabel(AppLoader.rightHeaderIcon2);
		JLabel summaryLabel=new JLabel(AppLoader.textRa,JLabel.LEFT);
		JLabel spacerLabelRight=new JLabel(AppLoader.textRb,JLabel.LEFT);
		JLabel calpdfTitleLabel=new JLabel(AppLoader.summaryText,JLabel.CENTER);
		searchField.setFont(AppLoader.leadFieldFont);
		searchField.setForeground(AppLoader.textColorT);
		// With searchReadOnly set the field cannot be typed into, but its text is still copied to
		// AppLoader.searchValue on every action.
		if (AppLoader.searchReadOnly)
			searchField.setEditable(false);
		else searchField.setBackground(AppLoader.backgroundT);
		calpdfTitleLabel.setFont(AppLoader.headerCentreLabelFont);
		calpdfTitleLabel.setForeground(AppLoader.textColorLabel8);
		calpdfTitleLabel.setBackground(AppLoader.backgroundLabel8);
		pathField.setFont(AppLoader.sessionModeFieldFont);
		pathField.setForeground(AppLoader.textColorU);
		pathField.setBackground(AppLoader.backgroundU);
		summaryLabel.setFont(AppLoader.leftHeaderLabelFont);
		summaryLabel.setForeground(AppLoader.textColorLabel6);
		summaryLabel.setBackground(AppLoader.backgroundLabel6);
		spacerLabelRight.setFont(AppLoader.rightHeaderLabelFont);
		spacerLabelRight.setForeground(AppLoader.textColorLabel7);
		spacerLabelRight.setBackground(AppLoader.backgroundLabel7);
		saveButton.setFont(AppLoader.leftHeaderButtonFont);
		saveButton.setForeground(AppLoader.textColorH);
		saveButton.setBackground(AppLoader.backgroundH);
		applyButton.setFont(AppLoader.rightHeaderButtonFont);
		applyButton.setForeground(AppLoader.textColorI);
		applyButton.setBackground(AppLoader.backgroundI);
		// Save, apply, reset, find and the navigation buttons share the frame button margins from
		// AppLoader, so their captions are padded alike.
		saveButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,0,AppLoader.frameButtonMarginRight));
		applyButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,0,AppLoader.frameButtonMarginRight));
		saveButton.addActionListener(this);
		applyButton.addActionListener(this);
		resetButton.setFont(AppLoader.actionRowButtonFont);
		resetButton.setForeground(AppLoader.textColorJ);
		resetButton.setBackground(AppLoader.backgroundJ);
		resetButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,0,AppLoader.frameButtonMarginRight));
		findButton.setFont(AppLoader.markRowsButtonFont);
		findButton.setForeground(AppLoader.textColorS);
		findButton.setBackground(AppLoader.backgroundS);
		findButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,0,AppLoader.frameButtonMarginRight));
		findNextButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,0,AppLoader.frameButtonMarginRight));
		refreshButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,0,AppLoader.frameButtonMarginRight));
		nextButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,0,AppLoader.frameButtonMarginRight));
		new JLabel(AppLoader.verticalFillerIcon);
		new JLabel(AppLoader.captionSpacerIcon);
		new JLabel(AppLoader.captionSpacerIcon);
		JLabel emptyLabel=new JLabel(" ");
		new JLabel(AppLoader.spacerText);

		JLabel footerLabel=new JLabel(AppLoader.footerText);
		// Left header strip: search field, icons, summary label and save button in a gap-free left
		// FlowLayout, anchored north-west over the first four grid columns of row 0.
		JPanel utilityToolbarPanel=new JPanel();
		utilityToolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		utilityToolbarPanel.setBackground(AppLoader.panelColorA);
		searchField.setMargin(new Insets(0,0,0,0));
		utilityToolbarPanel.add(searchField);
		utilityToolbarPanel.add(labelA);
		utilityToolbarPanel.add(summaryLabel);
		utilityToolbarPanel.add(labelB);
		utilityToolbarPanel.add(saveButton);
		setGridConstraints(gbc,0,0,4,0,0);
		gbc.insets=new Insets(0,0,0,0);
		gbc.anchor=GridBagConstraints.NORTHWEST;
		// GridBagLayout.setConstraints keeps its own copy of the constraints, so the single gbc
		// object can be changed and reused for the next widget.
		mainGridBag.setConstraints(utilityToolbarPanel,gbc);
		mainContentPanel.add(utilityToolbarPanel);

		// Right header strip with the path field and the apply button. It shares grid row 0 with
		// the left strip and the centred title, and only the anchors keep the three apart.
		JPanel rightUtilityPanel=new JPanel();
		rightUtilityPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		rightUtilityPanel.setBackground(AppLoader.panelColorB);
		rightUtilityPanel.add(spacerLabelRight);
		rightUtilityPanel.add(labelC);
		pathField.setMargin(new Insets(0,0,0,0));
		rightUtilityPanel.add(pathField);
		rightUtilityPanel.add(labelD);
		rightUtilityPanel.add(applyButton);
		// The caption rows span AppLoader.fullRowSpan columns.
		setGridConstraints(gbc,0,0,AppLoader.fullRowSpan,0,0);
		// North-east anchoring puts this strip at the right end of the spanned row-0 cell, while
		// the left strip sits north-west in the same grid row.
		gbc.anchor=GridBagConstraints.NORTHEAST;
		mainGridBag.setConstraints(rightUtilityPanel,gbc);
		mainContentPanel.add(rightUtilityPanel);
		// The title label spans the full row and is centred. Its fill is set to NONE here, and
		// later placements keep that fill until they set their own.
		setGridConstraints(gbc,0,0,AppLoader.fullRowSpan,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.CENTER;
		mainGridBag.setConstraints(calpdfTitleLabel,gbc);
		mainContentPanel.add(calpdfTitleLabel);
		// The prefix label takes row 1 only when showPrefixLabel is set. It overlaps the logo's
		// row 1 but spans the full width and sits north-west.
		if (AppLoader.showPrefixLabel)
		{
			setGridConstraints(gbc,0,1,AppLoader.fullRowSpan,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			JLabel echaPrefixLabel=new JLabel(echaText,JLabel.LEFT);
			echaPrefixLabel.setFont(AppLoader.formCodeLabelFont);
			echaPrefixLabel.setForeground(AppLoader.captionColorA);
			echaPrefixLabel.setBackground(AppLoader.captionBackgroundA);
			mainGridBag.setConstraints(echaPrefixLabel,gbc);
			mainContentPanel.add(echaPrefixLabel);
		}
		// The form title goes to row 3 with AppLoader.titleLabelPadX as horizontal padding.
		setGridConstraints(gbc,0,3,AppLoader.fullRowSpan,0,0);
		gbc.ipadx=AppLoader.titleLabelPadX;
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		JLabel appTitleLabel=new JLabel(appTitleText,JLabel.CENTER);
		appTitleLabel.setFont(AppLoader.formTitleFont);
		appTitleLabel.setForeground(AppLoader.captionColorB);
		appTitleLabel.setBackground(AppLoader.captionBackgroundB);
		mainGridBag.setConstraints(appTitleLabel,gbc);
		mainContentPanel.add(appTitleLabel);
		// ipadx goes back to 0 because setGridConstraints does not reset it, and the title padding
		// would otherwise widen the next cell.
		gbc.ipadx=0;
		// Row 5 holds the subtitle panel at north-west and, depending on mode, the run/help panel
		// or the info panel at south-east in the same spanned cell.
		setGridConstraints(gbc,0,5,AppLoader.fullRowSpan,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		gbc.ipady=0;
		JPanel titlePanel=new JPanel();
		titlePanel.setBackground(AppLoader.panelColor);
		JLabel subtitleLabel=new JLabel(subtitleText,JLabel.LEFT);
		JLabel subtitleFillerLabel=new JLabel(" ");
		JLabel subtitleSpacerLabel=new JLabel(" ");
		// LabelAligner.alignLabels receives the subtitle and its two one-space labels before they
		// go into the subtitle panel.
		LabelAligner.alignLabels(subtitleLabel,subtitleFillerLabel,subtitleSpacerLabel);
		titlePanel.add(subtitleLabel);
		titlePanel.add(subtitleFillerLabel);
		titlePanel.add(subtitleSpacerLabel);
		mainGridBag.setConstraints(titlePanel,gbc);
		mainContentPanel.add(titlePanel);
		gbc.ipady=0;

        // Paged mode adds the run and help buttons. The other mode may add the info button
        // instead, so at most one of the two panels appears.
        if (AppLoader.pagedMode!=0)
		{
			setGridConstraints(gbc,0,5,AppLoader.fullRowSpan,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.SOUTHEAST;
			JPanel utilityPanel=new JPanel();
			utilityPanel.setLayout(new FlowLayout());
			utilityPanel.setBackground(AppLoader.panelColor);
			runButton.setToolTipText(AppLoader.textUd);
			runButton.setFont(AppLoader.row5ButtonFont);
			runButton.setForeground(AppLoader.textColorR);
			runButton.setBackground(AppLoader.backgroundR);
			runButton.addActionListener(this);
			// The run button has two listeners: this frame, where it falls through every case of
			// the non-navigation branch, and ExitPromptListener.
			runButton.addActionListener(new ExitPromptListener());
			helpButton.setToolTipText(AppLoader.textUf);
			// Help goes only to ReloadListener2 and never reaches actionPerformed.
			helpButton.addActionListener(new ReloadListener2());
			utilityPanel.add(runButton);
			utilityPanel.add(helpButton);
			mainGridBag.setConstraints(utilityPanel,gbc);
			mainContentPanel.add(utilityPanel);
		}
		// The info button appears only in the normal state outside paged mode, and only while
		// pressCount is below pressLimit. Each frame that shows it raises pressCount, so with
		// pressLimit 3 the first three such builds show it and the fourth does not.
		if (AppLoader.stateKind==AppLoader.stateNormal&&AppLoader.pagedMode==0&&AppLoader.pressCount<AppLoader.pressLimit)
		{
			AppLoader.pressCount++;

			setGridConstraints(gbc,0,5,AppLoader.fullRowSpan,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.SOUTHEAST;
			JPanel infoPanel=new JPanel();
			infoButton.setToolTipText(AppLoader.textUg);
			infoButton.addActionListener(new ClearStateListener());
			infoPanel.add(infoButton);
			mainGridBag.setConstraints(infoPanel,gbc);
			mainContentPanel.add(infoPanel);
		}
		setGridConstraints(gbc,0,6,AppLoader.fullRowSpan,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(emptyLabel,gbc);
		// The logo sits in column 0 of row 1, width one cell, with horizontal fill. It is the only
		// widget here placed in grid column 0 alone.
		setGridConstraints(gbc,0,1,1,0,0);
		gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(calpdfLogoLabel,gbc);
		mainContentPanel.add(calpdfLogoLabel);
		// These paddings apply to the header labels and row cells placed below. ipady is zeroed
		// again before any of them is placed, while ipadx stays 5 until it is cleared after the
		// last row.
		gbc.ipadx=5;
		gbc.ipady=3;
		// When sizes[0] is 0 the item combos keep their natural width. Otherwise their prototype
		// is the first sizes[0] characters of AppLoader.blankPadding, so a sizes[0] of 8 sizes
		// each combo for an 8-character value. sizes[0] must not exceed blankPadding's length, or
		// substring throws.
		if (SessionParser.sizes[0]!=0)
		{
			String comboPrototypeA=AppLoader.blankPadding.substring(0,SessionParser.sizes[0]);
			itemCombo0.setPrototypeDisplayValue(comboPrototypeA);
			itemCombo1.setPrototypeDisplayValue(comboPrototypeA);
			itemCombo2.setPrototypeDisplayValue(comboPrototypeA);
			itemCombo3.setPrototypeDisplayValue(comboPrototypeA);
			itemCombo4.setPrototypeDisplayValue(comboPrototypeA);
			itemCombo5.setPrototypeDisplayValue(comboPrototypeA);
			itemCombo6.setPrototypeDisplayValue(comboPrototypeA);
			itemCombo7.setPrototypeDisplayValue(comboPrototypeA);
			itemCombo8.setPrototypeDisplayValue(comboPrototypeA);
			itemCombo9.setPrototypeDisplayValue(comboPrototypeA);
		}
		// Same sizing rule for the value combos, driven by sizes[1]. A 0 leaves them at their
		// natural width.
		if (SessionParser.sizes[1]!=0)
		{
			String comboPrototypeA=AppLoader.blankPadding.substring(0,SessionParser.sizes[1]);
			valueCombo0.setPrototypeDisplayValue(comboPrototypeA);
			valueCombo1.setPrototypeDisplayValue(comboPrototypeA);
			valueCombo2.setPrototypeDisplayValue(comboPrototypeA);
			valueCombo3.setPrototypeDisplayValue(comboPrototypeA);
			valueCombo4.setPrototypeDisplayValue(comboPrototypeA);
			valueCombo5.setPrototypeDisplayValue(comboPrototypeA);
			valueCombo6.setPrototypeDisplayValue(comboPrototypeA);
			valueCombo7.setPrototypeDisplayValue(comboPrototypeA);
			valueCombo8.setPrototypeDisplayValue(comboPrototypeA);
			valueCombo9.setPrototypeDisplayValue(comboPrototypeA);
		}
		// Item combos get colour and font here, but their background is set later by the
		// selectedRow check.
		itemCombo0.setForeground(AppLoader.textColorComboA);
		itemCombo0.setFont(AppLoader.fontQn);
		itemCombo1.setForeground(AppLoader.textColorComboA);
		itemCombo1.setFont(AppLoader.fontQn);
		itemCombo2.setForeground(AppLoader.textColorComboA);
		itemCombo2.setFont(AppLoader.fontQn);
		itemCombo3.setForeground(AppLoader.textColorComboA);
		itemCombo3.setFont(AppLoader.fontQn);
		itemCombo4.setForeground(AppLoader.textColorComboA);
		itemCombo4.setFont(AppLoader.fontQn);
		itemCombo5.setForeground(AppLoader.textColorComboA);
		itemCombo5.setFont(AppLoader.fontQn);
		itemCombo6.setForeground(AppLoader.textColorComboA);
		itemCombo6.setFont(AppLoader.fontQn);
		itemCombo7.setForeground(AppLoader.textColorComboA);
		itemCombo7.setFont(AppLoader.fontQn);
		itemCombo8.setForeground(AppLoader.textColorComboA);
		itemCombo8.setFont(AppLoader.fontQn);
		itemCombo9.setForeground(AppLoader.textColorComboA);
		itemCombo9.setFont(AppLoader.fontQn);
		// Value combos get comboBackground now, because the selectedRow highlight never applies to
		// them.
		valueCombo0.setForeground(AppLoader.textColorComboA);
		valueCombo0.setBackground(AppLoader.comboBackground);
		valueCombo0.setFont(AppLoader.fontQn);
		valueCombo1.setForeground(AppLoader.textColorComboA);
		valueCombo1.setBackground(AppLoader.comboBackground);
		valueCombo1.setFont(AppLoader.fontQn);
		valueCombo2.setForeground(AppLoader.textColorComboA);
		valueCombo2.setBackground(AppLoader.comboBackground);
		valueCombo2.setFont(AppLoader.fontQn);
		valueCombo3.setForeground(AppLoader.textColorComboA);
		valueCombo3.setBackground(AppLoader.comboBackground);
		valueCombo3.setFont(AppLoader.fontQn);
		valueCombo4.setForeground(AppLoader.textColorComboA);
		valueCombo4.setBackground(AppLoader.comboBackground);
		valueCombo4.setFont(AppLoader.fontQn);
		valueCombo5.setForeground(AppLoader.textColorComboA);
		valueCombo5.setBackground(AppLoader.comboBackground);
		valueCombo5.setFont(AppLoader.fontQn);
		valueCombo6.setForeground(AppLoader.textColorComboA);
		valueCombo6.setBackground(AppLoader.comboBackground);
		valueCombo6.setFont(AppLoader.fontQn);
		valueCombo7.setForeground(AppLoader.textColorComboA);
		valueCombo7.setBackground(AppLoader.comboBackground);
		valueCombo7.setFont(AppLoader.fontQn);
		valueCombo8.setForeground(AppLoader.textColorComboA);
		valueCombo8.setBackground(AppLoader.comboBackground);
		valueCombo8.setFont(AppLoader.fontQn);
		valueCombo9.setForeground(AppLoader.textColorComboA);
		valueCombo9.setBackground(AppLoader.comboBackground);
		valueCombo9.setFont(AppLoader.fontQn);
		// Fill the ten visible rows starting at the current page offset
		if (pageIndex<AppLoader.maxInputRows)
		{
			// Each row is filled only while its source index is below AppLoader.maxInputRows. Rows
			// past that bound keep empty fields and their combos' current item. With maxInputRows
			// 25 and pageIndex 20, rows 0 to 4 are filled and rows 5 to 9 stay blank.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex],AppLoader.chargeTable);
			// On a non-editable JComboBox, setSelectedItem leaves the selection unchanged when the
			// text is not one of its items, so an unknown key leaves the combo's current item
			// showing.
			itemCombo0.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex],AppLoader.table072);
			valueCombo0.setSelectedItem(selectedValueA);
			// Field j of the row loads the j-th row array. For example Field1 shows rowValues,
			// Field8 rowRanges and Field11 rowChecks.
			entryRow0Field0.setText(SessionParser.rowNotes[pageIndex]);
			entryRow0Field1.setText(SessionParser.rowValues[pageIndex]);
			entryRow0Field2.setText(SessionParser.rowMinimums[pageIndex]);
			entryRow0Field3.setText(SessionParser.rowMaximums[pageIndex]);
			entryRow0Field4.setText(SessionParser.rowDerived[pageIndex]);
			entryRow0Field5.setText(SessionParser.rowStatuses[pageIndex]);
			entryRow0Field6.setText(SessionParser.rowCodes[pageIndex]);
			entryRow0Field7.setText(SessionParser.rowComments[pageIndex]);
			entryRow0Field8.setText(SessionParser.rowRanges[pageIndex]);
			entryRow0Field9.setText(SessionParser.rowFormats[pageIndex]);
			entryRow0Field10.setText(SessionParser.rowTypes[pageIndex]);
			entryRow0Field11.setText(SessionParser.rowChecks[pageIndex]);
			entryRow0Field12.setText(SessionParser.rowTags[pageIndex]);
			entryRow0Field13.setText(SessionParser.rowAliases[pageIndex]);
			entryRow0Field14.setText(SessionParser.rowExtraA[pageIndex]);
			entryRow0Field15.setText(SessionParser.rowExtraB[pageIndex]);
		}
		if (pageIndex+1<AppLoader.maxInputRows)
		{
			// Row 1 works like row 0 with offset 1. With pageIndex 30 it shows source row 31,
			// provided 31 is below maxInputRows.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex+1],AppLoader.chargeTable);
			itemCombo1.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex+1],AppLoader.table072);
			valueCombo1.setSelectedItem(selectedValueA);
			entryRow1Field0.setText(SessionParser.rowNotes[pageIndex+1]);
			entryRow1Field1.setText(SessionParser.rowValues[pageIndex+1]);
			entryRow1Field2.setText(SessionParser.rowMinimums[pageIndex+1]);
			entryRow1Field3.setText(SessionParser.rowMaximums[pageIndex+1]);
			entryRow1Field4.setText(SessionParser.rowDerived[pageIndex+1]);
			entryRow1Field5.setText(SessionParser.rowStatuses[pageIndex+1]);
			entryRow1Field6.setText(SessionParser.rowCodes[pageIndex+1]);
			entryRow1Field7.setText(SessionParser.rowComments[pageIndex+1]);
			entryRow1Field8.setText(SessionParser.rowRanges[pageIndex+1]);
			entryRow1Field9.setText(SessionParser.rowFormats[pageIndex+1]);
			entryRow1Field10.setText(SessionParser.rowTypes[pageIndex+1]);
			entryRow1Field11.setText(SessionParser.rowChecks[pageIndex+1]);
			entryRow1Field12.setText(SessionParser.rowTags[pageIndex+1]);
			entryRow1Field13.setText(SessionParser.rowAliases[pageIndex+1]);
			entryRow1Field14.setText(SessionParser.rowExtraA[pageIndex+1]);
			entryRow1Field15.setText(SessionParser.rowExtraB[pageIndex+1]);
		}
		if (pageIndex+2<AppLoader.maxInputRows)
		{
			// Row 2 shows source row pageIndex+2 under the same bound check, through itemCombo2,
			// valueCombo2 and entryRow2's fields.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex+2],AppLoader.chargeTable);
			itemCombo2.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex+2],AppLoader.table072);
			valueCombo2.setSelectedItem(selectedValueA);
			entryRow2Field0.setText(SessionParser.rowNotes[pageIndex+2]);
			entryRow2Field1.setText(SessionParser.rowValues[pageIndex+2]);
			entryRow2Field2.setText(SessionParser.rowMinimums[pageIndex+2]);
			entryRow2Field3.setText(SessionParser.rowMaximums[pageIndex+2]);
			entryRow2Field4.setText(SessionParser.rowDerived[pageIndex+2]);
			entryRow2Field5.setText(SessionParser.rowStatuses[pageIndex+2]);
			entryRow2Field6.setText(SessionParser.rowCodes[pageIndex+2]);
			entryRow2Field7.setText(SessionParser.rowComments[pageIndex+2]);
			entryRow2Field8.setText(SessionParser.rowRanges[pageIndex+2]);
			entryRow2Field9.setText(SessionParser.rowFormats[pageIndex+2]);
			entryRow2Field10.setText(SessionParser.rowTypes[pageIndex+2]);
			entryRow2Field11.setText(SessionParser.rowChecks[pageIndex+2]);
			entryRow2Field12.setText(SessionParser.rowTags[pageIndex+2]);
			entryRow2Field13.setText(SessionParser.rowAliases[pageIndex+2]);
			entryRow2Field14.setText(SessionParser.rowExtraA[pageIndex+2]);
			entryRow2Field15.setText(SessionParser.rowExtraB[pageIndex+2]);
		}
		if (pageIndex+3<AppLoader.maxInputRows)
		{
			// Row 3 shows source row pageIndex+3 when that index is below maxInputRows.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex+3],AppLoader.chargeTable);
			itemCombo3.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex+3],AppLoader.table072);
			valueCombo3.setSelectedItem(selectedValueA);
			entryRow3Field0.setText(SessionParser.rowNotes[pageIndex+3]);
			entryRow3Field1.setText(SessionParser.rowValues[pageIndex+3]);
			entryRow3Field2.setText(SessionParser.rowMinimums[pageIndex+3]);
			entryRow3Field3.setText(SessionParser.rowMaximums[pageIndex+3]);
			entryRow3Field4.setText(SessionParser.rowDerived[pageIndex+3]);
			entryRow3Field5.setText(SessionParser.rowStatuses[pageIndex+3]);
			entryRow3Field6.setText(SessionParser.rowCodes[pageIndex+3]);
			entryRow3Field7.setText(SessionParser.rowComments[pageIndex+3]);
			entryRow3Field8.setText(SessionParser.rowRanges[pageIndex+3]);
			entryRow3Field9.setText(SessionParser.rowFormats[pageIndex+3]);
			entryRow3Field10.setText(SessionParser.rowTypes[pageIndex+3]);
			entryRow3Field11.setText(SessionParser.rowChecks[pageIndex+3]);
			entryRow3Field12.setText(SessionParser.rowTags[pageIndex+3]);
			entryRow3Field13.setText(SessionParser.rowAliases[pageIndex+3]);
			entryRow3Field14.setText(SessionParser.rowExtraA[pageIndex+3]);
			entryRow3Field15.setText(SessionParser.rowExtraB[pageIndex+3]);
		}
		if (pageIndex+4<AppLoader.maxInputRows)
		{
			// Row 4 shows source row pageIndex+4 under the same rule.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex+4],AppLoader.chargeTable);
			itemCombo4.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex+4],AppLoader.table072);
			valueCombo4.setSelectedItem(selectedValueA);
			entryRow4Field0.setText(SessionParser.rowNotes[pageIndex+4]);
			entryRow4Field1.setText(SessionParser.rowValues[pageIndex+4]);
			entryRow4Field2.setText(SessionParser.rowMinimums[pageIndex+4]);
			entryRow4Field3.setText(SessionParser.rowMaximums[pageIndex+4]);
			entryRow4Field4.setText(SessionParser.rowDerived[pageIndex+4]);
			entryRow4Field5.setText(SessionParser.rowStatuses[pageIndex+4]);
			entryRow4Field6.setText(SessionParser.rowCodes[pageIndex+4]);
			entryRow4Field7.setText(SessionParser.rowComments[pageIndex+4]);
			entryRow4Field8.setText(SessionParser.rowRanges[pageIndex+4]);
			entryRow4Field9.setText(SessionParser.rowFormats[pageIndex+4]);
			entryRow4Field10.setText(SessionParser.rowTypes[pageIndex+4]);
			entryRow4Field11.setText(SessionParser.rowChecks[pageIndex+4]);
			entryRow4Field12.setText(SessionParser.rowTags[pageIndex+4]);
			entryRow4Field13.setText(SessionParser.rowAliases[pageIndex+4]);
			entryRow4Field14.setText(SessionParser.rowExtraA[pageIndex+4]);
			entryRow4Field15.setText(SessionParser.rowExtraB[pageIndex+4]);
		}
		if (pageIndex+5<AppLoader.maxInputRows)
		{
			// Row 5 shows source row pageIndex+5 under the same rule.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex+5],AppLoader.chargeTable);
			itemCombo5.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex+5],AppLoader.table072);
			valueCombo5.setSelectedItem(selectedValueA);
			entryRow5Field0.setText(SessionParser.rowNotes[pageIndex+5]);
			entryRow5Field1.setText(SessionParser.rowValues[pageIndex+5]);
			entryRow5Field2.setText(SessionParser.rowMinimums[pageIndex+5]);
			entryRow5Field3.setText(SessionParser.rowMaximums[pageIndex+5]);
			entryRow5Field4.setText(SessionParser.rowDerived[pageIndex+5]);
			entryRow5Field5.setText(SessionParser.rowStatuses[pageIndex+5]);
			entryRow5Field6.setText(SessionParser.rowCodes[pageIndex+5]);
			entryRow5Field7.setText(SessionParser.rowComments[pageIndex+5]);
			entryRow5Field8.setText(SessionParser.rowRanges[pageIndex+5]);
			entryRow5Field9.setText(SessionParser.rowFormats[pageIndex+5]);
			entryRow5Field10.setText(SessionParser.rowTypes[pageIndex+5]);
			entryRow5Field11.setText(SessionParser.rowChecks[pageIndex+5]);
			entryRow5Field12.setText(SessionParser.rowTags[pageIndex+5]);
			entryRow5Field13.setText(SessionParser.rowAliases[pageIndex+5]);
			entryRow5Field14.setText(SessionParser.rowExtraA[pageIndex+5]);
			entryRow5Field15.setText(SessionParser.rowExtraB[pageIndex+5]);
		}
		if (pageIndex+6<AppLoader.maxInputRows)
		{
			// Row 6 shows source row pageIndex+6 under the same rule.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex+6],AppLoader.chargeTable);
			itemCombo6.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex+6],AppLoader.table072);
			valueCombo6.setSelectedItem(selectedValueA);
			entryRow6Field0.setText(SessionParser.rowNotes[pageIndex+6]);
			entryRow6Field1.setText(SessionParser.rowValues[pageIndex+6]);
			entryRow6Field2.setText(SessionParser.rowMinimums[pageIndex+6]);
			entryRow6Field3.setText(SessionParser.rowMaximums[pageIndex+6]);
			entryRow6Field4.setText(SessionParser.rowDerived[pageIndex+6]);
			entryRow6Field5.setText(SessionParser.rowStatuses[pageIndex+6]);
			entryRow6Field6.setText(SessionParser.rowCodes[pageIndex+6]);
			entryRow6Field7.setText(SessionParser.rowComments[pageIndex+6]);
			entryRow6Field8.setText(SessionParser.rowRanges[pageIndex+6]);
			entryRow6Field9.setText(SessionParser.rowFormats[pageIndex+6]);
			entryRow6Field10.setText(SessionParser.rowTypes[pageIndex+6]);
			entryRow6Field11.setText(SessionParser.rowChecks[pageIndex+6]);
			entryRow6Field12.setText(SessionParser.rowTags[pageIndex+6]);
			entryRow6Field13.setText(SessionParser.rowAliases[pageIndex+6]);
			entryRow6Field14.setText(SessionParser.rowExtraA[pageIndex+6]);
			entryRow6Field15.setText(SessionParser.rowExtraB[pageIndex+6]);
		}
		if (pageIndex+7<AppLoader.maxInputRows)
		{
			// Row 7 shows source row pageIndex+7 under the same rule.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex+7],AppLoader.chargeTable);
			itemCombo7.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex+7],AppLoader.table072);
			valueCombo7.setSelectedItem(selectedValueA);
			entryRow7Field0.setText(SessionParser.rowNotes[pageIndex+7]);
			entryRow7Field1.setText(SessionParser.rowValues[pageIndex+7]);
			entryRow7Field2.setText(SessionParser.rowMinimums[pageIndex+7]);
			entryRow7Field3.setText(SessionParser.rowMaximums[pageIndex+7]);
			entryRow7Field4.setText(SessionParser.rowDerived[pageIndex+7]);
			entryRow7Field5.setText(SessionParser.rowStatuses[pageIndex+7]);
			entryRow7Field6.setText(SessionParser.rowCodes[pageIndex+7]);
			entryRow7Field7.setText(SessionParser.rowComments[pageIndex+7]);
			entryRow7Field8.setText(SessionParser.rowRanges[pageIndex+7]);
			entryRow7Field9.setText(SessionParser.rowFormats[pageIndex+7]);
			entryRow7Field10.setText(SessionParser.rowTypes[pageIndex+7]);
			entryRow7Field11.setText(SessionParser.rowChecks[pageIndex+7]);
			entryRow7Field12.setText(SessionParser.rowTags[pageIndex+7]);
			entryRow7Field13.setText(SessionParser.rowAliases[pageIndex+7]);
			entryRow7Field14.setText(SessionParser.rowExtraA[pageIndex+7]);
			entryRow7Field15.setText(SessionParser.rowExtraB[pageIndex+7]);
		}
		if (pageIndex+8<AppLoader.maxInputRows)
		{
			// Row 8 shows source row pageIndex+8 under the same rule.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex+8],AppLoader.chargeTable);
			itemCombo8.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex+8],AppLoader.table072);
			valueCombo8.setSelectedItem(selectedValueA);
			entryRow8Field0.setText(SessionParser.rowNotes[pageIndex+8]);
			entryRow8Field1.setText(SessionParser.rowValues[pageIndex+8]);
			entryRow8Field2.setText(SessionParser.rowMinimums[pageIndex+8]);
			entryRow8Field3.setText(SessionParser.rowMaximums[pageIndex+8]);
			entryRow8Field4.setText(SessionParser.rowDerived[pageIndex+8]);
			entryRow8Field5.setText(SessionParser.rowStatuses[pageIndex+8]);
			entryRow8Field6.setText(SessionParser.rowCodes[pageIndex+8]);
			entryRow8Field7.setText(SessionParser.rowComments[pageIndex+8]);
			entryRow8Field8.setText(SessionParser.rowRanges[pageIndex+8]);
			entryRow8Field9.setText(SessionParser.rowFormats[pageIndex+8]);
			entryRow8Field10.setText(SessionParser.rowTypes[pageIndex+8]);
			entryRow8Field11.setText(SessionParser.rowChecks[pageIndex+8]);
			entryRow8Field12.setText(SessionParser.rowTags[pageIndex+8]);
			entryRow8Field13.setText(SessionParser.rowAliases[pageIndex+8]);
			entryRow8Field14.setText(SessionParser.rowExtraA[pageIndex+8]);
			entryRow8Field15.setText(SessionParser.rowExtraB[pageIndex+8]);
		}
		if (pageIndex+9<AppLoader.maxInputRows)
		{
			// Row 9, the last visible row, shows source row pageIndex+9. The same index feeds
			// rowFull just below.
			String selectedItemA=LabelLookup.describeKey(SessionParser.rowHeaders[pageIndex+9],AppLoader.chargeTable);
			itemCombo9.setSelectedItem(selectedItemA);
			String selectedValueA=LabelLookup.describeKey(SessionParser.rowUnits[pageIndex+9],AppLoader.table072);
			valueCombo9.setSelectedItem(selectedValueA);
			entryRow9Field0.setText(SessionParser.rowNotes[pageIndex+9]);
			entryRow9Field1.setText(SessionParser.rowValues[pageIndex+9]);
			entryRow9Field2.setText(SessionParser.rowMinimums[pageIndex+9]);
			entryRow9Field3.setText(SessionParser.rowMaximums[pageIndex+9]);
			entryRow9Field4.setText(SessionParser.rowDerived[pageIndex+9]);
			entryRow9Field5.setText(SessionParser.rowStatuses[pageIndex+9]);
			entryRow9Field6.setText(SessionParser.rowCodes[pageIndex+9]);
			entryRow9Field7.setText(SessionParser.rowComments[pageIndex+9]);
			entryRow9Field8.setText(SessionParser.rowRanges[pageIndex+9]);
			entryRow9Field9.setText(SessionParser.rowFormats[pageIndex+9]);
			entryRow9Field10.setText(SessionParser.rowTypes[pageIndex+9]);
			entryRow9Field11.setText(SessionParser.rowChecks[pageIndex+9]);
			entryRow9Field12.setText(SessionParser.rowTags[pageIndex+9]);
			entryRow9Field13.setText(SessionParser.rowAliases[pageIndex+9]);
			entryRow9Field14.setText(SessionParser.rowExtraA[pageIndex+9]);
			entryRow9Field15.setText(SessionParser.rowExtraB[pageIndex+9]);
		}
		gbc.ipady=0;
		// rowFull is judged from the last visible row's header as loaded, and the refresh handler
		// on this frame reads it later.
		if (BlankOrStarCheck.isBlankOrStarred(SessionParser.rowHeaders[pageIndex+9]))
			rowFull=true; else rowFull=false;
		// Columns whose entry in values is "X" are not shown
		setGridConstraints(gbc,1,8,1,100,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		// The item column header is always laid out, because the item combos themselves are always
		// placed.
		hintLabel1.setFont(AppLoader.fontQg);
		mainGridBag.setConstraints(hintLabel1,gbc);
		hintLabel1.setForeground(AppLoader.hintColor);
		mainContentPanel.add(hintLabel1);
		// Header and data cells share each column's gridx: 1 item, 2 value, 3 to 5 for fields 1, 3
		// and 4, 7 and 8 for fields 8 and 10, and lastColumnIndex-1 for field 11. Hiding a column
		// with "X" therefore empties that grid column in every row at once.
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,8,1,100,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			hintLabel2.setFont(AppLoader.fontQg);
			mainGridBag.setConstraints(hintLabel2,gbc);
			hintLabel2.setForeground(AppLoader.hintColor);
			mainContentPanel.add(hintLabel2);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,8,1,100,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			columnLabel3.setFont(AppLoader.fontQg);
			mainGridBag.setConstraints(columnLabel3,gbc);
			columnLabel3.setForeground(AppLoader.hintColor);
			mainContentPanel.add(columnLabel3);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,8,1,100,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			columnLabel5.setFont(AppLoader.fontQg);
			mainGridBag.setConstraints(columnLabel5,gbc);
			columnLabel5.setForeground(AppLoader.hintColor);
			mainContentPanel.add(columnLabel5);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,8,1,100,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			columnLabel6.setFont(AppLoader.fontQg);
			mainGridBag.setConstraints(columnLabel6,gbc);
			columnLabel6.setForeground(AppLoader.hintColor);
			mainContentPanel.add(columnLabel6);
		}
		// Grid column 6 holds only this spacer, in the header row. It puts a gap between the field
		// 4 and field 8 columns, and no data cell uses that column.
		setGridConstraints(gbc,6,8,1,100,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		JLabel spacerResetLabel=new JLabel("  ",JLabel.LEFT);
		mainGridBag.setConstraints(spacerResetLabel,gbc);
		mainContentPanel.add(spacerResetLabel);
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,8,1,100,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			columnLabel10.setFont(AppLoader.fontQg);
			mainGridBag.setConstraints(columnLabel10,gbc);
			columnLabel10.setForeground(AppLoader.hintColor);
			mainContentPanel.add(columnLabel10);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,8,1,100,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			columnLabel12.setFont(AppLoader.fontQg);
			mainGridBag.setConstraints(columnLabel12,gbc);
			columnLabel12.setForeground(AppLoader.hintColor);
			mainContentPanel.add(columnLabel12);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			// The last column starts at AppLoader.lastColumnIndex-1 and spans two columns with no weight.
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,8,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			columnLabel13.setFont(AppLoader.fontQg);
			mainGridBag.setConstraints(columnLabel13,gbc);
			columnLabel13.setForeground(AppLoader.hintColor);
			mainContentPanel.add(columnLabel13);
		}
		// selectedRow values 1 to 10 map to itemCombo0 to itemCombo9. Any other value, 0 included,
		// gives every item combo the normal background. After a hit at 37 with pageSize 10,
		// selectedRow is 8 and itemCombo7 is highlighted.
		if (selectedRow==1) itemCombo0.setBackground(AppLoader.highlightBackground); else
		itemCombo0.setBackground(AppLoader.comboBackground);
		if (selectedRow==2) itemCombo1.setBackground(AppLoader.highlightBackground); else
		itemCombo1.setBackground(AppLoader.comboBackground);
		if (selectedRow==3) itemCombo2.setBackground(AppLoader.highlightBackground); else
		itemCombo2.setBackground(AppLoader.comboBackground);
		if (selectedRow==4) itemCombo3.setBackground(AppLoader.highlightBackground); else
		itemCombo3.setBackground(AppLoader.comboBackground);
		if (selectedRow==5) itemCombo4.setBackground(AppLoader.highlightBackground); else
		itemCombo4.setBackground(AppLoader.comboBackground);
		if (selectedRow==6) itemCombo5.setBackground(AppLoader.highlightBackground); else
		itemCombo5.setBackground(AppLoader.comboBackground);
		if (selectedRow==7) itemCombo6.setBackground(AppLoader.highlightBackground); else
		itemCombo6.setBackground(AppLoader.comboBackground);
		if (selectedRow==8) itemCombo7.setBackground(AppLoader.highlightBackground); else
		itemCombo7.setBackground(AppLoader.comboBackground);
		if (selectedRow==9) itemCombo8.setBackground(AppLoader.highlightBackground); else
		itemCombo8.setBackground(AppLoader.comboBackground);
		if (selectedRow==10) itemCombo9.setBackground(AppLoader.highlightBackground); else
		itemCombo9.setBackground(AppLoader.comboBackground);
		// Cleared right after use, so the next rebuild shows no highlight unless another
		// successful find sets it again.
		selectedRow=0;
		// Row 0 goes in grid row 20 and rows 1 to 9 in grid rows 22 to 30. GridBagLayout gives a
		// grid row with no widgets no height, so grid row 21 leaves no visible gap.
		setGridConstraints(gbc,1,20,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo0,gbc);
		mainContentPanel.add(itemCombo0);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,20,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo0,gbc);
			mainContentPanel.add(valueCombo0);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,20,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			// Laid-out fields get the cell font and colours. Fields that are never laid out keep
			// default styling but still hold their row's text for write-back.
			entryRow0Field1.setFont(AppLoader.fontQh);
			entryRow0Field1.setForeground(AppLoader.cellTextColor);
			entryRow0Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow0Field1,gbc);
			mainContentPanel.add(entryRow0Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,20,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow0Field3.setFont(AppLoader.fontQh);
			entryRow0Field3.setForeground(AppLoader.cellTextColor);
			entryRow0Field3.setForeground(AppLoader.cellTextColor);
			entryRow0Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow0Field3,gbc);
			mainContentPanel.add(entryRow0Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,20,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow0Field4.setFont(AppLoader.fontQh);
			entryRow0Field4.setForeground(AppLoader.cellTextColor);
			entryRow0Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow0Field4,gbc);
			mainContentPanel.add(entryRow0Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,20,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow0Field8.setFont(AppLoader.fontQh);
			entryRow0Field8.setForeground(AppLoader.cellTextColor);
			entryRow0Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow0Field8,gbc);
			mainContentPanel.add(entryRow0Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,20,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow0Field10.setFont(AppLoader.fontQh);
			entryRow0Field10.setForeground(AppLoader.cellTextColor);
			entryRow0Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow0Field10,gbc);
			mainContentPanel.add(entryRow0Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,20,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow0Field11.setFont(AppLoader.fontQh);
			entryRow0Field11.setForeground(AppLoader.cellTextColor);
			entryRow0Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow0Field11,gbc);
			mainContentPanel.add(entryRow0Field11);
		}
		// Row 1 widgets go in grid row 22, with the same column rules as row 0.
		setGridConstraints(gbc,1,22,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo1,gbc);
		mainContentPanel.add(itemCombo1);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,22,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo1,gbc);
			mainContentPanel.add(valueCombo1);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,22,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow1Field1.setFont(AppLoader.fontQh);
			entryRow1Field1.setForeground(AppLoader.cellTextColor);
			entryRow1Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow1Field1,gbc);
			mainContentPanel.add(entryRow1Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,22,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow1Field3.setFont(AppLoader.fontQh);
			entryRow1Field3.setForeground(AppLoader.cellTextColor);
			entryRow1Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow1Field3,gbc);
			mainContentPanel.add(entryRow1Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,22,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow1Field4.setFont(AppLoader.fontQh);
			entryRow1Field4.setForeground(AppLoader.cellTextColor);
			entryRow1Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow1Field4,gbc);
			mainContentPanel.add(entryRow1Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,22,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow1Field8.setFont(AppLoader.fontQh);
			entryRow1Field8.setForeground(AppLoader.cellTextColor);
			entryRow1Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow1Field8,gbc);
			mainContentPanel.add(entryRow1Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,22,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow1Field10.setFont(AppLoader.fontQh);
			entryRow1Field10.setForeground(AppLoader.cellTextColor);
			entryRow1Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow1Field10,gbc);
			mainContentPanel.add(entryRow1Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,22,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow1Field11.setFont(AppLoader.fontQh);
			entryRow1Field11.setForeground(AppLoader.cellTextColor);
			entryRow1Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow1Field11,gbc);
			mainContentPanel.add(entryRow1Field11);
		}
		// Row 2 widgets go in grid row 23.
		setGridConstraints(gbc,1,23,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo2,gbc);
		mainContentPanel.add(itemCombo2);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,23,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo2,gbc);
			mainContentPanel.add(valueCombo2);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,23,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow2Field1.setFont(AppLoader.fontQh);
			entryRow2Field1.setForeground(AppLoader.cellTextColor);
			entryRow2Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow2Field1,gbc);
			mainContentPanel.add(entryRow2Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,23,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow2Field3.setFont(AppLoader.fontQh);
			entryRow2Field3.setForeground(AppLoader.cellTextColor);
			entryRow2Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow2Field3,gbc);
			mainContentPanel.add(entryRow2Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,23,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow2Field4.setFont(AppLoader.fontQh);
			entryRow2Field4.setForeground(AppLoader.cellTextColor);
			entryRow2Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow2Field4,gbc);
			mainContentPanel.add(entryRow2Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,23,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow2Field8.setFont(AppLoader.fontQh);
			entryRow2Field8.setForeground(AppLoader.cellTextColor);
			entryRow2Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow2Field8,gbc);
			mainContentPanel.add(entryRow2Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,23,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow2Field10.setFont(AppLoader.fontQh);
			entryRow2Field10.setForeground(AppLoader.cellTextColor);
			entryRow2Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow2Field10,gbc);
			mainContentPanel.add(entryRow2Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,23,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow2Field11.setFont(AppLoader.fontQh);
			entryRow2Field11.setForeground(AppLoader.cellTextColor);
			entryRow2Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow2Field11,gbc);
			mainContentPanel.add(entryRow2Field11);
		}
		// Row 3 widgets go in grid row 24.
		setGridConstraints(gbc,1,24,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo3,gbc);
		mainContentPanel.add(itemCombo3);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,24,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo3,gbc);
			mainContentPanel.add(valueCombo3);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,24,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow3Field1.setFont(AppLoader.fontQh);
			entryRow3Field1.setForeground(AppLoader.cellTextColor);
			entryRow3Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow3Field1,gbc);
			mainContentPanel.add(entryRow3Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,24,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow3Field3.setFont(AppLoader.fontQh);
			entryRow3Field3.setForeground(AppLoader.cellTextColor);
			entryRow3Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow3Field3,gbc);
			mainContentPanel.add(entryRow3Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,24,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow3Field4.setFont(AppLoader.fontQh);
			entryRow3Field4.setForeground(AppLoader.cellTextColor);
			entryRow3Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow3Field4,gbc);
			mainContentPanel.add(entryRow3Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,24,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow3Field8.setFont(AppLoader.fontQh);
			entryRow3Field8.setForeground(AppLoader.cellTextColor);
			entryRow3Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow3Field8,gbc);
			mainContentPanel.add(entryRow3Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,24,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow3Field10.setFont(AppLoader.fontQh);
			entryRow3Field10.setForeground(AppLoader.cellTextColor);
			entryRow3Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow3Field10,gbc);
			mainContentPanel.add(entryRow3Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,24,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow3Field11.setFont(AppLoader.fontQh);
			entryRow3Field11.setForeground(AppLoader.cellTextColor);
			entryRow3Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow3Field11,gbc);
			mainContentPanel.add(entryRow3Field11);
		}
		// Row 4 widgets go in grid row 25.
		setGridConstraints(gbc,1,25,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo4,gbc);
		mainContentPanel.add(itemCombo4);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,25,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo4,gbc);
			mainContentPanel.add(valueCombo4);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,25,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow4Field1.setFont(AppLoader.fontQh);
			entryRow4Field1.setForeground(AppLoader.cellTextColor);
			entryRow4Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow4Field1,gbc);
			mainContentPanel.add(entryRow4Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,25,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow4Field3.setFont(AppLoader.fontQh);
			entryRow4Field3.setForeground(AppLoader.cellTextColor);
			entryRow4Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow4Field3,gbc);
			mainContentPanel.add(entryRow4Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,25,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow4Field4.setFont(AppLoader.fontQh);
			entryRow4Field4.setForeground(AppLoader.cellTextColor);
			entryRow4Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow4Field4,gbc);
			mainContentPanel.add(entryRow4Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,25,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow4Field8.setFont(AppLoader.fontQh);
			entryRow4Field8.setForeground(AppLoader.cellTextColor);
			entryRow4Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow4Field8,gbc);
			mainContentPanel.add(entryRow4Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,25,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow4Field10.setFont(AppLoader.fontQh);
			entryRow4Field10.setForeground(AppLoader.cellTextColor);
			entryRow4Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow4Field10,gbc);
			mainContentPanel.add(entryRow4Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,25,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow4Field11.setFont(AppLoader.fontQh);
			entryRow4Field11.setForeground(AppLoader.cellTextColor);
			entryRow4Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow4Field11,gbc);
			mainContentPanel.add(entryRow4Field11);
		}
		// Row 5 widgets go in grid row 26.
		setGridConstraints(gbc,1,26,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo5,gbc);
		mainContentPanel.add(itemCombo5);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,26,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo5,gbc);
			mainContentPanel.add(valueCombo5);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,26,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow5Field1.setFont(AppLoader.fontQh);
			entryRow5Field1.setForeground(AppLoader.cellTextColor);
			entryRow5Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow5Field1,gbc);
			mainContentPanel.add(entryRow5Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,26,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow5Field3.setFont(AppLoader.fontQh);
			entryRow5Field3.setForeground(AppLoader.cellTextColor);
			entryRow5Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow5Field3,gbc);
			mainContentPanel.add(entryRow5Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,26,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow5Field4.setFont(AppLoader.fontQh);
			entryRow5Field4.setForeground(AppLoader.cellTextColor);
			entryRow5Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow5Field4,gbc);
			mainContentPanel.add(entryRow5Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,26,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow5Field8.setFont(AppLoader.fontQh);
			entryRow5Field8.setForeground(AppLoader.cellTextColor);
			entryRow5Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow5Field8,gbc);
			mainContentPanel.add(entryRow5Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,26,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow5Field10.setFont(AppLoader.fontQh);
			entryRow5Field10.setForeground(AppLoader.cellTextColor);
			entryRow5Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow5Field10,gbc);
			mainContentPanel.add(entryRow5Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,26,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow5Field11.setFont(AppLoader.fontQh);
			entryRow5Field11.setForeground(AppLoader.cellTextColor);
			entryRow5Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow5Field11,gbc);
			mainContentPanel.add(entryRow5Field11);
		}
		// Row 6 widgets go in grid row 27.
		setGridConstraints(gbc,1,27,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo6,gbc);
		mainContentPanel.add(itemCombo6);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,27,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo6,gbc);
			mainContentPanel.add(valueCombo6);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,27,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow6Field1.setFont(AppLoader.fontQh);
			entryRow6Field1.setForeground(AppLoader.cellTextColor);
			entryRow6Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow6Field1,gbc);
			mainContentPanel.add(entryRow6Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,27,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow6Field3.setFont(AppLoader.fontQh);
			entryRow6Field3.setForeground(AppLoader.cellTextColor);
			entryRow6Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow6Field3,gbc);
			mainContentPanel.add(entryRow6Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,27,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow6Field4.setFont(AppLoader.fontQh);
			entryRow6Field4.setForeground(AppLoader.cellTextColor);
			entryRow6Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow6Field4,gbc);
			mainContentPanel.add(entryRow6Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,27,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow6Field8.setFont(AppLoader.fontQh);
			entryRow6Field8.setForeground(AppLoader.cellTextColor);
			entryRow6Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow6Field8,gbc);
			mainContentPanel.add(entryRow6Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,27,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow6Field10.setFont(AppLoader.fontQh);
			entryRow6Field10.setForeground(AppLoader.cellTextColor);
			entryRow6Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow6Field10,gbc);
			mainContentPanel.add(entryRow6Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,27,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow6Field11.setFont(AppLoader.fontQh);
			entryRow6Field11.setForeground(AppLoader.cellTextColor);
			entryRow6Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow6Field11,gbc);
			mainContentPanel.add(entryRow6Field11);
		}
		// Row 7 widgets go in grid row 28.
		setGridConstraints(gbc,1,28,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo7,gbc);
		mainContentPanel.add(itemCombo7);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,28,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo7,gbc);
			mainContentPanel.add(valueCombo7);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,28,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow7Field1.setFont(AppLoader.fontQh);
			entryRow7Field1.setForeground(AppLoader.cellTextColor);
			entryRow7Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow7Field1,gbc);
			mainContentPanel.add(entryRow7Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,28,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow7Field3.setFont(AppLoader.fontQh);
			entryRow7Field3.setForeground(AppLoader.cellTextColor);
			entryRow7Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow7Field3,gbc);
			mainContentPanel.add(entryRow7Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,28,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow7Field4.setFont(AppLoader.fontQh);
			entryRow7Field4.setForeground(AppLoader.cellTextColor);
			entryRow7Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow7Field4,gbc);
			mainContentPanel.add(entryRow7Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,28,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow7Field8.setFont(AppLoader.fontQh);
			entryRow7Field8.setForeground(AppLoader.cellTextColor);
			entryRow7Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow7Field8,gbc);
			mainContentPanel.add(entryRow7Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,28,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow7Field10.setFont(AppLoader.fontQh);
			entryRow7Field10.setForeground(AppLoader.cellTextColor);
			entryRow7Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow7Field10,gbc);
			mainContentPanel.add(entryRow7Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,28,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow7Field11.setFont(AppLoader.fontQh);
			entryRow7Field11.setForeground(AppLoader.cellTextColor);
			entryRow7Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow7Field11,gbc);
			mainContentPanel.add(entryRow7Field11);
		}
		// Row 8 widgets go in grid row 29.
		setGridConstraints(gbc,1,29,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo8,gbc);
		mainContentPanel.add(itemCombo8);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,29,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo8,gbc);
			mainContentPanel.add(valueCombo8);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,29,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow8Field1.setFont(AppLoader.fontQh);
			entryRow8Field1.setForeground(AppLoader.cellTextColor);
			entryRow8Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow8Field1,gbc);
			mainContentPanel.add(entryRow8Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,29,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow8Field3.setFont(AppLoader.fontQh);
			entryRow8Field3.setForeground(AppLoader.cellTextColor);
			entryRow8Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow8Field3,gbc);
			mainContentPanel.add(entryRow8Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,29,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow8Field4.setFont(AppLoader.fontQh);
			entryRow8Field4.setForeground(AppLoader.cellTextColor);
			entryRow8Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow8Field4,gbc);
			mainContentPanel.add(entryRow8Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,29,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow8Field8.setFont(AppLoader.fontQh);
			entryRow8Field8.setForeground(AppLoader.cellTextColor);
			entryRow8Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow8Field8,gbc);
			mainContentPanel.add(entryRow8Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,29,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow8Field10.setFont(AppLoader.fontQh);
			entryRow8Field10.setForeground(AppLoader.cellTextColor);
			entryRow8Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow8Field10,gbc);
			mainContentPanel.add(entryRow8Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,29,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow8Field11.setFont(AppLoader.fontQh);
			entryRow8Field11.setForeground(AppLoader.cellTextColor);
			entryRow8Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow8Field11,gbc);
			mainContentPanel.add(entryRow8Field11);
		}
		// Row 9 widgets go in grid row 30, the last data row before the filler at row 80 and the
		// panels at rows 90 and 92.
		setGridConstraints(gbc,1,30,1,5,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(itemCombo9,gbc);
		mainContentPanel.add(itemCombo9);
		if (!SessionParser.values[1].equals("X"))
		{
			setGridConstraints(gbc,2,30,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(valueCombo9,gbc);
			mainContentPanel.add(valueCombo9);
		}
		if (!SessionParser.values[3].equals("X"))
		{
			setGridConstraints(gbc,3,30,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow9Field1.setFont(AppLoader.fontQh);
			entryRow9Field1.setForeground(AppLoader.cellTextColor);
			entryRow9Field1.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow9Field1,gbc);
			mainContentPanel.add(entryRow9Field1);
		}
		if (!SessionParser.values[5].equals("X"))
		{
			setGridConstraints(gbc,4,30,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow9Field3.setFont(AppLoader.fontQh);
			entryRow9Field3.setForeground(AppLoader.cellTextColor);
			entryRow9Field3.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow9Field3,gbc);
			mainContentPanel.add(entryRow9Field3);
		}
		if (!SessionParser.values[6].equals("X"))
		{
			setGridConstraints(gbc,5,30,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow9Field4.setFont(AppLoader.fontQh);
			entryRow9Field4.setForeground(AppLoader.cellTextColor);
			entryRow9Field4.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow9Field4,gbc);
			mainContentPanel.add(entryRow9Field4);
		}
		if (!SessionParser.values[10].equals("X"))
		{
			setGridConstraints(gbc,7,30,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow9Field8.setFont(AppLoader.fontQh);
			entryRow9Field8.setForeground(AppLoader.cellTextColor);
			entryRow9Field8.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow9Field8,gbc);
			mainContentPanel.add(entryRow9Field8);
		}
		if (!SessionParser.values[12].equals("X"))
		{
			setGridConstraints(gbc,8,30,1,5,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow9Field10.setFont(AppLoader.fontQh);
			entryRow9Field10.setForeground(AppLoader.cellTextColor);
			entryRow9Field10.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow9Field10,gbc);
			mainContentPanel.add(entryRow9Field10);
		}
		if (!SessionParser.values[13].equals("X"))
		{
			setGridConstraints(gbc,AppLoader.lastColumnIndex-1,30,2,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			entryRow9Field11.setFont(AppLoader.fontQh);
			entryRow9Field11.setForeground(AppLoader.cellTextColor);
			entryRow9Field11.setBackground(AppLoader.cellBackgroundColor);
			mainGridBag.setConstraints(entryRow9Field11,gbc);
			mainContentPanel.add(entryRow9Field11);
		}
		// The ipadx of 5 used for the rows is cleared here, so the filler and the later panels get
		// no extra width.
		gbc.ipadx=0;
		// With showInfoLabel set, a filler at grid row 80 takes weighty 99, the only non-zero
		// vertical weight in this layout. Spare height then collects below the rows instead of
		// being spread between them.
		if (AppLoader.showInfoLabel)
		{
			setGridConstraints(gbc,0,80,AppLoader.fullRowSpan,0,99);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHWEST;
			mainGridBag.setConstraints(starRightLabel,gbc);
			mainContentPanel.add(starRightLabel);
		}
		// highlightCurrent runs after every row is filled and placed, so its styling is the last
		// change made to the chosen widget.
		highlightCurrent();
		// Navigation strip with its own GridBagLayout. From left it holds the search box,
		// find-next, a spacer, next, refresh and, optionally, home over end.
		JPanel navigationPanel=new JPanel();
		navigationPanel.setBackground(AppLoader.panelColor);
		GridBagLayout navigationLayout=new GridBagLayout();
		navigationPanel.setLayout(navigationLayout);
		// These five buttons are registered on every build, even when home and end are not laid
		// out.
		findNextButton.addActionListener(this);
		refreshButton.addActionListener(this);
		nextButton.addActionListener(this);
		homeButton.addActionListener(this);
		endButton.addActionListener(this);
		setGridConstraints(gbc,1,0,1,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHEAST;
		navigationLayout.setConstraints(searchInputField,gbc);
		navigationPanel.add(searchInputField);
		setGridConstraints(gbc,2,0,1,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHEAST;
		navigationLayout.setConstraints(findNextButton,gbc);
		navigationPanel.add(findNextButton);
		JLabel middleSpacerLabel=new JLabel("   ");
		setGridConstraints(gbc,3,0,1,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHEAST;
		navigationLayout.setConstraints(middleSpacerLabel,gbc);
		navigationPanel.add(middleSpacerLabel);
		setGridConstraints(gbc,4,0,1,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHEAST;
		navigationLayout.setConstraints(nextButton,gbc);
		navigationPanel.add(nextButton);
		setGridConstraints(gbc,5,0,1,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHEAST;
		navigationLayout.setConstraints(refreshButton,gbc);
		navigationPanel.add(refreshButton);
		// Home and end share navigation cell (6,0), one anchored north-east and the other
		// south-east, so they stack in a single column.
		if (AppLoader.showPagingButtons)
		{
			setGridConstraints(gbc,6,0,1,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.NORTHEAST;
			navigationLayout.setConstraints(homeButton,gbc);
			navigationPanel.add(homeButton);
			setGridConstraints(gbc,6,0,1,0,0);
			gbc.fill=GridBagConstraints.NONE;
			gbc.anchor=GridBagConstraints.SOUTHEAST;
			navigationLayout.setConstraints(endButton,gbc);
			navigationPanel.add(endButton);
		}
		// The navigation and bottom panels share grid row 90 across the full width, the navigation
		// panel at the right and the access-button panel at the left.
		setGridConstraints(gbc,0,90,AppLoader.fullRowSpan,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHEAST;
		mainGridBag.setConstraints(navigationPanel,gbc);
		mainContentPanel.add(navigationPanel);

		JPanel bottomPanel=new JPanel();
		bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		bottomPanel.setBackground(AppLoader.panelColor);
		// Reset and find appear only in update mode with neither access flag set. That is the same
		// case in which the fields are editable, so write-back only ever starts from an editable
		// page.
		if (AppLoader.restrictedMode&&!AppLoader.accessFlagA&&!AppLoader.accessFlagB)
		{
			// Tooltips for the lock and archive buttons are set here, but those buttons are laid
			// out only in the accessFlagA panel below.
			lockAllButton.setToolTipText(AppLoader.textUu);
			lockButton.setToolTipText(AppLoader.textUt);
			archiveButton.setToolTipText(AppLoader.textUs);
			resetButton.addActionListener(this);
			bottomPanel.add(resetButton);
			findButton.addActionListener(this);
			bottomPanel.add(findButton);
		}
		// accessFlagC and accessFlagD record which access panels this build shows. The navigation
		// branch of actionPerformed copies them back into accessFlagA and accessFlagB, so a page
		// change restores those flags to what this frame displayed.
		AppLoader.accessFlagC=false;
		AppLoader.accessFlagD=false;
		// The lock panel shows the name ErrorNameLookup finds for AppLoader.errorCodeA, followed
		// by lock-all, lock and archive.
		if (AppLoader.accessFlagA) {
			JLabel lockErrorLabel=new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCodeA),JLabel.LEFT);
			lockErrorLabel.setFont(AppLoader.fontQi);
			lockErrorLabel.setForeground(AppLoader.linkColorA);
			bottomPanel.add(lockErrorLabel);
			lockAllButton.addActionListener(this);
			bottomPanel.add(lockAllButton);
			lockButton.addActionListener(this);
			bottomPanel.add(lockButton);
			archiveButton.addActionListener(this);
			bottomPanel.add(archiveButton);
			AppLoader.accessFlagC=true;
		}
		// The unlock panel shows the name for AppLoader.errorCodeB, followed by unlock-all, unlock
		// and archive. It can appear together with the lock panel.
		if (AppLoader.accessFlagB) {
			unlockAllButton.setToolTipText(AppLoader.textUw);
			unlockButton.setToolTipText(AppLoader.textUv);
			archiveButton.setToolTipText(AppLoader.textUs);
			JLabel unlockErrorLabel=new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCodeB),JLabel.LEFT);
			unlockErrorLabel.setFont(AppLoader.fontQi);
			unlockErrorLabel.setForeground(AppLoader.linkColorB);
			bottomPanel.add(unlockErrorLabel);
			unlockAllButton.addActionListener(this);
			bottomPanel.add(unlockAllButton);
			unlockButton.addActionListener(this);
			bottomPanel.add(unlockButton);
			// When both panels are shown the archive button is already registered above, so it is
			// registered only once and one press runs the archive transaction once. Adding the
			// same component again moves it to the end of the panel rather than duplicating it.
			if (!AppLoader.accessFlagA) archiveButton.addActionListener(this);
			bottomPanel.add(archiveButton);
			AppLoader.accessFlagD=true;
		}
		JLabel bottomSpacerLabel=new JLabel(" ",JLabel.LEFT);
		bottomPanel.add(bottomSpacerLabel);
		setGridConstraints(gbc,0,90,AppLoader.fullRowSpan,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		mainGridBag.setConstraints(bottomPanel,gbc);
		mainContentPanel.add(bottomPanel);
		gbc.ipady=0;
		JPanel footerPanel=new JPanel();
		footerPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		footerPanel.setBackground(AppLoader.panelColor);

		// ToolbarBuilder fills the toolbar, which sits in the footer panel at the south-west of
		// grid row 92. The footer label is anchored north-east in the same cell.
		JToolBar mainToolBar=new JToolBar();
		ToolbarBuilder.buildMainToolbar(mainToolBar);
		footerPanel.add(mainToolBar);
		
		setGridConstraints(gbc,0,92,AppLoader.fullRowSpan,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.NORTHEAST;
		mainGridBag.setConstraints(footerLabel,gbc);
		mainContentPanel.add(footerLabel);
		setGridConstraints(gbc,0,92,AppLoader.fullRowSpan,0,0);
		gbc.fill=GridBagConstraints.NONE;
		gbc.anchor=GridBagConstraints.SOUTHWEST;
		mainGridBag.setConstraints(footerPanel,gbc);
		mainContentPanel.add(footerPanel);

		// From here on, combo selection changes count as edits
		loadState=99;
		// Loading the rows fired the document listeners. Clearing changedFlag as the last data
		// step means a new page starts unedited, and only later typing or selection marks it.
		AppLoader.changedFlag=0;
		// The scroll pane shows bars only when the form is larger than the frame. The one-cell
		// GridLayout below makes the scroll pane fill the content pane.
		JScrollPane contentScrollPane=new JScrollPane(mainContentPanel);
		contentScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		contentScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel rootPanel=new JPanel();
		rootPanel.setLayout(new GridLayout(1,1,0,0));
		rootPanel.add(contentScrollPane);
		setContentPane(rootPanel);
    	// GeometryListener2 receives this frame and listens for its component events.
    	addComponentListener(new GeometryListener2(this));

	}

	/**
	 * Styles one widget through FieldStyler.applyStyle. AppLoader.columnType picks the column (0
	 * item combo, 1 value combo, 2 to 17 text Field columnType-2) and AppLoader.columnIndex picks
	 * the row (1 to 10, one-based). It does nothing outside paged mode, and values outside those
	 * ranges match no case. For example columnType 5 with columnIndex 3 styles entryRow2Field3.
	 */
	private void highlightCurrent()
	{
		if (AppLoader.pagedMode==0) return;
		// Called only in paged mode, before the switch reads columnType and columnIndex.
		RemainderCalculator.updateRemainder();
		switch (AppLoader.columnType)
		{
			// columnType 0 picks the item combo of row columnIndex-1.
			case 0:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(itemCombo0);
				break;
				case 2:
				FieldStyler.applyStyle(itemCombo1);
				break;
				case 3:
				FieldStyler.applyStyle(itemCombo2);
				break;
				case 4:
				FieldStyler.applyStyle(itemCombo3);
				break;
				case 5:
				FieldStyler.applyStyle(itemCombo4);
				break;
				case 6:
				FieldStyler.applyStyle(itemCombo5);
				break;
				case 7:
				FieldStyler.applyStyle(itemCombo6);
				break;
				case 8:
				FieldStyler.applyStyle(itemCombo7);
				break;
				case 9:
				FieldStyler.applyStyle(itemCombo8);
				break;
				// Case 10 needs no break because it is the last label of the inner switch. The
				// outer break follows straight after.
				case 10:
				FieldStyler.applyStyle(itemCombo9);
			}
			break;
			// columnType 1 picks a value combo. That combo is on screen only when values[1] is not
			// "X".
			case 1:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(valueCombo0);
				break;
				case 2:
				FieldStyler.applyStyle(valueCombo1);
				break;
				case 3:
				FieldStyler.applyStyle(valueCombo2);
				break;
				case 4:
				FieldStyler.applyStyle(valueCombo3);
				break;
				case 5:
				FieldStyler.applyStyle(valueCombo4);
				break;
				case 6:
				FieldStyler.applyStyle(valueCombo5);
				break;
				case 7:
				FieldStyler.applyStyle(valueCombo6);
				break;
				case 8:
				FieldStyler.applyStyle(valueCombo7);
				break;
				case 9:
				FieldStyler.applyStyle(valueCombo8);
				break;
				case 10:
				FieldStyler.applyStyle(valueCombo9);
			}
			break;
			// columnType 2 to 17 equals the SessionParser index k of the column, so type 2 picks
			// Field0, which is sized by sizes[2]. Field0 is not among the laid-out columns.
			case 2:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field0);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field0);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field0);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field0);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field0);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field0);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field0);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field0);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field0);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field0);
			}
			break;
			// columnType 3 picks Field1, the column headed by columnLabel3 and shown when
			// values[3] is not "X".
			case 3:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field1);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field1);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field1);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field1);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field1);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field1);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field1);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field1);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field1);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field1);
			}
			break;
			// columnType 4 picks Field2.
			case 4:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field2);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field2);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field2);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field2);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field2);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field2);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field2);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field2);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field2);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field2);
			}
			break;
			// columnType 5 picks Field3, shown under columnLabel5.
			case 5:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field3);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field3);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field3);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field3);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field3);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field3);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field3);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field3);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field3);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field3);
			}
			break;
			// columnType 6 picks Field4, shown under columnLabel6.
			case 6:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field4);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field4);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field4);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field4);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field4);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field4);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field4);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field4);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field4);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field4);
			}
			break;
			// columnType 7 picks Field5.
			case 7:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field5);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field5);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field5);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field5);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field5);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field5);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field5);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field5);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field5);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field5);
			}
			break;
			// columnType 8 picks Field6.
			case 8:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field6);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field6);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field6);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field6);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field6);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field6);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field6);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field6);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field6);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field6);
			}
			break;
			// columnType 9 picks Field7.
			case 9:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field7);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field7);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field7);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field7);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field7);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field7);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field7);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field7);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field7);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field7);
			}
			break;
			// columnType 10 picks Field8, shown under columnLabel10.
			case 10:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field8);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field8);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field8);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field8);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field8);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field8);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field8);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field8);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field8);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field8);
			}
			break;
			// columnType 11 picks Field9.
			case 11:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field9);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field9);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field9);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field9);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field9);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field9);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field9);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field9);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field9);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field9);
			}
			break;
			// columnType 12 picks Field10, shown under columnLabel12.
			case 12:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field10);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field10);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field10);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field10);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field10);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field10);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field10);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field10);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field10);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field10);
			}
			break;
			// columnType 13 picks Field11, the two-column-wide last column under columnLabel13.
			case 13:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field11);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field11);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field11);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field11);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field11);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field11);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field11);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field11);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field11);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field11);
			}
			break;
			// columnType 14 picks Field12.
			case 14:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field12);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field12);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field12);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field12);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field12);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field12);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field12);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field12);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field12);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field12);
			}
			break;
			// columnType 15 picks Field13.
			case 15:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field13);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field13);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field13);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field13);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field13);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field13);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field13);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field13);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field13);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field13);
			}
			break;
			// columnType 16 picks Field14.
			case 16:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field14);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field14);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field14);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field14);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field14);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field14);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field14);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field14);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field14);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field14);
			}
			break;
			// columnType 17 picks Field15, the last row array. Any larger columnType matches no
			// case.
			case 17:
			switch (AppLoader.columnIndex)
			{
				case 1:
				FieldStyler.applyStyle(entryRow0Field15);
				break;
				case 2:
				FieldStyler.applyStyle(entryRow1Field15);
				break;
				case 3:
				FieldStyler.applyStyle(entryRow2Field15);
				break;
				case 4:
				FieldStyler.applyStyle(entryRow3Field15);
				break;
				case 5:
				FieldStyler.applyStyle(entryRow4Field15);
				break;
				case 6:
				FieldStyler.applyStyle(entryRow5Field15);
				break;
				case 7:
				FieldStyler.applyStyle(entryRow6Field15);
				break;
				case 8:
				FieldStyler.applyStyle(entryRow7Field15);
				break;
				case 9:
				FieldStyler.applyStyle(entryRow8Field15);
				break;
				case 10:
				FieldStyler.applyStyle(entryRow9Field15);
			}
			break;
		}
	}

	/**
	 * All three DocumentListener callbacks set changedFlag to 1 unconditionally, unlike
	 * itemStateChanged. Any text change, including setText while the constructor loads rows, marks
	 * the screen edited until something clears the flag.
	 */
	@Override
	public final void insertUpdate(DocumentEvent documentEvent)
	{
		AppLoader.changedFlag=1;
	}

	/**
	 * Deletions count as edits the same way insertions do.
	 */
	@Override
	public final void removeUpdate(DocumentEvent documentEvent)
	{
		AppLoader.changedFlag=1;
	}

	/**
	 * Attribute changes also set the flag, though plain text fields rarely report them.
	 */
	@Override
	public final void changedUpdate(DocumentEvent documentEvent)
	{
		AppLoader.changedFlag=1;
	}
	
	/**
	 * One selection change fires a deselect and a select event. Both set the same flag, so the
	 * number of events does not matter, and before loadState reaches 99 both are ignored.
	 */
	@Override
	public final void itemStateChanged(ItemEvent itemEvent)
	{
		if (loadState==99) AppLoader.changedFlag=1;
	}

	/**
	 * Handles every button registered with this frame. A shared first part stores the path and
	 * search fields into AppLoader. Refresh, next, home, end and find-next then adjust pageStart
	 * and the search state and build a replacement frame. Every other source takes the first
	 * branch, where reset and find copy the page into SessionParser and submit, and save, apply,
	 * lock, unlock and archive each set flags and call a transaction.
	 */
	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		Object eventSource=actionEvent.getSource();
		// These are read once before any branch, so every transaction call below receives the same
		// client code, transaction code, session mode, search value and the fixed access mode "x".
		String clientCode=AppLoader.clientCode;
		String sessionKeyA=AppLoader.transactionCode;
		String sessionMode=pathField.getText();
		if (sessionMode.length()>4&&!sessionMode.substring(0,1).equals(AppLoader.textKm)) sessionMode=sessionMode.substring(0,0);
		// The session mode is validated and stored before branching, so even a navigation press
		// carries the field's value into the next frame.
		CodeValidator.validate(sessionMode);
		AppLoader.sessionMode=sessionMode;
		String searchValue=searchField.getText();
		AppLoader.searchValue=searchValue;
		String accessMode="x";
		// errorText is reset for each action. The next frame's title row shows whatever it holds
		// once this handler's calls have finished.
		AppLoader.errorText=" ";
		// Leaving a changed page by any navigation button first advances the progress state to
		// normal, updates the status and clears changedFlag. The five blocks are identical, and
		// only the one matching the pressed button runs.
		if (eventSource==refreshButton&&AppLoader.changedFlag==1) {
			ProgressAdvancer.advanceTo(AppLoader.stateNormal);
			StatusUpdater.updateStatus();
			AppLoader.changedFlag=0;
		}
		if (eventSource==nextButton&&AppLoader.changedFlag==1) {
			ProgressAdvancer.advanceTo(AppLoader.stateNormal);
			StatusUpdater.updateStatus();
			AppLoader.changedFlag=0;
		}
		if (eventSource==homeButton&&AppLoader.changedFlag==1) {
			ProgressAdvancer.advanceTo(AppLoader.stateNormal);
			StatusUpdater.updateStatus();
			AppLoader.changedFlag=0;
		}
		if (eventSource==endButton&&AppLoader.changedFlag==1) {
			ProgressAdvancer.advanceTo(AppLoader.stateNormal);
			StatusUpdater.updateStatus();
			AppLoader.changedFlag=0;
		}
		if (eventSource==findNextButton&&AppLoader.changedFlag==1) {
			ProgressAdvancer.advanceTo(AppLoader.stateNormal);
			StatusUpdater.updateStatus();
			AppLoader.changedFlag=0;
		}
		// Refresh only moves the cursor when the last visible row was not blank or starred when
		// the frame was built. Otherwise it shows the end-of-list notice and stays put.
		if (eventSource==refreshButton)
		{
			if (!rowFull) CursorAdvancer.advanceCursor(AppLoader.rowCount);
				else
			{
				// The end-of-list code goes through ErrorCodeFormatter first, and StatusUpdater
				// runs after it. The frame is still rebuilt below with pageStart unchanged by this
				// branch.
				ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
				StatusUpdater.updateStatus();
			}
		}
		// This handler does not set pageStart for next, so the page shown afterwards is whatever
		// AppLoader.pageStart holds once TickCounter.advanceTimer returns.
		if (eventSource==nextButton) TickCounter.advanceTimer();
		// Home zeroes pageStart before LicenseGuard.enforceLicense runs, so that call sees the
		// reset start.
		if (eventSource==homeButton) {
			AppLoader.pageStart=0;
			LicenseGuard.enforceLicense();
		}
		// End takes its page start from LicensedRounder.roundToStep applied to rowCount. No other
		// rounding is done here.
		if (eventSource==endButton) AppLoader.pageStart=LicensedRounder.roundToStep(AppLoader.rowCount);
		// Stays 0 for every source except find-next, and only the find-next branch reads it.
		int searchResultIndex=0;
		// Read on every action, not only finds, so the next frame's search box keeps what was
		// typed even after a plain page move.
		searchText=searchInputField.getText();
		// On the first page, a search position beyond one page (pageSize) restarts at 0. This stops
		// a stale position from a later page skipping early matches.
		if (pageIndex==0&&searchPosition>AppLoader.pageSize) searchPosition=0;
		// A search that failed last time starts again from the top
		if (searchText.equals(lastSearchText)) searchPosition=0;
		// PatternMatcher.indexOfMatch searches rowHeaders from searchPosition with rowCount as its
		// bound. The branch below treats a negative result as no match and anything else as the
		// hit's row index.
		if (eventSource==findNextButton) searchResultIndex=PatternMatcher.indexOfMatch(SessionParser.rowHeaders,searchText,searchPosition,AppLoader.rowCount);
		if (eventSource==findNextButton)
		{
			// On no match the page does not move and selectedRow stays 0. The failed text is
			// remembered, so pressing find-next again with the same text restarts from row 0.
			if (searchResultIndex<0) {
				ErrorCodeFormatter.applyErrorCode(AppLoader.notFoundCode);
				StatusUpdater.updateStatus();
				lastSearchText=searchText;
			}
			else {
				// Integer division rounds the hit down to the start of its page. For example, with
				// pageSize = 10 and a hit at 37, pageStart becomes 30.
				AppLoader.pageStart=searchResultIndex/AppLoader.pageSize*AppLoader.pageSize;
				// Continuing the hit-at-37 example, searchPosition becomes 38 so the next press
				// starts past this hit, and selectedRow becomes 8, the hit's one-based place on
				// its page.
				searchPosition=searchResultIndex+1;
				selectedRow=searchResultIndex-AppLoader.pageStart+1;
				// Clearing lastSearchText after a hit keeps the same text from being taken for a
				// failed search, so the next press continues from searchPosition.
				lastSearchText="";
			}
		}
		// Navigation restores both access flags from what the current frame displayed, undoing any
		// change made to accessFlagA or accessFlagB since this frame was built.
		if (eventSource==refreshButton||eventSource==nextButton||eventSource==homeButton||eventSource==endButton||eventSource==findNextButton)
		{
			AppLoader.accessFlagA=AppLoader.accessFlagC;
			AppLoader.accessFlagB=AppLoader.accessFlagD;
		}
		// Every non-navigation source lands here and none of them builds a new frame in this
		// handler.
		if (eventSource!=refreshButton&&eventSource!=nextButton&&eventSource!=homeButton&&eventSource!=endButton&&eventSource!=findNextButton)
		{
			// captionPartB becomes a single space, which the next constructor appends to the
			// subtitle.
			AppLoader.captionPartB=" ";
			// The find button marks markRowsPass before the same write-back and dispatch that reset
			// uses.
			if (eventSource==findButton) AppLoader.markRowsPass=1;

			if (eventSource==resetButton||eventSource==findButton)
			{
				// Write-back fills SessionParser arrays other than the ones the constructor reads.
				// The combos go to codes and descriptions, and Fields 0 to 15 go to hintsTop
				// through extrasB at the same page index.
				SessionParser.rowId=titleField.getText();
				SessionParser.rowName=subtitleField.getText();

				// The selected display text is cast to String and passed through
				// KeyParser.parseKey before it is stored for row 0.
				SessionParser.codes[pageIndex]=KeyParser.parseKey((String)itemCombo0.getSelectedItem());
				SessionParser.descriptions[pageIndex]=KeyParser.parseKey((String)valueCombo0.getSelectedItem());
				SessionParser.hintsTop[pageIndex]=entryRow0Field0.getText();
				SessionParser.hintsBottom[pageIndex]=entryRow0Field1.getText();
				SessionParser.formats[pageIndex]=entryRow0Field2.getText();
				SessionParser.flags[pageIndex]=entryRow0Field3.getText();
				SessionParser.extras[pageIndex]=entryRow0Field4.getText();
				SessionParser.ranges[pageIndex]=entryRow0Field5.getText();
				SessionParser.tagsA[pageIndex]=entryRow0Field6.getText();
				SessionParser.tagsB[pageIndex]=entryRow0Field7.getText();
				SessionParser.checksA[pageIndex]=entryRow0Field8.getText();
				SessionParser.checksB[pageIndex]=entryRow0Field9.getText();
				SessionParser.aliasesA[pageIndex]=entryRow0Field10.getText();
				SessionParser.aliasesB[pageIndex]=entryRow0Field11.getText();
				SessionParser.aliasesC[pageIndex]=entryRow0Field12.getText();
				SessionParser.aliasesD[pageIndex]=entryRow0Field13.getText();
				SessionParser.extrasA[pageIndex]=entryRow0Field14.getText();
				SessionParser.extrasB[pageIndex]=entryRow0Field15.getText();

				// Row 1 goes to index pageIndex+1, in the same array order as row 0.
				SessionParser.codes[pageIndex+1]=KeyParser.parseKey((String)itemCombo1.getSelectedItem());
				SessionParser.descriptions[pageIndex+1]=KeyParser.parseKey((String)valueCombo1.getSelectedItem());
				SessionParser.hintsTop[pageIndex+1]=entryRow1Field0.getText();
				SessionParser.hintsBottom[pageIndex+1]=entryRow1Field1.getText();
				SessionParser.formats[pageIndex+1]=entryRow1Field2.getText();
				SessionParser.flags[pageIndex+1]=entryRow1Field3.getText();
				SessionParser.extras[pageIndex+1]=entryRow1Field4.getText();
				SessionParser.ranges[pageIndex+1]=entryRow1Field5.getText();
				SessionParser.tagsA[pageIndex+1]=entryRow1Field6.getText();
				SessionParser.tagsB[pageIndex+1]=entryRow1Field7.getText();
				SessionParser.checksA[pageIndex+1]=entryRow1Field8.getText();
				SessionParser.checksB[pageIndex+1]=entryRow1Field9.getText();
				SessionParser.aliasesA[pageIndex+1]=entryRow1Field10.getText();
				SessionParser.aliasesB[pageIndex+1]=entryRow1Field11.getText();
				SessionParser.aliasesC[pageIndex+1]=entryRow1Field12.getText();
				SessionParser.aliasesD[pageIndex+1]=entryRow1Field13.getText();
				SessionParser.extrasA[pageIndex+1]=entryRow1Field14.getText();
				SessionParser.extrasB[pageIndex+1]=entryRow1Field15.getText();

				// Row 2 goes to index pageIndex+2.
				SessionParser.codes[pageIndex+2]=KeyParser.parseKey((String)itemCombo2.getSelectedItem());
				SessionParser.descriptions[pageIndex+2]=KeyParser.parseKey((String)valueCombo2.getSelectedItem());
				SessionParser.hintsTop[pageIndex+2]=entryRow2Field0.getText();
				SessionParser.hintsBottom[pageIndex+2]=entryRow2Field1.getText();
				SessionParser.formats[pageIndex+2]=entryRow2Field2.getText();
				SessionParser.flags[pageIndex+2]=entryRow2Field3.getText();
				SessionParser.extras[pageIndex+2]=entryRow2Field4.getText();
				SessionParser.ranges[pageIndex+2]=entryRow2Field5.getText();
				SessionParser.tagsA[pageIndex+2]=entryRow2Field6.getText();
				SessionParser.tagsB[pageIndex+2]=entryRow2Field7.getText();
				SessionParser.checksA[pageIndex+2]=entryRow2Field8.getText();
				SessionParser.checksB[pageIndex+2]=entryRow2Field9.getText();
				SessionParser.aliasesA[pageIndex+2]=entryRow2Field10.getText();
				SessionParser.aliasesB[pageIndex+2]=entryRow2Field11.getText();
				SessionParser.aliasesC[pageIndex+2]=entryRow2Field12.getText();
				SessionParser.aliasesD[pageIndex+2]=entryRow2Field13.getText();
				SessionParser.extrasA[pageIndex+2]=entryRow2Field14.getText();
				SessionParser.extrasB[pageIndex+2]=entryRow2Field15.getText();

				// Row 3 goes to index pageIndex+3.
				SessionParser.codes[pageIndex+3]=KeyParser.parseKey((String)itemCombo3.getSelectedItem());
				SessionParser.descriptions[pageIndex+3]=KeyParser.parseKey((String)valueCombo3.getSelectedItem());
				SessionParser.hintsTop[pageIndex+3]=entryRow3Field0.getText();
				SessionParser.hintsBottom[pageIndex+3]=entryRow3Field1.getText();
				SessionParser.formats[pageIndex+3]=entryRow3Field2.getText();
				SessionParser.flags[pageIndex+3]=entryRow3Field3.getText();
				SessionParser.extras[pageIndex+3]=entryRow3Field4.getText();
				SessionParser.ranges[pageIndex+3]=entryRow3Field5.getText();
				SessionParser.tagsA[pageIndex+3]=entryRow3Field6.getText();
				SessionParser.tagsB[pageIndex+3]=entryRow3Field7.getText();
				SessionParser.checksA[pageIndex+3]=entryRow3Field8.getText();
				SessionParser.checksB[pageIndex+3]=entryRow3Field9.getText();
				SessionParser.aliasesA[pageIndex+3]=entryRow3Field10.getText();
				SessionParser.aliasesB[pageIndex+3]=entryRow3Field11.getText();
				SessionParser.aliasesC[pageIndex+3]=entryRow3Field12.getText();
				SessionParser.aliasesD[pageIndex+3]=entryRow3Field13.getText();
				SessionParser.extrasA[pageIndex+3]=entryRow3Field14.getText();
				SessionParser.extrasB[pageIndex+3]=entryRow3Field15.getText();

				// Row 4 goes to index pageIndex+4.
				SessionParser.codes[pageIndex+4]=KeyParser.parseKey((String)itemCombo4.getSelectedItem());
				SessionParser.descriptions[pageIndex+4]=KeyParser.parseKey((String)valueCombo4.getSelectedItem());
				SessionParser.hintsTop[pageIndex+4]=entryRow4Field0.getText();
				SessionParser.hintsBottom[pageIndex+4]=entryRow4Field1.getText();
				SessionParser.formats[pageIndex+4]=entryRow4Field2.getText();
				SessionParser.flags[pageIndex+4]=entryRow4Field3.getText();
				SessionParser.extras[pageIndex+4]=entryRow4Field4.getText();
				SessionParser.ranges[pageIndex+4]=entryRow4Field5.getText();
				SessionParser.tagsA[pageIndex+4]=entryRow4Field6.getText();
				SessionParser.tagsB[pageIndex+4]=entryRow4Field7.getText();
				SessionParser.checksA[pageIndex+4]=entryRow4Field8.getText();
				SessionParser.checksB[pageIndex+4]=entryRow4Field9.getText();
				SessionParser.aliasesA[pageIndex+4]=entryRow4Field10.getText();
				SessionParser.aliasesB[pageIndex+4]=entryRow4Field11.getText();
				SessionParser.aliasesC[pageIndex+4]=entryRow4Field12.getText();
				SessionParser.aliasesD[pageIndex+4]=entryRow4Field13.getText();
				SessionParser.extrasA[pageIndex+4]=entryRow4Field14.getText();
				SessionParser.extrasB[pageIndex+4]=entryRow4Field15.getText();

				// Row 5 goes to index pageIndex+5.
				SessionParser.codes[pageIndex+5]=KeyParser.parseKey((String)itemCombo5.getSelectedItem());
				SessionParser.descriptions[pageIndex+5]=KeyParser.parseKey((String)valueCombo5.getSelectedItem());
				SessionParser.hintsTop[pageIndex+5]=entryRow5Field0.getText();
				SessionParser.hintsBottom[pageIndex+5]=entryRow5Field1.getText();
				SessionParser.formats[pageIndex+5]=entryRow5Field2.getText();
				SessionParser.flags[pageIndex+5]=entryRow5Field3.getText();
				SessionParser.extras[pageIndex+5]=entryRow5Field4.getText();
				SessionParser.ranges[pageIndex+5]=entryRow5Field5.getText();
				SessionParser.tagsA[pageIndex+5]=entryRow5Field6.getText();
				SessionParser.tagsB[pageIndex+5]=entryRow5Field7.getText();
				SessionParser.checksA[pageIndex+5]=entryRow5Field8.getText();
				SessionParser.checksB[pageIndex+5]=entryRow5Field9.getText();
				SessionParser.aliasesA[pageIndex+5]=entryRow5Field10.getText();
				SessionParser.aliasesB[pageIndex+5]=entryRow5Field11.getText();
				SessionParser.aliasesC[pageIndex+5]=entryRow5Field12.getText();
				SessionParser.aliasesD[pageIndex+5]=entryRow5Field13.getText();
				SessionParser.extrasA[pageIndex+5]=entryRow5Field14.getText();
				SessionParser.extrasB[pageIndex+5]=entryRow5Field15.getText();

				// Row 6 goes to index pageIndex+6.
				SessionParser.codes[pageIndex+6]=KeyParser.parseKey((String)itemCombo6.getSelectedItem());
				SessionParser.descriptions[pageIndex+6]=KeyParser.parseKey((String)valueCombo6.getSelectedItem());
				SessionParser.hintsTop[pageIndex+6]=entryRow6Field0.getText();
				SessionParser.hintsBottom[pageIndex+6]=entryRow6Field1.getText();
				SessionParser.formats[pageIndex+6]=entryRow6Field2.getText();
				SessionParser.flags[pageIndex+6]=entryRow6Field3.getText();
				SessionParser.extras[pageIndex+6]=entryRow6Field4.getText();
				SessionParser.ranges[pageIndex+6]=entryRow6Field5.getText();
				SessionParser.tagsA[pageIndex+6]=entryRow6Field6.getText();
				SessionParser.tagsB[pageIndex+6]=entryRow6Field7.getText();
				SessionParser.checksA[pageIndex+6]=entryRow6Field8.getText();
				SessionParser.checksB[pageIndex+6]=entryRow6Field9.getText();
				SessionParser.aliasesA[pageIndex+6]=entryRow6Field10.getText();
				SessionParser.aliasesB[pageIndex+6]=entryRow6Field11.getText();
				SessionParser.aliasesC[pageIndex+6]=entryRow6Field12.getText();
				SessionParser.aliasesD[pageIndex+6]=entryRow6Field13.getText();
				SessionParser.extrasA[pageIndex+6]=entryRow6Field14.getText();
				SessionParser.extrasB[pageIndex+6]=entryRow6Field15.getText();

				// Row 7 goes to index pageIndex+7.
				SessionParser.codes[pageIndex+7]=KeyParser.parseKey((String)itemCombo7.getSelectedItem());
				SessionParser.descriptions[pageIndex+7]=KeyParser.parseKey((String)valueCombo7.getSelectedItem());
				SessionParser.hintsTop[pageIndex+7]=entryRow7Field0.getText();
				SessionParser.hintsBottom[pageIndex+7]=entryRow7Field1.getText();
				SessionParser.formats[pageIndex+7]=entryRow7Field2.getText();
				SessionParser.flags[pageIndex+7]=entryRow7Field3.getText();
				SessionParser.extras[pageIndex+7]=entryRow7Field4.getText();
				SessionParser.ranges[pageIndex+7]=entryRow7Field5.getText();
				SessionParser.tagsA[pageIndex+7]=entryRow7Field6.getText();
				SessionParser.tagsB[pageIndex+7]=entryRow7Field7.getText();
				SessionParser.checksA[pageIndex+7]=entryRow7Field8.getText();
				SessionParser.checksB[pageIndex+7]=entryRow7Field9.getText();
				SessionParser.aliasesA[pageIndex+7]=entryRow7Field10.getText();
				SessionParser.aliasesB[pageIndex+7]=entryRow7Field11.getText();
				SessionParser.aliasesC[pageIndex+7]=entryRow7Field12.getText();
				SessionParser.aliasesD[pageIndex+7]=entryRow7Field13.getText();
				SessionParser.extrasA[pageIndex+7]=entryRow7Field14.getText();
				SessionParser.extrasB[pageIndex+7]=entryRow7Field15.getText();

				// Row 8 goes to index pageIndex+8.
				SessionParser.codes[pageIndex+8]=KeyParser.parseKey((String)itemCombo8.getSelectedItem());
				SessionParser.descriptions[pageIndex+8]=KeyParser.parseKey((String)valueCombo8.getSelectedItem());
				SessionParser.hintsTop[pageIndex+8]=entryRow8Field0.getText();
				SessionParser.hintsBottom[pageIndex+8]=entryRow8Field1.getText();
				SessionParser.formats[pageIndex+8]=entryRow8Field2.getText();
				SessionParser.flags[pageIndex+8]=entryRow8Field3.getText();
				SessionParser.extras[pageIndex+8]=entryRow8Field4.getText();
				SessionParser.ranges[pageIndex+8]=entryRow8Field5.getText();
				SessionParser.tagsA[pageIndex+8]=entryRow8Field6.getText();
				SessionParser.tagsB[pageIndex+8]=entryRow8Field7.getText();
				SessionParser.checksA[pageIndex+8]=entryRow8Field8.getText();
				SessionParser.checksB[pageIndex+8]=entryRow8Field9.getText();
				SessionParser.aliasesA[pageIndex+8]=entryRow8Field10.getText();
				SessionParser.aliasesB[pageIndex+8]=entryRow8Field11.getText();
				SessionParser.aliasesC[pageIndex+8]=entryRow8Field12.getText();
				SessionParser.aliasesD[pageIndex+8]=entryRow8Field13.getText();
				SessionParser.extrasA[pageIndex+8]=entryRow8Field14.getText();
				SessionParser.extrasB[pageIndex+8]=entryRow8Field15.getText();

				// Row 9 goes to index pageIndex+9. With this the ten source rows from pageIndex
				// onward have all been replaced by the on-screen values.
				SessionParser.codes[pageIndex+9]=KeyParser.parseKey((String)itemCombo9.getSelectedItem());
				SessionParser.descriptions[pageIndex+9]=KeyParser.parseKey((String)valueCombo9.getSelectedItem());
				SessionParser.hintsTop[pageIndex+9]=entryRow9Field0.getText();
				SessionParser.hintsBottom[pageIndex+9]=entryRow9Field1.getText();
				SessionParser.formats[pageIndex+9]=entryRow9Field2.getText();
				SessionParser.flags[pageIndex+9]=entryRow9Field3.getText();
				SessionParser.extras[pageIndex+9]=entryRow9Field4.getText();
				SessionParser.ranges[pageIndex+9]=entryRow9Field5.getText();
				SessionParser.tagsA[pageIndex+9]=entryRow9Field6.getText();
				SessionParser.tagsB[pageIndex+9]=entryRow9Field7.getText();
				SessionParser.checksA[pageIndex+9]=entryRow9Field8.getText();
				SessionParser.checksB[pageIndex+9]=entryRow9Field9.getText();
				SessionParser.aliasesA[pageIndex+9]=entryRow9Field10.getText();
				SessionParser.aliasesB[pageIndex+9]=entryRow9Field11.getText();
				SessionParser.aliasesC[pageIndex+9]=entryRow9Field12.getText();
				SessionParser.aliasesD[pageIndex+9]=entryRow9Field13.getText();
				SessionParser.extrasA[pageIndex+9]=entryRow9Field14.getText();
				SessionParser.extrasB[pageIndex+9]=entryRow9Field15.getText();

				// Sends the transaction only after every row has been copied, so the dispatcher
				// sees the complete page.
				// Only an edited screen is written: the edited flag is the write flag SubmitHandler reads.
				AppLoader.modeFlag=AppLoader.changedFlag;
				SubmitHandler.dispatchTransaction(clientCode,sessionKeyA,sessionMode,searchValue,accessMode);

			} else {
    		// Save always sets pageStart to 0 and runs TransactionRouter with the shared
    		// arguments. With unsaved edits it first advances the progress state to normal and
    		// clears changedFlag, as the navigation buttons do.
    		if (eventSource==saveButton)
			{
				if (AppLoader.changedFlag==1) {
					ProgressAdvancer.advanceTo(AppLoader.stateNormal);
					AppLoader.pageStart=0;
					AppLoader.changedFlag=0;
					TransactionRouter.runTransaction(clientCode,sessionKeyA,sessionMode,searchValue,accessMode);
				}
				else {
					AppLoader.pageStart=0;
					TransactionRouter.runTransaction(clientCode,sessionKeyA,sessionMode,searchValue,accessMode);
				}
			} else {
			// Apply calls FormDispatcher instead of TransactionRouter, with the same five
			// arguments and no flag changes.
			if (eventSource==applyButton)

				FormDispatcher.dispatch(clientCode,sessionKeyA,sessionMode,searchValue,accessMode);

			else {

			// Lock-all and lock both set accessFlagA before routing. Lock-all adds lockFlagB and
			// lock adds lockFlagA, which is the only difference between them here.
			if (eventSource==lockAllButton)
			{
				AppLoader.accessFlagA=true;
				AppLoader.lockFlagB=true;
				TransactionRouter.runTransaction(clientCode,sessionKeyA,sessionMode,searchValue,accessMode);
			} else {
			if (eventSource==lockButton)
			{
				AppLoader.accessFlagA=true;
				AppLoader.lockFlagA=true;
				TransactionRouter.runTransaction(clientCode,sessionKeyA,sessionMode,searchValue,accessMode);
			} else {
			// Unlock-all and unlock both set accessFlagB. Unlock-all adds archiveFlagB and unlock
			// adds archiveFlagA before the same TransactionRouter call.
			if (eventSource==unlockAllButton)
			{
				AppLoader.accessFlagB=true;
				AppLoader.archiveFlagB=true;
				TransactionRouter.runTransaction(clientCode,sessionKeyA,sessionMode,searchValue,accessMode);
			} else {
			if (eventSource==unlockButton)
			{
				AppLoader.accessFlagB=true;
				AppLoader.archiveFlagA=true;
				TransactionRouter.runTransaction(clientCode,sessionKeyA,sessionMode,searchValue,accessMode);
			} else {
			// Archive sets exportFlag before routing. A source that matches none of these cases,
			// such as runButton, leaves this branch having changed only captionPartB and the
			// shared AppLoader fields.
			if (eventSource==archiveButton)
			{
				AppLoader.exportFlag=true;
				TransactionRouter.runTransaction(clientCode,sessionKeyA,sessionMode,searchValue,accessMode);
			}}}}}}}}
		}
		else {
		// Every navigation source ends here. A new frame is built from the statics just updated,
		// sized by FrameBoundsSetter and shown, and only then does FrameHider.hideAndDisposeFrames
		// run. stateKind and resetState are zeroed after the new frame's constructor, so that
		// constructor's info-button check still sees the earlier stateKind.
		EntryEditorFrame2 editorFrame=new EntryEditorFrame2();
		FrameBoundsSetter.setFrameBounds(editorFrame);
		editorFrame.setIconImage(AppLoader.bannerImageM);
		editorFrame.setVisible(true);
		AppLoader.stateKind=0;
		AppLoader.resetState=0;
   		// The new frame gets CloseListener4 for its window events only after it is already
   		// visible.
   		editorFrame.addWindowListener(new  CloseListener4());
		FrameHider.hideAndDisposeFrames();
		}
	}
 }
