/*
 * Builds the main window: one GridBagLayout panel, set in a scroll pane, with a header row, an
 * optional badge, a status row, up to four labelled selection combos, a launch row and a toolbar.
 * Text, fonts, colours, widths and which parts appear all come from static fields of AppLoader and
 * SessionLoader, read once during construction. The frame is its own listener: edits to the text
 * inputs and combo selections set AppLoader.changed, and a static state flag keeps selections made
 * during construction from counting. A launch press writes the four combo selections back into
 * AppLoader, runs the startup and status hooks, shows a fresh MainFrame27 and then calls
 * FrameHider.hideAndDisposeFrames.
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
 * Acts as the action, item and document listener for its own buttons, combos and text inputs, so
 * every handler below is reached only through components this constructor registers.
 */
public final class MainFrame27 extends JFrame implements ActionListener, ItemListener, DocumentListener {

    /**
     * Of the four buttons, primaryButton and secondaryButton always get this frame as listener,
     * helpButton only when AppLoader.helpEnabled is nonzero, and launchButton only when editing is
     * allowed and both hidden flags are false.
     */
    private JButton primaryButton;
    private JButton secondaryButton;
    private JButton launchButton;
    private JButton helpButton;
    private JTextField firstField;
    private JTextField codeField;
    /**
     * The four combos and the labels and inputs that follow come in matching sets, one per
     * selection row, first to fourth.
     */
    private JComboBox firstCombo;
    private JComboBox secondCombo;
    private JComboBox thirdCombo;
    private JComboBox fourthCombo;
    private JLabel firstLabel;
    private JLabel secondLabel;
    private JLabel thirdLabel;
    private JLabel fourthLabel;
    private JTextField firstInput;
    private JTextField secondInput;
    private JTextField thirdInput;
    private JTextField fourthInput;
    // Set to 99 once the layout is built; item events before that are ignored.
    private static int state;

    /**
     * Overwrites position, span and weights on the shared constraints object and always resets
     * gridheight to 1; fill, anchor, insets and ipad values are left as they were, so callers set
     * fill and anchor again after each call.
     */
    private static void setGridPosition(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
    }

