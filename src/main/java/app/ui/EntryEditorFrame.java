/*
 * Builds a ten-row editor window over the static row arrays of AbsencePageTable and turns button
 * presses into page moves, searches, saves or transactions. The constructor reads the page start
 * and any search highlight from static state, fills each row's text fields and combo from the
 * display arrays, and lays everything out on one GridBagLayout panel inside a scroll pane. This
 * frame is the listener for its own fields, combos and most buttons. Any text edit, and any combo
 * change once the build has finished, sets AppLoader.changedState to 1. For navigation and search,
 * actionPerformed sets AppLoader.pageStart and the static search fields, builds a fresh frame and
 * then calls FrameHider.hideAndDisposeFrames; save copies all ten rows into the pageRow arrays and
 * calls SubmitHandler. The static fields pageStart, searchFrom, highlightSlot, searchText,
 * lastSearch, initPhase and flagged carry state from one frame to the next.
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

/**
 * Implements all three listener interfaces itself, so one instance receives the button actions,
 * combo item changes and text document changes of its own widgets. The handlers tell sources apart
 * only by comparing the event source with the fields below.
 */
public final class EntryEditorFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {

    /**
     * Set by the constructor through BlankOrStarCheck.isBlankOrStarred on the cell B value of the
     * last slot, index pageStart + 9. The back button reads it to choose between
     * CursorAdvancer.advanceCursor and the end-of-list error code. Because it is static, the most
     * recently built frame decides the value for every frame.
     */
    private static boolean flagged;
    /**
     * searchButton and exportButton sit in the two top bars and lead to
     * TransactionRouter.runTransaction and FormDispatcher.dispatch. saveButton and newButton are
     * added to the lower button row only when the page is editable, not expired and not locked.
     */
    private JButton searchButton    = new JButton(AppLoader.textSh);
    private JButton exportButton   = new JButton(AppLoader.textSi);
    private JButton saveButton    = new JButton(AppLoader.textSn);
    private JButton historyButton   = new JButton(AppLoader.transactionButtonIcon);
    private JButton helpButton      = new JButton(AppLoader.modeResetIcon);
    private JButton moreButton    = new JButton(AppLoader.textRs);
    private JButton newButton     = new JButton(AppLoader.textSl);
    /**
     * In actionPerformed, findNextButton and the four icon buttons below all end by rebuilding the
     * frame. resetButton and selectButton set AppLoader.pageStart directly. backButton and
     * forwardButton hand the move to CursorAdvancer.advanceCursor and TickCounter.advanceTimer.
     */
    private JButton findNextButton  = new JButton(AppLoader.textSk);
    private JButton backButton     = new JButton(AppLoader.nextPageIcon);
    private JButton forwardButton     = new JButton(AppLoader.previousPageIcon);
    private JButton resetButton     = new JButton(AppLoader.firstPageIcon);
    private JButton selectButton     = new JButton(AppLoader.lastPageIcon);
    /**
     * The script combo takes its items from StringTable19.table and each row combo from
     * StringTable87.table. A JComboBox built from an array gets its own DefaultComboBoxModel, so
     * the ten row combos share items but keep separate selections. Each starts with the first
     * entry selected.
     */
    private JComboBox scriptCombo = new JComboBox(StringTable19.table);
    private JComboBox row1Combo = new JComboBox(StringTable87.table);
    private JComboBox row2Combo = new JComboBox(StringTable87.table);
    private JComboBox row3Combo = new JComboBox(StringTable87.table);
    private JComboBox row4Combo = new JComboBox(StringTable87.table);
    private JComboBox row5Combo = new JComboBox(StringTable87.table);
    private JComboBox row6Combo = new JComboBox(StringTable87.table);
    private JComboBox row7Combo = new JComboBox(StringTable87.table);
    private JComboBox row8Combo = new JComboBox(StringTable87.table);
    private JComboBox row9Combo = new JComboBox(StringTable87.table);
    private JComboBox row10Combo = new JComboBox(StringTable87.table);
    /**
     * titleField is seeded from AppLoader.employeeNumber and pathField from AppLoader.sessionMode.
     * Every button press handled by this frame reads both back: the title goes to
     * AppLoader.titleValue, and the path text, after a length check and CodeValidator.validate,
     * goes to AppLoader.sessionMode.
     */
    private JTextField titleField = new JTextField(AppLoader.employeeNumber, AppLoader.entryFieldColumns);
    private JTextField pathField   = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
    /**
     * leftTitleLabel captions the header field row with pageDefaultText, and rightTitleLabel
     * captions the script combo row with pageExtraLabel. The constructor pads whichever caption is
     * shorter so that both take the same number of characters.
     */
    private JLabel leftTitleLabel = new JLabel(AbsencePageTable.pageDefaultText, SwingConstants.LEFT);
    private JLabel rightTitleLabel = new JLabel(AbsencePageTable.pageExtraLabel, SwingConstants.LEFT);
    /**
     * Column titles are indexed by column. Index 0 heads the key field, 1 the combo, 2 to 5 the
     * cell fields 2 to 5, and 7 the last field. No title label for index 6 is added to the panel,
     * and neither is any Field6 cell.
     */
    private JLabel hintLabel0 = new JLabel(AbsencePageTable.pageColumnTitle[0], SwingConstants.LEFT);
    private JLabel hintLabel1= new JLabel(AbsencePageTable.pageColumnTitle[1], SwingConstants.LEFT);
    private JLabel hintLabel2 = new JLabel(AbsencePageTable.pageColumnTitle[2], SwingConstants.LEFT);
    private JLabel hintLabel3 = new JLabel(AbsencePageTable.pageColumnTitle[3], SwingConstants.LEFT);
    private JLabel hintLabel4 = new JLabel(AbsencePageTable.pageColumnTitle[4], SwingConstants.LEFT);
    private JLabel hintLabel5 = new JLabel(AbsencePageTable.pageColumnTitle[5], SwingConstants.LEFT);
    private JLabel hintLabel7 = new JLabel(AbsencePageTable.pageColumnTitle[7], SwingConstants.LEFT);
    /**
     * The header value field starts with pageSummary and is dateType columns wide. On save its
     * text goes to AbsencePageTable.dateValue. A dateFormat of "H" makes it read-only, and "X"
     * leaves its whole row off the panel.
     */
    private JTextField headerField = new JTextField(AbsencePageTable.pageSummary, AbsencePageTable.dateType);
    /**
     * Each of the ten rows has seven text fields. Field1 takes its width from pageColumnWidth[0],
     * and FieldN for N from 2 to 7 takes pageColumnWidth[N]; index 1 belongs to the row combo,
     * which is sized by a prototype value instead. Field1 shows pageDisplayRows and Field2 to
     * Field7 show pageDisplayCellB to CellG. On save they are written to pageRowKey, pageRowCode,
     * pageRowSource and pageRowValueA to ValueD.
     */
    private JTextField row1Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row1Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row1Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row1Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row1Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row1Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row1Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    /**
     * Every later row repeats row 1 one table index further on, so row N shows and saves index
     * pageStart + N - 1. For example, with pageStart = 30, row 2 covers index 31 and row 10 covers
     * index 39.
     */
    private JTextField row2Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row2Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row2Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row2Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row2Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row2Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row2Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    private JTextField row3Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row3Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row3Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row3Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row3Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row3Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row3Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    private JTextField row4Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row4Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row4Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row4Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row4Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row4Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row4Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    private JTextField row5Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row5Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row5Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row5Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row5Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row5Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row5Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    private JTextField row6Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row6Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row6Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row6Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row6Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row6Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row6Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    private JTextField row7Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row7Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row7Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row7Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row7Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row7Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row7Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    private JTextField row8Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row8Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row8Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row8Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row8Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row8Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row8Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    private JTextField row9Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row9Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row9Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row9Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row9Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row9Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row9Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    private JTextField row10Field1 = new JTextField(AbsencePageTable.pageColumnWidth[0]);
    private JTextField row10Field2 = new JTextField(AbsencePageTable.pageColumnWidth[2]);
    private JTextField row10Field3 = new JTextField(AbsencePageTable.pageColumnWidth[3]);
    private JTextField row10Field4 = new JTextField(AbsencePageTable.pageColumnWidth[4]);
    private JTextField row10Field5 = new JTextField(AbsencePageTable.pageColumnWidth[5]);
    private JTextField row10Field6 = new JTextField(AbsencePageTable.pageColumnWidth[6]);
    private JTextField row10Field7 = new JTextField(AbsencePageTable.pageColumnWidth[7]);
    /**
     * Index of the first table row shown on this page. It is static because the next frame reads
     * it again from AppLoader.pageStart, and the save path writes to pageStart .. pageStart +
     * 9.
     */
    private static int pageStart;
    /**
     * This is the table index where the next find starts scanning. It is static so it survives the
     * rebuild after a hit, which sets it to the hit plus one. It drops back to 0 when the search
     * text equals lastSearch, or when this frame's page start is 0 and the value exceeds
     * AppLoader.pageSize.
     */
    private static int searchFrom;
    /**
     * This is the one-based row slot whose key field gets AppLoader.highlightBackground in the
     * next frame built; 0 means no row is highlighted. A search hit sets it, and the constructor
     * uses it and then clears it, so the highlight appears in one frame only.
     */
    private static int highlightSlot;
    /**
     * Holds the query across frames. Every button press handled here reads it from searchField,
     * and the next constructor writes it back into the new searchField, so the typed text stays in
     * the box after the page is rebuilt.
     */
    private static String searchText;
    /**
     * Holds the text of the last search that found nothing. Pressing find again with the same text
     * restarts the scan at index 0, which gives wrap-around. A hit clears this field, so the next
     * press with the same text continues from searchFrom. For example, a hit at 37 sets searchFrom
     * to 38; if nothing matches from 38 onwards the text is stored here, and the following press
     * finds 37 again.
     */
    private static String lastSearch = "";
    /**
     * This field is five columns wide and sits in the footer panel next to findNextButton. Its
     * content is copied into searchText on every button press.
     */
    private JTextField searchField = new JTextField(5);
    /**
     * Marks the build phase and is shared by all frames. It is 0 while the constructor selects
     * combo entries and 99 once the build is done. itemStateChanged counts a combo change as an
     * edit only at 99, so the setSelectedItem calls made while filling rows do not mark the page
     * as changed.
     */
    private static int initPhase;

