/*
 * Builds a Swing form window from static values in ReportLoader2 and AppLoader, and writes what
 * the user enters back into those statics when a button is pressed. The constructor fills one
 * GridBagLayout panel from top to bottom: a header band, notice rows, up to twenty-two caption and
 * input rows, a submit bar and a footer with a toolbar, all inside a scroll pane. A slot row is
 * shown unless its slotValues entry is "X". Every value field, and every pick list once
 * construction has finished, sets AppLoader.changed to 1 on an edit; the static mode moves from 0
 * to 99 at the end of the constructor so that selections made while building do not count.
 * actionPerformed copies the code and name into AppLoader for any button, then hands the values to
 * SubmitHandler, TransactionRouter or FormDispatcher for submit, apply or cancel.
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
 * A single frame that is its own listener for buttons, pick list items and text documents, so all
 * user input reaches the callback methods at the end of the class. Apart from the constructor,
 * those callbacks are its only public methods.
 */
public final class ParameterFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {

    /**
     * Static, so every ParameterFrame shares it: it is 0 while a constructor runs and 99 once that
     * constructor finishes. itemStateChanged counts a selection as an edit only at 99, so the
     * setSelectedItem calls made during construction do not mark the form changed. Building a
     * second frame sets it back to 0 until that constructor ends.
     */
    private static int mode;
    /**
     * Button labels, icons and the two header fields are read from AppLoader statics during
     * instance initialisation. That runs right after the JFrame super constructor and before the
     * constructor body, so those statics must already hold their values when the frame is created.
     */
    private JButton applyButton = new JButton(AppLoader.textSh);
    private JButton cancelButton = new JButton(AppLoader.textSi);
    private JButton submitButton = new JButton(AppLoader.submitText);
    /**
     * ComponentStyler styles detailsButton, extraButton and reportButton together in the
     * constructor. reportButton and detailsButton are placed only in the highlight branch, and
     * extraButton only in the active-state branch.
     */
    private JButton detailsButton = new JButton(AppLoader.detailsIcon);
    private JButton extraButton = new JButton(AppLoader.extraIcon);
    private JButton reportButton = new JButton(AppLoader.reportText);
    /**
     * Holds the name that actionPerformed copies to AppLoader.nameValue. The second argument is a
     * column count, and JTextField rejects a negative count with IllegalArgumentException.
     */
    private JTextField nameField = new JTextField(AppLoader.employeeNumber, AppLoader.nameColumns);
    /**
     * Holds the code that actionPerformed shortens, validates and stores back into
     * AppLoader.sessionMode, which is also the text a newly built frame starts with.
     */
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppLoader.codeColumns);
    /**
     * These three pick lists take the place of slots 1, 2 and 14, which have no text field. Their
     * items come from the static tables, and on submit the chosen item is turned back into a key
     * through KeyParser.parseKey.
     */
    private JComboBox firstChoice = new JComboBox(StringTable19.table);
    private JComboBox secondChoice = new JComboBox(StringTable64.table);
    private JComboBox thirdChoice = new JComboBox(StringTable61.table);

    /**
     * One caption per slot, matching ReportLoader2.slotNames index for index, so slotNames needs
     * at least 22 entries or field initialisation fails with ArrayIndexOutOfBoundsException. Every
     * caption is built, but a caption is added to the panel only when its slot is not hidden with
     * "X".
     */
    private JLabel
        captionLabel0 = new JLabel(ReportLoader2.slotNames[0], JLabel.LEFT),
        captionLabel1 = new JLabel(ReportLoader2.slotNames[1], JLabel.LEFT),
        captionLabel2 = new JLabel(ReportLoader2.slotNames[2], JLabel.LEFT),
        captionLabel3 = new JLabel(ReportLoader2.slotNames[3], JLabel.LEFT),
        captionLabel4 = new JLabel(ReportLoader2.slotNames[4], JLabel.LEFT),
        captionLabel5 = new JLabel(ReportLoader2.slotNames[5], JLabel.LEFT),
        captionLabel6 = new JLabel(ReportLoader2.slotNames[6], JLabel.LEFT),
        captionLabel7 = new JLabel(ReportLoader2.slotNames[7], JLabel.LEFT),
        captionLabel8 = new JLabel(ReportLoader2.slotNames[8], JLabel.LEFT),
        captionLabel9 = new JLabel(ReportLoader2.slotNames[9], JLabel.LEFT),
        captionLabel10 = new JLabel(ReportLoader2.slotNames[10], JLabel.LEFT),
        captionLabel11 = new JLabel(ReportLoader2.slotNames[11], JLabel.LEFT),
        captionLabel12 = new JLabel(ReportLoader2.slotNames[12], JLabel.LEFT),
        captionLabel13 = new JLabel(ReportLoader2.slotNames[13], JLabel.LEFT),
        captionLabel14 = new JLabel(ReportLoader2.slotNames[14], JLabel.LEFT),
        captionLabel15 = new JLabel(ReportLoader2.slotNames[15], JLabel.LEFT),
        captionLabel16 = new JLabel(ReportLoader2.slotNames[16], JLabel.LEFT),
        captionLabel17 = new JLabel(ReportLoader2.slotNames[17], JLabel.LEFT),
        captionLabel18 = new JLabel(ReportLoader2.slotNames[18], JLabel.LEFT),
        captionLabel19 = new JLabel(ReportLoader2.slotNames[19], JLabel.LEFT),
        captionLabel20 = new JLabel(ReportLoader2.slotNames[20], JLabel.LEFT),
        captionLabel21 = new JLabel(ReportLoader2.slotNames[21], JLabel.LEFT);

    /**
     * Text inputs for the 19 slots that are not pick lists, that is every slot from 0 to 21 except
     * 1, 2 and 14. Each takes its starting text from a ReportLoader2 jpeg value and its column
     * count from slotWidths at the same index; for example valueField15 pairs with jpegP and
     * slotWidths[15].
     */
    private JTextField
        valueField0 = new JTextField(ReportLoader2.jpegA, ReportLoader2.slotWidths[0]),
        valueField3 = new JTextField(ReportLoader2.jpegD, ReportLoader2.slotWidths[3]),
        valueField4 = new JTextField(ReportLoader2.jpegE, ReportLoader2.slotWidths[4]),
        valueField5 = new JTextField(ReportLoader2.jpegF, ReportLoader2.slotWidths[5]),
        valueField6 = new JTextField(ReportLoader2.jpegG, ReportLoader2.slotWidths[6]),
        valueField7 = new JTextField(ReportLoader2.jpegH, ReportLoader2.slotWidths[7]),
        valueField8 = new JTextField(ReportLoader2.jpegI, ReportLoader2.slotWidths[8]),
        valueField9 = new JTextField(ReportLoader2.jpegJ, ReportLoader2.slotWidths[9]),
        valueField10 = new JTextField(ReportLoader2.jpegK, ReportLoader2.slotWidths[10]),
        valueField11 = new JTextField(ReportLoader2.jpegL, ReportLoader2.slotWidths[11]),
        valueField12 = new JTextField(ReportLoader2.jpegM, ReportLoader2.slotWidths[12]),
        valueField13 = new JTextField(ReportLoader2.jpegN, ReportLoader2.slotWidths[13]),
        valueField15 = new JTextField(ReportLoader2.jpegP, ReportLoader2.slotWidths[15]),
        valueField16 = new JTextField(ReportLoader2.jpegQ, ReportLoader2.slotWidths[16]),
        valueField17 = new JTextField(ReportLoader2.jpegR, ReportLoader2.slotWidths[17]),
        valueField18 = new JTextField(ReportLoader2.jpegS, ReportLoader2.slotWidths[18]),
        valueField19 = new JTextField(ReportLoader2.jpegT, ReportLoader2.slotWidths[19]),
        valueField20 = new JTextField(ReportLoader2.jpegU, ReportLoader2.slotWidths[20]),
        valueField21 = new JTextField(ReportLoader2.jpegV, ReportLoader2.slotWidths[21]);

    /**
     * Resets the cell position, span and weights on the shared constraints object. It leaves
     * insets, fill, anchor, ipadx and ipady unchanged, so a caller must set those itself or it
     * inherits whatever the previous component used.
     */
    private static void setGridPosition(GridBagConstraints constraints, int gridx, int gridy,
                                            int gridwidth, int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        // Every component in this form takes exactly one grid row.
        constraints.gridheight = 1;
        // The int weights are widened into the double fields, and callers pass only 0, 1 or 99. A
        // weightx of 1 lets the first two input rows take spare width, and a weighty of 99 gives
        // the bottom filler row nearly all spare height.
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Builds the whole form from the current static state in one pass on a fixed grid. Rows 0 to 5
     * form the header area. Slot k sits on row k + 7 (rows 7 to 28), with caption, gap and input
     * in columns 2, 3 and 4. Row 80 is a filler, row 90 the submit bar, and row 92 the footer and
     * toolbar. Row numbers with nothing in them take no space, because GridBagLayout gives empty
     * rows zero height.
     */
    public ParameterFrame() {

        // The window title comes from ReportLoader2.pageCode.
        super(ReportLoader2.pageCode);

        new JLabel(ReportLoader2.titleText, JLabel.LEFT);

        // The field initialisers set the starting text before these listeners existed, so that
        // text does not count as an edit. From here on, any insert or removal in these 19 fields
        // sets AppLoader.changed to 1.
        valueField0.getDocument().addDocumentListener(this);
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
        valueField15.getDocument().addDocumentListener(this);
        valueField16.getDocument().addDocumentListener(this);
        valueField17.getDocument().addDocumentListener(this);
        valueField18.getDocument().addDocumentListener(this);
        valueField19.getDocument().addDocumentListener(this);
        valueField20.getDocument().addDocumentListener(this);
        valueField21.getDocument().addDocumentListener(this);
        // Item events from the pick lists are filtered by mode, so the setSelectedItem calls
        // further down, made while mode is 0, do not mark the form changed.
        firstChoice.addItemListener(this);
        secondChoice.addItemListener(this);
        thirdChoice.addItemListener(this);

        // When AppLoader.editable is false, every value field becomes read-only here, the pick
        // lists are disabled just below, and the submit button is later left off the bottom bar.
        // No slot value can then be changed or submitted from this frame.
        if (!AppLoader.editable) {
            valueField0.setEditable(false);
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
            valueField15.setEditable(false);
            valueField16.setEditable(false);
            valueField17.setEditable(false);
            valueField18.setEditable(false);
            valueField19.setEditable(false);
            valueField20.setEditable(false);
            valueField21.setEditable(false);
        }

        if (!AppLoader.editable) {
            firstChoice.setEnabled(false);
            secondChoice.setEnabled(false);
            thirdChoice.setEnabled(false);
        }

        JLabel iconLabel = new JLabel(AppLoader.formIcon);
        // A fixed text, shown as a label in row 1 only when AppLoader.showEmergencyCode is set.
        String emergencyCode = "EMER";
        String emergencyText = AppLoader.emergencyText;
        // The summary line joins labelPrefix and labelSuffix. actionPerformed sets labelSuffix to
        // a single space on every click, so a frame built afterwards shows labelPrefix followed by
        // one space unless labelSuffix is reassigned in between.
        String labelText = AppLoader.labelPrefix + AppLoader.labelSuffix;
        // Marks construction as under way for itemStateChanged; it is set to 99 near the end of
        // the constructor.
        mode = 0;
        // codeField has no document listener, so reloading AppLoader.sessionMode here does not
        // touch AppLoader.changed.
        codeField.setText(AppLoader.sessionMode);

        // mainPanel holds every visible row, and each component gets its cell through
        // layout.setConstraints before it is added. GridBagLayout stores a copy of the constraints
        // it is given, which is why one GridBagConstraints object can be changed and reused for
        // every component.
        JPanel mainPanel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        mainPanel.setLayout(layout);
        mainPanel.setBackground(AppLoader.panelBackground);

        // The report, details and extra buttons are styled together before any of them is placed
        // or shown.
        ComponentStyler.styleButtonAlt(reportButton, detailsButton, extraButton);

        JLabel topIconLabel = new JLabel(AppLoader.fillerIcon);
        new JLabel(AppLoader.fillerIcon);
        // Icon labels that act as fixed-width gaps between the items of the two top flow panels.
        JLabel nameIconLabel = new JLabel(AppLoader.nameGapIcon);
        JLabel buttonIconLabel = new JLabel(AppLoader.applyGapIcon);
        JLabel codeIconLabel = new JLabel(AppLoader.codeGapIcon);
        JLabel codeButtonIconLabel = new JLabel(AppLoader.cancelGapIcon);

        JLabel nameCaptionLabel = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel codeCaptionLabel = new JLabel(AppLoader.textRb, JLabel.LEFT);
        JLabel headerLabel = new JLabel(AppLoader.headerText, JLabel.CENTER);

        nameField.setFont(AppLoader.nameFont);
        nameField.setForeground(AppLoader.nameForeground);

        // readOnly locks only the name field. Otherwise the field keeps its default editable state
        // and gets the name background colour.
        if (AppLoader.readOnly) {
            nameField.setEditable(false);
        } else {
            nameField.setBackground(AppLoader.nameBackground);
        }

        headerLabel.setFont(AppLoader.headerFont);
        headerLabel.setForeground(AppLoader.headerForeground);
        headerLabel.setBackground(AppLoader.headerBackground);

        codeField.setFont(AppLoader.codeFont);
        codeField.setForeground(AppLoader.codeForeground);
        codeField.setBackground(AppLoader.codeBackground);

        nameCaptionLabel.setFont(AppLoader.nameCaptionFont);
        nameCaptionLabel.setForeground(AppLoader.nameCaptionForeground);
        nameCaptionLabel.setBackground(AppLoader.nameCaptionBackground);

        codeCaptionLabel.setFont(AppLoader.codeCaptionFont);
        codeCaptionLabel.setForeground(AppLoader.codeCaptionForeground);
        codeCaptionLabel.setBackground(AppLoader.codeCaptionBackground);

        applyButton.setFont(AppLoader.applyFont);
        applyButton.setForeground(AppLoader.applyForeground);
        applyButton.setBackground(AppLoader.applyBackground);

        cancelButton.setFont(AppLoader.cancelFont);
        cancelButton.setForeground(AppLoader.cancelForeground);
        cancelButton.setBackground(AppLoader.cancelBackground);

        // Apply and cancel share the same left and right margins from AppLoader, with no top or
        // bottom margin.
        applyButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        cancelButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

        // Apply and cancel are wired in every case. Submit is wired only when it is placed on the
        // bottom bar, and report only in the highlight branch.
        applyButton.addActionListener(this);
        cancelButton.addActionListener(this);

        submitButton.setFont(AppLoader.submitFont);
        submitButton.setForeground(AppLoader.submitForeground);
        submitButton.setBackground(AppLoader.submitBackground);

        new JLabel(AppLoader.fillerIcon);

        // One gap icon for column 3 of each slot row except slot 1, which has none. spacerLabel9
        // goes with slot 0, and from slot 2 onward spacerLabelN goes with slot N - 8, so slot 21
        // uses spacerLabel29.
        JLabel spacerLabel9 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel10 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel11 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel12 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel13 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel14 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel15 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel16 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel17 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel18 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel19 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel20 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel21 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel22 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel23 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel24 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel25 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel26 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel27 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel28 = new JLabel(AppLoader.rowGapIcon);
        JLabel spacerLabel29 = new JLabel(AppLoader.rowGapIcon);

        JLabel blankLabel = new JLabel(" ");
        new JLabel(AppLoader.placeholderText);
        JLabel footerLabel = new JLabel(AppLoader.footerText);

        // Left part of the top band: name field, gap, name caption, gap and apply button. They sit
        // in a left-aligned flow with no gaps, so their order on screen is the order in which they
        // are added.
        JPanel firstPanel = new JPanel();
        firstPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        firstPanel.setBackground(AppLoader.namePanelBackground);
        // Zero margins keep the name text flush with the field border.
        nameField.setMargin(new Insets(0, 0, 0, 0));
        firstPanel.add(nameField);
        firstPanel.add(nameIconLabel);
        firstPanel.add(nameCaptionLabel);
        firstPanel.add(buttonIconLabel);
        firstPanel.add(applyButton);

        // The name panel spans four columns starting at row 0, column 0. The zero insets set here
        // are never changed again, so every later component also gets zero insets.
        setGridPosition(constraints, 0, 0, 4, 0, 0);
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(firstPanel, constraints);
        mainPanel.add(firstPanel);

        // Right part of the top band in mirrored order: caption first, then the code field, and
        // the cancel button last.
        JPanel secondPanel = new JPanel();
        secondPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        secondPanel.setBackground(AppLoader.codePanelBackground);
        secondPanel.add(codeCaptionLabel);
        secondPanel.add(codeIconLabel);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        secondPanel.add(codeField);
        secondPanel.add(codeButtonIconLabel);
        secondPanel.add(cancelButton);

        // firstPanel, secondPanel and headerLabel all start in the cell at row 0, column 0 and are
        // told apart only by anchor. The name panel uses NORTHWEST, this code panel NORTHEAST and
        // the header CENTER. The name panel spans 4 columns, while these two span fullGridWidth.
        setGridPosition(constraints, 0, 0, AppLoader.fullGridWidth, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(secondPanel, constraints);
        mainPanel.add(secondPanel);

        setGridPosition(constraints, 0, 0, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(headerLabel, constraints);
        mainPanel.add(headerLabel);

        // The fixed code label takes row 1 only when showEmergencyCode is set; otherwise row 1
        // stays empty and takes no height.
        if (AppLoader.showEmergencyCode) {
            setGridPosition(constraints, 0, 1, AppLoader.fullGridWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel emergencyLabel;
            (emergencyLabel = new JLabel(emergencyCode, JLabel.LEFT)).setFont(AppLoader.emergencyCodeFont);
            emergencyLabel.setForeground(AppLoader.emergencyForeground);
            emergencyLabel.setBackground(AppLoader.emergencyBackground);
            layout.setConstraints(emergencyLabel, constraints);
            mainPanel.add(emergencyLabel);
        }

        // The emergency text label is always placed, in row 3, using the error colours.
        setGridPosition(constraints, 0, 3, AppLoader.fullGridWidth, 0, 0);
        // ipadx adds emergencyPadX of internal horizontal padding to this label. Because ipadx
        // travels with the shared constraints, it is reset to 0 right after the label is placed.
        constraints.ipadx = AppLoader.emergencyPadX;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel emergencyLabel;
        (emergencyLabel = new JLabel(emergencyText, JLabel.CENTER)).setFont(AppLoader.emergencyTextFont);
        emergencyLabel.setForeground(AppLoader.errorForeground);
        emergencyLabel.setBackground(AppLoader.errorBackground);
        layout.setConstraints(emergencyLabel, constraints);
        mainPanel.add(emergencyLabel);

        // Clears the emergency padding so the row 5 summary panel does not inherit it.
        constraints.ipadx = 0;
        setGridPosition(constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;

        // The row 5 summary panel holds labelText followed by two blank labels, which LabelAligner
        // aligns together before they are added.
        JPanel emergencyPanel;
        (emergencyPanel = new JPanel()).setBackground(AppLoader.panelBackground);
        JLabel summaryLabel = new JLabel(labelText, JLabel.LEFT);
        JLabel blankLabel2 = new JLabel(" ");
        JLabel blankLabel3 = new JLabel(" ");
        LabelAligner.alignLabels(summaryLabel, blankLabel2, blankLabel3);
        emergencyPanel.add(summaryLabel);
        emergencyPanel.add(blankLabel2);
        emergencyPanel.add(blankLabel3);
        layout.setConstraints(emergencyPanel, constraints);
        mainPanel.add(emergencyPanel);

        constraints.ipady = 0;

        // With a highlight mode on, a panel holding the report and details buttons also goes into
        // row 5. The summary panel stays at the left through its NORTHWEST anchor, and this panel
        // sits at the right through SOUTHEAST.
        if (AppLoader.highlightMode != 0) {
            setGridPosition(constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel actionPanel = new JPanel();
            actionPanel.setLayout(new FlowLayout());
            actionPanel.setBackground(AppLoader.panelBackground);

            reportButton.setToolTipText(AppLoader.reportTooltip);
            reportButton.setFont(AppLoader.reportFont);
            reportButton.setForeground(AppLoader.reportForeground);
            reportButton.setBackground(AppLoader.reportBackground);
            // reportButton has two listeners: this frame and a HelpDialogAction2 instance. For
            // this button, this frame's actionPerformed runs only the shared start, storing the
            // code and name into AppLoader, because none of its three branches matches it.
            reportButton.addActionListener(this);
            reportButton.addActionListener(new HelpDialogAction2());
            detailsButton.setToolTipText(AppLoader.detailsTooltip);
            // detailsButton is handled only by a StartActionListener2 instance, not by this frame.
            detailsButton.addActionListener(new StartActionListener2());
            actionPanel.add(reportButton);
            actionPanel.add(detailsButton);
            layout.setConstraints(actionPanel, constraints);
            mainPanel.add(actionPanel);
        }

        // The extra button appears only when no highlight mode is on, stateFlag equals
        // ACTIVE_STATE and attempts is below maxAttempts. The highlightMode test keeps it from
        // sharing row 5 with the report panel. Each frame that shows it raises AppLoader.attempts
        // by one. Example: with maxAttempts 2 and attempts 0, the first two such frames show the
        // button and the third does not.
        if (AppLoader.stateFlag == AppLoader.ACTIVE_STATE && AppLoader.highlightMode == 0 && AppLoader.attempts < AppLoader.maxAttempts) {
            AppLoader.attempts++;
            setGridPosition(constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel actionPanel = new JPanel();
            extraButton.setToolTipText(AppLoader.extraTooltip);
            extraButton.addActionListener(new ResetStateListener7());
            actionPanel.add(extraButton);
            layout.setConstraints(actionPanel, constraints);
            mainPanel.add(actionPanel);
        }

        setGridPosition(constraints, 0, 6, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(blankLabel, constraints);

        // The form icon takes column 0 of row 7, to the left of slot 0's caption in column 2.
        setGridPosition(constraints, 0, 7, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(iconLabel, constraints);
        mainPanel.add(iconLabel);

        // Every slot component placed from here on gets 3 pixels of internal horizontal padding,
        // until ipadx is reset after the last slot.
        constraints.ipadx = 3;
        constraints.ipady = 0;

        // LabelLookup.describeKey turns the stored key jpegB into the text to select, using
        // AppLoader.table011a. On a non-editable combo box, setSelectedItem keeps the current
        // selection, which starts as the first table entry, when that text is not one of the
        // items.
        String firstChoiceValue = LabelLookup.describeKey(ReportLoader2.jpegB, AppLoader.table011a);
        firstChoice.setSelectedItem(firstChoiceValue);
        // A non-zero slot width sets a prototype display value made of that many leading
        // characters of AppLoader.blankPadding, which sizes the combo box without measuring every
        // item. For example, width 12 uses blankPadding.substring(0, 12), so blankPadding must be
        // at least that long or substring throws StringIndexOutOfBoundsException. A width of 0
        // keeps the default sizing.
        if (ReportLoader2.slotWidths[1] != 0) {
            String firstPrototype = AppLoader.blankPadding.substring(0, ReportLoader2.slotWidths[1]);
            firstChoice.setPrototypeDisplayValue(firstPrototype);
        }

        // Same lookup for slot 2, against table023. The second and third lists get their colours
        // and font here whether or not their rows are shown, while the first list gets its styling
        // only when slot 1 is shown.
        String secondChoiceValue = LabelLookup.describeKey(ReportLoader2.jpegC, AppLoader.table023);
        secondChoice.setSelectedItem(secondChoiceValue);
        if (ReportLoader2.slotWidths[2] != 0) {
            String secondPrototype = AppLoader.blankPadding.substring(0, ReportLoader2.slotWidths[2]);
            secondChoice.setPrototypeDisplayValue(secondPrototype);
        }
        secondChoice.setForeground(AppLoader.comboForeground);
        secondChoice.setBackground(AppLoader.comboBackground);
        secondChoice.setFont(AppLoader.comboFont);

        String thirdChoiceValue;
        // Slot 14 falls back to AppLoader.defaultLanguage, upper-cased, when jpegO is null or
        // empty, so defaultLanguage must then be non-null. Example: an empty jpegO with
        // defaultLanguage "en" looks up "EN" in table020.
        if (ReportLoader2.jpegO == null || ReportLoader2.jpegO.length() == 0) {
            thirdChoiceValue = LabelLookup.describeKey(AppLoader.defaultLanguage.toUpperCase(), AppLoader.table020);
        } else {
            thirdChoiceValue = LabelLookup.describeKey(ReportLoader2.jpegO, AppLoader.table020);
        }
        thirdChoice.setSelectedItem(thirdChoiceValue);
        // The third list's width comes from index 14 of slotWidths, the slot number, not the
        // list's position among the three.
        if (ReportLoader2.slotWidths[14] != 0) {
            String thirdPrototype = AppLoader.blankPadding.substring(0, ReportLoader2.slotWidths[14]);
            thirdChoice.setPrototypeDisplayValue(thirdPrototype);
        }
        thirdChoice.setForeground(AppLoader.comboForeground);
        thirdChoice.setBackground(AppLoader.comboBackground);
        thirdChoice.setFont(AppLoader.comboFont);

        // A slot 0 value of "H" shows valueField0 but blocks typing in it. slotValues entries are
        // compared by calling equals on them, so entries 0 to 21 must all be non-null.
        if (ReportLoader2.slotValues[0].equals("H")) {
            valueField0.setEditable(false);
        }

        // Slot 0 on row 7: caption in column 2 with its own font, gap in column 3, value in column
        // 4. valueField0 starts from jpegA, and on submit it is written back to
        // ReportLoader2.titleText.
        if (!ReportLoader2.slotValues[0].equals("X")) {
            setGridPosition(constraints, 2, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel0.setFont(AppLoader.firstCaptionFont);
            captionLabel0.setForeground(AppLoader.dataLabelForeground);
            layout.setConstraints(captionLabel0, constraints);
            mainPanel.add(captionLabel0);
            setGridPosition(constraints, 3, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel9, constraints);
            mainPanel.add(spacerLabel9);
            // Only slot 0's field and slot 1's list use a weightx of 1, so when either row is
            // shown, spare width goes to column 4.
            setGridPosition(constraints, 4, 7, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField0.setFont(AppLoader.firstFieldFont);
            valueField0.setForeground(AppLoader.field0Foreground);
            valueField0.setBackground(AppLoader.field0Background);
            layout.setConstraints(valueField0, constraints);
            mainPanel.add(valueField0);
        }

        // Slot 1 on row 8 has no gap label in column 3, yet the list still lines up in column 4.
        // Its caption uses field1Foreground rather than the shared caption colour, and its
        // selection is submitted to subtitleText.
        if (!ReportLoader2.slotValues[1].equals("X")) {
            setGridPosition(constraints, 2, 8, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel1.setFont(AppLoader.firstChoiceCaptionFont);
            captionLabel1.setForeground(AppLoader.field1Foreground);
            layout.setConstraints(captionLabel1, constraints);
            mainPanel.add(captionLabel1);
            setGridPosition(constraints, 4, 8, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            firstChoice.setFont(AppLoader.firstChoiceFont);
            firstChoice.setForeground(AppLoader.choiceForeground);
            firstChoice.setBackground(AppLoader.choiceBackground);
            layout.setConstraints(firstChoice, constraints);
            mainPanel.add(firstChoice);
        }

        // Slot 2 on row 9 shows the second list, which was selected and styled above; only the
        // caption and gap are set up here. Its choice is submitted to authorText.
        if (!ReportLoader2.slotValues[2].equals("X")) {
            setGridPosition(constraints, 2, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel2.setFont(AppLoader.captionFont);
            captionLabel2.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel2, constraints);
            mainPanel.add(captionLabel2);
            setGridPosition(constraints, 3, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel10, constraints);
            mainPanel.add(spacerLabel10);
            setGridPosition(constraints, 4, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(secondChoice, constraints);
            mainPanel.add(secondChoice);
        }

        // Slot 3 on row 10 is the first plain text row, using the shared caption and value fonts
        // and colours. Slots 4 to 13 and 15 to 21 repeat this block with the row set to the slot
        // number plus 7. valueField3 starts from jpegD and is submitted to dateText.
        if (!ReportLoader2.slotValues[3].equals("X")) {
            setGridPosition(constraints, 2, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel3.setFont(AppLoader.captionFont);
            captionLabel3.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel3, constraints);
            mainPanel.add(captionLabel3);
            setGridPosition(constraints, 3, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel11, constraints);
            mainPanel.add(spacerLabel11);
            setGridPosition(constraints, 4, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField3.setFont(AppLoader.valueFont);
            valueField3.setForeground(AppLoader.valueForeground);
            valueField3.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField3, constraints);
            mainPanel.add(valueField3);
        }

        // Slot 4 on row 11: valueField4 starts from jpegE and is submitted to venueText.
        if (!ReportLoader2.slotValues[4].equals("X")) {
            setGridPosition(constraints, 2, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel4.setFont(AppLoader.captionFont);
            captionLabel4.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel4, constraints);
            mainPanel.add(captionLabel4);
            setGridPosition(constraints, 3, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel12, constraints);
            mainPanel.add(spacerLabel12);
            setGridPosition(constraints, 4, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField4.setFont(AppLoader.valueFont);
            valueField4.setForeground(AppLoader.valueForeground);
            valueField4.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField4, constraints);
            mainPanel.add(valueField4);
        }

        // Slot 5 on row 12: valueField5 starts from jpegF and is submitted to sourceText.
        if (!ReportLoader2.slotValues[5].equals("X")) {
            setGridPosition(constraints, 2, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel5.setFont(AppLoader.captionFont);
            captionLabel5.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel5, constraints);
            mainPanel.add(captionLabel5);
            setGridPosition(constraints, 3, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel13, constraints);
            mainPanel.add(spacerLabel13);
            setGridPosition(constraints, 4, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField5.setFont(AppLoader.valueFont);
            valueField5.setForeground(AppLoader.valueForeground);
            valueField5.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField5, constraints);
            mainPanel.add(valueField5);
        }

        // Slot 6 on row 13: valueField6 starts from jpegG and is submitted to regionText.
        if (!ReportLoader2.slotValues[6].equals("X")) {
            setGridPosition(constraints, 2, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.captionLabel6.setFont(AppLoader.captionFont);
            this.captionLabel6.setForeground(AppLoader.captionForeground);
            layout.setConstraints(this.captionLabel6, constraints);
            mainPanel.add(this.captionLabel6);
            setGridPosition(constraints, 3, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel14, constraints);
            mainPanel.add(spacerLabel14);
            setGridPosition(constraints, 4, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField6.setFont(AppLoader.valueFont);
            valueField6.setForeground(AppLoader.valueForeground);
            valueField6.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField6, constraints);
            mainPanel.add(valueField6);
        }

        // Slot 7 on row 14: valueField7 starts from jpegH and is submitted to categoryText.
        if (!ReportLoader2.slotValues[7].equals("X")) {
            setGridPosition(constraints, 2, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel7.setFont(AppLoader.captionFont);
            captionLabel7.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel7, constraints);
            mainPanel.add(captionLabel7);
            setGridPosition(constraints, 3, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel15, constraints);
            mainPanel.add(spacerLabel15);
            setGridPosition(constraints, 4, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField7.setFont(AppLoader.valueFont);
            valueField7.setForeground(AppLoader.valueForeground);
            valueField7.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField7, constraints);
            mainPanel.add(valueField7);
        }

        // Slot 8 on row 15: valueField8 starts from jpegI and is submitted to tagText.
        if (!ReportLoader2.slotValues[8].equals("X")) {
            setGridPosition(constraints, 2, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel8.setFont(AppLoader.captionFont);
            captionLabel8.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel8, constraints);
            mainPanel.add(captionLabel8);
            setGridPosition(constraints, 3, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel16, constraints);
            mainPanel.add(spacerLabel16);
            setGridPosition(constraints, 4, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField8.setFont(AppLoader.valueFont);
            valueField8.setForeground(AppLoader.valueForeground);
            valueField8.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField8, constraints);
            mainPanel.add(valueField8);
        }

        // Slot 9 on row 16: valueField9 starts from jpegJ and is submitted to keywordText.
        if (!ReportLoader2.slotValues[9].equals("X")) {
            setGridPosition(constraints, 2, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel9.setFont(AppLoader.captionFont);
            captionLabel9.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel9, constraints);
            mainPanel.add(captionLabel9);
            setGridPosition(constraints, 3, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel17, constraints);
            mainPanel.add(spacerLabel17);
            setGridPosition(constraints, 4, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField9.setFont(AppLoader.valueFont);
            valueField9.setForeground(AppLoader.valueForeground);
            valueField9.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField9, constraints);
            mainPanel.add(valueField9);
        }

        // Slot 10 on row 17: valueField10 starts from jpegK and is submitted to sectionText.
        if (!ReportLoader2.slotValues[10].equals("X")) {
            setGridPosition(constraints, 2, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel10.setFont(AppLoader.captionFont);
            captionLabel10.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel10, constraints);
            mainPanel.add(captionLabel10);
            setGridPosition(constraints, 3, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel18, constraints);
            mainPanel.add(spacerLabel18);
            setGridPosition(constraints, 4, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField10.setFont(AppLoader.valueFont);
            valueField10.setForeground(AppLoader.valueForeground);
            valueField10.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField10, constraints);
            mainPanel.add(valueField10);
        }

        // Slot 11 on row 18: valueField11 starts from jpegL and is submitted to noteText.
        if (!ReportLoader2.slotValues[11].equals("X")) {
            setGridPosition(constraints, 2, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel11.setFont(AppLoader.captionFont);
            captionLabel11.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel11, constraints);
            mainPanel.add(captionLabel11);
            setGridPosition(constraints, 3, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel19, constraints);
            mainPanel.add(spacerLabel19);
            setGridPosition(constraints, 4, 18, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField11.setFont(AppLoader.valueFont);
            valueField11.setForeground(AppLoader.valueForeground);
            valueField11.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField11, constraints);
            mainPanel.add(valueField11);
        }

        // Slot 12 on row 19: valueField12 starts from jpegM and is submitted to remarkText.
        if (!ReportLoader2.slotValues[12].equals("X")) {
            setGridPosition(constraints, 2, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel12.setFont(AppLoader.captionFont);
            captionLabel12.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel12, constraints);
            mainPanel.add(captionLabel12);
            setGridPosition(constraints, 3, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel20, constraints);
            mainPanel.add(spacerLabel20);
            setGridPosition(constraints, 4, 19, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField12.setFont(AppLoader.valueFont);
            valueField12.setForeground(AppLoader.valueForeground);
            valueField12.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField12, constraints);
            mainPanel.add(valueField12);
        }

        // Slot 13 on row 20: valueField13 starts from jpegN and is submitted to summaryText.
        if (!ReportLoader2.slotValues[13].equals("X")) {
            setGridPosition(constraints, 2, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel13.setFont(AppLoader.captionFont);
            captionLabel13.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel13, constraints);
            mainPanel.add(captionLabel13);
            setGridPosition(constraints, 3, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel21, constraints);
            mainPanel.add(spacerLabel21);
            setGridPosition(constraints, 4, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField13.setFont(AppLoader.valueFont);
            valueField13.setForeground(AppLoader.valueForeground);
            valueField13.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField13, constraints);
            mainPanel.add(valueField13);
        }

        // Slot 14 on row 21 shows the third list, whose selection, size and styling were set
        // above. Its choice is submitted to contactText.
        if (!ReportLoader2.slotValues[14].equals("X")) {
            setGridPosition(constraints, 2, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel14.setFont(AppLoader.captionFont);
            captionLabel14.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel14, constraints);
            mainPanel.add(captionLabel14);
            setGridPosition(constraints, 3, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel22, constraints);
            mainPanel.add(spacerLabel22);
            setGridPosition(constraints, 4, 21, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(thirdChoice, constraints);
            mainPanel.add(thirdChoice);
        }

        // Slot 15 on row 22: valueField15 starts from jpegP and is submitted to addressText.
        if (!ReportLoader2.slotValues[15].equals("X")) {
            setGridPosition(constraints, 2, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel15.setFont(AppLoader.captionFont);
            captionLabel15.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel15, constraints);
            mainPanel.add(captionLabel15);
            setGridPosition(constraints, 3, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel23, constraints);
            mainPanel.add(spacerLabel23);
            setGridPosition(constraints, 4, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField15.setFont(AppLoader.valueFont);
            valueField15.setForeground(AppLoader.valueForeground);
            valueField15.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField15, constraints);
            mainPanel.add(valueField15);
        }

        // Slot 16 on row 23: valueField16 starts from jpegQ and is submitted to phoneText.
        if (!ReportLoader2.slotValues[16].equals("X")) {
            setGridPosition(constraints, 2, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel16.setFont(AppLoader.captionFont);
            captionLabel16.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel16, constraints);
            mainPanel.add(captionLabel16);
            setGridPosition(constraints, 3, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel24, constraints);
            mainPanel.add(spacerLabel24);
            setGridPosition(constraints, 4, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField16.setFont(AppLoader.valueFont);
            valueField16.setForeground(AppLoader.valueForeground);
            valueField16.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField16, constraints);
            mainPanel.add(valueField16);
        }

        // Slot 17 on row 24: valueField17 starts from jpegR and is submitted to emailText.
        if (!ReportLoader2.slotValues[17].equals("X")) {
            setGridPosition(constraints, 2, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel17.setFont(AppLoader.captionFont);
            captionLabel17.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel17, constraints);
            mainPanel.add(captionLabel17);
            setGridPosition(constraints, 3, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel25, constraints);
            mainPanel.add(spacerLabel25);
            setGridPosition(constraints, 4, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField17.setFont(AppLoader.valueFont);
            valueField17.setForeground(AppLoader.valueForeground);
            valueField17.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField17, constraints);
            mainPanel.add(valueField17);
        }

        // Slot 18 on row 25: valueField18 starts from jpegS and is submitted to webText.
        if (!ReportLoader2.slotValues[18].equals("X")) {
            setGridPosition(constraints, 2, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel18.setFont(AppLoader.captionFont);
            captionLabel18.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel18, constraints);
            mainPanel.add(captionLabel18);
            setGridPosition(constraints, 3, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel26, constraints);
            mainPanel.add(spacerLabel26);
            setGridPosition(constraints, 4, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField18.setFont(AppLoader.valueFont);
            valueField18.setForeground(AppLoader.valueForeground);
            valueField18.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField18, constraints);
            mainPanel.add(valueField18);
        }

        // Slot 19 on row 26: valueField19 starts from jpegT and is submitted to refText.
        if (!ReportLoader2.slotValues[19].equals("X")) {
            setGridPosition(constraints, 2, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel19.setFont(AppLoader.captionFont);
            captionLabel19.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel19, constraints);
            mainPanel.add(captionLabel19);
            setGridPosition(constraints, 3, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel27, constraints);
            mainPanel.add(spacerLabel27);
            setGridPosition(constraints, 4, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField19.setFont(AppLoader.valueFont);
            valueField19.setForeground(AppLoader.valueForeground);
            valueField19.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField19, constraints);
            mainPanel.add(valueField19);
        }

        // Slot 20 on row 27: valueField20 starts from jpegU and is submitted to codeText.
        if (!ReportLoader2.slotValues[20].equals("X")) {
            setGridPosition(constraints, 2, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel20.setFont(AppLoader.captionFont);
            captionLabel20.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel20, constraints);
            mainPanel.add(captionLabel20);
            setGridPosition(constraints, 3, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel28, constraints);
            mainPanel.add(spacerLabel28);
            setGridPosition(constraints, 4, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField20.setFont(AppLoader.valueFont);
            valueField20.setForeground(AppLoader.valueForeground);
            valueField20.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField20, constraints);
            mainPanel.add(valueField20);
        }

        // Slot 21 on row 28 is the last slot row: valueField21 starts from jpegV and is submitted
        // to extraText.
        if (!ReportLoader2.slotValues[21].equals("X")) {
            setGridPosition(constraints, 2, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            captionLabel21.setFont(AppLoader.captionFont);
            captionLabel21.setForeground(AppLoader.captionForeground);
            layout.setConstraints(captionLabel21, constraints);
            mainPanel.add(captionLabel21);
            setGridPosition(constraints, 3, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel29, constraints);
            mainPanel.add(spacerLabel29);
            setGridPosition(constraints, 4, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField21.setFont(AppLoader.valueFont);
            valueField21.setForeground(AppLoader.valueForeground);
            valueField21.setBackground(AppLoader.valueBackground);
            layout.setConstraints(valueField21, constraints);
            mainPanel.add(valueField21);
        }

        // Ends the 3-pixel slot padding before the filler and bottom rows.
        constraints.ipadx = 0;

        // The filler icon in row 80 carries weighty 99, so when the window is taller than the
        // form, the extra height goes to this row and the rows above stay packed at the top.
        // Without showFiller, every weighty is 0 and GridBagLayout centres the grid vertically
        // instead.
        if (AppLoader.showFiller) {
            setGridPosition(constraints, 0, 80, AppLoader.fullGridWidth, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(topIconLabel, constraints);
            mainPanel.add(topIconLabel);
        }

        // Runs after every slot component has its own font and colours, so whatever FieldStyler
        // sets is not overwritten by the styling above. It also reaches components whose rows were
        // hidden with "X"; those are styled but not on screen.
        applySelectedEdit();

        // The bottom bar in row 90 holds the submit button, a licence notice or neither, followed
        // by a blank label.
        JPanel actionPanel = new JPanel();
        actionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        actionPanel.setBackground(AppLoader.panelBackground);
        // Submit is shown only for an editable form with no expired licence and noSubmit off. A
        // submit button that is not shown has no listener either.
        if (AppLoader.editable && !AppLoader.licenceExpired && !AppLoader.noSubmit) {
            submitButton.addActionListener(this);
            actionPanel.add(submitButton);
        }
        // An expired licence shows, in place of the submit button, the error name that
        // ErrorNameLookup gives for AppLoader.lastErrorCode.
        if (AppLoader.licenceExpired) {
            JLabel noticeLabel;
            (noticeLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.lastErrorCode), JLabel.LEFT)).setFont(AppLoader.noticeFont);
            noticeLabel.setForeground(AppLoader.alertForeground);
            actionPanel.add(noticeLabel);
        }

        actionPanel.add(new JLabel(" ", JLabel.LEFT));

        setGridPosition(constraints, 0, 90, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(actionPanel, constraints);
        mainPanel.add(actionPanel);

        constraints.ipady = 0;

        // The toolbar is filled by ToolbarBuilder.buildMainToolbar and wrapped in a left-aligned
        // flow panel with no gaps.
        JPanel toolbarPanel = new JPanel();
        toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolbarPanel.setBackground(AppLoader.panelBackground);

        JToolBar toolBar;
        ToolbarBuilder.buildMainToolbar(toolBar = new JToolBar());
        toolbarPanel.add(toolBar);

        // footerLabel and toolbarPanel share row 92 and are told apart by anchor, top-right for
        // the footer and bottom-left for the toolbar, in the same way as the top band's shared
        // cell.
        setGridPosition(constraints, 0, 92, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(footerLabel, constraints);
        mainPanel.add(footerLabel);

        setGridPosition(constraints, 0, 92, AppLoader.fullGridWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        layout.setConstraints(toolbarPanel, constraints);
        mainPanel.add(toolbarPanel);

        // Construction is finished, so from now on pick list changes count as edits.
        mode = 99;
        // Clears any change flag raised while building, including one left by an earlier frame. A
        // newly opened form therefore starts unedited, and apply does not advance the progress
        // state until something is edited.
        AppLoader.changed = 0;

        // Scroll bars appear only when the frame is smaller than mainPanel's preferred size.
        JScrollPane scrollPane;
        (scrollPane = new JScrollPane(mainPanel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // A one-cell GridLayout makes the scroll pane fill the whole content pane.
        JPanel rootPanel;
        (rootPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
        rootPanel.add(scrollPane);
        setContentPane(rootPanel);

        // SettingsBoundsListener receives this frame's move, resize, show and hide events.
        addComponentListener(new SettingsBoundsListener(this));
    }

    // Marks the input selected by activeField while the highlight mode is on.
    private void applySelectedEdit() {
        // With highlight mode 0, nothing is styled.
        if (AppLoader.highlightMode == 0) {
            return;
        }
        // activeField uses slot numbers, so 1, 2 and 14 pick the three lists; any value outside 0
        // to 21 styles nothing.
        switch (AppLoader.activeField) {
            case 0:
                FieldStyler.applyStyle(valueField0);
                break;
            case 1:
                FieldStyler.applyStyle(firstChoice);
                break;
            case 2:
                FieldStyler.applyStyle(secondChoice);
                break;
            case 3:
                FieldStyler.applyStyle(valueField3);
                break;
            case 4:
                FieldStyler.applyStyle(valueField4);
                break;
            case 5:
                FieldStyler.applyStyle(valueField5);
                break;
            case 6:
                FieldStyler.applyStyle(valueField6);
                break;
            case 7:
                FieldStyler.applyStyle(valueField7);
                break;
            case 8:
                FieldStyler.applyStyle(valueField8);
                break;
            case 9:
                FieldStyler.applyStyle(valueField9);
                break;
            case 10:
                FieldStyler.applyStyle(valueField10);
                break;
            case 11:
                FieldStyler.applyStyle(valueField11);
                break;
            case 12:
                FieldStyler.applyStyle(valueField12);
                break;
            case 13:
                FieldStyler.applyStyle(valueField13);
                break;
            case 14:
                FieldStyler.applyStyle(thirdChoice);
                break;
            case 15:
                FieldStyler.applyStyle(valueField15);
                break;
            case 16:
                FieldStyler.applyStyle(valueField16);
                break;
            case 17:
                FieldStyler.applyStyle(valueField17);
                break;
            case 18:
                FieldStyler.applyStyle(valueField18);
                break;
            case 19:
                FieldStyler.applyStyle(valueField19);
                break;
            case 20:
                FieldStyler.applyStyle(valueField20);
                break;
            case 21:
                FieldStyler.applyStyle(valueField21);
                break;
        }
    }

    /**
     * The three document callbacks set the shared changed flag without checking mode. Insert and
     * remove cover typing, pasting and deleting in any of the 19 value fields.
     */
    @Override
    public final void insertUpdate(DocumentEvent event) {
        AppLoader.changed = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        AppLoader.changed = 1;
    }

    /**
     * Attribute changes raise the same flag as text changes.
     */
    @Override
    public final void changedUpdate(DocumentEvent event) {
        AppLoader.changed = 1;
    }

    /**
     * Pick list changes count as edits only after construction. One user pick may call this twice,
     * once to deselect the old item and once to select the new one, and both calls just set the
     * flag to 1.
     */
    @Override
    public final void itemStateChanged(ItemEvent event) {
        if (mode == 99) {
            AppLoader.changed = 1;
        }
    }

    /**
     * Shared entry point for apply, cancel, submit and report clicks. A common start shortens and
     * validates the code and stores the code and name in AppLoader for every source. The source
     * then selects one of three hand-offs, each given the same five arguments.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // clientCode and transactionCode are read at the start of each click, so whichever
        // hand-off runs receives the values current at that moment.
        String clientCode = AppLoader.clientCode;
        String sessionToken = AppLoader.transactionCode;
        String code = codeField.getText();

        String nameText;
        String marker;
        // codes without the extended prefix are cut to four characters
        if (code.length() > 4 && !code.substring(0, 1).equals(AppLoader.extendedCodePrefix)) {
            // Example: if extendedCodePrefix were "Z", "ABCDEF" would become "ABCD" while
            // "ZABCDEF" would stay whole. Codes of four characters or fewer are never shortened.
            code = code.substring(0, 4);
        }
        // CodeValidator.validate sees the shortened code, and AppLoader.sessionMode is updated
        // right after it on every click, whatever the source.
        CodeValidator.validate(code);
        AppLoader.sessionMode = code;
        // nameText and AppLoader.nameValue get the same string.
        AppLoader.nameValue = nameText = nameField.getText();
        // Every hand-off is passed the fixed marker "x".
        marker = "x";
        // labelSuffix becomes a single space on every click, and it feeds the summary text of
        // frames built later.
        AppLoader.labelSuffix = " ";

        // Submit copies every slot back into ReportLoader2, including slots hidden with "X", whose
        // fields still hold their starting text. Each of the three lists passes its chosen item to
        // KeyParser.parseKey, and a null selection is passed as null.
        if (source == submitButton) {
            ReportLoader2.titleText = valueField0.getText();
            ReportLoader2.subtitleText = KeyParser.parseKey((String) firstChoice.getSelectedItem());
            ReportLoader2.authorText = KeyParser.parseKey((String) secondChoice.getSelectedItem());
            ReportLoader2.dateText = valueField3.getText();
            ReportLoader2.venueText = valueField4.getText();
            ReportLoader2.sourceText = valueField5.getText();
            ReportLoader2.regionText = valueField6.getText();
            ReportLoader2.categoryText = valueField7.getText();
            ReportLoader2.tagText = valueField8.getText();
            ReportLoader2.keywordText = valueField9.getText();
            ReportLoader2.sectionText = valueField10.getText();
            ReportLoader2.noteText = valueField11.getText();
            ReportLoader2.remarkText = valueField12.getText();
            ReportLoader2.summaryText = valueField13.getText();
            ReportLoader2.contactText = KeyParser.parseKey((String) thirdChoice.getSelectedItem());
            ReportLoader2.addressText = valueField15.getText();
            ReportLoader2.phoneText = valueField16.getText();
            ReportLoader2.emailText = valueField17.getText();
            ReportLoader2.webText = valueField18.getText();
            ReportLoader2.refText = valueField19.getText();
            ReportLoader2.codeText = valueField20.getText();
            ReportLoader2.extraText = valueField21.getText();
            // The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.changed;
            SubmitHandler.dispatchTransaction(clientCode, sessionToken, code, nameText, marker);
            // Submit ends here without clearing AppLoader.changed, unlike apply.
            return;
        }

        // Apply always ends in TransactionRouter.runTransaction. When an edit is pending, it first
        // advances progress to ACTIVE_STATE and clears the flag, so a second apply with no new
        // edit skips the advance.
        if (source == applyButton) {
            if (AppLoader.changed == 1) {
                ProgressAdvancer.advanceTo(AppLoader.ACTIVE_STATE);
                AppLoader.changed = 0;
                TransactionRouter.runTransaction(clientCode, sessionToken, code, nameText, marker);
                return;
            }
            TransactionRouter.runTransaction(clientCode, sessionToken, code, nameText, marker);
            return;
        }

        // Cancel passes the same five values to FormDispatcher.dispatch without writing slot
        // values to ReportLoader2 or touching the changed flag.
        if (source == cancelButton) {
            FormDispatcher.dispatch(clientCode, sessionToken, code, nameText, marker);
            return;
        }
    }
}
