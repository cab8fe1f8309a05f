/*
 * Builds a scrolling Swing window that shows up to ten records of the shared EquiRecords arrays,
 * starting at AppLoader.pageStart, and reacts to its own buttons. The window has header bands,
 * columns that can be hidden, and search and paging controls. The constructor lays everything out
 * in one GridBagLayout panel and fills the rows, then sets mode to 99 and clears
 * AppLoader.dataChanged; later edits set that flag again through the document and item listeners.
 * actionPerformed reads the form, hands saves, lookups and searches to helper classes, and for
 * navigation buttons builds a fresh EditorFrame3 on the updated page. Static fields carry the
 * page, search position and row highlight from one window to the next.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

//---------------------------------------------------------------------------
/** Paged record editor window showing ten data rows per page.
*   Rows can be browsed, searched and, when editing is allowed, edited.
**/

//---------------------------------------------------------------------------
public final class EditorFrame3
    extends JFrame
    implements ActionListener, ItemListener, DocumentListener
    {

/**
 * Set by the constructor when BlankOrStarCheck.isBlankOrStarred returns true for the notes of the
 * page's tenth record. While it is set, the apply button reports AppLoader.endOfListCode instead
 * of advancing the cursor. Because the constructor always assigns it, it reflects the window built
 * most recently.
 */
private static boolean dirty;
/**
 * Guards itemStateChanged: the setSelectedItem calls made while rows load fire item events while
 * mode is 0, and only after the constructor sets 99 do combo changes mark data as changed.
 * Document events have no such guard; the constructor instead clears AppLoader.dataChanged as its
 * last data step.
 */
private static int mode; /* 0=building; 99=loaded */
/**
 * First record index of the page on screen, copied from AppLoader.pageStart by the constructor.
 * actionPerformed uses it as the base index when writing the ten rows back on save or new, and the
 * search uses it to decide whether a stale offset is dropped.
 */
private static int pageIndex;
/**
 * Record index where the next search begins. After a hit it becomes the match index plus one, so
 * repeated clicks step through later matches. It returns to 0 when the query equals
 * lastSearchText, or when the first page is shown and the offset is more than one page ahead.
 */
private static int searchOffset;
/**
 * Row number, 1 to 10, whose key field the next window paints with AppLoader.highlightBackground;
 * it is set from a search hit. The constructor resets it to 0 right after use, so a highlight
 * lasts for one window only, and 0 or any value outside 1 to 10 highlights nothing.
 */
private static int highlightColumn;

/**
 * Query read from the search field on every action and written into the search field of the next
 * window, so the text survives the rebuild. Until the first action assigns it, it is null.
 */
private static String searchText;
/**
 * Holds the last query that found nothing, or the empty string after a hit. When the current query
 * equals it, the search restarts at record 0. After a miss, the same query therefore starts again
 * from the top, while after a hit it continues past the match unless the query itself is empty.
 */
private static String lastSearchText = "";

//---------------------------------------------------------------------------
// Menu buttons.

private JButton findButton = new JButton (AppLoader.textSh);
private JButton previewButton = new JButton (AppLoader.textSi);
/**
 * Added to the window, and given this frame as its listener, only when AppLoader.editable is true,
 * messageMode is false and saveHidden is false. Otherwise it is styled but never placed. A click
 * copies the whole page into the item arrays and dispatches it without opening a new window.
 */
private JButton saveButton = new JButton (AppLoader.textSn);
/**
 * Shown only when AppLoader.activeSession is not 0. Its clicks go to a SubmitListener3, not to
 * this frame, so actionPerformed never sees it.
 */
private JButton editButton = new JButton (AppLoader.editButtonText);
/**
 * Placed only under the retry conditions checked in the constructor, with a ResetActionListener as
 * its single listener.
 */
private JButton retryButton = new JButton (AppLoader.retryButtonText);
/**
 * Shares the display conditions of the save button. In actionPerformed it sets
 * AppLoader.markRowsPass to 1 and then takes the same copy-and-dispatch path as save.
 */
private JButton newButton = new JButton (AppLoader.textSl);
/**
 * Shown beside the edit button when a session is active. In actionPerformed a print click updates
 * the shared session fields and then returns without building a window, because it matches none of
 * the handled buttons.
 */
private JButton printButton = new JButton (AppLoader.printButtonText);

// Search button.

private JButton searchButton = new JButton (AppLoader.textSk);

// Action buttons.

private JButton applyButton = new JButton (AppLoader.nextButtonLabel);
/**
 * Navigation button: when data changed it first records progress, then it calls
 * TickCounter.advanceTimer and rebuilds the window on the current AppLoader.pageStart, which this
 * handler does not change.
 */
private JButton refreshButton = new JButton (AppLoader.prevButtonLabel);
/**
 * Sets AppLoader.pageStart to 0 and calls LicenseGuard.enforceLicense before the rebuild. Its
 * margins are zeroed in the constructor, and it is placed only when AppLoader.showPagingButtons is
 * true.
 */
private JButton firstPageButton = new JButton (AppLoader.firstButtonLabel);
/**
 * Sets AppLoader.pageStart to LicensedRounder.roundToStep(AppLoader.recordCount) before the
 * rebuild. It shares the showPagingButtons condition and the zero margins of the first-page
 * button.
 */
private JButton lastPageButton = new JButton (AppLoader.lastButtonLabel);

// Type combo boxes.

private JComboBox headerTypeCombo = new JComboBox (StringTable19.table);
/**
 * All ten row combos draw their items from the same StringTable92.table, while the header combo
 * uses StringTable19.table. Each combo starts on the first entry of its table, and that entry
 * stays selected on rows the constructor does not fill.
 */
private JComboBox row1TypeCombo = new JComboBox (StringTable92.table);
private JComboBox row2TypeCombo = new JComboBox (StringTable92.table);
private JComboBox row3TypeCombo = new JComboBox (StringTable92.table);
private JComboBox row4TypeCombo = new JComboBox (StringTable92.table);
private JComboBox row5TypeCombo = new JComboBox (StringTable92.table);
private JComboBox row6TypeCombo = new JComboBox (StringTable92.table);
private JComboBox row7TypeCombo = new JComboBox (StringTable92.table);
private JComboBox row8TypeCombo = new JComboBox (StringTable92.table);
private JComboBox row9TypeCombo = new JComboBox (StringTable92.table);
private JComboBox row10TypeCombo = new JComboBox (StringTable92.table);

// Description and name entry fields.

private JTextField descriptionField =
   new JTextField (AppLoader.employeeNumber, AppLoader.descriptionColumns);
/**
 * Its text is AppLoader.sessionMode, and actionPerformed reads it back as the report code on every
 * click. Neither this field nor the description field has a document listener, so typing in them
 * does not set AppLoader.dataChanged.
 */
private JTextField nameField =
   new JTextField (AppLoader.sessionMode, AppLoader.nameColumns);

// Record data labels and text fields.

private JLabel titleLabel = new JLabel (EquiRecords.nameLabel,
    SwingConstants.LEFT);
/**
 * The field named titleLabel shows EquiRecords.nameLabel, and subtitleLabel shows
 * EquiRecords.titleLabel. The caption padding further down pairs them the same way: namePad
 * follows titleLabel and titlePad follows subtitleLabel.
 */
private JLabel subtitleLabel = new JLabel (EquiRecords.titleLabel,
    SwingConstants.LEFT);
/**
 * columnLabel1 to columnLabel7 take colHeaders[0] to colHeaders[6]. The first is always placed;
 * columnLabelN for N from 2 to 7 is placed only when colLabels[N-1] is not "X", the same test that
 * decides whether that column's cells are placed.
 */
private JLabel columnLabel1 = new JLabel (EquiRecords.colHeaders[0],
    SwingConstants.LEFT);
private JLabel columnLabel2 = new JLabel (EquiRecords.colHeaders[1],
    SwingConstants.LEFT);
private JLabel columnLabel3 = new JLabel (EquiRecords.colHeaders[2],
    SwingConstants.LEFT);
private JLabel columnLabel4 = new JLabel (EquiRecords.colHeaders[3],
    SwingConstants.LEFT);
private JLabel columnLabel5 = new JLabel (EquiRecords.colHeaders[4],
    SwingConstants.LEFT);
private JLabel columnLabel6 = new JLabel (EquiRecords.colHeaders[5],
    SwingConstants.LEFT);
private JLabel columnLabel7 = new JLabel (EquiRecords.colHeaders[6],
    SwingConstants.LEFT);

/**
 * Header value field, built in the constructor with EquiRecords.bodyText and
 * EquiRecords.groupCount columns. Save copies its text into EquiRecords.sessionCode, and it is
 * made read-only when EquiRecords.codeLabel is "H".
 */
private JTextField headerField;
/**
 * Each row k from 1 to 10 has a key field, the combo rowkTypeCombo and six text fields, all for
 * record pageIndex + k - 1. Loading reads rowKeys, rowLabels, rowNotes, rowCodes, rowTitles,
 * rowStates, rowDetails and rowSummaries. Save writes the same parts to itemCodes, itemNames,
 * itemKinds, itemPrices, itemQuantities, itemUnits, itemTotals and itemNotes.
 */
private JTextField row1Key;
private JTextField row1Notes;
private JTextField row1Codes;
private JTextField row1Titles;
private JTextField row1States;
private JTextField row1Details;
private JTextField row1Summaries;
private JTextField row2Key;
private JTextField row2Notes;
private JTextField row2Codes;
private JTextField row2Titles;
private JTextField row2States;
private JTextField row2Details;
private JTextField row2Summaries;
private JTextField row3Key;
private JTextField row3Notes;
private JTextField row3Codes;
private JTextField row3Titles;
private JTextField row3States;
private JTextField row3Details;
private JTextField row3Summaries;
private JTextField row4Key;
private JTextField row4Notes;
private JTextField row4Codes;
private JTextField row4Titles;
private JTextField row4States;
private JTextField row4Details;
private JTextField row4Summaries;
private JTextField row5Key;
private JTextField row5Notes;
private JTextField row5Codes;
private JTextField row5Titles;
private JTextField row5States;
private JTextField row5Details;
private JTextField row5Summaries;
private JTextField row6Key;
private JTextField row6Notes;
private JTextField row6Codes;
private JTextField row6Titles;
private JTextField row6States;
private JTextField row6Details;
private JTextField row6Summaries;
private JTextField row7Key;
private JTextField row7Notes;
private JTextField row7Codes;
private JTextField row7Titles;
private JTextField row7States;
private JTextField row7Details;
private JTextField row7Summaries;
private JTextField row8Key;
private JTextField row8Notes;
private JTextField row8Codes;
private JTextField row8Titles;
private JTextField row8States;
private JTextField row8Details;
private JTextField row8Summaries;
private JTextField row9Key;
private JTextField row9Notes;
private JTextField row9Codes;
private JTextField row9Titles;
private JTextField row9States;
private JTextField row9Details;
private JTextField row9Summaries;
private JTextField row10Key;
private JTextField row10Notes;
private JTextField row10Codes;
private JTextField row10Titles;
private JTextField row10States;
private JTextField row10Details;
private JTextField row10Summaries;

// Search text field.

private JTextField searchField;

//---------------------------------------------------------------------------
/** Sets grid position, width and weights of a cell.
**/

private static void setCellConstraints
    (GridBagConstraints constraints, int x, int y, int w, int h, int z)
{

// Overwrites six fields of the shared constraints and leaves fill, anchor, insets and padding as
// the previous call set them, which is why callers set fill and anchor again each time. Parameter
// h becomes weightx and z becomes weighty, and the row span is fixed at 1. For example
// (constraints, 1, 20, 1, 5, 0) places a one-column cell at column 1, row 20, with horizontal
// weight 5 and no vertical weight.
constraints.gridx = x; // Column position of cell.
constraints.gridy = y; // Row position of cell.
constraints.gridwidth = w; // Count of columns in cell.
constraints.gridheight = 1; // Count of rows in cell.
constraints.weightx = h; // Relative horizontal stretchability.
constraints.weighty = z; // Relative vertical stretchability.

}

//---------------------------------------------------------------------------
/** Builds the window for the page starting at AppLoader.pageStart.
**/

public

EditorFrame3
    ()
    {

// The window title is EquiRecords.category, which also starts the status line built further down.
super (EquiRecords.category);

new JLabel (EquiRecords.colHeaders[7], SwingConstants.LEFT);
new JLabel ("  ", SwingConstants.LEFT);

// Initialize data text fields.
headerField = new JTextField (EquiRecords.bodyText, EquiRecords.groupCount);
// Key and text fields are sized in columns from EquiRecords.colLengths, with index 1 skipped; that
// entry sizes the row combos through a prototype value further down. For example colLengths[0] = 8
// makes each key field about eight columns wide, and colLengths[2] to colLengths[7] size the notes
// to summaries fields.
row1Key = new JTextField (EquiRecords.colLengths[0]);
row1Notes = new JTextField (EquiRecords.colLengths[2]);
row1Codes = new JTextField (EquiRecords.colLengths[3]);
row1Titles = new JTextField (EquiRecords.colLengths[4]);
row1States = new JTextField (EquiRecords.colLengths[5]);
row1Details = new JTextField (EquiRecords.colLengths[6]);
row1Summaries = new JTextField (EquiRecords.colLengths[7]);
row2Key = new JTextField (EquiRecords.colLengths[0]);
row2Notes = new JTextField (EquiRecords.colLengths[2]);
row2Codes = new JTextField (EquiRecords.colLengths[3]);
row2Titles = new JTextField (EquiRecords.colLengths[4]);
row2States = new JTextField (EquiRecords.colLengths[5]);
row2Details = new JTextField (EquiRecords.colLengths[6]);
row2Summaries = new JTextField (EquiRecords.colLengths[7]);
row3Key = new JTextField (EquiRecords.colLengths[0]);
row3Notes = new JTextField (EquiRecords.colLengths[2]);
row3Codes = new JTextField (EquiRecords.colLengths[3]);
row3Titles = new JTextField (EquiRecords.colLengths[4]);
row3States = new JTextField (EquiRecords.colLengths[5]);
row3Details = new JTextField (EquiRecords.colLengths[6]);
row3Summaries = new JTextField (EquiRecords.colLengths[7]);
row4Key = new JTextField (EquiRecords.colLengths[0]);
row4Notes = new JTextField (EquiRecords.colLengths[2]);
row4Codes = new JTextField (EquiRecords.colLengths[3]);
row4Titles = new JTextField (EquiRecords.colLengths[4]);
row4States = new JTextField (EquiRecords.colLengths[5]);
row4Details = new JTextField (EquiRecords.colLengths[6]);
row4Summaries = new JTextField (EquiRecords.colLengths[7]);
row5Key = new JTextField (EquiRecords.colLengths[0]);
row5Notes = new JTextField (EquiRecords.colLengths[2]);
row5Codes = new JTextField (EquiRecords.colLengths[3]);
row5Titles = new JTextField (EquiRecords.colLengths[4]);
row5States = new JTextField (EquiRecords.colLengths[5]);
row5Details = new JTextField (EquiRecords.colLengths[6]);
row5Summaries = new JTextField (EquiRecords.colLengths[7]);
row6Key = new JTextField (EquiRecords.colLengths[0]);
row6Notes = new JTextField (EquiRecords.colLengths[2]);
row6Codes = new JTextField (EquiRecords.colLengths[3]);
row6Titles = new JTextField (EquiRecords.colLengths[4]);
row6States = new JTextField (EquiRecords.colLengths[5]);
row6Details = new JTextField (EquiRecords.colLengths[6]);
row6Summaries = new JTextField (EquiRecords.colLengths[7]);
row7Key = new JTextField (EquiRecords.colLengths[0]);
row7Notes = new JTextField (EquiRecords.colLengths[2]);
row7Codes = new JTextField (EquiRecords.colLengths[3]);
row7Titles = new JTextField (EquiRecords.colLengths[4]);
row7States = new JTextField (EquiRecords.colLengths[5]);
row7Details = new JTextField (EquiRecords.colLengths[6]);
row7Summaries = new JTextField (EquiRecords.colLengths[7]);
row8Key = new JTextField (EquiRecords.colLengths[0]);
row8Notes = new JTextField (EquiRecords.colLengths[2]);
row8Codes = new JTextField (EquiRecords.colLengths[3]);
row8Titles = new JTextField (EquiRecords.colLengths[4]);
row8States = new JTextField (EquiRecords.colLengths[5]);
row8Details = new JTextField (EquiRecords.colLengths[6]);
row8Summaries = new JTextField (EquiRecords.colLengths[7]);
row9Key = new JTextField (EquiRecords.colLengths[0]);
row9Notes = new JTextField (EquiRecords.colLengths[2]);
row9Codes = new JTextField (EquiRecords.colLengths[3]);
row9Titles = new JTextField (EquiRecords.colLengths[4]);
row9States = new JTextField (EquiRecords.colLengths[5]);
row9Details = new JTextField (EquiRecords.colLengths[6]);
row9Summaries = new JTextField (EquiRecords.colLengths[7]);
row10Key = new JTextField (EquiRecords.colLengths[0]);
row10Notes = new JTextField (EquiRecords.colLengths[2]);
row10Codes = new JTextField (EquiRecords.colLengths[3]);
row10Titles = new JTextField (EquiRecords.colLengths[4]);
row10States = new JTextField (EquiRecords.colLengths[5]);
row10Details = new JTextField (EquiRecords.colLengths[6]);
row10Summaries = new JTextField (EquiRecords.colLengths[7]);
// Initialize search fields.
searchField = new JTextField (5);
// The query typed before the last rebuild reappears here because searchText is static and is set
// in actionPerformed before the new window is built.
searchField.setText (searchText);
ComponentStyler.styleFieldAndButton (searchField, searchButton);

// Add document event listener to cell data text fields.
headerField.getDocument().addDocumentListener (this);
// Listeners are attached before the rows are filled, so every setText further down fires
// insertUpdate and sets AppLoader.dataChanged to 1 during construction. The constructor clears the
// flag again only after the last field is filled; moving that reset earlier would leave a freshly
// loaded window marked as changed.
row1Key.getDocument().addDocumentListener (this);
row1Notes.getDocument().addDocumentListener (this);
row1Codes.getDocument().addDocumentListener (this);
row1Titles.getDocument().addDocumentListener (this);
row1States.getDocument().addDocumentListener (this);
row1Details.getDocument().addDocumentListener (this);
row1Summaries.getDocument().addDocumentListener (this);
row2Key.getDocument().addDocumentListener (this);
row2Notes.getDocument().addDocumentListener (this);
row2Codes.getDocument().addDocumentListener (this);
row2Titles.getDocument().addDocumentListener (this);
row2States.getDocument().addDocumentListener (this);
row2Details.getDocument().addDocumentListener (this);
row2Summaries.getDocument().addDocumentListener (this);
row3Key.getDocument().addDocumentListener (this);
row3Notes.getDocument().addDocumentListener (this);
row3Codes.getDocument().addDocumentListener (this);
row3Titles.getDocument().addDocumentListener (this);
row3States.getDocument().addDocumentListener (this);
row3Details.getDocument().addDocumentListener (this);
row3Summaries.getDocument().addDocumentListener (this);
row4Key.getDocument().addDocumentListener (this);
row4Notes.getDocument().addDocumentListener (this);
row4Codes.getDocument().addDocumentListener (this);
row4Titles.getDocument().addDocumentListener (this);
row4States.getDocument().addDocumentListener (this);
row4Details.getDocument().addDocumentListener (this);
row4Summaries.getDocument().addDocumentListener (this);
row5Key.getDocument().addDocumentListener (this);
row5Notes.getDocument().addDocumentListener (this);
row5Codes.getDocument().addDocumentListener (this);
row5Titles.getDocument().addDocumentListener (this);
row5States.getDocument().addDocumentListener (this);
row5Details.getDocument().addDocumentListener (this);
row5Summaries.getDocument().addDocumentListener (this);
row6Key.getDocument().addDocumentListener (this);
row6Notes.getDocument().addDocumentListener (this);
row6Codes.getDocument().addDocumentListener (this);
row6Titles.getDocument().addDocumentListener (this);
row6States.getDocument().addDocumentListener (this);
row6Details.getDocument().addDocumentListener (this);
row6Summaries.getDocument().addDocumentListener (this);
row7Key.getDocument().addDocumentListener (this);
row7Notes.getDocument().addDocumentListener (this);
row7Codes.getDocument().addDocumentListener (this);
row7Titles.getDocument().addDocumentListener (this);
row7States.getDocument().addDocumentListener (this);
row7Details.getDocument().addDocumentListener (this);
row7Summaries.getDocument().addDocumentListener (this);
row8Key.getDocument().addDocumentListener (this);
row8Notes.getDocument().addDocumentListener (this);
row8Codes.getDocument().addDocumentListener (this);
row8Titles.getDocument().addDocumentListener (this);
row8States.getDocument().addDocumentListener (this);
row8Details.getDocument().addDocumentListener (this);
row8Summaries.getDocument().addDocumentListener (this);
row9Key.getDocument().addDocumentListener (this);
row9Notes.getDocument().addDocumentListener (this);
row9Codes.getDocument().addDocumentListener (this);
row9Titles.getDocument().addDocumentListener (this);
row9States.getDocument().addDocumentListener (this);
row9Details.getDocument().addDocumentListener (this);
row9Summaries.getDocument().addDocumentListener (this);
row10Key.getDocument().addDocumentListener (this);
row10Notes.getDocument().addDocumentListener (this);
row10Codes.getDocument().addDocumentListener (this);
row10Titles.getDocument().addDocumentListener (this);
row10States.getDocument().addDocumentListener (this);
row10Details.getDocument().addDocumentListener (this);
row10Summaries.getDocument().addDocumentListener (this);

// Register item listener for all cell type combo boxes.
headerTypeCombo.addItemListener (this);
// Item events fire for the setSelectedItem calls made while rows load. itemStateChanged ignores
// them because mode is set to 0 before loading and stays there until construction ends.
row1TypeCombo.addItemListener (this);
row2TypeCombo.addItemListener (this);
row3TypeCombo.addItemListener (this);
row4TypeCombo.addItemListener (this);
row5TypeCombo.addItemListener (this);
row6TypeCombo.addItemListener (this);
row7TypeCombo.addItemListener (this);
row8TypeCombo.addItemListener (this);
row9TypeCombo.addItemListener (this);
row10TypeCombo.addItemListener (this);

// Make all data text fields non-editable unless editing is allowed.
if (AppLoader.editable == false)
    { headerField.setEditable (false);
      // With editing off, no typing reaches the documents, so after construction
      // AppLoader.dataChanged stays 0 through these fields. The save and new buttons are also left
      // off the window further down.
      row1Key.setEditable (false);
      row1Notes.setEditable (false);
      row1Codes.setEditable (false);
      row1Titles.setEditable (false);
      row1States.setEditable (false);
      row1Details.setEditable (false);
      row1Summaries.setEditable (false);
      row2Key.setEditable (false);
      row2Notes.setEditable (false);
      row2Codes.setEditable (false);
      row2Titles.setEditable (false);
      row2States.setEditable (false);
      row2Details.setEditable (false);
      row2Summaries.setEditable (false);
      row3Key.setEditable (false);
      row3Notes.setEditable (false);
      row3Codes.setEditable (false);
      row3Titles.setEditable (false);
      row3States.setEditable (false);
      row3Details.setEditable (false);
      row3Summaries.setEditable (false);
      row4Key.setEditable (false);
      row4Notes.setEditable (false);
      row4Codes.setEditable (false);
      row4Titles.setEditable (false);
      row4States.setEditable (false);
      row4Details.setEditable (false);
      row4Summaries.setEditable (false);
      row5Key.setEditable (false);
      row5Notes.setEditable (false);
      row5Codes.setEditable (false);
      row5Titles.setEditable (false);
      row5States.setEditable (false);
      row5Details.setEditable (false);
      row5Summaries.setEditable (false);
      row6Key.setEditable (false);
      row6Notes.setEditable (false);
      row6Codes.setEditable (false);
      row6Titles.setEditable (false);
      row6States.setEditable (false);
      row6Details.setEditable (false);
      row6Summaries.setEditable (false);
      row7Key.setEditable (false);
      row7Notes.setEditable (false);
      row7Codes.setEditable (false);
      row7Titles.setEditable (false);
      row7States.setEditable (false);
      row7Details.setEditable (false);
      row7Summaries.setEditable (false);
      row8Key.setEditable (false);
      row8Notes.setEditable (false);
      row8Codes.setEditable (false);
      row8Titles.setEditable (false);
      row8States.setEditable (false);
      row8Details.setEditable (false);
      row8Summaries.setEditable (false);
      row9Key.setEditable (false);
      row9Notes.setEditable (false);
      row9Codes.setEditable (false);
      row9Titles.setEditable (false);
      row9States.setEditable (false);
      row9Details.setEditable (false);
      row9Summaries.setEditable (false);
      row10Key.setEditable (false);
      row10Notes.setEditable (false);
      row10Codes.setEditable (false);
      row10Titles.setEditable (false);
      row10States.setEditable (false);
      row10Details.setEditable (false);
      row10Summaries.setEditable (false);

}

// Disable all type combo boxes unless editing is allowed.
if (AppLoader.editable == false)
    { headerTypeCombo.setEnabled (false);
      // Disabled combos cannot be changed by the user, so in read-only windows no item event sets
      // the changed flag after loading.
      row1TypeCombo.setEnabled (false);
      row2TypeCombo.setEnabled (false);
      row3TypeCombo.setEnabled (false);
      row4TypeCombo.setEnabled (false);
      row5TypeCombo.setEnabled (false);
      row6TypeCombo.setEnabled (false);
      row7TypeCombo.setEnabled (false);
      row8TypeCombo.setEnabled (false);
      row9TypeCombo.setEnabled (false);
      row10TypeCombo.setEnabled (false);

}

// Set tool tips.
newButton.setToolTipText (AppLoader.textUj);
// The search tool tip joins the first column caption with AppLoader.textUi, matching the search,
// which scans only EquiRecords.rowKeys, the data shown in the key column.
searchButton.setToolTipText (EquiRecords.colHeaders[0] +
    " " + AppLoader.textUi);
  applyButton.setToolTipText (AppLoader.applyButtonTip);
  refreshButton.setToolTipText (AppLoader.refreshButtonTip);
  firstPageButton.setToolTipText (AppLoader.firstPageButtonTip);
lastPageButton.setToolTipText (AppLoader.lastPageButtonTip);

// Remove margins of page buttons.
firstPageButton.setMargin (new Insets (0, 0, 0, 0));
// Zero insets keep the two paging buttons as narrow as their labels allow, while the other buttons
// get AppLoader.buttonMarginLeft and buttonMarginRight as side margins.
lastPageButton.setMargin (new Insets (0, 0, 0, 0));

// Mark window as being built.
mode = 0;
// The name field is refilled from AppLoader.sessionMode, which actionPerformed updates before each
// new window is built.
nameField.setText (AppLoader.sessionMode);

// Define label objects and texts.
JLabel horizontalLabel;
// Placed at grid row 1 in a single column that it fills horizontally. It shares that row with the
// optional code banner.
JLabel infoLabel = new JLabel (AppLoader.infoCaption);
// Fixed text of the optional banner placed at grid row 1 when AppLoader.showCodeBanner is true.
String equiCode = "EQUI";
// The text banner shows AppLoader.errorText, which actionPerformed resets to a single space on
// every click. The banner is blank unless code run after that reset sets the text again.
String equiText = AppLoader.errorText;
// The status line is the window title followed by AppLoader.statusMessage, which actionPerformed
// also resets to a single space on every click.
String headerText = EquiRecords.category + AppLoader.statusMessage;

// Mark window as being built.
mode = 0;
nameField.setText (AppLoader.sessionMode);

// Everything visible is laid out in this one panel, with grid rows used as bands: 0 for the two
// header panels and the sequence label, 1 for the info label and code banner, 3 for the text
// banner, 5 for status and session buttons, 11 to 13 for the header rows, 16 for the column
// captions, 20 and 22 to 30 for data rows, 80 for the filler, 90 for the button panels and 92 for
// the toolbar. Empty row numbers take no height.
JPanel dataPanel = new JPanel();
// One constraints object is reused for every cell. GridBagLayout.setConstraints stores a copy, so
// later changes do not move cells already placed, but any field not reset carries into the next
// cell.
GridBagConstraints constraints = new GridBagConstraints();
GridBagLayout layout = new GridBagLayout();
dataPanel.setLayout (layout);

// Define background color for dataPanel object.
dataPanel.setBackground (AppLoader.panelBackground);

// The print, edit and retry buttons are styled together once here, before each is added under its
// own condition.
ComponentStyler.styleButtonAlt(printButton, editButton, retryButton);

JLabel iconViewLabel;
JLabel editIconLabel2 = new JLabel (AppLoader.fillerCaption);
// The filler caption label, now also named iconViewLabel, becomes the vertical filler at grid row
// 80 when AppLoader.showFiller is true.
iconViewLabel = editIconLabel2;
new JLabel (AppLoader.fillerCaption);
// The gap labels hold spacing texts that separate the parts of the two header bands: after the
// description, before the find button, and before and after the name field. The bands use
// FlowLayout with zero gaps, so these labels set all the spacing.
JLabel editIconLabel4 = new JLabel (AppLoader.afterDescriptionGap);
JLabel eyeswestLabel = new JLabel (AppLoader.beforeFindGap);
JLabel extendedEyebrowLabel = new JLabel (AppLoader.beforeNameGap);
JLabel extendedBrowLabel = new JLabel (AppLoader.afterNameGap);
// The textRa caption goes in the first header band and the textRb caption in the second, each
// styled with its own row caption font and colors below.
JLabel nameLabel = new JLabel (AppLoader.textRa, SwingConstants.LEFT);
JLabel frameLabel = new JLabel (AppLoader.textRb, SwingConstants.LEFT);

JLabel sequenceLabel = new JLabel (AppLoader.sequenceCaption, SwingConstants.CENTER);

// Configure description and name fields and captions.

descriptionField.setFont (AppLoader.descriptionFont);
descriptionField.setForeground (AppLoader.descriptionForeground);

// Lock description field or give it its background color.
if (AppLoader.descriptionLocked)
    descriptionField.setEditable (false);
    else
        descriptionField.setBackground (AppLoader.descriptionBackground);

sequenceLabel.setFont (AppLoader.sequenceFont);
sequenceLabel.setForeground (AppLoader.sequenceForeground);
sequenceLabel.setBackground (AppLoader.sequenceBackground);

nameField.setFont (AppLoader.nameFont);
nameField.setForeground (AppLoader.nameForeground);
nameField.setBackground (AppLoader.nameBackground);

nameLabel.setFont (AppLoader.rowOneCaptionFont);
nameLabel.setForeground (AppLoader.rowOneCaptionForeground);
nameLabel.setBackground (AppLoader.rowOneCaptionBackground);

frameLabel.setFont (AppLoader.rowTwoCaptionFont);
frameLabel.setForeground (AppLoader.rowTwoCaptionForeground);
frameLabel.setBackground (AppLoader.rowTwoCaptionBackground);

// Configure find, preview, save, and new buttons.

findButton.setFont (AppLoader.findButtonFont);
findButton.setForeground (AppLoader.findButtonForeground);
findButton.setBackground (AppLoader.findButtonBackground);

previewButton.setFont (AppLoader.previewButtonFont);
previewButton.setForeground (AppLoader.previewButtonForeground);
previewButton.setBackground (AppLoader.previewButtonBackground);
// Find and preview get the same side margins from AppLoader and zero top and bottom margins, so
// their height follows their text.
findButton.setMargin (new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
previewButton.setMargin (new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

// Find and preview send their clicks to actionPerformed whatever the editing and session settings;
// each of them ends there in a return without a new window.
findButton.addActionListener (this);
previewButton.addActionListener (this);

saveButton.setFont (AppLoader.saveButtonFont);
saveButton.setForeground (AppLoader.saveButtonForeground);
saveButton.setBackground (AppLoader.saveButtonBackground);
saveButton.setMargin (new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

newButton.setFont (AppLoader.newButtonFont);
newButton.setForeground (AppLoader.newButtonForeground);
newButton.setBackground (AppLoader.newButtonBackground);
newButton.setMargin (new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
// The search, apply and refresh buttons share these side margins; only the two paging buttons have
// none.
searchButton.setMargin (new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
applyButton.setMargin (new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
refreshButton.setMargin (new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

// Configure spaces.

new JLabel (AppLoader.fillerCaption);
new JLabel (AppLoader.spareGap);
new JLabel (AppLoader.spareGap);
JLabel spaceLabel = new JLabel (" ");
new JLabel (AppLoader.spareCaption);

// Shown at grid row 92 in the same cell area as the toolbar panel, but anchored to the opposite
// corner.
JLabel sampleLabel = new JLabel (AppLoader.sampleCaption);

// Create description and find row panel.

JPanel namePasswordPanel = new JPanel();
// First header band: the description field, a gap, the textRa caption, another gap and the find
// button, flowed from the left with no gaps of their own.
namePasswordPanel.setLayout (new FlowLayout (FlowLayout.LEFT,
    0, 0));
namePasswordPanel.setBackground (AppLoader.rowOneBackground);

descriptionField.setMargin (new Insets (0, 0, 0, 0));
namePasswordPanel.add (descriptionField);
namePasswordPanel.add (editIconLabel4);
namePasswordPanel.add (nameLabel);
namePasswordPanel.add (eyeswestLabel);
namePasswordPanel.add (findButton);

  // The first band spans four columns at row 0 with zero weights. The zero insets set next stay in
  // the shared constraints for every later cell, because nothing changes them again.
  setCellConstraints (constraints, 0, 0, 4, 0, 0);
constraints.insets = new Insets (0, 0, 0, 0);
constraints.anchor = GridBagConstraints.NORTHWEST; // Anchor if cell larger.
layout.setConstraints (namePasswordPanel, constraints); // Set attributes.
dataPanel.add (namePasswordPanel);

// Create name and preview row panel.

JPanel framePanel = new JPanel();
// Second header band: the textRb caption, a gap, the name field, another gap and the preview
// button.
framePanel.setLayout (new FlowLayout (FlowLayout.LEFT, 0, 0));
framePanel.setBackground (AppLoader.rowTwoBackground);
framePanel.add (frameLabel);
framePanel.add (extendedEyebrowLabel);
nameField.setMargin (new Insets (0, 0, 0, 0));
framePanel.add (nameField);
framePanel.add (extendedBrowLabel);
framePanel.add (previewButton);

// Shares grid row 0 with the first band but spans the full width and anchors NORTHEAST, so the two
// bands sit at opposite top corners of the same area rather than stacking.
setCellConstraints (constraints, 0, 0, AppLoader.fullGridWidth, 0, 0);
constraints.anchor = GridBagConstraints.NORTHEAST;
layout.setConstraints (framePanel, constraints);
dataPanel.add (framePanel);

setCellConstraints (constraints, 0, 0, AppLoader.fullGridWidth, 0, 0);
// The sequence caption takes the same row a third time, centered between the two bands; fill NONE
// keeps it at its preferred size.
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.CENTER;
layout.setConstraints (sequenceLabel, constraints);
dataPanel.add (sequenceLabel);

// Create EQUI code banner label.

if (AppLoader.showCodeBanner == true)
    { setCellConstraints (constraints, 0, 1, AppLoader.fullGridWidth, 0, 0);
      // The code banner lands at row 1, which the info label also uses, anchored at the top left.
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel equilibriumLabel = new JLabel (equiCode, SwingConstants.LEFT);
      equilibriumLabel.setFont (AppLoader.codeBannerFont);
      equilibriumLabel.setForeground (AppLoader.codeBannerForeground);
      equilibriumLabel.setBackground (AppLoader.codeBannerBackground);
      layout.setConstraints (equilibriumLabel, constraints);
      dataPanel.add (equilibriumLabel);

}

// Create banner text label.

constraints.ipady = 0;
  setCellConstraints (constraints, 0, 3, AppLoader.fullGridWidth, 0, 0);
  // The text banner gets AppLoader.bannerPadding extra pixels of internal width. The next band
  // resets ipadx to 0 first, so this padding does not spread to later cells.
  constraints.ipadx = AppLoader.bannerPadding;
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
// Label text comes from AppLoader.errorText through equiText, centered within the label's own
// bounds.
horizontalLabel = new JLabel (equiText, SwingConstants.CENTER);
horizontalLabel.setFont (AppLoader.bannerFont);
horizontalLabel.setForeground (AppLoader.bannerForeground);
horizontalLabel.setBackground (AppLoader.bannerBackground);
layout.setConstraints (horizontalLabel, constraints);
dataPanel.add (horizontalLabel);

// Create status text row.

constraints.ipadx = 0;
  setCellConstraints (constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
constraints.ipady = 0;
JPanel nameRow;
(nameRow = new JPanel()).setBackground (AppLoader.panelBackground);
// The status band is a default FlowLayout panel with three labels: the status text and two blank
// labels. LabelAligner.alignLabels handles all three before they are added in left, center and
// right order.
JLabel nameColumn = new JLabel (headerText, SwingConstants.LEFT);
JLabel titleColumn = new JLabel (" ");
JLabel notesColumn = new JLabel (" ");
LabelAligner.alignLabels(nameColumn, titleColumn, notesColumn);
nameRow.add (nameColumn); // Add left component to panel.
nameRow.add (titleColumn); // Add center component to panel.
nameRow.add (notesColumn); // Add right component to panel.
layout.setConstraints (nameRow, constraints);
dataPanel.add (nameRow);

constraints.ipady = 0;

// Create print and edit buttons panel.

if (AppLoader.activeSession != 0)
    { setCellConstraints (constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
      // The print and edit panel shares row 5 with the status band but anchors SOUTHEAST, so it
      // sits at the lower right of that band.
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      JPanel usersPanel = new JPanel();
      usersPanel.setLayout (new FlowLayout());
      usersPanel.setBackground (AppLoader.panelBackground);
      printButton.setToolTipText (AppLoader.printButtonTip);
      printButton.setFont (AppLoader.printButtonFont);
      printButton.setForeground (AppLoader.printButtonForeground);
      printButton.setBackground (AppLoader.printButtonBackground);
      printButton.addActionListener (this);
      // The print button has two listeners, this window and MessageDialogListener2; both run on
      // each click.
      printButton.addActionListener (new MessageDialogListener2());
      editButton.setToolTipText (AppLoader.editButtonTip);
      editButton.addActionListener (new SubmitListener3());
      usersPanel.add (printButton);
      usersPanel.add (editButton);
      layout.setConstraints (usersPanel, constraints);
      dataPanel.add (usersPanel);

}

// Create retry button.

if (AppLoader.currentStep == AppLoader.editorStep &&
    AppLoader.activeSession == 0 && AppLoader.retryCount < AppLoader.retryLimit)
    { AppLoader.retryCount = AppLoader.retryCount + 1;
      // Retry is offered only when the current step is the editor step, no session is active and
      // retryCount is still below retryLimit. retryCount rises on every build that reaches this
      // block, so with retryLimit 3 and a starting count of 0 the button appears in at most three
      // windows. Like the session panel, it goes at the right of row 5.
      setCellConstraints (constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      JPanel retryPanel = new JPanel();
      retryButton.setToolTipText (AppLoader.retryButtonTip);
      retryButton.addActionListener (new ResetActionListener());
      retryPanel.add (retryButton);
      layout.setConstraints (retryPanel, constraints);
      dataPanel.add (retryPanel);

}

// Set constraints for spacer label.

setCellConstraints (constraints, 0, 6, AppLoader.fullGridWidth, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints (spaceLabel, constraints);

// Add info label.

setCellConstraints (constraints, 0, 1, 1, 0, 0);
      // The info label fills its single column horizontally at row 1, anchored at the top left.
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints (infoLabel, constraints);
dataPanel.add (infoLabel);

// Pad data cells.

constraints.ipadx = 3; // Internal horizontal padding of cell in pixels.
// Only the horizontal padding reaches any cell. The vertical value is replaced by 0 before the
// next setConstraints call, so header rows, captions and data cells get no internal vertical
// padding.
constraints.ipady = 3; // Vertical internal padding of cell in pixels.

// Size type combo boxes.

if (EquiRecords.rowCount != 0)
    { String selectedPrototype =
        AppLoader.blankPadding.substring (0, EquiRecords.rowCount);
      // The prototype is a run of EquiRecords.rowCount characters cut from AppLoader.blankPadding,
      // so the header combo is sized for that many characters instead of its longest item. With
      // rowCount 0 it keeps default sizing. blankPadding must be at least that long, or substring
      // throws StringIndexOutOfBoundsException.
      headerTypeCombo.setPrototypeDisplayValue (selectedPrototype);

}

// All ten row combos get the same sizing from colLengths[1], the entry the text fields skip. For
// example colLengths[1] = 6 gives each combo room for six characters whatever its items are.
if (EquiRecords.colLengths[1] != 0)
    { String selectedPrototype =
        AppLoader.blankPadding.substring (0, EquiRecords.colLengths[1]);
      row1TypeCombo.setPrototypeDisplayValue (selectedPrototype);
      row2TypeCombo.setPrototypeDisplayValue (selectedPrototype);
      row3TypeCombo.setPrototypeDisplayValue (selectedPrototype);
      row4TypeCombo.setPrototypeDisplayValue (selectedPrototype);
      row5TypeCombo.setPrototypeDisplayValue (selectedPrototype);
      row6TypeCombo.setPrototypeDisplayValue (selectedPrototype);
      row7TypeCombo.setPrototypeDisplayValue (selectedPrototype);
      row8TypeCombo.setPrototypeDisplayValue (selectedPrototype);
      row9TypeCombo.setPrototypeDisplayValue (selectedPrototype);
      row10TypeCombo.setPrototypeDisplayValue (selectedPrototype);

}

// Configure type combo boxes.

row1TypeCombo.setForeground (AppLoader.comboForeground);
// Row combo colors and font come from shared AppLoader values. The header combo gets its own
// styling later, and only when its row is shown.
row1TypeCombo.setBackground (AppLoader.comboBackground);
  row1TypeCombo.setFont (AppLoader.comboFont);
row2TypeCombo.setForeground (AppLoader.comboForeground);
row2TypeCombo.setBackground (AppLoader.comboBackground);
  row2TypeCombo.setFont (AppLoader.comboFont);
row3TypeCombo.setForeground (AppLoader.comboForeground);
row3TypeCombo.setBackground (AppLoader.comboBackground);
  row3TypeCombo.setFont (AppLoader.comboFont);
row4TypeCombo.setForeground (AppLoader.comboForeground);
row4TypeCombo.setBackground (AppLoader.comboBackground);
  row4TypeCombo.setFont (AppLoader.comboFont);
row5TypeCombo.setForeground (AppLoader.comboForeground);
row5TypeCombo.setBackground (AppLoader.comboBackground);
  row5TypeCombo.setFont (AppLoader.comboFont);
row6TypeCombo.setForeground (AppLoader.comboForeground);
row6TypeCombo.setBackground (AppLoader.comboBackground);
  row6TypeCombo.setFont (AppLoader.comboFont);
row7TypeCombo.setForeground (AppLoader.comboForeground);
row7TypeCombo.setBackground (AppLoader.comboBackground);
  row7TypeCombo.setFont (AppLoader.comboFont);
row8TypeCombo.setForeground (AppLoader.comboForeground);
row8TypeCombo.setBackground (AppLoader.comboBackground);
  row8TypeCombo.setFont (AppLoader.comboFont);
row9TypeCombo.setForeground (AppLoader.comboForeground);
row9TypeCombo.setBackground (AppLoader.comboBackground);
  row9TypeCombo.setFont (AppLoader.comboFont);
row10TypeCombo.setForeground (AppLoader.comboForeground);
row10TypeCombo.setBackground (AppLoader.comboBackground);
  row10TypeCombo.setFont (AppLoader.comboFont);

// Load record data for the current page.

pageIndex = AppLoader.pageStart;
// Each row is filled only if its record index is below recordCount, so on a last page with, for
// example, pageStart 20 and recordCount 24, rows 5 to 10 stay empty.
if (pageIndex < AppLoader.recordCount)
    { row1Key.setText (EquiRecords.rowKeys[pageIndex]);
      // Maps the stored row label to the matching combo item through table 051 (AppLoader.table051).
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex], AppLoader.table051);
      // setSelectedItem on a non-editable combo changes the selection only when the text equals
      // one of its items. Otherwise the combo keeps the first entry of its table.
      row1TypeCombo.setSelectedItem (selectedAlternative);
      row1Notes.setText (EquiRecords.rowNotes[pageIndex]);
      row1Codes.setText (EquiRecords.rowCodes[pageIndex]);
      row1Titles.setText (EquiRecords.rowTitles[pageIndex]);
      row1States.setText (EquiRecords.rowStates[pageIndex]);
      row1Details.setText (EquiRecords.rowDetails[pageIndex]);
      row1Summaries.setText (EquiRecords.rowSummaries[pageIndex]);

}

// Rows 2 to 10 repeat this block with offsets 1 to 9, each with its own bound check. With
// pageStart 0 and recordCount 1, only row 1 is filled and rows 2 to 10 keep empty fields.
if (pageIndex + 1 < AppLoader.recordCount)
    { row2Key.setText (EquiRecords.rowKeys[pageIndex + 1]);
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex + 1], AppLoader.table051);
      row2TypeCombo.setSelectedItem (selectedAlternative);
      row2Notes.setText (EquiRecords.rowNotes[pageIndex + 1]);
      row2Codes.setText (EquiRecords.rowCodes[pageIndex + 1]);
      row2Titles.setText (EquiRecords.rowTitles[pageIndex + 1]);
      row2States.setText (EquiRecords.rowStates[pageIndex + 1]);
      row2Details.setText (EquiRecords.rowDetails[pageIndex + 1]);
      row2Summaries.setText (EquiRecords.rowSummaries[pageIndex + 1]);

}

if (pageIndex + 2 < AppLoader.recordCount)
    { row3Key.setText (EquiRecords.rowKeys[pageIndex + 2]);
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex + 2], AppLoader.table051);
      row3TypeCombo.setSelectedItem (selectedAlternative);
      row3Notes.setText (EquiRecords.rowNotes[pageIndex + 2]);
      row3Codes.setText (EquiRecords.rowCodes[pageIndex + 2]);
      row3Titles.setText (EquiRecords.rowTitles[pageIndex + 2]);
      row3States.setText (EquiRecords.rowStates[pageIndex + 2]);
      row3Details.setText (EquiRecords.rowDetails[pageIndex + 2]);
      row3Summaries.setText (EquiRecords.rowSummaries[pageIndex + 2]);

}

if (pageIndex + 3 < AppLoader.recordCount)
    { row4Key.setText (EquiRecords.rowKeys[pageIndex + 3]);
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex + 3], AppLoader.table051);
      row4TypeCombo.setSelectedItem (selectedAlternative);
      row4Notes.setText (EquiRecords.rowNotes[pageIndex + 3]);
      row4Codes.setText (EquiRecords.rowCodes[pageIndex + 3]);
      row4Titles.setText (EquiRecords.rowTitles[pageIndex + 3]);
      row4States.setText (EquiRecords.rowStates[pageIndex + 3]);
      row4Details.setText (EquiRecords.rowDetails[pageIndex + 3]);
      row4Summaries.setText (EquiRecords.rowSummaries[pageIndex + 3]);

}

if (pageIndex + 4 < AppLoader.recordCount)
    { row5Key.setText (EquiRecords.rowKeys[pageIndex + 4]);
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex + 4], AppLoader.table051);
      row5TypeCombo.setSelectedItem (selectedAlternative);
      row5Notes.setText (EquiRecords.rowNotes[pageIndex + 4]);
      row5Codes.setText (EquiRecords.rowCodes[pageIndex + 4]);
      row5Titles.setText (EquiRecords.rowTitles[pageIndex + 4]);
      row5States.setText (EquiRecords.rowStates[pageIndex + 4]);
      row5Details.setText (EquiRecords.rowDetails[pageIndex + 4]);
      row5Summaries.setText (EquiRecords.rowSummaries[pageIndex + 4]);

}

if (pageIndex + 5 < AppLoader.recordCount)
    { row6Key.setText (EquiRecords.rowKeys[pageIndex + 5]);
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex + 5], AppLoader.table051);
      row6TypeCombo.setSelectedItem (selectedAlternative);
      row6Notes.setText (EquiRecords.rowNotes[pageIndex + 5]);
      row6Codes.setText (EquiRecords.rowCodes[pageIndex + 5]);
      row6Titles.setText (EquiRecords.rowTitles[pageIndex + 5]);
      row6States.setText (EquiRecords.rowStates[pageIndex + 5]);
      row6Details.setText (EquiRecords.rowDetails[pageIndex + 5]);
      row6Summaries.setText (EquiRecords.rowSummaries[pageIndex + 5]);

}

if (pageIndex + 6 < AppLoader.recordCount)
    { row7Key.setText (EquiRecords.rowKeys[pageIndex + 6]);
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex + 6], AppLoader.table051);
      row7TypeCombo.setSelectedItem (selectedAlternative);
      row7Notes.setText (EquiRecords.rowNotes[pageIndex + 6]);
      row7Codes.setText (EquiRecords.rowCodes[pageIndex + 6]);
      row7Titles.setText (EquiRecords.rowTitles[pageIndex + 6]);
      row7States.setText (EquiRecords.rowStates[pageIndex + 6]);
      row7Details.setText (EquiRecords.rowDetails[pageIndex + 6]);
      row7Summaries.setText (EquiRecords.rowSummaries[pageIndex + 6]);

}

