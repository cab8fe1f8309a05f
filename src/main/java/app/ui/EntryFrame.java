/*
 * Builds a scrollable Swing entry form and sends its contents back out when a header or save
 * button is pressed. The form's contents, captions, colours and visibility come from static state
 * in AppSettings, AppLoader, FieldsCt and MethodLoader. The constructor fills a single
 * GridBagLayout with a header row, an optional code label, a title, a footer, an optional button
 * row, nineteen caption-and-input rows, an action row and a toolbar, and reuses one constraints
 * object throughout. The frame is its own listener: text edits set AppSettings.changedFlag to 1,
 * and so do combo selections once the static stage has reached 99. actionPerformed shortens,
 * validates and stores the code field and the lead input, then hands the form to SubmitHandler,
 * TransactionRouter or FormDispatcher depending on which button fired.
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * As the ActionListener it serves the apply, cancel, save and export buttons. As the
 * DocumentListener it watches the fourteen value fields, and as the ItemListener it watches the
 * five combo boxes. The listener methods write to static fields, so every open frame reports into
 * the same AppSettings.changedFlag.
 */
public final class EntryFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {

    // =====================================================================
    //  COMPONENT DECLARATIONS
    // =====================================================================

    // 0 while the frame is being built, 99 once it is complete
    private static int stage;

    // Toolbar / action buttons
    private JButton applyButton    = new JButton(AppSettings.sendButtonCaption);
    /**
     * Buttons are built during field initialisation, before the constructor body runs, so their
     * captions and icons are read from AppSettings at that moment. cancelButton leads to
     * FormDispatcher in actionPerformed.
     */
    private JButton cancelButton   = new JButton(AppSettings.faxButtonCaption);
    private JButton saveButton     = new JButton(AppSettings.saveButtonCaption);
    /**
     * importButton and testButton never reach actionPerformed; each gets its own listener in the
     * constructor, and only when its row is shown.
     */
    private JButton importButton   = new JButton(AppSettings.transactionButtonIcon);
    private JButton testButton     = new JButton(AppSettings.modeResetIcon);
    private JButton exportButton   = new JButton(AppSettings.helpButtonCaption);

    // Dropdowns: the method (table 043), bank (009), sort code (010) and account name (013)
    private JComboBox typeCombo    = new JComboBox(StringTable84.table);
    /**
     * subtypeCombo and modeCombo start from the same StringTable16 list, but only subtypeCombo has
     * an entry removed in the constructor.
     */
    private JComboBox subtypeCombo = new JComboBox(StringTable16.table);
    private JComboBox modeCombo    = new JComboBox(StringTable16.table);
    /**
     * Each combo lists display strings. The constructor selects the stored key by first turning it
     * into a display string with LabelLookup.describeKey. The save branch applies
     * KeyParser.parseKey to the selected string before storing it.
     */
    private JComboBox formatCombo  = new JComboBox(StringTable17.table);
    private JComboBox unitCombo    = new JComboBox(StringTable21.table);

    // Header input fields
    private JTextField inputField  = new JTextField(AppLoader.employeeNumber, AppSettings.leadFieldColumns);
    /**
     * codeField holds the text that actionPerformed cuts down, validates and writes back to
     * AppLoader.sessionMode.
     */
    private JTextField codeField   = new JTextField(AppLoader.sessionMode, AppSettings.sessionModeFieldColumns);

    // Field labels
    private JLabel fieldLabel0  = new JLabel(FieldsCt.labels[0],  JLabel.LEFT);
    /**
     * Caption n sits in column 2 of row 7 + n and is added only when FieldsCt.fieldModes[n] is not
     * "X". For example, fieldLabel12 goes to row 19 beside modeCombo.
     */
    private JLabel fieldLabel1  = new JLabel(FieldsCt.labels[1],  JLabel.LEFT);
    private JLabel fieldLabel2  = new JLabel(FieldsCt.labels[2],  JLabel.LEFT);
    private JLabel fieldLabel3  = new JLabel(FieldsCt.labels[3],  JLabel.LEFT);
    private JLabel fieldLabel4  = new JLabel(FieldsCt.labels[4],  JLabel.LEFT);
    private JLabel fieldLabel5  = new JLabel(FieldsCt.labels[5],  JLabel.LEFT);
    private JLabel fieldLabel6  = new JLabel(FieldsCt.labels[6],  JLabel.LEFT);
    private JLabel fieldLabel7  = new JLabel(FieldsCt.labels[7],  JLabel.LEFT);
    private JLabel fieldLabel8  = new JLabel(FieldsCt.labels[8],  JLabel.LEFT);
    private JLabel fieldLabel9  = new JLabel(FieldsCt.labels[9],  JLabel.LEFT);
    private JLabel fieldLabel10 = new JLabel(FieldsCt.labels[10], JLabel.LEFT);
    private JLabel fieldLabel11 = new JLabel(FieldsCt.labels[11], JLabel.LEFT);
    private JLabel fieldLabel12 = new JLabel(FieldsCt.labels[12], JLabel.LEFT);
    private JLabel fieldLabel13 = new JLabel(FieldsCt.labels[13], JLabel.LEFT);
    private JLabel fieldLabel14 = new JLabel(FieldsCt.labels[14], JLabel.LEFT);
    private JLabel fieldLabel15 = new JLabel(FieldsCt.labels[15], JLabel.LEFT);
    private JLabel fieldLabel16 = new JLabel(FieldsCt.labels[16], JLabel.LEFT);
    private JLabel fieldLabel17 = new JLabel(FieldsCt.labels[17], JLabel.LEFT);
    private JLabel fieldLabel18 = new JLabel(FieldsCt.labels[18], JLabel.LEFT);

    // Field value inputs
    private JTextField valueField1  = new JTextField(MethodLoader.DISPLAY_0,  FieldsCt.counts[0]);
    /**
     * The value fields are numbered in screen order, but their text and width come from the field
     * index they stand for, which skips the combo indexes 1, 2, 3, 5 and 12. For example,
     * valueField2 is field index 4: it takes MethodLoader.result4 and FieldsCt.counts[4] columns,
     * sits in row 11, and is saved as VALUE_4.
     */
    private JTextField valueField2  = new JTextField(MethodLoader.result4,  FieldsCt.counts[4]);
    private JTextField valueField3  = new JTextField(MethodLoader.result6,  FieldsCt.counts[6]);
    private JTextField valueField4  = new JTextField(MethodLoader.result7,  FieldsCt.counts[7]);
    private JTextField valueField5  = new JTextField(MethodLoader.result8,  FieldsCt.counts[8]);
    private JTextField valueField6  = new JTextField(MethodLoader.result9,  FieldsCt.counts[9]);
    private JTextField valueField7  = new JTextField(MethodLoader.result10, FieldsCt.counts[10]);
    private JTextField valueField8  = new JTextField(MethodLoader.result11, FieldsCt.counts[11]);
    /**
     * From valueField9 on, each field stands for the index four above its number: valueField9 is
     * index 13 and valueField14 is index 18, the last row.
     */
    private JTextField valueField9  = new JTextField(MethodLoader.result13, FieldsCt.counts[13]);
    private JTextField valueField10 = new JTextField(MethodLoader.result14, FieldsCt.counts[14]);
    private JTextField valueField11 = new JTextField(MethodLoader.result15, FieldsCt.counts[15]);
    private JTextField valueField12 = new JTextField(MethodLoader.result16, FieldsCt.counts[16]);
    private JTextField valueField13 = new JTextField(MethodLoader.result17, FieldsCt.counts[17]);
    private JTextField valueField14 = new JTextField(MethodLoader.result18, FieldsCt.counts[18]);

