/*
 * Builds a scrolling Swing window that holds a title, a short code, two header values and ten rows
 * of entries, each row having eighteen text cells and three combo boxes. Starting text, captions,
 * fonts and colours come from static fields of AppLoader and PaymentResponse. The frame is its own
 * listener: edits to registered cells and boxes set AppLoader.changeState to 1, and the static
 * initState keeps combo events from counting until construction ends. A button press goes to
 * actionPerformed, which trims and validates the code, writes shared state back, then copies the
 * rows into PaymentResponse and submits, or routes the request onward.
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
 * One instance acts as the action, item and document listener for its own components. The document
 * and item handlers never look at the event, so every field and box is treated alike and the
 * handlers cannot tell which one changed. Only actionPerformed tells sources apart, by comparing
 * the event source with the four button fields by reference.
 */
public final class EntryFrame2 extends JFrame implements ActionListener, ItemListener, DocumentListener {
    /**
     * The primary and secondary buttons end the first and second header rows and are wired to
     * actionPerformed in the constructor. In actionPerformed, a source equal to the save button or
     * the export button triggers the copy of every row into PaymentResponse, and the export button
     * alone also sets AppLoader.markRowsPass.
     */
    private JButton primaryButton;
    private JButton secondaryButton;
    private JButton saveButton;
    private JButton exportButton;
    /**
     * Per-row code boxes, rows 1 to 10. All ten are built from the same StringTableQW item list
     * but keep separate selections. On save or export, the selection of box N is passed through
     * KeyParser.parseKey and the result is stored in PaymentResponse.rowKey[N-1].
     */
    private JComboBox row1CodeBox;
    private JComboBox row2CodeBox;
    private JComboBox row3CodeBox;
    private JComboBox row4CodeBox;
    private JComboBox row5CodeBox;
    private JComboBox row6CodeBox;
    private JComboBox row7CodeBox;
    private JComboBox row8CodeBox;
    private JComboBox row9CodeBox;
    private JComboBox row10CodeBox;
    /**
     * Per-row type boxes, built from StringTable113. On save or export, the selection of box N
     * goes through KeyParser.parseKey into PaymentResponse.rowGroup[N-1], at the same zero-based
     * index as that row's code box.
     */
    private JComboBox row1TypeBox;
    private JComboBox row2TypeBox;
    private JComboBox row3TypeBox;
    private JComboBox row4TypeBox;
    private JComboBox row5TypeBox;
    private JComboBox row6TypeBox;
    private JComboBox row7TypeBox;
    private JComboBox row8TypeBox;
    private JComboBox row9TypeBox;
    private JComboBox row10TypeBox;
    /**
     * Per-row extra boxes, built from StringTable56. Like the other boxes they report selection
     * changes to itemStateChanged, which sets changeState once construction has finished.
     * actionPerformed does not read their selection when it copies the rows.
     */
    private JComboBox row1ExtraBox;
    private JComboBox row2ExtraBox;
    private JComboBox row3ExtraBox;
    private JComboBox row4ExtraBox;
    private JComboBox row5ExtraBox;
    private JComboBox row6ExtraBox;
    private JComboBox row7ExtraBox;
    private JComboBox row8ExtraBox;
    private JComboBox row9ExtraBox;
    private JComboBox row10ExtraBox;
    /**
     * Title field at the start of the first header row, seeded with AppLoader.employeeNumber. No
     * listener is attached to it, so typing in it never sets changeState. Every button press reads
     * its text and stores it in AppLoader.textDj before any branch runs.
     */
    private JTextField titleField;
    /**
     * Code field in the second header row, seeded from AppLoader.sessionMode. On every button
     * press its text is read, cut to four characters when the rule in actionPerformed applies,
     * validated and written back to sessionMode. A frame built later therefore starts with the
     * trimmed value.
     */
    private JTextField codeField;
    /**
     * Header value fields. Only the first is registered as a document listener, so typing in it
     * marks the form changed. On save or export both are copied as typed into
     * PaymentResponse.headerCode and headerDetail.
     */
    private JTextField headerOneField;
    private JTextField headerTwoField;
    /**
     * Grid of ten rows by eighteen cells. Row R, cell C is built from
     * PaymentResponse.itemQuantities[C-1], so each column starts the same in all ten rows. Every
     * cell reports edits through the document handlers. On save or export, cells 3 to 18 of row R
     * are copied into the PaymentResponse row arrays at index R-1. Cells 1 and 2 are not copied;
     * that row's key and group come from its code and type boxes instead.
     */
    private JTextField row1Cell1;
    private JTextField row1Cell2;
    private JTextField row1Cell3;
    private JTextField row1Cell4;
    private JTextField row1Cell5;
    private JTextField row1Cell6;
    private JTextField row1Cell7;
    private JTextField row1Cell8;
    private JTextField row1Cell9;
    private JTextField row1Cell10;
    private JTextField row1Cell11;
    private JTextField row1Cell12;
    private JTextField row1Cell13;
    private JTextField row1Cell14;
    private JTextField row1Cell15;
    private JTextField row1Cell16;
    private JTextField row1Cell17;
    private JTextField row1Cell18;
    private JTextField row2Cell1;
    private JTextField row2Cell2;
    private JTextField row2Cell3;
    private JTextField row2Cell4;
    private JTextField row2Cell5;
    private JTextField row2Cell6;
    private JTextField row2Cell7;
    private JTextField row2Cell8;
    private JTextField row2Cell9;
    private JTextField row2Cell10;
    private JTextField row2Cell11;
    private JTextField row2Cell12;
    private JTextField row2Cell13;
    private JTextField row2Cell14;
    private JTextField row2Cell15;
    private JTextField row2Cell16;
    private JTextField row2Cell17;
    private JTextField row2Cell18;
    private JTextField row3Cell1;
    private JTextField row3Cell2;
    private JTextField row3Cell3;
    private JTextField row3Cell4;
    private JTextField row3Cell5;
    private JTextField row3Cell6;
    private JTextField row3Cell7;
    private JTextField row3Cell8;
    private JTextField row3Cell9;
    private JTextField row3Cell10;
    private JTextField row3Cell11;
    private JTextField row3Cell12;
    private JTextField row3Cell13;
    private JTextField row3Cell14;
    private JTextField row3Cell15;
    private JTextField row3Cell16;
    private JTextField row3Cell17;
    private JTextField row3Cell18;
    private JTextField row4Cell1;
    private JTextField row4Cell2;
    private JTextField row4Cell3;
    private JTextField row4Cell4;
    private JTextField row4Cell5;
    private JTextField row4Cell6;
    private JTextField row4Cell7;
    private JTextField row4Cell8;
    private JTextField row4Cell9;
    private JTextField row4Cell10;
    private JTextField row4Cell11;
    private JTextField row4Cell12;
    private JTextField row4Cell13;
    private JTextField row4Cell14;
    private JTextField row4Cell15;
    private JTextField row4Cell16;
    private JTextField row4Cell17;
    private JTextField row4Cell18;
    private JTextField row5Cell1;
    private JTextField row5Cell2;
    private JTextField row5Cell3;
    private JTextField row5Cell4;
    private JTextField row5Cell5;
    private JTextField row5Cell6;
    private JTextField row5Cell7;
    private JTextField row5Cell8;
    private JTextField row5Cell9;
    private JTextField row5Cell10;
    private JTextField row5Cell11;
    private JTextField row5Cell12;
    private JTextField row5Cell13;
    private JTextField row5Cell14;
    private JTextField row5Cell15;
    private JTextField row5Cell16;
    private JTextField row5Cell17;
    private JTextField row5Cell18;
    private JTextField row6Cell1;
    private JTextField row6Cell2;
    private JTextField row6Cell3;
    private JTextField row6Cell4;
    private JTextField row6Cell5;
    private JTextField row6Cell6;
    private JTextField row6Cell7;
    private JTextField row6Cell8;
    private JTextField row6Cell9;
    private JTextField row6Cell10;
    private JTextField row6Cell11;
    private JTextField row6Cell12;
    private JTextField row6Cell13;
    private JTextField row6Cell14;
    private JTextField row6Cell15;
    private JTextField row6Cell16;
    private JTextField row6Cell17;
    private JTextField row6Cell18;
    private JTextField row7Cell1;
    private JTextField row7Cell2;
    private JTextField row7Cell3;
    private JTextField row7Cell4;
    private JTextField row7Cell5;
    private JTextField row7Cell6;
    private JTextField row7Cell7;
    private JTextField row7Cell8;
    private JTextField row7Cell9;
    private JTextField row7Cell10;
    private JTextField row7Cell11;
    private JTextField row7Cell12;
    private JTextField row7Cell13;
    private JTextField row7Cell14;
    private JTextField row7Cell15;
    private JTextField row7Cell16;
    private JTextField row7Cell17;
    private JTextField row7Cell18;
    private JTextField row8Cell1;
    private JTextField row8Cell2;
    private JTextField row8Cell3;
    private JTextField row8Cell4;
    private JTextField row8Cell5;
    private JTextField row8Cell6;
    private JTextField row8Cell7;
    private JTextField row8Cell8;
    private JTextField row8Cell9;
    private JTextField row8Cell10;
    private JTextField row8Cell11;
    private JTextField row8Cell12;
    private JTextField row8Cell13;
    private JTextField row8Cell14;
    private JTextField row8Cell15;
    private JTextField row8Cell16;
    private JTextField row8Cell17;
    private JTextField row8Cell18;
    private JTextField row9Cell1;
    private JTextField row9Cell2;
    private JTextField row9Cell3;
    private JTextField row9Cell4;
    private JTextField row9Cell5;
    private JTextField row9Cell6;
    private JTextField row9Cell7;
    private JTextField row9Cell8;
    private JTextField row9Cell9;
    private JTextField row9Cell10;
    private JTextField row9Cell11;
    private JTextField row9Cell12;
    private JTextField row9Cell13;
    private JTextField row9Cell14;
    private JTextField row9Cell15;
    private JTextField row9Cell16;
    private JTextField row9Cell17;
    private JTextField row9Cell18;
    private JTextField row10Cell1;
    private JTextField row10Cell2;
    private JTextField row10Cell3;
    private JTextField row10Cell4;
    private JTextField row10Cell5;
    private JTextField row10Cell6;
    private JTextField row10Cell7;
    private JTextField row10Cell8;
    private JTextField row10Cell9;
    private JTextField row10Cell10;
    private JTextField row10Cell11;
    private JTextField row10Cell12;
    private JTextField row10Cell13;
    private JTextField row10Cell14;
    private JTextField row10Cell15;
    private JTextField row10Cell16;
    private JTextField row10Cell17;
    private JTextField row10Cell18;
    // Set to 99 once the frame is built; combo box changes only count as edits after that.
    private static int initState;

