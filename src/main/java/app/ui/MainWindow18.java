/*
 * Builds a scrollable form. Its header area holds a code field, a status field, two buttons and a
 * date label; below come optional title and help rows, up to three labelled text fields driven by
 * SessionLoader entries 26 to 28, a new-window button and a toolbar. Field text starts from
 * AppLoader.savedValue0 to savedValue2. When the new-window button is pressed, the text is copied
 * back there before a fresh MainWindow18 is built, so the values carry over to the replacement
 * window. Edits to the fields set AppLoader.formChanged, and a bounds listener keeps the shared
 * frame size and position current.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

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

public final class MainWindow18 extends JFrame
    implements ActionListener, ItemListener, DocumentListener {
  /**
   * Button texts are read from AppLoader when each window object is created. Primary and secondary
   * always get this window as listener; help and new-window get it only under the conditions
   * checked in the constructor.
   */
  private JButton primaryButton = new JButton(AppLoader.primaryButtonText);
  private JButton secondaryButton = new JButton(AppLoader.secondaryButtonText);
  private JButton newWindowButton = new JButton(AppLoader.newWindowButtonText);
  private JButton helpButton = new JButton(AppLoader.helpButtonText);
  /**
   * The code field starts with AppLoader.defaultCode, 4 columns wide; the status field's initial
   * "qnus" is replaced by AppLoader.sessionMode in the constructor.
   */
  private JTextField codeField = new JTextField(AppLoader.defaultCode, 4);
  private JTextField statusField = new JTextField("qnus", AppLoader.codeColumns);
  /**
   * Labels for the three optional fields come from SessionLoader entries 26, 27 and 28. For each
   * value field, the flags entry at the same index is its JTextField column count, which sets its
   * preferred width. Its initial text is the value saved by the previous window.
   */
  private JLabel fieldLabel0 = new JLabel(SessionLoader.secondaryPageNames[26], SwingConstants.LEFT);
  private JLabel fieldLabel1 = new JLabel(SessionLoader.secondaryPageNames[27], SwingConstants.LEFT);
  private JLabel fieldLabel2 = new JLabel(SessionLoader.secondaryPageNames[28], SwingConstants.LEFT);
  private JTextField fieldValue0 =
      new JTextField(AppLoader.savedValue0, SessionLoader.secondaryPageFlags[26]);
  private JTextField fieldValue1 =
      new JTextField(AppLoader.savedValue1, SessionLoader.secondaryPageFlags[27]);
  private JTextField fieldValue2 =
      new JTextField(AppLoader.savedValue2, SessionLoader.secondaryPageFlags[28]);

  /**
   * Static, so shared by every MainWindow18: a constructor sets it to 0 at the start and 99 at the
   * end, and itemStateChanged only counts item events when it is 99.
   */
  private static int phase;

  /**
   * Sets position, span and weights on the shared constraints object, always with a height of one
   * row. Fill, anchor, insets and ipady are left as the previous component set them, which is why
   * each call site sets fill and anchor again.
   */
  private static void setGridPlacement(GridBagConstraints gbc, int gridx, int gridy, int width, int wx, int wy) {
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = width;
    gbc.gridheight = 1;
    gbc.weightx = wx;
    gbc.weighty = wy;
  }

  /**
   * Field initializers run before this body, so the saved values and texts they read must already
   * be in AppLoader when the constructor is called.
   */
  public MainWindow18() {
    super(SessionLoader.secondaryNextSessionIndex);

    JLabel label1;
    JScrollPane scrollPane;
    JPanel jpPanel4, jpPanel5;

    fieldValue0.getDocument().addDocumentListener(this);
    fieldValue1.getDocument().addDocumentListener(this);
    fieldValue2.getDocument().addDocumentListener(this);
    // Without access the three fields still show their values and keep their document listeners,
    // but they cannot be edited.
    if (!AppLoader.accessAllowed) {
      fieldValue0.setEditable(false);
      fieldValue1.setEditable(false);
      fieldValue2.setEditable(false);
    }

    new JLabel(AppLoader.headingText);
    String label2 = "QNUS";
    // The access label text is fixed from the suffix current at construction. actionPerformed sets
    // the suffix to a space before building a replacement window, and the end of this constructor
    // sets it back to empty. A window opened through the new-window button therefore shows the
    // prefix plus a space, while one built with no action since the last constructor shows the
    // prefix alone.
    String bsTitle = AppLoader.labelPrefix + AppLoader.labelSuffix;
    phase = 0;
    statusField.setText(AppLoader.sessionMode);
    JPanel jp = new JPanel();
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout gbag = new GridBagLayout();
    jp.setLayout(gbag);

    jp.setBackground(AppLoader.panelColor);
    helpButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

    new JLabel(AppLoader.spacerText);
    new JLabel(AppLoader.spacerText);
    JLabel codeSeparator = new JLabel(AppLoader.codeSeparatorText);
    JLabel regSeparator = new JLabel(AppLoader.regSeparatorText);
    JLabel baseSeparator = new JLabel(AppLoader.baseSeparatorText);
    JLabel statusSeparator = new JLabel(AppLoader.statusSeparatorText);
    JLabel regLabel = new JLabel(AppLoader.regLabelText, SwingConstants.LEFT);
    JLabel baseLabel = new JLabel(AppLoader.baseLabelText, SwingConstants.LEFT);
    JLabel dateLabel = new JLabel(AppLoader.label6Text, SwingConstants.CENTER);

    codeField.setFont(AppLoader.codeFont);
    codeField.setForeground(AppLoader.fieldForeground);
    // A read-only code field keeps the look-and-feel background; only an editable one gets
    // AppLoader.fieldBackground.
    if (AppLoader.fieldReadOnly) {
      codeField.setEditable(false);
    } else {
      codeField.setBackground(AppLoader.fieldBackground);
    }
    dateLabel.setFont(AppLoader.dateFont);
    dateLabel.setForeground(AppLoader.label6Foreground);
    dateLabel.setBackground(AppLoader.label6Background);

    statusField.setFont(AppLoader.statusFont);
    statusField.setForeground(AppLoader.statusForeground);
    statusField.setBackground(AppLoader.statusBackground);
    regLabel.setFont(AppLoader.regFont);
    regLabel.setForeground(AppLoader.label4Foreground);
    regLabel.setBackground(AppLoader.label4Background);
    baseLabel.setFont(AppLoader.baseFont);
    baseLabel.setForeground(AppLoader.label5Foreground);
    baseLabel.setBackground(AppLoader.label5Background);

    primaryButton.setFont(AppLoader.primaryFont);
    primaryButton.setForeground(AppLoader.primaryForeground);
    primaryButton.setBackground(AppLoader.primaryBackground);
    secondaryButton.setFont(AppLoader.secondaryFont);
    secondaryButton.setForeground(AppLoader.secondaryForeground);
    secondaryButton.setBackground(AppLoader.secondaryBackground);
    primaryButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
    secondaryButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

    primaryButton.addActionListener(this);
    secondaryButton.addActionListener(this);

    newWindowButton.setFont(AppLoader.newWindowFont);
    newWindowButton.setForeground(AppLoader.newWindowForeground);
    newWindowButton.setBackground(AppLoader.newWindowBackground);

    new JLabel(AppLoader.spacerText);
    new JLabel(AppLoader.gapText);
    new JLabel(AppLoader.gapText);
    new JLabel(AppLoader.gapText);
    JLabel gapLabel0 = new JLabel(AppLoader.gapText);
    JLabel gapLabel1 = new JLabel(AppLoader.gapText);
    JLabel gapLabel2 = new JLabel(AppLoader.gapText);
    new JLabel(" ");
    new JLabel(AppLoader.defaultCode);
    new JLabel(AppLoader.extraText);

    JPanel nameButtonRow = new JPanel();
    nameButtonRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    nameButtonRow.setBackground(AppLoader.panel1Color);
    codeField.setMargin(new Insets(0, 0, 0, 0));
    nameButtonRow.add(codeField);
    nameButtonRow.add(codeSeparator);
    nameButtonRow.add(regLabel);
    nameButtonRow.add(regSeparator);
    nameButtonRow.add(primaryButton);
    // The code/button row, the status/button row and the date label are all placed at column 0,
    // row 0, so their areas start at the same cell and overlap. Their anchors NORTHWEST, NORTHEAST
    // and CENTER push them to the left edge, right edge and middle. The first spans 4 columns, the
    // other two AppLoader.rowGridWidth.
    setGridPlacement(gbc, 0, 0, 4, 0, 0);
    // These zero insets stay in effect for every later component, since nothing below changes
    // them.
    gbc.insets = new Insets(0, 0, 0, 0);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbag.setConstraints(nameButtonRow, gbc);
    jp.add(nameButtonRow);
    JPanel basePanel0 = new JPanel();
    basePanel0.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    basePanel0.setBackground(AppLoader.panel2Color);
    basePanel0.add(baseLabel);
    basePanel0.add(baseSeparator);
    statusField.setMargin(new Insets(0, 0, 0, 0));
    basePanel0.add(statusField);
    basePanel0.add(statusSeparator);
    basePanel0.add(secondaryButton);
    setGridPlacement(gbc, 0, 0, AppLoader.rowGridWidth, 0, 0);
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbag.setConstraints(basePanel0, gbc);
    jp.add(basePanel0);
    setGridPlacement(gbc, 0, 0, AppLoader.rowGridWidth, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.CENTER;
    gbag.setConstraints(dateLabel, gbc);
    jp.add(dateLabel);
    // Row 1 holds the fixed title text only when AppLoader.showTitleLabel is set; otherwise row 1
    // stays empty and GridBagLayout gives it no height.
    if (AppLoader.showTitleLabel) {
      setGridPlacement(gbc, 0, 1, AppLoader.rowGridWidth, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      label1 = new JLabel(label2, SwingConstants.LEFT);
      label1.setFont(AppLoader.titleFont);
      label1.setForeground(AppLoader.label10Foreground);
      label1.setBackground(AppLoader.label10Background);
      gbag.setConstraints(label1, gbc);
      jp.add(label1);
    }

    // Blank spacer rows 2 and 3 carry weightx 10 and weighty 5, so they receive a share of extra
    // width and height when the window is larger than the form needs.
    setGridPlacement(gbc, 0, 2, 1, 10, 5);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel spaL1 = new JLabel("  ", SwingConstants.LEFT);
    gbag.setConstraints(spaL1, gbc);
    jp.add(spaL1);

    setGridPlacement(gbc, 0, 3, 1, 10, 5);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel spaL2 = new JLabel("  ", SwingConstants.LEFT);
    gbag.setConstraints(spaL2, gbc);
    jp.add(spaL2);

    setGridPlacement(gbc, 0, 4, AppLoader.rowGridWidth, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.ipady = 0;
    JPanel twoLabelPanel = new JPanel();
    twoLabelPanel.setBackground(AppLoader.panelColor);

    JLabel accessLabel = new JLabel(bsTitle, SwingConstants.LEFT);
    JLabel band1 = new JLabel(" ");
    JLabel band2 = new JLabel(" ");
    LabelAligner.alignLabels(accessLabel, band1, band2);
    twoLabelPanel.add(accessLabel);
    twoLabelPanel.add(band1);
    twoLabelPanel.add(band2);

    gbag.setConstraints(twoLabelPanel, gbc);
    jp.add(twoLabelPanel);

    gbc.ipady = 0;

    // The help button joins row 4 at AppLoader.helpGridX only when helpVisible is non-zero. It has
    // two listeners: this window, which for it only sets the label suffix, and
    // MessageDialogListener4, which shows the message dialog.
    if (AppLoader.helpVisible != 0) {
      setGridPlacement(gbc, AppLoader.helpGridX, 4, AppLoader.helpGridWidth, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      helpButton.setToolTipText(AppLoader.helpToolTip);
      helpButton.addActionListener(this);
      helpButton.addActionListener(new MessageDialogListener4());
      gbag.setConstraints(helpButton, gbc);
      jp.add(helpButton);
    }

    // Blank labels on row 5 occupy column 0 and columns 2 to 10, and take a share of extra width
    // through weightx 10.
    setGridPlacement(gbc, 0, 5, 1, 10, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel label3 = new JLabel(" ");
    gbag.setConstraints(label3, gbc);
    jp.add(label3);

    setGridPlacement(gbc, 2, 5, 9, 10, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel label4 = new JLabel(" ", SwingConstants.LEFT);
    gbag.setConstraints(label4, gbc);
    jp.add(label4);

    // Field 1
    if (!SessionLoader.secondaryPageSources[26].equals("X")) {
      // Each field row appears only when its SessionLoader source entry (26, 27 or 28) is not "X".
      // Rows are 11, 12 and 13, with the label in column 2, a gap label in column 3 and the text
      // field in column 4. A hidden field is still built and listened to, and its text is still
      // saved on a new-window action, so its value passes unchanged to the next window.
      setGridPlacement(gbc, 2, 11, 1, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      // fieldLabel0 do tworzenia etykiet dla pól
      fieldLabel0.setFont(AppLoader.fieldLabelFont);
      fieldLabel0.setForeground(AppLoader.fieldLabelForeground);
      gbag.setConstraints(fieldLabel0, gbc);
      jp.add(fieldLabel0);

      setGridPlacement(gbc, 3, 11, 1, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints(gapLabel0, gbc);
      jp.add(gapLabel0);

      setGridPlacement(gbc, 4, 11, 1, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      // fieldValue0 reprezentuje pole tekstowe, w którym użytkownik wprowadza dane
      fieldValue0.setFont(AppLoader.fieldValueFont);
      fieldValue0.setForeground(AppLoader.fieldValueForeground);
      fieldValue0.setBackground(AppLoader.fieldValueBackground);
      gbag.setConstraints(fieldValue0, gbc);
      jp.add(fieldValue0);
    }

    // Field 2
    if (!SessionLoader.secondaryPageSources[27].equals("X")) {
      // Same layout as the first field, on row 12, controlled by entry 27.
      setGridPlacement(gbc, 2, 12, 1, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      fieldLabel1.setFont(AppLoader.fieldLabelFont);
      fieldLabel1.setForeground(AppLoader.fieldLabelForeground);
      gbag.setConstraints(fieldLabel1, gbc);
      jp.add(fieldLabel1);

      setGridPlacement(gbc, 3, 12, 1, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints(gapLabel1, gbc);
      jp.add(gapLabel1);

      setGridPlacement(gbc, 4, 12, 1, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      fieldValue1.setFont(AppLoader.fieldValueFont);
      fieldValue1.setForeground(AppLoader.fieldValueForeground);
      fieldValue1.setBackground(AppLoader.fieldValueBackground);
      gbag.setConstraints(fieldValue1, gbc);
      jp.add(fieldValue1);
    }

    // Field 3
    if (!SessionLoader.secondaryPageSources[28].equals("X")) {
      // Same layout again, on row 13, controlled by entry 28.
      setGridPlacement(gbc, 2, 13, 1, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      fieldLabel2.setFont(AppLoader.fieldLabelFont);
      fieldLabel2.setForeground(AppLoader.fieldLabelForeground);
      gbag.setConstraints(fieldLabel2, gbc);
      jp.add(fieldLabel2);

      setGridPlacement(gbc, 3, 13, 1, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints(gapLabel2, gbc);
      jp.add(gapLabel2);

      setGridPlacement(gbc, 4, 13, 1, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      fieldValue2.setFont(AppLoader.fieldValueFont);
      fieldValue2.setForeground(AppLoader.fieldValueForeground);
      fieldValue2.setBackground(AppLoader.fieldValueBackground);
      gbag.setConstraints(fieldValue2, gbc);
      jp.add(fieldValue2);
    }

    gbc.ipadx = 0;
    JPanel newRowPanel = new JPanel();
    newRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    newRowPanel.setBackground(AppLoader.panelColor);
    // The new-window button is added and wired only when access is allowed and neither restriction
    // flag is set; otherwise row 90 holds just the blank label.
    if (AppLoader.accessAllowed && (!AppLoader.restrictedA) && (!AppLoader.restrictedB)) {
      newWindowButton.addActionListener(this);
      newRowPanel.add(newWindowButton);
    }
    newRowPanel.add(new JLabel(" ", SwingConstants.LEFT));
    setGridPlacement(gbc, 0, 90, AppLoader.rowGridWidth, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbag.setConstraints(newRowPanel, gbc);
    jp.add(newRowPanel);

    // Toolbar row
    gbc.ipady = 0;
    JPanel toolbarRow = new JPanel();
    toolbarRow.setLayout(new FlowLayout(FlowLayout.LEFT));
    toolbarRow.setBackground(AppLoader.panelColor);
    JToolBar toolBar = new JToolBar();
    // Row 92 holds the main toolbar filled by ToolBarBuilder.populateToolBar. Row numbers only
    // need to keep their order, since empty rows between 13 and 90 take no height.
    ToolBarBuilder.populateToolBar(toolBar);
    toolbarRow.add(toolBar);
    setGridPlacement(gbc, 0, 92, AppLoader.rowGridWidth, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbag.setConstraints(toolbarRow, gbc);
    jp.add(toolbarRow);

    // Filler row (Row 99) - takes remaining vertical space
    setGridPlacement(gbc, 0, 99, 1, 10, 999);
    // Extra vertical space is split in proportion to the row weights: 5, 5 and 999 for rows 2, 3
    // and 99. With 1009 spare pixels, rows 2 and 3 get 5 each and row 99 gets 999, which keeps the
    // form near the top.
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel bottomSpace = new JLabel(" ", SwingConstants.LEFT);
    gbag.setConstraints(bottomSpace, gbc);
    jp.add(bottomSpace);

    phase = 99;
    // The change flag is cleared only after every field and listener is in place, so the window
    // starts out unchanged and any later edit sets it back to 1.
    AppLoader.formChanged = 0;
    setContentPane(jp);

    // The form goes into a scroll pane inside a one-cell GridLayout panel, so the scroll pane
    // fills the whole window and shows scroll bars only when the form is larger. This wrapper is
    // the content pane the window ends with.
    jpPanel5 = jp;
    scrollPane = new JScrollPane(jpPanel5);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jpPanel4 = new JPanel();
    jpPanel4.setLayout(new GridLayout(1, 1, 0, 0));
    jpPanel4.add(scrollPane);

    setContentPane(jpPanel4);

    // Cleared only after the access label has been built, so only the window constructed right
    // after an action sees the space suffix.
    AppLoader.labelSuffix = "";

    // From here on each move or resize of this window updates the shared AppLoader frame fields.
    addComponentListener(new MainWindowBoundsListener4(this));
  }

  // Any edit in the field values marks the form as changed
  public final void insertUpdate(DocumentEvent dewl) {
    AppLoader.formChanged = 1;
  }

  public final void removeUpdate(DocumentEvent dewl) {
    AppLoader.formChanged = 1;
  }

  public final void changedUpdate(DocumentEvent dewl) {
    AppLoader.formChanged = 1;
  }

  /**
   * Item events count only when phase is 99, so events fired while a MainWindow18 is still being
   * built are ignored. Because phase is static, the test reflects the most recently run
   * constructor.
   */
  public final void itemStateChanged(ItemEvent ie) {
    if (phase == 99) {
      AppLoader.formChanged = 1;
    }
  }

  /**
   * Every action delivered here, whether from the primary, secondary, help or new-window button,
   * sets the label suffix to a space; only the new-window button goes further.
   */
  public final void actionPerformed(ActionEvent ae) {
    Object source = ae.getSource();
    statusField.getText();
    AppLoader.labelSuffix = " ";

    if (source == newWindowButton) {
      // The field texts are stored before the new window is built, because its field initializers
      // read savedValue0 to savedValue2 as starting text. For example, typing "12" in the first
      // field makes the next window's first field start with "12".
      AppLoader.savedValue0 = fieldValue0.getText();
      AppLoader.savedValue1 = fieldValue1.getText();
      AppLoader.savedValue2 = fieldValue2.getText();
      // StatusUpdater runs before the new window exists. The new window is then sized by
      // FrameBoundsSetter, given the shared icon and shown, and closing it calls
      // WindowOpener.openDiWindow through MainWindowCloseListener3.
      // FrameHider.hideAndDisposeFrames is called last.
      StatusUpdater.updateStatus();
      MainWindow18 np = new MainWindow18();
      FrameBoundsSetter.setFrameBounds(np);
      Image image = AppLoader.windowIcon;
      np.setIconImage(image);
      np.setVisible(true);
      np.addWindowListener(new MainWindowCloseListener3());
      FrameHider.hideAndDisposeFrames();
    }
  } // end of actionPerformed

}
