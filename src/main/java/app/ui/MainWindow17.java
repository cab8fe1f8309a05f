/*
 * Shows a form for one record code: a code field with search, a count field with go, the indices
 * whose bits are set in ResourceRegistry.cached with their text from ResourceRegistry.fontCache,
 * optional fields to set and clear bits and save them, and step buttons. Each button press is
 * handled by building a fresh MainWindow17 and then calling FrameHider.hideAndDisposeFrames, so
 * whatever must survive lives in static fields of AppLoader, ResourceRegistry and this class.
 * loadRecord fills cached and the static address before a window is built, and the constructor
 * lists entries from the ResourceRegistry.unresolved cursor and advances it, so paging works by
 * rebuilding.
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *
 * MainWindow17.java - Фрейм выбора участков
 *
 */

public final class MainWindow17 extends JFrame
              implements ActionListener, ItemListener, DocumentListener {

/**
 * Set to 0 when construction starts and to 99 when it ends; itemStateChanged marks edits only at
 * 99, so item events raised while a window is being built are ignored. Being static, it is shared
 * by every instance.
 */
private static int state;
/**
 * Address text built by the last successful loadRecord and shown by the next window built; it is
 * left as it was when loadRecord finds no bytes.
 */
private static String address;

    private JButton searchButton;   // Кнопки
    private JButton goButton;
    private JButton helpButton;
    private JButton saveButton;
    private JButton resetButton;
    private JButton randomButton;
    private JButton nextButton;
    private JButton exportButton;

    private JLabel statusLabel; // Статусная строка

    private JTextField codeField,   // Вкладка данных
                       countField;

    private JTextArea onPagesArea;
    private JTextField offPagesField;

/**
 * Задание ячейки GridBag (высота всегда 1)
 */

    private static void setGridBagCell(GridBagConstraints lc, int x, int y, int w, int wx, int wy) {
        // Only position, width, height and weights are set here; fill, anchor, insets and padding
        // keep whatever the shared constraints object last held, which is why each caller sets
        // fill and anchor right after.
        lc.gridx      = x;   // Колонка
        lc.gridy      = y;   // Строка
        lc.gridwidth  = w;   // Ширина в ячейках
        lc.gridheight = 1;
        lc.weightx    = wx;
        lc.weighty    = wy;
    }

/**
 * Конструктор
 */

public  MainWindow17() {

        super(Category3RecordParser.sectionTag);

        JComboBox<String> combo1 = new JComboBox<>(Choices.table);    // Выбор таблицы

        searchButton  = new JButton(AppLoader.searchButtonLabel);
        goButton      = new JButton(AppLoader.goButtonLabel);
        helpButton    = new JButton(AppLoader.helpButtonLabel);
        saveButton    = new JButton(AppLoader.saveButtonLabel);
        resetButton   = new JButton(AppLoader.resetIcon);
        randomButton  = new JButton(AppLoader.randomIcon);
        nextButton    = new JButton(AppLoader.nextIcon);
        exportButton  = new JButton(AppLoader.exportIcon);
        JButton pd1 = new JButton(AppLoader.spareIcon);
        JButton pd2 = new JButton(AppLoader.secondSpareIcon);

        statusLabel = new JLabel();

        // Fields start from AppLoader.currentCode and currentCount, which is how typed values
        // survive the rebuild that follows every button press.
        codeField  = new JTextField(AppLoader.currentCode, 10);
        countField = new JTextField(AppLoader.currentCount, 10);

        onPagesArea = new JTextArea(4, 60);
        offPagesField = new JTextField(60);

        String status = AppLoader.statusPrefix + AppLoader.statusSuffix;

        nextButton.setToolTipText(AppLoader.nextTooltip);
        exportButton.setToolTipText(AppLoader.exportTooltip);
        resetButton.setToolTipText(AppLoader.resetTooltip);
        randomButton.setToolTipText(AppLoader.randomTooltip);

        state = 0;

        JPanel p2 = new JPanel();

        JLabel lb3  = new JLabel(Category3RecordParser.categoryNames[0], JLabel.LEFT);
        JLabel lb1  = new JLabel(Category3RecordParser.categoryNames[1], JLabel.LEFT);
        JLabel lb2  = new JLabel(" " + Category3RecordParser.categoryNames[2], JLabel.LEFT);
        JLabel lb6  = new JLabel(Category3RecordParser.categoryNames[3], JLabel.LEFT);
        JLabel lb7  = new JLabel(Category3RecordParser.categoryNames[4], JLabel.LEFT);
        JLabel lb9  = new JLabel(Category3RecordParser.categoryNames[5], JLabel.LEFT);

        JPanel p1 = new JPanel();
        // One constraints object is reused for every component; this works because
        // GridBagLayout.setConstraints stores a copy, so later changes to lc do not move
        // components already placed.
        GridBagConstraints lc = new GridBagConstraints();
        GridBagLayout lg = new GridBagLayout();
        p1.setLayout(lg);
        p1.setBackground(AppLoader.panelBackground);

        helpButton.setMargin(new Insets(0, AppLoader.helpMarginLeft, 0, AppLoader.helpMarginRight));

        // The save button gets this listener only when page editing is enabled, and the help
        // button only when helpFlag is non-zero.
        searchButton.addActionListener(this);  // Слушатели
        goButton.addActionListener(this);
        resetButton.addActionListener(this);
        randomButton.addActionListener(this);
        nextButton.addActionListener(this);
        exportButton.addActionListener(this);

/**
 * Единая вкладка
 */

        JPanel p3 = new JPanel();
        p3.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        codeField.setMargin(new Insets(0, 0, 0, 0));    // Поле кода
        p3.add(codeField);
        p3.add(searchButton);

        countField.setMargin(new Insets(0, 0, 0, 0));   // Поле участка
        goButton.setMargin(new Insets(0, 0, 0, 0));
        p3.add(lb2);
        p3.add(countField);
        p3.add(goButton);

        // Row 3, from column 1 across 4 columns: code field, search button, count label, count
        // field and go button in one left-aligned flow with no gaps.
        setGridBagCell(lc, 1,  3, 4,  0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;
        lg.setConstraints(p3, lc);
        p1.add(p3);

        // Status label goes in row 5 across 17 columns; these constraints are applied at the
        // setConstraints call after the font and colour are chosen.
        setGridBagCell(lc,  0, 5, 17, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;

        statusLabel.setText(status);

        statusLabel.setFont(AppLoader.statusFont);
        statusLabel.setForeground(AppLoader.statusColor);

        if (AppLoader.altStyleFlag != 0) {
            statusLabel.setFont(AppLoader.altStatusFont);
            statusLabel.setForeground(AppLoader.altStatusColor);
        }

        // Checked after altStyleFlag, so when both flags are non-zero the help font and colour
        // win.
        if (AppLoader.helpFlag != 0) {
            statusLabel.setFont(AppLoader.helpStatusFont);
            statusLabel.setForeground(AppLoader.thirdStatusColor);
        }

        lg.setConstraints(statusLabel, lc);
        p1.add(statusLabel);

        if (AppLoader.helpFlag != 0) {
            // The help panel takes the same row 5 area as the status label but is anchored to its
            // bottom-right corner, so the two share that space instead of adding a row.
            setGridBagCell(lc,  0, 5, 17, 0, 0);
            lc.fill = GridBagConstraints.NONE;
            lc.anchor = GridBagConstraints.SOUTHEAST;
            JPanel p5 = new JPanel();
            p5.setLayout(new FlowLayout());
            p5.setBackground(AppLoader.panelBackground);
            helpButton.setToolTipText(AppLoader.helpTooltip);
            helpButton.setFont(AppLoader.helpButtonFont);
            helpButton.setForeground(AppLoader.buttonForeground);
            helpButton.setBackground(AppLoader.buttonBackground);
            helpButton.addActionListener(this);
            // Two listeners: this class's actionPerformed and AboutListener3, which calls
            // FrameHider.hideAndDisposeFrames and shows the about dialog.
            helpButton.addActionListener(new AboutListener3());
            p5.add(helpButton);
            lg.setConstraints(p5, lc);
            p1.add(p5);
        }

        setGridBagCell(lc,  1, 6,  1, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;
        JLabel lb5 = new JLabel(" ");
        lg.setConstraints(lb5, lc);
        p1.add(lb5);

        // Shows the address built by the last successful loadRecord, in row 7 across 17 columns.
        JLabel popo = new JLabel(address, JLabel.LEFT);
        setGridBagCell(lc,  0,  7, 17, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;
        lg.setConstraints(popo, lc);
        p1.add(popo);

        JLabel[] labelList = new JLabel[51];
        JLabel[] labelList2 = new JLabel[51];

        setGridBagCell(lc,  1,  8, 1, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;
        JLabel lb8 = new JLabel("   ");
        lg.setConstraints(lb8, lc);
        p1.add(lb8);

        setGridBagCell(lc,  2,  8, 1, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;
        lb8 = new JLabel("   ");
        lg.setConstraints(lb8, lc);
        p1.add(lb8);

        // List rows start at 10; k counts entries shown on this page from 1, and the labels are
        // stored from index 1 upward.
        int y = 10;
        int k = 1;
        // Counts windows built since the last search, reset or save press, each of which sets it
        // back to 0.
        ResourceRegistry.errors++;

        // Walks indices from the shared cursor up to total, listing set bits until lineHeight
        // entries are shown, and leaves the cursor just past the last index examined. Example:
        // cursor 5, bits {5, 7, 8}, total 10, lineHeight 2 lists 5 and 7, stops with k at 3 and
        // leaves the cursor at 8, where the next window begins.
        while (ResourceRegistry.unresolved <= ResourceRegistry.total && k <= ResourceRegistry.lineHeight) {
            if (ResourceRegistry.cached.get(ResourceRegistry.unresolved)) {
                setGridBagCell(lc,  1, y, 1, 0, 0);
                lc.fill = GridBagConstraints.NONE;
                lc.anchor = GridBagConstraints.NORTHWEST;
                labelList[k] = new JLabel();
                labelList[k].setText("" + ResourceRegistry.unresolved);
                lg.setConstraints(labelList[k], lc);
                p1.add(labelList[k]);

                // The value label uses the same cell as the index label; its 24 leading spaces
                // place the text to the right of the number drawn in that cell.
                setGridBagCell(lc,  1, y, 1, 0, 0);
                lc.fill = GridBagConstraints.NONE;
                lc.anchor = GridBagConstraints.NORTHWEST;

                int n = ResourceRegistry.unresolved;

                String seek = "" + n;
                // fontCache is keyed by the index as a decimal string; a missing entry shows as
                // padding only.
                String value = (String) ResourceRegistry.fontCache.get(seek);

                if (value == null) {
                    value = "";
                }
                String string = "                        " + value;

                labelList2[k] = new JLabel();
                labelList2[k].setText(string);
                lg.setConstraints(labelList2[k], lc);
                p1.add(labelList2[k]);

                k++;
                y++;
            }
            // The cursor advances for every index, set or not; search, reset and save rewind it to
            // baseLimit in actionPerformed.
            ResourceRegistry.unresolved++;
        }

        JPanel p4 = new JPanel();

        lc.insets = new Insets(0, 0, 0, 0);
        p4.setLayout(new FlowLayout(FlowLayout.LEFT));
        p4.setBackground(AppLoader.panelBackground);

        nextButton.setMargin(new Insets(0, 0, 0, 0));
        exportButton.setMargin(new Insets(0, 0, 0, 0));
        resetButton.setMargin(new Insets(0, 0, 0, 0));
        randomButton.setMargin(new Insets(0, 0, 0, 0));

        setGridBagCell(lc,  1, 70, 1, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;
        JLabel lbs8p = new JLabel(" ");
        lg.setConstraints(lbs8p, lc);
        p1.add(lbs8p);

        // The only non-zero vertical weight, so extra height given to the panel goes to row 70 and
        // the rows below it are pushed down.
        setGridBagCell(lc,  1, 70, 1, 1, 999);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.SOUTHWEST;
        JLabel lbp8p = new JLabel(" ", JLabel.LEFT);
        lg.setConstraints(lbp8p, lc);
        p1.add(lbp8p);

        // Rows 71 to 81 with the on and off fields and the save button exist only when
        // pageEditEnabled is true; otherwise save is never wired to this listener.
        if (AppLoader.pageEditEnabled) {

            saveButton.addActionListener(this);

            setGridBagCell(lc,  1, 71, 1, 0, 0);
            lc.fill = GridBagConstraints.NONE;
            lc.anchor = GridBagConstraints.NORTHWEST;
            lg.setConstraints(lb6, lc);
            p1.add(lb6);

            setGridBagCell(lc,  1, 72, 2, 0, 0);
            lc.fill = GridBagConstraints.NONE;
            lc.anchor = GridBagConstraints.NORTHWEST;
            lg.setConstraints(onPagesArea, lc);
            p1.add(onPagesArea);

            setGridBagCell(lc,  1, 75, 4, 0, 0);
            lc.fill = GridBagConstraints.NONE;
            lc.anchor = GridBagConstraints.NORTHWEST;
            lg.setConstraints(lb7, lc);
            p1.add(lb7);

            setGridBagCell(lc,  1, 77, 4, 0, 0);
            lc.fill = GridBagConstraints.NONE;
            lc.anchor = GridBagConstraints.NORTHWEST;
            lg.setConstraints(offPagesField, lc);
            p1.add(offPagesField);

            setGridBagCell(lc,  1, 78, 4, 0, 0);
            lc.fill = GridBagConstraints.NONE;
            lc.anchor = GridBagConstraints.NORTHWEST;
            JLabel lbl7p = new JLabel(" ");
            lg.setConstraints(lbl7p, lc);
            p1.add(lbl7p);

            setGridBagCell(lc,  1, 81, 4, 0, 0);
            lc.fill = GridBagConstraints.NONE;
            lc.anchor = GridBagConstraints.NORTHWEST;
            lg.setConstraints(saveButton, lc);
            p1.add(saveButton);
        }

        setGridBagCell(lc,  1, 82, 2, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;
        lg.setConstraints(resetButton, lc);
        p1.add(resetButton);

        // The random button spans columns 0 to 16 of row 82 and is centred, so it sits mid-row
        // across the same cells as the reset, export and next buttons.
        setGridBagCell(lc, 0, 82, 17, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.CENTER;
        lg.setConstraints(randomButton, lc);
        p1.add(randomButton);

        JLabel lm = new JLabel(" ", JLabel.LEFT);
        // Weight 99 on this spacer against weight 1 on column 1 sends nearly all surplus width
        // here, pushing export and next toward the right edge.
        setGridBagCell(lc,  6, 82, 3, 99, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHEAST;
        lg.setConstraints(lm, lc);
        p1.add(lm);

        setGridBagCell(lc,  9, 82, 1, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;
        lg.setConstraints(exportButton, lc);
        p1.add(exportButton);

        setGridBagCell(lc,  10, 82, 1, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHEAST;
        lg.setConstraints(nextButton, lc);
        p1.add(nextButton);

        lc.ipadx = 0;

        setGridBagCell(lc,  1, 90, 1, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.NORTHWEST;
        JLabel lbp5 = new JLabel(" ");
        lg.setConstraints(lbp5, lc);
        p1.add(lbp5);

        setGridBagCell(lc,  1, 92, 17, 0, 0);
        lc.fill = GridBagConstraints.NONE;
        lc.anchor = GridBagConstraints.SOUTHWEST;
        JToolBar toolbar = new JToolBar();
        // ToolbarBuilder.buildHelpToolbar fills the toolbar before it is placed in row 92.
        ToolbarBuilder.buildHelpToolbar(toolbar);
        lg.setConstraints(toolbar, lc);
        p1.add(toolbar);

        // Construction is finished; from here on item events may set modifiedFlag.
        state = 99;

        // The panel is wrapped in a scroll pane so long lists can scroll, and the 1x1 GridLayout
        // makes the scroll pane fill the frame.
        JScrollPane scrollPan = new JScrollPane(p1);
        scrollPan.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPan.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel p10 = new JPanel();
        p10.setLayout(new GridLayout(1, 1, 0, 0));
        p10.add(scrollPan);
        setContentPane(p10);

        // Copies frame size and position into AppLoader whenever the window is moved or resized.
        addComponentListener(new WindowGeometryListener6(this));

    } // Конец конструктора MainWindow17

/**
 * Слушатель текста JTextArea и JTextField
 */

@Override
public final void insertUpdate(DocumentEvent e) {
    // Any insert, removal or attribute change in a listened document marks the data as modified.
    AppLoader.modifiedFlag = 1;
}

@Override
public final void removeUpdate(DocumentEvent e) {
    AppLoader.modifiedFlag = 1;
}

@Override
public final void changedUpdate(DocumentEvent e) {
    AppLoader.modifiedFlag = 1;
}

/**
 * Слушатель ItemEvent - выбор пользователем значения
 */

@Override
public final void itemStateChanged(ItemEvent e) {

    if (state == 99) {
        AppLoader.modifiedFlag = 1;
    }
}

/**
 * Слушатель ActionEvent - нажатие пользователем кнопки
 */

@Override
public final void actionPerformed(ActionEvent ae) {

    // Stays true unless loadRecord runs and fails; a code equal to the one already accepted skips
    // loading and counts as accepted.
    boolean flag = true;

    Object object = ae.getSource();

    // Reset to a single space on every press before any branch runs.
    AppLoader.statusSuffix = " ";

    String string = codeField.getText();

    // An empty code stops every button, export and next included. currentCode is set before reopen
    // so the rebuilt window shows an empty code field, and helpFlag is cleared only after reopen,
    // so that window still gets the help styling while later ones do not.
    if (string.length() == 0) {
        AppLoader.currentCode = string;
        ErrorRecorder.recordError(AppLoader.errorCodeEmpty, 999);
        StatusUpdater.updateStatus();
        reopen();
        AppLoader.helpFlag = 0;
        AppLoader.currentCode = "";
        return;
    }

    String string2 = countField.getText();
    // Cleared so the rebuilt window's count field is empty unless a go press with count text sets
    // it below.
    AppLoader.currentCount = "";

    if (object == goButton && string2.length() > 0) {
        boolean inty = StringUtil.isNumeric(string2);
        if (!inty) {
            // Kept so the rebuilt window shows the rejected count for correction.
            AppLoader.currentCount = string2;
            ErrorRecorder.recordError(AppLoader.errorCountInvalid, 999);
            StatusUpdater.updateStatus();
            reopen();
            AppLoader.helpFlag = 0;
            return;
        } else {
            AppLoader.currentCount = string2;
        }
    }

    // The go button needs a count. A count with text is checked by StringUtil.isNumeric before
    // parseInt below can use it.
    if (object == goButton && string2.length() == 0) {
        ErrorRecorder.recordError(AppLoader.errorCountEmpty, 999);
        StatusUpdater.updateStatus();
        reopen();
        AppLoader.helpFlag = 0;
        return;
    }

    // Export steps the selection back and then, like next, skips record loading and continues at
    // the cursor check further down.
    if (object == exportButton) {
        SelectionBackStepper.moveSelectionBack(ResourceRegistry.cached);
    }

    // Search, go, reset, random, save and help all need a loadable code.
    if (!(object == exportButton || object == nextButton)) {
        // Loading happens only when the typed code differs from the one last accepted, so a
        // repeated code keeps the current cached bits and address.
        if (!string.equals(AppLoader.currentCode)) {
            flag = loadRecord(string);
        }
        if (flag) {
            // Remembered so the next press with the same text skips loadRecord.
            AppLoader.currentCode = string;
            if (object == goButton) {
                int cn = Integer.parseInt(string2);
                SelectionJumper.moveSelectionToIndex(ResourceRegistry.cached, cn);
            }
            // The cursor must be moved before the new window is built, because the constructor
            // lists from it and advances it; here it is rewound so the list starts at baseLimit.
            if (object == searchButton || object == resetButton) {
                ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
                ResourceRegistry.errors = 0;
            }
            if (object == randomButton) {
                SelectionForwardStepper.moveSelectionForward(ResourceRegistry.cached);
            }

            // Whitespace-separated indices in the first field set bits and those in the second field
            // clear them. Offset is also set whenever the first field is not empty. Tokens must be
            // integers. Leading, trailing and repeated whitespace is ignored.
            if (object == saveButton) {
                String ph = onPagesArea.getText().trim();
                if (ph.length() == 0) {
                } else {
                    // Example: on-field "3  7" and off-field "7" set bits 3, 7 and offset, then
                    // clear 7, leaving 3 and offset set, since clearing runs second. Indices must
                    // be non-negative, as BitSet.set and clear throw IndexOutOfBoundsException
                    // otherwise.
                    String[] elements = ph.split("\\s+");
                    for (int m = 0; m < elements.length; m++) {
                        int ij = Integer.parseInt(elements[m]);
                        ResourceRegistry.cached.set(ij);
                    }
                    ResourceRegistry.cached.set(ResourceRegistry.offset);
                }

                String pf = offPagesField.getText().trim();
                if (pf.length() == 0) {
                } else {
                    String[] elements = pf.split("\\s+");
                    for (int m = 0; m < elements.length; m++) {
                        int ij = Integer.parseInt(elements[m]);
                        ResourceRegistry.cached.clear(ij);
                    }
                }

                // The whole bit set is uploaded under the current code with the same "3" kind that
                // loadRecord reads.
                byte[] bites = BitSetBytes.toBytes(ResourceRegistry.cached);
                BinaryUploader.uploadBinary(AppLoader.currentCode, "3", bites);

                // Rebuilds cached and address through loadRecord for the same code, then rewinds
                // the list to baseLimit before reopening.
                loadRecord(AppLoader.currentCode);
                ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
                ResourceRegistry.errors = 0;
                DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelCode);
                StatusUpdater.updateStatus();
                reopen();
                return;
            }

            // Other accepted presses rebuild the window after the cursor step above; this window
            // gets ShutdownListener2 where reopen uses CloseListener7, and both call
            // WindowOpener.openDiWindow on closing.
            MainWindow17 mainW = new MainWindow17();
            FrameBoundsSetter.setFrameBounds(mainW);
            mainW.setIconImage(AppLoader.appIconImage);
            mainW.setVisible(true);
            mainW.addWindowListener(new ShutdownListener2());
            FrameHider.hideAndDisposeFrames();
            return;

        } else {
            // loadRecord found no bytes for this code. currentCode holds the rejected text only
            // while reopen builds the window, so the field shows it, and then becomes empty so any
            // next code counts as changed and is loaded.
            ErrorRecorder.recordError(AppLoader.errorCodeInvalid, 999);
            StatusUpdater.updateStatus();
            AppLoader.currentCode = string;
            reopen();
            AppLoader.helpFlag = 0;
            AppLoader.currentCode = "";
            return;
        }
    }

    // Export and next arrive here. Next needs no step of its own: the last window built left the
    // cursor just past its last examined index, so rebuilding continues from there. Example: with
    // total 100, a cursor of 101 after the last page falls through to the end message below.
    if (ResourceRegistry.unresolved < ResourceRegistry.total) {
        reopen();
        return;
    }

    // Past the end: errorMessageCode is applied, the status is updated, the window is rebuilt and
    // pendingFlag is cleared.
    ErrorCodeFormatter.applyErrorCode(AppLoader.errorMessageCode);
    StatusUpdater.updateStatus();
    reopen();
    AppLoader.pendingFlag = 0;

} // Конец actionPerformed

/**
 * Чтение записи по коду
 */

private static boolean loadRecord(String string) {

    // Returns false only when ByteFileLoader finds no bytes, leaving cached and address as they
    // were; otherwise cached is replaced, which drops any bits set but not saved.
    byte [] bites = ByteFileLoader.loadBytes("3", string);

    if (bites == null) {
        return false;
    }

    ResourceRegistry.cached = BitSetBytes.toBitSet(bites);
    String result = RetryTextLoader.loadTextWithRetry("3", string,"x");

    address = "";

    // The text ZZ yields an empty address.
    if (result.equals("ZZ")) {
        return true;
    }

    // Limit -1 keeps empty trailing fields, so text with fewer than seven fields throws
    // ArrayIndexOutOfBoundsException below; fields 0 and 1 are not used.
    String [] lexems = result.split(";", -1);

    if (lexems[2].length() > 0) {
        address = address + lexems[2] + ", ";
    }
    if (lexems[3].length() > 0) {
        address = address + lexems[3] + ", ";
    }

    // Example: "a;b;C;D;E;F;G" gives "C, D, E, F G"; with field 5 empty it gives "C, D, E G", and
    // with fields 2 to 5 empty just "G".
    if (lexems[4].length() > 0) {
        if (lexems[5].length() > 0) {
            address = address + lexems[4] + ", " + lexems[5] + " ";
        } else {
            address = address + lexems[4] + " ";
        }
    }
    address = address + lexems[6];

    return true;
}

/**
 * Закрыть окно и переоткрыть
 */

    private static void reopen() {
        // Builds and shows the replacement before calling FrameHider.hideAndDisposeFrames; the new
        // window lists from wherever the cursor stands and reads AppLoader fields, so callers set
        // those first.
        MainWindow17 mainW = new MainWindow17();
        FrameBoundsSetter.setFrameBounds(mainW);
        mainW.setIconImage(AppLoader.appIconImage);
        mainW.setVisible(true);
        mainW.addWindowListener(new CloseListener7());
        FrameHider.hideAndDisposeFrames();
    }
}
// Конец MainWindow17
