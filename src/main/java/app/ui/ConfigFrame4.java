/*
 * Builds a scrollable Swing form that shows one record held in ChaData's static fields, lets the
 * user change it, and passes it on through dispatcher calls. The constructor fills text fields, a
 * status label and combo boxes from the ChaData.keyN values and AppLoader settings. It lays them
 * out on one GridBagLayout panel and wraps that panel in a scroll pane. Document and item events
 * set the shared AppLoader.modified flag, and item events are ignored until initState marks the
 * build as finished. actionPerformed first normalises the code and name text. Then, depending on
 * the button, it saves widget values into ChaData.dataN and dispatches, opens a preview, or swaps
 * this form for an OrderFrame.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Configuration frame with data fields, combo selections and action buttons.
 */
public final class ConfigFrame4 extends JFrame implements ActionListener, ItemListener, DocumentListener {

    /**
     * Copied from Globals.headerText on every build and shown centred in grid row 4. Being static,
     * it holds the value from the most recent build of any ConfigFrame4.
     */
    private static String currentTitle;
    /**
     * Gates itemStateChanged: 0 while the constructor is setting combo selections, 99 once the
     * form is built. Being static, it is shared by every instance, so building a new frame sets it
     * back to 0 for all of them until that build reaches its end.
     */
    private static int initState;

    /**
     * Dispatches the current code and name through CommandDispatcher. When the form is marked
     * modified, it first advances progress to AppLoader.runProgressStep.
     */
    private JButton runButton = new JButton(AppLoader.textSh);
    /**
     * Sends the same five values to FormDispatcher instead of CommandDispatcher.
     */
    private JButton previewButton = new JButton(AppLoader.textSi);
    /**
     * Placed and listened to only when AppLoader.saveAllowed is set. Its click copies every widget
     * into ChaData.dataN before dispatching.
     */
    private JButton saveButton = new JButton(AppLoader.textSn);
    /**
     * Its click loads the "cmen" menu, shows a new OrderFrame and then hides and disposes the
     * frames through FrameHider. Its caption comes from AppLoader.menuLabel.
     */
    private JButton helpButton = new JButton(AppLoader.menuLabel);
    /**
     * Added to the panel only while AppLoader.errorPending is non-zero, and it carries
     * AppLoader.infoTooltip as its tooltip.
     */
    private JButton infoButton = new JButton(AppLoader.infoButtonLabel);

