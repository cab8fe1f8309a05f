/*
 * Builds the main form window and turns its edits and button presses into updates of the shared
 * state in AppLoader. The constructor lays out a GridBagLayout panel row by row, adding optional
 * rows for the PLET label, the help and send buttons and the clear button according to AppLoader
 * flags and counters. Document edits in the number and screen fields set AppLoader.dirtyFlag to 1,
 * and so do item changes in the choice box once setup is over. A press on submit, cancel or help
 * reads both fields back into AppLoader; submit first commits a pending edit through
 * ProgressAdvancer and then runs the transaction, while cancel hands the same values to
 * FormDispatcher.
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

// Main application window: builds the number/screen form and reacts to its buttons and edits.
public final class MainFrame17 extends JFrame implements ActionListener, ItemListener, DocumentListener {
  // 99 once the constructor has finished, so later item changes mark the form as edited
  static private int phase;

  /**
   * Submit and cancel both report to this frame's actionPerformed, which tells them apart by
   * comparing the event source with these fields.
   */
  private JButton submitButton = new JButton(AppLoader.submitLabel);
  private JButton cancelButton = new JButton(AppLoader.cancelLabel);
  private JButton extraButton = new JButton(AppLoader.extraLabel);

  /**
   * The send and clear buttons are built from icons and join the panel only when the constructor's
   * stateCode and mode checks pass.
   */
  private JButton sendButton = new JButton(AppLoader.sendIcon);

  private JButton clearButton = new JButton(AppLoader.clearIcon);
  private JButton helpButton = new JButton(AppLoader.helpLabel);
  /**
   * Starts from the shared numberValue; actionPerformed copies the field text back into
   * numberValue on every press.
   */
  private JTextField numberField = new JTextField(AppLoader.numberValue, AppLoader.numberColumns);
  /**
   * Starts from sessionMode; actionPerformed stores its text there again after shortening and
   * validation.
   */
  private JTextField screenField = new JTextField(AppLoader.sessionMode, AppLoader.fieldColumns);
  /**
   * Item changes in this box reach itemStateChanged, which marks the form edited only once phase
   * is 99.
   */
  private JComboBox choiceBox = new JComboBox(StringTable19.table);
  /**
   * Texts come from LetterRecordParser.letterNames; the first two labels are added only when the
   * matching letterLabels entry is not "X", the third always.
   */
  private JLabel infoLabel1;
  private JLabel infoLabel2;
  private JLabel infoLabel3;

  /**
   * Sets cell, span and weights on the shared constraints object and fixes gridheight at 1; fill,
   * anchor, insets and padding keep whatever the last caller left, so callers set them after each
   * placement. GridBagLayout.setConstraints stores a copy, so later changes to this object do not
   * affect components already placed.
   */
  private static void placeComponent(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX,
      int weightY) {
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = 1;
    constraints.weightx = weightX;
    constraints.weighty = weightY;
  }

  public MainFrame17() {

    super(LetterRecordParser.sectionTag);
    new JComboBox(StringTable86.table);
    new JComboBox(StringTable20.table);
    infoLabel1 = new JLabel(LetterRecordParser.letterNames[0], JLabel.LEFT);
    infoLabel2 = new JLabel(LetterRecordParser.letterNames[1], JLabel.LEFT);
    infoLabel3 = new JLabel(LetterRecordParser.letterNames[2], JLabel.LEFT);
    new JLabel(MarinaData.headerText, JLabel.LEFT);
    choiceBox.addItemListener(this);
    JLabel captionLabel = new JLabel(AppLoader.captionText);
    String pletText = "PLET";

    String detailText = AppLoader.fieldNote;

    String titleText = AppLoader.titlePrefix + AppLoader.titleSuffix;
    // phase is static and shared by every instance, so a frame built after another would start at
    // 99; clearing it here keeps item events fired during setup from marking the form edited.
    phase = 0;

    // Runs before the document listeners are attached below, so this text change does not set
    // dirtyFlag.
    screenField.setText(AppLoader.sessionMode);

    JPanel panel = new JPanel();

    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout layout = new GridBagLayout();
    panel.setLayout(layout);
    panel.setBackground(AppLoader.panelColor);

    ComponentStyler.styleButtonAlt(helpButton, sendButton, clearButton);

    JLabel bottomGapLabel = new JLabel(AppLoader.gapText);
    new JLabel(AppLoader.gapText);
    // gaps around the number and screen captions
    JLabel numberGapLabel = new JLabel(AppLoader.numberGap);
    JLabel submitGapLabel = new JLabel(AppLoader.submitGap);
    JLabel screenGapLabel = new JLabel(AppLoader.screenGap);
    JLabel cancelGapLabel = new JLabel(AppLoader.cancelGap);
    JLabel numberCaption = new JLabel(AppLoader.numberCaptionText, JLabel.LEFT);
    JLabel screenCaption = new JLabel(AppLoader.screenCaptionText, JLabel.LEFT);
    JLabel statusLabel = new JLabel(AppLoader.statusText, JLabel.CENTER);

    numberField.setFont(AppLoader.numberFont);
    numberField.setForeground(AppLoader.numberForeground);
    // A read-only number field keeps the default background; only an editable one gets
    // numberBackground.
    if (AppLoader.readOnly)
      numberField.setEditable(false);
    else
      numberField.setBackground(AppLoader.numberBackground);
    statusLabel.setFont(AppLoader.statusFont);
    statusLabel.setForeground(AppLoader.statusForeground);
    statusLabel.setBackground(AppLoader.statusBackground);
    screenField.setFont(AppLoader.screenFont);
    screenField.setForeground(AppLoader.screenForeground);
    screenField.setBackground(AppLoader.screenBackground);

    numberCaption.setFont(AppLoader.numberCaptionFont);
    numberCaption.setForeground(AppLoader.numberCaptionForeground);
    numberCaption.setBackground(AppLoader.numberCaptionBackground);
    screenCaption.setFont(AppLoader.screenCaptionFont);
    screenCaption.setForeground(AppLoader.screenCaptionForeground);
    screenCaption.setBackground(AppLoader.screenCaptionBackground);

    submitButton.setFont(AppLoader.submitFont);
    submitButton.setForeground(AppLoader.submitForeground);
    submitButton.setBackground(AppLoader.submitBackground);
    cancelButton.setFont(AppLoader.cancelFont);
    cancelButton.setForeground(AppLoader.cancelForeground);
    cancelButton.setBackground(AppLoader.cancelBackground);
    // Zero top and bottom margins keep both buttons no taller than their text needs; left and
    // right margins come from shared AppLoader values.
    submitButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
    cancelButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
    submitButton.addActionListener(this);
    cancelButton.addActionListener(this);
    // From here on any typing in either field sets dirtyFlag through insertUpdate or removeUpdate.
    numberField.getDocument().addDocumentListener(this);
    screenField.getDocument().addDocumentListener(this);

    extraButton.setFont(AppLoader.extraFont);
    extraButton.setForeground(AppLoader.extraForeground);
    extraButton.setBackground(AppLoader.extraBackground);

    new JLabel(AppLoader.gapText);
    new JLabel(AppLoader.wideGapText);
    JLabel optionGapLabel = new JLabel(AppLoader.wideGapText);
    new JLabel(AppLoader.wideGapText);
    new JLabel(AppLoader.wideGapText);
    new JLabel(AppLoader.wideGapText);
    new JLabel(AppLoader.wideGapText);
    new JLabel(AppLoader.wideGapText);
    new JLabel(AppLoader.wideGapText);
    new JLabel(AppLoader.wideGapText);
    new JLabel(AppLoader.wideGapText);
    new JLabel(AppLoader.wideGapText);
    JLabel menuLabel = new JLabel(" ");
    new JLabel(AppLoader.hiddenText);
    JLabel footerLabel = new JLabel(AppLoader.footerText);

    // The FlowLayout has zero gaps, so the spacing between field, caption and submit button comes
    // only from the gap labels.
    JPanel numberPanel = new JPanel();
    numberPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    numberPanel.setBackground(AppLoader.panel1Background);
    numberField.setMargin(new Insets(0, 0, 0, 0));
    numberPanel.add(numberField);
    numberPanel.add(numberGapLabel);
    numberPanel.add(numberCaption);
    numberPanel.add(submitGapLabel);
    numberPanel.add(submitButton);
    // Row 0, four columns wide; the zero insets set next are never changed later, so every
    // following component uses them too.
    placeComponent(constraints, 0, 0, 4, 0, 0);
    constraints.insets = new Insets(0, 0, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(numberPanel, constraints);
    panel.add(numberPanel);

    JPanel screenPanel = new JPanel();
    screenPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    screenPanel.setBackground(AppLoader.panel2Background);
    screenPanel.add(screenCaption);
    screenPanel.add(screenGapLabel);
    screenField.setMargin(new Insets(0, 0, 0, 0));
    screenPanel.add(screenField);
    screenPanel.add(cancelGapLabel);
    screenPanel.add(cancelButton);
    // The screen row is also placed in cell (0,0); its NORTHEAST anchor pushes it to the right
    // edge while the number row sits at the top left.
    placeComponent(constraints, 0, 0, AppLoader.fullGridWidth, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layout.setConstraints(screenPanel, constraints);
    panel.add(screenPanel);
    // The status label shares that same cell and is centred in it.
    placeComponent(constraints, 0, 0, AppLoader.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.CENTER;
    layout.setConstraints(statusLabel, constraints);
    panel.add(statusLabel);

    // The PLET label gets row 1 only when showPlet is set; otherwise row 1 holds nothing and takes
    // no height.
    if (AppLoader.showPlet) {
      // PLET //
      placeComponent(constraints, 0, 1, AppLoader.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel pletLabel = new JLabel(pletText, JLabel.LEFT);
      pletLabel.setFont(AppLoader.pletFont);
      pletLabel.setForeground(AppLoader.optionalForeground);
      pletLabel.setBackground(AppLoader.optionalBackground);
      layout.setConstraints(pletLabel, constraints);
      panel.add(pletLabel);
      // END PLET //
    }

    // Row 3 holds the field note with extra horizontal padding of detailPadding pixels, cleared
    // again once it is placed so later components do not inherit it.
    placeComponent(constraints, 0, 3, AppLoader.fullGridWidth, 0, 0);
    constraints.ipadx = AppLoader.detailPadding;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel detailLabel = new JLabel(detailText, JLabel.CENTER);
    detailLabel.setFont(AppLoader.detailFont);
    detailLabel.setForeground(AppLoader.detailForeground);
    detailLabel.setBackground(AppLoader.detailBackground);
    layout.setConstraints(detailLabel, constraints);
    panel.add(detailLabel);
    constraints.ipadx = 0;

    // The title label shows titlePrefix plus titleSuffix as they stood when this frame was built;
    // actionPerformed later blanks titleSuffix, which only shows in frames built afterwards.
    placeComponent(constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.ipady = 0;
    JPanel titlePanel = new JPanel();
    titlePanel.setBackground(AppLoader.panelColor);
    JLabel titleLabel = new JLabel(titleText, JLabel.LEFT);
    JLabel selectLabel = new JLabel(" ");
    JLabel fillLabel = new JLabel(" ");
    LabelAligner.alignLabels(titleLabel, selectLabel, fillLabel);
    titlePanel.add(titleLabel);
    titlePanel.add(selectLabel);
    titlePanel.add(fillLabel);
    layout.setConstraints(titlePanel, constraints);
    panel.add(titlePanel);
    constraints.ipady = 0;

    // With a nonzero stateCode the help and send buttons share row 5 with the title, anchored to
    // the lower right.
    if (AppLoader.stateCode != 0) {
      placeComponent(constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      JPanel helpPanel = new JPanel();
      helpPanel.setLayout(new FlowLayout());
      helpPanel.setBackground(AppLoader.panelColor);
      helpButton.setToolTipText(AppLoader.helpToolTip);
      helpButton.setFont(AppLoader.helpFont);
      helpButton.setForeground(AppLoader.helpForeground);
      helpButton.setBackground(AppLoader.helpBackground);
      // This frame also hears help presses: since the source is neither submit nor cancel,
      // actionPerformed saves the fields and blanks titleSuffix but starts nothing, while
      // InfoDialogListener9 shows the dialog.
      helpButton.addActionListener(this);
      helpButton.addActionListener(new InfoDialogListener9());
      sendButton.setToolTipText(AppLoader.sendToolTip);
      // Send reruns the transaction with the values last stored in AppLoader, not with the text
      // currently in the fields.
      sendButton.addActionListener(new SendListener());
      helpPanel.add(helpButton);
      helpPanel.add(sendButton);
      layout.setConstraints(helpPanel, constraints);
      panel.add(helpPanel);
    }
    // The clear button appears only in active mode with stateCode 0, and only while retryCount is
    // below retryLimit; the counter is a class field of AppLoader and grows with each frame that
    // shows the button, so with a limit of 2 the third such frame has no clear button.
    if (AppLoader.modeValue == AppLoader.modeActive && AppLoader.stateCode == 0 &&
        AppLoader.retryCount < AppLoader.retryLimit) {
      AppLoader.retryCount++;
      placeComponent(constraints, 0, 5, AppLoader.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      JPanel clearPanel = new JPanel();
      clearButton.setToolTipText(AppLoader.clearToolTip);
      clearButton.addActionListener(new ClearListener());
      clearPanel.add(clearButton);
      layout.setConstraints(clearPanel, constraints);
      panel.add(clearPanel);
    }

    placeComponent(constraints, 0, 6, AppLoader.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(menuLabel, constraints);
    // The caption label sits alone in column 0 of row 7; the info labels start at column 2.
    placeComponent(constraints, 0, 7, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(captionLabel, constraints);
    panel.add(captionLabel);

    // This internal padding of 3 applies to the info labels, the gap label and the format combo;
    // ipadx is cleared after the combo, but ipady only before the toolbar holder, so the bottom
    // gap and menu holder keep it.
    constraints.ipadx = 3;
    constraints.ipady = 3;
    // An "X" in letterLabels hides the matching info label; weightx 10 gives this column a share
    // of the spare width.
    if (!LetterRecordParser.letterLabels[0].equals("X")) {
      placeComponent(constraints, 2, 7, 2, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      infoLabel1.setFont(AppLoader.infoFont);
      layout.setConstraints(infoLabel1, constraints);
      infoLabel1.setForeground(AppLoader.infoForeground);
      panel.add(infoLabel1);
    }

    if (!LetterRecordParser.letterLabels[1].equals("X")) {
      placeComponent(constraints, 2, 8, 2, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      infoLabel2.setFont(AppLoader.infoFont);
      layout.setConstraints(infoLabel2, constraints);
      infoLabel2.setForeground(AppLoader.infoForeground);
      panel.add(infoLabel2);
    }
    // The third info label is always added, in row 9 with gridForeground, beside a gap label and
    // the format combo.
    placeComponent(constraints, 2, 9, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    infoLabel3.setFont(AppLoader.infoFont);
    infoLabel3.setForeground(AppLoader.gridForeground);
    layout.setConstraints(infoLabel3, constraints);
    panel.add(infoLabel3);
    placeComponent(constraints, 3, 9, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(optionGapLabel, constraints);
    panel.add(optionGapLabel);

    // Choosing an entry calls ComboSelectionListener3, which takes the first three characters as
    // the prefix and generates a letter.
    String[] formatItems = LetterOptions.buildLetterOptions();
    JComboBox formatCombo = new JComboBox(formatItems);
    formatCombo.addActionListener(new ComboSelectionListener3(formatCombo));
    placeComponent(constraints, 4, 9, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(formatCombo, constraints);
    panel.add(formatCombo);

    constraints.ipadx = 0;

    // Every other placement has weighty 0, so when showBottomGap is set this row at 80 takes all
    // spare height and the menu and toolbar rows end up at the bottom; without it GridBagLayout
    // centres the rows vertically.
    if (AppLoader.showBottomGap) {
      placeComponent(constraints, 0, 80, AppLoader.fullGridWidth, 0, 99);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(bottomGapLabel, constraints);
      panel.add(bottomGapLabel);
    }

    JPanel menuHolder = new JPanel();
    menuHolder.setLayout(new FlowLayout(FlowLayout.LEFT));
    menuHolder.setBackground(AppLoader.panelColor);
    JLabel menuSpacer = new JLabel(" ", JLabel.LEFT);
    menuHolder.add(menuSpacer);
    placeComponent(constraints, 0, 90, AppLoader.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(menuHolder, constraints);
    panel.add(menuHolder);

    constraints.ipady = 0;
    JPanel toolbarHolder = new JPanel();
    toolbarHolder.setLayout(new FlowLayout(FlowLayout.LEFT));
    toolbarHolder.setBackground(AppLoader.panelColor);
    JToolBar toolbar = new JToolBar();
    ToolbarBuilder.buildMainToolbar(toolbar);
    toolbarHolder.add(toolbar);

    // Footer and toolbar share row 92, the footer anchored bottom right and the toolbar top left.
    placeComponent(constraints, 0, 92, AppLoader.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.SOUTHEAST;
    layout.setConstraints(footerLabel, constraints);
    panel.add(footerLabel);
    placeComponent(constraints, 0, 92, AppLoader.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(toolbarHolder, constraints);
    panel.add(toolbarHolder);
    // Set last, after all components exist; the dirtyFlag reset drops any mark left by an earlier
    // frame or by setup, so the new form starts unedited.
    phase = 99;
    AppLoader.dirtyFlag = 0;
    setContentPane(panel);
    // Records moves and resizes of this frame in AppLoader through WindowGeometryListener3.
    addComponentListener(new WindowGeometryListener3(this));
  }

  /**
   * Any insertion in either field marks the form edited; removeUpdate and changedUpdate do the
   * same for deletions and attribute changes.
   */
  public final void insertUpdate(DocumentEvent event) {
    AppLoader.dirtyFlag = 1;
  }

  public final void removeUpdate(DocumentEvent event) {
    AppLoader.dirtyFlag = 1;
  }

  public final void changedUpdate(DocumentEvent event) {
    AppLoader.dirtyFlag = 1;
  }

  /**
   * Before phase reaches 99 item events are ignored, so selection changes in the choice box during
   * construction are not counted as edits.
   */
  public final void itemStateChanged(ItemEvent event) {
    if (phase == 99)
      AppLoader.dirtyFlag = 1;
  }

  /**
   * Every press on submit, cancel or help first stores the field values; only submit and cancel go
   * on to act on them.
   */
  public final void actionPerformed(ActionEvent event) {
    Object source = event.getSource();
    String prefix = AppLoader.clientCode;
    String regno = AppLoader.accountCode;
    String filler = screenField.getText();
    // only codes starting with the long-code prefix may keep more than four characters
    if (filler.length() > 4) {
      // A code longer than four characters is cut to four unless its first character equals
      // longCodePrefix; for example "ABCDEF" becomes "ABCD" when the prefix is not "A", and a code
      // of four or fewer characters is kept as typed.
      if (!filler.substring(0, 1).equals(AppLoader.longCodePrefix))
        filler = filler.substring(0, 4);
    }
    // Validation sees the possibly shortened code, before it is stored as sessionMode.
    CodeValidator.validate(filler);
    AppLoader.sessionMode = filler;
    AppLoader.numberValue = numberField.getText();
    String tag = "x";
    // Blanking titleSuffix affects the title of the next MainFrame17 and the result label of the
    // next TableFrame2, since both read it when built.
    AppLoader.titleSuffix = " ";
    if (source == submitButton) {
      // A pending edit is committed first: progress advances to modeActive and the flag is
      // cleared, so the transaction runs with dirtyFlag 0; without edits the same transaction runs
      // but progress is not advanced.
      if (AppLoader.dirtyFlag == 1) {
        ProgressAdvancer.advanceTo(AppLoader.modeActive);
        AppLoader.dirtyFlag = 0;
        TransactionRouter.runTransaction(prefix, regno, filler, AppLoader.numberValue, tag);
      } else
        TransactionRouter.runTransaction(prefix, regno, filler, AppLoader.numberValue, tag);
    } else if (source == cancelButton)
      FormDispatcher.dispatch(prefix, regno, filler, AppLoader.numberValue, tag);
  }

}
