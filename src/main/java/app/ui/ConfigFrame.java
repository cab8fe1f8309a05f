/*
 * Builds a scrollable Swing form and routes its button presses to transaction handlers, reading
 * and writing shared state held in AppLoader and AbscLoader. The constructor lays out a header
 * row, a title and footer, up to twelve label-and-value rows and a message and toolbar area on one
 * GridBagLayout panel. Each row is shown or hidden by a flag in AbscLoader.absLabels. Text edits
 * and combo changes set AppLoader.dirtyFlag through the listener methods. The static phase value
 * keeps combo selections made during construction from counting as edits. actionPerformed copies
 * the field values back into AbscLoader and then calls the handler that matches the pressed
 * button.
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

public final class ConfigFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {

    /**
     * Static, so every ConfigFrame shares it. The constructor sets it to 0 before it preselects
     * the combos and to 99 once layout is done. itemStateChanged marks the form edited only at 99,
     * so the selections made by the constructor's own setSelectedItem calls are not counted as
     * edits.
     */
    private static int phase;

    /**
     * This frame listens to okButton and applyButton. It also listens to openButton, but only when
     * the link panel is built, and to submitButton, but only when that button is placed.
     * helpButton and linkButton only get listeners of their own classes.
     */
    private JButton okButton;
    private JButton applyButton;
    private JButton submitButton;
    private JButton helpButton;
    private JButton linkButton;
    private JButton openButton;
    /**
     * The title and code fields sit in the header row and have no document listener, so typing in
     * them never sets dirtyFlag. actionPerformed reads both of them on every action.
     */
    private JTextField titleField;
    private JTextField codeField;
    /**
     * The combos are filled from StringTable19 and StringTable87. On submit, their selected
     * display text is turned back into a key through KeyParser.parseKey.
     */
    private JComboBox typeCombo;
    private JComboBox modeCombo;
    /**
     * Caption N shows absNames[N-1]. It is added to the layout only when absLabels[N-1] is not
     * "X".
     */
    private JLabel caption1;
    private JLabel caption2;
    private JLabel caption3;
    private JLabel caption4;
    private JLabel caption5;
    private JLabel caption6;
    private JLabel caption7;
    private JLabel caption8;
    private JLabel caption9;
    private JLabel caption10;
    private JLabel caption11;
    private JLabel caption12;
    private JLabel spacerLabel;
    /**
     * Value field i starts with the text of cell i+1 and with absWidths[i] columns. Indices 1 and
     * 4 of these arrays belong to typeCombo and modeCombo, which is why absCell2, absCell5,
     * absWidths[1] and absWidths[4] are missing here.
     */
    private JTextField nameField;
    private JTextField domainField;
    private JTextField portField;
    private JTextField userField;
    private JTextField passField;
    private JTextField pathField;
    private JTextField hostField;
    private JTextField tokenField;
    private JTextField keyField;
    private JTextField secretField;
    private JTextField extraField;

    /**
     * Sets only position, span, height and weights. Height is always one row. The weights are
     * passed as ints and widened to the double fields. fill, anchor, insets, ipadx and ipady are
     * left as they are, so each call site must set them again or it inherits the values the
     * previous component used.
     */
    private static void setGridCell(GridBagConstraints gbc, int x, int y, int width, int weightx, int weighty) {
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = 1;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
    }

    public ConfigFrame() {
        // The window title is the AbscLoader.absKey value.
        super(AbscLoader.absKey);

        okButton = new JButton(AppLoader.textSh);
        applyButton = new JButton(AppLoader.textSi);
        submitButton = new JButton(AppLoader.textSn);
        helpButton = new JButton(AppLoader.transactionButtonIcon);
        linkButton = new JButton(AppLoader.modeResetIcon);
        openButton = new JButton(AppLoader.textRs);
        // The title field starts from AppLoader.employeeNumber and the code field from
        // AppLoader.sessionMode, each with a configured column count.
        titleField = new JTextField(AppLoader.employeeNumber, AppLoader.entryFieldColumns);
        codeField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
        typeCombo = new JComboBox(StringTable19.table);
        modeCombo = new JComboBox(StringTable87.table);
        // The caption texts come from absNames at indices 0 to 11, so that array needs at least
        // twelve entries or the constructor throws.
        caption1 = new JLabel(AbscLoader.absNames[0], SwingConstants.LEFT);
        caption2 = new JLabel(AbscLoader.absNames[1], SwingConstants.LEFT);
        caption3 = new JLabel(AbscLoader.absNames[2], SwingConstants.LEFT);
        caption4 = new JLabel(AbscLoader.absNames[3], SwingConstants.LEFT);
        caption5 = new JLabel(AbscLoader.absNames[4], SwingConstants.LEFT);
        caption6 = new JLabel(AbscLoader.absNames[5], SwingConstants.LEFT);
        caption7 = new JLabel(AbscLoader.absNames[6], SwingConstants.LEFT);
        caption8 = new JLabel(AbscLoader.absNames[7], SwingConstants.LEFT);
        caption9 = new JLabel(AbscLoader.absNames[8], SwingConstants.LEFT);
        caption10 = new JLabel(AbscLoader.absNames[9], SwingConstants.LEFT);
        caption11 = new JLabel(AbscLoader.absNames[10], SwingConstants.LEFT);
        caption12 = new JLabel(AbscLoader.absNames[11], SwingConstants.LEFT);
        spacerLabel = new JLabel("  ", SwingConstants.LEFT);
        nameField = new JTextField(AbscLoader.absCell1, AbscLoader.absWidths[0]);
        domainField = new JTextField(AbscLoader.absCell3, AbscLoader.absWidths[2]);
        portField = new JTextField(AbscLoader.absCell4, AbscLoader.absWidths[3]);
        userField = new JTextField(AbscLoader.absCell6, AbscLoader.absWidths[5]);
        passField = new JTextField(AbscLoader.absCell7, AbscLoader.absWidths[6]);
        pathField = new JTextField(AbscLoader.absCell8, AbscLoader.absWidths[7]);
        hostField = new JTextField(AbscLoader.absCell9, AbscLoader.absWidths[8]);
        tokenField = new JTextField(AbscLoader.absCell10, AbscLoader.absWidths[9]);
        keyField = new JTextField(AbscLoader.absCell11, AbscLoader.absWidths[10]);
        secretField = new JTextField(AbscLoader.absCell12, AbscLoader.absWidths[11]);
        extraField = new JTextField(AbscLoader.absCell13, AbscLoader.absWidths[12]);
        new JLabel(AbscLoader.absMeta1, SwingConstants.LEFT);
        // After this, any change to one of these eleven documents calls back into insertUpdate,
        // removeUpdate or changedUpdate, which set dirtyFlag.
        nameField.getDocument().addDocumentListener(this);
        domainField.getDocument().addDocumentListener(this);
        portField.getDocument().addDocumentListener(this);
        userField.getDocument().addDocumentListener(this);
        passField.getDocument().addDocumentListener(this);
        pathField.getDocument().addDocumentListener(this);
        hostField.getDocument().addDocumentListener(this);
        tokenField.getDocument().addDocumentListener(this);
        keyField.getDocument().addDocumentListener(this);
        secretField.getDocument().addDocumentListener(this);
        extraField.getDocument().addDocumentListener(this);
        // Combo selection changes reach itemStateChanged, which ignores them while phase is not
        // 99.
        typeCombo.addItemListener(this);
        modeCombo.addItemListener(this);
        // When the form is not editable, every value field is made read-only and both combos are
        // disabled. nameField can also be made read-only later by the "H" flag.
        if (!AppLoader.editable) {
            nameField.setEditable(false);
            domainField.setEditable(false);
            portField.setEditable(false);
            userField.setEditable(false);
            passField.setEditable(false);
            pathField.setEditable(false);
            hostField.setEditable(false);
            tokenField.setEditable(false);
            keyField.setEditable(false);
            secretField.setEditable(false);
            extraField.setEditable(false);
        }
        if (!AppLoader.editable) {
            typeCombo.setEnabled(false);
            modeCombo.setEnabled(false);
        }
        // This icon label is placed in column 0 of the first field row (row 7), to the left of the
        // captions.
        JLabel certImage = new JLabel(AppLoader.firstFieldRowIcon);
        // Used as the text of the optional tag label in grid row 1.
        String absKeyOverride = "ABSC";
        String headerText = AppLoader.headerDefault;
        // The footer text joins the prefix and suffix as they are at construction time.
        // actionPerformed resets subtitleSuffix to a single space, so frames built after an action
        // show the prefix followed by that space.
        String footerText = AppLoader.subtitlePrefix + AppLoader.subtitleSuffix;
        // Reset before the setSelectedItem calls further down, so those selections leave dirtyFlag
        // untouched.
        phase = 0;
        codeField.setText(AppLoader.sessionMode);
        // One GridBagConstraints object serves every component. GridBagLayout.setConstraints
        // stores a copy, so changing gbc afterwards does not move components already placed. Any
        // settings not reassigned carry over to the next component.
        JPanel root = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gbl = new GridBagLayout();
        root.setLayout(gbl);
        root.setBackground(AppLoader.panelBackground);
        ComponentStyler.styleButtonAlt(openButton, helpButton, linkButton);
        JLabel spacerA = new JLabel(AppLoader.verticalFillerIcon);
        new JLabel(AppLoader.verticalFillerIcon);
        JLabel spacerC = new JLabel(AppLoader.leftHeaderIcon1);
        JLabel spacerD = new JLabel(AppLoader.leftHeaderIcon2);
        JLabel spacerE = new JLabel(AppLoader.rightHeaderIcon1);
        JLabel spacerF = new JLabel(AppLoader.rightHeaderIcon2);
        JLabel spacerG = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
        JLabel spacerH = new JLabel(AppLoader.textRb, SwingConstants.LEFT);
        JLabel spacerI = new JLabel(AppLoader.bannerText, SwingConstants.CENTER);
        titleField.setFont(AppLoader.leadFieldFont);
        titleField.setForeground(AppLoader.titleForeground);
        // With titleReadOnly set, the title field cannot be edited and keeps its default
        // background. Otherwise it stays editable and gets the configured title background.
        if (AppLoader.titleReadOnly) {
            titleField.setEditable(false);
        } else {
            titleField.setBackground(AppLoader.titleBackground);
        }
        spacerI.setFont(AppLoader.headerCentreLabelFont);
        spacerI.setForeground(AppLoader.bannerForeground);
        spacerI.setBackground(AppLoader.bannerBackground);
        codeField.setFont(AppLoader.sessionModeFieldFont);
        codeField.setForeground(AppLoader.codeForeground);
        codeField.setBackground(AppLoader.codeBackground);
        spacerG.setFont(AppLoader.leftHeaderLabelFont);
        spacerG.setForeground(AppLoader.raForeground);
        spacerG.setBackground(AppLoader.raBackground);
        spacerH.setFont(AppLoader.rightHeaderLabelFont);
        spacerH.setForeground(AppLoader.rbForeground);
        spacerH.setBackground(AppLoader.rbBackground);
        okButton.setFont(AppLoader.leftHeaderButtonFont);
        okButton.setForeground(AppLoader.okForeground);
        okButton.setBackground(AppLoader.okBackground);
        applyButton.setFont(AppLoader.rightHeaderButtonFont);
        applyButton.setForeground(AppLoader.applyForeground);
        applyButton.setBackground(AppLoader.applyBackground);
        // Both header buttons get zero top and bottom margins, so their height follows the font
        // rather than the default button insets.
        okButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        applyButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        okButton.addActionListener(this);
        applyButton.addActionListener(this);
        submitButton.setFont(AppLoader.actionRowButtonFont);
        submitButton.setForeground(AppLoader.submitForeground);
        submitButton.setBackground(AppLoader.submitBackground);
        new JLabel(AppLoader.verticalFillerIcon);
        JLabel cellSpacer = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer1 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer2 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer3 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer4 = new JLabel(AppLoader.captionSpacerIcon);
        new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer5 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer6 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer7 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer8 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer9 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fieldSpacer10 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel linkLabel = new JLabel(" ");
        new JLabel(AppLoader.spareText);
        JLabel wordLabel = new JLabel(AppLoader.footerText);
        // Left header strip: title field, icon, caption, icon and OK button, packed left with zero
        // gaps by the FlowLayout.
        JPanel leftPanel = new JPanel();
        leftPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        leftPanel.setBackground(AppLoader.firstRowBackground);
        titleField.setMargin(new Insets(0, 0, 0, 0));
        leftPanel.add(titleField);
        leftPanel.add(spacerC);
        leftPanel.add(spacerG);
        leftPanel.add(spacerD);
        leftPanel.add(okButton);
        // Row 0 holds three components in the same cell at gridx 0: this panel spans 4 columns and
        // is anchored north-west, midPanel spans the full row and is anchored north-east, and the
        // banner label spans the full row and is centred. The anchors are what keep them from
        // landing on top of each other.
        setGridCell(gbc, 0, 0, 4, 0, 0);
        // The zero insets set here stay in effect for every later component, because nothing else
        // assigns gbc.insets.
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(leftPanel, gbc);
        root.add(leftPanel);
        JPanel midPanel = new JPanel();
        midPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        midPanel.setBackground(AppLoader.secondRowBackground);
        midPanel.add(spacerH);
        midPanel.add(spacerE);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        midPanel.add(codeField);
        midPanel.add(spacerF);
        midPanel.add(applyButton);
        setGridCell(gbc, 0, 0, AppLoader.fullRowSpan, 0, 0);
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbl.setConstraints(midPanel, gbc);
        root.add(midPanel);
        setGridCell(gbc, 0, 0, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gbl.setConstraints(spacerI, gbc);
        root.add(spacerI);
        // The optional row 1 shows the fixed tag text in its own font and colours.
        if (AppLoader.showFormTagLabel) {
            setGridCell(gbc, 0, 1, AppLoader.fullRowSpan, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            JLabel tagLabel;
            (tagLabel = new JLabel(absKeyOverride, SwingConstants.LEFT)).setFont(AppLoader.formCodeLabelFont);
            tagLabel.setForeground(AppLoader.tagForeground);
            tagLabel.setBackground(AppLoader.tagBackground);
            gbl.setConstraints(tagLabel, gbc);
            root.add(tagLabel);
        }
        // The header label in row 3 gets extra horizontal padding from titleLabelPadX. The reset
        // to 0 right after placing it keeps that padding from spreading to the footer and the rows
        // below.
        setGridCell(gbc, 0, 3, AppLoader.fullRowSpan, 0, 0);
        gbc.ipadx = AppLoader.titleLabelPadX;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel headerLabel;
        (headerLabel = new JLabel(headerText, SwingConstants.CENTER)).setFont(AppLoader.formTitleFont);
        headerLabel.setForeground(AppLoader.headerForeground);
        headerLabel.setBackground(AppLoader.headerBackground);
        gbl.setConstraints(headerLabel, gbc);
        root.add(headerLabel);
        gbc.ipadx = 0;
        // The footer panel sits in row 5. The link panels below share this same cell, and their
        // south-east anchor puts them at the bottom right while the footer sits at the top left.
        setGridCell(gbc, 0, 5, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.ipady = 0;
        JPanel footerPanel;
        (footerPanel = new JPanel()).setBackground(AppLoader.panelBackground);
        JLabel footerCenter = new JLabel(footerText, SwingConstants.LEFT);
        JLabel footerLeft2 = new JLabel(" ");
        JLabel footerRight = new JLabel(" ");
        LabelAligner.alignLabels(footerCenter, footerLeft2, footerRight);
        footerPanel.add(footerCenter);
        footerPanel.add(footerLeft2);
        footerPanel.add(footerRight);
        gbl.setConstraints(footerPanel, gbc);
        root.add(footerPanel);
        gbc.ipady = 0;
        // Any nonzero extraLinks shows the open and help buttons. Only the open button also
        // reports to actionPerformed, where it reaches the final else branch after the shared
        // code-field and title handling has run.
        if (AppLoader.extraLinks != 0) {
            setGridCell(gbc, 0, 5, AppLoader.fullRowSpan, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTHEAST;
            JPanel linkPanel = new JPanel();
            linkPanel.setLayout(new FlowLayout());
            linkPanel.setBackground(AppLoader.panelBackground);
            openButton.setToolTipText(AppLoader.textUd);
            openButton.setFont(AppLoader.row5ButtonFont);
            openButton.setForeground(AppLoader.openForeground);
            openButton.setBackground(AppLoader.openBackground);
            openButton.addActionListener(this);
            openButton.addActionListener(new MessageDialogListener2());
            helpButton.setToolTipText(AppLoader.textUf);
            helpButton.addActionListener(new HelpDialogListener());
            linkPanel.add(openButton);
            linkPanel.add(helpButton);
            gbl.setConstraints(linkPanel, gbc);
            root.add(linkPanel);
        }
        // The reset button needs linkType to equal linkTypeTarget, extraLinks to be zero (so it
        // never appears together with the open and help panel) and the shared linkCount to be
        // below linkLimit. Each frame that shows it raises linkCount. For example, with linkLimit
        // 2 and linkCount 0, the first two such frames show the button and the third does not.
        if (AppLoader.linkType == AppLoader.linkTypeTarget && AppLoader.extraLinks == 0 && AppLoader.linkCount < AppLoader.linkLimit) {
            AppLoader.linkCount++;
            setGridCell(gbc, 0, 5, AppLoader.fullRowSpan, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTHEAST;
            JPanel linkPanel2 = new JPanel();
            linkButton.setToolTipText(AppLoader.textUg);
            linkButton.addActionListener(new ResetActionListener());
            linkPanel2.add(linkButton);
            gbl.setConstraints(linkPanel2, gbc);
            root.add(linkPanel2);
        }
        setGridCell(gbc, 0, 6, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(linkLabel, gbc);
        // From here on the field rows use columns 2 to 4. Column 0 of row 7 holds the icon label,
        // and column 1 is never filled.
        setGridCell(gbc, 0, 7, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(certImage, gbc);
        root.add(certImage);
        // Every caption, spacer and value cell in rows 7 to 19 gets 3 pixels of extra width, until
        // ipadx is cleared before the vertical filler.
        gbc.ipadx = 3;
        gbc.ipady = 0;
        // The stored key for cell 2 is turned into its display text through table011a and then
        // selected. For a non-editable JComboBox, a value that is not among its items leaves the
        // current selection unchanged.
        String typeLabelValue = LabelLookup.describeKey(AbscLoader.absCell2, AppLoader.table011a);
        typeCombo.setSelectedItem(typeLabelValue);
        // A nonzero width sizes the combo to a prototype string of that many characters instead of
        // its longest item. For example, width 12 takes the first 12 characters of blankPadding,
        // which must be at least 12 characters long or substring throws. A width of 0 leaves the
        // combo's own sizing.
        if (AbscLoader.absWidths[1] != 0) {
            String typePrototype = AppLoader.blankPadding.substring(0, AbscLoader.absWidths[1]);
            typeCombo.setPrototypeDisplayValue(typePrototype);
        }
        // The same lookup and sizing as for typeCombo, using cell 5, table046 and absWidths[4].
        String modeLabelValue = LabelLookup.describeKey(AbscLoader.absCell5, AppLoader.table046);
        modeCombo.setSelectedItem(modeLabelValue);
        if (AbscLoader.absWidths[4] != 0) {
            String modePrototype = AppLoader.blankPadding.substring(0, AbscLoader.absWidths[4]);
            modeCombo.setPrototypeDisplayValue(modePrototype);
        }
        // modeCombo is styled here because its row block further down only places it, while
        // typeCombo's block sets its own font and colours.
        modeCombo.setForeground(AppLoader.modeForeground);
        modeCombo.setBackground(AppLoader.modeBackground);
        modeCombo.setFont(AppLoader.fontQm);
        // An "H" flag for the first row makes the name field read-only even when the form as a
        // whole is editable.
        if (AbscLoader.absLabels[0].equals("H")) {
            nameField.setEditable(false);
        }
        // Each row block follows one pattern: the caption goes in column 2, a spacer icon in
        // column 3 and the value in column 4, in grid row 7 plus the row index. An "X" flag skips
        // the whole block, and GridBagLayout gives a row with no components zero height, so the
        // rows below move up.
        if (!AbscLoader.absLabels[0].equals("X")) {
            setGridCell(gbc, 2, 7, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption1.setFont(AppLoader.firstRowCaptionFont);
            caption1.setForeground(AppLoader.caption1Foreground);
            gbl.setConstraints(caption1, gbc);
            root.add(caption1);
            setGridCell(gbc, 3, 7, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(cellSpacer, gbc);
            root.add(cellSpacer);
            // Only the value cells of rows 7 and 8 have weightx 1, which gives column 4 any spare
            // width. Because fill is NONE and the anchor is north-west, the field keeps its
            // preferred width at the left of the wider column.
            setGridCell(gbc, 4, 7, 1, 1, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            nameField.setFont(AppLoader.firstRowValueFont);
            nameField.setForeground(AppLoader.nameForeground);
            nameField.setBackground(AppLoader.nameBackground);
            gbl.setConstraints(nameField, gbc);
            root.add(nameField);
        }
        // The type row places no spacer in column 3. The column keeps the width set by the spacers
        // of the other rows.
        if (!AbscLoader.absLabels[1].equals("X")) {
            setGridCell(gbc, 2, 8, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption2.setFont(AppLoader.secondRowCaptionFont);
            caption2.setForeground(AppLoader.caption2Foreground);
            gbl.setConstraints(caption2, gbc);
            root.add(caption2);
            setGridCell(gbc, 4, 8, 1, 1, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            typeCombo.setFont(AppLoader.secondRowComboFont);
            typeCombo.setForeground(AppLoader.typeForeground);
            typeCombo.setBackground(AppLoader.typeBackground);
            gbl.setConstraints(typeCombo, gbc);
            root.add(typeCombo);
        }
        if (!AbscLoader.absLabels[2].equals("X")) {
            setGridCell(gbc, 2, 9, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption3.setFont(AppLoader.fontQg);
            caption3.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption3, gbc);
            root.add(caption3);
            setGridCell(gbc, 3, 9, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer1, gbc);
            root.add(fieldSpacer1);
            setGridCell(gbc, 4, 9, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            domainField.setFont(AppLoader.fontQh);
            domainField.setForeground(AppLoader.fieldForeground);
            domainField.setBackground(AppLoader.fieldBackground);
            gbl.setConstraints(domainField, gbc);
            root.add(domainField);
        }
        if (!AbscLoader.absLabels[3].equals("X")) {
            setGridCell(gbc, 2, 10, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption4.setFont(AppLoader.fontQg);
            caption4.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption4, gbc);
            root.add(caption4);
            setGridCell(gbc, 3, 10, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer2, gbc);
            root.add(fieldSpacer2);
            setGridCell(gbc, 4, 10, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            portField.setFont(AppLoader.fontQh);
            portField.setForeground(AppLoader.fieldForeground);
            portField.setBackground(AppLoader.fieldBackground);
            gbl.setConstraints(portField, gbc);
            root.add(portField);
        }
        // Row 11 holds modeCombo, which was styled earlier rather than inside this block.
        if (!AbscLoader.absLabels[4].equals("X")) {
            setGridCell(gbc, 2, 11, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption5.setFont(AppLoader.fontQg);
            caption5.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption5, gbc);
            root.add(caption5);
            setGridCell(gbc, 3, 11, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer3, gbc);
            root.add(fieldSpacer3);
            setGridCell(gbc, 4, 11, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(modeCombo, gbc);
            root.add(modeCombo);
        }
        if (!AbscLoader.absLabels[5].equals("X")) {
            setGridCell(gbc, 2, 12, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption6.setFont(AppLoader.fontQg);
            caption6.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption6, gbc);
            root.add(caption6);
            setGridCell(gbc, 3, 12, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer4, gbc);
            root.add(fieldSpacer4);
            setGridCell(gbc, 4, 12, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            userField.setFont(AppLoader.fontQh);
            userField.setForeground(AppLoader.fieldForeground);
            userField.setBackground(AppLoader.fieldBackground);
            gbl.setConstraints(userField, gbc);
            root.add(userField);
        }
        // This blank label in row 13 is always added. It leaves a one-line gap between the user
        // row (12) and the pass row (14) even when those rows are hidden.
        setGridCell(gbc, 2, 13, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(spacerLabel, gbc);
        root.add(spacerLabel);
        if (!AbscLoader.absLabels[6].equals("X")) {
            setGridCell(gbc, 2, 14, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption7.setFont(AppLoader.fontQg);
            caption7.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption7, gbc);
            root.add(caption7);
            setGridCell(gbc, 3, 14, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer5, gbc);
            root.add(fieldSpacer5);
            setGridCell(gbc, 4, 14, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            passField.setFont(AppLoader.fontQh);
            passField.setForeground(AppLoader.fieldForeground);
            passField.setBackground(AppLoader.fieldBackground);
            gbl.setConstraints(passField, gbc);
            root.add(passField);
        }
        if (!AbscLoader.absLabels[7].equals("X")) {
            setGridCell(gbc, 2, 15, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption8.setFont(AppLoader.fontQg);
            caption8.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption8, gbc);
            root.add(caption8);
            setGridCell(gbc, 3, 15, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer6, gbc);
            root.add(fieldSpacer6);
            setGridCell(gbc, 4, 15, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            pathField.setFont(AppLoader.fontQh);
            pathField.setForeground(AppLoader.fieldForeground);
            pathField.setBackground(AppLoader.fieldBackground);
            gbl.setConstraints(pathField, gbc);
            root.add(pathField);
        }
        if (!AbscLoader.absLabels[8].equals("X")) {
            setGridCell(gbc, 2, 16, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption9.setFont(AppLoader.fontQg);
            caption9.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption9, gbc);
            root.add(caption9);
            setGridCell(gbc, 3, 16, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer7, gbc);
            root.add(fieldSpacer7);
            setGridCell(gbc, 4, 16, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            hostField.setFont(AppLoader.fontQh);
            hostField.setForeground(AppLoader.fieldForeground);
            hostField.setBackground(AppLoader.fieldBackground);
            gbl.setConstraints(hostField, gbc);
            root.add(hostField);
        }
        if (!AbscLoader.absLabels[9].equals("X")) {
            setGridCell(gbc, 2, 17, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption10.setFont(AppLoader.fontQg);
            caption10.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption10, gbc);
            root.add(caption10);
            setGridCell(gbc, 3, 17, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer8, gbc);
            root.add(fieldSpacer8);
            setGridCell(gbc, 4, 17, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            tokenField.setFont(AppLoader.fontQh);
            tokenField.setForeground(AppLoader.fieldForeground);
            tokenField.setBackground(AppLoader.fieldBackground);
            gbl.setConstraints(tokenField, gbc);
            root.add(tokenField);
        }
        if (!AbscLoader.absLabels[10].equals("X")) {
            setGridCell(gbc, 2, 18, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption11.setFont(AppLoader.fontQg);
            caption11.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption11, gbc);
            root.add(caption11);
            setGridCell(gbc, 3, 18, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer9, gbc);
            root.add(fieldSpacer9);
            setGridCell(gbc, 4, 18, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            keyField.setFont(AppLoader.fontQh);
            keyField.setForeground(AppLoader.fieldForeground);
            keyField.setBackground(AppLoader.fieldBackground);
            gbl.setConstraints(keyField, gbc);
            root.add(keyField);
        }
        if (!AbscLoader.absLabels[11].equals("X")) {
            setGridCell(gbc, 2, 19, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            caption12.setFont(AppLoader.fontQg);
            caption12.setForeground(AppLoader.captionForeground);
            gbl.setConstraints(caption12, gbc);
            root.add(caption12);
            setGridCell(gbc, 3, 19, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(fieldSpacer10, gbc);
            root.add(fieldSpacer10);
            setGridCell(gbc, 4, 19, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            secretField.setFont(AppLoader.fontQh);
            secretField.setForeground(AppLoader.fieldForeground);
            secretField.setBackground(AppLoader.fieldBackground);
            gbl.setConstraints(secretField, gbc);
            root.add(secretField);
        }
        gbc.ipadx = 0;
        // The filler in row 80 is the only component with nonzero weighty, so it takes all spare
        // vertical space and pushes the message panel (row 90) and the toolbar (row 92) to the
        // bottom. The empty rows 20 to 79 take no space. Without the filler all weights are zero
        // and GridBagLayout centres the whole grid vertically.
        if (AppLoader.addVerticalFiller) {
            setGridCell(gbc, 0, 80, AppLoader.fullRowSpan, 0, 99);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(spacerA, gbc);
            root.add(spacerA);
        }
        // When extraLinks is nonzero, exactly one control is restyled. fieldIndex picks it in the
        // same 0 to 12 order as absWidths; for example, 3 picks portField and 4 picks modeCombo.
        // Any other value restyles nothing.
        if (AppLoader.extraLinks != 0) {
            switch (AppLoader.fieldIndex) {
                case 0:
                    FieldStyler.applyStyle(nameField);
                    break;

                case 1:
                    FieldStyler.applyStyle(typeCombo);
                    break;

                case 2:
                    FieldStyler.applyStyle(domainField);
                    break;

                case 3:
                    FieldStyler.applyStyle(portField);
                    break;

                case 4:
                    FieldStyler.applyStyle(modeCombo);
                    break;

                case 5:
                    FieldStyler.applyStyle(userField);
                    break;

                case 6:
                    FieldStyler.applyStyle(passField);
                    break;

                case 7:
                    FieldStyler.applyStyle(pathField);
                    break;

                case 8:
                    FieldStyler.applyStyle(hostField);
                    break;

                case 9:
                    FieldStyler.applyStyle(tokenField);
                    break;

                case 10:
                    FieldStyler.applyStyle(keyField);
                    break;

                case 11:
                    FieldStyler.applyStyle(secretField);
                    break;

                case 12:
                    FieldStyler.applyStyle(extraField);
                    break;

                default:
                    break;
            }

        }
        JPanel messagePanel = new JPanel();
        messagePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        messagePanel.setBackground(AppLoader.panelBackground);
        // The submit button, and this frame's listener on it, exist only when the form is
        // editable, no error is being shown and lockedFlag is off. When errorShown is set, the
        // error label takes its place in the same panel.
        if (AppLoader.editable && (!AppLoader.errorShown) && (!AppLoader.lockedFlag)) {
            submitButton.addActionListener(this);
            messagePanel.add(submitButton);
        }
        if (AppLoader.errorShown) {
            JLabel errorLabel;
            (errorLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCode), SwingConstants.LEFT)).setFont(AppLoader.fontQi);
            errorLabel.setForeground(AppLoader.errorForeground);
            messagePanel.add(errorLabel);
        }
        JLabel messageFiller = new JLabel(" ", SwingConstants.LEFT);
        messagePanel.add(messageFiller);
        setGridCell(gbc, 0, 90, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(messagePanel, gbc);
        root.add(messagePanel);
        gbc.ipady = 0;
        JPanel toolbarPanel = new JPanel();
        toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolbarPanel.setBackground(AppLoader.panelBackground);
        JToolBar toolbar;
        ToolbarBuilder.buildMainToolbar(toolbar = new JToolBar());
        toolbarPanel.add(toolbar);
        // Row 92 holds two components in one cell: wordLabel is anchored to the top right and the
        // toolbar panel to the bottom left.
        setGridCell(gbc, 0, 92, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbl.setConstraints(wordLabel, gbc);
        root.add(wordLabel);
        setGridCell(gbc, 0, 92, AppLoader.fullRowSpan, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbl.setConstraints(toolbarPanel, gbc);
        root.add(toolbarPanel);
        // From this point on, combo changes count as user edits.
        phase = 99;
        // Clears whatever value dirtyFlag held from an earlier form, so a frame that has just been
        // built starts out unedited.
        AppLoader.dirtyFlag = 0;
        JScrollPane scrollPane;
        (scrollPane = new JScrollPane(root)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel mainContent = new JPanel();
        mainContent.setLayout(new GridLayout(1, 1, 0, 0));
        mainContent.add(scrollPane);
        setContentPane(mainContent);
        addComponentListener(new ResizeListener(this));
    }

    @Override
    public final void insertUpdate(DocumentEvent documentEvent) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent documentEvent) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent documentEvent) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void itemStateChanged(ItemEvent itemEvent) {
        if (phase == 99) {
            AppLoader.dirtyFlag = 1;
        }
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        Object source = actionEvent.getSource();
        String userId = AppLoader.clientCode;
        String classRef = AppLoader.transactionCode;
        String codeText;
        // A code longer than 4 characters is cut to its first 4 unless its first character matches
        // textKm. For example, "ABCDEF" becomes "ABCD", while a 6-character code that starts with
        // textKm stays whole. Codes of 4 characters or fewer are never cut.
        if ((codeText = codeField.getText()).length() > 4) {
            if (!codeText.substring(0, 1).equals(AppLoader.textKm)) {
                codeText = codeText.substring(0, 4);
            }
        }
        // The trimmed code is validated before it is stored as the session mode and passed to a
        // handler.
        CodeValidator.validate(codeText);
        AppLoader.sessionMode = codeText;
        String titleText;
        AppLoader.titleText = titleText = titleField.getText();
        // The same fixed input value goes to whichever of the three handlers runs.
        String inputText = "x";
        AppLoader.subtitleSuffix = " ";
        // Submit copies all thirteen values into absMeta1 to absMeta13 in their index order.
        // extraField is included even though it is never placed in the layout.
        if (source == submitButton) {
            AbscLoader.absMeta1 = nameField.getText();
            // getSelectedItem returns null when nothing is selected, so parseKey can receive null.
            AbscLoader.absMeta2 = KeyParser.parseKey((String) typeCombo.getSelectedItem());
            AbscLoader.absMeta3 = domainField.getText();
            AbscLoader.absMeta4 = portField.getText();
            AbscLoader.absMeta5 = KeyParser.parseKey((String) modeCombo.getSelectedItem());
            AbscLoader.absMeta6 = userField.getText();
            AbscLoader.absMeta7 = passField.getText();
            AbscLoader.absMeta8 = pathField.getText();
            AbscLoader.absMeta9 = hostField.getText();
            AbscLoader.absMeta10 = tokenField.getText();
            AbscLoader.absMeta11 = keyField.getText();
            AbscLoader.absMeta12 = secretField.getText();
            AbscLoader.absMeta13 = extraField.getText();
            // The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.dirtyFlag;
            SubmitHandler.dispatchTransaction(userId, classRef, codeText, titleText, inputText);
            return;
        } else if (source == okButton) {
            if (AppLoader.dirtyFlag == 1) {
                ProgressAdvancer.advanceTo(AppLoader.linkTypeTarget);
                AppLoader.dirtyFlag = 0;
                TransactionRouter.runTransaction(userId, classRef, codeText, titleText, inputText);
                return;
            }
            TransactionRouter.runTransaction(userId, classRef, codeText, titleText, inputText);
            return;
        } else if (source == applyButton) {
            FormDispatcher.dispatch(userId, classRef, codeText, titleText, inputText);
            return;
        } else {
            return;
        }
    }
}