if (pageIndex + 7 < AppLoader.recordCount)
    { row8Key.setText (EquiRecords.rowKeys[pageIndex + 7]);
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex + 7], AppLoader.table051);
      row8TypeCombo.setSelectedItem (selectedAlternative);
      row8Notes.setText (EquiRecords.rowNotes[pageIndex + 7]);
      row8Codes.setText (EquiRecords.rowCodes[pageIndex + 7]);
      row8Titles.setText (EquiRecords.rowTitles[pageIndex + 7]);
      row8States.setText (EquiRecords.rowStates[pageIndex + 7]);
      row8Details.setText (EquiRecords.rowDetails[pageIndex + 7]);
      row8Summaries.setText (EquiRecords.rowSummaries[pageIndex + 7]);

}

if (pageIndex + 8 < AppLoader.recordCount)
    { row9Key.setText (EquiRecords.rowKeys[pageIndex + 8]);
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex + 8], AppLoader.table051);
      row9TypeCombo.setSelectedItem (selectedAlternative);
      row9Notes.setText (EquiRecords.rowNotes[pageIndex + 8]);
      row9Codes.setText (EquiRecords.rowCodes[pageIndex + 8]);
      row9Titles.setText (EquiRecords.rowTitles[pageIndex + 8]);
      row9States.setText (EquiRecords.rowStates[pageIndex + 8]);
      row9Details.setText (EquiRecords.rowDetails[pageIndex + 8]);
      row9Summaries.setText (EquiRecords.rowSummaries[pageIndex + 8]);

}

