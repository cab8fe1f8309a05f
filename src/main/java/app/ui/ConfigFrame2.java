/*
 * Builds a scrollable Swing window that shows one page of ten records from the parallel arrays in
 * TicketBook, with each record shown as two combo boxes and a set of text fields. It then turns
 * the window's buttons into paging, search, write-back and transaction calls. The constructor
 * reads the page start, the edit mode and the column layout from static fields of AppLoader and
 * TicketBook, fills the ten rows, and places everything on one GridBagLayout panel. Document and
 * item listeners then raise AppLoader.changed when the user edits. actionPerformed first stores
 * the name and title texts, then does one of three things: it moves the page start or searches and
 * builds a fresh ConfigFrame2; it copies the ten rows back into TicketBook's col arrays and
 * submits; or it starts a transaction. Values that must survive a rebuild, such as the search
 * position, the highlighted row and the tenth-slot flag, are kept in static fields of this class.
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
 * Implements all three listener interfaces itself, so one instance receives every button click,
 * combo selection change and text edit of its own components. Besides the constructor, its only
 * public methods are those listener callbacks.
 */
public final class ConfigFrame2 extends JFrame implements ActionListener, ItemListener, DocumentListener {

   /**
    * Recomputed by every construction from the record at pageIndex + 9, the tenth visual row,
    * using BlankOrStarCheck.isBlankOrStarred. actionPerformed reads it when Next is pressed: if
    * true, it applies AppLoader.endOfListCode instead of calling CursorAdvancer. Because it is
    * static, it always holds the value from the most recently built frame.
    */
   private static boolean flagged = false;

/**
 * Gate for itemStateChanged. It is 0 while the constructor selects combo items and 99 once
 * building ends, and combo changes mark AppLoader.changed only at 99. Because it is static,
 * building a new frame also mutes combo events in any other live frame until that construction
 * finishes.
 */
private static int itemGuard;



/**
 * Index of the first data row on the page, copied from AppLoader.pageStart at construction. Rows
 * pageIndex through pageIndex + 9 map onto visual rows 0 through 9.
 */
private static int pageIndex = 0;

/**
 * Index in TicketBook.rowA where the next search starts. After a hit it becomes hit + 1, so
 * pressing search again with the same text finds the following match. It is static so it survives
 * the rebuild that every search causes. It drops back to 0 in two cases: when a failed search text
 * is repeated, and when the page start is 0 and the position lies past pageSize.
 */
private static int searchPos = 0;

/**
 * One-based visual row (1 to 10) of the latest search hit, or 0 for none. actionPerformed sets it
 * before the rebuild. The new frame's constructor uses it to colour that row's first combo and
 * then clears it, so the highlight lasts for one build only.
 */
private static int selectedRow = 0;

/**
 * Search box text carried across rebuilds. It is read from the box at every action and written
 * into the new box at construction. It starts null, and setText with null simply leaves the box
 * empty.
 */
private static String searchText;

/**
 * Text of the last search that found nothing, or the empty string after a hit. If the same text is
 * searched again, the scan restarts at index 0 instead of continuing from searchPos.
 */
private static String lastSearch = "";

/**
 * Header button at the end of the title strip. actionPerformed resets AppLoader.pageStart to 0 and
 * calls TransactionRouter.runTransaction. When AppLoader.changed is 1, it first calls
 * ProgressAdvancer.advanceTo and clears the flag.
 */
private JButton saveButton = new JButton(AppLoader.textSh);

/**
 * Header button at the end of the name strip. Its click goes to FormDispatcher.dispatch with the
 * same five arguments that the transactions receive, and no new frame is built here.
 */
private JButton cancelButton = new JButton(AppLoader.textSi);

/**
 * Write-back button. Its listener is attached, and the button placed, only when the frame is
 * editable, so read-only and mode A or B builds neither show it nor react to it.
 */
private JButton applyButton = new JButton(AppLoader.textSn);

/**
 * Shown in the mode A and mode B action rows. A click sets AppLoader.modeC and calls
 * TransactionRouter.runTransaction with the shared five arguments.
 */
private JButton helpButton = new JButton(AppLoader.textSr);

/**
 * Mode A only. A click sets modeA and modeAAlt to true, then runs the transaction.
 */
private JButton closeButton = new JButton(AppLoader.textSs);

/**
 * Mode A only. A click sets modeA and modeAAltB to true, then runs the transaction.
 */
private JButton resetButton = new JButton(AppLoader.textSt);

/**
 * Mode B only. A click sets modeB and modeBAlt to true, then runs the transaction.
 */
private JButton retryButton = new JButton(AppLoader.textSu);

/**
 * Mode B only. A click sets modeB and modeBOther to true, then runs the transaction.
 */
private JButton skipButton = new JButton(AppLoader.textSv);

/**
 * Icon button in the row-5 exit panel. This frame never listens to it; only ReloadAltListener
 * handles its clicks.
 */
private JButton reloadButton = new JButton(AppLoader.transactionButtonIcon);

/**
 * Icon button in the row-5 clear panel. It is handled only by ClearStateAltListener and appears in
 * a limited number of builds, counted in AppLoader.shownCount.
 */
private JButton clearStateButton = new JButton(AppLoader.modeResetIcon);

/**
 * Row-5 exit panel button with two listeners, this frame and ExitPromptAltListener. In
 * actionPerformed it matches none of the named branches. For it, only the shared prelude runs
 * (name check, sessionMode and titleText copies, errorText reset), plus the reset of headerPartB.
 */
private JButton exitPromptButton = new JButton(AppLoader.textRs);

/**
 * Refresh button. It sets AppLoader.markRowsPass to 1 and then does the same write-back and submit
 * as Apply. Its listener is attached only in editable builds, together with Apply.
 */
private JButton refreshButton = new JButton(AppLoader.textSl);

/**
 * Search button beside searchField. A click looks up the box text in TicketBook.rowA and rebuilds
 * the frame, on the page of the hit when one is found and on the same page otherwise.
 */
private JButton optionsButton = new JButton(AppLoader.textSk);

/**
 * Next page. If there are unsaved edits it first calls ProgressAdvancer and StatusUpdater. It then
 * advances the cursor unless flagged is set, and finally rebuilds the frame.
 */
private JButton nextButton = new JButton(AppLoader.nextPageIcon);

/**
 * Previous page. After the same unsaved-edit handling as Next, it calls TickCounter.advanceTimer
 * and rebuilds the frame from AppLoader.pageStart as that value then stands.
 */
private JButton prevButton = new JButton(AppLoader.previousPageIcon);

/**
 * First page. It sets AppLoader.pageStart to 0 and calls LicenseGuard.enforceLicense before the
 * rebuild. It is placed only when AppLoader.showPagingButtons is set.
 */
private JButton firstButton = new JButton(AppLoader.firstPageIcon);

/**
 * Last page. It sets AppLoader.pageStart from LicensedRounder.roundToStep(entryCount) before the
 * rebuild, and shares one grid cell with firstButton.
 */
private JButton lastButton = new JButton(AppLoader.lastPageIcon);

/**
 * Built from StringTable19.table and disabled under the same read-only condition as the twenty row
 * combos.
 */
private JComboBox typeCombo = new JComboBox(StringTable19.table);

/**
 * First combo of visual row 0, one of ten (firstCombo0 to firstCombo9), each built from
 * Codes280.values. It is loaded from TicketBook.rowA through LabelLookup with AppLoader.table280.
 * Apply writes its selection to TicketBook.colA through KeyParser.parseKey. These ten are the only
 * components a search hit colours.
 */
private JComboBox firstCombo0 = new JComboBox(Codes280.values);

private JComboBox firstCombo1 = new JComboBox(Codes280.values);

private JComboBox firstCombo2 = new JComboBox(Codes280.values);

private JComboBox firstCombo3 = new JComboBox(Codes280.values);

private JComboBox firstCombo4 = new JComboBox(Codes280.values);

private JComboBox firstCombo5 = new JComboBox(Codes280.values);

private JComboBox firstCombo6 = new JComboBox(Codes280.values);

private JComboBox firstCombo7 = new JComboBox(Codes280.values);

private JComboBox firstCombo8 = new JComboBox(Codes280.values);

/**
 * Tenth first combo, for data row pageIndex + 9. The record at that index also decides the static
 * flagged state that governs Next.
 */
private JComboBox firstCombo9 = new JComboBox(Codes280.values);

/**
 * Second combo of visual row 0, one of ten built from StringTable113.table. It is loaded from
 * TicketBook.rowB through LabelLookup with AppLoader.table072 and written to TicketBook.colB on
 * Apply. It is placed on the panel only when TicketBook.values[1] is not "X".
 */
private JComboBox secondCombo0 = new JComboBox(StringTable113.table);

private JComboBox secondCombo1 = new JComboBox(StringTable113.table);

private JComboBox secondCombo2 = new JComboBox(StringTable113.table);

private JComboBox secondCombo3 = new JComboBox(StringTable113.table);

private JComboBox secondCombo4 = new JComboBox(StringTable113.table);

private JComboBox secondCombo5 = new JComboBox(StringTable113.table);

private JComboBox secondCombo6 = new JComboBox(StringTable113.table);

private JComboBox secondCombo7 = new JComboBox(StringTable113.table);

private JComboBox secondCombo8 = new JComboBox(StringTable113.table);

/**
 * Tenth second combo. Like the others, it is loaded only when pageIndex + 9 is below entryCount;
 * otherwise it keeps its first item.
 */
private JComboBox secondCombo9 = new JComboBox(StringTable113.table);

/**
 * Free-text title field built from AppLoader.employeeNumber. Every action copies its text to
 * AppLoader.titleText and passes it to every transaction call. It is not editable when
 * AppLoader.readOnlyFlag is set.
 */
private JTextField titleField = new JTextField(AppLoader.employeeNumber, AppLoader.entryFieldColumns);

/**
 * Session mode field. Each action checks its text against the textKm prefix rule, validates it,
 * and stores the result in AppLoader.sessionMode, which the next frame puts back into this field.
 */
private JTextField nameField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);

/**
 * Footer captions are aligned to the left.
 */
private JLabel titleLabel = new JLabel(TicketBook.names[0], JLabel.LEFT);

/**
 * Column header over the second combos at grid column 2, taken from TicketBook.names[1]. It is
 * added only when TicketBook.values[1] is not "X".
 */
private JLabel subtitleLabel = new JLabel(TicketBook.names[1], JLabel.LEFT);

/**
 * Header for grid column 3, over field 1 of each row. It is created from names[3] and shown when
 * values[3] is not "X".
 */
private JLabel captionLabel3;

/**
 * Header for grid column 4, over field 3, shown when values[5] is not "X".
 */
private JLabel captionLabel5;

/**
 * Header for grid column 5, over field 4, shown when values[6] is not "X".
 */
private JLabel captionLabel6;

/**
 * Header for grid column 7, over field 8, shown when values[10] is not "X".
 */
private JLabel captionLabel10;

/**
 * Header for grid column 8, over field 10, shown when values[12] is not "X".
 */
private JLabel captionLabel12;

/**
 * Header that starts at column lastColumnIndex - 1 and spans two columns, over field 11. It is
 * shown when values[13] is not "X".
 */
private JLabel captionLabel13;

/**
 * Page id field. Its edits raise AppLoader.changed, it is locked in read-only builds, and Apply
 * copies its text to TicketBook.pageId.
 */
private JTextField pageIdField;

/**
 * Page title field. It has no edit listener and is not covered by the read-only lock, so typing
 * here alone does not mark the page as edited. Apply still copies its text to
 * TicketBook.pageTitle.
 */
private JTextField pageTitleField;

/**
 * Eighteen fields per visual row: rowNFieldK holds column K of data row pageIndex + N. Columns 0
 * to 17 are loaded from TicketBook.rowC to rowT and written back on Apply to TicketBook.colC to
 * colT. Width comes from TicketBook.flags[K + 2].
 */
private JTextField row0Field0;

private JTextField row0Field1;

private JTextField row0Field2;

private JTextField row0Field3;

private JTextField row0Field4;

private JTextField row0Field5;

private JTextField row0Field6;

private JTextField row0Field7;

private JTextField row0Field8;

private JTextField row0Field9;

private JTextField row0Field10;

private JTextField row0Field11;

private JTextField row0Field12;

private JTextField row0Field13;

private JTextField row0Field14;

private JTextField row0Field15;

private JTextField row0Field16;

private JTextField row0Field17;

/**
 * Visual row 1, holding data row pageIndex + 1, laid out at grid row 22.
 */
private JTextField row1Field0;

private JTextField row1Field1;

private JTextField row1Field2;

private JTextField row1Field3;

private JTextField row1Field4;

private JTextField row1Field5;

private JTextField row1Field6;

private JTextField row1Field7;

private JTextField row1Field8;

private JTextField row1Field9;

private JTextField row1Field10;

private JTextField row1Field11;

private JTextField row1Field12;

private JTextField row1Field13;

private JTextField row1Field14;

private JTextField row1Field15;

private JTextField row1Field16;

private JTextField row1Field17;

/**
 * Visual row 2, data row pageIndex + 2, grid row 23.
 */
private JTextField row2Field0;

private JTextField row2Field1;

private JTextField row2Field2;

private JTextField row2Field3;

private JTextField row2Field4;

private JTextField row2Field5;

private JTextField row2Field6;

private JTextField row2Field7;

private JTextField row2Field8;

private JTextField row2Field9;

private JTextField row2Field10;

private JTextField row2Field11;

private JTextField row2Field12;

private JTextField row2Field13;

private JTextField row2Field14;

private JTextField row2Field15;

private JTextField row2Field16;

private JTextField row2Field17;

/**
 * Visual row 3, data row pageIndex + 3, grid row 24.
 */
private JTextField row3Field0;

private JTextField row3Field1;

private JTextField row3Field2;

private JTextField row3Field3;

private JTextField row3Field4;

private JTextField row3Field5;

private JTextField row3Field6;

private JTextField row3Field7;

private JTextField row3Field8;

private JTextField row3Field9;

private JTextField row3Field10;

private JTextField row3Field11;

private JTextField row3Field12;

private JTextField row3Field13;

private JTextField row3Field14;

private JTextField row3Field15;

private JTextField row3Field16;

private JTextField row3Field17;

/**
 * Visual row 4, data row pageIndex + 4, grid row 25.
 */
private JTextField row4Field0;

private JTextField row4Field1;

private JTextField row4Field2;

private JTextField row4Field3;

private JTextField row4Field4;

private JTextField row4Field5;

private JTextField row4Field6;

private JTextField row4Field7;

private JTextField row4Field8;

private JTextField row4Field9;

private JTextField row4Field10;

private JTextField row4Field11;

private JTextField row4Field12;

private JTextField row4Field13;

private JTextField row4Field14;

private JTextField row4Field15;

private JTextField row4Field16;

private JTextField row4Field17;

/**
 * Visual row 5, data row pageIndex + 5, grid row 26.
 */
private JTextField row5Field0;

private JTextField row5Field1;

private JTextField row5Field2;

private JTextField row5Field3;

private JTextField row5Field4;

private JTextField row5Field5;

private JTextField row5Field6;

private JTextField row5Field7;

private JTextField row5Field8;

private JTextField row5Field9;

private JTextField row5Field10;

private JTextField row5Field11;

private JTextField row5Field12;

private JTextField row5Field13;

private JTextField row5Field14;

private JTextField row5Field15;

private JTextField row5Field16;

private JTextField row5Field17;

/**
 * Visual row 6, data row pageIndex + 6, grid row 27.
 */
private JTextField row6Field0;

private JTextField row6Field1;

private JTextField row6Field2;

private JTextField row6Field3;

private JTextField row6Field4;

private JTextField row6Field5;

private JTextField row6Field6;

private JTextField row6Field7;

private JTextField row6Field8;

private JTextField row6Field9;

private JTextField row6Field10;

private JTextField row6Field11;

private JTextField row6Field12;

private JTextField row6Field13;

private JTextField row6Field14;

private JTextField row6Field15;

private JTextField row6Field16;

private JTextField row6Field17;

/**
 * Visual row 7, data row pageIndex + 7, grid row 28.
 */
private JTextField row7Field0;

private JTextField row7Field1;

private JTextField row7Field2;

private JTextField row7Field3;

private JTextField row7Field4;

private JTextField row7Field5;

private JTextField row7Field6;

private JTextField row7Field7;

private JTextField row7Field8;

private JTextField row7Field9;

private JTextField row7Field10;

private JTextField row7Field11;

private JTextField row7Field12;

private JTextField row7Field13;

private JTextField row7Field14;

private JTextField row7Field15;

private JTextField row7Field16;

private JTextField row7Field17;

/**
 * Visual row 8, data row pageIndex + 8, grid row 29.
 */
private JTextField row8Field0;

private JTextField row8Field1;

private JTextField row8Field2;

private JTextField row8Field3;

private JTextField row8Field4;

private JTextField row8Field5;

private JTextField row8Field6;

private JTextField row8Field7;

private JTextField row8Field8;

private JTextField row8Field9;

private JTextField row8Field10;

private JTextField row8Field11;

private JTextField row8Field12;

private JTextField row8Field13;

private JTextField row8Field14;

private JTextField row8Field15;

private JTextField row8Field16;

private JTextField row8Field17;

/**
 * Visual row 9, the tenth slot: data row pageIndex + 9 at grid row 30.
 */
private JTextField row9Field0;

private JTextField row9Field1;

private JTextField row9Field2;

private JTextField row9Field3;

private JTextField row9Field4;

private JTextField row9Field5;

private JTextField row9Field6;

private JTextField row9Field7;

private JTextField row9Field8;

private JTextField row9Field9;

private JTextField row9Field10;

private JTextField row9Field11;

private JTextField row9Field12;

private JTextField row9Field13;

private JTextField row9Field14;

private JTextField row9Field15;

private JTextField row9Field16;

private JTextField row9Field17;

/**
 * Search box in the navigation panel. Its text is saved into the static searchText at every
 * action, so it reappears after any rebuild.
 */
