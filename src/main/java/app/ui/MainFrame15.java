/*
 * Builds the main menu window from shared static settings and handles its buttons. The constructor
 * stacks rows of panels in one GridBagLayout: user and code entry, a title, a status line, a
 * section choice, job and refresh choices, and confirm and exit buttons. A toolbar row with the
 * user number comes last. The whole layout is wrapped in a scroll pane. When the user status
 * starts with "R", most of these rows are left out. actionPerformed first normalises the typed
 * code and writes it and the user text into AppLoader. It then acts on the refresh choice, routes
 * Send and Search, and checks the status code of the chosen section. Finally it switches on the
 * first letter of the job choice to rerun a transaction or open a sub-window. When a job case ends
 * with break rather than return, the existing frames are hidden and disposed.
 */
package app.ui;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Main menu window: user and transaction code entry, session options and
 * the launcher for the individual sub-windows.
 */
public final class MainFrame15 extends JFrame implements ActionListener, ItemListener, DocumentListener {
   /**
    * Every button registers this frame as its action listener, and actionPerformed tells them
    * apart only by event source. Submit, search and exit have their own branches. Any other
    * source, such as confirm or details, goes on to the job dispatch.
    */
   private JButton submitButton         = new JButton(AppLoader.textSh);
  private JButton searchButton         = new JButton(AppLoader.textSi);
  private JButton confirmButton         = new JButton(AppLoader.textRk);
  private JButton exitButton         = new JButton(AppLoader.textRl);
  private JButton detailsButton         = new JButton(AppLoader.textRs);
  /**
   * Holds the user text, which actionPerformed copies into userText, currentRecordKey and
   * recruitText. It is not editable while AppLoader.readOnly is set.
   */
  private JTextField userField         = new JTextField(AppLoader.entryFieldColumns);
  /**
   * Starts with AppLoader.sessionMode. actionPerformed writes the normalised code back to
   * sessionMode, so the next menu built shows that code here.
   */
  private JTextField codeField         = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
  /**
   * The items are StringTableTS.values as they stand when the frame is built. Job 'T' replaces
   * that array, which changes only frames built afterwards.
   */
  JComboBox sectionCombo       = new JComboBox(StringTableTS.values);
  private JComboBox typeCombo       = new JComboBox(StringTableTT.values);
  /**
   * The selected text is mapped through refreshKeyLookup in actionPerformed. The first character
   * of the result picks a timeout warning or a display option.
   */
  private JComboBox refreshCombo       = new JComboBox(StringTable28.table);
  /**
   * These five labels take indexes 0 to 4 of MenuData.menuIds. Index 5 goes to a label made in the
   * constructor.
   */
  private JLabel statusLabel         = new JLabel(MenuData.menuIds[0], JLabel.LEFT);
  private JLabel sectionLabel         = new JLabel(MenuData.menuIds[1], JLabel.LEFT);
  private JLabel bottomLabel         = new JLabel(MenuData.menuIds[2], JLabel.LEFT);
  private JLabel jobLabel         = new JLabel(MenuData.menuIds[3], JLabel.LEFT);
  private JLabel refreshLabel         = new JLabel(MenuData.menuIds[4], JLabel.LEFT);
  /**
   * Static, so every instance of this frame shares one job combo. It is replaced only when
   * AppLoader.rebuildJobCombo is set. At least one construction with that flag set must come
   * first, because the combo is used right after the rebuild check.
   */
  private static JComboBox jobCombo;
  private JTextField noteField;
  
  /**
   * Sets the cell, the span and the weights, and always sets the height to one row. Fill, anchor,
   * insets and padding keep whatever the shared constraints object last held, so callers set them
   * again after each call. GridBagLayout.setConstraints stores a copy, which is why one object can
   * be reused for every component.
   */
  private static void setGridConstraints(GridBagConstraints g, int x, int y,
      int width, int weightX, int weightY) {
    g.gridx = x;
    g.gridy = y;
    g.gridwidth = width;
    g.gridheight = 1;
    g.weightx = weightX;
    g.weighty = weightY;
  }
  