    /**
     * Sets only position, span and weights, with height fixed at 1. fill, anchor, insets and
     * internal padding keep whatever the previous caller left on the shared constraints object, so
     * nearly every call below is followed by explicit fill and anchor assignments. The int weights
     * widen into the double fields.
     */
    private static void setGridCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY) {
        constraints.gridx = gridx; constraints.gridy = gridy; constraints.gridwidth = gridwidth; constraints.gridheight = 1; constraints.weightx = weightX; constraints.weighty = weightY;
    }

    /**
     * Builds the whole page in one pass, and the order matters. Listeners are attached before any
     * text is set, initPhase drops to 0 before any combo is selected, and rows are filled from
     * AppLoader.pageStart. AppLoader.changedState is cleared only at the very end, after every
     * setText has already fired the document listener.
     */
    public EntryEditorFrame() {
        super(AbsencePageTable.note);
        new JLabel(AbsencePageTable.pageColumnTitle[6], SwingConstants.LEFT);
        new JLabel("  ", SwingConstants.LEFT);
        new JTextField(AbsencePageTable.pageFooter, AbsencePageTable.pageExtraCount);
        // searchText is static, so a rebuilt frame shows the query that was typed in the frame it
        // replaces.
        searchField.setText(searchText);
        ComponentStyler.styleFieldAndButton(searchField, findNextButton);
        // The document listener is registered on the header field and on all seventy cell fields,
        // including the Field6 column, which is never placed on the panel. Each setText later in
        // this constructor fires insertUpdate or removeUpdate and sets changedState to 1, which is
        // why the constructor resets it at its end.
        headerField.getDocument().addDocumentListener(this);
        row1Field1.getDocument().addDocumentListener(this);
        row1Field2.getDocument().addDocumentListener(this);
        row1Field3.getDocument().addDocumentListener(this);
        row1Field4.getDocument().addDocumentListener(this);
        row1Field5.getDocument().addDocumentListener(this);
        row1Field6.getDocument().addDocumentListener(this);
        row1Field7.getDocument().addDocumentListener(this);
        row2Field1.getDocument().addDocumentListener(this);
        row2Field2.getDocument().addDocumentListener(this);
        row2Field3.getDocument().addDocumentListener(this);
        row2Field4.getDocument().addDocumentListener(this);
        row2Field5.getDocument().addDocumentListener(this);
        row2Field6.getDocument().addDocumentListener(this);
        row2Field7.getDocument().addDocumentListener(this);
        row3Field1.getDocument().addDocumentListener(this);
        row3Field2.getDocument().addDocumentListener(this);
        row3Field3.getDocument().addDocumentListener(this);
        row3Field4.getDocument().addDocumentListener(this);
        row3Field5.getDocument().addDocumentListener(this);
        row3Field6.getDocument().addDocumentListener(this);
        row3Field7.getDocument().addDocumentListener(this);
        row4Field1.getDocument().addDocumentListener(this);
        row4Field2.getDocument().addDocumentListener(this);
        row4Field3.getDocument().addDocumentListener(this);
        row4Field4.getDocument().addDocumentListener(this);
        row4Field5.getDocument().addDocumentListener(this);
        row4Field6.getDocument().addDocumentListener(this);
        row4Field7.getDocument().addDocumentListener(this);
        row5Field1.getDocument().addDocumentListener(this);
        row5Field2.getDocument().addDocumentListener(this);
        row5Field3.getDocument().addDocumentListener(this);
        row5Field4.getDocument().addDocumentListener(this);
        row5Field5.getDocument().addDocumentListener(this);
        row5Field6.getDocument().addDocumentListener(this);
        row5Field7.getDocument().addDocumentListener(this);
        row6Field1.getDocument().addDocumentListener(this);
        row6Field2.getDocument().addDocumentListener(this);
        row6Field3.getDocument().addDocumentListener(this);
        row6Field4.getDocument().addDocumentListener(this);
        row6Field5.getDocument().addDocumentListener(this);
        row6Field6.getDocument().addDocumentListener(this);
        row6Field7.getDocument().addDocumentListener(this);
        row7Field1.getDocument().addDocumentListener(this);
        row7Field2.getDocument().addDocumentListener(this);
        row7Field3.getDocument().addDocumentListener(this);
        row7Field4.getDocument().addDocumentListener(this);
        row7Field5.getDocument().addDocumentListener(this);
        row7Field6.getDocument().addDocumentListener(this);
        row7Field7.getDocument().addDocumentListener(this);
        row8Field1.getDocument().addDocumentListener(this);
        row8Field2.getDocument().addDocumentListener(this);
        row8Field3.getDocument().addDocumentListener(this);
        row8Field4.getDocument().addDocumentListener(this);
        row8Field5.getDocument().addDocumentListener(this);
        row8Field6.getDocument().addDocumentListener(this);
        row8Field7.getDocument().addDocumentListener(this);
        row9Field1.getDocument().addDocumentListener(this);
        row9Field2.getDocument().addDocumentListener(this);
        row9Field3.getDocument().addDocumentListener(this);
        row9Field4.getDocument().addDocumentListener(this);
        row9Field5.getDocument().addDocumentListener(this);
        row9Field6.getDocument().addDocumentListener(this);
        row9Field7.getDocument().addDocumentListener(this);
        row10Field1.getDocument().addDocumentListener(this);
        row10Field2.getDocument().addDocumentListener(this);
        row10Field3.getDocument().addDocumentListener(this);
        row10Field4.getDocument().addDocumentListener(this);
        row10Field5.getDocument().addDocumentListener(this);
        row10Field6.getDocument().addDocumentListener(this);
        row10Field7.getDocument().addDocumentListener(this);
        // All eleven combos get this frame as item listener. setSelectedItem during the build also
        // fires itemStateChanged, but initPhase is set to 0 before the first selection is made, so
        // those events are not counted.
        scriptCombo.addItemListener(this);
        row1Combo.addItemListener(this);
        row2Combo.addItemListener(this);
        row3Combo.addItemListener(this);
        row4Combo.addItemListener(this);
        row5Combo.addItemListener(this);
        row6Combo.addItemListener(this);
        row7Combo.addItemListener(this);
        row8Combo.addItemListener(this);
        row9Combo.addItemListener(this);
        row10Combo.addItemListener(this);
        // Outside update mode, every cell field and the header are read-only.
        if (! AppLoader.editable) {
        // setEditable(false) only blocks typing by the user. The setText calls further down still
        // fill these fields and still fire the document listener.
        headerField.setEditable(false); row1Field1.setEditable(false); row1Field2.setEditable(false);
        row1Field3.setEditable(false); row1Field4.setEditable(false); row1Field5.setEditable(false);
        row1Field6.setEditable(false); row1Field7.setEditable(false); row2Field1.setEditable(false);
        row2Field2.setEditable(false); row2Field3.setEditable(false); row2Field4.setEditable(false);
        row2Field5.setEditable(false); row2Field6.setEditable(false); row2Field7.setEditable(false);
        row3Field1.setEditable(false); row3Field2.setEditable(false); row3Field3.setEditable(false);
        row3Field4.setEditable(false); row3Field5.setEditable(false); row3Field6.setEditable(false);
        row3Field7.setEditable(false); row4Field1.setEditable(false); row4Field2.setEditable(false);
        row4Field3.setEditable(false); row4Field4.setEditable(false); row4Field5.setEditable(false);
        row4Field6.setEditable(false); row4Field7.setEditable(false); row5Field1.setEditable(false);
        row5Field2.setEditable(false); row5Field3.setEditable(false); row5Field4.setEditable(false);
        row5Field5.setEditable(false); row5Field6.setEditable(false); row5Field7.setEditable(false);
        row6Field1.setEditable(false); row6Field2.setEditable(false); row6Field3.setEditable(false);
        row6Field4.setEditable(false); row6Field5.setEditable(false); row6Field6.setEditable(false);
        row6Field7.setEditable(false); row7Field1.setEditable(false); row7Field2.setEditable(false);
        row7Field3.setEditable(false); row7Field4.setEditable(false); row7Field5.setEditable(false);
        row7Field6.setEditable(false); row7Field7.setEditable(false); row8Field1.setEditable(false);
        row8Field2.setEditable(false); row8Field3.setEditable(false); row8Field4.setEditable(false);
        row8Field5.setEditable(false); row8Field6.setEditable(false); row8Field7.setEditable(false);
        row9Field1.setEditable(false); row9Field2.setEditable(false); row9Field3.setEditable(false);
        row9Field4.setEditable(false); row9Field5.setEditable(false); row9Field6.setEditable(false);
        row9Field7.setEditable(false); row10Field1.setEditable(false); row10Field2.setEditable(false);
        row10Field3.setEditable(false); row10Field4.setEditable(false); row10Field5.setEditable(false);
        row10Field6.setEditable(false); row10Field7.setEditable(false);
    }
    // Outside update mode, every combo is disabled as well, so the page can be viewed but not
    // edited.
    if (! AppLoader.editable) {
        // A disabled combo still accepts setSelectedItem from code, so the row fill below shows
        // the stored choices even in view-only mode.
        scriptCombo.setEnabled(false); row1Combo.setEnabled(false); row2Combo.setEnabled(false);
        row3Combo.setEnabled(false); row4Combo.setEnabled(false); row5Combo.setEnabled(false);
        row6Combo.setEnabled(false); row7Combo.setEnabled(false); row8Combo.setEnabled(false);
        row9Combo.setEnabled(false); row10Combo.setEnabled(false);
    }
    // The find button's tooltip joins the column 2 title with AppLoader.textUi. Column 2 is the
    // cell B column shown in Field2, and it is the column the search scans.
    newButton.setToolTipText(AppLoader.textUj);
    findNextButton.setToolTipText(AbsencePageTable.pageColumnTitle[2] + " " + AppLoader.textUi);
    backButton.setToolTipText(AppLoader.textUl);
    forwardButton.setToolTipText(AppLoader.textUm);
    resetButton.setToolTipText(AppLoader.textUn);
    selectButton.setToolTipText(AppLoader.textUo);
    // These two icon buttons get zero margins because they later share one footer grid cell, one
    // anchored to the top and one to the bottom.
    resetButton.setMargin(new Insets(0, 0, 0, 0));
    selectButton.setMargin(new Insets(0, 0, 0, 0));
    // Placed later at grid column 0, row 1, to the left of the form rows.
    JLabel iconLabel = new JLabel(AppLoader.editorLeftColumnIcon);
    // This is the fixed text of the optional form tag label, which is added only when
    // AppLoader.showFormTagLabel is set.
    String titleText = "ABSP";
    // The footer label shows AppLoader.errorText as it stands when the frame is built.
    // actionPerformed resets that text to " " at the start of each press, so a rebuilt frame shows
    // only text set after that reset.
    String footerLabelText = AppLoader.errorText; 
    // Joins the window title text with AppLoader.headerPartB. actionPerformed sets headerPartB to
    // " " on every press that does not rebuild the frame.
    String headerText = AbsencePageTable.note + AppLoader.headerPartB;
    // initPhase is reset here, before the first setSelectedItem call, and stays 0 until the
    // constructor finishes.
    initPhase = 0;
    pathField.setText(AppLoader.sessionMode);

    // mainPanel uses one GridBagLayout with these grid rows: 0 for the top bars, 1 for the form
    // tag and icon, 3 for the footer label, and 5 for the header text and the optional more or
    // help row. Row 11 holds the header field, 12 the script combo, 13 a spacer, 16 the column
    // titles, and 20 and 22 to 30 the ten data rows. Row 80 is the vertical filler, 90 holds the
    // footer and button rows, and 92 the notice and toolbar. Grid rows with no components take no
    // height, so the jump from 20 to 22 leaves no gap.
    JPanel mainPanel = new JPanel();
    // One GridBagConstraints object is reused for every component. GridBagLayout.setConstraints
    // stores a copy, so changing the object afterwards does not move components that are already
    // placed.
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout gridBag = new GridBagLayout();
    mainPanel.setLayout(gridBag);
    mainPanel.setBackground(AppLoader.colourWu);
    ComponentStyler.styleButtonAlt(moreButton, historyButton, helpButton);
    JLabel introLabel = new JLabel(AppLoader.verticalFillerIcon);
    JLabel gapLabel = new JLabel(AppLoader.verticalFillerIcon);
    JLabel divider1 = new JLabel(AppLoader.leftHeaderIcon1);
    JLabel divider2 = new JLabel(AppLoader.leftHeaderIcon2);
    JLabel divider3 = new JLabel(AppLoader.rightHeaderIcon1);
    JLabel divider4 = new JLabel(AppLoader.rightHeaderIcon2);
    JLabel leftHint = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
    JLabel rightHint = new JLabel(AppLoader.textRb, SwingConstants.LEFT);
    JLabel promptLabel = new JLabel(AppLoader.promptText, SwingConstants.CENTER);
    // In title read-only mode the field only loses editability. Otherwise it gets the colourVr
    // background, which marks it as input.
    titleField.setFont(AppLoader.leadFieldFont); titleField.setForeground(AppLoader.colourVq);
    if (AppLoader.titleReadOnly) { titleField.setEditable(false); } else { titleField.setBackground(AppLoader.colourVr); }
    promptLabel.setFont(AppLoader.headerCentreLabelFont); promptLabel.setForeground(AppLoader.colourVs); promptLabel.setBackground(AppLoader.colourVt);
    pathField.setFont(AppLoader.sessionModeFieldFont); pathField.setForeground(AppLoader.colourVu); pathField.setBackground(AppLoader.colourVv);
    leftHint.setFont(AppLoader.leftHeaderLabelFont); leftHint.setForeground(AppLoader.colourVw); leftHint.setBackground(AppLoader.colourVx);
    rightHint.setFont(AppLoader.rightHeaderLabelFont); rightHint.setForeground(AppLoader.colourVy); rightHint.setBackground(AppLoader.colourVz);
    searchButton.setFont(AppLoader.leftHeaderButtonFont); searchButton.setForeground(AppLoader.colourWo); searchButton.setBackground(AppLoader.colourWp);
        {
            // The export button is styled like the search button but with its own font and
            // colours. Both get the same left and right margins from AppLoader just below.
            exportButton.setFont(AppLoader.rightHeaderButtonFont);
            exportButton.setForeground(AppLoader.colourWq);
            exportButton.setBackground(AppLoader.colourWr);
        }
    searchButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight)); exportButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    // searchButton and exportButton are always wired to this frame, whatever the editable, expired
    // or locked flags say, so search and export stay reachable in view-only mode.
    searchButton.addActionListener(this);
    exportButton.addActionListener(this);
    saveButton.setFont(AppLoader.actionRowButtonFont); saveButton.setForeground(AppLoader.colourWA); saveButton.setBackground(AppLoader.colourWB);
    saveButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    newButton.setFont(AppLoader.markRowsButtonFont); newButton.setForeground(AppLoader.colourWK); newButton.setBackground(AppLoader.colourWL);
    newButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    findNextButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    backButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    forwardButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    JLabel underLine1 = new JLabel(AppLoader.verticalFillerIcon);
    JLabel underLine2 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel underLine3 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spacerLabel = new JLabel(" ");
    JLabel spacerLabel1 = new JLabel(AppLoader.spacerText);
    JLabel noticeLabel = new JLabel(AppLoader.noticeText);
    // fieldRow uses FlowLayout with zero gaps, so the title field, the divider icons, the hint and
    // the search button pack tightly from the left.
    JPanel fieldRow = new JPanel(); fieldRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    fieldRow.setBackground(AppLoader.colourVo);
    titleField.setMargin(new Insets(0, 0, 0, 0));
    fieldRow.add(titleField); fieldRow.add(divider1); fieldRow.add(leftHint); fieldRow.add(divider2); fieldRow.add(searchButton);
    // fieldRow spans four columns at the top left. searchRow spans the full row width at the top
    // right, and promptLabel is centred in the same row 0. The three share the row and are kept
    // apart only by their anchors.
    setGridCell(constraints, 0, 0, 4, 0, 0); constraints.insets = new Insets(0, 0, 0, 0); constraints.anchor = GridBagConstraints.NORTHWEST;
    gridBag.setConstraints(fieldRow, constraints); mainPanel.add(fieldRow);
    JPanel searchRow = new JPanel(); searchRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    searchRow.setBackground(AppLoader.colourVp); searchRow.add(rightHint); searchRow.add(divider3);
    pathField.setMargin(new Insets(0, 0, 0, 0)); searchRow.add(pathField); searchRow.add(divider4); searchRow.add(exportButton);
    setGridCell(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0); constraints.anchor = GridBagConstraints.NORTHEAST;
    gridBag.setConstraints(searchRow, constraints); mainPanel.add(searchRow);
    setGridCell(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0); constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.CENTER;
    gridBag.setConstraints(promptLabel, constraints); mainPanel.add(promptLabel);
    // The optional form tag row goes in grid row 1, anchored top left and spanning the full width.
    if (AppLoader.showFormTagLabel) {
        setGridCell(constraints, 0, 1, AppLoader.fullRowSpan, 0, 0); constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel pathLabel = new JLabel(titleText, SwingConstants.LEFT);
        pathLabel.setFont(AppLoader.formCodeLabelFont); pathLabel.setForeground(AppLoader.colourWa); pathLabel.setBackground(AppLoader.colourWb);
        gridBag.setConstraints(pathLabel, constraints); mainPanel.add(pathLabel);
    }
    // The footer label gets extra horizontal internal padding of titleLabelPadX. ipadx is reset to
    // 0 right after, so the padding applies to this label alone.
    setGridCell(constraints, 0, 3, AppLoader.fullRowSpan, 0, 0); constraints.ipadx = AppLoader.titleLabelPadX;
    constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel footerLabel = new JLabel(footerLabelText, SwingConstants.CENTER);
    footerLabel.setFont(AppLoader.formTitleFont); footerLabel.setForeground(AppLoader.colourWc); footerLabel.setBackground(AppLoader.colourWd);
    gridBag.setConstraints(footerLabel, constraints); mainPanel.add(footerLabel);
    constraints.ipadx = 0; setGridCell(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
    // borderRow keeps JPanel's default centred FlowLayout. It holds the header text and two blank
    // labels, which LabelAligner.alignLabels adjusts together.
    constraints.ipady = 0; JPanel borderRow = new JPanel();
    borderRow.setBackground(AppLoader.colourWu);
    JLabel borderLabel1 = new JLabel(headerText, SwingConstants.LEFT);
    JLabel borderLabel2 = new JLabel(" ");
    JLabel borderLabel3 = new JLabel(" ");
    LabelAligner.alignLabels(borderLabel1, borderLabel2, borderLabel3);
    borderRow.add(borderLabel1); borderRow.add(borderLabel2); borderRow.add(borderLabel3);
    gridBag.setConstraints(borderRow, constraints);
    mainPanel.add(borderRow); constraints.ipady = 0;
    // The more row appears only when extraMode is nonzero. moreButton has two action listeners:
    // this frame and MessageDialogListener2. In this frame a moreButton press matches no branch,
    // so it runs only the shared prefix and the headerPartB reset. historyButton goes only to
    // SubmitListener3.
    if (AppLoader.extraMode != 0) {
        setGridCell(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0); constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHEAST;
        JPanel moreRow = new JPanel(); moreRow.setLayout(new FlowLayout()); moreRow.setBackground(AppLoader.colourWu);
        moreButton.setToolTipText(AppLoader.textUd); moreButton.setFont(AppLoader.row5ButtonFont);
        moreButton.setForeground(AppLoader.colourWs); moreButton.setBackground(AppLoader.colourWt); moreButton.addActionListener(this);
        moreButton.addActionListener(new MessageDialogListener2());
        historyButton.setToolTipText(AppLoader.textUf); historyButton.addActionListener(new SubmitListener3());
        moreRow.add(moreButton); moreRow.add(historyButton); gridBag.setConstraints(moreRow, constraints); mainPanel.add(moreRow);
    }
    // The help row shares cell (0, 5) with the more row but needs extraMode 0, so at most one of
    // them is added. Every frame built while stateB equals targetState increments attemptCount.
    // For example, with maxAttempts = 3 starting from 0, the first three such frames show the
    // button. Navigation clears stateB only after it builds the new frame, so that frame still
    // sees the old value.
    if (AppLoader.stateB == AppLoader.targetState && AppLoader.extraMode == 0 && AppLoader.attemptCount < AppLoader.maxAttempts) {
        AppLoader.attemptCount++; setGridCell(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.SOUTHEAST;
        JPanel helpRow = new JPanel(); helpButton.setToolTipText(AppLoader.textUg);
        helpButton.addActionListener(new ResetActionListener());
        helpRow.add(helpButton); gridBag.setConstraints(helpRow, constraints); mainPanel.add(helpRow);
    }
    setGridCell(constraints, 0, 6, AppLoader.fullRowSpan, 0, 0); constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    gridBag.setConstraints(spacerLabel, constraints);
    // iconLabel fills its cell horizontally, so it stretches across the width of grid column 0.
    setGridCell(constraints, 0, 1, 1, 0, 0); constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    gridBag.setConstraints(iconLabel, constraints); mainPanel.add(iconLabel);
    // An ipadx of 3 stays in force for the header row, the script row, the titles and every cell
    // until it is reset before the footer. ipady goes back to 0 before the next component is
    // placed.
    constraints.ipadx = 3; constraints.ipady = 3;
    // The prototype sizes the script combo to fit a string of pageExtraCount characters taken from
    // blankPadding, instead of its longest item. A count of 0 keeps the default sizing.
    // blankPadding must be at least that long, or substring throws
    // StringIndexOutOfBoundsException.
    if (AbsencePageTable.pageExtraCount != 0) { String template = AppLoader.blankPadding.substring(0, AbsencePageTable.pageExtraCount); scriptCombo.setPrototypeDisplayValue(template); }
    // The same sizing applies to all ten row combos, using pageColumnWidth[1], the combo column's
    // width entry. A zero width leaves them sized by their items.
    if (AbsencePageTable.pageColumnWidth[1] != 0) { String templateRight = AppLoader.blankPadding.substring(0, AbsencePageTable.pageColumnWidth[1]);
    row1Combo.setPrototypeDisplayValue(templateRight); row2Combo.setPrototypeDisplayValue(templateRight); row3Combo.setPrototypeDisplayValue(templateRight); row4Combo.setPrototypeDisplayValue(templateRight);
    row5Combo.setPrototypeDisplayValue(templateRight); row6Combo.setPrototypeDisplayValue(templateRight); row7Combo.setPrototypeDisplayValue(templateRight);
    row8Combo.setPrototypeDisplayValue(templateRight); row9Combo.setPrototypeDisplayValue(templateRight); row10Combo.setPrototypeDisplayValue(templateRight); }
    // All ten row combos get identical foreground, background and font, so the column looks
    // uniform whichever rows are filled.
    row1Combo.setForeground(AppLoader.colourXm); row1Combo.setBackground(AppLoader.colourYb);
    row1Combo.setFont(AppLoader.fontQn); row2Combo.setForeground(AppLoader.colourXm); row2Combo.setBackground(AppLoader.colourYb);
    row2Combo.setFont(AppLoader.fontQn); row3Combo.setForeground(AppLoader.colourXm); row3Combo.setBackground(AppLoader.colourYb);
    row3Combo.setFont(AppLoader.fontQn); row4Combo.setForeground(AppLoader.colourXm); row4Combo.setBackground(AppLoader.colourYb);
    row4Combo.setFont(AppLoader.fontQn); row5Combo.setForeground(AppLoader.colourXm); row5Combo.setBackground(AppLoader.colourYb);
    row5Combo.setFont(AppLoader.fontQn); row6Combo.setForeground(AppLoader.colourXm); row6Combo.setBackground(AppLoader.colourYb);
    row6Combo.setFont(AppLoader.fontQn); row7Combo.setForeground(AppLoader.colourXm); row7Combo.setBackground(AppLoader.colourYb);
    row7Combo.setFont(AppLoader.fontQn); row8Combo.setForeground(AppLoader.colourXm); row8Combo.setBackground(AppLoader.colourYb);
    row8Combo.setFont(AppLoader.fontQn); row9Combo.setForeground(AppLoader.colourXm); row9Combo.setBackground(AppLoader.colourYb);
    row9Combo.setFont(AppLoader.fontQn); row10Combo.setForeground(AppLoader.colourXm); row10Combo.setBackground(AppLoader.colourYb);
    row10Combo.setFont(AppLoader.fontQn);
    // The page start is copied from AppLoader.pageStart. Each of the ten row blocks below is
    // filled only if its table index is below absencePageRowBound. For example, with absencePageRowBound = 25 and
    // pageStart = 20, rows 1-5 are filled and rows 6-10 stay blank.
    if ((pageStart = AppLoader.pageStart) < AppLoader.absencePageRowBound) {
        // Row 1 is filled from table index pageStart. Rows past absencePageRowBound are skipped
        // and keep empty fields and their first combo entry.
        row1Field1.setText(AbsencePageTable.pageDisplayRows[pageStart]);
        // The stored cell A value is turned into its display text through table 046, so that
        // the combo can select the matching entry.
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart], AppLoader.table046);
        // If the text from describeKey is not an item of the combo, an uneditable JComboBox keeps
        // its current selection, here the first entry. The save path then writes the key parsed
        // from that entry.
        row1Combo.setSelectedItem(choiceA); row1Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart]);
        row1Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart]); row1Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart]);
        row1Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart]); row1Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart]);
        row1Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart]);
    }
    // Each following block repeats row 1 with offsets 1 to 9. All of them test the static
    // pageStart that was just copied, not AppLoader.pageStart.
    if (pageStart + 1 < AppLoader.absencePageRowBound) {
        row2Field1.setText(AbsencePageTable.pageDisplayRows[pageStart + 1]);
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart + 1], AppLoader.table046);
        row2Combo.setSelectedItem(choiceA); row2Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart + 1]);
        row2Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart + 1]); row2Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart + 1]);
        row2Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart + 1]); row2Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart + 1]);
        row2Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart + 1]);
    }
    if (pageStart + 2 < AppLoader.absencePageRowBound) {
        row3Field1.setText(AbsencePageTable.pageDisplayRows[pageStart + 2]);
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart + 2], AppLoader.table046);
        row3Combo.setSelectedItem(choiceA); row3Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart + 2]);
        row3Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart + 2]); row3Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart + 2]);
        row3Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart + 2]); row3Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart + 2]);
        row3Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart + 2]);
    }
    if (pageStart + 3 < AppLoader.absencePageRowBound) {
        row4Field1.setText(AbsencePageTable.pageDisplayRows[pageStart + 3]);
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart + 3], AppLoader.table046);
        row4Combo.setSelectedItem(choiceA); row4Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart + 3]);
        row4Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart + 3]); row4Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart + 3]);
        row4Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart + 3]); row4Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart + 3]);
        row4Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart + 3]);
    }
    if (pageStart + 4 < AppLoader.absencePageRowBound) {
        row5Field1.setText(AbsencePageTable.pageDisplayRows[pageStart + 4]);
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart + 4], AppLoader.table046);
        row5Combo.setSelectedItem(choiceA); row5Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart + 4]);
        row5Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart + 4]); row5Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart + 4]);
        row5Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart + 4]); row5Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart + 4]);
        row5Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart + 4]);
    }
    if (pageStart + 5 < AppLoader.absencePageRowBound) {
        row6Field1.setText(AbsencePageTable.pageDisplayRows[pageStart + 5]);
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart + 5], AppLoader.table046);
        row6Combo.setSelectedItem(choiceA); row6Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart + 5]);
        row6Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart + 5]); row6Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart + 5]);
        row6Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart + 5]); row6Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart + 5]);
        row6Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart + 5]);
    }
    if (pageStart + 6 < AppLoader.absencePageRowBound) {
        row7Field1.setText(AbsencePageTable.pageDisplayRows[pageStart + 6]);
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart + 6], AppLoader.table046);
        row7Combo.setSelectedItem(choiceA); row7Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart + 6]);
        row7Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart + 6]); row7Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart + 6]);
        row7Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart + 6]); row7Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart + 6]);
        row7Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart + 6]);
    }
    if (pageStart + 7 < AppLoader.absencePageRowBound) {
        row8Field1.setText(AbsencePageTable.pageDisplayRows[pageStart + 7]);
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart + 7], AppLoader.table046);
        row8Combo.setSelectedItem(choiceA); row8Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart + 7]);
        row8Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart + 7]); row8Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart + 7]);
        row8Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart + 7]); row8Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart + 7]);
        row8Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart + 7]);
    }
    if (pageStart + 8 < AppLoader.absencePageRowBound) {
        row9Field1.setText(AbsencePageTable.pageDisplayRows[pageStart + 8]);
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart + 8], AppLoader.table046);
        row9Combo.setSelectedItem(choiceA); row9Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart + 8]);
        row9Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart + 8]); row9Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart + 8]);
        row9Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart + 8]); row9Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart + 8]);
        row9Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart + 8]);
    }
    if (pageStart + 9 < AppLoader.absencePageRowBound) {
        row10Field1.setText(AbsencePageTable.pageDisplayRows[pageStart + 9]);
        String choiceA = LabelLookup.describeKey(AbsencePageTable.pageDisplayCellA[pageStart + 9], AppLoader.table046);
        row10Combo.setSelectedItem(choiceA); row10Field2.setText(AbsencePageTable.pageDisplayCellB[pageStart + 9]);
        row10Field3.setText(AbsencePageTable.pageDisplayCellC[pageStart + 9]); row10Field4.setText(AbsencePageTable.pageDisplayCellD[pageStart + 9]);
        row10Field5.setText(AbsencePageTable.pageDisplayCellE[pageStart + 9]); row10Field6.setText(AbsencePageTable.pageDisplayCellF[pageStart + 9]);
        row10Field7.setText(AbsencePageTable.pageDisplayCellG[pageStart + 9]);
    }
    constraints.ipady = 0;
    // Reads index pageStart + 9 without the bound check used by the row blocks above, so the cell
    // B array must hold at least pageStart + 10 entries even on a short last page. For example,
    // with pageStart = 20 and absencePageRowBound = 25, index 29 is read although rows 6 to 10
    // stay blank.
    if (BlankOrStarCheck.isBlankOrStarred(AbsencePageTable.pageDisplayCellB[pageStart + 9])) { flagged = true; } else { flagged = false; }
    String leftSpace; String rightSpace;
    // Pads the shorter caption with blankPadding characters. For example, if pageExtraLabel has 12
    // characters and pageDefaultText has 8, leftSpace gets 4 characters and rightSpace stays
    // empty. Equal lengths leave both paddings empty.
    if (AbsencePageTable.pageExtraLabel.length() > AbsencePageTable.pageDefaultText.length()) {
        int shortfall = AbsencePageTable.pageExtraLabel.length() - AbsencePageTable.pageDefaultText.length(); leftSpace = AppLoader.blankPadding.substring(0, shortfall);
    } else { leftSpace = ""; }
    if (AbsencePageTable.pageDefaultText.length() > AbsencePageTable.pageExtraLabel.length()) {
        int shortfall = AbsencePageTable.pageDefaultText.length() - AbsencePageTable.pageExtraLabel.length(); rightSpace = AppLoader.blankPadding.substring(0, shortfall);
    } else { rightSpace = ""; }
    // A dateFormat of "H" shows the header value but makes it read-only. "X", checked next, leaves
    // the whole header row off the panel.
    if (AbsencePageTable.dateFormat.equals("H")) { headerField.setEditable(false); }
    // Insets of 4 on the left and right apply from here on to every remaining component, the
    // footer panel's children included, because they reuse this constraints object.
    constraints.insets = new Insets(0, 4, 0, 4);
    if (! AbsencePageTable.dateFormat.equals("X")) {
        // The header row sits at grid column 1, row 11. It holds the left caption, its padding
        // label and the header field, packed left with no gaps.
        JPanel headerRow = new JPanel(); headerRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerRow.setBackground(AppLoader.colourWu);
        leftTitleLabel.setFont(AppLoader.firstRowCaptionFont); leftTitleLabel.setForeground(AppLoader.colourVi);
        headerRow.add(leftTitleLabel); JLabel leftPadLabel = new JLabel("  " + leftSpace, SwingConstants.LEFT);
        leftPadLabel.setFont(AppLoader.firstRowCaptionFont); headerRow.add(leftPadLabel);
        headerField.setFont(AppLoader.firstRowValueFont); headerField.setForeground(AppLoader.colourVj); headerField.setBackground(AppLoader.colourVk);
        headerRow.add(headerField); setGridCell(constraints, 1, 11, AppLoader.fullRowSpan, 0, 0); constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST; gridBag.setConstraints(headerRow, constraints); mainPanel.add(headerRow);
    }
    // The script row is hidden when pageColumnHint is "X". When shown, the combo selects the
    // table 011a text for pageFooter.
    if (! AbsencePageTable.labelFormat.equals("X")) {
        // The script row is added only when AbsencePageTable.labelFormat is not "X". It sits at
        // column 1, row 12, below the header row.
        JPanel footerRow = new JPanel(); footerRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        footerRow.setBackground(AppLoader.colourWu);
        rightTitleLabel.setFont(AppLoader.secondRowCaptionFont); rightTitleLabel.setForeground(AppLoader.colourVl); footerRow.add(rightTitleLabel);
        JLabel rightPadLabel = new JLabel("  " + rightSpace, SwingConstants.LEFT); rightPadLabel.setFont(AppLoader.secondRowCaptionFont);
        footerRow.add(rightPadLabel); String scriptChoice = LabelLookup.describeKey(AbsencePageTable.pageFooter, AppLoader.table011a);
        scriptCombo.setSelectedItem(scriptChoice); scriptCombo.setFont(AppLoader.secondRowComboFont); scriptCombo.setForeground(AppLoader.colourVm);
        scriptCombo.setBackground(AppLoader.colourVn); footerRow.add(scriptCombo);
        setGridCell(constraints, 1, 12, AppLoader.fullRowSpan, 0, 0); constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST; gridBag.setConstraints(footerRow, constraints); mainPanel.add(footerRow);
    }
    // The spacer at row 13 is added only when the header row or the script row is shown. With both
    // hidden it is left out.
    if (! AbsencePageTable.dateFormat.equals("X") || ! AbsencePageTable.labelFormat.equals("X")) {
        JLabel guideLabel = new JLabel("  ", SwingConstants.LEFT); setGridCell(constraints, 0, 13, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(guideLabel, constraints); mainPanel.add(guideLabel);
    }
    // a column whose visibility entry is "X" is left out of the grid
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        // The titles of columns 1 to 6 carry weightx 5, so the grid columns under them share any
        // extra width equally. The last column's title has weight 0 and does not grow.
        setGridCell(constraints, 1, 16, 1, 5, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        hintLabel0.setFont(AppLoader.fontQg); gridBag.setConstraints(hintLabel0, constraints); hintLabel0.setForeground(AppLoader.colourXk); mainPanel.add(hintLabel0);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 16, 1, 5, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        hintLabel1.setFont(AppLoader.fontQg); gridBag.setConstraints(hintLabel1, constraints); hintLabel1.setForeground(AppLoader.colourXk); mainPanel.add(hintLabel1);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 16, 1, 5, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        hintLabel2.setFont(AppLoader.fontQg); gridBag.setConstraints(hintLabel2, constraints); hintLabel2.setForeground(AppLoader.colourXk); mainPanel.add(hintLabel2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 16, 1, 5, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        hintLabel3.setFont(AppLoader.fontQg); gridBag.setConstraints(hintLabel3, constraints); hintLabel3.setForeground(AppLoader.colourXk); mainPanel.add(hintLabel3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 16, 1, 5, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        hintLabel4.setFont(AppLoader.fontQg); gridBag.setConstraints(hintLabel4, constraints); hintLabel4.setForeground(AppLoader.colourXk); mainPanel.add(hintLabel4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 16, 1, 5, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        hintLabel5.setFont(AppLoader.fontQg); gridBag.setConstraints(hintLabel5, constraints); hintLabel5.setForeground(AppLoader.colourXk); mainPanel.add(hintLabel5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        // The last column is placed at lastColumnIndex - 1 and spans two grid columns. Its row cells use
        // the same position.
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 16, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        hintLabel7.setFont(AppLoader.fontQg); gridBag.setConstraints(hintLabel7, constraints); hintLabel7.setForeground(AppLoader.colourXk); mainPanel.add(hintLabel7);
    }
    // Paints the key field of the search hit row, or gives every other key field the normal
    // colourXg background. The row blocks below do not set Field1's background, so this step is
    // the only one that colours it.
    if (highlightSlot == 1) { row1Field1.setBackground(AppLoader.highlightBackground); } else { row1Field1.setBackground(AppLoader.colourXg); }
    if (highlightSlot == 2) { row2Field1.setBackground(AppLoader.highlightBackground); } else { row2Field1.setBackground(AppLoader.colourXg); }
    if (highlightSlot == 3) { row3Field1.setBackground(AppLoader.highlightBackground); } else { row3Field1.setBackground(AppLoader.colourXg); }
    if (highlightSlot == 4) { row4Field1.setBackground(AppLoader.highlightBackground); } else { row4Field1.setBackground(AppLoader.colourXg); }
    if (highlightSlot == 5) { row5Field1.setBackground(AppLoader.highlightBackground); } else { row5Field1.setBackground(AppLoader.colourXg); }
    if (highlightSlot == 6) { row6Field1.setBackground(AppLoader.highlightBackground); } else { row6Field1.setBackground(AppLoader.colourXg); }
    if (highlightSlot == 7) { row7Field1.setBackground(AppLoader.highlightBackground); } else { row7Field1.setBackground(AppLoader.colourXg); }
    if (highlightSlot == 8) { row8Field1.setBackground(AppLoader.highlightBackground); } else { row8Field1.setBackground(AppLoader.colourXg); }
    if (highlightSlot == 9) { row9Field1.setBackground(AppLoader.highlightBackground); } else { row9Field1.setBackground(AppLoader.colourXg); }
    if (highlightSlot == 10) { row10Field1.setBackground(AppLoader.highlightBackground); } else { row10Field1.setBackground(AppLoader.colourXg); }
    // Cleared here so the highlight shows in this frame only. A rebuild without a new hit paints
    // every key field with colourXg.
    highlightSlot = 0;
    // Row 1 cells go in grid row 20, one per visible column, with the key field at column 1 and
    // the combo at column 2. Field6 is never placed, so its loaded text is shown nowhere but still
    // goes through the save.
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 20, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row1Field1.setFont(AppLoader.fontQh); row1Field1.setForeground(AppLoader.colourXe);
        gridBag.setConstraints(row1Field1, constraints); mainPanel.add(row1Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 20, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row1Combo, constraints); mainPanel.add(row1Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 20, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row1Field2.setFont(AppLoader.fontQh); row1Field2.setForeground(AppLoader.colourXe); row1Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row1Field2, constraints); mainPanel.add(row1Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 20, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row1Field3.setFont(AppLoader.fontQh); row1Field3.setForeground(AppLoader.colourXe); row1Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row1Field3, constraints); mainPanel.add(row1Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 20, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row1Field4.setFont(AppLoader.fontQh); row1Field4.setForeground(AppLoader.colourXe); row1Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row1Field4, constraints); mainPanel.add(row1Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 20, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row1Field5.setFont(AppLoader.fontQh); row1Field5.setForeground(AppLoader.colourXe); row1Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row1Field5, constraints); mainPanel.add(row1Field5);
    }
    // For example, with lastColumnIndex = 8 the last field starts at column 7 and spans columns 7
    // and 8, aligned with its title in row 16.
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 20, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row1Field7.setFont(AppLoader.fontQh); row1Field7.setForeground(AppLoader.colourXe); row1Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row1Field7, constraints); mainPanel.add(row1Field7);
    }
    // Rows 2 to 10 repeat the row 1 placement in grid rows 22 to 30, with the same column
    // positions and styling.
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 22, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row2Field1.setFont(AppLoader.fontQh); row2Field1.setForeground(AppLoader.colourXe); gridBag.setConstraints(row2Field1, constraints);
        mainPanel.add(row2Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 22, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row2Combo, constraints); mainPanel.add(row2Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 22, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row2Field2.setFont(AppLoader.fontQh); row2Field2.setForeground(AppLoader.colourXe); row2Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row2Field2, constraints); mainPanel.add(row2Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 22, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row2Field3.setFont(AppLoader.fontQh); row2Field3.setForeground(AppLoader.colourXe); row2Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row2Field3, constraints); mainPanel.add(row2Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 22, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row2Field4.setFont(AppLoader.fontQh); row2Field4.setForeground(AppLoader.colourXe); row2Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row2Field4, constraints); mainPanel.add(row2Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 22, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row2Field5.setFont(AppLoader.fontQh); row2Field5.setForeground(AppLoader.colourXe); row2Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row2Field5, constraints); mainPanel.add(row2Field5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 22, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row2Field7.setFont(AppLoader.fontQh); row2Field7.setForeground(AppLoader.colourXe); row2Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row2Field7, constraints); mainPanel.add(row2Field7);
    }
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 23, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row3Field1.setFont(AppLoader.fontQh); row3Field1.setForeground(AppLoader.colourXe); gridBag.setConstraints(row3Field1, constraints);
        mainPanel.add(row3Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 23, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row3Combo, constraints); mainPanel.add(row3Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 23, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row3Field2.setFont(AppLoader.fontQh); row3Field2.setForeground(AppLoader.colourXe); row3Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row3Field2, constraints); mainPanel.add(row3Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 23, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row3Field3.setFont(AppLoader.fontQh); row3Field3.setForeground(AppLoader.colourXe); row3Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row3Field3, constraints); mainPanel.add(row3Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 23, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row3Field4.setFont(AppLoader.fontQh); row3Field4.setForeground(AppLoader.colourXe); row3Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row3Field4, constraints); mainPanel.add(row3Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 23, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row3Field5.setFont(AppLoader.fontQh); row3Field5.setForeground(AppLoader.colourXe); row3Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row3Field5, constraints); mainPanel.add(row3Field5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 23, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row3Field7.setFont(AppLoader.fontQh); row3Field7.setForeground(AppLoader.colourXe); row3Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row3Field7, constraints); mainPanel.add(row3Field7);
    }
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 24, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row4Field1.setFont(AppLoader.fontQh); row4Field1.setForeground(AppLoader.colourXe); gridBag.setConstraints(row4Field1, constraints);
        mainPanel.add(row4Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 24, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row4Combo, constraints); mainPanel.add(row4Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 24, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row4Field2.setFont(AppLoader.fontQh); row4Field2.setForeground(AppLoader.colourXe); row4Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row4Field2, constraints); mainPanel.add(row4Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 24, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row4Field3.setFont(AppLoader.fontQh); row4Field3.setForeground(AppLoader.colourXe); row4Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row4Field3, constraints); mainPanel.add(row4Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 24, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row4Field4.setFont(AppLoader.fontQh); row4Field4.setForeground(AppLoader.colourXe); row4Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row4Field4, constraints); mainPanel.add(row4Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 24, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row4Field5.setFont(AppLoader.fontQh); row4Field5.setForeground(AppLoader.colourXe); row4Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row4Field5, constraints); mainPanel.add(row4Field5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 24, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row4Field7.setFont(AppLoader.fontQh); row4Field7.setForeground(AppLoader.colourXe); row4Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row4Field7, constraints); mainPanel.add(row4Field7);
    }
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 25, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row5Field1.setFont(AppLoader.fontQh); row5Field1.setForeground(AppLoader.colourXe); gridBag.setConstraints(row5Field1, constraints);
        mainPanel.add(row5Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 25, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row5Combo, constraints); mainPanel.add(row5Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 25, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row5Field2.setFont(AppLoader.fontQh); row5Field2.setForeground(AppLoader.colourXe); row5Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row5Field2, constraints); mainPanel.add(row5Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 25, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row5Field3.setFont(AppLoader.fontQh); row5Field3.setForeground(AppLoader.colourXe); row5Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row5Field3, constraints); mainPanel.add(row5Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 25, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row5Field4.setFont(AppLoader.fontQh); row5Field4.setForeground(AppLoader.colourXe); row5Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row5Field4, constraints); mainPanel.add(row5Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 25, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row5Field5.setFont(AppLoader.fontQh); row5Field5.setForeground(AppLoader.colourXe); row5Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row5Field5, constraints); mainPanel.add(row5Field5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 25, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row5Field7.setFont(AppLoader.fontQh); row5Field7.setForeground(AppLoader.colourXe); row5Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row5Field7, constraints); mainPanel.add(row5Field7);
    }
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 26, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row6Field1.setFont(AppLoader.fontQh); row6Field1.setForeground(AppLoader.colourXe); gridBag.setConstraints(row6Field1, constraints);
        mainPanel.add(row6Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 26, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row6Combo, constraints); mainPanel.add(row6Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 26, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row6Field2.setFont(AppLoader.fontQh); row6Field2.setForeground(AppLoader.colourXe); row6Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row6Field2, constraints); mainPanel.add(row6Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 26, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row6Field3.setFont(AppLoader.fontQh); row6Field3.setForeground(AppLoader.colourXe); row6Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row6Field3, constraints); mainPanel.add(row6Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 26, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row6Field4.setFont(AppLoader.fontQh); row6Field4.setForeground(AppLoader.colourXe); row6Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row6Field4, constraints); mainPanel.add(row6Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 26, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row6Field5.setFont(AppLoader.fontQh); row6Field5.setForeground(AppLoader.colourXe); row6Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row6Field5, constraints); mainPanel.add(row6Field5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 26, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row6Field7.setFont(AppLoader.fontQh); row6Field7.setForeground(AppLoader.colourXe); row6Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row6Field7, constraints); mainPanel.add(row6Field7);
    }
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 27, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row7Field1.setFont(AppLoader.fontQh); row7Field1.setForeground(AppLoader.colourXe); gridBag.setConstraints(row7Field1, constraints);
        mainPanel.add(row7Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 27, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row7Combo, constraints); mainPanel.add(row7Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 27, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row7Field2.setFont(AppLoader.fontQh); row7Field2.setForeground(AppLoader.colourXe); row7Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row7Field2, constraints); mainPanel.add(row7Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 27, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row7Field3.setFont(AppLoader.fontQh); row7Field3.setForeground(AppLoader.colourXe); row7Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row7Field3, constraints); mainPanel.add(row7Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 27, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row7Field4.setFont(AppLoader.fontQh); row7Field4.setForeground(AppLoader.colourXe); row7Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row7Field4, constraints); mainPanel.add(row7Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 27, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row7Field5.setFont(AppLoader.fontQh); row7Field5.setForeground(AppLoader.colourXe); row7Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row7Field5, constraints); mainPanel.add(row7Field5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 27, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row7Field7.setFont(AppLoader.fontQh); row7Field7.setForeground(AppLoader.colourXe); row7Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row7Field7, constraints); mainPanel.add(row7Field7);
    }
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 28, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row8Field1.setFont(AppLoader.fontQh); row8Field1.setForeground(AppLoader.colourXe); gridBag.setConstraints(row8Field1, constraints);
        mainPanel.add(row8Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 28, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row8Combo, constraints); mainPanel.add(row8Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 28, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row8Field2.setFont(AppLoader.fontQh); row8Field2.setForeground(AppLoader.colourXe); row8Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row8Field2, constraints); mainPanel.add(row8Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 28, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row8Field3.setFont(AppLoader.fontQh); row8Field3.setForeground(AppLoader.colourXe); row8Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row8Field3, constraints); mainPanel.add(row8Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 28, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row8Field4.setFont(AppLoader.fontQh); row8Field4.setForeground(AppLoader.colourXe); row8Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row8Field4, constraints); mainPanel.add(row8Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 28, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row8Field5.setFont(AppLoader.fontQh); row8Field5.setForeground(AppLoader.colourXe); row8Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row8Field5, constraints); mainPanel.add(row8Field5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 28, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row8Field7.setFont(AppLoader.fontQh); row8Field7.setForeground(AppLoader.colourXe); row8Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row8Field7, constraints); mainPanel.add(row8Field7);
    }
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 29, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row9Field1.setFont(AppLoader.fontQh); row9Field1.setForeground(AppLoader.colourXe); gridBag.setConstraints(row9Field1, constraints);
        mainPanel.add(row9Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 29, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row9Combo, constraints); mainPanel.add(row9Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 29, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row9Field2.setFont(AppLoader.fontQh); row9Field2.setForeground(AppLoader.colourXe); row9Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row9Field2, constraints); mainPanel.add(row9Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 29, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row9Field3.setFont(AppLoader.fontQh); row9Field3.setForeground(AppLoader.colourXe); row9Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row9Field3, constraints); mainPanel.add(row9Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 29, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row9Field4.setFont(AppLoader.fontQh); row9Field4.setForeground(AppLoader.colourXe); row9Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row9Field4, constraints); mainPanel.add(row9Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 29, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row9Field5.setFont(AppLoader.fontQh); row9Field5.setForeground(AppLoader.colourXe); row9Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row9Field5, constraints); mainPanel.add(row9Field5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 29, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row9Field7.setFont(AppLoader.fontQh); row9Field7.setForeground(AppLoader.colourXe); row9Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row9Field7, constraints); mainPanel.add(row9Field7);
    }
    if (! AbsencePageTable.pageColumnVisibility[0].equals("X")) {
        setGridCell(constraints, 1, 30, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row10Field1.setFont(AppLoader.fontQh); row10Field1.setForeground(AppLoader.colourXe); gridBag.setConstraints(row10Field1, constraints);
        mainPanel.add(row10Field1);
    }
    if (! AbsencePageTable.pageColumnVisibility[1].equals("X")) {
        setGridCell(constraints, 2, 30, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(row10Combo, constraints); mainPanel.add(row10Combo);
    }
    if (! AbsencePageTable.pageColumnVisibility[2].equals("X")) {
        setGridCell(constraints, 3, 30, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row10Field2.setFont(AppLoader.fontQh); row10Field2.setForeground(AppLoader.colourXe); row10Field2.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row10Field2, constraints); mainPanel.add(row10Field2);
    }
    if (! AbsencePageTable.pageColumnVisibility[3].equals("X")) {
        setGridCell(constraints, 4, 30, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row10Field3.setFont(AppLoader.fontQh); row10Field3.setForeground(AppLoader.colourXe); row10Field3.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row10Field3, constraints); mainPanel.add(row10Field3);
    }
    if (! AbsencePageTable.pageColumnVisibility[4].equals("X")) {
        setGridCell(constraints, 5, 30, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row10Field4.setFont(AppLoader.fontQh); row10Field4.setForeground(AppLoader.colourXe); row10Field4.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row10Field4, constraints); mainPanel.add(row10Field4);
    }
    if (! AbsencePageTable.pageColumnVisibility[5].equals("X")) {
        setGridCell(constraints, 6, 30, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row10Field5.setFont(AppLoader.fontQh); row10Field5.setForeground(AppLoader.colourXe); row10Field5.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row10Field5, constraints); mainPanel.add(row10Field5);
    }
    if (! AbsencePageTable.pageColumnVisibility[7].equals("X")) {
        setGridCell(constraints, AppLoader.lastColumnIndex - 1, 30, 2, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
        row10Field7.setFont(AppLoader.fontQh); row10Field7.setForeground(AppLoader.colourXe); row10Field7.setBackground(AppLoader.colourXg);
        gridBag.setConstraints(row10Field7, constraints); mainPanel.add(row10Field7);
    }
    // Internal padding goes back to 0 before the filler and the footer panel, so the extra 3
    // applied only to the header, script, title and cell components.
    constraints.ipadx = 0;
    // The filler label is the only component with a nonzero weighty, so it takes all extra
    // vertical space and pushes rows 90 and 92 to the bottom of the panel.
    if (AppLoader.addVerticalFiller) { setGridCell(constraints, 0, 80, AppLoader.fullRowSpan, 0, 99); constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST; gridBag.setConstraints(introLabel, constraints); mainPanel.add(introLabel); }
    // Runs after every field has received its fonts and colours, so whatever
    // FieldStyler.applyStyle changes is not overwritten by the styling above.
    refreshHighlight();
    // The footer panel has its own GridBagLayout but reuses the shared constraints object, so it
    // inherits the 4-pixel side insets set earlier.
    JPanel footerPanel = new JPanel(); footerPanel.setBackground(AppLoader.colourWu);
    GridBagLayout footerGridBag = new GridBagLayout(); footerPanel.setLayout(footerGridBag);
    // The navigation buttons are wired on every frame, editable or not, so paging and search work
    // in view-only mode.
    findNextButton.addActionListener(this); backButton.addActionListener(this); forwardButton.addActionListener(this);
    resetButton.addActionListener(this); selectButton.addActionListener(this);
    setGridCell(constraints, 1, 0, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHEAST;
    footerGridBag.setConstraints(searchField, constraints); footerPanel.add(searchField);
    setGridCell(constraints, 2, 0, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHEAST;
    footerGridBag.setConstraints(findNextButton, constraints); footerPanel.add(findNextButton);
    // The footer's spacer label is built here, holding blank text, and placed at column 3 between
    // the find button and the arrow buttons.
    gapLabel = new JLabel("   ");
    setGridCell(constraints, 3, 0, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHEAST;
    footerGridBag.setConstraints(gapLabel, constraints); footerPanel.add(gapLabel);
    setGridCell(constraints, 4, 0, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHEAST;
    footerGridBag.setConstraints(forwardButton, constraints); footerPanel.add(forwardButton);
    setGridCell(constraints, 5, 0, 1, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHEAST;
    footerGridBag.setConstraints(backButton, constraints); footerPanel.add(backButton);
    // The reset and select buttons share grid column 6, one anchored to the top and one to the
    // bottom, so they stack inside one cell.
    if (AppLoader.showPagingButtons) {
        setGridCell(constraints, 6, 0, 1, 0, 0); constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST; footerGridBag.setConstraints(resetButton, constraints); footerPanel.add(resetButton);
        setGridCell(constraints, 6, 0, 1, 0, 0); constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHEAST; footerGridBag.setConstraints(selectButton, constraints); footerPanel.add(selectButton);
    }
    // The footer panel and the button row share grid row 90. The footer is anchored top right and
    // the buttons top left, so they sit side by side.
    setGridCell(constraints, 0, 90, AppLoader.fullRowSpan, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHEAST;
    gridBag.setConstraints(footerPanel, constraints); mainPanel.add(footerPanel);
    JPanel buttonRow = new JPanel(); buttonRow.setLayout(new FlowLayout(FlowLayout.LEFT));
    buttonRow.setBackground(AppLoader.colourWu);
    // Save and new are offered only in update mode, neither expired nor locked.
    // Without them, this frame has no save path.
    if (AppLoader.editable && ! AppLoader.expiredFlag && ! AppLoader.lockedFlag) {
        // The action listeners are attached only here, so save and new presses can reach
        // actionPerformed only under these three conditions.
        saveButton.addActionListener(this); buttonRow.add(saveButton);
        newButton.addActionListener(this); buttonRow.add(newButton); }
    // In the expired state the error label takes its text from
    // ErrorTextLookup.textFor(AppLoader.errorMessageC) and replaces the missing save and new
    // buttons in the row.
    if (AppLoader.expiredFlag) {
        JLabel errorLabel = new JLabel(ErrorTextLookup.textFor(AppLoader.errorMessageC), SwingConstants.LEFT);
        errorLabel.setFont(AppLoader.fontQi); errorLabel.setForeground(AppLoader.colourYc); buttonRow.add(errorLabel); }
    // This label ensures the row always holds a component, even when neither buttons nor the error
    // label were added.
    JLabel padLabel = new JLabel(" ", SwingConstants.LEFT);
    buttonRow.add(padLabel);
    setGridCell(constraints, 0, 90, AppLoader.fullRowSpan, 0, 0); constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHWEST;
    gridBag.setConstraints(buttonRow, constraints); mainPanel.add(buttonRow);
    constraints.ipady = 0;
    JPanel headerRightPanel = new JPanel();
    headerRightPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    headerRightPanel.setBackground(AppLoader.colourWu);
    JToolBar toolBar = new JToolBar();
    // ToolbarBuilder.buildMainToolbar fills the toolbar. It shares grid row 92 with the notice
    // label: the toolbar is anchored bottom left and the notice top right.
    ToolbarBuilder.buildMainToolbar(toolBar); headerRightPanel.add(toolBar);
    setGridCell(constraints, 0, 92, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE; constraints.anchor = GridBagConstraints.NORTHEAST;
    gridBag.setConstraints(noticeLabel, constraints); mainPanel.add(noticeLabel);
    setGridCell(constraints, 0, 92, AppLoader.fullRowSpan, 0, 0); constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.SOUTHWEST; gridBag.setConstraints(headerRightPanel, constraints); mainPanel.add(headerRightPanel);
    // from here on combo selections count as user edits
    initPhase = 99; AppLoader.changedState = 0;
    // Both scroll bars appear only when needed. The one-by-one GridLayout wrapper makes the scroll
    // pane fill the whole content pane.
    JScrollPane scrollPane = new JScrollPane(mainPanel);
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    JPanel wrapperPanel = new JPanel(); wrapperPanel.setLayout(new GridLayout(1, 1, 0, 0));
    wrapperPanel.add(scrollPane); setContentPane(wrapperPanel);
    // ResizeListener receives this frame and is notified of resize, move and show events.
    this.addComponentListener(new ResizeListener(this));

    }

    /**
     * Marks one component with FieldStyler after clearing earlier marks, but only when extraMode
     * is nonzero. A focusKind of -2 marks the script combo, -1 the header field, 0 the key field,
     * 1 the row combo, and 2 to 7 Field2 to Field7. AppLoader.focusColumn picks which of the ten
     * rows, from 1 to 10. Values outside these ranges leave nothing marked after the reset.
     */
    private void refreshHighlight() {
        if (AppLoader.extraMode == 0) {return;}
        FieldStyler.reset();
        switch (AppLoader.focusKind) {
            case -2: FieldStyler.applyStyle(scriptCombo); break;
            case -1: FieldStyler.applyStyle(headerField); break;
            case 0:
            {
                switch (AppLoader.focusColumn) {
                    case 1: FieldStyler.applyStyle(row1Field1); break;
                    case 2: FieldStyler.applyStyle(row2Field1); break;
                    case 3: FieldStyler.applyStyle(row3Field1); break;
                    case 4: FieldStyler.applyStyle(row4Field1); break;
                    case 5: FieldStyler.applyStyle(row5Field1); break;
                    case 6: FieldStyler.applyStyle(row6Field1); break;
                    case 7: FieldStyler.applyStyle(row7Field1); break;
                    case 8: FieldStyler.applyStyle(row8Field1); break;
                    case 9: FieldStyler.applyStyle(row9Field1); break;
                    case 10: FieldStyler.applyStyle(row10Field1); break;
                }
                break;
            }
            case 1:
            {
                switch (AppLoader.focusColumn) {
                    case 1: FieldStyler.applyStyle(row1Combo); break;
                    case 2: FieldStyler.applyStyle(row2Combo); break;
                    case 3: FieldStyler.applyStyle(row3Combo); break;
                    case 4: FieldStyler.applyStyle(row4Combo); break;
                    case 5: FieldStyler.applyStyle(row5Combo); break;
                    case 6: FieldStyler.applyStyle(row6Combo); break;
                    case 7: FieldStyler.applyStyle(row7Combo); break;
                    case 8: FieldStyler.applyStyle(row8Combo); break;
                    case 9: FieldStyler.applyStyle(row9Combo); break;
                    case 10: FieldStyler.applyStyle(row10Combo); break;
                }
                break;
            }
            case 2:
            {
                switch (AppLoader.focusColumn) {
                    case 1: FieldStyler.applyStyle(row1Field2); break;
                    case 2: FieldStyler.applyStyle(row2Field2); break;
                    case 3: FieldStyler.applyStyle(row3Field2); break;
                    case 4: FieldStyler.applyStyle(row4Field2); break;
                    case 5: FieldStyler.applyStyle(row5Field2); break;
                    case 6: FieldStyler.applyStyle(row6Field2); break;
                    case 7: FieldStyler.applyStyle(row7Field2); break;
                    case 8: FieldStyler.applyStyle(row8Field2); break;
                    case 9: FieldStyler.applyStyle(row9Field2); break;
                    case 10: FieldStyler.applyStyle(row10Field2); break;
                }
                break;
            }
            case 3:
            {
                switch (AppLoader.focusColumn) {
                    case 1: FieldStyler.applyStyle(row1Field3); break;
                    case 2: FieldStyler.applyStyle(row2Field3); break;
                    case 3: FieldStyler.applyStyle(row3Field3); break;
                    case 4: FieldStyler.applyStyle(row4Field3); break;
                    case 5: FieldStyler.applyStyle(row5Field3); break;
                    case 6: FieldStyler.applyStyle(row6Field3); break;
                    case 7: FieldStyler.applyStyle(row7Field3); break;
                    case 8: FieldStyler.applyStyle(row8Field3); break;
                    case 9: FieldStyler.applyStyle(row9Field3); break;
                    case 10: FieldStyler.applyStyle(row10Field3); break;
                }
                break;
            }
            case 4:
            {
                switch (AppLoader.focusColumn) {
                    case 1: FieldStyler.applyStyle(row1Field4); break;
                    case 2: FieldStyler.applyStyle(row2Field4); break;
                    case 3: FieldStyler.applyStyle(row3Field4); break;
                    case 4: FieldStyler.applyStyle(row4Field4); break;
                    case 5: FieldStyler.applyStyle(row5Field4); break;
                    case 6: FieldStyler.applyStyle(row6Field4); break;
                    case 7: FieldStyler.applyStyle(row7Field4); break;
                    case 8: FieldStyler.applyStyle(row8Field4); break;
                    case 9: FieldStyler.applyStyle(row9Field4); break;
                    case 10: FieldStyler.applyStyle(row10Field4); break;
                }
                break;
            }
            case 5:
            {
                switch (AppLoader.focusColumn) {
                    case 1: FieldStyler.applyStyle(row1Field5); break;
                    case 2: FieldStyler.applyStyle(row2Field5); break;
                    case 3: FieldStyler.applyStyle(row3Field5); break;
                    case 4: FieldStyler.applyStyle(row4Field5); break;
                    case 5: FieldStyler.applyStyle(row5Field5); break;
                    case 6: FieldStyler.applyStyle(row6Field5); break;
                    case 7: FieldStyler.applyStyle(row7Field5); break;
                    case 8: FieldStyler.applyStyle(row8Field5); break;
                    case 9: FieldStyler.applyStyle(row9Field5); break;
                    case 10: FieldStyler.applyStyle(row10Field5); break;
                }
                break;
            }
            case 6:
            {
                switch (AppLoader.focusColumn) {
                    case 1: FieldStyler.applyStyle(row1Field6); break;
                    case 2: FieldStyler.applyStyle(row2Field6); break;
                    case 3: FieldStyler.applyStyle(row3Field6); break;
                    case 4: FieldStyler.applyStyle(row4Field6); break;
                    case 5: FieldStyler.applyStyle(row5Field6); break;
                    case 6: FieldStyler.applyStyle(row6Field6); break;
                    case 7: FieldStyler.applyStyle(row7Field6); break;
                    case 8: FieldStyler.applyStyle(row8Field6); break;
                    case 9: FieldStyler.applyStyle(row9Field6); break;
                    case 10: FieldStyler.applyStyle(row10Field6); break;
                }
                break;
            }
            case 7:
            {
                switch (AppLoader.focusColumn) {
                    case 1: FieldStyler.applyStyle(row1Field7); break;
                    case 2: FieldStyler.applyStyle(row2Field7); break;
                    case 3: FieldStyler.applyStyle(row3Field7); break;
                    case 4: FieldStyler.applyStyle(row4Field7); break;
                    case 5: FieldStyler.applyStyle(row5Field7); break;
                    case 6: FieldStyler.applyStyle(row6Field7); break;
                    case 7: FieldStyler.applyStyle(row7Field7); break;
                    case 8: FieldStyler.applyStyle(row8Field7); break;
                    case 9: FieldStyler.applyStyle(row9Field7); break;
                    case 10: FieldStyler.applyStyle(row10Field7); break;
                }
                break;
            }
        }
    }

/**
 * The three document callbacks set the flag unconditionally, so they fire during the constructor's
 * setText calls as well. The constructor's final reset covers that.
 */
@Override
public final void insertUpdate(DocumentEvent event) {AppLoader.changedState = 1;}

@Override
public final void removeUpdate(DocumentEvent event) {AppLoader.changedState = 1;}

@Override
public final void changedUpdate(DocumentEvent event) {AppLoader.changedState = 1;}

/**
 * One selection change raises a DESELECTED and a SELECTED event, and setting the flag twice has no
 * further effect. Before the build finishes, initPhase is 0 and nothing is recorded.
 */
@Override
public final void itemStateChanged(ItemEvent event) {if (initPhase == 99) {AppLoader.changedState = 1;}}

/**
 * Handles every button wired to this frame. It always stores the path and title and clears the
 * error text first. It then deals with pending edits on navigation, performs the navigation or
 * search, and rebuilds the frame. Otherwise it saves, runs a transaction or dispatches an export.
 * Navigation and save return early, so at most one of these final actions happens per press.
 */
@Override
public final void actionPerformed(ActionEvent event) {
    // These snapshots are passed to the dispatch, transaction and export calls at the end.
    Object eventSource = event.getSource(); String clientCode = AppLoader.clientCode;
    String accountCode = AppLoader.transactionCode; String newSessionMode = pathField.getText();
    // A path longer than four characters whose first character differs from AppLoader.textKm is
    // replaced by substring(0, 0) before validation. A path of four characters or fewer is passed
    // on unchanged.
    if (newSessionMode.length() > 4) {
        if (! newSessionMode.substring(0, 1).equals(AppLoader.textKm)) {
        newSessionMode = newSessionMode.substring(0, 0); }
    }        CodeValidator.validate(newSessionMode);
    // Stored before any branch runs, so a rebuilt frame's pathField, seeded from sessionMode,
    // shows the same text.
    AppLoader.sessionMode = newSessionMode;
    String pathContent = titleField.getText(); AppLoader.titleValue = pathContent;
    // Cleared on every press. The footer label of a rebuilt frame therefore shows only text that
    // ErrorCodeFormatter or other calls after this point put there.
    AppLoader.errorText = " ";
    // Leaving the page with unsaved edits first calls ProgressAdvancer.advanceTo with targetState
    // and StatusUpdater.updateStatus, then clears the flag. Each of the five navigation buttons
    // repeats this block. Pressing with no edits skips it.
    if (eventSource == backButton && AppLoader.changedState == 1) {
        ProgressAdvancer.advanceTo(AppLoader.targetState); StatusUpdater.updateStatus(); AppLoader.changedState = 0;
    }
    if (eventSource == forwardButton && AppLoader.changedState == 1) {
        ProgressAdvancer.advanceTo(AppLoader.targetState); StatusUpdater.updateStatus(); AppLoader.changedState = 0;
    }
    if (eventSource == resetButton && AppLoader.changedState == 1) {
        ProgressAdvancer.advanceTo(AppLoader.targetState); StatusUpdater.updateStatus(); AppLoader.changedState = 0;
    }
    if (eventSource == selectButton && AppLoader.changedState == 1) {
        ProgressAdvancer.advanceTo(AppLoader.targetState); StatusUpdater.updateStatus(); AppLoader.changedState = 0;
    }
    if (eventSource == findNextButton && AppLoader.changedState == 1) {
        ProgressAdvancer.advanceTo(AppLoader.targetState); StatusUpdater.updateStatus(); AppLoader.changedState = 0;
    }
    // Uses flagged from the constructor. With a blank or starred cell B in the last slot, no
    // cursor move happens and the end-of-list code is applied instead.
    if (eventSource == backButton) {
        // Back shows the end-of-list notice when the constructor flagged row pageStart + 9.
        if (! flagged) { CursorAdvancer.advanceCursor(AppLoader.absencePageCount); }
        else { ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode); StatusUpdater.updateStatus(); }
    }
    // The forward button only calls TickCounter.advanceTimer here. Any change of page start is
    // left to that call before the rebuild below reads AppLoader.pageStart.
    if (eventSource == forwardButton) {TickCounter.advanceTimer();}
    // Reset returns to the first page by setting AppLoader.pageStart to 0 before calling
    // LicenseGuard.enforceLicense.
    if (eventSource == resetButton) {AppLoader.pageStart = 0; LicenseGuard.enforceLicense();}
    // Select sets the page start to whatever LicensedRounder.roundToStep returns for the row
    // count.
    if (eventSource == selectButton) {
        AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.absencePageCount);
    }
    // Read on every press, not just find, so the query is always carried into the next frame.
    int matchPosition = 0; searchText = searchField.getText();
    // Tests this frame's static pageStart, not AppLoader.pageStart, which reset or select may
    // already have changed above. For example, with pageStart 0, pageSize 10 and searchFrom 38,
    // the scan restarts at 0.
    if (pageStart == 0 && searchFrom > AppLoader.pageSize) {searchFrom = 0;}
    if (searchText.equals(lastSearch)) {searchFrom = 0;}
    if (eventSource == findNextButton) {
        // Scans the cell B array from searchFrom with AppLoader.absencePageCount as the count. The
        // branch below treats a negative result as no match.
        matchPosition = PatternMatcher.indexOfMatch(AbsencePageTable.pageDisplayCellB, searchText, searchFrom, AppLoader.absencePageCount);
    }
        if (eventSource == findNextButton) {
            // On a miss AppLoader.pageStart is left alone and the not-found code is applied. The
            // frame is still rebuilt, on the same page.
            if (matchPosition < 0) {
                ErrorCodeFormatter.applyErrorCode(AppLoader.notFoundCode);
                StatusUpdater.updateStatus(); lastSearch = searchText;
            }
            else {
                // Rounds the hit down to the start of its page and records which row to highlight.
                // For example, with pageSize = 10 and a hit at 37: page start 30, highlight slot 8,
                // next search from 38. A miss leaves the page unchanged.
                AppLoader.pageStart = (matchPosition / AppLoader.pageSize) * AppLoader.pageSize;
                // highlightSlot runs from 1 to pageSize. Only slots 1 to 10 match a row in the
                // next frame, so a larger slot highlights nothing.
                searchFrom = matchPosition + 1; highlightSlot = matchPosition - AppLoader.pageStart + 1;
                lastSearch = ""; }
        }
        // navigation rebuilds the frame for the new page
        if (eventSource == backButton || eventSource == forwardButton || eventSource == resetButton || eventSource == selectButton || eventSource == findNextButton) {
            EntryEditorFrame newPage = new EntryEditorFrame(); FrameBoundsSetter.setFrameBounds(newPage);
            newPage.setIconImage(AppLoader.bannerImageM); newPage.setVisible(true);
            AppLoader.stateB = 0; AppLoader.resetState = 0;
            newPage.addWindowListener(new WindowCloseListener()); FrameHider.hideAndDisposeFrames(); return;
        }
        // Reached only by presses that do not rebuild the frame. A newButton press sets
        // markRowsPass and then takes the same save path as saveButton.
        AppLoader.headerPartB = " "; if (eventSource == newButton) {AppLoader.markRowsPass = 1;}
        // Writes all ten displayed rows back to the table at pageStart .. pageStart + 9, including
        // rows that were blank because they lay beyond absencePageRowBound. The table arrays must therefore
        // hold at least pageStart + 10 entries. The combo texts are turned back into keys with
        // KeyParser.
        if (eventSource == saveButton || eventSource == newButton) {
            // The header text and script choice are saved even when their rows are hidden, using
            // the values loaded by the constructor.
            AbsencePageTable.dateValue = headerField.getText();
            AbsencePageTable.labelValue = KeyParser.parseKey((String) scriptCombo.getSelectedItem());
            // Row 1 writes to index pageStart and row 10 to pageStart + 9. The pageRow arrays are
            // written while the pageDisplay arrays were read, so what the next frame shows depends
            // on how those arrays relate.
            AbsencePageTable.pageRowKey[pageStart] = row1Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart] = KeyParser.parseKey((String) row1Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart] = row1Field2.getText();
            AbsencePageTable.pageRowSource[pageStart] = row1Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart] = row1Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart] = row1Field5.getText();
            // Field6 is never on the panel, so the value written to pageRowValueC is the CellF
            // text loaded by the constructor.
            AbsencePageTable.pageRowValueC[pageStart] = row1Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart] = row1Field7.getText();
            AbsencePageTable.pageRowKey[pageStart + 1] = row2Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart + 1] = KeyParser.parseKey((String) row2Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart + 1] = row2Field2.getText();
            AbsencePageTable.pageRowSource[pageStart + 1] = row2Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart + 1] = row2Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart + 1] = row2Field5.getText();
            AbsencePageTable.pageRowValueC[pageStart + 1] = row2Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart + 1] = row2Field7.getText();
            AbsencePageTable.pageRowKey[pageStart + 2] = row3Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart + 2] = KeyParser.parseKey((String) row3Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart + 2] = row3Field2.getText();
            AbsencePageTable.pageRowSource[pageStart + 2] = row3Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart + 2] = row3Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart + 2] = row3Field5.getText();
            AbsencePageTable.pageRowValueC[pageStart + 2] = row3Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart + 2] = row3Field7.getText();
            AbsencePageTable.pageRowKey[pageStart + 3] = row4Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart + 3] = KeyParser.parseKey((String) row4Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart + 3] = row4Field2.getText();
            AbsencePageTable.pageRowSource[pageStart + 3] = row4Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart + 3] = row4Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart + 3] = row4Field5.getText();
            AbsencePageTable.pageRowValueC[pageStart + 3] = row4Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart + 3] = row4Field7.getText();
            AbsencePageTable.pageRowKey[pageStart + 4] = row5Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart + 4] = KeyParser.parseKey((String) row5Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart + 4] = row5Field2.getText();
            AbsencePageTable.pageRowSource[pageStart + 4] = row5Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart + 4] = row5Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart + 4] = row5Field5.getText();
            AbsencePageTable.pageRowValueC[pageStart + 4] = row5Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart + 4] = row5Field7.getText();
            AbsencePageTable.pageRowKey[pageStart + 5] = row6Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart + 5] = KeyParser.parseKey((String) row6Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart + 5] = row6Field2.getText();
            AbsencePageTable.pageRowSource[pageStart + 5] = row6Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart + 5] = row6Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart + 5] = row6Field5.getText();
            AbsencePageTable.pageRowValueC[pageStart + 5] = row6Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart + 5] = row6Field7.getText();
            AbsencePageTable.pageRowKey[pageStart + 6] = row7Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart + 6] = KeyParser.parseKey((String) row7Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart + 6] = row7Field2.getText();
            AbsencePageTable.pageRowSource[pageStart + 6] = row7Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart + 6] = row7Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart + 6] = row7Field5.getText();
            AbsencePageTable.pageRowValueC[pageStart + 6] = row7Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart + 6] = row7Field7.getText();
            AbsencePageTable.pageRowKey[pageStart + 7] = row8Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart + 7] = KeyParser.parseKey((String) row8Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart + 7] = row8Field2.getText();
            AbsencePageTable.pageRowSource[pageStart + 7] = row8Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart + 7] = row8Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart + 7] = row8Field5.getText();
            AbsencePageTable.pageRowValueC[pageStart + 7] = row8Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart + 7] = row8Field7.getText();
            AbsencePageTable.pageRowKey[pageStart + 8] = row9Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart + 8] = KeyParser.parseKey((String) row9Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart + 8] = row9Field2.getText();
            AbsencePageTable.pageRowSource[pageStart + 8] = row9Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart + 8] = row9Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart + 8] = row9Field5.getText();
            AbsencePageTable.pageRowValueC[pageStart + 8] = row9Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart + 8] = row9Field7.getText();
            AbsencePageTable.pageRowKey[pageStart + 9] = row10Field1.getText();
            AbsencePageTable.pageRowLabel[pageStart + 9] = KeyParser.parseKey((String) row10Combo.getSelectedItem());
            AbsencePageTable.pageRowCode[pageStart + 9] = row10Field2.getText();
            AbsencePageTable.pageRowSource[pageStart + 9] = row10Field3.getText();
            AbsencePageTable.pageRowValueA[pageStart + 9] = row10Field4.getText();
            AbsencePageTable.pageRowValueB[pageStart + 9] = row10Field5.getText();
            AbsencePageTable.pageRowValueC[pageStart + 9] = row10Field6.getText();
            AbsencePageTable.pageRowValueD[pageStart + 9] = row10Field7.getText();
            // Only an edited screen is written: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.changedState;
            // The return ends handling here. The search and export branches below apply only to
            // their own buttons.
            SubmitHandler.dispatchTransaction(clientCode, accountCode, newSessionMode, pathContent, "x"); return;
        }
        // With pending edits, the search button first calls ProgressAdvancer.advanceTo and clears
        // the flag. Either way it returns to page 0 and runs the transaction with the current
        // codes, path and title.
        if (eventSource == searchButton) {
            if (AppLoader.changedState == 1) {
                ProgressAdvancer.advanceTo(AppLoader.targetState); AppLoader.pageStart = 0; AppLoader.changedState = 0;
                TransactionRouter.runTransaction(clientCode, accountCode, newSessionMode, pathContent, "x"); return;
            }
            AppLoader.pageStart = 0;
            TransactionRouter.runTransaction(clientCode, accountCode, newSessionMode, pathContent, "x"); return;
        }
        // Export does not touch pageStart or the edited flag, and the method ends after the
        // dispatch.
        if (eventSource == exportButton) {FormDispatcher.dispatch(clientCode, accountCode, newSessionMode, pathContent, "x");}
}
}
