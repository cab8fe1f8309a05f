/*
 * Builds a Swing window showing a form of 22 slots. Each slot is a caption with a text field or
 * combo box, and its caption, starting value, width and hide flag come from static arrays in
 * ComplexReplyParser, while fonts, colours and switches come from AppLoader. The constructor
 * places all parts on one GridBagLayout panel, reusing a single constraints object, and then wraps
 * the panel in a scroll pane. Listeners mark edits in AppLoader.changeFlag, and the static
 * formState keeps combo events raised during construction from counting. Button presses reach
 * actionPerformed, which stores the session code and name, then copies slot values into
 * ComplexReplyParser.segment fields and calls CommandDispatcher, a mailer, TransactionRouter or
 * FormDispatcher depending on the source.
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
 * One instance is the ActionListener for its buttons, the ItemListener for its seven combo boxes
 * and the DocumentListener for its fifteen entry fields, so the handlers below tell buttons apart
 * by comparing event.getSource() with the button fields.
 */
public final class FormWindow extends JFrame implements ActionListener, ItemListener, DocumentListener
{

    /**
     * The button captions are read from AppLoader when the field initialisers run, which happens
     * during construction before the constructor body, so those AppLoader texts must already be
     * set when the window is created.
     */
    private JButton printButton = new JButton(AppLoader.textSh);
    private JButton previewButton = new JButton(AppLoader.textSi);
    private JButton submitButton = new JButton(AppLoader.textSP);
    private JButton sendMailButton = new JButton(AppLoader.textSQ);
    private JButton helpButton = new JButton(AppLoader.textRs);
    /**
     * Starts as AppLoader.displayName, 4 columns wide, and sits in the top-left strip.
     * actionPerformed copies its text into AppLoader.lastNameText and passes it as the fourth
     * argument of the dispatch and transaction calls.
     */
    private JTextField nameField = new JTextField(AppLoader.displayName, 4);
    /**
     * Starts with AppLoader.sessionMode. actionPerformed reads it back, may cut it to 4
     * characters, validates it and writes the result to AppLoader.sessionMode again.
     */
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
    /**
     * The combo boxes list static string arrays. choiceBoxOne fills slot 1, choiceBoxTwo to
     * choiceBoxFour fill slots 9 to 11, choiceBoxFive and choiceBoxSix fill slots 17 and 18, and
     * choiceBoxSeven fills slot 21. The same slot numbers index labels, lengths, the resolved and
     * segment fields, and AppLoader.highlightIndex.
     */
    private JComboBox choiceBoxOne = new JComboBox(StringTable19.table);
    private JComboBox choiceBoxTwo = new JComboBox(CodesForm21.values);
    private JComboBox choiceBoxThree = new JComboBox(CodesForm22.values);
    private JComboBox choiceBoxFour = new JComboBox(CodesForm23.values);
    private JComboBox choiceBoxFive = new JComboBox(CodesForm24.values);
    private JComboBox choiceBoxSix = new JComboBox(CodesForm25.values);
    private JComboBox choiceBoxSeven = new JComboBox(CodesForm26.values);
    /**
     * rawValues[i] is the caption for form slot i,
     * so rawValues must hold at least 22 entries or construction throws.
     */
    private JLabel captionOne = new JLabel(ComplexReplyParser.rawValues[0], JLabel.LEFT);
    private JLabel captionTwo = new JLabel(ComplexReplyParser.rawValues[1], JLabel.LEFT);
    private JLabel captionThree = new JLabel(ComplexReplyParser.rawValues[2], JLabel.LEFT);
    private JLabel captionFour = new JLabel(ComplexReplyParser.rawValues[3], JLabel.LEFT);
    private JLabel captionFive = new JLabel(ComplexReplyParser.rawValues[4], JLabel.LEFT);
    private JLabel captionSix = new JLabel(ComplexReplyParser.rawValues[5], JLabel.LEFT);
    private JLabel captionSeven = new JLabel(ComplexReplyParser.rawValues[6], JLabel.LEFT);
    private JLabel captionEight = new JLabel(ComplexReplyParser.rawValues[7], JLabel.LEFT);
    private JLabel captionNine = new JLabel(ComplexReplyParser.rawValues[8], JLabel.LEFT);
    private JLabel captionTen = new JLabel(ComplexReplyParser.rawValues[9], JLabel.LEFT);
    private JLabel captionEleven = new JLabel(ComplexReplyParser.rawValues[10], JLabel.LEFT);
    private JLabel captionTwelve = new JLabel(ComplexReplyParser.rawValues[11], JLabel.LEFT);
    private JLabel captionThirteen = new JLabel(ComplexReplyParser.rawValues[12], JLabel.LEFT);
    private JLabel captionFourteen = new JLabel(ComplexReplyParser.rawValues[13], JLabel.LEFT);
    private JLabel captionFifteen = new JLabel(ComplexReplyParser.rawValues[14], JLabel.LEFT);
    private JLabel captionSixteen = new JLabel(ComplexReplyParser.rawValues[15], JLabel.LEFT);
    private JLabel captionSeventeen = new JLabel(ComplexReplyParser.rawValues[16], JLabel.LEFT);
    /**
     * For the caption fields, the number in the name is one more than the slot number, so this one
     * holds rawValues[17] and is shown for slot 17 in grid row 24. The slot 18 caption is the
     * constructor's local captionSlotEighteen.
     */
    private JLabel captionEighteen = new JLabel(ComplexReplyParser.rawValues[17], JLabel.LEFT);
    /**
     * These three captions, for slots 19 to 21, are assigned in the constructor rather than at
     * declaration, next to the slot 18 caption.
     */
    private JLabel captionNineteen;
    private JLabel captionTwenty;
    private JLabel captionTwentyOne;
    /**
     * Entry fields map to slots as follows: entryOne is slot 0, entryTwo to entryEight are slots 2
     * to 8, entryNine to entryThirteen are slots 12 to 16, and entryFourteen and entryFifteen are
     * slots 19 and 20. Each is created in the constructor from the matching resolved value and
     * lengths entry.
     */
    private JTextField entryOne;
    private JTextField entryTwo;
    private JTextField entryThree;
    private JTextField entryFour;
    private JTextField entryFive;
    private JTextField entrySix;
    private JTextField entrySeven;
    private JTextField entryEight;
    private JTextField entryNine;
    private JTextField entryTen;
    private JTextField entryEleven;
    private JTextField entryTwelve;
    private JTextField entryThirteen;
    private JTextField entryFourteen;
    private JTextField entryFifteen;
    /**
     * Static, so all FormWindow instances share it. It is 0 while a constructor runs and 99 once
     * it has finished. itemStateChanged counts combo changes only at 99, so building a second
     * window also stops the first window's combos from setting changeFlag until that build ends.
     */
    private static int formState;

