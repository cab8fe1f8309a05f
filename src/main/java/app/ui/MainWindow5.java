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
 * The frame is its own ActionListener for every button it wires up. The DocumentListener and
 * ItemListener methods are implemented here, but the constructor registers this object only as an
 * action listener, so those methods run only if other code attaches them.
 */
public final class MainWindow5 extends JFrame implements ActionListener, ItemListener, DocumentListener {
    /**
     * One static slot per row, holding the code part of the key last shown in that row;
     * actionPerformed reads the slot for the clicked row. A row that goes plain keeps the value
     * from an earlier page. Plain rows get no listener, though, so a click can only reach a slot
     * that this construction has just written.
     */
    private static String firstCode;
    private static String secondCode;
    private static String thirdCode;
    private static String fourthCode;
    private static String fifthCode;
    private static String sixthCode;
    private static String seventhCode;
    private static String eighthCode;
    private static String ninthCode;
    private static String tenthCode;
    /**
     * Set to 0 at the start of construction and to 99 at its end; itemStateChanged counts a change
     * only at 99, so item events fired while the window is being built are ignored. Being static,
     * the value is shared by every instance.
     */
    private static int pageState;
    /**
     * Copied from AppLoader.pageIndex on every construction. The keys array must hold at least
     * recordOffset + 10 entries, or the row checks throw ArrayIndexOutOfBoundsException.
     */
    private static int recordOffset; //offset of begining of page from the begining of keys
    /**
     * searchButton sits in the left header strip and confirmButton in the right one. Both route to
     * actionPerformed, where only the shared preamble applies to them: it copies tc1 and tc2 into
     * AppLoader.
     */
    private JButton searchButton = new JButton(AppLoader.textSh);
    private JButton confirmButton = new JButton(AppLoader.confirmButtonText);
    private JButton printButton = new JButton(AppLoader.printButtonText);
    /**
     * The four navigation buttons. By their icons, backButton shows the next-page icon,
     * clearButton the previous-page icon, defaultButton the first-page icon and selectButton the
     * last-page icon. Each click ends in a rebuild of the window from AppLoader.pageIndex.
     */
    private JButton backButton = new JButton(AppLoader.nextPageIcon);
    private JButton clearButton = new JButton(AppLoader.previousPageIcon);
    private JButton defaultButton = new JButton(AppLoader.firstPageIcon); //Mbrapa ne fillim
    private JButton selectButton = new JButton(AppLoader.lastPageIcon); //Mbrapa ne fund
    private JButton excelButton = new JButton(AppLoader.excelButtonText); //Excel
    private JButton excelScreenButton = new JButton(AppLoader.excelScreenButtonText); //Excel per namjen e ekranit
    private JButton closeButton = new JButton(AppLoader.closeButtonText);
    private JButton optionsButton = new JButton(AppLoader.optionsButtonText); //Opsionet
    /**
     * Four buttons per row, ten rows. Only the Code and Amount buttons receive text from the split
     * key, and only they get a listener, through setupButtonPair. All forty start as a single
     * space and have their borders removed in the constructor so they read as text cells.
     */
    private JButton set1Code = new JButton(" ");
    private JButton set1Amount = new JButton(" ");
    private JButton set1Spare = new JButton(" ");
    private JButton set1Spare2 = new JButton(" ");
    private JButton set2Code = new JButton(" ");
    private JButton set2Amount = new JButton(" ");
    private JButton set2Spare = new JButton(" ");
    private JButton set2Spare2 = new JButton(" ");
    private JButton set3Code = new JButton(" ");
    private JButton set3Amount = new JButton(" ");
    private JButton set3Spare = new JButton(" ");
    private JButton set3Spare2 = new JButton(" ");
    private JButton set4Code = new JButton(" ");
    private JButton set4Amount = new JButton(" ");
    private JButton set4Spare = new JButton(" ");
    private JButton set4Spare2 = new JButton(" ");
    private JButton set5Code = new JButton(" ");
    private JButton set5Amount = new JButton(" ");
    private JButton set5Spare = new JButton(" ");
    private JButton set5Spare2 = new JButton(" ");
    private JButton set6Code = new JButton(" ");
    private JButton set6Amount = new JButton(" ");
    private JButton set6Spare = new JButton(" ");
    private JButton set6Spare2 = new JButton(" ");
    private JButton set7Code = new JButton(" ");
    private JButton set7Amount = new JButton(" ");
    private JButton set7Spare = new JButton(" ");
    private JButton set7Spare2 = new JButton(" ");
    private JButton set8Code = new JButton(" ");
    private JButton set8Amount = new JButton(" ");
    private JButton set8Spare = new JButton(" ");
    private JButton set8Spare2 = new JButton(" ");
    private JButton set9Code = new JButton(" ");
    private JButton set9Amount = new JButton(" ");
    private JButton set9Spare = new JButton(" ");
    private JButton set9Spare2 = new JButton(" ");
    private JButton set10Code = new JButton(" ");
    private JButton set10Amount = new JButton(" ");
    private JButton set10Spare = new JButton(" ");
    private JButton set10Spare2 = new JButton(" ");
    /**
     * Column headings for the row grid, taken from EntryLoader2.entryNames[3] to [6] and placed at
     * grid row 7, columns 2 to 5, above the entry rows.
     */
    private JLabel l53;
    private JLabel l80;
    private JLabel l81;
    private JLabel l9;
    private JLabel ratioLabel;
    private JLabel ratioLabel2;
    private JLabel resultLabel;
    /**
     * tc1 holds the code and tc2 the session text. actionPerformed reads both at the start of
     * every event and writes them to AppLoader.codeValue and AppLoader.sessionMode before it
     * dispatches.
     */
    private JTextField tc1;
    private JTextField tc2;
    private JLabel emptyLabel;
    private JTextField tp4;
    private JTextField tp5;
    private JTextField tp51;

