/*
 * Builds a scrollable Swing window that lays out labelled rows, twenty-one text fields and five
 * drop-down lists, on one GridBagLayout panel. Their starting values come from static data in
 * AdditionalPensionSection and their styling from static settings in AppLoader. The constructor
 * registers this same object as document, item and action listener, so any edit to a row field, or
 * any list selection once building has ended, sets AppLoader.dirtyFlag to 1. Row visibility,
 * column widths, labels and the highlighted field all share one row index from 0 to 25. On a
 * button press the code and title fields are stored into AppLoader first; submit then copies every
 * row back into AdditionalPensionSection before dispatching, while preview and cancel pass the
 * same five strings to other dispatchers.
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
 * The form is its own listener for all three event kinds, so actionPerformed tells buttons apart
 * only by comparing the event source with its button fields, and the text and selection handlers
 * don't look at the source at all.
 */
public final class EntryForm extends JFrame implements ActionListener, ItemListener, DocumentListener {

    // Стадия сборки формы: 0 во время построения, 99 после его завершения (до этого выбор в списках не считается изменением)
    private static int buildStage;

    // Поля ввода и кнопки
    private JButton infoButton = new JButton(AppLoader.infoButtonIcon);
    /**
     * Added to the window only on a limited number of builds (see the counter in the constructor),
     * and handled only by its own HelpDialogListener, never by actionPerformed.
     */
    private JButton detailsButton = new JButton(AppLoader.detailsButtonIcon);
    /**
     * Gets two action listeners when help is enabled: this form and a HelpButtonListener. Outside
     * that case it is styled but never placed on the panel.
     */
    private JButton helpButton = new JButton(AppLoader.helpButtonText);
    /**
     * Always wired to actionPerformed, where pressing it calls FormDispatcher without copying any
     * row back.
     */
    private JButton cancelButton = new JButton(AppLoader.textSi);
    /**
     * Always wired to actionPerformed; pressing it runs TransactionRouter, advancing progress
     * first when the form holds unsaved edits.
     */
    private JButton previewButton = new JButton(AppLoader.textSh);
    /**
     * Placed and wired only when the form is editable, not locked and not hidden; its press is the
     * only one that copies all rows back into AdditionalPensionSection.
     */
    private JButton submitButton = new JButton(AppLoader.submitButtonText);
    /**
     * Starts from AppLoader.employeeNumber; its text is copied to AppLoader.savedTitle on every
     * press that actionPerformed handles, not only on submit. It has no document listener, so
     * typing here never marks the form dirty.
     */
    private JTextField titleField = new JTextField(AppLoader.employeeNumber, AppLoader.titleColumns);
    /**
     * Starts from AppLoader.sessionMode and is set from it again in the constructor; on each
     * handled press its text, possibly cut to four characters, is written back to
     * AppLoader.sessionMode.
     */
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppLoader.codeColumns);
    /**
     * Row index 1; the only list filled from Codes310 and looked up in table310, while the other
     * four lists share Codes320 and table320. Its changes are tracked through itemStateChanged.
     */
    private JComboBox typeCombo = new JComboBox(Codes310.values);
    /**
     * Row index 0 and the only row that honours mode "H". A text field's column count comes from
     * fieldLengths at its row index, so indexes 1, 3, 5, 7 and 9, which belong to the lists, are
     * skipped by the text fields.
     */
    private JTextField rowField0 = new JTextField(AdditionalPensionSection.initialText0, AdditionalPensionSection.fieldLengths[0]);
    /**
     * Row index 3; fieldLengths[3] sets only its prototype width, since a list has no column
     * count.
     */
    private JComboBox unitCombo = new JComboBox(Codes320.values);
    private JTextField rowField1 = new JTextField(AdditionalPensionSection.initialText1, AdditionalPensionSection.fieldLengths[2]);
    /**
     * Row index 5, sharing the unit list's Codes320 items, lookup table and styling.
     */
    private JComboBox rateCombo = new JComboBox(Codes320.values);
    private JTextField rowField2 = new JTextField(AdditionalPensionSection.initialText2, AdditionalPensionSection.fieldLengths[4]);
    /**
     * Row index 7, sharing the Codes320 items, lookup table and styling.
     */
    private JComboBox categoryCombo = new JComboBox(Codes320.values);
    private JTextField rowField3 = new JTextField(AdditionalPensionSection.initialText3, AdditionalPensionSection.fieldLengths[6]);
    /**
     * Row index 9, the last list row; every later index is a text field.
     */
    private JComboBox statusCombo = new JComboBox(Codes320.values);
    private JTextField rowField4 = new JTextField(AdditionalPensionSection.initialText4, AdditionalPensionSection.fieldLengths[8]);
    /**
     * From here on text fields take consecutive row indexes 10 to 25, so rowFieldN sits at index N
     * + 5; for example rowField5 takes its width from fieldLengths[10] and rowField20 from
     * fieldLengths[25].
     */
    private JTextField rowField5 = new JTextField(AdditionalPensionSection.initialText5, AdditionalPensionSection.fieldLengths[10]);
    private JTextField rowField6 = new JTextField(AdditionalPensionSection.initialText6, AdditionalPensionSection.fieldLengths[11]);
    private JTextField rowField7 = new JTextField(AdditionalPensionSection.initialText7, AdditionalPensionSection.fieldLengths[12]);
    private JTextField rowField8 = new JTextField(AdditionalPensionSection.initialText8, AdditionalPensionSection.fieldLengths[13]);
    private JTextField rowField9 = new JTextField(AdditionalPensionSection.initialText9, AdditionalPensionSection.fieldLengths[14]);
    private JTextField rowField10 = new JTextField(AdditionalPensionSection.initialText10, AdditionalPensionSection.fieldLengths[15]);
    private JTextField rowField11 = new JTextField(AdditionalPensionSection.initialText11, AdditionalPensionSection.fieldLengths[16]);
    /**
     * rowField12 to rowField15 (indexes 17 to 20) are made read-only in the constructor whatever
     * formEditable says, yet submit still copies their text back.
     */
    private JTextField rowField12 = new JTextField(AdditionalPensionSection.initialText12, AdditionalPensionSection.fieldLengths[17]);
    private JTextField rowField13 = new JTextField(AdditionalPensionSection.initialText13, AdditionalPensionSection.fieldLengths[18]);
    private JTextField rowField14 = new JTextField(AdditionalPensionSection.initialText14, AdditionalPensionSection.fieldLengths[19]);
    private JTextField rowField15 = new JTextField(AdditionalPensionSection.initialText15, AdditionalPensionSection.fieldLengths[20]);
    private JTextField rowField16 = new JTextField(AdditionalPensionSection.initialText16, AdditionalPensionSection.fieldLengths[21]);
    private JTextField rowField17 = new JTextField(AdditionalPensionSection.initialText17, AdditionalPensionSection.fieldLengths[22]);
    private JTextField rowField18 = new JTextField(AdditionalPensionSection.initialText18, AdditionalPensionSection.fieldLengths[23]);
    private JTextField rowField19 = new JTextField(AdditionalPensionSection.initialText19, AdditionalPensionSection.fieldLengths[24]);
    private JTextField rowField20 = new JTextField(AdditionalPensionSection.initialText20, AdditionalPensionSection.fieldLengths[25]);

    // Подписи строк формы
    private JLabel rowLabel0 = new JLabel(AdditionalPensionSection.rowLabelTexts[0], JLabel.LEFT);
    /**
     * rowLabelN labels row index N, so label numbers run 0 to 25 and match rowModes one to one,
     * unlike the text field numbers, which skip the list rows.
     */
    private JLabel rowLabel1 = new JLabel(AdditionalPensionSection.rowLabelTexts[1], JLabel.LEFT);
    private JLabel rowLabel2 = new JLabel(AdditionalPensionSection.rowLabelTexts[2], JLabel.LEFT);
    private JLabel rowLabel3 = new JLabel(AdditionalPensionSection.rowLabelTexts[3], JLabel.LEFT);
    private JLabel rowLabel4 = new JLabel(AdditionalPensionSection.rowLabelTexts[4], JLabel.LEFT);
    private JLabel rowLabel5 = new JLabel(AdditionalPensionSection.rowLabelTexts[5], JLabel.LEFT);
    private JLabel rowLabel6 = new JLabel(AdditionalPensionSection.rowLabelTexts[6], JLabel.LEFT);
    private JLabel rowLabel7 = new JLabel(AdditionalPensionSection.rowLabelTexts[7], JLabel.LEFT);
    private JLabel rowLabel8 = new JLabel(AdditionalPensionSection.rowLabelTexts[8], JLabel.LEFT);
    private JLabel rowLabel9 = new JLabel(AdditionalPensionSection.rowLabelTexts[9], JLabel.LEFT);
    private JLabel rowLabel10 = new JLabel(AdditionalPensionSection.rowLabelTexts[10], JLabel.LEFT);
    private JLabel rowLabel11 = new JLabel(AdditionalPensionSection.rowLabelTexts[11], JLabel.LEFT);
    private JLabel rowLabel12 = new JLabel(AdditionalPensionSection.rowLabelTexts[12], JLabel.LEFT);
    private JLabel rowLabel13 = new JLabel(AdditionalPensionSection.rowLabelTexts[13], JLabel.LEFT);
    private JLabel rowLabel14 = new JLabel(AdditionalPensionSection.rowLabelTexts[14], JLabel.LEFT);
    private JLabel rowLabel15 = new JLabel(AdditionalPensionSection.rowLabelTexts[15], JLabel.LEFT);
    private JLabel rowLabel16 = new JLabel(AdditionalPensionSection.rowLabelTexts[16], JLabel.LEFT);
    private JLabel rowLabel17 = new JLabel(AdditionalPensionSection.rowLabelTexts[17], JLabel.LEFT);
    private JLabel rowLabel18 = new JLabel(AdditionalPensionSection.rowLabelTexts[18], JLabel.LEFT);
    private JLabel rowLabel19 = new JLabel(AdditionalPensionSection.rowLabelTexts[19], JLabel.LEFT);
    private JLabel rowLabel20 = new JLabel(AdditionalPensionSection.rowLabelTexts[20], JLabel.LEFT);
    private JLabel rowLabel21 = new JLabel(AdditionalPensionSection.rowLabelTexts[21], JLabel.LEFT);
    private JLabel rowLabel22 = new JLabel(AdditionalPensionSection.rowLabelTexts[22], JLabel.LEFT);
    private JLabel rowLabel23 = new JLabel(AdditionalPensionSection.rowLabelTexts[23], JLabel.LEFT);
    private JLabel rowLabel24 = new JLabel(AdditionalPensionSection.rowLabelTexts[24], JLabel.LEFT);
    private JLabel rowLabel25 = new JLabel(AdditionalPensionSection.rowLabelTexts[25], JLabel.LEFT);

    /**
     * Устанавливает общие ограничения для ячейки сеточного макета.
     */
    private static void placeCell(GridBagConstraints c, int x, int y, int w, int gx, int gy) {
        // Overwrites only position, span and weights; fill, anchor, insets and padding keep
        // whatever the previous cell left, which is why each caller sets fill and anchor again
        // right after this call. The int weights widen to double, so placeCell(c, 4, 7, 1, 1, 0)
        // gives weightx 1.0 and weighty 0.0.
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = w;
        // Height is always one grid row; no caller spans rows.
        c.gridheight = 1;
        c.weightx = gx;
        c.weighty = gy;
    }

    /**
     * Конструктор формы, содержащий весь код создания виджетов.
     */
    public EntryForm() {
        // The window title comes from AdditionalPensionSection; the content pane is set twice near
        // the end of this constructor, the second time to the scrolling wrapper.
        super(AdditionalPensionSection.windowTitle);

        new JLabel(AdditionalPensionSection.rowText0, JLabel.LEFT);

        // --- Привязка документных и действий слушателей ---

        final EntryForm mainForm = this;

        // Listeners sit on the text models, so both typed edits and text set by code reach
        // insertUpdate and removeUpdate; each of the twenty-one row fields is registered once.
        rowField0.getDocument().addDocumentListener(mainForm);

        rowField1.getDocument().addDocumentListener(mainForm);

        rowField2.getDocument().addDocumentListener(mainForm);

        rowField3.getDocument().addDocumentListener(mainForm);

        rowField4.getDocument().addDocumentListener(mainForm);

        rowField5.getDocument().addDocumentListener(mainForm);

        rowField6.getDocument().addDocumentListener(mainForm);

        rowField7.getDocument().addDocumentListener(mainForm);

        rowField8.getDocument().addDocumentListener(mainForm);

        rowField9.getDocument().addDocumentListener(mainForm);

        rowField10.getDocument().addDocumentListener(mainForm);

        rowField11.getDocument().addDocumentListener(mainForm);

        rowField12.getDocument().addDocumentListener(mainForm);

        rowField13.getDocument().addDocumentListener(mainForm);

        rowField14.getDocument().addDocumentListener(mainForm);

        rowField15.getDocument().addDocumentListener(mainForm);

        rowField16.getDocument().addDocumentListener(mainForm);

        rowField17.getDocument().addDocumentListener(mainForm);

        rowField18.getDocument().addDocumentListener(mainForm);

        rowField19.getDocument().addDocumentListener(mainForm);

        rowField20.getDocument().addDocumentListener(mainForm);

        // Item listeners are attached before the lists get their initial selection further down;
        // those setSelectedItem calls fire events while buildStage is 0, and itemStateChanged
        // ignores them.
        typeCombo.addItemListener(mainForm);

        unitCombo.addItemListener(mainForm);

        rateCombo.addItemListener(mainForm);

        categoryCombo.addItemListener(mainForm);

        statusCombo.addItemListener(mainForm);

        // With formEditable false every row text field becomes read-only, and the lists are
        // disabled a few lines down; the text can still be selected but not changed.
        if (AppLoader.formEditable == false) {
            rowField0.setEditable(false);
            rowField1.setEditable(false);
            rowField2.setEditable(false);
            rowField3.setEditable(false);
            rowField4.setEditable(false);
            rowField5.setEditable(false);
            rowField6.setEditable(false);
            rowField7.setEditable(false);
            rowField8.setEditable(false);
            rowField9.setEditable(false);
            rowField10.setEditable(false);
            rowField11.setEditable(false);
            rowField12.setEditable(false);
            rowField13.setEditable(false);
            rowField14.setEditable(false);
            rowField15.setEditable(false);
            rowField16.setEditable(false);
            rowField17.setEditable(false);
            rowField18.setEditable(false);
            rowField19.setEditable(false);
            rowField20.setEditable(false);
        }

        // Rows at indexes 17 to 20 (rowField12 to rowField15) are read-only in every case, so
        // their text only ever comes from initialText12 to initialText15.
        rowField12.setEditable(false);

        rowField13.setEditable(false);

        rowField14.setEditable(false);

        rowField15.setEditable(false);

        // Lists are disabled rather than made non-editable, because a non-editable JComboBox still
        // lets the user pick another item.
        if (AppLoader.formEditable == false) {
            typeCombo.setEnabled(false);
            unitCombo.setEnabled(false);
            rateCombo.setEnabled(false);
            categoryCombo.setEnabled(false);
            statusCombo.setEnabled(false);
        }

        // Placed alone in column 0 of grid row 7, level with row index 0.
        JLabel caretIcon = new JLabel(AppLoader.caretIcon);

        // Text for the label that is placed only when AppLoader.showOptionalLabel is set.
        String optionalText = "APEN";

        String statusText = AppLoader.statusText;

        // Joined once, here at build time, so a later change to headerSuffix (actionPerformed sets
        // it to a space) only shows in the next form built.
        String titleLabelText = AppLoader.headerPrefix + AppLoader.headerSuffix;

        // === Сборка формы ===
        buildStage = 0;

        // buildStage has just been reset to 0, covering the case where an earlier form left it at
        // 99; the code field carries no document listener, so setting its text here leaves the
        // dirty flag alone.
        codeField.setText(AppLoader.sessionMode);

        JPanel formPanel = new JPanel();
        // One constraints object serves every cell; GridBagLayout.setConstraints stores a copy, so
        // later changes to it never move a cell already placed.
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layoutManager = new GridBagLayout();

        formPanel.setLayout(layoutManager);

        formPanel.setBackground(AppLoader.panelBackground);
        // The help, info and details buttons are styled together before it is known which of them
        // will be shown; each is only added under its own condition below.
        ComponentStyler.styleButtonAlt(helpButton, infoButton, detailsButton);

        // left1 becomes the bottom filler at grid row 80 when showFiller is set; otherwise it is
        // never added.
        JLabel left1 = new JLabel(AppLoader.fillerSpacer);
        new JLabel(AppLoader.fillerSpacer);
        // Gap labels separate the pieces of the two header strips; their texts come from AppLoader
        // gap settings.
        JLabel right1 = new JLabel(AppLoader.titleGap);
        JLabel mid2 = new JLabel(AppLoader.previewGap);
        JLabel right2 = new JLabel(AppLoader.codeGap);
        JLabel mid3 = new JLabel(AppLoader.cancelGap);
        JLabel headerLeft = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel headerRight = new JLabel(AppLoader.textRb, JLabel.LEFT);
        // Centred heading that shares the first grid cell with both header strips.
        JLabel headerCenter = new JLabel(AppLoader.headingText, JLabel.CENTER);

        // Стилизация полей сетки
        titleField.setFont(AppLoader.titleFont);
        titleField.setForeground(AppLoader.titleForeground);
        // A read-only title keeps the default non-editable look; only an editable title gets
        // titleBackground.
        if (AppLoader.titleReadOnly) {
            titleField.setEditable(false);
        } else {
            titleField.setBackground(AppLoader.titleBackground);
        }
        
        headerCenter.setFont(AppLoader.headingFont);
        headerCenter.setForeground(AppLoader.headingForeground);
        headerCenter.setBackground(AppLoader.headingBackground);
        
        codeField.setFont(AppLoader.codeFont);
        codeField.setForeground(AppLoader.codeForeground);
        codeField.setBackground(AppLoader.codeBackground);
        
        headerLeft.setFont(AppLoader.prefixFont);
        headerLeft.setForeground(AppLoader.prefixForeground);
        headerLeft.setBackground(AppLoader.prefixBackground);
        
        headerRight.setFont(AppLoader.suffixFont);
        headerRight.setForeground(AppLoader.suffixForeground);
        headerRight.setBackground(AppLoader.suffixBackground);
        
        previewButton.setFont(AppLoader.previewFont);
        previewButton.setForeground(AppLoader.previewForeground);
        previewButton.setBackground(AppLoader.previewBackground);
        
        cancelButton.setFont(AppLoader.cancelFont);
        cancelButton.setForeground(AppLoader.cancelForeground);
        cancelButton.setBackground(AppLoader.cancelBackground);
        
        // Preview and cancel get the same left and right margins from AppLoader and no top or
        // bottom margin.
        previewButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        cancelButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        
        // Wired whatever formEditable says, so a read-only form can still preview and cancel.
        previewButton.addActionListener(mainForm);
        cancelButton.addActionListener(mainForm);
        
        submitButton.setFont(AppLoader.submitFont);
        submitButton.setForeground(AppLoader.submitForeground);
        submitButton.setBackground(AppLoader.submitBackground);

        new JLabel(AppLoader.fillerSpacer);
        // spacerA to spacerY fill column 3 between each row label and its input, one per row from
        // index 0 to 25 except the type list row at index 1, which has none: 26 rows minus one
        // gives the 25 spacers.
        JLabel spacerA = new JLabel(AppLoader.columnGap);
        new JLabel(AppLoader.columnGap);
        JLabel spacerB = new JLabel(AppLoader.columnGap);
        JLabel spacerC = new JLabel(AppLoader.columnGap);
        JLabel spacerD = new JLabel(AppLoader.columnGap);
        JLabel spacerE = new JLabel(AppLoader.columnGap);
        JLabel spacerF = new JLabel(AppLoader.columnGap);
        JLabel spacerG = new JLabel(AppLoader.columnGap);
        JLabel spacerH = new JLabel(AppLoader.columnGap);
        JLabel spacerI = new JLabel(AppLoader.columnGap);
        JLabel spacerJ = new JLabel(AppLoader.columnGap);
        JLabel spacerK = new JLabel(AppLoader.columnGap);
        JLabel spacerL = new JLabel(AppLoader.columnGap);
        JLabel spacerM = new JLabel(AppLoader.columnGap);
        JLabel spacerN = new JLabel(AppLoader.columnGap);
        JLabel spacerO = new JLabel(AppLoader.columnGap);
        JLabel spacerP = new JLabel(AppLoader.columnGap);
        JLabel spacerQ = new JLabel(AppLoader.columnGap);
        JLabel spacerR = new JLabel(AppLoader.columnGap);
        JLabel spacerS = new JLabel(AppLoader.columnGap);
        JLabel spacerT = new JLabel(AppLoader.columnGap);
        JLabel spacerU = new JLabel(AppLoader.columnGap);
        JLabel spacerV = new JLabel(AppLoader.columnGap);
        JLabel spacerW = new JLabel(AppLoader.columnGap);
        JLabel spacerX = new JLabel(AppLoader.columnGap);
        JLabel spacerY = new JLabel(AppLoader.columnGap);
        JLabel blankLabel = new JLabel(" ");

        new JLabel(AppLoader.unusedText);
        
        // Footer text placed at grid row 92, in the top-right of that row.
        JLabel versionLabel = new JLabel(AppLoader.footerText);

        // Верхняя панель: редактор заголовков
        JPanel panelTop = new JPanel();
        // Zero FlowLayout gaps keep the title field, gap label, prefix label and preview button
        // flush against each other from the left.
        panelTop.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panelTop.setBackground(AppLoader.topPanelBackground);
        titleField.setMargin(new Insets(0, 0, 0, 0));
        panelTop.add(titleField);
        panelTop.add(right1);
        panelTop.add(headerLeft);
        panelTop.add(mid2);
        panelTop.add(previewButton);
        // The top strip spans four columns from cell (0,0) and is pinned to the north-west corner
        // of that area.
        placeCell(constraints, 0, 0, 4, 0, 0);
        // Insets are set to zero once here and never changed again, so every later cell inherits
        // zero insets.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layoutManager.setConstraints(panelTop, constraints);
        formPanel.add(panelTop);

        // Вторая панель: кнопки отмены и кода
        JPanel panelSecond = new JPanel();
        panelSecond.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panelSecond.setBackground(AppLoader.secondPanelBackground);
        panelSecond.add(headerRight);
        panelSecond.add(right2);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        panelSecond.add(codeField);
        panelSecond.add(mid3);
        panelSecond.add(cancelButton);
        // The second strip takes the same cell (0,0) but spans AppLoader.fullWidth columns and
        // anchors north-east, so both strips share the first grid row at opposite ends.
        placeCell(constraints, 0, 0, AppLoader.fullWidth, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layoutManager.setConstraints(panelSecond, constraints);
        formPanel.add(panelSecond);

        // headerCenter also goes to (0,0), centred, so three components overlap in the first grid
        // row and only their anchors keep them apart.
        placeCell(constraints, 0, 0, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layoutManager.setConstraints(headerCenter, constraints);
        formPanel.add(headerCenter);

        // The optional label uses grid row 1; grid rows 2 and 4 hold no component, and in
        // GridBagLayout an empty row takes no height.
        if (AppLoader.showOptionalLabel) {
            placeCell(constraints, 0, 1, AppLoader.fullWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel optionalLabel = new JLabel(optionalText, JLabel.LEFT);
            optionalLabel.setFont(AppLoader.optionalFont);
            optionalLabel.setForeground(AppLoader.optionalForeground);
            optionalLabel.setBackground(AppLoader.optionalBackground);
            layoutManager.setConstraints(optionalLabel, constraints);
            formPanel.add(optionalLabel);
        }

        // Строка состояния
        placeCell(constraints, 0, 3, AppLoader.fullWidth, 0, 0);
        // ipadx widens only the status label by statusPadding pixels; it is set back to 0 right
        // after the label is added so the next cells don't inherit it.
        constraints.ipadx = AppLoader.statusPadding;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel statusLabel = new JLabel(statusText, JLabel.CENTER);
        statusLabel.setFont(AppLoader.statusFont);
        statusLabel.setForeground(AppLoader.statusForeground);
        statusLabel.setBackground(AppLoader.statusBackground);
        layoutManager.setConstraints(statusLabel, constraints);
        formPanel.add(statusLabel);
        constraints.ipadx = 0;

        // Grid row 5 holds this title panel at north-west and, in the same cell, at most one of
        // the help panel or the details panel at south-east, since one needs helpEnabled nonzero
        // and the other needs it zero.
        placeCell(constraints, 0, 5, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;
        JPanel statusPanel = new JPanel();
        statusPanel.setBackground(AppLoader.panelBackground);
        JLabel titleLabel = new JLabel(titleLabelText, JLabel.LEFT);
        JLabel fillerLabel1 = new JLabel(" ");
        JLabel fillerLabel2 = new JLabel(" ");
        // LabelAligner receives the title label and both filler labels before they are added to
        // the panel.
        LabelAligner.alignLabels(titleLabel, fillerLabel1, fillerLabel2);
        statusPanel.add(titleLabel);
        statusPanel.add(fillerLabel1);
        statusPanel.add(fillerLabel2);
        layoutManager.setConstraints(statusPanel, constraints);
        formPanel.add(statusPanel);
        constraints.ipady = 0;

        // Панель подсказки
        if (AppLoader.helpEnabled != 0) {
            // Any nonzero helpEnabled shows this panel; the same flag also makes
            // highlightInvalidField style a field and keeps the details button off the form.
            placeCell(constraints, 0, 5, AppLoader.fullWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel helpPanel = new JPanel();
            helpPanel.setLayout(new FlowLayout());
            helpPanel.setBackground(AppLoader.panelBackground);
            helpButton.setToolTipText(AppLoader.helpToolTip);
            helpButton.setFont(AppLoader.helpFont);
            helpButton.setForeground(AppLoader.helpForeground);
            helpButton.setBackground(AppLoader.helpBackground);
            // Help has two listeners: actionPerformed runs the shared code and title steps and
            // then returns because help matches none of its branches, while HelpButtonListener
            // does the help work.
            helpButton.addActionListener(mainForm);
            helpButton.addActionListener(new HelpButtonListener());
            infoButton.setToolTipText(AppLoader.infoToolTip);
            // The info button is handled only by its own listener and never reaches
            // actionPerformed.
            infoButton.addActionListener(new InfoButtonListener());
            helpPanel.add(helpButton);
            helpPanel.add(infoButton);
            layoutManager.setConstraints(helpPanel, constraints);
            formPanel.add(helpPanel);
        }

        // Кнопка подробностей показывается ограниченное число раз
        if (AppLoader.currentStep == AppLoader.readyStep && AppLoader.helpEnabled == 0
                && AppLoader.detailsShownCount < AppLoader.detailsShowLimit) {
            // Counted once per form built that shows the button, so with detailsShowLimit 2 only
            // the first two forms built at readyStep with help off show it, and a limit of 0 never
            // shows it.
            AppLoader.detailsShownCount++;
            placeCell(constraints, 0, 5, AppLoader.fullWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel detailsPanel = new JPanel();
            detailsButton.setToolTipText(AppLoader.detailsToolTip);
            // Handled only by HelpDialogListener; pressing it doesn't touch the dirty flag or the
            // AppLoader fields that actionPerformed writes.
            detailsButton.addActionListener(new HelpDialogListener());
            detailsPanel.add(detailsButton);
            layoutManager.setConstraints(detailsPanel, constraints);
            formPanel.add(detailsPanel);
        }

        placeCell(constraints, 0, 6, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layoutManager.setConstraints(blankLabel, constraints);

        // Column 0 of grid row 7; columns 2 to 4 of that row hold row index 0.
        placeCell(constraints, 0, 7, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layoutManager.setConstraints(caretIcon, constraints);
        formPanel.add(caretIcon);
        // From here until the end of the rows every cell is at least 3 pixels wider than its
        // minimum size; the padding is switched off again after index 25.
        constraints.ipadx = 3;
        constraints.ipady = 0;

        // Начальные значения и ширина выпадающих списков
        String typeValue = LabelLookup.describeKey(AdditionalPensionSection.initialKey0, AppLoader.table310);
        // describeKey turns the stored key into the display text the list shows. setSelectedItem
        // fires item events, ignored now because buildStage is 0, and if that text is not among
        // the items a non-editable list keeps its previous selection.
        typeCombo.setSelectedItem(typeValue);
        // A fieldLengths entry of 0 leaves the list as wide as its widest item; otherwise the
        // first N characters of prototypeSource set its width, so 15 gives a 15-character
        // prototype, and an N longer than prototypeSource throws StringIndexOutOfBoundsException.
        if (AdditionalPensionSection.fieldLengths[1] != 0) {
            String typePrototype = AppLoader.prototypeSource.substring(0, AdditionalPensionSection.fieldLengths[1]);
            typeCombo.setPrototypeDisplayValue(typePrototype);
        }
        // Lists at indexes 3, 5, 7 and 9 are looked up in table320 and share one font and colour
        // set; the type list at index 1 uses table310 and gets its own styling when its row is
        // placed.
        String unitValue = LabelLookup.describeKey(AdditionalPensionSection.initialKey1, AppLoader.table320);
        unitCombo.setSelectedItem(unitValue);
        if (AdditionalPensionSection.fieldLengths[3] != 0) {
            String unitPrototype = AppLoader.prototypeSource.substring(0, AdditionalPensionSection.fieldLengths[3]);
            unitCombo.setPrototypeDisplayValue(unitPrototype);
        }
        unitCombo.setForeground(AppLoader.comboForeground);
        unitCombo.setBackground(AppLoader.comboBackground);
        unitCombo.setFont(AppLoader.comboFont);
        String rateValue = LabelLookup.describeKey(AdditionalPensionSection.initialKey2, AppLoader.table320);
        rateCombo.setSelectedItem(rateValue);
        if (AdditionalPensionSection.fieldLengths[5] != 0) {
            String ratePrototype = AppLoader.prototypeSource.substring(0, AdditionalPensionSection.fieldLengths[5]);
            rateCombo.setPrototypeDisplayValue(ratePrototype);
        }
        rateCombo.setForeground(AppLoader.comboForeground);
        rateCombo.setBackground(AppLoader.comboBackground);
        rateCombo.setFont(AppLoader.comboFont);
        String categoryValue = LabelLookup.describeKey(AdditionalPensionSection.initialKey3, AppLoader.table320);
        categoryCombo.setSelectedItem(categoryValue);
        if (AdditionalPensionSection.fieldLengths[7] != 0) {
            String categoryPrototype = AppLoader.prototypeSource.substring(0, AdditionalPensionSection.fieldLengths[7]);
            categoryCombo.setPrototypeDisplayValue(categoryPrototype);
        }
        categoryCombo.setForeground(AppLoader.comboForeground);
        categoryCombo.setBackground(AppLoader.comboBackground);
        categoryCombo.setFont(AppLoader.comboFont);
        String statusValue = LabelLookup.describeKey(AdditionalPensionSection.initialKey4, AppLoader.table320);
        statusCombo.setSelectedItem(statusValue);
        if (AdditionalPensionSection.fieldLengths[9] != 0) {
            String statusPrototype = AppLoader.prototypeSource.substring(0, AdditionalPensionSection.fieldLengths[9]);
            statusCombo.setPrototypeDisplayValue(statusPrototype);
        }
        statusCombo.setForeground(AppLoader.comboForeground);
        statusCombo.setBackground(AppLoader.comboBackground);
        statusCombo.setFont(AppLoader.comboFont);

        // Режим строки: "X" — строка скрыта, "H" у первой строки — только для чтения
        if (AdditionalPensionSection.rowModes[0].equals("H")) {
            // Only row index 0 checks for mode "H"; for every other row any mode except "X" shows
            // the row with the editability chosen above.
            rowField0.setEditable(false);
        }
        // A shown row puts its label in column 2, a spacer in column 3 and its input in column 4,
        // on grid row 7 plus the row index, here 7; an "X" row adds nothing, so its grid row
        // collapses to zero height.
        if (!AdditionalPensionSection.rowModes[0].equals("X")) {
            placeCell(constraints, 2, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel0.setFont(AppLoader.firstLabelFont);
            rowLabel0.setForeground(AppLoader.firstLabelForeground);
            layoutManager.setConstraints(rowLabel0, constraints);
            formPanel.add(rowLabel0);
            placeCell(constraints, 3, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerA, constraints);
            formPanel.add(spacerA);
            // weightx 1 here and on the type list gives column 4 all spare horizontal width, since
            // a GridBagLayout column takes the largest weight among its cells.
            placeCell(constraints, 4, 7, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField0.setFont(AppLoader.firstFieldFont);
            rowField0.setForeground(AppLoader.firstFieldForeground);
            rowField0.setBackground(AppLoader.firstFieldBackground);
            layoutManager.setConstraints(rowField0, constraints);
            formPanel.add(rowField0);
        }
        // Index 1, grid row 8: the type list has no spacer cell and takes its own font and colours
        // here.
        if (!AdditionalPensionSection.rowModes[1].equals("X")) {
            placeCell(constraints, 2, 8, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel1.setFont(AppLoader.typeLabelFont);
            rowLabel1.setForeground(AppLoader.typeLabelForeground);
            layoutManager.setConstraints(rowLabel1, constraints);
            formPanel.add(rowLabel1);
            placeCell(constraints, 4, 8, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            typeCombo.setFont(AppLoader.typeComboFont);
            typeCombo.setForeground(AppLoader.typeComboForeground);
            typeCombo.setBackground(AppLoader.typeComboBackground);
            layoutManager.setConstraints(typeCombo, constraints);
            formPanel.add(typeCombo);
        }
        // Index 2, grid row 9: rowField1, so from here on the field number and the row index
        // differ.
        if (!AdditionalPensionSection.rowModes[2].equals("X")) {
            placeCell(constraints, 2, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel2.setFont(AppLoader.rowLabelFont);
            rowLabel2.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel2, constraints);
            formPanel.add(rowLabel2);
            placeCell(constraints, 3, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerB, constraints);
            formPanel.add(spacerB);
            placeCell(constraints, 4, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField1.setFont(AppLoader.rowFieldFont);
            rowField1.setForeground(AppLoader.rowFieldForeground);
            rowField1.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField1, constraints);
            formPanel.add(rowField1);
        }
        // Index 3, grid row 10: the unit list, already styled with the shared list settings.
        if (!AdditionalPensionSection.rowModes[3].equals("X")) {
            placeCell(constraints, 2, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel3.setFont(AppLoader.rowLabelFont);
            rowLabel3.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel3, constraints);
            formPanel.add(rowLabel3);
            placeCell(constraints, 3, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerC, constraints);
            formPanel.add(spacerC);
            placeCell(constraints, 4, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(unitCombo, constraints);
            formPanel.add(unitCombo);
        }
        // Index 4, grid row 11: rowField2, width from fieldLengths[4].
        if (!AdditionalPensionSection.rowModes[4].equals("X")) {
            placeCell(constraints, 2, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel4.setFont(AppLoader.rowLabelFont);
            rowLabel4.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel4, constraints);
            formPanel.add(rowLabel4);
            placeCell(constraints, 3, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerD, constraints);
            formPanel.add(spacerD);
            placeCell(constraints, 4, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField2.setFont(AppLoader.rowFieldFont);
            rowField2.setForeground(AppLoader.rowFieldForeground);
            rowField2.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField2, constraints);
            formPanel.add(rowField2);
        }
        // Index 5, grid row 12: the rate list.
        if (!AdditionalPensionSection.rowModes[5].equals("X")) {
            placeCell(constraints, 2, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel5.setFont(AppLoader.rowLabelFont);
            rowLabel5.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel5, constraints);
            formPanel.add(rowLabel5);
            placeCell(constraints, 3, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerE, constraints);
            formPanel.add(spacerE);
            placeCell(constraints, 4, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(rateCombo, constraints);
            formPanel.add(rateCombo);
        }
        // Index 6, grid row 13: rowField3, width from fieldLengths[6].
        if (!AdditionalPensionSection.rowModes[6].equals("X")) {
            placeCell(constraints, 2, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel6.setFont(AppLoader.rowLabelFont);
            rowLabel6.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel6, constraints);
            formPanel.add(rowLabel6);
            placeCell(constraints, 3, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerF, constraints);
            formPanel.add(spacerF);
            placeCell(constraints, 4, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField3.setFont(AppLoader.rowFieldFont);
            rowField3.setForeground(AppLoader.rowFieldForeground);
            rowField3.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField3, constraints);
            formPanel.add(rowField3);
        }
        // Index 7, grid row 14: the category list.
        if (!AdditionalPensionSection.rowModes[7].equals("X")) {
            placeCell(constraints, 2, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel7.setFont(AppLoader.rowLabelFont);
            rowLabel7.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel7, constraints);
            formPanel.add(rowLabel7);
            placeCell(constraints, 3, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerG, constraints);
            formPanel.add(spacerG);
            placeCell(constraints, 4, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(categoryCombo, constraints);
            formPanel.add(categoryCombo);
        }
        // Index 8, grid row 15: rowField4, width from fieldLengths[8].
        if (!AdditionalPensionSection.rowModes[8].equals("X")) {
            placeCell(constraints, 2, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel8.setFont(AppLoader.rowLabelFont);
            rowLabel8.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel8, constraints);
            formPanel.add(rowLabel8);
            placeCell(constraints, 3, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerH, constraints);
            formPanel.add(spacerH);
            placeCell(constraints, 4, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField4.setFont(AppLoader.rowFieldFont);
            rowField4.setForeground(AppLoader.rowFieldForeground);
            rowField4.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField4, constraints);
            formPanel.add(rowField4);
        }
        // Index 9, grid row 16: the status list, the last list row.
        if (!AdditionalPensionSection.rowModes[9].equals("X")) {
            placeCell(constraints, 2, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel9.setFont(AppLoader.rowLabelFont);
            rowLabel9.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel9, constraints);
            formPanel.add(rowLabel9);
            placeCell(constraints, 3, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerI, constraints);
            formPanel.add(spacerI);
            placeCell(constraints, 4, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(statusCombo, constraints);
            formPanel.add(statusCombo);
        }
        // Index 10, grid row 17: from here every row is a text field, rowField at index minus
        // five.
        if (!AdditionalPensionSection.rowModes[10].equals("X")) {
            placeCell(constraints, 2, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel10.setFont(AppLoader.rowLabelFont);
            rowLabel10.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel10, constraints);
            formPanel.add(rowLabel10);
            placeCell(constraints, 3, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerJ, constraints);
            formPanel.add(spacerJ);
            placeCell(constraints, 4, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField5.setFont(AppLoader.rowFieldFont);
            rowField5.setForeground(AppLoader.rowFieldForeground);
            rowField5.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField5, constraints);
            formPanel.add(rowField5);
        }
        // Index 11, grid row 18: rowField6.
        if (!AdditionalPensionSection.rowModes[11].equals("X")) {
            placeCell(constraints, 2, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel11.setFont(AppLoader.rowLabelFont);
            rowLabel11.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel11, constraints);
            formPanel.add(rowLabel11);
            placeCell(constraints, 3, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerK, constraints);
            formPanel.add(spacerK);
            placeCell(constraints, 4, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField6.setFont(AppLoader.rowFieldFont);
            rowField6.setForeground(AppLoader.rowFieldForeground);
            rowField6.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField6, constraints);
            formPanel.add(rowField6);
        }
        // Index 12, grid row 19: rowField7.
        if (!AdditionalPensionSection.rowModes[12].equals("X")) {
            placeCell(constraints, 2, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel12.setFont(AppLoader.rowLabelFont);
            rowLabel12.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel12, constraints);
            formPanel.add(rowLabel12);
            placeCell(constraints, 3, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerL, constraints);
            formPanel.add(spacerL);
            placeCell(constraints, 4, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField7.setFont(AppLoader.rowFieldFont);
            rowField7.setForeground(AppLoader.rowFieldForeground);
            rowField7.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField7, constraints);
            formPanel.add(rowField7);
        }
        // Index 13, grid row 20: rowField8.
        if (!AdditionalPensionSection.rowModes[13].equals("X")) {
            placeCell(constraints, 2, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel13.setFont(AppLoader.rowLabelFont);
            rowLabel13.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel13, constraints);
            formPanel.add(rowLabel13);
            placeCell(constraints, 3, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerM, constraints);
            formPanel.add(spacerM);
            placeCell(constraints, 4, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField8.setFont(AppLoader.rowFieldFont);
            rowField8.setForeground(AppLoader.rowFieldForeground);
            rowField8.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField8, constraints);
            formPanel.add(rowField8);
        }
        // Index 14, grid row 21: rowField9.
        if (!AdditionalPensionSection.rowModes[14].equals("X")) {
            placeCell(constraints, 2, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel14.setFont(AppLoader.rowLabelFont);
            rowLabel14.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel14, constraints);
            formPanel.add(rowLabel14);
            placeCell(constraints, 3, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerN, constraints);
            formPanel.add(spacerN);
            placeCell(constraints, 4, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField9.setFont(AppLoader.rowFieldFont);
            rowField9.setForeground(AppLoader.rowFieldForeground);
            rowField9.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField9, constraints);
            formPanel.add(rowField9);
        }
        // Index 15, grid row 22: rowField10.
        if (!AdditionalPensionSection.rowModes[15].equals("X")) {
            placeCell(constraints, 2, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel15.setFont(AppLoader.rowLabelFont);
            rowLabel15.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel15, constraints);
            formPanel.add(rowLabel15);
            placeCell(constraints, 3, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerO, constraints);
            formPanel.add(spacerO);
            placeCell(constraints, 4, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField10.setFont(AppLoader.rowFieldFont);
            rowField10.setForeground(AppLoader.rowFieldForeground);
            rowField10.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField10, constraints);
            formPanel.add(rowField10);
        }
        // Index 16, grid row 23: rowField11.
        if (!AdditionalPensionSection.rowModes[16].equals("X")) {
            placeCell(constraints, 2, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel16.setFont(AppLoader.rowLabelFont);
            rowLabel16.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel16, constraints);
            formPanel.add(rowLabel16);
            placeCell(constraints, 3, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerP, constraints);
            formPanel.add(spacerP);
            placeCell(constraints, 4, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField11.setFont(AppLoader.rowFieldFont);
            rowField11.setForeground(AppLoader.rowFieldForeground);
            rowField11.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField11, constraints);
            formPanel.add(rowField11);
        }
        // Index 17, grid row 24: rowField12, the first of the four rows that are always read-only.
        if (!AdditionalPensionSection.rowModes[17].equals("X")) {
            placeCell(constraints, 2, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel17.setFont(AppLoader.rowLabelFont);
            rowLabel17.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel17, constraints);
            formPanel.add(rowLabel17);
            placeCell(constraints, 3, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerQ, constraints);
            formPanel.add(spacerQ);
            placeCell(constraints, 4, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField12.setFont(AppLoader.rowFieldFont);
            rowField12.setForeground(AppLoader.rowFieldForeground);
            rowField12.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField12, constraints);
            formPanel.add(rowField12);
        }
        // Index 18, grid row 25: rowField13, always read-only.
        if (!AdditionalPensionSection.rowModes[18].equals("X")) {
            placeCell(constraints, 2, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel18.setFont(AppLoader.rowLabelFont);
            rowLabel18.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel18, constraints);
            formPanel.add(rowLabel18);
            placeCell(constraints, 3, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerR, constraints);
            formPanel.add(spacerR);
            placeCell(constraints, 4, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField13.setFont(AppLoader.rowFieldFont);
            rowField13.setForeground(AppLoader.rowFieldForeground);
            rowField13.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField13, constraints);
            formPanel.add(rowField13);
        }
        // Index 19, grid row 26: rowField14, always read-only.
        if (!AdditionalPensionSection.rowModes[19].equals("X")) {
            placeCell(constraints, 2, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel19.setFont(AppLoader.rowLabelFont);
            rowLabel19.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel19, constraints);
            formPanel.add(rowLabel19);
            placeCell(constraints, 3, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerS, constraints);
            formPanel.add(spacerS);
            placeCell(constraints, 4, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField14.setFont(AppLoader.rowFieldFont);
            rowField14.setForeground(AppLoader.rowFieldForeground);
            rowField14.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField14, constraints);
            formPanel.add(rowField14);
        }
        // Index 20, grid row 27: rowField15, the last always read-only row.
        if (!AdditionalPensionSection.rowModes[20].equals("X")) {
            placeCell(constraints, 2, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel20.setFont(AppLoader.rowLabelFont);
            rowLabel20.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel20, constraints);
            formPanel.add(rowLabel20);
            placeCell(constraints, 3, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerT, constraints);
            formPanel.add(spacerT);
            placeCell(constraints, 4, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField15.setFont(AppLoader.rowFieldFont);
            rowField15.setForeground(AppLoader.rowFieldForeground);
            rowField15.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField15, constraints);
            formPanel.add(rowField15);
        }
        // Index 21, grid row 28: rowField16.
        if (!AdditionalPensionSection.rowModes[21].equals("X")) {
            placeCell(constraints, 2, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel21.setFont(AppLoader.rowLabelFont);
            rowLabel21.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel21, constraints);
            formPanel.add(rowLabel21);
            placeCell(constraints, 3, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerU, constraints);
            formPanel.add(spacerU);
            placeCell(constraints, 4, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField16.setFont(AppLoader.rowFieldFont);
            rowField16.setForeground(AppLoader.rowFieldForeground);
            rowField16.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField16, constraints);
            formPanel.add(rowField16);
        }
        // Index 22, grid row 29: rowField17.
        if (!AdditionalPensionSection.rowModes[22].equals("X")) {
            placeCell(constraints, 2, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel22.setFont(AppLoader.rowLabelFont);
            rowLabel22.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel22, constraints);
            formPanel.add(rowLabel22);
            placeCell(constraints, 3, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerV, constraints);
            formPanel.add(spacerV);
            placeCell(constraints, 4, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField17.setFont(AppLoader.rowFieldFont);
            rowField17.setForeground(AppLoader.rowFieldForeground);
            rowField17.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField17, constraints);
            formPanel.add(rowField17);
        }
        // Index 23, grid row 30: rowField18.
        if (!AdditionalPensionSection.rowModes[23].equals("X")) {
            placeCell(constraints, 2, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel23.setFont(AppLoader.rowLabelFont);
            rowLabel23.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel23, constraints);
            formPanel.add(rowLabel23);
            placeCell(constraints, 3, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerW, constraints);
            formPanel.add(spacerW);
            placeCell(constraints, 4, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField18.setFont(AppLoader.rowFieldFont);
            rowField18.setForeground(AppLoader.rowFieldForeground);
            rowField18.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField18, constraints);
            formPanel.add(rowField18);
        }
        // Index 24, grid row 31: rowField19.
        if (!AdditionalPensionSection.rowModes[24].equals("X")) {
            placeCell(constraints, 2, 31, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel24.setFont(AppLoader.rowLabelFont);
            rowLabel24.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel24, constraints);
            formPanel.add(rowLabel24);
            placeCell(constraints, 3, 31, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerX, constraints);
            formPanel.add(spacerX);
            placeCell(constraints, 4, 31, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField19.setFont(AppLoader.rowFieldFont);
            rowField19.setForeground(AppLoader.rowFieldForeground);
            rowField19.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField19, constraints);
            formPanel.add(rowField19);
        }
        // Index 25, grid row 32: rowField20, the last row; grid rows 33 to 79 stay empty and take
        // no height.
        if (!AdditionalPensionSection.rowModes[25].equals("X")) {
            placeCell(constraints, 2, 32, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabel25.setFont(AppLoader.rowLabelFont);
            rowLabel25.setForeground(AppLoader.rowLabelForeground);
            layoutManager.setConstraints(rowLabel25, constraints);
            formPanel.add(rowLabel25);
            placeCell(constraints, 3, 32, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(spacerY, constraints);
            formPanel.add(spacerY);
            placeCell(constraints, 4, 32, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowField20.setFont(AppLoader.rowFieldFont);
            rowField20.setForeground(AppLoader.rowFieldForeground);
            rowField20.setBackground(AppLoader.rowFieldBackground);
            layoutManager.setConstraints(rowField20, constraints);
            formPanel.add(rowField20);
        }
        // Ends the 3-pixel padding that started before the rows.
        constraints.ipadx = 0;

        // Заполнитель, прижимающий содержимое к верху
        if (AppLoader.showFiller) {
            // weighty 99 at grid row 80 gives this row all spare height, so the rows above stay at
            // the top and the rows at 90 and 92 sit at the bottom of a tall window; with
            // showFiller off, every weighty is 0 and GridBagLayout centres the whole grid
            // vertically.
            placeCell(constraints, 0, 80, AppLoader.fullWidth, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layoutManager.setConstraints(left1, constraints);
            formPanel.add(left1);
        }
        // Runs after every row is built and styled, so FieldStyler's changes come last; a field in
        // an "X" row can still be styled although it is not shown.
        highlightInvalidField();

        // Панель действий
        JPanel actionPanel = new JPanel();
        actionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        actionPanel.setBackground(AppLoader.panelBackground);
        // Submit is shown and routed to actionPerformed only when the form is editable, not locked
        // and not hidden; a locked form shows a notice label in its place.
        if (AppLoader.formEditable && !AppLoader.submitLocked && !AppLoader.submitHidden) {
            submitButton.addActionListener(mainForm);
            actionPanel.add(submitButton);
        }
        if (AppLoader.submitLocked) {
            // The notice text comes from ErrorNameLookup, keyed by AppLoader.lockedNotice.
            JLabel noticeLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.lockedNotice), JLabel.LEFT);
            noticeLabel.setFont(AppLoader.noticeFont);
            noticeLabel.setForeground(AppLoader.noticeForeground);
            actionPanel.add(noticeLabel);
        }
        actionPanel.add(new JLabel(" ", JLabel.LEFT));
        // The action panel sits at grid row 90, below the filler row.
        placeCell(constraints, 0, 90, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layoutManager.setConstraints(actionPanel, constraints);
        formPanel.add(actionPanel);
        constraints.ipady = 0;

        // Нижняя панель инструментов и подпись
        JPanel toolBarPanel = new JPanel();
        toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolBarPanel.setBackground(AppLoader.panelBackground);
        JToolBar toolBar = new JToolBar();
        // ToolBarBuilder fills the toolbar before it is placed.
        ToolBarBuilder.populateToolBar(toolBar);
        toolBarPanel.add(toolBar);
        // The footer label and the toolbar both use grid row 92, split by north-east versus
        // south-west anchors.
        placeCell(constraints, 0, 92, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layoutManager.setConstraints(versionLabel, constraints);
        formPanel.add(versionLabel);
        placeCell(constraints, 0, 92, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        layoutManager.setConstraints(toolBarPanel, constraints);
        formPanel.add(toolBarPanel);

        // Marks construction as finished, so from now on list selections count as edits.
        // buildStage is static, so building another form sets it back to 0 for every open form
        // until that build ends.
        buildStage = 99;
        // Clears any dirty state left by an earlier form, since the flag lives in AppLoader rather
        // than in this object.
        AppLoader.dirtyFlag = 0;
        setContentPane(formPanel);
        // Scrollbars appear only when the frame is smaller than the panel's preferred size.
        JScrollPane scrollPane = new JScrollPane(formPanel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel rootPanel = new JPanel();
        // A one-by-one GridLayout makes the scroll pane fill the whole content area.
        rootPanel.setLayout(new GridLayout(1, 1, 0, 0));
        rootPanel.add(scrollPane);
        setContentPane(rootPanel);
        // FrameResizeListener receives this frame and is notified when it is resized.
        addComponentListener(new FrameResizeListener(this));
    }

    // Выделяет поле с индексом AppLoader.focusIndex, если включена подсказка
    private void highlightInvalidField() {
        // Nothing is highlighted while help is off, so focusIndex only matters when helpEnabled is
        // nonzero.
        if (AppLoader.helpEnabled == 0) {
            return;
        }

        // focusIndex uses the same 0 to 25 row index as rowModes, so 10 styles rowField5 and 3
        // styles the unit list; any value outside 0 to 25 styles nothing.
        switch (AppLoader.focusIndex) {
            case 0: FieldStyler.applyStyle(rowField0); return;
            case 1: FieldStyler.applyStyle(typeCombo); return;
            case 2: FieldStyler.applyStyle(rowField1); return;
            case 3: FieldStyler.applyStyle(unitCombo); return;
            case 4: FieldStyler.applyStyle(rowField2); return;
            case 5: FieldStyler.applyStyle(rateCombo); return;
            case 6: FieldStyler.applyStyle(rowField3); return;
            case 7: FieldStyler.applyStyle(categoryCombo); return;
            case 8: FieldStyler.applyStyle(rowField4); return;
            case 9: FieldStyler.applyStyle(statusCombo); return;
            case 10: FieldStyler.applyStyle(rowField5); return;
            case 11: FieldStyler.applyStyle(rowField6); return;
            case 12: FieldStyler.applyStyle(rowField7); return;
            case 13: FieldStyler.applyStyle(rowField8); return;
            case 14: FieldStyler.applyStyle(rowField9); return;
            case 15: FieldStyler.applyStyle(rowField10); return;
            case 16: FieldStyler.applyStyle(rowField11); return;
            case 17: FieldStyler.applyStyle(rowField12); return;
            case 18: FieldStyler.applyStyle(rowField13); return;
            case 19: FieldStyler.applyStyle(rowField14); return;
            case 20: FieldStyler.applyStyle(rowField15); return;
            case 21: FieldStyler.applyStyle(rowField16); return;
            case 22: FieldStyler.applyStyle(rowField17); return;
            case 23: FieldStyler.applyStyle(rowField18); return;
            case 24: FieldStyler.applyStyle(rowField19); return;
            case 25: FieldStyler.applyStyle(rowField20); return;
            default: return;
        }
    }

    /**
     * Отмечает форму как изменённую.
     */
    @Override
    public final void insertUpdate(DocumentEvent e) {
        // Any insertion into a row field sets the flag; this class clears it only at the end of
        // construction and on a preview press with unsaved edits.
        AppLoader.dirtyFlag = 1;
    }

    /**
     * Отмечает форму как изменённую.
     */
    @Override
    public final void removeUpdate(DocumentEvent e) {
        // Deletions also set the flag, including the removal step when code replaces a row field's
        // text.
        AppLoader.dirtyFlag = 1;
    }

    /**
     * Отмечает форму как изменённую.
     */
    @Override
    public final void changedUpdate(DocumentEvent e) {
        // Attribute changes set the flag too, so every kind of document event from a row field
        // counts as an edit.
        AppLoader.dirtyFlag = 1;
    }

    /**
     * One selection change in a list can bring both a deselect and a select event; either one sets
     * the flag once buildStage has reached 99.
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {

        // Before construction ends (buildStage 0) the events from the initial setSelectedItem
        // calls fall through without marking the form dirty.
        if (buildStage == 99) {
            AppLoader.dirtyFlag = 1;
            return;
        }

        return;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

        // The steps up to the branch run for every action this form receives, including the help
        // button, which then leaves at the final else.
        Object source = e.getSource();

        // Header and version strings are read straight from AppLoader and passed unchanged to
        // whichever dispatcher runs.
        String header = AppLoader.clientCode;
        String version = AppLoader.transactionCode;
        String sessionFlag = codeField.getText();
        // A code longer than four characters is cut to four unless its first character equals
        // AppLoader.codePrefix; with prefix "Z", "ABCDEF" becomes "ABCD" while "ZBCDEF" stays
        // whole, and a code of four characters or fewer is never cut.
        if (sessionFlag.length() > 4) {
            if (sessionFlag.substring(0, 1).equals(AppLoader.codePrefix) == false) {
                sessionFlag = sessionFlag.substring(0, 4);
            }
        }
        // The possibly shortened code is validated and then stored in sessionMode, which the next
        // form built writes back into the code field.
        CodeValidator.validate(sessionFlag);
        AppLoader.sessionMode = sessionFlag;
        // The title is copied to AppLoader.savedTitle on every press, before the branch that picks
        // the button.
        final String sessionTitle = titleField.getText();
        AppLoader.savedTitle = sessionTitle;
        // Every dispatcher below receives this same fixed id.
        final String sessionId = "x";
        // headerSuffix becomes a single space on any press, so the next form built shows
        // headerPrefix followed by a space in its title label.
        AppLoader.headerSuffix = " ";

        if (source == submitButton) {
            // Submit copies back every row whatever its mode, including hidden "X" rows and the
            // always read-only rows.
            AdditionalPensionSection.rowText0 = rowField0.getText();
            // getSelectedItem is cast to String, so each list item must be a String; KeyParser
            // turns the display text back into a key, reversing what describeKey did during the
            // build.
            AdditionalPensionSection.rowKey0 = KeyParser.parseKey((String) typeCombo.getSelectedItem());
            AdditionalPensionSection.rowText1 = rowField1.getText();
            AdditionalPensionSection.rowKey1 = KeyParser.parseKey((String) unitCombo.getSelectedItem());
            AdditionalPensionSection.rowText2 = rowField2.getText();
            AdditionalPensionSection.rowKey2 = KeyParser.parseKey((String) rateCombo.getSelectedItem());
            AdditionalPensionSection.rowText3 = rowField3.getText();
            AdditionalPensionSection.rowKey3 = KeyParser.parseKey((String) categoryCombo.getSelectedItem());
            AdditionalPensionSection.rowText4 = rowField4.getText();
            AdditionalPensionSection.rowKey4 = KeyParser.parseKey((String) statusCombo.getSelectedItem());
            AdditionalPensionSection.rowText5 = rowField5.getText();
            AdditionalPensionSection.rowText6 = rowField6.getText();
            AdditionalPensionSection.rowText7 = rowField7.getText();
            AdditionalPensionSection.rowText8 = rowField8.getText();
            AdditionalPensionSection.rowText9 = rowField9.getText();
            AdditionalPensionSection.rowText10 = rowField10.getText();
            AdditionalPensionSection.rowText11 = rowField11.getText();
            AdditionalPensionSection.rowText12 = rowField12.getText();
            AdditionalPensionSection.rowText13 = rowField13.getText();
            AdditionalPensionSection.rowText14 = rowField14.getText();
            AdditionalPensionSection.rowText15 = rowField15.getText();
            AdditionalPensionSection.rowText16 = rowField16.getText();
            AdditionalPensionSection.rowText17 = rowField17.getText();
            AdditionalPensionSection.rowText18 = rowField18.getText();
            AdditionalPensionSection.rowText19 = rowField19.getText();
            AdditionalPensionSection.rowText20 = rowField20.getText();
            // Called once all 26 values, 21 texts and 5 keys, have been copied, and before the
            // dirty flag is copied into modeFlag.
            AdditionalPensionSection.holdValues();
            // The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.dirtyFlag;
            // Диспетчеризация пакета транзакций
            SubmitHandler.dispatchTransaction(header, version, sessionFlag, sessionTitle, sessionId);

        } else if (source == previewButton) {
            // With unsaved edits, preview first advances progress to readyStep, which the
            // details-button condition checks on later builds, and clears the flag; both paths
            // then run the same transaction with the same five strings.
            if (AppLoader.dirtyFlag == 1) {
                ProgressAdvancer.advanceTo(AppLoader.readyStep);
                AppLoader.dirtyFlag = 0;
                TransactionRouter.runTransaction(header, version, sessionFlag, sessionTitle, sessionId);

            } else {
                TransactionRouter.runTransaction(header, version, sessionFlag, sessionTitle, sessionId);

            }

        } else if (source == cancelButton) {

            // Cancel passes the same five strings to FormDispatcher; no row value is copied back
            // and the dirty flag is left as it is.
            FormDispatcher.dispatch(header, version, sessionFlag, sessionTitle, sessionId);

        } else {
            // Any other source ends here after the shared steps; the help button is the only other
            // button wired to this listener.
            return;
        }

        return;
    }

}