if (pageIndex + 9 < AppLoader.recordCount)
    { row10Key.setText (EquiRecords.rowKeys[pageIndex + 9]);
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.rowLabels[pageIndex + 9], AppLoader.table051);
      row10TypeCombo.setSelectedItem (selectedAlternative);
      row10Notes.setText (EquiRecords.rowNotes[pageIndex + 9]);
      row10Codes.setText (EquiRecords.rowCodes[pageIndex + 9]);
      row10Titles.setText (EquiRecords.rowTitles[pageIndex + 9]);
      row10States.setText (EquiRecords.rowStates[pageIndex + 9]);
      row10Details.setText (EquiRecords.rowDetails[pageIndex + 9]);
      row10Summaries.setText (EquiRecords.rowSummaries[pageIndex + 9]);

}

// The dirty test after this line reads rowNotes[pageIndex + 9] with no recordCount check, so
// rowNotes needs at least pageIndex + 10 entries even on a short last page. For pageStart 20 that
// is index 29.
constraints.ipady = 0; // Internal vertical padding of cell in pixels.

// Flag the page when the notes of its last row are blank or starred.

if (BlankOrStarCheck.isBlankOrStarred (EquiRecords.rowNotes[pageIndex + 9]))
    dirty = true; else dirty = false;

// Pad the shorter of the two header captions.

