/*
 * Builds a scrollable settings window: a GridBagLayout panel with name and code rows holding the
 * apply and cancel buttons, optional header, link and extra-button panels, then up to 25 labelled
 * data rows of text fields and drop-downs. These rows are filled from MiscSection and shown or
 * hidden by MiscSection.rowModes. Edits in value fields or drop-downs set
 * AppSettings.settingsModified to 1. The static stage field keeps drop-down events raised during
 * construction from counting, and the constructor zeroes the flag when building ends. Clicks reach
 * actionPerformed, which stores the trimmed code and the name in AppSettings. It then sends export
 * to SubmitHandler after copying every row into MiscSection, apply to TransactionRouter and cancel
 * to FormDispatcher.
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

/**
 * One object is the listener for all three event kinds. Document events from the 17 value fields,
 * item events from the 8 drop-downs and action events from the buttons all land in the methods at
 * the end of the class, and those methods share state only through static AppSettings, AppLoader
 * and MiscSection fields.
 */
public final class SettingsFrame4 extends JFrame implements ActionListener, ItemListener, DocumentListener {

    /**
     * Holds 0 while a frame is being built and 99 afterwards, and itemStateChanged counts a
     * drop-down change only at 99. Because the field is static, every instance shares it:
     * constructing a second frame sets it back to 0, so drop-down changes in any open frame are
     * ignored until that construction reaches its end.
     */
    private static int stage;

    /**
     * Apply and cancel share the same font-colour-margin treatment and both send clicks to this
     * frame's actionPerformed, which tells them apart by event source.
     */
    private JButton applyButton = new JButton(AppSettings.sendButtonCaption);
    /**
     * The caption comes from AppSettings.faxButtonCaption, but in actionPerformed this button
     * takes the cancel branch and goes to FormDispatcher.
     */
    private JButton cancelButton = new JButton(AppSettings.faxButtonCaption);
    /**
     * The export button gets this frame as a listener and joins the panel only when the form is
     * editable, no error is pending and export is not locked, so the export branch of
     * actionPerformed can only be reached under those conditions.
     */
    private JButton exportButton = new JButton(AppSettings.exportButtonText);
    /**
     * The help button is added only when fieldEditMode is non-zero, and its clicks go to a
     * SubmitListener3 instead of this frame.
     */
    private JButton helpButton = new JButton(AppSettings.helpButtonIcon);
    /**
     * The extra button goes into the layout only under the stage and show-count test in the
     * constructor, and its clicks go to a ResetListener32.
     */
    private JButton extraButton = new JButton(AppSettings.extraButtonIcon);
    /**
     * The manual button has two listeners, this frame and an ErrorDialogListener3, so each click
     * also runs the common part of actionPerformed.
     */
    private JButton manualButton = new JButton(AppSettings.manualButtonText);

