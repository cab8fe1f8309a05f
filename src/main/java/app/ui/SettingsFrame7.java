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
 * A settings frame that shows up to 23 slot rows, marks AppLoader.changed when any of them is
 * edited, and writes the values back when a button is pressed. The frame is its own listener for
 * buttons, combo items and field documents.
 */
public final class SettingsFrame7 extends JFrame implements ActionListener, ItemListener, DocumentListener {

    // 99 once the frame is fully built; combo changes only count as edits after that
    private static int flag;
    private JButton startButton = new JButton(AppLoader.textSh);
    private JButton openButton = new JButton(AppLoader.textSi);
    private JButton submitButton = new JButton(AppLoader.submitText);
    private JButton runButton = new JButton(AppLoader.runIcon);
    private JButton resetButton = new JButton(AppLoader.resetIcon);
    private JButton helpButton = new JButton(AppLoader.helpText);
    private JTextField nameField = new JTextField(AppLoader.employeeNumber, AppLoader.storedTextColumns);
    private JTextField sessionField = new JTextField(AppLoader.sessionMode, AppLoader.sessionModeColumns);
    private JComboBox slot1Combo = new JComboBox(StringTable19.table);
    private JComboBox slot3Combo = new JComboBox(Slot3Choices.values);
    private JComboBox slot11Combo = new JComboBox(Slot11Choices.values);
    private JComboBox slot13Combo = new JComboBox(Slot13Choices.values);
    private JComboBox slot15Combo = new JComboBox(LabelBuffer.labels);
    private JComboBox slot17Combo = new JComboBox(ValueBuffer.values);
    private JLabel slot0Label = new JLabel(UseOneResponseParser.slotNames[0], SwingConstants.LEFT);
    private JLabel slot1Label = new JLabel(UseOneResponseParser.slotNames[1], SwingConstants.LEFT);
    private JLabel slot2Label = new JLabel(UseOneResponseParser.slotNames[2], SwingConstants.LEFT);
    private JLabel slot3Label = new JLabel(UseOneResponseParser.slotNames[3], SwingConstants.LEFT);
    private JLabel slot4Label = new JLabel(UseOneResponseParser.slotNames[4], SwingConstants.LEFT);
    private JLabel slot5Label = new JLabel(UseOneResponseParser.slotNames[5], SwingConstants.LEFT);
    private JLabel slot6Label = new JLabel(UseOneResponseParser.slotNames[6], SwingConstants.LEFT);
    private JLabel slot7Label = new JLabel(UseOneResponseParser.slotNames[7], SwingConstants.LEFT);
    private JLabel slot8Label = new JLabel(UseOneResponseParser.slotNames[8], SwingConstants.LEFT);
    private JLabel slot9Label = new JLabel(UseOneResponseParser.slotNames[9], SwingConstants.LEFT);
    private JLabel slot10Label = new JLabel(UseOneResponseParser.slotNames[10], SwingConstants.LEFT);
    private JLabel slot11Label = new JLabel(UseOneResponseParser.slotNames[11], SwingConstants.LEFT);
    private JLabel slot12Label = new JLabel(UseOneResponseParser.slotNames[12], SwingConstants.LEFT);
    private JLabel slot13Label = new JLabel(UseOneResponseParser.slotNames[13], SwingConstants.LEFT);
    private JLabel slot14Label = new JLabel(UseOneResponseParser.slotNames[14], SwingConstants.LEFT);
    private JLabel slot15Label = new JLabel(UseOneResponseParser.slotNames[15], SwingConstants.LEFT);
    private JLabel slot16Label = new JLabel(UseOneResponseParser.slotNames[16], SwingConstants.LEFT);
    private JLabel slot17Label = new JLabel(UseOneResponseParser.slotNames[17], SwingConstants.LEFT);
    private JLabel slot18Label = new JLabel(UseOneResponseParser.slotNames[18], SwingConstants.LEFT);
    private JLabel slot19Label = new JLabel(UseOneResponseParser.slotNames[19], SwingConstants.LEFT);
    private JLabel slot20Label = new JLabel(UseOneResponseParser.slotNames[20], SwingConstants.LEFT);
    private JLabel slot21Label = new JLabel(UseOneResponseParser.slotNames[21], SwingConstants.LEFT);
    private JLabel slot22Label = new JLabel(UseOneResponseParser.slotNames[22], SwingConstants.LEFT);
    private JTextField slot0Field = new JTextField(UseOneResponseParser.slotDisplay0, UseOneResponseParser.slotLevels[0]);
    private JTextField slot2Field = new JTextField(UseOneResponseParser.slotDisplay2, UseOneResponseParser.slotLevels[2]);
    private JTextField slot4Field = new JTextField(UseOneResponseParser.slotDisplay4, UseOneResponseParser.slotLevels[4]);
    private JTextField slot5Field = new JTextField(UseOneResponseParser.slotDisplay5, UseOneResponseParser.slotLevels[5]);
    private JTextField slot6Field = new JTextField(UseOneResponseParser.slotDisplay6, UseOneResponseParser.slotLevels[6]);
    private JTextField slot7Field = new JTextField(UseOneResponseParser.slotDisplay7, UseOneResponseParser.slotLevels[7]);
    private JTextField slot8Field = new JTextField(UseOneResponseParser.slotDisplay8, UseOneResponseParser.slotLevels[8]);
    private JTextField slot9Field = new JTextField(UseOneResponseParser.slotDisplay9, UseOneResponseParser.slotLevels[9]);
    private JTextField slot10Field = new JTextField(UseOneResponseParser.slotDisplay10, UseOneResponseParser.slotLevels[10]);
    private JTextField slot12Field = new JTextField(UseOneResponseParser.slotDisplay12, UseOneResponseParser.slotLevels[12]);
    private JTextField slot14Field = new JTextField(UseOneResponseParser.slotDisplay14, UseOneResponseParser.slotLevels[14]);
    private JTextField slot16Field = new JTextField(UseOneResponseParser.slotDisplay16, UseOneResponseParser.slotLevels[16]);
    private JTextField slot18Field = new JTextField(UseOneResponseParser.slotDisplay18, UseOneResponseParser.slotLevels[18]);
    private JTextField slot19Field = new JTextField(UseOneResponseParser.slotDisplay19, UseOneResponseParser.slotLevels[19]);
    private JTextField slot20Field = new JTextField(UseOneResponseParser.slotDisplay20, UseOneResponseParser.slotLevels[20]);
    private JTextField slot21Field = new JTextField(UseOneResponseParser.slotDisplay21, UseOneResponseParser.slotLevels[21]);
    private JTextField slot22Field = new JTextField(UseOneResponseParser.slotDisplay22, UseOneResponseParser.slotLevels[22]);

