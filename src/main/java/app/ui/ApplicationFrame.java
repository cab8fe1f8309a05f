/*
 * Builds and runs a scrollable Swing form for one record held in the static fields of
 * RecruitSession, configured and styled by static settings in AppLoader. The constructor lays out
 * 23 caption and value rows on one GridBagLayout panel and hides any row whose
 * RecruitSession.labels entry is "X". It also adds header rows, an optional error or skip strip,
 * save and send buttons and a toolbar. Document and item listeners set AppLoader.dirtyFlag on
 * edits, and the static stage field keeps combo selections made during construction from counting.
 * Unless UsageTimer reports expiry, pressing save copies every widget back into RecruitSession and
 * may write a semicolon-separated line to a file, an FTP upload or the default saver; it then
 * builds a fresh frame from the updated state.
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
import javax.swing.JComboBox;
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
 * Acts as its own listener for three event kinds: document events from the sixteen value fields,
 * item events from the seven combos, and action events from the header, save, send and
 * primary-action buttons. All three handlers write static state in AppLoader or RecruitSession
 * rather than instance fields, so any frames alive at the same time share one dirty flag and one
 * set of record values.
 */
final public class ApplicationFrame extends JFrame implements ActionListener,
        ItemListener, DocumentListener
{
  /**
   * Static, so one value is shared by every frame. The constructor sets it to 0 before combos get
   * their initial selection and to 99 after layout, and itemStateChanged marks the form dirty only
   * at 99. While a second frame is being built, combo changes in any open frame therefore do not
   * count.
   */
  private static int stage = 0;

  /**
   * Field initializers read AppLoader and RecruitSession statics when the frame is created, so
   * those must be loaded first. The constructor styles both header buttons and registers this
   * frame as their listener; a press then runs only the shared reference and code capture in
   * actionPerformed.
   */
  private JButton firstButton = new JButton(AppLoader.textSh);
  private JButton secondButton = new JButton(AppLoader.textSi);

  /**
   * Holds the code that actionPerformed copies into AppLoader.codeValue on every button press and
   * then places in the export file name; it is made read-only when AppLoader.readOnlyCode is set.
   */
  private JTextField codeField =
      new JTextField(AppLoader.codeValue, AppLoader.entryFieldColumns);

  /**
   * Its text is trimmed and validated in actionPerformed before being stored back into
   * AppLoader.sessionMode. Unlike the value fields it has no document listener, so editing it
   * never sets the dirty flag.
   */
  private JTextField referenceField =
      new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);

  /**
   * Added and wired only when AppLoader.editMode is true; a press copies the form into
   * RecruitSession and may export it.
   */
  private JButton saveButton = new JButton("Save");
  private JButton sendButton = new JButton("Send application");

  /**
   * Added only when validationState is nonzero, next to primaryActionButton in the error strip.
   * StartActionListener3 is its only listener, so presses never reach actionPerformed.
   */
  private JButton helpButton = new JButton(AppLoader.transactionButtonIcon);

  /**
   * Shown only on recruit screens with no validation error while attemptCount is below
   * maxAttempts; ResetActionListener7 is its only listener.
   */
  private JButton skipButton = new JButton(AppLoader.modeResetIcon);

  /**
   * Gets two listeners when the error strip is built. One is this frame, where no branch matches
   * it, so a press runs only the shared capture block of actionPerformed; the other is
   * ErrorDialogListener4.
   */
  private JButton primaryActionButton = new JButton(AppLoader.textRs);

  /**
   * Each combo is built from a static array of display strings. The constructor selects the entry
   * that describes the stored key, and actionPerformed casts the selection to String and parses it
   * back to a key, so every item must be a String.
   */
  private JComboBox statusCombo = new JComboBox(StringTable19.table);
  private JComboBox gradeCombo = new JComboBox(CodesRecr2.values);
  private JComboBox regionCombo = new JComboBox(CodesRecr0.values);
  private JComboBox typeCombo = new JComboBox(CodesRecr4.values);
  private JComboBox channelCombo = new JComboBox(CodesRecr5.values);
  private JComboBox categoryCombo = new JComboBox(CodesRecr6.values);
  private JComboBox levelCombo = new JComboBox(CodesRecr7.values);

  /**
   * The caption for row i comes from RecruitSession.names[i]. The same index selects labels[i] for
   * visibility and sizes[i] for width, so each of the three arrays needs at least 23 entries or
   * construction fails with an index exception.
   */
  private JLabel labelRow1 = new JLabel(RecruitSession.names[0],
      SwingConstants.LEFT);
  private JLabel labelRow2 = new JLabel(RecruitSession.names[1],
      SwingConstants.LEFT);
  private JLabel labelRow3 = new JLabel(RecruitSession.names[2],
      SwingConstants.LEFT);
  private JLabel labelRow4 = new JLabel(RecruitSession.names[3],
      SwingConstants.LEFT);
  private JLabel labelRow5 = new JLabel(RecruitSession.names[4],
      SwingConstants.LEFT);
  private JLabel labelRow6 = new JLabel(RecruitSession.names[5],
      SwingConstants.LEFT);
  private JLabel labelRow7 = new JLabel(RecruitSession.names[6],
      SwingConstants.LEFT);
  private JLabel labelRow8 = new JLabel(RecruitSession.names[7],
      SwingConstants.LEFT);
  private JLabel labelRow9 = new JLabel(RecruitSession.names[8],
      SwingConstants.LEFT);
  private JLabel labelRow10 = new JLabel(RecruitSession.names[9],
      SwingConstants.LEFT);
  private JLabel labelRow11 = new JLabel(RecruitSession.names[10],
      SwingConstants.LEFT);
  private JLabel labelRow12 = new JLabel(RecruitSession.names[11],
      SwingConstants.LEFT);
  private JLabel labelRow13 = new JLabel(RecruitSession.names[12],
      SwingConstants.LEFT);
  private JLabel labelRow14 = new JLabel(RecruitSession.names[13],
      SwingConstants.LEFT);
  private JLabel labelRow15 = new JLabel(RecruitSession.names[14],
      SwingConstants.LEFT);
  private JLabel labelRow16 = new JLabel(RecruitSession.names[15],
      SwingConstants.LEFT);
  private JLabel labelRow17 = new JLabel(RecruitSession.names[16],
      SwingConstants.LEFT);
  private JLabel labelRow18 = new JLabel(RecruitSession.names[17],
      SwingConstants.LEFT);
  private JLabel labelRow19 = new JLabel(RecruitSession.names[18],
      SwingConstants.LEFT);
  private JLabel labelRow20 = new JLabel(RecruitSession.names[19],
      SwingConstants.LEFT);
  private JLabel labelRow21 = new JLabel(RecruitSession.names[20],
      SwingConstants.LEFT);
  private JLabel labelRow22 = new JLabel(RecruitSession.names[21],
      SwingConstants.LEFT);
  private JLabel labelRow23 = new JLabel(RecruitSession.names[22],
      SwingConstants.LEFT);

  /**
   * Value fields take their initial text from the RecruitSession panel strings B, F to L, N, P, R
   * and T to X. Their column width comes from the sizes entry at their row index, which skips
   * indices 1 to 3, 11, 13, 15 and 17 because combos use those. The text is set before the
   * document listener is added, so it does not mark the form dirty.
   */
  private JTextField valueFieldOne =
      new JTextField(RecruitSession.panelB, RecruitSession.sizes[0]);
  private JTextField valueFieldTwo =
      new JTextField(RecruitSession.panelF, RecruitSession.sizes[4]);
  private JTextField valueFieldThree =
      new JTextField(RecruitSession.panelG, RecruitSession.sizes[5]);
  private JTextField valueFieldFour =
      new JTextField(RecruitSession.panelH, RecruitSession.sizes[6]);
  private JTextField valueFieldFive =
      new JTextField(RecruitSession.panelI, RecruitSession.sizes[7]);
  private JTextField valueFieldSix =
      new JTextField(RecruitSession.panelJ, RecruitSession.sizes[8]);
  private JTextField valueFieldSeven =
      new JTextField(RecruitSession.panelK, RecruitSession.sizes[9]);
  private JTextField valueFieldEight =
      new JTextField(RecruitSession.panelL, RecruitSession.sizes[10]);
  private JTextField valueFieldNine =
      new JTextField(RecruitSession.panelN, RecruitSession.sizes[12]);
  private JTextField valueFieldTen =
      new JTextField(RecruitSession.panelP, RecruitSession.sizes[14]);
  private JTextField valueFieldEleven =
      new JTextField(RecruitSession.panelR, RecruitSession.sizes[16]);
  private JTextField valueFieldTwelve =
      new JTextField(RecruitSession.panelT, RecruitSession.sizes[18]);
  private JTextField valueFieldThirteen =
      new JTextField(RecruitSession.panelU, RecruitSession.sizes[19]);
  private JTextField valueFieldFourteen =
      new JTextField(RecruitSession.panelV, RecruitSession.sizes[20]);
  private JTextField valueFieldFifteen =
      new JTextField(RecruitSession.panelW, RecruitSession.sizes[21]);
  private JTextField valueFieldSixteen =
      new JTextField(RecruitSession.panelX, RecruitSession.sizes[22]);

  /**
   * Resets only position, span, height and weights on the shared constraints object. Fill, anchor,
   * insets and padding keep whatever an earlier caller set, which is why the constructor sets fill
   * and anchor again after every call and clears ipadx and ipady itself. Weights are int
   * parameters, so only whole numbers such as 0, 1 or 99 can be passed.
   */
  private static void setGridConstraints(GridBagConstraints gridBagConstraints,
      int gridx, int gridy, int gridwidth, int weightx, int weighty)
  {
    gridBagConstraints.gridx = gridx;
    gridBagConstraints.gridy = gridy;
    gridBagConstraints.gridwidth = gridwidth;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weightx = weightx;
    gridBagConstraints.weighty = weighty;
  }

  /**
   * Builds the whole form in one pass from the current static state. The order is: listeners,
   * read-only mode, header rows, optional strips, the 23 data rows, filler, buttons, footer and
   * toolbar. Last, the dirty flag is cleared and the panel is wrapped in a scroll pane.
   */
  public ApplicationFrame()
  {
    super(RecruitSession.summary);

    // HANDLE UPDATES AND CHANGE DETECTION
    valueFieldOne.getDocument().addDocumentListener(this);
    // Every edit of a value field, typed, pasted or deleted, sets AppLoader.dirtyFlag through the
    // three DocumentListener methods. Combos report through itemStateChanged, which is gated by
    // stage.
    valueFieldTwo.getDocument().addDocumentListener(this);
    valueFieldThree.getDocument().addDocumentListener(this);
    valueFieldFour.getDocument().addDocumentListener(this);
    valueFieldFive.getDocument().addDocumentListener(this);
    valueFieldSix.getDocument().addDocumentListener(this);
    valueFieldSeven.getDocument().addDocumentListener(this);
    valueFieldEight.getDocument().addDocumentListener(this);
    valueFieldNine.getDocument().addDocumentListener(this);
    valueFieldTen.getDocument().addDocumentListener(this);
    valueFieldEleven.getDocument().addDocumentListener(this);
    valueFieldTwelve.getDocument().addDocumentListener(this);
    valueFieldThirteen.getDocument().addDocumentListener(this);
    valueFieldFourteen.getDocument().addDocumentListener(this);
    valueFieldFifteen.getDocument().addDocumentListener(this);
    valueFieldSixteen.getDocument().addDocumentListener(this);
    statusCombo.addItemListener(this);
    gradeCombo.addItemListener(this);
    regionCombo.addItemListener(this);
    typeCombo.addItemListener(this);
    channelCombo.addItemListener(this);
    categoryCombo.addItemListener(this);
    levelCombo.addItemListener(this);

    // In view-only mode the listeners stay registered, but users cannot type into the fields, and
    // the save and send buttons are never added further down.
    if (!AppLoader.editMode)
    {
      valueFieldOne.setEditable(false);
      valueFieldTwo.setEditable(false);
      valueFieldThree.setEditable(false);
      valueFieldFour.setEditable(false);
      valueFieldFive.setEditable(false);
      valueFieldSix.setEditable(false);
      valueFieldSeven.setEditable(false);
      valueFieldEight.setEditable(false);
      valueFieldNine.setEditable(false);
      valueFieldTen.setEditable(false);
      valueFieldEleven.setEditable(false);
      valueFieldTwelve.setEditable(false);
      valueFieldThirteen.setEditable(false);
      valueFieldFourteen.setEditable(false);
      valueFieldFifteen.setEditable(false);
      valueFieldSixteen.setEditable(false);
    }

    if (!AppLoader.editMode)
    {
      statusCombo.setEnabled(false);
      gradeCombo.setEnabled(false);
      regionCombo.setEnabled(false);
      typeCombo.setEnabled(false);
      channelCombo.setEnabled(false);
      categoryCombo.setEnabled(false);
      levelCombo.setEnabled(false);
    }

    // Shown once, at grid column 0 of the first data row. type, title and subtitle are only the
    // texts for the tag label, the heading and the subtitle row.
    JLabel applicationNumberIcon = new JLabel(AppLoader.firstFieldRowIcon);
    String type = "recr";
    String title = AppLoader.headingText;
    String subtitle = RecruitSession.summary + AppLoader.subtitleSuffix;
    // Set to 0 before any combo selection below, so the item events those calls fire are ignored
    // and the new form starts unmodified.
    stage = 0;
    referenceField.setText(AppLoader.sessionMode);
    // One GridBagLayout panel holds every row. Grid rows 0 to 29 carry the header and data, while
    // filler, buttons and footer use rows 80, 90 and 92, so they always come after the last data
    // row whichever rows are hidden.
    JPanel mainPanel = new JPanel();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    GridBagLayout gridBagLayout = new GridBagLayout();
    mainPanel.setLayout(gridBagLayout);
    mainPanel.setBackground(AppLoader.panelBackground);
    // Gives the three icon buttons a shared look before they are added, if at all, to the error or
    // skip strips.
    ComponentStyler.styleButtonAlt(primaryActionButton, helpButton,
        skipButton);
    JLabel spc1 = new JLabel(AppLoader.verticalFillerIcon);
    new JLabel(AppLoader.verticalFillerIcon);
    JLabel spc7 = new JLabel(AppLoader.leftHeaderIcon1);
    JLabel spc8 = new JLabel(AppLoader.leftHeaderIcon2);
    JLabel spc9 = new JLabel(AppLoader.rightHeaderIcon1);
    JLabel spc10 = new JLabel(AppLoader.rightHeaderIcon2);
    JLabel codeCaption = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
    JLabel referenceCaption = new JLabel(AppLoader.textRb, SwingConstants.LEFT);

    JLabel bannerLabel = new JLabel(AppLoader.bannerText, SwingConstants.CENTER);

    codeField.setFont(AppLoader.leadFieldFont);
    codeField.setForeground(AppLoader.codeForeground);

    // A read-only code field keeps its default background; only an editable one gets
    // AppLoader.codeBackground, so that colour appears only when the field accepts input.
    if (AppLoader.readOnlyCode)
    {
      codeField.setEditable(false);
    }
    else
    {
      codeField.setBackground(AppLoader.codeBackground);
    }

    bannerLabel.setFont(AppLoader.headerCentreLabelFont);
    bannerLabel.setForeground(AppLoader.leadingForeground);
    bannerLabel.setBackground(AppLoader.leadingBackground);

    referenceField.setFont(AppLoader.sessionModeFieldFont);
    referenceField.setForeground(AppLoader.referenceForeground);
    referenceField.setBackground(AppLoader.referenceBackground);

    codeCaption.setFont(AppLoader.leftHeaderLabelFont);
    codeCaption.setForeground(AppLoader.raForeground);
    codeCaption.setBackground(AppLoader.raBackground);

    referenceCaption.setFont(AppLoader.rightHeaderLabelFont);
    referenceCaption.setForeground(AppLoader.rbForeground);
    referenceCaption.setBackground(AppLoader.rbBackground);

    firstButton.setFont(AppLoader.leftHeaderButtonFont);
    firstButton.setForeground(AppLoader.firstButtonForeground);
    firstButton.setBackground(AppLoader.firstButtonBackground);

    secondButton.setFont(AppLoader.rightHeaderButtonFont);
    secondButton.setForeground(AppLoader.secondButtonForeground);
    secondButton.setBackground(AppLoader.secondButtonBackground);

    // Zero top and bottom margins keep both header buttons as short as their text; only the
    // horizontal margins come from settings.
    firstButton.setMargin(
        new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    secondButton.setMargin(
        new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));

    // Both header buttons report to actionPerformed, which for them only stores the trimmed
    // reference and the code into AppLoader and saves nothing.
    firstButton.addActionListener(this);
    secondButton.addActionListener(this);

    saveButton.setFont(AppLoader.actionRowButtonFont);
    saveButton.setForeground(AppLoader.saveForeground);
    saveButton.setBackground(AppLoader.saveBackground);

    sendButton.setFont(AppLoader.actionRowButtonFont);
    sendButton.setForeground(AppLoader.saveForeground);
    sendButton.setBackground(AppLoader.saveBackground);

    new JLabel(AppLoader.verticalFillerIcon);
    JLabel spc31 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc33 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc34 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc35 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc36 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc37 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc38 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc39 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc40 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc41 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc42 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc43 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc44 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc45 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc46 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc47 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc48 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc49 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc50 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc51 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc52 = new JLabel(AppLoader.captionSpacerIcon);
    JLabel spc53 = new JLabel(AppLoader.captionSpacerIcon);

    JLabel spc54 = new JLabel(" ");

    new JLabel(AppLoader.hiddenText);
    JLabel spc56 = new JLabel(AppLoader.footerText);

    // Header row panels use FlowLayout with zero gaps, so the code field, spacer icons, caption
    // and button sit flush on one line.
    JPanel row1Panel = new JPanel();
    row1Panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    row1Panel.setBackground(AppLoader.firstRowBackground);
    codeField.setMargin(new Insets(0, 0, 0, 0));
    row1Panel.add(codeField);
    row1Panel.add(spc7);
    row1Panel.add(codeCaption);
    row1Panel.add(spc8);

    row1Panel.add(firstButton);

    // The first header row spans four columns, while the second header and the banner use
    // AppLoader.fullRowSpan. Insets are set to zero once here, and every later component inherits
    // them from the shared constraints object.
    setGridConstraints(gridBagConstraints, 0, 0, 4, 0, 0);
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);

    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagLayout.setConstraints(row1Panel, gridBagConstraints);
    mainPanel.add(row1Panel);
    JPanel row2Panel = new JPanel();
    row2Panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    row2Panel.setBackground(AppLoader.secondRowBackground);
    row2Panel.add(referenceCaption);
    row2Panel.add(spc9);
    referenceField.setMargin(new Insets(0, 0, 0, 0));
    row2Panel.add(referenceField);
    row2Panel.add(spc10);

    row2Panel.add(secondButton);

    // The second header row, the banner and the first header all sit in grid cell 0,0. Their
    // anchors, NORTHWEST, NORTHEAST and CENTER, pull them to the left corner, the right corner and
    // the middle of that cell, so they stay apart only while the cell is wide enough.
    setGridConstraints(gridBagConstraints, 0, 0, AppLoader.fullRowSpan, 0, 0);

    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagLayout.setConstraints(row2Panel, gridBagConstraints);
    mainPanel.add(row2Panel);
    setGridConstraints(gridBagConstraints, 0, 0, AppLoader.fullRowSpan, 0, 0);

    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagLayout.setConstraints(bannerLabel, gridBagConstraints);
    mainPanel.add(bannerLabel);

    // Optional row 1 shows the literal type text; when showFormTagLabel is false, row 1 stays empty.
    if (AppLoader.showFormTagLabel)
    {
      setGridConstraints(gridBagConstraints, 0, 1, AppLoader.fullRowSpan, 0, 0);

      gridBagConstraints.fill = GridBagConstraints.NONE;

      gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

      // Shows the fixed text "recr", the same string a save writes into AppLoader.sessionMode and
      // into the export file name.
      JLabel recrLabel = new JLabel(type, SwingConstants.LEFT);
      recrLabel.setFont(AppLoader.formCodeLabelFont);
      recrLabel.setForeground(AppLoader.recrForeground);
      recrLabel.setBackground(AppLoader.recrBackground);
      gridBagLayout.setConstraints(recrLabel, gridBagConstraints);
      mainPanel.add(recrLabel);
    }

    // The heading goes in grid row 3 with AppLoader.titleLabelPadX of extra width. ipadx is
    // cleared right after it is placed; otherwise the shared constraints would widen every later
    // component too.
    setGridConstraints(gridBagConstraints, 0, 3, AppLoader.fullRowSpan, 0, 0);

    gridBagConstraints.ipadx = AppLoader.titleLabelPadX;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

    JLabel headingLabel = new JLabel(title, SwingConstants.CENTER);
    headingLabel.setFont(AppLoader.formTitleFont);
    headingLabel.setForeground(AppLoader.headingForeground);
    headingLabel.setBackground(AppLoader.headingBackground);
    gridBagLayout.setConstraints(headingLabel, gridBagConstraints);
    mainPanel.add(headingLabel);
    gridBagConstraints.ipadx = 0;
    setGridConstraints(gridBagConstraints, 0, 5, AppLoader.fullRowSpan, 0, 0);

    gridBagConstraints.fill = GridBagConstraints.NONE;

    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

    gridBagConstraints.ipady = 0;

    // The subtitle row in grid row 5 pairs the summary-plus-suffix label with two blank labels
    // aligned by LabelAligner. actionPerformed resets the suffix to a single space, so a frame
    // rebuilt after a press shows the summary followed by one space.
    JPanel appIdPanel = new JPanel();
    appIdPanel.setBackground(AppLoader.panelBackground);
    JLabel appIdLabel = new JLabel(subtitle, SwingConstants.LEFT);
    JLabel spc57 = new JLabel(" ");
    JLabel spc58 = new JLabel(" ");
    LabelAligner.alignLabels(appIdLabel, spc57, spc58);
    appIdPanel.add(appIdLabel);
    appIdPanel.add(spc57);
    appIdPanel.add(spc58);
    gridBagLayout.setConstraints(appIdPanel, gridBagConstraints);
    mainPanel.add(appIdPanel);
    gridBagConstraints.ipady = 0;

    // A nonzero validationState adds a strip in grid row 5, the same row as the subtitle, anchored
    // SOUTHEAST so it sits at the right. Its two buttons get their listeners only here, so with no
    // validation error they are neither shown nor wired.
    if (AppLoader.validationState != 0)
    {
      setGridConstraints(gridBagConstraints, 0, 5, AppLoader.fullRowSpan, 0, 0);

      gridBagConstraints.fill = GridBagConstraints.NONE;

      gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
      JPanel errorPanel = new JPanel();
      errorPanel.setLayout(new FlowLayout());
      errorPanel.setBackground(AppLoader.panelBackground);

      primaryActionButton.setToolTipText(AppLoader.textUd);
      primaryActionButton.setFont(AppLoader.row5ButtonFont);
      primaryActionButton.setForeground(AppLoader.helpForeground);
      primaryActionButton.setBackground(AppLoader.helpBackground);
      primaryActionButton.addActionListener(this);
      primaryActionButton.addActionListener(new ErrorDialogListener4());
      helpButton.setToolTipText(AppLoader.textUf);
      helpButton.addActionListener(new StartActionListener3());
      errorPanel.add(primaryActionButton);
      errorPanel.add(helpButton);
      gridBagLayout.setConstraints(errorPanel, gridBagConstraints);
      mainPanel.add(errorPanel);
    }

    // The skip strip and the error strip never appear together, since this one needs
    // validationState to be 0. attemptCount is static and rises on every build that shows this
    // strip. With maxAttempts of 3, the first three qualifying builds show the skip button and the
    // fourth does not.
    if (AppLoader.screenType == AppLoader.screenTypeRecruit
        && AppLoader.validationState == 0
        && AppLoader.attemptCount < AppLoader.maxAttempts)
    {
      ++AppLoader.attemptCount;
      setGridConstraints(gridBagConstraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
      JPanel nextTestPanel = new JPanel();
      skipButton.setToolTipText(AppLoader.textUg);
      skipButton.addActionListener(new ResetActionListener7());
      nextTestPanel.add(skipButton);
      gridBagLayout.setConstraints(nextTestPanel, gridBagConstraints);
      mainPanel.add(nextTestPanel);
    }

    setGridConstraints(gridBagConstraints, 0, 6, AppLoader.fullRowSpan, 0, 0);

    gridBagConstraints.fill = GridBagConstraints.NONE;

    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagLayout.setConstraints(spc54, gridBagConstraints);
    // The data grid starts at grid row 7. Column 0 holds the icon, column 2 the caption, column 3
    // a spacer icon and column 4 the value, and data row i sits at grid row 7 plus i.
    setGridConstraints(gridBagConstraints, 0, 7, 1, 0, 0);

    gridBagConstraints.fill = GridBagConstraints.NONE;

    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagLayout.setConstraints(applicationNumberIcon, gridBagConstraints);
    mainPanel.add(applicationNumberIcon);
    // Three pixels of internal padding enlarge every caption, spacer and value in the data rows;
    // ipadx is cleared once all rows are placed and ipady only after the button panel.
    gridBagConstraints.ipadx = 3;
    gridBagConstraints.ipady = 3;
    {
      // Turns the stored key into its display string through a lookup table and selects it; stage
      // is 0, so the item event this fires is ignored. If the string is not one of the items, the
      // non-editable combo keeps its first item selected.
      String statusLabel =
          LabelLookup.describeKey(RecruitSession.panelC, AppLoader.table011a);
      statusCombo.setSelectedItem(statusLabel);
      // A width of 0 leaves the combo sized by its longest item. Any other width takes that many
      // characters of AppLoader.blankPadding as the prototype, so a width of 12 sizes the combo to
      // the first 12 padding characters. A width above the padding length throws
      // StringIndexOutOfBoundsException.
      if (RecruitSession.sizes[1] != 0)
      {
        String prototypeText =
            AppLoader.blankPadding.substring(0, RecruitSession.sizes[1]);
        statusCombo.setPrototypeDisplayValue(prototypeText);
      }
      String gradeLabel =
          LabelLookup.describeKey(RecruitSession.panelD, AppLoader.tableRecr2);
      gradeCombo.setSelectedItem(gradeLabel);
      if (RecruitSession.sizes[2] != 0)
      {
        String prototypeText =
            AppLoader.blankPadding.substring(0, RecruitSession.sizes[2]);
        gradeCombo.setPrototypeDisplayValue(prototypeText);
      }
      // The status combo is not styled here; its font and colours are set when its row is placed,
      // and only if that row is visible.
      gradeCombo.setForeground(AppLoader.comboForeground);
      gradeCombo.setBackground(AppLoader.comboBackground);
      gradeCombo.setFont(AppLoader.fontQm);
      String regionLabel = LabelLookup.describeKey(RecruitSession.panelE,
          AppLoader.tableRecr0);
      regionCombo.setSelectedItem(regionLabel);
      if (RecruitSession.sizes[3] != 0)
      {
        String prototypeText =
            AppLoader.blankPadding.substring(0, RecruitSession.sizes[3]);
        regionCombo.setPrototypeDisplayValue(prototypeText);
      }
      regionCombo.setForeground(AppLoader.comboForeground);
      regionCombo.setBackground(AppLoader.comboBackground);
      regionCombo.setFont(AppLoader.fontQm);
      String typeLabel =
          LabelLookup.describeKey(RecruitSession.panelM, AppLoader.tableRecr4);
      typeCombo.setSelectedItem(typeLabel);
      if (RecruitSession.sizes[11] != 0)
      {
        String prototypeText =
            AppLoader.blankPadding.substring(0, RecruitSession.sizes[11]);
        typeCombo.setPrototypeDisplayValue(prototypeText);
      }
      typeCombo.setForeground(AppLoader.comboForeground);
      typeCombo.setBackground(AppLoader.comboBackground);
      typeCombo.setFont(AppLoader.fontQm);
      String channelLabel =
          LabelLookup.describeKey(RecruitSession.panelO, AppLoader.tableRecr5);
      channelCombo.setSelectedItem(channelLabel);
      if (RecruitSession.sizes[13] != 0)
      {
        String prototypeText =
            AppLoader.blankPadding.substring(0, RecruitSession.sizes[13]);
        channelCombo.setPrototypeDisplayValue(prototypeText);
      }
      channelCombo.setForeground(AppLoader.comboForeground);
      channelCombo.setBackground(AppLoader.comboBackground);
      channelCombo.setFont(AppLoader.fontQm);
      String categoryLabel = LabelLookup.describeKey(RecruitSession.panelQ,
          AppLoader.tableRecr6);
      categoryCombo.setSelectedItem(categoryLabel);
      if (RecruitSession.sizes[15] != 0)
      {
        String prototypeText =
            AppLoader.blankPadding.substring(0, RecruitSession.sizes[15]);
        categoryCombo.setPrototypeDisplayValue(prototypeText);
      }
      categoryCombo.setForeground(AppLoader.comboForeground);
      categoryCombo.setBackground(AppLoader.comboBackground);
      categoryCombo.setFont(AppLoader.fontQm);
      String levelLabel =
          LabelLookup.describeKey(RecruitSession.panelS, AppLoader.tableRecr7);
      levelCombo.setSelectedItem(levelLabel);
      if (RecruitSession.sizes[17] != 0)
      {
        String prototypeText =
            AppLoader.blankPadding.substring(0, RecruitSession.sizes[17]);
        levelCombo.setPrototypeDisplayValue(prototypeText);
      }
      levelCombo.setForeground(AppLoader.comboForeground);
      levelCombo.setBackground(AppLoader.comboBackground);
      levelCombo.setFont(AppLoader.fontQm);
    }
    {
      // A label of "H" keeps the first value field visible but read-only, even in edit mode; only
      // this first row checks for "H". "X" on any row hides both its caption and its value.
      if (RecruitSession.labels[0].equals("H"))
      {
        valueFieldOne.setEditable(false);
      }
      if (!RecruitSession.labels[0].equals("X"))
      {
        // Unlike later rows, the first two rows give their value an eleven-column span and
        // horizontal weight 1, so extra window width goes to those columns instead of being split
        // around the grid.
        setGridConstraints(gridBagConstraints, 2, 7, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow1.setFont(AppLoader.firstRowCaptionFont);
        labelRow1.setForeground(AppLoader.row1Foreground);
        gridBagLayout.setConstraints(labelRow1, gridBagConstraints);
        mainPanel.add(labelRow1);
        setGridConstraints(gridBagConstraints, 3, 7, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc31, gridBagConstraints);
        mainPanel.add(spc31);
        setGridConstraints(gridBagConstraints, 4, 7, 11, 1, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldOne.setFont(AppLoader.firstRowValueFont);
        valueFieldOne.setForeground(AppLoader.valueOneForeground);
        valueFieldOne.setBackground(AppLoader.valueOneBackground);
        gridBagLayout.setConstraints(valueFieldOne, gridBagConstraints);
        mainPanel.add(valueFieldOne);
      }
    }
    {
      // The status row places no spacer, so its column 3 cell stays empty but keeps the width the
      // other rows' spacers give it. On save the parsed selection goes to
      // RecruitSession.recordName.
      if (!RecruitSession.labels[1].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 8, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow2.setFont(AppLoader.secondRowCaptionFont);
        labelRow2.setForeground(AppLoader.row2Foreground);
        gridBagLayout.setConstraints(labelRow2, gridBagConstraints);
        mainPanel.add(labelRow2);
        setGridConstraints(gridBagConstraints, 4, 8, 11, 1, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        statusCombo.setFont(AppLoader.secondRowComboFont);
        statusCombo.setForeground(AppLoader.statusForeground);
        statusCombo.setBackground(AppLoader.statusBackground);
        gridBagLayout.setConstraints(statusCombo, gridBagConstraints);
        mainPanel.add(statusCombo);
      }
    }
    {
      // Rows 2 to 22 follow one pattern: caption in column 2, spacer in column 3, and the value in
      // column 4 with span 1 and no weight, at grid row 7 plus the row index. Combos keep the
      // styling set earlier, while text fields get the shared value font and colours here. The
      // grade row is read back into recordRegion.
      if (!RecruitSession.labels[2].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 9, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow3.setFont(AppLoader.fontQg);
        labelRow3.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow3, gridBagConstraints);
        mainPanel.add(labelRow3);
        setGridConstraints(gridBagConstraints, 3, 9, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc33, gridBagConstraints);
        mainPanel.add(spc33);
        setGridConstraints(gridBagConstraints, 4, 9, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(gradeCombo, gridBagConstraints);
        mainPanel.add(gradeCombo);
      }
    }
    {
      // Region row at grid row 10: its combo was preselected from panelE above, and on save its
      // parsed key goes to RecruitSession.recordState.
      if (!RecruitSession.labels[3].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 10, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow4.setFont(AppLoader.fontQg);
        labelRow4.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow4, gridBagConstraints);
        mainPanel.add(labelRow4);
        setGridConstraints(gridBagConstraints, 3, 10, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc34, gridBagConstraints);
        mainPanel.add(spc34);
        setGridConstraints(gridBagConstraints, 4, 10, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(regionCombo, gridBagConstraints);
        mainPanel.add(regionCombo);
      }
    }
    {
      // Row 4 at grid row 11 is the first text field after the combos: its text starts as panelF,
      // goes to recordZone on save, and is styled when focusIndex is 4.
      if (!RecruitSession.labels[4].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 11, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow5.setFont(AppLoader.fontQg);
        labelRow5.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow5, gridBagConstraints);
        mainPanel.add(labelRow5);
        setGridConstraints(gridBagConstraints, 3, 11, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc35, gridBagConstraints);
        mainPanel.add(spc35);
        setGridConstraints(gridBagConstraints, 4, 11, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldTwo.setFont(AppLoader.fontQh);
        valueFieldTwo.setForeground(AppLoader.textFieldForeground);
        valueFieldTwo.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldTwo, gridBagConstraints);
        mainPanel.add(valueFieldTwo);
      }
    }
    {
      // Row 5 at grid row 12: text from panelG, saved into recordLevel, styled for focusIndex 5.
      if (!RecruitSession.labels[5].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 12, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow6.setFont(AppLoader.fontQg);
        labelRow6.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow6, gridBagConstraints);
        mainPanel.add(labelRow6);
        setGridConstraints(gridBagConstraints, 3, 12, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc36, gridBagConstraints);
        mainPanel.add(spc36);
        setGridConstraints(gridBagConstraints, 4, 12, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldThree.setFont(AppLoader.fontQh);
        valueFieldThree.setForeground(AppLoader.textFieldForeground);
        valueFieldThree.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldThree, gridBagConstraints);
        mainPanel.add(valueFieldThree);
      }
    }
    {
      // Row 6 at grid row 13: text from panelH, saved into recordCode, styled for focusIndex 6.
      if (!RecruitSession.labels[6].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 13, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow7.setFont(AppLoader.fontQg);
        labelRow7.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow7, gridBagConstraints);
        mainPanel.add(labelRow7);
        setGridConstraints(gridBagConstraints, 3, 13, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc37, gridBagConstraints);
        mainPanel.add(spc37);
        setGridConstraints(gridBagConstraints, 4, 13, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldFour.setFont(AppLoader.fontQh);
        valueFieldFour.setForeground(AppLoader.textFieldForeground);
        valueFieldFour.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldFour, gridBagConstraints);
        mainPanel.add(valueFieldFour);
      }
    }
    {
      // Row 7 at grid row 14: text from panelI, saved into recordStatus, styled for focusIndex 7.
      if (!RecruitSession.labels[7].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 14, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow8.setFont(AppLoader.fontQg);
        labelRow8.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow8, gridBagConstraints);
        mainPanel.add(labelRow8);
        setGridConstraints(gridBagConstraints, 3, 14, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc38, gridBagConstraints);
        mainPanel.add(spc38);
        setGridConstraints(gridBagConstraints, 4, 14, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldFive.setFont(AppLoader.fontQh);
        valueFieldFive.setForeground(AppLoader.textFieldForeground);
        valueFieldFive.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldFive, gridBagConstraints);
        mainPanel.add(valueFieldFive);
      }
    }
    {
      // Row 8 at grid row 15: text from panelJ, saved into recordOwner, styled for focusIndex 8.
      if (!RecruitSession.labels[8].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 15, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow9.setFont(AppLoader.fontQg);
        labelRow9.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow9, gridBagConstraints);
        mainPanel.add(labelRow9);
        setGridConstraints(gridBagConstraints, 3, 15, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc39, gridBagConstraints);
        mainPanel.add(spc39);
        setGridConstraints(gridBagConstraints, 4, 15, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldSix.setFont(AppLoader.fontQh);
        valueFieldSix.setForeground(AppLoader.textFieldForeground);
        valueFieldSix.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldSix, gridBagConstraints);
        mainPanel.add(valueFieldSix);
      }
    }
    {
      // Row 9 at grid row 16: text from panelK, saved into recordNote, styled for focusIndex 9.
      if (!RecruitSession.labels[9].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 16, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow10.setFont(AppLoader.fontQg);
        labelRow10.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow10, gridBagConstraints);
        mainPanel.add(labelRow10);
        setGridConstraints(gridBagConstraints, 3, 16, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc40, gridBagConstraints);
        mainPanel.add(spc40);
        setGridConstraints(gridBagConstraints, 4, 16, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldSeven.setFont(AppLoader.fontQh);
        valueFieldSeven.setForeground(AppLoader.textFieldForeground);
        valueFieldSeven.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldSeven, gridBagConstraints);
        mainPanel.add(valueFieldSeven);
      }
    }
    {
      // Row 10 at grid row 17: text from panelL, saved into recordTag, styled for focusIndex 10.
      if (!RecruitSession.labels[10].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 17, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow11.setFont(AppLoader.fontQg);
        labelRow11.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow11, gridBagConstraints);
        mainPanel.add(labelRow11);
        setGridConstraints(gridBagConstraints, 3, 17, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc41, gridBagConstraints);
        mainPanel.add(spc41);
        setGridConstraints(gridBagConstraints, 4, 17, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldEight.setFont(AppLoader.fontQh);
        valueFieldEight.setForeground(AppLoader.textFieldForeground);
        valueFieldEight.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldEight, gridBagConstraints);
        mainPanel.add(valueFieldEight);
      }
    }
    {
      // Row 11 at grid row 18 holds the type combo, preselected from panelM; its parsed key is
      // saved into recordPeriod.
      if (!RecruitSession.labels[11].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 18, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow12.setFont(AppLoader.fontQg);
        labelRow12.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow12, gridBagConstraints);
        mainPanel.add(labelRow12);
        setGridConstraints(gridBagConstraints, 3, 18, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc42, gridBagConstraints);
        mainPanel.add(spc42);
        setGridConstraints(gridBagConstraints, 4, 18, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(typeCombo, gridBagConstraints);
        mainPanel.add(typeCombo);
      }
    }
    {
      // Row 12 at grid row 19: text from panelN, saved into recordCount, styled for focusIndex 12.
      if (!RecruitSession.labels[12].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 19, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow13.setFont(AppLoader.fontQg);
        labelRow13.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow13, gridBagConstraints);
        mainPanel.add(labelRow13);
        setGridConstraints(gridBagConstraints, 3, 19, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc43, gridBagConstraints);
        mainPanel.add(spc43);
        setGridConstraints(gridBagConstraints, 4, 19, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldNine.setFont(AppLoader.fontQh);
        valueFieldNine.setForeground(AppLoader.textFieldForeground);
        valueFieldNine.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldNine, gridBagConstraints);
        mainPanel.add(valueFieldNine);
      }
    }
    {
      // Row 13 at grid row 20 holds the channel combo, preselected from panelO; its parsed key is
      // saved into recordLimit.
      if (!RecruitSession.labels[13].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 20, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow14.setFont(AppLoader.fontQg);
        labelRow14.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow14, gridBagConstraints);
        mainPanel.add(labelRow14);
        setGridConstraints(gridBagConstraints, 3, 20, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc44, gridBagConstraints);
        mainPanel.add(spc44);
        setGridConstraints(gridBagConstraints, 4, 20, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(channelCombo, gridBagConstraints);
        mainPanel.add(channelCombo);
      }
    }
    {
      // Row 14 at grid row 21: text from panelP, saved into recordOffset, styled for focusIndex
      // 14.
      if (!RecruitSession.labels[14].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 21, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow15.setFont(AppLoader.fontQg);
        labelRow15.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow15, gridBagConstraints);
        mainPanel.add(labelRow15);
        setGridConstraints(gridBagConstraints, 3, 21, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc45, gridBagConstraints);
        mainPanel.add(spc45);
        setGridConstraints(gridBagConstraints, 4, 21, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldTen.setFont(AppLoader.fontQh);
        valueFieldTen.setForeground(AppLoader.textFieldForeground);
        valueFieldTen.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldTen, gridBagConstraints);
        mainPanel.add(valueFieldTen);
      }
    }
    {
      // Row 15 at grid row 22 holds the category combo, preselected from panelQ; its parsed key is
      // saved into recordRank.
      if (!RecruitSession.labels[15].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 22, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow16.setFont(AppLoader.fontQg);
        labelRow16.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow16, gridBagConstraints);
        mainPanel.add(labelRow16);
        setGridConstraints(gridBagConstraints, 3, 22, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc46, gridBagConstraints);
        mainPanel.add(spc46);
        setGridConstraints(gridBagConstraints, 4, 22, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(categoryCombo, gridBagConstraints);
        mainPanel.add(categoryCombo);
      }
    }
    {
      // Row 16 at grid row 23: text from panelR, saved into recordScore, styled for focusIndex 16.
      if (!RecruitSession.labels[16].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 23, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow17.setFont(AppLoader.fontQg);
        labelRow17.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow17, gridBagConstraints);
        mainPanel.add(labelRow17);
        setGridConstraints(gridBagConstraints, 3, 23, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc47, gridBagConstraints);
        mainPanel.add(spc47);
        setGridConstraints(gridBagConstraints, 4, 23, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldEleven.setFont(AppLoader.fontQh);
        valueFieldEleven.setForeground(AppLoader.textFieldForeground);
        valueFieldEleven.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldEleven, gridBagConstraints);
        mainPanel.add(valueFieldEleven);
      }
    }
    {
      // Row 17 at grid row 24 holds the level combo, preselected from panelS; its parsed key is
      // saved into recordWeight.
      if (!RecruitSession.labels[17].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 24, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow18.setFont(AppLoader.fontQg);
        labelRow18.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow18, gridBagConstraints);
        mainPanel.add(labelRow18);
        setGridConstraints(gridBagConstraints, 3, 24, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc48, gridBagConstraints);
        mainPanel.add(spc48);
        setGridConstraints(gridBagConstraints, 4, 24, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(levelCombo, gridBagConstraints);
        mainPanel.add(levelCombo);
      }
    }
    {
      // Row 18 at grid row 25: text from panelT, saved into recordFlag, styled for focusIndex 18.
      if (!RecruitSession.labels[18].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 25, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow19.setFont(AppLoader.fontQg);
        labelRow19.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow19, gridBagConstraints);
        mainPanel.add(labelRow19);
        setGridConstraints(gridBagConstraints, 3, 25, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc49, gridBagConstraints);
        mainPanel.add(spc49);
        setGridConstraints(gridBagConstraints, 4, 25, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldTwelve.setFont(AppLoader.fontQh);
        valueFieldTwelve.setForeground(AppLoader.textFieldForeground);
        valueFieldTwelve.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldTwelve, gridBagConstraints);
        mainPanel.add(valueFieldTwelve);
      }
    }
    {
      // Row 19 at grid row 26: text from panelU, saved into recordGroup, styled for focusIndex 19.
      if (!RecruitSession.labels[19].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 26, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow20.setFont(AppLoader.fontQg);
        labelRow20.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow20, gridBagConstraints);
        mainPanel.add(labelRow20);
        setGridConstraints(gridBagConstraints, 3, 26, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc50, gridBagConstraints);
        mainPanel.add(spc50);
        setGridConstraints(gridBagConstraints, 4, 26, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldThirteen.setFont(AppLoader.fontQh);
        valueFieldThirteen.setForeground(AppLoader.textFieldForeground);
        valueFieldThirteen.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldThirteen, gridBagConstraints);
        mainPanel.add(valueFieldThirteen);
      }
    }
    {
      // Row 20 at grid row 27: text from panelV, saved into recordSize, styled for focusIndex 20.
      if (!RecruitSession.labels[20].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 27, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow21.setFont(AppLoader.fontQg);
        labelRow21.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow21, gridBagConstraints);
        mainPanel.add(labelRow21);
        setGridConstraints(gridBagConstraints, 3, 27, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc51, gridBagConstraints);
        mainPanel.add(spc51);
        setGridConstraints(gridBagConstraints, 4, 27, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldFourteen.setFont(AppLoader.fontQh);
        valueFieldFourteen.setForeground(AppLoader.textFieldForeground);
        valueFieldFourteen.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldFourteen, gridBagConstraints);
        mainPanel.add(valueFieldFourteen);
      }
    }
    {
      // Row 21 at grid row 28: text from panelW, saved into recordKind, styled for focusIndex 21.
      if (!RecruitSession.labels[21].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 28, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow22.setFont(AppLoader.fontQg);
        labelRow22.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow22, gridBagConstraints);
        mainPanel.add(labelRow22);
        setGridConstraints(gridBagConstraints, 3, 28, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc52, gridBagConstraints);
        mainPanel.add(spc52);
        setGridConstraints(gridBagConstraints, 4, 28, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldFifteen.setFont(AppLoader.fontQh);
        valueFieldFifteen.setForeground(AppLoader.textFieldForeground);
        valueFieldFifteen.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldFifteen, gridBagConstraints);
        mainPanel.add(valueFieldFifteen);
      }
    }
    {
      // Row 22 at grid row 29 is the last data row: text from panelX, saved into recordMark. An
      // empty panelX is replaced by AppLoader.textKg in the export line.
      if (!RecruitSession.labels[22].equals("X"))
      {
        setGridConstraints(gridBagConstraints, 2, 29, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelRow23.setFont(AppLoader.fontQg);
        labelRow23.setForeground(AppLoader.rowLabelForeground);
        gridBagLayout.setConstraints(labelRow23, gridBagConstraints);
        mainPanel.add(labelRow23);
        setGridConstraints(gridBagConstraints, 3, 29, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagLayout.setConstraints(spc53, gridBagConstraints);
        mainPanel.add(spc53);
        setGridConstraints(gridBagConstraints, 4, 29, 1, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueFieldSixteen.setFont(AppLoader.fontQh);
        valueFieldSixteen.setForeground(AppLoader.textFieldForeground);
        valueFieldSixteen.setBackground(AppLoader.textFieldBackground);
        gridBagLayout.setConstraints(valueFieldSixteen, gridBagConstraints);
        mainPanel.add(valueFieldSixteen);
      }
    }
    // Clears the data-row ipadx before the filler, button and toolbar rows are placed. ipady stays
    // at 3 until the button panel has been placed.
    gridBagConstraints.ipadx = 0;

    // A very large weighty on an otherwise empty row 80 takes all the extra vertical space. This
    // keeps the rows above pinned to the top and pushes rows 90 and 92 down. Without addVerticalFiller no row
    // has vertical weight, and GridBagLayout centres the grid vertically.
    if (AppLoader.addVerticalFiller)
    {
      setGridConstraints(gridBagConstraints, 0, 80, AppLoader.fullRowSpan, 0, 99);
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(spc1, gridBagConstraints);
      mainPanel.add(spc1);
    }

    // Runs after every row has set its fonts and colours, so what FieldStyler applies is not
    // overwritten by that row styling; with validationState 0 it returns at once.
    applyPendingFormat();

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    buttonPanel.setBackground(AppLoader.panelBackground);

    // Save and send are added and wired to actionPerformed only in edit mode. The blank label is
    // added in both modes, so in view-only mode row 90 holds just that label.
    if (AppLoader.editMode)
    {
      saveButton.addActionListener(this);
      buttonPanel.add(saveButton);
      sendButton.addActionListener(this);
      buttonPanel.add(sendButton);
    }

    JLabel dummyLabel = new JLabel(" ", SwingConstants.LEFT);
    buttonPanel.add(dummyLabel);

    // Grid row 90 puts the buttons after the last data row at 29 and after the filler at 80,
    // whichever rows are hidden.
    setGridConstraints(gridBagConstraints, 0, 90, AppLoader.fullRowSpan, 0, 0);

    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

    gridBagLayout.setConstraints(buttonPanel, gridBagConstraints);
    mainPanel.add(buttonPanel);
    // ipady has been 3 since the data rows began, so the filler and the button panel also got that
    // padding; clearing it here keeps it off the footer and the toolbar.
    gridBagConstraints.ipady = 0;

    JPanel toolbarPanel = new JPanel();
    toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    toolbarPanel.setBackground(AppLoader.panelBackground);

    // ToolbarBuilder fills the toolbar. It shares grid row 92 with the footer text, with the
    // footer anchored SOUTHEAST and the toolbar NORTHWEST, so they take opposite corners of that
    // cell.
    JToolBar toolBar = new JToolBar();
    ToolbarBuilder.buildCompactToolbar(toolBar);
    toolbarPanel.add(toolBar);

    setGridConstraints(gridBagConstraints, 0, 92, AppLoader.fullRowSpan, 0, 0);

    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
    gridBagLayout.setConstraints(spc56, gridBagConstraints);
    mainPanel.add(spc56);

    setGridConstraints(gridBagConstraints, 0, 92, AppLoader.fullRowSpan, 0, 0);

    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagLayout.setConstraints(toolbarPanel, gridBagConstraints);
    mainPanel.add(toolbarPanel);
    // from here on, combo selection changes count as edits
    stage = 99;
    // Clears any dirty mark left by an earlier frame or by events during construction, so a newly
    // built form starts unmodified.
    AppLoader.dirtyFlag = 0;
    // The scroll pane shows bars only when the window is smaller than the grid; inside a 1x1
    // GridLayout panel it fills the whole content pane.
    JScrollPane scrollPane = new JScrollPane(mainPanel);
    scrollPane.setVerticalScrollBarPolicy(
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    JPanel contentWrapper = new JPanel();
    contentWrapper.setLayout(new GridLayout(1, 1, 0, 0));
    contentWrapper.add(scrollPane);
    setContentPane(contentWrapper);
    // FrameBoundsListener22 receives this frame's component events such as resize and move; the
    // initial bounds are set by whoever creates the frame, as actionPerformed does with
    // FrameBoundsSetter.
    addComponentListener(new FrameBoundsListener22(this));
  }

  /**
   * Marks the widget named by AppLoader.focusIndex after a failed validation. The index follows
   * the form's row order: 0 is the first value field, 1 to 3 are the status, grade and region
   * combos, 11, 13, 15 and 17 are the other combos, and the rest are text fields. It therefore
   * matches the labels and sizes index of the same row; an index outside 0 to 22 styles nothing.
   */
  private void applyPendingFormat()
  {
    if (AppLoader.validationState == 0)
    {
      return;
    }

    switch (AppLoader.focusIndex)
    {
    case 0:
      FieldStyler.applyStyle(valueFieldOne);
      break;
    case 1:
      FieldStyler.applyStyle(statusCombo);
      break;
    case 2:
      FieldStyler.applyStyle(gradeCombo);
      break;
    case 3:
      FieldStyler.applyStyle(regionCombo);
      break;
    case 4:
      FieldStyler.applyStyle(valueFieldTwo);
      break;
    case 5:
      FieldStyler.applyStyle(valueFieldThree);
      break;
    case 6:
      FieldStyler.applyStyle(valueFieldFour);
      break;
    case 7:
      FieldStyler.applyStyle(valueFieldFive);
      break;
    case 8:
      FieldStyler.applyStyle(valueFieldSix);
      break;
    case 9:
      FieldStyler.applyStyle(valueFieldSeven);
      break;
    case 10:
      FieldStyler.applyStyle(valueFieldEight);
      break;
    case 11:
      FieldStyler.applyStyle(typeCombo);
      break;
    case 12:
      FieldStyler.applyStyle(valueFieldNine);
      break;
    case 13:
      FieldStyler.applyStyle(channelCombo);
      break;
    case 14:
      FieldStyler.applyStyle(valueFieldTen);
      break;
    case 15:
      FieldStyler.applyStyle(categoryCombo);
      break;
    case 16:
      FieldStyler.applyStyle(valueFieldEleven);
      break;
    case 17:
      FieldStyler.applyStyle(levelCombo);
      break;
    case 18:
      FieldStyler.applyStyle(valueFieldTwelve);
      break;
    case 19:
      FieldStyler.applyStyle(valueFieldThirteen);
      break;
    case 20:
      FieldStyler.applyStyle(valueFieldFourteen);
      break;
    case 21:
      FieldStyler.applyStyle(valueFieldFifteen);
      break;
    case 22:
      FieldStyler.applyStyle(valueFieldSixteen);
      break;
    default:
      break;
    }
  }

  @Override
  public final void insertUpdate(DocumentEvent e)
  {
    // Any insertion into any value field marks the form modified. No stage check is needed,
    // because the fields get their text before the listener is added.
    AppLoader.dirtyFlag = 1;
  }

  @Override
  public final void removeUpdate(DocumentEvent e)
  {
    // Deleting text counts as an edit just like typing, so clearing a field also makes a save skip
    // the progress step.
    AppLoader.dirtyFlag = 1;
  }

  @Override
  public final void changedUpdate(DocumentEvent e)
  {
    // Fires for attribute changes rather than text changes, and sets the same flag.
    AppLoader.dirtyFlag = 1;
  }

  @Override
  public final void itemStateChanged(ItemEvent e)
  {
    // Combo selections count only once the constructor has finished, because the setSelectedItem
    // calls during layout fire while stage is still 0. One selection change can fire a deselect
    // and a select event, and both just set the same flag.
    if (stage == 99)
    {
      AppLoader.dirtyFlag = 1;
    }
  }

  @Override
  public final void actionPerformed(ActionEvent ae)
  {
    // Every press runs the capture block before any branch, whichever button fired, so header,
    // primary-action, save and send presses all store the reference and the code into AppLoader.
    Object source = ae.getSource();
    // Read before the branches run, so the export file name uses the group key as it is at the
    // time of the press.
    String keyLocal = AppLoader.sessionKeyB;
    String codeLocal;
    String markLocal;
    {
      String txt = referenceField.getText();
      // A reference longer than four characters is cut to its first four unless it starts with
      // AppLoader.textKm. For example "ABCDEF" becomes "ABCD"; text of four characters or fewer
      // passes unchanged.
      if (txt.length() > 4 && !txt.substring(0, 1).equals(AppLoader.textKm))
      {
        txt = txt.substring(0, 4);
      }
      // The possibly shortened text is validated and stored as the session mode, even for header
      // presses; a save later replaces it with "recr".
      CodeValidator.validate(txt);
      AppLoader.sessionMode = txt;
      // The code text is kept both in AppLoader and in codeLocal; codeLocal and the fixed mark "x"
      // later become part of the export file name.
      codeLocal = AppLoader.codeValue = codeField.getText();
      markLocal = "x";
    }
    // A rebuilt frame's subtitle reads this suffix, so after any press its summary is followed by
    // a single space.
    AppLoader.subtitleSuffix = " ";
    if (source == saveButton)
    {
      // Every widget is read back, visible or not; a hidden row still holds its initial text or
      // selection, so saving returns that value unchanged. Combos go through KeyParser to turn the
      // display string back into a key.
      RecruitSession.recordId = valueFieldOne.getText();
      RecruitSession.recordName =
          KeyParser.parseKey(
              (String) statusCombo.getSelectedItem());
      RecruitSession.recordRegion =
          KeyParser.parseKey(
              (String) gradeCombo.getSelectedItem());
      RecruitSession.recordState =
          KeyParser.parseKey(
              (String) regionCombo.getSelectedItem());
      RecruitSession.recordZone = valueFieldTwo.getText();
      RecruitSession.recordLevel = valueFieldThree.getText();
      RecruitSession.recordCode = valueFieldFour.getText();
      RecruitSession.recordStatus = valueFieldFive.getText();
      RecruitSession.recordOwner = valueFieldSix.getText();
      RecruitSession.recordNote = valueFieldSeven.getText();
      RecruitSession.recordTag = valueFieldEight.getText();
      RecruitSession.recordPeriod =
          KeyParser.parseKey(
              (String) typeCombo.getSelectedItem());
      RecruitSession.recordCount = valueFieldNine.getText();
      RecruitSession.recordLimit =
          KeyParser.parseKey(
              (String) channelCombo.getSelectedItem());
      RecruitSession.recordOffset = valueFieldTen.getText();
      RecruitSession.recordRank =
          KeyParser.parseKey(
              (String) categoryCombo.getSelectedItem());
      RecruitSession.recordScore = valueFieldEleven.getText();
      RecruitSession.recordWeight =
          KeyParser.parseKey(
              (String) levelCombo.getSelectedItem());
      RecruitSession.recordFlag = valueFieldTwelve.getText();
      RecruitSession.recordGroup = valueFieldThirteen.getText();
      RecruitSession.recordSize = valueFieldFourteen.getText();
      RecruitSession.recordKind = valueFieldFifteen.getText();
      RecruitSession.recordMark = valueFieldSixteen.getText();
      // When the timer has expired, the exit dialog is shown and nothing is exported or rebuilt.
      // The record fields and the AppLoader reference and code have already been overwritten by
      // then.
      if (UsageTimer.isExpired())
      {
        ExitDialog.showExitDialog();
        return;
      }
      AppLoader.sessionMode = "recr";
      // validationState is reset before updatePanels, so any nonzero value after the call comes
      // from this save. That value blocks the export and makes the rebuilt frame show the error
      // strip and style the field at focusIndex.
      AppLoader.validationState = 0;
      RecruitSession.updatePanels();
      // An unedited form advances progress to AppLoader.progressTarget; any document edit, or a
      // combo change after construction, skips this step.
      if (AppLoader.dirtyFlag == 0)
      {
        ProgressAdvancer.advanceTo(AppLoader.progressTarget);
      }
      // The line is written only when there is no validation error and export is not suppressed;
      // otherwise the frame is still rebuilt so the new state is shown.
      if (AppLoader.validationState == 0 && AppLoader.exportSuppressed == 0)
      {
        // Lists panels B to X in row order, each followed by a semicolon, 23 values in all, and an
        // empty panelX becomes AppLoader.textKg. For example, first values a and b with an empty X
        // give a line that starts "a;b;" and ends with textKg and ";".
        String outLine = RecruitSession.panelB + ";" + RecruitSession.panelC
            + ";" + RecruitSession.panelD + ";" + RecruitSession.panelE + ";"
            + RecruitSession.panelF + ";" + RecruitSession.panelG + ";"
            + RecruitSession.panelH + ";" + RecruitSession.panelI + ";"
            + RecruitSession.panelJ + ";" + RecruitSession.panelK + ";"
            + RecruitSession.panelL + ";" + RecruitSession.panelM + ";"
            + RecruitSession.panelN + ";" + RecruitSession.panelO + ";"
            + RecruitSession.panelP + ";" + RecruitSession.panelQ + ";"
            + RecruitSession.panelR + ";" + RecruitSession.panelS + ";"
            + RecruitSession.panelT + ";" + RecruitSession.panelU + ";"
            + RecruitSession.panelV + ";" + RecruitSession.panelW + ";";
        outLine +=
            RecruitSession.panelX.length() == 0 ?
                AppLoader.textKg : RecruitSession.panelX;
        outLine += ";";
        // For example, with sessionKeyB "G7" and code "105" the file name is "G7recr105x.txt".
        String defNameLocal = keyLocal + "recr" + codeLocal + markLocal + ".txt";
        // Exactly one destination is used. The encoded file in the binary directory wins when
        // featureFlagCv is set; otherwise the FTP upload runs when uploadRecruitByFtp is set;
        // otherwise the default saver writes under relRecruit.
        if (AppLoader.featureFlagCv)
        {
          FileOverwriter.writeEncodedFile(AppLoader.recruitBinDir, defNameLocal, outLine);
        }
        else if (AppLoader.uploadRecruitByFtp)
        {
          FtpUploader3.uploadFtp(AppLoader.recruitUrl, defNameLocal, outLine);
        }
        else
        {
          DefaultSaver.save(AppLoader.relRecruit, defNameLocal, outLine);
        }
      }
      // The form is rebuilt, not refreshed. A new ApplicationFrame reads the updated
      // RecruitSession and AppLoader state, is sized, given the banner icon and shown, and only
      // after that are frames hidden and disposed.
      StatusUpdater.updateStatus();
      ApplicationFrame newFrame =
          new ApplicationFrame();
      FrameBoundsSetter.setFrameBounds(newFrame);
      Image icon = AppLoader.bannerImageN;
      newFrame.setIconImage(icon);
      newFrame.setVisible(true);
      newFrame.addWindowListener(new HideOnCloseListener4());
      // The new frame's constructor already cleared the flag; it is cleared again after that frame
      // is shown and its window listener added.
      AppLoader.dirtyFlag = 0;
      FrameHider.hideAndDisposeFrames();
      return;
    }
    if (source == sendButton)
    {
      // Passes the recipient from MailSettings, the employer and applicant ids from HelpBrowser,
      // and the group and record keys from AppLoader. No record fields are copied and the frame is
      // not rebuilt.
      SmtpMailer.send(MailSettings.recipientAddress, HelpBrowser.employerId,
          "Applicatioo ref " + HelpBrowser.applicantId,
          "Group " + AppLoader.sessionKeyB + "  " + "Employee number "
              + AppLoader.recordKey);
      return;
    }
  }
}
