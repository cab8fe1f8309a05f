/*
 * Builds the catalogue menu window and, on a button click, opens the catalogue or history window
 * picked in the category combo. The constructor reads texts, colours, fonts, icons and flags from
 * static fields of AppLoader and CatalogCache, places each row in one GridBagLayout panel, and
 * puts that panel inside a scroll pane. Clicks from the wired buttons reach actionPerformed. It
 * checks usage expiry, writes the code and name back to AppLoader, then hands OK and cancel to
 * their handlers, or checks the chosen game and switches on the chosen category. Much of what it
 * reads and writes is shared static state on AppLoader and ResourceRegistry, so the windows it
 * opens see whatever those writes left behind.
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
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The frame listens to its own buttons and to two combo boxes, but only actionPerformed does work.
 * A combo change does nothing on its own; the combos are read at the next button click.
 */
public final class CatalogueMenu extends JFrame implements ActionListener, ItemListener, DocumentListener
{ private JButton okButton = new JButton (AppLoader.textSh) ;
  /**
   * Styled and wired in the constructor. A click goes to FormDispatcher with the same five values
   * that OK passes on.
   */
  private JButton cancelButton = new JButton (AppLoader.textSi) ;
  /**
   * Added on the exit row for every user. A click goes through the game check and the category
   * switch, because it is neither OK nor cancel.
   */
  private JButton exitButton = new JButton (AppLoader.textRK) ;
  private JButton helpButton = new JButton (AppLoader.textRs) ;
  /**
   * Starts with savedName. actionPerformed writes any non-empty text back to savedName.
   */
  private JTextField nameField = new JTextField (AppLoader.entryFieldColumns) ;
  /**
   * Created with the current sessionMode as its text. actionPerformed trims whatever is typed and
   * stores it back into sessionMode.
   */
  private JTextField codeField = new JTextField (AppLoader.sessionMode,AppLoader.screenCodeFieldColumns) ;
  /**
   * Items are display strings. actionPerformed turns the selected one into a key with KeyParser
   * before it checks or stores it.
   */
  private JComboBox gameCombo = new JComboBox (StringTableTS.values) ;
  private JComboBox statusCombo = new JComboBox (CommandList.items) ;
  /**
   * Items are display keys. actionPerformed maps the selected one through tableCat1Rev to the code
   * whose first character picks the window to open.
   */
  private JComboBox categoryCombo = new JComboBox (ColumnsCat1.values) ;
  private JLabel firstLabel = new JLabel (CatalogCache.catalogNames[0], SwingConstants.LEFT) ;
  private JLabel secondLabel = new JLabel (CatalogCache.catalogNames[1], SwingConstants.LEFT) ;
  /**
   * Shown in row 8 instead of the game panel when userStatus starts with "R".
   */
  private JLabel singleLabel = new JLabel (CatalogCache.catalogNames[2], SwingConstants.LEFT) ;
  /**
   * Built in the constructor with ten columns. Its colour changes only when helpLevel is nonzero
   * and layoutMode is 0.
   */
  private JTextField statusField;

  /**
   * Writes grid position, column span and weights into the shared constraints, and always sets a
   * height of one row. Fill, anchor, insets and padding keep whatever the previous cell set, so
   * callers set them again or reset them after use. The int weights widen to double, and a nonzero
   * weight gives that cell a share of the spare space.
   */
  private static void setGridBagCell(GridBagConstraints constraints,
                                     int gridx, int gridy,
                                     int gridwidth,
                                     int weightX, int weightY)
  { constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = 1;
    constraints.weightx = weightX;
    constraints.weighty = weightY;
  }

  /**
   * Which rows get built depends on global state: userStatus starting with "R" drops the OK
   * button, the group label, the catalogue panel and the game panel. showFormTagLabel adds the heading,
   * helpLevel adds the help button, and showMissingTranslationNotice adds the missing translation notice.
   */
  public CatalogueMenu()
  { super(CatalogCache.catalogTag);

    JLabel fifthLabel = new JLabel (CatalogCache.catalogNames[3], SwingConstants.LEFT) ;
    JLabel sixthLabel = new JLabel (CatalogCache.catalogNames[4], SwingConstants.LEFT) ;
    JLabel seventhLabel = new JLabel (CatalogCache.catalogNames[5], SwingConstants.LEFT) ;
    JLabel eighthLabel = new JLabel ("  ", SwingConstants.LEFT) ;
    statusField = new JTextField ("", 10) ;
    // Both combos report selection changes to itemStateChanged, which is empty, so these
    // registrations trigger nothing.
    gameCombo.addItemListener(this) ;
    categoryCombo.addItemListener(this) ;
    String spacer=" ";
    String statusString = "CATALOGUE MENU";
    // Read once, here. A later change to subtitlePart2, such as the reset in actionPerformed, does
    // not alter a menu that is already built.
    String subtitle = CatalogCache.catalogTag + AppLoader.subtitlePart2;
    // Applied only to the exit row: set just before that row is placed and cleared right after it.
    int ipadY = AppLoader.exitRowPadY;
/*   zero various system and global variables */
    AppLoader.resetFlagK = false;
    AppLoader.resetFlagJ = false;
    // Brings back the last saved name and session mode, so returning to the menu shows the values
    // from the previous click.
    nameField.setText(AppLoader.savedName);
    codeField.setText(AppLoader.sessionMode);
    JPanel mainPanel = new JPanel();
    // One constraints object serves every cell. GridBagLayout.setConstraints keeps its own copy,
    // so later edits do not move cells already placed. Fields that setGridBagCell does not touch
    // carry over to the next cell.
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout gridBagLayout = new GridBagLayout();
    mainPanel.setLayout(gridBagLayout);
    mainPanel.setBackground(AppLoader.panelBackground) ;
    helpButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,
                                  0,AppLoader.frameButtonMarginRight));
    JLabel schemeIcon = new JLabel (AppLoader.verticalFillerIcon) ;
    new JLabel (AppLoader.verticalFillerIcon) ;
    JLabel nameIcon = new JLabel(AppLoader.leftHeaderIcon1);
    JLabel codeIcon = new JLabel(AppLoader.leftHeaderIcon2);
    new JLabel (AppLoader.rightHeaderIcon1) ;
    new JLabel (AppLoader.rightHeaderIcon2) ;
    JLabel nameLabel = new JLabel(AppLoader.textRa, SwingConstants.LEFT) ;
    JLabel codeLabel = new JLabel(AppLoader.textRb, SwingConstants.LEFT) ;
    JLabel groupLabel = new JLabel (AppLoader.groupName, SwingConstants.CENTER) ;