private JTextField searchField;

   /**
    * Sets the cell position, column span and the two weights on the shared constraints object, and
    * always sets gridheight to 1. It leaves fill, anchor, insets and padding untouched, so each
    * caller sets those itself or inherits the previous component's values. Example: (constraints,
    * 0, 90, fullRowSpan, 0, 0) puts a strip at the left edge of grid row 90, spanning the full
    * width.
    */
   private static void setGridPosition(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
      constraints.gridx = gridx;
      constraints.gridy = gridy;
      constraints.gridwidth = gridwidth;
      // No component in this frame spans more than one grid row, so the height is fixed here
      // rather than passed in.
      constraints.gridheight = 1;
      // The int weights are widened to double. Callers use 0, 5, 99 and 100, and GridBagLayout
      // gives each column or row the largest weight of its single-cell components.
      constraints.weightx = weightx;
      constraints.weighty = weighty;
   }

   /**
    * Builds the whole window in one pass. It creates the components and wires the listeners, and
    * locks editing when the app is read-only or in mode A or B. It lays out the header, captions,
    * ten data rows, navigation, actions and toolbar on one GridBagLayout panel, and loads the rows
    * starting at AppLoader.pageStart. The caller sets bounds, icon and visibility. Listener
    * callbacks fired while the fields are filled are neutralised by the itemGuard switch and by
    * clearing AppLoader.changed at the end.
    */
   public ConfigFrame2() {
      // The window title is TicketBook.currentCode, the same string that starts headerText in the
      // row-5 header panel.
      super(TicketBook.currentCode);
      new JLabel(TicketBook.names[2], JLabel.LEFT);
      // Captions are kept only for names entries whose index matches a shown column (3, 5, 6, 10,
      // 12, 13). Index k in names, values and flags always describes text field k - 2 of every
      // row, and highlightSelected's rowGroup uses the same numbering.
      this.captionLabel3 = new JLabel(TicketBook.names[3], JLabel.LEFT);
      new JLabel(TicketBook.names[4], JLabel.LEFT);
      this.captionLabel5 = new JLabel(TicketBook.names[5], JLabel.LEFT);
      this.captionLabel6 = new JLabel(TicketBook.names[6], JLabel.LEFT);
      new JLabel(TicketBook.names[7], JLabel.LEFT);
      new JLabel(TicketBook.names[8], JLabel.LEFT);
      new JLabel(TicketBook.names[9], JLabel.LEFT);
      this.captionLabel10 = new JLabel(TicketBook.names[10], JLabel.LEFT);
      new JLabel(TicketBook.names[11], JLabel.LEFT);
      this.captionLabel12 = new JLabel(TicketBook.names[12], JLabel.LEFT);
      this.captionLabel13 = new JLabel(TicketBook.names[13], JLabel.LEFT);
      new JLabel(TicketBook.names[14], JLabel.LEFT);
      new JLabel(TicketBook.names[15], JLabel.LEFT);
      new JLabel(TicketBook.names[16], JLabel.LEFT);
      new JLabel(TicketBook.names[17], JLabel.LEFT);
      new JLabel(TicketBook.names[18], JLabel.LEFT);
      new JLabel(TicketBook.names[19], JLabel.LEFT);
      new JLabel("  ", JLabel.LEFT);
      // Text and width both come from TicketBook: statusCode in a field slotCount columns wide.
      this.pageIdField = new JTextField(TicketBook.statusCode, TicketBook.slotCount);
      // statusText in a field rowTotal columns wide. Apply copies whatever it then holds into
      // TicketBook.pageTitle.
      this.pageTitleField = new JTextField(TicketBook.statusText, TicketBook.rowTotal);
      // JTextField(int) takes a column count, so flags[2] sets the width of field 0 and the field
      // starts with empty text. flags[2] to flags[19] size fields 0 to 17, while flags[0] and
      // flags[1] size the two combos. Fields of rows past entryCount are never loaded, so they
      // keep this empty text.
      this.row0Field0 = new JTextField(TicketBook.flags[2]);
      this.row0Field1 = new JTextField(TicketBook.flags[3]);
      this.row0Field2 = new JTextField(TicketBook.flags[4]);
      this.row0Field3 = new JTextField(TicketBook.flags[5]);
      this.row0Field4 = new JTextField(TicketBook.flags[6]);
      this.row0Field5 = new JTextField(TicketBook.flags[7]);
      this.row0Field6 = new JTextField(TicketBook.flags[8]);
      this.row0Field7 = new JTextField(TicketBook.flags[9]);
      this.row0Field8 = new JTextField(TicketBook.flags[10]);
      this.row0Field9 = new JTextField(TicketBook.flags[11]);
      this.row0Field10 = new JTextField(TicketBook.flags[12]);
      this.row0Field11 = new JTextField(TicketBook.flags[13]);
      this.row0Field12 = new JTextField(TicketBook.flags[14]);
      this.row0Field13 = new JTextField(TicketBook.flags[15]);
      this.row0Field14 = new JTextField(TicketBook.flags[16]);
      this.row0Field15 = new JTextField(TicketBook.flags[17]);
      this.row0Field16 = new JTextField(TicketBook.flags[18]);
      this.row0Field17 = new JTextField(TicketBook.flags[19]);
      // Visual row 1 gets exactly the same eighteen widths as row 0, and so does every later row.
      // Columns therefore line up, and only the load step below makes the rows differ.
      this.row1Field0 = new JTextField(TicketBook.flags[2]);
      this.row1Field1 = new JTextField(TicketBook.flags[3]);
      this.row1Field2 = new JTextField(TicketBook.flags[4]);
      this.row1Field3 = new JTextField(TicketBook.flags[5]);
      this.row1Field4 = new JTextField(TicketBook.flags[6]);
      this.row1Field5 = new JTextField(TicketBook.flags[7]);
      this.row1Field6 = new JTextField(TicketBook.flags[8]);
      this.row1Field7 = new JTextField(TicketBook.flags[9]);
      this.row1Field8 = new JTextField(TicketBook.flags[10]);
      this.row1Field9 = new JTextField(TicketBook.flags[11]);
      this.row1Field10 = new JTextField(TicketBook.flags[12]);
      this.row1Field11 = new JTextField(TicketBook.flags[13]);
      this.row1Field12 = new JTextField(TicketBook.flags[14]);
      this.row1Field13 = new JTextField(TicketBook.flags[15]);
      this.row1Field14 = new JTextField(TicketBook.flags[16]);
      this.row1Field15 = new JTextField(TicketBook.flags[17]);
      this.row1Field16 = new JTextField(TicketBook.flags[18]);
      this.row1Field17 = new JTextField(TicketBook.flags[19]);
      this.row2Field0 = new JTextField(TicketBook.flags[2]);
      this.row2Field1 = new JTextField(TicketBook.flags[3]);
      this.row2Field2 = new JTextField(TicketBook.flags[4]);
      this.row2Field3 = new JTextField(TicketBook.flags[5]);
      this.row2Field4 = new JTextField(TicketBook.flags[6]);
      this.row2Field5 = new JTextField(TicketBook.flags[7]);
      this.row2Field6 = new JTextField(TicketBook.flags[8]);
      this.row2Field7 = new JTextField(TicketBook.flags[9]);
      this.row2Field8 = new JTextField(TicketBook.flags[10]);
      this.row2Field9 = new JTextField(TicketBook.flags[11]);
      this.row2Field10 = new JTextField(TicketBook.flags[12]);
      this.row2Field11 = new JTextField(TicketBook.flags[13]);
      this.row2Field12 = new JTextField(TicketBook.flags[14]);
      this.row2Field13 = new JTextField(TicketBook.flags[15]);
      this.row2Field14 = new JTextField(TicketBook.flags[16]);
      this.row2Field15 = new JTextField(TicketBook.flags[17]);
      this.row2Field16 = new JTextField(TicketBook.flags[18]);
      this.row2Field17 = new JTextField(TicketBook.flags[19]);
      this.row3Field0 = new JTextField(TicketBook.flags[2]);
      this.row3Field1 = new JTextField(TicketBook.flags[3]);
      this.row3Field2 = new JTextField(TicketBook.flags[4]);
      this.row3Field3 = new JTextField(TicketBook.flags[5]);
      this.row3Field4 = new JTextField(TicketBook.flags[6]);
      this.row3Field5 = new JTextField(TicketBook.flags[7]);
      this.row3Field6 = new JTextField(TicketBook.flags[8]);
      this.row3Field7 = new JTextField(TicketBook.flags[9]);
      this.row3Field8 = new JTextField(TicketBook.flags[10]);
      this.row3Field9 = new JTextField(TicketBook.flags[11]);
      this.row3Field10 = new JTextField(TicketBook.flags[12]);
      this.row3Field11 = new JTextField(TicketBook.flags[13]);
      this.row3Field12 = new JTextField(TicketBook.flags[14]);
      this.row3Field13 = new JTextField(TicketBook.flags[15]);
      this.row3Field14 = new JTextField(TicketBook.flags[16]);
      this.row3Field15 = new JTextField(TicketBook.flags[17]);
      this.row3Field16 = new JTextField(TicketBook.flags[18]);
      this.row3Field17 = new JTextField(TicketBook.flags[19]);
      this.row4Field0 = new JTextField(TicketBook.flags[2]);
      this.row4Field1 = new JTextField(TicketBook.flags[3]);
      this.row4Field2 = new JTextField(TicketBook.flags[4]);
      this.row4Field3 = new JTextField(TicketBook.flags[5]);
      this.row4Field4 = new JTextField(TicketBook.flags[6]);
      this.row4Field5 = new JTextField(TicketBook.flags[7]);
      this.row4Field6 = new JTextField(TicketBook.flags[8]);
      this.row4Field7 = new JTextField(TicketBook.flags[9]);
      this.row4Field8 = new JTextField(TicketBook.flags[10]);
      this.row4Field9 = new JTextField(TicketBook.flags[11]);
      this.row4Field10 = new JTextField(TicketBook.flags[12]);
      this.row4Field11 = new JTextField(TicketBook.flags[13]);
      this.row4Field12 = new JTextField(TicketBook.flags[14]);
      this.row4Field13 = new JTextField(TicketBook.flags[15]);
      this.row4Field14 = new JTextField(TicketBook.flags[16]);
      this.row4Field15 = new JTextField(TicketBook.flags[17]);
      this.row4Field16 = new JTextField(TicketBook.flags[18]);
      this.row4Field17 = new JTextField(TicketBook.flags[19]);
      this.row5Field0 = new JTextField(TicketBook.flags[2]);
      this.row5Field1 = new JTextField(TicketBook.flags[3]);
      this.row5Field2 = new JTextField(TicketBook.flags[4]);
      this.row5Field3 = new JTextField(TicketBook.flags[5]);
      this.row5Field4 = new JTextField(TicketBook.flags[6]);
      this.row5Field5 = new JTextField(TicketBook.flags[7]);
      this.row5Field6 = new JTextField(TicketBook.flags[8]);
      this.row5Field7 = new JTextField(TicketBook.flags[9]);
      this.row5Field8 = new JTextField(TicketBook.flags[10]);
      this.row5Field9 = new JTextField(TicketBook.flags[11]);
      this.row5Field10 = new JTextField(TicketBook.flags[12]);
      this.row5Field11 = new JTextField(TicketBook.flags[13]);
      this.row5Field12 = new JTextField(TicketBook.flags[14]);
      this.row5Field13 = new JTextField(TicketBook.flags[15]);
      this.row5Field14 = new JTextField(TicketBook.flags[16]);
      this.row5Field15 = new JTextField(TicketBook.flags[17]);
      this.row5Field16 = new JTextField(TicketBook.flags[18]);
      this.row5Field17 = new JTextField(TicketBook.flags[19]);
      this.row6Field0 = new JTextField(TicketBook.flags[2]);
      this.row6Field1 = new JTextField(TicketBook.flags[3]);
      this.row6Field2 = new JTextField(TicketBook.flags[4]);
      this.row6Field3 = new JTextField(TicketBook.flags[5]);
      this.row6Field4 = new JTextField(TicketBook.flags[6]);
      this.row6Field5 = new JTextField(TicketBook.flags[7]);
      this.row6Field6 = new JTextField(TicketBook.flags[8]);
      this.row6Field7 = new JTextField(TicketBook.flags[9]);
      this.row6Field8 = new JTextField(TicketBook.flags[10]);
      this.row6Field9 = new JTextField(TicketBook.flags[11]);
      this.row6Field10 = new JTextField(TicketBook.flags[12]);
      this.row6Field11 = new JTextField(TicketBook.flags[13]);
      this.row6Field12 = new JTextField(TicketBook.flags[14]);
      this.row6Field13 = new JTextField(TicketBook.flags[15]);
      this.row6Field14 = new JTextField(TicketBook.flags[16]);
      this.row6Field15 = new JTextField(TicketBook.flags[17]);
      this.row6Field16 = new JTextField(TicketBook.flags[18]);
      this.row6Field17 = new JTextField(TicketBook.flags[19]);
      this.row7Field0 = new JTextField(TicketBook.flags[2]);
      this.row7Field1 = new JTextField(TicketBook.flags[3]);
      this.row7Field2 = new JTextField(TicketBook.flags[4]);
      this.row7Field3 = new JTextField(TicketBook.flags[5]);
      this.row7Field4 = new JTextField(TicketBook.flags[6]);
      this.row7Field5 = new JTextField(TicketBook.flags[7]);
      this.row7Field6 = new JTextField(TicketBook.flags[8]);
      this.row7Field7 = new JTextField(TicketBook.flags[9]);
      this.row7Field8 = new JTextField(TicketBook.flags[10]);
      this.row7Field9 = new JTextField(TicketBook.flags[11]);
      this.row7Field10 = new JTextField(TicketBook.flags[12]);
      this.row7Field11 = new JTextField(TicketBook.flags[13]);
      this.row7Field12 = new JTextField(TicketBook.flags[14]);
      this.row7Field13 = new JTextField(TicketBook.flags[15]);
      this.row7Field14 = new JTextField(TicketBook.flags[16]);
      this.row7Field15 = new JTextField(TicketBook.flags[17]);
      this.row7Field16 = new JTextField(TicketBook.flags[18]);
      this.row7Field17 = new JTextField(TicketBook.flags[19]);
      new JTextField(TicketBook.flags[1]);
      this.row8Field0 = new JTextField(TicketBook.flags[2]);
      this.row8Field1 = new JTextField(TicketBook.flags[3]);
      this.row8Field2 = new JTextField(TicketBook.flags[4]);
      this.row8Field3 = new JTextField(TicketBook.flags[5]);
      this.row8Field4 = new JTextField(TicketBook.flags[6]);
      this.row8Field5 = new JTextField(TicketBook.flags[7]);
      this.row8Field6 = new JTextField(TicketBook.flags[8]);
      this.row8Field7 = new JTextField(TicketBook.flags[9]);
      this.row8Field8 = new JTextField(TicketBook.flags[10]);
      this.row8Field9 = new JTextField(TicketBook.flags[11]);
      this.row8Field10 = new JTextField(TicketBook.flags[12]);
      this.row8Field11 = new JTextField(TicketBook.flags[13]);
      this.row8Field12 = new JTextField(TicketBook.flags[14]);
      this.row8Field13 = new JTextField(TicketBook.flags[15]);
      this.row8Field14 = new JTextField(TicketBook.flags[16]);
      this.row8Field15 = new JTextField(TicketBook.flags[17]);
      this.row8Field16 = new JTextField(TicketBook.flags[18]);
      this.row8Field17 = new JTextField(TicketBook.flags[19]);
      new JTextField(TicketBook.flags[0]);
      new JTextField(TicketBook.flags[1]);
      this.row9Field0 = new JTextField(TicketBook.flags[2]);
      this.row9Field1 = new JTextField(TicketBook.flags[3]);
      this.row9Field2 = new JTextField(TicketBook.flags[4]);
      this.row9Field3 = new JTextField(TicketBook.flags[5]);
      this.row9Field4 = new JTextField(TicketBook.flags[6]);
      this.row9Field5 = new JTextField(TicketBook.flags[7]);
      this.row9Field6 = new JTextField(TicketBook.flags[8]);
      this.row9Field7 = new JTextField(TicketBook.flags[9]);
      this.row9Field8 = new JTextField(TicketBook.flags[10]);
      this.row9Field9 = new JTextField(TicketBook.flags[11]);
      this.row9Field10 = new JTextField(TicketBook.flags[12]);
      this.row9Field11 = new JTextField(TicketBook.flags[13]);
      this.row9Field12 = new JTextField(TicketBook.flags[14]);
      this.row9Field13 = new JTextField(TicketBook.flags[15]);
      this.row9Field14 = new JTextField(TicketBook.flags[16]);
      this.row9Field15 = new JTextField(TicketBook.flags[17]);
      this.row9Field16 = new JTextField(TicketBook.flags[18]);
      this.row9Field17 = new JTextField(TicketBook.flags[19]);
      // Search box five columns wide, placed later at column 1 of the navigation panel's own grid.
      this.searchField = new JTextField(5);
      // Puts back the text of the previous search, which actionPerformed stored before the
      // rebuild, so the user can press search again to reach the next match.
      this.searchField.setText(searchText);
      // Styled as a pair with optionsButton, the button that runs the search.
      ComponentStyler.styleFieldAndButton(this.searchField, this.optionsButton);
      // pageIdField and all 180 row fields report edits here. The setText calls made while loading
      // rows also fire these events, which is why AppLoader.changed is cleared at the end of the
      // constructor. pageTitleField, titleField, nameField and searchField are not registered.
      this.pageIdField.getDocument().addDocumentListener(this);
      this.row0Field0.getDocument().addDocumentListener(this);
      this.row0Field1.getDocument().addDocumentListener(this);
      this.row0Field2.getDocument().addDocumentListener(this);
      this.row0Field3.getDocument().addDocumentListener(this);
      this.row0Field4.getDocument().addDocumentListener(this);
      this.row0Field5.getDocument().addDocumentListener(this);
      this.row0Field6.getDocument().addDocumentListener(this);
      this.row0Field7.getDocument().addDocumentListener(this);
      this.row0Field8.getDocument().addDocumentListener(this);
      this.row0Field9.getDocument().addDocumentListener(this);
      this.row0Field10.getDocument().addDocumentListener(this);
      this.row0Field11.getDocument().addDocumentListener(this);
      this.row0Field12.getDocument().addDocumentListener(this);
      this.row0Field13.getDocument().addDocumentListener(this);
      this.row0Field14.getDocument().addDocumentListener(this);
      this.row0Field15.getDocument().addDocumentListener(this);
      this.row0Field16.getDocument().addDocumentListener(this);
      this.row0Field17.getDocument().addDocumentListener(this);
      this.row1Field0.getDocument().addDocumentListener(this);
      this.row1Field1.getDocument().addDocumentListener(this);
      this.row1Field2.getDocument().addDocumentListener(this);
      this.row1Field3.getDocument().addDocumentListener(this);
      this.row1Field4.getDocument().addDocumentListener(this);
      this.row1Field5.getDocument().addDocumentListener(this);
      this.row1Field6.getDocument().addDocumentListener(this);
      this.row1Field7.getDocument().addDocumentListener(this);
      this.row1Field8.getDocument().addDocumentListener(this);
      this.row1Field9.getDocument().addDocumentListener(this);
      this.row1Field10.getDocument().addDocumentListener(this);
      this.row1Field11.getDocument().addDocumentListener(this);
      this.row1Field12.getDocument().addDocumentListener(this);
      this.row1Field13.getDocument().addDocumentListener(this);
      this.row1Field14.getDocument().addDocumentListener(this);
      this.row1Field15.getDocument().addDocumentListener(this);
      this.row1Field16.getDocument().addDocumentListener(this);
      this.row1Field17.getDocument().addDocumentListener(this);
      this.row2Field0.getDocument().addDocumentListener(this);
      this.row2Field1.getDocument().addDocumentListener(this);
      this.row2Field2.getDocument().addDocumentListener(this);
      this.row2Field3.getDocument().addDocumentListener(this);
      this.row2Field4.getDocument().addDocumentListener(this);
      this.row2Field5.getDocument().addDocumentListener(this);
      this.row2Field6.getDocument().addDocumentListener(this);
      this.row2Field7.getDocument().addDocumentListener(this);
      this.row2Field8.getDocument().addDocumentListener(this);
      this.row2Field9.getDocument().addDocumentListener(this);
      this.row2Field10.getDocument().addDocumentListener(this);
      this.row2Field11.getDocument().addDocumentListener(this);
      this.row2Field12.getDocument().addDocumentListener(this);
      this.row2Field13.getDocument().addDocumentListener(this);
      this.row2Field14.getDocument().addDocumentListener(this);
      this.row2Field15.getDocument().addDocumentListener(this);
      this.row2Field16.getDocument().addDocumentListener(this);
      this.row2Field17.getDocument().addDocumentListener(this);
      this.row3Field0.getDocument().addDocumentListener(this);
      this.row3Field1.getDocument().addDocumentListener(this);
      this.row3Field2.getDocument().addDocumentListener(this);
      this.row3Field3.getDocument().addDocumentListener(this);
      this.row3Field4.getDocument().addDocumentListener(this);
      this.row3Field5.getDocument().addDocumentListener(this);
      this.row3Field6.getDocument().addDocumentListener(this);
      this.row3Field7.getDocument().addDocumentListener(this);
      this.row3Field8.getDocument().addDocumentListener(this);
      this.row3Field9.getDocument().addDocumentListener(this);
      this.row3Field10.getDocument().addDocumentListener(this);
      this.row3Field11.getDocument().addDocumentListener(this);
      this.row3Field12.getDocument().addDocumentListener(this);
      this.row3Field13.getDocument().addDocumentListener(this);
      this.row3Field14.getDocument().addDocumentListener(this);
      this.row3Field15.getDocument().addDocumentListener(this);
      this.row3Field16.getDocument().addDocumentListener(this);
      this.row3Field17.getDocument().addDocumentListener(this);
      this.row4Field0.getDocument().addDocumentListener(this);
      this.row4Field1.getDocument().addDocumentListener(this);
      this.row4Field2.getDocument().addDocumentListener(this);
      this.row4Field3.getDocument().addDocumentListener(this);
      this.row4Field4.getDocument().addDocumentListener(this);
      this.row4Field5.getDocument().addDocumentListener(this);
      this.row4Field6.getDocument().addDocumentListener(this);
      this.row4Field7.getDocument().addDocumentListener(this);
      this.row4Field8.getDocument().addDocumentListener(this);
      this.row4Field9.getDocument().addDocumentListener(this);
      this.row4Field10.getDocument().addDocumentListener(this);
      this.row4Field11.getDocument().addDocumentListener(this);
      this.row4Field12.getDocument().addDocumentListener(this);
      this.row4Field13.getDocument().addDocumentListener(this);
      this.row4Field14.getDocument().addDocumentListener(this);
      this.row4Field15.getDocument().addDocumentListener(this);
      this.row4Field16.getDocument().addDocumentListener(this);
      this.row4Field17.getDocument().addDocumentListener(this);
      this.row5Field0.getDocument().addDocumentListener(this);
      this.row5Field1.getDocument().addDocumentListener(this);
      this.row5Field2.getDocument().addDocumentListener(this);
      this.row5Field3.getDocument().addDocumentListener(this);
      this.row5Field4.getDocument().addDocumentListener(this);
      this.row5Field5.getDocument().addDocumentListener(this);
      this.row5Field6.getDocument().addDocumentListener(this);
      this.row5Field7.getDocument().addDocumentListener(this);
      this.row5Field8.getDocument().addDocumentListener(this);
      this.row5Field9.getDocument().addDocumentListener(this);
      this.row5Field10.getDocument().addDocumentListener(this);
      this.row5Field11.getDocument().addDocumentListener(this);
      this.row5Field12.getDocument().addDocumentListener(this);
      this.row5Field13.getDocument().addDocumentListener(this);
      this.row5Field14.getDocument().addDocumentListener(this);
      this.row5Field15.getDocument().addDocumentListener(this);
      this.row5Field16.getDocument().addDocumentListener(this);
      this.row5Field17.getDocument().addDocumentListener(this);
      this.row6Field0.getDocument().addDocumentListener(this);
      this.row6Field1.getDocument().addDocumentListener(this);
      this.row6Field2.getDocument().addDocumentListener(this);
      this.row6Field3.getDocument().addDocumentListener(this);
      this.row6Field4.getDocument().addDocumentListener(this);
      this.row6Field5.getDocument().addDocumentListener(this);
      this.row6Field6.getDocument().addDocumentListener(this);
      this.row6Field7.getDocument().addDocumentListener(this);
      this.row6Field8.getDocument().addDocumentListener(this);
      this.row6Field9.getDocument().addDocumentListener(this);
      this.row6Field10.getDocument().addDocumentListener(this);
      this.row6Field11.getDocument().addDocumentListener(this);
      this.row6Field12.getDocument().addDocumentListener(this);
      this.row6Field13.getDocument().addDocumentListener(this);
      this.row6Field14.getDocument().addDocumentListener(this);
      this.row6Field15.getDocument().addDocumentListener(this);
      this.row6Field16.getDocument().addDocumentListener(this);
      this.row6Field17.getDocument().addDocumentListener(this);
      this.row7Field0.getDocument().addDocumentListener(this);
      this.row7Field1.getDocument().addDocumentListener(this);
      this.row7Field2.getDocument().addDocumentListener(this);
      this.row7Field3.getDocument().addDocumentListener(this);
      this.row7Field4.getDocument().addDocumentListener(this);
      this.row7Field5.getDocument().addDocumentListener(this);
      this.row7Field6.getDocument().addDocumentListener(this);
      this.row7Field7.getDocument().addDocumentListener(this);
      this.row7Field8.getDocument().addDocumentListener(this);
      this.row7Field9.getDocument().addDocumentListener(this);
      this.row7Field10.getDocument().addDocumentListener(this);
      this.row7Field11.getDocument().addDocumentListener(this);
      this.row7Field12.getDocument().addDocumentListener(this);
      this.row7Field13.getDocument().addDocumentListener(this);
      this.row7Field14.getDocument().addDocumentListener(this);
      this.row7Field15.getDocument().addDocumentListener(this);
      this.row7Field16.getDocument().addDocumentListener(this);
      this.row7Field17.getDocument().addDocumentListener(this);
      this.row8Field0.getDocument().addDocumentListener(this);
      this.row8Field1.getDocument().addDocumentListener(this);
      this.row8Field2.getDocument().addDocumentListener(this);
      this.row8Field3.getDocument().addDocumentListener(this);
      this.row8Field4.getDocument().addDocumentListener(this);
      this.row8Field5.getDocument().addDocumentListener(this);
      this.row8Field6.getDocument().addDocumentListener(this);
      this.row8Field7.getDocument().addDocumentListener(this);
      this.row8Field8.getDocument().addDocumentListener(this);
      this.row8Field9.getDocument().addDocumentListener(this);
      this.row8Field10.getDocument().addDocumentListener(this);
      this.row8Field11.getDocument().addDocumentListener(this);
      this.row8Field12.getDocument().addDocumentListener(this);
      this.row8Field13.getDocument().addDocumentListener(this);
      this.row8Field14.getDocument().addDocumentListener(this);
      this.row8Field15.getDocument().addDocumentListener(this);
      this.row8Field16.getDocument().addDocumentListener(this);
      this.row8Field17.getDocument().addDocumentListener(this);
      this.row9Field0.getDocument().addDocumentListener(this);
      this.row9Field1.getDocument().addDocumentListener(this);
      this.row9Field2.getDocument().addDocumentListener(this);
      this.row9Field3.getDocument().addDocumentListener(this);
      this.row9Field4.getDocument().addDocumentListener(this);
      this.row9Field5.getDocument().addDocumentListener(this);
      this.row9Field6.getDocument().addDocumentListener(this);
      this.row9Field7.getDocument().addDocumentListener(this);
      this.row9Field8.getDocument().addDocumentListener(this);
      this.row9Field9.getDocument().addDocumentListener(this);
      this.row9Field10.getDocument().addDocumentListener(this);
      this.row9Field11.getDocument().addDocumentListener(this);
      this.row9Field12.getDocument().addDocumentListener(this);
      this.row9Field13.getDocument().addDocumentListener(this);
      this.row9Field14.getDocument().addDocumentListener(this);
      this.row9Field15.getDocument().addDocumentListener(this);
      this.row9Field16.getDocument().addDocumentListener(this);
      this.row9Field17.getDocument().addDocumentListener(this);
      // The twenty row combos report selection changes. itemStateChanged counts them only after
      // itemGuard is set to 99 at the end of the constructor, so the loading selections below are
      // not taken as edits.
      this.firstCombo0.addItemListener(this);
      this.firstCombo1.addItemListener(this);
      this.firstCombo2.addItemListener(this);
      this.firstCombo3.addItemListener(this);
      this.firstCombo4.addItemListener(this);
      this.firstCombo5.addItemListener(this);
      this.firstCombo6.addItemListener(this);
      this.firstCombo7.addItemListener(this);
      this.firstCombo8.addItemListener(this);
      this.firstCombo9.addItemListener(this);
      this.secondCombo0.addItemListener(this);
      this.secondCombo1.addItemListener(this);
      this.secondCombo2.addItemListener(this);
      this.secondCombo3.addItemListener(this);
      this.secondCombo4.addItemListener(this);
      this.secondCombo5.addItemListener(this);
      this.secondCombo6.addItemListener(this);
      this.secondCombo7.addItemListener(this);
      this.secondCombo8.addItemListener(this);
      this.secondCombo9.addItemListener(this);
      // Read-only condition: editing is off when AppLoader.canEdit is false or when mode A or mode
      // B is active. The negated form of the same test later decides whether Apply and Refresh are
      // offered. pageTitleField, titleField and nameField fall outside this lock.
      if(!AppLoader.canEdit || AppLoader.modeA || AppLoader.modeB) {
         this.pageIdField.setEditable(false);
         this.row0Field0.setEditable(false);
         this.row0Field1.setEditable(false);
         this.row0Field2.setEditable(false);
         this.row0Field3.setEditable(false);
         this.row0Field4.setEditable(false);
         this.row0Field5.setEditable(false);
         this.row0Field6.setEditable(false);
         this.row0Field7.setEditable(false);
         this.row0Field8.setEditable(false);
         this.row0Field9.setEditable(false);
         this.row0Field10.setEditable(false);
         this.row0Field11.setEditable(false);
         this.row0Field12.setEditable(false);
         this.row0Field13.setEditable(false);
         this.row0Field14.setEditable(false);
         this.row0Field15.setEditable(false);
         this.row0Field16.setEditable(false);
         this.row0Field17.setEditable(false);
         this.row1Field0.setEditable(false);
         this.row1Field1.setEditable(false);
         this.row1Field2.setEditable(false);
         this.row1Field3.setEditable(false);
         this.row1Field4.setEditable(false);
         this.row1Field5.setEditable(false);
         this.row1Field6.setEditable(false);
         this.row1Field7.setEditable(false);
         this.row1Field8.setEditable(false);
         this.row1Field9.setEditable(false);
         this.row1Field10.setEditable(false);
         this.row1Field11.setEditable(false);
         this.row1Field12.setEditable(false);
         this.row1Field13.setEditable(false);
         this.row1Field14.setEditable(false);
         this.row1Field15.setEditable(false);
         this.row1Field16.setEditable(false);
         this.row1Field17.setEditable(false);
         this.row2Field0.setEditable(false);
         this.row2Field1.setEditable(false);
         this.row2Field2.setEditable(false);
         this.row2Field3.setEditable(false);
         this.row2Field4.setEditable(false);
         this.row2Field5.setEditable(false);
         this.row2Field6.setEditable(false);
         this.row2Field7.setEditable(false);
         this.row2Field8.setEditable(false);
         this.row2Field9.setEditable(false);
         this.row2Field10.setEditable(false);
         this.row2Field11.setEditable(false);
         this.row2Field12.setEditable(false);
         this.row2Field13.setEditable(false);
         this.row2Field14.setEditable(false);
         this.row2Field15.setEditable(false);
         this.row2Field16.setEditable(false);
         this.row2Field17.setEditable(false);
         this.row3Field0.setEditable(false);
         this.row3Field1.setEditable(false);
         this.row3Field2.setEditable(false);
         this.row3Field3.setEditable(false);
         this.row3Field4.setEditable(false);
         this.row3Field5.setEditable(false);
         this.row3Field6.setEditable(false);
         this.row3Field7.setEditable(false);
         this.row3Field8.setEditable(false);
         this.row3Field9.setEditable(false);
         this.row3Field10.setEditable(false);
         this.row3Field11.setEditable(false);
         this.row3Field12.setEditable(false);
         this.row3Field13.setEditable(false);
         this.row3Field14.setEditable(false);
         this.row3Field15.setEditable(false);
         this.row3Field16.setEditable(false);
         this.row3Field17.setEditable(false);
         this.row4Field0.setEditable(false);
         this.row4Field1.setEditable(false);
         this.row4Field2.setEditable(false);
         this.row4Field3.setEditable(false);
         this.row4Field4.setEditable(false);
         this.row4Field5.setEditable(false);
         this.row4Field6.setEditable(false);
         this.row4Field7.setEditable(false);
         this.row4Field8.setEditable(false);
         this.row4Field9.setEditable(false);
         this.row4Field10.setEditable(false);
         this.row4Field11.setEditable(false);
         this.row4Field12.setEditable(false);
         this.row4Field13.setEditable(false);
         this.row4Field14.setEditable(false);
         this.row4Field15.setEditable(false);
         this.row4Field16.setEditable(false);
         this.row4Field17.setEditable(false);
         this.row5Field0.setEditable(false);
         this.row5Field1.setEditable(false);
         this.row5Field2.setEditable(false);
         this.row5Field3.setEditable(false);
         this.row5Field4.setEditable(false);
         this.row5Field5.setEditable(false);
         this.row5Field6.setEditable(false);
         this.row5Field7.setEditable(false);
         this.row5Field8.setEditable(false);
         this.row5Field9.setEditable(false);
         this.row5Field10.setEditable(false);
         this.row5Field11.setEditable(false);
         this.row5Field12.setEditable(false);
         this.row5Field13.setEditable(false);
         this.row5Field14.setEditable(false);
         this.row5Field15.setEditable(false);
         this.row5Field16.setEditable(false);
         this.row5Field17.setEditable(false);
         this.row6Field0.setEditable(false);
         this.row6Field1.setEditable(false);
         this.row6Field2.setEditable(false);
         this.row6Field3.setEditable(false);
         this.row6Field4.setEditable(false);
         this.row6Field5.setEditable(false);
         this.row6Field6.setEditable(false);
         this.row6Field7.setEditable(false);
         this.row6Field8.setEditable(false);
         this.row6Field9.setEditable(false);
         this.row6Field10.setEditable(false);
         this.row6Field11.setEditable(false);
         this.row6Field12.setEditable(false);
         this.row6Field13.setEditable(false);
         this.row6Field14.setEditable(false);
         this.row6Field15.setEditable(false);
         this.row6Field16.setEditable(false);
         this.row6Field17.setEditable(false);
         this.row7Field0.setEditable(false);
         this.row7Field1.setEditable(false);
         this.row7Field2.setEditable(false);
         this.row7Field3.setEditable(false);
         this.row7Field4.setEditable(false);
         this.row7Field5.setEditable(false);
         this.row7Field6.setEditable(false);
         this.row7Field7.setEditable(false);
         this.row7Field8.setEditable(false);
         this.row7Field9.setEditable(false);
         this.row7Field10.setEditable(false);
         this.row7Field11.setEditable(false);
         this.row7Field12.setEditable(false);
         this.row7Field13.setEditable(false);
         this.row7Field14.setEditable(false);
         this.row7Field15.setEditable(false);
         this.row7Field16.setEditable(false);
         this.row7Field17.setEditable(false);
         this.row8Field0.setEditable(false);
         this.row8Field1.setEditable(false);
         this.row8Field2.setEditable(false);
         this.row8Field3.setEditable(false);
         this.row8Field4.setEditable(false);
         this.row8Field5.setEditable(false);
         this.row8Field6.setEditable(false);
         this.row8Field7.setEditable(false);
         this.row8Field8.setEditable(false);
         this.row8Field9.setEditable(false);
         this.row8Field10.setEditable(false);
         this.row8Field11.setEditable(false);
         this.row8Field12.setEditable(false);
         this.row8Field13.setEditable(false);
         this.row8Field14.setEditable(false);
         this.row8Field15.setEditable(false);
         this.row8Field16.setEditable(false);
         this.row8Field17.setEditable(false);
         this.row9Field0.setEditable(false);
         this.row9Field1.setEditable(false);
         this.row9Field2.setEditable(false);
         this.row9Field3.setEditable(false);
         this.row9Field4.setEditable(false);
         this.row9Field5.setEditable(false);
         this.row9Field6.setEditable(false);
         this.row9Field7.setEditable(false);
         this.row9Field8.setEditable(false);
         this.row9Field9.setEditable(false);
         this.row9Field10.setEditable(false);
         this.row9Field11.setEditable(false);
         this.row9Field12.setEditable(false);
         this.row9Field13.setEditable(false);
         this.row9Field14.setEditable(false);
         this.row9Field15.setEditable(false);
         this.row9Field16.setEditable(false);
         this.row9Field17.setEditable(false);
      }

      // The same condition disables the combos, typeCombo included, so the user cannot change any
      // selection while the frame is read-only or shows a mode A or B row.
      if(!AppLoader.canEdit || AppLoader.modeA || AppLoader.modeB) {
         this.typeCombo.setEnabled(false);
         this.firstCombo0.setEnabled(false);
         this.firstCombo1.setEnabled(false);
         this.firstCombo2.setEnabled(false);
         this.firstCombo3.setEnabled(false);
         this.firstCombo4.setEnabled(false);
         this.firstCombo5.setEnabled(false);
         this.firstCombo6.setEnabled(false);
         this.firstCombo7.setEnabled(false);
         this.firstCombo8.setEnabled(false);
         this.firstCombo9.setEnabled(false);
         this.secondCombo0.setEnabled(false);
         this.secondCombo1.setEnabled(false);
         this.secondCombo2.setEnabled(false);
         this.secondCombo3.setEnabled(false);
         this.secondCombo4.setEnabled(false);
         this.secondCombo5.setEnabled(false);
         this.secondCombo6.setEnabled(false);
         this.secondCombo7.setEnabled(false);
         this.secondCombo8.setEnabled(false);
         this.secondCombo9.setEnabled(false);
      }

      // Tooltips for refresh and the four paging buttons come from AppLoader text fields.
      this.refreshButton.setToolTipText(AppLoader.textUj);
      // The search tooltip starts with the first column's caption, names[0], followed by
      // AppLoader.textUi.
      optionsButton.setToolTipText(TicketBook.names[0] + " " + AppLoader.textUi);
      this.nextButton.setToolTipText(AppLoader.textUl);
      this.prevButton.setToolTipText(AppLoader.textUm);
      this.firstButton.setToolTipText(AppLoader.textUn);
      this.lastButton.setToolTipText(AppLoader.textUo);
      // Zero margins keep the first and last buttons small, since both are stacked in the single
      // navigation cell at column 6.
      this.firstButton.setMargin(new Insets(0, 0, 0, 0));
      this.lastButton.setMargin(new Insets(0, 0, 0, 0));
      // Icon label placed later at column 0 of row 1 with HORIZONTAL fill.
      JLabel label = new JLabel(AppLoader.editorLeftColumnIcon);
      String infoText = "EDED";
      // The row-3 warning label shows AppLoader.errorText as it stood when this frame was built.
      // actionPerformed sets that text back to a single space at the start of every action.
      String warningText = AppLoader.errorText;
      // Header text for the row-5 panel: the current code followed by AppLoader.headerPartB.
      // actionPerformed sets headerPartB to a single space for every button other than the four
      // paging buttons and search.
      String headerText = TicketBook.currentCode + AppLoader.headerPartB;
      // Mutes combo events. The setSelectedItem calls below fire ItemEvents, and with itemGuard at
      // 0, itemStateChanged ignores them.
      itemGuard = 0;
      // Refills nameField from sessionMode, which the last action set to the checked name text.
      this.nameField.setText(AppLoader.sessionMode);
      // The page start comes from the shared AppLoader.pageStart. Navigation and search change
      // that value and then rebuild the frame.
      pageIndex = AppLoader.pageStart;
      // Main panel. Every header, caption, row cell, navigation strip and footer component is
      // placed on it through the one layout below.
      JPanel panel = new JPanel();
      // One GridBagConstraints object is reused for all components. GridBagLayout.setConstraints
      // stores a copy, so later changes to the object do not move components already registered.
      // Any property that is not reset, such as fill, anchor, insets, ipadx or ipady, carries over
      // to the next component.
      GridBagConstraints constraints = new GridBagConstraints();
      GridBagLayout layout = new GridBagLayout();
      panel.setLayout(layout);
      // Background shared by the main panel and most sub-panels, so the strips blend into it.
      panel.setBackground(AppLoader.panelBackground);
      // Styles the three row-5 icon buttons together before they are placed.
      ComponentStyler.styleButtonAlt(this.exitPromptButton, this.reloadButton, this.clearStateButton);
      JLabel label1 = new JLabel(AppLoader.verticalFillerIcon);
      new JLabel(AppLoader.verticalFillerIcon);
      JLabel label2 = new JLabel(AppLoader.leftHeaderIcon1);
      JLabel label3 = new JLabel(AppLoader.leftHeaderIcon2);
      JLabel label4 = new JLabel(AppLoader.rightHeaderIcon1);
      JLabel label5 = new JLabel(AppLoader.rightHeaderIcon2);
      // label6 and label7 are the captions inside the title and name strips, and label8 is the
      // centred heading laid over row 0.
      JLabel label6 = new JLabel(AppLoader.textRa, JLabel.LEFT);
      JLabel label7 = new JLabel(AppLoader.textRb, JLabel.LEFT);
      JLabel label8 = new JLabel(AppLoader.heading, JLabel.CENTER);
      // The title field always gets its font and foreground. Its background is set only when it
      // stays editable, because readOnlyFlag also makes the field non-editable.
      this.titleField.setFont(AppLoader.leadFieldFont);
      this.titleField.setForeground(AppLoader.tFieldForeground);
      if(AppLoader.readOnlyFlag) {
         this.titleField.setEditable(false);
      } else {
         this.titleField.setBackground(AppLoader.tFieldBackground);
      }

      // The heading's font and colours come from AppLoader.
      label8.setFont(AppLoader.headerCentreLabelFont);
      label8.setForeground(AppLoader.captionForeground);
      label8.setBackground(AppLoader.captionBackground);
      this.nameField.setFont(AppLoader.sessionModeFieldFont);
      this.nameField.setForeground(AppLoader.uFieldForeground);
      this.nameField.setBackground(AppLoader.uFieldBackground);
      label6.setFont(AppLoader.leftHeaderLabelFont);
      label6.setForeground(AppLoader.label6Foreground);
      label6.setBackground(AppLoader.label6Background);
      label7.setFont(AppLoader.rightHeaderLabelFont);
      label7.setForeground(AppLoader.label7Foreground);
      label7.setBackground(AppLoader.label7Background);
      this.saveButton.setFont(AppLoader.leftHeaderButtonFont);
      this.saveButton.setForeground(AppLoader.hForeground);
      this.saveButton.setBackground(AppLoader.hBackground);
      this.cancelButton.setFont(AppLoader.rightHeaderButtonFont);
      this.cancelButton.setForeground(AppLoader.iForeground);
      this.cancelButton.setBackground(AppLoader.iBackground);
      // Left and right margins from AppLoader are shared by the header, Apply, Refresh, search and
      // previous/next buttons, so their text padding matches.
      this.saveButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
      this.cancelButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
      // Save and Cancel are heard in every build, including read-only and mode A or B builds.
      this.saveButton.addActionListener(this);
      this.cancelButton.addActionListener(this);
      // Apply is styled here in every build, but it is added to the action panel, and given this
      // frame as listener, only when editable.
      this.applyButton.setFont(AppLoader.actionRowButtonFont);
      this.applyButton.setForeground(AppLoader.jForeground);
      this.applyButton.setBackground(AppLoader.jBackground);
      this.applyButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
      // Refresh is styled like Apply, from its own AppLoader font and colours.
      this.refreshButton.setFont(AppLoader.markRowsButtonFont);
      this.refreshButton.setForeground(AppLoader.sForeground);
      this.refreshButton.setBackground(AppLoader.sBackground);
      this.refreshButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
      optionsButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
      this.nextButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
      this.prevButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
      new JLabel(AppLoader.verticalFillerIcon);
      new JLabel(AppLoader.captionSpacerIcon);
      new JLabel(AppLoader.captionSpacerIcon);
      JLabel label9 = new JLabel(" ");
      new JLabel(AppLoader.emptyLabelText);
      // Footer text, placed at row 92 and anchored to the top right.
      JLabel label10 = new JLabel(AppLoader.footerText);
      // Title strip. titleField, an icon, label6, another icon and saveButton are packed from left
      // to right.
      JPanel panel1 = new JPanel();
      // A left-aligned FlowLayout with no gaps: the pieces of the title strip sit
      // next to each other.
      panel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      // The strip has its own background colour, so it stands out against the main panel.
      panel1.setBackground(AppLoader.panel1Background);
      // Zero margin so the title field sits flush against the icon beside it.
      this.titleField.setMargin(new Insets(0, 0, 0, 0));
      panel1.add(this.titleField);
      panel1.add(label2);
      panel1.add(label6);
      panel1.add(label3);
      panel1.add(this.saveButton);
      // The title strip spans four columns in row 0.
      setGridPosition(constraints, 0, 0, 4, 0, 0);
      // Zero insets are set once and never changed, so no later component in either GridBagLayout
      // gets an outer gap.
      constraints.insets = new Insets(0, 0, 0, 0);
      // NORTHWEST keeps the title strip at the top left of its four-column cell.
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(panel1, constraints);
      panel.add(panel1);
      JPanel panel2 = new JPanel();
      // The name strip uses the same gapless left-flowing layout as the title strip.
      panel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      panel2.setBackground(AppLoader.panel2Background);
      // Name strip: label7, an icon, nameField, another icon, then cancelButton.
      panel2.add(label7);
      panel2.add(label4);
      // Zero margin lets nameField sit flush between its two icons.
      this.nameField.setMargin(new Insets(0, 0, 0, 0));
      panel2.add(this.nameField);
      panel2.add(label5);
      panel2.add(this.cancelButton);
      // The name strip, and the caption after it, also sit in row 0 with a span of fullRowSpan
      // columns. They share that row with the title strip. The NORTHEAST anchor puts this strip
      // at the top right, and the CENTER anchor centres the caption.
      setGridPosition(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
      constraints.anchor = GridBagConstraints.NORTHEAST;
      layout.setConstraints(panel2, constraints);
      panel.add(panel2);
      // label8 takes the same full-width cell as the two strips and is centred between them.
      setGridPosition(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
      // fill is set to NONE here and in every later block, so each component keeps its preferred
      // size inside its cell.
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.CENTER;
      layout.setConstraints(label8, constraints);
      panel.add(label8);
      // The info line in row 1 is shown only when showFormTagLabel is set. Its text is the fixed literal
      // held in infoText.
      if(AppLoader.showFormTagLabel) {
         // Row 1, full width, top left. The icon label is also placed at column 0 of row 1,
         // further down.
         setGridPosition(constraints, 0, 1, AppLoader.fullRowSpan, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         JLabel infoLabel;
         (infoLabel = new JLabel(infoText, JLabel.LEFT)).setFont(AppLoader.formCodeLabelFont);
         // Colours come from AppLoader.infoForeground and infoBackground.
         infoLabel.setForeground(AppLoader.infoForeground);
         infoLabel.setBackground(AppLoader.infoBackground);
         layout.setConstraints(infoLabel, constraints);
         panel.add(infoLabel);
      }

      // Extra horizontal padding of titleLabelPadX widens the warning label's cell. It is reset to 0
      // right after, so it does not leak into later components.
      setGridPosition(constraints, 0, 3, AppLoader.fullRowSpan, 0, 0);
      constraints.ipadx = AppLoader.titleLabelPadX;
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel warningLabel;
      (warningLabel = new JLabel(warningText, JLabel.CENTER)).setFont(AppLoader.formTitleFont);
      // Colours for the warning come from AppLoader.warningForeground and warningBackground.
      warningLabel.setForeground(AppLoader.warningForeground);
      warningLabel.setBackground(AppLoader.warningBackground);
      layout.setConstraints(warningLabel, constraints);
      panel.add(warningLabel);
      constraints.ipadx = 0;
      // Row 5 can hold up to three things: the header panel, the exit panel and the clear panel.
      // Their anchors differ (NORTHWEST, SOUTHEAST, SOUTHEAST), so they end up in different
      // corners of the same spanning cell.
      setGridPosition(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      // ipady stays at 0 so the header panel keeps its natural height.
      constraints.ipady = 0;
      JPanel panel3;
      (panel3 = new JPanel()).setBackground(AppLoader.panelBackground);
      JLabel label12 = new JLabel(headerText, JLabel.LEFT);
      JLabel label13 = new JLabel(" ");
      JLabel label14 = new JLabel(" ");
      // LabelAligner adjusts the three labels before they are added.
      LabelAligner.alignLabels(label12, label13, label14);
      panel3.add(label12);
      panel3.add(label13);
      panel3.add(label14);
      layout.setConstraints(panel3, constraints);
      panel.add(panel3);
      constraints.ipady = 0;
      // The test optionalRows != 0 here and the test optionalRows == 0 in the clear-panel block
      // exclude each other. Row 5 therefore holds the header panel plus at most one of the exit
      // and clear panels.
      if(AppLoader.optionalRows != 0) {
         setGridPosition(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.SOUTHEAST;
         JPanel exitPanel = new JPanel();
         // Default FlowLayout: buttons centred in the panel with small gaps.
         exitPanel.setLayout(new FlowLayout());
         exitPanel.setBackground(AppLoader.panelBackground);
         this.exitPromptButton.setToolTipText(AppLoader.textUd);
         this.exitPromptButton.setFont(AppLoader.row5ButtonFont);
         this.exitPromptButton.setForeground(AppLoader.rForeground);
         this.exitPromptButton.setBackground(AppLoader.rBackground);
         // This frame listens too. actionPerformed has no branch of its own for this button, so
         // only its shared prelude and the headerPartB reset run.
         this.exitPromptButton.addActionListener(this);
         this.exitPromptButton.addActionListener(new ExitPromptAltListener());
         this.reloadButton.setToolTipText(AppLoader.textUf);
         // reloadButton is wired only to ReloadAltListener, never to this frame.
         this.reloadButton.addActionListener(new ReloadAltListener());
         exitPanel.add(this.exitPromptButton);
         exitPanel.add(this.reloadButton);
         layout.setConstraints(exitPanel, constraints);
         panel.add(exitPanel);
      }

      // The clear panel appears only when AppLoader.pageMode equals advanceStep, no optional rows
      // are active, and the shared shownCount is still below maxShown.
      if(AppLoader.pageMode == AppLoader.advanceStep && AppLoader.optionalRows == 0 && AppLoader.shownCount < AppLoader.maxShown) {
         // Counting each appearance caps how many builds show the clear button. With shownCount 0,
         // maxShown 2 and nothing else resetting the count, the first two qualifying builds show
         // it and later ones do not.
         ++AppLoader.shownCount;
         setGridPosition(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.SOUTHEAST;
         JPanel clearPanel = new JPanel();
         this.clearStateButton.setToolTipText(AppLoader.textUg);
         this.clearStateButton.addActionListener(new ClearStateAltListener());
         clearPanel.add(this.clearStateButton);
         layout.setConstraints(clearPanel, constraints);
         panel.add(clearPanel);
      }

      setGridPosition(constraints, 0, 6, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(label9, constraints);
      // The HORIZONTAL fill stretches the icon label across column 0 of row 1.
      setGridPosition(constraints, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      // NORTHWEST plus HORIZONTAL fill: the icon stretches across its column at the top of row 1.
      layout.setConstraints(label, constraints);
      panel.add(label);
      // These paddings apply to every component added next. ipady is cleared again before any
      // component is added, so only ipadx 5 reaches the captions and row cells, until it is
      // cleared after the last row.
      constraints.ipadx = 5;
      constraints.ipady = 3;
      // A nonzero flags[0] fixes the width of all ten first combos. Swing measures the prototype
      // string instead of every item, so the ten get the same width whatever their contents.
      if(TicketBook.flags[0] != 0) {
         // blankPadding must be at least flags[0] characters long, or substring throws
         // StringIndexOutOfBoundsException. With flags[0] = 12 the prototype is the first twelve
         // characters of blankPadding.
         String prototype = AppLoader.blankPadding.substring(0, TicketBook.flags[0]);
         this.firstCombo0.setPrototypeDisplayValue(prototype);
         this.firstCombo1.setPrototypeDisplayValue(prototype);
         this.firstCombo2.setPrototypeDisplayValue(prototype);
         this.firstCombo3.setPrototypeDisplayValue(prototype);
         this.firstCombo4.setPrototypeDisplayValue(prototype);
         this.firstCombo5.setPrototypeDisplayValue(prototype);
         this.firstCombo6.setPrototypeDisplayValue(prototype);
         this.firstCombo7.setPrototypeDisplayValue(prototype);
         this.firstCombo8.setPrototypeDisplayValue(prototype);
         this.firstCombo9.setPrototypeDisplayValue(prototype);
      }

      // Same sizing for the second combos, with the width taken from flags[1].
      if(TicketBook.flags[1] != 0) {
         String prototype = AppLoader.blankPadding.substring(0, TicketBook.flags[1]);
         this.secondCombo0.setPrototypeDisplayValue(prototype);
         this.secondCombo1.setPrototypeDisplayValue(prototype);
         this.secondCombo2.setPrototypeDisplayValue(prototype);
         this.secondCombo3.setPrototypeDisplayValue(prototype);
         this.secondCombo4.setPrototypeDisplayValue(prototype);
         this.secondCombo5.setPrototypeDisplayValue(prototype);
         this.secondCombo6.setPrototypeDisplayValue(prototype);
         this.secondCombo7.setPrototypeDisplayValue(prototype);
         this.secondCombo8.setPrototypeDisplayValue(prototype);
         this.secondCombo9.setPrototypeDisplayValue(prototype);
      }

      // First combos get foreground and font here but no background. Their background is set after
      // loading, based on the search highlight.
      this.firstCombo0.setForeground(AppLoader.comboForeground);
      this.firstCombo0.setFont(AppLoader.fontQn);
      this.firstCombo1.setForeground(AppLoader.comboForeground);
      this.firstCombo1.setFont(AppLoader.fontQn);
      this.firstCombo2.setForeground(AppLoader.comboForeground);
      this.firstCombo2.setFont(AppLoader.fontQn);
      this.firstCombo3.setForeground(AppLoader.comboForeground);
      this.firstCombo3.setFont(AppLoader.fontQn);
      this.firstCombo4.setForeground(AppLoader.comboForeground);
      this.firstCombo4.setFont(AppLoader.fontQn);
      this.firstCombo5.setForeground(AppLoader.comboForeground);
      this.firstCombo5.setFont(AppLoader.fontQn);
      this.firstCombo6.setForeground(AppLoader.comboForeground);
      this.firstCombo6.setFont(AppLoader.fontQn);
      this.firstCombo7.setForeground(AppLoader.comboForeground);
      this.firstCombo7.setFont(AppLoader.fontQn);
      this.firstCombo8.setForeground(AppLoader.comboForeground);
      this.firstCombo8.setFont(AppLoader.fontQn);
      this.firstCombo9.setForeground(AppLoader.comboForeground);
      this.firstCombo9.setFont(AppLoader.fontQn);
      // Second combos get the normal combo background now, since a search hit never colours them.
      this.secondCombo0.setForeground(AppLoader.comboForeground);
      this.secondCombo0.setBackground(AppLoader.comboBackground);
      this.secondCombo0.setFont(AppLoader.fontQn);
      this.secondCombo1.setForeground(AppLoader.comboForeground);
      this.secondCombo1.setBackground(AppLoader.comboBackground);
      this.secondCombo1.setFont(AppLoader.fontQn);
      this.secondCombo2.setForeground(AppLoader.comboForeground);
      this.secondCombo2.setBackground(AppLoader.comboBackground);
      this.secondCombo2.setFont(AppLoader.fontQn);
      this.secondCombo3.setForeground(AppLoader.comboForeground);
      this.secondCombo3.setBackground(AppLoader.comboBackground);
      this.secondCombo3.setFont(AppLoader.fontQn);
      this.secondCombo4.setForeground(AppLoader.comboForeground);
      this.secondCombo4.setBackground(AppLoader.comboBackground);
      this.secondCombo4.setFont(AppLoader.fontQn);
      this.secondCombo5.setForeground(AppLoader.comboForeground);
      this.secondCombo5.setBackground(AppLoader.comboBackground);
      this.secondCombo5.setFont(AppLoader.fontQn);
      this.secondCombo6.setForeground(AppLoader.comboForeground);
      this.secondCombo6.setBackground(AppLoader.comboBackground);
      this.secondCombo6.setFont(AppLoader.fontQn);
      this.secondCombo7.setForeground(AppLoader.comboForeground);
      this.secondCombo7.setBackground(AppLoader.comboBackground);
      this.secondCombo7.setFont(AppLoader.fontQn);
      this.secondCombo8.setForeground(AppLoader.comboForeground);
      this.secondCombo8.setBackground(AppLoader.comboBackground);
      this.secondCombo8.setFont(AppLoader.fontQn);
      this.secondCombo9.setForeground(AppLoader.comboForeground);
      this.secondCombo9.setBackground(AppLoader.comboBackground);
      this.secondCombo9.setFont(AppLoader.fontQn);
      // Visual row 0 is loaded only if data row pageIndex exists. With entryCount 0, every row
      // stays blank and every combo keeps its first item.
      if(pageIndex < AppLoader.entryCount) {
         // describeKey turns the stored key into display text. On a non-editable JComboBox,
         // setSelectedItem with text that is not one of the items leaves the current selection,
         // which for a new combo is its first item.
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex], AppLoader.table280);
         this.firstCombo0.setSelectedItem(firstItem);
         // The second combo uses rowB and table AppLoader.table072, not table280.
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex], AppLoader.table072);
         this.secondCombo0.setSelectedItem(secondItem);
         // Fields 0 through 17 are loaded from rowC through rowT, the columns Apply writes them to.
         this.row0Field0.setText(TicketBook.rowC[pageIndex]);
         this.row0Field1.setText(TicketBook.rowD[pageIndex]);
         this.row0Field2.setText(TicketBook.rowE[pageIndex]);
         this.row0Field3.setText(TicketBook.rowF[pageIndex]);
         this.row0Field4.setText(TicketBook.rowG[pageIndex]);
         this.row0Field5.setText(TicketBook.rowH[pageIndex]);
         this.row0Field6.setText(TicketBook.rowI[pageIndex]);
         this.row0Field7.setText(TicketBook.rowJ[pageIndex]);
         this.row0Field8.setText(TicketBook.rowK[pageIndex]);
         this.row0Field9.setText(TicketBook.rowL[pageIndex]);
         this.row0Field10.setText(TicketBook.rowM[pageIndex]);
         this.row0Field11.setText(TicketBook.rowN[pageIndex]);
         this.row0Field12.setText(TicketBook.rowO[pageIndex]);
         this.row0Field13.setText(TicketBook.rowP[pageIndex]);
         this.row0Field14.setText(TicketBook.rowQ[pageIndex]);
         this.row0Field15.setText(TicketBook.rowR[pageIndex]);
         this.row0Field16.setText(TicketBook.rowS[pageIndex]);
         this.row0Field17.setText(TicketBook.rowT[pageIndex]);
      }

      // Visual row 1 needs pageIndex + 1 < entryCount. With entryCount 23 and pageIndex 20, rows
      // 0, 1 and 2 (data rows 20 to 22) load and rows 3 to 9 stay empty.
      if(pageIndex + 1 < AppLoader.entryCount) {
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex + 1], AppLoader.table280);
         this.firstCombo1.setSelectedItem(firstItem);
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex + 1], AppLoader.table072);
         this.secondCombo1.setSelectedItem(secondItem);
         this.row1Field0.setText(TicketBook.rowC[pageIndex + 1]);
         this.row1Field1.setText(TicketBook.rowD[pageIndex + 1]);
         this.row1Field2.setText(TicketBook.rowE[pageIndex + 1]);
         this.row1Field3.setText(TicketBook.rowF[pageIndex + 1]);
         this.row1Field4.setText(TicketBook.rowG[pageIndex + 1]);
         this.row1Field5.setText(TicketBook.rowH[pageIndex + 1]);
         this.row1Field6.setText(TicketBook.rowI[pageIndex + 1]);
         this.row1Field7.setText(TicketBook.rowJ[pageIndex + 1]);
         this.row1Field8.setText(TicketBook.rowK[pageIndex + 1]);
         this.row1Field9.setText(TicketBook.rowL[pageIndex + 1]);
         this.row1Field10.setText(TicketBook.rowM[pageIndex + 1]);
         this.row1Field11.setText(TicketBook.rowN[pageIndex + 1]);
         this.row1Field12.setText(TicketBook.rowO[pageIndex + 1]);
         this.row1Field13.setText(TicketBook.rowP[pageIndex + 1]);
         this.row1Field14.setText(TicketBook.rowQ[pageIndex + 1]);
         this.row1Field15.setText(TicketBook.rowR[pageIndex + 1]);
         this.row1Field16.setText(TicketBook.rowS[pageIndex + 1]);
         this.row1Field17.setText(TicketBook.rowT[pageIndex + 1]);
      }

      // Row 2, data row pageIndex + 2. It is the last loaded row in the 23-entry example.
      if(pageIndex + 2 < AppLoader.entryCount) {
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex + 2], AppLoader.table280);
         this.firstCombo2.setSelectedItem(firstItem);
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex + 2], AppLoader.table072);
         this.secondCombo2.setSelectedItem(secondItem);
         this.row2Field0.setText(TicketBook.rowC[pageIndex + 2]);
         this.row2Field1.setText(TicketBook.rowD[pageIndex + 2]);
         this.row2Field2.setText(TicketBook.rowE[pageIndex + 2]);
         this.row2Field3.setText(TicketBook.rowF[pageIndex + 2]);
         this.row2Field4.setText(TicketBook.rowG[pageIndex + 2]);
         this.row2Field5.setText(TicketBook.rowH[pageIndex + 2]);
         this.row2Field6.setText(TicketBook.rowI[pageIndex + 2]);
         this.row2Field7.setText(TicketBook.rowJ[pageIndex + 2]);
         this.row2Field8.setText(TicketBook.rowK[pageIndex + 2]);
         this.row2Field9.setText(TicketBook.rowL[pageIndex + 2]);
         this.row2Field10.setText(TicketBook.rowM[pageIndex + 2]);
         this.row2Field11.setText(TicketBook.rowN[pageIndex + 2]);
         this.row2Field12.setText(TicketBook.rowO[pageIndex + 2]);
         this.row2Field13.setText(TicketBook.rowP[pageIndex + 2]);
         this.row2Field14.setText(TicketBook.rowQ[pageIndex + 2]);
         this.row2Field15.setText(TicketBook.rowR[pageIndex + 2]);
         this.row2Field16.setText(TicketBook.rowS[pageIndex + 2]);
         this.row2Field17.setText(TicketBook.rowT[pageIndex + 2]);
      }

      // Row 3 is skipped in the 23-entry example, because 20 + 3 is not below 23.
      if(pageIndex + 3 < AppLoader.entryCount) {
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex + 3], AppLoader.table280);
         this.firstCombo3.setSelectedItem(firstItem);
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex + 3], AppLoader.table072);
         this.secondCombo3.setSelectedItem(secondItem);
         this.row3Field0.setText(TicketBook.rowC[pageIndex + 3]);
         this.row3Field1.setText(TicketBook.rowD[pageIndex + 3]);
         this.row3Field2.setText(TicketBook.rowE[pageIndex + 3]);
         this.row3Field3.setText(TicketBook.rowF[pageIndex + 3]);
         this.row3Field4.setText(TicketBook.rowG[pageIndex + 3]);
         this.row3Field5.setText(TicketBook.rowH[pageIndex + 3]);
         this.row3Field6.setText(TicketBook.rowI[pageIndex + 3]);
         this.row3Field7.setText(TicketBook.rowJ[pageIndex + 3]);
         this.row3Field8.setText(TicketBook.rowK[pageIndex + 3]);
         this.row3Field9.setText(TicketBook.rowL[pageIndex + 3]);
         this.row3Field10.setText(TicketBook.rowM[pageIndex + 3]);
         this.row3Field11.setText(TicketBook.rowN[pageIndex + 3]);
         this.row3Field12.setText(TicketBook.rowO[pageIndex + 3]);
         this.row3Field13.setText(TicketBook.rowP[pageIndex + 3]);
         this.row3Field14.setText(TicketBook.rowQ[pageIndex + 3]);
         this.row3Field15.setText(TicketBook.rowR[pageIndex + 3]);
         this.row3Field16.setText(TicketBook.rowS[pageIndex + 3]);
         this.row3Field17.setText(TicketBook.rowT[pageIndex + 3]);
      }

      // Row 4 fills firstCombo4, secondCombo4 and row4Field0 to row4Field17 from data row
      // pageIndex + 4.
      if(pageIndex + 4 < AppLoader.entryCount) {
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex + 4], AppLoader.table280);
         this.firstCombo4.setSelectedItem(firstItem);
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex + 4], AppLoader.table072);
         this.secondCombo4.setSelectedItem(secondItem);
         this.row4Field0.setText(TicketBook.rowC[pageIndex + 4]);
         this.row4Field1.setText(TicketBook.rowD[pageIndex + 4]);
         this.row4Field2.setText(TicketBook.rowE[pageIndex + 4]);
         this.row4Field3.setText(TicketBook.rowF[pageIndex + 4]);
         this.row4Field4.setText(TicketBook.rowG[pageIndex + 4]);
         this.row4Field5.setText(TicketBook.rowH[pageIndex + 4]);
         this.row4Field6.setText(TicketBook.rowI[pageIndex + 4]);
         this.row4Field7.setText(TicketBook.rowJ[pageIndex + 4]);
         this.row4Field8.setText(TicketBook.rowK[pageIndex + 4]);
         this.row4Field9.setText(TicketBook.rowL[pageIndex + 4]);
         this.row4Field10.setText(TicketBook.rowM[pageIndex + 4]);
         this.row4Field11.setText(TicketBook.rowN[pageIndex + 4]);
         this.row4Field12.setText(TicketBook.rowO[pageIndex + 4]);
         this.row4Field13.setText(TicketBook.rowP[pageIndex + 4]);
         this.row4Field14.setText(TicketBook.rowQ[pageIndex + 4]);
         this.row4Field15.setText(TicketBook.rowR[pageIndex + 4]);
         this.row4Field16.setText(TicketBook.rowS[pageIndex + 4]);
         this.row4Field17.setText(TicketBook.rowT[pageIndex + 4]);
      }

      // Each row block is tested separately, so a full page (pageIndex + 9 < entryCount) runs all
      // ten blocks.
      if(pageIndex + 5 < AppLoader.entryCount) {
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex + 5], AppLoader.table280);
         this.firstCombo5.setSelectedItem(firstItem);
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex + 5], AppLoader.table072);
         this.secondCombo5.setSelectedItem(secondItem);
         this.row5Field0.setText(TicketBook.rowC[pageIndex + 5]);
         this.row5Field1.setText(TicketBook.rowD[pageIndex + 5]);
         this.row5Field2.setText(TicketBook.rowE[pageIndex + 5]);
         this.row5Field3.setText(TicketBook.rowF[pageIndex + 5]);
         this.row5Field4.setText(TicketBook.rowG[pageIndex + 5]);
         this.row5Field5.setText(TicketBook.rowH[pageIndex + 5]);
         this.row5Field6.setText(TicketBook.rowI[pageIndex + 5]);
         this.row5Field7.setText(TicketBook.rowJ[pageIndex + 5]);
         this.row5Field8.setText(TicketBook.rowK[pageIndex + 5]);
         this.row5Field9.setText(TicketBook.rowL[pageIndex + 5]);
         this.row5Field10.setText(TicketBook.rowM[pageIndex + 5]);
         this.row5Field11.setText(TicketBook.rowN[pageIndex + 5]);
         this.row5Field12.setText(TicketBook.rowO[pageIndex + 5]);
         this.row5Field13.setText(TicketBook.rowP[pageIndex + 5]);
         this.row5Field14.setText(TicketBook.rowQ[pageIndex + 5]);
         this.row5Field15.setText(TicketBook.rowR[pageIndex + 5]);
         this.row5Field16.setText(TicketBook.rowS[pageIndex + 5]);
         this.row5Field17.setText(TicketBook.rowT[pageIndex + 5]);
      }

      // Row 6. Ten filled rows need entryCount of at least pageIndex + 10, for example 30 when the
      // page starts at 20.
      if(pageIndex + 6 < AppLoader.entryCount) {
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex + 6], AppLoader.table280);
         this.firstCombo6.setSelectedItem(firstItem);
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex + 6], AppLoader.table072);
         this.secondCombo6.setSelectedItem(secondItem);
         this.row6Field0.setText(TicketBook.rowC[pageIndex + 6]);
         this.row6Field1.setText(TicketBook.rowD[pageIndex + 6]);
         this.row6Field2.setText(TicketBook.rowE[pageIndex + 6]);
         this.row6Field3.setText(TicketBook.rowF[pageIndex + 6]);
         this.row6Field4.setText(TicketBook.rowG[pageIndex + 6]);
         this.row6Field5.setText(TicketBook.rowH[pageIndex + 6]);
         this.row6Field6.setText(TicketBook.rowI[pageIndex + 6]);
         this.row6Field7.setText(TicketBook.rowJ[pageIndex + 6]);
         this.row6Field8.setText(TicketBook.rowK[pageIndex + 6]);
         this.row6Field9.setText(TicketBook.rowL[pageIndex + 6]);
         this.row6Field10.setText(TicketBook.rowM[pageIndex + 6]);
         this.row6Field11.setText(TicketBook.rowN[pageIndex + 6]);
         this.row6Field12.setText(TicketBook.rowO[pageIndex + 6]);
         this.row6Field13.setText(TicketBook.rowP[pageIndex + 6]);
         this.row6Field14.setText(TicketBook.rowQ[pageIndex + 6]);
         this.row6Field15.setText(TicketBook.rowR[pageIndex + 6]);
         this.row6Field16.setText(TicketBook.rowS[pageIndex + 6]);
         this.row6Field17.setText(TicketBook.rowT[pageIndex + 6]);
      }

      // Row 7. With pageIndex 0 and entryCount 7, this block and the blocks for rows 8 and 9 are
      // skipped.
      if(pageIndex + 7 < AppLoader.entryCount) {
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex + 7], AppLoader.table280);
         this.firstCombo7.setSelectedItem(firstItem);
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex + 7], AppLoader.table072);
         this.secondCombo7.setSelectedItem(secondItem);
         this.row7Field0.setText(TicketBook.rowC[pageIndex + 7]);
         this.row7Field1.setText(TicketBook.rowD[pageIndex + 7]);
         this.row7Field2.setText(TicketBook.rowE[pageIndex + 7]);
         this.row7Field3.setText(TicketBook.rowF[pageIndex + 7]);
         this.row7Field4.setText(TicketBook.rowG[pageIndex + 7]);
         this.row7Field5.setText(TicketBook.rowH[pageIndex + 7]);
         this.row7Field6.setText(TicketBook.rowI[pageIndex + 7]);
         this.row7Field7.setText(TicketBook.rowJ[pageIndex + 7]);
         this.row7Field8.setText(TicketBook.rowK[pageIndex + 7]);
         this.row7Field9.setText(TicketBook.rowL[pageIndex + 7]);
         this.row7Field10.setText(TicketBook.rowM[pageIndex + 7]);
         this.row7Field11.setText(TicketBook.rowN[pageIndex + 7]);
         this.row7Field12.setText(TicketBook.rowO[pageIndex + 7]);
         this.row7Field13.setText(TicketBook.rowP[pageIndex + 7]);
         this.row7Field14.setText(TicketBook.rowQ[pageIndex + 7]);
         this.row7Field15.setText(TicketBook.rowR[pageIndex + 7]);
         this.row7Field16.setText(TicketBook.rowS[pageIndex + 7]);
         this.row7Field17.setText(TicketBook.rowT[pageIndex + 7]);
      }

      // Row 8 loads from data index pageIndex + 8.
      if(pageIndex + 8 < AppLoader.entryCount) {
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex + 8], AppLoader.table280);
         this.firstCombo8.setSelectedItem(firstItem);
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex + 8], AppLoader.table072);
         this.secondCombo8.setSelectedItem(secondItem);
         this.row8Field0.setText(TicketBook.rowC[pageIndex + 8]);
         this.row8Field1.setText(TicketBook.rowD[pageIndex + 8]);
         this.row8Field2.setText(TicketBook.rowE[pageIndex + 8]);
         this.row8Field3.setText(TicketBook.rowF[pageIndex + 8]);
         this.row8Field4.setText(TicketBook.rowG[pageIndex + 8]);
         this.row8Field5.setText(TicketBook.rowH[pageIndex + 8]);
         this.row8Field6.setText(TicketBook.rowI[pageIndex + 8]);
         this.row8Field7.setText(TicketBook.rowJ[pageIndex + 8]);
         this.row8Field8.setText(TicketBook.rowK[pageIndex + 8]);
         this.row8Field9.setText(TicketBook.rowL[pageIndex + 8]);
         this.row8Field10.setText(TicketBook.rowM[pageIndex + 8]);
         this.row8Field11.setText(TicketBook.rowN[pageIndex + 8]);
         this.row8Field12.setText(TicketBook.rowO[pageIndex + 8]);
         this.row8Field13.setText(TicketBook.rowP[pageIndex + 8]);
         this.row8Field14.setText(TicketBook.rowQ[pageIndex + 8]);
         this.row8Field15.setText(TicketBook.rowR[pageIndex + 8]);
         this.row8Field16.setText(TicketBook.rowS[pageIndex + 8]);
         this.row8Field17.setText(TicketBook.rowT[pageIndex + 8]);
      }

      // Row 9, the tenth slot. The same index is tested again just below for the flagged state.
      if(pageIndex + 9 < AppLoader.entryCount) {
         String firstItem = LabelLookup.describeKey(TicketBook.rowA[pageIndex + 9], AppLoader.table280);
         this.firstCombo9.setSelectedItem(firstItem);
         String secondItem = LabelLookup.describeKey(TicketBook.rowB[pageIndex + 9], AppLoader.table072);
         this.secondCombo9.setSelectedItem(secondItem);
         this.row9Field0.setText(TicketBook.rowC[pageIndex + 9]);
         this.row9Field1.setText(TicketBook.rowD[pageIndex + 9]);
         this.row9Field2.setText(TicketBook.rowE[pageIndex + 9]);
         this.row9Field3.setText(TicketBook.rowF[pageIndex + 9]);
         this.row9Field4.setText(TicketBook.rowG[pageIndex + 9]);
         this.row9Field5.setText(TicketBook.rowH[pageIndex + 9]);
         this.row9Field6.setText(TicketBook.rowI[pageIndex + 9]);
         this.row9Field7.setText(TicketBook.rowJ[pageIndex + 9]);
         this.row9Field8.setText(TicketBook.rowK[pageIndex + 9]);
         this.row9Field9.setText(TicketBook.rowL[pageIndex + 9]);
         this.row9Field10.setText(TicketBook.rowM[pageIndex + 9]);
         this.row9Field11.setText(TicketBook.rowN[pageIndex + 9]);
         this.row9Field12.setText(TicketBook.rowO[pageIndex + 9]);
         this.row9Field13.setText(TicketBook.rowP[pageIndex + 9]);
         this.row9Field14.setText(TicketBook.rowQ[pageIndex + 9]);
         this.row9Field15.setText(TicketBook.rowR[pageIndex + 9]);
         this.row9Field16.setText(TicketBook.rowS[pageIndex + 9]);
         this.row9Field17.setText(TicketBook.rowT[pageIndex + 9]);
      }

      // Clears the vertical padding set above before any component is added, so caption and row
      // cells get none.
      constraints.ipady = 0;
      // The tenth slot is tested without the entryCount guard used above, so rowA must have at
      // least pageIndex + 10 entries. A true result makes the next press of Next apply the
      // end-of-list code instead of moving on.
      if(BlankOrStarCheck.isBlankOrStarred(TicketBook.rowA[pageIndex + 9])) {
         flagged = true;
      } else {
         flagged = false;
      }

      // Caption row 8: titleLabel sits over the first combos at column 1. Caption cells use
      // weightx 100 and the row cells below use 5. Since each column takes the largest single-cell
      // weight in it, spare width is spread over the caption columns that are present.
      setGridPosition(constraints, 1, 8, 1, 100, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      // All captions share AppLoader.fontQg and footerForeground.
      this.titleLabel.setFont(AppLoader.fontQg);
      layout.setConstraints(this.titleLabel, constraints);
      this.titleLabel.setForeground(AppLoader.footerForeground);
      panel.add(this.titleLabel);
      // Each optional column is present only when its values entry is not the literal "X". equals
      // is called on the entry, so it must not be null.
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 8, 1, 100, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.subtitleLabel.setFont(AppLoader.fontQg);
         layout.setConstraints(this.subtitleLabel, constraints);
         this.subtitleLabel.setForeground(AppLoader.footerForeground);
         panel.add(this.subtitleLabel);
      }

      // Column 3 header, for field 1, gated by values[3].
      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 8, 1, 100, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.captionLabel3.setFont(AppLoader.fontQg);
         layout.setConstraints(this.captionLabel3, constraints);
         this.captionLabel3.setForeground(AppLoader.footerForeground);
         panel.add(this.captionLabel3);
      }

      // Column 4 header, for field 3, gated by values[5].
      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 8, 1, 100, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.captionLabel5.setFont(AppLoader.fontQg);
         layout.setConstraints(this.captionLabel5, constraints);
         this.captionLabel5.setForeground(AppLoader.footerForeground);
         panel.add(this.captionLabel5);
      }

      // Column 5 header, for field 4, gated by values[6].
      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 8, 1, 100, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.captionLabel6.setFont(AppLoader.fontQg);
         layout.setConstraints(this.captionLabel6, constraints);
         this.captionLabel6.setForeground(AppLoader.footerForeground);
         panel.add(this.captionLabel6);
      }

      // Column 6 always gets a two-space label with weight 100. No row cell uses column 6, so it
      // acts as a gap between the field 4 and field 8 columns.
      setGridPosition(constraints, 6, 8, 1, 100, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel label15 = new JLabel("  ", JLabel.LEFT);
      layout.setConstraints(label15, constraints);
      panel.add(label15);
      // Column 7 header, for field 8, gated by values[10].
      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 8, 1, 100, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.captionLabel10.setFont(AppLoader.fontQg);
         layout.setConstraints(this.captionLabel10, constraints);
         this.captionLabel10.setForeground(AppLoader.footerForeground);
         panel.add(this.captionLabel10);
      }

      // Column 8 header, for field 10, gated by values[12].
      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 8, 1, 100, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.captionLabel12.setFont(AppLoader.fontQg);
         layout.setConstraints(this.captionLabel12, constraints);
         this.captionLabel12.setForeground(AppLoader.footerForeground);
         panel.add(this.captionLabel12);
      }

      if(!TicketBook.values[13].equals("X")) {
         // The last caption starts at column lastColumnIndex - 1 and spans two columns with no weight, so
         // it takes no share of the spare width.
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 8, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.captionLabel13.setFont(AppLoader.fontQg);
         layout.setConstraints(this.captionLabel13, constraints);
         this.captionLabel13.setForeground(AppLoader.footerForeground);
         panel.add(this.captionLabel13);
      }

      // The row that holds the last search hit gets the highlight background on its first combo.
      // Every other row's first combo is set back to the normal background, because a rebuilt
      // frame does not inherit colours.
      if(selectedRow == 1) {
         this.firstCombo0.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo0.setBackground(AppLoader.comboBackground);
      }

      // selectedRow counts from 1, so 2 means visual row 1 and firstCombo1.
      if(selectedRow == 2) {
         this.firstCombo1.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo1.setBackground(AppLoader.comboBackground);
      }

      if(selectedRow == 3) {
         this.firstCombo2.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo2.setBackground(AppLoader.comboBackground);
      }

      // Worked case: a search hit at data row 23 with pageSize 10 gives pageStart 20 and
      // selectedRow 23 - 20 + 1 = 4, which colours firstCombo3 here.
      if(selectedRow == 4) {
         this.firstCombo3.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo3.setBackground(AppLoader.comboBackground);
      }

      if(selectedRow == 5) {
         this.firstCombo4.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo4.setBackground(AppLoader.comboBackground);
      }

      if(selectedRow == 6) {
         this.firstCombo5.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo5.setBackground(AppLoader.comboBackground);
      }

      if(selectedRow == 7) {
         this.firstCombo6.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo6.setBackground(AppLoader.comboBackground);
      }

      if(selectedRow == 8) {
         this.firstCombo7.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo7.setBackground(AppLoader.comboBackground);
      }

      if(selectedRow == 9) {
         this.firstCombo8.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo8.setBackground(AppLoader.comboBackground);
      }

      // selectedRow 10 is the tenth visual row. The value 0, meaning no hit, leaves every first
      // combo on the normal background.
      if(selectedRow == 10) {
         this.firstCombo9.setBackground(AppLoader.highlightBackground);
      } else {
         this.firstCombo9.setBackground(AppLoader.comboBackground);
      }

      // Cleared right after use, so the highlight appears in one build only. The next rebuild
      // without a new search shows no coloured row.
      selectedRow = 0;
      // Visual row 0 goes to grid row 20, and rows 1 to 9 use grid rows 22 to 30. Empty grid rows
      // such as 21 get no height in GridBagLayout. The first combo of every row is always added,
      // whatever values holds.
      setGridPosition(constraints, 1, 20, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo0, constraints);
      panel.add(this.firstCombo0);
      // The second combo at column 2 follows the same values[1] test as its caption, so header and
      // cells appear or disappear together.
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 20, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo0, constraints);
         panel.add(this.secondCombo0);
      }

      // Only fields 1, 3, 4, 8, 10 and 11 of a row are placed. The other twelve fields are still
      // loaded, can still be styled by highlightSelected, and are written back by Apply.
      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 20, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         // Font and colours are applied to a cell only when it is placed.
         this.row0Field1.setFont(AppLoader.fontQh);
         this.row0Field1.setForeground(AppLoader.cellForeground);
         this.row0Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row0Field1, constraints);
         panel.add(this.row0Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 20, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row0Field3.setFont(AppLoader.fontQh);
         this.row0Field3.setForeground(AppLoader.cellForeground);
         this.row0Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row0Field3, constraints);
         panel.add(this.row0Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 20, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row0Field4.setFont(AppLoader.fontQh);
         this.row0Field4.setForeground(AppLoader.cellForeground);
         this.row0Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row0Field4, constraints);
         panel.add(this.row0Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 20, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row0Field8.setFont(AppLoader.fontQh);
         this.row0Field8.setForeground(AppLoader.cellForeground);
         this.row0Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row0Field8, constraints);
         panel.add(this.row0Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 20, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row0Field10.setFont(AppLoader.fontQh);
         this.row0Field10.setForeground(AppLoader.cellForeground);
         this.row0Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row0Field10, constraints);
         panel.add(this.row0Field10);
      }

      // Field 11 spans two columns from lastColumnIndex - 1 with weight 0, matching captionLabel13
      // above it.
      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 20, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row0Field11.setFont(AppLoader.fontQh);
         this.row0Field11.setForeground(AppLoader.cellForeground);
         this.row0Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row0Field11, constraints);
         panel.add(this.row0Field11);
      }

      // Visual row 1 at grid row 22. Its seven optional cells use the same values tests and
      // columns as row 0.
      setGridPosition(constraints, 1, 22, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo1, constraints);
      panel.add(this.firstCombo1);
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 22, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo1, constraints);
         panel.add(this.secondCombo1);
      }

      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 22, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row1Field1.setFont(AppLoader.fontQh);
         this.row1Field1.setForeground(AppLoader.cellForeground);
         this.row1Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row1Field1, constraints);
         panel.add(this.row1Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 22, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row1Field3.setFont(AppLoader.fontQh);
         this.row1Field3.setForeground(AppLoader.cellForeground);
         this.row1Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row1Field3, constraints);
         panel.add(this.row1Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 22, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row1Field4.setFont(AppLoader.fontQh);
         this.row1Field4.setForeground(AppLoader.cellForeground);
         this.row1Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row1Field4, constraints);
         panel.add(this.row1Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 22, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row1Field8.setFont(AppLoader.fontQh);
         this.row1Field8.setForeground(AppLoader.cellForeground);
         this.row1Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row1Field8, constraints);
         panel.add(this.row1Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 22, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row1Field10.setFont(AppLoader.fontQh);
         this.row1Field10.setForeground(AppLoader.cellForeground);
         this.row1Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row1Field10, constraints);
         panel.add(this.row1Field10);
      }

      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 22, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row1Field11.setFont(AppLoader.fontQh);
         this.row1Field11.setForeground(AppLoader.cellForeground);
         this.row1Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row1Field11, constraints);
         panel.add(this.row1Field11);
      }

      // Visual row 2 at grid row 23, holding data row pageIndex + 2 as loaded above.
      setGridPosition(constraints, 1, 23, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo2, constraints);
      panel.add(this.firstCombo2);
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 23, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo2, constraints);
         panel.add(this.secondCombo2);
      }

      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 23, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row2Field1.setFont(AppLoader.fontQh);
         this.row2Field1.setForeground(AppLoader.cellForeground);
         this.row2Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row2Field1, constraints);
         panel.add(this.row2Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 23, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row2Field3.setFont(AppLoader.fontQh);
         this.row2Field3.setForeground(AppLoader.cellForeground);
         this.row2Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row2Field3, constraints);
         panel.add(this.row2Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 23, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row2Field4.setFont(AppLoader.fontQh);
         this.row2Field4.setForeground(AppLoader.cellForeground);
         this.row2Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row2Field4, constraints);
         panel.add(this.row2Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 23, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row2Field8.setFont(AppLoader.fontQh);
         this.row2Field8.setForeground(AppLoader.cellForeground);
         this.row2Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row2Field8, constraints);
         panel.add(this.row2Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 23, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row2Field10.setFont(AppLoader.fontQh);
         this.row2Field10.setForeground(AppLoader.cellForeground);
         this.row2Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row2Field10, constraints);
         panel.add(this.row2Field10);
      }

      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 23, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row2Field11.setFont(AppLoader.fontQh);
         this.row2Field11.setForeground(AppLoader.cellForeground);
         this.row2Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row2Field11, constraints);
         panel.add(this.row2Field11);
      }

      // Visual row 3 at grid row 24.
      setGridPosition(constraints, 1, 24, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo3, constraints);
      panel.add(this.firstCombo3);
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 24, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo3, constraints);
         panel.add(this.secondCombo3);
      }

      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 24, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row3Field1.setFont(AppLoader.fontQh);
         this.row3Field1.setForeground(AppLoader.cellForeground);
         this.row3Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row3Field1, constraints);
         panel.add(this.row3Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 24, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row3Field3.setFont(AppLoader.fontQh);
         this.row3Field3.setForeground(AppLoader.cellForeground);
         this.row3Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row3Field3, constraints);
         panel.add(this.row3Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 24, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row3Field4.setFont(AppLoader.fontQh);
         this.row3Field4.setForeground(AppLoader.cellForeground);
         this.row3Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row3Field4, constraints);
         panel.add(this.row3Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 24, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row3Field8.setFont(AppLoader.fontQh);
         this.row3Field8.setForeground(AppLoader.cellForeground);
         this.row3Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row3Field8, constraints);
         panel.add(this.row3Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 24, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row3Field10.setFont(AppLoader.fontQh);
         this.row3Field10.setForeground(AppLoader.cellForeground);
         this.row3Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row3Field10, constraints);
         panel.add(this.row3Field10);
      }

      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 24, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row3Field11.setFont(AppLoader.fontQh);
         this.row3Field11.setForeground(AppLoader.cellForeground);
         this.row3Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row3Field11, constraints);
         panel.add(this.row3Field11);
      }

      // Visual row 4 at grid row 25.
      setGridPosition(constraints, 1, 25, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo4, constraints);
      panel.add(this.firstCombo4);
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 25, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo4, constraints);
         panel.add(this.secondCombo4);
      }

      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 25, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row4Field1.setFont(AppLoader.fontQh);
         this.row4Field1.setForeground(AppLoader.cellForeground);
         this.row4Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row4Field1, constraints);
         panel.add(this.row4Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 25, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row4Field3.setFont(AppLoader.fontQh);
         this.row4Field3.setForeground(AppLoader.cellForeground);
         this.row4Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row4Field3, constraints);
         panel.add(this.row4Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 25, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row4Field4.setFont(AppLoader.fontQh);
         this.row4Field4.setForeground(AppLoader.cellForeground);
         this.row4Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row4Field4, constraints);
         panel.add(this.row4Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 25, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row4Field8.setFont(AppLoader.fontQh);
         this.row4Field8.setForeground(AppLoader.cellForeground);
         this.row4Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row4Field8, constraints);
         panel.add(this.row4Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 25, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row4Field10.setFont(AppLoader.fontQh);
         this.row4Field10.setForeground(AppLoader.cellForeground);
         this.row4Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row4Field10, constraints);
         panel.add(this.row4Field10);
      }

      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 25, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row4Field11.setFont(AppLoader.fontQh);
         this.row4Field11.setForeground(AppLoader.cellForeground);
         this.row4Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row4Field11, constraints);
         panel.add(this.row4Field11);
      }

      // Visual row 5 at grid row 26.
      setGridPosition(constraints, 1, 26, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo5, constraints);
      panel.add(this.firstCombo5);
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 26, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo5, constraints);
         panel.add(this.secondCombo5);
      }

      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 26, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row5Field1.setFont(AppLoader.fontQh);
         this.row5Field1.setForeground(AppLoader.cellForeground);
         this.row5Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row5Field1, constraints);
         panel.add(this.row5Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 26, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row5Field3.setFont(AppLoader.fontQh);
         this.row5Field3.setForeground(AppLoader.cellForeground);
         this.row5Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row5Field3, constraints);
         panel.add(this.row5Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 26, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row5Field4.setFont(AppLoader.fontQh);
         this.row5Field4.setForeground(AppLoader.cellForeground);
         this.row5Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row5Field4, constraints);
         panel.add(this.row5Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 26, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row5Field8.setFont(AppLoader.fontQh);
         this.row5Field8.setForeground(AppLoader.cellForeground);
         this.row5Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row5Field8, constraints);
         panel.add(this.row5Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 26, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row5Field10.setFont(AppLoader.fontQh);
         this.row5Field10.setForeground(AppLoader.cellForeground);
         this.row5Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row5Field10, constraints);
         panel.add(this.row5Field10);
      }

      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 26, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row5Field11.setFont(AppLoader.fontQh);
         this.row5Field11.setForeground(AppLoader.cellForeground);
         this.row5Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row5Field11, constraints);
         panel.add(this.row5Field11);
      }

      // Visual row 6 at grid row 27.
      setGridPosition(constraints, 1, 27, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo6, constraints);
      panel.add(this.firstCombo6);
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 27, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo6, constraints);
         panel.add(this.secondCombo6);
      }

      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 27, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row6Field1.setFont(AppLoader.fontQh);
         this.row6Field1.setForeground(AppLoader.cellForeground);
         this.row6Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row6Field1, constraints);
         panel.add(this.row6Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 27, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row6Field3.setFont(AppLoader.fontQh);
         this.row6Field3.setForeground(AppLoader.cellForeground);
         this.row6Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row6Field3, constraints);
         panel.add(this.row6Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 27, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row6Field4.setFont(AppLoader.fontQh);
         this.row6Field4.setForeground(AppLoader.cellForeground);
         this.row6Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row6Field4, constraints);
         panel.add(this.row6Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 27, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row6Field8.setFont(AppLoader.fontQh);
         this.row6Field8.setForeground(AppLoader.cellForeground);
         this.row6Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row6Field8, constraints);
         panel.add(this.row6Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 27, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row6Field10.setFont(AppLoader.fontQh);
         this.row6Field10.setForeground(AppLoader.cellForeground);
         this.row6Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row6Field10, constraints);
         panel.add(this.row6Field10);
      }

      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 27, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row6Field11.setFont(AppLoader.fontQh);
         this.row6Field11.setForeground(AppLoader.cellForeground);
         this.row6Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row6Field11, constraints);
         panel.add(this.row6Field11);
      }

      // Visual row 7 at grid row 28.
      setGridPosition(constraints, 1, 28, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo7, constraints);
      panel.add(this.firstCombo7);
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 28, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo7, constraints);
         panel.add(this.secondCombo7);
      }

      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 28, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row7Field1.setFont(AppLoader.fontQh);
         this.row7Field1.setForeground(AppLoader.cellForeground);
         this.row7Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row7Field1, constraints);
         panel.add(this.row7Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 28, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row7Field3.setFont(AppLoader.fontQh);
         this.row7Field3.setForeground(AppLoader.cellForeground);
         this.row7Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row7Field3, constraints);
         panel.add(this.row7Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 28, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row7Field4.setFont(AppLoader.fontQh);
         this.row7Field4.setForeground(AppLoader.cellForeground);
         this.row7Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row7Field4, constraints);
         panel.add(this.row7Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 28, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row7Field8.setFont(AppLoader.fontQh);
         this.row7Field8.setForeground(AppLoader.cellForeground);
         this.row7Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row7Field8, constraints);
         panel.add(this.row7Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 28, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row7Field10.setFont(AppLoader.fontQh);
         this.row7Field10.setForeground(AppLoader.cellForeground);
         this.row7Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row7Field10, constraints);
         panel.add(this.row7Field10);
      }

      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 28, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row7Field11.setFont(AppLoader.fontQh);
         this.row7Field11.setForeground(AppLoader.cellForeground);
         this.row7Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row7Field11, constraints);
         panel.add(this.row7Field11);
      }

      // Visual row 8 at grid row 29.
      setGridPosition(constraints, 1, 29, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo8, constraints);
      panel.add(this.firstCombo8);
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 29, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo8, constraints);
         panel.add(this.secondCombo8);
      }

      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 29, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row8Field1.setFont(AppLoader.fontQh);
         this.row8Field1.setForeground(AppLoader.cellForeground);
         this.row8Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row8Field1, constraints);
         panel.add(this.row8Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 29, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row8Field3.setFont(AppLoader.fontQh);
         this.row8Field3.setForeground(AppLoader.cellForeground);
         this.row8Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row8Field3, constraints);
         panel.add(this.row8Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 29, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row8Field4.setFont(AppLoader.fontQh);
         this.row8Field4.setForeground(AppLoader.cellForeground);
         this.row8Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row8Field4, constraints);
         panel.add(this.row8Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 29, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row8Field8.setFont(AppLoader.fontQh);
         this.row8Field8.setForeground(AppLoader.cellForeground);
         this.row8Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row8Field8, constraints);
         panel.add(this.row8Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 29, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row8Field10.setFont(AppLoader.fontQh);
         this.row8Field10.setForeground(AppLoader.cellForeground);
         this.row8Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row8Field10, constraints);
         panel.add(this.row8Field10);
      }

      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 29, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row8Field11.setFont(AppLoader.fontQh);
         this.row8Field11.setForeground(AppLoader.cellForeground);
         this.row8Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row8Field11, constraints);
         panel.add(this.row8Field11);
      }

      // Visual row 9 at grid row 30, the tenth slot whose record set flagged.
      setGridPosition(constraints, 1, 30, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(this.firstCombo9, constraints);
      panel.add(this.firstCombo9);
      if(!TicketBook.values[1].equals("X")) {
         setGridPosition(constraints, 2, 30, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(this.secondCombo9, constraints);
         panel.add(this.secondCombo9);
      }

      if(!TicketBook.values[3].equals("X")) {
         setGridPosition(constraints, 3, 30, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row9Field1.setFont(AppLoader.fontQh);
         this.row9Field1.setForeground(AppLoader.cellForeground);
         this.row9Field1.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row9Field1, constraints);
         panel.add(this.row9Field1);
      }

      if(!TicketBook.values[5].equals("X")) {
         setGridPosition(constraints, 4, 30, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row9Field3.setFont(AppLoader.fontQh);
         this.row9Field3.setForeground(AppLoader.cellForeground);
         this.row9Field3.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row9Field3, constraints);
         panel.add(this.row9Field3);
      }

      if(!TicketBook.values[6].equals("X")) {
         setGridPosition(constraints, 5, 30, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row9Field4.setFont(AppLoader.fontQh);
         this.row9Field4.setForeground(AppLoader.cellForeground);
         this.row9Field4.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row9Field4, constraints);
         panel.add(this.row9Field4);
      }

      if(!TicketBook.values[10].equals("X")) {
         setGridPosition(constraints, 7, 30, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row9Field8.setFont(AppLoader.fontQh);
         this.row9Field8.setForeground(AppLoader.cellForeground);
         this.row9Field8.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row9Field8, constraints);
         panel.add(this.row9Field8);
      }

      if(!TicketBook.values[12].equals("X")) {
         setGridPosition(constraints, 8, 30, 1, 5, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row9Field10.setFont(AppLoader.fontQh);
         this.row9Field10.setForeground(AppLoader.cellForeground);
         this.row9Field10.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row9Field10, constraints);
         panel.add(this.row9Field10);
      }

      if(!TicketBook.values[13].equals("X")) {
         setGridPosition(constraints, AppLoader.lastColumnIndex - 1, 30, 2, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.row9Field11.setFont(AppLoader.fontQh);
         this.row9Field11.setForeground(AppLoader.cellForeground);
         this.row9Field11.setBackground(AppLoader.cellBackground);
         layout.setConstraints(this.row9Field11, constraints);
         panel.add(this.row9Field11);
      }

      // Clears the horizontal padding, so the navigation, action and footer components get none.
      constraints.ipadx = 0;
      // When addVerticalFiller is set, this icon gets weighty 99 in row 80. It absorbs the spare vertical
      // space, so the rows above stay packed at the top.
      if(AppLoader.addVerticalFiller) {
         setGridPosition(constraints, 0, 80, AppLoader.fullRowSpan, 0, 99);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(label1, constraints);
         panel.add(label1);
      }

      // Runs after every cell exists and is placed, so the chosen component already has its final
      // font and colours when FieldStyler marks it.
      this.highlightSelected();
      JPanel navigationPanel;
      (navigationPanel = new JPanel()).setBackground(AppLoader.panelBackground);
      // The navigation strip has its own GridBagLayout but reuses the same constraints object,
      // which now has zero insets and zero padding.
      GridBagLayout navigationLayout = new GridBagLayout();
      navigationPanel.setLayout(navigationLayout);
      // Search and paging listeners are attached in every build, read-only or not, so paging and
      // search always work.
      optionsButton.addActionListener(this);
      this.nextButton.addActionListener(this);
      this.prevButton.addActionListener(this);
      this.firstButton.addActionListener(this);
      this.lastButton.addActionListener(this);
      // Column 0 is left empty. Columns 1 to 6 hold the search box, the search button, a
      // three-space gap, previous, next, and the stacked first and last pair.
      setGridPosition(constraints, 1, 0, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      navigationLayout.setConstraints(this.searchField, constraints);
      navigationPanel.add(this.searchField);
      setGridPosition(constraints, 2, 0, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      navigationLayout.setConstraints(optionsButton, constraints);
      navigationPanel.add(optionsButton);
      // Three-space label that separates the search controls from the paging buttons.
      JLabel label16 = new JLabel("   ");
      setGridPosition(constraints, 3, 0, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      navigationLayout.setConstraints(label16, constraints);
      navigationPanel.add(label16);
      setGridPosition(constraints, 4, 0, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      navigationLayout.setConstraints(this.prevButton, constraints);
      navigationPanel.add(this.prevButton);
      setGridPosition(constraints, 5, 0, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      navigationLayout.setConstraints(this.nextButton, constraints);
      navigationPanel.add(this.nextButton);
      // The first and last buttons share grid cell (6, 0). The NORTHEAST anchor puts first at the
      // top and the SOUTHEAST anchor puts last at the bottom of that cell.
      if(AppLoader.showPagingButtons) {
         setGridPosition(constraints, 6, 0, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHEAST;
         navigationLayout.setConstraints(this.firstButton, constraints);
         navigationPanel.add(this.firstButton);
         setGridPosition(constraints, 6, 0, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.SOUTHEAST;
         navigationLayout.setConstraints(this.lastButton, constraints);
         navigationPanel.add(this.lastButton);
      }

      // The navigation panel and the action panel both sit at grid row 90 and span the width.
      // The NORTHEAST anchor puts navigation on the right, and NORTHWEST puts actions on the left.
      setGridPosition(constraints, 0, 90, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      layout.setConstraints(navigationPanel, constraints);
      panel.add(navigationPanel);
      JPanel actionPanel;
      (actionPanel = new JPanel()).setLayout(new FlowLayout(FlowLayout.LEFT));
      actionPanel.setBackground(AppLoader.panelBackground);
      // Exact negation of the read-only condition above: Apply and Refresh exist only when the row
      // fields are editable.
      if(AppLoader.canEdit && !AppLoader.modeA && !AppLoader.modeB) {
         this.resetButton.setToolTipText(AppLoader.textUu);
         this.closeButton.setToolTipText(AppLoader.textUt);
         this.helpButton.setToolTipText(AppLoader.textUs);
         this.applyButton.addActionListener(this);
         actionPanel.add(this.applyButton);
         this.refreshButton.addActionListener(this);
         actionPanel.add(this.refreshButton);
      }

      // The enabled flags record which mode rows this build shows. Navigation and search copy them
      // back into modeA and modeB, so paging keeps the mode that was active when the frame was
      // built.
      AppLoader.modeAEnabled = false;
      AppLoader.modeBEnabled = false;
      // Mode A row: a message label looked up from messageKeyA, then the reset, close and help
      // buttons, each heard by this frame.
      if(AppLoader.modeA) {
         JLabel modeLabel;
         (modeLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.messageKeyA), JLabel.LEFT)).setFont(AppLoader.fontQi);
         modeLabel.setForeground(AppLoader.labelForeground1);
         actionPanel.add(modeLabel);
         this.resetButton.addActionListener(this);
         actionPanel.add(this.resetButton);
         this.closeButton.addActionListener(this);
         actionPanel.add(this.closeButton);
         this.helpButton.addActionListener(this);
         actionPanel.add(this.helpButton);
         AppLoader.modeAEnabled = true;
      }

      // Mode B row: a message label from messageKeyB, then the skip, retry and help buttons.
      if(AppLoader.modeB) {
         this.skipButton.setToolTipText(AppLoader.textUw);
         this.retryButton.setToolTipText(AppLoader.textUv);
         this.helpButton.setToolTipText(AppLoader.textUs);
         JLabel modeLabel;
         (modeLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.messageKeyB), JLabel.LEFT)).setFont(AppLoader.fontQi);
         modeLabel.setForeground(AppLoader.labelForeground2);
         actionPanel.add(modeLabel);
         this.skipButton.addActionListener(this);
         actionPanel.add(this.skipButton);
         this.retryButton.addActionListener(this);
         actionPanel.add(this.retryButton);
         this.helpButton.addActionListener(this);
         actionPanel.add(this.helpButton);
         AppLoader.modeBEnabled = true;
      }

      // The first mistake the checks recorded, beside Save as on the card (no error row here).
      actionPanel.add(new JLabel(AppLoader.storedErrorCode != 0 ? AppLoader.storedErrorText : " ", JLabel.LEFT));
      setGridPosition(constraints, 0, 90, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(actionPanel, constraints);
      panel.add(actionPanel);
      // No extra height for the toolbar holder.
      constraints.ipady = 0;
      JPanel toolbarPanel;
      (toolbarPanel = new JPanel()).setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      toolbarPanel.setBackground(AppLoader.panelBackground);
      JToolBar bar;
      // ToolbarBuilder fills the toolbar before it is added.
      ToolbarBuilder.buildMainToolbar(bar = new JToolBar());
      toolbarPanel.add(bar);
      // The footer label and the toolbar share row 92. The NORTHEAST anchor puts the label at the
      // top right and the SOUTHWEST anchor puts the toolbar at the bottom left.
      setGridPosition(constraints, 0, 92, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      layout.setConstraints(label10, constraints);
      panel.add(label10);
      setGridPosition(constraints, 0, 92, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHWEST;
      layout.setConstraints(toolbarPanel, constraints);
      panel.add(toolbarPanel);
      // combo changes made while building the frame are not counted as edits
      itemGuard = 99;
      // Clears the edit flag that the row setText calls raised through the document listener, so a
      // freshly built page counts as unedited.
      AppLoader.changed = 0;
      JScrollPane pane;
      (pane = new JScrollPane(panel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      JPanel contentPanel;
      (contentPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
      contentPanel.add(pane);
      this.setContentPane(contentPanel);
      // GeometryListener3 receives this frame's component events and is given the frame itself.
      this.addComponentListener(new GeometryListener3(this));
   }

   /**
    * Marks one component with FieldStyler after clearing earlier styling. AppLoader.rowGroup picks
    * the column: 0 is the first combo, 1 the second combo, and 2 to 19 text field rowGroup - 2.
    * AppLoader.columnIndex 1 to 10 picks visual row 0 to 9. Example: rowGroup 5 and columnIndex 3
    * style row2Field3. Values outside these ranges leave everything unstyled after the reset.
    */
   private void highlightSelected() {
      // Without optional rows nothing is marked, and FieldStyler.reset is not called either.
      if(AppLoader.optionalRows == 0) {
         return;
      }

      FieldStyler.reset();
      switch(AppLoader.rowGroup) {
      case 0:
         // columnIndex counts from 1, so 1 selects firstCombo0, the combo of visual row 0.
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.firstCombo0);
            return;
         case 2:
            FieldStyler.applyStyle(this.firstCombo1);
            return;
         case 3:
            FieldStyler.applyStyle(this.firstCombo2);
            return;
         case 4:
            FieldStyler.applyStyle(this.firstCombo3);
            return;
         case 5:
            FieldStyler.applyStyle(this.firstCombo4);
            return;
         case 6:
            FieldStyler.applyStyle(this.firstCombo5);
            return;
         case 7:
            FieldStyler.applyStyle(this.firstCombo6);
            return;
         case 8:
            FieldStyler.applyStyle(this.firstCombo7);
            return;
         case 9:
            FieldStyler.applyStyle(this.firstCombo8);
            return;
         // Case 10 falls into default, which also returns, so the tenth row ends the same way as
         // the others.
         case 10:
            FieldStyler.applyStyle(this.firstCombo9);
         default:
            return;
         }
      // rowGroup 1 targets the second combos. For example, columnIndex 4 styles secondCombo3.
      case 1:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.secondCombo0);
            return;
         case 2:
            FieldStyler.applyStyle(this.secondCombo1);
            return;
         case 3:
            FieldStyler.applyStyle(this.secondCombo2);
            return;
         case 4:
            FieldStyler.applyStyle(this.secondCombo3);
            return;
         case 5:
            FieldStyler.applyStyle(this.secondCombo4);
            return;
         case 6:
            FieldStyler.applyStyle(this.secondCombo5);
            return;
         case 7:
            FieldStyler.applyStyle(this.secondCombo6);
            return;
         case 8:
            FieldStyler.applyStyle(this.secondCombo7);
            return;
         case 9:
            FieldStyler.applyStyle(this.secondCombo8);
            return;
         case 10:
            FieldStyler.applyStyle(this.secondCombo9);
         default:
            return;
         }
      // rowGroup 2 targets field 0, which this frame loads and writes back but does not place on
      // the panel.
      case 2:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field0);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field0);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field0);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field0);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field0);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field0);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field0);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field0);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field0);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field0);
         default:
            return;
         }
      // rowGroup 3 targets field 1, the cell shown at grid column 3. columnIndex 1 styles
      // row0Field1.
      case 3:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field1);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field1);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field1);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field1);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field1);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field1);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field1);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field1);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field1);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field1);
         default:
            return;
         }
      // rowGroup 4 targets field 2.
      case 4:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field2);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field2);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field2);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field2);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field2);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field2);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field2);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field2);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field2);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field2);
         default:
            return;
         }
      // rowGroup 5 targets field 3, shown at grid column 4.
      case 5:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field3);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field3);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field3);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field3);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field3);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field3);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field3);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field3);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field3);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field3);
         default:
            return;
         }
      // rowGroup 6 targets field 4, shown at grid column 5.
      case 6:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field4);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field4);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field4);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field4);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field4);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field4);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field4);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field4);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field4);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field4);
         default:
            return;
         }
      // rowGroup 7 targets field 5.
      case 7:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field5);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field5);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field5);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field5);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field5);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field5);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field5);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field5);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field5);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field5);
         default:
            return;
         }
      // rowGroup 8 targets field 6.
      case 8:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field6);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field6);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field6);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field6);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field6);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field6);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field6);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field6);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field6);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field6);
         default:
            return;
         }
      // rowGroup 9 targets field 7.
      case 9:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field7);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field7);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field7);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field7);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field7);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field7);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field7);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field7);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field7);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field7);
         default:
            return;
         }
      // rowGroup 10 targets field 8, shown at grid column 7.
      case 10:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field8);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field8);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field8);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field8);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field8);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field8);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field8);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field8);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field8);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field8);
         default:
            return;
         }
      // rowGroup 11 targets field 9.
      case 11:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field9);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field9);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field9);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field9);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field9);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field9);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field9);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field9);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field9);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field9);
         default:
            return;
         }
      // rowGroup 12 targets field 10, shown at grid column 8.
      case 12:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field10);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field10);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field10);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field10);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field10);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field10);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field10);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field10);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field10);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field10);
         default:
            return;
         }
      // rowGroup 13 targets field 11, the two-column cell at lastColumnIndex - 1.
      case 13:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field11);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field11);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field11);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field11);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field11);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field11);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field11);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field11);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field11);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field11);
         default:
            return;
         }
      // rowGroups 14 to 19 target fields 12 to 17; this case is field 12.
      case 14:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field12);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field12);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field12);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field12);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field12);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field12);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field12);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field12);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field12);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field12);
         default:
            return;
         }
      // rowGroup 15 targets field 13.
      case 15:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field13);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field13);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field13);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field13);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field13);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field13);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field13);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field13);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field13);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field13);
         default:
            return;
         }
      // rowGroup 16 targets field 14.
      case 16:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field14);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field14);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field14);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field14);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field14);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field14);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field14);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field14);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field14);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field14);
         default:
            return;
         }
      // rowGroup 17 targets field 15.
      case 17:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field15);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field15);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field15);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field15);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field15);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field15);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field15);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field15);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field15);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field15);
         default:
            return;
         }
      // rowGroup 18 targets field 16.
      case 18:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field16);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field16);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field16);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field16);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field16);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field16);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field16);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field16);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field16);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field16);
         default:
            return;
         }
      // rowGroup 19 targets field 17, the last field of each row.
      case 19:
         switch(AppLoader.columnIndex) {
         case 1:
            FieldStyler.applyStyle(this.row0Field17);
            return;
         case 2:
            FieldStyler.applyStyle(this.row1Field17);
            return;
         case 3:
            FieldStyler.applyStyle(this.row2Field17);
            return;
         case 4:
            FieldStyler.applyStyle(this.row3Field17);
            return;
         case 5:
            FieldStyler.applyStyle(this.row4Field17);
            return;
         case 6:
            FieldStyler.applyStyle(this.row5Field17);
            return;
         case 7:
            FieldStyler.applyStyle(this.row6Field17);
            return;
         case 8:
            FieldStyler.applyStyle(this.row7Field17);
            return;
         case 9:
            FieldStyler.applyStyle(this.row8Field17);
            return;
         case 10:
            FieldStyler.applyStyle(this.row9Field17);
         // Here both case 10 and an unmatched columnIndex leave the inner switch and fall into the
         // outer default, which ends the method.
         default:
         }
      // rowGroup values outside 0 to 19 style nothing after the reset.
      default:
      }
   }

   /**
    * Any typed or pasted text in a listened field marks the page as edited. The flag is cleared
    * only by the constructor, by navigating with unsaved edits, and by Save with edits.
    */
   @Override
   public final void insertUpdate(DocumentEvent event) {
      AppLoader.changed = 1;
   }

   /**
    * Deletions count as edits too. setText on a non-empty field fires a removal and then an
    * insertion.
    */
   @Override
   public final void removeUpdate(DocumentEvent event) {
      AppLoader.changed = 1;
   }

   /**
    * Attribute changes also mark the page, though plain text fields seldom fire this event.
    */
   @Override
   public final void changedUpdate(DocumentEvent event) {
      AppLoader.changed = 1;
   }

   /**
    * A JComboBox selection change fires one event for the deselected item and one for the selected
    * item. Both set the same flag, so the pair counts once.
    */
   @Override
   public final void itemStateChanged(ItemEvent event) {
      // 99 is the value the constructor stores when it finishes. Any other value means a frame is
      // still being built.
      if(itemGuard == 99) {
         AppLoader.changed = 1;
      }

   }

   /**
    * One handler for every button this frame listens to. It always stores the checked name and the
    * title in AppLoader and clears errorText. Then the source chooses one of three paths. Paging
    * and search end by building a new frame. Apply and Refresh write the page into TicketBook's
    * col arrays and submit. The other buttons start a transaction or a dispatch without building a
    * frame here.
    */
   @Override
   public final void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      // clientCode, sessionKey, name, title and marker are the five arguments that every
      // transaction, dispatch and submit call below receives.
      String clientCode = AppLoader.clientCode;
      String sessionKey = AppLoader.transactionCode;
      // The name text is read before any branch, so every button path uses the text as it was at
      // click time.
      String nameText = this.nameField.getText();
      // a longer entry that does not start with the expected prefix is cleared
      if(nameText.length() > 4 && !nameText.substring(0, 1).equals(AppLoader.textKm)) {
         // substring(0, 0) yields an empty string. If textKm were "Q", "ABCDE" would be emptied
         // (five characters, first not "Q"), while "QBCDE" and "ABCD" would pass unchanged.
         nameText = nameText.substring(0, 0);
      }

      // After validation the text always becomes sessionMode, which the next frame writes back
      // into nameField.
      CodeValidator.validate(nameText);
      AppLoader.sessionMode = nameText;
      String titleText = this.titleField.getText();
      // Title text is published to AppLoader.titleText before any branch runs.
      AppLoader.titleText = titleText;
      // Fixed marker passed as the last argument to every call below.
      String marker = "x";
      // Cleared so that a message from a previous action does not carry into the next frame's
      // warning label.
      AppLoader.errorText = " ";
      // Leaving a page with unsaved edits first runs ProgressAdvancer.advanceTo(advanceStep) and
      // StatusUpdater.updateStatus. It then clears the flag so the new frame starts clean. The
      // search button is not part of this group.
      if(source == this.nextButton && AppLoader.changed == 1) {
         ProgressAdvancer.advanceTo(AppLoader.advanceStep);
         StatusUpdater.updateStatus();
         AppLoader.changed = 0;
      }

      // Same edit handling for Previous.
      if(source == this.prevButton && AppLoader.changed == 1) {
         ProgressAdvancer.advanceTo(AppLoader.advanceStep);
         StatusUpdater.updateStatus();
         AppLoader.changed = 0;
      }

      // Same edit handling for First.
      if(source == this.firstButton && AppLoader.changed == 1) {
         ProgressAdvancer.advanceTo(AppLoader.advanceStep);
         StatusUpdater.updateStatus();
         AppLoader.changed = 0;
      }

      // Same edit handling for Last.
      if(source == this.lastButton && AppLoader.changed == 1) {
         ProgressAdvancer.advanceTo(AppLoader.advanceStep);
         StatusUpdater.updateStatus();
         AppLoader.changed = 0;
      }

      // Next advances only when the page's tenth slot was not flagged. Otherwise it shows the
      // end-of-list notice and still rebuilds the same page.
      if(source == this.nextButton) {
         // flagged comes from the tenth row of the page being left. When it is false,
         // CursorAdvancer moves the cursor, given the row count.
         if(!flagged) {
            CursorAdvancer.advanceCursor(AppLoader.entryCount);
         } else {
            ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
            StatusUpdater.updateStatus();
         }
      }

      // Previous only calls TickCounter.advanceTimer here. The rebuild below reads
      // AppLoader.pageStart as it then stands.
      if(source == this.prevButton) {
         TickCounter.advanceTimer();
      }

      if(source == this.firstButton) {
         // The first page always starts at index 0.
         AppLoader.pageStart = 0;
         // Called after pageStart is set and before the rebuild below.
         LicenseGuard.enforceLicense();
      }

      // Last takes its start index from roundToStep on the row count.
      if(source == this.lastButton) {
         // The result becomes the start index the rebuilt frame loads from.
         AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.entryCount);
      }

      // found stays 0 for every button except search.
      int found = 0;
      // The box text is stored in the static searchText for every button, so it reappears after
      // any rebuild.
      searchText = this.searchField.getText();
      // When the page start is 0, a search position past pageSize drops back to 0, so a search
      // started there scans from the first row.
      if(pageIndex == 0 && searchPos > AppLoader.pageSize) {
         searchPos = 0;
      }

      // Repeating the text of a failed search starts again at row 0. After a hit lastSearch is
      // empty, so the same text continues from searchPos. An empty box after a hit matches "" and
      // therefore also restarts at 0.
      if(searchText.equals(lastSearch)) {
         searchPos = 0;
      }

      // indexOfMatch scans rowA from searchPos within entryCount rows. A negative result means no
      // match.
      if(source == optionsButton) {
         found = PatternMatcher.indexOfMatch(TicketBook.rowA, searchText, searchPos, AppLoader.entryCount);
      }

      if(source == optionsButton) {
         if(found < 0) {
            // Not found: notFoundCode is applied and the page start stays as it was, so the
            // rebuild shows the same page.
            ErrorCodeFormatter.applyErrorCode(AppLoader.notFoundCode);
            StatusUpdater.updateStatus();
            // Remembering the failed text lets the next identical search restart from the top.
            lastSearch = searchText;
         } else {
            // jump to the page holding the match and mark its row
            AppLoader.pageStart = found / AppLoader.pageSize * AppLoader.pageSize;
            // The next search with the same text starts one row after this hit.
            searchPos = found + 1;
            // One-based row on the new page. Hit 23 with page start 20 gives selectedRow 4, which
            // the rebuild colours.
            selectedRow = found - AppLoader.pageStart + 1;
            // Clearing lastSearch lets a repeat of the same text move on from searchPos instead of
            // restarting.
            lastSearch = "";
         }
      }

      // Every paging or search action keeps the mode this frame was built with, by copying the
      // enabled flags back before the rebuild.
      if(source == this.nextButton || source == this.prevButton || source == this.firstButton || source == this.lastButton || source == optionsButton) {
         AppLoader.modeA = AppLoader.modeAEnabled;
         AppLoader.modeB = AppLoader.modeBEnabled;
      }

      // All other buttons: no frame is built in this branch.
      if(source != this.nextButton && source != this.prevButton && source != this.firstButton && source != this.lastButton && source != optionsButton) {
         // Blanks the second part of the header text for the next build.
         AppLoader.headerPartB = " ";
         // Refresh sets markRowsPass and then writes the page back like apply.
         if(source == this.refreshButton) {
            AppLoader.markRowsPass = 1;
         }

         // Save, Cancel and the mode buttons start work elsewhere. Apply and Refresh take the
         // write-back branch below.
         if(source != applyButton && source != this.refreshButton) {
            if(source == this.saveButton) {
               // With unsaved edits, Save advances the progress step, returns to the first page,
               // clears the flag, runs the transaction and stops.
               if(AppLoader.changed == 1) {
                  ProgressAdvancer.advanceTo(AppLoader.advanceStep);
                  AppLoader.pageStart = 0;
                  AppLoader.changed = 0;
                  TransactionRouter.runTransaction(clientCode, sessionKey, nameText, titleText, marker);
                  return;
               }

               // Without edits, Save still returns to page 0 and runs the same transaction, only
               // without the progress advance.
               AppLoader.pageStart = 0;
               TransactionRouter.runTransaction(clientCode, sessionKey, nameText, titleText, marker);
            } else if(source == this.cancelButton) {
               // Cancel leaves the page start and the edit flag unchanged.
               FormDispatcher.dispatch(clientCode, sessionKey, nameText, titleText, marker);
            } else if(source == this.resetButton) {
               // Reset and Close both set modeA and differ only in the extra flag they raise.
               AppLoader.modeA = true;
               AppLoader.modeAAltB = true;
               TransactionRouter.runTransaction(clientCode, sessionKey, nameText, titleText, marker);
            } else if(source == this.closeButton) {
               AppLoader.modeA = true;
               AppLoader.modeAAlt = true;
               TransactionRouter.runTransaction(clientCode, sessionKey, nameText, titleText, marker);
            } else if(source == this.skipButton) {
               // Skip and Retry both set modeB and differ only in the extra flag they raise.
               AppLoader.modeB = true;
               AppLoader.modeBOther = true;
               TransactionRouter.runTransaction(clientCode, sessionKey, nameText, titleText, marker);
            } else if(source == this.retryButton) {
               AppLoader.modeB = true;
               AppLoader.modeBAlt = true;
               TransactionRouter.runTransaction(clientCode, sessionKey, nameText, titleText, marker);
            } else if(source == this.helpButton) {
               // Help raises modeC alone before the transaction.
               AppLoader.modeC = true;
               TransactionRouter.runTransaction(clientCode, sessionKey, nameText, titleText, marker);
            }
         } else {
            // Apply and refresh write all ten visual rows back to the column arrays at pageIndex
            // through pageIndex + 9. Rows past indexLN are written too, so the col arrays must
            // have at least pageIndex + 10 entries. All 18 fields are written, to the columns they
            // were loaded from.
            TicketBook.pageId = this.pageIdField.getText();
            // The page title is copied even though its field has no edit listener.
            TicketBook.pageTitle = this.pageTitleField.getText();
            // Each combo's selected item is cast to String and turned back into a key by
            // KeyParser.parseKey. A combo whose loaded text matched no item still holds its first
            // item, unless the user picked another, and that item is what gets written.
            TicketBook.colA[pageIndex] = KeyParser.parseKey((String)this.firstCombo0.getSelectedItem());
            TicketBook.colB[pageIndex] = KeyParser.parseKey((String)this.secondCombo0.getSelectedItem());
            TicketBook.colC[pageIndex] = this.row0Field0.getText();
            TicketBook.colD[pageIndex] = this.row0Field1.getText();
            TicketBook.colE[pageIndex] = this.row0Field2.getText();
            TicketBook.colF[pageIndex] = this.row0Field3.getText();
            TicketBook.colG[pageIndex] = this.row0Field4.getText();
            TicketBook.colH[pageIndex] = this.row0Field5.getText();
            TicketBook.colI[pageIndex] = this.row0Field6.getText();
            TicketBook.colJ[pageIndex] = this.row0Field7.getText();
            TicketBook.colK[pageIndex] = this.row0Field8.getText();
            TicketBook.colL[pageIndex] = this.row0Field9.getText();
            TicketBook.colM[pageIndex] = this.row0Field10.getText();
            TicketBook.colN[pageIndex] = this.row0Field11.getText();
            TicketBook.colO[pageIndex] = this.row0Field12.getText();
            TicketBook.colP[pageIndex] = this.row0Field13.getText();
            TicketBook.colQ[pageIndex] = this.row0Field14.getText();
            TicketBook.colR[pageIndex] = this.row0Field15.getText();
            TicketBook.colS[pageIndex] = this.row0Field16.getText();
            TicketBook.colT[pageIndex] = this.row0Field17.getText();
            // Row 1 goes to index pageIndex + 1, which is 21 when the page starts at 20.
            TicketBook.colA[pageIndex + 1] = KeyParser.parseKey((String)this.firstCombo1.getSelectedItem());
            TicketBook.colB[pageIndex + 1] = KeyParser.parseKey((String)this.secondCombo1.getSelectedItem());
            TicketBook.colC[pageIndex + 1] = this.row1Field0.getText();
            TicketBook.colD[pageIndex + 1] = this.row1Field1.getText();
            TicketBook.colE[pageIndex + 1] = this.row1Field2.getText();
            TicketBook.colF[pageIndex + 1] = this.row1Field3.getText();
            TicketBook.colG[pageIndex + 1] = this.row1Field4.getText();
            TicketBook.colH[pageIndex + 1] = this.row1Field5.getText();
            TicketBook.colI[pageIndex + 1] = this.row1Field6.getText();
            TicketBook.colJ[pageIndex + 1] = this.row1Field7.getText();
            TicketBook.colK[pageIndex + 1] = this.row1Field8.getText();
            TicketBook.colL[pageIndex + 1] = this.row1Field9.getText();
            TicketBook.colM[pageIndex + 1] = this.row1Field10.getText();
            TicketBook.colN[pageIndex + 1] = this.row1Field11.getText();
            TicketBook.colO[pageIndex + 1] = this.row1Field12.getText();
            TicketBook.colP[pageIndex + 1] = this.row1Field13.getText();
            TicketBook.colQ[pageIndex + 1] = this.row1Field14.getText();
            TicketBook.colR[pageIndex + 1] = this.row1Field15.getText();
            TicketBook.colS[pageIndex + 1] = this.row1Field16.getText();
            TicketBook.colT[pageIndex + 1] = this.row1Field17.getText();
            // Row 2 goes to index pageIndex + 2.
            TicketBook.colA[pageIndex + 2] = KeyParser.parseKey((String)this.firstCombo2.getSelectedItem());
            TicketBook.colB[pageIndex + 2] = KeyParser.parseKey((String)this.secondCombo2.getSelectedItem());
            TicketBook.colC[pageIndex + 2] = this.row2Field0.getText();
            TicketBook.colD[pageIndex + 2] = this.row2Field1.getText();
            TicketBook.colE[pageIndex + 2] = this.row2Field2.getText();
            TicketBook.colF[pageIndex + 2] = this.row2Field3.getText();
            TicketBook.colG[pageIndex + 2] = this.row2Field4.getText();
            TicketBook.colH[pageIndex + 2] = this.row2Field5.getText();
            TicketBook.colI[pageIndex + 2] = this.row2Field6.getText();
            TicketBook.colJ[pageIndex + 2] = this.row2Field7.getText();
            TicketBook.colK[pageIndex + 2] = this.row2Field8.getText();
            TicketBook.colL[pageIndex + 2] = this.row2Field9.getText();
            TicketBook.colM[pageIndex + 2] = this.row2Field10.getText();
            TicketBook.colN[pageIndex + 2] = this.row2Field11.getText();
            TicketBook.colO[pageIndex + 2] = this.row2Field12.getText();
            TicketBook.colP[pageIndex + 2] = this.row2Field13.getText();
            TicketBook.colQ[pageIndex + 2] = this.row2Field14.getText();
            TicketBook.colR[pageIndex + 2] = this.row2Field15.getText();
            TicketBook.colS[pageIndex + 2] = this.row2Field16.getText();
            TicketBook.colT[pageIndex + 2] = this.row2Field17.getText();
            // In the example with entryCount 23 and pageIndex 20, this row and the rest were never
            // loaded. So index 23 onward receives empty strings and each combo's first item,
            // unless the user typed or picked something there.
            TicketBook.colA[pageIndex + 3] = KeyParser.parseKey((String)this.firstCombo3.getSelectedItem());
            TicketBook.colB[pageIndex + 3] = KeyParser.parseKey((String)this.secondCombo3.getSelectedItem());
            TicketBook.colC[pageIndex + 3] = this.row3Field0.getText();
            TicketBook.colD[pageIndex + 3] = this.row3Field1.getText();
            TicketBook.colE[pageIndex + 3] = this.row3Field2.getText();
            TicketBook.colF[pageIndex + 3] = this.row3Field3.getText();
            TicketBook.colG[pageIndex + 3] = this.row3Field4.getText();
            TicketBook.colH[pageIndex + 3] = this.row3Field5.getText();
            TicketBook.colI[pageIndex + 3] = this.row3Field6.getText();
            TicketBook.colJ[pageIndex + 3] = this.row3Field7.getText();
            TicketBook.colK[pageIndex + 3] = this.row3Field8.getText();
            TicketBook.colL[pageIndex + 3] = this.row3Field9.getText();
            TicketBook.colM[pageIndex + 3] = this.row3Field10.getText();
            TicketBook.colN[pageIndex + 3] = this.row3Field11.getText();
            TicketBook.colO[pageIndex + 3] = this.row3Field12.getText();
            TicketBook.colP[pageIndex + 3] = this.row3Field13.getText();
            TicketBook.colQ[pageIndex + 3] = this.row3Field14.getText();
            TicketBook.colR[pageIndex + 3] = this.row3Field15.getText();
            TicketBook.colS[pageIndex + 3] = this.row3Field16.getText();
            TicketBook.colT[pageIndex + 3] = this.row3Field17.getText();
            // Row 4 goes to index pageIndex + 4.
            TicketBook.colA[pageIndex + 4] = KeyParser.parseKey((String)this.firstCombo4.getSelectedItem());
            TicketBook.colB[pageIndex + 4] = KeyParser.parseKey((String)this.secondCombo4.getSelectedItem());
            TicketBook.colC[pageIndex + 4] = this.row4Field0.getText();
            TicketBook.colD[pageIndex + 4] = this.row4Field1.getText();
            TicketBook.colE[pageIndex + 4] = this.row4Field2.getText();
            TicketBook.colF[pageIndex + 4] = this.row4Field3.getText();
            TicketBook.colG[pageIndex + 4] = this.row4Field4.getText();
            TicketBook.colH[pageIndex + 4] = this.row4Field5.getText();
            TicketBook.colI[pageIndex + 4] = this.row4Field6.getText();
            TicketBook.colJ[pageIndex + 4] = this.row4Field7.getText();
            TicketBook.colK[pageIndex + 4] = this.row4Field8.getText();
            TicketBook.colL[pageIndex + 4] = this.row4Field9.getText();
            TicketBook.colM[pageIndex + 4] = this.row4Field10.getText();
            TicketBook.colN[pageIndex + 4] = this.row4Field11.getText();
            TicketBook.colO[pageIndex + 4] = this.row4Field12.getText();
            TicketBook.colP[pageIndex + 4] = this.row4Field13.getText();
            TicketBook.colQ[pageIndex + 4] = this.row4Field14.getText();
            TicketBook.colR[pageIndex + 4] = this.row4Field15.getText();
            TicketBook.colS[pageIndex + 4] = this.row4Field16.getText();
            TicketBook.colT[pageIndex + 4] = this.row4Field17.getText();
            // Row 5 goes to index pageIndex + 5.
            TicketBook.colA[pageIndex + 5] = KeyParser.parseKey((String)this.firstCombo5.getSelectedItem());
            TicketBook.colB[pageIndex + 5] = KeyParser.parseKey((String)this.secondCombo5.getSelectedItem());
            TicketBook.colC[pageIndex + 5] = this.row5Field0.getText();
            TicketBook.colD[pageIndex + 5] = this.row5Field1.getText();
            TicketBook.colE[pageIndex + 5] = this.row5Field2.getText();
            TicketBook.colF[pageIndex + 5] = this.row5Field3.getText();
            TicketBook.colG[pageIndex + 5] = this.row5Field4.getText();
            TicketBook.colH[pageIndex + 5] = this.row5Field5.getText();
            TicketBook.colI[pageIndex + 5] = this.row5Field6.getText();
            TicketBook.colJ[pageIndex + 5] = this.row5Field7.getText();
            TicketBook.colK[pageIndex + 5] = this.row5Field8.getText();
            TicketBook.colL[pageIndex + 5] = this.row5Field9.getText();
            TicketBook.colM[pageIndex + 5] = this.row5Field10.getText();
            TicketBook.colN[pageIndex + 5] = this.row5Field11.getText();
            TicketBook.colO[pageIndex + 5] = this.row5Field12.getText();
            TicketBook.colP[pageIndex + 5] = this.row5Field13.getText();
            TicketBook.colQ[pageIndex + 5] = this.row5Field14.getText();
            TicketBook.colR[pageIndex + 5] = this.row5Field15.getText();
            TicketBook.colS[pageIndex + 5] = this.row5Field16.getText();
            TicketBook.colT[pageIndex + 5] = this.row5Field17.getText();
            // Row 6 goes to index pageIndex + 6.
            TicketBook.colA[pageIndex + 6] = KeyParser.parseKey((String)this.firstCombo6.getSelectedItem());
            TicketBook.colB[pageIndex + 6] = KeyParser.parseKey((String)this.secondCombo6.getSelectedItem());
            TicketBook.colC[pageIndex + 6] = this.row6Field0.getText();
            TicketBook.colD[pageIndex + 6] = this.row6Field1.getText();
            TicketBook.colE[pageIndex + 6] = this.row6Field2.getText();
            TicketBook.colF[pageIndex + 6] = this.row6Field3.getText();
            TicketBook.colG[pageIndex + 6] = this.row6Field4.getText();
            TicketBook.colH[pageIndex + 6] = this.row6Field5.getText();
            TicketBook.colI[pageIndex + 6] = this.row6Field6.getText();
            TicketBook.colJ[pageIndex + 6] = this.row6Field7.getText();
            TicketBook.colK[pageIndex + 6] = this.row6Field8.getText();
            TicketBook.colL[pageIndex + 6] = this.row6Field9.getText();
            TicketBook.colM[pageIndex + 6] = this.row6Field10.getText();
            TicketBook.colN[pageIndex + 6] = this.row6Field11.getText();
            TicketBook.colO[pageIndex + 6] = this.row6Field12.getText();
            TicketBook.colP[pageIndex + 6] = this.row6Field13.getText();
            TicketBook.colQ[pageIndex + 6] = this.row6Field14.getText();
            TicketBook.colR[pageIndex + 6] = this.row6Field15.getText();
            TicketBook.colS[pageIndex + 6] = this.row6Field16.getText();
            TicketBook.colT[pageIndex + 6] = this.row6Field17.getText();
            // Row 7 goes to index pageIndex + 7.
            TicketBook.colA[pageIndex + 7] = KeyParser.parseKey((String)this.firstCombo7.getSelectedItem());
            TicketBook.colB[pageIndex + 7] = KeyParser.parseKey((String)this.secondCombo7.getSelectedItem());
            TicketBook.colC[pageIndex + 7] = this.row7Field0.getText();
            TicketBook.colD[pageIndex + 7] = this.row7Field1.getText();
            TicketBook.colE[pageIndex + 7] = this.row7Field2.getText();
            TicketBook.colF[pageIndex + 7] = this.row7Field3.getText();
            TicketBook.colG[pageIndex + 7] = this.row7Field4.getText();
            TicketBook.colH[pageIndex + 7] = this.row7Field5.getText();
            TicketBook.colI[pageIndex + 7] = this.row7Field6.getText();
            TicketBook.colJ[pageIndex + 7] = this.row7Field7.getText();
            TicketBook.colK[pageIndex + 7] = this.row7Field8.getText();
            TicketBook.colL[pageIndex + 7] = this.row7Field9.getText();
            TicketBook.colM[pageIndex + 7] = this.row7Field10.getText();
            TicketBook.colN[pageIndex + 7] = this.row7Field11.getText();
            TicketBook.colO[pageIndex + 7] = this.row7Field12.getText();
            TicketBook.colP[pageIndex + 7] = this.row7Field13.getText();
            TicketBook.colQ[pageIndex + 7] = this.row7Field14.getText();
            TicketBook.colR[pageIndex + 7] = this.row7Field15.getText();
            TicketBook.colS[pageIndex + 7] = this.row7Field16.getText();
            TicketBook.colT[pageIndex + 7] = this.row7Field17.getText();
            // Row 8 goes to index pageIndex + 8.
            TicketBook.colA[pageIndex + 8] = KeyParser.parseKey((String)this.firstCombo8.getSelectedItem());
            TicketBook.colB[pageIndex + 8] = KeyParser.parseKey((String)this.secondCombo8.getSelectedItem());
            TicketBook.colC[pageIndex + 8] = this.row8Field0.getText();
            TicketBook.colD[pageIndex + 8] = this.row8Field1.getText();
            TicketBook.colE[pageIndex + 8] = this.row8Field2.getText();
            TicketBook.colF[pageIndex + 8] = this.row8Field3.getText();
            TicketBook.colG[pageIndex + 8] = this.row8Field4.getText();
            TicketBook.colH[pageIndex + 8] = this.row8Field5.getText();
            TicketBook.colI[pageIndex + 8] = this.row8Field6.getText();
            TicketBook.colJ[pageIndex + 8] = this.row8Field7.getText();
            TicketBook.colK[pageIndex + 8] = this.row8Field8.getText();
            TicketBook.colL[pageIndex + 8] = this.row8Field9.getText();
            TicketBook.colM[pageIndex + 8] = this.row8Field10.getText();
            TicketBook.colN[pageIndex + 8] = this.row8Field11.getText();
            TicketBook.colO[pageIndex + 8] = this.row8Field12.getText();
            TicketBook.colP[pageIndex + 8] = this.row8Field13.getText();
            TicketBook.colQ[pageIndex + 8] = this.row8Field14.getText();
            TicketBook.colR[pageIndex + 8] = this.row8Field15.getText();
            TicketBook.colS[pageIndex + 8] = this.row8Field16.getText();
            TicketBook.colT[pageIndex + 8] = this.row8Field17.getText();
            // Row 9 writes pageIndex + 9, the highest index this branch touches.
            TicketBook.colA[pageIndex + 9] = KeyParser.parseKey((String)this.firstCombo9.getSelectedItem());
            TicketBook.colB[pageIndex + 9] = KeyParser.parseKey((String)this.secondCombo9.getSelectedItem());
            TicketBook.colC[pageIndex + 9] = this.row9Field0.getText();
            TicketBook.colD[pageIndex + 9] = this.row9Field1.getText();
            TicketBook.colE[pageIndex + 9] = this.row9Field2.getText();
            TicketBook.colF[pageIndex + 9] = this.row9Field3.getText();
            TicketBook.colG[pageIndex + 9] = this.row9Field4.getText();
            TicketBook.colH[pageIndex + 9] = this.row9Field5.getText();
            TicketBook.colI[pageIndex + 9] = this.row9Field6.getText();
            TicketBook.colJ[pageIndex + 9] = this.row9Field7.getText();
            TicketBook.colK[pageIndex + 9] = this.row9Field8.getText();
            TicketBook.colL[pageIndex + 9] = this.row9Field9.getText();
            TicketBook.colM[pageIndex + 9] = this.row9Field10.getText();
            TicketBook.colN[pageIndex + 9] = this.row9Field11.getText();
            TicketBook.colO[pageIndex + 9] = this.row9Field12.getText();
            TicketBook.colP[pageIndex + 9] = this.row9Field13.getText();
            TicketBook.colQ[pageIndex + 9] = this.row9Field14.getText();
            TicketBook.colR[pageIndex + 9] = this.row9Field15.getText();
            TicketBook.colS[pageIndex + 9] = this.row9Field16.getText();
            TicketBook.colT[pageIndex + 9] = this.row9Field17.getText();
            // The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.changed;
            // The submit receives the same five arguments as the transactions. No frame is rebuilt
            // in this branch.
            SubmitHandler.dispatchTransaction(clientCode, sessionKey, nameText, titleText, marker);
         }
      } else {
         // Paging and search rebuild. The new frame's constructor reads the updated pageStart,
         // selectedRow, searchText and mode flags.
         ConfigFrame2 frame;
         // FrameBoundsSetter sets the bounds before the frame is shown.
         FrameBoundsSetter.setFrameBounds(frame = new ConfigFrame2());
         frame.setIconImage(AppLoader.bannerImageM);
         frame.setVisible(true);
         // pageMode is cleared only after the constructor has run, so the new frame still saw the
         // old value when deciding whether to show the clear panel.
         AppLoader.pageMode = 0;
         // resetCount is also cleared for the new frame.
         AppLoader.resetCount = 0;
         // CloseAltListener handles the new frame's window events.
         frame.addWindowListener(new CloseAltListener());
         // Runs only after the new frame is visible.
         FrameHider.hideAndDisposeFrames();
      }
   }


}
