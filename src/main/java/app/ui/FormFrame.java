/*
 * Builds a scrollable Swing form whose captions, starting values, widths, visibility and read-only
 * state all come from static fields of AppLoader and LeaveParser. Button presses are turned back
 * into updates of that shared static state, followed by a call to a transaction handler. The
 * constructor lays every component out on one GridBagLayout panel in row bands: heading rows,
 * notices, a status and help band, up to fifteen label, gap and input rows, an optional banner, an
 * action row and a toolbar. Typing in the value fields, and combo changes made once construction
 * has finished, set AppLoader.dirtyFlag to 1. On a press, actionPerformed first stores the code
 * and title fields in AppLoader, then either copies every input into LeaveParser for SubmitHandler
 * or sets mode flags before handing off to TransactionRouter or FormDispatcher.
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
 * The frame is its own listener for the value-field documents, the combo items and most of its
 * buttons, so those events all land in the handler methods at the end and are told apart only by
 * their source.
 */
public final class FormFrame extends JFrame
    implements ActionListener, ItemListener, DocumentListener {

    /**
     * Construction phase shared by every FormFrame: 0 while a constructor runs and 99 once it
     * ends. itemStateChanged marks the form dirty only at 99, so the setSelectedItem calls that
     * preload the combos do not count as edits. Because the field is static, starting to build a
     * second frame drops it back to 0, which silences combo changes in a frame that is already
     * open until that build finishes.
     */
    private static int phase;

    // Buttons
    private JButton saveButton = new JButton(AppLoader.textSh);
    /**
     * Button texts and icons are read from AppLoader when the instance is created, so those
     * statics must be set before construction; assigning new values to them later does not relabel
     * a frame that already exists.
     */
    private JButton cancelButton = new JButton(AppLoader.textSi);
    private JButton submitButton = new JButton(AppLoader.submitText);
    private JButton clearButton = new JButton(AppLoader.clearText);
    private JButton editButton = new JButton(AppLoader.editText);
    private JButton editAllButton = new JButton(AppLoader.editAllText);
    private JButton deleteButton = new JButton(AppLoader.deleteText);
    private JButton deleteAllButton = new JButton(AppLoader.deleteAllText);
    private JButton helpButton = new JButton(AppLoader.helpIcon);
    private JButton infoButton = new JButton(AppLoader.infoIcon);
    private JButton manualButton = new JButton(AppLoader.manualText);

    // Fields
    private JTextField titleField = new JTextField(AppLoader.employeeNumber, AppLoader.titleColumns);
    /**
     * The column counts size both fields. The code field's text is written again from sessionMode
     * inside the constructor, and actionPerformed writes the possibly shortened code back into
     * sessionMode on every press.
     */
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppLoader.codeColumns);

    // Combos
    private JComboBox typeCombo = new JComboBox(Codes336.values);
    /**
     * Each combo lists one Codes values array, and the constructor later picks its starting item
     * through a matching lookup table.
     */
    private JComboBox kindCombo = new JComboBox(Codes338.values);
    private JComboBox modeCombo = new JComboBox(Codes339.values);
    private JComboBox levelCombo = new JComboBox(Codes340.values);
    /**
     * Level, grade and rank are built from the same array and later use the same table340, so one
     * key maps to the same display text in all three.
     */
    private JComboBox gradeCombo = new JComboBox(Codes340.values);
    private JComboBox rankCombo = new JComboBox(Codes340.values);
    private JComboBox stateCombo = new JComboBox(Codes370.values);

    // Labels
    private JLabel fieldLabel1 = new JLabel(LeaveParser.leaveCodes[0], JLabel.LEFT);
    /**
     * Label N shows leaveCodes[N - 1] and later sits in column 2 of row 6 + N, so leaveCodes needs
     * at least fifteen entries or the frame cannot be created; for example fieldLabel2 shows
     * leaveCodes[1] in row 8.
     */
    private JLabel fieldLabel2 = new JLabel(LeaveParser.leaveCodes[1], JLabel.LEFT);
    private JLabel fieldLabel3 = new JLabel(LeaveParser.leaveCodes[2], JLabel.LEFT);
    private JLabel fieldLabel4 = new JLabel(LeaveParser.leaveCodes[3], JLabel.LEFT);
    private JLabel fieldLabel5 = new JLabel(LeaveParser.leaveCodes[4], JLabel.LEFT);
    private JLabel fieldLabel6 = new JLabel(LeaveParser.leaveCodes[5], JLabel.LEFT);
    private JLabel fieldLabel7 = new JLabel(LeaveParser.leaveCodes[6], JLabel.LEFT);
    private JLabel fieldLabel8 = new JLabel(LeaveParser.leaveCodes[7], JLabel.LEFT);
    private JLabel fieldLabel9 = new JLabel(LeaveParser.leaveCodes[8], JLabel.LEFT);
    private JLabel fieldLabel10 = new JLabel(LeaveParser.leaveCodes[9], JLabel.LEFT);
    private JLabel fieldLabel11 = new JLabel(LeaveParser.leaveCodes[10], JLabel.LEFT);
    private JLabel fieldLabel12 = new JLabel(LeaveParser.leaveCodes[11], JLabel.LEFT);
    private JLabel fieldLabel13 = new JLabel(LeaveParser.leaveCodes[12], JLabel.LEFT);
    private JLabel fieldLabel14 = new JLabel(LeaveParser.leaveCodes[13], JLabel.LEFT);
    private JLabel fieldLabel15 = new JLabel(LeaveParser.leaveCodes[14], JLabel.LEFT);

    // Text fields
    private JTextField valueField1 = new JTextField(LeaveParser.leaveResult0, LeaveParser.leaveCounts[0]);
    /**
     * Field numbers do not match leave indices: valueField1 uses index 0, valueField2 and
     * valueField3 use 2 and 3, and valueField4 to valueField9 use 10 to 15, while indices 1 and 4
     * to 9 belong to the seven combos. leaveCounts therefore needs sixteen entries, and each field
     * is as wide as the count at its index, so a count of 8 gives an eight-column field.
     */
    private JTextField valueField2 = new JTextField(LeaveParser.leaveResult2, LeaveParser.leaveCounts[2]);
    private JTextField valueField3 = new JTextField(LeaveParser.leaveResult3, LeaveParser.leaveCounts[3]);
    private JTextField valueField4 = new JTextField(LeaveParser.leaveResult10, LeaveParser.leaveCounts[10]);
    private JTextField valueField5 = new JTextField(LeaveParser.leaveResult11, LeaveParser.leaveCounts[11]);
    private JTextField valueField6 = new JTextField(LeaveParser.leaveResult12, LeaveParser.leaveCounts[12]);
    private JTextField valueField7 = new JTextField(LeaveParser.leaveResult13, LeaveParser.leaveCounts[13]);
    private JTextField valueField8 = new JTextField(LeaveParser.leaveResult14, LeaveParser.leaveCounts[14]);
    private JTextField valueField9 = new JTextField(LeaveParser.leaveResult15, LeaveParser.leaveCounts[15]);

    /**
     * Rewrites only the cell position, the horizontal span, a height of one row and the two
     * weights on the shared constraints object. Fill, anchor, insets, ipadx and ipady keep
     * whatever the previous caller set, which is why each caller below sets fill and anchor again.
     * GridBagLayout.setConstraints stores a copy, so changing the object afterwards does not move
     * components already registered.
     */
    private static void setGridCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX,
        int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Reads its data from AppLoader and LeaveParser statics at construction time and writes back
     * AppLoader.shownCount, editModeSet, deleteModeSet and dirtyFlag. Since dirtyFlag is cleared
     * as the last layout step, a newly built frame always starts unmodified, whatever an earlier
     * frame left in the flag.
     */
    public FormFrame() {
        super(LeaveParser.leaveTitle);
        new JLabel(LeaveParser.leaveInput0, JLabel.LEFT);
        // Each change to one of the nine value-field documents reaches insertUpdate, removeUpdate
        // or changedUpdate, which set the dirty flag. The code and title fields get no listener,
        // so editing them never marks the form modified.
        valueField1.getDocument().addDocumentListener(this);
        valueField2.getDocument().addDocumentListener(this);
        valueField3.getDocument().addDocumentListener(this);
        valueField4.getDocument().addDocumentListener(this);
        valueField5.getDocument().addDocumentListener(this);
        valueField6.getDocument().addDocumentListener(this);
        valueField7.getDocument().addDocumentListener(this);
        valueField8.getDocument().addDocumentListener(this);
        valueField9.getDocument().addDocumentListener(this);
        // The preselection calls further down fire itemStateChanged too, but phase is still 0 at
        // that point, so they are ignored.
        typeCombo.addItemListener(this);
        kindCombo.addItemListener(this);
        modeCombo.addItemListener(this);
        levelCombo.addItemListener(this);
        gradeCombo.addItemListener(this);
        rankCombo.addItemListener(this);
        stateCombo.addItemListener(this);
        // Inputs become read-only when editing is not allowed or when the frame is shown for an
        // edit or delete action. The combos are disabled under the same condition below, and the
        // Submit button is offered only when this condition is false.
        if (!AppLoader.canEdit || AppLoader.editMode || AppLoader.deleteMode) {
            valueField1.setEditable(false);
            valueField2.setEditable(false);
            valueField3.setEditable(false);
            valueField4.setEditable(false);
            valueField5.setEditable(false);
            valueField6.setEditable(false);
            valueField7.setEditable(false);
            valueField8.setEditable(false);
            valueField9.setEditable(false);
        }
        if (!AppLoader.canEdit || AppLoader.editMode || AppLoader.deleteMode) {
            typeCombo.setEnabled(false);
            kindCombo.setEnabled(false);
            modeCombo.setEnabled(false);
            levelCombo.setEnabled(false);
            gradeCombo.setEnabled(false);
            rankCombo.setEnabled(false);
            stateCombo.setEnabled(false);
        }
        JLabel footerLabel = new JLabel(AppLoader.footerIcon);
        String leaveTag = "LEAV";
        String noteText = AppLoader.noteDefault;
        // statusText pairs leaveTitle with whatever statusB held before construction. Since
        // actionPerformed sets statusB to a single space on every press, a frame built after any
        // press shows the title followed by a space.
        String statusText = LeaveParser.leaveTitle + AppLoader.statusB;
        // Reset before any combo receives its starting selection; the value 99 is set only after
        // the whole layout is built.
        phase = 0;
        codeField.setText(AppLoader.sessionMode);
        JPanel mainPanel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout gridLayout = new GridBagLayout();
        // Every visible part goes on this one panel, placed by the constraints registered for it.
        // GridBagLayout gives rows with no components no height, so the jumps between row numbers
        // such as 21, 80, 90 and 92 only fix the vertical order.
        mainPanel.setLayout(gridLayout);
        mainPanel.setBackground(AppLoader.panelBackground);
        ComponentStyler.styleButtonAlt(manualButton, helpButton, infoButton);
        JLabel bannerLabel = new JLabel(AppLoader.bannerIcon);
        new JLabel(AppLoader.bannerIcon);
        JLabel leftIconA = new JLabel(AppLoader.titleLeftIcon);
        JLabel leftIconB = new JLabel(AppLoader.titleRightIcon);
        JLabel rightIconA = new JLabel(AppLoader.codeLeftIcon);
        JLabel rightIconB = new JLabel(AppLoader.codeRightIcon);
        JLabel textLabelA = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel textLabelB = new JLabel(AppLoader.codeCaption, JLabel.LEFT);
        JLabel headerLabel = new JLabel(AppLoader.headerText, JLabel.CENTER);
        titleField.setFont(AppLoader.titleFont);
        titleField.setForeground(AppLoader.titleFg);
        // With titleReadonly the field is locked and keeps its default background, because titleBg
        // is applied only to an editable title field.
        if (AppLoader.titleReadonly) {
            titleField.setEditable(false);
        } else {
            titleField.setBackground(AppLoader.titleBg);
        }
        headerLabel.setFont(AppLoader.headerFont);
        headerLabel.setForeground(AppLoader.headerFg);
        headerLabel.setBackground(AppLoader.headerBg);
        codeField.setFont(AppLoader.codeFont);
        codeField.setForeground(AppLoader.codeFg);
        codeField.setBackground(AppLoader.codeBg);
        textLabelA.setFont(AppLoader.titleCaptionFont);
        textLabelA.setForeground(AppLoader.titleCaptionFg);
        textLabelA.setBackground(AppLoader.titleCaptionBg);
        textLabelB.setFont(AppLoader.codeCaptionFont);
        textLabelB.setForeground(AppLoader.codeCaptionFg);
        textLabelB.setBackground(AppLoader.codeCaptionBg);
        saveButton.setFont(AppLoader.saveFont);
        saveButton.setForeground(AppLoader.saveFg);
        saveButton.setBackground(AppLoader.saveBg);
        cancelButton.setFont(AppLoader.cancelFont);
        cancelButton.setForeground(AppLoader.cancelFg);
        cancelButton.setBackground(AppLoader.cancelBg);
        // Only the left and right margins come from AppLoader; the top and bottom margins stay 0
        // for both buttons.
        saveButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        cancelButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        // Save and Cancel are wired to actionPerformed on every frame, while Submit and the edit,
        // delete and clear buttons are wired only if the mode checks near the end add them to the
        // action row.
        saveButton.addActionListener(this);
        cancelButton.addActionListener(this);
        submitButton.setFont(AppLoader.submitFont);
        submitButton.setForeground(AppLoader.submitFg);
        submitButton.setBackground(AppLoader.submitBg);
        new JLabel(AppLoader.bannerIcon);
        // Each gap label fills column 3 of one input row. Row 8 has no gap label, so gapLabel9
        // belongs to row 7 and gapLabel10 to gapLabel22 cover rows 9 to 21.
        JLabel gapLabel9 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel10 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel11 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel12 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel13 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel14 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel15 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel16 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel17 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel18 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel19 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel20 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel21 = new JLabel(AppLoader.gapIcon);
        JLabel gapLabel22 = new JLabel(AppLoader.gapIcon);
        new JLabel(AppLoader.gapIcon);
        JLabel blankLabel = new JLabel(" ");
        new JLabel(AppLoader.emptyNote);
        JLabel captionLabel = new JLabel(AppLoader.footerText);
        // Zero horizontal and vertical gaps in this FlowLayout keep the title field, its icons,
        // its caption and the Save button flush against each other.
        JPanel titleRow = new JPanel();
        titleRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        titleRow.setBackground(AppLoader.titleRowBg);
        titleField.setMargin(new Insets(0, 0, 0, 0));
        titleRow.add(titleField);
        titleRow.add(leftIconA);
        titleRow.add(textLabelA);
        titleRow.add(leftIconB);
        titleRow.add(saveButton);
        // The title row spans four columns at row 0 and is anchored NORTHWEST. The code row
        // and the header also sit at row 0 and span gridColumns. They are told apart only by their
        // anchors: NORTHEAST and CENTER.
        setGridCell(constraints, 0, 0, 4, 0, 0);
        // These zero insets stay on the shared constraints for every later component, since
        // setGridCell never touches insets.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridLayout.setConstraints(titleRow, constraints);
        mainPanel.add(titleRow);
        JPanel codeRow = new JPanel();
        codeRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        codeRow.setBackground(AppLoader.codeRowBg);
        codeRow.add(textLabelB);
        codeRow.add(rightIconA);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        codeRow.add(codeField);
        codeRow.add(rightIconB);
        codeRow.add(cancelButton);
        // No fill has been set yet, so the default of NONE from the new constraints object applies
        // and the code row keeps its preferred width inside the shared cell, letting the NORTHEAST
        // anchor push it to the right edge.
        setGridCell(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridLayout.setConstraints(codeRow, constraints);
        mainPanel.add(codeRow);
        setGridCell(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        // Fill stays NONE here and in every later cell, so no component is stretched to its cell;
        // each keeps its preferred size and only the anchor decides where it sits.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        gridLayout.setConstraints(headerLabel, constraints);
        mainPanel.add(headerLabel);
        // Row 1 holds a notice with the fixed leaveTag text only when showLeaveTag is set;
        // otherwise row 1 stays empty and takes no height.
        if (AppLoader.showLeaveTag) {
            setGridCell(constraints, 0, 1, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel noticeLabel;
            (noticeLabel = new JLabel(leaveTag, JLabel.LEFT)).setFont(AppLoader.leaveTagFont);
            noticeLabel.setForeground(AppLoader.notice1Fg);
            noticeLabel.setBackground(AppLoader.notice1Bg);
            gridLayout.setConstraints(noticeLabel, constraints);
            mainPanel.add(noticeLabel);
        }
        setGridCell(constraints, 0, 3, AppLoader.gridColumns, 0, 0);
        // The note label gets internal horizontal padding of noticePadX. The padding is reset to 0
        // right after the label is registered, so the status row and the later components are not
        // widened.
        constraints.ipadx = AppLoader.noticePadX;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel noticeLabel;
        (noticeLabel = new JLabel(noteText, JLabel.CENTER)).setFont(AppLoader.noteFont);
        noticeLabel.setForeground(AppLoader.notice2Fg);
        noticeLabel.setBackground(AppLoader.notice2Bg);
        gridLayout.setConstraints(noticeLabel, constraints);
        mainPanel.add(noticeLabel);
        constraints.ipadx = 0;
        // Several components share row 5: the status row, the help row and the info row. Their
        // positions differ only by anchor. The help and info rows use SOUTHEAST.
        setGridCell(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;
        JPanel statusRow;
        (statusRow = new JPanel()).setBackground(AppLoader.panelBackground);
        JLabel statusLabel = new JLabel(statusText, JLabel.LEFT);
        JLabel filler1 = new JLabel(" ");
        JLabel filler2 = new JLabel(" ");
        LabelAligner.alignLabels(statusLabel, filler1, filler2);
        statusRow.add(statusLabel);
        statusRow.add(filler1);
        statusRow.add(filler2);
        gridLayout.setConstraints(statusRow, constraints);
        mainPanel.add(statusRow);
        constraints.ipady = 0;
        // The help row and the info row below never both appear: this one needs helpEnabled to be
        // non-zero, the info row needs it to be zero.
        if (AppLoader.helpEnabled != 0) {
            setGridCell(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel helpRow = new JPanel();
            helpRow.setLayout(new FlowLayout());
            helpRow.setBackground(AppLoader.panelBackground);
            manualButton.setToolTipText(AppLoader.manualTip);
            manualButton.setFont(AppLoader.manualFont);
            manualButton.setForeground(AppLoader.manualFg);
            manualButton.setBackground(AppLoader.manualBg);
            // The manual button also reaches actionPerformed, next to its dialog listener. It
            // matches no branch there, but the shared opening still runs, so a click stores the
            // current code and title in AppLoader and resets statusB.
            manualButton.addActionListener(this);
            manualButton.addActionListener(new MessageDialogListener2());
            helpButton.setToolTipText(AppLoader.helpTip);
            helpButton.addActionListener(new SubmitListener3());
            helpRow.add(manualButton);
            helpRow.add(helpButton);
            gridLayout.setConstraints(helpRow, constraints);
            mainPanel.add(helpRow);
        }
        // The info row needs the current mode to equal targetMode and the static shownCount to be
        // below maxShown. Each qualifying frame raises the counter by one, so with maxShown 2 and
        // the counter at 0 the first two qualifying frames show the info button and the third does
        // not.
        if (AppLoader.modeValue == AppLoader.targetMode && AppLoader.helpEnabled == 0 && AppLoader.shownCount < AppLoader.maxShown) {
            AppLoader.shownCount++;
            setGridCell(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel helpRow = new JPanel();
            infoButton.setToolTipText(AppLoader.infoTip);
            infoButton.addActionListener(new ResetActionListener());
            helpRow.add(infoButton);
            gridLayout.setConstraints(helpRow, constraints);
            mainPanel.add(helpRow);
        }
        setGridCell(constraints, 0, 6, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridLayout.setConstraints(blankLabel, constraints);
        // The footer is the only component in column 0 of the input band and the labels start at
        // column 2, so no component in the input rows uses column 1.
        setGridCell(constraints, 0, 7, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridLayout.setConstraints(footerLabel, constraints);
        mainPanel.add(footerLabel);
        // Every input row below gets an ipadx of 3 until that padding is reset after the last row.
        constraints.ipadx = 3;
        constraints.ipady = 0;
        // describeKey turns the stored key at leave index 1 into a display text through table336.
        // For a combo that is not editable, setSelectedItem leaves the current selection (the
        // first item) in place when that text is not one of the items.
        String typeSelected = LabelLookup.describeKey(LeaveParser.leaveResult1, AppLoader.table336);
        typeCombo.setSelectedItem(typeSelected);
        // A non-zero count sets the combo's width from that many spaces of blankPadding; for
        // example a count of 12 sizes it to a 12-space prototype. A count of 0 leaves the width
        // taken from the items. A count longer than blankPadding throws
        // StringIndexOutOfBoundsException during construction.
        if (LeaveParser.leaveCounts[1] != 0) {
            String typeProto = AppLoader.blankPadding.substring(0, LeaveParser.leaveCounts[1]);
            typeCombo.setPrototypeDisplayValue(typeProto);
        }
        // Every other combo follows the same pattern with its own leave index and table: mode 5
        // with table339, kind 4 with table338, level 6, grade 7 and rank 8 with table340, and
        // state 9 with table370.
        String modeSelected = LabelLookup.describeKey(LeaveParser.leaveResult5, AppLoader.table339);
        modeCombo.setSelectedItem(modeSelected);
        if (LeaveParser.leaveCounts[5] != 0) {
            String modeProto = AppLoader.blankPadding.substring(0, LeaveParser.leaveCounts[5]);
            modeCombo.setPrototypeDisplayValue(modeProto);
        }
        // typeCombo does not get these shared combo colors and font; it receives the second*
        // styling only when its row is shown.
        modeCombo.setForeground(AppLoader.comboFg);
        modeCombo.setBackground(AppLoader.comboBg);
        modeCombo.setFont(AppLoader.comboFont);
        String kindSelected = LabelLookup.describeKey(LeaveParser.leaveResult4, AppLoader.table338);
        kindCombo.setSelectedItem(kindSelected);
        if (LeaveParser.leaveCounts[4] != 0) {
            String kindProto = AppLoader.blankPadding.substring(0, LeaveParser.leaveCounts[4]);
            kindCombo.setPrototypeDisplayValue(kindProto);
        }
        kindCombo.setForeground(AppLoader.comboFg);
        kindCombo.setBackground(AppLoader.comboBg);
        kindCombo.setFont(AppLoader.comboFont);
        String levelSelected = LabelLookup.describeKey(LeaveParser.leaveResult6, AppLoader.table340);
        levelCombo.setSelectedItem(levelSelected);
        if (LeaveParser.leaveCounts[6] != 0) {
            String levelProto = AppLoader.blankPadding.substring(0, LeaveParser.leaveCounts[6]);
            levelCombo.setPrototypeDisplayValue(levelProto);
        }
        levelCombo.setForeground(AppLoader.comboFg);
        levelCombo.setBackground(AppLoader.comboBg);
        levelCombo.setFont(AppLoader.comboFont);
        String gradeSelected = LabelLookup.describeKey(LeaveParser.leaveResult7, AppLoader.table340);
        gradeCombo.setSelectedItem(gradeSelected);
        if (LeaveParser.leaveCounts[7] != 0) {
            String gradeProto = AppLoader.blankPadding.substring(0, LeaveParser.leaveCounts[7]);
            gradeCombo.setPrototypeDisplayValue(gradeProto);
        }
        gradeCombo.setForeground(AppLoader.comboFg);
        gradeCombo.setBackground(AppLoader.comboBg);
        gradeCombo.setFont(AppLoader.comboFont);
        String rankSelected = LabelLookup.describeKey(LeaveParser.leaveResult8, AppLoader.table340);
        rankCombo.setSelectedItem(rankSelected);
        if (LeaveParser.leaveCounts[8] != 0) {
            String rankProto = AppLoader.blankPadding.substring(0, LeaveParser.leaveCounts[8]);
            rankCombo.setPrototypeDisplayValue(rankProto);
        }
        rankCombo.setForeground(AppLoader.comboFg);
        rankCombo.setBackground(AppLoader.comboBg);
        rankCombo.setFont(AppLoader.comboFont);
        String stateSelected = LabelLookup.describeKey(LeaveParser.leaveResult9, AppLoader.table370);
        stateCombo.setSelectedItem(stateSelected);
        if (LeaveParser.leaveCounts[9] != 0) {
            String stateProto = AppLoader.blankPadding.substring(0, LeaveParser.leaveCounts[9]);
            stateCombo.setPrototypeDisplayValue(stateProto);
        }
        stateCombo.setForeground(AppLoader.comboFg);
        stateCombo.setBackground(AppLoader.comboBg);
        stateCombo.setFont(AppLoader.comboFont);
        // "H" makes the first value field read-only even when the other inputs stay editable.
        // Every leaveTexts entry from index 0 to 14 must be non-null, because each one is compared
        // with equals below.
        if (LeaveParser.leaveTexts[0].equals("H")) {
            valueField1.setEditable(false);
        }
        // Row r of this band shows leave index r - 7. An "X" in leaveTexts leaves the whole row
        // out, and the rows below close up because an empty row has no height. Row 7 holds the
        // label, a gap and valueField1.
        if (!LeaveParser.leaveTexts[0].equals("X")) {
           setGridCell(constraints, 2, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel1.setFont(AppLoader.firstLabelFont);
            fieldLabel1.setForeground(AppLoader.firstLabelFg);
            gridLayout.setConstraints(fieldLabel1, constraints);
            mainPanel.add(fieldLabel1);
           setGridCell(constraints, 3, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel9, constraints);
            mainPanel.add(gapLabel9);
           // Only the first two input cells carry weightx 1. GridBagLayout takes a column's weight
           // from its largest cell, so column 4 absorbs spare width while row 7 or row 8 is shown.
           // If both rows are hidden, every column has weight 0 and the grid stays centered
           // horizontally.
           setGridCell(constraints, 4, 7, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField1.setFont(AppLoader.firstFieldFont);
            valueField1.setForeground(AppLoader.valueField1Fg);
            valueField1.setBackground(AppLoader.valueField1Bg);
            gridLayout.setConstraints(valueField1, constraints);
            mainPanel.add(valueField1);
        }
        // Row 8 differs from the other rows: it has no gap label in column 3, typeCombo goes
        // straight into column 4, and it uses its own second* font and colors.
        if (!LeaveParser.leaveTexts[1].equals("X")) {
            setGridCell(constraints, 2, 8, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel2.setFont(AppLoader.secondLabelFont);
            fieldLabel2.setForeground(AppLoader.secondLabelFg);
            gridLayout.setConstraints(fieldLabel2, constraints);
            mainPanel.add(fieldLabel2);
            setGridCell(constraints, 4, 8, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            typeCombo.setFont(AppLoader.secondComboFont);
            typeCombo.setForeground(AppLoader.secondComboFg);
            typeCombo.setBackground(AppLoader.secondComboBg);
            gridLayout.setConstraints(typeCombo, constraints);
            mainPanel.add(typeCombo);
        }
        if (!LeaveParser.leaveTexts[2].equals("X")) {
           setGridCell(constraints, 2, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel3.setFont(AppLoader.labelFont);
            fieldLabel3.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel3, constraints);
            mainPanel.add(fieldLabel3);
           setGridCell(constraints, 3, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel10, constraints);
            mainPanel.add(gapLabel10);
           setGridCell(constraints, 4, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField2.setFont(AppLoader.fieldFont);
            valueField2.setForeground(AppLoader.fieldFg);
            valueField2.setBackground(AppLoader.fieldBg);
            gridLayout.setConstraints(valueField2, constraints);
            mainPanel.add(valueField2);
        }
        if (!LeaveParser.leaveTexts[3].equals("X")) {
           setGridCell(constraints, 2, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel4.setFont(AppLoader.labelFont);
            fieldLabel4.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel4, constraints);
            mainPanel.add(fieldLabel4);
           setGridCell(constraints, 3, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel11, constraints);
            mainPanel.add(gapLabel11);
           setGridCell(constraints, 4, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField3.setFont(AppLoader.fieldFont);
            valueField3.setForeground(AppLoader.fieldFg);
            valueField3.setBackground(AppLoader.fieldBg);
            gridLayout.setConstraints(valueField3, constraints);
            mainPanel.add(valueField3);
        }
        // The kind, mode, level, grade, rank and state combos already received the shared combo
        // styling above, so their rows only position them.
        if (!LeaveParser.leaveTexts[4].equals("X")) {
           setGridCell(constraints, 2, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel5.setFont(AppLoader.labelFont);
            fieldLabel5.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel5, constraints);
            mainPanel.add(fieldLabel5);
           setGridCell(constraints, 3, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel12, constraints);
            mainPanel.add(gapLabel12);
           setGridCell(constraints, 4, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(kindCombo, constraints);
            mainPanel.add(kindCombo);
        }
        if (!LeaveParser.leaveTexts[5].equals("X")) {
           setGridCell(constraints, 2, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel6.setFont(AppLoader.labelFont);
            fieldLabel6.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel6, constraints);
            mainPanel.add(fieldLabel6);
           setGridCell(constraints, 3, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel13, constraints);
            mainPanel.add(gapLabel13);
           setGridCell(constraints, 4, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(modeCombo, constraints);
            mainPanel.add(modeCombo);
        }
        if (!LeaveParser.leaveTexts[6].equals("X")) {
           setGridCell(constraints, 2, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel7.setFont(AppLoader.labelFont);
            fieldLabel7.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel7, constraints);
            mainPanel.add(fieldLabel7);
           setGridCell(constraints, 3, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel14, constraints);
            mainPanel.add(gapLabel14);
           setGridCell(constraints, 4, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(levelCombo, constraints);
            mainPanel.add(levelCombo);
        }
        if (!LeaveParser.leaveTexts[7].equals("X")) {
           setGridCell(constraints, 2, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel8.setFont(AppLoader.labelFont);
            fieldLabel8.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel8, constraints);
            mainPanel.add(fieldLabel8);
           setGridCell(constraints, 3, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel15, constraints);
            mainPanel.add(gapLabel15);
           setGridCell(constraints, 4, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gradeCombo, constraints);
            mainPanel.add(gradeCombo);
        }
        if (!LeaveParser.leaveTexts[8].equals("X")) {
           setGridCell(constraints, 2, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel9.setFont(AppLoader.labelFont);
            fieldLabel9.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel9, constraints);
            mainPanel.add(fieldLabel9);
           setGridCell(constraints, 3, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel16, constraints);
            mainPanel.add(gapLabel16);
           setGridCell(constraints, 4, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(rankCombo, constraints);
            mainPanel.add(rankCombo);
        }
        // Leave index 9 is the last combo; in row 16, 16 - 7 gives 9.
        if (!LeaveParser.leaveTexts[9].equals("X")) {
           setGridCell(constraints, 2, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel10.setFont(AppLoader.labelFont);
            fieldLabel10.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel10, constraints);
            mainPanel.add(fieldLabel10);
           setGridCell(constraints, 3, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel17, constraints);
            mainPanel.add(gapLabel17);
           setGridCell(constraints, 4, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(stateCombo, constraints);
            mainPanel.add(stateCombo);
        }
        // Rows 17 to 21 go back to text fields: valueField4 to valueField8 hold leave indices 10
        // to 14.
        if (!LeaveParser.leaveTexts[10].equals("X")) {
           setGridCell(constraints, 2, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel11.setFont(AppLoader.labelFont);
            fieldLabel11.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel11, constraints);
            mainPanel.add(fieldLabel11);
           setGridCell(constraints, 3, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel18, constraints);
            mainPanel.add(gapLabel18);
           setGridCell(constraints, 4, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField4.setFont(AppLoader.fieldFont);
            valueField4.setForeground(AppLoader.fieldFg);
            valueField4.setBackground(AppLoader.fieldBg);
            gridLayout.setConstraints(valueField4, constraints);
            mainPanel.add(valueField4);
        }
        if (!LeaveParser.leaveTexts[11].equals("X")) {
           setGridCell(constraints, 2, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel12.setFont(AppLoader.labelFont);
            fieldLabel12.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel12, constraints);
            mainPanel.add(fieldLabel12);
           setGridCell(constraints, 3, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel19, constraints);
            mainPanel.add(gapLabel19);
           setGridCell(constraints, 4, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField5.setFont(AppLoader.fieldFont);
            valueField5.setForeground(AppLoader.fieldFg);
            valueField5.setBackground(AppLoader.fieldBg);
            gridLayout.setConstraints(valueField5, constraints);
            mainPanel.add(valueField5);
        }
        if (!LeaveParser.leaveTexts[12].equals("X")) {
           setGridCell(constraints, 2, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel13.setFont(AppLoader.labelFont);
            fieldLabel13.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel13, constraints);
            mainPanel.add(fieldLabel13);
           setGridCell(constraints, 3, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel20, constraints);
            mainPanel.add(gapLabel20);
           setGridCell(constraints, 4, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField6.setFont(AppLoader.fieldFont);
            valueField6.setForeground(AppLoader.fieldFg);
            valueField6.setBackground(AppLoader.fieldBg);
            gridLayout.setConstraints(valueField6, constraints);
            mainPanel.add(valueField6);
        }
        if (!LeaveParser.leaveTexts[13].equals("X")) {
           setGridCell(constraints, 2, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel14.setFont(AppLoader.labelFont);
            fieldLabel14.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel14, constraints);
            mainPanel.add(fieldLabel14);
           setGridCell(constraints, 3, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel21, constraints);
            mainPanel.add(gapLabel21);
           setGridCell(constraints, 4, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField7.setFont(AppLoader.fieldFont);
            valueField7.setForeground(AppLoader.fieldFg);
            valueField7.setBackground(AppLoader.fieldBg);
            gridLayout.setConstraints(valueField7, constraints);
            mainPanel.add(valueField7);
        }
        if (!LeaveParser.leaveTexts[14].equals("X")) {
           setGridCell(constraints, 2, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel15.setFont(AppLoader.labelFont);
            fieldLabel15.setForeground(AppLoader.labelFg);
            gridLayout.setConstraints(fieldLabel15, constraints);
            mainPanel.add(fieldLabel15);
           setGridCell(constraints, 3, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(gapLabel22, constraints);
            mainPanel.add(gapLabel22);
           setGridCell(constraints, 4, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField8.setFont(AppLoader.fieldFont);
            valueField8.setForeground(AppLoader.fieldFg);
            valueField8.setBackground(AppLoader.fieldBg);
            gridLayout.setConstraints(valueField8, constraints);
            mainPanel.add(valueField8);
        }
        // Ends the padding given to the input rows, so the banner and the action rows get none.
        constraints.ipadx = 0;
        if (AppLoader.showBanner) {
            // The banner's weighty of 99 is the only non-zero vertical weight, so its row takes
            // all spare height. Because the banner is anchored at the top of that row, the action
            // row and the toolbar are pushed to the bottom of the panel. Without the banner every
            // row weight is 0 and the content stays centered vertically.
            setGridCell(constraints, 0, 80, AppLoader.gridColumns, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridLayout.setConstraints(bannerLabel, constraints);
            mainPanel.add(bannerLabel);
        }
        FormFrame frame = this;
        // focusIndex follows the leave index order used above: 0 is valueField1, 1 is typeCombo, 2
        // and 3 are valueField2 and valueField3, 4 to 9 are the remaining combos, and 10 to 15 are
        // valueField4 to valueField9. Any other value matches no case and styles nothing, and
        // nothing is styled at all unless help is enabled.
        if (AppLoader.helpEnabled != 0) {
            switch (AppLoader.focusIndex) {
                case 0:
                    FieldStyler.applyStyle(frame.valueField1);
                    break;
                case 1:
                    FieldStyler.applyStyle(frame.typeCombo);
                    break;
                case 2:
                    FieldStyler.applyStyle(frame.valueField2);
                    break;
                case 3:
                    FieldStyler.applyStyle(frame.valueField3);
                    break;
                case 4:
                    FieldStyler.applyStyle(frame.kindCombo);
                    break;
                case 5:
                    FieldStyler.applyStyle(frame.modeCombo);
                    break;
                case 6:
                    FieldStyler.applyStyle(frame.levelCombo);
                    break;
                case 7:
                    FieldStyler.applyStyle(frame.gradeCombo);
                    break;
                case 8:
                    FieldStyler.applyStyle(frame.rankCombo);
                    break;
                case 9:
                    FieldStyler.applyStyle(frame.stateCombo);
                    break;
                case 10:
                    FieldStyler.applyStyle(frame.valueField4);
                    break;
                case 11:
                    FieldStyler.applyStyle(frame.valueField5);
                    break;
                case 12:
                    FieldStyler.applyStyle(frame.valueField6);
                    break;
                case 13:
                    FieldStyler.applyStyle(frame.valueField7);
                    break;
                case 14:
                    FieldStyler.applyStyle(frame.valueField8);
                    break;
                case 15:
                    FieldStyler.applyStyle(frame.valueField9);
                    break;
            }
        }
        // This action row is a separate local that only reuses the name of the help and info rows,
        // which exist only inside their if blocks.
        JPanel helpRow = new JPanel();
        helpRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        helpRow.setBackground(AppLoader.panelBackground);
        // This is the negation of the read-only condition above, so Submit is offered exactly when
        // the inputs were left editable.
        if (AppLoader.canEdit && AppLoader.canEdit && !AppLoader.editMode && !AppLoader.deleteMode) {
            editAllButton.setToolTipText(AppLoader.editAllTip);
            editButton.setToolTipText(AppLoader.editTip);
            clearButton.setToolTipText(AppLoader.clearTip);
            submitButton.addActionListener(this);
            helpRow.add(submitButton);
        }
        // Both flags are cleared for each new frame and set again only by the block that adds that
        // mode's buttons, so they record which button group this frame shows.
        AppLoader.editModeSet = false;
        AppLoader.deleteModeSet = false;
        // In edit mode the row shows a notice looked up from errorCodeA, followed by Edit All,
        // Edit and Clear, each wired to actionPerformed.
        if (AppLoader.editMode) {
            JLabel notice;
            (notice = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCodeA), JLabel.LEFT)).setFont(AppLoader.modeNoticeFont);
            notice.setForeground(AppLoader.editNoticeFg);
            helpRow.add(notice);
            editAllButton.addActionListener(this);
            helpRow.add(editAllButton);
            editButton.addActionListener(this);
            helpRow.add(editButton);
            clearButton.addActionListener(this);
            helpRow.add(clearButton);
            AppLoader.editModeSet = true;
        }
        // Delete mode mirrors this with a notice from errorCodeB, Delete All and Clear.
        if (AppLoader.deleteMode) {
            deleteAllButton.setToolTipText(AppLoader.deleteAllTip);
            deleteButton.setToolTipText(AppLoader.deleteTip);
            clearButton.setToolTipText(AppLoader.clearTip);
            JLabel notice;
            (notice = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCodeB), JLabel.LEFT)).setFont(AppLoader.modeNoticeFont);
            notice.setForeground(AppLoader.deleteNoticeFg);
            helpRow.add(notice);
            deleteAllButton.addActionListener(this);
            helpRow.add(deleteAllButton);
            clearButton.addActionListener(this);
            helpRow.add(clearButton);
            AppLoader.deleteModeSet = true;
        }
        // The first mistake the checks recorded, beside Save as on the card (no error row here).
        helpRow.add(new JLabel(AppLoader.storedErrorCode != 0 ? AppLoader.storedErrorText : " ", JLabel.LEFT));
        // The action row takes row 90. The caption and toolbar share row 92, with the caption
        // NORTHEAST and the toolbar SOUTHWEST.
        setGridCell(constraints, 0, 90, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridLayout.setConstraints(helpRow, constraints);
        mainPanel.add(helpRow);
        constraints.ipady = 0;
        JPanel toolRow = new JPanel();
        toolRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolRow.setBackground(AppLoader.panelBackground);
        JToolBar toolBar;
        ToolbarBuilder.buildMainToolbar(toolBar = new JToolBar());
        toolRow.add(toolBar);
        setGridCell(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridLayout.setConstraints(captionLabel, constraints);
        mainPanel.add(captionLabel);
        setGridCell(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        gridLayout.setConstraints(toolRow, constraints);
        mainPanel.add(toolRow);
        // From here on, combo selection changes mark the form as modified
        phase = 99;
        // Clearing the global flag here discards any document events raised while the frame was
        // being built. It also drops any unsaved-edit mark left by a frame built earlier.
        AppLoader.dirtyFlag = 0;
        JScrollPane scrollPane;
        (scrollPane = new JScrollPane(mainPanel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel wrapper;
        (wrapper = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
        wrapper.add(scrollPane);
        setContentPane(wrapper);
        addComponentListener(new ResizeListener(this));
    }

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

    @Override
    public final void itemStateChanged(ItemEvent event) {
        if (phase == 99) {
            AppLoader.dirtyFlag = 1;
        }
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // The client and transaction codes are read at press time and handed unchanged to
        // whichever handler the branch calls.
        String clientCode = AppLoader.clientCode;
        String sessionKey = AppLoader.transactionCode;
        String code;
        // Codes longer than four characters are cut unless they start with the prefix
        if ((code = codeField.getText()).length() > 4 && !code.substring(0, 1).equals(AppLoader.codePrefix)) {
            // For example "ABCDEFG" becomes "ABCD" when codePrefix is not "A". A code whose first
            // character equals codePrefix, or any code of four characters or fewer (including an
            // empty one), is kept whole.
            code = code.substring(0, 4);
        }
        // Called before sessionMode is replaced, so if validate throws, sessionMode keeps its
        // previous value and no button branch runs.
        CodeValidator.validate(code);
        AppLoader.sessionMode = code;
        String title;
        AppLoader.titleText = title = titleField.getText();
        // Every handler below receives the same fixed marker "x".
        String marker = "x";
        // Reset on every press, so the status line of the next frame is leaveTitle followed by
        // this space.
        AppLoader.statusB = " ";
        if (source == submitButton) {
            // Inputs are copied back into the leaveInput fields in leave-index order, and each
            // combo's selected text goes through KeyParser.parseKey. The cast requires every combo
            // item to be a String; otherwise a ClassCastException stops the submit after the
            // fields before it have already been assigned.
            LeaveParser.leaveInput0 = valueField1.getText();
            LeaveParser.leaveInput1 = KeyParser.parseKey((String)typeCombo.getSelectedItem());
            LeaveParser.leaveInput2 = valueField2.getText();
            LeaveParser.leaveInput3 = valueField3.getText();
            LeaveParser.leaveInput4 = KeyParser.parseKey((String)kindCombo.getSelectedItem());
            LeaveParser.leaveInput5 = KeyParser.parseKey((String)modeCombo.getSelectedItem());
            LeaveParser.leaveInput6 = KeyParser.parseKey((String)levelCombo.getSelectedItem());
            LeaveParser.leaveInput7 = KeyParser.parseKey((String)gradeCombo.getSelectedItem());
            LeaveParser.leaveInput8 = KeyParser.parseKey((String)rankCombo.getSelectedItem());
            LeaveParser.leaveInput9 = KeyParser.parseKey((String)stateCombo.getSelectedItem());
            LeaveParser.leaveInput10 = valueField4.getText();
            LeaveParser.leaveInput11 = valueField5.getText();
            LeaveParser.leaveInput12 = valueField6.getText();
            LeaveParser.leaveInput13 = valueField7.getText();
            LeaveParser.leaveInput14 = valueField8.getText();
            LeaveParser.leaveInput15 = valueField9.getText();
            // holdValues runs only after all sixteen inputs have been assigned.
            LeaveParser.holdValues();
            // The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.dirtyFlag;
            // The handler gets the code after shortening, not the raw field text.
            SubmitHandler.dispatchTransaction(clientCode, sessionKey, code, title, marker);
            return;
        } else if (source == saveButton) {
            // Save with pending edits moves progress to targetMode and clears the flag before
            // runTransaction, so the router sees a form marked clean. Without edits it goes
            // straight to the same call.
            if (AppLoader.dirtyFlag == 1) {
                ProgressAdvancer.advanceTo(AppLoader.targetMode);
                AppLoader.dirtyFlag = 0;
                TransactionRouter.runTransaction(clientCode, sessionKey, code, title, marker);
                return;
            } else {
                TransactionRouter.runTransaction(clientCode, sessionKey, code, title, marker);
                return;
            }
        } else if (source == cancelButton) {
            // Cancel hands the same five values to FormDispatcher instead of TransactionRouter and
            // leaves dirtyFlag untouched.
            FormDispatcher.dispatch(clientCode, sessionKey, code, title, marker);
            return;
        } else if (source == editAllButton) {
            // Edit All and Edit both set editMode, which the next frame reads to make its inputs
            // read-only and show the edit button group. The two differ only in whether editFlagB
            // or editFlagC is raised, and neither flag is cleared here.
            AppLoader.editMode = true;
            AppLoader.editFlagB = true;
            TransactionRouter.runTransaction(clientCode, sessionKey, code, title, marker);
            return;
        } else if (source == editButton) {
            AppLoader.editMode = true;
            AppLoader.editFlagC = true;
            TransactionRouter.runTransaction(clientCode, sessionKey, code, title, marker);
            return;
        } else if (source == deleteAllButton) {
            // Delete All and Delete mirror the edit pair: each sets deleteMode and raises
            // deleteFlagB or deleteFlagC respectively.
            AppLoader.deleteMode = true;
            AppLoader.deleteFlagB = true;
            TransactionRouter.runTransaction(clientCode, sessionKey, code, title, marker);
            return;
        } else if (source == deleteButton) {
            AppLoader.deleteMode = true;
            AppLoader.deleteFlagC = true;
            TransactionRouter.runTransaction(clientCode, sessionKey, code, title, marker);
            return;
        } else if (source == clearButton) {
            // Clear raises only cancelFlag; editMode and deleteMode keep their current values on
            // this path.
            AppLoader.cancelFlag = true;
            TransactionRouter.runTransaction(clientCode, sessionKey, code, title, marker);
            return;
        }
    }
}
