/*
 * Builds the main window on one GridBagLayout panel and routes its events into shared static state
 * in AppLoader. The constructor places two input rows, a centred notice, an optional pay label,
 * status and title rows, optional help, reset and country buttons, info and warning labels, an
 * optional logo and a toolbar row. It then sets mode to 99 and clears AppLoader.changed. After
 * that, edits to either text field and item events set AppLoader.changed to 1. Submit and send
 * both trim and validate the code field and store both field values in AppLoader, then either run
 * a transaction or dispatch a form.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Main application window.
 *
 * It builds the two input rows, the status and message labels, the optional
 * navigation buttons and the toolbar, marks the input as changed on edits and
 * tracks the window's size and position.
 */
public final class MainFrame16 extends JFrame implements ActionListener, ItemListener, DocumentListener {
  /**
   * This frame is its action listener; actionPerformed compares the event source against this
   * reference to decide whether to run the transaction.
   */
  private JButton submitButton = new JButton(AppLoader.submitText);
  /**
   * actionPerformed compares the event source against this reference to decide whether to dispatch
   * the form.
   */
  private JButton sendButton = new JButton(AppLoader.sendText);
  /**
   * Shows an icon rather than text, and is added to the window only when AppLoader.buttonsEnabled
   * is nonzero.
   */
  private JButton resetButton = new JButton(AppLoader.resetIcon);
  private JButton countryButton = new JButton(AppLoader.countryText);
  private JButton helpButton = new JButton(AppLoader.helpText);
  /**
   * Starts with AppLoader.valueText, and actionPerformed writes its current text back into that
   * field on every click.
   */
  private JTextField valueField = new JTextField(AppLoader.valueText, AppLoader.valueColumns);
  /**
   * Starts with AppLoader.sessionMode; on each click its text, cut to four characters, is written
   * back to sessionMode.
   */
  private JTextField codeField = new JTextField(AppLoader.sessionMode, AppLoader.codeColumns);
  private JLabel infoLabel1;
  private JLabel infoLabel2;
  private JLabel infoLabel3;
  private JTextField warningField;
  /**
   * Static, so it is shared by every instance. It is 0 while a window is being built and 99 once
   * construction ends, and itemStateChanged uses it to tell the two phases apart.
   */
  private static int mode;
  /**
   * Package-visible so that CountryListener can pass it to runTransaction; the constructor always
   * sets it.
   */
  static String country;
  
  /**
   * Sets position, column span and weights on the shared constraints and forces gridheight to 1.
   * Fill, anchor, insets and padding are left alone, so they carry over from the previous block.
   * For example, configureGrid(c, 2, 7, 2, 10, 0) places a component at column 2, row 7, spanning
   * two columns with horizontal weight 10.
   */
  private static void configureGrid(GridBagConstraints constraints, int xPosition, int yPosition, int width, int xWeight, int yWeight) {
    constraints.gridx = xPosition;
    constraints.gridy = yPosition;
    constraints.gridwidth = width;
    constraints.gridheight = 1;
    constraints.weightx = xWeight;
    constraints.weighty = yWeight;
  }
  
