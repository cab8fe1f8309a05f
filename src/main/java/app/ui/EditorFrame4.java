/*
 * Shows one page of ten entries from the static TrainTable arrays in a scrolling Swing window, and
 * lets the user search, page, edit and submit them. The constructor reads AppLoader.pageStart and
 * this class's static search and highlight fields. It fills ten rows of text fields and combo
 * boxes and lays everything out on one GridBagLayout panel. The document and item listener methods
 * record user edits in AppSettings.editedFlag, and the constructor clears the flag after its own
 * setText and setSelectedItem calls. actionPerformed handles the paging and search buttons by
 * updating pageStart and the search state, building a new EditorFrame4 and hiding the old frames.
 * clearButton and newButton write the page back into TrainTable and submit it, while runButton and
 * secondaryButton pass the session values to other handlers.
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
 * The frame is its own action, item and document listener. So one instance's actionPerformed,
 * itemStateChanged and document callbacks serve every button, combo and row field that registers
 * it, and buttons are told apart only by comparing the event source with these fields.
 */
public final class EditorFrame4 extends JFrame implements ActionListener, ItemListener, DocumentListener
{
    /**
     * Text of the search field, kept static so that the next frame built can put it back into its
     * own search field. actionPerformed reads it from the field on every click, whichever button
     * was pressed.
     */
    private static String searchText;
    /**
     * Holds the text of the last search that found nothing, or an empty string after a hit. When
     * the current text equals it, searchIndex goes back to 0. Because it starts empty, a search
     * with an empty field also always starts from entry 0.
     */
    private static String lastSearchText = "";
    /**
     * Entry index where the next search starts, set to one past the last hit. actionPerformed
     * resets it to 0 when the frame shows the first page and the index has run past one page, or
     * when the search text repeats a failed one.
     */
    private static int searchIndex;

    /**
     * Entry index of the first of the ten rows shown, copied from AppLoader.pageStart by the
     * constructor. Row n of the page shows entry pageIndex + n - 1, and the write-back in
     * actionPerformed uses the same offsets. Being static, it always belongs to the frame built
     * most recently.
     */
    private static int pageIndex;
    /**
     * One-based page row to highlight after a successful search, or 0 for none. actionPerformed
     * sets it just before building the next frame, whose constructor colours one name field from
     * it and then sets it back to 0.
     */
    private static int matchOffset;
    /**
     * Construction phase marker: 0 while the constructor selects combo items, 99 once the layout
     * is finished. itemStateChanged reads it so that the constructor's own selections are not
     * counted as user edits.
     */
    private static int stateCode;
    /**
     * Result of the blank-or-starred test on the page's tenth displayLinesC entry. Because it is
     * static, the apply handler always sees the value from the frame built last.
     */
    private static boolean isValid;
    /**
     * runButton, secondaryButton and clearButton are matched against the event source in
     * actionPerformed. clearButton is wired to this frame only when the session is editable and
     * neither demoMode nor trialExpired is set.
     */
    private JButton runButton = new JButton(AppSettings.runButtonText);
    private JButton secondaryButton = new JButton(AppSettings.faxButtonCaption);
    private JButton clearButton = new JButton(AppSettings.saveButtonCaption);

    /**
     * optionButton and extraButton get their own listeners, JobStartListener and
     * ResetActionListener8, and do not reach actionPerformed. previewButton gets both this frame
     * and MessageDialogListener2 as listeners.
     */
    private JButton optionButton = new JButton(AppSettings.optionButtonIcon);
    private JButton extraButton = new JButton(AppSettings.extraButtonIcon);
    /**
     * newButton takes the same write-back path in actionPerformed as clearButton and is wired
     * under the same condition. The only difference is that it sets AppLoader.markRowsPass first.
     */
    private JButton newButton = new JButton(AppLoader.textSl);
    private JButton previewButton = new JButton(AppSettings.previewButtonText);

    /**
     * Search and paging controls. A click on any of these five ends in actionPerformed building a
     * replacement frame, so their handling must leave AppLoader.pageStart and the static search
     * fields ready for the next constructor.
     */
    private JButton findButton = new JButton(AppLoader.textSk);
    private JButton applyButton = new JButton(AppLoader.nextPageIcon);
    private JButton prevButton = new JButton(AppLoader.previousPageIcon);
    private JButton firstButton = new JButton(AppLoader.firstPageIcon);
    private JButton lastButton = new JButton(AppLoader.lastPageIcon);

    /**
     * Items come from Codes432.values. The constructor selects the label that
     * LabelLookup.describeKey gives for TrainTable.nextHeaderLine with AppLoader.table432, and the
     * write-back turns the selected label back into a key with KeyParser.parseKey.
     */
    private JComboBox headerCombo = new JComboBox(Codes432.values);
    /**
     * One combo per page row, all listing Codes433.values. The combo of row n shows the label for
     * displayLinesB at pageIndex + n - 1 and is written back, as a parsed key, into rowTimesA at
     * the same index.
     */
    private JComboBox rowTypeCombo1 = new JComboBox(Codes433.values);
    private JComboBox rowTypeCombo2 = new JComboBox(Codes433.values);
    private JComboBox rowTypeCombo3 = new JComboBox(Codes433.values);
    private JComboBox rowTypeCombo4 = new JComboBox(Codes433.values);
    private JComboBox rowTypeCombo5 = new JComboBox(Codes433.values);
    private JComboBox rowTypeCombo6 = new JComboBox(Codes433.values);
    private JComboBox rowTypeCombo7 = new JComboBox(Codes433.values);
    private JComboBox rowTypeCombo8 = new JComboBox(Codes433.values);
    private JComboBox rowTypeCombo9 = new JComboBox(Codes433.values);
    private JComboBox rowTypeCombo10 = new JComboBox(Codes433.values);

    /**
     * Starts with AppLoader.employeeNumber in a field nameFieldColumns wide. actionPerformed
     * copies its text into AppSettings.savedName and passes it to whichever handler the button
     * selects.
     */
    private JTextField nameField = new JTextField(AppLoader.employeeNumber, AppSettings.nameFieldColumns);

    /**
     * Starts with AppLoader.sessionMode. actionPerformed filters and validates its text and stores
     * the result back into AppLoader.sessionMode before any button branch runs, so the next frame
     * starts with the filtered value.
     */
    private JTextField pathField = new JTextField(AppLoader.sessionMode, AppSettings.pathFieldColumns);
    /**
     * Shows TrainTable.originName to the left of titleField. The constructor compares its length
     * with nextOriginName to decide which of the two header rows gets extra padding.
     */
    private JLabel headerLabel1 = new JLabel(TrainTable.originName, SwingConstants.LEFT);

    private JLabel headerLabel2 = new JLabel(TrainTable.nextOriginName, SwingConstants.LEFT);
    /**
     * Column headings stopNames[0] to stopNames[6]. columnLabel1 heads the name column and is
     * always added. columnLabel2 to columnLabel7 are each added only when the matching columnFlags
     * entry, 1 to 6, is not "X".
     */
    private JLabel columnLabel1 = new JLabel(TrainTable.stopNames[0], SwingConstants.LEFT);
    private JLabel columnLabel2 = new JLabel(TrainTable.stopNames[1], SwingConstants.LEFT);
    private JLabel columnLabel3 = new JLabel(TrainTable.stopNames[2], SwingConstants.LEFT);
    private JLabel columnLabel4 = new JLabel(TrainTable.stopNames[3], SwingConstants.LEFT);

    private JLabel columnLabel5 = new JLabel(TrainTable.stopNames[4], SwingConstants.LEFT);
    private JLabel columnLabel6 = new JLabel(TrainTable.stopNames[5], SwingConstants.LEFT);
    private JLabel columnLabel7 = new JLabel(TrainTable.stopNames[6], SwingConstants.LEFT);
    /**
     * Holds TrainTable.headerLine in a field travelTime columns wide, and its text is written back
     * to TrainTable.headerName. It is read-only when the session is not editable or
     * destinationName is "H", and is placed only when destinationName is not "X".
     */
    private JTextField titleField = new JTextField(TrainTable.headerLine, TrainTable.travelTime);
    /**
     * Each row field is built from an int, so it starts empty with a column count taken from
     * stopTravelTimes. Index 0 sizes the name field and indexes 2 to 8 size Value2 to Value8,
     * while index 1 sizes the combo through its prototype value.
     */
    private JTextField row1Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row1Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row1Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row1Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row1Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row1Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row1Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row1Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    /**
     * The later rows repeat row 1's widths. The number after "row" is the one-based page row,
     * matched by the constructor against matchOffset and by highlightSelected against
     * AppSettings.focusIndex.
     */
    private JTextField row2Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row2Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row2Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row2Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row2Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row2Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row2Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row2Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    private JTextField row3Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row3Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row3Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row3Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row3Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row3Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row3Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row3Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    private JTextField row4Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row4Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row4Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row4Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row4Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row4Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row4Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row4Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    private JTextField row5Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row5Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row5Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row5Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row5Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row5Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row5Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row5Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    private JTextField row6Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row6Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row6Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row6Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row6Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row6Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row6Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row6Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    private JTextField row7Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row7Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row7Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row7Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row7Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row7Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row7Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row7Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    private JTextField row8Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row8Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row8Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row8Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row8Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row8Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row8Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row8Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    private JTextField row9Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row9Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row9Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row9Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row9Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row9Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row9Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row9Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    private JTextField row10Name = new JTextField(TrainTable.stopTravelTimes[0]);
    private JTextField row10Value2 = new JTextField(TrainTable.stopTravelTimes[2]);
    private JTextField row10Value3 = new JTextField(TrainTable.stopTravelTimes[3]);
    private JTextField row10Value4 = new JTextField(TrainTable.stopTravelTimes[4]);
    private JTextField row10Value5 = new JTextField(TrainTable.stopTravelTimes[5]);
    private JTextField row10Value6 = new JTextField(TrainTable.stopTravelTimes[6]);
    private JTextField row10Value7 = new JTextField(TrainTable.stopTravelTimes[7]);
    private JTextField row10Value8 = new JTextField(TrainTable.stopTravelTimes[8]);
    /**
     * Created in the constructor, five columns wide, with the static searchText restored into it.
     */
    private JTextField searchField;