/*   start, set colors and symbols */
    nameField.setFont(AppLoader.leadFieldFont) ;
    nameField.setForeground(AppLoader.fieldForeground) ;
    // In read-only mode the name field cannot be typed in and keeps its default background. Its
    // text is still read when a button is clicked.
    if (AppLoader.readOnly)
    { nameField.setEditable(false) ; }
    else
    { nameField.setBackground(AppLoader.fieldBackground) ; }
    // JLabel is not opaque by default, so the background colours given to labels here and below
    // show only if the label is made opaque.
    groupLabel.setFont(AppLoader.headerCentreLabelFont) ;
    groupLabel.setForeground(AppLoader.altForeground) ;
    groupLabel.setBackground(AppLoader.altBackground) ;
    codeField.setFont(AppLoader.sessionModeFieldFont) ;
    codeField.setForeground(AppLoader.codeForeground) ;
    codeField.setBackground(AppLoader.codeBackground) ;
    nameLabel.setFont(AppLoader.leftHeaderLabelFont) ;
    nameLabel.setForeground(AppLoader.label3Foreground) ;
    nameLabel.setBackground(AppLoader.label3Background) ;
    codeLabel.setFont(AppLoader.rightHeaderLabelFont) ;
    codeLabel.setForeground(AppLoader.label4Foreground) ;
    codeLabel.setBackground(AppLoader.label4Background) ;
    okButton.setFont(AppLoader.leftHeaderButtonFont) ;
    okButton.setForeground(AppLoader.okForeground) ;
    okButton.setBackground(AppLoader.okBackground) ;
    cancelButton.setFont(AppLoader.rightHeaderButtonFont) ;
    cancelButton.setForeground(AppLoader.cancelForeground) ;
    cancelButton.setBackground(AppLoader.cancelBackground) ;
    okButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,
                                  0,AppLoader.frameButtonMarginRight));
    cancelButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,
                                     0,AppLoader.frameButtonMarginRight));
    // OK and cancel are wired here and exit further down. Help is wired only when helpLevel is
    // nonzero.
    okButton.addActionListener(this) ;
    cancelButton.addActionListener(this) ;
    exitButton.setFont(AppLoader.menuActionRowButtonFont) ;
    exitButton.setForeground(AppLoader.exitForeground) ;
    exitButton.setBackground(AppLoader.exitBackground) ;
    new JLabel (AppLoader.verticalFillerIcon) ;
    JLabel catalogueIcon = new JLabel (AppLoader.menuFirstRowIcon) ;
    JLabel gameIcon = new JLabel (AppLoader.menuSecondRowIcon) ;
    JLabel noticeLabel = new JLabel (AppLoader.noticeText) ;
    noticeLabel.setForeground(AppLoader.noticeForeground) ;
    noticeLabel.setFont(AppLoader.menuNoticeFont) ;
    JLabel footerLabel = new JLabel (AppLoader.footerText) ;
/*  first row = name field */
    JPanel topPanel = new JPanel();
    topPanel.setLayout ( new FlowLayout(FlowLayout.LEFT,0,0)) ;
    topPanel.setBackground(AppLoader.topPanelBackground) ;
    nameField.setMargin(new Insets(0,0,0,0)) ;
    topPanel.add(nameField);
    topPanel.add(nameIcon);
    topPanel.add(nameLabel);
    if (AppLoader.userStatus.startsWith("R"))
    { setGridBagCell(constraints,0,0,4,0,0) ;
      // These zero insets are never changed afterwards, so every later cell also has no insets.
      constraints.insets = new Insets(0,0,0,0) ;
      constraints.anchor = GridBagConstraints.NORTHWEST ;
      gridBagLayout.setConstraints(topPanel,constraints) ;
      mainPanel.add(topPanel);
    }
    else
    { topPanel.add(codeIcon);
      topPanel.add(okButton) ;
      setGridBagCell(constraints,0,0,4,0,0) ;
      constraints.insets = new Insets(0,0,0,0) ;
      constraints.anchor = GridBagConstraints.NORTHWEST ;
      gridBagLayout.setConstraints(topPanel,constraints) ;
      mainPanel.add(topPanel);
/*  top row = group name */
      setGridBagCell(constraints,0,0,AppLoader.fullRowSpan,0,0) ;
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.CENTER ;
      gridBagLayout.setConstraints(groupLabel,constraints) ;
      mainPanel.add(groupLabel);
    }
/*    second row = heading */
    if (AppLoader.showFormTagLabel == true)
    {
      // The heading is a fixed caption in row 1, placed only when showFormTagLabel is set.
      setGridBagCell(constraints,0,1,AppLoader.fullRowSpan,0,0) ;
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST ;
      JLabel headingLabel = new JLabel (statusString, SwingConstants.LEFT) ;
      headingLabel.setFont(AppLoader.catalogueMenuHeadingFont) ;
      headingLabel.setForeground(AppLoader.headingForeground) ;
      headingLabel.setBackground(AppLoader.headingBackground) ;
      gridBagLayout.setConstraints(headingLabel,constraints) ;
      mainPanel.add(headingLabel);
    }