  /**
   * One GridBagConstraints object is reused for every component. setConstraints stores a copy, so
   * each block only needs to set the properties that differ from the previous one.
   */
  public MainFrame16() {
    super(ErrorRecordParser.sectionTag);
    // Item events from this combo reach itemStateChanged, but they count as edits only after mode
    // reaches 99.
    final JComboBox typeCombo = new JComboBox(TypeOptions.options);
    typeCombo.addItemListener(this);
    // Indices 0 to 2 of errorNames must exist or construction
    // throws.
    this.infoLabel1 = new JLabel(ErrorRecordParser.errorNames[0], JLabel.LEFT);
    this.infoLabel2 = new JLabel(ErrorRecordParser.errorNames[1], JLabel.LEFT);
    this.infoLabel3 = new JLabel(ErrorRecordParser.errorNames[2], JLabel.LEFT);
    final JLabel spacerLabel1 = new JLabel("  ", JLabel.LEFT);
    this.warningField = new JTextField("", 10);
    final String payText = "PAYS";
    final String statusText = AppLoader.statusText;
    // Captured at construction, so a later change to AppLoader.titleSpacer in actionPerformed does
    // not alter this window's title label.
    final String defaultTitle = ErrorRecordParser.sectionTag + AppLoader.titleSpacer;
    // Reset because mode is static: an earlier window may have left it at 99, and events fired
    // during this build must not count as edits.
    mode = 0;
    final JPanel mainPanel = new JPanel();
    final GridBagConstraints constraints = new GridBagConstraints();
    final GridBagLayout layout = new GridBagLayout();
    mainPanel.setLayout(layout);
    mainPanel.setBackground(AppLoader.panelBackground);
    this.helpButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
    final JLabel logoLabel1 = new JLabel(AppLoader.logoIcon);
    final JLabel logoLabel2 = new JLabel(AppLoader.logoIcon);
    final JLabel iconLabel = new JLabel(AppLoader.valueSuffixIcon);
    final JLabel iconLabel2 = new JLabel(AppLoader.companyPromptSuffixIcon);
    final JLabel iconLabel3 = new JLabel(AppLoader.streetPromptSuffixIcon);
    final JLabel iconLabel4 = new JLabel(AppLoader.codeSuffixIcon);
    final JLabel companyPromptLabel = new JLabel(AppLoader.companyPromptText, JLabel.LEFT);
    final JLabel streetPromptLabel = new JLabel(AppLoader.streetPromptText, JLabel.LEFT);
    final JLabel centralLabel = new JLabel(AppLoader.noticeText, JLabel.CENTER);
    this.valueField.setFont(AppLoader.valueFont);
    this.valueField.setForeground(AppLoader.valueForeground);
    // In read-only mode the value field cannot be edited and keeps its default background;
    // otherwise it gets the configured background.
    if (AppLoader.readOnly) {
      this.valueField.setEditable(false);
    } else {
      this.valueField.setBackground(AppLoader.valueBackground);
    }
    centralLabel.setFont(AppLoader.noticeFont);
    centralLabel.setForeground(AppLoader.noticeForeground);
    centralLabel.setBackground(AppLoader.noticeBackground);
    this.codeField.setFont(AppLoader.codeFont);
    this.codeField.setForeground(AppLoader.codeForeground);
    this.codeField.setBackground(AppLoader.codeBackground);
    companyPromptLabel.setFont(AppLoader.companyPromptFont);
    companyPromptLabel.setForeground(AppLoader.labelForeground1);
    companyPromptLabel.setBackground(AppLoader.labelBackground1);
    streetPromptLabel.setFont(AppLoader.streetPromptFont);
    streetPromptLabel.setForeground(AppLoader.labelForeground2);
    streetPromptLabel.setBackground(AppLoader.labelBackground2);
    this.submitButton.setFont(AppLoader.submitFont);
    this.submitButton.setForeground(AppLoader.submitForeground);
    this.submitButton.setBackground(AppLoader.submitBackground);
    this.sendButton.setFont(AppLoader.sendFont);
    this.sendButton.setForeground(AppLoader.sendForeground);
    this.sendButton.setBackground(AppLoader.sendBackground);
    this.submitButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
    this.sendButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
    final JLabel logoLabel3 = new JLabel(AppLoader.logoIcon);
    final JLabel logoLabel4 = new JLabel(AppLoader.spareIcon);
    final JLabel logoLabel5 = new JLabel(AppLoader.spareIcon);
    final JLabel spacerLabel2 = new JLabel(" ");
    final JLabel blankLabel = new JLabel(AppLoader.blankText);
    final JLabel footerLabel = new JLabel(AppLoader.footerText);
    final JPanel teletelePanel = new JPanel();
    // Left-aligned with no gaps, so the field, icons and button sit flush
    // against each other.
    teletelePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    teletelePanel.setBackground(AppLoader.panel1Background);
    this.valueField.setMargin(new Insets(0, 0, 0, 0));
    // Every insert, removal or attribute change in the value field reaches the document callbacks
    // below, which set AppLoader.changed to 1.
    this.valueField.getDocument().addDocumentListener(this);
    teletelePanel.add(this.valueField);
    teletelePanel.add(iconLabel);
    teletelePanel.add(companyPromptLabel);
    teletelePanel.add(iconLabel2);
    this.submitButton.addActionListener(this);
    teletelePanel.add(this.submitButton);
    // This row and the next two components all use row 0.
    configureGrid(constraints, 0, 0, 4, 0, 0);
    // These zero insets stay in effect for every later component, because no later block resets
    // insets.
    constraints.insets = new Insets(0, 0, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(teletelePanel, constraints);
    mainPanel.add(teletelePanel);
    final JPanel postalPanel = new JPanel();
    postalPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    postalPanel.setBackground(AppLoader.panel2Background);
    postalPanel.add(streetPromptLabel);
    postalPanel.add(iconLabel3);
    this.codeField.setMargin(new Insets(0, 0, 0, 0));
    // The code field reports its edits to the same document callbacks as the value field, so a
    // change in either one flags the input as changed.
    this.codeField.getDocument().addDocumentListener(this);
    postalPanel.add(this.codeField);
    postalPanel.add(iconLabel4);
    this.sendButton.addActionListener(this);
    postalPanel.add(this.sendButton);
    // Same cell as the first row, but the NORTHEAST anchor pins this row to the right edge of the
    // span instead of overlapping on the left.
    configureGrid(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layout.setConstraints(postalPanel, constraints);
    mainPanel.add(postalPanel);
    // Also row 0, centred between the two input rows.
    configureGrid(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
    // Explicit NONE keeps the label at its preferred size, so the CENTER anchor can place it
    // midway between the two input rows that share row 0.
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.CENTER;
    layout.setConstraints(centralLabel, constraints);
    mainPanel.add(centralLabel);
    // The pay label takes row 1 only when AppLoader.showPayLabel is set. Rows 2 and 4 hold
    // nothing, and GridBagLayout gives empty rows no height.
    if (AppLoader.showPayLabel) {
      configureGrid(constraints, 0, 1, AppLoader.gridColumns, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel textLabel;
      (textLabel = new JLabel(payText, JLabel.LEFT)).setFont(AppLoader.payFont);
      textLabel.setForeground(AppLoader.payForeground);
      textLabel.setBackground(AppLoader.payBackground);
      layout.setConstraints(textLabel, constraints);
      mainPanel.add(textLabel);
    }
    // In the status row, ipadx widens the label by AppLoader.statusPadX pixels beyond its minimum
    // width. It is reset to 0 right after, so later components are not widened too.
    configureGrid(constraints, 0, 3, AppLoader.gridColumns, 0, 0);
    constraints.ipadx = AppLoader.statusPadX;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel textLabel;
    (textLabel = new JLabel(statusText, JLabel.CENTER)).setFont(AppLoader.exitFont);
    textLabel.setForeground(AppLoader.exitForeground);
    textLabel.setBackground(AppLoader.exitBackground);
    layout.setConstraints(textLabel, constraints);
    mainPanel.add(textLabel);
    constraints.ipadx = 0;
    configureGrid(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.ipady = 0;
    final JPanel labelPanel;
    (labelPanel = new JPanel()).setBackground(AppLoader.panelBackground);
    final JLabel titleLabel1 = new JLabel(defaultTitle, JLabel.LEFT);
    final JLabel titleFieldLabel = new JLabel(" ");
    final JLabel additionalLabel = new JLabel(" ");
    LabelAligner.alignLabels(titleLabel1, titleFieldLabel, additionalLabel);
    labelPanel.add(titleLabel1);
    labelPanel.add(titleFieldLabel);
    labelPanel.add(additionalLabel);
    layout.setConstraints(labelPanel, constraints);
    mainPanel.add(labelPanel);
    constraints.ipady = 0;
    // The first missing code becomes the country unless BlankOrStarCheck reports it blank or
    // starred; in that case AppLoader.defaultSession is used. Index 0 of missingCodes must exist.
    if (!BlankOrStarCheck.isBlankOrStarred(ScreenValidator.missingCodes[0])) {
      country = ScreenValidator.missingCodes[0];
    } else {
      country = AppLoader.defaultSession;
    }
    // The help, reset and country buttons are built only when buttonsEnabled is nonzero. The reset
    // and country listeners set it back to 0 before rerunning the transaction, and
    // updateWarningColor also depends on it.
    if (AppLoader.buttonsEnabled != 0) {
      configureGrid(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      // The SOUTHEAST anchor places the buttons in the right corner of the row that also
      // holds the title labels.
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      final JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new FlowLayout());
      buttonPanel.setBackground(AppLoader.panelBackground);
      this.helpButton.setToolTipText(AppLoader.helpToolTip);
      this.helpButton.setFont(AppLoader.helpFont);
      this.helpButton.setForeground(AppLoader.helpForeground);
      this.helpButton.setBackground(AppLoader.helpBackground);
      // This frame and HelpListener both receive help clicks. Here the source matches neither
      // branch in actionPerformed, so only the code validation and the AppLoader writes at its top
      // run.
      this.helpButton.addActionListener(this);
      this.helpButton.addActionListener(new HelpListener());
      this.resetButton.setToolTipText(AppLoader.resetToolTip);
      this.resetButton.addActionListener(new ResetListener6());
      this.countryButton.setToolTipText(AppLoader.countryToolTip);
      this.countryButton.addActionListener(new CountryListener());
      buttonPanel.add(this.helpButton);
      buttonPanel.add(this.resetButton);
      buttonPanel.add(this.countryButton);
      layout.setConstraints(buttonPanel, constraints);
      mainPanel.add(buttonPanel);
    }
    // A blank label in column 0, row 6, with weightx 10, separating the title row from the info
    // labels.
    configureGrid(constraints, 0, 6, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel spacerLabel3 = new JLabel(" ");
    layout.setConstraints(spacerLabel3, constraints);
    mainPanel.add(spacerLabel3);
    // Info and warning labels share columns 2 and 3. infoLabel1 to infoLabel3 take rows 7 to 9;
    // the last two are added after the warnings but still land there by row number. Warnings 1 to
    // 10 take rows 11 to 20, which leaves row 10 empty.
    configureGrid(constraints, 2, 7, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    this.infoLabel1.setFont(AppLoader.infoFont);
    layout.setConstraints(this.infoLabel1, constraints);
    this.infoLabel1.setForeground(AppLoader.infoForeground);
    mainPanel.add(this.infoLabel1);
    // missingMessages must have at least ten entries, indices 0 to 9, or construction throws.
    final JLabel warningLabel1 = new JLabel(ScreenValidator.missingMessages[0], JLabel.LEFT);
    configureGrid(constraints, 2, 11, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel1.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel1, constraints);
    warningLabel1.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel1);
    final JLabel warningLabel2 = new JLabel(ScreenValidator.missingMessages[1], JLabel.LEFT);
    configureGrid(constraints, 2, 12, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel2.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel2, constraints);
    warningLabel2.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel2);
    final JLabel warningLabel3 = new JLabel(ScreenValidator.missingMessages[2], JLabel.LEFT);
    configureGrid(constraints, 2, 13, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel3.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel3, constraints);
    warningLabel3.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel3);
    final JLabel warningLabel4 = new JLabel(ScreenValidator.missingMessages[3], JLabel.LEFT);
    configureGrid(constraints, 2, 14, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel4.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel4, constraints);
    warningLabel4.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel4);
    final JLabel warningLabel5 = new JLabel(ScreenValidator.missingMessages[4], JLabel.LEFT);
    configureGrid(constraints, 2, 15, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel5.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel5, constraints);
    warningLabel5.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel5);
    final JLabel warningLabel6 = new JLabel(ScreenValidator.missingMessages[5], JLabel.LEFT);
    configureGrid(constraints, 2, 16, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel6.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel6, constraints);
    warningLabel6.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel6);
    final JLabel warningLabel7 = new JLabel(ScreenValidator.missingMessages[6], JLabel.LEFT);
    configureGrid(constraints, 2, 17, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel7.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel7, constraints);
    warningLabel7.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel7);
    final JLabel warningLabel8 = new JLabel(ScreenValidator.missingMessages[7], JLabel.LEFT);
    configureGrid(constraints, 2, 18, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel8.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel8, constraints);
    warningLabel8.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel8);
    final JLabel warningLabel9 = new JLabel(ScreenValidator.missingMessages[8], JLabel.LEFT);
    configureGrid(constraints, 2, 19, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel9.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel9, constraints);
    warningLabel9.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel9);
    final JLabel warningLabel10 = new JLabel(ScreenValidator.missingMessages[9], JLabel.LEFT);
    configureGrid(constraints, 2, 20, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    warningLabel10.setFont(AppLoader.infoFont);
    layout.setConstraints(warningLabel10, constraints);
    warningLabel10.setForeground(AppLoader.infoForeground);
    mainPanel.add(warningLabel10);
    configureGrid(constraints, 2, 8, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    this.infoLabel2.setFont(AppLoader.infoFont);
    layout.setConstraints(this.infoLabel2, constraints);
    this.infoLabel2.setForeground(AppLoader.infoForeground);
    mainPanel.add(this.infoLabel2);
    configureGrid(constraints, 2, 9, 2, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    this.infoLabel3.setFont(AppLoader.infoFont);
    layout.setConstraints(this.infoLabel3, constraints);
    mainPanel.add(this.infoLabel3);
    updateWarningColor();
    constraints.ipadx = 0;
    if (AppLoader.showLogo) {
      // Row 80 has weighty 99, the only nonzero vertical weight, so when the logo is shown this
      // row absorbs all extra height and pushes row 92 to the bottom.
      configureGrid(constraints, 0, 80, AppLoader.gridColumns, 0, 99);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(logoLabel1, constraints);
      mainPanel.add(logoLabel1);
    }
    updateWarningColor();
    constraints.ipady = 0;
    final JPanel toolbarPanel = new JPanel();
    toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    toolbarPanel.setBackground(AppLoader.panelBackground);
    final JToolBar toolbar = new JToolBar();
    ToolbarBuilder.buildMainToolbar(toolbar);
    toolbarPanel.add(toolbar);
    // Footer and toolbar share row 92: SOUTHEAST puts the footer at the bottom right and NORTHWEST
    // puts the toolbar at the top left of the same cell.
    configureGrid(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.SOUTHEAST;
    layout.setConstraints(footerLabel, constraints);
    mainPanel.add(footerLabel);
    configureGrid(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(toolbarPanel, constraints);
    mainPanel.add(toolbarPanel);
    // From here on, item events count as edits. AppLoader.changed is static, so it is cleared to
    // start this window with no pending edit.
    mode = 99;
    AppLoader.changed = 0;
    this.setContentPane(mainPanel);
    // From now on WindowTracker records this frame's size and position changes in AppLoader.
    this.addComponentListener(new WindowTracker(this));
  }
  
  /**
   * Sets the warning field's foreground only when buttons are enabled and AppLoader.colorMode is
   * 0; any other colour mode leaves the colour unchanged.
   */
  private void updateWarningColor() {
    if (AppLoader.buttonsEnabled == 0) {
      return;
    }
    switch (AppLoader.colorMode) {
      case 0:
        this.warningField.setForeground(AppLoader.warningForeground);
        break;
      default:
        break;
    }
  }
  
  /**
   * All three document callbacks only raise the flag; the submit branch of actionPerformed reads
   * it and clears it.
   */
  public final void insertUpdate(DocumentEvent e) {
    AppLoader.changed = 1;
  }
  
  public final void removeUpdate(DocumentEvent e) {
    AppLoader.changed = 1;
  }
  
  public final void changedUpdate(DocumentEvent e) {
    AppLoader.changed = 1;
  }
  
  /**
   * Ignored until construction has set mode to 99, so item events fired during setup do not mark
   * the input as changed.
   */
  public final void itemStateChanged(ItemEvent e) {
    if (mode == 99) {
      AppLoader.changed = 1;
    }
  }
  
  /**
   * Handles submit, send and help clicks. It first trims, validates and stores the code in
   * AppLoader.sessionMode and stores the value text in AppLoader.valueText. The event source then
   * decides the action: submit runs the transaction, send dispatches the form, and any other
   * source does nothing further.
   */
  public final void actionPerformed(ActionEvent e) {
    final String one;
    final Object source;
    String validCode;
    final String adjustedValue;
    final String two;
    one = AppLoader.clientCode;
    two = AppLoader.sessionKeyB;
    source = e.getSource();
    // the code is limited to its first four characters
    if ((validCode = this.codeField.getText()).length() > 4) {
      // For example, ABCDEF becomes ABCD, while a code of four characters or fewer passes through
      // unchanged.
      validCode = validCode.substring(0, 4);
    }
    // Validation runs before the code is stored, so if CodeValidator throws, sessionMode keeps its
    // previous value.
    CodeValidator.validate(validCode);
    AppLoader.sessionMode = validCode;
    adjustedValue = (AppLoader.valueText = this.valueField.getText());
    // This local shadows the static mode field; it is only the literal passed as the last argument
    // of both calls.
    final String mode = "x";
    // Affects titles built after this point, such as defaultTitle when a later MainFrame16 is
    // constructed.
    AppLoader.titleSpacer = " ";
    if (source == this.submitButton) {
      // When the input has changed since the last submit, progress advances to
      // AppLoader.progressTarget and the flag is cleared first; either way the transaction runs
      // with the same arguments.
      if (AppLoader.changed == 1) {
        ProgressAdvancer.advanceTo(AppLoader.progressTarget);
        AppLoader.changed = 0;
        TransactionRouter.runTransaction(one, two, validCode, adjustedValue, mode);
      } else {
        TransactionRouter.runTransaction(one, two, validCode, adjustedValue, mode);
      }
    }
    
    // Send dispatches even when nothing changed, and leaves AppLoader.changed as it is.
    if (source == this.sendButton) {
      FormDispatcher.dispatch(one, two, validCode, adjustedValue, mode);
    }
  }
  

}