    /**
     * Starts with AppLoader.employeeNumber as text. Whatever the field holds at click time is
     * copied into AppSettings.nameText and passed to every handler. No document listener is
     * attached, so typing here never marks the settings as modified.
     */
    private JTextField nameField = new JTextField(AppLoader.employeeNumber, AppSettings.nameFieldColumns);
    /**
     * Also has no document listener, so changing the code does not set the modified flag.
     * actionPerformed reads it, shortens it and validates it on every click.
     */
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppSettings.codeFieldColumns);

    // a handful of drop-downs
    private JComboBox choiceBox1 = new JComboBox(Codes605.values);
    /**
     * Each drop-down lists the strings from one Codes class. At load time the selection is set by
     * turning a saved key into a display label with LabelLookup.describeKey. On export, the
     * selected item is cast to String and turned back into a key by KeyParser.parseKey, so the
     * value arrays must hold strings.
     */
    private JComboBox choiceBox2 = new JComboBox(Codes610.values);
    private JComboBox choiceBox3 = new JComboBox(Codes612.values);
    private JComboBox choiceBox4 = new JComboBox(Codes666.values);
    private JComboBox choiceBox5 = new JComboBox(Codes667.values);
    private JComboBox choiceBox6 = new JComboBox(Codes671.values);
    private JComboBox choiceBox7 = new JComboBox(Codes673.values);
    private JComboBox choiceBox8 = new JComboBox(Codes678.values);

    // row labels
    private JLabel labelRow1 = new JLabel(MiscSection.rowLabels[0], SwingConstants.LEFT);
    /**
     * Labels are built from rowLabels[0] to rowLabels[24] during field initialisation, so
     * rowLabels needs at least 25 entries or construction fails with an index exception before the
     * constructor body runs. Label n belongs to data row index n-1 and sits in column 2.
     */
    private JLabel labelRow2 = new JLabel(MiscSection.rowLabels[1], SwingConstants.LEFT);
    private JLabel labelRow3 = new JLabel(MiscSection.rowLabels[2], SwingConstants.LEFT);
    private JLabel labelRow4 = new JLabel(MiscSection.rowLabels[3], SwingConstants.LEFT);
    private JLabel labelRow5 = new JLabel(MiscSection.rowLabels[4], SwingConstants.LEFT);
    private JLabel labelRow6 = new JLabel(MiscSection.rowLabels[5], SwingConstants.LEFT);
    private JLabel labelRow7 = new JLabel(MiscSection.rowLabels[6], SwingConstants.LEFT);
    private JLabel labelRow8 = new JLabel(MiscSection.rowLabels[7], SwingConstants.LEFT);
    private JLabel labelRow9 = new JLabel(MiscSection.rowLabels[8], SwingConstants.LEFT);
    private JLabel labelRow10 = new JLabel(MiscSection.rowLabels[9], SwingConstants.LEFT);
    private JLabel labelRow11 = new JLabel(MiscSection.rowLabels[10], SwingConstants.LEFT);
    private JLabel labelRow12 = new JLabel(MiscSection.rowLabels[11], SwingConstants.LEFT);
    private JLabel labelRow13 = new JLabel(MiscSection.rowLabels[12], SwingConstants.LEFT);
    private JLabel labelRow14 = new JLabel(MiscSection.rowLabels[13], SwingConstants.LEFT);
    private JLabel labelRow15 = new JLabel(MiscSection.rowLabels[14], SwingConstants.LEFT);
    private JLabel labelRow16 = new JLabel(MiscSection.rowLabels[15], SwingConstants.LEFT);
    private JLabel labelRow17 = new JLabel(MiscSection.rowLabels[16], SwingConstants.LEFT);
    private JLabel labelRow18 = new JLabel(MiscSection.rowLabels[17], SwingConstants.LEFT);
    private JLabel labelRow19 = new JLabel(MiscSection.rowLabels[18], SwingConstants.LEFT);
    private JLabel labelRow20 = new JLabel(MiscSection.rowLabels[19], SwingConstants.LEFT);
    private JLabel labelRow21 = new JLabel(MiscSection.rowLabels[20], SwingConstants.LEFT);
    private JLabel labelRow22 = new JLabel(MiscSection.rowLabels[21], SwingConstants.LEFT);
    private JLabel labelRow23 = new JLabel(MiscSection.rowLabels[22], SwingConstants.LEFT);
    private JLabel labelRow24 = new JLabel(MiscSection.rowLabels[23], SwingConstants.LEFT);
    private JLabel labelRow25 = new JLabel(MiscSection.rowLabels[24], SwingConstants.LEFT);

    // value fields
    private JTextField valueField1 = new JTextField(MiscSection.savedRow0, MiscSection.fieldWidths[0]);
    /**
     * Each text field's initial text and column count use the same index as its row: valueField2
     * is row 4, and so on up to valueField17 at row 24. The indices skipped here (1 to 3, 11, 13,
     * 15, 17 and 23) are the drop-down rows, and their fieldWidths entries become prototype widths
     * instead.
     */
    private JTextField valueField2 = new JTextField(MiscSection.savedRow4, MiscSection.fieldWidths[4]);
    private JTextField valueField3 = new JTextField(MiscSection.savedRow5, MiscSection.fieldWidths[5]);
    private JTextField valueField4 = new JTextField(MiscSection.savedRow6, MiscSection.fieldWidths[6]);
    private JTextField valueField5 = new JTextField(MiscSection.savedRow7, MiscSection.fieldWidths[7]);
    private JTextField valueField6 = new JTextField(MiscSection.savedRow8, MiscSection.fieldWidths[8]);
    private JTextField valueField7 = new JTextField(MiscSection.savedRow9, MiscSection.fieldWidths[9]);
    private JTextField valueField8 = new JTextField(MiscSection.savedRow10, MiscSection.fieldWidths[10]);
    private JTextField valueField9 = new JTextField(MiscSection.savedRow12, MiscSection.fieldWidths[12]);
    private JTextField valueField10 = new JTextField(MiscSection.savedRow14, MiscSection.fieldWidths[14]);
    private JTextField valueField11 = new JTextField(MiscSection.savedRow16, MiscSection.fieldWidths[16]);
    private JTextField valueField12 = new JTextField(MiscSection.savedRow18, MiscSection.fieldWidths[18]);
    private JTextField valueField13 = new JTextField(MiscSection.savedRow19, MiscSection.fieldWidths[19]);
    private JTextField valueField14 = new JTextField(MiscSection.savedRow20, MiscSection.fieldWidths[20]);
    private JTextField valueField15 = new JTextField(MiscSection.savedRow21, MiscSection.fieldWidths[21]);
    private JTextField valueField16 = new JTextField(MiscSection.savedRow22, MiscSection.fieldWidths[22]);
    private JTextField valueField17 = new JTextField(MiscSection.savedRow24, MiscSection.fieldWidths[24]);

    /**
     * Sets only position, span, a height of one cell and the weights on the shared constraints
     * object. Fill, anchor, insets and ipadx/ipady keep whatever the previous cell left, which is
     * why each call site sets fill and anchor right after. GridBagLayout.setConstraints stores a
     * copy, so reusing one object is fine. Example: placeCell(c, 4, 7, 1, 1, 0) puts row 0's value
     * field in column 4, grid row 7, and gives that column the extra width.
     */
    private static void placeCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Field initialisers have already run when this body starts, so every value field already
     * holds its saved text before any listener is attached. Widgets are styled first, then placed
     * on the grid from top to bottom. The modified flag is cleared only at the very end.
     */
    public SettingsFrame4() {

        // set window title

        super(MiscSection.frameTitle);

        new JLabel(MiscSection.editedRow1, SwingConstants.LEFT);

        // register change listeners

        valueField1.getDocument().addDocumentListener(this);
        // Listeners are added after the fields got their saved text in the initialisers, so
        // loading values does not fire insertUpdate. From here on, any insert or removal in these
        // 17 documents sets the modified flag, with no check on stage.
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
        valueField15.getDocument().addDocumentListener(this);
        valueField16.getDocument().addDocumentListener(this);
        valueField17.getDocument().addDocumentListener(this);

        // Item events from these boxes are counted only once stage is 99. The setSelectedItem
        // calls further down therefore do not mark the form modified, even though they run after
        // this registration.
        choiceBox1.addItemListener(this);
        choiceBox2.addItemListener(this);
        choiceBox3.addItemListener(this);
        choiceBox4.addItemListener(this);
        choiceBox5.addItemListener(this);
        choiceBox6.addItemListener(this);
        choiceBox7.addItemListener(this);
        choiceBox8.addItemListener(this);

        // make the text fields read-only unless editing is enabled

        if (!AppLoader.editable) {
            // With editing off, all 17 value fields become read-only. Row 0 can also be made
            // read-only on its own by its "H" row mode further down, even when editing is on.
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

        // disable the choice boxes unless editing is enabled

        if (!AppLoader.editable) {
            // Drop-downs are disabled rather than set non-editable, because a JComboBox's editable
            // property controls typed entry, not whether the user can pick another item.
            choiceBox1.setEnabled(false);
            choiceBox2.setEnabled(false);
            choiceBox3.setEnabled(false);
            choiceBox4.setEnabled(false);
            choiceBox5.setEnabled(false);
            choiceBox6.setEnabled(false);
            choiceBox7.setEnabled(false);
            choiceBox8.setEnabled(false);
        }

        // Placed alone in column 0 on grid row 7, beside the first data row.
        JLabel iconA = new JLabel(AppSettings.firstRowIcon);

        String miscText = "MISC";
        String headerText = AppSettings.headerText;
        // The summary text ends with AppSettings.summarySuffix. Because actionPerformed sets that
        // suffix to a single space on every click, a frame built after a click shows the title
        // followed by a space unless other code changes the suffix in between.
        String summaryText = MiscSection.frameTitle + AppSettings.summarySuffix;

        // other initialization code

        stage = 0;

        // Writes AppLoader.sessionMode again, the same value the initialiser used. codeField has
        // no document listener, so this does not affect the modified flag.
        codeField.setText(AppLoader.sessionMode);

        // Every placed widget goes into this one GridBagLayout panel, which is later wrapped in a
        // scroll pane and becomes the frame's only content.
        JPanel joSettingsPanel = new JPanel();

        // A single constraints object is reused for every cell. placeCell and the lines after it
        // overwrite the parts each cell needs.
        GridBagConstraints gridConstraints = new GridBagConstraints();
        GridBagLayout layoutManager = new GridBagLayout();

        joSettingsPanel.setLayout(layoutManager);
        joSettingsPanel.setBackground(AppSettings.panelBackground);

        // Applied to all three buttons even when the help, manual or extra button never gets added
        // to the layout.
        ComponentStyler.styleButtonAlt(manualButton, helpButton, extraButton);

        JLabel footerBar = new JLabel(AppSettings.fillerIcon);
        new JLabel(AppSettings.fillerIcon);
        // These icon labels serve as fixed-width gaps between the parts of the name row and the
        // code row.
        JLabel verticalBar = new JLabel(AppSettings.nameGapIcon);
        JLabel rowLabel = new JLabel(AppSettings.applyGapIcon);
        JLabel layoutSpacer1 = new JLabel(AppSettings.codeGapIcon);
        JLabel layoutSpacer2 = new JLabel(AppSettings.cancelGapIcon);

        JLabel instructionLabel1 = new JLabel(AppSettings.nameCaption, SwingConstants.LEFT);
        JLabel instructionLabel2 = new JLabel(AppSettings.codeCaption, SwingConstants.LEFT);

        JLabel infoLabel = new JLabel(AppSettings.infoText, SwingConstants.CENTER);

        nameField.setFont(AppSettings.nameFieldFont);
        nameField.setForeground(AppSettings.nameFieldForeground);

        // A locked name field becomes read-only and keeps its default background. Only an unlocked
        // field gets the configured background colour.
        if (AppSettings.nameLocked) {
            nameField.setEditable(false);
        }
        else {
            nameField.setBackground(AppSettings.nameFieldBackground);
        }

        infoLabel.setFont(AppSettings.infoFont);
        infoLabel.setForeground(AppSettings.infoForeground);
        infoLabel.setBackground(AppSettings.infoBackground);

        codeField.setFont(AppSettings.codeFieldFont);
        codeField.setForeground(AppSettings.codeFieldForeground);
        codeField.setBackground(AppSettings.codeFieldBackground);

        instructionLabel1.setFont(AppSettings.nameCaptionFont);
        instructionLabel1.setForeground(AppSettings.nameCaptionForeground);
        instructionLabel1.setBackground(AppSettings.nameCaptionBackground);

        instructionLabel2.setFont(AppSettings.codeCaptionFont);
        instructionLabel2.setForeground(AppSettings.codeCaptionForeground);
        instructionLabel2.setBackground(AppSettings.codeCaptionBackground);

        applyButton.setFont(AppSettings.applyButtonFont);
        applyButton.setForeground(AppSettings.applyButtonForeground);
        applyButton.setBackground(AppSettings.applyButtonBackground);

        cancelButton.setFont(AppSettings.cancelButtonFont);
        cancelButton.setForeground(AppSettings.cancelButtonForeground);
        cancelButton.setBackground(AppSettings.cancelButtonBackground);

        // Zero top and bottom margins with configured left and right margins, identical for both
        // buttons.
        applyButton.setMargin(new Insets(0, AppSettings.buttonLeftMargin, 0, AppSettings.buttonRightMargin));
        cancelButton.setMargin(new Insets(0, AppSettings.buttonLeftMargin, 0, AppSettings.buttonRightMargin));

        // Apply and cancel are wired here, unconditionally. Export is wired only inside the check
        // near the button row, and manual only in the link panel block.
        applyButton.addActionListener(this);
        cancelButton.addActionListener(this);

        exportButton.setFont(AppSettings.exportButtonFont);
        exportButton.setForeground(AppSettings.exportButtonForeground);
        exportButton.setBackground(AppSettings.exportButtonBackground);

        new JLabel(AppSettings.fillerIcon);
        // There are 24 separators for 25 rows, because row index 1 (the first drop-down) is placed
        // without one. The numbering is therefore one behind from row 2 on: row index r uses
        // rowSeparator r for r of 2 or more.
        JLabel rowSeparator1 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator2 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator3 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator4 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator5 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator6 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator7 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator8 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator9 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator10 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator11 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator12 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator13 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator14 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator15 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator16 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator17 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator18 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator19 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator20 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator21 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator22 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator23 = new JLabel(AppSettings.separatorIcon);
        JLabel rowSeparator24 = new JLabel(AppSettings.separatorIcon);

        JLabel middleFiller = new JLabel(" ");
        new JLabel(AppSettings.spareLabelText);
        // Footer text label placed at grid row 92, top-right, sharing that cell with the toolbar
        // panel, which is anchored bottom-left.
        JLabel flowFiller = new JLabel(AppSettings.footerText);

        // built up some rows

        JPanel rowPanel1 = new JPanel();
        // FlowLayout with zero gaps, so the spacer icons alone set the spacing between the name
        // field, its caption and the apply button.
        rowPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        rowPanel1.setBackground(AppSettings.nameRowBackground);

        nameField.setMargin(new Insets(0, 0, 0, 0));

        rowPanel1.add(nameField);
        rowPanel1.add(verticalBar);
        rowPanel1.add(instructionLabel1);
        rowPanel1.add(rowLabel);
        rowPanel1.add(applyButton);

        // The name row starts at cell (0,0) and spans four columns, top-left. The insets set here
        // are never changed again, so every later cell also has zero insets.
        placeCell(gridConstraints, 0, 0, 4, 0, 0);
        gridConstraints.insets = new Insets(0, 0, 0, 0);
        gridConstraints.anchor = GridBagConstraints.NORTHWEST;

        layoutManager.setConstraints(rowPanel1, gridConstraints);
        joSettingsPanel.add(rowPanel1);

        JPanel rowPanel2 = new JPanel();
        rowPanel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        rowPanel2.setBackground(AppSettings.codeRowBackground);

        rowPanel2.add(instructionLabel2);
        rowPanel2.add(layoutSpacer1);

        codeField.setMargin(new Insets(0, 0, 0, 0));

        rowPanel2.add(codeField);
        rowPanel2.add(layoutSpacer2);
        rowPanel2.add(cancelButton);

        // Also starts at (0,0), spanning fullRowWidth. GridBagLayout allows the overlap, and the
        // NORTHEAST anchor pushes the code row to the right while the name row stays on the left.
        placeCell(gridConstraints, 0, 0, AppSettings.fullRowWidth, 0, 0);
        gridConstraints.anchor = GridBagConstraints.NORTHEAST;

        layoutManager.setConstraints(rowPanel2, gridConstraints);
        joSettingsPanel.add(rowPanel2);

        // A third component in the same (0,0) cell, centred between the name and code rows. Fill
        // is explicitly reset to NONE from here on.
        placeCell(gridConstraints, 0, 0, AppSettings.fullRowWidth, 0, 0);
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.CENTER;

        layoutManager.setConstraints(infoLabel, gridConstraints);
        joSettingsPanel.add(infoLabel);

        // The MISC heading, when enabled, takes grid row 1. Grid rows 2 and 4 stay empty and
        // collapse to zero height.
        if (AppSettings.showMiscHeader) {
            placeCell(gridConstraints, 0, 1, AppSettings.fullRowWidth, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            JLabel miscLabel;

            miscLabel = new JLabel(miscText, SwingConstants.LEFT);
            miscLabel.setFont(AppSettings.miscHeaderFont);
            miscLabel.setForeground(AppSettings.miscHeaderForeground);
            miscLabel.setBackground(AppSettings.miscHeaderBackground);

            layoutManager.setConstraints(miscLabel, gridConstraints);
            joSettingsPanel.add(miscLabel);
        }

        // The header on grid row 3 gets horizontal internal padding from headerPadX, which is
        // widened only for this label and reset on the next lines.
        placeCell(gridConstraints, 0, 3, AppSettings.fullRowWidth, 0, 0);
        gridConstraints.ipadx = AppSettings.headerPadX;
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.NORTHWEST;

        JLabel headerLabel;

        headerLabel = new JLabel(headerText, SwingConstants.CENTER);
        headerLabel.setFont(AppSettings.headerFont);
        headerLabel.setForeground(AppSettings.headerForeground);
        headerLabel.setBackground(AppSettings.headerBackground);

        layoutManager.setConstraints(headerLabel, gridConstraints);
        joSettingsPanel.add(headerLabel);

        // Without this reset, the header's ipadx would carry into the summary, link and
        // extra-button panels, which reuse the same constraints object.
        gridConstraints.ipadx = 0;

        // The summary panel goes on grid row 5, top-left. The link panel and the extra-button
        // panel may use the same row, anchored bottom-right.
        placeCell(gridConstraints, 0, 5, AppSettings.fullRowWidth, 0, 0);
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridConstraints.ipady = 0;

        JPanel summaryPanel;

        // The panel uses its default FlowLayout, so the summary label and its two blank gap labels
        // sit side by side after LabelAligner has processed them.
        summaryPanel = new JPanel();
        summaryPanel.setBackground(AppSettings.panelBackground);

        JLabel summaryLabel = new JLabel(summaryText, SwingConstants.LEFT);
        JLabel summaryGap1 = new JLabel(" ");
        JLabel summaryGap2 = new JLabel(" ");

        LabelAligner.alignLabels(summaryLabel, summaryGap1, summaryGap2);

        summaryPanel.add(summaryLabel);
        summaryPanel.add(summaryGap1);
        summaryPanel.add(summaryGap2);

        layoutManager.setConstraints(summaryPanel, gridConstraints);
        joSettingsPanel.add(summaryPanel);
        gridConstraints.ipady = 0;

        // add the manual and help buttons

        if (AppSettings.fieldEditMode != 0) {
            // Same cell origin as the summary panel, but SOUTHEAST, so the manual and help buttons
            // line up on the right of that row.
            placeCell(gridConstraints, 0, 5, AppSettings.fullRowWidth, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.SOUTHEAST;

            JPanel linkPanel = new JPanel();
            linkPanel.setLayout(new FlowLayout());
            linkPanel.setBackground(AppSettings.panelBackground);

            manualButton.setToolTipText(AppSettings.manualButtonTip);
            manualButton.setFont(AppSettings.manualButtonFont);
            manualButton.setForeground(AppSettings.manualButtonForeground);
            manualButton.setBackground(AppSettings.manualButtonBackground);
            // Because this frame is registered here, a manual click also runs the shared part of
            // actionPerformed. It reads, shortens and validates the code, writes codeText and
            // nameText, and resets summarySuffix, but matches none of the three branches, so
            // nothing is dispatched from there. ErrorDialogListener3 runs on the same click.
            manualButton.addActionListener(this);
            manualButton.addActionListener(new ErrorDialogListener3());

            helpButton.setToolTipText(AppSettings.helpButtonTip);
            // Help clicks go only to SubmitListener3. This frame never sees them.
            helpButton.addActionListener(new SubmitListener3());

            linkPanel.add(manualButton);
            linkPanel.add(helpButton);

            layoutManager.setConstraints(linkPanel, gridConstraints);
            joSettingsPanel.add(linkPanel);
        }

        // All three tests must hold: the current stage is the settings stage, fieldEditMode is 0
        // (so the link panel above is absent), and the show count is below its limit. The static
        // count grows each time a frame shows the button. With limit 3 and count 0, the first
        // three frames built show it and the fourth does not.
        if ((AppSettings.currentStage == AppSettings.settingsStage) && (AppSettings.fieldEditMode == 0) && (AppSettings.extraButtonShowCount < AppSettings.extraButtonShowLimit)) {
            AppSettings.extraButtonShowCount++;

            placeCell(gridConstraints, 0, 5, AppSettings.fullRowWidth, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.SOUTHEAST;

            // Unlike the other panels, this one keeps the default background and layout.
            JPanel miscPanel1 = new JPanel();

            extraButton.setToolTipText(AppSettings.extraButtonTip);
            extraButton.addActionListener(new ResetListener32());

            miscPanel1.add(extraButton);

            layoutManager.setConstraints(miscPanel1, gridConstraints);
            joSettingsPanel.add(miscPanel1);
        }

        placeCell(gridConstraints, 0, 6, AppSettings.fullRowWidth, 0, 0);
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.NORTHWEST;

        layoutManager.setConstraints(middleFiller, gridConstraints);

        // A single-column cell at column 0 of grid row 7, left of the row 0 label in column 2.
        // Column 1 gets no component here.
        placeCell(gridConstraints, 0, 7, 1, 0, 0);
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.NORTHWEST;

        layoutManager.setConstraints(iconA, gridConstraints);
        joSettingsPanel.add(iconA);

        // do the drop-downs

        gridConstraints.ipadx = 3;
        // The ipadx of 3 set just above pads every label, separator, field and drop-down in the
        // data rows horizontally until it is reset after the last row.
        gridConstraints.ipady = 0;

        // The saved key for row index 1 is turned into its display label with table605 and
        // selected. For a non-editable JComboBox, a label that is not in the list leaves the
        // current selection unchanged. Because stage is still 0, the item event this may fire is
        // ignored.
        String label0 = LabelLookup.describeKey(MiscSection.savedRow1, AppLoader.table605);
        choiceBox1.setSelectedItem(label0);

        // A non-zero width fixes the drop-down's size through a prototype string made of the first
        // N characters of blankPadding. Example: a width of 12 gives substring(0, 12).
        // blankPadding must be at least as long as the largest non-zero width, or substring
        // throws. A width of 0 keeps the size the items give.
        if (MiscSection.fieldWidths[1] != 0) {
            String prototype1 = AppSettings.blankPadding.substring(0, MiscSection.fieldWidths[1]);
            choiceBox1.setPrototypeDisplayValue(prototype1);
        }

        String label1 = LabelLookup.describeKey(MiscSection.savedRow2, AppLoader.table610);
        choiceBox2.setSelectedItem(label1);

        if (MiscSection.fieldWidths[2] != 0) {
            String prototype2 = AppSettings.blankPadding.substring(0, MiscSection.fieldWidths[2]);
            choiceBox2.setPrototypeDisplayValue(prototype2);
        }

        // Boxes 2 to 8 share one choice style. choiceBox1 is styled separately from the second-row
        // settings when its row is placed.
        choiceBox2.setForeground(AppSettings.choiceForeground);
        choiceBox2.setBackground(AppSettings.choiceBackground);
        choiceBox2.setFont(AppSettings.choiceFont);

        // Same pattern as above for row index 3: the saved key is looked up in table612 and the
        // prototype width comes from fieldWidths[3].
        String label2 = LabelLookup.describeKey(MiscSection.savedRow3, AppLoader.table612);
        choiceBox3.setSelectedItem(label2);

        if (MiscSection.fieldWidths[3] != 0) {
            String prototype3 = AppSettings.blankPadding.substring(0, MiscSection.fieldWidths[3]);
            choiceBox3.setPrototypeDisplayValue(prototype3);
        }

        choiceBox3.setForeground(AppSettings.choiceForeground);
        choiceBox3.setBackground(AppSettings.choiceBackground);
        choiceBox3.setFont(AppSettings.choiceFont);

        // Row index 11's saved key and width drive choiceBox4. Each drop-down's savedRow, table
        // and fieldWidths index match the row it is placed on.
        String label3 = LabelLookup.describeKey(MiscSection.savedRow11, AppLoader.table666);
        choiceBox4.setSelectedItem(label3);

        if (MiscSection.fieldWidths[11] != 0) {
            String prototype4 = AppSettings.blankPadding.substring(0, MiscSection.fieldWidths[11]);
            choiceBox4.setPrototypeDisplayValue(prototype4);
        }

        choiceBox4.setForeground(AppSettings.choiceForeground);
        choiceBox4.setBackground(AppSettings.choiceBackground);
        choiceBox4.setFont(AppSettings.choiceFont);

        // Row index 13 goes to choiceBox5 through table667 and fieldWidths[13].
        String label4 = LabelLookup.describeKey(MiscSection.savedRow13, AppLoader.table667);
        choiceBox5.setSelectedItem(label4);

        if (MiscSection.fieldWidths[13] != 0) {
            String prototype5 = AppSettings.blankPadding.substring(0, MiscSection.fieldWidths[13]);
            choiceBox5.setPrototypeDisplayValue(prototype5);
        }

        choiceBox5.setForeground(AppSettings.choiceForeground);
        choiceBox5.setBackground(AppSettings.choiceBackground);
        choiceBox5.setFont(AppSettings.choiceFont);

        // Row index 15 goes to choiceBox6 through table671.
        String label5 = LabelLookup.describeKey(MiscSection.savedRow15, AppLoader.table671);
        choiceBox6.setSelectedItem(label5);

        if (MiscSection.fieldWidths[15] != 0) {
            String prototype6 = AppSettings.blankPadding.substring(0, MiscSection.fieldWidths[15]);
            choiceBox6.setPrototypeDisplayValue(prototype6);
        }

        choiceBox6.setForeground(AppSettings.choiceForeground);
        choiceBox6.setBackground(AppSettings.choiceBackground);
        choiceBox6.setFont(AppSettings.choiceFont);

        // Row index 17 goes to choiceBox7 through table673.
        String label6 = LabelLookup.describeKey(MiscSection.savedRow17, AppLoader.table673);
        choiceBox7.setSelectedItem(label6);

        if (MiscSection.fieldWidths[17] != 0) {
            String prototype7 = AppSettings.blankPadding.substring(0, MiscSection.fieldWidths[17]);
            choiceBox7.setPrototypeDisplayValue(prototype7);
        }

        choiceBox7.setForeground(AppSettings.choiceForeground);
        choiceBox7.setBackground(AppSettings.choiceBackground);
        choiceBox7.setFont(AppSettings.choiceFont);

        // Row index 23 goes to choiceBox8 through table678, the last drop-down.
        String label7 = LabelLookup.describeKey(MiscSection.savedRow23, AppLoader.table678);
        choiceBox8.setSelectedItem(label7);

        if (MiscSection.fieldWidths[23] != 0) {
            String prototype8 = AppSettings.blankPadding.substring(0, MiscSection.fieldWidths[23]);
            choiceBox8.setPrototypeDisplayValue(prototype8);
        }

        choiceBox8.setForeground(AppSettings.choiceForeground);
        choiceBox8.setBackground(AppSettings.choiceBackground);
        choiceBox8.setFont(AppSettings.choiceFont);

        // row modes: "X" hides a row, "H" makes the first field read-only

        if (MiscSection.rowModes[0].equals("H")) {
            // Only row 0 checks for "H", and it does so regardless of AppLoader.editable. The
            // field is still placed unless the mode is also "X". Every rowModes entry from 0 to 24
            // must be non-null, because equals is called on each one.
            valueField1.setEditable(false);
        }
        // Each visible data row uses three cells: label in column 2, separator in column 3, value
        // in column 4, on grid row 7 plus the row index. A hidden row leaves its grid row empty,
        // and that row collapses to zero height.
        if (!MiscSection.rowModes[0].equals("X")) {
            placeCell(gridConstraints, 2, 7, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow1.setFont(AppSettings.firstRowLabelFont);
            labelRow1.setForeground(AppSettings.firstRowLabelForeground);

            layoutManager.setConstraints(labelRow1, gridConstraints);
            joSettingsPanel.add(labelRow1);

            placeCell(gridConstraints, 3, 7, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator1, gridConstraints);
            joSettingsPanel.add(rowSeparator1);

            // This weightx of 1 gives column 4, the value column, all the extra horizontal width.
            // Every other cell here has weightx 0, except the row 1 drop-down, which is also in
            // column 4.
            placeCell(gridConstraints, 4, 7, 1, 1, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField1.setFont(AppSettings.firstRowFieldFont);
            valueField1.setForeground(AppSettings.firstRowFieldForeground);
            valueField1.setBackground(AppSettings.firstRowFieldBackground);

            layoutManager.setConstraints(valueField1, gridConstraints);
            joSettingsPanel.add(valueField1);
        }

        // Row index 1 is on grid row 8 and has no separator in column 3. Its drop-down uses the
        // second-row font and colours instead of the shared choice style.
        if (!MiscSection.rowModes[1].equals("X")) {
            placeCell(gridConstraints, 2, 8, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow2.setFont(AppSettings.secondRowLabelFont);
            labelRow2.setForeground(AppSettings.secondRowLabelForeground);

            layoutManager.setConstraints(labelRow2, gridConstraints);
            joSettingsPanel.add(labelRow2);

            placeCell(gridConstraints, 4, 8, 1, 1, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            choiceBox1.setFont(AppSettings.secondRowChoiceFont);
            choiceBox1.setForeground(AppSettings.secondRowChoiceForeground);
            choiceBox1.setBackground(AppSettings.secondRowChoiceBackground);

            layoutManager.setConstraints(choiceBox1, gridConstraints);
            joSettingsPanel.add(choiceBox1);
        }

        // Row index 2 on grid row 9 holds choiceBox2.
        if (!MiscSection.rowModes[2].equals("X")) {
            placeCell(gridConstraints, 2, 9, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow3.setFont(AppSettings.rowLabelFont);
            labelRow3.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow3, gridConstraints);
            joSettingsPanel.add(labelRow3);

            placeCell(gridConstraints, 3, 9, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator2, gridConstraints);
            joSettingsPanel.add(rowSeparator2);

            placeCell(gridConstraints, 4, 9, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(choiceBox2, gridConstraints);
            joSettingsPanel.add(choiceBox2);
        }

        // Row index 3 on grid row 10 holds choiceBox3.
        if (!MiscSection.rowModes[3].equals("X")) {
            placeCell(gridConstraints, 2, 10, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow4.setFont(AppSettings.rowLabelFont);
            labelRow4.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow4, gridConstraints);
            joSettingsPanel.add(labelRow4);

            placeCell(gridConstraints, 3, 10, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator3, gridConstraints);
            joSettingsPanel.add(rowSeparator3);

            placeCell(gridConstraints, 4, 10, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(choiceBox3, gridConstraints);
            joSettingsPanel.add(choiceBox3);
        }

        // Row index 4 on grid row 11 is the first text row with the shared value-field style. Rows
        // 4 to 10 hold valueField2 to valueField8 in order.
        if (!MiscSection.rowModes[4].equals("X")) {
            placeCell(gridConstraints, 2, 11, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow5.setFont(AppSettings.rowLabelFont);
            labelRow5.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow5, gridConstraints);
            joSettingsPanel.add(labelRow5);

            placeCell(gridConstraints, 3, 11, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator4, gridConstraints);
            joSettingsPanel.add(rowSeparator4);

            placeCell(gridConstraints, 4, 11, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField2.setFont(AppSettings.valueFieldFont);
            valueField2.setForeground(AppSettings.valueFieldForeground);
            valueField2.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField2, gridConstraints);
            joSettingsPanel.add(valueField2);
        }

        // Row index 5, grid row 12, valueField3.
        if (!MiscSection.rowModes[5].equals("X")) {
            placeCell(gridConstraints, 2, 12, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow6.setFont(AppSettings.rowLabelFont);
            labelRow6.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow6, gridConstraints);
            joSettingsPanel.add(labelRow6);

            placeCell(gridConstraints, 3, 12, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator5, gridConstraints);
            joSettingsPanel.add(rowSeparator5);

            placeCell(gridConstraints, 4, 12, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField3.setFont(AppSettings.valueFieldFont);
            valueField3.setForeground(AppSettings.valueFieldForeground);
            valueField3.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField3, gridConstraints);
            joSettingsPanel.add(valueField3);
        }

        // Row index 6, grid row 13, valueField4.
        if (!MiscSection.rowModes[6].equals("X")) {
            placeCell(gridConstraints, 2, 13, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow7.setFont(AppSettings.rowLabelFont);
            labelRow7.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow7, gridConstraints);
            joSettingsPanel.add(labelRow7);

            placeCell(gridConstraints, 3, 13, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator6, gridConstraints);
            joSettingsPanel.add(rowSeparator6);

            placeCell(gridConstraints, 4, 13, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField4.setFont(AppSettings.valueFieldFont);
            valueField4.setForeground(AppSettings.valueFieldForeground);
            valueField4.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField4, gridConstraints);
            joSettingsPanel.add(valueField4);
        }

        // Row index 7, grid row 14, valueField5.
        if (!MiscSection.rowModes[7].equals("X")) {
            placeCell(gridConstraints, 2, 14, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow8.setFont(AppSettings.rowLabelFont);
            labelRow8.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow8, gridConstraints);
            joSettingsPanel.add(labelRow8);

            placeCell(gridConstraints, 3, 14, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator7, gridConstraints);
            joSettingsPanel.add(rowSeparator7);

            placeCell(gridConstraints, 4, 14, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField5.setFont(AppSettings.valueFieldFont);
            valueField5.setForeground(AppSettings.valueFieldForeground);
            valueField5.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField5, gridConstraints);
            joSettingsPanel.add(valueField5);
        }

        // Row index 8, grid row 15, valueField6.
        if (!MiscSection.rowModes[8].equals("X")) {
            placeCell(gridConstraints, 2, 15, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow9.setFont(AppSettings.rowLabelFont);
            labelRow9.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow9, gridConstraints);
            joSettingsPanel.add(labelRow9);

            placeCell(gridConstraints, 3, 15, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator8, gridConstraints);
            joSettingsPanel.add(rowSeparator8);

            placeCell(gridConstraints, 4, 15, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField6.setFont(AppSettings.valueFieldFont);
            valueField6.setForeground(AppSettings.valueFieldForeground);
            valueField6.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField6, gridConstraints);
            joSettingsPanel.add(valueField6);
        }

        // Row index 9, grid row 16, valueField7.
        if (!MiscSection.rowModes[9].equals("X")) {
            placeCell(gridConstraints, 2, 16, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow10.setFont(AppSettings.rowLabelFont);
            labelRow10.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow10, gridConstraints);
            joSettingsPanel.add(labelRow10);

            placeCell(gridConstraints, 3, 16, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator9, gridConstraints);
            joSettingsPanel.add(rowSeparator9);

            placeCell(gridConstraints, 4, 16, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField7.setFont(AppSettings.valueFieldFont);
            valueField7.setForeground(AppSettings.valueFieldForeground);
            valueField7.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField7, gridConstraints);
            joSettingsPanel.add(valueField7);
        }

        // Row index 10, grid row 17, valueField8, the last of the seven consecutive text rows.
        if (!MiscSection.rowModes[10].equals("X")) {
            placeCell(gridConstraints, 2, 17, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow11.setFont(AppSettings.rowLabelFont);
            labelRow11.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow11, gridConstraints);
            joSettingsPanel.add(labelRow11);

            placeCell(gridConstraints, 3, 17, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator10, gridConstraints);
            joSettingsPanel.add(rowSeparator10);

            placeCell(gridConstraints, 4, 17, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField8.setFont(AppSettings.valueFieldFont);
            valueField8.setForeground(AppSettings.valueFieldForeground);
            valueField8.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField8, gridConstraints);
            joSettingsPanel.add(valueField8);
        }

        // Row index 11 on grid row 18 holds choiceBox4. From here, drop-downs and text fields
        // alternate through row index 17.
        if (!MiscSection.rowModes[11].equals("X")) {
            placeCell(gridConstraints, 2, 18, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow12.setFont(AppSettings.rowLabelFont);
            labelRow12.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow12, gridConstraints);
            joSettingsPanel.add(labelRow12);

            placeCell(gridConstraints, 3, 18, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator11, gridConstraints);
            joSettingsPanel.add(rowSeparator11);

            placeCell(gridConstraints, 4, 18, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(choiceBox4, gridConstraints);
            joSettingsPanel.add(choiceBox4);
        }

        // Row index 12, grid row 19, valueField9.
        if (!MiscSection.rowModes[12].equals("X")) {
            placeCell(gridConstraints, 2, 19, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow13.setFont(AppSettings.rowLabelFont);
            labelRow13.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow13, gridConstraints);
            joSettingsPanel.add(labelRow13);

            placeCell(gridConstraints, 3, 19, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator12, gridConstraints);
            joSettingsPanel.add(rowSeparator12);

            placeCell(gridConstraints, 4, 19, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField9.setFont(AppSettings.valueFieldFont);
            valueField9.setForeground(AppSettings.valueFieldForeground);
            valueField9.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField9, gridConstraints);
            joSettingsPanel.add(valueField9);
        }

        // Row index 13, grid row 20, choiceBox5.
        if (!MiscSection.rowModes[13].equals("X")) {
            placeCell(gridConstraints, 2, 20, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow14.setFont(AppSettings.rowLabelFont);
            labelRow14.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow14, gridConstraints);
            joSettingsPanel.add(labelRow14);

            placeCell(gridConstraints, 3, 20, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator13, gridConstraints);
            joSettingsPanel.add(rowSeparator13);

            placeCell(gridConstraints, 4, 20, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(choiceBox5, gridConstraints);
            joSettingsPanel.add(choiceBox5);
        }

        // Row index 14, grid row 21, valueField10.
        if (!MiscSection.rowModes[14].equals("X")) {
            placeCell(gridConstraints, 2, 21, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow15.setFont(AppSettings.rowLabelFont);
            labelRow15.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow15, gridConstraints);
            joSettingsPanel.add(labelRow15);

            placeCell(gridConstraints, 3, 21, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator14, gridConstraints);
            joSettingsPanel.add(rowSeparator14);

            placeCell(gridConstraints, 4, 21, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField10.setFont(AppSettings.valueFieldFont);
            valueField10.setForeground(AppSettings.valueFieldForeground);
            valueField10.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField10, gridConstraints);
            joSettingsPanel.add(valueField10);
        }

        // Row index 15, grid row 22, choiceBox6.
        if (!MiscSection.rowModes[15].equals("X")) {
            placeCell(gridConstraints, 2, 22, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow16.setFont(AppSettings.rowLabelFont);
            labelRow16.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow16, gridConstraints);
            joSettingsPanel.add(labelRow16);

            placeCell(gridConstraints, 3, 22, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator15, gridConstraints);
            joSettingsPanel.add(rowSeparator15);

            placeCell(gridConstraints, 4, 22, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(choiceBox6, gridConstraints);
            joSettingsPanel.add(choiceBox6);
        }

        // Row index 16, grid row 23, valueField11.
        if (!MiscSection.rowModes[16].equals("X")) {
            placeCell(gridConstraints, 2, 23, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow17.setFont(AppSettings.rowLabelFont);
            labelRow17.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow17, gridConstraints);
            joSettingsPanel.add(labelRow17);

            placeCell(gridConstraints, 3, 23, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator16, gridConstraints);
            joSettingsPanel.add(rowSeparator16);

            placeCell(gridConstraints, 4, 23, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField11.setFont(AppSettings.valueFieldFont);
            valueField11.setForeground(AppSettings.valueFieldForeground);
            valueField11.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField11, gridConstraints);
            joSettingsPanel.add(valueField11);
        }

        // Row index 17, grid row 24, choiceBox7.
        if (!MiscSection.rowModes[17].equals("X")) {
            placeCell(gridConstraints, 2, 24, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow18.setFont(AppSettings.rowLabelFont);
            labelRow18.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow18, gridConstraints);
            joSettingsPanel.add(labelRow18);

            placeCell(gridConstraints, 3, 24, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator17, gridConstraints);
            joSettingsPanel.add(rowSeparator17);

            placeCell(gridConstraints, 4, 24, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(choiceBox7, gridConstraints);
            joSettingsPanel.add(choiceBox7);
        }

        // Row index 18 on grid row 25 starts the run of five text rows, valueField12 to
        // valueField16.
        if (!MiscSection.rowModes[18].equals("X")) {
            placeCell(gridConstraints, 2, 25, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow19.setFont(AppSettings.rowLabelFont);
            labelRow19.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow19, gridConstraints);
            joSettingsPanel.add(labelRow19);

            placeCell(gridConstraints, 3, 25, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator18, gridConstraints);
            joSettingsPanel.add(rowSeparator18);

            placeCell(gridConstraints, 4, 25, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField12.setFont(AppSettings.valueFieldFont);
            valueField12.setForeground(AppSettings.valueFieldForeground);
            valueField12.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField12, gridConstraints);
            joSettingsPanel.add(valueField12);
        }

        // Row index 19, grid row 26, valueField13.
        if (!MiscSection.rowModes[19].equals("X")) {
            placeCell(gridConstraints, 2, 26, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow20.setFont(AppSettings.rowLabelFont);
            labelRow20.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow20, gridConstraints);
            joSettingsPanel.add(labelRow20);

            placeCell(gridConstraints, 3, 26, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator19, gridConstraints);
            joSettingsPanel.add(rowSeparator19);

            placeCell(gridConstraints, 4, 26, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField13.setFont(AppSettings.valueFieldFont);
            valueField13.setForeground(AppSettings.valueFieldForeground);
            valueField13.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField13, gridConstraints);
            joSettingsPanel.add(valueField13);
        }

        // Row index 20, grid row 27, valueField14.
        if (!MiscSection.rowModes[20].equals("X")) {
            placeCell(gridConstraints, 2, 27, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow21.setFont(AppSettings.rowLabelFont);
            labelRow21.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow21, gridConstraints);
            joSettingsPanel.add(labelRow21);

            placeCell(gridConstraints, 3, 27, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator20, gridConstraints);
            joSettingsPanel.add(rowSeparator20);

            placeCell(gridConstraints, 4, 27, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField14.setFont(AppSettings.valueFieldFont);
            valueField14.setForeground(AppSettings.valueFieldForeground);
            valueField14.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField14, gridConstraints);
            joSettingsPanel.add(valueField14);
        }

        // Row index 21, grid row 28, valueField15.
        if (!MiscSection.rowModes[21].equals("X")) {
            placeCell(gridConstraints, 2, 28, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow22.setFont(AppSettings.rowLabelFont);
            labelRow22.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow22, gridConstraints);
            joSettingsPanel.add(labelRow22);

            placeCell(gridConstraints, 3, 28, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator21, gridConstraints);
            joSettingsPanel.add(rowSeparator21);

            placeCell(gridConstraints, 4, 28, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField15.setFont(AppSettings.valueFieldFont);
            valueField15.setForeground(AppSettings.valueFieldForeground);
            valueField15.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField15, gridConstraints);
            joSettingsPanel.add(valueField15);
        }

        // Row index 22, grid row 29, valueField16.
        if (!MiscSection.rowModes[22].equals("X")) {
            placeCell(gridConstraints, 2, 29, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow23.setFont(AppSettings.rowLabelFont);
            labelRow23.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow23, gridConstraints);
            joSettingsPanel.add(labelRow23);

            placeCell(gridConstraints, 3, 29, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator22, gridConstraints);
            joSettingsPanel.add(rowSeparator22);

            placeCell(gridConstraints, 4, 29, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField16.setFont(AppSettings.valueFieldFont);
            valueField16.setForeground(AppSettings.valueFieldForeground);
            valueField16.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField16, gridConstraints);
            joSettingsPanel.add(valueField16);
        }

        // Row index 23, grid row 30, choiceBox8.
        if (!MiscSection.rowModes[23].equals("X")) {
            placeCell(gridConstraints, 2, 30, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow24.setFont(AppSettings.rowLabelFont);
            labelRow24.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow24, gridConstraints);
            joSettingsPanel.add(labelRow24);

            placeCell(gridConstraints, 3, 30, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator23, gridConstraints);
            joSettingsPanel.add(rowSeparator23);

            placeCell(gridConstraints, 4, 30, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(choiceBox8, gridConstraints);
            joSettingsPanel.add(choiceBox8);
        }

        // Row index 24 on grid row 31 is the last data row, holding valueField17.
        if (!MiscSection.rowModes[24].equals("X")) {
            placeCell(gridConstraints, 2, 31, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            labelRow25.setFont(AppSettings.rowLabelFont);
            labelRow25.setForeground(AppSettings.rowLabelForeground);

            layoutManager.setConstraints(labelRow25, gridConstraints);
            joSettingsPanel.add(labelRow25);

            placeCell(gridConstraints, 3, 31, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(rowSeparator24, gridConstraints);
            joSettingsPanel.add(rowSeparator24);

            placeCell(gridConstraints, 4, 31, 1, 0, 0);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            valueField17.setFont(AppSettings.valueFieldFont);
            valueField17.setForeground(AppSettings.valueFieldForeground);
            valueField17.setBackground(AppSettings.valueFieldBackground);

            layoutManager.setConstraints(valueField17, gridConstraints);
            joSettingsPanel.add(valueField17);
        }

        // Ends the horizontal padding that applied to every data-row component, so the footer,
        // button row and toolbar get none.
        gridConstraints.ipadx = 0;

        // add the footer filler

        if (AppSettings.showFooterIcon) {
            // Grid row 80 leaves a wide gap after row 31, but empty rows take no height. weighty
            // 99 is the only non-zero vertical weight, so this cell absorbs spare height and keeps
            // the form pinned to the top. Without it, GridBagLayout centres the grid vertically in
            // the panel.
            placeCell(gridConstraints, 0, 80, AppSettings.fullRowWidth, 0, 99);
            gridConstraints.fill = GridBagConstraints.NONE;
            gridConstraints.anchor = GridBagConstraints.NORTHWEST;

            layoutManager.setConstraints(footerBar, gridConstraints);
            joSettingsPanel.add(footerBar);
        }

        // treat the field picked by the selected field index

        focusSelectedField();

        // make a panel for the buttons/info row

        JPanel buttonRowPanel = new JPanel();
        // Holds the export button or the error status, plus a blank label, and sits on grid row
        // 90.
        buttonRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        buttonRowPanel.setBackground(AppSettings.panelBackground);

        // Export is offered only when editing is on, no error is pending and export is not locked.
        // An error pending replaces it with the status label below.
        if (AppLoader.editable && !AppSettings.errorPending && !AppSettings.exportLocked) {
            // This is the only place the frame listens to export clicks, so the export branch of
            // actionPerformed depends on this condition.
            exportButton.addActionListener(this);
            buttonRowPanel.add(exportButton);
        }

        // The status text is the name ErrorNameLookup gives for AppSettings.errorCode, shown in
        // the status font and colour.
        if (AppSettings.errorPending) {
            JLabel progressLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppSettings.errorCode), SwingConstants.LEFT);
            progressLabel.setFont(AppSettings.statusFont);
            progressLabel.setForeground(AppSettings.statusForeground);
            buttonRowPanel.add(progressLabel);
        }

        // The blank label means the row panel holds at least one component, even when neither
        // export nor the status label was added.
        buttonRowPanel.add(new JLabel(" ", SwingConstants.LEFT));

        // Grid row 90, spanning the full width, top-left.
        placeCell(gridConstraints, 0, 90, AppSettings.fullRowWidth, 0, 0);
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.NORTHWEST;

        layoutManager.setConstraints(buttonRowPanel, gridConstraints);
        joSettingsPanel.add(buttonRowPanel);

        // make toolbar panel

        gridConstraints.ipady = 0;

        JPanel toolBarPanel = new JPanel();
        toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolBarPanel.setBackground(AppSettings.panelBackground);

        JToolBar buttonBar = new JToolBar();
        // ToolbarBuilder fills the toolbar, and the zero-gap panel around it keeps it flush with
        // the cell.
        ToolbarBuilder.buildMainToolbar(buttonBar);
        toolBarPanel.add(buttonBar);

        // The footer text and the toolbar panel share the grid row 92 cell, separated only by
        // their NORTHEAST and SOUTHWEST anchors.
        placeCell(gridConstraints, 0, 92, AppSettings.fullRowWidth, 0, 0);
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.NORTHEAST;

        layoutManager.setConstraints(flowFiller, gridConstraints);
        joSettingsPanel.add(flowFiller);

        placeCell(gridConstraints, 0, 92, AppSettings.fullRowWidth, 0, 0);
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.SOUTHWEST;

        layoutManager.setConstraints(toolBarPanel, gridConstraints);
        joSettingsPanel.add(toolBarPanel);

        // construction done: from now on choice changes mark the settings as modified

        stage = 99;
        // Set after stage becomes 99, clearing any flag left by earlier frames or by document
        // events during construction, so a fresh frame always starts unmodified.
        AppSettings.settingsModified = 0;

        // create scroller

        JScrollPane sp = new JScrollPane(joSettingsPanel);
        // Both scrollbars appear only when the GridBag panel is larger than the window.
        sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // make frame contentPane

        JPanel contentFrame = new JPanel();
        contentFrame.setLayout(new GridLayout(1, 1, 0, 0)); // single col with no gaps
        // The scroll pane is the single child, so it fills the whole content pane.
        contentFrame.add(sp);

        // Replaces the frame's default content pane. The component listener added next is given
        // this frame.
        setContentPane(contentFrame);

        // add the size and position changed listener

        addComponentListener(new SecondaryWindowBoundsListener2(this));
    }

    /**
     * Passes the component for AppSettings.selectedFieldIndex to FieldStyler.applyStyle. The index
     * uses the same numbering as rowModes and the row labels, from 0 to 24. Nothing happens when
     * fieldEditMode is 0 or the index is outside 0 to 24. The component is styled even if its row
     * was hidden with "X".
     */
    private void focusSelectedField() {
        if (AppSettings.fieldEditMode == 0) {
            return;
        }

        // Example: index 11 is the fourth drop-down, choiceBox4, and index 12 is valueField9. The
        // cases follow the row order used by the layout.
        switch (AppSettings.selectedFieldIndex) {
            case 0:
                FieldStyler.applyStyle(valueField1);
                break;
            case 1:
                FieldStyler.applyStyle(choiceBox1);
                break;
            case 2:
                FieldStyler.applyStyle(choiceBox2);
                break;
            case 3:
                FieldStyler.applyStyle(choiceBox3);
                break;
            case 4:
                FieldStyler.applyStyle(valueField2);
                break;
            case 5:
                FieldStyler.applyStyle(valueField3);
                break;
            case 6:
                FieldStyler.applyStyle(valueField4);
                break;
            case 7:
                FieldStyler.applyStyle(valueField5);
                break;
            case 8:
                FieldStyler.applyStyle(valueField6);
                break;
            case 9:
                FieldStyler.applyStyle(valueField7);
                break;
            case 10:
                FieldStyler.applyStyle(valueField8);
                break;
            case 11:
                FieldStyler.applyStyle(choiceBox4);
                break;
            case 12:
                FieldStyler.applyStyle(valueField9);
                break;
            case 13:
                FieldStyler.applyStyle(choiceBox5);
                break;
            case 14:
                FieldStyler.applyStyle(valueField10);
                break;
            case 15:
                FieldStyler.applyStyle(choiceBox6);
                break;
            case 16:
                FieldStyler.applyStyle(valueField11);
                break;
            case 17:
                FieldStyler.applyStyle(choiceBox7);
                break;
            case 18:
                FieldStyler.applyStyle(valueField12);
                break;
            case 19:
                FieldStyler.applyStyle(valueField13);
                break;
            case 20:
                FieldStyler.applyStyle(valueField14);
                break;
            case 21:
                FieldStyler.applyStyle(valueField15);
                break;
            case 22:
                FieldStyler.applyStyle(valueField16);
                break;
            case 23:
                FieldStyler.applyStyle(choiceBox8);
                break;
            case 24:
                FieldStyler.applyStyle(valueField17);
                break;
            default:
                break;
        }
    }

    /**
     * marks the settings as modified when a field changes
     */
    @Override
    public final void insertUpdate(DocumentEvent dE) {
        // Not gated by stage, unlike item events. Any typed or programmatic insertion in one of
        // the 17 value fields sets the flag, even while a frame is still being built, until the
        // constructor clears it at the end.
        AppSettings.settingsModified = 1;
    }

    /**
     * marks the settings as modified when a field changes
     */
    @Override
    public final void removeUpdate(DocumentEvent dE) {
        // Deleting text, including clearing a field completely, counts as a modification the same
        // way an insertion does.
        AppSettings.settingsModified = 1;
    }

    /**
     * marks the settings as modified when a field changes
     */
    @Override
    public final void changedUpdate(DocumentEvent dE) {
        // Attribute changes to a value field's document also count as a modification.
        AppSettings.settingsModified = 1;
    }

    /**
     * marks the settings as modified when a choice box changes
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {
        // ignore events fired while the frame is being built
        if (stage == 99) {
            // A selection change usually fires both a deselected and a selected event, and each
            // one just sets the flag to 1, so the repeat does no harm. stage is static, so another
            // frame being built at the same time also silences this one.
            AppSettings.settingsModified = 1;
        }
    }

    /**
     * dispatches clicks on the export, apply and cancel buttons
     */
    @Override
    public final void actionPerformed(ActionEvent e) {

        // extract which button was clicked

        Object source = e.getSource();

        // These two values are read from static settings, not from the form, and are passed
        // unchanged to whichever handler the click selects.
        String affiliation = AppSettings.clientCode;
        String accountCode = AppLoader.transactionCode;
        // The code is read fresh from the field on every click, including manual-button clicks
        // that reach no branch below.
        String code3 = codeField.getText();

        // truncate long codes unless they start with the marker

        if ((code3.length() > 4) && !code3.substring(0, 1).equals(AppSettings.longCodeMarker)) {
            // Codes longer than four characters are cut to four unless their first character
            // matches longCodeMarker. Example: "ABCDEF" without the marker becomes "ABCD", while a
            // marker-led code keeps all six. The length test runs first, so substring(0, 1) never
            // sees a string that is too short. The result is validated and stored in
            // AppSettings.codeText before dispatch.
            code3 = code3.substring(0, 4);
        }

        // check input code

        CodeValidator.validate(code3);

        // update code in application settings

        AppSettings.codeText = code3;

        // read text field username

        AppSettings.nameText = nameField.getText();

        // Passed as the last argument to all three handlers.
        String marker = "x";
        // Reset on every click that reaches this method; the next frame's summary text ends with it.
        AppSettings.summarySuffix = " ";

        // determine which button was clicked,
        // and dispatch right option handler

        // export
        if (source == exportButton) {
            // copy the field values into the config
            MiscSection.editedRow0 = valueField1.getText();
            // Each drop-down's display label is turned back into a key by KeyParser.parseKey, the
            // reverse of the describeKey lookup used when the form loaded. The cast requires the
            // selected item to be a String.
            MiscSection.editedRow1 = KeyParser.parseKey((String) choiceBox1.getSelectedItem());
            MiscSection.editedRow2 = KeyParser.parseKey((String) choiceBox2.getSelectedItem());
            MiscSection.editedRow3 = KeyParser.parseKey((String) choiceBox3.getSelectedItem());

            // Text rows are copied as typed, with no trimming or checks, into the editedRow slot
            // matching their row index.
            MiscSection.editedRow4 = valueField2.getText();
            MiscSection.editedRow5 = valueField3.getText();
            MiscSection.editedRow6 = valueField4.getText();
            MiscSection.editedRow7 = valueField5.getText();
            MiscSection.editedRow8 = valueField6.getText();
            MiscSection.editedRow9 = valueField7.getText();
            MiscSection.editedRow10 = valueField8.getText();

            MiscSection.editedRow11 = KeyParser.parseKey((String) choiceBox4.getSelectedItem());
            MiscSection.editedRow12 = valueField9.getText();
            MiscSection.editedRow13 = KeyParser.parseKey((String) choiceBox5.getSelectedItem());
            MiscSection.editedRow14 = valueField10.getText();
            MiscSection.editedRow15 = KeyParser.parseKey((String) choiceBox6.getSelectedItem());
            MiscSection.editedRow16 = valueField11.getText();

            MiscSection.editedRow17 = KeyParser.parseKey((String) choiceBox7.getSelectedItem());
            MiscSection.editedRow18 = valueField12.getText();
            MiscSection.editedRow19 = valueField13.getText();
            MiscSection.editedRow20 = valueField14.getText();
            MiscSection.editedRow21 = valueField15.getText();
            MiscSection.editedRow22 = valueField16.getText();
            MiscSection.editedRow23 = KeyParser.parseKey((String) choiceBox8.getSelectedItem());
            MiscSection.editedRow24 = valueField17.getText();
            // Called only after all 25 editedRow values have been assigned, so it sees the
            // complete set from this click.
            MiscSection.holdValues();

            // Only an edited form is written: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppSettings.settingsModified;
            // Unlike apply, export leaves settingsModified as it was. A second export from the
            // same frame therefore still carries the flag from earlier edits.
            SubmitHandler.dispatchTransaction(affiliation, accountCode, code3, AppSettings.nameText, marker);
        } // apply
        else if (source == applyButton) {
            // check for updated fields

            if (AppSettings.settingsModified == 1) {
                // The apply branch copies no field values into MiscSection. When edits are
                // pending, it first advances progress to the settings stage and clears the flag.
                ProgressAdvancer.advanceTo(AppSettings.settingsStage);

                // clear the modified flag

                AppSettings.settingsModified = 0;

                // The same call is made in both apply branches. Pending edits change only the
                // progress step and the flag clearing before it.
                TransactionRouter.runTransaction(affiliation, accountCode, code3, AppSettings.nameText, marker);
            } // plain apply
            else {
                // With no pending edits, apply skips the progress step and leaves the flag at 0.
                TransactionRouter.runTransaction(affiliation, accountCode, code3, AppSettings.nameText, marker);
            }
        } // cancel
        else if (source == cancelButton) {
            // Cancel dispatches with the same arguments and leaves settingsModified and the
            // MiscSection values untouched.
            FormDispatcher.dispatch(affiliation, accountCode, code3, AppSettings.nameText, marker);
        }
    } // end of actionPerformed
}
