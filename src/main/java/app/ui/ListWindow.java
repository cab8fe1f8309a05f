/*
 * Shows one page of up to ten entries from IndexMerger.indexEntries in a Swing frame, starting at
 * AppLoader.pageIndex, with search and filter fields above and export, new-search and paging
 * controls below. The constructor splits each entry into a row key and button text, and stops
 * filling at the first null, blank or starred entry, recording that stop in AppLoader.busy.
 * actionPerformed copies the field contents into AppLoader and runs a transaction for a clicked
 * row. For a paging button it updates pageIndex and busy, then builds a fresh ListWindow whose
 * constructor reads them. Row keys, rowBase and state are static, so each new window overwrites
 * them for every instance.
 */
package app.ui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * Window showing the search and filter panel and 10 list rows.
 */
public final class ListWindow
extends javax.swing.JFrame
implements java.awt.event.ActionListener,
java.awt.event.ItemListener,
javax.swing.event.DocumentListener {

    // Identifiers of the 10 list rows displayed.
    private static String rowKey1;
    /**
     * Like rowKey1, these keys are static, so they belong to the class rather than to one window.
     * Building a new ListWindow overwrites the key of each row it fills. A row it leaves blank
     * keeps the key an earlier window wrote, but that row's buttons get no action listener.
     */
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
     * Set to 0 when construction starts and to 99 when it ends. itemStateChanged counts a change
     * only at 99, so item events fired while the window is still being assembled are ignored.
     * Because the field is static, constructing another window sets it back to 0 for every
     * instance until that construction finishes.
     */
    private static int state;
    /** Index of the first index entry shown in the rows. */
    private static int rowBase;

    /**
     * The texts and icons of these control buttons are read from AppLoader once, as each window's
     * fields are initialised. A later change to those AppLoader values shows up only in windows
     * built afterwards.
     */
    private JButton searchButton = new JButton(AppLoader.textSh);
    private JButton filterButton = new JButton(AppLoader.filterText);
    private JButton optionButton = new JButton(AppLoader.optionText);
    /**
     * The four paging buttons carry icons rather than text. The constructor sets their tooltips
     * and margins and registers this window as their listener. They are the only sources that make
     * actionPerformed build a replacement window.
     */
    private JButton continueButton = new JButton(AppLoader.nextPageIcon);
    private JButton resetButton = new JButton(AppLoader.previousPageIcon);
    private JButton clearButton = new JButton(AppLoader.firstPageIcon);
    private JButton selectButton = new JButton(AppLoader.lastPageIcon);
    private JButton exportButton = new JButton(AppLoader.exportText);
    private JButton printButton = new JButton(AppLoader.printText);
    private JButton newButton = new JButton(AppLoader.newSearchText);
    /**
     * Four buttons for each of the ten list rows. Each starts with a single space as its text. In
     * a filled row, rowOneButtons styles and registers buttons 1 and 2 after they receive the key
     * and the label, while buttons 3 and 4 keep the space and get no listener.
     */
    private JButton group1Button1 = new JButton(" ");
    private JButton group1Button2 = new JButton(" ");
    private JButton group1Button3 = new JButton(" ");
    private JButton group1Button4 = new JButton(" ");
    private JButton group2Button1 = new JButton(" ");
    private JButton group2Button2 = new JButton(" ");
    private JButton group2Button3 = new JButton(" ");
    private JButton group2Button4 = new JButton(" ");
    private JButton group3Button1 = new JButton(" ");
    private JButton group3Button2 = new JButton(" ");
    private JButton group3Button3 = new JButton(" ");
    private JButton group3Button4 = new JButton(" ");
    private JButton group4Button1 = new JButton(" ");
    private JButton group4Button2 = new JButton(" ");
    private JButton group4Button3 = new JButton(" ");
    private JButton group4Button4 = new JButton(" ");
    private JButton group5Button1 = new JButton(" ");
    private JButton group5Button2 = new JButton(" ");
    private JButton group5Button3 = new JButton(" ");
    private JButton group5Button4 = new JButton(" ");
    private JButton group6Button1 = new JButton(" ");
    private JButton group6Button2 = new JButton(" ");
    private JButton group6Button3 = new JButton(" ");
    private JButton group6Button4 = new JButton(" ");
    private JButton group7Button1 = new JButton(" ");
    private JButton group7Button2 = new JButton(" ");
    private JButton group7Button3 = new JButton(" ");
    private JButton group7Button4 = new JButton(" ");
    private JButton group8Button1 = new JButton(" ");
    private JButton group8Button2 = new JButton(" ");
    private JButton group8Button3 = new JButton(" ");
    private JButton group8Button4 = new JButton(" ");
    private JButton group9Button1 = new JButton(" ");
    private JButton group9Button2 = new JButton(" ");
    private JButton group9Button3 = new JButton(" ");
    private JButton group9Button4 = new JButton(" ");
    private JButton group10Button1 = new JButton(" ");
    private JButton group10Button2 = new JButton(" ");
    private JButton group10Button3 = new JButton(" ");
    private JButton group10Button4 = new JButton(" ");
    /**
     * Status and count labels take their text from fixed positions in MissMenu.missNames when the
     * constructor runs; statusLabel1 to statusLabel4 then share one font and color.
     */
    private JLabel statusLabel1;
    private JLabel statusLabel2;
    private JLabel statusLabel3;
    private JLabel statusLabel4;
    private JLabel countLabel1;
    private JLabel countLabel2;
    private JLabel countLabel3;
    /**
     * nameField starts with AppLoader.currentValue and codeField with AppLoader.sessionMode.
     * actionPerformed copies both back into AppLoader on every action event, before it checks
     * which button was pressed.
     */
    private JTextField nameField;
    private JTextField codeField;
    private JLabel totalLabel;
    /**
     * Three input fields created empty in the constructor, with 20, 20 and 6 columns.
     * actionPerformed reads their text on every action.
     */
    private JTextField valueField1;
    private JTextField valueField2;
    private JTextField valueField3;

    /**
     * Writes only position, span and weights into the shared constraints object. Fill, anchor,
     * insets and padding keep whatever the previous cell left unless they are set again after the
     * call. One object can serve every cell because GridBagLayout.setConstraints stores a copy of
     * it. The weights are whole numbers here. For example, wtX 100 on each of the four status
     * labels splits the spare width of that row evenly among them.
     */
    private static void setGridCell(java.awt.GridBagConstraints g,
            int x, int y, int width, int ht, int wtX, int wtY) {
        g.gridx = x;
        g.gridy = y;
        g.gridwidth = width;
        g.gridheight = ht;
        g.weightx = wtX;
        g.weighty = wtY;
    }

    /**
     * Builds and lays out the whole window: search and filter panel,
     * the 10 result rows, the status row and the bottom control buttons.
     */
    public ListWindow() {
        // The frame title comes from MissMenu.MISS_NOTE. The labels below read missNames indexes 0
        // through 21, so that array needs at least 22 elements, or construction throws
        // ArrayIndexOutOfBoundsException.
        super(MissMenu.MISS_NOTE);
        JLabel missLabel1 = new JLabel(MissMenu.missNames[0], JLabel.LEFT);
        JLabel missLabel2 = new JLabel(MissMenu.missNames[1], JLabel.LEFT);
        JLabel missLabel3 = new JLabel(MissMenu.missNames[2], JLabel.LEFT);
        statusLabel1 = new JLabel(MissMenu.missNames[3], JLabel.LEFT);
        statusLabel2 = new JLabel(MissMenu.missNames[4], JLabel.LEFT);
        statusLabel3 = new JLabel(MissMenu.missNames[5], JLabel.LEFT);
        statusLabel4 = new JLabel(MissMenu.missNames[6], JLabel.LEFT);
        JLabel missLabel4 = new JLabel(MissMenu.missNames[7], JLabel.LEFT);
        countLabel1 = new JLabel(MissMenu.missNames[8], JLabel.LEFT);
        countLabel2 = new JLabel(MissMenu.missNames[9], JLabel.LEFT);
        countLabel3 = new JLabel(MissMenu.missNames[10], JLabel.LEFT);
        JLabel missLabel5 = new JLabel(MissMenu.missNames[11], JLabel.LEFT);
        JLabel missLabel6 = new JLabel(MissMenu.missNames[12], JLabel.LEFT);
        JLabel missLabel7 = new JLabel(MissMenu.missNames[13], JLabel.LEFT);
        JLabel missLabel8 = new JLabel(MissMenu.missNames[14], JLabel.LEFT);
        JLabel missLabel9 = new JLabel(MissMenu.missNames[15], JLabel.LEFT);
        JLabel missLabel10 = new JLabel(MissMenu.missNames[16], JLabel.LEFT);
        JLabel missLabel11 = new JLabel(MissMenu.missNames[17], JLabel.LEFT);
        JLabel missLabel12 = new JLabel(MissMenu.missNames[18], JLabel.LEFT);
        JLabel missLabel13 = new JLabel(MissMenu.missNames[19], JLabel.LEFT);
        JLabel missLabel14 = new JLabel(MissMenu.missNames[20], JLabel.LEFT);
        JLabel missLabel15 = new JLabel(MissMenu.missNames[21], JLabel.LEFT);
        // The name field takes AppLoader.currentValue as it stands at this point. Filling row 1
        // further down writes that row's key into currentValue after the field already holds its
        // text, so the field shows the earlier value.
        nameField = new JTextField(AppLoader.currentValue, AppLoader.nameFieldColumns);
        codeField = new JTextField(AppLoader.sessionMode, AppLoader.codeFieldColumns);
        JLabel spacerLabel = new JLabel("  ", JLabel.LEFT);
        totalLabel = new JLabel(" ");
        valueField1 = new JTextField(20);
        valueField2 = new JTextField(20);
        valueField3 = new JTextField(6);
        Font prtFont = new Font(AppLoader.printFontName,
                Font.BOLD, AppLoader.printFontSize);

        // Tooltips for the next, previous, first and last page buttons and for export. The option
        // button's tooltip is set only inside the optionsEnabled branch.
        continueButton.setToolTipText(AppLoader.textUl);
        resetButton.setToolTipText(AppLoader.textUm);
        clearButton.setToolTipText(AppLoader.textUn);
        selectButton.setToolTipText(AppLoader.textUo);
        exportButton.setToolTipText(AppLoader.exportToolTip);
        // The clear and select buttons share one grid cell in the paging panel and are stacked
        // there by anchor. With zero margins, each takes only the size of its icon.
        clearButton.setMargin(new Insets(0, 0, 0, 0));
        selectButton.setMargin(new Insets(0, 0, 0, 0));
        JLabel a248ALabel1 = new JLabel(AppLoader.listIcon);
        String a = "miss";
        // Status text built from AppLoader.errorText at construction time. actionPerformed sets
        // errorText to a single space before any rebuild, so a rebuilt window shows that space
        // unless the continue branch sets a new code through ErrorCodeFormatter first.
        String a282ALabel104a = AppLoader.statusPrefix + " " + AppLoader.errorText;
        int indexALabelC = AppLoader.footerGap;
        // The window counts as under construction from here until state becomes 99 at the end of
        // the constructor.
        state = 0;
        codeField.setText(AppLoader.sessionMode);
        // rowBase is read once, here. The ten rows then read indexEntries[rowBase] through
        // indexEntries[rowBase + 9], so pageIndex must leave at least ten slots before the end
        // of the array, or construction throws ArrayIndexOutOfBoundsException. For example, with
        // pageIndex 40 the window reads entries 40 to 49.
        rowBase = AppLoader.pageIndex;
        AppLoader.busy = false; // set again below by the first row past the list's end

        // panel1 holds every part of the window in one GridBagLayout, and g is the single
        // constraints object used for every cell added to it.
        JPanel panel1 = new JPanel();
        GridBagConstraints g = new java.awt.GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();
        panel1.setLayout(gridbag);
        java.awt.Color a282Amiss = AppLoader.panelBackground;
        panel1.setBackground(a282Amiss);
        // The export, new-search and print buttons get their look from ComponentStyler instead of
        // the font and color settings used for the other buttons.
        ComponentStyler.styleButtonAlt(exportButton);
        ComponentStyler.styleButtonAlt(newButton);
        ComponentStyler.styleButtonAlt(printButton);
        optionButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft,
                0, AppLoader.buttonMarginRight));

        JLabel a226ALabel9 = new JLabel(AppLoader.fillerIcon);
        JLabel a226ALabel9a = new JLabel(AppLoader.fillerIcon);
        JLabel a226ALabel10 = new JLabel(AppLoader.topSpacerIcon1);
        JLabel a226ALabel11 = new JLabel(AppLoader.topSpacerIcon2);
        JLabel a226ALabel12 = new JLabel(AppLoader.filterSpacerIcon1);
        JLabel a226ALabel13 = new JLabel(AppLoader.filterSpacerIcon2);
        JLabel eALabel14 = new JLabel(AppLoader.searchCaption, JLabel.LEFT);
        JLabel eALabel15 = new JLabel(AppLoader.filterCaption, JLabel.LEFT);
        JLabel a276ALabel16 = new JLabel(AppLoader.headerText, JLabel.CENTER);
        nameField.setFont(AppLoader.nameFont);
        nameField.setForeground(AppLoader.nameForeground);

        // In read-only mode the name can't be edited and keeps its default background. Otherwise
        // it stays editable and gets the configured name background.
        if (AppLoader.readOnly) {
            nameField.setEditable(false);
        } else {
            nameField.setBackground(AppLoader.nameBackground);
        }

        a276ALabel16.setFont(AppLoader.headerFont);
        a276ALabel16.setForeground(AppLoader.headerForeground);
        a276ALabel16.setBackground(AppLoader.headerBackground);
        codeField.setFont(AppLoader.codeFont);
        codeField.setForeground(AppLoader.codeForeground);
        codeField.setBackground(AppLoader.codeBackground);
        eALabel14.setFont(AppLoader.searchCaptionFont);
        eALabel14.setForeground(AppLoader.searchCaptionForeground);
        eALabel14.setBackground(AppLoader.searchCaptionBackground);
        eALabel15.setFont(AppLoader.filterCaptionFont);
        eALabel15.setForeground(AppLoader.filterCaptionForeground);
        eALabel15.setBackground(AppLoader.filterCaptionBackground);
        searchButton.setFont(AppLoader.searchFont);
        searchButton.setForeground(AppLoader.searchForeground);
        searchButton.setBackground(AppLoader.searchBackground);
        filterButton.setFont(AppLoader.filterFont);
        filterButton.setForeground(AppLoader.filterForeground);
        filterButton.setBackground(AppLoader.filterBackground);
        // The search, filter, print, continue, reset and option buttons get the same left and
        // right margins from AppLoader, with no vertical margin.
        searchButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft,
                0, AppLoader.buttonMarginRight));
        filterButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft,
                0, AppLoader.buttonMarginRight));
        printButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft,
                0, AppLoader.buttonMarginRight));
        continueButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft,
                0, AppLoader.buttonMarginRight));
        resetButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft,
                0, AppLoader.buttonMarginRight));
        // Only these five buttons get a listener at this point. The option button gets one only
        // when options are enabled, the paging buttons get theirs further down, and a row's
        // buttons get theirs only when the row is filled.
        searchButton.addActionListener(this);
        filterButton.addActionListener(this);
        exportButton.addActionListener(this);
        printButton.addActionListener(this);
        newButton.addActionListener(this);
        // Each of the forty row buttons has its border removed, so they render as plain text cells
        // rather than raised buttons.
        group1Button1.setBorder(null);
        group1Button2.setBorder(null);
        group1Button3.setBorder(null);
        group1Button4.setBorder(null);
        group2Button1.setBorder(null);
        group2Button2.setBorder(null);
        group2Button3.setBorder(null);
        group2Button4.setBorder(null);
        group3Button1.setBorder(null);
        group3Button2.setBorder(null);
        group3Button3.setBorder(null);
        group3Button4.setBorder(null);
        group4Button1.setBorder(null);
        group4Button2.setBorder(null);
        group4Button3.setBorder(null);
        group4Button4.setBorder(null);
        group5Button1.setBorder(null);
        group5Button2.setBorder(null);
        group5Button3.setBorder(null);
        group5Button4.setBorder(null);
        group6Button1.setBorder(null);
        group6Button2.setBorder(null);
        group6Button3.setBorder(null);
        group6Button4.setBorder(null);
        group7Button1.setBorder(null);
        group7Button2.setBorder(null);
        group7Button3.setBorder(null);
        group7Button4.setBorder(null);
        group8Button1.setBorder(null);
        group8Button2.setBorder(null);
        group8Button3.setBorder(null);
        group8Button4.setBorder(null);
        group9Button1.setBorder(null);
        group9Button2.setBorder(null);
        group9Button3.setBorder(null);
        group9Button4.setBorder(null);
        group10Button1.setBorder(null);
        group10Button2.setBorder(null);
        group10Button3.setBorder(null);
        group10Button4.setBorder(null);

        JLabel a48ALabel = new JLabel(AppLoader.fillerIcon);
        JLabel a59ALabel1 = new JLabel(AppLoader.extraIcon);
        JLabel a59ALabel1a = new JLabel(AppLoader.extraIcon);
        JLabel a59ALabel2 = new JLabel(" ");
        JLabel a59ALabel3 = new JLabel(AppLoader.pathSeparator);
        JLabel a59ALabel4s = new JLabel(AppLoader.unusedText);

        // The top-left strip holds the name field, a spacer icon, the search caption, a second
        // spacer and the search button in one left-aligned line with no gaps. It sits at grid cell
        // 0,0, spans four columns and has zero insets.
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));
        topPanel.setBackground(AppLoader.panel1Background);
        nameField.setMargin(new Insets(0, 0, 0, 0));
        topPanel.add(nameField);
        topPanel.add(a226ALabel10);
        topPanel.add(eALabel14);
        topPanel.add(a226ALabel11);
        topPanel.add(searchButton);
        setGridCell(g, 0, 0, 4, 1, 0, 0);
        g.insets = new Insets(0, 0, 0, 0);
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(topPanel, g);
        panel1.add(topPanel);

        // The filter strip holds the filter caption, a spacer, the code field, a second spacer and
        // the filter button. It takes the right column of row 0, anchored NORTHEAST, and keeps the
        // zero insets left in g from the top strip.
        JPanel filterPanel = new JPanel();
        filterPanel.setLayout(new java.awt.FlowLayout(
                java.awt.FlowLayout.LEFT, 0, 0));
        filterPanel.setBackground(AppLoader.panel2Background);
        filterPanel.add(eALabel15);
        filterPanel.add(a226ALabel12);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        filterPanel.add(codeField);
        filterPanel.add(a226ALabel13);
        filterPanel.add(filterButton);
        setGridCell(g, AppLoader.rightColumn, 0, AppLoader.rightColumnWidth, 1, 0, 0);
        g.anchor = GridBagConstraints.NORTHEAST;
        gridbag.setConstraints(filterPanel, g);
        panel1.add(filterPanel);

        // The header label also starts at cell 0,0 and spans the full width, centered. It shares
        // row 0 with the two strips, which stay at the left and right edges through their anchors.
        setGridCell(g, 0, 0, AppLoader.fullWidth, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(a276ALabel16, g);
        panel1.add(a276ALabel16);

        // When enabled, a label with the literal text "miss" fills row 1 across the full width,
        // styled with the miss font and colors.
        if (AppLoader.showMissLabel) {
            setGridCell(g, 0, 1, AppLoader.fullWidth, 1, 0, 0);
            g.fill = GridBagConstraints.NONE;
            g.anchor = GridBagConstraints.NORTHWEST;
            JLabel eALabel18 = new JLabel(a, JLabel.LEFT);
            eALabel18.setFont(AppLoader.missFont);
            eALabel18.setForeground(AppLoader.missForeground);
            eALabel18.setBackground(AppLoader.missBackground);
            gridbag.setConstraints(eALabel18, g);
            panel1.add(eALabel18);
        }

        // The subtitle in row 3 gets extra horizontal padding of summaryPadX. That padding is
        // cleared again right after this cell so that it does not spread to later cells.
        setGridCell(g, 0, 3, AppLoader.fullWidth, 1, 0, 0);
        g.ipadx = AppLoader.summaryPadX;
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;

        JLabel eALabel5 = new JLabel(MissMenu.MISS_SUBTITLE,
                JLabel.CENTER);
        eALabel5.setFont(AppLoader.missCountFont);
        eALabel5.setForeground(AppLoader.missCountForeground);
        eALabel5.setBackground(AppLoader.missCountBackground);
        gridbag.setConstraints(eALabel5, g);
        panel1.add(eALabel5);

        g.ipadx = 0;
        setGridCell(g, 0, 5, AppLoader.fullWidth, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;

        // Row 5 shows the status text built from errorText, followed by two single-space labels,
        // aligned together by LabelAligner inside a panel that has the panel background.
        JPanel a276EALabel18Panel = new JPanel();
        java.awt.Color a276EALabel18PanelFind = AppLoader.panelBackground;
        a276EALabel18Panel.setBackground(a276EALabel18PanelFind);

        JLabel a282ALabel1 = new JLabel(a282ALabel104a, JLabel.LEFT);
        JLabel a282ALabel2 = new JLabel(" ");
        JLabel a282ALabel3a = new JLabel(" ");
        LabelAligner.alignLabels(a282ALabel1, a282ALabel2, a282ALabel3a);
        a276EALabel18Panel.add(a282ALabel1);
        a276EALabel18Panel.add(a282ALabel2);
        a276EALabel18Panel.add(a282ALabel3a);

        gridbag.setConstraints(a276EALabel18Panel, g);
        panel1.add(a276EALabel18Panel);

        g.ipady = 0;

        // The option button goes in row 5, right column, and gets two listeners: this window and
        // an InfoActionListener. In actionPerformed no branch matches it, so it only causes the
        // field copying at the top of that method and then returns.
        if (AppLoader.optionsEnabled != 0) {
            setGridCell(g, AppLoader.rightColumn, 5, AppLoader.rightColumnWidth, 1, 0, 0);
            g.fill = GridBagConstraints.NONE;
            g.anchor = GridBagConstraints.CENTER;
            optionButton.setToolTipText(AppLoader.optionToolTip);
            optionButton.setFont(AppLoader.optionFont);
            optionButton.setForeground(AppLoader.optionForeground);
            optionButton.setBackground(AppLoader.optionBackground);
            optionButton.addActionListener(this);
            optionButton.addActionListener(new InfoActionListener());
            gridbag.setConstraints(optionButton, g);
            panel1.add(optionButton);
        }

        // Row 6 holds a single-space label that works as a blank separator line across the full
        // width.
        setGridCell(g, 0, 6, AppLoader.fullWidth, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(a59ALabel2, g);
        panel1.add(a59ALabel2);

        // The list icon takes columns 0 and 1 of row 7, to the left of the four status labels in
        // columns 2 to 5.
        setGridCell(g, 0, 7, 2, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(a248ALabel1, g);
        panel1.add(a248ALabel1);

        // Three pixels of padding each way apply to the row buttons and status labels below. ipadx
        // returns to 0 after the rows. ipady stays 3 until the paging panel, so the filler, export
        // and new-search cells also get it.
        g.ipadx = 3;
        g.ipady = 3;
        // Fill the 10 rows from the index; once an entry is missing or
        // rejected, busy is set and all following rows stay blank.
        if (IndexMerger.indexEntries[rowBase] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase])) {
            // Each accepted entry must contain the separator at least once: parts[0] becomes the
            // row key and first button text, and parts[1] the second button text. An entry with no
            // separator splits into a single element, and reading parts[1] then throws. This row
            // splits on the literal "QQQ", while the other nine rows split on
            // AppLoader.markerText.
            String[] parts = IndexMerger.indexEntries[rowBase].split("QQQ");
            // Only row 1 also writes its key to AppLoader.currentValue. After construction,
            // currentValue therefore holds the first visible key when row 1 is filled, and its
            // earlier value when row 1 is blank.
            AppLoader.currentValue = rowKey1 = parts[0];
            group1Button1.setText(parts[0]);
            group1Button2.setText(parts[1]);
            rowOneButtons(group1Button1, group1Button2);
        } else {
            // Once busy is set here, every later row takes its else branch because of the !busy
            // test, without its entry being checked, although the array slot is still read first.
            AppLoader.busy = true;
            blankRowButtons(group1Button1, group1Button2);
        }

        // For example, if entries rowBase to rowBase + 3 are filled and rowBase + 4 is null, rows
        // 1 to 4 are filled and row 5 sets busy. Rows 6 to 10 are then blanked even if their
        // entries hold data.
        if (IndexMerger.indexEntries[rowBase + 1] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase + 1])) {
            // markerText is passed to String.split, which reads it as a regular expression, so
            // characters such as | or . in it act as regex syntax. Trailing empty parts are
            // dropped, so "K7" followed by the marker and nothing else yields one part, and
            // reading parts[1] throws. In "K7", marker, "Title", marker, "x", the key is K7, the
            // label is Title and x is ignored.
            String[] parts = IndexMerger.indexEntries[rowBase + 1].split(AppLoader.markerText);
            rowKey2 = parts[0];
            group2Button1.setText(parts[0]);
            group2Button2.setText(parts[1]);
            rowOneButtons(group2Button1, group2Button2);
        } else {
            AppLoader.busy = true;
            blankRowButtons(group2Button1, group2Button2);
        }

        if (IndexMerger.indexEntries[rowBase + 2] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase + 2])) {
            String[] parts = IndexMerger.indexEntries[rowBase + 2].split(AppLoader.markerText);
            rowKey3 = parts[0];
            group3Button1.setText(parts[0]);
            group3Button2.setText(parts[1]);
            rowOneButtons(group3Button1, group3Button2);
        } else {
            AppLoader.busy = true;
            blankRowButtons(group3Button1, group3Button2);
        }

        if (IndexMerger.indexEntries[rowBase + 3] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase + 3])) {
            String[] parts = IndexMerger.indexEntries[rowBase + 3].split(AppLoader.markerText);
            rowKey4 = parts[0];
            group4Button1.setText(parts[0]);
            group4Button2.setText(parts[1]);
            rowOneButtons(group4Button1, group4Button2);
        } else {
            AppLoader.busy = true;
            blankRowButtons(group4Button1, group4Button2);
        }

        if (IndexMerger.indexEntries[rowBase + 4] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase + 4])) {
            String[] parts = IndexMerger.indexEntries[rowBase + 4].split(AppLoader.markerText);
            rowKey5 = parts[0];
            group5Button1.setText(parts[0]);
            group5Button2.setText(parts[1]);
            rowOneButtons(group5Button1, group5Button2);
        } else {
            AppLoader.busy = true;
            blankRowButtons(group5Button1, group5Button2);
        }

        if (IndexMerger.indexEntries[rowBase + 5] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase + 5])) {
            String[] parts = IndexMerger.indexEntries[rowBase + 5].split(AppLoader.markerText);
            rowKey6 = parts[0];
            group6Button1.setText(parts[0]);
            group6Button2.setText(parts[1]);
            rowOneButtons(group6Button1, group6Button2);
        } else {
            AppLoader.busy = true;
            blankRowButtons(group6Button1, group6Button2);
        }

        if (IndexMerger.indexEntries[rowBase + 6] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase + 6])) {
            String[] parts = IndexMerger.indexEntries[rowBase + 6].split(AppLoader.markerText);
            rowKey7 = parts[0];
            group7Button1.setText(parts[0]);
            group7Button2.setText(parts[1]);
            rowOneButtons(group7Button1, group7Button2);
        } else {
            AppLoader.busy = true;
            blankRowButtons(group7Button1, group7Button2);
        }

        if (IndexMerger.indexEntries[rowBase + 7] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase + 7])) {
            String[] parts = IndexMerger.indexEntries[rowBase + 7].split(AppLoader.markerText);
            rowKey8 = parts[0];
            group8Button1.setText(parts[0]);
            group8Button2.setText(parts[1]);
            rowOneButtons(group8Button1, group8Button2);
        } else {
            AppLoader.busy = true;
            blankRowButtons(group8Button1, group8Button2);
        }

        if (IndexMerger.indexEntries[rowBase + 8] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase + 8])) {
            String[] parts = IndexMerger.indexEntries[rowBase + 8].split(AppLoader.markerText);
            rowKey9 = parts[0];
            group9Button1.setText(parts[0]);
            group9Button2.setText(parts[1]);
            rowOneButtons(group9Button1, group9Button2);
        } else {
            AppLoader.busy = true;
            blankRowButtons(group9Button1, group9Button2);
        }

        // Row 10 reads the last slot, rowBase + 9. busy is true after this block whenever any of
        // the ten rows was left blank, and the continue button later decides by that value whether
        // to advance a page.
        if (IndexMerger.indexEntries[rowBase + 9] != null && !AppLoader.busy
                && !BlankOrStarCheck.isBlankOrStarred(IndexMerger.indexEntries[rowBase + 9])) {
            String[] parts = IndexMerger.indexEntries[rowBase + 9].split(AppLoader.markerText);
            rowKey10 = parts[0];
            group10Button1.setText(parts[0]);
            group10Button2.setText(parts[1]);
            rowOneButtons(group10Button1, group10Button2);
        } else {
            AppLoader.busy = true;
            blankRowButtons(group10Button1, group10Button2);
        }

        // Status labels take columns 2 to 5 of row 7, the same columns the row buttons use below.
        // With weightx 100 each, the spare width is shared evenly among those columns.
        setGridCell(g, 2, 7, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        statusLabel1.setFont(AppLoader.statusFont);
        gridbag.setConstraints(statusLabel1, g);
        statusLabel1.setForeground(AppLoader.statusForeground);
        panel1.add(statusLabel1);

        setGridCell(g, 3, 7, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        statusLabel2.setFont(AppLoader.statusFont);
        gridbag.setConstraints(statusLabel2, g);
        statusLabel2.setForeground(AppLoader.statusForeground);
        panel1.add(statusLabel2);

        setGridCell(g, 4, 7, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        statusLabel3.setFont(AppLoader.statusFont);
        gridbag.setConstraints(statusLabel3, g);
        statusLabel3.setForeground(AppLoader.statusForeground);
        panel1.add(statusLabel3);

        setGridCell(g, 5, 7, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        statusLabel4.setFont(AppLoader.statusFont);
        gridbag.setConstraints(statusLabel4, g);
        statusLabel4.setForeground(AppLoader.statusForeground);
        panel1.add(statusLabel4);

        // totalLabel gets the full-width cell of row 8; g keeps the padding of 3 that was set
        // before the rows.
        setGridCell(g, 0, 8, AppLoader.fullWidth, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(totalLabel, g);

        // The list rows occupy grid rows 10 to 19, one grid row per list row. Each row's four
        // buttons start in columns 2 to 5, with weightx 100 each.
        setGridCell(g, 2, 10, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group1Button1, g);
        panel1.add(group1Button1);

        setGridCell(g, 3, 10, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group1Button2, g);

        setGridCell(g, 4, 10, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group1Button3, g);

        setGridCell(g, 5, 10, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group1Button4, g);

        setGridCell(g, 2, 11, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group2Button1, g);
        panel1.add(group2Button1);

        setGridCell(g, 3, 11, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group2Button2, g);

        setGridCell(g, 4, 11, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group2Button3, g);

        setGridCell(g, 5, 11, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group2Button4, g);

        setGridCell(g, 2, 12, 12, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group3Button1, g);
        panel1.add(group3Button1);

        setGridCell(g, 3, 12, 12, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group3Button2, g);

        setGridCell(g, 4, 12, 12, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group3Button3, g);

        setGridCell(g, 5, 12, 12, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group3Button4, g);

        setGridCell(g, 2, 13, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group4Button1, g);
        panel1.add(group4Button1);

        setGridCell(g, 3, 13, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group4Button2, g);

        setGridCell(g, 4, 13, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group4Button3, g);

        setGridCell(g, 5, 13, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group4Button4, g);

        setGridCell(g, 2, 14, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group5Button1, g);
        panel1.add(group5Button1);

        setGridCell(g, 3, 14, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group5Button2, g);

        setGridCell(g, 4, 14, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group5Button3, g);

        setGridCell(g, 5, 14, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group5Button4, g);

        setGridCell(g, 2, 15, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group6Button1, g);
        panel1.add(group6Button1);

        setGridCell(g, 3, 15, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group6Button2, g);

        setGridCell(g, 4, 15, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group6Button3, g);

        setGridCell(g, 5, 15, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group6Button4, g);

        setGridCell(g, 2, 16, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group7Button1, g);
        panel1.add(group7Button1);

        setGridCell(g, 3, 16, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group7Button2, g);

        setGridCell(g, 4, 16, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group7Button3, g);

        setGridCell(g, 5, 16, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group7Button4, g);

        setGridCell(g, 2, 17, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group8Button1, g);
        panel1.add(group8Button1);

        setGridCell(g, 3, 17, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group8Button2, g);

        setGridCell(g, 4, 17, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group8Button3, g);

        setGridCell(g, 5, 17, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group8Button4, g);

        setGridCell(g, 2, 18, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group9Button1, g);
        panel1.add(group9Button1);

        setGridCell(g, 3, 18, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group9Button2, g);

        setGridCell(g, 4, 18, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        gridbag.setConstraints(group9Button3, g);

        setGridCell(g, 5, 18, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group9Button4, g);

        setGridCell(g, 2, 19, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group10Button1, g);
        panel1.add(group10Button1);

        setGridCell(g, 3, 19, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group10Button2, g);

        setGridCell(g, 4, 19, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group10Button3, g);

        setGridCell(g, 5, 19, 1, 1, 100, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(group10Button4, g);

        g.ipadx = 0;

        // When shown, the filler at row 80 is the only cell with a vertical weight. It takes all
        // the spare height, which keeps the rows above it at the top and the controls below it at
        // the bottom of the panel.
        if (AppLoader.showFiller) {
            setGridCell(g, 0, 80, AppLoader.fullWidth, 1, 0, 99);
            g.fill = GridBagConstraints.NONE;
            g.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(a226ALabel9, g);
            panel1.add(a226ALabel9);
        }

        // The export button sits alone in row 82, at column 15 and spanning two columns, anchored
        // to the top left of that area.
        setGridCell(g, 15, 82, 2, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(exportButton, g);
        panel1.add(exportButton);

        // Cells for the count labels, value fields and print button are set in rows 84 and 85,
        // columns 5 to 12, each with zero weight.
        setGridCell(g, 5, 84, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(countLabel1, g);

        setGridCell(g, 6, 84, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(countLabel2, g);

        JLabel a506ALabel9 = new JLabel(" ", JLabel.LEFT);
        setGridCell(g, 7, 84, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(a506ALabel9, g);

        setGridCell(g, 8, 84, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(countLabel3, g);

        setGridCell(g, 5, 85, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(valueField1, g);

        setGridCell(g, 6, 85, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(valueField2, g);

        setGridCell(g, 8, 85, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(valueField3, g);

        setGridCell(g, 9, 85, 2, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(printButton, g);

        JLabel a508ALabel11 = new JLabel("      ", JLabel.LEFT);
        setGridCell(g, 12, 85, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(a508ALabel11, g);

        // The new-search button is centered in row 89 across the full width. The paging panel
        // takes the same row further down, anchored NORTHEAST, so the two share the line at its
        // center and right edge.
        setGridCell(g, 0, 89, AppLoader.fullWidth, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(newButton, g);
        panel1.add(newButton);

        g.ipady = 0;
        // The paging buttons sit in their own GridBagLayout panel. g is reused, and setGridCell
        // overwrites its position for each cell, while ipadx and ipady are already back to 0.
        JPanel continuePanel = new JPanel();
        GridBagLayout continueBag = new GridBagLayout();
        continuePanel.setLayout(continueBag);
        // These four listeners are the only ones whose sources lead actionPerformed past its final
        // check into building a replacement window.
        continueButton.addActionListener(this);
        resetButton.addActionListener(this);
        clearButton.addActionListener(this);
        selectButton.addActionListener(this);

        setGridCell(g, 1, 0, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHEAST;
        continueBag.setConstraints(resetButton, g);
        continuePanel.add(resetButton);

        setGridCell(g, 2, 0, 1, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHEAST;
        continueBag.setConstraints(continueButton, g);
        continuePanel.add(continueButton);

        // When paging is shown in full, clear and select share cell 3,0. Their anchors, NORTHEAST
        // and SOUTHEAST, place clear at the top and select at the bottom of that cell. Otherwise
        // only reset and continue appear.
        if (AppLoader.showPagingButtons) {
            setGridCell(g, 3, 0, 1, 1, 0, 0);
            g.fill = GridBagConstraints.NONE;
            g.anchor = GridBagConstraints.NORTHEAST;
            continueBag.setConstraints(clearButton, g);
            continuePanel.add(clearButton);

            setGridCell(g, 3, 0, 1, 1, 0, 0);
            g.fill = GridBagConstraints.NONE;
            g.anchor = GridBagConstraints.SOUTHEAST;
            continueBag.setConstraints(selectButton, g);
            continuePanel.add(selectButton);
        }

        setGridCell(g, 0, 89, AppLoader.fullWidth, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHEAST;
        gridbag.setConstraints(continuePanel, g);
        panel1.add(continuePanel);

        // A footer strip in row 90 spans the full width. It uses a FlowLayout whose horizontal gap
        // is AppLoader.footerGap and holds a single-space label.
        JPanel a536ALabel1 = new JPanel();
        a536ALabel1.setLayout(new java.awt.FlowLayout(
                java.awt.FlowLayout.LEFT, indexALabelC, 0));
        java.awt.Color a536ALabel1Misc = AppLoader.panelBackground;
        a536ALabel1.setBackground(a536ALabel1Misc);
        a536ALabel1.add(new JLabel(" ", JLabel.LEFT));
        setGridCell(g, 0, 90, AppLoader.fullWidth, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(a536ALabel1, g);
        panel1.add(a536ALabel1);

        g.ipady = 0;
        // The help toolbar spans five columns and four grid rows from cell 1,91. ToolbarBuilder
        // fills it before it is added.
        setGridCell(g, 1, 91, 5, 4, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;

        JToolBar toolBar3 = new JToolBar();
        ToolbarBuilder.buildHelpToolbar(toolBar3);
        gridbag.setConstraints(toolBar3, g);
        panel1.add(toolBar3);

        // Construction is finished: from here item events count as changes. The changed flag is
        // cleared so that nothing set while the window was being assembled remains marked as a
        // change.
        state = 99;
        AppLoader.changedFlag = 0;
        // panel1 is then moved into a scroll pane, and a one-by-one grid panel holding that scroll
        // pane becomes the final content pane. The scroll pane therefore fills the frame and shows
        // scroll bars only when the frame is smaller than panel1's preferred size.
        setContentPane(panel1);
        JScrollPane sLAP = new JScrollPane(panel1);
        sLAP.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        sLAP.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel panel11 = new JPanel();
        java.awt.GridLayout a3 = new GridLayout(1, 1, 0, 0);
        panel11.setLayout(a3);
        panel11.add(sLAP);
        setContentPane(panel11);
    }

    /**
     * Marks AppLoader.changedFlag as 1 when text is inserted into a document this window listens
     * to. Clicking a row clears the flag to 0 before its transaction runs.
     */
    public final void insertUpdate(
            final javax.swing.event.DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    /**
     * Text removed from a listened document also counts as a change and sets the flag to 1.
     */
    public final void removeUpdate(
            final javax.swing.event.DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    /**
     * An attribute change in a listened document also sets the flag to 1, with the same effect as
     * an insert or a removal.
     */
    public final void changedUpdate(
            final javax.swing.event.DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    /**
     * Item events count only after construction has set state to 99. A selection change fired
     * while components are being built leaves changedFlag untouched.
     */
    public final void itemStateChanged(
            final java.awt.event.ItemEvent e) {
        if (state == 99) {
            AppLoader.changedFlag = 1;
        }
    }

    /**
     * Handles the new-search button, the buttons of the 10 rows, the export
     * button and the paging buttons, reopening the window after paging.
     * @param s35 the action event
     */
    public final void actionPerformed(
            final java.awt.event.ActionEvent s35) {
        // The source is compared by reference with each button field of this window. An event from
        // a component that is none of them passes every test and returns at the paging check.
        Object s35c = s35.getSource();
        // A code longer than four characters must start with the one-character
        // AppLoader.codePrefix, or it becomes an empty string, because substring(0, 0) yields an
        // empty string. Codes of four characters or fewer pass as typed. For example, with prefix
        // "A", "A12345" is kept and "B12345" becomes empty.
        String a529 = codeField.getText();
        if (a529.length() > 4
                && !a529.substring(0, 1).equals(AppLoader.codePrefix)) {
            a529 = a529.substring(0, 0);
        }
        // These copies into AppLoader happen on every action, including the option, export and row
        // buttons, before the source is tested. The AppLoader values therefore match the fields at
        // the moment of the click.
        AppLoader.sessionMode = a529;
        AppLoader.currentValue = nameField.getText();
        // The constant "x" is passed as the last argument of every row transaction below.
        String syp = "x";
        // The error text is reset on each action, so a window rebuilt below starts with a blank
        // status unless the continue branch applies an end-of-list code.
        AppLoader.errorText = " ";
        String value1 = valueField1.getText();

        String value2 = valueField2.getText();

        String value3 = valueField3.getText();

        // A new search returns to the first page and clears busy, then opens MainFrame14 with the
        // standard bounds. The early return skips the row, export and paging branches.
        if (s35c == newButton) {
            AppLoader.pageIndex = 0;
            AppLoader.busy = false;
            MainFrame14 a517 = new MainFrame14();
            FrameBoundsSetter.setFrameBounds(a517);
            a517.setVisible(true);
            FrameHider.hideAndDisposeFrames();
            return;
        }

        // Every row runs the same transaction with the shared client code, the group the list was fetched in, the session
        // code checked above, and that row's key. The changed flag is cleared first so the
        // transaction starts from an unchanged state.
        if ((s35c == group1Button1) || (s35c == group1Button2)
                || (s35c == group1Button3)
                || (s35c == group1Button4)) {
            AppLoader.changedFlag = 0;
            // rowKey1 is static, so the key read here is the one written by the most recent
            // ListWindow constructor that filled row 1. Only the buttons of filled rows have this
            // window as their listener.
            AppLoader.currentValue = rowKey1;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);
        }

        // The row checks are separate ifs, not else-ifs. Each button belongs to one group, so at
        // most one matches. After a row's transaction the method reaches the paging check and
        // returns without rebuilding the window.
        if ((s35c == group2Button1) || (s35c == group2Button2)
                || (s35c == group2Button3) || (s35c == group2Button4)) {
            AppLoader.changedFlag = 0;
            AppLoader.currentValue = rowKey2;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);
        }

        if ((s35c == group3Button1) || (s35c == group3Button2)
                || (s35c == group3Button3) || (s35c == group3Button4)) {
            AppLoader.changedFlag = 0;
            AppLoader.currentValue = rowKey3;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);
        }

        if ((s35c == group4Button1) || (s35c == group4Button2)
                || (s35c == group4Button3) || (s35c == group4Button4)) {
            AppLoader.changedFlag = 0;
            AppLoader.currentValue = rowKey4;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);
        }
        if ((s35c == group5Button1) || (s35c == group5Button2)
                || (s35c == group5Button3) || (s35c == group5Button4)) {
            AppLoader.changedFlag = 0;
            AppLoader.currentValue = rowKey5;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);

        }
        if ((s35c == group6Button1) || (s35c == group6Button2)
                || (s35c == group6Button3) || (s35c == group6Button4)) {
            AppLoader.changedFlag = 0;
            AppLoader.currentValue = rowKey6;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);
        }
        if ((s35c == group7Button1) || (s35c == group7Button2)
                || (s35c == group7Button3) || (s35c == group7Button4)) {
            AppLoader.changedFlag = 0;
            AppLoader.currentValue = rowKey7;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);
        }
        if ((s35c == group8Button1) || (s35c == group8Button2)
                || (s35c == group8Button3) || (s35c == group8Button4)) {
            AppLoader.changedFlag = 0;
            AppLoader.currentValue = rowKey8;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);
        }
        if ((s35c == group9Button1) || (s35c == group9Button2)
                || (s35c == group9Button3) || (s35c == group9Button4)) {
            AppLoader.changedFlag = 0;
            AppLoader.currentValue = rowKey9;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);
        }
        if ((s35c == group10Button1) || (s35c == group10Button2)
                || (s35c == group10Button3)
                || (s35c == group10Button4)) {
            AppLoader.changedFlag = 0;
            AppLoader.currentValue = rowKey10;
            TransactionRouter.runTransaction(
                    AppLoader.clientCode, AppLoader.defaultChoice,
                    a529,AppLoader.currentValue, syp);
        }

        if (s35c == exportButton) {
            // The counter is incremented before the file name is built, so each export in one run
            // gets a new name. For example, with counter value 3 the name is textDn +
            // folderSep + "n" + fileTag + "g" + sessionKeyB + "listinde3.xls".
            AppLoader.exportCounter++;
            String a426 = AppLoader.textDn +
                    AppLoader.folderSep
                    + "n" + AppLoader.fileTag + "g" +
                    AppLoader.sessionKeyB + "listinde"
                    + AppLoader.exportCounter + ".xls";
            // The whole index array is written to the file, not only the ten rows shown. The new
            // file is then passed to Desktop.browse as a file URI, and an IOException from that
            // call is printed to standard error.
            pp06writearraytoexcel.write(IndexMerger.indexEntries, a426);
            try {
                java.awt.Desktop.getDesktop().browse(
                        new java.io.File(a426).toURI());
            } catch (java.io.IOException b2) {
                System.err.println("Bad URL for error: " + b2);
            }
        }

        if (s35c == continueButton) {
            // When not busy, the buffer advances a page before the window is
            // rebuilt. When busy, the error code is applied and the status refreshed instead, and
            // the rebuilt window shows the same rows again.
            if (!AppLoader.busy) {
                // Advancing uses IndexMerger.entryCount, the number of entries in the list. The
                // new window then reads pageIndex again in its constructor.
                CursorAdvancer.advanceBuffer(IndexMerger.entryCount);
            } else {
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }

        if (s35c == resetButton) {
            // Reset clears busy and the result state and goes back a page.
            AppLoader.busy = false;
            TickCounter.advanceSecondTimer();
            AppLoader.resultIndex = 0;
            AppLoader.statusMessage = " ";
        }

        if (s35c == clearButton) {
            // Clear also returns pageIndex to 0, so the rebuilt window shows the first ten
            // index entries.
            AppLoader.pageIndex = 0;
            AppLoader.busy = false;
            AppLoader.resultIndex = 0;
            AppLoader.statusMessage = " ";
        }

        if (s35c == selectButton) {
            // Select moves pageIndex to a value computed from IndexMerger.entryCount, the list's
            // entries. The rebuilt window then needs ten index slots from that position on.
            AppLoader.pageIndex = BasePositionCalculator.calculate(IndexMerger.entryCount);
            AppLoader.busy = false;
            AppLoader.resultIndex = 0;
            AppLoader.statusMessage = " ";
        }

        // Only the four paging buttons go on to rebuild the window. Option, export and row clicks
        // end here, leaving the current window as it is.
        if ((s35c != continueButton) && (s35c != resetButton) &&
                (s35c != clearButton) && (s35c != selectButton)) {
            return;
        }

        // The replacement window is built only after pageIndex, busy, resultIndex and
        // statusMessage were updated above, because its constructor reads pageIndex and busy to
        // choose and fill its rows.
        ListWindow win2 = new ListWindow();
        // The replacement gets the standard bounds, the window icon and the close adapter, and it
        // becomes visible before hideAndDisposeFrames is called.
        FrameBoundsSetter.setFrameBounds(win2);
        win2.setIconImage(AppLoader.windowIcon);
        win2.setVisible(true);
        win2.addWindowListener(new MainWindowCloseAdapter());
        FrameHider.hideAndDisposeFrames();
    }

    /**
     * Applies the row font, colors and tooltip to the two buttons of a
     * filled row and registers this window as their action listener.
     * @param cardButton the first button of the row
     * @param openButton the second button of the row
     */
    private void rowOneButtons(
            JButton cardButton,
            JButton openButton) {
        // Called once for each filled row while a window is built. The buttons are new for each
        // window, so each receives this window as listener only once, and a click reaches
        // actionPerformed a single time.
        cardButton.setFont(AppLoader.rowFont);
        cardButton.setForeground(AppLoader.rowForeground);
        cardButton.setBackground(AppLoader.rowBackground);
        openButton.setFont(AppLoader.rowFont);
        openButton.setForeground(AppLoader.rowForeground);
        openButton.setBackground(AppLoader.rowBackground);
        // Only the first two buttons of a row are registered. The tests for buttons 3 and 4 in
        // actionPerformed match only if something else registers those buttons.
        cardButton.addActionListener(this);
        openButton.addActionListener(this);
        cardButton.setToolTipText(AppLoader.rowToolTip);
        openButton.setToolTipText(AppLoader.rowToolTip);
    }

    /**
     * Styles a blank row's two buttons with the panel background so they blend into it. Their text
     * stays the single space from the field initialisers. No listener is added, so this window
     * never gets an action event from those buttons.
     */
    private static void blankRowButtons(
            JButton cardButton,
            JButton openButton) {
        cardButton.setFont(AppLoader.rowFont);
        cardButton.setForeground(AppLoader.rowForeground);
        cardButton.setBackground(AppLoader.panelBackground);
        openButton.setFont(AppLoader.rowFont);
        openButton.setForeground(AppLoader.rowForeground);
        openButton.setBackground(AppLoader.panelBackground);
    }
}