    // Sets the grid cell of the constraints; height is always one row, no horizontal weight
    private static void setGridCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weighty) {
        // Only position, span and weights are reset here. Fill, anchor, insets, ipadx and ipady
        // keep whatever the previous caller left in the shared constraints object, so each call
        // site sets fill and anchor again and clears ipadx and ipady by hand.
        constraints.gridx      = gridx;
        constraints.gridy      = gridy;
        constraints.gridwidth  = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx    = 0;
        constraints.weighty    = weighty;
    }

    // =====================================================================
    //  CONSTRUCTOR --- assemble the full GUI
    // =====================================================================
    public EntryFrame() {
        // The frame title is FieldsCt.kind. The constructor reads static state once, so the frame
        // shows the values present when it is built; a later change to those static fields does
        // not reach a frame already on screen.
        super(FieldsCt.kind);

        JLabel labelRef = new JLabel(FieldsCt.itemCode, JLabel.LEFT);

        // Attach change-detection listeners to all value fields and combo boxes
        valueField1.getDocument().addDocumentListener(this);
        // Any insert, removal or attribute change in one of the fourteen value fields sets the
        // shared changed flag, without checking stage. The field texts were already set by their
        // initialisers before these listeners were attached, and the constructor clears the flag
        // once the build is done.
        valueField2.getDocument().addDocumentListener(this);
        valueField3.getDocument().addDocumentListener(this);
        valueField4.getDocument().addDocumentListener(this);
        valueField5.getDocument().addDocumentListener(this);
        valueField6.getDocument().addDocumentListener(this);
        valueField7.getDocument().addDocumentListener(this);
        valueField8.getDocument().addDocumentListener(this);
        valueField9.getDocument().addDocumentListener(this);
        valueField10.getDocument().addDocumentListener(this);
        valueField11.getDocument().addDocumentListener(this);
        valueField12.getDocument().addDocumentListener(this);
        valueField13.getDocument().addDocumentListener(this);
        valueField14.getDocument().addDocumentListener(this);
        // Selection changes on the five combos only count once stage is 99. The selections made
        // further down in the constructor fire item events while stage is still 0, so they do not
        // mark the form as edited.
        typeCombo.addItemListener(this);
        subtypeCombo.addItemListener(this);
        modeCombo.addItemListener(this);
        formatCombo.addItemListener(this);
        unitCombo.addItemListener(this);

        // When AppLoader.editable is false, every value field becomes read-only here and every
        // combo is disabled below. Their listeners stay attached, but the user can no longer
        // change them.
        if (!AppLoader.editable) {
            valueField1.setEditable(false);
            valueField2.setEditable(false);
            valueField3.setEditable(false);
            valueField4.setEditable(false);
            valueField5.setEditable(false);
            valueField6.setEditable(false);
            valueField7.setEditable(false);
            valueField8.setEditable(false);
            valueField9.setEditable(false);
            valueField10.setEditable(false);
            valueField11.setEditable(false);
            valueField12.setEditable(false);
            valueField13.setEditable(false);
            valueField14.setEditable(false);
        }
        // Combos are disabled rather than made non-editable. JComboBox.setEditable only controls
        // whether a free-text entry is allowed, while setEnabled(false) stops the user from
        // choosing an item at all.
        if (!AppLoader.editable) {
            typeCombo.setEnabled(false);
            subtypeCombo.setEnabled(false);
            modeCombo.setEnabled(false);
            formatCombo.setEnabled(false);
            unitCombo.setEnabled(false);
        }

        // Label placed at the start of row 7
        JLabel topIconLabel = new JLabel(AppSettings.firstFieldRowIcon);

        // "METH" label --- shown only when showFormCodeLabel is set
        String methLabelText = "METH";

        // Title label
        String titleText = AppSettings.headingText;

        // Footer text
        String footerText = FieldsCt.kind + AppSettings.footerSuffix;

        // Reset editing stage to 0
        EntryFrame.stage = 0;

        // Set the code field content
        codeField.setText(AppLoader.sessionMode);

        // Main panel and layout manager
        JPanel mainPanel = new JPanel();
        // One constraints object serves every component in the panel. Anything setGridCell does
        // not reset carries over to the next component, so an insets, ipadx or ipady value set for
        // one row stays in force until a later line changes it.
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout mainLayout = new GridBagLayout();

        // Main panel layout and background; style the export, import and test buttons
        mainPanel.setLayout(mainLayout);
        mainPanel.setBackground(AppSettings.panelBackground);
        // The export, import and test buttons are styled here whether or not their rows are shown
        // later.
        ComponentStyler.styleButtonAlt(exportButton, importButton, testButton);

        // Spacer and header labels
        JLabel spacerLabelA = new JLabel(AppSettings.verticalFillerIcon);
        // spacerLabelA becomes the row 80 vertical filler. The four header icons sit between the
        // widgets of the two row 0 header panels: A and B in the left panel, C and D in the right.
        JLabel spacerLabelB = new JLabel(AppSettings.verticalFillerIcon);
        JLabel iconLabelA   = new JLabel(AppSettings.leftHeaderIcon1);
        JLabel iconLabelB   = new JLabel(AppSettings.leftHeaderIcon2);
        JLabel iconLabelC   = new JLabel(AppSettings.rightHeaderIcon1);
        JLabel iconLabelD   = new JLabel(AppSettings.rightHeaderIcon2);
        // viewIndexField and userNameField are JLabels, not inputs. They show AppLoader.textRa and
        // textRb in the left and right header panels and cannot be edited.
        JLabel viewIndexField = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel userNameField  = new JLabel(AppLoader.textRb, JLabel.LEFT);

        // Centred status label
        JLabel statusLabel = new JLabel(AppSettings.tagText, JLabel.CENTER);

        // inputField starts with AppLoader.employeeNumber. When AppSettings.inputLocked is set it
        // becomes read-only and keeps its default background; otherwise it stays editable and gets
        // inputBackground. Either way, its text is copied to AppSettings.inputText on each button
        // action.
        inputField.setFont(AppSettings.leadFieldFont);
        inputField.setForeground(AppSettings.inputForeground);
        if (AppSettings.inputLocked) {
            inputField.setEditable(false);
        } else {
            inputField.setBackground(AppSettings.inputBackground);
        }
        // statusLabel shows AppSettings.tagText and is centred across the whole of row 0 further
        // down.
        statusLabel.setFont(AppSettings.headerCentreLabelFont);
        statusLabel.setForeground(AppSettings.tagForeground);
        statusLabel.setBackground(AppSettings.tagBackground);

        // codeField has no document listener attached, so typing in it does not set changedFlag.
        // Its text is only read when a button fires.
        codeField.setFont(AppSettings.sessionModeFieldFont);
        codeField.setForeground(AppSettings.codeForeground);
        codeField.setBackground(AppSettings.codeBackground);
        viewIndexField.setFont(AppSettings.leftHeaderLabelFont);
        viewIndexField.setForeground(AppSettings.raForeground);
        viewIndexField.setBackground(AppSettings.raBackground);
        userNameField.setFont(AppSettings.rightHeaderLabelFont);
        userNameField.setForeground(AppSettings.rbForeground);
        userNameField.setBackground(AppSettings.rbBackground);

        // applyButton and cancelButton get separate header fonts and colours. They share the same
        // horizontal margins and a zero vertical margin.
        applyButton.setFont(AppSettings.leftHeaderButtonFont);
        applyButton.setForeground(AppSettings.applyForeground);
        applyButton.setBackground(AppSettings.applyBackground);
        cancelButton.setFont(AppSettings.rightHeaderButtonFont);
        cancelButton.setForeground(AppSettings.cancelForeground);
        cancelButton.setBackground(AppSettings.cancelBackground);
        applyButton.setMargin(new Insets(0, AppSettings.marginLeft, 0, AppSettings.marginRight));
        cancelButton.setMargin(new Insets(0, AppSettings.marginLeft, 0, AppSettings.marginRight));

        // Apply and cancel report to actionPerformed from here. The save and export buttons are
        // registered later, and only when their rows are shown.
        applyButton.addActionListener(this);
        cancelButton.addActionListener(this);
        // saveButton is styled even when the editable and version checks later keep it off the
        // panel.
        saveButton.setFont(AppSettings.actionRowButtonFont);
        saveButton.setForeground(AppSettings.saveForeground);
        saveButton.setBackground(AppSettings.saveBackground);

        // Spacer labels for the field rows
        new JLabel(AppSettings.verticalFillerIcon);
        // Caption spacers fill column 3 between a caption and its input. C belongs to row 7, and D
        // to T belong to rows 9 through 25, one each. The row for index 1, typeCombo, uses none.
        JLabel spacerLabelC = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelD = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelE = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelF = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelG = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelH = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelI = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelJ = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelK = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelL = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelM = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelN = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelO = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelP = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelQ = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelR = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelS = new JLabel(AppSettings.captionSpacerIcon);
        JLabel spacerLabelT = new JLabel(AppSettings.captionSpacerIcon);

        JLabel blankLabel    = new JLabel(" ");
        JLabel spacerLabelU  = new JLabel(AppSettings.spacerText);
        // noticeLabel is placed in row 92, sharing that cell with the toolbar.
        JLabel noticeLabel   = new JLabel(AppSettings.noticeText);

        // --- Row 0, left: input field and apply button -------------------------
        JPanel headerPanelA = new JPanel();
        // A FlowLayout with zero gaps packs the header widgets edge to edge from the left.
        headerPanelA.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerPanelA.setBackground(AppSettings.panel1Background);
        // Zero margins on inputField here and on codeField below remove the text field's default
        // inner padding inside the header panels.
        inputField.setMargin(new Insets(0, 0, 0, 0));
        headerPanelA.add(inputField);
        headerPanelA.add(iconLabelA);
        headerPanelA.add(viewIndexField);
        headerPanelA.add(iconLabelB);
        headerPanelA.add(applyButton);
        // The left header panel spans columns 0 to 3 of row 0 and is pinned to the top-left corner
        // of that span.
        setGridCell(constraints, 0, 0, 4, 0);
        // These zero insets are never changed again, so every later component is placed with no
        // outer gap.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        mainLayout.setConstraints(headerPanelA, constraints);
        mainPanel.add(headerPanelA);

        // --- Row 0, right: code field and cancel button -------------------------
        JPanel headerPanelB = new JPanel();
        headerPanelB.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerPanelB.setBackground(AppSettings.panel2Background);
        headerPanelB.add(userNameField);
        headerPanelB.add(iconLabelC);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        headerPanelB.add(codeField);
        headerPanelB.add(iconLabelD);
        headerPanelB.add(cancelButton);
        // The right header panel spans formGridWidth columns, not 4. This lets NORTHEAST place it at the
        // far edge of the whole grid.
        setGridCell(constraints, 0, 0, AppSettings.formGridWidth, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        mainLayout.setConstraints(headerPanelB, constraints);
        mainPanel.add(headerPanelB);

        // --- Row 0, centre: status label ---------------------------------------
        setGridCell(constraints, 0, 0, AppSettings.formGridWidth, 0);
        // fill NONE keeps the label at its preferred size so that CENTER can centre it. The header
        // panels above also got NONE, from the constraints' default.
        constraints.fill  = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        mainLayout.setConstraints(statusLabel, constraints);
        // Row 0 now holds three components over the same columns: the left panel at the top-left,
        // the right panel at the top-right and the status label in the centre.
        mainPanel.add(statusLabel);


        // --- Row 1: "METH" label (only when showFormCodeLabel is set) ---------------------
        if (AppSettings.showFormCodeLabel) {
            // Row 1 exists only when showFormCodeLabel is set. With no component in row 1, GridBagLayout
            // gives that row no height.
            setGridCell(constraints, 0, 1, AppSettings.formGridWidth, 0);
            // The label shows the fixed text METH in warning colours and is pinned to the left of
            // a full-width row 1.
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel methodLabel = new JLabel(methLabelText, JLabel.LEFT);
            methodLabel.setFont(AppSettings.formCodeLabelFont);
            methodLabel.setForeground(AppSettings.warnForeground);
            methodLabel.setBackground(AppSettings.warnBackground);
            mainLayout.setConstraints(methodLabel, constraints);
            mainPanel.add(methodLabel);
        }

        // --- Row 3: Title label --------------------------------------------------
        setGridCell(constraints, 0, 3, AppSettings.formGridWidth, 0);
        // The title gets titleLabelPadX of extra internal width. ipadx must be set back to 0 (see row 5)
        // or every later component would inherit it.
        constraints.ipadx  = AppSettings.titleLabelPadX;
        // titleText was copied from AppSettings.headingText near the start of the constructor.
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel titleLabel = new JLabel(titleText, JLabel.CENTER);
        titleLabel.setFont(AppSettings.formTitleFont);
        titleLabel.setForeground(AppSettings.extraForeground);
        titleLabel.setBackground(AppSettings.extraBackground);
        mainLayout.setConstraints(titleLabel, constraints);
        mainPanel.add(titleLabel);

        // --- Row 5: footer text --------------------------------------------------
        constraints.ipadx  = 0;
        // setGridCell leaves ipadx alone, so the line above clears it before row 5 is set up.
        setGridCell(constraints, 0, 5, AppSettings.formGridWidth, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady  = 0;
        // footerPanel keeps JPanel's default centred FlowLayout; only its background is changed.
        JPanel footerPanel = new JPanel();
        footerPanel.setBackground(AppSettings.panelBackground);
        // The footer shows FieldsCt.kind followed by AppSettings.footerSuffix. actionPerformed
        // sets footerSuffix to a single space on every action, so a frame built after any button
        // press shows kind plus a space.
        JLabel footerRefLabel = new JLabel(footerText, JLabel.LEFT);
        JLabel footerSpacerB = new JLabel(" ");
        JLabel footerSpacerC = new JLabel(" ");
        LabelAligner.alignLabels(footerRefLabel, footerSpacerB, footerSpacerC);
        footerPanel.add(footerRefLabel);
        footerPanel.add(footerSpacerB);
        footerPanel.add(footerSpacerC);
        mainLayout.setConstraints(footerPanel, constraints);
        mainPanel.add(footerPanel);

        constraints.ipady = 0;

        // --- Export/Import button row (only if showButtons != 0) -----------------
        if (AppSettings.showButtons != 0) {
            // The export row shares the row 5 cell with the footer panel but is anchored to the
            // bottom-right corner, while the footer sits at the top-left.
            setGridCell(constraints, 0, 5, AppSettings.formGridWidth, 0);
            constraints.fill   = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            // A default FlowLayout puts the export and import buttons side by side with the
            // standard gaps.
            JPanel buttonRowPanel = new JPanel();
            buttonRowPanel.setLayout(new FlowLayout());
            buttonRowPanel.setBackground(AppSettings.panelBackground);

            // exportButton has two listeners. Through actionPerformed it still runs the shared
            // prelude that shortens, validates and stores the code and copies the input text, but
            // none of the three button branches matches it. ErrorDialogListener handles the click
            // separately.
            exportButton.setToolTipText(AppSettings.helpButtonToolTip);
            exportButton.setFont(AppSettings.row5ButtonFont);
            exportButton.setForeground(AppSettings.exportForeground);
            exportButton.setBackground(AppSettings.exportBackground);
            exportButton.addActionListener(this);
            exportButton.addActionListener(new ErrorDialogListener());

            // importButton is served only by SubmitListener2 and never reaches actionPerformed.
            importButton.setToolTipText(AppSettings.transactionButtonToolTip);
            importButton.addActionListener(new SubmitListener2());

            buttonRowPanel.add(exportButton);
            buttonRowPanel.add(importButton);
            mainLayout.setConstraints(buttonRowPanel, constraints);
            mainPanel.add(buttonRowPanel);
        }

        // --- Test button: full mode without buttons, limited number of times -----
        if (AppSettings.currentMode == AppSettings.modeFull
            && AppSettings.showButtons == 0
            && AppSettings.attempts < AppSettings.maxAttempts
           ) {
            // AppSettings.attempts is static and goes up each time a frame shows this button; once
            // it reaches maxAttempts, no later frame shows it. For example, with maxAttempts of 2
            // and attempts starting at 0, the first two full-mode frames built without the button
            // row get the test button and the third does not.
            AppSettings.attempts++;

            // The test button uses the same row 5 bottom-right spot as the export row. The
            // showButtons checks make the two mutually exclusive, so they never share the cell.
            setGridCell(constraints, 0, 5, AppSettings.formGridWidth, 0);
            constraints.fill   = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel demoButtonPanel = new JPanel();
            testButton.setToolTipText(AppSettings.modeResetToolTip);
            testButton.addActionListener(new ResetListener5());
            demoButtonPanel.add(testButton);
            mainLayout.setConstraints(demoButtonPanel, constraints);
            mainPanel.add(demoButtonPanel);
        }

        // Row 6 constraints for the blank label (the label itself is not added)
        setGridCell(constraints, 0, 6, AppSettings.formGridWidth, 0);
        constraints.fill  = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        mainLayout.setConstraints(blankLabel, constraints);

        // topIconLabel takes column 0 of row 7, the first field row, and spans a single column.
        setGridCell(constraints, 0, 7, 1, 0);
        constraints.fill  = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        mainLayout.setConstraints(topIconLabel, constraints);
        mainPanel.add(topIconLabel);

        // This ipadx of 10 adds internal width to every caption, spacer and input in rows 7 to 25
        // until it is cleared after the last row. topIconLabel was placed before this line and
        // does not get it.
        constraints.ipadx  = 10;
        constraints.ipady  = 0;

        // Type combo: select the stored entry and size it to the configured width.
        String mappedType = LabelLookup.describeKey(MethodLoader.DISPLAY_1, AppLoader.table043);
        // describeKey turns the stored key DISPLAY_1 into a display string of table043. On a
        // non-editable combo, setSelectedItem leaves the current selection unchanged when the
        // string is not in the list, so an unknown key shows the first entry.
        typeCombo.setSelectedItem(mappedType);
        if (FieldsCt.counts[1] != 0) {
            // The prototype makes the combo as wide as counts[1] characters of blankPadding
            // instead of its longest entry. Each count used this way must not exceed the length of
            // blankPadding, or substring throws. A count of 0 keeps the default width.
            String typeLabelSample = AppSettings.blankPadding.substring(0, FieldsCt.counts[1]);
            typeCombo.setPrototypeDisplayValue(typeLabelSample);
        }

        // Subtype combo: remove the "Z" entry, select the stored entry,
        // size and style it.
        String channelBlank = LabelLookup.describeKey("Z", AppLoader.table009);
        subtypeCombo.removeItem(channelBlank);
        String normalizedItem = LabelLookup.describeKey(MethodLoader.result2, AppLoader.table009);
        subtypeCombo.setSelectedItem(normalizedItem);
        if (FieldsCt.counts[2] != 0) {
            String prototypeText = AppSettings.blankPadding.substring(0, FieldsCt.counts[2]);
            subtypeCombo.setPrototypeDisplayValue(prototypeText);
        }
        // Font and colours for subtypeCombo, modeCombo, formatCombo and unitCombo are set whether
        // or not their rows are shown; typeCombo is styled only inside its row block.
        subtypeCombo.setForeground(AppSettings.comboForeground);
        subtypeCombo.setBackground(AppSettings.comboBackground);
        subtypeCombo.setFont(AppSettings.optionComboFont);

        // Mode combo: select the stored entry, size and style it.
        String modeLabel = LabelLookup.describeKey(MethodLoader.result12, AppLoader.table009);
        // modeCombo looks up its stored key result12 in the same table009 as subtypeCombo, but
        // keeps the entry that subtypeCombo removes.
        modeCombo.setSelectedItem(modeLabel);
        if (FieldsCt.counts[12] != 0) {
            String prototypeText = AppSettings.blankPadding.substring(0, FieldsCt.counts[12]);
            modeCombo.setPrototypeDisplayValue(prototypeText);
        }
        modeCombo.setForeground(AppSettings.comboForeground);
        modeCombo.setBackground(AppSettings.comboBackground);
        modeCombo.setFont(AppSettings.optionComboFont);

        // Format combo: select the stored entry, size and style it.
        String unmappedDate = LabelLookup.describeKey(MethodLoader.result3, AppLoader.table010);
        // formatCombo's stored key result3 is looked up in table010, and its width comes from
        // counts[3], matching its field index of 3.
        formatCombo.setSelectedItem(unmappedDate);
        if (FieldsCt.counts[3] != 0) {
            String prototypeText = AppSettings.blankPadding.substring(0, FieldsCt.counts[3]);
            formatCombo.setPrototypeDisplayValue(prototypeText);
        }
        formatCombo.setForeground(AppSettings.comboForeground);
        formatCombo.setBackground(AppSettings.comboBackground);
        formatCombo.setFont(AppSettings.optionComboFont);

        // Unit combo: select the stored entry, size and style it.
        String sourceLabel = LabelLookup.describeKey(MethodLoader.result5, AppLoader.table013);
        // unitCombo's stored key result5 is looked up in table013, and its width comes from
        // counts[5], matching its field index of 5.
        unitCombo.setSelectedItem(sourceLabel);
        if (FieldsCt.counts[5] != 0) {
            String prototypeText = AppSettings.blankPadding.substring(0, FieldsCt.counts[5]);
            unitCombo.setPrototypeDisplayValue(prototypeText);
        }
        unitCombo.setForeground(AppSettings.comboForeground);
        unitCombo.setBackground(AppSettings.comboBackground);
        unitCombo.setFont(AppSettings.optionComboFont);

        // A mode of "H" makes the first value field read-only.
        if (FieldsCt.fieldModes[0].equals("H")) {
            // Only field index 0 honours the "H" mode; for the other rows only "X" is checked.
            // This read-only setting applies even when AppLoader.editable is true.
            valueField1.setEditable(false);
        }

        // Field rows 7 to 25; a mode of "X" hides the row.
        if (!FieldsCt.fieldModes[0].equals("X")) {
            // Every field row below repeats this pattern with gridy = 7 + index: caption in column
            // 2, spacer in column 3, input from column 4. Each FieldsCt.fieldModes entry from
            // index 0 to 18 must be non-null, since equals is called on it.
            setGridCell(constraints, 2, 7, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel0.setFont(AppSettings.firstRowCaptionFont);
            fieldLabel0.setForeground(AppSettings.label0Foreground);
            mainLayout.setConstraints(fieldLabel0, constraints);
            mainPanel.add(fieldLabel0);
            setGridCell(constraints, 3, 7, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelC, constraints);
            mainPanel.add(spacerLabelC);
            // The input starts at column 4 and spans formGridWidth - 5 columns. For example, with
            // formGridWidth of 12 it spans columns 4 to 10.
            setGridCell(constraints, 4, 7, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField1.setFont(AppSettings.firstRowValueFont);
            valueField1.setForeground(AppSettings.value1Foreground);
            valueField1.setBackground(AppSettings.value1Background);
            mainLayout.setConstraints(valueField1, constraints);
            mainPanel.add(valueField1);
        }
        // Index 1 has no column 3 spacer. typeCombo's font and colours are set only in this block,
        // so they apply only when its row is shown.
        if (!FieldsCt.fieldModes[1].equals("X")) {
            setGridCell(constraints, 2, 8, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel1.setFont(AppSettings.secondRowCaptionFont);
            fieldLabel1.setForeground(AppSettings.label1Foreground);
            mainLayout.setConstraints(fieldLabel1, constraints);
            mainPanel.add(fieldLabel1);
            setGridCell(constraints, 4, 8, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            typeCombo.setFont(AppSettings.secondRowComboFont);
            typeCombo.setForeground(AppSettings.value2Foreground);
            typeCombo.setBackground(AppSettings.value2Background);
            mainLayout.setConstraints(typeCombo, constraints);
            mainPanel.add(typeCombo);
        }
        if (!FieldsCt.fieldModes[2].equals("X")) {
            setGridCell(constraints, 2, 9, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel2.setFont(AppSettings.rowCaptionFont);
            fieldLabel2.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel2, constraints);
            mainPanel.add(fieldLabel2);
            setGridCell(constraints, 3, 9, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelD, constraints);
            mainPanel.add(spacerLabelD);
            setGridCell(constraints, 4, 9, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(subtypeCombo, constraints);
            mainPanel.add(subtypeCombo);
        }
        if (!FieldsCt.fieldModes[3].equals("X")) {
            setGridCell(constraints, 2, 10, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel3.setFont(AppSettings.rowCaptionFont);
            fieldLabel3.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel3, constraints);
            mainPanel.add(fieldLabel3);
            setGridCell(constraints, 3, 10, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelE, constraints);
            mainPanel.add(spacerLabelE);
            setGridCell(constraints, 4, 10, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(formatCombo, constraints);
            mainPanel.add(formatCombo);
        }
        // Index 4 is the first text field after the three leading combos: valueField2, in row 11.
        if (!FieldsCt.fieldModes[4].equals("X")) {
            setGridCell(constraints, 2, 11, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel4.setFont(AppSettings.rowCaptionFont);
            fieldLabel4.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel4, constraints);
            mainPanel.add(fieldLabel4);
            setGridCell(constraints, 3, 11, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelF, constraints);
            mainPanel.add(spacerLabelF);
            setGridCell(constraints, 4, 11, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField2.setFont(AppSettings.rowValueFont);
            valueField2.setForeground(AppSettings.valueForeground);
            valueField2.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField2, constraints);
            mainPanel.add(valueField2);
        }
        // Index 5 is unitCombo, in row 12.
        if (!FieldsCt.fieldModes[5].equals("X")) {
            setGridCell(constraints, 2, 12, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel5.setFont(AppSettings.rowCaptionFont);
            fieldLabel5.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel5, constraints);
            mainPanel.add(fieldLabel5);
            setGridCell(constraints, 3, 12, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelG, constraints);
            mainPanel.add(spacerLabelG);
            setGridCell(constraints, 4, 12, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(unitCombo, constraints);
            mainPanel.add(unitCombo);
        }
        if (!FieldsCt.fieldModes[6].equals("X")) {
            setGridCell(constraints, 2, 13, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel6.setFont(AppSettings.rowCaptionFont);
            fieldLabel6.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel6, constraints);
            mainPanel.add(fieldLabel6);
            setGridCell(constraints, 3, 13, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelH, constraints);
            mainPanel.add(spacerLabelH);
            setGridCell(constraints, 4, 13, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField3.setFont(AppSettings.rowValueFont);
            valueField3.setForeground(AppSettings.valueForeground);
            valueField3.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField3, constraints);
            mainPanel.add(valueField3);
        }
        if (!FieldsCt.fieldModes[7].equals("X")) {
            setGridCell(constraints, 2, 14, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel7.setFont(AppSettings.rowCaptionFont);
            fieldLabel7.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel7, constraints);
            mainPanel.add(fieldLabel7);
            setGridCell(constraints, 3, 14, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelI, constraints);
            mainPanel.add(spacerLabelI);
            setGridCell(constraints, 4, 14, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField4.setFont(AppSettings.rowValueFont);
            valueField4.setForeground(AppSettings.valueForeground);
            valueField4.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField4, constraints);
            mainPanel.add(valueField4);
        }
        if (!FieldsCt.fieldModes[8].equals("X")) {
            setGridCell(constraints, 2, 15, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel8.setFont(AppSettings.rowCaptionFont);
            fieldLabel8.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel8, constraints);
            mainPanel.add(fieldLabel8);
            setGridCell(constraints, 3, 15, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelJ, constraints);
            mainPanel.add(spacerLabelJ);
            setGridCell(constraints, 4, 15, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField5.setFont(AppSettings.rowValueFont);
            valueField5.setForeground(AppSettings.valueForeground);
            valueField5.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField5, constraints);
            mainPanel.add(valueField5);
        }
        if (!FieldsCt.fieldModes[9].equals("X")) {
            setGridCell(constraints, 2, 16, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel9.setFont(AppSettings.rowCaptionFont);
            fieldLabel9.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel9, constraints);
            mainPanel.add(fieldLabel9);
            setGridCell(constraints, 3, 16, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelK, constraints);
            mainPanel.add(spacerLabelK);
            setGridCell(constraints, 4, 16, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField6.setFont(AppSettings.rowValueFont);
            valueField6.setForeground(AppSettings.valueForeground);
            valueField6.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField6, constraints);
            mainPanel.add(valueField6);
        }
        if (!FieldsCt.fieldModes[10].equals("X")) {
            setGridCell(constraints, 2, 17, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel10.setFont(AppSettings.rowCaptionFont);
            fieldLabel10.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel10, constraints);
            mainPanel.add(fieldLabel10);
            setGridCell(constraints, 3, 17, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelL, constraints);
            mainPanel.add(spacerLabelL);
            setGridCell(constraints, 4, 17, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField7.setFont(AppSettings.rowValueFont);
            valueField7.setForeground(AppSettings.valueForeground);
            valueField7.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField7, constraints);
            mainPanel.add(valueField7);
        }
        if (!FieldsCt.fieldModes[11].equals("X")) {
            setGridCell(constraints, 2, 18, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel11.setFont(AppSettings.rowCaptionFont);
            fieldLabel11.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel11, constraints);
            mainPanel.add(fieldLabel11);
            setGridCell(constraints, 3, 18, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelM, constraints);
            mainPanel.add(spacerLabelM);
            setGridCell(constraints, 4, 18, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField8.setFont(AppSettings.rowValueFont);
            valueField8.setForeground(AppSettings.valueForeground);
            valueField8.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField8, constraints);
            mainPanel.add(valueField8);
        }
        // Index 12 is modeCombo in row 19, the last combo on the form.
        if (!FieldsCt.fieldModes[12].equals("X")) {
            setGridCell(constraints, 2, 19, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel12.setFont(AppSettings.rowCaptionFont);
            fieldLabel12.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel12, constraints);
            mainPanel.add(fieldLabel12);
            setGridCell(constraints, 3, 19, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelN, constraints);
            mainPanel.add(spacerLabelN);
            setGridCell(constraints, 4, 19, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(modeCombo, constraints);
            mainPanel.add(modeCombo);
        }
        if (!FieldsCt.fieldModes[13].equals("X")) {
            setGridCell(constraints, 2, 20, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel13.setFont(AppSettings.rowCaptionFont);
            fieldLabel13.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel13, constraints);
            mainPanel.add(fieldLabel13);
            setGridCell(constraints, 3, 20, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelO, constraints);
            mainPanel.add(spacerLabelO);
            setGridCell(constraints, 4, 20, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField9.setFont(AppSettings.rowValueFont);
            valueField9.setForeground(AppSettings.valueForeground);
            valueField9.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField9, constraints);
            mainPanel.add(valueField9);
        }
        if (!FieldsCt.fieldModes[14].equals("X")) {
            setGridCell(constraints, 2, 21, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel14.setFont(AppSettings.rowCaptionFont);
            fieldLabel14.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel14, constraints);
            mainPanel.add(fieldLabel14);
            setGridCell(constraints, 3, 21, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelP, constraints);
            mainPanel.add(spacerLabelP);
            setGridCell(constraints, 4, 21, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField10.setFont(AppSettings.rowValueFont);
            valueField10.setForeground(AppSettings.valueForeground);
            valueField10.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField10, constraints);
            mainPanel.add(valueField10);
        }
        if (!FieldsCt.fieldModes[15].equals("X")) {
            setGridCell(constraints, 2, 22, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel15.setFont(AppSettings.rowCaptionFont);
            fieldLabel15.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel15, constraints);
            mainPanel.add(fieldLabel15);
            setGridCell(constraints, 3, 22, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelQ, constraints);
            mainPanel.add(spacerLabelQ);
            setGridCell(constraints, 4, 22, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField11.setFont(AppSettings.rowValueFont);
            valueField11.setForeground(AppSettings.valueForeground);
            valueField11.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField11, constraints);
            mainPanel.add(valueField11);
        }
        if (!FieldsCt.fieldModes[16].equals("X")) {
            setGridCell(constraints, 2, 23, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel16.setFont(AppSettings.rowCaptionFont);
            fieldLabel16.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel16, constraints);
            mainPanel.add(fieldLabel16);
            setGridCell(constraints, 3, 23, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelR, constraints);
            mainPanel.add(spacerLabelR);
            setGridCell(constraints, 4, 23, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField12.setFont(AppSettings.rowValueFont);
            valueField12.setForeground(AppSettings.valueForeground);
            valueField12.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField12, constraints);
            mainPanel.add(valueField12);
        }
        if (!FieldsCt.fieldModes[17].equals("X")) {
            setGridCell(constraints, 2, 24, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel17.setFont(AppSettings.rowCaptionFont);
            fieldLabel17.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel17, constraints);
            mainPanel.add(fieldLabel17);
            setGridCell(constraints, 3, 24, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelS, constraints);
            mainPanel.add(spacerLabelS);
            setGridCell(constraints, 4, 24, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField13.setFont(AppSettings.rowValueFont);
            valueField13.setForeground(AppSettings.valueForeground);
            valueField13.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField13, constraints);
            mainPanel.add(valueField13);
        }
        // Index 18, in row 25, is the last field row. Nothing else is placed until row 80, and
        // GridBagLayout gives the empty rows between no height.
        if (!FieldsCt.fieldModes[18].equals("X")) {
            setGridCell(constraints, 2, 25, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel18.setFont(AppSettings.rowCaptionFont);
            fieldLabel18.setForeground(AppSettings.captionForeground);
            mainLayout.setConstraints(fieldLabel18, constraints);
            mainPanel.add(fieldLabel18);
            setGridCell(constraints, 3, 25, 1, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelT, constraints);
            mainPanel.add(spacerLabelT);
            setGridCell(constraints, 4, 25, AppSettings.formGridWidth - 5, 0);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField14.setFont(AppSettings.rowValueFont);
            valueField14.setForeground(AppSettings.valueForeground);
            valueField14.setBackground(AppSettings.valueBackground);
            mainLayout.setConstraints(valueField14, constraints);
            mainPanel.add(valueField14);
        }
        // ipadx goes back to 0, so the filler, action row and toolbar get no extra width.
        constraints.ipadx = 0;

        // --- Spacer at row 80 ----------------------------------------------------
        if (AppSettings.verticalFillerEnabled) {
            // The weighty of 99 makes this spacer take all extra vertical space. That pushes rows
            // 90 and 92 to the bottom of the panel. Without verticalFillerEnabled, those rows sit directly below
            // the fields.
            setGridCell(constraints, 0, 80, AppSettings.formGridWidth, 99);
            constraints.fill  = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            mainLayout.setConstraints(spacerLabelA, constraints);
            mainPanel.add(spacerLabelA);
        }

        // --- Style the field chosen by activeField -------------------------------
        applySelectedValue();

        // --- Save button / trial notice panel (row 90) ---------------------------
        JPanel actionRowPanel = new JPanel();
        // The action row gets either the save button or the trial notice, then a one-space label.
        // At most one of the two can appear, since save needs trialActive false and the notice
        // needs it true.
        actionRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        actionRowPanel.setBackground(AppSettings.panelBackground);

        // Save is offered only when the form is editable and neither trialActive nor fullVersion
        // is set. Since this is the only place its listener is added, the save branch of
        // actionPerformed cannot be reached from a frame that skipped this block.
        if (AppLoader.editable && !AppSettings.trialActive && !AppSettings.fullVersion) {
            saveButton.addActionListener(this);
            actionRowPanel.add(saveButton);
        }

        if (AppSettings.trialActive) {
            // The notice text is the name ErrorNameLookup gives for AppSettings.errorCode.
            JLabel trialEndLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppSettings.errorCode), JLabel.LEFT);
            trialEndLabel.setFont(AppSettings.fontQi);
            trialEndLabel.setForeground(AppSettings.noticeForeground);
            actionRowPanel.add(trialEndLabel);
        }

        JLabel centreSpacer = new JLabel(" ", JLabel.LEFT);
        actionRowPanel.add(centreSpacer);

        // Row 90 spans the full grid width and is pinned to its left edge.
        setGridCell(constraints, 0, 90, AppSettings.formGridWidth, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        mainLayout.setConstraints(actionRowPanel, constraints);
        mainPanel.add(actionRowPanel);

        // --- Notice label and toolbar (row 92) -----------------------------------
        constraints.ipady = 0;

        // The toolbar is wrapped in a zero-gap panel and filled by ToolbarBuilder.buildMainToolbar
        // before it is laid out.
        JPanel toolBarPanel = new JPanel();
        toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolBarPanel.setBackground(AppSettings.panelBackground);
        JToolBar mainToolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(mainToolBar);
        toolBarPanel.add(mainToolBar);
        setGridCell(constraints, 0, 92, AppSettings.formGridWidth, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        // noticeLabel and the toolbar panel share row 92: the notice at the top-right and the
        // toolbar at the bottom-left of the same full-width cell.
        mainLayout.setConstraints(noticeLabel, constraints);
        mainPanel.add(noticeLabel);

        setGridCell(constraints, 0, 92, AppSettings.formGridWidth, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        mainLayout.setConstraints(toolBarPanel, constraints);
        mainPanel.add(toolBarPanel);

        // --- Install scroll pane --------------------------------------------------
        EntryFrame.stage = 99;
        // stage becomes 99 only after every combo selection above, so those selections never
        // counted as edits. changedFlag is then cleared, so nothing done during the build,
        // including any document event, leaves the form marked as edited.
        AppSettings.changedFlag = 0;

        JScrollPane scrollPane = new JScrollPane(mainPanel);
        // Both scroll bars appear only when the window is smaller than the panel's preferred size.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel wrapperPanel = new JPanel();
        // A 1-by-1 GridLayout makes the scroll pane fill the whole content pane as the window is
        // resized.
        wrapperPanel.setLayout(new GridLayout(1, 1, 0, 0));
        wrapperPanel.add(scrollPane);
        setContentPane(wrapperPanel);
        // The bounds listener receives this frame and is attached last, once the content pane is
        // in place.
        addComponentListener(new MainWindowBoundsListener3(this));
    }

    // =====================================================================
    //  HELPER --- style the field chosen by activeField
    // =====================================================================
    private void applySelectedValue() {
        // When showButtons is 0, no field is styled.
        if (AppSettings.showButtons == 0) return;

        // activeField uses the same field index as FieldsCt.fieldModes and the rows, so 12 styles
        // modeCombo in row 19 and 4 styles valueField2 in row 11. A value outside 0 to 18 styles
        // nothing. The chosen component is styled even when its row is hidden by "X".
        switch (AppSettings.activeField) {
            case 0:  FieldStyler.applyStyle(valueField1);                break;
            case 1:  FieldStyler.applyStyle(typeCombo);                break;
            case 2:  FieldStyler.applyStyle(subtypeCombo);                break;
            case 3:  FieldStyler.applyStyle(formatCombo);                 break;
            case 4:  FieldStyler.applyStyle(valueField2);               break;
            case 5:  FieldStyler.applyStyle(unitCombo);                   break;
            case 6:  FieldStyler.applyStyle(valueField3);               break;
            case 7:  FieldStyler.applyStyle(valueField4);               break;
            case 8:  FieldStyler.applyStyle(valueField5);               break;
            case 9:  FieldStyler.applyStyle(valueField6);               break;
            case 10: FieldStyler.applyStyle(valueField7);               break;
            case 11: FieldStyler.applyStyle(valueField8);               break;
            case 12: FieldStyler.applyStyle(modeCombo);                   break;
            case 13: FieldStyler.applyStyle(valueField9);               break;
            case 14: FieldStyler.applyStyle(valueField10);              break;
            case 15: FieldStyler.applyStyle(valueField11);              break;
            case 16: FieldStyler.applyStyle(valueField12);              break;
            case 17: FieldStyler.applyStyle(valueField13);              break;
            case 18: FieldStyler.applyStyle(valueField14);              break;
        }
    }

    /**
     * Each text change in any value field sets the flag to 1. Within this class, the flag is
     * cleared only at the end of the constructor and on the edited apply path.
     */
    @Override public final void insertUpdate(DocumentEvent e)  { AppSettings.changedFlag = 1; }
    @Override public final void removeUpdate(DocumentEvent e)  { AppSettings.changedFlag = 1; }
    @Override public final void changedUpdate(DocumentEvent e) { AppSettings.changedFlag = 1; }
    /**
     * Combo changes count only after the constructor has set stage to 99. Swing sends one event
     * for the deselected item and one for the selected item; both just set the flag. Because stage
     * is static, building another frame puts it back to 0 until that build finishes.
     */
    @Override public final void itemStateChanged(ItemEvent e)  { if (EntryFrame.stage == 99) { AppSettings.changedFlag = 1; } }

    // =====================================================================
    //  MAIN ACTION HANDLER --- dispatch Apply / Cancel / Save button clicks
    // =====================================================================
    @Override
    public final void actionPerformed(ActionEvent event) {
        // The source picks the branch at the end. Every click first runs the same prelude,
        // whichever button sent it.
        Object source = event.getSource();

        // kind and version are read from static state on each click and passed unchanged to
        // whichever handler runs.
        String kind    = AppSettings.clientCode;
        String version = AppLoader.transactionCode;

        // The code is read from codeField on every click. A code of four characters or fewer,
        // including an empty one, never reaches substring(0, 1), because the length test comes
        // first and && stops there.
        String code = codeField.getText();

        // A code longer than 4 characters is cut to 4 unless it starts with longCodeLeadChar. For example,
        // "ABCDEF" becomes "ABCD", while a code starting with longCodeLeadChar is kept whole.
        if (code.length() > 4 && !code.substring(0, 1).equals(AppSettings.longCodeLeadChar)) {
            code = code.substring(0, 4);
        }

        // Validation runs on the shortened code, and AppLoader.sessionMode is then set to that
        // same value. The next frame built therefore shows the shortened code in codeField.
        CodeValidator.validate(code);
        AppLoader.sessionMode = code;

        // The lead input's text is stored in AppSettings.inputText on every click, export clicks
        // included.
        String inputContent  = inputField.getText();
        AppSettings.inputText    = inputContent;

        // methodTag is the fixed string "x" for all three handlers.
        String methodTag     = "x";
        String footerTag     = " ";
        // footerSuffix becomes a single space, which is what the footer of the next frame built
        // will show after FieldsCt.kind.
        AppSettings.footerSuffix = footerTag;

        if (source == saveButton) {
            // Combo selections are stored as keys through KeyParser.parseKey, and text fields are
            // stored as typed. Hidden and read-only fields are stored as well, also as the values
            // buildResults formats for the screen shown again.
            FieldsCt.itemCode = MethodLoader.VALUE_0 = valueField1.getText();
            // Each chained assignment stores the same string in both MethodLoader and FieldsCt.
            // The combos hold display strings, so parseKey is applied to the selected item first,
            // and the cast expects every combo item to be a String.
            FieldsCt.itemTitle = MethodLoader.VALUE_1 = KeyParser.parseKey((String) typeCombo.getSelectedItem());
            FieldsCt.itemGroup = MethodLoader.VALUE_2 = KeyParser.parseKey((String) subtypeCombo.getSelectedItem());
            FieldsCt.itemUnit = MethodLoader.VALUE_3 = KeyParser.parseKey((String) formatCombo.getSelectedItem());
            FieldsCt.itemPrice = MethodLoader.VALUE_4 = valueField2.getText();
            FieldsCt.itemRate = MethodLoader.VALUE_5 = KeyParser.parseKey((String) unitCombo.getSelectedItem());
            FieldsCt.itemStock = MethodLoader.VALUE_6 = valueField3.getText();
            FieldsCt.itemWeight = MethodLoader.VALUE_7 = valueField4.getText();
            FieldsCt.itemSize = MethodLoader.VALUE_8 = valueField5.getText();
            FieldsCt.itemColor = MethodLoader.VALUE_9 = valueField6.getText();
            FieldsCt.itemLabel = MethodLoader.VALUE_10 = valueField7.getText();
            FieldsCt.itemBrand = MethodLoader.VALUE_11 = valueField8.getText();
            // modeCombo's selection becomes VALUE_12, matching its field index of 12.
            FieldsCt.itemNote = MethodLoader.VALUE_12 = KeyParser.parseKey((String) modeCombo.getSelectedItem());
            FieldsCt.itemOrigin = MethodLoader.VALUE_13 = valueField9.getText();
            FieldsCt.itemTag = MethodLoader.VALUE_14 = valueField10.getText();
            FieldsCt.itemSource = MethodLoader.VALUE_15 = valueField11.getText();
            FieldsCt.itemRef = MethodLoader.VALUE_16 = valueField12.getText();
            FieldsCt.itemDate = MethodLoader.VALUE_17 = valueField13.getText();
            // valueField14 is field index 18 and the last value copied.
            FieldsCt.itemLocale = MethodLoader.VALUE_18 = valueField14.getText();
            // Only an edited form is written: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppSettings.changedFlag;
            // modeFlag is set on the line above, before this call, so SubmitHandler sees
            // changedFlag as it was at the click. The shortened code and the raw input text are
            // passed along.
            SubmitHandler.dispatchTransaction(kind, version, code, inputContent, methodTag);

        } else if (source == applyButton) {
            if (AppSettings.changedFlag == 1) {
                // An edited form first advances progress to modeFull and clears the flag. A second
                // apply with no further edits then takes the plain branch.
                ProgressAdvancer.advanceTo(AppSettings.modeFull);
                AppSettings.changedFlag = 0;
                TransactionRouter.runTransaction(kind, version, code, inputContent, methodTag);
            } else {
                // Both branches run the same transaction with the same arguments; they differ only
                // in the progress step and the flag reset.
                TransactionRouter.runTransaction(kind, version, code, inputContent, methodTag);
            }

        } else if (source == cancelButton) {
            // Cancel does not read changedFlag and leaves it as it is.
            FormDispatcher.dispatch(kind, version, code, inputContent, methodTag);
        }
    }
}
