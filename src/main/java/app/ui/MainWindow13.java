/*
 * Builds a Swing form window whose captions, fonts, colours, field widths and flags come mostly
 * from static fields of AppLoader, FormData and MarinaData, and hands button clicks to other
 * handlers. The constructor creates every component, then places them on one GridBagLayout by
 * reusing a single GridBagConstraints object through setGridBounds. The header panels go on row 0,
 * the title rows come next, up to eleven caption/input rows sit on grid rows 7 to 17, and the
 * export and toolbar panels sit on rows 90 and 92. Edits to the eight value fields set
 * AppLoader.dirtyFlag to 1, and so do combo changes once the static stage marker is 99; the
 * constructor sets stage to 99 and clears the flag near its end. actionPerformed first trims the
 * short code and stores both codes in AppLoader, then calls SubmitHandler, TransactionRouter or
 * FormDispatcher depending on which button fired.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Form window with a code field, a short-code field, three choice boxes and
 * eight value fields. Any edit after construction sets the shared dirty flag.
 */
public final class MainWindow13 extends JFrame implements ActionListener, ItemListener, DocumentListener {

    /**
     * Construction phase marker: 0 while the window is built, 99 afterwards.
     */
    private static int stage;

    /**
     * Run and apply are wired to actionPerformed in the constructor, and export is wired only
     * under its own condition. Info gets actionPerformed plus AboutDialogAction only when helpMode
     * is nonzero; help and extra get separate action objects. An info click reaches
     * actionPerformed, matches none of its branches, and so only runs the shared short-code and
     * code-field steps.
     */
    private JButton runButton;
    private JButton applyButton;
    private JButton exportButton;
    private JButton helpButton;
    private JButton extraButton;
    private JButton infoButton;

    /**
     * Its text is copied into AppLoader.codeValue and passed on as the main query on every button
     * action. No document listener is attached, so typing here does not set the dirty flag.
     */
    private JTextField codeField;
    /**
     * Starts from AppLoader.sessionMode. Each action trims this text, validates it and writes it
     * back to sessionMode, so a window built later starts from the stored value.
     */
    private JTextField shortCodeField;

    /**
     * The items come from static tables and the initial selections from LabelLookup.describeKey.
     * On export the selected labels are turned back into keys with KeyParser. These are raw
     * JComboBox types, so getSelectedItem results are cast to String.
     */
    private JComboBox firstCombo;
    private JComboBox secondCombo;
    private JComboBox thirdCombo;

    /**
     * Caption i comes from FormData.rowCaptions[i]. It is shown only when FormData.rowModes[i] is
     * not "X", and then sits in column 2 of grid row 7 + i; for example rowLabel4 goes to grid row
     * 11.
     */
    private JLabel rowLabel0;
    private JLabel rowLabel1;
    private JLabel rowLabel2;
    private JLabel rowLabel3;
    private JLabel rowLabel4;
    private JLabel rowLabel5;
    private JLabel rowLabel6;
    private JLabel rowLabel7;
    private JLabel rowLabel8;
    private JLabel rowLabel9;
    private JLabel rowLabel10;

    /**
     * valueField0 takes its width from fieldSizes[0], and valueField1 to valueField7 take theirs
     * from fieldSizes[4] to fieldSizes[10]. fieldSizes[1] to fieldSizes[3] are reserved for the
     * combo prototype widths.
     */
    private JTextField valueField0;
    private JTextField valueField1;
    private JTextField valueField2;
    private JTextField valueField3;
    private JTextField valueField4;
    private JTextField valueField5;
    private JTextField valueField6;
    private JTextField valueField7;


    /**
     * Sets grid position, grid width, a grid height of 1 and the weights.
     */
    private static void setGridBounds(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        // gridheight is reset to 1 on every call because the same constraints object is reused for
        // every component. fill, anchor, insets, ipadx and ipady are not touched here and carry
        // over, so callers set or reset them.
        constraints.gridheight = 1;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
    }




