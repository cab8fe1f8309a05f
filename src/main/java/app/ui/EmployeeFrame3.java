/*
 * Builds a scrollable Swing form on one GridBagLayout: employee number and screen code fields with
 * lookup and screen buttons, a status line, an optional help button, a label and link button per
 * PoliRecordParser record, and a toolbar. Initial texts, colors and fonts come from AppLoader
 * statics. Every button press runs actionPerformed, which copies both fields back into AppLoader
 * and, for a link button, opens that record's target through DocumentOpener. The document and item
 * callbacks set AppLoader.dirtyFlag. siteUrls, linkButtons and pageState are static, so each new
 * frame overwrites them.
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

public final class EmployeeFrame3 extends JFrame implements ActionListener, ItemListener, DocumentListener {
   /**
    * Link target per record index, sized by AppLoader.maxLinkCount; a PoliRecordParser.recordCount
    * above that makes the constructor throw ArrayIndexOutOfBoundsException.
    */
   private static String[] siteUrls = new String[AppLoader.maxLinkCount];
   /**
    * 0 while the constructor fills the grid and 99 afterwards; itemStateChanged sets the dirty
    * flag only in state 99, so setup changes never count as edits.
    */
   private static int pageState;
   private JButton lookupButton = new JButton(AppLoader.lookupText);
   private JButton screenButton = new JButton(AppLoader.screenText);
   private JButton helpButton = new JButton(AppLoader.helpText);
   /**
    * actionPerformed identifies the pressed link by comparing the event source with these entries
    * by reference.
    */
   private static JButton[] linkButtons = new JButton[AppLoader.maxLinkCount];
   private JTextField employeeField;
   private JTextField screenField;
   private JLabel statusLabel;
   private JLabel infoLabel;

   /**
    * Sets only position, span and weights, widening the int weights to double; fill and anchor
    * keep whatever the previous cell left, so callers reset them.
    */
   private static void setGridConstraints(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int gridheight, int weightx, int weighty) {
      constraints.gridx = gridx;
      constraints.gridy = gridy;
      constraints.gridwidth = gridwidth;
      constraints.gridheight = gridheight;
      constraints.weightx = (double)weightx;
      constraints.weighty = (double)weighty;
   }

   /**
    * Order matters: pageState is 0 while the grid is filled, and only after the last cell is added
    * does it become 99 and the dirty flag reset, before the panel goes into a scroll pane.
    */
   public EmployeeFrame3() {
      super(PoliRecordParser.sectionTag);
      new JComboBox<>(StringTable19.table);
      this.employeeField = new JTextField(AppLoader.employeeText, AppLoader.employeeFieldColumns);
      this.screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);
      new JComboBox<>(StringTable22.table);
      new JLabel(PoliRecordParser.policyNames[0], JLabel.LEFT);
      new JLabel(PoliRecordParser.policyNames[1], JLabel.LEFT);
      // Policy names 2 and 3 feed the two labels kept as fields; record data starts at index 4.
      this.statusLabel = new JLabel(PoliRecordParser.policyNames[2], JLabel.LEFT);
      this.infoLabel = new JLabel(PoliRecordParser.policyNames[3], JLabel.LEFT);
      new JLabel(PoliRecordParser.policyNames[4], JLabel.LEFT);
      new JLabel(PoliRecordParser.policyNames[6], JLabel.LEFT);
      new JLabel("  ", JLabel.LEFT);
      new JTextField((String)null, PoliRecordParser.policyValues[0]);
      new JLabel((String)null, JLabel.LEFT);

      // All link buttons end up with the same caption, linkButtonText, replacing the index they
      // were created with, so they differ only by reference.
      for(int buttonIndex = 0; buttonIndex < PoliRecordParser.recordCount; ++buttonIndex) {
         linkButtons[buttonIndex] = new JButton(String.valueOf(buttonIndex));
         linkButtons[buttonIndex].addActionListener(this);
         linkButtons[buttonIndex].setText(AppLoader.linkButtonText);
         ComponentStyler.styleButtonAlt(linkButtons[buttonIndex]);
      }

      // link targets sit at the odd positions of the policy names, starting at 5
      int urlNameIndex = 5;

      // Record i targets policyNames[5 + 2i]; with recordCount 3 it reads 5, 7 and 9. With the
      // label reads at 4 + 2i, policyNames needs at least 2 * recordCount + 4 entries, 10 for
      // three records.
      for(int urlIndex = 0; urlIndex < PoliRecordParser.recordCount; ++urlIndex) {
         siteUrls[urlIndex] = PoliRecordParser.policyNames[urlNameIndex];
         urlNameIndex += 2;
      }

      Font fieldFont = new Font(AppLoader.employeeFontName, Font.BOLD, AppLoader.employeeFontSize);
      Font titleFont = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
      Font headingFont = new Font(AppLoader.headingFontName, Font.BOLD, AppLoader.headingFontSize);
      new Font(AppLoader.extraFontName, Font.BOLD, AppLoader.extraFontSize);
      Font statusFont = new Font(AppLoader.statusFontName, Font.BOLD, AppLoader.statusFontSize);
      pageState = 0;
      this.screenField.setText(AppLoader.sessionMode);
      JPanel panel = new JPanel();
      GridBagConstraints constraints = new GridBagConstraints();
      GridBagLayout layout = new GridBagLayout();
      panel.setLayout(layout);
      panel.setBackground(AppLoader.panelBackground);
      // Row 0, left to right: employee field in column 0 (the only horizontal weight), its label,
      // lookup button, gap, title over columns 4 to 8, then screen field, its label, spacer and
      // screen button in columns 9 to 12.
      setGridConstraints(constraints, 0, 0, 1, 1, 10, 0);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.employeeField.setFont(fieldFont);
      this.employeeField.setBackground(AppLoader.employeeBackground);
      // GridBagLayout.setConstraints stores a copy, so the one constraints object can be changed
      // and reused for each later cell.
      layout.setConstraints(this.employeeField, constraints);
      panel.add(this.employeeField);
      setGridConstraints(constraints, 1, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel employeeLabel = new JLabel("Employee number", JLabel.LEFT);
      layout.setConstraints(employeeLabel, constraints);
      panel.add(employeeLabel);
      setGridConstraints(constraints, 2, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      this.lookupButton.addActionListener(this);
      layout.setConstraints(this.lookupButton, constraints);
      panel.add(this.lookupButton);
      setGridConstraints(constraints, 3, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel gapLabel = new JLabel("    ");
      layout.setConstraints(gapLabel, constraints);
      panel.add(gapLabel);
      setGridConstraints(constraints, 4, 0, 5, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel titleLabel;
      (titleLabel = new JLabel(AppLoader.titleText, JLabel.LEFT)).setFont(titleFont);
      layout.setConstraints(titleLabel, constraints);
      panel.add(titleLabel);
      setGridConstraints(constraints, 9, 0, 1, 1, 0, 0);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.screenField.setFont(fieldFont);
      this.screenField.setBackground(AppLoader.screenBackground);
      layout.setConstraints(this.screenField, constraints);
      this.screenField.setForeground(AppLoader.screenForeground);
      panel.add(this.screenField);
      setGridConstraints(constraints, 10, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel screenLabel = new JLabel("Screen", JLabel.LEFT);
      layout.setConstraints(screenLabel, constraints);
      panel.add(screenLabel);
      setGridConstraints(constraints, 11, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel spacerLabel = new JLabel("  ");
      layout.setConstraints(spacerLabel, constraints);
      panel.add(spacerLabel);
      setGridConstraints(constraints, 12, 0, 1, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.screenButton.addActionListener(this);
      layout.setConstraints(this.screenButton, constraints);
      panel.add(this.screenButton);
      // Row 1 holds the heading; rows 2 and 3 hold blank labels with vertical weight 5 that open
      // space above the status line on row 5.
      setGridConstraints(constraints, 0, 1, 1, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel headingLabel;
      (headingLabel = new JLabel("poli", JLabel.LEFT)).setFont(headingFont);
      layout.setConstraints(headingLabel, constraints);
      panel.add(headingLabel);
      setGridConstraints(constraints, 0, 2, 1, 1, 10, 5);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel firstBlankLabel = new JLabel("  ", JLabel.LEFT);
      layout.setConstraints(firstBlankLabel, constraints);
      panel.add(firstBlankLabel);
      setGridConstraints(constraints, 0, 3, 1, 1, 10, 5);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel secondBlankLabel = new JLabel("  ", JLabel.LEFT);
      layout.setConstraints(secondBlankLabel, constraints);
      panel.add(secondBlankLabel);
      setGridConstraints(constraints, 2, 5, 9, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel statusTextLabel;
      (statusTextLabel = new JLabel(AppLoader.statusText, JLabel.LEFT)).setFont(statusFont);
      // The alert color is used once: the flag is cleared here, so a later frame shows the default
      // color unless the alert is raised again.
      if (AppLoader.alertFlag != 0) {
         statusTextLabel.setForeground(AppLoader.alertColor);
         AppLoader.alertFlag = 0;
      }

      // Checked after the alert, so with help enabled the help color wins even when the alert flag
      // was set.
      if (AppLoader.helpEnabled != 0) {
         statusTextLabel.setForeground(AppLoader.helpColor);
      }

      layout.setConstraints(statusTextLabel, constraints);
      panel.add(statusTextLabel);
      // The help button sits on row 5 from column 10 and has two listeners: this frame, which
      // saves the fields, and NoticeActionListener, which shows a dialog with AppLoader.infoText.
      if (AppLoader.helpEnabled != 0) {
         setGridConstraints(constraints, 10, 5, 9, 1, 10, 0);
         constraints.fill = GridBagConstraints.NONE;
         this.helpButton.setToolTipText(AppLoader.helpToolTip);
         this.helpButton.addActionListener(this);
         this.helpButton.addActionListener(new NoticeActionListener());
         layout.setConstraints(this.helpButton, constraints);
         panel.add(this.helpButton);
      }

      // Row 6 is a spacer, rows 7 and 8 carry statusLabel and infoLabel, row 9 is a spacer;
      // records start at row 11, leaving row 10 empty.
      setGridConstraints(constraints, 0, 6, 1, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel upperRowLabel = new JLabel(" ");
      layout.setConstraints(upperRowLabel, constraints);
      panel.add(upperRowLabel);
      setGridConstraints(constraints, 2, 7, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.statusLabel.setFont(AppLoader.labelFont);
      layout.setConstraints(this.statusLabel, constraints);
      panel.add(this.statusLabel);
      setGridConstraints(constraints, 2, 8, 2, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.infoLabel.setFont(AppLoader.labelFont);
      layout.setConstraints(this.infoLabel, constraints);
      panel.add(this.infoLabel);
      setGridConstraints(constraints, 0, 9, 1, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel lowerRowLabel = new JLabel(" ");
      layout.setConstraints(lowerRowLabel, constraints);
      panel.add(lowerRowLabel);
      // labelIndex walks policyLabels at 4 + 2i in step with record i, as actionPerformed does
      // when opening a record.
      int labelIndex = 4;
      int row = 11;
      int linkIndex = 0;
      JLabel[] linkLabels = new JLabel[PoliRecordParser.recordCount];
      int createdCount = 0;
      int nameIndex = 4;

      // The loop test runs first, so a recordCount of 0 builds no labels.
      while(createdCount != PoliRecordParser.recordCount) {
         linkLabels[createdCount] = new JLabel(PoliRecordParser.policyNames[nameIndex]);
         ++createdCount;
         nameIndex += 2;
      }

      // entries whose label is "X" are hidden
      while(linkIndex != PoliRecordParser.recordCount) {
         // A hidden record still advances row, but GridBagLayout gives an empty row no height.
         // Example: with two records and policyLabels[4] equal to "X", record 0 is skipped and
         // record 1's label (columns 2 and 3) and button (columns 4 and 5) land on row 12.
         if (!PoliRecordParser.policyLabels[labelIndex].equals("X")) {
            setGridConstraints(constraints, 2, row, 2, 1, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            linkLabels[linkIndex].setFont(AppLoader.labelFont);
            layout.setConstraints(linkLabels[linkIndex], constraints);
            panel.add(linkLabels[linkIndex]);
            setGridConstraints(constraints, 4, row, 2, 1, 10, 4);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            linkButtons[linkIndex].setFont(AppLoader.buttonFont);
            layout.setConstraints(linkButtons[linkIndex], constraints);
            panel.add(linkButtons[linkIndex]);
         }

         ++linkIndex;
         labelIndex += 2;
         ++row;
      }

      // With n records the loop leaves row at 11 + n and this skips one more. For n = 2: spacer on
      // row 14, toolbar from row 15 over columns 1 to 5 and four rows, filler on row 16 in column
      // 0.
      ++row;
      setGridConstraints(constraints, 0, row, 1, 1, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel toolBarGapLabel = new JLabel(" ");
      layout.setConstraints(toolBarGapLabel, constraints);
      panel.add(toolBarGapLabel);
      ++row;
      setGridConstraints(constraints, 1, row, 5, 4, 10, 4);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JToolBar toolBar = new JToolBar();
      ToolbarBuilder.buildMainToolbar(toolBar);
      layout.setConstraints(toolBar, constraints);
      panel.add(toolBar);
      ++row;
      // Vertical weight 999 gives this filler nearly all spare height, keeping the rows above at
      // the top of the window.
      setGridConstraints(constraints, 0, row, 1, 1, 10, 999);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel fillerLabel = new JLabel(" ", JLabel.LEFT);
      layout.setConstraints(fillerLabel, constraints);
      panel.add(fillerLabel);
      // Build done: item changes now count as edits, and dirtyFlag is reset so the frame starts
      // unmodified.
      pageState = 99;
      AppLoader.dirtyFlag = 0;
      this.setContentPane(panel);
      // Placing panel in the scroll pane moves it out of the content pane set just above; one
      // wheel or arrow step scrolls 16 pixels.
      JScrollPane scrollPane = new JScrollPane(panel);
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      scrollPane.getVerticalScrollBar().setUnitIncrement(16);
      JPanel contentPanel;
      (contentPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
      contentPanel.add(scrollPane);
      this.setContentPane(contentPanel);
   }

   /**
    * Any text change marks the data dirty, with no pageState check.
    */
   @Override
   public final void insertUpdate(DocumentEvent event) {
      AppLoader.dirtyFlag = 1;
   }

   @Override
   public final void removeUpdate(DocumentEvent event) {
      AppLoader.dirtyFlag = 1;
   }

   @Override
   public final void changedUpdate(DocumentEvent event) {
      AppLoader.dirtyFlag = 1;
   }

   @Override
   public final void itemStateChanged(ItemEvent event) {
      if (pageState == 99) {
         AppLoader.dirtyFlag = 1;
      }

   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      // Every button of the frame lands here: fields are saved and the status cleared before the
      // source is checked, so lookup, screen and help presses do only that.
      Object source = event.getSource();
      String screenCode = this.screenField.getText();
      // screen codes are cut to four characters unless they start with the special prefix
      if (screenCode.length() > 4 && !screenCode.substring(0, 1).equals(AppLoader.screenPrefix)) {
         screenCode = screenCode.substring(0, 4);
      }

      AppLoader.sessionMode = screenCode;
      AppLoader.employeeText = this.employeeField.getText();
      // The constructor reads statusText, so the next frame built shows a blank status line.
      AppLoader.statusText = " ";
      int labelIndex = 4;

      // Stops at the first link button that is the event source; labelIndex stays at 4 + 2i for
      // record i.
      for(int linkIndex = 0; linkIndex < PoliRecordParser.recordCount; ++linkIndex) {
         if (source == linkButtons[linkIndex]) {
            String url;
            // relative targets get the configured base path
            if (!StringUtil.contains(url = siteUrls[linkIndex], "www.")) {
               if (AppLoader.binDirEnabled) {
                  url = AppLoader.mapEtcBinDir + url;
               } else {
                  url = AppLoader.mapEtcPath + url;
               }
            }

            // The record's policyLabels entry goes along, the same value that decided whether its
            // button was shown.
            DocumentOpener.openFile(url, PoliRecordParser.policyLabels[labelIndex]);
            return;
         }

         labelIndex += 2;
      }

   }
}
