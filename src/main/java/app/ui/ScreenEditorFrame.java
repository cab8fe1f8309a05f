package app.ui;

import java.awt.FlowLayout;
import java.awt.Font;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Editor frame for the USCR screen: header fields, ten result lines,
 * page navigation and save handling.
 */
public final class ScreenEditorFrame extends JFrame
        implements ActionListener, ItemListener, DocumentListener {

    // True when the last row of the screen lies on the current page
    private static boolean     atEnd     = false;

    // Set to 99 once the frame is built; combo changes only count as edits after that
    private static int         initPhase    = 0;

    // placeConstraints() — positions a component in the GridBagLayout.
    private static void placeConstraints(
            GridBagConstraints gbc, int col, int row,
            int colSpan, int weightX, int weightY) {
        // Only grid position, span and weights are written here. Fill, anchor, insets, ipadx and
        // ipady keep whatever the previous caller left in the shared constraints object, which is
        // why nearly every call is followed by explicit fill and anchor assignments. It is also
        // why the ipadx of 3, set before the result header, carries into every later placement
        // until it is cleared. gridheight is forced to 1, and every placement in this class goes
        // through this helper, so no component in the frame spans more than one grid row.
        gbc.gridx      = col;
        gbc.gridy      = row;
        gbc.gridwidth  = colSpan;
        gbc.gridheight = 1;
        gbc.weightx    = weightX;
        gbc.weighty    = weightY;
    }

    // Index of the first result line shown on this page
    private static int         pageIndex    = 0;

    // -----------------------------------------------------------------------
    // Buttons
    // -----------------------------------------------------------------------
    private JButton applyButton       = new JButton(AppLoader.applyButtonLabel);
    /**
     * Search points AppLoader.currentScreen at the typed screen name and opens the user report
     * without touching the page start. Apply, declared just above, does the same but also resets
     * the page start to 0.
     */
    private JButton searchButton      = new JButton(AppLoader.searchButtonLabel);
    /**
     * Save copies the page back into the FormParser2 item arrays, validates, may export, and then
     * rebuilds this window. It is placed and given this frame as listener only when
     * AppLoader.showBottomButtons is set.
     */
    private JButton saveButton        = new JButton(AppLoader.saveButtonLabel);
    private JButton helpButton        = new JButton(AppLoader.helpButtonLabel);
    /**
     * Presses are handled by a ResetActionListener rather than by this frame. The button appears
     * only on frames built while the navigate step is current, no error is pending, and
     * AppLoader.shownCount is still below maxShown.
     */
    private JButton historyButton     = new JButton(AppLoader.historyButtonLabel);
    /**
     * Shown only when AppLoader.errorState is non-zero. Because actionPerformed has no branch for
     * this source, a press through this frame's own listener only normalises the screen name into
     * AppLoader.screenNameText and clears AppLoader.errorText; the MessageDialogListener2 added
     * beside it gets the same event.
     */
    private JButton exportButton      = new JButton(AppLoader.exportButtonLabel);
    /**
     * Unlike the other buttons, its caption is a fixed string rather than an AppLoader setting. A
     * press loads a RecordIndex for the current screen and replaces this window with a
     * ResultWindow.
     */
    private JButton technicalInfoButton = new JButton("Technical info");
    /**
     * Placed on every frame in grid row 92, whatever the configuration flags say. A press opens
     * the MainWindow12 window, advancing the progress step first when there are unsaved changes.
     */
    private JButton settingsButton    = new JButton(AppLoader.settingsButtonLabel);
    /**
     * actionPerformed treats a press on this button exactly like save, in the same branch.
     */
    private JButton closeButton       = new JButton(AppLoader.closeButtonLabel);
    /**
     * This button's handler is the only navigation path that checks atEnd. When the current page
     * already reaches the end, it applies AppLoader.endOfListCode instead of moving the cursor,
     * yet it still rebuilds the frame.
     */
    private JButton prevPageButton    = new JButton(AppLoader.nextButtonLabel);
    /**
     * A press advances TickCounter and then rebuilds the frame. This method itself does not change
     * AppLoader.pageStart for this button.
     */
    private JButton nextPageButton    = new JButton(AppLoader.prevButtonLabel);
    /**
     * Sets AppLoader.pageStart to 0 before the rebuild. It is placed in the navigation bar only
     * when AppLoader.showPagingButtons is set, though it is wired either way.
     */
    private JButton firstPageButton   = new JButton(AppLoader.firstButtonLabel);
    /**
     * Sets AppLoader.pageStart to whatever LicensedRounder.roundToStep returns for the row count,
     * and the rebuilt frame starts reading from that position.
     */
    private JButton lastPageButton    = new JButton(AppLoader.lastButtonLabel);

    // -----------------------------------------------------------------------
    // Combo boxes — type and unit per result line
    // -----------------------------------------------------------------------
    private JComboBox typeComboOne    = new JComboBox(TypeChoices.values);
    /**
     * Each type combo offers TypeChoices.values. On load, the row's code is reduced by
     * abbreviateCode and mapped to a display string through LabelLookup with AppLoader.table070.
     * On save, KeyParser.parseKey turns the selected string back into the type part of the stored
     * value. Items must be Strings, because the save path casts getSelectedItem() to String.
     */
    private JComboBox typeComboTwo    = new JComboBox(TypeChoices.values);
    private JComboBox typeComboThree  = new JComboBox(TypeChoices.values);
    private JComboBox typeComboFour   = new JComboBox(TypeChoices.values);
    private JComboBox typeComboFive   = new JComboBox(TypeChoices.values);
    private JComboBox typeComboSix    = new JComboBox(TypeChoices.values);
    private JComboBox typeComboSeven  = new JComboBox(TypeChoices.values);
    private JComboBox typeComboEight  = new JComboBox(TypeChoices.values);
    private JComboBox typeComboNine   = new JComboBox(TypeChoices.values);
    private JComboBox typeComboTen    = new JComboBox(TypeChoices.values);

    /**
     * Unit combos list StringTable112.table. The loaded selection comes from prefixMarker, which
     * yields only "*" or " ", looked up in AppLoader.table071. On save, the parsed unit key
     * becomes the first part of the combined itemValues string.
     */
    private JComboBox unitComboOne    = new JComboBox(StringTable112.table);
    private JComboBox unitComboTwo    = new JComboBox(StringTable112.table);
    private JComboBox unitComboThree  = new JComboBox(StringTable112.table);
    private JComboBox unitComboFour   = new JComboBox(StringTable112.table);
    private JComboBox unitComboFive   = new JComboBox(StringTable112.table);
    private JComboBox unitComboSix    = new JComboBox(StringTable112.table);
    private JComboBox unitComboSeven  = new JComboBox(StringTable112.table);
    private JComboBox unitComboEight  = new JComboBox(StringTable112.table);
    private JComboBox unitComboNine   = new JComboBox(StringTable112.table);
    private JComboBox unitComboTen    = new JComboBox(StringTable112.table);

    // -----------------------------------------------------------------------
    // Header fields
    // -----------------------------------------------------------------------
    private JTextField screenNameField = new JTextField
            (AppLoader.screenNameText, AppLoader.screenNameColumns);
    /**
     * Starts with the current screen code and is placed in the right-hand panel of grid row 0,
     * between the two prefix labels and before the search button.
     */
    private JTextField infoField       = new JTextField
            (AppLoader.currentScreen, AppLoader.infoColumns);

    // -----------------------------------------------------------------------
    // Parameter labels and result column headers
    // -----------------------------------------------------------------------
    private JLabel paramLabelOne   = new JLabel(FormParser2.buttonIds[0],  JLabel.LEFT);
    /**
     * Labels one to five take their captions from FormParser2.buttonIds at the same index that
     * gives the matching value field its width in buttonSizes and its text from keyA onward. Label
     * i and value field i therefore describe one parameter.
     */
    private JLabel paramLabelTwo   = new JLabel(FormParser2.buttonIds[1],  JLabel.LEFT);
    private JLabel paramLabelThree = new JLabel(FormParser2.buttonIds[2],  JLabel.LEFT);
    private JLabel paramLabelFour  = new JLabel(FormParser2.buttonIds[3],  JLabel.LEFT);
    private JLabel paramLabelFive  = new JLabel(FormParser2.buttonIds[4],  JLabel.LEFT);
    /**
     * Built in the constructor from buttonIds[6], the same index that sizes valueFieldSeven. It is
     * placed beside that field in grid row 10.
     */
    private JLabel paramLabelSix;
    /**
     * Header over the result text column, taken from fieldIds[0]. On special screens it spans the
     * row, like the result fields beneath it.
     */
    private JLabel textLabel;
    /**
     * Header of grid column 4, above the label field of each line, taken from fieldIds[2].
     */
    private JLabel rangeLabel;
    /**
     * Header of grid column 5, above the score field of each line, taken from fieldIds[3].
     */
    private JLabel unitLabel;
    /**
     * Header of grid column 6, above the weight field of each line, taken from fieldIds[4].
     */
    private JLabel noteLabel;

    // -----------------------------------------------------------------------
    // Parameter value fields
    // -----------------------------------------------------------------------
    private JTextField valueFieldOne;
    /**
     * The parameter fields that are laid out sit in grid rows 4 to 10. On save, fields one to five
     * and seven are written back into FormParser2.formCode through formFlag. A negative activeRow
     * from -1 to -8 turns the matching field's text to the error colour.
     */
    private JTextField valueFieldTwo;
    private JTextField valueFieldThree;
    private JTextField valueFieldFour;
    private JTextField valueFieldFive;
    private JTextField valueFieldSix;
    private JTextField valueFieldSeven;
    private JTextField valueFieldEight;

    // -----------------------------------------------------------------------
    // Result lines — text, code and label field per line
    // -----------------------------------------------------------------------
    private JTextField resultFieldOne;
    /**
     * Code fields get their width from fieldSizes[1], receive document listeners, and are the
     * targets refreshHighlights uses when activeRow is 1. Grid column 2 of each result line holds
     * the type combo.
     */
    private JTextField codeFieldOne;
    /**
     * Label fields load from resultLabelTexts and save into itemExtras at the same page position.
     * They sit in grid column 4.
     */
    private JTextField labelFieldOne;
    private JTextField resultFieldTwo;
    private JTextField codeFieldTwo;
    private JTextField labelFieldTwo;
    private JTextField resultFieldThree;
    private JTextField codeFieldThree;
    private JTextField labelFieldThree;
    private JTextField resultFieldFour;
    private JTextField codeFieldFour;
    private JTextField labelFieldFour;
    private JTextField resultFieldFive;
    private JTextField codeFieldFive;
    private JTextField labelFieldFive;
    private JTextField resultFieldSix;
    private JTextField codeFieldSix;
    private JTextField labelFieldSix;
    private JTextField resultFieldSeven;
    private JTextField codeFieldSeven;
    private JTextField labelFieldSeven;
    private JTextField resultFieldEight;
    private JTextField codeFieldEight;
    private JTextField labelFieldEight;
    private JTextField resultFieldNine;
    private JTextField codeFieldNine;
    private JTextField labelFieldNine;
    private JTextField resultFieldTen;
    private JTextField codeFieldTen;
    private JTextField labelFieldTen;

    // -----------------------------------------------------------------------
    // Per-line index, score and weight fields
    // -----------------------------------------------------------------------
    private JTextField indexFieldOne;
    /**
     * Index fields load from resultIndexes. On save, their text is appended after the unit and
     * type keys, forming the tail of the combined itemValues entry for that line.
     */
    private JTextField indexFieldTwo;
    private JTextField indexFieldThree;
    private JTextField indexFieldFour;
    private JTextField indexFieldFive;
    private JTextField indexFieldSix;
    private JTextField indexFieldSeven;
    private JTextField indexFieldEight;
    private JTextField indexFieldNine;
    private JTextField indexFieldTen;

    /**
     * Scores load from resultScores and save into itemLabels. With activeRow 3, refreshHighlights
     * styles the score field of the flagged line.
     */
    private JTextField scoreFieldOne;
    private JTextField scoreFieldTwo;
    private JTextField scoreFieldThree;
    private JTextField scoreFieldFour;
    private JTextField scoreFieldFive;
    private JTextField scoreFieldSix;
    private JTextField scoreFieldSeven;
    private JTextField scoreFieldEight;
    private JTextField scoreFieldNine;
    private JTextField scoreFieldTen;

    /**
     * Weights load from resultWeights and save into itemDefaults. With activeRow 4,
     * refreshHighlights styles the weight field of the flagged line.
     */
    private JTextField weightFieldOne;
    private JTextField weightFieldTwo;
    private JTextField weightFieldThree;
    private JTextField weightFieldFour;
    private JTextField weightFieldFive;
    private JTextField weightFieldSix;
    private JTextField weightFieldSeven;
    private JTextField weightFieldEight;
    private JTextField weightFieldNine;
    private JTextField weightFieldTen;

    // -----------------------------------------------------------------------
    // Constructor — builds the USCR screen editor
    // -----------------------------------------------------------------------
    public ScreenEditorFrame() {
        // The window title embeds the screen code that is current at the moment the frame is
        // built.
        super("USCR - current screen " + AppLoader.currentScreen);

        new JLabel(FormParser2.buttonIds[5], JLabel.LEFT);

        paramLabelSix = new JLabel(FormParser2.buttonIds[6], JLabel.LEFT);

        // fieldIds index 1 is not used for a single label here, because it carries two headers
        // separated by a slash and is split further down.
        textLabel = new JLabel(FormParser2.fieldIds[0], JLabel.LEFT);

        rangeLabel = new JLabel(FormParser2.fieldIds[2], JLabel.LEFT);

        unitLabel = new JLabel(FormParser2.fieldIds[3], JLabel.LEFT);

        noteLabel = new JLabel(FormParser2.fieldIds[4], JLabel.LEFT);

        new JTextField(4);

        // Parameter value fields
        valueFieldOne   = new JTextField(FormParser2.buttonSizes[0]);
        // The int constructor sets the column count, which only drives the preferred width. It
        // puts no limit on how much text the field accepts.
        valueFieldTwo   = new JTextField(FormParser2.buttonSizes[1]);
        valueFieldThree = new JTextField(FormParser2.buttonSizes[2]);
        valueFieldFour  = new JTextField(FormParser2.buttonSizes[3]);
        valueFieldFive  = new JTextField(FormParser2.buttonSizes[4]);
        valueFieldSix   = new JTextField(FormParser2.buttonSizes[5]);
        valueFieldSeven = new JTextField(FormParser2.buttonSizes[6]);
        valueFieldEight = new JTextField(FormParser2.buttonSizes[7]);

        // Result line code and label fields
        codeFieldOne   = new JTextField(FormParser2.fieldSizes[1]);
        // Every label field shares the single width AppLoader.labelFieldSize, while the code
        // fields take fieldSizes[1] from the form definition.
        labelFieldOne  = new JTextField(AppLoader.labelFieldSize);

        codeFieldTwo   = new JTextField(FormParser2.fieldSizes[1]);
        labelFieldTwo  = new JTextField(AppLoader.labelFieldSize);

        codeFieldThree   = new JTextField(FormParser2.fieldSizes[1]);
        labelFieldThree  = new JTextField(AppLoader.labelFieldSize);

        codeFieldFour   = new JTextField(FormParser2.fieldSizes[1]);
        labelFieldFour  = new JTextField(AppLoader.labelFieldSize);

        codeFieldFive   = new JTextField(FormParser2.fieldSizes[1]);
        labelFieldFive  = new JTextField(AppLoader.labelFieldSize);

        codeFieldSix   = new JTextField(FormParser2.fieldSizes[1]);
        labelFieldSix  = new JTextField(AppLoader.labelFieldSize);

        codeFieldSeven   = new JTextField(FormParser2.fieldSizes[1]);
        labelFieldSeven  = new JTextField(AppLoader.labelFieldSize);

        codeFieldEight   = new JTextField(FormParser2.fieldSizes[1]);
        labelFieldEight  = new JTextField(AppLoader.labelFieldSize);

        codeFieldNine   = new JTextField(FormParser2.fieldSizes[1]);
        labelFieldNine  = new JTextField(AppLoader.labelFieldSize);

        codeFieldTen   = new JTextField(FormParser2.fieldSizes[1]);
        labelFieldTen  = new JTextField(AppLoader.labelFieldSize);

        new JTextField(FormParser2.fieldSizes[0]);

        new JTextField(FormParser2.fieldSizes[1]);

        new JTextField(AppLoader.labelFieldSize);

        // Index, score and weight fields
        indexFieldOne   = new JTextField(3);
        // Index, score and weight fields are fixed at a preferred width of three columns, whatever
        // the form definition says. Longer values still fit and scroll inside the field.
        indexFieldTwo   = new JTextField(3);
        indexFieldThree = new JTextField(3);
        indexFieldFour  = new JTextField(3);
        indexFieldFive  = new JTextField(3);
        indexFieldSix   = new JTextField(3);
        indexFieldSeven = new JTextField(3);
        indexFieldEight = new JTextField(3);
        indexFieldNine  = new JTextField(3);
        indexFieldTen   = new JTextField(3);

        scoreFieldOne   = new JTextField(3);
        scoreFieldTwo   = new JTextField(3);
        scoreFieldThree = new JTextField(3);
        scoreFieldFour  = new JTextField(3);
        scoreFieldFive  = new JTextField(3);
        scoreFieldSix   = new JTextField(3);
        scoreFieldSeven = new JTextField(3);
        scoreFieldEight = new JTextField(3);
        scoreFieldNine  = new JTextField(3);
        scoreFieldTen   = new JTextField(3);

        weightFieldOne   = new JTextField(3);
        weightFieldTwo   = new JTextField(3);
        weightFieldThree = new JTextField(3);
        weightFieldFour  = new JTextField(3);
        weightFieldFive  = new JTextField(3);
        weightFieldSix   = new JTextField(3);
        weightFieldSeven = new JTextField(3);
        weightFieldEight = new JTextField(3);
        weightFieldNine  = new JTextField(3);
        weightFieldTen   = new JTextField(3);

        // Result text fields are wider for special screens
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            // Special screens show only the result text, spanning the row, so the result fields
            // get a fixed width of 46 columns instead of fieldSizes[0].
            resultFieldOne   = new JTextField(46);
            resultFieldTwo   = new JTextField(46);
            resultFieldThree = new JTextField(46);
            resultFieldFour  = new JTextField(46);
            resultFieldFive  = new JTextField(46);
            resultFieldSix   = new JTextField(46);
            resultFieldSeven = new JTextField(46);
            resultFieldEight = new JTextField(46);
            resultFieldNine  = new JTextField(46);
            resultFieldTen   = new JTextField(46);
        } else {
            resultFieldOne   = new JTextField(FormParser2.fieldSizes[0]);
            resultFieldTwo   = new JTextField(FormParser2.fieldSizes[0]);
            resultFieldThree = new JTextField(FormParser2.fieldSizes[0]);
            resultFieldFour  = new JTextField(FormParser2.fieldSizes[0]);
            resultFieldFive  = new JTextField(FormParser2.fieldSizes[0]);
            resultFieldSix   = new JTextField(FormParser2.fieldSizes[0]);
            resultFieldSeven = new JTextField(FormParser2.fieldSizes[0]);
            resultFieldEight = new JTextField(FormParser2.fieldSizes[0]);
            resultFieldNine  = new JTextField(FormParser2.fieldSizes[0]);
            resultFieldTen   = new JTextField(FormParser2.fieldSizes[0]);
        }

        // The frame stays hidden while it is built. Each place in this class that constructs one
        // sets its bounds and icon and only then calls setVisible(true).
        setVisible(false);

        // Split the slash-separated header into two labels
        int slashPos = FormParser2.fieldIds[1].indexOf("/");

        // fieldIds[1] must contain a slash. With none, indexOf returns -1, substring(0, -1)
        // throws, and the constructor aborts. For a header "Type/Idx" the labels read "Type" and
        // "Idx"; the slash is dropped because the second part starts at slashPos + 1.
        JLabel paramLabelSeven = new JLabel(
                FormParser2.fieldIds[1].substring(0, slashPos), JLabel.LEFT);
        JLabel paramLabelEight = new JLabel(
                FormParser2.fieldIds[1].substring(slashPos + 1), JLabel.LEFT);

        // Register document listeners on all text fields
        valueFieldOne.getDocument().addDocumentListener(this);
        // Document listeners are attached before the fields are filled from FormParser2, so the
        // loading setText calls already set AppLoader.changed to 1. The constructor clears that
        // flag again once the layout is finished, so only later edits count as unsaved changes.
        valueFieldTwo.getDocument().addDocumentListener(this);
        valueFieldThree.getDocument().addDocumentListener(this);
        valueFieldFour.getDocument().addDocumentListener(this);
        valueFieldFive.getDocument().addDocumentListener(this);
        valueFieldSix.getDocument().addDocumentListener(this);
        valueFieldSeven.getDocument().addDocumentListener(this);
        valueFieldEight.getDocument().addDocumentListener(this);

        // Each result line registers all six of its text fields with this frame, in the same way
        // as the parameter fields above.
        resultFieldOne.getDocument().addDocumentListener(this);
        codeFieldOne.getDocument().addDocumentListener(this);
        labelFieldOne.getDocument().addDocumentListener(this);
        indexFieldOne.getDocument().addDocumentListener(this);
        scoreFieldOne.getDocument().addDocumentListener(this);
        weightFieldOne.getDocument().addDocumentListener(this);

        resultFieldTwo.getDocument().addDocumentListener(this);
        codeFieldTwo.getDocument().addDocumentListener(this);
        labelFieldTwo.getDocument().addDocumentListener(this);
        indexFieldTwo.getDocument().addDocumentListener(this);
        scoreFieldTwo.getDocument().addDocumentListener(this);
        weightFieldTwo.getDocument().addDocumentListener(this);

        resultFieldThree.getDocument().addDocumentListener(this);
        codeFieldThree.getDocument().addDocumentListener(this);
        labelFieldThree.getDocument().addDocumentListener(this);
        indexFieldThree.getDocument().addDocumentListener(this);
        scoreFieldThree.getDocument().addDocumentListener(this);
        weightFieldThree.getDocument().addDocumentListener(this);

        resultFieldFour.getDocument().addDocumentListener(this);
        codeFieldFour.getDocument().addDocumentListener(this);
        labelFieldFour.getDocument().addDocumentListener(this);
        indexFieldFour.getDocument().addDocumentListener(this);
        scoreFieldFour.getDocument().addDocumentListener(this);
        weightFieldFour.getDocument().addDocumentListener(this);

        resultFieldFive.getDocument().addDocumentListener(this);
        codeFieldFive.getDocument().addDocumentListener(this);
        labelFieldFive.getDocument().addDocumentListener(this);
        indexFieldFive.getDocument().addDocumentListener(this);
        scoreFieldFive.getDocument().addDocumentListener(this);
        weightFieldFive.getDocument().addDocumentListener(this);

        resultFieldSix.getDocument().addDocumentListener(this);
        codeFieldSix.getDocument().addDocumentListener(this);
        labelFieldSix.getDocument().addDocumentListener(this);
        indexFieldSix.getDocument().addDocumentListener(this);
        scoreFieldSix.getDocument().addDocumentListener(this);
        weightFieldSix.getDocument().addDocumentListener(this);

        resultFieldSeven.getDocument().addDocumentListener(this);
        codeFieldSeven.getDocument().addDocumentListener(this);
        labelFieldSeven.getDocument().addDocumentListener(this);
        indexFieldSeven.getDocument().addDocumentListener(this);
        scoreFieldSeven.getDocument().addDocumentListener(this);
        weightFieldSeven.getDocument().addDocumentListener(this);

        resultFieldEight.getDocument().addDocumentListener(this);
        codeFieldEight.getDocument().addDocumentListener(this);
        scoreFieldEight.getDocument().addDocumentListener(this);
        indexFieldEight.getDocument().addDocumentListener(this);
        labelFieldEight.getDocument().addDocumentListener(this);
        weightFieldEight.getDocument().addDocumentListener(this);

        resultFieldNine.getDocument().addDocumentListener(this);
        codeFieldNine.getDocument().addDocumentListener(this);
        labelFieldNine.getDocument().addDocumentListener(this);
        indexFieldNine.getDocument().addDocumentListener(this);
        scoreFieldNine.getDocument().addDocumentListener(this);
        weightFieldNine.getDocument().addDocumentListener(this);

        resultFieldTen.getDocument().addDocumentListener(this);
        codeFieldTen.getDocument().addDocumentListener(this);
        labelFieldTen.getDocument().addDocumentListener(this);
        indexFieldTen.getDocument().addDocumentListener(this);
        scoreFieldTen.getDocument().addDocumentListener(this);
        weightFieldTen.getDocument().addDocumentListener(this);

        // Register item listeners on combo boxes
        typeComboOne.addItemListener(this);
        // Combo listeners are added now, but itemStateChanged ignores events until initPhase
        // reaches 99 at the end of the constructor. The setSelectedItem calls made while loading
        // therefore do not count as edits.
        typeComboTwo.addItemListener(this);
        typeComboThree.addItemListener(this);
        typeComboFour.addItemListener(this);
        typeComboFive.addItemListener(this);
        typeComboSix.addItemListener(this);
        typeComboSeven.addItemListener(this);
        typeComboEight.addItemListener(this);
        typeComboNine.addItemListener(this);
        typeComboTen.addItemListener(this);

        unitComboOne.addItemListener(this);
        unitComboTwo.addItemListener(this);
        unitComboThree.addItemListener(this);
        unitComboFour.addItemListener(this);
        unitComboFive.addItemListener(this);
        unitComboSix.addItemListener(this);
        unitComboSeven.addItemListener(this);
        unitComboEight.addItemListener(this);
        unitComboNine.addItemListener(this);
        unitComboTen.addItemListener(this);

        // Fonts
        new Font(AppLoader.fontNameOne, Font.BOLD, AppLoader.fontSizeOne);
        new Font(AppLoader.fontNameTwo, Font.BOLD, AppLoader.fontSizeTwo);
        new Font(AppLoader.fontNameThree, Font.BOLD, AppLoader.fontSizeThree);
        new Font(AppLoader.fontNameFour, Font.BOLD, AppLoader.fontSizeFour);
        new Font(AppLoader.fontNameFive, Font.BOLD, AppLoader.fontSizeFive);

        // Initialisation
        String screenTitle = "USCR";
        // Shown on grid row 5 as the first of three labels that LabelAligner.alignLabels adjusts
        // together.
        String sourceLabel = AppLoader.titlePrefix + AppLoader.blankValue;
        // initPhase is static, and the previous frame left it at 99. Resetting it before any combo
        // is filled stops the loading selections from reaching AppLoader.changed through
        // itemStateChanged.
        initPhase = 0;

        // The two row markers take grid column 0, one beside the parameter block in row 8 and one
        // beside the result headers in row 12.
        JLabel kLabel1 = new JLabel(AppLoader.rowMarker);
        JLabel kLabel2 = new JLabel(AppLoader.rowMarker);

        // Button tooltips
        prevPageButton.setToolTipText(AppLoader.prevPageTip);
        nextPageButton.setToolTipText(AppLoader.nextPageTip);
        firstPageButton.setToolTipText(AppLoader.firstPageTip);
        lastPageButton.setToolTipText(AppLoader.lastPageTip);

        // Navigation button margins
        firstPageButton.setMargin(new Insets(0, 0, 0, 0));
        // First and last get no margin at all, while previous and next get the configured side
        // margins further down.
        lastPageButton.setMargin(new Insets(0, 0, 0, 0));

        // The parameter values come from FormParser2.keyA through keyH in field order, one key per
        // field. Save does not write back to these keys; it writes to formCode through formFlag.
        valueFieldOne.setText(FormParser2.keyA);
        valueFieldTwo.setText(FormParser2.keyB);
        valueFieldThree.setText(FormParser2.keyC);
        valueFieldFour.setText(FormParser2.keyD);
        valueFieldFive.setText(FormParser2.keyE);
        valueFieldSix.setText(FormParser2.keyF);
        valueFieldSeven.setText(FormParser2.keyG);
        valueFieldEight.setText(FormParser2.keyH);

        // Load result line 1
        pageIndex = AppLoader.pageStart;
        // Java binds && tighter than ||. A line is filled when its position is below
        // AppLoader.rowCount, or the screen is a known job code, or the stored text at that
        // position is non-null and non-empty. The array is read only when the first two tests
        // fail. Example: rowCount 23 and pageStart 20 fill lines one to three from positions 20 to
        // 22. Line four reads position 23 and stays blank unless that text is non-empty or the
        // screen is known. Unfilled lines keep empty fields and the first item of each combo, if
        // it has any.
        if (pageIndex < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex] != null
                && FormParser2.resultTexts[pageIndex].length() != 0) {

            // Every filled line reads position pageIndex plus its offset from each result array.
            // Those arrays must reach that position, or the constructor throws
            // ArrayIndexOutOfBoundsException; resultCodes entries must also be non-null, since
            // both helpers call length() on them.
            resultFieldOne.setText(FormParser2.resultTexts[pageIndex]);
            // describeKey maps the abbreviated code to display text. If that text is not among the
            // items, a non-editable JComboBox keeps its current selection, so the line keeps
            // showing the first item.
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex]), AppLoader.table070);
            typeComboOne.setSelectedItem(typeItem);
            // prefixMarker runs second on the same code. abbreviateCode maps an empty code to "C",
            // but prefixMarker throws on an empty code unless the screen is a known job code.
            // Loaded codes must therefore be non-empty on ordinary screens.
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex]), AppLoader.table071);
            unitComboOne.setSelectedItem(unitItem);
            indexFieldOne.setText(FormParser2.resultIndexes[pageIndex]);
            // Concatenating with an empty string turns the stored score, whatever its element
            // type, into its string form; the weight below is converted the same way.
            scoreFieldOne.setText("" + FormParser2.resultScores[pageIndex]);
            weightFieldOne.setText("" + FormParser2.resultWeights[pageIndex]);
            labelFieldOne.setText(FormParser2.resultLabelTexts[pageIndex]);
        }

        // Load result line 2
        if (pageIndex + 1 < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex + 1] != null
                && FormParser2.resultTexts[pageIndex + 1].length() != 0) {

            // Lines two to ten repeat the same test and copies with offsets 1 to 9. Only the
            // offset and the target widgets change, so an edit to one block normally has to be
            // made in all ten.
            resultFieldTwo.setText(FormParser2.resultTexts[pageIndex + 1]);
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex + 1]), AppLoader.table070);
            typeComboTwo.setSelectedItem(typeItem);
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex + 1]), AppLoader.table071);
            unitComboTwo.setSelectedItem(unitItem);
            indexFieldTwo.setText(FormParser2.resultIndexes[pageIndex + 1]);
            scoreFieldTwo.setText("" + FormParser2.resultScores[pageIndex + 1]);
            weightFieldTwo.setText("" + FormParser2.resultWeights[pageIndex + 1]);
            labelFieldTwo.setText(FormParser2.resultLabelTexts[pageIndex + 1]);
        }

        // Load result line 3
        if (pageIndex + 2 < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex + 2] != null
                && FormParser2.resultTexts[pageIndex + 2].length() != 0) {

            resultFieldThree.setText(FormParser2.resultTexts[pageIndex + 2]);
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex + 2]), AppLoader.table070);
            typeComboThree.setSelectedItem(typeItem);
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex + 2]), AppLoader.table071);
            unitComboThree.setSelectedItem(unitItem);
            indexFieldThree.setText(FormParser2.resultIndexes[pageIndex + 2]);
            scoreFieldThree.setText("" + FormParser2.resultScores[pageIndex + 2]);
            weightFieldThree.setText("" + FormParser2.resultWeights[pageIndex + 2]);
            labelFieldThree.setText(FormParser2.resultLabelTexts[pageIndex + 2]);
        }

        // Load result line 4
        if (pageIndex + 3 < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex + 3] != null
                && FormParser2.resultTexts[pageIndex + 3].length() != 0) {

            resultFieldFour.setText(FormParser2.resultTexts[pageIndex + 3]);
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex + 3]), AppLoader.table070);
            typeComboFour.setSelectedItem(typeItem);
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex + 3]), AppLoader.table071);
            unitComboFour.setSelectedItem(unitItem);
            indexFieldFour.setText(FormParser2.resultIndexes[pageIndex + 3]);
            scoreFieldFour.setText("" + FormParser2.resultScores[pageIndex + 3]);
            weightFieldFour.setText("" + FormParser2.resultWeights[pageIndex + 3]);
            labelFieldFour.setText(FormParser2.resultLabelTexts[pageIndex + 3]);
        }

        // Load result line 5
        if (pageIndex + 4 < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex + 4] != null
                && FormParser2.resultTexts[pageIndex + 4].length() != 0) {

            resultFieldFive.setText(FormParser2.resultTexts[pageIndex + 4]);
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex + 4]), AppLoader.table070);
            typeComboFive.setSelectedItem(typeItem);
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex + 4]), AppLoader.table071);
            unitComboFive.setSelectedItem(unitItem);
            indexFieldFive.setText(FormParser2.resultIndexes[pageIndex + 4]);
            scoreFieldFive.setText("" + FormParser2.resultScores[pageIndex + 4]);
            weightFieldFive.setText("" + FormParser2.resultWeights[pageIndex + 4]);
            labelFieldFive.setText(FormParser2.resultLabelTexts[pageIndex + 4]);
        }

        // Load result line 6
        if (pageIndex + 5 < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex + 5] != null
                && FormParser2.resultTexts[pageIndex + 5].length() != 0) {

            resultFieldSix.setText(FormParser2.resultTexts[pageIndex + 5]);
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex + 5]), AppLoader.table070);
            typeComboSix.setSelectedItem(typeItem);
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex + 5]), AppLoader.table071);
            unitComboSix.setSelectedItem(unitItem);
            indexFieldSix.setText(FormParser2.resultIndexes[pageIndex + 5]);
            scoreFieldSix.setText("" + FormParser2.resultScores[pageIndex + 5]);
            weightFieldSix.setText("" + FormParser2.resultWeights[pageIndex + 5]);
            labelFieldSix.setText(FormParser2.resultLabelTexts[pageIndex + 5]);
        }

        // Load result line 7
        if (pageIndex + 6 < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex + 6] != null
                && FormParser2.resultTexts[pageIndex + 6].length() != 0) {

            resultFieldSeven.setText(FormParser2.resultTexts[pageIndex + 6]);
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex + 6]), AppLoader.table070);
            typeComboSeven.setSelectedItem(typeItem);
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex + 6]), AppLoader.table071);
            unitComboSeven.setSelectedItem(unitItem);
            indexFieldSeven.setText(FormParser2.resultIndexes[pageIndex + 6]);
            scoreFieldSeven.setText("" + FormParser2.resultScores[pageIndex + 6]);
            weightFieldSeven.setText("" + FormParser2.resultWeights[pageIndex + 6]);
            labelFieldSeven.setText(FormParser2.resultLabelTexts[pageIndex + 6]);
        }

        // Load result line 8
        if (pageIndex + 7 < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex + 7] != null
                && FormParser2.resultTexts[pageIndex + 7].length() != 0) {

            resultFieldEight.setText(FormParser2.resultTexts[pageIndex + 7]);
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex + 7]), AppLoader.table070);
            typeComboEight.setSelectedItem(typeItem);
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex + 7]), AppLoader.table071);
            unitComboEight.setSelectedItem(unitItem);
            indexFieldEight.setText(FormParser2.resultIndexes[pageIndex + 7]);
            scoreFieldEight.setText("" + FormParser2.resultScores[pageIndex + 7]);
            weightFieldEight.setText("" + FormParser2.resultWeights[pageIndex + 7]);
            labelFieldEight.setText(FormParser2.resultLabelTexts[pageIndex + 7]);
        }

        // Load result line 9
        if (pageIndex + 8 < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex + 8] != null
                && FormParser2.resultTexts[pageIndex + 8].length() != 0) {

            resultFieldNine.setText(FormParser2.resultTexts[pageIndex + 8]);
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex + 8]), AppLoader.table070);
            typeComboNine.setSelectedItem(typeItem);
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex + 8]), AppLoader.table071);
            unitComboNine.setSelectedItem(unitItem);
            indexFieldNine.setText(FormParser2.resultIndexes[pageIndex + 8]);
            scoreFieldNine.setText("" + FormParser2.resultScores[pageIndex + 8]);
            weightFieldNine.setText("" + FormParser2.resultWeights[pageIndex + 8]);
            labelFieldNine.setText(FormParser2.resultLabelTexts[pageIndex + 8]);
        }

        // Load result line 10
        if (pageIndex + 9 < AppLoader.rowCount
                || JobCodeChecker.isKnownCode(AppLoader.currentScreen)
                || FormParser2.resultTexts[pageIndex + 9] != null
                && FormParser2.resultTexts[pageIndex + 9].length() != 0) {

            // The tenth line reads position pageIndex + 9, the highest position any page touches.
            // The save path writes that same position back whether or not the line was filled
            // here.
            resultFieldTen.setText(FormParser2.resultTexts[pageIndex + 9]);
            String typeItem = LabelLookup.describeKey(
                    abbreviateCode(FormParser2.resultCodes[pageIndex + 9]), AppLoader.table070);
            typeComboTen.setSelectedItem(typeItem);
            String unitItem = LabelLookup.describeKey(
                    prefixMarker(FormParser2.resultCodes[pageIndex + 9]), AppLoader.table071);
            unitComboTen.setSelectedItem(unitItem);
            unitComboTen.setSelectedItem(unitItem);
            indexFieldTen.setText(FormParser2.resultIndexes[pageIndex + 9]);
            scoreFieldTen.setText("" + FormParser2.resultScores[pageIndex + 9]);
            weightFieldTen.setText("" + FormParser2.resultWeights[pageIndex + 9]);
            labelFieldTen.setText(FormParser2.resultLabelTexts[pageIndex + 9]);
        }

        // atEnd is false exactly when the tenth slot's position is below the row count. With
        // pageIndex 10, rowCount 20 gives 19 < 20, so atEnd is false. rowCount 19 gives 19 < 19,
        // which fails, so atEnd is true, as it is for any smaller count.
        if (pageIndex + 9 < AppLoader.rowCount) {
            atEnd = false;
        } else {
            atEnd = true;
        }

        // Known job-code screens get one exception: when the tenth slot's position equals the row
        // count exactly, atEnd is cleared again. With pageIndex 10 and rowCount 19 on such a
        // screen atEnd ends up false, while rowCount 18 still leaves it true.
        if (pageIndex + 9 == AppLoader.rowCount
                && JobCodeChecker.isKnownCode(AppLoader.currentScreen)) {
            atEnd = false;
        }

        // Content page with the GridBagLayout for the full screen
        JPanel contentPage   = new JPanel();
        // One GridBagConstraints object serves every placement. GridBagLayout.setConstraints
        // stores a copy, so changing gbcA afterwards does not move components already registered,
        // but any attribute the next placement does not set is inherited.
        GridBagConstraints gbcA = new GridBagConstraints();
        GridBagLayout gridBagA   = new GridBagLayout();
        contentPage.setLayout(gridBagA);
        contentPage.setBackground(AppLoader.panelBackground);
        contentPage.setForeground(AppLoader.panelForeground);

        // styleButtonAlt is called with one and with three buttons. Save, technical info,
        // settings, export, help and history share that styling, while apply and search get their
        // own font and colours below.
        ComponentStyler.styleButtonAlt(saveButton);
        ComponentStyler.styleButtonAlt(technicalInfoButton);
        ComponentStyler.styleButtonAlt(settingsButton);
        ComponentStyler.styleButtonAlt(exportButton, helpButton, historyButton);

        // Added to the grid only when AppLoader.showNote is set, in grid row 99.
        JLabel footerLabel = new JLabel(AppLoader.footerText);
        new JLabel(AppLoader.footerText);
        // These labels flank the inputs in the two top panels. statusIcon and alertIcon1 go in the
        // left panel, and alertIcon2 and alertIcon3 surround the info field in the right one.
        JLabel statusIcon  = new JLabel(AppLoader.screenNameSuffix);
        JLabel alertIcon1  = new JLabel(AppLoader.applyPrefix);
        JLabel alertIcon2   = new JLabel(AppLoader.infoPrefix);
        JLabel alertIcon3   = new JLabel(AppLoader.searchPrefix);
        JLabel spcLabel1   = new JLabel("  ", JLabel.LEFT);
        JLabel spcLabel2   = new JLabel(AppLoader.infoCaption, JLabel.LEFT);
        JLabel titleLabel1 = new JLabel(AppLoader.titleText, JLabel.CENTER);

        screenNameField.setFont(AppLoader.screenNameFont);
        screenNameField.setForeground(AppLoader.inputForeground);
        // In read-only mode the field only loses editability and the input background. Apply and
        // search still read whatever text it holds.
        if (AppLoader.readOnlyMode) {
            screenNameField.setEditable(false);
        } else {
            screenNameField.setBackground(AppLoader.inputBackground);
        }

        titleLabel1.setFont(AppLoader.titleFont);
        titleLabel1.setForeground(AppLoader.labelForeground);
        titleLabel1.setBackground(AppLoader.labelBackground);

        infoField.setFont(AppLoader.infoFont);
        infoField.setForeground(AppLoader.fieldForeground);
        infoField.setBackground(AppLoader.fieldBackground);

        spcLabel1.setFont(AppLoader.spacerFont);
        spcLabel1.setForeground(AppLoader.hintForeground);
        spcLabel1.setBackground(AppLoader.hintBackground);

        spcLabel2.setFont(AppLoader.captionFont);
        spcLabel2.setForeground(AppLoader.buttonLabelForeground);
        spcLabel2.setBackground(AppLoader.buttonLabelBackground);

        applyButton.setFont(AppLoader.applyFont);
        applyButton.setForeground(AppLoader.applyForeground);
        applyButton.setBackground(AppLoader.applyBackground);

        searchButton.setFont(AppLoader.searchFont);
        searchButton.setForeground(AppLoader.searchForeground);
        searchButton.setBackground(AppLoader.searchBackground);

        // Apply, search, previous and next all use AppLoader.leftMargin and rightMargin as side
        // margins, with no top or bottom margin.
        applyButton.setMargin(new Insets(0, AppLoader.leftMargin, 0, AppLoader.rightMargin));

        searchButton.setMargin(new Insets(0, AppLoader.leftMargin, 0, AppLoader.rightMargin));

        // Apply and search are the only buttons in the two top panels. Their presses go through
        // actionPerformed, which reads the screen name field before anything else.
        applyButton.addActionListener(this);
        searchButton.addActionListener(this);

        prevPageButton.setMargin(new Insets(0, AppLoader.leftMargin, 0, AppLoader.rightMargin));

        nextPageButton.setMargin(new Insets(0, AppLoader.leftMargin, 0, AppLoader.rightMargin));

        new JLabel(AppLoader.footerText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(AppLoader.placeholderText);
        new JLabel(" ");
        new JLabel(AppLoader.spacerTextA);
        new JLabel(AppLoader.spacerTextB);

        JPanel topRow   = new JPanel();
        // A left-aligned FlowLayout with zero gaps keeps the screen name, its icon, the spacer and
        // the apply button packed edge to edge.
        topRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        topRow.setBackground(AppLoader.panelBackground1);
        screenNameField.setMargin(new Insets(0, 0, 0, 0));

        topRow.add(screenNameField);
        topRow.add(statusIcon);
        topRow.add(spcLabel1);
        topRow.add(alertIcon1);
        topRow.add(applyButton);

        // The left top panel, the right top panel and the title are all placed in one grid cell:
        // column 0, row 0, spanning AppLoader.fullWidth. With fill NONE none of them stretches.
        // They are told apart only by anchor (NORTHWEST, NORTHEAST and CENTER), so they sit at the
        // left, right and centre of that shared cell.
        placeConstraints(gbcA, 0, 0, AppLoader.fullWidth, 0, 0);
        gbcA.insets = new Insets(0, 0, 0, 0);
        gbcA.anchor  = GridBagConstraints.NORTHWEST;
        gridBagA.setConstraints(topRow, gbcA);
        contentPage.add(topRow);

        JPanel activePanel = new JPanel();
        activePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        activePanel.setBackground(AppLoader.panelBackground2);
        activePanel.add(spcLabel2);
        activePanel.add(alertIcon2);

        infoField.setMargin(new Insets(0, 0, 0, 0));
        activePanel.add(infoField);
        activePanel.add(alertIcon3);

        activePanel.add(searchButton);

        placeConstraints(gbcA, 0, 0, AppLoader.fullWidth, 0, 0);
        gbcA.anchor = GridBagConstraints.NORTHEAST;
        gridBagA.setConstraints(activePanel, gbcA);
        contentPage.add(activePanel);

        placeConstraints(gbcA, 0, 0, AppLoader.fullWidth, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.CENTER;
        gridBagA.setConstraints(titleLabel1, gbcA);
        contentPage.add(titleLabel1);

        // The optional caption shows the literal screenTitle in grid row 1, under the shared top
        // cell.
        if (AppLoader.showExtraLabel) {
            placeConstraints(gbcA, 0, 1, AppLoader.fullWidth, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            JLabel usLabel2 = new JLabel(screenTitle, JLabel.LEFT);
            usLabel2.setFont(AppLoader.extraLabelFont);
            usLabel2.setForeground(AppLoader.extraForeground);
            usLabel2.setBackground(AppLoader.extraBackground);
            gridBagA.setConstraints(usLabel2, gbcA);
            contentPage.add(usLabel2);
        }

        // The message row: a notice from the last press (table 991), else blank.
        placeConstraints(gbcA, 0, 3, AppLoader.fullWidth, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        // AppLoader.errorText is cleared to a single space at the start of every button press. The
        // next frame shows text here only if something during that press stores a new message.
        JLabel messageLabel = new JLabel(AppLoader.errorText, JLabel.CENTER);
        gridBagA.setConstraints(messageLabel, gbcA);
        contentPage.add(messageLabel);

        // ipadx and ipady are 0 for the row-5 strip and stay 0 through the parameter rows, until
        // the result header raises ipadx to 3. The strip spans the full width of grid row 5, the
        // same row as the second parameter line.
        gbcA.ipadx = 0;
        placeConstraints(gbcA, 0, 5, AppLoader.fullWidth, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        gbcA.ipady = 0;
        JPanel mainRow   = new JPanel();
        mainRow.setBackground(AppLoader.panelBackground);

        JLabel usLabel3 = new JLabel(sourceLabel, JLabel.LEFT);
        JLabel prefixLabel = new JLabel(" ");
        JLabel suffixLabel = new JLabel(" ");
        // The source label and the two one-space labels are adjusted before they are added, so
        // whatever alignLabels sets on them is in place before layout.
        LabelAligner.alignLabels(usLabel3, prefixLabel, suffixLabel);

        mainRow.add(usLabel3);
        mainRow.add(prefixLabel);
        mainRow.add(suffixLabel);
        gridBagA.setConstraints(mainRow, gbcA);
        contentPage.add(mainRow);

        gbcA.ipady = 0;
        // The export panel exists only when validation left an error state. exportButton then has
        // two listeners: this frame and a MessageDialogListener2.
        if (AppLoader.errorState != 0) {
            // The export panel takes grid row 5 with anchor SOUTHEAST, so it sits at the lower
            // right of the cell that the row-5 strip also occupies.
            placeConstraints(gbcA, 0, 5, AppLoader.fullWidth, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.SOUTHEAST;
            JPanel exportPanel = new JPanel();
            exportPanel.setLayout(new FlowLayout());
            exportPanel.setBackground(AppLoader.panelBackground);

            exportButton.setToolTipText(AppLoader.exportTip);
            exportButton.setFont(AppLoader.exportFont);
            exportButton.setForeground(AppLoader.exportForeground);
            exportButton.setBackground(AppLoader.exportBackground);
            // The buttons are instance fields created anew with each frame, so the listeners added
            // here do not pile up across rebuilds. Each frame's export button carries exactly
            // these two listeners.
            exportButton.addActionListener(this);
            exportButton.addActionListener(new MessageDialogListener2());
            helpButton.setToolTipText(AppLoader.helpTip);
            helpButton.addActionListener(new HelpButtonListener());

            exportPanel.add(exportButton);
            gridBagA.setConstraints(exportPanel, gbcA);
            contentPage.add(exportPanel);
        }

        // The history panel needs all three conditions: the navigate step is current, no error is
        // pending, and AppLoader.shownCount is below maxShown. The count rises each time the panel
        // is shown, so with shownCount 0 and maxShown 2 only the first two qualifying frames get
        // the button.
        if (AppLoader.currentMode == AppLoader.navigateStep
                && AppLoader.errorState == 0
                && AppLoader.shownCount < AppLoader.maxShown) {
            AppLoader.shownCount++;

            // Like the export panel, it is anchored SOUTHEAST in grid row 5. The export branch
            // needs a non-zero errorState and this one needs zero; the two tests are opposite.
            placeConstraints(gbcA, 0, 5, AppLoader.fullWidth, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.SOUTHEAST;
            JPanel historyPanel = new JPanel();
            historyButton.setToolTipText(AppLoader.historyTip);
            historyButton.addActionListener(new ResetActionListener());
            historyPanel.add(historyButton);
            gridBagA.setConstraints(historyPanel, gbcA);
            contentPage.add(historyPanel);
        }

        placeConstraints(gbcA, 0, 3, AppLoader.fullWidth, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        JLabel srLabel = new JLabel(" ");
        gridBagA.setConstraints(srLabel, gbcA);

        // Parameter rows; a flag of "X" hides the row
        if (!FormParser2.buttonLabels[0].equals("X")) {
            // A flag of "X" in buttonLabels drops both the label and the field of that row. Only
            // the first three parameter rows can be hidden; the rows of labels four, five and six
            // are always added. buttonLabels entries 0 to 2 must be non-null, since equals is
            // called on them.
            placeConstraints(gbcA, 1, 4, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(paramLabelOne, gbcA);
            contentPage.add(paramLabelOne);

            // The value field starts at grid column 2 and spans fullWidth - 2 columns, leaving
            // column 0 for markers and column 1 for the label.
            placeConstraints(gbcA, 2, 4, AppLoader.fullWidth - 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            valueFieldOne.setFont(AppLoader.fieldFont);
            valueFieldOne.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(valueFieldOne, gbcA);
            contentPage.add(valueFieldOne);
        }

        if (!FormParser2.buttonLabels[1].equals("X")) {
            placeConstraints(gbcA, 1, 5, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(paramLabelTwo, gbcA);
            contentPage.add(paramLabelTwo);

            placeConstraints(gbcA, 2, 5, AppLoader.fullWidth - 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            valueFieldTwo.setFont(AppLoader.fieldFont);
            valueFieldTwo.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(valueFieldTwo, gbcA);
            contentPage.add(valueFieldTwo);
        }

        if (!FormParser2.buttonLabels[2].equals("X")) {
            placeConstraints(gbcA, 1, 6, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(paramLabelThree, gbcA);
            contentPage.add(paramLabelThree);

            placeConstraints(gbcA, 2, 6, AppLoader.fullWidth - 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            valueFieldThree.setFont(AppLoader.fieldFont);
            valueFieldThree.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(valueFieldThree, gbcA);
            contentPage.add(valueFieldThree);
        }

        // Parameter rows step through grid rows 4 to 7, skip row 8, which holds kLabel1, and
        // continue in rows 9 and 10.
        placeConstraints(gbcA, 1, 7, 1, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        gridBagA.setConstraints(paramLabelFour, gbcA);
        contentPage.add(paramLabelFour);

        placeConstraints(gbcA, 2, 7, AppLoader.fullWidth - 2, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        valueFieldFour.setFont(AppLoader.fieldFont);
        valueFieldFour.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(valueFieldFour, gbcA);
        contentPage.add(valueFieldFour);

        placeConstraints(gbcA, 0, 8, 1, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        gridBagA.setConstraints(kLabel1, gbcA);
        contentPage.add(kLabel1);

        placeConstraints(gbcA, 1, 8, AppLoader.fullWidth, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        JLabel rowSpacer = new JLabel("    ");
        gridBagA.setConstraints(rowSpacer, gbcA);

        placeConstraints(gbcA, 1, 9, 1, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        gridBagA.setConstraints(paramLabelFive, gbcA);
        contentPage.add(paramLabelFive);

        placeConstraints(gbcA, 2, 9, AppLoader.fullWidth - 2, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        valueFieldFive.setFont(AppLoader.fieldFont);
        valueFieldFive.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(valueFieldFive, gbcA);
        contentPage.add(valueFieldFive);

        placeConstraints(gbcA, 1, 10, 1, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        gridBagA.setConstraints(paramLabelSix, gbcA);
        contentPage.add(paramLabelSix);

        placeConstraints(gbcA, 2, 10, AppLoader.fullWidth - 2, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        valueFieldSeven.setFont(AppLoader.fieldFont);
        valueFieldSeven.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(valueFieldSeven, gbcA);
        contentPage.add(valueFieldSeven);

        // Blank line above the result header
        placeConstraints(gbcA, 0, 11, AppLoader.fullWidth, 0, 0);
        // The blank label in grid row 11 uses the header font and separates the parameter block
        // from the result table.
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        JLabel resultHeader = new JLabel("    ");
        resultHeader.setFont(AppLoader.headerFont);
        gridBagA.setConstraints(resultHeader, gbcA);
        contentPage.add(resultHeader);

        // From here on, every placement carries ipadx 3, which widens each component slightly
        // beyond its preferred width. This covers the table cells, the row-90 buttons, the
        // navigation bar with its buttons, and the settings button. It is set back to 0 only
        // before the footer note.
        gbcA.ipadx = 3;
        gbcA.ipady = 0;
        gbcA.insets = new Insets(0, 0, 0, 0);
        gbcA.ipady = 0;

        // Result column headers
        placeConstraints(gbcA, 0, 12, 1, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        gridBagA.setConstraints(kLabel2, gbcA);
        contentPage.add(kLabel2);

        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            // On special screens the text header spans every column after column 0, because the
            // other column headers are skipped. Otherwise it takes only column 1. Either way it
            // carries weightx 100.
            placeConstraints(gbcA, 1, 12, AppLoader.fullWidth - 1, 100, 0);
        } else {
            placeConstraints(gbcA, 1, 12, 1, 100, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        textLabel.setFont(AppLoader.headerFont);
        gridBagA.setConstraints(textLabel, gbcA);
        textLabel.setForeground(AppLoader.resultForeground);
        contentPage.add(textLabel);

        // Columns 1 to 6 each get one header with weightx 100. GridBagLayout gives a column the
        // largest weight among its components, and the result cells themselves have weight 0.
        // These headers are therefore what spread extra width evenly over the table columns.
        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 12, 1, 100, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            // The two halves of fieldIds[1] head grid columns 2 and 3, which hold the type combo
            // and the index field of each line.
            paramLabelSeven.setFont(AppLoader.headerFont);
            gridBagA.setConstraints(paramLabelSeven, gbcA);
            paramLabelSeven.setForeground(AppLoader.resultForeground);
            contentPage.add(paramLabelSeven);

            placeConstraints(gbcA, 3, 12, 1, 100, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            paramLabelEight.setFont(AppLoader.headerFont);
            gridBagA.setConstraints(paramLabelEight, gbcA);
            paramLabelEight.setForeground(AppLoader.resultForeground);
            contentPage.add(paramLabelEight);

            placeConstraints(gbcA, 4, 12, 1, 100, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            rangeLabel.setFont(AppLoader.headerFont);
            gridBagA.setConstraints(rangeLabel, gbcA);
            rangeLabel.setForeground(AppLoader.resultForeground);
            contentPage.add(rangeLabel);

            placeConstraints(gbcA, 5, 12, 1, 100, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            unitLabel.setFont(AppLoader.headerFont);
            gridBagA.setConstraints(unitLabel, gbcA);
            unitLabel.setForeground(AppLoader.resultForeground);
            contentPage.add(unitLabel);

            placeConstraints(gbcA, 6, 12, 1, 100, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            noteLabel.setFont(AppLoader.headerFont);
            gridBagA.setConstraints(noteLabel, gbcA);
            noteLabel.setForeground(AppLoader.resultForeground);
            contentPage.add(noteLabel);

            JLabel bottomSpacer = new JLabel(" ");
            // The last header sits at column AppLoader.columnCount - 1 and spans two columns, the
            // same cell the unit combo of each line uses.
            placeConstraints(gbcA, AppLoader.columnCount - 1, 12, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            bottomSpacer.setFont(AppLoader.headerFont);
            gridBagA.setConstraints(bottomSpacer, gbcA);
            bottomSpacer.setForeground(AppLoader.resultForeground);
            contentPage.add(bottomSpacer);
        }

        // Result line 1 (text column spans the row on special screens)
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            // The constraints chosen by this if are consumed only after the font block, which does
            // not touch gbcA. Special screens give the result field fullWidth - 1 columns; others
            // give it a single column. Every later line follows the same split.
            placeConstraints(gbcA, 1, 14, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 14, 1, 0, 0);
        }

        // Special screens use the header font for the wide result text. Others use the field font
        // shared with the parameter inputs.
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            resultFieldOne.setFont(AppLoader.headerFont);
            resultFieldTwo.setFont(AppLoader.headerFont);
            resultFieldThree.setFont(AppLoader.headerFont);
            resultFieldFour.setFont(AppLoader.headerFont);
            resultFieldFive.setFont(AppLoader.headerFont);
            resultFieldSix.setFont(AppLoader.headerFont);
            resultFieldSeven.setFont(AppLoader.headerFont);
            resultFieldEight.setFont(AppLoader.headerFont);
            resultFieldNine.setFont(AppLoader.headerFont);
            resultFieldTen.setFont(AppLoader.headerFont);
        } else {
            resultFieldOne.setFont(AppLoader.fieldFont);
            resultFieldTwo.setFont(AppLoader.fieldFont);
            resultFieldThree.setFont(AppLoader.fieldFont);
            resultFieldFour.setFont(AppLoader.fieldFont);
            resultFieldFive.setFont(AppLoader.fieldFont);
            resultFieldSix.setFont(AppLoader.fieldFont);
            resultFieldSeven.setFont(AppLoader.fieldFont);
            resultFieldEight.setFont(AppLoader.fieldFont);
            resultFieldNine.setFont(AppLoader.fieldFont);
            resultFieldTen.setFont(AppLoader.fieldFont);
        }

        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldOne.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldOne, gbcA);
        contentPage.add(resultFieldOne);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 14, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldOne.setFont(AppLoader.fieldFont);
            // Grid column 2 of each result line holds the type combo, under the first half of the
            // split header.
            gridBagA.setConstraints(typeComboOne, gbcA);
            contentPage.add(typeComboOne);

            placeConstraints(gbcA, 3, 14, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldOne.setFont(AppLoader.fieldFont);
            indexFieldOne.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldOne, gbcA);
            contentPage.add(indexFieldOne);

            placeConstraints(gbcA, 4, 14, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldOne.setFont(AppLoader.fieldFont);
            labelFieldOne.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldOne, gbcA);
            contentPage.add(labelFieldOne);

            placeConstraints(gbcA, 5, 14, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldOne.setFont(AppLoader.fieldFont);
            scoreFieldOne.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldOne, gbcA);
            contentPage.add(scoreFieldOne);

            placeConstraints(gbcA, 6, 14, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldOne.setFont(AppLoader.fieldFont);
            weightFieldOne.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldOne, gbcA);
            contentPage.add(weightFieldOne);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 14, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboOne, gbcA);
            contentPage.add(unitComboOne);
        }

        // Result line 2
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 1, 15, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 15, 1, 0, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldTwo.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldTwo, gbcA);
        contentPage.add(resultFieldTwo);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 15, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldTwo.setFont(AppLoader.fieldFont);
            gridBagA.setConstraints(typeComboTwo, gbcA);
            contentPage.add(typeComboTwo);

            placeConstraints(gbcA, 3, 15, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldTwo.setFont(AppLoader.fieldFont);
            indexFieldTwo.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldTwo, gbcA);
            contentPage.add(indexFieldTwo);

            placeConstraints(gbcA, 4, 15, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldTwo.setFont(AppLoader.fieldFont);
            labelFieldTwo.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldTwo, gbcA);
            contentPage.add(labelFieldTwo);

            placeConstraints(gbcA, 5, 15, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldTwo.setFont(AppLoader.fieldFont);
            scoreFieldTwo.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldTwo, gbcA);
            contentPage.add(scoreFieldTwo);

            placeConstraints(gbcA, 6, 15, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldTwo.setFont(AppLoader.fieldFont);
            weightFieldTwo.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldTwo, gbcA);
            contentPage.add(weightFieldTwo);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 15, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboTwo, gbcA);
            contentPage.add(unitComboTwo);
        }

        // Result line 3
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 1, 16, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 16, 1, 0, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldThree.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldThree, gbcA);
        contentPage.add(resultFieldThree);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 16, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldThree.setFont(AppLoader.fieldFont);
            gridBagA.setConstraints(typeComboThree, gbcA);
            contentPage.add(typeComboThree);

            placeConstraints(gbcA, 3, 16, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldThree.setFont(AppLoader.fieldFont);
            indexFieldThree.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldThree, gbcA);
            contentPage.add(indexFieldThree);

            placeConstraints(gbcA, 4, 16, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldThree.setFont(AppLoader.fieldFont);
            labelFieldThree.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldThree, gbcA);
            contentPage.add(labelFieldThree);

            placeConstraints(gbcA, 5, 16, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldThree.setFont(AppLoader.fieldFont);
            scoreFieldThree.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldThree, gbcA);
            contentPage.add(scoreFieldThree);

            placeConstraints(gbcA, 6, 16, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldThree.setFont(AppLoader.fieldFont);
            weightFieldThree.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldThree, gbcA);
            contentPage.add(weightFieldThree);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 16, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboThree, gbcA);
            contentPage.add(unitComboThree);
        }

        // Result line 4
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 1, 17, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 17, 1, 0, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldFour.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldFour, gbcA);
        contentPage.add(resultFieldFour);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 17, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldFour.setFont(AppLoader.fieldFont);
            gridBagA.setConstraints(typeComboFour, gbcA);
            contentPage.add(typeComboFour);

            placeConstraints(gbcA, 3, 17, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldFour.setFont(AppLoader.fieldFont);
            indexFieldFour.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldFour, gbcA);
            contentPage.add(indexFieldFour);

            placeConstraints(gbcA, 4, 17, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldFour.setFont(AppLoader.fieldFont);
            labelFieldFour.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldFour, gbcA);
            contentPage.add(labelFieldFour);

            placeConstraints(gbcA, 5, 17, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldFour.setFont(AppLoader.fieldFont);
            scoreFieldFour.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldFour, gbcA);
            contentPage.add(scoreFieldFour);

            placeConstraints(gbcA, 6, 17, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldFour.setFont(AppLoader.fieldFont);
            weightFieldFour.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldFour, gbcA);
            contentPage.add(weightFieldFour);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 17, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboFour, gbcA);
            contentPage.add(unitComboFour);
        }

        // Result line 5
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 1, 18, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 18, 1, 0, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldFive.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldFive, gbcA);
        contentPage.add(resultFieldFive);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 18, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldFive.setFont(AppLoader.fieldFont);
            gridBagA.setConstraints(typeComboFive, gbcA);
            contentPage.add(typeComboFive);

            placeConstraints(gbcA, 3, 18, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldFive.setFont(AppLoader.fieldFont);
            indexFieldFive.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldFive, gbcA);
            contentPage.add(indexFieldFive);

            placeConstraints(gbcA, 4, 18, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldFive.setFont(AppLoader.fieldFont);
            labelFieldFive.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldFive, gbcA);
            contentPage.add(labelFieldFive);

            placeConstraints(gbcA, 5, 18, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldFive.setFont(AppLoader.fieldFont);
            scoreFieldFive.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldFive, gbcA);
            contentPage.add(scoreFieldFive);

            placeConstraints(gbcA, 6, 18, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldFive.setFont(AppLoader.fieldFont);
            weightFieldFive.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldFive, gbcA);
            contentPage.add(weightFieldFive);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 18, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboFive, gbcA);
            contentPage.add(unitComboFive);
        }

        // Result line 6
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 1, 19, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 19, 1, 0, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldSix.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldSix, gbcA);
        contentPage.add(resultFieldSix);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 19, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldSix.setFont(AppLoader.fieldFont);
            gridBagA.setConstraints(typeComboSix, gbcA);
            contentPage.add(typeComboSix);

            placeConstraints(gbcA, 3, 19, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldSix.setFont(AppLoader.fieldFont);
            indexFieldSix.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldSix, gbcA);
            contentPage.add(indexFieldSix);

            placeConstraints(gbcA, 4, 19, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldSix.setFont(AppLoader.fieldFont);
            labelFieldSix.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldSix, gbcA);
            contentPage.add(labelFieldSix);

            placeConstraints(gbcA, 5, 19, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldSix.setFont(AppLoader.fieldFont);
            scoreFieldSix.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldSix, gbcA);
            contentPage.add(scoreFieldSix);

            placeConstraints(gbcA, 6, 19, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldSix.setFont(AppLoader.fieldFont);
            weightFieldSix.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldSix, gbcA);
            contentPage.add(weightFieldSix);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 19, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboSix, gbcA);
            contentPage.add(unitComboSix);
        }

        // Result line 7
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            // Lines one to six fill grid rows 14 to 19, while lines seven to ten sit in rows 21,
            // 23, 25 and 27. The rows in between, like row 13, hold nothing and so take no height
            // in a GridBagLayout.
            placeConstraints(gbcA, 1, 21, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 21, 1, 0, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldSeven.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldSeven, gbcA);
        contentPage.add(resultFieldSeven);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 21, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldSeven.setFont(AppLoader.fieldFont);
            gridBagA.setConstraints(typeComboSeven, gbcA);
            contentPage.add(typeComboSeven);

            placeConstraints(gbcA, 3, 21, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldSeven.setFont(AppLoader.fieldFont);
            indexFieldSeven.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldSeven, gbcA);
            contentPage.add(indexFieldSeven);

            placeConstraints(gbcA, 4, 21, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldSeven.setFont(AppLoader.fieldFont);
            labelFieldSeven.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldSeven, gbcA);
            contentPage.add(labelFieldSeven);

            placeConstraints(gbcA, 5, 21, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldSeven.setFont(AppLoader.fieldFont);
            scoreFieldSeven.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldSeven, gbcA);
            contentPage.add(scoreFieldSeven);

            placeConstraints(gbcA, 6, 21, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldSeven.setFont(AppLoader.fieldFont);
            weightFieldSeven.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldSeven, gbcA);
            contentPage.add(weightFieldSeven);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 21, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboSeven, gbcA);
            contentPage.add(unitComboSeven);
        }

        // Result line 8
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 1, 23, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 23, 1, 0, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldEight.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldEight, gbcA);
        contentPage.add(resultFieldEight);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 23, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldEight.setFont(AppLoader.fieldFont);
            gridBagA.setConstraints(typeComboEight, gbcA);
            contentPage.add(typeComboEight);

            placeConstraints(gbcA, 3, 23, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldEight.setFont(AppLoader.fieldFont);
            indexFieldEight.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldEight, gbcA);
            contentPage.add(indexFieldEight);

            placeConstraints(gbcA, 4, 23, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldEight.setFont(AppLoader.fieldFont);
            labelFieldEight.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldEight, gbcA);
            contentPage.add(labelFieldEight);

            placeConstraints(gbcA, 5, 23, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldEight.setFont(AppLoader.fieldFont);
            scoreFieldEight.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldEight, gbcA);
            contentPage.add(scoreFieldEight);

            placeConstraints(gbcA, 6, 23, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldEight.setFont(AppLoader.fieldFont);
            weightFieldEight.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldEight, gbcA);
            contentPage.add(weightFieldEight);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 23, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboEight, gbcA);
            contentPage.add(unitComboEight);
        }

        // Result line 9
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 1, 25, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 25, 1, 0, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldNine.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldNine, gbcA);
        contentPage.add(resultFieldNine);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 25, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldNine.setFont(AppLoader.fieldFont);
            gridBagA.setConstraints(typeComboNine, gbcA);
            contentPage.add(typeComboNine);

            placeConstraints(gbcA, 3, 25, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldNine.setFont(AppLoader.fieldFont);
            indexFieldNine.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldNine, gbcA);
            contentPage.add(indexFieldNine);

            placeConstraints(gbcA, 4, 25, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldNine.setFont(AppLoader.fieldFont);
            labelFieldNine.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldNine, gbcA);
            contentPage.add(labelFieldNine);

            placeConstraints(gbcA, 5, 25, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldNine.setFont(AppLoader.fieldFont);
            scoreFieldNine.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldNine, gbcA);
            contentPage.add(scoreFieldNine);

            placeConstraints(gbcA, 6, 25, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldNine.setFont(AppLoader.fieldFont);
            weightFieldNine.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldNine, gbcA);
            contentPage.add(weightFieldNine);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 25, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboNine, gbcA);
            contentPage.add(unitComboNine);
        }

        // Result line 10
        if (ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 1, 27, AppLoader.fullWidth - 1, 0, 0);
        } else {
            placeConstraints(gbcA, 1, 27, 1, 0, 0);
        }
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        resultFieldTen.setBackground(AppLoader.editBackground);
        gridBagA.setConstraints(resultFieldTen, gbcA);
        contentPage.add(resultFieldTen);

        if (!ModeCheck.isSpecialCode(AppLoader.currentScreen)) {
            placeConstraints(gbcA, 2, 27, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            codeFieldTen.setFont(AppLoader.fieldFont);
            gridBagA.setConstraints(typeComboTen, gbcA);
            contentPage.add(typeComboTen);

            placeConstraints(gbcA, 3, 27, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            indexFieldTen.setFont(AppLoader.fieldFont);
            indexFieldTen.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(indexFieldTen, gbcA);
            contentPage.add(indexFieldTen);

            placeConstraints(gbcA, 4, 27, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            labelFieldTen.setFont(AppLoader.fieldFont);
            labelFieldTen.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(labelFieldTen, gbcA);
            contentPage.add(labelFieldTen);

            placeConstraints(gbcA, 5, 27, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            scoreFieldTen.setFont(AppLoader.fieldFont);
            scoreFieldTen.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(scoreFieldTen, gbcA);
            contentPage.add(scoreFieldTen);

            placeConstraints(gbcA, 6, 27, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            weightFieldTen.setFont(AppLoader.fieldFont);
            weightFieldTen.setBackground(AppLoader.editBackground);
            gridBagA.setConstraints(weightFieldTen, gbcA);
            contentPage.add(weightFieldTen);

            placeConstraints(gbcA, AppLoader.columnCount - 1, 27, 2, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(unitComboTen, gbcA);
            contentPage.add(unitComboTen);
        }

        // Blank separator line
        placeConstraints(gbcA, 0, 28, AppLoader.fullWidth, 0, 0);
        // The blank label in grid row 28 closes the table before the button rows at 90 and 92. The
        // rows in between are empty and collapse.
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        JLabel blankLabel = new JLabel("    ");
        gridBagA.setConstraints(blankLabel, gbcA);
        contentPage.add(blankLabel);

        // Highlight the flagged field on load
        refreshHighlights();

        // Save and technical info buttons
        if (AppLoader.showBottomButtons) {
            // Save, technical info and the navigation panel all use grid row 90 across the full
            // width. They are distinguished only by anchor: NORTHWEST, CENTER and NORTHEAST.
            placeConstraints(gbcA, 0, 90, AppLoader.fullWidth, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            // Save is wired only when it is shown. Since closeButton gets no listener here,
            // turning showBottomButtons off leaves this frame no way into the save branch.
            saveButton.addActionListener(this);
            gridBagA.setConstraints(saveButton, gbcA);
            contentPage.add(saveButton);

            placeConstraints(gbcA, 0, 90, AppLoader.fullWidth, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.CENTER;
            technicalInfoButton.addActionListener(this);
            gridBagA.setConstraints(technicalInfoButton, gbcA);
            contentPage.add(technicalInfoButton);
        }

        // Navigation bar panel
        JPanel navPanel = new JPanel();
        // The navigation bar has its own GridBagLayout but reuses gbcA. Because setConstraints
        // copies, the values set for the bar never reach components already in the main grid,
        // though they do carry into the next main-grid placement.
        GridBagLayout gridBagB = new GridBagLayout();
        navPanel.setLayout(gridBagB);

        // All four navigation buttons are wired, even when first and last are not placed.
        prevPageButton.addActionListener(this);
        nextPageButton.addActionListener(this);
        firstPageButton.addActionListener(this);
        lastPageButton.addActionListener(this);

        // Column 0 of the bar stays empty. Next takes column 1 and previous column 2, with first
        // and last in columns 3 and 4 when paging buttons are enabled. The ipadx of 3 set for the
        // table still applies to these buttons.
        placeConstraints(gbcA, 1, 0, 1, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHEAST;
        gridBagB.setConstraints(nextPageButton, gbcA);
        navPanel.add(nextPageButton);

        placeConstraints(gbcA, 2, 0, 1, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHEAST;
        gridBagB.setConstraints(prevPageButton, gbcA);
        navPanel.add(prevPageButton);

        // Extra navigation buttons (only shown when configured)
        if (AppLoader.showPagingButtons) {
            placeConstraints(gbcA, 3, 0, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHEAST;
            gridBagB.setConstraints(firstPageButton, gbcA);
            navPanel.add(firstPageButton);

            // lastPageButton takes the next column, beside firstPageButton.
            placeConstraints(gbcA, 4, 0, 1, 0, 0);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.SOUTHEAST;
            gridBagB.setConstraints(lastPageButton, gbcA);
            navPanel.add(lastPageButton);
        }

        placeConstraints(gbcA, 0, 90, AppLoader.fullWidth, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHEAST;
        gridBagA.setConstraints(navPanel, gbcA);
        contentPage.add(navPanel);

        // Settings button
        placeConstraints(gbcA, 0, 92, AppLoader.fullWidth, 0, 0);
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;
        settingsButton.addActionListener(this);
        gridBagA.setConstraints(settingsButton, gbcA);
        contentPage.add(settingsButton);

        // Padding is cleared only after the settings button has been placed, so the footer note is
        // the only component placed without it.
        gbcA.ipadx = 0;
        gbcA.ipady = 0;

        // Footer note
        if (AppLoader.showNote) {
            // weighty 99 is the only non-zero vertical weight in the grid. Any extra height given
            // to the panel goes to this last row, and with anchor NORTHWEST the content above
            // stays packed at the top.
            placeConstraints(gbcA, 0, 99, AppLoader.fullWidth, 0, 99);
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;
            gridBagA.setConstraints(footerLabel, gbcA);
            contentPage.add(footerLabel);
        }

        // Mark initialisation complete
        initPhase = 99;

        // Reset the global change flag
        AppLoader.changed = 0;

        // contentPage is installed here and then wrapped in a scroll pane, which moves it into the
        // scroll pane's viewport. The second setContentPane below decides what the frame finally
        // shows.
        setContentPane(contentPage);

        JScrollPane scrollContent = new JScrollPane(contentPage);
        scrollContent.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollContent.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel topRow2 = new JPanel();
        // A 1x1 GridLayout stretches the single scroll pane over the whole frame. Scroll bars
        // appear only when the window is smaller than the grid's preferred size.
        topRow2.setLayout(new GridLayout(1, 1, 0, 0));
        topRow2.add(scrollContent);
        setContentPane(topRow2);
    }

    /**
     * Highlights the field that validation flagged, selected by the
     * active row and column.
     */
    private void refreshHighlights() {
        // Called once from the constructor, after every field has its font and edit background, so
        // the styling applied here is not overwritten by the layout code. With errorState 0
        // nothing is marked, and RemainderCalculator.updateRemainder is skipped as well.
        if (AppLoader.errorState == 0) return;
        RemainderCalculator.updateRemainder();
        // activeRow picks the kind of field and activeColumn the result line, 1 to 10. For
        // example, activeRow 3 with activeColumn 4 styles scoreFieldFour, and activeRow 91 with
        // activeColumn 2 styles indexFieldTwo. Values not listed fall to a default and mark
        // nothing.
        switch (AppLoader.activeRow) {
        // Negative rows name a parameter field directly, from -1 for the first to -8 for the
        // eighth, and ignore activeColumn.
        case -8:
            valueFieldEight.setForeground(AppLoader.errorForeground);
            break;
        case -7:
            valueFieldSeven.setForeground(AppLoader.errorForeground);
            break;
        case -6:
            valueFieldSix.setForeground(AppLoader.errorForeground);
            break;
        case -5:
            valueFieldFive.setForeground(AppLoader.errorForeground);
            break;
        case -4:
            valueFieldFour.setForeground(AppLoader.errorForeground);
            break;
        case -3:
            valueFieldThree.setForeground(AppLoader.errorForeground);
            break;
        case -2:
            valueFieldTwo.setForeground(AppLoader.errorForeground);
            break;
        case -1:
            valueFieldOne.setForeground(AppLoader.errorForeground);
            break;
        case 0:
            switch (AppLoader.activeColumn) {
            case 1:
                FieldStyler.applyStyle(resultFieldOne);
                break;
            case 2:
                resultFieldTwo.setForeground(AppLoader.errorForeground);
                break;
            case 3:
                resultFieldThree.setForeground(AppLoader.errorForeground);
                break;
            case 4:
                resultFieldFour.setForeground(AppLoader.errorForeground);
                break;
            case 5:
                resultFieldFive.setForeground(AppLoader.errorForeground);
                break;
            case 6:
                resultFieldSix.setForeground(AppLoader.errorForeground);
                break;
            case 7:
                resultFieldSeven.setForeground(AppLoader.errorForeground);
                break;
            case 8:
                resultFieldEight.setForeground(AppLoader.errorForeground);
                break;
            case 9:
                resultFieldNine.setForeground(AppLoader.errorForeground);
                break;
            case 10:
                resultFieldTen.setForeground(AppLoader.errorForeground);
                break;
            default:
                break;
            }
            break;
        case 1:
            // Column 0 under row 1 marks the first parameter field instead of a result line.
            switch (AppLoader.activeColumn) {
            case 0:
                valueFieldOne.setForeground(AppLoader.errorForeground);
                break;
            case 1:
                FieldStyler.applyStyle(codeFieldOne);
                break;
            case 2:
                codeFieldTwo.setForeground(AppLoader.errorForeground);
                break;
            case 3:
                codeFieldThree.setForeground(AppLoader.errorForeground);
                break;
            case 4:
                codeFieldFour.setForeground(AppLoader.errorForeground);
                break;
            case 5:
                codeFieldFive.setForeground(AppLoader.errorForeground);
                break;
            case 6:
                codeFieldSix.setForeground(AppLoader.errorForeground);
                break;
            case 7:
                codeFieldSeven.setForeground(AppLoader.errorForeground);
                break;
            case 8:
                codeFieldEight.setForeground(AppLoader.errorForeground);
                break;
            case 9:
                codeFieldNine.setForeground(AppLoader.errorForeground);
                break;
            case 10:
                codeFieldTen.setForeground(AppLoader.errorForeground);
                break;
            default:
                break;
            }
            break;
        case 2:
            // Rows 2, 3, 4 and 91 (label, score, weight and index fields) style every line, 1 to
            // 10, through FieldStyler.applyStyle. Column 0 under those rows marks nothing.
            switch (AppLoader.activeColumn) {
            case 0:
                break;
            case 1:
                FieldStyler.applyStyle(labelFieldOne);
                break;
            case 2:
                FieldStyler.applyStyle(labelFieldTwo);
                break;
            case 3:
                FieldStyler.applyStyle(labelFieldThree);
                break;
            case 4:
                FieldStyler.applyStyle(labelFieldFour);
                break;
            case 5:
                FieldStyler.applyStyle(labelFieldFive);
                break;
            case 6:
                FieldStyler.applyStyle(labelFieldSix);
                break;
            case 7:
                FieldStyler.applyStyle(labelFieldSeven);
                break;
            case 8:
                FieldStyler.applyStyle(labelFieldEight);
                break;
            case 9:
                FieldStyler.applyStyle(labelFieldNine);
                break;
            case 10:
                FieldStyler.applyStyle(labelFieldTen);
                break;
            default:
                break;
            }
            break;
        case 3:
            switch (AppLoader.activeColumn) {
            case 0:
                break;
            case 1:
                FieldStyler.applyStyle(scoreFieldOne);
                break;
            case 2:
                FieldStyler.applyStyle(scoreFieldTwo);
                break;
            case 3:
                FieldStyler.applyStyle(scoreFieldThree);
                break;
            case 4:
                FieldStyler.applyStyle(scoreFieldFour);
                break;
            case 5:
                FieldStyler.applyStyle(scoreFieldFive);
                break;
            case 6:
                FieldStyler.applyStyle(scoreFieldSix);
                break;
            case 7:
                FieldStyler.applyStyle(scoreFieldSeven);
                break;
            case 8:
                FieldStyler.applyStyle(scoreFieldEight);
                break;
            case 9:
                FieldStyler.applyStyle(scoreFieldNine);
                break;
            case 10:
                FieldStyler.applyStyle(scoreFieldTen);
                break;
            default:
                break;
            }
            break;
        case 4:
            switch (AppLoader.activeColumn) {
            case 0:
                break;
            case 1:
                FieldStyler.applyStyle(weightFieldOne);
                break;
            case 2:
                FieldStyler.applyStyle(weightFieldTwo);
                break;
            case 3:
                FieldStyler.applyStyle(weightFieldThree);
                break;
            case 4:
                FieldStyler.applyStyle(weightFieldFour);
                break;
            case 5:
                FieldStyler.applyStyle(weightFieldFive);
                break;
            case 6:
                FieldStyler.applyStyle(weightFieldSix);
                break;
            case 7:
                FieldStyler.applyStyle(weightFieldSeven);
                break;
            case 8:
                FieldStyler.applyStyle(weightFieldEight);
                break;
            case 9:
                FieldStyler.applyStyle(weightFieldNine);
                break;
            case 10:
                FieldStyler.applyStyle(weightFieldTen);
                break;
            default:
                break;
            }
            break;
        // Row 5 reacts only to column 0, and then marks the third parameter field. Any other
        // column leaves everything unmarked.
        case 5:
            switch (AppLoader.activeColumn) {
            case 0:
                valueFieldThree.setForeground(AppLoader.errorForeground);
                break;
            default:
                break;
            }
            break;
        // Row 91 addresses the index fields of the ten lines.
        case 91:
            switch (AppLoader.activeColumn) {
            case 0:
                break;
            case 1:
                FieldStyler.applyStyle(indexFieldOne);
                break;
            case 2:
                FieldStyler.applyStyle(indexFieldTwo);
                break;
            case 3:
                FieldStyler.applyStyle(indexFieldThree);
                break;
            case 4:
                FieldStyler.applyStyle(indexFieldFour);
                break;
            case 5:
                FieldStyler.applyStyle(indexFieldFive);
                break;
            case 6:
                FieldStyler.applyStyle(indexFieldSix);
                break;
            case 7:
                FieldStyler.applyStyle(indexFieldSeven);
                break;
            case 8:
                FieldStyler.applyStyle(indexFieldEight);
                break;
            case 9:
                FieldStyler.applyStyle(indexFieldNine);
                break;
            case 10:
                FieldStyler.applyStyle(indexFieldTen);
                break;
            default:
                break;
            }
            break;
        default:
            break;
        }
    }

    // -----------------------------------------------------------------------
    // DocumentListener — any text change marks the form as dirty
    // -----------------------------------------------------------------------

    @Override
    public final void insertUpdate(DocumentEvent e)  {
        // Every insert, removal or attribute change in a registered field sets the flag, including
        // text set by code. Nothing compares the text with its loaded value, so typing a character
        // and deleting it still leaves the form marked as changed.
        AppLoader.changed = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e)  {
        AppLoader.changed = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        // Attribute changes count the same as text changes.
        AppLoader.changed = 1;
    }

    // -----------------------------------------------------------------------
    // ItemListener — combo box selection marks the form as dirty
    // -----------------------------------------------------------------------

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // A JComboBox reports a selection change as a DESELECTED and a SELECTED event, so one user
        // pick sets the flag twice. That does no harm, because the flag is only ever set to 1
        // here.
        if (initPhase == 99) {
            AppLoader.changed = 1;
        }
    }

    // -----------------------------------------------------------------------
    // ActionListener
    // -----------------------------------------------------------------------

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Every press first normalises the screen name and clears the message, whatever the
        // button. Only then does the source decide between navigation, save, screen switch,
        // settings and technical info.
        Object eventSource = event.getSource();

        infoField.getText();

        // Screen name from the top row; longer than 5 characters and not
        // starting with "h" is cut to 4 characters.
        String screenName = screenNameField.getText();
        // Examples: "abcdefg" has 7 characters and becomes "abcd". "hxyzwvu" starts with "h" and
        // is kept whole. "abcde" has exactly 5 characters and is kept, so a 6-character name
        // shrinks to 4 while a 5-character one does not.
        if (screenName.length() > 5
                && !screenName.startsWith("h")) {
            screenName = screenName.substring(0, 4);
        }

        // screenNameField in the next frame is initialised from AppLoader.screenNameText, so a
        // rebuilt frame shows the name as normalised here.
        AppLoader.screenNameText = screenName;

        String clientCode = AppLoader.clientCode;

        String scope;
        // Only the screen code "cdef" forces scope "ALL". Every other screen uses
        // AppLoader.defaultScope for the report, export and re-parse calls below.
        if (AppLoader.currentScreen.equals("cdef")) {
            scope = "ALL";
        } else {
            scope = AppLoader.defaultScope;
        }

        // Because the message is cleared before dispatch, a notice survives only one rebuild
        // unless the handler sets it again.
        AppLoader.errorText = " ";

        // Auto-save before navigation when there are unsaved changes
        if (eventSource == prevPageButton
                && AppLoader.changed == 1) {

            // Pending edits are handed to ProgressAdvancer with AppLoader.navigateStep before any
            // page index changes below. The four blocks differ only in the button tested, and at
            // most one of them runs per press.
            ProgressAdvancer.advanceTo(AppLoader.navigateStep);
            StatusUpdater.updateStatus();
            AppLoader.changed = 0;
        }
        if (eventSource == nextPageButton
                && AppLoader.changed == 1) {

            ProgressAdvancer.advanceTo(AppLoader.navigateStep);
            StatusUpdater.updateStatus();
            AppLoader.changed = 0;
        }
        if (eventSource == firstPageButton
                && AppLoader.changed == 1) {

            ProgressAdvancer.advanceTo(AppLoader.navigateStep);
            StatusUpdater.updateStatus();
            AppLoader.changed = 0;
        }
        if (eventSource == lastPageButton
                && AppLoader.changed == 1) {

            ProgressAdvancer.advanceTo(AppLoader.navigateStep);
            StatusUpdater.updateStatus();
            AppLoader.changed = 0;
        }

        if (eventSource == prevPageButton) {
            // Moving on a page is refused with an error code once this page already holds the
            // last row.
            if (!atEnd) {
                // CursorAdvancer receives the total row count. The rebuild below happens whether
                // the cursor moved or the end-of-list code was applied, so the user always gets a
                // fresh frame.
                CursorAdvancer.advanceCursor(AppLoader.rowCount);
            } else {
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }
        if (eventSource == nextPageButton) TickCounter.advanceTimer();
        if (eventSource == firstPageButton) {
            AppLoader.pageStart = 0;
            LicenseGuard.enforceLicense();
        }
        if (eventSource == lastPageButton) {
            // The new frame reads ten positions starting at whatever roundToStep returns, so the
            // FormParser2 arrays must cover that value plus nine.
            AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.rowCount);
        }

        if (eventSource == prevPageButton
                || eventSource == nextPageButton
                || eventSource == firstPageButton
                || eventSource == lastPageButton) {

            // Navigation rebuilds the whole frame. The new frame reads AppLoader.pageStart in
            // its constructor, so every index change above must happen first. Old frames are
            // disposed only after the new one is visible.
            ScreenEditorFrame backFrame = new ScreenEditorFrame();
            // Bounds and icon are set while the new frame is still hidden, so it appears at its
            // final size. MainWindowCloseListener5 is attached for when the window is later
            // closed.
            FrameBoundsSetter.setFrameBounds(backFrame);
            backFrame.setIconImage(AppLoader.frameIcon);
            backFrame.setVisible(true);
            backFrame.addWindowListener(new MainWindowCloseListener5());

            FrameHider.hideAndDisposeFrames();

        } else if (eventSource == saveButton
                || eventSource == closeButton) {

            // Flush all fields back to the parser arrays before saving
            FormParser2.formCode   = valueFieldOne.getText();
            // These header writes happen on every save, whether or not AppLoader.changed is set,
            // because the fields are copied without any check before validation.
            FormParser2.formName   = valueFieldTwo.getText();
            FormParser2.formTitle  = valueFieldThree.getText();
            FormParser2.formOwner  = valueFieldFour.getText();
            FormParser2.formDate   = valueFieldFive.getText();
            FormParser2.formFlag   = valueFieldSeven.getText();

            String unitCode;
            String typeCode;
            String indexText;

            // Result line 1
            FormParser2.itemKeys[pageIndex] = resultFieldOne.getText();
            // itemValues is the unit key, the type key and the index text joined with no
            // separator. If parseKey returns "A" for the unit and "B" for the type, and the index
            // field holds "7", the stored value is "AB7". All ten positions are written, including
            // lines the constructor left blank.
            unitCode = KeyParser.parseKey((String) unitComboOne.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboOne.getSelectedItem());
            indexText = indexFieldOne.getText();
            // Positions use the static pageIndex, which holds the page start of the frame built
            // most recently.
            FormParser2.itemValues[pageIndex] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex] = labelFieldOne.getText();
            // The names cross over: label text goes to itemExtras, scores go to itemLabels, and
            // weights go to itemDefaults.
            FormParser2.itemLabels[pageIndex] = scoreFieldOne.getText();
            FormParser2.itemDefaults[pageIndex] = weightFieldOne.getText();

            // Result line 2
            FormParser2.itemKeys[pageIndex + 1] = resultFieldTwo.getText();
            unitCode = KeyParser.parseKey((String) unitComboTwo.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboTwo.getSelectedItem());
            indexText = indexFieldTwo.getText();
            FormParser2.itemValues[pageIndex + 1] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex + 1] = labelFieldTwo.getText();
            FormParser2.itemLabels[pageIndex + 1] = scoreFieldTwo.getText();
            FormParser2.itemDefaults[pageIndex + 1] = weightFieldTwo.getText();

            // Result line 3
            FormParser2.itemKeys[pageIndex + 2] = resultFieldThree.getText();
            unitCode = KeyParser.parseKey((String) unitComboThree.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboThree.getSelectedItem());
            indexText = indexFieldThree.getText();
            FormParser2.itemValues[pageIndex + 2] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex + 2] = labelFieldThree.getText();
            FormParser2.itemLabels[pageIndex + 2] = scoreFieldThree.getText();
            FormParser2.itemDefaults[pageIndex + 2] = weightFieldThree.getText();

            // Result line 4
            FormParser2.itemKeys[pageIndex + 3] = resultFieldFour.getText();
            unitCode = KeyParser.parseKey((String) unitComboFour.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboFour.getSelectedItem());
            indexText = indexFieldFour.getText();
            FormParser2.itemValues[pageIndex + 3] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex + 3] = labelFieldFour.getText();
            FormParser2.itemLabels[pageIndex + 3] = scoreFieldFour.getText();
            FormParser2.itemDefaults[pageIndex + 3] = weightFieldFour.getText();

            // Result line 5
            FormParser2.itemKeys[pageIndex + 4] = resultFieldFive.getText();
            unitCode = KeyParser.parseKey((String) unitComboFive.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboFive.getSelectedItem());
            indexText = indexFieldFive.getText();
            FormParser2.itemValues[pageIndex + 4] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex + 4] = labelFieldFive.getText();
            FormParser2.itemLabels[pageIndex + 4] = scoreFieldFive.getText();
            FormParser2.itemDefaults[pageIndex + 4] = weightFieldFive.getText();

            // Result line 6
            FormParser2.itemKeys[pageIndex + 5] = resultFieldSix.getText();
            unitCode = KeyParser.parseKey((String) unitComboSix.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboSix.getSelectedItem());
            indexText = indexFieldSix.getText();
            FormParser2.itemValues[pageIndex + 5] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex + 5] = labelFieldSix.getText();
            FormParser2.itemLabels[pageIndex + 5] = scoreFieldSix.getText();
            FormParser2.itemDefaults[pageIndex + 5] = weightFieldSix.getText();

            // Result line 7
            FormParser2.itemKeys[pageIndex + 6] = resultFieldSeven.getText();
            unitCode = KeyParser.parseKey((String) unitComboSeven.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboSeven.getSelectedItem());
            indexText = indexFieldSeven.getText();
            FormParser2.itemValues[pageIndex + 6] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex + 6] = labelFieldSeven.getText();
            FormParser2.itemLabels[pageIndex + 6] = scoreFieldSeven.getText();
            FormParser2.itemDefaults[pageIndex + 6] = weightFieldSeven.getText();

            // Result line 8
            FormParser2.itemKeys[pageIndex + 7] = resultFieldEight.getText();
            unitCode = KeyParser.parseKey((String) unitComboEight.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboEight.getSelectedItem());
            indexText = indexFieldEight.getText();
            FormParser2.itemValues[pageIndex + 7] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex + 7] = labelFieldEight.getText();
            FormParser2.itemLabels[pageIndex + 7] = scoreFieldEight.getText();
            FormParser2.itemDefaults[pageIndex + 7] = weightFieldEight.getText();

            // Result line 9
            FormParser2.itemKeys[pageIndex + 8] = resultFieldNine.getText();
            unitCode = KeyParser.parseKey((String) unitComboNine.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboNine.getSelectedItem());
            indexText = indexFieldNine.getText();
            FormParser2.itemValues[pageIndex + 8] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex + 8] = labelFieldNine.getText();
            FormParser2.itemLabels[pageIndex + 8] = scoreFieldNine.getText();
            FormParser2.itemDefaults[pageIndex + 8] = weightFieldNine.getText();

            // Result line 10
            FormParser2.itemKeys[pageIndex + 9] = resultFieldTen.getText();
            // The tenth line writes position pageIndex + 9, so every item array must hold at least
            // pageIndex + 10 entries, even when fewer rows exist.
            unitCode = KeyParser.parseKey((String) unitComboTen.getSelectedItem());
            typeCode = KeyParser.parseKey((String) typeComboTen.getSelectedItem());
            indexText = indexFieldTen.getText();
            FormParser2.itemValues[pageIndex + 9] = unitCode + typeCode + indexText;
            FormParser2.itemExtras[pageIndex + 9] = labelFieldTen.getText();
            FormParser2.itemLabels[pageIndex + 9] = scoreFieldTen.getText();
            FormParser2.itemDefaults[pageIndex + 9] = weightFieldTen.getText();

            // By this point the page has already been copied into FormParser2. The method returns
            // right after ExitDialog.showExitDialog, without validating, exporting or building a
            // new frame.
            if (UsageTimer.isExpired()) {
                ExitDialog.showExitDialog();
                return;
            }

            // The report name passed to export and re-parse is the report date held by AppState.
            String reportName = AppState.reportDate;

            // The counter rises on every save attempt that passes the timer check. The label is
            // the count followed by a space, so the third save yields "3 ".
            AppLoader.submitCount++;
            AppLoader.submitLabel = AppLoader.submitCount + " ";

            // errorState is cleared so that only this validation decides it. The next frame's
            // export panel, history panel and highlights all read the value left here.
            AppLoader.errorState = 0;
            FormParser2.validateForm(screenName);

            // ProgressAdvancer moves to saveStep only when AppLoader.changed is 0 after
            // validation.
            if (AppLoader.changed == 0) ProgressAdvancer.advanceTo(AppLoader.saveStep);

            // The export needs a clean validation and skipExportFlag at 0. A second export with
            // scope "ALL" follows when MainWindow12.flagValue is "Y" and the default scope is not
            // already "ALL". flagValue must be non-null, since equals is called on it.
            if (AppLoader.errorState == 0 && AppLoader.skipExportFlag == 0) {
                AmendmentExport.writeAmendment(scope, screenName, reportName);
            }
            if (AppLoader.errorState == 0 && MainWindow12.flagValue.equals("Y")
                    && !AppLoader.defaultScope.equals("ALL")) {
                AmendmentExport.writeAmendment("ALL", screenName, reportName);
            }

            // Status is refreshed after the exports and before any re-parse.
            StatusUpdater.updateStatus();

            // A set reparseFlag is cleared first, then parseForm and validateForm run again, all
            // before the next frame reads FormParser2.
            if (AppLoader.reparseFlag != 0) {
                AppLoader.reparseFlag = 0;
                FormParser2.parseForm(clientCode, scope, screenName, reportName);
                FormParser2.validateForm(screenName);
            }

            // skipExportFlag blocks only one save when it holds 1: that value is cleared here,
            // after it has stopped the export. Other non-zero values stay.
            if (AppLoader.skipExportFlag == 1) AppLoader.skipExportFlag = 0;

            // The post-save frame gets HideOnCloseListener1, not the listener used for navigation
            // frames.
            ScreenEditorFrame postSaveFrame = new ScreenEditorFrame();
            FrameBoundsSetter.setFrameBounds(postSaveFrame);
            postSaveFrame.setIconImage(AppLoader.frameIcon);
            postSaveFrame.setVisible(true);
            postSaveFrame.addWindowListener(new HideOnCloseListener1());

            AppLoader.changed = 0;

            FrameHider.hideAndDisposeFrames();

        } else if (eventSource == applyButton) {
            // Apply switches to the typed screen at its first page and opens the user report. With
            // unsaved changes, it first advances to switchScreenStep and clears the flag. This
            // branch builds no new ScreenEditorFrame and does not call FrameHider, so it leaves
            // the current window open.
            if (AppLoader.changed == 1) {
                ProgressAdvancer.advanceTo(AppLoader.switchScreenStep);
                AppLoader.pageStart = 0;
                AppLoader.currentScreen = screenName;
                AppLoader.changed = 0;
                UserReportLauncher.showUserReport(clientCode, scope, screenName);
            } else {
                AppLoader.pageStart = 0;
                AppLoader.currentScreen = screenName;
                UserReportLauncher.showUserReport(clientCode, scope, screenName);
            }
        } else if (eventSource == searchButton) {
            // Search also switches AppLoader.currentScreen, but it keeps AppLoader.pageStart and
            // does not advance the progress step, even with unsaved changes.
            AppLoader.currentScreen = screenName;
            UserReportLauncher.showUserReport(clientCode, scope, screenName);
        } else if (eventSource == settingsButton) {
            // Unsaved changes are passed to ProgressAdvancer with switchScreenStep, and the change
            // flag keeps its value in this branch.
            if (AppLoader.changed == 1) {
                ProgressAdvancer.advanceTo(AppLoader.switchScreenStep);
            }
            if (eventSource == settingsButton) {
                // The settings window replaces this one: it is shown first, and FrameHider then
                // hides and disposes the old frames.
                MainWindow12 settingsFrame = new MainWindow12();
                FrameBoundsSetter.setFrameBounds(settingsFrame);
                settingsFrame.setIconImage(AppLoader.frameIcon);
                settingsFrame.setVisible(true);
                FrameHider.hideAndDisposeFrames();
            }

        } else if (eventSource == technicalInfoButton) {
            String screen = AppLoader.currentScreen;
            // Record totals and header status are reset before loading. The index is requested
            // with scope "ALL" and the screen code prefixed by "t", so screen "abc" is looked up
            // as "tabc".
            RecordIndex.recordTotal = 0;
            RecordIndex.headerStatus = " ";
            RecordIndex.loadIndex(AppLoader.clientCode, "ALL", "t" + screen, AppState.reportDate);

            // ResultWindow is built after the index has loaded. TableCloseListener handles its
            // closing.
            ResultWindow resultFrame = new ResultWindow();
            FrameBoundsSetter.setFrameBounds(resultFrame);
            resultFrame.setIconImage(AppLoader.frameIcon);
            resultFrame.setVisible(true);
            resultFrame.addWindowListener(new TableCloseListener());

            FrameHider.hideAndDisposeFrames();
        }
    }

    // -----------------------------------------------------------------------
    // Helpers
    // -----------------------------------------------------------------------

    // Reduces a result code (without a leading "*") to the key used by the type combo.
    private static String abbreviateCode(String strC) {
        // A null code throws at length(). An empty code is answered before any "*" handling.
        if (strC.length() == 0) return "C";
        // Only one leading "*" is removed. "**I3" becomes "*I3", which then falls through to the
        // first-character rule and gives "*".
        String strBz = strC.startsWith("*") ? strC.substring(1) : strC;
        // A single remaining character is returned as it is, so "*X" gives "X". A code of exactly
        // "*" leaves an empty remainder that no test matches, and the final substring then throws
        // StringIndexOutOfBoundsException.
        if (strBz.length() == 1) return strBz;
        // Two-character codes starting with "G" are kept whole, so "G5" returns "G5" here before
        // the three-character G5 rule can apply.
        if (strBz.startsWith("G") && strBz.length() == 2) return strBz.substring(0, 2);
        // Prefixes I3 to I8 and f3 to f8 are cut to two characters: "I412" gives "I4" and "f7x"
        // gives "f7". Case matters, so "F3" matches none of them and falls to the last rule.
        if (strBz.length() > 1 && strBz.startsWith("I3")) return "I3";
        if (strBz.length() > 1 && strBz.startsWith("I4")) return "I4";
        if (strBz.length() > 1 && strBz.startsWith("I5")) return "I5";
        if (strBz.length() > 1 && strBz.startsWith("I6")) return "I6";
        if (strBz.length() > 1 && strBz.startsWith("I7")) return "I7";
        if (strBz.length() > 1 && strBz.startsWith("I8")) return "I8";
        if (strBz.length() > 1 && strBz.startsWith("f3")) return "f3";
        if (strBz.length() > 1 && strBz.startsWith("f4")) return "f4";
        if (strBz.length() > 1 && strBz.startsWith("f5")) return "f5";
        if (strBz.length() > 1 && strBz.startsWith("f6")) return "f6";
        if (strBz.length() > 1 && strBz.startsWith("f7")) return "f7";
        if (strBz.length() > 1 && strBz.startsWith("f8")) return "f8";
        // Longer G5 and G6 codes keep three characters: "G5x9" gives "G5x".
        if (strBz.length() > 2 && strBz.startsWith("G5")) return strBz.substring(0, 3);
        if (strBz.length() > 2 && strBz.startsWith("G6")) return strBz.substring(0, 3);
        // Anything else keeps only its first character: "I9ab" gives "I", "G7ab" gives "G", and
        // "X12" gives "X".
        return strBz.substring(0, 1);
    }

    // Returns "*" when the code carries a leading "*" marker, otherwise " ".
    private static String prefixMarker(String strV) {
        String strX = " ";
        // On known job-code screens the unit key is always " ", whatever the code.
        if (JobCodeChecker.isKnownCode(AppLoader.currentScreen)) return strX;
        // A one-character code, even "*" alone, gives " ". An empty code is not caught, and
        // substring(0, 1) then throws. "*A1" gives "*", while "A1" gives " ".
        if (strV.length() == 1) return " ";
        return strV.substring(0, 1).equals("*") ? "*" : " ";
    }
}
