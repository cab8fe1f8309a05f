/*
 * Shows one page of up to ten records from StartIndexLoader.starts as rows of buttons, with name
 * and search fields, two comparison-and-date filters and paging controls, on a GridBagLayout panel
 * inside a scroll pane. The constructor reads the page start from AppLoader.pageIndex and splits
 * each record on AppLoader.markerText into a key and two dates. From the first missing or rejected
 * record on, it leaves every row blank. One actionPerformed serves every button: a row click runs
 * a transaction for that row's key, save and current-only filter the records and switch to another
 * window, and paging changes shared state and then builds a fresh MainWindow3.
 */
package app.ui;

import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One instance listens to its own buttons and to all four combo boxes, and its DocumentListener
 * callbacks only set AppLoader.dirtyFlag. Paging replaces the frame instead of refreshing it, so
 * each instance lives for one page. The static fields below carry data from one instance to the
 * next.
 */
public final class MainWindow3 extends JFrame implements ActionListener, ItemListener, DocumentListener
{
    /**
     * Number returned by FieldFilter.filterRecords on the last save or current-only click. It is
     * static, so the value survives the hideAndDisposeFrames call that follows each filter.
     */
    static int count;
    /**
     * Its text is copied into AppLoader.sessionMode at the start of every action, after the prefix
     * rule in actionPerformed. The next window built starts with that value.
     */
    private JTextField searchField;
    /**
     * Starts with AppLoader.currentKey and is copied back into it on every action. A row click
     * then replaces that copy with the row's key, so a rebuilt window shows the last clicked key.
     */
    private JTextField nameField;
    private JButton searchButton;
    private JButton secondSearchButton;
    private JButton backButton;
    private JButton clearButton;
    private JButton resetButton;
    private JButton pagerButton;
    private JButton exportButton;
    private JButton currentOnlyButton;
    private JButton saveButton;
    /**
     * Forty grid buttons, four per row for ten rows. In a filled row, Col1 shows the record key
     * and Col2 and Col3 show the two dates. actionPerformed matches the Col4 buttons as part of
     * their row.
     */
    private JButton gridButtonRow1Col1;
    private JButton gridButtonRow1Col2;
    private JButton gridButtonRow1Col3;
    private JButton gridButtonRow1Col4;
    private JButton gridButtonRow2Col1;
    private JButton gridButtonRow2Col2;
    private JButton gridButtonRow2Col3;
    private JButton gridButtonRow2Col4;
    private JButton gridButtonRow3Col1;
    private JButton gridButtonRow3Col2;
    private JButton gridButtonRow3Col3;
    private JButton gridButtonRow3Col4;
    private JButton gridButtonRow4Col1;
    private JButton gridButtonRow4Col2;
    private JButton gridButtonRow4Col3;
    private JButton gridButtonRow4Col4;
    private JButton gridButtonRow5Col1;
    private JButton gridButtonRow5Col2;
    private JButton gridButtonRow5Col3;
    private JButton gridButtonRow5Col4;
    private JButton gridButtonRow6Col1;
    private JButton gridButtonRow6Col2;
    private JButton gridButtonRow6Col3;
    private JButton gridButtonRow6Col4;
    private JButton gridButtonRow7Col1;
    private JButton gridButtonRow7Col2;
    private JButton gridButtonRow7Col3;
    private JButton gridButtonRow7Col4;
    private JButton gridButtonRow8Col1;
    private JButton gridButtonRow8Col2;
    private JButton gridButtonRow8Col3;
    private JButton gridButtonRow8Col4;
    private JButton gridButtonRow9Col1;
    private JButton gridButtonRow9Col2;
    private JButton gridButtonRow9Col3;
    private JButton gridButtonRow9Col4;
    private JButton gridButtonRow10Col1;
    private JButton gridButtonRow10Col2;
    private JButton gridButtonRow10Col3;
    private JButton gridButtonRow10Col4;
    /**
     * Key of the record shown in each row, written only when that row is filled. Because it is
     * static, each new window overwrites the keys of its filled rows. A blank row keeps an older
     * key but gets no listener, so the key is never read from that row.
     */
    private static String rowKey1;
    private static String rowKey2;
    private static String rowKey3;
    private static String rowKey4;
    private static String rowKey5;
    private static String rowKey6;
    private static String rowKey7;
    private static String rowKey8;
    private static String rowKey9;
    private static String rowKey10;
    /**
     * The two year combos hold the comparison used for each date field and are read only on save.
     * All four combos report item changes to this window.
     */
    private JComboBox startYearCombo;
    private JComboBox startMonthCombo;
    private JComboBox endYearCombo;
    private JComboBox endMonthCombo;
    private JLabel columnHeaderLabel1;
    private JLabel columnHeaderLabel2;
    private JLabel columnHeaderLabel3;
    private JLabel columnHeaderLabel4;
    /**
     * 0 while the constructor runs and 99 once it has finished; itemStateChanged counts a combo
     * change as an edit only at 99. It is static, so building a new window briefly resets it for
     * every instance.
     */
    private static int viewMode;
    private JLabel startLabel;
    private JLabel endLabel;
    private JLabel blankLabel;
    private JLabel placeholderLabel;
    /**
     * Free-text dates for the start and end filters, passed unchanged to
     * FieldFilter.filterRecords. An empty field is sent as ;N instead.
     */
    private JTextField startValueField;
    private JTextField endValueField;
    /**
     * Index in StartIndexLoader.starts of the record shown in row 1. Rows 2 to 10 read the
     * following nine entries.
     */
    private static int pageOffset;
    private JButton editButton;
    
    /**
     * Sets only cell position, column span and weights, with the height fixed at one row. fill,
     * anchor, insets and internal padding are left as they were, so on the shared constraints
     * object they carry over from the previous component unless the caller sets them again. The
     * int weights widen to double, so 100 becomes 100.0.
     */
    private static void setGridConstraints(final GridBagConstraints cConst, final int col, final int row, final int width, final int wx, final int wy) {
        cConst.gridx = col;
        cConst.gridy = row;
        cConst.gridwidth = width;
        cConst.gridheight = 1;
        cConst.weightx = wx;
        cConst.weighty = wy;
    }
    
