/*
 * Builds and drives the main screen-selection window. The constructor lays out one GridBagLayout
 * panel from top to bottom: a source field with a translate button, a target code field with a
 * copy button, a headline, a language combo, up to 42 rows of code button, Help button and name
 * label, an intro button, save and exit buttons, then status and toolbar, all wrapped in a scroll
 * pane. Every button reports to actionPerformed. It copies both fields into static AppLoader
 * state, serves translate and copy at once, then computes a status from the selected language and
 * either opens an error frame or runs the chosen transaction through TransactionRouter. The
 * constructor reads AppLoader.inputText, sessionMode and statusText, so what one action writes
 * there shows up in any frame built afterwards.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The frame is its own listener. Every wired button sends its ActionEvent to actionPerformed,
 * which tells buttons apart by object identity, and both combos send item events to
 * itemStateChanged.
 */
public final class MainFrame11 extends JFrame implements ActionListener, ItemListener, DocumentListener {

   /**
    * Caption of every visible Help button. actionPerformed never reads it, because a Help press
    * takes its code from the row button beside it.
    */
   private static final String HELP = "Help";

   /**
    * Row button n and Help button n belong to StringTableTT.values[n], for n from 1 to 42. They
    * are created blank and get text and a listener in the constructor only when that row is shown,
    * so a hidden row's button keeps empty text. The six named buttons take their captions from
    * AppLoader when the frame object is created.
    */
   private JButton
      translateButton = new JButton(AppLoader.translateButtonText),
      copyButton      = new JButton(AppLoader.copyButtonText),
      saveButton      = new JButton(AppLoader.saveButtonText),
      introButton     = new JButton(AppLoader.introButtonText),
      exitButton      = new JButton(AppLoader.exitButtonText),
      hintButton      = new JButton(AppLoader.hintButtonText),
      row1Button      = new JButton(),
      row2Button      = new JButton(),
      row3Button      = new JButton(),
      row4Button      = new JButton(),
      row5Button      = new JButton(),
      row6Button      = new JButton(),
      row7Button      = new JButton(),
      row8Button      = new JButton(),
      row9Button      = new JButton(),
      row10Button     = new JButton(),
      row11Button     = new JButton(),
      row12Button     = new JButton(),
      row13Button     = new JButton(),
      row14Button     = new JButton(),
      row15Button     = new JButton(),
      row16Button     = new JButton(),
      row17Button     = new JButton(),
      row18Button     = new JButton(),
      row19Button     = new JButton(),
      row20Button     = new JButton(),
      row21Button     = new JButton(),
      row22Button     = new JButton(),
      row23Button     = new JButton(),
      row24Button     = new JButton(),
      row25Button     = new JButton(),
      row26Button     = new JButton(),
      row27Button     = new JButton(),
      row28Button     = new JButton(),
      row29Button     = new JButton(),
      row30Button     = new JButton(),
      row31Button     = new JButton(),
      row32Button     = new JButton(),
      row33Button     = new JButton(),
      row34Button     = new JButton(),
      row35Button     = new JButton(),
      row36Button     = new JButton(),
      row37Button     = new JButton(),
      row38Button     = new JButton(),
      row39Button     = new JButton(),
      row40Button     = new JButton(),
      row41Button     = new JButton(),
      row42Button     = new JButton(),
      help1Button     = new JButton(),
      help2Button     = new JButton(),
      help3Button     = new JButton(),
      help4Button     = new JButton(),
      help5Button     = new JButton(),
      help6Button     = new JButton(),
      help7Button     = new JButton(),
      help8Button     = new JButton(),
      help9Button     = new JButton(),
      help10Button    = new JButton(),
      help11Button    = new JButton(),
      help12Button    = new JButton(),
      help13Button    = new JButton(),
      help14Button    = new JButton(),
      help15Button    = new JButton(),
      help16Button    = new JButton(),
      help17Button    = new JButton(),
      help18Button    = new JButton(),
      help19Button    = new JButton(),
      help20Button    = new JButton(),
      help21Button    = new JButton(),
      help22Button    = new JButton(),
      help23Button    = new JButton(),
      help24Button    = new JButton(),
      help25Button    = new JButton(),
      help26Button    = new JButton(),
      help27Button    = new JButton(),
      help28Button    = new JButton(),
      help29Button    = new JButton(),
      help30Button    = new JButton(),
      help31Button    = new JButton(),
      help32Button    = new JButton(),
      help33Button    = new JButton(),
      help34Button    = new JButton(),
      help35Button    = new JButton(),
      help36Button    = new JButton(),
      help37Button    = new JButton(),
      help38Button    = new JButton(),
      help39Button    = new JButton(),
      help40Button    = new JButton(),
      help41Button    = new JButton(),
      help42Button    = new JButton();

   /**
    * The source field starts empty and is filled from AppLoader.inputText in the constructor. The
    * target field is created with AppLoader.sessionMode as its text, and the constructor sets that
    * text again. actionPerformed trims whatever the target field holds into a short code before
    * using it.
    */
   private JTextField  sourceField = new JTextField(AppLoader.sourceFieldColumns),
                       targetField = new JTextField(AppLoader.sessionMode, AppLoader.targetFieldColumns);

   /**
    * The source combo lists StringTableTS.values, and its selected item is read back in
    * actionPerformed to compute the language code and the status. The target combo is built from
    * StringTableTT.values, the same table that names the row buttons.
    */
   private JComboBox   sourceCombo = new JComboBox<>(StringTableTS.values),
                       targetCombo = new JComboBox<>(StringTableTT.values);

   /**
    * The two heading labels take the first two entries of ListParser.listKeys. Row label n shows
    * the text getLanguageLabel builds for StringTableTT.values[n], and it stays blank when its row
    * is hidden.
    */
   private JLabel
      sourceLabel = new JLabel(ListParser.listKeys[0], SwingConstants.LEFT),
      targetLabel = new JLabel(ListParser.listKeys[1], SwingConstants.LEFT),
      row1Label   = new JLabel(),
      row2Label   = new JLabel(),
      row3Label   = new JLabel(),
      row4Label   = new JLabel(),
      row5Label   = new JLabel(),
      row6Label   = new JLabel(),
      row7Label   = new JLabel(),
      row8Label   = new JLabel(),
      row9Label   = new JLabel(),
      row10Label  = new JLabel(),
      row11Label  = new JLabel(),
      row12Label  = new JLabel(),
      row13Label  = new JLabel(),
      row14Label  = new JLabel(),
      row15Label  = new JLabel(),
      row16Label  = new JLabel(),
      row17Label  = new JLabel(),
      row18Label  = new JLabel(),
      row19Label  = new JLabel(),
      row20Label  = new JLabel(),
      row21Label  = new JLabel(),
      row22Label  = new JLabel(),
      row23Label  = new JLabel(),
      row24Label  = new JLabel(),
      row25Label  = new JLabel(),
      row26Label  = new JLabel(),
      row27Label  = new JLabel(),
      row28Label  = new JLabel(),
      row29Label  = new JLabel(),
      row30Label  = new JLabel(),
      row31Label  = new JLabel(),
      row32Label  = new JLabel(),
      row33Label  = new JLabel(),
      row34Label  = new JLabel(),
      row35Label  = new JLabel(),
      row36Label  = new JLabel(),
      row37Label  = new JLabel(),
      row38Label  = new JLabel(),
      row39Label  = new JLabel(),
      row40Label  = new JLabel(),
      row41Label  = new JLabel(),
      row42Label  = new JLabel();

   private JTextField noteField;

   // Set position in grid bag layout
   private static void setGridPosition(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY) {
      // Only position, width and weights are written, and gridheight is forced to 1. Fill, anchor,
      // insets, ipadx and ipady stay as the previous caller left them, which is why the
      // constructor sets fill and anchor again after nearly every call. The int weights widen to
      // the double fields, so a weight of 1 becomes 1.0.
      constraints.gridx = gridx;
      constraints.gridy = gridy;
      constraints.gridwidth = gridwidth;
      constraints.gridheight = 1;
      constraints.weightx = weightX;
      constraints.weighty = weightY;
   }