String namePad;
String titlePad;
int padLength;
// The two header captions are evened out by character count: the shorter one gets trailing spaces
// from AppLoader.blankPadding equal to the difference. For example a titleLabel of 9 characters
// and a nameLabel of 5 give namePad four spaces and titlePad an empty string; equal lengths give
// both empty.
if (EquiRecords.titleLabel.length() > EquiRecords.nameLabel.length())
    { padLength = EquiRecords.titleLabel.length() -
          EquiRecords.nameLabel.length();
      namePad = AppLoader.blankPadding.substring (0, padLength);

}
else
    namePad = "";

if (EquiRecords.nameLabel.length() > EquiRecords.titleLabel.length())
    { padLength = EquiRecords.nameLabel.length()
          - EquiRecords.titleLabel.length();
      titlePad = AppLoader.blankPadding.substring (0, padLength);

}
else
    titlePad = "";

// Header field is read-only for code H.

if (EquiRecords.codeLabel.equals ("H"))
    headerField.setEditable (false);

// Display header field row unless code is X.

constraints.ipady = 0;
// Header field band at row 11: the titleLabel field showing EquiRecords.nameLabel, then two spaces
// plus namePad, then headerField. A codeLabel of "X" leaves the whole band out, while "H", tested
// just above, only makes the field read-only.
if (! EquiRecords.codeLabel.equals ("X"))
    { JPanel statusRow;
      (statusRow = new JPanel()).setLayout
          (new FlowLayout (FlowLayout.LEFT, 0, 0));
      statusRow.setBackground (AppLoader.panelBackground);
      titleLabel.setFont (AppLoader.headerNameFont);
      titleLabel.setForeground (AppLoader.headerNameForeground);
      statusRow.add (titleLabel);
      JLabel codeColumn;
(codeColumn = new JLabel ("  "
     + namePad, SwingConstants.LEFT)).setFont (AppLoader.headerNameFont);
      statusRow.add (codeColumn);
      headerField.setFont (AppLoader.headerFieldFont);
      headerField.setForeground (AppLoader.headerFieldForeground);
      headerField.setBackground (AppLoader.headerFieldBackground);
      statusRow.add (headerField);
      setCellConstraints (constraints, 1, 11, AppLoader.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (statusRow, constraints); // Set attributes.
      dataPanel.add (statusRow);

}

// Display header type row unless subtitle is X.

if (! EquiRecords.subtitleLabel.equals ("X"))
    { JPanel statusRow;
      (statusRow = new JPanel()).setLayout
          (new FlowLayout (FlowLayout.LEFT, 0, 0));
      statusRow.setBackground (AppLoader.panelBackground);
      subtitleLabel.setFont (AppLoader.headerTitleFont);
      subtitleLabel.setForeground (AppLoader.headerTitleForeground);
      statusRow.add (subtitleLabel);
      JLabel titlePadColumn;
(titlePadColumn = new JLabel ("  "
     + titlePad, SwingConstants.LEFT)).setFont (AppLoader.headerTitleFont);
      statusRow.add (titlePadColumn);
      // Maps footerText to a header combo item through table 011a (AppLoader.table011a), like
      // the row combos.
      String selectedAlternative = LabelLookup.describeKey (
          EquiRecords.footerText, AppLoader.table011a);
      // As with the row combos, a description that matches no item leaves the header combo on the
      // first entry of StringTable19.table.
      headerTypeCombo.setSelectedItem (selectedAlternative);
      headerTypeCombo.setFont (AppLoader.headerComboFont);
      headerTypeCombo.setForeground (AppLoader.headerComboForeground);
      headerTypeCombo.setBackground (AppLoader.headerComboBackground);
      statusRow.add (headerTypeCombo);
      setCellConstraints (constraints, 1, 12, AppLoader.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (statusRow, constraints); // Set attributes.
      dataPanel.add (statusRow);

}

// Display spacer row below the header rows if any is shown.

if (! EquiRecords.codeLabel.equals ("X") ||
    ! EquiRecords.subtitleLabel.equals ("X"))
    { JLabel headerLabel = new JLabel ("  ", SwingConstants.LEFT);
      // A blank spacer goes at row 13 when either header row is shown. With both hidden, the
      // column captions follow the status band directly.
      setCellConstraints (constraints, 0, 13, AppLoader.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (headerLabel, constraints);
      dataPanel.add (headerLabel);

}

// Create column header labels.

setCellConstraints (constraints, 1, 16, 1, 100, 0);
  // Captions sit at row 16 with weightx 100, except the last, which has weight 0 and spans two
  // columns from AppLoader.lastColumn - 1. Extra width is therefore shared among the shown caption
  // columns, since the data cells under them weigh only 5.
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
columnLabel1.setFont (AppLoader.columnFont);
layout.setConstraints (columnLabel1, constraints);
columnLabel1.setForeground (AppLoader.columnForeground);
dataPanel.add (columnLabel1);

// colLabels[1] to colLabels[6] turn columns 2 to 7 on and off. The same test guards the caption
// here and the cell in every data row, so a hidden column disappears as a whole while its fields
// still load and save.
if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 16, 1, 100, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      columnLabel2.setFont (AppLoader.columnFont);
      layout.setConstraints (columnLabel2, constraints);
      columnLabel2.setForeground (AppLoader.columnForeground);
      dataPanel.add (columnLabel2);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 16, 1, 100, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      columnLabel3.setFont (AppLoader.columnFont);
      layout.setConstraints (columnLabel3, constraints);
      columnLabel3.setForeground (AppLoader.columnForeground);
      dataPanel.add (columnLabel3);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 16, 1, 100, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      columnLabel4.setFont (AppLoader.columnFont);
      layout.setConstraints (columnLabel4, constraints);
      columnLabel4.setForeground (AppLoader.columnForeground);
      dataPanel.add (columnLabel4);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 16, 1, 100, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      columnLabel5.setFont (AppLoader.columnFont);
      layout.setConstraints (columnLabel5, constraints);
      columnLabel5.setForeground (AppLoader.columnForeground);
      dataPanel.add (columnLabel5);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 16, 1, 100, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      columnLabel6.setFont (AppLoader.columnFont);
      layout.setConstraints (columnLabel6, constraints);
      columnLabel6.setForeground (AppLoader.columnForeground);
      dataPanel.add (columnLabel6);

}

// The seventh column is placed relative to AppLoader.lastColumn rather than at a fixed index,
// spanning two grid columns. With lastColumn 8 it starts at column 7.
if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 16, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      columnLabel7.setFont (AppLoader.columnFont);
      layout.setConstraints (columnLabel7, constraints);
      columnLabel7.setForeground (AppLoader.columnForeground);
      dataPanel.add (columnLabel7);

}

// Highlight key field of the row found by the last search.

if (highlightColumn == 1)
    row1Key.setBackground (AppLoader.highlightBackground); else
        row1Key.setBackground (AppLoader.cellBackground);
// Only the key fields get their background in these tests, either the highlight color or
// AppLoader.cellBackground; the other cells get theirs when they are placed. A search hit at
// record 23 with a page size of 10 sets highlightColumn to 4, so row4Key is lit.
if (highlightColumn == 2)
    row2Key.setBackground (AppLoader.highlightBackground); else
        row2Key.setBackground (AppLoader.cellBackground);
if (highlightColumn == 3)
    row3Key.setBackground (AppLoader.highlightBackground); else
        row3Key.setBackground (AppLoader.cellBackground);
if (highlightColumn == 4)
    row4Key.setBackground (AppLoader.highlightBackground); else
        row4Key.setBackground (AppLoader.cellBackground);
if (highlightColumn == 5)
    row5Key.setBackground (AppLoader.highlightBackground); else
        row5Key.setBackground (AppLoader.cellBackground);
if (highlightColumn == 6)
    row6Key.setBackground (AppLoader.highlightBackground); else
        row6Key.setBackground (AppLoader.cellBackground);
if (highlightColumn == 7)
    row7Key.setBackground (AppLoader.highlightBackground); else
        row7Key.setBackground (AppLoader.cellBackground);
if (highlightColumn == 8)
    row8Key.setBackground (AppLoader.highlightBackground); else
        row8Key.setBackground (AppLoader.cellBackground);
if (highlightColumn == 9)
    row9Key.setBackground (AppLoader.highlightBackground); else
        row9Key.setBackground (AppLoader.cellBackground);
if (highlightColumn == 10)
    row10Key.setBackground (AppLoader.highlightBackground); else
        row10Key.setBackground (AppLoader.cellBackground);
// Cleared right after use, so the next window, whichever button builds it, starts without a
// highlight unless a new search hit sets one.
highlightColumn = 0;

// Display data row 1.

setCellConstraints (constraints, 1, 20, 1, 5, 0);
  // Data row 1 sits at grid row 20, with cells of weightx 5 in columns 1 to 6 and the details cell
  // spanning two columns from lastColumn - 1 with weight 0. Rows 2 to 10 repeat this layout on
  // grid rows 22 to 30.
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row1Key.setFont (AppLoader.cellFont);
row1Key.setForeground (AppLoader.cellForeground);
layout.setConstraints (row1Key, constraints); // Set attributes.
dataPanel.add (row1Key);

// The row combo goes in column 2 only when that column is shown. A hidden combo keeps its loaded
// selection and is still read on save.
if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 20, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row1TypeCombo, constraints);
      dataPanel.add (row1TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 20, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row1Notes.setFont (AppLoader.cellFont);
      row1Notes.setForeground (AppLoader.cellForeground);
      row1Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row1Notes, constraints); // Set attributes.
      dataPanel.add (row1Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 20, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row1Codes.setFont (AppLoader.cellFont);
      row1Codes.setForeground (AppLoader.cellForeground);
      row1Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row1Codes, constraints); // Set attributes.
      dataPanel.add (row1Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 20, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row1Titles.setFont (AppLoader.cellFont);
      row1Titles.setForeground (AppLoader.cellForeground);
      row1Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row1Titles, constraints); // Set attributes.
      dataPanel.add (row1Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 20, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row1States.setFont (AppLoader.cellFont);
      row1States.setForeground (AppLoader.cellForeground);
      row1States.setForeground (AppLoader.cellForeground);
      row1States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row1States, constraints); // Set attributes.
      dataPanel.add (row1States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 20, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row1Details.setFont (AppLoader.cellFont);
      row1Details.setForeground (AppLoader.cellForeground);
      row1Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row1Details, constraints); // Set attributes.
      dataPanel.add (row1Details);

}

