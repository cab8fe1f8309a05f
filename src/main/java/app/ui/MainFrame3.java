/*
 * Builds the main selection window: an employee-number field, a screen-code field, a status line,
 * an optional help button, seven con buttons beside their page labels, and a toolbar, all on one
 * GridBagLayout panel inside a scroll pane. A click on any button registered with the frame first
 * copies the screen and employee text into AppLoader's shared static fields. Each con button then
 * runs its own loader's three calls, opens that loader's window and calls
 * FrameHider.hideAndDisposeFrames. Document and item events only set AppLoader.changedFlag, and
 * the static mode field keeps item events from counting while a layout is still being built.
 */
package app.ui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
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

/**
 * Acts as its own action, item and document listener, so one object owns the widgets and reacts to
 * them; the data it reads and writes lives in AppLoader and LinkSession statics, not in instance
 * fields.
 */
public final class MainFrame3 extends JFrame implements ActionListener, ItemListener, DocumentListener {
   // 0 while the layout is being built, 99 once it is done; item events only count after that
   private static int mode;
   private JLabel infoLabel3;
   private JButton fourthConButton;
   private JButton fifthConButton;
   private JButton sixthConButton;
   private JButton seventhConButton;
   private JLabel infoLabel4;
   private JButton employeeButton;
   private JLabel infoLabel1;
   private JButton extraButton6;
   /**
    * The seven con buttons are told apart in actionPerformed by object identity, so each must stay
    * a distinct instance registered with this frame.
    */
   private JButton firstConButton;
   private JLabel infoLabel7;
   private JButton extraButton4;
   /**
    * Read on every action; its text, after the four-character cut, becomes AppLoader.sessionMode.
    */
   private JTextField screenField;
   private JButton thirdConButton;
   private JButton extraButton10;
   private JButton extraButton8;
   /**
    * Placed on the panel and wired to listeners only when AppLoader.helpAvailable is nonzero at
    * construction time.
    */
   private JButton helpButton;
   private JButton extraButton1;
   private JButton secondConButton;
   private JLabel infoLabel5;
   private JLabel infoLabel9;
   private JLabel infoLabel6;
   private JButton screenButton;
   private JLabel infoLabel8;
   private JButton extraButton5;
   private JButton extraButton3;
   private JButton extraButton9;
   private JButton extraButton7;
   /**
    * Read on every action and copied into both AppLoader.employeeInput and AppLoader.fetchFlag.
    */
   private JTextField employeeField;
   private JLabel infoLabel2;
   private JButton extraButton2;

   /**
    * Sets only the cell position, span and weights on the shared constraints object; fill, anchor
    * and insets keep whatever the previous cell left. Weights arrive as whole numbers and are
    * widened to double, e.g. 999 becomes 999.0.
    */
   private static void setGridPosition(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int gridheight, int weightx, int weighty) {
      constraints.gridx = gridx;
      constraints.gridy = gridy;
      constraints.gridwidth = gridwidth;
      constraints.gridheight = gridheight;
      constraints.weightx = (double)weightx;
      constraints.weighty = (double)weighty;
   }