    /**
     * Four columns wide and preset from AppLoader.currentEntry. actionPerformed sends its text as
     * the name, or "?" when it is empty.
     */
    private JTextField nameField = new JTextField(AppLoader.currentEntry, 4);
    /**
     * Preset from AppLoader.sessionMode. actionPerformed normalises its text and writes it back to
     * AppLoader.sessionMode before any dispatch.
     */
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeColumns);
    private JComboBox classCombo = new JComboBox(ClassOptions.values);
    private JComboBox levelCombo = new JComboBox(LevelOptions.values);
    private JComboBox rankCombo = new JComboBox(LevelOptions.values);
    /**
     * Its items are display strings from ModeOptions.values. The constructor selects the
     * description of ChaData.key3, and save turns the selected string back into a key with
     * KeyParser.parseKey for ChaData.data3.
     */
    private JComboBox modeCombo = new JComboBox(ModeOptions.values);
    /**
     * All sixteen slot combos list the same SlotOptions.values. Combo slotK shows key (25 + K) and
     * saves to data (25 + K); for example, slot1 maps to key26, widths[26], fieldLabel26 and
     * data26, and slot16 maps to key41 and data41.
     */
    private JComboBox slot1Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot2Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot3Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot4Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot5Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot6Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot7Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot8Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot9Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot10Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot11Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot12Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot13Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot14Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot15Combo = new JComboBox(SlotOptions.values);
    private JComboBox slot16Combo = new JComboBox(SlotOptions.values);

    /**
     * Label n captions field n of the record. ChaData.labels must hold at least 53 entries, or the
     * field initialisers throw ArrayIndexOutOfBoundsException before the constructor body runs.
     */
    private JLabel fieldLabel0 = new JLabel(ChaData.labels[0], SwingConstants.LEFT);
    private JLabel fieldLabel1 = new JLabel(ChaData.labels[1], SwingConstants.LEFT);
    private JLabel fieldLabel2 = new JLabel(ChaData.labels[2], SwingConstants.LEFT);
    private JLabel fieldLabel3 = new JLabel(ChaData.labels[3], SwingConstants.LEFT);
    private JLabel fieldLabel4 = new JLabel(ChaData.labels[4], SwingConstants.LEFT);
    private JLabel fieldLabel5 = new JLabel(ChaData.labels[5], SwingConstants.LEFT);
    private JLabel fieldLabel6 = new JLabel(ChaData.labels[6], SwingConstants.LEFT);
    private JLabel fieldLabel7 = new JLabel(ChaData.labels[7], SwingConstants.LEFT);
    private JLabel fieldLabel8 = new JLabel(ChaData.labels[8], SwingConstants.LEFT);
    private JLabel fieldLabel9 = new JLabel(ChaData.labels[9], SwingConstants.LEFT);
    private JLabel fieldLabel10 = new JLabel(ChaData.labels[10], SwingConstants.LEFT);
    private JLabel fieldLabel11 = new JLabel(ChaData.labels[11], SwingConstants.LEFT);
    private JLabel fieldLabel12 = new JLabel(ChaData.labels[12], SwingConstants.LEFT);
    private JLabel fieldLabel13 = new JLabel(ChaData.labels[13], SwingConstants.LEFT);
    private JLabel fieldLabel14 = new JLabel(ChaData.labels[14], SwingConstants.LEFT);
    private JLabel fieldLabel15 = new JLabel(ChaData.labels[15], SwingConstants.LEFT);
    private JLabel fieldLabel16 = new JLabel(ChaData.labels[16], SwingConstants.LEFT);
    private JLabel fieldLabel17 = new JLabel(ChaData.labels[17], SwingConstants.LEFT);
    private JLabel fieldLabel18 = new JLabel(ChaData.labels[18], SwingConstants.LEFT);
    private JLabel fieldLabel19 = new JLabel(ChaData.labels[19], SwingConstants.LEFT);
    private JLabel fieldLabel20 = new JLabel(ChaData.labels[20], SwingConstants.LEFT);
    private JLabel fieldLabel21 = new JLabel(ChaData.labels[21], SwingConstants.LEFT);
    private JLabel fieldLabel22 = new JLabel(ChaData.labels[22], SwingConstants.LEFT);
    private JLabel fieldLabel23 = new JLabel(ChaData.labels[23], SwingConstants.LEFT);
    private JLabel fieldLabel24 = new JLabel(ChaData.labels[24], SwingConstants.LEFT);
    private JLabel fieldLabel25 = new JLabel(ChaData.labels[25], SwingConstants.LEFT);
    private JLabel fieldLabel26 = new JLabel(ChaData.labels[26], SwingConstants.LEFT);
    private JLabel fieldLabel27 = new JLabel(ChaData.labels[27], SwingConstants.LEFT);
    private JLabel fieldLabel28 = new JLabel(ChaData.labels[28], SwingConstants.LEFT);
    private JLabel fieldLabel29 = new JLabel(ChaData.labels[29], SwingConstants.LEFT);
    private JLabel fieldLabel30 = new JLabel(ChaData.labels[30], SwingConstants.LEFT);
    private JLabel fieldLabel31 = new JLabel(ChaData.labels[31], SwingConstants.LEFT);
    private JLabel fieldLabel32 = new JLabel(ChaData.labels[32], SwingConstants.LEFT);
    private JLabel fieldLabel33 = new JLabel(ChaData.labels[33], SwingConstants.LEFT);
    private JLabel fieldLabel34 = new JLabel(ChaData.labels[34], SwingConstants.LEFT);
    private JLabel fieldLabel35 = new JLabel(ChaData.labels[35], SwingConstants.LEFT);
    private JLabel fieldLabel36 = new JLabel(ChaData.labels[36], SwingConstants.LEFT);
    private JLabel fieldLabel37 = new JLabel(ChaData.labels[37], SwingConstants.LEFT);
    private JLabel fieldLabel38 = new JLabel(ChaData.labels[38], SwingConstants.LEFT);
    private JLabel fieldLabel39 = new JLabel(ChaData.labels[39], SwingConstants.LEFT);
    private JLabel fieldLabel40 = new JLabel(ChaData.labels[40], SwingConstants.LEFT);
    private JLabel fieldLabel41 = new JLabel(ChaData.labels[41], SwingConstants.LEFT);
    private JLabel fieldLabel42 = new JLabel(ChaData.labels[42], SwingConstants.LEFT);
    private JLabel fieldLabel43 = new JLabel(ChaData.labels[43], SwingConstants.LEFT);
    private JLabel fieldLabel44 = new JLabel(ChaData.labels[44], SwingConstants.LEFT);
    private JLabel fieldLabel45 = new JLabel(ChaData.labels[45], SwingConstants.LEFT);
    private JLabel fieldLabel46 = new JLabel(ChaData.labels[46], SwingConstants.LEFT);
    private JLabel fieldLabel47 = new JLabel(ChaData.labels[47], SwingConstants.LEFT);
    private JLabel fieldLabel48 = new JLabel(ChaData.labels[48], SwingConstants.LEFT);
    private JLabel fieldLabel49 = new JLabel(ChaData.labels[49], SwingConstants.LEFT);
    private JLabel fieldLabel50 = new JLabel(ChaData.labels[50], SwingConstants.LEFT);
    private JLabel fieldLabel51 = new JLabel(ChaData.labels[51], SwingConstants.LEFT);
    private JLabel fieldLabel52 = new JLabel(ChaData.labels[52], SwingConstants.LEFT);

    /**
     * Placed at grid column 3 of row 7, next to the label of field 0.
     */
    private JLabel caption = new JLabel(AppLoader.captionText);

    /**
     * Text field n starts with ChaData.keyN and is ChaData.widths[n] columns wide, so widths also
     * needs at least 53 entries. There is no valueField2 or valueField3 because index 2 is shown
     * by statusLabel and index 3 by modeCombo.
     */
    private JTextField valueField0 = new JTextField(ChaData.key0, ChaData.widths[0]);
    private JTextField valueField1 = new JTextField(ChaData.key1, ChaData.widths[1]);
    /**
     * Shows the statusTable value for ChaData.key2 and is display only. Save therefore writes key2
     * back into data2 unchanged.
     */
    private JLabel statusLabel = new JLabel();
    private JTextField valueField4 = new JTextField(ChaData.key4, ChaData.widths[4]);
    private JTextField valueField5 = new JTextField(ChaData.key5, ChaData.widths[5]);
    private JTextField valueField6 = new JTextField(ChaData.key6, ChaData.widths[6]);
    private JTextField valueField7 = new JTextField(ChaData.key7, ChaData.widths[7]);
    private JTextField valueField8 = new JTextField(ChaData.key8, ChaData.widths[8]);
    private JTextField valueField9 = new JTextField(ChaData.key9, ChaData.widths[9]);
    private JTextField valueField10 = new JTextField(ChaData.key10, ChaData.widths[10]);
    private JTextField valueField11 = new JTextField(ChaData.key11, ChaData.widths[11]);
    private JTextField valueField12 = new JTextField(ChaData.key12, ChaData.widths[12]);
    private JTextField valueField13 = new JTextField(ChaData.key13, ChaData.widths[13]);
    private JTextField valueField14 = new JTextField(ChaData.key14, ChaData.widths[14]);
    private JTextField valueField15 = new JTextField(ChaData.key15, ChaData.widths[15]);
    private JTextField valueField16 = new JTextField(ChaData.key16, ChaData.widths[16]);
    private JTextField valueField17 = new JTextField(ChaData.key17, ChaData.widths[17]);
    private JTextField valueField18 = new JTextField(ChaData.key18, ChaData.widths[18]);
    private JTextField valueField19 = new JTextField(ChaData.key19, ChaData.widths[19]);
    private JTextField valueField20 = new JTextField(ChaData.key20, ChaData.widths[20]);
    private JTextField valueField21 = new JTextField(ChaData.key21, ChaData.widths[21]);
    private JTextField valueField22 = new JTextField(ChaData.key22, ChaData.widths[22]);
    private JTextField valueField23 = new JTextField(ChaData.key23, ChaData.widths[23]);
    private JTextField valueField24 = new JTextField(ChaData.key24, ChaData.widths[24]);
    private JTextField valueField25 = new JTextField(ChaData.key25, ChaData.widths[25]);
    private JTextField valueField26 = new JTextField(ChaData.key26, ChaData.widths[26]);
    private JTextField valueField27 = new JTextField(ChaData.key27, ChaData.widths[27]);
    private JTextField valueField28 = new JTextField(ChaData.key28, ChaData.widths[28]);
    private JTextField valueField29 = new JTextField(ChaData.key29, ChaData.widths[29]);
    private JTextField valueField30 = new JTextField(ChaData.key30, ChaData.widths[30]);
    private JTextField valueField31 = new JTextField(ChaData.key31, ChaData.widths[31]);
    private JTextField valueField32 = new JTextField(ChaData.key32, ChaData.widths[32]);
    private JTextField valueField33 = new JTextField(ChaData.key33, ChaData.widths[33]);
    private JTextField valueField34 = new JTextField(ChaData.key34, ChaData.widths[34]);
    private JTextField valueField35 = new JTextField(ChaData.key35, ChaData.widths[35]);
    private JTextField valueField36 = new JTextField(ChaData.key36, ChaData.widths[36]);
    private JTextField valueField37 = new JTextField(ChaData.key37, ChaData.widths[37]);
    private JTextField valueField38 = new JTextField(ChaData.key38, ChaData.widths[38]);
    private JTextField valueField39 = new JTextField(ChaData.key39, ChaData.widths[39]);
    private JTextField valueField40 = new JTextField(ChaData.key40, ChaData.widths[40]);
    private JTextField valueField41 = new JTextField(ChaData.key41, ChaData.widths[41]);
    private JTextField valueField42 = new JTextField(ChaData.key42, ChaData.widths[42]);
    private JTextField valueField43 = new JTextField(ChaData.key43, ChaData.widths[43]);
    private JTextField valueField44 = new JTextField(ChaData.key44, ChaData.widths[44]);
    private JTextField valueField45 = new JTextField(ChaData.key45, ChaData.widths[45]);
    private JTextField valueField46 = new JTextField(ChaData.key46, ChaData.widths[46]);
    private JTextField valueField47 = new JTextField(ChaData.key47, ChaData.widths[47]);
    private JTextField valueField48 = new JTextField(ChaData.key48, ChaData.widths[48]);
    private JTextField valueField49 = new JTextField(ChaData.key49, ChaData.widths[49]);
    private JTextField valueField50 = new JTextField(ChaData.key50, ChaData.widths[50]);
    private JTextField valueField51 = new JTextField(ChaData.key51, ChaData.widths[51]);
    private JTextField valueField52 = new JTextField(ChaData.key52, ChaData.widths[52]);

    /** Sets weight and position in a shared GridBagConstraints. */
    private static void setCell(GridBagConstraints constraints,
            int gridx, int gridy, int gridwidth, int weightX, int weightY) {
        // Only grid position, span, height and weights are overwritten. fill, anchor and insets
        // keep whatever the previous cell set, which is why most callers set fill and anchor
        // again. The int weights widen to double. GridBagLayout.setConstraints stores a copy, so
        // reusing one constraints object across components is safe.
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Fields are initialised from ChaData and AppLoader before this body runs. The body wires
     * listeners, applies read-only locks, sets initial selections, places every component in grid
     * order, colours the field in error, and finally sets initState to 99 and clears the modified
     * flag. Row numbers in the comments below are GridBagLayout rows.
     */
    public ConfigFrame4() {
        super(AppLoader.configTitle);
        // The frame is built hidden, so the caller must make it visible once bounds and icon are
        // set.
        setVisible(false);

        // Attach document listeners
        valueField0.getDocument().addDocumentListener(this);
        // Listeners are added after each field already holds its initial key text, so building the
        // form raises no document events from these fields. After this point, any insert into or
        // removal from a listened field sets AppLoader.modified to 1.
        valueField4.getDocument().addDocumentListener(this);
        valueField5.getDocument().addDocumentListener(this);
        valueField6.getDocument().addDocumentListener(this);
        valueField7.getDocument().addDocumentListener(this);
        valueField8.getDocument().addDocumentListener(this);
        valueField9.getDocument().addDocumentListener(this);
        valueField13.getDocument().addDocumentListener(this);
        valueField14.getDocument().addDocumentListener(this);
        valueField15.getDocument().addDocumentListener(this);
        valueField16.getDocument().addDocumentListener(this);
        valueField17.getDocument().addDocumentListener(this);
        valueField18.getDocument().addDocumentListener(this);
        valueField19.getDocument().addDocumentListener(this);
        valueField20.getDocument().addDocumentListener(this);
        valueField21.getDocument().addDocumentListener(this);
        valueField22.getDocument().addDocumentListener(this);
        valueField23.getDocument().addDocumentListener(this);
        valueField24.getDocument().addDocumentListener(this);
        valueField25.getDocument().addDocumentListener(this);
        valueField26.getDocument().addDocumentListener(this);
        valueField27.getDocument().addDocumentListener(this);
        valueField28.getDocument().addDocumentListener(this);
        valueField29.getDocument().addDocumentListener(this);
        valueField30.getDocument().addDocumentListener(this);
        valueField31.getDocument().addDocumentListener(this);
        valueField32.getDocument().addDocumentListener(this);
        valueField33.getDocument().addDocumentListener(this);
        valueField34.getDocument().addDocumentListener(this);
        valueField35.getDocument().addDocumentListener(this);
        valueField36.getDocument().addDocumentListener(this);
        valueField37.getDocument().addDocumentListener(this);
        valueField38.getDocument().addDocumentListener(this);
        valueField39.getDocument().addDocumentListener(this);
        valueField40.getDocument().addDocumentListener(this);
        valueField41.getDocument().addDocumentListener(this);
        valueField42.getDocument().addDocumentListener(this);
        valueField43.getDocument().addDocumentListener(this);
        valueField44.getDocument().addDocumentListener(this);
        valueField45.getDocument().addDocumentListener(this);
        valueField46.getDocument().addDocumentListener(this);
        valueField47.getDocument().addDocumentListener(this);
        valueField48.getDocument().addDocumentListener(this);
        valueField49.getDocument().addDocumentListener(this);
        valueField50.getDocument().addDocumentListener(this);
        valueField51.getDocument().addDocumentListener(this);
        valueField52.getDocument().addDocumentListener(this);

        // Attach item listeners
        classCombo.addItemListener(this);
        // Item events from these combos go to itemStateChanged. The setSelectedItem calls later in
        // the constructor fire such events too, which is why they count only after initState
        // becomes 99.
        levelCombo.addItemListener(this);
        rankCombo.addItemListener(this);
        modeCombo.addItemListener(this);

        slot1Combo.addItemListener(this);
        slot2Combo.addItemListener(this);
        slot3Combo.addItemListener(this);
        slot4Combo.addItemListener(this);
        slot5Combo.addItemListener(this);
        slot6Combo.addItemListener(this);
        slot7Combo.addItemListener(this);
        slot8Combo.addItemListener(this);
        slot9Combo.addItemListener(this);
        slot10Combo.addItemListener(this);
        slot11Combo.addItemListener(this);
        slot12Combo.addItemListener(this);
        slot13Combo.addItemListener(this);
        slot14Combo.addItemListener(this);
        slot15Combo.addItemListener(this);
        slot16Combo.addItemListener(this);

        // Lock fields when read-only
        if (AppLoader.readOnly) {
            // Non-editable fields can still be selected and copied but not typed into, so in
            // read-only mode no user edit reaches the document listeners.
            valueField0.setEditable(false);
            valueField4.setEditable(false);
            valueField5.setEditable(false);
            valueField6.setEditable(false);
            valueField7.setEditable(false);
            valueField8.setEditable(false);
            valueField9.setEditable(false);
            valueField13.setEditable(false);
            valueField14.setEditable(false);
            valueField15.setEditable(false);
            valueField16.setEditable(false);
            valueField17.setEditable(false);
            valueField18.setEditable(false);
            valueField19.setEditable(false);
            valueField20.setEditable(false);
            valueField21.setEditable(false);
            valueField22.setEditable(false);
            valueField23.setEditable(false);
            valueField24.setEditable(false);
            valueField25.setEditable(false);
            valueField26.setEditable(false);
            valueField27.setEditable(false);
            valueField28.setEditable(false);
            valueField29.setEditable(false);
            valueField30.setEditable(false);
            valueField31.setEditable(false);
            valueField32.setEditable(false);
            valueField33.setEditable(false);
            valueField34.setEditable(false);
            valueField35.setEditable(false);
            valueField36.setEditable(false);
            valueField37.setEditable(false);
            valueField38.setEditable(false);
            valueField39.setEditable(false);
            valueField40.setEditable(false);
            valueField41.setEditable(false);
            valueField42.setEditable(false);
            valueField43.setEditable(false);
            valueField44.setEditable(false);
            valueField45.setEditable(false);
            valueField46.setEditable(false);
            valueField47.setEditable(false);
            valueField48.setEditable(false);
            valueField49.setEditable(false);
            valueField50.setEditable(false);
            valueField51.setEditable(false);
            valueField52.setEditable(false);
        }

        // Disabled combos accept no user selection, so in read-only mode the selections set during
        // the build stay as loaded.
        if (AppLoader.readOnly) {
            classCombo.setEnabled(false);
            levelCombo.setEnabled(false);
            rankCombo.setEnabled(false);
            modeCombo.setEnabled(false);
            slot1Combo.setEnabled(false);
            slot2Combo.setEnabled(false);
            slot3Combo.setEnabled(false);
            slot4Combo.setEnabled(false);
            slot5Combo.setEnabled(false);
            slot6Combo.setEnabled(false);
            slot7Combo.setEnabled(false);
            slot8Combo.setEnabled(false);
            slot9Combo.setEnabled(false);
            slot10Combo.setEnabled(false);
            slot11Combo.setEnabled(false);
            slot12Combo.setEnabled(false);
            slot13Combo.setEnabled(false);
            slot14Combo.setEnabled(false);
            slot15Combo.setEnabled(false);
            slot16Combo.setEnabled(false);
        }

        // Initialize display
        Font inputFont = FontLoader.loadFont(AppLoader.inputFontKey);
        // Caption font and caption colour are both looked up with AppLoader.captionStyleKey, so
        // the row 0 header's font and colour are configured by that one key.
        Font captionFont = FontLoader.loadFont(AppLoader.captionStyleKey);
        Color captionColor = ColorLookup.lookupColorByKey(AppLoader.captionStyleKey);
        // Title, heading and message fonts are built from a name and size, all in bold. They are
        // used for the row 1 heading, the row 4 current title and the row 5 message line.
        Font titleFont = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
        Font headingFont = new Font(AppLoader.headingFontName, Font.BOLD, AppLoader.headingFontSize);
        Font versionFont = new Font(AppLoader.messageFontName, Font.BOLD, AppLoader.messageFontSize);

        // The combo selections below must run while this is 0, so their item events don't mark the
        // form as modified.
        initState = 0;

        // The code field is set again from AppLoader.sessionMode, so any normalisation that
        // actionPerformed wrote there is shown on the next build.
        codeField.setText(AppLoader.sessionMode);
        // Read fresh on every build, so a changed Globals.headerText shows the next time the frame
        // is constructed.
        currentTitle = Globals.headerText;
        // The key is translated through AppLoader.statusTable, so the label shows the table's
        // value rather than the raw key.
        statusLabel.setText(LabelLookup.lookupValue(ChaData.key2, AppLoader.statusTable));
        // For an uneditable JComboBox, setSelectedItem with a string not in the list leaves the
        // selection as it is, here the first item. Save would then write that first item's key
        // into data3, not key3.
        String modeValue = LabelLookup.describeKey(ChaData.key3, AppLoader.table072);
        modeCombo.setSelectedItem(modeValue);

        // Layout container
        JPanel panel = new JPanel();
        // This one constraints object is reused for every cell. setCell resets position, span and
        // weights, while fill and anchor carry over unless they are set again.
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);

        // Style buttons
        ComponentStyler.styleButtonAlt(saveButton);
        // Only the save and help buttons get ComponentStyler's alternate style; the run, preview
        // and info buttons keep their default look.
        ComponentStyler.styleButtonAlt(helpButton);

        // Row 0: Name and buttons
        setCell(constraints, 0, 0, 1, 10, 0);
        // Row 0 runs left to right across columns 0 to 12: name, "chament", run, spacer, header,
        // code field, "Screen", spacer, preview. The name cell's weightx of 10 lets column 0 take
        // extra width, while the other cells have zero weight.
        constraints.anchor = GridBagConstraints.NORTHWEST;
        nameField.setFont(inputFont);
        nameField.setBackground(AppLoader.nameBackground);
        layout.setConstraints(nameField, constraints);
        panel.add(nameField);

        // The label text "chament" is fixed here, not read from AppLoader.
        setCell(constraints, 1, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel chamentLabel = new JLabel("chament", SwingConstants.LEFT);
        layout.setConstraints(chamentLabel, constraints);
        panel.add(chamentLabel);

        setCell(constraints, 2, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        // The listener is registered as the button is placed, so actionPerformed sees clicks from
        // it once the frame is shown.
        runButton.addActionListener(this);
        layout.setConstraints(runButton, constraints);
        panel.add(runButton);

        setCell(constraints, 3, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer1 = new JLabel("    ");
        layout.setConstraints(spacer1, constraints);
        panel.add(spacer1);

        // With a span of five, the header occupies columns 4 to 8, which puts the code field at
        // column 9.
        setCell(constraints, 4, 0, 5, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel titleLabel = new JLabel(AppLoader.headerText, SwingConstants.LEFT);
        titleLabel.setFont(captionFont);
        titleLabel.setForeground(captionColor);
        layout.setConstraints(titleLabel, constraints);
        panel.add(titleLabel);

        setCell(constraints, 9, 0, 1, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // Unlike nameField, the code field also takes the foreground colour
        // AppLoader.screenCodeForeground.
        codeField.setFont(inputFont);
        codeField.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(codeField, constraints);
        codeField.setForeground(AppLoader.screenCodeForeground);
        panel.add(codeField);

        setCell(constraints, 10, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel screenLabel = new JLabel("Screen", SwingConstants.LEFT);
        layout.setConstraints(screenLabel, constraints);
        panel.add(screenLabel);

        setCell(constraints, 11, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer2 = new JLabel("  ");
        layout.setConstraints(spacer2, constraints);
        panel.add(spacer2);

        setCell(constraints, 12, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // Registering the preview listener while placing the button mirrors the run button, so
        // both buttons reach actionPerformed the same way.
        previewButton.addActionListener(this);
        layout.setConstraints(previewButton, constraints);
        panel.add(previewButton);

        // Row 1: heading label
        setCell(constraints, 0, 1, 1, 10, 0);
        // The row 1 heading repeats AppLoader.configTitle, the same text the frame receives as its
        // window title through super.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel gchaLabel = new JLabel(AppLoader.configTitle, SwingConstants.LEFT);
        gchaLabel.setFont(titleFont);
        layout.setConstraints(gchaLabel, constraints);
        panel.add(gchaLabel);

        // Row 4: current title
        setCell(constraints, 0, 4, 4, 10, 0);
        // Rows 2 and 3 hold no components, and GridBagLayout gives empty rows no height, so row 4
        // sits directly under row 1.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel currentTitleLabel = new JLabel(currentTitle, SwingConstants.CENTER);
        currentTitleLabel.setFont(headingFont);
        layout.setConstraints(currentTitleLabel, constraints);
        panel.add(currentTitleLabel);

        // The message line starts at column 2 and spans nine columns, so it lines up with the
        // value cells rather than the labels.
        setCell(constraints, 2, 5, 9, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel versionLabel = new JLabel(AppLoader.messageText, SwingConstants.LEFT);
        versionLabel.setFont(versionFont);
        // The notice colour is one-shot: noticePending is cleared as soon as it is used, so the
        // next build shows the message in the default colour unless it is set again.
        if (AppLoader.noticePending != 0) {
            versionLabel.setForeground(AppLoader.noticeColor);
            AppLoader.noticePending = 0;
        }
        // This check runs after the notice check, so when both flags are set, the error colour
        // wins. errorPending is not cleared here, so the error colour stays on later builds.
        if (AppLoader.errorPending != 0) {
            versionLabel.setForeground(AppLoader.errorColor);
        }
        layout.setConstraints(versionLabel, constraints);
        panel.add(versionLabel);

        // The info button uses the same row as the message at column 10. It appears only while an
        // error is pending, which is also when applyErrorColor marks a field.
        if (AppLoader.errorPending != 0) {
            setCell(constraints, 10, 5, 9, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            infoButton.setToolTipText(AppLoader.infoTooltip);
            infoButton.addActionListener(this);
            // Two listeners are registered. actionPerformed matches none of its branches for this
            // button but still runs its shared opening steps: it writes the normalised code to
            // AppLoader.sessionMode and blanks AppLoader.messageText. NoticeDialogListener handles
            // the click as well.
            infoButton.addActionListener(new NoticeDialogListener());
            layout.setConstraints(infoButton, constraints);
            panel.add(infoButton);
        }

        // Row 6: Spacer
        setCell(constraints, 0, 6, 1, 10, 0);
        // A single-space label in row 6 gives the block of record fields a blank line of
        // separation from the message row.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer3 = new JLabel(" ");
        layout.setConstraints(spacer3, constraints);
        panel.add(spacer3);

        // Initialize combo boxes and sizing
        String slot1Value = LabelLookup.describeKey(ChaData.key26, AppLoader.slotTable);
        // Each slot combo gets its selection from ChaData.keyN, described through
        // AppLoader.slotTable. An unmatched description leaves the first item selected, as for
        // modeCombo.
        slot1Combo.setSelectedItem(slot1Value);
        // A non-zero width sets the combo's width from a prototype string instead of its longest
        // item. For example, a width of 6 uses the first six characters of
        // AppLoader.prototypeText. prototypeText must be at least that long, or substring throws
        // StringIndexOutOfBoundsException. A width of 0 keeps the default sizing.
        if (ChaData.widths[26] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[26]);
            slot1Combo.setPrototypeDisplayValue(prototype);
        }
        // The slot backgrounds are set here and again where each combo is placed further down,
        // both times to AppLoader.fieldBackground.
        slot1Combo.setBackground(AppLoader.fieldBackground);
        String slot2Value = LabelLookup.describeKey(ChaData.key27, AppLoader.slotTable);
        slot2Combo.setSelectedItem(slot2Value);
        if (ChaData.widths[27] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[27]);
            slot2Combo.setPrototypeDisplayValue(prototype);
        }
        slot2Combo.setBackground(AppLoader.fieldBackground);
        String slot3Value = LabelLookup.describeKey(ChaData.key28, AppLoader.slotTable);
        slot3Combo.setSelectedItem(slot3Value);
        if (ChaData.widths[28] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[28]);
            slot3Combo.setPrototypeDisplayValue(prototype);
        }
        slot3Combo.setBackground(AppLoader.fieldBackground);
        String slot4Value = LabelLookup.describeKey(ChaData.key29, AppLoader.slotTable);
        slot4Combo.setSelectedItem(slot4Value);
        if (ChaData.widths[29] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[29]);
            slot4Combo.setPrototypeDisplayValue(prototype);
        }
        slot4Combo.setBackground(AppLoader.fieldBackground);
        String slot5Value = LabelLookup.describeKey(ChaData.key30, AppLoader.slotTable);
        slot5Combo.setSelectedItem(slot5Value);
        if (ChaData.widths[30] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[30]);
            slot5Combo.setPrototypeDisplayValue(prototype);
        }
        slot5Combo.setBackground(AppLoader.fieldBackground);
        String slot6Value = LabelLookup.describeKey(ChaData.key31, AppLoader.slotTable);
        slot6Combo.setSelectedItem(slot6Value);
        if (ChaData.widths[31] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[31]);
            slot6Combo.setPrototypeDisplayValue(prototype);
        }
        slot6Combo.setBackground(AppLoader.fieldBackground);
        String slot7Value = LabelLookup.describeKey(ChaData.key32, AppLoader.slotTable);
        slot7Combo.setSelectedItem(slot7Value);
        if (ChaData.widths[32] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[32]);
            slot7Combo.setPrototypeDisplayValue(prototype);
        }
        slot7Combo.setBackground(AppLoader.fieldBackground);
        String slot8Value = LabelLookup.describeKey(ChaData.key33, AppLoader.slotTable);
        slot8Combo.setSelectedItem(slot8Value);
        if (ChaData.widths[33] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[33]);
            slot8Combo.setPrototypeDisplayValue(prototype);
        }
        slot8Combo.setBackground(AppLoader.fieldBackground);
        String slot9Value = LabelLookup.describeKey(ChaData.key34, AppLoader.slotTable);
        slot9Combo.setSelectedItem(slot9Value);
        if (ChaData.widths[34] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[34]);
            slot9Combo.setPrototypeDisplayValue(prototype);
        }
        slot9Combo.setBackground(AppLoader.fieldBackground);
        String slot10Value = LabelLookup.describeKey(ChaData.key35, AppLoader.slotTable);
        slot10Combo.setSelectedItem(slot10Value);
        if (ChaData.widths[35] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[35]);
            slot10Combo.setPrototypeDisplayValue(prototype);
        }
        slot10Combo.setBackground(AppLoader.fieldBackground);
        String slot11Value = LabelLookup.describeKey(ChaData.key36, AppLoader.slotTable);
        slot11Combo.setSelectedItem(slot11Value);
        if (ChaData.widths[36] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[36]);
            slot11Combo.setPrototypeDisplayValue(prototype);
        }
        slot11Combo.setBackground(AppLoader.fieldBackground);
        String slot12Value = LabelLookup.describeKey(ChaData.key37, AppLoader.slotTable);
        slot12Combo.setSelectedItem(slot12Value);
        if (ChaData.widths[37] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[37]);
            slot12Combo.setPrototypeDisplayValue(prototype);
        }
        slot12Combo.setBackground(AppLoader.fieldBackground);
        String slot13Value = LabelLookup.describeKey(ChaData.key38, AppLoader.slotTable);
        slot13Combo.setSelectedItem(slot13Value);
        if (ChaData.widths[38] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[38]);
            slot13Combo.setPrototypeDisplayValue(prototype);
        }
        slot13Combo.setBackground(AppLoader.fieldBackground);
        String slot14Value = LabelLookup.describeKey(ChaData.key39, AppLoader.slotTable);
        slot14Combo.setSelectedItem(slot14Value);
        if (ChaData.widths[39] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[39]);
            slot14Combo.setPrototypeDisplayValue(prototype);
        }
        slot14Combo.setBackground(AppLoader.fieldBackground);
        String slot15Value = LabelLookup.describeKey(ChaData.key40, AppLoader.slotTable);
        slot15Combo.setSelectedItem(slot15Value);
        if (ChaData.widths[40] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[40]);
            slot15Combo.setPrototypeDisplayValue(prototype);
        }
        slot15Combo.setBackground(AppLoader.fieldBackground);
        // slot16 is the last combo initialised here. It reads key41 and widths[41], closing the
        // range of record indices 26 to 41 handled by combos.
        String slot16Value = LabelLookup.describeKey(ChaData.key41, AppLoader.slotTable);
        slot16Combo.setSelectedItem(slot16Value);
        if (ChaData.widths[41] != 0) {
            String prototype = AppLoader.prototypeText.substring(0, ChaData.widths[41]);
            slot16Combo.setPrototypeDisplayValue(prototype);
        }
        slot16Combo.setBackground(AppLoader.fieldBackground);

        // Row 7: Field 0
        setCell(constraints, 2, 7, 2, 10, 0);
        // Fields 0 and 1 are placed at column 2 with their values at column 4, while the fields
        // below start at column 0. They also take AppLoader.keyLabelColor, which no other label
        // uses.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel0.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel0, constraints);
        fieldLabel0.setForeground(AppLoader.keyLabelColor);
        panel.add(fieldLabel0);

        // The caption shares column 3 with the second column of field 0's two-column label span.
        setCell(constraints, 3, 7, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(caption, constraints);
        panel.add(caption);

        // Value cells use weighty 4 while label cells use 0, so the rows holding value cells share
        // any extra height the panel receives.
        setCell(constraints, 4, 7, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField0.setFont(AppLoader.valueFont);
        valueField0.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField0, constraints);
        panel.add(valueField0);

        // Row 8: Field 1
        setCell(constraints, 2, 8, 2, 10, 0);
        // Field 1 uses the same cell layout as field 0 but has no caption beside it.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel1.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel1, constraints);
        fieldLabel1.setForeground(AppLoader.keyLabelColor);
        panel.add(fieldLabel1);

        setCell(constraints, 4, 8, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField1.setFont(AppLoader.valueFont);
        valueField1.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField1, constraints);
        panel.add(valueField1);

        // Row 9: Field 2
        setCell(constraints, 0, 9, 2, 10, 0);
        // From row 9 on, the left-column pairs use columns 0 to 1 for the label and 2 to 3 for the
        // value. The right-column pairs added later use columns 4 to 5 and 6 to 7.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel2.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel2, constraints);
        panel.add(fieldLabel2);

        // The status label sits where a text field would be, so index 2 is shown but never
        // editable.
        setCell(constraints, 2, 9, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        statusLabel.setFont(AppLoader.valueFont);
        statusLabel.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(statusLabel, constraints);
        panel.add(statusLabel);

        // Row 10: Field 3
        setCell(constraints, 0, 10, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel3.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel3, constraints);
        panel.add(fieldLabel3);

        // modeCombo takes the index 3 slot in the left column and uses the same font and
        // background as the value fields.
        setCell(constraints, 2, 10, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        modeCombo.setFont(AppLoader.valueFont);
        modeCombo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(modeCombo, constraints);
        panel.add(modeCombo);

        // Row 11: Field 4
        setCell(constraints, 0, 11, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel4.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel4, constraints);
        panel.add(fieldLabel4);

        setCell(constraints, 2, 11, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField4.setFont(AppLoader.valueFont);
        valueField4.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField4, constraints);
        panel.add(valueField4);

        // Row 12: Field 5
        setCell(constraints, 0, 12, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel5.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel5, constraints);
        panel.add(fieldLabel5);

        setCell(constraints, 2, 12, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField5.setFont(AppLoader.valueFont);
        valueField5.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField5, constraints);
        panel.add(valueField5);

        // Row 13: Field 6 (if applicable)
        if (!ChaData.flags[6].equals("X")) {
            // A pair is shown unless its flag is exactly "X"; flags[6] must not be null. When
            // hidden, valueField6 still exists with its initial key text, and save copies that
            // text into data6 unchanged.
            setCell(constraints, 0, 13, 2, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel6.setFont(AppLoader.labelFont);
            fieldLabel6.setForeground(AppLoader.optionalLabelColor);
            layout.setConstraints(fieldLabel6, constraints);
            panel.add(fieldLabel6);

            setCell(constraints, 2, 13, 2, 10, 4);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField6.setFont(AppLoader.valueFont);
            // Optional fields get AppLoader.optionalValueColor here. applyErrorColor runs later
            // and can replace it with the error colour.
            valueField6.setForeground(AppLoader.optionalValueColor);
            valueField6.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(valueField6, constraints);
            panel.add(valueField6);
        }

        // Row 14: Field 7
        setCell(constraints, 0, 14, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel7.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel7, constraints);
        panel.add(fieldLabel7);

        setCell(constraints, 2, 14, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField7.setFont(AppLoader.valueFont);
        valueField7.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField7, constraints);
        panel.add(valueField7);

        // Row 15: Field 8
        setCell(constraints, 0, 15, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel8.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel8, constraints);
        panel.add(fieldLabel8);

        setCell(constraints, 2, 15, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField8.setFont(AppLoader.valueFont);
        valueField8.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField8, constraints);
        panel.add(valueField8);

        // Row 16: Field 9
        setCell(constraints, 0, 16, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel9.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel9, constraints);
        panel.add(fieldLabel9);

        setCell(constraints, 2, 16, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField9.setFont(AppLoader.valueFont);
        valueField9.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField9, constraints);
        panel.add(valueField9);

        // Row 17: Field 10
        setCell(constraints, 0, 17, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel10.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel10, constraints);
        panel.add(fieldLabel10);

        setCell(constraints, 2, 17, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField10.setFont(AppLoader.valueFont);
        valueField10.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField10, constraints);
        panel.add(valueField10);

        // Row 18: Field 11
        setCell(constraints, 0, 18, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel11.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel11, constraints);
        panel.add(fieldLabel11);

        setCell(constraints, 2, 18, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField11.setFont(AppLoader.valueFont);
        valueField11.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField11, constraints);
        panel.add(valueField11);

        // Row 19: Field 12
        setCell(constraints, 0, 19, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel12.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel12, constraints);
        panel.add(fieldLabel12);

        setCell(constraints, 2, 19, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField12.setFont(AppLoader.valueFont);
        valueField12.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField12, constraints);
        panel.add(valueField12);

        // Row 20: Field 13
        setCell(constraints, 0, 20, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel13.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel13, constraints);
        panel.add(fieldLabel13);

        setCell(constraints, 2, 20, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField13.setFont(AppLoader.valueFont);
        valueField13.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField13, constraints);
        panel.add(valueField13);

        // Row 21: Field 14
        setCell(constraints, 0, 21, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel14.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel14, constraints);
        panel.add(fieldLabel14);

        setCell(constraints, 2, 21, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField14.setFont(AppLoader.valueFont);
        valueField14.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField14, constraints);
        panel.add(valueField14);

        // Row 22: Field 15 (if applicable)
        if (!ChaData.flags[15].equals("X")) {
            setCell(constraints, 0, 22, 2, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel15.setFont(AppLoader.labelFont);
            fieldLabel15.setForeground(AppLoader.optionalLabelColor);
            layout.setConstraints(fieldLabel15, constraints);
            panel.add(fieldLabel15);

            setCell(constraints, 2, 22, 2, 10, 4);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField15.setFont(AppLoader.valueFont);
            valueField15.setForeground(AppLoader.optionalValueColor);
            valueField15.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(valueField15, constraints);
            panel.add(valueField15);
        }

        // Right column: Fields 16-24
        // Row 12: Field 16
        setCell(constraints, 4, 12, 2, 10, 0);
        // The right column shares rows 12 to 22 with the left column, so a row such as 12 shows
        // field 5 on the left and field 16 on the right.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel16.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel16, constraints);
        panel.add(fieldLabel16);

        setCell(constraints, 6, 12, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField16.setFont(AppLoader.valueFont);
        valueField16.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField16, constraints);
        panel.add(valueField16);

        // Row 13: Field 17
        if (!ChaData.flags[17].equals("X")) {
            // Field 17 follows the same "X" flag rule as field 6. When it is hidden, the right
            // column's row 13 stays empty.
            setCell(constraints, 4, 13, 2, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel17.setFont(AppLoader.labelFont);
            fieldLabel17.setForeground(AppLoader.optionalLabelColor);
            layout.setConstraints(fieldLabel17, constraints);
            panel.add(fieldLabel17);

            setCell(constraints, 6, 13, 2, 10, 4);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField17.setFont(AppLoader.valueFont);
            valueField17.setForeground(AppLoader.optionalValueColor);
            valueField17.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(valueField17, constraints);
            panel.add(valueField17);
        }

        // Row 16: Field 18
        setCell(constraints, 4, 16, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel18.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel18, constraints);
        panel.add(fieldLabel18);

        setCell(constraints, 6, 16, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField18.setFont(AppLoader.valueFont);
        valueField18.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField18, constraints);
        panel.add(valueField18);

        // Row 17: Field 19
        setCell(constraints, 4, 17, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel19.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel19, constraints);
        panel.add(fieldLabel19);

        setCell(constraints, 6, 17, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField19.setFont(AppLoader.valueFont);
        valueField19.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField19, constraints);
        panel.add(valueField19);

        // Row 18: Field 20
        setCell(constraints, 4, 18, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel20.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel20, constraints);
        panel.add(fieldLabel20);

        setCell(constraints, 6, 18, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField20.setFont(AppLoader.valueFont);
        valueField20.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField20, constraints);
        panel.add(valueField20);

        // Row 19: Field 21
        setCell(constraints, 4, 19, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel21.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel21, constraints);
        panel.add(fieldLabel21);

        setCell(constraints, 6, 19, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField21.setFont(AppLoader.valueFont);
        valueField21.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField21, constraints);
        panel.add(valueField21);

        // Row 20: Field 22
        setCell(constraints, 4, 20, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel22.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel22, constraints);
        panel.add(fieldLabel22);

        setCell(constraints, 6, 20, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField22.setFont(AppLoader.valueFont);
        valueField22.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField22, constraints);
        panel.add(valueField22);

        // Row 21: Field 23
        setCell(constraints, 4, 21, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel23.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel23, constraints);
        panel.add(fieldLabel23);

        setCell(constraints, 6, 21, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField23.setFont(AppLoader.valueFont);
        valueField23.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField23, constraints);
        panel.add(valueField23);

        // Row 22: Field 24 (if applicable)
        if (!ChaData.flags[24].equals("X")) {
            // Field 24 is the last conditional pair in the right column and sits beside field 15's
            // row 22.
            setCell(constraints, 4, 22, 2, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel24.setFont(AppLoader.labelFont);
            fieldLabel24.setForeground(AppLoader.optionalLabelColor);
            layout.setConstraints(fieldLabel24, constraints);
            panel.add(fieldLabel24);

            setCell(constraints, 6, 22, 2, 10, 4);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField24.setFont(AppLoader.valueFont);
            valueField24.setForeground(AppLoader.optionalValueColor);
            valueField24.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(valueField24, constraints);
            panel.add(valueField24);
        }

        // Row 23: Field 25 (if applicable)
        if (!ChaData.flags[25].equals("X")) {
            // Field 25 returns to the left column in row 23, below every pair of the two-column
            // block.
            setCell(constraints, 0, 23, 2, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel25.setFont(AppLoader.labelFont);
            fieldLabel25.setForeground(AppLoader.optionalLabelColor);
            layout.setConstraints(fieldLabel25, constraints);
            panel.add(fieldLabel25);

            setCell(constraints, 2, 23, 2, 10, 4);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField25.setFont(AppLoader.valueFont);
            valueField25.setForeground(AppLoader.optionalValueColor);
            valueField25.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(valueField25, constraints);
            panel.add(valueField25);
        }

        // Row 24: Spacer
        setCell(constraints, 0, 24, 1, 0, 0);
        // Spacer rows use weightx 0 and weighty 0, so they add one line of height but take no
        // share of extra space.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer4 = new JLabel("    ");
        layout.setConstraints(spacer4, constraints);
        panel.add(spacer4);

        // Row 25: Field 26
        setCell(constraints, 0, 25, 2, 10, 0);
        // From row 25, the record indices 26 to 41 are shown through the slot combos rather than
        // text fields.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel26.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel26, constraints);
        panel.add(fieldLabel26);

        setCell(constraints, 2, 25, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot1Combo.setFont(AppLoader.valueFont);
        slot1Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot1Combo, constraints);
        panel.add(slot1Combo);

        // Row 26: Field 27
        setCell(constraints, 0, 26, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel27.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel27, constraints);
        panel.add(fieldLabel27);

        setCell(constraints, 2, 26, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot2Combo.setFont(AppLoader.valueFont);
        slot2Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot2Combo, constraints);
        panel.add(slot2Combo);

        // Row 27: Field 28
        setCell(constraints, 0, 27, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel28.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel28, constraints);
        panel.add(fieldLabel28);

        setCell(constraints, 2, 27, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot3Combo.setFont(AppLoader.valueFont);
        slot3Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot3Combo, constraints);
        panel.add(slot3Combo);

        // Row 27: Field 29
        setCell(constraints, 4, 27, 2, 10, 0);
        // Fields 29 and 31 pair with 28 and 30 in rows 27 and 28, using the right-hand columns 4
        // to 7.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel29.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel29, constraints);
        panel.add(fieldLabel29);

        setCell(constraints, 6, 27, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot4Combo.setFont(AppLoader.valueFont);
        slot4Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot4Combo, constraints);
        panel.add(slot4Combo);

        // Row 28: Field 30
        setCell(constraints, 0, 28, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel30.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel30, constraints);
        panel.add(fieldLabel30);

        setCell(constraints, 2, 28, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot5Combo.setFont(AppLoader.valueFont);
        slot5Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot5Combo, constraints);
        panel.add(slot5Combo);

        // Row 28: Field 31
        setCell(constraints, 4, 28, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel31.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel31, constraints);
        panel.add(fieldLabel31);

        setCell(constraints, 6, 28, 2, 10, 4);
        // No fill is set here, so this cell inherits GridBagConstraints.NONE from the previous
        // assignment. Any fill set in the label block above would carry into the combo.
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot6Combo.setFont(AppLoader.valueFont);
        slot6Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot6Combo, constraints);
        panel.add(slot6Combo);

        // Row 29: Spacer
        setCell(constraints, 0, 29, 1, 0, 0);
        // Rows 29, 33, 36 and 43 are blank spacers, splitting the slot combos into groups.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer5 = new JLabel("    ");
        layout.setConstraints(spacer5, constraints);
        panel.add(spacer5);

        // Row 30: Field 32
        setCell(constraints, 0, 30, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel32.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel32, constraints);
        panel.add(fieldLabel32);

        setCell(constraints, 2, 30, 2, 10, 4);
        // fill again comes from the spacer and label blocks just above, which set NONE.
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot7Combo.setFont(AppLoader.valueFont);
        slot7Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot7Combo, constraints);
        panel.add(slot7Combo);

        // Rows 31-32: Fields 33-34
        setCell(constraints, 0, 31, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel33.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel33, constraints);
        panel.add(fieldLabel33);

        setCell(constraints, 2, 31, 2, 10, 4);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot8Combo.setFont(AppLoader.valueFont);
        slot8Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot8Combo, constraints);
        panel.add(slot8Combo);

        setCell(constraints, 0, 32, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel34.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel34, constraints);
        panel.add(fieldLabel34);

        setCell(constraints, 2, 32, 2, 10, 4);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot9Combo.setFont(AppLoader.valueFont);
        slot9Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot9Combo, constraints);
        panel.add(slot9Combo);

        // Row 33: Spacer
        setCell(constraints, 0, 33, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer6 = new JLabel("    ");
        layout.setConstraints(spacer6, constraints);
        panel.add(spacer6);

        // Row 35: Field 35
        setCell(constraints, 0, 35, 2, 10, 0);
        // Row 34 has no components, so it takes no height and row 35 follows the row 33 spacer
        // directly.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel35.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel35, constraints);
        panel.add(fieldLabel35);

        setCell(constraints, 2, 35, 2, 10, 4);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot10Combo.setFont(AppLoader.valueFont);
        slot10Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot10Combo, constraints);
        panel.add(slot10Combo);

        // Row 36: Spacer
        setCell(constraints, 0, 36, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer7 = new JLabel("    ");
        layout.setConstraints(spacer7, constraints);
        panel.add(spacer7);

        // Row 37: Field 36
        setCell(constraints, 0, 37, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel36.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel36, constraints);
        panel.add(fieldLabel36);

        setCell(constraints, 2, 37, 2, 10, 4);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot11Combo.setFont(AppLoader.valueFont);
        slot11Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot11Combo, constraints);
        panel.add(slot11Combo);

        // Rows 38-39: Fields 37-38
        setCell(constraints, 0, 38, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel37.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel37, constraints);
        panel.add(fieldLabel37);

        setCell(constraints, 2, 38, 2, 10, 4);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot12Combo.setFont(AppLoader.valueFont);
        slot12Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot12Combo, constraints);
        panel.add(slot12Combo);

        setCell(constraints, 0, 39, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel38.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel38, constraints);
        panel.add(fieldLabel38);

        setCell(constraints, 2, 39, 2, 10, 4);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot13Combo.setFont(AppLoader.valueFont);
        slot13Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot13Combo, constraints);
        panel.add(slot13Combo);

        // Row 40: Field 39
        setCell(constraints, 0, 40, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel39.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel39, constraints);
        panel.add(fieldLabel39);

        setCell(constraints, 2, 40, 2, 10, 4);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot14Combo.setFont(AppLoader.valueFont);
        slot14Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot14Combo, constraints);
        panel.add(slot14Combo);

        // Rows 41-42: Fields 40-41
        setCell(constraints, 0, 41, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel40.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel40, constraints);
        panel.add(fieldLabel40);

        setCell(constraints, 2, 41, 2, 10, 4);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot15Combo.setFont(AppLoader.valueFont);
        slot15Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot15Combo, constraints);
        panel.add(slot15Combo);

        setCell(constraints, 0, 42, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel41.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel41, constraints);
        panel.add(fieldLabel41);

        setCell(constraints, 2, 42, 2, 10, 4);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        slot16Combo.setFont(AppLoader.valueFont);
        slot16Combo.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(slot16Combo, constraints);
        panel.add(slot16Combo);

        // Row 43: Spacer
        setCell(constraints, 0, 43, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer8 = new JLabel("    ");
        layout.setConstraints(spacer8, constraints);
        panel.add(spacer8);

        // Row 44: Field 42
        setCell(constraints, 0, 44, 2, 10, 0);
        // From row 44, the form returns to text fields for indices 42 to 52.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel42.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel42, constraints);
        panel.add(fieldLabel42);

        setCell(constraints, 2, 44, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField42.setFont(AppLoader.valueFont);
        valueField42.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField42, constraints);
        panel.add(valueField42);

        // Row 44: Field 43
        setCell(constraints, 4, 44, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel43.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel43, constraints);
        panel.add(fieldLabel43);

        setCell(constraints, 6, 44, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField43.setFont(AppLoader.valueFont);
        valueField43.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField43, constraints);
        panel.add(valueField43);

        // Rows 46-49: Additional fields (Fields 44-48)
        setCell(constraints, 0, 46, 2, 10, 0);
        // Rows 46 to 52 continue the two-column pattern, with spacer rows 47 and 50 between
        // groups.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel44.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel44, constraints);
        panel.add(fieldLabel44);

        setCell(constraints, 2, 46, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField44.setFont(AppLoader.valueFont);
        valueField44.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField44, constraints);
        panel.add(valueField44);

        setCell(constraints, 0, 47, 1, 0, 0);
        // Spacer rows 47 and 50 use the same zero-weight layout as the spacers in the combo block.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer9 = new JLabel("    ");
        layout.setConstraints(spacer9, constraints);
        panel.add(spacer9);

        setCell(constraints, 0, 48, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel45.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel45, constraints);
        panel.add(fieldLabel45);

        setCell(constraints, 2, 48, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField45.setFont(AppLoader.valueFont);
        valueField45.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField45, constraints);
        panel.add(valueField45);

        setCell(constraints, 4, 48, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel46.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel46, constraints);
        panel.add(fieldLabel46);

        setCell(constraints, 6, 48, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField46.setFont(AppLoader.valueFont);
        valueField46.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField46, constraints);
        panel.add(valueField46);

        setCell(constraints, 0, 49, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel47.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel47, constraints);
        panel.add(fieldLabel47);

        setCell(constraints, 2, 49, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField47.setFont(AppLoader.valueFont);
        valueField47.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField47, constraints);
        panel.add(valueField47);

        setCell(constraints, 4, 49, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel48.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel48, constraints);
        panel.add(fieldLabel48);

        setCell(constraints, 6, 49, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField48.setFont(AppLoader.valueFont);
        valueField48.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField48, constraints);
        panel.add(valueField48);

        setCell(constraints, 0, 50, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacer10 = new JLabel("    ");
        layout.setConstraints(spacer10, constraints);
        panel.add(spacer10);

        setCell(constraints, 0, 51, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel49.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel49, constraints);
        panel.add(fieldLabel49);

        setCell(constraints, 2, 51, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField49.setFont(AppLoader.valueFont);
        valueField49.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField49, constraints);
        panel.add(valueField49);

        setCell(constraints, 0, 52, 2, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        fieldLabel50.setFont(AppLoader.labelFont);
        layout.setConstraints(fieldLabel50, constraints);
        panel.add(fieldLabel50);

        setCell(constraints, 2, 52, 2, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        valueField50.setFont(AppLoader.valueFont);
        valueField50.setBackground(AppLoader.fieldBackground);
        layout.setConstraints(valueField50, constraints);
        panel.add(valueField50);

        // Fields 51 and 52 follow the "X" flag rule but keep the default label and value colours,
        // unlike fields 6, 15, 17, 24 and 25.
        if (!ChaData.flags[51].equals("X")) {
            setCell(constraints, 0, 53, 2, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel51.setFont(AppLoader.labelFont);
            layout.setConstraints(fieldLabel51, constraints);
            panel.add(fieldLabel51);

            setCell(constraints, 2, 53, 2, 10, 4);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField51.setFont(AppLoader.valueFont);
            valueField51.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(valueField51, constraints);
            panel.add(valueField51);
        }

        // Field 52 is the last record field, in row 54, just below field 51's row 53.
        if (!ChaData.flags[52].equals("X")) {
            setCell(constraints, 0, 54, 2, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fieldLabel52.setFont(AppLoader.labelFont);
            layout.setConstraints(fieldLabel52, constraints);
            panel.add(fieldLabel52);

            setCell(constraints, 2, 54, 2, 10, 4);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            valueField52.setFont(AppLoader.valueFont);
            valueField52.setBackground(AppLoader.fieldBackground);
            layout.setConstraints(valueField52, constraints);
            panel.add(valueField52);
        }

        // Set foreground colors
        fieldLabel14.setForeground(AppLoader.optionalLabelColor);
        valueField14.setBackground(AppLoader.fieldBackground);

        // This runs after every field has its colours, so the error colour overrides the optional
        // colour on the same field.
        applyErrorColor();

        // Save button (if enabled)
        if (AppLoader.saveAllowed) {
            // The save button goes in row 90 and the help button in row 92. Rows 55 to 89 and 91
            // are empty and take no height, so the buttons sit right under the last shown field.
            setCell(constraints, 0, 90, 3, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            // Without AppLoader.saveAllowed, the button is neither placed nor listened to, so the
            // save branch in actionPerformed can't run.
            saveButton.addActionListener(this);
            layout.setConstraints(saveButton, constraints);
            panel.add(saveButton);
        }

        // Button bar
        setCell(constraints, 0, 92, 1, 0, 0);
        // The help button is always placed and listened to, whatever the read-only and save flags
        // are.
        constraints.fill = GridBagConstraints.NONE;
        helpButton.addActionListener(this);
        layout.setConstraints(helpButton, constraints);
        panel.add(helpButton);

        // Item changes count as edits only once the form is built
        initState = 99;
        // modified is a shared static, so it is cleared here to start the new form unmodified
        // whatever an earlier frame left in it.
        AppLoader.modified = 0;
        // The panel is set as the content pane, then replaced below. Adding it to the JScrollPane
        // moves it out of this content pane.
        setContentPane(panel);

        // Set up scroll pane
        JScrollPane scrollPane = new JScrollPane(panel);
        // Scroll bars appear only when the panel is larger than the viewport.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel outerPanel = new JPanel();
        // A 1 by 1 GridLayout with no gaps stretches the scroll pane over the whole content area.
        outerPanel.setLayout(new GridLayout(1, 1, 0, 0));
        outerPanel.add(scrollPane);
        setContentPane(outerPanel);
        // SettingsWindowBoundsListener receives the frame's component events from here on, after
        // all content is in place.
        addComponentListener(new SettingsWindowBoundsListener(this));
    }

    /**
     * Uses AppLoader.errorField as the record index of the field to paint in
     * AppLoader.errorFieldColor. For example, errorField 6 recolours valueField6 even when flag 6
     * is "X" and that field is not on the panel.
     */
    private void applyErrorColor() {
        // Returns at once when no error is pending, so errorField is read only while errorPending
        // is non-zero.
        if (AppLoader.errorPending == 0) return;
        // Only indices 0, 2, 4 to 9, 14 and 15 change a colour. Indices 1, 3 and 10 to 13 have
        // empty cases, and any value outside 0 to 15 matches no case, so every colour stays as
        // built.
        switch (AppLoader.errorField) {
            case 0:
                valueField0.setForeground(AppLoader.errorFieldColor);
                break;
            case 1:
                break;
            case 2:
                // Index 2 colours statusLabel's text, since that label is what shows field 2.
                statusLabel.setForeground(AppLoader.errorFieldColor);
                break;
            case 3:
                break;
            case 4:
                valueField4.setForeground(AppLoader.errorFieldColor);
                break;
            case 5:
                valueField5.setForeground(AppLoader.errorFieldColor);
                break;
            case 6:
                valueField6.setForeground(AppLoader.errorFieldColor);
                break;
            case 7:
                valueField7.setForeground(AppLoader.errorFieldColor);
                break;
            case 8:
                valueField8.setForeground(AppLoader.errorFieldColor);
                break;
            case 9:
                valueField9.setForeground(AppLoader.errorFieldColor);
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                valueField14.setForeground(AppLoader.errorFieldColor);
                break;
            case 15:
                valueField15.setForeground(AppLoader.errorFieldColor);
                break;
        }
    }

    // ---- DocumentListener ----
    @Override
    public final void insertUpdate(DocumentEvent e) {
        // Any insertion into a listened field marks the form as modified, whatever initState
        // holds.
        AppLoader.modified = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.modified = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        // For plain text fields, this reports attribute changes rather than typed text, but it
        // still sets the flag.
        AppLoader.modified = 1;
    }

    // ---- ItemListener ----
    @Override
    public final void itemStateChanged(ItemEvent e) {
        // A JComboBox selection change fires a DESELECTED and a SELECTED event, and both just set
        // the flag. During the build, initState is 0, so the initial setSelectedItem calls leave
        // modified alone.
        if (initState == 99) {
            AppLoader.modified = 1;
        }
    }

    // ---- ActionListener ----
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Every click, whichever button it comes from, first runs these shared steps. They read
        // the shared AppLoader values and normalise the code and name before any branch checks the
        // source.
        Object source = e.getSource();
        String clientCode = AppLoader.clientCode;
        // The group the charge records are read and written under, as DeductionFrame's (systemId).
        String sessionCode = AppLoader.systemId;

        // An empty code becomes "?". A code longer than four characters is cut to four unless its
        // first character equals AppLoader.codePrefix; for example, "ABCDEF" with prefix "Z"
        // becomes "ABCD", while "ZBCDEF" stays whole. The substring(0, 1) call is reached only
        // when the length is over four.
        String codeText = codeField.getText();
        if (codeText.length() == 0) codeText = "?";
        if (codeText.length() > 4 && !codeText.substring(0, 1).equals(AppLoader.codePrefix)) {
            codeText = codeText.substring(0, 4);
        }
        // The normalised code is written back here. It is what the next constructor puts into
        // codeField.
        AppLoader.sessionMode = codeText;

        // An empty name becomes "?", so no dispatcher ever receives an empty code or name.
        String nameText = nameField.getText();
        if (nameText.length() == 0) nameText = "?";

        // Every dispatcher call in this method passes the same "x" marker as its fifth argument.
        String marker = "x";
        // The message is blanked on every click, so a later build shows an empty message line
        // unless the called code sets new text.
        AppLoader.messageText = " ";

        // Save copies each widget into the matching ChaData.dataN. Text fields give their text,
        // and combos give KeyParser.parseKey of the selected display string. Hidden optional
        // fields still supply their unchanged initial text.
        if (source == saveButton) {
            ChaData.data0 = valueField0.getText();
            ChaData.data1 = valueField1.getText();
            // statusLabel can't be edited, so data2 keeps the loaded key rather than the label's
            // display text.
            ChaData.data2 = ChaData.key2;
            // The cast assumes the selected item is a String, since the items come from
            // ModeOptions.values. A non-String item would throw ClassCastException.
            ChaData.data3 = KeyParser.parseKey((String) modeCombo.getSelectedItem());
            ChaData.data4 = valueField4.getText();
            ChaData.data5 = valueField5.getText();
            ChaData.data6 = valueField6.getText();
            ChaData.data7 = valueField7.getText();
            ChaData.data8 = valueField8.getText();
            ChaData.data9 = valueField9.getText();
            ChaData.data10 = valueField10.getText();
            ChaData.data11 = valueField11.getText();
            ChaData.data12 = valueField12.getText();
            ChaData.data13 = valueField13.getText();
            ChaData.data14 = valueField14.getText();
            ChaData.data15 = valueField15.getText();
            ChaData.data16 = valueField16.getText();
            ChaData.data17 = valueField17.getText();
            ChaData.data18 = valueField18.getText();
            ChaData.data19 = valueField19.getText();
            ChaData.data20 = valueField20.getText();
            ChaData.data21 = valueField21.getText();
            ChaData.data22 = valueField22.getText();
            ChaData.data23 = valueField23.getText();
            ChaData.data24 = valueField24.getText();
            ChaData.data25 = valueField25.getText();
            // Each slot combo turns its display string back into a key, reversing the describeKey
            // lookup made during the build, for example slot1 into data26.
            ChaData.data26 = KeyParser.parseKey((String) slot1Combo.getSelectedItem());
            ChaData.data27 = KeyParser.parseKey((String) slot2Combo.getSelectedItem());
            ChaData.data28 = KeyParser.parseKey((String) slot3Combo.getSelectedItem());
            ChaData.data29 = KeyParser.parseKey((String) slot4Combo.getSelectedItem());
            ChaData.data30 = KeyParser.parseKey((String) slot5Combo.getSelectedItem());
            ChaData.data31 = KeyParser.parseKey((String) slot6Combo.getSelectedItem());
            ChaData.data32 = KeyParser.parseKey((String) slot7Combo.getSelectedItem());
            ChaData.data33 = KeyParser.parseKey((String) slot8Combo.getSelectedItem());
            ChaData.data34 = KeyParser.parseKey((String) slot9Combo.getSelectedItem());
            ChaData.data35 = KeyParser.parseKey((String) slot10Combo.getSelectedItem());
            ChaData.data36 = KeyParser.parseKey((String) slot11Combo.getSelectedItem());
            ChaData.data37 = KeyParser.parseKey((String) slot12Combo.getSelectedItem());
            ChaData.data38 = KeyParser.parseKey((String) slot13Combo.getSelectedItem());
            ChaData.data39 = KeyParser.parseKey((String) slot14Combo.getSelectedItem());
            ChaData.data40 = KeyParser.parseKey((String) slot15Combo.getSelectedItem());
            ChaData.data41 = KeyParser.parseKey((String) slot16Combo.getSelectedItem());
            ChaData.data42 = valueField42.getText();
            ChaData.data43 = valueField43.getText();
            ChaData.data44 = valueField44.getText();
            ChaData.data45 = valueField45.getText();
            ChaData.data46 = valueField46.getText();
            ChaData.data47 = valueField47.getText();
            ChaData.data48 = valueField48.getText();
            ChaData.data49 = valueField49.getText();
            ChaData.data50 = valueField50.getText();
            ChaData.data51 = valueField51.getText();
            ChaData.data52 = valueField52.getText();
            // holdValues is called after all 53 data fields are set and before the dispatch, so it
            // sees the complete record.
            ChaData.holdValues();
            // The save branch dispatches without resetting AppLoader.modified or advancing
            // progress.
            CommandDispatcher.dispatch(clientCode, sessionCode, codeText, nameText, marker);
        }

        // Both run paths dispatch the same arguments. The modified path first advances progress to
        // runProgressStep and clears the flag, so a second click dispatches without advancing
        // again.
        if (source == runButton) {
            if (AppLoader.modified == 1) {
                ProgressAdvancer.advanceTo(AppLoader.runProgressStep);
                AppLoader.modified = 0;
                CommandDispatcher.dispatch(clientCode, sessionCode, codeText, nameText, marker);
            } else {
                CommandDispatcher.dispatch(clientCode, sessionCode, codeText, nameText, marker);
            }
        }

        // Preview passes the same normalised values as run but through FormDispatcher, and it
        // leaves the modified flag as it is.
        if (source == previewButton) {
            FormDispatcher.dispatch(clientCode, sessionCode, codeText, nameText, marker);
        }

        // This runs before the help branch below, so progress advances to closeProgressStep while
        // the modified flag is still set.
        if (source == helpButton && AppLoader.modified == 1) {
            ProgressAdvancer.advanceTo(AppLoader.closeProgressStep);
        }

        // The help click sets menuState to 0, loads the "cmen" menu for AppLoader.clientCode and
        // AppLoader.sessionCode, and builds and shows an OrderFrame. It then resets state, calls
        // FrameHider.hideAndDisposeFrames and adds ExitWindowListener6 to the OrderFrame.
        if (source == helpButton) {
            AppLoader.menuState = 0;
            // This call uses AppLoader.sessionCode, not the sessionCode local variable, which
            // holds AppLoader.systemId.
            MenuCache.loadMenu(AppLoader.clientCode, AppLoader.sessionCode, "cmen", AppLoader.menuOption);
            // The OrderFrame gets its bounds and icon and is made visible before the state reset
            // and the frame hiding run.
            OrderFrame orderFrame = new OrderFrame();
            FrameBoundsSetter.setFrameBounds(orderFrame);
            orderFrame.setIconImage(AppLoader.iconImage);
            orderFrame.setVisible(true);
            // StateReset.resetState runs after the OrderFrame is visible and before
            // FrameHider.hideAndDisposeFrames.
            StateReset.resetState();
            FrameHider.hideAndDisposeFrames();
            // The window listener is added last, after the OrderFrame is shown and the other
            // frames are handled.
            orderFrame.addWindowListener(new ExitWindowListener6());
        }
    }
}