  /**
   * Builds the whole menu from AppLoader values. Grid rows 0, 5, 7, 9, 10, 12, 80, 81, 82, 90, 91
   * and 92 set the vertical order. The gaps between row numbers take no space.
   */
  public MainFrame15() {
    super(MenuData.baseValue);
    JLabel label1 = new JLabel(MenuData.menuIds[5], JLabel.LEFT);
    JLabel label2 = new JLabel("  ", JLabel.LEFT);
    noteField = new JTextField("",10);
    codeField.setText(AppLoader.sessionMode);
    typeCombo.addItemListener(this);
    // A status starting with "RJ" gets a job list with a single "Job vacancies" entry. Other
    // statuses get the full OptionNames list.
    if (AppLoader.rebuildJobCombo) {
      if (!AppLoader.userStatus.startsWith("RJ")) {
        jobCombo = new JComboBox(OptionNames.values);
      } else {
        String[] items = new String[1];
        items[0] = "Job vacancies";
        jobCombo = new JComboBox(items);
      }
    }
    // itemStateChanged does nothing, so a change of selection has no immediate effect. The current
    // job choice is read only when a button fires.
    jobCombo.addItemListener(this);
    // Shows up to 16 entries before the drop-down list scrolls.
    jobCombo.setMaximumRowCount(16);
    final String title = AppLoader.titlePrefix + AppLoader.titleSuffix;
    // Kept for the confirm and exit row. Padding is set to this value just before that row and set
    // back to zero right after it.
    final int initialIpadY = AppLoader.exitRowPadY;
    // Both key flags are cleared each time the menu is built.
    AppLoader.keyFlagK = false;
    AppLoader.keyFlagJ = false;
     userField.setText(AppLoader.userText);
    codeField.setText(AppLoader.sessionMode);
    JPanel panel1 = new JPanel();
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout layout = new GridBagLayout();
    panel1.setLayout(layout);
    panel1.setBackground(AppLoader.panelBackground);
    detailsButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    JLabel label3 = new JLabel(AppLoader.verticalFillerIcon);
    JLabel label4 = new JLabel(AppLoader.verticalFillerIcon);
    JLabel label5 = new JLabel(AppLoader.leftHeaderIcon1);
    JLabel label6 = new JLabel(AppLoader.leftHeaderIcon2);
    JLabel label7 = new JLabel(AppLoader.rightHeaderIcon1);
    JLabel label8 = new JLabel(AppLoader.rightHeaderIcon2);
    JLabel label9 = new JLabel(AppLoader.textRa, JLabel.LEFT);
    JLabel label10 = new JLabel(AppLoader.textRb, JLabel.LEFT);
    JLabel label11 = new JLabel(AppLoader.footerText, JLabel.CENTER);
    userField.setFont(AppLoader.leadFieldFont);
    userField.setForeground(AppLoader.fieldForeground);
    // In read-only mode the user field keeps its default background and cannot be edited.
    // Otherwise it gets the configured field background.
    if (AppLoader.readOnly) {
      userField.setEditable(false);
    } else {
      userField.setBackground(AppLoader.fieldBackground);
    }
    label11.setFont(AppLoader.headerCentreLabelFont);
    label11.setForeground(AppLoader.footerForeground);
    label11.setBackground(AppLoader.footerBackground);
    codeField.setFont(AppLoader.sessionModeFieldFont);
    codeField.setForeground(AppLoader.codeForeground);
    codeField.setBackground(AppLoader.codeBackground);
    label9.setFont(AppLoader.leftHeaderLabelFont);
    label9.setForeground(AppLoader.labelFiveForeground);
    label9.setBackground(AppLoader.labelFiveBackground);
    label10.setFont(AppLoader.rightHeaderLabelFont);
    label10.setForeground(AppLoader.labelSixForeground);
    label10.setBackground(AppLoader.labelSixBackground);
    submitButton.setFont(AppLoader.leftHeaderButtonFont);
    submitButton.setForeground(AppLoader.submitForeground);
    submitButton.setBackground(AppLoader.submitBackground);
    searchButton.setFont(AppLoader.rightHeaderButtonFont);
    searchButton.setForeground(AppLoader.searchForeground);
    searchButton.setBackground(AppLoader.searchBackground);
    submitButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    searchButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    submitButton.addActionListener(this);
    searchButton.addActionListener(this);
    confirmButton.setFont(AppLoader.menuActionRowButtonFont);
    confirmButton.setForeground(AppLoader.confirmForeground);
    confirmButton.setBackground(AppLoader.confirmBackground);
    exitButton.setFont(AppLoader.menuActionRowButtonFont);
    exitButton.setForeground(AppLoader.exitForeground);
    exitButton.setBackground(AppLoader.exitBackground);
    JLabel label12 = new JLabel(AppLoader.verticalFillerIcon);
    JLabel label13 = new JLabel(AppLoader.menuFirstRowIcon);
    JLabel label14 = new JLabel(AppLoader.menuSecondRowIcon);
    // This reassignment replaces the icon label made just above. The label that is kept shows the
    // user number, with a tooltip, and sits in the bottom toolbar row.
    label14 = new JLabel("  " + AppLoader.userNumber);
    label14.setToolTipText("User q number " + AppLoader.userNumber);
    label14.setForeground(AppLoader.warningForeground);
    label14.setFont(AppLoader.menuNoticeFont);
    // Shows AppLoader.dueCodeValue as it is when the menu is built. actionPerformed changes that
    // value, and the change appears on the next menu built.
    JLabel label15 = new JLabel(AppLoader.dueCodeValue);
    // The user entry row goes in cell (0,0), spans four columns and is anchored north-west.
    JPanel panel2 = new JPanel();
    panel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    panel2.setBackground(AppLoader.userPanelBackground);
    userField.setMargin(new Insets(0, 0, 0, 0));
    panel2.add(userField);
    panel2.add(label5);
    panel2.add(label9);
    // Only when the status does not start with "R" is this row added, along with the code entry
    // panel and the Send and Search buttons. For "R" statuses panel2 is filled but never added, so
    // no user or code entry is shown.
    if (!AppLoader.userStatus.startsWith("R")) {
      panel2.add(label6);
      panel2.add(submitButton);
      setGridConstraints(constraints, 0, 0, 4, 0, 0);
      constraints.insets = new Insets(0, 0, 0, 0);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(panel2, constraints);
      panel1.add(panel2);
      // Uses the same cell (0,0) as the user row but spans the full width and is anchored
      // north-east. The two panels share row 0, with user entry on the left and code entry on the
      // right.
      JPanel panel3 = new JPanel();
      panel3.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      panel3.setBackground(AppLoader.codePanelBackground);
      panel3.add(label10);
      panel3.add(label7);
      codeField.setMargin(new Insets(0, 0, 0, 0));
      panel3.add(codeField);
      panel3.add(label8);
      panel3.add(searchButton);
      // fullRowSpan is used as the full-width span for every later row.
      setGridConstraints(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
      constraints.anchor = GridBagConstraints.NORTHEAST;
      layout.setConstraints(panel3, constraints);
      panel1.add(panel3);
      setGridConstraints(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.CENTER;
      layout.setConstraints(label11, constraints);
    }
    // Row 5 holds the title label, built from titlePrefix and titleSuffix.
    constraints.ipadx = 0;
    setGridConstraints(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.ipady = 0;
    JPanel panel4 = new JPanel();
    panel4.setBackground(AppLoader.panelBackground);
    JLabel label16 = new JLabel(title, JLabel.LEFT);
    JLabel label17 = new JLabel(" ");
    JLabel label18 = new JLabel(" ");
    LabelAligner.alignLabels(label16, label17, label18);
    panel4.add(label16);
    panel4.add(label17);
    panel4.add(label18);
    layout.setConstraints(panel4, constraints);
    panel1.add(panel4);
    constraints.ipady = 0;
    // Choosing a section fires ProfileSelectListener, which is given this frame.
    sectionCombo.addActionListener(new ProfileSelectListener(this));
    // The details button also goes in row 5, anchored south-east, so it sits on the right of the
    // title row. It has two listeners: InfoDialogListener8, and this frame, whose actionPerformed
    // then runs through to the job dispatch.
    if (AppLoader.detailsFlag != 0) {
      setGridConstraints(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      detailsButton.setToolTipText(AppLoader.textUd);
      detailsButton.addActionListener(this);
      detailsButton.addActionListener(new InfoDialogListener8());
      layout.setConstraints(detailsButton, constraints);
      panel1.add(detailsButton);
    }
    // Row 7 holds an icon and, for statuses not starting with "R", the status label. Its weightx
    // of 1 lets this row take any spare width.
    JPanel panel5 = new JPanel();
    panel5.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    panel5.setBackground(AppLoader.panelBackground);
    panel5.add(label13);
    if (!AppLoader.userStatus.startsWith("R")) {
      statusLabel.setFont(AppLoader.menuFirstRowLabelFont);
      layout.setConstraints(statusLabel, constraints);
      statusLabel.setForeground(AppLoader.statusForeground);
      panel5.add(statusLabel);
      setGridConstraints(constraints, 0, 7, AppLoader.fullRowSpan, 1, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(panel5, constraints);
      panel1.add(panel5);
    }
    setGridConstraints(constraints, 0, 7, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    typeCombo.setBackground(AppLoader.typeBackground);
    layout.setConstraints(typeCombo, constraints);
    // Row 9 holds a spacer label in column 1, and row 10 holds an icon panel. Both appear only for
    // statuses not starting with "R".
    if (!AppLoader.userStatus.startsWith("R")) {
      JLabel label19 = new JLabel("  ", JLabel.LEFT);
      setGridConstraints(constraints, 1, 9, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label19.setFont(AppLoader.fontQg);
      layout.setConstraints(label19, constraints);
      panel1.add(label19);
      JLabel label20 = new JLabel(AppLoader.iconO);
      JPanel panel6 = new JPanel();
      panel6.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 0));
      panel6.setBackground(AppLoader.panelBackground);
      panel6.add(label20);
      setGridConstraints(constraints, 0, 10, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(panel6, constraints);
      panel1.add(panel6);
    }
    // Row 12 offers the section choice. The preselected entry is the description of
    // AppLoader.selectedKey. An uneditable JComboBox keeps its current selection when asked to
    // select text that is not in its list.
    if (!AppLoader.userStatus.startsWith("R")) {
      JLabel label21 = new JLabel("  ", JLabel.LEFT);
      setGridConstraints(constraints, 1, 12, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label21.setFont(AppLoader.fontQg);
      layout.setConstraints(label21, constraints);
      panel1.add(label21);
      JPanel panel7 = new JPanel();
      panel7.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      panel7.setBackground(AppLoader.panelBackground);
      sectionLabel.setFont(AppLoader.menuSecondRowLabelFont);
      sectionLabel.setForeground(AppLoader.statusForeground);
      panel7.add(sectionLabel);
      JLabel label22 = new JLabel(AppLoader.menuSecondRowSpacerIcon, JLabel.CENTER);
      panel7.add(label22);
      String sectionText = LabelLookup.describeKey(AppLoader.selectedKey, AppLoader.sectionLookup);
      sectionCombo.setSelectedItem(sectionText);
      sectionCombo.setForeground(AppLoader.sectionForeground);
      sectionCombo.setBackground(AppLoader.sectionBackground);
      sectionCombo.setFont(AppLoader.menuSecondRowComboFont);

      
      layout.setConstraints(sectionCombo, constraints);
      panel7.add(sectionCombo);
      setGridConstraints(constraints, 0, 12, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(panel7, constraints);
      panel1.add(panel7);
    } else {
      setGridConstraints(constraints, 0, 12, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(bottomLabel, constraints);
      panel1.add(bottomLabel);
    }
    constraints.ipadx = 0;
    // The filler in row 80 has weighty 99, so it takes nearly all spare height. This pushes rows
    // 81 and below to the bottom of the window.
    if (AppLoader.addVerticalFiller) {
      setGridConstraints(constraints, 0, 80, AppLoader.fullRowSpan, 0, 99);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(label3, constraints);
      panel1.add(label3);
    }
    // Row 81 holds the job choice. The caption and spacer appear only for statuses not starting
    // with "R", but the combo always appears.
    JPanel panel8 = new JPanel();
    panel8.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    panel8.setBackground(AppLoader.panelBackground);
    if (!AppLoader.userStatus.startsWith("R")) {
      jobLabel.setFont(AppLoader.menuRow81LabelFont);
      panel8.add(jobLabel);
      panel8.add(new JLabel(AppLoader.menuBottomRowSpacerIcon));
    }
    // The preselected job is the description of SettingsLoader.regionCode, passed through
    // KeyParser.parseCode. As with the section combo, text not in the list leaves the selection
    // unchanged.
    String jobText = KeyParser.parseCode(LabelLookup.describeKey(SettingsLoader.regionCode,
        AppLoader.regionLookup));
    jobCombo.setSelectedItem(jobText);
    jobCombo.setForeground(AppLoader.jobForeground);
    jobCombo.setBackground(AppLoader.jobBackground);
    jobCombo.setFont(AppLoader.menuRow81ComboFont);

    
    panel8.add(jobCombo);
    setGridConstraints(constraints, 0, 81, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layout.setConstraints(panel8, constraints);
    panel1.add(panel8);
    // Row 82 holds the refresh choice. Its preselected entry comes from AppLoader.selectedLetter,
    // which actionPerformed sets from the first letter of the previous refresh choice.
    JPanel panel9 = new JPanel();
    panel9.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    panel9.setBackground(AppLoader.panelBackground);
    if (!AppLoader.userStatus.startsWith("R")) {
      refreshLabel.setFont(AppLoader.menuRow82LabelFont);
      panel9.add(refreshLabel);
      panel9.add(new JLabel(AppLoader.menuBottomRowSpacerIcon));
    }
    refreshCombo.setFont(AppLoader.menuRow82ComboFont);
    refreshCombo.setForeground(AppLoader.refreshForeground);
    refreshCombo.setBackground(AppLoader.refreshBackground);
    String refreshText = KeyParser.parseCode(LabelLookup.describeKey(AppLoader.selectedLetter,
        AppLoader.refreshLookup));
    refreshCombo.setSelectedItem(refreshText);
    panel9.add(refreshCombo);
    setGridConstraints(constraints, 0, 82, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layout.setConstraints(panel9, constraints);
    panel1.add(panel9);
    if (AppLoader.detailsFlag != 0) {
      switch (AppLoader.modeCode) {
      case 0:
        noteField.setForeground(AppLoader.noteForeground);
        break;
      default:
        break;
      }
    }
    // Vertical padding applies only to the confirm and exit row in row 90. It is set back to zero
    // right after, so later rows get no padding.
    constraints.ipady = initialIpadY;
    confirmButton.addActionListener(this);
    exitButton.addActionListener(this);
    JPanel panel10 = new JPanel();
    panel10.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel10.setBackground(AppLoader.panelBackground);
    panel10.add(confirmButton);
    // The exit button is added only when the window is editable and the status does not start with
    // "R".
    if (!AppLoader.readOnly && !AppLoader.userStatus.startsWith("R")) {
      panel10.add(exitButton);
    }
    setGridConstraints(constraints, 0, 90, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(panel10, constraints);
    panel1.add(panel10);
    constraints.ipady = 0;
    // Row 91 shows a warning line only when AppLoader.showMissingTranslationNotice is set.
    if (AppLoader.showMissingTranslationNotice) {
      JLabel label23 = new JLabel(" *** Translation screen(s) missing");
      label23.setForeground(AppLoader.warningForeground);
      label23.setFont(AppLoader.menuNoticeFont);
      JPanel panel11 = new JPanel();
      panel11.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      panel11.setBackground(AppLoader.panelBackground);
      panel11.add(label23);
      setGridConstraints(constraints, 0, 91, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(panel11, constraints);
      panel1.add(panel11);
    }
    constraints.ipady = 0;
    // Row 92 holds two components. The toolbar and the user-number label go in a south-west panel,
    // and the due-code label sits north-east in the same row.
    JPanel panel12 = new JPanel();
    
    panel12.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    panel12.setBackground(AppLoader.panelBackground);
    JToolBar toolBar = new JToolBar();
    ToolbarBuilder.buildMainToolbar(toolBar);
    panel12.add(toolBar);
    panel12.add(label14);
    setGridConstraints(constraints, 0, 92, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layout.setConstraints(label15, constraints);
    panel1.add(label15);
    setGridConstraints(constraints, 0, 92, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.SOUTHWEST;
    layout.setConstraints(panel12, constraints);
    panel1.add(panel12);
    // The reset counter starts at zero each time a menu is built.
    AppLoader.resetCount = 0;
    setContentPane(panel1);
    // panel1 is moved into the scroll pane's viewport. The content pane set just above is then
    // replaced by panel13, whose 1x1 grid makes the scroll pane fill the window.
    JScrollPane scrollPane = new JScrollPane(panel1);
    scrollPane.
        setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.
        setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    JPanel panel13 = new JPanel();
    panel13.setLayout(new GridLayout(1, 1, 0, 0));
    panel13.add(scrollPane);
    
    setContentPane(panel13);
    // Moves and resizes of this frame are passed to ConfigBoundsListener.
    this.addComponentListener(new ConfigBoundsListener(this));
  }
  
  /**
   * The three document callbacks are empty, so field edits are not tracked as they happen. Text is
   * read from the fields only when a button fires.
   */
  @Override
  public final void insertUpdate(DocumentEvent e) {
  }
  
  @Override
  public final void removeUpdate(DocumentEvent e) {
  }
  
  @Override
  public final void changedUpdate(DocumentEvent e) {
  }
  
  @Override
  public final void itemStateChanged(ItemEvent e) {
  }
  
  /**
   * Runs in fixed steps. It normalises the code, stores the session text, acts on the refresh
   * letter (which may end the call), and handles Send and Search. It then reads the section,
   * checks its status code, handles exit, and finally dispatches on the job letter. Each step
   * writes AppLoader fields that the later steps and the screens it opens read.
   */
  @Override
  public final void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    String client = AppLoader.clientCode;
    String code = codeField.getText();
    // When the status does not start with "R" and AccessCheck allows it, the code "mqui" is
    // replaced with "iden".
    if (code.equals("mqui") && !AppLoader.userStatus.startsWith("R")) {
      if (AccessCheck.isAllowed("iden")) {
        code = "iden";
      }
    }
    // An empty code becomes "?", so validation and routing never see an empty string.
    if (code.length() == 0) {
      code = "?";
    }
    // A code longer than four characters is cut to its first four, for example "abcdef" becomes
    // "abcd". This does not happen when its first character equals AppLoader.textKm, and then the
    // whole code is kept.
    if (code.length() > 4 &&
        !code.substring(0, 1).equals(AppLoader.textKm)) {
      code = code.substring(0, 4);
    }
    // The code is validated before it is stored as the session mode and passed to any transaction
    // below.
    CodeValidator.validate(code);
    AppLoader.sessionMode = code;
    // A new action starts without the error flag or notice of an earlier one, as the toolbar's list does.
    AppLoader.errorState = 0;
    AppLoader.errorText = " ";
    String enteredUser = userField.getText();
    // One user text is copied to three shared fields. The recruit jobs '8' and '9' later restore
    // userText from recruitText.
    AppLoader.userText = AppLoader.currentRecordKey = AppLoader.recruitText = enteredUser;
    String mode = "x";
    AppLoader.titleSuffix = " ";
    // The lookup must return a non-empty string, because its first character is read straight
    // away.
    String refreshChoice = LabelLookup.lookupValue( (String) refreshCombo.getSelectedItem(),
                                                     AppLoader.refreshKeyLookup);
    String letter = "";
    letter += refreshChoice.charAt(0);
    AppLoader.selectedLetter = letter;
    // The first letter of the refresh choice selects a timeout or a display option
    switch (refreshChoice.charAt(0)) {
    // Each digit shows an expiry warning, with the minutes as text and the same span in
    // milliseconds. For example, 10 minutes is 10 × 60 × 1000 = 600000. The return means the
    // button that was pressed does nothing else this time.
    case '1':
      
      showExpiryWarning("10", 600000);
      return;
    case '2':
      
      showExpiryWarning("20", 1200000);
      return;
    case '3':
      
      showExpiryWarning("30", 1800000);
      return;
    case '5':
      
      showExpiryWarning("5", 300000);
      return;
    case '6':
      
      showExpiryWarning("60", 3600000);
      return;
    // 'F', 'M' and 'S' set indexKJ and indexKK from AppConfig and then carry on with the button's
    // own action.
    case 'F':
     
      AppLoader.indexKJ = AppConfig.pollMinutes;
      AppLoader.indexKK = AppConfig.sessionMinutes;
      break;
    case 'J':
      
      AppLoader.flagKL = true;
      break;
    // 'K' clears flagKL and also hides the middle frames. 'J' only sets flagKL.
    case 'K':

      AppLoader.flagKL = false;
      FrameHider.hideMiddleFrames();
      break;
    case 'M':
      
      AppLoader.indexKJ = AppConfig.retryDelaySeconds;
      AppLoader.indexKK = 0;
      break;
    // 'P' shows, and 'Q' hides, the frame at FrameHider.keepIndex in the frame list.
    case 'P':
      
      FrameHider.getFrames()[FrameHider.keepIndex].setVisible(true);
      break;
    case 'Q':
      
      FrameHider.getFrames()[FrameHider.keepIndex].setVisible(false);
      break;
    case 'S':
      
      AppLoader.indexKJ = AppConfig.retryCount;
      AppLoader.indexKK = 0;
      break;
    // 'Y' and 'Z' change nothing and go on to the button's action.
    case 'Y':
    case 'Z':
      break;
    // Any other letter sets the same values as 'S' but returns. So an unlisted refresh letter
    // stops the button's action from running.
    default:
      
      AppLoader.indexKJ = AppConfig.retryCount;
      AppLoader.indexKK = 0;
      return;
    }
    if (source == submitButton) {
      // A screen opened by a Send (or a Fax) shows its first page, as from the main menu's Send.
      AppLoader.pageStart = AppState.firstRowIndex = 0;
      TransactionRouter.runTransaction(client, AppLoader.selectedKey, code,
                                       enteredUser, mode);
      return;
    }
    if (source == searchButton) {
      // Search also resets paging to the first row, but passes the same arguments to
      // FormDispatcher instead.
      AppLoader.pageStart = AppState.firstRowIndex = 0;
      FormDispatcher.dispatch(client, AppLoader.selectedKey, code,
                              enteredUser, mode);
      return;
    }
    // A status code of 90 opens the exit dialog. This does not return, so processing carries on
    // after the dialog.
    if (!AppLoader.userStatus.startsWith("R") &&
        StatusCheck.readStatusCode() == 90) {
      HtmlExitDialog.showExit("m sysmain");
    }
    if (!AppLoader.userStatus.startsWith("R")) {
      // The chosen section's key is stored in three fields. For "R" statuses the key is empty and
      // the status code is zero, which skips every status check below.
      AppLoader.selectedKey = AppLoader.currentSessionId = AppLoader.recruitKey = KeyParser.parseKey( (String) sectionCombo.
                                                 getSelectedItem());
    } else {
      AppLoader.selectedKey = "";
    }
    if (!AppLoader.userStatus.startsWith("R")) {
      AppLoader.statusCode = StatusCode.computeStatus(AppLoader.selectedKey);
    } else {
      AppLoader.statusCode = 0;
    }
    // Status 30 and status 10 go through the same steps with different error codes. Each records
    // the error, updates the status, loads the group error records, opens GroupErrorFrame and
    // returns. Neither the exit branch nor the job dispatch runs.
    if (!AppLoader.userStatus.startsWith("R") && AppLoader.statusCode == 30) {
      ErrorRecorder.recordError(AppLoader.errorCodeH, 998);
      StatusUpdater.updateStatus();
      GerrRecords.loadGerr(client, AppLoader.selectedKey, "gerr", AppLoader.loadFlag);
      GroupErrorFrame dialog = new GroupErrorFrame();
      FrameBoundsSetter.setFrameBounds(dialog);
      dialog.setIconImage(AppLoader.bannerImageM);
      dialog.setVisible(true);
      dialog.addWindowListener(new TableCloseListener());
      return;
    }
    if (!AppLoader.userStatus.startsWith("R")) {
      if (AppLoader.statusCode == 10) {
        ErrorRecorder.recordError(AppLoader.errorCodeG, 998);
        StatusUpdater.updateStatus();
        GerrRecords.loadGerr(client, AppLoader.selectedKey, "gerr", AppLoader.loadFlag);
        GroupErrorFrame dialog = new GroupErrorFrame();
        FrameBoundsSetter.setFrameBounds(dialog);
        dialog.setIconImage(AppLoader.bannerImageM);
        dialog.setVisible(true);
        dialog.addWindowListener(new TableCloseListener());
        return;
      }
      DateUtil.refreshNow();
    }
    String text = noteField.getText();
    // These checks run in order and each can overwrite the one before. For example, with
    // dueCodeSet false, dueFlag false and status 19, the value goes from " " to dueCode60 and ends
    // as the error name.
    if (!AppLoader.dueCodeSet) {
      AppLoader.dueCodeValue = " ";
    }
    if (!AppLoader.dueFlag) {
      AppLoader.dueCodeValue = AppLoader.dueCode60;
    }
    if (AppLoader.statusCode == 19) {
      AppLoader.dueCodeValue = ErrorNameLookup.lookupErrorName(AppLoader.errorNumber);
    }
    if (!AppLoader.userStatus.startsWith("R")) {
      StateReset.resetState();
    }
    // Exit opens the main menu (its definition loaded as job A loads it) before the job choice is
    // read, so exit never opens a job screen.
    if (source == exitButton) {
      WindowOpener.openDiWindow();
      return;
    }
    // jobLookup must return a non-empty string, because its first character becomes the dispatch
    // letter.
    String jobChoice = LabelLookup.lookupValue( (String) jobCombo.getSelectedItem(),
                                                     AppLoader.jobLookup);
    char jobCode = jobChoice.charAt(0);
    if (AppLoader.statusCode == 19 || AppLoader.statusCode == 10) {
      AppLoader.spareFlagS = true;
      AppLoader.spareFlagR = false;
    }
    // With status 19, a job starting with "U" runs as 'E'. It is then editable with spareFlagS
    // set, instead of having spareFlagR set.
    if (AppLoader.statusCode == 19 && jobChoice.startsWith("U")) {
      jobCode = 'E';
    }
    // For statuses not starting with "R", every job except those starting with "U" saves the
    // pending lock and then clears pendingKey and pendingValue. Jobs 'd' and 'p' then always find
    // pendingValue empty and write their lock.
    if (!jobChoice.startsWith("U") && !AppLoader.userStatus.startsWith("R")) {
      LockFileSaver.saveLock(AppLoader.pendingKey, AppLoader.pendingValue, mode);
      AppLoader.pendingKey = "";
      AppLoader.pendingValue = "";
    }
    // The first letter of the chosen job selects the screen to open
    switch (jobCode) {
    // '1' and '2' both run the typed code read-only and differ only in which spare flag is set.
    // Like every branch that returns, they skip the frame hiding at the end.
    case '1':
     
      AppLoader.spareFlagS = true;
      AppLoader.spareFlagR = false;
      AppLoader.readOnly = true;
      TransactionRouter.runTransaction(client, AppLoader.selectedKey, code,
                                       enteredUser, mode);
      return;
    case '2':
      
      AppLoader.spareFlagR = true;
      AppLoader.spareFlagS = false;
      AppLoader.readOnly = true;
      TransactionRouter.runTransaction(client, AppLoader.selectedKey, code,
                                       enteredUser, mode);
      return;
    case '6':
      
      // The help browser reads the static layoutMode and title, so both are set before it is
      // constructed.
      HelpBrowser.layoutMode = 1;
      HelpBrowser.title = "Job vacancies";
      HelpBrowser dialog3 = new HelpBrowser();
      FrameBoundsSetter.setFrameBounds(dialog3);
      dialog3.setVisible(true);
      dialog3.addWindowListener(new TableCloseListener());
      return;
    case '8':
      
      // recruitKey and recruitText are restored into the section key and user text. For "R"
      // statuses recruitKey is not updated in this call, so the previous value is used.
      AppLoader.selectedKey = AppLoader.recruitKey;
      AppLoader.userText = AppLoader.recruitText;
      AppLoader.sessionMode = "recr";
      AppLoader.sessionStarted = true;
      AppLoader.repeatFlag = false;
      RecruitSession.loadRecruitData(AppLoader.clientCode, AppLoader.selectedKey,
                                "recr", AppLoader.loadFlag);
      RecruitSession.loadRecruitScreen(AppLoader.selectedKey, "recr", AppLoader.userText,
                                 "x");
      RecruitSession.updatePanels();
      if (AppLoader.updateFlag != 0) {
        StatusUpdater.updateStatus();
      }
      ApplicationFrame frame1 = new ApplicationFrame();
      FrameBoundsSetter.setFrameBounds(frame1);
      frame1.setIconImage(AppLoader.bannerImageN);
      frame1.setVisible(true);
      frame1.addWindowListener(new TableCloseListener());
      return;
    case '9':
      
      // This branch matches '8' except that sessionMode is "repr" and repeatFlag is true. The data
      // and the screen are still loaded under "recr".
      AppLoader.selectedKey = AppLoader.recruitKey;
      AppLoader.userText = AppLoader.recruitText;
      AppLoader.sessionMode = "repr";
      AppLoader.sessionStarted = true;
      AppLoader.repeatFlag = true;
      RecruitSession.loadRecruitData(AppLoader.clientCode, AppLoader.selectedKey,
                                "recr", AppLoader.loadFlag);
      RecruitSession.loadRecruitScreen(AppLoader.selectedKey, "recr", AppLoader.userText,
                                 "x");
      RecruitSession.updatePanels();
      if (AppLoader.updateFlag != 0) {
        StatusUpdater.updateStatus();
      }
      ApplicationFrame frame2 = new ApplicationFrame();
      FrameBoundsSetter.setFrameBounds(frame2);
      frame2.setIconImage(AppLoader.bannerImageN);
      frame2.setVisible(true);
      frame2.addWindowListener(new TableCloseListener());
      return;
    // 'A' opens MainWindow6 with MainWindowCloser rather than TableCloseListener. The break leads
    // to the existing frames being hidden and disposed.
    case 'A':
      AppLoader.sessionMode = "mena";
      AppLoader.sessionStarted = true;
      MenuEntryData.loadMenuEntries(client, AppLoader.selectedKey, "mena",
                               AppLoader.loadFlag);
      MainWindow6 frame6 = new MainWindow6();

      FrameBoundsSetter.setFrameBounds(frame6);


      frame6.setIconImage(AppLoader.bannerImageM);

      frame6.setVisible(true);
      frame6.addWindowListener(new MainWindowCloser());
      break;
    case 'C':
      AppLoader.sessionMode = "catm";
      AppLoader.sessionStarted = true;
      CatalogCache.loadCatalog(client, AppLoader.selectedKey, "catm", AppLoader.loadFlag);
      CatalogueMenu frame12 = new CatalogueMenu();

      FrameBoundsSetter.setFrameBounds(frame12);


      frame12.setIconImage(AppLoader.bannerImageM);

      frame12.setVisible(true);
      frame12.addWindowListener(new TableCloseListener());

      break;
    // 'D' loads the extract data for "ALL" rather than the chosen section. It runs the extract
    // into AppLoader.exportDir before the query builder opens.
    case 'D':
      
      AppLoader.sessionMode = "dext";
      AppLoader.sessionStarted = true;
      ExtSession.loadExt(AppLoader.clientCode, "ALL", "dext", AppLoader.loadFlag);
      ExtractProcessor.runExtract(AppLoader.clientCode, AppLoader.extractMode, AppLoader.exportDir);
      QueryBuilderFrame frame7 = new QueryBuilderFrame();

      FrameBoundsSetter.setFrameBounds(frame7);


      frame7.setResizable(true);
      frame7.setIconImage(AppLoader.bannerImageM);

      frame7.setVisible(true);
      frame7.addWindowListener(new TableCloseListener());

      break;
    // 'E' runs the typed code editable, with spareFlagS set.
    case 'E':
      
      AppLoader.spareFlagS = true;
      AppLoader.spareFlagR = false;
      AppLoader.readOnly = false;
      TransactionRouter.runTransaction(client, AppLoader.selectedKey, code,
                                       enteredUser, mode);
      return;
    case 'H':
     
      HelpPdfOpener.openHelpPdf("xmain");
      break;
    case 'I':
      
      AppLoader.sessionMode = "dimp";
      AppLoader.sessionStarted = true;
      ImportSession.loadImport(AppLoader.clientCode, "ALL", "dimp", AppLoader.loadFlag);
      ExtractFrame frame3 = new ExtractFrame();
      FrameBoundsSetter.setFrameBounds(frame3);
      frame3.setResizable(true);
      frame3.setIconImage(AppLoader.bannerImageM);
      frame3.setVisible(true);
      frame3.addWindowListener(new TableCloseListener());
      break;
    // 'M' sets AppLoader.finished before it loads the main menu data and opens MainFrame14.
    case 'M':
      
      AppLoader.finished = true;
      AppLoader.sessionMode = "mmen";
      AppLoader.sessionStarted = true;
      MenuLoader.loadMenu(AppLoader.clientCode, AppLoader.selectedKey, "mmen", AppLoader.loadFlag);
      MainFrame14 frame4 = new MainFrame14();

      FrameBoundsSetter.setFrameBounds(frame4);

      frame4.setIconImage(AppLoader.bannerImageN);
      frame4.setVisible(true);
      frame4.addWindowListener(new TableCloseListener());
      break;
    // 'P' sets spareFlagR before it loads the "add2" fields and opens FormFrame.
    case 'P':
      
      AppLoader.spareFlagS = false;
      AppLoader.spareFlagR = true;
      AppLoader.sessionMode = "add2";
      AppLoader.sessionStarted = true;
      ReportFields.loadFields(client, AppLoader.selectedKey, "add2", AppLoader.loadFlag);
      FormFrame frame9 = new FormFrame();

      FrameBoundsSetter.setFrameBounds(frame9);

      frame9.setIconImage(AppLoader.bannerImageN);
      frame9.setVisible(true);
      frame9.addWindowListener(new TableCloseListener());
      break;
    case 'R':
      
      AppLoader.sessionMode = "repr";
      AppLoader.sessionStarted = true;
      RepairReplyParser.parseReply(AppLoader.clientCode, AppLoader.selectedKey, "repr",
                                AppLoader.loadFlag);
      EmployeeFrame2 frame8 = new EmployeeFrame2();

      FrameBoundsSetter.setFrameBounds(frame8);


      frame8.setResizable(true);
      // The later setResizable(false) is the one that takes effect, so this frame cannot be
      // resized.
      frame8.setResizable(false);
      frame8.setIconImage(AppLoader.bannerImageM);

      frame8.setVisible(true);
      frame8.addWindowListener(new TableCloseListener());

      break;
    case 'S':
      
      AppLoader.sessionMode = "esql";
      AppLoader.sessionStarted = true;
      // The data is parsed under "qesql", while sessionMode is set to "esql".
      ReplyParserF.parseRecords(AppLoader.clientCode, AppLoader.selectedKey, "qesql",
                        AppLoader.loadFlag);
      if (AppLoader.updateFlag != 0) {
        StatusUpdater.updateStatus();
      }
      EnquiryFrame frame10 = new EnquiryFrame();
      FrameBoundsSetter.setFrameBounds(frame10);
      frame10.setIconImage(AppLoader.bannerImageN);
      frame10.setVisible(true);
      frame10.addWindowListener(new TableCloseListener());
      break;
    case 'T':
      
      // 'T' switches the section list to the test group names and sets rebuildJobCombo, then reruns the
      // "menu" transaction, so the menu is built again with those names.
      ImageIcon icon1 = new ImageIcon("icon.gif");
      // The dialog's answer is not read, so the steps below run whichever option the user picks.
      JOptionPane.showOptionDialog(null, AppLoader.dueCode52, AppLoader.dialogTitle,
                                   JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
                                   icon1, AppLoader.closeLabelsAlt,
                                   AppLoader.closeLabelsAlt);
      AppLoader.dueCodeSet = true;
      AppLoader.dueCodeValue = AppLoader.dueCode50;
      AppLoader.rebuildJobCombo = true;
      StringTableTS.values = AppLoader.testGroupNames;
      TransactionRouter.runTransaction(client, AppLoader.selectedKey, "menu",
                                       enteredUser, mode);
      return;
    // 'U' runs the typed code editable, with spareFlagR set. With status 19 it is turned into 'E'
    // before this switch.
    case 'U':
      
      AppLoader.spareFlagR = true;
      AppLoader.spareFlagS = false;
      AppLoader.readOnly = false;
      TransactionRouter.runTransaction(client, AppLoader.selectedKey, code,
                                       enteredUser, mode);
      return;
    case 'V':
      
      // 'V' and 'W' follow the same steps with their own mode, parser and frame class.
      AppLoader.sessionMode = "repa";
      AppLoader.sessionStarted = true;
      PageReplyParser.parseReply(AppLoader.clientCode, AppLoader.selectedKey, "repa",
                                AppLoader.loadFlag);
      ReportFrameA frame11 = new ReportFrameA();
      FrameBoundsSetter.setFrameBounds(frame11);
      frame11.setResizable(true);
      frame11.setIconImage(AppLoader.bannerImageM);
      frame11.setVisible(true);
      frame11.addWindowListener(new TableCloseListener());
      break;
    case 'W':
      
      AppLoader.sessionMode = "repb";
      AppLoader.sessionStarted = true;
      PageReplyBParser.parseReply(AppLoader.clientCode, AppLoader.selectedKey, "repb",
                                AppLoader.loadFlag);
      ReportFrameB frame18 = new ReportFrameB();
      FrameBoundsSetter.setFrameBounds(frame18);
      frame18.setResizable(true);
      frame18.setIconImage(AppLoader.bannerImageM);
      frame18.setVisible(true);
      frame18.addWindowListener(new TableCloseListener());
      break;
    // 'Y' loads the system table, updates the status when updateFlag is set, and returns, so the
    // existing frames stay open.
    case 'Y':
      
      AppLoader.sessionMode = "syst";
      AppLoader.sessionStarted = true;
      AppLoader.spareFlagS = true;
      AppLoader.spareFlagR = false;
      TableLoaderSyst.loadTable(AppLoader.clientCode, AppLoader.selectedKey, "syst",
                           AppLoader.loadFlag);
      if (AppLoader.updateFlag != 0) {
        StatusUpdater.updateStatus();
      }
      SysInfoFrame frame13 = new SysInfoFrame();
      FrameBoundsSetter.setFrameBounds(frame13);
      frame13.setIconImage(AppLoader.bannerImageN);
      frame13.setVisible(true);
      frame13.addWindowListener(new TableCloseListener());
      return;
    // 'c' and 'd' load the same document. 'c' stops on any nonzero docMode, while 'd' stops only
    // on 2 and writes an "etdoc" lock unless one is already pending. A stop shows a notice and
    // breaks, so the frames are still hidden.
    case 'c':
      
      AppLoader.tdocFlag = false;
      AppLoader.sessionMode = "tdoc";
      AppLoader.sessionStarted = true;
      PageData.loadPage(AppLoader.clientCode, "ALL", "tdoc", AppLoader.loadFlag);
      PageData.parseDocument(AppLoader.clientCode, "ALL", "tdoc", "etdoc", "x");
      if (AppLoader.docMode != 0) {
        ErrorNoticeDialog.showNotice(" ");
        break;
      }
      PageData.computeResults();
      DocFrame frame14 = new DocFrame();
      FrameBoundsSetter.setFrameBounds(frame14);
      frame14.setResizable(true);
      frame14.setIconImage(AppLoader.bannerImageM);
      frame14.setVisible(true);
      frame14.addWindowListener(new TableCloseListener());
      break;
    case 'd':
      
      AppLoader.tdocFlag = true;
      AppLoader.sessionMode = "tdoc";
      AppLoader.sessionStarted = true;
      PageData.loadPage(AppLoader.clientCode, "ALL", "tdoc", AppLoader.loadFlag);
      PageData.parseDocument(AppLoader.clientCode, "ALL", "tdoc", "etdoc", "x");
      if (AppLoader.docMode == 2) {
        ErrorNoticeDialog.showNotice(" ");
        break;
      }
      if (!AppLoader.pendingValue.equals("etdoc")) {
        LockFileWriter.writeLock("ALL", "etdoc", mode);
      }
      PageData.computeResults();
      DocFrame frame15 = new DocFrame();
      FrameBoundsSetter.setFrameBounds(frame15);
      frame15.setResizable(true);
      frame15.setIconImage(AppLoader.bannerImageM);
      frame15.setVisible(true);
      frame15.addWindowListener(new TableCloseListener());
      break;
    // 'p' and 'q' load the same document. 'q' stops on any nonzero docMode, while 'p' stops only
    // on 2 and writes an "epdoc" lock unless one is already pending.
    case 'p':
      
      AppLoader.pdocFlag = true;
      AppLoader.sessionMode = "pdoc";
      AppLoader.sessionStarted = true;
      DocParser.parseDoc(AppLoader.clientCode, "ALL", "pdoc", AppLoader.loadFlag);
      DocParser.fetchDoc(AppLoader.clientCode, "ALL", "pdoc", "epdoc", "x");
      if (AppLoader.docMode == 2) {
        ErrorNoticeDialog.showNotice(" ");
        break;
      }
      if (!AppLoader.pendingValue.equals("epdoc")) {
        LockFileWriter.writeLock("ALL", "epdoc", mode);
      }
      DocParser.publishDoc();
      PdfFrame frame16 = new PdfFrame();
      FrameBoundsSetter.setFrameBounds(frame16);
      frame16.setResizable(true);
      frame16.setIconImage(AppLoader.bannerImageM);
      frame16.setVisible(true);
      frame16.addWindowListener(new TableCloseListener());
      break;
    case 'q':
      
      AppLoader.pdocFlag = false;
      AppLoader.sessionMode = "pdoc";
      AppLoader.sessionStarted = true;
      DocParser.parseDoc(AppLoader.clientCode, "ALL", "pdoc", AppLoader.loadFlag);
      DocParser.fetchDoc(AppLoader.clientCode, "ALL", "pdoc", "epdoc", "x");
      if (AppLoader.docMode != 0) {
        ErrorNoticeDialog.showNotice(" ");
        break;
      }
      DocParser.publishDoc();
      PdfFrame frame17 = new PdfFrame();
      FrameBoundsSetter.setFrameBounds(frame17);
      frame17.setResizable(true);
      frame17.setIconImage(AppLoader.bannerImageM);
      frame17.setVisible(true);
      frame17.addWindowListener(new TableCloseListener());
      break;
    // An unknown job letter records error 955 and still falls through to the frame hiding.
    default:
      ErrorRecorder.recordError(955, 999);
    }
    // This runs only for cases that end in break, including the document stops and the default
    // case. Branches that return keep the current frames.
    FrameHider.hideAndDisposeFrames();
  }
  
  /**
   * Shows a two-option warning. The second option (1) or closing the dialog (-1) returns with
   * nothing changed. Only the first option (0) hides the frames, opens the help page and shows the
   * countdown frame.
   */
  private static void showExpiryWarning(String minutes, int delay) {
    String[] options = new String[2];
    options[0] = AppLoader.textRw;
    options[1] = AppLoader.textRx;
    int choice = JOptionPane.showOptionDialog(null,
                                              AppLoader.generalCodeSr1 +
                                              minutes +
                                              AppLoader.generalCodeSr2,
                                              AppLoader.generalCodeSrh,
                                              JOptionPane.YES_NO_OPTION,
                                              JOptionPane.ERROR_MESSAGE,
                                              AppLoader.iconR, options, options);
    if (choice == 1) {
      return;
    }
    if (choice == -1) {
      return;
    }
     MainWindow.hideAllFrames();
    // The frame list must not be empty, because the last entry is read at index length - 1.
    Frame[] frames = FrameHider.getFrames();
    int lastIndex = frames.length;
     FrameHider.frameCount = lastIndex;
    frames[FrameHider.frameCount-1].setVisible(false);
    HelpPageLauncher.launchHelpPage();
      JFrame dialog = new JFrame(AppLoader.generalCodeSrh);
    // Closing this small frame is handled by ExitOnCloseAdapter.
    dialog.addWindowListener(new ExitOnCloseAdapter());
    dialog.setSize(280, 90);
      dialog.setIconImage(AppLoader.bannerImageL);
    Container container = dialog.getContentPane();
      AppLoader.expiryTime = delay;
    // Timeouts over 20 minutes get width 300, and all others get 100. For example, 30 minutes is
    // 1800000 ms and gives 300, while exactly 20 minutes is 1200000 ms and gives 100. Both values
    // are stored before SleepPanel is constructed.
    if (delay > 1200000) {
        AppLoader.expiryWidth = 300;
    } else {
        AppLoader.expiryWidth = 100;
    }
    container.add(new SleepPanel());
      dialog.pack();
      dialog.show();
  }
  
}
