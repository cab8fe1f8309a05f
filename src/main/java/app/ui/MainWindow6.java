/*
 * Builds a Swing main menu window and handles every press of the buttons it listens to. The
 * constructor lays out rows on a GridBagLayout from AppSettings values; when AppLoader.userStatus
 * starts with "R" it leaves out the name, code, header and period rows. A press first copies the
 * code and name fields into shared settings and sends Send and Fax straight to their routers.
 * Otherwise it validates the chosen period, copies it into many shared static fields, and then
 * either re-sorts the menu combo or dispatches the selected menu entry by its code's first
 * character. Each dispatch case calls its loaders before building the frame it opens, because the
 * frames depend on the shared state those loaders and the preceding assignments leave behind. The
 * static helpers runMenuOption, runBatchReports and refreshMenuItems are reached only from that
 * dispatch.
 */
package app.ui;

import java.awt.Desktop;
import java.awt.FlowLayout;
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
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jfree.ui.RefineryUtilities;

public final class MainWindow6
        extends JFrame
        implements ActionListener, ItemListener, DocumentListener {

    static String lastCommand;
    /**
     * Flips on every sort-button press. It starts false, so the first press gives the ascending
     * sort and the next the reversed one. Being static, the order carries over when a new
     * MainWindow6 is built.
     */
    private static boolean sortedAscending;
    /**
     * Set true by the F menu entry and false by the G entry just before the font settings frame
     * opens; it is static and package-visible.
     */
    static boolean fontMode = false;
    /**
     * Set true by the L menu entry and false by the M entry just before the colour table frame
     * opens; it is static and package-visible.
     */
    static boolean colourMode = false;
    /**
     * Guards ListTableBuilder.build, so the E menu entry calls it only on its first use in the
     * running program. Later E presses go straight to the state reset and the contact load.
     */
    private static boolean emenInitialised = false;
    /**
     * Remote folder chosen from the second character of a "u" menu code. It is set just before the
     * upload screen opens and is put in front of the uploaded file's name.
     */
    private static String uploadPrefix;
    /**
     * Name returned by ColorFileChecker for the M entry; it is passed to both the colour installer
     * and the record table loader.
     */
    static String colourName;
    /**
     * Counts .xls conversions made by the x entry so that each converted text file gets its own
     * name: the first ends in w1.txt and the third in w3.txt. It is only ever incremented, so the
     * numbering continues across presses.
     */
    private static int xlsCounter = 0;
    static int selectedIndex;
    static int selectedCount;
    /**
     * Buttons and fields take their captions, icon and column counts from AppSettings once, when
     * the window is constructed. Changing those settings later does not relabel a window that
     * already exists.
     */
    private JButton sendButton = new JButton(AppSettings.sendButtonText);
    private JButton faxButton = new JButton(AppSettings.faxButtonText);
    private JButton runButton = new JButton(AppSettings.runButtonText);
    private JButton helpButton = new JButton(AppSettings.helpButtonText);
    private JButton sortButton = new JButton(AppSettings.sortButtonIcon);
    private JTextField nameField = new JTextField(AppSettings.nameFieldColumns);
    /**
     * Starts with the stored screen code, and the constructor sets the same text again.
     * actionPerformed writes the shortened code back to AppSettings.screenCode, so the next window
     * shows that code.
     */
    private JTextField codeField = new JTextField(AppSettings.screenCode, AppSettings.codeFieldColumns);
    /**
     * Final and package-visible. On every press other than Send or Fax, KeyParser turns its
     * selected display text into a period key, and ComboChangeListener receives this window as its
     * argument.
     */
    final JComboBox periodCombo = new JComboBox(PeriodItems.values);
    private JComboBox groupCombo
            = new JComboBox(GroupItems.values);

    /**
     * Static, so every MainWindow6 shares one menu combo. The sort branch and refreshMenuItems
     * work on it without an instance, and each constructor adds its window as one more item
     * listener.
     */
    private static JComboBox menuCombo
            = new JComboBox(MenuItems.values);

    /**
     * Captions come from the first three MenuEntryData.entryIds slots. The first two are shown
     * only to users whose status does not start with "R", and the third only to users whose status
     * does.
     */
    private JLabel firstLabel = new JLabel(MenuEntryData.entryIds[0], JLabel.LEFT);
    private JLabel secondLabel = new JLabel(MenuEntryData.entryIds[1], JLabel.LEFT);
    private JLabel thirdLabel = new JLabel(MenuEntryData.entryIds[2], JLabel.LEFT);
    private JLabel statusLabel;
    private JTextField inputField;

    /**
     * Sets the position, a width in columns, a fixed height of one row and the two weights on the
     * shared constraints object; the int weights widen to double. Fill, anchor, insets and ipad
     * are left untouched, so callers set them after each call or inherit the previous component's
     * values.
     */
    private static void setGridCell(GridBagConstraints gbc, int x,
            int y, int width, int weightx, int weighty) {
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = 1;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

    }

    /**
     * Builds the whole window from static settings in one pass. A single GridBagConstraints object
     * is reused for every cell, so each row calls setGridCell and then resets fill and anchor;
     * skipping that would carry the previous row's alignment into the next. The grid rows used are
     * 0, 5, 7, 9, 10, 12, 80, 81, 90, 91 and 92. GridBagLayout gives empty row numbers no height,
     * so the gaps between them take no space.
     */
    public MainWindow6() {
        // The frame title is MenuEntryData.baseValue.
        super(MenuEntryData.baseValue);
        new JLabel(MenuEntryData.entryIds[3], JLabel.LEFT);
        statusLabel = new JLabel(MenuEntryData.entryIds[4], JLabel.LEFT);
        new JLabel(MenuEntryData.entryIds[5], JLabel.LEFT);
        new JLabel("  ", JLabel.LEFT);
        inputField = new JTextField("", 10);
        periodCombo.addItemListener(this);
        menuCombo.addItemListener(this);
        // The drop-down list shows up to 16 menu entries before it scrolls.
        menuCombo.setMaximumRowCount(16);
        // The menu title is captured here. actionPerformed later sets titleSuffix to a single
        // space, so a window built after any press shows the prefix followed by that space.
        String titleValue = AppSettings.titlePrefix + AppSettings.titleSuffix;
        int paddingValue = AppSettings.verticalPadding;
        // Every construction clears the text and table mode flags, so returning to this menu
        // starts with both off.
        AppSettings.textMode = false;
        AppSettings.tableMode = false;
        // Restores the last name and code. actionPerformed stores a non-empty name in
        // AppSettings.userInput and the shortened code in screenCode, so these fields reopen with
        // the values from the previous press.
        nameField.setText(AppSettings.userInput);
        codeField.setText(AppSettings.screenCode);
        JPanel panel = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gbl = new GridBagLayout();
        panel.setLayout(gbl);
        panel.setBackground(AppSettings.panelBackground);
        // This inset, like the ones on the send and fax buttons, keeps the left and right margins
        // from settings and gives no top or bottom padding.
        helpButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        JLabel rowLabel = new JLabel(AppSettings.rowSpacer);
        new JLabel(AppSettings.rowSpacer);
        JLabel userIcon = new JLabel(AppSettings.afterNameSpacer);
        JLabel dateIcon = new JLabel(AppSettings.beforeSendSpacer);
        JLabel codeSpacerLabel = new JLabel(AppSettings.beforeCodeSpacer);
        JLabel smallIconLabel = new JLabel(AppSettings.beforeFaxSpacer);
        JLabel subtitleLabel = new JLabel(AppSettings.nameCaption, JLabel.LEFT);
        JLabel infoLabel = new JLabel(AppSettings.codeCaption, JLabel.LEFT);
        JLabel groupLabel = new JLabel(AppSettings.periodDescription, JLabel.CENTER);
        nameField.setFont(AppSettings.nameFieldFont);
        nameField.setForeground(AppSettings.userFieldForeground);
        // A read-only user gets a name field that cannot be edited and keeps its default
        // background; any other user gets the configured background.
        if (AppSettings.readOnlyUser) {
            nameField.setEditable(false);
        } else {
            nameField.setBackground(AppSettings.userFieldBackground);
        }

        groupLabel.setFont(AppSettings.groupLabelFont);
        groupLabel.setForeground(AppSettings.groupLabelForeground);
        groupLabel.setBackground(AppSettings.groupLabelBackground);
        codeField.setFont(AppSettings.codeFieldFont);
        codeField.setForeground(AppSettings.codeFieldForeground);
        codeField.setBackground(AppSettings.codeFieldBackground);
        subtitleLabel.setFont(AppSettings.nameCaptionFont);
        subtitleLabel.setForeground(AppSettings.nameCaptionForeground);
        subtitleLabel.setBackground(AppSettings.nameCaptionBackground);
        infoLabel.setFont(AppSettings.codeCaptionFont);
        infoLabel.setForeground(AppSettings.codeCaptionForeground);
        infoLabel.setBackground(AppSettings.codeCaptionBackground);
        sendButton.setFont(AppSettings.sendFont);
        sendButton.setForeground(AppSettings.sendForeground);
        sendButton.setBackground(AppSettings.sendBackground);
        faxButton.setFont(AppSettings.faxFont);
        faxButton.setForeground(AppSettings.faxForeground);
        faxButton.setBackground(AppSettings.faxBackground);
        sendButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        faxButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
        sortButton.setMargin(new Insets(0, 1, 0, 1));
        // The sort button shows only an icon, so its tooltip text is looked up from
        // sortTooltipKey.
        String tooltipText = ErrorNameLookup.lookupErrorName(AppSettings.sortTooltipKey);
        sortButton.setToolTipText(tooltipText);
        sendButton.addActionListener(this);
        faxButton.addActionListener(this);
        sortButton.addActionListener(this);
        runButton.setFont(AppSettings.runButtonFont);
        runButton.setForeground(AppSettings.runButtonForeground);
        runButton.setBackground(AppSettings.runButtonBackground);
        new JLabel(AppSettings.rowSpacer);
        JLabel headerLabel = new JLabel(AppSettings.headerSpacer);
        new JLabel(AppSettings.extraSpacer);
        JLabel warningLabel;
        // Two spaces separate the period code from the toolbar it follows in the bottom row.
        String warningCode = "  " + AppSettings.periodCode;
        (warningLabel = new JLabel(warningCode)).setForeground(AppSettings.warningForeground);
        warningLabel.setFont(AppSettings.warningFont);
        new JLabel(AppSettings.spacerText);
        JPanel upperPanel = new JPanel();
        upperPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        upperPanel.setBackground(AppSettings.topRowBackground);
        nameField.setMargin(new Insets(0, 0, 0, 0));
        upperPanel.add(nameField);
        upperPanel.add(userIcon);
        upperPanel.add(subtitleLabel);
        // For a status starting with "R" this block is skipped. The upper row holding the name
        // field and the middle row holding the code field and fax button are then never added to
        // the panel, even though the name field was already placed in upperPanel.
        if (!AppLoader.userStatus.startsWith("R")) {
            upperPanel.add(dateIcon);
            upperPanel.add(sendButton);
            // The upper row sits at column 0, row 0, spans four columns and has no weight.
            setGridCell(gbc, 0, 0, 4, 0, 0);

            gbc.insets = new Insets(0, 0, 0, 0);

            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(upperPanel, gbc);
            panel.add(upperPanel);
            JPanel middlePanel = new JPanel();
            middlePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            middlePanel.setBackground(AppSettings.midRowBackground);
            middlePanel.add(infoLabel);
            middlePanel.add(codeSpacerLabel);
            codeField.setMargin(new Insets(0, 0, 0, 0));
            middlePanel.add(codeField);

            middlePanel.add(smallIconLabel);
            middlePanel.add(faxButton);
            // The middle row goes into the same grid cell at row 0, spanning gridColumns. Its
            // NORTHEAST anchor pushes it to the right edge while the upper row stays NORTHWEST, so
            // the two share one line.
            setGridCell(gbc, 0, 0, AppSettings.gridColumns, 0, 0);
            gbc.anchor = GridBagConstraints.NORTHEAST;
            gbl.setConstraints(middlePanel, gbc);
            panel.add(middlePanel);
            setGridCell(gbc, 0, 0, AppSettings.gridColumns, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.CENTER;
            gbl.setConstraints(groupLabel, gbc);
        }
        // ipadx is reset here, and again after the period row, so no extra internal width reaches
        // later cells.
        gbc.ipadx = 0;
        // Row 5 holds the menu title row, anchored NORTHWEST. When the help button is enabled it
        // shares row 5, anchored SOUTHEAST.
        setGridCell(gbc, 0, 5, AppSettings.gridColumns, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.ipady = 0;
        JPanel menuLinksRowPanel;
        (menuLinksRowPanel = new JPanel()).setBackground(AppSettings.panelBackground);
        JLabel menuLabel = new JLabel(titleValue, JLabel.LEFT);
        JLabel menuLabelB = new JLabel(" ");
        JLabel menuLabelC = new JLabel(" ");
        // LabelAligner receives all three labels before they are added, in the order they will
        // appear.
        LabelAligner.alignLabels(menuLabel, menuLabelB, menuLabelC);
        menuLinksRowPanel.add(menuLabel);
        menuLinksRowPanel.add(menuLabelB);
        menuLinksRowPanel.add(menuLabelC);
        gbl.setConstraints(menuLinksRowPanel, gbc);
        panel.add(menuLinksRowPanel);
        gbc.ipady = 0;
        // Period selections are handled by ComboChangeListener, which gets this window; the item
        // listener registered earlier does nothing.
        periodCombo.addActionListener(
                new ComboChangeListener(this));
        // The help button is added only when menuEnabled is non-zero. It has two action listeners:
        // HelpButtonListener and this window. actionPerformed has no branch for the help button,
        // so a help press also runs the same path as a run-button press.
        if (AppSettings.menuEnabled != 0) {
            setGridCell(gbc, 0, 5, AppSettings.gridColumns, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTHEAST;
            helpButton.setToolTipText(AppSettings.helpTooltip);
            helpButton.addActionListener(this);
            helpButton.addActionListener(new HelpButtonListener());
            gbl.setConstraints(helpButton, gbc);
            panel.add(helpButton);
        }
        JPanel menuHeaderPanel = new JPanel();
        menuHeaderPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        menuHeaderPanel.setBackground(AppSettings.panelBackground);
        menuHeaderPanel.add(headerLabel);
        // Row 7 holds the header with the first caption, for users whose status does not start
        // with "R". It is anchored NORTHWEST with weightx 1, so this row takes any spare width.
        if (!AppLoader.userStatus.startsWith("R")) {
            firstLabel.setFont(AppSettings.firstLabelFont);
            gbl.setConstraints(firstLabel, gbc);
            firstLabel.setForeground(AppSettings.secondaryForeground);
            menuHeaderPanel.add(firstLabel);
            setGridCell(gbc, 0, 7, AppSettings.gridColumns, 1, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(menuHeaderPanel, gbc);
            panel.add(menuHeaderPanel);
        }
        setGridCell(gbc, 0, 7, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        groupCombo.setBackground(AppSettings.groupBackground);
        gbl.setConstraints(groupCombo, gbc);
        // Users whose status does not start with "R" get a small spacer at column 1, row 9, then
        // the info line at row 10. The info line sits in a flow row with a 20-pixel horizontal
        // gap.
        if (!AppLoader.userStatus.startsWith("R")) {
            JLabel spacerLabel = new JLabel("  ", JLabel.LEFT);
            setGridCell(gbc, 1, 9, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            spacerLabel.setFont(AppSettings.spacerFont);
            gbl.setConstraints(spacerLabel, gbc);
            panel.add(spacerLabel);
            JLabel errorIconLabel = new JLabel(AppSettings.infoLine);
            JPanel errorPanel = new JPanel();
            errorPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 0));
            errorPanel.setBackground(AppSettings.panelBackground);
            errorPanel.add(errorIconLabel);
            setGridCell(gbc, 0, 10, AppSettings.gridColumns, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(errorPanel, gbc);
            panel.add(errorPanel);
        }
        // For users whose status does not start with "R", row 12 is the period row, with a spacer
        // at column 1 of the same row.
        if (!AppLoader.userStatus.startsWith("R")) {
            JLabel spacerLabel = new JLabel("  ", JLabel.LEFT);
            setGridCell(gbc, 1, 12, 1, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            spacerLabel.setFont(AppSettings.spacerFont);
            gbl.setConstraints(spacerLabel, gbc);
            panel.add(spacerLabel);
            JPanel dateTimePanel = new JPanel();
            dateTimePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            dateTimePanel.setBackground(AppSettings.panelBackground);
            secondLabel.setFont(AppSettings.secondLabelFont);
            secondLabel.setForeground(AppSettings.secondaryForeground);
            dateTimePanel.add(secondLabel);
            JLabel iconLabel1 = new JLabel(AppSettings.periodCaption, JLabel.CENTER);
            dateTimePanel.add(iconLabel1);

            // The stored period key is turned into its display label so the combo opens on it. If
            // that label is not among the combo's items, an uneditable JComboBox keeps its current
            // selection.
            String menuItem1 = LabelLookup.describeKey(AppSettings.selectedPeriod, AppSettings.periodLabelTable);
            periodCombo.setSelectedItem(menuItem1);
            periodCombo.setForeground(AppSettings.comboForeground);
            periodCombo.setBackground(AppSettings.comboBackground);
            periodCombo.setFont(AppSettings.comboFont);
            gbl.setConstraints(periodCombo, gbc);
            dateTimePanel.add(periodCombo);
            setGridCell(gbc, 0, 12, AppSettings.gridColumns, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(dateTimePanel, gbc);
            panel.add(dateTimePanel);
        } else {
            setGridCell(gbc, 0, 12, AppSettings.gridColumns, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(thirdLabel, gbc);
            panel.add(thirdLabel);

        }
        gbc.ipadx = 0;
        // Row 80 has weighty 99 and every other row has weighty 0. When the window is taller than
        // needed, row 80 takes all the extra height and pushes the menu combo, run button and
        // toolbar rows to the bottom. Without this row, GridBagLayout keeps the grid centred as
        // one block.
        if (AppSettings.showSpacerRow) {
            setGridCell(gbc, 0, 80, AppSettings.gridColumns, 0, 99);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(rowLabel, gbc);
            panel.add(rowLabel);
        }
        JPanel menuPanel = new JPanel();
        menuPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        menuPanel.setBackground(AppSettings.panelBackground);
        // The default menu entry comes from MenuDefaults.selectedCode, looked up through
        // menuDisplayTable and passed through ComboText.toDisplay, so it matches the text form of
        // the combo items.
        String menuLabel2 = ComboText.toDisplay(LabelLookup.describeKey(
                MenuDefaults.selectedCode, AppSettings.menuDisplayTable));
        menuCombo.setSelectedItem(menuLabel2);
        menuCombo.setForeground(AppSettings.menuForeground);
        menuCombo.setBackground(AppSettings.menuBackground);
        menuCombo.setFont(AppSettings.menuFont);
        menuPanel.add(menuCombo);
        // Row 81 holds the menu combo, anchored to the right edge.
        setGridCell(gbc, 0, 81, AppSettings.gridColumns, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbl.setConstraints(menuPanel, gbc);
        panel.add(menuPanel);
        // this row is built but never added to the screen
        JPanel sixthRowPanel = new JPanel();
        sixthRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        sixthRowPanel.setBackground(AppSettings.panelBackground);
        if (!AppLoader.userStatus.startsWith("R")) {
            statusLabel.setFont(AppSettings.statusFont);
            sixthRowPanel.add(statusLabel);
            JLabel dateLabel1 = new JLabel(AppSettings.statusCaption);
            sixthRowPanel.add(dateLabel1);
        }
        MainWindow6 thisFrameC = this;
        // The input field gets the configured foreground only when menuEnabled is non-zero and
        // menuState is 0; in any other state it keeps its default colour.
        if (AppSettings.menuEnabled != 0) {
            switch (AppSettings.menuState) {
                case 0:
                    thisFrameC.inputField.setForeground(AppSettings.inputForeground);
                    break;
                default:
                    break;
            }
        }

        // Only the run-button row gets the configured vertical padding.
        // GridBagLayout.setConstraints stores a copy of the constraints, so ipady can go back to 0
        // straight after without changing that row.
        gbc.ipady = paddingValue;
        runButton.addActionListener(this);
        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        bottomPanel.setBackground(AppSettings.panelBackground);
        bottomPanel.add(runButton);
        setGridCell(gbc, 0, 90, AppSettings.gridColumns, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(bottomPanel, gbc);
        panel.add(bottomPanel);
        gbc.ipady = 0;
        // Row 91 appears only when translationMissing is set, and it uses the warning colour and
        // font.
        if (AppSettings.translationMissing) {
            JLabel transLabel;
            (transLabel = new JLabel(" *** Translation screen(s) missing")).setForeground(AppSettings.warningForeground);
            transLabel.setFont(AppSettings.warningFont);
            JPanel transRowPanel = new JPanel();
            transRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            transRowPanel.setBackground(AppSettings.panelBackground);
            transRowPanel.add(transLabel);
            setGridCell(gbc, 0, 91, AppSettings.gridColumns, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(transRowPanel, gbc);
            panel.add(transRowPanel);
        }
        gbc.ipady = 0;
        JPanel toolbarPanel = new JPanel();
        toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolbarPanel.setBackground(AppSettings.panelBackground);
        JToolBar toolbar = new JToolBar();
        ToolBarBuilder.populateToolBar(toolbar);
        toolbarPanel.add(toolbar);
        toolbarPanel.add(warningLabel);
        // The sort button and the toolbar row both sit in row 92. NORTHEAST puts the sort button
        // at the right, and SOUTHWEST keeps the toolbar and period code at the left.
        setGridCell(gbc, 0, 92, AppSettings.gridColumns, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbl.setConstraints(sortButton, gbc);
        panel.add(sortButton);
        setGridCell(gbc, 0, 92, AppSettings.gridColumns, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbl.setConstraints(toolbarPanel, gbc);
        panel.add(toolbarPanel);
        // A screen opened from a newly built main menu shows its first page (nihs has its own).
        AppLoader.pageStart = AppState.firstRowIndex = 0;
        // The panel becomes the content pane first. It is then placed in a scroll pane inside a
        // one-by-one GridLayout panel, which replaces it as the content pane. GridLayout stretches
        // the scroll pane to the full frame, and scroll bars appear only when the grid does not
        // fit.
        setContentPane(panel);
        JScrollPane scrollPane;
        (scrollPane = new JScrollPane(panel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel scrollPanel;
        (scrollPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
        scrollPanel.add(scrollPane);
        setContentPane(scrollPanel);
        // ResizeListener receives this window and is told about its component events, such as
        // resizing.
        addComponentListener(new ResizeListener(this));
    }

    /**
     * The three DocumentListener methods have empty bodies, so no text edit triggers anything
     * through this window.
     */
    @Override
    public final void insertUpdate(DocumentEvent ee) {
    }

    @Override
    public final void removeUpdate(DocumentEvent ee) {
    }

    @Override
    public final void changedUpdate(DocumentEvent ee) {
    }

    /**
     * Empty, so item changes on the period and menu combos, which both register this window, have
     * no effect here.
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {
    }

    /**
     * Runs for every press of the send, fax, sort, run and help buttons, in a fixed order. The
     * order is: expiry check, field copying, Send or Fax, period validation, copying the period
     * into shared fields, sort, then menu dispatch. Only presses that pass the period check reach
     * the sort or the menu. The final hideAndDisposeFrames call runs only for dispatch cases that
     * break rather than return.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        Object menuItem = e.getSource();
        // Client and period are read before the selected period is copied into the settings. Send,
        // Fax and the period error screens therefore use the period that was in effect before this
        // press.
        String clientCode = AppSettings.clientCode;
        String startPeriod = AppSettings.selectedPeriod;
        String ftpInfo = "";
        String keyCode = codeField.getText();
        // Once the usage time is up, only the exit dialog shows, and no field is copied into the
        // settings.
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return;
        }
        // An empty code is replaced by "?", and that is what gets stored and routed.
        if (keyCode.length() == 0) {
            keyCode = "?";
        }
        // A code longer than four characters is cut to four unless its first character equals
        // longCodePrefix. A seven-character code that does not start with it keeps only its first
        // four characters. Codes of four characters or fewer are kept as typed.
        if (keyCode.length() > 4 && !keyCode.substring(0, 1).equals(AppSettings.longCodePrefix)) {
            keyCode = keyCode.substring(0, 4);
        }
        // The code is stored in both sessionMode and screenCode; the constructor later reads
        // screenCode back into the code field.
        AppLoader.sessionMode = AppSettings.screenCode = keyCode;
        // A new action starts without the error flag or notice of an earlier one, as the toolbar's list does.
        AppLoader.errorState = 0;
        AppLoader.errorText = " ";
        // An empty name is passed on as "?" but is not stored, so the saved user input and
        // employee number keep their previous values. A non-empty name replaces both.
        String userName = nameField.getText();
        if (userName.length() == 0) {
            userName = "?";
        } else {
            AppLoader.employeeNumber = AppSettings.userInput = userName;
        }

        // statusCode is the fixed value "x", passed to Send, Fax and the lock calls further down.
        String statusCode = "x";
        // Clears the title suffix for windows built after this press; this window's own title was
        // fixed when it was constructed.
        AppSettings.titleSuffix = " ";

        if (menuItem == sendButton) {
            // A screen opened by a Send (or a Fax) shows its first page, as from a newly built main menu.
            AppLoader.pageStart = AppState.firstRowIndex = 0;
            // Send returns straight away, before the period is validated or copied into the
            // settings.
            TransactionRouter.runTransaction(clientCode, startPeriod, keyCode, userName, statusCode);
            return;
        }
        // Fax takes the same path as Send, with FormDispatcher in place of TransactionRouter.
        if (menuItem == faxButton) {
            AppLoader.pageStart = AppState.firstRowIndex = 0;
            FormDispatcher.dispatch(clientCode, startPeriod, keyCode, userName, statusCode);
            return;
        }
        // The period combo holds display strings. KeyParser turns the selected one into a period
        // key, and StatusCode rates that key as an int which decides what happens next.
        String selectedPeriod = KeyParser.parseKey((String) periodCombo.getSelectedItem());
        int periodStatus = StatusCode.computeStatus(selectedPeriod);
        // A status of 30 stops the press. The error is recorded with code 998, the status is
        // refreshed, the error records are loaded with the earlier period, and they are shown in a
        // GroupErrorFrame. The chosen period is not stored, so the settings keep the previous one.
        if (periodStatus == 30) {
            ErrorRecorder.recordError(AppSettings.closedPeriodMsg, 998);
            StatusUpdater.updateStatus();
            GerrRecords.loadGerr(clientCode, startPeriod, "gerr", AppSettings.sessionKey);
            GroupErrorFrame errorFrame = new GroupErrorFrame();
            FrameBoundsSetter.setFrameBounds(errorFrame);
            errorFrame.setIconImage(AppSettings.windowIcon);
            errorFrame.setVisible(true);
            errorFrame.addWindowListener(new TableCloseListener());
            return;
        }
        // A status of 10 takes the same path, recording invalidPeriodMsg in place of
        // closedPeriodMsg.
        if (periodStatus == 10) {
            ErrorRecorder.recordError(AppSettings.invalidPeriodMsg, 998);
            StatusUpdater.updateStatus();
            GerrRecords.loadGerr(clientCode, startPeriod, "gerr", AppSettings.sessionKey);
            GroupErrorFrame errorFrame = new GroupErrorFrame();
            FrameBoundsSetter.setFrameBounds(errorFrame);
            errorFrame.setIconImage(AppSettings.windowIcon);
            errorFrame.setVisible(true);
            errorFrame.addWindowListener(new TableCloseListener());
            return;
        }
        // The chained assignment gives all ten fields the same selected period string, working
        // from Globals.sessionId on the right to AppSettings.selectedPeriod on the left.
        AppSettings.selectedPeriod = AppLoader.accountCode = AppLoader.accountName = AppLoader.accountKey = AppLoader.serverAddress = AppLoader.serverKey = AppLoader.sessionId = AppLoader.systemId = Globals.piggyId = Globals.sessionId = selectedPeriod;
        // SelectionState is updated only after that assignment, so it sees the new period in every
        // field.
        SelectionState.update();
        // currentPeriod keeps the new period for the recruit entry further down.
        String currentPeriod = AppSettings.selectedPeriod;
        // The description is looked up again only when the new period differs from basePeriod.
        // Choosing basePeriod leaves periodDescription as it was.
        if (!AppSettings.selectedPeriod.equals(AppSettings.basePeriod)) {
            AppSettings.periodDescription = LabelLookup.describeKey(AppSettings.selectedPeriod, AppSettings.periodLabelTable);
        }
        // the sort button toggles the menu between ascending and reversed order
        if (menuItem == sortButton) {
            // On the ascending press, only the first MenuSize.itemCount entries are sorted in
            // natural order; with seven values and an itemCount of five, slots 0 to 4 are sorted
            // and slots 5 and 6 stay put. The reversed sort covers the whole array. Both branches
            // refill the shared combo, remove disallowed entries and repaint, and both sorts need
            // the entries to be Comparable.
            if (!sortedAscending) {
                sortedAscending = true;
                Arrays.sort(MenuItems.values, 0, MenuSize.itemCount);
                ComboBoxFiller.fillComboBox(MenuItems.values, menuCombo);
                refreshMenuItems();
                repaint();
                return;
            }
            sortedAscending = false;
            Arrays.sort(MenuItems.values, Collections.reverseOrder());
            ComboBoxFiller.fillComboBox(MenuItems.values, menuCombo);
            refreshMenuItems();
            repaint();
            return;
        }
        // A window opened by the Run shows its first page, as from a Send (the windows before may have paged).
        AppLoader.pageStart = AppState.firstRowIndex = 0;
        inputField.getText();
        // The selected menu text is mapped to a code through menuCodeTable. The code must not be
        // empty, because its first character picks the branch.
        String cmd = LabelLookup.lookupValue((String) menuCombo.getSelectedItem(), AppSettings.menuCodeTable);
        char menuOption = cmd.charAt(0);

        // the first letter of the menu code selects intro, extra option, report or upload
        if (cmd.startsWith("i")) {
            // Codes starting with "i", "e", "r" or "u" are handled before the update flags and
            // locks are set, and each of them returns without reaching the main switch.
            HelpPdfOpener.openHelpPdf("xmainaintro");
            return;
        }
        // For an "e" code the remaining characters name a numbered option, so "e31" runs option
        // 31. Other windows are hidden and disposed afterwards.
        if (cmd.startsWith("e")) {
            runMenuOption(cmd.substring(1));
            FrameHider.hideAndDisposeFrames();
            return;
        }
        // For an "r" code the text after the "r" is passed to ReportOpener.
        if (cmd.startsWith("r")) {
            ReportOpener.openReport(cmd.substring(1));
            return;
        }
        if (cmd.startsWith("u")) {
            // The character after "u" picks the remote folder, and the rest becomes the suffix of
            // the qupload screen: "ux07" picks the spreadsheet folder and loads qupload07. An
            // unknown letter falls to the misc folder, "e" uses the literal "ex", and "l" and "t"
            // share the text folder. At least one character must follow the "u".
            String uploadType = cmd.substring(1);
            String prefix;
            switch (uploadType.charAt(0)) {
                case ('a'):
                    prefix = AppSettings.attachmentUploadDir;
                    break;

                case ('b'):
                    prefix = AppSettings.backupUploadDir;
                    break;

                case ('e'):
                    prefix = "ex";
                    break;

                case ('i'):
                    prefix = AppSettings.imageUploadDir;
                    break;

                case ('l'):
                case ('t'):
                    prefix = AppSettings.textUploadDir;
                    break;

                case ('m'):
                    prefix = AppSettings.miscUploadDir;
                    break;

                case ('p'):
                    prefix = AppSettings.pdfUploadDir;
                    break;

                case ('r'):
                    prefix = AppSettings.reportUploadDir;
                    break;

                case ('s'):
                    prefix = AppSettings.slideUploadDir;
                    break;

                case ('v'):
                    prefix = AppSettings.videoUploadDir;
                    break;

                case ('x'):
                    prefix = AppSettings.spreadsheetUploadDir;
                    break;

                default:
                    prefix = AppSettings.miscUploadDir;
                    break;
            }
            uploadPrefix = prefix;
            String path = uploadType.substring(1);

            UploadSession.loadUpload(AppSettings.clientCode, "ALL", "qupload"
                    + path, AppSettings.sessionKey);
            // The upload screen is shown before the file chooser opens.
            SecondaryFrame aF = new SecondaryFrame();
            FrameBoundsSetter.setFrameBounds(aF);
            aF.setIconImage(AppSettings.windowIcon);
            aF.setVisible(true);
            aF.addWindowListener(
                    new TableCloseListener());

            String chosenFileA;
            // The chooser returns "none" when nothing is chosen. The upload is then skipped, but
            // frames are still hidden afterwards.
            if (!(chosenFileA = FileChooserAnyDialog.showFileDialog("select file")).equals("none")) {
                String ifsFileC = chosenFileA;
                // Only the extension is lower-cased. In "Report.PDF" the last dot is at index 6,
                // giving "Report.pdf". With no dot, lastIndexOf gives -1, the kept prefix is empty
                // and the whole name is lower-cased, so "README" becomes "readme".
                int index = ifsFileC.lastIndexOf(".");
                String ifsFileD = ifsFileC.substring(index + 1).toLowerCase();
                ifsFileC = ifsFileC.substring(0, index + 1) + ifsFileD;
                // The remote target is the chosen folder followed by the file name taken from the
                // adjusted path; the FTP host and login come from AppConfig.
                String ifsFileDb = StringUtil.fileName(ifsFileC);
                String host = AppConfig.ftpHost;
                String user = AppConfig.ftpUser;
                String password = AppConfig.ftpPassword;
                String folder = uploadPrefix;
                // A result of 0 takes the success path: the pending text is cleared, the saved
                // message applied and another window opened. Any other result records
                // uploadFailMsg with code 999 and shows a SecondaryFrame.
                if (UrlFtpUploader.uploadWithUrlFtp(host, user, password, folder + ifsFileDb, ifsFileC) == 0) {
                    AppSettings.pendingText = "";
                    ErrorCodeFormatter.applyErrorCode(AppSettings.savedMessage);
                    AnotherWindowLauncher.openAnotherWindow();
                    FrameHider.hideAndDisposeFrames();
                } else {
                    ErrorRecorder.recordError(AppSettings.uploadFailMsg, 999);
                    StatusUpdater.updateStatus();
                    SecondaryFrame cF = new SecondaryFrame();
                    FrameBoundsSetter.setFrameBounds(cF);
                    cF.setVisible(true);
                    cF.addWindowListener(
                            new TableCloseListener());
                    FrameHider.hideAndDisposeFrames();
                }
            }
            // Frames are hidden after every "u" action, whether the upload succeeded, failed or
            // was cancelled; after a failure this is the second call.
            FrameHider.hideAndDisposeFrames();
            return;
        }
        // Every code that reaches this point must have at least two characters. A second character
        // of "U" turns editing on: viewMode and readOnly become false and the chained edit and
        // button flags true. Any other second character sets the reverse.
        if (cmd.substring(1, 2).equals("U")) {
            AppSettings.viewMode = AppLoader.readOnly = false;
            AppSettings.updateMode = AppLoader.unlocked = AppLoader.editable = AppLoader.restrictedMode = AppLoader.canEdit = AppLoader.formEditable = AppLoader.saveAllowed = Globals.saveEnabled = AppState.showExtraButtons = AppLoader.buttonsVisible = AppSettings.showConfirmRow = AppLoader.featureEnabled = AppLoader.showBottomButtons = AppLoader.showApply = AppLoader.showOptionalButtons = true;
        } else {
            AppSettings.viewMode = AppLoader.readOnly = true;
            AppSettings.updateMode = AppLoader.unlocked = AppLoader.editable = AppLoader.restrictedMode = AppLoader.canEdit = AppLoader.formEditable = AppLoader.saveAllowed = Globals.saveEnabled = AppState.showExtraButtons = AppLoader.buttonsVisible = AppSettings.showConfirmRow = AppLoader.featureEnabled = AppLoader.showBottomButtons = AppLoader.showApply = AppLoader.showOptionalButtons = false;
        }
        // Even for a "U" code, a period status of 19 forces read-only mode, so the screen opens
        // without editing.
        if (periodStatus == 19 && cmd.substring(1, 2).equals("U")) {
            AppSettings.viewMode = AppLoader.readOnly = true;
            AppSettings.updateMode = AppLoader.unlocked = AppLoader.editable = AppLoader.restrictedMode = AppLoader.canEdit = AppLoader.formEditable = AppLoader.saveAllowed = Globals.saveEnabled = AppState.showExtraButtons = AppLoader.buttonsVisible = AppSettings.showConfirmRow = AppLoader.featureEnabled = AppLoader.showBottomButtons = AppLoader.showApply = AppLoader.showOptionalButtons = false;
        }
        // When LockChecker.acquireLock returns true for the eadmin screen, the press stops here.
        // The error is recorded with code 998, and a HomeFrame with the admin icon is shown
        // instead.
        if (LockChecker.acquireLock("ALL", "eadmin", statusCode)) {
            ErrorRecorder.recordError(AppSettings.adminDeniedMsg, 998);
            StatusUpdater.updateStatus();
            HomeFrame adminFrame = new HomeFrame();
            FrameBoundsSetter.setFrameBounds(adminFrame);
            adminFrame.setIconImage(AppSettings.adminIcon);
            adminFrame.setVisible(true);
            adminFrame.addWindowListener(
                    new TableCloseListener());
            return;
        }
        // Any lock left from a screen other than eadmin is saved, and both lock fields are
        // cleared. lockScreen is then empty, so the next test depends only on whether the code is
        // a "U" code. When lockScreen was eadmin, both tests are skipped and no new lock is
        // written.
        if (!AppSettings.lockScreen.equals("eadmin")) {
            LockFileSaver.saveLock(AppSettings.lockGroup, AppSettings.lockScreen, statusCode);
            AppSettings.lockGroup = "";
            AppSettings.lockScreen = "";
        }
        if (cmd.substring(1, 2).equals("U") && !AppSettings.lockScreen.equals("eadmin")) {
            LockFileWriter.writeLock("ALL", "eadmin", statusCode);
        }
        // Cases that end with break fall through to the final hideAndDisposeFrames call. Cases
        // that end with return leave the other windows open.
        switch (menuOption) {
            case '#': {
                // No further tools window opens while toolsWindowOpen is true; such presses return
                // at once.
                if (AppSettings.toolsWindowOpen) {
                    return;
                }
                AppSettings.toolsWindowOpen = true;
                ToolsFrame toolsFrame = new ToolsFrame();
                FrameBoundsSetter.setFrameBounds(toolsFrame);
                toolsFrame.setIconImage(AppSettings.windowIcon);
                toolsFrame.setVisible(true);
                break;
            }
            case '%': {
                // unattended run driven by the pprun files
                String[] runInfo = FileTextReader.readFileSemicolons(DriveRoot.driveBase + "pprun/", "ppruninfo.txt").split(";");
                // The info file is split on semicolons: field 0 is the run type and field 2 a wait
                // in minutes. A run type of 1 also reads fields 3 to 5 and, when they are present,
                // fields 6 to 9.
                String runType = runInfo[0];
                String waitMinutes = runInfo[2];
                // A wait of "3" sleeps 180000 ms in this listener before the run starts. "0" or an
                // empty field skips the wait, and an interrupt just ends the wait early.
                if (!waitMinutes.equals("0") && waitMinutes.length() != 0) {
                    int waitMillis = Integer.parseInt(waitMinutes) * 60000;
                    try {
                        Thread.sleep(waitMillis);
                    } catch (InterruptedException ex) {
                    }
                }
                // Run type "L" creates the batch report letters and returns.
                if (runType.equals("L")) {
                    runBatchReports();
                    return;
                }
                // A run type of "sm" followed by AppConfig.smsSuffix parses the smess replies and
                // opens the SMS message screen.
                if (runType.equals("sm" + AppConfig.smsSuffix)) {
                    AppSettings.screenCode = "smess";
                    MessageReplyParser.parseMessages(AppSettings.clientCode, AppSettings.selectedPeriod, "smess", AppSettings.sessionKey);
                    SmsMessageFrame smsFrame = new SmsMessageFrame();
                    FrameBoundsSetter.setFrameBounds(smsFrame);
                    smsFrame.setIconImage(AppSettings.windowIcon);
                    smsFrame.setVisible(true);
                    smsFrame.addWindowListener(new TableCloseListener());
                    break;
                }
                // Any other run type must be an integer, or parseInt throws. Only 1 starts a
                // batch; other numbers do nothing.
                int runNumber = Integer.parseInt(runType);
                String[] emailLines = FileTextReader.readFileSemicolons(DriveRoot.driveBase + "pprun/", "pprunbatchemails.txt").split(";");
                switch (runNumber) {
                    // Run 1 clears the batch flags and all four send counters before applying the
                    // settings from the file.
                    case 1: {
                        BatchRun.active = false;
                        BatchRun.previewMode = true;
                        BatchRun.sendMode = false;
                        BatchRun.resendMode = false;
                        BatchReset.reset();
                        MailSender.busy = false;
                        EmailSendCounter.count = 0;
                        SmsSendCounter.count = 0;
                        FaxSendCounter.count = 0;
                        PrintSendCounter.count = 0;
                        int interval;
                        // A poll interval of 0 stores 5 as it is. Any other value is minutes
                        // converted to milliseconds, so "2" becomes 120000.
                        if ((interval = Integer.parseInt(runInfo[3])) == 0) {
                            BatchRun.pollInterval = 5;
                        } else {
                            BatchRun.pollInterval = interval * 60000;
                        }
                        String delay;
                        // A start delay of "0" leaves BatchRun.startDelay as it was; "4" sets it
                        // to 240000.
                        if (!(delay = runInfo[4]).equals("0")) {
                            BatchRun.startDelay = Integer.parseInt(delay) * 60000;
                        }
                        // Field 5 decides preview mode and overrides the true set at the start of
                        // this case: "P" keeps it on, and anything else turns it off.
                        if (runInfo[5].equals("P")) {
                            BatchRun.previewMode = true;
                        } else {
                            BatchRun.previewMode = false;
                        }
                        // Optional fields are read according to the array length. More than six
                        // fields gives the batch start, and more than eight gives the range from
                        // fields 7 and 8. More than nine lets "nopara" in field 9 replace the
                        // paragraph break. With exactly eight fields the range is not read.
                        if (runInfo.length > 6) {
                            BatchRun.batchStart = Integer.parseInt(runInfo[6]);
                        }
                        if (runInfo.length > 8) {
                            BatchRun.rangeFrom = Integer.parseInt(runInfo[7]);
                            BatchRun.rangeTo = Integer.parseInt(runInfo[8]);
                        }
                        if (runInfo.length > 9 && runInfo[9].equals("nopara")) {
                            BatchRun.paragraphBreak = ",&nbsp";
                        }
                        // Slots 0 to 30 are cleared, so the four recipient arrays must hold at
                        // least 31 entries.
                        for (int i = 0; i < 31; i++) {
                            BatchRun.recipientNames[i] = "";
                            BatchRun.recipientAddresses[i] = "";
                            BatchRun.recipientSubjects[i] = "";
                            BatchRun.recipientExtras[i] = "";
                        }
                        // four fields per recipient, stored from slot 1
                        int row = 1;
                        // Eight fields fill slots 1 and 2. A field count that is not a multiple of
                        // four reads past the end of the array and throws
                        // ArrayIndexOutOfBoundsException, and more than 30 recipients go beyond
                        // the cleared slots.
                        for (int i1 = 0; i1 < emailLines.length; i1 += 4) {
                            BatchRun.recipientNames[row] = emailLines[i1];
                            BatchRun.recipientAddresses[row] = emailLines[i1 + 1];
                            BatchRun.recipientSubjects[row] = emailLines[i1 + 2];
                            BatchRun.recipientExtras[row] = emailLines[i1 + 3];
                            row++;
                        }
                        // All four channels are switched on and batch type 1 is set before
                        // BatchRunner.start, which is the last step.
                        BatchRun.active = false;
                        BatchRun.batchMode = true;
                        AppSettings.batchEmail = true;
                        AppSettings.batchSms = true;
                        AppSettings.batchFax = true;
                        AppSettings.batchPrint = true;
                        BatchRun.batchType = 1;
                        BatchRunner.start();
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case '(': {
                // calendarUpdate copies updateMode, so it is true only after a "U" code on a
                // period whose status is not 19.
                if (AppSettings.updateMode) {
                    AppSettings.calendarUpdate = true;
                } else {
                    AppSettings.calendarUpdate = false;
                }
                // openCount grows on every press. From the second press on, the existing calendar
                // is shown again instead of being rebuilt.
                if (++pp09calendar.openCount > 1) {
                    pp08calendarframe.showCalendar();
                    return;
                }
                // On the first press, the cdia records are loaded, read for the current calendar
                // year, rendered and registered, in that order, before the calendar frame is
                // created.
                DialogCache.loadDialogRecord(AppSettings.clientCode, "ALL", "cdia", AppSettings.sessionKey);
                DialogCache.loadDialog("ALL", "cdia", "" + AppSettings.calendarYear, "x");
                new StringBuilder().append("").append(AppSettings.calendarYear);
                DialogCache.renderDialog();
                DialogCache.registerEntries("" + AppSettings.calendarYear);
                pp09calendar calendarFrame;
                (calendarFrame = new pp09calendar()).setIconImage(AppSettings.windowIcon);
                // With HIDE_ON_CLOSE, closing the calendar keeps the frame so
                // it can be shown again.
                calendarFrame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
                return;
            }
            case ')': {
                // The quarter calendar follows the same pattern with its own counter and flag. Its
                // records are keyed by the period code followed by the calendar year.
                if (AppSettings.updateMode) {
                    AppSettings.quarterCalendarUpdate = true;
                } else {
                    AppSettings.quarterCalendarUpdate = false;
                }
                if (++pp09qcalendar.openCount > 1) {
                    pp08qcalendarframe.showQCalendar();
                    return;
                }
                QdiaDoc.loadQdia(AppSettings.clientCode, "ALL", "qdia", AppSettings.sessionKey);
                QdiaDoc.parseQdia("ALL", "qdia", "" + AppSettings.periodCode + AppSettings.calendarYear, "x");
                new StringBuilder().append(AppSettings.periodCode).append("").append(AppSettings.calendarYear);
                QdiaDoc.computeQdia();
                QdiaDoc.storeKeys("" + AppSettings.calendarYear);
                pp09qcalendar quarterFrame;
                (quarterFrame = new pp09qcalendar()).setIconImage(AppSettings.windowIcon);
                quarterFrame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
                return;
            }
            case '+': {
                // The qwftp data loads first. wf.txt is then decoded and, unless the result is
                // "ZZ", parsed into RecordParser before the FTP frame opens.
                AppSettings.screenCode = "qwftp";
                FtpSession.loadFtp(AppSettings.clientCode, AppSettings.selectedPeriod, "qwftp", AppSettings.sessionKey);
                String wf;
                if (!(wf = RemoteValueSafeDecoder.decodeRemoteValueSafe("wf.txt")).equals("ZZ")) {
                    RecordParser.parseRecords(wf);
                }
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                MainFrame26 ftpFrame = new MainFrame26();
                FrameBoundsSetter.setFrameBounds(ftpFrame);
                ftpFrame.setIconImage(AppSettings.windowIcon);
                ftpFrame.setVisible(true);
                ftpFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case '-': {
                // wf.txt is decoded only when no record has been found yet. Otherwise ftpInfo
                // stays empty and the earlier parse is reused.
                if (!RecordParser.found) {
                    ftpInfo = RemoteValueSafeDecoder.decodeRemoteValueSafe("wf.txt");
                }
                if (ftpInfo.length() > 0) {
                    // "ZZ" from the decoder ends the press with a warning. Any other text is
                    // parsed, and if that still finds no record, a second warning ends the press.
                    if (ftpInfo.equals("ZZ")) {
                        WarningDialog.show(" - no FTP info");
                        return;
                    }
                    RecordParser.parseRecords(ftpInfo);
                }
                if (!RecordParser.found) {
                    WarningDialog.show("- no specfic FTP info");
                    return;
                }
                // The upload's host, user, password and remote folder come from the parsed fields
                // recordCode, recordType, recordDate, and recordStatus followed by recordOwner. A
                // result of 0 shows the info dialog and anything else the warning dialog; both
                // paths return.
                String title = FileChooserAnyDialog.showFileDialog("select file");
                String fFile = StringUtil.fileName(title);
                String hostControl = RecordParser.recordCode;
                String unameControl = RecordParser.recordType;
                String pwordControl = RecordParser.recordDate;
                String fileControl = RecordParser.recordStatus + RecordParser.recordOwner;
                if (UrlFtpUploader.uploadWithUrlFtp(
                        hostControl, unameControl,
                        pwordControl, fileControl + fFile, title) == 0) {
                    InfoDialog.show(" ");
                    return;
                }
                WarningDialog.show(" ");
                return;
            }
            case '1': {
                // Photo upload is handed to MenuRouter with the client code, and the case returns
                // without hiding frames.
                MenuRouter.route(AppSettings.clientCode, "photo upload");
                return;
            }
            case '2': {
                // The form screen sets both screen code fields to "form", then parses, fetches and
                // applies the form data, in that order, before FormFrame3 is built.
                AppSettings.screenCode = AppLoader.sessionMode = "form";
                FormCache2.parseForm(AppSettings.clientCode, AppSettings.selectedPeriod, "form", AppSettings.sessionKey);
                FormCache2.fetchForm(AppSettings.selectedPeriod, "form", AppSettings.periodCode, "x");
                FormCache2.applyForm();
                FormFrame3 formFrame = new FormFrame3();
                FrameBoundsSetter.setFrameBounds(formFrame);
                formFrame.setIconImage(AppSettings.windowIcon);
                formFrame.setVisible(true);
                formFrame.addWindowListener(new TableCloseListener());
                break;
            }
            case '3': {
                // The for2 screen runs the same three-step load through ComplexReplyParser before
                // FormWindow opens.
                AppSettings.screenCode = AppLoader.sessionMode = "for2";
                ComplexReplyParser.parseRecords(AppSettings.clientCode, AppSettings.selectedPeriod, "for2", AppSettings.sessionKey);
                ComplexReplyParser.loadRecords(AppSettings.selectedPeriod, "for2", AppSettings.periodCode, "x");
                ComplexReplyParser.resolveFields();
                FormWindow formWindow = new FormWindow();
                FrameBoundsSetter.setFrameBounds(formWindow);
                formWindow.setIconImage(AppSettings.windowIcon);
                formWindow.setVisible(true);
                formWindow.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case '4': {
                // The grun screen loads its group with the client code captured at the start of
                // the press, then its text file under key "000".
                AppSettings.screenCode = AppLoader.sessionMode = "grun";
                RunLoader.loadGroup(clientCode, "ALL", "grun", AppSettings.sessionKey);
                RunLoader.loadTextFile(AppSettings.selectedPeriod, "grun", "000", "x");
                RunLoader.applyValues();
                RunFrame runFrame = new RunFrame();
                FrameBoundsSetter.setFrameBounds(runFrame);
                runFrame.setIconImage(AppSettings.windowIcon);
                runFrame.setVisible(true);
                runFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case '5': {
                // The cdef screen reads its values under key "000" through UrlConstants before
                // ConfigFrame3 opens.
                AppSettings.screenCode = AppLoader.sessionMode = "cdef";
                UrlConstants.loadGroup(clientCode, "ALL", "cdef", AppSettings.sessionKey);
                UrlConstants.readValue("ALL", "cdef", "000", "x");
                UrlConstants.applyValues();
                ConfigFrame3 configFrame = new ConfigFrame3();
                FrameBoundsSetter.setFrameBounds(configFrame);
                configFrame.setIconImage(AppSettings.windowIcon);
                configFrame.setVisible(true);
                configFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case '6': {
                // As with the tools window, the world clock opens only while clockWindowOpen is
                // false. This case returns, so the other frames stay open.
                if (AppSettings.clockWindowOpen) {
                    return;
                }
                AppSettings.clockWindowOpen = true;
                WorldClockFrame worldClockFrame;
                (worldClockFrame = new WorldClockFrame()).setIconImage(AppSettings.windowIcon);
                worldClockFrame.setVisible(true);
                getFrames();
                return;
            }
            case '7': {
                // The second character of the code decides how the greq request is prepared. Any
                // other second character opens MainFrame9 with no preparation.
                switch (cmd.charAt(1)) {
                    case 'E': {
                        StateResetWithRecords.resetStateWithRecords();
                        AppSettings.screenCode = AppLoader.sessionMode = "greq";
                        // For "E" the section is loaded, and when greqFlag is 0 the third
                        // semicolon field of the resolved record is parsed and applied.
                        SectionLoader.loadSection(clientCode, "ALL", "greq", AppSettings.sessionKey);
                        String data = RecordPathResolver.resolveRecordPath("greq", "000", statusCode);
                        if (AppSettings.greqFlag == 0) {
                            SectionLoader.parseParts("greq", data.split(";")[2], "x");
                            SectionLoader.applyValues();
                        }
                        break;
                    }
                    case 'U': {
                        StateResetWithRecords.resetStateWithRecords();
                        // the new request begins empty: the request fields 7E read are cleared, as 7E's read clears them
                        StateResetReport.resetStateReport();
                        AppSettings.screenCode = AppLoader.sessionMode = "greq";
                        // For "U", when greqFlag is 0 the new request number is one more than the
                        // third semicolon field, so "a;b;41" gives "42"; otherwise numbering
                        // starts at 1. The number and value13 "Z" are set before loadSection is
                        // called.
                        String data = RecordPathResolver.resolveRecordPath("greq", "000", statusCode);
                        int personRaw;
                        if (AppSettings.greqFlag == 0) {
                            personRaw = Integer.parseInt(data.split(";")[2]) + 1;
                        } else {
                            personRaw = 1;
                        }
                        AppSettings.greqNumber = SectionLoader.value2 = "" + personRaw;
                        SectionLoader.value13 = "Z";
                        SectionLoader.loadSection(clientCode, "ALL", "greq", AppSettings.sessionKey);
                        break;
                    }
                    default:
                        break;
                }
                MainFrame9 mainFrame9
                        = new MainFrame9();
                FrameBoundsSetter.setFrameBounds(mainFrame9);
                mainFrame9.setIconImage(AppSettings.windowIcon);
                mainFrame9.setVisible(true);
                mainFrame9.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case '8': {
                // The mgreq screen resets its state, parses the request, loads its rows and builds
                // the grid before FormFrame2 opens.
                StateResetScreen.resetStateScreen();
                AppSettings.screenCode = AppLoader.sessionMode = "mgreq";
                RequestMenu.parseRequest(clientCode, "ALL", "mgreq", AppSettings.sessionKey);
                RequestMenu.loadRows("mgreq", "x");
                RequestMenu.buildGrid();
                FormFrame2 requestFrame
                        = new FormFrame2();
                FrameBoundsSetter.setFrameBounds(requestFrame);
                requestFrame.setIconImage(AppSettings.windowIcon);
                requestFrame.setVisible(true);
                requestFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case '9': {
                // The header and footer each hold a single line of "***".
                String[] headerLines = new String[1];
                String[] footerLines = new String[1];
                headerLines[0] = "***";
                footerLines[0] = "***";
                // The PDF path joins dataDir, periodCode, "c", fileStamp, "calendar", the first
                // four characters of todayStamp, and ".pdf". The same four characters are passed
                // as the calendar's year argument.
                String pdfPath = AppSettings.dataDir + AppSettings.periodCode + "c" + AppSettings.fileStamp
                        + "calendar" + AppSettings.todayStamp.substring(0, 4) + ".pdf";
                CalendarPdfWriter.writeCalendarPdf(AppSettings.todayStamp.substring(0, 4), "", "", headerLines, footerLines, pdfPath);
                try {
                    // The written file is opened through the desktop handler by its file URI, and
                    // an IOException is printed. Both paths return without hiding frames.
                    Desktop.getDesktop().browse(new File(pdfPath).toURI());
                    return;
                } catch (IOException ex) {
                    System.err.println("Bad URL for error: " + ex);
                    return;
                }
            }
            case 'A': {
                // A JFreeChart demo frame is packed, centred with RefineryUtilities and shown, and
                // the case returns.
                PieChartDemo p;
                (p = new PieChartDemo("PIE Chart xxx")).pack();
                RefineryUtilities.centerFrameOnScreen(p);
                p.setVisible(true);
                return;
            }
            case 'B': {
                // The bcha chart screen turns chartMode on and loads, fetches and applies its
                // parameters under key "000". The simple state reset runs only after the
                // ChartInputFrame is visible.
                AppSettings.screenCode = AppConfig.documentCode = "bcha";
                AppSettings.chartMode = true;
                ChartParams.loadChartParams(
                        clientCode, "ALL", "bcha", AppSettings.sessionKey);
                ChartParams.fetchChartParams("ALL", "bcha", "000", "x");
                ChartParams.applyChartParams();
                ChartInputFrame bcFrame = new ChartInputFrame();
                FrameBoundsSetter.setFrameBounds(bcFrame);
                bcFrame.setIconImage(AppSettings.windowIcon);
                bcFrame.setVisible(true);
                bcFrame.addWindowListener(
                        new TableCloseListener());
                StateResetSimple.resetStateSimple();
                break;
            }
            case 'C': {
                // The screen code is gcha, while the menu that gets loaded is cmen.
                AppSettings.screenCode = AppLoader.sessionMode = "gcha";
                MenuCache.loadMenu(AppSettings.clientCode, AppSettings.selectedPeriod, "cmen", AppSettings.sessionKey);
                OrderFrame oaFrame = new OrderFrame();
                FrameBoundsSetter.setFrameBounds(oaFrame);
                oaFrame.setIconImage(AppSettings.windowIcon);
                oaFrame.setVisible(true);
                oaFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'D': {
                AppSettings.screenCode = AppLoader.sessionMode = "gded";
                MenuParser.parseMenuResponse(AppSettings.clientCode, AppSettings.selectedPeriod, "dmen", AppSettings.sessionKey);
                MainWindow8 oaFrameD = new MainWindow8();
                FrameBoundsSetter.setFrameBounds(oaFrameD);
                oaFrameD.setIconImage(AppSettings.windowIcon);
                oaFrameD.setVisible(true);
                oaFrameD.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'E': {
                // ListTableBuilder.build runs on the first E press only; the state reset and
                // contact load run on every press.
                if (!emenInitialised) {
                    emenInitialised = true;
                    ListTableBuilder.build();
                }
                StateResetWithEvent.resetStateWithEvent();
                AppSettings.screenCode = "emen";
                ContactLoader.loadContactData(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "emen", AppSettings.sessionKey);
                MainFrame8 emFrame = new MainFrame8();
                FrameBoundsSetter.setFrameBounds(emFrame);
                emFrame.setIconImage(AppSettings.windowIcon);
                emFrame.setVisible(true);
                emFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'F': {
                // F installs fonts with the fixed name "x" and loads the "font" records under that
                // name. It then builds the lines before the font settings frame opens.
                fontMode = true;
                FontThemeInstaller.installFonts(
                        AppSettings.clientCode, "x");
                FontRecords.loadPage(
                        "ALL", "font", "000", "x");
                FontRecords.buildLines();
                FontSettingsFrame ffFrame = new FontSettingsFrame();
                FrameBoundsSetter.setFrameBounds(ffFrame);
                ffFrame.setIconImage(AppSettings.windowIcon);
                ffFrame.setVisible(true);
                ffFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'G': {
                fontMode = false;
                // G stores the font path name resolved at run time in AppState.defaultMode and
                // passes it to both the installer and the record loader.
                String fontName = AppState.defaultMode = FontPathResolver.resolveFontPath();
                FontThemeInstaller.installFonts(
                        AppSettings.clientCode, fontName);
                FontRecords.loadPage(
                        "ALL", "font", "000", fontName);
                FontRecords.buildLines();
                FontSettingsFrame fFrame = new FontSettingsFrame();
                FrameBoundsSetter.setFrameBounds(fFrame);
                fFrame.setIconImage(AppSettings.windowIcon);
                fFrame.setVisible(true);
                fFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'H': {
                AppSettings.paymentType = "pay";
                PaymentScreenLauncher.launch(
                        clientCode, AppSettings.paymentType);
                break;
            }
            case 'I': {
                AppSettings.paymentType = "ded";
                PaymentScreenLauncher.launch(
                        clientCode, AppSettings.paymentType);
                break;
            }
            case 'J': {
                AppSettings.paymentType = "cha";
                PaymentScreenLauncher.launch(
                        clientCode, AppSettings.paymentType);
                break;
            }
            case 'L': {
                // L and M mirror F and G for colours: L uses "x", and M uses the name from
                // ColorFileChecker, kept in colourName.
                colourMode = true;
                ColorThemeInstaller.installColors(
                        AppSettings.clientCode, "x");
                RecordTable.loadRecords(
                        "ALL", "colo", "000", "x");
                RecordTable.buildRows();
                ColourTableFrame csFrame = new ColourTableFrame();
                FrameBoundsSetter.setFrameBounds(csFrame);
                csFrame.setIconImage(AppSettings.windowIcon);
                csFrame.setVisible(true);
                csFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'M': {
                colourMode = false;
                colourName = ColorFileChecker.checkColorFile();
                ColorThemeInstaller.installColors(
                        AppSettings.clientCode, colourName);
                RecordTable.loadRecords(
                        "ALL", "colo", "000", colourName);
                RecordTable.buildRows();
                ColourTableFrame ccFrame = new ColourTableFrame();
                FrameBoundsSetter.setFrameBounds(ccFrame);
                ccFrame.setIconImage(AppSettings.windowIcon);
                ccFrame.setVisible(true);
                ccFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'N': {
                VersionInfo.buildVersionInfo();
                // The version text is shown with the about icon, with versionSlot as both the
                // options and the initial value. The choice made is ignored, and the case returns.
                JOptionPane.showOptionDialog(null,
                        VersionInfo.versionText,
                        VersionInfo.versionTitle,
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.ERROR_MESSAGE,
                        AppSettings.aboutIcon, VersionInfo.versionSlot,
                        VersionInfo.versionSlot);
                return;
            }
            case 'O': {
                System.out.println("TO DO ADMIN GROUP PERIOD UPDATE");
                StateReset.resetState();
                // The group period screen resets state and sets forceRefresh to 1 before loading
                // the gmen menu.
                AppLoader.forceRefresh = 1;
                AppSettings.screenCode = "gper";
                PeriodMenuLoader.loadMenu(AppSettings.clientCode, AppSettings.selectedPeriod, "gmen", AppSettings.sessionKey);
                GroupPeriodFrame gpFrame = new GroupPeriodFrame();
                FrameBoundsSetter.setFrameBounds(gpFrame);
                gpFrame.setIconImage(AppSettings.windowIcon);
                gpFrame.setVisible(true);
                gpFrame.addWindowListener(new TableCloseListener());
                break;
            }
            case 'P': {
                AppSettings.screenCode = AppLoader.sessionMode = "gpay";
                MenuRecordParser.parseMenuList(AppSettings.clientCode, AppSettings.selectedPeriod, "pmen", AppSettings.sessionKey);
                TableFrame2 patFrame = new TableFrame2();
                FrameBoundsSetter.setFrameBounds(patFrame);
                patFrame.setIconImage(AppSettings.windowIcon);
                patFrame.setVisible(true);
                patFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'R': {
                InterestLoader.loadInterestEntries(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "intr", AppSettings.sessionKey);
                MainFrame13 summaryFrame = new MainFrame13();
                FrameBoundsSetter.setFrameBounds(summaryFrame);
                summaryFrame.setIconImage(AppSettings.windowIcon);
                summaryFrame.setVisible(true);
                summaryFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'S': {
                // The uscr screen does the same state reset and sets forceRefresh before loading
                // smen.
                StateReset.resetState();
                AppLoader.forceRefresh = 1;
                AppSettings.screenCode = AppLoader.sessionMode = "uscr";
                MenuReplyParser.parseMenu(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "smen", AppSettings.sessionKey);
                MainWindow12 secFrameB = new MainWindow12();
                FrameBoundsSetter.setFrameBounds(secFrameB);
                secFrameB.setIconImage(AppSettings.windowIcon);
                secFrameB.setVisible(true);
                secFrameB.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'T': {
                ResetSecondaryState.reset();
                // The table choices are rebuilt, stored in MainFrame34.items and filled into its
                // static tableBox before the MainFrame34 instance is created.
                ComboBoxFiller.fillComboBox(MainFrame34.items
                        = TableOptions.buildTableOptions(),
                        MainFrame34.tableBox);
                AppSettings.screenCode = "tabl";
                MenuTable.loadMenuData(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "tmen", AppSettings.sessionKey);
                MainFrame34 wtFrame = new MainFrame34();
                FrameBoundsSetter.setFrameBounds(wtFrame);
                wtFrame.setIconImage(AppSettings.windowIcon);
                wtFrame.setVisible(true);
                wtFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'U': {
                // The letter screen is the only one in this switch that closes through
                // LetterCloseListener.
                StateResetList.resetStateList();
                AppSettings.screenCode = "lett";
                MenuParser2.loadMenu(AppSettings.clientCode, AppSettings.selectedPeriod, "lmen", AppSettings.sessionKey);
                LetterWindow gFrame = new LetterWindow();
                FrameBoundsSetter.setFrameBounds(gFrame);
                gFrame.setIconImage(AppSettings.windowIcon);
                gFrame.setVisible(true);
                gFrame.addWindowListener(
                        new LetterCloseListener());
                break;
            }
            case 'V': {
                // V and X open the same DownloadFrame; only the screen code and the loaded data
                // differ, ddow or ldow.
                AppSettings.screenCode = "ddow";
                DownloadSession.loadDownload(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "ddow", AppSettings.sessionKey);
                DownloadFrame aboutFrame = new DownloadFrame();
                FrameBoundsSetter.setFrameBounds(aboutFrame);
                aboutFrame.setIconImage(AppSettings.windowIcon);
                aboutFrame.setVisible(true);
                aboutFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'W': {
                // The repb report frame is made resizable and gets no close listener.
                PageReplyBParser.parseReply(AppSettings.clientCode, AppSettings.selectedPeriod, "repb", AppSettings.sessionKey);
                ReportFrameB reportFrame = new ReportFrameB();
                FrameBoundsSetter.setFrameBounds(reportFrame);
                reportFrame.setResizable(true);
                reportFrame.setIconImage(AppSettings.windowIcon);
                reportFrame.setVisible(true);
                break;
            }
            case 'X': {
                AppSettings.screenCode = "ldow";
                DownloadSession.loadDownload(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "ldow", AppSettings.sessionKey);
                DownloadFrame reportLauncher = new DownloadFrame();
                FrameBoundsSetter.setFrameBounds(reportLauncher);
                reportLauncher.setIconImage(AppSettings.windowIcon);
                reportLauncher.setVisible(true);
                reportLauncher.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'Y':
                try {
                    String paysPath;
                    // The payslip file name is "g", then the selected period, then
                    // payslipsFileName, placed under paysBinDir or paysDir depending on useBinDir.
                    if (AppSettings.useBinDir) {
                        paysPath = AppSettings.paysBinDir + "g" + AppSettings.selectedPeriod + AppSettings.payslipsFileName;
                    } else {
                        paysPath = AppSettings.paysDir + "g" + AppSettings.selectedPeriod + AppSettings.payslipsFileName;
                    }
                    // With useBinDir, the file must exist in the bin folder and is opened as a
                    // local file URI. Otherwise the server folder must be reachable, and the
                    // joined path is opened with URI.create. A missing file shows a notice and
                    // breaks, so frames are still hidden.
                    if (AppSettings.useBinDir && !FolderFileCheck.exists(AppSettings.paysBinDir,
                            "g" + AppSettings.selectedPeriod + AppSettings.payslipsFileName)) {
                        NotAvailableDialog.showNotice("payslisp");
                        break;
                    }
                    if (!AppSettings.useBinDir && !ServerFileCheck.isReachable(AppSettings.paysDir,
                            "g" + AppSettings.selectedPeriod + AppSettings.payslipsFileName)) {
                        NotAvailableDialog.showNotice("payslips");
                        break;
                    }
                    Desktop.getDesktop().browse(AppSettings.useBinDir ? new File(paysPath).toURI() : URI.create(paysPath));
                    break;
                } catch (IOException ex) {
                    System.err.println("Bad URL for error: " + ex);
                    break;
                }
            case 'Z': {
                // chosenFile and the dialog's static selectedPath are reset first. Closing the
                // dialog without a choice therefore leaves "none", and the upload is skipped.
                AppSettings.chosenFile = "";
                int leftPos = AppSettings.dialogLeft;
                int topPos = AppSettings.dialogTop;
                String pos = "Select batch file to be uploade - close when finished";
                FileChooserTxtDialog.selectedPath = "none";
                FileChooserTxtDialog fcDialog;
                (fcDialog = new FileChooserTxtDialog(new JFrame())).setTitle(pos);
                fcDialog.setLocation(leftPos, topPos);
                fcDialog.show();
                if (!(AppSettings.chosenFile = FileChooserTxtDialog.selectedPath).equals("none")) {
                    // The chosen file is uploaded into batchUploadFolder under its stem plus
                    // ".dat", and then the ubat reply is parsed before BatchUploadFrame opens.
                    String fileControlB = StringUtil.fileStem(AppSettings.chosenFile);
                    UrlFtpUploader.uploadWithUrlFtp(
                            AppConfig.ftpHost, AppConfig.ftpUser, AppConfig.ftpPassword,
                            AppConfig.batchUploadFolder + fileControlB + ".dat", AppSettings.chosenFile);
                    BatteryResponseParser.parseBatteryResponse(AppSettings.clientCode, AppSettings.selectedPeriod, "ubat", AppSettings.sessionKey);
                    BatchUploadFrame buFrame = new BatchUploadFrame();
                    FrameBoundsSetter.setFrameBounds(buFrame);
                    buFrame.setIconImage(AppSettings.windowIcon);
                    buFrame.setVisible(true);
                    buFrame.addWindowListener(
                            new TableCloseListener());
                }
                break;
            }
            case 'a': {
                String title92 = "Select file to be faxed";
                // The fax chooser uses the same "none" reset. With no file chosen the press
                // returns at once; otherwise the fax file is stored and the qfax data loaded.
                FileChooserAllDialog.selectedPath = "none";
                FileChooserAllDialog fcDialog2;
                (fcDialog2 = new FileChooserAllDialog(new JFrame())).setTitle(title92);
                fcDialog2.setLocation(0, 0);
                fcDialog2.show();
                if ((AppSettings.faxFile = FileChooserAllDialog.selectedPath).equals("none")) {
                    return;
                }
                FaxSessionLoader.load(AppSettings.clientCode, AppSettings.selectedPeriod, "qfax", AppSettings.sessionKey);
                // Here and in several cases below, the status is refreshed only when
                // refreshEnabled is non-zero, after loading and before the frame opens.
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                FaxFrame faxFrame
                        = new FaxFrame();
                FrameBoundsSetter.setFrameBounds(faxFrame);
                faxFrame.setIconImage(AppSettings.windowIcon);
                faxFrame.setVisible(true);
                faxFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'b': {
                AppSettings.screenCode = "qmess";
                // b opens a message screen from qmess data, and c does the same from cmess data.
                MessageCache2.parseMessage(AppSettings.clientCode, AppSettings.selectedPeriod, "qmess", AppSettings.sessionKey);
                MessageFrame mFrame = new MessageFrame();
                FrameBoundsSetter.setFrameBounds(mFrame);
                mFrame.setIconImage(AppSettings.windowIcon);
                mFrame.setVisible(true);
                mFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'c': {
                AppSettings.screenCode = "cmess";
                MessageCache.loadMessage(AppSettings.clientCode, AppSettings.selectedPeriod, "cmess", AppSettings.sessionKey);
                CompanionFrame pFrame = new CompanionFrame();
                FrameBoundsSetter.setFrameBounds(pFrame);
                pFrame.setIconImage(AppSettings.windowIcon);
                pFrame.setVisible(true);
                pFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'd': {
                AppSettings.screenCode = "qpdfv";
                ProfileLoaderNine.loadConfig(AppSettings.clientCode, AppSettings.selectedPeriod, "qpdfv", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                PdfViewerFrame sText = new PdfViewerFrame();
                FrameBoundsSetter.setFrameBounds(sText);
                sText.setIconImage(AppSettings.windowIcon);
                sText.setVisible(true);
                sText.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'g': {
                TextLoader.loadPages(AppSettings.clientCode, AppSettings.selectedPeriod, "qtex", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                TextFrame tFrame = new TextFrame();
                FrameBoundsSetter.setFrameBounds(tFrame);
                tFrame.setIconImage(AppSettings.windowIcon);
                tFrame.setVisible(true);
                tFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'h':
                new BlankFrame().setVisible(true);
                return;
            case 'k':
                new com.adobe.a.f("echo123");
                return;
            case 'm': {
                AppSettings.screenCode = "mani";
                ManifestData.loadManifest(AppSettings.clientCode, AppSettings.selectedPeriod, "mani", AppSettings.sessionKey);
                LinksFrame lFrame = new LinksFrame();
                FrameBoundsSetter.setFrameBounds(lFrame);
                lFrame.setIconImage(AppSettings.windowIcon);
                lFrame.setVisible(true);
                lFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'o': {
                AppSettings.screenCode = "qesms";
                ReplyParserE.parseRecords(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qesms", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                SendFrame sniText = new SendFrame();
                FrameBoundsSetter.setFrameBounds(sniText);
                sniText.setIconImage(AppSettings.windowIcon);
                sniText.setVisible(true);
                sniText.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'p': {
                AppSettings.screenCode = "qpdf";
                PdfSessionLoader.load(AppSettings.clientCode, AppSettings.selectedPeriod, "qpdf", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                FileConvertWindow vtFrame = new FileConvertWindow();
                FrameBoundsSetter.setFrameBounds(vtFrame);
                vtFrame.setIconImage(AppSettings.windowIcon);
                vtFrame.setVisible(true);
                vtFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'q': {
                AppSettings.screenCode = "qpdfi";
                ProfileLoaderEight.loadConfig(AppSettings.clientCode, AppSettings.selectedPeriod, "qpdfi", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                ImageToPdfFrame itPdfFrame = new ImageToPdfFrame();
                FrameBoundsSetter.setFrameBounds(itPdfFrame);
                itPdfFrame.setIconImage(AppSettings.windowIcon);
                itPdfFrame.setVisible(true);
                itPdfFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 's': {
                AppSettings.screenCode = "qsema";
                SemaConfigLoader.loadConfig(AppSettings.clientCode, AppSettings.selectedPeriod, "qsema", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                SemaFrame semaFrame = new SemaFrame();
                FrameBoundsSetter.setFrameBounds(semaFrame);
                semaFrame.setIconImage(AppSettings.windowIcon);
                semaFrame.setVisible(true);
                semaFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case 'w': {
                UserStatusLoader.loadSuspended(AppSettings.clientCode, "ALL", "qsus", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                MainFrame27 suspendedFrame = new MainFrame27();
                FrameBoundsSetter.setFrameBounds(suspendedFrame);
                suspendedFrame.setIconImage(AppSettings.windowIcon);
                suspendedFrame.setVisible(true);
                suspendedFrame.addWindowListener(new TableCloseListener());
                break;
            }
            case 'x':
                // spreadsheets are converted to a numbered text file first
                if (!(AppSettings.uploadSource = FileChooserSheetDialog.showFileDialog("Upload data for employees")).equals("none")) {
                    // Only names ending in exactly ".xls" or ".XLS" are converted. A third
                    // conversion, for example, writes dataDir + "workupload" + fileStamp +
                    // "w3.txt". Other files are used as chosen.
                    if (!AppSettings.uploadSource.endsWith(".xls") && !AppSettings.uploadSource.endsWith(".XLS")) {
                        AppSettings.uploadTarget = AppSettings.uploadSource;
                    } else {
                        xlsCounter++;
                        AppSettings.uploadTarget = AppSettings.dataDir + "workupload" + AppSettings.fileStamp
                                + "w" + xlsCounter + ".txt";
                        ExcelConverter.convert(AppSettings.uploadSource, AppSettings.uploadTarget);
                    }
                }
                // The upload screen opens only when uploadTarget is not "none". Both ways return,
                // so the other frames stay open.
                if (!AppSettings.uploadTarget.equals("none")) {
                    AppLoader.sessionMode = "uplo";
                    UploadResponseParser.parseUploadResponse(AppSettings.clientCode, AppSettings.selectedPeriod, "uplo", AppSettings.sessionKey);
                    UploadFrame uploadFrame = new UploadFrame();
                    FrameBoundsSetter.setFrameBounds(uploadFrame);
                    uploadFrame.setIconImage(AppSettings.windowIcon);
                    uploadFrame.setVisible(true);
                    uploadFrame.addWindowListener(new TableCloseListener());
                    return;
                }
                return;
            case 'y': {
                UserStatusLoader.loadNewUsers(AppSettings.clientCode, "ALL", "qnus", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                NewUsersFrame newUsersFrame = new NewUsersFrame();
                FrameBoundsSetter.setFrameBounds(newUsersFrame);
                newUsersFrame.setIconImage(AppSettings.windowIcon);
                newUsersFrame.setVisible(true);
                newUsersFrame.addWindowListener(new TableCloseListener());
                break;
            }
            case 'z': {
                // Recruit mode and edit mode are switched on. The recruit data and then the
                // recruit screen are loaded with the new period and the stored user input before
                // the panels are updated.
                AppSettings.recruitMode = AppLoader.editMode = true;
                AppLoader.sessionMode = "recr";
                RecruitSession.loadRecruitData(AppSettings.clientCode, AppSettings.selectedPeriod, "recr", AppSettings.sessionKey);
                RecruitSession.loadRecruitScreen(currentPeriod, "recr", AppSettings.userInput, "x");
                RecruitSession.updatePanels();
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                ApplicationFrame recruitFrame = new ApplicationFrame();
                FrameBoundsSetter.setFrameBounds(recruitFrame);
                recruitFrame.setIconImage(AppSettings.windowIcon);
                recruitFrame.setVisible(true);
                recruitFrame.addWindowListener(new TableCloseListener());
                break;
            }
            case '~': {
                AppSettings.screenCode = "qjpg";
                JpegCache.parseJpeg(AppSettings.clientCode, AppSettings.selectedPeriod, "qjpg", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                JpegConverterFrame jpegFrame = new JpegConverterFrame();
                FrameBoundsSetter.setFrameBounds(jpegFrame);
                jpegFrame.setIconImage(AppSettings.windowIcon);
                jpegFrame.setVisible(true);
                jpegFrame.addWindowListener(new TableCloseListener());
                break;
            }
            default:
                // A first character with no case records code 955 with 999 and then goes on to the
                // frame hiding below.
                ErrorRecorder.recordError(
                        955, 999);
                break;
        }
        // Reached only by cases that break; cases that return skip it.
        FrameHider.hideAndDisposeFrames();
    }

    // Runs the numbered option that follows an "e" menu code.
    private static void runMenuOption(String option) {
        // updateMode is on for the whole option and off again at the end, whatever the menu code
        // asked for. The option text must parse as an integer, such as "31" from "e31".
        AppSettings.updateMode = true;
        switch (Integer.parseInt(option)) {
            case (1): {
                // Options 1 and 2 start in preview mode with sending off and the sent count at
                // zero. Attachment and image files are set to "none" around the load, and an
                // upload check runs before the frame is built.
                BatchRun.previewMode = true;
                BatchRun.sendMode = false;
                BatchRun.resendMode = false;
                BatchRun.sentCount = 0;
                AppSettings.attachmentFile = "none";
                AppSettings.screenCode = AppLoader.sessionMode = "qmou6";
                MenuFormatter.parseMenu(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qmou6", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                AppSettings.imageFile = "none";
                HtmlPictureUploadChecker.checkHtmlPictureUpload();
                MainFrame24 menuFrame
                        = new MainFrame24();
                FrameBoundsSetter.setFrameBounds(
                        menuFrame);
                menuFrame.setIconImage(AppSettings.windowIcon);
                menuFrame.setVisible(true);
                menuFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (2): {
                BatchRun.previewMode = true;
                BatchRun.sendMode = false;
                BatchRun.resendMode = false;
                BatchRun.sentCount = 0;
                AppSettings.attachmentFile = "none";
                AppSettings.screenCode = AppLoader.sessionMode = "qmou7";
                SecondMailoutLoader.parseMenu(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qmou7", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                AppSettings.imageFile = "none";
                HtmlCsvUploadChecker.checkHtmlCsvUpload();
                SecondMailoutFrame mailoutFrame = new SecondMailoutFrame();
                FrameBoundsSetter.setFrameBounds(mailoutFrame);
                mailoutFrame.setIconImage(AppSettings.windowIcon);
                mailoutFrame.setVisible(true);
                mailoutFrame.addWindowListener(new TableCloseListener());
                break;
            }
            case (31): {
                AppSettings.screenCode = AppLoader.sessionMode = "qemai";
                // Option 31 loads the qemai replies and opens the compose frame without any
                // mail-merge reset.
                ReplyParserD.parseRecords(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qemai", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                EmailComposeFrame emailComp = new EmailComposeFrame();
                FrameBoundsSetter.setFrameBounds(emailComp);
                emailComp.setIconImage(AppSettings.windowIcon);
                emailComp.setVisible(true);
                emailComp.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (32): {
                // Options 32 to 35 and 37 reset the merge state, queue flag and position and set
                // attachmentFile to "none" both before and after the load, so nothing the load
                // leaves there survives. Each then runs its own upload check and zeroes its
                // counters before the frame opens.
                BatchRun.previewMode = true;
                MailMergeState.merged = false;
                MailQueue.queued = false;
                MailMergeState.position = 0;
                AppSettings.attachmentFile = "none";
                AppSettings.screenCode = AppLoader.sessionMode = "qmout";
                ReplyParserH.parseRecords(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qmout", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                AppSettings.attachmentFile = "none";
                DataUploadChecker.checkDataXls();
                AppSettings.mailCount = 0;
                AppSettings.htmlCount = 0;
                AppSettings.linkCount = 0;
                AppSettings.pictureCount = 0;
                MailBodyFrame bodyFrame = new MailBodyFrame();
                FrameBoundsSetter.setFrameBounds(bodyFrame);
                bodyFrame.setIconImage(AppSettings.windowIcon);
                bodyFrame.setVisible(true);
                bodyFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (33): {
                BatchRun.previewMode = true;
                MailMergeState.merged = false;
                MailQueue.queued = false;
                MailMergeState.position = 0;
                AppSettings.attachmentFile = "none";
                AppSettings.screenCode = AppLoader.sessionMode = "qmou2";
                ReplyParserB.parseRecords(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qmou2", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                AppSettings.attachmentFile = "none";
                AppSettings.spreadsheetFile = "none";
                EmailAttachmentUploader.checkUpload();
                AppSettings.mailCount = 0;
                AppSettings.htmlCount = 0;
                AppSettings.linkCount = 0;
                AppSettings.pictureCount = 0;
                MailComposeFrame mcFrame
                        = new MailComposeFrame();
                FrameBoundsSetter.setFrameBounds(mcFrame);
                mcFrame.setIconImage(AppSettings.windowIcon);
                mcFrame.setVisible(true);
                mcFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (34): {
                BatchRun.previewMode = true;
                MailMergeState.merged = false;
                MailQueue.queued = false;
                MailMergeState.position = 0;
                AppSettings.attachmentFile = "none";
                AppSettings.screenCode = AppLoader.sessionMode = "qmou4";
                ReplyParserA.parseRecords(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qmou4", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                AppSettings.attachmentFile = "none";
                AppSettings.pictureFile = "none";
                PictureUploadChecker.checkPictureUpload();
                AppSettings.mailCount = 0;
                AppSettings.htmlCount = 0;
                AppSettings.linkCount = 0;
                AppSettings.pictureCount = 0;
                PictureMailFrame mcFrameC
                        = new PictureMailFrame();
                FrameBoundsSetter.setFrameBounds(mcFrameC);
                mcFrameC.setIconImage(AppSettings.windowIcon);
                mcFrameC.setVisible(true);
                mcFrameC.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (35): {
                BatchRun.previewMode = true;
                MailMergeState.merged = false;
                MailQueue.queued = false;
                MailMergeState.position = 0;
                AppSettings.attachmentFile = "none";
                AppSettings.screenCode = AppLoader.sessionMode = "qmou3";
                ReplyParserC.parseRecords(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qmou3", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                AppSettings.attachmentFile = "none";
                HtmlUploadChecker.checkHtmlUpload();
                AppSettings.htmlCount = 0;
                AppSettings.pictureCount = 0;
                EmailComposerFrame rtfFrame
                        = new EmailComposerFrame();
                FrameBoundsSetter.setFrameBounds(rtfFrame);
                rtfFrame.setIconImage(AppSettings.windowIcon);
                rtfFrame.setVisible(true);
                rtfFrame.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (36): {
                // Options 36 and 39 load a catalog, reset the attachment and image files and apply
                // permissions before their frame opens.
                AppSettings.attachmentFile = "none";
                AppSettings.screenCode = "qcemd";
                CatalogLoaderZ.loadCatalog(AppSettings.clientCode, AppSettings.selectedPeriod, "qcemd", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                AppSettings.imageFile = "none";
                Permissions.applyPermissions();
                MainWindow16 diaFrameA
                        = new MainWindow16();
                FrameBoundsSetter.setFrameBounds(diaFrameA);
                diaFrameA.setIconImage(AppSettings.windowIcon);
                diaFrameA.setVisible(true);
                diaFrameA.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (37): {
                BatchRun.previewMode = true;
                MailMergeState.merged = false;
                MailQueue.queued = false;
                MailMergeState.position = 0;
                AppSettings.attachmentFile = "none";
                AppSettings.screenCode = AppLoader.sessionMode = "qmou5";
                ReplyParserF.parseRecords(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qmou5", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                AppSettings.attachmentFile = "none";
                AppSettings.spreadsheetFile = "none";
                EmailAttachmentUploader.checkUpload();
                AppSettings.mailCount = 0;
                AppSettings.htmlCount = 0;
                AppSettings.linkCount = 0;
                AppSettings.pictureCount = 0;
                SimpleComposeFrame mcFrameD
                        = new SimpleComposeFrame();
                FrameBoundsSetter.setFrameBounds(mcFrameD);
                mcFrameD.setIconImage(AppSettings.windowIcon);
                mcFrameD.setVisible(true);
                mcFrameD.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (38): {
                AppSettings.screenCode = "etme";
                // Option 38 loads the etme timesheet session and its records under key "000", and
                // resets state only after the frame is visible.
                TimesheetLoader.loadSession(AppSettings.clientCode, "ALL", "etme", AppSettings.sessionKey);
                TimesheetLoader.loadRecords("ALL", "etme", "000", "x");
                TimesheetLoader.applyRecords();
                TimesheetFrame timesheetFrame = new TimesheetFrame();
                FrameBoundsSetter.setFrameBounds(timesheetFrame);
                timesheetFrame.setIconImage(AppSettings.windowIcon);
                timesheetFrame.setVisible(true);
                timesheetFrame.addWindowListener(new TableCloseListener());
                StateReset.resetState();
                break;
            }
            case (39): {
                AppSettings.attachmentFile = "none";
                AppSettings.screenCode = "qcema";
                CatalogLoaderY.loadCatalog(AppSettings.clientCode, AppSettings.selectedPeriod, "qcema", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                AppSettings.imageFile = "none";
                Permissions.applyPermissions();
                ProcessFrame procWindow
                        = new ProcessFrame();
                FrameBoundsSetter.setFrameBounds(procWindow);
                procWindow.setIconImage(AppSettings.windowIcon);
                procWindow.setVisible(true);
                procWindow.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (40): {
                AppSettings.screenCode = "qean";
                AnalysisLoader.load(
                        AppSettings.clientCode, AppSettings.selectedPeriod, "qean", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                EmailAnalysisFrame emailAnal = new EmailAnalysisFrame();
                FrameBoundsSetter.setFrameBounds(emailAnal);
                emailAnal.setIconImage(AppSettings.windowIcon);
                emailAnal.setVisible(true);
                emailAnal.addWindowListener(
                        new TableCloseListener());
                break;
            }
            case (50): {
                // The language key must be in languageTable, or toLowerCase fails on null.
                String langCode = ((String) AppLoader.languageTable.get(AppLoader.languageCode)).toLowerCase();

                // The URL base is openAllUrl without its last two characters, cut to start at the
                // first "http". The page name is "openall" followed by the lower-case language
                // code and ".php", with the password as a query value. If the text has fewer than
                // two characters or no "http", substring throws.
                String urlBase = AppSettings.openAllUrl.substring(0,
                        AppSettings.openAllUrl.length() - 2);
                int idx = urlBase.indexOf("http");
                urlBase = urlBase.substring(idx);
                String urlFull = urlBase + "/" + AppSettings.urlPath + "openall"
                        + langCode + ".php?passw="
                        + AppSettings.urlPassword;
                try {
                    Desktop.getDesktop().browse(URI.create(urlFull));
                    break;
                } catch (IOException e) {
                    System.err.println("Bad URL for error: " + e);
                    break;
                }
            }
            case (51): {
                // Options 51 and 53 each load their own transfer data and open a search frame.
                AppSettings.screenCode = AppLoader.sessionMode = "qtra1";
                FirstTransferLoader.load(AppSettings.clientCode, AppSettings.selectedPeriod, "qtra1", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                OpenSearchFrame transferFrame = new OpenSearchFrame();
                FrameBoundsSetter.setFrameBounds(transferFrame);
                transferFrame.setIconImage(AppSettings.windowIcon);
                transferFrame.setVisible(true);
                transferFrame.addWindowListener(new TableCloseListener());
                break;
            }
            case (52): {
                String langCode = ((String) AppLoader.languageTable.get(AppLoader.languageCode)).toLowerCase();

                // Option 52 builds its URL the same way from linkAllUrl, with the page name
                // "linkall".
                String urlBase = AppSettings.linkAllUrl.substring(0,
                        AppSettings.linkAllUrl.length() - 2);
                int idx = urlBase.indexOf("http");
                urlBase = urlBase.substring(idx);
                String urlFull = urlBase + "/" + AppSettings.urlPath + "linkall"
                        + langCode + ".php?passw="
                        + AppSettings.urlPassword;
                try {
                    Desktop.getDesktop().browse(URI.create(urlFull));
                    break;
                } catch (IOException e) {
                    System.err.println("Bad URL for error: " + e);
                    break;
                }
            }
            case (53): {
                AppSettings.screenCode = AppLoader.sessionMode = "qtra2";
                SecondTransferLoader.load(AppSettings.clientCode, AppSettings.selectedPeriod, "qtra2", AppSettings.sessionKey);
                if (AppSettings.refreshEnabled != 0) {
                    StatusUpdater.updateStatus();
                }
                LinkSearchFrame transferFrame = new LinkSearchFrame();
                FrameBoundsSetter.setFrameBounds(transferFrame);
                transferFrame.setIconImage(AppSettings.windowIcon);
                transferFrame.setVisible(true);
                transferFrame.addWindowListener(new TableCloseListener());
                break;
            }
            // An unknown option number does nothing except switch updateMode on and then off.
            default:
                break;
        }
        AppSettings.updateMode = false;
    }

    // Creates a letter pdf for every entry listed in the pprun report files.
    private static void runBatchReports() {
        // pprunbatchreports.txt is read in triples: type, report number and file name. Type "D"
        // with number 7 gives PDF names starting "letter7emp"; any other type uses the type text
        // itself. The loop steps by three until it lands exactly on the length, so a field count
        // that is not a multiple of three reads past the end.
        Object pdfFile = null;
        Object batchEmailTitle = null;
        String[] xxLines = FileTextReader.readFileSemicolons(DriveRoot.driveBase + "pprun/", "pprunbatchreports.txt").split(";");
        for (int xxLineCount = 0; xxLineCount != xxLines.length; xxLineCount += 3) {
            String reportSubType;
            if (xxLines[xxLineCount].equals("D")) {
                reportSubType = "letter" + xxLines[xxLineCount + 1] + "emp";
            } else {
                reportSubType = xxLines[xxLineCount];
            }
            String reportNumber = xxLines[xxLineCount + 1];
            String reportFile;
            // A report file that reads back as "ZZ" shows its path in an alert and ends the whole
            // run; PDFs saved before that point remain.
            if ((reportFile = FileTextReader.readConcatenated(
                    DriveRoot.driveBase + "pprun/", xxLines[xxLineCount + 2])).equals("ZZ")) {
                AlertDialog.show(
                        " " + DriveRoot.driveBase
                        + "pprun/" + xxLines[xxLineCount + 2]);
                return;
            }

            // Each report file holds pairs: a key code and then a key. With type D, number 7 and
            // the pairs "E1;K1;E2;K2", the files letter7empK1.pdf and letter7empK2.pdf are written
            // to the pprun folder.
            String[] lines = reportFile.split(";");
            for (int lineCount = 0; lineCount < lines.length; lineCount += 2) {
                String reportCode = AppSettings.clientCode;
                String keyCode = lines[lineCount];
                String key = lines[lineCount + 1];
                String pdfPath = DriveRoot.driveBase + "pprun/"
                        + reportSubType + lines[lineCount + 1]
                        + ".pdf";
                String safe = "x";
                String trialRun = "x";
                String sessionKey = AppSettings.sessionKey;
                AppSettings.inLetter = true;
                // The key and key code are stored as current user and owner before anything is
                // loaded for this entry.
                AppLoader.currentUser = key; AppLoader.ownerName = keyCode;
                CardLoader.loadCardEntries(reportCode, keyCode, "iden", sessionKey);
                CardLoader.applyCardReply(reportCode, keyCode, "iden", key, trialRun);
                CardLoader.computeCardValues(reportCode);
                // The name and greeting lines come from the card values. The greeting uses the
                // title found for valueTen in titleTable.
                LetterPdf.nameLine = CardLoader.valueFive + " " + CardLoader.valueTwo;
                String lName = LabelLookup.lookupValue(CardLoader.valueTen, AppSettings.titleTable);
                LetterPdf.greetingLine = lName + " " + CardLoader.valueTwo;
                // inLetter stays on through the card and address loads and is off from there on
                // for this entry.
                AppSettings.inLetter = true;
                AddressSection.loadSection(reportCode, keyCode, "addr", sessionKey);
                AddressSection.parseSection(reportCode, keyCode, "addr", key, trialRun);
                AddressSection.refreshSection();
                AppSettings.inLetter = false;
                if (AddressSection.houseNumber.length() != 0) {
                    LetterPdf.addressLines[0] = AddressSection.houseNumber + " " + AddressSection.addressLine1;
                } else {
                    LetterPdf.addressLines[0] = AddressSection.addressLine1;
                }
                LetterPdf.addressLines[1] = AddressSection.addressLine2;
                LetterPdf.addressLines[2] = AddressSection.addressLine3;
                LetterPdf.addressLines[3] = AddressSection.addressLine4
                        + " " + AddressSection.postcode;

                LetterPdf.addressLines[4] = " ";
                LetterPdf.addressLines[5] = " ";

                // The letter body comes from the lett table for this report number, using cells 8
                // and 10. The PDF is then built and saved to the path set above.
                TableLoader.loadTable(reportCode, "ALL", "lett", sessionKey);
                TableLoader.parseMetaRecord(reportCode, reportNumber, safe);
                TableLoader.buildRows();
                LetterPdf.setBody(TableLoader.cellValue8, TableLoader.cellValue10);
                LetterPdf.build();
                LetterPdf.save(pdfPath);
                AppSettings.inLetter = false;
            }
        }
        // The closing notice appears only after every report file has been read.
        PlainMessageDialog.showNotice(" ");
    }

    // Removes the menu entries the current user or settings do not allow.
    private static void refreshMenuItems() {
        // Each check looks up a code's display text in menuItemTable and removes that text from
        // the shared combo when the entry is not allowed.
        String menuItem;

        menuItem = LabelLookup.lookupValue("vU", AppSettings.menuItemTable);
        // vU and &U stay only for a status of exactly R3 or R4; every other status, including
        // other "R" statuses, loses them.
        if (!AppLoader.userStatus.equals("R3")
                && !AppLoader.userStatus.equals("R4")) {
            menuCombo.removeItem(menuItem);
        }

        menuItem = LabelLookup.lookupValue("&U", AppSettings.menuItemTable);
        if (!AppLoader.userStatus.equals("R3")
                && !AppLoader.userStatus.equals("R4")) {
            menuCombo.removeItem(menuItem);
        }

        menuItem = LabelLookup.lookupValue("@U", AppSettings.menuItemTable);
        // The @U entry depends on extraMenuEnabled, the < and > entries on bracketMenusEnabled,
        // and the pound and dollar entries on currencyMenusEnabled.
        if (!AppSettings.extraMenuEnabled) {
            menuCombo.removeItem(menuItem);
        }

        menuItem = LabelLookup.lookupValue("<U", AppSettings.menuItemTable);
        if (!AppSettings.bracketMenusEnabled) {
            menuCombo.removeItem(menuItem);
        }

        menuItem = LabelLookup.lookupValue(">U", AppSettings.menuItemTable);
        if (!AppSettings.bracketMenusEnabled) {
            menuCombo.removeItem(menuItem);
        }

        menuItem = LabelLookup.lookupValue("\u00A3U", AppSettings.menuItemTable);
        if (!AppSettings.currencyMenusEnabled) {
            menuCombo.removeItem(menuItem);
        }

        menuItem = LabelLookup.lookupValue("$U", AppSettings.menuItemTable);
        if (!AppSettings.currencyMenusEnabled) {
            menuCombo.removeItem(menuItem);
        }
        // When ppRunEnabled is set, "pp run" is appended at the end of the combo.
        if (AppConfig.ppRunEnabled) {
            menuCombo.addItem("pp run");
        }
    }
}
