/*
 * Builds and runs one page of a ten-row table kept in the static arrays of UseThreeTable, starting
 * at the index held in AppLoader.pageStart. The constructor creates a word field, a type combo and
 * seven note fields for each row, fills them from the column arrays, and lays everything out on a
 * GridBagLayout panel inside a scroll pane. It then marks the build as finished, so that later
 * edits count. Document and item listeners set AppLoader.changeFlag when the page is edited.
 * actionPerformed either builds a replacement window for paging and search, copies the page back
 * into UseThreeTable for SubmitHandler, or starts a run or a dispatch; static search fields carry
 * state from one window to the next.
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
 * The frame registers itself as the action listener for most of its buttons, as the item listener
 * for all eleven combos, and as the document listener for the title field and all eighty row
 * fields. actionPerformed tells the controls apart only by comparing the event source with these
 * fields. itemStateChanged and the three document methods do not look at the source at all.
 */
public final class MainWindow20
extends JFrame
implements ActionListener,
ItemListener,
DocumentListener {
    private JButton runButton = new JButton(AppLoader.textSh);
    private JButton translateButton = new JButton(AppLoader.textSi);
    private JButton saveButton = new JButton(AppLoader.textSl);
    private JButton copyButton = new JButton(AppLoader.copyIcon);
    private JButton pasteButton = new JButton(AppLoader.pasteIcon);
    private JButton modeButton = new JButton(AppLoader.textSn);
    private JButton openButton = new JButton(AppLoader.openText);
    private JButton findButton = new JButton(AppLoader.textSk);
    /**
     * The field named previousButton is built with AppLoader.nextPageIcon, and nextButton is built
     * with AppLoader.previousPageIcon. actionPerformed keys on the field, not the icon. So the
     * previousButton branch (cursor move or end-of-list notice) runs for the button that shows
     * nextPageIcon, and TickCounter.advanceTimer runs for the one that shows previousPageIcon.
     */
    private JButton previousButton = new JButton(AppLoader.nextPageIcon);
    private JButton nextButton = new JButton(AppLoader.previousPageIcon);
    private JButton firstButton = new JButton(AppLoader.firstPageIcon);
    private JButton lastButton = new JButton(AppLoader.lastPageIcon);
    /**
     * The header combo takes its choices from StringTable19.table. The constructor selects the
     * entry that LabelLookup.describeKey returns for UseThreeTable.resultB. On save, the selected
     * item is cast to String and passed to KeyParser.parseKey, so the items in this table must be
     * Strings or the cast throws ClassCastException.
     */
    private JComboBox headerTypeCombo = new JComboBox<Object>(StringTable19.table);
    /**
     * All ten row combos take their choices from the same ExtraSlotValues.slots array. Combo N
     * belongs to page row N: it is filled from UseThreeTable.colB[pageStart + N] and saved to
     * rowTextA[pageStart + N]. It is placed in the grid only when slotAltNames[1] is not "X", the
     * same test that decides whether columnLabel1 is shown.
     */
    private JComboBox rowTypeCombo0 = new JComboBox<Object>(ExtraSlotValues.slots);
    private JComboBox rowTypeCombo1 = new JComboBox<Object>(ExtraSlotValues.slots);
    private JComboBox rowTypeCombo2 = new JComboBox<Object>(ExtraSlotValues.slots);
    private JComboBox rowTypeCombo3 = new JComboBox<Object>(ExtraSlotValues.slots);
    private JComboBox rowTypeCombo4 = new JComboBox<Object>(ExtraSlotValues.slots);
    private JComboBox rowTypeCombo5 = new JComboBox<Object>(ExtraSlotValues.slots);
    private JComboBox rowTypeCombo6 = new JComboBox<Object>(ExtraSlotValues.slots);
    private JComboBox rowTypeCombo7 = new JComboBox<Object>(ExtraSlotValues.slots);
    private JComboBox rowTypeCombo8 = new JComboBox<Object>(ExtraSlotValues.slots);
    private JComboBox rowTypeCombo9 = new JComboBox<Object>(ExtraSlotValues.slots);
    /**
     * The text of this field is copied into AppLoader.inputValue at the start of every action. It
     * is then passed on as fileValue to the submit, run and dispatch calls. The field starts as
     * AppLoader.employeeNumber, with AppLoader.inputColumns columns.
     */
    private JTextField inputField = new JTextField(AppLoader.employeeNumber, AppLoader.inputColumns);
    /**
     * The field starts from AppLoader.sessionMode, and every action writes its filtered text back
     * there, so a rebuilt window shows the value the previous window ended with. Before that,
     * values longer than four characters that do not begin with AppLoader.codePrefix are cut to
     * empty.
     */
    private JTextField queryField = new JTextField(AppLoader.sessionMode, AppLoader.queryColumns);
    private JLabel sourceLanguageLabel = new JLabel(UseThreeTable.baseName, JLabel.LEFT);
    private JLabel targetLanguageLabel = new JLabel(UseThreeTable.targetName, JLabel.LEFT);
    /**
     * Column headers come from slotNames[0] to slotNames[6]. Label 0 is always placed over the
     * word column. Label i (1 to 6) is placed only when slotAltNames[i] is not "X", the same test
     * that decides whether the cells of that column are placed, so a header and its cells appear
     * together.
     */
    private JLabel columnLabel0 = new JLabel(UseThreeTable.slotNames[0], JLabel.LEFT);
    private JLabel columnLabel1 = new JLabel(UseThreeTable.slotNames[1], JLabel.LEFT);
    private JLabel columnLabel2 = new JLabel(UseThreeTable.slotNames[2], JLabel.LEFT);
    private JLabel columnLabel3 = new JLabel(UseThreeTable.slotNames[3], JLabel.LEFT);
    private JLabel columnLabel4 = new JLabel(UseThreeTable.slotNames[4], JLabel.LEFT);
    private JLabel columnLabel5 = new JLabel(UseThreeTable.slotNames[5], JLabel.LEFT);
    private JLabel columnLabel6 = new JLabel(UseThreeTable.slotNames[6], JLabel.LEFT);
    /**
     * The title field is filled from UseThreeTable.resultA with width is1Number. On save or mode
     * its text becomes UseThreeTable.decodedHeader. This happens even when the source panel that
     * holds it is left off the screen.
     */
    private JTextField titleField;
    /**
     * Ten rows of eight text fields each. rowNWord shows rowLabels[pageStart + N], and NoteK shows
     * the K-th of colC through colI at the same index. Save writes them into different arrays:
     * rowIds, and rowTextB through rowTextH. The widths come from slotCounts[0] and slotCounts[2]
     * to slotCounts[8].
     */
    private JTextField row0Word;
    private JTextField row0Note1;
    private JTextField row0Note2;
    private JTextField row0Note3;
    private JTextField row0Note4;
    private JTextField row0Note5;
    private JTextField row0Note6;
    private JTextField row0Note7;
    private JTextField row1Word;
    private JTextField row1Note1;
    private JTextField row1Note2;
    private JTextField row1Note3;
    private JTextField row1Note4;
    private JTextField row1Note5;
    private JTextField row1Note6;
    private JTextField row1Note7;
    private JTextField row2Word;
    private JTextField row2Note1;
    private JTextField row2Note2;
    private JTextField row2Note3;
    private JTextField row2Note4;
    private JTextField row2Note5;
    private JTextField row2Note6;
    private JTextField row2Note7;
    private JTextField row3Word;
    private JTextField row3Note1;
    private JTextField row3Note2;
    private JTextField row3Note3;
    private JTextField row3Note4;
    private JTextField row3Note5;
    private JTextField row3Note6;
    private JTextField row3Note7;
    private JTextField row4Word;
    private JTextField row4Note1;
    private JTextField row4Note2;
    private JTextField row4Note3;
    private JTextField row4Note4;
    private JTextField row4Note5;
    private JTextField row4Note6;
    private JTextField row4Note7;
    private JTextField row5Word;
    private JTextField row5Note1;
    private JTextField row5Note2;
    private JTextField row5Note3;
    private JTextField row5Note4;
    private JTextField row5Note5;
    private JTextField row5Note6;
    private JTextField row5Note7;
    private JTextField row6Word;
    private JTextField row6Note1;
    private JTextField row6Note2;
    private JTextField row6Note3;
    private JTextField row6Note4;
    private JTextField row6Note5;
    private JTextField row6Note6;
    private JTextField row6Note7;
    private JTextField row7Word;
    private JTextField row7Note1;
    private JTextField row7Note2;
    private JTextField row7Note3;
    private JTextField row7Note4;
    private JTextField row7Note5;
    private JTextField row7Note6;
    private JTextField row7Note7;
    private JTextField row8Word;
    private JTextField row8Note1;
    private JTextField row8Note2;
    private JTextField row8Note3;
    private JTextField row8Note4;
    private JTextField row8Note5;
    private JTextField row8Note6;
    private JTextField row8Note7;
    private JTextField row9Word;
    private JTextField row9Note1;
    private JTextField row9Note2;
    private JTextField row9Note3;
    private JTextField row9Note4;
    private JTextField row9Note5;
    private JTextField row9Note6;
    private JTextField row9Note7;
    /**
     * True when BlankOrStarCheck reports the label in the last slot of the shown page,
     * rowLabels[pageStart + 9], as blank or starred. While it is true, actionPerformed answers
     * previousButton with the end-of-list code instead of moving the cursor. The field is static,
     * so it always describes the window built most recently.
     */
    private static boolean hasWarning;
    /**
     * Build guard shared by all instances: 0 while a constructor runs, 99 once it has finished.
     * itemStateChanged counts combo changes as edits only at 99, so the selections made while the
     * rows are being filled never set changeFlag.
     */
    private static int buildPhase;
    /**
     * First table index on the current page, copied from AppLoader.pageStart each time a window
     * is built. The save path writes back to the same indices.
     */
    private static int pageStart;
    /**
     * Search box of this window. Each action stores its text in the static searchText, and the
     * next constructor restores it, so the query survives the rebuild that every find triggers.
     */
    private JTextField searchField;
    /**
     * Table index at which the next find starts. After a hit it becomes hit + 1, so pressing find
     * again with the same text moves on to the next match. actionPerformed resets it to 0 when the
     * text equals lastSearchText, or when the first page is on screen and the cursor lies beyond
     * one page.
     */
    private static int searchCursor;
    /**
     * Position of the last hit within its page, counted from 1 (so 1 to 10), or 0 for none. The
     * next constructor highlights the matching word field and then sets this back to 0, so a
     * highlight lasts for one build only.
     */
    private static int matchOffset;
    /**
     * Text of the last find that matched nothing, or empty after a hit. A find whose text equals
     * it starts again from index 0, so repeating a failed query searches from the top of the
     * table.
     */
    private static String lastSearchText;
    /**
     * Search text carried from one window to the next: written in actionPerformed before any
     * rebuild, read by the constructor to fill the new search box.
     */
    private static String searchText;

    /**
     * Sets the cell, the span and the weights on the shared constraints object, and always sets
     * gridheight to 1. Fill, anchor, insets and internal padding are left unchanged. Callers
     * therefore set those after this call, and any value they don't set carries over from the
     * previous component. The int weights widen to double.
     */
    private static void setGridPosition(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Builds a whole page from static state only. It creates the row fields, attaches the
     * listeners, fills the rows from AppLoader.pageStart, places every control on one
     * GridBagLayout panel, and at the very end sets buildPhase to 99 and clears
     * AppLoader.changeFlag. actionPerformed calls it again for every page move or search, so
     * anything the page must show has to be in the static fields before that call.
     */
    public MainWindow20() {
        // The frame title is UseThreeTable.thisDBName.
        super(UseThreeTable.thisDBName);
        new JLabel(UseThreeTable.slotNames[7], JLabel.LEFT);
        new JLabel("  ", JLabel.LEFT);
        this.titleField = new JTextField(UseThreeTable.resultA, UseThreeTable.is1Number);
        new JTextField(UseThreeTable.resultB, UseThreeTable.headerColumns);
        // Row widths come from slotCounts: index 0 for the word field and indices 2 to 8 for the
        // seven note fields. Index 1 is not used as a text width. It sizes the row combos through
        // the prototype string built further down.
        this.row0Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row0Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row0Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row0Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row0Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row0Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row0Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row0Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        this.row1Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row1Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row1Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row1Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row1Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row1Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row1Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row1Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        this.row2Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row2Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row2Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row2Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row2Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row2Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row2Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row2Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        this.row3Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row3Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row3Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row3Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row3Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row3Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row3Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row3Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        this.row4Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row4Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row4Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row4Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row4Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row4Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row4Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row4Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        this.row5Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row5Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row5Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row5Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row5Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row5Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row5Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row5Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        this.row6Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row6Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row6Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row6Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row6Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row6Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row6Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row6Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        this.row7Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row7Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row7Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row7Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row7Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row7Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row7Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row7Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        this.row8Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row8Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row8Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row8Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row8Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row8Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row8Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row8Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        this.row9Word = new JTextField(UseThreeTable.slotCounts[0]);
        this.row9Note1 = new JTextField(UseThreeTable.slotCounts[2]);
        this.row9Note2 = new JTextField(UseThreeTable.slotCounts[3]);
        this.row9Note3 = new JTextField(UseThreeTable.slotCounts[4]);
        this.row9Note4 = new JTextField(UseThreeTable.slotCounts[5]);
        this.row9Note5 = new JTextField(UseThreeTable.slotCounts[6]);
        this.row9Note6 = new JTextField(UseThreeTable.slotCounts[7]);
        this.row9Note7 = new JTextField(UseThreeTable.slotCounts[8]);
        // A five-column search box. Its text is restored from the static searchText, and it is
        // styled together with the find button by ComponentStyler.
        this.searchField = new JTextField(5);
        this.searchField.setText(searchText);
        ComponentStyler.styleFieldAndButton(this.searchField, this.findButton);
        // The document listeners are attached before any row text is set. The setText calls that
        // fill the page therefore fire insertUpdate and set AppLoader.changeFlag to 1. The
        // constructor clears the flag again as its last data step; without that, every freshly
        // built page would count as edited. The search, query and input fields get no listener, so
        // typing in them never marks the page as changed.
        this.titleField.getDocument().addDocumentListener(this);
        this.row0Word.getDocument().addDocumentListener(this);
        this.row0Note1.getDocument().addDocumentListener(this);
        this.row0Note2.getDocument().addDocumentListener(this);
        this.row0Note3.getDocument().addDocumentListener(this);
        this.row0Note4.getDocument().addDocumentListener(this);
        this.row0Note5.getDocument().addDocumentListener(this);
        this.row0Note6.getDocument().addDocumentListener(this);
        this.row0Note7.getDocument().addDocumentListener(this);
        this.row1Word.getDocument().addDocumentListener(this);
        this.row1Note1.getDocument().addDocumentListener(this);
        this.row1Note2.getDocument().addDocumentListener(this);
        this.row1Note3.getDocument().addDocumentListener(this);
        this.row1Note4.getDocument().addDocumentListener(this);
        this.row1Note5.getDocument().addDocumentListener(this);
        this.row1Note6.getDocument().addDocumentListener(this);
        this.row1Note7.getDocument().addDocumentListener(this);
        this.row2Word.getDocument().addDocumentListener(this);
        this.row2Note1.getDocument().addDocumentListener(this);
        this.row2Note2.getDocument().addDocumentListener(this);
        this.row2Note3.getDocument().addDocumentListener(this);
        this.row2Note4.getDocument().addDocumentListener(this);
        this.row2Note5.getDocument().addDocumentListener(this);
        this.row2Note6.getDocument().addDocumentListener(this);
        this.row2Note7.getDocument().addDocumentListener(this);
        this.row3Word.getDocument().addDocumentListener(this);
        this.row3Note1.getDocument().addDocumentListener(this);
        this.row3Note2.getDocument().addDocumentListener(this);
        this.row3Note3.getDocument().addDocumentListener(this);
        this.row3Note4.getDocument().addDocumentListener(this);
        this.row3Note5.getDocument().addDocumentListener(this);
        this.row3Note6.getDocument().addDocumentListener(this);
        this.row3Note7.getDocument().addDocumentListener(this);
        this.row4Word.getDocument().addDocumentListener(this);
        this.row4Note1.getDocument().addDocumentListener(this);
        this.row4Note2.getDocument().addDocumentListener(this);
        this.row4Note3.getDocument().addDocumentListener(this);
        this.row4Note4.getDocument().addDocumentListener(this);
        this.row4Note5.getDocument().addDocumentListener(this);
        this.row4Note6.getDocument().addDocumentListener(this);
        this.row4Note7.getDocument().addDocumentListener(this);
        this.row5Word.getDocument().addDocumentListener(this);
        this.row5Note1.getDocument().addDocumentListener(this);
        this.row5Note2.getDocument().addDocumentListener(this);
        this.row5Note3.getDocument().addDocumentListener(this);
        this.row5Note4.getDocument().addDocumentListener(this);
        this.row5Note5.getDocument().addDocumentListener(this);
        this.row5Note6.getDocument().addDocumentListener(this);
        this.row5Note7.getDocument().addDocumentListener(this);
        this.row6Word.getDocument().addDocumentListener(this);
        this.row6Note1.getDocument().addDocumentListener(this);
        this.row6Note2.getDocument().addDocumentListener(this);
        this.row6Note3.getDocument().addDocumentListener(this);
        this.row6Note4.getDocument().addDocumentListener(this);
        this.row6Note5.getDocument().addDocumentListener(this);
        this.row6Note6.getDocument().addDocumentListener(this);
        this.row6Note7.getDocument().addDocumentListener(this);
        this.row7Word.getDocument().addDocumentListener(this);
        this.row7Note1.getDocument().addDocumentListener(this);
        this.row7Note2.getDocument().addDocumentListener(this);
        this.row7Note3.getDocument().addDocumentListener(this);
        this.row7Note4.getDocument().addDocumentListener(this);
        this.row7Note5.getDocument().addDocumentListener(this);
        this.row7Note6.getDocument().addDocumentListener(this);
        this.row7Note7.getDocument().addDocumentListener(this);
        this.row8Word.getDocument().addDocumentListener(this);
        this.row8Note1.getDocument().addDocumentListener(this);
        this.row8Note2.getDocument().addDocumentListener(this);
        this.row8Note3.getDocument().addDocumentListener(this);
        this.row8Note4.getDocument().addDocumentListener(this);
        this.row8Note5.getDocument().addDocumentListener(this);
        this.row8Note6.getDocument().addDocumentListener(this);
        this.row8Note7.getDocument().addDocumentListener(this);
        this.row9Word.getDocument().addDocumentListener(this);
        this.row9Note1.getDocument().addDocumentListener(this);
        this.row9Note2.getDocument().addDocumentListener(this);
        this.row9Note3.getDocument().addDocumentListener(this);
        this.row9Note4.getDocument().addDocumentListener(this);
        this.row9Note5.getDocument().addDocumentListener(this);
        this.row9Note6.getDocument().addDocumentListener(this);
        this.row9Note7.getDocument().addDocumentListener(this);
        // The item listeners are also attached before the combos are filled. The item events from
        // setSelectedItem during the build arrive while buildPhase is 0, and itemStateChanged
        // ignores them.
        this.headerTypeCombo.addItemListener(this);
        this.rowTypeCombo0.addItemListener(this);
        this.rowTypeCombo1.addItemListener(this);
        this.rowTypeCombo2.addItemListener(this);
        this.rowTypeCombo3.addItemListener(this);
        this.rowTypeCombo4.addItemListener(this);
        this.rowTypeCombo5.addItemListener(this);
        this.rowTypeCombo6.addItemListener(this);
        this.rowTypeCombo7.addItemListener(this);
        this.rowTypeCombo8.addItemListener(this);
        this.rowTypeCombo9.addItemListener(this);
        // With AppLoader.editable false, the title field and all eighty row fields are made
        // read-only here, and all eleven combos are disabled below. The input, query and search
        // fields are not touched. The save and mode buttons are not added or wired at all in that
        // case.
        if (!AppLoader.editable) {
            this.titleField.setEditable(false);
            this.row0Word.setEditable(false);
            this.row0Note1.setEditable(false);
            this.row0Note2.setEditable(false);
            this.row0Note3.setEditable(false);
            this.row0Note4.setEditable(false);
            this.row0Note5.setEditable(false);
            this.row0Note6.setEditable(false);
            this.row0Note7.setEditable(false);
            this.row1Word.setEditable(false);
            this.row1Note1.setEditable(false);
            this.row1Note2.setEditable(false);
            this.row1Note3.setEditable(false);
            this.row1Note4.setEditable(false);
            this.row1Note5.setEditable(false);
            this.row1Note6.setEditable(false);
            this.row1Note7.setEditable(false);
            this.row2Word.setEditable(false);
            this.row2Note1.setEditable(false);
            this.row2Note2.setEditable(false);
            this.row2Note3.setEditable(false);
            this.row2Note4.setEditable(false);
            this.row2Note5.setEditable(false);
            this.row2Note6.setEditable(false);
            this.row2Note7.setEditable(false);
            this.row3Word.setEditable(false);
            this.row3Note1.setEditable(false);
            this.row3Note2.setEditable(false);
            this.row3Note3.setEditable(false);
            this.row3Note4.setEditable(false);
            this.row3Note5.setEditable(false);
            this.row3Note6.setEditable(false);
            this.row3Note7.setEditable(false);
            this.row4Word.setEditable(false);
            this.row4Note1.setEditable(false);
            this.row4Note2.setEditable(false);
            this.row4Note3.setEditable(false);
            this.row4Note4.setEditable(false);
            this.row4Note5.setEditable(false);
            this.row4Note6.setEditable(false);
            this.row4Note7.setEditable(false);
            this.row5Word.setEditable(false);
            this.row5Note1.setEditable(false);
            this.row5Note2.setEditable(false);
            this.row5Note3.setEditable(false);
            this.row5Note4.setEditable(false);
            this.row5Note5.setEditable(false);
            this.row5Note6.setEditable(false);
            this.row5Note7.setEditable(false);
            this.row6Word.setEditable(false);
            this.row6Note1.setEditable(false);
            this.row6Note2.setEditable(false);
            this.row6Note3.setEditable(false);
            this.row6Note4.setEditable(false);
            this.row6Note5.setEditable(false);
            this.row6Note6.setEditable(false);
            this.row6Note7.setEditable(false);
            this.row7Word.setEditable(false);
            this.row7Note1.setEditable(false);
            this.row7Note2.setEditable(false);
            this.row7Note3.setEditable(false);
            this.row7Note4.setEditable(false);
            this.row7Note5.setEditable(false);
            this.row7Note6.setEditable(false);
            this.row7Note7.setEditable(false);
            this.row8Word.setEditable(false);
            this.row8Note1.setEditable(false);
            this.row8Note2.setEditable(false);
            this.row8Note3.setEditable(false);
            this.row8Note4.setEditable(false);
            this.row8Note5.setEditable(false);
            this.row8Note6.setEditable(false);
            this.row8Note7.setEditable(false);
            this.row9Word.setEditable(false);
            this.row9Note1.setEditable(false);
            this.row9Note2.setEditable(false);
            this.row9Note3.setEditable(false);
            this.row9Note4.setEditable(false);
            this.row9Note5.setEditable(false);
            this.row9Note6.setEditable(false);
            this.row9Note7.setEditable(false);
        }
        if (!AppLoader.editable) {
            this.headerTypeCombo.setEnabled(false);
            this.rowTypeCombo0.setEnabled(false);
            this.rowTypeCombo1.setEnabled(false);
            this.rowTypeCombo2.setEnabled(false);
            this.rowTypeCombo3.setEnabled(false);
            this.rowTypeCombo4.setEnabled(false);
            this.rowTypeCombo5.setEnabled(false);
            this.rowTypeCombo6.setEnabled(false);
            this.rowTypeCombo7.setEnabled(false);
            this.rowTypeCombo8.setEnabled(false);
            this.rowTypeCombo9.setEnabled(false);
        }
        // The find tooltip joins the first column header, slotNames[0], with AppLoader.textUi.
        // Find searches only rowLabels, the array behind the word fields of that column.
        this.modeButton.setToolTipText(AppLoader.modeTip);
        this.findButton.setToolTipText(UseThreeTable.slotNames[0] + " " + AppLoader.textUi);
        this.previousButton.setToolTipText(AppLoader.textUl);
        this.nextButton.setToolTipText(AppLoader.textUm);
        this.firstButton.setToolTipText(AppLoader.textUn);
        this.lastButton.setToolTipText(AppLoader.textUo);
        // The first and last buttons get no margin at all. The other footer buttons get the
        // AppLoader left and right margins. These two share one footer cell and are stacked there
        // by their anchors.
        this.firstButton.setMargin(new Insets(0, 0, 0, 0));
        this.lastButton.setMargin(new Insets(0, 0, 0, 0));
        // Reset at the start of every build. buildPhase is static, so while this constructor runs,
        // combo changes in any other MainWindow20 that is still open are also ignored by
        // itemStateChanged.
        MainWindow20.buildPhase = 0;
        this.queryField.setText(AppLoader.sessionMode);
        JLabel cornerLabel = new JLabel(AppLoader.cornerIcon);
        String tagText = "USE3";
        // The heading shows AppLoader.errorText as it stands when the window is built.
        // actionPerformed sets it to a single space at the start of every action. A rebuilt window
        // therefore shows that space unless a call made later in the same action replaces it.
        String headingLabelText = AppLoader.errorText;
        // The title line joins AppLoader.prefixText and AppLoader.suffixText. actionPerformed sets
        // suffixText to a single space only for actions that do not rebuild the window: open,
        // save, mode, run and translate.
        String titleLineText = AppLoader.prefixText + AppLoader.suffixText;
        MainWindow20.buildPhase = 0;
        this.queryField.setText(AppLoader.sessionMode);
        // All content goes on this one GridBagLayout panel. The gridy values used are spread out:
        // 0, 1, 3, 5, 7, 11, 12, 13, 16, 20, 22 to 30, 80, 90 and 92. A grid row that holds no
        // component takes no height in GridBagLayout, so the gaps between these values add no
        // space.
        JPanel panel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        ComponentStyler.styleButtonAlt(this.openButton, this.copyButton, this.pasteButton);
        JLabel creaseLabel = new JLabel(AppLoader.creaseIcon);
        new JLabel(AppLoader.creaseIcon);
        JLabel inputMarkLabel = new JLabel(AppLoader.inputMarkIcon);
        JLabel runMarkLabel = new JLabel(AppLoader.runMarkIcon);
        JLabel queryMarkLabel = new JLabel(AppLoader.queryMarkIcon);
        JLabel arrowLabel = new JLabel(AppLoader.arrowIcon);
        JLabel inputCaptionLabel = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel queryCaptionLabel = new JLabel(AppLoader.textRb, JLabel.LEFT);
        JLabel cellLabel = new JLabel(AppLoader.cellText, JLabel.CENTER);
        this.inputField.setFont(AppLoader.inputFont);
        this.inputField.setForeground(AppLoader.inputForeground);
        // When AppLoader.inputReadOnly is set, the input field is locked and its background is
        // left at the look-and-feel default. Otherwise the field gets AppLoader.inputBackground.
        if (AppLoader.inputReadOnly) {
            this.inputField.setEditable(false);
        } else {
            this.inputField.setBackground(AppLoader.inputBackground);
        }
        cellLabel.setFont(AppLoader.cellFont);
        cellLabel.setForeground(AppLoader.cellForeground);
        cellLabel.setBackground(AppLoader.cellBackground);
        this.queryField.setFont(AppLoader.queryFont);
        this.queryField.setForeground(AppLoader.queryForeground);
        this.queryField.setBackground(AppLoader.queryBackground);
        inputCaptionLabel.setFont(AppLoader.inputCaptionFont);
        inputCaptionLabel.setForeground(AppLoader.inputCaptionForeground);
        inputCaptionLabel.setBackground(AppLoader.inputCaptionBackground);
        queryCaptionLabel.setFont(AppLoader.queryCaptionFont);
        queryCaptionLabel.setForeground(AppLoader.queryCaptionForeground);
        queryCaptionLabel.setBackground(AppLoader.queryCaptionBackground);
        this.runButton.setFont(AppLoader.runFont);
        this.runButton.setForeground(AppLoader.runForeground);
        this.runButton.setBackground(AppLoader.runBackground);
        this.translateButton.setFont(AppLoader.translateFont);
        this.translateButton.setForeground(AppLoader.translateForeground);
        this.translateButton.setBackground(AppLoader.translateBackground);
        // Run, translate, save, mode, find and the previous and next buttons all use the same left
        // and right margins from AppLoader, with zero top and bottom margins.
        this.runButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        this.translateButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        // Run and translate are always wired to actionPerformed. Save and mode are wired only when
        // the page may be edited and both licence checks pass.
        this.runButton.addActionListener(this);
        this.translateButton.addActionListener(this);
        this.saveButton.setFont(AppLoader.saveFont);
        this.saveButton.setForeground(AppLoader.saveForeground);
        this.saveButton.setBackground(AppLoader.saveBackground);
        this.saveButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        this.modeButton.setFont(AppLoader.modeFont);
        this.modeButton.setForeground(AppLoader.modeForeground);
        this.modeButton.setBackground(AppLoader.modeBackground);
        this.modeButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        this.findButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        this.previousButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        this.nextButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        new JLabel(AppLoader.creaseIcon);
        new JLabel(AppLoader.foldIcon);
        new JLabel(AppLoader.foldIcon);
        JLabel spacerLabel = new JLabel(" ");
        new JLabel(AppLoader.spacerText);
        JLabel footerLabel = new JLabel(AppLoader.footerText);
        // The input strip holds, in order: the input field, a mark icon, its caption, a second
        // icon and the run button.
        JPanel inputPanel = new JPanel();
        // Left-aligned with both gaps zero, so the input widgets
        // sit flush against each other.
        inputPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        inputPanel.setBackground(AppLoader.inputPanelBackground);
        this.inputField.setMargin(new Insets(0, 0, 0, 0));
        inputPanel.add(this.inputField);
        inputPanel.add(inputMarkLabel);
        inputPanel.add(inputCaptionLabel);
        inputPanel.add(runMarkLabel);
        inputPanel.add(this.runButton);
        // Grid cell (0,0) is shared by the input panel, the query panel and the cell label.
        // Different anchors keep them apart: NORTHWEST, NORTHEAST and CENTER.
        setGridPosition(constraints, 0, 0, 4, 0, 0);
        // The zero insets set here stay on the shared constraints for every later component,
        // including the footer controls, because nothing sets insets again.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(inputPanel, constraints);
        panel.add(inputPanel);
        JPanel queryPanel = new JPanel();
        queryPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        queryPanel.setBackground(AppLoader.queryPanelBackground);
        queryPanel.add(queryCaptionLabel);
        queryPanel.add(queryMarkLabel);
        this.queryField.setMargin(new Insets(0, 0, 0, 0));
        queryPanel.add(this.queryField);
        queryPanel.add(arrowLabel);
        queryPanel.add(this.translateButton);
        // The query strip spans AppLoader.gridColumns columns, while the input strip spans only 4.
        // Both start at column 0 of grid row 0.
        setGridPosition(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(queryPanel, constraints);
        panel.add(queryPanel);
        setGridPosition(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(cellLabel, constraints);
        panel.add(cellLabel);
        // An optional grid row 1 carries the fixed tag "USE3" in the tag font and colours, shown
        // only when AppLoader.showTag is set.
        if (AppLoader.showTag) {
            setGridPosition(constraints, 0, 1, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel tagLabel = new JLabel(tagText, JLabel.LEFT);
            tagLabel.setFont(AppLoader.tagFont);
            tagLabel.setForeground(AppLoader.tagForeground);
            tagLabel.setBackground(AppLoader.tagBackground);
            layout.setConstraints(tagLabel, constraints);
            panel.add(tagLabel);
        }
        // The heading label gets AppLoader.headingPadding of extra internal width. ipadx is
        // cleared right after the heading is placed, so that padding does not carry over to the
        // title line.
        setGridPosition(constraints, 0, 3, AppLoader.gridColumns, 0, 0);
        constraints.ipadx = AppLoader.headingPadding;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel headingLabel = new JLabel(headingLabelText, JLabel.CENTER);
        headingLabel.setFont(AppLoader.headingFont);
        headingLabel.setForeground(AppLoader.headingForeground);
        headingLabel.setBackground(AppLoader.headingBackground);
        layout.setConstraints(headingLabel, constraints);
        panel.add(headingLabel);
        constraints.ipadx = 0;
        // Grid row 5 holds the title line panel, anchored top left. The open/copy panel or the
        // paste panel shares this cell from the bottom right corner.
        setGridPosition(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;
        JPanel titleLinePanel = new JPanel();
        titleLinePanel.setBackground(AppLoader.panelBackground);
        JLabel titleLineLabel = new JLabel(titleLineText, JLabel.LEFT);
        JLabel titleLineSpacer1 = new JLabel(" ");
        JLabel titleLineSpacer2 = new JLabel(" ");
        LabelAligner.alignLabels(titleLineLabel, titleLineSpacer1, titleLineSpacer2);
        titleLinePanel.add(titleLineLabel);
        titleLinePanel.add(titleLineSpacer1);
        titleLinePanel.add(titleLineSpacer2);
        layout.setConstraints(titleLinePanel, constraints);
        panel.add(titleLinePanel);
        constraints.ipady = 0;
        // The open/copy panel and the paste panel both use cell (0,5) anchored SOUTHEAST.
        // Their conditions exclude each other on extraMode, so at most one of them is added.
        if (AppLoader.extraMode != 0) {
            setGridPosition(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            // The open button is wired to actionPerformed and to a ResetAndShowWarningListener. In
            // actionPerformed no branch matches it, so there it only runs the shared prelude
            // (query filtering, input copy, errorText and suffixText reset). The copy button is
            // wired only to a StartRunListenerSix.
            JPanel openPanel = new JPanel();
            openPanel.setLayout(new FlowLayout());
            openPanel.setBackground(AppLoader.panelBackground);
            this.openButton.setToolTipText(AppLoader.openTip);
            this.openButton.setFont(AppLoader.openFont);
            this.openButton.setForeground(AppLoader.openForeground);
            this.openButton.setBackground(AppLoader.openBackground);
            this.openButton.addActionListener(this);
            this.openButton.addActionListener(new ResetAndShowWarningListener());
            this.copyButton.setToolTipText(AppLoader.copyTip);
            this.copyButton.addActionListener(new StartRunListenerSix());
            openPanel.add(this.openButton);
            openPanel.add(this.copyButton);
            layout.setConstraints(openPanel, constraints);
            panel.add(openPanel);
        }
        // The paste panel is offered only while sessionState equals AppLoader.readyState and
        // extraMode is 0, and only attemptLimit times. Each qualifying build increments
        // attemptCount, so with attemptLimit 3 the first three such builds show it and later ones
        // do not. actionPerformed resets sessionState to 0 only after the new window has been
        // constructed, so this test sees sessionState as it was before that reset.
        if (AppLoader.sessionState == AppLoader.readyState && AppLoader.extraMode == 0 && AppLoader.attemptCount < AppLoader.attemptLimit) {
            AppLoader.attemptCount++;
            setGridPosition(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel pastePanel = new JPanel();
            this.pasteButton.setToolTipText(AppLoader.pasteTip);
            // The paste button is wired only to ResetSessionListenerSix, never to actionPerformed.
            this.pasteButton.addActionListener(new ResetSessionListenerSix());
            pastePanel.add(this.pasteButton);
            layout.setConstraints(pastePanel, constraints);
            panel.add(pastePanel);
        }
        setGridPosition(constraints, 0, 6, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(spacerLabel, constraints);
        // The corner icon alone fills column 0 of grid row 7. The column headers and row cells
        // start at column 1.
        setGridPosition(constraints, 0, 7, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(cornerLabel, constraints);
        panel.add(cornerLabel);
        // Three pixels of internal width apply to every component placed from here until ipadx is
        // cleared after the last row: the source and target panels, the separator, the column
        // headers and every row cell. ipady is set back to 0 before any of these is placed.
        constraints.ipadx = 3;
        constraints.ipady = 3;
        // A combo's width follows its prototype display value. With headerColumns 12, the
        // prototype is the first 12 characters of AppLoader.blankPadding. With 0, the combo keeps
        // its default sizing. blankPadding must be at least headerColumns characters long, or
        // substring throws StringIndexOutOfBoundsException.
        if (UseThreeTable.headerColumns != 0) {
            String headerStarPrototype = AppLoader.blankPadding.substring(0, UseThreeTable.headerColumns);
            this.headerTypeCombo.setPrototypeDisplayValue(headerStarPrototype);
        }
        // The row combos are sized the same way from slotCounts[1], which is why the text-field
        // widths above skip that index. All ten combos share the same prototype.
        if (UseThreeTable.slotCounts[1] != 0) {
            String rowStarPrototype = AppLoader.blankPadding.substring(0, UseThreeTable.slotCounts[1]);
            this.rowTypeCombo0.setPrototypeDisplayValue(rowStarPrototype);
            this.rowTypeCombo1.setPrototypeDisplayValue(rowStarPrototype);
            this.rowTypeCombo2.setPrototypeDisplayValue(rowStarPrototype);
            this.rowTypeCombo3.setPrototypeDisplayValue(rowStarPrototype);
            this.rowTypeCombo4.setPrototypeDisplayValue(rowStarPrototype);
            this.rowTypeCombo5.setPrototypeDisplayValue(rowStarPrototype);
            this.rowTypeCombo6.setPrototypeDisplayValue(rowStarPrototype);
            this.rowTypeCombo7.setPrototypeDisplayValue(rowStarPrototype);
            this.rowTypeCombo8.setPrototypeDisplayValue(rowStarPrototype);
            this.rowTypeCombo9.setPrototypeDisplayValue(rowStarPrototype);
        }
        // The row combos get their colours and font here in every case. The header combo is styled
        // only inside the target panel block below.
        this.rowTypeCombo0.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo0.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo0.setFont(AppLoader.comboFont);
        this.rowTypeCombo1.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo1.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo1.setFont(AppLoader.comboFont);
        this.rowTypeCombo2.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo2.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo2.setFont(AppLoader.comboFont);
        this.rowTypeCombo3.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo3.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo3.setFont(AppLoader.comboFont);
        this.rowTypeCombo4.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo4.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo4.setFont(AppLoader.comboFont);
        this.rowTypeCombo5.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo5.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo5.setFont(AppLoader.comboFont);
        this.rowTypeCombo6.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo6.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo6.setFont(AppLoader.comboFont);
        this.rowTypeCombo7.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo7.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo7.setFont(AppLoader.comboFont);
        this.rowTypeCombo8.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo8.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo8.setFont(AppLoader.comboFont);
        this.rowTypeCombo9.setForeground(AppLoader.comboForeground);
        this.rowTypeCombo9.setBackground(AppLoader.comboBackground);
        this.rowTypeCombo9.setFont(AppLoader.comboFont);
        // Each row below is filled only if its table index is below AppLoader.rowCount. With
        // pageStart 20 and rowCount 25, rows 0 to 4 get data, and rows 5 to 9 keep empty text and
        // their combo's initial choice.
        MainWindow20.pageStart = AppLoader.pageStart;
        if (MainWindow20.pageStart < AppLoader.rowCount) {
            this.row0Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart]);
            // describeKey turns the key stored in colB into a display string, using
            // AppLoader.tableUse3. The combo is not editable, so setSelectedItem with a string
            // that is not in its list leaves the current selection unchanged.
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart], AppLoader.tableUse3);
            this.rowTypeCombo0.setSelectedItem(comboObj);
            this.row0Note1.setText(UseThreeTable.colC[MainWindow20.pageStart]);
            this.row0Note2.setText(UseThreeTable.colD[MainWindow20.pageStart]);
            this.row0Note3.setText(UseThreeTable.colE[MainWindow20.pageStart]);
            this.row0Note4.setText(UseThreeTable.colF[MainWindow20.pageStart]);
            this.row0Note5.setText(UseThreeTable.colG[MainWindow20.pageStart]);
            this.row0Note6.setText(UseThreeTable.colH[MainWindow20.pageStart]);
            this.row0Note7.setText(UseThreeTable.colI[MainWindow20.pageStart]);
        }
        // Row 1 maps to index pageStart + 1. With pageStart 0 and rowCount 1 this test already
        // fails, and row 1 stays blank.
        if (MainWindow20.pageStart + 1 < AppLoader.rowCount) {
            this.row1Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart + 1]);
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart + 1], AppLoader.tableUse3);
            this.rowTypeCombo1.setSelectedItem(comboObj);
            this.row1Note1.setText(UseThreeTable.colC[MainWindow20.pageStart + 1]);
            this.row1Note2.setText(UseThreeTable.colD[MainWindow20.pageStart + 1]);
            this.row1Note3.setText(UseThreeTable.colE[MainWindow20.pageStart + 1]);
            this.row1Note4.setText(UseThreeTable.colF[MainWindow20.pageStart + 1]);
            this.row1Note5.setText(UseThreeTable.colG[MainWindow20.pageStart + 1]);
            this.row1Note6.setText(UseThreeTable.colH[MainWindow20.pageStart + 1]);
            this.row1Note7.setText(UseThreeTable.colI[MainWindow20.pageStart + 1]);
        }
        // Row 2 reads index pageStart + 2. It is present when rowCount is at least pageStart + 3,
        // for example at least 13 for pageStart 10.
        if (MainWindow20.pageStart + 2 < AppLoader.rowCount) {
            this.row2Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart + 2]);
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart + 2], AppLoader.tableUse3);
            this.rowTypeCombo2.setSelectedItem(comboObj);
            this.row2Note1.setText(UseThreeTable.colC[MainWindow20.pageStart + 2]);
            this.row2Note2.setText(UseThreeTable.colD[MainWindow20.pageStart + 2]);
            this.row2Note3.setText(UseThreeTable.colE[MainWindow20.pageStart + 2]);
            this.row2Note4.setText(UseThreeTable.colF[MainWindow20.pageStart + 2]);
            this.row2Note5.setText(UseThreeTable.colG[MainWindow20.pageStart + 2]);
            this.row2Note6.setText(UseThreeTable.colH[MainWindow20.pageStart + 2]);
            this.row2Note7.setText(UseThreeTable.colI[MainWindow20.pageStart + 2]);
        }
        // Row 3, index pageStart + 3. Every block tests its own index, so a short last page fills
        // a leading run of rows and leaves the rest blank.
        if (MainWindow20.pageStart + 3 < AppLoader.rowCount) {
            this.row3Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart + 3]);
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart + 3], AppLoader.tableUse3);
            this.rowTypeCombo3.setSelectedItem(comboObj);
            this.row3Note1.setText(UseThreeTable.colC[MainWindow20.pageStart + 3]);
            this.row3Note2.setText(UseThreeTable.colD[MainWindow20.pageStart + 3]);
            this.row3Note3.setText(UseThreeTable.colE[MainWindow20.pageStart + 3]);
            this.row3Note4.setText(UseThreeTable.colF[MainWindow20.pageStart + 3]);
            this.row3Note5.setText(UseThreeTable.colG[MainWindow20.pageStart + 3]);
            this.row3Note6.setText(UseThreeTable.colH[MainWindow20.pageStart + 3]);
            this.row3Note7.setText(UseThreeTable.colI[MainWindow20.pageStart + 3]);
        }
        // Row 4, index pageStart + 4. With pageStart 40 it needs rowCount 45 or more.
        if (MainWindow20.pageStart + 4 < AppLoader.rowCount) {
            this.row4Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart + 4]);
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart + 4], AppLoader.tableUse3);
            this.rowTypeCombo4.setSelectedItem(comboObj);
            this.row4Note1.setText(UseThreeTable.colC[MainWindow20.pageStart + 4]);
            this.row4Note2.setText(UseThreeTable.colD[MainWindow20.pageStart + 4]);
            this.row4Note3.setText(UseThreeTable.colE[MainWindow20.pageStart + 4]);
            this.row4Note4.setText(UseThreeTable.colF[MainWindow20.pageStart + 4]);
            this.row4Note5.setText(UseThreeTable.colG[MainWindow20.pageStart + 4]);
            this.row4Note6.setText(UseThreeTable.colH[MainWindow20.pageStart + 4]);
            this.row4Note7.setText(UseThreeTable.colI[MainWindow20.pageStart + 4]);
        }
        // Row 5, index pageStart + 5. With pageStart 20 and rowCount 25, 25 < 25 fails, so this is
        // the first blank row.
        if (MainWindow20.pageStart + 5 < AppLoader.rowCount) {
            this.row5Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart + 5]);
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart + 5], AppLoader.tableUse3);
            this.rowTypeCombo5.setSelectedItem(comboObj);
            this.row5Note1.setText(UseThreeTable.colC[MainWindow20.pageStart + 5]);
            this.row5Note2.setText(UseThreeTable.colD[MainWindow20.pageStart + 5]);
            this.row5Note3.setText(UseThreeTable.colE[MainWindow20.pageStart + 5]);
            this.row5Note4.setText(UseThreeTable.colF[MainWindow20.pageStart + 5]);
            this.row5Note5.setText(UseThreeTable.colG[MainWindow20.pageStart + 5]);
            this.row5Note6.setText(UseThreeTable.colH[MainWindow20.pageStart + 5]);
            this.row5Note7.setText(UseThreeTable.colI[MainWindow20.pageStart + 5]);
        }
        // Row 6, index pageStart + 6. As in every row, the seven note fields read colC through
        // colI in that order.
        if (MainWindow20.pageStart + 6 < AppLoader.rowCount) {
            this.row6Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart + 6]);
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart + 6], AppLoader.tableUse3);
            this.rowTypeCombo6.setSelectedItem(comboObj);
            this.row6Note1.setText(UseThreeTable.colC[MainWindow20.pageStart + 6]);
            this.row6Note2.setText(UseThreeTable.colD[MainWindow20.pageStart + 6]);
            this.row6Note3.setText(UseThreeTable.colE[MainWindow20.pageStart + 6]);
            this.row6Note4.setText(UseThreeTable.colF[MainWindow20.pageStart + 6]);
            this.row6Note5.setText(UseThreeTable.colG[MainWindow20.pageStart + 6]);
            this.row6Note6.setText(UseThreeTable.colH[MainWindow20.pageStart + 6]);
            this.row6Note7.setText(UseThreeTable.colI[MainWindow20.pageStart + 6]);
        }
        // Row 7, index pageStart + 7. Its combo is matched through describeKey and tableUse3, like
        // all the others.
        if (MainWindow20.pageStart + 7 < AppLoader.rowCount) {
            this.row7Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart + 7]);
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart + 7], AppLoader.tableUse3);
            this.rowTypeCombo7.setSelectedItem(comboObj);
            this.row7Note1.setText(UseThreeTable.colC[MainWindow20.pageStart + 7]);
            this.row7Note2.setText(UseThreeTable.colD[MainWindow20.pageStart + 7]);
            this.row7Note3.setText(UseThreeTable.colE[MainWindow20.pageStart + 7]);
            this.row7Note4.setText(UseThreeTable.colF[MainWindow20.pageStart + 7]);
            this.row7Note5.setText(UseThreeTable.colG[MainWindow20.pageStart + 7]);
            this.row7Note6.setText(UseThreeTable.colH[MainWindow20.pageStart + 7]);
            this.row7Note7.setText(UseThreeTable.colI[MainWindow20.pageStart + 7]);
        }
        // Row 8, index pageStart + 8. With pageStart 0, a table of 9 rows fills rows 0 to 8 and
        // leaves row 9 blank.
        if (MainWindow20.pageStart + 8 < AppLoader.rowCount) {
            this.row8Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart + 8]);
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart + 8], AppLoader.tableUse3);
            this.rowTypeCombo8.setSelectedItem(comboObj);
            this.row8Note1.setText(UseThreeTable.colC[MainWindow20.pageStart + 8]);
            this.row8Note2.setText(UseThreeTable.colD[MainWindow20.pageStart + 8]);
            this.row8Note3.setText(UseThreeTable.colE[MainWindow20.pageStart + 8]);
            this.row8Note4.setText(UseThreeTable.colF[MainWindow20.pageStart + 8]);
            this.row8Note5.setText(UseThreeTable.colG[MainWindow20.pageStart + 8]);
            this.row8Note6.setText(UseThreeTable.colH[MainWindow20.pageStart + 8]);
            this.row8Note7.setText(UseThreeTable.colI[MainWindow20.pageStart + 8]);
        }
        // Row 9, the last slot, index pageStart + 9. It is filled only when rowCount exceeds
        // pageStart + 9, for example pageStart 10 with rowCount 20.
        if (MainWindow20.pageStart + 9 < AppLoader.rowCount) {
            this.row9Word.setText(UseThreeTable.rowLabels[MainWindow20.pageStart + 9]);
            String comboObj = LabelLookup.describeKey(UseThreeTable.colB[MainWindow20.pageStart + 9], AppLoader.tableUse3);
            this.rowTypeCombo9.setSelectedItem(comboObj);
            this.row9Note1.setText(UseThreeTable.colC[MainWindow20.pageStart + 9]);
            this.row9Note2.setText(UseThreeTable.colD[MainWindow20.pageStart + 9]);
            this.row9Note3.setText(UseThreeTable.colE[MainWindow20.pageStart + 9]);
            this.row9Note4.setText(UseThreeTable.colF[MainWindow20.pageStart + 9]);
            this.row9Note5.setText(UseThreeTable.colG[MainWindow20.pageStart + 9]);
            this.row9Note6.setText(UseThreeTable.colH[MainWindow20.pageStart + 9]);
            this.row9Note7.setText(UseThreeTable.colI[MainWindow20.pageStart + 9]);
        }
        constraints.ipady = 0;
        // The warning flag reads rowLabels[pageStart + 9] whether or not that index is below
        // rowCount, so rowLabels must have at least pageStart + 10 entries. Its value decides what
        // previousButton does in actionPerformed.
        if (BlankOrStarCheck.isBlankOrStarred(UseThreeTable.rowLabels[MainWindow20.pageStart + 9])) {
            hasWarning = true;
        } else {
            hasWarning = false;
        }
        // pad the shorter language label so both header fields line up
        String baseNamePad = "";
        String targetNamePad = "";
        // The shorter name is padded with the first n characters of AppLoader.blankPadding. For
        // example, a baseName of length 2 and a targetName of length 6 give a baseNamePad of 4
        // characters and an empty targetNamePad. Equal lengths leave both pads empty.
        if (UseThreeTable.targetName.length() > UseThreeTable.baseName.length()) {
            int padLen = UseThreeTable.targetName.length() - UseThreeTable.baseName.length();
            baseNamePad = AppLoader.blankPadding.substring(0, padLen);
        }
        if (UseThreeTable.baseName.length() > UseThreeTable.targetName.length()) {
            int padLen = UseThreeTable.baseName.length() - UseThreeTable.targetName.length();
            targetNamePad = AppLoader.blankPadding.substring(0, padLen);
        }
        // An is1LongName of "H" locks the title field even on an editable page. An is1LongName of
        // "X", tested next, leaves the whole source panel out.
        if (UseThreeTable.is1LongName.equals("H")) {
            this.titleField.setEditable(false);
        }
        // The source panel goes at grid row 11, column 1. It holds the source label, a label of
        // two spaces plus baseNamePad, and the title field. When is1LongName is "X" none of this
        // is placed, but save still reads the title field's text.
        if (!UseThreeTable.is1LongName.equals("X")) {
            JPanel sourcePanel = new JPanel();
            sourcePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            sourcePanel.setBackground(AppLoader.panelBackground);
            this.sourceLanguageLabel.setFont(AppLoader.sourceFont);
            this.sourceLanguageLabel.setForeground(AppLoader.sourceForeground);
            sourcePanel.add(this.sourceLanguageLabel);
            JLabel basePadLabel = new JLabel("  " + baseNamePad, JLabel.LEFT);
            basePadLabel.setFont(AppLoader.sourceFont);
            sourcePanel.add(basePadLabel);
            this.titleField.setFont(AppLoader.titleFont);
            this.titleField.setForeground(AppLoader.titleForeground);
            this.titleField.setBackground(AppLoader.titleBackground);
            sourcePanel.add(this.titleField);
            setGridPosition(constraints, 1, 11, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(sourcePanel, constraints);
            panel.add(sourcePanel);
        }
        // The header combo's selection is made before the visibility test below. It therefore
        // holds, and is saved through KeyParser.parseKey, even when the target panel is left out.
        String headerComboObj = LabelLookup.describeKey(UseThreeTable.resultB, AppLoader.table011a);
        this.headerTypeCombo.setSelectedItem(headerComboObj);
        // The target panel at grid row 12 mirrors the source panel, with targetNamePad and the
        // header combo. It is left out when is2LongName is "X".
        if (!UseThreeTable.is2LongName.equals("X")) {
            JPanel targetPanel = new JPanel();
            targetPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            targetPanel.setBackground(AppLoader.panelBackground);
            this.targetLanguageLabel.setFont(AppLoader.targetFont);
            this.targetLanguageLabel.setForeground(AppLoader.targetForeground);
            targetPanel.add(this.targetLanguageLabel);
            JLabel targetPadLabel = new JLabel("  " + targetNamePad, JLabel.LEFT);
            targetPadLabel.setFont(AppLoader.targetFont);
            targetPanel.add(targetPadLabel);
            this.headerTypeCombo.setFont(AppLoader.targetComboFont);
            this.headerTypeCombo.setForeground(AppLoader.targetComboForeground);
            this.headerTypeCombo.setBackground(AppLoader.targetComboBackground);
            targetPanel.add(this.headerTypeCombo);
            setGridPosition(constraints, 1, 12, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(targetPanel, constraints);
            panel.add(targetPanel);
        }
        // A blank separator goes on grid row 13 whenever at least one of the two panels above is
        // shown.
        if (!UseThreeTable.is1LongName.equals("X") || !UseThreeTable.is2LongName.equals("X")) {
            JLabel separatorLabel = new JLabel("  ", JLabel.LEFT);
            setGridPosition(constraints, 0, 13, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(separatorLabel, constraints);
            panel.add(separatorLabel);
        }
        // The column headers go on grid row 16 and start at column 1. Headers 0 to 5 carry weightx
        // 100, and the row cells carry 5. GridBagLayout uses the largest weight found in a column,
        // so spare width is shared equally among the shown columns 1 to 6, while the last column
        // (weight 0) takes none.
        setGridPosition(constraints, 1, 16, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.columnLabel0.setFont(AppLoader.columnFont);
        layout.setConstraints(this.columnLabel0, constraints);
        this.columnLabel0.setForeground(AppLoader.columnForeground);
        panel.add(this.columnLabel0);
        // Header 1 goes in column 2, above the combos. The same slotAltNames[1] test guards each
        // row's combo.
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.columnLabel1.setFont(AppLoader.columnFont);
            layout.setConstraints(this.columnLabel1, constraints);
            this.columnLabel1.setForeground(AppLoader.columnForeground);
            panel.add(this.columnLabel1);
        }
        // Header 2 goes in column 3, above the Note1 fields, guarded by slotAltNames[2] just like
        // those cells.
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.columnLabel2.setFont(AppLoader.columnFont);
            layout.setConstraints(this.columnLabel2, constraints);
            this.columnLabel2.setForeground(AppLoader.columnForeground);
            panel.add(this.columnLabel2);
        }
        // Header 3 goes in column 4, above the Note2 fields. The test key is always one more than
        // the note number.
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.columnLabel3.setFont(AppLoader.columnFont);
            layout.setConstraints(this.columnLabel3, constraints);
            this.columnLabel3.setForeground(AppLoader.columnForeground);
            panel.add(this.columnLabel3);
        }
        // Header 4 goes in column 5, above the Note3 fields, guarded by slotAltNames[4].
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.columnLabel4.setFont(AppLoader.columnFont);
            layout.setConstraints(this.columnLabel4, constraints);
            this.columnLabel4.setForeground(AppLoader.columnForeground);
            panel.add(this.columnLabel4);
        }
        // Header 5 goes in column 6, above the Note4 fields, guarded by slotAltNames[5].
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.columnLabel5.setFont(AppLoader.columnFont);
            layout.setConstraints(this.columnLabel5, constraints);
            this.columnLabel5.setForeground(AppLoader.columnForeground);
            panel.add(this.columnLabel5);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            // Header 6, and the Note5 cells below it, start at column lastColumn - 1, span two
            // columns and have weight 0. With lastColumn 8 they cover columns 7 and 8, directly
            // after the Note4 column at 6.
            setGridPosition(constraints, AppLoader.lastColumn - 1, 16, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.columnLabel6.setFont(AppLoader.columnFont);
            layout.setConstraints(this.columnLabel6, constraints);
            this.columnLabel6.setForeground(AppLoader.columnForeground);
            panel.add(this.columnLabel6);
        }
        // highlight the row found by the last search
        if (MainWindow20.matchOffset == 1) {
            // Each branch sets either highlightBackground or fieldBackground, so every word field
            // gets an explicit background here. The row blocks further down set only the font and
            // foreground of the word fields, so this choice stays in place.
            this.row0Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row0Word.setBackground(AppLoader.fieldBackground);
        }
        if (MainWindow20.matchOffset == 2) {
            this.row1Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row1Word.setBackground(AppLoader.fieldBackground);
        }
        if (MainWindow20.matchOffset == 3) {
            this.row2Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row2Word.setBackground(AppLoader.fieldBackground);
        }
        if (MainWindow20.matchOffset == 4) {
            this.row3Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row3Word.setBackground(AppLoader.fieldBackground);
        }
        if (MainWindow20.matchOffset == 5) {
            this.row4Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row4Word.setBackground(AppLoader.fieldBackground);
        }
        if (MainWindow20.matchOffset == 6) {
            this.row5Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row5Word.setBackground(AppLoader.fieldBackground);
        }
        if (MainWindow20.matchOffset == 7) {
            this.row6Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row6Word.setBackground(AppLoader.fieldBackground);
        }
        if (MainWindow20.matchOffset == 8) {
            this.row7Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row7Word.setBackground(AppLoader.fieldBackground);
        }
        if (MainWindow20.matchOffset == 9) {
            this.row8Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row8Word.setBackground(AppLoader.fieldBackground);
        }
        if (MainWindow20.matchOffset == 10) {
            this.row9Word.setBackground(AppLoader.highlightBackground);
        } else {
            this.row9Word.setBackground(AppLoader.fieldBackground);
        }
        // Consumed here. The next build, for example one from a page button, shows no highlight
        // unless a new find sets the offset again.
        MainWindow20.matchOffset = 0;
        // Page row 0 sits on grid row 20, and rows 1 to 9 sit on grid rows 22 to 30 (21 + N). Grid
        // row 21 holds nothing, so it takes no height. Each cell has weightx 5 and a top-left
        // anchor. The word field is always placed; the other cells only when their slotAltNames
        // entry is not "X".
        setGridPosition(constraints, 1, 20, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row0Word.setFont(AppLoader.fieldFont);
        this.row0Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row0Word, constraints);
        panel.add(this.row0Word);
        // The row combo takes column 2 under header 1. Its colours and font were set earlier, so
        // only its position is set here.
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 20, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo0, constraints);
            panel.add(this.rowTypeCombo0);
        }
        // Note1 through Note4 take columns 3 to 6, each guarded by the slotAltNames entry one
        // above its number. Each also gets fieldBackground, since no highlight applies to note
        // fields.
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 20, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row0Note1.setFont(AppLoader.fieldFont);
            this.row0Note1.setForeground(AppLoader.fieldForeground);
            this.row0Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row0Note1, constraints);
            panel.add(this.row0Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 20, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row0Note2.setFont(AppLoader.fieldFont);
            this.row0Note2.setForeground(AppLoader.fieldForeground);
            this.row0Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row0Note2, constraints);
            panel.add(this.row0Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 20, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row0Note3.setFont(AppLoader.fieldFont);
            this.row0Note3.setForeground(AppLoader.fieldForeground);
            this.row0Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row0Note3, constraints);
            panel.add(this.row0Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 20, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row0Note4.setFont(AppLoader.fieldFont);
            this.row0Note4.setForeground(AppLoader.fieldForeground);
            this.row0Note4.setForeground(AppLoader.fieldForeground);
            this.row0Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row0Note4, constraints);
            panel.add(this.row0Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            // Note5 spans two columns from lastColumn - 1, matching header 6 exactly, so the last
            // header and its cells line up.
            setGridPosition(constraints, AppLoader.lastColumn - 1, 20, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row0Note5.setFont(AppLoader.fieldFont);
            this.row0Note5.setForeground(AppLoader.fieldForeground);
            this.row0Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row0Note5, constraints);
            panel.add(this.row0Note5);
        }
        // Page row 1 goes on grid row 22, with the same cell pattern and guards as row 0.
        setGridPosition(constraints, 1, 22, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row1Word.setFont(AppLoader.fieldFont);
        this.row1Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row1Word, constraints);
        panel.add(this.row1Word);
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 22, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo1, constraints);
            panel.add(this.rowTypeCombo1);
        }
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 22, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row1Note1.setFont(AppLoader.fieldFont);
            this.row1Note1.setForeground(AppLoader.fieldForeground);
            this.row1Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row1Note1, constraints);
            panel.add(this.row1Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 22, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row1Note2.setFont(AppLoader.fieldFont);
            this.row1Note2.setForeground(AppLoader.fieldForeground);
            this.row1Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row1Note2, constraints);
            panel.add(this.row1Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 22, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row1Note3.setFont(AppLoader.fieldFont);
            this.row1Note3.setForeground(AppLoader.fieldForeground);
            this.row1Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row1Note3, constraints);
            panel.add(this.row1Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 22, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row1Note4.setFont(AppLoader.fieldFont);
            this.row1Note4.setForeground(AppLoader.fieldForeground);
            this.row1Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row1Note4, constraints);
            panel.add(this.row1Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            setGridPosition(constraints, AppLoader.lastColumn - 1, 22, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row1Note5.setFont(AppLoader.fieldFont);
            this.row1Note5.setForeground(AppLoader.fieldForeground);
            this.row1Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row1Note5, constraints);
            panel.add(this.row1Note5);
        }
        // Page row 2 goes on grid row 23. From here on, page row N sits on grid row 21 + N.
        setGridPosition(constraints, 1, 23, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row2Word.setFont(AppLoader.fieldFont);
        this.row2Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row2Word, constraints);
        panel.add(this.row2Word);
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 23, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo2, constraints);
            panel.add(this.rowTypeCombo2);
        }
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 23, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row2Note1.setFont(AppLoader.fieldFont);
            this.row2Note1.setForeground(AppLoader.fieldForeground);
            this.row2Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row2Note1, constraints);
            panel.add(this.row2Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 23, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row2Note2.setFont(AppLoader.fieldFont);
            this.row2Note2.setForeground(AppLoader.fieldForeground);
            this.row2Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row2Note2, constraints);
            panel.add(this.row2Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 23, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row2Note3.setFont(AppLoader.fieldFont);
            this.row2Note3.setForeground(AppLoader.fieldForeground);
            this.row2Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row2Note3, constraints);
            panel.add(this.row2Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 23, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row2Note4.setFont(AppLoader.fieldFont);
            this.row2Note4.setForeground(AppLoader.fieldForeground);
            this.row2Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row2Note4, constraints);
            panel.add(this.row2Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            setGridPosition(constraints, AppLoader.lastColumn - 1, 23, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row2Note5.setFont(AppLoader.fieldFont);
            this.row2Note5.setForeground(AppLoader.fieldForeground);
            this.row2Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row2Note5, constraints);
            panel.add(this.row2Note5);
        }
        // Page row 3 goes on grid row 24. A find whose hit gives matchOffset 4 has already
        // coloured this word field.
        setGridPosition(constraints, 1, 24, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row3Word.setFont(AppLoader.fieldFont);
        this.row3Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row3Word, constraints);
        panel.add(this.row3Word);
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 24, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo3, constraints);
            panel.add(this.rowTypeCombo3);
        }
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 24, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row3Note1.setFont(AppLoader.fieldFont);
            this.row3Note1.setForeground(AppLoader.fieldForeground);
            this.row3Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row3Note1, constraints);
            panel.add(this.row3Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 24, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row3Note2.setFont(AppLoader.fieldFont);
            this.row3Note2.setForeground(AppLoader.fieldForeground);
            this.row3Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row3Note2, constraints);
            panel.add(this.row3Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 24, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row3Note3.setFont(AppLoader.fieldFont);
            this.row3Note3.setForeground(AppLoader.fieldForeground);
            this.row3Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row3Note3, constraints);
            panel.add(this.row3Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 24, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row3Note4.setFont(AppLoader.fieldFont);
            this.row3Note4.setForeground(AppLoader.fieldForeground);
            this.row3Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row3Note4, constraints);
            panel.add(this.row3Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            setGridPosition(constraints, AppLoader.lastColumn - 1, 24, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row3Note5.setFont(AppLoader.fieldFont);
            this.row3Note5.setForeground(AppLoader.fieldForeground);
            this.row3Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row3Note5, constraints);
            panel.add(this.row3Note5);
        }
        // Page row 4 goes on grid row 25, with the same five guarded cells after the word field.
        setGridPosition(constraints, 1, 25, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row4Word.setFont(AppLoader.fieldFont);
        this.row4Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row4Word, constraints);
        panel.add(this.row4Word);
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 25, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo4, constraints);
            panel.add(this.rowTypeCombo4);
        }
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 25, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row4Note1.setFont(AppLoader.fieldFont);
            this.row4Note1.setForeground(AppLoader.fieldForeground);
            this.row4Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row4Note1, constraints);
            panel.add(this.row4Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 25, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row4Note2.setFont(AppLoader.fieldFont);
            this.row4Note2.setForeground(AppLoader.fieldForeground);
            this.row4Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row4Note2, constraints);
            panel.add(this.row4Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 25, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row4Note3.setFont(AppLoader.fieldFont);
            this.row4Note3.setForeground(AppLoader.fieldForeground);
            this.row4Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row4Note3, constraints);
            panel.add(this.row4Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 25, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row4Note4.setFont(AppLoader.fieldFont);
            this.row4Note4.setForeground(AppLoader.fieldForeground);
            this.row4Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row4Note4, constraints);
            panel.add(this.row4Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            setGridPosition(constraints, AppLoader.lastColumn - 1, 25, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row4Note5.setFont(AppLoader.fieldFont);
            this.row4Note5.setForeground(AppLoader.fieldForeground);
            this.row4Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row4Note5, constraints);
            panel.add(this.row4Note5);
        }
        // Page row 5 goes on grid row 26. On a page with pageStart 20 and rowCount 25, this is the
        // first row placed with blank fields.
        setGridPosition(constraints, 1, 26, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row5Word.setFont(AppLoader.fieldFont);
        this.row5Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row5Word, constraints);
        panel.add(this.row5Word);
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 26, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo5, constraints);
            panel.add(this.rowTypeCombo5);
        }
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 26, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row5Note1.setFont(AppLoader.fieldFont);
            this.row5Note1.setForeground(AppLoader.fieldForeground);
            this.row5Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row5Note1, constraints);
            panel.add(this.row5Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 26, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row5Note2.setFont(AppLoader.fieldFont);
            this.row5Note2.setForeground(AppLoader.fieldForeground);
            this.row5Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row5Note2, constraints);
            panel.add(this.row5Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 26, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row5Note3.setFont(AppLoader.fieldFont);
            this.row5Note3.setForeground(AppLoader.fieldForeground);
            this.row5Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row5Note3, constraints);
            panel.add(this.row5Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 26, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row5Note4.setFont(AppLoader.fieldFont);
            this.row5Note4.setForeground(AppLoader.fieldForeground);
            this.row5Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row5Note4, constraints);
            panel.add(this.row5Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            setGridPosition(constraints, AppLoader.lastColumn - 1, 26, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row5Note5.setFont(AppLoader.fieldFont);
            this.row5Note5.setForeground(AppLoader.fieldForeground);
            this.row5Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row5Note5, constraints);
            panel.add(this.row5Note5);
        }
        // Page row 6 goes on grid row 27, with the same column positions, so the cells line up
        // under the headers of grid row 16.
        setGridPosition(constraints, 1, 27, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row6Word.setFont(AppLoader.fieldFont);
        this.row6Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row6Word, constraints);
        panel.add(this.row6Word);
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 27, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo6, constraints);
            panel.add(this.rowTypeCombo6);
        }
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 27, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row6Note1.setFont(AppLoader.fieldFont);
            this.row6Note1.setForeground(AppLoader.fieldForeground);
            this.row6Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row6Note1, constraints);
            panel.add(this.row6Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 27, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row6Note2.setFont(AppLoader.fieldFont);
            this.row6Note2.setForeground(AppLoader.fieldForeground);
            this.row6Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row6Note2, constraints);
            panel.add(this.row6Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 27, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row6Note3.setFont(AppLoader.fieldFont);
            this.row6Note3.setForeground(AppLoader.fieldForeground);
            this.row6Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row6Note3, constraints);
            panel.add(this.row6Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 27, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row6Note4.setFont(AppLoader.fieldFont);
            this.row6Note4.setForeground(AppLoader.fieldForeground);
            this.row6Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row6Note4, constraints);
            panel.add(this.row6Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            setGridPosition(constraints, AppLoader.lastColumn - 1, 27, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row6Note5.setFont(AppLoader.fieldFont);
            this.row6Note5.setForeground(AppLoader.fieldForeground);
            this.row6Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row6Note5, constraints);
            panel.add(this.row6Note5);
        }
        // Page row 7 goes on grid row 28.
        setGridPosition(constraints, 1, 28, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row7Word.setFont(AppLoader.fieldFont);
        this.row7Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row7Word, constraints);
        panel.add(this.row7Word);
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 28, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo7, constraints);
            panel.add(this.rowTypeCombo7);
        }
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 28, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row7Note1.setFont(AppLoader.fieldFont);
            this.row7Note1.setForeground(AppLoader.fieldForeground);
            this.row7Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row7Note1, constraints);
            panel.add(this.row7Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 28, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row7Note2.setFont(AppLoader.fieldFont);
            this.row7Note2.setForeground(AppLoader.fieldForeground);
            this.row7Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row7Note2, constraints);
            panel.add(this.row7Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 28, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row7Note3.setFont(AppLoader.fieldFont);
            this.row7Note3.setForeground(AppLoader.fieldForeground);
            this.row7Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row7Note3, constraints);
            panel.add(this.row7Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 28, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row7Note4.setFont(AppLoader.fieldFont);
            this.row7Note4.setForeground(AppLoader.fieldForeground);
            this.row7Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row7Note4, constraints);
            panel.add(this.row7Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            setGridPosition(constraints, AppLoader.lastColumn - 1, 28, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row7Note5.setFont(AppLoader.fieldFont);
            this.row7Note5.setForeground(AppLoader.fieldForeground);
            this.row7Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row7Note5, constraints);
            panel.add(this.row7Note5);
        }
        // Page row 8 goes on grid row 29.
        setGridPosition(constraints, 1, 29, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row8Word.setFont(AppLoader.fieldFont);
        this.row8Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row8Word, constraints);
        panel.add(this.row8Word);
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 29, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo8, constraints);
            panel.add(this.rowTypeCombo8);
        }
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 29, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row8Note1.setFont(AppLoader.fieldFont);
            this.row8Note1.setForeground(AppLoader.fieldForeground);
            this.row8Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row8Note1, constraints);
            panel.add(this.row8Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 29, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row8Note2.setFont(AppLoader.fieldFont);
            this.row8Note2.setForeground(AppLoader.fieldForeground);
            this.row8Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row8Note2, constraints);
            panel.add(this.row8Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 29, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row8Note3.setFont(AppLoader.fieldFont);
            this.row8Note3.setForeground(AppLoader.fieldForeground);
            this.row8Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row8Note3, constraints);
            panel.add(this.row8Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 29, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row8Note4.setFont(AppLoader.fieldFont);
            this.row8Note4.setForeground(AppLoader.fieldForeground);
            this.row8Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row8Note4, constraints);
            panel.add(this.row8Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            setGridPosition(constraints, AppLoader.lastColumn - 1, 29, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row8Note5.setFont(AppLoader.fieldFont);
            this.row8Note5.setForeground(AppLoader.fieldForeground);
            this.row8Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row8Note5, constraints);
            panel.add(this.row8Note5);
        }
        // Page row 9, the last slot, goes on grid row 30. Its word label is also the one that set
        // hasWarning.
        setGridPosition(constraints, 1, 30, 1, 5, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.row9Word.setFont(AppLoader.fieldFont);
        this.row9Word.setForeground(AppLoader.fieldForeground);
        layout.setConstraints(this.row9Word, constraints);
        panel.add(this.row9Word);
        if (!UseThreeTable.slotAltNames[1].equals("X")) {
            setGridPosition(constraints, 2, 30, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.rowTypeCombo9, constraints);
            panel.add(this.rowTypeCombo9);
        }
        if (!UseThreeTable.slotAltNames[2].equals("X")) {
            setGridPosition(constraints, 3, 30, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row9Note1.setFont(AppLoader.fieldFont);
            this.row9Note1.setForeground(AppLoader.fieldForeground);
            this.row9Note1.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row9Note1, constraints);
            panel.add(this.row9Note1);
        }
        if (!UseThreeTable.slotAltNames[3].equals("X")) {
            setGridPosition(constraints, 4, 30, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row9Note2.setFont(AppLoader.fieldFont);
            this.row9Note2.setForeground(AppLoader.fieldForeground);
            this.row9Note2.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row9Note2, constraints);
            panel.add(this.row9Note2);
        }
        if (!UseThreeTable.slotAltNames[4].equals("X")) {
            setGridPosition(constraints, 5, 30, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row9Note3.setFont(AppLoader.fieldFont);
            this.row9Note3.setForeground(AppLoader.fieldForeground);
            this.row9Note3.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row9Note3, constraints);
            panel.add(this.row9Note3);
        }
        if (!UseThreeTable.slotAltNames[5].equals("X")) {
            setGridPosition(constraints, 6, 30, 1, 5, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row9Note4.setFont(AppLoader.fieldFont);
            this.row9Note4.setForeground(AppLoader.fieldForeground);
            this.row9Note4.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row9Note4, constraints);
            panel.add(this.row9Note4);
        }
        if (!UseThreeTable.slotAltNames[6].equals("X")) {
            setGridPosition(constraints, AppLoader.lastColumn - 1, 30, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.row9Note5.setFont(AppLoader.fieldFont);
            this.row9Note5.setForeground(AppLoader.fieldForeground);
            this.row9Note5.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(this.row9Note5, constraints);
            panel.add(this.row9Note5);
        }
        // Internal padding goes back to 0 before the crease and the footer are placed.
        constraints.ipadx = 0;
        // With AppLoader.showCrease, the crease icon on grid row 80 has weighty 99, the only
        // nonzero vertical weight. That row therefore takes all spare height and pushes grid rows
        // 90 and 92 to the bottom of the panel.
        if (AppLoader.showCrease) {
            setGridPosition(constraints, 0, 80, AppLoader.gridColumns, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(creaseLabel, constraints);
            panel.add(creaseLabel);
        }
        // refreshSelection runs only after every field exists and has been styled, because it may
        // restyle any of them according to the selectors in AppLoader.
        this.refreshSelection();
        // The footer controls sit in a nested GridBagLayout of their own. They reuse the same
        // constraints object, now with zero padding and the zero insets set at the top.
        JPanel footerInner = new JPanel();
        footerInner.setBackground(AppLoader.panelBackground);
        GridBagLayout lastRowLayout = new GridBagLayout();
        footerInner.setLayout(lastRowLayout);
        // Find and all four paging buttons are wired to actionPerformed, where each of them ends
        // by building a new window.
        this.findButton.addActionListener(this);
        this.previousButton.addActionListener(this);
        this.nextButton.addActionListener(this);
        this.firstButton.addActionListener(this);
        this.lastButton.addActionListener(this);
        // From left to right: the search box, find, a three-space gap, then nextButton in column 4
        // and previousButton in column 5.
        setGridPosition(constraints, 1, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        lastRowLayout.setConstraints(this.searchField, constraints);
        footerInner.add(this.searchField);
        setGridPosition(constraints, 2, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        lastRowLayout.setConstraints(this.findButton, constraints);
        footerInner.add(this.findButton);
        JLabel findSpacerLabel = new JLabel("   ");
        setGridPosition(constraints, 3, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        lastRowLayout.setConstraints(findSpacerLabel, constraints);
        footerInner.add(findSpacerLabel);
        setGridPosition(constraints, 4, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        lastRowLayout.setConstraints(this.nextButton, constraints);
        footerInner.add(this.nextButton);
        setGridPosition(constraints, 5, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        lastRowLayout.setConstraints(this.previousButton, constraints);
        footerInner.add(this.previousButton);
        // With AppLoader.showPagingButtons, first and last share column 6. First is anchored top
        // right and last bottom right, so they stack inside the one cell.
        if (AppLoader.showPagingButtons) {
            setGridPosition(constraints, 6, 0, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHEAST;
            lastRowLayout.setConstraints(this.firstButton, constraints);
            footerInner.add(this.firstButton);
            setGridPosition(constraints, 6, 0, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            lastRowLayout.setConstraints(this.lastButton, constraints);
            footerInner.add(this.lastButton);
        }
        // The footer and the action panel share grid row 90. The footer is anchored top right and
        // the action panel top left.
        setGridPosition(constraints, 0, 90, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(footerInner, constraints);
        panel.add(footerInner);
        JPanel actionPanel = new JPanel();
        actionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        actionPanel.setBackground(AppLoader.panelBackground);
        // Save and mode are added and wired only when the page is editable and neither
        // licenceInvalid nor trialExpired is set. Otherwise this window has no way to reach the
        // save branch of actionPerformed.
        if (AppLoader.editable && !AppLoader.licenceInvalid && !AppLoader.trialExpired) {
            this.saveButton.addActionListener(this);
            actionPanel.add(this.saveButton);
            this.modeButton.addActionListener(this);
            actionPanel.add(this.modeButton);
        }
        // When the licence is invalid, the action panel shows the text that ErrorTextLookup
        // returns for AppLoader.errorCode, in the licence font and colour.
        if (AppLoader.licenceInvalid) {
            JLabel licErrorLabel = new JLabel(ErrorTextLookup.textFor(AppLoader.errorCode), JLabel.LEFT);
            licErrorLabel.setFont(AppLoader.licenceFont);
            licErrorLabel.setForeground(AppLoader.licenceForeground);
            actionPanel.add(licErrorLabel);
        }
        // A single-space label always ends the action panel, so the panel has a child even when
        // neither block above adds one.
        actionPanel.add(new JLabel(" ", JLabel.LEFT));
        setGridPosition(constraints, 0, 90, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(actionPanel, constraints);
        panel.add(actionPanel);
        constraints.ipady = 0;
        // The toolbar is filled by ToolbarBuilder and wrapped in a left-aligned panel with no
        // gaps.
        JPanel toolbarOuter = new JPanel();
        toolbarOuter.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolbarOuter.setBackground(AppLoader.panelBackground);
        JToolBar mainToolbar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(mainToolbar);
        toolbarOuter.add(mainToolbar);
        // Grid row 92 holds the footer label in the top-right corner and the toolbar in the
        // bottom-left corner of the same cell.
        setGridPosition(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(footerLabel, constraints);
        panel.add(footerLabel);
        setGridPosition(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        layout.setConstraints(toolbarOuter, constraints);
        panel.add(toolbarOuter);
        // from here on combo changes count as edits
        MainWindow20.buildPhase = 99;
        // Clears the edit flag that the setText calls set while filling the page. From here on,
        // only typing or combo changes set it. The paging and run branches of actionPerformed
        // check it to decide whether to call ProgressAdvancer first.
        AppLoader.changeFlag = 0;
        // The scroll bars appear only when the form is larger than the frame.
        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // A 1x1 GridLayout stretches the scroll pane over the whole content area.
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new GridLayout(1, 1, 0, 0));
        contentPanel.add(scrollPane);
        this.setContentPane(contentPanel);
        // FrameBoundsListenerFive receives this frame and is notified of its component events,
        // such as moves and resizes.
        this.addComponentListener(new FrameBoundsListenerFive(this));
    }

    /**
     * Styles the one field picked by AppLoader.rowSelector and AppLoader.columnSelector, and does
     * nothing when extraMode is 0. rowSelector picks the kind of field: -1 the title, -2 the
     * header combo, 0 the word fields, 1 the row combos, 2 to 8 Note1 to Note7. columnSelector 1
     * to 10 picks page row 0 to 9. For example, rowSelector 3 with columnSelector 4 styles
     * row3Note2. Any other value styles nothing.
     */
    private void refreshSelection() {
        if (AppLoader.extraMode == 0) {
            return;
        }
        // RemainderCalculator.updateRemainder is called before any styling, even when the
        // selectors match no field.
        RemainderCalculator.updateRemainder();
        switch (AppLoader.rowSelector) {
            // -1 selects the title field; columnSelector is not read.
            case -1: {
                FieldStyler.applyStyle(this.titleField);
                break;
            }
            // -2 selects the header combo. It is styled even when the target panel that holds it
            // is not on screen.
            case -2: {
                FieldStyler.applyStyle(this.headerTypeCombo);
                break;
            }
            // Word fields: columnSelector 1 gives row0Word, and 10 gives row9Word.
            case 0: {
                switch (AppLoader.columnSelector) {
                    case 1: {
                        FieldStyler.applyStyle(this.row0Word);
                        break;
                    }
                    case 2: {
                        FieldStyler.applyStyle(this.row1Word);
                        break;
                    }
                    case 3: {
                        FieldStyler.applyStyle(this.row2Word);
                        break;
                    }
                    case 4: {
                        FieldStyler.applyStyle(this.row3Word);
                        break;
                    }
                    case 5: {
                        FieldStyler.applyStyle(this.row4Word);
                        break;
                    }
                    case 6: {
                        FieldStyler.applyStyle(this.row5Word);
                        break;
                    }
                    case 7: {
                        FieldStyler.applyStyle(this.row6Word);
                        break;
                    }
                    case 8: {
                        FieldStyler.applyStyle(this.row7Word);
                        break;
                    }
                    case 9: {
                        FieldStyler.applyStyle(this.row8Word);
                        break;
                    }
                    case 10: {
                        FieldStyler.applyStyle(this.row9Word);
                        break;
                    }
                }
                break;
            }
            // Row combos, with the same mapping from 1-to-10 to page row.
            case 1: {
                switch (AppLoader.columnSelector) {
                    case 1: {
                        FieldStyler.applyStyle(this.rowTypeCombo0);
                        break;
                    }
                    case 2: {
                        FieldStyler.applyStyle(this.rowTypeCombo1);
                        break;
                    }
                    case 3: {
                        FieldStyler.applyStyle(this.rowTypeCombo2);
                        break;
                    }
                    case 4: {
                        FieldStyler.applyStyle(this.rowTypeCombo3);
                        break;
                    }
                    case 5: {
                        FieldStyler.applyStyle(this.rowTypeCombo4);
                        break;
                    }
                    case 6: {
                        FieldStyler.applyStyle(this.rowTypeCombo5);
                        break;
                    }
                    case 7: {
                        FieldStyler.applyStyle(this.rowTypeCombo6);
                        break;
                    }
                    case 8: {
                        FieldStyler.applyStyle(this.rowTypeCombo7);
                        break;
                    }
                    case 9: {
                        FieldStyler.applyStyle(this.rowTypeCombo8);
                        break;
                    }
                    case 10: {
                        FieldStyler.applyStyle(this.rowTypeCombo9);
                        break;
                    }
                }
                break;
            }
            // Note1 fields; for example, columnSelector 7 styles row6Note1.
            case 2: {
                switch (AppLoader.columnSelector) {
                    case 1: {
                        FieldStyler.applyStyle(this.row0Note1);
                        break;
                    }
                    case 2: {
                        FieldStyler.applyStyle(this.row1Note1);
                        break;
                    }
                    case 3: {
                        FieldStyler.applyStyle(this.row2Note1);
                        break;
                    }
                    case 4: {
                        FieldStyler.applyStyle(this.row3Note1);
                        break;
                    }
                    case 5: {
                        FieldStyler.applyStyle(this.row4Note1);
                        break;
                    }
                    case 6: {
                        FieldStyler.applyStyle(this.row5Note1);
                        break;
                    }
                    case 7: {
                        FieldStyler.applyStyle(this.row6Note1);
                        break;
                    }
                    case 8: {
                        FieldStyler.applyStyle(this.row7Note1);
                        break;
                    }
                    case 9: {
                        FieldStyler.applyStyle(this.row8Note1);
                        break;
                    }
                    case 10: {
                        FieldStyler.applyStyle(this.row9Note1);
                        break;
                    }
                }
                break;
            }
            // Note2 fields, selected by rowSelector 3.
            case 3: {
                switch (AppLoader.columnSelector) {
                    case 1: {
                        FieldStyler.applyStyle(this.row0Note2);
                        break;
                    }
                    case 2: {
                        FieldStyler.applyStyle(this.row1Note2);
                        break;
                    }
                    case 3: {
                        FieldStyler.applyStyle(this.row2Note2);
                        break;
                    }
                    case 4: {
                        FieldStyler.applyStyle(this.row3Note2);
                        break;
                    }
                    case 5: {
                        FieldStyler.applyStyle(this.row4Note2);
                        break;
                    }
                    case 6: {
                        FieldStyler.applyStyle(this.row5Note2);
                        break;
                    }
                    case 7: {
                        FieldStyler.applyStyle(this.row6Note2);
                        break;
                    }
                    case 8: {
                        FieldStyler.applyStyle(this.row7Note2);
                        break;
                    }
                    case 9: {
                        FieldStyler.applyStyle(this.row8Note2);
                        break;
                    }
                    case 10: {
                        FieldStyler.applyStyle(this.row9Note2);
                        break;
                    }
                }
                break;
            }
            // Note3 fields, selected by rowSelector 4.
            case 4: {
                switch (AppLoader.columnSelector) {
                    case 1: {
                        FieldStyler.applyStyle(this.row0Note3);
                        break;
                    }
                    case 2: {
                        FieldStyler.applyStyle(this.row1Note3);
                        break;
                    }
                    case 3: {
                        FieldStyler.applyStyle(this.row2Note3);
                        break;
                    }
                    case 4: {
                        FieldStyler.applyStyle(this.row3Note3);
                        break;
                    }
                    case 5: {
                        FieldStyler.applyStyle(this.row4Note3);
                        break;
                    }
                    case 6: {
                        FieldStyler.applyStyle(this.row5Note3);
                        break;
                    }
                    case 7: {
                        FieldStyler.applyStyle(this.row6Note3);
                        break;
                    }
                    case 8: {
                        FieldStyler.applyStyle(this.row7Note3);
                        break;
                    }
                    case 9: {
                        FieldStyler.applyStyle(this.row8Note3);
                        break;
                    }
                    case 10: {
                        FieldStyler.applyStyle(this.row9Note3);
                        break;
                    }
                }
                break;
            }
            // Note4 fields, selected by rowSelector 5.
            case 5: {
                switch (AppLoader.columnSelector) {
                    case 1: {
                        FieldStyler.applyStyle(this.row0Note4);
                        break;
                    }
                    case 2: {
                        FieldStyler.applyStyle(this.row1Note4);
                        break;
                    }
                    case 3: {
                        FieldStyler.applyStyle(this.row2Note4);
                        break;
                    }
                    case 4: {
                        FieldStyler.applyStyle(this.row3Note4);
                        break;
                    }
                    case 5: {
                        FieldStyler.applyStyle(this.row4Note4);
                        break;
                    }
                    case 6: {
                        FieldStyler.applyStyle(this.row5Note4);
                        break;
                    }
                    case 7: {
                        FieldStyler.applyStyle(this.row6Note4);
                        break;
                    }
                    case 8: {
                        FieldStyler.applyStyle(this.row7Note4);
                        break;
                    }
                    case 9: {
                        FieldStyler.applyStyle(this.row8Note4);
                        break;
                    }
                    case 10: {
                        FieldStyler.applyStyle(this.row9Note4);
                        break;
                    }
                }
                break;
            }
            // Note5 fields, selected by rowSelector 6; these are the cells that span the last two
            // columns.
            case 6: {
                switch (AppLoader.columnSelector) {
                    case 1: {
                        FieldStyler.applyStyle(this.row0Note5);
                        break;
                    }
                    case 2: {
                        FieldStyler.applyStyle(this.row1Note5);
                        break;
                    }
                    case 3: {
                        FieldStyler.applyStyle(this.row2Note5);
                        break;
                    }
                    case 4: {
                        FieldStyler.applyStyle(this.row3Note5);
                        break;
                    }
                    case 5: {
                        FieldStyler.applyStyle(this.row4Note5);
                        break;
                    }
                    case 6: {
                        FieldStyler.applyStyle(this.row5Note5);
                        break;
                    }
                    case 7: {
                        FieldStyler.applyStyle(this.row6Note5);
                        break;
                    }
                    case 8: {
                        FieldStyler.applyStyle(this.row7Note5);
                        break;
                    }
                    case 9: {
                        FieldStyler.applyStyle(this.row8Note5);
                        break;
                    }
                    case 10: {
                        FieldStyler.applyStyle(this.row9Note5);
                        break;
                    }
                }
                break;
            }
            // Note6 fields, selected by rowSelector 7.
            case 7: {
                switch (AppLoader.columnSelector) {
                    case 1: {
                        FieldStyler.applyStyle(this.row0Note6);
                        break;
                    }
                    case 2: {
                        FieldStyler.applyStyle(this.row1Note6);
                        break;
                    }
                    case 3: {
                        FieldStyler.applyStyle(this.row2Note6);
                        break;
                    }
                    case 4: {
                        FieldStyler.applyStyle(this.row3Note6);
                        break;
                    }
                    case 5: {
                        FieldStyler.applyStyle(this.row4Note6);
                        break;
                    }
                    case 6: {
                        FieldStyler.applyStyle(this.row5Note6);
                        break;
                    }
                    case 7: {
                        FieldStyler.applyStyle(this.row6Note6);
                        break;
                    }
                    case 8: {
                        FieldStyler.applyStyle(this.row7Note6);
                        break;
                    }
                    case 9: {
                        FieldStyler.applyStyle(this.row8Note6);
                        break;
                    }
                    case 10: {
                        FieldStyler.applyStyle(this.row9Note6);
                        break;
                    }
                }
                break;
            }
            // Note7 fields, selected by rowSelector 8. This is the last case, so the missing break
            // after it has no effect.
            case 8: {
                switch (AppLoader.columnSelector) {
                    case 1: {
                        FieldStyler.applyStyle(this.row0Note7);
                        break;
                    }
                    case 2: {
                        FieldStyler.applyStyle(this.row1Note7);
                        break;
                    }
                    case 3: {
                        FieldStyler.applyStyle(this.row2Note7);
                        break;
                    }
                    case 4: {
                        FieldStyler.applyStyle(this.row3Note7);
                        break;
                    }
                    case 5: {
                        FieldStyler.applyStyle(this.row4Note7);
                        break;
                    }
                    case 6: {
                        FieldStyler.applyStyle(this.row5Note7);
                        break;
                    }
                    case 7: {
                        FieldStyler.applyStyle(this.row6Note7);
                        break;
                    }
                    case 8: {
                        FieldStyler.applyStyle(this.row7Note7);
                        break;
                    }
                    case 9: {
                        FieldStyler.applyStyle(this.row8Note7);
                        break;
                    }
                    case 10: {
                        FieldStyler.applyStyle(this.row9Note7);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Any insertion into the title or a row field marks the page as edited. This includes the
     * setText calls made during construction, which the constructor clears at its end.
     */
    @Override
    public final void insertUpdate(DocumentEvent documentEvent) {
        AppLoader.changeFlag = 1;
    }

    /**
     * Deleting text marks the page as edited in the same way; which field changed is not recorded.
     */
    @Override
    public final void removeUpdate(DocumentEvent documentEvent) {
        AppLoader.changeFlag = 1;
    }

    /**
     * Attribute changes reported by the document also set the flag.
     */
    @Override
    public final void changedUpdate(DocumentEvent documentEvent) {
        AppLoader.changeFlag = 1;
    }

    /**
     * A combo change counts as an edit only after a constructor has finished. When the selection
     * changes, Swing delivers both a deselection and a selection event, and both simply set the
     * flag.
     */
    @Override
    public final void itemStateChanged(ItemEvent itemEvent) {
        if (MainWindow20.buildPhase == 99) {
            AppLoader.changeFlag = 1;
        }
    }

    /**
     * Runs a shared prelude for any source: it filters the query field, stores it in
     * AppLoader.sessionMode, copies the input field to AppLoader.inputValue and clears errorText.
     * Then the source decides. Paging and find buttons update static state and build a replacement
     * window. Save and mode copy the page into UseThreeTable and call SubmitHandler. Run returns
     * to page 0 and calls TransactionRouter. Translate calls FormDispatcher. The open button
     * matches none of these and stops after the suffixText reset.
     */
    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        Object sourceObj = actionEvent.getSource();
        // The client and transaction codes are read once and passed unchanged to whichever handler
        // runs.
        String envValue = AppLoader.clientCode;
        String sessionValue = AppLoader.transactionCode;
        String usrValue = this.queryField.getText();
        // Query values longer than four characters must begin with AppLoader.codePrefix, or they
        // are cut to empty. For example, with codePrefix "Q", "QA123" is kept and "XA123" becomes
        // empty. "XA12" has only four characters, so the length test fails first and it is kept.
        if (usrValue.length() > 4 && !usrValue.substring(0, 1).equals(AppLoader.codePrefix)) {
            usrValue = usrValue.substring(0, 0);
        }
        // The validator sees the filtered value. That same value is stored in sessionMode, so the
        // next window's query field shows it.
        CodeValidator.validate(usrValue);
        AppLoader.sessionMode = usrValue;
        String fileValue = this.inputField.getText();
        AppLoader.inputValue = fileValue;
        // moduleValue is "x" for every handler called from this method.
        String moduleValue = "x";
        // errorText is reset on every action, and the heading of a rebuilt window reads it.
        AppLoader.errorText = " ";
        // A page move made while the page has edits first calls
        // ProgressAdvancer.advanceTo(readyState) and StatusUpdater.updateStatus, then clears the
        // flag. Only one of these four blocks can match the source.
        if (sourceObj == this.previousButton && AppLoader.changeFlag == 1) {
            ProgressAdvancer.advanceTo(AppLoader.readyState);
            StatusUpdater.updateStatus();
            AppLoader.changeFlag = 0;
        }
        if (sourceObj == this.nextButton && AppLoader.changeFlag == 1) {
            ProgressAdvancer.advanceTo(AppLoader.readyState);
            StatusUpdater.updateStatus();
            AppLoader.changeFlag = 0;
        }
        if (sourceObj == this.firstButton && AppLoader.changeFlag == 1) {
            ProgressAdvancer.advanceTo(AppLoader.readyState);
            StatusUpdater.updateStatus();
            AppLoader.changeFlag = 0;
        }
        if (sourceObj == this.lastButton && AppLoader.changeFlag == 1) {
            ProgressAdvancer.advanceTo(AppLoader.readyState);
            StatusUpdater.updateStatus();
            AppLoader.changeFlag = 0;
        }
        // Moves the cursor only if the last row of the current page did not set the warning.
        // Otherwise it shows the end-of-list notice.
        if (sourceObj == this.previousButton) {
            // hasWarning was set by the constructor of the window on screen, from its last slot at
            // pageStart + 9.
            if (!hasWarning) {
                // CursorAdvancer.advanceCursor receives rowCount. The rebuild below then reads
                // whatever AppLoader.pageStart holds afterwards.
                CursorAdvancer.advanceCursor(AppLoader.rowCount);
            } else {
                // On the end-of-list path, the code goes through ErrorCodeFormatter and the status
                // is refreshed; the rebuild below still happens.
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }
        // Before the rebuild, nextButton only calls TickCounter.advanceTimer here.
        if (sourceObj == this.nextButton) {
            TickCounter.advanceTimer();
        }
        // First page: pageStart becomes 0, then LicenseGuard.enforceLicense runs before the
        // rebuild.
        if (sourceObj == this.firstButton) {
            AppLoader.pageStart = 0;
            LicenseGuard.enforceLicense();
        }
        // Last page: the start comes from LicensedRounder.roundToStep applied to rowCount.
        if (sourceObj == this.lastButton) {
            AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.rowCount);
        }
        // The result is set and read only on the find path.
        int searchResult = 0;
        // Stored in a static field so the next window's search box shows the same text.
        searchText = this.searchField.getText();
        // This test uses MainWindow20.pageStart, the start of the page on screen, not
        // AppLoader.pageStart, which a first or last button may just have changed. Example:
        // pageSize 10, first page on screen, searchCursor 15; the cursor is reset to 0, so a find
        // starts from the top.
        if (MainWindow20.pageStart == 0 && searchCursor > AppLoader.pageSize) {
            searchCursor = 0;
        }
        // After a miss, lastSearchText holds the failed text, so finding it again starts from 0.
        // After a hit it is empty, so only an empty query restarts the search.
        if (searchText.equals(lastSearchText)) {
            searchCursor = 0;
        }
        // PatternMatcher receives the row labels, the query, the start index and rowCount. A
        // negative result means no match.
        if (sourceObj == this.findButton) {
            searchResult = PatternMatcher.indexOfMatch(UseThreeTable.rowLabels, searchText, searchCursor, AppLoader.rowCount);
        }
        if (sourceObj == this.findButton) {
            // A miss shows notFoundCode and remembers the text, so a repeat starts over. The
            // window is still rebuilt, at the unchanged page start.
            if (searchResult < 0) {
                ErrorCodeFormatter.applyErrorCode(AppLoader.notFoundCode);
                StatusUpdater.updateStatus();
                lastSearchText = searchText;
            } else {
                // Rounds the hit down to the start of its page. For example, pageSize 10 and hit
                // 23 give pageStart 20, searchCursor 24 and matchOffset 4, which highlights
                // row3Word.
                AppLoader.pageStart = searchResult / AppLoader.pageSize * AppLoader.pageSize;
                searchCursor = searchResult + 1;
                matchOffset = searchResult - AppLoader.pageStart + 1;
                // An empty lastSearchText lets the same non-empty query continue from searchCursor
                // on the next find instead of starting again.
                lastSearchText = "";
            }
        }
        // Every navigation or search action ends here. A new window is built from the static state
        // just updated, passed to FrameBoundsSetter, given the banner icon and shown before
        // FrameHider is called. The method then returns without reaching the save or run branches.
        if (sourceObj == this.previousButton || sourceObj == this.nextButton || sourceObj == this.firstButton || sourceObj == this.lastButton || sourceObj == this.findButton) {
            MainWindow20 newMainWindow = new MainWindow20();
            FrameBoundsSetter.setFrameBounds(newMainWindow);
            newMainWindow.setIconImage(AppLoader.bannerImage);
            newMainWindow.setVisible(true);
            // sessionState and windowState go to 0 only after the new window's constructor has
            // run, so its paste-panel test saw the earlier sessionState.
            AppLoader.sessionState = 0;
            AppLoader.windowState = 0;
            // ReportWindowCloseListener is added to the new window after it is already visible.
            newMainWindow.addWindowListener(new ReportWindowCloseListener());
            // FrameHider.hideAndDisposeFrames is called last, once the replacement window is
            // already on screen.
            FrameHider.hideAndDisposeFrames();
            return;
        }
        // Reached only by the open, save, mode, run and translate buttons. The title line of any
        // later window ends with this single space.
        AppLoader.suffixText = " ";
        if (sourceObj == this.modeButton) {
            // The save writes only an edited page: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.changeFlag;
        }
        // Save and mode write the whole page back. The title goes to decodedHeader, each combo's
        // display string is turned back into a key by KeyParser.parseKey, and the text fields go
        // to rowIds and rowTextB onward at pageStart + N, for N from 0 to 9. All ten slots are
        // written regardless of rowCount, so the arrays need at least pageStart + 10 entries.
        if (sourceObj == this.saveButton || sourceObj == this.modeButton) {
            UseThreeTable.decodedHeader = this.titleField.getText();
            // The cast needs a String item. parseKey receives the header combo's current value,
            // which is the one chosen at build time unless the user changed it.
            UseThreeTable.headerTail = KeyParser.parseKey((String)this.headerTypeCombo.getSelectedItem());
            // Page row 0 goes to index pageStart. With pageStart 20, these nine lines fill index
            // 20 of rowIds and of rowTextA to rowTextH.
            UseThreeTable.rowIds[MainWindow20.pageStart] = this.row0Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart] = KeyParser.parseKey((String)this.rowTypeCombo0.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart] = this.row0Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart] = this.row0Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart] = this.row0Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart] = this.row0Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart] = this.row0Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart] = this.row0Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart] = this.row0Note7.getText();
            // Page row 1 goes to index pageStart + 1, for example 21 when pageStart is 20. The
            // same pattern repeats for each row down to row 9.
            UseThreeTable.rowIds[MainWindow20.pageStart + 1] = this.row1Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart + 1] = KeyParser.parseKey((String)this.rowTypeCombo1.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart + 1] = this.row1Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart + 1] = this.row1Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart + 1] = this.row1Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart + 1] = this.row1Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart + 1] = this.row1Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart + 1] = this.row1Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart + 1] = this.row1Note7.getText();
            UseThreeTable.rowIds[MainWindow20.pageStart + 2] = this.row2Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart + 2] = KeyParser.parseKey((String)this.rowTypeCombo2.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart + 2] = this.row2Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart + 2] = this.row2Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart + 2] = this.row2Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart + 2] = this.row2Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart + 2] = this.row2Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart + 2] = this.row2Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart + 2] = this.row2Note7.getText();
            UseThreeTable.rowIds[MainWindow20.pageStart + 3] = this.row3Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart + 3] = KeyParser.parseKey((String)this.rowTypeCombo3.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart + 3] = this.row3Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart + 3] = this.row3Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart + 3] = this.row3Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart + 3] = this.row3Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart + 3] = this.row3Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart + 3] = this.row3Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart + 3] = this.row3Note7.getText();
            UseThreeTable.rowIds[MainWindow20.pageStart + 4] = this.row4Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart + 4] = KeyParser.parseKey((String)this.rowTypeCombo4.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart + 4] = this.row4Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart + 4] = this.row4Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart + 4] = this.row4Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart + 4] = this.row4Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart + 4] = this.row4Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart + 4] = this.row4Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart + 4] = this.row4Note7.getText();
            UseThreeTable.rowIds[MainWindow20.pageStart + 5] = this.row5Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart + 5] = KeyParser.parseKey((String)this.rowTypeCombo5.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart + 5] = this.row5Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart + 5] = this.row5Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart + 5] = this.row5Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart + 5] = this.row5Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart + 5] = this.row5Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart + 5] = this.row5Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart + 5] = this.row5Note7.getText();
            UseThreeTable.rowIds[MainWindow20.pageStart + 6] = this.row6Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart + 6] = KeyParser.parseKey((String)this.rowTypeCombo6.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart + 6] = this.row6Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart + 6] = this.row6Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart + 6] = this.row6Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart + 6] = this.row6Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart + 6] = this.row6Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart + 6] = this.row6Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart + 6] = this.row6Note7.getText();
            UseThreeTable.rowIds[MainWindow20.pageStart + 7] = this.row7Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart + 7] = KeyParser.parseKey((String)this.rowTypeCombo7.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart + 7] = this.row7Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart + 7] = this.row7Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart + 7] = this.row7Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart + 7] = this.row7Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart + 7] = this.row7Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart + 7] = this.row7Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart + 7] = this.row7Note7.getText();
            UseThreeTable.rowIds[MainWindow20.pageStart + 8] = this.row8Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart + 8] = KeyParser.parseKey((String)this.rowTypeCombo8.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart + 8] = this.row8Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart + 8] = this.row8Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart + 8] = this.row8Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart + 8] = this.row8Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart + 8] = this.row8Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart + 8] = this.row8Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart + 8] = this.row8Note7.getText();
            // Page row 9, the last slot, goes to index pageStart + 9. On a short last page it
            // stores the blank fields and the combo's initial choice.
            UseThreeTable.rowIds[MainWindow20.pageStart + 9] = this.row9Word.getText();
            UseThreeTable.rowTextA[MainWindow20.pageStart + 9] = KeyParser.parseKey((String)this.rowTypeCombo9.getSelectedItem());
            UseThreeTable.rowTextB[MainWindow20.pageStart + 9] = this.row9Note1.getText();
            UseThreeTable.rowTextC[MainWindow20.pageStart + 9] = this.row9Note2.getText();
            UseThreeTable.rowTextD[MainWindow20.pageStart + 9] = this.row9Note3.getText();
            UseThreeTable.rowTextE[MainWindow20.pageStart + 9] = this.row9Note4.getText();
            UseThreeTable.rowTextF[MainWindow20.pageStart + 9] = this.row9Note5.getText();
            UseThreeTable.rowTextG[MainWindow20.pageStart + 9] = this.row9Note6.getText();
            UseThreeTable.rowTextH[MainWindow20.pageStart + 9] = this.row9Note7.getText();
            // SubmitHandler receives the same five values as run and translate. Mode differs from
            // save only in having set modeFlag first.
            SubmitHandler.dispatchTransaction(envValue, sessionValue, usrValue, fileValue, moduleValue);
            return;
        }
        // Run always goes back to page 0. With pending edits, it first calls
        // ProgressAdvancer.advanceTo(readyState) and clears changeFlag. Both paths end in the same
        // TransactionRouter call.
        if (sourceObj == this.runButton) {
            if (AppLoader.changeFlag == 1) {
                ProgressAdvancer.advanceTo(AppLoader.readyState);
                AppLoader.pageStart = 0;
                AppLoader.changeFlag = 0;
                TransactionRouter.runTransaction(envValue, sessionValue, usrValue, fileValue, moduleValue);
                return;
            }
            // With no pending edits, run just returns to page 0 and runs.
            AppLoader.pageStart = 0;
            TransactionRouter.runTransaction(envValue, sessionValue, usrValue, fileValue, moduleValue);
            return;
        }
        // Translate leaves pageStart and changeFlag as they are and hands the same five values to
        // FormDispatcher.
        if (sourceObj == this.translateButton) {
            FormDispatcher.dispatch(envValue, sessionValue, usrValue, fileValue, moduleValue);
            return;
        }
    }

    static {
        // lastSearchText starts empty. Until a find misses, only an empty query resets
        // searchCursor through the equality test in actionPerformed.
        MainWindow20.lastSearchText = "";
    }
}