// Display data row 2.

setCellConstraints (constraints, 1, 22, 1, 5, 0);
  // Row 2 uses grid row 22; grid row 21 holds no component and takes no height.
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row2Key.setFont (AppLoader.cellFont);
row2Key.setForeground (AppLoader.cellForeground);
layout.setConstraints (row2Key, constraints); // Set attributes.
dataPanel.add (row2Key);

if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 22, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row2TypeCombo, constraints);
      dataPanel.add (row2TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 22, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row2Notes.setFont (AppLoader.cellFont);
      row2Notes.setForeground (AppLoader.cellForeground);
      row2Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row2Notes, constraints); // Set attributes.
      dataPanel.add (row2Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 22, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row2Codes.setFont (AppLoader.cellFont);
      row2Codes.setForeground (AppLoader.cellForeground);
      row2Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row2Codes, constraints); // Set attributes.
      dataPanel.add (row2Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 22, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row2Titles.setFont (AppLoader.cellFont);
      row2Titles.setForeground (AppLoader.cellForeground);
      row2Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row2Titles, constraints); // Set attributes.
      dataPanel.add (row2Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 22, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row2States.setFont (AppLoader.cellFont);
      row2States.setForeground (AppLoader.cellForeground);
      row2States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row2States, constraints); // Set attributes.
      dataPanel.add (row2States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 22, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row2Details.setFont (AppLoader.cellFont);
      row2Details.setForeground (AppLoader.cellForeground);
      row2Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row2Details, constraints); // Set attributes.
      dataPanel.add (row2Details);

}

// Display data row 3.

setCellConstraints (constraints, 1, 23, 1, 5, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row3Key.setFont (AppLoader.cellFont);
row3Key.setForeground (AppLoader.cellForeground);
layout.setConstraints (row3Key, constraints); // Set attributes.
dataPanel.add (row3Key);

if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 23, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row3TypeCombo, constraints);
      dataPanel.add (row3TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 23, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row3Notes.setFont (AppLoader.cellFont);
      row3Notes.setForeground (AppLoader.cellForeground);
      row3Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row3Notes, constraints); // Set attributes.
      dataPanel.add (row3Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 23, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row3Codes.setFont (AppLoader.cellFont);
      row3Codes.setForeground (AppLoader.cellForeground);
      row3Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row3Codes, constraints); // Set attributes.
      dataPanel.add (row3Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 23, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row3Titles.setFont (AppLoader.cellFont);
      row3Titles.setForeground (AppLoader.cellForeground);
      row3Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row3Titles, constraints); // Set attributes.
      dataPanel.add (row3Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 23, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row3States.setFont (AppLoader.cellFont);
      row3States.setForeground (AppLoader.cellForeground);
      row3States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row3States, constraints); // Set attributes.
      dataPanel.add (row3States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 23, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row3Details.setFont (AppLoader.cellFont);
      row3Details.setForeground (AppLoader.cellForeground);
      row3Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row3Details, constraints); // Set attributes.
      dataPanel.add (row3Details);

}