   /**
    * Builds the whole window in one pass and leaves it unsized and not visible; the caller sets
    * bounds and shows it. It reads many AppLoader and LinkSession statics, so those must already
    * be loaded.
    */
   public MainFrame3() {
      // The window title is taken from LinkSession.lastCode.
      super(LinkSession.lastCode);
      this.employeeButton = new JButton(AppLoader.employeeButtonText);
      this.screenButton = new JButton(AppLoader.screenButtonText);
      this.helpButton = new JButton(AppLoader.helpButtonText);
      this.firstConButton = new JButton();
      this.secondConButton = new JButton();
      this.thirdConButton = new JButton();
      this.fourthConButton = new JButton();
      this.fifthConButton = new JButton();
      this.sixthConButton = new JButton();
      this.seventhConButton = new JButton();
      this.extraButton1 = new JButton();
      this.extraButton2 = new JButton();
      this.extraButton3 = new JButton();
      this.extraButton4 = new JButton();
      this.extraButton5 = new JButton();
      this.extraButton6 = new JButton();
      this.extraButton7 = new JButton();
      this.extraButton8 = new JButton();
      this.extraButton9 = new JButton();
      this.extraButton10 = new JButton();
      new JComboBox(StringTable19.table);
      // Starts from AppLoader.employeeNumber, which actionPerformed never writes, so this field
      // does not carry over the number typed in an earlier frame.
      this.employeeField = new JTextField(AppLoader.employeeNumber, AppLoader.employeeFieldColumns);
      // Starts from AppLoader.sessionMode, which actionPerformed overwrites, so a MainFrame3 built
      // later shows the last screen code used.
      this.screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);
      new JComboBox(StringTable22.table);
      new JLabel(LinkSession.pageNames[0], JLabel.LEFT);
      new JLabel(LinkSession.pageNames[1], JLabel.LEFT);
      // The page labels take names 2, 3, 4 and then every second index up to 16, so
      // LinkSession.pageNames needs at least 17 entries or this throws
      // ArrayIndexOutOfBoundsException.
      this.infoLabel1 = new JLabel(LinkSession.pageNames[2], JLabel.LEFT);
      this.infoLabel2 = new JLabel(LinkSession.pageNames[3], JLabel.LEFT);
      this.infoLabel3 = new JLabel(LinkSession.pageNames[4], JLabel.LEFT);
      this.infoLabel4 = new JLabel(LinkSession.pageNames[6], JLabel.LEFT);
      this.infoLabel5 = new JLabel(LinkSession.pageNames[8], JLabel.LEFT);
      this.infoLabel6 = new JLabel(LinkSession.pageNames[10], JLabel.LEFT);
      this.infoLabel7 = new JLabel(LinkSession.pageNames[12], JLabel.LEFT);
      this.infoLabel8 = new JLabel(LinkSession.pageNames[14], JLabel.LEFT);
      this.infoLabel9 = new JLabel(LinkSession.pageNames[16], JLabel.LEFT);
      new JLabel("  ", JLabel.LEFT);
      // LinkSession.pageKinds must hold at least one value; its first entry is used as a column
      // count.
      new JTextField((String)null, LinkSession.pageKinds[0]);
      new JLabel((String)null, JLabel.LEFT);
      // The con buttons report to this frame, and actionPerformed picks the branch by comparing
      // the event source with each field.
      this.firstConButton.addActionListener(this);
      this.secondConButton.addActionListener(this);
      this.thirdConButton.addActionListener(this);
      this.fourthConButton.addActionListener(this);
      this.fifthConButton.addActionListener(this);
      this.sixthConButton.addActionListener(this);
      this.seventhConButton.addActionListener(this);
      this.firstConButton.setText(AppLoader.conButtonText);
      this.secondConButton.setText(AppLoader.conButtonText);
      this.thirdConButton.setText(AppLoader.conButtonText);
      this.fourthConButton.setText(AppLoader.conButtonText);
      this.fifthConButton.setText(AppLoader.conButtonText);
      this.sixthConButton.setText(AppLoader.conButtonText);
      this.seventhConButton.setText(AppLoader.conButtonText);
      // All fonts are bold: fieldFont goes to both text fields, headingFont to the CONS heading
      // and statusFont to the status line.
      Font fieldFont = new Font(AppLoader.fieldFontName, Font.BOLD, AppLoader.fieldFontSize);
      new Font(AppLoader.spareFontName, Font.BOLD, AppLoader.spareFontSize);
      Font headingFont = new Font(AppLoader.headingFontName, Font.BOLD, AppLoader.headingFontSize);
      new Font(AppLoader.extraFontName, Font.BOLD, AppLoader.extraFontSize);
      Font statusFont = new Font(AppLoader.statusFontName, Font.BOLD, AppLoader.statusFontSize);
      // mode is static, so while this constructor runs, item events in any MainFrame3 already open
      // are also ignored until it is set to 99 below.
      mode = 0;
      this.screenField.setText(AppLoader.sessionMode);
      JPanel panel = new JPanel();
      GridBagConstraints constraints = new GridBagConstraints();
      GridBagLayout layout = new GridBagLayout();
      panel.setLayout(layout);
      panel.setBackground(AppLoader.panelBackground);
      // Every con and extra button gets the same ComponentStyler look before any of them is
      // placed.
      ComponentStyler.styleButtonAlt(this.firstConButton);
      ComponentStyler.styleButtonAlt(this.secondConButton);
      ComponentStyler.styleButtonAlt(this.thirdConButton);
      ComponentStyler.styleButtonAlt(this.fourthConButton);
      ComponentStyler.styleButtonAlt(this.fifthConButton);
      ComponentStyler.styleButtonAlt(this.sixthConButton);
      ComponentStyler.styleButtonAlt(this.seventhConButton);
      ComponentStyler.styleButtonAlt(this.extraButton1);
      ComponentStyler.styleButtonAlt(this.extraButton2);
      ComponentStyler.styleButtonAlt(this.extraButton3);
      ComponentStyler.styleButtonAlt(this.extraButton4);
      ComponentStyler.styleButtonAlt(this.extraButton5);
      ComponentStyler.styleButtonAlt(this.extraButton6);
      ComponentStyler.styleButtonAlt(this.extraButton7);
      ComponentStyler.styleButtonAlt(this.extraButton8);
      ComponentStyler.styleButtonAlt(this.extraButton9);
      ComponentStyler.styleButtonAlt(this.extraButton10);
      // Row 0 holds the employee group in columns 0 to 3 and the screen group in columns 9 to 12;
      // column 0 gets weightx 10, so it takes a share of any spare width.
      setGridPosition(constraints, 0, 0, 1, 1, 10, 0);
      // NORTHWEST keeps each component at the top-left of its cell when the cell is larger than
      // the component.
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.employeeField.setFont(fieldFont);
      this.employeeField.setBackground(AppLoader.employeeFieldBackground);
      layout.setConstraints(this.employeeField, constraints);
      panel.add(this.employeeField);
      setGridPosition(constraints, 1, 0, 1, 1, 0, 0);
      // The constraints object is reused, so fill and anchor carry over to later cells unless
      // they are reset.
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel employeeLabel = new JLabel("Employee number", JLabel.LEFT);
      layout.setConstraints(employeeLabel, constraints);
      panel.add(employeeLabel);
      setGridPosition(constraints, 2, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      // The employee button reaches actionPerformed but matches no con branch, so a click only
      // stores the field texts in AppLoader.
      this.employeeButton.addActionListener(this);
      layout.setConstraints(this.employeeButton, constraints);
      panel.add(this.employeeButton);
      setGridPosition(constraints, 3, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel employeeGapLabel = new JLabel("    ");
      layout.setConstraints(employeeGapLabel, constraints);
      panel.add(employeeGapLabel);
      // The screen field starts the right-hand group of row 0 at column 9.
      setGridPosition(constraints, 9, 0, 1, 1, 0, 0);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.screenField.setFont(fieldFont);
      this.screenField.setBackground(AppLoader.screenFieldBackground);
      layout.setConstraints(this.screenField, constraints);
      this.screenField.setForeground(AppLoader.screenFieldForeground);
      panel.add(this.screenField);
      setGridPosition(constraints, 10, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel screenLabel = new JLabel("Screen", JLabel.LEFT);
      layout.setConstraints(screenLabel, constraints);
      panel.add(screenLabel);
      setGridPosition(constraints, 11, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel screenGapLabel = new JLabel("  ");
      layout.setConstraints(screenGapLabel, constraints);
      panel.add(screenGapLabel);
      setGridPosition(constraints, 12, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      // Like the employee button, a click here only stores the field texts and screen code in
      // AppLoader.
      this.screenButton.addActionListener(this);
      layout.setConstraints(this.screenButton, constraints);
      panel.add(this.screenButton);
      // Row 1 holds the CONS heading in the heading font.
      setGridPosition(constraints, 0, 1, 1, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel consLabel = new JLabel("CONS", JLabel.LEFT);
      consLabel.setFont(headingFont);
      layout.setConstraints(consLabel, constraints);
      panel.add(consLabel);
      // Rows 2 and 3 are blank spacers with weighty 5 each, so they take a small share of spare
      // height and push the lower rows down slightly.
      setGridPosition(constraints, 0, 2, 1, 1, 10, 5);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel upperSpacerLabel = new JLabel("  ", JLabel.LEFT);
      layout.setConstraints(upperSpacerLabel, constraints);
      panel.add(upperSpacerLabel);
      setGridPosition(constraints, 0, 3, 1, 1, 10, 5);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel lowerSpacerLabel = new JLabel("  ", JLabel.LEFT);
      layout.setConstraints(lowerSpacerLabel, constraints);
      panel.add(lowerSpacerLabel);
      // Row 5 holds the status text, spanning nine columns from column 2; its colour is decided by
      // two AppLoader flags read just below.
      setGridPosition(constraints, 2, 5, 9, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel statusLabel = new JLabel(AppLoader.statusText, JLabel.LEFT);
      statusLabel.setFont(statusFont);
      // highlightPending is consumed here: only the first frame built after it is set shows the
      // highlight colour, because it is reset to 0 straight away.
      if (AppLoader.highlightPending != 0) {
         statusLabel.setForeground(AppLoader.highlightForeground);
         AppLoader.highlightPending = 0;
      }

      // Checked after the highlight, so when both flags are set the help colour wins; e.g.
      // highlightPending 1 and helpAvailable 1 gives helpForeground and still resets
      // highlightPending to 0.
      if (AppLoader.helpAvailable != 0) {
         statusLabel.setForeground(AppLoader.helpForeground);
      }

      layout.setConstraints(statusLabel, constraints);
      panel.add(statusLabel);
      // The help button goes into row 5 from column 10. It reports both to this frame, which
      // stores the field texts as for any click, and to HelpDialogListener4, which shows the
      // message dialog.
      if (AppLoader.helpAvailable != 0) {
         setGridPosition(constraints, 10, 5, 9, 1, 10, 0);
         constraints.fill = GridBagConstraints.NONE;
         this.helpButton.setToolTipText(AppLoader.helpToolTip);
         this.helpButton.addActionListener(this);
         this.helpButton.addActionListener(new HelpDialogListener4());
         layout.setConstraints(this.helpButton, constraints);
         panel.add(this.helpButton);
      }

      // Row 6 is a spacer; rows 7 and 8 then show page labels 1 and 2 across columns 2 and 3.
      setGridPosition(constraints, 0, 6, 1, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel infoSpacerLabel = new JLabel(" ");
      layout.setConstraints(infoSpacerLabel, constraints);
      panel.add(infoSpacerLabel);
      setGridPosition(constraints, 2, 7, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel1.setFont(AppLoader.infoLabelFont);
      layout.setConstraints(this.infoLabel1, constraints);
      panel.add(this.infoLabel1);
      setGridPosition(constraints, 2, 8, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel2.setFont(AppLoader.infoLabelFont);
      layout.setConstraints(this.infoLabel2, constraints);
      panel.add(this.infoLabel2);
      // Row 9 is a spacer; row 10 has no component, so GridBagLayout gives it no height.
      setGridPosition(constraints, 0, 9, 1, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel conSpacerLabel = new JLabel(" ");
      layout.setConstraints(conSpacerLabel, constraints);
      panel.add(conSpacerLabel);
      // Rows 11 to 17 pair a page label in columns 2 and 3 with a con button in columns 4 and 5,
      // first button in row 11 down to the seventh in row 17.
      setGridPosition(constraints, 2, 11, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel3.setFont(AppLoader.infoLabelFont);
      layout.setConstraints(this.infoLabel3, constraints);
      panel.add(this.infoLabel3);
      // The button's weighty 4 gives each of rows 11 to 17 an equal small share of spare height.
      setGridPosition(constraints, 4, 11, 2, 1, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.firstConButton.setFont(AppLoader.conButtonFont);
      layout.setConstraints(this.firstConButton, constraints);
      panel.add(this.firstConButton);
      setGridPosition(constraints, 2, 12, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel4.setFont(AppLoader.infoLabelFont);
      layout.setConstraints(this.infoLabel4, constraints);
      panel.add(this.infoLabel4);
      setGridPosition(constraints, 4, 12, 2, 1, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.secondConButton.setFont(AppLoader.conButtonFont);
      layout.setConstraints(this.secondConButton, constraints);
      panel.add(this.secondConButton);
      setGridPosition(constraints, 2, 13, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel5.setFont(AppLoader.infoLabelFont);
      layout.setConstraints(this.infoLabel5, constraints);
      panel.add(this.infoLabel5);
      setGridPosition(constraints, 4, 13, 2, 1, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.thirdConButton.setFont(AppLoader.conButtonFont);
      layout.setConstraints(this.thirdConButton, constraints);
      panel.add(this.thirdConButton);
      setGridPosition(constraints, 2, 14, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel6.setFont(AppLoader.infoLabelFont);
      layout.setConstraints(this.infoLabel6, constraints);
      panel.add(this.infoLabel6);
      setGridPosition(constraints, 4, 14, 2, 1, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.fourthConButton.setFont(AppLoader.conButtonFont);
      layout.setConstraints(this.fourthConButton, constraints);
      panel.add(this.fourthConButton);
      setGridPosition(constraints, 2, 15, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel7.setFont(AppLoader.infoLabelFont);
      layout.setConstraints(this.infoLabel7, constraints);
      panel.add(this.infoLabel7);
      setGridPosition(constraints, 4, 15, 2, 1, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.fifthConButton.setFont(AppLoader.conButtonFont);
      layout.setConstraints(this.fifthConButton, constraints);
      panel.add(this.fifthConButton);
      setGridPosition(constraints, 2, 16, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel8.setFont(AppLoader.infoLabelFont);
      layout.setConstraints(this.infoLabel8, constraints);
      panel.add(this.infoLabel8);
      setGridPosition(constraints, 4, 16, 2, 1, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.sixthConButton.setFont(AppLoader.conButtonFont);
      layout.setConstraints(this.sixthConButton, constraints);
      panel.add(this.sixthConButton);
      setGridPosition(constraints, 2, 17, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel9.setFont(AppLoader.infoLabelFont);
      layout.setConstraints(this.infoLabel9, constraints);
      panel.add(this.infoLabel9);
      setGridPosition(constraints, 4, 17, 2, 1, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.seventhConButton.setFont(AppLoader.conButtonFont);
      layout.setConstraints(this.seventhConButton, constraints);
      panel.add(this.seventhConButton);
      // The toolbar spans columns 1 to 5 and rows 92 to 95; rows 18 to 91 hold nothing and get no
      // height, so it sits right below row 17.
      setGridPosition(constraints, 1, 92, 5, 4, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JToolBar toolBar = new JToolBar();
      // ToolbarBuilder.buildMainToolbar fills the toolbar before it is placed.
      ToolbarBuilder.buildMainToolbar(toolBar);
      layout.setConstraints(toolBar, constraints);
      panel.add(toolBar);
      // A weighty of 999 against the 4s and 5s above gives this bottom filler nearly all spare
      // height, so the rows above stay packed at the top when the window is taller than the
      // layout.
      setGridPosition(constraints, 0, 99, 1, 1, 10, 999);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel bottomLabel = new JLabel(" ", JLabel.LEFT);
      layout.setConstraints(bottomLabel, constraints);
      panel.add(bottomLabel);
      // Layout is finished: item events count from now on, and changedFlag is cleared so nothing
      // done while building reads as a user change.
      mode = 99;
      AppLoader.changedFlag = 0;
      this.setContentPane(panel);
      // The content pane that stays is rootPanel: a 1x1 GridLayout makes the scroll pane fill the
      // frame, and scroll bars appear only when the frame is smaller than the panel.
      JScrollPane scrollPane = new JScrollPane(panel);
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      JPanel rootPanel = new JPanel();
      rootPanel.setLayout(new GridLayout(1, 1, 0, 0));
      rootPanel.add(scrollPane);
      this.setContentPane(rootPanel);
   }

   /**
    * Any insert, removal or attribute change in a document this frame listens on marks the shared
    * data as changed; unlike item events, these are not gated by mode.
    */
   @Override
   public final void insertUpdate(DocumentEvent event) {
      AppLoader.changedFlag = 1;
   }

   @Override
   public final void removeUpdate(DocumentEvent event) {
      AppLoader.changedFlag = 1;
   }

   @Override
   public final void changedUpdate(DocumentEvent event) {
      AppLoader.changedFlag = 1;
   }

   /**
    * Item changes fired while mode is 0, during layout building, are dropped, so filling in
    * widgets at startup does not set changedFlag.
    */
   @Override
   public final void itemStateChanged(ItemEvent event) {
      if (mode == 99) {
         AppLoader.changedFlag = 1;
      }

   }

   /**
    * Runs for every button registered with this frame. The field texts are copied into AppLoader
    * before any branch, so even a click that matches no con button (employee, screen or help)
    * updates sessionMode, employeeInput, fetchFlag and statusText.
    */
   @Override
   public final void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      String clientCode = AppLoader.clientCode;
      String screenText;
      // screen codes are cut to four characters unless they start with the long-code prefix
      if ((screenText = this.screenField.getText()).length() > 4 && !screenText.substring(0, 1).equals(AppLoader.screenCodePrefix)) {
         screenText = screenText.substring(0, 4);
      }

      // Stored before any branch runs, so the window opened below and any MainFrame3 built later
      // see the new screen code.
      AppLoader.sessionMode = screenText;
      // The employee typed is the number of the consolidation record each window reads (fetchFlag).
      AppLoader.fetchFlag = AppLoader.employeeInput = this.employeeField.getText();
      // A blank status replaces any earlier message on the next MainFrame3 built.
      AppLoader.statusText = " ";
      // Each con button runs the same order for its own loader and tag, cona to cong: a call with
      // AppLoader.sessionArg, a call with AppLoader.fetchFlag and 'x', then a call with no
      // arguments, all before its window is constructed. The buttons are distinct objects, so at
      // most one branch matches per event.
      if (source == this.firstConButton) {
         ConaRecord.parseConaSpec(clientCode, "ALL", "cona", AppLoader.sessionArg);
         ConaRecord.fetchCona(clientCode, "ALL", "cona", AppLoader.fetchFlag, "x");
         ConaRecord.renderCona();
         // The window is sized by FrameBoundsSetter, given the shared icon and made visible before
         // its close listener is attached; FrameHider.hideAndDisposeFrames is called only after
         // that.
         SettingsFrame2 conaFrame = new SettingsFrame2();
         FrameBoundsSetter.setFrameBounds(conaFrame);
         conaFrame.setIconImage(AppLoader.windowIcon);
         conaFrame.setVisible(true);
         // Closing this window calls WindowOpener.openDiWindow through ConaCloseListener.
         conaFrame.addWindowListener(new ConaCloseListener());
         FrameHider.hideAndDisposeFrames();
      }

      // Same order as the first branch, with the ConnB loader and the tag 'conb'.
      if (source == this.secondConButton) {
         ConnB.loadSpec(clientCode, "ALL", "conb", AppLoader.sessionArg);
         ConnB.parseSpec(clientCode, "ALL", "conb", AppLoader.fetchFlag, "x");
         ConnB.resolveSlots();
         MainFrame6 conbFrame = new MainFrame6();
         FrameBoundsSetter.setFrameBounds(conbFrame);
         conbFrame.setIconImage(AppLoader.windowIcon);
         conbFrame.setVisible(true);
         conbFrame.addWindowListener(new CloseHandlerOne());
         FrameHider.hideAndDisposeFrames();
      }

      // Same order again with ConnC and 'conc'; closing the window it opens goes to
      // CloseHandlerTwo.
      if (source == this.thirdConButton) {
         ConnC.loadSpec(clientCode, "ALL", "conc", AppLoader.sessionArg);
         ConnC.parseSpec(clientCode, "ALL", "conc", AppLoader.fetchFlag, "x");
         ConnC.resolveSlots();
         HelpFrame concFrame = new HelpFrame();
         FrameBoundsSetter.setFrameBounds(concFrame);
         concFrame.setIconImage(AppLoader.windowIcon);
         concFrame.setVisible(true);
         concFrame.addWindowListener(new CloseHandlerTwo());
         FrameHider.hideAndDisposeFrames();
      }

      // Same order with ConnD and 'cond'; its window gets CloseHandlerThree.
      if (source == this.fourthConButton) {
         ConnD.loadSpec(clientCode, "ALL", "cond", AppLoader.sessionArg);
         ConnD.parseSpec(clientCode, "ALL", "cond", AppLoader.fetchFlag, "x");
         ConnD.resolveSlots();
         CondWindow condWindow = new CondWindow();
         FrameBoundsSetter.setFrameBounds(condWindow);
         condWindow.setIconImage(AppLoader.windowIcon);
         condWindow.setVisible(true);
         condWindow.addWindowListener(new CloseHandlerThree());
         FrameHider.hideAndDisposeFrames();
      }

      // From here the loaders call their steps parseEntries, parseHeader and applyFields, but the
      // arguments keep the same order: sessionArg first, then fetchFlag with 'x'.
      if (source == this.fifthConButton) {
         ConeSession.parseEntries(clientCode, "ALL", "cone", AppLoader.sessionArg);
         ConeSession.parseHeader(clientCode, "ALL", "cone", AppLoader.fetchFlag, "x");
         ConeSession.applyFields();
         ConeWindow coneWindow = new ConeWindow();
         FrameBoundsSetter.setFrameBounds(coneWindow);
         coneWindow.setIconImage(AppLoader.windowIcon);
         coneWindow.setVisible(true);
         coneWindow.addWindowListener(new CloseHandlerFour());
         FrameHider.hideAndDisposeFrames();
      }

      // Same order with ConfSession and 'conf'; its window gets CloseHandlerFive.
      if (source == this.sixthConButton) {
         ConfSession.parseEntries(clientCode, "ALL", "conf", AppLoader.sessionArg);
         ConfSession.parseHeader(clientCode, "ALL", "conf", AppLoader.fetchFlag, "x");
         ConfSession.applyFields();
         ConfWindow confWindow = new ConfWindow();
         FrameBoundsSetter.setFrameBounds(confWindow);
         confWindow.setIconImage(AppLoader.windowIcon);
         confWindow.setVisible(true);
         confWindow.addWindowListener(new CloseHandlerFive());
         FrameHider.hideAndDisposeFrames();
      }

      // Last branch; when no con button matched, the method ends having only updated the AppLoader
      // fields above.
      if (source == this.seventhConButton) {
         CongSession.parseEntries(clientCode, "ALL", "cong", AppLoader.sessionArg);
         CongSession.parseHeader(clientCode, "ALL", "cong", AppLoader.fetchFlag, "x");
         CongSession.applyFields();
         CongWindow congWindow = new CongWindow();
         FrameBoundsSetter.setFrameBounds(congWindow);
         congWindow.setIconImage(AppLoader.windowIcon);
         congWindow.setVisible(true);
         congWindow.addWindowListener(new CloseHandlerSix());
         FrameHider.hideAndDisposeFrames();
      }

   }
}