    public MainFrame27() {
        // The window title is SessionLoader.nextSessionIndex, which also starts the status line
        // built further down.
        super(SessionLoader.nextSessionIndex);
        this.primaryButton = new JButton(AppLoader.textSh);
        this.secondaryButton = new JButton(AppLoader.textSi);
        this.launchButton = new JButton(AppLoader.textSS);
        this.helpButton = new JButton(AppLoader.textRs);
        this.firstField = new JTextField(AppLoader.defaultText, 4);
        this.codeField = new JTextField("qsus", AppLoader.screenCodeFieldColumns);
        // Every combo lists the same CodesQsus.values entries; which entry is selected is decided
        // later from the stored choices.
        this.firstCombo = new JComboBox(CodesQsus.values);
        this.secondCombo = new JComboBox(CodesQsus.values);
        this.thirdCombo = new JComboBox(CodesQsus.values);
        this.fourthCombo = new JComboBox(CodesQsus.values);
        // Slots 19 to 22 of SessionLoader's page arrays belong to the first to fourth rows:
        // pageNames gives the label text, pageFlags the column count of the matching input and
        // later the prototype width of the combo, and pageSources decides whether the row is
        // shown.
        this.firstLabel = new JLabel(SessionLoader.pageNames[19], JLabel.LEFT);
        this.secondLabel = new JLabel(SessionLoader.pageNames[20], JLabel.LEFT);
        this.thirdLabel = new JLabel(SessionLoader.pageNames[21], JLabel.LEFT);
        this.fourthLabel = new JLabel(SessionLoader.pageNames[22], JLabel.LEFT);
        this.firstInput = new JTextField(AppLoader.choiceOne, SessionLoader.pageFlags[19]);
        this.secondInput = new JTextField(AppLoader.choiceTwo, SessionLoader.pageFlags[20]);
        this.thirdInput = new JTextField(AppLoader.choiceThree, SessionLoader.pageFlags[21]);
        this.fourthInput = new JTextField(AppLoader.choiceThree, SessionLoader.pageFlags[22]);
        // Any insert, remove or attribute change in these four documents marks the form changed
        // through the document handlers below.
        this.firstInput.getDocument().addDocumentListener(this);
        this.secondInput.getDocument().addDocumentListener(this);
        this.thirdInput.getDocument().addDocumentListener(this);
        this.fourthInput.getDocument().addDocumentListener(this);
        // Registered now, but the setSelectedItem calls later in this constructor fire item
        // events, and those must not mark a brand-new frame as changed.
        this.firstCombo.addItemListener(this);
        this.secondCombo.addItemListener(this);
        this.thirdCombo.addItemListener(this);
        this.fourthCombo.addItemListener(this);
        // With AppLoader.editable false the inputs become read-only, the combos are disabled
        // below, and the launch button is never added to its panel.
        if (!AppLoader.editable) {
            this.firstInput.setEditable(false);
            this.secondInput.setEditable(false);
            this.thirdInput.setEditable(false);
            this.fourthInput.setEditable(false);
        }

        if (!AppLoader.editable) {
            this.firstCombo.setEnabled(false);
            this.secondCombo.setEnabled(false);
            this.thirdCombo.setEnabled(false);
            this.fourthCombo.setEnabled(false);
        }

        new JLabel(AppLoader.firstFieldRowIcon);
        String badgeText = "QSUS";
        String statusLine = SessionLoader.nextSessionIndex + AppLoader.statusText;
        // state is static and so shared by every MainFrame27; resetting it to 0 here also mutes
        // item events from any other open frame until this constructor finishes.
        state = 0;
        // Replaces the "qsus" text given when the field was created, so the field shows
        // AppLoader.sessionMode.
        this.codeField.setText(AppLoader.sessionMode);
        JPanel panel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        this.helpButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        new JLabel(AppLoader.verticalFillerIcon);
        new JLabel(AppLoader.verticalFillerIcon);
        JLabel firstIconLabel = new JLabel(AppLoader.leftHeaderIcon1);
        JLabel secondIconLabel = new JLabel(AppLoader.leftHeaderIcon2);
        JLabel thirdIconLabel = new JLabel(AppLoader.rightHeaderIcon1);
        JLabel fourthIconLabel = new JLabel(AppLoader.rightHeaderIcon2);
        JLabel primaryTextLabel = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel secondaryTextLabel = new JLabel(AppLoader.textRb, JLabel.LEFT);
        JLabel headerLabel = new JLabel(AppLoader.headerText, JLabel.CENTER);
        this.firstField.setFont(AppLoader.leadFieldFont);
        this.firstField.setForeground(AppLoader.fieldForeground);
        // A read-only first field keeps its default background; only an editable one is given
        // AppLoader.fieldBackground.
        if (AppLoader.readOnlyField) {
            this.firstField.setEditable(false);
        } else {
            this.firstField.setBackground(AppLoader.fieldBackground);
        }

        headerLabel.setFont(AppLoader.headerCentreLabelFont);
        headerLabel.setForeground(AppLoader.headerForeground);
        headerLabel.setBackground(AppLoader.headerBackground);
        this.codeField.setFont(AppLoader.sessionModeFieldFont);
        this.codeField.setForeground(AppLoader.codeForeground);
        this.codeField.setBackground(AppLoader.codeBackground);
        primaryTextLabel.setFont(AppLoader.leftHeaderLabelFont);
        primaryTextLabel.setForeground(AppLoader.secondaryForeground);
        primaryTextLabel.setBackground(AppLoader.secondaryBackground);
        secondaryTextLabel.setFont(AppLoader.rightHeaderLabelFont);
        secondaryTextLabel.setForeground(AppLoader.tertiaryForeground);
        secondaryTextLabel.setBackground(AppLoader.tertiaryBackground);
        this.primaryButton.setFont(AppLoader.leftHeaderButtonFont);
        this.primaryButton.setForeground(AppLoader.primaryForeground);
        this.primaryButton.setBackground(AppLoader.primaryBackground);
        this.secondaryButton.setFont(AppLoader.rightHeaderButtonFont);
        this.secondaryButton.setForeground(AppLoader.secondaryButtonForeground);
        this.secondaryButton.setBackground(AppLoader.secondaryButtonBackground);
        // Primary, secondary and help buttons get the same left and right margins and no top or
        // bottom margin.
        this.primaryButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        this.secondaryButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        this.primaryButton.addActionListener(this);
        this.secondaryButton.addActionListener(this);
        this.launchButton.setFont(AppLoader.actionRowButtonFont);
        this.launchButton.setForeground(AppLoader.launchForeground);
        this.launchButton.setBackground(AppLoader.launchBackground);
        new JLabel(AppLoader.verticalFillerIcon);
        new JLabel(AppLoader.captionSpacerIcon);
        new JLabel(AppLoader.captionSpacerIcon);
        new JLabel(AppLoader.captionSpacerIcon);
        JLabel firstSpacer = new JLabel(AppLoader.captionSpacerIcon);
        JLabel secondSpacer = new JLabel(AppLoader.captionSpacerIcon);
        JLabel thirdSpacer = new JLabel(AppLoader.captionSpacerIcon);
        JLabel fourthSpacer = new JLabel(AppLoader.captionSpacerIcon);
        new JLabel(" ");
        new JLabel(AppLoader.defaultText);
        new JLabel(AppLoader.footerText);

        // A left-aligned flow with zero gaps puts the first field, icons, label and primary button
        // edge to edge in the top-left of the header row.
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        topPanel.setBackground(AppLoader.panel1Background);
        this.firstField.setMargin(new Insets(0, 0, 0, 0));
        topPanel.add(this.firstField);
        topPanel.add(firstIconLabel);
        topPanel.add(primaryTextLabel);
        topPanel.add(secondIconLabel);
        topPanel.add(this.primaryButton);
        // The top panel, the code panel and the header all share cell (0,0). They are told apart
        // only by anchor: NORTHWEST, NORTHEAST and CENTER.
        setGridPosition(constraints, 0, 0, 4, 0, 0);
        // These zero insets stay on the shared constraints for every later component, since
        // nothing below changes insets.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(topPanel, constraints);
        panel.add(topPanel);
        JPanel codePanel = new JPanel();
        codePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        codePanel.setBackground(AppLoader.panel2Background);
        codePanel.add(secondaryTextLabel);
        codePanel.add(thirdIconLabel);
        this.codeField.setMargin(new Insets(0, 0, 0, 0));
        codePanel.add(this.codeField);
        codePanel.add(fourthIconLabel);
        codePanel.add(this.secondaryButton);
        // The code panel takes the right-hand end of the same header cell, spanning
        // AppLoader.fullRowSpan columns.
        setGridPosition(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(codePanel, constraints);
        panel.add(codePanel);
        setGridPosition(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(headerLabel, constraints);
        panel.add(headerLabel);
        // When the badge is skipped, row 1 holds no component and so takes no height.
        if (AppLoader.showFormTagLabel) {
            setGridPosition(constraints, 0, 1, AppLoader.fullRowSpan, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel badgeLabel;
            (badgeLabel = new JLabel(badgeText, JLabel.LEFT)).setFont(AppLoader.formCodeLabelFont);
            badgeLabel.setForeground(AppLoader.extraForeground);
            badgeLabel.setBackground(AppLoader.extraBackground);
            layout.setConstraints(badgeLabel, constraints);
            panel.add(badgeLabel);
        }

        // Rows 2 and 3 hold blank labels with weighty 5; against the filler's 999 in row 99, 1009
        // spare pixels of height would give 5 to each of these rows and 999 to the filler.
        setGridPosition(constraints, 0, 2, 1, 10, 5);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel firstGap = new JLabel("  ", JLabel.LEFT);
        layout.setConstraints(firstGap, constraints);
        panel.add(firstGap);
        setGridPosition(constraints, 0, 3, 1, 10, 5);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel secondGap = new JLabel("  ", JLabel.LEFT);
        layout.setConstraints(secondGap, constraints);
        panel.add(secondGap);
        // The status row spans the full width; its label and two blanks are sized together by
        // LabelAligner before they are added.
        setGridPosition(constraints, 0, 4, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;
        JPanel statusPanel;
        (statusPanel = new JPanel()).setBackground(AppLoader.panelBackground);
        JLabel statusLabel = new JLabel(statusLine, JLabel.LEFT);
        JLabel statusFirstBlank = new JLabel(" ");
        JLabel statusSecondBlank = new JLabel(" ");
        LabelAligner.alignLabels(statusLabel, statusFirstBlank, statusSecondBlank);
        statusPanel.add(statusLabel);
        statusPanel.add(statusFirstBlank);
        statusPanel.add(statusSecondBlank);
        layout.setConstraints(statusPanel, constraints);
        panel.add(statusPanel);
        constraints.ipady = 0;
        // The help button shares row 4 with the status panel, starting at
        // AppLoader.lastColumnIndex.
        if (AppLoader.helpEnabled != 0) {
            setGridPosition(constraints, AppLoader.lastColumnIndex, 4, AppLoader.lastColumnSpan, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            this.helpButton.setToolTipText(AppLoader.textUd);
            // A help press reaches both this frame, whose handler only sets AppLoader.statusText
            // to a single space for it, and InfoDialogListener10, which shows the dialog.
            this.helpButton.addActionListener(this);
            this.helpButton.addActionListener(new InfoDialogListener10());
            layout.setConstraints(this.helpButton, constraints);
            panel.add(this.helpButton);
        }

        // Row 5 holds one-line blank labels, at column 0 and across the nine columns from column
        // 2, which separate the status row from the selection rows starting at row 11.
        setGridPosition(constraints, 0, 5, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel leftBlank = new JLabel(" ");
        layout.setConstraints(leftBlank, constraints);
        panel.add(leftBlank);
        setGridPosition(constraints, 2, 5, 9, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel rightBlank = new JLabel(" ", JLabel.LEFT);
        layout.setConstraints(rightBlank, constraints);
        panel.add(rightBlank);
        // describeKey turns the stored key into the display string that the combo holds. If that
        // string is not in CodesQsus.values, the selection stays unchanged.
        String firstSelection = LabelLookup.describeKey(AppLoader.choiceOne, AppLoader.tableQsus);
        this.firstCombo.setSelectedItem(firstSelection);
        // A nonzero width cuts AppLoader.blankPadding to that many characters and makes it the
        // prototype, so the combo's width follows that string instead of its longest item; a width
        // of 12 uses the first 12 characters. The width must lie between 1 and blankPadding's
        // length, or substring throws. With width 0 the items set the width.
        if (SessionLoader.pageFlags[19] != 0) {
            String firstPrototype = AppLoader.blankPadding;
            firstPrototype = firstPrototype.substring(0, SessionLoader.pageFlags[19]);
            this.firstCombo.setPrototypeDisplayValue(firstPrototype);
        }

        this.firstCombo.setForeground(AppLoader.comboForeground);
        this.firstCombo.setBackground(AppLoader.comboBackground);
        this.firstCombo.setFont(AppLoader.fontQm);
        String secondSelection = LabelLookup.describeKey(AppLoader.choiceTwo, AppLoader.tableQsus);
        this.secondCombo.setSelectedItem(secondSelection);
        if (SessionLoader.pageFlags[20] != 0) {
            String secondPrototype = AppLoader.blankPadding;
            secondPrototype = secondPrototype.substring(0, SessionLoader.pageFlags[20]);
            this.secondCombo.setPrototypeDisplayValue(secondPrototype);
        }

        this.secondCombo.setForeground(AppLoader.comboForeground);
        this.secondCombo.setBackground(AppLoader.comboBackground);
        this.secondCombo.setFont(AppLoader.fontQm);
        String thirdSelection = LabelLookup.describeKey(AppLoader.choiceThree, AppLoader.tableQsus);
        this.thirdCombo.setSelectedItem(thirdSelection);
        if (SessionLoader.pageFlags[21] != 0) {
            String thirdPrototype = AppLoader.blankPadding;
            thirdPrototype = thirdPrototype.substring(0, SessionLoader.pageFlags[21]);
            this.thirdCombo.setPrototypeDisplayValue(thirdPrototype);
        }

        this.thirdCombo.setForeground(AppLoader.comboForeground);
        this.thirdCombo.setBackground(AppLoader.comboBackground);
        this.thirdCombo.setFont(AppLoader.fontQm);
        String fourthSelection = LabelLookup.describeKey(AppLoader.choiceFour, AppLoader.tableQsus);
        this.fourthCombo.setSelectedItem(fourthSelection);
        if (SessionLoader.pageFlags[22] != 0) {
            String fourthPrototype = AppLoader.blankPadding;
            fourthPrototype = fourthPrototype.substring(0, SessionLoader.pageFlags[22]);
            this.fourthCombo.setPrototypeDisplayValue(fourthPrototype);
        }

        this.fourthCombo.setForeground(AppLoader.comboForeground);
        this.fourthCombo.setBackground(AppLoader.comboBackground);
        this.fourthCombo.setFont(AppLoader.fontQm);
        // A row is shown unless its pageSources entry is exactly "X"; entries must not be null.
        // Each shown row uses column 2 for the label, column 3 for a spacer icon and column 4 for
        // the combo.
        if (!SessionLoader.pageSources[19].equals("X")) {
            // Rows 11 to 14 are fixed per slot, so a hidden row leaves its grid row empty, and an
            // empty row takes no height.
            setGridPosition(constraints, 2, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.firstLabel.setFont(AppLoader.fontQg);
            this.firstLabel.setForeground(AppLoader.labelForeground);
            layout.setConstraints(this.firstLabel, constraints);
            panel.add(this.firstLabel);
            setGridPosition(constraints, 3, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(firstSpacer, constraints);
            panel.add(firstSpacer);
            setGridPosition(constraints, 4, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.firstCombo, constraints);
            panel.add(this.firstCombo);
        }

        // A hidden row's combo still keeps its selection, and a launch press still parses it back
        // into AppLoader.
        if (!SessionLoader.pageSources[20].equals("X")) {
            setGridPosition(constraints, 2, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.secondLabel.setFont(AppLoader.fontQg);
            this.secondLabel.setForeground(AppLoader.labelForeground);
            layout.setConstraints(this.secondLabel, constraints);
            panel.add(this.secondLabel);
            setGridPosition(constraints, 3, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(secondSpacer, constraints);
            panel.add(secondSpacer);
            setGridPosition(constraints, 4, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.secondCombo, constraints);
            panel.add(this.secondCombo);
        }

        if (!SessionLoader.pageSources[21].equals("X")) {
            setGridPosition(constraints, 2, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.thirdLabel.setFont(AppLoader.fontQg);
            this.thirdLabel.setForeground(AppLoader.labelForeground);
            layout.setConstraints(this.thirdLabel, constraints);
            panel.add(this.thirdLabel);
            setGridPosition(constraints, 3, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(thirdSpacer, constraints);
            panel.add(thirdSpacer);
            setGridPosition(constraints, 4, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.thirdCombo, constraints);
            panel.add(this.thirdCombo);
        }

        if (!SessionLoader.pageSources[22].equals("X")) {
            setGridPosition(constraints, 2, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.fourthLabel.setFont(AppLoader.fontQg);
            this.fourthLabel.setForeground(AppLoader.labelForeground);
            layout.setConstraints(this.fourthLabel, constraints);
            panel.add(this.fourthLabel);
            setGridPosition(constraints, 3, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(fourthSpacer, constraints);
            panel.add(fourthSpacer);
            setGridPosition(constraints, 4, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.fourthCombo, constraints);
            panel.add(this.fourthCombo);
        }

        constraints.ipadx = 0;
        JPanel launchPanel = new JPanel();
        launchPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        launchPanel.setBackground(AppLoader.panelBackground);
        // With these flags the launch row may hold only a blank label, and actionPerformed then
        // never sees the launch button as a source.
        if (AppLoader.editable && !AppLoader.hiddenFlagA && !AppLoader.hiddenFlagB) {
            this.launchButton.addActionListener(this);
            launchPanel.add(this.launchButton);
        }

        launchPanel.add(new JLabel(" ", JLabel.LEFT));
        // Rows 90, 92 and 99 lie below all earlier rows; the unused row numbers between them take
        // no space.
        setGridPosition(constraints, 0, 90, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(launchPanel, constraints);
        panel.add(launchPanel);
        constraints.ipady = 0;
        JPanel toolBarPanel = new JPanel();
        toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        toolBarPanel.setBackground(AppLoader.panelBackground);
        JToolBar toolBar;
        // The toolbar is filled by ToolBarBuilder and wrapped in a left-aligned panel so it keeps
        // its natural width.
        ToolBarBuilder.populateToolBar(toolBar = new JToolBar());
        toolBarPanel.add(toolBar);
        setGridPosition(constraints, 0, 92, AppLoader.fullRowSpan, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(toolBarPanel, constraints);
        panel.add(toolBarPanel);
        // With weighty 999 the filler row takes almost all spare height, which keeps the rows
        // above packed at the top of the window.
        setGridPosition(constraints, 0, 99, 1, 10, 999);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel fillerLabel = new JLabel(" ", JLabel.LEFT);
        layout.setConstraints(fillerLabel, constraints);
        panel.add(fillerLabel);
        // Only from here on do combo selections count as changes.
        state = 99;
        // Resets the shared change flag, including any value left by an earlier frame, so the new
        // frame starts as unchanged.
        AppLoader.changed = 0;
        this.setContentPane(panel);
        JScrollPane scrollPane;
        (scrollPane = new JScrollPane(panel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel rootPanel;
        (rootPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
        rootPanel.add(scrollPane);
        this.setContentPane(rootPanel);
        // statusText has already been built into this frame's status line; actionPerformed sets it
        // again before the next frame is constructed.
        AppLoader.statusText = "";
        // Size and position changes of this frame are written to shared AppLoader fields by
        // WindowGeometryListener10.
        this.addComponentListener(new WindowGeometryListener10(this));
    }

    /**
     * Every kind of document edit sets the shared flag to 1; none of these handlers clears it,
     * only the next frame's constructor does.
     */
    @Override
    public final void insertUpdate(DocumentEvent event) {
        AppLoader.changed = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        AppLoader.changed = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        AppLoader.changed = 1;
    }

    /**
     * One combo change fires both a deselect and a select event; both set the same flag, so the
     * outcome is the same as for one event.
     */
    @Override
    public final void itemStateChanged(ItemEvent event) {
        if (state == 99) {
            AppLoader.changed = 1;
        }
    }

    /**
     * Receives presses of the primary, secondary, help and launch buttons, but only a launch press
     * does more than set statusText to a single space.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        this.codeField.getText();
        AppLoader.statusText = " ";
        if (source == this.launchButton) {
            // Converts each combo's displayed string back into the key form kept in
            // AppLoader.choiceOne to choiceFour, which the constructor turned into display text
            // with LabelLookup.describeKey.
            AppLoader.choiceOne = KeyParser.parseKey((String)this.firstCombo.getSelectedItem());
            AppLoader.choiceTwo = KeyParser.parseKey((String)this.secondCombo.getSelectedItem());
            AppLoader.choiceThree = KeyParser.parseKey((String)this.thirdCombo.getSelectedItem());
            AppLoader.choiceFour = KeyParser.parseKey((String)this.fourthCombo.getSelectedItem());
            // The choices must be stored before the hooks run and before the new frame is built,
            // since that frame's constructor reads choiceOne to choiceFour and statusText to fill
            // its combos and status line.
            StartupHooks.run();
            StatusUpdater.updateStatus();
            MainFrame27 frame;
            // The replacement frame's constructor sets state back to 0 and then 99 and clears
            // AppLoader.changed, so its form starts as unchanged.
            FrameBoundsSetter.setFrameBounds(frame = new MainFrame27());
            frame.setIconImage(AppLoader.bannerImageN);
            frame.setVisible(true);
            frame.addWindowListener(new WindowCloseListener14());
            // Runs only after the new frame is visible, so a window is on screen at every step.
            FrameHider.hideAndDisposeFrames();
        }
    }
}
