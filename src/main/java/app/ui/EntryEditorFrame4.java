/*
 * Builds and runs a paged editor window over the shared UseFourTable rows. Each build lays out up
 * to ten page rows in one GridBagLayout panel, filled from the table row at AppLoader.pageStart;
 * each row has a word field, a selection combo and detail fields. Text edits, and combo changes
 * made after the build finishes, set AppLoader.dataModified, which the button handler reads before
 * it hands off work. The five navigation buttons (back, delete, home, last, search) do not redraw
 * in place: after their page or search steps, actionPerformed builds a fresh frame and disposes
 * the old ones. Save and reset copy the page back into UseFourTable arrays before dispatching.
 * Static fields carry page, search and highlight state from one frame to the next.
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
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class EntryEditorFrame4 extends JFrame implements ActionListener, ItemListener, DocumentListener {

    /**
     * Set during each build from the tenth page row: true when BlankOrStarCheck.isBlankOrStarred
     * accepts rowLabels[pageIndex + 9], false otherwise. The back button reads it. False lets
     * CursorAdvancer.advanceCursor run, and true reports endOfListCode instead. Being static, it
     * holds the value from the most recent build.
     */
    private static boolean setGridConstraints = false;
    /**
     * Is 0 while the constructor is building and 99 once it has finished. itemStateChanged marks
     * data as modified only at 99, so the setSelectedItem calls made while the combos are filled
     * do not count as user edits. Being static, a build in progress resets it for every open
     * frame.
     */
    private static int initPhase = 0;
    /**
     * Table index of the row shown on the first line of the page, copied from AppLoader.pageStart
     * during construction. Page row i (0 to 9) maps to table index pageIndex + i for both loading
     * and saving. The search handler also compares it with 0 to decide whether to reset
     * searchOffset.
     */
    private static int pageIndex = 0;
    /**
     * Table index where the next search begins. A hit at index n sets it to n + 1, so pressing
     * search again with the same text moves on to the next match. It goes back to 0 when the query
     * equals lastSearchText, or when the page starts at row 0 and the offset is past pageSize.
     */
    private static int searchOffset = 0;
    /**
     * One-based page position (1 to 10) of the row found by the last search, or 0 for none. The
     * constructor paints that row's word field with highlightBackground and then sets this back to
     * 0, so the highlight appears only in the frame built right after the search.
     */
    private static int highlightedRow = 0;
    /**
     * Query read from the search box on every button press. Because it is static, the next frame
     * puts it back into its own search box, so the query survives the rebuild.
     */
    private static String searchText;
    /**
     * Query of the last search that found nothing; it is set to "" after a hit. While the box
     * still holds that failed query, searchOffset drops to 0, so the next press scans from the top
     * again.
     */
    private static String lastSearchText = "";

    /**
     * Submit, preview, save and reset are handled in the data branch of actionPerformed. Back,
     * delete, home, last and search form the navigation set, which makes actionPerformed rebuild
     * the frame. prevButton, nextButton and contextButton get listeners only in the constructor
     * branches that show them. prevButton also reaches the data branch, where none of the specific
     * button checks match it.
     */
    private JButton  submitButton = new JButton(AppLoader.submitButtonText);
    private JButton  previewButton = new JButton(AppLoader.textSi);
    private JButton  saveButton = new JButton(AppLoader.textSn);
    private JButton nextButton = new JButton(AppLoader.nextButtonIcon);
    private JButton  contextButton = new JButton(AppLoader.contextButtonIcon);
    private JButton  resetButton = new JButton (AppLoader.resetButtonText);
    private JButton prevButton = new JButton(AppLoader.prevButtonText);
    private JButton        searchButton = new JButton(AppLoader.textSk);
    private JButton        backButton = new JButton(AppLoader.nextPageIcon);
    private JButton        deleteButton = new JButton(AppLoader.previousPageIcon);
    private JButton        homeButton = new JButton(AppLoader.firstPageIcon);
    private JButton        lastButton = new JButton(AppLoader.lastPageIcon);

    /**
     * Choice list filled from StringTable19.table. It shows the item that LabelLookup.describeKey
     * gives for UseFourTable.resultB. On save, KeyParser.parseKey of its selection goes into
     * UseFourTable.headerTail.
     */
    private JComboBox mainCombo = new JComboBox<>(StringTable19.table );
    /**
     * One combo per page row, all built on the same ExtraSlotLabels.slots array. typeComboN
     * belongs to page row N: it is filled from colB and saved into rowTextA, at table index
     * pageIndex + N.
     */
    private JComboBox typeCombo0 = new JComboBox<>(ExtraSlotLabels.slots );
    private JComboBox typeCombo1 = new JComboBox<>(ExtraSlotLabels.slots );
    private JComboBox typeCombo2 = new JComboBox<>(ExtraSlotLabels.slots );
    private JComboBox typeCombo3 = new JComboBox<>(ExtraSlotLabels.slots );
    private JComboBox typeCombo4 = new JComboBox<>(ExtraSlotLabels.slots );
    private JComboBox typeCombo5 = new JComboBox<>(ExtraSlotLabels.slots );
    private JComboBox typeCombo6 = new JComboBox<>(ExtraSlotLabels.slots );
    private JComboBox typeCombo7 = new JComboBox<>(ExtraSlotLabels.slots );
    private JComboBox typeCombo8 = new JComboBox<>(ExtraSlotLabels.slots );
    private JComboBox typeCombo9 = new JComboBox<>(ExtraSlotLabels.slots );
    /**
     * Title box, preset to AppLoader.employeeNumber with titleFieldColumns columns. On every press
     * its text is copied to AppLoader.titleFieldText and passed as the description to whichever
     * dispatcher runs.
     */
    private JTextField titleField = new JTextField(AppLoader.employeeNumber, AppLoader.titleFieldColumns);
    /**
     * Source code box, preset to AppLoader.sessionMode. On every press actionPerformed checks its
     * text and writes the result back to sessionMode before any button-specific work, so the next
     * frame shows the checked value.
     */
    private JTextField sourceField = new JTextField(AppLoader.sessionMode, AppLoader.sourceFieldColumns);

    /**
     * Captions for the header row and the mainCombo row. The constructor pads the shorter caption
     * so that the two inputs start at the same character position.
     */
    private JLabel headerLabel =  new JLabel(UseFourTable.baseName, SwingConstants.LEFT);
    private JLabel subHeaderLabel =  new JLabel(UseFourTable.nameB, SwingConstants.LEFT);
    /**
     * Column captions taken from UseFourTable.slotNames[0..6]. Caption i is added only when
     * slotAltNames[i] is not "X"; caption 0 is added unconditionally. This matches the cells
     * placed in the same grid column.
     */
    private JLabel fieldLabel0 = new JLabel(UseFourTable.slotNames[0], SwingConstants.LEFT);
    private JLabel fieldLabel1 = new JLabel(UseFourTable.slotNames[1], SwingConstants.LEFT);
    private JLabel fieldLabel2 = new JLabel(UseFourTable.slotNames[2], SwingConstants.LEFT);
    private JLabel fieldLabel3 = new JLabel(UseFourTable.slotNames[3], SwingConstants.LEFT);
    private JLabel fieldLabel4 = new JLabel(UseFourTable.slotNames[4], SwingConstants.LEFT);
    private JLabel fieldLabel5 = new JLabel(UseFourTable.slotNames[5], SwingConstants.LEFT);
    private JLabel fieldLabel6 = new JLabel(UseFourTable.slotNames[6], SwingConstants.LEFT);
    /**
     * Header value box, filled from UseFourTable.resultA and saved into
     * UseFourTable.decodedHeader. It is read-only when is1LongName is "H" or when the screen is
     * not editable.
     */
    private JTextField  headerInput;
    /**
     * First column of page row 0. It is loaded from rowLabels, saved into rowIds and painted with
     * highlightBackground when highlightedRow is 1. Search scans the same rowLabels column.
     * wordFieldN covers page row N in the same way.
     */
    private JTextField wordField0;
    /**
     * Detail fields of page row 0. detailN_k is loaded from the k-th array of colC..colI and saved
     * into the k-th array of rowTextB..rowTextH, both at table index pageIndex + N.
     */
    private JTextField detail0_1;
    private JTextField detail0_2;
    private JTextField detail0_3;
    private JTextField detail0_4;
    private JTextField detail0_5;
    private JTextField detail0_6;
    private JTextField detail0_7;
    private JTextField wordField1;
    private JTextField detail1_1;
    private JTextField detail1_2;
    private JTextField detail1_3;
    private JTextField detail1_4;
    private JTextField detail1_5;
    private JTextField detail1_6;
    private JTextField detail1_7;private JTextField wordField2;
    private JTextField detail2_1;
    private JTextField detail2_2;
    private JTextField detail2_3;
    private JTextField detail2_4;
    private JTextField detail2_5;
    private JTextField detail2_6;
    private JTextField detail2_7;
    private JTextField wordField3;
    private JTextField detail3_1;
    private JTextField detail3_2;
    private JTextField detail3_3;
    private JTextField detail3_4;
    private JTextField detail3_5;
    private JTextField detail3_6;
    private JTextField detail3_7;
    private JTextField wordField4;
    private JTextField detail4_1;
    private JTextField detail4_2;
    private JTextField detail4_3;
    private JTextField detail4_4;
    private JTextField detail4_5;
    private JTextField detail4_6;
    private JTextField detail4_7;
    private JTextField wordField5;
    private JTextField detail5_1;
    private JTextField detail5_2;
    private JTextField detail5_3;
    private JTextField detail5_4;
    private JTextField detail5_5;
    private JTextField detail5_6;
    private JTextField detail5_7;
    private JTextField wordField6;
    private JTextField detail6_1;
    private JTextField detail6_2;
    private JTextField detail6_3;
    private JTextField detail6_4;
    private JTextField detail6_5;
    private JTextField detail6_6;
    private JTextField detail6_7;
    private JTextField wordField7;
    private JTextField detail7_1;
    private JTextField detail7_2;
    private JTextField detail7_3;
    private JTextField detail7_4;
    private JTextField detail7_5;
    private JTextField detail7_6;
    private JTextField detail7_7;
    private JTextField wordField8;
    private JTextField detail8_1;
    private JTextField detail8_2;
    private JTextField detail8_3;
    private JTextField detail8_4;
    private JTextField detail8_5;
    private JTextField detail8_6;
    private JTextField detail8_7;
    private JTextField wordField9;
    private JTextField detail9_1;
    private JTextField detail9_2;
    private JTextField detail9_3;
    private JTextField detail9_4;
    private JTextField detail9_5;
    private JTextField detail9_6;
    private JTextField detail9_7;
    /**
     * Search query box. The constructor builds it with five columns and refills it from the static
     * searchText.
     */
    private JTextField searchInput;

    /**
     * Sets the cell, the width, a single-row height and both weights on the shared constraints
     * object; the int weights widen to double. Fill, anchor, insets, ipadx and ipady are left as
     * they are. Each caller therefore sets fill and anchor itself, and padding set earlier carries
     * over until it is cleared.
     */
    private static void setGridPosition(GridBagConstraints c, int x, int y, int w, int wx, int wy) {

        /* define position of field */
        c.gridx = x;
        c.gridy = y;

        /* define spread of field */
        c.gridwidth = w;
        c.gridheight = 1;
        c.weightx = wx;
        c.weighty = wy;

    }

    /**
     * Builds the whole page from the current AppGlobals and UseFourTable state. The page opens at
     * AppLoader.pageStart.
     */
    public EntryEditorFrame4() {

        // The frame title comes from UseFourTable.thisDBName.
        super(UseFourTable.thisDBName);

        JLabel aliasLabel = new JLabel(UseFourTable.slotNames[7], SwingConstants.LEFT);

        JLabel labelC = new JLabel("  ", SwingConstants.LEFT);

        String headerTextA = UseFourTable.resultA;

        // The header box holds resultA and is is1Number columns wide.
        headerInput = new JTextField(headerTextA, UseFourTable.is1Number);

        String headerTextB = UseFourTable.resultB;

        JTextField totalInput = new JTextField(headerTextB, UseFourTable.countB);

        int wordTextA = UseFourTable.slotCounts[0];

        // Every word field gets slotCounts[0] columns. The detail fields use slotCounts[2] to
        // slotCounts[8] by position. slotCounts[1] is kept for the combo prototype width further
        // down.
        wordField0 = new JTextField(wordTextA);

        int wordTextB = UseFourTable.slotCounts[2];

        detail0_1 = new JTextField(wordTextB);
        detail0_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail0_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail0_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail0_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail0_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail0_7 = new JTextField(UseFourTable.slotCounts[8]);

        // The other nine rows repeat row 0's column widths, so every row of a column is equally
        // wide.
        wordField1 = new JTextField(UseFourTable.slotCounts[0]);
        detail1_1 = new JTextField(UseFourTable.slotCounts[2]);
        detail1_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail1_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail1_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail1_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail1_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail1_7 = new JTextField(UseFourTable.slotCounts[8]);
        wordField2 = new JTextField(UseFourTable.slotCounts[0]);
        detail2_1 = new JTextField(UseFourTable.slotCounts[2]);
        detail2_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail2_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail2_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail2_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail2_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail2_7 = new JTextField(UseFourTable.slotCounts[8]);

        wordField3 = new JTextField(UseFourTable.slotCounts[0]);
        detail3_1 = new JTextField(UseFourTable.slotCounts[2]);
        detail3_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail3_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail3_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail3_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail3_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail3_7 = new JTextField(UseFourTable.slotCounts[8]);
        wordField4 = new JTextField(UseFourTable.slotCounts[0]);
        detail4_1 = new JTextField(UseFourTable.slotCounts[2]);
        detail4_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail4_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail4_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail4_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail4_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail4_7 = new JTextField(UseFourTable.slotCounts[8]);
        wordField5 = new JTextField(UseFourTable.slotCounts[0]);
        detail5_1 = new JTextField(UseFourTable.slotCounts[2]);
        detail5_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail5_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail5_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail5_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail5_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail5_7 = new JTextField(UseFourTable.slotCounts[8]);
        wordField6 = new JTextField(UseFourTable.slotCounts[0]);
        detail6_1 = new JTextField(UseFourTable.slotCounts[2]);
        detail6_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail6_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail6_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail6_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail6_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail6_7 = new JTextField(UseFourTable.slotCounts[8]);
        wordField7 = new JTextField(UseFourTable.slotCounts[0]);
        detail7_1 = new JTextField(UseFourTable.slotCounts[2]);
        detail7_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail7_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail7_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail7_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail7_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail7_7 = new JTextField(UseFourTable.slotCounts[8]);
        wordField8 = new JTextField(UseFourTable.slotCounts[0]);
        detail8_1 = new JTextField(UseFourTable.slotCounts[2]);
        detail8_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail8_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail8_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail8_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail8_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail8_7 = new JTextField(UseFourTable.slotCounts[8]);
        wordField9 = new JTextField(UseFourTable.slotCounts[0]);
        detail9_1 = new JTextField(UseFourTable.slotCounts[2]);
        detail9_2 = new JTextField(UseFourTable.slotCounts[3]);
        detail9_3 = new JTextField(UseFourTable.slotCounts[4]);
        detail9_4 = new JTextField(UseFourTable.slotCounts[5]);
        detail9_5 = new JTextField(UseFourTable.slotCounts[6]);
        detail9_6 = new JTextField(UseFourTable.slotCounts[7]);
        detail9_7 = new JTextField(UseFourTable.slotCounts[8]);

        /* add box for search input */
        searchInput = new JTextField(5);
        // Restores the query from the frame that was just replaced, because searchText is static
        // and was read on the press that caused this rebuild.
        searchInput.setText(searchText);

        // ComponentStyler applies the styling of the search box and its button together.
        ComponentStyler.styleFieldAndButton(searchInput, searchButton);

        // Document listeners are attached before any row text is loaded, so the setText calls
        // below do set dataModified. The constructor clears the flag again at its end, so a
        // freshly opened page counts as unchanged.
        headerInput.getDocument().addDocumentListener(this);
        wordField0.getDocument().addDocumentListener(this);
        detail0_1.getDocument().addDocumentListener(this);
        detail0_2.getDocument().addDocumentListener(this);
        detail0_3.getDocument().addDocumentListener(this);
        detail0_4.getDocument().addDocumentListener(this);
        detail0_5.getDocument().addDocumentListener(this);
        detail0_6.getDocument().addDocumentListener(this);
        detail0_7.getDocument().addDocumentListener(this);
        wordField1.getDocument().addDocumentListener(this);
        detail1_1.getDocument().addDocumentListener(this);
        detail1_2.getDocument().addDocumentListener(this);
        detail1_3.getDocument().addDocumentListener(this);
        detail1_4.getDocument().addDocumentListener(this);
        detail1_5.getDocument().addDocumentListener(this);
        detail1_6.getDocument().addDocumentListener(this);
        detail1_7.getDocument().addDocumentListener(this);
        wordField2.getDocument().addDocumentListener(this);
        detail2_1.getDocument().addDocumentListener(this);
        detail2_2.getDocument().addDocumentListener(this);
        detail2_3.getDocument().addDocumentListener(this);
        detail2_4.getDocument().addDocumentListener(this);
        detail2_5.getDocument().addDocumentListener(this);
        detail2_6.getDocument().addDocumentListener(this);
        detail2_7.getDocument().addDocumentListener(this);
        wordField3.getDocument().addDocumentListener(this);
        detail3_1.getDocument().addDocumentListener(this);
        detail3_2.getDocument().addDocumentListener(this);
        detail3_3.getDocument().addDocumentListener(this);
        detail3_4.getDocument().addDocumentListener(this);
        detail3_5.getDocument().addDocumentListener(this);
        detail3_6.getDocument().addDocumentListener(this);
        detail3_7.getDocument().addDocumentListener(this);
        wordField4.getDocument().addDocumentListener(this);
        detail4_1.getDocument().addDocumentListener(this);
        detail4_2.getDocument().addDocumentListener(this);
        detail4_3.getDocument().addDocumentListener(this);
        detail4_4.getDocument().addDocumentListener(this);
        detail4_5.getDocument().addDocumentListener(this);
        detail4_6.getDocument().addDocumentListener(this);
        detail4_7.getDocument().addDocumentListener(this);
        wordField5.getDocument().addDocumentListener(this);
        detail5_1.getDocument().addDocumentListener(this);
        detail5_2.getDocument().addDocumentListener(this);
        detail5_3.getDocument().addDocumentListener(this);
        detail5_4.getDocument().addDocumentListener(this);
        detail5_5.getDocument().addDocumentListener(this);
        detail5_6.getDocument().addDocumentListener(this);
        detail5_7.getDocument().addDocumentListener(this);
        wordField6.getDocument().addDocumentListener(this);
        detail6_1.getDocument().addDocumentListener(this);
        detail6_2.getDocument().addDocumentListener(this);
        detail6_3.getDocument().addDocumentListener(this);
        detail6_4.getDocument().addDocumentListener(this);
        detail6_5.getDocument().addDocumentListener(this);
        detail6_6.getDocument().addDocumentListener(this);
        detail6_7.getDocument().addDocumentListener(this);
        wordField7.getDocument().addDocumentListener(this);
        detail7_1.getDocument().addDocumentListener(this);
        detail7_2.getDocument().addDocumentListener(this);
        detail7_3.getDocument().addDocumentListener(this);
        detail7_4.getDocument().addDocumentListener(this);
        detail7_5.getDocument().addDocumentListener(this);
        detail7_6.getDocument().addDocumentListener(this);
        detail7_7.getDocument().addDocumentListener(this);
        wordField8.getDocument().addDocumentListener(this);
        detail8_1.getDocument().addDocumentListener(this);
        detail8_2.getDocument().addDocumentListener(this);
        detail8_3.getDocument().addDocumentListener(this);
        detail8_4.getDocument().addDocumentListener(this);
        detail8_5.getDocument().addDocumentListener(this);
        detail8_6.getDocument().addDocumentListener(this);
        detail8_7.getDocument().addDocumentListener(this);
        wordField9.getDocument().addDocumentListener(this);
        detail9_1.getDocument().addDocumentListener(this);
        detail9_2.getDocument().addDocumentListener(this);
        detail9_3.getDocument().addDocumentListener(this);
        detail9_4.getDocument().addDocumentListener(this);
        detail9_5.getDocument().addDocumentListener(this);
        detail9_6.getDocument().addDocumentListener(this);
        detail9_7.getDocument().addDocumentListener(this);
        // All combos share this frame as item listener. Selections made during the build arrive
        // while initPhase is 0, and itemStateChanged ignores them.
        mainCombo.addItemListener(this);
        typeCombo0.addItemListener(this);
        typeCombo1.addItemListener(this);
        typeCombo2.addItemListener(this);
        typeCombo3.addItemListener(this);
        typeCombo4.addItemListener(this);
        typeCombo5.addItemListener(this);
        typeCombo6.addItemListener(this);
        typeCombo7.addItemListener(this);
        typeCombo8.addItemListener(this);
        typeCombo9.addItemListener(this);
        // In read-only mode the header, word and detail boxes stop accepting typing. The title box
        // follows titleReadOnly instead, and the source box is not touched here.
        if (!AppLoader.editable) {

            headerInput.setEditable(false);
            wordField0.setEditable(false);
            detail0_1.setEditable(false);
            detail0_2.setEditable(false);
            detail0_3.setEditable(false);
            detail0_4.setEditable(false);
            detail0_5.setEditable(false);
            detail0_6.setEditable(false);
            detail0_7.setEditable(false);
            wordField1.setEditable(false);
            detail1_1.setEditable(false);
            detail1_2.setEditable(false);
            detail1_3.setEditable(false);
            detail1_4.setEditable(false);
            detail1_5.setEditable(false);
            detail1_6.setEditable(false);
            detail1_7.setEditable(false);
            wordField2.setEditable(false);
            detail2_1.setEditable(false);
            detail2_2.setEditable(false);
            detail2_3.setEditable(false);
            detail2_4.setEditable(false);
            detail2_5.setEditable(false);
            detail2_6.setEditable(false);
            detail2_7.setEditable(false);

            wordField3.setEditable(false);
            detail3_1.setEditable(false);
            detail3_2.setEditable(false);
            detail3_3.setEditable(false);
            detail3_4.setEditable(false);
            detail3_5.setEditable(false);
            detail3_6.setEditable(false);
            detail3_7.setEditable(false);
            wordField4.setEditable(false);
            detail4_1.setEditable(false);
            detail4_2.setEditable(false);
            detail4_3.setEditable(false);
            detail4_4.setEditable(false);
            detail4_5.setEditable(false);
            detail4_6.setEditable(false);
            detail4_7.setEditable(false);
            wordField5.setEditable(false);
            detail5_1.setEditable(false);
            detail5_2.setEditable(false);
            detail5_3.setEditable(false);
            detail5_4.setEditable(false);
            detail5_5.setEditable(false);
            detail5_6.setEditable(false);
            detail5_7.setEditable(false);

            wordField6.setEditable(false);
            detail6_1.setEditable(false);
            detail6_2.setEditable(false);
            detail6_3.setEditable(false);
            detail6_4.setEditable(false);
            detail6_5.setEditable(false);
            detail6_6.setEditable(false);
            detail6_7.setEditable(false);
            wordField7.setEditable(false);
            detail7_1.setEditable(false);
            detail7_2.setEditable(false);
            detail7_3.setEditable(false);
            detail7_4.setEditable(false);
            detail7_5.setEditable(false);
            detail7_6.setEditable(false);
            detail7_7.setEditable(false);
            wordField8.setEditable(false);
            detail8_1.setEditable(false);
            detail8_2.setEditable(false);
            detail8_3.setEditable(false);
            detail8_4.setEditable(false);
            detail8_5.setEditable(false);
            detail8_6.setEditable(false);
            detail8_7.setEditable(false);

            wordField9.setEditable(false);
            detail9_1.setEditable(false);
            detail9_2.setEditable(false);
            detail9_3.setEditable(false);
            detail9_4.setEditable(false);
            detail9_5.setEditable(false);
            detail9_6.setEditable(false);
            detail9_7.setEditable(false);
        }
        // In read-only mode the combos are disabled as well, so the user cannot change any
        // selection, including on rows that show no data.
        if (!AppLoader.editable) {

            mainCombo.setEnabled(false);

            typeCombo0.setEnabled(false);
            typeCombo1.setEnabled(false);
            typeCombo2.setEnabled(false);
            typeCombo3.setEnabled(false);
            typeCombo4.setEnabled(false);
            typeCombo5.setEnabled(false);
            typeCombo6.setEnabled(false);
            typeCombo7.setEnabled(false);
            typeCombo8.setEnabled(false);
            typeCombo9.setEnabled(false);
        }

        // The search tooltip joins slotNames[0], the word column caption, with textUi, which tells
        // the user which column the search scans.
        resetButton.setToolTipText(AppLoader.resetTooltip);

        searchButton.setToolTipText(UseFourTable.slotNames[0]+" "+AppLoader.textUi);

        backButton.setToolTipText(AppLoader.textUl);

        deleteButton.setToolTipText(AppLoader.textUm);
        homeButton.setToolTipText(AppLoader.textUn);
        lastButton.setToolTipText(AppLoader.textUo);

        // Zero margins keep the home and last buttons tight, because both are placed in the same
        // grid column of the navigation panel.
        homeButton.setMargin(new Insets(0, 0, 0, 0));
        lastButton.setMargin(new Insets(0, 0, 0, 0));

        JLabel labelA = new JLabel(AppLoader.tableLabelIcon);

        String titleText = "USE4";

        String titleTextB = AppLoader.errorText;

        String titleTextC = AppLoader.messageText+AppLoader.messageSuffix;

        // initPhase stays 0 until the last layout step, so combo events fired while the page is
        // filled do not count as edits.
        initPhase = 0;
        // Refreshes the source box from sessionMode, which actionPerformed updates on each press,
        // so the box shows the checked value rather than the raw text.
        sourceField.setText(AppLoader.sessionMode);

        JPanel mainPanel = new JPanel();

        // One constraints object is reused for every component of both grids. Each setGridPosition
        // call overwrites only position, span and weights, so fill, anchor and the padding fields
        // must be reset wherever they matter.
        GridBagConstraints c = new GridBagConstraints();

        GridBagLayout gridbag = new GridBagLayout();

        mainPanel.setLayout(gridbag);

        mainPanel.setBackground(AppLoader.panelBackground);

        // ComponentStyler styles the previous, next and context buttons together, whether or not
        // each of them is shown later.
        ComponentStyler.styleButtonAlt(prevButton, nextButton, contextButton);

        JLabel labelAllineaA = new JLabel(AppLoader.bottomSpacerIcon);

        JLabel labelAllineaB = new JLabel(AppLoader.bottomSpacerIcon);
        JLabel labelAllineaC = new JLabel(AppLoader.titleGapIcon);

        JLabel labelAllineaD = new JLabel(AppLoader.submitGapIcon);

        JLabel labelAllineaE = new JLabel(AppLoader.sourceGapIcon);

        JLabel labelAllineaF = new JLabel(AppLoader.previewGapIcon);

        JLabel label1 = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
        JLabel label2 = new JLabel(AppLoader.textRb, SwingConstants.LEFT);

        JLabel label3 = new JLabel(AppLoader.headingText, SwingConstants.CENTER);

        titleField.setFont(AppLoader.titleFieldFont);
        titleField.setForeground(AppLoader.titleFieldForeground);
        // A read-only title keeps its default background; an editable one gets
        // titleFieldBackground.
        if (AppLoader.titleReadOnly) {
            titleField.setEditable(false);
        } else {
            titleField.setBackground(AppLoader.titleFieldBackground);
        }

        label3.setFont(AppLoader.headingFont);
        label3.setForeground(AppLoader.headingForeground);
        label3.setBackground(AppLoader.headingBackground);
        sourceField.setFont(AppLoader.sourceFieldFont);
        sourceField.setForeground(AppLoader.sourceFieldForeground);
        sourceField.setBackground(AppLoader.sourceFieldBackground);
        label1 .setFont(AppLoader.titleCaptionFont);
        label1 .setForeground(AppLoader.titleCaptionForeground);
        label1 .setBackground(AppLoader.titleCaptionBackground);
        label2 .setFont(AppLoader.sourceCaptionFont);
        label2 .setForeground(AppLoader.sourceCaptionForeground);
        label2 .setBackground(AppLoader.sourceCaptionBackground);
        submitButton.setFont(AppLoader.submitButtonFont);
        submitButton.setForeground(AppLoader.submitButtonForeground);
        submitButton.setBackground(AppLoader.submitButtonBackground);
        previewButton.setFont(AppLoader.previewButtonFont);
        previewButton.setForeground(AppLoader.previewButtonForeground);
        previewButton.setBackground(AppLoader.previewButtonBackground);
        // Submit, preview, save, reset, search, back and delete share the same left and right
        // margins; top and bottom margins are zero.
        submitButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        previewButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        // Submit and preview are wired in every build. Save and reset are wired only in the bottom
        // block, and only when editing is allowed.
        submitButton.addActionListener(this);
        previewButton.addActionListener(this);

        saveButton.setFont(AppLoader.saveButtonFont);
        saveButton.setForeground(AppLoader.saveButtonForeground);
        saveButton.setBackground(AppLoader.saveButtonBackground);
        saveButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        resetButton.setFont(AppLoader.resetButtonFont);
        resetButton.setForeground(AppLoader.resetButtonForeground);
        resetButton.setBackground(AppLoader.resetButtonBackground);
        resetButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        searchButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        backButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        deleteButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        JLabel labelRigidoA = new JLabel(AppLoader.bottomSpacerIcon);
        JLabel labelRigidoB = new JLabel(AppLoader.narrowGapIcon);

        JLabel labelSpazioA = new JLabel(AppLoader.narrowGapIcon);
        JLabel labelSpazioB = new JLabel(" ");

        JLabel labelLineaVuota = new JLabel(AppLoader.emptyLineText);

        JLabel static2 = new JLabel(AppLoader.footerText);
        JPanel panel0A = new JPanel();
        panel0A.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel0A.setBackground(AppLoader.titlePanelBackground);
        titleField.setMargin(new Insets(0, 0, 0, 0));
        panel0A.add(titleField);
        panel0A.add(labelAllineaC);
        panel0A.add(label1);
        panel0A.add(labelAllineaD);
        panel0A.add(submitButton);
        // Top band: the title panel, the source panel and the heading label all go in cell (0,0).
        // Only their anchors tell them apart: north-west, north-east and centre.
        setGridPosition( c, 0, 0, 4, 0, 0);
        c.insets = new Insets(0, 0, 0, 0);
        c.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(panel0A, c);
        mainPanel.add(panel0A);

        JPanel panel0B = new JPanel();
        panel0B.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel0B.setBackground(AppLoader.sourcePanelBackground);
        panel0B.add(label2);

        panel0B.add(labelAllineaE);
        sourceField.setMargin(new Insets(0, 0, 0, 0));
        panel0B.add(sourceField);
        panel0B.add(labelAllineaF);
        panel0B.add(previewButton);
        setGridPosition( c, 0, 0, AppLoader.fullGridWidth, 0, 0);
        c.anchor = GridBagConstraints.NORTHEAST;
        gridbag.setConstraints(panel0B, c);
        mainPanel.add(panel0B);
        setGridPosition( c, 0, 0, AppLoader.fullGridWidth, 0, 0);
        // fill NONE is set explicitly here. GridBagConstraints starts with NONE, so the earlier
        // panels were already using it.
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(label3, c);
        mainPanel.add(label3);

        // Optional row 1 shows the fixed screen code text, styled by the screenCode settings.
        if (AppLoader.showScreenCode) {
            setGridPosition( c, 0, 1, AppLoader.fullGridWidth, 0, 0);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            JLabel labelCopyright;

            (labelCopyright = new JLabel(titleText, SwingConstants.LEFT)).setFont(AppLoader.screenCodeFont);
            labelCopyright.setForeground(AppLoader.screenCodeForeground);
            labelCopyright.setBackground(AppLoader.screenCodeBackground);
            gridbag.setConstraints(labelCopyright, c);
            mainPanel.add(labelCopyright);
        }

        // Row 3 shows AppLoader.errorText as it stood when the frame was built.
        // installationPadding widens it through ipadx, which is zeroed right after so that it does
        // not leak into later cells.
        setGridPosition( c, 0, 3, AppLoader.fullGridWidth, 0, 0);
        c.ipadx = AppLoader.installationPadding;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel labelInstallation;
        (labelInstallation = new JLabel(titleTextB, SwingConstants.CENTER)).setFont(AppLoader.installationFont);
        labelInstallation.setForeground(AppLoader.installationForeground);
        labelInstallation.setBackground(AppLoader.installationBackground);
        gridbag.setConstraints(labelInstallation, c);
        mainPanel.add(labelInstallation);
        c.ipadx = 0;

        // Row 5 holds the message panel: messageText joined with messageSuffix, plus two blank
        // labels that LabelAligner aligns together with it.
        setGridPosition( c, 0, 5, AppLoader.fullGridWidth, 0, 0);

        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.ipady = 0;
        JPanel panel5;
        (panel5 = new JPanel()).setBackground(AppLoader.panelBackground);
        JLabel label5A = new JLabel(titleTextC, SwingConstants.LEFT);

        JLabel label5B = new JLabel(" ");
        JLabel label5C = new JLabel(" ");
        LabelAligner.alignLabels(label5A, label5B, label5C);
        panel5.add(label5A);
        panel5.add(label5B);
        panel5.add(label5C);
        gridbag.setConstraints(panel5, c);
        mainPanel.add(panel5);
        c.ipady = 0;
        // When stepRunState is not 0, a previous/next pair shares the row 5 cell, anchored
        // south-east against the message panel's north-west. prevButton reports to this frame and
        // to ResetAndShowPlainListener; nextButton reports only to StartRunListenerSeven.
        if (AppLoader.stepRunState != 0) {
            setGridPosition( c, 0, 5, AppLoader.fullGridWidth, 0, 0);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.SOUTHEAST;
            JPanel panelNav;
            (panelNav = new JPanel()).setLayout(new FlowLayout());
            panelNav.setBackground(AppLoader.panelBackground);

            prevButton.setToolTipText(AppLoader.prevTooltip);
            prevButton.setFont(AppLoader.prevButtonFont);
            prevButton.setForeground(AppLoader.prevButtonForeground);
            prevButton.setBackground(AppLoader.prevButtonBackground);
            prevButton.addActionListener(this);
            prevButton.addActionListener(new ResetAndShowPlainListener());

            nextButton.setToolTipText(AppLoader.nextTooltip);

            nextButton.addActionListener(new StartRunListenerSeven());
            panelNav.add(prevButton);
            panelNav.add(nextButton);
            gridbag.setConstraints(panelNav, c);

            mainPanel.add(panelNav);
        }

        // The context button appears only when callerScreen equals screenNumber, no step run is
        // active, and the button has been shown fewer than contextShownLimit times. Each build
        // that shows it adds one to contextShownCount. With a limit of 2, it appears in the first
        // two qualifying builds and not after.
        if ((AppLoader.callerScreen == AppLoader.screenNumber) && (AppLoader.stepRunState == 0) && (AppLoader.contextShownCount < AppLoader.contextShownLimit)) {

            AppLoader.contextShownCount++;

            setGridPosition( c, 0, 5, AppLoader.fullGridWidth, 0, 0);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.SOUTHEAST;
            JPanel panelContext = new JPanel();
            contextButton.setToolTipText(AppLoader.contextTooltip);
            contextButton.addActionListener(new ResetScreenActionListener());
            panelContext.add(contextButton);
            gridbag.setConstraints(panelContext, c);
            mainPanel.add(panelContext);
        }
        setGridPosition( c, 0, 6, AppLoader.fullGridWidth, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(labelSpazioB, c);
        // The table icon label opens the grid at row 7, in column 0, left of where the data
        // columns start.
        setGridPosition( c, 0, 7, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(labelA, c);
        mainPanel.add(labelA);
        // Padding of 3 pixels each way starts here. ipady is cleared again before the header rows,
        // but ipadx stays 3 through the header rows, the column captions and every row cell until
        // it is cleared after the last row.
        c.ipadx = 3;
        c.ipady = 3;

        // A combo's width follows its prototype value instead of its longest item. mainCombo is
        // sized to countB characters of blankPadding, and all ten row combos to slotCounts[1]
        // characters. A count of 0 keeps item-based sizing. A count longer than blankPadding would
        // make substring throw.
        if (UseFourTable.countB != 0) {
            String prototypeValue = AppLoader.blankPadding.substring(0, UseFourTable.countB);

            mainCombo.setPrototypeDisplayValue(prototypeValue);
        }

        if (UseFourTable.slotCounts[1] != 0) {

            String prototypeValueA = AppLoader.blankPadding.substring(0, UseFourTable.slotCounts[1]);

            typeCombo0.setPrototypeDisplayValue(prototypeValueA);
            typeCombo1.setPrototypeDisplayValue(prototypeValueA);
            typeCombo2.setPrototypeDisplayValue(prototypeValueA);
            typeCombo3.setPrototypeDisplayValue(prototypeValueA);
            typeCombo4.setPrototypeDisplayValue(prototypeValueA);
            typeCombo5.setPrototypeDisplayValue(prototypeValueA);
            typeCombo6.setPrototypeDisplayValue(prototypeValueA);
            typeCombo7.setPrototypeDisplayValue(prototypeValueA);
            typeCombo8.setPrototypeDisplayValue(prototypeValueA);
            typeCombo9.setPrototypeDisplayValue(prototypeValueA);
        }

        // Every row combo gets the same colours and font. mainCombo is styled separately, only
        // when its row is shown.
        typeCombo0.setForeground(AppLoader.comboForeground);
        typeCombo0.setBackground(AppLoader.comboBackground);
        typeCombo0.setFont(AppLoader.comboFont);
        typeCombo1.setForeground(AppLoader.comboForeground);
        typeCombo1.setBackground(AppLoader.comboBackground);
        typeCombo1.setFont(AppLoader.comboFont);
        typeCombo2.setForeground(AppLoader.comboForeground);
        typeCombo2.setBackground(AppLoader.comboBackground);
        typeCombo2.setFont(AppLoader.comboFont);
        typeCombo3.setForeground(AppLoader.comboForeground);
        typeCombo3.setBackground(AppLoader.comboBackground);
        typeCombo3.setFont(AppLoader.comboFont);
        typeCombo4.setForeground(AppLoader.comboForeground);
        typeCombo4.setBackground(AppLoader.comboBackground);
        typeCombo4.setFont(AppLoader.comboFont);
        typeCombo5.setForeground(AppLoader.comboForeground);
        typeCombo5.setBackground(AppLoader.comboBackground);
        typeCombo5.setFont(AppLoader.comboFont);
        typeCombo6.setForeground(AppLoader.comboForeground);
        typeCombo6.setBackground(AppLoader.comboBackground);
        typeCombo6.setFont(AppLoader.comboFont);
        typeCombo7.setForeground(AppLoader.comboForeground);
        typeCombo7.setBackground(AppLoader.comboBackground);
        typeCombo7.setFont(AppLoader.comboFont);
        typeCombo8.setForeground(AppLoader.comboForeground);
        typeCombo8.setBackground(AppLoader.comboBackground);
        typeCombo8.setFont(AppLoader.comboFont);
        typeCombo9.setForeground(AppLoader.comboForeground);
        typeCombo9.setBackground(AppLoader.comboBackground);
        typeCombo9.setFont(AppLoader.comboFont);
        // Rows are filled from pageStart onward. Any row at or past rowCount keeps the empty
        // default of its fields.
        pageIndex = AppLoader.pageStart;

        // Example: with rowCount 23 and pageStart 20, only the checks for offsets 0, 1 and 2 pass.
        // Page rows 0 to 2 then show table rows 20 to 22, and rows 3 to 9 stay blank. The combo
        // shows the text that LabelLookup.describeKey gives for the stored colB key under
        // tableUse4.
        if (pageIndex < AppLoader.rowCount) {

            wordField0.setText(UseFourTable.rowLabels[pageIndex]);

            String describedB = LabelLookup.describeKey(UseFourTable.colB[pageIndex], AppLoader.tableUse4);

            typeCombo0.setSelectedItem(describedB);
            detail0_1.setText(UseFourTable.colC[pageIndex]);
            detail0_2.setText(UseFourTable.colD[pageIndex]);
            detail0_3.setText(UseFourTable.colE[pageIndex]);
            detail0_4.setText(UseFourTable.colF[pageIndex]);
            detail0_5.setText(UseFourTable.colG[pageIndex]);
            detail0_6.setText(UseFourTable.colH[pageIndex]);
            detail0_7.setText(UseFourTable.colI[pageIndex]);
        }

        // Each further block repeats the pattern for the next offset. The per-offset bound check
        // is what keeps a short last page from reading past rowCount.
        if (pageIndex + 1 < AppLoader.rowCount) {

            wordField1.setText(UseFourTable.rowLabels[pageIndex + 1]);

            String resultText = LabelLookup.describeKey(UseFourTable.colB[pageIndex + 1], AppLoader.tableUse4);

            typeCombo1.setSelectedItem(resultText);
            detail1_1.setText(UseFourTable.colC[pageIndex + 1]);
            detail1_2.setText(UseFourTable.colD[pageIndex + 1]);
            detail1_3.setText(UseFourTable.colE[pageIndex + 1]);
            detail1_4.setText(UseFourTable.colF[pageIndex + 1]);
            detail1_5.setText(UseFourTable.colG[pageIndex + 1]);
            detail1_6.setText(UseFourTable.colH[pageIndex + 1]);
            detail1_7.setText(UseFourTable.colI[pageIndex + 1]);
        }

        if (pageIndex + 2 < AppLoader.rowCount) {

            wordField2.setText(UseFourTable.rowLabels[pageIndex + 2]);

            String resultTextA = LabelLookup.describeKey(UseFourTable.colB[pageIndex + 2], AppLoader.tableUse4);

            typeCombo2.setSelectedItem(resultTextA);
            detail2_1.setText(UseFourTable.colC[pageIndex + 2]);
            detail2_2.setText(UseFourTable.colD[pageIndex + 2]);
            detail2_3.setText(UseFourTable.colE[pageIndex + 2]);
            detail2_4.setText(UseFourTable.colF[pageIndex + 2]);
            detail2_5.setText(UseFourTable.colG[pageIndex + 2]);
            detail2_6.setText(UseFourTable.colH[pageIndex + 2]);
            detail2_7.setText(UseFourTable.colI[pageIndex + 2]);
        }

        if (pageIndex + 3 < AppLoader.rowCount) {

            wordField3.setText(UseFourTable.rowLabels[pageIndex + 3]);

            String describedC = LabelLookup.describeKey(UseFourTable.colB[pageIndex + 3], AppLoader.tableUse4);

            typeCombo3.setSelectedItem(describedC);
            detail3_1.setText(UseFourTable.colC[pageIndex + 3]);
            detail3_2.setText(UseFourTable.colD[pageIndex + 3]);
            detail3_3.setText(UseFourTable.colE[pageIndex + 3]);
            detail3_4.setText(UseFourTable.colF[pageIndex + 3]);
            detail3_5.setText(UseFourTable.colG[pageIndex + 3]);
            detail3_6.setText(UseFourTable.colH[pageIndex + 3]);
            detail3_7.setText(UseFourTable.colI[pageIndex + 3]);
        }
        if (pageIndex + 4 < AppLoader.rowCount) {

            wordField4.setText(UseFourTable.rowLabels[pageIndex + 4]);

            String describedD = LabelLookup.describeKey(UseFourTable.colB[pageIndex + 4], AppLoader.tableUse4);

            typeCombo4.setSelectedItem(describedD);
            detail4_1.setText(UseFourTable.colC[pageIndex + 4]);
            detail4_2.setText(UseFourTable.colD[pageIndex + 4]);
            detail4_3.setText(UseFourTable.colE[pageIndex + 4]);
            detail4_4.setText(UseFourTable.colF[pageIndex + 4]);
            detail4_5.setText(UseFourTable.colG[pageIndex + 4]);
            detail4_6.setText(UseFourTable.colH[pageIndex + 4]);
            detail4_7.setText(UseFourTable.colI[pageIndex + 4]);
        }

        if (pageIndex + 5 < AppLoader.rowCount) {

            wordField5.setText(UseFourTable.rowLabels[pageIndex + 5]);

            String describedE = LabelLookup.describeKey(UseFourTable.colB[pageIndex + 5], AppLoader.tableUse4);

            typeCombo5.setSelectedItem(describedE);
            detail5_1.setText(UseFourTable.colC[pageIndex + 5]);
            detail5_2.setText(UseFourTable.colD[pageIndex + 5]);
            detail5_3.setText(UseFourTable.colE[pageIndex + 5]);
            detail5_4.setText(UseFourTable.colF[pageIndex + 5]);
            detail5_5.setText(UseFourTable.colG[pageIndex + 5]);
            detail5_6.setText(UseFourTable.colH[pageIndex + 5]);
            detail5_7.setText(UseFourTable.colI[pageIndex + 5]);
        }

        if (pageIndex + 6 < AppLoader.rowCount) {

            wordField6.setText(UseFourTable.rowLabels[pageIndex + 6]);

            String describedF = LabelLookup.describeKey(UseFourTable.colB[pageIndex + 6], AppLoader.tableUse4);

            typeCombo6.setSelectedItem(describedF);
            detail6_1.setText(UseFourTable.colC[pageIndex + 6]);
            detail6_2.setText(UseFourTable.colD[pageIndex + 6]);
            detail6_3.setText(UseFourTable.colE[pageIndex + 6]);
            detail6_4.setText(UseFourTable.colF[pageIndex + 6]);
            detail6_5.setText(UseFourTable.colG[pageIndex + 6]);
            detail6_6.setText(UseFourTable.colH[pageIndex + 6]);
            detail6_7.setText(UseFourTable.colI[pageIndex + 6]);
        }

        if (pageIndex + 7 < AppLoader.rowCount) {

            wordField7.setText(UseFourTable.rowLabels[pageIndex + 7]);

            String describedG = LabelLookup.describeKey(UseFourTable.colB[pageIndex + 7], AppLoader.tableUse4);

            typeCombo7.setSelectedItem(describedG);
            detail7_1.setText(UseFourTable.colC[pageIndex + 7]);
            detail7_2.setText(UseFourTable.colD[pageIndex + 7]);
            detail7_3.setText(UseFourTable.colE[pageIndex + 7]);
            detail7_4.setText(UseFourTable.colF[pageIndex + 7]);
            detail7_5.setText(UseFourTable.colG[pageIndex + 7]);
            detail7_6.setText(UseFourTable.colH[pageIndex + 7]);
            detail7_7.setText(UseFourTable.colI[pageIndex + 7]);
        }

        if (pageIndex + 8 < AppLoader.rowCount) {

            wordField8.setText(UseFourTable.rowLabels[pageIndex + 8]);

            String describedH = LabelLookup.describeKey(UseFourTable.colB[pageIndex + 8], AppLoader.tableUse4);

            typeCombo8.setSelectedItem(describedH);
            detail8_1.setText(UseFourTable.colC[pageIndex + 8]);
            detail8_2.setText(UseFourTable.colD[pageIndex + 8]);
            detail8_3.setText(UseFourTable.colE[pageIndex + 8]);
            detail8_4.setText(UseFourTable.colF[pageIndex + 8]);
            detail8_5.setText(UseFourTable.colG[pageIndex + 8]);
            detail8_6.setText(UseFourTable.colH[pageIndex + 8]);
            detail8_7.setText(UseFourTable.colI[pageIndex + 8]);
        }

        if (pageIndex + 9 < AppLoader.rowCount) {

            wordField9.setText(UseFourTable.rowLabels[pageIndex + 9]);

            String describedI = LabelLookup.describeKey(UseFourTable.colB[pageIndex + 9], AppLoader.tableUse4);

            typeCombo9.setSelectedItem(describedI);
            detail9_1.setText(UseFourTable.colC[pageIndex + 9]);
            detail9_2.setText(UseFourTable.colD[pageIndex + 9]);
            detail9_3.setText(UseFourTable.colE[pageIndex + 9]);
            detail9_4.setText(UseFourTable.colF[pageIndex + 9]);
            detail9_5.setText(UseFourTable.colG[pageIndex + 9]);
            detail9_6.setText(UseFourTable.colH[pageIndex + 9]);
            detail9_7.setText(UseFourTable.colI[pageIndex + 9]);
        }

        c.ipady = 0;

        // The tenth page row decides whether the back button may move on: when its label passes
        // BlankOrStarCheck.isBlankOrStarred, the next back press reports endOfListCode instead.
        // Unlike the fill blocks, this has no rowCount check, so rowLabels must have at least
        // pageIndex + 10 entries.
        if (!BlankOrStarCheck.isBlankOrStarred(UseFourTable.rowLabels[pageIndex + 9])) {

            setGridConstraints = false;

        } else {

            setGridConstraints = true;
        }

        String titleTextE = "";

        // Example: if baseName has 6 characters and nameB has 9, titleTextE takes the first 3
        // characters of blankPadding and goes after headerLabel, so both captions span the same
        // character count. titleTextD does the same the other way round. Equal lengths leave both
        // empty.
        if (UseFourTable.nameB.length() > UseFourTable.baseName.length()) {
            int lenA = UseFourTable.nameB.length()- UseFourTable.baseName.length();
            titleTextE = AppLoader.blankPadding.substring(0, lenA);
        }

        String titleTextD = "";

        if (UseFourTable.baseName.length() > UseFourTable.nameB.length()) {
            int lenB = UseFourTable.baseName.length()- UseFourTable.nameB.length();
            titleTextD = AppLoader.blankPadding.substring(0, lenB);
        }

        // "H" keeps the header row visible but locks headerInput; "X", checked next, drops the row
        // entirely.
        if (UseFourTable.is1LongName.equals("H")) {
            headerInput.setEditable(false);
        }
        // The header row sits at grid (1,11): caption, padding label and headerInput in a
        // left-aligned flow with no gaps.
        if (!UseFourTable.is1LongName.equals("X")) {
            JPanel panel7;
            (panel7 = new JPanel()).setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            panel7.setBackground(AppLoader.panelBackground);
            headerLabel.setFont(AppLoader.headerLabelFont);
            headerLabel.setForeground(AppLoader.headerLabelForeground);
            panel7.add(headerLabel);

            JLabel aligner = new JLabel("  " + titleTextE, SwingConstants.LEFT);
            aligner.setFont(AppLoader.headerLabelFont);
            panel7.add(aligner);

            headerInput.setFont(AppLoader.headerInputFont);
            headerInput.setForeground(AppLoader.headerInputForeground);
            headerInput.setBackground(AppLoader.headerInputBackground);
            panel7.add(headerInput);

            setGridPosition( c, 1, 11, AppLoader.fullGridWidth, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(panel7, c);
            mainPanel.add(panel7);
        }
        // The selection is set whether or not the row is shown, so save reads a current selection
        // from mainCombo even when is2LongName hides it.
        mainCombo.setSelectedItem(LabelLookup.describeKey(UseFourTable.resultB, AppLoader.table011a));
        // Unless is2LongName is "X", the mainCombo row goes at grid (1,12), laid out like the
        // header row with its own padding label.
        if (!UseFourTable.is2LongName.equals("X")) {
            JPanel panel8;
            (panel8 = new JPanel()).setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            panel8.setBackground(AppLoader.panelBackground);
            subHeaderLabel.setFont(AppLoader.subHeaderFont);
            subHeaderLabel.setForeground(AppLoader.subHeaderForeground);
            panel8.add(subHeaderLabel);

            JLabel aligner = new JLabel("  " + titleTextD, SwingConstants.LEFT);
            aligner.setFont(AppLoader.subHeaderFont);
            panel8.add(aligner);

            mainCombo.setFont(AppLoader.mainComboFont);
            mainCombo.setForeground(AppLoader.mainComboForeground);
            mainCombo.setBackground(AppLoader.mainComboBackground);

            panel8.add(mainCombo);
            setGridPosition( c, 1, 12, AppLoader.fullGridWidth, 0, 0);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(panel8, c);
            mainPanel.add(panel8);
        }
        // A spacer at row 13 separates the header block from the captions, but only when at least
        // one of the two header rows is shown.
        if (!UseFourTable.is1LongName.equals("X") || !UseFourTable.is2LongName.equals("X")) {
            JLabel aligner = new JLabel("  ", SwingConstants.LEFT);
            setGridPosition( c, 0, 13, AppLoader.fullGridWidth, 0, 0);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(aligner, c);
            mainPanel.add(aligner);
        }
        // The column captions sit at row 16 in grid columns 1 to 6, with weightx 100 so that extra
        // width spreads across these columns. The seventh caption goes at columnCount - 1 with
        // width 2 and no weight.
        setGridPosition( c, 1, 16, 1, 100, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel0.setFont(AppLoader.columnLabelFont);
        gridbag.setConstraints(fieldLabel0, c);
        fieldLabel0.setForeground(AppLoader.columnLabelForeground);
        mainPanel.add(fieldLabel0);

        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 16, 1, 100, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel1.setFont(AppLoader.columnLabelFont);
            gridbag.setConstraints(fieldLabel1, c);
            fieldLabel1.setForeground(AppLoader.columnLabelForeground);
            mainPanel.add(fieldLabel1);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 16, 1, 100, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel2.setFont(AppLoader.columnLabelFont);
            gridbag.setConstraints(fieldLabel2, c);
            fieldLabel2.setForeground(AppLoader.columnLabelForeground);
            mainPanel.add(fieldLabel2);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 16, 1, 100, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel3.setFont(AppLoader.columnLabelFont);
            gridbag.setConstraints(fieldLabel3, c);
            fieldLabel3.setForeground(AppLoader.columnLabelForeground);
            mainPanel.add(fieldLabel3);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {

            setGridPosition( c, 5, 16, 1, 100, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel4.setFont(AppLoader.columnLabelFont);
            gridbag.setConstraints(fieldLabel4, c);
            fieldLabel4.setForeground(AppLoader.columnLabelForeground);

            mainPanel.add(fieldLabel4);
        }
        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 16, 1, 100, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel5.setFont(AppLoader.columnLabelFont);
            gridbag.setConstraints(fieldLabel5, c);
            fieldLabel5.setForeground(AppLoader.columnLabelForeground);
            mainPanel.add(fieldLabel5);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {
            setGridPosition( c, AppLoader.columnCount-1, 16, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel6.setFont(AppLoader.columnLabelFont);
            gridbag.setConstraints(fieldLabel6, c);
            fieldLabel6.setForeground(AppLoader.columnLabelForeground);
            mainPanel.add(fieldLabel6);
        }

        // Only the word field of the searched row gets highlightBackground; for example,
        // highlightedRow 4 paints wordField3, and every other word field gets cellBackground. Word
        // fields get their background only here, while detail fields get theirs in the placement
        // blocks.
        if (highlightedRow == 1) {
            wordField0.setBackground(AppLoader.highlightBackground);
        } else {
            wordField0.setBackground(AppLoader.cellBackground);
        }

        if (highlightedRow == 2) {
            wordField1.setBackground(AppLoader.highlightBackground);
        } else {
            wordField1.setBackground(AppLoader.cellBackground);
        }

        if (highlightedRow == 3) {
            wordField2.setBackground(AppLoader.highlightBackground);
        } else {
            wordField2.setBackground(AppLoader.cellBackground);
        }

        if (highlightedRow == 4) {
            wordField3.setBackground(AppLoader.highlightBackground);
        } else {
            wordField3.setBackground(AppLoader.cellBackground);
        }

        if (highlightedRow == 5) {
            wordField4.setBackground(AppLoader.highlightBackground);
        } else {
            wordField4.setBackground(AppLoader.cellBackground);
        }

        if (highlightedRow == 6) {
            wordField5.setBackground(AppLoader.highlightBackground);
        } else {
            wordField5.setBackground(AppLoader.cellBackground);
        }

        if (highlightedRow == 7) {
            wordField6.setBackground(AppLoader.highlightBackground);
        } else {
            wordField6.setBackground(AppLoader.cellBackground);
        }

        if (highlightedRow == 8) {
            wordField7.setBackground(AppLoader.highlightBackground);
        } else {
            wordField7.setBackground(AppLoader.cellBackground);
        }

        if (highlightedRow == 9) {
            wordField8.setBackground(AppLoader.highlightBackground);
        } else {
            wordField8.setBackground(AppLoader.cellBackground);
        }

        if (highlightedRow == 10) {
            wordField9.setBackground(AppLoader.highlightBackground);
        } else {
            wordField9.setBackground(AppLoader.cellBackground);
        }

        // Clearing it now means the next rebuild, caused by anything other than a successful
        // search, shows no highlight.
        highlightedRow = 0;

        // Data rows: page row 0 sits at grid row 20, and rows 1 to 9 at grid rows 22 to 30. The
        // word field is in column 1, the combo in column 2, detail fields _1 to _4 in columns 3 to
        // 6, and _5 in the two-wide cell at columnCount - 1.
        setGridPosition( c, 1, 20, 1, 5, 0);

        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;

        wordField0.setFont(AppLoader.cellFont);
        wordField0.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField0, c);
        mainPanel.add(wordField0);

        // Each cell after the word field is added only when slotAltNames for its column is not
        // "X", so hidden columns match the captions left out at row 16.
        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 20, 1, 5, 0);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo0, c);
            mainPanel.add(typeCombo0);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 20, 1, 5, 0);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;

            detail0_1.setFont(AppLoader.cellFont);
            detail0_1.setForeground(AppLoader.cellForeground);
            detail0_1.setBackground(AppLoader.cellBackground);

            gridbag.setConstraints(detail0_1, c);
            mainPanel.add(detail0_1);
        }

        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 20, 1, 5, 0);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;

            detail0_2.setFont(AppLoader.cellFont);
            detail0_2.setForeground(AppLoader.cellForeground);
            detail0_2.setBackground(AppLoader.cellBackground);

            gridbag.setConstraints(detail0_2, c);
            mainPanel.add(detail0_2);
        }

        if (!UseFourTable.slotAltNames[4].equals("X")) {

            setGridPosition( c, 5, 20, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;

            detail0_3.setFont(AppLoader.cellFont);
            detail0_3.setForeground(AppLoader.cellForeground);
            detail0_3.setBackground(AppLoader.cellBackground);

            gridbag.setConstraints(detail0_3, c);
            mainPanel.add(detail0_3);
        }

        if (!UseFourTable.slotAltNames[5].equals("X")) {

            setGridPosition( c, 6, 20, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;

            detail0_4.setFont(AppLoader.cellFont);
            detail0_4.setForeground(AppLoader.cellForeground);
            detail0_4.setForeground(AppLoader.cellForeground);
            detail0_4.setBackground(AppLoader.cellBackground);

            gridbag.setConstraints(detail0_4, c);
            mainPanel.add(detail0_4);
        }

        if (!UseFourTable.slotAltNames[6].equals("X")) {

            // The last visible column spans two grid cells and gets no weight, like its caption,
            // so spare width goes to columns 1 to 6.
            setGridPosition( c, AppLoader.columnCount-1, 20, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;

            detail0_5.setFont(AppLoader.cellFont);
            detail0_5.setForeground(AppLoader.cellForeground);
            detail0_5.setBackground(AppLoader.cellBackground);

            gridbag.setConstraints(detail0_5, c);
            mainPanel.add(detail0_5);
        }

        // Rows 1 to 9 repeat the same placement; only the grid row and the set of fields change.
        setGridPosition( c, 1, 22, 1, 5, 0);

        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        wordField1.setFont(AppLoader.cellFont);
        wordField1.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField1, c);
        mainPanel.add(wordField1);
        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 22, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo1, c);
            mainPanel.add(typeCombo1);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 22, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail1_1.setFont(AppLoader.cellFont);
            detail1_1.setForeground(AppLoader.cellForeground);
            detail1_1.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail1_1, c);
            mainPanel.add(detail1_1);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 22, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail1_2.setFont(AppLoader.cellFont);
            detail1_2.setForeground(AppLoader.cellForeground);
            detail1_2.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail1_2, c);
            mainPanel.add(detail1_2);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {
            setGridPosition( c, 5, 22, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail1_3.setFont(AppLoader.cellFont);
            detail1_3.setForeground(AppLoader.cellForeground);
            detail1_3.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail1_3, c);
            mainPanel.add(detail1_3);
        }
        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 22, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail1_4.setFont(AppLoader.cellFont);
            detail1_4.setForeground(AppLoader.cellForeground);
            detail1_4.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail1_4, c);
            mainPanel.add(detail1_4);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {
            setGridPosition( c, AppLoader.columnCount-1, 22, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail1_5.setFont(AppLoader.cellFont);
            detail1_5.setForeground(AppLoader.cellForeground);
            detail1_5.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail1_5, c);
            mainPanel.add(detail1_5);
        }
        setGridPosition( c, 1, 23, 1, 5, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        wordField2.setFont(AppLoader.cellFont);
        wordField2.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField2, c);
        mainPanel.add(wordField2);
        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 23, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo2, c);
            mainPanel.add(typeCombo2);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 23, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail2_1.setFont(AppLoader.cellFont);
            detail2_1.setForeground(AppLoader.cellForeground);
            detail2_1.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail2_1, c);
            mainPanel.add(detail2_1);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 23, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail2_2.setFont(AppLoader.cellFont);
            detail2_2.setForeground(AppLoader.cellForeground);
            detail2_2.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail2_2, c);
            mainPanel.add(detail2_2);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {
            setGridPosition( c, 5, 23, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail2_3.setFont(AppLoader.cellFont);
            detail2_3.setForeground(AppLoader.cellForeground);
            detail2_3.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail2_3, c);
            mainPanel.add(detail2_3);
        }
        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 23, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail2_4.setFont(AppLoader.cellFont);
            detail2_4.setForeground(AppLoader.cellForeground);
            detail2_4.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail2_4, c);
            mainPanel.add(detail2_4);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {
            setGridPosition( c, AppLoader.columnCount-1, 23, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail2_5.setFont(AppLoader.cellFont);
            detail2_5.setForeground(AppLoader.cellForeground);
            detail2_5.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail2_5, c);
            mainPanel.add(detail2_5);
        }
        setGridPosition( c, 1, 24, 1, 5, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        wordField3.setFont(AppLoader.cellFont);
        wordField3.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField3, c);
        mainPanel.add(wordField3);
        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 24, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo3, c);
            mainPanel.add(typeCombo3);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 24, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail3_1.setFont(AppLoader.cellFont);
            detail3_1.setForeground(AppLoader.cellForeground);
            detail3_1.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail3_1, c);
            mainPanel.add(detail3_1);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 24, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail3_2.setFont(AppLoader.cellFont);
            detail3_2.setForeground(AppLoader.cellForeground);
            detail3_2.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail3_2, c);
            mainPanel.add(detail3_2);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {
            setGridPosition( c, 5, 24, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail3_3.setFont(AppLoader.cellFont);
            detail3_3.setForeground(AppLoader.cellForeground);
            detail3_3.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail3_3, c);
            mainPanel.add(detail3_3);
        }
        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 24, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail3_4.setFont(AppLoader.cellFont);
            detail3_4.setForeground(AppLoader.cellForeground);
            detail3_4.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail3_4, c);
            mainPanel.add(detail3_4);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {
            setGridPosition( c, AppLoader.columnCount-1, 24, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail3_5.setFont(AppLoader.cellFont);
            detail3_5.setForeground(AppLoader.cellForeground);
            detail3_5.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail3_5, c);
            mainPanel.add(detail3_5);
        }
        setGridPosition( c, 1, 25, 1, 5, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        wordField4.setFont(AppLoader.cellFont);
        wordField4.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField4, c);
        mainPanel.add(wordField4);
        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 25, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo4, c);
            mainPanel.add(typeCombo4);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 25, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail4_1.setFont(AppLoader.cellFont);
            detail4_1.setForeground(AppLoader.cellForeground);
            detail4_1.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail4_1, c);
            mainPanel.add(detail4_1);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 25, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail4_2.setFont(AppLoader.cellFont);
            detail4_2.setForeground(AppLoader.cellForeground);
            detail4_2.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail4_2, c);
            mainPanel.add(detail4_2);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {
            setGridPosition( c, 5, 25, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail4_3.setFont(AppLoader.cellFont);
            detail4_3.setForeground(AppLoader.cellForeground);
            detail4_3.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail4_3, c);
            mainPanel.add(detail4_3);
        }
        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 25, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail4_4.setFont(AppLoader.cellFont);
            detail4_4.setForeground(AppLoader.cellForeground);
            detail4_4.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail4_4, c);
            mainPanel.add(detail4_4);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {
            setGridPosition( c, AppLoader.columnCount-1, 25, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail4_5.setFont(AppLoader.cellFont);
            detail4_5.setForeground(AppLoader.cellForeground);
            detail4_5.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail4_5, c);
            mainPanel.add(detail4_5);
        }
        setGridPosition( c, 1, 26, 1, 5, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        wordField5.setFont(AppLoader.cellFont);
        wordField5.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField5, c);
        mainPanel.add(wordField5);
        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 26, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo5, c);
            mainPanel.add(typeCombo5);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 26, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail5_1.setFont(AppLoader.cellFont);
            detail5_1.setForeground(AppLoader.cellForeground);
            detail5_1.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail5_1, c);
            mainPanel.add(detail5_1);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 26, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail5_2.setFont(AppLoader.cellFont);
            detail5_2.setForeground(AppLoader.cellForeground);
            detail5_2.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail5_2, c);
            mainPanel.add(detail5_2);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {
            setGridPosition( c, 5, 26, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail5_3.setFont(AppLoader.cellFont);
            detail5_3.setForeground(AppLoader.cellForeground);
            detail5_3.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail5_3, c);
            mainPanel.add(detail5_3);
        }
        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 26, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail5_4.setFont(AppLoader.cellFont);
            detail5_4.setForeground(AppLoader.cellForeground);
            detail5_4.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail5_4, c);
            mainPanel.add(detail5_4);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {
            setGridPosition( c, AppLoader.columnCount-1, 26, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail5_5.setFont(AppLoader.cellFont);
            detail5_5.setForeground(AppLoader.cellForeground);
            detail5_5.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail5_5, c);
            mainPanel.add(detail5_5);
        }
        setGridPosition( c, 1, 27, 1, 5, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        wordField6.setFont(AppLoader.cellFont);
        wordField6.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField6, c);
        mainPanel.add(wordField6);
        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 27, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo6, c);
            mainPanel.add(typeCombo6);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 27, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail6_1.setFont(AppLoader.cellFont);
            detail6_1.setForeground(AppLoader.cellForeground);
            detail6_1.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail6_1, c);
            mainPanel.add(detail6_1);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 27, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail6_2.setFont(AppLoader.cellFont);
            detail6_2.setForeground(AppLoader.cellForeground);
            detail6_2.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail6_2, c);
            mainPanel.add(detail6_2);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {
            setGridPosition( c, 5, 27, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail6_3.setFont(AppLoader.cellFont);
            detail6_3.setForeground(AppLoader.cellForeground);
            detail6_3.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail6_3, c);
            mainPanel.add(detail6_3);
        }
        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 27, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail6_4.setFont(AppLoader.cellFont);
            detail6_4.setForeground(AppLoader.cellForeground);
            detail6_4.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail6_4, c);
            mainPanel.add(detail6_4);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {
            setGridPosition( c, AppLoader.columnCount-1, 27, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail6_5.setFont(AppLoader.cellFont);
            detail6_5.setForeground(AppLoader.cellForeground);
            detail6_5.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail6_5, c);
            mainPanel.add(detail6_5);
        }
        setGridPosition( c, 1, 28, 1, 5, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        wordField7.setFont(AppLoader.cellFont);
        wordField7.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField7, c);
        mainPanel.add(wordField7);
        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 28, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo7, c);
            mainPanel.add(typeCombo7);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 28, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail7_1.setFont(AppLoader.cellFont);
            detail7_1.setForeground(AppLoader.cellForeground);
            detail7_1.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail7_1, c);
            mainPanel.add(detail7_1);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 28, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail7_2.setFont(AppLoader.cellFont);
            detail7_2.setForeground(AppLoader.cellForeground);
            detail7_2.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail7_2, c);
            mainPanel.add(detail7_2);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {
            setGridPosition( c, 5, 28, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail7_3.setFont(AppLoader.cellFont);
            detail7_3.setForeground(AppLoader.cellForeground);
            detail7_3.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail7_3, c);
            mainPanel.add(detail7_3);
        }
        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 28, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail7_4.setFont(AppLoader.cellFont);
            detail7_4.setForeground(AppLoader.cellForeground);
            detail7_4.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail7_4, c);
            mainPanel.add(detail7_4);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {

            setGridPosition( c, AppLoader.columnCount-1, 28, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail7_5.setFont(AppLoader.cellFont);
            detail7_5.setForeground(AppLoader.cellForeground);
            detail7_5.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail7_5, c);
            mainPanel.add(detail7_5);
        }

        setGridPosition( c, 1, 29, 1, 5, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        wordField8.setFont(AppLoader.cellFont);
        wordField8.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField8, c);
        mainPanel.add(wordField8);
        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 29, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo8, c);
            mainPanel.add(typeCombo8);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 29, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail8_1.setFont(AppLoader.cellFont);
            detail8_1.setForeground(AppLoader.cellForeground);
            detail8_1.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail8_1, c);
            mainPanel.add(detail8_1);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 29, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail8_2.setFont(AppLoader.cellFont);
            detail8_2.setForeground(AppLoader.cellForeground);
            detail8_2.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail8_2, c);
            mainPanel.add(detail8_2);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {
            setGridPosition( c, 5, 29, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail8_3.setFont(AppLoader.cellFont);
            detail8_3.setForeground(AppLoader.cellForeground);
            detail8_3.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail8_3, c);
            mainPanel.add(detail8_3);
        }

        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 29, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail8_4.setFont(AppLoader.cellFont);
            detail8_4.setForeground(AppLoader.cellForeground);
            detail8_4.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail8_4, c);
            mainPanel.add(detail8_4);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {

            setGridPosition( c, AppLoader.columnCount-1, 29, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail8_5.setFont(AppLoader.cellFont);
            detail8_5.setForeground(AppLoader.cellForeground);
            detail8_5.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail8_5, c);
            mainPanel.add(detail8_5);
        }
        setGridPosition( c, 1, 30, 1, 5, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        wordField9.setFont(AppLoader.cellFont);
        wordField9.setForeground(AppLoader.cellForeground);
        gridbag.setConstraints(wordField9, c);
        mainPanel.add(wordField9);

        if (!UseFourTable.slotAltNames[1].equals("X")) {
            setGridPosition( c, 2, 30, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(typeCombo9, c);
            mainPanel.add(typeCombo9);
        }
        if (!UseFourTable.slotAltNames[2].equals("X")) {
            setGridPosition( c, 3, 30, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail9_1.setFont(AppLoader.cellFont);
            detail9_1.setForeground(AppLoader.cellForeground);
            detail9_1.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail9_1, c);
            mainPanel.add(detail9_1);
        }
        if (!UseFourTable.slotAltNames[3].equals("X")) {
            setGridPosition( c, 4, 30, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail9_2.setFont(AppLoader.cellFont);
            detail9_2.setForeground(AppLoader.cellForeground);
            detail9_2.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail9_2, c);
            mainPanel.add(detail9_2);
        }
        if (!UseFourTable.slotAltNames[4].equals("X")) {
            setGridPosition( c, 5, 30, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail9_3.setFont(AppLoader.cellFont);
            detail9_3.setForeground(AppLoader.cellForeground);
            detail9_3.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail9_3, c);
            mainPanel.add(detail9_3);
        }
        if (!UseFourTable.slotAltNames[5].equals("X")) {
            setGridPosition( c, 6, 30, 1, 5, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail9_4.setFont(AppLoader.cellFont);
            detail9_4.setForeground(AppLoader.cellForeground);
            detail9_4.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail9_4, c);
            mainPanel.add(detail9_4);
        }
        if (!UseFourTable.slotAltNames[6].equals("X")) {
            setGridPosition( c, AppLoader.columnCount-1, 30, 2, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            detail9_5.setFont(AppLoader.cellFont);
            detail9_5.setForeground(AppLoader.cellForeground);
            detail9_5.setBackground(AppLoader.cellBackground);
            gridbag.setConstraints(detail9_5, c);

            mainPanel.add(detail9_5);
        }

        // Ends the 3-pixel horizontal padding that started before the header rows, so later
        // components are not widened.
        c.ipadx = 0;
        // The optional filler at row 80 has weighty 99. It takes the spare height, so the rows
        // above stay together at the top.
        if (AppLoader.showBottomFiller) {

            setGridPosition( c, 0, 80, AppLoader.fullGridWidth, 0, 99);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(labelAllineaA, c);

            mainPanel.add(labelAllineaA);
        }

        // Runs after every field is placed and styled, so whatever FieldStyler sets on the chosen
        // field is applied last.
        focusCurrentField();

        // The navigation panel has its own GridBagLayout but reuses the same constraints object c,
        // so fill and anchor are again set per component.
        JPanel panelNavigation;
        (panelNavigation = new JPanel()).setBackground(AppLoader.panelBackground);
        GridBagLayout gridbagB = new GridBagLayout();

        panelNavigation.setLayout(gridbagB);

        // All five navigation listeners lead to the rebuild branch of actionPerformed.
        searchButton.addActionListener(this);

        backButton.addActionListener(this);
        deleteButton.addActionListener(this);
        homeButton.addActionListener(this);
        lastButton.addActionListener(this);

        // Left to right: search box in column 1, search button in column 2, a spacer in column 3,
        // delete in column 4 and back in column 5.
        setGridPosition( c, 1, 0, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHEAST;
        gridbagB.setConstraints(searchInput, c);
        panelNavigation.add(searchInput);

        setGridPosition( c, 2, 0, 1, 0, 0);

        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHEAST;
        gridbagB.setConstraints(searchButton, c);
        panelNavigation.add(searchButton);
        JLabel labelSeparator = new JLabel("   ");

        setGridPosition( c, 3, 0, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHEAST;
        gridbagB.setConstraints(labelSeparator, c);
        panelNavigation.add(labelSeparator);

        setGridPosition( c, 4, 0, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHEAST;
        gridbagB.setConstraints(deleteButton, c);
        panelNavigation.add(deleteButton);

        setGridPosition( c, 5, 0, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHEAST;
        gridbagB.setConstraints(backButton, c);
        panelNavigation.add(backButton);

        // When paging buttons are shown, home and last share column 6 and are anchored north-east
        // and south-east, so they stack vertically.
        if (AppLoader.showPagingButtons) {
            setGridPosition( c, 6, 0, 1, 0, 0);

            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHEAST;
            gridbagB.setConstraints(homeButton, c);
            panelNavigation.add(homeButton);

            setGridPosition( c, 6, 0, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.SOUTHEAST;
            gridbagB.setConstraints(lastButton, c);
            panelNavigation.add(lastButton);

        }

        // The navigation panel and the bottom button panel both occupy grid row 90 at full width;
        // their north-east and north-west anchors keep them at opposite sides.
        setGridPosition( c, 0, 90, AppLoader.fullGridWidth, 0, 0);

        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHEAST;
        gridbag.setConstraints(panelNavigation, c);
        mainPanel.add(panelNavigation);

        JPanel panelBottomA;
        (panelBottomA = new JPanel()).setLayout(new FlowLayout(FlowLayout.LEFT));
        panelBottomA.setBackground(AppLoader.panelBackground);

        // Save and reset are offered only when the screen is editable, no error is being shown and
        // saving is not locked. Without these buttons, the save path in actionPerformed cannot be
        // reached from this frame.
        if (AppLoader.editable && !AppLoader.errorShown && !AppLoader.saveLocked) {
            saveButton.addActionListener(this);

            panelBottomA.add(saveButton);
            resetButton.addActionListener(this);

            panelBottomA.add(resetButton);
        }

        // While an error is shown, its name from ErrorNameLookup for pendingErrorCode takes the
        // place of the save and reset buttons.
        if ((AppLoader.errorShown)) {
            JLabel label9;
            (label9 = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.pendingErrorCode), SwingConstants.LEFT)).setFont(AppLoader.errorFont);
            label9.setForeground(AppLoader.errorForeground);
            panelBottomA.add(label9);
        }
        panelBottomA.add(new JLabel(" ", SwingConstants.LEFT));
        setGridPosition( c, 0, 90, AppLoader.fullGridWidth, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(panelBottomA, c);
        mainPanel.add(panelBottomA);
        c.ipady = 0;

        JPanel panelBottomB;
        (panelBottomB = new JPanel()).setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panelBottomB.setBackground(AppLoader.panelBackground);
        JToolBar toolbarA;
        // ToolbarBuilder fills the toolbar, which then sits alone in a left-aligned panel with no
        // gaps.
        ToolbarBuilder.buildMainToolbar(toolbarA = new JToolBar());

        panelBottomB.add(toolbarA);

        // The footer label and the toolbar panel both occupy grid row 92, anchored north-east and
        // south-west.
        setGridPosition( c, 0, 92, AppLoader.fullGridWidth, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHEAST;
        gridbag.setConstraints(static2, c);
        mainPanel.add(static2);

        setGridPosition( c, 0, 92, AppLoader.fullGridWidth, 0, 0);

        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.SOUTHWEST;
        gridbag.setConstraints(panelBottomB, c);
        mainPanel.add(panelBottomB);
        // From here on, combo changes count as user edits.
        initPhase = 99;
        // Clears the flag that the setText calls above raised through the document listeners, so
        // only changes made after the frame appears mark the page as modified.
        AppLoader.dataModified = 0;

        JScrollPane scrollPane;
        (scrollPane = new JScrollPane(mainPanel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel wrapperPanel;
        (wrapperPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
        wrapperPanel.add(scrollPane);
        setContentPane(wrapperPanel);
        // ScreenWindowTracker receives this frame's component events such as moves and resizes.
        addComponentListener(new ScreenWindowTracker(this));
    }

    /** Focus the field that had the caret */
    private void focusCurrentField() {

        // Outside a step run (stepRunState 0), nothing is styled and RemainderCalculator is not
        // called.
        if (AppLoader.stepRunState == 0)
            return;

        // The remainder is updated before the styling step, on every call made during a step run.
        RemainderCalculator.updateRemainder();

        // focusColumn -2 picks mainCombo, -1 headerInput, 0 the word fields, 1 the combos, and 2
        // to 8 detail fields _1 to _7. focusRow 1 to 10 picks page rows 0 to 9; for example,
        // column 3 with row 4 styles detail3_2. Any other column or row styles nothing.
        switch (AppLoader.focusColumn) {
            case -2:
                FieldStyler.applyStyle(mainCombo);
                break;
            case -1:
                FieldStyler.applyStyle(headerInput);
                break;
            case 0:
                switch (AppLoader.focusRow) {
                    case 1: FieldStyler.applyStyle(wordField0); return;
                    case 2: FieldStyler.applyStyle(wordField1); return;
                    case 3: FieldStyler.applyStyle(wordField2); return;
                    case 4: FieldStyler.applyStyle(wordField3); return;
                    case 5: FieldStyler.applyStyle(wordField4); return;
                    case 6: FieldStyler.applyStyle(wordField5); return;
                    case 7: FieldStyler.applyStyle(wordField6); return;
                    case 8: FieldStyler.applyStyle(wordField7); return;
                    case 9: FieldStyler.applyStyle(wordField8); return;
                    case 10: FieldStyler.applyStyle(wordField9);
                        break;
                    default:
                        break;
                }
                return;
            case 1:

                switch (AppLoader.focusRow) {
                    case 1: FieldStyler.applyStyle(typeCombo0); return;
                    case 2: FieldStyler.applyStyle(typeCombo1); return;
                    case 3: FieldStyler.applyStyle(typeCombo2); return;
                    case 4: FieldStyler.applyStyle(typeCombo3); return;
                    case 5: FieldStyler.applyStyle(typeCombo4); return;
                    case 6: FieldStyler.applyStyle(typeCombo5); return;
                    case 7: FieldStyler.applyStyle(typeCombo6); return;
                    case 8: FieldStyler.applyStyle(typeCombo7); return;
                    case 9: FieldStyler.applyStyle(typeCombo8); return;
                    case 10: FieldStyler.applyStyle(typeCombo9);
                        break;
                    default:
                        break;
                }
                return;
            case 2:
                switch (AppLoader.focusRow) {
                    case 1: FieldStyler.applyStyle(detail0_1); return;
                    case 2: FieldStyler.applyStyle(detail1_1); return;
                    case 3: FieldStyler.applyStyle(detail2_1); return;
                    case 4: FieldStyler.applyStyle(detail3_1); return;
                    case 5: FieldStyler.applyStyle(detail4_1); return;
                    case 6: FieldStyler.applyStyle(detail5_1); return;
                    case 7: FieldStyler.applyStyle(detail6_1); return;
                    case 8: FieldStyler.applyStyle(detail7_1); return;
                    case 9: FieldStyler.applyStyle(detail8_1); return;
                    case 10: FieldStyler.applyStyle(detail9_1);
                        break;
                    default:
                        break;
                }
                return;
            case 3:
                switch (AppLoader.focusRow) {
                    case 1: FieldStyler.applyStyle(detail0_2); return;
                    case 2: FieldStyler.applyStyle(detail1_2); return;
                    case 3: FieldStyler.applyStyle(detail2_2); return;
                    case 4: FieldStyler.applyStyle(detail3_2); return;
                    case 5: FieldStyler.applyStyle(detail4_2); return;
                    case 6: FieldStyler.applyStyle(detail5_2); return;
                    case 7: FieldStyler.applyStyle(detail6_2); return;
                    case 8: FieldStyler.applyStyle(detail7_2); return;
                    case 9: FieldStyler.applyStyle(detail8_2); return;
                    case 10: FieldStyler.applyStyle(detail9_2);
                        break;
                    default:
                        break;
                }
                return;
            case 4:
                switch (AppLoader.focusRow) {
                    case 1: FieldStyler.applyStyle(detail0_3); return;
                    case 2: FieldStyler.applyStyle(detail1_3); return;
                    case 3: FieldStyler.applyStyle(detail2_3); return;
                    case 4: FieldStyler.applyStyle(detail3_3); return;
                    case 5: FieldStyler.applyStyle(detail4_3); return;
                    case 6: FieldStyler.applyStyle(detail5_3); return;
                    case 7: FieldStyler.applyStyle(detail6_3); return;
                    case 8: FieldStyler.applyStyle(detail7_3); return;
                    case 9: FieldStyler.applyStyle(detail8_3); return;
                    case 10: FieldStyler.applyStyle(detail9_3);
                        break;
                    default:
                        break;
                }
                return;
            case 5:
                switch (AppLoader.focusRow) {
                    case 1: FieldStyler.applyStyle(detail0_4); return;
                    case 2: FieldStyler.applyStyle(detail1_4); return;
                    case 3: FieldStyler.applyStyle(detail2_4); return;
                    case 4: FieldStyler.applyStyle(detail3_4); return;
                    case 5: FieldStyler.applyStyle(detail4_4); return;
                    case 6: FieldStyler.applyStyle(detail5_4); return;
                    case 7: FieldStyler.applyStyle(detail6_4); return;
                    case 8: FieldStyler.applyStyle(detail7_4); return;
                    case 9: FieldStyler.applyStyle(detail8_4); return;
                    case 10: FieldStyler.applyStyle(detail9_4);
                        break;
                    default:
                        break;
                }
                return;
            case 6:
                switch (AppLoader.focusRow) {
                    case 1: FieldStyler.applyStyle(detail0_5); return;
                    case 2: FieldStyler.applyStyle(detail1_5); return;
                    case 3: FieldStyler.applyStyle(detail2_5); return;
                    case 4: FieldStyler.applyStyle(detail3_5); return;
                    case 5: FieldStyler.applyStyle(detail4_5); return;
                    case 6: FieldStyler.applyStyle(detail5_5); return;
                    case 7: FieldStyler.applyStyle(detail6_5); return;
                    case 8: FieldStyler.applyStyle(detail7_5); return;
                    case 9: FieldStyler.applyStyle(detail8_5); return;
                    case 10: FieldStyler.applyStyle(detail9_5);
                        break;
                    default:
                        break;
                }
                return;
            case 7:
                switch (AppLoader.focusRow) {
                    case 1: FieldStyler.applyStyle(detail0_6); return;
                    case 2: FieldStyler.applyStyle(detail1_6); return;
                    case 3: FieldStyler.applyStyle(detail2_6); return;
                    case 4: FieldStyler.applyStyle(detail3_6); return;
                    case 5: FieldStyler.applyStyle(detail4_6); return;
                    case 6: FieldStyler.applyStyle(detail5_6); return;
                    case 7: FieldStyler.applyStyle(detail6_6); return;
                    case 8: FieldStyler.applyStyle(detail7_6); return;
                    case 9: FieldStyler.applyStyle(detail8_6); return;
                    case 10: FieldStyler.applyStyle(detail9_6);
                        break;
                    default:
                        break;
                }
                return;
            case 8:
                switch (AppLoader.focusRow) {
                    case 1: FieldStyler.applyStyle(detail0_7); return;
                    case 2: FieldStyler.applyStyle(detail1_7); return;
                    case 3: FieldStyler.applyStyle(detail2_7); return;
                    case 4: FieldStyler.applyStyle(detail3_7); return;
                    case 5: FieldStyler.applyStyle(detail4_7); return;
                    case 6: FieldStyler.applyStyle(detail5_7); return;
                    case 7: FieldStyler.applyStyle(detail6_7); return;
                    case 8: FieldStyler.applyStyle(detail7_7); return;
                    case 9: FieldStyler.applyStyle(detail8_7); return;
                    case 10: FieldStyler.applyStyle(detail9_7);
                        return;
                    default:
                        return;
                }
            default:
                break;
        }
    }

    @Override
    /** Note if a document block has been modified */
    public final void insertUpdate(DocumentEvent e) {

        // Any typing, deletion or attribute change in the header, word or detail boxes marks the
        // page as modified. These listeners do not check initPhase, which is why the constructor
        // clears the flag at its end.
        AppLoader.dataModified = 1;
    }

    @Override
    /** Note if a document block has been modified */
    public final void removeUpdate(DocumentEvent e) {

        AppLoader.dataModified = 1;
    }

    @Override
    /** Note if a document block has been modified */
    public final void changedUpdate(DocumentEvent e) {

        AppLoader.dataModified = 1;
    }

    @Override
    /** Note if an item of a combo-box has been modified */
    public final void itemStateChanged(ItemEvent e) {

        // Combo changes count only after the build has finished, so selections made while the page
        // is loaded leave the flag alone.
        if (initPhase == 99)
            AppLoader.dataModified = 1;
    }

    @Override
    /** Detect button press of user's menu action */
    public final void actionPerformed(ActionEvent e) {

        // Every press runs a common prelude (source code check, title capture, error text reset)
        // and the search bookkeeping. It then splits: the five navigation buttons rebuild the
        // frame, and all other sources go to the data branch.
        Object k = e.getSource();

        // clientCode and transactionCode pass unchanged to whichever dispatcher runs, together
        // with the checked source code, the title text and entitàB.
        String clientCode = AppLoader.clientCode;
        String configValue = AppLoader.transactionCode;

        String codeB;

        codeB = sourceField.getText();

        // A source code longer than 4 characters must start with sessionPrefix; otherwise
        // substring(0, 0) replaces it with an empty string. With prefix "S", for example, "S1234"
        // is kept, "X1234" becomes empty, and "X12" is kept because it has 4 or fewer characters.
        if ((codeB.length() > 4) && (!(codeB.substring(0, 1)).equals(AppLoader.sessionPrefix))) {
            codeB = codeB.substring(0, 0);
        }
        // The checked code goes through CodeValidator and is then stored as sessionMode, which the
        // next frame shows in its source box.
        CodeValidator.validate(codeB);
        AppLoader.sessionMode = codeB;

        String description;

        // The title text is stored globally and also kept locally as the description argument for
        // the dispatchers.
        AppLoader.titleFieldText = description = titleField.getText();
        String entitàB = "x";
        // Resetting errorText here means a message reaches the next frame's row 3 only if a step
        // later in this press sets a new one.
        AppLoader.errorText = " ";

        // Leaving the page with unsaved edits: each navigation button first calls
        // ProgressAdvancer.advanceTo and StatusUpdater.updateStatus, then clears the flag. The
        // edited field values are not copied into UseFourTable on this path; only save and reset
        // copy them.
        if ((k == backButton) && (AppLoader.dataModified == 1)) {
            ProgressAdvancer.advanceTo(AppLoader.screenNumber);
            StatusUpdater.updateStatus();
            AppLoader.dataModified = 0;
        }
        if ((k == deleteButton) && (AppLoader.dataModified == 1)) {
            ProgressAdvancer.advanceTo(AppLoader.screenNumber);
            StatusUpdater.updateStatus();
            AppLoader.dataModified = 0;
        }

        if ((k == homeButton) && (AppLoader.dataModified == 1)) {
            ProgressAdvancer.advanceTo(AppLoader.screenNumber);
            StatusUpdater.updateStatus();
            AppLoader.dataModified = 0;
        }

        if ((k == lastButton) && (AppLoader.dataModified == 1)) {
            ProgressAdvancer.advanceTo(AppLoader.screenNumber);
            StatusUpdater.updateStatus();
            AppLoader.dataModified = 0;
        }
        if ((k == searchButton) && (AppLoader.dataModified == 1)) {
            ProgressAdvancer.advanceTo(AppLoader.screenNumber);
            StatusUpdater.updateStatus();
            AppLoader.dataModified = 0;
        }

        // Back depends on the tenth-row check made during the last build: it either calls
        // CursorAdvancer.advanceCursor with rowCount or applies endOfListCode and refreshes the
        // status.
        if (k == backButton) {

            if (!setGridConstraints) {
                CursorAdvancer.advanceCursor(AppLoader.rowCount);
            }
            else {
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }

        // Delete only calls TickCounter.advanceTimer before the frame is rebuilt.
        if (k == deleteButton) {

            TickCounter.advanceTimer();
        }

        // Home sets the first page, then calls LicenseGuard.enforceLicense before the rebuild.
        if (k == homeButton) {
            AppLoader.pageStart = 0;
            LicenseGuard.enforceLicense();
        }
        // Last takes its page start from LicensedRounder.roundToStep applied to rowCount.
        if (k == lastButton) {
            AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.rowCount);
        }

        // The match index matters only for the search button; other buttons leave it at 0 and
        // never read it.
        int found = 0;

        // The query is read on every press, not only on search, so the rebuilt frame shows
        // whatever the box held when any button was pressed.
        searchText = searchInput.getText();

        // After a return to the first page, an offset beyond one page is dropped. With pageSize
        // 10, pageIndex 0 and searchOffset 24, the next search restarts from 0.
        if ((pageIndex == 0) && (searchOffset > AppLoader.pageSize)) {
            searchOffset = 0;
        }

        // Repeating a query that last failed restarts the scan from 0. After a hit, lastSearchText
        // is "", so the same query continues from searchOffset.
        if (searchText.equals(lastSearchText)) {
            searchOffset = 0;
        }

        if (k == searchButton) {

            // The scan runs over rowLabels from searchOffset up to rowCount. The handler treats a
            // negative result as no match and any other value as a table index.
            found = PatternMatcher.indexOfMatch(UseFourTable.rowLabels, searchText, searchOffset, AppLoader.rowCount);

        }
        if (k == searchButton) {

            if (found < 0) {

                ErrorCodeFormatter.applyErrorCode(AppLoader.notFoundCode);
                StatusUpdater.updateStatus();
                // On a miss, pageStart is left as it is and the query is remembered, so pressing
                // search again with the same text scans from the top.
                lastSearchText = searchText;

            } else {
                // Finds the page that holds the match and highlights the match on it. For example,
                // with pageSize 10 and a match at 23, pageStart becomes 20, highlightedRow becomes
                // 4 (wordField3) and the next search starts at 24.
                AppLoader.pageStart = (found / AppLoader.pageSize) * AppLoader.pageSize;

                searchOffset = found + 1;

                highlightedRow = found - AppLoader.pageStart + 1;

                // Clearing the remembered miss lets the next press with the same query continue
                // past this hit.
                lastSearchText = "";
            }
        }
        // Data branch: every source that is not a navigation button, including prevButton when it
        // is shown.
        if ((k != backButton) && (k != deleteButton) && (k != homeButton) && (k != lastButton) && (k != searchButton)) {

            // Resets the message suffix that row 5 appends to messageText.
            AppLoader.messageSuffix = " ";

            // Reset differs from save only by setting markRowsPass to 1 first; both then copy the
            // page back and dispatch the same way.
            if (k == resetButton)
                AppLoader.markRowsPass = 1;

            if ((k == saveButton) || (k == resetButton)) {

                // Save and reset copy the whole page back: the header first, then all ten rows at
                // pageIndex to pageIndex + 9, including rows that were past rowCount when loaded.
                // Such rows write the empty text of their boxes, and the arrays must hold
                // pageIndex + 10 entries.
                UseFourTable.decodedHeader = headerInput.getText();
                UseFourTable.headerTail = KeyParser.parseKey((String) mainCombo.getSelectedItem());
                // Loading reads rowLabels and colB to colI, while saving writes rowIds and
                // rowTextA to rowTextH. Each selected combo item is turned back into a key by
                // KeyParser.parseKey.
                UseFourTable.rowIds[pageIndex] = wordField0.getText();
                UseFourTable.rowTextA[pageIndex] = KeyParser.parseKey((String) typeCombo0.getSelectedItem());
                UseFourTable.rowTextB[pageIndex] = detail0_1.getText();
                UseFourTable.rowTextC[pageIndex] = detail0_2.getText();
                UseFourTable.rowTextD[pageIndex] = detail0_3.getText();
                UseFourTable.rowTextE[pageIndex] = detail0_4.getText();
                UseFourTable.rowTextF[pageIndex] = detail0_5.getText();
                UseFourTable.rowTextG[pageIndex] = detail0_6.getText();
                UseFourTable.rowTextH[pageIndex] = detail0_7.getText();
                UseFourTable.rowIds[pageIndex + 1] = wordField1.getText();
                UseFourTable.rowTextA[pageIndex + 1] = KeyParser.parseKey((String) typeCombo1.getSelectedItem());
                UseFourTable.rowTextB[pageIndex + 1] = detail1_1.getText();
                UseFourTable.rowTextC[pageIndex + 1] = detail1_2.getText();
                UseFourTable.rowTextD[pageIndex + 1] = detail1_3.getText();
                UseFourTable.rowTextE[pageIndex + 1] = detail1_4.getText();
                UseFourTable.rowTextF[pageIndex + 1] = detail1_5.getText();
                UseFourTable.rowTextG[pageIndex + 1] = detail1_6.getText();
                UseFourTable.rowTextH[pageIndex + 1] = detail1_7.getText();
                UseFourTable.rowIds[pageIndex + 2] = wordField2.getText();
                UseFourTable.rowTextA[pageIndex + 2] = KeyParser.parseKey((String) typeCombo2.getSelectedItem());
                UseFourTable.rowTextB[pageIndex + 2] = detail2_1.getText();
                UseFourTable.rowTextC[pageIndex + 2] = detail2_2.getText();
                UseFourTable.rowTextD[pageIndex + 2] = detail2_3.getText();
                UseFourTable.rowTextE[pageIndex + 2] = detail2_4.getText();
                UseFourTable.rowTextF[pageIndex + 2] = detail2_5.getText();
                UseFourTable.rowTextG[pageIndex + 2] = detail2_6.getText();
                UseFourTable.rowTextH[pageIndex + 2] = detail2_7.getText();
                UseFourTable.rowIds[pageIndex + 3] = wordField3.getText();
                UseFourTable.rowTextA[pageIndex + 3] = KeyParser.parseKey((String) typeCombo3.getSelectedItem());
                UseFourTable.rowTextB[pageIndex + 3] = detail3_1.getText();
                UseFourTable.rowTextC[pageIndex + 3] = detail3_2.getText();
                UseFourTable.rowTextD[pageIndex + 3] = detail3_3.getText();
                UseFourTable.rowTextE[pageIndex + 3] = detail3_4.getText();
                UseFourTable.rowTextF[pageIndex + 3] = detail3_5.getText();
                UseFourTable.rowTextG[pageIndex + 3] = detail3_6.getText();
                UseFourTable.rowTextH[pageIndex + 3] = detail3_7.getText();
                UseFourTable.rowIds[pageIndex + 4] = wordField4.getText();
                UseFourTable.rowTextA[pageIndex + 4] = KeyParser.parseKey((String) typeCombo4.getSelectedItem());
                UseFourTable.rowTextB[pageIndex + 4] = detail4_1.getText();
                UseFourTable.rowTextC[pageIndex + 4] = detail4_2.getText();
                UseFourTable.rowTextD[pageIndex + 4] = detail4_3.getText();
                UseFourTable.rowTextE[pageIndex + 4] = detail4_4.getText();
                UseFourTable.rowTextF[pageIndex + 4] = detail4_5.getText();
                UseFourTable.rowTextG[pageIndex + 4] = detail4_6.getText();
                UseFourTable.rowTextH[pageIndex + 4] = detail4_7.getText();
                UseFourTable.rowIds[pageIndex + 5] = wordField5.getText();
                UseFourTable.rowTextA[pageIndex + 5] = KeyParser.parseKey((String) typeCombo5.getSelectedItem());
                UseFourTable.rowTextB[pageIndex + 5] = detail5_1.getText();
                UseFourTable.rowTextC[pageIndex + 5] = detail5_2.getText();
                UseFourTable.rowTextD[pageIndex + 5] = detail5_3.getText();
                UseFourTable.rowTextE[pageIndex + 5] = detail5_4.getText();
                UseFourTable.rowTextF[pageIndex + 5] = detail5_5.getText();
                UseFourTable.rowTextG[pageIndex + 5] = detail5_6.getText();
                UseFourTable.rowTextH[pageIndex + 5] = detail5_7.getText();
                UseFourTable.rowIds[pageIndex + 6] = wordField6.getText();
                UseFourTable.rowTextA[pageIndex + 6] = KeyParser.parseKey((String) typeCombo6.getSelectedItem());
                UseFourTable.rowTextB[pageIndex + 6] = detail6_1.getText();
                UseFourTable.rowTextC[pageIndex + 6] = detail6_2.getText();
                UseFourTable.rowTextD[pageIndex + 6] = detail6_3.getText();
                UseFourTable.rowTextE[pageIndex + 6] = detail6_4.getText();
                UseFourTable.rowTextF[pageIndex + 6] = detail6_5.getText();
                UseFourTable.rowTextG[pageIndex + 6] = detail6_6.getText();
                UseFourTable.rowTextH[pageIndex + 6] = detail6_7.getText();
                UseFourTable.rowIds[pageIndex + 7] = wordField7.getText();
                UseFourTable.rowTextA[pageIndex + 7] = KeyParser.parseKey((String) typeCombo7.getSelectedItem());
                UseFourTable.rowTextB[pageIndex + 7] = detail7_1.getText();
                UseFourTable.rowTextC[pageIndex + 7] = detail7_2.getText();
                UseFourTable.rowTextD[pageIndex + 7] = detail7_3.getText();
                UseFourTable.rowTextE[pageIndex + 7] = detail7_4.getText();
                UseFourTable.rowTextF[pageIndex + 7] = detail7_5.getText();
                UseFourTable.rowTextG[pageIndex + 7] = detail7_6.getText();
                UseFourTable.rowTextH[pageIndex + 7] = detail7_7.getText();
                UseFourTable.rowIds[pageIndex + 8] = wordField8.getText();
                UseFourTable.rowTextA[pageIndex + 8] = KeyParser.parseKey((String) typeCombo8.getSelectedItem());
                UseFourTable.rowTextB[pageIndex + 8] = detail8_1.getText();
                UseFourTable.rowTextC[pageIndex + 8] = detail8_2.getText();
                UseFourTable.rowTextD[pageIndex + 8] = detail8_3.getText();
                UseFourTable.rowTextE[pageIndex + 8] = detail8_4.getText();
                UseFourTable.rowTextF[pageIndex + 8] = detail8_5.getText();
                UseFourTable.rowTextG[pageIndex + 8] = detail8_6.getText();
                UseFourTable.rowTextH[pageIndex + 8] = detail8_7.getText();
                UseFourTable.rowIds[pageIndex + 9] = wordField9.getText();
                UseFourTable.rowTextA[pageIndex + 9] = KeyParser.parseKey((String) typeCombo9.getSelectedItem());
                UseFourTable.rowTextB[pageIndex + 9] = detail9_1.getText();
                UseFourTable.rowTextC[pageIndex + 9] = detail9_2.getText();
                UseFourTable.rowTextD[pageIndex + 9] = detail9_3.getText();
                UseFourTable.rowTextE[pageIndex + 9] = detail9_4.getText();
                UseFourTable.rowTextF[pageIndex + 9] = detail9_5.getText();
                UseFourTable.rowTextG[pageIndex + 9] = detail9_6.getText();
                UseFourTable.rowTextH[pageIndex + 9] = detail9_7.getText();
                // Only an edited page is written: the edited flag is the write flag SubmitHandler reads.
                AppLoader.modeFlag = AppLoader.dataModified;
                SubmitHandler.dispatchTransaction(clientCode, configValue, codeB, description, entitàB);

            } else {

                // Submit returns to the first page (pageStart 0) and hands off to
                // TransactionRouter. With unsaved edits it first calls ProgressAdvancer.advanceTo
                // and clears the flag, without copying the fields into UseFourTable.
                if (k == submitButton) {

                    if (AppLoader.dataModified == 1) {

                        ProgressAdvancer.advanceTo(AppLoader.screenNumber);
                        AppLoader.pageStart = 0;
                        AppLoader.dataModified = 0;
                        TransactionRouter.runTransaction(clientCode, configValue, codeB, description, entitàB);

                    } else {

                        AppLoader.pageStart = 0;
                        TransactionRouter.runTransaction(clientCode, configValue, codeB, description, entitàB);
                    }
                } else {
                    // Preview hands the same arguments to FormDispatcher. Any other source, such
                    // as prevButton, ends after the prelude and the message suffix reset.
                    if (k == previewButton)
                        FormDispatcher.dispatch(clientCode, configValue, codeB, description, entitàB);
                }
            }
        } else {
            /* reopen the frame on the current page */
            EntryEditorFrame4 newFrame;
            // The replacement frame is built, sized, given its icon and shown before the old
            // frames are disposed. Its constructor reads pageStart, highlightedRow, searchText and
            // the other statics set earlier in this press.
            FrameBoundsSetter.setFrameBounds(newFrame = new EntryEditorFrame4());
            newFrame.setIconImage(AppLoader.bannerImageM);
            newFrame.setVisible(true);
            // The caller fields are cleared only after the new frame has been built, so its
            // context-button check still saw the old callerScreen. Later rebuilds show that button
            // only if callerScreen is set again.
            AppLoader.callerScreen = 0;
            AppLoader.callerField = 0;

            // ExitAppListenerG receives the new frame's window events.
            newFrame.addWindowListener(new ExitAppListenerG());

            // Runs last, once the new frame is visible.
            FrameHider.hideAndDisposeFrames();

        }
    }
}