    /**
     * Sets position, column span and weights on the shared constraints object and always forces
     * gridheight to 1; the int weights widen to double. It leaves fill, anchor, insets and
     * internal padding alone, so each caller sets fill and anchor afterwards or inherits the
     * values from the previous component.
     */
    private static void setCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY)
    {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Builds the whole page from static state, so AppLoader.pageStart, AppLoader.trainRowCount,
     * the TrainTable arrays and this class's static search fields must be set before it runs. It
     * finishes by clearing AppSettings.editedFlag and setting stateCode to 99. From then on,
     * typing and combo changes are recorded as edits.
     */
    public EditorFrame4()
    {
        // The window title is TrainTable.extraInfo, which also starts the header text placed at
        // gridy 5 further down.
        super(TrainTable.extraInfo);
        new JLabel(TrainTable.stopNames[7], SwingConstants.LEFT);
        new JLabel("  ", SwingConstants.LEFT);

        // Restoring the previous search text lets the user press find again on the rebuilt frame
        // to continue the same search from searchIndex.
        searchField = new JTextField(5);
        searchField.setText(searchText);

        ComponentStyler.styleFieldAndButton(searchField, findButton);

        // Document listeners are attached before the rows are filled below, so every setText in
        // this constructor raises a document event and sets editedFlag to 1. The assignment near
        // the end of the constructor clears the flag again, so a new page starts unedited.
        titleField.getDocument().addDocumentListener(this);
        row1Name.getDocument().addDocumentListener(this);
        row1Value2.getDocument().addDocumentListener(this);
        row1Value3.getDocument().addDocumentListener(this);
        row1Value4.getDocument().addDocumentListener(this);
        row1Value5.getDocument().addDocumentListener(this);
        row1Value6.getDocument().addDocumentListener(this);
        row1Value7.getDocument().addDocumentListener(this);
        row1Value8.getDocument().addDocumentListener(this);
        
        row2Name.getDocument().addDocumentListener(this);
        row2Value2.getDocument().addDocumentListener(this);
        row2Value3.getDocument().addDocumentListener(this);
        row2Value4.getDocument().addDocumentListener(this);
        row2Value5.getDocument().addDocumentListener(this);
        row2Value6.getDocument().addDocumentListener(this);
        row2Value7.getDocument().addDocumentListener(this);
        row2Value8.getDocument().addDocumentListener(this);
        
        row3Name.getDocument().addDocumentListener(this);
        row3Value2.getDocument().addDocumentListener(this);
        row3Value3.getDocument().addDocumentListener(this);
        row3Value4.getDocument().addDocumentListener(this);
        row3Value5.getDocument().addDocumentListener(this);
        row3Value6.getDocument().addDocumentListener(this);
        row3Value7.getDocument().addDocumentListener(this);
        row3Value8.getDocument().addDocumentListener(this);
        
        row4Name.getDocument().addDocumentListener(this);
        row4Value2.getDocument().addDocumentListener(this);
        row4Value3.getDocument().addDocumentListener(this);
        row4Value4.getDocument().addDocumentListener(this);
        row4Value5.getDocument().addDocumentListener(this);
        row4Value6.getDocument().addDocumentListener(this);
        row4Value7.getDocument().addDocumentListener(this);
        row4Value8.getDocument().addDocumentListener(this);
        
        row5Name.getDocument().addDocumentListener(this);
        row5Value2.getDocument().addDocumentListener(this);
        row5Value3.getDocument().addDocumentListener(this);
        row5Value4.getDocument().addDocumentListener(this);
        row5Value5.getDocument().addDocumentListener(this);
        row5Value6.getDocument().addDocumentListener(this);
        row5Value7.getDocument().addDocumentListener(this);
        row5Value8.getDocument().addDocumentListener(this);
        
        row6Name.getDocument().addDocumentListener(this);
        row6Value2.getDocument().addDocumentListener(this);
        row6Value3.getDocument().addDocumentListener(this);
        row6Value4.getDocument().addDocumentListener(this);
        row6Value5.getDocument().addDocumentListener(this);
        row6Value6.getDocument().addDocumentListener(this);
        row6Value7.getDocument().addDocumentListener(this);
        row6Value8.getDocument().addDocumentListener(this);
           
        row7Name.getDocument().addDocumentListener(this);
        row7Value2.getDocument().addDocumentListener(this);
        row7Value3.getDocument().addDocumentListener(this);
        row7Value4.getDocument().addDocumentListener(this);
        row7Value5.getDocument().addDocumentListener(this);
        row7Value6.getDocument().addDocumentListener(this);
        row7Value7.getDocument().addDocumentListener(this);
        row7Value8.getDocument().addDocumentListener(this);
        
        row8Name.getDocument().addDocumentListener(this);
        row8Value2.getDocument().addDocumentListener(this);
        row8Value3.getDocument().addDocumentListener(this);
        row8Value4.getDocument().addDocumentListener(this);
        row8Value5.getDocument().addDocumentListener(this);
        row8Value6.getDocument().addDocumentListener(this);
        row8Value7.getDocument().addDocumentListener(this);
        row8Value8.getDocument().addDocumentListener(this);
        
        row9Name.getDocument().addDocumentListener(this);
        row9Value2.getDocument().addDocumentListener(this);
        row9Value3.getDocument().addDocumentListener(this);
        row9Value4.getDocument().addDocumentListener(this);
        row9Value5.getDocument().addDocumentListener(this);
        row9Value6.getDocument().addDocumentListener(this);
        row9Value7.getDocument().addDocumentListener(this);
        row9Value8.getDocument().addDocumentListener(this);
        
        row10Name.getDocument().addDocumentListener(this);
        row10Value2.getDocument().addDocumentListener(this);
        row10Value3.getDocument().addDocumentListener(this);
        row10Value4.getDocument().addDocumentListener(this);
        row10Value5.getDocument().addDocumentListener(this);
        row10Value6.getDocument().addDocumentListener(this);
        row10Value7.getDocument().addDocumentListener(this);
        row10Value8.getDocument().addDocumentListener(this);

        // Item listeners are attached before the selections below. Those setSelectedItem calls
        // fire itemStateChanged while stateCode is 0, so they do not mark the page as edited.
        headerCombo.addItemListener(this);
        rowTypeCombo1.addItemListener(this);
        rowTypeCombo2.addItemListener(this);
        rowTypeCombo3.addItemListener(this);
        rowTypeCombo4.addItemListener(this);
        rowTypeCombo5.addItemListener(this);
        rowTypeCombo6.addItemListener(this);
        rowTypeCombo7.addItemListener(this);
        rowTypeCombo8.addItemListener(this);
        rowTypeCombo9.addItemListener(this);
        rowTypeCombo10.addItemListener(this);

        // In a read-only session the text fields keep their document listeners but refuse typing.
        // The combos are disabled in the next block instead, because JComboBox.setEditable
        // controls typed entry, not whether the user can pick an item.
        if (!AppLoader.editable)
        {
            titleField.setEditable(false);
            row1Name.setEditable(false);
            row1Value2.setEditable(false);
            row1Value3.setEditable(false);
            row1Value4.setEditable(false);
            row1Value5.setEditable(false);
            row1Value6.setEditable(false);
            row1Value7.setEditable(false);
            row1Value8.setEditable(false);
            
            row2Name.setEditable(false);
            row2Value2.setEditable(false);
            row2Value3.setEditable(false);
            row2Value4.setEditable(false);
            row2Value5.setEditable(false);
            row2Value6.setEditable(false);
            row2Value7.setEditable(false);
            row2Value8.setEditable(false);
            
            row3Name.setEditable(false);
            row3Value2.setEditable(false);
            row3Value3.setEditable(false);
            row3Value4.setEditable(false);
            row3Value5.setEditable(false);
            row3Value6.setEditable(false);
            row3Value7.setEditable(false);
            row3Value8.setEditable(false);
            
            row4Name.setEditable(false);
            row4Value2.setEditable(false);
            row4Value3.setEditable(false);
            row4Value4.setEditable(false);
            row4Value5.setEditable(false);
            row4Value6.setEditable(false);
            row4Value7.setEditable(false);
            row4Value8.setEditable(false);
            
            row5Name.setEditable(false);
            row5Value2.setEditable(false);
            row5Value3.setEditable(false);
            row5Value4.setEditable(false);
            row5Value5.setEditable(false);
            row5Value6.setEditable(false);
            row5Value7.setEditable(false);
            row5Value8.setEditable(false);
            
            row6Name.setEditable(false);
            row6Value2.setEditable(false);
            row6Value3.setEditable(false);
            row6Value4.setEditable(false);
            row6Value5.setEditable(false);
            row6Value6.setEditable(false);
            row6Value7.setEditable(false);
            row6Value8.setEditable(false);

            row7Name.setEditable(false);
            row7Value2.setEditable(false);
            row7Value3.setEditable(false);
            row7Value4.setEditable(false);
            row7Value5.setEditable(false);
            row7Value6.setEditable(false);
            row7Value7.setEditable(false);
            row7Value8.setEditable(false);
            
            row8Name.setEditable(false);
            row8Value2.setEditable(false);
            row8Value3.setEditable(false);
            row8Value4.setEditable(false);
            row8Value5.setEditable(false);
            row8Value6.setEditable(false);
            row8Value7.setEditable(false);
            row8Value8.setEditable(false);
            
            row9Name.setEditable(false);
            row9Value2.setEditable(false);
            row9Value3.setEditable(false);
            row9Value4.setEditable(false);
            row9Value5.setEditable(false);
            row9Value6.setEditable(false);
            row9Value7.setEditable(false);
            row9Value8.setEditable(false);
            
            row10Name.setEditable(false);
            row10Value2.setEditable(false);
            row10Value3.setEditable(false);
            row10Value4.setEditable(false);
            row10Value5.setEditable(false);
            row10Value6.setEditable(false);
            row10Value7.setEditable(false);
            row10Value8.setEditable(false);
        }

        if (!AppLoader.editable)
        {
            headerCombo.setEnabled(false);
            rowTypeCombo1.setEnabled(false);
            rowTypeCombo2.setEnabled(false);
            rowTypeCombo3.setEnabled(false);
            rowTypeCombo4.setEnabled(false);
            rowTypeCombo5.setEnabled(false);
            rowTypeCombo6.setEnabled(false);
            rowTypeCombo7.setEnabled(false);
            rowTypeCombo8.setEnabled(false);
            rowTypeCombo9.setEnabled(false);
            rowTypeCombo10.setEnabled(false);
        }

        // findButton's tooltip joins the name-column heading stopNames[0] with AppLoader.textUi,
        // naming the column that the search scans.
        newButton.setToolTipText(AppLoader.textUj);
        findButton.setToolTipText(TrainTable.stopNames[0] + " " + AppLoader.textUi);
        applyButton.setToolTipText(AppSettings.nextPageText);
        prevButton.setToolTipText(AppSettings.previousPageText);
        firstButton.setToolTipText(AppSettings.firstPageText);
        
        lastButton.setToolTipText(AppSettings.lastPageText);
        // Zero margins make the first and last buttons no larger than their icons and borders.
        // Both are later placed in gridx 6 of the button panel, one anchored to the top of that
        // cell and one to the bottom.
        firstButton.setMargin(new Insets(0, 0, 0, 0));
        lastButton.setMargin(new Insets(0, 0, 0, 0));

        JLabel titleLabel = new JLabel(AppSettings.titleIcon);
        
        // trainCode is fixed text for the optional label at gridy 1. trainTitleText is
        // AppLoader.errorText as it stands when the frame is built, so a message set by the click
        // that caused this rebuild appears in the title line.
        String trainCode = "TRAI";
        String trainTitleText = AppLoader.errorText;
        // headerText joins the window title with AppSettings.headerSuffix. actionPerformed sets
        // headerSuffix to a single space on every path that does not rebuild the frame directly.
        String headerText = TrainTable.extraInfo + AppSettings.headerSuffix;
        // Marks construction as in progress before any combo selection is made. stateCode is
        // static, so older frames still listening also ignore combo changes until this constructor
        // sets 99 at its end.
        stateCode = 0;
        pathField.setText(AppLoader.sessionMode);
        JPanel panel = new JPanel();
        // One constraints object is reused for every component on the main panel.
        // GridBagLayout.setConstraints keeps a copy, so later changes to gbc do not move
        // components already placed, but fields that setCell does not reset carry over to the next
        // component.
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gbl = new GridBagLayout();

        panel.setLayout(gbl);
        panel.setBackground(AppSettings.panelBackground);
        
        ComponentStyler.styleButtonAlt(previewButton, optionButton, extraButton);

        JLabel label1 = new JLabel(AppSettings.fillerIcon);
        
        new JLabel(AppSettings.fillerIcon);
        JLabel label2 = new JLabel(AppSettings.nameSuffixIcon);
        JLabel label3 = new JLabel(AppSettings.runPrefixIcon);
        JLabel label4 = new JLabel(AppSettings.pathPrefixIcon);
        JLabel label5 = new JLabel(AppSettings.pathSuffixIcon);
        JLabel label6 = new JLabel(AppSettings.nameCaption, SwingConstants.LEFT);
        JLabel label7 = new JLabel(AppLoader.textRb, SwingConstants.LEFT);
        // The status line is centred across the full row width and shares the top cell with the
        // two strips built below.
        JLabel label8 = new JLabel(AppSettings.statusText, SwingConstants.CENTER);
        label8.setFont(AppSettings.statusFont);
        label8.setForeground(AppSettings.statusForeground);
        label8.setBackground(AppSettings.statusBackground);
        nameField.setFont(AppSettings.nameFont);
        nameField.setForeground(AppSettings.entryForeground);

        // With lockedFields set, the name cannot be typed over and keeps its default background;
        // otherwise only the entry background is applied and the field stays editable.
        if (AppSettings.lockedFields)
        {
            nameField.setEditable(false);
        }
        else
        {
            nameField.setBackground(AppSettings.entryBackground);
        }

        pathField.setFont(AppSettings.pathFont);
        pathField.setForeground(AppSettings.pathForeground);
        pathField.setBackground(AppSettings.pathBackground);
        label6.setFont(AppSettings.caption6Font);
        label6.setForeground(AppSettings.caption6Foreground);
        label6.setBackground(AppSettings.caption6Background);
        label7.setFont(AppSettings.caption7Font);
        label7.setForeground(AppSettings.caption7Foreground);
        label7.setBackground(AppSettings.caption7Background);
        runButton.setFont(AppSettings.runFont);
        runButton.setForeground(AppSettings.runForeground);
        runButton.setBackground(AppSettings.runBackground);
        secondaryButton.setFont(AppSettings.secondaryFont);
        secondaryButton.setForeground(AppSettings.secondaryForeground);
        secondaryButton.setBackground(AppSettings.secondaryBackground);
        runButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        secondaryButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        runButton.addActionListener(this);
        secondaryButton.addActionListener(this);
        clearButton.setFont(AppSettings.clearFont);
        clearButton.setForeground(AppSettings.clearForeground);
        clearButton.setBackground(AppSettings.clearBackground);
        clearButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        newButton.setFont(AppSettings.newFont);
        newButton.setForeground(AppSettings.newForeground);
        newButton.setBackground(AppSettings.newBackground);
        newButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        findButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        applyButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        prevButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));

        new JLabel(AppSettings.fillerIcon);
        
        new JLabel(AppSettings.spareIcon);
        new JLabel(AppSettings.spareIcon);
        JLabel label16 = new JLabel(" ");
        new JLabel(AppSettings.footerText);

        JLabel label18 = new JLabel(AppSettings.bottomText);

        // Top-left strip: the name field, its suffix icon and caption, and the run button with its
        // prefix icon, in a left-aligned flow with no gaps.
        JPanel panel2 = new JPanel();
        panel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel2.setBackground(AppSettings.row1Background);
        nameField.setMargin(new Insets(0, 0, 0, 0));
        panel2.add(nameField);
        panel2.add(label2);
        panel2.add(label6);
        panel2.add(label3);
        panel2.add(runButton);
        
        // panel2, panel3 and the status label all take cell (0,0). Their NORTHWEST, NORTHEAST and
        // CENTER anchors put them at the left edge, right edge and middle of that cell. The zero
        // insets set here are never changed, so every later component also gets zero insets.
        setCell(gbc, 0, 0, 4, 0, 0);
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(panel2, gbc);
        panel.add(panel2);

        // Top-right strip: the path field between its prefix and suffix icons, followed by
        // secondaryButton, after the caption label7.
        JPanel panel3 = new JPanel();
        panel3.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel3.setBackground(AppSettings.row2Background);
        panel3.add(label7);
        panel3.add(label4);
        pathField.setMargin(new Insets(0, 0, 0, 0));
        panel3.add(pathField);
        panel3.add(label5);
        panel3.add(secondaryButton);
        
        // panel2 spans four columns, while panel3 and the status label span fullRowWidth. All
        // three start at column 0, so the right-anchored strip reaches the full width of the grid.
        setCell(gbc, 0, 0, AppSettings.fullRowWidth, 0, 0);

        gbc.anchor = GridBagConstraints.NORTHEAST;

        gbl.setConstraints(panel3, gbc);
        panel.add(panel3);

        setCell(gbc, 0, 0, AppSettings.fullRowWidth, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gbl.setConstraints(label8, gbc);

        panel.add(label8);
        // The optional label at gridy 1 shows the fixed trainCode text in its own font and
        // colours, spanning the full row width.
        if (AppSettings.showTrainHeader)
        {
            setCell(gbc, 0, 1, AppSettings.fullRowWidth, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;

            JLabel label9 = new JLabel(trainCode, SwingConstants.LEFT);

            label9.setFont(AppSettings.trainHeaderFont);
            label9.setForeground(AppSettings.trainHeaderForeground);
            label9.setBackground(AppSettings.trainHeaderBackground);
            gbl.setConstraints(label9, gbc);
            panel.add(label9);
        }
        
        // The title line label gets trainTitlePadding extra internal width. ipadx goes back to 0
        // straight after it is added, because gbc is reused and the padding would otherwise widen
        // the next components as well.
        setCell(gbc, 0, 3, AppSettings.fullRowWidth, 0, 0);
        gbc.ipadx = AppSettings.trainTitlePadding;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        JLabel trainLineLabel = new JLabel(trainTitleText, SwingConstants.CENTER);
        trainLineLabel.setFont(AppSettings.trainLineFont);

        trainLineLabel.setForeground(AppSettings.trainLineForeground);
        
        trainLineLabel.setBackground(AppSettings.trainLineBackground);

        gbl.setConstraints(trainLineLabel, gbc);
        panel.add(trainLineLabel);
        gbc.ipadx = 0;

        // The header row at gridy 5 can also hold the action buttons or the prompt button,
        // anchored SOUTHEAST. This puts text on the left and buttons on the right within the same
        // cell.
        setCell(gbc, 0, 5, AppSettings.fullRowWidth, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.ipady = 0;

        JPanel headerPanel = new JPanel();
        headerPanel.setBackground(AppSettings.panelBackground);
        JLabel headerTextLabel = new JLabel(headerText, SwingConstants.LEFT);
        JLabel spacerLabel = new JLabel(" ");
        JLabel spacerLabel2 = new JLabel(" ");

        LabelAligner.alignLabels(headerTextLabel, spacerLabel, spacerLabel2);
        headerPanel.add(headerTextLabel);
        headerPanel.add(spacerLabel);
        headerPanel.add(spacerLabel2);

        gbl.setConstraints(headerPanel, gbc);
        panel.add(headerPanel);
        
        gbc.ipady = 0;

        // Action buttons appear only when hasActions is non-zero. A click on previewButton runs
        // both MessageDialogListener2 and actionPerformed. actionPerformed matches none of its
        // button branches for previewButton, so only its shared steps run.
        if (AppSettings.hasActions != 0)
        {
            setCell(gbc, 0, 5, AppSettings.fullRowWidth, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTHEAST;

            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new FlowLayout());
            buttonPanel.setBackground(AppSettings.panelBackground);
            previewButton.setToolTipText(AppSettings.previewButtonTip);
            previewButton.setFont(AppSettings.previewFont);
            previewButton.setForeground(AppSettings.previewForeground);
            previewButton.setBackground(AppSettings.previewBackground);
            previewButton.addActionListener(this);
            previewButton.addActionListener(new MessageDialogListener2());
            optionButton.setToolTipText(AppSettings.optionButtonTip);
            optionButton.addActionListener(new JobStartListener());
            buttonPanel.add(previewButton);
            buttonPanel.add(optionButton);

            gbl.setConstraints(buttonPanel, gbc);
            panel.add(buttonPanel);
        }

        // The prompt button is offered only in MODE_MAIN when there are no action buttons, and
        // only while the static promptCount is below promptLimit. The count grows once per frame
        // that shows the button. With promptLimit 2, the first two such frames show it and later
        // ones do not.
        if (AppSettings.currentMode == AppSettings.MODE_MAIN && AppSettings.hasActions == 0)
        {
            if (AppSettings.promptCount < AppSettings.promptLimit)
            {
                AppSettings.promptCount++;
                setCell(gbc, 0, 5, AppSettings.fullRowWidth, 0, 0);
                gbc.fill = GridBagConstraints.NONE;
                gbc.anchor = GridBagConstraints.SOUTHEAST;
  
                JPanel promptPanel = new JPanel();
                
                extraButton.setToolTipText(AppSettings.extraButtonTip);
                extraButton.addActionListener(new ResetActionListener8());
                promptPanel.add(extraButton);
        
                gbl.setConstraints(promptPanel, gbc);
                panel.add(promptPanel);
            }
        }

        setCell(gbc, 0, 6, AppSettings.fullRowWidth, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(label16, gbc);
        
        // titleLabel is the only component on the main panel that stretches horizontally to fill
        // its cell, column 0 of gridy 1.
        setCell(gbc, 0, 1, 1, 0, 0);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(titleLabel, gbc);
        panel.add(titleLabel);
        // The 3-pixel width padding set here stays on the header rows, column headings and row
        // fields until ipadx is reset after the last row. ipady is cleared again before any of
        // those is placed, so only the width padding takes effect.
        gbc.ipadx = 3;
        gbc.ipady = 3;

        // A prototype value makes the combo size itself to that string instead of its widest item.
        // Here the prototype is the first nextTravelTime characters of blankPadding, so with
        // nextTravelTime 6 it is six characters wide. blankPadding must be at least that long or
        // substring throws; a width of 0 keeps the default sizing.
        if (TrainTable.nextTravelTime != 0)
        {
            String prototypeValue = AppSettings.blankPadding.substring(0, TrainTable.nextTravelTime);
            headerCombo.setPrototypeDisplayValue(prototypeValue);
        }
        // All ten row combos share one prototype of stopTravelTimes[1] characters, so the type
        // column has the same width in every row.
        if (TrainTable.stopTravelTimes[1] != 0)
        {
            String prototypeValue = AppSettings.blankPadding.substring(0, TrainTable.stopTravelTimes[1]);
            rowTypeCombo1.setPrototypeDisplayValue(prototypeValue);
            rowTypeCombo2.setPrototypeDisplayValue(prototypeValue);
            rowTypeCombo3.setPrototypeDisplayValue(prototypeValue);
            rowTypeCombo4.setPrototypeDisplayValue(prototypeValue);
            rowTypeCombo5.setPrototypeDisplayValue(prototypeValue);
            rowTypeCombo6.setPrototypeDisplayValue(prototypeValue);
            rowTypeCombo7.setPrototypeDisplayValue(prototypeValue);
            rowTypeCombo8.setPrototypeDisplayValue(prototypeValue);
            rowTypeCombo9.setPrototypeDisplayValue(prototypeValue);
            rowTypeCombo10.setPrototypeDisplayValue(prototypeValue);
        }

        // Row combos get their colours and font here, before they are filled. headerCombo gets its
        // own colours and font only when its header row is built.
        rowTypeCombo1.setForeground(AppSettings.comboForeground);
        rowTypeCombo1.setBackground(AppSettings.comboBackground);
        rowTypeCombo1.setFont(AppSettings.comboFont);
        rowTypeCombo2.setForeground(AppSettings.comboForeground);
        rowTypeCombo2.setBackground(AppSettings.comboBackground);
        rowTypeCombo2.setFont(AppSettings.comboFont);
        rowTypeCombo3.setForeground(AppSettings.comboForeground);
        rowTypeCombo3.setBackground(AppSettings.comboBackground);
        rowTypeCombo3.setFont(AppSettings.comboFont);
        rowTypeCombo4.setForeground(AppSettings.comboForeground);
        rowTypeCombo4.setBackground(AppSettings.comboBackground);
        rowTypeCombo4.setFont(AppSettings.comboFont);
        rowTypeCombo5.setForeground(AppSettings.comboForeground);
        rowTypeCombo5.setBackground(AppSettings.comboBackground);
        rowTypeCombo5.setFont(AppSettings.comboFont);
        rowTypeCombo6.setForeground(AppSettings.comboForeground);
        rowTypeCombo6.setBackground(AppSettings.comboBackground);
        rowTypeCombo6.setFont(AppSettings.comboFont);
        rowTypeCombo7.setForeground(AppSettings.comboForeground);
        rowTypeCombo7.setBackground(AppSettings.comboBackground);
        rowTypeCombo7.setFont(AppSettings.comboFont);
        rowTypeCombo8.setForeground(AppSettings.comboForeground);
        rowTypeCombo8.setBackground(AppSettings.comboBackground);
        rowTypeCombo8.setFont(AppSettings.comboFont);
        rowTypeCombo9.setForeground(AppSettings.comboForeground);
        rowTypeCombo9.setBackground(AppSettings.comboBackground);
        rowTypeCombo9.setFont(AppSettings.comboFont);
        rowTypeCombo10.setForeground(AppSettings.comboForeground);
        rowTypeCombo10.setBackground(AppSettings.comboBackground);
        rowTypeCombo10.setFont(AppSettings.comboFont);
        
        // Captures the page start for this frame. The row fills, the last-row check and the later
        // write-back all index from this copy, so a change to AppLoader.pageStart after
        // construction does not move this frame's rows.
        pageIndex = AppLoader.pageStart;
        // Each row is filled only while its entry index is below trainRowCount. Rows past the end
        // keep the content they were constructed with.
        if (pageIndex < AppLoader.trainRowCount)
        {
            // With pageIndex 20 and trainRowCount 24, rows 1 to 4 show entries 20 to 23 and the
            // checks for rows 5 to 10 fail. A filled row takes its name from displayLinesA, its
            // combo label from displayLinesB through LabelLookup and table433, and its seven
            // values from displayLinesC to displayLinesI.
            row1Name.setText(TrainTable.displayLinesA[pageIndex]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex], AppLoader.table433);
            // If the label is not one of Codes433.values, the combo is not editable and so keeps
            // its previous selection.
            rowTypeCombo1.setSelectedItem(typeLabel);
            row1Value2.setText(TrainTable.displayLinesC[pageIndex]);
            row1Value3.setText(TrainTable.displayLinesD[pageIndex]);
            row1Value4.setText(TrainTable.displayLinesE[pageIndex]);
            row1Value5.setText(TrainTable.displayLinesF[pageIndex]);
            row1Value6.setText(TrainTable.displayLinesG[pageIndex]);
            row1Value7.setText(TrainTable.displayLinesH[pageIndex]);
            row1Value8.setText(TrainTable.displayLinesI[pageIndex]);
        }
        
        // Each later row uses an offset one greater than the row above it, so row n reads entry
        // pageIndex + n - 1 and is filled only when that entry exists.
        if (pageIndex + 1 < AppLoader.trainRowCount)
        {
            row2Name.setText(TrainTable.displayLinesA[pageIndex + 1]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex + 1], AppLoader.table433);
            rowTypeCombo2.setSelectedItem(typeLabel);
            row2Value2.setText(TrainTable.displayLinesC[pageIndex + 1]);
            row2Value3.setText(TrainTable.displayLinesD[pageIndex + 1]);
            row2Value4.setText(TrainTable.displayLinesE[pageIndex + 1]);
            row2Value5.setText(TrainTable.displayLinesF[pageIndex + 1]);
            row2Value6.setText(TrainTable.displayLinesG[pageIndex + 1]);
            row2Value7.setText(TrainTable.displayLinesH[pageIndex + 1]);
            row2Value8.setText(TrainTable.displayLinesI[pageIndex + 1]);
        }

        if (pageIndex + 2 < AppLoader.trainRowCount)
        {
            row3Name.setText(TrainTable.displayLinesA[pageIndex + 2]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex + 2], AppLoader.table433);
            rowTypeCombo3.setSelectedItem(typeLabel);
            row3Value2.setText(TrainTable.displayLinesC[pageIndex + 2]);
            row3Value3.setText(TrainTable.displayLinesD[pageIndex + 2]);
            row3Value4.setText(TrainTable.displayLinesE[pageIndex + 2]);
            row3Value5.setText(TrainTable.displayLinesF[pageIndex + 2]);
            row3Value6.setText(TrainTable.displayLinesG[pageIndex + 2]);
            row3Value7.setText(TrainTable.displayLinesH[pageIndex + 2]);
            row3Value8.setText(TrainTable.displayLinesI[pageIndex + 2]);
        }
        
        if (pageIndex + 3 < AppLoader.trainRowCount)
        {
            row4Name.setText(TrainTable.displayLinesA[pageIndex + 3]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex + 3], AppLoader.table433);
            rowTypeCombo4.setSelectedItem(typeLabel);
            row4Value2.setText(TrainTable.displayLinesC[pageIndex + 3]);
            row4Value3.setText(TrainTable.displayLinesD[pageIndex + 3]);
            row4Value4.setText(TrainTable.displayLinesE[pageIndex + 3]);
            row4Value5.setText(TrainTable.displayLinesF[pageIndex + 3]);
            row4Value6.setText(TrainTable.displayLinesG[pageIndex + 3]);
            row4Value7.setText(TrainTable.displayLinesH[pageIndex + 3]);
            row4Value8.setText(TrainTable.displayLinesI[pageIndex + 3]);
        }
        
        if (pageIndex + 4 < AppLoader.trainRowCount)
        {
            row5Name.setText(TrainTable.displayLinesA[pageIndex + 4]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex + 4], AppLoader.table433);
            rowTypeCombo5.setSelectedItem(typeLabel);
            row5Value2.setText(TrainTable.displayLinesC[pageIndex + 4]);
            row5Value3.setText(TrainTable.displayLinesD[pageIndex + 4]);
            row5Value4.setText(TrainTable.displayLinesE[pageIndex + 4]);
            row5Value5.setText(TrainTable.displayLinesF[pageIndex + 4]);
            row5Value6.setText(TrainTable.displayLinesG[pageIndex + 4]);
            row5Value7.setText(TrainTable.displayLinesH[pageIndex + 4]);
            row5Value8.setText(TrainTable.displayLinesI[pageIndex + 4]);
        }
        
        if (pageIndex + 5 < AppLoader.trainRowCount)
        {
            row6Name.setText(TrainTable.displayLinesA[pageIndex + 5]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex + 5], AppLoader.table433);
            rowTypeCombo6.setSelectedItem(typeLabel);
            row6Value2.setText(TrainTable.displayLinesC[pageIndex + 5]);
            row6Value3.setText(TrainTable.displayLinesD[pageIndex + 5]);
            row6Value4.setText(TrainTable.displayLinesE[pageIndex + 5]);
            row6Value5.setText(TrainTable.displayLinesF[pageIndex + 5]);
            row6Value6.setText(TrainTable.displayLinesG[pageIndex + 5]);
            row6Value7.setText(TrainTable.displayLinesH[pageIndex + 5]);
            row6Value8.setText(TrainTable.displayLinesI[pageIndex + 5]);
        }
        
        if (pageIndex + 6 < AppLoader.trainRowCount)
        {
            row7Name.setText(TrainTable.displayLinesA[pageIndex + 6]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex + 6], AppLoader.table433);
            rowTypeCombo7.setSelectedItem(typeLabel);
            row7Value2.setText(TrainTable.displayLinesC[pageIndex + 6]);
            row7Value3.setText(TrainTable.displayLinesD[pageIndex + 6]);
            row7Value4.setText(TrainTable.displayLinesE[pageIndex + 6]);
            row7Value5.setText(TrainTable.displayLinesF[pageIndex + 6]);
            row7Value6.setText(TrainTable.displayLinesG[pageIndex + 6]);
            row7Value7.setText(TrainTable.displayLinesH[pageIndex + 6]);
            row7Value8.setText(TrainTable.displayLinesI[pageIndex + 6]);
        }
        
        if (pageIndex + 7 < AppLoader.trainRowCount)
        {
            row8Name.setText(TrainTable.displayLinesA[pageIndex + 7]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex + 7], AppLoader.table433);
            rowTypeCombo8.setSelectedItem(typeLabel);
            row8Value2.setText(TrainTable.displayLinesC[pageIndex + 7]);
            row8Value3.setText(TrainTable.displayLinesD[pageIndex + 7]);
            row8Value4.setText(TrainTable.displayLinesE[pageIndex + 7]);
            row8Value5.setText(TrainTable.displayLinesF[pageIndex + 7]);
            row8Value6.setText(TrainTable.displayLinesG[pageIndex + 7]);
            row8Value7.setText(TrainTable.displayLinesH[pageIndex + 7]);
            row8Value8.setText(TrainTable.displayLinesI[pageIndex + 7]);
        }
        
        if (pageIndex + 8 < AppLoader.trainRowCount)
        {
            row9Name.setText(TrainTable.displayLinesA[pageIndex + 8]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex + 8], AppLoader.table433);
            rowTypeCombo9.setSelectedItem(typeLabel);
            row9Value2.setText(TrainTable.displayLinesC[pageIndex + 8]);
            row9Value3.setText(TrainTable.displayLinesD[pageIndex + 8]);
            row9Value4.setText(TrainTable.displayLinesE[pageIndex + 8]);
            row9Value5.setText(TrainTable.displayLinesF[pageIndex + 8]);
            row9Value6.setText(TrainTable.displayLinesG[pageIndex + 8]);
            row9Value7.setText(TrainTable.displayLinesH[pageIndex + 8]);
            row9Value8.setText(TrainTable.displayLinesI[pageIndex + 8]);
        }
        
        if (pageIndex + 9 < AppLoader.trainRowCount)
        {
            row10Name.setText(TrainTable.displayLinesA[pageIndex + 9]);
            String typeLabel = LabelLookup.describeKey(TrainTable.displayLinesB[pageIndex + 9], AppLoader.table433);
            rowTypeCombo10.setSelectedItem(typeLabel);
            row10Value2.setText(TrainTable.displayLinesC[pageIndex + 9]);
            row10Value3.setText(TrainTable.displayLinesD[pageIndex + 9]);
            row10Value4.setText(TrainTable.displayLinesE[pageIndex + 9]);
            row10Value5.setText(TrainTable.displayLinesF[pageIndex + 9]);
            row10Value6.setText(TrainTable.displayLinesG[pageIndex + 9]);
            row10Value7.setText(TrainTable.displayLinesH[pageIndex + 9]);
            row10Value8.setText(TrainTable.displayLinesI[pageIndex + 9]);
        }
        
        gbc.ipady = 0;
        
        // Reads displayLinesC at pageIndex + 9 whatever the value of trainRowCount. displayLinesC must
        // therefore have at least pageIndex + 10 elements, or this line throws
        // ArrayIndexOutOfBoundsException.
        if (BlankOrStarCheck.isBlankOrStarred(TrainTable.displayLinesC[pageIndex + 9]))
        {
            isValid = true;
        }
        else
        {
            isValid = false;
        }
        
        // destPad and headerPad2 pad the shorter of originName and nextOriginName, so both header
        // rows have the same number of characters before their input. With originName of length 5
        // and nextOriginName of length 8, destPad is the first 3 characters of blankPadding and
        // headerPad2 stays empty. Equal lengths leave both empty.
        String destPad = "";
        if (TrainTable.nextOriginName.length() > TrainTable.originName.length())
        {
            int padLength = TrainTable.nextOriginName.length() - TrainTable.originName.length();
            destPad = AppSettings.blankPadding.substring(0, padLength);
        }
        
        String headerPad2 = "";
        if (TrainTable.originName.length() > TrainTable.nextOriginName.length())
        {
            int padLength = TrainTable.originName.length() - TrainTable.nextOriginName.length();
            headerPad2 = AppSettings.blankPadding.substring(0, padLength);
        }
        
        // A destinationName of "H" only locks titleField. The title row is still shown, because it
        // is left out only for "X".
        if (TrainTable.destinationName.equals("H"))
        {
            titleField.setEditable(false);
        }
        
        // A destinationName of "X" leaves the title row out of the panel. titleField still holds
        // its text, and the write-back still copies that text into headerName.
        if (!TrainTable.destinationName.equals("X"))
        {
            JPanel headerPanelA = new JPanel();
            headerPanelA.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            headerPanelA.setBackground(AppSettings.panelBackground);

            headerLabel1.setFont(AppSettings.originFont);
            headerLabel1.setForeground(AppSettings.header1Foreground);
            headerPanelA.add(headerLabel1);

            // Two spaces plus destPad separate the origin name from the title field.
            JLabel destLabel = new JLabel("  " + destPad, SwingConstants.LEFT);
            destLabel.setFont(AppSettings.originFont);
            headerPanelA.add(destLabel);

            titleField.setFont(AppSettings.titleFont);
            titleField.setForeground(AppSettings.titleForeground);
            titleField.setBackground(AppSettings.titleBackground);
            headerPanelA.add(titleField);

            // Both header rows start at gridx 1, the same column as the name fields of the ten
            // rows below.
            setCell(gbc, 1, 11, AppSettings.fullRowWidth, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;

            gbl.setConstraints(headerPanelA, gbc);
            panel.add(headerPanelA);
        }

        // The second header row holds the header combo and is left out when nextDestinationName is
        // "X". Its selection is made before it is added, while stateCode is still 0, so it is not
        // recorded as an edit.
        if (!TrainTable.nextDestinationName.equals("X"))
        {
            JPanel headerPanelB = new JPanel();

            headerPanelB.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            headerPanelB.setBackground(AppSettings.panelBackground);
            headerLabel2.setFont(AppSettings.nextOriginFont);
            headerLabel2.setForeground(AppSettings.header2Foreground);
            headerPanelB.add(headerLabel2);
            
            JLabel headerPadLabel2 = new JLabel("  " + headerPad2, SwingConstants.LEFT);
            headerPadLabel2.setFont(AppSettings.nextOriginFont);
            headerPanelB.add(headerPadLabel2);
            
            // describeKey turns nextHeaderLine into a display label using table432. If the label
            // matches no item of Codes432.values, the selection stays as it was.
            String displayText = LabelLookup.describeKey(TrainTable.nextHeaderLine, AppLoader.table432);
            headerCombo.setSelectedItem(displayText);
            headerCombo.setFont(AppSettings.headerComboFont);
            headerCombo.setForeground(AppSettings.headerComboForeground);
            headerCombo.setBackground(AppSettings.headerComboBackground);
            headerPanelB.add(headerCombo);
            setCell(gbc, 1, 12, AppSettings.fullRowWidth, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(headerPanelB, gbc);
            panel.add(headerPanelB);
        }
        
        // A blank spacer at gridy 13 follows whenever at least one header row was shown, and is
        // left out when neither was.
        if (!TrainTable.destinationName.equals("X") || !TrainTable.nextDestinationName.equals("X"))
        {
            JLabel label32 = new JLabel("  ", SwingConstants.LEFT);
            setCell(gbc, 0, 13, AppSettings.fullRowWidth, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(label32, gbc);
            panel.add(label32);
        }
        
        // Column headings at gridy 16 carry weight 100, so they decide how spare width is split
        // among their columns. The last heading, at columnCount - 1 and spanning two columns, has
        // weight 0 and takes no spare width.
        setCell(gbc, 1, 16, 1, 100, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        columnLabel1.setFont(AppSettings.columnFont);
        gbl.setConstraints(columnLabel1, gbc);
        columnLabel1.setForeground(AppSettings.columnForeground);
        panel.add(columnLabel1);
        
        // columnFlags entries 1 to 6 each control one column: "X" leaves out both the heading here
        // and the matching component in every row. Entry 1 is the type combo at gridx 2, entries 2
        // to 5 are the value fields at gridx 3 to 6, and entry 6 is the last value field.
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 16, 1, 100, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            columnLabel2.setFont(AppSettings.columnFont);
            gbl.setConstraints(columnLabel2, gbc);
            columnLabel2.setForeground(AppSettings.columnForeground);
            panel.add(columnLabel2);
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 16, 1, 100, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            columnLabel3.setFont(AppSettings.columnFont);
            gbl.setConstraints(columnLabel3, gbc);
            columnLabel3.setForeground(AppSettings.columnForeground);
            panel.add(columnLabel3);
        }
        
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 16, 1, 100, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            columnLabel4.setFont(AppSettings.columnFont);
            gbl.setConstraints(columnLabel4, gbc);
            columnLabel4.setForeground(AppSettings.columnForeground);
            panel.add(columnLabel4);
        }
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 16, 1, 100, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            columnLabel5.setFont(AppSettings.columnFont);
            gbl.setConstraints(columnLabel5, gbc);
            columnLabel5.setForeground(AppSettings.columnForeground);
            panel.add(columnLabel5);
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 16, 1, 100, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            columnLabel6.setFont(AppSettings.columnFont);
            gbl.setConstraints(columnLabel6, gbc);
            columnLabel6.setForeground(AppSettings.columnForeground);
            panel.add(columnLabel6);
        }
        
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 16, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            columnLabel7.setFont(AppSettings.columnFont);
            gbl.setConstraints(columnLabel7, gbc);
            columnLabel7.setForeground(AppSettings.columnForeground);
            panel.add(columnLabel7);
        }
        
        // Colours the name field of the row found by the last search. For example, matchOffset 4
        // highlights row4Name and gives the other nine name fields the normal field background. A
        // value of 0 leaves all ten normal.
        if (matchOffset == 1)
        {
            row1Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row1Name.setBackground(AppSettings.fieldBackground);
        }
        
        if (matchOffset == 2)
        {
            row2Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row2Name.setBackground(AppSettings.fieldBackground);
        }
        
        if (matchOffset == 3)
        {
            row3Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row3Name.setBackground(AppSettings.fieldBackground);
        }
        
        if (matchOffset == 4)
        {
            row4Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row4Name.setBackground(AppSettings.fieldBackground);
        }
        
        if (matchOffset == 5)
        {
            row5Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row5Name.setBackground(AppSettings.fieldBackground);
        }
        
        if (matchOffset == 6)
        {
            row6Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row6Name.setBackground(AppSettings.fieldBackground);
        }
        
        if (matchOffset == 7)
        {
            row7Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row7Name.setBackground(AppSettings.fieldBackground);
        }
        
        if (matchOffset == 8)
        {
            row8Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row8Name.setBackground(AppSettings.fieldBackground);
        }
        
        if (matchOffset == 9)
        {
            row9Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row9Name.setBackground(AppSettings.fieldBackground);
        }
        
        if (matchOffset == 10)
        {
            row10Name.setBackground(AppLoader.highlightBackground);
        }
        else
        {
            row10Name.setBackground(AppSettings.fieldBackground);
        }
        
        // Clears the highlight request, so a frame later built by paging shows no highlighted row.
        // A successful search sets it again just before it builds the next frame.
        matchOffset = 0;
        // Row 1 goes at gridy 20 and rows 2 to 10 at gridy 22 to 30. Each row's name field sits at
        // gridx 1 and is always added, whatever the column flags. The fields' weight of 5 is below
        // the headings' 100, so the headings still set the width split.
        setCell(gbc, 1, 20, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        row1Name.setFont(AppSettings.fieldFont);
        row1Name.setForeground(AppSettings.fieldForeground);
        gbl.setConstraints(row1Name, gbc);
        panel.add(row1Name);
        
        // The type combo needs no font or colour here, because all ten row combos were styled
        // before the rows were filled.
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 20, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(rowTypeCombo1, gbc);
            panel.add(rowTypeCombo1);
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 20, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row1Value2.setFont(AppSettings.fieldFont);
            row1Value2.setForeground(AppSettings.fieldForeground);
            row1Value2.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row1Value2, gbc);
            panel.add(row1Value2);
        }
        
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 20, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row1Value3.setFont(AppSettings.fieldFont);
            row1Value3.setForeground(AppSettings.fieldForeground);
            row1Value3.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row1Value3, gbc);
            panel.add(row1Value3);
        }
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 20, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row1Value4.setFont(AppSettings.fieldFont);
            row1Value4.setForeground(AppSettings.fieldForeground);
            row1Value4.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row1Value4, gbc);
            panel.add(row1Value4);
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 20, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row1Value5.setFont(AppSettings.fieldFont);
            row1Value5.setForeground(AppSettings.fieldForeground);
            row1Value5.setForeground(AppSettings.fieldForeground);
            row1Value5.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row1Value5, gbc);
            panel.add(row1Value5);
        }
        
        // The last value field spans two columns from columnCount - 1 with weight 0, matching the
        // last heading at gridy 16.
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 20, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row1Value6.setFont(AppSettings.fieldFont);
            row1Value6.setForeground(AppSettings.fieldForeground);
            row1Value6.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row1Value6, gbc);
            panel.add(row1Value6);
        }

        // Row 2 repeats row 1's column checks one grid row lower, at gridy 22.
        setCell(gbc, 1, 22, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        row2Name.setFont(AppSettings.fieldFont);
        row2Name.setForeground(AppSettings.fieldForeground);

        gbl.setConstraints(row2Name, gbc);

        panel.add(row2Name);
       
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 22, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(rowTypeCombo2, gbc);
            panel.add(rowTypeCombo2);
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 22, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row2Value2.setFont(AppSettings.fieldFont);
            row2Value2.setForeground(AppSettings.fieldForeground);
            row2Value2.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row2Value2, gbc);
            panel.add(row2Value2);
        }
        
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 22, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row2Value3.setFont(AppSettings.fieldFont);
            row2Value3.setForeground(AppSettings.fieldForeground);
            row2Value3.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row2Value3, gbc);
            panel.add(row2Value3);
        }
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 22, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row2Value4.setFont(AppSettings.fieldFont);
            row2Value4.setForeground(AppSettings.fieldForeground);
            row2Value4.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row2Value4, gbc);
            panel.add(row2Value4);
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 22, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row2Value5.setFont(AppSettings.fieldFont);
            row2Value5.setForeground(AppSettings.fieldForeground);
            row2Value5.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row2Value5, gbc);
            panel.add(row2Value5);
        }
        
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 22, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row2Value6.setFont(AppSettings.fieldFont);
            row2Value6.setForeground(AppSettings.fieldForeground);
            row2Value6.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row2Value6, gbc);
            panel.add(row2Value6);
        }
        
        setCell(gbc, 1, 23, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        row3Name.setFont(AppSettings.fieldFont);
        row3Name.setForeground(AppSettings.fieldForeground);
        gbl.setConstraints(row3Name, gbc);
        panel.add(row3Name);
        
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 23, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(rowTypeCombo3, gbc);
            panel.add(rowTypeCombo3);
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 23, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row3Value2.setFont(AppSettings.fieldFont);
            row3Value2.setForeground(AppSettings.fieldForeground);
            row3Value2.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row3Value2, gbc);
            panel.add(row3Value2);
        }
        
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 23, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row3Value3.setFont(AppSettings.fieldFont);
            row3Value3.setForeground(AppSettings.fieldForeground);
            row3Value3.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row3Value3, gbc);
            panel.add(row3Value3);
        }
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 23, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row3Value4.setFont(AppSettings.fieldFont);
            row3Value4.setForeground(AppSettings.fieldForeground);
            row3Value4.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row3Value4, gbc);
            panel.add(row3Value4);
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 23, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row3Value5.setFont(AppSettings.fieldFont);
            row3Value5.setForeground(AppSettings.fieldForeground);
            row3Value5.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row3Value5, gbc);
            panel.add(row3Value5);
        }
        
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 23, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row3Value6.setFont(AppSettings.fieldFont);
            row3Value6.setForeground(AppSettings.fieldForeground);
            row3Value6.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row3Value6, gbc);
            panel.add(row3Value6);
        }
             
        setCell(gbc, 1, 24, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        row4Name.setFont(AppSettings.fieldFont);
        row4Name.setForeground(AppSettings.fieldForeground);
        gbl.setConstraints(row4Name, gbc);
        panel.add(row4Name);
        
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 24, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(rowTypeCombo4, gbc);
            panel.add(rowTypeCombo4);
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 24, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row4Value2.setFont(AppSettings.fieldFont);
            row4Value2.setForeground(AppSettings.fieldForeground);
            row4Value2.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row4Value2, gbc);
            panel.add(row4Value2);
        }
        
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 24, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row4Value3.setFont(AppSettings.fieldFont);
            row4Value3.setForeground(AppSettings.fieldForeground);
            row4Value3.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row4Value3, gbc);
            panel.add(row4Value3);
        }
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 24, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row4Value4.setFont(AppSettings.fieldFont);
            row4Value4.setForeground(AppSettings.fieldForeground);
            row4Value4.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row4Value4, gbc);
            panel.add(row4Value4);
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 24, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row4Value5.setFont(AppSettings.fieldFont);
            row4Value5.setForeground(AppSettings.fieldForeground);
            row4Value5.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row4Value5, gbc);
            panel.add(row4Value5);
        }
            
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 24, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row4Value6.setFont(AppSettings.fieldFont);
            row4Value6.setForeground(AppSettings.fieldForeground);
            row4Value6.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row4Value6, gbc);
            panel.add(row4Value6);
        }
        
        setCell(gbc, 1, 25, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        row5Name.setFont(AppSettings.fieldFont);
        row5Name.setForeground(AppSettings.fieldForeground);
        gbl.setConstraints(row5Name, gbc);
        panel.add(row5Name);
        
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 25, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(rowTypeCombo5, gbc);
            panel.add(rowTypeCombo5);
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 25, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row5Value2.setFont(AppSettings.fieldFont);
            row5Value2.setForeground(AppSettings.fieldForeground);
            row5Value2.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row5Value2, gbc);
            panel.add(row5Value2);
        }     
        
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 25, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row5Value3.setFont(AppSettings.fieldFont);
            row5Value3.setForeground(AppSettings.fieldForeground);
            row5Value3.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row5Value3, gbc);
            panel.add(row5Value3);
        }
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 25, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row5Value4.setFont(AppSettings.fieldFont);
            row5Value4.setForeground(AppSettings.fieldForeground);
            row5Value4.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row5Value4, gbc);
            panel.add(row5Value4);
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 25, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row5Value5.setFont(AppSettings.fieldFont);
            row5Value5.setForeground(AppSettings.fieldForeground);
            row5Value5.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row5Value5, gbc);
            panel.add(row5Value5);
        } 
        
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 25, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row5Value6.setFont(AppSettings.fieldFont);
            row5Value6.setForeground(AppSettings.fieldForeground);
            row5Value6.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row5Value6, gbc);
            panel.add(row5Value6);
        }
      
        setCell(gbc, 1, 26, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        
        row6Name.setFont(AppSettings.fieldFont);
        row6Name.setForeground(AppSettings.fieldForeground);
        
        gbl.setConstraints(row6Name, gbc);
        panel.add(row6Name);
        
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 26, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            gbl.setConstraints(rowTypeCombo6, gbc);
            panel.add(rowTypeCombo6);
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 26, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row6Value2.setFont(AppSettings.fieldFont);
            row6Value2.setForeground(AppSettings.fieldForeground);
            row6Value2.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row6Value2, gbc);
            panel.add(row6Value2); 
        }
        
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 26, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row6Value3.setFont(AppSettings.fieldFont);
            row6Value3.setForeground(AppSettings.fieldForeground);
            row6Value3.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row6Value3, gbc);
            panel.add(row6Value3);
        }
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 26, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row6Value4.setFont(AppSettings.fieldFont);
            row6Value4.setForeground(AppSettings.fieldForeground);
            row6Value4.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row6Value4, gbc);
            panel.add(row6Value4);
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 26, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row6Value5.setFont(AppSettings.fieldFont);
            row6Value5.setForeground(AppSettings.fieldForeground);
            row6Value5.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row6Value5, gbc);
            panel.add(row6Value5);
        }
        
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 26, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row6Value6.setFont(AppSettings.fieldFont);
            row6Value6.setForeground(AppSettings.fieldForeground);
            row6Value6.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row6Value6, gbc);
            panel.add(row6Value6);
        }
        
        setCell(gbc, 1, 27, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        row7Name.setFont(AppSettings.fieldFont);
        row7Name.setForeground(AppSettings.fieldForeground);
        gbl.setConstraints(row7Name, gbc);
        panel.add(row7Name);
                          
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 27, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(rowTypeCombo7, gbc);
            panel.add(rowTypeCombo7); 
        }          
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 27, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row7Value2.setFont(AppSettings.fieldFont);
            row7Value2.setForeground(AppSettings.fieldForeground);
            row7Value2.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row7Value2, gbc);
            panel.add(row7Value2); 
        }
        
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 27, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row7Value3.setFont(AppSettings.fieldFont);
            row7Value3.setForeground(AppSettings.fieldForeground);
            row7Value3.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row7Value3, gbc);
            panel.add(row7Value3);
        }
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 27, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row7Value4.setFont(AppSettings.fieldFont);
            row7Value4.setForeground(AppSettings.fieldForeground);
            row7Value4.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row7Value4, gbc);
            panel.add(row7Value4);
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 27, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row7Value5.setFont(AppSettings.fieldFont);
            row7Value5.setForeground(AppSettings.fieldForeground);
            row7Value5.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row7Value5, gbc);
            panel.add(row7Value5);
        }
        
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 27, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row7Value6.setFont(AppSettings.fieldFont);
            row7Value6.setForeground(AppSettings.fieldForeground);
            row7Value6.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row7Value6, gbc);
            panel.add(row7Value6);
        }
        
        setCell(gbc, 1, 28, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        row8Name.setFont(AppSettings.fieldFont);
        row8Name.setForeground(AppSettings.fieldForeground);
        gbl.setConstraints(row8Name, gbc);
        panel.add(row8Name);  
        
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 28, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(rowTypeCombo8, gbc);
            panel.add(rowTypeCombo8);
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 28, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row8Value2.setFont(AppSettings.fieldFont);
            row8Value2.setForeground(AppSettings.fieldForeground);
            row8Value2.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row8Value2, gbc);
            panel.add(row8Value2);
        }
          
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 28, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row8Value3.setFont(AppSettings.fieldFont);
            row8Value3.setForeground(AppSettings.fieldForeground);
            row8Value3.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row8Value3, gbc);
            panel.add(row8Value3);
        } 
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 28, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row8Value4.setFont(AppSettings.fieldFont);
            row8Value4.setForeground(AppSettings.fieldForeground);
            row8Value4.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row8Value4, gbc);
            panel.add(row8Value4);
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 28, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row8Value5.setFont(AppSettings.fieldFont);
            row8Value5.setForeground(AppSettings.fieldForeground);
            row8Value5.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row8Value5, gbc);
            panel.add(row8Value5);
        }
        
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 28, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row8Value6.setFont(AppSettings.fieldFont);
            row8Value6.setForeground(AppSettings.fieldForeground);
            row8Value6.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row8Value6, gbc);
            panel.add(row8Value6); 
        } 
        
        setCell(gbc, 1, 29, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        
        row9Name.setFont(AppSettings.fieldFont);
        row9Name.setForeground(AppSettings.fieldForeground);
        
        gbl.setConstraints(row9Name, gbc);
        panel.add(row9Name);    
        
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 29, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            gbl.setConstraints(rowTypeCombo9, gbc);
            panel.add(rowTypeCombo9);   
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 29, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row9Value2.setFont(AppSettings.fieldFont);
            row9Value2.setForeground(AppSettings.fieldForeground);
            row9Value2.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row9Value2, gbc);
            panel.add(row9Value2); 
        }
        
        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 29, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
         
            row9Value3.setFont(AppSettings.fieldFont);
            row9Value3.setForeground(AppSettings.fieldForeground);
            row9Value3.setBackground(AppSettings.fieldBackground);

            gbl.setConstraints(row9Value3, gbc);
            panel.add(row9Value3);
        }

        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 29, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
         
            row9Value4.setFont(AppSettings.fieldFont);
            row9Value4.setForeground(AppSettings.fieldForeground);
            row9Value4.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row9Value4, gbc);
            panel.add(row9Value4); 
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 29, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row9Value5.setFont(AppSettings.fieldFont);
            row9Value5.setForeground(AppSettings.fieldForeground);
            row9Value5.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row9Value5, gbc);
            panel.add(row9Value5);
        }
        
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 29, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row9Value6.setFont(AppSettings.fieldFont);
            row9Value6.setForeground(AppSettings.fieldForeground);
            row9Value6.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row9Value6, gbc);
            panel.add(row9Value6);
        }
        
        // Row 10 at gridy 30 is the last row. Its entry, pageIndex + 9, is the same one the
        // last-row check earlier in this constructor reads.
        setCell(gbc, 1, 30, 1, 5, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        row10Name.setFont(AppSettings.fieldFont);

        gbl.setConstraints(row10Name, gbc);
        panel.add(row10Name);
        if (!TrainTable.columnFlags[1].equals("X"))
        {
            setCell(gbc, 2, 30, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            gbl.setConstraints(rowTypeCombo10, gbc);
            panel.add(rowTypeCombo10);
        }
        
        if (!TrainTable.columnFlags[2].equals("X"))
        {
            setCell(gbc, 3, 30, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row10Value2.setFont(AppSettings.fieldFont);
            row10Value2.setForeground(AppSettings.fieldForeground);
            row10Value2.setBackground(AppSettings.fieldBackground);
            gbl.setConstraints(row10Value2, gbc);
            panel.add(row10Value2);
        }

        if (!TrainTable.columnFlags[3].equals("X"))
        {
            setCell(gbc, 4, 30, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row10Value3.setFont(AppSettings.fieldFont);
            row10Value3.setForeground(AppSettings.fieldForeground);
            row10Value3.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row10Value3, gbc);
            panel.add(row10Value3);
        }
        
        if (!TrainTable.columnFlags[4].equals("X"))
        {
            setCell(gbc, 5, 30, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row10Value4.setFont(AppSettings.fieldFont);
            row10Value4.setForeground(AppSettings.fieldForeground);
            row10Value4.setBackground(AppSettings.fieldBackground);

            gbl.setConstraints(row10Value4, gbc);
            panel.add(row10Value4); 
        }
        
        if (!TrainTable.columnFlags[5].equals("X"))
        {
            setCell(gbc, 6, 30, 1, 5, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            
            row10Value5.setFont(AppSettings.fieldFont);
            row10Value5.setForeground(AppSettings.fieldForeground);
            row10Value5.setBackground(AppSettings.fieldBackground);
            
            gbl.setConstraints(row10Value5, gbc);
            panel.add(row10Value5);  
        }
        
        if (!TrainTable.columnFlags[6].equals("X"))
        {
            setCell(gbc, AppSettings.columnCount - 1, 30, 2, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            row10Value6.setFont(AppSettings.fieldFont);
            row10Value6.setForeground(AppSettings.fieldForeground);
            row10Value6.setBackground(AppSettings.fieldBackground);
       
            gbl.setConstraints(row10Value6, gbc);
            panel.add(row10Value6); 
        }
                
        // Ends the 3-pixel width padding before the footer, navigation and bottom panels are
        // placed.
        gbc.ipadx = 0;
        // The footer label gets weighty 99 at gridy 80, so when the window is taller than the
        // content it absorbs the extra height and the rows stay at the top. Without it every row
        // weight is 0, and GridBagLayout centres the whole grid vertically in the spare space.
        if (AppSettings.showFooterLabel)
        {
            setCell(gbc, 0, 80, AppSettings.fullRowWidth, 0, 99);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(label1, gbc);
            panel.add(label1);
        }

        // Styles the component named by AppSettings.focusKind and focusIndex, now that every
        // component exists. It does nothing when hasActions is 0.
        highlightSelected();
        // The search and paging controls get their own GridBagLayout but reuse gbc, which still
        // carries the zero insets set for the top strips.
        JPanel buttonPanel = new JPanel();
        
        buttonPanel.setBackground(AppSettings.panelBackground);
        GridBagLayout buttonsGbl = new GridBagLayout();
                
        buttonPanel.setLayout(buttonsGbl);
        // These five registrations send every search and paging click through actionPerformed,
        // which ends by building a replacement frame.
        findButton.addActionListener(this);
        applyButton.addActionListener(this);
        prevButton.addActionListener(this);
        firstButton.addActionListener(this);
        lastButton.addActionListener(this);
        setCell(gbc, 1, 0, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        buttonsGbl.setConstraints(searchField, gbc);
        buttonPanel.add(searchField);
        setCell(gbc, 2, 0, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        buttonsGbl.setConstraints(findButton, gbc);
        buttonPanel.add(findButton);
        JLabel label40 = new JLabel("   ");
        setCell(gbc, 3, 0, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        buttonsGbl.setConstraints(label40, gbc);
        buttonPanel.add(label40);
        setCell(gbc, 4, 0, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        buttonsGbl.setConstraints(prevButton, gbc);
        buttonPanel.add(prevButton);
        setCell(gbc, 5, 0, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        buttonsGbl.setConstraints(applyButton, gbc);
        buttonPanel.add(applyButton);
                        
        // firstButton and lastButton both take gridx 6 and are told apart only by their NORTHEAST
        // and SOUTHEAST anchors, so they stack in one cell. Without showPagingButtons neither is
        // added, though both stay registered with this frame.
        if (AppLoader.showPagingButtons)
        {
            setCell(gbc, 6, 0, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHEAST;
            buttonsGbl.setConstraints(firstButton, gbc);
            buttonPanel.add(firstButton);
            setCell(gbc, 6, 0, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTHEAST;
            buttonsGbl.setConstraints(lastButton, gbc);
            buttonPanel.add(lastButton);  
        }

        // buttonPanel and bottomPanel share gridy 90. Their NORTHEAST and NORTHWEST anchors put
        // the search controls on the right and the bottom panel's contents on the left.
        setCell(gbc, 0, 90, AppSettings.fullRowWidth, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbl.setConstraints(buttonPanel, gbc);
        panel.add(buttonPanel);
               
        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        bottomPanel.setBackground(AppSettings.panelBackground);
                
        // clearButton and newButton are added and wired only when the session is editable and
        // neither demoMode nor trialExpired is set. So the write-back branch of actionPerformed
        // can run only in that state.
        if (AppLoader.editable && !AppSettings.demoMode && !AppSettings.trialExpired)
        {
            clearButton.addActionListener(this);
            bottomPanel.add(clearButton);
       
            newButton.addActionListener(this);   
            bottomPanel.add(newButton);
        }

        // In demo mode, the licence error text from ErrorTextLookup is shown in the bottom panel,
        // with its own font and colour.
        if (AppSettings.demoMode)
        {
            JLabel demoLabel = new JLabel(ErrorTextLookup.textFor(AppSettings.errorCodeLicence), SwingConstants.LEFT);
            demoLabel.setFont(AppSettings.demoFont);
            demoLabel.setForeground(AppSettings.demoForeground);
            bottomPanel.add(demoLabel);
        }
                        
        bottomPanel.add(new JLabel(" ", SwingConstants.LEFT));
        setCell(gbc, 0, 90, AppSettings.fullRowWidth, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(bottomPanel, gbc);
        panel.add(bottomPanel);
        gbc.ipady = 0;
        
        // ToolbarBuilder fills the toolbar. It shares gridy 92 with label18, the label anchored to
        // the right and the toolbar to the bottom left.
        JPanel toolbarPanel = new JPanel();  
        toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));  
        toolbarPanel.setBackground(AppSettings.panelBackground);
        
        JToolBar toolbar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolbar);
        toolbarPanel.add(toolbar);
        setCell(gbc, 0, 92, AppSettings.fullRowWidth, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbl.setConstraints(label18, gbc);
        panel.add(label18);
        
        setCell(gbc, 0, 92, AppSettings.fullRowWidth, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbl.setConstraints(toolbarPanel, gbc);
            
        panel.add(toolbarPanel);
        // From here on, combo changes count as edits. Because stateCode is static, this also
        // re-arms itemStateChanged for any older frame that is still listening.
        stateCode = 99;
        
        // Clears the edit flag that this constructor's own setText calls raised through the
        // document listeners, so a freshly built page starts unedited.
        AppSettings.editedFlag = 0;
        // The panel scrolls in either direction only as needed. The 1x1 GridLayout makes the
        // scroll pane fill the whole content pane.
        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel contentPane = new JPanel();
        contentPane.setLayout(new GridLayout(1, 1, 0, 0));
            
        contentPane.add(scrollPane);
        setContentPane(contentPane);
        // FrameBoundsListener9 receives this frame's component events, such as moves and resizes,
        // and is given the frame itself.
        addComponentListener(new FrameBoundsListener9(this));
        
    }

    /**
     * Styles at most one component, chosen by AppSettings.focusKind and focusIndex, after calling
     * FieldStyler.reset. focusKind -2 picks headerCombo and -1 picks titleField. 0 picks the name
     * field, 1 the type combo, and 2 to 8 the value field with that number, in row focusIndex from
     * 1 to 10. focusKind 3 with focusIndex 4 picks row4Value3.
     */
    private void highlightSelected()
    {
        // Returns before FieldStyler.reset is called, so with no action buttons this method
        // touches nothing.
        if (AppSettings.hasActions == 0)
        {
            return;
        }

        // Called on every styling pass before any applyStyle, including when focusKind or
        // focusIndex falls outside the cases below and nothing is styled.
        FieldStyler.reset();
        switch (AppSettings.focusKind)
        {
            case -2:
                FieldStyler.applyStyle(headerCombo);
                break;

            case -1:
                FieldStyler.applyStyle(titleField);
                break;

            // focusKind 0 addresses the name column: the inner switch maps focusIndex 1 to 10 onto
            // row1Name to row10Name.
            case 0:
                switch (AppSettings.focusIndex)
                {
                    case 10:
                        FieldStyler.applyStyle(row10Name);
                        break;

                    case 9:
                        FieldStyler.applyStyle(row9Name);
                        break;

                    case 8:
                        FieldStyler.applyStyle(row8Name);
                        break;

                    case 7:
                        FieldStyler.applyStyle(row7Name);
                        break;

                    case 6:
                        FieldStyler.applyStyle(row6Name);
                        break;

                    case 5:
                        FieldStyler.applyStyle(row5Name);
                        break;

                    case 4:
                        FieldStyler.applyStyle(row4Name);
                        break;

                    case 3:
                        FieldStyler.applyStyle(row3Name);
                        break;

                    case 2:
                        FieldStyler.applyStyle(row2Name);
                        break;

                    case 1:
                        FieldStyler.applyStyle(row1Name);
                        break;
                }
                break;

            // focusKind 1 addresses the type column, one combo per page row.
            case 1:
                switch (AppSettings.focusIndex)
                {
                    case 10:
                        FieldStyler.applyStyle(rowTypeCombo10);
                        break;

                    case 9:
                        FieldStyler.applyStyle(rowTypeCombo9);
                        break;

                    case 8:
                        FieldStyler.applyStyle(rowTypeCombo8);
                        break;

                    case 7:
                        FieldStyler.applyStyle(rowTypeCombo7);
                        break;

                    case 6:
                        FieldStyler.applyStyle(rowTypeCombo6);
                        break;

                    case 5:
                        FieldStyler.applyStyle(rowTypeCombo5);
                        break;

                    case 4:
                        FieldStyler.applyStyle(rowTypeCombo4);
                        break;

                    case 3:
                        FieldStyler.applyStyle(rowTypeCombo3);
                        break;

                    case 2:
                        FieldStyler.applyStyle(rowTypeCombo2);
                        break;

                    case 1:
                        FieldStyler.applyStyle(rowTypeCombo1);
                        break;
                }
                break;

            // focusKind 2 to 8 address Value2 to Value8 of the row given by focusIndex, one outer
            // case per value column.
            case 2:
                switch (AppSettings.focusIndex)
                {
                    case 10:
                        FieldStyler.applyStyle(row10Value2);
                        break;

                    case 9:
                        FieldStyler.applyStyle(row9Value2);
                        break;

                    case 8:
                        FieldStyler.applyStyle(row8Value2);
                        break;

                    case 7:
                        FieldStyler.applyStyle(row7Value2);
                        break;

                    case 6:
                        FieldStyler.applyStyle(row6Value2);
                        break;

                    case 5:
                        FieldStyler.applyStyle(row5Value2);
                        break;

                    case 4:
                        FieldStyler.applyStyle(row4Value2);
                        break;

                    case 3:
                        FieldStyler.applyStyle(row3Value2);
                        break;

                    case 2:
                        FieldStyler.applyStyle(row2Value2);
                        break;

                    case 1:
                        FieldStyler.applyStyle(row1Value2);
                        break;
                }
                break;

            case 3:
                switch (AppSettings.focusIndex)
                {
                    case 10:
                        FieldStyler.applyStyle(row10Value3);
                        break;

                    case 9:
                        FieldStyler.applyStyle(row9Value3);
                        break;

                    case 8:
                        FieldStyler.applyStyle(row8Value3);
                        break;

                    case 7:
                        FieldStyler.applyStyle(row7Value3);
                        break;

                    case 6:
                        FieldStyler.applyStyle(row6Value3);
                        break;

                    case 5:
                        FieldStyler.applyStyle(row5Value3);
                        break;

                    case 4:
                        FieldStyler.applyStyle(row4Value3);
                        break;

                    case 3:
                        FieldStyler.applyStyle(row3Value3);
                        break;

                    case 2:
                        FieldStyler.applyStyle(row2Value3);
                        break;

                    case 1:
                        FieldStyler.applyStyle(row1Value3);
                        break;
                }
                break;

            case 4:
                switch (AppSettings.focusIndex)
                {
                    case 10:
                        FieldStyler.applyStyle(row10Value4);
                        break;

                    case 9:
                        FieldStyler.applyStyle(row9Value4);
                        break;

                    case 8:
                        FieldStyler.applyStyle(row8Value4);
                        break;

                    case 7:
                        FieldStyler.applyStyle(row7Value4);
                        break;

                    case 6:
                        FieldStyler.applyStyle(row6Value4);
                        break;

                    case 5:
                        FieldStyler.applyStyle(row5Value4);
                        break;

                    case 4:
                        FieldStyler.applyStyle(row4Value4);
                        break;

                    case 3:
                        FieldStyler.applyStyle(row3Value4);
                        break;

                    case 2:
                        FieldStyler.applyStyle(row2Value4);
                        break;

                    case 1:
                        FieldStyler.applyStyle(row1Value4);
                        break;
                }
                break;

            case 5:
                switch (AppSettings.focusIndex)
                {
                    case 10:
                        FieldStyler.applyStyle(row10Value5);
                        break;

                    case 9:
                        FieldStyler.applyStyle(row9Value5);
                        break;

                    case 8:
                        FieldStyler.applyStyle(row8Value5);
                        break;

                    case 7:
                        FieldStyler.applyStyle(row7Value5);
                        break;

                    case 6:
                        FieldStyler.applyStyle(row6Value5);
                        break;

                    case 5:
                        FieldStyler.applyStyle(row5Value5);
                        break;

                    case 4:
                        FieldStyler.applyStyle(row4Value5);
                        break;

                    case 3:
                        FieldStyler.applyStyle(row3Value5);
                        break;

                    case 2:
                        FieldStyler.applyStyle(row2Value5);
                        break;

                    case 1:
                        FieldStyler.applyStyle(row1Value5);
                        break;
                }
                break;

            case 6:
                switch (AppSettings.focusIndex)
                {
                    case 10:
                        FieldStyler.applyStyle(row10Value6);
                        break;

                    case 9:
                        FieldStyler.applyStyle(row9Value6);
                        break;

                    case 8:
                        FieldStyler.applyStyle(row8Value6);
                        break;

                    case 7:
                        FieldStyler.applyStyle(row7Value6);
                        break;

                    case 6:
                        FieldStyler.applyStyle(row6Value6);
                        break;

                    case 5:
                        FieldStyler.applyStyle(row5Value6);
                        break;

                    case 4:
                        FieldStyler.applyStyle(row4Value6);
                        break;

                    case 3:
                        FieldStyler.applyStyle(row3Value6);
                        break;

                    case 2:
                        FieldStyler.applyStyle(row2Value6);
                        break;

                    case 1:
                        FieldStyler.applyStyle(row1Value6);
                        break;
                }
                break;

            case 7:
                switch (AppSettings.focusIndex)
                {
                    case 10:
                        FieldStyler.applyStyle(row10Value7);
                        break;

                    case 9:
                        FieldStyler.applyStyle(row9Value7);
                        break;

                    case 8:
                        FieldStyler.applyStyle(row8Value7);
                        break;

                    case 7:
                        FieldStyler.applyStyle(row7Value7);
                        break;

                    case 6:
                        FieldStyler.applyStyle(row6Value7);
                        break;

                    case 5:
                        FieldStyler.applyStyle(row5Value7);
                        break;

                    case 4:
                        FieldStyler.applyStyle(row4Value7);
                        break;

                    case 3:
                        FieldStyler.applyStyle(row3Value7);
                        break;

                    case 2:
                        FieldStyler.applyStyle(row2Value7);
                        break;

                    case 1:
                        FieldStyler.applyStyle(row1Value7);
                        break;
                }
                break;

            case 8:
                switch (AppSettings.focusIndex)
                {
                    case 10:
                        FieldStyler.applyStyle(row10Value8);
                        break;

                    case 9:
                        FieldStyler.applyStyle(row9Value8);
                        break;

                    case 8:
                        FieldStyler.applyStyle(row8Value8);
                        break;

                    case 7:
                        FieldStyler.applyStyle(row7Value8);
                        break;

                    case 6:
                        FieldStyler.applyStyle(row6Value8);
                        break;

                    case 5:
                        FieldStyler.applyStyle(row5Value8);
                        break;

                    case 4:
                        FieldStyler.applyStyle(row4Value8);
                        break;

                    case 3:
                        FieldStyler.applyStyle(row3Value8);
                        break;

                    case 2:
                        FieldStyler.applyStyle(row2Value8);
                        break;

                    case 1:
                        FieldStyler.applyStyle(row1Value8);
                        break;
                }
                break;
        }
    }

    /**
     * Any text inserted into a listened field marks the page edited. This includes the
     * constructor's own setText calls, which is why the constructor clears the flag at its end.
     */
    @Override
    public final void insertUpdate(DocumentEvent documentEvent)
    {
        AppSettings.editedFlag = 1;
    }

    /**
     * Deletions count as edits too. setText on a field that already holds text removes the old
     * text first, so it can raise this event as well as insertUpdate.
     */
    @Override
    public final void removeUpdate(DocumentEvent documentEvent)
    {
        AppSettings.editedFlag = 1;
    }

    /**
     * Attribute changes set the same flag. This class only ever assigns 0 or 1 to it, so repeated
     * events change nothing further.
     */
    @Override
    public final void changedUpdate(DocumentEvent documentEvent)
    {
        AppSettings.editedFlag = 1;
    }

    /**
     * Counts a combo selection as an edit only once construction has set stateCode to 99.
     * ItemEvent fires for both the deselected and the newly selected item, so one user change
     * calls this twice, which only sets the same flag twice.
     */
    @Override
    public final void itemStateChanged(ItemEvent itemEvent)
    {
        if (stateCode == 99)
        {
            AppSettings.editedFlag = 1;
        }
    }

    /**
     * Handles every button that registered this frame. Shared steps run first for any source: the
     * path text is filtered, validated and stored, the name is saved and errorText is reset. Then
     * search and paging buttons update the page state and replace the frame, clearButton and
     * newButton write the page back and submit it, and runButton and secondaryButton hand off to
     * other handlers.
     */
    @Override
    public final void actionPerformed(ActionEvent actionEvent)
    {
        // clientCode, userName, sessionMode, savedName and resultValue, which is fixed at "x", are
        // passed unchanged to whichever handler the button selects.
        Object eventSource = actionEvent.getSource();
        String clientCode = AppSettings.clientCode;
        String userName = AppLoader.transactionCode;
        String sessionMode = pathField.getText();
        // A path text longer than four characters that does not start with sessionPrefix is
        // replaced by an empty string. Text of four characters or fewer is kept as typed, whatever
        // its first character.
        if (sessionMode.length() > 4 && !sessionMode.substring(0, 1).equals(AppSettings.sessionPrefix))
        {
            sessionMode = sessionMode.substring(0, 0);
        }

        // validate is called on the filtered value before it is stored in AppLoader.sessionMode,
        // which is where the next frame's path field reads it from.
        CodeValidator.validate(sessionMode);
        AppLoader.sessionMode = sessionMode;
        String savedName = nameField.getText();
        AppSettings.savedName = savedName;
        String resultValue = "x";
        // The next frame's title line reads errorText, so without this reset it would show the
        // previous click's text again.
        AppLoader.errorText = " ";
        // For each of the five navigation buttons, when the page has been edited,
        // advanceTo(MODE_MAIN) and updateStatus are called and the flag is cleared before the page
        // changes below. The new frame then starts from a cleared flag either way.
        if (eventSource == applyButton && AppSettings.editedFlag == 1)
        {
            ProgressAdvancer.advanceTo(AppSettings.MODE_MAIN);
            StatusUpdater.updateStatus();
            AppSettings.editedFlag = 0;
        }

        if (eventSource == prevButton && AppSettings.editedFlag == 1)
        {
            ProgressAdvancer.advanceTo(AppSettings.MODE_MAIN);
            StatusUpdater.updateStatus();
            AppSettings.editedFlag = 0;
        }

        if (eventSource == firstButton && AppSettings.editedFlag == 1)
        {
            ProgressAdvancer.advanceTo(AppSettings.MODE_MAIN);
            StatusUpdater.updateStatus();
            AppSettings.editedFlag = 0;
        }

        if (eventSource == lastButton && AppSettings.editedFlag == 1)
        {
            ProgressAdvancer.advanceTo(AppSettings.MODE_MAIN);
            StatusUpdater.updateStatus();
            AppSettings.editedFlag = 0;
        }

        if (eventSource == findButton && AppSettings.editedFlag == 1)
        {
            ProgressAdvancer.advanceTo(AppSettings.MODE_MAIN);
            StatusUpdater.updateStatus();
            AppSettings.editedFlag = 0;
        }

        // isValid is computed in the constructor from the last row's displayLinesC value. When that
        // value is false the cursor advances over trainRowCount; when true an error code is shown
        // instead.
        if (eventSource == applyButton)
        {
            if (!isValid)
            {
                // CursorAdvancer receives trainRowCount. This method sets no pageStart for
                // applyButton, so any move to another page comes from that call.
                CursorAdvancer.advanceCursor(AppLoader.trainRowCount);
            }
            else
            {
                // On this path the page start is left as it is, so the rebuilt frame shows the
                // same page together with the end-of-list code.
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }

        // For the previous-page button this method only calls TickCounter.advanceTimer and sets no
        // pageStart itself.
        if (eventSource == prevButton)
        {
            TickCounter.advanceTimer();
        }

        // Returns to entry 0, then calls LicenseGuard.enforceLicense before the frame is rebuilt.
        if (eventSource == firstButton)
        {
            AppLoader.pageStart = 0;
            LicenseGuard.enforceLicense();
        }

        if (eventSource == lastButton)
        {
            // Jumps to the start of the last page as computed from the row count.
            AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.trainRowCount);
        }

        // matchIndex stays 0 unless findButton runs the search below.
        int matchIndex = 0;
        // The search text is read on every click, not only for findButton, and the next frame puts
        // it back into its search field.
        searchText = searchField.getText();

        // On the first page, a searchIndex beyond one page restarts the search at entry 0. With
        // pageSize 10 and searchIndex 15, the next search starts at 0. pageIndex here is the start
        // of the page this frame shows.
        if (pageIndex == 0 && searchIndex > AppLoader.pageSize)
        {
            searchIndex = 0;
        }

        // Repeating an unsuccessful search starts again from the top.
        if (searchText.equals(lastSearchText))
        {
            searchIndex = 0;
        }

        if (eventSource == findButton)
        {
            // Scans displayLinesA, the name column, passing searchIndex and
            // AppLoader.trainRowCount along. A negative result is treated as no match.
            matchIndex = PatternMatcher.indexOfMatch(TrainTable.displayLinesA, searchText, searchIndex, AppLoader.trainRowCount);
        }

        if (eventSource == findButton)
        {
            if (matchIndex < 0)
            {
                // On no match, the not-found code is applied and pageStart is left unchanged, so
                // the rebuilt frame shows the same page with the message.
                ErrorCodeFormatter.applyErrorCode(AppLoader.notFoundCode);
                StatusUpdater.updateStatus();
                lastSearchText = searchText;
            }
            else
            {
                // Rounds the match down to the first entry of its page. With pageSize 10 and
                // matchIndex 23, pageStart becomes 20, the next search starts at 24, and
                // matchOffset is 23 - 20 + 1 = 4, so the rebuilt frame highlights the fourth row.
                AppLoader.pageStart = matchIndex / AppLoader.pageSize * AppLoader.pageSize;
                searchIndex = matchIndex + 1;
                matchOffset = matchIndex - AppLoader.pageStart + 1;
                // Clearing lastSearchText after a hit lets the same text continue from searchIndex
                // on the next click instead of starting again from entry 0.
                lastSearchText = "";
            }
        }

        // All five navigation buttons end here. A new frame is built from the updated static
        // state, given bounds, an icon and a close listener, and shown. Then the mode and result
        // flags are reset and FrameHider.hideAndDisposeFrames is called. The return keeps the
        // write-back and transaction code below from running.
        if (eventSource == applyButton || eventSource == prevButton || eventSource == firstButton 
        		|| eventSource == lastButton || eventSource == findButton)
        {
            EditorFrame4 anotherFrame;
            // Constructing the frame is what reads AppLoader.pageStart, matchOffset and
            // searchText, so every update above must come before this line.
            FrameBoundsSetter.setFrameBounds(anotherFrame = new EditorFrame4());
            anotherFrame.setIconImage(AppSettings.frameIcon);
            anotherFrame.setVisible(true);
            AppSettings.currentMode = 0;
            AppSettings.resultFlag = 0;
            anotherFrame.addWindowListener(new WindowCloseListener15());
            FrameHider.hideAndDisposeFrames();
            return;
        }

        // Reached only by buttons that do not rebuild the frame here. headerSuffix becomes a
        // single space, which a later frame appends to its header text.
        AppSettings.headerSuffix = " ";
        if (eventSource == newButton)
        {
            // Set before the shared write-back so that submit tells a new entry from a save (markRowsPass 1: no write).
            AppLoader.markRowsPass = 1;
        }

        // Writes all ten rows back at pageIndex to pageIndex + 9, including rows past trainRowCount.
        // Every row array must therefore reach index pageIndex + 9.
        if (eventSource == clearButton || eventSource == newButton)
        {
            // headerValue is the key parsed back from the header combo's selected label, the
            // reverse of the describeKey lookup used to select it.
            TrainTable.headerName = titleField.getText();
            TrainTable.headerValue = KeyParser.parseKey((String)headerCombo.getSelectedItem());

            // Row 1 is written at index pageIndex: its name to rowLabels, its combo key to
            // rowTimesA, and Value2 to Value8 to rowTimesB to rowTimesH. These arrays are distinct
            // from the displayLines arrays that the constructor reads.
            TrainTable.rowLabels[pageIndex] = row1Name.getText();
            TrainTable.rowTimesA[pageIndex] = KeyParser.parseKey((String)rowTypeCombo1.getSelectedItem());
            TrainTable.rowTimesB[pageIndex] = row1Value2.getText();
            TrainTable.rowTimesC[pageIndex] = row1Value3.getText();
            TrainTable.rowTimesD[pageIndex] = row1Value4.getText();
            TrainTable.rowTimesE[pageIndex] = row1Value5.getText();
            TrainTable.rowTimesF[pageIndex] = row1Value6.getText();
            TrainTable.rowTimesG[pageIndex] = row1Value7.getText();
            TrainTable.rowTimesH[pageIndex] = row1Value8.getText();
                
            // Each later row uses the next index, so row n lands at pageIndex + n - 1, the same
            // entry it was read from.
            TrainTable.rowLabels[pageIndex + 1] = row2Name.getText();
            TrainTable.rowTimesA[pageIndex + 1] = KeyParser.parseKey((String)rowTypeCombo2.getSelectedItem());
            TrainTable.rowTimesB[pageIndex + 1] = row2Value2.getText();
            TrainTable.rowTimesC[pageIndex + 1] = row2Value3.getText();
            TrainTable.rowTimesD[pageIndex + 1] = row2Value4.getText();
            TrainTable.rowTimesE[pageIndex + 1] = row2Value5.getText();
            TrainTable.rowTimesF[pageIndex + 1] = row2Value6.getText();
            TrainTable.rowTimesG[pageIndex + 1] = row2Value7.getText();
            TrainTable.rowTimesH[pageIndex + 1] = row2Value8.getText();
                
            TrainTable.rowLabels[pageIndex + 2] = row3Name.getText();
            TrainTable.rowTimesA[pageIndex + 2] = KeyParser.parseKey((String)rowTypeCombo3.getSelectedItem());
            TrainTable.rowTimesB[pageIndex + 2] = row3Value2.getText();
            TrainTable.rowTimesC[pageIndex + 2] = row3Value3.getText();
            TrainTable.rowTimesD[pageIndex + 2] = row3Value4.getText();
            TrainTable.rowTimesE[pageIndex + 2] = row3Value5.getText();
            TrainTable.rowTimesF[pageIndex + 2] = row3Value6.getText();
            TrainTable.rowTimesG[pageIndex + 2] = row3Value7.getText();
            TrainTable.rowTimesH[pageIndex + 2] = row3Value8.getText();
                
            TrainTable.rowLabels[pageIndex + 3] = row4Name.getText();
            TrainTable.rowTimesA[pageIndex + 3] = KeyParser.parseKey((String)rowTypeCombo4.getSelectedItem());
            TrainTable.rowTimesB[pageIndex + 3] = row4Value2.getText();
            TrainTable.rowTimesC[pageIndex + 3] = row4Value3.getText();
            TrainTable.rowTimesD[pageIndex + 3] = row4Value4.getText();
            TrainTable.rowTimesE[pageIndex + 3] = row4Value5.getText();
            TrainTable.rowTimesF[pageIndex + 3] = row4Value6.getText();
            TrainTable.rowTimesG[pageIndex + 3] = row4Value7.getText();
            TrainTable.rowTimesH[pageIndex + 3] = row4Value8.getText();
                
            TrainTable.rowLabels[pageIndex + 4] = row5Name.getText();
            TrainTable.rowTimesA[pageIndex + 4] = KeyParser.parseKey((String)rowTypeCombo5.getSelectedItem());
            TrainTable.rowTimesB[pageIndex + 4] = row5Value2.getText();
            TrainTable.rowTimesC[pageIndex + 4] = row5Value3.getText();
            TrainTable.rowTimesD[pageIndex + 4] = row5Value4.getText();
            TrainTable.rowTimesE[pageIndex + 4] = row5Value5.getText();
            TrainTable.rowTimesF[pageIndex + 4] = row5Value6.getText();
            TrainTable.rowTimesG[pageIndex + 4] = row5Value7.getText();
            TrainTable.rowTimesH[pageIndex + 4] = row5Value8.getText();
                
            TrainTable.rowLabels[pageIndex + 5] = row6Name.getText();
            TrainTable.rowTimesA[pageIndex + 5] = KeyParser.parseKey((String)rowTypeCombo6.getSelectedItem());
            TrainTable.rowTimesB[pageIndex + 5] = row6Value2.getText();
            TrainTable.rowTimesC[pageIndex + 5] = row6Value3.getText();
            TrainTable.rowTimesD[pageIndex + 5] = row6Value4.getText();
            TrainTable.rowTimesE[pageIndex + 5] = row6Value5.getText();
            TrainTable.rowTimesF[pageIndex + 5] = row6Value6.getText();
            TrainTable.rowTimesG[pageIndex + 5] = row6Value7.getText();
            TrainTable.rowTimesH[pageIndex + 5] = row6Value8.getText();
                
            TrainTable.rowLabels[pageIndex + 6] = row7Name.getText();
            TrainTable.rowTimesA[pageIndex + 6] = KeyParser.parseKey((String)rowTypeCombo7.getSelectedItem());
            TrainTable.rowTimesB[pageIndex + 6] = row7Value2.getText();
            TrainTable.rowTimesC[pageIndex + 6] = row7Value3.getText();
            TrainTable.rowTimesD[pageIndex + 6] = row7Value4.getText();
            TrainTable.rowTimesE[pageIndex + 6] = row7Value5.getText();
            TrainTable.rowTimesF[pageIndex + 6] = row7Value6.getText();
            TrainTable.rowTimesG[pageIndex + 6] = row7Value7.getText();
            TrainTable.rowTimesH[pageIndex + 6] = row7Value8.getText();
                
            TrainTable.rowLabels[pageIndex + 7] = row8Name.getText();
            TrainTable.rowTimesA[pageIndex + 7] = KeyParser.parseKey((String)rowTypeCombo8.getSelectedItem());
            TrainTable.rowTimesB[pageIndex + 7] = row8Value2.getText();
            TrainTable.rowTimesC[pageIndex + 7] = row8Value3.getText();
            TrainTable.rowTimesD[pageIndex + 7] = row8Value4.getText();
            TrainTable.rowTimesE[pageIndex + 7] = row8Value5.getText();
            TrainTable.rowTimesF[pageIndex + 7] = row8Value6.getText();
            TrainTable.rowTimesG[pageIndex + 7] = row8Value7.getText();
            TrainTable.rowTimesH[pageIndex + 7] = row8Value8.getText();
                
            TrainTable.rowLabels[pageIndex + 8] = row9Name.getText();
            TrainTable.rowTimesA[pageIndex + 8] = KeyParser.parseKey((String)rowTypeCombo9.getSelectedItem());
            TrainTable.rowTimesB[pageIndex + 8] = row9Value2.getText();
            TrainTable.rowTimesC[pageIndex + 8] = row9Value3.getText();
            TrainTable.rowTimesD[pageIndex + 8] = row9Value4.getText();
            TrainTable.rowTimesE[pageIndex + 8] = row9Value5.getText();
            TrainTable.rowTimesF[pageIndex + 8] = row9Value6.getText();
            TrainTable.rowTimesG[pageIndex + 8] = row9Value7.getText();
            TrainTable.rowTimesH[pageIndex + 8] = row9Value8.getText();
                
            TrainTable.rowLabels[pageIndex + 9] = row10Name.getText();
            TrainTable.rowTimesA[pageIndex + 9] = KeyParser.parseKey((String)rowTypeCombo10.getSelectedItem());
            TrainTable.rowTimesB[pageIndex + 9] = row10Value2.getText();
            TrainTable.rowTimesC[pageIndex + 9] = row10Value3.getText();
            TrainTable.rowTimesD[pageIndex + 9] = row10Value4.getText();
            TrainTable.rowTimesE[pageIndex + 9] = row10Value5.getText();
            TrainTable.rowTimesF[pageIndex + 9] = row10Value6.getText();
            TrainTable.rowTimesG[pageIndex + 9] = row10Value7.getText();
            TrainTable.rowTimesH[pageIndex + 9] = row10Value8.getText();

            // The edit flag is handed over in AppLoader.modeFlag before the submit. The submit
            // then gets the same five values as the other handlers, and the method ends.
            AppLoader.modeFlag = AppSettings.editedFlag;
            SubmitHandler.dispatchTransaction(clientCode, userName, sessionMode, savedName, resultValue);
            return;
        }

        // runButton is handled in the else branches. Any other source that gets here but is not
        // secondaryButton, such as previewButton, does nothing beyond the shared steps above.
        if (eventSource != runButton)
        {
            if (eventSource == secondaryButton)
            {
                FormDispatcher.dispatch(clientCode, userName, sessionMode, savedName, resultValue);
            }
        }
        else if (AppSettings.editedFlag == 1)
        {
            ProgressAdvancer.advanceTo(AppSettings.MODE_MAIN);
            AppLoader.pageStart = 0;
            AppSettings.editedFlag = 0;
            TransactionRouter.runTransaction(clientCode, userName, sessionMode, savedName, resultValue);
        }
        else
        {
            AppLoader.pageStart = 0;
            TransactionRouter.runTransaction(clientCode, userName, sessionMode, savedName, resultValue);
        }
    }
}