    /**
     * The same GridBagConstraints object is reused for every component, and this only resets
     * position, span, height and weights. Fill, anchor, insets and ipadx/ipady carry over from the
     * previous component, which is why each block below sets fill and anchor again. The int
     * weights widen to double, so the 99 passed for the filler row becomes 99.0.
     */
    private static void setCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        // Every cell is one row tall, so a component never spans rows.
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Listeners are attached before selections are set. Selection changes made during the build
     * still reach itemStateChanged, but they do not count as edits because flag stays 0 until the
     * end.
     */
    public SettingsFrame7() {
        super(UseOneResponseParser.zupdate);
        // Document listeners do not check flag. No slot text is changed after this point in the
        // constructor, so a fresh frame starts with changed cleared at the end of the build.
        slot0Field.getDocument().addDocumentListener(this);
        slot2Field.getDocument().addDocumentListener(this);
        slot4Field.getDocument().addDocumentListener(this);
        slot5Field.getDocument().addDocumentListener(this);
        slot6Field.getDocument().addDocumentListener(this);
        slot7Field.getDocument().addDocumentListener(this);
        slot8Field.getDocument().addDocumentListener(this);
        slot9Field.getDocument().addDocumentListener(this);
        slot10Field.getDocument().addDocumentListener(this);
        slot12Field.getDocument().addDocumentListener(this);
        slot14Field.getDocument().addDocumentListener(this);
        slot16Field.getDocument().addDocumentListener(this);
        slot18Field.getDocument().addDocumentListener(this);
        slot19Field.getDocument().addDocumentListener(this);
        slot20Field.getDocument().addDocumentListener(this);
        slot21Field.getDocument().addDocumentListener(this);
        slot22Field.getDocument().addDocumentListener(this);
        slot1Combo.addItemListener(this);
        slot3Combo.addItemListener(this);
        slot11Combo.addItemListener(this);
        slot13Combo.addItemListener(this);
        slot15Combo.addItemListener(this);
        slot17Combo.addItemListener(this);
        // Read-only mode locks the text fields. The combos are disabled separately just below, so
        // their values cannot change either.
        if (!AppLoader.editable) {
            slot0Field.setEditable(false);
            slot2Field.setEditable(false);
            slot4Field.setEditable(false);
            slot5Field.setEditable(false);
            slot6Field.setEditable(false);
            slot7Field.setEditable(false);
            slot8Field.setEditable(false);
            slot9Field.setEditable(false);
            slot10Field.setEditable(false);
            slot12Field.setEditable(false);
            slot14Field.setEditable(false);
            slot16Field.setEditable(false);
            slot18Field.setEditable(false);
            slot19Field.setEditable(false);
            slot20Field.setEditable(false);
            slot21Field.setEditable(false);
            slot22Field.setEditable(false);
        }
        if (!AppLoader.editable) {
            slot1Combo.setEnabled(false);
            slot3Combo.setEnabled(false);
            slot11Combo.setEnabled(false);
            slot13Combo.setEnabled(false);
            slot15Combo.setEnabled(false);
            slot17Combo.setEnabled(false);
        }
        JLabel indentLabel = new JLabel(AppLoader.indentSpacer);
        // This literal is shown only when AppLoader.showUseText is set.
        String useText = "USE1";
        String warning = AppLoader.warningText;
        String header = UseOneResponseParser.zupdate + AppLoader.headerTextB;
        // Item events fired while the combos are being filled and selected below must not mark the
        // form as edited. flag only becomes 99 at the end of the constructor.
        flag = 0;
        // sessionField has no document listener, so this does not touch AppLoader.changed.
        sessionField.setText(AppLoader.sessionMode);
        JPanel mainPanel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();
        mainPanel.setLayout(gridbag);
        mainPanel.setBackground(AppLoader.panelColor);
        ComponentStyler.styleButtonAlt(helpButton, runButton, resetButton);
        JLabel fillerLabel = new JLabel(AppLoader.fillerSpacer);
        // This label is created but never added to a panel, so it has no effect on the layout.
        new JLabel(AppLoader.fillerSpacer);
        JLabel nameGapLabel = new JLabel(AppLoader.nameGap);
        JLabel startGapLabel = new JLabel(AppLoader.startGap);
        JLabel sessionGapLabel = new JLabel(AppLoader.sessionGap);
        JLabel openGapLabel = new JLabel(AppLoader.openGap);
        JLabel leadLabel = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
        JLabel tailLabel = new JLabel(AppLoader.textRb, SwingConstants.LEFT);
        JLabel headingLabel = new JLabel(AppLoader.headingText, SwingConstants.CENTER);
        nameField.setFont(AppLoader.nameFont);
        nameField.setForeground(AppLoader.nameForeground);
        // A locked name field keeps its default background. Only an editable one gets
        // nameBackground.
        if (AppLoader.inputLocked) {
            nameField.setEditable(false);
        } else {
            nameField.setBackground(AppLoader.nameBackground);
        }
        headingLabel.setFont(AppLoader.headingFont);
        headingLabel.setForeground(AppLoader.headingForeground);
        headingLabel.setBackground(AppLoader.headingBackground);
        sessionField.setFont(AppLoader.sessionFont);
        sessionField.setForeground(AppLoader.sessionForeground);
        sessionField.setBackground(AppLoader.sessionBackground);
        leadLabel.setFont(AppLoader.leadFont);
        leadLabel.setForeground(AppLoader.leadForeground);
        leadLabel.setBackground(AppLoader.leadBackground);
        tailLabel.setFont(AppLoader.tailFont);
        tailLabel.setForeground(AppLoader.tailForeground);
        tailLabel.setBackground(AppLoader.tailBackground);
        startButton.setFont(AppLoader.startFont);
        startButton.setForeground(AppLoader.startForeground);
        startButton.setBackground(AppLoader.startBackground);
        openButton.setFont(AppLoader.openFont);
        openButton.setForeground(AppLoader.openForeground);
        openButton.setBackground(AppLoader.openBackground);
        startButton.setMargin(new Insets(0, AppLoader.buttonInsetLeft, 0, AppLoader.buttonInsetRight));
        openButton.setMargin(new Insets(0, AppLoader.buttonInsetLeft, 0, AppLoader.buttonInsetRight));
        startButton.addActionListener(this);
        openButton.addActionListener(this);
        submitButton.setFont(AppLoader.submitFont);
        submitButton.setForeground(AppLoader.submitForeground);
        submitButton.setBackground(AppLoader.submitBackground);
        new JLabel(AppLoader.fillerSpacer);
        JLabel slot0Spacer = new JLabel(AppLoader.columnSpacer);
        new JLabel(AppLoader.columnSpacer);
        JLabel slot3Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot2Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot5Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot6Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot7Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot8Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot9Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot10Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot11Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot12Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot13Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot14Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot15Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot16Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot17Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot18Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot19Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot20Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot21Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel slot22Spacer = new JLabel(AppLoader.columnSpacer);
        JLabel blankRowLabel = new JLabel(" ");
        new JLabel(AppLoader.spacerText);
        JLabel footerLabel = new JLabel(AppLoader.footerText);
        JPanel topRow = new JPanel();
        // Left-aligned with no horizontal or vertical gaps, so the
        // row's pieces sit flush against each other.
        topRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        topRow.setBackground(AppLoader.rowOneColor);
        // A zero margin keeps the field as tall as the labels and button beside it in the row.
        nameField.setMargin(new Insets(0, 0, 0, 0));
        topRow.add(nameField);
        topRow.add(nameGapLabel);
        topRow.add(leadLabel);
        topRow.add(startGapLabel);
        topRow.add(startButton);
        // The top row spans 4 columns at the top left. The session row and the heading below also
        // use row 0, and are told apart only by their anchors (NORTHWEST, NORTHEAST, CENTER).
        setCell(constraints, 0, 0, 4, 0, 0);
        // The zero insets stay on the shared constraints for every later component.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(topRow, constraints);
        mainPanel.add(topRow);
        JPanel sessionRow = new JPanel();
        sessionRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        sessionRow.setBackground(AppLoader.rowTwoColor);
        sessionRow.add(tailLabel);
        sessionRow.add(sessionGapLabel);
        sessionField.setMargin(new Insets(0, 0, 0, 0));
        sessionRow.add(sessionField);
        sessionRow.add(openGapLabel);
        sessionRow.add(openButton);
        // The width depends on AppLoader.gridColumns, so the NORTHEAST anchor places the session
        // row against the right edge of that span.
        setCell(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridbag.setConstraints(sessionRow, constraints);
        mainPanel.add(sessionRow);
        setCell(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(headingLabel, constraints);
        mainPanel.add(headingLabel);
        if (AppLoader.showUseText) {
            setCell(constraints, 0, 1, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel useLabel = new JLabel(useText, SwingConstants.LEFT);
            useLabel.setFont(AppLoader.useTextFont);
            useLabel.setForeground(AppLoader.extraForeground);
            useLabel.setBackground(AppLoader.extraBackground);
            gridbag.setConstraints(useLabel, constraints);
            mainPanel.add(useLabel);
        }
        setCell(constraints, 0, 3, AppLoader.gridColumns, 0, 0);
        // warningPadding widens only the warning label. It is cleared straight after the label is
        // added so it does not carry over to later components.
        constraints.ipadx = AppLoader.warningPadding;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel warningLabel = new JLabel(warning, SwingConstants.CENTER);
        warningLabel.setFont(AppLoader.warningFont);
        warningLabel.setForeground(AppLoader.warningForeground);
        warningLabel.setBackground(AppLoader.warningBackground);
        gridbag.setConstraints(warningLabel, constraints);
        mainPanel.add(warningLabel);
        constraints.ipadx = 0;
        // The header, tools and reset panels all share row 5 and are told apart by their anchors
        // (NORTHWEST, then SOUTHEAST).
        setCell(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;
        JPanel headerPanel = new JPanel();
        headerPanel.setBackground(AppLoader.panelColor);
        JLabel headerLabel = new JLabel(header, SwingConstants.LEFT);
        JLabel headerPadFirst = new JLabel(" ");
        JLabel headerPadSecond = new JLabel(" ");
        // The header label and the two padding labels are passed together, so their sizes are set
        // as a group before they are added.
        LabelAligner.alignLabels(headerLabel, headerPadFirst, headerPadSecond);
        headerPanel.add(headerLabel);
        headerPanel.add(headerPadFirst);
        headerPanel.add(headerPadSecond);
        gridbag.setConstraints(headerPanel, constraints);
        mainPanel.add(headerPanel);
        constraints.ipady = 0;
        // Any nonzero toolsMode adds the help and run buttons. It also enables the field highlight
        // in highlightSelectedField.
        if (AppLoader.toolsMode != 0) {
            setCell(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel toolsPanel = new JPanel();
            toolsPanel.setLayout(new FlowLayout());
            toolsPanel.setBackground(AppLoader.panelColor);
            helpButton.setToolTipText(AppLoader.helpToolTip);
            helpButton.setFont(AppLoader.helpFont);
            helpButton.setForeground(AppLoader.helpForeground);
            helpButton.setBackground(AppLoader.helpBackground);
            // The help button notifies this frame as well as its own listener. In actionPerformed
            // it falls through to the final return, but only after the session and name text have
            // been stored.
            helpButton.addActionListener(this);
            helpButton.addActionListener(new ResetAndShowAlertListener());
            runButton.setToolTipText(AppLoader.runToolTip);
            runButton.addActionListener(new StartRunListenerFour());
            toolsPanel.add(helpButton);
            toolsPanel.add(runButton);
            gridbag.setConstraints(toolsPanel, constraints);
            mainPanel.add(toolsPanel);
        }
        // The reset button appears only at the final stage, without tools, and while attempts is
        // below maxAttempts. Each frame built under these conditions uses one attempt. For
        // example, with maxAttempts 2, the third such frame has no reset button.
        if (AppLoader.stage == AppLoader.finalStage && AppLoader.toolsMode == 0 &&
                AppLoader.attempts < AppLoader.maxAttempts) {
            AppLoader.attempts++;
            setCell(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel resetPanel = new JPanel();
            resetButton.setToolTipText(AppLoader.resetToolTip);
            resetButton.addActionListener(new ResetSessionListenerFour());
            resetPanel.add(resetButton);
            gridbag.setConstraints(resetPanel, constraints);
            mainPanel.add(resetPanel);
        }
        // blankRowLabel gets constraints here but is not added to mainPanel.
        setCell(constraints, 0, 6, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(blankRowLabel, constraints);
        // Column 0 of row 7 holds the indent. The slot rows use column 2 for labels, column 3 for
        // spacers and column 4 for inputs, starting at row 7 with one row per slot.
        setCell(constraints, 0, 7, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(indentLabel, constraints);
        mainPanel.add(indentLabel);
        // ipadx 3 adds 3 pixels of width to every slot component until it is cleared after the
        // last slot row.
        constraints.ipadx = 3;
        constraints.ipady = 0;
        // The stored slot value is turned into a display label of the table its list lists (011a,
        // then use12, use14, use15, use16 and use17 for slots 3, 11, 13, 15 and 17).
        String slot1Value = LabelLookup.describeKey(UseOneResponseParser.slotDisplay1, AppLoader.table011a);
        // setSelectedItem fires item events here. They are ignored because flag is still 0.
        slot1Combo.setSelectedItem(slot1Value);
        // A level of 0 keeps the combo's natural width. A nonzero level sizes the combo to that
        // many leading characters of blankPadding, so the level must not exceed blankPadding's
        // length or substring throws. For example, a level of 12 uses the first 12 characters.
        if (UseOneResponseParser.slotLevels[1] != 0) {
            String slot1Prototype = AppLoader.blankPadding.substring(0, UseOneResponseParser.slotLevels[1]);
            slot1Combo.setPrototypeDisplayValue(slot1Prototype);
        }
        String slot3Value = LabelLookup.describeKey(UseOneResponseParser.slotDisplay3, AppLoader.tableUse12);
        slot3Combo.setSelectedItem(slot3Value);
        if (UseOneResponseParser.slotLevels[3] != 0) {
            String slot3Prototype = AppLoader.blankPadding.substring(0, UseOneResponseParser.slotLevels[3]);
            slot3Combo.setPrototypeDisplayValue(slot3Prototype);
        }
        slot3Combo.setForeground(AppLoader.comboForeground);
        slot3Combo.setBackground(AppLoader.comboBackground);
        slot3Combo.setFont(AppLoader.comboFont);
        String slot11Value = LabelLookup.describeKey(UseOneResponseParser.slotDisplay11, AppLoader.tableUse14);
        slot11Combo.setSelectedItem(slot11Value);
        if (UseOneResponseParser.slotLevels[11] != 0) {
            String slot11Prototype = AppLoader.blankPadding.substring(0, UseOneResponseParser.slotLevels[11]);
            slot11Combo.setPrototypeDisplayValue(slot11Prototype);
        }
        slot11Combo.setForeground(AppLoader.comboForeground);
        slot11Combo.setBackground(AppLoader.comboBackground);
        slot11Combo.setFont(AppLoader.comboFont);
        String slot13Value = LabelLookup.describeKey(UseOneResponseParser.slotDisplay13, AppLoader.tableUse15);
        slot13Combo.setSelectedItem(slot13Value);
        if (UseOneResponseParser.slotLevels[13] != 0) {
            String slot13Prototype = AppLoader.blankPadding.substring(0, UseOneResponseParser.slotLevels[13]);
            slot13Combo.setPrototypeDisplayValue(slot13Prototype);
        }
        slot13Combo.setForeground(AppLoader.comboForeground);
        slot13Combo.setBackground(AppLoader.comboBackground);
        slot13Combo.setFont(AppLoader.comboFont);
        String slot15Value = LabelLookup.describeKey(UseOneResponseParser.slotDisplay15, AppLoader.tableUse16);
        slot15Combo.setSelectedItem(slot15Value);
        if (UseOneResponseParser.slotLevels[15] != 0) {
            String slot15Prototype = AppLoader.blankPadding.substring(0, UseOneResponseParser.slotLevels[15]);
            slot15Combo.setPrototypeDisplayValue(slot15Prototype);
        }
        slot15Combo.setForeground(AppLoader.comboForeground);
        slot15Combo.setBackground(AppLoader.comboBackground);
        slot15Combo.setFont(AppLoader.comboFont);
        String slot17Value = LabelLookup.describeKey(UseOneResponseParser.slotDisplay17, AppLoader.tableUse17);
        slot17Combo.setSelectedItem(slot17Value);
        if (UseOneResponseParser.slotLevels[17] != 0) {
            String slot17Prototype = AppLoader.blankPadding.substring(0, UseOneResponseParser.slotLevels[17]);
            slot17Combo.setPrototypeDisplayValue(slot17Prototype);
        }
        slot17Combo.setForeground(AppLoader.comboForeground);
        slot17Combo.setBackground(AppLoader.comboBackground);
        slot17Combo.setFont(AppLoader.comboFont);
        // slot markers: "H" makes the first field read-only, "X" hides the row
        if (UseOneResponseParser.slotValues[0].equals("H")) {
            slot0Field.setEditable(false);
        }
        // A hidden slot is left out of the panel, but its field keeps its initial text. On submit
        // that text is still written back.
        if (!UseOneResponseParser.slotValues[0].equals("X")) {
            setCell(constraints, 2, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot0Label.setFont(AppLoader.firstLabelFont);
            slot0Label.setForeground(AppLoader.firstLabelForeground);
            gridbag.setConstraints(slot0Label, constraints);
            mainPanel.add(slot0Label);
            setCell(constraints, 3, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot0Spacer, constraints);
            mainPanel.add(slot0Spacer);
            // The input columns of slots 0 and 1 have weightx 1, so extra horizontal space goes to
            // column 4.
            setCell(constraints, 4, 7, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot0Field.setFont(AppLoader.firstInputFont);
            slot0Field.setForeground(AppLoader.firstInputForeground);
            slot0Field.setBackground(AppLoader.firstInputBackground);
            gridbag.setConstraints(slot0Field, constraints);
            mainPanel.add(slot0Field);
        }
        if (!UseOneResponseParser.slotValues[1].equals("X")) {
            setCell(constraints, 2, 8, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot1Label.setFont(AppLoader.secondLabelFont);
            slot1Label.setForeground(AppLoader.secondLabelForeground);
            gridbag.setConstraints(slot1Label, constraints);
            mainPanel.add(slot1Label);
            // Slot 1 has no spacer label in column 3.
            setCell(constraints, 4, 8, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot1Combo.setFont(AppLoader.secondInputFont);
            slot1Combo.setForeground(AppLoader.secondInputForeground);
            slot1Combo.setBackground(AppLoader.secondInputBackground);
            gridbag.setConstraints(slot1Combo, constraints);
            mainPanel.add(slot1Combo);
        }
        if (!UseOneResponseParser.slotValues[2].equals("X")) {
            setCell(constraints, 2, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot2Label.setFont(AppLoader.rowLabelFont);
            slot2Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot2Label, constraints);
            mainPanel.add(slot2Label);
            setCell(constraints, 3, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot2Spacer, constraints);
            mainPanel.add(slot2Spacer);
            setCell(constraints, 4, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot2Field.setFont(AppLoader.rowInputFont);
            slot2Field.setForeground(AppLoader.rowInputForeground);
            slot2Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot2Field, constraints);
            mainPanel.add(slot2Field);
        }
        if (!UseOneResponseParser.slotValues[3].equals("X")) {
            setCell(constraints, 2, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot3Label.setFont(AppLoader.rowLabelFont);
            slot3Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot3Label, constraints);
            mainPanel.add(slot3Label);
            setCell(constraints, 3, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot3Spacer, constraints);
            mainPanel.add(slot3Spacer);
            setCell(constraints, 4, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot3Combo, constraints);
            mainPanel.add(slot3Combo);
        }
        if (!UseOneResponseParser.slotValues[4].equals("X")) {
            setCell(constraints, 2, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot4Label.setFont(AppLoader.rowLabelFont);
            slot4Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot4Label, constraints);
            mainPanel.add(slot4Label);
            setCell(constraints, 3, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot2Spacer, constraints);
            mainPanel.add(slot2Spacer);
            setCell(constraints, 4, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot4Field.setFont(AppLoader.rowInputFont);
            slot4Field.setForeground(AppLoader.rowInputForeground);
            slot4Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot4Field, constraints);
            mainPanel.add(slot4Field);
        }
        if (!UseOneResponseParser.slotValues[5].equals("X")) {
            setCell(constraints, 2, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot5Label.setFont(AppLoader.rowLabelFont);
            slot5Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot5Label, constraints);
            mainPanel.add(slot5Label);
            setCell(constraints, 3, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot5Spacer, constraints);
            mainPanel.add(slot5Spacer);
            setCell(constraints, 4, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot5Field.setFont(AppLoader.rowInputFont);
            slot5Field.setForeground(AppLoader.rowInputForeground);
            slot5Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot5Field, constraints);
            mainPanel.add(slot5Field);
        }
        if (!UseOneResponseParser.slotValues[6].equals("X")) {
            setCell(constraints, 2, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot6Label.setFont(AppLoader.rowLabelFont);
            slot6Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot6Label, constraints);
            mainPanel.add(slot6Label);
            setCell(constraints, 3, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot6Spacer, constraints);
            mainPanel.add(slot6Spacer);
            setCell(constraints, 4, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot6Field.setFont(AppLoader.rowInputFont);
            slot6Field.setForeground(AppLoader.rowInputForeground);
            slot6Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot6Field, constraints);
            mainPanel.add(slot6Field);
        }
        if (!UseOneResponseParser.slotValues[7].equals("X")) {
            setCell(constraints, 2, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot7Label.setFont(AppLoader.rowLabelFont);
            slot7Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot7Label, constraints);
            mainPanel.add(slot7Label);
            setCell(constraints, 3, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot7Spacer, constraints);
            mainPanel.add(slot7Spacer);
            setCell(constraints, 4, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot7Field.setFont(AppLoader.rowInputFont);
            slot7Field.setForeground(AppLoader.rowInputForeground);
            slot7Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot7Field, constraints);
            mainPanel.add(slot7Field);
        }
        if (!UseOneResponseParser.slotValues[8].equals("X")) {
            setCell(constraints, 2, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot8Label.setFont(AppLoader.rowLabelFont);
            slot8Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot8Label, constraints);
            mainPanel.add(slot8Label);
            setCell(constraints, 3, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot8Spacer, constraints);
            mainPanel.add(slot8Spacer);
            setCell(constraints, 4, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot8Field.setFont(AppLoader.rowInputFont);
            slot8Field.setForeground(AppLoader.rowInputForeground);
            slot8Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot8Field, constraints);
            mainPanel.add(slot8Field);
        }
        if (!UseOneResponseParser.slotValues[9].equals("X")) {
            setCell(constraints, 2, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot9Label.setFont(AppLoader.rowLabelFont);
            slot9Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot9Label, constraints);
            mainPanel.add(slot9Label);
            setCell(constraints, 3, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot9Spacer, constraints);
            mainPanel.add(slot9Spacer);
            setCell(constraints, 4, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot9Field.setFont(AppLoader.rowInputFont);
            slot9Field.setForeground(AppLoader.rowInputForeground);
            slot9Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot9Field, constraints);
            mainPanel.add(slot9Field);
        }
        if (!UseOneResponseParser.slotValues[10].equals("X")) {
            setCell(constraints, 2, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot10Label.setFont(AppLoader.rowLabelFont);
            slot10Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot10Label, constraints);
            mainPanel.add(slot10Label);
            setCell(constraints, 3, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot10Spacer, constraints);
            mainPanel.add(slot10Spacer);
            setCell(constraints, 4, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot10Field.setFont(AppLoader.rowInputFont);
            slot10Field.setForeground(AppLoader.rowInputForeground);
            slot10Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot10Field, constraints);
            mainPanel.add(slot10Field);
        }
        if (!UseOneResponseParser.slotValues[11].equals("X")) {
            setCell(constraints, 2, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot11Label.setFont(AppLoader.rowLabelFont);
            slot11Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot11Label, constraints);
            mainPanel.add(slot11Label);
            setCell(constraints, 3, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot11Spacer, constraints);
            mainPanel.add(slot11Spacer);
            setCell(constraints, 4, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot11Combo, constraints);
            mainPanel.add(slot11Combo);
        }
        if (!UseOneResponseParser.slotValues[12].equals("X")) {
            setCell(constraints, 2, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot12Label.setFont(AppLoader.rowLabelFont);
            slot12Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot12Label, constraints);
            mainPanel.add(slot12Label);
            setCell(constraints, 3, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot12Spacer, constraints);
            mainPanel.add(slot12Spacer);
            setCell(constraints, 4, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot12Field.setFont(AppLoader.rowInputFont);
            slot12Field.setForeground(AppLoader.rowInputForeground);
            slot12Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot12Field, constraints);
            mainPanel.add(slot12Field);
        }
        if (!UseOneResponseParser.slotValues[13].equals("X")) {
            setCell(constraints, 2, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot13Label.setFont(AppLoader.rowLabelFont);
            slot13Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot13Label, constraints);
            mainPanel.add(slot13Label);
            setCell(constraints, 3, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot13Spacer, constraints);
            mainPanel.add(slot13Spacer);
            setCell(constraints, 4, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot13Combo, constraints);
            mainPanel.add(slot13Combo);
        }
        if (!UseOneResponseParser.slotValues[14].equals("X")) {
            setCell(constraints, 2, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot14Label.setFont(AppLoader.rowLabelFont);
            slot14Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot14Label, constraints);
            mainPanel.add(slot14Label);
            setCell(constraints, 3, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot14Spacer, constraints);
            mainPanel.add(slot14Spacer);
            setCell(constraints, 4, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot14Field.setFont(AppLoader.rowInputFont);
            slot14Field.setForeground(AppLoader.rowInputForeground);
            slot14Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot14Field, constraints);
            mainPanel.add(slot14Field);
        }
        if (!UseOneResponseParser.slotValues[15].equals("X")) {
            setCell(constraints, 2, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot15Label.setFont(AppLoader.rowLabelFont);
            slot15Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot15Label, constraints);
            mainPanel.add(slot15Label);
            setCell(constraints, 3, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot15Spacer, constraints);
            mainPanel.add(slot15Spacer);
            setCell(constraints, 4, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot15Combo, constraints);
            mainPanel.add(slot15Combo);
        }
        if (!UseOneResponseParser.slotValues[16].equals("X")) {
            setCell(constraints, 2, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot16Label.setFont(AppLoader.rowLabelFont);
            slot16Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot16Label, constraints);
            mainPanel.add(slot16Label);
            setCell(constraints, 3, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot16Spacer, constraints);
            mainPanel.add(slot16Spacer);
            setCell(constraints, 4, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot16Field.setFont(AppLoader.rowInputFont);
            slot16Field.setForeground(AppLoader.rowInputForeground);
            slot16Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot16Field, constraints);
            mainPanel.add(slot16Field);
        }
        if (!UseOneResponseParser.slotValues[17].equals("X")) {
            setCell(constraints, 2, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot17Label.setFont(AppLoader.rowLabelFont);
            slot17Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot17Label, constraints);
            mainPanel.add(slot17Label);
            setCell(constraints, 3, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot17Spacer, constraints);
            mainPanel.add(slot17Spacer);
            setCell(constraints, 4, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot17Combo, constraints);
            mainPanel.add(slot17Combo);
        }
        if (!UseOneResponseParser.slotValues[18].equals("X")) {
            setCell(constraints, 2, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot18Label.setFont(AppLoader.rowLabelFont);
            slot18Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot18Label, constraints);
            mainPanel.add(slot18Label);
            setCell(constraints, 3, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot18Spacer, constraints);
            mainPanel.add(slot18Spacer);
            setCell(constraints, 4, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot18Field.setFont(AppLoader.rowInputFont);
            slot18Field.setForeground(AppLoader.rowInputForeground);
            slot18Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot18Field, constraints);
            mainPanel.add(slot18Field);
        }
        if (!UseOneResponseParser.slotValues[19].equals("X")) {
            setCell(constraints, 2, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot19Label.setFont(AppLoader.rowLabelFont);
            slot19Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot19Label, constraints);
            mainPanel.add(slot19Label);
            setCell(constraints, 3, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot19Spacer, constraints);
            mainPanel.add(slot19Spacer);
            setCell(constraints, 4, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot19Field.setFont(AppLoader.rowInputFont);
            slot19Field.setForeground(AppLoader.rowInputForeground);
            slot19Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot19Field, constraints);
            mainPanel.add(slot19Field);
        }
        if (!UseOneResponseParser.slotValues[20].equals("X")) {
            setCell(constraints, 2, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot20Label.setFont(AppLoader.rowLabelFont);
            slot20Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot20Label, constraints);
            mainPanel.add(slot20Label);
            setCell(constraints, 3, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot20Spacer, constraints);
            mainPanel.add(slot20Spacer);
            setCell(constraints, 4, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot20Field.setFont(AppLoader.rowInputFont);
            slot20Field.setForeground(AppLoader.rowInputForeground);
            slot20Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot20Field, constraints);
            mainPanel.add(slot20Field);
        }
        if (!UseOneResponseParser.slotValues[21].equals("X")) {
            setCell(constraints, 2, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot21Label.setFont(AppLoader.rowLabelFont);
            slot21Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot21Label, constraints);
            mainPanel.add(slot21Label);
            setCell(constraints, 3, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot21Spacer, constraints);
            mainPanel.add(slot21Spacer);
            setCell(constraints, 4, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot21Field.setFont(AppLoader.rowInputFont);
            slot21Field.setForeground(AppLoader.rowInputForeground);
            slot21Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot21Field, constraints);
            mainPanel.add(slot21Field);
        }
        if (!UseOneResponseParser.slotValues[22].equals("X")) {
            setCell(constraints, 2, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot22Label.setFont(AppLoader.rowLabelFont);
            slot22Label.setForeground(AppLoader.rowLabelForeground);
            gridbag.setConstraints(slot22Label, constraints);
            mainPanel.add(slot22Label);
            setCell(constraints, 3, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(slot22Spacer, constraints);
            mainPanel.add(slot22Spacer);
            setCell(constraints, 4, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            slot22Field.setFont(AppLoader.rowInputFont);
            slot22Field.setForeground(AppLoader.rowInputForeground);
            slot22Field.setBackground(AppLoader.rowInputBackground);
            gridbag.setConstraints(slot22Field, constraints);
            mainPanel.add(slot22Field);
        }
        constraints.ipadx = 0;
        // Row 80 has weighty 99 and takes up the spare vertical space, which keeps the action and
        // footer rows at the bottom when the window is taller than its content.
        if (AppLoader.showFiller) {
            setCell(constraints, 0, 80, AppLoader.gridColumns, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(fillerLabel, constraints);
            mainPanel.add(fillerLabel);
        }
        // This must run after the slot components have their fonts and colours, so that the
        // highlight style is applied last.
        highlightSelectedField();
        JPanel actionPanel = new JPanel();
        actionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        actionPanel.setBackground(AppLoader.panelColor);
        // The submit button is offered only when editing is allowed and there is no notice and
        // submit is not hidden. When there is a notice, the notice label takes its place.
        if (AppLoader.editable && !AppLoader.hasNotice && !AppLoader.hideSubmit) {
            submitButton.addActionListener(this);
            actionPanel.add(submitButton);
        }
        if (AppLoader.hasNotice) {
            JLabel noticeLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.noticeCode), SwingConstants.LEFT);
            noticeLabel.setFont(AppLoader.noticeFont);
            noticeLabel.setForeground(AppLoader.noticeForeground);
            actionPanel.add(noticeLabel);
        }

        JLabel padLabel = new JLabel(" ", SwingConstants.LEFT);
        actionPanel.add(padLabel);
        // The action panel is at row 90. The footer and the toolbar both use row 92 and are told
        // apart by their anchors (NORTHEAST and SOUTHWEST).
        setCell(constraints, 0, 90, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(actionPanel, constraints);
        mainPanel.add(actionPanel);
        constraints.ipady = 0;
        JPanel toolbarPanel = new JPanel();
        toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolbarPanel.setBackground(AppLoader.panelColor);
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        toolbarPanel.add(toolBar);
        setCell(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridbag.setConstraints(footerLabel, constraints);
        mainPanel.add(footerLabel);
        setCell(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        gridbag.setConstraints(toolbarPanel, constraints);
        mainPanel.add(toolbarPanel);
        // From here on, combo selection changes count as edits.
        flag = 99;
        // This clears any change flag raised while the frame was being built, so a fresh frame
        // starts unmodified.
        AppLoader.changed = 0;
        JScrollPane scrollPane = new JScrollPane(mainPanel);
        scrollPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel contentPanel = new JPanel();
        // A 1x1 GridLayout makes the scroll pane fill the whole content area. Scroll bars appear
        // only when the grid is larger than the window.
        contentPanel.setLayout(new GridLayout(1, 1, 0, 0));
        contentPanel.add(scrollPane);
        setContentPane(contentPanel);
        addComponentListener(new FrameBoundsListenerThree(this));
    }

    // marks the slot selected by focusTarget when the tools mode is active
    private void highlightSelectedField() {
        if (AppLoader.toolsMode == 0) {
            return;
        }
        // Slots 1, 3, 11, 13, 15 and 17 are combos and get a combo styler. Slot 0 and slot 1 each
        // have a styler of their own, and the other fields share FieldStyler.
        switch (AppLoader.focusTarget) {
            case 0:
                FieldStyler.applyStyle(slot0Field);
                break;
            case 1:
                FieldStyler.applyStyle(slot1Combo);
                break;
            case 2:
                FieldStyler.applyStyle(slot2Field);
                break;
            case 3:
                FieldStyler.applyStyle(slot3Combo);
                break;
            case 4:
                FieldStyler.applyStyle(slot4Field);
                break;
            case 5:
                FieldStyler.applyStyle(slot5Field);
                break;
            case 6:
                FieldStyler.applyStyle(slot6Field);
                break;
            case 7:
                FieldStyler.applyStyle(slot7Field);
                break;
            case 8:
                FieldStyler.applyStyle(slot8Field);
                break;
            case 9:
                FieldStyler.applyStyle(slot9Field);
                break;
            case 10:
                FieldStyler.applyStyle(slot10Field);
                break;
            case 11:
                FieldStyler.applyStyle(slot11Combo);
                break;
            case 12:
                FieldStyler.applyStyle(slot12Field);
                break;
            case 13:
                FieldStyler.applyStyle(slot13Combo);
                break;
            case 14:
                FieldStyler.applyStyle(slot14Field);
                break;
            case 15:
                FieldStyler.applyStyle(slot15Combo);
                break;
            case 16:
                FieldStyler.applyStyle(slot16Field);
                break;
            case 17:
                FieldStyler.applyStyle(slot17Combo);
                break;
            case 18:
                FieldStyler.applyStyle(slot18Field);
                break;
            case 19:
                FieldStyler.applyStyle(slot19Field);
                break;
            case 20:
                FieldStyler.applyStyle(slot20Field);
                break;
            case 21:
                FieldStyler.applyStyle(slot21Field);
                break;
            case 22:
                FieldStyler.applyStyle(slot22Field);
                break;
        }
    }

    /**
     * Typing in any listened slot field marks the form as changed, whatever the value of flag.
     */
    @Override
    public final void insertUpdate(DocumentEvent e) {
        AppLoader.changed = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.changed = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        AppLoader.changed = 1;
    }

    /**
     * A single combo change fires two item events, one to deselect and one to select. Both set the
     * same flag, so it makes no difference that there are two.
     */
    @Override
    public final void itemStateChanged(ItemEvent ie) {
        if (flag == 99)
            AppLoader.changed = 1;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The session and name text are stored for every source that reaches this method,
        // including the help button, before the source is checked.
        Object object = event.getSource();
        String clientCode = AppLoader.clientCode;
        String sessionToken = AppLoader.transactionCode;
        String sessionText = sessionField.getText();
        // longer codes are cut to four characters unless they start with the exempt prefix
        if (sessionText.length() > 4) {
            if (!sessionText.substring(0, 1).equals(AppLoader.exemptPrefix)) {
                sessionText = sessionText.substring(0, 4);
            }
        }
        // Validation runs on the text after it has been cut down, and before that text is stored
        // in AppLoader.sessionMode.
        CodeValidator.validate(sessionText);
        AppLoader.sessionMode = sessionText;
        String nameText = nameField.getText();
        AppLoader.storedText = nameText;
        String actionMode = "x";
        // headerTextB is cleared on every action, so the next frame's header is headerTextA plus a
        // space.
        AppLoader.headerTextB = " ";
        if (object == submitButton) {
            // Every slot value is written back, including slots hidden by "X" and fields locked as
            // read-only. Combo selections are cast to String and then parsed back into keys.
            UseOneResponseParser.product = slot0Field.getText();
            String slot1Choice = (String) slot1Combo.getSelectedItem();
            UseOneResponseParser.puk = KeyParser.parseKey(slot1Choice);
            String slot2Text = slot2Field.getText();
            UseOneResponseParser.cSerial = slot2Text;
            String slot3Choice = (String) slot3Combo.getSelectedItem();
            UseOneResponseParser.cCode = KeyParser.parseKey(slot3Choice);
            String slot4Text = slot4Field.getText();
            UseOneResponseParser.cPin = slot4Text;
            String slot5Text = slot5Field.getText();
            UseOneResponseParser.cNetwork = slot5Text;
            String slot6Text = slot6Field.getText();
            UseOneResponseParser.cIp = slot6Text;
            String slot7Text = slot7Field.getText();
            UseOneResponseParser.cPort = slot7Text;
            String slot8Text = slot8Field.getText();
            UseOneResponseParser.cConStat = slot8Text;
            String slot9Text = slot9Field.getText();
            UseOneResponseParser.cEvent = slot9Text;
            String slot10Text = slot10Field.getText();
            UseOneResponseParser.cEventTime = slot10Text;
            String slot11Choice = (String) slot11Combo.getSelectedItem();
            UseOneResponseParser.cRate = KeyParser.parseKey(slot11Choice);
            String slot12Text = slot12Field.getText();
            UseOneResponseParser.cUsage = slot12Text;
            String slot13Choice;
            slot13Choice = (String) slot13Combo.getSelectedItem();
            UseOneResponseParser.cChannelTime = KeyParser.parseKey(slot13Choice);
            String slot14Text = slot14Field.getText();
            UseOneResponseParser.mSerial = slot14Text;
            String slot15Choice = (String) slot15Combo.getSelectedItem();
            UseOneResponseParser.mVersion = KeyParser.parseKey(slot15Choice);
            String slot16Text = slot16Field.getText();
            UseOneResponseParser.mBrand = slot16Text;
            String slot17Choice = (String) slot17Combo.getSelectedItem();
            UseOneResponseParser.mCellNo = KeyParser.parseKey(slot17Choice);
            String slot18Text = slot18Field.getText();
            UseOneResponseParser.mPwr = slot18Text;
            String slot19Text = slot19Field.getText();
            UseOneResponseParser.mBattStat = slot19Text;
            String slot20Text = slot20Field.getText();
            UseOneResponseParser.mMic = slot20Text;
            String slot21Text = slot21Field.getText();
            UseOneResponseParser.mPaths = slot21Text;
            String slot22Text = slot22Field.getText();
            UseOneResponseParser.mStorage = slot22Text;
            // The save writes only an edited screen: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.changed;
            SubmitHandler
                    .dispatchTransaction(clientCode, sessionToken, sessionText, nameText, actionMode);
        } else if (object == startButton) {
            // When there are unsaved edits, the stage is moved to the final stage and the change
            // flag is cleared before the run. Both paths still run the same transaction.
            if (AppLoader.changed == 1) {
                ProgressAdvancer.advanceTo(AppLoader.finalStage);
                AppLoader.changed = 0;
                TransactionRouter.runTransaction(clientCode, sessionToken, sessionText, nameText, actionMode);

            } else {
                TransactionRouter.runTransaction(clientCode, sessionToken, sessionText, nameText, actionMode);

            }

        } else if (object == openButton) {
            FormDispatcher.dispatch(clientCode, sessionToken, sessionText, nameText, actionMode);

        } else {
            // Any other source, such as the help button, only keeps the session and name values
            // stored above.
            return;

        }

    }

}
