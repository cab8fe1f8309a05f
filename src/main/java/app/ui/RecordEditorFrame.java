/*
 * Builds and drives a Swing editor window for one page of ten records held in the static arrays of
 * AbsenceHeaderTable, starting at AppLoader.pageStart. The page also has two header inputs, a
 * search box, paging buttons and save buttons. The constructor fills each record slot from the
 * display arrays and lays every part out in one GridBagLayout panel inside a scroll pane. It then
 * clears AppLoader.changed, which the document and item listeners set back to 1 after later edits.
 * actionPerformed first stores the filtered user id and the title in AppLoader, then branches:
 * paging and search move AppLoader.pageStart and replace this window with a new one, jButton1 and
 * nButton copy the page into the input arrays and call SubmitHandler, and ackBut and cancelBut
 * hand off to TransactionRouter or FormDispatcher. When the tool row is on, highlightCurrentField
 * styles the one field picked by AppLoader.focusRow and AppLoader.focusColumn.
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
 * Editor window that shows ten records at a time, starting at AppLoader.pageStart, and lays
 * out each record as one grid row. Paging and search do not refresh this window in place. They
 * build a new instance and dispose the old ones, so any state that must survive a page change is
 * kept in the static fields below.
 */
public final class RecordEditorFrame extends JFrame implements ActionListener,
    ItemListener,
    DocumentListener {

    /**
     * Set by the constructor from BlankOrStarCheck applied to the last slot of the page,
     * displayLabel[j + 9]. When it is true, pressing prevButton reports AppLoader.endOfListCode
     * instead of moving the cursor through CursorAdvancer. Because the field is static, the value
     * tested is the one left by the most recently built frame, not necessarily the frame whose
     * button was pressed.
     */
    private static boolean blankRow;
    /**
     * Construction marker shared by all instances. The constructor sets it to 0 before any combo
     * box is loaded and to 99 only after the whole layout is done. itemStateChanged counts a
     * selection as an edit only at 99, so the setSelectedItem calls that load each row are not
     * mistaken for user input. Document events have no such guard, which is why the constructor
     * clears AppLoader.changed at its end.
     */
    private static int phase;
    /**
     * Index of the first record shown, copied from AppLoader.pageStart in the constructor.
     * Because it is static, actionPerformed saves rows j..j+9 using the offset of the most
     * recently built frame.
     */
    private static int j;
    /**
     * Index in displayLabel where the next search starts scanning. A hit sets it to the match
     * index plus one, so pressing search again with the same text finds the next occurrence; a hit
     * at 27 makes the next scan start at 28. It drops back to 0 when the box holds the text of the
     * last failed search, or when the page starts at 0 and the value is above AppLoader.pageSize.
     */
    private static int searchTimeold;
    /**
     * Slot of the last search hit within the page it opens, 1 for the first record slot through 10
     * for the last, with 0 meaning no mark. The constructor paints the first cell of that slot
     * with AppLoader.highlightBackground and then resets this field to 0, so the mark appears only
     * in the frame built straight after the hit.
     */
    private static int highlightColumn;
    /**
     * Search text, read from lookupField on every action and written back into lookupField by the
     * next constructor. This is how the typed text carries over when the window is rebuilt for a
     * new page.
     */
    private static String searchString_A;
    /**
     * Text of the last search that found nothing, or empty after a successful one. When the box
     * holds exactly this text at the next action, searchTimeold returns to 0, so a failed scan
     * that began in the middle of the list is followed by one from the start.
     */
    private static String searchPattern_O = "";

    /**
     * ackBut and cancelBut sit in the two top strips. actionPerformed sends ackBut to
     * TransactionRouter and cancelBut to FormDispatcher; neither copies the edited rows into the
     * input arrays.
     */
    private JButton ackBut = new JButton(AppLoader.textSh);
    private JButton cancelBut = new JButton(AppLoader.textSi);
    /**
     * jButton1 and nButton both take the save path in actionPerformed; nButton first sets
     * AppLoader.markRowsPass to 1. They receive this frame as listener and are added to the screen
     * only when AppLoader.editable is true and both AppLoader.hasLicenseNotice and
     * AppLoader.isDemo are false.
     */
    private JButton jButton1 = new JButton(AppLoader.jButton1Text);
    /**
     * jButton2 gets a HelpDialogListener and jButton3 a ResetActionListener; actionPerformed in
     * this class never sees either of them.
     */
    private JButton jButton2 = new JButton(AppLoader.jButton2Icon);
    private JButton jButton3 = new JButton(AppLoader.jButton3Icon);
    /**
     * nextButton is placed, styled and given its listeners only when AppLoader.toolRowEnabled is
     * not 0, sharing a small panel with jButton2.
     */
    private JButton nextButton = new JButton(AppLoader.nextButtonText);
    private JButton nButton = new JButton(AppLoader.nButtonText);
    /**
     * searchButton scans displayLabel from searchTimeold; on a hit the rebuilt frame opens on the
     * page that contains the match and marks the matching slot.
     */
    private JButton searchButton = new JButton(AppLoader.textSk);
    /**
     * Built with AppLoader.nextPageIcon and placed at gridx 5 of the paging panel. Its press
     * either advances the cursor or reports the end of the list, depending on blankRow, and always
     * ends in a rebuilt frame.
     */
    private JButton prevButton = new JButton(AppLoader.nextPageIcon);
    /**
     * Built with AppLoader.previousPageIcon and placed at gridx 4 of the paging panel, left of
     * prevButton. Its press calls TickCounter.advanceTimer and then rebuilds the frame.
     */
    private JButton nextButton_X = new JButton(AppLoader.previousPageIcon);
    /**
     * Built with AppLoader.firstPageIcon. Its press sets AppLoader.pageStart to 0 and calls
     * LicenseGuard.enforceLicense before the rebuild. It is added only when
     * AppLoader.showPagingButtons is set.
     */
    private JButton prevButton_Y = new JButton(AppLoader.firstPageIcon);
    /**
     * Built with AppLoader.lastPageIcon. Its press sets AppLoader.pageStart from
     * LicensedRounder.roundToStep applied to the record count. It shares the gridx 6 cell with
     * prevButton_Y and is likewise shown only with AppLoader.showPagingButtons.
     */
    private JButton nextButton_Z = new JButton(AppLoader.lastPageIcon);
    /**
     * Header combo listing StringTable19.table. Its shown item comes from LabelLookup.describeKey
     * on AbsenceHeaderTable.footer with table011a. On save, the selection goes through
     * KeyParser.parseKey into AbsenceHeaderTable.labelValue.
     */
    private JComboBox jComboBox1 = new JComboBox(StringTable19.table);
    /**
     * One combo per record slot, itemBox_1 for the first slot of the page through itemBox_a for
     * the tenth, all listing StringTable87.table. Each is preselected from displayCellA through
     * describeKey with table046 and saved into cellAInput through KeyParser.parseKey.
     */
    private JComboBox itemBox_1 = new JComboBox(StringTable87.table);
    private JComboBox itemBox_2 = new JComboBox(StringTable87.table);
    private JComboBox itemBox_3 = new JComboBox(StringTable87.table);
    private JComboBox itemBox_4 = new JComboBox(StringTable87.table);
    private JComboBox itemBox_5 = new JComboBox(StringTable87.table);
    private JComboBox itemBox_6 = new JComboBox(StringTable87.table);
    private JComboBox itemBox_7 = new JComboBox(StringTable87.table);
    private JComboBox itemBox_8 = new JComboBox(StringTable87.table);
    private JComboBox itemBox_9 = new JComboBox(StringTable87.table);
    private JComboBox itemBox_a = new JComboBox(StringTable87.table);
    /**
     * Title entry in the top-left strip. actionPerformed stores its text in AppLoader.inputText
     * and passes it as titleText to whichever router it calls. It is locked when
     * AppLoader.readOnlyEdit is set.
     */
    private JTextField screenTitle = new JTextField(AppLoader.employeeNumber, AppLoader.titleFieldColumns);
    /**
     * User id entry in the top-right strip, started from AppLoader.sessionMode. actionPerformed
     * filters and validates its text and writes the result back to sessionMode, so the next frame
     * starts from the filtered value.
     */
    private JTextField authorId = new JTextField(AppLoader.sessionMode, AppLoader.userFieldColumns);
    /**
     * jLabel1 (defaultText) heads the header value row at gridy 11 and jLabel2 (extraLabel) heads
     * the combo row at gridy 12; each is shown only while its row is shown.
     */
    private JLabel jLabel1 = new JLabel(AbsenceHeaderTable.defaultText, SwingConstants.LEFT);
    private JLabel jLabel2 = new JLabel(AbsenceHeaderTable.extraLabel, SwingConstants.LEFT);

    /**
     * Column headings from columnTitle. arrowLabel, itemLabel2, prevPageLabel, jLabel6, dotLabel,
     * rCdLabel and jLabel9 are placed at gridy 16, each only while the columnHint entry of the
     * same index is not "X" (index 7 for jLabel9).
     */
    private JLabel arrowLabel = new JLabel(AbsenceHeaderTable.columnTitle[0], SwingConstants.LEFT);
    private JLabel itemLabel2 = new JLabel(AbsenceHeaderTable.columnTitle[1], SwingConstants.LEFT);
    private JLabel prevPageLabel = new JLabel(AbsenceHeaderTable.columnTitle[2], SwingConstants.LEFT);
    private JLabel jLabel6 = new JLabel(AbsenceHeaderTable.columnTitle[3], SwingConstants.LEFT);
    private JLabel dotLabel = new JLabel(AbsenceHeaderTable.columnTitle[4], SwingConstants.LEFT);
    private JLabel rCdLabel = new JLabel(AbsenceHeaderTable.columnTitle[5], SwingConstants.LEFT);
    private JLabel jLabel8 = new JLabel(AbsenceHeaderTable.columnTitle[6], SwingConstants.LEFT);
    private JLabel jLabel9 = new JLabel(AbsenceHeaderTable.columnTitle[7], SwingConstants.LEFT);
    private JLabel arrowLabel_U = new JLabel("  ", SwingConstants.LEFT);
    /**
     * Header value field, started from AbsenceHeaderTable.summary with dateType columns. On save
     * its text goes to AbsenceHeaderTable.dateValue. It is read-only when dateFormat is "H" and
     * left off the screen when dateFormat is "X".
     */
    private JTextField jTextField3 = new JTextField(AbsenceHeaderTable.summary, AbsenceHeaderTable.dateType);
    private JTextField word1Field = new JTextField(AbsenceHeaderTable.footer, AbsenceHeaderTable.extraCount);
    /**
     * The 70 record cells, seven per slot in slot order: itemField_B to itemField_H hold the first
     * record of the page, itemField_I to itemField_O the second, and so on to itemFieldCM to
     * itemFieldCS for the tenth. Within a slot the seven fields load, in order, from displayRows,
     * displayLabel and displayCellC to displayCellG, and save to rowsInput, labelInput and
     * cellCInput to cellGInput. Widths come from columnWidth[0] and columnWidth[2] to [7]; index 1
     * sizes the combo that sits between the first and second cell.
     */
    private JTextField itemField_B = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemField_C = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemField_D = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemField_E = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemField_F = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemField_G = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemField_H = new JTextField(AbsenceHeaderTable.columnWidth[7]);
    private JTextField itemField_I = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemField_J = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemField_K = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemField_L = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemField_M = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemField_N = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemField_O = new JTextField(AbsenceHeaderTable.columnWidth[7]);
    private JTextField itemField_P = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemField_Q = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemField_R = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemField_S = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemField_T = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemField_U = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemField_V = new JTextField(AbsenceHeaderTable.columnWidth[7]);
    private JTextField itemField_W = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemField_X = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemField_Y = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemField_Z = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemField_a = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemField_b = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemField_c = new JTextField(AbsenceHeaderTable.columnWidth[7]);
    private JTextField itemField_d = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemField_e = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemField_f = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemField_g = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemField_h = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemField_i = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemField_j = new JTextField(AbsenceHeaderTable.columnWidth[7]);
    private JTextField itemField_k = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemField_l = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemField_m = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemField_n = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemField_o = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemField_p = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemField_q = new JTextField(AbsenceHeaderTable.columnWidth[7]);
    private JTextField itemField_r = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemField_s = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemField_t = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemField_u = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemField_v = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemField_w = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemField_x = new JTextField(AbsenceHeaderTable.columnWidth[7]);
    private JTextField itemField_y = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemField_z = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemFieldCA = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemFieldCB = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemFieldCC = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemFieldCD = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemFieldCE = new JTextField(AbsenceHeaderTable.columnWidth[7]);
    private JTextField itemFieldCF = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemFieldCG = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemFieldCH = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemFieldCI = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemFieldCJ = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemFieldCK = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemFieldCL = new JTextField(AbsenceHeaderTable.columnWidth[7]);
    private JTextField itemFieldCM = new JTextField(AbsenceHeaderTable.columnWidth[0]);
    private JTextField itemFieldCN = new JTextField(AbsenceHeaderTable.columnWidth[2]);
    private JTextField itemFieldCO = new JTextField(AbsenceHeaderTable.columnWidth[3]);
    private JTextField itemFieldCP = new JTextField(AbsenceHeaderTable.columnWidth[4]);
    private JTextField itemFieldCQ = new JTextField(AbsenceHeaderTable.columnWidth[5]);
    private JTextField itemFieldCR = new JTextField(AbsenceHeaderTable.columnWidth[6]);
    private JTextField itemFieldCS = new JTextField(AbsenceHeaderTable.columnWidth[7]);

    /**
     * Search text entry, five columns wide, at gridx 1 of the paging panel; ComponentStyler styles
     * it together with searchButton.
     */
    private JTextField lookupField = new JTextField(5);

    /**
     * Sets only position, span, a height of one and the weights on the shared constraints object.
     * fill, anchor, insets, ipadx and ipady keep whatever the previous placement left, which is
     * why nearly every call is followed by explicit fill and anchor assignments. The int weights
     * widen to double, so 5 and 99 act as relative shares of spare space.
     */
    private static void setGbc(GridBagConstraints gridbagconstraints1,
                               final int col, final int row, final int gridwidth_t, final int weightx, final int weighty) {
        gridbagconstraints1.gridx = col;
        gridbagconstraints1.gridy = row;
        gridbagconstraints1.gridwidth = gridwidth_t;
        gridbagconstraints1.gridheight = 1;
        gridbagconstraints1.weightx = weightx;
        gridbagconstraints1.weighty = weighty;
    }

    /**
     * Builds the window from the current static state: AppLoader.pageStart picks the records,
     * searchString_A refills the search box and highlightColumn marks a hit. Everything goes into
     * one GridBagLayout panel in gridy bands: 0 top strips, 1 debug tag, 3 message, 5 heading and
     * tool buttons, 7 rows caption, 11 and 12 header inputs, 16 column headings, 20 and 22 to 30
     * the ten slots, 80 bottom spacer, 90 search, paging and save panels, 92 toolbar. The panel
     * then goes into a scroll pane.
     */
    public RecordEditorFrame() {
        super(AbsenceHeaderTable.note);
        // Restores the text of the last action's search box, so a repeated search can start from
        // where the previous hit left searchTimeold.
        lookupField.setText(searchString_A);
        ComponentStyler.styleFieldAndButton(lookupField, searchButton);
        // Any text change in the header value field or in any record cell sets AppLoader.changed
        // to 1. These listeners are attached before the slots are filled, so the loading setText
        // calls fire them too; the constructor clears the flag again near its end.
        jTextField3.getDocument().addDocumentListener(this);
        itemField_B.getDocument().addDocumentListener(this);
        itemField_C.getDocument().addDocumentListener(this);
        itemField_D.getDocument().addDocumentListener(this);
        itemField_E.getDocument().addDocumentListener(this);
        itemField_F.getDocument().addDocumentListener(this);
        itemField_G.getDocument().addDocumentListener(this);
        itemField_H.getDocument().addDocumentListener(this);
        itemField_I.getDocument().addDocumentListener(this);
        itemField_J.getDocument().addDocumentListener(this);
        itemField_K.getDocument().addDocumentListener(this);
        itemField_L.getDocument().addDocumentListener(this);
        itemField_M.getDocument().addDocumentListener(this);
        itemField_N.getDocument().addDocumentListener(this);
        itemField_O.getDocument().addDocumentListener(this);
        itemField_P.getDocument().addDocumentListener(this);
        itemField_Q.getDocument().addDocumentListener(this);
        itemField_R.getDocument().addDocumentListener(this);
        itemField_S.getDocument().addDocumentListener(this);
        itemField_T.getDocument().addDocumentListener(this);
        itemField_U.getDocument().addDocumentListener(this);
        itemField_V.getDocument().addDocumentListener(this);
        itemField_W.getDocument().addDocumentListener(this);
        itemField_X.getDocument().addDocumentListener(this);
        itemField_Y.getDocument().addDocumentListener(this);
        itemField_Z.getDocument().addDocumentListener(this);
        itemField_a.getDocument().addDocumentListener(this);
        itemField_b.getDocument().addDocumentListener(this);
        itemField_c.getDocument().addDocumentListener(this);
        itemField_d.getDocument().addDocumentListener(this);
        itemField_e.getDocument().addDocumentListener(this);
        itemField_f.getDocument().addDocumentListener(this);
        itemField_g.getDocument().addDocumentListener(this);
        itemField_h.getDocument().addDocumentListener(this);
        itemField_i.getDocument().addDocumentListener(this);
        itemField_j.getDocument().addDocumentListener(this);
        itemField_k.getDocument().addDocumentListener(this);
        itemField_l.getDocument().addDocumentListener(this);
        itemField_m.getDocument().addDocumentListener(this);
        itemField_n.getDocument().addDocumentListener(this);
        itemField_o.getDocument().addDocumentListener(this);
        itemField_p.getDocument().addDocumentListener(this);
        itemField_q.getDocument().addDocumentListener(this);
        itemField_r.getDocument().addDocumentListener(this);
        itemField_s.getDocument().addDocumentListener(this);
        itemField_t.getDocument().addDocumentListener(this);
        itemField_u.getDocument().addDocumentListener(this);
        itemField_v.getDocument().addDocumentListener(this);
        itemField_w.getDocument().addDocumentListener(this);
        itemField_x.getDocument().addDocumentListener(this);
        itemField_y.getDocument().addDocumentListener(this);
        itemField_z.getDocument().addDocumentListener(this);
        itemFieldCA.getDocument().addDocumentListener(this);
        itemFieldCB.getDocument().addDocumentListener(this);
        itemFieldCC.getDocument().addDocumentListener(this);
        itemFieldCD.getDocument().addDocumentListener(this);
        itemFieldCE.getDocument().addDocumentListener(this);
        itemFieldCF.getDocument().addDocumentListener(this);
        itemFieldCG.getDocument().addDocumentListener(this);
        itemFieldCH.getDocument().addDocumentListener(this);
        itemFieldCI.getDocument().addDocumentListener(this);
        itemFieldCJ.getDocument().addDocumentListener(this);
        itemFieldCK.getDocument().addDocumentListener(this);
        itemFieldCL.getDocument().addDocumentListener(this);
        itemFieldCM.getDocument().addDocumentListener(this);
        itemFieldCN.getDocument().addDocumentListener(this);
        itemFieldCO.getDocument().addDocumentListener(this);
        itemFieldCP.getDocument().addDocumentListener(this);
        itemFieldCQ.getDocument().addDocumentListener(this);
        itemFieldCR.getDocument().addDocumentListener(this);
        itemFieldCS.getDocument().addDocumentListener(this);
        // The header combo and the ten row combos report to itemStateChanged, which ignores them
        // until phase reaches 99.
        jComboBox1.addItemListener(this);
        itemBox_1.addItemListener(this);
        itemBox_2.addItemListener(this);
        itemBox_3.addItemListener(this);
        itemBox_4.addItemListener(this);
        itemBox_5.addItemListener(this);
        itemBox_6.addItemListener(this);
        itemBox_7.addItemListener(this);
        itemBox_8.addItemListener(this);
        itemBox_9.addItemListener(this);
        itemBox_a.addItemListener(this);
        // With AppLoader.editable false, the header value field and all 70 cells become read-only
        // here and the eleven combos are disabled in the next block. The listeners attached above
        // stay in place.
        if (! AppLoader.editable) {
            jTextField3.setEditable(false);
            itemField_B.setEditable(false);
            itemField_C.setEditable(false);
            itemField_D.setEditable(false);
            itemField_E.setEditable(false);
            itemField_F.setEditable(false);
            itemField_G.setEditable(false);
            itemField_H.setEditable(false);
            itemField_I.setEditable(false);
            itemField_J.setEditable(false);
            itemField_K.setEditable(false);
            itemField_L.setEditable(false);
            itemField_M.setEditable(false);
            itemField_N.setEditable(false);
            itemField_O.setEditable(false);
            itemField_P.setEditable(false);
            itemField_Q.setEditable(false);
            itemField_R.setEditable(false);
            itemField_S.setEditable(false);
            itemField_T.setEditable(false);
            itemField_U.setEditable(false);
            itemField_V.setEditable(false);
            itemField_W.setEditable(false);
            itemField_X.setEditable(false);
            itemField_Y.setEditable(false);
            itemField_Z.setEditable(false);
            itemField_a.setEditable(false);
            itemField_b.setEditable(false);
            itemField_c.setEditable(false);
            itemField_d.setEditable(false);
            itemField_e.setEditable(false);
            itemField_f.setEditable(false);
            itemField_g.setEditable(false);
            itemField_h.setEditable(false);
            itemField_i.setEditable(false);
            itemField_j.setEditable(false);
            itemField_k.setEditable(false);
            itemField_l.setEditable(false);
            itemField_m.setEditable(false);
            itemField_n.setEditable(false);
            itemField_o.setEditable(false);
            itemField_p.setEditable(false);
            itemField_q.setEditable(false);
            itemField_r.setEditable(false);
            itemField_s.setEditable(false);
            itemField_t.setEditable(false);
            itemField_u.setEditable(false);
            itemField_v.setEditable(false);
            itemField_w.setEditable(false);
            itemField_x.setEditable(false);
            itemField_y.setEditable(false);
            itemField_z.setEditable(false);
            itemFieldCA.setEditable(false);
            itemFieldCB.setEditable(false);
            itemFieldCC.setEditable(false);
            itemFieldCD.setEditable(false);
            itemFieldCE.setEditable(false);
            itemFieldCF.setEditable(false);
            itemFieldCG.setEditable(false);
            itemFieldCH.setEditable(false);
            itemFieldCI.setEditable(false);
            itemFieldCJ.setEditable(false);
            itemFieldCK.setEditable(false);
            itemFieldCL.setEditable(false);
            itemFieldCM.setEditable(false);
            itemFieldCN.setEditable(false);
            itemFieldCO.setEditable(false);
            itemFieldCP.setEditable(false);
            itemFieldCQ.setEditable(false);
            itemFieldCR.setEditable(false);
            itemFieldCS.setEditable(false);
        }
        if (! AppLoader.editable) {
            jComboBox1.setEnabled(false);
            itemBox_1.setEnabled(false);
            itemBox_2.setEnabled(false);
            itemBox_3.setEnabled(false);
            itemBox_4.setEnabled(false);
            itemBox_5.setEnabled(false);
            itemBox_6.setEnabled(false);
            itemBox_7.setEnabled(false);
            itemBox_8.setEnabled(false);
            itemBox_9.setEnabled(false);
            itemBox_a.setEnabled(false);
        }
        jButton1.setToolTipText(AppLoader.jButton1Tip);
        // The tooltip names columnTitle[2], the heading of the third column, which shows
        // displayLabel, the same array the search scans.
        searchButton.setToolTipText
            (AbsenceHeaderTable.columnTitle[2] + " " + AppLoader.textUi);
        prevButton.setToolTipText(AppLoader.textUl);
        nextButton_X.setToolTipText(AppLoader.textUm);
        prevButton_Y.setToolTipText(AppLoader.textUn);
        nextButton_Z.setToolTipText(AppLoader.textUo);
        // prevButton_Y and nextButton_Z get zero margins around their icons; the two share one
        // cell at gridx 6 of the paging panel, one anchored to its top and one to its bottom.
        prevButton_Y.setMargin(new Insets(0, 0, 0, 0));
        nextButton_Z.setMargin(new Insets(0, 0, 0, 0));
        JLabel jLabel3 = new JLabel(AppLoader.rowsCaption);
        // Tag shown alone at gridy 1, and only when AppLoader.debug is set.
        String border = "ABSH";
        // Snapshot of AppLoader.errorText taken at construction time for the message row at gridy
        // 3; the label does not follow later changes to errorText.
        String title = AppLoader.errorText;
        // headingSuffix holds " " (set again by every action but paging and search), so this
        // caption is rebuilt with that suffix.
        String nname = AppLoader.labelMap.get("absh") + AppLoader.headingSuffix;
        phase = 0;
        authorId.setText(AppLoader.sessionMode);
        // p1 is the main grid. Every band of the window is added to it through gridbaglayout1 and
        // the single reused gridbagconstraints object.
        JPanel p1 = new JPanel();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        GridBagLayout gridbaglayout1 = new GridBagLayout();
        p1.setLayout(gridbaglayout1);
        p1.setBackground(AppLoader.panelBackground);
        // Styles nextButton, jButton2 and jButton3 together before nextButton gets its own font
        // and colours in the tool row block.
        ComponentStyler.styleButtonAlt(nextButton, jButton2, jButton3);
        JLabel label = new JLabel(AppLoader.bottomSpacerText);
        JLabel label2 = new JLabel(AppLoader.bottomSpacerText);
        JLabel label3 = new JLabel(AppLoader.topGapText1);
        JLabel label4 = new JLabel(AppLoader.topGapText2);
        JLabel label5 = new JLabel(AppLoader.midGapText1);
        JLabel label6 = new JLabel(AppLoader.midGapText2);
        JLabel jLabel7 = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
        JLabel cButton = new JLabel(AppLoader.textRb, SwingConstants.LEFT);
        JLabel label8 = new JLabel(AppLoader.statusText, SwingConstants.CENTER);
        screenTitle.setFont(AppLoader.editFont);
        screenTitle.setForeground(AppLoader.editForeground);
        // With readOnlyEdit the title field is locked and keeps its default background; otherwise
        // it stays editable and gets AppLoader.editBackground.
        if(AppLoader.readOnlyEdit)
            screenTitle.setEditable(false);
        else
        screenTitle.setBackground(AppLoader.editBackground);
        label8.setFont(AppLoader.labelFont);
        label8.setForeground(AppLoader.labelForeground);
        label8.setBackground(AppLoader.labelBackground);
        authorId.setFont(AppLoader.fieldFont);
        authorId.setForeground(AppLoader.fieldForeground);
        authorId.setBackground(AppLoader.fieldBackground);
        jLabel7.setFont(AppLoader.label6Font);
        jLabel7.setForeground(AppLoader.label6Foreground);
        jLabel7.setBackground(AppLoader.label6Background);
        cButton.setFont(AppLoader.label7Font);
        cButton.setForeground(AppLoader.label7Foreground);
        cButton.setBackground(AppLoader.label7Background);
        ackBut.setFont(AppLoader.buttonFont);
        ackBut.setForeground(AppLoader.buttonForeground);
        ackBut.setBackground(AppLoader.buttonBackground);
        cancelBut.setFont(AppLoader.iButtonFont);
        cancelBut.setForeground(AppLoader.iButtonForeground);
        cancelBut.setBackground(AppLoader.iButtonBackground);
        // ackBut and cancelBut share the margin settings and take this frame as listener; their
        // presses end in TransactionRouter or FormDispatcher.
        ackBut.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        cancelBut.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        ackBut.addActionListener(this);
        cancelBut.addActionListener(this);
        jButton1.setFont(AppLoader.jButtonFont);
        jButton1.setForeground(AppLoader.jButtonForeground);
        jButton1.setBackground(AppLoader.jButtonBackground);
        jButton1.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        nButton.setFont(AppLoader.nButtonFont);
        nButton.setForeground(AppLoader.nButtonForeground);
        nButton.setBackground(AppLoader.nButtonBackground);
        nButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        searchButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        prevButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        nextButton_X.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
        JLabel jLabel1_ = new JLabel(AppLoader.bottomSpacerText);
        JLabel trailingPad = new JLabel(AppLoader.padText);
        JLabel leadingPad_ = new JLabel(AppLoader.padText);
        JLabel jLabel_5 = new JLabel(" ");
        JLabel jlabel1__ = new JLabel(AppLoader.spacerText);
        JLabel jLabel1__5 = new JLabel(AppLoader.trailingText);
        // Top-left strip: title field, a gap label, the jLabel7 caption, another gap and ackBut,
        // packed by a FlowLayout with no gaps.
        JPanel p2 = new JPanel();
        p2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        p2.setBackground(AppLoader.topPanelBackground);
        screenTitle.setMargin(new Insets(0, 0, 0, 0));
        p2.add(screenTitle);
        p2.add(label3);
        p2.add(jLabel7);
        p2.add(label4);
        p2.add(ackBut);
        // p2, p3 and label8 all go to the cell at gridx 0, gridy 0. Their anchors NORTHWEST,
        // NORTHEAST and CENTER keep them at the left, right and middle of that shared band; p2
        // spans 4 columns while the other two span AppLoader.gridSpanAll.
        setGbc(gridbagconstraints, 0, 0, 4, 0, 0);
        // Zero insets for the top bands; they change to 4 pixels left and right before the header
        // rows are placed.
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbaglayout1.setConstraints(p2, gridbagconstraints);
        p1.add(p2);
        // Top-right strip: the cButton caption, a gap, the user id field, another gap and
        // cancelBut.
        JPanel p3 = new JPanel();
        p3.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        p3.setBackground(AppLoader.midPanelBackground);
        p3.add(cButton);
        p3.add(label5);
        authorId.setMargin(new Insets(0, 0, 0, 0));
        p3.add(authorId);
        p3.add(label6);
        p3.add(cancelBut);
        setGbc(gridbagconstraints, 0, 0, AppLoader.gridSpanAll, 0, 0);
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbaglayout1.setConstraints(p3, gridbagconstraints);
        p1.add(p3);
        setGbc(gridbagconstraints, 0, 0, AppLoader.gridSpanAll, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.CENTER;
        gridbaglayout1.setConstraints(label8, gridbagconstraints);
        p1.add(label8);
        if (AppLoader.debug) {
            setGbc(gridbagconstraints, 0, 1, AppLoader.gridSpanAll, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel jLabel1 = new JLabel(border, SwingConstants.LEFT);
            jLabel1.setFont(AppLoader.label11Font);
            jLabel1.setForeground(AppLoader.label11Foreground);
            jLabel1.setBackground(AppLoader.label11Background);
            gridbaglayout1.setConstraints(jLabel1, gridbagconstraints);
            p1.add(jLabel1);
        }
        // The message label at gridy 3 gets extra horizontal padding AppLoader.titlePadX; ipadx
        // goes back to 0 straight after, so only this label carries it.
        setGbc(gridbagconstraints, 0, 3, AppLoader.gridSpanAll, 0, 0);
        gridbagconstraints.ipadx = AppLoader.titlePadX;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel titleLabel = new JLabel(title, SwingConstants.CENTER);
        titleLabel.setFont(AppLoader.label11bFont);
        titleLabel.setForeground(AppLoader.label11bForeground);
        titleLabel.setBackground(AppLoader.label11bBackground);
        gridbaglayout1.setConstraints(titleLabel, gridbagconstraints);
        p1.add(titleLabel);
        gridbagconstraints.ipadx = 0;
        // Heading panel at gridy 5 holding nname and two blank labels, aligned by LabelAligner.
        setGbc(gridbagconstraints, 0, 5, AppLoader.gridSpanAll, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.ipady = 0;
        JPanel p4 = new JPanel();
        p4.setBackground(AppLoader.panelBackground);
        JLabel label10 = new JLabel(nname, SwingConstants.LEFT);
        JLabel label1 = new JLabel(" ");
        JLabel label9 = new JLabel(" ");
        LabelAligner.alignLabels(label10, label1, label9);
        p4.add(label10);
        p4.add(label1);
        p4.add(label9);
        gridbaglayout1.setConstraints(p4, gridbagconstraints);
        p1.add(p4);
        gridbagconstraints.ipady = 0;
        // Tool row: nextButton and jButton2 join the heading panel in the gridy 5 band, anchored
        // SOUTHEAST so they sit at its right edge.
        if (AppLoader.toolRowEnabled != 0) {
            setGbc(gridbagconstraints, 0, 5, AppLoader.gridSpanAll, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel p5 = new JPanel();
            p5.setLayout(new FlowLayout());
            p5.setBackground(AppLoader.panelBackground);
            nextButton.setToolTipText(AppLoader.nextButtonTip);
            nextButton.setFont(AppLoader.printFont);
            nextButton.setForeground(AppLoader.printForeground);
            nextButton.setBackground(AppLoader.printBackground);

            nextButton.addActionListener(this);
            // nextButton has two listeners. This frame's actionPerformed takes the fall-through
            // return for it, so the visible work is done by MessageDialogListener2.
            nextButton.addActionListener(new MessageDialogListener2());

            jButton2.setToolTipText(AppLoader.jButton2Tip);
            jButton2.addActionListener(new HelpDialogListener());
            p5.add(nextButton);
            p5.add(jButton2);
            gridbaglayout1.setConstraints(p5, gridbagconstraints);
            p1.add(p5);
        }
        // The jButton3 panel appears only in edit mode with the tool row off, and only while
        // AppLoader.shownCount is below maxShown; each frame that shows it adds one. With maxShown
        // 3, the first three such frames carry the button and later ones do not. actionPerformed
        // resets currentMode to 0 only after the new frame is built, so this check sees the mode
        // that held before that rebuild.
        if (AppLoader.currentMode == AppLoader.modeEdit &&
            AppLoader.toolRowEnabled == 0 && AppLoader.shownCount < AppLoader.maxShown) {
            AppLoader.shownCount = AppLoader.shownCount + 1;
            setGbc(gridbagconstraints, 0, 5, AppLoader.gridSpanAll, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel p6 = new JPanel();
            jButton3.setToolTipText(AppLoader.jButton3Tip);
            jButton3.addActionListener(new ResetActionListener());
            p6.add(jButton3);
            gridbaglayout1.setConstraints(p6, gridbagconstraints);
            p1.add(p6);
        }
        setGbc(gridbagconstraints, 0, 6, AppLoader.gridSpanAll, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbaglayout1.setConstraints(jLabel_5, gridbagconstraints);
        // Rows caption alone in column 0 of gridy 7.
        setGbc(gridbagconstraints, 0, 7, 1, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbaglayout1.setConstraints(jLabel3, gridbagconstraints);
        p1.add(jLabel3);
        // From here ipadx 3 stays in force for the header inputs, the column headings and the
        // record cells until it is cleared after the last slot; ipady is cleared again before
        // anything else is placed.
        gridbagconstraints.ipadx = 3;
        gridbagconstraints.ipady = 3;
        // A prototype display value fixes the header combo's width to extraCount characters
        // instead of its widest item. AppLoader.blankPadding must hold at least that many
        // characters, since substring throws otherwise. A width of 0 keeps the default sizing.
        if (AbsenceHeaderTable.extraCount != 0) {
            java.lang.String temp = AppLoader.blankPadding.substring
                (0, AbsenceHeaderTable.extraCount);
            jComboBox1.setPrototypeDisplayValue(temp);
        }
        // Same sizing for all ten row combos from columnWidth[1], the one width no text field
        // uses.
        if (AbsenceHeaderTable.columnWidth[1] != 0) {
            java.lang.String temp = AppLoader.blankPadding.substring
                (0, AbsenceHeaderTable.columnWidth[1]);
            itemBox_1.setPrototypeDisplayValue(temp);
            itemBox_2.setPrototypeDisplayValue(temp);
            itemBox_3.setPrototypeDisplayValue(temp);
            itemBox_4.setPrototypeDisplayValue(temp);
            itemBox_5.setPrototypeDisplayValue(temp);
            itemBox_6.setPrototypeDisplayValue(temp);
            itemBox_7.setPrototypeDisplayValue(temp);
            itemBox_8.setPrototypeDisplayValue(temp);
            itemBox_9.setPrototypeDisplayValue(temp);
            itemBox_a.setPrototypeDisplayValue(temp);
        }
        itemBox_1.setForeground(AppLoader.comboForeground);
        itemBox_1.setBackground(AppLoader.comboBackground);
        itemBox_1.setFont(AppLoader.comboFont);
        itemBox_2.setForeground(AppLoader.comboForeground);
        itemBox_2.setBackground(AppLoader.comboBackground);
        itemBox_2.setFont(AppLoader.comboFont);
        itemBox_3.setForeground(AppLoader.comboForeground);
        itemBox_3.setBackground(AppLoader.comboBackground);
        itemBox_3.setFont(AppLoader.comboFont);
        itemBox_4.setForeground(AppLoader.comboForeground);
        itemBox_4.setBackground(AppLoader.comboBackground);
        itemBox_4.setFont(AppLoader.comboFont);
        itemBox_5.setForeground(AppLoader.comboForeground);
        itemBox_5.setBackground(AppLoader.comboBackground);
        itemBox_5.setFont(AppLoader.comboFont);
        itemBox_6.setForeground(AppLoader.comboForeground);
        itemBox_6.setBackground(AppLoader.comboBackground);
        itemBox_6.setFont(AppLoader.comboFont);
        itemBox_7.setForeground(AppLoader.comboForeground);
        itemBox_7.setBackground(AppLoader.comboBackground);
        itemBox_7.setFont(AppLoader.comboFont);
        itemBox_8.setForeground(AppLoader.comboForeground);
        itemBox_8.setBackground(AppLoader.comboBackground);
        itemBox_8.setFont(AppLoader.comboFont);
        itemBox_9.setForeground(AppLoader.comboForeground);
        itemBox_9.setBackground(AppLoader.comboBackground);
        itemBox_9.setFont(AppLoader.comboFont);
        itemBox_a.setForeground(AppLoader.comboForeground);
        itemBox_a.setBackground(AppLoader.comboBackground);
        itemBox_a.setFont(AppLoader.comboFont);
        // Each slot k is filled only when j + k is below AppLoader.absenceCount, so a short last
        // page leaves its trailing slots blank. Example: with 23 records and pageStart 20, slots 0
        // to 2 are filled and slots 3 to 9 stay empty.
        j = AppLoader.pageStart;
        if (j < AppLoader.absenceCount) {
            itemField_B.setText(AbsenceHeaderTable.displayRows[j]);
            // The stored key is turned into its display text with table046 and selected by value.
            // A JComboBox that is not editable keeps its current selection when that value is not
            // among its items. The resulting item event is ignored because phase is still 0.
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j], AppLoader.table046);
            itemBox_1.setSelectedItem(description_Value);
            itemField_C.setText(AbsenceHeaderTable.displayLabel[j]);
            itemField_D.setText(AbsenceHeaderTable.displayCellC[j]);
            itemField_E.setText(AbsenceHeaderTable.displayCellD[j]);
            itemField_F.setText(AbsenceHeaderTable.displayCellE[j]);
            itemField_G.setText(AbsenceHeaderTable.displayCellF[j]);
            itemField_H.setText(AbsenceHeaderTable.displayCellG[j]);
        }
        if (j + 1 < AppLoader.absenceCount) {
            // Second slot of the page, index j + 1. The following blocks repeat the same pattern
            // for j + 2 to j + 9, each with the next seven fields and the next combo.
            itemField_I.setText(AbsenceHeaderTable.displayRows[j + 1]);
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j + 1], AppLoader.table046);
            itemBox_2.setSelectedItem(description_Value);
            itemField_J.setText(AbsenceHeaderTable.displayLabel[j + 1]);
            itemField_K.setText(AbsenceHeaderTable.displayCellC[j + 1]);
            itemField_L.setText(AbsenceHeaderTable.displayCellD[j + 1]);
            itemField_M.setText(AbsenceHeaderTable.displayCellE[j + 1]);
            itemField_N.setText(AbsenceHeaderTable.displayCellF[j + 1]);
            itemField_O.setText(AbsenceHeaderTable.displayCellG[j + 1]);
        }
        if (j + 2 < AppLoader.absenceCount) {
            itemField_P.setText(AbsenceHeaderTable.displayRows[j + 2]);
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j + 2], AppLoader.table046);
            itemBox_3.setSelectedItem(description_Value);
            itemField_Q.setText(AbsenceHeaderTable.displayLabel[j + 2]);
            itemField_R.setText(AbsenceHeaderTable.displayCellC[j + 2]);
            itemField_S.setText(AbsenceHeaderTable.displayCellD[j + 2]);
            itemField_T.setText(AbsenceHeaderTable.displayCellE[j + 2]);
            itemField_U.setText(AbsenceHeaderTable.displayCellF[j + 2]);
            itemField_V.setText(AbsenceHeaderTable.displayCellG[j + 2]);
        }
        if (j + 3 < AppLoader.absenceCount) {
            itemField_W.setText(AbsenceHeaderTable.displayRows[j + 3]);
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j + 3], AppLoader.table046);
            itemBox_4.setSelectedItem(description_Value);
            itemField_X.setText(AbsenceHeaderTable.displayLabel[j + 3]);
            itemField_Y.setText(AbsenceHeaderTable.displayCellC[j + 3]);
            itemField_Z.setText(AbsenceHeaderTable.displayCellD[j + 3]);
            itemField_a.setText(AbsenceHeaderTable.displayCellE[j + 3]);
            itemField_b.setText(AbsenceHeaderTable.displayCellF[j + 3]);
            itemField_c.setText(AbsenceHeaderTable.displayCellG[j + 3]);
        }
        if (j + 4 < AppLoader.absenceCount) {
            itemField_d.setText(AbsenceHeaderTable.displayRows[j + 4]);
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j + 4], AppLoader.table046);
            itemBox_5.setSelectedItem(description_Value);
            itemField_e.setText(AbsenceHeaderTable.displayLabel[j + 4]);
            itemField_f.setText(AbsenceHeaderTable.displayCellC[j + 4]);
            itemField_g.setText(AbsenceHeaderTable.displayCellD[j + 4]);
            itemField_h.setText(AbsenceHeaderTable.displayCellE[j + 4]);
            itemField_i.setText(AbsenceHeaderTable.displayCellF[j + 4]);
            itemField_j.setText(AbsenceHeaderTable.displayCellG[j + 4]);
        }
        if (j + 5 < AppLoader.absenceCount) {
            itemField_k.setText(AbsenceHeaderTable.displayRows[j + 5]);
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j + 5], AppLoader.table046);
            itemBox_6.setSelectedItem(description_Value);
            itemField_l.setText(AbsenceHeaderTable.displayLabel[j + 5]);
            itemField_m.setText(AbsenceHeaderTable.displayCellC[j + 5]);
            itemField_n.setText(AbsenceHeaderTable.displayCellD[j + 5]);
            itemField_o.setText(AbsenceHeaderTable.displayCellE[j + 5]);
            itemField_p.setText(AbsenceHeaderTable.displayCellF[j + 5]);
            itemField_q.setText(AbsenceHeaderTable.displayCellG[j + 5]);
        }
        if (j + 6 < AppLoader.absenceCount) {
            itemField_r.setText(AbsenceHeaderTable.displayRows[j + 6]);
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j + 6], AppLoader.table046);
            itemBox_7.setSelectedItem(description_Value);
            itemField_s.setText(AbsenceHeaderTable.displayLabel[j + 6]);
            itemField_t.setText(AbsenceHeaderTable.displayCellC[j + 6]);
            itemField_u.setText(AbsenceHeaderTable.displayCellD[j + 6]);
            itemField_v.setText(AbsenceHeaderTable.displayCellE[j + 6]);
            itemField_w.setText(AbsenceHeaderTable.displayCellF[j + 6]);
            itemField_x.setText(AbsenceHeaderTable.displayCellG[j + 6]);
        }
        if (j + 7 < AppLoader.absenceCount) {
            itemField_y.setText(AbsenceHeaderTable.displayRows[j + 7]);
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j + 7], AppLoader.table046);
            itemBox_8.setSelectedItem(description_Value);
            itemField_z.setText(AbsenceHeaderTable.displayLabel[j + 7]);
            itemFieldCA.setText(AbsenceHeaderTable.displayCellC[j + 7]);
            itemFieldCB.setText(AbsenceHeaderTable.displayCellD[j + 7]);
            itemFieldCC.setText(AbsenceHeaderTable.displayCellE[j + 7]);
            itemFieldCD.setText(AbsenceHeaderTable.displayCellF[j + 7]);
            itemFieldCE.setText(AbsenceHeaderTable.displayCellG[j + 7]);
        }
        if (j + 8 < AppLoader.absenceCount) {
            itemFieldCF.setText(AbsenceHeaderTable.displayRows[j + 8]);
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j + 8], AppLoader.table046);
            itemBox_9.setSelectedItem(description_Value);
            itemFieldCG.setText(AbsenceHeaderTable.displayLabel[j + 8]);
            itemFieldCH.setText(AbsenceHeaderTable.displayCellC[j + 8]);
            itemFieldCI.setText(AbsenceHeaderTable.displayCellD[j + 8]);
            itemFieldCJ.setText(AbsenceHeaderTable.displayCellE[j + 8]);
            itemFieldCK.setText(AbsenceHeaderTable.displayCellF[j + 8]);
            itemFieldCL.setText(AbsenceHeaderTable.displayCellG[j + 8]);
        }
        if (j + 9 < AppLoader.absenceCount) {
            itemFieldCM.setText(AbsenceHeaderTable.displayRows[j + 9]);
            java.lang.String description_Value =
                LabelLookup.describeKey
                (AbsenceHeaderTable.displayCellA
                 [j + 9], AppLoader.table046);
            itemBox_a.setSelectedItem(description_Value);
            itemFieldCN.setText(AbsenceHeaderTable.displayLabel[j + 9]);
            itemFieldCO.setText(AbsenceHeaderTable.displayCellC[j + 9]);
            itemFieldCP.setText(AbsenceHeaderTable.displayCellD[j + 9]);
            itemFieldCQ.setText(AbsenceHeaderTable.displayCellE[j + 9]);
            itemFieldCR.setText(AbsenceHeaderTable.displayCellF[j + 9]);
            itemFieldCS.setText(AbsenceHeaderTable.displayCellG[j + 9]);
        }
        gridbagconstraints.ipady = 0;
        // blankRow is taken from the tenth slot of the page without the absenceCount test used
        // above, so displayLabel must have at least j + 10 entries at this point.
        if (BlankOrStarCheck.isBlankOrStarred(AbsenceHeaderTable.displayLabel[j + 9])) {
            blankRow = true;
        } else {
            blankRow = false;
        }
        // pad the shorter of the two header captions so both lines line up
        java.lang.String temp = "";
        if (AbsenceHeaderTable.extraLabel.length()
            > AbsenceHeaderTable.defaultText.length()) {
            // Example: an extraLabel of 12 characters and a defaultText of 8 give padLength 4, so
            // temp is the first 4 characters of blankPadding and follows the defaultText caption,
            // while temp2 stays empty.
            int padLength = (AbsenceHeaderTable.extraLabel.length() -
                        AbsenceHeaderTable.defaultText.length());
            temp = AppLoader.blankPadding.substring(0, padLength);
        }
        java.lang.String temp2 = "";
        // Mirror case: temp2 pads the extraLabel caption when defaultText is the longer one; equal
        // lengths leave both strings empty.
        if (AbsenceHeaderTable.defaultText.length()
            > AbsenceHeaderTable.extraLabel.length()) {
            int padLength = (AbsenceHeaderTable.defaultText.length() -
                        AbsenceHeaderTable.
                        extraLabel.length());
            temp2 = AppLoader.blankPadding.substring(0, padLength);
        }
        // dateFormat "H" keeps the header value field on screen but read-only; "X" leaves that row
        // out entirely.
        if (AbsenceHeaderTable.dateFormat.equals("H")) {
            jTextField3.setEditable(false);
        }
        // Insets of 4 pixels left and right apply to every component placed from here on,
        // including those in the paging panel, which reuses this constraints object.
        gridbagconstraints.insets = new Insets(0, 4, 0, 4);
        if (!AbsenceHeaderTable.dateFormat.equals("X")) {
            // Header value row at gridx 1, gridy 11: the jLabel1 caption, a padding label of two
            // blanks plus temp, and the header value field.
            JPanel p7 = new JPanel();
            p7.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            p7.setBackground(AppLoader.panelBackground);
            jLabel1.setFont(AppLoader.leftLabelFont);
            jLabel1.setForeground(AppLoader.leftLabelForeground);
            p7.add(jLabel1);
            JLabel label13 = new JLabel("  " + temp, SwingConstants.LEFT);
            label13.setFont(AppLoader.leftLabelFont);
            p7.add(label13);
            jTextField3.setFont(AppLoader.headingFont);
            jTextField3.setForeground(AppLoader.headingForeground);
            jTextField3.setBackground(AppLoader.headingBackground);
            p7.add(jTextField3);
            setGbc(gridbagconstraints, 1, 11, AppLoader.gridSpanAll, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(p7, gridbagconstraints);
            p1.add(p7);
        }
        // Combo header row at gridx 1, gridy 12, left out when labelFormat is "X".
        if (!AbsenceHeaderTable.labelFormat.equals("X")) {
            JPanel p10 = new JPanel();
            p10.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            p10.setBackground(AppLoader.panelBackground);
            jLabel2.setFont(AppLoader.rightLabelFont);
            jLabel2.setForeground(AppLoader.rightLabelForeground);
            p10.add(jLabel2);
            JLabel label14 = new JLabel("  " + temp2, SwingConstants.LEFT);
            label14.setFont(AppLoader.rightLabelFont);
            p10.add(label14);

            // The footer key is mapped to display text with table011a before selection; phase is
            // still 0, so this selection is not counted as an edit.
            java.lang.String description_Value = LabelLookup.describeKey
                (AbsenceHeaderTable.footer, AppLoader.table011a);
            jComboBox1.setSelectedItem(description_Value);
            jComboBox1.setFont(AppLoader.typeComboFont);
            jComboBox1.setForeground(AppLoader.typeComboForeground);
            jComboBox1.setBackground(AppLoader.typeComboBackground);
            p10.add(jComboBox1);
            setGbc(gridbagconstraints, 1, 12, AppLoader.gridSpanAll, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(p10, gridbagconstraints);
            p1.add(p10);
        }
        // A blank spacer row at gridy 13 is added when at least one of the two header rows is
        // shown.
        if (AbsenceHeaderTable.dateFormat.equals("X") == false ||
            AbsenceHeaderTable.labelFormat.equals("X") == false) {

            JLabel label14 = new JLabel("  ", SwingConstants.LEFT);
            setGbc(gridbagconstraints, 0, 13, AppLoader.gridSpanAll, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(label14, gridbagconstraints);
            p1.add(label14);
        }
        // Headings at gridy 16. Columns 1 to 6 use span 1 and weightx 5, while the last heading
        // starts at AppLoader.lastColumn - 1 with span 2 and weight 0, so spare width goes to the
        // weighted columns.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 16, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            arrowLabel.setFont(AppLoader.infoLabelFont);
            gridbaglayout1.setConstraints(arrowLabel, gridbagconstraints);
            arrowLabel.setForeground(AppLoader.infoLabelForeground);
            p1.add(arrowLabel);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 16, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemLabel2.setFont(AppLoader.infoLabelFont);
            gridbaglayout1.setConstraints(itemLabel2, gridbagconstraints);
            itemLabel2.setForeground(AppLoader.infoLabelForeground);
            p1.add(itemLabel2);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 16, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            prevPageLabel.setFont(AppLoader.infoLabelFont);
            gridbaglayout1.setConstraints(prevPageLabel, gridbagconstraints);
            prevPageLabel.setForeground(AppLoader.infoLabelForeground);
            p1.add(prevPageLabel);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 16, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            jLabel6.setFont(AppLoader.infoLabelFont);
            gridbaglayout1.setConstraints(jLabel6, gridbagconstraints);
            jLabel6.setForeground(AppLoader.infoLabelForeground);
            p1.add(jLabel6);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 16, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            dotLabel.setFont(AppLoader.infoLabelFont);
            gridbaglayout1.setConstraints(dotLabel, gridbagconstraints);
            dotLabel.setForeground(AppLoader.infoLabelForeground);
            p1.add(dotLabel);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 16, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            rCdLabel.setFont(AppLoader.infoLabelFont);
            gridbaglayout1.setConstraints(rCdLabel, gridbagconstraints);
            rCdLabel.setForeground(AppLoader.infoLabelForeground);
            p1.add(rCdLabel);
        }
        // The last heading is governed by columnHint[7] and spans two grid columns starting at
        // AppLoader.lastColumn - 1.
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 16, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            jLabel9.setFont(AppLoader.infoLabelFont);
            gridbaglayout1.setConstraints(jLabel9, gridbagconstraints);
            jLabel9.setForeground(AppLoader.infoLabelForeground);
            p1.add(jLabel9);
        }
        // mark the row found by the last search
        if (highlightColumn == 1) {
            itemField_B.setBackground(AppLoader.highlightBackground);
        } else {
            itemField_B.setBackground(AppLoader.valueBackground);
        }
        if (highlightColumn == 2) {
            itemField_I.setBackground(AppLoader.highlightBackground);
        } else {
            itemField_I.setBackground(AppLoader.valueBackground);
        }
        if (highlightColumn == 3) {
            itemField_P.setBackground(AppLoader.highlightBackground);
        } else {
            itemField_P.setBackground(AppLoader.valueBackground);
        }
        if (highlightColumn == 4) {
            itemField_W.setBackground(AppLoader.highlightBackground);
        } else {
            itemField_W.setBackground(AppLoader.valueBackground);
        }
        if (highlightColumn == 5) {
            itemField_d.setBackground(AppLoader.highlightBackground);
        } else {
            itemField_d.setBackground(AppLoader.valueBackground);
        }
        if (highlightColumn == 6) {
            itemField_k.setBackground(AppLoader.highlightBackground);
        } else {
            itemField_k.setBackground(AppLoader.valueBackground);
        }
        if (highlightColumn == 7) {
            itemField_r.setBackground(AppLoader.highlightBackground);
        } else {
            itemField_r.setBackground(AppLoader.valueBackground);
        }
        if (highlightColumn == 8) {
            itemField_y.setBackground(AppLoader.highlightBackground);
        } else {
            itemField_y.setBackground(AppLoader.valueBackground);
        }
        if (highlightColumn == 9) {
            itemFieldCF.setBackground(AppLoader.highlightBackground);
        } else {
            itemFieldCF.setBackground(AppLoader.valueBackground);
        }
        if (highlightColumn == 10) {
            itemFieldCM.setBackground(AppLoader.highlightBackground);
        } else {
            itemFieldCM.setBackground(AppLoader.valueBackground);
        }
        // Cleared so that a frame built later by paging does not repeat the mark.
        highlightColumn = 0;
        // First slot at gridy 20. Its cells and combo use the same columnHint tests and grid
        // columns as the headings at gridy 16, so each value stays under its heading.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 20, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            // The first cell of each slot gets font and colour here but no background, because the
            // highlight block above has already chosen it.
            itemField_B.setFont(AppLoader.valueFont);
            itemField_B.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemField_B, gridbagconstraints);
            p1.add(itemField_B);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 20, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            // Row combos are placed without further styling; their colours and font were set
            // before the slots were filled.
            gridbaglayout1.setConstraints(itemBox_1, gridbagconstraints);
            p1.add(itemBox_1);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 20, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_C.setFont(AppLoader.valueFont);
            itemField_C.setForeground(AppLoader.valueForeground);
            itemField_C.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_C, gridbagconstraints);
            p1.add(itemField_C);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 20, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_D.setFont(AppLoader.valueFont);
            itemField_D.setForeground(AppLoader.valueForeground);
            itemField_D.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_D, gridbagconstraints);
            p1.add(itemField_D);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 20, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_E.setFont(AppLoader.valueFont);
            itemField_E.setForeground(AppLoader.valueForeground);
            itemField_E.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_E, gridbagconstraints);
            p1.add(itemField_E);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 20, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_F.setFont(AppLoader.valueFont);
            itemField_F.setForeground(AppLoader.valueForeground);
            itemField_F.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_F, gridbagconstraints);
            p1.add(itemField_F);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 20, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_H.setFont(AppLoader.valueFont);
            itemField_H.setForeground(AppLoader.valueForeground);
            itemField_H.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_H, gridbagconstraints);
            p1.add(itemField_H);
        }
        // Second slot at gridy 22. gridy 21 holds nothing, and GridBagLayout gives an empty row no
        // height, so the gap does not show. Its first cell, itemField_I, is the one
        // highlightColumn 2 marks.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 22, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_I.setFont(AppLoader.valueFont);
            itemField_I.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemField_I, gridbagconstraints);
            p1.add(itemField_I);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 22, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(itemBox_2, gridbagconstraints);
            p1.add(itemBox_2);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 22, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_J.setFont(AppLoader.valueFont);
            itemField_J.setForeground(AppLoader.valueForeground);
            itemField_J.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_J, gridbagconstraints);
            p1.add(itemField_J);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 22, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_K.setFont(AppLoader.valueFont);
            itemField_K.setForeground(AppLoader.valueForeground);
            itemField_K.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_K, gridbagconstraints);
            p1.add(itemField_K);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 22, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_L.setFont(AppLoader.valueFont);
            itemField_L.setForeground(AppLoader.valueForeground);
            itemField_L.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_L, gridbagconstraints);
            p1.add(itemField_L);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 22, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_M.setFont(AppLoader.valueFont);
            itemField_M.setForeground(AppLoader.valueForeground);
            itemField_M.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_M, gridbagconstraints);
            p1.add(itemField_M);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 22, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_O.setFont(AppLoader.valueFont);
            itemField_O.setForeground(AppLoader.valueForeground);
            itemField_O.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_O, gridbagconstraints);
            p1.add(itemField_O);
        }
        // Third slot at gridy 23; its first cell itemField_P is the one highlightColumn 3 marks.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 23, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_P.setFont(AppLoader.valueFont);
            itemField_P.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemField_P, gridbagconstraints);
            p1.add(itemField_P);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 23, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(itemBox_3, gridbagconstraints);
            p1.add(itemBox_3);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 23, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_Q.setFont(AppLoader.valueFont);
            itemField_Q.setForeground(AppLoader.valueForeground);
            itemField_Q.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_Q, gridbagconstraints);
            p1.add(itemField_Q);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 23, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_R.setFont(AppLoader.valueFont);
            itemField_R.setForeground(AppLoader.valueForeground);
            itemField_R.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_R, gridbagconstraints);
            p1.add(itemField_R);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 23, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_S.setFont(AppLoader.valueFont);
            itemField_S.setForeground(AppLoader.valueForeground);
            itemField_S.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_S, gridbagconstraints);
            p1.add(itemField_S);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 23, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_T.setFont(AppLoader.valueFont);
            itemField_T.setForeground(AppLoader.valueForeground);
            itemField_T.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_T, gridbagconstraints);
            p1.add(itemField_T);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 23, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_V.setFont(AppLoader.valueFont);
            itemField_V.setForeground(AppLoader.valueForeground);
            itemField_V.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_V, gridbagconstraints);
            p1.add(itemField_V);
        }
        // Fourth slot at gridy 24; its first cell itemField_W is the one highlightColumn 4 marks.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 24, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_W.setFont(AppLoader.valueFont);
            itemField_W.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemField_W, gridbagconstraints);
            p1.add(itemField_W);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 24, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(itemBox_4, gridbagconstraints);
            p1.add(itemBox_4);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 24, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_X.setFont(AppLoader.valueFont);
            itemField_X.setForeground(AppLoader.valueForeground);
            itemField_X.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_X, gridbagconstraints);
            p1.add(itemField_X);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 24, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_Y.setFont(AppLoader.valueFont);
            itemField_Y.setForeground(AppLoader.valueForeground);
            itemField_Y.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_Y, gridbagconstraints);
            p1.add(itemField_Y);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 24, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_Z.setFont(AppLoader.valueFont);
            itemField_Z.setForeground(AppLoader.valueForeground);
            itemField_Z.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_Z, gridbagconstraints);
            p1.add(itemField_Z);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 24, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_a.setFont(AppLoader.valueFont);
            itemField_a.setForeground(AppLoader.valueForeground);
            itemField_a.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_a, gridbagconstraints);
            p1.add(itemField_a);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 24, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_c.setFont(AppLoader.valueFont);
            itemField_c.setForeground(AppLoader.valueForeground);
            itemField_c.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_c, gridbagconstraints);
            p1.add(itemField_c);
        }
        // Fifth slot at gridy 25; its first cell itemField_d is the one highlightColumn 5 marks.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 25, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_d.setFont(AppLoader.valueFont);
            itemField_d.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemField_d, gridbagconstraints);
            p1.add(itemField_d);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 25, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(itemBox_5, gridbagconstraints);
            p1.add(itemBox_5);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 25, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_e.setFont(AppLoader.valueFont);
            itemField_e.setForeground(AppLoader.valueForeground);
            itemField_e.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_e, gridbagconstraints);
            p1.add(itemField_e);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 25, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_f.setFont(AppLoader.valueFont);
            itemField_f.setForeground(AppLoader.valueForeground);
            itemField_f.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_f, gridbagconstraints);
            p1.add(itemField_f);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 25, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_g.setFont(AppLoader.valueFont);
            itemField_g.setForeground(AppLoader.valueForeground);
            itemField_g.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_g, gridbagconstraints);
            p1.add(itemField_g);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 25, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_h.setFont(AppLoader.valueFont);
            itemField_h.setForeground(AppLoader.valueForeground);
            itemField_h.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_h, gridbagconstraints);
            p1.add(itemField_h);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 25, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_j.setFont(AppLoader.valueFont);
            itemField_j.setForeground(AppLoader.valueForeground);
            itemField_j.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_j, gridbagconstraints);
            p1.add(itemField_j);
        }
        // Sixth slot at gridy 26; its first cell itemField_k is the one highlightColumn 6 marks.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 26, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_k.setFont(AppLoader.valueFont);
            itemField_k.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemField_k, gridbagconstraints);
            p1.add(itemField_k);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 26, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(itemBox_6, gridbagconstraints);
            p1.add(itemBox_6);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 26, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_l.setFont(AppLoader.valueFont);
            itemField_l.setForeground(AppLoader.valueForeground);
            itemField_l.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_l, gridbagconstraints);
            p1.add(itemField_l);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 26, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_m.setFont(AppLoader.valueFont);
            itemField_m.setForeground(AppLoader.valueForeground);
            itemField_m.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_m, gridbagconstraints);
            p1.add(itemField_m);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 26, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_n.setFont(AppLoader.valueFont);
            itemField_n.setForeground(AppLoader.valueForeground);
            itemField_n.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_n, gridbagconstraints);
            p1.add(itemField_n);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 26, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_o.setFont(AppLoader.valueFont);
            itemField_o.setForeground(AppLoader.valueForeground);
            itemField_o.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_o, gridbagconstraints);
            p1.add(itemField_o);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 26, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_q.setFont(AppLoader.valueFont);
            itemField_q.setForeground(AppLoader.valueForeground);
            itemField_q.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_q, gridbagconstraints);
            p1.add(itemField_q);
        }
        // Seventh slot at gridy 27; its first cell itemField_r is the one highlightColumn 7 marks.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 27, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_r.setFont(AppLoader.valueFont);
            itemField_r.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemField_r, gridbagconstraints);
            p1.add(itemField_r);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 27, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(itemBox_7, gridbagconstraints);
            p1.add(itemBox_7);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 27, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_s.setFont(AppLoader.valueFont);
            itemField_s.setForeground(AppLoader.valueForeground);
            itemField_s.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_s, gridbagconstraints);
            p1.add(itemField_s);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 27, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_t.setFont(AppLoader.valueFont);
            itemField_t.setForeground(AppLoader.valueForeground);
            itemField_t.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_t, gridbagconstraints);
            p1.add(itemField_t);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 27, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_u.setFont(AppLoader.valueFont);
            itemField_u.setForeground(AppLoader.valueForeground);
            itemField_u.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_u, gridbagconstraints);
            p1.add(itemField_u);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 27, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_v.setFont(AppLoader.valueFont);
            itemField_v.setForeground(AppLoader.valueForeground);
            itemField_v.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_v, gridbagconstraints);
            p1.add(itemField_v);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 27, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_x.setFont(AppLoader.valueFont);
            itemField_x.setForeground(AppLoader.valueForeground);
            itemField_x.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_x, gridbagconstraints);
            p1.add(itemField_x);
        }

        // Eighth slot at gridy 28; its first cell itemField_y is the one highlightColumn 8 marks.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 28, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_y.setFont(AppLoader.valueFont);
            itemField_y.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemField_y, gridbagconstraints);
            p1.add(itemField_y);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 28, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(itemBox_8, gridbagconstraints);
            p1.add(itemBox_8);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 28, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemField_z.setFont(AppLoader.valueFont);
            itemField_z.setForeground(AppLoader.valueForeground);
            itemField_z.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemField_z, gridbagconstraints);
            p1.add(itemField_z);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 28, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCA.setFont(AppLoader.valueFont);
            itemFieldCA.setForeground(AppLoader.valueForeground);
            itemFieldCA.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCA, gridbagconstraints);
            p1.add(itemFieldCA);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 28, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCB.setFont(AppLoader.valueFont);
            itemFieldCB.setForeground(AppLoader.valueForeground);
            itemFieldCB.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCB, gridbagconstraints);
            p1.add(itemFieldCB);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 28, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCC.setFont(AppLoader.valueFont);
            itemFieldCC.setForeground(AppLoader.valueForeground);
            itemFieldCC.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCC, gridbagconstraints);
            p1.add(itemFieldCC);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 28, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCE.setFont(AppLoader.valueFont);
            itemFieldCE.setForeground(AppLoader.valueForeground);
            itemFieldCE.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCE, gridbagconstraints);
            p1.add(itemFieldCE);
        }
        // Ninth slot at gridy 29; its first cell itemFieldCF is the one highlightColumn 9 marks.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 29, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCF.setFont(AppLoader.valueFont);
            itemFieldCF.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemFieldCF, gridbagconstraints);
            p1.add(itemFieldCF);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 29, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(itemBox_9, gridbagconstraints);
            p1.add(itemBox_9);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 29, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCG.setFont(AppLoader.valueFont);
            itemFieldCG.setForeground(AppLoader.valueForeground);
            itemFieldCG.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCG, gridbagconstraints);
            p1.add(itemFieldCG);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 29, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCH.setFont(AppLoader.valueFont);
            itemFieldCH.setForeground(AppLoader.valueForeground);
            itemFieldCH.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCH, gridbagconstraints);
            p1.add(itemFieldCH);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 29, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCI.setFont(AppLoader.valueFont);
            itemFieldCI.setForeground(AppLoader.valueForeground);
            itemFieldCI.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCI, gridbagconstraints);
            p1.add(itemFieldCI);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 29, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCJ.setFont(AppLoader.valueFont);
            itemFieldCJ.setForeground(AppLoader.valueForeground);
            itemFieldCJ.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCJ, gridbagconstraints);
            p1.add(itemFieldCJ);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 29, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCL.setFont(AppLoader.valueFont);
            itemFieldCL.setForeground(AppLoader.valueForeground);
            itemFieldCL.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCL, gridbagconstraints);
            p1.add(itemFieldCL);
        }
        // Tenth slot at gridy 30; its first cell itemFieldCM is the one highlightColumn 10 marks.
        if (!AbsenceHeaderTable.columnHint[0].equals("X")) {
            setGbc(gridbagconstraints, 1, 30, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCM.setFont(AppLoader.valueFont);
            itemFieldCM.setForeground(AppLoader.valueForeground);
            gridbaglayout1.setConstraints(itemFieldCM, gridbagconstraints);
            p1.add(itemFieldCM);
        }
        if (!AbsenceHeaderTable.columnHint[1].equals("X")) {
            setGbc(gridbagconstraints, 2, 30, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(itemBox_a, gridbagconstraints);
            p1.add(itemBox_a);
        }
        if (!AbsenceHeaderTable.columnHint[2].equals("X")) {
            setGbc(gridbagconstraints, 3, 30, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCN.setFont(AppLoader.valueFont);
            itemFieldCN.setForeground(AppLoader.valueForeground);
            itemFieldCN.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCN, gridbagconstraints);
            p1.add(itemFieldCN);
        }
        if (!AbsenceHeaderTable.columnHint[3].equals("X")) {
            setGbc(gridbagconstraints, 4, 30, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCO.setFont(AppLoader.valueFont);
            itemFieldCO.setForeground(AppLoader.valueForeground);
            itemFieldCO.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCO, gridbagconstraints);
            p1.add(itemFieldCO);
        }
        if (!AbsenceHeaderTable.columnHint[4].equals("X")) {
            setGbc(gridbagconstraints, 5, 30, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCP.setFont(AppLoader.valueFont);
            itemFieldCP.setForeground(AppLoader.valueForeground);
            itemFieldCP.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCP, gridbagconstraints);
            p1.add(itemFieldCP);
        }
        if (!AbsenceHeaderTable.columnHint[5].equals("X")) {
            setGbc(gridbagconstraints, 6, 30, 1, 5, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCQ.setFont(AppLoader.valueFont);
            itemFieldCQ.setForeground(AppLoader.valueForeground);
            itemFieldCQ.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCQ, gridbagconstraints);
            p1.add(itemFieldCQ);
        }
        if (!AbsenceHeaderTable.columnHint[7].equals("X")) {
            setGbc(gridbagconstraints, AppLoader.lastColumn - 1, 30, 2, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            itemFieldCS.setFont(AppLoader.valueFont);
            itemFieldCS.setForeground(AppLoader.valueForeground);
            itemFieldCS.setBackground(AppLoader.valueBackground);
            gridbaglayout1.setConstraints(itemFieldCS, gridbagconstraints);
            p1.add(itemFieldCS);
        }
        // ipadx back to 0, so the spacer and the lower panels get no internal padding.
        gridbagconstraints.ipadx = 0;
        // Spacer at gridy 80 with weighty 99 takes up spare height, keeping the slots at the top
        // when the window is taller than its content.
        if (AppLoader.showBottomSpacer) {
            setGbc(gridbagconstraints, 0, 80, AppLoader.gridSpanAll, 0, 99);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
            gridbaglayout1.setConstraints(label, gridbagconstraints);
            p1.add(label);
        }

        // Runs after the record fields are placed and styled, so the style FieldStyler applies to
        // the chosen field is not overwritten by the settings above.
        highlightCurrentField();
        // Paging panel with its own GridBagLayout, all in gridy 0: lookupField at gridx 1,
        // searchButton at 2, a gap label at 3, nextButton_X at 4, prevButton at 5, and the
        // first-page and last-page buttons at 6.
        JPanel p8 = new JPanel();
        p8.setBackground(AppLoader.panelBackground);
        GridBagLayout gridbaglayout2 = new GridBagLayout();
        p8.setLayout(gridbaglayout2);

        // The search and paging buttons get this frame as listener here; their presses all end in
        // a rebuilt frame.
        searchButton.addActionListener(this);
        prevButton.addActionListener(this);
        nextButton_X.addActionListener(this);
        prevButton_Y.addActionListener(this);
        nextButton_Z.addActionListener(this);
        setGbc(gridbagconstraints, 1, 0, 1, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbaglayout2.setConstraints(lookupField, gridbagconstraints);
        p8.add(lookupField);
        setGbc(gridbagconstraints, 2, 0, 1, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbaglayout2.setConstraints(searchButton, gridbagconstraints);
        p8.add(searchButton);
        JLabel gapLabel = new JLabel("   ");
        setGbc(gridbagconstraints, 3, 0, 1, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbaglayout2.setConstraints(gapLabel, gridbagconstraints);
        p8.add(gapLabel);
        setGbc(gridbagconstraints, 4, 0, 1, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbaglayout2.setConstraints(nextButton_X, gridbagconstraints);
        p8.add(nextButton_X);
        setGbc(gridbagconstraints, 5, 0, 1, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbaglayout2.setConstraints(prevButton, gridbagconstraints);
        p8.add(prevButton);
        // prevButton_Y and nextButton_Z share gridx 6; the NORTHEAST and SOUTHEAST anchors stack
        // them at the top and bottom of that one cell.
        if (AppLoader.showPagingButtons) {
            setGbc(gridbagconstraints, 6, 0, 1, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
            gridbaglayout2.setConstraints(prevButton_Y, gridbagconstraints);
            p8.add(prevButton_Y);
            setGbc(gridbagconstraints, 6, 0, 1, 0, 0);
            gridbagconstraints.fill = GridBagConstraints.NONE;
            gridbagconstraints.anchor = GridBagConstraints.SOUTHEAST;
            gridbaglayout2.setConstraints(nextButton_Z, gridbagconstraints);
            p8.add(nextButton_Z);
        }
        // p8 and p9 share gridy 90: p8 is anchored NORTHEAST on the right and p9 NORTHWEST on the
        // left.
        setGbc(gridbagconstraints, 0, 90, AppLoader.gridSpanAll, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbaglayout1.setConstraints(p8, gridbagconstraints);
        p1.add(p8);

        // Left-hand panel of the gridy 90 band, holding either the save buttons or the notice
        // label, followed by a blank spacer label.
        JPanel p9 = new JPanel();
        p9.setLayout(new FlowLayout(FlowLayout.LEFT));
        p9.setBackground(AppLoader.panelBackground);
        // The three nested tests mean the save buttons are added and listened to only when editing
        // is allowed, no notice is set and the run is not a demo; otherwise they exist but never
        // reach the screen.
        if (AppLoader.editable) {
            if (!AppLoader.hasLicenseNotice) {
                if (! AppLoader.isDemo) {
                    jButton1.addActionListener(this);
                    p9.add(jButton1);
                    nButton.addActionListener(this);
                    p9.add(nButton);
                }
            }
        }
        // With a notice set, the label text comes from ErrorNameLookup for AppLoader.licenseKey
        // and appears where the save buttons would be.
        if (AppLoader.hasLicenseNotice) {
            JLabel dLabel = new JLabel(ErrorNameLookup.lookupErrorName
                                       (AppLoader.
                                        licenseKey),
                                       SwingConstants.LEFT);
            dLabel.setFont(AppLoader.licenseFont);
            dLabel.setForeground(AppLoader.licenseForeground);
            p9.add(dLabel);
        }
        JLabel trailingSpacer = new JLabel(" ", SwingConstants.LEFT);
        p9.add(trailingSpacer);
        setGbc(gridbagconstraints, 0, 90, AppLoader.gridSpanAll, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbaglayout1.setConstraints(p9, gridbagconstraints);
        p1.add(p9);
        gridbagconstraints.ipady = 0;
        // Bottom band at gridy 92: jLabel1__5 anchored NORTHEAST and the toolbar panel SOUTHWEST
        // share one cell. ToolbarBuilder fills the toolbar before it is placed.
        JPanel statusPanel=new JPanel();
        statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        statusPanel.setBackground(AppLoader.panelBackground);
        JToolBar jToolBar1=new JToolBar();

        ToolbarBuilder.buildMainToolbar(jToolBar1);
        statusPanel.add(jToolBar1);
        setGbc(gridbagconstraints, 0, 92, AppLoader.gridSpanAll, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbaglayout1.setConstraints(jLabel1__5, gridbagconstraints);
        p1.add(jLabel1__5);
        setGbc(gridbagconstraints, 0, 92, AppLoader.gridSpanAll, 0, 0);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridbaglayout1.setConstraints(statusPanel, gridbagconstraints);
        p1.add(statusPanel);
        // From here on combo selection changes count as edits.
        phase = 99;
        // Clears the edit flag that the loading setText calls raised through the document
        // listeners, so a newly built page starts unedited.
        AppLoader.changed = 0;
        // The grid panel goes into a scroll pane with both bars shown as needed. p1 is then reused
        // as a 1 by 1 GridLayout holder, so the scroll pane fills the whole content pane.
        JScrollPane dynamicSizeJScollPane = new JScrollPane(p1);
        dynamicSizeJScollPane.
            setVerticalScrollBarPolicy(ScrollPaneConstants.
                                       VERTICAL_SCROLLBAR_AS_NEEDED);
        dynamicSizeJScollPane.
            setHorizontalScrollBarPolicy(ScrollPaneConstants.
                                         HORIZONTAL_SCROLLBAR_AS_NEEDED);
        p1 = new JPanel();
        p1.setLayout(new GridLayout(1, 1, 0, 0));
        p1.add(dynamicSizeJScollPane);
        setContentPane(p1);

        // ResizeListener receives this frame and is notified of its component events, such as
        // resizing.
        addComponentListener(new ResizeListener(this));
    }

    /**
     * Styles one field through FieldStyler when the tool row is on, after
     * RemainderCalculator.updateRemainder. focusRow picks the kind of field (-2 header combo, -1
     * header value field, 0 first cell, 1 row combo, 2 to 7 the later cells) and focusColumn picks
     * the slot, 1 to 10. Example: focusRow 3 with focusColumn 2 styles itemField_K, the
     * displayCellC cell of the second slot. Values outside these ranges style nothing.
     */
    private void highlightCurrentField() {
        if( AppLoader.toolRowEnabled==0) return;
        RemainderCalculator.updateRemainder();
        switch (AppLoader.focusRow) {
            case -2:
                FieldStyler.applyStyle(jComboBox1);
                return;
            case -1:
                FieldStyler.applyStyle(jTextField3);
                return;
            // First cells, the displayRows column: slot 1 is itemField_B and slot 10 is
            // itemFieldCM.
            case 0:
                switch (AppLoader.focusColumn) {
                  case 1:
                        FieldStyler.applyStyle(itemField_B);
                        return;
                  case 2:
                        FieldStyler.applyStyle(itemField_I);
                        return;
                  case 3:
                        FieldStyler.applyStyle(itemField_P);
                        return;
                  case 4:
                        FieldStyler.applyStyle(itemField_W);
                        return;
                  case 5:
                        FieldStyler.applyStyle(itemField_d);
                        return;
                  case 6:
                        FieldStyler.applyStyle(itemField_k);
                        return;
                  case 7:
                        FieldStyler.applyStyle(itemField_r);
                        return;
                  case 8:
                        FieldStyler.applyStyle(itemField_y);
                        return;
                  case 9:
                        FieldStyler.applyStyle(itemFieldCF);
                        return;
                  case 10:
                        FieldStyler.applyStyle(itemFieldCM);
                        return;
                    default: return;
                }
            // Row combos, itemBox_1 for slot 1 through itemBox_a for slot 10.
            case 1:
                switch (AppLoader.focusColumn) {
                  case 1:
                       FieldStyler.applyStyle(itemBox_1);
                       return;
                  case 2:
                       FieldStyler.applyStyle(itemBox_2);
                       return;
                  case 3:
                       FieldStyler.applyStyle(itemBox_3);
                       return;
                  case 4:
                       FieldStyler.applyStyle(itemBox_4);
                       return;
                  case 5:
                       FieldStyler.applyStyle(itemBox_5);
                       return;
                  case 6:
                       FieldStyler.applyStyle(itemBox_6);
                       return;
                  case 7:
                       FieldStyler.applyStyle(itemBox_7);
                       return;
                  case 8:
                       FieldStyler.applyStyle(itemBox_8);
                       return;
                  case 9:
                       FieldStyler.applyStyle(itemBox_9);
                       return;
                  case 10:
                       FieldStyler.applyStyle(itemBox_a);
                       return;
                    default: return;
                 }

            // displayLabel cells, the column the search scans.
            case 2:
                switch (AppLoader.focusColumn) {
                  case 1:
                      FieldStyler.applyStyle(itemField_C);
                      return;
                  case 2:
                      FieldStyler.applyStyle(itemField_J);
                      return;
                  case 3:
                      FieldStyler.applyStyle(itemField_Q);
                      return;
                   case 4:
                      FieldStyler.applyStyle(itemField_X);
                      return;
                   case 5:
                      FieldStyler.applyStyle(itemField_e);
                      return;
                   case 6:
                      FieldStyler.applyStyle(itemField_l);
                      return;
                   case 7:
                      FieldStyler.applyStyle(itemField_s);
                      return;
                   case 8:
                      FieldStyler.applyStyle(itemField_z);
                      return;
                   case 9:
                      FieldStyler.applyStyle(itemFieldCG);
                      return;
                   case 10:
                      FieldStyler.applyStyle(itemFieldCN);
                      return;
                   default: return;
                 }
            // displayCellC cells, from itemField_D in slot 1 to itemFieldCO in slot 10.
            case 3:
                switch (AppLoader.focusColumn) {
                   case 1:
                      FieldStyler.applyStyle(itemField_D);
                      return;
                   case 2:
                      FieldStyler.applyStyle(itemField_K);
                      return;
                   case 3:
                      FieldStyler.applyStyle(itemField_R);
                      return;
                   case 4:
                      FieldStyler.applyStyle(itemField_Y);
                      return;
                   case 5:
                      FieldStyler.applyStyle(itemField_f);
                      return;
                   case 6:
                      FieldStyler.applyStyle(itemField_m);
                      return;
                   case 7:
                      FieldStyler.applyStyle(itemField_t);
                      return;
                   case 8:
                      FieldStyler.applyStyle(itemFieldCA);
                      return;
                   case 9:
                      FieldStyler.applyStyle(itemFieldCH);
                      return;
                   case 10:
                      FieldStyler.applyStyle(itemFieldCO);
                      return;
                   default: return;
               }
            // displayCellD cells, from itemField_E in slot 1 to itemFieldCP in slot 10.
            case 4:
                switch (AppLoader.focusColumn) {
                  case 1:
                      FieldStyler.applyStyle(itemField_E);
                      return;
                  case 2:
                      FieldStyler.applyStyle(itemField_L);
                      return;
                  case 3:
                      FieldStyler.applyStyle(itemField_S);
                      return;
                  case 4:
                      FieldStyler.applyStyle(itemField_Z);
                      return;
                  case 5:
                      FieldStyler.applyStyle(itemField_g);
                      return;
                  case 6:
                      FieldStyler.applyStyle(itemField_n);
                      return;
                  case 7:
                      FieldStyler.applyStyle(itemField_u);
                      return;
                  case 8:
                      FieldStyler.applyStyle(itemFieldCB);
                      return;
                  case 9:
                      FieldStyler.applyStyle(itemFieldCI);
                      return;
                  case 10:
                      FieldStyler.applyStyle(itemFieldCP);
                      return;
                    default: return;
               }
            // displayCellE cells, from itemField_F in slot 1 to itemFieldCQ in slot 10.
            case 5:
                switch (AppLoader.focusColumn) {
                  case 1:
                     FieldStyler.applyStyle(itemField_F);
                     return;
                  case 2:
                     FieldStyler.applyStyle(itemField_M);
                     return;
                  case 3:
                     FieldStyler.applyStyle(itemField_T);
                     return;
                  case 4:
                     FieldStyler.applyStyle(itemField_a);
                     return;
                  case 5:
                     FieldStyler.applyStyle(itemField_h);
                     return;
                  case 6:
                     FieldStyler.applyStyle(itemField_o);
                     return;
                  case 7:
                     FieldStyler.applyStyle(itemField_v);
                     return;
                  case 8:
                     FieldStyler.applyStyle(itemFieldCC);
                     return;
                  case 9:
                     FieldStyler.applyStyle(itemFieldCJ);
                     return;
                  case 10:
                     FieldStyler.applyStyle(itemFieldCQ);
                     return;
                    default: return;
                }
            // displayCellF cells, from itemField_G in slot 1 to itemFieldCR in slot 10.
            case 6:
                switch (AppLoader.focusColumn) {
                  case 1:
                     FieldStyler.applyStyle(itemField_G);
                     return;
                  case 2:
                     FieldStyler.applyStyle(itemField_N);
                     return;
                  case 3:
                     FieldStyler.applyStyle(itemField_U);
                     return;
                  case 4:
                     FieldStyler.applyStyle(itemField_b);
                     return;
                  case 5:
                     FieldStyler.applyStyle(itemField_i);
                     return;
                  case 6:
                     FieldStyler.applyStyle(itemField_p);
                     return;
                  case 7:
                     FieldStyler.applyStyle(itemField_w);
                     return;
                  case 8:
                     FieldStyler.applyStyle(itemFieldCD);
                     return;
                  case 9:
                     FieldStyler.applyStyle(itemFieldCK);
                     return;
                  case 10:
                     FieldStyler.applyStyle(itemFieldCR);
                     return;
                    default: return;
                }
            // displayCellG cells, the last column, from itemField_H in slot 1 to itemFieldCS in
            // slot 10.
            case 7:
                switch (AppLoader.focusColumn) {
                  case 1:
                     FieldStyler.applyStyle(itemField_H);
                     return;
                  case 2:
                     FieldStyler.applyStyle(itemField_O);
                     return;
                  case 3:
                     FieldStyler.applyStyle(itemField_V);
                     return;
                  case 4:
                     FieldStyler.applyStyle(itemField_c);
                     return;
                  case 5:
                     FieldStyler.applyStyle(itemField_j);
                     return;
                  case 6:
                     FieldStyler.applyStyle(itemField_q);
                     return;
                  case 7:
                     FieldStyler.applyStyle(itemField_x);
                     return;
                  case 8:
                     FieldStyler.applyStyle(itemFieldCE);
                     return;
                  case 9:
                     FieldStyler.applyStyle(itemFieldCL);
                     return;
                  case 10:
                     FieldStyler.applyStyle(itemFieldCS);
                     return;
                    default: return;
                }
            // Any other focusRow leaves every field unstyled.
            default: return;
        }
    }

    /**
     * An insertion into any watched document marks the screen edited, with no phase check;
     * removeUpdate and changedUpdate set the same flag.
     */
    @Override
    public final void insertUpdate(DocumentEvent documentevent) {
        AppLoader.changed = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent documentevent) {
        AppLoader.changed = 1;
    }

    /**
     * changedUpdate reports attribute changes rather than text changes, and it sets the flag all
     * the same.
     */
    @Override
    public final void changedUpdate(DocumentEvent documentevent) {
        AppLoader.changed = 1;
    }

    /**
     * A JComboBox fires this once for the deselected item and once for the newly selected one;
     * either event sets the same flag.
     */
    @Override
    public final void itemStateChanged(ItemEvent itemevent) {
        if (phase == 99) {
            AppLoader.changed = 1;
        }
    }

    /**
     * Handles every button registered with this frame. It stores the filtered user id and the
     * title in AppLoader and blanks the message. For the five paging and search buttons it records
     * a pending edit, moves pageStart and rebuilds the frame. For jButton1 and nButton it writes
     * the header and ten slots into the input arrays and calls SubmitHandler. For ackBut and
     * cancelBut it hands off to TransactionRouter or FormDispatcher. Any other source returns
     * after the shared steps.
     */
    @Override
    public final void actionPerformed(ActionEvent actionevent) {
        Object obj = actionevent.getSource();
        // The client and transaction codes are read from AppLoader as they stand; with the user
        // id, title and region code they make up the argument list each router below receives.
        java.lang.String clientCode_aa = AppLoader.clientCode;
        java.lang.String yearCode__aa = AppLoader.transactionCode;
        java.lang.String userId_aa = authorId.getText();
        // a user id without the expected leading character is cleared
        if (userId_aa.length() > 4) {
            if (!userId_aa.substring(0, 1).equals(AppLoader.userIdPrefix)) {
                // substring(0, 0) gives an empty string. Only ids longer than four characters are
                // checked: with a prefix of "A", "B12345" becomes empty while "B123" is kept.
                userId_aa = userId_aa.substring(0, 0);
            }
        }
        // CodeValidator sees the id after filtering, and the result is kept in sessionMode, which
        // the next frame's user id field starts from.
        CodeValidator.validate(userId_aa);
        AppLoader.sessionMode = userId_aa;
        java.lang.String titleText = screenTitle.getText();
        AppLoader.inputText = titleText;
        // Fixed region code "x", passed as the last argument to each router.
        java.lang.String regionCode_rr = "x";
        // The message row is cleared on every action, so a notice shows only after the press that
        // gave it.
        AppLoader.errorText = " ";
        // Before any paging or search move, a pending edit is recorded: advanceTo(modeEdit) and
        // updateStatus run and the flag is cleared, so the rebuilt frame starts from a recorded
        // state. The four blocks below do the same for the other paging buttons and for search.
        if (obj == prevButton) {
            if (AppLoader.changed == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeEdit);

                StatusUpdater.updateStatus();
                AppLoader.changed = 0;
            }
        }
        if (obj == nextButton_X) {
            if (AppLoader.changed == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeEdit);

                StatusUpdater.updateStatus();
                AppLoader.changed = 0;
            }
        }
        if (obj == prevButton_Y) {
            if (AppLoader.changed == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeEdit);

                StatusUpdater.updateStatus();
                AppLoader.changed = 0;
            }
        }
        if (obj == nextButton_Z) {
            if (AppLoader.changed == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeEdit);

                StatusUpdater.updateStatus();
                AppLoader.changed = 0;
            }
        }
        if (obj == searchButton) {
            if (AppLoader.changed == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeEdit);

                StatusUpdater.updateStatus();
                AppLoader.changed = 0;
            }
        }
        // With blankRow false the cursor moves through CursorAdvancer with the record count; with
        // blankRow true the end-of-list code is applied and the status refreshed instead. The
        // frame is rebuilt either way.
        if (obj == prevButton) {
            if (!blankRow) {
                CursorAdvancer.advanceCursor(AppLoader.absenceCount);

            } else {
                int message = AppLoader.endOfListCode;
                ErrorCodeFormatter.applyErrorCode(message);
                StatusUpdater.updateStatus();

            }
        }
        // nextButton_X hands the whole step to TickCounter.advanceTimer before the rebuild.
        if (obj == nextButton_X) {
            TickCounter.advanceTimer();
        }
        // pageStart is reset to 0 first, and LicenseGuard.enforceLicense runs after that reset.
        if (obj == prevButton_Y) {
            AppLoader.pageStart = 0;

            LicenseGuard.enforceLicense();
        }
        if (obj == nextButton_Z) {
            int searchindex1 = AppLoader.absenceCount;
            // Jump towards the end: the row count is rounded by roundToStep to the page start
            // used.
            AppLoader.pageStart = LicensedRounder.roundToStep(searchindex1);
        }
        // Stays 0 for every button other than searchButton.
        int searchproceed = 0;
        // Read on every action, so the typed text reaches the rebuilt frame even when a paging
        // button was pressed.
        searchString_A = lookupField.getText();
        // On the first page a search position past the first page is dropped: with pageSize 10, j
        // 0 and searchTimeold 15, the next scan starts at 0.
        if (j == 0) {
            if (searchTimeold > AppLoader.pageSize) {
                searchTimeold = 0;
            }
        }
        // Same text as the last failed search, so the scan restarts from index 0.
        if (searchString_A.equals(searchPattern_O)) {
            searchTimeold = 0;
        }
        if (obj == searchButton) {
            // The search scans displayLabel from searchTimeold up to absenceCount. A negative
            // result means no match.
            searchproceed = PatternMatcher.indexOfMatch
                (
                 AbsenceHeaderTable.displayLabel, searchString_A,
                 searchTimeold,
                 AppLoader.absenceCount);
        }
        // No match: the not-found code is applied, the status refreshed and the text remembered in
        // searchPattern_O, so searching the same text again starts from the top. pageStart is left
        // as it was, so the rebuilt frame shows the same page.
        if (obj == searchButton) {
            if (searchproceed < 0) {
                int message = AppLoader.notFoundCode;
                ErrorCodeFormatter.applyErrorCode(message);
                StatusUpdater.updateStatus();

                searchPattern_O = searchString_A;
            } else {
                // The page start is the largest multiple of pageSize not above the hit. Example
                // with pageSize 10 and a hit at 27: pageStart becomes 20, the next scan starts at
                // 28, and highlightColumn 8 marks itemField_y, the eighth slot.
                AppLoader.pageStart = (searchproceed / AppLoader.pageSize) * AppLoader.pageSize;
                searchTimeold = searchproceed + 1;
                highlightColumn = (searchproceed - AppLoader.pageStart) + 1;
                searchPattern_O = "";
            }
        }
        // Any button other than the five paging and search buttons ends in this block and builds
        // no new frame here.
        if (obj != prevButton && obj != nextButton_X &&
            obj != prevButton_Y && obj != nextButton_Z && obj != searchButton) {
            AppLoader.headingSuffix = " ";
            // nButton follows the same save path as jButton1 but first sets markRowsPass to 1.
            if (obj == nButton) {
                AppLoader.markRowsPass = 1;
            }
            if (obj != jButton1 && obj != nButton) {
                // ackBut resets pageStart to 0 and runs TransactionRouter with the shared
                // arguments. When the screen was edited it first calls advanceTo(modeEdit) and
                // clears the flag. Nothing typed in the slots is copied into the input arrays on
                // this path.
                if (obj == ackBut) {
                    if (AppLoader.changed == 1) {
                        ProgressAdvancer.advanceTo(AppLoader.modeEdit);
                        AppLoader.pageStart = 0;
                        AppLoader.changed = 0;
                        TransactionRouter.runTransaction(clientCode_aa, yearCode__aa, userId_aa, titleText, regionCode_rr);
                        return;
                    }
                    AppLoader.pageStart = 0;
                    TransactionRouter.runTransaction(clientCode_aa, yearCode__aa, userId_aa, titleText, regionCode_rr);
                    return;
                }
                // cancelBut goes to FormDispatcher with the same arguments; the slots, pageStart
                // and the edit flag are left as they are.
                if (obj == cancelBut) {
                    FormDispatcher.dispatch(clientCode_aa, yearCode__aa, userId_aa, titleText, regionCode_rr);
                    return;
                }
                // Any other source, such as nextButton, stops here after the shared steps.
                return;
            }
            // Save path: the header field and header combo go first, then slots j to j + 9 are
            // copied field by field. Combo selections pass through KeyParser.parseKey, and text is
            // stored as typed.
            AbsenceHeaderTable.dateValue = jTextField3.getText();
            AbsenceHeaderTable.labelValue = KeyParser.parseKey((java.lang.String) jComboBox1.getSelectedItem());
            // All ten slots are written whatever AppLoader.absenceCount is, so every input array
            // must have at least j + 10 entries; slots past the last record receive the text of
            // their unfilled fields.
            AbsenceHeaderTable.rowsInput[j] = itemField_B.getText();
            AbsenceHeaderTable.cellAInput[j] = KeyParser.parseKey((java.lang.String) itemBox_1.getSelectedItem());
            AbsenceHeaderTable.labelInput[j] = itemField_C.getText();
            AbsenceHeaderTable.cellCInput[j] = itemField_D.getText();
            AbsenceHeaderTable.cellDInput[j] = itemField_E.getText();
            AbsenceHeaderTable.cellEInput[j] = itemField_F.getText();
            AbsenceHeaderTable.cellFInput[j] = itemField_G.getText();
            AbsenceHeaderTable.cellGInput[j] = itemField_H.getText();
            // Slot j + 1 comes from the second row of fields; each following group of eight lines
            // does the same for the next slot.
            AbsenceHeaderTable.rowsInput[j + 1] = itemField_I.getText();
            AbsenceHeaderTable.cellAInput[j + 1] = KeyParser.parseKey((java.lang.String) itemBox_2.getSelectedItem());
            AbsenceHeaderTable.labelInput[j + 1] = itemField_J.getText();
            AbsenceHeaderTable.cellCInput[j + 1] = itemField_K.getText();
            AbsenceHeaderTable.cellDInput[j + 1] = itemField_L.getText();
            AbsenceHeaderTable.cellEInput[j + 1] = itemField_M.getText();
            AbsenceHeaderTable.cellFInput[j + 1] = itemField_N.getText();
            AbsenceHeaderTable.cellGInput[j + 1] = itemField_O.getText();
            AbsenceHeaderTable.rowsInput[j + 2] = itemField_P.getText();
            AbsenceHeaderTable.cellAInput[j + 2] = KeyParser.parseKey((java.lang.String) itemBox_3.getSelectedItem());
            AbsenceHeaderTable.labelInput[j + 2] = itemField_Q.getText();
            AbsenceHeaderTable.cellCInput[j + 2] = itemField_R.getText();
            AbsenceHeaderTable.cellDInput[j + 2] = itemField_S.getText();
            AbsenceHeaderTable.cellEInput[j + 2] = itemField_T.getText();
            AbsenceHeaderTable.cellFInput[j + 2] = itemField_U.getText();
            AbsenceHeaderTable.cellGInput[j + 2] = itemField_V.getText();
            AbsenceHeaderTable.rowsInput[j + 3] = itemField_W.getText();
            AbsenceHeaderTable.cellAInput[j + 3] = KeyParser.parseKey((java.lang.String) itemBox_4.getSelectedItem());
            AbsenceHeaderTable.labelInput[j + 3] = itemField_X.getText();
            AbsenceHeaderTable.cellCInput[j + 3] = itemField_Y.getText();
            AbsenceHeaderTable.cellDInput[j + 3] = itemField_Z.getText();
            AbsenceHeaderTable.cellEInput[j + 3] = itemField_a.getText();
            AbsenceHeaderTable.cellFInput[j + 3] = itemField_b.getText();
            AbsenceHeaderTable.cellGInput[j + 3] = itemField_c.getText();
            AbsenceHeaderTable.rowsInput[j + 4] = itemField_d.getText();
            AbsenceHeaderTable.cellAInput[j + 4] = KeyParser.parseKey((java.lang.String) itemBox_5.getSelectedItem());
            AbsenceHeaderTable.labelInput[j + 4] = itemField_e.getText();
            AbsenceHeaderTable.cellCInput[j + 4] = itemField_f.getText();
            AbsenceHeaderTable.cellDInput[j + 4] = itemField_g.getText();
            AbsenceHeaderTable.cellEInput[j + 4] = itemField_h.getText();
            AbsenceHeaderTable.cellFInput[j + 4] = itemField_i.getText();
            AbsenceHeaderTable.cellGInput[j + 4] = itemField_j.getText();
            AbsenceHeaderTable.rowsInput[j + 5] = itemField_k.getText();
            AbsenceHeaderTable.cellAInput[j + 5] = KeyParser.parseKey((java.lang.String) itemBox_6.getSelectedItem());
            AbsenceHeaderTable.labelInput[j + 5] = itemField_l.getText();
            AbsenceHeaderTable.cellCInput[j + 5] = itemField_m.getText();
            AbsenceHeaderTable.cellDInput[j + 5] = itemField_n.getText();
            AbsenceHeaderTable.cellEInput[j + 5] = itemField_o.getText();
            AbsenceHeaderTable.cellFInput[j + 5] = itemField_p.getText();
            AbsenceHeaderTable.cellGInput[j + 5] = itemField_q.getText();
            AbsenceHeaderTable.rowsInput[j + 6] = itemField_r.getText();
            AbsenceHeaderTable.cellAInput[j + 6] = KeyParser.parseKey((java.lang.String) itemBox_7.getSelectedItem());
            AbsenceHeaderTable.labelInput[j + 6] = itemField_s.getText();
            AbsenceHeaderTable.cellCInput[j + 6] = itemField_t.getText();
            AbsenceHeaderTable.cellDInput[j + 6] = itemField_u.getText();
            AbsenceHeaderTable.cellEInput[j + 6] = itemField_v.getText();
            AbsenceHeaderTable.cellFInput[j + 6] = itemField_w.getText();
            AbsenceHeaderTable.cellGInput[j + 6] = itemField_x.getText();
            AbsenceHeaderTable.rowsInput[j + 7] = itemField_y.getText();
            AbsenceHeaderTable.cellAInput[j + 7] = KeyParser.parseKey((java.lang.String) itemBox_8.getSelectedItem());
            AbsenceHeaderTable.labelInput[j + 7] = itemField_z.getText();
            AbsenceHeaderTable.cellCInput[j + 7] = itemFieldCA.getText();
            AbsenceHeaderTable.cellDInput[j + 7] = itemFieldCB.getText();
            AbsenceHeaderTable.cellEInput[j + 7] = itemFieldCC.getText();
            AbsenceHeaderTable.cellFInput[j + 7] = itemFieldCD.getText();
            AbsenceHeaderTable.cellGInput[j + 7] = itemFieldCE.getText();
            AbsenceHeaderTable.rowsInput[j + 8] = itemFieldCF.getText();
            AbsenceHeaderTable.cellAInput[j + 8] = KeyParser.parseKey((java.lang.String) itemBox_9.getSelectedItem());
            AbsenceHeaderTable.labelInput[j + 8] = itemFieldCG.getText();
            AbsenceHeaderTable.cellCInput[j + 8] = itemFieldCH.getText();
            AbsenceHeaderTable.cellDInput[j + 8] = itemFieldCI.getText();
            AbsenceHeaderTable.cellEInput[j + 8] = itemFieldCJ.getText();
            AbsenceHeaderTable.cellFInput[j + 8] = itemFieldCK.getText();
            AbsenceHeaderTable.cellGInput[j + 8] = itemFieldCL.getText();
            AbsenceHeaderTable.rowsInput[j + 9] = itemFieldCM.getText();
            AbsenceHeaderTable.cellAInput[j + 9] = KeyParser.parseKey((java.lang.String) itemBox_a.getSelectedItem());
            AbsenceHeaderTable.labelInput[j + 9] = itemFieldCN.getText();
            AbsenceHeaderTable.cellCInput[j + 9] = itemFieldCO.getText();
            AbsenceHeaderTable.cellDInput[j + 9] = itemFieldCP.getText();
            AbsenceHeaderTable.cellEInput[j + 9] = itemFieldCQ.getText();
            AbsenceHeaderTable.cellFInput[j + 9] = itemFieldCR.getText();
            AbsenceHeaderTable.cellGInput[j + 9] = itemFieldCS.getText();
            // Only an edited screen is written: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.changed;
            // Hands the shared arguments to SubmitHandler and returns; this path does not build a
            // new frame itself.
            SubmitHandler.dispatchTransaction(clientCode_aa,
                                                      yearCode__aa,
                                                      userId_aa,
                                                      titleText,
                                                      regionCode_rr);
            return;
        }
        // paging and search rebuild the frame at the new position
        RecordEditorFrame messageListFrame = new RecordEditorFrame();
        // The new frame has already read pageStart, searchString_A and highlightColumn in its
        // constructor; its bounds and icon are set before it is shown.
        FrameBoundsSetter.setFrameBounds(messageListFrame);

        messageListFrame.setIconImage(AppLoader.frameIcon);
        messageListFrame.setVisible(true);
        // Reset after the new frame is built, so that frame's jButton3 check saw the earlier mode;
        // a later rebuild sees 0 unless the mode is set again.
        AppLoader.currentMode = 0;

        // resumeCount is cleared on every paging or search rebuild.
        AppLoader.resumeCount = 0;
        // Window events of the new frame go to a CloseWindowListener02.
        messageListFrame.addWindowListener(new CloseWindowListener02());
        // Runs last, once the replacement frame is already visible.
        FrameHider.hideAndDisposeFrames();
    }
}
