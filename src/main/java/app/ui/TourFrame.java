/*
 * Builds a help or tour window from HelpMenu's loaded labels and texts and from shared AppLoader
 * settings. It lays out a title, one row per visible help entry, link buttons, a help toolbar, and
 * either a return button or, during a tour, the tour controls. LinkExtractor's first and second
 * link targets become firstCode and secondCode and decide which link buttons appear. Each click
 * first copies the screen and code fields into AppLoader. It then opens the main menu, opens
 * another TourFrame for a link, closes a frame, or steps AppLoader.historyIndex through
 * TextLoader2.lines.
 */
package app.ui;

import java.awt.FlowLayout;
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

public final class TourFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {
   /**
    * Stays 0 while the constructor runs and becomes 99 only when the layout is finished, so
    * itemStateChanged marks changes only after the frame is built; it is static, so every
    * TourFrame shares it.
    */
   private static int state;
   /**
    * Link targets for this frame's buttons, read when the frame is built.
    */
   private String firstCode;
   /**
    * Target of the second link found in the help labels; when it is empty, secondButton is left
    * off the panel.
    */
   private String secondCode;
   /**
    * Opens the main menu and hides the other frames.
    */
   private JButton firstButton;
   /**
    * Shown only when firstCode is non-empty; opens a new TourFrame for that link.
    */
   private JButton firstFullButton;
   private JButton secondButton;
   /**
    * Added only when no tour is active; it closes one frame through FrameDisposer.
    */
   private JButton returnButton;
   /**
    * The three tour buttons get listeners and a panel only while AppLoader.tourActive is set.
    */
   private JButton endButton;
   private JButton backButton;
   private JButton nextButton;
   /**
    * Seeded from AppLoader.inputText and copied back into it on every button click.
    */
   private JTextField codeField;
   /**
    * Seeded from AppLoader.sessionMode; on a click, only its first four characters are written
    * back.
    */
   private JTextField screenField;
   private JLabel screenLabel;
   /**
    * Its text colour is set only when errorFlag is set and fieldMode is 0.
    */
   private JTextField inputField;

   /**
    * Always sets gridheight to 1 and leaves fill, anchor and ipady as the caller last set them, so
    * each caller sets fill and anchor again after this call; the int weights widen to double.
    */
   private static void setCellConstraints(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
      constraints.gridx = gridx;
      constraints.gridy = gridy;
      constraints.gridwidth = gridwidth;
      constraints.gridheight = 1;
      constraints.weightx = weightx;
      constraints.weighty = weighty;
   }

