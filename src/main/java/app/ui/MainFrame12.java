/*
 * Builds and runs one data-entry window. The constructor lays out a header row, a code row,
 * headings, up to thirteen label-and-input rows and a footer on a single GridBagLayout panel
 * inside a scroll pane, and the frame listens to its own fields and buttons. Text edits raise
 * AppSettings.changeFlag at any time, while combo selections raise it only once construction has
 * set stage to 99; the constructor clears the flag as its last layout step. actionPerformed first
 * trims and validates the code field and publishes the primary text. It then saves every field
 * into FormData and LocationData, submits through TransactionRouter, or hands off to
 * FormDispatcher, depending on the button.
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
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The frame is its own ActionListener, ItemListener and DocumentListener. actionPerformed tells
 * buttons apart by comparing e.getSource() by identity. The item and document handlers treat every
 * registered component alike and only set the shared AppSettings.changeFlag.
 */
public final class MainFrame12 extends JFrame implements ActionListener, ItemListener, DocumentListener {
    // 0 while the form is being built, 99 once it is complete
    private static int stage;
    /**
     * Captions are read from AppSettings during field initialisation, which runs before the
     * constructor body, so AppSettings must already be populated when a frame is created.
     */
    private JButton submitButton = new JButton(AppSettings.sendButtonCaption);
    /**
     * Clicks on this button reach the last branch of actionPerformed, which passes the trimmed
     * code and the primary text to FormDispatcher.
     */
    private JButton cancelButton = new JButton(AppSettings.faxButtonCaption);
    /**
     * Wired to this frame and added to the message panel only when the form is editable and
     * neither AppSettings.errorPending nor AppSettings.saveSuppressed is set.
     */
    private JButton saveButton = new JButton(AppSettings.saveText);
    private JButton helpButton = new JButton(AppSettings.helpText);
    private JButton infoButton = new JButton(AppSettings.infoText);
    private JButton detailsButton = new JButton(AppSettings.detailsText);
    /**
     * Starts from AppLoader.employeeNumber. Its current text is read back on every button action
     * and copied into both AppLoader.primaryText and AppSettings.primaryText before any branch
     * runs.
     */
    private JTextField primaryField = new JTextField(AppLoader.employeeNumber, AppSettings.primaryColumns);
    /**
     * Starts from AppLoader.sessionMode, and the constructor sets the same text again.
     * actionPerformed may cut this text to four characters, validates it, and passes it to every
     * handler.
     */
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppSettings.codeColumns);
    /**
     * Each of the nine combos is filled from the values array of its own Codes class. The
     * constructor asks each one to select the display text that LabelLookup.describeKey builds
     * from the matching FormData.initialChoice, and Save turns the selected text back into a key
     * with KeyParser.parseKey.
     */
    private JComboBox firstChoice = new JComboBox(Codes213.values);
    private JComboBox secondChoice = new JComboBox(Codes214.values);
    private JComboBox thirdChoice = new JComboBox(Codes215.values);
    private JComboBox fourthChoice = new JComboBox(Codes216.values);
    private JComboBox fifthChoice = new JComboBox(Codes217.values);
    private JComboBox sixthChoice = new JComboBox(Codes218.values);
    private JComboBox seventhChoice = new JComboBox(Codes221.values);
    private JComboBox eighthChoice = new JComboBox(Codes600.values);
    private JComboBox ninthChoice = new JComboBox(Codes601.values);
    /**
     * FormData.labels needs at least thirteen entries, one per form row, or field initialisation
     * throws ArrayIndexOutOfBoundsException before the constructor body runs.
     */
    private JLabel rowLabel1 = new JLabel(FormData.labels[0], SwingConstants.LEFT);
    private JLabel rowLabel2 = new JLabel(FormData.labels[1], SwingConstants.LEFT);
    private JLabel rowLabel3 = new JLabel(FormData.labels[2], SwingConstants.LEFT);
    private JLabel rowLabel4 = new JLabel(FormData.labels[3], SwingConstants.LEFT);
    private JLabel rowLabel5 = new JLabel(FormData.labels[4], SwingConstants.LEFT);
    private JLabel rowLabel6 = new JLabel(FormData.labels[5], SwingConstants.LEFT);
    private JLabel rowLabel7 = new JLabel(FormData.labels[6], SwingConstants.LEFT);
    private JLabel rowLabel8 = new JLabel(FormData.labels[7], SwingConstants.LEFT);
    private JLabel rowLabel9 = new JLabel(FormData.labels[8], SwingConstants.LEFT);
    private JLabel rowLabel10 = new JLabel(FormData.labels[9], SwingConstants.LEFT);
    private JLabel rowLabel11 = new JLabel(FormData.labels[10], SwingConstants.LEFT);
    private JLabel rowLabel12 = new JLabel(FormData.labels[11], SwingConstants.LEFT);
    private JLabel rowLabel13 = new JLabel(FormData.labels[12], SwingConstants.LEFT);
    /**
     * Widths come from FormData.fieldWidths by form position: indexes 0, 2, 11 and 12 size the
     * four text fields, and indexes 1 and 3 to 10 give the prototype widths of the nine combos.
     * fieldWidths therefore needs at least thirteen entries.
     */
    private JTextField valueField1 = new JTextField(FormData.initialValue1, FormData.fieldWidths[0]);
    private JTextField valueField2 = new JTextField(FormData.initialValue2, FormData.fieldWidths[2]);
    private JTextField valueField3 = new JTextField(FormData.initialValue3, FormData.fieldWidths[11]);
    private JTextField valueField4 = new JTextField(FormData.initialValue4, FormData.fieldWidths[12]);

    /**
     * Resets position, span and weights on the one shared constraints object before each component
     * is registered, and always forces gridheight to 1. Fill, anchor, insets and padding are left
     * as they were, so callers set fill and anchor again each time. The int weights widen to
     * GridBagConstraints' double fields.
     */
    private static void setConstraintBounds(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Listeners are registered before the initial combo selections are made further down, so those
     * selections fire itemStateChanged. The static stage guard keeps them from counting as edits
     * until the layout is finished.
     */
    public MainFrame12() {
        super(FormData.title);
        new JLabel(FormData.fieldValue1, SwingConstants.LEFT);
        // The four text fields got their initial text during field initialisation, before these
        // listeners exist, so that text never raises the change flag.
        valueField1.getDocument().addDocumentListener(this);
        valueField2.getDocument().addDocumentListener(this);
        valueField3.getDocument().addDocumentListener(this);
        valueField4.getDocument().addDocumentListener(this);
        firstChoice.addItemListener(this);
        secondChoice.addItemListener(this);
        thirdChoice.addItemListener(this);
        fourthChoice.addItemListener(this);
        fifthChoice.addItemListener(this);
        sixthChoice.addItemListener(this);
        seventhChoice.addItemListener(this);
        eighthChoice.addItemListener(this);
        ninthChoice.addItemListener(this);
        // With AppLoader.editable false the form is view-only: the text fields reject typing and
        // the combos are disabled. The primary and code fields are not covered by this check.
        if (!AppLoader.editable) {
            valueField1.setEditable(false);
            valueField2.setEditable(false);
            valueField3.setEditable(false);
            valueField4.setEditable(false);
        }
        if (!AppLoader.editable) {
            firstChoice.setEnabled(false);
            secondChoice.setEnabled(false);
            thirdChoice.setEnabled(false);
            fourthChoice.setEnabled(false);
            fifthChoice.setEnabled(false);
            sixthChoice.setEnabled(false);
            seventhChoice.setEnabled(false);
            eighthChoice.setEnabled(false);
            ninthChoice.setEnabled(false);
        }
        // Placed later in column 0 of row 7, beside the first form row.
        JLabel brandLabel = new JLabel(AppSettings.brandText);
        // Literal text for the optional label that goes into row 1 only when
        // AppSettings.showLocation is true.
        String tabText0 = "LOCA";
        String tabText1 = AppSettings.headingText;
        // Built from the frame title and AppSettings.statusSuffix as they are now. actionPerformed
        // later sets statusSuffix to a single space, which only affects frames built after that.
        String tabText2 = FormData.title + AppSettings.statusSuffix;
        // stage is static and shared by every instance. Resetting it here keeps a second frame
        // from inheriting 99 from the first and counting its own initial combo selections as
        // edits.
        stage = 0;
        codeField.setText(AppLoader.sessionMode);
        JPanel contentPanel = new JPanel();
        // One constraints object serves every component. GridBagLayout.setConstraints stores a
        // copy, so changing c after each call leaves components that are already registered
        // untouched.
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        contentPanel.setLayout(layout);
        contentPanel.setBackground(AppSettings.panelBackground);
        // The details, help and info buttons get their shared styling here, before the conditional
        // blocks below decide which of them are shown.
        ComponentStyler.styleButtonAlt(detailsButton, helpButton, infoButton);
        new JLabel(AppSettings.spacerText);
        // Despite the name, this label becomes the bottom filler at row 80 when
        // AppSettings.showBottomSpacer is set.
        JLabel topLabel = new JLabel(AppSettings.spacerText);
        JLabel arrowLabel1 = new JLabel(AppSettings.arrowText1);
        JLabel arrowLabel2 = new JLabel(AppSettings.arrowText2);
        JLabel arrowLabel3 = new JLabel(AppSettings.arrowText3);
        JLabel arrowLabel4 = new JLabel(AppSettings.arrowText4);
        JLabel label1 = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
        JLabel label2 = new JLabel(AppSettings.codeCaption, SwingConstants.LEFT);
        JLabel noticeLabel = new JLabel(AppSettings.noticeText, SwingConstants.CENTER);
        primaryField.setFont(AppSettings.primaryFont);
        primaryField.setForeground(AppSettings.primaryForeground);
        // A read-only primary field keeps its default background; only an editable one receives
        // AppSettings.primaryBackground.
        if (AppSettings.primaryReadOnly) {
            primaryField.setEditable(false);
        } else {
            primaryField.setBackground(AppSettings.primaryBackground);
        }
        noticeLabel.setFont(AppSettings.noticeFont);
        noticeLabel.setForeground(AppSettings.noticeForeground);
        noticeLabel.setBackground(AppSettings.noticeBackground);
        codeField.setFont(AppSettings.codeFont);
        codeField.setForeground(AppSettings.codeForeground);
        codeField.setBackground(AppSettings.codeBackground);
        label1.setFont(AppSettings.primaryCaptionFont);
        label1.setForeground(AppSettings.primaryCaptionForeground);
        label1.setBackground(AppSettings.primaryCaptionBackground);
        label2.setFont(AppSettings.codeCaptionFont);
        label2.setForeground(AppSettings.codeCaptionForeground);
        label2.setBackground(AppSettings.codeCaptionBackground);
        submitButton.setFont(AppSettings.submitFont);
        submitButton.setForeground(AppSettings.submitForeground);
        submitButton.setBackground(AppSettings.submitBackground);
        cancelButton.setFont(AppSettings.cancelFont);
        cancelButton.setForeground(AppSettings.cancelForeground);
        cancelButton.setBackground(AppSettings.cancelBackground);
        // Both header buttons get zero top and bottom margins and configurable side margins, so
        // they stay no taller than the fields beside them in the zero-gap flow rows.
        submitButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        cancelButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        // Submit and the button in the code row are always wired to this frame. Save and details
        // are wired only inside their display conditions further down.
        submitButton.addActionListener(this);
        cancelButton.addActionListener(this);
        saveButton.setFont(AppSettings.saveFont);
        saveButton.setForeground(AppSettings.saveForeground);
        saveButton.setBackground(AppSettings.saveBackground);
        new JLabel(AppSettings.spacerText);
        // spacer2 to spacer13 fill column 3 between a row's label in column 2 and its input in
        // column 4. The first combo row has no spacer, so there are twelve spacers for thirteen
        // rows.
        JLabel spacer2 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer3 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer4 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer5 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer6 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer7 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer8 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer9 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer10 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer11 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer12 = new JLabel(AppSettings.cellSpacerText);
        JLabel spacer13 = new JLabel(AppSettings.cellSpacerText);
        JLabel blankLabel = new JLabel(" ");
        new JLabel(AppSettings.extraText);
        JLabel linkLabel2 = new JLabel(AppSettings.bottomText);
        // FlowLayout with zero gaps keeps the primary field, arrows, caption and submit button
        // flush together in one left-aligned strip.
        JPanel headerPanel = new JPanel();
        headerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerPanel.setBackground(AppSettings.headerBackground);
        primaryField.setMargin(new Insets(0, 0, 0, 0));
        headerPanel.add(primaryField);
        headerPanel.add(arrowLabel1);
        headerPanel.add(label1);
        headerPanel.add(arrowLabel2);
        headerPanel.add(submitButton);
        // Spans four columns from the top-left cell. The zero insets set here stay on c for every
        // later component because nothing changes them again.
        setConstraintBounds(c, 0, 0, 4, 0, 0);
        c.insets = new Insets(0, 0, 0, 0);
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(headerPanel, c);
        contentPanel.add(headerPanel);
        JPanel subPanel = new JPanel();
        subPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        subPanel.setBackground(AppSettings.subPanelBackground);
        subPanel.add(label2);
        subPanel.add(arrowLabel3);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        subPanel.add(codeField);
        subPanel.add(arrowLabel4);
        subPanel.add(cancelButton);
        // Starts at the same cell as the header, but its NORTHEAST anchor places it at the right
        // edge of that area, clear of the header's left-anchored strip.
        setConstraintBounds(c, 0, 0, AppSettings.gridColumns, 0, 0);
        c.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(subPanel, c);
        contentPanel.add(subPanel);
        // The notice also starts at row 0 and is centred between the header strip on the left and
        // the code strip on the right.
        setConstraintBounds(c, 0, 0, AppSettings.gridColumns, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(noticeLabel, c);
        contentPanel.add(noticeLabel);
        if (AppSettings.showLocation) {
            setConstraintBounds(c, 0, 1, AppSettings.gridColumns, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            JLabel tabLabel0 = new JLabel(tabText0, SwingConstants.LEFT);
            tabLabel0.setFont(AppSettings.locationFont);
            tabLabel0.setForeground(AppSettings.locationForeground);
            tabLabel0.setBackground(AppSettings.locationBackground);
            layout.setConstraints(tabLabel0, c);
            contentPanel.add(tabLabel0);
        }
        // The heading sits in row 3. Its ipadx widens only this label, because the next step
        // clears it.
        setConstraintBounds(c, 0, 3, AppSettings.gridColumns, 0, 0);
        c.ipadx = AppSettings.headingPadding;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel tabLabel1 = new JLabel(tabText1, SwingConstants.CENTER);
        tabLabel1.setFont(AppSettings.headingFont);
        tabLabel1.setForeground(AppSettings.headingForeground);
        tabLabel1.setBackground(AppSettings.headingBackground);
        layout.setConstraints(tabLabel1, c);
        contentPanel.add(tabLabel1);
        // Cleared at once because c is shared, and a leftover ipadx would widen every later
        // component.
        c.ipadx = 0;
        setConstraintBounds(c, 0, 5, AppSettings.gridColumns, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.ipady = 0;
        JPanel trackPanel = new JPanel();
        trackPanel.setBackground(AppSettings.panelBackground);
        JLabel tabLabel2 = new JLabel(tabText2, SwingConstants.LEFT);
        JLabel alignLabel1 = new JLabel(" ");
        JLabel alignLabel2 = new JLabel(" ");
        // LabelAligner.alignLabels receives the track label and two blank labels before all three
        // are added to the same flow panel in that order.
        LabelAligner.alignLabels(tabLabel2, alignLabel1, alignLabel2);
        trackPanel.add(tabLabel2);
        trackPanel.add(alignLabel1);
        trackPanel.add(alignLabel2);
        layout.setConstraints(trackPanel, c);
        contentPanel.add(trackPanel);
        c.ipady = 0;
        // Both optional button rows reuse row 5 with the track panel, anchored SOUTHEAST so they
        // sit at the lower right of that row.
        if (AppSettings.detailsMode != 0) {
            setConstraintBounds(c, 0, 5, AppSettings.gridColumns, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.SOUTHEAST;
            JPanel menuRow = new JPanel();
            menuRow.setLayout(new FlowLayout());
            menuRow.setBackground(AppSettings.panelBackground);
            detailsButton.setToolTipText(AppSettings.detailsTooltip);
            detailsButton.setFont(AppSettings.detailsFont);
            detailsButton.setForeground(AppSettings.detailsForeground);
            detailsButton.setBackground(AppSettings.detailsBackground);
            detailsButton.addActionListener(this);
            // A details click reaches actionPerformed, which has no branch for this source and so
            // only runs its shared code and primary-text steps. The same click also reaches
            // ConfirmDialogListener2.
            detailsButton.addActionListener(new ConfirmDialogListener2());
            helpButton.setToolTipText(AppSettings.helpTooltip);
            helpButton.addActionListener(new SendRequestListener());
            menuRow.add(detailsButton);
            menuRow.add(helpButton);
            layout.setConstraints(menuRow, c);
            contentPanel.add(menuRow);
        }
        // The info button appears only on the active screen, with details mode off, and at most
        // infoShowLimit times in total. Each frame built under these conditions increments the
        // shared AppSettings.infoShownCount. Example: with a limit of 2, the first two such frames
        // show it and the third does not.
        if (AppSettings.activeScreen == AppSettings.screenId && AppSettings.detailsMode == 0 && AppSettings.infoShownCount < AppSettings.infoShowLimit) {
            ++AppSettings.infoShownCount;
            setConstraintBounds(c, 0, 5, AppSettings.gridColumns, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.SOUTHEAST;
            JPanel menuRow = new JPanel();
            infoButton.setToolTipText(AppSettings.infoTooltip);
            infoButton.addActionListener(new ResetStateListener8());
            menuRow.add(infoButton);
            layout.setConstraints(menuRow, c);
            contentPanel.add(menuRow);
        }
        setConstraintBounds(c, 0, 6, AppSettings.gridColumns, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(blankLabel, c);
        // The brand label takes column 0 of row 7, the same row as the first form row, which
        // starts in column 2.
        setConstraintBounds(c, 0, 7, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(brandLabel, c);
        contentPanel.add(brandLabel);
        // This ipadx of 3 applies to every form-row component added below until it is reset after
        // the last row.
        c.ipadx = 3;
        c.ipady = 0;
        {
            // describeKey turns the stored key into the display text the combo lists, so the
            // selection can match an item. This fires itemStateChanged, which is ignored while
            // stage is 0.
            String itemText = LabelLookup.describeKey(FormData.initialChoice1, AppLoader.table213);
            firstChoice.setSelectedItem(itemText);
            // A width of 0 means no prototype. Otherwise the first fieldWidths[1] characters of
            // prototypeText set the combo's width, so that width must not exceed prototypeText's
            // length or substring throws. Example: width 5 takes characters 0 to 4.
            if (FormData.fieldWidths[1] != 0) {
                String prototype = AppSettings.prototypeText.substring(0, FormData.fieldWidths[1]);
                firstChoice.setPrototypeDisplayValue(prototype);
            }
        }
        {
            String itemText = LabelLookup.describeKey(FormData.initialChoice2, AppLoader.table214);
            secondChoice.setSelectedItem(itemText);
            if (FormData.fieldWidths[3] != 0) {
                String prototype = AppSettings.prototypeText.substring(0, FormData.fieldWidths[3]);
                secondChoice.setPrototypeDisplayValue(prototype);
            }
        }
        // The second to ninth combos share the choice style. The first combo is styled only when
        // its row is added, using its own firstChoice settings.
        secondChoice.setForeground(AppSettings.choiceForeground);
        secondChoice.setBackground(AppSettings.choiceBackground);
        secondChoice.setFont(AppSettings.choiceFont);
        {
            String itemText = LabelLookup.describeKey(FormData.initialChoice3, AppLoader.table215);
            thirdChoice.setSelectedItem(itemText);
            if (FormData.fieldWidths[4] != 0) {
                String prototype = AppSettings.prototypeText.substring(0, FormData.fieldWidths[4]);
                thirdChoice.setPrototypeDisplayValue(prototype);
            }
        }
        thirdChoice.setForeground(AppSettings.choiceForeground);
        thirdChoice.setBackground(AppSettings.choiceBackground);
        thirdChoice.setFont(AppSettings.choiceFont);
        {
            String itemText = LabelLookup.describeKey(FormData.initialChoice4, AppLoader.table216);
            fourthChoice.setSelectedItem(itemText);
            if (FormData.fieldWidths[5] != 0) {
                String prototype = AppSettings.prototypeText.substring(0, FormData.fieldWidths[5]);
                fourthChoice.setPrototypeDisplayValue(prototype);
            }
        }
        fourthChoice.setForeground(AppSettings.choiceForeground);
        fourthChoice.setBackground(AppSettings.choiceBackground);
        fourthChoice.setFont(AppSettings.choiceFont);
        {
            String itemText = LabelLookup.describeKey(FormData.initialChoice5, AppLoader.table217);
            fifthChoice.setSelectedItem(itemText);
            if (FormData.fieldWidths[6] != 0) {
                String prototype = AppSettings.prototypeText.substring(0, FormData.fieldWidths[6]);
                fifthChoice.setPrototypeDisplayValue(prototype);
            }
        }
        fifthChoice.setForeground(AppSettings.choiceForeground);
        fifthChoice.setBackground(AppSettings.choiceBackground);
        fifthChoice.setFont(AppSettings.choiceFont);
        {
            String itemText = LabelLookup.describeKey(FormData.initialChoice6, AppLoader.table218);
            sixthChoice.setSelectedItem(itemText);
            if (FormData.fieldWidths[7] != 0) {
                String prototype = AppSettings.prototypeText.substring(0, FormData.fieldWidths[7]);
                sixthChoice.setPrototypeDisplayValue(prototype);
            }
        }
        sixthChoice.setForeground(AppSettings.choiceForeground);
        sixthChoice.setBackground(AppSettings.choiceBackground);
        sixthChoice.setFont(AppSettings.choiceFont);
        {
            String itemText = LabelLookup.describeKey(FormData.initialChoice7, AppLoader.table221);
            seventhChoice.setSelectedItem(itemText);
            if (FormData.fieldWidths[8] != 0) {
                String prototype = AppSettings.prototypeText.substring(0, FormData.fieldWidths[8]);
                seventhChoice.setPrototypeDisplayValue(prototype);
            }
        }
        seventhChoice.setForeground(AppSettings.choiceForeground);
        seventhChoice.setBackground(AppSettings.choiceBackground);
        seventhChoice.setFont(AppSettings.choiceFont);
        {
            String itemText = LabelLookup.describeKey(FormData.initialChoice8, AppLoader.table600);
            eighthChoice.setSelectedItem(itemText);
            if (FormData.fieldWidths[9] != 0) {
                String prototype = AppSettings.prototypeText.substring(0, FormData.fieldWidths[9]);
                eighthChoice.setPrototypeDisplayValue(prototype);
            }
        }
        eighthChoice.setForeground(AppSettings.choiceForeground);
        eighthChoice.setBackground(AppSettings.choiceBackground);
        eighthChoice.setFont(AppSettings.choiceFont);
        {
            String itemText = LabelLookup.describeKey(FormData.initialChoice9, AppLoader.table601);
            ninthChoice.setSelectedItem(itemText);
            if (FormData.fieldWidths[10] != 0) {
                String prototype = AppSettings.prototypeText.substring(0, FormData.fieldWidths[10]);
                ninthChoice.setPrototypeDisplayValue(prototype);
            }
        }
        ninthChoice.setForeground(AppSettings.choiceForeground);
        ninthChoice.setBackground(AppSettings.choiceBackground);
        ninthChoice.setFont(AppSettings.choiceFont);
        // Mode "H" makes only the first text field read-only. Mode "X" in any of the thirteen
        // fieldModes entries leaves that row out of the panel entirely, but the component still
        // exists and keeps its initial value.
        if (FormData.fieldModes[0].equals("H")) {
            valueField1.setEditable(false);
        }
        // fieldModes[i] controls grid row 7 + i, with the label in column 2, a spacer in column 3
        // and the input in column 4. Example: fieldModes[0] puts valueField1 at row 7.
        if (!FormData.fieldModes[0].equals("X")) {
            setConstraintBounds(c, 2, 7, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel1.setFont(AppSettings.rowLabel1Font);
            rowLabel1.setForeground(AppSettings.rowLabel1Foreground);
            layout.setConstraints(rowLabel1, c);
            contentPanel.add(rowLabel1);
            setConstraintBounds(c, 3, 7, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer2, c);
            contentPanel.add(spacer2);
            // Only this input and the first combo carry weightx 1, so column 4 absorbs any extra
            // window width while the label and spacer columns keep their preferred size.
            setConstraintBounds(c, 4, 7, 1, 1, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            valueField1.setFont(AppSettings.valueField1Font);
            valueField1.setForeground(AppSettings.valueField1Foreground);
            valueField1.setBackground(AppSettings.valueField1Background);
            layout.setConstraints(valueField1, c);
            contentPanel.add(valueField1);
        }
        // Row 8 for the first combo has no column-3 spacer, and it takes its font and colours from
        // the firstChoice settings rather than the shared choice style.
        if (!FormData.fieldModes[1].equals("X")) {
            setConstraintBounds(c, 2, 8, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel2.setFont(AppSettings.rowLabel2Font);
            rowLabel2.setForeground(AppSettings.rowLabel2Foreground);
            layout.setConstraints(rowLabel2, c);
            contentPanel.add(rowLabel2);
            setConstraintBounds(c, 4, 8, 1, 1, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            firstChoice.setFont(AppSettings.firstChoiceFont);
            firstChoice.setForeground(AppSettings.firstChoiceForeground);
            firstChoice.setBackground(AppSettings.firstChoiceBackground);
            layout.setConstraints(firstChoice, c);
            contentPanel.add(firstChoice);
        }
        // The second text field goes to row 9 and, like the two last text fields, uses the shared
        // valueField style rather than valueField1's own settings.
        if (!FormData.fieldModes[2].equals("X")) {
            setConstraintBounds(c, 2, 9, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel3.setFont(AppSettings.rowLabelFont);
            rowLabel3.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel3, c);
            contentPanel.add(rowLabel3);
            setConstraintBounds(c, 3, 9, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer3, c);
            contentPanel.add(spacer3);
            setConstraintBounds(c, 4, 9, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            valueField2.setFont(AppSettings.valueFieldFont);
            valueField2.setForeground(AppSettings.valueFieldForeground);
            valueField2.setBackground(AppSettings.valueFieldBackground);
            layout.setConstraints(valueField2, c);
            contentPanel.add(valueField2);
        }
        // Rows 10 to 17 hold the second to ninth combos. They are already styled above, so each
        // block only positions the label, spacer and combo.
        if (!FormData.fieldModes[3].equals("X")) {
            setConstraintBounds(c, 2, 10, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel4.setFont(AppSettings.rowLabelFont);
            rowLabel4.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel4, c);
            contentPanel.add(rowLabel4);
            setConstraintBounds(c, 3, 10, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer4, c);
            contentPanel.add(spacer4);
            setConstraintBounds(c, 4, 10, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(secondChoice, c);
            contentPanel.add(secondChoice);
        }
        if (!FormData.fieldModes[4].equals("X")) {
            setConstraintBounds(c, 2, 11, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel5.setFont(AppSettings.rowLabelFont);
            rowLabel5.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel5, c);
            contentPanel.add(rowLabel5);
            setConstraintBounds(c, 3, 11, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer5, c);
            contentPanel.add(spacer5);
            setConstraintBounds(c, 4, 11, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(thirdChoice, c);
            contentPanel.add(thirdChoice);
        }
        if (!FormData.fieldModes[5].equals("X")) {
            setConstraintBounds(c, 2, 12, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel6.setFont(AppSettings.rowLabelFont);
            rowLabel6.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel6, c);
            contentPanel.add(rowLabel6);
            setConstraintBounds(c, 3, 12, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer6, c);
            contentPanel.add(spacer6);
            setConstraintBounds(c, 4, 12, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(fourthChoice, c);
            contentPanel.add(fourthChoice);
        }
        if (!FormData.fieldModes[6].equals("X")) {
            setConstraintBounds(c, 2, 13, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel7.setFont(AppSettings.rowLabelFont);
            rowLabel7.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel7, c);
            contentPanel.add(rowLabel7);
            setConstraintBounds(c, 3, 13, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer7, c);
            contentPanel.add(spacer7);
            setConstraintBounds(c, 4, 13, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(fifthChoice, c);
            contentPanel.add(fifthChoice);
        }
        if (!FormData.fieldModes[7].equals("X")) {
            setConstraintBounds(c, 2, 14, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel8.setFont(AppSettings.rowLabelFont);
            rowLabel8.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel8, c);
            contentPanel.add(rowLabel8);
            setConstraintBounds(c, 3, 14, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer8, c);
            contentPanel.add(spacer8);
            setConstraintBounds(c, 4, 14, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(sixthChoice, c);
            contentPanel.add(sixthChoice);
        }
        if (!FormData.fieldModes[8].equals("X")) {
            setConstraintBounds(c, 2, 15, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel9.setFont(AppSettings.rowLabelFont);
            rowLabel9.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel9, c);
            contentPanel.add(rowLabel9);
            setConstraintBounds(c, 3, 15, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer9, c);
            contentPanel.add(spacer9);
            setConstraintBounds(c, 4, 15, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(seventhChoice, c);
            contentPanel.add(seventhChoice);
        }
        if (!FormData.fieldModes[9].equals("X")) {
            setConstraintBounds(c, 2, 16, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel10.setFont(AppSettings.rowLabelFont);
            rowLabel10.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel10, c);
            contentPanel.add(rowLabel10);
            setConstraintBounds(c, 3, 16, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer10, c);
            contentPanel.add(spacer10);
            setConstraintBounds(c, 4, 16, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(eighthChoice, c);
            contentPanel.add(eighthChoice);
        }
        if (!FormData.fieldModes[10].equals("X")) {
            setConstraintBounds(c, 2, 17, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel11.setFont(AppSettings.rowLabelFont);
            rowLabel11.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel11, c);
            contentPanel.add(rowLabel11);
            setConstraintBounds(c, 3, 17, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer11, c);
            contentPanel.add(spacer11);
            setConstraintBounds(c, 4, 17, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(ninthChoice, c);
            contentPanel.add(ninthChoice);
        }
        // fieldModes[11] and [12] place valueField3 and valueField4 at rows 18 and 19, the last
        // form rows before the bottom filler.
        if (!FormData.fieldModes[11].equals("X")) {
            setConstraintBounds(c, 2, 18, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel12.setFont(AppSettings.rowLabelFont);
            rowLabel12.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel12, c);
            contentPanel.add(rowLabel12);
            setConstraintBounds(c, 3, 18, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer12, c);
            contentPanel.add(spacer12);
            setConstraintBounds(c, 4, 18, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            valueField3.setFont(AppSettings.valueFieldFont);
            valueField3.setForeground(AppSettings.valueFieldForeground);
            valueField3.setBackground(AppSettings.valueFieldBackground);
            layout.setConstraints(valueField3, c);
            contentPanel.add(valueField3);
        }
        if (!FormData.fieldModes[12].equals("X")) {
            setConstraintBounds(c, 2, 19, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            rowLabel13.setFont(AppSettings.rowLabelFont);
            rowLabel13.setForeground(AppSettings.rowLabelForeground);
            layout.setConstraints(rowLabel13, c);
            contentPanel.add(rowLabel13);
            setConstraintBounds(c, 3, 19, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacer13, c);
            contentPanel.add(spacer13);
            setConstraintBounds(c, 4, 19, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            valueField4.setFont(AppSettings.valueFieldFont);
            valueField4.setForeground(AppSettings.valueFieldForeground);
            valueField4.setBackground(AppSettings.valueFieldBackground);
            layout.setConstraints(valueField4, c);
            contentPanel.add(valueField4);
        }
        // Cleared so the filler, message panel and footer below do not inherit the form rows'
        // horizontal padding.
        c.ipadx = 0;
        if (AppSettings.showBottomSpacer) {
            // Row 80 with weighty 99 carries the only vertical weight in the panel, so spare
            // height collects here and keeps the form at the top. The unused rows between 20 and
            // 79 take no space.
            setConstraintBounds(c, 0, 80, AppSettings.gridColumns, 0, 99);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(topLabel, c);
            contentPanel.add(topLabel);
        }
        // In details mode, AppSettings.focusIndex picks one input in form order 0 to 12 and passes
        // it to FieldStyler.applyStyle. Example: 2 picks valueField2 at row 9 and 3 picks the
        // second combo. Any other value styles nothing.
        if (AppSettings.detailsMode != 0) {
            switch (AppSettings.focusIndex) {
                case 0: { FieldStyler.applyStyle(valueField1); break; }
                case 1: { FieldStyler.applyStyle(firstChoice); break; }
                case 2: { FieldStyler.applyStyle(valueField2); break; }
                case 3: { FieldStyler.applyStyle(secondChoice); break; }
                case 4: { FieldStyler.applyStyle(thirdChoice); break; }
                case 5: { FieldStyler.applyStyle(fourthChoice); break; }
                case 6: { FieldStyler.applyStyle(fifthChoice); break; }
                case 7: { FieldStyler.applyStyle(sixthChoice); break; }
                case 8: { FieldStyler.applyStyle(seventhChoice); break; }
                case 9: { FieldStyler.applyStyle(eighthChoice); break; }
                case 10: { FieldStyler.applyStyle(ninthChoice); break; }
                case 11: { FieldStyler.applyStyle(valueField3); break; }
                case 12: { FieldStyler.applyStyle(valueField4); break; }
            }
        }
        JPanel messagePanel = new JPanel();
        messagePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        messagePanel.setBackground(AppSettings.panelBackground);
        // Save is shown only for an editable form with no pending error and no suppression. A
        // pending error adds its looked-up name instead, so the button and the error label never
        // appear together.
        if (AppLoader.editable && !AppSettings.errorPending && !AppSettings.saveSuppressed) {
            saveButton.addActionListener(this);
            messagePanel.add(saveButton);
        }
        if (AppSettings.errorPending) {
            JLabel label;
            label = new JLabel(ErrorNameLookup.lookupErrorName(AppSettings.errorCode), SwingConstants.LEFT);
            label.setFont(AppSettings.errorFont);
            label.setForeground(AppSettings.errorForeground);
            messagePanel.add(label);
        }
        // A blank label always closes the message row, so the panel keeps a text line even when
        // neither save nor an error is shown.
        JLabel messageLabel = new JLabel(" ", SwingConstants.LEFT);
        messagePanel.add(messageLabel);
        // Row 90 puts the message panel below every form row and the optional filler at row 80.
        setConstraintBounds(c, 0, 90, AppSettings.gridColumns, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(messagePanel, c);
        contentPanel.add(messagePanel);
        c.ipady = 0;
        JPanel stripPanel = new JPanel();
        stripPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        stripPanel.setBackground(AppSettings.panelBackground);
        JToolBar toolStrip = new JToolBar();
        // ToolbarBuilder fills the toolbar before it is wrapped in a zero-gap flow panel for
        // placement in the footer.
        ToolbarBuilder.buildMainToolbar(toolStrip);
        stripPanel.add(toolStrip);
        // The bottom label and the toolbar strip both start at row 92. NORTHEAST and SOUTHWEST
        // anchors put them at opposite corners of that row.
        setConstraintBounds(c, 0, 92, AppSettings.gridColumns, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(linkLabel2, c);
        contentPanel.add(linkLabel2);
        setConstraintBounds(c, 0, 92, AppSettings.gridColumns, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.SOUTHWEST;
        layout.setConstraints(stripPanel, c);
        contentPanel.add(stripPanel);
        // Set only after every initial combo selection has been made, so from here on selection
        // changes count as edits.
        stage = 99;
        // Clears any flag left by an earlier frame or raised during construction, so each new form
        // starts unedited.
        AppSettings.changeFlag = 0;
        JScrollPane scrollPane = new JScrollPane(contentPanel);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel mainPanel = new JPanel();
        // A 1-by-1 GridLayout makes the scroll pane fill the whole content area. The scroll bars
        // appear only when the window is smaller than the grid panel.
        mainPanel.setLayout(new GridLayout(1, 1, 0, 0));
        mainPanel.add(scrollPane);
        setContentPane(mainPanel);
        // MainFrameBoundsListener3 receives this frame and is notified of its move and resize
        // events.
        addComponentListener(new MainFrameBoundsListener3(this));
    }

    // *** interface DocumentListener ***

    @Override
    public final void insertUpdate(DocumentEvent e) {
        // Any text inserted into one of the four value fields marks the form edited. No stage
        // check is needed because their initial text was set before registration.
        AppSettings.changeFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        // Deletions count as edits the same way, so clearing a field also enables the write and
        // progress steps in actionPerformed.
        AppSettings.changeFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        // Attribute-only changes are treated as edits too, so any document notification from the
        // four fields raises the flag.
        AppSettings.changeFlag = 1;
    }

    // *** interface ItemListener ***

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Initial setSelectedItem calls in the constructor happen while stage is 0 and are
        // ignored. Only selections made after construction raise the flag.
        if (stage == 99) {
            AppSettings.changeFlag = 1;
        }
    }

    // *** interface ActionListener ***

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Compared by identity against the three buttons below. Other sources, such as the details
        // button, fall through every branch after the shared steps.
        Object source = e.getSource();
        // cId, cPoid, the trimmed code, the primary text and the fixed query id "x" make up the
        // five arguments passed to whichever handler the button selects.
        final String cId = AppLoader.clientCode;
        final String cPoid = AppLoader.transactionCode;
        String cData;
        final String cQueryId = "x";
        {
            cData = codeField.getText();
            // A code longer than four characters is cut to its first four unless its first
            // character equals AppSettings.codePrefix. Example: with prefix "Z", "ABCDEF" becomes
            // "ABCD" while "ZABCDE" stays whole. Codes of four characters or fewer pass unchanged.
            if (cData.length() > 4 && !cData.substring(0, 1).equals(AppSettings.codePrefix)) {
                cData = cData.substring(0, 4);
            }
            // Runs for every source, before AppSettings.codeText is updated, so the validator
            // always sees the code after trimming.
            CodeValidator.validate(cData);
            AppSettings.codeText = cData;
        }
        String primaryText;
        {
            primaryText = primaryField.getText();
            // A chained assignment publishes the same text to AppLoader and AppSettings.
            AppLoader.primaryText = AppSettings.primaryText = primaryText;
        }
        // Reset on every action. Only frames built later see the changed suffix in their track
        // label.
        AppSettings.statusSuffix = " ";
        if (source == saveButton) {
            // Save copies every field and selection back into FormData, including fields hidden by
            // mode "X", which still hold their initial values, and into the fields applyLocation
            // formats for the screen shown again.
            FormData.fieldValue1 = LocationData.headerText = valueField1.getText();
            // parseKey reverses the constructor's describeKey, turning each combo's selected
            // display text back into the key that is stored. The cast assumes the combos hold
            // String items.
            FormData.choiceValue1 = LocationData.titleText = KeyParser.parseKey((String) firstChoice.getSelectedItem());
            FormData.fieldValue2 = LocationData.footerText = valueField2.getText();
            FormData.choiceValue2 = LocationData.colorCode = KeyParser.parseKey((String) secondChoice.getSelectedItem());
            FormData.choiceValue3 = LocationData.fontName = KeyParser.parseKey((String) thirdChoice.getSelectedItem());
            FormData.choiceValue4 = LocationData.iconName = KeyParser.parseKey((String) fourthChoice.getSelectedItem());
            FormData.choiceValue5 = LocationData.labelText = KeyParser.parseKey((String) fifthChoice.getSelectedItem());
            FormData.choiceValue6 = LocationData.hintText = KeyParser.parseKey((String) sixthChoice.getSelectedItem());
            FormData.choiceValue7 = LocationData.valueText = KeyParser.parseKey((String) seventhChoice.getSelectedItem());
            FormData.choiceValue8 = LocationData.noteText = KeyParser.parseKey((String) eighthChoice.getSelectedItem());
            FormData.choiceValue9 = LocationData.stateText = KeyParser.parseKey((String) ninthChoice.getSelectedItem());
            FormData.fieldValue3 = LocationData.codeText = valueField3.getText();
            FormData.fieldValue4 = LocationData.tagText = valueField4.getText();
            // Only an edited form is written: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppSettings.changeFlag;
            // SubmitHandler receives the same five arguments as the other handlers, after the
            // saved values are in place.
            SubmitHandler.dispatchTransaction(cId, cPoid, cData, primaryText, cQueryId);
        } else
        if (source == submitButton) {
            // On an edited form, submit first advances progress to this screen and clears the
            // flag. Both branches then run the same transaction, so only the progress step depends
            // on edits. Example: change a field, then click submit twice; the first click advances
            // progress and the second only runs the transaction.
            if (AppSettings.changeFlag == 1) {
                ProgressAdvancer.advanceTo(AppSettings.screenId);
                AppSettings.changeFlag = 0;
                TransactionRouter.runTransaction(cId, cPoid, cData, primaryText, cQueryId);
            } else {
                TransactionRouter.runTransaction(cId, cPoid, cData, primaryText, cQueryId);
            }
        } else
        if (source == cancelButton) {
            // No field values are copied here. FormDispatcher gets only the trimmed code, the
            // primary text and the fixed identifiers.
            FormDispatcher.dispatch(cId, cPoid, cData, primaryText, cQueryId);
        }
    }
}