    /**
     * Builds all components, lays them out and installs the content pane. Setting stage back to 0
     * before the combos get their initial selections, and to 99 only after layout, keeps those
     * programmatic selections from counting as user edits.
     */
    public MainWindow13() {
        // MarinaData.baseValue is used as the frame title and is also the start of the subtitle
        // text built below.
        super(MarinaData.baseValue);

        this.runButton = new JButton(AppLoader.runCaption);
        this.applyButton = new JButton(AppLoader.applyCaption);
        this.exportButton = new JButton(AppLoader.exportCaption);
        this.helpButton = new JButton(AppLoader.helpCaption);
        this.extraButton = new JButton(AppLoader.extraCaption);
        this.infoButton = new JButton(AppLoader.infoCaption);

        // The initial text comes from AppLoader.employeeNumber, and the column count sets the
        // preferred width.
        this.codeField = new JTextField(AppLoader.employeeNumber, AppLoader.codeColumns);
        this.shortCodeField = new JTextField(AppLoader.sessionMode, AppLoader.shortCodeColumns);

        // Each combo is filled from its own static table. The label/key lookups below use
        // different tables (table011a, table028, table029), so the labels produced there must
        // match entries in these lists for a selection to take effect.
        this.firstCombo = new JComboBox(StringTable19.table);
        this.secondCombo = new JComboBox(SecondOptions2.items);
        this.thirdCombo = new JComboBox(ChoiceOptions.items);

        this.rowLabel0 = new JLabel(FormData.rowCaptions[0], JLabel.LEFT);
        this.rowLabel1 = new JLabel(FormData.rowCaptions[1], JLabel.LEFT);
        this.rowLabel2 = new JLabel(FormData.rowCaptions[2], JLabel.LEFT);
        this.rowLabel3 = new JLabel(FormData.rowCaptions[3], JLabel.LEFT);
        this.rowLabel4 = new JLabel(FormData.rowCaptions[4], JLabel.LEFT);
        this.rowLabel5 = new JLabel(FormData.rowCaptions[5], JLabel.LEFT);
        this.rowLabel6 = new JLabel(FormData.rowCaptions[6], JLabel.LEFT);
        this.rowLabel7 = new JLabel(FormData.rowCaptions[7], JLabel.LEFT);
        this.rowLabel8 = new JLabel(FormData.rowCaptions[8], JLabel.LEFT);
        this.rowLabel9 = new JLabel(FormData.rowCaptions[9], JLabel.LEFT);
        this.rowLabel10 = new JLabel(FormData.rowCaptions[10], JLabel.LEFT);

        // The size indices skip 1 to 3 on purpose: row i of the form uses fieldSizes[i], and rows
        // 1 to 3 are the combos.
        this.valueField0 = new JTextField(FormData.initialValue0, FormData.fieldSizes[0]);
        this.valueField1 = new JTextField(FormData.initialValue1, FormData.fieldSizes[4]);
        this.valueField2 = new JTextField(FormData.initialValue2, FormData.fieldSizes[5]);
        this.valueField3 = new JTextField(FormData.initialValue3, FormData.fieldSizes[6]);
        this.valueField4 = new JTextField(FormData.initialValue4, FormData.fieldSizes[7]);
        this.valueField5 = new JTextField(FormData.initialValue5, FormData.fieldSizes[8]);
        this.valueField6 = new JTextField(FormData.initialValue6, FormData.fieldSizes[9]);
        this.valueField7 = new JTextField(FormData.initialValue7, FormData.fieldSizes[10]);

        // Created but never added to the layout.
        JLabel dummyLabel = new JLabel(FormData.value0, JLabel.LEFT);

        // Listeners are attached after each field already holds its initial text, so creating the
        // fields fires no document events.
        this.valueField0.getDocument().addDocumentListener(this);
        this.valueField1.getDocument().addDocumentListener(this);
        this.valueField2.getDocument().addDocumentListener(this);
        this.valueField3.getDocument().addDocumentListener(this);
        this.valueField4.getDocument().addDocumentListener(this);
        this.valueField5.getDocument().addDocumentListener(this);
        this.valueField6.getDocument().addDocumentListener(this);
        this.valueField7.getDocument().addDocumentListener(this);

        // Item listeners are active from here on, but itemStateChanged ignores events until stage
        // becomes 99 at the end of construction.
        this.firstCombo.addItemListener(this);
        this.secondCombo.addItemListener(this);
        this.thirdCombo.addItemListener(this);

        // When AppLoader.editable is false, the value fields are made read-only and the combos are
        // disabled. The code field is governed separately by codeReadOnly.
        if (!AppLoader.editable) {
            this.valueField0.setEditable(false);
            this.valueField1.setEditable(false);
            this.valueField2.setEditable(false);
            this.valueField3.setEditable(false);
            this.valueField4.setEditable(false);
            this.valueField5.setEditable(false);
            this.valueField6.setEditable(false);
            this.valueField7.setEditable(false);
        }

        if (!AppLoader.editable) {
            this.firstCombo.setEnabled(false);
            this.secondCombo.setEnabled(false);
            this.thirdCombo.setEnabled(false);
        }

        // This icon label is placed in column 0 of grid row 7, to the left of the caption/input
        // rows.
        JLabel headerLabel = new JLabel(AppLoader.headerIcon);
        // The literal prefix is shown only when AppLoader.showPrefix is set. The suffix joins
        // MarinaData.baseValue with AppLoader.subtitleB, which actionPerformed resets to a single
        // space.
        String titlePrefix = "MARI";
        String titleMain = AppLoader.captionText;
        String titleSuffix = MarinaData.baseValue + AppLoader.subtitleB;

        // The static marker may still be 99 from an earlier window. Resetting it here, before any
        // setSelectedItem call, makes the item listener ignore the initial selections.
        MainWindow13.stage = 0;
        // This sets the same text the field was created with; no listener is attached to this
        // field, so nothing is marked dirty.
        this.shortCodeField.setText(AppLoader.sessionMode);

        // Every laid-out component goes into this panel, which is later wrapped in a scroll pane.
        JPanel mainPanel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout gridBag = new GridBagLayout();
        mainPanel.setLayout(gridBag);
        mainPanel.setBackground(AppLoader.panelBg);

        // Styles the info, help and extra buttons together, although only the panels chosen by
        // helpMode and phaseCode below make any of them visible.
        ComponentStyler.styleButtonAlt(this.infoButton, this.helpButton, this.extraButton);

        // Added only when showFiller is set, as the vertical filler at grid row 80.
        JLabel leadingIcon = new JLabel(AppLoader.fillerIcon);

        new JLabel(AppLoader.fillerIcon);
        // These separator icons sit between the code field, its caption and the run button, and
        // between the short-code field and the apply button.
        JLabel accentIcon = new JLabel(AppLoader.codeSeparatorIcon);
        JLabel iconLabel3 = new JLabel(AppLoader.runSeparatorIcon);
        JLabel iconLabel4 = new JLabel(AppLoader.shortSeparatorIcon);
        JLabel iconLabel5 = new JLabel(AppLoader.applySeparatorIcon);

        JLabel codeCaptionLabel = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel shortCaptionLabel = new JLabel(AppLoader.textRb, JLabel.LEFT);

        // Centred text sharing cell (0, 0) with the two header panels.
        JLabel statusLabel = new JLabel(AppLoader.statusText, JLabel.CENTER);

        this.codeField.setFont(AppLoader.codeFont);
        this.codeField.setForeground(AppLoader.codeFg);

        // A read-only code field keeps its default background; an editable one gets codeBg.
        if (AppLoader.codeReadOnly) {
            this.codeField.setEditable(false);
        } else {
            this.codeField.setBackground(AppLoader.codeBg);
        }

        statusLabel.setFont(AppLoader.statusFont);
        statusLabel.setForeground(AppLoader.labelFg);
        statusLabel.setBackground(AppLoader.labelBg);

        this.shortCodeField.setFont(AppLoader.shortCodeFont);
        this.shortCodeField.setForeground(AppLoader.shortFg);
        this.shortCodeField.setBackground(AppLoader.shortBg);

        codeCaptionLabel.setFont(AppLoader.codeCaptionFont);
        codeCaptionLabel.setForeground(AppLoader.row6Fg);
        codeCaptionLabel.setBackground(AppLoader.row6Bg);

        shortCaptionLabel.setFont(AppLoader.shortCaptionFont);
        shortCaptionLabel.setForeground(AppLoader.row7Fg);
        shortCaptionLabel.setBackground(AppLoader.row7Bg);

        this.runButton.setFont(AppLoader.runFont);
        this.runButton.setForeground(AppLoader.runFg);
        this.runButton.setBackground(AppLoader.runBg);

        this.applyButton.setFont(AppLoader.applyFont);
        this.applyButton.setForeground(AppLoader.applyFg);
        this.applyButton.setBackground(AppLoader.applyBg);

        // Only the left and right margins come from AppLoader; the top and bottom margins are
        // zero.
        this.runButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        this.applyButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

        // Only run and apply are wired here. Export is wired later, and only when it is actually
        // added to the window.
        this.runButton.addActionListener(this);
        this.applyButton.addActionListener(this);

        this.exportButton.setFont(AppLoader.exportFont);
        this.exportButton.setForeground(AppLoader.exportFg);
        this.exportButton.setBackground(AppLoader.exportBg);

        new JLabel(AppLoader.fillerIcon);

        // Spacer k sits in column 3 of the row it pads. The first spacer goes with grid row 7 and
        // the others with rows 9 to 17; the combo row 8 has no spacer.
        JLabel spacer1 = new JLabel(AppLoader.spacerIcon);
        JLabel spacer2 = new JLabel(AppLoader.spacerIcon);
        JLabel spacer3 = new JLabel(AppLoader.spacerIcon);
        JLabel spacer4 = new JLabel(AppLoader.spacerIcon);
        JLabel spacer5 = new JLabel(AppLoader.spacerIcon);
        JLabel spacer6 = new JLabel(AppLoader.spacerIcon);
        JLabel spacer7 = new JLabel(AppLoader.spacerIcon);
        JLabel spacer8 = new JLabel(AppLoader.spacerIcon);
        JLabel spacer9 = new JLabel(AppLoader.spacerIcon);
        JLabel spacer10 = new JLabel(AppLoader.spacerIcon);
        JLabel blankLabel = new JLabel(" ");
        JLabel spacerLabel = new JLabel(AppLoader.spacerText);
        JLabel footerLabel = new JLabel(AppLoader.footerNote);

        JPanel headerPanel = new JPanel();
        // Left-aligned with no gaps, so the field, icons, caption and
        // button sit flush.
        headerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerPanel.setBackground(AppLoader.panel1Bg);

        // A zero margin lets the field sit flush against the separator icon in the gap-free
        // FlowLayout.
        this.codeField.setMargin(new Insets(0, 0, 0, 0));
        headerPanel.add(this.codeField);
        headerPanel.add(accentIcon);
        headerPanel.add(codeCaptionLabel);
        headerPanel.add(iconLabel3);
        headerPanel.add(this.runButton);

        // The header panel spans four columns from the top-left cell.
        setGridBounds(constraints, 0, 0, 4, 0, 0);
        // Insets are set only here and stay zero for every later component, because the shared
        // constraints object is never given other insets.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // GridBagLayout stores a copy of the constraints, which is why the same object can be
        // changed and reused for the next component.
        gridBag.setConstraints(headerPanel, constraints);
        mainPanel.add(headerPanel);

        JPanel shortPanel = new JPanel();
        shortPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        shortPanel.setBackground(AppLoader.panel2Bg);
        shortPanel.add(shortCaptionLabel);
        shortPanel.add(iconLabel4);

        this.shortCodeField.setMargin(new Insets(0, 0, 0, 0));
        shortPanel.add(this.shortCodeField);
        shortPanel.add(iconLabel5);
        shortPanel.add(this.applyButton);

        // This panel uses the same cell (0, 0) as the header panel and the status label. They are
        // told apart only by anchor: NORTHEAST here and CENTER for the status label.
        setGridBounds(constraints, 0, 0, AppLoader.fullGridWidth, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridBag.setConstraints(shortPanel, constraints);
        mainPanel.add(shortPanel);

        // The status label takes the same span and anchor CENTER, so it sits mid-cell between the
        // NORTHWEST header panel and the NORTHEAST short panel.
        setGridBounds(constraints, 0, 0, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(statusLabel, constraints);
        mainPanel.add(statusLabel);

        // The optional literal prefix goes on grid row 1, above the title.
        if (AppLoader.showPrefix) {
            setGridBounds(constraints, 0, 1, AppLoader.fullGridWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            JLabel prefixLabel = new JLabel(titlePrefix, JLabel.LEFT);
            prefixLabel.setFont(AppLoader.prefixFont);
            prefixLabel.setForeground(AppLoader.firstLabelFg);
            prefixLabel.setBackground(AppLoader.firstLabelBg);

            gridBag.setConstraints(prefixLabel, constraints);
            mainPanel.add(prefixLabel);
        }

        // ipadx widens only the title label; it is reset to 0 right after the title is placed so
        // later components are not padded.
        setGridBounds(constraints, 0, 3, AppLoader.fullGridWidth, 0, 0);
        constraints.ipadx = AppLoader.titlePadding;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;

        JLabel titleLabel = new JLabel(titleMain, JLabel.CENTER);
        titleLabel.setFont(AppLoader.titleFont);
        titleLabel.setForeground(AppLoader.captionFg);
        titleLabel.setBackground(AppLoader.captionBg);

        gridBag.setConstraints(titleLabel, constraints);
        mainPanel.add(titleLabel);

        constraints.ipadx = 0;
        setGridBounds(constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;

        // This uses the default FlowLayout, unlike the gap-free header panels.
        JPanel subtitlePanel = new JPanel();
        subtitlePanel.setBackground(AppLoader.panelBg);

        JLabel subtitleLabel = new JLabel(titleSuffix, JLabel.LEFT);
        JLabel subtitleSpacer1 = new JLabel(" ");
        JLabel subtitleSpacer2 = new JLabel(" ");
        // The subtitle label and its two blank spacers are adjusted together before being added in
        // that order.
        LabelAligner.alignLabels(subtitleLabel, subtitleSpacer1, subtitleSpacer2);
        subtitlePanel.add(subtitleLabel);
        subtitlePanel.add(subtitleSpacer1);
        subtitlePanel.add(subtitleSpacer2);

        gridBag.setConstraints(subtitlePanel, constraints);
        mainPanel.add(subtitlePanel);

        constraints.ipady = 0;

        // The help panel shares row 5 with the subtitle panel. The SOUTHEAST anchor
        // places it at the bottom-right of that cell.
        if (AppLoader.helpMode != 0) {
            setGridBounds(constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;

            JPanel infoPanel = new JPanel();
            infoPanel.setLayout(new FlowLayout());
            infoPanel.setBackground(AppLoader.panelBg);

            this.infoButton.setToolTipText(AppLoader.infoTip);
            this.infoButton.setFont(AppLoader.infoFont);
            this.infoButton.setForeground(AppLoader.infoFg);
            this.infoButton.setBackground(AppLoader.infoBg);
            this.infoButton.addActionListener(this);
            this.infoButton.addActionListener(new AboutDialogAction());

            this.helpButton.setToolTipText(AppLoader.helpTip);
            this.helpButton.addActionListener(new RunQueryAction());

            infoPanel.add(this.infoButton);
            infoPanel.add(this.helpButton);

            gridBag.setConstraints(infoPanel, constraints);
            mainPanel.add(infoPanel);
        }

        // The extra panel appears only when the phase matches targetPhase, helpMode is 0 (so it
        // never shows alongside the help panel) and extraCount is below extraLimit. The count is
        // static and is raised here, so with an extraLimit of 1 only the first window built under
        // these conditions shows it.
        if (AppLoader.phaseCode == AppLoader.targetPhase && AppLoader.helpMode == 0
                && AppLoader.extraCount < AppLoader.extraLimit) {
            ++AppLoader.extraCount;
            setGridBounds(constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;

            JPanel extraPanel = new JPanel();
            this.extraButton.setToolTipText(AppLoader.extraTip);
            this.extraButton.addActionListener(new ResetAction2());
            extraPanel.add(this.extraButton);

            gridBag.setConstraints(extraPanel, constraints);
            mainPanel.add(extraPanel);
        }

        setGridBounds(constraints, 0, 6, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(blankLabel, constraints);

        // Column 0 of row 7 holds the header icon; column 1 stays empty, and the rows below use
        // columns 2 to 4.
        setGridBounds(constraints, 0, 7, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(headerLabel, constraints);
        mainPanel.add(headerLabel);

        // This padding applies to every row caption, spacer and input placed below until ipadx is
        // reset before the filler.
        constraints.ipadx = 3;
        constraints.ipady = 0;

        // describeKey turns the stored key into a combo label. For a non-editable JComboBox,
        // setSelectedItem leaves the selection unchanged if that label is not in the list.
        String firstValue = LabelLookup.describeKey(FormData.firstSelection, AppLoader.table011a);
        this.firstCombo.setSelectedItem(firstValue);

        // A nonzero size sets the combo width through a prototype string of that length. For
        // example, a size of 12 uses the first 12 characters of blankPadding, which must be at
        // least that long. A size of 0 keeps the width derived from the items.
        if (FormData.fieldSizes[1] != 0) {
            String firstPrototype = AppLoader.blankPadding.substring(0, FormData.fieldSizes[1]);
            this.firstCombo.setPrototypeDisplayValue(firstPrototype);
        }

        String secondValue = LabelLookup.describeKey(FormData.secondSelection, AppLoader.table028);
        this.secondCombo.setSelectedItem(secondValue);

        if (FormData.fieldSizes[2] != 0) {
            String secondPrototype = AppLoader.blankPadding.substring(0, FormData.fieldSizes[2]);
            this.secondCombo.setPrototypeDisplayValue(secondPrototype);
        }

        // The second and third combos are styled here regardless of their rows. The first combo is
        // styled only inside its own row block.
        this.secondCombo.setForeground(AppLoader.comboFg);
        this.secondCombo.setBackground(AppLoader.comboBg);
        this.secondCombo.setFont(AppLoader.comboFont);

        String thirdValue = LabelLookup.describeKey(FormData.thirdSelection, AppLoader.table029);
        this.thirdCombo.setSelectedItem(thirdValue);

        if (FormData.fieldSizes[3] != 0) {
            String thirdPrototype = AppLoader.blankPadding.substring(0, FormData.fieldSizes[3]);
            this.thirdCombo.setPrototypeDisplayValue(thirdPrototype);
        }

        this.thirdCombo.setForeground(AppLoader.comboFg);
        this.thirdCombo.setBackground(AppLoader.comboBg);
        this.thirdCombo.setFont(AppLoader.comboFont);
        // "H" makes row 0 read-only and only row 0 checks for it. "X" hides a row entirely, and
        // any other mode shows it normally.
        if (FormData.rowModes[0].equals("H")) {
            this.valueField0.setEditable(false);
        }

        // Row 0 goes on grid row 7: caption in column 2, spacer in column 3, and the value field
        // in column 4.
        if (!FormData.rowModes[0].equals("X")) {
            setGridBounds(constraints, 2, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel0.setFont(AppLoader.firstRowFont);
            this.rowLabel0.setForeground(AppLoader.row0Fg);

            gridBag.setConstraints(this.rowLabel0, constraints);
            mainPanel.add(this.rowLabel0);

            setGridBounds(constraints, 3, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer1, constraints);
            mainPanel.add(spacer1);

            // weightx 1 is set in column 4 only for rows 7 and 8. Column 4 takes the column's
            // largest weight, so it receives the extra horizontal space whenever either row is
            // shown.
            setGridBounds(constraints, 4, 7, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.valueField0.setFont(AppLoader.valueFont);
            this.valueField0.setForeground(AppLoader.valueFg);
            this.valueField0.setBackground(AppLoader.valueBg);

            gridBag.setConstraints(this.valueField0, constraints);
            mainPanel.add(this.valueField0);
        }

        // Row 1 is the first combo on grid row 8, with no spacer in column 3.
        if (!FormData.rowModes[1].equals("X")) {
            setGridBounds(constraints, 2, 8, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel1.setFont(AppLoader.firstChoiceLabelFont);
            this.rowLabel1.setForeground(AppLoader.row1Fg);

            gridBag.setConstraints(this.rowLabel1, constraints);
            mainPanel.add(this.rowLabel1);

            setGridBounds(constraints, 4, 8, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.firstCombo.setFont(AppLoader.firstChoiceFont);
            this.firstCombo.setForeground(AppLoader.combo2Fg);
            this.firstCombo.setBackground(AppLoader.combo2Bg);

            gridBag.setConstraints(this.firstCombo, constraints);
            mainPanel.add(this.firstCombo);
        }

        // Rows 2 and 3 are the second and third combos on grid rows 9 and 10, with weight 0.
        if (!FormData.rowModes[2].equals("X")) {
            setGridBounds(constraints, 2, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel2.setFont(AppLoader.rowFont);
            this.rowLabel2.setForeground(AppLoader.rowLabelFg);

            gridBag.setConstraints(this.rowLabel2, constraints);
            mainPanel.add(this.rowLabel2);

            setGridBounds(constraints, 3, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer2, constraints);
            mainPanel.add(spacer2);

            setGridBounds(constraints, 4, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(this.secondCombo, constraints);
            mainPanel.add(this.secondCombo);
        }
        if (!FormData.rowModes[3].equals("X")) {
            setGridBounds(constraints, 2, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel3.setFont(AppLoader.rowFont);
            this.rowLabel3.setForeground(AppLoader.rowLabelFg);

            gridBag.setConstraints(this.rowLabel3, constraints);
            mainPanel.add(this.rowLabel3);

            setGridBounds(constraints, 3, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer3, constraints);
            mainPanel.add(spacer3);

            setGridBounds(constraints, 4, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            gridBag.setConstraints(this.thirdCombo, constraints);
            mainPanel.add(this.thirdCombo);
        }
        // Rows 4 to 10 map to valueField1 to valueField7 on grid rows 11 to 17. For example,
        // rowModes[4] controls rowLabel4, spacer4 and valueField1 on row 11.
        if (!FormData.rowModes[4].equals("X")) {
            setGridBounds(constraints, 2, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel4.setFont(AppLoader.rowFont);
            this.rowLabel4.setForeground(AppLoader.rowLabelFg);

            gridBag.setConstraints(this.rowLabel4, constraints);
            mainPanel.add(this.rowLabel4);

            setGridBounds(constraints, 3, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer4, constraints);
            mainPanel.add(spacer4);

            setGridBounds(constraints, 4, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.valueField1.setFont(AppLoader.fieldFont);
            this.valueField1.setForeground(AppLoader.valueFg2);
            this.valueField1.setBackground(AppLoader.valueBg2);

            gridBag.setConstraints(this.valueField1, constraints);
            mainPanel.add(this.valueField1);
        }
        if (!FormData.rowModes[5].equals("X")) {
            setGridBounds(constraints, 2, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel5.setFont(AppLoader.rowFont);
            this.rowLabel5.setForeground(AppLoader.rowLabelFg);

            gridBag.setConstraints(this.rowLabel5, constraints);
            mainPanel.add(this.rowLabel5);

            setGridBounds(constraints, 3, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer5, constraints);
            mainPanel.add(spacer5);

            setGridBounds(constraints, 4, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.valueField2.setFont(AppLoader.fieldFont);
            this.valueField2.setForeground(AppLoader.valueFg2);
            this.valueField2.setBackground(AppLoader.valueBg2);

            gridBag.setConstraints(this.valueField2, constraints);
            mainPanel.add(this.valueField2);
        }
        if (!FormData.rowModes[6].equals("X")) {
            setGridBounds(constraints, 2, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel6.setFont(AppLoader.rowFont);
            this.rowLabel6.setForeground(AppLoader.rowLabelFg);

            gridBag.setConstraints(this.rowLabel6, constraints);
            mainPanel.add(this.rowLabel6);

            setGridBounds(constraints, 3, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer6, constraints);
            mainPanel.add(spacer6);

            setGridBounds(constraints, 4, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.valueField3.setFont(AppLoader.fieldFont);
            this.valueField3.setForeground(AppLoader.valueFg2);
            this.valueField3.setBackground(AppLoader.valueBg2);

            gridBag.setConstraints(this.valueField3, constraints);
            mainPanel.add(this.valueField3);
        }
        if (!FormData.rowModes[7].equals("X")) {
            setGridBounds(constraints, 2, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel7.setFont(AppLoader.rowFont);
            this.rowLabel7.setForeground(AppLoader.rowLabelFg);

            gridBag.setConstraints(this.rowLabel7, constraints);
            mainPanel.add(this.rowLabel7);

            setGridBounds(constraints, 3, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer7, constraints);
            mainPanel.add(spacer7);

            setGridBounds(constraints, 4, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.valueField4.setFont(AppLoader.fieldFont);
            this.valueField4.setForeground(AppLoader.valueFg2);
            this.valueField4.setBackground(AppLoader.valueBg2);

            gridBag.setConstraints(this.valueField4, constraints);
            mainPanel.add(this.valueField4);
        }
        if (!FormData.rowModes[8].equals("X")) {
            setGridBounds(constraints, 2, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel8.setFont(AppLoader.rowFont);
            this.rowLabel8.setForeground(AppLoader.rowLabelFg);

            gridBag.setConstraints(this.rowLabel8, constraints);
            mainPanel.add(this.rowLabel8);

            setGridBounds(constraints, 3, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer8, constraints);
            mainPanel.add(spacer8);

            setGridBounds(constraints, 4, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.valueField5.setFont(AppLoader.fieldFont);
            this.valueField5.setForeground(AppLoader.valueFg2);
            this.valueField5.setBackground(AppLoader.valueBg2);

            gridBag.setConstraints(this.valueField5, constraints);
            mainPanel.add(this.valueField5);
        }
        if (!FormData.rowModes[9].equals("X")) {
            setGridBounds(constraints, 2, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel9.setFont(AppLoader.rowFont);
            this.rowLabel9.setForeground(AppLoader.rowLabelFg);

            gridBag.setConstraints(this.rowLabel9, constraints);
            mainPanel.add(this.rowLabel9);

            setGridBounds(constraints, 3, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer9, constraints);
            mainPanel.add(spacer9);

            setGridBounds(constraints, 4, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.valueField6.setFont(AppLoader.fieldFont);
            this.valueField6.setForeground(AppLoader.valueFg2);
            this.valueField6.setBackground(AppLoader.valueBg2);

            gridBag.setConstraints(this.valueField6, constraints);
            mainPanel.add(this.valueField6);
        }
        // This last row, rowModes[10], places rowLabel10, spacer10 and valueField7 on grid row 17.
        if (!FormData.rowModes[10].equals("X")) {
            setGridBounds(constraints, 2, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.rowLabel10.setFont(AppLoader.rowFont);
            this.rowLabel10.setForeground(AppLoader.rowLabelFg);

            gridBag.setConstraints(this.rowLabel10, constraints);
            mainPanel.add(this.rowLabel10);

            setGridBounds(constraints, 3, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(spacer10, constraints);
            mainPanel.add(spacer10);

            setGridBounds(constraints, 4, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.valueField7.setFont(AppLoader.fieldFont);
            this.valueField7.setForeground(AppLoader.valueFg2);
            this.valueField7.setBackground(AppLoader.valueBg2);

            gridBag.setConstraints(this.valueField7, constraints);
            mainPanel.add(this.valueField7);
        }

        // Resets the padding left over from the form rows so the filler and the panels below are
        // not widened.
        constraints.ipadx = 0;
        if (AppLoader.showFiller) {
            // This is the only component with a nonzero weighty, so it absorbs spare vertical
            // space and keeps the rows above it at the top. Without it every weight is zero and
            // GridBagLayout centres the whole grid in the panel.
            setGridBounds(constraints, 0, 80, AppLoader.fullGridWidth, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(leadingIcon, constraints);
            mainPanel.add(leadingIcon);
        }

        // slotIndex uses the same numbering as rowModes: 0 is valueField0, 1 to 3 are the combos,
        // and 4 to 10 are valueField1 to valueField7. Any other value styles nothing. This happens
        // only in help mode.
        if (AppLoader.helpMode != 0) {
            switch (AppLoader.slotIndex) {
                case 0:
                    FieldStyler.applyStyle(this.valueField0);
                    break;
                case 1:
                    FieldStyler.applyStyle(this.firstCombo);
                    break;
                case 2:
                    FieldStyler.applyStyle(this.secondCombo);
                    break;
                case 3:
                    FieldStyler.applyStyle(this.thirdCombo);
                    break;
                case 4:
                    FieldStyler.applyStyle(this.valueField1);
                    break;
                case 5:
                    FieldStyler.applyStyle(this.valueField2);
                    break;
                case 6:
                    FieldStyler.applyStyle(this.valueField3);
                    break;
                case 7:
                    FieldStyler.applyStyle(this.valueField4);
                    break;
                case 8:
                    FieldStyler.applyStyle(this.valueField5);
                    break;
                case 9:
                    FieldStyler.applyStyle(this.valueField6);
                    break;
                case 10:
                    FieldStyler.applyStyle(this.valueField7);
                    break;
            }
        }

        JPanel exportPanel = new JPanel();
        exportPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        exportPanel.setBackground(AppLoader.panelBg);

        // The export button is added and wired only when the form is editable, no error is shown
        // and hasExtra is false; otherwise the export branch of actionPerformed cannot be reached.
        if (AppLoader.editable && !AppLoader.errorShown && !AppLoader.hasExtra) {
            this.exportButton.addActionListener(this);
            exportPanel.add(this.exportButton);
        }

        // When errorShown is set, the text shown comes from ErrorNameLookup for
        // AppLoader.errorCode.
        if (AppLoader.errorShown) {
            JLabel extraLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCode), JLabel.LEFT);
            extraLabel.setFont(AppLoader.errorFont);
            extraLabel.setForeground(AppLoader.errorFg);
            exportPanel.add(extraLabel);
        }

        // The trailing blank label means the panel is never empty, even when neither the export
        // button nor the error label was added.
        exportPanel.add(new JLabel(" ", JLabel.LEFT));

        setGridBounds(constraints, 0, 90, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(exportPanel, constraints);
        mainPanel.add(exportPanel);

        constraints.ipady = 0;

        JPanel toolBarPanel = new JPanel();
        toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolBarPanel.setBackground(AppLoader.panelBg);

        // ToolbarBuilder fills the toolbar; it is wrapped in a gap-free left-aligned panel before
        // being placed.
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        toolBarPanel.add(toolBar);

        // The footer label and the toolbar panel share cell (0, 92). Anchors NORTHEAST and
        // SOUTHWEST place them at opposite corners.
        setGridBounds(constraints, 0, 92, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridBag.setConstraints(footerLabel, constraints);
        mainPanel.add(footerLabel);

        setGridBounds(constraints, 0, 92, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBag.setConstraints(toolBarPanel, constraints);
        mainPanel.add(toolBarPanel);

        // From here on combo changes count as edits, and clearing the flag discards any change
        // recorded before the window was finished.
        MainWindow13.stage = 99;
        AppLoader.dirtyFlag = 0;

        // showOptionDialog is modal, so construction waits here until the message is dismissed,
        // before the content pane is installed.
        if (MessageChecker.checkMessages()) {
            // The same messageSlot value serves as both the option list and the initial choice.
            JOptionPane.showOptionDialog(null, MessageChecker.displayMessage, MessageChecker.messageTitle, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
                    AppLoader.dialogIcon, MessageChecker.messageSlot, MessageChecker.messageSlot);
        }

        // Both scroll bars appear only when the laid-out panel outgrows the frame.
        JScrollPane scrollPane = new JScrollPane(mainPanel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel rootPanel = new JPanel();
        // A 1x1 GridLayout makes the scroll pane fill the whole content pane.
        rootPanel.setLayout(new GridLayout(1, 1, 0, 0));
        rootPanel.add(scrollPane);
        this.setContentPane(rootPanel);
        // The listener is given this frame and receives its component events, such as moves and
        // resizes.
        addComponentListener(new SecondFrameBoundsListener(this));
    }


    /**
     * No stage check is needed here: the value fields get their text before their listeners are
     * attached, and the flag is cleared at the end of construction anyway.
     */
    @Override
    public final void insertUpdate(DocumentEvent event) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        AppLoader.dirtyFlag = 1;
    }

    /**
     * Combo selection events count as edits only once stage is 99. This ignores the
     * setSelectedItem calls made while the window is built.
     */
    @Override
    public final void itemStateChanged(ItemEvent event) {
        if (MainWindow13.stage == 99) {
            AppLoader.dirtyFlag = 1;
        }
    }

    /**
     * Every click first does the shared steps: it trims, validates and stores the short code,
     * stores the code field text, and resets subtitleB. It then picks a branch by event source;
     * the export and run branches return early.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // The caller and company values come from AppLoader, not from the form.
        String callerId = AppLoader.clientCode;
        String companyCode = AppLoader.transactionCode;

        String shortCode = this.shortCodeField.getText();
        // A short code longer than 4 characters is cut to 4 unless it starts with codePrefix. For
        // example, with prefix "Z", "ABCDEF" becomes "ABCD" while "ZABCDE" is kept whole. Codes of
        // 4 or fewer characters, including empty ones, pass unchanged, and the length test
        // guarantees substring(0, 1) has a character to read.
        if (shortCode.length() > 4 && !shortCode.substring(0, 1).equals(AppLoader.codePrefix)) {
            shortCode = shortCode.substring(0, 4);
        }

        // Validation runs before the value is stored, and the stored value becomes the short
        // field's text when a window is built again.
        CodeValidator.validate(shortCode);
        AppLoader.sessionMode = shortCode;

        // The code field text is both stored in AppLoader.codeValue and passed as the main query.
        String mainQuery = AppLoader.codeValue = this.codeField.getText();
        // The same literal flag is passed to all three dispatch paths.
        String secondaryFlag = "x";
        // Resetting subtitleB changes the subtitle the next window built will show after
        // MarinaData.baseValue.
        AppLoader.subtitleB = " ";

        if (source == this.exportButton) {
            // The export branch copies every field and combo into FormData (what its writer sends)
            // and MarinaData (the record the window shown again formats) before dispatching,
            // whether or not that row was shown. Combo labels are turned back into keys with
            // KeyParser.
            FormData.value0 = MarinaData.headerText = this.valueField0.getText();
            // Each selected label is cast to String and turned back into a key before being
            // stored.
            FormData.firstChoice = MarinaData.titleText = KeyParser.parseKey((String) firstCombo.getSelectedItem());
            FormData.secondChoice = MarinaData.footerText = KeyParser.parseKey((String) secondCombo.getSelectedItem());
            FormData.thirdChoice = MarinaData.colorCode = KeyParser.parseKey((String) thirdCombo.getSelectedItem());
            FormData.value1 = MarinaData.fontName = this.valueField1.getText();
            FormData.value2 = MarinaData.iconName = this.valueField2.getText();
            FormData.value3 = MarinaData.labelText = this.valueField3.getText();
            FormData.value4 = MarinaData.hintText = this.valueField4.getText();
            FormData.value5 = MarinaData.valueText = this.valueField5.getText();
            FormData.value6 = MarinaData.noteText = this.valueField6.getText();
            FormData.value7 = MarinaData.stateText = this.valueField7.getText();
            // Only an edited screen is written: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.dirtyFlag;
            SubmitHandler.dispatchTransaction(callerId, companyCode, shortCode, mainQuery, secondaryFlag);
            return;
        }

        // When the form was edited, run first advances to targetPhase and clears the flag before
        // running the transaction. When it was not edited, it runs the transaction directly.
        if (source == this.runButton) {

            if (AppLoader.dirtyFlag == 1) {
                ProgressAdvancer.advanceTo(AppLoader.targetPhase);
                AppLoader.dirtyFlag = 0;
                TransactionRouter.runTransaction(callerId, companyCode, shortCode, mainQuery, secondaryFlag);
                return;
            }
            TransactionRouter.runTransaction(callerId, companyCode, shortCode, mainQuery, secondaryFlag);
            return;

        }

        // Apply dispatches the codes without checking or clearing the dirty flag and without
        // copying the field values.
        if (source == this.applyButton) {
            FormDispatcher.dispatch(callerId, companyCode, shortCode, mainQuery, secondaryFlag);
        }
    }
}