   /**
    * Reads HelpMenu and LinkExtractor static state during construction, so help must be loaded
    * first, as the link handlers do by calling HelpMenu.loadHelp before creating a TourFrame.
    */
   public TourFrame() {
      super(HelpMenu.HELP_FOOTER);
      new JButton(AppLoader.textSh);
      new JButton(AppLoader.textSi);
      this.firstButton = new JButton(AppLoader.textRr);
      this.firstFullButton = new JButton(AppLoader.textRu);
      this.secondButton = new JButton(AppLoader.textRu);
      this.returnButton = new JButton("Return to screen");
      this.endButton = new JButton("End tour");
      this.backButton = new JButton("<");
      this.nextButton = new JButton("NEXT");
      this.codeField = new JTextField(AppLoader.inputText, AppLoader.entryFieldColumns);
      this.screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
      new JComboBox<>(StringTable19.table);
      new JLabel(HelpMenu.HELP_LABELS[0], JLabel.LEFT);
      this.screenLabel = new JLabel(AppLoader.sessionMode + " screen: " + HelpLoader.labelThird, JLabel.LEFT);
      new JLabel("  ", JLabel.LEFT);
      this.inputField = new JTextField("", 10);
      // The frame starts hidden; callers set bounds and the icon and then call setVisible(true).
      this.setVisible(false);
      new Font(AppLoader.textQu, Font.BOLD, AppLoader.inputFontSize);
      new Font(AppLoader.textQw, Font.BOLD, AppLoader.headerLabelFontSize);
      new Font(AppLoader.textQy, Font.BOLD, AppLoader.headingLabelFontSize);
      new Font(AppLoader.textQA, Font.BOLD, AppLoader.spacerFontSize);
      Font titleFont = new Font(AppLoader.textQC, Font.BOLD, AppLoader.statusLabelFontSize);
      state = 0;
      new JLabel(AppLoader.firstFieldRowIcon);
      JLabel iconLabel = new JLabel(AppLoader.firstFieldRowIcon);
      JPanel panel = new JPanel();
      GridBagConstraints constraints = new GridBagConstraints();
      GridBagLayout layout = new GridBagLayout();
      panel.setLayout(layout);
      panel.setBackground(AppLoader.panelColor);
      ComponentStyler.styleButtonAlt(this.firstButton);
      ComponentStyler.styleButtonAlt(this.firstFullButton);
      ComponentStyler.styleButtonAlt(this.secondButton);
      ComponentStyler.styleButtonAlt(this.returnButton);
      ComponentStyler.styleButtonAlt(this.endButton);
      ComponentStyler.styleButtonAlt(this.backButton);
      ComponentStyler.styleButtonAlt(this.nextButton);
      JLabel bottomIconLabel = new JLabel(AppLoader.verticalFillerIcon);
      constraints.ipady = 0;
      // The title sits at column 2, row 5 and spans 9 columns with weightx 10.
      setCellConstraints(constraints, 2, 5, 9, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel titleLabel;
      (titleLabel = new JLabel(AppLoader.labelText, JLabel.LEFT)).setFont(titleFont);
      // Warn colour is applied once and warnFlag is cleared, so the next frame is not tinted
      // unless the flag is set again.
      if (AppLoader.warnFlag != 0) {
         titleLabel.setForeground(AppLoader.warnColor);
         AppLoader.warnFlag = 0;
      }

      // Checked after the warning, so when both flags are set the error colour is the one that
      // shows.
      if (AppLoader.errorFlag != 0) {
         titleLabel.setForeground(AppLoader.errorColor);
      }

      layout.setConstraints(titleLabel, constraints);
      panel.add(titleLabel);
      int flagIndex = 0;
      int rowIndex = 0;
      JLabel spacerLabel = new JLabel("  ");
      // Spans all but the first column; fullRowSpan is the column count used throughout this layout.
      setCellConstraints(constraints, 1, 11, AppLoader.fullRowSpan - 1, 100, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      this.screenLabel.setFont(AppLoader.fontQg);
      layout.setConstraints(spacerLabel, constraints);
      spacerLabel.setForeground(AppLoader.hintColor);
      panel.add(spacerLabel);
      JLabel padLabel = new JLabel(" ");
      // With lastColumnIndex 10, this pad label starts at column 9 and covers columns 9 and 10 of
      // row 11.
      setCellConstraints(constraints, AppLoader.lastColumnIndex - 1, 11, 2, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      padLabel.setFont(AppLoader.fontQg);
      layout.setConstraints(padLabel, constraints);
      padLabel.setForeground(AppLoader.hintColor);
      // Help rows start at row 12, the row of the icon label; each row shown moves this down by
      // one.
      int row = 12;
      // The icon sits in column 0 of row 12, beside the first help row.
      setCellConstraints(constraints, 0, 12, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(iconLabel, constraints);
      panel.add(iconLabel);
      // Holds one label per help entry, in the same order as HELP_LABELS and HELP_TEXTS.
      JLabel[] rowLabels = new JLabel[HelpMenu.HELP_COUNT];
      firstCode = "";
      secondCode = "";
      int labelIndex = 0;
      int nameIndex = 0;
      // The link fields are static, so they are cleared before extraction; without this, links
      // from an earlier frame would survive when the new labels hold none.
      LinkExtractor.firstLinkUrl = "";
      LinkExtractor.firstLinkText = "";
      LinkExtractor.secondLinkUrl = "";
      LinkExtractor.secondLinkText = "";

      // Behaves as a counted loop over HELP_COUNT entries; a count of 0 skips it, and a count of 3
      // makes labels 0, 1 and 2 and then breaks.
      while(HelpMenu.HELP_COUNT != 0) {
         rowLabels[labelIndex] = new JLabel(LinkExtractor.extractLink(HelpMenu.HELP_LABELS[nameIndex]));
         ++labelIndex;
         ++nameIndex;
         if (labelIndex == HelpMenu.HELP_COUNT) {
            break;
         }
      }

      // Read only after every label has passed through extractLink, so both targets reflect the
      // complete set of labels.
      firstCode = LinkExtractor.firstLinkUrl;
      secondCode = LinkExtractor.secondLinkUrl;

      // Rows flagged "X" are not shown
      while(HelpMenu.HELP_COUNT != 0) {
         // Labels and texts share one index, but row advances only for shown entries, so texts
         // "A", "X", "B" put labels 0 and 2 on rows 12 and 13.
         if (!HelpMenu.HELP_TEXTS[flagIndex].equals("X")) {
            setCellConstraints(constraints, 1, row, AppLoader.fullRowSpan - 1, 0, 0);
            constraints.anchor = GridBagConstraints.NORTHWEST;
            rowLabels[rowIndex].setFont(AppLoader.fontQg);
            layout.setConstraints(rowLabels[rowIndex], constraints);
            panel.add(rowLabels[rowIndex]);
            ++row;
         }

         ++flagIndex;
         ++rowIndex;
         if (rowIndex == HelpMenu.HELP_COUNT) {
            break;
         }
      }

      JPanel buttonPanel;
      (buttonPanel = new JPanel()).setBackground(AppLoader.panelColor);
      this.firstButton.addActionListener(this);
      buttonPanel.add(this.firstButton);
      // An empty firstCode leaves out the spacer, the tooltip and the button together, so no
      // listener is added either.
      if (firstCode.length() > 0) {
         buttonPanel.add(new JLabel("   "));
         this.firstFullButton.setToolTipText(AppLoader.textUe + " " + LinkExtractor.firstLinkText);
         this.firstFullButton.addActionListener(this);
         buttonPanel.add(this.firstFullButton);
      }

      if (secondCode.length() > 0) {
         buttonPanel.add(new JLabel("   "));
         this.secondButton.setToolTipText(AppLoader.textUe + " " + LinkExtractor.secondLinkText);
         this.secondButton.addActionListener(this);
         buttonPanel.add(this.secondButton);
      }

      // The button panel goes on the first row below the last shown help row.
      setCellConstraints(constraints, 1, row, AppLoader.fullRowSpan - 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(buttonPanel, constraints);
      panel.add(buttonPanel);
      if (!AppLoader.tourActive) {
         this.returnButton.addActionListener(this);
         // Shares the button panel's row but anchors at the top right (NORTHEAST) so both sit on
         // one line.
         setCellConstraints(constraints, 1, row, AppLoader.fullRowSpan - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHEAST;
         layout.setConstraints(this.returnButton, constraints);
         panel.add(this.returnButton);
      }

      // Moves past the link row so the gap label sits on its own row.
      ++row;
      JLabel gapLabel = new JLabel(" ");
      setCellConstraints(constraints, 2, row, 2, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(gapLabel, constraints);
      panel.add(gapLabel);
      ++row;
      TourFrame frame = this;
      // Only fieldMode 0 changes the colour; other modes leave the field as it is.
      if (AppLoader.errorFlag != 0) {
         switch(AppLoader.fieldMode) {
         case 0:
            frame.inputField.setForeground(AppLoader.fieldColor);
            break;
         }
      }

      // This is the only cell with a nonzero weighty (for example row 16 gives 115), so it takes
      // all extra vertical height and keeps the rows above packed at the top.
      if (AppLoader.addVerticalFiller) {
         setCellConstraints(constraints, 0, row, AppLoader.fullRowSpan, 0, row + 99);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints(bottomIconLabel, constraints);
         panel.add(bottomIconLabel);
         ++row;
      }

      JPanel toolbarPanel;
      (toolbarPanel = new JPanel()).setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      toolbarPanel.setBackground(AppLoader.panelColor);
      JToolBar toolBar;
      ToolbarBuilder.buildHelpToolbar(toolBar = new JToolBar());
      toolbarPanel.add(toolBar);
      // These first constraints are overwritten at once; only the SOUTHWEST (bottom left) anchor
      // applies.
      setCellConstraints(constraints, 0, row, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      setCellConstraints(constraints, 0, row, AppLoader.fullRowSpan, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHWEST;
      layout.setConstraints(toolbarPanel, constraints);
      panel.add(toolbarPanel);
      // The tour panel shares the toolbar's row; NORTHEAST keeps it at the right while the toolbar
      // stays at the bottom left.
      if (AppLoader.tourActive) {
         JPanel tourPanel;
         (tourPanel = new JPanel()).setBackground(AppLoader.panelColor);
         this.endButton.addActionListener(this);
         this.backButton.addActionListener(this);
         this.nextButton.addActionListener(this);
         tourPanel.add(this.endButton);
         tourPanel.add(this.backButton);
         tourPanel.add(this.nextButton);
         setCellConstraints(constraints, 0, row, AppLoader.fullRowSpan, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHEAST;
         layout.setConstraints(tourPanel, constraints);
         panel.add(tourPanel);
      }

      // Set only after every component is in place, which turns on change tracking in
      // itemStateChanged.
      state = 99;
      // This content pane is replaced a few lines later; in the end the panel sits inside the
      // scroll pane, which sits in contentPanel.
      this.setContentPane(panel);
      JScrollPane scrollPane;
      (scrollPane = new JScrollPane(panel)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      JPanel contentPanel;
      (contentPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
      contentPanel.add(scrollPane);
      this.setContentPane(contentPanel);
      // Stores later moves and resizes of this frame in AppLoader's tracked window fields.
      this.addComponentListener(new TourFrameBoundsListener(this));
   }

   /**
    * Any insert, remove or attribute change sets changedFlag to 1, whatever the text.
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
    * Marks a change only after construction has set state to 99.
    */
   @Override
   public final void itemStateChanged(ItemEvent event) {
      if (state == 99) {
         AppLoader.changedFlag = 1;
      }

   }

   /**
    * Before choosing a branch, stores the truncated screen code and the code field in AppLoader
    * for every button, and sets labelText to a single space for the next frame's title.
    */
   @Override
   public final void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      String mode;
      // Screen codes longer than four characters are cut, so "ABCDEF" is stored as "ABCD"; shorter
      // codes are kept whole.
      if ((mode = this.screenField.getText()).length() > 4) {
         mode = mode.substring(0, 4);
      }

      AppLoader.sessionMode = mode;
      AppLoader.inputText = this.codeField.getText();
      AppLoader.labelText = " ";
      String step;
      // Loads the "mlis" list, then shows the main menu before FrameHider disposes the other
      // frames, so some window always stays open.
      if (source == this.firstButton) {
         ListLoader.loadList(AppLoader.clientCode, AppLoader.sessionName, "mlis", AppLoader.logTag);
         // The status is refreshed only when loading the list set warnFlag.
         if (AppLoader.warnFlag != 0) {
            StatusUpdater.updateStatus();
         }

         MainMenuFrame menuFrame;
         FrameBoundsSetter.setFrameBounds(menuFrame = new MainMenuFrame());
         menuFrame.setIconImage(AppLoader.bannerImageN);
         menuFrame.setVisible(true);
         menuFrame.addWindowListener(new CloseListener42());
         FrameHider.hideAndDisposeFrames();
      }

      // Opens a new TourFrame for the first link; this frame stays open behind it.
      if (source == this.firstFullButton) {
         HelpMenu.loadHelp(AppLoader.clientCode, "ALL", firstCode, AppLoader.logTag);
         TourFrame frame;
         FrameBoundsSetter.setFrameBounds(frame = new TourFrame());
         frame.setIconImage(AppLoader.bannerImageN);
         frame.setVisible(true);
         frame.addWindowListener(new CloseListener22());
      }

      if (source == this.secondButton) {
         HelpMenu.loadHelp(AppLoader.clientCode, "ALL", secondCode, AppLoader.logTag);
         TourFrame frame;
         FrameBoundsSetter.setFrameBounds(frame = new TourFrame());
         frame.setIconImage(AppLoader.bannerImageN);
         frame.setVisible(true);
         frame.addWindowListener(new CloseListener32());
      }

      // Return closes a frame and skips the tour branches; every other button falls through to the
      // checks below.
      if (source == this.returnButton) {
         FrameDisposer.disposeOneFrame();
      } else {
         if (source == this.backButton) {
            // Back stops at the first step, so historyIndex never goes below 0.
            if (AppLoader.historyIndex == 0) {
               return;
            }

            --AppLoader.historyIndex;
            step = TextLoader2.lines[AppLoader.historyIndex];
            HelpPdfOpener.openHelpPdf(step);
         }

         if (source == this.nextButton) {
            // Next stops at the last line; with 5 lines, index 4 returns without moving.
            if (AppLoader.historyIndex >= TextLoader2.lines.length - 1) {
               return;
            }

            // A next line that BlankOrStarCheck accepts also ends forward movement, and
            // historyIndex is left unchanged.
            if (BlankOrStarCheck.isBlankOrStarred(TextLoader2.lines[AppLoader.historyIndex + 1])) {
               return;
            }

            ++AppLoader.historyIndex;
            step = TextLoader2.lines[AppLoader.historyIndex];
            HelpPdfOpener.openHelpPdf(step);
         }

         // tourActive is cleared before EndTourHandler runs, so frames built during endTour get
         // the return button instead of the tour controls.
         if (source == this.endButton) {
            AppLoader.tourActive = false;
            EndTourHandler.endTour();
         }

      }
   }
}