    /**
     * Sets only position, width, height and weights. fill, anchor, insets, ipadx and ipady stay as
     * the previous caller left them, which is why every placement below restates fill and anchor.
     * For example, grild(gbc, 2, 10, 1, 100, 0) puts a one-cell component at column 2, row 10 with
     * horizontal weight 100.0 and no vertical weight; the int weights widen to the double fields.
     */
    private static void grild(GridBagConstraints gbc, int x, int y, int w, int wx, int wy) {
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = 1;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }

    /**
     * The frame title is EntryLoader2.sectionRef. Besides building components, construction writes
     * shared state: recordOffset, AppLoader.errorFlagOn, AppLoader.codeValue when the first row is
     * active, pageState and AppLoader.changedFlag.
     */
    public MainWindow5() {
        super(EntryLoader2.sectionRef);

        new JLabel(EntryLoader2.entryNames[0], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[1], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[2], SwingConstants.LEFT);
        l53 = new JLabel(EntryLoader2.entryNames[3], SwingConstants.LEFT);
        l80 = new JLabel(EntryLoader2.entryNames[4], SwingConstants.LEFT);
        l81 = new JLabel(EntryLoader2.entryNames[5], SwingConstants.LEFT);
        l9 = new JLabel(EntryLoader2.entryNames[6], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[7], SwingConstants.LEFT);
        ratioLabel = new JLabel(EntryLoader2.entryNames[8], SwingConstants.LEFT);
        ratioLabel2 = new JLabel(EntryLoader2.entryNames[9], SwingConstants.LEFT);
        resultLabel = new JLabel(EntryLoader2.entryNames[10], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[11], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[12], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[13], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[14], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[15], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[16], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[17], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[18], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[19], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[20], SwingConstants.LEFT);
        new JLabel(EntryLoader2.entryNames[21], SwingConstants.LEFT);
        // tc1 takes AppLoader.codeValue as it stands before the rows are read. When the first row
        // is active, the constructor then overwrites AppLoader.codeValue with that row's code, so
        // the field and the shared value can differ until the next action copies tc1 back.
        tc1 = new JTextField(AppLoader.codeValue, AppLoader.codeFieldColumns);
        tc2 = new JTextField(AppLoader.sessionMode, AppLoader.sessionFieldColumns);
        new JLabel("  ", SwingConstants.LEFT);
        emptyLabel = new JLabel(" ");
        tp4 = new JTextField(20);
        tp5 = new JTextField(20);
        tp51 = new JTextField(6);
        new Font(AppLoader.boldFontName, Font.BOLD, AppLoader.boldFontSize);
        backButton.setToolTipText(AppLoader.textUl);
        clearButton.setToolTipText(AppLoader.textUm);
        defaultButton.setToolTipText(AppLoader.textUn);
        selectButton.setToolTipText(AppLoader.textUo);
        // The tooltip is built once from AppLoader.sessionMode, so a later change to the session
        // text shows here only after a rebuild.
        excelScreenButton.setToolTipText(AppLoader.excelScreenTooltipStart + " " + AppLoader.sessionMode + " " + AppLoader.excelScreenTooltipEnd);
        excelButton.setToolTipText(AppLoader.excelButtonTooltip);

        // Zero margins keep the first-page and last-page icon buttons to the size of their icons.
        defaultButton.setMargin(new Insets(0, 0, 0, 0));
        selectButton.setMargin(new Insets(0, 0, 0, 0));

        JLabel titLabel = new JLabel(AppLoader.headerLabelText);
        String nwField = "NINS";
        // The stamp text is fixed at construction from AppLoader.errorText. actionPerformed blanks
        // errorText at the start of each event, so a rebuilt window shows whatever the handlers in
        // between leave there.
        String stampString = AppLoader.labelPrefix + " " + AppLoader.errorText;
        int x0 = 0;
        int y0 = 0;
        // Horizontal gap for the flow layout of the bottom spacer panel p2.
        int dx0 = AppLoader.bottomPanelGap;
        int wx0 = 0;
        int wy0 = 0;
        // padx0 and pady0 stay zero and are used to reset gbc.ipadx and gbc.ipady after the
        // components that needed padding.
        int padx0 = 0;
        int pady0 = 0;
        pageState = 0;
        tc2.setText(AppLoader.sessionMode);
        // Read once here. A later change to AppLoader.pageIndex only takes effect when a new
        // MainWindow5 is built, which is why the navigation buttons always rebuild the frame.
        recordOffset = AppLoader.pageIndex;
        AppLoader.errorFlagOn = false; // set again below by the first row past the list's end
        JPanel p1 = new JPanel();
        // One constraints object serves every component in p1 and, later, in optionsPanel.
        // GridBagLayout.setConstraints stores a copy, so changing gbc after a call does not affect
        // components already placed, but any field not reset before the next call is inherited.
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gb = new GridBagLayout();
        p1.setLayout(gb);
        p1.setBackground(AppLoader.panelBackground);
        // The four buttons styled by ComponentStyler.styleButtonAlt get no font or colours from
        // AppLoader here, unlike search, confirm and print.
        ComponentStyler.styleButtonAlt(excelButton);
        ComponentStyler.styleButtonAlt(excelScreenButton);
        ComponentStyler.styleButtonAlt(optionsButton);
        ComponentStyler.styleButtonAlt(closeButton);
        printButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));

        JLabel a1Label = new JLabel(AppLoader.fillerIcon);
        new JLabel(AppLoader.fillerIcon);
        JLabel a3Label = new JLabel(AppLoader.leftPanelIcon);
        JLabel a4Label = new JLabel(AppLoader.leftPanelSecondIcon);
        JLabel a5Label = new JLabel(AppLoader.rightPanelIcon);
        JLabel a6Label = new JLabel(AppLoader.rightPanelSecondIcon);
        JLabel txtALabel = new JLabel(AppLoader.leftCaption, SwingConstants.LEFT);
        JLabel txtBLabel = new JLabel(AppLoader.rightCaption, SwingConstants.LEFT);
        JLabel titLabel1 = new JLabel(AppLoader.headerText, SwingConstants.CENTER);

        tc1.setFont(AppLoader.codeFieldFont);
        tc1.setForeground(AppLoader.fieldForeground);
        // In read-only mode the code field cannot be edited and keeps its default background;
        // otherwise it gets the editable background colour.
        if (AppLoader.readOnlyMode) {
            tc1.setEditable(false);
        } else {
            tc1.setBackground(AppLoader.fieldBackground);
        }
        titLabel1.setFont(AppLoader.headerFont);
        titLabel1.setForeground(AppLoader.headerForeground);
        titLabel1.setBackground(AppLoader.headerBackground);
        tc2.setFont(AppLoader.sessionFieldFont);
        tc2.setForeground(AppLoader.periodForeground);
        tc2.setBackground(AppLoader.periodBackground);

        txtALabel.setFont(AppLoader.leftCaptionFont);
        txtALabel.setForeground(AppLoader.label6Foreground);
        txtALabel.setBackground(AppLoader.label6Background);
        txtBLabel.setFont(AppLoader.rightCaptionFont);
        txtBLabel.setForeground(AppLoader.label7Foreground);
        txtBLabel.setBackground(AppLoader.label7Background);
        searchButton.setFont(AppLoader.searchButtonFont);
        searchButton.setForeground(AppLoader.searchForeground);
        searchButton.setBackground(AppLoader.searchBackground);
        confirmButton.setFont(AppLoader.confirmButtonFont);
        confirmButton.setForeground(AppLoader.confirmForeground);
        confirmButton.setBackground(AppLoader.confirmBackground);
        searchButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
        confirmButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
        closeButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
        backButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
        clearButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
        // Header and footer buttons always report to this frame. Row buttons are wired later, one
        // pair at a time and only when their row is active; the navigation buttons are wired near
        // the end of the constructor.
        searchButton.addActionListener(this);
        confirmButton.addActionListener(this);
        excelButton.addActionListener(this);
        excelScreenButton.addActionListener(this);
        closeButton.addActionListener(this);
        optionsButton.addActionListener(this);
        // With no borders the row buttons look like plain cells, and active rows are told apart
        // from plain ones by background colour and tooltip, which the two helper methods set.
        set1Code.setBorder(null);
        set1Amount.setBorder(null);
        set1Spare.setBorder(null);
        set1Spare2.setBorder(null);
        set2Code.setBorder(null);
        set2Amount.setBorder(null);
        set2Spare.setBorder(null);
        set2Spare2.setBorder(null);
        set3Code.setBorder(null);
        set3Amount.setBorder(null);
        set3Spare.setBorder(null);
        set3Spare2.setBorder(null);
        set4Code.setBorder(null);
        set4Amount.setBorder(null);
        set4Spare.setBorder(null);
        set4Spare2.setBorder(null);
        set5Code.setBorder(null);
        set5Amount.setBorder(null);
        set5Spare.setBorder(null);
        set5Spare2.setBorder(null);
        set6Code.setBorder(null);
        set6Amount.setBorder(null);
        set6Spare.setBorder(null);
        set6Spare2.setBorder(null);
        set7Code.setBorder(null);
        set7Amount.setBorder(null);
        set7Spare.setBorder(null);
        set7Spare2.setBorder(null);
        set8Code.setBorder(null);
        set8Amount.setBorder(null);
        set8Spare.setBorder(null);
        set8Spare2.setBorder(null);
        set9Code.setBorder(null);
        set9Amount.setBorder(null);
        set9Spare.setBorder(null);
        set9Spare2.setBorder(null);
        set10Code.setBorder(null);
        set10Amount.setBorder(null);
        set10Spare.setBorder(null);
        set10Spare2.setBorder(null);
        closeButton.setToolTipText(AppLoader.closeButtonTooltip);
        new JLabel(AppLoader.fillerIcon);
        new JLabel(AppLoader.taxNumberIcon);
        new JLabel(AppLoader.taxNumberIcon);
        JLabel allemptyLabel = new JLabel(" ");
        new JLabel(AppLoader.spacerText);
        JLabel emptyLabelF = new JLabel(AppLoader.noticeText);
        // Left header strip, laid out left to right with no gaps: code field, icon, caption, icon,
        // search button.
        JPanel LeftLabelPane = new JPanel();
        LeftLabelPane.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0)); //Vendosja e te majte
        LeftLabelPane.setBackground(AppLoader.panel1Background);
        tc1.setMargin(new Insets(0, 0, 0, 0));
        LeftLabelPane.add(tc1);
        LeftLabelPane.add(a3Label);
        LeftLabelPane.add(txtALabel);
        LeftLabelPane.add(a4Label);
        LeftLabelPane.add(searchButton);
        x0 = 0; y0 = 0; wx0 = 0; wy0 = 0;
        // Grid row 0, columns 0 to 3. The zero insets set here are never changed afterwards, so
        // every later component in p1 and optionsPanel has no outer margin.
        grild(gbc, x0, y0, 4, wx0, wy0);
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(LeftLabelPane, gbc);
        p1.add(LeftLabelPane); // me te majte
        JPanel RightLabelPane = new JPanel();
        RightLabelPane.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0)); //me te djathte
        RightLabelPane.setBackground(AppLoader.panel2Background);
        RightLabelPane.add(txtBLabel);
        RightLabelPane.add(a5Label);
        tc2.setMargin(new Insets(0, 0, 0, 0));
        RightLabelPane.add(tc2);
        RightLabelPane.add(a6Label);
        RightLabelPane.add(confirmButton);
        // The right header strip shares row 0 and is pinned to the top right of its cell. It
        // starts at AppLoader.rightPanelColumn and spans AppLoader.rightPanelWidth columns.
        x0 = AppLoader.rightPanelColumn; y0 = 0; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.rightPanelWidth, wx0, wy0);
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gb.setConstraints(RightLabelPane, gbc);
        p1.add(RightLabelPane);

        // The header title also sits in row 0, but it spans AppLoader.fullRowWidth columns and is
        // centred, so it shares that row with the two strips. fill NONE from here on keeps every
        // component at its preferred size.
        x0 = 0; y0 = 0; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gb.setConstraints(titLabel1, gbc);
        p1.add(titLabel1);

        // Optional label with fixed text in row 1, shown only when AppLoader.showNinsLabel is set;
        // without it row 1 is empty and takes no height.
        if(AppLoader.showNinsLabel) {
            x0 = 0; y0 = 1; wx0 = 0; wy0 = 0;
            grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            JLabel nwLabel = new JLabel(nwField, SwingConstants.LEFT);
            nwLabel.setFont(AppLoader.ninsLabelFont);
            nwLabel.setForeground(AppLoader.label11Foreground);
            nwLabel.setBackground(AppLoader.label11Background);
            gb.setConstraints(nwLabel, gbc);
            p1.add(nwLabel);
        }
        x0 = 0; y0 = 3; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        // Row 3 holds the section id label. This horizontal padding applies to that label only and
        // is reset to padx0 right after it is placed.
        gbc.ipadx = AppLoader.sectionLabelPadX;

        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel sectionIdLabel = new JLabel(EntryLoader2.sectionId, SwingConstants.CENTER);
        sectionIdLabel.setFont(AppLoader.sectionFont);
        sectionIdLabel.setForeground(AppLoader.sectionForeground);
        sectionIdLabel.setBackground(AppLoader.sectionBackground);
        gb.setConstraints(sectionIdLabel, gbc);
        p1.add(sectionIdLabel);
        gbc.ipadx = padx0;
        // Row 5 holds the stamp pane on the left and, when enabled, the print button on the right,
        // in the same column as the right header strip.
        x0 = 0; y0 = 5; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JPanel RightLabelPane2 = new JPanel();
        RightLabelPane2.setBackground(AppLoader.panelBackground);
        JLabel l311 = new JLabel(stampString, SwingConstants.LEFT);
        JLabel emptyLabelG = new JLabel(" ");
        JLabel emptyLabelG1 = new JLabel(" ");
        // LabelAligner is given the stamp label and the two blank labels before they are added to
        // the pane in the same order.
        LabelAligner.alignLabels(l311, emptyLabelG, emptyLabelG1);
        RightLabelPane2.add(l311);
        RightLabelPane2.add(emptyLabelG);
        RightLabelPane2.add(emptyLabelG1);
        gb.setConstraints(RightLabelPane2, gbc);
        p1.add(RightLabelPane2);
        gbc.ipady = pady0;
        x0 = AppLoader.rightPanelColumn; y0 = 5; wx0 = 0; wy0 = 0;
        // The print button is set up, wired and placed only when AppLoader.showPrintFlag is
        // non-zero; otherwise it has no listeners and is not in the window.
        if (!(AppLoader.showPrintFlag == 0)) {
            grild(gbc, x0, y0, AppLoader.rightPanelWidth, wx0, wy0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.CENTER;
            printButton.setToolTipText(AppLoader.printButtonTooltip);
            printButton.setFont(AppLoader.printButtonFont);
            printButton.setForeground(AppLoader.printForeground);
            printButton.setBackground(AppLoader.printBackground);
            printButton.addActionListener(this);
            // Two listeners: a click on print runs this frame's actionPerformed, whose preamble
            // copies tc1 and tc2 into AppLoader, and also a separate AboutActionListener.
            printButton.addActionListener(new AboutActionListener());
            gb.setConstraints(printButton, gbc);
            p1.add(printButton);
        }

        // y0 was 5, so the blank spacer goes to row 6.
        x0 = 0; y0++; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(allemptyLabel, gbc);
        p1.add(allemptyLabel);

        // y0 becomes 7, so the title label spans columns 0 and 1 of the same row that holds the
        // column headings in columns 2 to 5.
        x0 = 0; y0++; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, 2, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(titLabel, gbc);
        p1.add(titLabel);
        // These paddings are inherited by every component placed after this point, until ipadx is
        // reset before the filler label and ipady before the options panel. So the column
        // headings, each row button and the screen export button get 3 pixels of internal padding
        // both ways, and the filler, Excel and options buttons keep only the vertical padding.
        gbc.ipadx = 3;

        gbc.ipady = 3;
        // Each key holds a code and an amount; one row per key is shown, and the first empty
        // or marked key sets the error flag so that the remaining rows stay inactive.
        if ((IndexInitializer.keys[recordOffset] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset])) {
            // split takes its argument as a regular expression and returns the code before the
            // separator in parse[0] and the amount after it in parse[1]. An active key must
            // contain the separator: without it parse has one element and parse[1] throws
            // ArrayIndexOutOfBoundsException. A key with two separators yields three parts, and
            // the third is ignored.
            String[] parse = IndexInitializer.keys[recordOffset].split("QQQ");
            // Only the first row also copies its code into AppLoader.codeValue, which makes it the
            // shared current code as soon as the page is built.
            firstCode = parse[0]; AppLoader.codeValue = firstCode; set1Code.setText(parse[0]); set1Amount.setText(parse[1]);
            setupButtonPair(set1Code, set1Amount);
        } else {
            // AppLoader.errorFlagOn is shared; the constructor clears it before the rows. Once one
            // row sets it, every later row on this page stays plain, and Next page shows the
            // end-of-list notice instead of moving.
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set1Code, set1Amount);
        }
        // Each row test runs in this order. The null check comes first, so isStarredOrDotted never
        // receives null; the flag comes next, so once an earlier row has failed, neither the check
        // nor the split runs. Example: with keys at recordOffset to recordOffset+2 filled and
        // recordOffset+3 null, rows 1 to 3 are active, row 4 sets the flag, and rows 5 to 10 stay
        // plain even if their keys are filled.
        if ((IndexInitializer.keys[recordOffset+1] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset+1])) {
            String[] parse = IndexInitializer.keys[recordOffset+1].split(AppLoader.markerText);
            secondCode= parse[0]; set2Code.setText(parse[0]); set2Amount.setText(parse[1]);
            setupButtonPair(set2Code, set2Amount);
        } else {
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set2Code, set2Amount);
        }
        if ((IndexInitializer.keys[recordOffset+2] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset+2])) {
            String[] parse = IndexInitializer.keys[recordOffset+2].split(AppLoader.markerText);
            thirdCode= parse[0]; set3Code.setText(parse[0]); set3Amount.setText(parse[1]);
            setupButtonPair(set3Code, set3Amount);
        } else {
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set3Code, set3Amount);
        }
        if ((IndexInitializer.keys[recordOffset+3] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset+3])) {
            String[] parse = IndexInitializer.keys[recordOffset+3].split(AppLoader.markerText);
            fourthCode= parse[0]; set4Code.setText(parse[0]); set4Amount.setText(parse[1]);
            setupButtonPair(set4Code, set4Amount);
        } else {
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set4Code, set4Amount);
        }
        if ((IndexInitializer.keys[recordOffset+4] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset+4])) {
            String[] parse = IndexInitializer.keys[recordOffset+4].split(AppLoader.markerText);
            fifthCode= parse[0]; set5Code.setText(parse[0]); set5Amount.setText(parse[1]);
            setupButtonPair(set5Code, set5Amount);
        } else {
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set5Code, set5Amount);
        }
        if ((IndexInitializer.keys[recordOffset+5] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset+5])) {
            String[] parse = IndexInitializer.keys[recordOffset+5].split(AppLoader.markerText);
            sixthCode= parse[0]; set6Code.setText(parse[0]); set6Amount.setText(parse[1]);
            setupButtonPair(set6Code, set6Amount);
        } else {
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set6Code, set6Amount);
        }
        if ((IndexInitializer.keys[recordOffset+6] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset+6])) {
            String[] parse = IndexInitializer.keys[recordOffset+6].split(AppLoader.markerText);
            seventhCode= parse[0]; set7Code.setText(parse[0]); set7Amount.setText(parse[1]);
            setupButtonPair(set7Code, set7Amount);
        } else {
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set7Code, set7Amount);
        }
        if ((IndexInitializer.keys[recordOffset+7] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset+7])) {
            String[] parse = IndexInitializer.keys[recordOffset+7].split(AppLoader.markerText);
            eighthCode= parse[0]; set8Code.setText(parse[0]); set8Amount.setText(parse[1]);
            setupButtonPair(set8Code, set8Amount);
        } else {
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set8Code, set8Amount);
        }
        if ((IndexInitializer.keys[recordOffset+8] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset+8])) {
            String[] parse = IndexInitializer.keys[recordOffset+8].split(AppLoader.markerText);
            ninthCode= parse[0]; set9Code.setText(parse[0]); set9Amount.setText(parse[1]);
            setupButtonPair(set9Code, set9Amount);
        } else {
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set9Code, set9Amount);
        }
        if ((IndexInitializer.keys[recordOffset+9] != null) && (!AppLoader.errorFlagOn) && !StarOrDotsCheck.isStarredOrDotted(IndexInitializer.keys[recordOffset+9])) {
            String[] parse = IndexInitializer.keys[recordOffset+9].split(AppLoader.markerText);
            tenthCode= parse[0]; set10Code.setText(parse[0]); set10Amount.setText(parse[1]);
            setupButtonPair(set10Code, set10Amount);
        } else {
            AppLoader.errorFlagOn = true;
            setupPlainButtonPair(set10Code, set10Amount);
        }

        // Column headings at row 7, columns 2 to 5, each with horizontal weight 100. Every
        // placement in those columns uses the same weight, so extra window width is shared across
        // them rather than given to columns 0 and 1.
        x0 = 2; y0 = 7; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        l53.setFont(AppLoader.countFont);
        gb.setConstraints(l53, gbc);
        l53.setForeground(AppLoader.countForeground);
        p1.add(l53);
        x0 = 3; y0 = 7; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        l80.setFont(AppLoader.countFont);
        gb.setConstraints(l80, gbc);
        l80.setForeground(AppLoader.countForeground);
        p1.add(l80);
        x0 = 4; y0 = 7; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        l81.setFont(AppLoader.countFont);
        gb.setConstraints(l81, gbc);
        l81.setForeground(AppLoader.countForeground);
        p1.add(l81);
        x0 = 5; y0 = 7; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        l9.setFont(AppLoader.countFont);
        gb.setConstraints(l9, gbc);
        l9.setForeground(AppLoader.countForeground);
        p1.add(l9);
        // y0 was left at 7, so this spacer is set for row 8.
        x0 = 0; y0++; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(emptyLabel, gbc);

        // Row n of the page goes to grid row 9 + n, with the code button in column 2 and the
        // amount in column 3; for row 10, y0 is 19. Placement happens whether or not the row is
        // active, so plain rows still take their space.
        x0 = 2; y0 = 10; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set1Code, gbc);
        p1.add(set1Code);

        x0 = 3; y0 = 10; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set1Amount, gbc);
        p1.add(set1Amount);

        x0 = 4; y0 = 10; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set1Spare, gbc);

        x0 = 5; y0 = 10; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set1Spare2, gbc);

        x0 = 2; y0 = 11; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set2Code, gbc);
        p1.add(set2Code);

        x0 = 3; y0 = 11; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set2Amount, gbc);
        p1.add(set2Amount);

        x0 = 4; y0 = 11; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set2Spare, gbc);

        x0 = 5; y0 = 11; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set2Spare2, gbc);

        x0 = 2; y0 = 12; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 12, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set3Code, gbc);
        p1.add(set3Code);

        x0 = 3; y0 = 12; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 12, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set3Amount, gbc);
        p1.add(set3Amount);

        x0 = 4; y0 = 12; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 12, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set3Spare, gbc);

        x0 = 5; y0 = 12; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 12, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set3Spare2, gbc);

        x0 = 2; y0 = 13; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set4Code, gbc);
        p1.add(set4Code);

        x0 = 3; y0 = 13; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set4Amount, gbc);
        p1.add(set4Amount);

        x0 = 4; y0 = 13; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set4Spare, gbc);

        x0 = 5; y0 = 13; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set4Spare2, gbc);

        x0 = 2; y0 = 14; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set5Code, gbc);
        p1.add(set5Code);

        x0 = 3; y0 = 14; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set5Amount, gbc);
        p1.add(set5Amount);

        x0 = 4; y0 = 14; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set5Spare, gbc);

        x0 = 5; y0 = 14; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set5Spare2, gbc);

        x0 = 2; y0 = 15; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set6Code, gbc);
        p1.add(set6Code);

        x0 = 3; y0 = 15; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set6Amount, gbc);
        p1.add(set6Amount);

        x0 = 4; y0 = 15; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set6Spare, gbc);

        x0 = 5; y0 = 15; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set6Spare2, gbc);

        x0 = 2; y0 = 16; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set7Code, gbc);
        p1.add(set7Code);

        x0 = 3; y0 = 16; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set7Amount, gbc);
        p1.add(set7Amount);

        x0 = 4; y0 = 16; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set7Spare, gbc);

        x0 = 5; y0 = 16; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set7Spare2, gbc);

        x0 = 2; y0 = 17; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set8Code, gbc);
        p1.add(set8Code);

        x0 = 3; y0 = 17; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set8Amount, gbc);
        p1.add(set8Amount);

        x0 = 4; y0 = 17; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set8Spare, gbc);

        x0 = 5; y0 = 17; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set8Spare2, gbc);

        x0 = 2; y0 = 18; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set9Code, gbc);
        p1.add(set9Code);

        x0 = 3; y0 = 18; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set9Amount, gbc);
        p1.add(set9Amount);

        x0 = 4; y0 = 18; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gb.setConstraints(set9Spare, gbc);

        x0 = 5; y0 = 18; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set9Spare2, gbc);

        x0 = 2; y0 = 19; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set10Code, gbc);
        p1.add(set10Code);

        x0 = 3; y0 = 19; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set10Amount, gbc);
        p1.add(set10Amount);

        x0 = 4; y0 = 19; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set10Spare, gbc);

        x0 = 5; y0 = 19; wx0 = 100; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(set10Spare2, gbc);

        // The screen export button is placed only when the session text at construction is neither
        // of the two listed values, at column 15, row 79, right of the row grid.
        // AppLoader.sessionMode must be non-null here, since equals is called on it.
        if (!AppLoader.sessionMode.equals("edoc") && !AppLoader.sessionMode.equals("sala")) {
      x0=15; y0=79; wx0=0; wy0=0;
      grild(gbc, x0, y0, 1, wx0, wy0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gb.setConstraints(excelScreenButton,gbc);
      p1.add(excelScreenButton);
        }
    // From here on components get no horizontal padding, while the vertical padding of 3 stays in
    // force.
    gbc.ipadx = padx0;
    // The filler at row 80 is the only component with a vertical weight, so all extra window
    // height goes to that row and pushes rows 82 and below to the bottom. Without it every weight
    // is zero, and GridBagLayout centres the whole grid vertically instead.
    if (AppLoader.showFillerLabel) {
      x0=0; y0=80; wx0=0; wy0=99;
      grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gb.setConstraints(a1Label,gbc);
      p1.add(a1Label);
    }

        // Spreadsheet export of the full key list, at column 15, row 82, two columns wide.
        x0=15; y0=82; wx0=0; wy0=0;
        grild(gbc, x0, y0, 2, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(excelButton,gbc);
        p1.add(excelButton);

        x0=5; y0=84; wx0=0; wy0=0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(ratioLabel,gbc);
        x0=6; y0=84; wx0=0; wy0=0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(ratioLabel2,gbc);
        x0=7; y0=84; wx0=0; wy0=0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        JLabel l121 = new JLabel(" ",SwingConstants.LEFT);
        gb.setConstraints(l121,gbc);
        x0=8; y0=84; wx0=0; wy0=0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(resultLabel,gbc);

        x0=5; y0=85; wx0=0; wy0=0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(tp4,gbc);
        x0=6; y0=85; wx0=0; wy0=0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(tp5,gbc);
        x0=8; y0=85; wx0=0; wy0=0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(tp51,gbc);
        x0=9; y0=85; wx0=0; wy0=0;
        grild(gbc, x0, y0, 2, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(closeButton,gbc);
        JLabel l17 = new JLabel("      ",SwingConstants.LEFT);
        x0=12; y0=85; wx0=0; wy0=0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(l17,gbc);

        // The options button and optionsPanel both occupy row 89 across the full width and differ
        // only in anchor: the button is centred and the panel is pinned to the top right.
        x0=0; y0=89; wx0=0; wy0=0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gb.setConstraints(optionsButton,gbc);
        p1.add(optionsButton);
        gbc.ipady = pady0;
        // A nested grid for the navigation buttons that reuses gbc. ipady was just reset and ipadx
        // is already zero, so these buttons get no padding.
        JPanel optionsPanel = new JPanel();
        GridBagLayout opsionet = new GridBagLayout();
        optionsPanel.setLayout(opsionet);
        backButton.addActionListener(this);
        clearButton.addActionListener(this);
        defaultButton.addActionListener(this);
        selectButton.addActionListener(this);
        // clearButton, with the previous-page icon, goes in column 1 and backButton, with the
        // next-page icon, in column 2, read left to right.
        x0 = 1; y0 = 0; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        opsionet.setConstraints(clearButton,gbc);
        optionsPanel.add(clearButton);
        x0 = 2; y0 = 0; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, 1, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;

        opsionet.setConstraints(backButton,gbc);
        optionsPanel.add(backButton);
        // The first-page and last-page buttons are both given cell (3, 0) and differ only in
        // anchor, top right versus bottom right. They are added only when
        // AppLoader.showPagingButtons is set, but their listeners are attached either way.
        if(AppLoader.showPagingButtons) {
            x0 = 3; y0 = 0; wx0 = 0; wy0 = 0;
            grild(gbc, x0, y0, 1, wx0, wy0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHEAST;
            opsionet.setConstraints(defaultButton,gbc);
            optionsPanel.add(defaultButton);
            x0 = 3; y0 = 0; wx0 = 0; wy0 = 0;
            grild(gbc, x0, y0, 1, wx0, wy0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTHEAST;
            opsionet.setConstraints(selectButton,gbc);
            optionsPanel.add(selectButton);
        }
        x0 = 0; y0 = 89; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gb.setConstraints(optionsPanel,gbc);
        p1.add(optionsPanel);
        // Blank spacer in row 90, whose flow gap comes from AppLoader.bottomPanelGap.
        JPanel p2 = new JPanel();
        p2.setLayout(new FlowLayout(FlowLayout.LEFT, dx0, 0));
        p2.setBackground(AppLoader.panelBackground);
        JLabel emptylabelH = new JLabel(" ", SwingConstants.LEFT);
        p2.add(emptylabelH);
        x0 = 0; y0 = 90; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gb.setConstraints(p2,gbc);
        p1.add(p2);
        gbc.ipady = pady0;
        // ToolbarBuilder fills the toolbar, which is placed in row 92 at the bottom left; the
        // notice label shares that row, anchored at the top right.
        JPanel panel1 = new JPanel();
        panel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel1.setBackground(AppLoader.panelBackground);
        JToolBar toolbar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolbar);
        panel1.add(toolbar);
        x0 = 0; y0 = 92; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gb.setConstraints(emptyLabelF,gbc);
        p1.add(emptyLabelF);

        x0 = 0; y0 = 92; wx0 = 0; wy0 = 0;
        grild(gbc, x0, y0, AppLoader.fullRowWidth, wx0, wy0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gb.setConstraints(panel1,gbc);
        p1.add(panel1);
        // Marks construction as finished for itemStateChanged and clears AppLoader.changedFlag, so
        // setting up fields here does not count as a user change.
        pageState = 99;
        AppLoader.changedFlag = 0;
        // p1 is first set as the content pane and then placed in a scroll pane, which moves it out
        // of the frame. The final content pane is inputPanel, whose single-cell GridLayout
        // stretches the scroll pane to fill the frame; scroll bars appear only when the grid is
        // larger than the window.
        setContentPane(p1);
        JScrollPane scrollPane = new JScrollPane(p1);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel inputPanel = new JPanel();
        inputPanel.setLayout(new GridLayout(1, 1, 0, 0));
        inputPanel.add(scrollPane);
        setContentPane(inputPanel);
    }

    /**
     * Any insertion, removal or attribute change in a listened-to document sets
     * AppLoader.changedFlag, and the three document methods do the same thing. A row click or a
     * rebuild sets the flag back to 0.
     */
    @Override
    public final void insertUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    /**
     * Counts an item change only after construction has finished. pageState is static, so while
     * any instance is being built, this is blocked for every instance.
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (pageState==99){
            AppLoader.changedFlag = 1;
        }
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Object eventSource = e.getSource();
        // Fixed value passed as the last argument of every row transaction.
        String temp5Rp = "x";
        AppLoader.errorText = " ";
        String temp5Pp = tc2.getText();
        // a session text longer than 4 characters must start with the expected prefix, else it is cleared
        if (temp5Pp.length()>4) {
            // The first character is compared with AppLoader.sessionPrefix. Example: a
            // five-character text whose first character differs is replaced by an empty string,
            // while a text of four characters or fewer is kept without any check.
            if (!temp5Pp.substring(0,1).equals(AppLoader.sessionPrefix)) {
                temp5Pp = temp5Pp.substring(0, 0);
            }
        }
        // Written before dispatch, so the export file names, the screen export and any rebuilt
        // window use the session text as just edited.
        AppLoader.sessionMode = temp5Pp;
        // The row branches below replace this with the clicked row's stored code.
        AppLoader.codeValue = tc1.getText();
        tp4.getText();
        tp5.getText();
        tp51.getText();
        // Resets the page to the start, clears optionsFlag and switches to MainFrame5; the new
        // frame is shown before FrameHider runs. No later branch matches this source.
        if (eventSource == optionsButton) {
            AppLoader.pageIndex = 0;
            AppLoader.optionsFlag = false;
            MainFrame5 af = new MainFrame5();
            FrameBoundsSetter.setFrameBounds(af);
            af.setVisible(true);
            FrameHider.hideAndDisposeFrames();
        }

        // Row clicks: whichever of the row's buttons fired, the row's stored code becomes
        // AppLoader.codeValue, the change flag is cleared, and TransactionRouter runs with the
        // client code, the session key, the session text from tc2, that code and temp5Rp. Only the
        // code and amount buttons of active rows have listeners, so one of those two is the
        // source.
        if (eventSource == set1Code || eventSource == set1Amount || eventSource == set1Spare || eventSource == set1Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = firstCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        if (eventSource == set2Code || eventSource == set2Amount || eventSource == set2Spare || eventSource == set2Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = secondCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        if (eventSource == set3Code || eventSource == set3Amount || eventSource == set3Spare || eventSource == set3Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = thirdCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        if (eventSource == set4Code || eventSource == set4Amount || eventSource == set4Spare || eventSource == set4Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = fourthCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        if (eventSource == set5Code || eventSource == set5Amount || eventSource == set5Spare || eventSource == set5Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = fifthCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        if (eventSource == set6Code || eventSource == set6Amount || eventSource == set6Spare || eventSource == set6Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = sixthCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        if (eventSource == set7Code || eventSource == set7Amount || eventSource == set7Spare || eventSource == set7Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = seventhCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        if (eventSource == set8Code || eventSource == set8Amount || eventSource == set8Spare || eventSource == set8Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = eighthCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        if (eventSource == set9Code || eventSource == set9Amount || eventSource == set9Spare || eventSource == set9Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = ninthCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        if (eventSource == set10Code || eventSource == set10Amount || eventSource == set10Spare || eventSource == set10Spare2) {
            AppLoader.changedFlag = 0;
            AppLoader.codeValue = tenthCode;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, temp5Pp, AppLoader.codeValue, temp5Rp);
        }
        // Exports the whole IndexInitializer.keys array, not just the page shown, and opens the
        // file with the desktop's default handler.
        if (eventSource == excelButton) {
            // The counter goes up before the name is built, so each export gets a new file name:
            // with exportCounter at 3, the name ends in listinde4.xls.
            AppLoader.exportCounter++;
            String filename = AppLoader.textDn + AppLoader.folderSep + "n" + AppLoader.fileTag
            + "g" + AppLoader.sessionKeyB + "listinde" + AppLoader.exportCounter + ".xls";
            pp06writearraytoexcel.write(IndexInitializer.keys,filename);
            try {
                // Desktop.browse opens the file URI. Only IOException is caught; it is reported on
                // standard error and the window stays as it is.
                Desktop.getDesktop().browse(new File(filename).toURI());
            } catch(IOException ex) {
                System.err.println("Bad URL for error: "+ex);
            }
        }
        // Screen export: the file name also carries AppLoader.sessionMode, and the session text is
        // passed to the writer along with the keys.
        if (eventSource == excelScreenButton) {
            AppLoader.exportCounter++;
            String filename = AppLoader.textDn + AppLoader.folderSep + "n" + AppLoader.fileTag
            + "g" + AppLoader.sessionKeyB + AppLoader.sessionMode + "allnins" + AppLoader.exportCounter + ".xls";
            pp06writescreenarraytoexcel.write(IndexInitializer.keys,temp5Pp,filename);
            try{
                Desktop.getDesktop().browse(new File(filename).toURI());
            } catch(IOException ex){
                System.err.println("Bad URL for error: "+ex);
            }
        }
        if (eventSource == backButton) {
            // With no error, the back button moves the buffer over the result count. With an error, it
            // applies the error code and updates the status instead. In both cases the window is
            // then rebuilt.
            if (!AppLoader.errorFlagOn) {
                CursorAdvancer.advanceBuffer(MainFrame5.resultCount);
            } else {
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
        }
        // Clears the end-of-list flag and the status before the rebuild. This branch writes no
        // AppLoader.pageIndex value itself.
        if (eventSource == clearButton) {
            AppLoader.errorFlagOn = false;
            TickCounter.advanceSecondTimer();
            AppLoader.statusCode = 0;
            AppLoader.messageText = " ";
        }
        // Returns to offset 0, the first page, and clears the flag and the status so the rebuild
        // starts clean.
        if (eventSource == defaultButton) {
            AppLoader.pageIndex = 0;
            AppLoader.errorFlagOn = false;
            AppLoader.statusCode = 0;
            AppLoader.messageText = " ";
        }
        // Jumps to the offset that LicensedRounder.roundToStep derives from
        // MainFrame5.resultCount. The rebuilt window then reads ten keys from that offset, so the
        // keys array must reach that offset plus ten.
        if (eventSource == selectButton) {
            AppLoader.pageIndex = LicensedRounder.roundToStep(MainFrame5.resultCount);
            AppLoader.errorFlagOn = false;
            AppLoader.statusCode = 0;
            AppLoader.messageText = " ";
        }
        // Rebuild for the four navigation buttons: the new frame copies AppLoader.pageIndex into
        // recordOffset, clears errorFlagOn and sets it again from its own rows. It gets its
        // bounds, icon and close listener before it is shown, and FrameHider runs only after it is
        // visible.
        if (eventSource == backButton || eventSource == clearButton || eventSource == defaultButton || eventSource == selectButton) {
            MainWindow5 xt = new MainWindow5();
            FrameBoundsSetter.setFrameBounds(xt);
            xt.setIconImage(AppLoader.frameIcon);
            xt.setVisible(true);
            xt.addWindowListener(new FourthWindowCloseAdapter());
            FrameHider.hideAndDisposeFrames();
        }
    }
    /**
     * The only place a row button gets a listener, so rows that go plain ignore clicks. Each
     * construction creates fresh buttons, so this one call per button adds one listener, and a
     * click runs actionPerformed once.
     */
    private void setupButtonPair(JButton code, JButton amount) {
        code.setFont(AppLoader.codeButtonFont);
        code.setForeground(AppLoader.buttonForeground);
        code.setBackground(AppLoader.buttonBackground);
        amount.setFont(AppLoader.codeButtonFont);
        amount.setForeground(AppLoader.buttonForeground);
        amount.setBackground(AppLoader.buttonBackground);
        code.addActionListener(this);
        amount.addActionListener(this);
        code.setToolTipText(AppLoader.codeButtonTooltip);
        amount.setToolTipText(AppLoader.codeButtonTooltip);
}
    /**
     * Styles an inactive row with the panel background and no listener or tooltip. The text stays
     * the single space the button was created with, so the row appears blank. The method is static
     * because it uses no instance state.
     */
    private static void setupPlainButtonPair(JButton specCode, JButton amount) {
        specCode.setFont(AppLoader.codeButtonFont);
        specCode.setForeground(AppLoader.buttonForeground);
        specCode.setBackground(AppLoader.panelBackground);
        amount.setFont(AppLoader.codeButtonFont);
        amount.setForeground(AppLoader.buttonForeground);
        amount.setBackground(AppLoader.panelBackground);
    }
}
