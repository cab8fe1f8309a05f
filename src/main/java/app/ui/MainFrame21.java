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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*
 * app.ui.MainFrame21 lists the unresolved entries of the current key,
 * one window full at a time, and gives the user the buttons needed
 * to look up a name, go to a number, step through the entries and
 * edit the list of pages.
 */
final public class MainFrame21 extends JFrame implements ActionListener, ItemListener, DocumentListener {

    // Names.
    private static int stateCode;  // Set to 99 once the window is built.
    private static String summaryText;  // Summary built from the key's text record.

    // Windows widgets.
    private JButton lookupButton, gotoButton, aboutButton, saveButton; 
    private JButton resetButton, shuffleButton, nextButton, printButton;
    private JLabel statusLabel;
    private JTextField nameField, numberField, clearPagesField;
    private JTextArea pagesArea;

    // Local functions.

    // Grid bag layout positioning (simplified a bit).
    private static void setGridCell(GridBagConstraints colSpanGBC,
                                    int x, int y, int w, int wx, int wy) {
        colSpanGBC.gridx = x;  // Left to right, starting at 0.
        colSpanGBC.gridy = y;  // Top to bottom, starting at 0.
        colSpanGBC.gridwidth = w;  // Number of columns in this item.
        colSpanGBC.gridheight = 1;  // Always only one row per widget.
        colSpanGBC.weightx = wx;  // Relative horizontal size.
        colSpanGBC.weighty = wy;  // Relative vertical size.
    }