   public MainFrame11() {
      // The frame title is ListParser.listBase, the same text that starts the exchange label built
      // further down.
      super(ListParser.listBase);
      GridBagLayout gridBagLayout;
      GridBagConstraints constraints;
      JScrollPane scrollPane;
      JPanel panel1, panel2;

      new JLabel(ListParser.listKeys[2], SwingConstants.LEFT);
      new JLabel(ListParser.listKeys[3], SwingConstants.LEFT);
      new JLabel(ListParser.listKeys[4], SwingConstants.LEFT);
      new JLabel(ListParser.listKeys[5], SwingConstants.LEFT);
      new JLabel("  ", SwingConstants.LEFT);
      // The note field has empty text and 10 columns. It must exist before applyNoteStyle runs
      // near the end of the constructor; calling that method first would throw a
      // NullPointerException whenever hintEnabled is nonzero and noteModeNumber is 0.
      noteField = new JTextField("", 10);
      // Both combos report item events to this frame, but itemStateChanged does nothing. A
      // language change therefore takes effect only when some button is pressed and
      // actionPerformed reads the selection.
      sourceCombo.addItemListener(this);
      targetCombo.addItemListener(this);

      JLabel iconLabel = new JLabel(AppLoader.comboRowIcon);
      // LIST is the caption of the optional list label in row 1, and SPACER is the text of the
      // splitter label in row 3.
      final String LIST = "LIST", SPACER = " ";
      // EXCHANGE is the frame title followed by AppLoader.labelPartB, and it becomes the label
      // shown in row 5.
      final String EXCHANGE = ListParser.listBase + AppLoader.labelPartB;
      // Vertical padding is applied only while the save and exit panel is positioned, and is set
      // back to 0 right after.
      final int ipadY = AppLoader.buttonRowPadY;
      // Both flags are cleared each time the frame is built. firstRun is set again only by a help
      // button press.
      AppLoader.pendingFlagOn = false;
      AppLoader.firstRun = false;
      // Restores the text saved by the last actionPerformed, which stores the source field in
      // inputText and the trimmed target code, or the pressed row's code, in sessionMode. A
      // rebuilt frame thus shows what the user left behind.
      sourceField.setText(AppLoader.inputText);
      targetField.setText(AppLoader.sessionMode);

      JPanel mainPanel = new JPanel();
      // A single constraints object is reused for every child. GridBagLayout.setConstraints stores
      // its own copy, so later edits to the object do not move components already registered. Each
      // child must be registered before or right after it is added, using the values set just
      // above.
      constraints = new GridBagConstraints();
      gridBagLayout = new GridBagLayout();
      mainPanel.setLayout(gridBagLayout);
      // The main panel gets panelBackground. Most inner panels below use the same colour, except
      // the source and target field panels, which use their own backgrounds.
      mainPanel.setBackground(AppLoader.panelBackground);

      // Every row and Help button is styled here even if its row stays hidden. The intro and exit
      // buttons get the same styler, but exit's font and colours are set explicitly further down,
      // after this call, so those later settings replace whatever the styler applied to them.
      ComponentStyler.styleButtonAlt(introButton);
      ComponentStyler.styleButtonAlt(exitButton);
      ComponentStyler.styleButtonAlt(row1Button);
      ComponentStyler.styleButtonAlt(row2Button);
      ComponentStyler.styleButtonAlt(row3Button);
      ComponentStyler.styleButtonAlt(row4Button);
      ComponentStyler.styleButtonAlt(row5Button);
      ComponentStyler.styleButtonAlt(row6Button);
      ComponentStyler.styleButtonAlt(row7Button);
      ComponentStyler.styleButtonAlt(row8Button);
      ComponentStyler.styleButtonAlt(row9Button);
      ComponentStyler.styleButtonAlt(row10Button);
      ComponentStyler.styleButtonAlt(row11Button);
      ComponentStyler.styleButtonAlt(row12Button);
      ComponentStyler.styleButtonAlt(row13Button);
      ComponentStyler.styleButtonAlt(row14Button);
      ComponentStyler.styleButtonAlt(row15Button);
      ComponentStyler.styleButtonAlt(row16Button);
      ComponentStyler.styleButtonAlt(row17Button);
      ComponentStyler.styleButtonAlt(row18Button);
      ComponentStyler.styleButtonAlt(row19Button);
      ComponentStyler.styleButtonAlt(row20Button);
      ComponentStyler.styleButtonAlt(row21Button);
      ComponentStyler.styleButtonAlt(row22Button);
      ComponentStyler.styleButtonAlt(row23Button);
      ComponentStyler.styleButtonAlt(row24Button);
      ComponentStyler.styleButtonAlt(row25Button);
      ComponentStyler.styleButtonAlt(row26Button);
      ComponentStyler.styleButtonAlt(row27Button);
      ComponentStyler.styleButtonAlt(row28Button);
      ComponentStyler.styleButtonAlt(row29Button);
      ComponentStyler.styleButtonAlt(row30Button);
      ComponentStyler.styleButtonAlt(row31Button);
      ComponentStyler.styleButtonAlt(row32Button);
      ComponentStyler.styleButtonAlt(row33Button);
      ComponentStyler.styleButtonAlt(row34Button);
      ComponentStyler.styleButtonAlt(row35Button);
      ComponentStyler.styleButtonAlt(row36Button);
      ComponentStyler.styleButtonAlt(row37Button);
      ComponentStyler.styleButtonAlt(row38Button);
      ComponentStyler.styleButtonAlt(row39Button);
      ComponentStyler.styleButtonAlt(row40Button);
      ComponentStyler.styleButtonAlt(row41Button);
      ComponentStyler.styleButtonAlt(row42Button);
      ComponentStyler.styleButtonAlt(help1Button);
      ComponentStyler.styleButtonAlt(help2Button);
      ComponentStyler.styleButtonAlt(help3Button);
      ComponentStyler.styleButtonAlt(help4Button);
      ComponentStyler.styleButtonAlt(help5Button);
      ComponentStyler.styleButtonAlt(help6Button);
      ComponentStyler.styleButtonAlt(help7Button);
      ComponentStyler.styleButtonAlt(help8Button);
      ComponentStyler.styleButtonAlt(help9Button);
      ComponentStyler.styleButtonAlt(help10Button);
      ComponentStyler.styleButtonAlt(help11Button);
      ComponentStyler.styleButtonAlt(help12Button);
      ComponentStyler.styleButtonAlt(help13Button);
      ComponentStyler.styleButtonAlt(help14Button);
      ComponentStyler.styleButtonAlt(help15Button);
      ComponentStyler.styleButtonAlt(help16Button);
      ComponentStyler.styleButtonAlt(help17Button);
      ComponentStyler.styleButtonAlt(help18Button);
      ComponentStyler.styleButtonAlt(help19Button);
      ComponentStyler.styleButtonAlt(help20Button);
      ComponentStyler.styleButtonAlt(help21Button);
      ComponentStyler.styleButtonAlt(help22Button);
      ComponentStyler.styleButtonAlt(help23Button);
      ComponentStyler.styleButtonAlt(help24Button);
      ComponentStyler.styleButtonAlt(help25Button);
      ComponentStyler.styleButtonAlt(help26Button);
      ComponentStyler.styleButtonAlt(help27Button);
      ComponentStyler.styleButtonAlt(help28Button);
      ComponentStyler.styleButtonAlt(help29Button);
      ComponentStyler.styleButtonAlt(help30Button);
      ComponentStyler.styleButtonAlt(help31Button);
      ComponentStyler.styleButtonAlt(help32Button);
      ComponentStyler.styleButtonAlt(help33Button);
      ComponentStyler.styleButtonAlt(help34Button);
      ComponentStyler.styleButtonAlt(help35Button);
      ComponentStyler.styleButtonAlt(help36Button);
      ComponentStyler.styleButtonAlt(help37Button);
      ComponentStyler.styleButtonAlt(help38Button);
      ComponentStyler.styleButtonAlt(help39Button);
      ComponentStyler.styleButtonAlt(help40Button);
      ComponentStyler.styleButtonAlt(help41Button);
      ComponentStyler.styleButtonAlt(help42Button);

      // The hint button gets the same left and right margins as the translate and copy buttons,
      // with zero top and bottom margins.
      hintButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

      // Labels
      JLabel
         pencilLabel = new JLabel(AppLoader.pencilIcon),
         none = new JLabel(AppLoader.pencilIcon),
         sourceFlagLabel = new JLabel(AppLoader.sourceFlagIcon),
         sourceFlagLabel2 = new JLabel(AppLoader.sourceFlagIcon2),
         targetFlagLabel = new JLabel(AppLoader.targetFlagIcon),
         targetFlagLabel2 = new JLabel(AppLoader.targetFlagIcon2),
         shortNameSourceLabel = new JLabel(AppLoader.shortNameSourceText, SwingConstants.LEFT),
         shortNameTargetLabel = new JLabel(AppLoader.shortNameTargetText, SwingConstants.LEFT),
         headerLabel = new JLabel(AppLoader.headerText, SwingConstants.CENTER);
      sourceField.setFont(AppLoader.sourceFieldFont);
      sourceField.setForeground(AppLoader.fieldForeground);
      // The source field's font and text colour always apply. With fieldReadOnly set it becomes
      // read-only and keeps its default background; otherwise it stays editable and gets
      // fieldBackground.
      if (AppLoader.fieldReadOnly) sourceField.setEditable(false);
      else sourceField.setBackground(AppLoader.fieldBackground);
      headerLabel.setFont(AppLoader.headerFont);
      headerLabel.setForeground(AppLoader.headerForeground);
      headerLabel.setBackground(AppLoader.headerBackground);
      targetField.setFont(AppLoader.targetFieldFont);
      targetField.setForeground(AppLoader.codeForeground);
      targetField.setBackground(AppLoader.codeBackground);
      shortNameSourceLabel.setFont(AppLoader.shortNameSourceFont);
      shortNameSourceLabel.setForeground(AppLoader.tagForeground);
      shortNameSourceLabel.setBackground(AppLoader.tagBackground);
      shortNameTargetLabel.setFont(AppLoader.shortNameTargetFont);
      shortNameTargetLabel.setForeground(AppLoader.tagForegroundB);
      shortNameTargetLabel.setBackground(AppLoader.tagBackgroundB);
      // Translate and copy are the only buttons given the primary and secondary colour pairs. They
      // also get the shared margins and report to actionPerformed, where they are served before
      // any status check.
      translateButton.setFont(AppLoader.translateButtonFont);
      translateButton.setForeground(AppLoader.primaryForeground);
      translateButton.setBackground(AppLoader.primaryBackground);
      copyButton.setFont(AppLoader.copyButtonFont);
      copyButton.setForeground(AppLoader.secondaryForeground);
      copyButton.setBackground(AppLoader.secondaryBackground);
      translateButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
      copyButton.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
      translateButton.addActionListener(this);
      copyButton.addActionListener(this);

      // Save and exit share bottomButtonFont but carry their own colour pairs. Their listeners are
      // added later, just before they go into the bottom panel.
      saveButton.setFont(AppLoader.bottomButtonFont);
      saveButton.setForeground(AppLoader.saveForeground);
      saveButton.setBackground(AppLoader.saveBackground);
      exitButton.setFont(AppLoader.bottomButtonFont);
      exitButton.setForeground(AppLoader.exitForeground);
      exitButton.setBackground(AppLoader.exitBackground);

      none = new JLabel(AppLoader.pencilIcon);
      // The two combo icons head the source and target combo panels built further down.
      JLabel sourceIconLabel = new JLabel(AppLoader.sourceComboIcon);
      JLabel targetIconLabel = new JLabel(AppLoader.targetComboIcon);

      // Labels on last row
      JLabel
         noticeLabel = new JLabel(AppLoader.noticeText),
         statusLabel = new JLabel(AppLoader.statusText);
      noticeLabel.setForeground(AppLoader.warningForeground);
      noticeLabel.setFont(AppLoader.warningFont);

      // Source field panel
      JPanel mainMainPanel = new JPanel();
      // Source row: field, flag, short name, second flag and translate button sit left to right in
      // a FlowLayout with zero gaps. The source field's margin is cleared so the row stays
      // compact.
      mainMainPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      mainMainPanel.setBackground(AppLoader.panelBackgroundA);
      sourceField.setMargin(new Insets(0, 0, 0, 0));
      mainMainPanel.add(sourceField);
      mainMainPanel.add(sourceFlagLabel);
      mainMainPanel.add(shortNameSourceLabel);
      mainMainPanel.add(sourceFlagLabel2);
      mainMainPanel.add(translateButton);
      // The source panel starts the top-left cell and spans 4 columns. The zero insets set next
      // stay in the shared constraints for every later child, since nothing below changes them.
      setGridPosition(constraints, 0, 0, 4, 0, 0);
      constraints.insets = new Insets(0, 0, 0, 0);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(mainMainPanel, constraints);
      mainPanel.add(mainMainPanel);

      // Target field panel
      JPanel middlePanel = new JPanel();
      middlePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      middlePanel.setBackground(AppLoader.panelBackgroundB);
      middlePanel.add(shortNameTargetLabel);
      middlePanel.add(targetFlagLabel);
      targetField.setMargin(new Insets(0, 0, 0, 0));
      middlePanel.add(targetField);
      middlePanel.add(targetFlagLabel2);
      middlePanel.add(copyButton);
      // The target panel, the source panel and the headline all sit at gridx 0, gridy 0. They
      // share row 0 and are kept apart only by their anchors: NORTHWEST for the source panel,
      // NORTHEAST here, and CENTER for the headline.
      setGridPosition(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
      constraints.anchor = GridBagConstraints.NORTHEAST;
      gridBagLayout.setConstraints(middlePanel, constraints);
      mainPanel.add(middlePanel);

      // Headline
      setGridPosition(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
      // Fill NONE keeps the headline at its preferred size, so the CENTER anchor centres it across
      // the full span of row 0.
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.CENTER;
      gridBagLayout.setConstraints(headerLabel, constraints);
      mainPanel.add(headerLabel);

      if (AppLoader.showListLabel) {
         // The LIST caption in row 1 appears only when showListLabel is set. When it is off, row 1
         // holds no component, and GridBagLayout gives it no height.
         setGridPosition(constraints, 0, 1, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         JLabel label1 = new JLabel(LIST, SwingConstants.LEFT);
         label1.setFont(AppLoader.listLabelFont);
         label1.setForeground(AppLoader.fieldLabelForeground);
         label1.setBackground(AppLoader.fieldLabelBackground);
         gridBagLayout.setConstraints(label1, constraints);
         mainPanel.add(label1);
      }

      // Panel splitter
      setGridPosition(constraints, 0, 3, AppLoader.gridColumns, 0, 0);
      // Horizontal padding widens the splitter label in row 3. ipadx goes back to 0 right after,
      // so no other child inherits the extra width.
      constraints.ipadx = AppLoader.spacerPadX;
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel spaceLabel = new JLabel(SPACER, SwingConstants.CENTER);
      // A null font lets the label take its container's font.
      spaceLabel.setFont(null);
      spaceLabel.setForeground(AppLoader.spacerForeground);
      spaceLabel.setBackground(AppLoader.spacerBackground);
      gridBagLayout.setConstraints(spaceLabel, constraints);
      constraints.ipadx = 0; // reset horizontal padding

      // Row 2
      setGridPosition(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      // Row 5 holds the exchange label with two blank labels beside it. ipady is cleared before
      // and after, so only the save and exit panel later gets vertical padding.
      constraints.ipady = 0;
      JPanel labelPanel = new JPanel();
      labelPanel.setBackground(AppLoader.panelBackground);
      JLabel exchangeLabel = new JLabel(EXCHANGE, SwingConstants.LEFT),
         spaceLabel1 = new JLabel(" "), spaceLabel2 = new JLabel(" ");
      // LabelAligner adjusts the three labels together before they are added, so they enter the
      // panel's default FlowLayout already aligned.
      LabelAligner.alignLabels(exchangeLabel, spaceLabel1, spaceLabel2);
      labelPanel.add(exchangeLabel);
      labelPanel.add(spaceLabel1);
      labelPanel.add(spaceLabel2);
      gridBagLayout.setConstraints(labelPanel, constraints);
      mainPanel.add(labelPanel);
      constraints.ipady = 0;

      // Hint button
      if (AppLoader.hintEnabled != 0) {
         // The hint button appears only when hintEnabled is nonzero, the same test applyNoteStyle
         // uses. It shares row 5 with the label panel and is pushed to the bottom-right by its
         // SOUTHEAST anchor. It has two listeners, this frame and InfoDialogListener7. In
         // actionPerformed a hint press matches no branch, yet it still goes through the status
         // computation and the state reset before ending with an empty mode.
         setGridPosition(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.SOUTHEAST;
         hintButton.setToolTipText(AppLoader.hintToolTip);
         hintButton.addActionListener(this);
         hintButton.addActionListener(new InfoDialogListener7());
         gridBagLayout.setConstraints(hintButton, constraints);
         mainPanel.add(hintButton);
      }

      // Source option menu --------------------------------------------------
      JPanel sourceComboPanel = new JPanel();
      sourceComboPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      sourceComboPanel.setBackground(AppLoader.panelBackground);
      sourceComboPanel.add(sourceIconLabel);
      sourceLabel.setFont(AppLoader.sourceCounterFont);
      gridBagLayout.setConstraints(sourceLabel, constraints);
      sourceLabel.setForeground(AppLoader.counterForeground);
      sourceComboPanel.add(sourceLabel);
      // weightx 1 lets the columns this panel spans take any spare horizontal width, so widening
      // the window shifts nothing left of the combo rows.
      setGridPosition(constraints, 0, 7, AppLoader.gridColumns, 1, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(sourceComboPanel, constraints);
      mainPanel.add(sourceComboPanel);

      // Source option menu (cont.) ------------------------------------------
      setGridPosition(constraints, 8, 7, 10, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      targetCombo.setBackground(AppLoader.targetComboBackground);
      gridBagLayout.setConstraints(targetCombo, constraints);
      spaceLabel = new JLabel("  ", SwingConstants.LEFT);
      // A two-space spacer label sits in column 1 of row 8, sized by spacerFont, beside the target
      // combo panel that also occupies row 8.
      setGridPosition(constraints, 1, 8, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      spaceLabel.setFont(AppLoader.spacerFont);
      gridBagLayout.setConstraints(spaceLabel, constraints);
      mainPanel.add(spaceLabel);

      // Target option menu --------------------------------------------------
      JPanel targetComboPanel = new JPanel();
      targetComboPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      targetComboPanel.setBackground(AppLoader.panelBackground);
      targetComboPanel.add(targetIconLabel);
      targetLabel.setFont(AppLoader.targetCounterFont);
      targetLabel.setForeground(AppLoader.counterForeground);
      targetComboPanel.add(targetLabel);
      JLabel targetLabel2 = new JLabel(AppLoader.languageComboIcon, SwingConstants.CENTER);
      targetComboPanel.add(targetLabel2);
      // LANGUAGE is the description LabelLookup gives for the current languageCode in
      // languageTable. Selecting it makes the combo open on the language in use. actionPerformed
      // reads the selected text back and turns it into a code with KeyParser.parseKey. If no entry
      // equals that text, a non-editable combo keeps its current selection, which for a new combo
      // is the first entry.
      final String LANGUAGE = LabelLookup.describeKey(AppLoader.languageCode, AppLoader.languageTable);
      sourceCombo.setSelectedItem(LANGUAGE);
      sourceCombo.setForeground(AppLoader.languageComboForeground);
      sourceCombo.setBackground(AppLoader.languageComboBackground);
      sourceCombo.setFont(AppLoader.languageComboFont);
      // The source combo is placed inside the target combo panel in row 8, after the language
      // icon, so the language chooser appears on the second combo line.
      gridBagLayout.setConstraints(sourceCombo, constraints);
      targetComboPanel.add(sourceCombo);
      setGridPosition(constraints, 0, 8, AppLoader.gridColumns, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(targetComboPanel, constraints);
      mainPanel.add(targetComboPanel);
      // The row icon shares row 7 with the source combo panel, anchored at column 0 with width 1.
      setGridPosition(constraints, 0, 7, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(iconLabel, constraints);
      mainPanel.add(iconLabel);
      spaceLabel = new JLabel(" ");
      // A blank label in row 10 separates the combo rows from the button rows, which start at row
      // 11.
      setGridPosition(constraints, 0, 10, AppLoader.gridColumns, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(spaceLabel, constraints);
      mainPanel.add(spaceLabel);

      // Buttons row 1
      if (1 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[1])) {
         // Row n is shown only when n is below translationCount and AccessCheck.isAllowed accepts
         // StringTableTT.values[n]. The && stops before isAllowed when the count is too small.
         // Entry 0 of the table never gets a row. The row button, its Help button and its label go
         // to columns 1, 2 and 3 of grid row 10 + n, so row 1 lands on grid row 11.
         row1Button.addActionListener(this);
         // The button text is the row's code. actionPerformed reads it back with getText to choose
         // the transaction, both for this button and for help1Button.
         row1Button.setText(StringTableTT.values[1]);
         setGridPosition(constraints, 1, 11, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row1Button, constraints);
         mainPanel.add(row1Button);
         help1Button.addActionListener(this);
         help1Button.setText(HELP);
         setGridPosition(constraints, 2, 11, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help1Button, constraints);
         mainPanel.add(help1Button);
         // The label shows the short and long name for the row's code, joined by space, dash,
         // space, as built by getLanguageLabel.
         row1Label.setText(getLanguageLabel(StringTableTT.values[1]));
         setGridPosition(constraints, 3, 11, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row1Label, constraints);
         mainPanel.add(row1Label);
      }

      // Buttons row 2
      if (2 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[2])) {
         // Row 2 follows the same pattern on grid row 12 and appears only when translationCount is
         // at least 3.
         row2Button.addActionListener(this);
         row2Button.setText(StringTableTT.values[2]);
         setGridPosition(constraints, 1, 12, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row2Button, constraints);
         mainPanel.add(row2Button);
         help2Button.addActionListener(this);
         help2Button.setText(HELP);
         setGridPosition(constraints, 2, 12, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help2Button, constraints);
         mainPanel.add(help2Button);
         row2Label.setText(getLanguageLabel(StringTableTT.values[2]));
         setGridPosition(constraints, 3, 12, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row2Label, constraints);
         mainPanel.add(row2Label);
      }

      // Buttons row 3
      if (3 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[3])) {
         row3Button.addActionListener(this);
         row3Button.setText(StringTableTT.values[3]);
         // From row 3 on, the row button spans gridColumns columns from column 1, and the Help
         // button spans gridColumns minus 1 from column 2. Rows 1 and 2 use width 1 for every
         // cell. With fill NONE and a NORTHWEST anchor, each component still keeps its preferred
         // size at the left of its span.
         setGridPosition(constraints, 1, 13, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row3Button, constraints);
         mainPanel.add(row3Button);
         help3Button.addActionListener(this);
         help3Button.setText(HELP);
         setGridPosition(constraints, 2, 13, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help3Button, constraints);
         mainPanel.add(help3Button);
         row3Label.setText(getLanguageLabel(StringTableTT.values[3]));
         setGridPosition(constraints, 3, 13, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row3Label, constraints);
         mainPanel.add(row3Label);
      }

      // Buttons row 4
      if (4 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[4])) {
         // With translationCount 5, rows 1 to 4 are candidates: 4 < 5 passes, while row 5 fails
         // because 5 < 5 is false. Row 4 is therefore the last one shown, on grid row 14.
         row4Button.addActionListener(this);
         row4Button.setText(StringTableTT.values[4]);
         setGridPosition(constraints, 1, 14, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row4Button, constraints);
         mainPanel.add(row4Button);
         help4Button.addActionListener(this);
         help4Button.setText(HELP);
         setGridPosition(constraints, 2, 14, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help4Button, constraints);
         mainPanel.add(help4Button);
         row4Label.setText(getLanguageLabel(StringTableTT.values[4]));
         setGridPosition(constraints, 3, 14, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row4Label, constraints);
         mainPanel.add(row4Label);
      }

      // Buttons row 5
      if (5 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[5])) {
         // Row 5 lands on grid row 15. Each row has its own fixed grid row, so hiding one row does
         // not renumber the ones below it; its grid row simply stays empty and takes no height.
         row5Button.addActionListener(this);
         row5Button.setText(StringTableTT.values[5]);
         setGridPosition(constraints, 1, 15, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row5Button, constraints);
         mainPanel.add(row5Button);
         help5Button.addActionListener(this);
         help5Button.setText(HELP);
         setGridPosition(constraints, 2, 15, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help5Button, constraints);
         mainPanel.add(help5Button);
         row5Label.setText(getLanguageLabel(StringTableTT.values[5]));
         setGridPosition(constraints, 3, 15, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row5Label, constraints);
         mainPanel.add(row5Label);
      }

      // Buttons row 6
      if (6 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[6])) {
         row6Button.addActionListener(this);
         row6Button.setText(StringTableTT.values[6]);
         setGridPosition(constraints, 1, 16, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row6Button, constraints);
         mainPanel.add(row6Button);
         help6Button.addActionListener(this);
         help6Button.setText(HELP);
         setGridPosition(constraints, 2, 16, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help6Button, constraints);
         mainPanel.add(help6Button);
         row6Label.setText(getLanguageLabel(StringTableTT.values[6]));
         setGridPosition(constraints, 3, 16, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row6Label, constraints);
         mainPanel.add(row6Label);
      }

      // Buttons row 7
      if (7 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[7])) {
         row7Button.addActionListener(this);
         row7Button.setText(StringTableTT.values[7]);
         setGridPosition(constraints, 1, 17, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row7Button, constraints);
         mainPanel.add(row7Button);
         help7Button.addActionListener(this);
         help7Button.setText(HELP);
         setGridPosition(constraints, 2, 17, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help7Button, constraints);
         mainPanel.add(help7Button);
         row7Label.setText(getLanguageLabel(StringTableTT.values[7]));
         setGridPosition(constraints, 3, 17, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row7Label, constraints);
         mainPanel.add(row7Label);
      }

      // Buttons row 8
      if (8 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[8])) {
         // Row 8 lands on grid row 18. Its listener is registered only inside this block, so a
         // hidden row's buttons never report to actionPerformed.
         row8Button.addActionListener(this);
         row8Button.setText(StringTableTT.values[8]);
         setGridPosition(constraints, 1, 18, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row8Button, constraints);
         mainPanel.add(row8Button);
         help8Button.addActionListener(this);
         help8Button.setText(HELP);
         setGridPosition(constraints, 2, 18, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help8Button, constraints);
         mainPanel.add(help8Button);
         row8Label.setText(getLanguageLabel(StringTableTT.values[8]));
         setGridPosition(constraints, 3, 18, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row8Label, constraints);
         mainPanel.add(row8Label);
      }

      // Buttons row 9
      if (9 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[9])) {
         row9Button.addActionListener(this);
         row9Button.setText(StringTableTT.values[9]);
         setGridPosition(constraints, 1, 19, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row9Button, constraints);
         mainPanel.add(row9Button);
         help9Button.addActionListener(this);
         help9Button.setText(HELP);
         setGridPosition(constraints, 2, 19, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help9Button, constraints);
         mainPanel.add(help9Button);
         row9Label.setText(getLanguageLabel(StringTableTT.values[9]));
         setGridPosition(constraints, 3, 19, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row9Label, constraints);
         mainPanel.add(row9Label);
      }

      // Buttons row 10
      if (10 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[10])) {
         // Row 10 lands on grid row 20 and needs translationCount of at least 11.
         row10Button.addActionListener(this);
         row10Button.setText(StringTableTT.values[10]);
         setGridPosition(constraints, 1, 20, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row10Button, constraints);
         mainPanel.add(row10Button);
         help10Button.addActionListener(this);
         help10Button.setText(HELP);
         setGridPosition(constraints, 2, 20, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help10Button, constraints);
         mainPanel.add(help10Button);
         row10Label.setText(getLanguageLabel(StringTableTT.values[10]));
         setGridPosition(constraints, 3, 20, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row10Label, constraints);
         mainPanel.add(row10Label);
      }

      // Buttons row 11
      if (11 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[11])) {
         row11Button.addActionListener(this);
         row11Button.setText(StringTableTT.values[11]);
         setGridPosition(constraints, 1, 21, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row11Button, constraints);
         mainPanel.add(row11Button);
         help11Button.addActionListener(this);
         help11Button.setText(HELP);
         setGridPosition(constraints, 2, 21, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help11Button, constraints);
         mainPanel.add(help11Button);
         row11Label.setText(getLanguageLabel(StringTableTT.values[11]));
         setGridPosition(constraints, 3, 21, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row11Label, constraints);
         mainPanel.add(row11Label);
      }

      // Buttons row 12
      if (12 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[12])) {
         // Row 12 can be hidden even when the count allows it, if AccessCheck rejects its code.
         // Rows 11 and 13 then sit on grid rows 21 and 23 with nothing between them.
         row12Button.addActionListener(this);
         row12Button.setText(StringTableTT.values[12]);
         setGridPosition(constraints, 1, 22, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row12Button, constraints);
         mainPanel.add(row12Button);
         help12Button.addActionListener(this);
         help12Button.setText(HELP);
         setGridPosition(constraints, 2, 22, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help12Button, constraints);
         mainPanel.add(help12Button);
         row12Label.setText(getLanguageLabel(StringTableTT.values[12]));
         setGridPosition(constraints, 3, 22, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row12Label, constraints);
         mainPanel.add(row12Label);
      }

