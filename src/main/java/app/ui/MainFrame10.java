/*
 * Builds a scrollable help window from the entries loaded into HelpLoader and the styling and
 * session values held in AppLoader, then reacts to its buttons and edits. The constructor places
 * everything on one GridBagLayout: a top line with the value field and search button, the code
 * field and submit button, and a centred title; then a mode label, a header, one label per help
 * entry not valued "X", a button row, and a toolbar with a footer. Document and item listeners set
 * AppLoader.dirtyFlag. actionPerformed copies both fields back into AppLoader and then routes to a
 * transaction, a form dispatch, a new help window or frame disposal. HelpLoader's names and values
 * need to be filled before construction, because the constructor reads them; the open buttons call
 * loadHelp first for that reason.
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

public final class MainFrame10
extends JFrame
implements ActionListener, ItemListener, DocumentListener
{
  /**
   * Static, so every instance shares it: a constructor sets it to 0 at its start and to 99 at its
   * end. itemStateChanged marks an edit only at 99, so while any frame is being built, item events
   * from every frame are ignored.
   */
  private static int mode;
  /**
   * URLs of the first and second links found in the help names. An empty string means no such link
   * was found, and the matching open button is then left off the button row.
   */
  private String leftTarget;
  private String rightTarget;
  
  /**
   * Overwrites the position, column span, weights and height (always one row) of the shared
   * constraints object. Anchor, fill, insets and padding are left alone and carry over from the
   * previous component, so callers set or clear those after each call.
   */
  private static void configureConstraints(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightx, int weighty)
  {
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = 1;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
  }
  
  private JButton searchButton = new JButton(AppLoader.textSh);
  private JButton submitButton = new JButton(AppLoader.textSi);
  private JButton listButton = new JButton(AppLoader.textRn);
  /**
   * Both open buttons show the same textRu label; the tooltips set in the constructor tell them
   * apart.
   */
  private JButton openLeftButton = new JButton(AppLoader.textRu);
  private JButton openRightButton = new JButton(AppLoader.textRu);
  private JButton returnButton = new JButton("Return to screen");
  /**
   * Both fields start from the shared AppLoader values, and actionPerformed writes them back on
   * every click.
   */
  private JTextField valueField = new JTextField(AppLoader.dataValue, AppLoader.entryFieldColumns);
  private JTextField codeField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
  private JLabel screenLabel;
  private JTextField statusField;
  
  public MainFrame10()
  {
    // The window title is read from HelpLoader.sectionType, so the help data for this frame is
    // already in place when construction starts.
    super(HelpLoader.sectionType);
    new JComboBox<>(StringTable19.table);
    new JLabel(HelpLoader.names[0], JLabel.LEFT);
    this.screenLabel = new JLabel(AppLoader.sessionMode + " screen: " + HelpLoader.labelThird, JLabel.LEFT);
    new JLabel("  ", JLabel.LEFT);
    this.statusField = new JTextField("", 10);
    setVisible(false);
    setVisible(false);
    new Font(AppLoader.textQu, Font.BOLD, AppLoader.inputFontSize);
    new Font(AppLoader.textQw, Font.BOLD, AppLoader.headerLabelFontSize);
    new Font(AppLoader.textQy, Font.BOLD, AppLoader.headingLabelFontSize);
    new Font(AppLoader.textQA, Font.BOLD, AppLoader.spacerFontSize);
    new Font(AppLoader.textQC, Font.BOLD, AppLoader.statusLabelFontSize);
    // itemStateChanged ignores events until this becomes 99 near the end of the constructor.
    mode = 0;
    new JLabel(AppLoader.firstFieldRowIcon);
    JLabel iconLabel = new JLabel(AppLoader.firstFieldRowIcon);
    String upperMode = AppLoader.sessionMode.toUpperCase();
    // headerSuffix is reset to a single space by each button click, so frames built after a click
    // show headerPrefix followed by that space.
    String header = AppLoader.headerPrefix + AppLoader.headerSuffix;
    JPanel mainPanel = new JPanel();
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout layout = new GridBagLayout();
    mainPanel.setLayout(layout);
    mainPanel.setBackground(AppLoader.panelBackground);
    ComponentStyler.styleButtonAlt(this.listButton);
    ComponentStyler.styleButtonAlt(this.openLeftButton);
    ComponentStyler.styleButtonAlt(this.openRightButton);
    ComponentStyler.styleButtonAlt(this.returnButton);
    JLabel iconItLabel = new JLabel(AppLoader.verticalFillerIcon);
    new JLabel(AppLoader.verticalFillerIcon);
    JLabel iconIvLabel = new JLabel(AppLoader.leftHeaderIcon1);
    JLabel iconIwLabel = new JLabel(AppLoader.leftHeaderIcon2);
    JLabel iconIxLabel = new JLabel(AppLoader.rightHeaderIcon1);
    JLabel iconIyLabel = new JLabel(AppLoader.rightHeaderIcon2);
    JLabel hintLabel = new JLabel(AppLoader.textRa, JLabel.LEFT);
    JLabel hint2Label = new JLabel(AppLoader.textRb, JLabel.LEFT);
    JLabel titleLabel = new JLabel(AppLoader.topLabelText, JLabel.CENTER);
    this.valueField.setFont(AppLoader.leadFieldFont);
    this.valueField.setForeground(AppLoader.valueForeground);
    // In read-only mode the value field cannot be edited and keeps its default background;
    // otherwise it gets the value background colour.
    if (AppLoader.readOnly) {
      this.valueField.setEditable(false);
    } else {
      this.valueField.setBackground(AppLoader.valueBackground);
    }
    titleLabel.setFont(AppLoader.headerCentreLabelFont);
    titleLabel.setForeground(AppLoader.titleForeground);
    titleLabel.setBackground(AppLoader.titleBackground);
    this.codeField.setFont(AppLoader.sessionModeFieldFont);
    this.codeField.setForeground(AppLoader.codeForeground);
    this.codeField.setBackground(AppLoader.codeBackground);
    hintLabel.setFont(AppLoader.leftHeaderLabelFont);
    hintLabel.setForeground(AppLoader.hintForeground);
    hintLabel.setBackground(AppLoader.hintBackground);
    hint2Label.setFont(AppLoader.rightHeaderLabelFont);
    hint2Label.setForeground(AppLoader.hint2Foreground);
    hint2Label.setBackground(AppLoader.hint2Background);
    this.searchButton.setFont(AppLoader.leftHeaderButtonFont);
    this.searchButton.setForeground(AppLoader.searchForeground);
    this.searchButton.setBackground(AppLoader.searchBackground);
    this.submitButton.setFont(AppLoader.rightHeaderButtonFont);
    this.submitButton.setForeground(AppLoader.submitForeground);
    this.submitButton.setBackground(AppLoader.submitBackground);
    this.searchButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    this.submitButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    // The frame handles its own button clicks, and any text change in either field marks
    // AppLoader.dirtyFlag through the document callbacks below.
    this.searchButton.addActionListener(this);
    this.submitButton.addActionListener(this);
    this.valueField.getDocument().addDocumentListener(this);
    this.codeField.getDocument().addDocumentListener(this);
    new JLabel(AppLoader.spacerText);
    JLabel footerLabel = new JLabel(AppLoader.footerText);
    // The left half of the top line: value field, icon, hint, icon and search button, packed with
    // no gaps by a left-aligned FlowLayout.
    JPanel valuePanel = new JPanel();
    valuePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    valuePanel.setBackground(AppLoader.rowOneBackground);
    this.valueField.setMargin(new Insets(0, 0, 0, 0));
    valuePanel.add(this.valueField);
    valuePanel.add(iconIvLabel);
    valuePanel.add(hintLabel);
    valuePanel.add(iconIwLabel);
    valuePanel.add(this.searchButton);
    configureConstraints(constraints, 0, 0, 4, 0, 0);
    // These zero insets are never reset later, so every following component also gets zero insets.
    constraints.insets = new Insets(0, 0, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(valuePanel, constraints);
    mainPanel.add(valuePanel);
    JPanel codePanel = new JPanel();
    codePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    codePanel.setBackground(AppLoader.rowTwoBackground);
    codePanel.add(hint2Label);
    codePanel.add(iconIxLabel);
    this.codeField.setMargin(new Insets(0, 0, 0, 0));
    codePanel.add(this.codeField);
    codePanel.add(iconIyLabel);
    codePanel.add(this.submitButton);
    // The code row shares grid cell (0,0) with the value row, and the NORTHEAST anchor pushes it
    // to the opposite side of the top line.
    configureConstraints(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layout.setConstraints(codePanel, constraints);
    mainPanel.add(codePanel);
    // The title goes into the same cell as well, centred between the value row on the left and the
    // code row on the right.
    configureConstraints(constraints, 0, 0, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.CENTER;
    layout.setConstraints(titleLabel, constraints);
    mainPanel.add(titleLabel);
    // Row 1 shows the mode in upper case; for example, a sessionMode of "ab12" and a labelThird of
    // "Help" give "AB12 : Help".
    configureConstraints(constraints, 0, 1, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel modeLabel;
    (modeLabel = new JLabel(upperMode + " : " + HelpLoader.labelThird, JLabel.LEFT)).setFont(AppLoader.formCodeLabelFont);
    modeLabel.setForeground(AppLoader.thirdForeground);
    modeLabel.setBackground(AppLoader.thirdBackground);
    layout.setConstraints(modeLabel, constraints);
    mainPanel.add(modeLabel);
    configureConstraints(constraints, 0, 3, AppLoader.fullRowSpan, 0, 0);
    constraints.ipadx = AppLoader.titleLabelPadX;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel paddingLabel;
    (paddingLabel = new JLabel(" ", JLabel.CENTER)).setFont(AppLoader.formTitleFont);
    paddingLabel.setForeground(AppLoader.fourthForeground);
    paddingLabel.setBackground(AppLoader.fourthBackground);
    layout.setConstraints(paddingLabel, constraints);
    // ipadx is cleared straight after use so its extra width does not carry over to the components
    // placed later.
    constraints.ipadx = 0;
    // The header panel sits on row 5, holding the header text and two spacer labels.
    configureConstraints(constraints, 0, 5, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.ipady = 0;
    JPanel headerPanel;
    (headerPanel = new JPanel()).setBackground(AppLoader.panelBackground);
    JLabel headerLabel = new JLabel(header, JLabel.LEFT);
    JLabel headerGap1 = new JLabel(" ");
    JLabel headerGap2 = new JLabel(" ");
    LabelAligner.alignLabels(headerLabel, headerGap1, headerGap2);
    headerPanel.add(headerLabel);
    headerPanel.add(headerGap1);
    headerPanel.add(headerGap2);
    layout.setConstraints(headerPanel, constraints);
    mainPanel.add(headerPanel);
    constraints.ipady = 0;
    // Both indexes advance together in the second loop, so values[i] decides whether helpLabels[i]
    // is shown.
    int valueIndex = 0;
    int labelIndex = 0;
    JLabel leftAccentLabel = new JLabel("  ");
    // Its weightx of 100 is the only non-zero horizontal weight in the layout, so any extra width
    // goes to the columns it spans rather than to column 0.
    configureConstraints(constraints, 1, 11, AppLoader.fullRowSpan - 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    this.screenLabel.setFont(AppLoader.fontQg);
    layout.setConstraints(leftAccentLabel, constraints);
    leftAccentLabel.setForeground(AppLoader.accentForeground);
    mainPanel.add(leftAccentLabel);
    JLabel rightAccentLabel = new JLabel(" ");
    configureConstraints(constraints, AppLoader.lastColumnIndex - 1, 11, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rightAccentLabel.setFont(AppLoader.fontQg);
    layout.setConstraints(rightAccentLabel, constraints);
    rightAccentLabel.setForeground(AppLoader.accentForeground);
    // Help entries start at row 12. From here, row is the running grid row for everything that
    // follows, and it grows by one for each visible entry.
    int row = 12;
    // The first-row icon sits in column 0, beside the first help entry, whose label starts in
    // column 1.
    configureConstraints(constraints, 0, row, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(iconLabel, constraints);
    mainPanel.add(iconLabel);
    JLabel[] helpLabels = new JLabel[HelpLoader.count];
    leftTarget = "";
    rightTarget = "";
    int created = 0;
    int nameIndex = 0;
    // The link fields are cleared before extraction, so links left from an earlier frame's help
    // data cannot carry over into this frame's open buttons.
    LinkExtractor.firstLinkUrl = "";
    LinkExtractor.firstLinkText = "";
    LinkExtractor.secondLinkUrl = "";
    LinkExtractor.secondLinkText = "";
    // building the labels also collects up to two links from the help names
    while (HelpLoader.count != 0)
    {
      // Each name's label text is whatever extractLink returns. The loop runs count times; with
      // count 0 it never starts and the array stays empty.
      helpLabels[created] = new JLabel(LinkExtractor.extractLink(HelpLoader.names[nameIndex]));
      created++;
      nameIndex++;
      // For example, with count 3, labels 0 to 2 are built and the loop stops when created reaches
      // 3.
      if (created == HelpLoader.count) {
        break;
      }
    }
    // Both URLs are read only after every name has gone through extractLink.
    leftTarget = LinkExtractor.firstLinkUrl;
    rightTarget = LinkExtractor.secondLinkUrl;
    // entries whose value is "X" are hidden
    while (HelpLoader.count != 0)
    {
      // A hidden entry takes no grid row, so the next visible entry moves up. For example, values
      // A, X, B with row at 12 put labels 0 and 2 in rows 12 and 13, leaving row at 14.
      if (!HelpLoader.values[valueIndex].equals("X"))
      {
        configureConstraints(constraints, 1, row, AppLoader.fullRowSpan - 1, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        helpLabels[labelIndex].setFont(AppLoader.fontQg);
        layout.setConstraints(helpLabels[labelIndex], constraints);
        mainPanel.add(helpLabels[labelIndex]);
        row++;
      }
      valueIndex++;
      labelIndex++;
      if (labelIndex == HelpLoader.count) {
        break;
      }
    }
    JPanel buttonPanel;
    (buttonPanel = new JPanel()).setBackground(AppLoader.panelBackground);
    this.listButton.addActionListener(this);
    buttonPanel.add(this.listButton);
    // The left open button is added only when a first link was found, and its tooltip names that
    // link's text; the right button below follows the same rule for the second link.
    if (leftTarget.length() > 0)
    {
      buttonPanel.add(new JLabel("   "));
      this.openLeftButton.setToolTipText(AppLoader.textUe + " " + LinkExtractor.firstLinkText);
      this.openLeftButton.addActionListener(this);
      buttonPanel.add(this.openLeftButton);
    }
    if (rightTarget.length() > 0)
    {
      buttonPanel.add(new JLabel("   "));
      this.openRightButton.setToolTipText(AppLoader.textUe + " " + LinkExtractor.secondLinkText);
      this.openRightButton.addActionListener(this);
      buttonPanel.add(this.openRightButton);
    }
    // The button row takes the first row after the last visible help entry.
    configureConstraints(constraints, 1, row, AppLoader.fullRowSpan - 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(buttonPanel, constraints);
    mainPanel.add(buttonPanel);
    this.returnButton.addActionListener(this);
    // The return button goes in the same row as the button panel, held to the end of the line by
    // the NORTHEAST anchor.
    configureConstraints(constraints, 1, row, AppLoader.fullRowSpan - 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layout.setConstraints(this.returnButton, constraints);
    mainPanel.add(this.returnButton);
    row++;
    JLabel blankLabel = new JLabel(" ");
    configureConstraints(constraints, 0, row, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(blankLabel, constraints);
    mainPanel.add(blankLabel);
    row++;
    MainFrame10 frame = this;
    // The status field gets its foreground colour only when yy_2 is non-zero and colorMode is 0;
    // otherwise it keeps the default colour.
    if (AppLoader.yy_2 != 0) {
      switch (AppLoader.colorMode)
      {
      case 0: 
        frame.statusField.setForeground(AppLoader.statusForeground);
      }
    }
    if (AppLoader.addVerticalFiller)
    {
      // Its weighty of row + 99 (115 when row is 16) is the only non-zero vertical weight, so the
      // filler takes all extra height and keeps the rows above packed at the top.
      configureConstraints(constraints, 0, row, AppLoader.fullRowSpan, 0, row + 99);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(iconItLabel, constraints);
      mainPanel.add(iconItLabel);
      row++;
    }
    JPanel toolBarPanel = new JPanel();
    toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    toolBarPanel.setBackground(AppLoader.panelBackground);
    JToolBar toolBar;
    // ToolBarBuilder fills the toolbar before it is placed on the last row.
    ToolBarBuilder.populateToolBar(toolBar = new JToolBar());
    toolBarPanel.add(toolBar);
    // The footer sits on the last row, pushed to the right edge by the NORTHEAST anchor.
    configureConstraints(constraints, 0, row, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layout.setConstraints(footerLabel, constraints);
    mainPanel.add(footerLabel);
    // The footer and the toolbar share one cell, separated by anchors NORTHEAST and SOUTHWEST.
    configureConstraints(constraints, 0, row, AppLoader.fullRowSpan, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.SOUTHWEST;
    layout.setConstraints(toolBarPanel, constraints);
    mainPanel.add(toolBarPanel);
    // from here on item changes count as edits
    mode = 99;
    // The main panel is set as content first, then wrapped in a scroll pane that replaces it.
    setContentPane(mainPanel);
    JScrollPane scrollPane;
    (scrollPane = new JScrollPane(mainPanel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    JPanel rootPanel;
    (rootPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
    rootPanel.add(scrollPane);
    setContentPane(rootPanel);
    // Moves and resizes of this frame are recorded in AppLoader's tracked window fields by
    // MainFrameBoundsListener2.
    addComponentListener(new MainFrameBoundsListener2(this));
  }
  
  /**
   * An insert, a removal or an attribute change in either field sets the dirty flag; the search
   * button reads and clears it.
   */
  @Override
  public final void insertUpdate(DocumentEvent event)
  {
    AppLoader.dirtyFlag = 1;
  }
  
  @Override
  public final void removeUpdate(DocumentEvent event)
  {
    AppLoader.dirtyFlag = 1;
  }
  
  @Override
  public final void changedUpdate(DocumentEvent event)
  {
    AppLoader.dirtyFlag = 1;
  }
  
  @Override
  public final void itemStateChanged(ItemEvent event)
  {
    if (mode == 99) {
      AppLoader.dirtyFlag = 1;
    }
  }
  
  /**
   * Each click first writes the shortened code and the current value back to AppLoader and resets
   * headerSuffix, then acts on whichever button fired. The server argument passed on comes from
   * AppLoader.sessionKeyB.
   */
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();
    String clientCode = AppLoader.clientCode;
    String serverName = AppLoader.sessionKeyB;
    String code;
    // codes are at most four characters long
    if ((code = this.codeField.getText()).length() > 4) {
      // For example, "ABCDEF" becomes "ABCD"; codes of four characters or fewer pass through
      // unchanged.
      code = code.substring(0, 4);
    }
    AppLoader.sessionMode = code;
    String value = AppLoader.dataValue = this.valueField.getText();
    String flag = "x";
    AppLoader.headerSuffix = " ";
    if (source == this.searchButton) {
      // If the fields changed since the last search, the progress step is advanced and the flag is
      // cleared before the transaction runs. Either way, the search runs a transaction with the
      // typed code and value.
      if (AppLoader.dirtyFlag == 1)
      {
        ProgressAdvancer.advanceTo(AppLoader.progressStep);
        AppLoader.dirtyFlag = 0;
        TransactionRouter.runTransaction(clientCode, serverName, code, value, flag);
      }
      else
      {
        TransactionRouter.runTransaction(clientCode, serverName, code, value, flag);
      }
    }
    // Submit returns right away, so none of the checks after it run for that click.
    if (source == this.submitButton)
    {
      FormDispatcher.dispatch(clientCode, serverName, code, value, flag);
      return;
    }
    if (source == this.listButton)
    {
      // The list button always sends the fixed code "list" in place of the typed one.
      TransactionRouter.runTransaction(clientCode, serverName, "list", value, flag);
    }
    if (source == this.openLeftButton)
    {
      // HelpLoader is reloaded for the left link target before the new frame is built, because its
      // constructor reads HelpLoader. Closing that window ends the application through
      // FirstWindowCloser.
      HelpLoader.loadHelp(AppLoader.clientCode, "ALL", leftTarget, AppLoader.helpPath);
      MainFrame10 leftFrame;
      FrameBoundsSetter.setFrameBounds(leftFrame = new MainFrame10());
      leftFrame.setIconImage(AppLoader.bannerImageN);
      leftFrame.setVisible(true);
      leftFrame.addWindowListener(new FirstWindowCloser());
    }
    if (source == this.openRightButton)
    {
      // Same as the left button, but loads the right link target and ends the application through
      // SecondWindowCloser when that window closes.
      HelpLoader.loadHelp(AppLoader.clientCode, "ALL", rightTarget, AppLoader.helpPath);
      MainFrame10 rightFrame;
      FrameBoundsSetter.setFrameBounds(rightFrame = new MainFrame10());
      rightFrame.setIconImage(AppLoader.bannerImageN);
      rightFrame.setVisible(true);
      rightFrame.addWindowListener(new SecondWindowCloser());
    }
    if (source == this.returnButton) {
      FrameDisposer.disposeOneFrame();
    }
  }
}