// Display data row 4.

setCellConstraints (constraints, 1, 24, 1, 5, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row4Key.setFont (AppLoader.cellFont);
row4Key.setForeground (AppLoader.cellForeground);
layout.setConstraints (row4Key, constraints); // Set attributes.
dataPanel.add (row4Key);

if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 24, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row4TypeCombo, constraints);
      dataPanel.add (row4TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 24, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row4Notes.setFont (AppLoader.cellFont);
      row4Notes.setForeground (AppLoader.cellForeground);
      row4Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row4Notes, constraints); // Set attributes.
      dataPanel.add (row4Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 24, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row4Codes.setFont (AppLoader.cellFont);
      row4Codes.setForeground (AppLoader.cellForeground);
      row4Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row4Codes, constraints); // Set attributes.
      dataPanel.add (row4Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 24, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row4Titles.setFont (AppLoader.cellFont);
      row4Titles.setForeground (AppLoader.cellForeground);
      row4Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row4Titles, constraints); // Set attributes.
      dataPanel.add (row4Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 24, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row4States.setFont (AppLoader.cellFont);
      row4States.setForeground (AppLoader.cellForeground);
      row4States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row4States, constraints); // Set attributes.
      dataPanel.add (row4States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 24, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row4Details.setFont (AppLoader.cellFont);
      row4Details.setForeground (AppLoader.cellForeground);
      row4Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row4Details, constraints); // Set attributes.
      dataPanel.add (row4Details);

}

// Display data row 5.

setCellConstraints (constraints, 1, 25, 1, 5, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row5Key.setFont (AppLoader.cellFont);
row5Key.setForeground (AppLoader.cellForeground);
layout.setConstraints (row5Key, constraints); // Set attributes.
dataPanel.add (row5Key);

if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 25, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row5TypeCombo, constraints);
      dataPanel.add (row5TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 25, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row5Notes.setFont (AppLoader.cellFont);
      row5Notes.setForeground (AppLoader.cellForeground);
      row5Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row5Notes, constraints); // Set attributes.
      dataPanel.add (row5Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 25, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row5Codes.setFont (AppLoader.cellFont);
      row5Codes.setForeground (AppLoader.cellForeground);
      row5Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row5Codes, constraints); // Set attributes.
      dataPanel.add (row5Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 25, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row5Titles.setFont (AppLoader.cellFont);
      row5Titles.setForeground (AppLoader.cellForeground);
      row5Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row5Titles, constraints); // Set attributes.
      dataPanel.add (row5Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 25, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row5States.setFont (AppLoader.cellFont);
      row5States.setForeground (AppLoader.cellForeground);
      row5States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row5States, constraints); // Set attributes.
      dataPanel.add (row5States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 25, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row5Details.setFont (AppLoader.cellFont);
      row5Details.setForeground (AppLoader.cellForeground);
      row5Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row5Details, constraints); // Set attributes.
      dataPanel.add (row5Details);

}

// Display data row 6.

setCellConstraints (constraints, 1, 26, 1, 5, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row6Key.setFont (AppLoader.cellFont);
row6Key.setForeground (AppLoader.cellForeground);
layout.setConstraints (row6Key, constraints); // Set attributes.
dataPanel.add (row6Key);

if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 26, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row6TypeCombo, constraints);
      dataPanel.add (row6TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 26, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row6Notes.setFont (AppLoader.cellFont);
      row6Notes.setForeground (AppLoader.cellForeground);
      row6Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row6Notes, constraints); // Set attributes.
      dataPanel.add (row6Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 26, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row6Codes.setFont (AppLoader.cellFont);
      row6Codes.setForeground (AppLoader.cellForeground);
      row6Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row6Codes, constraints); // Set attributes.
      dataPanel.add (row6Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 26, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row6Titles.setFont (AppLoader.cellFont);
      row6Titles.setForeground (AppLoader.cellForeground);
      row6Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row6Titles, constraints); // Set attributes.
      dataPanel.add (row6Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 26, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row6States.setFont (AppLoader.cellFont);
      row6States.setForeground (AppLoader.cellForeground);
      row6States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row6States, constraints); // Set attributes.
      dataPanel.add (row6States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 26, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row6Details.setFont (AppLoader.cellFont);
      row6Details.setForeground (AppLoader.cellForeground);
      row6Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row6Details, constraints); // Set attributes.
      dataPanel.add (row6Details);

}

// Display data row 7.

setCellConstraints (constraints, 1, 27, 1, 5, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row7Key.setFont (AppLoader.cellFont);
row7Key.setForeground (AppLoader.cellForeground);
layout.setConstraints (row7Key, constraints); // Set attributes.
dataPanel.add (row7Key);

if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 27, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row7TypeCombo, constraints);
      dataPanel.add (row7TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 27, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row7Notes.setFont (AppLoader.cellFont);
      row7Notes.setForeground (AppLoader.cellForeground);
      row7Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row7Notes, constraints); // Set attributes.
      dataPanel.add (row7Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 27, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row7Codes.setFont (AppLoader.cellFont);
      row7Codes.setForeground (AppLoader.cellForeground);
      row7Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row7Codes, constraints); // Set attributes.
      dataPanel.add (row7Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 27, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row7Titles.setFont (AppLoader.cellFont);
      row7Titles.setForeground (AppLoader.cellForeground);
      row7Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row7Titles, constraints); // Set attributes.
      dataPanel.add (row7Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 27, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row7States.setFont (AppLoader.cellFont);
      row7States.setForeground (AppLoader.cellForeground);
      row7States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row7States, constraints); // Set attributes.
      dataPanel.add (row7States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 27, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row7Details.setFont (AppLoader.cellFont);
      row7Details.setForeground (AppLoader.cellForeground);
      row7Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row7Details, constraints); // Set attributes.
      dataPanel.add (row7Details);

}

// Display data row 8.

setCellConstraints (constraints, 1, 28, 1, 5, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row8Key.setFont (AppLoader.cellFont);
row8Key.setForeground (AppLoader.cellForeground);
layout.setConstraints (row8Key, constraints); // Set attributes.
dataPanel.add (row8Key);

if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 28, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row8TypeCombo, constraints);
      dataPanel.add (row8TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 28, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row8Notes.setFont (AppLoader.cellFont);
      row8Notes.setForeground (AppLoader.cellForeground);
      row8Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row8Notes, constraints); // Set attributes.
      dataPanel.add (row8Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 28, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row8Codes.setFont (AppLoader.cellFont);
      row8Codes.setForeground (AppLoader.cellForeground);
      row8Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row8Codes, constraints); // Set attributes.
      dataPanel.add (row8Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 28, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row8Titles.setFont (AppLoader.cellFont);
      row8Titles.setForeground (AppLoader.cellForeground);
      row8Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row8Titles, constraints); // Set attributes.
      dataPanel.add (row8Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 28, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row8States.setFont (AppLoader.cellFont);
      row8States.setForeground (AppLoader.cellForeground);
      row8States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row8States, constraints); // Set attributes.
      dataPanel.add (row8States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 28, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row8Details.setFont (AppLoader.cellFont);
      row8Details.setForeground (AppLoader.cellForeground);
      row8Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row8Details, constraints); // Set attributes.
      dataPanel.add (row8Details);

}

// Display data row 9.

setCellConstraints (constraints, 1, 29, 1, 5, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row9Key.setFont (AppLoader.cellFont);
row9Key.setForeground (AppLoader.cellForeground);
layout.setConstraints (row9Key, constraints); // Set attributes.
dataPanel.add (row9Key);

if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 29, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row9TypeCombo, constraints);
      dataPanel.add (row9TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 29, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row9Notes.setFont (AppLoader.cellFont);
      row9Notes.setForeground (AppLoader.cellForeground);
      row9Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row9Notes, constraints); // Set attributes.
      dataPanel.add (row9Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 29, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row9Codes.setFont (AppLoader.cellFont);
      row9Codes.setForeground (AppLoader.cellForeground);
      row9Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row9Codes, constraints); // Set attributes.
      dataPanel.add (row9Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 29, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row9Titles.setFont (AppLoader.cellFont);
      row9Titles.setForeground (AppLoader.cellForeground);
      row9Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row9Titles, constraints); // Set attributes.
      dataPanel.add (row9Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 29, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row9States.setFont (AppLoader.cellFont);
      row9States.setForeground (AppLoader.cellForeground);
      row9States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row9States, constraints); // Set attributes.
      dataPanel.add (row9States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 29, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row9Details.setFont (AppLoader.cellFont);
      row9Details.setForeground (AppLoader.cellForeground);
      row9Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row9Details, constraints); // Set attributes.
      dataPanel.add (row9Details);

}

// Display data row 10.

setCellConstraints (constraints, 1, 30, 1, 5, 0);
  // Row 10 at grid row 30 is the last data band; the next cell placed in the panel is the filler
  // at row 80.
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
row10Key.setFont (AppLoader.cellFont);
layout.setConstraints (row10Key, constraints); // Set attributes.
dataPanel.add (row10Key);