    /**
     * Resets position and size on the one shared constraints object before each component is
     * registered. The column is always 0 and the height one row; the row and width come from the
     * caller, and the int weights are widened to double. Fill, anchor, insets and padding are left
     * untouched, so a call site either sets them again or inherits what the previous component
     * used. Reusing one object works because GridBagLayout.setConstraints stores a copy, so later
     * changes do not move components that are already registered.
     */
    private static void setGridConstraints(GridBagConstraints constraints, int gridy, int gridwidth, int weightX, int weightY) {
        // Every component starts in column 0 and is told apart only by row, width and anchor.
        // Several components share gridy 0 and gridy 92 and overlap inside the same cell, each
        // placed by its anchor.
        constraints.gridx = 0;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        // GridBagLayout hands out extra space by the largest weight in each column and row. With
        // only one weighted column and one weighted row here, a weight of 10 or 99 takes all the
        // extra space, just as 1 would.
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    public EntryFrame2() {
        // The window title is read from PaymentResponse.salaSource once, when the frame is built.
        // Assigning that static field later does not retitle a frame that is already open.
        super(PaymentResponse.salaSource);
        // Button captions are read from AppLoader text fields at construction time only.
        this.primaryButton = new JButton(AppLoader.textSh);
        this.secondaryButton = new JButton(AppLoader.textSi);
        this.saveButton = new JButton(AppLoader.textSn);
        this.exportButton = new JButton(AppLoader.textSl);
        JComboBox spareBox = new JComboBox(StringTable19.table);
        // Each row gets its own box over the shared item list, so changing the selection in one
        // row leaves the other nine as they were.
        this.row1CodeBox = new JComboBox(StringTableQW.values);
        this.row2CodeBox = new JComboBox(StringTableQW.values);
        this.row3CodeBox = new JComboBox(StringTableQW.values);
        this.row4CodeBox = new JComboBox(StringTableQW.values);
        this.row5CodeBox = new JComboBox(StringTableQW.values);
        this.row6CodeBox = new JComboBox(StringTableQW.values);
        this.row7CodeBox = new JComboBox(StringTableQW.values);
        this.row8CodeBox = new JComboBox(StringTableQW.values);
        this.row9CodeBox = new JComboBox(StringTableQW.values);
        this.row10CodeBox = new JComboBox(StringTableQW.values);
        this.row1TypeBox = new JComboBox(StringTable113.table);
        this.row2TypeBox = new JComboBox(StringTable113.table);
        this.row3TypeBox = new JComboBox(StringTable113.table);
        this.row4TypeBox = new JComboBox(StringTable113.table);
        this.row5TypeBox = new JComboBox(StringTable113.table);
        this.row6TypeBox = new JComboBox(StringTable113.table);
        this.row7TypeBox = new JComboBox(StringTable113.table);
        this.row8TypeBox = new JComboBox(StringTable113.table);
        this.row9TypeBox = new JComboBox(StringTable113.table);
        this.row10TypeBox = new JComboBox(StringTable113.table);
        this.row1ExtraBox = new JComboBox(StringTable56.table);
        this.row2ExtraBox = new JComboBox(StringTable56.table);
        this.row3ExtraBox = new JComboBox(StringTable56.table);
        this.row4ExtraBox = new JComboBox(StringTable56.table);
        this.row5ExtraBox = new JComboBox(StringTable56.table);
        this.row6ExtraBox = new JComboBox(StringTable56.table);
        this.row7ExtraBox = new JComboBox(StringTable56.table);
        this.row8ExtraBox = new JComboBox(StringTable56.table);
        this.row9ExtraBox = new JComboBox(StringTable56.table);
        this.row10ExtraBox = new JComboBox(StringTable56.table);
        JComboBox spareBox2 = new JComboBox(StringTable22.table);
        JComboBox spareBox3 = new JComboBox(StringTable61.table);
        JComboBox spareBox4 = new JComboBox(StringTable61.table);
        // The two-argument JTextField constructor takes starting text and a column count. The
        // count only sets the preferred width and does not limit typing, so the code field's
        // four-character rule is applied in actionPerformed rather than here.
        this.titleField = new JTextField(AppLoader.employeeNumber, AppLoader.entryFieldColumns);
        this.codeField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
        // salaNames is indexed 0 to 17, so it needs at least eighteen entries or construction
        // throws ArrayIndexOutOfBoundsException.
        JLabel salaLabel1 = new JLabel(PaymentResponse.salaNames[0], JLabel.LEFT);
        JLabel salaLabel2 = new JLabel(PaymentResponse.salaNames[1], JLabel.LEFT);
        JLabel salaLabel3 = new JLabel(PaymentResponse.salaNames[2], JLabel.LEFT);
        JLabel salaLabel4 = new JLabel(PaymentResponse.salaNames[3], JLabel.LEFT);
        JLabel salaLabel5 = new JLabel(PaymentResponse.salaNames[4], JLabel.LEFT);
        JLabel salaLabel6 = new JLabel(PaymentResponse.salaNames[5], JLabel.LEFT);
        JLabel salaLabel7 = new JLabel(PaymentResponse.salaNames[6], JLabel.LEFT);
        JLabel salaLabel8 = new JLabel(PaymentResponse.salaNames[7], JLabel.LEFT);
        JLabel salaLabel9 = new JLabel(PaymentResponse.salaNames[8], JLabel.LEFT);
        JLabel salaLabel10 = new JLabel(PaymentResponse.salaNames[9], JLabel.LEFT);
        JLabel salaLabel11 = new JLabel(PaymentResponse.salaNames[10], JLabel.LEFT);
        JLabel salaLabel12 = new JLabel(PaymentResponse.salaNames[11], JLabel.LEFT);
        JLabel salaLabel13 = new JLabel(PaymentResponse.salaNames[12], JLabel.LEFT);
        JLabel salaLabel14 = new JLabel(PaymentResponse.salaNames[13], JLabel.LEFT);
        JLabel salaLabel15 = new JLabel(PaymentResponse.salaNames[14], JLabel.LEFT);
        JLabel salaLabel16 = new JLabel(PaymentResponse.salaNames[15], JLabel.LEFT);
        JLabel salaLabel17 = new JLabel(PaymentResponse.salaNames[16], JLabel.LEFT);
        JLabel salaLabel18 = new JLabel(PaymentResponse.salaNames[17], JLabel.LEFT);
        JLabel gapLabel = new JLabel("  ", JLabel.LEFT);
        // The header fields use PaymentResponse.epayCount and itemCount as column counts, so those
        // values set their preferred widths, not their maximum length.
        this.headerOneField = new JTextField(PaymentResponse.firstStatus, PaymentResponse.epayCount);
        this.headerTwoField = new JTextField(PaymentResponse.secondStatus, PaymentResponse.itemCount);
        // Every row repeats the same eighteen constructor arguments. For example, row 7, cell 12
        // uses itemQuantities[11], exactly as row 1, cell 12 does. itemQuantities therefore needs
        // at least eighteen entries, or construction fails with ArrayIndexOutOfBoundsException.
        this.row1Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row1Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row1Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row1Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row1Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row1Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row1Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row1Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row1Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row1Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row1Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row1Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row1Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row1Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row1Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row1Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row1Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row1Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        this.row2Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row2Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row2Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row2Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row2Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row2Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row2Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row2Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row2Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row2Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row2Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row2Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row2Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row2Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row2Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row2Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row2Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row2Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        this.row3Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row3Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row3Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row3Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row3Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row3Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row3Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row3Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row3Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row3Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row3Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row3Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row3Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row3Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row3Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row3Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row3Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row3Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        this.row4Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row4Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row4Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row4Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row4Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row4Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row4Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row4Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row4Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row4Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row4Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row4Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row4Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row4Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row4Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row4Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row4Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row4Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        this.row5Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row5Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row5Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row5Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row5Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row5Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row5Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row5Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row5Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row5Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row5Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row5Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row5Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row5Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row5Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row5Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row5Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row5Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        this.row6Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row6Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row6Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row6Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row6Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row6Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row6Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row6Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row6Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row6Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row6Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row6Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row6Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row6Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row6Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row6Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row6Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row6Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        this.row7Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row7Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row7Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row7Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row7Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row7Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row7Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row7Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row7Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row7Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row7Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row7Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row7Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row7Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row7Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row7Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row7Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row7Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        this.row8Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row8Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row8Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row8Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row8Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row8Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row8Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row8Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row8Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row8Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row8Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row8Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row8Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row8Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row8Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row8Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row8Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row8Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        this.row9Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row9Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row9Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row9Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row9Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row9Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row9Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row9Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row9Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row9Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row9Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row9Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row9Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row9Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row9Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row9Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row9Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row9Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        this.row10Cell1 = new JTextField(PaymentResponse.itemQuantities[0]);
        this.row10Cell2 = new JTextField(PaymentResponse.itemQuantities[1]);
        this.row10Cell3 = new JTextField(PaymentResponse.itemQuantities[2]);
        this.row10Cell4 = new JTextField(PaymentResponse.itemQuantities[3]);
        this.row10Cell5 = new JTextField(PaymentResponse.itemQuantities[4]);
        this.row10Cell6 = new JTextField(PaymentResponse.itemQuantities[5]);
        this.row10Cell7 = new JTextField(PaymentResponse.itemQuantities[6]);
        this.row10Cell8 = new JTextField(PaymentResponse.itemQuantities[7]);
        this.row10Cell9 = new JTextField(PaymentResponse.itemQuantities[8]);
        this.row10Cell10 = new JTextField(PaymentResponse.itemQuantities[9]);
        this.row10Cell11 = new JTextField(PaymentResponse.itemQuantities[10]);
        this.row10Cell12 = new JTextField(PaymentResponse.itemQuantities[11]);
        this.row10Cell13 = new JTextField(PaymentResponse.itemQuantities[12]);
        this.row10Cell14 = new JTextField(PaymentResponse.itemQuantities[13]);
        this.row10Cell15 = new JTextField(PaymentResponse.itemQuantities[14]);
        this.row10Cell16 = new JTextField(PaymentResponse.itemQuantities[15]);
        this.row10Cell17 = new JTextField(PaymentResponse.itemQuantities[16]);
        this.row10Cell18 = new JTextField(PaymentResponse.itemQuantities[17]);
        // Listeners are attached only after every field already holds its starting text, so
        // building the fields fires no document events at this frame. changeState is also cleared
        // at the end of the constructor.
        this.headerOneField.getDocument().addDocumentListener(this);

        // All 180 grid cells share this frame as listener. An edit anywhere in the grid sets
        // changeState to 1, including an edit that puts back the original text, because no
        // contents are compared.
        this.row1Cell1.getDocument().addDocumentListener(this);
        this.row1Cell2.getDocument().addDocumentListener(this);
        this.row1Cell3.getDocument().addDocumentListener(this);
        this.row1Cell4.getDocument().addDocumentListener(this);
        this.row1Cell5.getDocument().addDocumentListener(this);
        this.row1Cell6.getDocument().addDocumentListener(this);
        this.row1Cell7.getDocument().addDocumentListener(this);
        this.row1Cell8.getDocument().addDocumentListener(this);
        this.row1Cell9.getDocument().addDocumentListener(this);
        this.row1Cell10.getDocument().addDocumentListener(this);
        this.row1Cell11.getDocument().addDocumentListener(this);
        this.row1Cell12.getDocument().addDocumentListener(this);
        this.row1Cell13.getDocument().addDocumentListener(this);
        this.row1Cell14.getDocument().addDocumentListener(this);
        this.row1Cell15.getDocument().addDocumentListener(this);
        this.row1Cell16.getDocument().addDocumentListener(this);
        this.row1Cell17.getDocument().addDocumentListener(this);
        this.row1Cell18.getDocument().addDocumentListener(this);
        this.row2Cell1.getDocument().addDocumentListener(this);
        this.row2Cell2.getDocument().addDocumentListener(this);
        this.row2Cell3.getDocument().addDocumentListener(this);
        this.row2Cell4.getDocument().addDocumentListener(this);
        this.row2Cell5.getDocument().addDocumentListener(this);
        this.row2Cell6.getDocument().addDocumentListener(this);
        this.row2Cell7.getDocument().addDocumentListener(this);
        this.row2Cell8.getDocument().addDocumentListener(this);
        this.row2Cell9.getDocument().addDocumentListener(this);
        this.row2Cell10.getDocument().addDocumentListener(this);
        this.row2Cell11.getDocument().addDocumentListener(this);
        this.row2Cell12.getDocument().addDocumentListener(this);
        this.row2Cell13.getDocument().addDocumentListener(this);
        this.row2Cell14.getDocument().addDocumentListener(this);
        this.row2Cell15.getDocument().addDocumentListener(this);
        this.row2Cell16.getDocument().addDocumentListener(this);
        this.row2Cell17.getDocument().addDocumentListener(this);
        this.row2Cell18.getDocument().addDocumentListener(this);
        this.row3Cell1.getDocument().addDocumentListener(this);
        this.row3Cell2.getDocument().addDocumentListener(this);
        this.row3Cell3.getDocument().addDocumentListener(this);
        this.row3Cell4.getDocument().addDocumentListener(this);
        this.row3Cell5.getDocument().addDocumentListener(this);
        this.row3Cell6.getDocument().addDocumentListener(this);
        this.row3Cell7.getDocument().addDocumentListener(this);
        this.row3Cell8.getDocument().addDocumentListener(this);
        this.row3Cell9.getDocument().addDocumentListener(this);
        this.row3Cell10.getDocument().addDocumentListener(this);
        this.row3Cell11.getDocument().addDocumentListener(this);
        this.row3Cell12.getDocument().addDocumentListener(this);
        this.row3Cell13.getDocument().addDocumentListener(this);
        this.row3Cell14.getDocument().addDocumentListener(this);
        this.row3Cell15.getDocument().addDocumentListener(this);
        this.row3Cell16.getDocument().addDocumentListener(this);
        this.row3Cell17.getDocument().addDocumentListener(this);
        this.row3Cell18.getDocument().addDocumentListener(this);
        this.row4Cell1.getDocument().addDocumentListener(this);
        this.row4Cell2.getDocument().addDocumentListener(this);
        this.row4Cell3.getDocument().addDocumentListener(this);
        this.row4Cell4.getDocument().addDocumentListener(this);
        this.row4Cell5.getDocument().addDocumentListener(this);
        this.row4Cell6.getDocument().addDocumentListener(this);
        this.row4Cell7.getDocument().addDocumentListener(this);
        this.row4Cell8.getDocument().addDocumentListener(this);
        this.row4Cell9.getDocument().addDocumentListener(this);
        this.row4Cell10.getDocument().addDocumentListener(this);
        this.row4Cell11.getDocument().addDocumentListener(this);
        this.row4Cell12.getDocument().addDocumentListener(this);
        this.row4Cell13.getDocument().addDocumentListener(this);
        this.row4Cell14.getDocument().addDocumentListener(this);
        this.row4Cell15.getDocument().addDocumentListener(this);
        this.row4Cell16.getDocument().addDocumentListener(this);
        this.row4Cell17.getDocument().addDocumentListener(this);
        this.row4Cell18.getDocument().addDocumentListener(this);
        this.row5Cell1.getDocument().addDocumentListener(this);
        this.row5Cell2.getDocument().addDocumentListener(this);
        this.row5Cell3.getDocument().addDocumentListener(this);
        this.row5Cell4.getDocument().addDocumentListener(this);
        this.row5Cell5.getDocument().addDocumentListener(this);
        this.row5Cell6.getDocument().addDocumentListener(this);
        this.row5Cell7.getDocument().addDocumentListener(this);
        this.row5Cell8.getDocument().addDocumentListener(this);
        this.row5Cell9.getDocument().addDocumentListener(this);
        this.row5Cell10.getDocument().addDocumentListener(this);
        this.row5Cell11.getDocument().addDocumentListener(this);
        this.row5Cell12.getDocument().addDocumentListener(this);
        this.row5Cell13.getDocument().addDocumentListener(this);
        this.row5Cell14.getDocument().addDocumentListener(this);
        this.row5Cell15.getDocument().addDocumentListener(this);
        this.row5Cell16.getDocument().addDocumentListener(this);
        this.row5Cell17.getDocument().addDocumentListener(this);
        this.row5Cell18.getDocument().addDocumentListener(this);
        this.row6Cell1.getDocument().addDocumentListener(this);
        this.row6Cell2.getDocument().addDocumentListener(this);
        this.row6Cell3.getDocument().addDocumentListener(this);
        this.row6Cell4.getDocument().addDocumentListener(this);
        this.row6Cell5.getDocument().addDocumentListener(this);
        this.row6Cell6.getDocument().addDocumentListener(this);
        this.row6Cell7.getDocument().addDocumentListener(this);
        this.row6Cell8.getDocument().addDocumentListener(this);
        this.row6Cell9.getDocument().addDocumentListener(this);
        this.row6Cell10.getDocument().addDocumentListener(this);
        this.row6Cell11.getDocument().addDocumentListener(this);
        this.row6Cell12.getDocument().addDocumentListener(this);
        this.row6Cell13.getDocument().addDocumentListener(this);
        this.row6Cell14.getDocument().addDocumentListener(this);
        this.row6Cell15.getDocument().addDocumentListener(this);
        this.row6Cell16.getDocument().addDocumentListener(this);
        this.row6Cell17.getDocument().addDocumentListener(this);
        this.row6Cell18.getDocument().addDocumentListener(this);
        this.row7Cell1.getDocument().addDocumentListener(this);
        this.row7Cell2.getDocument().addDocumentListener(this);
        this.row7Cell3.getDocument().addDocumentListener(this);
        this.row7Cell4.getDocument().addDocumentListener(this);
        this.row7Cell5.getDocument().addDocumentListener(this);
        this.row7Cell6.getDocument().addDocumentListener(this);
        this.row7Cell7.getDocument().addDocumentListener(this);
        this.row7Cell8.getDocument().addDocumentListener(this);
        this.row7Cell9.getDocument().addDocumentListener(this);
        this.row7Cell10.getDocument().addDocumentListener(this);
        this.row7Cell11.getDocument().addDocumentListener(this);
        this.row7Cell12.getDocument().addDocumentListener(this);
        this.row7Cell13.getDocument().addDocumentListener(this);
        this.row7Cell14.getDocument().addDocumentListener(this);
        this.row7Cell15.getDocument().addDocumentListener(this);
        this.row7Cell16.getDocument().addDocumentListener(this);
        this.row7Cell17.getDocument().addDocumentListener(this);
        this.row7Cell18.getDocument().addDocumentListener(this);
        this.row8Cell1.getDocument().addDocumentListener(this);
        this.row8Cell2.getDocument().addDocumentListener(this);
        this.row8Cell3.getDocument().addDocumentListener(this);
        this.row8Cell4.getDocument().addDocumentListener(this);
        this.row8Cell5.getDocument().addDocumentListener(this);
        this.row8Cell6.getDocument().addDocumentListener(this);
        this.row8Cell7.getDocument().addDocumentListener(this);
        this.row8Cell8.getDocument().addDocumentListener(this);
        this.row8Cell9.getDocument().addDocumentListener(this);
        this.row8Cell10.getDocument().addDocumentListener(this);
        this.row8Cell11.getDocument().addDocumentListener(this);
        this.row8Cell12.getDocument().addDocumentListener(this);
        this.row8Cell13.getDocument().addDocumentListener(this);
        this.row8Cell14.getDocument().addDocumentListener(this);
        this.row8Cell15.getDocument().addDocumentListener(this);
        this.row8Cell16.getDocument().addDocumentListener(this);
        this.row8Cell17.getDocument().addDocumentListener(this);
        this.row8Cell18.getDocument().addDocumentListener(this);
        this.row9Cell1.getDocument().addDocumentListener(this);
        this.row9Cell2.getDocument().addDocumentListener(this);
        this.row9Cell3.getDocument().addDocumentListener(this);
        this.row9Cell4.getDocument().addDocumentListener(this);
        this.row9Cell5.getDocument().addDocumentListener(this);
        this.row9Cell6.getDocument().addDocumentListener(this);
        this.row9Cell7.getDocument().addDocumentListener(this);
        this.row9Cell8.getDocument().addDocumentListener(this);
        this.row9Cell9.getDocument().addDocumentListener(this);
        this.row9Cell10.getDocument().addDocumentListener(this);
        this.row9Cell11.getDocument().addDocumentListener(this);
        this.row9Cell12.getDocument().addDocumentListener(this);
        this.row9Cell13.getDocument().addDocumentListener(this);
        this.row9Cell14.getDocument().addDocumentListener(this);
        this.row9Cell15.getDocument().addDocumentListener(this);
        this.row9Cell16.getDocument().addDocumentListener(this);
        this.row9Cell17.getDocument().addDocumentListener(this);
        this.row9Cell18.getDocument().addDocumentListener(this);
        this.row10Cell1.getDocument().addDocumentListener(this);
        this.row10Cell2.getDocument().addDocumentListener(this);
        this.row10Cell3.getDocument().addDocumentListener(this);
        this.row10Cell4.getDocument().addDocumentListener(this);
        this.row10Cell5.getDocument().addDocumentListener(this);
        this.row10Cell6.getDocument().addDocumentListener(this);
        this.row10Cell7.getDocument().addDocumentListener(this);
        this.row10Cell8.getDocument().addDocumentListener(this);
        this.row10Cell9.getDocument().addDocumentListener(this);
        this.row10Cell10.getDocument().addDocumentListener(this);
        this.row10Cell11.getDocument().addDocumentListener(this);
        this.row10Cell12.getDocument().addDocumentListener(this);
        this.row10Cell13.getDocument().addDocumentListener(this);
        this.row10Cell14.getDocument().addDocumentListener(this);
        this.row10Cell15.getDocument().addDocumentListener(this);
        this.row10Cell16.getDocument().addDocumentListener(this);
        this.row10Cell17.getDocument().addDocumentListener(this);
        this.row10Cell18.getDocument().addDocumentListener(this);
        // All thirty combo boxes report to itemStateChanged. Swing fires one event for the item
        // deselected and one for the item selected, so a single choice arrives twice; both set the
        // same flag to 1, so the pair has the same effect as one.
        this.row1CodeBox.addItemListener(this);
        this.row2CodeBox.addItemListener(this);
        this.row3CodeBox.addItemListener(this);
        this.row4CodeBox.addItemListener(this);
        this.row5CodeBox.addItemListener(this);
        this.row6CodeBox.addItemListener(this);
        this.row7CodeBox.addItemListener(this);
        this.row8CodeBox.addItemListener(this);
        this.row9CodeBox.addItemListener(this);
        this.row10CodeBox.addItemListener(this);
        this.row1TypeBox.addItemListener(this);
        this.row2TypeBox.addItemListener(this);
        this.row3TypeBox.addItemListener(this);
        this.row4TypeBox.addItemListener(this);
        this.row5TypeBox.addItemListener(this);
        this.row6TypeBox.addItemListener(this);
        this.row7TypeBox.addItemListener(this);
        this.row8TypeBox.addItemListener(this);
        this.row9TypeBox.addItemListener(this);
        this.row10TypeBox.addItemListener(this);
        this.row1ExtraBox.addItemListener(this);
        this.row2ExtraBox.addItemListener(this);
        this.row3ExtraBox.addItemListener(this);
        this.row4ExtraBox.addItemListener(this);
        this.row5ExtraBox.addItemListener(this);
        this.row6ExtraBox.addItemListener(this);
        this.row7ExtraBox.addItemListener(this);
        this.row8ExtraBox.addItemListener(this);
        this.row9ExtraBox.addItemListener(this);
        this.row10ExtraBox.addItemListener(this);


        this.exportButton.setToolTipText(AppLoader.textUj);
        JLabel iconLabel = new JLabel(AppLoader.firstFieldRowIcon);
        // salaText is a fixed caption shown only when showFormTagLabel is set. The subtitle joins
        // textPartA and textPartB as they stand at this moment. Because actionPerformed later sets
        // textPartB to a single space, only frames built after a press show that change.
        String salaText = "SALA";
        String mainLabelText = AppLoader.textEE;
        String subtitleText = AppLoader.textPartA + AppLoader.textPartB;
        // initState is static and shared by every instance, so it goes back to 0 here even if an
        // earlier frame left it at 99. Until it returns to 99 near the end of this constructor,
        // item events from any frame's combo boxes leave changeState alone.
        initState = 0;
        // The code field has no document listener, so setting its text here cannot change
        // changeState.
        this.codeField.setText(AppLoader.sessionMode);
        // mainPanel holds every laid-out component on one GridBagLayout, with rows picked by gridy
        // alone. Rows that hold no component take no height: 2 and 4 always, and 1 or 80 when
        // their options are off. The large values 80 and 92 therefore add no blank space by
        // themselves.
        JPanel mainPanel = new JPanel();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        GridBagLayout gridBagLayout = new GridBagLayout();
        mainPanel.setLayout(gridBagLayout);
        mainPanel.setBackground(AppLoader.panelBackground);
        // fileLabel carries the vertical filler icon and is placed at gridy 80 only when
        // addVerticalFiller is set.
        JLabel fileLabel = new JLabel(AppLoader.verticalFillerIcon);
        JLabel unusedIcon = new JLabel(AppLoader.verticalFillerIcon);
        JLabel iconIvLabel = new JLabel(AppLoader.leftHeaderIcon1);
        JLabel iconIwLabel = new JLabel(AppLoader.leftHeaderIcon2);
        JLabel iconIxLabel = new JLabel(AppLoader.rightHeaderIcon1);
        JLabel iconIyLabel = new JLabel(AppLoader.rightHeaderIcon2);
        // rowALabel and rowBLabel hold the captions placed in the first and second header rows.
        JLabel rowALabel = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel rowBLabel = new JLabel(AppLoader.textRb, JLabel.LEFT);
        // The instruction label shows AppLoader.headerText centred. It is later placed on gridy 0,
        // in the same cell as both header panels.
        JLabel instructionLabel = new JLabel(AppLoader.headerText, JLabel.CENTER);
        this.titleField.setFont(AppLoader.leadFieldFont);
        this.titleField.setForeground(AppLoader.titleForeground);
        // In read-only mode the title can no longer be edited and keeps its default background.
        // Otherwise it stays editable and gets titleBackground.
        if (AppLoader.readOnly) {
            this.titleField.setEditable(false);
        } else {
            this.titleField.setBackground(AppLoader.titleBackground);
        }

        instructionLabel.setFont(AppLoader.headerCentreLabelFont);
        instructionLabel.setForeground(AppLoader.headerForeground);
        instructionLabel.setBackground(AppLoader.headerBackground);
        this.codeField.setFont(AppLoader.sessionModeFieldFont);
        this.codeField.setForeground(AppLoader.codeForeground);
        this.codeField.setBackground(AppLoader.codeBackground);
        rowALabel.setFont(AppLoader.leftHeaderLabelFont);
        rowALabel.setForeground(AppLoader.leftForeground);
        rowALabel.setBackground(AppLoader.leftBackground);
        rowBLabel.setFont(AppLoader.rightHeaderLabelFont);
        rowBLabel.setForeground(AppLoader.rightForeground);
        rowBLabel.setBackground(AppLoader.rightBackground);
        // Each header button gets its own font and colours from AppLoader. Both then get the same
        // left and right margins and zero top and bottom margins.
        this.primaryButton.setFont(AppLoader.leftHeaderButtonFont);
        this.primaryButton.setForeground(AppLoader.primaryForeground);
        this.primaryButton.setBackground(AppLoader.primaryBackground);
        this.secondaryButton.setFont(AppLoader.rightHeaderButtonFont);
        this.secondaryButton.setForeground(AppLoader.secondaryForeground);
        this.secondaryButton.setBackground(AppLoader.secondaryBackground);
        this.primaryButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        this.secondaryButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        // Both header buttons send their clicks to actionPerformed. It runs the shared code
        // trimming and write-back for either one before it branches on the source.
        this.primaryButton.addActionListener(this);
        this.secondaryButton.addActionListener(this);
        // The save button gets its font and colours here. Unlike the header buttons, it gets no
        // margin override.
        this.saveButton.setFont(AppLoader.actionRowButtonFont);
        this.saveButton.setForeground(AppLoader.saveForeground);
        this.saveButton.setBackground(AppLoader.saveBackground);
        JLabel unusedIconLabel = new JLabel(AppLoader.verticalFillerIcon);
        JLabel unusedIconLabel2 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel unusedIconLabel3 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel spacerLabel = new JLabel(" ");
        JLabel spacerLabel2 = new JLabel(AppLoader.spacerText);
        // textIvLabel shows AppLoader.label8Text and is later anchored to the bottom-right of the
        // footer row at gridy 92.
        JLabel textIvLabel = new JLabel(AppLoader.label8Text);
        // The first header row is a left-aligned FlowLayout panel with no gaps. The title field,
        // two icons around the caption, and the primary button sit edge to edge in that order. The
        // zero margin on the title field removes its inner padding as well.
        JPanel row1Panel = new JPanel();
        row1Panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        row1Panel.setBackground(AppLoader.panel1Background);
        this.titleField.setMargin(new Insets(0, 0, 0, 0));
        row1Panel.add(this.titleField);
        row1Panel.add(iconIvLabel);
        row1Panel.add(rowALabel);
        row1Panel.add(iconIwLabel);
        row1Panel.add(this.primaryButton);
        // The first header row spans four columns at gridy 0 with a NORTHWEST anchor. The zero
        // insets set next are never reassigned, so every later component also uses zero insets.
        setGridConstraints(gridBagConstraints, 0, 4, 0, 0);
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(row1Panel, gridBagConstraints);
        mainPanel.add(row1Panel);
        // The second header row mirrors the first: caption, icon, code field, icon and the
        // secondary button, again with no gaps.
        JPanel row2Panel = new JPanel();
        row2Panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        row2Panel.setBackground(AppLoader.panel2Background);
        row2Panel.add(rowBLabel);
        row2Panel.add(iconIxLabel);
        // As in the first row, the code field's margin is zeroed so it sits flush between its two
        // icons.
        this.codeField.setMargin(new Insets(0, 0, 0, 0));
        row2Panel.add(this.codeField);
        row2Panel.add(iconIyLabel);
        row2Panel.add(this.secondaryButton);
        // The second row also sits at gridy 0, column 0. The NORTHEAST anchor keeps it on the
        // right of the row, while the first row is anchored to the left.
        setGridConstraints(gridBagConstraints, 0, AppLoader.fullRowSpan, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagLayout.setConstraints(row2Panel, gridBagConstraints);
        mainPanel.add(row2Panel);
        // The instruction label shares gridy 0 as well, centred by the CENTER anchor.
        setGridConstraints(gridBagConstraints, 0, AppLoader.fullRowSpan, 0, 0);
        // With fill NONE and no weight, the label keeps its preferred size, and the CENTER anchor
        // puts it in the middle of the shared gridy 0 cell.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagLayout.setConstraints(instructionLabel, gridBagConstraints);
        mainPanel.add(instructionLabel);
        // paraGLabel is reused. The optional tag label is added first, then the variable is
        // pointed at a new title label. The panel keeps its own reference to the first label, so
        // the reassignment does not remove it.
        JLabel paraGLabel;
        // When showFormTagLabel is set, the "SALA" label takes gridy 1; otherwise that row stays empty.
        if (AppLoader.showFormTagLabel) {
            setGridConstraints(gridBagConstraints, 1, AppLoader.fullRowSpan, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            paraGLabel = new JLabel(salaText, JLabel.LEFT);
            paraGLabel.setFont(AppLoader.formCodeLabelFont);
            paraGLabel.setForeground(AppLoader.altForeground);
            paraGLabel.setBackground(AppLoader.altBackground);
            gridBagLayout.setConstraints(paraGLabel, gridBagConstraints);
            mainPanel.add(paraGLabel);
        }

        setGridConstraints(gridBagConstraints, 3, AppLoader.fullRowSpan, 0, 0);
        // ipadx adds titleLabelPadX to the main title's width, on top of its preferred size.
        gridBagConstraints.ipadx = AppLoader.titleLabelPadX;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The main title shows mainLabelText, read from AppLoader.textEE when construction began,
        // centred within its own label.
        paraGLabel = new JLabel(mainLabelText, JLabel.CENTER);
        paraGLabel.setFont(AppLoader.formTitleFont);
        paraGLabel.setForeground(AppLoader.mainForeground);
        paraGLabel.setBackground(AppLoader.mainBackground);
        gridBagLayout.setConstraints(paraGLabel, gridBagConstraints);
        mainPanel.add(paraGLabel);
        // ipadx is reset right after the title is registered. Since the constraints object is
        // reused, leaving it set would widen the subtitle and every later component by the same
        // amount.
        gridBagConstraints.ipadx = 0;
        // The subtitle panel takes gridy 5 and is anchored NORTHWEST. JPanel's default FlowLayout
        // centres its three labels inside the panel.
        setGridConstraints(gridBagConstraints, 5, AppLoader.fullRowSpan, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.ipady = 0;
        JPanel subtitlePanel = new JPanel();
        subtitlePanel.setBackground(AppLoader.panelBackground);
        JLabel subtitleLabel1 = new JLabel(subtitleText, JLabel.LEFT);
        JLabel subtitleLabel2 = new JLabel(" ");
        JLabel subtitleLabel3 = new JLabel(" ");
        // LabelAligner.alignLabels receives the subtitle label and the two single-space labels
        // before they are added, so whatever it sets on them is already in place when the panel is
        // first laid out.
        LabelAligner.alignLabels(subtitleLabel1, subtitleLabel2, subtitleLabel3);
        subtitlePanel.add(subtitleLabel1);
        subtitlePanel.add(subtitleLabel2);
        subtitlePanel.add(subtitleLabel3);
        gridBagLayout.setConstraints(subtitlePanel, gridBagConstraints);
        mainPanel.add(subtitlePanel);
        gridBagConstraints.ipady = 0;
        // The filler label at gridy 6 spans one column with weightx 10. It is the only component
        // with horizontal weight, so all extra width goes to column 0 and the grid is not centred
        // horizontally in a wide window.
        setGridConstraints(gridBagConstraints, 6, 1, 10, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel labelFiller = new JLabel(" ");
        gridBagLayout.setConstraints(labelFiller, gridBagConstraints);
        mainPanel.add(labelFiller);
        gridBagConstraints.ipadx = 0;
        // With addVerticalFiller set, the filler label at gridy 80 gets weighty 99. That is the
        // only vertical weight, so the filler row absorbs all extra height: rows above stay at the
        // top and the gridy 92 footer is pushed to the bottom. Without it no row has vertical
        // weight, and GridBagLayout centres the whole grid vertically.
        if (AppLoader.addVerticalFiller) {
            setGridConstraints(gridBagConstraints, 80, AppLoader.fullRowSpan, 0, 99);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagLayout.setConstraints(fileLabel, gridBagConstraints);
            mainPanel.add(fileLabel);
        }

        // Highlight the cell picked by the column and row indexes.
        if (AppLoader.activeCount != 0) {
            // updateRemainder runs before any highlighting, and only when activeCount is non-zero.
            // With activeCount 0, neither the call nor the highlight happens.
            RemainderCalculator.updateRemainder();
            // columnIndex is zero-based and rowIndex starts at 1. For example, columnIndex 2 with
            // rowIndex 4 sets row4Cell3 to highlightForeground. Cases exist for columns 0 to 7,
            // that is cells 1 to 8. Any other column value, or a row outside 1 to 10, matches no
            // case, and no cell changes colour.
            switch(AppLoader.columnIndex) {
                // Column 0 picks cell 1 of the row named by rowIndex.
                case 0:
                    switch(AppLoader.rowIndex) {
                        case 1:
                            this.row1Cell1.setForeground(AppLoader.highlightForeground);
                            break;
                        case 2:
                            this.row2Cell1.setForeground(AppLoader.highlightForeground);
                            break;
                        case 3:
                            this.row3Cell1.setForeground(AppLoader.highlightForeground);
                            break;
                        case 4:
                            this.row4Cell1.setForeground(AppLoader.highlightForeground);
                            break;
                        case 5:
                            this.row5Cell1.setForeground(AppLoader.highlightForeground);
                            break;
                        case 6:
                            this.row6Cell1.setForeground(AppLoader.highlightForeground);
                            break;
                        case 7:
                            this.row7Cell1.setForeground(AppLoader.highlightForeground);
                            break;
                        case 8:
                            this.row8Cell1.setForeground(AppLoader.highlightForeground);
                            break;
                        case 9:
                            this.row9Cell1.setForeground(AppLoader.highlightForeground);
                            break;
                        case 10:
                            // Case 10 is the last inner case, so control leaves the inner switch
                            // without a break.
                            this.row10Cell1.setForeground(AppLoader.highlightForeground);
                    }
                    // This break ends the outer switch. Without it, control would fall into case 1
                    // and also highlight cell 2 of the same row.
                    break;
                // Column 1 picks cell 2; for example, rowIndex 9 highlights row9Cell2.
                case 1:
                    switch(AppLoader.rowIndex) {
                        case 1:
                            this.row1Cell2.setForeground(AppLoader.highlightForeground);
                            break;
                        case 2:
                            this.row2Cell2.setForeground(AppLoader.highlightForeground);
                            break;
                        case 3:
                            this.row3Cell2.setForeground(AppLoader.highlightForeground);
                            break;
                        case 4:
                            this.row4Cell2.setForeground(AppLoader.highlightForeground);
                            break;
                        case 5:
                            this.row5Cell2.setForeground(AppLoader.highlightForeground);
                            break;
                        case 6:
                            this.row6Cell2.setForeground(AppLoader.highlightForeground);
                            break;
                        case 7:
                            this.row7Cell2.setForeground(AppLoader.highlightForeground);
                            break;
                        case 8:
                            this.row8Cell2.setForeground(AppLoader.highlightForeground);
                            break;
                        case 9:
                            this.row9Cell2.setForeground(AppLoader.highlightForeground);
                            break;
                        case 10:
                            this.row10Cell2.setForeground(AppLoader.highlightForeground);
                    }
                    break;
                // Column 2 picks cell 3 of the chosen row.
                case 2:
                    switch(AppLoader.rowIndex) {
                        case 1:
                            this.row1Cell3.setForeground(AppLoader.highlightForeground);
                            break;
                        case 2:
                            this.row2Cell3.setForeground(AppLoader.highlightForeground);
                            break;
                        case 3:
                            this.row3Cell3.setForeground(AppLoader.highlightForeground);
                            break;
                        case 4:
                            this.row4Cell3.setForeground(AppLoader.highlightForeground);
                            break;
                        case 5:
                            this.row5Cell3.setForeground(AppLoader.highlightForeground);
                            break;
                        case 6:
                            this.row6Cell3.setForeground(AppLoader.highlightForeground);
                            break;
                        case 7:
                            this.row7Cell3.setForeground(AppLoader.highlightForeground);
                            break;
                        case 8:
                            this.row8Cell3.setForeground(AppLoader.highlightForeground);
                            break;
                        case 9:
                            this.row9Cell3.setForeground(AppLoader.highlightForeground);
                            break;
                        case 10:
                            this.row10Cell3.setForeground(AppLoader.highlightForeground);
                    }
                    break;
                // Column 3 picks cell 4; for example, rowIndex 1 highlights row1Cell4.
                case 3:
                    switch(AppLoader.rowIndex) {
                        case 1:
                            this.row1Cell4.setForeground(AppLoader.highlightForeground);
                            break;
                        case 2:
                            this.row2Cell4.setForeground(AppLoader.highlightForeground);
                            break;
                        case 3:
                            this.row3Cell4.setForeground(AppLoader.highlightForeground);
                            break;
                        case 4:
                            this.row4Cell4.setForeground(AppLoader.highlightForeground);
                            break;
                        case 5:
                            this.row5Cell4.setForeground(AppLoader.highlightForeground);
                            break;
                        case 6:
                            this.row6Cell4.setForeground(AppLoader.highlightForeground);
                            break;
                        case 7:
                            this.row7Cell4.setForeground(AppLoader.highlightForeground);
                            break;
                        case 8:
                            this.row8Cell4.setForeground(AppLoader.highlightForeground);
                            break;
                        case 9:
                            this.row9Cell4.setForeground(AppLoader.highlightForeground);
                            break;
                        case 10:
                            this.row10Cell4.setForeground(AppLoader.highlightForeground);
                    }
                    break;
                // Column 4 picks cell 5 of the chosen row.
                case 4:
                    switch(AppLoader.rowIndex) {
                        case 1:
                            this.row1Cell5.setForeground(AppLoader.highlightForeground);
                            break;
                        case 2:
                            this.row2Cell5.setForeground(AppLoader.highlightForeground);
                            break;
                        case 3:
                            this.row3Cell5.setForeground(AppLoader.highlightForeground);
                            break;
                        case 4:
                            this.row4Cell5.setForeground(AppLoader.highlightForeground);
                            break;
                        case 5:
                            this.row5Cell5.setForeground(AppLoader.highlightForeground);
                            break;
                        case 6:
                            this.row6Cell5.setForeground(AppLoader.highlightForeground);
                            break;
                        case 7:
                            this.row7Cell5.setForeground(AppLoader.highlightForeground);
                            break;
                        case 8:
                            this.row8Cell5.setForeground(AppLoader.highlightForeground);
                            break;
                        case 9:
                            this.row9Cell5.setForeground(AppLoader.highlightForeground);
                            break;
                        case 10:
                            this.row10Cell5.setForeground(AppLoader.highlightForeground);
                    }
                    break;
                // Column 5 picks cell 6; for example, rowIndex 10 highlights row10Cell6.
                case 5:
                    switch(AppLoader.rowIndex) {
                        case 1:
                            this.row1Cell6.setForeground(AppLoader.highlightForeground);
                            break;
                        case 2:
                            this.row2Cell6.setForeground(AppLoader.highlightForeground);
                            break;
                        case 3:
                            this.row3Cell6.setForeground(AppLoader.highlightForeground);
                            break;
                        case 4:
                            this.row4Cell6.setForeground(AppLoader.highlightForeground);
                            break;
                        case 5:
                            this.row5Cell6.setForeground(AppLoader.highlightForeground);
                            break;
                        case 6:
                            this.row6Cell6.setForeground(AppLoader.highlightForeground);
                            break;
                        case 7:
                            this.row7Cell6.setForeground(AppLoader.highlightForeground);
                            break;
                        case 8:
                            this.row8Cell6.setForeground(AppLoader.highlightForeground);
                            break;
                        case 9:
                            this.row9Cell6.setForeground(AppLoader.highlightForeground);
                            break;
                        case 10:
                            this.row10Cell6.setForeground(AppLoader.highlightForeground);
                    }
                    break;
                // Column 6 picks cell 7 of the chosen row.
                case 6:
                    switch(AppLoader.rowIndex) {
                        case 1:
                            this.row1Cell7.setForeground(AppLoader.highlightForeground);
                            break;
                        case 2:
                            this.row2Cell7.setForeground(AppLoader.highlightForeground);
                            break;
                        case 3:
                            this.row3Cell7.setForeground(AppLoader.highlightForeground);
                            break;
                        case 4:
                            this.row4Cell7.setForeground(AppLoader.highlightForeground);
                            break;
                        case 5:
                            this.row5Cell7.setForeground(AppLoader.highlightForeground);
                            break;
                        case 6:
                            this.row6Cell7.setForeground(AppLoader.highlightForeground);
                            break;
                        case 7:
                            this.row7Cell7.setForeground(AppLoader.highlightForeground);
                            break;
                        case 8:
                            this.row8Cell7.setForeground(AppLoader.highlightForeground);
                            break;
                        case 9:
                            this.row9Cell7.setForeground(AppLoader.highlightForeground);
                            break;
                        case 10:
                            this.row10Cell7.setForeground(AppLoader.highlightForeground);
                    }
                    break;
                // Column 7 picks cell 8 and is the highest column index handled.
                case 7:
                    switch(AppLoader.rowIndex) {
                        case 1:
                            this.row1Cell8.setForeground(AppLoader.highlightForeground);
                            break;
                        case 2:
                            this.row2Cell8.setForeground(AppLoader.highlightForeground);
                            break;
                        case 3:
                            this.row3Cell8.setForeground(AppLoader.highlightForeground);
                            break;
                        case 4:
                            this.row4Cell8.setForeground(AppLoader.highlightForeground);
                            break;
                        case 5:
                            this.row5Cell8.setForeground(AppLoader.highlightForeground);
                            break;
                        case 6:
                            this.row6Cell8.setForeground(AppLoader.highlightForeground);
                            break;
                        case 7:
                            this.row7Cell8.setForeground(AppLoader.highlightForeground);
                            break;
                        case 8:
                            this.row8Cell8.setForeground(AppLoader.highlightForeground);
                            break;
                        case 9:
                            this.row9Cell8.setForeground(AppLoader.highlightForeground);
                            break;
                        case 10:
                            this.row10Cell8.setForeground(AppLoader.highlightForeground);
                    }
            }
        }

        gridBagConstraints.ipady = 0;
        JPanel toolbarPanel = new JPanel();
        toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        toolbarPanel.setBackground(AppLoader.panelBackground);
        // The footer JToolBar is filled by ToolbarBuilder.buildMainToolbar and wrapped in a
        // left-aligned FlowLayout panel, so it keeps its preferred size.
        JToolBar footerToolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(footerToolBar);
        toolbarPanel.add(footerToolBar);
        // The label and the toolbar panel share gridy 92. Anchored SOUTHEAST and NORTHWEST, they
        // sit at opposite corners.
        setGridConstraints(gridBagConstraints, 92, AppLoader.fullRowSpan, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagLayout.setConstraints(textIvLabel, gridBagConstraints);
        mainPanel.add(textIvLabel);
        setGridConstraints(gridBagConstraints, 92, AppLoader.fullRowSpan, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(toolbarPanel, gridBagConstraints);
        mainPanel.add(toolbarPanel);
        initState = 99;
        // changeState is cleared last, after every listener is attached, so the form opens as
        // unedited. The next document event, or an item event now that initState is 99, sets it
        // back to 1.
        AppLoader.changeState = 0;
        // mainPanel sits inside a scroll pane whose bars appear only when the panel's preferred
        // size exceeds the visible area, so every row stays reachable in a small window.
        JScrollPane scrollPane = new JScrollPane(mainPanel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel rootPanel = new JPanel();
        // A one-by-one GridLayout makes the scroll pane fill the whole content pane as the frame
        // is resized.
        rootPanel.setLayout(new GridLayout(1, 1, 0, 0));
        rootPanel.add(scrollPane);
        this.setContentPane(rootPanel);
        // FrameBoundsListener42 is attached last, once the content pane is set, and receives this
        // frame along with its resize, move, show and hide events.
        this.addComponentListener(new FrameBoundsListener42(this));
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        AppLoader.changeState = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        AppLoader.changeState = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        AppLoader.changeState = 1;
    }

    @Override
    public final void itemStateChanged(ItemEvent event) {
        if (initState == 99) {
            AppLoader.changeState = 1;
        }
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // The client and transaction codes are read from AppLoader at the moment of the press, so
        // a change to them between presses is picked up.
        String companyCode = AppLoader.clientCode;
        String accountNumber = AppLoader.transactionCode;
        // The text is not trimmed of spaces, so leading spaces count toward the four-character
        // limit below.
        String codeText = this.codeField.getText();
        // Code text longer than four characters is cut to its first four, unless its first
        // character equals AppLoader.textKm. For example, with textKm not equal to "A", "ABCDEFG"
        // becomes "ABCD". Text of four characters or fewer, including empty text, is kept as it is
        // and never reaches substring. The test compares a one-character string, so a textKm of
        // any other length never matches.
        if (codeText.length() > 4 && !codeText.substring(0, 1).equals(AppLoader.textKm)) {
            codeText = codeText.substring(0, 4);
        }
        // Validation runs on the trimmed text, and any value it returns is not used here. Unless
        // validate throws, the trimmed text is then stored in sessionMode.
        CodeValidator.validate(codeText);
        AppLoader.sessionMode = codeText;
        String titleText = this.titleField.getText();
        // The title is written to AppLoader.textDj on every press, before any branch runs.
        AppLoader.textDj = titleText;
        // The same fixed status string is passed to whichever of the three dispatch calls runs.
        String statusMessage = "x";
        // These shared fields are reset on every press, before the source is tested. changeState
        // becomes 9 and modeFlag 0. textPartB becomes a single space, which a frame built
        // afterwards shows in its subtitle.
        AppLoader.changeState = 9;
        AppLoader.modeFlag = 0;
        AppLoader.textPartB = " ";
        // Only the export path sets markRowsPass; a save press leaves it at whatever value it already
        // had.
        if (source == this.exportButton) {
            AppLoader.markRowsPass = 1;
        }

        // Save and export share one copy routine. Both header fields and all ten rows are written
        // into PaymentResponse first, and SubmitHandler.dispatchTransaction is called only after
        // the last row, so every array holds the whole form by then. Each row array needs at least
        // ten slots.
        if (source == this.saveButton || source == this.exportButton) {
            // Header values are stored exactly as typed, with no trimming or checks.
            PaymentResponse.headerCode = this.headerOneField.getText();
            PaymentResponse.headerDetail = this.headerTwoField.getText();
            // Row 1 is stored at index 0. Its key and group come from the code and type boxes
            // through KeyParser.parseKey. The String casts need the boxes to hold String items; a
            // box with no selection yields null, which is passed to parseKey as is.
            PaymentResponse.rowKey[0] = KeyParser.parseKey((String)this.row1CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[0] = KeyParser.parseKey((String)this.row1TypeBox.getSelectedItem());
            // Cell 3 starts the plain-text columns: rowNote, then rowText, rowLimit and so on in
            // order, up to rowUnit from cell 18, sixteen arrays in all.
            PaymentResponse.rowNote[0] = this.row1Cell3.getText();
            PaymentResponse.rowText[0] = this.row1Cell4.getText();
            PaymentResponse.rowLimit[0] = this.row1Cell5.getText();
            PaymentResponse.rowExtra[0] = this.row1Cell6.getText();
            PaymentResponse.rowFormat[0] = this.row1Cell7.getText();
            PaymentResponse.rowRange[0] = this.row1Cell8.getText();
            PaymentResponse.rowSuffix[0] = this.row1Cell9.getText();
            PaymentResponse.rowIcon[0] = this.row1Cell10.getText();
            PaymentResponse.rowPrefix[0] = this.row1Cell11.getText();
            PaymentResponse.rowFlag[0] = this.row1Cell12.getText();
            PaymentResponse.rowMin[0] = this.row1Cell13.getText();
            PaymentResponse.rowMax[0] = this.row1Cell14.getText();
            PaymentResponse.rowStart[0] = this.row1Cell15.getText();
            PaymentResponse.rowEnd[0] = this.row1Cell16.getText();
            PaymentResponse.rowTag[0] = this.row1Cell17.getText();
            PaymentResponse.rowUnit[0] = this.row1Cell18.getText();
            // Row 2 uses the same mapping at index 1, and every later row does the same at its row
            // number minus one.
            PaymentResponse.rowKey[1] = KeyParser.parseKey((String)this.row2CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[1] = KeyParser.parseKey((String)this.row2TypeBox.getSelectedItem());
            PaymentResponse.rowNote[1] = this.row2Cell3.getText();
            PaymentResponse.rowText[1] = this.row2Cell4.getText();
            PaymentResponse.rowLimit[1] = this.row2Cell5.getText();
            PaymentResponse.rowExtra[1] = this.row2Cell6.getText();
            PaymentResponse.rowFormat[1] = this.row2Cell7.getText();
            PaymentResponse.rowRange[1] = this.row2Cell8.getText();
            PaymentResponse.rowSuffix[1] = this.row2Cell9.getText();
            PaymentResponse.rowIcon[1] = this.row2Cell10.getText();
            PaymentResponse.rowPrefix[1] = this.row2Cell11.getText();
            PaymentResponse.rowFlag[1] = this.row2Cell12.getText();
            PaymentResponse.rowMin[1] = this.row2Cell13.getText();
            PaymentResponse.rowMax[1] = this.row2Cell14.getText();
            PaymentResponse.rowStart[1] = this.row2Cell15.getText();
            PaymentResponse.rowEnd[1] = this.row2Cell16.getText();
            PaymentResponse.rowTag[1] = this.row2Cell17.getText();
            PaymentResponse.rowUnit[1] = this.row2Cell18.getText();
            // Row 3, index 2: for example, row3Cell8 goes to rowRange[2].
            PaymentResponse.rowKey[2] = KeyParser.parseKey((String)this.row3CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[2] = KeyParser.parseKey((String)this.row3TypeBox.getSelectedItem());
            PaymentResponse.rowNote[2] = this.row3Cell3.getText();
            PaymentResponse.rowText[2] = this.row3Cell4.getText();
            PaymentResponse.rowLimit[2] = this.row3Cell5.getText();
            PaymentResponse.rowExtra[2] = this.row3Cell6.getText();
            PaymentResponse.rowFormat[2] = this.row3Cell7.getText();
            PaymentResponse.rowRange[2] = this.row3Cell8.getText();
            PaymentResponse.rowSuffix[2] = this.row3Cell9.getText();
            PaymentResponse.rowIcon[2] = this.row3Cell10.getText();
            PaymentResponse.rowPrefix[2] = this.row3Cell11.getText();
            PaymentResponse.rowFlag[2] = this.row3Cell12.getText();
            PaymentResponse.rowMin[2] = this.row3Cell13.getText();
            PaymentResponse.rowMax[2] = this.row3Cell14.getText();
            PaymentResponse.rowStart[2] = this.row3Cell15.getText();
            PaymentResponse.rowEnd[2] = this.row3Cell16.getText();
            PaymentResponse.rowTag[2] = this.row3Cell17.getText();
            PaymentResponse.rowUnit[2] = this.row3Cell18.getText();
            // For example, row 4 writes index 3: row4Cell5 goes to rowLimit[3] and row4Cell18 goes
            // to rowUnit[3].
            PaymentResponse.rowKey[3] = KeyParser.parseKey((String)this.row4CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[3] = KeyParser.parseKey((String)this.row4TypeBox.getSelectedItem());
            PaymentResponse.rowNote[3] = this.row4Cell3.getText();
            PaymentResponse.rowText[3] = this.row4Cell4.getText();
            PaymentResponse.rowLimit[3] = this.row4Cell5.getText();
            PaymentResponse.rowExtra[3] = this.row4Cell6.getText();
            PaymentResponse.rowFormat[3] = this.row4Cell7.getText();
            PaymentResponse.rowRange[3] = this.row4Cell8.getText();
            PaymentResponse.rowSuffix[3] = this.row4Cell9.getText();
            PaymentResponse.rowIcon[3] = this.row4Cell10.getText();
            PaymentResponse.rowPrefix[3] = this.row4Cell11.getText();
            PaymentResponse.rowFlag[3] = this.row4Cell12.getText();
            PaymentResponse.rowMin[3] = this.row4Cell13.getText();
            PaymentResponse.rowMax[3] = this.row4Cell14.getText();
            PaymentResponse.rowStart[3] = this.row4Cell15.getText();
            PaymentResponse.rowEnd[3] = this.row4Cell16.getText();
            PaymentResponse.rowTag[3] = this.row4Cell17.getText();
            PaymentResponse.rowUnit[3] = this.row4Cell18.getText();
            PaymentResponse.rowKey[4] = KeyParser.parseKey((String)this.row5CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[4] = KeyParser.parseKey((String)this.row5TypeBox.getSelectedItem());
            PaymentResponse.rowNote[4] = this.row5Cell3.getText();
            PaymentResponse.rowText[4] = this.row5Cell4.getText();
            PaymentResponse.rowLimit[4] = this.row5Cell5.getText();
            PaymentResponse.rowExtra[4] = this.row5Cell6.getText();
            PaymentResponse.rowFormat[4] = this.row5Cell7.getText();
            PaymentResponse.rowRange[4] = this.row5Cell8.getText();
            PaymentResponse.rowSuffix[4] = this.row5Cell9.getText();
            PaymentResponse.rowIcon[4] = this.row5Cell10.getText();
            PaymentResponse.rowPrefix[4] = this.row5Cell11.getText();
            PaymentResponse.rowFlag[4] = this.row5Cell12.getText();
            PaymentResponse.rowMin[4] = this.row5Cell13.getText();
            PaymentResponse.rowMax[4] = this.row5Cell14.getText();
            PaymentResponse.rowStart[4] = this.row5Cell15.getText();
            PaymentResponse.rowEnd[4] = this.row5Cell16.getText();
            PaymentResponse.rowTag[4] = this.row5Cell17.getText();
            PaymentResponse.rowUnit[4] = this.row5Cell18.getText();
            // Row 6, index 5: for example, row6Cell12 goes to rowFlag[5].
            PaymentResponse.rowKey[5] = KeyParser.parseKey((String)this.row6CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[5] = KeyParser.parseKey((String)this.row6TypeBox.getSelectedItem());
            PaymentResponse.rowNote[5] = this.row6Cell3.getText();
            PaymentResponse.rowText[5] = this.row6Cell4.getText();
            PaymentResponse.rowLimit[5] = this.row6Cell5.getText();
            PaymentResponse.rowExtra[5] = this.row6Cell6.getText();
            PaymentResponse.rowFormat[5] = this.row6Cell7.getText();
            PaymentResponse.rowRange[5] = this.row6Cell8.getText();
            PaymentResponse.rowSuffix[5] = this.row6Cell9.getText();
            PaymentResponse.rowIcon[5] = this.row6Cell10.getText();
            PaymentResponse.rowPrefix[5] = this.row6Cell11.getText();
            PaymentResponse.rowFlag[5] = this.row6Cell12.getText();
            PaymentResponse.rowMin[5] = this.row6Cell13.getText();
            PaymentResponse.rowMax[5] = this.row6Cell14.getText();
            PaymentResponse.rowStart[5] = this.row6Cell15.getText();
            PaymentResponse.rowEnd[5] = this.row6Cell16.getText();
            PaymentResponse.rowTag[5] = this.row6Cell17.getText();
            PaymentResponse.rowUnit[5] = this.row6Cell18.getText();
            PaymentResponse.rowKey[6] = KeyParser.parseKey((String)this.row7CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[6] = KeyParser.parseKey((String)this.row7TypeBox.getSelectedItem());
            PaymentResponse.rowNote[6] = this.row7Cell3.getText();
            PaymentResponse.rowText[6] = this.row7Cell4.getText();
            PaymentResponse.rowLimit[6] = this.row7Cell5.getText();
            PaymentResponse.rowExtra[6] = this.row7Cell6.getText();
            PaymentResponse.rowFormat[6] = this.row7Cell7.getText();
            PaymentResponse.rowRange[6] = this.row7Cell8.getText();
            PaymentResponse.rowSuffix[6] = this.row7Cell9.getText();
            PaymentResponse.rowIcon[6] = this.row7Cell10.getText();
            PaymentResponse.rowPrefix[6] = this.row7Cell11.getText();
            PaymentResponse.rowFlag[6] = this.row7Cell12.getText();
            PaymentResponse.rowMin[6] = this.row7Cell13.getText();
            PaymentResponse.rowMax[6] = this.row7Cell14.getText();
            PaymentResponse.rowStart[6] = this.row7Cell15.getText();
            PaymentResponse.rowEnd[6] = this.row7Cell16.getText();
            PaymentResponse.rowTag[6] = this.row7Cell17.getText();
            PaymentResponse.rowUnit[6] = this.row7Cell18.getText();
            PaymentResponse.rowKey[7] = KeyParser.parseKey((String)this.row8CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[7] = KeyParser.parseKey((String)this.row8TypeBox.getSelectedItem());
            PaymentResponse.rowNote[7] = this.row8Cell3.getText();
            PaymentResponse.rowText[7] = this.row8Cell4.getText();
            PaymentResponse.rowLimit[7] = this.row8Cell5.getText();
            PaymentResponse.rowExtra[7] = this.row8Cell6.getText();
            PaymentResponse.rowFormat[7] = this.row8Cell7.getText();
            PaymentResponse.rowRange[7] = this.row8Cell8.getText();
            PaymentResponse.rowSuffix[7] = this.row8Cell9.getText();
            PaymentResponse.rowIcon[7] = this.row8Cell10.getText();
            PaymentResponse.rowPrefix[7] = this.row8Cell11.getText();
            PaymentResponse.rowFlag[7] = this.row8Cell12.getText();
            PaymentResponse.rowMin[7] = this.row8Cell13.getText();
            PaymentResponse.rowMax[7] = this.row8Cell14.getText();
            PaymentResponse.rowStart[7] = this.row8Cell15.getText();
            PaymentResponse.rowEnd[7] = this.row8Cell16.getText();
            PaymentResponse.rowTag[7] = this.row8Cell17.getText();
            PaymentResponse.rowUnit[7] = this.row8Cell18.getText();
            PaymentResponse.rowKey[8] = KeyParser.parseKey((String)this.row9CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[8] = KeyParser.parseKey((String)this.row9TypeBox.getSelectedItem());
            PaymentResponse.rowNote[8] = this.row9Cell3.getText();
            PaymentResponse.rowText[8] = this.row9Cell4.getText();
            PaymentResponse.rowLimit[8] = this.row9Cell5.getText();
            PaymentResponse.rowExtra[8] = this.row9Cell6.getText();
            PaymentResponse.rowFormat[8] = this.row9Cell7.getText();
            PaymentResponse.rowRange[8] = this.row9Cell8.getText();
            PaymentResponse.rowSuffix[8] = this.row9Cell9.getText();
            PaymentResponse.rowIcon[8] = this.row9Cell10.getText();
            PaymentResponse.rowPrefix[8] = this.row9Cell11.getText();
            PaymentResponse.rowFlag[8] = this.row9Cell12.getText();
            PaymentResponse.rowMin[8] = this.row9Cell13.getText();
            PaymentResponse.rowMax[8] = this.row9Cell14.getText();
            PaymentResponse.rowStart[8] = this.row9Cell15.getText();
            PaymentResponse.rowEnd[8] = this.row9Cell16.getText();
            PaymentResponse.rowTag[8] = this.row9Cell17.getText();
            PaymentResponse.rowUnit[8] = this.row9Cell18.getText();
            // Row 10 fills the last slot, index 9.
            PaymentResponse.rowKey[9] = KeyParser.parseKey((String)this.row10CodeBox.getSelectedItem());
            PaymentResponse.rowGroup[9] = KeyParser.parseKey((String)this.row10TypeBox.getSelectedItem());
            PaymentResponse.rowNote[9] = this.row10Cell3.getText();
            PaymentResponse.rowText[9] = this.row10Cell4.getText();
            PaymentResponse.rowLimit[9] = this.row10Cell5.getText();
            PaymentResponse.rowExtra[9] = this.row10Cell6.getText();
            PaymentResponse.rowFormat[9] = this.row10Cell7.getText();
            PaymentResponse.rowRange[9] = this.row10Cell8.getText();
            PaymentResponse.rowSuffix[9] = this.row10Cell9.getText();
            PaymentResponse.rowIcon[9] = this.row10Cell10.getText();
            PaymentResponse.rowPrefix[9] = this.row10Cell11.getText();
            PaymentResponse.rowFlag[9] = this.row10Cell12.getText();
            PaymentResponse.rowMin[9] = this.row10Cell13.getText();
            PaymentResponse.rowMax[9] = this.row10Cell14.getText();
            PaymentResponse.rowStart[9] = this.row10Cell15.getText();
            PaymentResponse.rowEnd[9] = this.row10Cell16.getText();
            PaymentResponse.rowTag[9] = this.row10Cell17.getText();
            PaymentResponse.rowUnit[9] = this.row10Cell18.getText();
            // The trimmed code and the title passed here are the same values that were just stored
            // in sessionMode and textDj.
            SubmitHandler.dispatchTransaction(companyCode, accountNumber, codeText, titleText, statusMessage);
        }

        // Every path through the primary branch sets sendMode to 0 and calls
        // TransactionRouter.runTransaction with the values computed at the top of this method.
        // When changeState is 1 at this point, the branch first calls ProgressAdvancer.advanceTo
        // with progressTarget and clears changeState.
        if (source == this.primaryButton) {
            if (AppLoader.changeState == 1) {
                // advanceTo receives AppLoader.progressTarget as it stands at the press; sendMode
                // and changeState are reset only after it returns.
                ProgressAdvancer.advanceTo(AppLoader.progressTarget);
                AppLoader.sendMode = 0;
                AppLoader.changeState = 0;
                TransactionRouter.runTransaction(companyCode, accountNumber, codeText, titleText, statusMessage);
            } else {
                AppLoader.sendMode = 0;
                TransactionRouter.runTransaction(companyCode, accountNumber, codeText, titleText, statusMessage);
            }
        }

        // The secondary button passes the same five values to FormDispatcher.dispatch. It does not
        // copy any rows and does not change sendMode.
        if (source == this.secondaryButton) {
            FormDispatcher.dispatch(companyCode, accountNumber, codeText, titleText, statusMessage);
        }

    }
}
