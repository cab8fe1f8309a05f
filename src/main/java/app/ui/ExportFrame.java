/*
 * Shows and edits one page of a table held in static arrays of FormParser: six header values plus
 * ten slots starting at AppLoader.pageStart, each slot edited through a choice box and four text
 * fields. The constructor fills the controls from those arrays and locks them according to
 * AppLoader.editable and AppLoader.readOnly. It then lays them out on a GridBagLayout panel inside
 * a scroll pane, and only at the end clears AppLoader.changed, so its own setText calls do not
 * count as edits. Document and item listeners raise that shared flag, and actionPerformed reads it
 * when paging, saving or closing. Apply and Reset copy the page back into FormParser's row arrays,
 * call FormParser.buildRows, build a semicolon-separated text and hand it to a file, FTP or
 * default saver, then build a fresh frame. Paging buttons may move AppLoader.pageStart and rebuild
 * the frame the same way, so each page shown is a new ExportFrame instance.
 */
package app.ui;

/**
 * The frame is its own ActionListener, ItemListener and DocumentListener. One actionPerformed
 * serves every button it registers, and one set of change callbacks serves all tracked text fields
 * and choice boxes; which control fired is told apart only in actionPerformed, by comparing the
 * event source against the button fields.
 */
public final class ExportFrame extends javax.swing.JFrame
    implements java.awt.event.ActionListener,
               java.awt.event.ItemListener,
               javax.swing.event.DocumentListener
{


    /**
     * Static, so it is shared by every ExportFrame: the constructor of the newest frame decides it
     * from pageIndex and AppLoader.rowCount. actionPerformed reads it when firstButton is pressed
     * to choose between CursorAdvancer.advanceCursor and the end-of-list path.
     */
    private static boolean lastPage;
    /**
     * Static gate for itemStateChanged. The constructor sets it to 0 before laying out and to 99
     * once the form is built, and combo events raise AppLoader.changed only while it holds 99.
     * Because it is static, building a second frame also silences combo events from frames still
     * on screen until that construction finishes.
     */
    private static int initPhase;
    /**
     * Button texts and icons come from AppLoader statics read when the instance is created, before
     * the constructor body runs, so AppLoader must be set up before any ExportFrame is built. Save
     * opens the report through ExcelReportLauncher.showExcelReport, first calling ProgressAdvancer
     * with progressClose when there are unsaved edits.
     */
    private javax.swing.JButton        saveButton    = new javax.swing.JButton(AppLoader.saveButtonText);

    /**
     * Save-as calls ExcelReportLauncher.showExcelReport directly and, unlike Save, neither reads
     * nor clears AppLoader.changed.
     */
    private javax.swing.JButton        saveAsButton  = new javax.swing.JButton(AppLoader.textSi);

    /**
     * Apply is styled in every case but gets its listener and a place in the panel only when
     * AppLoader.editable is true; it copies the page back, exports the data and rebuilds the
     * frame.
     */
    private javax.swing.JButton        applyButton   = new javax.swing.JButton(AppLoader.textSn);

    /**
     * Help is placed in the panel, with this frame and a ShowMessageListener8 as listeners, only
     * when AppLoader.pageStatus is non-zero at construction time.
     */
    private javax.swing.JButton        helpButton    = new javax.swing.JButton(AppLoader.helpButtonText);

    /**
     * Close is placed and listened on every form. Pressing it loads contact data through
     * ContactLoader and opens a MainFrame8 in place of this window.
     */
    private javax.swing.JButton        closeButton   = new javax.swing.JButton(AppLoader.menuLabel);

    /**
     * Reset shares the Apply path in actionPerformed but first sets AppLoader.resetRequested,
     * which skips the export step. Like Apply, it appears on screen only when AppLoader.editable
     * is true.
     */
    private javax.swing.JButton        resetButton   = new javax.swing.JButton(AppLoader.resetButtonText);

    /**
     * The four paging buttons share the dirty-check preamble in actionPerformed, then each changes
     * the page state in its own way before a new ExportFrame is built. firstButton sits in column
     * 2 of the trailing paging panel, next to prevButton.
     */
    private javax.swing.JButton        firstButton   = new javax.swing.JButton(AppLoader.nextPageIcon);

    /**
     * prevButton calls TickCounter.advanceTimer and does not set AppLoader.pageStart itself. It
     * sits in column 1 of the trailing panel, to the left of firstButton.
     */
    private javax.swing.JButton        prevButton    = new javax.swing.JButton(AppLoader.previousPageIcon);

    /**
     * nextButton resets AppLoader.pageStart to 0 and calls LicenseGuard.enforceLicense before the
     * rebuild. It and lastButton are placed only when AppLoader.showPagingButtons is true, and
     * both get zero margins in the constructor.
     */
    private javax.swing.JButton        nextButton    = new javax.swing.JButton(AppLoader.firstPageIcon);

    /**
     * lastButton stores LicensedRounder.roundToStep(AppLoader.rowCount) in AppLoader.pageStart. It
     * shares grid column 3 with nextButton, anchored to the bottom-right corner while nextButton
     * takes the top-right one.
     */
    private javax.swing.JButton        lastButton    = new javax.swing.JButton(AppLoader.lastPageIcon);

    /**
     * One choice box per visible row, all built from TypeChoiceTable.values. The constructor
     * selects the label that LabelLookup finds for the stored code through
     * ListTableBuilder.codeToLabel, and Apply maps the selection back through
     * ListTableBuilder.labelToCode. They are disabled when the form is not editable or
     * AppLoader.readOnly is set.
     */
    private javax.swing.JComboBox typeCombo1;
    private javax.swing.JComboBox typeCombo2;
    private javax.swing.JComboBox typeCombo3;
    private javax.swing.JComboBox typeCombo4;
    private javax.swing.JComboBox typeCombo5;
    private javax.swing.JComboBox typeCombo6;
    private javax.swing.JComboBox typeCombo7;
    private javax.swing.JComboBox typeCombo8;
    private javax.swing.JComboBox typeCombo9;
    private javax.swing.JComboBox typeCombo10;
    /**
     * Holds AppLoader.codeText. On any action its text is cut to at most three characters and
     * stored back, and that cut value goes into the export file name and is passed to the report
     * and the header reload.
     */
    private javax.swing.JTextField codeField;
    /**
     * Shows AppLoader.sessionMode. actionPerformed writes the field's text back into sessionMode
     * at the start of every action, before any other step.
     */
    private javax.swing.JTextField nameField;
    /**
     * Captions for the six header fields, taken from FormParser.labels[0] to labels[5] and placed
     * in column 0 of grid rows 6 to 11, beside headerField1 to headerField6.
     */
    private javax.swing.JLabel headerLabel1;
    private javax.swing.JLabel headerLabel2;
    private javax.swing.JLabel headerLabel3;
    private javax.swing.JLabel headerLabel4;
    private javax.swing.JLabel headerLabel5;
    private javax.swing.JLabel headerLabel6;
    /**
     * Column captions from FormParser.items[0] to items[3], placed in grid row 20 above table
     * columns 0 to 3.
     */
    private javax.swing.JLabel footerLabel1;
    private javax.swing.JLabel footerLabel2;
    private javax.swing.JLabel footerLabel3;
    private javax.swing.JLabel footerLabel4;
    /**
     * Six header values. The constructor puts FormParser.ownerId, ownerName, ownerRole, ownerMail,
     * ownerPhone and ownerFax into them in that order, and Apply or Reset copies their text back
     * into the same six fields. They become read-only when AppLoader.editable is false.
     */
    private javax.swing.JTextField headerField1;
    private javax.swing.JTextField headerField2;
    private javax.swing.JTextField headerField3;
    private javax.swing.JTextField headerField4;
    private javax.swing.JTextField headerField5;
    private javax.swing.JTextField headerField6;
    /**
     * Row fields are named rowNFieldM: N is the row on the page, which edits slot pageIndex + N -
     * 1, and M is the column. Field1 of each row is never filled from the slot arrays and has no
     * listener. After construction, only highlightErrorField touches it, when AppLoader.errorRow
     * is 0.
     */
    private javax.swing.JTextField row1Field1;
    /**
     * Field2 shows FormParser.cellBase for its slot and is written back to FormParser.rowValues.
     */
    private javax.swing.JTextField row1Field2;
    /**
     * Field3 shows FormParser.cellNote for its slot and is written back to FormParser.rowNotes.
     */
    private javax.swing.JTextField row1Field3;
    /**
     * Field4 shows FormParser.cellExtra for its slot and is written back to FormParser.rowExtras.
     */
    private javax.swing.JTextField row1Field4;
    /**
     * Field5 shows FormParser.spareSlots and is written back to FormParser.rowSpare. Unlike Field2
     * to Field4, it is not made read-only when AppLoader.editable is false, and the export loop
     * does not put it in the saved text.
     */
    private javax.swing.JTextField row1Field5;
    /**
     * Rows 2 to 10 repeat the row 1 pattern one slot further on, so with pageIndex 30 row 2 edits
     * slot 31 and row 10 edits slot 39.
     */
    private javax.swing.JTextField row2Field1;
    private javax.swing.JTextField row2Field2;
    private javax.swing.JTextField row2Field3;
    private javax.swing.JTextField row2Field4;
    private javax.swing.JTextField row2Field5;
    private javax.swing.JTextField row3Field1;
    private javax.swing.JTextField row3Field2;
    private javax.swing.JTextField row3Field3;
    private javax.swing.JTextField row3Field4;
    private javax.swing.JTextField row3Field5;
    private javax.swing.JTextField row4Field1;
    private javax.swing.JTextField row4Field2;
    private javax.swing.JTextField row4Field3;
    private javax.swing.JTextField row4Field4;
    private javax.swing.JTextField row4Field5;
    private javax.swing.JTextField row5Field1;
    private javax.swing.JTextField row5Field2;
    private javax.swing.JTextField row5Field3;
    private javax.swing.JTextField row5Field4;
    private javax.swing.JTextField row5Field5;
    private javax.swing.JTextField row6Field1;
    private javax.swing.JTextField row6Field2;
    private javax.swing.JTextField row6Field3;
    private javax.swing.JTextField row6Field4;
    private javax.swing.JTextField row6Field5;
    private javax.swing.JTextField row7Field1;
    private javax.swing.JTextField row7Field2;
    private javax.swing.JTextField row7Field3;
    private javax.swing.JTextField row7Field4;
    private javax.swing.JTextField row7Field5;
    private javax.swing.JTextField row8Field1;
    private javax.swing.JTextField row8Field2;
    private javax.swing.JTextField row8Field3;
    private javax.swing.JTextField row8Field4;
    private javax.swing.JTextField row8Field5;
    private javax.swing.JTextField row9Field1;
    private javax.swing.JTextField row9Field2;
    private javax.swing.JTextField row9Field3;
    private javax.swing.JTextField row9Field4;
    private javax.swing.JTextField row9Field5;
    private javax.swing.JTextField row10Field1;
    private javax.swing.JTextField row10Field2;
    private javax.swing.JTextField row10Field3;
    private javax.swing.JTextField row10Field4;
    private javax.swing.JTextField row10Field5;
    /**
     * Static first slot of the visible page, copied from AppLoader.pageStart in the constructor.
     * actionPerformed writes the ten rows back to pageIndex .. pageIndex + 9, so it must still
     * match the page on screen when Apply or Reset fires.
     */
    private static int pageIndex;


    /**
     * Fills the position part of the shared GridBagConstraints: gridheight is fixed at 1 and the
     * int weights widen to double. Fill, anchor, insets and ipady keep whatever the last caller
     * set, which is why most calls are followed by explicit fill and anchor. For example
     * setGridBounds(gbc, 1, 6, 10, 5, 4) places a header field at column 1, row 6, ten columns
     * wide, with weightx 5.0 and weighty 4.0.
     */
    private static void setGridBounds(java.awt.GridBagConstraints gbc, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = 1;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

    }


    /**
     * Must run after AppLoader and FormParser are populated, because it reads the header values,
     * the five slot arrays for slots pageStart to pageStart + 9, and many style settings. The
     * steps run in a fixed order: create controls, attach listeners, lock controls, fill values,
     * decide lastPage, lay out, highlight an error, add the action buttons, then arm combo
     * tracking and clear AppLoader.changed. The frame is left hidden; callers set bounds and icon
     * and then make it visible.
     */
    public ExportFrame()
    {
        // The window title is FormParser.sheetRef.
        super(FormParser.sheetRef);

        new javax.swing.JComboBox(StringTable19.table);
        // A JComboBox built from a non-empty array starts with its first item selected. A row that
        // is not filled below therefore keeps that first choice, and Apply writes its code back
        // like any other row.
        typeCombo1                           = new javax.swing.JComboBox(TypeChoiceTable.values);
        typeCombo2                           = new javax.swing.JComboBox(TypeChoiceTable.values);
        typeCombo3                           = new javax.swing.JComboBox(TypeChoiceTable.values);
        typeCombo4                           = new javax.swing.JComboBox(TypeChoiceTable.values);
        typeCombo5                           = new javax.swing.JComboBox(TypeChoiceTable.values);
        typeCombo6                           = new javax.swing.JComboBox(TypeChoiceTable.values);
        typeCombo7                           = new javax.swing.JComboBox(TypeChoiceTable.values);
        typeCombo8                           = new javax.swing.JComboBox(TypeChoiceTable.values);
        typeCombo9                           = new javax.swing.JComboBox(TypeChoiceTable.values);
        typeCombo10                          = new javax.swing.JComboBox(TypeChoiceTable.values);
        codeField                            = new javax.swing.JTextField(AppLoader.codeFieldColumns);

        nameField                            = new javax.swing.JTextField(AppLoader.nameFieldColumns);

        headerLabel1                         = new javax.swing.JLabel(FormParser.labels[0],javax.swing.JLabel.LEFT);
        headerLabel2                         = new javax.swing.JLabel(FormParser.labels[1],javax.swing.JLabel.LEFT);
        headerLabel3                         = new javax.swing.JLabel(FormParser.labels[2],javax.swing.JLabel.LEFT);
        headerLabel4                         = new javax.swing.JLabel(FormParser.labels[3],javax.swing.JLabel.LEFT);
        headerLabel5                         = new javax.swing.JLabel(FormParser.labels[4],javax.swing.JLabel.LEFT);
        headerLabel6                         = new javax.swing.JLabel(FormParser.labels[5],javax.swing.JLabel.LEFT);
        footerLabel1                         = new javax.swing.JLabel(FormParser.items[0],javax.swing.JLabel.LEFT);
        footerLabel2                         = new javax.swing.JLabel(FormParser.items[1],javax.swing.JLabel.LEFT);
        footerLabel3                         = new javax.swing.JLabel(FormParser.items[2],javax.swing.JLabel.LEFT);
        footerLabel4                         = new javax.swing.JLabel(FormParser.items[3],javax.swing.JLabel.LEFT);
        new javax.swing.JLabel("  ",javax.swing.JLabel.LEFT);
        headerField1                         = new javax.swing.JTextField(FormParser.labelCodes[0]);

        headerField2                         = new javax.swing.JTextField(FormParser.labelCodes[1]);

        headerField3                         = new javax.swing.JTextField(FormParser.labelCodes[2]);

        headerField4                         = new javax.swing.JTextField(FormParser.labelCodes[3]);

        headerField5                         = new javax.swing.JTextField(FormParser.labelCodes[4]);

        headerField6                         = new javax.swing.JTextField(FormParser.labelCodes[5]);

        row1Field1                           = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row1Field2                           = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row1Field3                           = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row1Field4                           = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row1Field5                           = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        row2Field1                           = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row2Field2                           = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row2Field3                           = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row2Field4                           = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row2Field5                           = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        row3Field1                           = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row3Field2                           = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row3Field3                           = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row3Field4                           = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row3Field5                           = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        row4Field1                           = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row4Field2                           = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row4Field3                           = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row4Field4                           = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row4Field5                           = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        row5Field1                           = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row5Field2                           = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row5Field3                           = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row5Field4                           = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row5Field5                           = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        row6Field1                           = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row6Field2                           = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row6Field3                           = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row6Field4                           = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row6Field5                           = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        row7Field1                           = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row7Field2                           = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row7Field3                           = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row7Field4                           = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row7Field5                           = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        row8Field1                           = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row8Field2                           = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row8Field3                           = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row8Field4                           = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row8Field5                           = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        row9Field1                           = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row9Field2                           = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row9Field3                           = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row9Field4                           = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row9Field5                           = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        row10Field1                          = new javax.swing.JTextField(FormParser.itemCodes[0]);

        row10Field2                          = new javax.swing.JTextField(FormParser.itemCodes[1]);

        row10Field3                          = new javax.swing.JTextField(FormParser.itemCodes[2]);

        row10Field4                          = new javax.swing.JTextField(FormParser.itemCodes[3]);

        row10Field5                          = new javax.swing.JTextField(AppLoader.spareFieldColumns);

        new javax.swing.JTextField(FormParser.itemCodes[0]);

        new javax.swing.JTextField(FormParser.itemCodes[1]);

        new javax.swing.JTextField(FormParser.itemCodes[2]);

        new javax.swing.JTextField(FormParser.itemCodes[3]);

        new javax.swing.JTextField(AppLoader.spareFieldColumns);

        // Kept hidden while the form is built; the code that creates the frame shows it after
        // FrameBoundsSetter has sized it.
        setVisible(false);

        // Listeners are attached before the constructor sets any text, so the setText calls
        // further down fire insertUpdate or removeUpdate and raise AppLoader.changed; the
        // constructor clears that flag again at its end. Column 1 of each row has no listener, so
        // only header fields and columns 2 to 5 count as edits.
        headerField1.getDocument().addDocumentListener(this);
        headerField2.getDocument().addDocumentListener(this);
        headerField3.getDocument().addDocumentListener(this);
        headerField4.getDocument().addDocumentListener(this);
        headerField5.getDocument().addDocumentListener(this);
        headerField6.getDocument().addDocumentListener(this);
        row1Field2.getDocument().addDocumentListener(this);
        row1Field3.getDocument().addDocumentListener(this);
        row1Field4.getDocument().addDocumentListener(this);
        row1Field5.getDocument().addDocumentListener(this);
        row2Field2.getDocument().addDocumentListener(this);
        row2Field3.getDocument().addDocumentListener(this);
        row2Field4.getDocument().addDocumentListener(this);
        row2Field5.getDocument().addDocumentListener(this);
        row3Field2.getDocument().addDocumentListener(this);
        row3Field3.getDocument().addDocumentListener(this);
        row3Field4.getDocument().addDocumentListener(this);
        row3Field5.getDocument().addDocumentListener(this);
        row4Field2.getDocument().addDocumentListener(this);
        row4Field3.getDocument().addDocumentListener(this);
        row4Field4.getDocument().addDocumentListener(this);
        row4Field5.getDocument().addDocumentListener(this);
        row5Field2.getDocument().addDocumentListener(this);
        row5Field3.getDocument().addDocumentListener(this);
        row5Field4.getDocument().addDocumentListener(this);
        row5Field5.getDocument().addDocumentListener(this);
        row6Field2.getDocument().addDocumentListener(this);
        row6Field3.getDocument().addDocumentListener(this);
        row6Field4.getDocument().addDocumentListener(this);
        row6Field5.getDocument().addDocumentListener(this);
        row7Field2.getDocument().addDocumentListener(this);
        row7Field3.getDocument().addDocumentListener(this);
        row7Field4.getDocument().addDocumentListener(this);
        row7Field5.getDocument().addDocumentListener(this);
        row8Field2.getDocument().addDocumentListener(this);
        row8Field3.getDocument().addDocumentListener(this);
        row8Field4.getDocument().addDocumentListener(this);
        row8Field5.getDocument().addDocumentListener(this);
        row9Field2.getDocument().addDocumentListener(this);
        row9Field3.getDocument().addDocumentListener(this);
        row9Field4.getDocument().addDocumentListener(this);
        row9Field5.getDocument().addDocumentListener(this);
        row10Field2.getDocument().addDocumentListener(this);
        row10Field3.getDocument().addDocumentListener(this);
        row10Field4.getDocument().addDocumentListener(this);
        row10Field5.getDocument().addDocumentListener(this);
        // Item listeners are also attached before the rows are filled. The setSelectedItem calls
        // below run while initPhase still holds whatever an earlier frame left, possibly 99, so
        // they may raise AppLoader.changed. The clearing at the end of the constructor covers that
        // case too.
        typeCombo1.addItemListener(this);

        typeCombo2.addItemListener(this);
        typeCombo3.addItemListener(this);
        typeCombo4.addItemListener(this);
        typeCombo5.addItemListener(this);
        typeCombo6.addItemListener(this);
        typeCombo7.addItemListener(this);
        typeCombo8.addItemListener(this);
        typeCombo9.addItemListener(this);
        typeCombo10.addItemListener(this);
        // Without editing rights, the header fields and columns 2 to 4 become read-only. Column 5,
        // codeField and nameField stay editable, and Apply and Reset are not placed at all further
        // down.
        if ( ! AppLoader.editable )
        {
            headerField1.setEditable(false);
            headerField2.setEditable(false);
            headerField3.setEditable(false);
            headerField4.setEditable(false);
            headerField5.setEditable(false);
            headerField6.setEditable(false);
            row1Field2.setEditable(false);
            row1Field3.setEditable(false);
            row1Field4.setEditable(false);
            row2Field2.setEditable(false);
            row2Field3.setEditable(false);
            row2Field4.setEditable(false);
            row3Field2.setEditable(false);
            row3Field3.setEditable(false);
            row3Field4.setEditable(false);
            row4Field2.setEditable(false);
            row4Field3.setEditable(false);
            row4Field4.setEditable(false);
            row5Field2.setEditable(false);
            row5Field3.setEditable(false);
            row5Field4.setEditable(false);
            row6Field2.setEditable(false);
            row6Field3.setEditable(false);
            row6Field4.setEditable(false);
            row7Field2.setEditable(false);
            row7Field3.setEditable(false);
            row7Field4.setEditable(false);
            row8Field2.setEditable(false);
            row8Field3.setEditable(false);
            row8Field4.setEditable(false);
            row9Field2.setEditable(false);
            row9Field3.setEditable(false);
            row9Field4.setEditable(false);
            row10Field2.setEditable(false);
            row10Field3.setEditable(false);
            row10Field4.setEditable(false);
        }
        // Choice boxes are disabled in more cases than the text fields: either AppLoader.editable
        // false or AppLoader.readOnly true disables them. With editable true and readOnly true,
        // the text fields can be edited but the type choices cannot.
        if ( (! AppLoader.editable) || AppLoader.readOnly)
        {
            typeCombo1.setEnabled(false);
            typeCombo2.setEnabled(false);
            typeCombo3.setEnabled(false);
            typeCombo4.setEnabled(false);
            typeCombo5.setEnabled(false);
            typeCombo6.setEnabled(false);
            typeCombo7.setEnabled(false);
            typeCombo8.setEnabled(false);
            typeCombo9.setEnabled(false);
            typeCombo10.setEnabled(false);
        }
        // Tooltip texts for the four paging buttons come from AppLoader.
        firstButton.setToolTipText(AppLoader.textUl);
        prevButton.setToolTipText(AppLoader.textUm);
        nextButton.setToolTipText(AppLoader.textUn);
        lastButton.setToolTipText(AppLoader.textUo);
        // Only nextButton and lastButton lose their margins; they are the two buttons stacked in
        // one cell of the trailing panel.
        nextButton.setMargin(new java.awt.Insets(0,0,0,0));
        lastButton.setMargin(new java.awt.Insets(0,0,0,0));
        // Header values come from FormParser's owner fields, which Apply and Reset overwrite from
        // these same text fields.
        headerField1.setText(FormParser.ownerId);
        headerField2.setText(FormParser.ownerName);
        headerField3.setText(FormParser.ownerRole);
        headerField4.setText(FormParser.ownerMail);
        headerField5.setText(FormParser.ownerPhone);
        headerField6.setText(FormParser.ownerFax);
        // Reused for each of the ten rows to hold the label looked up for that row's stored code.
        String selectedLabel = "";
        // The page shows slots pageIndex .. pageIndex + 9. For example, pageStart 20 shows slots
        // 20 to 29.
        pageIndex = AppLoader.pageStart;
        // A row is filled when its slot is below AppLoader.rowCount or, failing that, when
        // FormParser.cellText holds a value there. The second test runs only when the first fails,
        // so cellText must reach index pageIndex + 9 whenever the page extends past rowCount. For
        // example, with rowCount 12 and pageIndex 10, slots 10 and 11 are filled, and slots 12 to
        // 19 only where cellText has entries. Rows not filled keep the choice box default and
        // their constructor-time field contents.
        if (pageIndex < AppLoader.rowCount || FormParser.cellText[pageIndex] != null)
        {
            // The stored code is turned into a display label through ListTableBuilder.codeToLabel.
            // On a combo box that is not editable, setSelectedItem with a value missing from the
            // list leaves the selection unchanged, so an unknown code leaves the default first
            // item selected.
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex],ListTableBuilder.codeToLabel);
            typeCombo1.setSelectedItem(selectedLabel);
            // The page reads the cell arrays (cellBase, cellNote, cellExtra, spareSlots). Apply
            // writes the row arrays (rowValues, rowNotes, rowExtras, rowSpare) and then calls
            // FormParser.buildRows before the export loop reads the cell arrays again.
            row1Field2.setText(FormParser.cellBase[pageIndex]);
            row1Field3.setText(FormParser.cellNote[pageIndex]);
            row1Field4.setText(FormParser.cellExtra[pageIndex]);
            row1Field5.setText(FormParser.spareSlots[pageIndex]);
        }
        // The next nine blocks repeat the same test and copy for slots pageIndex + 1 to pageIndex
        // + 9, each into the matching row's combo and fields.
        if (pageIndex + 1 < AppLoader.rowCount || FormParser.cellText[pageIndex + 1] != null)
        {
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex + 1],ListTableBuilder.codeToLabel);
            typeCombo2.setSelectedItem(selectedLabel);
            row2Field2.setText(FormParser.cellBase[pageIndex + 1]);
            row2Field3.setText(FormParser.cellNote[pageIndex + 1]);
            row2Field4.setText(FormParser.cellExtra[pageIndex + 1]);
            row2Field5.setText(FormParser.spareSlots[pageIndex + 1]);
        }
        if (pageIndex + 2 < AppLoader.rowCount || FormParser.cellText[pageIndex + 2] != null)
        {
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex + 2],ListTableBuilder.codeToLabel);
            typeCombo3.setSelectedItem(selectedLabel);
            row3Field2.setText(FormParser.cellBase[pageIndex + 2]);
            row3Field3.setText(FormParser.cellNote[pageIndex + 2]);
            row3Field4.setText(FormParser.cellExtra[pageIndex + 2]);
            row3Field5.setText(FormParser.spareSlots[pageIndex + 2]);
        }
        if (pageIndex + 3 < AppLoader.rowCount || FormParser.cellText[pageIndex + 3] != null)
        {
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex + 3],ListTableBuilder.codeToLabel);
            typeCombo4.setSelectedItem(selectedLabel);
            row4Field2.setText(FormParser.cellBase[pageIndex + 3]);
            row4Field3.setText(FormParser.cellNote[pageIndex + 3]);
            row4Field4.setText(FormParser.cellExtra[pageIndex + 3]);
            row4Field5.setText(FormParser.spareSlots[pageIndex + 3]);
        }
        if (pageIndex + 4 < AppLoader.rowCount || FormParser.cellText[pageIndex + 4] != null)
        {
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex + 4],ListTableBuilder.codeToLabel);
            typeCombo5.setSelectedItem(selectedLabel);
            row5Field2.setText(FormParser.cellBase[pageIndex + 4]);
            row5Field3.setText(FormParser.cellNote[pageIndex + 4]);
            row5Field4.setText(FormParser.cellExtra[pageIndex + 4]);
            row5Field5.setText(FormParser.spareSlots[pageIndex + 4]);
        }
        if (pageIndex + 5 < AppLoader.rowCount || FormParser.cellText[pageIndex + 5] != null)
        {
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex + 5],ListTableBuilder.codeToLabel);
            typeCombo6.setSelectedItem(selectedLabel);
            row6Field2.setText(FormParser.cellBase[pageIndex + 5]);
            row6Field3.setText(FormParser.cellNote[pageIndex + 5]);
            row6Field4.setText(FormParser.cellExtra[pageIndex + 5]);
            row6Field5.setText(FormParser.spareSlots[pageIndex + 5]);
        }
        if (pageIndex + 6 < AppLoader.rowCount || FormParser.cellText[pageIndex + 6] != null)
        {
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex + 6],ListTableBuilder.codeToLabel);
            typeCombo7.setSelectedItem(selectedLabel);
            row7Field2.setText(FormParser.cellBase[pageIndex + 6]);
            row7Field3.setText(FormParser.cellNote[pageIndex + 6]);
            row7Field4.setText(FormParser.cellExtra[pageIndex + 6]);
            row7Field5.setText(FormParser.spareSlots[pageIndex + 6]);
        }
        if (pageIndex + 7 < AppLoader.rowCount || FormParser.cellText[pageIndex + 7] != null)
        {
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex + 7],ListTableBuilder.codeToLabel);
            typeCombo8.setSelectedItem(selectedLabel);
            row8Field2.setText(FormParser.cellBase[pageIndex + 7]);
            row8Field3.setText(FormParser.cellNote[pageIndex + 7]);
            row8Field4.setText(FormParser.cellExtra[pageIndex + 7]);
            row8Field5.setText(FormParser.spareSlots[pageIndex + 7]);
        }
        if (pageIndex + 8 < AppLoader.rowCount || FormParser.cellText[pageIndex + 8] != null)
        {
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex + 8],ListTableBuilder.codeToLabel);
            typeCombo9.setSelectedItem(selectedLabel);
            row9Field2.setText(FormParser.cellBase[pageIndex + 8]);
            row9Field3.setText(FormParser.cellNote[pageIndex + 8]);
            row9Field4.setText(FormParser.cellExtra[pageIndex + 8]);
            row9Field5.setText(FormParser.spareSlots[pageIndex + 8]);
        }
        if (pageIndex + 9 < AppLoader.rowCount || FormParser.cellText[pageIndex + 9] != null)
        {
            selectedLabel = LabelLookup.lookupValue(FormParser.cellText[pageIndex + 9],ListTableBuilder.codeToLabel);
            typeCombo10.setSelectedItem(selectedLabel);
            row10Field2.setText(FormParser.cellBase[pageIndex + 9]);
            row10Field3.setText(FormParser.cellNote[pageIndex + 9]);
            row10Field4.setText(FormParser.cellExtra[pageIndex + 9]);
            row10Field5.setText(FormParser.spareSlots[pageIndex + 9]);
        }
        // Marks the last page when the tenth visible slot reaches rowCount. For example, with
        // rowCount 25 and pageIndex 20, 29 < 25 is false, so lastPage becomes true; with
        // pageIndex 10, 19 < 25 gives false.
        if (pageIndex + 9 < AppLoader.rowCount)
        {
            lastPage = false;
        }
        else
        {
            lastPage = true;
        }
        // Used only as the caption of the optional format label in grid row 1.
        String formatName = "EXCEL";
        // Status line text, shown in the status panel in grid row 4.
        String statusText = AppLoader.titlePrefix + AppLoader.titleSuffix;
        // Combo events stay ignored from here until the form is complete. Because the field is
        // static, this also affects frames still on screen during the rebuild.
        initPhase = 0;
        // AppLoader.codeText holds the value actionPerformed cut to at most three characters on
        // the last action.
        codeField.setText(AppLoader.codeText);
        // After Apply, AppLoader.sessionMode has been set to excel before the next frame is built,
        // so this field shows that text on the rebuilt frame.
        nameField.setText(AppLoader.sessionMode);
        // Everything below goes on one GridBagLayout panel. Grid rows in use are 0 for the top bar
        // and title, 1 for the format label, 2 and 3 for spacers, 4 for status and help, 6 to 11
        // for headers, 12 for a spacer, 20 for captions, 21 to 30 for the table, 32 for a spacer,
        // 89 for paging, 90 to 92 for Apply, Reset and Close, and 99 for the bottom filler.
        // GridBagLayout gives no height to row numbers that hold nothing, so the gaps between
        // these numbers do not show.
        javax.swing.JPanel jPanel1 = new javax.swing.JPanel();
        // One constraints object serves every component. GridBagLayout.setConstraints keeps its
        // own copy, so changing the object afterwards does not move components already placed.
        // Fields that setGridBounds does not reset, such as insets, carry over to later calls.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        java.awt.GridBagLayout gridBagLayout1 = new java.awt.GridBagLayout();
        jPanel1.setLayout(gridBagLayout1);
        jPanel1.setBackground(AppLoader.panelBackground);
        // The help button gets the same left and right margins as the two save buttons further
        // down.
        helpButton.setMargin(new java.awt.Insets(0,AppLoader.marginLeft,0,AppLoader.marginRight));
        new javax.swing.JLabel(AppLoader.blankLabelContent);
        new javax.swing.JLabel(AppLoader.blankLabelContent);
        // These four labels act as spacers inside the two top flow panels, which use zero gaps of
        // their own.
        javax.swing.JLabel missingValueLabel5 = new javax.swing.JLabel(AppLoader.codeSpacer);
        javax.swing.JLabel missingValueLabel6 = new javax.swing.JLabel(AppLoader.saveSpacer);
        javax.swing.JLabel missingValueLabel7 = new javax.swing.JLabel(AppLoader.nameSpacer);
        javax.swing.JLabel missingValueLabel8 = new javax.swing.JLabel(AppLoader.saveAsSpacer);
        javax.swing.JLabel codeLabel   = new javax.swing.JLabel(AppLoader.codeLabelText,javax.swing.JLabel.LEFT);
        javax.swing.JLabel nameLabel   = new javax.swing.JLabel(AppLoader.nameLabelText,javax.swing.JLabel.LEFT);
        // The title shows AppLoader.errorText. actionPerformed sets that to a single space at the
        // start of each action, so a frame rebuilt by an action shows a blank title unless a
        // helper called in between stores another text.
        javax.swing.JLabel titleLabel  = new javax.swing.JLabel(AppLoader.errorText,javax.swing.JLabel.CENTER);
        codeField.setFont(AppLoader.codeFieldFont);
        codeField.setForeground(AppLoader.fieldForeground);
        // A read-only code field keeps the default background; an editable one gets
        // AppLoader.fieldBackground.
        if ( AppLoader.codeReadOnly )
        {
            codeField.setEditable(false);
        }
        else
        {
            codeField.setBackground(AppLoader.fieldBackground);
        }
        titleLabel.setFont(AppLoader.titleFont);
        titleLabel.setForeground(AppLoader.titleForeground);
        titleLabel.setBackground(AppLoader.titleBackground);
        nameField.setFont(AppLoader.nameFieldFont);
        nameField.setForeground(AppLoader.nameForeground);
        nameField.setBackground(AppLoader.nameBackground);
        codeLabel.setFont(AppLoader.codeLabelFont);
        codeLabel.setForeground(AppLoader.codeLabelForeground);
        codeLabel.setBackground(AppLoader.codeLabelBackground);
        nameLabel.setFont(AppLoader.nameLabelFont);
        nameLabel.setForeground(AppLoader.nameLabelForeground);
        nameLabel.setBackground(AppLoader.nameLabelBackground);
        saveButton.setFont(AppLoader.saveButtonFont);
        saveButton.setForeground(AppLoader.saveForeground);
        saveButton.setBackground(AppLoader.saveBackground);
        saveAsButton.setFont(AppLoader.saveAsButtonFont);
        saveAsButton.setForeground(AppLoader.saveAsForeground);
        saveAsButton.setBackground(AppLoader.saveAsBackground);
        saveButton.setMargin(new java.awt.Insets(0,AppLoader.marginLeft,0,AppLoader.marginRight));
        saveAsButton.setMargin(new java.awt.Insets(0,AppLoader.marginLeft,0,AppLoader.marginRight));
        // Save and Save-as are listened in every case, whatever the editing rights.
        saveButton.addActionListener(this);
        saveAsButton.addActionListener(this);
        // Apply is styled here, but its listener and placement come later and happen only when
        // AppLoader.editable is true.
        applyButton.setFont(AppLoader.applyButtonFont);
        applyButton.setForeground(AppLoader.applyForeground);
        applyButton.setBackground(AppLoader.applyBackground);
        new javax.swing.JLabel(AppLoader.blankLabelContent);
        new javax.swing.JLabel(AppLoader.gapLabelContent);
        new javax.swing.JLabel(AppLoader.gapLabelContent);
        new javax.swing.JLabel(AppLoader.gapLabelContent);
        new javax.swing.JLabel(AppLoader.gapLabelContent);
        new javax.swing.JLabel(AppLoader.gapLabelContent);
        new javax.swing.JLabel(AppLoader.gapLabelContent);
        new javax.swing.JLabel(" ");
        new javax.swing.JLabel(AppLoader.noteText);
        new javax.swing.JLabel(AppLoader.warningText);
        // Left part of the top bar: codeField, its caption and the Save button, laid out left to
        // right with no gaps other than the spacer labels.
        javax.swing.JPanel buttonPanelLeft = new javax.swing.JPanel();
        buttonPanelLeft.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT,0,0));
        buttonPanelLeft.setBackground(AppLoader.codePanelBackground);
        codeField.setMargin(new java.awt.Insets(0,0,0,0));
        buttonPanelLeft.add(codeField);
        buttonPanelLeft.add(missingValueLabel5);
        buttonPanelLeft.add(codeLabel);
        buttonPanelLeft.add(missingValueLabel6);
        buttonPanelLeft.add(saveButton);
        // Placed at column 0, row 0, four columns wide and pinned to the top-left corner. The zero
        // insets set next stay in the shared constraints for all later components.
        setGridBounds(gridBagConstraints, 0, 0, 4, 0, 0);
        gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(buttonPanelLeft, gridBagConstraints);
        jPanel1.add(buttonPanelLeft);
        // Right part of the top bar: name caption, nameField and the Save-as button, again with
        // spacer labels between them.
        javax.swing.JPanel buttonPanelRight = new javax.swing.JPanel();
        buttonPanelRight.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT,0,0));
        buttonPanelRight.setBackground(AppLoader.namePanelBackground);
        buttonPanelRight.add(nameLabel);
        buttonPanelRight.add(missingValueLabel7);
        nameField.setMargin(new java.awt.Insets(0,0,0,0));
        buttonPanelRight.add(nameField);
        buttonPanelRight.add(missingValueLabel8);
        buttonPanelRight.add(saveAsButton);
        // It starts at the same cell as the left panel but spans AppLoader.fullRowWidth columns
        // and is pinned top-right, so the two panels sit at opposite ends of row 0.
        setGridBounds(gridBagConstraints, 0, 0, AppLoader.fullRowWidth, 0, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagLayout1.setConstraints(buttonPanelRight, gridBagConstraints);
        jPanel1.add(buttonPanelRight);
        // The title also starts at column 0, row 0 across the full width and is centred, so it
        // lands between the left and right panels.
        setGridBounds(gridBagConstraints, 0, 0, AppLoader.fullRowWidth, 0, 0);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagLayout1.setConstraints(titleLabel, gridBagConstraints);
        jPanel1.add(titleLabel);
        // Optional format caption in row 1 showing formatName, shown when
        // AppLoader.showFormatLabel is true.
        if ( AppLoader.showFormatLabel )
        {
            setGridBounds(gridBagConstraints, 0, 1, AppLoader.fullRowWidth, 0, 0);
            gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
            javax.swing.JLabel formatLabel = new javax.swing.JLabel(formatName,javax.swing.JLabel.LEFT);
            formatLabel.setFont(AppLoader.formatLabelFont);
            formatLabel.setForeground(AppLoader.formatLabelForeground);
            formatLabel.setBackground(AppLoader.formatLabelBackground);
            gridBagLayout1.setConstraints(formatLabel, gridBagConstraints);
            jPanel1.add(formatLabel);
        }
        // Two blank labels fill rows 2 and 3 with weights 10 and 5, adding vertical space above
        // the status row.
        setGridBounds(gridBagConstraints, 0, 2, 1, 10, 5);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        javax.swing.JLabel topSpacerLabel = new javax.swing.JLabel("  ",javax.swing.JLabel.LEFT);
        gridBagLayout1.setConstraints(topSpacerLabel, gridBagConstraints);
        jPanel1.add(topSpacerLabel);
        setGridBounds(gridBagConstraints, 0, 3, 1, 10, 5);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        javax.swing.JLabel secondSpacerLabel = new javax.swing.JLabel("  ",javax.swing.JLabel.LEFT);
        gridBagLayout1.setConstraints(secondSpacerLabel, gridBagConstraints);
        jPanel1.add(secondSpacerLabel);
        // Status panel in row 4 across the full width, pinned top-left; ipady 0 keeps it at its
        // preferred height.
        setGridBounds(gridBagConstraints, 0, 4, AppLoader.fullRowWidth, 0, 0);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.ipady = 0;
        javax.swing.JPanel statusPanel = new javax.swing.JPanel();
        statusPanel.setBackground(AppLoader.panelBackground);
        javax.swing.JLabel statusLabel = new javax.swing.JLabel(statusText,javax.swing.JLabel.LEFT);
        javax.swing.JLabel blankLabel2 = new javax.swing.JLabel(" ");
        javax.swing.JLabel statusEndLabel = new javax.swing.JLabel(" ");
        // LabelAligner.alignLabels receives the three labels before they are added to statusPanel.
        LabelAligner.alignLabels(statusLabel, blankLabel2, statusEndLabel);

        statusPanel.add(statusLabel);
        statusPanel.add(blankLabel2);
        statusPanel.add(statusEndLabel);
        gridBagLayout1.setConstraints(statusPanel, gridBagConstraints);
        jPanel1.add(statusPanel);
        gridBagConstraints.ipady = 0;
        // The help button shares row 4 with the status panel, at column AppLoader.helpButtonColumn
        // and AppLoader.helpButtonWidth columns wide. Its first action listener is this frame,
        // which runs the common preamble of actionPerformed (storing nameField, cutting the code,
        // clearing errorText) but has no branch for this button. Its second listener is a
        // ShowMessageListener8.
        if ( AppLoader.pageStatus != 0 )
        {
            setGridBounds(gridBagConstraints, AppLoader.helpButtonColumn, 4, AppLoader.helpButtonWidth, 0, 0);
            gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
            helpButton.setToolTipText(AppLoader.helpButtonTip);
            helpButton.addActionListener(this);
            helpButton.addActionListener(new ShowMessageListener8());
            gridBagLayout1.setConstraints(helpButton, gridBagConstraints);
            jPanel1.add(helpButton);
        }
        setGridBounds(gridBagConstraints, 0, 5, 1, 10, 0);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(new javax.swing.JLabel(" "), gridBagConstraints);


        // Header rows 6 to 11 place the caption in column 0 with weights 10 and 5, and the value
        // field from column 1, spanning ten columns, with weights 5 and 4.
        setGridBounds(gridBagConstraints, 0, 6, 1, 10, 5);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(headerLabel1, gridBagConstraints);
        jPanel1.add(headerLabel1);
        setGridBounds(gridBagConstraints, 1, 6, 10, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // Header fields and row fields 2 to 5 share AppLoader.valueFont and
        // AppLoader.valueBackground.
        headerField1.setFont(AppLoader.valueFont);
        headerField1.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(headerField1, gridBagConstraints);
        jPanel1.add(headerField1);
        setGridBounds(gridBagConstraints, 0, 7, 1, 10, 5);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(headerLabel2, gridBagConstraints);
        jPanel1.add(headerLabel2);
        setGridBounds(gridBagConstraints, 1, 7, 10, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        headerField2.setFont(AppLoader.valueFont);
        headerField2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(headerField2, gridBagConstraints);
        jPanel1.add(headerField2);
        setGridBounds(gridBagConstraints, 0, 8, 1, 10, 5);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(headerLabel3, gridBagConstraints);
        jPanel1.add(headerLabel3);
        setGridBounds(gridBagConstraints, 1, 8, 10, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        headerField3.setFont(AppLoader.valueFont);
        headerField3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(headerField3, gridBagConstraints);
        jPanel1.add(headerField3);
        setGridBounds(gridBagConstraints, 0, 9, 1, 10, 5);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(headerLabel4, gridBagConstraints);
        jPanel1.add(headerLabel4);
        setGridBounds(gridBagConstraints, 1, 9, 10, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        headerField4.setFont(AppLoader.valueFont);
        headerField4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(headerField4, gridBagConstraints);
        jPanel1.add(headerField4);
        setGridBounds(gridBagConstraints, 0, 10, 1, 10, 5);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(headerLabel5, gridBagConstraints);
        jPanel1.add(headerLabel5);
        setGridBounds(gridBagConstraints, 1, 10, 10, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        headerField5.setFont(AppLoader.valueFont);
        headerField5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(headerField5, gridBagConstraints);
        jPanel1.add(headerField5);
        setGridBounds(gridBagConstraints, 0, 11, 1, 10, 5);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(headerLabel6, gridBagConstraints);
        jPanel1.add(headerLabel6);
        setGridBounds(gridBagConstraints, 1, 11, 10, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        headerField6.setFont(AppLoader.valueFont);
        headerField6.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(headerField6, gridBagConstraints);
        jPanel1.add(headerField6);

        // A blank label in row 12, in the caption font, separates the header block from the table
        // captions.
        setGridBounds(gridBagConstraints, 0, 12, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        javax.swing.JLabel emptyLabel10 = new javax.swing.JLabel("    ");
        emptyLabel10.setFont(AppLoader.captionFont);
        gridBagLayout1.setConstraints(emptyLabel10, gridBagConstraints);
        jPanel1.add(emptyLabel10);


        // Caption row 20 holds footerLabel1 to footerLabel4 over columns 0 to 3, in
        // AppLoader.captionFont and AppLoader.footerForeground.
        setGridBounds(gridBagConstraints, 0, 20, 1, 10, 5);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        footerLabel1.setFont(AppLoader.captionFont);
        gridBagLayout1.setConstraints(footerLabel1, gridBagConstraints);
        footerLabel1.setForeground(AppLoader.footerForeground);
        jPanel1.add(footerLabel1);
        setGridBounds(gridBagConstraints, 1, 20, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        footerLabel2.setFont(AppLoader.captionFont);
        gridBagLayout1.setConstraints(footerLabel2, gridBagConstraints);
        footerLabel2.setForeground(AppLoader.footerForeground);
        jPanel1.add(footerLabel2);
        setGridBounds(gridBagConstraints, 2, 20, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        footerLabel3.setFont(AppLoader.captionFont);
        gridBagLayout1.setConstraints(footerLabel3, gridBagConstraints);
        footerLabel3.setForeground(AppLoader.footerForeground);
        jPanel1.add(footerLabel3);
        setGridBounds(gridBagConstraints, 3, 20, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        footerLabel4.setFont(AppLoader.captionFont);
        gridBagLayout1.setConstraints(footerLabel4, gridBagConstraints);
        footerLabel4.setForeground(AppLoader.footerForeground);
        jPanel1.add(footerLabel4);
        // Table rows start at grid row 21, so page row N sits in grid row 20 + N; row 10, for
        // example, is grid row 30. Columns are 0 for the choice box, 1 to 3 for Field2 to Field4
        // and 5 for Field5; column 4 holds nothing in these rows.
        setGridBounds(gridBagConstraints, 0, 21, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo1, gridBagConstraints);
        jPanel1.add(typeCombo1);
        setGridBounds(gridBagConstraints, 1, 21, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row1Field2.setFont(AppLoader.valueFont);
        row1Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row1Field2, gridBagConstraints);
        jPanel1.add(row1Field2);
        setGridBounds(gridBagConstraints, 2, 21, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row1Field3.setFont(AppLoader.valueFont);
        row1Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row1Field3, gridBagConstraints);
        jPanel1.add(row1Field3);
        setGridBounds(gridBagConstraints, 3, 21, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row1Field4.setFont(AppLoader.valueFont);
        row1Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row1Field4, gridBagConstraints);
        jPanel1.add(row1Field4);
        setGridBounds(gridBagConstraints, 5, 21, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row1Field5.setFont(AppLoader.valueFont);
        row1Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row1Field5, gridBagConstraints);
        jPanel1.add(row1Field5);
        setGridBounds(gridBagConstraints, 0, 22, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo2, gridBagConstraints);
        jPanel1.add(typeCombo2);
        setGridBounds(gridBagConstraints, 1, 22, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row2Field2.setFont(AppLoader.valueFont);
        row2Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row2Field2, gridBagConstraints);
        jPanel1.add(row2Field2);
        setGridBounds(gridBagConstraints, 2, 22, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row2Field3.setFont(AppLoader.valueFont);
        row2Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row2Field3, gridBagConstraints);
        jPanel1.add(row2Field3);
        setGridBounds(gridBagConstraints, 3, 22, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row2Field4.setFont(AppLoader.valueFont);
        row2Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row2Field4, gridBagConstraints);
        jPanel1.add(row2Field4);
        setGridBounds(gridBagConstraints, 5, 22, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row2Field5.setFont(AppLoader.valueFont);
        row2Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row2Field5, gridBagConstraints);
        jPanel1.add(row2Field5);
        setGridBounds(gridBagConstraints, 0, 23, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo3, gridBagConstraints);
        jPanel1.add(typeCombo3);
        setGridBounds(gridBagConstraints, 1, 23, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row3Field2.setFont(AppLoader.valueFont);
        row3Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row3Field2, gridBagConstraints);
        jPanel1.add(row3Field2);
        setGridBounds(gridBagConstraints, 2, 23, 6, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row3Field3.setFont(AppLoader.valueFont);
        row3Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row3Field3, gridBagConstraints);
        jPanel1.add(row3Field3);
        setGridBounds(gridBagConstraints, 3, 23, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row3Field4.setFont(AppLoader.valueFont);
        row3Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row3Field4, gridBagConstraints);
        jPanel1.add(row3Field4);
        setGridBounds(gridBagConstraints, 5, 23, 6, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row3Field5.setFont(AppLoader.valueFont);
        row3Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row3Field5, gridBagConstraints);
        jPanel1.add(row3Field5);
        setGridBounds(gridBagConstraints, 0, 24, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo4, gridBagConstraints);
        jPanel1.add(typeCombo4);
        setGridBounds(gridBagConstraints, 1, 24, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row4Field2.setFont(AppLoader.valueFont);
        row4Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row4Field2, gridBagConstraints);
        jPanel1.add(row4Field2);
        setGridBounds(gridBagConstraints, 2, 24, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row4Field3.setFont(AppLoader.valueFont);
        row4Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row4Field3, gridBagConstraints);
        jPanel1.add(row4Field3);
        setGridBounds(gridBagConstraints, 3, 24, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row4Field4.setFont(AppLoader.valueFont);
        row4Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row4Field4, gridBagConstraints);
        jPanel1.add(row4Field4);
        setGridBounds(gridBagConstraints, 5, 24, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row4Field5.setFont(AppLoader.valueFont);
        row4Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row4Field5, gridBagConstraints);
        jPanel1.add(row4Field5);
        setGridBounds(gridBagConstraints, 0, 25, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo5, gridBagConstraints);
        jPanel1.add(typeCombo5);
        setGridBounds(gridBagConstraints, 1, 25, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row5Field2.setFont(AppLoader.valueFont);
        row5Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row5Field2, gridBagConstraints);
        jPanel1.add(row5Field2);
        setGridBounds(gridBagConstraints, 2, 25, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row5Field3.setFont(AppLoader.valueFont);
        row5Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row5Field3, gridBagConstraints);
        jPanel1.add(row5Field3);
        setGridBounds(gridBagConstraints, 3, 25, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row5Field4.setFont(AppLoader.valueFont);
        row5Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row5Field4, gridBagConstraints);
        jPanel1.add(row5Field4);
        setGridBounds(gridBagConstraints, 5, 25, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row5Field5.setFont(AppLoader.valueFont);
        row5Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row5Field5, gridBagConstraints);
        jPanel1.add(row5Field5);
        setGridBounds(gridBagConstraints, 0, 26, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo6, gridBagConstraints);
        jPanel1.add(typeCombo6);
        setGridBounds(gridBagConstraints, 1, 26, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row6Field2.setFont(AppLoader.valueFont);
        row6Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row6Field2, gridBagConstraints);
        jPanel1.add(row6Field2);
        setGridBounds(gridBagConstraints, 2, 26, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row6Field3.setFont(AppLoader.valueFont);
        row6Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row6Field3, gridBagConstraints);
        jPanel1.add(row6Field3);
        setGridBounds(gridBagConstraints, 3, 26, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row6Field4.setFont(AppLoader.valueFont);
        row6Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row6Field4, gridBagConstraints);
        jPanel1.add(row6Field4);
        setGridBounds(gridBagConstraints, 5, 26, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row6Field5.setFont(AppLoader.valueFont);
        row6Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row6Field5, gridBagConstraints);
        jPanel1.add(row6Field5);
        setGridBounds(gridBagConstraints, 0, 27, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo7, gridBagConstraints);
        jPanel1.add(typeCombo7);
        setGridBounds(gridBagConstraints, 1, 27, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row7Field2.setFont(AppLoader.valueFont);
        row7Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row7Field2, gridBagConstraints);
        jPanel1.add(row7Field2);
        setGridBounds(gridBagConstraints, 2, 27, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row7Field3.setFont(AppLoader.valueFont);
        row7Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row7Field3, gridBagConstraints);
        jPanel1.add(row7Field3);
        setGridBounds(gridBagConstraints, 3, 27, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row7Field4.setFont(AppLoader.valueFont);
        row7Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row7Field4, gridBagConstraints);
        jPanel1.add(row7Field4);
        setGridBounds(gridBagConstraints, 5, 27, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row7Field5.setFont(AppLoader.valueFont);
        row7Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row7Field5, gridBagConstraints);
        jPanel1.add(row7Field5);
        setGridBounds(gridBagConstraints, 0, 28, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo8, gridBagConstraints);
        jPanel1.add(typeCombo8);
        setGridBounds(gridBagConstraints, 1, 28, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row8Field2.setFont(AppLoader.valueFont);
        row8Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row8Field2, gridBagConstraints);
        jPanel1.add(row8Field2);
        setGridBounds(gridBagConstraints, 2, 28, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row8Field3.setFont(AppLoader.valueFont);
        row8Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row8Field3, gridBagConstraints);
        jPanel1.add(row8Field3);
        setGridBounds(gridBagConstraints, 3, 28, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row8Field4.setFont(AppLoader.valueFont);
        row8Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row8Field4, gridBagConstraints);
        jPanel1.add(row8Field4);
        setGridBounds(gridBagConstraints, 5, 28, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row8Field5.setFont(AppLoader.valueFont);
        row8Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row8Field5, gridBagConstraints);
        jPanel1.add(row8Field5);
        setGridBounds(gridBagConstraints, 0, 29, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo9, gridBagConstraints);
        jPanel1.add(typeCombo9);
        setGridBounds(gridBagConstraints, 1, 29, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row9Field2.setFont(AppLoader.valueFont);
        row9Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row9Field2, gridBagConstraints);
        jPanel1.add(row9Field2);
        setGridBounds(gridBagConstraints, 2, 29, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row9Field3.setFont(AppLoader.valueFont);
        row9Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row9Field3, gridBagConstraints);
        jPanel1.add(row9Field3);
        setGridBounds(gridBagConstraints, 3, 29, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row9Field4.setFont(AppLoader.valueFont);
        row9Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row9Field4, gridBagConstraints);
        jPanel1.add(row9Field4);
        setGridBounds(gridBagConstraints, 5, 29, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row9Field5.setFont(AppLoader.valueFont);
        row9Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row9Field5, gridBagConstraints);
        jPanel1.add(row9Field5);
        setGridBounds(gridBagConstraints, 0, 30, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagLayout1.setConstraints(typeCombo10, gridBagConstraints);
        jPanel1.add(typeCombo10);
        setGridBounds(gridBagConstraints, 1, 30, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row10Field2.setFont(AppLoader.valueFont);
        row10Field2.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row10Field2, gridBagConstraints);
        jPanel1.add(row10Field2);
        setGridBounds(gridBagConstraints, 2, 30, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row10Field3.setFont(AppLoader.valueFont);
        row10Field3.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row10Field3, gridBagConstraints);
        jPanel1.add(row10Field3);
        setGridBounds(gridBagConstraints, 3, 30, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row10Field4.setFont(AppLoader.valueFont);
        row10Field4.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row10Field4, gridBagConstraints);
        jPanel1.add(row10Field4);
        setGridBounds(gridBagConstraints, 5, 30, 1, 5, 4);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        row10Field5.setFont(AppLoader.valueFont);
        row10Field5.setBackground(AppLoader.valueBackground);
        gridBagLayout1.setConstraints(row10Field5, gridBagConstraints);
        jPanel1.add(row10Field5);

        // Blank label in row 32, below the table.
        setGridBounds(gridBagConstraints, 2, 32, 1, 0, 0);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        javax.swing.JLabel emptyLabel11 = new javax.swing.JLabel("    ");
        gridBagLayout1.setConstraints(emptyLabel11, gridBagConstraints);
        jPanel1.add(emptyLabel11);
        // Runs after every table field exists and before the action buttons are added. It
        // recolours at most one field and does nothing when AppLoader.pageStatus is 0.
        highlightErrorField();
        // Apply (row 90, three columns wide) and Reset (row 91, column 1) exist only on editable
        // forms; without them, actionPerformed never receives their events.
        if ( AppLoader.editable )
        {
            setGridBounds(gridBagConstraints, 0, 90, 3, 0, 0);
            gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
            applyButton.addActionListener(this);
            gridBagLayout1.setConstraints(applyButton, gridBagConstraints);
            jPanel1.add(applyButton);
            setGridBounds(gridBagConstraints, 1, 91, 1, 0, 0);
            gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
            resetButton.addActionListener(this);
            gridBagLayout1.setConstraints(resetButton, gridBagConstraints);
            jPanel1.add(resetButton);
        }
        // The paging buttons sit in their own panel with a second GridBagLayout, reusing the
        // shared constraints object and whatever insets it carries.
        javax.swing.JPanel trailingButtonPanel = new javax.swing.JPanel();
        java.awt.GridBagLayout gridBagLayout2 = new java.awt.GridBagLayout();
        trailingButtonPanel.setLayout(gridBagLayout2);
        // Listeners are attached to all four paging buttons, even though nextButton and lastButton
        // are placed only when showPagingButtons is true.
        firstButton.addActionListener(this);
        prevButton.addActionListener(this);
        nextButton.addActionListener(this);
        lastButton.addActionListener(this);
        // prevButton goes to column 1 and firstButton to column 2 of the paging panel, both pinned
        // top-right.
        setGridBounds(gridBagConstraints, 1, 0, 1, 0, 0);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagLayout2.setConstraints(prevButton, gridBagConstraints);
        trailingButtonPanel.add(prevButton);
        setGridBounds(gridBagConstraints, 2, 0, 1, 0, 0);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagLayout2.setConstraints(firstButton, gridBagConstraints);
        trailingButtonPanel.add(firstButton);
        // When shown, nextButton and lastButton both use column 3, one anchored top-right and one
        // bottom-right, so they stack in that single cell.
        if ( AppLoader.showPagingButtons )
        {
            setGridBounds(gridBagConstraints, 3, 0, 1, 0, 0);
            gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
            gridBagLayout2.setConstraints(nextButton, gridBagConstraints);
            trailingButtonPanel.add(nextButton);
            setGridBounds(gridBagConstraints, 3, 0, 1, 0, 0);
            gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
            gridBagLayout2.setConstraints(lastButton, gridBagConstraints);
            trailingButtonPanel.add(lastButton);
        }
        // The paging panel sits in row 89 across the full width, pinned top-right, just above
        // Apply.
        setGridBounds(gridBagConstraints, 0, 89, AppLoader.fullRowWidth, 0, 0);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagLayout1.setConstraints(trailingButtonPanel, gridBagConstraints);
        jPanel1.add(trailingButtonPanel);
        // Close is placed in row 92, column 0, on every form.
        setGridBounds(gridBagConstraints, 0, 92, 1, 0, 0);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        closeButton.addActionListener(this);
        gridBagLayout1.setConstraints(closeButton, gridBagConstraints);
        jPanel1.add(closeButton);


        // Bottom filler in row 99. Its weighty of 999 against weights of at most 5 elsewhere gives
        // this row most of any extra height, which keeps the rows above pressed to the top of the
        // panel.
        setGridBounds(gridBagConstraints, 0, 99, 1, 10, 999);
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        javax.swing.JLabel emptyLabel12 = new javax.swing.JLabel(" ",javax.swing.JLabel.LEFT);
        gridBagLayout1.setConstraints(emptyLabel12, gridBagConstraints);
        jPanel1.add(emptyLabel12);
        // combo changes only count as edits once the form is fully built
        initPhase = 99;
        // Clears the flag raised by the listeners while the constructor filled the fields, so a
        // new frame starts with no unsaved edits.
        AppLoader.changed = 0;
        // The panel is first set as the content pane and then moved into a scroll pane. A Swing
        // component has one parent, so creating the JScrollPane takes jPanel1 into its viewport,
        // and the wrapper then becomes the real content pane.
        setContentPane(jPanel1);
        javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane(jPanel1);
        scrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        javax.swing.JPanel wrapperPanel = new javax.swing.JPanel();
        // A 1 x 1 GridLayout makes the scroll pane fill the whole window, so scroll bars appear
        // when the window is smaller than the form.
        wrapperPanel.setLayout(new java.awt.GridLayout(1, 1, 0, 0));
        wrapperPanel.add(scrollPane);
        setContentPane(wrapperPanel);
        // WindowBoundsListener is given this frame and receives its component events, such as
        // moves and resizes.
        addComponentListener(new WindowBoundsListener(this));
    }

    // Negative rows mark a header field, rows 0..3 mark a column of the table; the column picks the table row.
    private void highlightErrorField() {
        // Nothing is highlighted while AppLoader.pageStatus is 0. Apply sets pageStatus to 0
        // before FormParser.buildRows, so after Apply a highlight appears on the rebuilt frame
        // only if pageStatus is non-zero again by the time it is built.
        if ( AppLoader.pageStatus == 0 )
        {
            return ;
        }
        else
        {
            // RemainderCalculator.updateRemainder runs before any field is recoloured, whenever
            // pageStatus is non-zero.
            RemainderCalculator.updateRemainder();
            // For example, errorRow 2 with errorColumn 7 recolours row7Field3, and errorRow -4
            // recolours headerField4 whatever errorColumn holds. An errorRow outside -6 to 3, or
            // an errorColumn outside 1 to 10 for rows 0 to 3, leaves every field unchanged.
            switch( AppLoader.errorRow )
            {
                // errorRow 0 targets Field1 of the chosen row.
                case 0:
                {
                    switch( AppLoader.errorColumn )
                    {
                        case 1:
                        {
                            row1Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 2:
                        {
                            row2Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 3:
                        {
                            row3Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 4:
                        {
                            row4Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 5:
                        {
                            row5Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 6:
                        {
                            row6Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 7:
                        {
                            row7Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 8:
                        {
                            row8Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 9:
                        {
                            row9Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 10:
                        {
                            row10Field1.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                    }
                    // Reached when errorColumn is not in 1 to 10; nothing is recoloured.
                    return ;
                }


                // errorRow 1 targets Field2, the value column filled from cellBase.
                case 1:
                {
                    switch( AppLoader.errorColumn )
                    {
                        case 1:
                        {
                            row1Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 2:
                        {
                            row2Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 3:
                        {
                            row3Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 4:
                        {
                            row4Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 5:
                        {
                            row5Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 6:
                        {
                            row6Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 7:
                        {
                            row7Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 8:
                        {
                            row8Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 9:
                        {
                            row9Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 10:
                        {
                            row10Field2.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                    }
                    return ;
                }


                // errorRow 2 targets Field3, the column filled from cellNote.
                case 2:
                {
                    switch( AppLoader.errorColumn )
                    {
                        case 1:
                        {
                            row1Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 2:
                        {
                            row2Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 3:
                        {
                            row3Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 4:
                        {
                            row4Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 5:
                        {
                            row5Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 6:
                        {
                            row6Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 7:
                        {
                            row7Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 8:
                        {
                            row8Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 9:
                        {
                            row9Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 10:
                        {
                            row10Field3.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                    }
                    return ;
                }


                // errorRow 3 targets Field4. Field5 and the choice boxes are never recoloured by
                // this method.
                case 3:
                {
                    switch( AppLoader.errorColumn )
                    {
                        case 1:
                        {
                            row1Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 2:
                        {
                            row2Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 3:
                        {
                            row3Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 4:
                        {
                            row4Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 5:
                        {
                            row5Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 6:
                        {
                            row6Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 7:
                        {
                            row7Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 8:
                        {
                            row8Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 9:
                        {
                            row9Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                        case 10:
                        {
                            row10Field4.setForeground(AppLoader.errorForeground);
                            return ;
                        }

                    }
                    return ;
                }


                // Negative rows pick a header field by magnitude: -1 is headerField1, through -6
                // for headerField6.
                case -1:
                {
                    headerField1.setForeground(AppLoader.errorForeground);
                    return ;
                }


                case -2:
                {
                    headerField2.setForeground(AppLoader.errorForeground);
                    return ;
                }


                case -3:
                {
                    headerField3.setForeground(AppLoader.errorForeground);
                    return ;
                }


                case -4:
                {
                    headerField4.setForeground(AppLoader.errorForeground);
                    return ;
                }


                case -5:
                {
                    headerField5.setForeground(AppLoader.errorForeground);
                    return ;
                }


                case -6:
                {
                    headerField6.setForeground(AppLoader.errorForeground);
                    return ;
                }

            }
        }
    }




    /**
     * Any text insertion in a tracked field marks the form as edited. Unlike combo changes, this
     * is not gated by initPhase, which is why the constructor clears the flag after filling the
     * fields.
     */
    public final void insertUpdate(final javax.swing.event.DocumentEvent e)
    {
        AppLoader.changed = 1;
    }

    /**
     * Deletions count as edits too, including the removal that setText performs when it replaces
     * existing text.
     */
    public final void removeUpdate(final javax.swing.event.DocumentEvent e)
    {
        AppLoader.changed = 1;
    }

    /**
     * Attribute changes set the same flag; all three document callbacks ignore the event details.
     */
    public final void changedUpdate(final javax.swing.event.DocumentEvent e)
    {
        AppLoader.changed = 1;
    }

    /**
     * A combo selection change sends a deselect event and a select event. Both set the flag, so
     * the pair has the same effect as one. Before initPhase reaches 99, the events are dropped.
     */
    public final void itemStateChanged(final java.awt.event.ItemEvent e)
    {
        if (initPhase == 99)
        AppLoader.changed = 1;
    }

    /**
     * Every action runs a shared preamble first, then a series of independent if blocks keyed on
     * the event source. Paging builds a replacement ExportFrame, and so do Apply and Reset unless
     * UsageTimer reports expiry. Close builds a MainFrame8, while Save and Save-as open a report
     * and keep this frame.
     */
    public final void actionPerformed(final java.awt.event.ActionEvent e)
    {
        final Object source     = e.getSource();
        // Captured before any helper runs, so the report and the header reload use the client code
        // as it was when the button was pressed.
        String    clientCode     = AppLoader.clientCode;
        // Stored before any branch, so every later helper and the next frame see the name field as
        // typed.
        AppLoader.sessionMode = nameField.getText();
        String    codeText        = codeField.getText();


        // The code is limited to three characters: ABCDE becomes ABC, while AB passes unchanged.
        if (codeText.length() > 3)
        {
            codeText = codeText.substring(0,3);
        }
        // The cut value is stored back so the next frame's codeField shows it.
        AppLoader.codeText = codeText;
        // Clears the title text for any frame this action builds.
        AppLoader.errorText = " ";
        // Before moving to another page, pending edits run ProgressAdvancer with progressSave and
        // a status refresh, and the flag is cleared so the Save and Close checks below see no
        // edits. The four blocks are the same apart from the button they test.
        if (source == firstButton && AppLoader.changed == 1)
        {
            ProgressAdvancer.advanceTo(AppLoader.progressSave);
            StatusUpdater.updateStatus();
            AppLoader.changed = 0;
        }
        if (source == prevButton && AppLoader.changed == 1)
        {
            ProgressAdvancer.advanceTo(AppLoader.progressSave);
            StatusUpdater.updateStatus();
            AppLoader.changed = 0;
        }
        if (source == nextButton && AppLoader.changed == 1)
        {
            ProgressAdvancer.advanceTo(AppLoader.progressSave);
            StatusUpdater.updateStatus();
            AppLoader.changed = 0;
        }
        if (source == lastButton && AppLoader.changed == 1)
        {
            ProgressAdvancer.advanceTo(AppLoader.progressSave);
            StatusUpdater.updateStatus();
            AppLoader.changed = 0;
        }

        if (source == firstButton)
        {
            // On a page that is not the last, First advances the cursor over rowCount. On the last
            // page it applies the error code and refreshes the status instead.
            if ( lastPage != true )
            {
                // advanceCursor is given the total row count, not the current page position.
                CursorAdvancer.advanceCursor(AppLoader.rowCount);
            }
            else
            {
                // ErrorCodeFormatter receives AppLoader.endOfListCode, and the status refresh
                // follows straight after it.
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }
        // prevButton's own step is TickCounter.advanceTimer; the page shown next starts at
        // whatever AppLoader.pageStart holds afterwards.
        if (source == prevButton)
        {
            TickCounter.advanceTimer();
        }
        // nextButton returns the view to slot 0 before LicenseGuard.enforceLicense runs.
        if (source == nextButton)
        {
            AppLoader.pageStart = 0;
            LicenseGuard.enforceLicense();
        }
        if (source == lastButton)
        {
            // Last jumps to rowCount after LicensedRounder has rounded it to a step.
            AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.rowCount);
        }
        // The new page frame reads AppLoader.pageStart in its constructor, so the slot must be
        // updated above before this point. The new frame is shown before the old frames are
        // disposed.
        if (source == firstButton || source == prevButton || source == nextButton || source == lastButton)
        {
            // Building the new frame overwrites the static pageIndex, lastPage and initPhase
            // shared with this frame, and clears AppLoader.changed.
            ExportFrame frame = new ExportFrame();
            // Bounds, icon and visibility are set from outside, because the constructor leaves the
            // frame hidden.
            FrameBoundsSetter.setFrameBounds(frame);
            frame.setIconImage(AppLoader.frameIcon);
            frame.setVisible(true);
            // The replacement frame gets a ShutdownOnCloseListener2 for window events; the Apply
            // path uses ExitOnCloseListenerE instead.
            frame.addWindowListener(new ShutdownOnCloseListener2());
            FrameHider.hideAndDisposeFrames();

        }
        // Reset only sets this flag. The shared block below still copies the page back and
        // rebuilds, but the flag skips the export and is cleared before the new frame is built.
        if (source == resetButton)
        {
            AppLoader.resetRequested = 1;
        }
        if (source == applyButton || source == resetButton)
        {
            // Header values go back into FormParser's owner fields, which also form the first six
            // items of the exported text.
            FormParser.ownerId    = headerField1.getText();
            FormParser.ownerName  = headerField2.getText();
            FormParser.ownerRole  = headerField3.getText();
            FormParser.ownerMail  = headerField4.getText();
            FormParser.ownerPhone = headerField5.getText();
            FormParser.ownerFax   = headerField6.getText();
            // Each selection is cast to String and mapped back to a code through
            // ListTableBuilder.labelToCode.
            String selectedItem = (String) typeCombo1.getSelectedItem();
            // All ten rows are written, including rows the constructor left unfilled past
            // rowCount; those write the default combo choice and whatever their fields hold. With
            // pageIndex 20, this touches slots 20 to 29 of each row array.
            FormParser.rowLabels[pageIndex] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex] = row1Field2.getText();
            FormParser.rowNotes[pageIndex] = row1Field3.getText();
            FormParser.rowExtras[pageIndex] = row1Field4.getText();
            FormParser.rowSpare[pageIndex] = row1Field5.getText();
            selectedItem = (String) typeCombo2.getSelectedItem();
            FormParser.rowLabels[pageIndex + 1] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex + 1] = row2Field2.getText();
            FormParser.rowNotes[pageIndex + 1] = row2Field3.getText();
            FormParser.rowExtras[pageIndex + 1] = row2Field4.getText();
            FormParser.rowSpare[pageIndex + 1] = row2Field5.getText();
            selectedItem = (String) typeCombo3.getSelectedItem();
            FormParser.rowLabels[pageIndex + 2] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex + 2] = row3Field2.getText();
            FormParser.rowNotes[pageIndex + 2] = row3Field3.getText();
            FormParser.rowExtras[pageIndex + 2] = row3Field4.getText();
            FormParser.rowSpare[pageIndex + 2] = row3Field5.getText();
            selectedItem = (String) typeCombo4.getSelectedItem();
            FormParser.rowLabels[pageIndex + 3] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex + 3] = row4Field2.getText();
            FormParser.rowNotes[pageIndex + 3] = row4Field3.getText();
            FormParser.rowExtras[pageIndex + 3] = row4Field4.getText();
            FormParser.rowSpare[pageIndex + 3] = row4Field5.getText();
            selectedItem = (String) typeCombo5.getSelectedItem();
            FormParser.rowLabels[pageIndex + 4] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex + 4] = row5Field2.getText();
            FormParser.rowNotes[pageIndex + 4] = row5Field3.getText();
            FormParser.rowExtras[pageIndex + 4] = row5Field4.getText();
            FormParser.rowSpare[pageIndex + 4] = row5Field5.getText();
            selectedItem = (String) typeCombo6.getSelectedItem();
            FormParser.rowLabels[pageIndex + 5] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex + 5] = row6Field2.getText();
            FormParser.rowNotes[pageIndex + 5] = row6Field3.getText();
            FormParser.rowExtras[pageIndex + 5] = row6Field4.getText();
            FormParser.rowSpare[pageIndex + 5] = row6Field5.getText();
            selectedItem = (String) typeCombo7.getSelectedItem();
            FormParser.rowLabels[pageIndex + 6] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex + 6] = row7Field2.getText();
            FormParser.rowNotes[pageIndex + 6] = row7Field3.getText();
            FormParser.rowExtras[pageIndex + 6] = row7Field4.getText();
            FormParser.rowSpare[pageIndex + 6] = row7Field5.getText();
            selectedItem = (String) typeCombo8.getSelectedItem();
            FormParser.rowLabels[pageIndex + 7] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex + 7] = row8Field2.getText();
            FormParser.rowNotes[pageIndex + 7] = row8Field3.getText();
            FormParser.rowExtras[pageIndex + 7] = row8Field4.getText();
            FormParser.rowSpare[pageIndex + 7] = row8Field5.getText();
            selectedItem = (String) typeCombo9.getSelectedItem();
            FormParser.rowLabels[pageIndex + 8] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex + 8] = row9Field2.getText();
            FormParser.rowNotes[pageIndex + 8] = row9Field3.getText();
            FormParser.rowExtras[pageIndex + 8] = row9Field4.getText();
            FormParser.rowSpare[pageIndex + 8] = row9Field5.getText();
            selectedItem = (String) typeCombo10.getSelectedItem();
            FormParser.rowLabels[pageIndex + 9] = LabelLookup.lookupValue(selectedItem,ListTableBuilder.labelToCode);
            FormParser.rowValues[pageIndex + 9] = row10Field2.getText();
            FormParser.rowNotes[pageIndex + 9] = row10Field3.getText();
            FormParser.rowExtras[pageIndex + 9] = row10Field4.getText();
            FormParser.rowSpare[pageIndex + 9] = row10Field5.getText();
            // When UsageTimer.isExpired is true, ExitDialog.showExitDialog runs instead of saving
            // and no new frame is built; the page values copied above stay in FormParser.
            if ( UsageTimer.isExpired() )
            {
                ExitDialog.showExitDialog();
            }
            else
            {
                // sessionMode becomes excel here, so the rebuilt frame's nameField shows that
                // text.
                AppLoader.sessionMode = "excel";
                // fileTag is read once and used both in the file name and in the header reload
                // below.
                String    fileTag = AppLoader.fileTag;
                // pageStatus is cleared before FormParser.buildRows, so a non-zero value at the
                // check below comes from one of the two calls in between and stops the export.
                AppLoader.pageStatus  = 0;
                FormParser.buildRows();
                // Without unsaved edits, ProgressAdvancer is given progressOther. The flag itself
                // stays as it is until the end of this block.
                if ( AppLoader.changed == 0 )
                {
                    ProgressAdvancer.advanceTo(AppLoader.progressOther);
                }
                // The export runs only when pageStatus is still 0 after the rebuild and this is
                // not a Reset.
                if ( AppLoader.pageStatus == 0 && AppLoader.resetRequested == 0 )
                {
                    // header values followed by every filled row, all separated by ';'
                    String    rowData = FormParser.ownerId + ";" + FormParser.ownerName + ";" + FormParser.ownerRole + ";" + FormParser.ownerMail + ";" + FormParser.ownerPhone + ";" + FormParser.ownerFax + ";";
                    // Walks the slots from 0 and stops at the first slot whose cellText is null or
                    // whose cellBase is empty, or at AppLoader.maxSlots. cellBase[i] is read
                    // whenever cellText[i] is non-null, so a filled text needs a non-null base.
                    // For example, with bases filled in slots 0 to 4 and an empty base in slot 5,
                    // slots 0 to 4 are considered and later slots are not looked at.
                    for (int i = 0; i < AppLoader.maxSlots && (FormParser.cellText[i] != null || FormParser.cellText[i] != null) && (FormParser.cellBase[i].length() != 0 || FormParser.cellBase[i].length() != 0); i++)
                    {
                        // Slots for which ThreeCharPrefixCheck.hasKnownPrefix is true are counted
                        // in AppLoader.skippedCount and left out of the text.
                        if ( ThreeCharPrefixCheck.hasKnownPrefix(FormParser.cellText[i]) )
                        {
                            AppLoader.skippedCount = AppLoader.skippedCount + 1;
                        }
                        else
                        {
                            // Each slot adds four values: text, base, note and extra; spareSlots
                            // is not written. For example, a slot with text X, base 10, note n and
                            // extra e appends X;10;n;e; to the header values.
                            rowData = rowData + FormParser.cellText[i] + ";" + FormParser.cellBase[i] + ";" + FormParser.cellNote[i] + ";" + FormParser.cellExtra[i] + ";";
                        }
                    }
                    // the end row, where the reader (FormParser.buildRows) stops
                    rowData = rowData + "NA;*;x;x;";
                    // When any slot was left out, DisplayLabelLookup.setDisplayLabel receives
                    // AppLoader.errorLabelCode.
                    if ( AppLoader.skippedCount != 0 )
                    {
                        DisplayLabelLookup.setDisplayLabel(AppLoader.errorLabelCode);
                    }
                    // Formatter.fixDoubleSemicolon is applied to the whole text before it is
                    // written.
                    String    content = Formatter.fixDoubleSemicolon(rowData);
                    // For example, codeText ABC and fileTag 01 give the file name
                    // ALLexcelABC01.txt.
                    String    fileName = "ALL" + "excel" + codeText + fileTag +
                                                        ".txt";
                    // Exactly one target is used. When useBinDir is set, the text goes to an
                    // encoded file in AppLoader.exBinDir. Otherwise, when useUrlTarget is set,
                    // FtpUploader3 sends it to AppLoader.exUrl; in the remaining case DefaultSaver
                    // writes it under AppLoader.relEx.
                    if ( AppLoader.useBinDir )
                    {
                        FileOverwriter.writeEncodedFile(AppLoader.exBinDir,fileName,content);
                    }
                    else
                    {
                        if ( AppLoader.useUrlTarget )
                        {
                            FtpUploader3.uploadFtp(AppLoader.exUrl,fileName,content);
                        }
                        else
                        {
                            DefaultSaver.save(AppLoader.relEx,fileName,content);
                        }
                    }
                }
                // The status is refreshed after every non-expired Apply or Reset, whether or not
                // anything was written.
                StatusUpdater.updateStatus();
                // After a run that left slots out, the counter is reset. The header and rows are
                // then loaded again through FormParser.loadHeader, with the captured client code,
                // cut code and file tag, followed by buildRows, so the rebuilt frame shows the
                // reloaded data.
                if ( AppLoader.skippedCount != 0 )
                {
                    AppLoader.skippedCount = 0;
                    FormParser.loadHeader(clientCode,codeText,fileTag);
                    FormParser.buildRows();
                }
                // Clearing the reset request lets the next Apply export normally.
                if ( AppLoader.resetRequested == 1 )
                {
                    AppLoader.resetRequested = 0;
                }
                // The rebuilt frame reads the same AppLoader.pageStart, so it shows the same page
                // with the data as it stands after the save.
                ExportFrame frame = new ExportFrame();
                FrameBoundsSetter.setFrameBounds(frame);
                frame.setIconImage(AppLoader.frameIcon);
                frame.setVisible(true);
                frame.addWindowListener(new ExitOnCloseListenerE());
                // Cleared again after the new frame is visible, in case any step in between raised
                // it.
                AppLoader.changed = 0;
                FrameHider.hideAndDisposeFrames();
            }
        }
        // Save runs ProgressAdvancer with progressClose and clears the flag only when there are
        // unsaved edits; the report opens in both cases.
        if (source == saveButton)
        {
            if (AppLoader.changed == 1)
            {
                ProgressAdvancer.advanceTo(AppLoader.progressClose);
                AppLoader.changed = 0;
                ExcelReportLauncher.showExcelReport(clientCode,codeText);
            }
            else
            {
                ExcelReportLauncher.showExcelReport(clientCode,codeText);
            }
        }
        // Save-as opens the same report without checking for edits.
        if (source == saveAsButton)
        {
            ExcelReportLauncher.showExcelReport(clientCode,codeText);
        }
        // Unsaved edits at Close run ProgressAdvancer with progressClose; the flag is not cleared
        // here.
        if (source == closeButton && AppLoader.changed == 1)
        {
            ProgressAdvancer.advanceTo(AppLoader.progressClose);
        }

        if (source == closeButton)
        {
            // Contact data for the client and contact code is loaded before MainFrame8 is built,
            // and FrameHider.hideAndDisposeFrames runs after that frame is visible.
            ContactLoader.loadContactData(AppLoader.clientCode,AppLoader.contactCode,"emen",AppLoader.fileTag);
            MainFrame8 nextFrame = new MainFrame8();
            FrameBoundsSetter.setFrameBounds(nextFrame);
            nextFrame.setIconImage(AppLoader.frameIcon);
            nextFrame.setVisible(true);
            FrameHider.hideAndDisposeFrames();
        }

    }

}
