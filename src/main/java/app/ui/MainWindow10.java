/*
 * Builds a Swing frame that shows ten consecutive records from RecordLoader's parallel column
 * arrays, starting at the static pageOffset. Each record is a row holding a primary combo, a
 * secondary combo and text fields, all laid out by one GridBagLayout inside a scroll pane. Paging
 * and find buttons do not move rows in place: actionPerformed updates static state in AppLoader
 * and this class, then constructs a fresh window that reads that state, and the old frames are
 * disposed. Document and item listeners set AppLoader.changeCounter on edits. The save path copies
 * all ten rows back into RecordLoader's saved arrays before handing off to SubmitHandler.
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
 * Editing window for a page of ten records. Each record row has a primary
 * and a secondary combo box followed by text fields for columns 2 to 19.
 */
public final class MainWindow10 extends JFrame
                               implements ActionListener,
                                          ItemListener,
                                          DocumentListener {

    /**
     * Set by each constructor from the tenth row's primary key, loadedPrimary[pageOffset + 9],
     * through BlankOrStarCheck.isBlankOrStarred. The reload handler reads it: when true, reload
     * shows the end-of-list code instead of calling CursorAdvancer. Because the field is static,
     * it always holds the value from the most recently built window, not from the window whose
     * button was clicked.
     */
    private static boolean lastRowBlank = false;
    /**
     * Holds 0 while the constructor fills the combos and 99 once the window is complete.
     * itemStateChanged counts a change only at 99, so the setSelectedItem calls made while loading
     * records do not mark the form as edited. Because it is static, starting a new build drops it
     * back to 0 for every live instance until that build finishes.
     */
    private static int panelState = 0;
    /**
     * Index of the record shown in row 1. It is copied from AppLoader.pageStart when the
     * window is built. Row N shows record pageOffset + N - 1.
     */
    private static int pageOffset = 0;
    /**
     * Index in loadedPrimary where the next find scan starts. A hit stores matchIndex + 1, so
     * pressing find again continues past that record. It goes back to 0 when the find text equals
     * lastSearchText, and on the first page when it exceeds pageSize. Being static, it survives
     * the rebuild that shows the hit.
     */
    private static int searchCursor = 0;
    /**
     * One-based row on the next built page whose primary combo gets the highlight background. A
     * successful find sets it. The constructor uses it once and then clears it to 0, so only the
     * first window built after a hit shows the marker.
     */
    private static int highlightRow = 0;
    /**
     * Text of the find field as read by the last actionPerformed. The constructor copies it back
     * into findField, so the query survives each rebuild. It is null until the first action has
     * run.
     */
    private static String searchText;
    /**
     * The query that last failed to match. When an action sees the same text again, searchCursor
     * is reset to 0, so a repeated unsuccessful search restarts from the first record. A hit sets
     * this to the empty string, which lets the next find continue from searchCursor instead.
     */
    private static String lastSearchText = "";

    /**
     * Captions come from AppLoader text fields read at construction. reloadButton, exportButton,
     * resetButton and indexButton carry nextButtonLabel, prevButtonLabel, firstButtonLabel and
     * lastButtonLabel respectively. actionPerformed tells buttons apart by the field that fired,
     * never by caption, so changing a caption does not change which handler runs.
     */
    private JButton searchButton   = new JButton(AppLoader.textSh);
    private JButton replaceButton  = new JButton(AppLoader.textSi);
    private JButton saveButton     = new JButton(AppLoader.textSn);
    private JButton closeButton    = new JButton(AppLoader.closeButtonText);
    private JButton clearButton    = new JButton(AppLoader.clearButtonText);
    private JButton lockButton     = new JButton(AppLoader.lockButtonText);
    private JButton lockOtherButton = new JButton(AppLoader.lockOtherButtonText);
    private JButton releaseButton  = new JButton(AppLoader.releaseButtonText);
    private JButton startButton    = new JButton(AppLoader.startButtonText);
    private JButton infoButton     = new JButton(AppLoader.infoButtonText);
    private JButton printButton    = new JButton(AppLoader.printButtonText);
    private JButton helpButton     = new JButton(AppLoader.helpButtonText);
    private JButton findNextButton = new JButton(AppLoader.textSk);
    private JButton reloadButton   = new JButton(AppLoader.nextButtonLabel);
    private JButton exportButton   = new JButton(AppLoader.prevButtonLabel);
    private JButton resetButton    = new JButton(AppLoader.firstButtonLabel);
    private JButton indexButton    = new JButton(AppLoader.lastButtonLabel);

    private JComboBox titleCombo = new JComboBox(StringTable19.table);

    /**
     * All ten primary combos share the same item array. Each stores its own selection, but the
     * items come from StringTableMain.values (table 015, the record types).
     */
    private JComboBox primaryCombo1  = new JComboBox(StringTableMain.values);
    private JComboBox primaryCombo2  = new JComboBox(StringTableMain.values);
    private JComboBox primaryCombo3  = new JComboBox(StringTableMain.values);
    private JComboBox primaryCombo4  = new JComboBox(StringTableMain.values);
    private JComboBox primaryCombo5  = new JComboBox(StringTableMain.values);
    private JComboBox primaryCombo6  = new JComboBox(StringTableMain.values);
    private JComboBox primaryCombo7  = new JComboBox(StringTableMain.values);
    private JComboBox primaryCombo8  = new JComboBox(StringTableMain.values);
    private JComboBox primaryCombo9  = new JComboBox(StringTableMain.values);
    private JComboBox primaryCombo10 = new JComboBox(StringTableMain.values);

    /**
     * Secondary combo of row N, filled from StringTable113.table. At load, the selection is set to
     * LabelLookup.describeKey of loadedSecondary with AppLoader.table072. At save,
     * KeyParser.parseKey turns the selected text back into a key. A fresh combo starts on its
     * first item, and setSelectedItem with text absent from the list leaves the selection
     * unchanged in a non-editable combo.
     */
    private JComboBox secondaryCombo1  = new JComboBox(StringTable113.table);
    private JComboBox secondaryCombo2  = new JComboBox(StringTable113.table);
    private JComboBox secondaryCombo3  = new JComboBox(StringTable113.table);
    private JComboBox secondaryCombo4  = new JComboBox(StringTable113.table);
    private JComboBox secondaryCombo5  = new JComboBox(StringTable113.table);
    private JComboBox secondaryCombo6  = new JComboBox(StringTable113.table);
    private JComboBox secondaryCombo7  = new JComboBox(StringTable113.table);
    private JComboBox secondaryCombo8  = new JComboBox(StringTable113.table);
    private JComboBox secondaryCombo9  = new JComboBox(StringTable113.table);
    private JComboBox secondaryCombo10 = new JComboBox(StringTable113.table);

    /**
     * Starts with AppLoader.employeeNumber as text and is AppLoader.searchFieldColumns columns
     * wide. Every actionPerformed copies its text into AppLoader.searchValue and passes it to
     * whichever transaction call follows. The field becomes read-only when
     * AppLoader.searchFieldReadOnly is set, but its text is still read.
     */
    private JTextField searchField =
        new JTextField(AppLoader.employeeNumber, AppLoader.searchFieldColumns);
    /**
     * Starts with AppLoader.sessionMode. On each action its text passes the prefix rule in
     * actionPerformed and CodeValidator.validate, and is then written back to
     * AppLoader.sessionMode. The next window therefore opens with the accepted value rather than
     * with what was typed.
     */
    private JTextField pathField =
        new JTextField(AppLoader.sessionMode, AppLoader.pathFieldColumns);

    /**
     * Headers of the primary and secondary combo columns, titled columnTitles[0] and
     * columnTitles[1]. They sit on grid row 8, at grid columns 1 and 2, directly above the combos
     * of the same grid columns.
     */
    private JLabel statusLabel1 = new JLabel(RecordLoader.columnTitles[0], JLabel.LEFT);
    private JLabel statusLabel2 = new JLabel(RecordLoader.columnTitles[1], JLabel.LEFT);
    /**
     * Headers assigned in the constructor. The number in each name is the header's order on
     * screen, not a column index. statusLabel3 to statusLabel9 head columns 3, 5, 6, 10, 12, 13
     * and 14, the same columns whose fields get grid cells in every row.
     */
    private JLabel statusLabel3;
    private JLabel statusLabel4;
    private JLabel statusLabel5;
    private JLabel statusLabel6;
    private JLabel statusLabel7;
    private JLabel statusLabel8;
    private JLabel statusLabel9;

    /**
     * Holds RecordLoader.headerText. Edits count as changes through the document listener, and the
     * save path copies its text into RecordLoader.currentKey.
     */
    private JTextField headerField;
    /**
     * Holds RecordLoader.groupText. The save path copies its text into
     * RecordLoader.currentVersion. No document listener is registered on it, so typing here alone
     * leaves changeCounter as it is.
     */
    private JTextField groupField;

    // rowNColM holds column M of the N-th record shown on the page
    private JTextField row1Col2;
    private JTextField row1Col3;
    private JTextField row1Col4;
    private JTextField row1Col5;
    private JTextField row1Col6;
    private JTextField row1Col7;
    private JTextField row1Col8;
    private JTextField row1Col9;
    private JTextField row1Col10;
    private JTextField row1Col11;
    private JTextField row1Col12;
    private JTextField row1Col13;
    private JTextField row1Col14;
    private JTextField row1Col15;
    private JTextField row1Col16;
    private JTextField row1Col17;
    private JTextField row1Col18;
    private JTextField row1Col19;
    private JTextField row2Col2;
    private JTextField row2Col3;
    private JTextField row2Col4;
    private JTextField row2Col5;
    private JTextField row2Col6;
    private JTextField row2Col7;
    private JTextField row2Col8;
    private JTextField row2Col9;
    private JTextField row2Col10;
    private JTextField row2Col11;
    private JTextField row2Col12;
    private JTextField row2Col13;
    private JTextField row2Col14;
    private JTextField row2Col15;
    private JTextField row2Col16;
    private JTextField row2Col17;
    private JTextField row2Col18;
    private JTextField row2Col19;
    private JTextField row3Col2;
    private JTextField row3Col3;
    private JTextField row3Col4;
    private JTextField row3Col5;
    private JTextField row3Col6;
    private JTextField row3Col7;
    private JTextField row3Col8;
    private JTextField row3Col9;
    private JTextField row3Col10;
    private JTextField row3Col11;
    private JTextField row3Col12;
    private JTextField row3Col13;
    private JTextField row3Col14;
    private JTextField row3Col15;
    private JTextField row3Col16;
    private JTextField row3Col17;
    private JTextField row3Col18;
    private JTextField row3Col19;
    private JTextField row4Col2;
    private JTextField row4Col3;
    private JTextField row4Col4;
    private JTextField row4Col5;
    private JTextField row4Col6;
    private JTextField row4Col7;
    private JTextField row4Col8;
    private JTextField row4Col9;
    private JTextField row4Col10;
    private JTextField row4Col11;
    private JTextField row4Col12;
    private JTextField row4Col13;
    private JTextField row4Col14;
    private JTextField row4Col15;
    private JTextField row4Col16;
    private JTextField row4Col17;
    private JTextField row4Col18;
    private JTextField row4Col19;
    private JTextField row5Col2;
    private JTextField row5Col3;
    private JTextField row5Col4;
    private JTextField row5Col5;
    private JTextField row5Col6;
    private JTextField row5Col7;
    private JTextField row5Col8;
    private JTextField row5Col9;
    private JTextField row5Col10;
    private JTextField row5Col11;
    private JTextField row5Col12;
    private JTextField row5Col13;
    private JTextField row5Col14;
    private JTextField row5Col15;
    private JTextField row5Col16;
    private JTextField row5Col17;
    private JTextField row5Col18;
    private JTextField row5Col19;
    private JTextField row6Col2;
    private JTextField row6Col3;
    private JTextField row6Col4;
    private JTextField row6Col5;
    private JTextField row6Col6;
    private JTextField row6Col7;
    private JTextField row6Col8;
    private JTextField row6Col9;
    private JTextField row6Col10;
    private JTextField row6Col11;
    private JTextField row6Col12;
    private JTextField row6Col13;
    private JTextField row6Col14;
    private JTextField row6Col15;
    private JTextField row6Col16;
    private JTextField row6Col17;
    private JTextField row6Col18;
    private JTextField row6Col19;
    private JTextField row7Col2;
    private JTextField row7Col3;
    private JTextField row7Col4;
    private JTextField row7Col5;
    private JTextField row7Col6;
    private JTextField row7Col7;
    private JTextField row7Col8;
    private JTextField row7Col9;
    private JTextField row7Col10;
    private JTextField row7Col11;
    private JTextField row7Col12;
    private JTextField row7Col13;
    private JTextField row7Col14;
    private JTextField row7Col15;
    private JTextField row7Col16;
    private JTextField row7Col17;
    private JTextField row7Col18;
    private JTextField row7Col19;
    private JTextField row8Col2;
    private JTextField row8Col3;
    private JTextField row8Col4;
    private JTextField row8Col5;
    private JTextField row8Col6;
    private JTextField row8Col7;
    private JTextField row8Col8;
    private JTextField row8Col9;
    private JTextField row8Col10;
    private JTextField row8Col11;
    private JTextField row8Col12;
    private JTextField row8Col13;
    private JTextField row8Col14;
    private JTextField row8Col15;
    private JTextField row8Col16;
    private JTextField row8Col17;
    private JTextField row8Col18;
    private JTextField row8Col19;
    private JTextField row9Col2;
    private JTextField row9Col3;
    private JTextField row9Col4;
    private JTextField row9Col5;
    private JTextField row9Col6;
    private JTextField row9Col7;
    private JTextField row9Col8;
    private JTextField row9Col9;
    private JTextField row9Col10;
    private JTextField row9Col11;
    private JTextField row9Col12;
    private JTextField row9Col13;
    private JTextField row9Col14;
    private JTextField row9Col15;
    private JTextField row9Col16;
    private JTextField row9Col17;
    private JTextField row9Col18;
    private JTextField row9Col19;
    private JTextField row10Col2;
    private JTextField row10Col3;
    private JTextField row10Col4;
    private JTextField row10Col5;
    private JTextField row10Col6;
    private JTextField row10Col7;
    private JTextField row10Col8;
    private JTextField row10Col9;
    private JTextField row10Col10;
    private JTextField row10Col11;
    private JTextField row10Col12;
    private JTextField row10Col13;
    private JTextField row10Col14;
    private JTextField row10Col15;
    private JTextField row10Col16;
    private JTextField row10Col17;
    private JTextField row10Col18;
    private JTextField row10Col19;

    /**
     * Find query box beside findNextButton. It is five columns wide and is refilled from the
     * static searchText each time a window is built.
     */
    private JTextField findField;

    /**
     * Sets only the grid position, span and weights on the shared constraints object, and forces
     * gridheight to 1. fill, anchor, insets, ipadx and ipady keep whatever the previous caller
     * left. That is why each placement below sets fill and anchor again and resets the paddings by
     * hand. Reusing one object works because GridBagLayout.setConstraints stores its own copy of
     * the constraints it is given.
     */
    private static void setCellConstraints(
            GridBagConstraints constraints,
            int gridx, int gridy,
            int gridwidth, int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Reads everything from static state: AppLoader.pageStart picks the first record, highlightRow
     * marks a found row, and the mode and login flags decide which buttons appear. Callers set
     * that state first and then construct, which is what actionPerformed does for paging and find.
     * The frame title is RecordLoader.reference.
     */
    public MainWindow10() {
        super(RecordLoader.reference);

        new JLabel(RecordLoader.columnTitles[2], JLabel.LEFT);
        // Each header kept in a field takes its title from the index of the column it heads.
        // statusLabel4, for example, takes columnTitles[5] because it stands above column 5, and
        // statusLabel6 takes columnTitles[10] for column 10.
        statusLabel3 = new JLabel(RecordLoader.columnTitles[3], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[4], JLabel.LEFT);
        statusLabel4 = new JLabel(RecordLoader.columnTitles[5], JLabel.LEFT);
        statusLabel5 = new JLabel(RecordLoader.columnTitles[6], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[7], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[8], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[9], JLabel.LEFT);
        statusLabel6 = new JLabel(RecordLoader.columnTitles[10], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[11], JLabel.LEFT);
        statusLabel7 = new JLabel(RecordLoader.columnTitles[12], JLabel.LEFT);
        statusLabel8 = new JLabel(RecordLoader.columnTitles[13], JLabel.LEFT);
        statusLabel9 = new JLabel(RecordLoader.columnTitles[14], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[15], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[16], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[17], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[18], JLabel.LEFT);
        new JLabel(RecordLoader.columnTitles[19], JLabel.LEFT);
        new JLabel("  ", JLabel.LEFT);

        // headerField and groupField take both their text and their column counts from
        // RecordLoader. baseCount and itemCount set the preferred width in columns; they do not
        // limit how many characters can be typed.
        headerField = new JTextField(RecordLoader.headerText, RecordLoader.baseCount);
        groupField = new JTextField(RecordLoader.groupText, RecordLoader.itemCount);
        // The field width for column M is columnWidths[M] in all ten rows, so a column lines up
        // down the page. Indices 0 and 1 are not used for text fields here; they size the two
        // combos through the prototype display values set further down.
        row1Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row1Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row1Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row1Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row1Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row1Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row1Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row1Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row1Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row1Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row1Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row1Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row1Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row1Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row1Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row1Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row1Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row1Col19 = new JTextField(RecordLoader.columnWidths[19]);
        row2Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row2Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row2Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row2Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row2Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row2Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row2Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row2Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row2Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row2Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row2Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row2Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row2Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row2Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row2Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row2Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row2Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row2Col19 = new JTextField(RecordLoader.columnWidths[19]);
        row3Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row3Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row3Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row3Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row3Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row3Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row3Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row3Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row3Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row3Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row3Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row3Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row3Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row3Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row3Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row3Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row3Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row3Col19 = new JTextField(RecordLoader.columnWidths[19]);
        row4Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row4Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row4Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row4Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row4Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row4Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row4Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row4Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row4Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row4Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row4Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row4Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row4Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row4Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row4Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row4Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row4Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row4Col19 = new JTextField(RecordLoader.columnWidths[19]);
        row5Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row5Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row5Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row5Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row5Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row5Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row5Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row5Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row5Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row5Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row5Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row5Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row5Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row5Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row5Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row5Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row5Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row5Col19 = new JTextField(RecordLoader.columnWidths[19]);
        row6Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row6Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row6Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row6Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row6Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row6Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row6Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row6Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row6Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row6Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row6Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row6Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row6Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row6Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row6Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row6Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row6Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row6Col19 = new JTextField(RecordLoader.columnWidths[19]);
        row7Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row7Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row7Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row7Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row7Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row7Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row7Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row7Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row7Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row7Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row7Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row7Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row7Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row7Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row7Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row7Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row7Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row7Col19 = new JTextField(RecordLoader.columnWidths[19]);
        row8Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row8Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row8Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row8Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row8Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row8Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row8Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row8Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row8Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row8Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row8Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row8Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row8Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row8Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row8Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row8Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row8Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row8Col19 = new JTextField(RecordLoader.columnWidths[19]);
        new JTextField(RecordLoader.columnWidths[1]);
        row9Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row9Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row9Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row9Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row9Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row9Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row9Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row9Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row9Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row9Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row9Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row9Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row9Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row9Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row9Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row9Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row9Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row9Col19 = new JTextField(RecordLoader.columnWidths[19]);
        new JTextField(RecordLoader.columnWidths[0]);
        new JTextField(RecordLoader.columnWidths[1]);
        row10Col2 = new JTextField(RecordLoader.columnWidths[2]);
        row10Col3 = new JTextField(RecordLoader.columnWidths[3]);
        row10Col4 = new JTextField(RecordLoader.columnWidths[4]);
        row10Col5 = new JTextField(RecordLoader.columnWidths[5]);
        row10Col6 = new JTextField(RecordLoader.columnWidths[6]);
        row10Col7 = new JTextField(RecordLoader.columnWidths[7]);
        row10Col8 = new JTextField(RecordLoader.columnWidths[8]);
        row10Col9 = new JTextField(RecordLoader.columnWidths[9]);
        row10Col10 = new JTextField(RecordLoader.columnWidths[10]);
        row10Col11 = new JTextField(RecordLoader.columnWidths[11]);
        row10Col12 = new JTextField(RecordLoader.columnWidths[12]);
        row10Col13 = new JTextField(RecordLoader.columnWidths[13]);
        row10Col14 = new JTextField(RecordLoader.columnWidths[14]);
        row10Col15 = new JTextField(RecordLoader.columnWidths[15]);
        row10Col16 = new JTextField(RecordLoader.columnWidths[16]);
        row10Col17 = new JTextField(RecordLoader.columnWidths[17]);
        row10Col18 = new JTextField(RecordLoader.columnWidths[18]);
        row10Col19 = new JTextField(RecordLoader.columnWidths[19]);
        // ComponentStyler.styleFieldAndButton styles findField together with findNextButton.
        // Setting findField from searchText carries the last query into the new window. On the
        // very first build searchText is still null, and JTextField treats null text as empty.
        findField = new JTextField(5);
        findField.setText(searchText);
        ComponentStyler.styleFieldAndButton(findField, findNextButton);

        // Registered before the record text is loaded, so the setText calls below also fire
        // insertUpdate and set changeCounter to 1. The constructor clears AppLoader.changeCounter
        // to 0 at its end, so a freshly loaded page counts as unedited. headerField and all 180
        // row fields share this window as their single listener.
        headerField.getDocument().addDocumentListener(this);
        row1Col2.getDocument().addDocumentListener(this);
        row1Col3.getDocument().addDocumentListener(this);
        row1Col4.getDocument().addDocumentListener(this);
        row1Col5.getDocument().addDocumentListener(this);
        row1Col6.getDocument().addDocumentListener(this);
        row1Col7.getDocument().addDocumentListener(this);
        row1Col8.getDocument().addDocumentListener(this);
        row1Col9.getDocument().addDocumentListener(this);
        row1Col10.getDocument().addDocumentListener(this);
        row1Col11.getDocument().addDocumentListener(this);
        row1Col12.getDocument().addDocumentListener(this);
        row1Col13.getDocument().addDocumentListener(this);
        row1Col14.getDocument().addDocumentListener(this);
        row1Col15.getDocument().addDocumentListener(this);
        row1Col16.getDocument().addDocumentListener(this);
        row1Col17.getDocument().addDocumentListener(this);
        row1Col18.getDocument().addDocumentListener(this);
        row1Col19.getDocument().addDocumentListener(this);
        row2Col2.getDocument().addDocumentListener(this);
        row2Col3.getDocument().addDocumentListener(this);
        row2Col4.getDocument().addDocumentListener(this);
        row2Col5.getDocument().addDocumentListener(this);
        row2Col6.getDocument().addDocumentListener(this);
        row2Col7.getDocument().addDocumentListener(this);
        row2Col8.getDocument().addDocumentListener(this);
        row2Col9.getDocument().addDocumentListener(this);
        row2Col10.getDocument().addDocumentListener(this);
        row2Col11.getDocument().addDocumentListener(this);
        row2Col12.getDocument().addDocumentListener(this);
        row2Col13.getDocument().addDocumentListener(this);
        row2Col14.getDocument().addDocumentListener(this);
        row2Col15.getDocument().addDocumentListener(this);
        row2Col16.getDocument().addDocumentListener(this);
        row2Col17.getDocument().addDocumentListener(this);
        row2Col18.getDocument().addDocumentListener(this);
        row2Col19.getDocument().addDocumentListener(this);
        row3Col2.getDocument().addDocumentListener(this);
        row3Col3.getDocument().addDocumentListener(this);
        row3Col4.getDocument().addDocumentListener(this);
        row3Col5.getDocument().addDocumentListener(this);
        row3Col6.getDocument().addDocumentListener(this);
        row3Col7.getDocument().addDocumentListener(this);
        row3Col8.getDocument().addDocumentListener(this);
        row3Col9.getDocument().addDocumentListener(this);
        row3Col10.getDocument().addDocumentListener(this);
        row3Col11.getDocument().addDocumentListener(this);
        row3Col12.getDocument().addDocumentListener(this);
        row3Col13.getDocument().addDocumentListener(this);
        row3Col14.getDocument().addDocumentListener(this);
        row3Col15.getDocument().addDocumentListener(this);
        row3Col16.getDocument().addDocumentListener(this);
        row3Col17.getDocument().addDocumentListener(this);
        row3Col18.getDocument().addDocumentListener(this);
        row3Col19.getDocument().addDocumentListener(this);
        row4Col2.getDocument().addDocumentListener(this);
        row4Col3.getDocument().addDocumentListener(this);
        row4Col4.getDocument().addDocumentListener(this);
        row4Col5.getDocument().addDocumentListener(this);
        row4Col6.getDocument().addDocumentListener(this);
        row4Col7.getDocument().addDocumentListener(this);
        row4Col8.getDocument().addDocumentListener(this);
        row4Col9.getDocument().addDocumentListener(this);
        row4Col10.getDocument().addDocumentListener(this);
        row4Col11.getDocument().addDocumentListener(this);
        row4Col12.getDocument().addDocumentListener(this);
        row4Col13.getDocument().addDocumentListener(this);
        row4Col14.getDocument().addDocumentListener(this);
        row4Col15.getDocument().addDocumentListener(this);
        row4Col16.getDocument().addDocumentListener(this);
        row4Col17.getDocument().addDocumentListener(this);
        row4Col18.getDocument().addDocumentListener(this);
        row4Col19.getDocument().addDocumentListener(this);
        row5Col2.getDocument().addDocumentListener(this);
        row5Col3.getDocument().addDocumentListener(this);
        row5Col4.getDocument().addDocumentListener(this);
        row5Col5.getDocument().addDocumentListener(this);
        row5Col6.getDocument().addDocumentListener(this);
        row5Col7.getDocument().addDocumentListener(this);
        row5Col8.getDocument().addDocumentListener(this);
        row5Col9.getDocument().addDocumentListener(this);
        row5Col10.getDocument().addDocumentListener(this);
        row5Col11.getDocument().addDocumentListener(this);
        row5Col12.getDocument().addDocumentListener(this);
        row5Col13.getDocument().addDocumentListener(this);
        row5Col14.getDocument().addDocumentListener(this);
        row5Col15.getDocument().addDocumentListener(this);
        row5Col16.getDocument().addDocumentListener(this);
        row5Col17.getDocument().addDocumentListener(this);
        row5Col18.getDocument().addDocumentListener(this);
        row5Col19.getDocument().addDocumentListener(this);
        row6Col2.getDocument().addDocumentListener(this);
        row6Col3.getDocument().addDocumentListener(this);
        row6Col4.getDocument().addDocumentListener(this);
        row6Col5.getDocument().addDocumentListener(this);
        row6Col6.getDocument().addDocumentListener(this);
        row6Col7.getDocument().addDocumentListener(this);
        row6Col8.getDocument().addDocumentListener(this);
        row6Col9.getDocument().addDocumentListener(this);
        row6Col10.getDocument().addDocumentListener(this);
        row6Col11.getDocument().addDocumentListener(this);
        row6Col12.getDocument().addDocumentListener(this);
        row6Col13.getDocument().addDocumentListener(this);
        row6Col14.getDocument().addDocumentListener(this);
        row6Col15.getDocument().addDocumentListener(this);
        row6Col16.getDocument().addDocumentListener(this);
        row6Col17.getDocument().addDocumentListener(this);
        row6Col18.getDocument().addDocumentListener(this);
        row6Col19.getDocument().addDocumentListener(this);
        row7Col2.getDocument().addDocumentListener(this);
        row7Col3.getDocument().addDocumentListener(this);
        row7Col4.getDocument().addDocumentListener(this);
        row7Col5.getDocument().addDocumentListener(this);
        row7Col6.getDocument().addDocumentListener(this);
        row7Col7.getDocument().addDocumentListener(this);
        row7Col8.getDocument().addDocumentListener(this);
        row7Col9.getDocument().addDocumentListener(this);
        row7Col10.getDocument().addDocumentListener(this);
        row7Col11.getDocument().addDocumentListener(this);
        row7Col12.getDocument().addDocumentListener(this);
        row7Col13.getDocument().addDocumentListener(this);
        row7Col14.getDocument().addDocumentListener(this);
        row7Col15.getDocument().addDocumentListener(this);
        row7Col16.getDocument().addDocumentListener(this);
        row7Col17.getDocument().addDocumentListener(this);
        row7Col18.getDocument().addDocumentListener(this);
        row7Col19.getDocument().addDocumentListener(this);
        row8Col2.getDocument().addDocumentListener(this);
        row8Col3.getDocument().addDocumentListener(this);
        row8Col4.getDocument().addDocumentListener(this);
        row8Col5.getDocument().addDocumentListener(this);
        row8Col6.getDocument().addDocumentListener(this);
        row8Col7.getDocument().addDocumentListener(this);
        row8Col8.getDocument().addDocumentListener(this);
        row8Col9.getDocument().addDocumentListener(this);
        row8Col10.getDocument().addDocumentListener(this);
        row8Col11.getDocument().addDocumentListener(this);
        row8Col12.getDocument().addDocumentListener(this);
        row8Col13.getDocument().addDocumentListener(this);
        row8Col14.getDocument().addDocumentListener(this);
        row8Col15.getDocument().addDocumentListener(this);
        row8Col16.getDocument().addDocumentListener(this);
        row8Col17.getDocument().addDocumentListener(this);
        row8Col18.getDocument().addDocumentListener(this);
        row8Col19.getDocument().addDocumentListener(this);
        row9Col2.getDocument().addDocumentListener(this);
        row9Col3.getDocument().addDocumentListener(this);
        row9Col4.getDocument().addDocumentListener(this);
        row9Col5.getDocument().addDocumentListener(this);
        row9Col6.getDocument().addDocumentListener(this);
        row9Col7.getDocument().addDocumentListener(this);
        row9Col8.getDocument().addDocumentListener(this);
        row9Col9.getDocument().addDocumentListener(this);
        row9Col10.getDocument().addDocumentListener(this);
        row9Col11.getDocument().addDocumentListener(this);
        row9Col12.getDocument().addDocumentListener(this);
        row9Col13.getDocument().addDocumentListener(this);
        row9Col14.getDocument().addDocumentListener(this);
        row9Col15.getDocument().addDocumentListener(this);
        row9Col16.getDocument().addDocumentListener(this);
        row9Col17.getDocument().addDocumentListener(this);
        row9Col18.getDocument().addDocumentListener(this);
        row9Col19.getDocument().addDocumentListener(this);
        row10Col2.getDocument().addDocumentListener(this);
        row10Col3.getDocument().addDocumentListener(this);
        row10Col4.getDocument().addDocumentListener(this);
        row10Col5.getDocument().addDocumentListener(this);
        row10Col6.getDocument().addDocumentListener(this);
        row10Col7.getDocument().addDocumentListener(this);
        row10Col8.getDocument().addDocumentListener(this);
        row10Col9.getDocument().addDocumentListener(this);
        row10Col10.getDocument().addDocumentListener(this);
        row10Col11.getDocument().addDocumentListener(this);
        row10Col12.getDocument().addDocumentListener(this);
        row10Col13.getDocument().addDocumentListener(this);
        row10Col14.getDocument().addDocumentListener(this);
        row10Col15.getDocument().addDocumentListener(this);
        row10Col16.getDocument().addDocumentListener(this);
        row10Col17.getDocument().addDocumentListener(this);
        row10Col18.getDocument().addDocumentListener(this);
        row10Col19.getDocument().addDocumentListener(this);

        // A combo fires item events on every selection change, including the setSelectedItem calls
        // made while loading. itemStateChanged ignores those because panelState is still 0 at that
        // point.
        primaryCombo1.addItemListener(this);
        primaryCombo2.addItemListener(this);
        primaryCombo3.addItemListener(this);
        primaryCombo4.addItemListener(this);
        primaryCombo5.addItemListener(this);
        primaryCombo6.addItemListener(this);
        primaryCombo7.addItemListener(this);
        primaryCombo8.addItemListener(this);
        primaryCombo9.addItemListener(this);
        primaryCombo10.addItemListener(this);

        // Secondary combos use the same listener and the same panelState guard, so a user choice
        // in either combo of any row marks the page as edited once the window is complete.
        secondaryCombo1.addItemListener(this);
        secondaryCombo2.addItemListener(this);
        secondaryCombo3.addItemListener(this);
        secondaryCombo4.addItemListener(this);
        secondaryCombo5.addItemListener(this);
        secondaryCombo6.addItemListener(this);
        secondaryCombo7.addItemListener(this);
        secondaryCombo8.addItemListener(this);
        secondaryCombo9.addItemListener(this);
        secondaryCombo10.addItemListener(this);

        // Fields stay editable only when AppLoader.editable is true and neither adminMode nor
        // supervisorMode is set. In either mode the page is view-only. The save and help buttons
        // are added further down under the matching opposite condition, so a read-only page never
        // offers Save.
        if (!AppLoader.editable
         || AppLoader.adminMode
         || AppLoader.supervisorMode) {
            headerField.setEditable(false);
            row1Col2.setEditable(false);
            row1Col3.setEditable(false);
            row1Col4.setEditable(false);
            row1Col5.setEditable(false);
            row1Col6.setEditable(false);
            row1Col7.setEditable(false);
            row1Col8.setEditable(false);
            row1Col9.setEditable(false);
            row1Col10.setEditable(false);
            row1Col11.setEditable(false);
            row1Col12.setEditable(false);
            row1Col13.setEditable(false);
            row1Col14.setEditable(false);
            row1Col15.setEditable(false);
            row1Col16.setEditable(false);
            row1Col17.setEditable(false);
            row1Col18.setEditable(false);
            row1Col19.setEditable(false);
            row2Col2.setEditable(false);
            row2Col3.setEditable(false);
            row2Col4.setEditable(false);
            row2Col5.setEditable(false);
            row2Col6.setEditable(false);
            row2Col7.setEditable(false);
            row2Col8.setEditable(false);
            row2Col9.setEditable(false);
            row2Col10.setEditable(false);
            row2Col11.setEditable(false);
            row2Col12.setEditable(false);
            row2Col13.setEditable(false);
            row2Col14.setEditable(false);
            row2Col15.setEditable(false);
            row2Col16.setEditable(false);
            row2Col17.setEditable(false);
            row2Col18.setEditable(false);
            row2Col19.setEditable(false);
            row3Col2.setEditable(false);
            row3Col3.setEditable(false);
            row3Col4.setEditable(false);
            row3Col5.setEditable(false);
            row3Col6.setEditable(false);
            row3Col7.setEditable(false);
            row3Col8.setEditable(false);
            row3Col9.setEditable(false);
            row3Col10.setEditable(false);
            row3Col11.setEditable(false);
            row3Col12.setEditable(false);
            row3Col13.setEditable(false);
            row3Col14.setEditable(false);
            row3Col15.setEditable(false);
            row3Col16.setEditable(false);
            row3Col17.setEditable(false);
            row3Col18.setEditable(false);
            row3Col19.setEditable(false);
            row4Col2.setEditable(false);
            row4Col3.setEditable(false);
            row4Col4.setEditable(false);
            row4Col5.setEditable(false);
            row4Col6.setEditable(false);
            row4Col7.setEditable(false);
            row4Col8.setEditable(false);
            row4Col9.setEditable(false);
            row4Col10.setEditable(false);
            row4Col11.setEditable(false);
            row4Col12.setEditable(false);
            row4Col13.setEditable(false);
            row4Col14.setEditable(false);
            row4Col15.setEditable(false);
            row4Col16.setEditable(false);
            row4Col17.setEditable(false);
            row4Col18.setEditable(false);
            row4Col19.setEditable(false);
            row5Col2.setEditable(false);
            row5Col3.setEditable(false);
            row5Col4.setEditable(false);
            row5Col5.setEditable(false);
            row5Col6.setEditable(false);
            row5Col7.setEditable(false);
            row5Col8.setEditable(false);
            row5Col9.setEditable(false);
            row5Col10.setEditable(false);
            row5Col11.setEditable(false);
            row5Col12.setEditable(false);
            row5Col13.setEditable(false);
            row5Col14.setEditable(false);
            row5Col15.setEditable(false);
            row5Col16.setEditable(false);
            row5Col17.setEditable(false);
            row5Col18.setEditable(false);
            row5Col19.setEditable(false);
            row6Col2.setEditable(false);
            row6Col3.setEditable(false);
            row6Col4.setEditable(false);
            row6Col5.setEditable(false);
            row6Col6.setEditable(false);
            row6Col7.setEditable(false);
            row6Col8.setEditable(false);
            row6Col9.setEditable(false);
            row6Col10.setEditable(false);
            row6Col11.setEditable(false);
            row6Col12.setEditable(false);
            row6Col13.setEditable(false);
            row6Col14.setEditable(false);
            row6Col15.setEditable(false);
            row6Col16.setEditable(false);
            row6Col17.setEditable(false);
            row6Col18.setEditable(false);
            row6Col19.setEditable(false);
            row7Col2.setEditable(false);
            row7Col3.setEditable(false);
            row7Col4.setEditable(false);
            row7Col5.setEditable(false);
            row7Col6.setEditable(false);
            row7Col7.setEditable(false);
            row7Col8.setEditable(false);
            row7Col9.setEditable(false);
            row7Col10.setEditable(false);
            row7Col11.setEditable(false);
            row7Col12.setEditable(false);
            row7Col13.setEditable(false);
            row7Col14.setEditable(false);
            row7Col15.setEditable(false);
            row7Col16.setEditable(false);
            row7Col17.setEditable(false);
            row7Col18.setEditable(false);
            row7Col19.setEditable(false);
            row8Col2.setEditable(false);
            row8Col3.setEditable(false);
            row8Col4.setEditable(false);
            row8Col5.setEditable(false);
            row8Col6.setEditable(false);
            row8Col7.setEditable(false);
            row8Col8.setEditable(false);
            row8Col9.setEditable(false);
            row8Col10.setEditable(false);
            row8Col11.setEditable(false);
            row8Col12.setEditable(false);
            row8Col13.setEditable(false);
            row8Col14.setEditable(false);
            row8Col15.setEditable(false);
            row8Col16.setEditable(false);
            row8Col17.setEditable(false);
            row8Col18.setEditable(false);
            row8Col19.setEditable(false);
            row9Col2.setEditable(false);
            row9Col3.setEditable(false);
            row9Col4.setEditable(false);
            row9Col5.setEditable(false);
            row9Col6.setEditable(false);
            row9Col7.setEditable(false);
            row9Col8.setEditable(false);
            row9Col9.setEditable(false);
            row9Col10.setEditable(false);
            row9Col11.setEditable(false);
            row9Col12.setEditable(false);
            row9Col13.setEditable(false);
            row9Col14.setEditable(false);
            row9Col15.setEditable(false);
            row9Col16.setEditable(false);
            row9Col17.setEditable(false);
            row9Col18.setEditable(false);
            row9Col19.setEditable(false);
            row10Col2.setEditable(false);
            row10Col3.setEditable(false);
            row10Col4.setEditable(false);
            row10Col5.setEditable(false);
            row10Col6.setEditable(false);
            row10Col7.setEditable(false);
            row10Col8.setEditable(false);
            row10Col9.setEditable(false);
            row10Col10.setEditable(false);
            row10Col11.setEditable(false);
            row10Col12.setEditable(false);
            row10Col13.setEditable(false);
            row10Col14.setEditable(false);
            row10Col15.setEditable(false);
            row10Col16.setEditable(false);
            row10Col17.setEditable(false);
            row10Col18.setEditable(false);
            row10Col19.setEditable(false);
        }

        // The same condition disables titleCombo and both combos of every row, so neither typing
        // nor picking a list item is possible while a mode is active or editing is off.
        if (!AppLoader.editable
         || AppLoader.adminMode
         || AppLoader.supervisorMode) {
            titleCombo.setEnabled(false);
            primaryCombo1.setEnabled(false);
            primaryCombo2.setEnabled(false);
            primaryCombo3.setEnabled(false);
            primaryCombo4.setEnabled(false);
            primaryCombo5.setEnabled(false);
            primaryCombo6.setEnabled(false);
            primaryCombo7.setEnabled(false);
            primaryCombo8.setEnabled(false);
            primaryCombo9.setEnabled(false);
            primaryCombo10.setEnabled(false);
            secondaryCombo1.setEnabled(false);
            secondaryCombo2.setEnabled(false);
            secondaryCombo3.setEnabled(false);
            secondaryCombo4.setEnabled(false);
            secondaryCombo5.setEnabled(false);
            secondaryCombo6.setEnabled(false);
            secondaryCombo7.setEnabled(false);
            secondaryCombo8.setEnabled(false);
            secondaryCombo9.setEnabled(false);
            secondaryCombo10.setEnabled(false);
        }

        // findNextButton's tooltip joins columnTitles[0], the title of the primary combo column,
        // with AppLoader.textUi. The search that button triggers runs over loadedPrimary, the data
        // behind that column.
        helpButton.setToolTipText(AppLoader.helpButtonTip);
        findNextButton.setToolTipText(
            RecordLoader.columnTitles[0] + " " + AppLoader.textUi);
        reloadButton.setToolTipText(AppLoader.reloadButtonTip);
        exportButton.setToolTipText(AppLoader.exportButtonTip);
        resetButton.setToolTipText(AppLoader.resetButtonTip);
        indexButton.setToolTipText(AppLoader.indexButtonTip);

        // Zero margins keep the reset and index buttons small. They are placed at gridx 6 and 7
        // further down.
        resetButton.setMargin(new Insets(0, 0, 0, 0));
        indexButton.setMargin(new Insets(0, 0, 0, 0));

        // rowHeaderLabel goes to grid cell (0, 1), the same grid row the optional subtitle uses
        // across the full width.
        JLabel rowHeaderLabel = new JLabel(AppLoader.rowHeaderText);
        String subtitleText = "eord";
        // titleText is AppLoader.errorText. actionPerformed sets errorText to a single space
        // before handling any button, so a window rebuilt by paging or find shows a blank title
        // unless a call made during that action stores other text in it.
        String titleText = AppLoader.errorText;
        // The status line is AppLoader.statusText followed by AppLoader.spacerText. The
        // non-rebuild branch of actionPerformed sets spacerText to a single space, so any window
        // built after such an action appends just that space.
        String statusText = AppLoader.statusText + AppLoader.spacerText;
        // panelState drops to 0 before any combo selection is set, so the load below does not
        // count as an edit. It becomes 99 only after the last component has been added.
        panelState = 0;
        // pathField is rebuilt from sessionMode, which actionPerformed overwrote with the accepted
        // path text just before triggering the rebuild.
        pathField.setText(AppLoader.sessionMode);
        pageOffset = AppLoader.pageStart;

        // One GridBagLayout holds the whole page. tbl is that layout and col the single
        // constraints object reused for every placement on mainPanel.
        JPanel mainPanel = new JPanel();
        GridBagConstraints col = new GridBagConstraints();
        GridBagLayout tbl = new GridBagLayout();
        mainPanel.setLayout(tbl);
        mainPanel.setBackground(AppLoader.panelBackground);

        // Only print, start and info get the alternate style here. Whether any of them appears
        // depends on loginState, currentMode and pageCount further down.
        ComponentStyler.styleButtonAlt(printButton, startButton, infoButton);

        // fillerLabel is placed only when AppLoader.showFiller is set. The gap labels pad the
        // search and path panels with AppLoader spacing texts, because those panels use FlowLayout
        // with zero gaps.
        JLabel fillerLabel = new JLabel(AppLoader.fillerText);
        new JLabel(AppLoader.fillerText);
        JLabel searchGapLabel = new JLabel(AppLoader.searchLabelGap);
        JLabel searchButtonGapLabel = new JLabel(AppLoader.searchButtonGap);
        JLabel pathGapLabel = new JLabel(AppLoader.pathLabelGap);
        JLabel pathButtonGapLabel = new JLabel(AppLoader.pathButtonGap);
        JLabel searchCaptionLabel = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel pathCaptionLabel = new JLabel(AppLoader.textRb, JLabel.LEFT);
        JLabel headerCaptionLabel = new JLabel(AppLoader.headerCaption, JLabel.CENTER);

        searchField.setFont(AppLoader.searchFieldFont);
        searchField.setForeground(AppLoader.searchFieldForeground);

        // A read-only search field keeps the look-and-feel background, and an editable one gets
        // AppLoader.searchFieldBackground. The field's text is read in actionPerformed either way.
        if (AppLoader.searchFieldReadOnly) {
            searchField.setEditable(false);
        } else {
            searchField.setBackground(AppLoader.searchFieldBackground);
        }

        headerCaptionLabel.setFont(AppLoader.headerCaptionFont);
        headerCaptionLabel.setForeground(AppLoader.headerCaptionForeground);
        headerCaptionLabel.setBackground(AppLoader.headerCaptionBackground);

        pathField.setFont(AppLoader.pathFieldFont);
        pathField.setForeground(AppLoader.pathFieldForeground);
        pathField.setBackground(AppLoader.pathFieldBackground);

        searchCaptionLabel.setFont(AppLoader.searchCaptionFont);
        searchCaptionLabel.setForeground(AppLoader.searchCaptionForeground);
        searchCaptionLabel.setBackground(AppLoader.searchCaptionBackground);

        pathCaptionLabel.setFont(AppLoader.pathCaptionFont);
        pathCaptionLabel.setForeground(AppLoader.pathCaptionForeground);
        pathCaptionLabel.setBackground(AppLoader.pathCaptionBackground);

        searchButton.setFont(AppLoader.searchButtonFont);
        searchButton.setForeground(AppLoader.searchButtonForeground);
        searchButton.setBackground(AppLoader.searchButtonBackground);

        replaceButton.setFont(AppLoader.replaceButtonFont);
        replaceButton.setForeground(AppLoader.replaceButtonForeground);
        replaceButton.setBackground(AppLoader.replaceButtonBackground);

        // Top and bottom margins are zero and only the side margins come from AppLoader. The save,
        // help, find, reload and export buttons get the same insets below, while reset and index
        // get no margin at all.
        searchButton.setMargin(
            new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        replaceButton.setMargin(
            new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

        // These listeners route search and replace clicks into actionPerformed. There, search ends
        // in TransactionRouter.runTransaction and replace in FormDispatcher.dispatch.
        searchButton.addActionListener(this);
        replaceButton.addActionListener(this);

        saveButton.setFont(AppLoader.saveButtonFont);
        saveButton.setForeground(AppLoader.saveButtonForeground);
        saveButton.setBackground(AppLoader.saveButtonBackground);
        saveButton.setMargin(
            new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

        helpButton.setFont(AppLoader.helpButtonFont);
        helpButton.setForeground(AppLoader.helpButtonForeground);
        helpButton.setBackground(AppLoader.helpButtonBackground);
        helpButton.setMargin(
            new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

        findNextButton.setMargin(
            new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        reloadButton.setMargin(
            new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        exportButton.setMargin(
            new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

        new JLabel(AppLoader.fillerText);
        new JLabel(AppLoader.altFillerText);
        new JLabel(AppLoader.altFillerText);
        JLabel blankLabel = new JLabel(" ");
        new JLabel(AppLoader.extraCaption);
        JLabel footerLabel = new JLabel(AppLoader.footerCaption);

        // Search panel order is field, gap, caption, gap, button, left-aligned with zero gaps, so
        // the only spacing between them comes from the gap labels' text.
        JPanel p = new JPanel();
        p.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        p.setBackground(AppLoader.searchPanelBackground);
        searchField.setMargin(new Insets(0, 0, 0, 0));
        p.add(searchField);
        p.add(searchGapLabel);
        p.add(searchCaptionLabel);
        p.add(searchButtonGapLabel);
        p.add(searchButton);

        // The search panel spans four columns at (0, 0), anchored top-left. The path panel and
        // header caption also sit on grid row 0 across the full width, and their top-right and
        // centre anchors keep the three apart. The zero insets set here carry over to every later
        // placement, since setCellConstraints never changes insets.
        setCellConstraints(col, 0, 0, 4, 0, 0);
        col.insets = new Insets(0, 0, 0, 0);
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(p, col);
        mainPanel.add(p);

        p = new JPanel();
        p.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        p.setBackground(AppLoader.pathPanelBackground);
        p.add(pathCaptionLabel);
        p.add(pathGapLabel);
        pathField.setMargin(new Insets(0, 0, 0, 0));
        p.add(pathField);
        p.add(pathButtonGapLabel);
        p.add(replaceButton);
        // The path panel spans AppLoader.fullGridWidth columns from column 0. Its NORTHEAST anchor
        // puts the caption, path field and replace button at the right edge of row 0.
        setCellConstraints(col, 0, 0, AppLoader.fullGridWidth, 0, 0);
        col.anchor = GridBagConstraints.NORTHEAST;
        tbl.setConstraints(p, col);
        mainPanel.add(p);

        // The header caption uses no fill and a CENTER anchor, so it keeps its preferred size in
        // the middle of the full-width row 0.
        setCellConstraints(col, 0, 0, AppLoader.fullGridWidth, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.CENTER;
        tbl.setConstraints(headerCaptionLabel, col);
        mainPanel.add(headerCaptionLabel);

        // When enabled, the subtitle takes grid row 1 across the full width. That is the same row
        // as rowHeaderLabel at column 0, and both are anchored top-left.
        if (AppLoader.showSubtitle) {
            setCellConstraints(col, 0, 1, AppLoader.fullGridWidth, 0, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            JLabel subtitleLabel = new JLabel(subtitleText, JLabel.LEFT);
            subtitleLabel.setFont(AppLoader.subtitleFont);
            subtitleLabel.setForeground(AppLoader.subtitleForeground);
            subtitleLabel.setBackground(AppLoader.subtitleBackground);
            tbl.setConstraints(subtitleLabel, col);
            mainPanel.add(subtitleLabel);
        }

        // The title row gets AppLoader.titlePadX of extra internal width. ipadx is set back to 0
        // right after, so the padding does not leak into the status panel and later placements.
        setCellConstraints(col, 0, 3, AppLoader.fullGridWidth, 0, 0);
        col.ipadx = AppLoader.titlePadX;
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        JLabel titleLabel = new JLabel(titleText, JLabel.CENTER);
        titleLabel.setFont(AppLoader.titleFont);
        titleLabel.setForeground(AppLoader.titleForeground);
        titleLabel.setBackground(AppLoader.titleBackground);
        tbl.setConstraints(titleLabel, col);
        mainPanel.add(titleLabel);
        col.ipadx = 0;

        // The status line sits on grid row 5, top-left. LabelAligner.alignLabels receives the text
        // label and two single-space labels before they are added to the panel in that order.
        setCellConstraints(col, 0, 5, AppLoader.fullGridWidth, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        col.ipady = 0;
        p = new JPanel();
        p.setBackground(AppLoader.panelBackground);
        JLabel statusTextLabel = new JLabel(statusText, JLabel.LEFT);
        JLabel statusSpacer = new JLabel(" ");
        JLabel statusTrailer = new JLabel(" ");
        LabelAligner.alignLabels(statusTextLabel, statusSpacer, statusTrailer);
        p.add(statusTextLabel);
        p.add(statusSpacer);
        p.add(statusTrailer);
        tbl.setConstraints(p, col);
        mainPanel.add(p);
        col.ipady = 0;

        // A nonzero loginState adds the print and start buttons in a panel anchored bottom-right
        // on grid row 5, the same row as the status line. The print button gets two listeners, so
        // a print click runs the common preamble of actionPerformed (path rule, validation,
        // sessionMode, searchValue, errorText and spacerText) and matches none of its branches.
        if (AppLoader.loginState != 0) {
            setCellConstraints(col, 0, 5, AppLoader.fullGridWidth, 0, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.SOUTHEAST;
            p = new JPanel();
            p.setLayout(new FlowLayout());
            p.setBackground(AppLoader.panelBackground);
            printButton.setToolTipText(AppLoader.printButtonTip);
            printButton.setFont(AppLoader.printButtonFont);
            printButton.setForeground(AppLoader.printButtonForeground);
            printButton.setBackground(AppLoader.printButtonBackground);
            printButton.addActionListener(this);
            // NoticeDialogAction and LaunchActionListener are created once per window. The start
            // button gets only LaunchActionListener, not this window, so start clicks never reach
            // actionPerformed.
            NoticeDialogAction nda = new NoticeDialogAction();
            printButton.addActionListener(nda);
            startButton.setToolTipText(AppLoader.startButtonTip);
            LaunchActionListener alabl = new LaunchActionListener();
            startButton.addActionListener(alabl);
            p.add(printButton);
            p.add(startButton);
            tbl.setConstraints(p, col);
            mainPanel.add(p);
        }

        // The info button appears only when currentMode equals AppLoader.modeNext, loginState is 0
        // and pageCount is below maxPages, and each such build increments pageCount. Example: with
        // maxPages 3 and pageCount 0, three builds show it; pageCount is then 3, and the fourth
        // build leaves it out.
        if (AppLoader.currentMode == AppLoader.modeNext) {
            if (AppLoader.loginState == 0) {
                if (AppLoader.pageCount < AppLoader.maxPages) {
                    AppLoader.pageCount++;
                    setCellConstraints(col, 0, 5, AppLoader.fullGridWidth, 0, 0);
                    col.fill = GridBagConstraints.NONE;
                    col.anchor = GridBagConstraints.SOUTHEAST;
                    p = new JPanel();
                    infoButton.setToolTipText(AppLoader.infoButtonTip);
                    SetStateListener sstl = new SetStateListener();
                    infoButton.addActionListener(sstl);
                    p.add(infoButton);
                    tbl.setConstraints(p, col);
                    mainPanel.add(p);
                }
            }
        }

        setCellConstraints(col, 0, 6, AppLoader.fullGridWidth, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(blankLabel, col);

        // rowHeaderLabel is given HORIZONTAL fill, so it stretches across grid column 0 of row 1
        // instead of keeping its preferred width.
        setCellConstraints(col, 0, 1, 1, 0, 0);
        col.fill = GridBagConstraints.HORIZONTAL;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(rowHeaderLabel, col);
        mainPanel.add(rowHeaderLabel);

        // ipadx 5 adds internal width to every header label and cell placed from here on. It is
        // set back to 0 after the last record row.
        col.ipadx = 5;
        col.ipady = 3;

        // A prototype display value makes a combo size itself from that string instead of from its
        // widest list item. The prototype is the first columnWidths[0] characters of
        // AppLoader.prototypeSource, so prototypeSource must be at least that long or substring
        // throws StringIndexOutOfBoundsException. A width of 0 keeps the default sizing.
        if (RecordLoader.columnWidths[0] != 0) {
            String prototype = AppLoader.prototypeSource.substring(0, RecordLoader.columnWidths[0]);
            primaryCombo1.setPrototypeDisplayValue(prototype);
            primaryCombo2.setPrototypeDisplayValue(prototype);
            primaryCombo3.setPrototypeDisplayValue(prototype);
            primaryCombo4.setPrototypeDisplayValue(prototype);
            primaryCombo5.setPrototypeDisplayValue(prototype);
            primaryCombo6.setPrototypeDisplayValue(prototype);
            primaryCombo7.setPrototypeDisplayValue(prototype);
            primaryCombo8.setPrototypeDisplayValue(prototype);
            primaryCombo9.setPrototypeDisplayValue(prototype);
            primaryCombo10.setPrototypeDisplayValue(prototype);
        }

        // The secondary combos get the same treatment with columnWidths[1]. Example: a width of 6
        // gives all ten secondary combos a six-character prototype, so they are equally wide
        // whatever their list holds.
        if (RecordLoader.columnWidths[1] != 0) {
            String prototype = AppLoader.prototypeSource.substring(0, RecordLoader.columnWidths[1]);
            secondaryCombo1.setPrototypeDisplayValue(prototype);
            secondaryCombo2.setPrototypeDisplayValue(prototype);
            secondaryCombo3.setPrototypeDisplayValue(prototype);
            secondaryCombo4.setPrototypeDisplayValue(prototype);
            secondaryCombo5.setPrototypeDisplayValue(prototype);
            secondaryCombo6.setPrototypeDisplayValue(prototype);
            secondaryCombo7.setPrototypeDisplayValue(prototype);
            secondaryCombo8.setPrototypeDisplayValue(prototype);
            secondaryCombo9.setPrototypeDisplayValue(prototype);
            secondaryCombo10.setPrototypeDisplayValue(prototype);
        }

        // Primary combos get only foreground and font here. Their background is set later, row by
        // row, to either the highlight or the plain combo colour.
        primaryCombo1.setForeground(AppLoader.comboForeground);
        primaryCombo1.setFont(AppLoader.comboFont);
        primaryCombo2.setForeground(AppLoader.comboForeground);
        primaryCombo2.setFont(AppLoader.comboFont);
        primaryCombo3.setForeground(AppLoader.comboForeground);
        primaryCombo3.setFont(AppLoader.comboFont);
        primaryCombo4.setForeground(AppLoader.comboForeground);
        primaryCombo4.setFont(AppLoader.comboFont);
        primaryCombo5.setForeground(AppLoader.comboForeground);
        primaryCombo5.setFont(AppLoader.comboFont);
        primaryCombo6.setForeground(AppLoader.comboForeground);
        primaryCombo6.setFont(AppLoader.comboFont);
        primaryCombo7.setForeground(AppLoader.comboForeground);
        primaryCombo7.setFont(AppLoader.comboFont);
        primaryCombo8.setForeground(AppLoader.comboForeground);
        primaryCombo8.setFont(AppLoader.comboFont);
        primaryCombo9.setForeground(AppLoader.comboForeground);
        primaryCombo9.setFont(AppLoader.comboFont);
        primaryCombo10.setForeground(AppLoader.comboForeground);
        primaryCombo10.setFont(AppLoader.comboFont);

        // Secondary combos get comboBackground directly, because the find highlight only ever
        // applies to primary combos.
        secondaryCombo1.setForeground(AppLoader.comboForeground);
        secondaryCombo1.setBackground(AppLoader.comboBackground);
        secondaryCombo1.setFont(AppLoader.comboFont);
        secondaryCombo2.setForeground(AppLoader.comboForeground);
        secondaryCombo2.setBackground(AppLoader.comboBackground);
        secondaryCombo2.setFont(AppLoader.comboFont);
        secondaryCombo3.setForeground(AppLoader.comboForeground);
        secondaryCombo3.setBackground(AppLoader.comboBackground);
        secondaryCombo3.setFont(AppLoader.comboFont);
        secondaryCombo4.setForeground(AppLoader.comboForeground);
        secondaryCombo4.setBackground(AppLoader.comboBackground);
        secondaryCombo4.setFont(AppLoader.comboFont);
        secondaryCombo5.setForeground(AppLoader.comboForeground);
        secondaryCombo5.setBackground(AppLoader.comboBackground);
        secondaryCombo5.setFont(AppLoader.comboFont);
        secondaryCombo6.setForeground(AppLoader.comboForeground);
        secondaryCombo6.setBackground(AppLoader.comboBackground);
        secondaryCombo6.setFont(AppLoader.comboFont);
        secondaryCombo7.setForeground(AppLoader.comboForeground);
        secondaryCombo7.setBackground(AppLoader.comboBackground);
        secondaryCombo7.setFont(AppLoader.comboFont);
        secondaryCombo8.setForeground(AppLoader.comboForeground);
        secondaryCombo8.setBackground(AppLoader.comboBackground);
        secondaryCombo8.setFont(AppLoader.comboFont);
        secondaryCombo9.setForeground(AppLoader.comboForeground);
        secondaryCombo9.setBackground(AppLoader.comboBackground);
        secondaryCombo9.setFont(AppLoader.comboFont);
        secondaryCombo10.setForeground(AppLoader.comboForeground);
        secondaryCombo10.setBackground(AppLoader.comboBackground);
        secondaryCombo10.setFont(AppLoader.comboFont);

        // Display strings for the stored keys. LabelLookup.describeKey maps each loaded key to the item shown
        // in the combo.
        String primaryItem;
        String secondaryItem;

        // A row is filled only if its record index is below recordCount; otherwise it keeps the
        // first list item and empty fields. Example: recordCount 23 and pageOffset 20 fill rows 1
        // to 3 with records 20, 21 and 22, and leave rows 4 to 10 blank. The then-branch of each
        // test is the blank case.
        if (pageOffset >= AppLoader.recordCount) {
        } else {
            // LabelLookup.describeKey turns the stored primary key into list text using
            // AppLoader.table015. If that text is not among StringTableMain.values, the combo
            // keeps its current selection. Text fields receive columns 2 to 17 from the loaded
            // arrays, so columns 18 and 19 start empty in every row.
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset], AppLoader.table015);
            primaryCombo1.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset], AppLoader.table072);
            secondaryCombo1.setSelectedItem(secondaryItem);
            row1Col2.setText(RecordLoader.loadedCol2[pageOffset]);
            row1Col3.setText(RecordLoader.loadedCol3[pageOffset]);
            row1Col4.setText(RecordLoader.loadedCol4[pageOffset]);
            row1Col5.setText(RecordLoader.loadedCol5[pageOffset]);
            row1Col6.setText(RecordLoader.loadedCol6[pageOffset]);
            row1Col7.setText(RecordLoader.loadedCol7[pageOffset]);
            row1Col8.setText(RecordLoader.loadedCol8[pageOffset]);
            row1Col9.setText(RecordLoader.loadedCol9[pageOffset]);
            row1Col10.setText(RecordLoader.loadedCol10[pageOffset]);
            row1Col11.setText(RecordLoader.loadedCol11[pageOffset]);
            row1Col12.setText(RecordLoader.loadedCol12[pageOffset]);
            row1Col13.setText(RecordLoader.loadedCol13[pageOffset]);
            row1Col14.setText(RecordLoader.loadedCol14[pageOffset]);
            row1Col15.setText(RecordLoader.loadedCol15[pageOffset]);
            row1Col16.setText(RecordLoader.loadedCol16[pageOffset]);
            row1Col17.setText(RecordLoader.loadedCol17[pageOffset]);
        }

        // Row 2 shows record pageOffset + 1. With pageOffset 0 and recordCount 1, the test 1 >= 1
        // holds and row 2 stays blank, so a one-record list fills only row 1.
        if (pageOffset + 1 >= AppLoader.recordCount) {
        } else {
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset + 1],
                AppLoader.table015);
            primaryCombo2.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset + 1],
                AppLoader.table072);
            secondaryCombo2.setSelectedItem(secondaryItem);
            row2Col2.setText(RecordLoader.loadedCol2[pageOffset + 1]);
            row2Col3.setText(RecordLoader.loadedCol3[pageOffset + 1]);
            row2Col4.setText(RecordLoader.loadedCol4[pageOffset + 1]);
            row2Col5.setText(RecordLoader.loadedCol5[pageOffset + 1]);
            row2Col6.setText(RecordLoader.loadedCol6[pageOffset + 1]);
            row2Col7.setText(RecordLoader.loadedCol7[pageOffset + 1]);
            row2Col8.setText(RecordLoader.loadedCol8[pageOffset + 1]);
            row2Col9.setText(RecordLoader.loadedCol9[pageOffset + 1]);
            row2Col10.setText(RecordLoader.loadedCol10[pageOffset + 1]);
            row2Col11.setText(RecordLoader.loadedCol11[pageOffset + 1]);
            row2Col12.setText(RecordLoader.loadedCol12[pageOffset + 1]);
            row2Col13.setText(RecordLoader.loadedCol13[pageOffset + 1]);
            row2Col14.setText(RecordLoader.loadedCol14[pageOffset + 1]);
            row2Col15.setText(RecordLoader.loadedCol15[pageOffset + 1]);
            row2Col16.setText(RecordLoader.loadedCol16[pageOffset + 1]);
            row2Col17.setText(RecordLoader.loadedCol17[pageOffset + 1]);
        }

        // Row 3 shows record pageOffset + 2. With pageOffset 10 and recordCount 15, index 12 is
        // below 15, so the row is filled.
        if (pageOffset + 2 >= AppLoader.recordCount) {
        } else {
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset + 2],
                AppLoader.table015);
            primaryCombo3.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset + 2],
                AppLoader.table072);
            secondaryCombo3.setSelectedItem(secondaryItem);
            row3Col2.setText(RecordLoader.loadedCol2[pageOffset + 2]);
            row3Col3.setText(RecordLoader.loadedCol3[pageOffset + 2]);
            row3Col4.setText(RecordLoader.loadedCol4[pageOffset + 2]);
            row3Col5.setText(RecordLoader.loadedCol5[pageOffset + 2]);
            row3Col6.setText(RecordLoader.loadedCol6[pageOffset + 2]);
            row3Col7.setText(RecordLoader.loadedCol7[pageOffset + 2]);
            row3Col8.setText(RecordLoader.loadedCol8[pageOffset + 2]);
            row3Col9.setText(RecordLoader.loadedCol9[pageOffset + 2]);
            row3Col10.setText(RecordLoader.loadedCol10[pageOffset + 2]);
            row3Col11.setText(RecordLoader.loadedCol11[pageOffset + 2]);
            row3Col12.setText(RecordLoader.loadedCol12[pageOffset + 2]);
            row3Col13.setText(RecordLoader.loadedCol13[pageOffset + 2]);
            row3Col14.setText(RecordLoader.loadedCol14[pageOffset + 2]);
            row3Col15.setText(RecordLoader.loadedCol15[pageOffset + 2]);
            row3Col16.setText(RecordLoader.loadedCol16[pageOffset + 2]);
            row3Col17.setText(RecordLoader.loadedCol17[pageOffset + 2]);
        }

        // Row 4 shows record pageOffset + 3. With pageOffset 30 and recordCount 33, the test 33 >=
        // 33 holds, so the page ends after row 3.
        if (pageOffset + 3 >= AppLoader.recordCount) {
        } else {
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset + 3],
                AppLoader.table015);
            primaryCombo4.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset + 3],
                AppLoader.table072);
            secondaryCombo4.setSelectedItem(secondaryItem);
            row4Col2.setText(RecordLoader.loadedCol2[pageOffset + 3]);
            row4Col3.setText(RecordLoader.loadedCol3[pageOffset + 3]);
            row4Col4.setText(RecordLoader.loadedCol4[pageOffset + 3]);
            row4Col5.setText(RecordLoader.loadedCol5[pageOffset + 3]);
            row4Col6.setText(RecordLoader.loadedCol6[pageOffset + 3]);
            row4Col7.setText(RecordLoader.loadedCol7[pageOffset + 3]);
            row4Col8.setText(RecordLoader.loadedCol8[pageOffset + 3]);
            row4Col9.setText(RecordLoader.loadedCol9[pageOffset + 3]);
            row4Col10.setText(RecordLoader.loadedCol10[pageOffset + 3]);
            row4Col11.setText(RecordLoader.loadedCol11[pageOffset + 3]);
            row4Col12.setText(RecordLoader.loadedCol12[pageOffset + 3]);
            row4Col13.setText(RecordLoader.loadedCol13[pageOffset + 3]);
            row4Col14.setText(RecordLoader.loadedCol14[pageOffset + 3]);
            row4Col15.setText(RecordLoader.loadedCol15[pageOffset + 3]);
            row4Col16.setText(RecordLoader.loadedCol16[pageOffset + 3]);
            row4Col17.setText(RecordLoader.loadedCol17[pageOffset + 3]);
        }

        // Row 5 shows record pageOffset + 4. With pageOffset 0 and recordCount 5, index 4 is the
        // last record, so row 5 is the last filled row.
        if (pageOffset + 4 >= AppLoader.recordCount) {
        } else {
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset + 4],
                AppLoader.table015);
            primaryCombo5.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset + 4],
                AppLoader.table072);
            secondaryCombo5.setSelectedItem(secondaryItem);
            row5Col2.setText(RecordLoader.loadedCol2[pageOffset + 4]);
            row5Col3.setText(RecordLoader.loadedCol3[pageOffset + 4]);
            row5Col4.setText(RecordLoader.loadedCol4[pageOffset + 4]);
            row5Col5.setText(RecordLoader.loadedCol5[pageOffset + 4]);
            row5Col6.setText(RecordLoader.loadedCol6[pageOffset + 4]);
            row5Col7.setText(RecordLoader.loadedCol7[pageOffset + 4]);
            row5Col8.setText(RecordLoader.loadedCol8[pageOffset + 4]);
            row5Col9.setText(RecordLoader.loadedCol9[pageOffset + 4]);
            row5Col10.setText(RecordLoader.loadedCol10[pageOffset + 4]);
            row5Col11.setText(RecordLoader.loadedCol11[pageOffset + 4]);
            row5Col12.setText(RecordLoader.loadedCol12[pageOffset + 4]);
            row5Col13.setText(RecordLoader.loadedCol13[pageOffset + 4]);
            row5Col14.setText(RecordLoader.loadedCol14[pageOffset + 4]);
            row5Col15.setText(RecordLoader.loadedCol15[pageOffset + 4]);
            row5Col16.setText(RecordLoader.loadedCol16[pageOffset + 4]);
            row5Col17.setText(RecordLoader.loadedCol17[pageOffset + 4]);
        }

        // Row 6 shows record pageOffset + 5. With recordCount 25 and pageOffset 20, index 25 is
        // not below 25 and the row stays blank.
        if (pageOffset + 5 >= AppLoader.recordCount) {
        } else {
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset + 5],
                AppLoader.table015);
            primaryCombo6.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset + 5],
                AppLoader.table072);
            secondaryCombo6.setSelectedItem(secondaryItem);
            row6Col2.setText(RecordLoader.loadedCol2[pageOffset + 5]);
            row6Col3.setText(RecordLoader.loadedCol3[pageOffset + 5]);
            row6Col4.setText(RecordLoader.loadedCol4[pageOffset + 5]);
            row6Col5.setText(RecordLoader.loadedCol5[pageOffset + 5]);
            row6Col6.setText(RecordLoader.loadedCol6[pageOffset + 5]);
            row6Col7.setText(RecordLoader.loadedCol7[pageOffset + 5]);
            row6Col8.setText(RecordLoader.loadedCol8[pageOffset + 5]);
            row6Col9.setText(RecordLoader.loadedCol9[pageOffset + 5]);
            row6Col10.setText(RecordLoader.loadedCol10[pageOffset + 5]);
            row6Col11.setText(RecordLoader.loadedCol11[pageOffset + 5]);
            row6Col12.setText(RecordLoader.loadedCol12[pageOffset + 5]);
            row6Col13.setText(RecordLoader.loadedCol13[pageOffset + 5]);
            row6Col14.setText(RecordLoader.loadedCol14[pageOffset + 5]);
            row6Col15.setText(RecordLoader.loadedCol15[pageOffset + 5]);
            row6Col16.setText(RecordLoader.loadedCol16[pageOffset + 5]);
            row6Col17.setText(RecordLoader.loadedCol17[pageOffset + 5]);
        }

        // Row 7 shows record pageOffset + 6. It is filled exactly when recordCount exceeds
        // pageOffset + 6; for example, pageOffset 10 needs at least 17 records.
        if (pageOffset + 6 >= AppLoader.recordCount) {
        } else {
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset + 6],
                AppLoader.table015);
            primaryCombo7.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset + 6],
                AppLoader.table072);
            secondaryCombo7.setSelectedItem(secondaryItem);
            row7Col2.setText(RecordLoader.loadedCol2[pageOffset + 6]);
            row7Col3.setText(RecordLoader.loadedCol3[pageOffset + 6]);
            row7Col4.setText(RecordLoader.loadedCol4[pageOffset + 6]);
            row7Col5.setText(RecordLoader.loadedCol5[pageOffset + 6]);
            row7Col6.setText(RecordLoader.loadedCol6[pageOffset + 6]);
            row7Col7.setText(RecordLoader.loadedCol7[pageOffset + 6]);
            row7Col8.setText(RecordLoader.loadedCol8[pageOffset + 6]);
            row7Col9.setText(RecordLoader.loadedCol9[pageOffset + 6]);
            row7Col10.setText(RecordLoader.loadedCol10[pageOffset + 6]);
            row7Col11.setText(RecordLoader.loadedCol11[pageOffset + 6]);
            row7Col12.setText(RecordLoader.loadedCol12[pageOffset + 6]);
            row7Col13.setText(RecordLoader.loadedCol13[pageOffset + 6]);
            row7Col14.setText(RecordLoader.loadedCol14[pageOffset + 6]);
            row7Col15.setText(RecordLoader.loadedCol15[pageOffset + 6]);
            row7Col16.setText(RecordLoader.loadedCol16[pageOffset + 6]);
            row7Col17.setText(RecordLoader.loadedCol17[pageOffset + 6]);
        }

        // Row 8 shows record pageOffset + 7. This is the row a find at matchIndex 37 highlights
        // when pageStart is 30, since 37 - 30 + 1 = 8.
        if (pageOffset + 7 >= AppLoader.recordCount) {
        } else {
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset + 7],
                AppLoader.table015);
            primaryCombo8.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset + 7],
                AppLoader.table072);
            secondaryCombo8.setSelectedItem(secondaryItem);
            row8Col2.setText(RecordLoader.loadedCol2[pageOffset + 7]);
            row8Col3.setText(RecordLoader.loadedCol3[pageOffset + 7]);
            row8Col4.setText(RecordLoader.loadedCol4[pageOffset + 7]);
            row8Col5.setText(RecordLoader.loadedCol5[pageOffset + 7]);
            row8Col6.setText(RecordLoader.loadedCol6[pageOffset + 7]);
            row8Col7.setText(RecordLoader.loadedCol7[pageOffset + 7]);
            row8Col8.setText(RecordLoader.loadedCol8[pageOffset + 7]);
            row8Col9.setText(RecordLoader.loadedCol9[pageOffset + 7]);
            row8Col10.setText(RecordLoader.loadedCol10[pageOffset + 7]);
            row8Col11.setText(RecordLoader.loadedCol11[pageOffset + 7]);
            row8Col12.setText(RecordLoader.loadedCol12[pageOffset + 7]);
            row8Col13.setText(RecordLoader.loadedCol13[pageOffset + 7]);
            row8Col14.setText(RecordLoader.loadedCol14[pageOffset + 7]);
            row8Col15.setText(RecordLoader.loadedCol15[pageOffset + 7]);
            row8Col16.setText(RecordLoader.loadedCol16[pageOffset + 7]);
            row8Col17.setText(RecordLoader.loadedCol17[pageOffset + 7]);
        }

        // Row 9 shows record pageOffset + 8. With pageOffset 40 and recordCount 49, index 48 is
        // below 49, so the row is filled.
        if (pageOffset + 8 >= AppLoader.recordCount) {
        } else {
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset + 8],
                AppLoader.table015);
            primaryCombo9.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset + 8],
                AppLoader.table072);
            secondaryCombo9.setSelectedItem(secondaryItem);
            row9Col2.setText(RecordLoader.loadedCol2[pageOffset + 8]);
            row9Col3.setText(RecordLoader.loadedCol3[pageOffset + 8]);
            row9Col4.setText(RecordLoader.loadedCol4[pageOffset + 8]);
            row9Col5.setText(RecordLoader.loadedCol5[pageOffset + 8]);
            row9Col6.setText(RecordLoader.loadedCol6[pageOffset + 8]);
            row9Col7.setText(RecordLoader.loadedCol7[pageOffset + 8]);
            row9Col8.setText(RecordLoader.loadedCol8[pageOffset + 8]);
            row9Col9.setText(RecordLoader.loadedCol9[pageOffset + 8]);
            row9Col10.setText(RecordLoader.loadedCol10[pageOffset + 8]);
            row9Col11.setText(RecordLoader.loadedCol11[pageOffset + 8]);
            row9Col12.setText(RecordLoader.loadedCol12[pageOffset + 8]);
            row9Col13.setText(RecordLoader.loadedCol13[pageOffset + 8]);
            row9Col14.setText(RecordLoader.loadedCol14[pageOffset + 8]);
            row9Col15.setText(RecordLoader.loadedCol15[pageOffset + 8]);
            row9Col16.setText(RecordLoader.loadedCol16[pageOffset + 8]);
            row9Col17.setText(RecordLoader.loadedCol17[pageOffset + 8]);
        }

        // Row 10 shows record pageOffset + 9. With pageOffset 0 and recordCount 10, index 9 is
        // below 10, so a ten-record list fills the page completely.
        if (pageOffset + 9 >= AppLoader.recordCount) {
        } else {
            primaryItem = LabelLookup.describeKey(RecordLoader.loadedPrimary[pageOffset + 9],
                AppLoader.table015);
            primaryCombo10.setSelectedItem(primaryItem);
            secondaryItem = LabelLookup.describeKey(RecordLoader.loadedSecondary[pageOffset + 9],
                AppLoader.table072);
            secondaryCombo10.setSelectedItem(secondaryItem);
            row10Col2.setText(RecordLoader.loadedCol2[pageOffset + 9]);
            row10Col3.setText(RecordLoader.loadedCol3[pageOffset + 9]);
            row10Col4.setText(RecordLoader.loadedCol4[pageOffset + 9]);
            row10Col5.setText(RecordLoader.loadedCol5[pageOffset + 9]);
            row10Col6.setText(RecordLoader.loadedCol6[pageOffset + 9]);
            row10Col7.setText(RecordLoader.loadedCol7[pageOffset + 9]);
            row10Col8.setText(RecordLoader.loadedCol8[pageOffset + 9]);
            row10Col9.setText(RecordLoader.loadedCol9[pageOffset + 9]);
            row10Col10.setText(RecordLoader.loadedCol10[pageOffset + 9]);
            row10Col11.setText(RecordLoader.loadedCol11[pageOffset + 9]);
            row10Col12.setText(RecordLoader.loadedCol12[pageOffset + 9]);
            row10Col13.setText(RecordLoader.loadedCol13[pageOffset + 9]);
            row10Col14.setText(RecordLoader.loadedCol14[pageOffset + 9]);
            row10Col15.setText(RecordLoader.loadedCol15[pageOffset + 9]);
            row10Col16.setText(RecordLoader.loadedCol16[pageOffset + 9]);
            row10Col17.setText(RecordLoader.loadedCol17[pageOffset + 9]);
        }

        // ipady is zero for the header labels and cells that follow.
        col.ipady = 0;

        // The tenth row's primary key decides whether reload may advance. loadedPrimary[pageOffset
        // + 9] is read whether or not that index is below recordCount, so the array must have at
        // least pageOffset + 10 entries.
        if (BlankOrStarCheck.isBlankOrStarred(RecordLoader.loadedPrimary[pageOffset + 9])) {
            lastRowBlank = true;
        } else {
            lastRowBlank = false;
        }

        // Every column header sits on grid row 8 with weightx 100, and the cells below use weightx
        // 5. GridBagLayout gives a column the largest weightx among its one-column cells, so the
        // headers' 100 sets how spare width is shared between the grid columns.
        setCellConstraints(col, 1, 8, 1, 100, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        statusLabel1.setFont(AppLoader.columnHeaderFont);
        tbl.setConstraints(statusLabel1, col);
        statusLabel1.setForeground(AppLoader.columnHeaderForeground);
        mainPanel.add(statusLabel1);

        // A flag of "X" keeps a column off the page: its header is skipped here and its cell is
        // skipped in every row. Flags are read at the data column's own index, so columnFlags[1]
        // governs the secondary combo column and columnFlags[10] the column 10 fields.
        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 8, 1, 100, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            statusLabel2.setFont(AppLoader.columnHeaderFont);
            tbl.setConstraints(statusLabel2, col);
            statusLabel2.setForeground(AppLoader.columnHeaderForeground);
            mainPanel.add(statusLabel2);
        }

        // Column 3 goes to grid column 3, and columns 5 and 6 to grid columns 4 and 5. Grid
        // positions are consecutive even though the data column numbers skip.
        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 8, 1, 100, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            statusLabel3.setFont(AppLoader.columnHeaderFont);
            tbl.setConstraints(statusLabel3, col);
            statusLabel3.setForeground(AppLoader.columnHeaderForeground);
            mainPanel.add(statusLabel3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 8, 1, 100, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            statusLabel4.setFont(AppLoader.columnHeaderFont);
            tbl.setConstraints(statusLabel4, col);
            statusLabel4.setForeground(AppLoader.columnHeaderForeground);
            mainPanel.add(statusLabel4);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 8, 1, 100, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            statusLabel5.setFont(AppLoader.columnHeaderFont);
            tbl.setConstraints(statusLabel5, col);
            statusLabel5.setForeground(AppLoader.columnHeaderForeground);
            mainPanel.add(statusLabel5);
        }

        // Grid column 6 always gets a two-space label with no data column under it. It separates
        // columns 3, 5 and 6 (grid 3 to 5) from columns 10, 12, 13 and 14 (grid 7 to 10), and it
        // is placed whatever the flags say.
        setCellConstraints(col, 6, 8, 1, 100, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        JLabel columnSpacer = new JLabel("  ", JLabel.LEFT);
        tbl.setConstraints(columnSpacer, col);
        mainPanel.add(columnSpacer);

        // Columns 10, 12, 13 and 14 occupy grid columns 7 to 10, to the right of the spacer.
        // Moving a header here also requires moving that column's cell in each of the ten rows.
        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 8, 1, 100, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            statusLabel6.setFont(AppLoader.columnHeaderFont);
            tbl.setConstraints(statusLabel6, col);
            statusLabel6.setForeground(AppLoader.columnHeaderForeground);
            mainPanel.add(statusLabel6);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 8, 1, 100, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            statusLabel7.setFont(AppLoader.columnHeaderFont);
            tbl.setConstraints(statusLabel7, col);
            statusLabel7.setForeground(AppLoader.columnHeaderForeground);
            mainPanel.add(statusLabel7);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 8, 1, 100, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            statusLabel8.setFont(AppLoader.columnHeaderFont);
            tbl.setConstraints(statusLabel8, col);
            statusLabel8.setForeground(AppLoader.columnHeaderForeground);
            mainPanel.add(statusLabel8);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 8, 1, 100, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            statusLabel9.setFont(AppLoader.columnHeaderFont);
            tbl.setConstraints(statusLabel9, col);
            statusLabel9.setForeground(AppLoader.columnHeaderForeground);
            mainPanel.add(statusLabel9);
        }

        // Exactly one primary combo gets AppLoader.highlightBackground, or none when highlightRow
        // is 0, and the rest are reset to comboBackground. Example: after a find set highlightRow
        // to 8, only primaryCombo8 is painted.
        if (highlightRow == 1) {
            primaryCombo1.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo1.setBackground(AppLoader.comboBackground);
        }

        if (highlightRow == 2) {
            primaryCombo2.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo2.setBackground(AppLoader.comboBackground);
        }

        if (highlightRow == 3) {
            primaryCombo3.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo3.setBackground(AppLoader.comboBackground);
        }

        if (highlightRow == 4) {
            primaryCombo4.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo4.setBackground(AppLoader.comboBackground);
        }

        if (highlightRow == 5) {
            primaryCombo5.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo5.setBackground(AppLoader.comboBackground);
        }

        if (highlightRow == 6) {
            primaryCombo6.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo6.setBackground(AppLoader.comboBackground);
        }

        if (highlightRow == 7) {
            primaryCombo7.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo7.setBackground(AppLoader.comboBackground);
        }

        if (highlightRow == 8) {
            primaryCombo8.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo8.setBackground(AppLoader.comboBackground);
        }

        if (highlightRow == 9) {
            primaryCombo9.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo9.setBackground(AppLoader.comboBackground);
        }

        if (highlightRow == 10) {
            primaryCombo10.setBackground(AppLoader.highlightBackground);
        } else {
            primaryCombo10.setBackground(AppLoader.comboBackground);
        }

        // Cleared right after use, so only the first window built after a successful find shows
        // the highlight.
        highlightRow = 0;

        // Record row 1 goes on grid row 20 and rows 2 to 10 on grid rows 22 to 30; grid row 21
        // holds nothing. Each row puts the primary combo at grid column 1, and the columns that
        // are not flagged out at the same grid columns as their headers.
        setCellConstraints(col, 1, 20, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo1, col);
        mainPanel.add(primaryCombo1);

        // The secondary combo follows the same columnFlags[1] test as its header, so header and
        // combos appear or disappear together.
        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 20, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo1, col);
            mainPanel.add(secondaryCombo1);
        }

        // Only the fields of columns 3, 5, 6, 10, 12, 13 and 14 get grid cells, and each is styled
        // with the cell font and colours just before it is placed. Fields of the other columns are
        // not on the panel, but they still hold their loaded text and are copied back on save.
        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 20, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row1Col3.setFont(AppLoader.cellFont);
            row1Col3.setForeground(AppLoader.cellForeground);
            row1Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row1Col3, col);
            mainPanel.add(row1Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 20, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row1Col5.setFont(AppLoader.cellFont);
            row1Col5.setForeground(AppLoader.cellForeground);
            row1Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row1Col5, col);
            mainPanel.add(row1Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 20, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row1Col6.setFont(AppLoader.cellFont);
            row1Col6.setForeground(AppLoader.cellForeground);
            row1Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row1Col6, col);
            mainPanel.add(row1Col6);
        }

        // Grid column 6 is skipped in every row because the spacer label in the header row owns
        // it, which keeps the grid positions of columns 10 to 14 aligned with their headers.
        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 20, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row1Col10.setFont(AppLoader.cellFont);
            row1Col10.setForeground(AppLoader.cellForeground);
            row1Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row1Col10, col);
            mainPanel.add(row1Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 20, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row1Col12.setFont(AppLoader.cellFont);
            row1Col12.setForeground(AppLoader.cellForeground);
            row1Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row1Col12, col);
            mainPanel.add(row1Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 20, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row1Col13.setFont(AppLoader.cellFont);
            row1Col13.setForeground(AppLoader.cellForeground);
            row1Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row1Col13, col);
            mainPanel.add(row1Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 20, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row1Col14.setFont(AppLoader.cellFont);
            row1Col14.setForeground(AppLoader.cellForeground);
            row1Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row1Col14, col);
            mainPanel.add(row1Col14);
        }

        // Row 2 mirrors row 1 on grid row 22 and reads the same columnFlags entries, so a hidden
        // column is hidden on every row of the page.
        setCellConstraints(col, 1, 22, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo2, col);
        mainPanel.add(primaryCombo2);

        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 22, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo2, col);
            mainPanel.add(secondaryCombo2);
        }

        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 22, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row2Col3.setFont(AppLoader.cellFont);
            row2Col3.setForeground(AppLoader.cellForeground);
            row2Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row2Col3, col);
            mainPanel.add(row2Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 22, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row2Col5.setFont(AppLoader.cellFont);
            row2Col5.setForeground(AppLoader.cellForeground);
            row2Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row2Col5, col);
            mainPanel.add(row2Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 22, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row2Col6.setFont(AppLoader.cellFont);
            row2Col6.setForeground(AppLoader.cellForeground);
            row2Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row2Col6, col);
            mainPanel.add(row2Col6);
        }

        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 22, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row2Col10.setFont(AppLoader.cellFont);
            row2Col10.setForeground(AppLoader.cellForeground);
            row2Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row2Col10, col);
            mainPanel.add(row2Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 22, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row2Col12.setFont(AppLoader.cellFont);
            row2Col12.setForeground(AppLoader.cellForeground);
            row2Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row2Col12, col);
            mainPanel.add(row2Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 22, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row2Col13.setFont(AppLoader.cellFont);
            row2Col13.setForeground(AppLoader.cellForeground);
            row2Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row2Col13, col);
            mainPanel.add(row2Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 22, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row2Col14.setFont(AppLoader.cellFont);
            row2Col14.setForeground(AppLoader.cellForeground);
            row2Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row2Col14, col);
            mainPanel.add(row2Col14);
        }

        // Row 3 goes on grid row 23. Placement does not depend on recordCount, so a row past the
        // end of the data still shows its default combo and empty fields; the grid always has ten
        // rows.
        setCellConstraints(col, 1, 23, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo3, col);
        mainPanel.add(primaryCombo3);

        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 23, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo3, col);
            mainPanel.add(secondaryCombo3);
        }

        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 23, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row3Col3.setFont(AppLoader.cellFont);
            row3Col3.setForeground(AppLoader.cellForeground);
            row3Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row3Col3, col);
            mainPanel.add(row3Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 23, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row3Col5.setFont(AppLoader.cellFont);
            row3Col5.setForeground(AppLoader.cellForeground);
            row3Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row3Col5, col);
            mainPanel.add(row3Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 23, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row3Col6.setFont(AppLoader.cellFont);
            row3Col6.setForeground(AppLoader.cellForeground);
            row3Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row3Col6, col);
            mainPanel.add(row3Col6);
        }

        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 23, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row3Col10.setFont(AppLoader.cellFont);
            row3Col10.setForeground(AppLoader.cellForeground);
            row3Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row3Col10, col);
            mainPanel.add(row3Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 23, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row3Col12.setFont(AppLoader.cellFont);
            row3Col12.setForeground(AppLoader.cellForeground);
            row3Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row3Col12, col);
            mainPanel.add(row3Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 23, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row3Col13.setFont(AppLoader.cellFont);
            row3Col13.setForeground(AppLoader.cellForeground);
            row3Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row3Col13, col);
            mainPanel.add(row3Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 23, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row3Col14.setFont(AppLoader.cellFont);
            row3Col14.setForeground(AppLoader.cellForeground);
            row3Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row3Col14, col);
            mainPanel.add(row3Col14);
        }

        // Row 4 goes on grid row 24. Combos use no fill and weightx 5, so they keep the preferred
        // width given by their prototype value, whatever width the window has.
        setCellConstraints(col, 1, 24, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo4, col);
        mainPanel.add(primaryCombo4);

        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 24, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo4, col);
            mainPanel.add(secondaryCombo4);
        }

        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 24, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row4Col3.setFont(AppLoader.cellFont);
            row4Col3.setForeground(AppLoader.cellForeground);
            row4Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row4Col3, col);
            mainPanel.add(row4Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 24, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row4Col5.setFont(AppLoader.cellFont);
            row4Col5.setForeground(AppLoader.cellForeground);
            row4Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row4Col5, col);
            mainPanel.add(row4Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 24, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row4Col6.setFont(AppLoader.cellFont);
            row4Col6.setForeground(AppLoader.cellForeground);
            row4Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row4Col6, col);
            mainPanel.add(row4Col6);
        }

        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 24, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row4Col10.setFont(AppLoader.cellFont);
            row4Col10.setForeground(AppLoader.cellForeground);
            row4Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row4Col10, col);
            mainPanel.add(row4Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 24, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row4Col12.setFont(AppLoader.cellFont);
            row4Col12.setForeground(AppLoader.cellForeground);
            row4Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row4Col12, col);
            mainPanel.add(row4Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 24, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row4Col13.setFont(AppLoader.cellFont);
            row4Col13.setForeground(AppLoader.cellForeground);
            row4Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row4Col13, col);
            mainPanel.add(row4Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 24, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row4Col14.setFont(AppLoader.cellFont);
            row4Col14.setForeground(AppLoader.cellForeground);
            row4Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row4Col14, col);
            mainPanel.add(row4Col14);
        }

        // Row 5 goes on grid row 25. The NORTHWEST anchor pins each cell to the top-left of its
        // grid cell when the header above it is wider than the field.
        setCellConstraints(col, 1, 25, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo5, col);
        mainPanel.add(primaryCombo5);

        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 25, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo5, col);
            mainPanel.add(secondaryCombo5);
        }

        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 25, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row5Col3.setFont(AppLoader.cellFont);
            row5Col3.setForeground(AppLoader.cellForeground);
            row5Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row5Col3, col);
            mainPanel.add(row5Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 25, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row5Col5.setFont(AppLoader.cellFont);
            row5Col5.setForeground(AppLoader.cellForeground);
            row5Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row5Col5, col);
            mainPanel.add(row5Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 25, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row5Col6.setFont(AppLoader.cellFont);
            row5Col6.setForeground(AppLoader.cellForeground);
            row5Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row5Col6, col);
            mainPanel.add(row5Col6);
        }

        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 25, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row5Col10.setFont(AppLoader.cellFont);
            row5Col10.setForeground(AppLoader.cellForeground);
            row5Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row5Col10, col);
            mainPanel.add(row5Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 25, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row5Col12.setFont(AppLoader.cellFont);
            row5Col12.setForeground(AppLoader.cellForeground);
            row5Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row5Col12, col);
            mainPanel.add(row5Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 25, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row5Col13.setFont(AppLoader.cellFont);
            row5Col13.setForeground(AppLoader.cellForeground);
            row5Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row5Col13, col);
            mainPanel.add(row5Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 25, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row5Col14.setFont(AppLoader.cellFont);
            row5Col14.setForeground(AppLoader.cellForeground);
            row5Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row5Col14, col);
            mainPanel.add(row5Col14);
        }

        // Row 6 goes on grid row 26. Grid positions are repeated literally in every row, so
        // changing where a column appears means editing the header block and all ten row blocks
        // alike.
        setCellConstraints(col, 1, 26, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo6, col);
        mainPanel.add(primaryCombo6);

        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 26, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo6, col);
            mainPanel.add(secondaryCombo6);
        }

        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 26, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row6Col3.setFont(AppLoader.cellFont);
            row6Col3.setForeground(AppLoader.cellForeground);
            row6Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row6Col3, col);
            mainPanel.add(row6Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 26, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row6Col5.setFont(AppLoader.cellFont);
            row6Col5.setForeground(AppLoader.cellForeground);
            row6Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row6Col5, col);
            mainPanel.add(row6Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 26, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row6Col6.setFont(AppLoader.cellFont);
            row6Col6.setForeground(AppLoader.cellForeground);
            row6Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row6Col6, col);
            mainPanel.add(row6Col6);
        }

        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 26, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row6Col10.setFont(AppLoader.cellFont);
            row6Col10.setForeground(AppLoader.cellForeground);
            row6Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row6Col10, col);
            mainPanel.add(row6Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 26, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row6Col12.setFont(AppLoader.cellFont);
            row6Col12.setForeground(AppLoader.cellForeground);
            row6Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row6Col12, col);
            mainPanel.add(row6Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 26, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row6Col13.setFont(AppLoader.cellFont);
            row6Col13.setForeground(AppLoader.cellForeground);
            row6Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row6Col13, col);
            mainPanel.add(row6Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 26, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row6Col14.setFont(AppLoader.cellFont);
            row6Col14.setForeground(AppLoader.cellForeground);
            row6Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row6Col14, col);
            mainPanel.add(row6Col14);
        }

        // Row 7 goes on grid row 27. fill and anchor are assigned again after every
        // setCellConstraints call, because that helper leaves both untouched.
        setCellConstraints(col, 1, 27, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo7, col);
        mainPanel.add(primaryCombo7);

        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 27, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo7, col);
            mainPanel.add(secondaryCombo7);
        }

        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 27, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row7Col3.setFont(AppLoader.cellFont);
            row7Col3.setForeground(AppLoader.cellForeground);
            row7Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row7Col3, col);
            mainPanel.add(row7Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 27, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row7Col5.setFont(AppLoader.cellFont);
            row7Col5.setForeground(AppLoader.cellForeground);
            row7Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row7Col5, col);
            mainPanel.add(row7Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 27, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row7Col6.setFont(AppLoader.cellFont);
            row7Col6.setForeground(AppLoader.cellForeground);
            row7Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row7Col6, col);
            mainPanel.add(row7Col6);
        }

        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 27, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row7Col10.setFont(AppLoader.cellFont);
            row7Col10.setForeground(AppLoader.cellForeground);
            row7Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row7Col10, col);
            mainPanel.add(row7Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 27, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row7Col12.setFont(AppLoader.cellFont);
            row7Col12.setForeground(AppLoader.cellForeground);
            row7Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row7Col12, col);
            mainPanel.add(row7Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 27, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row7Col13.setFont(AppLoader.cellFont);
            row7Col13.setForeground(AppLoader.cellForeground);
            row7Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row7Col13, col);
            mainPanel.add(row7Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 27, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row7Col14.setFont(AppLoader.cellFont);
            row7Col14.setForeground(AppLoader.cellForeground);
            row7Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row7Col14, col);
            mainPanel.add(row7Col14);
        }

        // Row 8 goes on grid row 28. Its fields are the ones refreshHighlight picks when
        // AppLoader.columnIndex is 8.
        setCellConstraints(col, 1, 28, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo8, col);
        mainPanel.add(primaryCombo8);

        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 28, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo8, col);
            mainPanel.add(secondaryCombo8);
        }

        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 28, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row8Col3.setFont(AppLoader.cellFont);
            row8Col3.setForeground(AppLoader.cellForeground);
            row8Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row8Col3, col);
            mainPanel.add(row8Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 28, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row8Col5.setFont(AppLoader.cellFont);
            row8Col5.setForeground(AppLoader.cellForeground);
            row8Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row8Col5, col);
            mainPanel.add(row8Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 28, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row8Col6.setFont(AppLoader.cellFont);
            row8Col6.setForeground(AppLoader.cellForeground);
            row8Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row8Col6, col);
            mainPanel.add(row8Col6);
        }

        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 28, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row8Col10.setFont(AppLoader.cellFont);
            row8Col10.setForeground(AppLoader.cellForeground);
            row8Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row8Col10, col);
            mainPanel.add(row8Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 28, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row8Col12.setFont(AppLoader.cellFont);
            row8Col12.setForeground(AppLoader.cellForeground);
            row8Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row8Col12, col);
            mainPanel.add(row8Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 28, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row8Col13.setFont(AppLoader.cellFont);
            row8Col13.setForeground(AppLoader.cellForeground);
            row8Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row8Col13, col);
            mainPanel.add(row8Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 28, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row8Col14.setFont(AppLoader.cellFont);
            row8Col14.setForeground(AppLoader.cellForeground);
            row8Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row8Col14, col);
            mainPanel.add(row8Col14);
        }

        // Row 9 goes on grid row 29, showing record pageOffset + 8.
        setCellConstraints(col, 1, 29, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo9, col);
        mainPanel.add(primaryCombo9);

        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 29, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo9, col);
            mainPanel.add(secondaryCombo9);
        }

        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 29, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row9Col3.setFont(AppLoader.cellFont);
            row9Col3.setForeground(AppLoader.cellForeground);
            row9Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row9Col3, col);
            mainPanel.add(row9Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 29, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row9Col5.setFont(AppLoader.cellFont);
            row9Col5.setForeground(AppLoader.cellForeground);
            row9Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row9Col5, col);
            mainPanel.add(row9Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 29, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row9Col6.setFont(AppLoader.cellFont);
            row9Col6.setForeground(AppLoader.cellForeground);
            row9Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row9Col6, col);
            mainPanel.add(row9Col6);
        }

        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 29, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row9Col10.setFont(AppLoader.cellFont);
            row9Col10.setForeground(AppLoader.cellForeground);
            row9Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row9Col10, col);
            mainPanel.add(row9Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 29, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row9Col12.setFont(AppLoader.cellFont);
            row9Col12.setForeground(AppLoader.cellForeground);
            row9Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row9Col12, col);
            mainPanel.add(row9Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 29, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row9Col13.setFont(AppLoader.cellFont);
            row9Col13.setForeground(AppLoader.cellForeground);
            row9Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row9Col13, col);
            mainPanel.add(row9Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 29, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row9Col14.setFont(AppLoader.cellFont);
            row9Col14.setForeground(AppLoader.cellForeground);
            row9Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row9Col14, col);
            mainPanel.add(row9Col14);
        }

        // Row 10 goes on grid row 30 and is the last record row. Its primary key is the one that
        // sets lastRowBlank for the reload button.
        setCellConstraints(col, 1, 30, 1, 5, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(primaryCombo10, col);
        mainPanel.add(primaryCombo10);

        if (RecordLoader.columnFlags[1].equals("X")) {
        } else {
            setCellConstraints(col, 2, 30, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(secondaryCombo10, col);
            mainPanel.add(secondaryCombo10);
        }

        if (RecordLoader.columnFlags[3].equals("X")) {
        } else {
            setCellConstraints(col, 3, 30, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row10Col3.setFont(AppLoader.cellFont);
            row10Col3.setForeground(AppLoader.cellForeground);
            row10Col3.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row10Col3, col);
            mainPanel.add(row10Col3);
        }

        if (RecordLoader.columnFlags[5].equals("X")) {
        } else {
            setCellConstraints(col, 4, 30, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row10Col5.setFont(AppLoader.cellFont);
            row10Col5.setForeground(AppLoader.cellForeground);
            row10Col5.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row10Col5, col);
            mainPanel.add(row10Col5);
        }

        if (RecordLoader.columnFlags[6].equals("X")) {
        } else {
            setCellConstraints(col, 5, 30, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row10Col6.setFont(AppLoader.cellFont);
            row10Col6.setForeground(AppLoader.cellForeground);
            row10Col6.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row10Col6, col);
            mainPanel.add(row10Col6);
        }

        if (RecordLoader.columnFlags[10].equals("X")) {
        } else {
            setCellConstraints(col, 7, 30, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row10Col10.setFont(AppLoader.cellFont);
            row10Col10.setForeground(AppLoader.cellForeground);
            row10Col10.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row10Col10, col);
            mainPanel.add(row10Col10);
        }

        if (RecordLoader.columnFlags[12].equals("X")) {
        } else {
            setCellConstraints(col, 8, 30, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row10Col12.setFont(AppLoader.cellFont);
            row10Col12.setForeground(AppLoader.cellForeground);
            row10Col12.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row10Col12, col);
            mainPanel.add(row10Col12);
        }

        if (RecordLoader.columnFlags[13].equals("X")) {
        } else {
            setCellConstraints(col, 9, 30, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row10Col13.setFont(AppLoader.cellFont);
            row10Col13.setForeground(AppLoader.cellForeground);
            row10Col13.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row10Col13, col);
            mainPanel.add(row10Col13);
        }

        if (RecordLoader.columnFlags[14].equals("X")) {
        } else {
            setCellConstraints(col, 10, 30, 1, 5, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            row10Col14.setFont(AppLoader.cellFont);
            row10Col14.setForeground(AppLoader.cellForeground);
            row10Col14.setBackground(AppLoader.cellBackground);
            tbl.setConstraints(row10Col14, col);
            mainPanel.add(row10Col14);
        }

        // ipadx goes back to 0, so the filler, button panels and footer get no extra internal
        // width.
        col.ipadx = 0;

        // With weighty 99 on grid row 80, the filler label takes all spare height, so the record
        // grid stays at the top when the window is taller than its content. Without the filler
        // every weighty is 0, and GridBagLayout centres the content vertically.
        if (AppLoader.showFiller) {
            setCellConstraints(col, 0, 80, AppLoader.fullGridWidth, 0, 99);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHWEST;
            tbl.setConstraints(fillerLabel, col);
            mainPanel.add(fillerLabel);
        }

        // refreshHighlight runs after all cells exist and their plain colours are set, so the
        // style it applies to the selected cell is the last one written.
        refreshHighlight();

        // The button row has its own GridBagLayout but reuses col: find field at grid column 1,
        // find button at 2, spacer at 3, export at 4 and reload at 5. Reset and index follow at 6
        // and 7 only when AppLoader.showPagingButtons is set.
        p = new JPanel();
        p.setBackground(AppLoader.panelBackground);
        GridBagLayout buttonLayout = new GridBagLayout();
        p.setLayout(buttonLayout);
        // All five of these buttons form the rebuild group in actionPerformed: every click on one
        // of them ends in a new MainWindow10.
        findNextButton.addActionListener(this);
        reloadButton.addActionListener(this);
        exportButton.addActionListener(this);
        resetButton.addActionListener(this);
        indexButton.addActionListener(this);

        setCellConstraints(col, 1, 0, 1, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHEAST;
        buttonLayout.setConstraints(findField, col);
        p.add(findField);

        setCellConstraints(col, 2, 0, 1, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHEAST;
        buttonLayout.setConstraints(findNextButton, col);
        p.add(findNextButton);

        JLabel buttonSpacer = new JLabel("   ");
        setCellConstraints(col, 3, 0, 1, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHEAST;
        buttonLayout.setConstraints(buttonSpacer, col);
        p.add(buttonSpacer);

        setCellConstraints(col, 4, 0, 1, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHEAST;
        buttonLayout.setConstraints(exportButton, col);
        p.add(exportButton);

        setCellConstraints(col, 5, 0, 1, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHEAST;
        buttonLayout.setConstraints(reloadButton, col);
        p.add(reloadButton);

        // Without showPagingButtons, reset and index are not added, although their listeners are
        // still registered.
        if (AppLoader.showPagingButtons) {
            // Reset takes gridx 6 and index gridx 7 beside it, so that the two captioned buttons do
            // not cover each other.
            setCellConstraints(col, 6, 0, 1, 0, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.NORTHEAST;
            buttonLayout.setConstraints(resetButton, col);
            p.add(resetButton);
            setCellConstraints(col, 7, 0, 1, 0, 0);
            col.fill = GridBagConstraints.NONE;
            col.anchor = GridBagConstraints.SOUTHEAST;
            buttonLayout.setConstraints(indexButton, col);
            p.add(indexButton);
        }

        // The button panel and the mode panel built next both sit on grid row 90 across the full
        // width. The button panel is anchored top-right and the mode panel top-left.
        setCellConstraints(col, 0, 90, AppLoader.fullGridWidth, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHEAST;
        tbl.setConstraints(p, col);
        mainPanel.add(p);

        p = new JPanel();
        p.setLayout(new FlowLayout(FlowLayout.LEFT));
        p.setBackground(AppLoader.panelBackground);

        // Save and help are added only for an editable page outside admin and supervisor modes,
        // which matches the condition that leaves the fields editable.
        if (AppLoader.editable) {
            if (AppLoader.editable
             && !AppLoader.adminMode
             && !AppLoader.supervisorMode) {
                lockButton.setToolTipText(AppLoader.lockButtonTip);
                clearButton.setToolTipText(AppLoader.clearButtonTip);
                closeButton.setToolTipText(AppLoader.closeButtonTip);
                saveButton.addActionListener(this);
                p.add(saveButton);
                helpButton.addActionListener(this);
                p.add(helpButton);
            }
        }

        // The pending flags are cleared and then set again from the current modes. Before a
        // rebuild, actionPerformed copies them back into adminMode and supervisorMode, so a mode
        // stays on across paging and find.
        AppLoader.adminPending = false;
        AppLoader.supervisorPending = false;

        // Admin mode shows a mode label from ErrorNameLookup followed by the lock, clear and close
        // buttons. Each of these clicks sets adminMode and its own request flag before running a
        // transaction.
        if (AppLoader.adminMode) {
            JLabel modeLabel = new JLabel(
                ErrorNameLookup.lookupErrorName(AppLoader.adminModeMessage), JLabel.LEFT);
            modeLabel.setFont(AppLoader.modeLabelFont);
            modeLabel.setForeground(AppLoader.adminLabelForeground);
            p.add(modeLabel);
            lockButton.addActionListener(this);
            p.add(lockButton);
            clearButton.addActionListener(this);
            p.add(clearButton);
            closeButton.addActionListener(this);
            p.add(closeButton);
            AppLoader.adminPending = true;
        }

        // Supervisor mode shows its own label followed by release, lock-other and close. Release
        // and lock-other set supervisorMode and their own request flag before running a
        // transaction.
        if (AppLoader.supervisorMode) {
            releaseButton.setToolTipText(AppLoader.releaseButtonTip);
            lockOtherButton.setToolTipText(AppLoader.lockOtherButtonTip);
            closeButton.setToolTipText(AppLoader.closeButtonTip);
            JLabel modeLabel = new JLabel(
                ErrorNameLookup.lookupErrorName(AppLoader.supervisorModeMessage), JLabel.LEFT);
            modeLabel.setFont(AppLoader.modeLabelFont);
            modeLabel.setForeground(AppLoader.supervisorLabelForeground);
            p.add(modeLabel);
            releaseButton.addActionListener(this);
            p.add(releaseButton);
            lockOtherButton.addActionListener(this);
            p.add(lockOtherButton);
            closeButton.addActionListener(this);
            p.add(closeButton);
            AppLoader.supervisorPending = true;
        }

        // The first mistake the checks recorded, beside Save as on the card (no error row here).
        p.add(new JLabel(AppLoader.storedErrorCode != 0 ? AppLoader.storedErrorText : " ", JLabel.LEFT));

        // This panel holds save and help, or the mode controls, followed by the stored error text
        // label, which shows a single space when storedErrorCode is 0.
        setCellConstraints(col, 0, 90, AppLoader.fullGridWidth, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHWEST;
        tbl.setConstraints(p, col);
        mainPanel.add(p);

        col.ipady = 0;

        // ToolbarBuilder.buildMainToolbar fills the toolbar, which sits in a zero-gap flow panel.
        JPanel toolBarPanel = new JPanel();
        toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolBarPanel.setBackground(AppLoader.panelBackground);
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        toolBarPanel.add(toolBar);

        // footerLabel and the toolbar panel share grid row 92 across the full width, one anchored
        // top-right and the other bottom-left.
        setCellConstraints(col, 0, 92, AppLoader.fullGridWidth, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.NORTHEAST;
        tbl.setConstraints(footerLabel, col);
        mainPanel.add(footerLabel);

        setCellConstraints(col, 0, 92, AppLoader.fullGridWidth, 0, 0);
        col.fill = GridBagConstraints.NONE;
        col.anchor = GridBagConstraints.SOUTHWEST;
        tbl.setConstraints(toolBarPanel, col);
        mainPanel.add(toolBarPanel);

        // Construction is complete, so from now on item events count as edits. changeCounter is
        // cleared after all setText and setSelectedItem calls, because the document listeners
        // already fired while the records were loaded.
        panelState = 99;
        AppLoader.changeCounter = 0;

        // The whole grid scrolls horizontally and vertically as needed.
        JScrollPane scrollPane = new JScrollPane(mainPanel);
        scrollPane.setVerticalScrollBarPolicy(
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // A 1-by-1 GridLayout makes the scroll pane fill the frame's content area.
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new GridLayout(1, 1, 0, 0));
        contentPanel.add(scrollPane);
        setContentPane(contentPanel);
        // ProgressBoundsListener receives this frame's component events (resized, moved, shown and
        // hidden) and is given the frame itself.
        addComponentListener(new ProgressBoundsListener(this));
    }

    /** Styles the combo box or field selected by AppLoader.rowIndex (column) and AppLoader.columnIndex (record row). */
    private void refreshHighlight() {
        // Nothing is styled while loginState is 0, and RemainderCalculator is not called in that
        // case either.
        if (AppLoader.loginState == 0) {
            return;
        }

        // updateRemainder runs before the target is chosen, so rowIndex and columnIndex are read
        // only after it returns.
        RemainderCalculator.updateRemainder();

        // rowIndex picks the kind of cell: 0 the primary combos, 1 the secondary combos, and 2 to
        // 19 the text fields of that column. columnIndex 1 to 10 then picks the record row.
        // Example: rowIndex 5 with columnIndex 3 styles row3Col5. Any other value of either index
        // styles nothing.
        switch (AppLoader.rowIndex) {
            case 0:
                // columnIndex counts rows from the top of the page, so 1 is record pageOffset and
                // 10 is pageOffset + 9.
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(primaryCombo1); break;
                    case 2:  FieldStyler.applyStyle(primaryCombo2); break;
                    case 3:  FieldStyler.applyStyle(primaryCombo3); break;
                    case 4:  FieldStyler.applyStyle(primaryCombo4); break;
                    case 5:  FieldStyler.applyStyle(primaryCombo5); break;
                    case 6:  FieldStyler.applyStyle(primaryCombo6); break;
                    case 7:  FieldStyler.applyStyle(primaryCombo7); break;
                    case 8:  FieldStyler.applyStyle(primaryCombo8); break;
                    case 9:  FieldStyler.applyStyle(primaryCombo9); break;
                    case 10: FieldStyler.applyStyle(primaryCombo10); break;
                    default:
                }
                break;
            case 1:
                // Example: columnIndex 7 styles secondaryCombo7, the secondary combo of the
                // seventh row, which holds record pageOffset + 6.
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(secondaryCombo1); break;
                    case 2:  FieldStyler.applyStyle(secondaryCombo2); break;
                    case 3:  FieldStyler.applyStyle(secondaryCombo3); break;
                    case 4:  FieldStyler.applyStyle(secondaryCombo4); break;
                    case 5:  FieldStyler.applyStyle(secondaryCombo5); break;
                    case 6:  FieldStyler.applyStyle(secondaryCombo6); break;
                    case 7:  FieldStyler.applyStyle(secondaryCombo7); break;
                    case 8:  FieldStyler.applyStyle(secondaryCombo8); break;
                    case 9:  FieldStyler.applyStyle(secondaryCombo9); break;
                    case 10: FieldStyler.applyStyle(secondaryCombo10); break;
                    default:
                }
                break;
            case 2:
                // From here on, case N styles the column N field of the chosen row; the case
                // number equals the column number in the field names.
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col2); break;
                    case 2:  FieldStyler.applyStyle(row2Col2); break;
                    case 3:  FieldStyler.applyStyle(row3Col2); break;
                    case 4:  FieldStyler.applyStyle(row4Col2); break;
                    case 5:  FieldStyler.applyStyle(row5Col2); break;
                    case 6:  FieldStyler.applyStyle(row6Col2); break;
                    case 7:  FieldStyler.applyStyle(row7Col2); break;
                    case 8:  FieldStyler.applyStyle(row8Col2); break;
                    case 9:  FieldStyler.applyStyle(row9Col2); break;
                    case 10: FieldStyler.applyStyle(row10Col2); break;
                    default:
                }
                break;
            case 3:
                // Column 3 is one of the columns with a grid cell, so styling here changes a
                // visible field unless columnFlags[3] is "X".
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col3); break;
                    case 2:  FieldStyler.applyStyle(row2Col3); break;
                    case 3:  FieldStyler.applyStyle(row3Col3); break;
                    case 4:  FieldStyler.applyStyle(row4Col3); break;
                    case 5:  FieldStyler.applyStyle(row5Col3); break;
                    case 6:  FieldStyler.applyStyle(row6Col3); break;
                    case 7:  FieldStyler.applyStyle(row7Col3); break;
                    case 8:  FieldStyler.applyStyle(row8Col3); break;
                    case 9:  FieldStyler.applyStyle(row9Col3); break;
                    case 10: FieldStyler.applyStyle(row10Col3); break;
                    default:
                }
                break;
            case 4:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col4); break;
                    case 2:  FieldStyler.applyStyle(row2Col4); break;
                    case 3:  FieldStyler.applyStyle(row3Col4); break;
                    case 4:  FieldStyler.applyStyle(row4Col4); break;
                    case 5:  FieldStyler.applyStyle(row5Col4); break;
                    case 6:  FieldStyler.applyStyle(row6Col4); break;
                    case 7:  FieldStyler.applyStyle(row7Col4); break;
                    case 8:  FieldStyler.applyStyle(row8Col4); break;
                    case 9:  FieldStyler.applyStyle(row9Col4); break;
                    case 10: FieldStyler.applyStyle(row10Col4); break;
                    default:
                }
                break;
            case 5:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col5); break;
                    case 2:  FieldStyler.applyStyle(row2Col5); break;
                    case 3:  FieldStyler.applyStyle(row3Col5); break;
                    case 4:  FieldStyler.applyStyle(row4Col5); break;
                    case 5:  FieldStyler.applyStyle(row5Col5); break;
                    case 6:  FieldStyler.applyStyle(row6Col5); break;
                    case 7:  FieldStyler.applyStyle(row7Col5); break;
                    case 8:  FieldStyler.applyStyle(row8Col5); break;
                    case 9:  FieldStyler.applyStyle(row9Col5); break;
                    case 10: FieldStyler.applyStyle(row10Col5); break;
                    default:
                }
                break;
            case 6:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col6); break;
                    case 2:  FieldStyler.applyStyle(row2Col6); break;
                    case 3:  FieldStyler.applyStyle(row3Col6); break;
                    case 4:  FieldStyler.applyStyle(row4Col6); break;
                    case 5:  FieldStyler.applyStyle(row5Col6); break;
                    case 6:  FieldStyler.applyStyle(row6Col6); break;
                    case 7:  FieldStyler.applyStyle(row7Col6); break;
                    case 8:  FieldStyler.applyStyle(row8Col6); break;
                    case 9:  FieldStyler.applyStyle(row9Col6); break;
                    case 10: FieldStyler.applyStyle(row10Col6); break;
                    default:
                }
                break;
            case 7:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col7); break;
                    case 2:  FieldStyler.applyStyle(row2Col7); break;
                    case 3:  FieldStyler.applyStyle(row3Col7); break;
                    case 4:  FieldStyler.applyStyle(row4Col7); break;
                    case 5:  FieldStyler.applyStyle(row5Col7); break;
                    case 6:  FieldStyler.applyStyle(row6Col7); break;
                    case 7:  FieldStyler.applyStyle(row7Col7); break;
                    case 8:  FieldStyler.applyStyle(row8Col7); break;
                    case 9:  FieldStyler.applyStyle(row9Col7); break;
                    case 10: FieldStyler.applyStyle(row10Col7); break;
                    default:
                }
                break;
            case 8:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col8); break;
                    case 2:  FieldStyler.applyStyle(row2Col8); break;
                    case 3:  FieldStyler.applyStyle(row3Col8); break;
                    case 4:  FieldStyler.applyStyle(row4Col8); break;
                    case 5:  FieldStyler.applyStyle(row5Col8); break;
                    case 6:  FieldStyler.applyStyle(row6Col8); break;
                    case 7:  FieldStyler.applyStyle(row7Col8); break;
                    case 8:  FieldStyler.applyStyle(row8Col8); break;
                    case 9:  FieldStyler.applyStyle(row9Col8); break;
                    case 10: FieldStyler.applyStyle(row10Col8); break;
                    default:
                }
                break;
            case 9:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col9); break;
                    case 2:  FieldStyler.applyStyle(row2Col9); break;
                    case 3:  FieldStyler.applyStyle(row3Col9); break;
                    case 4:  FieldStyler.applyStyle(row4Col9); break;
                    case 5:  FieldStyler.applyStyle(row5Col9); break;
                    case 6:  FieldStyler.applyStyle(row6Col9); break;
                    case 7:  FieldStyler.applyStyle(row7Col9); break;
                    case 8:  FieldStyler.applyStyle(row8Col9); break;
                    case 9:  FieldStyler.applyStyle(row9Col9); break;
                    case 10: FieldStyler.applyStyle(row10Col9); break;
                    default:
                }
                break;
            case 10:
                // Example: columnIndex 10 selects row10Col10, the column 10 field of the last row
                // on the page.
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col10); break;
                    case 2:  FieldStyler.applyStyle(row2Col10); break;
                    case 3:  FieldStyler.applyStyle(row3Col10); break;
                    case 4:  FieldStyler.applyStyle(row4Col10); break;
                    case 5:  FieldStyler.applyStyle(row5Col10); break;
                    case 6:  FieldStyler.applyStyle(row6Col10); break;
                    case 7:  FieldStyler.applyStyle(row7Col10); break;
                    case 8:  FieldStyler.applyStyle(row8Col10); break;
                    case 9:  FieldStyler.applyStyle(row9Col10); break;
                    case 10: FieldStyler.applyStyle(row10Col10); break;
                    default:
                }
                break;
            case 11:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col11); break;
                    case 2:  FieldStyler.applyStyle(row2Col11); break;
                    case 3:  FieldStyler.applyStyle(row3Col11); break;
                    case 4:  FieldStyler.applyStyle(row4Col11); break;
                    case 5:  FieldStyler.applyStyle(row5Col11); break;
                    case 6:  FieldStyler.applyStyle(row6Col11); break;
                    case 7:  FieldStyler.applyStyle(row7Col11); break;
                    case 8:  FieldStyler.applyStyle(row8Col11); break;
                    case 9:  FieldStyler.applyStyle(row9Col11); break;
                    case 10: FieldStyler.applyStyle(row10Col11); break;
                    default:
                }
                break;
            case 12:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col12); break;
                    case 2:  FieldStyler.applyStyle(row2Col12); break;
                    case 3:  FieldStyler.applyStyle(row3Col12); break;
                    case 4:  FieldStyler.applyStyle(row4Col12); break;
                    case 5:  FieldStyler.applyStyle(row5Col12); break;
                    case 6:  FieldStyler.applyStyle(row6Col12); break;
                    case 7:  FieldStyler.applyStyle(row7Col12); break;
                    case 8:  FieldStyler.applyStyle(row8Col12); break;
                    case 9:  FieldStyler.applyStyle(row9Col12); break;
                    case 10: FieldStyler.applyStyle(row10Col12); break;
                    default:
                }
                break;
            case 13:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col13); break;
                    case 2:  FieldStyler.applyStyle(row2Col13); break;
                    case 3:  FieldStyler.applyStyle(row3Col13); break;
                    case 4:  FieldStyler.applyStyle(row4Col13); break;
                    case 5:  FieldStyler.applyStyle(row5Col13); break;
                    case 6:  FieldStyler.applyStyle(row6Col13); break;
                    case 7:  FieldStyler.applyStyle(row7Col13); break;
                    case 8:  FieldStyler.applyStyle(row8Col13); break;
                    case 9:  FieldStyler.applyStyle(row9Col13); break;
                    case 10: FieldStyler.applyStyle(row10Col13); break;
                    default:
                }
                break;
            case 14:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col14); break;
                    case 2:  FieldStyler.applyStyle(row2Col14); break;
                    case 3:  FieldStyler.applyStyle(row3Col14); break;
                    case 4:  FieldStyler.applyStyle(row4Col14); break;
                    case 5:  FieldStyler.applyStyle(row5Col14); break;
                    case 6:  FieldStyler.applyStyle(row6Col14); break;
                    case 7:  FieldStyler.applyStyle(row7Col14); break;
                    case 8:  FieldStyler.applyStyle(row8Col14); break;
                    case 9:  FieldStyler.applyStyle(row9Col14); break;
                    case 10: FieldStyler.applyStyle(row10Col14); break;
                    default:
                }
                break;
            case 15:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col15); break;
                    case 2:  FieldStyler.applyStyle(row2Col15); break;
                    case 3:  FieldStyler.applyStyle(row3Col15); break;
                    case 4:  FieldStyler.applyStyle(row4Col15); break;
                    case 5:  FieldStyler.applyStyle(row5Col15); break;
                    case 6:  FieldStyler.applyStyle(row6Col15); break;
                    case 7:  FieldStyler.applyStyle(row7Col15); break;
                    case 8:  FieldStyler.applyStyle(row8Col15); break;
                    case 9:  FieldStyler.applyStyle(row9Col15); break;
                    case 10: FieldStyler.applyStyle(row10Col15); break;
                    default:
                }
                break;
            case 16:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col16); break;
                    case 2:  FieldStyler.applyStyle(row2Col16); break;
                    case 3:  FieldStyler.applyStyle(row3Col16); break;
                    case 4:  FieldStyler.applyStyle(row4Col16); break;
                    case 5:  FieldStyler.applyStyle(row5Col16); break;
                    case 6:  FieldStyler.applyStyle(row6Col16); break;
                    case 7:  FieldStyler.applyStyle(row7Col16); break;
                    case 8:  FieldStyler.applyStyle(row8Col16); break;
                    case 9:  FieldStyler.applyStyle(row9Col16); break;
                    case 10: FieldStyler.applyStyle(row10Col16); break;
                    default:
                }
                break;
            case 17:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col17); break;
                    case 2:  FieldStyler.applyStyle(row2Col17); break;
                    case 3:  FieldStyler.applyStyle(row3Col17); break;
                    case 4:  FieldStyler.applyStyle(row4Col17); break;
                    case 5:  FieldStyler.applyStyle(row5Col17); break;
                    case 6:  FieldStyler.applyStyle(row6Col17); break;
                    case 7:  FieldStyler.applyStyle(row7Col17); break;
                    case 8:  FieldStyler.applyStyle(row8Col17); break;
                    case 9:  FieldStyler.applyStyle(row9Col17); break;
                    case 10: FieldStyler.applyStyle(row10Col17); break;
                    default:
                }
                break;
            case 18:
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col18); break;
                    case 2:  FieldStyler.applyStyle(row2Col18); break;
                    case 3:  FieldStyler.applyStyle(row3Col18); break;
                    case 4:  FieldStyler.applyStyle(row4Col18); break;
                    case 5:  FieldStyler.applyStyle(row5Col18); break;
                    case 6:  FieldStyler.applyStyle(row6Col18); break;
                    case 7:  FieldStyler.applyStyle(row7Col18); break;
                    case 8:  FieldStyler.applyStyle(row8Col18); break;
                    case 9:  FieldStyler.applyStyle(row9Col18); break;
                    case 10: FieldStyler.applyStyle(row10Col18); break;
                    default:
                }
                break;
            case 19:
                // Column 19 is the highest column, so rowIndex 20 or more falls to the outer
                // default and styles nothing.
                switch (AppLoader.columnIndex) {
                    case 1:  FieldStyler.applyStyle(row1Col19); break;
                    case 2:  FieldStyler.applyStyle(row2Col19); break;
                    case 3:  FieldStyler.applyStyle(row3Col19); break;
                    case 4:  FieldStyler.applyStyle(row4Col19); break;
                    case 5:  FieldStyler.applyStyle(row5Col19); break;
                    case 6:  FieldStyler.applyStyle(row6Col19); break;
                    case 7:  FieldStyler.applyStyle(row7Col19); break;
                    case 8:  FieldStyler.applyStyle(row8Col19); break;
                    case 9:  FieldStyler.applyStyle(row9Col19); break;
                    case 10: FieldStyler.applyStyle(row10Col19); break;
                    default:
                }
                break;
            // Negative rowIndex values also land here and leave every cell as it is.
            default:
        }
    }

    /**
     * Any insertion in a listened document marks the page as edited. The flag is a plain 1, not a
     * count. The paging handlers and the search button test for exactly 1 and set it back to 0.
     */
    @Override
    public final void insertUpdate(DocumentEvent event) {
        AppLoader.changeCounter = 1;
    }

    /**
     * Deletions count the same as insertions, so typing a character and deleting it again still
     * leaves changeCounter at 1.
     */
    @Override
    public final void removeUpdate(DocumentEvent event) {
        AppLoader.changeCounter = 1;
    }

    /**
     * Attribute changes set the same flag as text changes.
     */
    @Override
    public final void changedUpdate(DocumentEvent event) {
        AppLoader.changeCounter = 1;
    }

    /**
     * Combo selection changes count only after construction has finished (panelState 99). One user
     * selection fires both a DESELECTED and a SELECTED event, and both just set the flag to 1, so
     * the pair has the same effect as one.
     */
    @Override
    public final void itemStateChanged(ItemEvent event) {
        if (panelState == 99) {
            AppLoader.changeCounter = 1;
        }
    }

    /**
     * Runs a common preamble for every button, then takes one of two paths. Paging and find update
     * static state and rebuild the window. Save, help, search, replace, lock, clear, release,
     * lock-other and close each end in one transaction call and return. requestKey and
     * sessionToken are read from AppLoader at entry and passed unchanged to whichever call is
     * made.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();

        // These are read before any branch runs, so a later change to AppLoader.clientCode or
        // transactionCode inside a handler does not alter the values sent.
        String requestKey = AppLoader.clientCode;
        String sessionToken = AppLoader.transactionCode;
        String pathText;

        pathText = pathField.getText();

        // A path longer than four characters must start with AppLoader.pathPrefix, or it becomes
        // empty; text of four characters or fewer is kept as typed. Example: a five-character text
        // whose first character differs from the prefix turns into the empty string.
        if (pathText.length() > 4) {
            if (!pathText.substring(0, 1).equals(AppLoader.pathPrefix)) {
                pathText = pathText.substring(0, 0);
            }
        }

        // CodeValidator receives the path after that rule is applied, and the same string goes on
        // into every transaction call below.
        CodeValidator.validate(pathText);

        // Stored before any branch, so the next window's pathField shows the accepted path even
        // when this action only rebuilds the page.
        AppLoader.sessionMode = pathText;
        String searchValue;
        // searchValue is written both to AppLoader.searchValue and to a local that is passed to
        // the transaction calls.
        AppLoader.searchValue = searchValue = searchField.getText();
        // actionCode is "x" for every call made in this method.
        String actionCode = "x";
        // errorText is cleared to a single space before any branch runs, so the next window's
        // title shows only what this action stores.
        AppLoader.errorText = " ";

        // Each of the four paging buttons first commits pending edits: when changeCounter is 1,
        // ProgressAdvancer.advanceTo(modeNext) and StatusUpdater.updateStatus run and the flag is
        // cleared. With no edit, the button goes straight to its own step. The four blocks differ
        // only in the button tested.
        if (source == reloadButton) {
            if (AppLoader.changeCounter == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeNext);
                StatusUpdater.updateStatus();
                AppLoader.changeCounter = 0;
            }
        }

        if (source == exportButton) {
            if (AppLoader.changeCounter == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeNext);
                StatusUpdater.updateStatus();
                AppLoader.changeCounter = 0;
            }
        }

        if (source == resetButton) {
            if (AppLoader.changeCounter == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeNext);
                StatusUpdater.updateStatus();
                AppLoader.changeCounter = 0;
            }
        }

        if (source == indexButton) {
            if (AppLoader.changeCounter == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeNext);
                StatusUpdater.updateStatus();
                AppLoader.changeCounter = 0;
            }
        }

        // Reload advances the cursor over recordCount unless the tenth row of the page was blank
        // or starred. In that case it shows the end-of-list notice instead.
        if (source == reloadButton) {
            // lastRowBlank was set by the most recent build, since it is static, and that build is
            // normally the window now handling the click.
            if (!lastRowBlank) {
                CursorAdvancer.advanceCursor(AppLoader.recordCount);
            } else {
                // The end-of-list code goes through ErrorCodeFormatter before StatusUpdater runs.
                // The window is still rebuilt afterwards, on the same pageStart.
                int message = AppLoader.endOfListCode;
                ErrorCodeFormatter.applyErrorCode(message);
                StatusUpdater.updateStatus();
            }
        }

        // Export calls only TickCounter.advanceTimer before the rebuild; this method leaves
        // pageStart unchanged for it.
        if (source == exportButton) {
            TickCounter.advanceTimer();
        }

        if (source == resetButton) {
            // Reset returns to the first page: pageStart becomes 0 before
            // LicenseGuard.enforceLicense runs and before the rebuild reads it.
            AppLoader.pageStart = 0;
            LicenseGuard.enforceLicense();
        }

        // Index jumps to a start derived from recordCount. The rebuild below reads pageStart.
        if (source == indexButton) {
            AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.recordCount);
        }

        // matchIndex stays 0 for buttons other than find, and it is only read inside the find
        // branch.
        int matchIndex = 0;
        searchText = findField.getText();

        // On the first page, a cursor beyond pageSize drops back to 0. Example: with pageSize 10
        // and searchCursor 38, pageOffset 0 resets the cursor while pageOffset 30 keeps 38.
        if (pageOffset == 0) {
            if (searchCursor > AppLoader.pageSize) {
                searchCursor = 0;
            }
        }

        // Runs for every button, not only find. Whenever the find field holds the last
        // unsuccessful query, the next scan begins at record 0.
        if (searchText.equals(lastSearchText)) {
            searchCursor = 0;
        }

        // The search scans loadedPrimary from searchCursor up to recordCount. A negative result
        // means no match.
        if (source == findNextButton) {
            matchIndex = PatternMatcher.indexOfMatch(
                RecordLoader.loadedPrimary, searchText, searchCursor, AppLoader.recordCount);
        }

        if (source == findNextButton) {
            // A miss shows notFoundCode through ErrorCodeFormatter and StatusUpdater and remembers
            // the query. The page is still rebuilt, because find belongs to the rebuild group and
            // this branch leaves pageStart as it was.
            if (matchIndex < 0) {
                int message = AppLoader.notFoundCode;
                ErrorCodeFormatter.applyErrorCode(message);
                StatusUpdater.updateStatus();
                lastSearchText = searchText;
            } else {
                // The match is rounded down to the start of its page. Example: pageSize 10 and
                // matchIndex 37 give pageStart 30, highlightRow 8 and searchCursor 38.
                AppLoader.pageStart =
                    (matchIndex / AppLoader.pageSize) * AppLoader.pageSize;
                // The cursor moves one past the hit so the next find does not return the same
                // record again.
                searchCursor = matchIndex + 1;
                // highlightRow is the hit's one-based position on its page, which the rebuilt
                // window's constructor reads.
                highlightRow = matchIndex - AppLoader.pageStart + 1;
                // Clearing lastSearchText keeps the same query from resetting searchCursor on the
                // next press, so repeated finds walk through the successive matches.
                lastSearchText = "";
            }
        }

        // Before rebuilding, the modes are restored from the pending flags that the current window
        // recorded, so the new window opens in the same admin or supervisor mode.
        if (source == reloadButton || source == exportButton
         || source == resetButton || source == indexButton
         || source == findNextButton) {
            AppLoader.adminMode = AppLoader.adminPending;
            AppLoader.supervisorMode = AppLoader.supervisorPending;
        }

        // The new window reads pageStart, highlightRow and the other static state set above
        // when it is built.
        if (source == reloadButton || source == exportButton
         || source == resetButton || source == indexButton
         || source == findNextButton) {
            // paging and search buttons reopen the window on the new page
            MainWindow10 window = new MainWindow10();
            // FrameBoundsSetter sizes the new window, which is then shown and given the
            // application icon.
            FrameBoundsSetter.setFrameBounds(window);
            window.setIconImage(AppLoader.appIcon);
            window.setVisible(true);
            // currentMode and previousMode are reset only after the constructor has already read
            // currentMode to decide whether to show the info button.
            AppLoader.currentMode = 0;
            AppLoader.previousMode = 0;
            // WindowCloseHandler is attached after the window is visible.
            // FrameHider.hideAndDisposeFrames then runs as the last step of the rebuild.
            window.addWindowListener(new WindowCloseHandler());
            FrameHider.hideAndDisposeFrames();
        } else {
            // Reached by every button outside the rebuild group. spacerText becomes a single space
            // and is appended to the status text of the next window built.
            AppLoader.spacerText = " ";

            if (source == helpButton) {
                // Help runs the same save path as the save button, with AppLoader.helpFlag set to
                // 1 beforehand.
                AppLoader.helpFlag = 1;
            }

            if (source == saveButton || source == helpButton) {
                // Save copies all ten rows into the saved arrays at pageOffset to pageOffset + 9,
                // blank rows included, so those arrays need room for pageOffset + 10 entries. All
                // 18 text columns are written, including the fields that have no grid cell.
                RecordLoader.currentKey = headerField.getText();
                RecordLoader.currentVersion = groupField.getText();
                // The stored key comes from parsing the combo's display text. This reverses the
                // LabelLookup.describeKey mapping done at load time.
                RecordLoader.savedPrimary[pageOffset] =
                    KeyParser.parseKey((String) primaryCombo1.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset] =
                    KeyParser.parseKey((String) secondaryCombo1.getSelectedItem());
                RecordLoader.savedCol2[pageOffset] = row1Col2.getText();
                RecordLoader.savedCol3[pageOffset] = row1Col3.getText();
                RecordLoader.savedCol4[pageOffset] = row1Col4.getText();
                RecordLoader.savedCol5[pageOffset] = row1Col5.getText();
                RecordLoader.savedCol6[pageOffset] = row1Col6.getText();
                RecordLoader.savedCol7[pageOffset] = row1Col7.getText();
                RecordLoader.savedCol8[pageOffset] = row1Col8.getText();
                RecordLoader.savedCol9[pageOffset] = row1Col9.getText();
                RecordLoader.savedCol10[pageOffset] = row1Col10.getText();
                RecordLoader.savedCol11[pageOffset] = row1Col11.getText();
                RecordLoader.savedCol12[pageOffset] = row1Col12.getText();
                RecordLoader.savedCol13[pageOffset] = row1Col13.getText();
                RecordLoader.savedCol14[pageOffset] = row1Col14.getText();
                RecordLoader.savedCol15[pageOffset] = row1Col15.getText();
                RecordLoader.savedCol16[pageOffset] = row1Col16.getText();
                RecordLoader.savedCol17[pageOffset] = row1Col17.getText();
                RecordLoader.savedCol18[pageOffset] = row1Col18.getText();
                RecordLoader.savedCol19[pageOffset] = row1Col19.getText();
                // Row 2 goes to index pageOffset + 1. A blank row saves the key parsed from the
                // combo's first list item and empty strings for its fields.
                RecordLoader.savedPrimary[pageOffset + 1] =
                    KeyParser.parseKey((String) primaryCombo2.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset + 1] =
                    KeyParser.parseKey((String) secondaryCombo2.getSelectedItem());
                RecordLoader.savedCol2[pageOffset + 1] = row2Col2.getText();
                RecordLoader.savedCol3[pageOffset + 1] = row2Col3.getText();
                RecordLoader.savedCol4[pageOffset + 1] = row2Col4.getText();
                RecordLoader.savedCol5[pageOffset + 1] = row2Col5.getText();
                RecordLoader.savedCol6[pageOffset + 1] = row2Col6.getText();
                RecordLoader.savedCol7[pageOffset + 1] = row2Col7.getText();
                RecordLoader.savedCol8[pageOffset + 1] = row2Col8.getText();
                RecordLoader.savedCol9[pageOffset + 1] = row2Col9.getText();
                RecordLoader.savedCol10[pageOffset + 1] = row2Col10.getText();
                RecordLoader.savedCol11[pageOffset + 1] = row2Col11.getText();
                RecordLoader.savedCol12[pageOffset + 1] = row2Col12.getText();
                RecordLoader.savedCol13[pageOffset + 1] = row2Col13.getText();
                RecordLoader.savedCol14[pageOffset + 1] = row2Col14.getText();
                RecordLoader.savedCol15[pageOffset + 1] = row2Col15.getText();
                RecordLoader.savedCol16[pageOffset + 1] = row2Col16.getText();
                RecordLoader.savedCol17[pageOffset + 1] = row2Col17.getText();
                RecordLoader.savedCol18[pageOffset + 1] = row2Col18.getText();
                RecordLoader.savedCol19[pageOffset + 1] = row2Col19.getText();
                // Row 3 goes to index pageOffset + 2; with pageOffset 30, that is index 32.
                RecordLoader.savedPrimary[pageOffset + 2] =
                    KeyParser.parseKey((String) primaryCombo3.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset + 2] =
                    KeyParser.parseKey((String) secondaryCombo3.getSelectedItem());
                RecordLoader.savedCol2[pageOffset + 2] = row3Col2.getText();
                RecordLoader.savedCol3[pageOffset + 2] = row3Col3.getText();
                RecordLoader.savedCol4[pageOffset + 2] = row3Col4.getText();
                RecordLoader.savedCol5[pageOffset + 2] = row3Col5.getText();
                RecordLoader.savedCol6[pageOffset + 2] = row3Col6.getText();
                RecordLoader.savedCol7[pageOffset + 2] = row3Col7.getText();
                RecordLoader.savedCol8[pageOffset + 2] = row3Col8.getText();
                RecordLoader.savedCol9[pageOffset + 2] = row3Col9.getText();
                RecordLoader.savedCol10[pageOffset + 2] = row3Col10.getText();
                RecordLoader.savedCol11[pageOffset + 2] = row3Col11.getText();
                RecordLoader.savedCol12[pageOffset + 2] = row3Col12.getText();
                RecordLoader.savedCol13[pageOffset + 2] = row3Col13.getText();
                RecordLoader.savedCol14[pageOffset + 2] = row3Col14.getText();
                RecordLoader.savedCol15[pageOffset + 2] = row3Col15.getText();
                RecordLoader.savedCol16[pageOffset + 2] = row3Col16.getText();
                RecordLoader.savedCol17[pageOffset + 2] = row3Col17.getText();
                RecordLoader.savedCol18[pageOffset + 2] = row3Col18.getText();
                RecordLoader.savedCol19[pageOffset + 2] = row3Col19.getText();
                // Row 4 goes to index pageOffset + 3. Columns 18 and 19 are written here even
                // though the load filled only columns 2 to 17.
                RecordLoader.savedPrimary[pageOffset + 3] =
                    KeyParser.parseKey((String) primaryCombo4.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset + 3] =
                    KeyParser.parseKey((String) secondaryCombo4.getSelectedItem());
                RecordLoader.savedCol2[pageOffset + 3] = row4Col2.getText();
                RecordLoader.savedCol3[pageOffset + 3] = row4Col3.getText();
                RecordLoader.savedCol4[pageOffset + 3] = row4Col4.getText();
                RecordLoader.savedCol5[pageOffset + 3] = row4Col5.getText();
                RecordLoader.savedCol6[pageOffset + 3] = row4Col6.getText();
                RecordLoader.savedCol7[pageOffset + 3] = row4Col7.getText();
                RecordLoader.savedCol8[pageOffset + 3] = row4Col8.getText();
                RecordLoader.savedCol9[pageOffset + 3] = row4Col9.getText();
                RecordLoader.savedCol10[pageOffset + 3] = row4Col10.getText();
                RecordLoader.savedCol11[pageOffset + 3] = row4Col11.getText();
                RecordLoader.savedCol12[pageOffset + 3] = row4Col12.getText();
                RecordLoader.savedCol13[pageOffset + 3] = row4Col13.getText();
                RecordLoader.savedCol14[pageOffset + 3] = row4Col14.getText();
                RecordLoader.savedCol15[pageOffset + 3] = row4Col15.getText();
                RecordLoader.savedCol16[pageOffset + 3] = row4Col16.getText();
                RecordLoader.savedCol17[pageOffset + 3] = row4Col17.getText();
                RecordLoader.savedCol18[pageOffset + 3] = row4Col18.getText();
                RecordLoader.savedCol19[pageOffset + 3] = row4Col19.getText();
                // Row 5 goes to index pageOffset + 4; with pageOffset 0, that is index 4.
                RecordLoader.savedPrimary[pageOffset + 4] =
                    KeyParser.parseKey((String) primaryCombo5.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset + 4] =
                    KeyParser.parseKey((String) secondaryCombo5.getSelectedItem());
                RecordLoader.savedCol2[pageOffset + 4] = row5Col2.getText();
                RecordLoader.savedCol3[pageOffset + 4] = row5Col3.getText();
                RecordLoader.savedCol4[pageOffset + 4] = row5Col4.getText();
                RecordLoader.savedCol5[pageOffset + 4] = row5Col5.getText();
                RecordLoader.savedCol6[pageOffset + 4] = row5Col6.getText();
                RecordLoader.savedCol7[pageOffset + 4] = row5Col7.getText();
                RecordLoader.savedCol8[pageOffset + 4] = row5Col8.getText();
                RecordLoader.savedCol9[pageOffset + 4] = row5Col9.getText();
                RecordLoader.savedCol10[pageOffset + 4] = row5Col10.getText();
                RecordLoader.savedCol11[pageOffset + 4] = row5Col11.getText();
                RecordLoader.savedCol12[pageOffset + 4] = row5Col12.getText();
                RecordLoader.savedCol13[pageOffset + 4] = row5Col13.getText();
                RecordLoader.savedCol14[pageOffset + 4] = row5Col14.getText();
                RecordLoader.savedCol15[pageOffset + 4] = row5Col15.getText();
                RecordLoader.savedCol16[pageOffset + 4] = row5Col16.getText();
                RecordLoader.savedCol17[pageOffset + 4] = row5Col17.getText();
                RecordLoader.savedCol18[pageOffset + 4] = row5Col18.getText();
                RecordLoader.savedCol19[pageOffset + 4] = row5Col19.getText();
                // Row 6 goes to index pageOffset + 5. Its secondary key comes from secondaryCombo6
                // through KeyParser.parseKey, like every row.
                RecordLoader.savedPrimary[pageOffset + 5] =
                    KeyParser.parseKey((String) primaryCombo6.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset + 5] =
                    KeyParser.parseKey((String) secondaryCombo6.getSelectedItem());
                RecordLoader.savedCol2[pageOffset + 5] = row6Col2.getText();
                RecordLoader.savedCol3[pageOffset + 5] = row6Col3.getText();
                RecordLoader.savedCol4[pageOffset + 5] = row6Col4.getText();
                RecordLoader.savedCol5[pageOffset + 5] = row6Col5.getText();
                RecordLoader.savedCol6[pageOffset + 5] = row6Col6.getText();
                RecordLoader.savedCol7[pageOffset + 5] = row6Col7.getText();
                RecordLoader.savedCol8[pageOffset + 5] = row6Col8.getText();
                RecordLoader.savedCol9[pageOffset + 5] = row6Col9.getText();
                RecordLoader.savedCol10[pageOffset + 5] = row6Col10.getText();
                RecordLoader.savedCol11[pageOffset + 5] = row6Col11.getText();
                RecordLoader.savedCol12[pageOffset + 5] = row6Col12.getText();
                RecordLoader.savedCol13[pageOffset + 5] = row6Col13.getText();
                RecordLoader.savedCol14[pageOffset + 5] = row6Col14.getText();
                RecordLoader.savedCol15[pageOffset + 5] = row6Col15.getText();
                RecordLoader.savedCol16[pageOffset + 5] = row6Col16.getText();
                RecordLoader.savedCol17[pageOffset + 5] = row6Col17.getText();
                RecordLoader.savedCol18[pageOffset + 5] = row6Col18.getText();
                RecordLoader.savedCol19[pageOffset + 5] = row6Col19.getText();
                // Row 7 goes to index pageOffset + 6; with pageOffset 20, that is index 26.
                RecordLoader.savedPrimary[pageOffset + 6] =
                    KeyParser.parseKey((String) primaryCombo7.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset + 6] =
                    KeyParser.parseKey((String) secondaryCombo7.getSelectedItem());
                RecordLoader.savedCol2[pageOffset + 6] = row7Col2.getText();
                RecordLoader.savedCol3[pageOffset + 6] = row7Col3.getText();
                RecordLoader.savedCol4[pageOffset + 6] = row7Col4.getText();
                RecordLoader.savedCol5[pageOffset + 6] = row7Col5.getText();
                RecordLoader.savedCol6[pageOffset + 6] = row7Col6.getText();
                RecordLoader.savedCol7[pageOffset + 6] = row7Col7.getText();
                RecordLoader.savedCol8[pageOffset + 6] = row7Col8.getText();
                RecordLoader.savedCol9[pageOffset + 6] = row7Col9.getText();
                RecordLoader.savedCol10[pageOffset + 6] = row7Col10.getText();
                RecordLoader.savedCol11[pageOffset + 6] = row7Col11.getText();
                RecordLoader.savedCol12[pageOffset + 6] = row7Col12.getText();
                RecordLoader.savedCol13[pageOffset + 6] = row7Col13.getText();
                RecordLoader.savedCol14[pageOffset + 6] = row7Col14.getText();
                RecordLoader.savedCol15[pageOffset + 6] = row7Col15.getText();
                RecordLoader.savedCol16[pageOffset + 6] = row7Col16.getText();
                RecordLoader.savedCol17[pageOffset + 6] = row7Col17.getText();
                RecordLoader.savedCol18[pageOffset + 6] = row7Col18.getText();
                RecordLoader.savedCol19[pageOffset + 6] = row7Col19.getText();
                // Row 8 goes to index pageOffset + 7, the row a find highlights for a match seven
                // records past the page start.
                RecordLoader.savedPrimary[pageOffset + 7] =
                    KeyParser.parseKey((String) primaryCombo8.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset + 7] =
                    KeyParser.parseKey((String) secondaryCombo8.getSelectedItem());
                RecordLoader.savedCol2[pageOffset + 7] = row8Col2.getText();
                RecordLoader.savedCol3[pageOffset + 7] = row8Col3.getText();
                RecordLoader.savedCol4[pageOffset + 7] = row8Col4.getText();
                RecordLoader.savedCol5[pageOffset + 7] = row8Col5.getText();
                RecordLoader.savedCol6[pageOffset + 7] = row8Col6.getText();
                RecordLoader.savedCol7[pageOffset + 7] = row8Col7.getText();
                RecordLoader.savedCol8[pageOffset + 7] = row8Col8.getText();
                RecordLoader.savedCol9[pageOffset + 7] = row8Col9.getText();
                RecordLoader.savedCol10[pageOffset + 7] = row8Col10.getText();
                RecordLoader.savedCol11[pageOffset + 7] = row8Col11.getText();
                RecordLoader.savedCol12[pageOffset + 7] = row8Col12.getText();
                RecordLoader.savedCol13[pageOffset + 7] = row8Col13.getText();
                RecordLoader.savedCol14[pageOffset + 7] = row8Col14.getText();
                RecordLoader.savedCol15[pageOffset + 7] = row8Col15.getText();
                RecordLoader.savedCol16[pageOffset + 7] = row8Col16.getText();
                RecordLoader.savedCol17[pageOffset + 7] = row8Col17.getText();
                RecordLoader.savedCol18[pageOffset + 7] = row8Col18.getText();
                RecordLoader.savedCol19[pageOffset + 7] = row8Col19.getText();
                // Row 9 goes to index pageOffset + 8.
                RecordLoader.savedPrimary[pageOffset + 8] =
                    KeyParser.parseKey((String) primaryCombo9.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset + 8] =
                    KeyParser.parseKey((String) secondaryCombo9.getSelectedItem());
                RecordLoader.savedCol2[pageOffset + 8] = row9Col2.getText();
                RecordLoader.savedCol3[pageOffset + 8] = row9Col3.getText();
                RecordLoader.savedCol4[pageOffset + 8] = row9Col4.getText();
                RecordLoader.savedCol5[pageOffset + 8] = row9Col5.getText();
                RecordLoader.savedCol6[pageOffset + 8] = row9Col6.getText();
                RecordLoader.savedCol7[pageOffset + 8] = row9Col7.getText();
                RecordLoader.savedCol8[pageOffset + 8] = row9Col8.getText();
                RecordLoader.savedCol9[pageOffset + 8] = row9Col9.getText();
                RecordLoader.savedCol10[pageOffset + 8] = row9Col10.getText();
                RecordLoader.savedCol11[pageOffset + 8] = row9Col11.getText();
                RecordLoader.savedCol12[pageOffset + 8] = row9Col12.getText();
                RecordLoader.savedCol13[pageOffset + 8] = row9Col13.getText();
                RecordLoader.savedCol14[pageOffset + 8] = row9Col14.getText();
                RecordLoader.savedCol15[pageOffset + 8] = row9Col15.getText();
                RecordLoader.savedCol16[pageOffset + 8] = row9Col16.getText();
                RecordLoader.savedCol17[pageOffset + 8] = row9Col17.getText();
                RecordLoader.savedCol18[pageOffset + 8] = row9Col18.getText();
                RecordLoader.savedCol19[pageOffset + 8] = row9Col19.getText();
                // Row 10 goes to index pageOffset + 9, the last slot written for this page.
                RecordLoader.savedPrimary[pageOffset + 9] =
                    KeyParser.parseKey((String) primaryCombo10.getSelectedItem());
                RecordLoader.savedSecondary[pageOffset + 9] =
                    KeyParser.parseKey((String) secondaryCombo10.getSelectedItem());
                RecordLoader.savedCol2[pageOffset + 9] = row10Col2.getText();
                RecordLoader.savedCol3[pageOffset + 9] = row10Col3.getText();
                RecordLoader.savedCol4[pageOffset + 9] = row10Col4.getText();
                RecordLoader.savedCol5[pageOffset + 9] = row10Col5.getText();
                RecordLoader.savedCol6[pageOffset + 9] = row10Col6.getText();
                RecordLoader.savedCol7[pageOffset + 9] = row10Col7.getText();
                RecordLoader.savedCol8[pageOffset + 9] = row10Col8.getText();
                RecordLoader.savedCol9[pageOffset + 9] = row10Col9.getText();
                RecordLoader.savedCol10[pageOffset + 9] = row10Col10.getText();
                RecordLoader.savedCol11[pageOffset + 9] = row10Col11.getText();
                RecordLoader.savedCol12[pageOffset + 9] = row10Col12.getText();
                RecordLoader.savedCol13[pageOffset + 9] = row10Col13.getText();
                RecordLoader.savedCol14[pageOffset + 9] = row10Col14.getText();
                RecordLoader.savedCol15[pageOffset + 9] = row10Col15.getText();
                RecordLoader.savedCol16[pageOffset + 9] = row10Col16.getText();
                RecordLoader.savedCol17[pageOffset + 9] = row10Col17.getText();
                RecordLoader.savedCol18[pageOffset + 9] = row10Col18.getText();
                RecordLoader.savedCol19[pageOffset + 9] = row10Col19.getText();
                // Only an edited form is written: the edited flag is the write flag SubmitHandler reads.
                AppLoader.modeFlag = AppLoader.changeCounter;
                // modeFlag takes changeCounter as it stands: 1 after any edit, 0 otherwise.
                // changeCounter itself is not cleared on this path. The return keeps the later
                // button tests from running.
                SubmitHandler.dispatchTransaction(requestKey, sessionToken, pathText, searchValue, actionCode);
                return;
            }

            // Search always restarts at page 0. With a pending edit it first advances to modeNext
            // and clears the flag; both branches then run the transaction with the same five
            // arguments.
            if (source == searchButton) {
                if (AppLoader.changeCounter == 1) {
                    ProgressAdvancer.advanceTo(AppLoader.modeNext);
                    AppLoader.pageStart = 0;
                    AppLoader.changeCounter = 0;
                    TransactionRouter.runTransaction(requestKey, sessionToken, pathText, searchValue, actionCode);
                    return;
                } else {
                    AppLoader.pageStart = 0;
                    TransactionRouter.runTransaction(requestKey, sessionToken, pathText, searchValue, actionCode);
                    return;
                }
            }

            // Replace hands the same five values to FormDispatcher.dispatch instead of
            // TransactionRouter.
            if (source == replaceButton) {
                FormDispatcher.dispatch(requestKey, sessionToken, pathText, searchValue, actionCode);
                return;
            }

            // Lock switches adminMode on and sets lockRequested before running a transaction with
            // the common arguments.
            if (source == lockButton) {
                AppLoader.adminMode = true;
                AppLoader.lockRequested = true;
                TransactionRouter.runTransaction(requestKey, sessionToken, pathText, searchValue, actionCode);
                return;
            }

            // Clear switches adminMode on and sets clearRequested; it differs from lock only in
            // the request flag.
            if (source == clearButton) {
                AppLoader.adminMode = true;
                AppLoader.clearRequested = true;
                TransactionRouter.runTransaction(requestKey, sessionToken, pathText, searchValue, actionCode);
                return;
            }

            // Release and lock-other do the same for supervisorMode, each with its own request
            // flag.
            if (source == releaseButton) {
                AppLoader.supervisorMode = true;
                AppLoader.releaseRequested = true;
                TransactionRouter.runTransaction(requestKey, sessionToken, pathText, searchValue, actionCode);
                return;
            }

            // lockOtherRequested is the flag that distinguishes this call from release; the
            // arguments are identical.
            if (source == lockOtherButton) {
                AppLoader.supervisorMode = true;
                AppLoader.lockOtherRequested = true;
                TransactionRouter.runTransaction(requestKey, sessionToken, pathText, searchValue, actionCode);
                return;
            }

            // Close sets closeRequested and leaves both modes untouched. A button not matched
            // above, such as print, falls through all the tests and triggers no transaction.
            if (source == closeButton) {
                AppLoader.closeRequested = true;
                TransactionRouter.runTransaction(requestKey, sessionToken, pathText, searchValue, actionCode);
                return;
            }
        }
    }
}
