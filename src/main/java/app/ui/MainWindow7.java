/*
 * Builds the main menu frame: one button per MenuEntries entry, each beside a label naming the
 * report file its code resolves to, plus an intro button and a toolbar footer, all in a scrollable
 * grid. Key pairs read from the "adminkeys" file go into a static table that both the constructor
 * and actionPerformed use to turn menu codes into result codes. On any button press
 * actionPerformed copies the text fields into AppLoader and checks the key from the first combo
 * box. Status 30 or 10 opens an error frame and stops; otherwise the pressed button opens a print
 * window.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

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

public final class MainWindow7 extends JFrame implements ActionListener, ItemListener, DocumentListener {

    private JButton playButton;
    private JButton introButton;
    private JTextField playerField;
    /**
     * Read on every button press; the name field starts out holding AppLoader.sessionMode, and its
     * shortened text is written back there.
     */
    private JTextField nameField;
    /**
     * Item events from both combo boxes do nothing; only firstChoice's selection is read, and only
     * when a button is pressed.
     */
    private JComboBox firstChoice;
    private JComboBox secondChoice;
    private JTextField statusField;

    /**
     * Maps menu codes to result codes. It is static, so each construction adds to the same table,
     * and a repeated key overwrites the value stored earlier.
     */
    private static Hashtable adminKeys = new Hashtable();
    /**
     * Indexed like MenuEntries.values: actionPerformed finds the pressed button by identity in
     * menuButtons and uses the code at the same index.
     */
    private static String[] menuCodes;
    private static JButton[] menuButtons;

    static {
        // Sized once at class load, so MenuEntries.values must already be filled when MainWindow7
        // is first used; each constructor replaces the elements but keeps the arrays.
        menuButtons = new JButton[MenuEntries.values.length];
        menuCodes = new String[MenuEntries.values.length];
    }

    /**
     * Places the next component at column gx, row gy, spanning gw columns and one row, with
     * weights wx and wy; the caller sets fill and anchor itself.
     */
    private static void setGridCell(GridBagConstraints gc, int gx, int gy, int gw, int wx, int wy) {
        gc.gridx = gx;
        gc.gridy = gy;
        gc.gridwidth = gw;
        gc.gridheight = 1;
        gc.weightx = wx;
        gc.weighty = wy;
    }

    /**
     * Fills the static menu tables and lays out the grid. Registers this window as listener on the
     * combo boxes, menu buttons, intro button and play button, and last adds a bounds listener
     * that mirrors size and position into AppLoader.
     */
    public MainWindow7() {
        super((String) null);
        JButton rulesButton = new JButton(AppLoader.rulesButtonText);
        JButton exportAbpButton = new JButton(AppLoader.exportAbpButtonText);
        this.playButton = new JButton(AppLoader.playButtonText);
        this.introButton = new JButton(AppLoader.introButtonText);
        JButton rulesButton2 = new JButton(AppLoader.secondRulesButtonText);
        this.playerField = new JTextField(AppLoader.playerText);
        this.nameField = new JTextField(AppLoader.sessionMode, AppLoader.nameFieldColumns);
        this.firstChoice = new JComboBox(FirstChoiceValues.values);
        this.secondChoice = new JComboBox(SecondChoiceValues.values);
        // RowBuffer.buffer must hold at least six entries at this point.
        JLabel label1 = new JLabel(RowBuffer.buffer[0], JLabel.LEFT);
        JLabel label2 = new JLabel(RowBuffer.buffer[1], JLabel.LEFT);
        JLabel label3 = new JLabel(RowBuffer.buffer[2], JLabel.LEFT);
        JLabel label4 = new JLabel(RowBuffer.buffer[3], JLabel.LEFT);
        JLabel label5 = new JLabel(RowBuffer.buffer[4], JLabel.LEFT);
        JLabel label6 = new JLabel(RowBuffer.buffer[5], JLabel.LEFT);
        JLabel label7 = new JLabel("  ", JLabel.LEFT);
        this.statusField = new JTextField("", 10);
        this.firstChoice.addItemListener(this);
        this.secondChoice.addItemListener(this);
        JLabel iconLabel = new JLabel(AppLoader.menuIcon);
        String adminKeysStr = CtbFileLoader.loadCtbFile("adminkeys", "x");
        // The first six fields are skipped; the rest are read as key,value pairs, so
        // "a;b;c;d;e;f;k1;v1;k2;v2" yields k1→v1 and k2→v2. An odd count of remaining fields
        // leaves the last key unread.
        String[] adminArr = adminKeysStr.split(";");
        // When a key appears twice, the later value overwrites the earlier one; fewer than eight
        // fields store nothing.
        for (int i = 6; i + 1 < adminArr.length; i += 2) {
            adminKeys.put(adminArr[i], adminArr[i + 1]);
        }
        (new StringBuilder()).append(AppLoader.footerPrefix).append(AppLoader.footerSuffix);
        int savedMinY = AppLoader.buttonPaddingY;
        // Both reset flags, and pageIndex near the end, are cleared on every construction.
        AppLoader.resetFlagA = false;
        AppLoader.resetFlagB = false;
        JPanel mainPanel = new JPanel();
        GridBagConstraints gc = new GridBagConstraints();
        GridBagLayout gridBag = new GridBagLayout();
        mainPanel.setLayout(gridBag);
        mainPanel.setBackground(AppLoader.backgroundColor);
        ComponentStyler.styleButtonAlt(this.introButton);
        gc.ipadx = 0;
        gc.ipady = 0;
        JLabel spacerLabel = new JLabel(" ");
        // Row 10 holds a spacer across AppLoader.gridColumns columns, so the icon and the menu
        // rows start at row 11.
        setGridCell(gc, 0, 10, AppLoader.gridColumns, 0, 0);
        gc.fill = GridBagConstraints.NONE;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(spacerLabel, gc);
        mainPanel.add(spacerLabel);
        int gridRow = 11;
        JLabel[] menuLabels = new JLabel[MenuEntries.values.length];
        // The icon sits in column 0 of row 11, the same row as the first menu button.
        setGridCell(gc, 0, 11, 1, 1, 1);
        gc.fill = GridBagConstraints.NONE;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(iconLabel, gc);
        mainPanel.add(iconLabel);
        JLabel tabSpacer = new JLabel(" ");
        setGridCell(gc, 1, 11, 1, 0, 0);
        gc.fill = GridBagConstraints.NONE;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(tabSpacer, gc);

        // Each entry gets a button in columns 1–3 and a label starting at column 5, on its own
        // row; with three entries rows 11 to 13 are used and gridRow ends at 14.
        for (int i = 0; i < MenuEntries.values.length; i++) {
            // The index text is replaced at once by the entry's display text; actionPerformed
            // matches buttons by identity, not by their text.
            menuButtons[i] = new JButton(String.valueOf(i));
            menuButtons[i].addActionListener(this);
            menuButtons[i].setText(MenuEntries.values[i]);
            ComponentStyler.styleButtonAlt(menuButtons[i]);

            // The entry's display text is looked up in AppLoader.languageTable to get its menu
            // code.
            String code = LabelLookup.lookupValue(MenuEntries.values[i], AppLoader.languageTable);

            // Codes starting with e, r or u keep their full text; any other code is cut to its
            // first character, so "abc" becomes "a" while "r12" stays whole.
            if (!code.startsWith("e") && !code.startsWith("r") && !code.startsWith("u")) {
                code = code.substring(0, 1);
            }

            menuCodes[i] = code;

            int index = i;
            String codeStr = code;
            String resultCode;
            // report codes map to their own key, the rest are looked up in the admin keys
            if (codeStr.startsWith("r")) {
                // For code "r12" this gives "xrep12", which the "h" step below turns into
                // "hxrep12".
                resultCode = "xrep" + codeStr.substring(1);
            } else {
                // Null when the code has no entry in adminKeys; the label then stays a single
                // space.
                resultCode = (String) adminKeys.get(codeStr);
            }

            String labelText = " ";

            if (resultCode != null) {
                // The "h" is added only here; actionPerformed passes the code without it.
                if (resultCode.startsWith("x")) {
                    resultCode = "h" + resultCode;
                }

                // "ZZ" means no file was found and the label stays blank. Otherwise fields 2 and 3
                // of the semicolon-separated result form the label, so "a;b;Sales;Monthly" gives
                // "Sales - Monthly".
                String fileInfo = ResultFileLocator.findResultFile("ALL", resultCode, AppLoader.dataPath);
                if (!fileInfo.equals("ZZ")) {
                    String[] fileParts = fileInfo.split(";");
                    String label = fileParts[2];
                    String reportName = fileParts[3];
                    labelText = label + " - " + reportName;
                }
            }

            menuLabels[index] = new JLabel(labelText);

            setGridCell(gc, 1, gridRow, 3, 1, 1);
            gc.fill = GridBagConstraints.NONE;
            gc.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(menuButtons[i], gc);
            mainPanel.add(menuButtons[i]);

            setGridCell(gc, 5, gridRow, 7, 1, 1);
            gc.fill = GridBagConstraints.NONE;
            gc.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(menuLabels[i], gc);
            mainPanel.add(menuLabels[i]);

            gridRow++;
        }

        // Below the menu rows come the centred intro button, a spacer at column 2, one empty row
        // and the footer toolbar; with three entries they take rows 14, 15 and 17.
        int infoY = gridRow;
        setGridCell(gc, 0, infoY, AppLoader.gridColumns, 0, 0);
        gc.fill = GridBagConstraints.NONE;
        gc.anchor = GridBagConstraints.NORTH;
        this.introButton.addActionListener(this);
        gridBag.setConstraints(this.introButton, gc);
        mainPanel.add(this.introButton);
        infoY++;
        int tabCol = 0;
        JLabel footerSpacer = new JLabel(" ");
        setGridCell(gc, 2, infoY, 2, 0, 0);
        gc.fill = GridBagConstraints.NONE;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(footerSpacer, gc);
        mainPanel.add(footerSpacer);
        int infoY2 = infoY + 1;
        gc.ipadx = 0;

        MainWindow7 win = this;
        // The status field's text colour changes only when colouring is enabled and colorMode is
        // 0; any other mode keeps the default colour.
        if (AppLoader.colorEnabled != 0) {
            switch (AppLoader.colorMode) {
                default:
                    break;

                case 0:
                    win.statusField.setForeground(AppLoader.statusColor);
                    break;
            }
        }

        gc.ipady = savedMinY;
        this.playButton.addActionListener(this);
        gc.ipady = 0;
        JPanel footerPanel = new JPanel();
        footerPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        footerPanel.setBackground(AppLoader.backgroundColor);
        JToolBar stockToolbar;
        // ToolBarBuilder fills the toolbar, which sits in a left-aligned flow panel spanning the
        // full grid width.
        ToolBarBuilder.populateToolBar(stockToolbar = new JToolBar());
        footerPanel.add(stockToolbar);
        infoY = infoY2 + 1;
        setGridCell(gc, 0, infoY, AppLoader.gridColumns, 0, 0);
        gc.fill = GridBagConstraints.NONE;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(footerPanel, gc);
        mainPanel.add(footerPanel);
        AppLoader.pageIndex = 0;
        setContentPane(mainPanel);
        JScrollPane scrollPane;
        (scrollPane = new JScrollPane(mainPanel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Each arrow-button or wheel step scrolls 16 pixels.
        scrollPane.getVerticalScrollBar().setUnitIncrement(16);
        JPanel wrapPanel = new JPanel();
        // A 1×1 grid with zero gaps makes the scroll pane fill the whole frame.
        wrapPanel.setLayout(new GridLayout(1, 1, tabCol,
                tabCol));
        wrapPanel.add(scrollPane);
        setContentPane(wrapPanel);
        // Keeps AppLoader's stored window size and position in step with this frame.
        addComponentListener(new MainWindowBoundsListenerOne(this));
    }

    /**
     * Document events are not handled; text fields are read only when a button is pressed.
     */
    public final void insertUpdate(DocumentEvent documentevent) {
    }

    public final void removeUpdate(DocumentEvent documentevent) {
    }

    public final void changedUpdate(DocumentEvent documentevent) {
    }

    /**
     * Combo box changes do nothing here; firstChoice is read in actionPerformed.
     */
    public final void itemStateChanged(ItemEvent itemevent) {
    }

    /**
     * Runs on every button press. It stores the session and player text in AppLoader and checks
     * the key from firstChoice. It then either opens an error frame and returns, or stores the
     * transaction code and opens the print window for the intro button or the menu button pressed.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        Object eventSrc = actionevent.getSource();
        String clientCode = AppLoader.clientCode;
        String gerrScope = " ";
        String sessionText;
        // An empty name becomes "?". Longer text is cut to four characters unless its first
        // character equals AppLoader.longCodePrefix, so "ABCDEF" becomes "ABCD".
        if ((sessionText = nameField.getText()).length() == 0) sessionText = "?";
        if (sessionText.length() > 4 && !sessionText.substring(0, 1).equals(AppLoader.longCodePrefix)) {
            sessionText = sessionText.substring(0, 4);
        }
        AppLoader.sessionMode = sessionText;
        AppLoader.playerText = playerField.getText();
        AppLoader.footerSuffix = " ";

        String transCode;

        // Status 90 shows the exit dialog, and this method goes on to the checks below without
        // returning.
        if (StatusCheck.readStatusCode() == 90) HtmlExitDialog.showExit("m sysmain");

        // The selected first choice is parsed into a key, and that key's status is kept in
        // AppLoader.resultCodeNumber. For 30 and 10, each branch records an error with 998 under
        // its own key, reloads the group error records and opens a GroupErrorFrame. It then
        // returns before the transaction code is stored.
        if ((AppLoader.resultCodeNumber =
                StatusCode.computeStatus(transCode = KeyParser.parseKey((String) firstChoice.getSelectedItem()))) == 30) {
            ErrorRecorder.recordError(AppLoader.errorKeyPrimary, 998);
            StatusUpdater.updateStatus();
            GerrRecords.loadGerr(clientCode, gerrScope, "gerr", AppLoader.dataPath);
            GroupErrorFrame errorFrame;
            FrameBoundsSetter.setFrameBounds(errorFrame = new GroupErrorFrame());
            errorFrame.setIconImage(AppLoader.frameIconImage);
            errorFrame.setVisible(true);
            // The two branches differ only in error key and closing listener; both listeners call
            // WindowOpener.openDiWindow.
            errorFrame.addWindowListener(new ExitListener15());
            return;
        } else if (AppLoader.resultCodeNumber == 10) {
            ErrorRecorder.recordError(AppLoader.errorKeySecondary, 998);
            StatusUpdater.updateStatus();
            GerrRecords.loadGerr(clientCode, gerrScope, "gerr", AppLoader.dataPath);
            GroupErrorFrame errorFrame;
            FrameBoundsSetter.setFrameBounds(errorFrame = new GroupErrorFrame());
            errorFrame.setIconImage(AppLoader.frameIconImage);
            errorFrame.setVisible(true);
            errorFrame.addWindowListener(new ExitListener16());
            return;
        }

        // Reached only for statuses other than 30 and 10; SendActionListener later routes this
        // stored code.
        AppLoader.transactionCode = transCode;
        DateUtil.refreshNow();
        if (!AppLoader.hasCode) AppLoader.statusText = " ";
        // The later rule wins: with useDueCode false, dueCode60 replaces the blank set from
        // hasCode, and status 19 replaces both with the error name.
        if (!AppLoader.useDueCode) AppLoader.statusText = AppLoader.dueCode60;
        if (AppLoader.resultCodeNumber == 19)
            AppLoader.statusText = ErrorNameLookup.lookupErrorName(AppLoader.errorNumber);

        // The intro button matches no menu button, so after this the loop below opens nothing.
        if (eventSrc == this.introButton)
            PrintWindowLauncher.openPrintWindow("xmainaintro");

        // Finds the pressed menu button by index and rebuilds its result code as the constructor
        // does but without the "h", so "r12" gives "xrep12". Page marker and cursor are reset
        // before the print window opens.
        for (int i = 0; i < MenuEntries.values.length; i++) {
            if (eventSrc != menuButtons[i]) continue;

            String codeStr = menuCodes[i];
            String resultCode;
            if (codeStr.startsWith("r")) {
                resultCode = "xrep" + codeStr.substring(1);
            } else {
                resultCode = (String) adminKeys.get(codeStr);
            }

            AppLoader.pageMarker = 0;
            AppLoader.pageCursor = 0;
            PrintWindowLauncher.openPrintWindow(resultCode);
            return;
        }
    }
}