    /**
     * Builds the complete window for the page at AppLoader.pageIndex, and the order of steps
     * matters. viewMode stays 0 while combos are filled and selected, and the rows are filled
     * before the layout places them. Only at the end do viewMode become 99 and the dirty flag 0,
     * so the window starts with no pending edits.
     */
    public MainWindow3() {
        super(TableLoaderStdk.extraInfo);
        this.searchButton = new JButton(AppLoader.textSh);
        this.secondSearchButton = new JButton(AppLoader.secondSearchButtonText);
        this.editButton = new JButton(AppLoader.editButtonText);
        // The four paging buttons show icons only, with tooltips added below. Their effects are
        // set in actionPerformed: backButton advances the buffer or reports the end of the list,
        // and clearButton resets the timer and page start. resetButton goes back to index 0, and
        // pagerButton jumps to an index rounded from the record count.
        this.backButton = new JButton(AppLoader.nextPageIcon);
        this.clearButton = new JButton(AppLoader.previousPageIcon);
        this.resetButton = new JButton(AppLoader.firstPageIcon);
        this.pagerButton = new JButton(AppLoader.lastPageIcon);
        this.exportButton = new JButton(AppLoader.exportButtonText);
        this.currentOnlyButton = new JButton("List current employees only");
        this.saveButton = new JButton(AppLoader.saveButtonText);
        this.gridButtonRow1Col1 = new JButton(" ");
        this.gridButtonRow1Col2 = new JButton(" ");
        this.gridButtonRow1Col3 = new JButton(" ");
        this.gridButtonRow1Col4 = new JButton(" ");
        this.gridButtonRow2Col1 = new JButton(" ");
        this.gridButtonRow2Col2 = new JButton(" ");
        this.gridButtonRow2Col3 = new JButton(" ");
        this.gridButtonRow2Col4 = new JButton(" ");
        this.gridButtonRow3Col1 = new JButton(" ");
        this.gridButtonRow3Col2 = new JButton(" ");
        this.gridButtonRow3Col3 = new JButton(" ");
        this.gridButtonRow3Col4 = new JButton(" ");
        this.gridButtonRow4Col1 = new JButton(" ");
        this.gridButtonRow4Col2 = new JButton(" ");
        this.gridButtonRow4Col3 = new JButton(" ");
        this.gridButtonRow4Col4 = new JButton(" ");
        this.gridButtonRow5Col1 = new JButton(" ");
        this.gridButtonRow5Col2 = new JButton(" ");
        this.gridButtonRow5Col3 = new JButton(" ");
        this.gridButtonRow5Col4 = new JButton(" ");
        this.gridButtonRow6Col1 = new JButton(" ");
        this.gridButtonRow6Col2 = new JButton(" ");
        this.gridButtonRow6Col3 = new JButton(" ");
        this.gridButtonRow6Col4 = new JButton(" ");
        this.gridButtonRow7Col1 = new JButton(" ");
        this.gridButtonRow7Col2 = new JButton(" ");
        this.gridButtonRow7Col3 = new JButton(" ");
        this.gridButtonRow7Col4 = new JButton(" ");
        this.gridButtonRow8Col1 = new JButton(" ");
        this.gridButtonRow8Col2 = new JButton(" ");
        this.gridButtonRow8Col3 = new JButton(" ");
        this.gridButtonRow8Col4 = new JButton(" ");
        this.gridButtonRow9Col1 = new JButton(" ");
        this.gridButtonRow9Col2 = new JButton(" ");
        this.gridButtonRow9Col3 = new JButton(" ");
        this.gridButtonRow9Col4 = new JButton(" ");
        this.gridButtonRow10Col1 = new JButton(" ");
        this.gridButtonRow10Col2 = new JButton(" ");
        this.gridButtonRow10Col3 = new JButton(" ");
        this.gridButtonRow10Col4 = new JButton(" ");
        // The start and end comparison combos are built from the same table, and so are the two
        // month combos, so both sides offer the same choices.
        this.startYearCombo = new JComboBox(StringTable107.table);
        this.startMonthCombo = new JComboBox(StringTable108.table);
        this.endYearCombo = new JComboBox(StringTable107.table);
        this.endMonthCombo = new JComboBox(StringTable108.table);
        new JLabel(TableLoaderStdk.itemCodes[0], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[1], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[2], JLabel.LEFT);
        // itemCodes 3 to 6 head the four grid columns at gridx 2 to 5.
        this.columnHeaderLabel1 = new JLabel(TableLoaderStdk.itemCodes[3], JLabel.LEFT);
        this.columnHeaderLabel2 = new JLabel(TableLoaderStdk.itemCodes[4], JLabel.LEFT);
        this.columnHeaderLabel3 = new JLabel(TableLoaderStdk.itemCodes[5], JLabel.LEFT);
        this.columnHeaderLabel4 = new JLabel(TableLoaderStdk.itemCodes[6], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[7], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[8], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[9], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[10], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[11], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[12], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[13], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[14], JLabel.LEFT);
        // itemCodes 15 and 16 label the start and end filter rows inside customPanel.
        this.startLabel = new JLabel(TableLoaderStdk.itemCodes[15], JLabel.LEFT);
        this.endLabel = new JLabel(TableLoaderStdk.itemCodes[16], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[17], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[18], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[19], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[20], JLabel.LEFT);
        new JLabel(TableLoaderStdk.itemCodes[21], JLabel.LEFT);
        // The initial texts come from AppLoader, so a rebuilt window shows what the previous
        // window stored in actionPerformed.
        this.nameField = new JTextField(AppLoader.currentKey, AppLoader.nameFieldColumns);
        this.searchField = new JTextField(AppLoader.sessionMode, AppLoader.searchFieldColumns);
        new JLabel("  ", JLabel.LEFT);
        this.blankLabel = new JLabel(" ");
        this.placeholderLabel = new JLabel("  ", JLabel.LEFT);
        this.startValueField = new JTextField(6);
        this.endValueField = new JTextField(6);
        new JTextField(6);
        // Selecting items while viewMode is still 0 fires these listeners too, which is why
        // itemStateChanged checks viewMode before marking anything.
        this.startYearCombo.addItemListener(this);
        this.startMonthCombo.addItemListener(this);
        this.endYearCombo.addItemListener(this);
        this.endMonthCombo.addItemListener(this);
        new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
        this.backButton.setToolTipText(AppLoader.textUl);
        this.clearButton.setToolTipText(AppLoader.textUm);
        this.resetButton.setToolTipText(AppLoader.textUn);
        this.pagerButton.setToolTipText(AppLoader.textUo);
        this.saveButton.setToolTipText(AppLoader.saveTooltip);
        this.currentOnlyButton.setToolTipText(AppLoader.currentOnlyTooltip);
        this.exportButton.setToolTipText(AppLoader.textUh);
        this.resetButton.setMargin(new Insets(0, 0, 0, 0));
        this.pagerButton.setMargin(new Insets(0, 0, 0, 0));
        final JLabel titleLabel = new JLabel(AppLoader.titleText);
        final String stdkCode = "STDK";
        // errorText is read only here. actionPerformed sets it to a single space on every action,
        // so a new message reaches the screen only when another window is built.
        final String headerText = AppLoader.headerPrefix + " " + AppLoader.errorText;
        final int gap = AppLoader.placeholderGap;
        MainWindow3.viewMode = 0;
        this.searchField.setText(AppLoader.sessionMode);
        // The page start is read from shared settings at build time. Paging works by changing
        // pageIndex and then building a new window.
        MainWindow3.pageOffset = AppLoader.pageIndex;
        final JPanel mainPanel = new JPanel();
        final GridBagConstraints constraints = new GridBagConstraints();
        final GridBagLayout layout = new GridBagLayout();
        mainPanel.setLayout(layout);
        mainPanel.setBackground(AppLoader.panelBackground);
        ComponentStyler.styleTextField(this.startValueField);
        ComponentStyler.styleTextField(this.endValueField);
        ComponentStyler.styleButtonAlt(this.exportButton);
        ComponentStyler.styleButtonAlt(this.currentOnlyButton);
        ComponentStyler.styleButtonAlt(this.saveButton);
        this.editButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        final JLabel fillerLabel = new JLabel(AppLoader.fillerIcon);
        new JLabel(AppLoader.fillerIcon);
        final JLabel icon2 = new JLabel(AppLoader.nameSpacerIcon);
        final JLabel icon3 = new JLabel(AppLoader.nameButtonSpacerIcon);
        final JLabel icon4 = new JLabel(AppLoader.searchSpacerIcon);
        final JLabel icon5 = new JLabel(AppLoader.searchButtonSpacerIcon);
        final JLabel nameLabel = new JLabel(AppLoader.textRa, JLabel.LEFT);
        final JLabel searchLabel = new JLabel(AppLoader.textRb, JLabel.LEFT);
        final JLabel infoLabel = new JLabel(AppLoader.infoLabelText, JLabel.CENTER);
        this.nameField.setFont(AppLoader.nameFieldFont);
        this.nameField.setForeground(AppLoader.nameFieldForeground);
        // In read-only mode the name field cannot be typed into and keeps its default background;
        // otherwise it gets the configured background.
        if (AppLoader.readOnly) {
            this.nameField.setEditable(false);
        }
        else {
            this.nameField.setBackground(AppLoader.nameFieldBackground);
        }
        infoLabel.setFont(AppLoader.infoLabelFont);
        infoLabel.setForeground(AppLoader.infoLabelForeground);
        infoLabel.setBackground(AppLoader.infoLabelBackground);
        this.searchField.setFont(AppLoader.searchFieldFont);
        this.searchField.setForeground(AppLoader.searchForeground);
        this.searchField.setBackground(AppLoader.searchBackground);
        nameLabel.setFont(AppLoader.nameLabelFont);
        nameLabel.setForeground(AppLoader.nameLabelForeground);
        nameLabel.setBackground(AppLoader.nameLabelBackground);
        searchLabel.setFont(AppLoader.searchLabelFont);
        searchLabel.setForeground(AppLoader.searchLabelForeground);
        searchLabel.setBackground(AppLoader.searchLabelBackground);
        this.searchButton.setFont(AppLoader.searchButtonFont);
        this.searchButton.setForeground(AppLoader.searchButtonForeground);
        this.searchButton.setBackground(AppLoader.searchButtonBackground);
        this.secondSearchButton.setFont(AppLoader.secondSearchButtonFont);
        this.secondSearchButton.setForeground(AppLoader.secondSearchButtonForeground);
        this.secondSearchButton.setBackground(AppLoader.secondSearchButtonBackground);
        this.searchButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        this.secondSearchButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        this.backButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        this.clearButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        // searchButton and secondSearchButton have no branch of their own in actionPerformed. A
        // click on either one only stores the field contents into AppLoader.
        this.searchButton.addActionListener(this);
        this.secondSearchButton.addActionListener(this);
        this.exportButton.addActionListener(this);
        this.currentOnlyButton.addActionListener(this);
        this.saveButton.addActionListener(this);
        // Grid buttons are drawn without borders, so each cell shows only its text on the colour
        // set by the active or inactive styler.
        this.gridButtonRow1Col1.setBorder(null);
        this.gridButtonRow1Col2.setBorder(null);
        this.gridButtonRow1Col3.setBorder(null);
        this.gridButtonRow1Col4.setBorder(null);
        this.gridButtonRow2Col1.setBorder(null);
        this.gridButtonRow2Col2.setBorder(null);
        this.gridButtonRow2Col3.setBorder(null);
        this.gridButtonRow2Col4.setBorder(null);
        this.gridButtonRow3Col1.setBorder(null);
        this.gridButtonRow3Col2.setBorder(null);
        this.gridButtonRow3Col3.setBorder(null);
        this.gridButtonRow3Col4.setBorder(null);
        this.gridButtonRow4Col1.setBorder(null);
        this.gridButtonRow4Col2.setBorder(null);
        this.gridButtonRow4Col3.setBorder(null);
        this.gridButtonRow4Col4.setBorder(null);
        this.gridButtonRow5Col1.setBorder(null);
        this.gridButtonRow5Col2.setBorder(null);
        this.gridButtonRow5Col3.setBorder(null);
        this.gridButtonRow5Col4.setBorder(null);
        this.gridButtonRow6Col1.setBorder(null);
        this.gridButtonRow6Col2.setBorder(null);
        this.gridButtonRow6Col3.setBorder(null);
        this.gridButtonRow6Col4.setBorder(null);
        this.gridButtonRow7Col1.setBorder(null);
        this.gridButtonRow7Col2.setBorder(null);
        this.gridButtonRow7Col3.setBorder(null);
        this.gridButtonRow7Col4.setBorder(null);
        this.gridButtonRow8Col1.setBorder(null);
        this.gridButtonRow8Col2.setBorder(null);
        this.gridButtonRow8Col3.setBorder(null);
        this.gridButtonRow8Col4.setBorder(null);
        this.gridButtonRow9Col1.setBorder(null);
        this.gridButtonRow9Col2.setBorder(null);
        this.gridButtonRow9Col3.setBorder(null);
        this.gridButtonRow9Col4.setBorder(null);
        this.gridButtonRow10Col1.setBorder(null);
        this.gridButtonRow10Col2.setBorder(null);
        this.gridButtonRow10Col3.setBorder(null);
        this.gridButtonRow10Col4.setBorder(null);
        this.currentOnlyButton.setToolTipText(AppLoader.currentOnlyTooltip);
        this.saveButton.setToolTipText(AppLoader.saveTooltip);
        new JLabel(AppLoader.fillerIcon);
        new JLabel(AppLoader.spareIcon);
        new JLabel(AppLoader.spareIcon);
        final JLabel spacerLabel = new JLabel(" ");
        new JLabel(AppLoader.pathSeparator);
        final JLabel footerLabel = new JLabel(AppLoader.footerText);
        final JPanel row0 = new JPanel();
        // Zero gaps keep the name field, its spacer icons, its label and searchButton side by
        // side.
        row0.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        row0.setBackground(AppLoader.namePanelBackground);
        this.nameField.setMargin(new Insets(0, 0, 0, 0));
        row0.add(this.nameField);
        row0.add(icon2);
        row0.add(nameLabel);
        row0.add(icon3);
        row0.add(this.searchButton);
        // Row 0 holds three components that share the row and are told apart by their anchors.
        // row0 sits at the left and spans four columns, row2 sits at rightColumn against the right
        // edge, and infoLabel is centered across the full width.
        setGridConstraints(constraints, 0, 0, 4, 0, 0);
        // insets are set once here and never changed again, so every later component, including
        // those in customPanel and buttonPanel, gets zero insets.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(row0, constraints);
        mainPanel.add(row0);
        final JPanel row2 = new JPanel();
        row2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        row2.setBackground(AppLoader.searchPanelBackground);
        row2.add(searchLabel);
        row2.add(icon4);
        this.searchField.setMargin(new Insets(0, 0, 0, 0));
        row2.add(this.searchField);
        row2.add(icon5);
        row2.add(this.secondSearchButton);
        setGridConstraints(constraints, AppLoader.rightColumn, 0, AppLoader.rightWidth, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(row2, constraints);
        mainPanel.add(row2);
        setGridConstraints(constraints, 0, 0, AppLoader.fullWidth, 0, 0);
        // fill NONE keeps infoLabel at its preferred size inside the full-width cell, so the
        // CENTER anchor places it in the middle of row 0.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(infoLabel, constraints);
        mainPanel.add(infoLabel);
        // The STDK label takes row 1 only when showStdkLabel is set. Otherwise that row holds
        // nothing and takes no height.
        if (AppLoader.showStdkLabel) {
            setGridConstraints(constraints, 0, 1, AppLoader.fullWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            final JLabel stdkLabel = new JLabel(stdkCode, JLabel.LEFT);
            stdkLabel.setFont(AppLoader.stdkFont);
            stdkLabel.setForeground(AppLoader.stdkForeground);
            stdkLabel.setBackground(AppLoader.stdkBackground);
            layout.setConstraints(stdkLabel, constraints);
            mainPanel.add(stdkLabel);
        }
        setGridConstraints(constraints, 0, 3, AppLoader.fullWidth, 0, 0);
        // headerPadX widens only the long name label on row 3; ipadx is set back to 0 right after
        // it is placed.
        constraints.ipadx = AppLoader.headerPadX;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel nameLabelC = new JLabel(TableLoaderStdk.longName, JLabel.CENTER);
        nameLabelC.setFont(AppLoader.longNameFont);
        nameLabelC.setForeground(AppLoader.longNameForeground);
        nameLabelC.setBackground(AppLoader.longNameBackground);
        layout.setConstraints(nameLabelC, constraints);
        mainPanel.add(nameLabelC);
        constraints.ipadx = 0;
        setGridConstraints(constraints, 0, 5, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JPanel headerRow = new JPanel();
        headerRow.setBackground(AppLoader.panelBackground);
        final JLabel headerLabel = new JLabel(headerText, JLabel.LEFT);
        final JLabel spacer1 = new JLabel(" ");
        final JLabel spacer2 = new JLabel(" ");
        LabelAligner.alignLabels(headerLabel, spacer1, spacer2);
        headerRow.add(headerLabel);
        headerRow.add(spacer1);
        headerRow.add(spacer2);
        layout.setConstraints(headerRow, constraints);
        mainPanel.add(headerRow);
        constraints.ipady = 0;
        // The edit button is shown only when editButtonMode is non-zero. It has two listeners:
        // this window, where no branch matches it, and MessageDialogListener2, which does the actual
        // work.
        if (AppLoader.editButtonMode != 0) {
            // The edit button shares row 5 with headerRow, placed at rightColumn and centered in
            // its cell.
            setGridConstraints(constraints, AppLoader.rightColumn, 5, AppLoader.rightWidth, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.CENTER;
            this.editButton.setToolTipText(AppLoader.editTooltip);
            this.editButton.setFont(AppLoader.editButtonFont);
            this.editButton.setForeground(AppLoader.editButtonForeground);
            this.editButton.setBackground(AppLoader.editButtonBackground);
            this.editButton.addActionListener(this);
            this.editButton.addActionListener(new MessageDialogListener2());
            layout.setConstraints(this.editButton, constraints);
            mainPanel.add(this.editButton);
        }
        setGridConstraints(constraints, 0, 6, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(spacerLabel, constraints);
        mainPanel.add(spacerLabel);
        // titleLabel spans gridx 0 and 1 of row 7, to the left of the four column headings.
        setGridConstraints(constraints, 0, 7, 2, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(titleLabel, constraints);
        mainPanel.add(titleLabel);
        // These paddings apply to everything placed afterwards. ipadx is reset at the end of the
        // grid, but ipady stays 3 through the filler, the export and current-only buttons and the
        // customPanel contents, until the reset after customPanel is added.
        constraints.ipadx = 3;
        constraints.ipady = 3;
        this.startYearCombo.setBackground(AppLoader.comboBackground);
        this.startMonthCombo.setBackground(AppLoader.comboBackground);
        // This is the description text of key 5 in table066. setSelectedItem below matches it
        // against the combo's entries by equality. For a non-editable combo, a text not in the
        // list leaves the selection unchanged.
        final String currentYear = LabelLookup.describeKey("5", AppLoader.table066);
        this.endYearCombo.setBackground(AppLoader.comboBackground);
        // The end comparison defaults to key "5" of table 066. This runs while viewMode is
        // still 0, so it does not set the dirty flag.
        this.endYearCombo.setSelectedItem(currentYear);
        this.endMonthCombo.setBackground(AppLoader.comboBackground);
        // Cleared before filling, so a flag left by the previous page does not blank row 1 of this
        // one.
        AppLoader.emptyRecords = false;
        // Fill the ten visible rows; once a row is missing, all following rows stay blank
        if (StartIndexLoader.starts[MainWindow3.pageOffset] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset])) {
            // From here on, every later row takes this branch through the emptyRecords test, even
            // when its entry is present. The flag stays set after construction and tells
            // backButton that this page reached the end.
            AppLoader.emptyRecords = true;
            this.gridButtonRow1Col1.setText(" ");
            this.gridButtonRow1Col2.setText(" ");
            this.gridButtonRow1Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow1Col1, this.gridButtonRow1Col2, this.gridButtonRow1Col3);
        }
        else {
            // split treats markerText as a regular expression. The record must yield at least
            // three parts, the key and two dates; parts after the third are not shown.
            final String buttonRow1 = StartIndexLoader.starts[MainWindow3.pageOffset];
            String[] row = buttonRow1.split(AppLoader.markerText);
            // Stored for actionPerformed, which uses it as the key for a click on any cell of row
            // 1.
            MainWindow3.rowKey1 = row[0];
            this.gridButtonRow1Col1.setText(row[0]);
            // Columns 2 and 3 show the second and third parts after DateFromDb.fromDbDate has
            // converted them.
            this.gridButtonRow1Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow1Col3.setText(DateFromDb.fromDbDate(row[2]));
            // Attaches this window as listener, so only filled rows respond to clicks.
            this.styleActiveButtons(this.gridButtonRow1Col1, this.gridButtonRow1Col2, this.gridButtonRow1Col3);
        }
        // Row n reads starts[pageOffset + n - 1]; with pageOffset 30, rows 1 to 10 read starts[30]
        // to starts[39]. starts needs at least pageOffset + 10 entries, because the null test
        // indexes the slot before checking it.
        if (StartIndexLoader.starts[MainWindow3.pageOffset + 1] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset + 1])) {
            AppLoader.emptyRecords = true;
            this.gridButtonRow2Col1.setText(" ");
            this.gridButtonRow2Col2.setText(" ");
            this.gridButtonRow2Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow2Col1, this.gridButtonRow2Col2, this.gridButtonRow2Col3);
        }
        else {
            final String buttonRow2 = StartIndexLoader.starts[MainWindow3.pageOffset + 1];
            String[] row = buttonRow2.split(AppLoader.markerText);
            MainWindow3.rowKey2 = row[0];
            this.gridButtonRow2Col1.setText(row[0]);
            this.gridButtonRow2Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow2Col3.setText(DateFromDb.fromDbDate(row[2]));
            this.styleActiveButtons(this.gridButtonRow2Col1, this.gridButtonRow2Col2, this.gridButtonRow2Col3);
        }
        if (StartIndexLoader.starts[MainWindow3.pageOffset + 2] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset + 2])) {
            AppLoader.emptyRecords = true;
            this.gridButtonRow3Col1.setText(" ");
            this.gridButtonRow3Col2.setText(" ");
            this.gridButtonRow3Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow3Col1, this.gridButtonRow3Col2, this.gridButtonRow3Col3);
        }
        else {
            final String buttonRow3 = StartIndexLoader.starts[MainWindow3.pageOffset + 2];
            String[] row = buttonRow3.split(AppLoader.markerText);
            MainWindow3.rowKey3 = row[0];
            this.gridButtonRow3Col1.setText(row[0]);
            this.gridButtonRow3Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow3Col3.setText(DateFromDb.fromDbDate(row[2]));
            this.styleActiveButtons(this.gridButtonRow3Col1, this.gridButtonRow3Col2, this.gridButtonRow3Col3);
        }
        if (StartIndexLoader.starts[MainWindow3.pageOffset + 3] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset + 3])) {
            AppLoader.emptyRecords = true;
            this.gridButtonRow4Col1.setText(" ");
            this.gridButtonRow4Col2.setText(" ");
            this.gridButtonRow4Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow4Col1, this.gridButtonRow4Col2, this.gridButtonRow4Col3);
        }
        else {
            final String buttonRow4 = StartIndexLoader.starts[MainWindow3.pageOffset + 3];
            String[] row = buttonRow4.split(AppLoader.markerText);
            MainWindow3.rowKey4 = row[0];
            this.gridButtonRow4Col1.setText(row[0]);
            this.gridButtonRow4Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow4Col3.setText(DateFromDb.fromDbDate(row[2]));
            this.styleActiveButtons(this.gridButtonRow4Col1, this.gridButtonRow4Col2, this.gridButtonRow4Col3);
        }
        if (StartIndexLoader.starts[MainWindow3.pageOffset + 4] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset + 4])) {
            AppLoader.emptyRecords = true;
            this.gridButtonRow5Col1.setText(" ");
            this.gridButtonRow5Col2.setText(" ");
            this.gridButtonRow5Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow5Col1, this.gridButtonRow5Col2, this.gridButtonRow5Col3);
        }
        else {
            final String buttonRow5 = StartIndexLoader.starts[MainWindow3.pageOffset + 4];
            String[] row = buttonRow5.split(AppLoader.markerText);
            MainWindow3.rowKey5 = row[0];
            this.gridButtonRow5Col1.setText(row[0]);
            this.gridButtonRow5Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow5Col3.setText(DateFromDb.fromDbDate(row[2]));
            this.styleActiveButtons(this.gridButtonRow5Col1, this.gridButtonRow5Col2, this.gridButtonRow5Col3);
        }
        if (StartIndexLoader.starts[MainWindow3.pageOffset + 5] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset + 5])) {
            AppLoader.emptyRecords = true;
            this.gridButtonRow6Col1.setText(" ");
            this.gridButtonRow6Col2.setText(" ");
            this.gridButtonRow6Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow6Col1, this.gridButtonRow6Col2, this.gridButtonRow6Col3);
        }
        else {
            final String buttonRow6 = StartIndexLoader.starts[MainWindow3.pageOffset + 5];
            String[] row = buttonRow6.split(AppLoader.markerText);
            MainWindow3.rowKey6 = row[0];
            this.gridButtonRow6Col1.setText(row[0]);
            this.gridButtonRow6Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow6Col3.setText(DateFromDb.fromDbDate(row[2]));
            this.styleActiveButtons(this.gridButtonRow6Col1, this.gridButtonRow6Col2, this.gridButtonRow6Col3);
        }
        if (StartIndexLoader.starts[MainWindow3.pageOffset + 6] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset + 6])) {
            AppLoader.emptyRecords = true;
            this.gridButtonRow7Col1.setText(" ");
            this.gridButtonRow7Col2.setText(" ");
            this.gridButtonRow7Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow7Col1, this.gridButtonRow7Col2, this.gridButtonRow7Col3);
        }
        else {
            final String buttonRow7 = StartIndexLoader.starts[MainWindow3.pageOffset + 6];
            String[] row = buttonRow7.split(AppLoader.markerText);
            MainWindow3.rowKey7 = row[0];
            this.gridButtonRow7Col1.setText(row[0]);
            this.gridButtonRow7Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow7Col3.setText(DateFromDb.fromDbDate(row[2]));
            this.styleActiveButtons(this.gridButtonRow7Col1, this.gridButtonRow7Col2, this.gridButtonRow7Col3);
        }
        if (StartIndexLoader.starts[MainWindow3.pageOffset + 7] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset + 7])) {
            AppLoader.emptyRecords = true;
            this.gridButtonRow8Col1.setText(" ");
            this.gridButtonRow8Col2.setText(" ");
            this.gridButtonRow8Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow8Col1, this.gridButtonRow8Col2, this.gridButtonRow8Col3);
        }
        else {
            final String buttonRow8 = StartIndexLoader.starts[MainWindow3.pageOffset + 7];
            String[] row = buttonRow8.split(AppLoader.markerText);
            MainWindow3.rowKey8 = row[0];
            this.gridButtonRow8Col1.setText(row[0]);
            this.gridButtonRow8Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow8Col3.setText(DateFromDb.fromDbDate(row[2]));
            this.styleActiveButtons(this.gridButtonRow8Col1, this.gridButtonRow8Col2, this.gridButtonRow8Col3);
        }
        if (StartIndexLoader.starts[MainWindow3.pageOffset + 8] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset + 8])) {
            AppLoader.emptyRecords = true;
            this.gridButtonRow9Col1.setText(" ");
            this.gridButtonRow9Col2.setText(" ");
            this.gridButtonRow9Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow9Col1, this.gridButtonRow9Col2, this.gridButtonRow9Col3);
        }
        else {
            final String buttonRow9 = StartIndexLoader.starts[MainWindow3.pageOffset + 8];
            String[] row = buttonRow9.split(AppLoader.markerText);
            MainWindow3.rowKey9 = row[0];
            this.gridButtonRow9Col1.setText(row[0]);
            this.gridButtonRow9Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow9Col3.setText(DateFromDb.fromDbDate(row[2]));
            this.styleActiveButtons(this.gridButtonRow9Col1, this.gridButtonRow9Col2, this.gridButtonRow9Col3);
        }
        // The tenth row is the last slot read, and the entry after it is not examined. A page
        // whose ten rows are all filled therefore leaves emptyRecords false even when no more
        // records follow, and backButton will then advance.
        if (StartIndexLoader.starts[MainWindow3.pageOffset + 9] == null || AppLoader.emptyRecords || StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.starts[MainWindow3.pageOffset + 9])) {
            AppLoader.emptyRecords = true;
            this.gridButtonRow10Col1.setText(" ");
            this.gridButtonRow10Col2.setText(" ");
            this.gridButtonRow10Col3.setText(" ");
            styleInactiveButtons(this.gridButtonRow10Col1, this.gridButtonRow10Col2, this.gridButtonRow10Col3);
        }
        else {
            final String buttonRow10 = StartIndexLoader.starts[MainWindow3.pageOffset + 9];
            String[] row = buttonRow10.split(AppLoader.markerText);
            MainWindow3.rowKey10 = row[0];
            this.gridButtonRow10Col1.setText(row[0]);
            this.gridButtonRow10Col2.setText(DateFromDb.fromDbDate(row[1]));
            this.gridButtonRow10Col3.setText(DateFromDb.fromDbDate(row[2]));
            this.styleActiveButtons(this.gridButtonRow10Col1, this.gridButtonRow10Col2, this.gridButtonRow10Col3);
        }
        // Each heading cell has weightx 100, so extra width is shared equally by gridx 2 to 5. The
        // weight-0 title columns keep their preferred size.
        setGridConstraints(constraints, 2, 7, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.columnHeaderLabel1.setFont(AppLoader.headerFont);
        layout.setConstraints(this.columnHeaderLabel1, constraints);
        this.columnHeaderLabel1.setForeground(AppLoader.labelForeground);
        mainPanel.add(this.columnHeaderLabel1);
        setGridConstraints(constraints, 3, 7, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.columnHeaderLabel2.setFont(AppLoader.headerFont);
        layout.setConstraints(this.columnHeaderLabel2, constraints);
        this.columnHeaderLabel2.setForeground(AppLoader.labelForeground);
        mainPanel.add(this.columnHeaderLabel2);
        setGridConstraints(constraints, 4, 7, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.columnHeaderLabel3.setFont(AppLoader.headerFont);
        layout.setConstraints(this.columnHeaderLabel3, constraints);
        this.columnHeaderLabel3.setForeground(AppLoader.labelForeground);
        mainPanel.add(this.columnHeaderLabel3);
        setGridConstraints(constraints, 5, 7, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.columnHeaderLabel4.setFont(AppLoader.headerFont);
        layout.setConstraints(this.columnHeaderLabel4, constraints);
        this.columnHeaderLabel4.setForeground(AppLoader.labelForeground);
        mainPanel.add(this.columnHeaderLabel4);
        setGridConstraints(constraints, 0, 8, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.blankLabel, constraints);
        setGridConstraints(constraints, 2, 10, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // Record rows start at gridy 10, so row n sits at gridy 9 + n and row 10 at gridy 19.
        // Col1, Col2 and Col3 go to gridx 2, 3 and 4, under the first three headings.
        layout.setConstraints(this.gridButtonRow1Col1, constraints);
        mainPanel.add(this.gridButtonRow1Col1);
        setGridConstraints(constraints, 3, 10, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow1Col2, constraints);
        mainPanel.add(this.gridButtonRow1Col2);
        setGridConstraints(constraints, 4, 10, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow1Col3, constraints);
        mainPanel.add(this.gridButtonRow1Col3);
        setGridConstraints(constraints, 5, 10, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow1Col4, constraints);
        setGridConstraints(constraints, 2, 11, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow2Col1, constraints);
        mainPanel.add(this.gridButtonRow2Col1);
        setGridConstraints(constraints, 3, 11, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow2Col2, constraints);
        mainPanel.add(this.gridButtonRow2Col2);
        setGridConstraints(constraints, 4, 11, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow2Col3, constraints);
        mainPanel.add(this.gridButtonRow2Col3);
        setGridConstraints(constraints, 5, 11, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow2Col4, constraints);
        setGridConstraints(constraints, 2, 12, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow3Col1, constraints);
        mainPanel.add(this.gridButtonRow3Col1);
        setGridConstraints(constraints, 3, 12, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow3Col2, constraints);
        mainPanel.add(this.gridButtonRow3Col2);
        setGridConstraints(constraints, 4, 12, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow3Col3, constraints);
        mainPanel.add(this.gridButtonRow3Col3);
        setGridConstraints(constraints, 5, 12, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow3Col4, constraints);
        setGridConstraints(constraints, 2, 13, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow4Col1, constraints);
        mainPanel.add(this.gridButtonRow4Col1);
        setGridConstraints(constraints, 3, 13, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow4Col2, constraints);
        mainPanel.add(this.gridButtonRow4Col2);
        setGridConstraints(constraints, 4, 13, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow4Col3, constraints);
        mainPanel.add(this.gridButtonRow4Col3);
        setGridConstraints(constraints, 5, 13, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow4Col4, constraints);
        setGridConstraints(constraints, 2, 14, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow5Col1, constraints);
        mainPanel.add(this.gridButtonRow5Col1);
        setGridConstraints(constraints, 3, 14, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow5Col2, constraints);
        mainPanel.add(this.gridButtonRow5Col2);
        setGridConstraints(constraints, 4, 14, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow5Col3, constraints);
        mainPanel.add(this.gridButtonRow5Col3);
        setGridConstraints(constraints, 5, 14, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow5Col4, constraints);
        setGridConstraints(constraints, 2, 15, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow6Col1, constraints);
        mainPanel.add(this.gridButtonRow6Col1);
        setGridConstraints(constraints, 3, 15, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow6Col2, constraints);
        mainPanel.add(this.gridButtonRow6Col2);
        setGridConstraints(constraints, 4, 15, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow6Col3, constraints);
        mainPanel.add(this.gridButtonRow6Col3);
        setGridConstraints(constraints, 5, 15, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow6Col4, constraints);
        setGridConstraints(constraints, 2, 16, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow7Col1, constraints);
        mainPanel.add(this.gridButtonRow7Col1);
        setGridConstraints(constraints, 3, 16, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow7Col2, constraints);
        mainPanel.add(this.gridButtonRow7Col2);
        setGridConstraints(constraints, 4, 16, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow7Col3, constraints);
        mainPanel.add(this.gridButtonRow7Col3);
        setGridConstraints(constraints, 5, 16, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow7Col4, constraints);
        setGridConstraints(constraints, 2, 17, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow8Col1, constraints);
        mainPanel.add(this.gridButtonRow8Col1);
        setGridConstraints(constraints, 3, 17, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow8Col2, constraints);
        mainPanel.add(this.gridButtonRow8Col2);
        setGridConstraints(constraints, 4, 17, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow8Col3, constraints);
        mainPanel.add(this.gridButtonRow8Col3);
        setGridConstraints(constraints, 5, 17, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow8Col4, constraints);
        setGridConstraints(constraints, 2, 18, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow9Col1, constraints);
        mainPanel.add(this.gridButtonRow9Col1);
        setGridConstraints(constraints, 3, 18, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow9Col2, constraints);
        mainPanel.add(this.gridButtonRow9Col2);
        setGridConstraints(constraints, 4, 18, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        // anchor is not set for this cell, so it keeps NORTHWEST from the cell before and matches
        // the other cells.
        layout.setConstraints(this.gridButtonRow9Col3, constraints);
        mainPanel.add(this.gridButtonRow9Col3);
        setGridConstraints(constraints, 5, 18, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow9Col4, constraints);
        setGridConstraints(constraints, 2, 19, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow10Col1, constraints);
        mainPanel.add(this.gridButtonRow10Col1);
        setGridConstraints(constraints, 3, 19, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow10Col2, constraints);
        mainPanel.add(this.gridButtonRow10Col2);
        setGridConstraints(constraints, 4, 19, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow10Col3, constraints);
        mainPanel.add(this.gridButtonRow10Col3);
        setGridConstraints(constraints, 5, 19, 1, 100, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.gridButtonRow10Col4, constraints);
        // Ends the 3-pixel horizontal padding of headings and grid; the vertical padding
        // continues.
        constraints.ipadx = 0;
        if (AppLoader.showFiller) {
            // The filler row at gridy 80 carries weighty 99, the only non-zero vertical weight, so
            // it takes all spare height and pushes rows 82 onward to the bottom. Without it every
            // weighty is 0, and GridBagLayout keeps the whole grid together in the middle of the
            // panel.
            setGridConstraints(constraints, 0, 80, AppLoader.fullWidth, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(fillerLabel, constraints);
            mainPanel.add(fillerLabel);
        }
        // The export button sits at gridx 15 on row 82, to the right of the grid columns.
        setGridConstraints(constraints, 15, 82, 2, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.exportButton, constraints);
        mainPanel.add(this.exportButton);
        // The current-only button spans the four heading columns, gridx 2 to 5, on row 85.
        setGridConstraints(constraints, 2, 85, 4, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(this.currentOnlyButton, constraints);
        mainPanel.add(this.currentOnlyButton);
        // customPanel has its own GridBagLayout but reuses the same constraints object, so it
        // inherits zero insets and ipady 3. GridBagLayout keeps its own copy of the constraints at
        // each setConstraints call, which is what lets one object serve every component.
        final JPanel customPanel = new JPanel();
        final GridBagLayout customLayout = new GridBagLayout();
        customPanel.setLayout(customLayout);
        customPanel.setBackground(AppLoader.panelBackground);
        setGridConstraints(constraints, 6, 85, 1, 0, 0);
        setGridConstraints(constraints, 1, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        // Inside customPanel, row 0 holds the start label, a placeholder, the start comparison
        // combo and the start date field at gridx 1 to 4. Row 1 holds the end label, end combo and
        // end date field at gridx 1, 3 and 4, with saveButton at gridx 5.
        customLayout.setConstraints(this.startLabel, constraints);
        this.startLabel.setFont(AppLoader.headerFont);
        this.startLabel.setForeground(AppLoader.labelForeground);
        customPanel.add(this.startLabel);
        setGridConstraints(constraints, 2, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        customLayout.setConstraints(this.placeholderLabel, constraints);
        customPanel.add(this.placeholderLabel);
        setGridConstraints(constraints, 3, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.startYearCombo.setFont(AppLoader.comboFont);
        customLayout.setConstraints(this.startYearCombo, constraints);
        customPanel.add(this.startYearCombo);
        setGridConstraints(constraints, 4, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        customLayout.setConstraints(this.startValueField, constraints);
        customPanel.add(this.startValueField);
        setGridConstraints(constraints, 1, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        customLayout.setConstraints(this.endLabel, constraints);
        this.endLabel.setFont(AppLoader.headerFont);
        this.endLabel.setForeground(AppLoader.labelForeground);
        customPanel.add(this.endLabel);
        setGridConstraints(constraints, 3, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.endYearCombo.setFont(AppLoader.comboFont);
        customLayout.setConstraints(this.endYearCombo, constraints);
        customPanel.add(this.endYearCombo);
        setGridConstraints(constraints, 4, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        customLayout.setConstraints(this.endValueField, constraints);
        customPanel.add(this.endValueField);
        setGridConstraints(constraints, 5, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        customLayout.setConstraints(this.saveButton, constraints);
        customPanel.add(this.saveButton);
        // This content pane does not last. Adding customPanel to mainPanel below takes it out of
        // its current parent, and the constructor ends by installing outerWrapper.
        setContentPane(customPanel);
        setGridConstraints(constraints, 0, 86, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        // customPanel is centered in row 86. buttonPanel shares the same cell, anchored to the
        // lower right.
        layout.setConstraints(customPanel, constraints);
        mainPanel.add(customPanel);
        constraints.ipady = 0;
        final JPanel buttonPanel = new JPanel();
        final GridBagLayout buttonLayout = new GridBagLayout();
        buttonPanel.setLayout(buttonLayout);
        this.backButton.addActionListener(this);
        this.clearButton.addActionListener(this);
        this.resetButton.addActionListener(this);
        this.pagerButton.addActionListener(this);
        // clearButton goes at gridx 1 and backButton at gridx 2 of buttonPanel, so they appear in
        // that order from left to right.
        setGridConstraints(constraints, 1, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        buttonLayout.setConstraints(this.clearButton, constraints);
        buttonPanel.add(this.clearButton);
        setGridConstraints(constraints, 2, 0, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        buttonLayout.setConstraints(this.backButton, constraints);
        buttonPanel.add(this.backButton);
        // With showPagingButtons set, resetButton and pagerButton share cell gridx 3. One is
        // anchored to the top right and the other to the bottom right, so they stack inside that
        // cell.
        if (AppLoader.showPagingButtons) {
            setGridConstraints(constraints, 3, 0, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHEAST;
            buttonLayout.setConstraints(this.resetButton, constraints);
            buttonPanel.add(this.resetButton);
            setGridConstraints(constraints, 3, 0, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            buttonLayout.setConstraints(this.pagerButton, constraints);
            buttonPanel.add(this.pagerButton);
        }
        setGridConstraints(constraints, 0, 86, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHEAST;
        layout.setConstraints(buttonPanel, constraints);
        mainPanel.add(buttonPanel);
        final JPanel placeholderPanel = new JPanel();
        // gap sets the horizontal spacing of this flow layout; the panel holds a single-space
        // label on row 90.
        placeholderPanel.setLayout(new FlowLayout(FlowLayout.LEFT, gap, 0));
        placeholderPanel.setBackground(AppLoader.panelBackground);
        final JLabel placeholderLabel = new JLabel(" ", JLabel.LEFT);
        placeholderPanel.add(placeholderLabel);
        setGridConstraints(constraints, 0, 90, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(placeholderPanel, constraints);
        mainPanel.add(placeholderPanel);
        constraints.ipady = 0;
        final JPanel toolbarPanel = new JPanel();
        toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolbarPanel.setBackground(AppLoader.panelBackground);
        final JToolBar toolbar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolbar);
        toolbarPanel.add(toolbar);
        // footerLabel and toolbarPanel share row 92 and are told apart by their anchors: the
        // footer sits at the top right and the toolbar at the bottom left.
        setGridConstraints(constraints, 0, 92, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(footerLabel, constraints);
        mainPanel.add(footerLabel);
        setGridConstraints(constraints, 0, 92, AppLoader.fullWidth, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        layout.setConstraints(toolbarPanel, constraints);
        mainPanel.add(toolbarPanel);
        // Setting viewMode last enables dirty tracking only for changes the user makes. Clearing
        // dirtyFlag discards any mark made while building.
        MainWindow3.viewMode = 99;
        AppLoader.dirtyFlag = 0;
        this.setContentPane(mainPanel);
        // JScrollPane takes mainPanel as its view, and outerWrapper's one-cell GridLayout makes
        // the scroll pane fill the frame. Scroll bars appear only when the frame is smaller than
        // mainPanel's preferred size.
        final JScrollPane scroll = new JScrollPane(mainPanel);
        scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        final JPanel outerWrapper = new JPanel();
        outerWrapper.setLayout(new GridLayout(1, 1, 0, 0));
        outerWrapper.add(scroll);
        this.setContentPane(outerWrapper);
    }
    
    /**
     * The three document callbacks all set AppLoader.dirtyFlag to 1, so inserts, removals and
     * attribute changes count the same. Nothing here clears the flag; that happens on a row click
     * or when a new window is built.
     */
    @Override
    public final void insertUpdate(final DocumentEvent e) {
        AppLoader.dirtyFlag = 1;
    }
    
    @Override
    public final void removeUpdate(final DocumentEvent e) {
        AppLoader.dirtyFlag = 1;
    }
    
    @Override
    public final void changedUpdate(final DocumentEvent e) {
        AppLoader.dirtyFlag = 1;
    }
    
    /**
     * Counts a combo change as an edit only once viewMode is 99. Both deselection and selection
     * events pass, so one change of choice sets the flag twice, with the same result.
     */
    @Override
    public final void itemStateChanged(final ItemEvent e) {
        if (MainWindow3.viewMode == 99) {
            AppLoader.dirtyFlag = 1;
        }
    }
    
    /**
     * Every click comes here. The first steps run for any source: the fields are read and stored
     * into AppLoader. Each branch below is a separate if tested against the source, and since each
     * button is a distinct field, at most one branch matches. Clicks on searchButton,
     * secondSearchButton or editButton match no branch and end after those first steps.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {
        String searchText = this.searchField.getText();
        // Entries longer than four characters are kept only when their first character equals
        // AppLoader.searchPrefix; any other such entry becomes the empty string. A four-character
        // entry is kept whatever it starts with, while a five-character one must match the prefix.
        if (searchText.length() > 4 && !searchText.substring(0, 1).equals(AppLoader.searchPrefix)) {
            searchText = searchText.substring(0, 0);
        }
        // Written before any branch runs, so even a click with no branch of its own changes these
        // shared values.
        AppLoader.sessionMode = searchText;
        AppLoader.currentKey = this.nameField.getText();
        // Every row click sends this same code; only the key differs between rows.
        final String transactionCode = "x";
        AppLoader.errorText = " ";
        String fromDate = this.startValueField.getText();
        // An empty start date is sent to the filter as ;N, and the end date below gets the same
        // treatment.
        if (fromDate == null || fromDate.length() == 0) {
            fromDate = ";N";
        }
        String untilDate = this.endValueField.getText();
        if (untilDate == null || untilDate.length() == 0) {
            untilDate = ";N";
        }
        // A click on any cell of row 1 clears the dirty flag and replaces the key just read from
        // nameField with rowKey1. It then runs the transaction with the filtered search text. If
        // nameField holds one key and row 3 shows another, clicking row 3 sends row 3's key.
        if (e.getSource() == this.gridButtonRow1Col1 || e.getSource() == this.gridButtonRow1Col2 || e.getSource() == this.gridButtonRow1Col3 || e.getSource() == this.gridButtonRow1Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey1;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        if (e.getSource() == this.gridButtonRow2Col1 || e.getSource() == this.gridButtonRow2Col2 || e.getSource() == this.gridButtonRow2Col3 || e.getSource() == this.gridButtonRow2Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey2;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        if (e.getSource() == this.gridButtonRow3Col1 || e.getSource() == this.gridButtonRow3Col2 || e.getSource() == this.gridButtonRow3Col3 || e.getSource() == this.gridButtonRow3Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey3;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        if (e.getSource() == this.gridButtonRow4Col1 || e.getSource() == this.gridButtonRow4Col2 || e.getSource() == this.gridButtonRow4Col3 || e.getSource() == this.gridButtonRow4Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey4;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        if (e.getSource() == this.gridButtonRow5Col1 || e.getSource() == this.gridButtonRow5Col2 || e.getSource() == this.gridButtonRow5Col3 || e.getSource() == this.gridButtonRow5Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey5;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        if (e.getSource() == this.gridButtonRow6Col1 || e.getSource() == this.gridButtonRow6Col2 || e.getSource() == this.gridButtonRow6Col3 || e.getSource() == this.gridButtonRow6Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey6;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        if (e.getSource() == this.gridButtonRow7Col1 || e.getSource() == this.gridButtonRow7Col2 || e.getSource() == this.gridButtonRow7Col3 || e.getSource() == this.gridButtonRow7Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey7;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        if (e.getSource() == this.gridButtonRow8Col1 || e.getSource() == this.gridButtonRow8Col2 || e.getSource() == this.gridButtonRow8Col3 || e.getSource() == this.gridButtonRow8Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey8;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        if (e.getSource() == this.gridButtonRow9Col1 || e.getSource() == this.gridButtonRow9Col2 || e.getSource() == this.gridButtonRow9Col3 || e.getSource() == this.gridButtonRow9Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey9;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        // Row 10 follows the same pattern as rows 1 to 9; only the stored key differs between
        // branches.
        if (e.getSource() == this.gridButtonRow10Col1 || e.getSource() == this.gridButtonRow10Col2 || e.getSource() == this.gridButtonRow10Col3 || e.getSource() == this.gridButtonRow10Col4) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentKey = MainWindow3.rowKey10;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchText, AppLoader.currentKey, transactionCode);
        }
        // Filters the records with both comparison-and-date pairs, loads the stds table and moves
        // to MainWindow4.
        if (e.getSource() == this.saveButton) {
            // The key of each selected comparison (table 066) is the comparison NumberComparer
            // applies to the date beside it (1 after, 2 on, 3 before, 4 on or after, 5 on or before).
            int fromYear = Integer.parseInt(KeyParser.parseKey((String) this.startYearCombo.getSelectedItem()));
            // KeyParser.parseKey must return digits. Otherwise parseInt throws
            // NumberFormatException, and this handler ends before any filtering.
            int toYear = Integer.parseInt(KeyParser.parseKey((String) this.endYearCombo.getSelectedItem()));
            // Both dates go in as typed or as ;N. The third and sixth arguments are fixed at N,
            // and AppLoader.maxRecords is passed as the last argument.
            MainWindow3.count = FieldFilter.filterRecords(fromDate, fromYear, "N", untilDate, toYear, "N", StartIndexLoader.starts, StartIndexLoader.leaves, AppLoader.maxRecords);
            TableLoaderStds.loadTable(AppLoader.clientCode, AppLoader.sessionKeyB, "stds", AppLoader.accessCode);
            // The page index and both flags are reset before MainWindow4 is constructed, so the
            // values are in place when its constructor runs.
            AppLoader.pageIndex = 0;
            AppLoader.rowsExhausted = AppLoader.batchFlag = false;
            // The new window is sized, given the icon, shown and given a WindowCloseListener
            // before hideAndDisposeFrames is called.
            final MainWindow4 mainWindow4 = new MainWindow4();
            FrameBoundsSetter.setFrameBounds(mainWindow4);
            mainWindow4.setIconImage(AppLoader.frameIcon);
            mainWindow4.setVisible(true);
            mainWindow4.addWindowListener(new WindowCloseListener());
            FrameHider.hideAndDisposeFrames();
        }
        // Filters with fixed arguments: S and X, with comparison 1 on both sides. It passes
        // StartIndexLoader.count as the last argument instead of maxRecords, loads the stdc table
        // and moves to MainWindow2.
        if (e.getSource() == this.currentOnlyButton) {
            final int fromYear = 1;
            final int toYear = 1;
            final String fromMonth = "S";
            final String toMonth = "X";
            MainWindow3.count = FieldFilter.filterRecords(fromMonth, fromYear, "N", toMonth, toYear, "N", StartIndexLoader.starts, StartIndexLoader.leaves, StartIndexLoader.count);
            TableLoaderStdc.loadTable(AppLoader.clientCode, AppLoader.sessionKeyB, "stdc", AppLoader.accessCode);
            AppLoader.pageIndex = 0;
            // dataInvalid and employeeFlag are cleared before MainWindow2 is constructed.
            AppLoader.dataInvalid = AppLoader.employeeFlag = false;
            final MainWindow2 mainWindow2 = new MainWindow2();
            FrameBoundsSetter.setFrameBounds(mainWindow2);
            mainWindow2.setIconImage(AppLoader.frameIcon);
            mainWindow2.setVisible(true);
            FrameHider.hideAndDisposeFrames();
        }
        if (e.getSource() == this.exportButton) {
            // Incremented before the name is built, so each export gets a new number. If the
            // counter starts at 0, the first file name ends in liststdk1.xls and the next in
            // liststdk2.xls.
            ++AppLoader.exportCounter;
            final String exportPath = AppLoader.textDn + AppLoader.folderSep + "n" + AppLoader.fileTag + "g" + AppLoader.sessionKeyB + "liststdk" + AppLoader.exportCounter + ".xls";
            // Writes the whole starts array, not just the ten rows shown, to the spreadsheet path.
            pp06writearraytoexcel.write(StartIndexLoader.starts, exportPath);
            try {
                // The path is handed over as a file: URI. Only IOException is caught here.
                Desktop.getDesktop().browse(new File(exportPath).toURI());
            }
            catch (IOException ex) {
                System.err.println("Bad URL for error: " + ex);
            }
        }
        if (e.getSource() == this.backButton) {
            // emptyRecords is as the constructor left it: true when any row of this page was
            // blank, meaning the list ended on this page. In that case the end-of-list code is
            // applied instead of moving on.
            if (!AppLoader.emptyRecords) {
                // Passes the total record count from StartIndexLoader.
                CursorAdvancer.advanceBuffer(StartIndexLoader.count);
            }
            else {
                // Applies AppLoader.endOfListCode through ErrorCodeFormatter and then calls
                // StatusUpdater. pageIndex is not changed in this branch, so the window built
                // below shows the same page.
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }
        if (e.getSource() == this.clearButton) {
            // Clears the timer flag, advances the second timer and resets pageStart and
            // headerSuffix. This branch itself leaves pageIndex unchanged.
            AppLoader.timerRunning = false;
            TickCounter.advanceSecondTimer();
            AppLoader.pageStart = 0;
            AppLoader.headerSuffix = " ";
        }
        if (e.getSource() == this.resetButton) {
            // Back to the first record. emptyRecords is cleared here, and the new constructor
            // clears it again before filling.
            AppLoader.pageIndex = 0;
            AppLoader.emptyRecords = false;
            AppLoader.pageStart = 0;
            AppLoader.headerSuffix = " ";
        }
        if (e.getSource() == this.pagerButton) {
            // Jumps to the index LicensedRounder.roundToStep derives from the total count; the new
            // constructor then reads ten entries from there.
            AppLoader.pageIndex = LicensedRounder.roundToStep(StartIndexLoader.count);
            AppLoader.emptyRecords = false;
            AppLoader.pageStart = 0;
            AppLoader.headerSuffix = " ";
        }
        // All four navigation buttons rebuild the window, because the grid is filled only in the
        // constructor from pageIndex. The new frame is shown before the old ones are
        // disposed.
        if (e.getSource() == this.backButton || e.getSource() == this.clearButton || e.getSource() == this.resetButton || e.getSource() == this.pagerButton) {
            // The constructor recomputes emptyRecords from the entries at the new index, so the
            // value set in the branches above is replaced.
            final MainWindow3 renderer = new MainWindow3();
            FrameBoundsSetter.setFrameBounds(renderer);
            renderer.setIconImage(AppLoader.frameIcon);
            renderer.setVisible(true);
            renderer.addWindowListener(new WindowCloseListener());
            FrameHider.hideAndDisposeFrames();
        }
    }
    
    /**
     * Styles the three visible cells of a filled row and adds this window as their listener,
     * leaving the fourth cell untouched. It is called once per filled row of a new window, so each
     * of these buttons gets exactly one listener from here.
     */
    private void styleActiveButtons(final JButton b1, final JButton b2, final JButton b3) {
        b1.setFont(AppLoader.gridButtonFont);
        b1.setForeground(AppLoader.activeForeground);
        b1.setBackground(AppLoader.activeBackground);
        b2.setFont(AppLoader.gridButtonFont);
        b2.setForeground(AppLoader.activeForeground);
        b2.setBackground(AppLoader.activeBackground);
        b3.setFont(AppLoader.gridButtonFont);
        b3.setForeground(AppLoader.activeForeground);
        b3.setBackground(AppLoader.activeBackground);
        b1.addActionListener(this);
        b2.addActionListener(this);
        b3.addActionListener(this);
        b1.setToolTipText(AppLoader.gridButtonTooltip);
        b2.setToolTipText(AppLoader.gridButtonTooltip);
        b3.setToolTipText(AppLoader.gridButtonTooltip);
    }
    
    /**
     * Gives a blank row the panel background so it blends into the panel. It adds no listener, so
     * clicks on a blank row never reach actionPerformed.
     */
    private static void styleInactiveButtons(final JButton b1, final JButton b2, final JButton b3) {
        b1.setFont(AppLoader.gridButtonFont);
        b1.setForeground(AppLoader.activeForeground);
        b1.setBackground(AppLoader.panelBackground);
        b2.setFont(AppLoader.gridButtonFont);
        b2.setForeground(AppLoader.activeForeground);
        b2.setBackground(AppLoader.panelBackground);
        b3.setFont(AppLoader.gridButtonFont);
        b3.setForeground(AppLoader.activeForeground);
        b3.setBackground(AppLoader.panelBackground);
    }
}