if (! EquiRecords.colLabels[1].equals ("X"))
    { setCellConstraints (constraints, 2, 30, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (row10TypeCombo, constraints);
      dataPanel.add (row10TypeCombo);

}

if (! EquiRecords.colLabels[2].equals ("X"))
    { setCellConstraints (constraints, 3, 30, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row10Notes.setFont (AppLoader.cellFont);
      row10Notes.setForeground (AppLoader.cellForeground);
      row10Notes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row10Notes, constraints); // Set attributes.
      dataPanel.add (row10Notes);

}

if (! EquiRecords.colLabels[3].equals ("X"))
    { setCellConstraints (constraints, 4, 30, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row10Codes.setFont (AppLoader.cellFont);
      row10Codes.setForeground (AppLoader.cellForeground);
      row10Codes.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row10Codes, constraints); // Set attributes.
      dataPanel.add (row10Codes);

}

if (! EquiRecords.colLabels[4].equals ("X"))
    { setCellConstraints (constraints, 5, 30, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row10Titles.setFont (AppLoader.cellFont);
      row10Titles.setForeground (AppLoader.cellForeground);
      row10Titles.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row10Titles, constraints); // Set attributes.
      dataPanel.add (row10Titles);

}

if (! EquiRecords.colLabels[5].equals ("X"))
    { setCellConstraints (constraints, 6, 30, 1, 5, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row10States.setFont (AppLoader.cellFont);
      row10States.setForeground (AppLoader.cellForeground);
      row10States.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row10States, constraints); // Set attributes.
      dataPanel.add (row10States);

}

if (!EquiRecords.colLabels[6].equals("X"))
    { setCellConstraints
          (constraints, AppLoader.lastColumn - 1, 30, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      row10Details.setFont (AppLoader.cellFont);
      row10Details.setForeground (AppLoader.cellForeground);
      row10Details.setBackground (AppLoader.cellBackground);
      layout.setConstraints (row10Details, constraints); // Set attributes.
      dataPanel.add (row10Details);

}

// Horizontal padding stops here, so the filler and the bottom panels are placed without it.
constraints.ipadx = 0; // Internal horizontal padding of cell in pixels.

// Add vertical filler label below the data rows.

if (AppLoader.showFiller)
    { setCellConstraints (constraints, 0, 80, AppLoader.fullGridWidth, 0, 99);
      // The filler spans the full width at row 80 with weighty 99, the single nonzero vertical
      // weight in the panel. Extra height therefore goes below the data rows, and everything above
      // stays at the top.
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints (iconViewLabel, constraints); // Set attributes.
      dataPanel.add (iconViewLabel);

}

// Style the cell that last had the focus.

updateCellFocus();

// Create search and page buttons panel.

JPanel boxedPanel;
(boxedPanel = new JPanel()).setBackground (AppLoader.panelBackground);
// The search and page controls get their own GridBagLayout in one row, columns 1 to 7, but they
// reuse the same constraints object, so its zero insets and zero ipadx carry over.
GridBagLayout boxLayout = new GridBagLayout();
boxedPanel.setLayout (boxLayout); // Specify layout manager.

// A click on any of these five buttons ends in actionPerformed building a new EditorFrame3 on
// whatever page AppLoader.pageStart holds by then.
searchButton.addActionListener (this);
applyButton.addActionListener (this);
refreshButton.addActionListener (this);
firstPageButton.addActionListener (this);
lastPageButton.addActionListener (this);

setCellConstraints (constraints, 1, 0, 1, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
boxLayout.setConstraints (searchField, constraints); // Set attributes.
boxedPanel.add (searchField);

setCellConstraints (constraints, 2, 0, 1, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
boxLayout.setConstraints (searchButton, constraints); // Set attributes.
boxedPanel.add (searchButton);

// A three-space label separates the search field and button from the refresh and apply buttons.
JLabel searchSpaceLabel = new JLabel ("   "); // Create label for space.

setCellConstraints (constraints, 3, 0, 1, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
boxLayout.setConstraints (searchSpaceLabel, constraints);
boxedPanel.add (searchSpaceLabel);

setCellConstraints (constraints, 4, 0, 1, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
// Refresh sits at column 4, before apply at column 5.
boxLayout.setConstraints (refreshButton, constraints); // Set attributes.
boxedPanel.add (refreshButton);

setCellConstraints (constraints, 5, 0, 1, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
boxLayout.setConstraints (applyButton, constraints); // Set attributes.
boxedPanel.add (applyButton);

// Add first page button.

if (AppLoader.showPagingButtons == true)
    { setCellConstraints (constraints, 6, 0, 1, 0, 0);
      // Both paging buttons depend on AppLoader.showPagingButtons. Their listeners are registered
      // above regardless, so hiding them only removes them from view.
      constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
boxLayout.setConstraints (firstPageButton, constraints); // Set attributes.
boxedPanel.add (firstPageButton);

}

// Add last page button beside it.

if (AppLoader.showPagingButtons == true)
    { setCellConstraints (constraints, 7, 0, 1, 0, 0);
      // The last-page button anchors SOUTHEAST, while the other controls in this row anchor
      // NORTHEAST.
      constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.SOUTHEAST;
boxLayout.setConstraints (lastPageButton, constraints); // Set attributes.
boxedPanel.add (lastPageButton);

}

// Display boxedPanel object in screen.

setCellConstraints (constraints, 0, 90, AppLoader.fullGridWidth, 0, 0);
  // The box panel and the button panel share grid row 90, anchored to the right and to the left.
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
layout.setConstraints (boxedPanel, constraints); // Set attributes.
dataPanel.add (boxedPanel);

// Create save and new buttons panel.

JPanel buttonPanel;
(buttonPanel = new JPanel()).setLayout (new FlowLayout
    (FlowLayout.LEFT));
buttonPanel.setBackground (AppLoader.panelBackground);

// Add save and new buttons when editing is allowed.

if (AppLoader.editable == true)
    { if (AppLoader.messageMode == false && AppLoader.saveHidden == false)
          { saveButton.addActionListener (this);
            // Save and new get this frame as their listener only inside this block, so when they
            // are not placed they also have no listener.
            buttonPanel.add (saveButton);
            newButton.addActionListener (this);
            buttonPanel.add (newButton);
}}

// Show message label in message mode.

if (AppLoader.messageMode)
    { horizontalLabel = new JLabel (ErrorNameLookup.lookupErrorName (AppLoader.messageCode),
          SwingConstants.LEFT);
      // In message mode horizontalLabel is pointed at a new label naming AppLoader.messageCode
      // through ErrorNameLookup. The text banner added earlier stays in the panel with its own
      // text.
      horizontalLabel.setFont (AppLoader.messageFont);
      horizontalLabel.setForeground (AppLoader.messageForeground);
      buttonPanel.add (horizontalLabel);
}

// A blank label follows the buttons or the message in the left-flowing panel.
buttonPanel.add (new JLabel (" ", SwingConstants.LEFT));

// Display buttonPanel object in screen.

setCellConstraints (constraints, 0, 90, AppLoader.fullGridWidth, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints (buttonPanel, constraints); // Set attributes.
dataPanel.add (buttonPanel);

// Create toolbar panel.

constraints.ipady = 0; // Vertical internal padding of cell in pixels.
JPanel copyrightPanel = new JPanel();
copyrightPanel.setLayout (new FlowLayout (FlowLayout.LEFT,
    0, 0));
copyrightPanel.setBackground (AppLoader.panelBackground);

// Construct toolbar.

JToolBar copyrightToolbar = new JToolBar();
// ToolbarBuilder.buildMainToolbar fills the toolbar, which sits in a left-flowing panel placed at
// row 92 and anchored SOUTHWEST.
ToolbarBuilder.buildMainToolbar(copyrightToolbar);
copyrightPanel.add (copyrightToolbar);

// Display sample label.

setCellConstraints (constraints, 0, 92, AppLoader.fullGridWidth, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
layout.setConstraints (sampleLabel, constraints); // Set attributes.
dataPanel.add (sampleLabel);

// Display toolbar panel in the same row.

setCellConstraints (constraints, 0, 92, AppLoader.fullGridWidth, 0, 0);
  constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.SOUTHWEST;
layout.setConstraints (copyrightPanel, constraints); // Set attributes.
dataPanel.add (copyrightPanel);

// Mark window as loaded.

mode = 99;

// Clear changed data flag.

AppLoader.dataChanged = 0;

// Make data panel scrollable.

JScrollPane scrollPane = new JScrollPane (dataPanel);
// Scroll bars appear only when the panel outgrows the window in either direction.
scrollPane.setVerticalScrollBarPolicy
    (ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
scrollPane.setHorizontalScrollBarPolicy
    (ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
JPanel screenPanel;
(screenPanel = new JPanel()
    ).setLayout (new GridLayout (1, 1, 0, 0));
// A one-by-one GridLayout makes the scroll pane fill the whole content area, so resizing the
// window resizes the viewport instead of the panel's cells.
screenPanel.add (scrollPane);
setContentPane (screenPanel);

// Listen for component events of this window.

addComponentListener (new ComponentGeometryListener6 (this));

}

//---------------------------------------------------------------------------
/** Style the cell selected by AppLoader.focusColumn and AppLoader.focusRow.
**/

private void updateCellFocus
    ()
    {

if (AppLoader.activeSession == 0)
    return;
RemainderCalculator.updateRemainder();
switch(AppLoader.focusColumn)
    { case -2:
          FieldStyler.applyStyle (headerTypeCombo);
          break;
      case -1:
          FieldStyler.applyStyle (headerField);
          break;
      case 0:
        // Rows are counted from 1 to match the row field names, not from 0 as in the record
        // arrays.
        switch(AppLoader.focusRow)
        { case 1:
              FieldStyler.applyStyle (row1Key);
              break;
          case 2:
              FieldStyler.applyStyle (row2Key);
              break;
          case 3:
              FieldStyler.applyStyle (row3Key);
              break;
          case 4:
              FieldStyler.applyStyle (row4Key);
              break;
          case 5:
              FieldStyler.applyStyle (row5Key);
              break;
          case 6:
              FieldStyler.applyStyle (row6Key);
              break;
          case 7:
              FieldStyler.applyStyle (row7Key);
              break;
          case 8:
              FieldStyler.applyStyle (row8Key);
              break;
          case 9:
              FieldStyler.applyStyle (row9Key);
              break;
          case 10:
              FieldStyler.applyStyle (row10Key);
              break;

}

break;

case 1:
    switch(AppLoader.focusRow)
    { case 1:
          FieldStyler.applyStyle (row1TypeCombo);
          break;
      case 2:
          FieldStyler.applyStyle (row2TypeCombo);
          break;
      case 3:
          FieldStyler.applyStyle (row3TypeCombo);
          break;
      case 4:
          FieldStyler.applyStyle (row4TypeCombo);
          break;
      case 5:
          FieldStyler.applyStyle (row5TypeCombo);
          break;
      case 6:
          FieldStyler.applyStyle (row6TypeCombo);
          break;
      case 7:
          FieldStyler.applyStyle (row7TypeCombo);
          break;
      case 8:
          FieldStyler.applyStyle (row8TypeCombo);
          break;
      case 9:
          FieldStyler.applyStyle (row9TypeCombo);
          break;
      case 10:
          FieldStyler.applyStyle (row10TypeCombo);
          break;

}

break;

case 2:
    switch(AppLoader.focusRow)
    { case 1:
          FieldStyler.applyStyle (row1Notes);
          break;
      case 2:
          FieldStyler.applyStyle (row2Notes);
          break;
      case 3:
          FieldStyler.applyStyle (row3Notes);
          break;
      case 4:
          FieldStyler.applyStyle (row4Notes);
          break;
      case 5:
          FieldStyler.applyStyle (row5Notes);
          break;
      case 6:
          FieldStyler.applyStyle (row6Notes);
          break;
      case 7:
          FieldStyler.applyStyle (row7Notes);
          break;
      case 8:
          FieldStyler.applyStyle (row8Notes);
          break;
      case 9:
          FieldStyler.applyStyle (row9Notes);
          break;
      case 10:
          FieldStyler.applyStyle (row10Notes);
          break;

}

break;

case 3:
    switch(AppLoader.focusRow)
    { case 1:
          FieldStyler.applyStyle (row1Codes);
          break;
      case 2:
          FieldStyler.applyStyle (row2Codes);
          break;
      case 3:
          FieldStyler.applyStyle (row3Codes);
          break;
      case 4:
          FieldStyler.applyStyle (row4Codes);
          break;
      case 5:
          FieldStyler.applyStyle (row5Codes);
          break;
      case 6:
          FieldStyler.applyStyle (row6Codes);
          break;
      case 7:
          FieldStyler.applyStyle (row7Codes);
          break;
      case 8:
          FieldStyler.applyStyle (row8Codes);
          break;
      case 9:
          FieldStyler.applyStyle (row9Codes);
          break;
      case 10:
          FieldStyler.applyStyle (row10Codes);
          break;

}

break;

case 4:
    switch(AppLoader.focusRow)
    { case 1:
          FieldStyler.applyStyle (row1Titles);
          break;
      case 2:
          FieldStyler.applyStyle (row2Titles);
          break;
      case 3:
          FieldStyler.applyStyle (row3Titles);
          break;
      case 4:
          FieldStyler.applyStyle (row4Titles);
          break;
      case 5:
          FieldStyler.applyStyle (row5Titles);
          break;
      case 6:
          FieldStyler.applyStyle (row6Titles);
          break;
      case 7:
          FieldStyler.applyStyle (row7Titles);
          break;
      case 8:
          FieldStyler.applyStyle (row8Titles);
          break;
      case 9:
          FieldStyler.applyStyle (row9Titles);
          break;
      case 10:
          FieldStyler.applyStyle (row10Titles);
          break;

}

break;

case 5:
    switch(AppLoader.focusRow)
    { case 1:
          FieldStyler.applyStyle (row1States);
          break;
      case 2:
          FieldStyler.applyStyle (row2States);
          break;
      case 3:
          FieldStyler.applyStyle (row3States);
          break;
      case 4:
          FieldStyler.applyStyle (row4States);
          break;
      case 5:
          FieldStyler.applyStyle (row5States);
          break;
      case 6:
          FieldStyler.applyStyle (row6States);
          break;
      case 7:
          FieldStyler.applyStyle (row7States);
          break;
      case 8:
          FieldStyler.applyStyle (row8States);
          break;
      case 9:
          FieldStyler.applyStyle (row9States);
          break;
      case 10:
          FieldStyler.applyStyle (row10States);
          break;

}

break;

case 6:
    switch(AppLoader.focusRow)
    { case 1:
          FieldStyler.applyStyle (row1Details);
          break;
      case 2:
          FieldStyler.applyStyle (row2Details);
          break;
      case 3:
          FieldStyler.applyStyle (row3Details);
          break;
      case 4:
          FieldStyler.applyStyle (row4Details);
          break;
      case 5:
          FieldStyler.applyStyle (row5Details);
          break;
      case 6:
          FieldStyler.applyStyle (row6Details);
          break;
      case 7:
          FieldStyler.applyStyle (row7Details);
          break;
      case 8:
          FieldStyler.applyStyle (row8Details);
          break;
      case 9:
          FieldStyler.applyStyle (row9Details);
          break;
      case 10:
          FieldStyler.applyStyle (row10Details);
          break;

}

break;

case 7:
    switch(AppLoader.focusRow)
    { case 1:
          FieldStyler.applyStyle (row1Summaries);
          break;
      case 2:
          FieldStyler.applyStyle (row2Summaries);
          break;
      case 3:
          FieldStyler.applyStyle (row3Summaries);
          break;
      case 4:
          FieldStyler.applyStyle (row4Summaries);
          break;
      case 5:
          FieldStyler.applyStyle (row5Summaries);
          break;
      case 6:
          FieldStyler.applyStyle (row6Summaries);
          break;
      case 7:
          FieldStyler.applyStyle (row7Summaries);
          break;
      case 8:
          FieldStyler.applyStyle (row8Summaries);
          break;
      case 9:
          FieldStyler.applyStyle (row9Summaries);
          break;
      case 10:
          FieldStyler.applyStyle (row10Summaries);
          break;

}

break;

}

}

//---------------------------------------------------------------------------
/** Perform actions when document insert occurs.
*   @param event Event indicating document change state.
**/

@Override
public final void
    insertUpdate
    (DocumentEvent event)
    {

// Set changed data flag.

AppLoader.dataChanged = 1;

}

//---------------------------------------------------------------------------
/** Perform actions when document remove occurs.
*   @param event Event indicating document change state.
**/

@Override
public final void
    removeUpdate
    (DocumentEvent event)
    {

// Set changed data flag.

AppLoader.dataChanged = 1;

}

//---------------------------------------------------------------------------
/** Perform actions when document change occurs.
*   @param event Event indicating document change state.
**/

@Override
public final void
    changedUpdate
    (DocumentEvent event)
    {

// Set changed data flag.

AppLoader.dataChanged = 1;

}

//---------------------------------------------------------------------------
/** Handle a type combo changed event.
*/

@Override
public final void
    itemStateChanged
    (ItemEvent event)
    {

// Once the window is loaded, set changed data flag.

if (mode == 99)
    AppLoader.dataChanged = 1;

}

//---------------------------------------------------------------------------
/** Perform actions when user action occurs.
*   @param event Event indicating user action type.
**/

@Override
public final void
    actionPerformed
    (ActionEvent event)
    {

// Every click follows one path. First the name and description fields are read into shared state.
// For navigation buttons, progress is saved when data changed, then apply, refresh, paging and
// search move AppLoader.pageStart. The method then either returns after a save, lookup or preview,
// or builds a new window on the chosen page.
Object source = event.getSource();
// The client code and transaction code are captured once and passed unchanged to the save, lookup
// and preview calls below.
String clientCode = AppLoader.clientCode;
String sessionToken = AppLoader.transactionCode;
String reportCode = nameField.getText();
// A code longer than four characters must start with AppLoader.codePrefix, or it is replaced by
// substring(0, 0), which is empty; codes of four characters or fewer pass as typed. With prefix
// "R", "R1234" is kept and "Q1234" is emptied.
if (reportCode.length() > 4)
    if (! reportCode.substring (0, 1).equals (AppLoader.codePrefix))
        reportCode = reportCode.substring (0, 0);
// CodeValidator.validate receives the code after the prefix check and before it is stored in
// sessionMode and nameText.
CodeValidator.validate (reportCode);
AppLoader.sessionMode = AppLoader.nameText = reportCode; // Report code.
// The description is read on every click, even one that only pages, and is passed on as
// reportTitle.
AppLoader.descriptionText = descriptionField.getText(); // User description.
String reportTitle = AppLoader.descriptionText;
// The mode argument is the fixed text "x" for all three dispatch calls below.
String reportMode = "x";
// Status and error texts are blanked before any handling, so a message from an earlier click is
// not carried into the next window unless code run after this point sets it again.
AppLoader.statusMessage = " ";
AppLoader.errorText = " ";

// Save changed data before leaving the page.

if (source == applyButton && AppLoader.dataChanged == 1)
    { ProgressAdvancer.advanceTo (AppLoader.editorStep);
      // A navigation click with unsaved edits first calls ProgressAdvancer.advanceTo with the
      // editor step and StatusUpdater.updateStatus, then clears the flag. These blocks do not copy
      // the field values into EquiRecords; only the save and new branch below does that.
      StatusUpdater.updateStatus();
      AppLoader.dataChanged = 0;

}

// The same progress step repeats for refresh, the two paging buttons and search. At most one of
// these blocks runs per click, because the source is a single button.
if (source == refreshButton && AppLoader.dataChanged == 1)
    { ProgressAdvancer.advanceTo (AppLoader.editorStep);
      StatusUpdater.updateStatus();
      AppLoader.dataChanged = 0;

}

if (source == firstPageButton && AppLoader.dataChanged == 1)
    { ProgressAdvancer.advanceTo (AppLoader.editorStep);
      StatusUpdater.updateStatus();
      AppLoader.dataChanged = 0;

}

if (source == lastPageButton && AppLoader.dataChanged == 1)
    { ProgressAdvancer.advanceTo (AppLoader.editorStep);
      StatusUpdater.updateStatus();
      AppLoader.dataChanged = 0;

}

if (source == searchButton && AppLoader.dataChanged == 1)
    { ProgressAdvancer.advanceTo (AppLoader.editorStep);
      StatusUpdater.updateStatus();
      AppLoader.dataChanged = 0;

}

// Apply: advance, or report the flagged page.

if (source == applyButton)
    { if (dirty == false)
          CursorAdvancer.advanceCursor
              (AppLoader.recordCount);
          else
              { ErrorCodeFormatter.applyErrorCode
                    (AppLoader.endOfListCode);
                // On a flagged page, apply reports AppLoader.endOfListCode and refreshes the
                // status instead of moving the cursor; this code leaves pageStart as it is. When
                // dirty is false, CursorAdvancer.advanceCursor is given AppLoader.recordCount
                // instead.
                StatusUpdater.updateStatus();

}}

// Refresh only advances TickCounter before the rebuild.
if (source == refreshButton)
    TickCounter.advanceTimer();

// Display first page.

if (source == firstPageButton)
    { AppLoader.pageStart = 0;
      // LicenseGuard.enforceLicense runs after pageStart has been set to 0.
      LicenseGuard.enforceLicense();

}

// Display last page.

if (source == lastPageButton)
    { AppLoader.pageStart = LicensedRounder.roundToStep
          (AppLoader.recordCount);

}

// Search the row keys, continuing after the previous match.

int matchOffset = 0;
// These search steps run on every click, but only a search click uses matchOffset; the offset
// resets below still happen on other clicks.
searchText = searchField.getText();
// On the first page an offset more than one page ahead is dropped. With pageSize 10, an offset of
// 15 returns to 0 when pageIndex is 0, while an offset of 8 is kept.
if (pageIndex == 0 && searchOffset > AppLoader.pageSize)
    searchOffset = 0;
// Repeating the last failed query restarts from record 0, as does an empty query after a hit.
if (searchText.equals (lastSearchText))
    searchOffset = 0;
// PatternMatcher.indexOfMatch is given rowKeys, the query, searchOffset and recordCount; a
// negative result is treated as no match.
if (source == searchButton)
    { matchOffset = PatternMatcher.indexOfMatch
          (EquiRecords.rowKeys, searchText,
          searchOffset, AppLoader.recordCount);

}

// If no match found, display message and remember search text.

if (source == searchButton)
    { if (matchOffset < 0)
          { ErrorCodeFormatter.applyErrorCode
                (AppLoader.notFoundCode);
            // After a miss the query is remembered, so clicking search again with the same text
            // starts over from record 0. The window is still rebuilt, on the unchanged page.
            StatusUpdater.updateStatus();
            lastSearchText = searchText;

}

else

    // Go to the page containing the match.

    { AppLoader.pageStart = matchOffset /
          AppLoader.pageSize * AppLoader.pageSize;
      // The page start is the match rounded down to a multiple of pageSize by integer division. A
      // match at 23 with pageSize 10 gives pageStart 20, searchOffset 24 and highlightColumn 23 -
      // 20 + 1 = 4, so row 4 of the next window is lit.
      searchOffset = matchOffset + 1;

// Highlight the matching row.

EditorFrame3.highlightColumn = matchOffset -
    AppLoader.pageStart + 1;
// Clearing lastSearchText after a hit keeps the next identical query from resetting the offset, so
// that search continues after this match.
lastSearchText = "";

}

}

// Buttons other than search and page buttons.

if (source != applyButton &&
    source != refreshButton &&
    source != firstPageButton &&
    source != lastPageButton &&
    source != searchButton)
    { AppLoader.statusMessage = " ";

// If save or new, fill data matrix from panel fields.

if (source == newButton)
    AppLoader.markRowsPass = 1;
// New differs from save only in setting AppLoader.markRowsPass to 1 first. Both copy the header
// field, the header combo and all ten rows into the item arrays at pageIndex to pageIndex + 9,
// whether or not a row was filled or its column shown, so those arrays need at least pageIndex +
// 10 entries.
if (source == saveButton ||
    source == newButton)
    { EquiRecords.sessionCode =
          headerField.getText();
      // Combo selections are stored after KeyParser.parseKey, while loading went through
      // LabelLookup.describeKey; the cast assumes the selected item is a String, as the table
      // entries are.
      EquiRecords.suffix =
          KeyParser.parseKey
          ((String) headerTypeCombo.getSelectedItem());
      // pageIndex is the static page start recorded by the most recent constructor run, so the
      // rows land at the records this page was loaded from.
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          0] = row1Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          0] = KeyParser.parseKey
          ((String) row1TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          0] = row1Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          0] = row1Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          0] = row1Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          0] = row1States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          0] = row1Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          0] = row1Summaries.getText();
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          1] = row2Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          1] = KeyParser.parseKey
          ((String) row2TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          1] = row2Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          1] = row2Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          1] = row2Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          1] = row2States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          1] = row2Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          1] = row2Summaries.getText();
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          2] = row3Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          2] = KeyParser.parseKey
          ((String) row3TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          2] = row3Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          2] = row3Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          2] = row3Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          2] = row3States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          2] = row3Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          2] = row3Summaries.getText();
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          3] = row4Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          3] = KeyParser.parseKey
          ((String) row4TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          3] = row4Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          3] = row4Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          3] = row4Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          3] = row4States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          3] = row4Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          3] = row4Summaries.getText();
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          4] = row5Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          4] = KeyParser.parseKey
          ((String) row5TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          4] = row5Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          4] = row5Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          4] = row5Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          4] = row5States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          4] = row5Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          4] = row5Summaries.getText();
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          5] = row6Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          5] = KeyParser.parseKey
          ((String) row6TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          5] = row6Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          5] = row6Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          5] = row6Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          5] = row6States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          5] = row6Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          5] = row6Summaries.getText();
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          6] = row7Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          6] = KeyParser.parseKey
          ((String) row7TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          6] = row7Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          6] = row7Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          6] = row7Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          6] = row7States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          6] = row7Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          6] = row7Summaries.getText();
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          7] = row8Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          7] = KeyParser.parseKey
          ((String) row8TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          7] = row8Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          7] = row8Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          7] = row8Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          7] = row8States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          7] = row8Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          7] = row8Summaries.getText();
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          8] = row9Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          8] = KeyParser.parseKey
          ((String) row9TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          8] = row9Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          8] = row9Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          8] = row9Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          8] = row9States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          8] = row9Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          8] = row9Summaries.getText();
      // Row 10 writes at offset 9; with pageStart 90 that is index 99.
      EquiRecords.itemCodes[EditorFrame3.pageIndex +
          9] = row10Key.getText();
      EquiRecords.itemNames[EditorFrame3.pageIndex +
          9] = KeyParser.parseKey
          ((String) row10TypeCombo.getSelectedItem());
      EquiRecords.itemKinds[EditorFrame3.pageIndex +
          9] = row10Notes.getText();
      EquiRecords.itemPrices[EditorFrame3.pageIndex +
          9] = row10Codes.getText();
      EquiRecords.itemQuantities[EditorFrame3.pageIndex +
          9] = row10Titles.getText();
      EquiRecords.itemUnits[EditorFrame3.pageIndex +
          9] = row10States.getText();
      EquiRecords.itemTotals[EditorFrame3.pageIndex +
          9] = row10Details.getText();
      EquiRecords.itemNotes[EditorFrame3.pageIndex +
          9] = row10Summaries.getText();
      // The save writes only an edited screen: the edited flag is the write flag SubmitHandler reads.
      AppLoader.modeFlag = AppLoader.dataChanged;
      // modeFlag receives the current changed flag just before the dispatch, so an unedited page
      // is sent with 0. SubmitHandler.dispatchTransaction gets the client code, transaction code,
      // report code, description and mode, and the return that follows means saving never opens a
      // new window here.
      SubmitHandler.dispatchTransaction
          (clientCode, sessionToken, reportCode,
          reportTitle, reportMode);
      return;

}

