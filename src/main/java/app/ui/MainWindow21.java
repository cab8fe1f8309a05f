/*
 * Builds a scrolling Swing window that shows ten rows of the static TimeTable arrays, starting at
 * AppLoader.pageStart. Each row has text fields and two combo boxes, set beneath header, search
 * and origin rows. The constructor reads AppLoader flags to choose which columns, rows and buttons
 * appear and what may be edited, and fills every widget. It then sets loadState to 99 and clears
 * AppLoader.changeFlag, after which document and item listeners raise that flag on edits.
 * actionPerformed saves the path and search text to AppLoader. It then rebuilds the window for
 * navigation, writes the ten rows back for apply or reset, or hands off for submit and cancel.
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
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The frame listens to its own widgets through three interfaces, so one instance gets button
 * clicks, combo selection changes and text edits. Widgets belong to the instance, but hasError,
 * loadState and currentRow are static, and every new window overwrites them. Any older instance
 * still on screen would therefore read the newest values. Navigation builds a new instance instead
 * of refilling this one. That is why the constructor does all the filling and no method in this
 * class refreshes the widgets afterwards.
 */
public final class MainWindow21
        extends JFrame
        implements ActionListener, ItemListener, DocumentListener
{
    // ------------------------------------------------------------------ //
    //  Buttons
    // ------------------------------------------------------------------ //
    private JButton submitButton = new JButton(AppLoader.submitButtonText);
    /**
     * Field initializers run again for every window built. Captions, combo item lists and field
     * sizes therefore come from the AppLoader, StringTable and TimeTable statics as they stand at
     * that moment. A change to those statics shows only in the next window.
     */
    private JButton cancelButton = new JButton(AppLoader.textSi);
    private JButton applyButton = new JButton(AppLoader.textSn);
    private JButton infoButton = new JButton(AppLoader.infoButtonLabel);
    private JButton extraButton = new JButton(AppLoader.extraButtonLabel);

    /**
     * The navigation buttons take their captions from differently named fields: reloadButton from
     * prevButtonLabel, homeButton from firstButtonLabel and jumpButton from lastButtonLabel. All
     * four go into the nav panel. resetButton joins apply in the action panel, and refreshButton
     * goes in the tools row.
     */
    private JButton resetButton = new JButton(AppLoader.resetButtonText);
    private JButton refreshButton = new JButton(AppLoader.refreshButtonText);
    private JButton nextButton = new JButton(AppLoader.nextButtonLabel);
    private JButton reloadButton = new JButton(AppLoader.prevButtonLabel);
    private JButton homeButton = new JButton(AppLoader.firstButtonLabel);
    private JButton jumpButton = new JButton(AppLoader.lastButtonLabel);

    // ------------------------------------------------------------------ //
    //  Header combo box
    // ------------------------------------------------------------------ //
    private JComboBox topCombo = new JComboBox(StringTable93.table);

    // ------------------------------------------------------------------ //
    //  Per-row combo boxes (first choice column)
    // ------------------------------------------------------------------ //
    private JComboBox entryCombo0 = new JComboBox(StringTable94.table);
    // - - - - -
    private JComboBox entryCombo1 = new JComboBox(StringTable94.table);
    // - - - - -
    private JComboBox entryCombo2 = new JComboBox(StringTable94.table);
    // - - - - -
    private JComboBox entryCombo3 = new JComboBox(StringTable94.table);
    // - - - - -
    private JComboBox entryCombo4 = new JComboBox(StringTable94.table);
    // - - - - -
    private JComboBox entryCombo5 = new JComboBox(StringTable94.table);
    // - - - - -
    private JComboBox entryCombo6 = new JComboBox(StringTable94.table);
    // - - - - -
    private JComboBox entryCombo7 = new JComboBox(StringTable94.table);
    // - - - - -
    private JComboBox entryCombo8 = new JComboBox(StringTable94.table);
    // - - - - -
    private JComboBox entryCombo9 = new JComboBox(StringTable94.table);

    // ------------------------------------------------------------------ //
    //  Per-row combo boxes (second choice column)
    // ------------------------------------------------------------------ //
    private JComboBox altCombo0 = new JComboBox(StringTable95.table);
    // - - - - -
    private JComboBox altCombo1 = new JComboBox(StringTable95.table);
    // - - - - -
    private JComboBox altCombo2 = new JComboBox(StringTable95.table);
    // - - - - -
    private JComboBox altCombo3 = new JComboBox(StringTable95.table);
    // - - - - -
    private JComboBox altCombo4 = new JComboBox(StringTable95.table);
    // - - - - -
    private JComboBox altCombo5 = new JComboBox(StringTable95.table);
    // - - - - -
    private JComboBox altCombo6 = new JComboBox(StringTable95.table);
    // - - - - -
    private JComboBox altCombo7 = new JComboBox(StringTable95.table);
    // - - - - -
    private JComboBox altCombo8 = new JComboBox(StringTable95.table);
    // - - - - -
    private JComboBox altCombo9 = new JComboBox(StringTable95.table);

    // ------------------------------------------------------------------ //
    //  Text fields
    // ------------------------------------------------------------------ //
    private JTextField searchField = new JTextField(AppLoader.employeeNumber, AppLoader.searchFieldColumns);
    /**
     * searchField and pathField are built with an initial text and a column count. actionPerformed
     * reads both back on every click and copies them to AppLoader.searchText and
     * AppLoader.sessionMode. Neither field is given the document listener, so typing in them does
     * not raise changeFlag.
     */
    private JTextField pathField = new JTextField(AppLoader.sessionMode, AppLoader.pathFieldColumns);

    // ------------------------------------------------------------------ //
    //  Origin labels
    // ------------------------------------------------------------------ //
    private JLabel titleLabel = new JLabel(TimeTable.originName, SwingConstants.LEFT);
    /**
     * The two origin labels head the origin rows, which are added only when destinationName or
     * nextDestinationName differ from "X". Their text lengths also drive the padding computed in
     * the constructor, which evens out the character count before the widget that follows each
     * label.
     */
    private JLabel subtitleLabel = new JLabel(TimeTable.nextOriginName, SwingConstants.LEFT);

    // ------------------------------------------------------------------ //
    //  Column headings
    // ------------------------------------------------------------------ //
    private JLabel columnLabel0 = new JLabel(TimeTable.stopNames[0], SwingConstants.LEFT);
    /**
     * Heading i is added only when TimeTable.stopAreas[i] is not "X", except heading 0, which is
     * added in every case. Headings 1 to 7 sit in grid columns 2 to 8, and heading 8 starts at
     * lastColumn - 1 spanning two columns.
     */
    private JLabel columnLabel1 = new JLabel(TimeTable.stopNames[1], SwingConstants.LEFT);
    private JLabel columnLabel2 = new JLabel(TimeTable.stopNames[2], SwingConstants.LEFT);
    private JLabel columnLabel3 = new JLabel(TimeTable.stopNames[3], SwingConstants.LEFT);
    private JLabel columnLabel4 = new JLabel(TimeTable.stopNames[4], SwingConstants.LEFT);
    private JLabel columnLabel5 = new JLabel(TimeTable.stopNames[5], SwingConstants.LEFT);
    private JLabel columnLabel6 = new JLabel(TimeTable.stopNames[6], SwingConstants.LEFT);
    private JLabel columnLabel7 = new JLabel(TimeTable.stopNames[7], SwingConstants.LEFT);
    private JLabel columnLabel8 = new JLabel(TimeTable.stopNames[8], SwingConstants.LEFT);

    // ------------------------------------------------------------------ //
    //  Row text fields
    // ------------------------------------------------------------------ //
    private JTextField titleField = new JTextField(
            TimeTable.primaryRender, TimeTable.travelTime);
    // - - -
    private JTextField item0Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    /**
     * TimeTable.stopTravelTimes holds integers here, so JTextField(int) treats each value as a
     * column count and the field starts with empty text. stopTravelTimes[i] sets the width of text
     * column i + 1 in every row. Entries 7 and 8 size the two combo columns through prototype
     * strings instead.
     */
    private JTextField item0Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item0Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item0Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item0Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item0Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item0Column7 = new JTextField(TimeTable.stopTravelTimes[6]);
    // - - -
    private JTextField item1Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    /**
     * Rows 1 to 9 reuse row 0's widths, so each text column lines up across all ten rows. A row's
     * fields stay empty when its table index lies at or past AppLoader.rowCount.
     */
    private JTextField item1Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item1Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item1Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item1Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item1Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item1Column7 = new JTextField(TimeTable.stopTravelTimes[6]);
    // - - -
    private JTextField item2Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    private JTextField item2Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item2Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item2Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item2Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item2Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item2Column7 = new JTextField(TimeTable.stopTravelTimes[6]);
    // - - -
    private JTextField item3Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    private JTextField item3Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item3Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item3Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item3Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item3Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item3Column7 = new JTextField(TimeTable.stopTravelTimes[6]);
    // - - -
    private JTextField item4Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    private JTextField item4Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item4Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item4Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item4Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item4Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item4Column7 = new JTextField(TimeTable.stopTravelTimes[6]);
    // - - -
    private JTextField item5Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    private JTextField item5Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item5Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item5Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item5Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item5Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item5Column7 = new JTextField(TimeTable.stopTravelTimes[6]);
    // - - -
    private JTextField item6Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    private JTextField item6Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item6Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item6Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item6Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item6Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item6Column7 = new JTextField(TimeTable.stopTravelTimes[6]);
    // - - -
    private JTextField item7Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    private JTextField item7Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item7Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item7Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item7Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item7Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item7Column7 = new JTextField(TimeTable.stopTravelTimes[6]);
    // - - -
    private JTextField item8Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    private JTextField item8Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item8Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item8Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item8Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item8Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item8Column7 = new JTextField(TimeTable.stopTravelTimes[6]);
    // - - -
    private JTextField item9Column1 = new JTextField(TimeTable.stopTravelTimes[0]);
    private JTextField item9Column2 = new JTextField(TimeTable.stopTravelTimes[1]);
    private JTextField item9Column3 = new JTextField(TimeTable.stopTravelTimes[2]);
    private JTextField item9Column4 = new JTextField(TimeTable.stopTravelTimes[3]);
    private JTextField item9Column5 = new JTextField(TimeTable.stopTravelTimes[4]);
    private JTextField item9Column6 = new JTextField(TimeTable.stopTravelTimes[5]);
    private JTextField item9Column7 = new JTextField(TimeTable.stopTravelTimes[6]);

    // ------------------------------------------------------------------ //
    //  Per-row display names for the second column
    // ------------------------------------------------------------------ //
    private JLabel row0Hint;
    /**
     * Each hint label takes grid column 2 of its row in place of the matching itemNColumn2 field,
     * which stays off the panel. The label shows lookupDisplayName of the row's displayLinesB
     * value, while the hidden field keeps that raw value, so apply and reset write the raw value
     * back into rowTimesA.
     */
    private JLabel row1Hint;
    private JLabel row2Hint;
    private JLabel row3Hint;
    private JLabel row4Hint;
    private JLabel row5Hint;
    private JLabel row6Hint;
    private JLabel row7Hint;
    private JLabel row8Hint;
    private JLabel row9Hint;

    /**
     * Set by each constructor from displayLinesC at index currentRow + 9, the third text column of
     * the last visible row. When true, the next button skips CursorAdvancer and reports
     * endOfListCode instead.
     */
    private static boolean hasError;
    /**
     * 0 while a constructor runs and 99 once it finishes. itemStateChanged counts combo changes as
     * edits only at 99, so the setSelectedItem calls that fill the combos do not mark the screen
     * as changed. Being static, it is shared by every instance.
     */
    private static int loadState;
    /**
     * The first table row shown in row 0. It is copied from AppLoader.pageStart at build time,
     * and the apply and reset buttons write back to this same window of rows.
     */
    private static int currentRow;

    // ------------------------------------------------------------------ //
    //  Utilities
    // ------------------------------------------------------------------ //

    private static void setGridConstraints(
            GridBagConstraints constraints,
            int gridx, int gridy, int gridwidth,
            int weightx, int weighty)
    {
        // Sets only position, span, height and weights on the shared constraints object. fill,
        // anchor, insets, ipadx and ipady keep whatever the previous caller left, which is why
        // nearly every placement sets fill and anchor again. gridheight is forced to 1, so no
        // component spans grid rows. The int weights widen to double, so passing 100 gives a
        // weight of 100.0.
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = 1;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
    }

    /**
     * Builds the whole window in one pass, in this order: field and hint setup, listener wiring,
     * edit rules, styling, filling the ten rows from currentRow, then placing everything on one
     * GridBagLayout panel. Grid rows 0 to 6 hold the header rows, 11 and 12 the origin rows, 16
     * the headings, 20 and 22 to 30 the data rows, 80 the filler, 90 the buttons and 92 the
     * footer. The grid numbers only set order; grid rows without components take no height.
     */
    public MainWindow21() {
        // The window title is TimeTable.extraInfo as read when this constructor runs.
        super(TimeTable.extraInfo);
        new JLabel("  ", SwingConstants.LEFT);
        new JTextField(TimeTable.stopTravelTimes[7]);
        new JTextField(TimeTable.stopTravelTimes[8]);
        // The hint labels start with no text. A row whose table index is at or past rowCount keeps
        // its hint empty, because only the guarded fill blocks set hint text.
        row0Hint = new JLabel();
        row1Hint = new JLabel();
        row2Hint = new JLabel();
        row3Hint = new JLabel();
        row4Hint = new JLabel();
        row5Hint = new JLabel();
        row6Hint = new JLabel();
        row7Hint = new JLabel();
        row8Hint = new JLabel();
        row9Hint = new JLabel();
        // Every row field and the title field report to this instance, so any insert, removal or
        // attribute change raises AppLoader.changeFlag. The fill code calls setText on these same
        // fields, which fires the listener too. The constructor clears changeFlag at its end to
        // undo that.
        titleField.getDocument().addDocumentListener(this);
        item0Column1.getDocument().addDocumentListener(this);
        item0Column2.getDocument().addDocumentListener(this);
        item0Column3.getDocument().addDocumentListener(this);
        item0Column4.getDocument().addDocumentListener(this);
        item0Column5.getDocument().addDocumentListener(this);
        item0Column6.getDocument().addDocumentListener(this);
        item0Column7.getDocument().addDocumentListener(this);
        item1Column1.getDocument().addDocumentListener(this);
        item1Column2.getDocument().addDocumentListener(this);
        item1Column3.getDocument().addDocumentListener(this);
        item1Column4.getDocument().addDocumentListener(this);
        item1Column5.getDocument().addDocumentListener(this);
        item1Column6.getDocument().addDocumentListener(this);
        item1Column7.getDocument().addDocumentListener(this);
        item2Column1.getDocument().addDocumentListener(this);
        item2Column2.getDocument().addDocumentListener(this);
        item2Column3.getDocument().addDocumentListener(this);
        item2Column4.getDocument().addDocumentListener(this);
        item2Column5.getDocument().addDocumentListener(this);
        item2Column6.getDocument().addDocumentListener(this);
        item2Column7.getDocument().addDocumentListener(this);
        item3Column1.getDocument().addDocumentListener(this);
        item3Column2.getDocument().addDocumentListener(this);
        item3Column3.getDocument().addDocumentListener(this);
        item3Column4.getDocument().addDocumentListener(this);
        item3Column5.getDocument().addDocumentListener(this);
        item3Column6.getDocument().addDocumentListener(this);
        item3Column7.getDocument().addDocumentListener(this);
        item4Column1.getDocument().addDocumentListener(this);
        item4Column2.getDocument().addDocumentListener(this);
        item4Column3.getDocument().addDocumentListener(this);
        item4Column4.getDocument().addDocumentListener(this);
        item4Column5.getDocument().addDocumentListener(this);
        item4Column6.getDocument().addDocumentListener(this);
        item4Column7.getDocument().addDocumentListener(this);
        item5Column1.getDocument().addDocumentListener(this);
        item5Column2.getDocument().addDocumentListener(this);
        item5Column3.getDocument().addDocumentListener(this);
        item5Column4.getDocument().addDocumentListener(this);
        item5Column5.getDocument().addDocumentListener(this);
        item5Column6.getDocument().addDocumentListener(this);
        item5Column7.getDocument().addDocumentListener(this);
        item6Column1.getDocument().addDocumentListener(this);
        item6Column2.getDocument().addDocumentListener(this);
        item6Column3.getDocument().addDocumentListener(this);
        item6Column4.getDocument().addDocumentListener(this);
        item6Column5.getDocument().addDocumentListener(this);
        item6Column6.getDocument().addDocumentListener(this);
        item6Column7.getDocument().addDocumentListener(this);
        item7Column1.getDocument().addDocumentListener(this);
        item7Column2.getDocument().addDocumentListener(this);
        item7Column3.getDocument().addDocumentListener(this);
        item7Column4.getDocument().addDocumentListener(this);
        item7Column5.getDocument().addDocumentListener(this);
        item7Column6.getDocument().addDocumentListener(this);
        item7Column7.getDocument().addDocumentListener(this);
        item8Column1.getDocument().addDocumentListener(this);
        item8Column2.getDocument().addDocumentListener(this);
        item8Column3.getDocument().addDocumentListener(this);
        item8Column4.getDocument().addDocumentListener(this);
        item8Column5.getDocument().addDocumentListener(this);
        item8Column6.getDocument().addDocumentListener(this);
        item8Column7.getDocument().addDocumentListener(this);
        item9Column1.getDocument().addDocumentListener(this);
        item9Column2.getDocument().addDocumentListener(this);
        item9Column3.getDocument().addDocumentListener(this);
        item9Column4.getDocument().addDocumentListener(this);
        item9Column5.getDocument().addDocumentListener(this);
        item9Column6.getDocument().addDocumentListener(this);
        item9Column7.getDocument().addDocumentListener(this);

        // All 21 combo boxes share one item listener. It ignores events until loadState reaches
        // 99, which covers the setSelectedItem calls made during construction.
        topCombo.addItemListener(this);

        entryCombo0.addItemListener(this);
        entryCombo1.addItemListener(this);
        entryCombo2.addItemListener(this);
        entryCombo3.addItemListener(this);
        entryCombo4.addItemListener(this);
        entryCombo5.addItemListener(this);
        entryCombo6.addItemListener(this);
        entryCombo7.addItemListener(this);
        entryCombo8.addItemListener(this);
        entryCombo9.addItemListener(this);

        altCombo0.addItemListener(this);
        altCombo1.addItemListener(this);
        altCombo2.addItemListener(this);
        altCombo3.addItemListener(this);
        altCombo4.addItemListener(this);
        altCombo5.addItemListener(this);
        altCombo6.addItemListener(this);
        altCombo7.addItemListener(this);
        altCombo8.addItemListener(this);
        altCombo9.addItemListener(this);
        // Without edit rights, all 71 text fields become read-only. setText still works on
        // read-only fields, so the fill code below is unaffected.
        if (!AppLoader.canEdit) {
            titleField.setEditable(false);
            item0Column1.setEditable(false);
            item0Column2.setEditable(false);
            item0Column3.setEditable(false);
            item0Column4.setEditable(false);
            item0Column5.setEditable(false);
            item0Column6.setEditable(false);
            item0Column7.setEditable(false);
            item1Column1.setEditable(false);
            item1Column2.setEditable(false);
            item1Column3.setEditable(false);
            item1Column4.setEditable(false);
            item1Column5.setEditable(false);
            item1Column6.setEditable(false);
            item1Column7.setEditable(false);
            item2Column1.setEditable(false);
            item2Column2.setEditable(false);
            item2Column3.setEditable(false);
            item2Column4.setEditable(false);
            item2Column5.setEditable(false);
            item2Column6.setEditable(false);
            item2Column7.setEditable(false);
            item3Column1.setEditable(false);
            item3Column2.setEditable(false);
            item3Column3.setEditable(false);
            item3Column4.setEditable(false);
            item3Column5.setEditable(false);
            item3Column6.setEditable(false);
            item3Column7.setEditable(false);
            item4Column1.setEditable(false);
            item4Column2.setEditable(false);
            item4Column3.setEditable(false);
            item4Column4.setEditable(false);
            item4Column5.setEditable(false);
            item4Column6.setEditable(false);
            item4Column7.setEditable(false);
            item5Column1.setEditable(false);
            item5Column2.setEditable(false);
            item5Column3.setEditable(false);
            item5Column4.setEditable(false);
            item5Column5.setEditable(false);
            item5Column6.setEditable(false);
            item5Column7.setEditable(false);
            item6Column1.setEditable(false);
            item6Column2.setEditable(false);
            item6Column3.setEditable(false);
            item6Column4.setEditable(false);
            item6Column5.setEditable(false);
            item6Column6.setEditable(false);
            item6Column7.setEditable(false);
            item7Column1.setEditable(false);
            item7Column2.setEditable(false);
            item7Column3.setEditable(false);
            item7Column4.setEditable(false);
            item7Column5.setEditable(false);
            item7Column6.setEditable(false);
            item7Column7.setEditable(false);
            item8Column1.setEditable(false);
            item8Column2.setEditable(false);
            item8Column3.setEditable(false);
            item8Column4.setEditable(false);
            item8Column5.setEditable(false);
            item8Column6.setEditable(false);
            item8Column7.setEditable(false);
            item9Column1.setEditable(false);
            item9Column2.setEditable(false);
            item9Column3.setEditable(false);
            item9Column4.setEditable(false);
            item9Column5.setEditable(false);
            item9Column6.setEditable(false);
            item9Column7.setEditable(false);
        }
        // Combos are disabled instead of made read-only. A disabled JComboBox can't be opened by
        // the user, yet the setSelectedItem calls below still change its selection.
        if (!AppLoader.canEdit) {
            topCombo.setEnabled(false);
            entryCombo0.setEnabled(false);
            entryCombo1.setEnabled(false);
            entryCombo2.setEnabled(false);
            entryCombo3.setEnabled(false);
            entryCombo4.setEnabled(false);
            entryCombo5.setEnabled(false);
            entryCombo6.setEnabled(false);
            entryCombo7.setEnabled(false);
            entryCombo8.setEnabled(false);
            entryCombo9.setEnabled(false);
            altCombo0.setEnabled(false);
            altCombo1.setEnabled(false);
            altCombo2.setEnabled(false);
            altCombo3.setEnabled(false);
            altCombo4.setEnabled(false);
            altCombo5.setEnabled(false);
            altCombo6.setEnabled(false);
            altCombo7.setEnabled(false);
            altCombo8.setEnabled(false);
            altCombo9.setEnabled(false);
        }
        // A cancelled state locks only the header combo, leaving the row combos as the canEdit
        // check set them.
        if (AppLoader.cancelled) {
            topCombo.setEnabled(false);
        }
        // The title field and column 7 of every row are read-only whatever canEdit is. Because
        // this runs after the canEdit block, it is the rule that holds for these eleven fields
        // even in editable windows.
        titleField.setEditable(false);
        item0Column7.setEditable(false);
        item1Column7.setEditable(false);
        item2Column7.setEditable(false);
        item3Column7.setEditable(false);
        item4Column7.setEditable(false);
        item5Column7.setEditable(false);
        item6Column7.setEditable(false);
        item7Column7.setEditable(false);
        item8Column7.setEditable(false);
        item9Column7.setEditable(false);

        // Button tooltips
        resetButton.setToolTipText(AppLoader.resetButtonTip);
        // Tooltips for reset and the four navigation buttons are set here. Refresh, info and extra
        // get theirs only inside the blocks that add them to the panel.
        nextButton.setToolTipText(AppLoader.nextButtonTip);
        reloadButton.setToolTipText(AppLoader.reloadButtonTip);
        homeButton.setToolTipText(AppLoader.homeButtonTip);
        jumpButton.setToolTipText(AppLoader.jumpButtonTip);
        // Zero margins keep home and jump, two neighbouring nav cells, small.
        homeButton.setMargin(new Insets(0, 0, 0, 0));
        jumpButton.setMargin(new Insets(0, 0, 0, 0));

        // iconLabel later takes grid cell (0,1), one column wide, in the same grid row as the
        // full-width time label.
        JLabel iconLabel = new JLabel(AppLoader.iconLabelContent);

        // The time label, when shown, carries this literal text.
        String timeText = "time";

        // The caption shows AppLoader.errorText as it stands when this window is built.
        // actionPerformed sets errorText to a single space at the start of every click. A rebuilt
        // window therefore shows that space unless a handler called later in the same click stores
        // other text.
        String captionText = AppLoader.errorText;

        // The subtitle is the prefix plus the suffix. actionPerformed sets subtitleSuffix to a
        // single space for every non-navigation click, so later windows show the prefix followed
        // by that space until something sets the suffix again.
        String subtitleText = AppLoader.subtitlePrefix;
        subtitleText += AppLoader.subtitleSuffix;

        // loadState is static, so a window built from actionPerformed would otherwise start at 99,
        // left there by the previous window. Setting 0 here keeps the constructor's own combo
        // fills from counting as edits before the final reset.
        loadState = 0;

        pathField.setText(AppLoader.sessionMode);

        // ------------------------------------------------------------------
        // Main panel
        // ------------------------------------------------------------------
        JPanel mainPanel = new JPanel();
        // One GridBagConstraints object serves every placement in both the main panel and the nav
        // panel. GridBagLayout.setConstraints stores a copy, so later changes do not move
        // components already placed. However, any field that is not reset carries into the next
        // placement.
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        mainPanel.setLayout(layout);
        // panelBackground is also used by the origin, subtitle, tools, action and toolbar panels.
        // The search and session rows have their own colours, and the nav panel keeps its default.
        mainPanel.setBackground(AppLoader.panelBackground);

        // ComponentStyler styles refresh, info and extra together, before the code decides which
        // of them to show. The refresh button's font and colours set later in the tools block
        // override any of the same properties set here.
        ComponentStyler.styleButtonAlt(refreshButton, infoButton, extraButton);

        // ------------------------------------------------------------------
        JLabel bottomIconLabel = new JLabel(AppLoader.bottomLabelContent);
        new JLabel(AppLoader.bottomLabelContent);
        // The four separator labels go between the items of the search and session rows, two per
        // row.
        JLabel labelRa = new JLabel(AppLoader.separatorContentA);
        JLabel labelRb = new JLabel(AppLoader.separatorContentB);
        JLabel labelRc = new JLabel(AppLoader.separatorContentC);
        JLabel labelRd = new JLabel(AppLoader.separatorContentD);

        // hintLabelA sits between the separators in the search row ahead of the submit button, and
        // hintLabelB starts the session row.
        JLabel hintLabelA = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
        JLabel hintLabelB = new JLabel(AppLoader.textRb, SwingConstants.LEFT);
        JLabel topLabel = new JLabel(AppLoader.topLabelText, SwingConstants.CENTER);


        // ------------------------------------------------------------------
        // Component appearance
        // ------------------------------------------------------------------
        searchField.setFont(AppLoader.searchFont);
        searchField.setForeground(AppLoader.searchForeground);
        // With readOnlyField set, the search field is made read-only and keeps its default
        // background; otherwise it gets searchBackground.
        if (AppLoader.readOnlyField) {
            searchField.setEditable(false);
        } else {
            searchField.setBackground(AppLoader.searchBackground);
        }
        topLabel.setFont(AppLoader.topLabelFont);
        topLabel.setForeground(AppLoader.topLabelForeground);
        topLabel.setBackground(AppLoader.topLabelBackground);
        pathField.setFont(AppLoader.pathFont);
        pathField.setForeground(AppLoader.pathForeground);
        pathField.setBackground(AppLoader.pathBackground);
        hintLabelA.setFont(AppLoader.hintAFont);
        hintLabelA.setForeground(AppLoader.hintAForeground);
        hintLabelA.setBackground(AppLoader.hintABackground);
        hintLabelB.setFont(AppLoader.hintBFont);
        hintLabelB.setForeground(AppLoader.hintBForeground);
        hintLabelB.setBackground(AppLoader.hintBBackground);
        // Submit, cancel, apply and reset each take font and colours from their own AppLoader
        // fields. They then share the same left and right margins with zero top and bottom.
        submitButton.setFont(AppLoader.submitFont);
        submitButton.setForeground(AppLoader.submitForeground);
        submitButton.setBackground(AppLoader.submitBackground);
        cancelButton.setFont(AppLoader.cancelFont);
        cancelButton.setForeground(AppLoader.cancelForeground);
        cancelButton.setBackground(AppLoader.cancelBackground);

        // Insets are ordered top, left, bottom, right, so only the horizontal margin comes from
        // AppLoader. For example, buttonMarginLeft 6 and buttonMarginRight 6 give 6 pixels on each
        // side and none above or below the caption.
        submitButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        cancelButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

        // Submit and cancel get this listener unconditionally, unlike apply and reset, which are
        // wired only when they are added to the action panel.
        submitButton.addActionListener(this);
        cancelButton.addActionListener(this);
        applyButton.setFont(AppLoader.applyFont);
        applyButton.setForeground(AppLoader.applyForeground);
        applyButton.setBackground(AppLoader.applyBackground);

        applyButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        resetButton.setFont(AppLoader.resetFont);
        resetButton.setForeground(AppLoader.resetForeground);
        resetButton.setBackground(AppLoader.resetBackground);

        resetButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        // nextButton and reloadButton share the horizontal margins, while homeButton and
        // jumpButton keep the zero margins set earlier.
        nextButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        reloadButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

        // ------------------------------------------------------------------
        new JLabel(AppLoader.bottomLabelContent);
        new JLabel(AppLoader.spareLabelContent);
        new JLabel(AppLoader.spareLabelContent);
        JLabel spacerLabel = new JLabel(" ");
        new JLabel(AppLoader.blankText);
        JLabel footerLabel = new JLabel(AppLoader.footerText);

        // ------------------------------------------------------------------
        // Search row
        // ------------------------------------------------------------------
        JPanel topRowPanel = new JPanel();
        // Zero horizontal and vertical gaps make the search field, separators, hint and submit
        // button sit flush and left-aligned.
        topRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        topRowPanel.setBackground(AppLoader.topRowBackground);
        // The search field's internal margin is zeroed too, so its text starts right at its
        // border.
        searchField.setMargin(new Insets(0, 0, 0, 0));
        topRowPanel.add(searchField);
        topRowPanel.add(labelRa);
        topRowPanel.add(hintLabelA);
        topRowPanel.add(labelRb);
        topRowPanel.add(submitButton);
        // The search row spans all gridColumns in grid row 0 and anchors north-west. insets are
        // set only here, to zero, and no later placement changes them. Every component in the main
        // and nav panels therefore gets zero insets.
        setGridConstraints(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(topRowPanel, constraints);
        mainPanel.add(topRowPanel);

        // ------------------------------------------------------------------
        // Session row
        // ------------------------------------------------------------------
        JPanel sessionRowPanel = new JPanel();
        // The session row shares grid cell (0,0) and its full span with the search row. Anchoring
        // north-east pushes it to the right edge while the search row holds the left, so the two
        // share one line when the panel is wide enough.
        sessionRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        sessionRowPanel.setBackground(AppLoader.sessionRowBackground);
        sessionRowPanel.add(hintLabelB);
        sessionRowPanel.add(labelRc);
        pathField.setMargin(new Insets(0, 0, 0, 0));
        sessionRowPanel.add(pathField);
        sessionRowPanel.add(labelRd);
        sessionRowPanel.add(cancelButton);
        setGridConstraints(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        // fill has not been set yet at this point, so it is still the GridBagConstraints default,
        // NONE.
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(sessionRowPanel, constraints);
        mainPanel.add(sessionRowPanel);

        // ------------------------------------------------------------------
        // Top label
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        // The top label is the third component in cell (0,0), centred between the search and
        // session rows.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(topLabel, constraints);
        mainPanel.add(topLabel);

        // ------------------------------------------------------------------
        // Time label
        // ------------------------------------------------------------------
        if (AppLoader.showTimeLabel) {
            // Grid row 1 holds the time label across the full width only when showTimeLabel is
            // set; otherwise the icon label is the only component in that grid row.
            setGridConstraints(constraints, 0, 1, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel timeLabel = new JLabel(timeText, SwingConstants.LEFT);
            timeLabel.setFont(AppLoader.timeFont);
            timeLabel.setForeground(AppLoader.timeForeground);
            timeLabel.setBackground(AppLoader.timeBackground);
            layout.setConstraints(timeLabel, constraints);
            mainPanel.add(timeLabel);
        }

        // ------------------------------------------------------------------
        // Caption
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 0, 3, AppLoader.gridColumns, 0, 0);
        // ipadx adds to the caption's minimum width. With captionPadding 40 and a label 120 pixels
        // wide, the layout gives it at least 160.
        constraints.ipadx = AppLoader.captionPadding;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel itemTimeLabel = new JLabel(captionText, SwingConstants.CENTER);
        itemTimeLabel.setFont(AppLoader.captionFont);
        itemTimeLabel.setForeground(AppLoader.captionForeground);
        itemTimeLabel.setBackground(AppLoader.captionBackground);
        layout.setConstraints(itemTimeLabel, constraints);
        mainPanel.add(itemTimeLabel);

        // ------------------------------------------------------------------
        // Subtitle
        // ------------------------------------------------------------------
        constraints.ipadx = 0;
        setGridConstraints(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;

        JPanel subtitlePanel = new JPanel();
        subtitlePanel.setBackground(AppLoader.panelBackground);
        JLabel subtitleCaption = new JLabel(subtitleText, SwingConstants.LEFT);
        JLabel unusedLabel3 = new JLabel(" ");
        JLabel unusedLabel4 = new JLabel(" ");
        // LabelAligner receives the subtitle and two one-space labels before they join the
        // subtitle panel, which keeps JPanel's default FlowLayout.
        LabelAligner.alignLabels(subtitleCaption, unusedLabel3, unusedLabel4);
        subtitlePanel.add(subtitleCaption);
        subtitlePanel.add(unusedLabel3);
        subtitlePanel.add(unusedLabel4);
        layout.setConstraints(subtitlePanel, constraints);
        mainPanel.add(subtitlePanel);

        // ------------------------------------------------------------------
        // Refresh / info / extra buttons
        // ------------------------------------------------------------------
        constraints.ipady = 0;
        // The tools row reuses grid row 5, the subtitle's row, but anchors south-east, so it sits
        // at the right while the subtitle stays at the left.
        if (AppLoader.toolsEnabled != 0) {
            setGridConstraints(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel rowPanel = new JPanel();
            rowPanel.setLayout(new FlowLayout());
            rowPanel.setBackground(AppLoader.panelBackground);
            refreshButton.setToolTipText(AppLoader.refreshButtonTip);
            refreshButton.setFont(AppLoader.refreshFont);
            refreshButton.setForeground(AppLoader.refreshForeground);
            refreshButton.setBackground(AppLoader.refreshBackground);
            // refreshButton gets two listeners. The first is this window, whose actionPerformed
            // still stores the path and search text and clears errorText and subtitleSuffix for a
            // refresh click, although no branch there matches it. The second is a
            // ResetAndShowPromptListener.
            refreshButton.addActionListener(this);
            refreshButton.addActionListener(new ResetAndShowPromptListener());
            infoButton.setToolTipText(AppLoader.infoButtonTip);
            // infoButton reports only to its StartRunListenerEight, so actionPerformed never sees
            // its clicks.
            infoButton.addActionListener(new StartRunListenerEight());
            rowPanel.add(refreshButton);
            rowPanel.add(infoButton);
            layout.setConstraints(rowPanel, constraints);
            mainPanel.add(rowPanel);
        }
        // The extra button fills the same grid cell the tools row would use, and the two exclude
        // each other through toolsEnabled. It is offered only when buttonMode equals modeNormal,
        // and at most maxAttempts times. AppLoader.attempts is static and counts every window
        // built under these conditions, so with maxAttempts 2 the first two such windows show the
        // button and the third does not.
        if (AppLoader.buttonMode == AppLoader.modeNormal && AppLoader.toolsEnabled == 0) {
            if (AppLoader.attempts < AppLoader.maxAttempts) {
                AppLoader.attempts++;
                setGridConstraints(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
                constraints.fill = GridBagConstraints.NONE;
                constraints.anchor = GridBagConstraints.SOUTHEAST;
                JPanel rowPanel = new JPanel();
                extraButton.setToolTipText(AppLoader.extraButtonTip);
                // The extra button reports only to its ResetSessionListenerSeven; this window does
                // not handle its clicks.
                extraButton.addActionListener(new ResetSessionListenerSeven());
                rowPanel.add(extraButton);
                layout.setConstraints(rowPanel, constraints);
                mainPanel.add(rowPanel);
            }
        }

        // ------------------------------------------------------------------
        // Spacer (constraints set, not added)
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 0, 6, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(spacerLabel, constraints);

        // ------------------------------------------------------------------
        // Corner label
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(iconLabel, constraints);
        mainPanel.add(iconLabel);

        // ------------------------------------------------------------------
        // Combo box prototype widths
        // ------------------------------------------------------------------
        constraints.ipadx = 3;
        // Internal padding of 3 pixels each way is set here, ahead of the combo sizing. Nothing is
        // placed before ipady is cleared again.
        constraints.ipady = 3;
        // A non-zero nextTravelTime sizes the header combo from a prototype of that many leading
        // characters of blankPadding, so its width no longer follows its longest item.
        // blankPadding must hold at least that many characters, or substring throws
        // StringIndexOutOfBoundsException. At 0, the combo sizes itself from its items.
        if (TimeTable.nextTravelTime != 0) {
            String prototypeText = AppLoader.blankPadding.substring(0, TimeTable.nextTravelTime);
            topCombo.setPrototypeDisplayValue(prototypeText);
        }

        // stopTravelTimes[7] sizes all ten entry combos the same way. For example, a value of 10
        // makes each as wide as a 10-character prototype, whatever StringTable94 holds.
        if (TimeTable.stopTravelTimes[7] != 0) {
            String prototypeText = AppLoader.blankPadding.substring(0, TimeTable.stopTravelTimes[7]);
            entryCombo0.setPrototypeDisplayValue(prototypeText);
            entryCombo1.setPrototypeDisplayValue(prototypeText);
            entryCombo2.setPrototypeDisplayValue(prototypeText);
            entryCombo3.setPrototypeDisplayValue(prototypeText);
            entryCombo4.setPrototypeDisplayValue(prototypeText);
            entryCombo5.setPrototypeDisplayValue(prototypeText);
            entryCombo6.setPrototypeDisplayValue(prototypeText);
            entryCombo7.setPrototypeDisplayValue(prototypeText);
            entryCombo8.setPrototypeDisplayValue(prototypeText);
            entryCombo9.setPrototypeDisplayValue(prototypeText);
        }

        // stopTravelTimes[8] does the same for the ten alt combos, so the two combo columns can
        // differ in width.
        if (TimeTable.stopTravelTimes[8] != 0) {
            String prototypeText = AppLoader.blankPadding.substring(0, TimeTable.stopTravelTimes[8]);
            altCombo0.setPrototypeDisplayValue(prototypeText);
            altCombo1.setPrototypeDisplayValue(prototypeText);
            altCombo2.setPrototypeDisplayValue(prototypeText);
            altCombo3.setPrototypeDisplayValue(prototypeText);
            altCombo4.setPrototypeDisplayValue(prototypeText);
            altCombo5.setPrototypeDisplayValue(prototypeText);
            altCombo6.setPrototypeDisplayValue(prototypeText);
            altCombo7.setPrototypeDisplayValue(prototypeText);
            altCombo8.setPrototypeDisplayValue(prototypeText);
            altCombo9.setPrototypeDisplayValue(prototypeText);
        }
        // Row combos take the shared combo colours and font. The header combo is styled
        // separately, and only when its origin row is built.
        entryCombo0.setForeground(AppLoader.comboForeground);
        entryCombo0.setBackground(AppLoader.comboBackground);
        entryCombo0.setFont(AppLoader.comboFont);
        entryCombo1.setForeground(AppLoader.comboForeground);
        entryCombo1.setBackground(AppLoader.comboBackground);
        entryCombo1.setFont(AppLoader.comboFont);
        entryCombo2.setForeground(AppLoader.comboForeground);
        entryCombo2.setBackground(AppLoader.comboBackground);
        entryCombo2.setFont(AppLoader.comboFont);
        entryCombo3.setForeground(AppLoader.comboForeground);
        entryCombo3.setBackground(AppLoader.comboBackground);
        entryCombo3.setFont(AppLoader.comboFont);
        entryCombo4.setForeground(AppLoader.comboForeground);
        entryCombo4.setBackground(AppLoader.comboBackground);
        entryCombo4.setFont(AppLoader.comboFont);
        entryCombo5.setForeground(AppLoader.comboForeground);
        entryCombo5.setBackground(AppLoader.comboBackground);
        entryCombo5.setFont(AppLoader.comboFont);
        entryCombo6.setForeground(AppLoader.comboForeground);
        entryCombo6.setBackground(AppLoader.comboBackground);
        entryCombo6.setFont(AppLoader.comboFont);
        entryCombo7.setForeground(AppLoader.comboForeground);
        entryCombo7.setBackground(AppLoader.comboBackground);
        entryCombo7.setFont(AppLoader.comboFont);
        entryCombo8.setForeground(AppLoader.comboForeground);
        entryCombo8.setBackground(AppLoader.comboBackground);
        entryCombo8.setFont(AppLoader.comboFont);
        entryCombo9.setForeground(AppLoader.comboForeground);
        entryCombo9.setBackground(AppLoader.comboBackground);
        entryCombo9.setFont(AppLoader.comboFont);
        altCombo0.setForeground(AppLoader.comboForeground);
        altCombo0.setBackground(AppLoader.comboBackground);
        altCombo0.setFont(AppLoader.comboFont);
        altCombo1.setForeground(AppLoader.comboForeground);
        altCombo1.setBackground(AppLoader.comboBackground);
        altCombo1.setFont(AppLoader.comboFont);
        altCombo2.setForeground(AppLoader.comboForeground);
        altCombo2.setBackground(AppLoader.comboBackground);
        altCombo2.setFont(AppLoader.comboFont);
        altCombo3.setForeground(AppLoader.comboForeground);
        altCombo3.setBackground(AppLoader.comboBackground);
        altCombo3.setFont(AppLoader.comboFont);
        altCombo4.setForeground(AppLoader.comboForeground);
        altCombo4.setBackground(AppLoader.comboBackground);
        altCombo4.setFont(AppLoader.comboFont);
        altCombo5.setForeground(AppLoader.comboForeground);
        altCombo5.setBackground(AppLoader.comboBackground);
        altCombo5.setFont(AppLoader.comboFont);
        altCombo6.setForeground(AppLoader.comboForeground);
        altCombo6.setBackground(AppLoader.comboBackground);
        altCombo6.setFont(AppLoader.comboFont);
        altCombo7.setForeground(AppLoader.comboForeground);
        altCombo7.setBackground(AppLoader.comboBackground);
        altCombo7.setFont(AppLoader.comboFont);
        altCombo8.setForeground(AppLoader.comboForeground);
        altCombo8.setBackground(AppLoader.comboBackground);
        altCombo8.setFont(AppLoader.comboFont);
        altCombo9.setForeground(AppLoader.comboForeground);
        altCombo9.setBackground(AppLoader.comboBackground);
        altCombo9.setFont(AppLoader.comboFont);
        // currentRow is fixed here for this window's life. Apply and reset later write to indexes
        // currentRow through currentRow + 9.
        currentRow = AppLoader.pageStart;
        // Each row is filled only when its table index is below rowCount. For rowCount 23 and
        // currentRow 20, rows 0 to 2 get indexes 20 to 22, and rows 3 to 9 keep empty fields,
        // empty hints and each combo's initial selection.
        if (currentRow < AppLoader.rowCount) {
            item0Column1.setText(TimeTable.displayLinesA[currentRow]);
            item0Column2.setText(TimeTable.displayLinesB[currentRow]);
            // The hint shows the dayTable name for the column-2 value, or empty text when that
            // value is empty.
            row0Hint.setText(lookupDisplayName(TimeTable.displayLinesB[currentRow]));
            item0Column3.setText(TimeTable.displayLinesC[currentRow]);
            item0Column4.setText(TimeTable.displayLinesD[currentRow]);
            item0Column5.setText(TimeTable.displayLinesE[currentRow]);
            item0Column6.setText(TimeTable.displayLinesF[currentRow]);
            item0Column7.setText(TimeTable.displayLinesG[currentRow]);
            // The stored key from displayLinesH goes through LabelLookup.describeKey with table053
            // to produce text in the combo's own form, and setSelectedItem picks the matching
            // item. If the text is not among the items, the uneditable combo keeps its current
            // selection. These events arrive while loadState is 0 and so do not mark the screen
            // edited.
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[currentRow], AppLoader.table053);
            entryCombo0.setSelectedItem(entryValue);
            // Alt combos use displayLinesI and table054 the same way.
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[currentRow], AppLoader.table054);
            altCombo0.setSelectedItem(altValue);
        }
        // Rows 1 to 9 repeat row 0 with the offset added to currentRow, so row k shows table index
        // currentRow + k.
        if (1 + currentRow < AppLoader.rowCount) {
            item1Column1.setText(TimeTable.displayLinesA[1 + currentRow]);
            item1Column2.setText(TimeTable.displayLinesB[1 + currentRow]);
            row1Hint.setText(lookupDisplayName(TimeTable.displayLinesB[1 + currentRow]));
            item1Column3.setText(TimeTable.displayLinesC[1 + currentRow]);
            item1Column4.setText(TimeTable.displayLinesD[1 + currentRow]);
            item1Column5.setText(TimeTable.displayLinesE[1 + currentRow]);
            item1Column6.setText(TimeTable.displayLinesF[1 + currentRow]);
            item1Column7.setText(TimeTable.displayLinesG[1 + currentRow]);
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[1 + currentRow], AppLoader.table053);
            entryCombo1.setSelectedItem(entryValue);
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[1 + currentRow], AppLoader.table054);
            altCombo1.setSelectedItem(altValue);
        }
        if (2 + currentRow < AppLoader.rowCount) {
            item2Column1.setText(TimeTable.displayLinesA[2 + currentRow]);
            item2Column2.setText(TimeTable.displayLinesB[2 + currentRow]);
            row2Hint.setText(lookupDisplayName(TimeTable.displayLinesB[2 + currentRow]));
            item2Column3.setText(TimeTable.displayLinesC[2 + currentRow]);
            item2Column4.setText(TimeTable.displayLinesD[2 + currentRow]);
            item2Column5.setText(TimeTable.displayLinesE[2 + currentRow]);
            item2Column6.setText(TimeTable.displayLinesF[2 + currentRow]);
            item2Column7.setText(TimeTable.displayLinesG[2 + currentRow]);
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[2 + currentRow], AppLoader.table053);
            entryCombo2.setSelectedItem(entryValue);
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[2 + currentRow], AppLoader.table054);
            altCombo2.setSelectedItem(altValue);
        }
        if (3 + currentRow < AppLoader.rowCount) {
            item3Column1.setText(TimeTable.displayLinesA[3 + currentRow]);
            item3Column2.setText(TimeTable.displayLinesB[3 + currentRow]);
            row3Hint.setText(lookupDisplayName(TimeTable.displayLinesB[3 + currentRow]));
            item3Column3.setText(TimeTable.displayLinesC[3 + currentRow]);
            item3Column4.setText(TimeTable.displayLinesD[3 + currentRow]);
            item3Column5.setText(TimeTable.displayLinesE[3 + currentRow]);
            item3Column6.setText(TimeTable.displayLinesF[3 + currentRow]);
            item3Column7.setText(TimeTable.displayLinesG[3 + currentRow]);
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[3 + currentRow], AppLoader.table053);
            entryCombo3.setSelectedItem(entryValue);
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[3 + currentRow], AppLoader.table054);
            altCombo3.setSelectedItem(altValue);
        }
        if (4 + currentRow < AppLoader.rowCount) {
            item4Column1.setText(TimeTable.displayLinesA[4 + currentRow]);
            item4Column2.setText(TimeTable.displayLinesB[4 + currentRow]);
            row4Hint.setText(lookupDisplayName(TimeTable.displayLinesB[4 + currentRow]));
            item4Column3.setText(TimeTable.displayLinesC[4 + currentRow]);
            item4Column4.setText(TimeTable.displayLinesD[4 + currentRow]);
            item4Column5.setText(TimeTable.displayLinesE[4 + currentRow]);
            item4Column6.setText(TimeTable.displayLinesF[4 + currentRow]);
            item4Column7.setText(TimeTable.displayLinesG[4 + currentRow]);
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[4 + currentRow], AppLoader.table053);
            entryCombo4.setSelectedItem(entryValue);
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[4 + currentRow], AppLoader.table054);
            altCombo4.setSelectedItem(altValue);
        }
        if (5 + currentRow < AppLoader.rowCount) {
            item5Column1.setText(TimeTable.displayLinesA[5 + currentRow]);
            item5Column2.setText(TimeTable.displayLinesB[5 + currentRow]);
            row5Hint.setText(lookupDisplayName(TimeTable.displayLinesB[5 + currentRow]));
            item5Column3.setText(TimeTable.displayLinesC[5 + currentRow]);
            item5Column4.setText(TimeTable.displayLinesD[5 + currentRow]);
            item5Column5.setText(TimeTable.displayLinesE[5 + currentRow]);
            item5Column6.setText(TimeTable.displayLinesF[5 + currentRow]);
            item5Column7.setText(TimeTable.displayLinesG[5 + currentRow]);
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[5 + currentRow], AppLoader.table053);
            entryCombo5.setSelectedItem(entryValue);
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[5 + currentRow], AppLoader.table054);
            altCombo5.setSelectedItem(altValue);
        }
        if (6 + currentRow < AppLoader.rowCount) {
            item6Column1.setText(TimeTable.displayLinesA[6 + currentRow]);
            item6Column2.setText(TimeTable.displayLinesB[6 + currentRow]);
            row6Hint.setText(lookupDisplayName(TimeTable.displayLinesB[6 + currentRow]));
            item6Column3.setText(TimeTable.displayLinesC[6 + currentRow]);
            item6Column4.setText(TimeTable.displayLinesD[6 + currentRow]);
            item6Column5.setText(TimeTable.displayLinesE[6 + currentRow]);
            item6Column6.setText(TimeTable.displayLinesF[6 + currentRow]);
            item6Column7.setText(TimeTable.displayLinesG[6 + currentRow]);
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[6 + currentRow], AppLoader.table053);
            entryCombo6.setSelectedItem(entryValue);
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[6 + currentRow], AppLoader.table054);
            altCombo6.setSelectedItem(altValue);
        }
        if (7 + currentRow < AppLoader.rowCount) {
            item7Column1.setText(TimeTable.displayLinesA[7 + currentRow]);
            item7Column2.setText(TimeTable.displayLinesB[7 + currentRow]);
            row7Hint.setText(lookupDisplayName(TimeTable.displayLinesB[7 + currentRow]));
            item7Column3.setText(TimeTable.displayLinesC[7 + currentRow]);
            item7Column4.setText(TimeTable.displayLinesD[7 + currentRow]);
            item7Column5.setText(TimeTable.displayLinesE[7 + currentRow]);
            item7Column6.setText(TimeTable.displayLinesF[7 + currentRow]);
            item7Column7.setText(TimeTable.displayLinesG[7 + currentRow]);
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[7 + currentRow], AppLoader.table053);
            entryCombo7.setSelectedItem(entryValue);
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[7 + currentRow], AppLoader.table054);
            altCombo7.setSelectedItem(altValue);
        }
        if (8 + currentRow < AppLoader.rowCount) {
            item8Column1.setText(TimeTable.displayLinesA[8 + currentRow]);
            item8Column2.setText(TimeTable.displayLinesB[8 + currentRow]);
            row8Hint.setText(lookupDisplayName(TimeTable.displayLinesB[8 + currentRow]));
            item8Column3.setText(TimeTable.displayLinesC[8 + currentRow]);
            item8Column4.setText(TimeTable.displayLinesD[8 + currentRow]);
            item8Column5.setText(TimeTable.displayLinesE[8 + currentRow]);
            item8Column6.setText(TimeTable.displayLinesF[8 + currentRow]);
            item8Column7.setText(TimeTable.displayLinesG[8 + currentRow]);
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[8 + currentRow], AppLoader.table053);
            entryCombo8.setSelectedItem(entryValue);
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[8 + currentRow], AppLoader.table054);
            altCombo8.setSelectedItem(altValue);
        }
        // Row 9 reads index currentRow + 9, the highest index this window shows or writes.
        if (9 + currentRow < AppLoader.rowCount) {
            item9Column1.setText(TimeTable.displayLinesA[9 + currentRow]);
            item9Column2.setText(TimeTable.displayLinesB[9 + currentRow]);
            row9Hint.setText(lookupDisplayName(TimeTable.displayLinesB[9 + currentRow]));
            item9Column3.setText(TimeTable.displayLinesC[9 + currentRow]);
            item9Column4.setText(TimeTable.displayLinesD[9 + currentRow]);
            item9Column5.setText(TimeTable.displayLinesE[9 + currentRow]);
            item9Column6.setText(TimeTable.displayLinesF[9 + currentRow]);
            item9Column7.setText(TimeTable.displayLinesG[9 + currentRow]);
            String entryValue = LabelLookup.describeKey(TimeTable.displayLinesH[9 + currentRow], AppLoader.table053);
            entryCombo9.setSelectedItem(entryValue);
            String altValue = LabelLookup.describeKey(TimeTable.displayLinesI[9 + currentRow], AppLoader.table054);
            altCombo9.setSelectedItem(altValue);
        }
        // From here on, the origin rows, headings and data rows are placed with ipadx 3 and ipady
        // 0. ipadx is cleared only at the bottom filler.
        constraints.ipady = 0;
        // hasError reads displayLinesC[currentRow + 9] even when that index is at or past
        // rowCount, so displayLinesC must hold at least currentRow + 10 entries. For currentRow
        // 20, it checks index 29. A blank or starred value there stops the next button from
        // advancing.
        if (BlankOrStarCheck.isBlankOrStarred(TimeTable.displayLinesC[9 + currentRow])) {
            hasError = true;
        } else {
            hasError = false;
        }
        // Pad the shorter origin label so both rows line up
        String leftPadding = "";
        // The shorter origin name gets padding after its label. With originName at 8 characters
        // and nextOriginName at 12, leftPadding is the first 4 characters of blankPadding and
        // rightPadding stays empty. Equal lengths leave both empty.
        if (TimeTable.nextOriginName.length() > TimeTable.originName.length()) {
            int padCount = TimeTable.nextOriginName.length() - TimeTable.originName.length();
            leftPadding = AppLoader.blankPadding.substring(0, padCount);
        }
        String rightPadding = "";
        // The opposite case pads the next-origin row: originName at 15 characters and
        // nextOriginName at 11 give a rightPadding of 4 characters.
        if (TimeTable.originName.length() > TimeTable.nextOriginName.length()) {
            int padCount = TimeTable.originName.length() - TimeTable.nextOriginName.length();
            rightPadding = AppLoader.blankPadding.substring(0, padCount);
        }

        // ------------------------------------------------------------------
        // Origin row
        // ------------------------------------------------------------------
        if (!TimeTable.destinationName.equals("X")) {
            // The origin row is a left-aligned, gap-free flow of the origin label, a note label
            // and the read-only title field. It is placed at grid (1,11) across gridColumns.
            JPanel rowPanel = new JPanel();
            rowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            rowPanel.setBackground(AppLoader.panelBackground);
            titleLabel.setFont(AppLoader.originFont);
            titleLabel.setForeground(AppLoader.titleForeground);
            rowPanel.add(titleLabel);
            // Two spaces plus leftPadding, in the origin font. Label and note together give the
            // same character count as the next-origin row's label and note, so the title field and
            // header combo start after equally long text.
            JLabel noteLabel = new JLabel("  " + leftPadding, SwingConstants.LEFT);
            noteLabel.setFont(AppLoader.originFont);
            rowPanel.add(noteLabel);
            // The title field's font and colours are set only inside this block, so when the
            // origin row is hidden the field keeps its defaults.
            titleField.setFont(AppLoader.originFieldFont);
            titleField.setForeground(AppLoader.titleFieldForeground);
            titleField.setBackground(AppLoader.titleFieldBackground);
            rowPanel.add(titleField);
            setGridConstraints(constraints, 1, 11, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(rowPanel, constraints);
            mainPanel.add(rowPanel);
        }

        // ------------------------------------------------------------------
        // Next origin row
        // ------------------------------------------------------------------
        String secondaryValue = LabelLookup.describeKey(TimeTable.secondaryRender, AppLoader.table052);
        // secondaryValue, computed just above outside this check, describes
        // TimeTable.secondaryRender through table052. It is needed even when this row is hidden,
        // because the action panel uses it to decide whether apply is enabled.
        if (!TimeTable.nextDestinationName.equals("X")) {
            JPanel rowPanel = new JPanel();
            rowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            rowPanel.setBackground(AppLoader.panelBackground);
            subtitleLabel.setFont(AppLoader.nextOriginFont);
            subtitleLabel.setForeground(AppLoader.subtitleForeground);
            rowPanel.add(subtitleLabel);
            // Two spaces plus rightPadding, in the next-origin font, matching the character count
            // of the origin row.
            JLabel noteLabel = new JLabel("  " + rightPadding, SwingConstants.LEFT);
            noteLabel.setFont(AppLoader.nextOriginFont);
            rowPanel.add(noteLabel);
            // The header combo gets its selection, font and colours only here. When
            // nextDestinationName is "X", it is neither shown nor given a selection from
            // secondaryRender.
            topCombo.setSelectedItem(secondaryValue);
            topCombo.setFont(AppLoader.topComboFont);
            topCombo.setForeground(AppLoader.payComboForeground);
            topCombo.setBackground(AppLoader.payComboBackground);
            rowPanel.add(topCombo);
            setGridConstraints(constraints, 1, 12, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(rowPanel, constraints);
            mainPanel.add(rowPanel);
        }

        // ------------------------------------------------------------------
        // Spacer below the origin rows
        // ------------------------------------------------------------------
        if (!TimeTable.destinationName.equals("X") || !TimeTable.nextDestinationName.equals("X")) {
            // A two-space spacer in grid row 13 separates the origin rows from the headings. It is
            // added only if at least one origin row was.
            JLabel spacerLabel2 = new JLabel("  ", SwingConstants.LEFT);
            setGridConstraints(constraints, 0, 13, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(spacerLabel2, constraints);
            mainPanel.add(spacerLabel2);
        }

        // ------------------------------------------------------------------
        // Column headings
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 16, 1, 100, 0);
        // Headings carry weightx 100 in grid columns 1 to 6 and 0 from column 7 on, so extra width
        // is shared only among the first six columns that have a heading. With 60 spare pixels and
        // all six headings present, each gets 10. A column whose stopAreas entry is "X" has no
        // heading and takes no weight.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        columnLabel0.setFont(AppLoader.columnFont);
        layout.setConstraints(columnLabel0, constraints);
        columnLabel0.setForeground(AppLoader.columnForeground);
        mainPanel.add(columnLabel0);
        // stopAreas[i] equal to "X" leaves out heading i and the matching cell of all ten rows, so
        // that grid column holds no components of its own. stopAreas[0] is not consulted, so
        // column 0 is present in every case.
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            columnLabel1.setFont(AppLoader.columnFont);
            layout.setConstraints(columnLabel1, constraints);
            columnLabel1.setForeground(AppLoader.columnForeground);
            mainPanel.add(columnLabel1);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            columnLabel2.setFont(AppLoader.columnFont);
            layout.setConstraints(columnLabel2, constraints);
            columnLabel2.setForeground(AppLoader.columnForeground);
            mainPanel.add(columnLabel2);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            columnLabel3.setFont(AppLoader.columnFont);
            layout.setConstraints(columnLabel3, constraints);
            columnLabel3.setForeground(AppLoader.columnForeground);
            mainPanel.add(columnLabel3);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            columnLabel4.setFont(AppLoader.columnFont);
            layout.setConstraints(columnLabel4, constraints);
            columnLabel4.setForeground(AppLoader.columnForeground);
            mainPanel.add(columnLabel4);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 16, 1, 100, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            columnLabel5.setFont(AppLoader.columnFont);
            layout.setConstraints(columnLabel5, constraints);
            columnLabel5.setForeground(AppLoader.columnForeground);
            mainPanel.add(columnLabel5);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            // From grid column 7 on, the headings carry no weight, so the column-7 field and the
            // two combo columns keep their preferred widths.
            setGridConstraints(constraints, 7, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            columnLabel6.setFont(AppLoader.columnFont);
            layout.setConstraints(columnLabel6, constraints);
            columnLabel6.setForeground(AppLoader.columnForeground);
            mainPanel.add(columnLabel6);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            columnLabel7.setFont(AppLoader.columnFont);
            layout.setConstraints(columnLabel7, constraints);
            columnLabel7.setForeground(AppLoader.columnForeground);
            mainPanel.add(columnLabel7);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            // The last heading starts at lastColumn - 1 and spans two grid columns, matching the
            // alt combo cells below. With lastColumn 10, it covers grid columns 9 and 10.
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 16, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            columnLabel8.setFont(AppLoader.columnFont);
            layout.setConstraints(columnLabel8, constraints);
            columnLabel8.setForeground(AppLoader.columnForeground);
            mainPanel.add(columnLabel8);
        }

        // ------------------------------------------------------------------
        // Row 0
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 20, 1, 0, 0);
        // Row 0 sits in grid row 20, row 1 follows at 22, and rows 2 to 9 sit at 23 to 30. Grid
        // row 21 has no components and therefore no height, so the numbering gap does not show.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // Column 1 of each row is placed whatever stopAreas says, styled with the shared item font
        // and colours.
        item0Column1.setFont(AppLoader.itemFont);
        item0Column1.setForeground(AppLoader.itemForeground);
        item0Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item0Column1, constraints);
        mainPanel.add(item0Column1);

        // Grid column 2 takes the hint label, while item0Column2 stays off the panel.
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row0Hint.setFont(AppLoader.itemFont);
            row0Hint.setForeground(AppLoader.itemForeground);
            row0Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row0Hint, constraints);
            mainPanel.add(row0Hint);
        }
        // Text columns 3 to 7 go into grid columns 3 to 7 when their stopAreas entry is not "X",
        // each styled like column 1.
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item0Column3.setFont(AppLoader.itemFont);
            item0Column3.setForeground(AppLoader.itemForeground);
            item0Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item0Column3, constraints);
            mainPanel.add(item0Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item0Column4.setFont(AppLoader.itemFont);
            item0Column4.setForeground(AppLoader.itemForeground);
            item0Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item0Column4, constraints);
            mainPanel.add(item0Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item0Column5.setFont(AppLoader.itemFont);
            item0Column5.setForeground(AppLoader.itemForeground);
            item0Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item0Column5, constraints);
            mainPanel.add(item0Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item0Column6.setFont(AppLoader.itemFont);
            item0Column6.setForeground(AppLoader.itemForeground);
            item0Column6.setForeground(AppLoader.itemForeground);
            item0Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item0Column6, constraints);
            mainPanel.add(item0Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item0Column7.setFont(AppLoader.itemFont);
            item0Column7.setForeground(AppLoader.itemForeground);
            item0Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item0Column7, constraints);
            mainPanel.add(item0Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 20, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            // The entry combo fills grid column 8, under heading 7.
            layout.setConstraints(entryCombo0, constraints);
            mainPanel.add(entryCombo0);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            // The alt combo starts at lastColumn - 1 with a two-column span, under heading 8.
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 20, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo0, constraints);
            mainPanel.add(altCombo0);
        }

        // ------------------------------------------------------------------
        // Row 1
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 22, 1, 0, 0);
        // Row 1 repeats row 0's pattern in grid row 22. Each cell is gated by the same stopAreas
        // entry as its heading, so the columns stay aligned even when some are left out.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        item1Column1.setFont(AppLoader.itemFont);
        item1Column1.setForeground(AppLoader.itemForeground);
        item1Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item1Column1, constraints);
        mainPanel.add(item1Column1);
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row1Hint.setFont(AppLoader.itemFont);
            row1Hint.setForeground(AppLoader.itemForeground);
            row1Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row1Hint, constraints);
            mainPanel.add(row1Hint);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item1Column3.setFont(AppLoader.itemFont);
            item1Column3.setForeground(AppLoader.itemForeground);
            item1Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item1Column3, constraints);
            mainPanel.add(item1Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item1Column4.setFont(AppLoader.itemFont);
            item1Column4.setForeground(AppLoader.itemForeground);
            item1Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item1Column4, constraints);
            mainPanel.add(item1Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item1Column5.setFont(AppLoader.itemFont);
            item1Column5.setForeground(AppLoader.itemForeground);
            item1Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item1Column5, constraints);
            mainPanel.add(item1Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item1Column6.setFont(AppLoader.itemFont);
            item1Column6.setForeground(AppLoader.itemForeground);
            item1Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item1Column6, constraints);
            mainPanel.add(item1Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item1Column7.setFont(AppLoader.itemFont);
            item1Column7.setForeground(AppLoader.itemForeground);
            item1Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item1Column7, constraints);
            mainPanel.add(item1Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 22, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(entryCombo1, constraints);
            mainPanel.add(entryCombo1);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 22, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo1, constraints);
            mainPanel.add(altCombo1);
        }

        // ------------------------------------------------------------------
        // Row 2
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 23, 1, 0, 0);
        // Row 2, in grid row 23, shows and writes table index currentRow + 2 with the same cells
        // and gates as row 0.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        item2Column1.setFont(AppLoader.itemFont);
        item2Column1.setForeground(AppLoader.itemForeground);
        item2Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item2Column1, constraints);
        mainPanel.add(item2Column1);
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row2Hint.setFont(AppLoader.itemFont);
            row2Hint.setForeground(AppLoader.itemForeground);
            row2Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row2Hint, constraints);
            mainPanel.add(row2Hint);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item2Column3.setFont(AppLoader.itemFont);
            item2Column3.setForeground(AppLoader.itemForeground);
            item2Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item2Column3, constraints);
            mainPanel.add(item2Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item2Column4.setFont(AppLoader.itemFont);
            item2Column4.setForeground(AppLoader.itemForeground);
            item2Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item2Column4, constraints);
            mainPanel.add(item2Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item2Column5.setFont(AppLoader.itemFont);
            item2Column5.setForeground(AppLoader.itemForeground);
            item2Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item2Column5, constraints);
            mainPanel.add(item2Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item2Column6.setFont(AppLoader.itemFont);
            item2Column6.setForeground(AppLoader.itemForeground);
            item2Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item2Column6, constraints);
            mainPanel.add(item2Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item2Column7.setFont(AppLoader.itemFont);
            item2Column7.setForeground(AppLoader.itemForeground);
            item2Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item2Column7, constraints);
            mainPanel.add(item2Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 23, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(entryCombo2, constraints);
            mainPanel.add(entryCombo2);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 23, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo2, constraints);
            mainPanel.add(altCombo2);
        }

        // ------------------------------------------------------------------
        // Row 3
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 24, 1, 0, 0);
        // Row 3, in grid row 24, shows and writes table index currentRow + 3.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        item3Column1.setFont(AppLoader.itemFont);
        item3Column1.setForeground(AppLoader.itemForeground);
        item3Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item3Column1, constraints);
        mainPanel.add(item3Column1);
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row3Hint.setFont(AppLoader.itemFont);
            row3Hint.setForeground(AppLoader.itemForeground);
            row3Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row3Hint, constraints);
            mainPanel.add(row3Hint);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item3Column3.setFont(AppLoader.itemFont);
            item3Column3.setForeground(AppLoader.itemForeground);
            item3Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item3Column3, constraints);
            mainPanel.add(item3Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item3Column4.setFont(AppLoader.itemFont);
            item3Column4.setForeground(AppLoader.itemForeground);
            item3Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item3Column4, constraints);
            mainPanel.add(item3Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item3Column5.setFont(AppLoader.itemFont);
            item3Column5.setForeground(AppLoader.itemForeground);
            item3Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item3Column5, constraints);
            mainPanel.add(item3Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item3Column6.setFont(AppLoader.itemFont);
            item3Column6.setForeground(AppLoader.itemForeground);
            item3Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item3Column6, constraints);
            mainPanel.add(item3Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item3Column7.setFont(AppLoader.itemFont);
            item3Column7.setForeground(AppLoader.itemForeground);
            item3Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item3Column7, constraints);
            mainPanel.add(item3Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 24, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(entryCombo3, constraints);
            mainPanel.add(entryCombo3);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 24, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo3, constraints);
            mainPanel.add(altCombo3);
        }

        // ------------------------------------------------------------------
        // Row 4
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 25, 1, 0, 0);
        // Row 4, in grid row 25, shows and writes table index currentRow + 4.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        item4Column1.setFont(AppLoader.itemFont);
        item4Column1.setForeground(AppLoader.itemForeground);
        item4Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item4Column1, constraints);
        mainPanel.add(item4Column1);
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row4Hint.setFont(AppLoader.itemFont);
            row4Hint.setForeground(AppLoader.itemForeground);
            row4Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row4Hint, constraints);
            mainPanel.add(row4Hint);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item4Column3.setFont(AppLoader.itemFont);
            item4Column3.setForeground(AppLoader.itemForeground);
            item4Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item4Column3, constraints);
            mainPanel.add(item4Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item4Column4.setFont(AppLoader.itemFont);
            item4Column4.setForeground(AppLoader.itemForeground);
            item4Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item4Column4, constraints);
            mainPanel.add(item4Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item4Column5.setFont(AppLoader.itemFont);
            item4Column5.setForeground(AppLoader.itemForeground);
            item4Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item4Column5, constraints);
            mainPanel.add(item4Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item4Column6.setFont(AppLoader.itemFont);
            item4Column6.setForeground(AppLoader.itemForeground);
            item4Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item4Column6, constraints);
            mainPanel.add(item4Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item4Column7.setFont(AppLoader.itemFont);
            item4Column7.setForeground(AppLoader.itemForeground);
            item4Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item4Column7, constraints);
            mainPanel.add(item4Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 25, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(entryCombo4, constraints);
            mainPanel.add(entryCombo4);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 25, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo4, constraints);
            mainPanel.add(altCombo4);
        }

        // ------------------------------------------------------------------
        // Row 5
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 26, 1, 0, 0);
        // Row 5, in grid row 26, shows and writes table index currentRow + 5.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        item5Column1.setFont(AppLoader.itemFont);
        item5Column1.setForeground(AppLoader.itemForeground);
        item5Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item5Column1, constraints);
        mainPanel.add(item5Column1);
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row5Hint.setFont(AppLoader.itemFont);
            row5Hint.setForeground(AppLoader.itemForeground);
            row5Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row5Hint, constraints);
            mainPanel.add(row5Hint);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item5Column3.setFont(AppLoader.itemFont);
            item5Column3.setForeground(AppLoader.itemForeground);
            item5Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item5Column3, constraints);
            mainPanel.add(item5Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item5Column4.setFont(AppLoader.itemFont);
            item5Column4.setForeground(AppLoader.itemForeground);
            item5Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item5Column4, constraints);
            mainPanel.add(item5Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item5Column5.setFont(AppLoader.itemFont);
            item5Column5.setForeground(AppLoader.itemForeground);
            item5Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item5Column5, constraints);
            mainPanel.add(item5Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item5Column6.setFont(AppLoader.itemFont);
            item5Column6.setForeground(AppLoader.itemForeground);
            item5Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item5Column6, constraints);
            mainPanel.add(item5Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item5Column7.setFont(AppLoader.itemFont);
            item5Column7.setForeground(AppLoader.itemForeground);
            item5Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item5Column7, constraints);
            mainPanel.add(item5Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 26, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(entryCombo5, constraints);
            mainPanel.add(entryCombo5);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 26, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo5, constraints);
            mainPanel.add(altCombo5);
        }

        // ------------------------------------------------------------------
        // Row 6
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 27, 1, 0, 0);
        // Row 6, in grid row 27, shows and writes table index currentRow + 6.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        item6Column1.setFont(AppLoader.itemFont);
        item6Column1.setForeground(AppLoader.itemForeground);
        item6Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item6Column1, constraints);
        mainPanel.add(item6Column1);
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row6Hint.setFont(AppLoader.itemFont);
            row6Hint.setForeground(AppLoader.itemForeground);
            row6Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row6Hint, constraints);
            mainPanel.add(row6Hint);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item6Column3.setFont(AppLoader.itemFont);
            item6Column3.setForeground(AppLoader.itemForeground);
            item6Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item6Column3, constraints);
            mainPanel.add(item6Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item6Column4.setFont(AppLoader.itemFont);
            item6Column4.setForeground(AppLoader.itemForeground);
            item6Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item6Column4, constraints);
            mainPanel.add(item6Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item6Column5.setFont(AppLoader.itemFont);
            item6Column5.setForeground(AppLoader.itemForeground);
            item6Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item6Column5, constraints);
            mainPanel.add(item6Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item6Column6.setFont(AppLoader.itemFont);
            item6Column6.setForeground(AppLoader.itemForeground);
            item6Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item6Column6, constraints);
            mainPanel.add(item6Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item6Column7.setFont(AppLoader.itemFont);
            item6Column7.setForeground(AppLoader.itemForeground);
            item6Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item6Column7, constraints);
            mainPanel.add(item6Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 27, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(entryCombo6, constraints);
            mainPanel.add(entryCombo6);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 27, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo6, constraints);
            mainPanel.add(altCombo6);
        }

        // ------------------------------------------------------------------
        // Row 7
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 28, 1, 0, 0);
        // Row 7, in grid row 28, shows and writes table index currentRow + 7.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        item7Column1.setFont(AppLoader.itemFont);
        item7Column1.setForeground(AppLoader.itemForeground);
        item7Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item7Column1, constraints);
        mainPanel.add(item7Column1);
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row7Hint.setFont(AppLoader.itemFont);
            row7Hint.setForeground(AppLoader.itemForeground);
            row7Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row7Hint, constraints);
            mainPanel.add(row7Hint);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item7Column3.setFont(AppLoader.itemFont);
            item7Column3.setForeground(AppLoader.itemForeground);
            item7Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item7Column3, constraints);
            mainPanel.add(item7Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item7Column4.setFont(AppLoader.itemFont);
            item7Column4.setForeground(AppLoader.itemForeground);
            item7Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item7Column4, constraints);
            mainPanel.add(item7Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item7Column5.setFont(AppLoader.itemFont);
            item7Column5.setForeground(AppLoader.itemForeground);
            item7Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item7Column5, constraints);
            mainPanel.add(item7Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item7Column6.setFont(AppLoader.itemFont);
            item7Column6.setForeground(AppLoader.itemForeground);
            item7Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item7Column6, constraints);
            mainPanel.add(item7Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item7Column7.setFont(AppLoader.itemFont);
            item7Column7.setForeground(AppLoader.itemForeground);
            item7Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item7Column7, constraints);
            mainPanel.add(item7Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 28, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(entryCombo7, constraints);
            mainPanel.add(entryCombo7);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 28, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo7, constraints);
            mainPanel.add(altCombo7);
        }

        // ------------------------------------------------------------------
        // Row 8
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 29, 1, 0, 0);
        // Row 8, in grid row 29, shows and writes table index currentRow + 8.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        item8Column1.setFont(AppLoader.itemFont);
        item8Column1.setForeground(AppLoader.itemForeground);
        item8Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item8Column1, constraints);
        mainPanel.add(item8Column1);
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row8Hint.setFont(AppLoader.itemFont);
            row8Hint.setForeground(AppLoader.itemForeground);
            row8Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row8Hint, constraints);
            mainPanel.add(row8Hint);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item8Column3.setFont(AppLoader.itemFont);
            item8Column3.setForeground(AppLoader.itemForeground);
            item8Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item8Column3, constraints);
            mainPanel.add(item8Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item8Column4.setFont(AppLoader.itemFont);
            item8Column4.setForeground(AppLoader.itemForeground);
            item8Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item8Column4, constraints);
            mainPanel.add(item8Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item8Column5.setFont(AppLoader.itemFont);
            item8Column5.setForeground(AppLoader.itemForeground);
            item8Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item8Column5, constraints);
            mainPanel.add(item8Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item8Column6.setFont(AppLoader.itemFont);
            item8Column6.setForeground(AppLoader.itemForeground);
            item8Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item8Column6, constraints);
            mainPanel.add(item8Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item8Column7.setFont(AppLoader.itemFont);
            item8Column7.setForeground(AppLoader.itemForeground);
            item8Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item8Column7, constraints);
            mainPanel.add(item8Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 29, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(entryCombo8, constraints);
            mainPanel.add(entryCombo8);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 29, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo8, constraints);
            mainPanel.add(altCombo8);
        }

        // ------------------------------------------------------------------
        // Row 9
        // ------------------------------------------------------------------
        setGridConstraints(constraints, 1, 30, 1, 0, 0);
        // Row 9, in grid row 30, shows and writes table index currentRow + 9, the last index this
        // window covers.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        item9Column1.setFont(AppLoader.itemFont);
        item9Column1.setBackground(AppLoader.itemBackground);
        layout.setConstraints(item9Column1, constraints);
        mainPanel.add(item9Column1);
        if (!TimeTable.stopAreas[1].equals("X")) {
            setGridConstraints(constraints, 2, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            row9Hint.setFont(AppLoader.itemFont);
            row9Hint.setForeground(AppLoader.itemForeground);
            row9Hint.setBackground(AppLoader.itemBackground);
            layout.setConstraints(row9Hint, constraints);
            mainPanel.add(row9Hint);
        }
        if (!TimeTable.stopAreas[2].equals("X")) {
            setGridConstraints(constraints, 3, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item9Column3.setFont(AppLoader.itemFont);
            item9Column3.setForeground(AppLoader.itemForeground);
            item9Column3.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item9Column3, constraints);
            mainPanel.add(item9Column3);
        }
        if (!TimeTable.stopAreas[3].equals("X")) {
            setGridConstraints(constraints, 4, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item9Column4.setFont(AppLoader.itemFont);
            item9Column4.setForeground(AppLoader.itemForeground);
            item9Column4.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item9Column4, constraints);
            mainPanel.add(item9Column4);
        }
        if (!TimeTable.stopAreas[4].equals("X")) {
            setGridConstraints(constraints, 5, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item9Column5.setFont(AppLoader.itemFont);
            item9Column5.setForeground(AppLoader.itemForeground);
            item9Column5.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item9Column5, constraints);
            mainPanel.add(item9Column5);
        }
        if (!TimeTable.stopAreas[5].equals("X")) {
            setGridConstraints(constraints, 6, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item9Column6.setFont(AppLoader.itemFont);
            item9Column6.setForeground(AppLoader.itemForeground);
            item9Column6.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item9Column6, constraints);
            mainPanel.add(item9Column6);
        }
        if (!TimeTable.stopAreas[6].equals("X")) {
            setGridConstraints(constraints, 7, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            item9Column7.setFont(AppLoader.itemFont);
            item9Column7.setForeground(AppLoader.itemForeground);
            item9Column7.setBackground(AppLoader.itemBackground);
            layout.setConstraints(item9Column7, constraints);
            mainPanel.add(item9Column7);
        }
        if (!TimeTable.stopAreas[7].equals("X")) {
            setGridConstraints(constraints, 8, 30, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(entryCombo9, constraints);
            mainPanel.add(entryCombo9);
        }
        if (!TimeTable.stopAreas[8].equals("X")) {
            setGridConstraints(constraints, AppLoader.lastColumn - 1, 30, 2, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(altCombo9, constraints);
            mainPanel.add(altCombo9);
        }

        // ------------------------------------------------------------------
        // Bottom filler label
        // ------------------------------------------------------------------
        constraints.ipadx = 0;
        // With showBottomLabel set, the filler in grid row 80 takes weighty 99, the only vertical
        // weight in the panel. Spare height then collects below the data rows and the content
        // stays at the top. Without it every weighty is 0, and GridBagLayout centres the grid
        // vertically.
        if (AppLoader.showBottomLabel) {
            setGridConstraints(constraints, 0, 80, AppLoader.gridColumns, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(bottomIconLabel, constraints);
            mainPanel.add(bottomIconLabel);
        }

        // Highlighting runs after every row widget exists and has been placed, so FieldStyler
        // styles components already on the panel.
        applyHighlight();

        // ------------------------------------------------------------------
        // Navigation buttons
        // ------------------------------------------------------------------
        JPanel navPanel = new JPanel();
        // The nav panel has its own GridBagLayout but reuses the main constraints object. It
        // therefore inherits zero insets and zero ipadx and ipady from the settings left above.
        GridBagLayout navLayout = new GridBagLayout();
        navPanel.setLayout(navLayout);
        // The four navigation buttons all report to this window, and actionPerformed rebuilds the
        // window for each of them.
        nextButton.addActionListener(this);
        reloadButton.addActionListener(this);
        homeButton.addActionListener(this);
        jumpButton.addActionListener(this);

        // Reload takes nav cell (1,0) and next takes (2,0), both anchored north-east.
        setGridConstraints(constraints, 1, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        navLayout.setConstraints(reloadButton, constraints);
        navPanel.add(reloadButton);

        setGridConstraints(constraints, 2, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        navLayout.setConstraints(nextButton, constraints);
        navPanel.add(nextButton);
        // Home takes nav cell (3,0) and jump the cell beside it, (4,0), so that the two captioned
        // buttons do not cover each other.
        if (AppLoader.showPagingButtons) {
            setGridConstraints(constraints, 3, 0, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHEAST;
            navLayout.setConstraints(homeButton, constraints);
            navPanel.add(homeButton);
            setGridConstraints(constraints, 4, 0, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            // Jump is anchored south-east and home north-east, which only differs when the two
            // buttons have different heights.
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            navLayout.setConstraints(jumpButton, constraints);
            navPanel.add(jumpButton);
        }

        // The nav panel sits in grid row 90 across gridColumns, anchored north-east. The action
        // panel shares that cell anchored north-west, so both appear on one line at opposite
        // edges.
        setGridConstraints(constraints, 0, 90, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(navPanel, constraints);
        mainPanel.add(navPanel);

        // ------------------------------------------------------------------
        // Apply / reset buttons
        // ------------------------------------------------------------------
        JPanel actionPanel = new JPanel();
        actionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        actionPanel.setBackground(AppLoader.panelBackground);
        // Apply stays visible but disabled when AppLoader.cancelled is set and secondaryValue
        // starts with "A"; reset is not affected.
        if (AppLoader.cancelled && secondaryValue.startsWith("A")) {
            applyButton.setEnabled(false);
        }
        // Apply and reset, with their listeners, exist only for editable windows outside demo and
        // expired modes. Otherwise the action panel holds no buttons, so neither click can reach
        // actionPerformed.
        if (AppLoader.canEdit
                && !AppLoader.demoMode && !AppLoader.expiredMode) {
            applyButton.addActionListener(this);
            actionPanel.add(applyButton);
            resetButton.addActionListener(this);
            actionPanel.add(resetButton);
        }
        // In demo mode, the panel shows the name ErrorNameLookup gives for AppLoader.lookupCode,
        // in the note font and colour.
        if (AppLoader.demoMode) {
            JLabel noteLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.lookupCode), SwingConstants.LEFT);
            noteLabel.setFont(AppLoader.noteFont);
            noteLabel.setForeground(AppLoader.noteForeground);
            actionPanel.add(noteLabel);
        }
        // A one-space label is added in every case, so the action panel holds at least one
        // component even with no buttons or note.
        actionPanel.add(new JLabel(" ", SwingConstants.LEFT));
        setGridConstraints(constraints, 0, 90, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(actionPanel, constraints);
        mainPanel.add(actionPanel);

        // ------------------------------------------------------------------
        // Footer and toolbar
        // ------------------------------------------------------------------
        constraints.ipady = 0;
        JPanel toolbarPanel = new JPanel();
        toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolbarPanel.setBackground(AppLoader.panelBackground);
        JToolBar toolBar = new JToolBar();
        // ToolbarBuilder fills the JToolBar, which then sits in a gap-free flow panel that gives
        // it its preferred size.
        ToolbarBuilder.buildMainToolbar(toolBar);
        toolbarPanel.add(toolBar);
        // The footer label and the toolbar panel share grid row 92, with the footer anchored
        // north-east and the toolbar south-west.
        setGridConstraints(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(footerLabel, constraints);
        mainPanel.add(footerLabel);
        setGridConstraints(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        layout.setConstraints(toolbarPanel, constraints);
        mainPanel.add(toolbarPanel);
        // Only now does itemStateChanged start counting combo changes; every combo fill above
        // happened while loadState was 0.
        loadState = 99;
        // Clearing changeFlag last undoes the document events fired by setText during the fill, so
        // a new window starts unedited. Moving this earlier would leave the flag set, and the next
        // navigation or submit click would treat the screen as changed.
        AppLoader.changeFlag = 0;

        // Scroll pane holding the main panel
        JScrollPane scrollPane = new JScrollPane(mainPanel);
        // Scroll bars appear only when the panel's preferred size exceeds the visible area.
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel contentPane = new JPanel();
        // A 1x1 GridLayout makes the scroll pane fill the whole content pane at any frame size.
        contentPane.setLayout(new GridLayout(1, 1, 0, 0));
        contentPane.add(scrollPane);
        setContentPane(contentPane);
        // FrameBoundsListenerSix receives this frame's component events, such as resize and move,
        // once the listener is attached.
        addComponentListener(new FrameBoundsListenerSix(this));
    }

    // Highlights the component selected by activeColumn and activeRow
    private void applyHighlight() {
        // Styles at most one widget, chosen by AppLoader.activeColumn and activeRow, and does
        // nothing at all when toolsEnabled is 0, not even the reset. Column -2 is the header combo
        // and -1 the title field. Columns 0 to 6 are the text fields of columns 1 to 7, 7 the
        // entry combos and 8 the alt combos. activeRow counts from 1, so activeColumn 3 with
        // activeRow 4 styles item3Column4.
        if (AppLoader.toolsEnabled == 0) {
            return;
        }
        // FieldStyler.reset runs before the switch, so values outside the handled ranges leave no
        // widget styled by this call.
        FieldStyler.reset();
        switch (AppLoader.activeColumn) {
            // Columns -2 and -1 name single widgets and ignore activeRow.
            case -2:
                FieldStyler.applyStyle(topCombo);
                break;
            case -1:
                FieldStyler.applyStyle(titleField);
                break;
            // activeRow 1 to 10 selects visual rows 0 to 9; any other value falls to default and
            // styles nothing.
            case 0:
                switch (AppLoader.activeRow) {
                    case 1:
                        FieldStyler.applyStyle(item0Column1);
                        break;
                    case 2:
                        FieldStyler.applyStyle(item1Column1);
                        break;
                    case 3:
                        FieldStyler.applyStyle(item2Column1);
                        break;
                    case 4:
                        FieldStyler.applyStyle(item3Column1);
                        break;
                    case 5:
                        FieldStyler.applyStyle(item4Column1);
                        break;
                    case 6:
                        FieldStyler.applyStyle(item5Column1);
                        break;
                    case 7:
                        FieldStyler.applyStyle(item6Column1);
                        break;
                    case 8:
                        FieldStyler.applyStyle(item7Column1);
                        break;
                    case 9:
                        FieldStyler.applyStyle(item8Column1);
                        break;
                    case 10:
                        FieldStyler.applyStyle(item9Column1);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (AppLoader.activeRow) {
                    case 1:
                        FieldStyler.applyStyle(item0Column2);
                        break;
                    case 2:
                        FieldStyler.applyStyle(item1Column2);
                        break;
                    case 3:
                        FieldStyler.applyStyle(item2Column2);
                        break;
                    case 4:
                        FieldStyler.applyStyle(item3Column2);
                        break;
                    case 5:
                        FieldStyler.applyStyle(item4Column2);
                        break;
                    case 6:
                        FieldStyler.applyStyle(item5Column2);
                        break;
                    case 7:
                        FieldStyler.applyStyle(item6Column2);
                        break;
                    case 8:
                        FieldStyler.applyStyle(item7Column2);
                        break;
                    case 9:
                        FieldStyler.applyStyle(item8Column2);
                        break;
                    case 10:
                        FieldStyler.applyStyle(item9Column2);
                        break;
                    default:
                        break;
                }
                break;
            // Columns 2 to 6 follow the same row mapping onto the text fields of columns 3 to 7.
            case 2:
                switch (AppLoader.activeRow) {
                    case 1:
                        FieldStyler.applyStyle(item0Column3);
                        break;
                    case 2:
                        FieldStyler.applyStyle(item1Column3);
                        break;
                    case 3:
                        FieldStyler.applyStyle(item2Column3);
                        break;
                    case 4:
                        FieldStyler.applyStyle(item3Column3);
                        break;
                    case 5:
                        FieldStyler.applyStyle(item4Column3);
                        break;
                    case 6:
                        FieldStyler.applyStyle(item5Column3);
                        break;
                    case 7:
                        FieldStyler.applyStyle(item6Column3);
                        break;
                    case 8:
                        FieldStyler.applyStyle(item7Column3);
                        break;
                    case 9:
                        FieldStyler.applyStyle(item8Column3);
                        break;
                    case 10:
                        FieldStyler.applyStyle(item9Column3);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (AppLoader.activeRow) {
                    case 1:
                        FieldStyler.applyStyle(item0Column4);
                        break;
                    case 2:
                        FieldStyler.applyStyle(item1Column4);
                        break;
                    case 3:
                        FieldStyler.applyStyle(item2Column4);
                        break;
                    case 4:
                        FieldStyler.applyStyle(item3Column4);
                        break;
                    case 5:
                        FieldStyler.applyStyle(item4Column4);
                        break;
                    case 6:
                        FieldStyler.applyStyle(item5Column4);
                        break;
                    case 7:
                        FieldStyler.applyStyle(item6Column4);
                        break;
                    case 8:
                        FieldStyler.applyStyle(item7Column4);
                        break;
                    case 9:
                        FieldStyler.applyStyle(item8Column4);
                        break;
                    case 10:
                        FieldStyler.applyStyle(item9Column4);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (AppLoader.activeRow) {
                    case 1:
                        FieldStyler.applyStyle(item0Column5);
                        break;
                    case 2:
                        FieldStyler.applyStyle(item1Column5);
                        break;
                    case 3:
                        FieldStyler.applyStyle(item2Column5);
                        break;
                    case 4:
                        FieldStyler.applyStyle(item3Column5);
                        break;
                    case 5:
                        FieldStyler.applyStyle(item4Column5);
                        break;
                    case 6:
                        FieldStyler.applyStyle(item5Column5);
                        break;
                    case 7:
                        FieldStyler.applyStyle(item6Column5);
                        break;
                    case 8:
                        FieldStyler.applyStyle(item7Column5);
                        break;
                    case 9:
                        FieldStyler.applyStyle(item8Column5);
                        break;
                    case 10:
                        FieldStyler.applyStyle(item9Column5);
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                switch (AppLoader.activeRow) {
                    case 1:
                        FieldStyler.applyStyle(item0Column6);
                        break;
                    case 2:
                        FieldStyler.applyStyle(item1Column6);
                        break;
                    case 3:
                        FieldStyler.applyStyle(item2Column6);
                        break;
                    case 4:
                        FieldStyler.applyStyle(item3Column6);
                        break;
                    case 5:
                        FieldStyler.applyStyle(item4Column6);
                        break;
                    case 6:
                        FieldStyler.applyStyle(item5Column6);
                        break;
                    case 7:
                        FieldStyler.applyStyle(item6Column6);
                        break;
                    case 8:
                        FieldStyler.applyStyle(item7Column6);
                        break;
                    case 9:
                        FieldStyler.applyStyle(item8Column6);
                        break;
                    case 10:
                        FieldStyler.applyStyle(item9Column6);
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                switch (AppLoader.activeRow) {
                    case 1:
                        FieldStyler.applyStyle(item0Column7);
                        break;
                    case 2:
                        FieldStyler.applyStyle(item1Column7);
                        break;
                    case 3:
                        FieldStyler.applyStyle(item2Column7);
                        break;
                    case 4:
                        FieldStyler.applyStyle(item3Column7);
                        break;
                    case 5:
                        FieldStyler.applyStyle(item4Column7);
                        break;
                    case 6:
                        FieldStyler.applyStyle(item5Column7);
                        break;
                    case 7:
                        FieldStyler.applyStyle(item6Column7);
                        break;
                    case 8:
                        FieldStyler.applyStyle(item7Column7);
                        break;
                    case 9:
                        FieldStyler.applyStyle(item8Column7);
                        break;
                    case 10:
                        FieldStyler.applyStyle(item9Column7);
                        break;
                    default:
                        break;
                }
                break;
            // activeColumn 7 chooses among the entry combos, with rows still counted from 1.
            case 7:
                switch (AppLoader.activeRow) {
                    case 1:
                        FieldStyler.applyStyle(entryCombo0);
                        break;
                    case 2:
                        FieldStyler.applyStyle(entryCombo1);
                        break;
                    case 3:
                        FieldStyler.applyStyle(entryCombo2);
                        break;
                    case 4:
                        FieldStyler.applyStyle(entryCombo3);
                        break;
                    case 5:
                        FieldStyler.applyStyle(entryCombo4);
                        break;
                    case 6:
                        FieldStyler.applyStyle(entryCombo5);
                        break;
                    case 7:
                        FieldStyler.applyStyle(entryCombo6);
                        break;
                    case 8:
                        FieldStyler.applyStyle(entryCombo7);
                        break;
                    case 9:
                        FieldStyler.applyStyle(entryCombo8);
                        break;
                    case 10:
                        FieldStyler.applyStyle(entryCombo9);
                        break;
                    default:
                        break;
                }
                break;
            // activeColumn 8 chooses among the alt combos.
            case 8:
                switch (AppLoader.activeRow) {
                    case 1:
                        FieldStyler.applyStyle(altCombo0);
                        break;
                    case 2:
                        FieldStyler.applyStyle(altCombo1);
                        break;
                    case 3:
                        FieldStyler.applyStyle(altCombo2);
                        break;
                    case 4:
                        FieldStyler.applyStyle(altCombo3);
                        break;
                    case 5:
                        FieldStyler.applyStyle(altCombo4);
                        break;
                    case 6:
                        FieldStyler.applyStyle(altCombo5);
                        break;
                    case 7:
                        FieldStyler.applyStyle(altCombo6);
                        break;
                    case 8:
                        FieldStyler.applyStyle(altCombo7);
                        break;
                    case 9:
                        FieldStyler.applyStyle(altCombo8);
                        break;
                    case 10:
                        FieldStyler.applyStyle(altCombo9);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any insertion in a watched field marks the screen edited. The flag is not tied to a row or
     * field, and it stays 1 until a navigation click with pending edits, a submit with pending
     * edits, or a new window's constructor clears it.
     */
    @Override
    public final void insertUpdate(DocumentEvent documentEvent) {
        AppLoader.changeFlag = 1;
    }

    /**
     * Deletions count the same as insertions. Replacing text through setText can fire a removal
     * and then an insertion, both setting the same flag.
     */
    @Override
    public final void removeUpdate(DocumentEvent documentEvent) {
        AppLoader.changeFlag = 1;
    }

    /**
     * Attribute changes set the same flag as text edits.
     */
    @Override
    public final void changedUpdate(DocumentEvent documentEvent) {
        AppLoader.changeFlag = 1;
    }

    /**
     * Combo changes count only after construction finishes. A user pick fires a deselection and a
     * selection event, and both set the same flag, so the number of events does not matter.
     */
    @Override
    public final void itemStateChanged(ItemEvent event) {
        if (loadState == 99) {
            AppLoader.changeFlag = 1;
        }
    }

    /**
     * Handles every button that registers this window: submit, cancel, apply, reset, the four
     * navigation buttons and refresh. Every click first checks and stores the path and search text
     * and clears errorText. Navigation clicks then rebuild the window and return, apply and reset
     * write the rows back and dispatch, and submit and cancel pass the stored values on. Refresh
     * matches no branch and stops after the shared steps and the subtitle reset.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        String clientCode = AppLoader.clientCode;
        // The client and transaction codes are read once, before any handler runs, and passed
        // unchanged to whichever dispatcher is called.
        String sessionToken = AppLoader.transactionCode;
        String pathText = pathField.getText();
        // Path text longer than 4 characters must start with AppLoader.pathPrefix or it is
        // cleared. With pathPrefix "Q", "Q1234" is kept and "R1234" becomes an empty string. "R12"
        // is kept because the check applies only above 4 characters.
        if (pathText.length() > 4) {
            String prefix = pathText.substring(0, 1);
            if (!prefix.equals(AppLoader.pathPrefix)) {
                pathText = pathText.substring(0, 0);
            }
        }
        // CodeValidator sees the text after that check. The same text becomes
        // AppLoader.sessionMode, which the next window shows in its path field.
        CodeValidator.validate(pathText);
        AppLoader.sessionMode = pathText;
        String searchText = searchField.getText();
        // The search text is stored exactly as typed, with no checks.
        AppLoader.searchText = searchText;
        // marker is the fixed last argument passed to every dispatcher called from this method.
        String marker = "x";
        // errorText is set to a single space on every click, before any branch runs.
        AppLoader.errorText = " ";
        // For a navigation button with pending edits, ProgressAdvancer first advances to
        // modeNormal and the status is updated; then changeFlag is cleared. Without edits, these
        // steps are skipped.
        if (source == nextButton && AppLoader.changeFlag == 1) {
            ProgressAdvancer.advanceTo(AppLoader.modeNormal);
            StatusUpdater.updateStatus();
            AppLoader.changeFlag = 0;
        }
        // The same pending-edit handling repeats for reload, home and jump. Each block tests one
        // button, so at most one runs per click.
        if (source == reloadButton && AppLoader.changeFlag == 1) {
            ProgressAdvancer.advanceTo(AppLoader.modeNormal);
            StatusUpdater.updateStatus();
            AppLoader.changeFlag = 0;
        }
        if (source == homeButton && AppLoader.changeFlag == 1) {
            ProgressAdvancer.advanceTo(AppLoader.modeNormal);
            StatusUpdater.updateStatus();
            AppLoader.changeFlag = 0;
        }
        if (source == jumpButton && AppLoader.changeFlag == 1) {
            ProgressAdvancer.advanceTo(AppLoader.modeNormal);
            StatusUpdater.updateStatus();
            AppLoader.changeFlag = 0;
        }
        // Next moves through CursorAdvancer with rowCount only when hasError is false, as this
        // window's constructor set it from the last visible row. Otherwise it sets endOfListCode
        // through ErrorCodeFormatter and updates the status. The window is rebuilt in both cases.
        if (source == nextButton) {
            if (!hasError) {
                CursorAdvancer.advanceCursor(AppLoader.rowCount);
            } else {
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }
        if (source == reloadButton) {
            // Reload only advances TickCounter before the rebuild and leaves pageStart as it was.
            TickCounter.advanceTimer();
        }
        // Home always restarts at row 0. Jump asks the rounder for the last page of
        // rowCount.
        if (source == homeButton) {
            // pageStart 0 makes the rebuilt window's row 0 show table index 0. It is set before
            // LicenseGuard.enforceLicense runs.
            AppLoader.pageStart = 0;
            LicenseGuard.enforceLicense();
        }
        if (source == jumpButton) {
            // Jump sets pageStart to whatever LicensedRounder.roundToStep returns for rowCount.
            // The new window then shows up to ten rows from that index, and its fill guard leaves
            // blank any row at or past rowCount.
            AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.rowCount);
        }
        // Navigation rebuilds the window
        if (source == nextButton || source == reloadButton || source == homeButton || source == jumpButton) {
            // The replacement window must be constructed after pageStart is set, because its
            // constructor copies pageStart into the static currentRow. Construction also
            // overwrites hasError and loadState for every instance, this one included.
            MainWindow21 newWindow = new MainWindow21();
            // FrameBoundsSetter runs and the icon is set before setVisible, so both take effect
            // before the frame is first shown.
            FrameBoundsSetter.setFrameBounds(newWindow);
            newWindow.setIconImage(AppLoader.windowIcon);
            newWindow.setVisible(true);
            // buttonMode and openCount are reset only after the new window is built, so its
            // extra-button check still saw the old buttonMode.
            AppLoader.buttonMode = 0;
            AppLoader.openCount = 0;
            // DialogWindowCloseListener is attached to the new window only.
            // FrameHider.hideAndDisposeFrames then runs from inside this old window's handler.
            newWindow.addWindowListener(new DialogWindowCloseListener());
            FrameHider.hideAndDisposeFrames();
            return;
        }

        // Every non-navigation click, refresh included, sets subtitleSuffix to a single space,
        // which the next window appends to subtitlePrefix.
        AppLoader.subtitleSuffix = " ";
        if (source == resetButton) {
            // markRowsPass stays 1 after a reset click; nothing in this class sets it back.
            AppLoader.markRowsPass = 1;
        }
        // Reset first sets markRowsPass (no write), then takes the same path as apply. Both write all ten
        // visible rows, from currentRow to currentRow + 9, whatever rowCount is, so the row arrays
        // must hold at least currentRow + 10 entries.
        if (source == applyButton || source == resetButton) {
            // The header name comes from the read-only title field. The header value comes from
            // KeyParser applied to the header combo's selected text, even when the next-origin row
            // is hidden.
            TimeTable.headerName = titleField.getText();
            TimeTable.headerValue = KeyParser.parseKey((String)topCombo.getSelectedItem());
            // Row k writes index currentRow + k into a different array family from the one it was
            // read from. Column 1 goes to rowLabels, columns 2 to 7 to rowTimesA through
            // rowTimesF, and the two combos to rowTimesG and rowTimesH. This method does not
            // update the displayLines arrays.
            TimeTable.rowLabels[currentRow] = item0Column1.getText();
            TimeTable.rowTimesA[currentRow] = item0Column2.getText();
            TimeTable.rowTimesB[currentRow] = item0Column3.getText();
            TimeTable.rowTimesC[currentRow] = item0Column4.getText();
            TimeTable.rowTimesD[currentRow] = item0Column5.getText();
            TimeTable.rowTimesE[currentRow] = item0Column6.getText();
            TimeTable.rowTimesF[currentRow] = item0Column7.getText();
            // The combos were filled through LabelLookup.describeKey, so KeyParser.parseKey
            // receives described text from the selected item, not the stored key.
            TimeTable.rowTimesG[currentRow] = KeyParser.parseKey((String)entryCombo0.getSelectedItem());
            TimeTable.rowTimesH[currentRow] = KeyParser.parseKey((String)altCombo0.getSelectedItem());
            // Rows 1 to 9 repeat the same mapping at indexes currentRow + 1 to currentRow + 9,
            // written whether or not the row was filled. A blank row writes its empty texts and
            // its combos' current selections.
            TimeTable.rowLabels[currentRow + 1] = item1Column1.getText();
            TimeTable.rowTimesA[currentRow + 1] = item1Column2.getText();
            TimeTable.rowTimesB[currentRow + 1] = item1Column3.getText();
            TimeTable.rowTimesC[currentRow + 1] = item1Column4.getText();
            TimeTable.rowTimesD[currentRow + 1] = item1Column5.getText();
            TimeTable.rowTimesE[currentRow + 1] = item1Column6.getText();
            TimeTable.rowTimesF[currentRow + 1] = item1Column7.getText();
            TimeTable.rowTimesG[currentRow + 1] = KeyParser.parseKey((String)entryCombo1.getSelectedItem());
            TimeTable.rowTimesH[currentRow + 1] = KeyParser.parseKey((String)altCombo1.getSelectedItem());
            TimeTable.rowLabels[currentRow + 2] = item2Column1.getText();
            TimeTable.rowTimesA[currentRow + 2] = item2Column2.getText();
            TimeTable.rowTimesB[currentRow + 2] = item2Column3.getText();
            TimeTable.rowTimesC[currentRow + 2] = item2Column4.getText();
            TimeTable.rowTimesD[currentRow + 2] = item2Column5.getText();
            TimeTable.rowTimesE[currentRow + 2] = item2Column6.getText();
            TimeTable.rowTimesF[currentRow + 2] = item2Column7.getText();
            TimeTable.rowTimesG[currentRow + 2] = KeyParser.parseKey((String)entryCombo2.getSelectedItem());
            TimeTable.rowTimesH[currentRow + 2] = KeyParser.parseKey((String)altCombo2.getSelectedItem());
            TimeTable.rowLabels[currentRow + 3] = item3Column1.getText();
            TimeTable.rowTimesA[currentRow + 3] = item3Column2.getText();
            TimeTable.rowTimesB[currentRow + 3] = item3Column3.getText();
            TimeTable.rowTimesC[currentRow + 3] = item3Column4.getText();
            TimeTable.rowTimesD[currentRow + 3] = item3Column5.getText();
            TimeTable.rowTimesE[currentRow + 3] = item3Column6.getText();
            TimeTable.rowTimesF[currentRow + 3] = item3Column7.getText();
            TimeTable.rowTimesG[currentRow + 3] = KeyParser.parseKey((String)entryCombo3.getSelectedItem());
            TimeTable.rowTimesH[currentRow + 3] = KeyParser.parseKey((String)altCombo3.getSelectedItem());
            TimeTable.rowLabels[currentRow + 4] = item4Column1.getText();
            TimeTable.rowTimesA[currentRow + 4] = item4Column2.getText();
            TimeTable.rowTimesB[currentRow + 4] = item4Column3.getText();
            TimeTable.rowTimesC[currentRow + 4] = item4Column4.getText();
            TimeTable.rowTimesD[currentRow + 4] = item4Column5.getText();
            TimeTable.rowTimesE[currentRow + 4] = item4Column6.getText();
            TimeTable.rowTimesF[currentRow + 4] = item4Column7.getText();
            TimeTable.rowTimesG[currentRow + 4] = KeyParser.parseKey((String)entryCombo4.getSelectedItem());
            TimeTable.rowTimesH[currentRow + 4] = KeyParser.parseKey((String)altCombo4.getSelectedItem());
            TimeTable.rowLabels[currentRow + 5] = item5Column1.getText();
            TimeTable.rowTimesA[currentRow + 5] = item5Column2.getText();
            TimeTable.rowTimesB[currentRow + 5] = item5Column3.getText();
            TimeTable.rowTimesC[currentRow + 5] = item5Column4.getText();
            TimeTable.rowTimesD[currentRow + 5] = item5Column5.getText();
            TimeTable.rowTimesE[currentRow + 5] = item5Column6.getText();
            TimeTable.rowTimesF[currentRow + 5] = item5Column7.getText();
            TimeTable.rowTimesG[currentRow + 5] = KeyParser.parseKey((String)entryCombo5.getSelectedItem());
            TimeTable.rowTimesH[currentRow + 5] = KeyParser.parseKey((String)altCombo5.getSelectedItem());
            TimeTable.rowLabels[currentRow + 6] = item6Column1.getText();
            TimeTable.rowTimesA[currentRow + 6] = item6Column2.getText();
            TimeTable.rowTimesB[currentRow + 6] = item6Column3.getText();
            TimeTable.rowTimesC[currentRow + 6] = item6Column4.getText();
            TimeTable.rowTimesD[currentRow + 6] = item6Column5.getText();
            TimeTable.rowTimesE[currentRow + 6] = item6Column6.getText();
            TimeTable.rowTimesF[currentRow + 6] = item6Column7.getText();
            TimeTable.rowTimesG[currentRow + 6] = KeyParser.parseKey((String)entryCombo6.getSelectedItem());
            TimeTable.rowTimesH[currentRow + 6] = KeyParser.parseKey((String)altCombo6.getSelectedItem());
            TimeTable.rowLabels[currentRow + 7] = item7Column1.getText();
            TimeTable.rowTimesA[currentRow + 7] = item7Column2.getText();
            TimeTable.rowTimesB[currentRow + 7] = item7Column3.getText();
            TimeTable.rowTimesC[currentRow + 7] = item7Column4.getText();
            TimeTable.rowTimesD[currentRow + 7] = item7Column5.getText();
            TimeTable.rowTimesE[currentRow + 7] = item7Column6.getText();
            TimeTable.rowTimesF[currentRow + 7] = item7Column7.getText();
            TimeTable.rowTimesG[currentRow + 7] = KeyParser.parseKey((String)entryCombo7.getSelectedItem());
            TimeTable.rowTimesH[currentRow + 7] = KeyParser.parseKey((String)altCombo7.getSelectedItem());
            TimeTable.rowLabels[currentRow + 8] = item8Column1.getText();
            TimeTable.rowTimesA[currentRow + 8] = item8Column2.getText();
            TimeTable.rowTimesB[currentRow + 8] = item8Column3.getText();
            TimeTable.rowTimesC[currentRow + 8] = item8Column4.getText();
            TimeTable.rowTimesD[currentRow + 8] = item8Column5.getText();
            TimeTable.rowTimesE[currentRow + 8] = item8Column6.getText();
            TimeTable.rowTimesF[currentRow + 8] = item8Column7.getText();
            TimeTable.rowTimesG[currentRow + 8] = KeyParser.parseKey((String)entryCombo8.getSelectedItem());
            TimeTable.rowTimesH[currentRow + 8] = KeyParser.parseKey((String)altCombo8.getSelectedItem());
            // If an array is too short, the exception stops the handler part-way, after the
            // earlier rows are already stored, and SubmitHandler is not called.
            TimeTable.rowLabels[currentRow + 9] = item9Column1.getText();
            TimeTable.rowTimesA[currentRow + 9] = item9Column2.getText();
            TimeTable.rowTimesB[currentRow + 9] = item9Column3.getText();
            TimeTable.rowTimesC[currentRow + 9] = item9Column4.getText();
            TimeTable.rowTimesD[currentRow + 9] = item9Column5.getText();
            TimeTable.rowTimesE[currentRow + 9] = item9Column6.getText();
            TimeTable.rowTimesF[currentRow + 9] = item9Column7.getText();
            TimeTable.rowTimesG[currentRow + 9] = KeyParser.parseKey((String)entryCombo9.getSelectedItem());
            TimeTable.rowTimesH[currentRow + 9] = KeyParser.parseKey((String)altCombo9.getSelectedItem());
            // Apply writes only an edited screen (reset sets markRowsPass, not the write flag): the edited flag is the write flag SubmitHandler reads.
            if (source == applyButton) AppLoader.modeFlag = AppLoader.changeFlag;
            // SubmitHandler gets the client code, transaction code, checked path text, search text
            // and marker; this method does not rebuild the window afterwards.
            SubmitHandler.dispatchTransaction(clientCode, sessionToken, pathText, searchText,
                    marker);
            return;
        }

        // Submit restarts paging at index 0 in both branches and runs TransactionRouter. The only
        // difference is that pending edits are first passed to ProgressAdvancer and changeFlag is
        // cleared.
        if (source == submitButton) {
            if (AppLoader.changeFlag == 1) {
                ProgressAdvancer.advanceTo(AppLoader.modeNormal);
                AppLoader.pageStart = 0;
                AppLoader.changeFlag = 0;
                TransactionRouter.runTransaction(clientCode, sessionToken, pathText, searchText,
                        marker);
                return;
            }
            // Without pending edits, changeFlag is already 0, so there is nothing to clear.
            AppLoader.pageStart = 0;
            TransactionRouter.runTransaction(clientCode, sessionToken, pathText, searchText,
                    marker);
            return;
        }
        // Cancel hands the same values to FormDispatcher without touching pageStart or changeFlag,
        // so pending edits stay flagged.
        if (source == cancelButton) {
            FormDispatcher.dispatch(clientCode, sessionToken, pathText, searchText, marker);
        }
    }

    /**
     * Turns a stored column-2 value into the text shown in its row's hint label by looking up "F"
     * plus the value in AppLoader.dayTable. An empty value returns empty text without a lookup,
     * and a null value throws NullPointerException from length(). The result is cast to String, so
     * any entry found must be a String.
     */
    private static String lookupDisplayName(String key) {
        if (key.length() == 0) {
            return "";
        }
        // For the value "12", the lookup key is "F12".
        return (String)AppLoader.dayTable.get("F" + key);
    }
}