    /**
     * Sets the cell position, the width in cells and the weights on the shared constraints object,
     * and forces a height of one cell. Insets and internal padding are left as they were and carry
     * over from the previous cell. The int weights widen to the double weight fields, so 1 and 99
     * become 1.0 and 99.0.
     */
    private static void setGridConstraints(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Builds the window in one pass. It creates the slot controls from ComplexReplyParser, wires
     * listeners, applies the editable switches, and lays out the header rows, the 22 slot rows,
     * the filler, the button row and the toolbar before clearing the change state. lengths is read
     * at indexes 0 to 21 as well, and every labels entry except index 2 is called with equals, so
     * those entries must not be null or construction throws.
     */
    public FormWindow()
    {
        // The window title is ComplexReplyParser.lastCode as it stands at construction; nothing in
        // this class changes it later.
        super(ComplexReplyParser.lastCode);
        // A local rather than a field, referred to only inside this constructor when slot 18 is
        // laid out.
        JLabel captionSlotEighteen = new JLabel(ComplexReplyParser.rawValues[18], JLabel.LEFT);
        captionNineteen = new JLabel(ComplexReplyParser.rawValues[19], JLabel.LEFT);
        captionTwenty = new JLabel(ComplexReplyParser.rawValues[20], JLabel.LEFT);
        captionTwentyOne = new JLabel(ComplexReplyParser.rawValues[21], JLabel.LEFT);
        // Each entry starts with its slot's resolved value and is sized by its slot's lengths
        // entry in columns. For example, lengths[0] = 12 gives entryOne a preferred width of about
        // 12 columns of the font set later. A value of 0 sizes the field by its text, and a
        // negative value makes JTextField throw IllegalArgumentException. The skipped indexes 1, 9
        // to 11, 17, 18 and 21 belong to combo slots.
        entryOne = new JTextField(ComplexReplyParser.resolved0, ComplexReplyParser.lengths[0]);
        entryTwo = new JTextField(ComplexReplyParser.resolved2, ComplexReplyParser.lengths[2]);
        entryThree = new JTextField(ComplexReplyParser.resolved3, ComplexReplyParser.lengths[3]);
        entryFour = new JTextField(ComplexReplyParser.resolved4, ComplexReplyParser.lengths[4]);
        entryFive = new JTextField(ComplexReplyParser.resolved5, ComplexReplyParser.lengths[5]);
        entrySix = new JTextField(ComplexReplyParser.resolved6, ComplexReplyParser.lengths[6]);
        entrySeven = new JTextField(ComplexReplyParser.resolved7, ComplexReplyParser.lengths[7]);
        entryEight = new JTextField(ComplexReplyParser.resolved8, ComplexReplyParser.lengths[8]);
        entryNine = new JTextField(ComplexReplyParser.resolved12, ComplexReplyParser.lengths[12]);
        entryTen = new JTextField(ComplexReplyParser.resolved13, ComplexReplyParser.lengths[13]);
        entryEleven = new JTextField(ComplexReplyParser.resolved14, ComplexReplyParser.lengths[14]);
        entryTwelve = new JTextField(ComplexReplyParser.resolved15, ComplexReplyParser.lengths[15]);
        entryThirteen = new JTextField(ComplexReplyParser.resolved16, ComplexReplyParser.lengths[16]);
        entryFourteen = new JTextField(ComplexReplyParser.resolved19, ComplexReplyParser.lengths[19]);
        entryFifteen = new JTextField(ComplexReplyParser.resolved20, ComplexReplyParser.lengths[20]);
        new JLabel(ComplexReplyParser.segment0, JLabel.LEFT);
        // Listeners are attached after the fields already hold their starting text, so that text
        // does not fire insertUpdate. Any document event later in construction is cleared when
        // changeFlag is reset to 0 at the end.
        entryOne.getDocument().addDocumentListener(this);
        entryTwo.getDocument().addDocumentListener(this);
        entryThree.getDocument().addDocumentListener(this);
        entryFour.getDocument().addDocumentListener(this);
        entryFive.getDocument().addDocumentListener(this);
        entrySix.getDocument().addDocumentListener(this);
        entrySeven.getDocument().addDocumentListener(this);
        entryEight.getDocument().addDocumentListener(this);
        entryNine.getDocument().addDocumentListener(this);
        entryTen.getDocument().addDocumentListener(this);
        entryEleven.getDocument().addDocumentListener(this);
        entryTwelve.getDocument().addDocumentListener(this);
        entryThirteen.getDocument().addDocumentListener(this);
        entryFourteen.getDocument().addDocumentListener(this);
        entryFifteen.getDocument().addDocumentListener(this);
        // Item listeners are attached before the setSelectedItem calls below, so those calls may
        // fire itemStateChanged. formState is 0 at that point, so such events are not counted as
        // edits.
        choiceBoxOne.addItemListener(this);
        choiceBoxTwo.addItemListener(this);
        choiceBoxThree.addItemListener(this);
        choiceBoxFour.addItemListener(this);
        choiceBoxFive.addItemListener(this);
        choiceBoxSix.addItemListener(this);
        choiceBoxSeven.addItemListener(this);
        // When AppLoader.editable is false, all fifteen entries become read-only here and the
        // seven combos are disabled in the next block. The same flag also keeps the submit and
        // send buttons out of the button row.
        if(!AppLoader.editable)
        {
            entryOne.setEditable(false);
            entryTwo.setEditable(false);
            entryThree.setEditable(false);
            entryFour.setEditable(false);
            entryFive.setEditable(false);
            entrySix.setEditable(false);
            entrySeven.setEditable(false);
            entryEight.setEditable(false);
            entryNine.setEditable(false);
            entryTen.setEditable(false);
            entryEleven.setEditable(false);
            entryTwelve.setEditable(false);
            entryThirteen.setEditable(false);
            entryFourteen.setEditable(false);
            entryFifteen.setEditable(false);
        }
        if(!AppLoader.editable)
        {
            choiceBoxOne.setEnabled(false);
            choiceBoxTwo.setEnabled(false);
            choiceBoxThree.setEnabled(false);
            choiceBoxFour.setEnabled(false);
            choiceBoxFive.setEnabled(false);
            choiceBoxSix.setEnabled(false);
            choiceBoxSeven.setEnabled(false);
        }
        // Icon placed at column 0 of grid row 7, to the left of the slot 0 caption.
        JLabel captionTwentyThree = new JLabel(AppLoader.firstFieldRowIcon);
        // Text of the optional label that may appear in grid row 1.
        String formTag = "FOR2";
        // The header text for row 5 is joined once, here. actionPerformed later sets labelSuffix
        // to one space, which affects the header of the next window built but not this one.
        String headerText = AppLoader.labelPrefix + AppLoader.labelSuffix;
        // Zero marks construction in progress for itemStateChanged; it becomes 99 near the end of
        // the constructor.
        formState = 0;
        // Writes AppLoader.sessionMode into the code field again, the same value its initialiser
        // used.
        codeField.setText(AppLoader.sessionMode);
        // Every cell is added to this panel. At the end it becomes the view of a scroll pane,
        // which in turn fills the content pane.
        JPanel panel = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gbl = new GridBagLayout();
        panel.setLayout(gbl);
        panel.setBackground(AppLoader.panelFill);
        // helpButton, printButton and previewButton get the same left and right margins from
        // AppLoader and no top or bottom margin.
        helpButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        JLabel captionTwentySix = new JLabel(AppLoader.verticalFillerIcon);
        new JLabel(AppLoader.verticalFillerIcon);
        JLabel captionTwentyEight = new JLabel(AppLoader.leftHeaderIcon1);
        JLabel captionTwentyNine = new JLabel(AppLoader.leftHeaderIcon2);
        JLabel captionThirty = new JLabel(AppLoader.rightHeaderIcon1);
        new JLabel(AppLoader.rightHeaderIcon2);
        JLabel captionThirtyTwo = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel captionThirtyThree = new JLabel(AppLoader.textRb, JLabel.LEFT);
        JLabel captionThirtyFour = new JLabel(" ", JLabel.CENTER);
        // The name field's font and colour are set regardless of mode. With fieldsReadOnly it
        // cannot be typed in and keeps its default background; otherwise it stays editable and
        // gets nameFieldFill.
        nameField.setFont(AppLoader.leadFieldFont);
        nameField.setForeground(AppLoader.nameFieldText);
        if(AppLoader.fieldsReadOnly) { nameField.setEditable(false); }
        else { nameField.setBackground(AppLoader.nameFieldFill); }
        // The blank centre label in row 0 takes its font and colours from AppLoader like the other
        // header parts.
        captionThirtyFour.setFont(AppLoader.headerCentreLabelFont);
        captionThirtyFour.setForeground(AppLoader.spacerTextColor);
        captionThirtyFour.setBackground(AppLoader.spacerFill);
        codeField.setFont(AppLoader.sessionModeFieldFont);
        codeField.setForeground(AppLoader.codeFieldText);
        codeField.setBackground(AppLoader.codeFieldFill);
        captionThirtyTwo.setFont(AppLoader.leftHeaderLabelFont);
        captionThirtyTwo.setForeground(AppLoader.labelFiveText);
        captionThirtyTwo.setBackground(AppLoader.labelFiveFill);
        captionThirtyThree.setFont(AppLoader.rightHeaderLabelFont);
        captionThirtyThree.setForeground(AppLoader.labelSixText);
        captionThirtyThree.setBackground(AppLoader.labelSixFill);
        printButton.setFont(AppLoader.leftHeaderButtonFont);
        printButton.setForeground(AppLoader.printTextColor);
        printButton.setBackground(AppLoader.printFill);
        previewButton.setFont(AppLoader.rightHeaderButtonFont);
        previewButton.setForeground(AppLoader.previewTextColor);
        previewButton.setBackground(AppLoader.previewFill);
        printButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        previewButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        // Print and preview get this window as listener unconditionally. The help, submit and send
        // buttons get listeners only under the switches further down.
        printButton.addActionListener(this);
        previewButton.addActionListener(this);
        // Submit and send share one font and one colour pair, so they look alike in the button
        // row.
        submitButton.setFont(AppLoader.actionRowButtonFont);
        submitButton.setForeground(AppLoader.submitTextColor);
        submitButton.setBackground(AppLoader.submitFill);
        sendMailButton.setFont(AppLoader.actionRowButtonFont);
        sendMailButton.setForeground(AppLoader.submitTextColor);
        sendMailButton.setBackground(AppLoader.submitFill);
        new JLabel(AppLoader.verticalFillerIcon);
        JLabel captionThirtySix = new JLabel(AppLoader.captionSpacerIcon);
        new JLabel(AppLoader.captionSpacerIcon);
        JLabel captionThirtyEight = new JLabel(" ");
        new JLabel(AppLoader.displayName);
        new JLabel(AppLoader.placeholderText);
        // The top-left strip holds the name field, an icon, the textRa caption, a second icon and
        // the print button, packed to the left with no gaps.
        JPanel panel2 = new JPanel();
        panel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel2.setBackground(AppLoader.inputRowFill);
        nameField.setMargin(new Insets(0, 0, 0, 0));
        panel2.add(nameField);
        panel2.add(captionTwentyEight);
        panel2.add(captionThirtyTwo);
        panel2.add(captionTwentyNine);
        panel2.add(printButton);
        // Row 0 is shared by three cells: panel2 anchored NORTHWEST, panel3 anchored
        // NORTHEAST, and the spacer label at CENTER. They overlap in the same row, and
        // the anchor alone decides where each one sits.
        setGridConstraints(gbc, 0, 0, 4, 0, 0);
        // Zero insets are set once here and never changed afterwards, so every later cell inherits
        // them.
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(panel2, gbc);
        panel.add(panel2);
        JPanel panel3 = new JPanel();
        panel3.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // The top-right strip holds one icon. It spans fullRowSpan columns from column 0 and is
        // pushed to the right edge by its anchor.
        panel3.setBackground(AppLoader.codeRowFill);
        panel3.add(captionThirty);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        setGridConstraints(gbc, 0, 0, AppLoader.fullRowSpan, 0, 0);
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbl.setConstraints(panel3, gbc);
        panel.add(panel3);
        setGridConstraints(gbc, 0, 0, AppLoader.fullRowSpan, 0, 0);
        // Fill NONE is set again before every cell because gbc is shared.
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gbl.setConstraints(captionThirtyFour, gbc);
        panel.add(captionThirtyFour);
        // Row 1 holds the form tag label only when showFormTagLabel is set. Without it, row 1 has
        // no cells and GridBagLayout gives it no height.
        if(AppLoader.showFormTagLabel)
        {
            setGridConstraints(gbc, 0, 1, AppLoader.fullRowSpan, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            JLabel formTagLabel = new JLabel(formTag, JLabel.LEFT);
            formTagLabel.setFont(AppLoader.formCodeLabelFont);
            formTagLabel.setForeground(AppLoader.labelTenText);
            formTagLabel.setBackground(AppLoader.labelTenFill);
            gbl.setConstraints(formTagLabel, gbc);
            panel.add(formTagLabel);
        }
        // Clears horizontal padding before the header rows. It is raised to 3 for the slot rows
        // and cleared again after them.
        gbc.ipadx = 0;
        // Row 5 holds the header panel across the full width. When highlighting is on, the help
        // button also sits in row 5 at column lastColumnIndex.
        setGridConstraints(gbc, 0, 5, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.ipady = 0;
        JPanel panel4;
        panel4 = new JPanel();
        panel4.setBackground(AppLoader.panelFill);
        JLabel headerLabel = new JLabel(headerText, JLabel.LEFT);
        JLabel headerSpacerOne = new JLabel(" ");
        JLabel headerSpacerTwo = new JLabel(" ");
        // LabelAligner.alignLabels receives the header label and its two blank spacers before they
        // are added to panel4.
        LabelAligner.alignLabels(headerLabel, headerSpacerOne, headerSpacerTwo);
        panel4.add(headerLabel);
        panel4.add(headerSpacerOne);
        panel4.add(headerSpacerTwo);
        gbl.setConstraints(panel4, gbc);
        panel.add(panel4);
        gbc.ipady = 0;
        // With highlighting on, the help button takes column lastColumnIndex of row 5 and gets two
        // listeners. The first is this window, whose actionPerformed matches none of its branches
        // and so runs only the shared code and name step. The second is a WarningDialogAction. The
        // same switch also makes applyControlSetting style one slot and stops the send path from
        // writing and mailing.
        if(AppLoader.highlightMode != 0)
        {
            setGridConstraints(gbc, AppLoader.lastColumnIndex, 5, AppLoader.lastColumnSpan, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.CENTER;
            helpButton.setToolTipText(AppLoader.toolTip);
            helpButton.setFont(AppLoader.row5ButtonFont);
            helpButton.setForeground(AppLoader.helpTextColor);
            helpButton.setBackground(AppLoader.helpFill);
            helpButton.addActionListener(this);
            helpButton.addActionListener(new WarningDialogAction());
            gbl.setConstraints(helpButton, gbc);
            panel.add(helpButton);
        }
        setGridConstraints(gbc, 0, 6, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(captionThirtyEight, gbc);
        // The slot 0 icon is added even when slot 0 is hidden, so row 7 is never empty.
        setGridConstraints(gbc, 0, 7, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(captionTwentyThree, gbc);
        panel.add(captionTwentyThree);
        // Slot rows get 3 pixels of horizontal internal padding, which widens each caption and
        // control beyond its minimum width.
        gbc.ipadx = 3;
        gbc.ipady = 0;
        String selectedChoice;
        // describeKey turns the slot's resolved key into display text using that slot's table, and
        // setSelectedItem picks it. For a non-editable JComboBox, text that is not among the items
        // leaves the current selection in place, which is the first item of a newly filled combo.
        selectedChoice = LabelLookup.describeKey(ComplexReplyParser.resolved1, AppLoader.table011a);
        choiceBoxOne.setSelectedItem(selectedChoice);
        // A nonzero length sets the prototype display value to the first n characters of
        // AppLoader.blankPadding, so the combo is sized to that string instead of to its longest
        // item. For lengths[1] = 8 the prototype is blankPadding.substring(0, 8). blankPadding
        // must be at least as long as the largest length used, or substring throws
        // StringIndexOutOfBoundsException. A length of 0 keeps the default sizing.
        if(ComplexReplyParser.lengths[1] != 0) { selectedChoice = AppLoader.blankPadding.substring(0, ComplexReplyParser.lengths[1]); choiceBoxOne.setPrototypeDisplayValue(selectedChoice); }

        // The same select-then-size steps repeat for slots 9, 10, 11, 17, 18 and 21, each with its
        // own table and lengths entry.
        selectedChoice = LabelLookup.describeKey(ComplexReplyParser.resolved9, AppLoader.tableForm21);
        choiceBoxTwo.setSelectedItem(selectedChoice);
        if(ComplexReplyParser.lengths[9] != 0) { selectedChoice = AppLoader.blankPadding.substring(0, ComplexReplyParser.lengths[9]); choiceBoxTwo.setPrototypeDisplayValue(selectedChoice); }

        // Combos for slots 9, 10, 11, 17, 18 and 21 are styled here whether or not their slot is
        // hidden later. choiceBoxOne is styled only inside its slot block.
        choiceBoxTwo.setForeground(AppLoader.choiceText);
        choiceBoxTwo.setBackground(AppLoader.choiceFill);
        choiceBoxTwo.setFont(AppLoader.fontQm);
        selectedChoice = LabelLookup.describeKey(ComplexReplyParser.resolved10, AppLoader.tableForm22);
        choiceBoxThree.setSelectedItem(selectedChoice);
        if(ComplexReplyParser.lengths[10] != 0) { selectedChoice = AppLoader.blankPadding.substring(0, ComplexReplyParser.lengths[10]); choiceBoxThree.setPrototypeDisplayValue(selectedChoice); }

        choiceBoxThree.setForeground(AppLoader.choiceText);
        choiceBoxThree.setBackground(AppLoader.choiceFill);
        choiceBoxThree.setFont(AppLoader.fontQm);
        selectedChoice = LabelLookup.describeKey(ComplexReplyParser.resolved11, AppLoader.tableForm23);
        choiceBoxFour.setSelectedItem(selectedChoice);
        if(ComplexReplyParser.lengths[11] != 0) { selectedChoice = AppLoader.blankPadding.substring(0, ComplexReplyParser.lengths[11]); choiceBoxFour.setPrototypeDisplayValue(selectedChoice); }

        choiceBoxFour.setForeground(AppLoader.choiceText);
        choiceBoxFour.setBackground(AppLoader.choiceFill);
        choiceBoxFour.setFont(AppLoader.fontQm);
        selectedChoice = LabelLookup.describeKey(ComplexReplyParser.resolved17, AppLoader.tableForm24);
        choiceBoxFive.setSelectedItem(selectedChoice);
        if(ComplexReplyParser.lengths[17] != 0) { selectedChoice = AppLoader.blankPadding.substring(0, ComplexReplyParser.lengths[17]); choiceBoxFive.setPrototypeDisplayValue(selectedChoice); }

        choiceBoxFive.setForeground(AppLoader.choiceText);
        choiceBoxFive.setBackground(AppLoader.choiceFill);
        choiceBoxFive.setFont(AppLoader.fontQm);
        selectedChoice = LabelLookup.describeKey(ComplexReplyParser.resolved18, AppLoader.tableForm25);
        choiceBoxSix.setSelectedItem(selectedChoice);
        if(ComplexReplyParser.lengths[18] != 0) { selectedChoice = AppLoader.blankPadding.substring(0, ComplexReplyParser.lengths[18]); choiceBoxSix.setPrototypeDisplayValue(selectedChoice); }

        choiceBoxSix.setForeground(AppLoader.choiceText);
        choiceBoxSix.setBackground(AppLoader.choiceFill);
        choiceBoxSix.setFont(AppLoader.fontQm);
        selectedChoice = LabelLookup.describeKey(ComplexReplyParser.resolved21, AppLoader.tableForm26);
        choiceBoxSeven.setSelectedItem(selectedChoice);
        if(ComplexReplyParser.lengths[21] != 0) { selectedChoice = AppLoader.blankPadding.substring(0, ComplexReplyParser.lengths[21]); choiceBoxSeven.setPrototypeDisplayValue(selectedChoice); }

        choiceBoxSeven.setForeground(AppLoader.choiceText);
        choiceBoxSeven.setBackground(AppLoader.choiceFill);
        choiceBoxSeven.setFont(AppLoader.fontQm);
        // Label H keeps slot 0 on screen but read-only, while label X, checked next, leaves it out
        // of the grid. Slot 0 is the only slot with an H check.
        if(ComplexReplyParser.labels[0].equals("H")) { entryOne.setEditable(false); }
        // Slot i goes in grid row 7 + i, with its caption at column 2 and its control at column 4.
        // Column 3 holds a spacer icon in this row only.
        if(!ComplexReplyParser.labels[0].equals("X"))
        {
            setGridConstraints(gbc, 2, 7, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionOne.setFont(AppLoader.firstRowCaptionFont);
            captionOne.setForeground(AppLoader.captionOneText);
            gbl.setConstraints(captionOne, gbc);
            panel.add(captionOne);
            setGridConstraints(gbc, 3, 7, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(captionThirtySix, gbc);
            panel.add(captionThirtySix);
            // entryOne here and choiceBoxOne in slot 1 span 11 columns with horizontal weight 1.
            // They are the only cells with nonzero weightx, so extra width goes to their columns.
            // With both slots hidden, GridBagLayout centres the grid horizontally instead.
            setGridConstraints(gbc, 4, 7, 11, 1, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryOne.setFont(AppLoader.firstRowValueFont);
            entryOne.setForeground(AppLoader.fieldKText);
            entryOne.setBackground(AppLoader.fieldKFill);
            gbl.setConstraints(entryOne, gbc);
            panel.add(entryOne);
        }
        // Slot 1 shows choiceBoxOne in row 8, styled here with its own font and colours rather
        // than the shared combo styling.
        if(!ComplexReplyParser.labels[1].equals("X"))
        {
            setGridConstraints(gbc, 2, 8, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionTwo.setFont(AppLoader.secondRowCaptionFont);
            captionTwo.setForeground(AppLoader.captionTwoText);
            gbl.setConstraints(captionTwo, gbc);
            panel.add(captionTwo);
            setGridConstraints(gbc, 4, 8, 11, 1, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            choiceBoxOne.setFont(AppLoader.secondRowComboFont);
            choiceBoxOne.setForeground(AppLoader.choiceOneText);
            choiceBoxOne.setBackground(AppLoader.choiceOneFill);
            gbl.setConstraints(choiceBoxOne, gbc);
            panel.add(choiceBoxOne);
        }
        // Slot 2 is placed without a labels check, so its caption and entryTwo appear in row 9
        // whatever labels[2] holds. captionThree gets a font here but keeps the default label
        // colour.
        setGridConstraints(gbc, 2, 9, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionThree.setFont(AppLoader.fontQg);
        gbl.setConstraints(captionThree, gbc);
        panel.add(captionThree);
        setGridConstraints(gbc, 4, 9, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        entryTwo.setFont(AppLoader.fontQh);
        entryTwo.setForeground(AppLoader.entryText);
        entryTwo.setBackground(AppLoader.entryFill);
        gbl.setConstraints(entryTwo, gbc);
        panel.add(entryTwo);
        // From slot 3 onward, each block repeats the slot 2 placement under its X check. Captions
        // use fontQg with captionTextColor, and text fields use fontQh with the entry colours.
        if(!ComplexReplyParser.labels[3].equals("X"))
        {
            setGridConstraints(gbc, 2, 10, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionFour.setFont(AppLoader.fontQg);
            captionFour.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionFour, gbc);
            panel.add(captionFour);
            setGridConstraints(gbc, 4, 10, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryThree.setFont(AppLoader.fontQh);
            entryThree.setForeground(AppLoader.entryText);
            entryThree.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryThree, gbc);
            panel.add(entryThree);
        }
        if(!ComplexReplyParser.labels[4].equals("X"))
        {
            setGridConstraints(gbc, 2, 11, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionFive.setFont(AppLoader.fontQg);
            captionFive.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionFive, gbc);
            panel.add(captionFive);
            setGridConstraints(gbc, 4, 11, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryFour.setFont(AppLoader.fontQh);
            entryFour.setForeground(AppLoader.entryText);
            entryFour.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryFour, gbc);
            panel.add(entryFour);
        }
        if(!ComplexReplyParser.labels[5].equals("X"))
        {
            setGridConstraints(gbc, 2, 12, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionSix.setFont(AppLoader.fontQg);
            captionSix.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionSix, gbc);
            panel.add(captionSix);
            setGridConstraints(gbc, 4, 12, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryFive.setFont(AppLoader.fontQh);
            entryFive.setForeground(AppLoader.entryText);
            entryFive.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryFive, gbc);
            panel.add(entryFive);
        }
        if(!ComplexReplyParser.labels[6].equals("X"))
        {
            setGridConstraints(gbc, 2, 13, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionSeven.setFont(AppLoader.fontQg);
            captionSeven.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionSeven, gbc);
            panel.add(captionSeven);
            setGridConstraints(gbc, 4, 13, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entrySix.setFont(AppLoader.fontQh);
            entrySix.setForeground(AppLoader.entryText);
            entrySix.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entrySix, gbc);
            panel.add(entrySix);
        }
        if(!ComplexReplyParser.labels[7].equals("X"))
        {
            setGridConstraints(gbc, 2, 14, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionEight.setFont(AppLoader.fontQg);
            captionEight.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionEight, gbc);
            panel.add(captionEight);
            setGridConstraints(gbc, 4, 14, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entrySeven.setFont(AppLoader.fontQh);
            entrySeven.setForeground(AppLoader.entryText);
            entrySeven.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entrySeven, gbc);
            panel.add(entrySeven);
        }
        if(!ComplexReplyParser.labels[8].equals("X"))
        {
            setGridConstraints(gbc, 2, 15, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionNine.setFont(AppLoader.fontQg);
            captionNine.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionNine, gbc);
            panel.add(captionNine);
            setGridConstraints(gbc, 4, 15, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryEight.setFont(AppLoader.fontQh);
            entryEight.setForeground(AppLoader.entryText);
            entryEight.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryEight, gbc);
            panel.add(entryEight);
        }
        if(!ComplexReplyParser.labels[9].equals("X"))
        {
            setGridConstraints(gbc, 2, 16, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionTen.setFont(AppLoader.fontQg);
            captionTen.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionTen, gbc);
            panel.add(captionTen);
            setGridConstraints(gbc, 4, 16, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            // Combo slots only receive a position here, because their font and colours were set
            // alongside their selection above.
            gbl.setConstraints(choiceBoxTwo, gbc);
            panel.add(choiceBoxTwo);
        }
        if(!ComplexReplyParser.labels[10].equals("X"))
        {
            setGridConstraints(gbc, 2, 17, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionEleven.setFont(AppLoader.fontQg);
            captionEleven.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionEleven, gbc);
            panel.add(captionEleven);
            setGridConstraints(gbc, 4, 17, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(choiceBoxThree, gbc);
            panel.add(choiceBoxThree);
        }
        if(!ComplexReplyParser.labels[11].equals("X"))
        {
            setGridConstraints(gbc, 2, 18, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionTwelve.setFont(AppLoader.fontQg);
            captionTwelve.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionTwelve, gbc);
            panel.add(captionTwelve);
            setGridConstraints(gbc, 4, 18, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(choiceBoxFour, gbc);
            panel.add(choiceBoxFour);
        }
        if(!ComplexReplyParser.labels[12].equals("X"))
        {
            setGridConstraints(gbc, 2, 19, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionThirteen.setFont(AppLoader.fontQg);
            captionThirteen.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionThirteen, gbc);
            panel.add(captionThirteen);
            setGridConstraints(gbc, 4, 19, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryNine.setFont(AppLoader.fontQh);
            entryNine.setForeground(AppLoader.entryText);
            entryNine.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryNine, gbc);
            panel.add(entryNine);
        }
        if(!ComplexReplyParser.labels[13].equals("X"))
        {
            setGridConstraints(gbc, 2, 20, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionFourteen.setFont(AppLoader.fontQg);
            captionFourteen.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionFourteen, gbc);
            panel.add(captionFourteen);
            setGridConstraints(gbc, 4, 20, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryTen.setFont(AppLoader.fontQh);
            entryTen.setForeground(AppLoader.entryText);
            entryTen.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryTen, gbc);
            panel.add(entryTen);
        }
        if(!ComplexReplyParser.labels[14].equals("X"))
        {
            setGridConstraints(gbc, 2, 21, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionFifteen.setFont(AppLoader.fontQg);
            captionFifteen.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionFifteen, gbc);
            panel.add(captionFifteen);
            setGridConstraints(gbc, 4, 21, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryEleven.setFont(AppLoader.fontQh);
            entryEleven.setForeground(AppLoader.entryText);
            entryEleven.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryEleven, gbc);
            panel.add(entryEleven);
        }
        if(!ComplexReplyParser.labels[15].equals("X"))
        {
            setGridConstraints(gbc, 2, 22, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionSixteen.setFont(AppLoader.fontQg);
            captionSixteen.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionSixteen, gbc);
            panel.add(captionSixteen);
            setGridConstraints(gbc, 4, 22, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryTwelve.setFont(AppLoader.fontQh);
            entryTwelve.setForeground(AppLoader.entryText);
            entryTwelve.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryTwelve, gbc);
            panel.add(entryTwelve);
        }
        if(!ComplexReplyParser.labels[16].equals("X"))
        {
            setGridConstraints(gbc, 2, 23, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionSeventeen.setFont(AppLoader.fontQg);
            captionSeventeen.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionSeventeen, gbc);
            panel.add(captionSeventeen);
            setGridConstraints(gbc, 4, 23, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryThirteen.setFont(AppLoader.fontQh);
            entryThirteen.setForeground(AppLoader.entryText);
            entryThirteen.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryThirteen, gbc);
            panel.add(entryThirteen);
        }
        if(!ComplexReplyParser.labels[17].equals("X"))
        {
            setGridConstraints(gbc, 2, 24, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            // Slot 17 uses captionEighteen, which holds rawValues[17].
            captionEighteen.setFont(AppLoader.fontQg);
            captionEighteen.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionEighteen, gbc);
            panel.add(captionEighteen);
            setGridConstraints(gbc, 4, 24, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(choiceBoxFive, gbc);
            panel.add(choiceBoxFive);
        }
        if(!ComplexReplyParser.labels[18].equals("X"))
        {
            // Slot 18 uses the local captionSlotEighteen, which holds rawValues[18].
            setGridConstraints(gbc, 2, 25, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionSlotEighteen.setFont(AppLoader.fontQg);
            captionSlotEighteen.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionSlotEighteen, gbc);
            panel.add(captionSlotEighteen);
            setGridConstraints(gbc, 4, 25, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(choiceBoxSix, gbc);
            panel.add(choiceBoxSix);
        }
        if(!ComplexReplyParser.labels[19].equals("X"))
        {
            setGridConstraints(gbc, 2, 26, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionNineteen.setFont(AppLoader.fontQg);
            captionNineteen.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionNineteen, gbc);
            panel.add(captionNineteen);
            setGridConstraints(gbc, 4, 26, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryFourteen.setFont(AppLoader.fontQh);
            entryFourteen.setForeground(AppLoader.entryText);
            entryFourteen.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryFourteen, gbc);
            panel.add(entryFourteen);
        }
        if(!ComplexReplyParser.labels[20].equals("X"))
        {
            // Slot 20 goes in row 28 and slot 21 in row 29, skipping row 27. That row has no
            // cells, so it takes no height and the on-screen order is unchanged.
            setGridConstraints(gbc, 2, 28, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionTwenty.setFont(AppLoader.fontQg);
            captionTwenty.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionTwenty, gbc);
            panel.add(captionTwenty);
            setGridConstraints(gbc, 4, 28, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            entryFifteen.setFont(AppLoader.fontQh);
            entryFifteen.setForeground(AppLoader.entryText);
            entryFifteen.setBackground(AppLoader.entryFill);
            gbl.setConstraints(entryFifteen, gbc);
            panel.add(entryFifteen);
        }
        if(!ComplexReplyParser.labels[21].equals("X"))
        {
            setGridConstraints(gbc, 2, 29, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            captionTwentyOne.setFont(AppLoader.fontQg);
            captionTwentyOne.setForeground(AppLoader.captionTextColor);
            gbl.setConstraints(captionTwentyOne, gbc);
            panel.add(captionTwentyOne);
            setGridConstraints(gbc, 4, 29, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(choiceBoxSeven, gbc);
            panel.add(choiceBoxSeven);
        }
        // Padding returns to 0 so the filler, the button row and the toolbar are not widened.
        gbc.ipadx = 0;
        // The optional filler sits in row 80 with vertical weight 99 while every other cell has 0,
        // so all extra height given to the panel goes to that row. Without it, all vertical
        // weights are zero and GridBagLayout centres the rows vertically.
        if(AppLoader.addVerticalFiller)
        {
            setGridConstraints(gbc, 0, 80, AppLoader.fullRowSpan, 0, 99);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(captionTwentySix, gbc);
            panel.add(captionTwentySix);
        }
        // Runs after all slot styling, so FieldStyler.applyStyle acts on controls already styled
        // above. It also styles a hidden slot's control, which is simply not on screen.
        applyControlSetting();
        // Row 90 strip: submit and send according to the switches, an error label in read-only
        // mode, then a trailing blank label, so the strip holds at least one component.
        JPanel panel5 = new JPanel();
        panel5.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel5.setBackground(AppLoader.panelFill);
        // The submit button appears only on an enabled (update mode), writable form that is not
        // hidden. The send button needs only an enabled form and showSendFlag.
        if(AppLoader.editable)
        {
            if(!AppLoader.readOnly)
            {
                if(!AppLoader.hiddenFlag)
                {
                    submitButton.addActionListener(this);
                    panel5.add(submitButton);
                }
            }
        }
        if(AppLoader.editable)
        {
            if(AppLoader.showSendFlag)
            {
                sendMailButton.addActionListener(this);
                panel5.add(sendMailButton);
            }
        }
        // In read-only mode the strip shows the name ErrorNameLookup gives for
        // AppLoader.errorCode, drawn in the error colour.
        if(AppLoader.readOnly)
        {
            JLabel captionThirtyEight1 = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCode), JLabel.LEFT);
            captionThirtyEight1.setFont(AppLoader.fontQi);
            captionThirtyEight1.setForeground(AppLoader.errorTextColor);
            panel5.add(captionThirtyEight1);
        }
        panel5.add(new JLabel(" ", JLabel.LEFT));
        // The strip spans fullRowSpan columns from column 0 in row 90, below the optional filler
        // row.
        setGridConstraints(gbc, 0, 90, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(panel5, gbc);
        panel.add(panel5);
        gbc.ipady = 0;
        JPanel panel6 = new JPanel();
        panel6.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel6.setBackground(AppLoader.panelFill);
        // Row 92 holds a toolbar filled by ToolBarBuilder.populateToolBar and is the last row of
        // the grid.
        JToolBar toolBar = new JToolBar();
        ToolBarBuilder.populateToolBar(toolBar);
        panel6.add(toolBar);
        setGridConstraints(gbc, 0, 92, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(panel6, gbc);
        panel.add(panel6);
        // Construction is finished. From here on, combo changes count as edits, and changeFlag
        // starts at 0 so that nothing done while building marks the form as edited.
        formState = 99;
        AppLoader.changeFlag = 0;
        // panel is first set as the content pane and then moved into a scroll pane, which becomes
        // its parent. The second setContentPane replaces the first, so the final content pane is
        // panel7.
        setContentPane(panel);
        JScrollPane pane;
        pane = new JScrollPane(panel);
        pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel panel7;
        panel7 = new JPanel();
        // A 1 by 1 GridLayout stretches the scroll pane over the whole content pane. Scroll bars
        // appear only when the panel's preferred size exceeds the visible area.
        panel7.setLayout(new GridLayout(1, 1, 0, 0));
        panel7.add(pane);
        setContentPane(panel7);
    }

    // Styles the control chosen by AppLoader.highlightIndex when highlighting is on.
    private void applyControlSetting()
    {
        // With highlightMode 0 nothing is styled. The send path in actionPerformed uses the same
        // switch to decide whether to write and mail.
        if(AppLoader.highlightMode == 0) return;
        // highlightIndex is a slot number from 0 to 21 and picks that slot's control. For example,
        // 9 styles choiceBoxTwo and 12 styles entryNine. Any other value matches no case and
        // styles nothing.
        switch(AppLoader.highlightIndex)
        {
            case 0:  FieldStyler.applyStyle(entryOne); break;
            case 1:  FieldStyler.applyStyle(choiceBoxOne); break;
            case 2:  FieldStyler.applyStyle(entryTwo); break;
            case 3:  FieldStyler.applyStyle(entryThree); break;
            case 4:  FieldStyler.applyStyle(entryFour); break;
            case 5:  FieldStyler.applyStyle(entryFive); break;
            case 6:  FieldStyler.applyStyle(entrySix); break;
            case 7:  FieldStyler.applyStyle(entrySeven); break;
            case 8:  FieldStyler.applyStyle(entryEight); break;
            case 9:  FieldStyler.applyStyle(choiceBoxTwo); break;
            case 10: FieldStyler.applyStyle(choiceBoxThree); break;
            case 11: FieldStyler.applyStyle(choiceBoxFour); break;
            case 12: FieldStyler.applyStyle(entryNine); break;
            case 13: FieldStyler.applyStyle(entryTen); break;
            case 14: FieldStyler.applyStyle(entryEleven); break;
            case 15: FieldStyler.applyStyle(entryTwelve); break;
            case 16: FieldStyler.applyStyle(entryThirteen); break;
            case 17: FieldStyler.applyStyle(choiceBoxFive); break;
            case 18: FieldStyler.applyStyle(choiceBoxSix); break;
            case 19: FieldStyler.applyStyle(entryFourteen); break;
            case 20: FieldStyler.applyStyle(entryFifteen); break;
            case 21: FieldStyler.applyStyle(choiceBoxSeven); break;
        }
    }

    /**
     * Any insert, remove or attribute change in one of the fifteen entry documents sets changeFlag
     * to 1, without the formState check used for combos.
     */
    @Override
    public final void insertUpdate(DocumentEvent event)  { AppLoader.changeFlag = 1; }
    @Override
    public final void removeUpdate(DocumentEvent event)  { AppLoader.changeFlag = 1; }
    @Override
    public final void changedUpdate(DocumentEvent event) { AppLoader.changeFlag = 1; }

    /**
     * Combo changes count as edits only once formState is 99. One user change can fire both a
     * deselect and a select event, and both just set the same flag.
     */
    @Override
    public final void itemStateChanged(ItemEvent event)
    {
        if(formState == 99) AppLoader.changeFlag = 1;
    }

    /**
     * The code and name step runs for every registered button, help included, before any
     * button-specific branch. All results are exchanged through static fields, so they are seen by
     * the called classes and by any other FormWindow.
     */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        Object obj = event.getSource();
        // clientCode and accountKey are read from AppLoader and passed unchanged as the first two
        // arguments of every dispatch and transaction call below.
        String clientCode = AppLoader.clientCode;
        String accountKey = AppLoader.accountKey;
        String s2 = codeField.getText();
        // A code longer than 4 characters is cut to its first 4 unless it starts with
        // AppLoader.textKm. For example, ABCDEFG becomes ABCD when textKm is not A, while a code
        // starting with textKm is kept whole. Codes of 4 or fewer characters, including an empty
        // one, pass unchanged.
        if(s2.length() > 4 && !s2.substring(0, 1).equals(AppLoader.textKm)) s2 = s2.substring(0, 4);
        // CodeValidator.validate runs before the code is stored in AppLoader.sessionMode, and its
        // result is not used here.
        CodeValidator.validate(s2);
        AppLoader.sessionMode = s2;
        String s3 = nameField.getText();
        // The name text is stored as typed, with no trimming or length limit.
        AppLoader.lastNameText = s3;
        // Every call below gets x as the action flag, whichever button was pressed.
        String actionFlag = "x";
        // Resets the header suffix to one space. This window's header was already built, so only
        // the next window's header changes.
        AppLoader.labelSuffix = " ";
        // Submit and send copy all 22 slots into segment0 to segment21 by slot number. Hidden
        // slots are included, and their controls still hold their starting values.
        if(obj == submitButton || obj == sendMailButton)
        {
            ComplexReplyParser.segment0 = entryOne.getText();
            // Combo slots store KeyParser.parseKey of the selected display text rather than the
            // text itself. The cast assumes the combo items are Strings.
            ComplexReplyParser.segment1 = KeyParser.parseKey((String) choiceBoxOne.getSelectedItem());
            ComplexReplyParser.segment2 = entryTwo.getText();
            ComplexReplyParser.segment3 = entryThree.getText();
            ComplexReplyParser.segment4 = entryFour.getText();
            ComplexReplyParser.segment5 = entryFive.getText();
            ComplexReplyParser.segment6 = entrySix.getText();
            ComplexReplyParser.segment7 = entrySeven.getText();
            ComplexReplyParser.segment8 = entryEight.getText();
            ComplexReplyParser.segment9 = KeyParser.parseKey((String) choiceBoxTwo.getSelectedItem());
            ComplexReplyParser.segment10 = KeyParser.parseKey((String) choiceBoxThree.getSelectedItem());
            ComplexReplyParser.segment11 = KeyParser.parseKey((String) choiceBoxFour.getSelectedItem());
            ComplexReplyParser.segment12 = entryNine.getText();
            ComplexReplyParser.segment13 = entryTen.getText();
            ComplexReplyParser.segment14 = entryEleven.getText();
            ComplexReplyParser.segment15 = entryTwelve.getText();
            ComplexReplyParser.segment16 = entryThirteen.getText();
            ComplexReplyParser.segment17 = KeyParser.parseKey((String)choiceBoxFive.getSelectedItem());
            ComplexReplyParser.segment18 = KeyParser.parseKey((String)choiceBoxSix.getSelectedItem());
            ComplexReplyParser.segment19 = entryFourteen.getText();
            ComplexReplyParser.segment20 = entryFifteen.getText();
            ComplexReplyParser.segment21 = KeyParser.parseKey((String)choiceBoxSeven.getSelectedItem());
            // Only an edited form is saved: the edited flag is the write flag CommandDispatcher reads.
            AppLoader.modeFlag = AppLoader.changeFlag;
            // The call receives the cut code s2 and the name s3. For send, this dispatch happens
            // before the file is written and mailed.
            CommandDispatcher.dispatch(clientCode, accountKey, s2, s3, actionFlag);
        }
        String s4;
        // The mail subject starts with the display name. When slot 3 is shown, it also carries
        // slot 3's caption and segment3, so a display name D, caption C and value V give pp FORM -
        // D C V.
        if(ComplexReplyParser.labels[3].equals("X")) s4 = "pp FORM - " + AppLoader.displayName;
        else
        {
            s4 = "pp FORM - " + AppLoader.displayName + " " + ComplexReplyParser.rawValues[3] + " " + ComplexReplyParser.segment3;
        }
        if(obj == sendMailButton)
        {
            // Writing and mailing happen only with highlightMode 0. With highlighting on, send
            // still dispatches above, but nothing is written or mailed.
            if(AppLoader.highlightMode == 0)
            {
                // s6 joins segment0 to segment21 in slot order, each followed by a semicolon, so
                // 22 values give 22 semicolons. If the first three slots hold a, b and c, the line
                // starts a;b;c;.
                String s6 = ComplexReplyParser.segment0 + ";" + ComplexReplyParser.segment1 + ";" + ComplexReplyParser.segment2 + ";" + ComplexReplyParser.segment3 + ";" + ComplexReplyParser.segment4 + ";" + ComplexReplyParser.segment5 + ";" + ComplexReplyParser.segment6 + ";" + ComplexReplyParser.segment7;
                s6 += ";" + ComplexReplyParser.segment8 + ";" + ComplexReplyParser.segment9 + ";" + ComplexReplyParser.segment10 + ";" + ComplexReplyParser.segment11 + ";" + ComplexReplyParser.segment12 + ";" + ComplexReplyParser.segment13 + ";" + ComplexReplyParser.segment14 + ";";
                s6 += ComplexReplyParser.segment15 + ";" + ComplexReplyParser.segment16 + ";" + ComplexReplyParser.segment17 + ";" + ComplexReplyParser.segment18 + ";" + ComplexReplyParser.segment19 + ";" + ComplexReplyParser.segment20 + ";" + ComplexReplyParser.segment21 + ";";
                // counterCZ is raised before use, so a counter at 3 names this file form2v4.xls
                // after the textDn prefix and ends the subject with /4. The counter is static and
                // keeps rising across windows.
                AppLoader.counterCZ++;
                String s7 = AppLoader.textDn + "form2v" + AppLoader.counterCZ + ".xls";
                // TabWriter.writeTabLine receives the slot labels, the joined line and the file
                // name. The same name s7 is then passed as AttachmentMailer.send's last argument.
                TabWriter.writeTabLine(ComplexReplyParser.labels, s6, s7);
                // The mail is sent through AppConfig.mailServer to AppLoader.replyAddress, with
                // subject s4 plus the counter and a body that names the sender's display name.
                AttachmentMailer.send(AppConfig.mailServer, AppLoader.replyAddress, s4 + "/" + AppLoader.counterCZ, "PP QFORM2 sent by " + AppLoader.displayName, s7);
            }
        } else
        if(obj == printButton)
        {
            // When changeFlag is 1, print first calls ProgressAdvancer.advanceTo with
            // progressTarget and clears the flag. Either way it then runs the same transaction
            // with the same five arguments.
            if(AppLoader.changeFlag == 1)
            {
                ProgressAdvancer.advanceTo(AppLoader.progressTarget);
                AppLoader.changeFlag = 0;
                TransactionRouter.runTransaction(clientCode, accountKey, s2, s3, actionFlag);
            } else
            {
                TransactionRouter.runTransaction(clientCode, accountKey, s2, s3, actionFlag);
            }
        } else
        if(obj == previewButton)
        {
            // Preview passes the same five arguments to FormDispatcher.dispatch without copying
            // slot values, so the segment fields keep whatever they held before.
            FormDispatcher.dispatch(clientCode, accountKey, s2, s3, actionFlag);
        }
    }
}