/*    fourth row = spacer label */
    setGridBagCell(constraints,0,3,AppLoader.fullRowSpan,0,0) ;
    // Adds titleLabelPadX of width to this cell only; ipadx is set back to 0 once the constraints
    // are copied.
    constraints.ipadx = AppLoader.titleLabelPadX;
    constraints.fill = GridBagConstraints.NONE ;
    constraints.anchor = GridBagConstraints.NORTHWEST ;
    JLabel statusLabel = new JLabel(spacer, SwingConstants.CENTER) ;
    // A null font makes the label take the font of its parent container.
    statusLabel.setFont(null) ;
    statusLabel.setForeground(AppLoader.statusForeground) ;
    statusLabel.setBackground(AppLoader.statusBackground) ;
    gridBagLayout.setConstraints(statusLabel,constraints) ;
    constraints.ipadx = 0;
/*    fifth row = description panel */
    setGridBagCell(constraints,0,5,AppLoader.fullRowSpan,0,0) ;
    constraints.fill = GridBagConstraints.NONE ;
    constraints.anchor = GridBagConstraints.NORTHWEST ;
    // Clears any vertical padding before the description panel is placed.
    constraints.ipady = 0 ;
    JPanel addressPanel = new JPanel();
    addressPanel.setBackground(AppLoader.panelBackground);
    JLabel headLabel = new JLabel (subtitle,SwingConstants.LEFT) ;
    JLabel label26 = new JLabel (" ") ;
    JLabel label27 = new JLabel (" ") ;
    LabelAligner.alignLabels(headLabel,label26,label27) ;
    addressPanel.add(headLabel);
    addressPanel.add(label26);
    addressPanel.add(label27);
    gridBagLayout.setConstraints(addressPanel,constraints) ;
    mainPanel.add(addressPanel);
    constraints.ipady = 0 ;
/*    fifth row = help button */
    if (AppLoader.helpLevel != 0)
    { setGridBagCell(constraints,0,5,AppLoader.fullRowSpan,0,0) ;
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.SOUTHEAST ;
      helpButton.setToolTipText(AppLoader.textUd) ;
      // The button gets two listeners. Through this one, a help click also runs actionPerformed,
      // and since help is neither OK nor cancel, it reaches the game check and the category
      // switch.
      helpButton.addActionListener(this) ;
      helpButton.addActionListener(new ShowMessageListener()) ;
      gridBagLayout.setConstraints(helpButton,constraints) ;
      mainPanel.add(helpButton) ;
    }
/*   sixth row = catalogue panel */
    JPanel cataloguePanel = new JPanel();
    cataloguePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    cataloguePanel.setBackground(AppLoader.panelBackground) ;
    cataloguePanel.add(catalogueIcon) ;
    if (!AppLoader.userStatus.startsWith("R"))
    { firstLabel.setFont(AppLoader.menuFirstRowLabelFont) ;
      gridBagLayout.setConstraints(firstLabel, constraints) ;
      firstLabel.setForeground(AppLoader.infoForeground) ;
      cataloguePanel.add(firstLabel);
      // weightx 1 gives this row's column a share of spare width when the window is wider than
      // needed.
      setGridBagCell(constraints,0,7,AppLoader.fullRowSpan,1,0) ;
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST ;
      gridBagLayout.setConstraints(cataloguePanel,constraints) ;
      mainPanel.add(cataloguePanel);
    }
/*   status combo constraints */
    setGridBagCell(constraints,8,7,10,0,0) ;
    constraints.fill = GridBagConstraints.NONE ;
    constraints.anchor = GridBagConstraints.NORTHWEST ;
    statusCombo.setBackground(AppLoader.statusComboBackground) ;
    gridBagLayout.setConstraints(statusCombo, constraints) ;
/*    eighth row = game panel */
    if (!AppLoader.userStatus.startsWith("R"))
    { JLabel statusGap = new JLabel ("  ", SwingConstants.LEFT) ;
      setGridBagCell(constraints,1,8,1,0,0) ;
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST ;
      statusGap.setFont(AppLoader.fontQg) ;
      gridBagLayout.setConstraints(statusGap,constraints) ;
      mainPanel.add(statusGap);
      JPanel gamePanel = new JPanel();
      gamePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      gamePanel.setBackground(AppLoader.panelBackground) ;
      gamePanel.add(gameIcon) ;
      secondLabel.setFont(AppLoader.menuSecondRowLabelFont) ;
      secondLabel.setForeground(AppLoader.infoForeground) ;
      gamePanel.add(secondLabel);
      gamePanel.add(new JLabel(AppLoader.menuSecondRowSpacerIcon,SwingConstants.CENTER)) ;
      // Turns the stored game key into display text through languageTable and preselects it. If
      // that text is not among the combo items, a non-editable JComboBox keeps its current
      // selection.
      String gameValue = LabelLookup.describeKey(AppLoader.selectedGame, AppLoader.languageTable) ;
      gameCombo.setSelectedItem(gameValue) ;
      gameCombo.setForeground(AppLoader.gameForeground) ;
      gameCombo.setBackground(AppLoader.gameBackground) ;
      gameCombo.setFont(AppLoader.menuSecondRowComboFont) ;
      gridBagLayout.setConstraints(gameCombo, constraints) ;
      gamePanel.add(gameCombo);
      // Placed from column 0 across the full row 8, sharing that row with the spacer in column 1.
      setGridBagCell(constraints,0,8,AppLoader.fullRowSpan,0,0) ;
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST ;
      gridBagLayout.setConstraints(gamePanel,constraints) ;
      mainPanel.add(gamePanel);
    }
    else
    { setGridBagCell(constraints,0,8,AppLoader.fullRowSpan,0,0) ;
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST ;
      gridBagLayout.setConstraints(singleLabel,constraints) ;
      mainPanel.add(singleLabel);
    }
