/*
 * Builds a Swing frame that shows one page of up to ten font records. It reads the FontRecords row
 * arrays starting at AppLoader.pageStart and lays each record out as a grid row of text fields and
 * combo boxes, with a preview label drawn in a font loaded for that record. Document and item
 * listeners turn user edits into AppState.modified = 1. The paging buttons consume that flag, move
 * AppLoader.pageStart and build a replacement frame. The apply, copy-row and reset buttons instead
 * write all ten slots into the FontRecords line arrays and call CommandDispatcher.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The frame is its own listener for buttons, combo boxes and text documents. actionPerformed,
 * itemStateChanged and the three document callbacks tell sources apart only by comparing the event
 * source with the fields declared below, so any new widget must be registered with this frame and
 * matched there.
 */
public final class FontSettingsFrame extends JFrame implements ActionListener,
        ItemListener, DocumentListener {
    
    /**
     * confirmButton carries the next-page icon and refreshButton the previous-page icon;
     * actionPerformed rebuilds the frame for both of them, as it does for firstButton and
     * lastButton. The ten copy-row buttons share one caption and tooltip and differ only in which
     * grid row they are placed on and which slot actionPerformed refills for them.
     */
    private JButton fontButton = new JButton(AppLoader.textSh),
            exportButton = new JButton(AppState.exportButtonText),
            applyButton = new JButton(AppState.applyButtonText),
            resetButton = new JButton(AppState.resetButtonText),
            helpButton = new JButton(AppState.helpButtonText),
            copyRowButton1 = new JButton(AppState.copyRowButtonText),
            copyRowButton2 = new JButton(AppState.copyRowButtonText),
            copyRowButton3 = new JButton(AppState.copyRowButtonText),
            copyRowButton4 = new JButton(AppState.copyRowButtonText),
            copyRowButton5 = new JButton(AppState.copyRowButtonText),
            copyRowButton6 = new JButton(AppState.copyRowButtonText),
            copyRowButton7 = new JButton(AppState.copyRowButtonText),
            copyRowButton8 = new JButton(AppState.copyRowButtonText),
            copyRowButton9 = new JButton(AppState.copyRowButtonText),
            copyRowButton10 = new JButton(AppState.copyRowButtonText),
            confirmButton = new JButton(AppLoader.nextPageIcon),
            refreshButton = new JButton(AppLoader.previousPageIcon),
            firstButton = new JButton(AppLoader.firstPageIcon),
            lastButton = new JButton(AppLoader.lastPageIcon);
    
    /**
     * Each of the ten slots has one combo listing FontNames.values and one listing
     * StringTable109.table. A JComboBox built from a non-empty array starts with its first entry
     * selected, and setSelectedItem on a non-editable combo leaves the selection unchanged when
     * the value is not in the list. A slot whose stored value has no match therefore keeps that
     * first entry, and a later save writes it back.
     */
    private JComboBox fontNameCombo1 = new JComboBox(FontNames.values),
            fontNameCombo2 = new JComboBox(FontNames.values),
            fontNameCombo3 = new JComboBox(FontNames.values),
            fontNameCombo4 = new JComboBox(FontNames.values),
            fontNameCombo5 = new JComboBox(FontNames.values),
            fontNameCombo6 = new JComboBox(FontNames.values),
            fontNameCombo7 = new JComboBox(FontNames.values),
            fontNameCombo8 = new JComboBox(FontNames.values),
            fontNameCombo9 = new JComboBox(FontNames.values),
            fontNameCombo10 = new JComboBox(FontNames.values),
            fontFileCombo1 = new JComboBox(StringTable109.table),
            fontFileCombo2 = new JComboBox(StringTable109.table),
            fontFileCombo3 = new JComboBox(StringTable109.table),
            fontFileCombo4 = new JComboBox(StringTable109.table),
            fontFileCombo5 = new JComboBox(StringTable109.table),
            fontFileCombo6 = new JComboBox(StringTable109.table),
            fontFileCombo7 = new JComboBox(StringTable109.table),
            fontFileCombo8 = new JComboBox(StringTable109.table),
            fontFileCombo9 = new JComboBox(StringTable109.table),
            fontFileCombo10 = new JComboBox(StringTable109.table);
    
    /**
     * previewField is placed at the top-left of the grid in the bold preview font. sessionField is
     * not added to any panel, but actionPerformed reads its text as the session value passed to
     * FormDispatcher, so its content still reaches the export call.
     */
    private JTextField previewField = new JTextField(AppState.previewText, AppState.previewColumns),
            sessionField = new JTextField(AppLoader.sessionMode, AppState.sessionColumns);
    
    /**
     * Column headings come from FontRecords.fontNames entries 0 to 5 and are styled in the
     * constructor. The ten preview labels are created empty there, and each shows the sample text
     * in the font loaded for its slot's record.
     */
    private JLabel headerLabel1 = new JLabel(FontRecords.fontNames[0], JLabel.LEFT),
            headerLabel2 = new JLabel(FontRecords.fontNames[1], JLabel.LEFT),
            headerLabel3 = new JLabel(FontRecords.fontNames[2], JLabel.LEFT),
            headerLabel4 = new JLabel(FontRecords.fontNames[3], JLabel.LEFT),
            headerLabel5 = new JLabel(FontRecords.fontNames[4], JLabel.LEFT),
            headerLabel6 = new JLabel(FontRecords.fontNames[5], JLabel.LEFT),
            previewLabel1,
            previewLabel2,
            previewLabel3,
            previewLabel4,
            previewLabel5,
            previewLabel6,
            previewLabel7,
            previewLabel8,
            previewLabel9,
            previewLabel10;
    
    /**
     * For each slot N, nameFieldN holds the record header and convertedNameFieldN its looked-up
     * translation. paramFieldN_1 to paramFieldN_6 hold the values read from rowQuantities,
     * rowRates, rowTotals, rowNotes, rowStatuses and rowFlags, in that order. Slot N shows record
     * pageIndex + N - 1, so with pageIndex 20 slot four shows record 23.
     */
    private JTextField titleField,
            subtitleField,
            nameField1,
            convertedNameField1,
            convertedNameField2,
            convertedNameField3,
            convertedNameField4,
            convertedNameField5,
            convertedNameField6,
            convertedNameField7,
            convertedNameField8,
            convertedNameField9,
            convertedNameField10,
            paramField1_1,
            paramField1_2,
            paramField1_3,
            paramField1_4,
            paramField1_5,
            paramField1_6,
            nameField2,
            paramField2_1,
            paramField2_2,
            paramField2_3,
            paramField2_4,
            paramField2_5,
            paramField2_6,
            nameField3,
            paramField3_1,
            paramField3_2,
            paramField3_3,
            paramField3_4,
            paramField3_5,
            paramField3_6,
            nameField4,
            paramField4_1,
            paramField4_2,
            paramField4_3,
            paramField4_4,
            paramField4_5,
            paramField4_6,
            nameField5,
            paramField5_1,
            paramField5_2,
            paramField5_3,
            paramField5_4,
            paramField5_5,
            paramField5_6,
            nameField6,
            paramField6_1,
            paramField6_2,
            paramField6_3,
            paramField6_4,
            paramField6_5,
            paramField6_6,
            nameField7,
            paramField7_1,
            paramField7_2,
            paramField7_3,
            paramField7_4,
            paramField7_5,
            paramField7_6,
            nameField8,
            paramField8_1,
            paramField8_2,
            paramField8_3,
            paramField8_4,
            paramField8_5,
            paramField8_6,
            nameField9,
            paramField9_1,
            paramField9_2,
            paramField9_3,
            paramField9_4,
            paramField9_5,
            paramField9_6,
            nameField10,
            paramField10_1,
            paramField10_2,
            paramField10_3,
            paramField10_4,
            paramField10_5,
            paramField10_6;
    
    /**
     * These fields are static, so every FontSettingsFrame shares them. Building a new frame
     * overwrites the values that an older frame's handlers read afterwards. pageIndex is the
     * record shown in slot one. loadState is 0 while the constructor fills the widgets and 99 once
     * it has finished.
     */
    private static int
            pageIndex,
            loadState;
    
    /**
     * Set when slot ten has no record, that is when pageIndex + 9 >= AppState.rowCount. The
     * confirm branch of actionPerformed reads it to choose between advancing the cursor and
     * reporting the end of the list.
     */
    private static boolean
            noMorePages;
    
    /**
     * Sets position, span and weights on the shared constraints object. It leaves fill, anchor and
     * ipady as the previous caller left them, which is why each placement block below sets fill
     * and anchor again. The int weights widen into the double weightx and weighty fields.
     * GridBagLayout.setConstraints stores a copy, so reusing one constraints object does not
     * change components that are already placed.
     */
    private static void setGridCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int gridheight, int weightX, int weightY) {
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = gridheight;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }
    
    /**
     * Builds and fills the grid from AppState and FontRecords. It reads AppLoader.pageStart, so
     * callers must set it before constructing.
     */
    public FontSettingsFrame() {
        super(AppState.frameTitle);
        
        // Built but never placed on the panel
        new JLabel(FontRecords.fontNames[6], JLabel.LEFT);
        new JLabel(FontRecords.fontNames[7], JLabel.LEFT);
        new JLabel(FontRecords.fontNames[8], JLabel.LEFT);
        new JLabel("  ", JLabel.LEFT);
        
        // Preview labels start with no text. Only slots that receive a record get
        // AppState.previewSampleText below, so the preview column stays blank for slots past the
        // end of the records.
        this.previewLabel1 = new JLabel();
        this.previewLabel2 = new JLabel();
        this.previewLabel3 = new JLabel();
        this.previewLabel4 = new JLabel();
        this.previewLabel5 = new JLabel();
        this.previewLabel6 = new JLabel();
        this.previewLabel7 = new JLabel();
        this.previewLabel8 = new JLabel();
        this.previewLabel9 = new JLabel();
        this.previewLabel10 = new JLabel();
        
        // For JTextField(String, int) the second argument is a column count, so fontSizeA and
        // fontSizeB set the widths of these two fields.
        this.titleField = new JTextField(FontRecords.pageText, FontRecords.fontSizeA);
        this.subtitleField = new JTextField(FontRecords.pageFooter, FontRecords.fontSizeB);
        // Name and parameter fields start with FontRecords.fontWeights defaults. Row slots past
        // rowCount keep these defaults.
        this.nameField1 = new JTextField(FontRecords.fontWeights[0]);
        // Converted-name fields start empty and 12 columns wide. Only slots with a record receive
        // LabelLookup.lookupValue output. No document listener is attached to them, so typing in
        // them does not set AppState.modified.
        this.convertedNameField1 = new JTextField(12);
        this.convertedNameField2 = new JTextField(12);
        this.convertedNameField3 = new JTextField(12);
        this.convertedNameField4 = new JTextField(12);
        this.convertedNameField5 = new JTextField(12);
        this.convertedNameField6 = new JTextField(12);
        this.convertedNameField7 = new JTextField(12);
        this.convertedNameField8 = new JTextField(12);
        this.convertedNameField9 = new JTextField(12);
        this.convertedNameField10 = new JTextField(12);
        // Parameter defaults come from fontWeights entries 3 to 8 in column order, and the name
        // fields take entry 0. The same seven defaults are repeated for every slot, so an empty
        // slot shows exactly what slot one would show without a record.
        this.paramField1_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField1_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField1_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField1_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField1_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField1_6 = new JTextField(FontRecords.fontWeights[8]);
        this.nameField2 = new JTextField(FontRecords.fontWeights[0]);
        this.paramField2_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField2_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField2_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField2_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField2_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField2_6 = new JTextField(FontRecords.fontWeights[8]);
        this.nameField3 = new JTextField(FontRecords.fontWeights[0]);
        this.paramField3_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField3_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField3_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField3_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField3_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField3_6 = new JTextField(FontRecords.fontWeights[8]);
        this.nameField4 = new JTextField(FontRecords.fontWeights[0]);
        this.paramField4_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField4_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField4_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField4_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField4_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField4_6 = new JTextField(FontRecords.fontWeights[8]);
        this.nameField5 = new JTextField(FontRecords.fontWeights[0]);
        this.paramField5_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField5_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField5_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField5_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField5_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField5_6 = new JTextField(FontRecords.fontWeights[8]);
        this.nameField6 = new JTextField(FontRecords.fontWeights[0]);
        this.paramField6_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField6_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField6_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField6_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField6_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField6_6 = new JTextField(FontRecords.fontWeights[8]);
        this.nameField7 = new JTextField(FontRecords.fontWeights[0]);
        this.paramField7_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField7_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField7_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField7_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField7_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField7_6 = new JTextField(FontRecords.fontWeights[8]);
        this.nameField8 = new JTextField(FontRecords.fontWeights[0]);
        this.paramField8_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField8_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField8_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField8_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField8_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField8_6 = new JTextField(FontRecords.fontWeights[8]);
        this.nameField9 = new JTextField(FontRecords.fontWeights[0]);
        this.paramField9_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField9_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField9_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField9_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField9_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField9_6 = new JTextField(FontRecords.fontWeights[8]);
        this.nameField10 = new JTextField(FontRecords.fontWeights[0]);
        this.paramField10_1 = new JTextField(FontRecords.fontWeights[3]);
        this.paramField10_2 = new JTextField(FontRecords.fontWeights[4]);
        this.paramField10_3 = new JTextField(FontRecords.fontWeights[5]);
        this.paramField10_4 = new JTextField(FontRecords.fontWeights[6]);
        this.paramField10_5 = new JTextField(FontRecords.fontWeights[7]);
        this.paramField10_6 = new JTextField(FontRecords.fontWeights[8]);
        
        // The frame stays hidden while it is built. Whoever constructs it sets bounds and icon and
        // then calls setVisible(true), as actionPerformed does for the next page.
        this.setVisible(false);
        
        // Listeners are attached before the fields are filled from FontRecords, so every setText
        // below fires removeUpdate and insertUpdate and sets AppState.modified to 1. The reset to
        // 0 at the end of the constructor undoes that. Only titleField, the ten name fields and
        // the sixty parameter fields are watched.
        this.titleField.getDocument().addDocumentListener(this);
        this.nameField1.getDocument().addDocumentListener(this);
        this.paramField1_1.getDocument().addDocumentListener(this);
        this.paramField1_2.getDocument().addDocumentListener(this);
        this.paramField1_3.getDocument().addDocumentListener(this);
        this.paramField1_4.getDocument().addDocumentListener(this);
        this.paramField1_5.getDocument().addDocumentListener(this);
        this.paramField1_6.getDocument().addDocumentListener(this);
        this.nameField2.getDocument().addDocumentListener(this);
        this.paramField2_1.getDocument().addDocumentListener(this);
        this.paramField2_2.getDocument().addDocumentListener(this);
        this.paramField2_3.getDocument().addDocumentListener(this);
        this.paramField2_4.getDocument().addDocumentListener(this);
        this.paramField2_5.getDocument().addDocumentListener(this);
        this.paramField2_6.getDocument().addDocumentListener(this);
        this.nameField3.getDocument().addDocumentListener(this);
        this.paramField3_1.getDocument().addDocumentListener(this);
        this.paramField3_2.getDocument().addDocumentListener(this);
        this.paramField3_3.getDocument().addDocumentListener(this);
        this.paramField3_4.getDocument().addDocumentListener(this);
        this.paramField3_5.getDocument().addDocumentListener(this);
        this.paramField3_6.getDocument().addDocumentListener(this);
        this.nameField4.getDocument().addDocumentListener(this);
        this.paramField4_1.getDocument().addDocumentListener(this);
        this.paramField4_2.getDocument().addDocumentListener(this);
        this.paramField4_3.getDocument().addDocumentListener(this);
        this.paramField4_4.getDocument().addDocumentListener(this);
        this.paramField4_5.getDocument().addDocumentListener(this);
        this.paramField4_6.getDocument().addDocumentListener(this);
        this.nameField5.getDocument().addDocumentListener(this);
        this.paramField5_1.getDocument().addDocumentListener(this);
        this.paramField5_2.getDocument().addDocumentListener(this);
        this.paramField5_3.getDocument().addDocumentListener(this);
        this.paramField5_4.getDocument().addDocumentListener(this);
        this.paramField5_5.getDocument().addDocumentListener(this);
        this.paramField5_6.getDocument().addDocumentListener(this);
        this.nameField6.getDocument().addDocumentListener(this);
        this.paramField6_1.getDocument().addDocumentListener(this);
        this.paramField6_2.getDocument().addDocumentListener(this);
        this.paramField6_3.getDocument().addDocumentListener(this);
        this.paramField6_4.getDocument().addDocumentListener(this);
        this.paramField6_5.getDocument().addDocumentListener(this);
        this.paramField6_6.getDocument().addDocumentListener(this);
        this.nameField7.getDocument().addDocumentListener(this);
        this.paramField7_1.getDocument().addDocumentListener(this);
        this.paramField7_2.getDocument().addDocumentListener(this);
        this.paramField7_3.getDocument().addDocumentListener(this);
        this.paramField7_4.getDocument().addDocumentListener(this);
        this.paramField7_5.getDocument().addDocumentListener(this);
        this.paramField7_6.getDocument().addDocumentListener(this);
        this.nameField8.getDocument().addDocumentListener(this);
        this.paramField8_1.getDocument().addDocumentListener(this);
        this.paramField8_2.getDocument().addDocumentListener(this);
        this.paramField8_3.getDocument().addDocumentListener(this);
        this.paramField8_4.getDocument().addDocumentListener(this);
        this.paramField8_5.getDocument().addDocumentListener(this);
        this.paramField8_6.getDocument().addDocumentListener(this);
        this.nameField9.getDocument().addDocumentListener(this);
        this.paramField9_1.getDocument().addDocumentListener(this);
        this.paramField9_2.getDocument().addDocumentListener(this);
        this.paramField9_3.getDocument().addDocumentListener(this);
        this.paramField9_4.getDocument().addDocumentListener(this);
        this.paramField9_5.getDocument().addDocumentListener(this);
        this.paramField9_6.getDocument().addDocumentListener(this);
        this.nameField10.getDocument().addDocumentListener(this);
        this.paramField10_1.getDocument().addDocumentListener(this);
        this.paramField10_2.getDocument().addDocumentListener(this);
        this.paramField10_3.getDocument().addDocumentListener(this);
        this.paramField10_4.getDocument().addDocumentListener(this);
        this.paramField10_5.getDocument().addDocumentListener(this);
        this.paramField10_6.getDocument().addDocumentListener(this);
        
        // Combo listeners are also attached before the initial selections. itemStateChanged
        // ignores events until loadState reaches 99, so the selections made from FontRecords
        // during construction do not count as edits.
        this.fontNameCombo1.addItemListener(this);
        this.fontNameCombo2.addItemListener(this);
        this.fontNameCombo3.addItemListener(this);
        this.fontNameCombo4.addItemListener(this);
        this.fontNameCombo5.addItemListener(this);
        this.fontNameCombo6.addItemListener(this);
        this.fontNameCombo7.addItemListener(this);
        this.fontNameCombo8.addItemListener(this);
        this.fontNameCombo9.addItemListener(this);
        this.fontNameCombo10.addItemListener(this);
        this.fontFileCombo1.addItemListener(this);
        this.fontFileCombo2.addItemListener(this);
        this.fontFileCombo3.addItemListener(this);
        this.fontFileCombo4.addItemListener(this);
        this.fontFileCombo5.addItemListener(this);
        this.fontFileCombo6.addItemListener(this);
        this.fontFileCombo7.addItemListener(this);
        this.fontFileCombo8.addItemListener(this);
        this.fontFileCombo9.addItemListener(this);
        this.fontFileCombo10.addItemListener(this);
        
        // The preview, title and section fonts are built bold from AppState names and sizes.
        // previewFont goes to previewField, titleFont to the heading on grid row 1, and
        // sectionFont to the section heading on row 5.
        Font previewFont = new Font(AppState.previewFontName, Font.BOLD, AppState.previewFontSize);
        new Font(AppState.smallFontName, Font.BOLD, AppState.smallFontSize);
        Font titleFont = new Font(AppState.titleFontName, Font.BOLD, AppState.titleFontSize);
        new Font(AppState.labelFontName, Font.BOLD, AppState.labelFontSize);
        Font sectionFont = new Font(AppState.sectionFontName, Font.BOLD, AppState.sectionFontSize);
        // valueFont is fetched from FontLoader by AppState.valueFontKey, the same loader the
        // preview fonts use with record headers as keys. It is applied only to the ten style
        // combos.
        Font valueFont = FontLoader.loadFont(AppState.valueFontKey);
        // One font per slot, each loaded from that slot's tabHeader and set on the matching
        // preview label during layout.
        Font headerFont1,
                headerFont2,
                headerFont3,
                headerFont4,
                headerFont5,
                headerFont6,
                headerFont7,
                headerFont8,
                headerFont9,
                headerFont10;
        
        // Each tabHeader starts as the default key "001" and is replaced by the record header when
        // the slot has a record. Empty slots therefore still load a font, from that default key.
        String sectionHeader,
                tabHeader1 = "001", tabHeader2 = "001", tabHeader3 = "001", tabHeader4 = "001", tabHeader5 = "001", tabHeader6 = "001", tabHeader7 = "001", tabHeader8 = "001", tabHeader9 = "001", tabHeader10 = "001";
        
        this.copyRowButton1.setToolTipText(AppState.copyRowTip);
        this.copyRowButton2.setToolTipText(AppState.copyRowTip);
        this.copyRowButton3.setToolTipText(AppState.copyRowTip);
        this.copyRowButton4.setToolTipText(AppState.copyRowTip);
        this.copyRowButton5.setToolTipText(AppState.copyRowTip);
        this.copyRowButton6.setToolTipText(AppState.copyRowTip);
        this.copyRowButton7.setToolTipText(AppState.copyRowTip);
        this.copyRowButton8.setToolTipText(AppState.copyRowTip);
        this.copyRowButton9.setToolTipText(AppState.copyRowTip);
        this.copyRowButton10.setToolTipText(AppState.copyRowTip);
        
        this.resetButton.setToolTipText(AppState.resetButtonTip);
        // The four paging buttons take their tooltips from AppLoader texts. The first and last
        // buttons get zero margins so their icons carry no extra padding inside the button border.
        this.confirmButton.setToolTipText(AppLoader.textUl);
        this.refreshButton.setToolTipText(AppLoader.textUm);
        this.firstButton.setToolTipText(AppLoader.textUn);
        this.lastButton.setToolTipText(AppLoader.textUo);
        this.firstButton.setMargin(new Insets(0, 0, 0, 0));
        this.lastButton.setMargin(new Insets(0, 0, 0, 0));
        
        // loadState must be 0 before any combo selection below, because itemStateChanged counts
        // events only when it is 99. The field is static, so this also stops edit tracking in any
        // other open instance until this constructor sets 99 again.
        this.loadState = 0;
        
        // The section heading joins AppState.headerPrefix, a space and AppLoader.errorText.
        // actionPerformed sets errorText to a single space before it builds the next frame, so the
        // heading only carries text that was set after that reset.
        sectionHeader = AppState.headerPrefix + " " + AppLoader.errorText;
        
        // Extra internal height for the record rows. It is applied through constraints.ipady to
        // the ten slot rows only and cleared once slot ten is laid out.
        final int rowPad = AppState.rowPadding;
        
        this.sessionField.setText(AppLoader.sessionMode);
        
        // pageIndex comes from AppLoader.pageStart. The navigation buttons in actionPerformed set
        // that value before building the next frame.
        this.pageIndex = AppLoader.pageStart;
        
        // Slot k (1 to 10) is filled only when record pageIndex + k - 1 exists. With rowCount 23
        // and pageIndex 20, slots one to three show records 20, 21 and 22. Slots four to ten keep
        // the fontWeights defaults, the default font key and empty preview and converted-name
        // text.
        if (this.pageIndex < AppState.rowCount) {
            // The record header goes into the name field and its LabelLookup translation under
            // AppState.nameLookup into the converted-name field. The same header becomes the font
            // key for this slot's preview.
            this.nameField1.setText(FontRecords.rowHeaders[this.pageIndex]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex], AppState.nameLookup);
            this.convertedNameField1.setText(translated);
            tabHeader1 = FontRecords.rowHeaders[this.pageIndex];
            this.previewLabel1.setText(AppState.previewSampleText);
            // rowSubs selects the font-name combo directly by value. If the value is absent from
            // FontNames.values, the combo keeps its first entry.
            String fontNameValue = FontRecords.rowSubs[this.pageIndex];
            this.fontNameCombo1.setSelectedItem(fontNameValue);
            // The style combo (table 068) is selected by the description of the row code, not the code.
            // KeyParser.parseKey turns it back when saving.
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex], AppLoader.table068);
            this.fontFileCombo1.setSelectedItem(fontFileValue);
            // The six parameter fields take, in order, the quantity, rate, total, note, status and
            // flag strings of the same record.
            this.paramField1_1.setText(FontRecords.rowQuantities[this.pageIndex]);
            this.paramField1_2.setText(FontRecords.rowRates[this.pageIndex]);
            this.paramField1_3.setText(FontRecords.rowTotals[this.pageIndex]);
            this.paramField1_4.setText(FontRecords.rowNotes[this.pageIndex]);
            this.paramField1_5.setText(FontRecords.rowStatuses[this.pageIndex]);
            this.paramField1_6.setText(FontRecords.rowFlags[this.pageIndex]);
        }
        
        // The font is loaded outside the if, so every slot gets a preview font: from the record
        // header when the slot has a record, from the default key otherwise.
        headerFont1 = FontLoader.loadFont(tabHeader1);
        
        // Slot two repeats slot one at offset one. The offset is the only difference, so a change
        // to one slot's field mapping must be made in all ten blocks and mirrored in the save code
        // in actionPerformed.
        if (this.pageIndex + 1 < AppState.rowCount) {
            this.nameField2.setText(FontRecords.rowHeaders[this.pageIndex + 1]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex + 1], AppState.nameLookup);
            this.convertedNameField2.setText(translated);
            tabHeader2 = FontRecords.rowHeaders[this.pageIndex + 1];
            this.previewLabel2.setText(AppState.previewSampleText);
            String fontNameValue = FontRecords.rowSubs[this.pageIndex + 1];
            this.fontNameCombo2.setSelectedItem(fontNameValue);
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex + 1], AppLoader.table068);
            this.fontFileCombo2.setSelectedItem(fontFileValue);
            this.paramField2_1.setText(FontRecords.rowQuantities[this.pageIndex + 1]);
            this.paramField2_2.setText(FontRecords.rowRates[this.pageIndex + 1]);
            this.paramField2_3.setText(FontRecords.rowTotals[this.pageIndex + 1]);
            this.paramField2_4.setText(FontRecords.rowNotes[this.pageIndex + 1]);
            this.paramField2_5.setText(FontRecords.rowStatuses[this.pageIndex + 1]);
            this.paramField2_6.setText(FontRecords.rowFlags[this.pageIndex + 1]);
        }
        
        headerFont2 = FontLoader.loadFont(tabHeader2);
        
        // Slot three shows record pageIndex + 2. With pageIndex 40 and rowCount 42 the test is 42
        // < 42, which is false, so slot three keeps its defaults while slots one and two show
        // records 40 and 41.
        if (this.pageIndex + 2 < AppState.rowCount) {
            this.nameField3.setText(FontRecords.rowHeaders[this.pageIndex + 2]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex + 2], AppState.nameLookup);
            this.convertedNameField3.setText(translated);
            tabHeader3 = FontRecords.rowHeaders[this.pageIndex + 2];
            this.previewLabel3.setText(AppState.previewSampleText);
            String fontNameValue = FontRecords.rowSubs[this.pageIndex + 2];
            this.fontNameCombo3.setSelectedItem(fontNameValue);
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex + 2], AppLoader.table068);
            this.fontFileCombo3.setSelectedItem(fontFileValue);
            this.paramField3_1.setText(FontRecords.rowQuantities[this.pageIndex + 2]);
            this.paramField3_2.setText(FontRecords.rowRates[this.pageIndex + 2]);
            this.paramField3_3.setText(FontRecords.rowTotals[this.pageIndex + 2]);
            this.paramField3_4.setText(FontRecords.rowNotes[this.pageIndex + 2]);
            this.paramField3_5.setText(FontRecords.rowStatuses[this.pageIndex + 2]);
            this.paramField3_6.setText(FontRecords.rowFlags[this.pageIndex + 2]);
        }
        
        headerFont3 = FontLoader.loadFont(tabHeader3);
        
        // Slot four shows record pageIndex + 3. With pageIndex 0 and rowCount 4 it holds record 3,
        // the last record, and slots five to ten stay at their defaults.
        if (this.pageIndex + 3 < AppState.rowCount) {
            this.nameField4.setText(FontRecords.rowHeaders[this.pageIndex + 3]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex + 3], AppState.nameLookup);
            this.convertedNameField4.setText(translated);
            tabHeader4 = FontRecords.rowHeaders[this.pageIndex + 3];
            this.previewLabel4.setText(AppState.previewSampleText);
            String fontNameValue = FontRecords.rowSubs[this.pageIndex + 3];
            this.fontNameCombo4.setSelectedItem(fontNameValue);
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex + 3], AppLoader.table068);
            this.fontFileCombo4.setSelectedItem(fontFileValue);
            this.paramField4_1.setText(FontRecords.rowQuantities[this.pageIndex + 3]);
            this.paramField4_2.setText(FontRecords.rowRates[this.pageIndex + 3]);
            this.paramField4_3.setText(FontRecords.rowTotals[this.pageIndex + 3]);
            this.paramField4_4.setText(FontRecords.rowNotes[this.pageIndex + 3]);
            this.paramField4_5.setText(FontRecords.rowStatuses[this.pageIndex + 3]);
            this.paramField4_6.setText(FontRecords.rowFlags[this.pageIndex + 3]);
        }
        
        headerFont4 = FontLoader.loadFont(tabHeader4);
        
        // Slot five shows record pageIndex + 4. For example, pageIndex 10 puts record 14 here when
        // rowCount is at least 15.
        if (this.pageIndex + 4 < AppState.rowCount) {
            this.nameField5.setText(FontRecords.rowHeaders[this.pageIndex + 4]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex + 4], AppState.nameLookup);
            this.convertedNameField5.setText(translated);
            tabHeader5 = FontRecords.rowHeaders[this.pageIndex + 4];
            this.previewLabel5.setText(AppState.previewSampleText);
            String fontNameValue = FontRecords.rowSubs[this.pageIndex + 4];
            this.fontNameCombo5.setSelectedItem(fontNameValue);
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex + 4], AppLoader.table068);
            this.fontFileCombo5.setSelectedItem(fontFileValue);
            this.paramField5_1.setText(FontRecords.rowQuantities[this.pageIndex + 4]);
            this.paramField5_2.setText(FontRecords.rowRates[this.pageIndex + 4]);
            this.paramField5_3.setText(FontRecords.rowTotals[this.pageIndex + 4]);
            this.paramField5_4.setText(FontRecords.rowNotes[this.pageIndex + 4]);
            this.paramField5_5.setText(FontRecords.rowStatuses[this.pageIndex + 4]);
            this.paramField5_6.setText(FontRecords.rowFlags[this.pageIndex + 4]);
        }
        
        headerFont5 = FontLoader.loadFont(tabHeader5);
        
        // Slot six shows record pageIndex + 5. Its preview label is filled here, but its font
        // comes from the loadFont call after the block.
        if (this.pageIndex + 5 < AppState.rowCount) {
            this.nameField6.setText(FontRecords.rowHeaders[this.pageIndex + 5]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex + 5], AppState.nameLookup);
            this.convertedNameField6.setText(translated);
            tabHeader6 = FontRecords.rowHeaders[this.pageIndex + 5];
            this.previewLabel6.setText(AppState.previewSampleText);
            String fontNameValue = FontRecords.rowSubs[this.pageIndex + 5];
            this.fontNameCombo6.setSelectedItem(fontNameValue);
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex + 5], AppLoader.table068);
            this.fontFileCombo6.setSelectedItem(fontFileValue);
            this.paramField6_1.setText(FontRecords.rowQuantities[this.pageIndex + 5]);
            this.paramField6_2.setText(FontRecords.rowRates[this.pageIndex + 5]);
            this.paramField6_3.setText(FontRecords.rowTotals[this.pageIndex + 5]);
            this.paramField6_4.setText(FontRecords.rowNotes[this.pageIndex + 5]);
            this.paramField6_5.setText(FontRecords.rowStatuses[this.pageIndex + 5]);
            this.paramField6_6.setText(FontRecords.rowFlags[this.pageIndex + 5]);
        }
        
        headerFont6 = FontLoader.loadFont(tabHeader6);
        
        // Slot seven shows record pageIndex + 6. With rowCount 16 and pageIndex 10, 16 < 16 is
        // false, so slots seven to ten are left empty.
        if (this.pageIndex + 6 < AppState.rowCount) {
            this.nameField7.setText(FontRecords.rowHeaders[this.pageIndex + 6]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex + 6], AppState.nameLookup);
            this.convertedNameField7.setText(translated);
            tabHeader7 = FontRecords.rowHeaders[this.pageIndex + 6];
            this.previewLabel7.setText(AppState.previewSampleText);
            String fontNameValue = FontRecords.rowSubs[this.pageIndex + 6];
            this.fontNameCombo7.setSelectedItem(fontNameValue);
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex + 6], AppLoader.table068);
            this.fontFileCombo7.setSelectedItem(fontFileValue);
            this.paramField7_1.setText(FontRecords.rowQuantities[this.pageIndex + 6]);
            this.paramField7_2.setText(FontRecords.rowRates[this.pageIndex + 6]);
            this.paramField7_3.setText(FontRecords.rowTotals[this.pageIndex + 6]);
            this.paramField7_4.setText(FontRecords.rowNotes[this.pageIndex + 6]);
            this.paramField7_5.setText(FontRecords.rowStatuses[this.pageIndex + 6]);
            this.paramField7_6.setText(FontRecords.rowFlags[this.pageIndex + 6]);
        }
        
        headerFont7 = FontLoader.loadFont(tabHeader7);
        
        // Slot eight shows record pageIndex + 7, using the same style lookup through describeKey
        // and table068 as every other slot.
        if (this.pageIndex + 7 < AppState.rowCount) {
            this.nameField8.setText(FontRecords.rowHeaders[this.pageIndex + 7]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex + 7], AppState.nameLookup);
            this.convertedNameField8.setText(translated);
            tabHeader8 = FontRecords.rowHeaders[this.pageIndex + 7];
            this.previewLabel8.setText(AppState.previewSampleText);
            String fontNameValue = FontRecords.rowSubs[this.pageIndex + 7];
            this.fontNameCombo8.setSelectedItem(fontNameValue);
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex + 7], AppLoader.table068);
            this.fontFileCombo8.setSelectedItem(fontFileValue);
            this.paramField8_1.setText(FontRecords.rowQuantities[this.pageIndex + 7]);
            this.paramField8_2.setText(FontRecords.rowRates[this.pageIndex + 7]);
            this.paramField8_3.setText(FontRecords.rowTotals[this.pageIndex + 7]);
            this.paramField8_4.setText(FontRecords.rowNotes[this.pageIndex + 7]);
            this.paramField8_5.setText(FontRecords.rowStatuses[this.pageIndex + 7]);
            this.paramField8_6.setText(FontRecords.rowFlags[this.pageIndex + 7]);
        }
        
        headerFont8 = FontLoader.loadFont(tabHeader8);
        
        // Slot nine shows record pageIndex + 8. With pageIndex 0 and rowCount 9, this is the last
        // filled slot and slot ten stays empty.
        if (this.pageIndex + 8 < AppState.rowCount) {
            this.nameField9.setText(FontRecords.rowHeaders[this.pageIndex + 8]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex + 8], AppState.nameLookup);
            this.convertedNameField9.setText(translated);
            tabHeader9 = FontRecords.rowHeaders[this.pageIndex + 8];
            this.previewLabel9.setText(AppState.previewSampleText);
            String fontNameValue = FontRecords.rowSubs[this.pageIndex + 8];
            this.fontNameCombo9.setSelectedItem(fontNameValue);
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex + 8], AppLoader.table068);
            this.fontFileCombo9.setSelectedItem(fontFileValue);
            this.paramField9_1.setText(FontRecords.rowQuantities[this.pageIndex + 8]);
            this.paramField9_2.setText(FontRecords.rowRates[this.pageIndex + 8]);
            this.paramField9_3.setText(FontRecords.rowTotals[this.pageIndex + 8]);
            this.paramField9_4.setText(FontRecords.rowNotes[this.pageIndex + 8]);
            this.paramField9_5.setText(FontRecords.rowStatuses[this.pageIndex + 8]);
            this.paramField9_6.setText(FontRecords.rowFlags[this.pageIndex + 8]);
        }
        
        headerFont9 = FontLoader.loadFont(tabHeader9);
        
        // Slot ten reads record pageIndex + 9, the last one a page can show. The same comparison
        // decides noMorePages just below.
        if (this.pageIndex + 9 < AppState.rowCount) {
            this.nameField10.setText(FontRecords.rowHeaders[this.pageIndex + 9]);
            String translated = LabelLookup.lookupValue(FontRecords.rowHeaders[this.pageIndex + 9], AppState.nameLookup);
            this.convertedNameField10.setText(translated);
            tabHeader10 = FontRecords.rowHeaders[this.pageIndex + 9];
            this.previewLabel10.setText(AppState.previewSampleText);
            String fontNameValue = FontRecords.rowSubs[this.pageIndex + 9];
            this.fontNameCombo10.setSelectedItem(fontNameValue);
            String fontFileValue = LabelLookup.describeKey(FontRecords.rowCodes[this.pageIndex + 9], AppLoader.table068);
            this.fontFileCombo10.setSelectedItem(fontFileValue);
            this.paramField10_1.setText(FontRecords.rowQuantities[this.pageIndex + 9]);
            this.paramField10_2.setText(FontRecords.rowRates[this.pageIndex + 9]);
            this.paramField10_3.setText(FontRecords.rowTotals[this.pageIndex + 9]);
            this.paramField10_4.setText(FontRecords.rowNotes[this.pageIndex + 9]);
            this.paramField10_5.setText(FontRecords.rowStatuses[this.pageIndex + 9]);
            this.paramField10_6.setText(FontRecords.rowFlags[this.pageIndex + 9]);
        }
        
        // noMorePages is true exactly when slot ten is empty. With rowCount 25, pageIndex 10 gives
        // 19 < 25, so the flag is false and confirm advances. pageIndex 20 gives 29 >= 25, so the
        // flag is true and confirm reports the end of the list. With rowCount 20 and pageIndex 10,
        // record 19 fills slot ten and the flag stays false.
        if (this.pageIndex + 9 < AppState.rowCount) {
            this.noMorePages = false;
        } else {
            this.noMorePages = true;
        }
        
        headerFont10 = FontLoader.loadFont(tabHeader10);
        
        // mainPanel holds the whole grid with gridBag as its layout. The single constraints object
        // is reused, through setGridCell, for every component added to this panel and to the
        // nested button panel.
        JPanel mainPanel = new JPanel();
        GridBagConstraints constraints  = new GridBagConstraints();
        GridBagLayout gridBag = new GridBagLayout();
        
        mainPanel.setLayout(gridBag);
        mainPanel.setBackground(AppState.panelBackground);
        // The apply button is styled here whether or not showExtraButtons later places it on the
        // grid.
        ComponentStyler.styleButtonAlt(this.applyButton);
        
        // Grid row 0 holds the preview field, a "Font" caption, the font button and a spacer in
        // columns 0 to 3. weightx 10 on column 0 gives that column a share of any extra width.
        setGridCell(constraints, 0, 0, 1, 1, 10, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewField.setFont(previewFont);
        this.previewField.setBackground(Color.blue);
        gridBag.setConstraints(this.previewField, constraints);
        mainPanel.add(this.previewField);
        
        setGridCell(constraints, 1, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel fontCaption = new JLabel("Font", JLabel.LEFT);
        gridBag.setConstraints(fontCaption, constraints);
        mainPanel.add(fontCaption);
        
        setGridCell(constraints, 2, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        // A click on the font button reaches actionPerformed, where it matches none of the
        // compared sources. The handler then only resets AppLoader.errorText and
        // AppState.headerSuffix.
        this.fontButton.addActionListener(this);
        gridBag.setConstraints(this.fontButton, constraints);
        mainPanel.add(this.fontButton);
        
        setGridCell(constraints, 3, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel1 = new JLabel("    ");
        gridBag.setConstraints(spacerLabel1, constraints);
        mainPanel.add(spacerLabel1);
        
        // Grid row 1 holds the frame title as a heading in titleFont. Rows 2 and 3 are blank
        // spacers with weighty 5 that add vertical space above the section heading.
        setGridCell(constraints, 0, 1, 1, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel fontHeading = new JLabel(AppState.frameTitle, JLabel.LEFT);
        fontHeading.setFont(titleFont);
        gridBag.setConstraints(fontHeading, constraints);
        mainPanel.add(fontHeading);
        
        setGridCell(constraints, 0, 2, 1, 1, 10, 5);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel2 = new JLabel("  ", JLabel.LEFT);
        gridBag.setConstraints(spacerLabel2, constraints);
        mainPanel.add(spacerLabel2);
        
        setGridCell(constraints, 0, 3, 1, 1, 10, 5);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel3 = new JLabel("  ", JLabel.LEFT);
        gridBag.setConstraints(spacerLabel3, constraints);
        mainPanel.add(spacerLabel3);
        
        // Grid row 5 carries the section heading across AppState.headerSpan columns so it can
        // stretch over the record columns below.
        setGridCell(constraints, 0, 5, AppState.headerSpan, 1, 1, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel sectionLabel = new JLabel(sectionHeader, JLabel.LEFT);
        sectionLabel.setFont(sectionFont);
        // highlightFlag works once. The first frame built after it is set shows the heading in
        // highlightColor and clears the flag, so later frames keep the default color unless
        // something sets the flag again.
        if (AppState.highlightFlag != 0) {
            sectionLabel.setForeground(AppState.highlightColor);
            AppState.highlightFlag = 0;
        }
        // This check runs after the one-shot flag, so when highlightMode is non-zero its alternate
        // color wins even if highlightFlag was also set.
        if (AppState.highlightMode != 0) {
            sectionLabel.setForeground(AppState.highlightColorAlt);
        }
        gridBag.setConstraints(sectionLabel, constraints);
        mainPanel.add(sectionLabel);
        
        // The help button is placed only in highlight mode, on row 5 at AppState.helpButtonColumn.
        // It gets two listeners. One is this frame's actionPerformed, which matches no branch and
        // only resets errorText and headerSuffix. The other is an InfoDialogListener6.
        if (AppState.highlightMode != 0) {
            setGridCell(constraints, AppState.helpButtonColumn, 5, AppState.helpButtonSpan, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.CENTER;
            this.helpButton.setToolTipText(AppState.helpButtonTip);
            this.helpButton.addActionListener(this);
            this.helpButton.addActionListener(new InfoDialogListener6());
            gridBag.setConstraints(this.helpButton, constraints);
            mainPanel.add(this.helpButton);
        }
        
        setGridCell(constraints, 0, 6, 1, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel4 = new JLabel(" ");
        gridBag.setConstraints(spacerLabel4, constraints);
        mainPanel.add(spacerLabel4);
        
        // Grid row 8 holds the column headings. headerLabel1 spans columns 0 to 2 above the name
        // and converted-name fields. headerLabel2, 3, 4 and 6 sit above columns 3, 4, 5 and 15:
        // the font-name combo, the style combo, the first parameter and the third parameter.
        setGridCell(constraints, 0, 8, 3, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.headerLabel1.setFont(AppState.headerLabelFont);
        gridBag.setConstraints(this.headerLabel1, constraints);
        this.headerLabel1.setForeground(AppState.labelColor);
        mainPanel.add(this.headerLabel1);
        
        setGridCell(constraints, 3, 8, 2, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.headerLabel2.setFont(AppState.headerLabelFont);
        gridBag.setConstraints(this.headerLabel2, constraints);
        this.headerLabel2.setForeground(AppState.labelColor);
        mainPanel.add(this.headerLabel2);
        
        setGridCell(constraints, 4, 8, 2, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.headerLabel3.setFont(AppState.headerLabelFont);
        gridBag.setConstraints(this.headerLabel3, constraints);
        this.headerLabel3.setForeground(AppState.labelColor);
        mainPanel.add(this.headerLabel3);
        
        setGridCell(constraints, 5, 8, 2, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.headerLabel4.setFont(AppState.headerLabelFont);
        gridBag.setConstraints(this.headerLabel4, constraints);
        this.headerLabel4.setForeground(AppState.labelColor);
        mainPanel.add(this.headerLabel4);
        
        // Styled but not added to the panel
        setGridCell(constraints, 7, 8, 2, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.headerLabel5.setFont(AppState.headerLabelFont);
        gridBag.setConstraints(this.headerLabel5, constraints);
        this.headerLabel5.setForeground(AppState.labelColor);
        
        setGridCell(constraints, 15, 8, 2, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.headerLabel6.setFont(AppState.headerLabelFont);
        gridBag.setConstraints(this.headerLabel6, constraints);
        this.headerLabel6.setForeground(AppState.labelColor);
        mainPanel.add(this.headerLabel6);
        
        // From here until the reset after slot ten, rowPad is added to the minimum height of every
        // record-row component, so all ten slots grow by the same amount.
        constraints.ipady = rowPad;
        
        // Slot one occupies grid row 9. Slots step by two rows because each preview label spans
        // two grid rows, so slot N sits on row 7 + 2N and slot ten lands on row 27. Column plan: 0
        // name, 1 converted name, 3 font-name combo, 4 style combo, 5 first parameter, 7 to 10
        // preview, 15 third parameter, 17 copy button.
        setGridCell(constraints, 0, 9, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField1.setFont(AppState.fieldFont);
        this.nameField1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField1, constraints);
        mainPanel.add(this.nameField1);
        
        setGridCell(constraints, 1, 9, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField1.setFont(AppState.fieldFont);
        this.convertedNameField1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField1, constraints);
        mainPanel.add(this.convertedNameField1);
        
        setGridCell(constraints, 3, 9, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo1.setFont(AppState.fieldFont);
        this.fontNameCombo1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo1, constraints);
        mainPanel.add(this.fontNameCombo1);
        
        setGridCell(constraints, 4, 9, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // The style combos are drawn in valueFont rather than the field font, so their
        // descriptions render in the font that FontLoader returned for AppState.valueFontKey.
        this.fontFileCombo1.setFont(valueFont);
        this.fontFileCombo1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo1, constraints);
        mainPanel.add(this.fontFileCombo1);
        
        setGridCell(constraints, 5, 9, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField1_1.setFont(AppState.fieldFont);
        this.paramField1_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField1_1, constraints);
        mainPanel.add(this.paramField1_1);
        
        setGridCell(constraints, 6, 9, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField1_2.setFont(AppState.fieldFont);
        this.paramField1_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField1_2, constraints);
        
        // The preview label spans columns 7 to 10 and two grid rows. Its weightx of 20 is the
        // largest on the row, so it takes the biggest share of any extra width.
        setGridCell(constraints, 7, 9, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel1.setFont(headerFont1);
        this.previewLabel1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel1, constraints);
        mainPanel.add(this.previewLabel1);
        
        // The third parameter sits at column 15, directly under headerLabel6.
        setGridCell(constraints, 15, 9, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField1_3.setFont(AppState.fieldFont);
        this.paramField1_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField1_3, constraints);
        mainPanel.add(this.paramField1_3);
        // The copy-row button is placed and wired only when showExtraButtons is set. This block
        // sets fill but not anchor, so it inherits NORTHWEST from the block before it.
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 9, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton1.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton1, constraints);
            mainPanel.add(this.copyRowButton1);
        }
        
        // Slot two sits on grid row 11 (7 + 2 × 2), and its preview label covers rows 11 and 12.
        setGridCell(constraints, 0, 11, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField2.setFont(AppState.fieldFont);
        this.nameField2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField2, constraints);
        mainPanel.add(this.nameField2);
        
        setGridCell(constraints, 1, 11, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField2.setFont(AppState.fieldFont);
        this.convertedNameField2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField2, constraints);
        mainPanel.add(this.convertedNameField2);
        
        setGridCell(constraints, 3, 11, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo2.setFont(AppState.fieldFont);
        this.fontNameCombo2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo2, constraints);
        mainPanel.add(this.fontNameCombo2);
        
        setGridCell(constraints, 4, 11, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontFileCombo2.setFont(valueFont);
        this.fontFileCombo2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo2, constraints);
        mainPanel.add(this.fontFileCombo2);
        
        setGridCell(constraints, 5, 11, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField2_1.setFont(AppState.fieldFont);
        this.paramField2_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField2_1, constraints);
        mainPanel.add(this.paramField2_1);
        
        setGridCell(constraints, 6, 11, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField2_2.setFont(AppState.fieldFont);
        this.paramField2_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField2_2, constraints);
        
        setGridCell(constraints, 7, 11, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel2.setFont(headerFont2);
        this.previewLabel2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel2, constraints);
        mainPanel.add(this.previewLabel2);
        
        setGridCell(constraints, 15, 11, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField2_3.setFont(AppState.fieldFont);
        this.paramField2_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField2_3, constraints);
        mainPanel.add(this.paramField2_3);
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 11, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton2.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton2, constraints);
            mainPanel.add(this.copyRowButton2);
        }
        
        // Slot three sits on grid row 13 (7 + 2 × 3), and its preview label covers rows 13 and 14.
        setGridCell(constraints, 0, 13, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField3.setFont(AppState.fieldFont);
        this.nameField3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField3, constraints);
        mainPanel.add(this.nameField3);
        
        setGridCell(constraints, 1, 13, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField3.setFont(AppState.fieldFont);
        this.convertedNameField3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField3, constraints);
        mainPanel.add(this.convertedNameField3);
        
        setGridCell(constraints, 3, 13, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo3.setFont(AppState.fieldFont);
        this.fontNameCombo3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo3, constraints);
        mainPanel.add(this.fontNameCombo3);
        
        setGridCell(constraints, 4, 13, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontFileCombo3.setFont(valueFont);
        this.fontFileCombo3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo3, constraints);
        mainPanel.add(this.fontFileCombo3);
        
        setGridCell(constraints, 5, 13, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField3_1.setFont(AppState.fieldFont);
        this.paramField3_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField3_1, constraints);
        mainPanel.add(this.paramField3_1);
        
        setGridCell(constraints, 6, 13, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField3_2.setFont(AppState.fieldFont);
        this.paramField3_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField3_2, constraints);
        
        setGridCell(constraints, 7, 13, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel3.setFont(headerFont3);
        this.previewLabel3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel3, constraints);
        mainPanel.add(this.previewLabel3);
        
        setGridCell(constraints, 15, 13, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField3_3.setFont(AppState.fieldFont);
        this.paramField3_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField3_3, constraints);
        mainPanel.add(this.paramField3_3);
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 13, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton3.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton3, constraints);
            mainPanel.add(this.copyRowButton3);
        }
        
        // Slot four sits on grid row 15, so its preview spans rows 15 and 16.
        setGridCell(constraints, 0, 15, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField4.setFont(AppState.fieldFont);
        this.nameField4.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField4, constraints);
        mainPanel.add(this.nameField4);
        
        setGridCell(constraints, 1, 15, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField4.setFont(AppState.fieldFont);
        this.convertedNameField4.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField4, constraints);
        mainPanel.add(this.convertedNameField4);
        
        setGridCell(constraints, 3, 15, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo4.setFont(AppState.fieldFont);
        this.fontNameCombo4.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo4, constraints);
        mainPanel.add(this.fontNameCombo4);
        
        setGridCell(constraints, 4, 15, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontFileCombo4.setFont(valueFont);
        this.fontFileCombo4.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo4, constraints);
        mainPanel.add(this.fontFileCombo4);
        
        setGridCell(constraints, 5, 15, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField4_1.setFont(AppState.fieldFont);
        this.paramField4_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField4_1, constraints);
        mainPanel.add(this.paramField4_1);
        
        setGridCell(constraints, 6, 15, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField4_2.setFont(AppState.fieldFont);
        this.paramField4_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField4_2, constraints);
        
        setGridCell(constraints, 7, 15, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel4.setFont(headerFont4);
        this.previewLabel4.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel4, constraints);
        mainPanel.add(this.previewLabel4);
        
        setGridCell(constraints, 15, 15, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField4_3.setFont(AppState.fieldFont);
        this.paramField4_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField4_3, constraints);
        mainPanel.add(this.paramField4_3);
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 15, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton4.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton4, constraints);
            mainPanel.add(this.copyRowButton4);
        }
        
        // Slot five sits on grid row 17, following the same column plan as slot one.
        setGridCell(constraints, 0, 17, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField5.setFont(AppState.fieldFont);
        this.nameField5.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField5, constraints);
        mainPanel.add(this.nameField5);
        
        setGridCell(constraints, 1, 17, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField5.setFont(AppState.fieldFont);
        this.convertedNameField5.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField5, constraints);
        mainPanel.add(this.convertedNameField5);
        
        setGridCell(constraints, 3, 17, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo5.setFont(AppState.fieldFont);
        this.fontNameCombo5.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo5, constraints);
        mainPanel.add(this.fontNameCombo5);
        
        setGridCell(constraints, 4, 17, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontFileCombo5.setFont(valueFont);
        this.fontFileCombo5.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo5, constraints);
        mainPanel.add(this.fontFileCombo5);
        
        setGridCell(constraints, 5, 17, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField5_1.setFont(AppState.fieldFont);
        this.paramField5_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField5_1, constraints);
        mainPanel.add(this.paramField5_1);
        
        setGridCell(constraints, 6, 17, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField5_2.setFont(AppState.fieldFont);
        this.paramField5_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField5_2, constraints);
        
        setGridCell(constraints, 7, 17, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel5.setFont(headerFont5);
        this.previewLabel5.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel5, constraints);
        mainPanel.add(this.previewLabel5);
        
        setGridCell(constraints, 15, 17, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField5_3.setFont(AppState.fieldFont);
        this.paramField5_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField5_3, constraints);
        mainPanel.add(this.paramField5_3);
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 17, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton5.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton5, constraints);
            mainPanel.add(this.copyRowButton5);
        }
        
        // Slot six sits on grid row 19.
        setGridCell(constraints, 0, 19, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField6.setFont(AppState.fieldFont);
        this.nameField6.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField6, constraints);
        mainPanel.add(this.nameField6);
        
        setGridCell(constraints, 1, 19, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField6.setFont(AppState.fieldFont);
        this.convertedNameField6.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField6, constraints);
        mainPanel.add(this.convertedNameField6);
        
        setGridCell(constraints, 3, 19, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo6.setFont(AppState.fieldFont);
        this.fontNameCombo6.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo6, constraints);
        mainPanel.add(this.fontNameCombo6);
        
        setGridCell(constraints, 4, 19, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontFileCombo6.setFont(valueFont);
        this.fontFileCombo6.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo6, constraints);
        mainPanel.add(this.fontFileCombo6);
        
        setGridCell(constraints, 5, 19, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField6_1.setFont(AppState.fieldFont);
        this.paramField6_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField6_1, constraints);
        mainPanel.add(this.paramField6_1);
        
        setGridCell(constraints, 6, 19, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField6_2.setFont(AppState.fieldFont);
        this.paramField6_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField6_2, constraints);
        
        setGridCell(constraints, 7, 19, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel6.setFont(headerFont6);
        this.previewLabel6.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel6, constraints);
        mainPanel.add(this.previewLabel6);
        
        setGridCell(constraints, 15, 19, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField6_3.setFont(AppState.fieldFont);
        this.paramField6_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField6_3, constraints);
        mainPanel.add(this.paramField6_3);
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 19, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton6.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton6, constraints);
            mainPanel.add(this.copyRowButton6);
        }
        
        // Slot seven sits on grid row 21.
        setGridCell(constraints, 0, 21, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField7.setFont(AppState.fieldFont);
        this.nameField7.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField7, constraints);
        mainPanel.add(this.nameField7);
        
        setGridCell(constraints, 1, 21, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField7.setFont(AppState.fieldFont);
        this.convertedNameField7.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField7, constraints);
        mainPanel.add(this.convertedNameField7);
        
        setGridCell(constraints, 3, 21, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo7.setFont(AppState.fieldFont);
        this.fontNameCombo7.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo7, constraints);
        mainPanel.add(this.fontNameCombo7);
        
        setGridCell(constraints, 4, 21, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontFileCombo7.setFont(valueFont);
        this.fontFileCombo7.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo7, constraints);
        mainPanel.add(this.fontFileCombo7);
        
        setGridCell(constraints, 5, 21, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField7_1.setFont(AppState.fieldFont);
        this.paramField7_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField7_1, constraints);
        mainPanel.add(this.paramField7_1);
        
        setGridCell(constraints, 6, 21, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField7_2.setFont(AppState.fieldFont);
        this.paramField7_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField7_2, constraints);
        
        setGridCell(constraints, 7, 21, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel7.setFont(headerFont7);
        this.previewLabel7.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel7, constraints);
        mainPanel.add(this.previewLabel7);
        
        setGridCell(constraints, 15, 21, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField7_3.setFont(AppState.fieldFont);
        this.paramField7_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField7_3, constraints);
        mainPanel.add(this.paramField7_3);
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 21, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton7.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton7, constraints);
            mainPanel.add(this.copyRowButton7);
        }
        
        // Slot eight sits on grid row 23.
        setGridCell(constraints, 0, 23, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField8.setFont(AppState.fieldFont);
        this.nameField8.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField8, constraints);
        mainPanel.add(this.nameField8);
        
        setGridCell(constraints, 1, 23, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField8.setFont(AppState.fieldFont);
        this.convertedNameField8.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField8, constraints);
        mainPanel.add(this.convertedNameField8);
        
        setGridCell(constraints, 3, 23, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo8.setFont(AppState.fieldFont);
        this.fontNameCombo8.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo8, constraints);
        mainPanel.add(this.fontNameCombo8);
        
        setGridCell(constraints, 4, 23, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontFileCombo8.setFont(valueFont);
        this.fontFileCombo8.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo8, constraints);
        mainPanel.add(this.fontFileCombo8);
        
        setGridCell(constraints, 5, 23, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField8_1.setFont(AppState.fieldFont);
        this.paramField8_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField8_1, constraints);
        mainPanel.add(this.paramField8_1);
        
        setGridCell(constraints, 6, 23, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField8_2.setFont(AppState.fieldFont);
        this.paramField8_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField8_2, constraints);
        
        setGridCell(constraints, 7, 23, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel8.setFont(headerFont8);
        this.previewLabel8.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel8, constraints);
        mainPanel.add(this.previewLabel8);
        
        setGridCell(constraints, 15, 23, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField8_3.setFont(AppState.fieldFont);
        this.paramField8_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField8_3, constraints);
        mainPanel.add(this.paramField8_3);
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 23, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton8.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton8, constraints);
            mainPanel.add(this.copyRowButton8);
        }
        
        // Slot nine sits on grid row 25.
        setGridCell(constraints, 0, 25, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField9.setFont(AppState.fieldFont);
        this.nameField9.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField9, constraints);
        mainPanel.add(this.nameField9);
        
        setGridCell(constraints, 1, 25, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField9.setFont(AppState.fieldFont);
        this.convertedNameField9.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField9, constraints);
        mainPanel.add(this.convertedNameField9);
        
        setGridCell(constraints, 3, 25, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo9.setFont(AppState.fieldFont);
        this.fontNameCombo9.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo9, constraints);
        mainPanel.add(this.fontNameCombo9);
        
        setGridCell(constraints, 4, 25, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontFileCombo9.setFont(valueFont);
        this.fontFileCombo9.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo9, constraints);
        mainPanel.add(this.fontFileCombo9);
        
        setGridCell(constraints, 5, 25, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField9_1.setFont(AppState.fieldFont);
        this.paramField9_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField9_1, constraints);
        mainPanel.add(this.paramField9_1);
        
        setGridCell(constraints, 6, 25, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField9_2.setFont(AppState.fieldFont);
        this.paramField9_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField9_2, constraints);
        
        setGridCell(constraints, 7, 25, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel9.setFont(headerFont9);
        this.previewLabel9.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel9, constraints);
        mainPanel.add(this.previewLabel9);
        
        setGridCell(constraints, 15, 25, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField9_3.setFont(AppState.fieldFont);
        this.paramField9_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField9_3, constraints);
        mainPanel.add(this.paramField9_3);
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 25, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton9.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton9, constraints);
            mainPanel.add(this.copyRowButton9);
        }
        
        // Slot ten sits on grid row 27, and its preview label reaches row 28, the lowest record
        // row before the controls starting at row 89.
        setGridCell(constraints, 0, 27, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.nameField10.setFont(AppState.fieldFont);
        this.nameField10.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.nameField10, constraints);
        mainPanel.add(this.nameField10);
        
        setGridCell(constraints, 1, 27, 2, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.convertedNameField10.setFont(AppState.fieldFont);
        this.convertedNameField10.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.convertedNameField10, constraints);
        mainPanel.add(this.convertedNameField10);
        
        setGridCell(constraints, 3, 27, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontNameCombo10.setFont(AppState.fieldFont);
        this.fontNameCombo10.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontNameCombo10, constraints);
        mainPanel.add(this.fontNameCombo10);
        
        setGridCell(constraints, 4, 27, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.fontFileCombo10.setFont(valueFont);
        this.fontFileCombo10.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.fontFileCombo10, constraints);
        mainPanel.add(this.fontFileCombo10);
        
        setGridCell(constraints, 5, 27, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField10_1.setFont(AppState.fieldFont);
        this.paramField10_1.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField10_1, constraints);
        mainPanel.add(this.paramField10_1);
        
        setGridCell(constraints, 6, 27, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField10_2.setFont(AppState.fieldFont);
        this.paramField10_2.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField10_2, constraints);
        
        setGridCell(constraints, 7, 27, 4, 2, 20, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.previewLabel10.setFont(headerFont10);
        this.previewLabel10.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.previewLabel10, constraints);
        mainPanel.add(this.previewLabel10);
        
        setGridCell(constraints, 15, 27, 1, 1, 5, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.paramField10_3.setFont(AppState.fieldFont);
        this.paramField10_3.setBackground(AppState.fieldBackground);
        gridBag.setConstraints(this.paramField10_3, constraints);
        mainPanel.add(this.paramField10_3);
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 17, 27, 1, 1, 5, 4);
            constraints.fill = GridBagConstraints.NONE;
            this.copyRowButton10.addActionListener(this);
            gridBag.setConstraints(this.copyRowButton10, constraints);
            mainPanel.add(this.copyRowButton10);
        }
        
        // Padding is cleared so the apply button, paging panel, toolbar and spacer below keep
        // their natural heights.
        constraints.ipady = 0;
        
        // Highlighting runs after every slot component has its font and background, so whatever
        // FieldStyler.applyStyle changes is applied on top of those settings.
        this.refreshPreview();
        
        // On grid row 90, the apply button appears and gets its listener only when
        // showExtraButtons is set.
        if (AppState.showExtraButtons) {
            setGridCell(constraints, 0, 90, 3, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            this.applyButton.addActionListener(this);
            gridBag.setConstraints(this.applyButton, constraints);
            mainPanel.add(this.applyButton);
        }
        
        // The paging buttons share a nested panel with its own GridBagLayout. The same constraints
        // object is reused, and its grid coordinates now refer to that inner panel.
        JPanel buttonPanel = new JPanel();
        GridBagLayout gridBagLayout = new GridBagLayout();
        
        buttonPanel.setLayout(gridBagLayout);
        // All four paging buttons get listeners, even when AppLoader.showPagingButtons keeps the
        // first and last buttons off the panel.
        this.confirmButton.addActionListener(this);
        this.refreshButton.addActionListener(this);
        this.firstButton.addActionListener(this);
        this.lastButton.addActionListener(this);
        
        // The previous-page (refresh) button sits left of the next-page (confirm) button, both
        // anchored top-right in their cells.
        setGridCell(constraints, 1, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagLayout.setConstraints(this.refreshButton, constraints);
        buttonPanel.add(this.refreshButton);
        
        setGridCell(constraints, 2, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagLayout.setConstraints(this.confirmButton, constraints);
        buttonPanel.add(this.confirmButton);
        
        // When AppLoader.showPagingButtons is set, the first and last buttons share column 3 of
        // the inner panel. The NORTHEAST and SOUTHEAST anchors put the first button at the top and
        // the last at the bottom of that cell.
        if (AppLoader.showPagingButtons) {
            setGridCell(constraints, 3, 0, 1, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHEAST;
            gridBagLayout.setConstraints(this.firstButton, constraints);
            buttonPanel.add(this.firstButton);
            
            setGridCell(constraints, 3, 0, 1, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            gridBagLayout.setConstraints(this.lastButton, constraints);
            buttonPanel.add(this.lastButton);
        }
        
        // The button panel goes on grid row 89 across headerSpan columns.
        // LayoutAnchorHelper.setAnchorForScreen chooses the anchor instead of a fixed value here.
        setGridCell(constraints, 0, 89, AppState.headerSpan, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        LayoutAnchorHelper.setAnchorForScreen(constraints);
        gridBag.setConstraints(buttonPanel, constraints);
        mainPanel.add(buttonPanel);
        
        // Grid row 92 holds a toolbar spanning five columns and four rows, filled by
        // ToolBarBuilder.populateToolBar.
        JToolBar toolBar = new JToolBar();
        
        setGridCell(constraints, 1, 92, 5, 4, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        ToolBarBuilder.populateToolBar(toolBar);
        gridBag.setConstraints(toolBar, constraints);
        mainPanel.add(toolBar);
        
        // The bottom spacer on row 99 has weighty 999, far above every other row's weight. Nearly
        // all extra vertical space goes to that last row, which keeps the grid at the top of the
        // frame.
        setGridCell(constraints, 0, 99, 1, 1, 10, 999);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel bottomSpacer = new JLabel(" ", JLabel.LEFT);
        gridBag.setConstraints(bottomSpacer, constraints);
        mainPanel.add(bottomSpacer);
        
        // From here on, combo box changes count as edits
        this.loadState = 99;
        
        // The setText calls above fired document events that set modified to 1. Clearing it here
        // makes a freshly built page count as unedited.
        AppState.modified = 0;
        
        this.setContentPane(mainPanel);
        
        // Wrapping mainPanel in a JScrollPane makes the panel the scroll pane's view, so scroll
        // bars appear when the frame is smaller than the grid. The wrapper's 1x1 GridLayout makes
        // the scroll pane fill the frame, and the second setContentPane puts the wrapper in place
        // of the bare panel.
        JScrollPane scrollPane = new JScrollPane(mainPanel);
        
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        JPanel scrollWrapper = new JPanel();
        scrollWrapper.setLayout(new GridLayout(1, 1, 0, 0));
        scrollWrapper.add(scrollPane);
        this.setContentPane(scrollWrapper);
        
        // A SecondaryWindowBoundsListener receives this frame's component events, such as moves
        // and resizes.
        this.addComponentListener(new SecondaryWindowBoundsListener(this));
    }
    
    // Styles the component picked by highlightGroup (column) and highlightIndex (row)
    private void refreshPreview() {
        // The method returns at once unless highlight mode is on, so
        // RemainderCalculator.updateRemainder runs only in that mode and always before the target
        // component is styled.
        if (AppState.highlightMode == 0) return;
        RemainderCalculator.updateRemainder();
        
        // highlightGroup picks the column and highlightIndex the slot, 1 to 10. Groups 1 and 2 are
        // the font-name and style combos, and groups 3 to 8 are parameter fields 1 to 6. Group 5
        // with index 4, for example, styles paramField4_3. A group or index outside those ranges
        // styles nothing.
        switch (AppState.highlightGroup) {
            // Group 0 styles nothing even in highlight mode.
            case 0:
                break;
            // Group 1 targets the font-name combo of the given slot.
            case 1:
                switch (AppState.highlightIndex) {
                    case 1:
                        FieldStyler.applyStyle(fontNameCombo1);
                        break;
                    case 2:
                        FieldStyler.applyStyle(fontNameCombo2);
                        break;
                    case 3:
                        FieldStyler.applyStyle(fontNameCombo3);
                        break;
                    case 4:
                        FieldStyler.applyStyle(fontNameCombo4);
                        break;
                    case 5:
                        FieldStyler.applyStyle(fontNameCombo5);
                        break;
                    case 6:
                        FieldStyler.applyStyle(fontNameCombo6);
                        break;
                    case 7:
                        FieldStyler.applyStyle(fontNameCombo7);
                        break;
                    case 8:
                        FieldStyler.applyStyle(fontNameCombo8);
                        break;
                    case 9:
                        FieldStyler.applyStyle(fontNameCombo9);
                        break;
                    case 10:
                        FieldStyler.applyStyle(fontNameCombo10);
                        break;
                }
                break;
            // Group 2 targets the style combo, the one drawn in valueFont.
            case 2:
                switch (AppState.highlightIndex) {
                    case 1:
                        FieldStyler.applyStyle(fontFileCombo1);
                        break;
                    case 2:
                        FieldStyler.applyStyle(fontFileCombo2);
                        break;
                    case 3:
                        FieldStyler.applyStyle(fontFileCombo3);
                        break;
                    case 4:
                        FieldStyler.applyStyle(fontFileCombo4);
                        break;
                    case 5:
                        FieldStyler.applyStyle(fontFileCombo5);
                        break;
                    case 6:
                        FieldStyler.applyStyle(fontFileCombo6);
                        break;
                    case 7:
                        FieldStyler.applyStyle(fontFileCombo7);
                        break;
                    case 8:
                        FieldStyler.applyStyle(fontFileCombo8);
                        break;
                    case 9:
                        FieldStyler.applyStyle(fontFileCombo9);
                        break;
                    case 10:
                        FieldStyler.applyStyle(fontFileCombo10);
                        break;
                }
                break;
            // Group 3 targets the first parameter field, filled from rowQuantities.
            case 3:
                switch (AppState.highlightIndex) {
                    case 1:
                        FieldStyler.applyStyle(paramField1_1);
                        break;
                    case 2:
                        FieldStyler.applyStyle(paramField2_1);
                        break;
                    case 3:
                        FieldStyler.applyStyle(paramField3_1);
                        break;
                    case 4:
                        FieldStyler.applyStyle(paramField4_1);
                        break;
                    case 5:
                        FieldStyler.applyStyle(paramField5_1);
                        break;
                    case 6:
                        FieldStyler.applyStyle(paramField6_1);
                        break;
                    case 7:
                        FieldStyler.applyStyle(paramField7_1);
                        break;
                    case 8:
                        FieldStyler.applyStyle(paramField8_1);
                        break;
                    case 9:
                        FieldStyler.applyStyle(paramField9_1);
                        break;
                    case 10:
                        FieldStyler.applyStyle(paramField10_1);
                        break;
                }
                break;
            // Group 4 targets the second parameter field, filled from rowRates.
            case 4:
                switch (AppState.highlightIndex) {
                    case 1:
                        FieldStyler.applyStyle(paramField1_2);
                        break;
                    case 2:
                        FieldStyler.applyStyle(paramField2_2);
                        break;
                    case 3:
                        FieldStyler.applyStyle(paramField3_2);
                        break;
                    case 4:
                        FieldStyler.applyStyle(paramField4_2);
                        break;
                    case 5:
                        FieldStyler.applyStyle(paramField5_2);
                        break;
                    case 6:
                        FieldStyler.applyStyle(paramField6_2);
                        break;
                    case 7:
                        FieldStyler.applyStyle(paramField7_2);
                        break;
                    case 8:
                        FieldStyler.applyStyle(paramField8_2);
                        break;
                    case 9:
                        FieldStyler.applyStyle(paramField9_2);
                        break;
                    case 10:
                        FieldStyler.applyStyle(paramField10_2);
                        break;
                }
                break;
            // Group 5 targets the third parameter field, filled from rowTotals.
            case 5:
                switch (AppState.highlightIndex) {
                    case 1:
                        FieldStyler.applyStyle(paramField1_3);
                        break;
                    case 2:
                        FieldStyler.applyStyle(paramField2_3);
                        break;
                    case 3:
                        FieldStyler.applyStyle(paramField3_3);
                        break;
                    case 4:
                        FieldStyler.applyStyle(paramField4_3);
                        break;
                    case 5:
                        FieldStyler.applyStyle(paramField5_3);
                        break;
                    case 6:
                        FieldStyler.applyStyle(paramField6_3);
                        break;
                    case 7:
                        FieldStyler.applyStyle(paramField7_3);
                        break;
                    case 8:
                        FieldStyler.applyStyle(paramField8_3);
                        break;
                    case 9:
                        FieldStyler.applyStyle(paramField9_3);
                        break;
                    case 10:
                        FieldStyler.applyStyle(paramField10_3);
                        break;
                }
                break;
            // Group 6 targets the fourth parameter field, filled from rowNotes.
            case 6:
                switch (AppState.highlightIndex) {
                    case 1:
                        FieldStyler.applyStyle(paramField1_4);
                        break;
                    case 2:
                        FieldStyler.applyStyle(paramField2_4);
                        break;
                    case 3:
                        FieldStyler.applyStyle(paramField3_4);
                        break;
                    case 4:
                        FieldStyler.applyStyle(paramField4_4);
                        break;
                    case 5:
                        FieldStyler.applyStyle(paramField5_4);
                        break;
                    case 6:
                        FieldStyler.applyStyle(paramField6_4);
                        break;
                    case 7:
                        FieldStyler.applyStyle(paramField7_4);
                        break;
                    case 8:
                        FieldStyler.applyStyle(paramField8_4);
                        break;
                    case 9:
                        FieldStyler.applyStyle(paramField9_4);
                        break;
                    case 10:
                        FieldStyler.applyStyle(paramField10_4);
                        break;
                }
                break;
            // Group 7 targets the fifth parameter field, filled from rowStatuses.
            case 7:
                switch (AppState.highlightIndex) {
                    case 1:
                        FieldStyler.applyStyle(paramField1_5);
                        break;
                    case 2:
                        FieldStyler.applyStyle(paramField2_5);
                        break;
                    case 3:
                        FieldStyler.applyStyle(paramField3_5);
                        break;
                    case 4:
                        FieldStyler.applyStyle(paramField4_5);
                        break;
                    case 5:
                        FieldStyler.applyStyle(paramField5_5);
                        break;
                    case 6:
                        FieldStyler.applyStyle(paramField6_5);
                        break;
                    case 7:
                        FieldStyler.applyStyle(paramField7_5);
                        break;
                    case 8:
                        FieldStyler.applyStyle(paramField8_5);
                        break;
                    case 9:
                        FieldStyler.applyStyle(paramField9_5);
                        break;
                    case 10:
                        FieldStyler.applyStyle(paramField10_5);
                        break;
                }
                break;
            // Group 8 targets the sixth parameter field, filled from rowFlags.
            case 8:
                switch (AppState.highlightIndex) {
                    case 1:
                        FieldStyler.applyStyle(paramField1_6);
                        break;
                    case 2:
                        FieldStyler.applyStyle(paramField2_6);
                        break;
                    case 3:
                        FieldStyler.applyStyle(paramField3_6);
                        break;
                    case 4:
                        FieldStyler.applyStyle(paramField4_6);
                        break;
                    case 5:
                        FieldStyler.applyStyle(paramField5_6);
                        break;
                    case 6:
                        FieldStyler.applyStyle(paramField6_6);
                        break;
                    case 7:
                        FieldStyler.applyStyle(paramField7_6);
                        break;
                    case 8:
                        FieldStyler.applyStyle(paramField8_6);
                        break;
                    case 9:
                        FieldStyler.applyStyle(paramField9_6);
                        break;
                    case 10:
                        FieldStyler.applyStyle(paramField10_6);
                        break;
                }
                break;
        }
    }
    
    /**
     * Every text insertion into a watched field marks the page as edited, whether it was typed or
     * set by code. That is why the constructor clears the flag after filling the fields.
     */
    @Override
    public final void insertUpdate(DocumentEvent documentEvent) {
        AppState.modified = 1;
    }
    
    /**
     * Removals count too. setText on a non-empty field fires a removal and then an insertion, and
     * both set the same value.
     */
    @Override
    public final void removeUpdate(DocumentEvent documentEvent) {
        AppState.modified = 1;
    }
    
    /**
     * Attribute changes set the same flag, so all three document callbacks behave alike.
     */
    @Override
    public final void changedUpdate(DocumentEvent documentEvent) {
        AppState.modified = 1;
    }
    
    /**
     * One selection change delivers both a deselect and a select event here. Either one sets the
     * flag, but only once the constructor has set loadState to 99.
     */
    @Override
    public final void itemStateChanged(ItemEvent itemEvent) {
        if (this.loadState == 99) {
            AppState.modified = 1;
        }
    }
    
    /**
     * Handles every button of the frame. The paging buttons first flush pending edits through
     * ProgressAdvancer and StatusUpdater, move AppLoader.pageStart where needed, and build a
     * replacement frame. All other sources fall into the else branch. There, copy-row, apply and
     * reset write the ten slots back to FontRecords and dispatch, and export hands the session
     * value to FormDispatcher.
     */
    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        Object actionSource = actionEvent.getSource();
        
        // clientKey, reportCode and sessionValue are read once on entry, before any branch changes
        // AppLoader or AppState.
        String
                clientKey = AppLoader.clientCode,
                reportCode = AppState.reportName,
                sessionValue = this.sessionField.getText();
        
        boolean
                copyRowFlag = false;
        
        // A session value longer than four characters is cut to its first four unless its first
        // character equals AppState.sessionMarker. If that first character is not the marker,
        // "ABCDEFG" becomes "ABCD". A value of four or fewer characters, or one starting with the
        // marker, is kept whole.
        if (sessionValue.length() > 4 && !sessionValue.substring(0, 1).equals(AppState.sessionMarker)) {
            sessionValue = sessionValue.substring(0, 4);
        }
        
        // A fixed key passed as the fourth argument to both dispatchers.
        final String defaultKey = "000";
        
        // The mode string is "x" when MainWindow6.fontMode is true and AppState.defaultMode
        // otherwise. It is the last argument of both dispatch calls.
        String exportMode = MainWindow6.fontMode == true ? "x" : AppState.defaultMode;
        
        // errorText is reset on every click, before any branch may build a new frame. That frame's
        // section heading therefore starts from a blank error text unless something called below
        // changes it.
        AppLoader.errorText = " ";
        
        // Each paging button first flushes unsaved edits. When modified is 1, it calls
        // ProgressAdvancer.advanceTo with AppState.progressTarget, then
        // StatusUpdater.updateStatus, then clears the flag. The four blocks differ only in the
        // button they test.
        if (actionSource == this.confirmButton) {
            if (AppState.modified == 1) {
                ProgressAdvancer.advanceTo(AppState.progressTarget);
                StatusUpdater.updateStatus();
                AppState.modified = 0;
            }
        }
        
        // For the refresh button, the flush runs before TickCounter.advanceTimer below.
        if (actionSource == this.refreshButton) {
            if (AppState.modified == 1) {
                ProgressAdvancer.advanceTo(AppState.progressTarget);
                StatusUpdater.updateStatus();
                AppState.modified = 0;
            }
        }
        
        // For the first-page button, the flush runs before pageStart is set to 0 below.
        if (actionSource == this.firstButton) {
            if (AppState.modified == 1) {
                ProgressAdvancer.advanceTo(AppState.progressTarget);
                StatusUpdater.updateStatus();
                AppState.modified = 0;
            }
        }
        
        // For the last-page button, the flush runs before roundToStep moves pageStart below.
        if (actionSource == this.lastButton) {
            if (AppState.modified == 1) {
                ProgressAdvancer.advanceTo(AppState.progressTarget);
                StatusUpdater.updateStatus();
                AppState.modified = 0;
            }
        }
        
        // The confirm branch runs after the flush, so any pending progress is recorded before the
        // cursor moves or the end-of-list notice is shown.
        if (actionSource == this.confirmButton) {
            // On the last page confirm does not advance. It shows the end-of-list notice and
            // updates the status instead.
            if (!this.noMorePages) {
                // Advancing is delegated to CursorAdvancer with the record count. The frame built
                // below reads AppLoader.pageStart as it stands after that call.
                CursorAdvancer.advanceCursor(AppState.rowCount);
            } else {
                // At the end of the list, the end-of-list code goes through ErrorCodeFormatter and
                // the status is updated. The frame is still rebuilt below, at whatever pageStart
                // then holds.
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }
        
        if (actionSource == this.refreshButton) {
            // The refresh (previous-page icon) button calls TickCounter.advanceTimer and sets no
            // pageStart here, so the rebuilt frame uses whatever value pageStart holds after that
            // call.
            TickCounter.advanceTimer();
        }
        
        if (actionSource == this.firstButton) {
            // pageStart must be set before the new frame is constructed below, because the
            // constructor reads it into pageIndex.
            AppLoader.pageStart = 0;
            // LicenseGuard.enforceLicense runs after pageStart is reset and before the new frame
            // is built.
            LicenseGuard.enforceLicense();
        }
        
        if (actionSource == this.lastButton) {
            // The start of the last page is computed from rowCount by LicensedRounder.roundToStep
            // and stored before the constructor reads it.
            AppLoader.pageStart = LicensedRounder.roundToStep(AppState.rowCount);
        }
        
        // All four paging buttons end here. A new frame is built from the current
        // AppLoader.pageStart, sized by FrameBoundsSetter, given the frame icon, shown and given a
        // ShutdownWindowListener3, and only then is FrameHider.hideAndDisposeFrames called.
        // Because pageIndex, loadState and noMorePages are static, this construction also resets
        // them as seen from this frame.
        if (actionSource == this.confirmButton || (actionSource == this.refreshButton || (actionSource == this.firstButton || actionSource == this.lastButton))) {
            FontSettingsFrame fontForm = new FontSettingsFrame();
            FrameBoundsSetter.setFrameBounds(fontForm);
            fontForm.setIconImage(AppState.frameIcon);
            // The frame is shown only after bounds and icon are set, since the constructor leaves
            // it hidden.
            fontForm.setVisible(true);
            fontForm.addWindowListener(new ShutdownWindowListener3());
            FrameHider.hideAndDisposeFrames();
        } else {
            // For non-paging sources, headerSuffix is reset first, then the copy-row, reset, apply
            // and export checks run in order. copyRowFlag is how a copy-row click also reaches the
            // save step.
            AppState.headerSuffix = " ";
            
            // Copy-row one refills slot one from other arrays of the same record. rowTotals
            // selects the font-name combo, and the description of rowNotes under table068 selects
            // the style combo. rowStatuses and rowFlags fill the first two parameter fields.
            if (actionSource == this.copyRowButton1) {
                // These changes fire the item and document listeners while loadState is 99, so
                // AppState.modified becomes 1. The save below does not clear it, which leaves the
                // next paging click to flush it.
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex];
                this.fontNameCombo1.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex], AppLoader.table068);
                this.fontFileCombo1.setSelectedItem(fontFileValue);
                this.paramField1_1.setText(FontRecords.rowStatuses[this.pageIndex]);
                this.paramField1_2.setText(FontRecords.rowFlags[this.pageIndex]);
            }
            
            // Copy-row buttons two to ten repeat the same mapping at offsets 1 to 9 from
            // pageIndex. Each reads the record shown in its own slot, for example record pageIndex
            // + 4 for button five.
            if (actionSource == this.copyRowButton2) {
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex + 1];
                this.fontNameCombo2.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex + 1], AppLoader.table068);
                this.fontFileCombo2.setSelectedItem(fontFileValue);
                this.paramField2_1.setText(FontRecords.rowStatuses[this.pageIndex + 1]);
                this.paramField2_2.setText(FontRecords.rowFlags[this.pageIndex + 1]);
            }
            
            if (actionSource == this.copyRowButton3) {
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex + 2];
                this.fontNameCombo3.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex + 2], AppLoader.table068);
                this.fontFileCombo3.setSelectedItem(fontFileValue);
                this.paramField3_1.setText(FontRecords.rowStatuses[this.pageIndex + 2]);
                this.paramField3_2.setText(FontRecords.rowFlags[this.pageIndex + 2]);
            }
            
            if (actionSource == this.copyRowButton4) {
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex + 3];
                this.fontNameCombo4.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex + 3], AppLoader.table068);
                this.fontFileCombo4.setSelectedItem(fontFileValue);
                this.paramField4_1.setText(FontRecords.rowStatuses[this.pageIndex + 3]);
                this.paramField4_2.setText(FontRecords.rowFlags[this.pageIndex + 3]);
            }
            
            if (actionSource == this.copyRowButton5) {
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex + 4];
                this.fontNameCombo5.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex + 4], AppLoader.table068);
                this.fontFileCombo5.setSelectedItem(fontFileValue);
                this.paramField5_1.setText(FontRecords.rowStatuses[this.pageIndex + 4]);
                this.paramField5_2.setText(FontRecords.rowFlags[this.pageIndex + 4]);
            }
            
            if (actionSource == this.copyRowButton6) {
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex + 5];
                this.fontNameCombo6.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex + 5], AppLoader.table068);
                this.fontFileCombo6.setSelectedItem(fontFileValue);
                this.paramField6_1.setText(FontRecords.rowStatuses[this.pageIndex + 5]);
                this.paramField6_2.setText(FontRecords.rowFlags[this.pageIndex + 5]);
            }
            
            if (actionSource == this.copyRowButton7) {
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex + 6];
                this.fontNameCombo7.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex + 6], AppLoader.table068);
                this.fontFileCombo7.setSelectedItem(fontFileValue);
                this.paramField7_1.setText(FontRecords.rowStatuses[this.pageIndex + 6]);
                this.paramField7_2.setText(FontRecords.rowFlags[this.pageIndex + 6]);
            }
            
            if (actionSource == this.copyRowButton8) {
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex + 7];
                this.fontNameCombo8.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex + 7], AppLoader.table068);
                this.fontFileCombo8.setSelectedItem(fontFileValue);
                this.paramField8_1.setText(FontRecords.rowStatuses[this.pageIndex + 7]);
                this.paramField8_2.setText(FontRecords.rowFlags[this.pageIndex + 7]);
            }
            
            if (actionSource == this.copyRowButton9) {
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex + 8];
                this.fontNameCombo9.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex + 8], AppLoader.table068);
                this.fontFileCombo9.setSelectedItem(fontFileValue);
                this.paramField9_1.setText(FontRecords.rowStatuses[this.pageIndex + 8]);
                this.paramField9_2.setText(FontRecords.rowFlags[this.pageIndex + 8]);
            }
            
            if (actionSource == this.copyRowButton10) {
                copyRowFlag = true;
                String fontNameValue = FontRecords.rowTotals[this.pageIndex + 9];
                this.fontNameCombo10.setSelectedItem(fontNameValue);
                String fontFileValue = LabelLookup.describeKey(FontRecords.rowNotes[this.pageIndex + 9], AppLoader.table068);
                this.fontFileCombo10.setSelectedItem(fontFileValue);
                this.paramField10_1.setText(FontRecords.rowStatuses[this.pageIndex + 9]);
                this.paramField10_2.setText(FontRecords.rowFlags[this.pageIndex + 9]);
            }
            
            // Reset sets AppLoader.resetRequested and then takes the same save path as apply.
            if (actionSource == this.resetButton) {
                AppLoader.resetRequested = 1;
            }
            
            // Apply, any copy-row button and reset all save. Each save writes all ten slots,
            // records pageIndex to pageIndex + 9, into the FontRecords line arrays, which are
            // separate from the row arrays the constructor reads. Slots past rowCount write the
            // defaults they were built with.
            if (actionSource == this.applyButton || copyRowFlag == true || actionSource == this.resetButton) {
                this.titleField.getText();
                this.subtitleField.getText();
                
                // Slot one goes to record pageIndex. The name text goes to lineTitles and the
                // font-name value to lineSubtitles. The style description, turned back into a key
                // by KeyParser.parseKey, goes to lineCodes. The six parameter fields go to
                // lineQuantities, lineRates, lineTotals, lineNotes, lineStatuses and lineFlags.
                FontRecords.lineTitles[this.pageIndex] = this.nameField1.getText();
                FontRecords.lineSubtitles[this.pageIndex] = (String) this.fontNameCombo1.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex] = KeyParser.parseKey((String) this.fontFileCombo1.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex] = this.paramField1_1.getText();
                FontRecords.lineRates[this.pageIndex] = this.paramField1_2.getText();
                FontRecords.lineTotals[this.pageIndex] = this.paramField1_3.getText();
                FontRecords.lineNotes[this.pageIndex] = this.paramField1_4.getText();
                FontRecords.lineStatuses[this.pageIndex] = this.paramField1_5.getText();
                FontRecords.lineFlags[this.pageIndex] = this.paramField1_6.getText();
                
                // Slots two to ten follow the same field-to-array mapping at offsets 1 to 9, in
                // the same column order the constructor uses to fill them.
                FontRecords.lineTitles[this.pageIndex + 1] = this.nameField2.getText();
                FontRecords.lineSubtitles[this.pageIndex + 1] = (String) this.fontNameCombo2.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex + 1] = KeyParser.parseKey((String) this.fontFileCombo2.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex + 1] = this.paramField2_1.getText();
                FontRecords.lineRates[this.pageIndex + 1] = this.paramField2_2.getText();
                FontRecords.lineTotals[this.pageIndex + 1] = this.paramField2_3.getText();
                FontRecords.lineNotes[this.pageIndex + 1] = this.paramField2_4.getText();
                FontRecords.lineStatuses[this.pageIndex + 1] = this.paramField2_5.getText();
                FontRecords.lineFlags[this.pageIndex + 1] = this.paramField2_6.getText();
                
                FontRecords.lineTitles[this.pageIndex + 2] = this.nameField3.getText();
                FontRecords.lineSubtitles[this.pageIndex + 2] = (String) this.fontNameCombo3.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex + 2] = KeyParser.parseKey((String) this.fontFileCombo3.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex + 2] = this.paramField3_1.getText();
                FontRecords.lineRates[this.pageIndex + 2] = this.paramField3_2.getText();
                FontRecords.lineTotals[this.pageIndex + 2] = this.paramField3_3.getText();
                FontRecords.lineNotes[this.pageIndex + 2] = this.paramField3_4.getText();
                FontRecords.lineStatuses[this.pageIndex + 2] = this.paramField3_5.getText();
                FontRecords.lineFlags[this.pageIndex + 2] = this.paramField3_6.getText();
                
                FontRecords.lineTitles[this.pageIndex + 3] = this.nameField4.getText();
                FontRecords.lineSubtitles[this.pageIndex + 3] = (String) this.fontNameCombo4.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex + 3] = KeyParser.parseKey((String) this.fontFileCombo4.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex + 3] = this.paramField4_1.getText();
                FontRecords.lineRates[this.pageIndex + 3] = this.paramField4_2.getText();
                FontRecords.lineTotals[this.pageIndex + 3] = this.paramField4_3.getText();
                FontRecords.lineNotes[this.pageIndex + 3] = this.paramField4_4.getText();
                FontRecords.lineStatuses[this.pageIndex + 3] = this.paramField4_5.getText();
                FontRecords.lineFlags[this.pageIndex + 3] = this.paramField4_6.getText();
                
                FontRecords.lineTitles[this.pageIndex + 4] = this.nameField5.getText();
                FontRecords.lineSubtitles[this.pageIndex + 4] = (String) this.fontNameCombo5.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex + 4] = KeyParser.parseKey((String) this.fontFileCombo5.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex + 4] = this.paramField5_1.getText();
                FontRecords.lineRates[this.pageIndex + 4] = this.paramField5_2.getText();
                FontRecords.lineTotals[this.pageIndex + 4] = this.paramField5_3.getText();
                FontRecords.lineNotes[this.pageIndex + 4] = this.paramField5_4.getText();
                FontRecords.lineStatuses[this.pageIndex + 4] = this.paramField5_5.getText();
                FontRecords.lineFlags[this.pageIndex + 4] = this.paramField5_6.getText();
                
                FontRecords.lineTitles[this.pageIndex + 5] = this.nameField6.getText();
                FontRecords.lineSubtitles[this.pageIndex + 5] = (String) this.fontNameCombo6.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex + 5] = KeyParser.parseKey((String) this.fontFileCombo6.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex + 5] = this.paramField6_1.getText();
                FontRecords.lineRates[this.pageIndex + 5] = this.paramField6_2.getText();
                FontRecords.lineTotals[this.pageIndex + 5] = this.paramField6_3.getText();
                FontRecords.lineNotes[this.pageIndex + 5] = this.paramField6_4.getText();
                FontRecords.lineStatuses[this.pageIndex + 5] = this.paramField6_5.getText();
                FontRecords.lineFlags[this.pageIndex + 5] = this.paramField6_6.getText();
                
                FontRecords.lineTitles[this.pageIndex + 6] = this.nameField7.getText();
                FontRecords.lineSubtitles[this.pageIndex + 6] = (String) this.fontNameCombo7.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex + 6] = KeyParser.parseKey((String) this.fontFileCombo7.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex + 6] = this.paramField7_1.getText();
                FontRecords.lineRates[this.pageIndex + 6] = this.paramField7_2.getText();
                FontRecords.lineTotals[this.pageIndex + 6] = this.paramField7_3.getText();
                FontRecords.lineNotes[this.pageIndex + 6] = this.paramField7_4.getText();
                FontRecords.lineStatuses[this.pageIndex + 6] = this.paramField7_5.getText();
                FontRecords.lineFlags[this.pageIndex + 6] = this.paramField7_6.getText();
                
                FontRecords.lineTitles[this.pageIndex + 7] = this.nameField8.getText();
                FontRecords.lineSubtitles[this.pageIndex + 7] = (String) this.fontNameCombo8.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex + 7] = KeyParser.parseKey((String) this.fontFileCombo8.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex + 7] = this.paramField8_1.getText();
                FontRecords.lineRates[this.pageIndex + 7] = this.paramField8_2.getText();
                FontRecords.lineTotals[this.pageIndex + 7] = this.paramField8_3.getText();
                FontRecords.lineNotes[this.pageIndex + 7] = this.paramField8_4.getText();
                FontRecords.lineStatuses[this.pageIndex + 7] = this.paramField8_5.getText();
                FontRecords.lineFlags[this.pageIndex + 7] = this.paramField8_6.getText();
                
                FontRecords.lineTitles[this.pageIndex + 8] = this.nameField9.getText();
                FontRecords.lineSubtitles[this.pageIndex + 8] = (String) this.fontNameCombo9.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex + 8] = KeyParser.parseKey((String) this.fontFileCombo9.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex + 8] = this.paramField9_1.getText();
                FontRecords.lineRates[this.pageIndex + 8] = this.paramField9_2.getText();
                FontRecords.lineTotals[this.pageIndex + 8] = this.paramField9_3.getText();
                FontRecords.lineNotes[this.pageIndex + 8] = this.paramField9_4.getText();
                FontRecords.lineStatuses[this.pageIndex + 8] = this.paramField9_5.getText();
                FontRecords.lineFlags[this.pageIndex + 8] = this.paramField9_6.getText();
                
                FontRecords.lineTitles[this.pageIndex + 9] = this.nameField10.getText();
                FontRecords.lineSubtitles[this.pageIndex + 9] = (String) this.fontNameCombo10.getSelectedItem();
                FontRecords.lineCodes[this.pageIndex + 9] = KeyParser.parseKey((String) this.fontFileCombo10.getSelectedItem());
                FontRecords.lineQuantities[this.pageIndex + 9] = this.paramField10_1.getText();
                FontRecords.lineRates[this.pageIndex + 9] = this.paramField10_2.getText();
                FontRecords.lineTotals[this.pageIndex + 9] = this.paramField10_3.getText();
                FontRecords.lineNotes[this.pageIndex + 9] = this.paramField10_4.getText();
                FontRecords.lineStatuses[this.pageIndex + 9] = this.paramField10_5.getText();
                FontRecords.lineFlags[this.pageIndex + 9] = this.paramField10_6.getText();
                
                // Once the arrays are written, CommandDispatcher.dispatch runs with the client
                // code, the literal "ALL", the literal "font", the fixed default key and the mode
                // chosen above.
                CommandDispatcher.dispatch(clientKey, "ALL", "font", defaultKey, exportMode);
            }
            
            // Export passes the report name and the possibly shortened session value to
            // FormDispatcher, with the same client code, default key and mode. It does not write
            // the slots to FontRecords first.
            if (actionSource == this.exportButton) {
                FormDispatcher.dispatch(clientKey, reportCode, sessionValue, defaultKey, exportMode);
            }
        }
    }
    
}
