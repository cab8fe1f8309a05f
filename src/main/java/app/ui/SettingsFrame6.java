/*
 * Builds a scrollable form window for thirteen reference slots held in ReferenceSession, on a
 * single GridBagLayout panel. Around the slots it places a header strip, a title, conditional
 * button panels, a save or error row and a toolbar. The constructor reads display text, fonts,
 * colors and flags from AppLoader statics, hides any slot whose ReferenceSession.labels entry is
 * "X", and registers this frame as listener on the value fields, the choice box and the buttons.
 * Edits to the value fields set the shared AppLoader.fieldsChanged flag, and the static mode field
 * keeps item events raised during construction from counting as edits. A button press normalizes
 * the code field and copies code and name back to AppLoader. Depending on the source, it then
 * saves every slot into ReferenceSession and submits, runs a transaction, or dispatches a form.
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

public final class SettingsFrame6 extends JFrame implements ActionListener, ItemListener, DocumentListener {
    /**
     * Static, so every instance shares it: 0 while a frame is being built, 99 once the constructor
     * finishes. itemStateChanged reads it to ignore the selection made during construction, so
     * building a second frame also stops the first frame's choice box from counting changes until
     * that build ends.
     */
    private static int mode = 0;
    /**
     * b1, b2 and b3 take their content from AppLoader during field initialization, which runs
     * before the constructor body, so those AppLoader values must already be set when the frame is
     * created. Per actionPerformed, b1 runs a transaction, b2 dispatches a form and b3 saves the
     * slots.
     */
    private JButton b1 = new JButton(AppLoader.runButtonText);
    private JButton b2 = new JButton(AppLoader.textSi);
    private JButton b3 = new JButton(AppLoader.saveButtonText);
    /**
     * helpButton and extraButton are added to the panel only inside the row-5 blocks of the
     * constructor, and their action listeners are separate listener classes rather than this
     * frame.
     */
    private JButton helpButton = new JButton(AppLoader.transactionButtonIcon);
    private JButton extraButton = new JButton(AppLoader.modeResetIcon);
    private JButton detailsButton = new JButton(AppLoader.textRs);
    /**
     * nameField starts with AppLoader.employeeNumber and codeField with AppLoader.sessionMode.
     * Neither has a document listener, so typing in them never sets fieldsChanged, but
     * actionPerformed reads both on every press.
     */
    private JTextField nameField = new JTextField(AppLoader.employeeNumber, AppLoader.entryFieldColumns);
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
    /**
     * Edits slot 1. Its items come from StringTable19.table, its first selection is the display
     * text for ReferenceSession.refSlotB, and on save the selected text is parsed back into
     * refLabel.
     */
    private JComboBox choiceBox = new JComboBox<>(StringTable19.table);
    /**
     * Each slot's name comes from ReferenceSession.names at
     * the same index as its value field.
     */
    private JLabel fieldLabel0 = new JLabel(ReferenceSession.names[0], JLabel.LEFT);
    private JLabel fieldLabel1 = new JLabel(ReferenceSession.names[1], JLabel.LEFT);
    private JLabel fieldLabel2 = new JLabel(ReferenceSession.names[2], JLabel.LEFT);
    private JLabel fieldLabel3 = new JLabel(ReferenceSession.names[3], JLabel.LEFT);
    private JLabel fieldLabel4 = new JLabel(ReferenceSession.names[4], JLabel.LEFT);
    private JLabel fieldLabel5 = new JLabel(ReferenceSession.names[5], JLabel.LEFT);
    private JLabel fieldLabel6 = new JLabel(ReferenceSession.names[6], JLabel.LEFT);
    private JLabel fieldLabel7 = new JLabel(ReferenceSession.names[7], JLabel.LEFT);
    private JLabel fieldLabel8 = new JLabel(ReferenceSession.names[8], JLabel.LEFT);
    private JLabel fieldLabel9 = new JLabel(ReferenceSession.names[9], JLabel.LEFT);
    private JLabel fieldLabel10 = new JLabel(ReferenceSession.names[10], JLabel.LEFT);
    private JLabel fieldLabel11 = new JLabel(ReferenceSession.names[11], JLabel.LEFT);
    private JLabel fieldLabel12 = new JLabel(ReferenceSession.names[12], JLabel.LEFT);
    /**
     * Value fields for slot 0 and for slots 2 through 12; slot 1 is edited through choiceBox. Each
     * field starts with the matching ReferenceSession.refSlot text and its column count from
     * ReferenceSession.sizes at the same index, so sizes and names need at least 13 entries.
     */
    private JTextField valueField0 = new JTextField(ReferenceSession.refSlotA, ReferenceSession.sizes[0]);
    private JTextField valueField2 = new JTextField(ReferenceSession.refSlotC, ReferenceSession.sizes[2]);
    private JTextField valueField3 = new JTextField(ReferenceSession.refSlotD, ReferenceSession.sizes[3]);
    private JTextField valueField4 = new JTextField(ReferenceSession.refSlotE, ReferenceSession.sizes[4]);
    private JTextField valueField5 = new JTextField(ReferenceSession.refSlotF, ReferenceSession.sizes[5]);
    private JTextField valueField6 = new JTextField(ReferenceSession.refSlotG, ReferenceSession.sizes[6]);
    private JTextField valueField7 = new JTextField(ReferenceSession.refSlotH, ReferenceSession.sizes[7]);
    private JTextField valueField8 = new JTextField(ReferenceSession.refSlotI, ReferenceSession.sizes[8]);
    private JTextField valueField9 = new JTextField(ReferenceSession.refSlotJ, ReferenceSession.sizes[9]);
    private JTextField valueField10 = new JTextField(ReferenceSession.refSlotK, ReferenceSession.sizes[10]);
    private JTextField valueField11 = new JTextField(ReferenceSession.refSlotL, ReferenceSession.sizes[11]);
    private JTextField valueField12 = new JTextField(ReferenceSession.refSlotM, ReferenceSession.sizes[12]);

    /**
     * Sets position, width and weights on the shared constraints object and forces gridheight to
     * 1. It leaves fill, anchor, insets, ipadx and ipady untouched, so those carry over from
     * whatever cell was placed before; that is why each caller sets fill and anchor again. The int
     * weights widen to double, so only whole weights such as 0, 1 or 99 can be passed.
     */
    private static void setGridCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Builds the whole form in one pass, and the order matters. Listeners are attached first,
     * components are added next, and only at the end is mode set to 99 and fieldsChanged cleared,
     * so nothing done while building counts as a user edit. Each component gets its cell through
     * layout.setConstraints, which stores its own copy of the constraints, so one
     * GridBagConstraints object can be reused for every cell.
     */
    public SettingsFrame6() {
        // The window title is ReferenceSession.summary.
        super(ReferenceSession.summary);
        new JLabel(ReferenceSession.refCode, JLabel.LEFT);
        // Any insert or delete in the twelve value fields reaches insertUpdate or removeUpdate and
        // sets fieldsChanged to 1.
        this.valueField0.getDocument().addDocumentListener(this);
        this.valueField2.getDocument().addDocumentListener(this);
        this.valueField3.getDocument().addDocumentListener(this);
        this.valueField4.getDocument().addDocumentListener(this);
        this.valueField5.getDocument().addDocumentListener(this);
        this.valueField6.getDocument().addDocumentListener(this);
        this.valueField7.getDocument().addDocumentListener(this);
        this.valueField8.getDocument().addDocumentListener(this);
        this.valueField9.getDocument().addDocumentListener(this);
        this.valueField10.getDocument().addDocumentListener(this);
        this.valueField11.getDocument().addDocumentListener(this);
        this.valueField12.getDocument().addDocumentListener(this);
        // Choice box changes count as edits only after mode reaches 99.
        this.choiceBox.addItemListener(this);
        // When AppLoader.editable is false, the text slots refuse typing and the choice box is
        // disabled. Their listeners stay attached.
        if (!AppLoader.editable) {
            this.valueField0.setEditable(false);
            this.valueField2.setEditable(false);
            this.valueField3.setEditable(false);
            this.valueField4.setEditable(false);
            this.valueField5.setEditable(false);
            this.valueField6.setEditable(false);
            this.valueField7.setEditable(false);
            this.valueField8.setEditable(false);
            this.valueField9.setEditable(false);
            this.valueField10.setEditable(false);
            this.valueField11.setEditable(false);
            this.valueField12.setEditable(false);
        }
        if (!AppLoader.editable) {
            this.choiceBox.setEnabled(false);
        }
        JLabel market = new JLabel(AppLoader.sideLabelText);
        String divider = "REFE";
        String custom22 = AppLoader.titleText;
        String country22 = AppLoader.headerText + AppLoader.headerSuffix;
        // Zero here means the setSelectedItem call further down raises item events that
        // itemStateChanged ignores.
        mode = 0;
        this.codeField.setText(AppLoader.sessionMode);
        // One GridBagLayout panel holds every row: rows 0, 1, 3, 5, 7 to 19, 80, 90 and 92.
        // GridBagLayout gives no height to row numbers with no components, so gaps in the
        // numbering and rows left empty add no blank space.
        JPanel panel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        panel.setForeground(AppLoader.panelForeground);
        // The details button's font and colors are set later, in the block that builds the details
        // panel, so those later settings override any the styler applies to the same properties.
        ComponentStyler.styleButtonAlt(this.detailsButton, this.helpButton, this.extraButton);
        JLabel modeLabel = new JLabel(AppLoader.fillerLabelText);
        new JLabel(AppLoader.fillerLabelText);
        JLabel custom = new JLabel(AppLoader.nameAfterText);
        JLabel code = new JLabel(AppLoader.runBeforeText);
        JLabel custom2 = new JLabel(AppLoader.codeBeforeText);
        JLabel product = new JLabel(AppLoader.formBeforeText);
        JLabel custom3 = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel custom4 = new JLabel(AppLoader.textRb, JLabel.LEFT);
        JLabel messageLabel = new JLabel(AppLoader.messageText, JLabel.CENTER);
        this.nameField.setFont(AppLoader.nameFont);
        this.nameField.setForeground(AppLoader.nameForeground);
        // A locked name field is made read-only and keeps its default background; only an editable
        // one gets AppLoader.nameBackground.
        if (AppLoader.nameLocked) {
            this.nameField.setEditable(false);
        } else {
            this.nameField.setBackground(AppLoader.nameBackground);
        }
        messageLabel.setFont(AppLoader.messageFont);
        messageLabel.setForeground(AppLoader.messageForeground);
        messageLabel.setBackground(AppLoader.messageBackground);
        this.codeField.setFont(AppLoader.codeFont);
        this.codeField.setForeground(AppLoader.codeForeground);
        this.codeField.setBackground(AppLoader.codeBackground);
        custom3.setFont(AppLoader.nameCaptionFont);
        custom3.setForeground(AppLoader.nameCaptionForeground);
        custom3.setBackground(AppLoader.nameCaptionBackground);
        custom4.setFont(AppLoader.codeCaptionFont);
        custom4.setForeground(AppLoader.codeCaptionForeground);
        custom4.setBackground(AppLoader.codeCaptionBackground);
        this.b1.setFont(AppLoader.runButtonFont);
        this.b1.setForeground(AppLoader.runButtonForeground);
        this.b1.setBackground(AppLoader.runButtonBackground);
        this.b2.setFont(AppLoader.formButtonFont);
        this.b2.setForeground(AppLoader.formButtonForeground);
        this.b2.setBackground(AppLoader.formButtonBackground);
        // Only the left and right margins come from AppLoader; the top and bottom margins are 0.
        this.b1.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        this.b2.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        // b1 and b2 always reach actionPerformed. b3 is wired only when it is shown, in the save
        // row further down.
        this.b1.addActionListener(this);
        this.b2.addActionListener(this);
        this.b3.setFont(AppLoader.saveButtonFont);
        this.b3.setForeground(AppLoader.saveButtonForeground);
        this.b3.setBackground(AppLoader.saveButtonBackground);
        new JLabel(AppLoader.fillerLabelText);
        // One gap label per text slot, placed in column 3 between the slot name in column 2 and
        // its value in column 4. The choice row gets no gap label.
        JLabel v1 = new JLabel(AppLoader.fieldGapText);
        JLabel v2 = new JLabel(AppLoader.fieldGapText);
        JLabel v3 = new JLabel(AppLoader.fieldGapText);
        JLabel v4 = new JLabel(AppLoader.fieldGapText);
        JLabel v5 = new JLabel(AppLoader.fieldGapText);
        JLabel v6 = new JLabel(AppLoader.fieldGapText);
        JLabel v7 = new JLabel(AppLoader.fieldGapText);
        JLabel v8 = new JLabel(AppLoader.fieldGapText);
        JLabel v9 = new JLabel(AppLoader.fieldGapText);
        JLabel v10 = new JLabel(AppLoader.fieldGapText);
        JLabel v11 = new JLabel(AppLoader.fieldGapText);
        JLabel v12 = new JLabel(AppLoader.fieldGapText);
        new JLabel(" ");
        new JLabel(AppLoader.extraLabelText);
        JLabel imageLabel = new JLabel(AppLoader.cornerLabelContent);
        JPanel panel2 = new JPanel();
        // Zero FlowLayout gaps and a zero margin on the name field place the name field, its
        // captions and b1 flush side by side from the left.
        panel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel2.setBackground(AppLoader.namePanelBackground);
        this.nameField.setMargin(new Insets(0, 0, 0, 0));
        panel2.add(this.nameField);
        panel2.add(custom);
        panel2.add(custom3);
        panel2.add(code);
        panel2.add(this.b1);
        // The top panel, the code panel and the message label all share cell (0, 0) across fullRowSpan
        // columns. They do not stack; anchors place them NORTHWEST, NORTHEAST and CENTER
        // inside that one cell.
        setGridCell(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
        // These zero insets are never changed again, so every later cell in the panel also has no
        // outer padding.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(panel2, constraints);
        panel.add(panel2);
        JPanel panel3 = new JPanel();
        panel3.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // Holds the code field between its captions and b2. Its NORTHEAST anchor in the shared
        // header cell puts it at the right edge, opposite the name panel.
        panel3.setBackground(AppLoader.codePanelBackground);
        panel3.add(custom4);
        panel3.add(custom2);
        this.codeField.setMargin(new Insets(0, 0, 0, 0));
        panel3.add(this.codeField);
        panel3.add(product);
        panel3.add(this.b2);
        setGridCell(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(panel3, constraints);
        panel.add(panel3);
        setGridCell(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
        // Fill is set explicitly for the first time here. Before this it held the
        // GridBagConstraints default of NONE, so the two header panels were not stretched either.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(messageLabel, constraints);
        panel.add(messageLabel);
        // The divider label sits in row 1 only when showFormTagLabel is set. Otherwise the row stays empty
        // and takes no space.
        if (AppLoader.showFormTagLabel) {
            setGridCell(constraints, 0, 1, AppLoader.fullRowSpan, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel dividerLabel = new JLabel(divider, JLabel.LEFT);
            dividerLabel.setFont(AppLoader.dividerFont);
            dividerLabel.setForeground(AppLoader.dividerForeground);
            dividerLabel.setBackground(AppLoader.dividerBackground);
            layout.setConstraints(dividerLabel, constraints);
            panel.add(dividerLabel);
        }
        // The row-3 title label gets extra horizontal padding from AppLoader.titleLabelPadX. ipadx
        // is reset to 0 right after, so only this label gets that padding.
        setGridCell(constraints, 0, 3, AppLoader.fullRowSpan, 0, 0);
        constraints.ipadx = AppLoader.titleLabelPadX;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel reportTitleLabel = new JLabel(custom22, JLabel.CENTER);
        reportTitleLabel.setFont(AppLoader.titleFont);
        reportTitleLabel.setForeground(AppLoader.titleForeground);
        reportTitleLabel.setBackground(AppLoader.titleBackground);
        layout.setConstraints(reportTitleLabel, constraints);
        panel.add(reportTitleLabel);
        constraints.ipadx = 0;
        // Row 5 shows AppLoader.headerText followed by headerSuffix. actionPerformed sets
        // headerSuffix to a single space on every press, so frames built after any press show that
        // suffix.
        setGridCell(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;
        JPanel panel4 = new JPanel();
        panel4.setBackground(AppLoader.panelBackground);
        JLabel fieldLabel = new JLabel(country22, JLabel.LEFT);
        JLabel spacerLabel = new JLabel(" ");
        JLabel spacerLabel2 = new JLabel(" ");
        LabelAligner.alignLabels(fieldLabel, spacerLabel, spacerLabel2);
        panel4.add(fieldLabel);
        panel4.add(spacerLabel);
        panel4.add(spacerLabel2);
        layout.setConstraints(panel4, constraints);
        panel.add(panel4);
        constraints.ipady = 0;
        // The details panel appears only when highlightActive is nonzero, and the extra-button
        // panel only when it is zero. At most one of them therefore sits in the lower right of row
        // 5.
        if (AppLoader.highlightActive != 0) {
            // The details/help panel and the extra-button panel reuse row 5 with the field label
            // panel. The SOUTHEAST anchor pins them to the lower right of that cell.
            setGridCell(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel panel5 = new JPanel();
            panel5.setLayout(new FlowLayout());
            panel5.setBackground(AppLoader.panelBackground);
            this.detailsButton.setToolTipText(AppLoader.detailsToolTip);
            this.detailsButton.setFont(AppLoader.detailsFont);
            this.detailsButton.setForeground(AppLoader.detailsForeground);
            this.detailsButton.setBackground(AppLoader.detailsBackground);
            // The details button gets two listeners. This frame's actionPerformed matches none of
            // b1, b2 or b3 for it, but still runs the shared steps: trimming and validating the
            // code, copying code and name into AppLoader, and resetting headerSuffix.
            // ErrorDialogListener22 is the second listener.
            this.detailsButton.addActionListener(this);
            this.detailsButton.addActionListener(new ErrorDialogListener22());
            this.helpButton.setToolTipText(AppLoader.helpToolTip);
            this.helpButton.addActionListener(new StartActionListener22());
            panel5.add(this.detailsButton);
            panel5.add(this.helpButton);
            layout.setConstraints(panel5, constraints);
            panel.add(panel5);
        }
        // The extra button needs three conditions: the last stage equals the current stage,
        // highlightActive is zero, and AppLoader.extraShownCount is still below extraShownLimit.
        // The count is a static AppLoader value raised once per frame that shows the button. With
        // a limit of 2 and a count starting at 0, the first two such frames show it and the third
        // does not.
        if (AppLoader.lastStage == AppLoader.currentStage && AppLoader.highlightActive == 0) {
            if (AppLoader.extraShownCount < AppLoader.extraShownLimit) {
                AppLoader.extraShownCount++;
                setGridCell(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
                constraints.fill = GridBagConstraints.NONE;
                constraints.anchor = GridBagConstraints.SOUTHEAST;
                JPanel panel6 = new JPanel();
                this.extraButton.setToolTipText(AppLoader.extraToolTip);
                this.extraButton.addActionListener(new ResetActionListener22());
                panel6.add(this.extraButton);
                layout.setConstraints(panel6, constraints);
                panel.add(panel6);
            }
        }
        // market spans columns 0 and 1 of row 7, the first slot row, to the left of the slot names
        // that start at column 2.
        setGridCell(constraints, 0, 7, 2, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(market, constraints);
        panel.add(market);
        // ipadx and ipady of 3 now apply to every slot name, gap label and value in rows 7 to 19,
        // because setGridCell never resets them. ipadx returns to 0 after the slot rows. ipady
        // stays 3 through the filler and save rows and is cleared only before row 92.
        constraints.ipadx = 3;
        constraints.ipady = 3;
        // Converts the stored key refSlotB into the display text used in the choice list. If that
        // text is not one of the items, a non-editable JComboBox ignores it and keeps its current
        // selection.
        String optionName = LabelLookup.describeKey(ReferenceSession.refSlotB, AppLoader.table011a);
        this.choiceBox.setSelectedItem(optionName);
        // A nonzero sizes[1] sets the combo width from a prototype string of that many characters
        // taken from the start of AppLoader.blankPadding; a sizes[1] of 8 uses the first 8
        // characters. blankPadding must be at least that long, or substring throws
        // StringIndexOutOfBoundsException. A zero leaves the width to the items.
        if (ReferenceSession.sizes[1] != 0) {
            String prototypeText = AppLoader.blankPadding.substring(0, ReferenceSession.sizes[1]);
            this.choiceBox.setPrototypeDisplayValue(prototypeText);
        }
        // An "H" entry keeps slot 0 visible but read-only, whatever AppLoader.editable is. Every
        // labels entry must be non-null, since equals is called on it.
        if (ReferenceSession.labels[0].equals("H")) {
            this.valueField0.setEditable(false);
        }
        // An "X" entry hides the slot: its name, gap label and value are not added, so that row
        // stays empty and takes no height. Slot i always goes to row 7 + i, so slot 12 lands in
        // row 19.
        if (!ReferenceSession.labels[0].equals("X")) {
            setGridCell(constraints, 2, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel0.setFont(AppLoader.firstLabelFont);
            this.fieldLabel0.setForeground(AppLoader.firstLabelForeground);
            layout.setConstraints(this.fieldLabel0, constraints);
            panel.add(this.fieldLabel0);
            setGridCell(constraints, 3, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v1, constraints);
            panel.add(v1);
            // Slot 0's value and the choice box in row 8 are the only cells with weightx 1, so
            // column 4 takes any extra width. If both slots are hidden, no column has weight and
            // GridBagLayout centers the grid horizontally.
            setGridCell(constraints, 4, 7, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField0.setFont(AppLoader.firstFieldFont);
            this.valueField0.setForeground(AppLoader.firstFieldForeground);
            this.valueField0.setBackground(AppLoader.firstFieldBackground);
            layout.setConstraints(this.valueField0, constraints);
            panel.add(this.valueField0);
        }
        // Slot 1 places the choice box in column 4 with the choice fonts and colors, and leaves
        // column 3 empty.
        if (!ReferenceSession.labels[1].equals("X")) {
            setGridCell(constraints, 2, 8, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel1.setFont(AppLoader.choiceLabelFont);
            this.fieldLabel1.setForeground(AppLoader.choiceLabelForeground);
            layout.setConstraints(this.fieldLabel1, constraints);
            panel.add(this.fieldLabel1);
            setGridCell(constraints, 4, 8, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.choiceBox.setFont(AppLoader.choiceFont);
            this.choiceBox.setForeground(AppLoader.choiceForeground);
            this.choiceBox.setBackground(AppLoader.choiceBackground);
            layout.setConstraints(this.choiceBox, constraints);
            panel.add(this.choiceBox);
        }
        // Slots 2 through 12 share one style: rowLabelFont with panelForeground for the name, and
        // the rowField font and colors for the value.
        if (!ReferenceSession.labels[2].equals("X")) {
            setGridCell(constraints, 2, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel2.setFont(AppLoader.rowLabelFont);
            this.fieldLabel2.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel2, constraints);
            panel.add(this.fieldLabel2);
            setGridCell(constraints, 3, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v2, constraints);
            panel.add(v2);
            setGridCell(constraints, 4, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField2.setFont(AppLoader.rowFieldFont);
            this.valueField2.setForeground(AppLoader.rowFieldForeground);
            this.valueField2.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField2, constraints);
            panel.add(this.valueField2);
        }
        if (!ReferenceSession.labels[3].equals("X")) {
            setGridCell(constraints, 2, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel3.setFont(AppLoader.rowLabelFont);
            this.fieldLabel3.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel3, constraints);
            panel.add(this.fieldLabel3);
            setGridCell(constraints, 3, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v3, constraints);
            panel.add(v3);
            setGridCell(constraints, 4, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField3.setFont(AppLoader.rowFieldFont);
            this.valueField3.setForeground(AppLoader.rowFieldForeground);
            this.valueField3.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField3, constraints);
            panel.add(this.valueField3);
        }
        if (!ReferenceSession.labels[4].equals("X")) {
            setGridCell(constraints, 2, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel4.setFont(AppLoader.rowLabelFont);
            this.fieldLabel4.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel4, constraints);
            panel.add(this.fieldLabel4);
            setGridCell(constraints, 3, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v4, constraints);
            panel.add(v4);
            setGridCell(constraints, 4, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField4.setFont(AppLoader.rowFieldFont);
            this.valueField4.setForeground(AppLoader.rowFieldForeground);
            this.valueField4.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField4, constraints);
            panel.add(this.valueField4);
        }
        if (!ReferenceSession.labels[5].equals("X")) {
            setGridCell(constraints, 2, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel5.setFont(AppLoader.rowLabelFont);
            this.fieldLabel5.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel5, constraints);
            panel.add(this.fieldLabel5);
            setGridCell(constraints, 3, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v5, constraints);
            panel.add(v5);
            setGridCell(constraints, 4, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField5.setFont(AppLoader.rowFieldFont);
            this.valueField5.setForeground(AppLoader.rowFieldForeground);
            this.valueField5.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField5, constraints);
            panel.add(this.valueField5);
        }
        if (!ReferenceSession.labels[6].equals("X")) {
            setGridCell(constraints, 2, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel6.setFont(AppLoader.rowLabelFont);
            this.fieldLabel6.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel6, constraints);
            panel.add(this.fieldLabel6);
            setGridCell(constraints, 3, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v6, constraints);
            panel.add(v6);
            setGridCell(constraints, 4, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField6.setFont(AppLoader.rowFieldFont);
            this.valueField6.setForeground(AppLoader.rowFieldForeground);
            this.valueField6.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField6, constraints);
            panel.add(this.valueField6);
        }
        if (!ReferenceSession.labels[7].equals("X")) {
            setGridCell(constraints, 2, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel7.setFont(AppLoader.rowLabelFont);
            this.fieldLabel7.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel7, constraints);
            panel.add(this.fieldLabel7);
            setGridCell(constraints, 3, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v7, constraints);
            panel.add(v7);
            setGridCell(constraints, 4, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField7.setFont(AppLoader.rowFieldFont);
            this.valueField7.setForeground(AppLoader.rowFieldForeground);
            this.valueField7.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField7, constraints);
            panel.add(this.valueField7);
        }
        if (!ReferenceSession.labels[8].equals("X")) {
            setGridCell(constraints, 2, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel8.setFont(AppLoader.rowLabelFont);
            this.fieldLabel8.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel8, constraints);
            panel.add(this.fieldLabel8);
            setGridCell(constraints, 3, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v8, constraints);
            panel.add(v8);
            setGridCell(constraints, 4, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField8.setFont(AppLoader.rowFieldFont);
            this.valueField8.setForeground(AppLoader.rowFieldForeground);
            this.valueField8.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField8, constraints);
            panel.add(this.valueField8);
        }
        if (!ReferenceSession.labels[9].equals("X")) {
            setGridCell(constraints, 2, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel9.setFont(AppLoader.rowLabelFont);
            this.fieldLabel9.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel9, constraints);
            panel.add(this.fieldLabel9);
            setGridCell(constraints, 3, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v9, constraints);
            panel.add(v9);
            setGridCell(constraints, 4, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField9.setFont(AppLoader.rowFieldFont);
            this.valueField9.setForeground(AppLoader.rowFieldForeground);
            this.valueField9.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField9, constraints);
            panel.add(this.valueField9);
        }
        if (!ReferenceSession.labels[10].equals("X")) {
            setGridCell(constraints, 2, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel10.setFont(AppLoader.rowLabelFont);
            this.fieldLabel10.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel10, constraints);
            panel.add(this.fieldLabel10);
            setGridCell(constraints, 3, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v10, constraints);
            panel.add(v10);
            setGridCell(constraints, 4, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField10.setFont(AppLoader.rowFieldFont);
            this.valueField10.setForeground(AppLoader.rowFieldForeground);
            this.valueField10.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField10, constraints);
            panel.add(this.valueField10);
        }
        if (!ReferenceSession.labels[11].equals("X")) {
            setGridCell(constraints, 2, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel11.setFont(AppLoader.rowLabelFont);
            this.fieldLabel11.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel11, constraints);
            panel.add(this.fieldLabel11);
            setGridCell(constraints, 3, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v11, constraints);
            panel.add(v11);
            setGridCell(constraints, 4, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField11.setFont(AppLoader.rowFieldFont);
            this.valueField11.setForeground(AppLoader.rowFieldForeground);
            this.valueField11.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField11, constraints);
            panel.add(this.valueField11);
        }
        if (!ReferenceSession.labels[12].equals("X")) {
            setGridCell(constraints, 2, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fieldLabel12.setFont(AppLoader.rowLabelFont);
            this.fieldLabel12.setForeground(AppLoader.panelForeground);
            layout.setConstraints(this.fieldLabel12, constraints);
            panel.add(this.fieldLabel12);
            setGridCell(constraints, 3, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(v12, constraints);
            panel.add(v12);
            setGridCell(constraints, 4, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.valueField12.setFont(AppLoader.rowFieldFont);
            this.valueField12.setForeground(AppLoader.rowFieldForeground);
            this.valueField12.setBackground(AppLoader.rowFieldBackground);
            layout.setConstraints(this.valueField12, constraints);
            panel.add(this.valueField12);
        }
        constraints.ipadx = 0;
        // Row 80 carries weighty 99, and no other row has vertical weight. When shown, it takes
        // the spare height and keeps the rows above it packed at the top. When hidden, no row has
        // weight and GridBagLayout centers the grid vertically.
        if (AppLoader.showFiller) {
            setGridCell(constraints, 0, 80, AppLoader.fullRowSpan, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(modeLabel, constraints);
            panel.add(modeLabel);
        }
        // highlightedField chooses which slot FieldStyler styles: 0 and 2 through 12 are the text
        // fields and 1 is the choice box. Any other value styles nothing.
        if (AppLoader.highlightActive != 0) {
            switch (AppLoader.highlightedField) {
                case 0: {
                    FieldStyler.applyStyle(this.valueField0);
                    break;
                }
                case 1: {
                    FieldStyler.applyStyle(this.choiceBox);
                    break;
                }
                case 2: {
                    FieldStyler.applyStyle(this.valueField2);
                    break;
                }
                case 3: {
                    FieldStyler.applyStyle(this.valueField3);
                    break;
                }
                case 4: {
                    FieldStyler.applyStyle(this.valueField4);
                    break;
                }
                case 5: {
                    FieldStyler.applyStyle(this.valueField5);
                    break;
                }
                case 6: {
                    FieldStyler.applyStyle(this.valueField6);
                    break;
                }
                case 7: {
                    FieldStyler.applyStyle(this.valueField7);
                    break;
                }
                case 8: {
                    FieldStyler.applyStyle(this.valueField8);
                    break;
                }
                case 9: {
                    FieldStyler.applyStyle(this.valueField9);
                    break;
                }
                case 10: {
                    FieldStyler.applyStyle(this.valueField10);
                    break;
                }
                case 11: {
                    FieldStyler.applyStyle(this.valueField11);
                    break;
                }
                case 12: {
                    FieldStyler.applyStyle(this.valueField12);
                    break;
                }
            }
        }
        JPanel panel7 = new JPanel();
        panel7.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel7.setBackground(AppLoader.panelBackground);
        // The save button needs editing enabled, no error shown and saveHidden false. Only then is
        // it added and given this frame as listener, so the save branch of actionPerformed runs
        // only from a visible button.
        if (AppLoader.editable && !AppLoader.errorShown && !AppLoader.saveHidden) {
            this.b3.addActionListener(this);
            panel7.add(this.b3);
        }
        // When an error is shown, the save row holds the name that ErrorNameLookup returns for
        // AppLoader.errorCode, in the error font and color.
        if (AppLoader.errorShown) {
            JLabel warningLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCode), JLabel.LEFT);
            warningLabel.setFont(AppLoader.errorFont);
            warningLabel.setForeground(AppLoader.errorForeground);
            panel7.add(warningLabel);
        }
        JLabel spacerLabel3 = new JLabel(" ", JLabel.LEFT);
        panel7.add(spacerLabel3);
        setGridCell(constraints, 0, 90, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(panel7, constraints);
        panel.add(panel7);
        // ipady drops to 0 here, so the row-92 cells get no extra vertical padding.
        constraints.ipady = 0;
        JPanel panel8 = new JPanel();
        panel8.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel8.setBackground(AppLoader.panelBackground);
        JToolBar toolBar = new JToolBar();
        // ToolbarBuilder fills the toolbar. A zero-gap FlowLayout panel wraps it, so the toolbar
        // is laid out at its preferred size.
        ToolbarBuilder.buildMainToolbar(toolBar);
        panel8.add(toolBar);
        // The corner label and the toolbar panel share row 92, anchored NORTHEAST and
        // SOUTHWEST inside the same wide cell.
        setGridCell(constraints, 0, 92, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(imageLabel, constraints);
        panel.add(imageLabel);
        setGridCell(constraints, 0, 92, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        layout.setConstraints(panel8, constraints);
        panel.add(panel8);
        // Set only after every component is in place and the choice box selection is made; from
        // here on, item events count as edits.
        mode = 99;
        // Clears any change flag raised while building, so a new frame starts with no recorded
        // edit.
        AppLoader.fieldsChanged = 0;
        // The form panel scrolls both ways as needed. The 1x1 GridLayout wrapper makes the scroll
        // pane fill the whole content pane.
        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel panel9 = new JPanel();
        panel9.setLayout(new GridLayout(1, 1, 0, 0));
        panel9.add(scrollPane);
        setContentPane(panel9);
        // FrameBoundsListener32 receives this frame and is registered last, after the content pane
        // is set.
        this.addComponentListener(new FrameBoundsListener32(this));
    }

    /**
     * Text inserted into any of the twelve value fields marks the screen as edited. The flag is
     * cleared only at the end of construction and when b1 acts on it.
     */
    public final void insertUpdate(DocumentEvent documentEvent) {
        AppLoader.fieldsChanged = 1;
    }

    /**
     * Deleting text counts the same as typing, so clearing a field also sets modeFlag on the next
     * save.
     */
    public final void removeUpdate(DocumentEvent documentEvent) {
        AppLoader.fieldsChanged = 1;
    }

    /**
     * Attribute changes set the same flag as text edits.
     */
    public final void changedUpdate(DocumentEvent documentEvent) {
        AppLoader.fieldsChanged = 1;
    }

    /**
     * Fires for both the deselected and the newly selected item, so one change can run this twice;
     * both runs only write 1.
     */
    public final void itemStateChanged(ItemEvent itemEvent) {
        // Selections made while the frame is still being built do not count as changes.
        if (mode == 99) {
            AppLoader.fieldsChanged = 1;
        }
    }

    /**
     * Handles b1, b2, b3 and the details button. Every press first runs the shared steps:
     * normalize and validate the code field, store it as AppLoader.sessionMode, store the name
     * field as AppLoader.nameText, and set headerSuffix to a single space. At most one branch then
     * runs, chosen by the source; the details button matches none and stops after the shared
     * steps.
     */
    public final void actionPerformed(ActionEvent actionEvent) {
        Object source = actionEvent.getSource();
        // These two AppLoader values go unchanged into the first two arguments of every dispatch
        // call below, with "x" as the last argument.
        String maxCount = AppLoader.clientCode;
        String reportDateLabel = AppLoader.transactionCode;
        String tempCode = this.codeField.getText();
        // A code longer than 4 characters is cut to its first 4 unless its first character equals
        // AppLoader.codePrefix. With a prefix of P, "ABCDEF" becomes "ABCD" but "PABCDEF" stays
        // whole, and codes of 4 or fewer characters pass through. A prefix longer than one
        // character never matches, so every long code is cut. The length test comes first, so
        // substring(0, 1) always has a character to read.
        if (tempCode.length() > 4 && !tempCode.substring(0, 1).equals(AppLoader.codePrefix)) {
            tempCode = tempCode.substring(0, 4);
        }
        // Validation runs on the code after trimming and before it is stored, on every button
        // press.
        CodeValidator.validate(tempCode);
        AppLoader.sessionMode = tempCode;
        String displayMode = this.nameField.getText();
        AppLoader.nameText = displayMode;
        String view = "x";
        AppLoader.headerSuffix = " ";
        // Save copies all thirteen slots into ReferenceSession, including those hidden by an "X"
        // entry. For refLabel it parses the choice box's selected text through KeyParser.parseKey,
        // then submits and returns.
        if (source == this.b3) {
            ReferenceSession.refCode = this.valueField0.getText();
            ReferenceSession.refLabel = KeyParser.parseKey((String)this.choiceBox.getSelectedItem());
            ReferenceSession.refAddress = this.valueField2.getText();
            ReferenceSession.refPort = this.valueField3.getText();
            ReferenceSession.refRoute = this.valueField4.getText();
            ReferenceSession.refHost = this.valueField5.getText();
            ReferenceSession.refPath = this.valueField6.getText();
            ReferenceSession.refQuery = this.valueField7.getText();
            ReferenceSession.refTarget = this.valueField8.getText();
            ReferenceSession.refMode = this.valueField9.getText();
            ReferenceSession.refLevel = this.valueField10.getText();
            ReferenceSession.refScope = this.valueField11.getText();
            ReferenceSession.refTimeout = this.valueField12.getText();
            // Only an edited screen is written: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.fieldsChanged;
            SubmitHandler.dispatchTransaction(maxCount, reportDateLabel, tempCode, displayMode, view);
            return;
        }
        // When slots were edited since the last clear, progress first advances to
        // AppLoader.currentStage and the flag resets to 0 before the transaction runs. A second
        // press without new edits skips the advance. Without edits, the same transaction runs
        // directly.
        if (source == this.b1) {
            if (AppLoader.fieldsChanged == 1) {
                ProgressAdvancer.advanceTo(AppLoader.currentStage);
                AppLoader.fieldsChanged = 0;
                TransactionRouter.runTransaction(maxCount, reportDateLabel, tempCode, displayMode, view);
                return;
            }
            TransactionRouter.runTransaction(maxCount, reportDateLabel, tempCode, displayMode, view);
            return;
        }
        // b2 passes the same five values to FormDispatcher instead of saving or running a
        // transaction.
        if (source == this.b2) {
            FormDispatcher.dispatch(maxCount, reportDateLabel, tempCode, displayMode, view);
            return;
        }
    }
}