      // Buttons row 13
      if (13 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[13])) {
         row13Button.addActionListener(this);
         row13Button.setText(StringTableTT.values[13]);
         setGridPosition(constraints, 1, 23, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row13Button, constraints);
         mainPanel.add(row13Button);
         help13Button.addActionListener(this);
         help13Button.setText(HELP);
         setGridPosition(constraints, 2, 23, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help13Button, constraints);
         mainPanel.add(help13Button);
         row13Label.setText(getLanguageLabel(StringTableTT.values[13]));
         setGridPosition(constraints, 3, 23, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row13Label, constraints);
         mainPanel.add(row13Label);
      }

      // Buttons row 14
      if (14 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[14])) {
         row14Button.addActionListener(this);
         row14Button.setText(StringTableTT.values[14]);
         setGridPosition(constraints, 1, 24, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row14Button, constraints);
         mainPanel.add(row14Button);
         help14Button.addActionListener(this);
         help14Button.setText(HELP);
         setGridPosition(constraints, 2, 24, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help14Button, constraints);
         mainPanel.add(help14Button);
         row14Label.setText(getLanguageLabel(StringTableTT.values[14]));
         setGridPosition(constraints, 3, 24, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row14Label, constraints);
         mainPanel.add(row14Label);
      }

      // Buttons row 15
      if (15 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[15])) {
         // Row 15 lands on grid row 25. Its label, like every row label, is filled only when the
         // row is shown.
         row15Button.addActionListener(this);
         row15Button.setText(StringTableTT.values[15]);
         setGridPosition(constraints, 1, 25, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row15Button, constraints);
         mainPanel.add(row15Button);
         help15Button.addActionListener(this);
         help15Button.setText(HELP);
         setGridPosition(constraints, 2, 25, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help15Button, constraints);
         mainPanel.add(help15Button);
         row15Label.setText(getLanguageLabel(StringTableTT.values[15]));
         setGridPosition(constraints, 3, 25, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row15Label, constraints);
         mainPanel.add(row15Label);
      }

      // Buttons row 16
      if (16 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[16])) {
         row16Button.addActionListener(this);
         row16Button.setText(StringTableTT.values[16]);
         setGridPosition(constraints, 1, 26, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row16Button, constraints);
         mainPanel.add(row16Button);
         help16Button.addActionListener(this);
         help16Button.setText(HELP);
         setGridPosition(constraints, 2, 26, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help16Button, constraints);
         mainPanel.add(help16Button);
         row16Label.setText(getLanguageLabel(StringTableTT.values[16]));
         setGridPosition(constraints, 3, 26, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row16Label, constraints);
         mainPanel.add(row16Label);
      }

      // Buttons row 17
      if (17 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[17])) {
         row17Button.addActionListener(this);
         row17Button.setText(StringTableTT.values[17]);
         setGridPosition(constraints, 1, 27, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row17Button, constraints);
         mainPanel.add(row17Button);
         help17Button.addActionListener(this);
         help17Button.setText(HELP);
         setGridPosition(constraints, 2, 27, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help17Button, constraints);
         mainPanel.add(help17Button);
         row17Label.setText(getLanguageLabel(StringTableTT.values[17]));
         setGridPosition(constraints, 3, 27, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row17Label, constraints);
         mainPanel.add(row17Label);
      }

      // Buttons row 18
      if (18 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[18])) {
         // Row 18 lands on grid row 28 and needs translationCount of at least 19.
         row18Button.addActionListener(this);
         row18Button.setText(StringTableTT.values[18]);
         setGridPosition(constraints, 1, 28, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row18Button, constraints);
         mainPanel.add(row18Button);
         help18Button.addActionListener(this);
         help18Button.setText(HELP);
         setGridPosition(constraints, 2, 28, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help18Button, constraints);
         mainPanel.add(help18Button);
         row18Label.setText(getLanguageLabel(StringTableTT.values[18]));
         setGridPosition(constraints, 3, 28, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row18Label, constraints);
         mainPanel.add(row18Label);
      }

      // Buttons row 19
      if (19 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[19])) {
         row19Button.addActionListener(this);
         row19Button.setText(StringTableTT.values[19]);
         setGridPosition(constraints, 1, 29, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row19Button, constraints);
         mainPanel.add(row19Button);
         help19Button.addActionListener(this);
         help19Button.setText(HELP);
         setGridPosition(constraints, 2, 29, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help19Button, constraints);
         mainPanel.add(help19Button);
         row19Label.setText(getLanguageLabel(StringTableTT.values[19]));
         setGridPosition(constraints, 3, 29, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row19Label, constraints);
         mainPanel.add(row19Label);
      }

      // Buttons row 20
      if (20 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[20])) {
         // Row 20 lands on grid row 30, still well above the intro button in row 60.
         row20Button.addActionListener(this);
         row20Button.setText(StringTableTT.values[20]);
         setGridPosition(constraints, 1, 30, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row20Button, constraints);
         mainPanel.add(row20Button);
         help20Button.addActionListener(this);
         help20Button.setText(HELP);
         setGridPosition(constraints, 2, 30, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help20Button, constraints);
         mainPanel.add(help20Button);
         row20Label.setText(getLanguageLabel(StringTableTT.values[20]));
         setGridPosition(constraints, 3, 30, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row20Label, constraints);
         mainPanel.add(row20Label);
      }

      // Buttons row 21
      if (21 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[21])) {
         // Row 21 lands on grid row 31. The shared constraints still carry the zero insets from
         // the top row, so rows stack without extra spacing.
         row21Button.addActionListener(this);
         row21Button.setText(StringTableTT.values[21]);
         setGridPosition(constraints, 1, 31, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row21Button, constraints);
         mainPanel.add(row21Button);
         help21Button.addActionListener(this);
         help21Button.setText(HELP);
         setGridPosition(constraints, 2, 31, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help21Button, constraints);
         mainPanel.add(help21Button);
         row21Label.setText(getLanguageLabel(StringTableTT.values[21]));
         setGridPosition(constraints, 3, 31, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row21Label, constraints);
         mainPanel.add(row21Label);
      }

      // Buttons row 22
      if (22 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[22])) {
         row22Button.addActionListener(this);
         row22Button.setText(StringTableTT.values[22]);
         setGridPosition(constraints, 1, 32, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row22Button, constraints);
         mainPanel.add(row22Button);
         help22Button.addActionListener(this);
         help22Button.setText(HELP);
         setGridPosition(constraints, 2, 32, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help22Button, constraints);
         mainPanel.add(help22Button);
         row22Label.setText(getLanguageLabel(StringTableTT.values[22]));
         setGridPosition(constraints, 3, 32, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row22Label, constraints);
         mainPanel.add(row22Label);
      }

      // Buttons row 23
      if (23 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[23])) {
         row23Button.addActionListener(this);
         row23Button.setText(StringTableTT.values[23]);
         setGridPosition(constraints, 1, 33, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row23Button, constraints);
         mainPanel.add(row23Button);
         help23Button.addActionListener(this);
         help23Button.setText(HELP);
         setGridPosition(constraints, 2, 33, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help23Button, constraints);
         mainPanel.add(help23Button);
         row23Label.setText(getLanguageLabel(StringTableTT.values[23]));
         setGridPosition(constraints, 3, 33, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row23Label, constraints);
         mainPanel.add(row23Label);
      }

      // Buttons row 24
      if (24 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[24])) {
         // Row 24 lands on grid row 34 and needs translationCount of at least 25.
         row24Button.addActionListener(this);
         row24Button.setText(StringTableTT.values[24]);
         setGridPosition(constraints, 1, 34, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row24Button, constraints);
         mainPanel.add(row24Button);
         help24Button.addActionListener(this);
         help24Button.setText(HELP);
         setGridPosition(constraints, 2, 34, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help24Button, constraints);
         mainPanel.add(help24Button);
         row24Label.setText(getLanguageLabel(StringTableTT.values[24]));
         setGridPosition(constraints, 3, 34, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row24Label, constraints);
         mainPanel.add(row24Label);
      }

      // Buttons row 25
      if (25 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[25])) {
         row25Button.addActionListener(this);
         row25Button.setText(StringTableTT.values[25]);
         setGridPosition(constraints, 1, 35, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row25Button, constraints);
         mainPanel.add(row25Button);
         help25Button.addActionListener(this);
         help25Button.setText(HELP);
         // Fill is not reset for this Help button, but it is still NONE from the row button just
         // above, so it lays out like the other Help buttons.
         setGridPosition(constraints, 2, 35, AppLoader.gridColumns - 1, 0, 0);
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help25Button, constraints);
         mainPanel.add(help25Button);
         row25Label.setText(getLanguageLabel(StringTableTT.values[25]));
         setGridPosition(constraints, 3, 35, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row25Label, constraints);
         mainPanel.add(row25Label);
      }

      // Buttons row 26
      if (26 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[26])) {
         row26Button.addActionListener(this);
         row26Button.setText(StringTableTT.values[26]);
         setGridPosition(constraints, 1, 36, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row26Button, constraints);
         mainPanel.add(row26Button);
         help26Button.addActionListener(this);
         help26Button.setText(HELP);
         setGridPosition(constraints, 2, 36, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help26Button, constraints);
         mainPanel.add(help26Button);
         row26Label.setText(getLanguageLabel(StringTableTT.values[26]));
         setGridPosition(constraints, 3, 36, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row26Label, constraints);
         mainPanel.add(row26Label);
      }

      // Buttons row 27
      if (27 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[27])) {
         // Row 27 lands on grid row 37 and needs translationCount of at least 28.
         row27Button.addActionListener(this);
         row27Button.setText(StringTableTT.values[27]);
         setGridPosition(constraints, 1, 37, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row27Button, constraints);
         mainPanel.add(row27Button);
         help27Button.addActionListener(this);
         help27Button.setText(HELP);
         setGridPosition(constraints, 2, 37, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help27Button, constraints);
         mainPanel.add(help27Button);
         row27Label.setText(getLanguageLabel(StringTableTT.values[27]));
         setGridPosition(constraints, 3, 37, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row27Label, constraints);
         mainPanel.add(row27Label);
      }

      // Buttons row 28
      if (28 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[28])) {
         row28Button.addActionListener(this);
         row28Button.setText(StringTableTT.values[28]);
         setGridPosition(constraints, 1, 38, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row28Button, constraints);
         mainPanel.add(row28Button);
         help28Button.addActionListener(this);
         help28Button.setText(HELP);
         setGridPosition(constraints, 2, 38, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help28Button, constraints);
         mainPanel.add(help28Button);
         row28Label.setText(getLanguageLabel(StringTableTT.values[28]));
         setGridPosition(constraints, 3, 38, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row28Label, constraints);
         mainPanel.add(row28Label);
      }

      // Buttons row 29
      if (29 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[29])) {
         row29Button.addActionListener(this);
         row29Button.setText(StringTableTT.values[29]);
         setGridPosition(constraints, 1, 39, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row29Button, constraints);
         mainPanel.add(row29Button);
         help29Button.addActionListener(this);
         help29Button.setText(HELP);
         setGridPosition(constraints, 2, 39, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help29Button, constraints);
         mainPanel.add(help29Button);
         row29Label.setText(getLanguageLabel(StringTableTT.values[29]));
         setGridPosition(constraints, 3, 39, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row29Label, constraints);
         mainPanel.add(row29Label);
      }

      // Buttons row 30
      if (30 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[30])) {
         // Row 30 lands on grid row 40. Its Help button sends the code of this row, not the text
         // Help, to actionPerformed.
         row30Button.addActionListener(this);
         row30Button.setText(StringTableTT.values[30]);
         setGridPosition(constraints, 1, 40, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row30Button, constraints);
         mainPanel.add(row30Button);
         help30Button.addActionListener(this);
         help30Button.setText(HELP);
         setGridPosition(constraints, 2, 40, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help30Button, constraints);
         mainPanel.add(help30Button);
         row30Label.setText(getLanguageLabel(StringTableTT.values[30]));
         setGridPosition(constraints, 3, 40, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row30Label, constraints);
         mainPanel.add(row30Label);
      }

      // Buttons row 31
      if (31 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[31])) {
         row31Button.addActionListener(this);
         row31Button.setText(StringTableTT.values[31]);
         setGridPosition(constraints, 1, 41, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row31Button, constraints);
         mainPanel.add(row31Button);
         help31Button.addActionListener(this);
         help31Button.setText(HELP);
         setGridPosition(constraints, 2, 41, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help31Button, constraints);
         mainPanel.add(help31Button);
         row31Label.setText(getLanguageLabel(StringTableTT.values[31]));
         setGridPosition(constraints, 3, 41, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row31Label, constraints);
         mainPanel.add(row31Label);
      }

      // Buttons row 32
      if (32 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[32])) {
         row32Button.addActionListener(this);
         row32Button.setText(StringTableTT.values[32]);
         setGridPosition(constraints, 1, 42, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row32Button, constraints);
         mainPanel.add(row32Button);
         help32Button.addActionListener(this);
         help32Button.setText(HELP);
         setGridPosition(constraints, 2, 42, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help32Button, constraints);
         mainPanel.add(help32Button);
         row32Label.setText(getLanguageLabel(StringTableTT.values[32]));
         setGridPosition(constraints, 3, 42, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row32Label, constraints);
         mainPanel.add(row32Label);
      }

      // Buttons row 33
      if (33 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[33])) {
         // Row 33 lands on grid row 43 and needs translationCount of at least 34.
         row33Button.addActionListener(this);
         row33Button.setText(StringTableTT.values[33]);
         setGridPosition(constraints, 1, 43, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row33Button, constraints);
         mainPanel.add(row33Button);
         help33Button.addActionListener(this);
         help33Button.setText(HELP);
         setGridPosition(constraints, 2, 43, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help33Button, constraints);
         mainPanel.add(help33Button);
         row33Label.setText(getLanguageLabel(StringTableTT.values[33]));
         setGridPosition(constraints, 3, 43, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row33Label, constraints);
         mainPanel.add(row33Label);
      }

      // Buttons row 34
      if (34 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[34])) {
         row34Button.addActionListener(this);
         row34Button.setText(StringTableTT.values[34]);
         setGridPosition(constraints, 1, 44, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row34Button, constraints);
         mainPanel.add(row34Button);
         help34Button.addActionListener(this);
         help34Button.setText(HELP);
         setGridPosition(constraints, 2, 44, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help34Button, constraints);
         mainPanel.add(help34Button);
         row34Label.setText(getLanguageLabel(StringTableTT.values[34]));
         setGridPosition(constraints, 3, 44, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row34Label, constraints);
         mainPanel.add(row34Label);
      }

      // Buttons row 35
      if (35 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[35])) {
         row35Button.addActionListener(this);
         row35Button.setText(StringTableTT.values[35]);
         setGridPosition(constraints, 1, 45, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row35Button, constraints);
         mainPanel.add(row35Button);
         help35Button.addActionListener(this);
         help35Button.setText(HELP);
         setGridPosition(constraints, 2, 45, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help35Button, constraints);
         mainPanel.add(help35Button);
         row35Label.setText(getLanguageLabel(StringTableTT.values[35]));
         setGridPosition(constraints, 3, 45, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row35Label, constraints);
         mainPanel.add(row35Label);
      }

      // Buttons row 36
      if (36 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[36])) {
         // Row 36 lands on grid row 46. Only rows whose code passes AccessCheck.isAllowed are
         // added, whatever the count.
         row36Button.addActionListener(this);
         row36Button.setText(StringTableTT.values[36]);
         setGridPosition(constraints, 1, 46, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row36Button, constraints);
         mainPanel.add(row36Button);
         help36Button.addActionListener(this);
         help36Button.setText(HELP);
         setGridPosition(constraints, 2, 46, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help36Button, constraints);
         mainPanel.add(help36Button);
         row36Label.setText(getLanguageLabel(StringTableTT.values[36]));
         setGridPosition(constraints, 3, 46, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row36Label, constraints);
         mainPanel.add(row36Label);
      }

      // Buttons row 37
      if (37 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[37])) {
         row37Button.addActionListener(this);
         row37Button.setText(StringTableTT.values[37]);
         setGridPosition(constraints, 1, 47, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row37Button, constraints);
         mainPanel.add(row37Button);
         help37Button.addActionListener(this);
         help37Button.setText(HELP);
         setGridPosition(constraints, 2, 47, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help37Button, constraints);
         mainPanel.add(help37Button);
         row37Label.setText(getLanguageLabel(StringTableTT.values[37]));
         setGridPosition(constraints, 3, 47, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row37Label, constraints);
         mainPanel.add(row37Label);
      }

      // Buttons row 38
      if (38 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[38])) {
         row38Button.addActionListener(this);
         row38Button.setText(StringTableTT.values[38]);
         setGridPosition(constraints, 1, 48, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row38Button, constraints);
         mainPanel.add(row38Button);
         help38Button.addActionListener(this);
         help38Button.setText(HELP);
         setGridPosition(constraints, 2, 48, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help38Button, constraints);
         mainPanel.add(help38Button);
         row38Label.setText(getLanguageLabel(StringTableTT.values[38]));
         setGridPosition(constraints, 3, 48, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row38Label, constraints);
         mainPanel.add(row38Label);
      }

      // Buttons row 39
      if (39 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[39])) {
         // Row 39 lands on grid row 49 and needs translationCount of at least 40.
         row39Button.addActionListener(this);
         row39Button.setText(StringTableTT.values[39]);
         setGridPosition(constraints, 1, 49, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row39Button, constraints);
         mainPanel.add(row39Button);
         help39Button.addActionListener(this);
         help39Button.setText(HELP);
         setGridPosition(constraints, 2, 49, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help39Button, constraints);
         mainPanel.add(help39Button);
         row39Label.setText(getLanguageLabel(StringTableTT.values[39]));
         setGridPosition(constraints, 3, 49, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row39Label, constraints);
         mainPanel.add(row39Label);
      }

      // Buttons row 40
      if (40 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[40])) {
         // Row 40 lands on grid row 50. Its code is read from StringTableTT.values[40] only after
         // the count test passes.
         row40Button.addActionListener(this);
         row40Button.setText(StringTableTT.values[40]);
         setGridPosition(constraints, 1, 50, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row40Button, constraints);
         mainPanel.add(row40Button);
         help40Button.addActionListener(this);
         help40Button.setText(HELP);
         setGridPosition(constraints, 2, 50, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help40Button, constraints);
         mainPanel.add(help40Button);
         row40Label.setText(getLanguageLabel(StringTableTT.values[40]));
         setGridPosition(constraints, 3, 50, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row40Label, constraints);
         mainPanel.add(row40Label);
      }

      // Buttons row 41
      if (41 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[41])) {
         // Row 41 lands on grid row 51 and needs translationCount of at least 42.
         row41Button.addActionListener(this);
         row41Button.setText(StringTableTT.values[41]);
         setGridPosition(constraints, 1, 51, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row41Button, constraints);
         mainPanel.add(row41Button);
         help41Button.addActionListener(this);
         help41Button.setText(HELP);
         setGridPosition(constraints, 2, 51, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help41Button, constraints);
         mainPanel.add(help41Button);
         row41Label.setText(getLanguageLabel(StringTableTT.values[41]));
         setGridPosition(constraints, 3, 51, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row41Label, constraints);
         mainPanel.add(row41Label);
      }

      // Buttons row 42
      if (42 < AppLoader.translationCount && AccessCheck.isAllowed(StringTableTT.values[42])) {
         // Row 42 is the last: it needs translationCount of at least 43 and lands on grid row 52.
         // Grid rows 53 to 59 stay empty and take no height, so the intro button in row 60 sits
         // right under the last shown row.
         row42Button.addActionListener(this);
         row42Button.setText(StringTableTT.values[42]);
         setGridPosition(constraints, 1, 52, AppLoader.gridColumns, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row42Button, constraints);
         mainPanel.add(row42Button);
         help42Button.addActionListener(this);
         help42Button.setText(HELP);
         setGridPosition(constraints, 2, 52, AppLoader.gridColumns - 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(help42Button, constraints);
         mainPanel.add(help42Button);
         row42Label.setText(getLanguageLabel(StringTableTT.values[42]));
         setGridPosition(constraints, 3, 52, 1, 0, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(row42Label, constraints);
         mainPanel.add(row42Label);
      }

      // Intro button
      setGridPosition(constraints, 1, 60, 4, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      introButton.addActionListener(this);
      gridBagLayout.setConstraints(introButton, constraints);
      mainPanel.add(introButton);
      spaceLabel = new JLabel(" ");
      setGridPosition(constraints, 1, 61, 2, 10, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(spaceLabel, constraints);
      mainPanel.add(spaceLabel);
      // ipadx was already cleared after the splitter, so this only confirms that nothing later
      // inherits horizontal padding.
      constraints.ipadx = 0; // reset horizontal padding

      // Pencil icon
      setGridPosition(constraints, 0, 80, 4, 10, 30);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(pencilLabel, constraints);
      mainPanel.add(pencilLabel);

      panel1 = new JPanel();
      panel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      panel1.setBackground(AppLoader.panelBackground);

      // applyNoteStyle changes only the note field's colour and adds nothing to the layout.
      applyNoteStyle();

      // Save and exit buttons
      constraints.ipady = ipadY;
      // The ipadY padding set into the constraints just before this applies only to panel2,
      // registered below, and is cleared once that panel is added. Save and exit sit in row 90 in
      // a FlowLayout with default gaps, and both report to actionPerformed.
      saveButton.addActionListener(this);
      exitButton.addActionListener(this);
      panel2 = new JPanel();
      panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
      panel2.setBackground(AppLoader.panelBackground);
      panel2.add(saveButton);
      panel2.add(exitButton);
      setGridPosition(constraints, 0, 90, AppLoader.gridColumns, 1, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(panel2, constraints);
      mainPanel.add(panel2);
      constraints.ipady = 0;

      // Placeholder for missing screens
      if (AppLoader.screensMissing) {
         // When AppLoader.screensMissing is set, a warning line goes in row 91, right under save
         // and exit. The panel2 variable is reused for this new panel; the save and exit panel is
         // already in the layout and stays there.
         JLabel label = new JLabel(" *** Translation screen(s) missing");
         label.setForeground(AppLoader.warningForeground);
         label.setFont(AppLoader.warningFont);
         panel2 = new JPanel();
         panel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
         panel2.setBackground(AppLoader.panelBackground);
         panel2.add(label);
         setGridPosition(constraints, 0, 91, AppLoader.gridColumns, 1, 0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gridBagLayout.setConstraints(panel2, constraints);
         mainPanel.add(panel2);
      }

      // panel1 is built fresh here to hold the toolbar.
      panel1 = new JPanel();
      panel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      panel1.setBackground(AppLoader.panelBackground);

      // Toolbar
      JToolBar toolBar = new JToolBar();
      // ToolbarBuilder fills the toolbar before it goes into the left-aligned panel1 in row 92.
      ToolbarBuilder.buildMainToolbar(toolBar);
      panel1.add(toolBar);
      // The status label and the toolbar panel share row 92, with the status at NORTHEAST and the
      // toolbar at SOUTHWEST. The label holds the statusText string it was given at construction.
      // Later changes to AppLoader.statusText made by actionPerformed do not reach it; they show
      // only in a frame built afterwards.
      setGridPosition(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      gridBagLayout.setConstraints(statusLabel, constraints);
      mainPanel.add(statusLabel);
      setGridPosition(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHWEST;
      gridBagLayout.setConstraints(panel1, constraints);
      mainPanel.add(panel1);

      // Set main panel
      AppLoader.pageIndex = 0;
      // pageIndex is reset to 0 each time the frame is built. mainPanel is first set as the
      // content pane and then moved into a scroll pane: a Swing component has one parent, so
      // putting it in the viewport detaches it. The one-cell GridLayout panel then becomes the
      // content pane, so the scroll pane fills the whole window.
      setContentPane(mainPanel);
      scrollPane = new JScrollPane(mainPanel);
      // Scroll bars appear only when the window is smaller than the main panel's preferred size,
      // for example when many rows are shown.
      scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      // One wheel or arrow step scrolls 16 pixels, which makes the long list of rows quicker to
      // move through.
      scrollPane.getVerticalScrollBar().setUnitIncrement(16);
      JPanel panel = new JPanel();
      panel.setLayout(new GridLayout(1, 1, 0, 0));
      panel.add(scrollPane);
      // The content pane is in place before the geometry listener below is attached, so that
      // listener receives this frame's resize and move events only once the layout exists.
      setContentPane(panel);

      // Component listener
      addComponentListener(new PanelGeometryListener(this));
   }

   // Set note style
   private void applyNoteStyle() {
      // Nothing changes when hintEnabled is 0, the same switch that hides the hint button.
      // Otherwise only noteModeNumber 0 sets the foreground; any other number leaves the default
      // colour.
      if (AppLoader.hintEnabled == 0) return;
      switch (AppLoader.noteModeNumber) {
         case 0:
            noteField.setForeground(AppLoader.noteForeground);
      }
   }

   // Document and item events are not handled
   @Override
   public final void insertUpdate(DocumentEvent event) {
   }

   @Override
   public final void removeUpdate(DocumentEvent event) {
   }

   @Override
   public final void changedUpdate(DocumentEvent event) {
   }

   @Override
   public final void itemStateChanged(ItemEvent event) {
   }

   /**
    * Event handler after action
    *
    * @param event The <code>actionEvent</code> object
    */
   @Override
   public final void actionPerformed(ActionEvent event) {
      // eventSource is compared by reference against each button, so a button matches only its own
      // events. The order of the checks decides which presses reach the status check, the state
      // reset and the row lookup.
      Object eventSource = event.getSource();
      // USER_ID is the first argument of every transaction, dispatch, export and error-load call
      // below.
      final String USER_ID = AppLoader.clientCode;

      // Check target field
      String targetText = targetField.getText();
      // The target code is trimmed as follows. Empty text becomes "?". Text longer than 4
      // characters is cut to its first 4, unless its first character equals longCodePrefix. For
      // example, "ABCDEF" whose first character is not the prefix becomes "ABCD", a 4-character
      // "ABCD" passes unchanged, and a long text starting with the prefix is kept whole.
      if (targetText.length() == 0) targetText = "?";
      if (targetText.length() > 4 && !targetText.substring(0, 1).equals(AppLoader.longCodePrefix)) targetText = targetText.substring(0, 4);
      // sessionMode and inputText are written before any branch, so even a press that ends in an
      // error frame leaves them set. The constructor reads both back when a frame is built again.
      // A row press later overwrites sessionMode with the row's code.
      AppLoader.sessionMode = targetText;
      String sourceText = sourceField.getText();

      AppLoader.inputText = sourceText;
      // REPEAT_FG_COLOR is one space. Translate, copy and the error-record loads pass it as the
      // second argument, the position where save and the row transactions pass the language. NOTE
      // is the fifth argument of every transaction call.
      final String REPEAT_FG_COLOR = " ", NOTE = "x";
      // labelPartB is set to a single space on every press, so the exchange label of any frame
      // built afterwards is the title plus one space.
      AppLoader.labelPartB = " ";
      String languageCode;

      // Translate and copy are served before the status check, the language lookup and the state
      // reset, and with a blank language argument, so they run whatever language is selected and
      // leave languageCode unchanged.
      if (eventSource == translateButton) {
         TransactionRouter.runTransaction(USER_ID, REPEAT_FG_COLOR, targetText, sourceText, NOTE);
         return;
      }

      if (eventSource == copyButton) {
         FormDispatcher.dispatch(USER_ID, REPEAT_FG_COLOR, targetText, sourceText, NOTE);
         return;
      }

      // Every other press first reads a status code. At 90 an exit dialog is shown, and the method
      // still continues afterwards, since there is no return here.
      if (StatusCheck.readStatusCode() == 90) HtmlExitDialog.showExit("m sysmain");

      // Get short language key
      final String LANGUAGE_CODE = KeyParser.parseKey((String) sourceCombo.getSelectedItem());

      // The selected combo text is turned into a short code by KeyParser. The status computed from
      // that code is stored in AppLoader.statusCode before the checks below read it, so it stays
      // set even when an error frame follows.
      AppLoader.statusCode = StatusCode.computeStatus(LANGUAGE_CODE);

      // Status 30 and status 10 each record an error with 998, refresh the status, load the error
      // records into gerrTarget, open a GroupErrorFrame and return before languageCode is changed.
      // They differ in the error code recorded and in the close listener: 30 uses groupErrorCode
      // with LogoutOnCloseListener, and 10 uses screenErrorCode with SessionCloseListener.
      if (AppLoader.statusCode == 30) {
         ErrorRecorder.recordError(AppLoader.groupErrorCode, 998);
         StatusUpdater.updateStatus();
         GerrRecords.loadGerr(USER_ID, REPEAT_FG_COLOR, "gerr", AppLoader.gerrTarget);
         // The error frame gets its bounds and icon before it becomes visible. Its window listener
         // is attached after setVisible.
         GroupErrorFrame main = new GroupErrorFrame();
         FrameBoundsSetter.setFrameBounds(main);
         main.setIconImage(AppLoader.appIconImage);
         main.setVisible(true);
         main.addWindowListener(new LogoutOnCloseListener());
         return;
      }

      // Any status other than 10 and 30 falls through, and the selected code becomes
      // AppLoader.languageCode. A press that ends in either error frame keeps the previous
      // language.
      if (AppLoader.statusCode == 10) {
         ErrorRecorder.recordError(AppLoader.screenErrorCode, 998);
         StatusUpdater.updateStatus();
         GerrRecords.loadGerr(USER_ID, REPEAT_FG_COLOR, "gerr", AppLoader.gerrTarget);
         GroupErrorFrame main = new GroupErrorFrame();
         FrameBoundsSetter.setFrameBounds(main);
         main.setIconImage(AppLoader.appIconImage);
         main.setVisible(true);
         main.addWindowListener(new SessionCloseListener());
         return;
      }

      // Otherwise set current language mode
      AppLoader.languageCode = LANGUAGE_CODE;

      DateUtil.refreshNow();

      // Get language mode
      languageCode = AppLoader.languageCode;

      // The three rules run in order, and the last one that applies wins. With statusEnabled false
      // the text becomes a space; then, with useDueCode false, it becomes dueCode60; then status
      // 19 replaces it with the error name for errorNumber. If none applies, the text is
      // unchanged.
      if (!AppLoader.statusEnabled) AppLoader.statusText = " ";
      if (!AppLoader.useDueCode) AppLoader.statusText = AppLoader.dueCode60;
      if (AppLoader.statusCode == 19) AppLoader.statusText = ErrorNameLookup.lookupErrorName(AppLoader.errorNumber);

      // The reset runs before the exit, save, intro and row branches, so all of them start from
      // reset state. Translate, copy and the two error paths return before reaching it.
      StateReset.resetState();

      // Leave screen?
      if (eventSource == exitButton) {
         // Exit opens a window through WindowOpener and returns. Nothing in this method disposes
         // of this frame.
         WindowOpener.openDiWindow();
         return;
      }

      if (eventSource == saveButton) {

         // Check target field again
         CodeValidator.validate(targetText);

         // Save runs the transaction named by the trimmed target code with the current
         // languageCode, while translate passes a blank language. CodeValidator sees the same
         // trimmed code just before.
         TransactionRouter.runTransaction(USER_ID, languageCode, targetText, sourceText, NOTE);

         return;
      }

      if (eventSource == introButton) {
         // The intro transaction has no return after it. Intro is not a row or Help button, so
         // mode stays empty and the method ends without a second transaction.
         TransactionRouter.runTransaction(USER_ID, languageCode, "intro", sourceText, NOTE);
      }

      // mode stays empty unless a row or Help button fired. Each test compares against distinct
      // objects, so at most one of them assigns a value.
      String mode = "";

      // Pick the code of the pressed row or help button
      if (eventSource == row1Button || eventSource == help1Button)
         mode = row1Button.getText();
      // A Help press takes its code from the row button beside it, never from its own Help
      // caption, so row n and Help n always yield the same mode.
      if (eventSource == row2Button || eventSource == help2Button)
         mode = row2Button.getText();
      if (eventSource == row3Button || eventSource == help3Button)
         mode = row3Button.getText();
      if (eventSource == row4Button || eventSource == help4Button)
         mode = row4Button.getText();
      if (eventSource == row5Button || eventSource == help5Button)
         mode = row5Button.getText();
      if (eventSource == row6Button || eventSource == help6Button)
         mode = row6Button.getText();
      if (eventSource == row7Button || eventSource == help7Button)
         mode = row7Button.getText();
      if (eventSource == row8Button || eventSource == help8Button)
         mode = row8Button.getText();
      if (eventSource == row9Button || eventSource == help9Button)
         mode = row9Button.getText();
      if (eventSource == row10Button || eventSource == help10Button)
         mode = row10Button.getText();
      if (eventSource == row11Button || eventSource == help11Button)
         mode = row11Button.getText();
      if (eventSource == row12Button || eventSource == help12Button)
         mode = row12Button.getText();
      if (eventSource == row13Button || eventSource == help13Button)
         mode = row13Button.getText();
      if (eventSource == row14Button || eventSource == help14Button)
         mode = row14Button.getText();
      if (eventSource == row15Button || eventSource == help15Button)
         mode = row15Button.getText();
      if (eventSource == row16Button || eventSource == help16Button)
         mode = row16Button.getText();
      if (eventSource == row17Button || eventSource == help17Button)
         mode = row17Button.getText();
      if (eventSource == row18Button || eventSource == help18Button)
         mode = row18Button.getText();
      if (eventSource == row19Button || eventSource == help19Button)
         mode = row19Button.getText();
      if (eventSource == row20Button || eventSource == help20Button)
         mode = row20Button.getText();
      if (eventSource == row21Button || eventSource == help21Button)
         mode = row21Button.getText();
      if (eventSource == row22Button || eventSource == help22Button)
         mode = row22Button.getText();
      if (eventSource == row23Button || eventSource == help23Button)
         mode = row23Button.getText();
      if (eventSource == row24Button || eventSource == help24Button)
         mode = row24Button.getText();
      if (eventSource == row25Button || eventSource == help25Button)
         mode = row25Button.getText();
      if (eventSource == row26Button || eventSource == help26Button)
         mode = row26Button.getText();
      if (eventSource == row27Button || eventSource == help27Button)
         mode = row27Button.getText();
      if (eventSource == row28Button || eventSource == help28Button)
         mode = row28Button.getText();
      if (eventSource == row29Button || eventSource == help29Button)
         mode = row29Button.getText();
      if (eventSource == row30Button || eventSource == help30Button)
         mode = row30Button.getText();
      if (eventSource == row31Button || eventSource == help31Button)
         mode = row31Button.getText();
      if (eventSource == row32Button || eventSource == help32Button)
         mode = row32Button.getText();
      if (eventSource == row33Button || eventSource == help33Button)
         mode = row33Button.getText();
      if (eventSource == row34Button || eventSource == help34Button)
         mode = row34Button.getText();
      if (eventSource == row35Button || eventSource == help35Button)
         mode = row35Button.getText();
      if (eventSource == row36Button || eventSource == help36Button)
         mode = row36Button.getText();
      if (eventSource == row37Button || eventSource == help37Button)
         mode = row37Button.getText();
      if (eventSource == row38Button || eventSource == help38Button)
         mode = row38Button.getText();
      if (eventSource == row39Button || eventSource == help39Button)
         mode = row39Button.getText();
      if (eventSource == row40Button || eventSource == help40Button)
         mode = row40Button.getText();
      if (eventSource == row41Button || eventSource == help41Button)
         mode = row41Button.getText();
      if (eventSource == row42Button || eventSource == help42Button)
         mode = row42Button.getText();

      // languageKey starts as the stored language code and is replaced only for Help presses.
      String languageKey = languageCode;
      boolean helpPressed = false;
      // Any help button for rows 1 to 42 switches the transaction to the "ALL" language key.
      if (eventSource == help1Button || eventSource == help2Button || eventSource == help3Button
         || eventSource == help4Button || eventSource == help5Button || eventSource == help6Button
         || eventSource == help7Button || eventSource == help8Button || eventSource == help9Button
         || eventSource == help10Button || eventSource == help11Button || eventSource == help12Button
         || eventSource == help13Button || eventSource == help14Button || eventSource == help15Button
         || eventSource == help16Button || eventSource == help17Button || eventSource == help18Button
         || eventSource == help19Button || eventSource == help20Button || eventSource == help21Button
         || eventSource == help22Button || eventSource == help23Button || eventSource == help24Button
         || eventSource == help25Button || eventSource == help26Button || eventSource == help27Button
         || eventSource == help28Button || eventSource == help29Button || eventSource == help30Button
         || eventSource == help31Button || eventSource == help32Button || eventSource == help33Button
         || eventSource == help34Button || eventSource == help35Button || eventSource == help36Button
         || eventSource == help37Button || eventSource == help38Button || eventSource == help39Button
         || eventSource == help40Button || eventSource == help41Button || eventSource == help42Button)
         helpPressed = true;

      // For a Help press, the transaction key becomes "ALL" and AppLoader.firstRun is set.
      if (helpPressed) {
         languageKey = "ALL";
         // The router shows the row's screen help instead of the screen, and clears the flag.
         AppLoader.firstRun = true;
      }

      // Run the corresponding screen
      if (mode.length() > 0) {
         // A non-empty mode, from a row or Help press, overrides the target text saved earlier in
         // sessionMode, so the next frame shows this code in the target field. An empty mode, as
         // after a hint press, skips the validate, export and transaction calls.
         AppLoader.sessionMode = mode;

         CodeValidator.validate(mode);
         // Columns are exported with the real languageCode even for a Help press; only the
         // transaction itself receives the "ALL" key.
         FieldExportDispatcher.exportColumns(USER_ID, languageCode, AppLoader.gerrTarget);
         TransactionRouter.runTransaction(USER_ID, languageKey, mode, sourceText, NOTE);
         return;
      }
   }

   private static String getLanguageLabel(String code) {
      String name;
      // The code is looked up in AppLoader.shortNames and longNames, whose values are cast to
      // String, and a missing entry becomes a single space. The result always has the form short,
      // space, dash, space, long. A code with short name "Ab" and no long name gives "Ab -  ", and
      // a code found in neither map gives two spaces, a dash and two spaces.
      String shortName = (String) AppLoader.shortNames.get(code);
      if (shortName == null)
         shortName = " ";
      String longName = (String) AppLoader.longNames.get(code);
      if (longName == null)
         longName = " ";
      name = shortName + " - " + longName;
      return name;
   }

}