/*    ninth row = category */
    JPanel categoryPanel = new JPanel();
    categoryPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    categoryCombo.setForeground(AppLoader.categoryForeground) ;
    categoryCombo.setBackground(AppLoader.categoryBackground) ;
    categoryCombo.setFont(AppLoader.menuRow81ComboFont) ;
    categoryPanel.add(categoryCombo);
    // The category combo goes in column lastColumnIndex of row 81, after the scheme icon row 80 in
    // layout order.
    setGridBagCell(constraints,AppLoader.lastColumnIndex,81,AppLoader.lastColumnSpan,0,0) ;
    constraints.fill = GridBagConstraints.NONE ;
    constraints.anchor = GridBagConstraints.NORTHWEST ;
    gridBagLayout.setConstraints(categoryPanel,constraints) ;
    mainPanel.add(categoryPanel);
    constraints.ipadx = 0;
    // This is the only cell given a vertical weight (weighty 30). Any extra window height goes to
    // row 80, which pushes the exit, notice and toolbar rows toward the bottom.
    setGridBagCell(constraints,0,80,2,10,30) ;
    constraints.fill = GridBagConstraints.NONE ;
    constraints.anchor = GridBagConstraints.NORTHWEST ;
    gridBagLayout.setConstraints(schemeIcon,constraints) ;
    mainPanel.add(schemeIcon);
    int z;
    // z is 1 only when layoutMode is 0, and only then does statusField get statusFieldForeground.
    // With helpLevel 0 the field keeps its default colours.
    if (AppLoader.helpLevel != 0)
    { switch (AppLoader.layoutMode)
      { case 0:
        { z = 1;
          break;
        }
        default:
        { z = 0;
          break;
        }
      }
      switch (z)
      { case 1:
        { statusField.setForeground(AppLoader.statusFieldForeground) ;
          break;
        }
        default:
        { break;
        }
      }
    }
    // Vertical padding that makes the exit row taller; it is reset to 0 right after that row is
    // placed.
    constraints.ipady = ipadY;
    exitButton.addActionListener(this) ;
/*   position 90 = exit button */
    JPanel exitPanel = new JPanel();
    exitPanel.setLayout(new FlowLayout(FlowLayout.LEFT)) ;
    exitPanel.setBackground(AppLoader.panelBackground) ;
    exitPanel.add(exitButton);
    // weightx 1 lets the exit row's column take spare width, as the catalogue row does.
    setGridBagCell(constraints,0,90,AppLoader.fullRowSpan,1,0) ;
    constraints.fill = GridBagConstraints.NONE ;
    constraints.anchor = GridBagConstraints.NORTHWEST ;
    gridBagLayout.setConstraints(exitPanel,constraints) ;
    mainPanel.add(exitPanel);
    constraints.ipady = 0;
/*   position 91 = missing translation notice */
    if (AppLoader.showMissingTranslationNotice == true)
    { JLabel problemLabel = new JLabel (" *** Translation screen(s) missing") ;
      // The notice row (row 91) appears only when showMissingTranslationNotice is set. Otherwise
      // the exit row is followed directly by the toolbar row.
      problemLabel.setForeground(AppLoader.noticeForeground) ;
      problemLabel.setFont(AppLoader.menuNoticeFont) ;
      JPanel problemPanel = new JPanel();
      problemPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0)) ;
      problemPanel.setBackground(AppLoader.panelBackground) ;
      problemPanel.add(problemLabel) ;
      setGridBagCell(constraints,0,91,AppLoader.fullRowSpan,1,0) ;
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST ;
      gridBagLayout.setConstraints(problemPanel,constraints) ;
      mainPanel.add(problemPanel);
    }
/*   position 92 = tool bar, notices */
    JPanel toolPanel = new JPanel();
    toolPanel.setLayout
    (new FlowLayout(FlowLayout.LEFT)) ;
    toolPanel.setBackground(AppLoader.panelBackground) ;
    JToolBar toolBar = new JToolBar() ;
    ToolbarBuilder.buildHelpToolbar(toolBar) ;
    toolPanel.add(toolBar) ;
    // Three components share the cell at row 92 and differ only by anchor: the notice at lower
    // left, the footer at lower right and the toolbar panel at upper left.
    setGridBagCell(constraints,0,92,AppLoader.fullRowSpan,1,0) ;
    constraints.fill = GridBagConstraints.NONE ;
    constraints.anchor = GridBagConstraints.SOUTHWEST ;
    gridBagLayout.setConstraints(noticeLabel,constraints) ;
    mainPanel.add(noticeLabel);
    setGridBagCell(constraints,0,92,AppLoader.fullRowSpan,1,0) ;
    constraints.fill = GridBagConstraints.NONE ;
    constraints.anchor = GridBagConstraints.SOUTHEAST ;
    gridBagLayout.setConstraints(footerLabel,constraints) ;
    mainPanel.add(footerLabel);
    setGridBagCell(constraints,0,92,AppLoader.fullRowSpan,1,0) ;
    constraints.fill = GridBagConstraints.NONE ;
    constraints.anchor = GridBagConstraints.NORTHWEST ;
    gridBagLayout.setConstraints(toolPanel,constraints) ;
    mainPanel.add(toolPanel);
/*   set panel index value   */
    AppLoader.panelIndex = 0;
    // The main panel is set as content pane and then replaced below. In the end it is the scroll
    // pane's view.
    setContentPane(mainPanel);