// Find button, saving changed data first.

 if (source == findButton)
     { if (AppLoader.dataChanged == 1)
           { ProgressAdvancer.advanceTo
                 (AppLoader.editorStep);
             // With pending edits, find records progress with the editor step, moves to page 0 and
             // clears the changed flag before running the transaction.
             AppLoader.pageStart = 0;

// Reset changed data flag.

AppLoader.dataChanged = 0;
TransactionRouter.runTransaction
    (clientCode, sessionToken, reportCode,
    reportTitle, reportMode);
return;

}

// Without edits, find still returns to page 0 and runs the same transaction; neither branch builds
// a window here.
AppLoader.pageStart = 0;
TransactionRouter.runTransaction
    (clientCode, sessionToken, reportCode,
    reportTitle, reportMode);
return;

}

// Preview button.

else if (source == previewButton)
    FormDispatcher.dispatch
        (clientCode, sessionToken, reportCode,
        reportTitle, reportMode);
// This return sits outside the preview test, so any other button reaching this block, such as
// print, returns here after the shared fields above were updated, and no window is built.
return;

}

// Open a new window on the selected page.

EditorFrame3 pageFrame = new EditorFrame3();
// Only the five navigation buttons reach this point. The new window is fully built, reading
// pageStart, highlightColumn and the other static fields, before it is sized, given the icon and
// shown.
FrameBoundsSetter.setFrameBounds (pageFrame);
pageFrame.setIconImage (AppLoader.iconImage);
pageFrame.setVisible (true);
// currentStep and currentSubStep are zeroed after the constructor has already used currentStep to
// decide whether to offer retry.
AppLoader.currentStep = 0;
AppLoader.currentSubStep = 0;
pageFrame.addWindowListener (new WindowCloseListener());
// FrameHider.hideAndDisposeFrames runs last, after the new window is visible and has its close
// listener.
FrameHider.hideAndDisposeFrames();

}

}
