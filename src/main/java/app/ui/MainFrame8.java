/*
 * Builds the main window as a grid-bag panel inside a scroll pane. The panel holds an excel-number
 * field, a screen field, two buttons, a heading, up to three status labels, a toolbar and a
 * caption. Text, fonts and colours are read from shared AppLoader and ContactLoader fields once,
 * during construction. Either button copies both fields back into AppLoader and opens the excel
 * report for the current client. The toolbar controls hand off to ResetActionListener3,
 * MenuActionListener2 and ComboSelectionListener, and handlePendingReset acts on the reset that
 * state listeners queue through pendingReset.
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

public final class MainFrame8 extends JFrame implements ActionListener {
   /**
    * Both buttons report to this frame's actionPerformed, which tells them apart by event source.
    */
   private JButton refreshButton = new JButton(AppLoader.textSh);
   private JButton clearButton = new JButton(AppLoader.textSi);
   /**
    * Starts with AppLoader.excelNumber and is read back into AppLoader on every button press.
    */
   private JTextField excelField;
   /**
    * Starts with the session mode; its text becomes AppLoader.sessionMode whenever either button
    * is pressed.
    */
   private JTextField screenField;
   /**
    * Texts come from ContactLoader.slotNames[0] to [2]; each label is added only when the matching
    * slotValues entry is not "X".
    */
   private JLabel statusLabel1;
   private JLabel statusLabel2;
   private JLabel statusLabel3;

   /**
    * Sets six fields only, so anchor and fill carry over from earlier cells because one
    * GridBagConstraints object is reused. Int weights widen to double; columns whose cells carry
    * weightx 10 share spare width, and columns with only 0 stay at preferred size.
    */
   private static void setConstraintValues(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int gridheight, int weightx, int weighty) {
      constraints.gridx = gridx;
      constraints.gridy = gridy;
      constraints.gridwidth = gridwidth;
      constraints.gridheight = gridheight;
      constraints.weightx = weightx;
      constraints.weighty = weighty;
   }

   /**
    * Values read here are fixed into the components; the frame does not watch those shared fields
    * afterwards.
    */
   public MainFrame8() {
      super(ContactLoader.pageCode);
      new JButton(AppLoader.spareButtonText);
      this.excelField = new JTextField(AppLoader.excelNumber, AppLoader.excelFieldColumns);
      this.screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);
      new JComboBox(StringTable15.table);
      // slotNames needs at least three entries, or construction throws
      // ArrayIndexOutOfBoundsException.
      this.statusLabel1 = new JLabel(ContactLoader.slotNames[0], JLabel.LEFT);
      this.statusLabel2 = new JLabel(ContactLoader.slotNames[1], JLabel.LEFT);
      this.statusLabel3 = new JLabel(ContactLoader.slotNames[2], JLabel.LEFT);
      new JLabel("  ", JLabel.LEFT);
      Font fieldFont = new Font(AppLoader.fieldFontName, Font.BOLD, AppLoader.fieldFontSize);
      new Font(AppLoader.altFontName, Font.BOLD, AppLoader.altFontSize);
      Font headingFont = new Font(AppLoader.headingFontName, Font.BOLD, AppLoader.headingFontSize);
      new Font(AppLoader.extraFontName, Font.BOLD, AppLoader.extraFontSize);
      Font captionFont = new Font(AppLoader.captionFontName, Font.BOLD, AppLoader.captionFontSize);
      JPanel panel = new JPanel();
      GridBagConstraints constraints = new GridBagConstraints();
      GridBagLayout layout = new GridBagLayout();
      panel.setLayout(layout);
      panel.setBackground(AppLoader.panelBackground);
      // The default fill of NONE keeps the field at its column count even though its cell takes
      // spare width.
      setConstraintValues(constraints, 0, 0, 1, 1, 10, 0);
      // The NORTHWEST anchor is used for every cell in this panel.
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.excelField.setFont(fieldFont);
      layout.setConstraints(this.excelField, constraints);
      panel.add(this.excelField);
      setConstraintValues(constraints, 1, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel excelLabel = new JLabel("excel number", JLabel.LEFT);
      layout.setConstraints(excelLabel, constraints);
      panel.add(excelLabel);
      setConstraintValues(constraints, 2, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      this.refreshButton.addActionListener(this);
      layout.setConstraints(this.refreshButton, constraints);
      panel.add(this.refreshButton);
      // Columns 3 to 9 hold nothing in row 0 and so get zero width, placing the screen field
      // directly after the refresh button.
      setConstraintValues(constraints, 10, 0, 1, 1, 0, 0);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.screenField.setFont(fieldFont);
      layout.setConstraints(this.screenField, constraints);
      panel.add(this.screenField);
      setConstraintValues(constraints, 11, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel screenLabel = new JLabel("Screen", JLabel.LEFT);
      layout.setConstraints(screenLabel, constraints);
      panel.add(screenLabel);
      setConstraintValues(constraints, 12, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel spacerLabel = new JLabel("  ");
      layout.setConstraints(spacerLabel, constraints);
      panel.add(spacerLabel);
      setConstraintValues(constraints, 13, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.clearButton.addActionListener(this);
      layout.setConstraints(this.clearButton, constraints);
      panel.add(this.clearButton);
      // Row 1 holds the page heading alone, drawn in the heading font.
      setConstraintValues(constraints, 0, 1, 1, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel headingLabel;
      (headingLabel = new JLabel(ContactLoader.pageCode, JLabel.LEFT)).setFont(headingFont);
      layout.setConstraints(headingLabel, constraints);
      panel.add(headingLabel);
      // The value "X" hides a status label, so slotValues also needs three entries. Rows 7 and 8
      // sit straight under row 1 because empty rows have no height.
      if(!ContactLoader.slotValues[0].equals("X")) {
         setConstraintValues(constraints, 2, 7, 2, 1, 10, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.statusLabel1.setFont(AppLoader.slotFont);
         layout.setConstraints(this.statusLabel1, constraints);
         this.statusLabel1.setForeground(AppLoader.errorColor);
         panel.add(this.statusLabel1);
      }

      if(!ContactLoader.slotValues[1].equals("X")) {
         setConstraintValues(constraints, 2, 8, 2, 1, 10, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.statusLabel2.setFont(AppLoader.slotFont);
         layout.setConstraints(this.statusLabel2, constraints);
         this.statusLabel2.setForeground(AppLoader.errorColor);
         panel.add(this.statusLabel2);
      }

      // The toolbar spans columns 1 to 8 and rows 10 to 13. Its weighty of 4, against the filler's
      // 999, leaves it little spare height.
      setConstraintValues(constraints, 1, 10, 8, 4, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JToolBar toolBar = new JToolBar();
      // ImageIcon(String) reads icon.gif relative to the working directory.
      ImageIcon icon = new ImageIcon("icon.gif");
      PrimaryButtonAction primaryAction = new PrimaryButtonAction("Button Label", icon);
      new SecondaryButtonAction("Button Label", icon);
      // Both toolbar buttons share one PrimaryButtonAction, whose actionPerformed is empty. The
      // added listener does the work, and setText replaces the action's name.
      JButton firstButton = new JButton(primaryAction);
      firstButton.addActionListener(new ResetActionListener3());
      firstButton.setText(AppLoader.firstButtonText);
      firstButton.setFont(AppLoader.toolbarFont);
      firstButton.setMargin(new Insets(0, 0, 0, 0));
      // useAltColors chooses between two shared backgrounds, and the same choice is repeated for
      // each toolbar control.
      if(AppLoader.useAltColors) {
         firstButton.setBackground(AppLoader.altColor);
      } else {
         firstButton.setBackground(AppLoader.baseColor);
      }

      toolBar.add(firstButton);
      JButton secondButton = new JButton(primaryAction);
      secondButton.addActionListener(new MenuActionListener2());
      secondButton.setText(AppLoader.secondButtonText);
      secondButton.setMargin(new Insets(0, 0, 0, 0));
      if(AppLoader.useAltColors) {
         secondButton.setBackground(AppLoader.altColor);
      } else {
         secondButton.setBackground(AppLoader.baseColor);
      }

      toolBar.add(secondButton);
      String[] excelOptions;
      // Picking an entry opens that entry's excel report through ComboSelectionListener.
      JComboBox optionBox = new JComboBox(excelOptions = ExcelOptions.buildExcelOptions());
      optionBox.addActionListener(new ComboSelectionListener(optionBox));
      if(AppLoader.useAltColors) {
         optionBox.setBackground(AppLoader.altColor);
      } else {
         optionBox.setBackground(AppLoader.baseColor);
      }

      toolBar.add(optionBox);
      layout.setConstraints(toolBar, constraints);
      panel.add(toolBar);
      // The third status label sits below the toolbar, in row 20.
      if(!ContactLoader.slotValues[2].equals("X")) {
         setConstraintValues(constraints, 2, 20, 2, 1, 10, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         this.statusLabel3.setFont(AppLoader.slotFont);
         this.statusLabel3.setForeground(AppLoader.textColor);
         layout.setConstraints(this.statusLabel3, constraints);
         this.statusLabel3.setForeground(AppLoader.errorColor);
         panel.add(this.statusLabel3);
      }

      setConstraintValues(constraints, 2, 22, 9, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel captionLabel;
      (captionLabel = new JLabel(AppLoader.footerText, JLabel.LEFT)).setFont(captionFont);
      // highlightFlag is used once: the caption is highlighted and the flag cleared, so the next
      // frame shows the normal colour. secondaryFlag is checked afterwards and stays set, so when
      // both flags are set, secondaryColor wins.
      if(AppLoader.highlightFlag != 0) {
         captionLabel.setForeground(AppLoader.highlightColor);
         AppLoader.highlightFlag = 0;
      }

      if(AppLoader.secondaryFlag != 0) {
         captionLabel.setForeground(AppLoader.secondaryColor);
      }

      layout.setConstraints(captionLabel, constraints);
      panel.add(captionLabel);
      // This blank filler at row 99 has weighty 999, so it absorbs nearly all spare height and
      // keeps the rows above pinned to the top.
      setConstraintValues(constraints, 0, 99, 1, 1, 10, 999);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel fillerLabel = new JLabel(" ", JLabel.LEFT);
      layout.setConstraints(fillerLabel, constraints);
      panel.add(fillerLabel);
      // Clears any queued reset, so a later handlePendingReset does nothing until a listener
      // queues another one.
      AppLoader.pendingReset = 0;
      this.setContentPane(panel);
      JScrollPane scrollPane;
      (scrollPane = new JScrollPane(panel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      JPanel contentPanel;
      (contentPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
      contentPanel.add(scrollPane);
      this.setContentPane(contentPanel);
      // Copies this frame's size and position into AppLoader whenever it is resized or moved.
      this.addComponentListener(new MainFrameBoundsListener(this));
   }

   /**
    * On every action event, the screen text becomes sessionMode and the excel text is stored in
    * codeText and excelNumber before the source is checked. Both buttons then open the report for
    * clientCode.
    */
   public final void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      String clientCode = AppLoader.clientCode;
      AppLoader.sessionMode = this.screenField.getText();
      String excelNumber = AppLoader.codeText = AppLoader.excelNumber = this.excelField.getText();
      if(source == this.refreshButton) {
         ExcelReportLauncher.showExcelReport(clientCode, excelNumber);
      }

      if(source == this.clearButton) {
         ExcelReportLauncher.showExcelReport(clientCode, excelNumber);
      }

   }

   /**
    * Acts only when pendingReset is 1. It calls ProgressAdvancer.advanceTo with resetProgress and
    * then clears the flag, so a second call does nothing.
    */
   static void handlePendingReset() {
      if(AppLoader.pendingReset == 1) {
         ProgressAdvancer.advanceTo(AppLoader.resetProgress);
         AppLoader.pendingReset = 0;
      }

   }
}