/*  add scroll pane */
    JScrollPane scrollPane = new JScrollPane(mainPanel) ;
    scrollPane.setVerticalScrollBarPolicy
    (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED) ;
    scrollPane.setHorizontalScrollBarPolicy(
    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED) ;
    JPanel contentPanel = new JPanel();
    // A one-cell GridLayout makes the scroll pane fill the whole window. Scroll bars appear only
    // when the window is smaller than the main panel's preferred size.
    contentPanel.setLayout(new GridLayout(1,1,0,0)) ;
    contentPanel.add(scrollPane) ;
    setContentPane(contentPanel);
    // The listener is told when this frame is moved or resized.
    addComponentListener(new MainWindowBoundsListener(this)) ;
  }
  /**
   * The three document callbacks and itemStateChanged are empty. They exist only to meet the
   * listener interfaces the class declares.
   */
  @Override
  public final void insertUpdate(DocumentEvent doc)
  {
  }
  @Override
  public final void removeUpdate(DocumentEvent doc)
  {
  }
  @Override
  public final void changedUpdate(DocumentEvent doc)
  {
  }
  @Override
  public final void itemStateChanged(ItemEvent item)
  {
  }
  @Override
  public final void actionPerformed(ActionEvent action)
  { Object actionSource = action.getSource() ;
    String clientValue = AppLoader.clientCode;
    String gameValue = AppLoader.selectedGame ;
    String codeValue = codeField.getText() ;
/* exit if usage has expired */
    if (UsageTimer.isExpired())
    { ExitDialog.showExitDialog() ;
      return ;
    }
/*    default empty values, shorten the code */
    if (codeValue.length() == 0)
    { codeValue = "?" ; }
    // Examples: an empty code becomes "?", and "ABCDEF" becomes "ABCD". A code of five or more
    // characters is kept whole only when its first character equals textKm, and codes of four or
    // fewer are kept as typed. The result goes to sessionMode before dispatch, and the category
    // cases later overwrite it with "qcatN" or "qhcat".
    if (codeValue.length() > 4)
    { if (!codeValue.substring(0,1).equals(AppLoader.textKm))
      { codeValue = codeValue.substring(0,4) ; }
    }
    AppLoader.sessionMode = codeValue ;
    String nameValue = nameField.getText() ;
    // An empty name is sent as "?" for this click only. savedName keeps the last non-empty name,
    // so clearing the field does not clear the saved name.
    if (nameValue.length() == 0)
    { nameValue = "?" ; }
    else
    { AppLoader.savedName = nameValue ; }
    // Both the OK and cancel handlers receive the fixed filter "x".
    String filterValue = "x";
    // subtitlePart2 is cleared on every action. The next menu built from these parts shows only
    // the catalogue caption (catalogTag) followed by a space.
    AppLoader.subtitlePart2 = " ";
/*    dispatch the handler */
    if (actionSource == okButton)
    { TransactionRouter.runTransaction(clientValue, gameValue, codeValue, nameValue, filterValue) ;
      // OK and cancel both return straight after dispatch. They skip the game check, the category
      // switch and the final frame hiding.
      return ;
    }
    if (actionSource == cancelButton)
    { FormDispatcher.dispatch(clientValue, gameValue, codeValue, nameValue, filterValue) ;
      return ;
    }
/*    otherwise check the selected game */
    String gameName = (String)gameCombo.getSelectedItem() ;
    String selectedKey = KeyParser.parseKey(gameName);
    int existing = StatusCode.computeStatus(selectedKey) ;
    // Status 30 records errorCodeA with 998, refreshes status, loads the "gerr" records and opens
    // GroupErrorFrame with ShutdownListener01. It returns before the key is stored, so
    // selectedGame keeps its old value and no catalogue opens.
    if (existing == 30)
    { ErrorRecorder.recordError(AppLoader.errorCodeA, 998) ;
      StatusUpdater.updateStatus() ;
      GerrRecords.loadGerr(clientValue, gameValue, "gerr", AppLoader.sessionTag) ;
      GroupErrorFrame groupErrorBox = new GroupErrorFrame() ;
      FrameBoundsSetter.setFrameBounds(groupErrorBox) ;
      groupErrorBox.setIconImage(AppLoader.bannerImageN) ;
      groupErrorBox.setVisible(true);
      groupErrorBox.addWindowListener(new ShutdownListener01()) ;
      return;
    }
    // Status 10 runs the same steps with errorCodeB and ExitListener09 on the error window.
    if (existing == 10)
    { ErrorRecorder.recordError(AppLoader.errorCodeB, 998) ;
      StatusUpdater.updateStatus() ;
      GerrRecords.loadGerr(clientValue, gameValue, "gerr", AppLoader.sessionTag) ;
      GroupErrorFrame groupErrorBox = new GroupErrorFrame() ;
      FrameBoundsSetter.setFrameBounds(groupErrorBox) ;
      groupErrorBox.setIconImage(AppLoader.bannerImageN) ;
      groupErrorBox.setVisible(true) ;
      groupErrorBox.addWindowListener(new ExitListener09()) ;
      return;
    }
//   store the selected game
    AppLoader.selectedGame = selectedKey;
    DateUtil.refreshNow() ;
    // The group name is rebuilt only for a game that is not the default. The default (ALL, which
    // table 007 does not name) shows no name.
    if (!(AppLoader.selectedGame).equals(AppLoader.defaultGame))
    { AppLoader.groupName = GroupNameFormatter.formatGroup(AppLoader.selectedGame) ; }
    else
    { AppLoader.groupName = "" ; }
    statusField.getText() ;
    // The category's display text is mapped back through tableCat1Rev to a code. For example, "A"
    // sets the two flags below, and its first character 'A' then opens catalogue 1.
    String fractionKey = (String)categoryCombo.getSelectedItem() ;
    String fractionValue = LabelLookup.lookupValue(fractionKey, AppLoader.tableCat1Rev) ;

    if ((fractionValue.equals("A")) ||
        (fractionValue.equals("B")) ||
        (fractionValue.equals("C")) ||
        (fractionValue.equals("D")) ||
        (fractionValue.equals("E")) ||
        (fractionValue.equals("F")) ||
        (fractionValue.equals("G")) ||
        (fractionValue.equals("H")) ||
        (fractionValue.equals("I")))
    { AppLoader.letterCodeSelected = AppLoader.showEntryEditControls = true ; }
    else
    { AppLoader.letterCodeSelected = AppLoader.showEntryEditControls = false ; }
      // An empty fractionValue would make charAt throw StringIndexOutOfBoundsException here,
      // before any window is opened.
      char fractionChar = fractionValue.charAt(0);
    // total goes back to startId for every category code, including the history codes and unknown
    // codes, before the switch runs.
    ResourceRegistry.total = ResourceRegistry.startId;
    AppLoader.sessionActive = true;
    // Each numbered case does the same work for catalogue N. It loads table N, from CatalogLoader
    // (the local catd folder) when stateFlagH is set or from the server's "catdes/" + client +
    // "catdN"+sessionTag+".txt" when it is not. It then resets the
    // index and scroll offset, sets sessionMode to "qcatN", parses the list and opens that
    // catalogue's frame.
    switch (fractionChar)
    { case '1':
      case 'A':
      { if (AppLoader.stateFlagH)
        { CatalogLoader.loadCatalog(AppLoader.catdBinDir,
                                               ("catd1" + AppLoader.sessionTag),
                                               AppLoader.catalogFileName1,
                                               ResourceRegistry.textCache) ; }
        else
        { UrlTableLoader.loadTable(AppLoader.catdesPath,
                                                 ("catd1" + AppLoader.sessionTag + ".txt"),
                                                 ResourceRegistry.textCache) ; }
        // Each numbered case sets these two counters after its table load and before its list
        // parse.
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        ResourceRegistry.errors = 0;
        AppLoader.textJV = "";
        AppLoader.sessionMode = "qcat1";
        // The game argument is the literal "ALL" in every case, not the selectedGame just stored.
        Category1RecordParser.parseCategory1List(AppLoader.clientCode,"ALL","qcat1",
                                            AppLoader.sessionTag) ;
        // Each case attaches its window listener after the window is shown, and every case uses
        // its own listener class.
        SearchFrame searchBox = new SearchFrame() ;
        FrameBoundsSetter.setFrameBounds(searchBox) ;
        searchBox.setIconImage(AppLoader.bannerImageN) ;
        searchBox.setVisible(true);
        searchBox.addWindowListener(new ExitListener10()) ;
        break ;
      }
      // Each catalogue loads into its own ResourceRegistry table. Catalogues 1 to 9 use textCache,
      // imageCache, fontCache, colorCache, nameCache, valueCache, pathCache, keyCache and
      // resultCache in that order.
      case '2':
      case 'B':
      { if (AppLoader.stateFlagH)
        { CatalogLoader.loadCatalog(AppLoader.catdBinDir,
                                               ("catd2" + AppLoader.sessionTag),
                                               AppLoader.catalogFileName2,
                                               ResourceRegistry.imageCache) ; }
        else
        { UrlTableLoader.loadTable(AppLoader.catdesPath,
                                                 ("catd2" + AppLoader.sessionTag + ".txt"),
                                                 ResourceRegistry.imageCache) ; }
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        ResourceRegistry.errors = 0;
        AppLoader.textJW = "";
        AppLoader.sessionMode = "qcat2";
        Category2RecordParser.parseCategory2List(AppLoader.clientCode,"ALL","qcat2",
                                            AppLoader.sessionTag) ;
        // Catalogue 2 opens MainFrame23, and catalogue 3 below opens MainWindow17.
        MainFrame23 mainBox = new MainFrame23();
        FrameBoundsSetter.setFrameBounds(mainBox) ;
        mainBox.setIconImage(AppLoader.bannerImageN) ;
        mainBox.setVisible(true) ;
        mainBox.addWindowListener(new ExitListener11()) ;
        break ;
      }
      case '3':
      case 'C':
      { if (AppLoader.stateFlagH)
        { CatalogLoader.loadCatalog(AppLoader.catdBinDir,
                                               ("catd3" + AppLoader.sessionTag),
                                               AppLoader.catalogFileName3,
                                               ResourceRegistry.fontCache) ; }
        else
        { UrlTableLoader.loadTable(AppLoader.catdesPath,
                                                 ("catd3" + AppLoader.sessionTag + ".txt"),
                                                 ResourceRegistry.fontCache) ; }
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        ResourceRegistry.errors = 0;
        AppLoader.textJX = "";
        AppLoader.sessionMode = "qcat3";
        Category3RecordParser.parseCategory3List(AppLoader.clientCode,"ALL","qcat3",
                                            AppLoader.sessionTag) ;
        MainWindow17 mainBox = new MainWindow17();
        FrameBoundsSetter.setFrameBounds(mainBox) ;
        mainBox.setIconImage(AppLoader.bannerImageN) ;
        mainBox.setVisible(true) ;
        mainBox.addWindowListener(new ExitListener12()) ;
        break ;
      }
      case '4':
      case 'D':
      { if (AppLoader.stateFlagH)
        { CatalogLoader.loadCatalog(AppLoader.catdBinDir,
                                               ("catd4" + AppLoader.sessionTag),
                                               AppLoader.catalogFileName4,
                                               ResourceRegistry.colorCache) ; }
        else
        { UrlTableLoader.loadTable(AppLoader.catdesPath,
                                                 ("catd4" + AppLoader.sessionTag + ".txt"),
                                                 ResourceRegistry.colorCache) ; }
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        ResourceRegistry.errors = 0;
        AppLoader.textJY = "";
        AppLoader.sessionMode = "qcat4";
        // From catalogue 4 on, the list is parsed by CatalogLoaderS, T, U, V, W and X for
        // catalogues 4 to 9, instead of a CategoryN record parser.
        CatalogLoaderS.loadCatalog(AppLoader.clientCode,"ALL","qcat4",
                                            AppLoader.sessionTag) ;
        PuzzleFrame puzzleBox = new PuzzleFrame();
        FrameBoundsSetter.setFrameBounds(puzzleBox) ;
        puzzleBox.setIconImage(AppLoader.bannerImageN) ;
        puzzleBox.setVisible(true) ;
        puzzleBox.addWindowListener(new ExitListener13()) ;
        break ;
      }
      case '5':
      case 'E':
      { if (AppLoader.stateFlagH)
        { CatalogLoader.loadCatalog(AppLoader.catdBinDir,
                                               ("catd5" + AppLoader.sessionTag),
                                               AppLoader.catalogFileName5,
                                               ResourceRegistry.nameCache) ; }
        else
        { UrlTableLoader.loadTable(AppLoader.catdesPath,
                                                 ("catd5" + AppLoader.sessionTag + ".txt"),
                                                 ResourceRegistry.nameCache) ; }
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        ResourceRegistry.errors = 0;
        AppLoader.textJZ = "";
        AppLoader.sessionMode = "qcat5";
        CatalogLoaderT.loadCatalog(AppLoader.clientCode,"ALL","qcat5",
                                            AppLoader.sessionTag) ;
        PageFrame pageBox = new PageFrame();
        FrameBoundsSetter.setFrameBounds(pageBox) ;
        pageBox.setIconImage(AppLoader.bannerImageN) ;
        pageBox.setVisible(true) ;
        pageBox.addWindowListener(new ExitListener14()) ;
        break ;
      }
      case '6':
      case 'F':
      { if (AppLoader.stateFlagH)
        { CatalogLoader.loadCatalog(AppLoader.catdBinDir,
                                               ("catd6" + AppLoader.sessionTag),
                                               AppLoader.catalogFileName6,
                                               ResourceRegistry.valueCache) ; }
        else
        { UrlTableLoader.loadTable(AppLoader.catdesPath,
                                                 ("catd6" + AppLoader.sessionTag + ".txt"),
                                                 ResourceRegistry.valueCache) ; }
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        ResourceRegistry.errors = 0;
        // Catalogues 1 to 5 clear textJV to textJZ; catalogues 6 to 9 clear catalog6Text to
        // catalog9Text.
        AppLoader.catalog6Text = "";
        AppLoader.sessionMode = "qcat6";
        CatalogLoaderU.loadCatalog(AppLoader.clientCode,"ALL","qcat6",
                                            AppLoader.sessionTag) ;
        MainFrame20 mainBox = new MainFrame20();
        FrameBoundsSetter.setFrameBounds(mainBox) ;
        mainBox.setIconImage(AppLoader.bannerImageN) ;
        mainBox.setVisible(true) ;
        mainBox.addWindowListener(new ExitOnCloseAdapter9()) ;
        break ;
      }
      case '7':
      case 'G':
      { if (AppLoader.stateFlagH)
        { CatalogLoader.loadCatalog(AppLoader.catdBinDir,
                                               ("catd7" + AppLoader.sessionTag),
                                               AppLoader.catalogFileName7,
                                               ResourceRegistry.pathCache) ; }
        else
        { UrlTableLoader.loadTable(AppLoader.catdesPath,
                                                 ("catd7" + AppLoader.sessionTag + ".txt"),
                                                 ResourceRegistry.pathCache) ; }
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        ResourceRegistry.errors = 0;
        AppLoader.catalog7Text = "";
        AppLoader.sessionMode = "qcat7";
        CatalogLoaderV.loadCatalog(AppLoader.clientCode,"ALL","qcat7",
                                            AppLoader.sessionTag) ;
        PageViewer pageBox = new PageViewer();
        FrameBoundsSetter.setFrameBounds(pageBox) ;
        pageBox.setIconImage(AppLoader.bannerImageN) ;
        pageBox.setVisible(true) ;
        pageBox.addWindowListener(new ExitOnCloseAdapter10()) ;
        break ;
      }
      case '8':
      case 'H':
      { if (AppLoader.stateFlagH)
        { CatalogLoader.loadCatalog(AppLoader.catdBinDir,
                                               ("catd8" + AppLoader.sessionTag),
                                               AppLoader.catalogFileName8,
                                               ResourceRegistry.keyCache) ; }
        else
        { UrlTableLoader.loadTable(AppLoader.catdesPath,
                                                 ("catd8" + AppLoader.sessionTag + ".txt"),
                                                 ResourceRegistry.keyCache) ; }
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        ResourceRegistry.errors = 0;
        AppLoader.catalog8Text = "";
        AppLoader.sessionMode = "qcat8";
        CatalogLoaderW.loadCatalog(AppLoader.clientCode,"ALL","qcat8",
                                            AppLoader.sessionTag) ;
        MainFrame21 mainBox = new MainFrame21();
        FrameBoundsSetter.setFrameBounds(mainBox) ;
        mainBox.setIconImage(AppLoader.bannerImageN) ;
        mainBox.setVisible(true) ;
        mainBox.addWindowListener(new ExitOnCloseAdapter11()) ;
        break ;
      }
      case '9':
      case 'I':
      { if (AppLoader.stateFlagH)
        { CatalogLoader.loadCatalog(AppLoader.catdBinDir,
                                               ("catd9" + AppLoader.sessionTag),
                                               AppLoader.catalogFileName9,
                                               ResourceRegistry.resultCache) ; }
        else
        { UrlTableLoader.loadTable(AppLoader.catdesPath,
                                                 ("catd9" + AppLoader.sessionTag + ".txt"),
                                                 ResourceRegistry.resultCache) ; }
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        ResourceRegistry.errors = 0;
        AppLoader.catalog9Text = "";
        AppLoader.sessionMode = "qcat9";
        CatalogLoaderX.loadCatalog(AppLoader.clientCode,"ALL","qcat9",
                                            AppLoader.sessionTag) ;
        MainFrame22 mainBox = new MainFrame22();
        FrameBoundsSetter.setFrameBounds(mainBox) ;
        mainBox.setIconImage(AppLoader.bannerImageN) ;
        mainBox.setVisible(true) ;
        mainBox.addWindowListener(new ExitOnCloseAdapter12()) ;
        break ;
      }
      // Lowercase codes a to i run the same steps: set sessionMode to "qhcat", parse hcat for
      // "ALL", reset state detail, clear textJU, then open a window. They differ only in window
      // class and listener, and 'i' opens ConverterFrame. Unlike the numbered cases, they load no
      // catd table and leave the unresolved and error counters as they were.
      case 'a':
      { AppLoader.sessionMode = "qhcat";
        HcatCache.parseHcat(AppLoader.clientCode,"ALL","qhcat",
                                     AppLoader.sessionTag) ;
        StateResetDetail.resetStateDetail();
        AppLoader.textJU = "";
        HistoryFrameA historyBox = new HistoryFrameA();
        FrameBoundsSetter.setFrameBounds(historyBox) ;
        historyBox.setIconImage(AppLoader.bannerImageN) ;
        historyBox.setVisible(true) ;
        historyBox.addWindowListener(new ExitOnCloseAdapter13()) ;
        break ;
      }
      case 'b':
      { AppLoader.sessionMode = "qhcat";
        HcatCache.parseHcat(AppLoader.clientCode,"ALL","qhcat",
                                     AppLoader.sessionTag) ;
        StateResetDetail.resetStateDetail();
        AppLoader.textJU = "";
        HistoryFrameB historyBox = new HistoryFrameB();
        FrameBoundsSetter.setFrameBounds(historyBox) ;
        historyBox.setIconImage(AppLoader.bannerImageN) ;
        historyBox.setVisible(true) ;
        historyBox.addWindowListener(new ExitListener01()) ;
        break ;
      }
      case 'c':
      { AppLoader.sessionMode = "qhcat";
        HcatCache.parseHcat(AppLoader.clientCode,"ALL","qhcat",
                                     AppLoader.sessionTag) ;
        StateResetDetail.resetStateDetail();
        AppLoader.textJU = "";
        HistoryFrameC historyBox = new HistoryFrameC();
        FrameBoundsSetter.setFrameBounds(historyBox) ;
        historyBox.setIconImage(AppLoader.bannerImageN) ;
        historyBox.setVisible(true) ;
        historyBox.addWindowListener(new ExitListener02()) ;
        break ;
      }
      case 'd':
      { AppLoader.sessionMode = "qhcat";
        HcatCache.parseHcat(AppLoader.clientCode,"ALL","qhcat",
                                     AppLoader.sessionTag) ;
        StateResetDetail.resetStateDetail();
        AppLoader.textJU = "";
        HistoryFrameD historyBox = new HistoryFrameD();
        FrameBoundsSetter.setFrameBounds(historyBox) ;
        historyBox.setIconImage(AppLoader.bannerImageN) ;
        historyBox.setVisible(true) ;
        historyBox.addWindowListener(new ExitListener03()) ;
        break ;
      }
      case 'e':
      { AppLoader.sessionMode = "qhcat";
        HcatCache.parseHcat(AppLoader.clientCode,"ALL","qhcat",
                                     AppLoader.sessionTag) ;
        StateResetDetail.resetStateDetail();
        AppLoader.textJU = "";
        HistoryFrameE historyBox = new HistoryFrameE();
        FrameBoundsSetter.setFrameBounds(historyBox) ;
        historyBox.setIconImage(AppLoader.bannerImageN) ;
        historyBox.setVisible(true) ;
        historyBox.addWindowListener(new ExitListener04()) ;
        break ;
      }
      case 'f':
      { AppLoader.sessionMode = "qhcat";
        HcatCache.parseHcat(AppLoader.clientCode,"ALL","qhcat",
                                     AppLoader.sessionTag) ;
        StateResetDetail.resetStateDetail();
        AppLoader.textJU = "";
        HistoryFrameF historyBox = new HistoryFrameF();
        FrameBoundsSetter.setFrameBounds(historyBox) ;
        historyBox.setIconImage(AppLoader.bannerImageN) ;
        historyBox.setVisible(true) ;
        historyBox.addWindowListener(new ExitListener05()) ;
        break ;
      }
      case 'g':
      { AppLoader.sessionMode = "qhcat";
        HcatCache.parseHcat(AppLoader.clientCode,"ALL","qhcat",
                                     AppLoader.sessionTag) ;
        StateResetDetail.resetStateDetail();
        AppLoader.textJU = "";
        HistoryFrameG historyBox = new HistoryFrameG();
        FrameBoundsSetter.setFrameBounds(historyBox) ;
        historyBox.setIconImage(AppLoader.bannerImageN) ;
        historyBox.setVisible(true) ;
        historyBox.addWindowListener(new ExitListener06()) ;
        break ;
      }
      case 'h':
      { AppLoader.sessionMode = "qhcat";
        HcatCache.parseHcat(AppLoader.clientCode,"ALL","qhcat",
                                     AppLoader.sessionTag) ;
        StateResetDetail.resetStateDetail();
        AppLoader.textJU = "";
        HistoryFrameH historyBox = new HistoryFrameH();
        FrameBoundsSetter.setFrameBounds(historyBox) ;
        historyBox.setIconImage(AppLoader.bannerImageN) ;
        historyBox.setVisible(true) ;
        historyBox.addWindowListener(new ExitListener07()) ;
        break ;
      }
      case 'i':
      { AppLoader.sessionMode = "qhcat";
        HcatCache.parseHcat(AppLoader.clientCode,"ALL","qhcat",
                                     AppLoader.sessionTag) ;
        StateResetDetail.resetStateDetail();
        AppLoader.textJU = "";
        ConverterFrame converterBox = new ConverterFrame();
        FrameBoundsSetter.setFrameBounds(converterBox) ;
        converterBox.setIconImage(AppLoader.bannerImageN) ;
        converterBox.setVisible(true) ;
        converterBox.addWindowListener(new ExitListener08()) ;
        break ;
      }
      // An unrecognised code records error 955 with 999 and opens no window, but still reaches the
      // frame hiding after the switch.
      default:
      { ErrorRecorder.recordError(955, 999) ;
        break ;
      }
    }
    // Runs after every switch case, including the default. The expiry, OK, cancel and status 30
    // and 10 paths return before reaching it.
    FrameHider.hideAndDisposeFrames();
    return;
  }
}
