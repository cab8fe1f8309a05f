/*
 * Builds a scrollable Swing window that shows one record held in NinoForm's static fields as rows
 * of label, gap and value, and passes the user's edits and button choices on to other handlers.
 * The constructor reads NinoForm and AppLoader values into text fields and combo boxes and lays
 * them out in one GridBagLayout panel. Document and item listeners then set AppLoader.changedFlag
 * whenever a value changes. actionPerformed reads the code and title fields. On Save it copies
 * every field back into NinoForm before SubmitHandler runs, while the other buttons set mode flags
 * and call TransactionRouter or FormDispatcher.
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
 * The frame is its own listener for buttons, combo selections and text documents, so every handler
 * below works on the same instance fields. The value fields are editable only in the update-mode
 * state that the constructor checks. Each handler writes its outcome into AppLoader or NinoForm
 * statics rather than returning it.
 */
public final class ConfigFrame5 extends JFrame implements ActionListener,
        ItemListener,
        DocumentListener {

    /**
     * Holds 0 while the constructor is building components and 99 once it has finished, so
     * itemStateChanged can ignore selections made during setup. The field is static, so it is
     * shared by every ConfigFrame5. Building a second frame sets it back to 0 until that frame's
     * constructor ends.
     */
    private static int initPhase = 0;
    /**
     * Sets only the cell position, span and weights, with a fixed height of one row. Fill, anchor,
     * insets, ipadx and ipady are left as they are. The one constraints object is reused for every
     * component, so each caller sets fill and anchor itself after this call. The int weights widen
     * to double, so a weighty of 99 becomes 99.0.
     */
    private static void configureCell(GridBagConstraints constraints,
                                      int gridX, int gridY, int gridWidth,
                                      int weightX, int weightY) {
                constraints.gridx = gridX;
                constraints.gridy = gridY;
                constraints.gridwidth = gridWidth;
                constraints.gridheight = 1;
                constraints.weightx = weightX;
                constraints.weighty = weightY;
            }

    /**
     * Run and Cancel always get this frame as listener. Save and the four mode buttons are added,
     * and given listeners, only under the mode checks near the end of the constructor.
     */
    private JButton runButton = new JButton(AppLoader.runButtonText);
    private JButton cancelButton = new JButton(AppLoader.textSi);
    private JButton saveButton = new JButton(AppLoader.textSn);
    private JButton skipButton = new JButton(AppLoader.skipButtonText);
    private JButton firstModeButton = new JButton(AppLoader.firstModeButtonText);
    private JButton secondModeButton = new JButton(AppLoader.secondModeButtonText);
    private JButton thirdModeButton = new JButton(AppLoader.thirdModeButtonText);
    private JButton fourthModeButton = new JButton(AppLoader.fourthModeButtonText);

    /**
     * Icon-only buttons. The help button appears in the hint panel with a SaveAction listener, and
     * the info button appears only while the info-count limit has not been reached.
     */
    private JButton helpButton = new JButton(AppLoader.helpButtonIcon);
    private JButton infoButton = new JButton(AppLoader.infoButtonIcon);

    /**
     * Shown only when AppLoader.hintLevel is nonzero. It carries two listeners: this frame and a
     * ShowInfoAction.
     */
    private JButton hintButton = new JButton(AppLoader.hintButtonText);

    /**
     * Seeded from AppLoader.employeeNumber. actionPerformed copies its text into
     * AppLoader.titleValue on every button press.
     */
    private JTextField titleField = new JTextField(AppLoader.employeeNumber,
            AppLoader.titleFieldColumns);
    /**
     * Seeded from AppLoader.sessionMode, and set to it again in the constructor. actionPerformed
     * trims its text and writes it back to sessionMode.
     */
    private JTextField codeField = new JTextField(AppLoader.sessionMode,
            AppLoader.codeFieldColumns);

    /**
     * Each combo lists the display strings of one code table. The constructor selects the text
     * that LabelLookup.describeKey gives for the stored key, and Save turns the selected text back
     * into a key with KeyParser.parseKey. On these non-editable combos, a described text that is
     * not in the list leaves the selection unchanged.
     */
    private JComboBox typeCombo = new JComboBox(Codes290.values);
    private JComboBox sizeCombo = new JComboBox(Codes300.values);
    private JComboBox levelCombo = new JComboBox(Codes295.values);

    /**
     * Entries 0 to 15 of pageNames label the sixteen optional
     * rows.
     */
    private JLabel rowLabel0 = new JLabel(NinoForm.pageNames[0], JLabel.LEFT);
    private JLabel rowLabel1 = new JLabel(NinoForm.pageNames[1], JLabel.LEFT);
    private JLabel rowLabel2 = new JLabel(NinoForm.pageNames[2], JLabel.LEFT);
    private JLabel rowLabel3 = new JLabel(NinoForm.pageNames[3], JLabel.LEFT);
    private JLabel rowLabel4 = new JLabel(NinoForm.pageNames[4], JLabel.LEFT);
    private JLabel rowLabel5 = new JLabel(NinoForm.pageNames[5], JLabel.LEFT);
    private JLabel rowLabel6 = new JLabel(NinoForm.pageNames[6], JLabel.LEFT);
    private JLabel rowLabel7 = new JLabel(NinoForm.pageNames[7], JLabel.LEFT);
    private JLabel rowLabel8 = new JLabel(NinoForm.pageNames[8], JLabel.LEFT);
    private JLabel rowLabel9 = new JLabel(NinoForm.pageNames[9], JLabel.LEFT);
    private JLabel rowLabel10 = new JLabel(NinoForm.pageNames[10], JLabel.LEFT);
    private JLabel rowLabel11 = new JLabel(NinoForm.pageNames[11], JLabel.LEFT);
    private JLabel rowLabel12 = new JLabel(NinoForm.pageNames[12], JLabel.LEFT);
    private JLabel rowLabel13 = new JLabel(NinoForm.pageNames[13], JLabel.LEFT);
    private JLabel rowLabel14 = new JLabel(NinoForm.pageNames[14], JLabel.LEFT);
    private JLabel rowLabel15 = new JLabel(NinoForm.pageNames[15], JLabel.LEFT);

    /**
     * Built in the constructor from NinoForm values. The text comes from a NinoForm cell or field,
     * and the column count comes from pageKinds. valueField1 uses pageKinds[0], valueField2 uses
     * pageKinds[2], and valueField3 to valueField17 use pageKinds[5] to pageKinds[19]. Indices 1,
     * 3 and 4 size the three combos instead.
     */
    private JTextField valueField1;
    private JTextField valueField2;
    private JTextField valueField3;
    private JTextField valueField4;
    private JTextField valueField5;
    private JTextField valueField6;
    private JTextField valueField7;
    private JTextField valueField8;
    private JTextField valueField9;
    private JTextField valueField10;
    private JTextField valueField11;
    private JTextField valueField12;
    private JTextField valueField13;
    private JTextField valueField14;
    private JTextField valueField15;
    private JTextField valueField16;
    private JTextField valueField17;

    /**
     * The window title is NinoForm.lastCode. Fields and listeners are created first, then
     * editability is decided, then the grid is filled from top to bottom by gridy. Change tracking
     * is switched on only at the end.
     */
    public ConfigFrame5() {
        super(NinoForm.lastCode);

        JLabel headingLabel_0 = new JLabel(NinoForm.pageNames[16], JLabel.LEFT);
        JLabel secondLabelDup_1 = new JLabel(NinoForm.pageNames[17], JLabel.LEFT);

        JLabel headingLabel = new JLabel(NinoForm.pageNames[18], JLabel.LEFT);
        JLabel thirdLabelDup = new JLabel(NinoForm.pageNames[19], JLabel.LEFT);
        // The second argument is the column count, so pageKinds values set the visible width of
        // each value field. For example, a pageKinds[0] of 8 makes valueField1 about eight
        // characters wide.
        valueField1 = new JTextField(NinoForm.cell0,
                NinoForm.pageKinds[0]);
        valueField2 = new JTextField(NinoForm.fieldAB,
                NinoForm.pageKinds[2]);

        valueField3 = new JTextField(NinoForm.cell5,
                NinoForm.pageKinds[5]);
        valueField4 = new JTextField(NinoForm.cell6,
                NinoForm.pageKinds[6]);
        valueField5 = new JTextField(NinoForm.fieldAG,
                NinoForm.pageKinds[7]);
        valueField6 = new JTextField(NinoForm.cell8,
                NinoForm.pageKinds[8]);
        valueField7 = new JTextField(NinoForm.cell9,
                NinoForm.pageKinds[9]);
        valueField8 = new JTextField(NinoForm.fieldAJ,
                NinoForm.pageKinds[10]);
        valueField9 = new JTextField(NinoForm.cell11,
                NinoForm.pageKinds[11]);
        valueField10 = new JTextField(NinoForm.fieldAL,
                NinoForm.pageKinds[12]);
        valueField11 = new JTextField(NinoForm.cell13,
                NinoForm.pageKinds[13]);
        valueField12 = new JTextField(NinoForm.cell14,
                NinoForm.pageKinds[14]);
        valueField13 = new JTextField(NinoForm.cell15,
                NinoForm.pageKinds[15]);
        valueField14 = new JTextField(NinoForm.cell16,
                NinoForm.pageKinds[16]);
        valueField15 = new JTextField(NinoForm.cell17,
                NinoForm.pageKinds[17]);
        valueField16 = new JTextField(NinoForm.cell18,
                NinoForm.pageKinds[18]);
        valueField17 = new JTextField(NinoForm.cell19,
                NinoForm.pageKinds[19]);

        JLabel rightPaneLabel1 = new JLabel(
                NinoForm.recordDate,
                JLabel.LEFT);
        // The listeners are attached after each field already holds its starting text, so loading
        // the record fires no document events. Any later keystroke, paste or deletion in any of
        // the seventeen fields sets changedFlag to 1.
        valueField1.getDocument().addDocumentListener(this);
        valueField2.getDocument().addDocumentListener(this);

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
        this.valueField13.getDocument().addDocumentListener(this);

        this.valueField14.getDocument().addDocumentListener(this);
        this.valueField15.getDocument().addDocumentListener(this);
        this.valueField16.getDocument().addDocumentListener(this);
        this.valueField17.getDocument().addDocumentListener(this);

        // The item listeners are attached before the constructor calls setSelectedItem on each
        // combo. Those calls do fire itemStateChanged, which is why initPhase is reset to 0 before
        // they run.
        typeCombo.addItemListener(this);
        levelCombo.addItemListener(this);
        sizeCombo.addItemListener(this);

        // Values are editable only in update mode (restrictedMode) with neither mode one nor mode two active.
        // Any other combination shows them read-only.
        if (!AppLoader.restrictedMode
                || AppLoader.modeOneActive
                || AppLoader.modeTwoActive) {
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
            valueField15.setEditable(false);
            valueField16.setEditable(false);
            valueField17.setEditable(false);
        }

        // Same condition as the text-field block: outside update mode, or while either mode is
        // active, the three combos are disabled.
        if (!AppLoader.restrictedMode
                || AppLoader.modeOneActive
                || AppLoader.modeTwoActive) {
            typeCombo.setEnabled(false);
            levelCombo.setEnabled(false);
            sizeCombo.setEnabled(false);
        }

        // Column-gap icon placed at column 0 of the first field row.
        JLabel splitPaneLabel = new JLabel(AppLoader.leftColumnIcon);
        // Base text of the optional label that the showNinoLabel branch places on grid row 1.
        String noticeText = "NINO";
        String headerText = AppLoader.headingMessage;
        // AppLoader.headerPartB is set to a single space by every button press in actionPerformed.
        // A frame built after a press therefore shows lastCode followed by one space.
        String barText = NinoForm.lastCode
                + AppLoader.headerPartB;
        // Reset here, before any combo selection is made, so the selections below are not treated
        // as user edits. It is set to 99 again once layout is complete.
        initPhase = 0;
        codeField.setText(AppLoader.sessionMode);

        // Every visible row is added to this one GridBagLayout panel, which is wrapped in a scroll
        // pane at the end.
        JPanel splitPane = new JPanel();

        // GridBagLayout.setConstraints stores a copy of the constraints it is given. That lets
        // this single object be changed and reused for every component without disturbing ones
        // already placed.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        GridBagLayout gridBagMain = new GridBagLayout();

        splitPane.setLayout(gridBagMain);
        splitPane.setBackground(AppLoader.backgroundMain);

        ComponentStyler.styleButtonAlt(hintButton, helpButton, infoButton);

        // topPaneLabel is the stretch filler used on row 80 when AppLoader.showFiller is set.
        JLabel leftPaneLabel = new JLabel(AppLoader.fillerIcon);
        JLabel topPaneLabel = new JLabel(AppLoader.fillerIcon);
        // Icon spacers that separate the items of the two top bars.
        JLabel labelDup0 = new JLabel(AppLoader.titleGapIcon);
        JLabel leftPaneLabelDup = new JLabel(AppLoader.runGapIcon);
        JLabel labelDup1 = new JLabel(AppLoader.codeGapIcon);
        JLabel leftPaneLabelDup1 = new JLabel(AppLoader.cancelGapIcon);
        JLabel labelDup2 = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel innerPaneLabel = new JLabel(AppLoader.textRb, JLabel.LEFT);
        JLabel brLabel = new JLabel(AppLoader.noticeText, JLabel.CENTER);

        titleField.setFont(AppLoader.titleFieldFont);
        titleField.setForeground(AppLoader.titleForeground);
        // A locked title stays read-only with its default background. Only an unlocked title gets
        // the configured background colour.
        if (AppLoader.titleLocked) {
            titleField.setEditable(false);
        } else {
            titleField.setBackground(AppLoader.titleBackground);
        }

        brLabel.setFont(AppLoader.noticeFont);
        brLabel.setForeground(AppLoader.noticeForeground);
        brLabel.setBackground(AppLoader.noticeBackground);

        codeField.setFont(AppLoader.codeFieldFont);
        codeField.setForeground(AppLoader.codeForeground);
        codeField.setBackground(AppLoader.codeBackground);

        labelDup2.setFont(AppLoader.titleLabelFont);
        labelDup2.setForeground(AppLoader.titleLabelForeground);
        labelDup2.setBackground(AppLoader.titleLabelBackground);

        innerPaneLabel.setFont(AppLoader.subtitleFont);
        innerPaneLabel.setForeground(AppLoader.subtitleForeground);
        innerPaneLabel.setBackground(AppLoader.subtitleBackground);

        runButton.setFont(AppLoader.runButtonFont);
        runButton.setForeground(AppLoader.runForeground);
        runButton.setBackground(AppLoader.runBackground);

        cancelButton.setFont(AppLoader.cancelButtonFont);
        cancelButton.setForeground(AppLoader.cancelForeground);
        cancelButton.setBackground(AppLoader.cancelBackground);

        // Only the left and right margins are set, so the two buttons keep their text height but
        // get a configurable horizontal padding.
        runButton.setMargin(new Insets(
                0,
                AppLoader.buttonMarginLeft,
                0,
                AppLoader.buttonMarginRight));
        cancelButton.setMargin(new Insets(
                0,
                AppLoader.buttonMarginLeft,
                0,
                AppLoader.buttonMarginRight));

        runButton.addActionListener(this);
        cancelButton.addActionListener(this);

        saveButton.setFont(AppLoader.saveButtonFont);
        saveButton.setForeground(AppLoader.saveForeground);
        saveButton.setBackground(AppLoader.saveBackground);

        JLabel labelDup3 = new JLabel(AppLoader.fillerIcon);

        // One gap icon per optional field row, placed in grid column 3 between label and value.
        // labelDup7 and labelDup9 to labelDup20 serve rows 7 and 9 to 20, labelDup6 serves row 21
        // and labelDup8 serves row 22.
        JLabel labelDup6 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup7 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup8 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup9 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup10 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup11 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup12 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup13 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup14 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup15 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup16 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup17 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup18 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup19 = new JLabel(AppLoader.columnGapIcon);

        JLabel labelDup20 = new JLabel(AppLoader.columnGapIcon);
        JLabel labelDup21 = new JLabel(" ");
        JLabel labelDup22 = new JLabel(AppLoader.spacerText);
        JLabel bottomLabel = new JLabel(AppLoader.bottomText);

        // The first bar holds the title field, a gap, the title label, another gap and the Run
        // button, in that order.
        JPanel mainPanel = new JPanel();
        // Left-aligned with no gaps, so the row items sit edge to edge.
        mainPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        mainPanel.setBackground(AppLoader.topRowBackground);
        titleField.setMargin(new Insets(0, 0, 0, 0));
        mainPanel.add(titleField);
        mainPanel.add(labelDup0);
        mainPanel.add(labelDup2);
        mainPanel.add(leftPaneLabelDup);
        mainPanel.add(runButton);
        // Cell (0,0) spanning four columns, anchored top-left.
        configureCell(gridBagConstraints, 0, 0, 4, 0, 0);
        // Insets are set to zero here and never changed afterwards, so every component added later
        // also gets zero outer insets.
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagMain.setConstraints(mainPanel, gridBagConstraints);
        splitPane.add(mainPanel);

        // The second bar holds the subtitle label, the code field and the Cancel button. It is
        // placed in the same cell (0,0) but spans the full width and is anchored top-right, so it
        // sits at the right edge of the row the first bar starts on.
        JPanel paneL22 = new JPanel();
        paneL22.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        paneL22.setBackground(AppLoader.secondRowBackground);
        paneL22.add(innerPaneLabel);
        paneL22.add(labelDup1);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        paneL22.add(codeField);
        paneL22.add(leftPaneLabelDup1);
        paneL22.add(cancelButton);
        configureCell(gridBagConstraints, 0, 0, AppLoader.fullGridWidth, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagMain.setConstraints(paneL22, gridBagConstraints);
        splitPane.add(paneL22);

        // The notice label also goes into cell (0,0). With fill NONE and a CENTER anchor, it sits
        // between the left and right bars.
        configureCell(gridBagConstraints, 0, 0, AppLoader.fullGridWidth, 0, 0);

        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;

        gridBagMain.setConstraints(brLabel, gridBagConstraints);
        splitPane.add(brLabel);

        // The suffix is added, after four spaces, only while mode two is active. Otherwise the
        // label reads just the base text.
        String labelStr_nino = "";
        if (AppLoader.modeTwoActive)
            labelStr_nino = "    " + AppLoader.ninoSuffix;
        // Grid row 1, left-aligned, and shown only when AppLoader.showNinoLabel is true.
        if (AppLoader.showNinoLabel) {
            configureCell(gridBagConstraints, 0, 1, AppLoader.fullGridWidth, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel ninoLabel = new JLabel(noticeText + labelStr_nino, JLabel.LEFT);
            ninoLabel.setFont(AppLoader.ninoFont);
            ninoLabel.setForeground(AppLoader.ninoForeground);
            ninoLabel.setBackground(AppLoader.ninoBackground);
            gridBagMain.setConstraints(ninoLabel, gridBagConstraints);
            splitPane.add(ninoLabel);
        }

        // Heading on grid row 3. The extra ipadx widens only this label, because ipadx is set back
        // to 0 right after it is placed.
        configureCell(gridBagConstraints, 0, 3, AppLoader.fullGridWidth, 0, 0);

        gridBagConstraints.ipadx = AppLoader.headingPadX;

        gridBagConstraints.fill = GridBagConstraints.NONE;

        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

        JLabel actionPanel = new JLabel(headerText, JLabel.CENTER);
        actionPanel.setFont(AppLoader.headingFont);
        actionPanel.setForeground(AppLoader.headingForeground);
        actionPanel.setBackground(AppLoader.headingBackground);
        gridBagMain.setConstraints(actionPanel, gridBagConstraints);
        splitPane.add(actionPanel);

        gridBagConstraints.ipadx = 0;
        // Grid row 5 holds the bar panel with lastCode and headerPartB. The hint and info panels
        // below use row 5 too, anchored to the lower right.
        configureCell(gridBagConstraints, 0, 5, AppLoader.fullGridWidth, 0, 0);

        gridBagConstraints.fill = GridBagConstraints.NONE;

        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

        gridBagConstraints.ipady = 0;

        JPanel mainPanel_1 = new JPanel();
        mainPanel_1.setBackground(AppLoader.backgroundMain);
        JLabel topLine = new JLabel(barText, JLabel.LEFT);
        JLabel bottomsouthLabel = new JLabel(" ");
        JLabel centerLabel = new JLabel(" ");
        // The three labels are aligned as a group before they are added in top, bottom, centre
        // order.
        LabelAligner.alignLabels(topLine, bottomsouthLabel, centerLabel);
        mainPanel_1.add(topLine);
        mainPanel_1.add(bottomsouthLabel);
        mainPanel_1.add(centerLabel);
        gridBagMain.setConstraints(mainPanel_1, gridBagConstraints);
        splitPane.add(mainPanel_1);
        gridBagConstraints.ipady = 0;

        // Present only when hintLevel is nonzero. Pressing the hint button runs actionPerformed,
        // which matches no branch for it but still trims and stores the code and title, and then
        // runs ShowInfoAction.
        if (AppLoader.hintLevel != 0) {
            configureCell(gridBagConstraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel actionPanelDup = new JPanel();
            actionPanelDup.setLayout(new FlowLayout());
            actionPanelDup.setBackground(AppLoader.backgroundMain);
            hintButton.setToolTipText(AppLoader.hintButtonTip);
            hintButton.setFont(AppLoader.hintButtonFont);
            hintButton.setForeground(AppLoader.hintForeground);
            hintButton.setBackground(AppLoader.hintBackground);
            hintButton.addActionListener(this);
            hintButton.addActionListener(new ShowInfoAction());
            helpButton.setToolTipText(AppLoader.helpButtonTip);
            helpButton.addActionListener(new SaveAction());
            actionPanelDup.add(hintButton);
            actionPanelDup.add(helpButton);
            gridBagMain.setConstraints(actionPanelDup,
                    gridBagConstraints);
            splitPane.add(actionPanelDup);
        }

        // Shown only when the hint state equals the required state, hintLevel is 0 and the counter
        // is below the limit. Because of the hintLevel test, it can never appear together with the
        // hint panel above.
        if (AppLoader.hintState == AppLoader.requiredHintState
                && AppLoader.hintLevel == 0
                && AppLoader.infoShownCount < AppLoader.infoShowLimit) {
            // Counted each time a frame shows the info button. With a limit of 3, the first three
            // frames built under these conditions show it and later ones do not.
            AppLoader.infoShownCount +=
                    1;
            configureCell(gridBagConstraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel panelDup2 = new JPanel();
            infoButton.setToolTipText(AppLoader.infoButtonTip);
            infoButton.addActionListener(new ClearAction());
            panelDup2.add(infoButton);
            gridBagMain.setConstraints(panelDup2, gridBagConstraints);
            splitPane.add(panelDup2);
        }

        configureCell(gridBagConstraints, 0, 6, AppLoader.fullGridWidth, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagMain.setConstraints(labelDup21, gridBagConstraints);

        // Columns 0 and 1 are left to the icon. Every optional row puts its label in column 2, a
        // gap in column 3 and its value in column 4.
        configureCell(gridBagConstraints, 0, 7, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagMain.setConstraints(splitPaneLabel, gridBagConstraints);
        splitPane.add(splitPaneLabel);

        // Adds three pixels of internal width to every row component until ipadx is reset after
        // the last row.
        gridBagConstraints.ipadx = 3;
        gridBagConstraints.ipady = 0;

        // The stored key is turned into the display text that the combo lists, and that text is
        // selected.
        String msg_selected = LabelLookup.describeKey(NinoForm.cell1,
                AppLoader.table290);
        this.typeCombo.setSelectedItem(msg_selected);
        // A nonzero pageKinds[1] sets the combo's width from a prototype string made of the first
        // pageKinds[1] characters of blankPadding. With 6, the combo is sized for six characters,
        // while 0 keeps the default size. The value must not exceed blankPadding's length, or
        // substring throws.
        if (NinoForm.pageKinds[1] != 0) {
            String str_presentation = AppLoader.blankPadding.substring(0,
                    NinoForm.pageKinds[1]);
            this.typeCombo.setPrototypeDisplayValue(str_presentation);
        }

        String msg_selected2 = LabelLookup.describeKey(NinoForm.fieldAC,
                AppLoader.table295);
        levelCombo.setSelectedItem(msg_selected2);
        if (NinoForm.pageKinds[3] != 0) {
            String str_presentation = AppLoader.blankPadding.substring(0,
                    NinoForm.pageKinds[3]);
            levelCombo.setPrototypeDisplayValue(str_presentation);
        }
        // The level and size combos are styled even when their rows are hidden. The type combo
        // gets its colours and font only inside its row block below.
        levelCombo.setForeground(AppLoader.comboForeground);
        levelCombo.setBackground(AppLoader.comboBackground);
        levelCombo.setFont(AppLoader.comboFont);

        String msg_selected3 = LabelLookup.describeKey(NinoForm.cell4,
                AppLoader.table300);
        sizeCombo.setSelectedItem(msg_selected3);
        if (NinoForm.pageKinds[4] != 0) {
            String str_presentation = AppLoader.blankPadding.substring(0,
                    NinoForm.pageKinds[4]);
            sizeCombo.setPrototypeDisplayValue(str_presentation);
        }
        sizeCombo.setForeground(AppLoader.comboForeground);
        sizeCombo.setBackground(AppLoader.comboBackground);
        sizeCombo.setFont(AppLoader.comboFont);
        // A pageLabels entry of "H" makes the first value field read-only even in update mode,
        // while "X" hides its row altogether.
        if (NinoForm.pageLabels[0].equals("H")) {
            this.valueField1.setEditable(false);
        }
        // Each pageLabels index k controls grid row 7+k, so index 0 is row 7. The weightx of 1 on
        // this value field gives column 4 the extra horizontal space when the window is wider than
        // the grid.
        if (!NinoForm.pageLabels[0].equals("X")) {
            configureCell(gridBagConstraints, 2, 7, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel0.setFont(AppLoader.rowTitleFont);
            rowLabel0.setForeground(AppLoader.rowTitleForeground);
            gridBagMain.setConstraints(this.rowLabel0, gridBagConstraints);
            splitPane.add(this.rowLabel0);

            configureCell(gridBagConstraints, 3, 7, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup7, gridBagConstraints);
            splitPane.add(labelDup7);

            configureCell(gridBagConstraints, 4, 7, 1, 1, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField1.setFont(AppLoader.field1Font);
            valueField1.setForeground(AppLoader.field1Foreground);
            valueField1.setBackground(AppLoader.field1Background);
            gridBagMain.setConstraints(this.valueField1, gridBagConstraints);
            splitPane.add(this.valueField1);
        }
        // Row 8 has no gap icon in column 3. Its label and the type combo use the field2 and
        // field3 styles instead of the shared row styles.
        if (!NinoForm.pageLabels[1].equals("X")) {
            configureCell(gridBagConstraints, 2, 8, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            this.rowLabel1.setFont(AppLoader.field2Font);
            this.rowLabel1.setForeground(AppLoader.field2Foreground);
            gridBagMain.setConstraints(this.rowLabel1, gridBagConstraints);
            splitPane.add(this.rowLabel1);

            configureCell(gridBagConstraints, 4, 8, 1, 1, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            typeCombo.setFont(AppLoader.field3Font);
            typeCombo.setForeground(AppLoader.field3Foreground);
            typeCombo.setBackground(AppLoader.field3Background);
            gridBagMain.setConstraints(typeCombo, gridBagConstraints);
            splitPane.add(typeCombo);
        }
        // Row 9 carries valueField2, whose width came from pageKinds[2].
        if (!NinoForm.pageLabels[2].equals("X")) {
            configureCell(gridBagConstraints, 2, 9, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel2.setFont(AppLoader.rowLabelFont);
            rowLabel2.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel2, gridBagConstraints);
            splitPane.add(this.rowLabel2);

            configureCell(gridBagConstraints, 3, 9, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup9, gridBagConstraints);
            splitPane.add(labelDup9);

            configureCell(gridBagConstraints, 4, 9, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField2.setFont(AppLoader.valueFont);
            valueField2.setForeground(AppLoader.valueForeground);
            valueField2.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField2, gridBagConstraints);
            splitPane.add(this.valueField2);
        }

        // Row 10 holds the level combo, already styled above.
        if (!NinoForm.pageLabels[3].equals("X")) {
            configureCell(gridBagConstraints, 2, 10, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel3.setFont(AppLoader.rowLabelFont);
            rowLabel3.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel3, gridBagConstraints);
            splitPane.add(this.rowLabel3);

            configureCell(gridBagConstraints, 3, 10, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup10, gridBagConstraints);
            splitPane.add(labelDup10);

            configureCell(gridBagConstraints, 4, 10, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(levelCombo, gridBagConstraints);
            splitPane.add(levelCombo);
        }

        // Row 11 holds the size combo, already styled above.
        if (!NinoForm.pageLabels[4].equals("X")) {
            configureCell(gridBagConstraints, 2, 11, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel4.setFont(AppLoader.rowLabelFont);
            rowLabel4.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel4, gridBagConstraints);
            splitPane.add(this.rowLabel4);

            configureCell(gridBagConstraints, 3, 11, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup11, gridBagConstraints);
            splitPane.add(labelDup11);

            configureCell(gridBagConstraints, 4, 11, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(sizeCombo, gridBagConstraints);
            splitPane.add(sizeCombo);
        }

        // Rows 12 to 22 follow one pattern: pageLabels[k] shows valueField(k-2) on row 7+k. For
        // example, pageLabels[9] puts valueField7 on row 16.
        if (!NinoForm.pageLabels[5].equals("X")) {
            configureCell(gridBagConstraints, 2, 12, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel5.setFont(AppLoader.rowLabelFont);
            rowLabel5.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel5, gridBagConstraints);
            splitPane.add(this.rowLabel5);

            configureCell(gridBagConstraints, 3, 12, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup12, gridBagConstraints);
            splitPane.add(labelDup12);

            configureCell(gridBagConstraints, 4, 12, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField3.setFont(AppLoader.valueFont);
            valueField3.setForeground(AppLoader.valueForeground);
            valueField3.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField3, gridBagConstraints);
            splitPane.add(this.valueField3);
        }

        // pageLabels[6] controls row 13 and valueField4.
        if (!NinoForm.pageLabels[6].equals("X")) {
            configureCell(gridBagConstraints, 2, 13, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel6.setFont(AppLoader.rowLabelFont);
            rowLabel6.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel6, gridBagConstraints);
            splitPane.add(this.rowLabel6);

            configureCell(gridBagConstraints, 3, 13, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup13, gridBagConstraints);
            splitPane.add(labelDup13);

            configureCell(gridBagConstraints, 4, 13, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField4.setFont(AppLoader.valueFont);
            valueField4.setForeground(AppLoader.valueForeground);
            valueField4.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField4, gridBagConstraints);
            splitPane.add(this.valueField4);
        }

        // pageLabels[7] controls row 14 and valueField5.
        if (!NinoForm.pageLabels[7].equals("X")) {
            configureCell(gridBagConstraints, 2, 14, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel7.setFont(AppLoader.rowLabelFont);
            rowLabel7.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel7, gridBagConstraints);
            splitPane.add(this.rowLabel7);

            configureCell(gridBagConstraints, 3, 14, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup14, gridBagConstraints);
            splitPane.add(labelDup14);

            configureCell(gridBagConstraints, 4, 14, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField5.setFont(AppLoader.valueFont);
            valueField5.setForeground(AppLoader.valueForeground);
            valueField5.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField5, gridBagConstraints);
            splitPane.add(this.valueField5);
        }

        // pageLabels[8] controls row 15 and valueField6.
        if (!NinoForm.pageLabels[8].equals("X")) {
            configureCell(gridBagConstraints, 2, 15, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel8.setFont(AppLoader.rowLabelFont);
            rowLabel8.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel8, gridBagConstraints);
            splitPane.add(this.rowLabel8);

            configureCell(gridBagConstraints, 3, 15, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup15, gridBagConstraints);
            splitPane.add(labelDup15);

            configureCell(gridBagConstraints, 4, 15, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField6.setFont(AppLoader.valueFont);
            valueField6.setForeground(AppLoader.valueForeground);
            valueField6.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField6, gridBagConstraints);
            splitPane.add(this.valueField6);
        }

        if (!NinoForm.pageLabels[9].equals("X")) {
            configureCell(gridBagConstraints, 2, 16, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel9.setFont(AppLoader.rowLabelFont);
            rowLabel9.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel9, gridBagConstraints);
            splitPane.add(this.rowLabel9);

            configureCell(gridBagConstraints, 3, 16, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup16, gridBagConstraints);
            splitPane.add(labelDup16);

            configureCell(gridBagConstraints, 4, 16, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField7.setFont(AppLoader.valueFont);
            valueField7.setForeground(AppLoader.valueForeground);
            valueField7.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField7, gridBagConstraints);
            splitPane.add(this.valueField7);
        }

        // pageLabels[10] controls row 17 and valueField8.
        if (!NinoForm.pageLabels[10].equals("X")) {
            configureCell(gridBagConstraints, 2, 17, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel10.setFont(AppLoader.rowLabelFont);
            rowLabel10.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel10, gridBagConstraints);
            splitPane.add(this.rowLabel10);

            configureCell(gridBagConstraints, 3, 17, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup17, gridBagConstraints);
            splitPane.add(labelDup17);

            configureCell(gridBagConstraints, 4, 17, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField8.setFont(AppLoader.valueFont);
            valueField8.setForeground(AppLoader.valueForeground);
            valueField8.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField8, gridBagConstraints);
            splitPane.add(this.valueField8);
        }

        // pageLabels[11] controls row 18 and valueField9.
        if (!NinoForm.pageLabels[11].equals("X")) {
            configureCell(gridBagConstraints, 2, 18, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel11.setFont(AppLoader.rowLabelFont);
            rowLabel11.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel11, gridBagConstraints);
            splitPane.add(this.rowLabel11);

            configureCell(gridBagConstraints, 3, 18, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup18, gridBagConstraints);
            splitPane.add(labelDup18);

            configureCell(gridBagConstraints, 4, 18, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField9.setFont(AppLoader.valueFont);
            valueField9.setForeground(AppLoader.valueForeground);
            valueField9.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField9, gridBagConstraints);
            splitPane.add(this.valueField9);
        }

        // pageLabels[12] controls row 19 and valueField10.
        if (!NinoForm.pageLabels[12].equals("X")) {
            configureCell(gridBagConstraints, 2, 19, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel12.setFont(AppLoader.rowLabelFont);
            rowLabel12.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel12, gridBagConstraints);
            splitPane.add(this.rowLabel12);

            configureCell(gridBagConstraints, 3, 19, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup19, gridBagConstraints);
            splitPane.add(labelDup19);

            configureCell(gridBagConstraints, 4, 19, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField10.setFont(AppLoader.valueFont);
            valueField10.setForeground(AppLoader.valueForeground);
            valueField10.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField10, gridBagConstraints);

            splitPane.add(this.valueField10);
        }

        // pageLabels[13] controls row 20 and valueField11.
        if (!NinoForm.pageLabels[13].equals("X")) {
            configureCell(gridBagConstraints, 2, 20, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel13.setFont(AppLoader.rowLabelFont);
            rowLabel13.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel13, gridBagConstraints);
            splitPane.add(this.rowLabel13);

            configureCell(gridBagConstraints, 3, 20, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup20, gridBagConstraints);
            splitPane.add(labelDup20);

            configureCell(gridBagConstraints, 4, 20, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField11.setFont(AppLoader.valueFont);
            valueField11.setForeground(AppLoader.valueForeground);
            valueField11.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField11, gridBagConstraints);
            splitPane.add(this.valueField11);
        }

        // pageLabels[14] controls row 21 and valueField12, which use the gap icon labelDup6.
        if (!NinoForm.pageLabels[14].equals("X")) {
            configureCell(gridBagConstraints, 2, 21, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel14.setFont(AppLoader.rowLabelFont);
            rowLabel14.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel14, gridBagConstraints);
            splitPane.add(this.rowLabel14);

            configureCell(gridBagConstraints, 3, 21, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup6, gridBagConstraints);
            splitPane.add(labelDup6);

            configureCell(gridBagConstraints, 4, 21, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField12.setFont(AppLoader.valueFont);
            valueField12.setForeground(AppLoader.valueForeground);
            valueField12.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField12, gridBagConstraints);
            splitPane.add(this.valueField12);
        }

        // pageLabels[15] controls row 22, the last field row, with valueField13 and gap icon
        // labelDup8.
        if (!NinoForm.pageLabels[15].equals("X")) {
            configureCell(gridBagConstraints, 2, 22, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel15.setFont(AppLoader.rowLabelFont);
            rowLabel15.setForeground(AppLoader.rowLabelForeground);
            gridBagMain.setConstraints(this.rowLabel15, gridBagConstraints);
            splitPane.add(this.rowLabel15);

            configureCell(gridBagConstraints, 3, 22, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(labelDup8, gridBagConstraints);

            splitPane.add(labelDup8);

            configureCell(gridBagConstraints, 4, 22, 1, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            valueField13.setFont(AppLoader.valueFont);
            valueField13.setForeground(AppLoader.valueForeground);
            valueField13.setBackground(AppLoader.valueBackground);
            gridBagMain.setConstraints(this.valueField13, gridBagConstraints);
            splitPane.add(this.valueField13);
        }

        // Resets the row padding so the action bar and toolbar below are not widened.
        gridBagConstraints.ipadx = 0;

        // Row 80 gets a weighty of 99 and is the only row with a vertical weight, so it takes all
        // spare height and pushes rows 90 and 92 to the bottom. Without it, no row has weight and
        // GridBagLayout centres the grid vertically.
        if (AppLoader.showFiller) {
            configureCell(gridBagConstraints, 0, 80, AppLoader.fullGridWidth, 0, 99);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagMain.setConstraints(topPaneLabel, gridBagConstraints);
            splitPane.add(topPaneLabel);
        }
        // Runs after every field is laid out and styled, so the highlight is applied last and is
        // not overwritten by the row styling above.
        applyFieldRule();
        JPanel activePanel = new JPanel();
        activePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        activePanel.setBackground(AppLoader.backgroundMain);

        // Save appears only in the single state where the value fields are editable, which is the
        // exact opposite of the read-only condition near the top.
        if (AppLoader.restrictedMode
                && !AppLoader.modeOneActive
                && !AppLoader.modeTwoActive) {
            secondModeButton.setToolTipText(AppLoader.secondModeTip);
            firstModeButton.setToolTipText(AppLoader.firstModeTip);
            skipButton.setToolTipText(AppLoader.skipTip);
            saveButton.addActionListener(this);
            activePanel.add(saveButton);
        }

        // Both flags are cleared and then set only by the branch that actually adds that mode's
        // controls, so they describe what this frame shows.
        AppLoader.modeOneShown = false;
        AppLoader.modeTwoShown = false;

        // Mode one shows its error name, followed by the second-mode, first-mode and skip buttons
        // in that order.
        if (AppLoader.modeOneActive) {
            JLabel rightPanelNorthLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCodeOne), JLabel.LEFT);
            rightPanelNorthLabel.setFont(AppLoader.modeLabelFont);
            rightPanelNorthLabel.setForeground(AppLoader.modeOneForeground);

            activePanel.add(rightPanelNorthLabel);
            secondModeButton.addActionListener(this);
            activePanel.add(secondModeButton);
            firstModeButton.addActionListener(this);
            activePanel.add(firstModeButton);
            skipButton.addActionListener(this);
            activePanel.add(skipButton);
            AppLoader.modeOneShown = true;
        }

        // Mode two shows its error name, followed by the fourth-mode, third-mode and skip buttons.
        if (AppLoader.modeTwoActive) {
            fourthModeButton.setToolTipText(AppLoader.fourthModeTip);
            thirdModeButton.setToolTipText(AppLoader.thirdModeTip);
            skipButton.setToolTipText(AppLoader.skipTip);

            JLabel errorLabelDup = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCodeTwo), JLabel.LEFT);
            errorLabelDup.setFont(AppLoader.modeLabelFont);
            errorLabelDup.setForeground(AppLoader.modeTwoForeground);
            activePanel.add(errorLabelDup);
            fourthModeButton.addActionListener(this);

            activePanel.add(fourthModeButton);
            thirdModeButton.addActionListener(this);

            activePanel.add(thirdModeButton);
            skipButton.addActionListener(this);

            activePanel.add(skipButton);
            AppLoader.modeTwoShown = true;
        }

        // The first mistake the checks recorded, beside Save as on the card (no error row here).
        activePanel.add(new JLabel(AppLoader.storedErrorCode != 0 ? AppLoader.storedErrorText : " ", JLabel.LEFT));
        // The action bar goes on grid row 90, below the filler row.
        configureCell(gridBagConstraints, 0, 90, AppLoader.fullGridWidth, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagMain.setConstraints(activePanel, gridBagConstraints);
        splitPane.add(activePanel);
        gridBagConstraints.ipady = 0;

        // Toolbar panel for row 92. It shares that row with bottomLabel, and the two are kept
        // apart by their southwest and northeast anchors.
        JPanel treePane = new JPanel();
        treePane.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        treePane.setBackground(AppLoader.backgroundMain);
        JToolBar centerToolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(centerToolBar);
        treePane.add(centerToolBar);

        configureCell(gridBagConstraints, 0, 92, AppLoader.fullGridWidth, 0, 0);

        gridBagConstraints.fill = GridBagConstraints.NONE;

        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagMain.setConstraints(bottomLabel, gridBagConstraints);
        splitPane.add(bottomLabel);

        configureCell(gridBagConstraints, 0, 92, AppLoader.fullGridWidth, 0, 0);

        gridBagConstraints.fill = GridBagConstraints.NONE;

        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagMain.setConstraints(treePane, gridBagConstraints);
        splitPane.add(treePane);
        // Setup is done, so combo selections from now on count as edits. changedFlag is cleared so
        // that nothing done during construction counts as a change.
        initPhase = 99;
        AppLoader.changedFlag = 0;

        // The whole grid scrolls in either direction once the window is smaller than the grid's
        // preferred size.
        JScrollPane pane01 = new JScrollPane(
                splitPane,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // A one-cell GridLayout makes the scroll pane fill the whole content pane.
        JPanel fillPanel = new JPanel();

        fillPanel.setLayout(new GridLayout(1, 1, 0, 0));

        fillPanel.add(pane01);
        setContentPane(fillPanel);
        addComponentListener(new PanelBoundsListener(this));
    }

    /**
     * Any change to any watched text field marks the record as changed. Only the constructor and
     * the Run branch set the flag back to 0.
     */
    @Override
    public final void insertUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    /**
     * A single selection change fires both a deselect and a select event, and both set the same
     * flag.
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {
        // selections made while the frame is still being built do not count as changes
        if (initPhase == 99) {
            AppLoader.changedFlag = 1;
        }
    }

    /**
     * Every button runs the shared steps first: trimming and storing the code, storing the title
     * and clearing headerPartB. It then runs at most one branch, chosen by comparing the source to
     * each button. A source that matches no branch, such as the hint button, stops after the
     * shared steps.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        String messageLabel = AppLoader.clientCode;
        String actionId = AppLoader.transactionCode;
        String sourcePathName_1 = this.codeField.getText();
        // codes not starting with the long-code prefix are cut to four characters
        if (sourcePathName_1.length() > 4) {

            // A code longer than four characters whose first character differs from longCodePrefix
            // is cut to its first four characters, so "Q12345" becomes "Q123". A longer code that
            // starts with the prefix is kept whole, and codes of four characters or fewer are
            // never changed.
            if (!sourcePathName_1.substring(0,
                    1).equals(AppLoader.longCodePrefix))
                sourcePathName_1 = sourcePathName_1.substring(0, 4);
        }

        // The trimmed code is checked before it replaces AppLoader.sessionMode.
        CodeValidator.validate(sourcePathName_1);
        AppLoader.sessionMode = sourcePathName_1;
        String titleText;
        AppLoader.titleValue = titleText = this.titleField.getText();
        // Every dispatch call below receives this same fixed value.
        String pathName_1 = "x";
        AppLoader.headerPartB = " ";
        // Save copies the screen back into NinoForm. valueField1 goes to recordDate, valueField2
        // to column2, and the three combos to column1, column3 and column4 after parseKey.
        // valueField3 to valueField16 go to column5 to column18, so valueField n goes to column
        // n+2, and valueField17 goes to recordCode.
        if (source == this.saveButton) {
            NinoForm.recordDate = this.valueField1.getText();
            NinoForm.column1 = KeyParser.parseKey(
                    (String)
                            this.typeCombo.getSelectedItem());

            NinoForm.column2 = this.valueField2.getText();
            NinoForm.column3 = KeyParser.parseKey(
                    (String)
                            this.levelCombo.getSelectedItem());
            NinoForm.column4 = KeyParser.parseKey(
                    (String)
                            this.sizeCombo.getSelectedItem());

            NinoForm.column5 = this.valueField3.getText();
            NinoForm.column6 = this.valueField4.getText();
            NinoForm.column7 = this.valueField5.getText();
            NinoForm.column8 = this.valueField6.getText();
            NinoForm.column9 = this.valueField7.getText();
            NinoForm.column10 = this.valueField8.getText();
            NinoForm.column11 = this.valueField9.getText();
            NinoForm.column12 = this.valueField10.getText();
            NinoForm.column13 = this.valueField11.getText();
            NinoForm.column14 = this.valueField12.getText();
            NinoForm.column15 = this.valueField13.getText();
            NinoForm.column16 = this.valueField14.getText();
            NinoForm.column17 = this.valueField15.getText();
            NinoForm.column18 = this.valueField16.getText();
            NinoForm.recordCode = this.valueField17.getText();
            // The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.changedFlag;
            // Returning here keeps the Save press from reaching the Run and mode branches below.
            SubmitHandler.dispatchTransaction(messageLabel, actionId, sourcePathName_1,
                    titleText,
                    pathName_1);

            return;
        }
        // Both paths run the same transaction with the same arguments. A changed record first
        // advances progress to the required hint state and clears changedFlag, and clearing it
        // before the run means a second Run without edits skips the advance.
        if (source == this.runButton) {
            if (AppLoader.changedFlag ==
                    1) {
                ProgressAdvancer.advanceTo(AppLoader.requiredHintState);
                AppLoader.changedFlag = 0;
                TransactionRouter.runTransaction(messageLabel, actionId, sourcePathName_1,
                        titleText,
                        pathName_1);
            } else {
                TransactionRouter.runTransaction(messageLabel, actionId, sourcePathName_1,
                        titleText,
                        pathName_1);

            }
        } else if (source == this.cancelButton) {
            // Cancel hands the same values to FormDispatcher and leaves every flag as it is.
            FormDispatcher.dispatch(messageLabel, actionId,
                    sourcePathName_1, titleText,
                    pathName_1);

        } else if (source == this.secondModeButton) {
            // Both mode-one buttons turn mode one on and set their own request flag. The router
            // can then tell which button was pressed from the flags alone.
            AppLoader.modeOneActive = true;
            AppLoader.secondModeRequested = true;
            TransactionRouter.runTransaction(messageLabel, actionId, sourcePathName_1,
                    titleText,
                    pathName_1);

        } else if (source == this.firstModeButton) {
            AppLoader.modeOneActive = true;
            AppLoader.firstModeRequested = true;
            TransactionRouter.runTransaction(messageLabel, actionId, sourcePathName_1,
                    titleText,
                    pathName_1);

        } else if (source == this.fourthModeButton) {
            // Both mode-two buttons turn mode two on and set their own request flag.
            AppLoader.modeTwoActive = true;
            AppLoader.fourthModeRequested = true;
            TransactionRouter.runTransaction(messageLabel, actionId, sourcePathName_1,
                    titleText,
                    pathName_1);

        } else if (source == this.thirdModeButton) {
            AppLoader.modeTwoActive = true;
            AppLoader.thirdModeRequested = true;
            TransactionRouter.runTransaction(messageLabel, actionId, sourcePathName_1,
                    titleText,
                    pathName_1);

        } else if (source == this.skipButton) {
            // Skip sets only helpRequested before routing, whichever mode showed the button.
            AppLoader.helpRequested = true;
            TransactionRouter.runTransaction(messageLabel, actionId, sourcePathName_1,
                    titleText,
                    pathName_1);

        }
    }

    /**
     * When hintLevel is nonzero, the field at index activeHintField is highlighted, using the same
     * index scheme as pageKinds. Index 0 is valueField1, 1 the type combo, 2 valueField2, 3 the
     * level combo and 4 the size combo. From 5 to 19, index k is valueField(k-2), so 9 highlights
     * valueField7 on row 16. An index outside 0 to 19 highlights nothing.
     */
    private void applyFieldRule() {
        if (AppLoader.hintLevel != 0) {
            switch (AppLoader.activeHintField) {
                case 0:
                    FieldStyler.applyStyle(this.valueField1);
                    break;

                case 1:
                    FieldStyler.applyStyle(this.typeCombo);
                    break;

                case 2:
                    FieldStyler.applyStyle(this.valueField2);
                    break;

                case 3:
                    FieldStyler.applyStyle(this.levelCombo);
                    break;

                case 4:
                    FieldStyler.applyStyle(this.sizeCombo);
                    break;

                case 5:
                    FieldStyler.applyStyle(this.valueField3);
                    break;

                case 6:
                    FieldStyler.applyStyle(this.valueField4);
                    break;

                case 7:
                    FieldStyler.applyStyle(this.valueField5);
                    break;

                case 8:
                    FieldStyler.applyStyle(this.valueField6);
                    break;

                case 9:
                    FieldStyler.applyStyle(this.valueField7);
                    break;

                case 10:
                    FieldStyler.applyStyle(this.valueField8);
                    break;

                case 11:
                    FieldStyler.applyStyle(this.valueField9);
                    break;

                case 12:
                    FieldStyler.applyStyle(this.valueField10);
                    break;

                case 13:
                    FieldStyler.applyStyle(this.valueField11);
                    break;

                case 14:
                    FieldStyler.applyStyle(this.valueField12);
                    break;

                case 15:
                    FieldStyler.applyStyle(this.valueField13);
                    break;

                case 16:
                    FieldStyler.applyStyle(this.valueField14);
                    break;

                case 17:
                    FieldStyler.applyStyle(this.valueField15);
                    break;

                case 18:
                    FieldStyler.applyStyle(this.valueField16);
                    break;

                case 19:
                    FieldStyler.applyStyle(this.valueField17);
                    break;
            }

        }
    }
}
