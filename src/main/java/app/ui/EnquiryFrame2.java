package app.ui;

import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;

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
 * Swing form that collects up to six query parameters and five default values; pressing Run turns
 * a stored query into a checked request URL, fetches the result, saves it as an HTML or CSV file
 * and opens that file. Every check that fails records an error and rebuilds the frame from the
 * static fields below. The DocumentListener and ItemListener methods have empty bodies, so all the
 * work happens in actionPerformed.
 */
public final class EnquiryFrame2 extends JFrame implements ActionListener, ItemListener, DocumentListener {
    private JButton runButton = new JButton(AppLoader.runButtonText);
    private JButton helpButton = new JButton(AppLoader.helpButtonText);
    /**
     * The box is filled from PeriodList.values, but actionPerformed fills the %period placeholder
     * from AppLoader.periodValue and does not read this box.
     */
    private JComboBox periodBox = new JComboBox(PeriodList.values);
    /**
     * Label texts come from SqlConfigLoader.slotNames indices 0 to 8, and the constructor also
     * reads index 9, so that array must hold at least ten entries before the first frame is built.
     */
    private JLabel firstLabel = new JLabel(SqlConfigLoader.slotNames[0], SwingConstants.LEFT);
    private JLabel secondLabel = new JLabel(SqlConfigLoader.slotNames[1], SwingConstants.LEFT);
    private JLabel thirdLabel = new JLabel(SqlConfigLoader.slotNames[2], SwingConstants.LEFT);
    /**
     * Captions start empty. The constructor gives one text only when its matching label string
     * (outputName for the first, param2Label to param6Label for the rest) is longer than one
     * character.
     */
    private JLabel param1Caption = new JLabel();
    private JLabel param2Caption = new JLabel();
    private JLabel param3Caption = new JLabel();
    private JLabel param4Caption = new JLabel();
    private JLabel param5Caption = new JLabel();
    private JLabel param6Caption = new JLabel();
    private JLabel fourthLabel = new JLabel(SqlConfigLoader.slotNames[3], SwingConstants.LEFT);
    private JLabel fifthLabel = new JLabel(SqlConfigLoader.slotNames[4], SwingConstants.LEFT);
    private JLabel sixthLabel = new JLabel(SqlConfigLoader.slotNames[5], SwingConstants.LEFT);
    private JLabel seventhLabel = new JLabel(SqlConfigLoader.slotNames[6], SwingConstants.LEFT);
    private JLabel eighthLabel = new JLabel(SqlConfigLoader.slotNames[7], SwingConstants.LEFT);
    private JLabel ninthLabel = new JLabel(SqlConfigLoader.slotNames[8], SwingConstants.LEFT);
    /**
     * Built in the constructor from slotNames[7] plus a trailing space.
     */
    private JLabel periodLabel;
    /**
     * Seeded from SqlConfigLoader strings, with column widths taken from slotCodes[4] to
     * slotCodes[9]. On Run their texts are written back into those same SqlConfigLoader fields, so
     * a rebuilt frame shows what the user last entered.
     */
    private JTextField defaultField1;
    private JTextField defaultField2;
    private JTextField defaultField3;
    private JTextField defaultField4;
    private JTextField defaultField5;
    private JTextField defaultField6;
    /**
     * Seeded from the static param values. actionPerformed stores the typed texts in those statics
     * before any check can rebuild the frame, so the user's input survives a restart.
     */
    private JTextField param1Field;
    private JTextField param2Field;
    private JTextField param3Field;
    private JTextField param4Field;
    private JTextField param5Field;
    private JTextField param6Field;
    /**
     * These are static so that state passes from one frame instance to the next. showMainWindow
     * and restartWindow always construct a fresh frame, which reads these fields, and none of the
     * instance fields carry over.
     */
    static String param1Value;
    static String param2Value;
    static String param3Value;
    static String param4Value;
    static String param5Value;
    static String param6Value;
    /**
     * multiFlag supplies the raw query text, copied through SqlConfigLoader.statusOk on Run. A
     * non-empty csvFlag replaces defaultField2's initial text. outputName is both the first
     * parameter's caption and its required marker. All three must be non-null, because the
     * constructor and actionPerformed call length() on them.
     */
    static String multiFlag;
    static String csvFlag;
    static String outputName;
    /**
     * A mode string that is not empty sends its parameter through FieldValidator.validateField. A
     * mode equal to "D" also passes the value through DateUtil2.reverseDateParts before it is
     * substituted. A label decides visibility when it is longer than one character and makes the
     * field required when it is longer than zero, so a one-character label hides the row yet still
     * demands a value.
     */
    static String param1Mode;
    static String param2Label;
    static String param2Mode;
    static String param3Label;
    static String param3Mode;
    static String param4Label;
    static String param4Mode;
    static String param5Label;
    static String param5Mode;
    static String param6Label;
    static String param6Mode;

    /**
     * Resets only position, span, height and weights on the shared constraints object. Every
     * caller sets fill and anchor again afterwards, because those and any other fields keep their
     * last values between components. The column is always 1 and both weights are zero, so
     * GridBagLayout keeps every cell at its preferred size and puts the spare space around the
     * grid.
     */
    private static void setGridCell(GridBagConstraints constraints, int row, int columnSpan) {
        constraints.gridx = 1;
        constraints.gridy = row;
        constraints.gridwidth = columnSpan;
        constraints.gridheight = 1;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
    }

