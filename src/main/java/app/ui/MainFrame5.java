/*
 * Shows one page of up to ten entries from IndexInitializer.entries in a scrollable Swing window,
 * each entry split on AppLoader.markerText into two clickable cells. The constructor reads
 * everything it shows from static fields of AppLoader, KeyedEntryLoader and IndexInitializer.
 * actionPerformed writes those fields back before acting, so paging means changing them and
 * constructing a new MainFrame5. A row click passes that row's key to
 * TransactionRouter.runTransaction, the paging buttons move the page and rebuild, save filters
 * entries into IndexInitializer.keys and opens a MainWindow5, and export writes the entries to a
 * file and opens it. The document and item callbacks only raise AppLoader.dirtyFlag.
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
import java.util.regex.Pattern;

import javax.swing.JButton;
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
 * Only the ActionListener callback does real work; the DocumentListener and ItemListener callbacks
 * only set AppLoader.dirtyFlag when text or selections change. The constructor builds every
 * component, and nothing in this class updates an existing instance in place. State changes go
 * into static fields, and a new instance is shown to display them.
 */
public final class MainFrame5 extends JFrame implements
        ActionListener,
        ItemListener,
        DocumentListener {

    /**
     * Number of matches that the last save-button search stored into IndexInitializer.keys. It
     * counts only matched entries, not the end-of-list entry copied after them nor the "..."
     * overflow entry. It is static and package-visible, so the value outlives the frame instance
     * that set it.
     */
    static int resultCount;

    /**
     * Labelled with AppLoader.textSh and shown at the right end of the top-left strip. nextButton
     * is handled the same way in the top-right strip. actionPerformed has no branch of its own for
     * either, so a click only runs the common opening steps: copying both top text fields into
     * AppLoader and blanking AppLoader.errorText.
     */
    private JButton prevButton   = new JButton(AppLoader.textSh);

    private JButton nextButton   = new JButton(AppLoader.textSi);
    /**
     * Added to the window only when AppLoader.linkEnabled is non-zero. It then gets two listeners:
     * this frame, which runs only the common opening steps of actionPerformed, and a
     * HelpActionListener.
     */
    private JButton moreButton   = new JButton(AppLoader.moreButtonText);
    /**
     * The four paging buttons take their images from AppLoader icons. In actionPerformed, refresh
     * either reports the end of the list or advances the buffer, back calls
     * TickCounter.advanceSecondTimer, reset sets the page to 0, and apply sets it from
     * LicensedRounder.roundToStep. All four then build and show a new MainFrame5.
     */
    private JButton refreshButton = new JButton(AppLoader.nextPageIcon);
    private JButton backButton   = new JButton(AppLoader.previousPageIcon);
    private JButton resetButton  = new JButton(AppLoader.firstPageIcon);
    private JButton applyButton  = new JButton(AppLoader.lastPageIcon);
    /**
     * Writes IndexInitializer.entries to a numbered .xls file and opens it with the desktop
     * handler; unlike the paging buttons it leaves the current window in place.
     */
    private JButton exportButton = new JButton(AppLoader.exportButtonText);
    /**
     * Runs the search on inputField's text, stores the matches in IndexInitializer.keys and
     * replaces this window with a MainWindow5.
     */
    private JButton saveButton = new JButton(AppLoader.saveButtonText);
    /**
     * Ten rows of four buttons, one row per displayed entry: row n shows entries[rowOffset + n -
     * 1]. The A and B buttons of a row receive the text, styling and listener, A holding the text
     * before AppLoader.markerText and B the text after it. All forty start as a single space and
     * lose their borders in the constructor, so they read as plain table cells.
     */
    private JButton     firstRowButtonA   = new JButton(" ");
    private JButton     firstRowButtonB   = new JButton(" ");
    private JButton     firstRowButtonC   = new JButton(" ");
    private JButton     firstRowButtonD   = new JButton(" ");
    private JButton     secondRowButtonA   = new JButton(" ");
    private JButton     secondRowButtonB   = new JButton(" ");
    private JButton     secondRowButtonC   = new JButton(" ");
    private JButton     secondRowButtonD   = new JButton(" ");
    private JButton     thirdRowButtonA   = new JButton(" ");
    private JButton     thirdRowButtonB   = new JButton(" ");
    private JButton     thirdRowButtonC   = new JButton(" ");
    private JButton     thirdRowButtonD   = new JButton(" ");
    private JButton     fourthRowButtonA   = new JButton(" ");
    private JButton     fourthRowButtonB   = new JButton(" ");
    private JButton     fourthRowButtonC   = new JButton(" ");
    private JButton     fourthRowButtonD   = new JButton(" ");
    private JButton     fifthRowButtonA   = new JButton(" ");
    private JButton     fifthRowButtonB   = new JButton(" ");
    private JButton     fifthRowButtonC   = new JButton(" ");
    private JButton     fifthRowButtonD   = new JButton(" ");
    private JButton     sixthRowButtonA   = new JButton(" ");
    private JButton     sixthRowButtonB   = new JButton(" ");
    private JButton     sixthRowButtonC   = new JButton(" ");
    private JButton     sixthRowButtonD   = new JButton(" ");
    private JButton     seventhRowButtonA   = new JButton(" ");
    private JButton     seventhRowButtonB   = new JButton(" ");
    private JButton     seventhRowButtonC   = new JButton(" ");
    private JButton     seventhRowButtonD   = new JButton(" ");
    private JButton     eighthRowButtonA   = new JButton(" ");
    private JButton     eighthRowButtonB   = new JButton(" ");
    private JButton     eighthRowButtonC   = new JButton(" ");
    private JButton     eighthRowButtonD   = new JButton(" ");
    private JButton     ninthRowButtonA   = new JButton(" ");
    private JButton     ninthRowButtonB   = new JButton(" ");
    private JButton     ninthRowButtonC   = new JButton(" ");
    private JButton     ninthRowButtonD   = new JButton(" ");
    private JButton     tenthRowButtonA   = new JButton(" ");
    private JButton     tenthRowButtonB   = new JButton(" ");
    private JButton     tenthRowButtonC   = new JButton(" ");
    private JButton     tenthRowButtonD   = new JButton(" ");
    /**
     * Column headings taken from KeyedEntryLoader.entryNames[3] to [6]. They are placed side by
     * side in grid row 7 over grid columns 2 to 5, the same columns the row cells use below them.
     */
    private JLabel   headerLabel1;
    private JLabel   headerLabel2;
    private JLabel   headerLabel3;
    private JLabel   headerLabel4;
    /**
     * Built from entryNames[15] plus a trailing space, and placed as the caption to the left of
     * inputField inside the save panel.
     */
    private JLabel   statusLabel;
    /**
     * Shows AppLoader.currentValue and is read back into it at the start of every action. A row
     * click then overwrites that value with the row's key before the transaction runs.
     */
    private JTextField currentField;
    /**
     * Shows AppLoader.sessionMode. Each action reads it, clears text longer than four characters
     * that does not start with AppLoader.searchPrefix, and stores the result back into
     * sessionMode.
     */
    private JTextField searchField;
    private JLabel spacerLabel;
    /**
     * Search text for the save button. Its content becomes the first filter term, and a '*' or '?'
     * in it switches the search to pattern matching.
     */
    private JTextField inputField;
    /**
     * Keys of the ten visible rows: the text before AppLoader.markerText in each row's entry, or a
     * single space for a blank row. Because they are static, each newly built MainFrame5
     * overwrites the values set by the previous one. actionPerformed copies the clicked row's key
     * into AppLoader.currentValue.
     */
    private static String rowKey0;
    private static String rowKey1;
    private static String rowKey2;
    private static String rowKey3;
    private static String rowKey4;
    private static String rowKey5;
    private static String rowKey6;
    private static String rowKey7;
    private static String rowKey8;
    private static String rowKey9;
    /**
     * Holds 0 while the constructor is building components and 99 once it has finished.
     * itemStateChanged counts a change as an edit only in state 99, so item events raised during
     * construction leave AppLoader.dirtyFlag alone. It is static and therefore shared by all
     * instances.
     */
    private static int mode;
    /**
     * Index in IndexInitializer.entries of the entry shown in the first row, copied from
     * AppLoader.pageIndex when the frame is built. The row code reads entries[rowOffset] through
     * entries[rowOffset + 9] before testing anything else, so the array needs at least rowOffset +
     * 10 slots; with pageIndex 40 that means a length of 50 or more.
     */
    private static int rowOffset;
    /**
     * Sets cell position, column span and weights on the shared constraints object, always with a
     * height of one row. Fill, anchor, insets and padding keep whatever they held before, which is
     * why callers set fill and anchor again after each call. The int weights widen to double. For
     * example, setGridCell(c, 2, 10, 1, 100, 0) puts a component in column 2 of row 10, one column
     * wide, with a share of spare width and none of the spare height.
     */
    private static void setGridCell(GridBagConstraints constraints,
            int gridX, int gridY, int gridWidth, int weightX, int weightY) {
        constraints.gridx      = gridX;
        constraints.gridy      = gridY;
        constraints.gridwidth  = gridWidth;
        constraints.gridheight = 1;
        constraints.weightx    = weightX;
        constraints.weighty    = weightY;
    }
    /**
     * Builds the whole window from static state in AppLoader, KeyedEntryLoader and IndexInitializer, so
     * every rebuild shows whatever those fields hold at that moment. Code that changes pageIndex,
     * rowsDisabled, sessionMode or currentValue before creating a new frame is how a click takes
     * effect on screen. Once the constructor returns, itemStateChanged marks changes as dirty.
     */
    public MainFrame5() {
        // The window title comes from KeyedEntryLoader.sectionRef.
        super(KeyedEntryLoader.sectionRef);
        new JLabel(KeyedEntryLoader.entryNames[0], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[1], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[2], SwingConstants.LEFT);
        headerLabel1   = new JLabel(KeyedEntryLoader.entryNames[3], SwingConstants.LEFT);
        headerLabel2   = new JLabel(KeyedEntryLoader.entryNames[4], SwingConstants.LEFT);
        headerLabel3   = new JLabel(KeyedEntryLoader.entryNames[5], SwingConstants.LEFT);
        headerLabel4   = new JLabel(KeyedEntryLoader.entryNames[6], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[7], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[8], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[9], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[10], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[11], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[12], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[13], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[14], SwingConstants.LEFT);
        statusLabel   = new JLabel(KeyedEntryLoader.entryNames[15]+" ", SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[16], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[17], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[18], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[19], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[20], SwingConstants.LEFT);
        new JLabel(KeyedEntryLoader.entryNames[21], SwingConstants.LEFT);
        // Column counts for both top fields come from AppLoader, so their preferred widths are
        // fixed by those settings rather than by the layout.
        currentField  = new JTextField(AppLoader.currentValue, AppLoader.currentFieldColumns);
        searchField   = new JTextField(AppLoader.sessionMode, AppLoader.searchFieldColumns);
        new JLabel("  ", SwingConstants.LEFT);
        spacerLabel   = new JLabel(" ");
        inputField    = new JTextField(20);
        new JTextField(20);
        new JTextField(6);
        new Font(AppLoader.bigFontName, Font.BOLD, AppLoader.bigFontSize);
        refreshButton.setToolTipText(AppLoader.textUl);
        backButton.setToolTipText(AppLoader.textUm);
        resetButton.setToolTipText(AppLoader.textUn);
        applyButton.setToolTipText(AppLoader.textUo);
        saveButton.setToolTipText(AppLoader.saveToolTip);
        exportButton.setToolTipText(AppLoader.exportToolTip);
        // The reset and apply image buttons get zero margins, while refresh and back receive
        // AppLoader's left and right margins further down, as the text buttons do.
        resetButton.setMargin(new Insets(0, 0, 0, 0));
        applyButton.setMargin(new Insets(0, 0, 0, 0));
        JLabel logoLabel = new JLabel(AppLoader.logoIcon);
        String divisionLabel   = "NINK";
        // Read once at construction, so a message placed in AppLoader.errorText before a rebuild
        // appears in the status panel on grid row 5. actionPerformed blanks errorText before
        // handling each click, so a message survives only if something sets it during that click.
        String statusText = AppLoader.sessionPrefix + " " + AppLoader.errorText;
        // Horizontal gap between the components of the footer panel's FlowLayout.
        int padding = AppLoader.footerGap;
        // Marks construction as in progress for itemStateChanged; it is set to 99 only after the
        // last component has been added.
        mode = 0;
        searchField.setText(AppLoader.sessionMode);
        // Copied once, so changing AppLoader.pageIndex after construction does not move this
        // frame's rows; only the next constructed frame sees the new value.
        rowOffset = AppLoader.pageIndex;
        AppLoader.rowsDisabled = false; // set again below by the first row past the list's end
        // Every section sits on a numbered grid row: 0 top strips and title, 1 caption, 3 section
        // title, 5 status and more button, 6 spacer, 7 logo and headings, 10 to 19 entry rows, 80
        // filler, 82 export, 85 and 86 save panel, 89 paging, 90 footer, 92 message and toolbar.
        // Rows holding no component get zero height, so the gaps in the numbering take no space.
        JPanel mainPanel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        mainPanel.setLayout(layout);
        mainPanel.setBackground(AppLoader.panelBackground);
        // Only inputField, exportButton and saveButton go through ComponentStyler; every other
        // component is styled directly from AppLoader fonts and colours in this constructor.
        ComponentStyler.styleTextField(inputField);
        ComponentStyler.styleButtonAlt(exportButton);
        ComponentStyler.styleButtonAlt(saveButton);
        moreButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        JLabel textLabel = new JLabel(AppLoader.fillerIcon);
        new JLabel(AppLoader.fillerIcon);
        JLabel dotsLabel = new JLabel(AppLoader.dotsIcon);
        JLabel starLabel1 = new JLabel(AppLoader.starIcon1);
        JLabel dimsLabel = new JLabel(AppLoader.dimsIcon);
        JLabel starLabel2 = new JLabel(AppLoader.starIcon2);
        JLabel sepLabel1  = new JLabel(AppLoader.firstCaptionText, SwingConstants.LEFT);
        JLabel sepLabel2  = new JLabel(AppLoader.secondCaptionText, SwingConstants.LEFT);
        JLabel parentLabel  = new JLabel(AppLoader.titleText, SwingConstants.CENTER);
        currentField.setFont(AppLoader.currentFieldFont);
        currentField.setForeground(AppLoader.fieldForeground);
        // A read-only field cannot be edited and keeps its default background, while an editable
        // one gets AppLoader.fieldBackground. Either way its text is read back into
        // AppLoader.currentValue on every action.
        if (AppLoader.readOnly) {
            currentField.setEditable(false);
        }
        else {
            currentField.setBackground(AppLoader.fieldBackground);
        }
        parentLabel.setFont(AppLoader.titleFont);
        parentLabel.setForeground(AppLoader.titleForeground);
        parentLabel.setBackground(AppLoader.titleBackground);
        searchField.setFont(AppLoader.secondaryFont);
        searchField.setForeground(AppLoader.secondaryForeground);
        searchField.setBackground(AppLoader.secondaryBackground);
        sepLabel1.setFont(AppLoader.firstTextFont);
        sepLabel1.setForeground(AppLoader.firstTextForeground);
        sepLabel1.setBackground(AppLoader.firstTextBackground);
        sepLabel2.setFont(AppLoader.secondTextFont);
        sepLabel2.setForeground(AppLoader.secondTextForeground);
        sepLabel2.setBackground(AppLoader.secondTextBackground);
        prevButton.setFont(AppLoader.prevButtonFont);
        prevButton.setForeground(AppLoader.prevButtonForeground);
        prevButton.setBackground(AppLoader.prevButtonBackground);
        nextButton.setFont(AppLoader.nextButtonFont);
        nextButton.setForeground(AppLoader.nextButtonForeground);
        nextButton.setBackground(AppLoader.nextButtonBackground);
        prevButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        nextButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        saveButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        refreshButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        backButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        // Row buttons are not registered here. They get this frame as listener only in
        // styleButtonPair, which runs only for rows that hold an entry, so a blank row's buttons
        // do nothing when clicked. The paging buttons are registered later, next to their panel.
        prevButton.addActionListener(this);
        nextButton.addActionListener(this);
        exportButton.addActionListener(this);
        saveButton.addActionListener(this);
        // Removing the borders makes the row buttons look like text cells; their backgrounds, set
        // by styleButtonPair or styleDisabledPair, then mark whether a row holds an entry.
        firstRowButtonA.setBorder(null);
        firstRowButtonB.setBorder(null);
        firstRowButtonC.setBorder(null);
        firstRowButtonD.setBorder(null);
        secondRowButtonA.setBorder(null);
        secondRowButtonB.setBorder(null);
        secondRowButtonC.setBorder(null);
        secondRowButtonD.setBorder(null);
        thirdRowButtonA.setBorder(null);
        thirdRowButtonB.setBorder(null);
        thirdRowButtonC.setBorder(null);
        thirdRowButtonD.setBorder(null);
        fourthRowButtonA.setBorder(null);
        fourthRowButtonB.setBorder(null);
        fourthRowButtonC.setBorder(null);
        fourthRowButtonD.setBorder(null);
        fifthRowButtonA.setBorder(null);
        fifthRowButtonB.setBorder(null);
        fifthRowButtonC.setBorder(null);
        fifthRowButtonD.setBorder(null);
        sixthRowButtonA.setBorder(null);
        sixthRowButtonB.setBorder(null);
        sixthRowButtonC.setBorder(null);
        sixthRowButtonD.setBorder(null);
        seventhRowButtonA.setBorder(null);
        seventhRowButtonB.setBorder(null);
        seventhRowButtonC.setBorder(null);
        seventhRowButtonD.setBorder(null);
        eighthRowButtonA.setBorder(null);
        eighthRowButtonB.setBorder(null);
        eighthRowButtonC.setBorder(null);
        eighthRowButtonD.setBorder(null);
        ninthRowButtonA.setBorder(null);
        ninthRowButtonB.setBorder(null);
        ninthRowButtonC.setBorder(null);
        ninthRowButtonD.setBorder(null);
        tenthRowButtonA.setBorder(null);
        tenthRowButtonB.setBorder(null);
        tenthRowButtonC.setBorder(null);
        tenthRowButtonD.setBorder(null);
        saveButton.setToolTipText(AppLoader.saveToolTip);
        new JLabel(AppLoader.fillerIcon);
        new JLabel(AppLoader.markerIcon);
        new JLabel(AppLoader.markerIcon);
        JLabel hiddenLabel = new JLabel(" ");
        new JLabel(AppLoader.pathSuffix);
        JLabel messageLabel = new JLabel(AppLoader.footerText);
        // Top-left strip on grid row 0, four columns wide: current field, dots image, first
        // caption, star image and prevButton, packed with no gaps by a left-aligned FlowLayout.
        JPanel bodyPanel = new JPanel();
        bodyPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        bodyPanel.setBackground(AppLoader.topBackground);
        currentField.setMargin(new Insets(0, 0, 0, 0));
        bodyPanel.add(currentField);
        bodyPanel.add(dotsLabel);
        bodyPanel.add(sepLabel1);
        bodyPanel.add(starLabel1);
        bodyPanel.add(prevButton);
        // Insets are set to zero here and never changed afterwards, so every later component
        // placed with these constraints, including those in the nested panels, has zero insets.
        setGridCell(constraints, 0, 0, 4, 0, 0);
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(bodyPanel, constraints);
        mainPanel.add(bodyPanel);
        // Top-right strip, mirroring the left one with the second caption, dimensions image,
        // search field, star image and nextButton. It is anchored to the north-east of its cell at
        // AppLoader.rightColumn.
        JPanel headerPanel = new JPanel();
        headerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerPanel.setBackground(AppLoader.middleBackground);
        headerPanel.add(sepLabel2);
        headerPanel.add(dimsLabel);
        searchField.setMargin(new Insets(0, 0, 0, 0));
        headerPanel.add(searchField);
        headerPanel.add(starLabel2);
        headerPanel.add(nextButton);
        setGridCell(constraints, AppLoader.rightColumn, 0, AppLoader.rightColumnWidth, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(headerPanel, constraints);
        mainPanel.add(headerPanel);
        // The title spans the full width of row 0 and is centred there. GridBagLayout stacks
        // components whose cells overlap, so the title shares that row with both side strips.
        setGridCell(constraints, 0, 0, AppLoader.fullWidth, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(parentLabel, constraints);
        mainPanel.add(parentLabel);
        // When enabled, the fixed caption "NINK" is shown on row 1 with its own font and colours
        // from AppLoader.
        if (AppLoader.showCaption) {
            setGridCell(constraints, 0, 1, AppLoader.fullWidth, 0, 0);
            constraints.fill   = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel captionLabel = new JLabel(divisionLabel, SwingConstants.LEFT);
            captionLabel.setFont(AppLoader.captionFont);
            captionLabel.setForeground(AppLoader.ninkForeground);
            captionLabel.setBackground(AppLoader.ninkBackground);
            layout.setConstraints(captionLabel, constraints);
            mainPanel.add(captionLabel);
        }
        // The section title on row 3 is widened by AppLoader.sectionPadding through ipadx. The
        // padding is set back to 0 straight after, because the shared constraints object would
        // otherwise pass it on to the next components.
        setGridCell(constraints, 0, 3, AppLoader.fullWidth, 0, 0);
        constraints.ipadx  = AppLoader.sectionPadding;
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel sectionTitle = new JLabel(KeyedEntryLoader.sectionId, SwingConstants.CENTER);
        sectionTitle.setFont(AppLoader.sectionFont);
        sectionTitle.setForeground(AppLoader.sectionForeground);
        sectionTitle.setBackground(AppLoader.sectionBackground);
        layout.setConstraints(sectionTitle, constraints);
        mainPanel.add(sectionTitle);
        constraints.ipadx = 0;
        setGridCell(constraints, 0, 5, AppLoader.fullWidth, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // The status panel on row 5 holds the session prefix and error text followed by two
        // single-space labels, which LabelAligner.alignLabels adjusts together before they are
        // added.
        JPanel userPanel = new JPanel();
        userPanel.setBackground(AppLoader.panelBackground);
        JLabel labelOne = new JLabel(statusText, SwingConstants.LEFT);
        JLabel labelTwo = new JLabel(" ");
        JLabel labelThree = new JLabel(" ");
        LabelAligner.alignLabels(labelOne, labelTwo, labelThree);
        userPanel.add(labelOne);
        userPanel.add(labelTwo);
        userPanel.add(labelThree);
        layout.setConstraints(userPanel, constraints);
        mainPanel.add(userPanel);
        constraints.ipady=0;
        // Any non-zero AppLoader.linkEnabled places the more button at the right of row 5, centred
        // in its cell, with the link font and colours.
        if (AppLoader.linkEnabled !=0) {
            setGridCell(constraints, AppLoader.rightColumn, 5, AppLoader.rightColumnWidth, 0, 0);
            constraints.fill   = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.CENTER;
            moreButton.setToolTipText(AppLoader.moreToolTip);
            moreButton.setFont(AppLoader.linkFont);
            moreButton.setForeground(AppLoader.linkForeground);
            moreButton.setBackground(AppLoader.linkBackground);
            moreButton.addActionListener(this);
            moreButton.addActionListener(new HelpActionListener());
            layout.setConstraints(moreButton, constraints);
            mainPanel.add(moreButton);
        }
        // A single-space label on row 6 keeps a gap of one text line between the status panel and
        // the logo and heading row.
        setGridCell(constraints, 0, 6, AppLoader.fullWidth, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(hiddenLabel, constraints);
        mainPanel.add(hiddenLabel);
        // The logo takes columns 0 and 1 of row 7, to the left of the four headings that start at
        // column 2.
        setGridCell(constraints, 0, 7, 2, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(logoLabel, constraints);
        mainPanel.add(logoLabel);
        // Three pixels of internal padding enlarge every heading and row cell placed from here on.
        // ipadx is cleared after the entry rows, and ipady only after the save panel.
        constraints.ipadx=3;
        constraints.ipady=3;
        // once an empty or end-marker entry is met, every following row stays blank
        if (IndexInitializer.entries[rowOffset] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset])) {
            // The null test comes first, so StarOrDotsCheck is never given a null entry. Setting
            // the flag makes every later row take this blank branch through the rowsDisabled test,
            // and the refresh button reads it afterwards. Example: with rowOffset 20 and
            // entries[23] an end marker, rows one to three show entries 20 to 22 and rows four to
            // ten are blank.
            AppLoader.rowsDisabled = true;
            // A blank row's key is a space, so no key from an earlier page stays behind in the
            // static field.
            rowKey0 = " ";
            firstRowButtonA.setText(" ");
            firstRowButtonB.setText(" ");
            // Blank cells get the panel background and no listener, so they blend into the panel
            // and ignore clicks.
            styleDisabledPair(firstRowButtonA, firstRowButtonB);
        }
        else {
            // String.split treats AppLoader.markerText as a regular expression and drops trailing
            // empty parts, so an entry must have non-empty text after its first marker or ss[1]
            // throws. Example: with markerText ";" and entry "A100;Widget", ss is ["A100",
            // "Widget"]. Any further parts are not shown.
            String[] ss  = IndexInitializer.entries[rowOffset].split(AppLoader.markerText);
            // The first part is both the visible text of the A cell and the key that a click on
            // this row sends.
            rowKey0 = ss[0];
            firstRowButtonA.setText(ss[0]);
            firstRowButtonB.setText(ss[1]);
            // Each rebuild creates new buttons, so adding the listener here cannot stack several
            // listeners on one button.
            styleButtonPair(firstRowButtonA, firstRowButtonB);
        }
        // Rows two to ten repeat the same test one entry further on each, and once a blank row has
        // set rowsDisabled, every following row stays blank.
        if (IndexInitializer.entries[rowOffset + 1] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset + 1])) {
            AppLoader.rowsDisabled = true;
            rowKey1 = " ";
            secondRowButtonA.setText(" ");
            secondRowButtonB.setText(" ");
            styleDisabledPair(secondRowButtonA, secondRowButtonB);
        }
        else {
            String[] ss  = IndexInitializer.entries[rowOffset + 1].split(AppLoader.markerText);
            rowKey1 = ss[0];
            secondRowButtonA.setText(ss[0]);
            secondRowButtonB.setText(ss[1]);
            styleButtonPair(secondRowButtonA, secondRowButtonB);
        }
        if (IndexInitializer.entries[rowOffset + 2] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset + 2])) {
            AppLoader.rowsDisabled = true;
            rowKey2 = " ";
            thirdRowButtonA.setText(" ");
            thirdRowButtonB.setText(" ");
            styleDisabledPair(thirdRowButtonA, thirdRowButtonB);
        }
        else {
            String[] ss  = IndexInitializer.entries[rowOffset + 2].split(AppLoader.markerText);
            rowKey2 = ss[0];
            thirdRowButtonA.setText(ss[0]);
            thirdRowButtonB.setText(ss[1]);
            styleButtonPair(thirdRowButtonA, thirdRowButtonB);
        }
        if (IndexInitializer.entries[rowOffset + 3] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset + 3])) {
            AppLoader.rowsDisabled = true;
            rowKey3 = " ";
            fourthRowButtonA.setText(" ");
            fourthRowButtonB.setText(" ");
            styleDisabledPair(fourthRowButtonA, fourthRowButtonB);
        }
        else {
            String[] ss  = IndexInitializer.entries[rowOffset + 3].split(AppLoader.markerText);
            rowKey3 = ss[0];
            fourthRowButtonA.setText(ss[0]);
            fourthRowButtonB.setText(ss[1]);
            styleButtonPair(fourthRowButtonA, fourthRowButtonB);
        }
        if (IndexInitializer.entries[rowOffset + 4] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset + 4])) {
            AppLoader.rowsDisabled = true;
            rowKey4 = " ";
            fifthRowButtonA.setText(" ");
            fifthRowButtonB.setText(" ");
            styleDisabledPair(fifthRowButtonA, fifthRowButtonB);
        }
        else {
            String[] ss  = IndexInitializer.entries[rowOffset + 4].split(AppLoader.markerText);
            rowKey4 = ss[0];
            fifthRowButtonA.setText(ss[0]);
            fifthRowButtonB.setText(ss[1]);
            styleButtonPair(fifthRowButtonA, fifthRowButtonB);
        }
        if (IndexInitializer.entries[rowOffset + 5] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset + 5])) {
            AppLoader.rowsDisabled = true;
            rowKey5 = " ";
            sixthRowButtonA.setText(" ");
            sixthRowButtonB.setText(" ");
            styleDisabledPair(sixthRowButtonA, sixthRowButtonB);
        }
        else {
            String[] ss  = IndexInitializer.entries[rowOffset + 5].split(AppLoader.markerText);
            rowKey5 = ss[0];
            sixthRowButtonA.setText(ss[0]);
            sixthRowButtonB.setText(ss[1]);
            styleButtonPair(sixthRowButtonA, sixthRowButtonB);
        }
        if (IndexInitializer.entries[rowOffset + 6] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset + 6])) {
            AppLoader.rowsDisabled = true;
            rowKey6 = " ";
            seventhRowButtonA.setText(" ");
            seventhRowButtonB.setText(" ");
            styleDisabledPair(seventhRowButtonA, seventhRowButtonB);
        }
        else {
            String[] ss  = IndexInitializer.entries[rowOffset + 6].split(AppLoader.markerText);
            rowKey6 = ss[0];
            seventhRowButtonA.setText(ss[0]);
            seventhRowButtonB.setText(ss[1]);
            styleButtonPair(seventhRowButtonA, seventhRowButtonB);
        }
        if (IndexInitializer.entries[rowOffset + 7] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset + 7])) {
            AppLoader.rowsDisabled = true;
            rowKey7 = " ";
            eighthRowButtonA.setText(" ");
            eighthRowButtonB.setText(" ");
            styleDisabledPair(eighthRowButtonA, eighthRowButtonB);
        }
        else {
            String[] ss  = IndexInitializer.entries[rowOffset + 7].split(AppLoader.markerText);
            rowKey7 = ss[0];
            eighthRowButtonA.setText(ss[0]);
            eighthRowButtonB.setText(ss[1]);
            styleButtonPair(eighthRowButtonA, eighthRowButtonB);
        }
        if (IndexInitializer.entries[rowOffset + 8] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset + 8])) {
            AppLoader.rowsDisabled = true;
            rowKey8 = " ";
            ninthRowButtonA.setText(" ");
            ninthRowButtonB.setText(" ");
            styleDisabledPair(ninthRowButtonA, ninthRowButtonB);
        }
        else {
            String[] ss  = IndexInitializer.entries[rowOffset + 8].split(AppLoader.markerText);
            rowKey8 = ss[0];
            ninthRowButtonA.setText(ss[0]);
            ninthRowButtonB.setText(ss[1]);
            styleButtonPair(ninthRowButtonA, ninthRowButtonB);
        }
        // The tenth row reads entries[rowOffset + 9], the highest index this constructor touches.
        if (IndexInitializer.entries[rowOffset + 9] ==null ||
                AppLoader.rowsDisabled || StarOrDotsCheck.isStarredOrDotted( IndexInitializer.entries[rowOffset + 9])) {
            AppLoader.rowsDisabled = true;
            rowKey9 = " ";
            tenthRowButtonA.setText(" ");
            tenthRowButtonB.setText(" ");
            styleDisabledPair(tenthRowButtonA, tenthRowButtonB);
        }
        else {
            String[] ss  = IndexInitializer.entries[rowOffset + 9].split(AppLoader.markerText);
            rowKey9 = ss[0];
            tenthRowButtonA.setText(ss[0]);
            tenthRowButtonB.setText(ss[1]);
            styleButtonPair(tenthRowButtonA, tenthRowButtonB);
        }
        // Every heading and row cell has weightx 100, so spare width goes to the columns holding
        // headings and row cells. The logo columns, where every component has weight 0, receive
        // none.
        setGridCell(constraints, 2, 7, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        headerLabel1.setFont(AppLoader.headerFont);
        layout.setConstraints(headerLabel1, constraints);
        headerLabel1.setForeground(AppLoader.statusForeground);
        mainPanel.add(headerLabel1);
        setGridCell(constraints, 3, 7, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        headerLabel2.setFont(AppLoader.headerFont);
        layout.setConstraints(headerLabel2, constraints);
        headerLabel2.setForeground(AppLoader.statusForeground);
        mainPanel.add(headerLabel2);
        setGridCell(constraints, 4, 7, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        headerLabel3.setFont(AppLoader.headerFont);
        layout.setConstraints(headerLabel3, constraints);
        headerLabel3.setForeground(AppLoader.statusForeground);
        mainPanel.add(headerLabel3);
        setGridCell(constraints, 5, 7, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        headerLabel4.setFont(AppLoader.headerFont);
        layout.setConstraints(headerLabel4, constraints);
        headerLabel4.setForeground(AppLoader.statusForeground);
        mainPanel.add(headerLabel4);
        setGridCell(constraints, 0, 8, AppLoader.fullWidth, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(spacerLabel, constraints);
        // Entry rows occupy grid rows 10 to 19. A cells sit in column 2 under the first heading
        // and B cells in column 3 under the second.
        setGridCell(constraints, 2, 10, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(firstRowButtonA, constraints);
        mainPanel.add(firstRowButtonA);
        setGridCell(constraints, 3, 10, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(firstRowButtonB, constraints);
        mainPanel.add(firstRowButtonB);
        setGridCell(constraints, 4, 10, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(firstRowButtonC, constraints);
        setGridCell(constraints, 5, 10, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(firstRowButtonD, constraints);
        setGridCell(constraints, 2, 11, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(secondRowButtonA, constraints);
        mainPanel.add(secondRowButtonA);
        setGridCell(constraints, 3, 11, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(secondRowButtonB, constraints);
        mainPanel.add(secondRowButtonB);
        setGridCell(constraints, 4, 11, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(secondRowButtonC, constraints);
        setGridCell(constraints, 5, 11, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(secondRowButtonD, constraints);
        setGridCell(constraints, 2, 12, 12, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(thirdRowButtonA, constraints);
        mainPanel.add(thirdRowButtonA);
        setGridCell(constraints, 3, 12, 12, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(thirdRowButtonB, constraints);
        mainPanel.add(thirdRowButtonB);
        setGridCell(constraints, 4, 12, 12, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(thirdRowButtonC, constraints);
        setGridCell(constraints, 5, 12, 12, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(thirdRowButtonD, constraints);
        setGridCell(constraints, 2, 13, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(fourthRowButtonA, constraints);
        mainPanel.add(fourthRowButtonA);
        setGridCell(constraints, 3, 13, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(fourthRowButtonB, constraints);
        mainPanel.add(fourthRowButtonB);
        setGridCell(constraints, 4, 13, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(fourthRowButtonC, constraints);
        setGridCell(constraints, 5, 13, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(fourthRowButtonD, constraints);
        setGridCell(constraints, 2, 14, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(fifthRowButtonA, constraints);
        mainPanel.add(fifthRowButtonA);
        setGridCell(constraints, 3, 14, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(fifthRowButtonB, constraints);
        mainPanel.add(fifthRowButtonB);
        setGridCell(constraints, 4, 14, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(fifthRowButtonC, constraints);
        setGridCell(constraints, 5, 14, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(fifthRowButtonD, constraints);
        setGridCell(constraints, 2, 15, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(sixthRowButtonA, constraints);
        mainPanel.add(sixthRowButtonA);
        setGridCell(constraints, 3, 15, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(sixthRowButtonB, constraints);
        mainPanel.add(sixthRowButtonB);
        setGridCell(constraints, 4, 15, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(sixthRowButtonC, constraints);
        setGridCell(constraints, 5, 15, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(sixthRowButtonD, constraints);
        setGridCell(constraints, 2, 16, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(seventhRowButtonA, constraints);
        mainPanel.add(seventhRowButtonA);
        setGridCell(constraints, 3, 16, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(seventhRowButtonB, constraints);
        mainPanel.add(seventhRowButtonB);
        setGridCell(constraints, 4, 16, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(seventhRowButtonC, constraints);
        setGridCell(constraints, 5, 16, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(seventhRowButtonD, constraints);
        setGridCell(constraints, 2, 17, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(eighthRowButtonA, constraints);
        mainPanel.add(eighthRowButtonA);
        setGridCell(constraints, 3, 17, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(eighthRowButtonB, constraints);
        mainPanel.add(eighthRowButtonB);
        setGridCell(constraints, 4, 17, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(eighthRowButtonC, constraints);
        setGridCell(constraints, 5, 17, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(eighthRowButtonD, constraints);
        setGridCell(constraints, 2, 18, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(ninthRowButtonA, constraints);
        mainPanel.add(ninthRowButtonA);
        setGridCell(constraints, 3, 18, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(ninthRowButtonB, constraints);
        mainPanel.add(ninthRowButtonB);
        setGridCell(constraints, 4, 18, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        layout.setConstraints(ninthRowButtonC, constraints);
        setGridCell(constraints, 5, 18, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(ninthRowButtonD, constraints);
        setGridCell(constraints, 2, 19, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(tenthRowButtonA, constraints);
        mainPanel.add(tenthRowButtonA);
        setGridCell(constraints, 3, 19, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(tenthRowButtonB, constraints);
        mainPanel.add(tenthRowButtonB);
        setGridCell(constraints, 4, 19, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(tenthRowButtonC, constraints);
        setGridCell(constraints, 5, 19, 1, 100, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(tenthRowButtonD, constraints);
        // Horizontal padding ends with the entry rows; the vertical padding of 3 still applies to
        // the save panel's contents.
        constraints.ipadx=0;
        // With weighty 99 on the only component that has any vertical weight, row 80 absorbs all
        // spare height: the rows above stay at the top and the export, save and paging rows go to
        // the bottom. Without the filler no row has vertical weight, and GridBagLayout centres the
        // grid vertically.
        if (AppLoader.showFiller) {
            setGridCell(constraints, 0, 80, AppLoader.fullWidth, 0, 99);
            constraints.fill   = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(textLabel, constraints);
            mainPanel.add(textLabel);
        }
        // The export button sits at column 15 of row 82, two columns wide, far to the right of the
        // entry columns.
        setGridCell(constraints, 15, 82, 2, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(exportButton, constraints);
        mainPanel.add(exportButton);
        // The save panel has its own GridBagLayout but reuses the shared constraints object:
        // status caption anchored east in column 1, search input anchored west in column 2, and
        // save button in column 3. The caption and input therefore meet in the middle.
        JPanel invertPanel = new JPanel();
        GridBagLayout layout3 = new GridBagLayout();
        invertPanel.setLayout(layout3);
        invertPanel.setBackground(AppLoader.panelBackground);
        setGridCell(constraints, 6, 85, 1, 0, 0);
        setGridCell(constraints, 1, 0, 1, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        layout3.setConstraints(statusLabel, constraints);
        statusLabel.setFont(AppLoader.headerFont);
        statusLabel.setForeground(AppLoader.statusForeground);
        invertPanel.add(statusLabel);
        setGridCell(constraints, 2, 0, 1, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        layout3.setConstraints(inputField, constraints);
        invertPanel.add(inputField);
        setGridCell(constraints, 3, 0, 1, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout3.setConstraints(saveButton, constraints);
        invertPanel.add(saveButton);
        // The save panel spans the full width of row 86, centred. A six-space label is placed at
        // row 85 above it.
        setGridCell(constraints, 0, 86, AppLoader.fullWidth, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(invertPanel, constraints);
        mainPanel.add(invertPanel);
        JLabel updateLabel = new JLabel("      ", SwingConstants.LEFT);
        setGridCell(constraints, 0, 85, 1, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(updateLabel, constraints);
        mainPanel.add(updateLabel);
        constraints.ipady=0;
        // Paging panel on row 89, anchored north-east: back in column 1 and refresh in column 2.
        // Reset and apply are added only when AppLoader.showPagingButtons is set.
        JPanel buttonPanel = new JPanel();
        GridBagLayout  layout2   = new GridBagLayout();
        buttonPanel.setLayout(layout2);
        refreshButton.addActionListener(this);
        backButton.addActionListener(this);
        resetButton.addActionListener(this);
        applyButton.addActionListener(this);
        setGridCell(constraints, 1, 0, 1, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout2.setConstraints(backButton, constraints);
        buttonPanel.add(backButton);
        setGridCell(constraints, 2, 0, 1, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout2.setConstraints(refreshButton, constraints);
        buttonPanel.add(refreshButton);
        // Reset and apply share column 3, one anchored to the top and one to the bottom of that
        // cell. Their listeners are added whether or not they are shown.
        if (AppLoader.showPagingButtons) {
            setGridCell(constraints, 3, 0, 1, 0, 0);
            constraints.fill   = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHEAST;
            layout2.setConstraints(resetButton, constraints);
            buttonPanel.add(resetButton);
            setGridCell(constraints, 3, 0, 1, 0, 0);
            constraints.fill   = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            layout2.setConstraints(applyButton, constraints);
            buttonPanel.add(applyButton);
        }
        setGridCell(constraints, 0, 89, AppLoader.fullWidth, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(buttonPanel, constraints);
        mainPanel.add(buttonPanel);
        // The footer holds a single space label, laid out with AppLoader.footerGap as the
        // horizontal gap.
        JPanel footerPanel = new JPanel();
        footerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, padding, 0));
        footerPanel.setBackground(AppLoader.panelBackground);
        JLabel labelFour = new JLabel(" ", SwingConstants.LEFT);
        footerPanel.add(labelFour);
        setGridCell(constraints, 0, 90, AppLoader.fullWidth, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(footerPanel, constraints);
        mainPanel.add(footerPanel);
        constraints.ipady=0;
        JPanel toolbarPanel = new JPanel();
        toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolbarPanel.setBackground(AppLoader.panelBackground);
        // ToolbarBuilder.buildMainToolbar fills the toolbar, which is wrapped in a left-aligned
        // panel before placement.
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        toolbarPanel.add(toolBar);
        // The message label and toolbar share the full width of row 92. The message is anchored
        // top-right and the toolbar bottom-left, so both show in the one cell.
        setGridCell(constraints, 0, 92, AppLoader.fullWidth, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(messageLabel, constraints);
        mainPanel.add(messageLabel);
        setGridCell(constraints, 0, 92, AppLoader.fullWidth, 0, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        layout.setConstraints(toolbarPanel, constraints);
        mainPanel.add(toolbarPanel);
        // From here on, item events count as edits. The dirty flag is cleared so a freshly built
        // window starts with no pending changes.
        mode =99;
        AppLoader.dirtyFlag = 0;
        setContentPane(mainPanel);
        // Adding mainPanel to the scroll pane moves it out of the frame's earlier content pane,
        // since a component has only one parent. The panel then scrolls in either direction
        // whenever the window is smaller than its preferred size.
        JScrollPane scrollPane = new JScrollPane(mainPanel);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel contentPane = new JPanel();
        // A one-cell GridLayout stretches the scroll pane to fill the whole window.
        contentPane.setLayout(new GridLayout(1, 1, 0, 0));
        contentPane.add(scrollPane);
        setContentPane(contentPane);
    }
    /**
     * Any text insertion marks the data as changed. The flag is cleared again when a frame is
     * built or a row is chosen.
     */
    @Override
    public final void insertUpdate(DocumentEvent documentEvent) {
        AppLoader.dirtyFlag = 1;
    }
    @Override
    public final void removeUpdate(DocumentEvent documentEvent) {
        AppLoader.dirtyFlag = 1;
    }
    @Override
    public final void changedUpdate(DocumentEvent documentEvent) {
        AppLoader.dirtyFlag = 1;
    }
    /**
     * Selection changes count as edits only after construction has finished, signalled by mode 99.
     */
    @Override
    public final void itemStateChanged(ItemEvent itemEvent) {
        if (mode == 99) {
            AppLoader.dirtyFlag = 1;
        }
    }
    /**
     * Every action first copies the top fields into AppLoader and blanks the error text, then runs
     * the branch matching the source. Row clicks start a transaction, save searches and opens a
     * MainWindow5, export writes a file, and the four paging buttons adjust state and then rebuild
     * the frame at the end.
     */
    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        Object eventSource = actionEvent.getSource();
        String enteredValue = searchField.getText();
        // Text of four characters or fewer passes unchanged. Longer text is kept only if its first
        // character equals AppLoader.searchPrefix, and otherwise becomes empty: substring(0, 0) is
        // "". Example: if searchPrefix is "Q", then "QABCD" is kept, "XABCD" becomes "" and "XAB"
        // is kept.
        if (enteredValue.length() > 4) {
            if (!enteredValue.substring(0, 1).equals(AppLoader.searchPrefix)) {
                enteredValue = enteredValue.substring(0, 0);
            }
        }
        // Written back before any branch runs, so a frame rebuilt by this click shows the filtered
        // value in its search field.
        AppLoader.sessionMode = enteredValue;
        AppLoader.currentValue = currentField.getText();
        // Fixed tag passed unchanged to every row transaction.
        String tagName = "x";
        AppLoader.errorText = " ";
        // Read for every action but used only by the save branch, as the first search term.
        String resultName = inputField.getText();
        // A click on either visible cell of row one clears the dirty flag, makes the row's key the
        // current value and runs the transaction with the client code, session key and filtered
        // search text. This branch does not rebuild the frame.
        if (eventSource == firstRowButtonA || eventSource == firstRowButtonB  || eventSource == firstRowButtonC  || eventSource == firstRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey0;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        // Rows two to ten follow the same steps, each with its own key from rowKey1 to rowKey9.
        if (eventSource == secondRowButtonA || eventSource == secondRowButtonB  || eventSource == secondRowButtonC  || eventSource == secondRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey1;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        if (eventSource == thirdRowButtonA || eventSource == thirdRowButtonB  || eventSource == thirdRowButtonC  || eventSource == thirdRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey2;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        if (eventSource == fourthRowButtonA || eventSource == fourthRowButtonB  || eventSource == fourthRowButtonC  || eventSource == fourthRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey3;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        if (eventSource == fifthRowButtonA || eventSource == fifthRowButtonB  || eventSource == fifthRowButtonC  || eventSource == fifthRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey4;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        if (eventSource == sixthRowButtonA || eventSource == sixthRowButtonB  || eventSource == sixthRowButtonC  || eventSource == sixthRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey5;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        if (eventSource == seventhRowButtonA || eventSource == seventhRowButtonB  || eventSource == seventhRowButtonC  || eventSource == seventhRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey6;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        if (eventSource == eighthRowButtonA || eventSource == eighthRowButtonB  || eventSource == eighthRowButtonC  || eventSource == eighthRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey7;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        if (eventSource == ninthRowButtonA || eventSource == ninthRowButtonB  || eventSource == ninthRowButtonC  || eventSource == ninthRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey8;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        if (eventSource == tenthRowButtonA || eventSource == tenthRowButtonB  || eventSource == tenthRowButtonC  || eventSource == tenthRowButtonD) {
            AppLoader.dirtyFlag = 0;
            AppLoader.currentValue = rowKey9;
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, enteredValue, AppLoader.currentValue, tagName);
        }
        // Filters the entries by inputField's text, compared with the second field of each entry,
        // and stores the matches in IndexInitializer.keys.
        if (eventSource == saveButton) {
            // These are references, not copies: writing into matches changes IndexInitializer.keys
            // directly, and sourceEntries is the live entries array.
            String[] sourceEntries = IndexInitializer.entries;
            String[] matches = IndexInitializer.keys;
            // Upper bound on stored matches; the overflow test below compares against it.
            int limit = IndexInitializer.count;
            // The option strings are fixed: ignore case is "Y" and all three options are "L", so
            // each option flag ends up false. The second and third inputs are ";N", so only the
            // first term can be active.
            String ignoreCaseOption = "Y";
            String thirdOptionValue = "L";
            String secondOptionValue = "L";
            String firstOptionValue = "L";
            String thirdInput = ";N";
            String secondInput = ";N";
            String firstInput = resultName;
            int found = 0;
            // The three option flags are cleared first and then set from the option strings. With
            // the fixed values above they stay false.
            DataFilter.firstOption = false;
            DataFilter.secondOption = false;
            DataFilter.thirdOption = false;
            boolean firstWildcard = false;
            boolean secondWildcard = false;
            boolean thirdWildcard = false;
            // Index 1 selects the text after AppLoader.markerText, the same part the B cell shows.
            DataFilter.column = 1;
            // The scan covers the whole array unless an end marker or the overflow test stops it
            // first.
            int length = sourceEntries.length;
            // Stored in DataFilter, so the matching methods can read the case setting as well as
            // the terms.
            DataFilter.ignoreCase = ignoreCaseOption.equals("Y");
            // ";N" marks an unused search term
            boolean firstActive = !firstInput.equals(";N");
            boolean secondActive = !secondInput.equals(";N");
            boolean thirdActive = !thirdInput.equals(";N");
            DataFilter.firstOption = firstOptionValue.equals("Y");
            DataFilter.secondOption = secondOptionValue.equals("Y");
            DataFilter.thirdOption = thirdOptionValue.equals("Y");
            // A '*' or '?' anywhere in the term switches it to regular-expression matching through
            // WildcardConverter.
            for (int index = 0; index < firstInput.length(); index++) {
                if (firstInput.charAt(index) == '*' || firstInput.charAt(index) == '?') {
                    firstWildcard = true;
                    break;
                }
            }
            // The second and third inputs are the fixed ";N", which holds neither '*' nor '?', so
            // their wildcard flags stay false.
            for (int index = 0; index < secondInput.length(); index++) {
                if (secondInput.charAt(index) == '*' || secondInput.charAt(index) == '?') {
                    secondWildcard = true;
                    break;
                }
            }
            for (int index = 0; index < thirdInput.length(); index++) {
                if (thirdInput.charAt(index) == '*' || thirdInput.charAt(index) == '?') {
                    thirdWildcard = true;
                    break;
                }
            }
            // Inactive terms are left as a single space rather than null, so the uppercasing below
            // always has a string to work on.
            DataFilter.firstTerm = " ";
            DataFilter.secondTerm = " ";
            DataFilter.thirdTerm = " ";
            // A plain term is stored as typed, while a wildcard term is first turned into a
            // regular expression by WildcardConverter.convertWildcards.
            if (firstActive) {
                if (firstWildcard) {
                    DataFilter.firstTerm = WildcardConverter.convertWildcards(firstInput);
                }
                else {
                    DataFilter.firstTerm = firstInput;
                }
            }
            if (secondActive) {
                if (secondWildcard) {
                    DataFilter.secondTerm = WildcardConverter.convertWildcards(secondInput);
                }
                else {
                    DataFilter.secondTerm = secondInput;
                }
            }
            if (thirdActive) {
                if (thirdWildcard) {
                    DataFilter.thirdTerm = WildcardConverter.convertWildcards(thirdInput);
                }
                else {
                    DataFilter.thirdTerm = thirdInput;
                }
            }
            // Uppercasing happens before the patterns are compiled, so each compiled pattern is
            // built from the uppercased term.
            if (DataFilter.ignoreCase) {
                DataFilter.firstTerm = DataFilter.firstTerm.toUpperCase();
                DataFilter.secondTerm = DataFilter.secondTerm.toUpperCase();
                DataFilter.thirdTerm = DataFilter.thirdTerm.toUpperCase();
            }
            // Patterns are compiled only for wildcard terms, and only the modes chosen for
            // wildcard terms call the matching pattern methods. Pattern fields left over from
            // earlier searches are therefore never consulted.
            if (firstWildcard) {
                DataFilter.firstPattern = Pattern.compile(DataFilter.firstTerm);
            }
            if (secondWildcard) {
                DataFilter.secondPattern = Pattern.compile(DataFilter.secondTerm);
            }
            if (thirdWildcard) {
                DataFilter.thirdPattern = Pattern.compile(DataFilter.thirdTerm);
            }
            // pick the match rule from which terms are set and which hold wildcards; later rules win
            int filterMode = 99;
            // With the fixed inputs, only modes 0, 1 or 99 can result. Example: "ABC" gives mode
            // 0, "AB*" gives mode 1, and an input of exactly ";N" leaves every term inactive, so
            // mode 99 runs no scan and finds nothing.
            if (firstActive && !firstWildcard && !secondActive && !thirdActive) {
                filterMode = 0;
            }
            if (firstActive && firstWildcard && !secondActive && !thirdActive) {
                filterMode = 1;
            }
            // Modes 2 to 5 accept an entry matching the first or the second term, one mode for
            // each plain and wildcard combination. Active terms in any combination not listed fall
            // through to 99.
            if (firstActive && !firstWildcard && secondActive && !secondWildcard && !thirdActive) {
                filterMode = 2;
            }
            if (firstActive && firstWildcard && secondActive && !secondWildcard && !thirdActive) {
                filterMode = 3;
            }
            if (firstActive && firstWildcard && secondActive && secondWildcard && !thirdActive) {
                filterMode = 4;
            }
            if (firstActive && !firstWildcard && secondActive && secondWildcard && !thirdActive) {
                filterMode = 5;
            }
            // Modes 6 and 7 use the third term on its own, plain or as a pattern.
            if (thirdActive && !thirdWildcard && !firstActive && !secondActive) {
                filterMode = 6;
            }
            if (thirdActive && thirdWildcard && !firstActive && !secondActive) {
                filterMode = 7;
            }
            // Modes 8 to 10 require both the first and the third term to match, with no second
            // term.
            if (thirdActive && !thirdWildcard && firstActive && !firstWildcard && !secondActive) {
                filterMode = 8;
            }
            if (thirdActive && thirdWildcard && firstActive && !firstWildcard && !secondActive) {
                filterMode = 9;
            }
            if (thirdActive && thirdWildcard && firstActive && firstWildcard && !secondActive) {
                filterMode = 10;
            }
            // Modes 11 and 12 require a match on the first or second term and also on the third,
            // with both the first and third terms holding wildcards.
            if (thirdActive && thirdWildcard && firstActive && firstWildcard && secondActive && !secondWildcard) {
                filterMode = 11;
            }
            if (thirdActive && thirdWildcard && firstActive && firstWildcard && secondActive && secondWildcard) {
                filterMode = 12;
            }
            // Every case runs the same scan and differs only in the match test. A change to the
            // scan has to be repeated in all thirteen cases.
            switch (filterMode) {
                case 0:
                    // For each entry, an end marker is copied after the matches and ends the scan;
                    // otherwise the second field is tested and a matching whole entry is stored at
                    // the next free slot. Example, taking markerText as ";": entries "K1;red",
                    // "K2;blue", "K3;red", then a marker. If the first and third entries match,
                    // keys becomes those two entries followed by the marker, and found is 2.
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        // The marker test looks at the whole entry before any split, so marker
                        // entries need no separator. Copying the marker without incrementing found
                        // ends keys the same way entries ends.
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        // Every entry before the marker must contain AppLoader.markerText with
                        // non-empty text after it; otherwise index 1 does not exist and the split
                        // throws.
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesFirst()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        // Once found exceeds limit, which is IndexInitializer.count, "..." is written
                        // into matches and the scan stops.
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 1:
                    // Same scan as mode 0, but testing the compiled first pattern instead of the
                    // plain term.
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesFirstPattern()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[found] = "...";
                            break;
                        }
                    }
                    break;
                case 2:
                    // The OR means an entry is kept when either active term matches it.
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesFirst() || DataFilter.matchesSecond()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 3:
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesFirstPattern() || DataFilter.matchesSecond()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[found] = "...";
                            break;
                        }
                    }
                    break;
                case 4:
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesFirstPattern() || DataFilter.matchesSecondPattern()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 5:
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesFirst() || DataFilter.matchesSecondPattern()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 6:
                    // Only the third term takes part, so entries are judged on that test alone.
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesThird()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 7:
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesThirdPattern()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 8:
                    // The AND keeps an entry only when both the first and the third term match it.
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesFirst() && DataFilter.matchesThird()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 9:
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesFirst() && DataFilter.matchesThirdPattern()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 10:
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if (DataFilter.matchesFirstPattern() && DataFilter.matchesThirdPattern()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 11:
                    // Either of the first two tests suffices, but the third pattern must also
                    // match.
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if ((DataFilter.matchesFirstPattern() || DataFilter.matchesSecond()) && DataFilter.matchesThirdPattern()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                case 12:
                    for (int index = 0; index < length; index++) {
                        DataFilter.currentValue = sourceEntries[index];
                        if (StarOrDotsCheck.isStarredOrDotted(DataFilter.currentValue)) {
                            matches[found] = DataFilter.currentValue;
                            break;
                        }
                        DataFilter.currentValue = DataFilter.currentValue.split(AppLoader.markerText)[DataFilter.column];
                        if ((DataFilter.matchesFirstPattern() || DataFilter.matchesSecondPattern()) && DataFilter.matchesThirdPattern()) {
                            matches[found] = sourceEntries[index];
                            found++;
                        }
                        if (found > limit) {
                            matches[index] = "...";
                            break;
                        }
                    }
                    break;
                // Mode 99 lands here: matches is left as it was and found stays 0.
                default:
                    break;
            }
            // Saved for other code, which can read it once this method has moved on to the new
            // window.
            resultCount = found;
            // Called after the matches are stored and before the page index is reset; what it
            // loads is decided by EntryLoader2.
            EntryLoader2.loadEntries(AppLoader.clientCode, AppLoader.sessionKeyB, "nins", AppLoader.accessCode);
            // The next view starts at the first entry with the error flag cleared.
            AppLoader.pageIndex = 0;
            AppLoader.errorFlagOn = false;
                    // The search result opens in a MainWindow5 rather than a new MainFrame5. The
                    // new window is shown before FrameHider.hideAndDisposeFrames runs, and it gets
                    // its own close listener.
                    MainWindow5 frame  = new MainWindow5();
                    FrameBoundsSetter.setFrameBounds(frame);
                    frame.setIconImage( AppLoader.frameIconImage );
                    frame.setVisible(true);
                    frame.addWindowListener(new WindowCloseListener());
                    FrameHider.hideAndDisposeFrames();
        }
        // Each export increments exportCounter so that file names do not collide. Example: with
        // counter 3 and group T, the name ends "gTlistnink4.xls". The file path is then opened
        // through Desktop.browse as a URI.
        if (eventSource == exportButton) {
            AppLoader.exportCounter = AppLoader.exportCounter +1;
            // The name is built from AppLoader.textDn, the folder separator, "n",
            // AppLoader.fileTag, "g", the session key, "listnink", the counter and ".xls".
            String  htmlFileName = (AppLoader.textDn+AppLoader.folderSep+"n"+AppLoader.fileTag+"g"
                    +AppLoader.sessionKeyB+"listnink"+AppLoader.exportCounter+".xls");
            // The whole entries array is written, not just the visible page or the search matches.
            pp06writearraytoexcel.write(IndexInitializer.entries, htmlFileName);
            try {
                // File.toURI gives a file: URI, which Desktop.browse hands to the system's default
                // handler for that file.
                Desktop.getDesktop().browse(new File(htmlFileName).toURI());
            }
            catch (IOException e) {
                // A failure to open the file is only printed to standard error; the file stays
                // written and the window is unchanged.
                System.err.println("Bad URL for error: " + e);
            }
        }
        // When rows are disabled, refresh reports AppLoader.errorMessage and updates the status.
        // Otherwise it advances the buffer over the entry count before the rebuild below.
        if (eventSource == refreshButton) {
            // rowsDisabled still holds the value from the frame's construction, so true means the
            // current page already reached the end of the list.
            if (AppLoader.rowsDisabled) {
                ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                StatusUpdater.updateStatus();
            }
            else {
                // When more entries may follow, the buffer is advanced by the entry count, and the
                // rebuild below shows the result.
                CursorAdvancer.advanceBuffer(IndexInitializer.count);
            }
        }
        // The back button goes back a page, re-enables rows and clears the selection.
        if (eventSource == backButton) {
            // This branch leaves AppLoader.pageIndex to TickCounter.advanceSecondTimer; the
            // rebuild below reads whatever pageIndex holds after that call.
            AppLoader.rowsDisabled = false;
            TickCounter.advanceSecondTimer();
            // Back, reset and apply clear the selected row and value; refresh leaves them as they
            // are.
            AppLoader.selectedRow = 0;
            AppLoader.selectedValue = " ";
        }
        if (eventSource == resetButton) {
            // Page 0 makes the rebuilt frame show entries[0] through entries[9].
            AppLoader.pageIndex = 0;
            AppLoader.rowsDisabled = false;
            AppLoader.selectedRow = 0;
            AppLoader.selectedValue = " ";
        }
        if (eventSource == applyButton) {
            // The rebuilt frame starts at the index LicensedRounder.roundToStep returns for the
            // entry count. That index plus 9 must still lie inside IndexInitializer.entries.
            AppLoader.pageIndex = LicensedRounder.roundToStep(IndexInitializer.count);
            AppLoader.rowsDisabled = false;
            AppLoader.selectedRow = 0;
            AppLoader.selectedValue = " ";
        }
        // A new frame is the only way these changes reach the screen. It is constructed after the
        // branch above has updated the static state, shown, and given a close listener before
        // FrameHider.hideAndDisposeFrames runs.
        if ((eventSource == refreshButton) || (eventSource == backButton)
                || (eventSource == resetButton) || (eventSource == applyButton)) {
            MainFrame5 frame = new MainFrame5();
            FrameBoundsSetter.setFrameBounds(frame);
            frame.setIconImage( AppLoader.frameIconImage );
            frame.setVisible(true);
            frame.addWindowListener(new ThirdWindowCloseAdapter());
            FrameHider.hideAndDisposeFrames();
        }
    }
    /**
     * Styles the two visible cells of a row that holds an entry. It is the only place a row button
     * gets a listener and tooltip, so only filled rows react to clicks.
     */
    private void styleButtonPair(JButton first, JButton second) {
        first.setFont(AppLoader.pairFont);
        first.setForeground(AppLoader.pairForeground);
        first.setBackground(AppLoader.pairBackground);
        second.setFont(AppLoader.pairFont);
        second.setForeground(AppLoader.pairForeground);
        second.setBackground(AppLoader.pairBackground);
        first.addActionListener(this);
        second.addActionListener(this);
        first.setToolTipText(AppLoader.rowToolTip);
        second.setToolTipText(AppLoader.rowToolTip);
    }
    /**
     * Gives blank cells the same font and text colour as filled ones but the panel background. No
     * listener or tooltip is added, and it needs no instance state, so it is static.
     */
    private static void styleDisabledPair(JButton first, JButton second) {
        first.setFont(AppLoader.pairFont);
        first.setForeground(AppLoader.pairForeground);
        first.setBackground(AppLoader.panelBackground);
        second.setFont(AppLoader.pairFont);
        second.setForeground(AppLoader.pairForeground);
        second.setBackground(AppLoader.panelBackground);
    }
}