    // Constructor.
    public MainFrame21() {

        // Call super class.
        super(CatalogLoaderW.sourceUrl);

        // Data structures.
        new JComboBox<>(StringTable01.table);

        // The widgets for listeners to change.
        lookupButton = new JButton(AppState.lookupButtonText);
        gotoButton = new JButton(AppState.gotoButtonText);
        aboutButton = new JButton(AppState.aboutButtonText);
        saveButton = new JButton(AppState.saveButtonText);
        resetButton = new JButton(AppState.resetIcon);
        shuffleButton = new JButton(AppState.shuffleIcon);
        nextButton = new JButton(AppState.nextIcon);
        printButton = new JButton(AppState.printIcon);
        new JButton(AppState.showKeyIcon);
        new JButton(AppState.showSourceIcon);
        statusLabel = new JLabel();
        nameField = new JTextField(AppState.currentName, 10);
        numberField = new JTextField(AppState.currentNumber, 10);
        pagesArea = new JTextArea(4, 60);
        clearPagesField = new JTextField(60);

        // The displayed status label.
        String fullErrorLabel = AppState.labelPartA + AppState.labelPartB;

        // Button tips.
        int buttonGap = AppState.buttonGap;
        nextButton.setToolTipText(AppState.nextTip);
        printButton.setToolTipText(AppState.printTip); 
        resetButton.setToolTipText(AppState.resetTip);
        shuffleButton.setToolTipText(AppState.shuffleTip);

        // Initialize.
        stateCode = 0;
        new JPanel();
        new JLabel(CatalogLoaderW.itemNames[0], SwingConstants.LEFT);
        new JLabel(CatalogLoaderW.itemNames[1], SwingConstants.LEFT);
        new JLabel(CatalogLoaderW.itemNames[5], SwingConstants.LEFT);

        // Layout panels and widgets for them.  There are three
        // levels--content panel, sub panels for row items, and
        // individual widget items.

        // Variables for grid bag layout.
        JPanel contentPanel = new JPanel();
        GridBagConstraints contentGBC = new GridBagConstraints();
        GridBagLayout contentGBL = new GridBagLayout();
        contentPanel.setLayout(contentGBL); 
        contentPanel.setBackground(AppState.panelBackColor);

        // Set the margins of the about button.
        aboutButton.setMargin(new Insets(0, AppState.aboutMarginLeft, 0, AppState.aboutMarginRight));

        // Set listeners for buttons that need them.
        lookupButton.addActionListener(this);        
        gotoButton.addActionListener(this);        
        resetButton.addActionListener(this);
        shuffleButton.addActionListener(this);
        nextButton.addActionListener(this);
        printButton.addActionListener(this);

        // Row 3 (1:4) - Name and number fields, "lookup" and "goto" buttons.

        // Panels and layout for row items.
        JPanel panel1 = new JPanel();
        panel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // Name field and lookup button.
        nameField.setMargin(new Insets(0, 0, 0, 0));
        panel1.add(nameField);
        panel1.add(lookupButton);

        // Number field and goto button.
        numberField.setMargin(new Insets(0, 0, 0, 0));
        gotoButton.setMargin(new Insets(0, 0, 0, 0));

        panel1.add(new JLabel(" " + CatalogLoaderW.itemNames[2], SwingConstants.LEFT));
        panel1.add(numberField);        
        panel1.add(gotoButton);

        // Add the row panel.
        setGridCell(contentGBC, 1, 3, 4, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        contentGBL.setConstraints(panel1, contentGBC);
        contentPanel.add(panel1);

        // Row 5 (0:17) - Status label.
        setGridCell(contentGBC, 0, 5, 17, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        statusLabel.setText(fullErrorLabel);
        statusLabel.setFont(AppState.statusFont);
        statusLabel.setForeground(AppState.statusColor);
        // The extra font flag is checked after the large one, so when both are set the extra font
        // and colour win.
        if (AppState.largeFontFlag != 0) {
        	statusLabel.setFont(AppState.largeStatusFont);
        	statusLabel.setForeground(AppState.largeStatusColor);
        	}
        if (AppState.extraFontFlag != 0) {
            statusLabel.setFont(AppState.extraStatusFont);
            statusLabel.setForeground(AppState.extraStatusColor);
            }
        contentGBL.setConstraints(statusLabel, contentGBC);
        contentPanel.add(statusLabel);

        // Row 5 (0:17) - About program button.
        if (AppState.extraFontFlag != 0) {
        setGridCell(contentGBC, 0, 5, 17, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.SOUTHEAST;

        // Help button panel.
        JPanel helpPanel = new JPanel();
        helpPanel.setLayout(new FlowLayout());
        helpPanel.setBackground(AppState.panelBackColor);

        // About button.
        aboutButton.setToolTipText(AppState.aboutTip);
        aboutButton.setFont(AppState.aboutFont);
        aboutButton.setForeground(AppState.buttonTextColor);
        aboutButton.setBackground(AppState.buttonBackColor);
        aboutButton.addActionListener(this);
        aboutButton.addActionListener(new HelpDialogListener10());

        // Add items to the top panel.
        helpPanel.add(aboutButton);

        // Add the top panel to the page.
        contentGBL.setConstraints(helpPanel, contentGBC);
        contentPanel.add(helpPanel);
        }

        // Row 6 (1:1) - Empty filler line for visual separation.
        setGridCell(contentGBC, 1, 6, 1, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        JLabel emptyLabel2 = new JLabel(" ");
        contentGBL.setConstraints(emptyLabel2, contentGBC);
        contentPanel.add(emptyLabel2);

        // Row 7 (0:17) - Summary label.
        JLabel summaryLabel = new JLabel(summaryText, SwingConstants.LEFT);
        setGridCell(contentGBC, 0, 7, 17, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        contentGBL.setConstraints(summaryLabel, contentGBC);
        contentPanel.add(summaryLabel);

        // Rows 8 and up (1:1) - Main table.  Numbers and descriptions.

        // The label arrays, indexed from 1.
        JLabel[] columnB = new JLabel[51];
        JLabel[] columnC = new JLabel[51];

        // Spacers in the heading row.
        setGridCell(contentGBC, 1, 8, 1, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        JLabel emptyLabel3 = new JLabel("   ");
        contentGBL.setConstraints(emptyLabel3, contentGBC);
        contentPanel.add(emptyLabel3);
        setGridCell(contentGBC, 2, 8, 1, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        JLabel emptyLabel4 = new JLabel("   ");
        contentGBL.setConstraints(emptyLabel4, contentGBC);
        contentPanel.add(emptyLabel4);

        // Fill in the main body of numbers and text.
        int row = 1;  // Keep track of row number in middle of form, starting at 1.
        // Table rows start at grid row 10, after the heading spacers in row 8, and grow by one per
        // shown entry; with a lineHeight of 50 the last row would be 59, well below the footer
        // rows that start at 70.
        int gridX = 10;
        ResourceRegistry.errors += 1;
        // Entries are scanned by number from PageData.unresolved upward; only numbers whose bit is
        // set in PageData.failed get a row, and the scan stops after PageData.lineHeight rows or
        // past PageData.total. Because PageData.unresolved is a shared static, building a window
        // moves it on, so the next window built starts where this one stopped.
        while (ResourceRegistry.unresolved <= ResourceRegistry.total && row <= ResourceRegistry.lineHeight) {
            if (ResourceRegistry.failed.get(ResourceRegistry.unresolved)) {

                // Column B, item number.
                setGridCell(contentGBC, 1, gridX, 1, 0, 0);
                contentGBC.fill = GridBagConstraints.NONE;
                contentGBC.anchor = GridBagConstraints.NORTHWEST;
                columnB[row] = new JLabel();
                columnB[row].setText("" + ResourceRegistry.unresolved);
                contentGBL.setConstraints(columnB[row], contentGBC);
                contentPanel.add(columnB[row]);

                // Column C, item description.
                setGridCell(contentGBC, 1, gridX, 1, 0, 0);
                contentGBC.fill = GridBagConstraints.NONE;
                contentGBC.anchor = GridBagConstraints.NORTHWEST;
                String errorKey = "" + ResourceRegistry.unresolved;
                // The cache is keyed by the decimal text of the entry number; an entry with no
                // cached text shows an empty description rather than the word null.
                String errorDescription = (String) ResourceRegistry.keyCache.get(errorKey);
                if (errorDescription == null) {
                    errorDescription = "";
                }
                errorDescription = "                        " + errorDescription;
                columnC[row] = new JLabel();
                columnC[row].setText(errorDescription);
                contentGBL.setConstraints(columnC[row], contentGBC);
                contentPanel.add(columnC[row]);

                // Next row.
                row += 1;
                gridX += 1;
                }

            // Look at next key.
            ResourceRegistry.unresolved += 1;
            }

        // Panels and layout for row items.
        JPanel panel3 = new JPanel();
        contentGBC.insets = new Insets(0, 0, 0, 0);
        panel3.setLayout(new FlowLayout(FlowLayout.RIGHT, buttonGap, 0));
        panel3.setBackground(AppState.panelBackColor);

        // Set margins for four buttons to 0.
        nextButton.setMargin(new Insets(0, 0, 0, 0));
        printButton.setMargin(new Insets(0, 0, 0, 0));
        resetButton.setMargin(new Insets(0, 0, 0, 0));
        shuffleButton.setMargin(new Insets(0, 0, 0, 0));

        // Row 70 (1:1) - Spacer.
        setGridCell(contentGBC, 1, 70, 1, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        JLabel rackBlock = new JLabel(" ");
        contentGBL.setConstraints(rackBlock, contentGBC);
        contentPanel.add(rackBlock);

        // Expandable filler that takes the spare height.
        setGridCell(contentGBC, 1, 70, 1, 1, 999);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.SOUTHWEST;
        JLabel emptyLabel10 = new JLabel(" ", SwingConstants.LEFT);
        contentGBL.setConstraints(emptyLabel10, contentGBC);
        contentPanel.add(emptyLabel10);

        // Row 71 (1:1) - Heading.
        if (AppState.editPagesEnabled) {
            saveButton.addActionListener(this);
        setGridCell(contentGBC, 1, 71, 1, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        JLabel commentLabel = new JLabel(CatalogLoaderW.itemNames[3], SwingConstants.LEFT);
        contentGBL.setConstraints(commentLabel, contentGBC);
        contentPanel.add(commentLabel);

        // Row 72 (1:2) - Pages to add.
        setGridCell(contentGBC, 1, 72, 2, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        contentGBL.setConstraints(pagesArea, contentGBC);
        contentPanel.add(pagesArea);

        // Row 75 (1:4) - Heading.
        setGridCell(contentGBC, 1, 75, 4, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        JLabel saveLabel = new JLabel(CatalogLoaderW.itemNames[4], SwingConstants.LEFT);
        contentGBL.setConstraints(saveLabel, contentGBC);
        contentPanel.add(saveLabel);

        // Row 77 (1:4) - Pages to remove.
        setGridCell(contentGBC, 1, 77, 4, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        contentGBL.setConstraints(clearPagesField, contentGBC);
        contentPanel.add(clearPagesField);

        // Row 78 (1:4) - Spacer.
        setGridCell(contentGBC, 1, 78, 4, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        JLabel emptyLabel11 = new JLabel(" ");
        contentGBL.setConstraints(emptyLabel11, contentGBC);
        contentPanel.add(emptyLabel11);

        // Row 81 (1:4) - Save button.
        setGridCell(contentGBC, 1, 81, 4, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        contentGBL.setConstraints(saveButton, contentGBC);
        contentPanel.add(saveButton);
        }

        // Row 82 (1:2) - Reset button.
        setGridCell(contentGBC, 1, 82, 2, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        contentGBL.setConstraints(resetButton, contentGBC);
        contentPanel.add(resetButton);

        // Row 82 (0:17) - Shuffle button.
        setGridCell(contentGBC, 0, 82, 17, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.CENTER;
        contentGBL.setConstraints(shuffleButton, contentGBC);
        contentPanel.add(shuffleButton);

        // Expandable filler to end of line.
        JLabel emptyLabel12 = new JLabel(" ", SwingConstants.LEFT);
        // The weightx of 99 gives this filler the spare width of row 82, pushing the print and
        // next buttons in columns 9 and 10 to the right edge.
        setGridCell(contentGBC, 6, 82, 3, 99, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHEAST;
        contentGBL.setConstraints(emptyLabel12, contentGBC);
        contentPanel.add(emptyLabel12);

        // Row 82 (9:1) - Print button.
        setGridCell(contentGBC, 9, 82, 1, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        contentGBL.setConstraints(printButton, contentGBC);
        contentPanel.add(printButton);

        // Row 82 (10:1) - Next button.
        setGridCell(contentGBC, 10, 82, 1, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHEAST;
        contentGBL.setConstraints(nextButton, contentGBC);
        contentPanel.add(nextButton);

        // Row 90 (1:1) - Spacer.
        contentGBC.ipadx = 0;
        setGridCell(contentGBC, 1, 90, 1, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.NORTHWEST;
        JLabel emptyLabel13 = new JLabel(" ");
        contentGBL.setConstraints(emptyLabel13, contentGBC);
        contentPanel.add(emptyLabel13);

        // Row 92 (1:17) - Tool bar.
        setGridCell(contentGBC, 1, 92, 17, 0, 0);
        contentGBC.fill = GridBagConstraints.NONE;
        contentGBC.anchor = GridBagConstraints.SOUTHWEST;
        JToolBar helpBar = new JToolBar();
        ToolbarBuilder.buildHelpToolbar(helpBar);
        contentGBL.setConstraints(helpBar, contentGBC);
        contentPanel.add(helpBar);

        // From now on item changes mark the data as changed.
        stateCode = 99;

        // Put content panel into a scroll pane.
        JScrollPane mainScrollPane = new JScrollPane(contentPanel);
        mainScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mainScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // Put scroll pane into content frame.
        JPanel bigPanel = new JPanel();
        bigPanel.setLayout(new GridLayout(1, 1, 0, 0));
        bigPanel.add(mainScrollPane);
        setContentPane(bigPanel);

        // Add listener that tracks size and location.
        addComponentListener(new WindowBoundsListener4(this));

    }

    // Document changes mark the data as changed.
    @Override
    final public void insertUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
        return;
    }
    @Override
    final public void removeUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
        return;
    }
    @Override
    final public void changedUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
        return;
    }
    /* Process a selection change.  Once the window is built,
     * item changes mark the data as changed.
     */
    @Override
    final public void itemStateChanged(ItemEvent e) { 
        // Until the window has been built, selection changes come from setup code rather than the
        // user, so they are ignored.
        if (stateCode == 99) {
            AppLoader.changedFlag = 1;
        }
        return;
    }

    /* Process a button click.  Checks the entered name and
     * number, loads the key if needed, handles the button
     * and opens a new window.
     */
    @Override
    final public void actionPerformed(ActionEvent e) {

        // Get source of the event.
        Object clickedButton = e.getSource();

        // Reset second part of the status label.
        AppState.labelPartB = " ";

        // Get the updated user name.
        String inputName = nameField.getText();
        if (inputName.length() == 0) {
            AppState.currentName = inputName;
            ErrorRecorder.recordError(AppState.errorNameEmpty, 999);
            StatusUpdater.updateStatus();
            openNewWindow();
            AppState.extraFontFlag = 0;
            AppState.currentName = "";
            return;
        }

        // Get the entered number.
        String inputNumber = numberField.getText();

        // Reject a blank number or an invalid number.
        AppState.currentNumber = "";
        if (clickedButton == gotoButton && inputNumber.length() > 0) {
            boolean validNumber = StringUtil.isNumeric(inputNumber);
            if (!validNumber) {
                AppState.currentNumber = inputNumber;
                ErrorRecorder.recordError(AppState.errorNumberInvalid, 999);
                StatusUpdater.updateStatus();
                openNewWindow();
                AppState.extraFontFlag = 0;
                return;
            }
            AppState.currentNumber = inputNumber;
        }
        // A goto with a blank number is refused; other buttons ignore the number field.
        if (clickedButton == gotoButton && inputNumber.length() == 0) {
            ErrorRecorder.recordError(AppState.errorNumberEmpty, 999);
            StatusUpdater.updateStatus();
            openNewWindow();
            AppState.extraFontFlag = 0;
            return;
        }

        // Step back for the print button.
        if (clickedButton == printButton) {
            SelectionBackStepper.moveSelectionBack(ResourceRegistry.failed);
        }

        // Only load the key if the button is neither print nor next.
        boolean checkResult;
        if (clickedButton != printButton && clickedButton != nextButton) {

            // Check for key file.
            if (!inputName.equals(AppState.currentName)) {
                checkResult = loadFromCode(inputName);
            }
            else {
                checkResult = true;
            }

            // Report error if key file does not exist.
            if (!checkResult) {
                ErrorRecorder.recordError(AppState.errorNameInvalid, 999);
                StatusUpdater.updateStatus();
                // The bad name is put into the current name only for the error window, then
                // cleared so the next click loads it again.
                AppState.currentName = inputName;
                openNewWindow();
                AppState.extraFontFlag = 0;
                AppState.currentName = "";
                return;
            }

            // Save name in case of window refresh.
            AppState.currentName = inputName;

            // Goto page.
            if (clickedButton == gotoButton) {
                // This parse cannot fail here, because a goto with a non-blank number already
                // returned unless StringUtil.isNumeric accepted it.
                int number = Integer.parseInt(inputNumber);
                SelectionJumper.moveSelectionToIndex(
                        ResourceRegistry.failed, number);
            }

            // Move to the first entry.
            if (clickedButton == lookupButton || clickedButton == resetButton) {
                ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
                ResourceRegistry.errors = 0;
            }

            // Step forward.
            if (clickedButton == shuffleButton) {
                SelectionForwardStepper.moveSelectionForward(ResourceRegistry.failed);
            }

            // Add edited pages and delete pages if requested.
            if (clickedButton == saveButton) {

                // Add pages if text box is not empty.
                String addPages = pagesArea.getText().trim();
                if (addPages.length() != 0) {
                    // Page numbers are split on any run of spaces or line breaks.
                    String[] pageString = addPages.split("\\s+");
                    for (int i = 0; i < pageString.length; i++) {
                        int oneNumber = Integer.parseInt(pageString[i]);
                        ResourceRegistry.failed.set(oneNumber);
                    }
                    // The offset bit is set again every time pages are added.
                    ResourceRegistry.failed.set(ResourceRegistry.offset);
                }

                // Remove pages if text box is not empty.
                String removePages = clearPagesField.getText().trim();
                if (removePages.length() != 0) {
                    String[] pageString = removePages.split("\\s+");
                    for (int i = 0; i < pageString.length; i++) {
                        int oneNumber = Integer.parseInt(pageString[i]);
                        ResourceRegistry.failed.clear(oneNumber);
                    }
                }

                // Store the bit set as bytes.
                byte[] ba = BitSetBytes.toBytes(ResourceRegistry.failed);
                BinaryUploader.uploadBinary(AppState.currentName, "8", ba);

                // Reload the key.
                loadFromCode(AppState.currentName);
                ResourceRegistry.unresolved = ResourceRegistry.baseLimit;  // Go to first page.
                ResourceRegistry.errors = 0;
                
                // Set the display label.
                DisplayLabelLookup.setDisplayLabel(AppState.errorRefresh);
                StatusUpdater.updateStatus();
                openNewWindow();
                return;
            }

            // Open new window with current file displayed.
            MainFrame21 mainFrame = new MainFrame21();
            FrameBoundsSetter.setFrameBounds(mainFrame);
            mainFrame.setIconImage(AppState.frameIconImage);
            mainFrame.setVisible(true);
            mainFrame.addWindowListener(new MainWindowCloseListener());
            FrameHider.hideAndDisposeFrames();
        }

        // Process cycle-control button, move down or stop.
        else {

            // Report when the last entry has been reached.
            if (ResourceRegistry.unresolved >= ResourceRegistry.total) {
                ErrorCodeFormatter.applyErrorCode(AppState.errorLimit);
                StatusUpdater.updateStatus();
                openNewWindow();
                AppState.processedFlag = 0;
                return;
            }

            // Open new window with current file displayed.
            openNewWindow();
        }
    }

    /**
     * Loads the bit set of failed entries for a key and builds the summary from its text record;
     * it returns false only when no bit set was found.
     */
    private static boolean loadFromCode(String keyName) {

        // Load the binary key.
        byte[] ba = ByteFileLoader.loadBytes("8", keyName);
        if (ba != null) {
            ResourceRegistry.failed = BitSetBytes.toBitSet(ba);
        }
        else {
            // Signal error if no key file was found.
            return false;
        }

        // Load the text record and build the summary.
        String htmlChunk = RetryTextLoader.loadTextWithRetry("8", keyName, "x");
        // The summary is cleared before the check below, so a key whose text record is the ZZ
        // marker shows an empty summary.
        summaryText = "";
        if (htmlChunk.equals("ZZ")) {
            return true;
        }

        // Build summary.
        String[] fileLines = htmlChunk.split(";", -1);
        if (fileLines[2].length() > 0) {
            summaryText += fileLines[2] + ", ";
        }
        if (fileLines[3].length() > 0) {
            summaryText += fileLines[3] + ", ";
        }
        if (fileLines[4].length() > 0) {
            if (fileLines[5].length() > 0) {
                summaryText += fileLines[4] + ", " + fileLines[5] + " ";
            }
            else {
                summaryText += fileLines[4] + " ";
            }
        }
        summaryText += fileLines[6];

        // Success.
        return true;
    }

    /**
     * Builds a fresh window from the shared state, then hides and disposes the older frames, so
     * only one main window stays in use.
     */
    private static void openNewWindow() {
        MainFrame21 mainFrame = new MainFrame21();
        FrameBoundsSetter.setFrameBounds(mainFrame);
        mainFrame.setIconImage(AppState.frameIconImage);
        mainFrame.setVisible(true);
        mainFrame.addWindowListener(new SecondWindowCloseListener2());
        FrameHider.hideAndDisposeFrames();
    }
}
