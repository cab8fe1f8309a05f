/*
 * Window with a table-number field and a screen field, each paired with a button that opens a
 * report, followed by a toolbar of two buttons and a choice list, optional info labels and a
 * result line. Either button copies both fields into AppLoader and Globals before launching the
 * report for the table number. Building the frame colours the result line from modeValue and
 * stateCode and clears modeValue afterwards. applyPendingChanges lets other code commit a pending
 * edit in the same way MainFrame17's submit does.
 */
package app.ui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public final class TableFrame2 extends JFrame implements ActionListener {
  /**
   * Both buttons are handled by actionPerformed, which does the same for either.
   */
  private JButton screenButton = new JButton(AppLoader.textSi);
  private JButton tableButton = new JButton(AppLoader.textSh);
  /**
   * The screen field starts from sessionMode and the table field from tableNumber; each press
   * writes their text back.
   */
  private JTextField screenField = new JTextField(AppLoader.sessionMode, AppLoader.fieldColumns);
  private JTextField tableField = new JTextField(AppLoader.tableNumber, AppLoader.fieldColumns);
  private JLabel infoLabel1;
  private JLabel infoLabel2;
  private JLabel infoLabel3;

  /**
   * Unlike the MainFrame17 helper this one also takes gridheight; fill, anchor and padding still
   * carry over between calls on the shared constraints.
   */
  private static void placeComponent(GridBagConstraints constraints, int column, int row, int width, int height,
      int weightX, int weightY) {
    constraints.gridx = column;
    constraints.gridy = row;
    constraints.gridwidth = width;
    constraints.gridheight = height;
    constraints.weightx = weightX;
    constraints.weighty = weightY;
  }

  public TableFrame2() {
    super(MenuRecordParser.sectionTag);
    new JButton(AppLoader.extraLabel);
    new JComboBox(StringTable15.table);
    infoLabel1 = new JLabel(MenuRecordParser.menuNames[0], JLabel.LEFT);
    infoLabel2 = new JLabel(MenuRecordParser.menuNames[1], JLabel.LEFT);
    infoLabel3 = new JLabel(MenuRecordParser.menuNames[2], JLabel.LEFT);
    new JLabel("  ", JLabel.LEFT);
    Font fieldFont = new Font(AppLoader.fieldFontName, Font.BOLD, AppLoader.fieldFontSize);
    new Font(AppLoader.altFontName, Font.BOLD, AppLoader.altFontSize);
    Font captionFont = new Font(AppLoader.captionFontName, Font.BOLD, AppLoader.captionFontSize);
    new Font(AppLoader.spareFontName, Font.BOLD, AppLoader.spareFontSize);
    Font resultFont = new Font(AppLoader.resultFontName, Font.BOLD, AppLoader.resultFontSize);
    JPanel panel = new JPanel();
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout layout = new GridBagLayout();
    panel.setLayout(layout);
    panel.setBackground(AppLoader.panelColor);

    placeComponent(constraints, 0, 0, 1, 1, 10, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    tableField.setFont(fieldFont);
    layout.setConstraints(tableField, constraints);
    panel.add(tableField);
    placeComponent(constraints, 1, 0, 1, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel tableLabel = new JLabel("Table number", JLabel.LEFT);
    layout.setConstraints(tableLabel, constraints);
    panel.add(tableLabel);

    placeComponent(constraints, 2, 0, 1, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    tableButton.addActionListener(this);
    layout.setConstraints(tableButton, constraints);
    panel.add(tableButton);

    // The screen field, its caption, a spacer and the screen button fill columns 10 to 13 of row
    // 0, to the right of the table group.
    placeComponent(constraints, 10, 0, 1, 1, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    screenField.setFont(fieldFont);
    layout.setConstraints(screenField, constraints);
    panel.add(screenField);
    placeComponent(constraints, 11, 0, 1, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel screenLabel = new JLabel("Screen", JLabel.LEFT);
    layout.setConstraints(screenLabel, constraints);
    panel.add(screenLabel);

    placeComponent(constraints, 12, 0, 1, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel spacerLabel = new JLabel("  ");
    layout.setConstraints(spacerLabel, constraints);
    panel.add(spacerLabel);

    placeComponent(constraints, 13, 0, 1, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    screenButton.addActionListener(this);
    layout.setConstraints(screenButton, constraints);
    panel.add(screenButton);

    // Row 1 repeats the section tag, also used as the window title, as a caption in captionFont.
    placeComponent(constraints, 0, 1, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel menuCaption = new JLabel(MenuRecordParser.sectionTag, JLabel.LEFT);
    menuCaption.setFont(captionFont);
    layout.setConstraints(menuCaption, constraints);
    panel.add(menuCaption);
    // An "X" in MenuRecordParser.letterLabels hides the matching info label; the three labels go
    // in rows 7, 8 and 20.
    if (!MenuRecordParser.letterLabels[0].equals("X")) {
      placeComponent(constraints, 2, 7, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      infoLabel1.setFont(AppLoader.infoFont);
      layout.setConstraints(infoLabel1, constraints);
      infoLabel1.setForeground(AppLoader.infoForeground);
      panel.add(infoLabel1);
    }

    if (!MenuRecordParser.letterLabels[1].equals("X")) {
      placeComponent(constraints, 2, 8, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      infoLabel2.setFont(AppLoader.infoFont);
      layout.setConstraints(infoLabel2, constraints);
      infoLabel2.setForeground(AppLoader.infoForeground);
      panel.add(infoLabel2);
    }

    // The toolbar spans columns 1 to 8 and rows 10 to 13 with weighty 4, so it gets a small share
    // of any extra height; the filler row placed later takes most of it.
    placeComponent(constraints, 1, 10, 8, 4, 10, 4);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JToolBar toolbar = new JToolBar(); // horizontal by default
    ImageIcon icon = new ImageIcon("icon.gif");
    // The action's own handler does nothing, so the first button's effect comes from
    // ResetListener7; setText then replaces the action's label.
    ButtonActionFirst firstAction = new ButtonActionFirst("Button Label", icon);
    new ButtonActionSecond("Button Label", icon);
    JButton firstButton = new JButton(firstAction);
    firstButton.addActionListener(new ResetListener7());
    firstButton.setText(AppLoader.firstButtonText);
    firstButton.setFont(AppLoader.toolbarFont);
    firstButton.setMargin(new Insets(0, 0, 0, 0));
    // highlightFlagOn chooses one background for both buttons and the choice list alike.
    if (AppLoader.highlightFlagOn)
      firstButton.setBackground(AppLoader.activeBackground);
    else
      firstButton.setBackground(AppLoader.inactiveBackground);
    toolbar.add(firstButton);

    // the second button shares the first button's action
    JButton secondButton = new JButton(firstAction);
    secondButton.addActionListener(new MenuActionListener4());
    secondButton.setText(AppLoader.secondButtonText);
    secondButton.setMargin(new Insets(0, 0, 0, 0));
    if (AppLoader.highlightFlagOn)
      secondButton.setBackground(AppLoader.activeBackground);
    else
      secondButton.setBackground(AppLoader.inactiveBackground);
    toolbar.add(secondButton);
    String[] labels = StringTableToolbar.values;
    // Selections in the toolbar list go to ComboSelectionListener4.
    JComboBox toolbarChoices = new JComboBox(labels);

    toolbarChoices.addActionListener(new ComboSelectionListener4(toolbarChoices));

    if (AppLoader.highlightFlagOn)
      toolbarChoices.setBackground(AppLoader.activeBackground);
    else
      toolbarChoices.setBackground(AppLoader.inactiveBackground);
    toolbar.add(toolbarChoices);
    layout.setConstraints(toolbar, constraints);
    panel.add(toolbar);
    if (!MenuRecordParser.letterLabels[2].equals("X")) {
      placeComponent(constraints, 2, 20, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      infoLabel3.setFont(AppLoader.infoFont);
      infoLabel3.setForeground(AppLoader.gridForeground);
      layout.setConstraints(infoLabel3, constraints);
      infoLabel3.setForeground(AppLoader.infoForeground);
      panel.add(infoLabel3);
    }
    placeComponent(constraints, 2, 22, 9, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    // Shows titleSuffix, which MainFrame17 blanks on each press.
    JLabel resultLabel = new JLabel(AppLoader.titleSuffix, JLabel.LEFT);
    resultLabel.setFont(resultFont);
    // modeValue gives the active colour once and is then cleared, so a later TableFrame2 shows it
    // only if something sets modeValue again; a nonzero stateCode is checked afterwards and
    // overrides it with the warning colour.
    if (AppLoader.modeValue != 0) {
      resultLabel.setForeground(AppLoader.resultActiveForeground);
      AppLoader.modeValue = 0;
    }
    if (AppLoader.stateCode != 0)
      resultLabel.setForeground(AppLoader.resultWarnForeground);
    layout.setConstraints(resultLabel, constraints);
    panel.add(resultLabel);
    // Weighty 999 on row 99 takes nearly all spare height, keeping the rows above packed at the
    // top.
    placeComponent(constraints, 0, 99, 1, 1, 10, 999);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel fillerLabel = new JLabel(" ", JLabel.LEFT);
    layout.setConstraints(fillerLabel, constraints);
    panel.add(fillerLabel);
    setContentPane(panel);
    // The panel ends up inside a scroll pane held by a 1x1 GridLayout content pane, so it fills
    // the frame and shows scroll bars only when the window is smaller than the form.
    JScrollPane scrollPane = new JScrollPane(panel);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    JPanel contentPane = new JPanel();
    contentPane.setLayout(new GridLayout(1, 1, 0, 0));
    contentPane.add(scrollPane);
    setContentPane(contentPane);
    addComponentListener(new FrameSizeTracker2(this));
  }

  /**
   * Either button stores the screen text in sessionMode and Globals.screenCode and the table text
   * in tableNumber and Globals.paymentText, then opens the report for the table text; the screen
   * text is not passed to the call itself.
   */
  public final void actionPerformed(ActionEvent event) {
    Object source = event.getSource();
    String prefix = AppLoader.clientCode;
    String regno = AppLoader.accountCode;
    String filler = screenField.getText();
    AppLoader.sessionMode = Globals.screenCode = filler;
    String tableText = tableField.getText();
    AppLoader.tableNumber = Globals.paymentText = tableText;
    if (source == tableButton)
      GpayReportLauncher.showGpayReport(prefix, regno, tableText, "x");
    if (source == screenButton)
      GpayReportLauncher.showGpayReport(prefix, regno, tableText, "x");
  }

  /**
   * Commits a pending edit: with dirtyFlag 1 it advances progress to modeActive and clears the
   * flag, the same step MainFrame17's submit takes before its transaction; any other value does
   * nothing.
   */
  static void applyPendingChanges() {
    if (AppLoader.dirtyFlag == 1) {
      ProgressAdvancer.advanceTo(AppLoader.modeActive);
      AppLoader.dirtyFlag = 0;
    }
  }

}
