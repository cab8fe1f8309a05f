/*
 * Builds a window that lists saved extract profiles, one row per page with an Open and a Run
 * button, plus a name field and button for starting a new import. Every button press goes through
 * actionPerformed. Run loads the chosen profile through loadProfile and starts the batch at once.
 * Open and Import fill the static profile fields and then call openBatchFrame to show a
 * PayrollBatchFrame. Document and item events only raise AppLoader.dirtyFlag, and formState keeps
 * the item case idle until the layout is finished.
 */
package app.ui;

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

public final class ExtractFrame
  extends JFrame
  implements ActionListener, ItemListener, DocumentListener
{
  /**
   * 0 while the constructor builds the layout and 99 once it is done; itemStateChanged marks the
   * session dirty only at 99.
   */
  private static int formState;
  static String sourceCode;
  static String sourceType;
  static String sourceTitle;
  static String profileType;
  static String profileSource;
  static String profileTarget;
  static String profileFilter;
  static String profileFormat;
  static String profileOptions;
  static String extractComment;
  /**
   * Holds one entry per field of the loaded pif record, and every other slot holds two spaces.
   */
  static String[] inputFields;
  static String[] inputSettings;
  static String[] inputSelectors; // inputSettings, set in the static block
  /**
   * Holds the pof record's entries followed by one dashed line; every slot after that holds two
   * spaces.
   */
  static String[] outputFields;
  static String[] outputSettings;
  static String[] outputSelectors; // outputSettings, set in the static block
  /**
   * The chosen page's profile id, or pageTotal + 1 for a new import, so "4" when three pages
   * exist.
   */
  static String selectedProfile;
  static String selectedProfileName;
  /**
   * Set to true only by the Import button; the constructor resets it to false.
   */
  static boolean importMode;
  private JButton helpButton;
  private JButton importButton;
  /**
   * Sized by maxProfiles, but only the first pageTotal slots get buttons; actionPerformed tells
   * presses apart by comparing these references.
   */
  private JButton[] openButtons;
  private JButton[] runButtons;
  private JTextField inputField;
  private JTextField modeField;
  private JLabel sectionLabel;
  private JLabel importLabel;
  private JTextField importNameField;
  /**
   * The profile id of each page, in page order, filled by the constructor from pageNames.
   */
  private static String[] profileIds;
  
  /**
   * Sets cell position, span and weights on the shared constraints object and leaves fill and
   * anchor as they are, so each caller sets those afterwards.
   */
  private static void setGrid(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int gridheight, int weightx, int weighty)
  {
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = gridheight;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
  }
  
  public ExtractFrame()
  {
    super(ImportSession.lastCode);
    new JButton(AppLoader.okButtonText);
    new JButton(AppLoader.cancelButtonText);
    this.helpButton = new JButton(AppLoader.helpButtonText);
    this.importButton = new JButton(AppLoader.importButtonText);
    this.openButtons = new JButton[AppLoader.maxProfiles];
    this.runButtons = new JButton[AppLoader.maxProfiles];
    new JComboBox<>(StringTable19.table);
    this.inputField = new JTextField(AppLoader.inputText, AppLoader.inputColumns);
    this.modeField = new JTextField(AppLoader.sessionMode, AppLoader.modeColumns);
    new JLabel("NEW data extract");
    new JLabel(ImportSession.pageNames[0], JLabel.LEFT);
    new JLabel(ImportSession.pageNames[1], JLabel.LEFT);
    this.sectionLabel = new JLabel(ImportSession.pageNames[2], JLabel.LEFT);
    this.importLabel = new JLabel(ImportSession.pageNames[3], JLabel.LEFT);
    new JLabel(ImportSession.pageNames[4], JLabel.LEFT);
    new JLabel(ImportSession.pageNames[6], JLabel.LEFT);
    new JLabel("  ", JLabel.LEFT);
    new JTextField(null, ImportSession.pageKinds[0]);
    new JLabel((String)null, JLabel.LEFT);
    this.importNameField = new JTextField("abc import", 20);
    importMode = false;
    this.importButton.addActionListener(this);
    // The index passed to each JButton is replaced by the Open or Run text at once, so the label
    // never shows the index.
    for (int j = 0; j < ImportSession.pageTotal; j++)
    {
      this.openButtons[j] = new JButton(String.valueOf(j));
      this.openButtons[j].addActionListener(this);
      this.openButtons[j].setText(AppLoader.openButtonText);
      ComponentStyler.styleButtonAlt(this.openButtons[j]);
      this.openButtons[j].setMargin(new Insets(2, 0, 2, 0));
      this.runButtons[j] = new JButton(String.valueOf(j));
      this.runButtons[j].addActionListener(this);
      this.runButtons[j].setText(AppLoader.runButtonText);
      ComponentStyler.styleButtonAlt(this.runButtons[j]);
    }
    // profile ids are every second page name, starting at index 5
    int i = 5;
    // Page j takes pageNames[5 + 2j], so page 0 reads index 5 and page 2 reads index 9; the
    // display names sit at the even indexes 4, 6 and onward.
    for (int j = 0; j < ImportSession.pageTotal; j++)
    {
      profileIds[j] = ImportSession.pageNames[i];
      i += 2;
    }
    new Font(AppLoader.smallFontName, Font.BOLD, AppLoader.smallFontSize);
    new Font(AppLoader.mediumFontName, Font.BOLD, AppLoader.mediumFontSize);
    Font titleFont = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
    new Font(AppLoader.largeFontName, Font.BOLD, AppLoader.largeFontSize);
    Font statusFont = new Font(AppLoader.statusFontName, Font.BOLD, AppLoader.statusFontSize);
    // Zero while the form is built, so itemStateChanged marks nothing dirty during construction.
    formState = 0;
    this.modeField.setText(AppLoader.sessionMode);
    JPanel panel = new JPanel();
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout layout = new GridBagLayout();
    panel.setLayout(layout);
    panel.setBackground(AppLoader.panelBackground);
    ComponentStyler.styleButtonAlt(this.importButton);
    // Anchor NORTHWEST and fill NONE are repeated for every cell below.
    setGrid(constraints, 0, 1, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel titleLabel;
    (titleLabel = new JLabel(ImportSession.lastCode, JLabel.LEFT)).setFont(titleFont);
    layout.setConstraints(titleLabel, constraints);
    panel.add(titleLabel);
    setGrid(constraints, 0, 2, 1, 1, 10, 5);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel spacerRow2 = new JLabel("  ", JLabel.LEFT);
    layout.setConstraints(spacerRow2, constraints);
    panel.add(spacerRow2);
    setGrid(constraints, 0, 3, 1, 1, 10, 5);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel spacerRow3 = new JLabel("  ", JLabel.LEFT);
    layout.setConstraints(spacerRow3, constraints);
    panel.add(spacerRow3);
    setGrid(constraints, 2, 5, 9, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel statusLabel;
    (statusLabel = new JLabel(AppLoader.statusText, JLabel.LEFT)).setFont(statusFont);
    // The highlight applies once, because its flag is cleared here; warnFlag is checked
    // afterwards, so the warn colour wins when both flags are set.
    if (AppLoader.highlightFlag != 0)
    {
      statusLabel.setForeground(AppLoader.highlightColor);
      AppLoader.highlightFlag = 0;
    }
    if (AppLoader.warnFlag != 0) {
      statusLabel.setForeground(AppLoader.warnColor);
    }
    layout.setConstraints(statusLabel, constraints);
    panel.add(statusLabel);
    // The help button appears only on a warning, at column 10 of the status row, and keeps the
    // NORTHWEST anchor from the status label. A press also runs the common setup at the top of
    // actionPerformed before HelpDialogListener2 shows its dialog.
    if (AppLoader.warnFlag != 0)
    {
      setGrid(constraints, 10, 5, 9, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      this.helpButton.setToolTipText(AppLoader.helpToolTip);
      this.helpButton.addActionListener(this);
      this.helpButton.addActionListener(new HelpDialogListener2());
      layout.setConstraints(this.helpButton, constraints);
      panel.add(this.helpButton);
    }
    setGrid(constraints, 0, 6, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel spacerRow6 = new JLabel(" ");
    layout.setConstraints(spacerRow6, constraints);
    panel.add(spacerRow6);
    setGrid(constraints, 2, 7, 2, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    this.sectionLabel.setFont(AppLoader.labelFont);
    layout.setConstraints(this.sectionLabel, constraints);
    panel.add(this.sectionLabel);
    setGrid(constraints, 0, 9, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel spacerRow9 = new JLabel(" ");
    layout.setConstraints(spacerRow9, constraints);
    panel.add(spacerRow9);
    setGrid(constraints, 2, 10, 2, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(this.importLabel, constraints);
    panel.add(this.importLabel);
    setGrid(constraints, 2, 11, 2, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(this.importNameField, constraints);
    panel.add(this.importNameField);
    setGrid(constraints, 4, 11, 2, 1, 10, 4);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(this.importButton, constraints);
    panel.add(this.importButton);
    setGrid(constraints, 0, 12, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel spacerRow12 = new JLabel(" ");
    layout.setConstraints(spacerRow12, constraints);
    panel.add(spacerRow12);
    // Starts at 4 and steps by 2 with the page, so page j reads its flag from pageLabels[4 + 2j],
    // matching its name index.
    int flagIndex = 4;
    int row = 14;
    int page = 0;
    JLabel[] nameLabels = new JLabel[ImportSession.pageTotal];
    int labelIndex = 0;
    int nameIndex = 4;
    // The loop test runs first, so a pageTotal of 0 builds no labels.
    while (labelIndex != ImportSession.pageTotal)
    {
      nameLabels[labelIndex] = new JLabel(ImportSession.pageNames[nameIndex]);
      labelIndex++;
      nameIndex += 2;
    }
    // one row per page; pages flagged "X" are skipped
    while (page != ImportSession.pageTotal)
    {
      if (!ImportSession.pageLabels[flagIndex].equals("X"))
      {
        setGrid(constraints, 2, row, 2, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        nameLabels[page].setFont(AppLoader.labelFont);
        layout.setConstraints(nameLabels[page], constraints);
        panel.add(nameLabels[page]);
        // Open and Run share a gapless FlowLayout panel, so the two buttons fill one cell at
        // column 4.
        setGrid(constraints, 4, row, 2, 1, 10, 4);
        this.openButtons[page].setFont(AppLoader.buttonFont);
        this.runButtons[page].setFont(AppLoader.buttonFont);
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        buttonPanel.add(this.openButtons[page]);
        buttonPanel.add(this.runButtons[page]);
        layout.setConstraints(buttonPanel, constraints);
        panel.add(buttonPanel);
      }
      page++;
      flagIndex += 2;
      row++;
    }
    // After the loop, row is 14 + pageTotal; this extra step leaves one empty row before the
    // spacer.
    row++;
    setGrid(constraints, 0, row, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel spacerAfterPages = new JLabel(" ");
    layout.setConstraints(spacerAfterPages, constraints);
    panel.add(spacerAfterPages);
    row++;
    // The toolbar starts at column 1 and spans 5 columns and 4 rows with zero weight, so it keeps
    // its preferred size.
    setGrid(constraints, 1, row, 5, 4, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JToolBar toolBar;
    ToolbarBuilder.buildHelpToolbar(toolBar = new JToolBar());
    layout.setConstraints(toolBar, constraints);
    panel.add(toolBar);
    row++;
    // The weighty of 999 on this last filler takes almost all spare height, which keeps the rows
    // above packed at the top.
    setGrid(constraints, 0, row, 1, 1, 10, 999);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel bottomFiller = new JLabel(" ", JLabel.LEFT);
    layout.setConstraints(bottomFiller, constraints);
    panel.add(bottomFiller);
    // Marks the form as finished and clean, so later item events count as edits.
    formState = 99;
    AppLoader.dirtyFlag = 0;
    // This content pane is replaced at the end of the constructor, where the same panel is placed
    // inside a scroll pane.
    setContentPane(panel);
    JScrollPane scrollPane;
    (scrollPane = new JScrollPane(panel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    // Scrolls 16 pixels per wheel or arrow step.
    scrollPane.getVerticalScrollBar().setUnitIncrement(16);
    JPanel rootPanel;
    (rootPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
    rootPanel.add(scrollPane);
    setContentPane(rootPanel);
  }
  
  /**
   * Any insert, removal or attribute change in a listened document marks the session dirty; all
   * three callbacks do the same thing.
   */
  public final void insertUpdate(DocumentEvent event)
  {
    AppLoader.dirtyFlag = 1;
  }
  
  public final void removeUpdate(DocumentEvent event)
  {
    AppLoader.dirtyFlag = 1;
  }
  
  public final void changedUpdate(DocumentEvent event)
  {
    AppLoader.dirtyFlag = 1;
  }
  
  public final void itemStateChanged(ItemEvent event)
  {
    // Changes arriving while formState is 0 are ignored.
    if (formState == 99) {
      AppLoader.dirtyFlag = 1;
    }
  }
  
  public final void actionPerformed(ActionEvent event)
  {
    // The setup below runs for every button, including the help button, before the source is
    // matched.
    Object source = event.getSource();
    AppLoader.sessionMode = "dimp";
    AppLoader.inputText = this.inputField.getText();
    AppLoader.statusText = " ";
    PayrollBatchFrame.running = false;
    if (source == this.importButton)
    {
      importMode = true;
      // New imports take the id after the last page, for example "6" when five pages exist.
      selectedProfile = "" + (ImportSession.pageTotal + 1);
      selectedProfileName = this.importNameField.getText();
      sourceCode = "001";
      sourceType = "A";
      sourceTitle = "";
      profileType = "A";
      profileSource = profileTarget = profileFilter = profileFormat = profileOptions = extractComment = "";
      PayrollBatchFrame.orderCount = 0;
      // A new import has no pif record, so fieldCount comes from the loaded extract catalogue
      // instead.
      ExtractProcessor.loadExtract(AppLoader.clientCode, AppLoader.extractSource, AppLoader.extractMode);
      PayrollBatchFrame.fieldCount = ExtractProcessor.fieldCount;
      openBatchFrame();
    }
    // Set to 1 only when an Open button matched, so openBatchFrame runs after the loop ends.
    int i = 0;
    for (int j = 0; j < ImportSession.pageTotal; j++)
    {
      if (source == this.runButtons[j])
      {
        // Run returns straight after starting the batch, so it never opens the batch frame.
        loadProfile(profileIds[j]);
        selectedProfile = profileIds[j];
        // j << 1 equals 2j, so page 3 takes its name from pageNames[10].
        selectedProfileName = ImportSession.pageNames[4 + (j << 1)];
        PayrollBatchFrame.runBatch();
        return;
      }
      if (source == this.openButtons[j])
      {
        i = 1;
        loadProfile(profileIds[j]);
        selectedProfile = profileIds[j];
        selectedProfileName = ImportSession.pageNames[4 + (j << 1)];
        break;
      }
    }
    if (i == 1) {
      openBatchFrame();
    }
  }
  
  /**
   * Loads the catalogue, then fills the static profile fields from five records keyed by the
   * profile id with the prefixes prp, pif, pis, pof and pos. Each record is split on ";".
   */
  private static void loadProfile(String profileId)
  {
    // The catalogue's tables and their field counts, by which the run writes the records.
    ExtractProcessor.loadExtract(AppLoader.clientCode, AppLoader.extractSource, AppLoader.extractMode);
    // Blanks every slot first, so entries from an earlier, longer profile do not survive past the
    // new record's length.
    int j;
    for (j = 0; j < inputFields.length; j++) {
      inputFields[j] = "  ";
    }
    for (j = 0; j < inputSettings.length; j++) {
      inputSettings[j] = "  ";
    }
    for (j = 0; j < outputFields.length; j++) {
      outputFields[j] = "  ";
    }
    for (j = 0; j < outputSettings.length; j++) {
      outputSettings[j] = "  ";
    }
    String str = "prp" + profileId;
    String[] parts;
    // The prp record gives ten header fields in a fixed order. String.split drops trailing empty
    // strings, so the part count ends at the last non-empty field.
    sourceCode = (parts = CathAltRecordLoader.loadCathAltRecord(str).split(";"))[0];
    sourceType = parts[1];
    sourceTitle = parts[2];
    profileType = parts[3];
    profileSource = parts[4];
    profileTarget = parts[5];
    profileFilter = parts[6];
    profileFormat = parts[7];
    profileOptions = parts[8];
    extractComment = parts[9];
    str = "pif" + profileId;
    parts = CathAltRecordLoader.loadCathAltRecord(str).split(";");
    for (j = 0; j < parts.length; j++) {
      inputFields[j] = parts[j];
    }
    // The field count is the number of pif entries, so "A;B;C" gives 3.
    PayrollBatchFrame.fieldCount = parts.length;
    str = "pis" + profileId;
    parts = CathAltRecordLoader.loadCathAltRecord(str).split(";");
    // Entries are joined in pairs as "a;b;". With five parts, 5 / 2 gives two pairs and the fifth
    // part goes unused.
    j = parts.length / 2;
    int i = 0;
    for (int n = 0; n < j; n++)
    {
      inputSettings[n] = parts[i] + ";" + parts[(i + 1)] + ";";
      i += 2;
    }
    str = "pof" + profileId;
    parts = CathAltRecordLoader.loadCathAltRecord(str).split(";");
    for (j = 0; j < parts.length; j++) {
      outputFields[j] = parts[j];
    }
    // The dashed line goes at the index equal to the entry count, so four outputs put it at index
    // 4.
    outputFields[j] = "----------------------------------------------------------------";
    // orderCount counts only the pof entries, not the dashed line.
    PayrollBatchFrame.orderCount = parts.length;
    str = "pos" + profileId;
    parts = CathAltRecordLoader.loadCathAltRecord(str).split(";");
    j = parts.length / 2;
    i = 0;
    for (int n = 0; n < j; n++)
    {
      // The pos pairs are joined the same way as the pis pairs, into outputSettings.
      outputSettings[n] = parts[i] + ";" + parts[(i + 1)] + ";";
      i += 2;
    }
  }
  
  private static void openBatchFrame()
  {
    // Replaces the "dimp" mode set in actionPerformed before loading the definition for the batch
    // frame.
    AppLoader.sessionMode = "adim";
    DimTable.loadDefinition(AppLoader.clientCode, "ALL", "adim", AppLoader.extractMode);
    PayrollBatchFrame batchFrame;
    FrameBoundsSetter.setFrameBounds(batchFrame = new PayrollBatchFrame());
    batchFrame.setIconImage(AppLoader.windowIcon);
    batchFrame.setVisible(true);
    // Closing the batch frame ends the application through AppExit.exit.
    batchFrame.addWindowListener(new WindowCloseListener4());
    // Runs only after the batch frame has been made visible.
    FrameHider.hideAndDisposeFrames();
  }
  
  static
  {
    // These arrays are created once, when the class loads, and are reused by every loadProfile
    // call; inputs get 740 slots and outputs 765.
    inputFields = new String[740];
    inputSettings = new String[740];
    outputFields = new String[765];
    outputSettings = new String[765];
    // These assign the same array objects, not copies, so whatever loadProfile writes to the
    // settings arrays shows through the selectors.
    inputSelectors = inputSettings;
    outputSelectors = outputSettings;
    profileIds = new String[AppLoader.maxProfiles];
  }
}