    /**
     * Builds the form on a GridBagLayout whose rows are keyed by the gridy values passed to
     * setGridCell. The gaps in that numbering (6, 12 to 16, 21 to 33, 38 to 50, 89 to 92) take no
     * space, because GridBagLayout gives height only to rows that hold a component. Each restart
     * or redisplay runs this constructor again.
     */
    public EnquiryFrame2() {
        // The window title is SqlConfigLoader.lastConfigKey.
        super(SqlConfigLoader.lastConfigKey);
        new JLabel(SqlConfigLoader.slotNames[9], SwingConstants.LEFT);
        this.periodLabel = new JLabel(SqlConfigLoader.slotNames[7] + " ", SwingConstants.LEFT);
        this.defaultField1 = new JTextField(SqlConfigLoader.statusEmpty, SqlConfigLoader.slotCodes[4]);
        this.defaultField2 = new JTextField(SqlConfigLoader.statusBlank, SqlConfigLoader.slotCodes[5]);
        this.defaultField3 = new JTextField(SqlConfigLoader.flagYes, SqlConfigLoader.slotCodes[6]);
        this.defaultField4 = new JTextField(SqlConfigLoader.flagNo, SqlConfigLoader.slotCodes[7]);
        this.defaultField5 = new JTextField(SqlConfigLoader.extraText, SqlConfigLoader.slotCodes[8]);
        this.defaultField6 = new JTextField(SqlConfigLoader.sessionTokenA, SqlConfigLoader.slotCodes[9]);
        // The width of 20 is fixed for all six parameter fields, while the default fields take
        // their widths from slotCodes.
        this.param1Field = new JTextField(param1Value, 20);
        this.param2Field = new JTextField(param2Value, 20);
        this.param3Field = new JTextField(param3Value, 20);
        this.param4Field = new JTextField(param4Value, 20);
        this.param5Field = new JTextField(param5Value, 20);
        this.param6Field = new JTextField(param6Value, 20);
        // A non-empty csvFlag wins over statusBlank. Because Run then writes this field back to
        // statusBlank, the override also reaches later frames.
        if (csvFlag.length() > 0) {
            this.defaultField2.setText(csvFlag);
        }
        // actionPerformed sets subheadingText to a single space at the start of a run and to an
        // empty string on success. A frame rebuilt after a failure therefore shows the heading
        // followed by a space.
        String headingLine = AppLoader.headingText + AppLoader.subheadingText;
        this.runButton.setFont(AppLoader.runButtonFont);
        this.runButton.setForeground(AppLoader.buttonForeground);
        this.runButton.setBackground(AppLoader.buttonBackground);
        JLabel emptyLabel = new JLabel(" ");
        JPanel contentPanel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        contentPanel.setLayout(layout);
        contentPanel.setBackground(AppLoader.panelBackground);
        new JLabel(AppLoader.logoIcon);
        // The heading panel sits in row 5, anchored top-left.
        setGridCell(constraints, 5, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JPanel headingPanel = new JPanel();
        headingPanel.setBackground(AppLoader.panelBackground);
        JLabel headingLabel = new JLabel(headingLine, SwingConstants.LEFT);
        JLabel leftSpacer = new JLabel(" ");
        JLabel rightSpacer = new JLabel(" ");
        LabelAligner.alignLabels(headingLabel, leftSpacer, rightSpacer);
        headingPanel.add(headingLabel);
        headingPanel.add(leftSpacer);
        headingPanel.add(rightSpacer);
        layout.setConstraints(headingPanel, constraints);
        contentPanel.add(headingPanel);
        constraints.ipady = 0;
        // The help button is added only while AppLoader.validationError is nonzero. It goes into
        // the same cell (column 1, row 5) as the heading, anchored bottom-right. On the success
        // path validationError is cleared before the frame is rebuilt, so no help button appears.
        // restartWindow never clears it, so a frame rebuilt after a failed check does show the
        // button.
        if (AppLoader.validationError != 0) {
            setGridCell(constraints, 5, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            this.helpButton.setToolTipText(AppLoader.helpToolTip);
            this.helpButton.setFont(AppLoader.helpButtonFont);
            this.helpButton.setForeground(AppLoader.helpForeground);
            this.helpButton.setBackground(AppLoader.helpBackground);
            // Two listeners are attached: this frame, whose actionPerformed returns at once for
            // any source other than runButton, and a HelpButtonListener.
            this.helpButton.addActionListener(this);
            this.helpButton.addActionListener(new HelpButtonListener());
            layout.setConstraints(this.helpButton, constraints);
            contentPanel.add(this.helpButton);
        }
        // Row 6 holds a blank spacer, rows 12 to 14 hold the first three slot labels, row 15 a
        // spacer and row 16 the fourth label.
        setGridCell(constraints, 6, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(emptyLabel, constraints);
        contentPanel.add(emptyLabel);
        setGridCell(constraints, 12, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.firstLabel, constraints);
        contentPanel.add(this.firstLabel);
        setGridCell(constraints, 13, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.secondLabel, constraints);
        contentPanel.add(this.secondLabel);
        setGridCell(constraints, 14, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.thirdLabel, constraints);
        contentPanel.add(this.thirdLabel);
        setGridCell(constraints, 15, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel blankLabelTop = new JLabel(" ");
        layout.setConstraints(blankLabelTop, constraints);
        contentPanel.add(blankLabelTop);
        setGridCell(constraints, 16, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.fourthLabel, constraints);
        contentPanel.add(this.fourthLabel);
        // The first parameter uses rows 21 to 23: a spacer, the caption and the field. It appears
        // only when outputName is longer than one character.
        if (outputName.length() > 1) {
            JLabel spacerLabel = new JLabel(" ");
            setGridCell(constraints, 21, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel, constraints);
            contentPanel.add(spacerLabel);
            setGridCell(constraints, 22, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.param1Caption.setText(outputName);
            layout.setConstraints(this.param1Caption, constraints);
            contentPanel.add(this.param1Caption);
            setGridCell(constraints, 23, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.param1Field, constraints);
            contentPanel.add(this.param1Field);
        }
        // Parameters two to six each take two consecutive rows, a caption then a field, from row
        // 24 to row 33. Each pair appears only when its label is longer than one character.
        if (param2Label.length() > 1) {
            setGridCell(constraints, 24, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.param2Caption.setText(param2Label);
            layout.setConstraints(this.param2Caption, constraints);
            contentPanel.add(this.param2Caption);
            setGridCell(constraints, 25, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.param2Field, constraints);
            contentPanel.add(this.param2Field);
        }
        if (param3Label.length() > 1) {
            setGridCell(constraints, 26, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.param3Caption.setText(param3Label);
            layout.setConstraints(this.param3Caption, constraints);
            contentPanel.add(this.param3Caption);
            setGridCell(constraints, 27, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.param3Field, constraints);
            contentPanel.add(this.param3Field);
        }
        if (param4Label.length() > 1) {
            setGridCell(constraints, 28, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.param4Caption.setText(param4Label);
            layout.setConstraints(this.param4Caption, constraints);
            contentPanel.add(this.param4Caption);
            setGridCell(constraints, 29, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.param4Field, constraints);
            contentPanel.add(this.param4Field);
        }
        if (param5Label.length() > 1) {
            setGridCell(constraints, 30, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.param5Caption.setText(param5Label);
            layout.setConstraints(this.param5Caption, constraints);
            contentPanel.add(this.param5Caption);
            setGridCell(constraints, 31, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.param5Field, constraints);
            contentPanel.add(this.param5Field);
        }
        if (param6Label.length() > 1) {
            setGridCell(constraints, 32, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.param6Caption.setText(param6Label);
            layout.setConstraints(this.param6Caption, constraints);
            contentPanel.add(this.param6Caption);
            setGridCell(constraints, 33, 1);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(this.param6Field, constraints);
            contentPanel.add(this.param6Field);
        }
        // Rows 38 to 50 pair slot labels five to nine with defaultField1 to defaultField5, with
        // spacers between them. defaultField6 is not added to the panel, so the value written back
        // from it on Run is the text it was built with.
        setGridCell(constraints, 38, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel2 = new JLabel(" ");
        layout.setConstraints(spacerLabel2, constraints);
        contentPanel.add(spacerLabel2);
        setGridCell(constraints, 39, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.fifthLabel, constraints);
        contentPanel.add(this.fifthLabel);
        setGridCell(constraints, 40, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.defaultField1, constraints);
        contentPanel.add(this.defaultField1);
        setGridCell(constraints, 41, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel3 = new JLabel(" ");
        layout.setConstraints(spacerLabel3, constraints);
        contentPanel.add(spacerLabel3);
        setGridCell(constraints, 42, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.sixthLabel, constraints);
        contentPanel.add(this.sixthLabel);
        setGridCell(constraints, 43, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.defaultField2, constraints);
        contentPanel.add(this.defaultField2);
        setGridCell(constraints, 44, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel4 = new JLabel(" ");
        layout.setConstraints(spacerLabel4, constraints);
        contentPanel.add(spacerLabel4);
        setGridCell(constraints, 45, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.seventhLabel, constraints);
        contentPanel.add(this.seventhLabel);
        setGridCell(constraints, 46, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.defaultField3, constraints);
        contentPanel.add(this.defaultField3);
        setGridCell(constraints, 47, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.eighthLabel, constraints);
        contentPanel.add(this.eighthLabel);
        setGridCell(constraints, 48, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.defaultField4, constraints);
        contentPanel.add(this.defaultField4);
        setGridCell(constraints, 49, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.ninthLabel, constraints);
        contentPanel.add(this.ninthLabel);
        setGridCell(constraints, 50, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.defaultField5, constraints);
        contentPanel.add(this.defaultField5);
        JPanel periodPanel = new JPanel();
        periodPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        periodPanel.setBackground(AppLoader.panelBackground);
        periodPanel.add(this.periodLabel);
        this.periodBox.setForeground(AppLoader.comboForeground);
        this.periodBox.setBackground(AppLoader.comboBackground);
        this.periodBox.setFont(AppLoader.comboFont);
        periodPanel.add(this.periodBox);
        // The second setGridCell call overrides the first, so spacerLabel5 is placed in row 42.
        setGridCell(constraints, 41, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        setGridCell(constraints, 42, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel5 = new JLabel(" ");
        layout.setConstraints(spacerLabel5, constraints);
        contentPanel.add(spacerLabel5);
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        buttonPanel.setBackground(AppLoader.panelBackground);
        // Row 89 holds a spacer, row 90 the panel that contains the Run button, and row 91 another
        // spacer.
        setGridCell(constraints, 89, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel6 = new JLabel(" ");
        layout.setConstraints(spacerLabel6, constraints);
        contentPanel.add(spacerLabel6);
        // runButton is the only source for which actionPerformed does any work.
        this.runButton.addActionListener(this);
        buttonPanel.add(this.runButton);
        buttonPanel.add(new JLabel(" ", SwingConstants.LEFT));
        setGridCell(constraints, 90, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(buttonPanel, constraints);
        contentPanel.add(buttonPanel);
        setGridCell(constraints, 91, 1);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel7 = new JLabel(" ");
        layout.setConstraints(spacerLabel7, constraints);
        contentPanel.add(spacerLabel7);
        // The help toolbar sits in row 92 and spans two columns. The span is the only call in this
        // constructor that is not 1.
        setGridCell(constraints, 92, 2);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildHelpToolbar(toolBar);
        layout.setConstraints(toolBar, constraints);
        contentPanel.add(toolBar);
        // The grid is wrapped in a scroll pane so that a long form can scroll. A 1x1 GridLayout
        // makes the scroll pane fill the whole content pane.
        JScrollPane scrollPane = new JScrollPane(contentPanel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel centerPanel = new JPanel();
        centerPanel.setLayout(new GridLayout(1, 1, 0, 0));
        centerPanel.add(scrollPane);
        setContentPane(centerPanel);
        // show() makes the frame visible inside the constructor, before callers apply bounds, icon
        // and window listeners. The geometry listener is registered last.
        show();
        addComponentListener(new MenuFrameGeometryListener(this));
    }

    /**
     * Required by DocumentListener. Nothing in this class registers the frame on a document, so
     * none of these callbacks is triggered by it.
     */
    @Override
    public final void insertUpdate(DocumentEvent documentEvent) {
    }

    @Override
    public final void removeUpdate(DocumentEvent documentEvent) {
    }

    @Override
    public final void changedUpdate(DocumentEvent documentEvent) {
    }

    /**
     * Required by ItemListener. periodBox has no item listener added here.
     */
    @Override
    public final void itemStateChanged(ItemEvent itemEvent) {
    }

    /**
     * Runs the enquiry in a fixed order. It writes back the defaults, reads the parameters and
     * checks required fields, then validates and substitutes placeholders. It normalises keywords,
     * checks the structure, the allowed tables and forbidden words, adds the company filter,
     * builds the URL, fetches the result and saves and opens the output. Input problems (code 998)
     * rebuild the frame through restartWindow. Query problems (code 999) rebuild it through
     * showMainWindow. Each failure returns immediately after calling StatusUpdater.updateStatus.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        // The help button also reports here, and it must not start a run.
        if (event.getSource() != this.runButton) {
            return;
        }
        String client = AppLoader.clientCode;
        AppLoader.subheadingText = " ";
        // The query text comes from multiFlag by way of statusOk. It is stored before the defaults
        // are written back.
        SqlConfigLoader.statusOk = EnquiryFrame2.multiFlag;
        // Writing the field texts back first means any frame rebuilt later in this method starts
        // from what the user has just edited.
        SqlConfigLoader.statusEmpty = this.defaultField1.getText();
        SqlConfigLoader.statusBlank = this.defaultField2.getText();
        SqlConfigLoader.flagYes = this.defaultField3.getText();
        SqlConfigLoader.flagNo = this.defaultField4.getText();
        SqlConfigLoader.extraText = this.defaultField5.getText();
        SqlConfigLoader.sessionTokenA = this.defaultField6.getText();
        // These locals shadow the static fields of the same names. For the rest of this method,
        // the unqualified param1Value to param5Value hold defaultField1 to defaultField5 texts,
        // while EnquiryFrame2.paramNValue holds the typed parameters. The heading, CSV switch,
        // output name and two of the word checks all read the locals.
        String sourceSQL = SqlConfigLoader.statusOk;
        String param3Value = SqlConfigLoader.flagYes;
        String param1Value = SqlConfigLoader.statusEmpty;
        String param2Value = SqlConfigLoader.statusBlank;
        String param4Value = SqlConfigLoader.flagNo;
        String param5Value = SqlConfigLoader.extraText;
        // Only the all-lowercase "select" is uppercased here. For example, "select a from t"
        // becomes "SELECT a from t", while "Select" is left as it was.
        String updatedSQL = sourceSQL.replace("select", "SELECT");
        // The typed values are stored in the statics before any check, so a restarted frame shows
        // them again.
        EnquiryFrame2.param1Value = this.param1Field.getText();
        EnquiryFrame2.param2Value = this.param2Field.getText();
        EnquiryFrame2.param3Value = this.param3Field.getText();
        EnquiryFrame2.param4Value = this.param4Field.getText();
        EnquiryFrame2.param5Value = this.param5Field.getText();
        EnquiryFrame2.param6Value = this.param6Field.getText();
        // A field is required when its label is non-empty. The first field uses outputName as its
        // label. An empty required value records errorRequired with code 998 and rebuilds through
        // restartWindow, keeping the validationError state.
        if (EnquiryFrame2.outputName.length() > 0 && EnquiryFrame2.param1Value.length() == 0) {
            ErrorRecorder.recordError(AppLoader.errorRequired, 998);
            StatusUpdater.updateStatus();
            restartWindow();
            return;
        }
        if (EnquiryFrame2.param2Label.length() > 0 && EnquiryFrame2.param2Value.length() == 0) {
            ErrorRecorder.recordError(AppLoader.errorRequired, 998);
            StatusUpdater.updateStatus();
            restartWindow();
            return;
        }
        if (EnquiryFrame2.param3Label.length() > 0 && EnquiryFrame2.param3Value.length() == 0) {
            ErrorRecorder.recordError(AppLoader.errorRequired, 998);
            StatusUpdater.updateStatus();
            restartWindow();
            return;
        }
        if (EnquiryFrame2.param4Label.length() > 0 && EnquiryFrame2.param4Value.length() == 0) {
            ErrorRecorder.recordError(AppLoader.errorRequired, 998);
            StatusUpdater.updateStatus();
            restartWindow();
            return;
        }
        if (EnquiryFrame2.param5Label.length() > 0 && EnquiryFrame2.param5Value.length() == 0) {
            ErrorRecorder.recordError(AppLoader.errorRequired, 998);
            StatusUpdater.updateStatus();
            restartWindow();
            return;
        }
        if (EnquiryFrame2.param6Label.length() > 0 && EnquiryFrame2.param6Value.length() == 0) {
            ErrorRecorder.recordError(AppLoader.errorRequired, 998);
            StatusUpdater.updateStatus();
            restartWindow();
            return;
        }
        // validationError is cleared first, and each nested check then stops the chain at the
        // first validator that leaves it nonzero. A validated value replaces the stored value, so
        // the substitution below uses the validator's result.
        AppLoader.validationError = 0;
        if (EnquiryFrame2.param1Mode.length() > 0) {
            EnquiryFrame2.param1Value = FieldValidator.validateField(EnquiryFrame2.param1Mode, 998, EnquiryFrame2.param1Value);
        }
        if (AppLoader.validationError == 0) {
            if (EnquiryFrame2.param2Mode.length() > 0) {
                EnquiryFrame2.param2Value = FieldValidator.validateField(EnquiryFrame2.param2Mode, 998, EnquiryFrame2.param2Value);
            }
            if (AppLoader.validationError == 0) {
                if (EnquiryFrame2.param3Mode.length() > 0) {
                    EnquiryFrame2.param3Value = FieldValidator.validateField(EnquiryFrame2.param3Mode, 998, EnquiryFrame2.param3Value);
                }
                if (AppLoader.validationError == 0) {
                    if (EnquiryFrame2.param4Mode.length() > 0) {
                        EnquiryFrame2.param4Value = FieldValidator.validateField(EnquiryFrame2.param4Mode, 998, EnquiryFrame2.param4Value);
                    }
                    if (AppLoader.validationError == 0) {
                        if (EnquiryFrame2.param5Mode.length() > 0) {
                            EnquiryFrame2.param5Value = FieldValidator.validateField(EnquiryFrame2.param5Mode, 998, EnquiryFrame2.param5Value);
                        }
                        if (AppLoader.validationError == 0 && EnquiryFrame2.param6Mode.length() > 0) {
                            EnquiryFrame2.param6Value = FieldValidator.validateField(EnquiryFrame2.param6Mode, 998, EnquiryFrame2.param6Value);
                        }
                    }
                }
            }
        }
        // A validation failure rebuilds through restartWindow, which leaves validationError set,
        // so the new frame shows the help button.
        if (AppLoader.validationError != 0) {
            StatusUpdater.updateStatus();
            restartWindow();
            return;
        }
        // Each %pN placeholder is replaced only when its value is non-empty; an empty value leaves
        // the placeholder in the text. The value is used as replaceAll replacement text, where $
        // and \ have special meaning. For example, "SELECT a from t where b='%p1'" with "X1"
        // becomes "...b='X1'".
        if (EnquiryFrame2.param1Value.length() > 0) {
            if (EnquiryFrame2.param1Mode.equals("D")) {
                updatedSQL = updatedSQL.replaceAll("%p1", DateUtil2.reverseDateParts(EnquiryFrame2.param1Value));
            } else {
                updatedSQL = updatedSQL.replaceAll("%p1", EnquiryFrame2.param1Value);
            }
        }
        if (EnquiryFrame2.param2Value.length() > 0) {
            if (EnquiryFrame2.param2Mode.equals("D")) {
                updatedSQL = updatedSQL.replaceAll("%p2", DateUtil2.reverseDateParts(EnquiryFrame2.param2Value));
            } else {
                updatedSQL = updatedSQL.replaceAll("%p2", EnquiryFrame2.param2Value);
            }
        }
        if (EnquiryFrame2.param3Value.length() > 0) {
            if (EnquiryFrame2.param3Mode.equals("D")) {
                updatedSQL = updatedSQL.replaceAll("%p3", DateUtil2.reverseDateParts(EnquiryFrame2.param3Value));
            } else {
                updatedSQL = updatedSQL.replaceAll("%p3", EnquiryFrame2.param3Value);
            }
        }
        if (EnquiryFrame2.param4Value.length() > 0) {
            if (EnquiryFrame2.param4Mode.equals("D")) {
                updatedSQL = updatedSQL.replaceAll("%p4", DateUtil2.reverseDateParts(EnquiryFrame2.param4Value));
            } else {
                updatedSQL = updatedSQL.replaceAll("%p4", EnquiryFrame2.param4Value);
            }
        }
        if (EnquiryFrame2.param5Value.length() > 0) {
            if (EnquiryFrame2.param5Mode.equals("D")) {
                updatedSQL = updatedSQL.replaceAll("%p5", DateUtil2.reverseDateParts(EnquiryFrame2.param5Value));
            } else {
                updatedSQL = updatedSQL.replaceAll("%p5", EnquiryFrame2.param5Value);
            }
        }
        if (EnquiryFrame2.param6Value.length() > 0) {
            if (EnquiryFrame2.param6Mode.equals("D")) {
                updatedSQL = updatedSQL.replaceAll("%p6", DateUtil2.reverseDateParts(EnquiryFrame2.param6Value));
            } else {
                updatedSQL = updatedSQL.replaceAll("%p6", EnquiryFrame2.param6Value);
            }
        }
        // %period is replaced from AppLoader.periodValue.
        String replacedSQL = updatedSQL.replaceAll("%period", AppLoader.periodValue);
        // If "SELECT" appears but never with a following space, a space is added after every
        // occurrence. The query is rejected only when "SELECT " is still missing after that.
        if (replacedSQL.indexOf("SELECT ") < 0) {
            replacedSQL = replacedSQL.replace("SELECT", "SELECT ");
        }
        if (replacedSQL.indexOf("SELECT ") < 0) {
            ErrorRecorder.recordError(AppLoader.errorNoSelect, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        // The FROM keyword is normalised so that " FROM " can be found. A lowercase "from" is
        // uppercased only when no "FROM" exists. "from " is always uppercased. A space is then
        // added after and before FROM when either is missing. For example, "SELECT a FROMt"
        // becomes "SELECT a FROM t".
        if (replacedSQL.indexOf("FROM") < 0) {
            replacedSQL = replacedSQL.replace("from", "FROM");
        }
        replacedSQL = replacedSQL.replace("from ", "FROM ").replace("pgroup=", "pgroup =");
        if (replacedSQL.indexOf("FROM ") < 0) {
            replacedSQL = replacedSQL.replace("FROM", "FROM ");
        }
        if (replacedSQL.indexOf(" FROM") < 0) {
            replacedSQL = replacedSQL.replace("FROM", " FROM");
        }
        // fromIndex points at the space before FROM, so fromIndex + 5 is the space after it. That
        // leading space is removed below when spaces are stripped.
        int fromIndex = replacedSQL.indexOf(" FROM ");
        if (fromIndex < 0) {
            ErrorRecorder.recordError(AppLoader.errorNoFrom, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        // This copy, with spaces removed and in lowercase, is made before rewriteAgeFunction runs,
        // so the "(pgroup" and "notpgroup" tests examine the text as it was before that rewrite.
        String compactSQL = replacedSQL.replaceAll(" ", "").toLowerCase();
        int pgroupParenIndex = compactSQL.indexOf("(pgroup");
        if (pgroupParenIndex > 0) {
            ErrorRecorder.recordError(AppLoader.errorPgroupSyntax, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        // A dot followed by a space, or two commas in a row, rejects the query with its own error
        // text.
        if (StringUtil.contains(replacedSQL, ". ")) {
            ErrorRecorder.recordError(AppLoader.errorDoubleDot, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.contains(replacedSQL, ",,")) {
            ErrorRecorder.recordError(AppLoader.errorDoubleComma, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        // The result of EnquiryFrame.rewriteAgeFunction replaces the query for every later step.
        replacedSQL = EnquiryFrame.rewriteAgeFunction(replacedSQL);
        int notPgroupIndex = compactSQL.indexOf("notpgroup");
        if (notPgroupIndex > 0) {
            ErrorRecorder.recordError(AppLoader.errorPgroupSyntax, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        // Only lowercase "where" is uppercased. The same spacing steps as for FROM then make "
        // WHERE " findable.
        replacedSQL = replacedSQL.replace("where", "WHERE");
        if (replacedSQL.indexOf("WHERE ") < 0) {
            replacedSQL = replacedSQL.replace("WHERE", "WHERE ");
        }
        if (replacedSQL.indexOf(" WHERE") < 0) {
            replacedSQL = replacedSQL.replace("WHERE", " WHERE");
        }
        // The table list is the text from FROM up to WHERE, or to the end when there is no WHERE.
        // Spaces are stripped, the text is lowercased, and it is cut at "orderby". For example, "
        // FROM Emp, Dept ORDER BY x" becomes "emp,dept", which splits into ["emp", "dept"] after
        // "add2" is mapped to "propa".
        int whereIndex = replacedSQL.indexOf(" WHERE ");
        String fromClause;
        if (whereIndex < 0) {
            fromClause = replacedSQL.substring(fromIndex + 5);
        } else {
            fromClause = replacedSQL.substring(fromIndex + 5, whereIndex);
        }
        fromClause = fromClause.replaceAll(" ", "").toLowerCase();
        int orderByIndex = fromClause.indexOf("orderby");
        if (orderByIndex > 0) {
            fromClause = fromClause.substring(0, orderByIndex);
        }
        String[] fromTables = fromClause.replaceAll("add2", "propa").split(",");
        // Each table name must either start with specialTablePrefix, which is accepted only when
        // allowSpecial is set, or pass AccessCheck.isListedWithAlias. Any other name stops the
        // run. hasCodeTable records whether any listed table passes CodeChecker.isAllowedCode.
        boolean hasSpecialTable = false;
        boolean hasCodeTable = false;
        for (int tableIndex = 0; tableIndex < fromTables.length; tableIndex++) {
            if (fromTables[tableIndex].startsWith(AppLoader.specialTablePrefix)) {
                if (!AppLoader.allowSpecial) {
                    ErrorRecorder.recordError(AppLoader.errorNotAllowed, 999);
                    StatusUpdater.updateStatus();
                    showMainWindow();
                    return;
                }
                hasSpecialTable = true;
            } else {
                if (!AccessCheck.isListedWithAlias(fromTables[tableIndex])) {
                    ErrorRecorder.recordError(AppLoader.errorNotAllowed, 999);
                    StatusUpdater.updateStatus();
                    showMainWindow();
                    return;
                }
                if (CodeChecker.isAllowedCode(fromTables[tableIndex])) {
                    hasCodeTable = true;
                }
            }
        }
        // A special-prefix table must be the only table in the list.
        if (hasSpecialTable && fromTables.length > 1) {
            ErrorRecorder.recordError(AppLoader.errorNotAllowed, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        // The typed parameters have already been substituted into replacedSQL, so these four word
        // checks cover them too. The checks that follow test the shadowing locals, which hold the
        // defaultField1 and defaultField2 texts.
        if (StringUtil.containsWord(replacedSQL, "delete")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(replacedSQL, "insert")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(replacedSQL, "update")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(replacedSQL, "drop")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(param1Value, "delete")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(param1Value, "insert")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(param1Value, "update")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(param1Value, "drop")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(param2Value, "delete")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(param2Value, "insert")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(param2Value, "update")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (StringUtil.containsWord(param2Value, "drop")) {
            ErrorRecorder.recordError(AppLoader.errorStatement, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        // The counter is increased before the pgroup checks and the fetch, so a run that fails
        // after this point still uses up a number. The path is outputDirectory + "enquiry" +
        // batchTag + "w" + counter, for example "out/" + "enquiry" + "B" + "w" + 3. A non-empty
        // defaultField5 text replaces the name after the directory. The extension is added at save
        // time.
        ++AppLoader.enquiryCounter;
        String outputPath = AppLoader.outputDirectory + "enquiry" + AppLoader.batchTag + "w" + AppLoader.enquiryCounter;
        if (param5Value.length() > 0) {
            outputPath = AppLoader.outputDirectory + param5Value;
        }
        String orderByClause = "";
        // Three spellings of ORDER BY are unified. The clause is then cut off and kept aside, so
        // the company filter can go before it and the clause can be appended again afterwards.
        replacedSQL = replacedSQL.replace("ORDER by", "ORDER BY").replace("order by", "ORDER BY").replace("Order by", "ORDER BY");
        int orderIndex = replacedSQL.indexOf(" ORDER BY");
        if (orderIndex > 0) {
            orderByClause = replacedSQL.substring(orderIndex);
            replacedSQL = replacedSQL.substring(0, orderIndex);
        }
        // All three positions are first occurrences: "FROM", the first comma after the keyword,
        // and "WHERE". pgroupIndex looks for "pgroup" only after WHERE.
        int fromPos = replacedSQL.indexOf("FROM");
        int commaIndex = replacedSQL.indexOf(",", fromPos + 5);
        int wherePos = replacedSQL.indexOf("WHERE");
        int pgroupIndex;
        if (wherePos > 0) {
            pgroupIndex = replacedSQL.indexOf("pgroup", wherePos);
        } else {
            pgroupIndex = -1;
        }
        // Unless SystemInfoLoader.values[0] is "ALL", the query needs "pgroup" after WHERE, and
        // checkPgroupSyntax must accept it. A result of -1 or -2 maps to its own error.
        if (!SystemInfoLoader.values[0].equals("ALL") && pgroupIndex < 0) {
            ErrorRecorder.recordError(AppLoader.errorNoPgroup, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        int pgroupCheckResult;
        if (!SystemInfoLoader.values[0].equals("ALL")) {
            pgroupCheckResult = checkPgroupSyntax(replacedSQL);
        } else {
            pgroupCheckResult = 0;
        }
        if (pgroupCheckResult == -1) {
            ErrorRecorder.recordError(AppLoader.errorPgroupQuote, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (pgroupCheckResult == -2) {
            ErrorRecorder.recordError(AppLoader.errorPgroupMissing, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        // The first table ends at a comma that comes before WHERE, or at WHERE when there is no
        // comma. Otherwise tableEnd stays 0 and the table runs to the end of the text. For
        // example, "SELECT a FROM emp WHERE x=1" gives "emp " before spaces are stripped, and
        // "emp" after.
        int tableEnd = 0;
        if (commaIndex > 0 && (commaIndex < wherePos || wherePos < 0)) {
            tableEnd = commaIndex;
        }
        if (commaIndex < 0 && wherePos > 0) {
            tableEnd = wherePos;
        }
        String firstTable;
        if (tableEnd == 0) {
            firstTable = replacedSQL.substring(fromPos + 5);
        } else {
            firstTable = replacedSQL.substring(fromPos + 5, tableEnd);
        }
        int unionIndex;
        if ((unionIndex = firstTable.indexOf("ORDER")) > 0) {
            firstTable = firstTable.substring(0, unionIndex);
        }
        String tableName = firstTable.replaceAll(" ", "");
        // The company condition uses the first table's name. Without WHERE, and for a non-special
        // table, it is appended. With WHERE it goes first and is joined to the original conditions
        // with AND; the + 6 skips "WHERE ". For example, "SELECT a FROM emp WHERE x=1" with client
        // "C1" becomes "... WHERE emp.company = 'C1' AND x=1" before addDeletedFilter runs.
        int filterIndex = replacedSQL.indexOf("WHERE");
        String recency = replacedSQL;
        // A special table without WHERE gets no company condition, and the kept ORDER BY clause is
        // not appended in that case.
        if (filterIndex < 0 && !hasSpecialTable) {
            String recentSource = EnquiryFrame.addDeletedFilter(replacedSQL + " WHERE " + tableName + ".company = " + "'" + client + "'");
            recency = recentSource + orderByClause;
        }
        if (filterIndex > 0) {
            String recentSource = EnquiryFrame.addDeletedFilter(replacedSQL.substring(0, filterIndex) + " WHERE " + tableName + ".company = " + "'" + client + "'" + " AND " + replacedSQL.substring(filterIndex + 6));
            recency = recentSource + orderByClause;
        }
        // percent signs are sent as ZZP
        String escapedRecency = recency.replaceAll("%", "ZZP");
        // The field list is the text between the first six characters ("SELECT") and FROM, with
        // spaces removed. fieldNames is that list with a trailing comma, so "a, b" becomes "a,b,".
        String fieldsClause = replacedSQL.substring(0, fromPos).substring(6).replaceAll(" ", "");
        String[] fieldTokens = fieldsClause.split(",");
        String fieldNames = "";
        for (int fieldIndex = 0; fieldIndex < fieldTokens.length; ++fieldIndex) {
            fieldNames = fieldNames + fieldTokens[fieldIndex] + ",";
        }
        // Column headings come from the defaultField1 text when it is set, otherwise from the
        // field list. Each entry drops everything up to its first dot, then "date" and "udate" get
        // "^^" appended before StringUtil.toHeaderText. For example, "e.date,name" yields "date^^"
        // and "name" before conversion.
        String headingSource;
        if (param1Value.length() > 0) {
            headingSource = param1Value;
        } else {
            headingSource = fieldsClause;
        }
        String[] columns = headingSource.split(",");
        String column = "";
        for (int ia = 0; ia < columns.length; ++ia) {
            int dotIndex;
            String columnName;
            if ((dotIndex = columns[ia].indexOf(".")) > 0) {
                columnName = columns[ia].substring(dotIndex + 1);
            } else {
                columnName = columns[ia];
            }
            if (columnName.equals("date")) {
                columnName = columnName + "^^";
            }
            if (columnName.equals("udate")) {
                columnName = columnName + "^^";
            }
            columnName = StringUtil.toHeaderText(columnName);
            column = column + columnName + ",";
        }
        String heading;
        // The defaultField2 text becomes the top heading. "ddmmyyyy" must be replaced before
        // "ddmmyy", otherwise the shorter pattern would match inside the longer one and leave "yy"
        // behind.
        if (param2Value.length() > 0) {
            heading = param2Value.replace("ddmmyyyy", AppLoader.runDate).replace("ddmmyy", AppLoader.runDate);
        } else {
            heading = "Enquiry run on " + AppLoader.runDate;
        }
        // A defaultField4 text starting with Y or y selects CSV output instead of HTML.
        boolean multiValue = false;
        if (param4Value.startsWith("Y") || param4Value.startsWith("y")) {
            multiValue = true;
        }
        String multiToken;
        String suffix;
        // The "multi" form of the endpoint is used only when the defaultField3 text is exactly "Y"
        // and at least one table passed the code check. Every other case adds the kp parameter
        // instead.
        if (param3Value.equals("Y") && hasCodeTable) {
            multiToken = "multi";
            suffix = "";
        } else {
            multiToken = "";
            suffix = "&kp=" + AppConfig.kpValue;
        }
        // The URL is baseUrl + "/v" + client + multiToken + "enqh.php", followed by the password,
        // suffix, query, field list, headings and top heading as parameters. For client "C1" with
        // multi, the path ends in "/vC1multienqh.php".
        String fetchString = new StringBuilder().append(AppConfig.baseUrl).append("/").append("v").append(client).append(multiToken).append("enq")
                .append("h").append(".php").append("?passw=").append(AppConfig.sessionPassword).append(suffix).append("&select=").append(escapedRecency)
                .append("&list=").append(fieldNames).append("&headings=").append(column).append("&topheading=").append(heading)
                .toString();
        // A special table replaces the whole URL with specialEnquiryUrl and the multi password.
        // The query, list and heading parts stay the same.
        if (hasSpecialTable) {
            fetchString = AppLoader.specialEnquiryUrl + "passw=" + AppConfig.multiPassword + "&select=" + escapedRecency + "&list=" + fieldNames + "&headings=" + column + "&topheading=" + heading;
        }
        // Each table in the list is applied in turn, first through decryptColumns and then through
        // addCompanyCondition. Each call works on the URL produced by the previous one.
        for (int tableIndex = 0; tableIndex < fromTables.length; ++tableIndex) {
            fetchString = EnquiryFrame.decryptColumns(fetchString, fromTables[tableIndex]);
        }
        for (int tableIndex = 0; tableIndex < fromTables.length; ++tableIndex) {
            fetchString = EnquiryFrame.addCompanyCondition(fetchString, fromTables[tableIndex]);
        }
        String fetchResponse;
        // Spaces are encoded as %20 only at fetch time. A reply of exactly "PE", or one starting
        // with "ZZ ERROR Integrity", is treated as a failure.
        if ((fetchResponse = PageFetcher2.fetchPage(fetchString.replaceAll(" ", "%20"))).equals("PE")) {
            ErrorRecorder.recordError(AppLoader.errorEmptyResponse, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        if (fetchResponse.startsWith("ZZ ERROR Integrity")) {
            ErrorRecorder.recordError(AppLoader.errorIntegrity, 999);
            StatusUpdater.updateStatus();
            showMainWindow();
            return;
        }
        // On success the error and pending flags are cleared and the subheading emptied before the
        // frame is rebuilt. The rebuilt frame therefore has no help button and shows the plain
        // heading.
        AppLoader.validationError = 0;
        AppLoader.pendingFlag = 0;
        AppLoader.subheadingText = "";
        showMainWindow();
        String htmlPage = "PayPerM enquiry - " + heading;
        String fileName;
        // CSV output converts the HTML table reply with EnquiryFrame.htmlTableToCsv. HTML output
        // wraps the reply in a page whose title is built from the heading.
        if (multiValue) {
            fileName = outputPath + ".csv";
            FileOverwriter.writeRawFile("", fileName, EnquiryFrame.htmlTableToCsv(fetchResponse));
        } else {
            fileName = outputPath + ".htm";
            FileOverwriter.writeRawFile("", fileName, "<HTML><HEAD><TITLE>" + htmlPage + "</TITLE><BODY>" + fetchResponse + "</BODY></HTML>");
        }
        // The saved file is opened with the desktop's default handler. An IOException is only
        // printed to standard error.
        try {
            Desktop.getDesktop().browse(new File(fileName).toURI());
        } catch (IOException ioException) {
            System.err.println("Bad URL for error: " + ioException);
        }
    }

    /**
     * Rebuilds the form as a new frame with bounds, icon and a MainExitListener, then calls
     * FrameHider.hideAndDisposeFrames. The flags are cleared only after the constructor has run,
     * so the help button on the new frame reflects validationError as it was when this method was
     * called.
     */
    private static void showMainWindow() {
        EnquiryFrame2 mainFrame;
        FrameBoundsSetter.setFrameBounds(mainFrame = new EnquiryFrame2());
        mainFrame.setIconImage(AppLoader.frameIcon);
        mainFrame.setVisible(true);
        mainFrame.addWindowListener(new MainExitListener());
        FrameHider.hideAndDisposeFrames();
        AppLoader.validationError = 0;
        AppLoader.pendingFlag = 0;
    }

    // -2: pgroup missing or not allowed, -1: bad quoting, 1: all pgroup values allowed
    private static int checkPgroupSyntax(String sql) {
        // "pgroup =" is the form that the earlier replace of "pgroup=" produces. Each pass reads
        // the next quoted value, which must not contain "pgroup" and must pass
        // ListFilter.isInList. It ends with 1 when no further "pgroup" follows, or with -2 when
        // one follows but none of them is "pgroup =". For example, "pgroup = 'A'" with A listed
        // returns 1, and "pgroup = 5" with no quote returns -1.
        String pgroupToken = "pgroup =";
        int pgroupPos = sql.indexOf(pgroupToken);
        if (pgroupPos < 0) {
            return -2;
        }
        int startPos;
        int nextPgroup;
        for (; (startPos = sql.indexOf("'", pgroupPos)) >= 0; pgroupPos = nextPgroup) {
            int valueStart = startPos + 1;
            int endQuote;
            if ((endQuote = sql.indexOf("'", valueStart)) < 0) {
                return -1;
            }
            String quotedValue = sql.substring(startPos + 1, endQuote);
            if (quotedValue.indexOf("pgroup") > 0) {
                return -1;
            }
            if (!ListFilter.isInList(quotedValue)) {
                return -2;
            }
            if ((nextPgroup = sql.indexOf("pgroup", valueStart)) < 0) {
                return 1;
            }
            if (sql.indexOf(pgroupToken, valueStart) < 0) {
                return -2;
            }
        }
        return -1;
    }

    /**
     * Same rebuild as showMainWindow, but it adds a CloseWindowListener4 and leaves
     * validationError and pendingFlag unchanged, so an input error keeps the help button visible
     * on the new frame.
     */
    private static void restartWindow() {
        EnquiryFrame2 frame;
        FrameBoundsSetter.setFrameBounds(frame = new EnquiryFrame2());
        frame.setIconImage(AppLoader.frameIcon);
        frame.setVisible(true);
        frame.addWindowListener(new CloseWindowListener4());
        FrameHider.hideAndDisposeFrames();
    }
}
