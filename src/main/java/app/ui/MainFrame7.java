/*
 * Builds a scrollable data-entry window from static values held in AppLoader and AvcPageLoader,
 * and turns its button presses into calls on the transaction classes. The constructor fills a
 * GridBagLayout panel with header strips, up to sixteen caption and input rows shown or hidden by
 * AvcPageLoader.formats, a mode-dependent button row and a toolbar, then wraps the panel in a
 * JScrollPane. Text edits and combo changes only raise AppLoader.changedFlag. actionPerformed
 * reads the inputs back, writes the results into the loader statics and hands off to
 * SubmitHandler, TransactionRouter or FormDispatcher, depending on which button fired. The statics
 * are read when a frame is built and rewritten on each press, so they carry state from one frame
 * to the next.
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
 * Acts as its own listener for document events from the value fields, item events from both combos
 * and action events from most buttons. All three kinds of event end either in the shared
 * changedFlag or in the dispatch inside actionPerformed.
 */
public final class MainFrame7 extends JFrame implements ActionListener, ItemListener, DocumentListener
{ 

 // 0 while the frame is being built, 99 once it is complete
 private static int layoutPhase;
 /**
  * Button captions are read from the loader statics when the frame is built, so changing those
  * statics later does not relabel this frame's buttons.
  */
 private JButton applyButton = new JButton(AppLoader.textSh);

 private JButton cancelButton = new JButton(AppLoader.textSi);

 /**
  * Only the normal licensed state places the save button on screen; the bottom panel setup in the
  * constructor makes that choice.
  */
 private JButton saveButton   = new JButton(AppLoader.saveButtonText);

 private JButton closeButton  = new JButton(AppLoader.closeButtonText);
     
 /**
  * Retry and exit make up the first error mode's button row, and resume and skip the second's.
  * Each of them turns its mode flag on again before routing the transaction.
  */
 private JButton exitButton  = new JButton(AppLoader.exitButtonText);

 private JButton retryButton  = new JButton(AppLoader.retryButtonText);
     
 private JButton skipButton  = new JButton(AppLoader.skipButtonText);

 private JButton resumeButton  = new JButton(AppLoader.resumeButtonText);

 /**
  * Help and about each get a listener object of their own instead of this frame, so
  * actionPerformed never sees their presses.
  */
 private JButton helpButton  = new JButton(AppLoader.helpButtonIcon);
 private JButton aboutButton = new JButton(AppLoader.aboutButtonIcon);

 /**
  * The info button has this frame as a listener, but no branch of actionPerformed matches it, so a
  * press only runs the shared reason-code and title steps there, next to its HelpButtonListener.
  */
 private JButton infoButton   = new JButton(AppLoader.infoButtonText);

 /**
  * Starts with AppLoader.employeeNumber, and every button press copies its text into
  * AppLoader.titleText.
  */
 private JTextField  titleField = new JTextField(AppLoader.employeeNumber,AppLoader.titleFieldColumns);

     /**
      * Holds the reason code. actionPerformed may cut it to four characters and stores the result
      * in AppLoader.sessionMode, which the next frame uses as its starting text.
      */
     private JTextField  codeField = new JTextField(AppLoader.sessionMode,AppLoader.codeFieldColumns);

     /**
      * Indices 1 and 2 of the page's parallel arrays (labels, lengths, formats) belong to these
      * two combos, which is why the value fields skip the numbers 1 and 2.
      */
     private JComboBox  firstCombo  = new JComboBox<>(StringTable19.table);
     private JComboBox secondCombo  = new JComboBox<>(Codes330.values);

     /**
      * Caption labels 0 to 15 pair with the rows laid out at grid rows 7 to 22, and each uses the
      * same index into labels that its row uses into formats and lengths.
      */
     private JLabel captionLabel0 = new JLabel(AvcPageLoader.labels[0],SwingConstants.LEFT);
     private JLabel captionLabel1 = new JLabel(AvcPageLoader.labels[1],SwingConstants.LEFT);
     private JLabel captionLabel2 = new JLabel(AvcPageLoader.labels[2],SwingConstants.LEFT);
     private JLabel captionLabel3 = new JLabel(AvcPageLoader.labels[3],SwingConstants.LEFT);
     private JLabel captionLabel4 = new JLabel(AvcPageLoader.labels[4],SwingConstants.LEFT);
     private JLabel captionLabel5 = new JLabel(AvcPageLoader.labels[5],SwingConstants.LEFT);
     private JLabel captionLabel6 = new JLabel(AvcPageLoader.labels[6],SwingConstants.LEFT);
     private JLabel captionLabel7 = new JLabel(AvcPageLoader.labels[7],SwingConstants.LEFT);
     private JLabel captionLabel8 = new JLabel(AvcPageLoader.labels[8],SwingConstants.LEFT);
     private JLabel captionLabel9 = new JLabel(AvcPageLoader.labels[9],SwingConstants.LEFT);
     private JLabel captionLabel10 = new JLabel(AvcPageLoader.labels[10],SwingConstants.LEFT);
     private JLabel captionLabel11 = new JLabel(AvcPageLoader.labels[11],SwingConstants.LEFT);
     private JLabel captionLabel12 = new JLabel(AvcPageLoader.labels[12],SwingConstants.LEFT);
     private JLabel captionLabel13 = new JLabel(AvcPageLoader.labels[13],SwingConstants.LEFT);
     private JLabel captionLabel14 = new JLabel(AvcPageLoader.labels[14],SwingConstants.LEFT);
     private JLabel captionLabel15 = new JLabel(AvcPageLoader.labels[15],SwingConstants.LEFT);

     /**
      * Each value field takes its column count from AvcPageLoader.lengths at its own index and its
      * initial text from the matching line value of AvcPageLoader.
      */
     private JTextField valueField0 = new JTextField(AvcPageLoader.lineOne,AvcPageLoader.lengths[0]);

     private JTextField valueField3 = new JTextField(AvcPageLoader.lineFour,AvcPageLoader.lengths[3]);
     private JTextField valueField4 = new JTextField(AvcPageLoader.lineFive,AvcPageLoader.lengths[4]);
     private JTextField valueField5 = new JTextField(AvcPageLoader.lineSix,AvcPageLoader.lengths[5]);
     private JTextField valueField6 = new JTextField(AvcPageLoader.lineSeven,AvcPageLoader.lengths[6]);
     private JTextField valueField7 = new JTextField(AvcPageLoader.lineEight,AvcPageLoader.lengths[7]);
     private JTextField valueField8 = new JTextField(AvcPageLoader.lineNine,AvcPageLoader.lengths[8]);
     private JTextField valueField9 = new JTextField(AvcPageLoader.lineTen,AvcPageLoader.lengths[9]);
     private JTextField valueField10 = new JTextField(AvcPageLoader.lineEleven,AvcPageLoader.lengths[10]);
     private JTextField valueField11 = new JTextField(AvcPageLoader.lineTwelve,AvcPageLoader.lengths[11]);
     private JTextField valueField12 = new JTextField(AvcPageLoader.lineThirteen,AvcPageLoader.lengths[12]);
     private JTextField valueField13 = new JTextField(AvcPageLoader.lineFourteen,AvcPageLoader.lengths[13]);
     private JTextField valueField14 = new JTextField(AvcPageLoader.lineFifteen,AvcPageLoader.lengths[14]);
     private JTextField valueField15 = new JTextField(AvcPageLoader.lineSixteen,AvcPageLoader.lengths[15]);
     /**
      * Fields 16 to 23 are wired to change tracking, made read-only with the rest, and copied out
      * on save.
      */
     private JTextField valueField16 = new JTextField(AvcPageLoader.lineSeventeen,AvcPageLoader.lengths[16]);
     private JTextField valueField17 = new JTextField(AvcPageLoader.lineEighteen,AvcPageLoader.lengths[17]);
     private JTextField valueField18 = new JTextField(AvcPageLoader.lineNineteen,AvcPageLoader.lengths[18]);
     private JTextField valueField19 = new JTextField(AvcPageLoader.lineTwenty,AvcPageLoader.lengths[19]);
     private JTextField valueField20 = new JTextField(AvcPageLoader.lineTwentyOne,AvcPageLoader.lengths[20]);
     private JTextField valueField21 = new JTextField(AvcPageLoader.lineTwentyTwo,AvcPageLoader.lengths[21]);
     private JTextField valueField22 = new JTextField(AvcPageLoader.lineTwentyThree,AvcPageLoader.lengths[22]);
     private JTextField valueField23 = new JTextField(AvcPageLoader.lineTwentyFour,AvcPageLoader.lengths[23]);

  
 /**
  * Builds the whole window in one pass: listeners and editability first, then styling, then grid
  * placement row by row, and finally the scroll wrapper. The constructor neither sizes nor shows
  * the frame.
  */
 public MainFrame7() 
  {
   // The frame title is AvcPageLoader.pageType, the same string that starts the header info label
   // further down.
   super(AvcPageLoader.pageType);

   new JLabel(AvcPageLoader.headerText,SwingConstants.LEFT);

// Every value field reports edits to this frame, so any typing sets AppLoader.changedFlag, which
// the apply button checks before it advances progress.
valueField0.getDocument().addDocumentListener(this);

valueField3.getDocument().addDocumentListener(this);
valueField4.getDocument().addDocumentListener(this);
valueField5.getDocument().addDocumentListener(this);
valueField6.getDocument().addDocumentListener(this);
valueField7.getDocument().addDocumentListener(this);
valueField8.getDocument().addDocumentListener(this);
valueField9.getDocument().addDocumentListener(this);
valueField10.getDocument().addDocumentListener(this);
valueField11.getDocument().addDocumentListener(this);
valueField12.getDocument().addDocumentListener(this);
valueField13.getDocument().addDocumentListener(this);
valueField14.getDocument().addDocumentListener(this);
valueField15.getDocument().addDocumentListener(this);
valueField16.getDocument().addDocumentListener(this);
valueField17.getDocument().addDocumentListener(this);
valueField18.getDocument().addDocumentListener(this);
valueField19.getDocument().addDocumentListener(this);
valueField20.getDocument().addDocumentListener(this);
valueField21.getDocument().addDocumentListener(this);
valueField22.getDocument().addDocumentListener(this);
valueField23.getDocument().addDocumentListener(this);

// The item listeners are attached before the combos' starting selection is set further down, so
// that selection fires itemStateChanged during construction. layoutPhase stays 0 until the end so
// those events don't count as user changes.
firstCombo.addItemListener(this);
 secondCombo.addItemListener(this);
// Inputs become read-only when the session is unlicensed or either error mode is on. The same test
// disables the combos next, and its inverse decides whether the save button appears on the bottom
// row.
if ( !AppLoader.licensed || AppLoader.modeOne || AppLoader.modeTwo ) {
valueField0.setEditable(false);

valueField3.setEditable(false);
valueField4.setEditable(false);
valueField5.setEditable(false);
valueField6.setEditable(false);
valueField7.setEditable(false);
valueField8.setEditable(false);
valueField9.setEditable(false);
valueField10.setEditable(false);
valueField11.setEditable(false);
valueField12.setEditable(false);
valueField13.setEditable(false);
valueField14.setEditable(false);
valueField15.setEditable(false);
valueField16.setEditable(false);
valueField17.setEditable(false);
valueField18.setEditable(false);
valueField19.setEditable(false);
valueField20.setEditable(false);
valueField21.setEditable(false);
valueField22.setEditable(false);
valueField23.setEditable(false);

}
if ( !AppLoader.licensed || AppLoader.modeOne || AppLoader.modeTwo ) {
firstCombo.setEnabled(false);
 secondCombo.setEnabled(false);

}
   JLabel centerIconLabel = new JLabel(AppLoader.leadLabelValue);

     // The sub-header text is this fixed string, to which mode two appends extra text further
     // down.
     String leftSideLabelText      = "AVCP";
     String rightSideLabelText     = AppLoader.footerText;
     String localHeaderLabelText   = AvcPageLoader.pageType + AppLoader.headerLineB;

     // Marks the frame as under construction so that itemStateChanged ignores events until the
     // constructor ends. The field is static, so all instances of this class share it.
     layoutPhase  = 0;
     // Reloads the reason code from AppLoader.sessionMode, which actionPerformed last wrote.
     codeField.setText(AppLoader.sessionMode);

  JPanel panel = new JPanel();
  // One GridBagConstraints object is reused for every component. GridBagLayout.setConstraints
  // stores a copy, so later changes do not reach components already placed. Values that
  // setGridCell doesn't touch (insets, ipadx, ipady, fill, anchor) carry over from one placement
  // to the next.
  GridBagConstraints  constraints = new GridBagConstraints();
  GridBagLayout       layout = new GridBagLayout();
  panel.setLayout(layout);
  panel.setBackground(AppLoader.panelBackground);

		   ComponentStyler.styleButtonAlt(infoButton,helpButton,aboutButton);

     JLabel offsetA   = new JLabel(AppLoader.fillerLabelValue);

     new JLabel(AppLoader.fillerLabelValue);
   // Gap labels inside the two top strips take their text from AppLoader, so each gap is as wide
   // as that text renders.
   JLabel offsetB   = new JLabel(AppLoader.titleGapBefore);
     JLabel offsetC   = new JLabel(AppLoader.titleGapAfter);

     JLabel offsetD   = new JLabel(AppLoader.codeGapBefore);
     JLabel offsetE   = new JLabel(AppLoader.codeGapAfter);
     JLabel titleLabel  = new JLabel(AppLoader.textRa,SwingConstants.LEFT);
	  JLabel codeLabel   = new JLabel(AppLoader.textRb,SwingConstants.LEFT);
     JLabel headerLabel = new JLabel(AppLoader.titleLabelText,SwingConstants.CENTER);
  titleField.setFont(AppLoader.titleFieldFont);
	  titleField.setForeground(AppLoader.fieldForeground);
	  // A read-only title keeps its default background; only an editable one gets
	  // AppLoader.fieldBackground.
	  if ( AppLoader.readOnly == true ) titleField.setEditable(false);
	  else titleField.setBackground(AppLoader.fieldBackground);
     headerLabel.setFont(AppLoader.headerLabelFont);
	  headerLabel.setForeground(AppLoader.titleForeground);
	  headerLabel.setBackground(AppLoader.titleBackground);
     codeField.setFont(AppLoader.codeFieldFont);
	  codeField.setForeground(AppLoader.codeForeground);
	  codeField.setBackground(AppLoader.codeBackground);
  titleLabel.setFont(AppLoader.titleCaptionFont);
	  titleLabel.setForeground(AppLoader.titleCaptionForeground);
	  titleLabel.setBackground(AppLoader.titleCaptionBackground);
  codeLabel.setFont(AppLoader.codeCaptionFont);
	  codeLabel.setForeground(AppLoader.codeCaptionForeground);
	  codeLabel.setBackground(AppLoader.codeCaptionBackground);
     applyButton.setFont(AppLoader.applyButtonFont);
	  applyButton.setForeground(AppLoader.applyButtonForeground);
     applyButton.setBackground(AppLoader.applyButtonBackground);
     cancelButton.setFont(AppLoader.cancelButtonFont);
	  cancelButton.setForeground(AppLoader.cancelButtonForeground);
     cancelButton.setBackground(AppLoader.cancelButtonBackground);
  // Both top-strip buttons get zero top and bottom margins, with the side margins taken from
  // AppLoader.
  applyButton.setMargin( new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight) );
  cancelButton.setMargin(  new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight) );
  // actionPerformed tells apply and cancel apart by comparing the event source.
  applyButton.addActionListener(this);
  cancelButton.addActionListener(this);
  saveButton.setFont(AppLoader.saveButtonFont);
	  saveButton.setForeground(AppLoader.saveButtonForeground);
	  saveButton.setBackground(AppLoader.saveButtonBackground);
  new JLabel(AppLoader.fillerLabelValue);
  // These gap labels fill column 3, between caption and input, in rows 0 and 2 to 15. Row 1, the
  // first combo, has no gap label.
  JLabel offsetK   = new JLabel(AppLoader.rowGap);
     JLabel offsetL   = new JLabel(AppLoader.rowGap);
     JLabel offsetM   = new JLabel(AppLoader.rowGap);
     JLabel offsetN   = new JLabel(AppLoader.rowGap);
     JLabel offsetO   = new JLabel(AppLoader.rowGap);
     JLabel offsetP   = new JLabel(AppLoader.rowGap);
     JLabel offsetQ   = new JLabel(AppLoader.rowGap);
     JLabel offsetR   = new JLabel(AppLoader.rowGap);
     JLabel offsetS   = new JLabel(AppLoader.rowGap);
     JLabel offsetT   = new JLabel(AppLoader.rowGap);
     JLabel offsetU   = new JLabel(AppLoader.rowGap);
     JLabel offsetV   = new JLabel(AppLoader.rowGap);
     JLabel offsetW   = new JLabel(AppLoader.rowGap);
     JLabel offsetX   = new JLabel(AppLoader.rowGap);
     JLabel offsetY   = new JLabel(AppLoader.rowGap);
     JLabel spacerLabel = new JLabel(" ");

     new JLabel(AppLoader.spacerText);
     JLabel bottomRightLabel  = new JLabel(AppLoader.noteText);

// The top-left strip holds the title field, its label and the apply button in one FlowLayout line,
// with zero gaps apart from the offset labels.
JPanel toolPanel  = new JPanel();
 toolPanel.setLayout( new FlowLayout(FlowLayout.LEFT,0,0) );

     toolPanel.setBackground(AppLoader.toolPanelBackground);
   titleField.setMargin( new Insets(0,0,0,0) );
  toolPanel.add(titleField);
  toolPanel.add(offsetB);
  toolPanel.add(titleLabel);
  toolPanel.add(offsetC);
  toolPanel.add(applyButton);
  // The title strip spans four columns at the top left. The code strip and header label that
  // follow share row 0 and differ by anchor, so all three sit on one line.
  setGridCell(constraints,                       0,0,4,0,0);
  // Zero insets set here stay in force for every later placement, because no other line changes
  // them.
  constraints.insets = new Insets(0,0,0,0);
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(toolPanel,constraints);
  panel.add(toolPanel);

JPanel codePanel  = new JPanel();
 codePanel.setLayout( new FlowLayout(FlowLayout.LEFT,0,0) );

     codePanel.setBackground(AppLoader.codePanelBackground);

			   codePanel.add(codeLabel);
  codePanel.add(offsetD);
   codeField.setMargin( new Insets(0,0,0,0) );
  codePanel.add(codeField);
  codePanel.add(offsetE);
  codePanel.add(cancelButton);
  // The code strip spans the full grid width and anchors to the top right of row 0.
  setGridCell(constraints,                      0,0,AppLoader.fullGridWidth,0,0);
  constraints.anchor = GridBagConstraints.NORTHEAST;
  layout.setConstraints(codePanel,constraints);
  panel.add(codePanel);
  // The header label also sits in row 0, centred, and fill NONE keeps it at its preferred size.
  setGridCell(constraints,                       0,0,AppLoader.fullGridWidth,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.CENTER;
  layout.setConstraints(headerLabel,constraints);
  panel.add(headerLabel);
  String optBlankB;
  // In mode two the sub-header gets four spaces and AppLoader.indentText appended; otherwise it is
  // the fixed text alone.
  if ( AppLoader.modeTwo )
    optBlankB = "    " + AppLoader.indentText;
  else optBlankB = "";
  // The sub-header in row 1 is optional; without it row 1 holds no component.
  if ( AppLoader.showSubHeader )
  {
   setGridCell(constraints,                    0,1,AppLoader.fullGridWidth,0,0);
   constraints.fill = GridBagConstraints.NONE;
   constraints.anchor = GridBagConstraints.NORTHWEST;
   JLabel subHeaderLabel = new JLabel(leftSideLabelText + optBlankB,SwingConstants.LEFT);
   subHeaderLabel.setFont(AppLoader.subHeaderFont);
	  subHeaderLabel.setForeground(AppLoader.firstLabelForeground);
	  subHeaderLabel.setBackground(AppLoader.firstLabelBackground);
   layout.setConstraints(subHeaderLabel,constraints);
   panel.add(subHeaderLabel);
  }
  setGridCell(constraints,                   0,3,AppLoader.fullGridWidth,0,0);
  // The label in row 3 shows AppLoader.footerText and gets extra horizontal internal padding. The
  // padding is cleared right after placement so later components are unaffected.
  constraints.ipadx = AppLoader.versionPadX;
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  JLabel versionLabel = new JLabel(rightSideLabelText,SwingConstants.CENTER);
  versionLabel.setFont(AppLoader.versionLabelFont);
	  versionLabel.setForeground(AppLoader.secondLabelForeground);
	  versionLabel.setBackground(AppLoader.secondLabelBackground);
  layout.setConstraints(versionLabel,constraints);
  panel.add(versionLabel);
  constraints.ipadx = 0;
  // Row 5 holds the header info panel at the top left. The optional button panels below share the
  // same row, anchored to the bottom right.
  setGridCell(constraints,                    0,5,AppLoader.fullGridWidth,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  constraints.ipady = 0;

JPanel headerInfoPanel  = new JPanel();

    headerInfoPanel.setBackground(AppLoader.panelBackground);

JLabel productLabel = new JLabel(localHeaderLabelText,SwingConstants.LEFT);
JLabel vendorLabel = new JLabel(" ");
JLabel versionInfoLabel = new JLabel(" ");
  LabelAligner.alignLabels(productLabel,vendorLabel,versionInfoLabel);
  headerInfoPanel.add(productLabel);
  headerInfoPanel.add(vendorLabel);
  headerInfoPanel.add(versionInfoLabel);
  layout.setConstraints(headerInfoPanel,constraints);
  panel.add(headerInfoPanel);
  constraints.ipady = 0;
  // Info and help appear only when AppLoader.hasToolbar is non-zero. The about panel below needs
  // it to be zero, so at most one of the two panels is built.
  if ( AppLoader.hasToolbar != 0 )
  {
   setGridCell(constraints,               0,5,AppLoader.fullGridWidth,0,0);
   constraints.fill = GridBagConstraints.NONE;
   constraints.anchor = GridBagConstraints.SOUTHEAST;
   JPanel buttonPanel  = new JPanel();
   buttonPanel.setLayout( new FlowLayout() );

       buttonPanel.setBackground(AppLoader.panelBackground);

				    infoButton.setToolTipText(AppLoader.infoTooltip);
     infoButton.setFont(AppLoader.infoButtonFont);
	     infoButton.setForeground(AppLoader.infoForeground);
        infoButton.setBackground(AppLoader.infoBackground);
     infoButton.addActionListener(this);
     // The info button has two listeners, this frame and a HelpButtonListener, and both run on a
     // press.
     infoButton.addActionListener(new HelpButtonListener());
  helpButton.setToolTipText(AppLoader.helpTooltip);
       helpButton.addActionListener(new HelpListener());
   buttonPanel.add(infoButton);
   buttonPanel.add(helpButton);
   layout.setConstraints(buttonPanel,constraints);
   panel.add(buttonPanel);
  }
  // The about button appears only at the advance level without a toolbar, and only while
  // upgradeCount is below upgradeLimit. Each frame that shows it raises the count, so with a limit
  // of 3 and a count starting at 0 the first three such frames show it and later ones do not.
  if ( AppLoader.currentLevel == AppLoader.advanceLevel && AppLoader.hasToolbar == 0 && AppLoader.upgradeCount < AppLoader.upgradeLimit )
  {
   ++AppLoader.upgradeCount;
   setGridCell(constraints,                  0,5,AppLoader.fullGridWidth,0,0);
   constraints.fill = GridBagConstraints.NONE;
   constraints.anchor = GridBagConstraints.SOUTHEAST;
   JPanel aboutPanel  = new JPanel();

		  aboutButton.setToolTipText(AppLoader.aboutTooltip);
    aboutButton.addActionListener(new AboutListener());
   aboutPanel.add(aboutButton);
   layout.setConstraints(aboutPanel,constraints);
   panel.add(aboutPanel);
  }
  setGridCell(constraints,                   0,6,AppLoader.fullGridWidth,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(spacerLabel,constraints);
  // The label at column 0 of row 7 sits left of the first caption row and is placed whatever
  // formats[0] says.
  setGridCell(constraints,                      0,7,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(centerIconLabel,constraints);
  panel.add(centerIconLabel);
  // Every caption, gap and input placed in rows 7 to 22 gets a horizontal internal padding of 3,
  // which is cleared once those rows are done.
  constraints.ipadx = 3;
  constraints.ipady = 0;
		 // The first combo's selection comes from turning AvcPageLoader.lineTwo into display text
		 // through table011a. A non-editable JComboBox keeps its current selection when that text
		 // is not one of its items.
		 String firstHeadSel = LabelLookup.describeKey(AvcPageLoader.lineTwo,AppLoader.table011a);
   firstCombo.setSelectedItem(firstHeadSel);
	  // A non-zero length fixes the combo's width with a prototype of that many characters taken
	  // from blankPadding, instead of letting the widest item decide. For example, a length of 6
	  // uses the first six characters. A length greater than blankPadding's length makes substring
	  // throw.
	  if ( AvcPageLoader.lengths[1] != 0 ) {
		 firstHeadSel = AppLoader.blankPadding.substring(0,AvcPageLoader.lengths[1]);
	   firstCombo.setPrototypeDisplayValue(firstHeadSel);
     }
		 // Works like the first combo, but with lineThree, table330 and lengths[2].
		 String secondHeadSel = LabelLookup.describeKey(AvcPageLoader.lineThree,AppLoader.table330);
  secondCombo.setSelectedItem(secondHeadSel);
	  if ( AvcPageLoader.lengths[2] != 0 ) {
		 secondHeadSel = AppLoader.blankPadding.substring(0,AvcPageLoader.lengths[2]);
	   secondCombo.setPrototypeDisplayValue(secondHeadSel);
     }
 		   // The second combo is styled here whether or not its row is shown, unlike the first,
 		   // which is styled inside its row block.
 		   secondCombo.setForeground(AppLoader.secondComboForeground);
		   secondCombo.setBackground(AppLoader.secondComboBackground);
     secondCombo.setFont(AppLoader.secondComboFont);

	 // Format H makes the first value field read-only, but the field is still laid out.
	 if ( AvcPageLoader.formats[0].equals("H") ) {
		valueField0.setEditable(false);
	}

	 // Each row block below follows one pattern: format X skips the row entirely, and otherwise
	 // the caption goes in column 2, a gap label in column 3 and the input in column 4, at grid
	 // row 7 plus the index. For example, index 5 lands on grid row 12.
	 if ( !(AvcPageLoader.formats[0].equals("X"))  ) {
  setGridCell(constraints,                 2,7,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel0.setFont(AppLoader.caption0Font);
	  captionLabel0.setForeground(AppLoader.caption0Foreground);
  layout.setConstraints(captionLabel0,constraints);
   panel.add(captionLabel0);

  setGridCell(constraints,                 3,7,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetK,constraints);
   panel.add(offsetK);
  // Only the first two inputs get a horizontal weight of 1, which gives column 4 the panel's extra
  // width. If rows 0 and 1 are both hidden, no component gives any column a horizontal weight.
  setGridCell(constraints,                 4,7,1,1,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField0.setFont(AppLoader.valueFieldFont);
	  valueField0.setForeground(AppLoader.valueFieldForeground);
	  valueField0.setBackground(AppLoader.valueFieldBackground);
  layout.setConstraints(valueField0,constraints);
   panel.add(valueField0);
	}

     // Row 1 carries the first combo and has no gap label in column 3.
     if ( !(AvcPageLoader.formats[1].equals("X")) ) {
  setGridCell(constraints,                 2,8,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  // Rows 0 and 1 use their own caption fonts and colours, while rows 2 to 15 share captionFont and
  // captionForegroundLight.
  captionLabel1.setFont(AppLoader.caption1Font);
	  captionLabel1.setForeground(AppLoader.caption1Foreground);
  layout.setConstraints(captionLabel1,constraints);
   panel.add(captionLabel1);

  setGridCell(constraints,				 4,8,1,1,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  // The first combo's font and colours are set only when its row is shown.
  firstCombo.setFont(AppLoader.firstComboFont);
	     firstCombo.setForeground(AppLoader.firstComboForeground);
			  firstCombo.setBackground(AppLoader.firstComboBackground);
  layout.setConstraints(firstCombo,constraints);
   panel.add(firstCombo);
	}

     // Row 2 holds the second combo, whose styling was set before the row blocks.
     if ( !(AvcPageLoader.formats[2].equals("X")) ) {
  setGridCell(constraints,                 2,9,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel2.setFont(AppLoader.captionFont);
	  captionLabel2.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel2,constraints);
	  panel.add(captionLabel2);

  setGridCell(constraints,                 3,9,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetL,constraints);
   panel.add(offsetL);
  setGridCell(constraints,                4,9,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(secondCombo,constraints);
   panel.add(secondCombo);
	}

     if ( !(AvcPageLoader.formats[3].equals("X")) ) {
  setGridCell(constraints,                 2,10,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel3.setFont(AppLoader.captionFont);
	  captionLabel3.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel3,constraints);
	  panel.add(captionLabel3);

  setGridCell(constraints,                 3,10,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetM,constraints);
   panel.add(offsetM);
  setGridCell(constraints,                 4,10,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  // Rows 3 to 15 use valueFont and the value colours, while row 0 uses the valueField styles.
  valueField3.setFont(AppLoader.valueFont);
	  valueField3.setForeground(AppLoader.valueForeground);
	  valueField3.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField3,constraints);
   panel.add(valueField3);
	}

     if ( !(AvcPageLoader.formats[4].equals("X")) ) {
  setGridCell(constraints,                 2,11,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel4.setFont(AppLoader.captionFont);
	  captionLabel4.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel4,constraints);
	  panel.add(captionLabel4);

  setGridCell(constraints,                 3,11,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetN,constraints);
   panel.add(offsetN);
  setGridCell(constraints,                 4,11,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField4.setFont(AppLoader.valueFont);
	  valueField4.setForeground(AppLoader.valueForeground);
	  valueField4.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField4,constraints);
   panel.add(valueField4);
	}

     if ( !(AvcPageLoader.formats[5].equals("X")) ) {
  setGridCell(constraints,                 2,12,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel5.setFont(AppLoader.captionFont);
	  captionLabel5.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel5,constraints);
	  panel.add(captionLabel5);

  setGridCell(constraints,                 3,12,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetO,constraints);
   panel.add(offsetO);
  setGridCell(constraints,                 4,12,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField5.setFont(AppLoader.valueFont);
	  valueField5.setForeground(AppLoader.valueForeground);
	  valueField5.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField5,constraints);
   panel.add(valueField5);
	}

     if ( !(AvcPageLoader.formats[6].equals("X")) ) {
  setGridCell(constraints,                 2,13,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel6.setFont(AppLoader.captionFont);
	  captionLabel6.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel6,constraints);
	  panel.add(captionLabel6);

  setGridCell(constraints,                 3,13,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetP,constraints);
   panel.add(offsetP);
  setGridCell(constraints,                 4,13,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField6.setFont(AppLoader.valueFont);
	  valueField6.setForeground(AppLoader.valueForeground);
	  valueField6.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField6,constraints);
   panel.add(valueField6);
	}

     if ( !(AvcPageLoader.formats[7].equals("X")) ) {
  setGridCell(constraints,                 2,14,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel7.setFont(AppLoader.captionFont);
	  captionLabel7.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel7,constraints);
	  panel.add(captionLabel7);

  setGridCell(constraints,                 3,14,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetQ,constraints);
   panel.add(offsetQ);
  setGridCell(constraints,                 4,14,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField7.setFont(AppLoader.valueFont);
	  valueField7.setForeground(AppLoader.valueForeground);
	  valueField7.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField7,constraints);
   panel.add(valueField7);
	}

     if ( !(AvcPageLoader.formats[8].equals("X")) ) {
  setGridCell(constraints,                 2,15,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel8.setFont(AppLoader.captionFont);
	  captionLabel8.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel8,constraints);
	  panel.add(captionLabel8);

  setGridCell(constraints,                 3,15,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetR,constraints);
   panel.add(offsetR);
  setGridCell(constraints,                 4,15,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField8.setFont(AppLoader.valueFont);
	  valueField8.setForeground(AppLoader.valueForeground);
	  valueField8.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField8,constraints);
   panel.add(valueField8);
	}

     if ( !(AvcPageLoader.formats[9].equals("X")) ) {
  setGridCell(constraints,                 2,16,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel9.setFont(AppLoader.captionFont);
	  captionLabel9.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel9,constraints);
	  panel.add(captionLabel9);

  setGridCell(constraints,                 3,16,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetS,constraints);
   panel.add(offsetS);
  setGridCell(constraints,                 4,16,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField9.setFont(AppLoader.valueFont);
	  valueField9.setForeground(AppLoader.valueForeground);
	  valueField9.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField9,constraints);
   panel.add(valueField9);
	}

     if ( !(AvcPageLoader.formats[10].equals("X")) ) {
  setGridCell(constraints,                 2,17,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel10.setFont(AppLoader.captionFont);
	  captionLabel10.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel10,constraints);
	  panel.add(captionLabel10);

  setGridCell(constraints,                 3,17,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetT,constraints);
   panel.add(offsetT);
  setGridCell(constraints,                 4,17,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField10.setFont(AppLoader.valueFont);
	  valueField10.setForeground(AppLoader.valueForeground);
	  valueField10.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField10,constraints);
   panel.add(valueField10);
	}

     if ( !(AvcPageLoader.formats[11].equals("X")) ) {
  setGridCell(constraints,                 2,18,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel11.setFont(AppLoader.captionFont);
	  captionLabel11.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel11,constraints);
	  panel.add(captionLabel11);

  setGridCell(constraints,                 3,18,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetU,constraints);
   panel.add(offsetU);
  setGridCell(constraints,                 4,18,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField11.setFont(AppLoader.valueFont);
	  valueField11.setForeground(AppLoader.valueForeground);
	  valueField11.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField11,constraints);
   panel.add(valueField11);
	}

     if ( !(AvcPageLoader.formats[12].equals("X")) ) {
  setGridCell(constraints,                 2,19,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel12.setFont(AppLoader.captionFont);
	  captionLabel12.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel12,constraints);
	  panel.add(captionLabel12);

  setGridCell(constraints,                 3,19,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetV,constraints);
   panel.add(offsetV);
  setGridCell(constraints,                 4,19,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField12.setFont(AppLoader.valueFont);
	  valueField12.setForeground(AppLoader.valueForeground);
	  valueField12.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField12,constraints);
   panel.add(valueField12);
	}

     if ( !(AvcPageLoader.formats[13].equals("X")) ) {
  setGridCell(constraints,                 2,20,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel13.setFont(AppLoader.captionFont);
	  captionLabel13.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel13,constraints);
	  panel.add(captionLabel13);

  setGridCell(constraints,                 3,20,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetW,constraints);
   panel.add(offsetW);
  setGridCell(constraints,                 4,20,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField13.setFont(AppLoader.valueFont);
	  valueField13.setForeground(AppLoader.valueForeground);
	  valueField13.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField13,constraints);
   panel.add(valueField13);
	}

     if ( !(AvcPageLoader.formats[14].equals("X")) ) {
  setGridCell(constraints,                 2,21,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel14.setFont(AppLoader.captionFont);
	  captionLabel14.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel14,constraints);
	  panel.add(captionLabel14);

  setGridCell(constraints,                 3,21,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetX,constraints);
   panel.add(offsetX);
  setGridCell(constraints,                 4,21,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField14.setFont(AppLoader.valueFont);
	  valueField14.setForeground(AppLoader.valueForeground);
     valueField14.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField14,constraints);
   panel.add(valueField14);
   }

     // Row index 15, at grid row 22, is the last row block.
     if ( !(AvcPageLoader.formats[15].equals("X")) ) {
  setGridCell(constraints,                 2,22,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  captionLabel15.setFont(AppLoader.captionFont);
	  captionLabel15.setForeground(AppLoader.captionForegroundLight);
  layout.setConstraints(captionLabel15,constraints);
	  panel.add(captionLabel15);

  setGridCell(constraints,                 3,22,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(offsetY,constraints);
   panel.add(offsetY);
  setGridCell(constraints,                 4,22,1,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  valueField15.setFont(AppLoader.valueFont);
	  valueField15.setForeground(AppLoader.valueForeground);
	  valueField15.setBackground(AppLoader.valueBackground);
  layout.setConstraints(valueField15,constraints);
   panel.add(valueField15);
   }
  // Clears the row padding so the filler and bottom components get none.
  constraints.ipadx = 0;
  // The filler at row 80 has a vertical weight of 99, and every other placement has 0. It
  // therefore takes all extra height, which keeps the rows above packed at the top and the rows
  // below at the bottom of the panel.
  if ( AppLoader.showFiller )
  {
   setGridCell(constraints,              0,80,AppLoader.fullGridWidth,0,99);
   constraints.fill = GridBagConstraints.NONE;
   constraints.anchor = GridBagConstraints.NORTHWEST;
   layout.setConstraints(offsetA,constraints);
   panel.add(offsetA);
  }

	  // Runs after the row blocks have set each input's colours, so their styling does not come
	  // after whatever FieldStyler applies.
	  highlightSelectedField();

  JPanel bottomPanel  = new JPanel();
  bottomPanel.setLayout( new FlowLayout(FlowLayout.LEFT) );

     bottomPanel.setBackground(AppLoader.panelBackground);
  // The save button appears only in the normal licensed state, the exact inverse of the read-only
  // test at the top of the constructor.
  if ( AppLoader.licensed && !AppLoader.modeOne && !AppLoader.modeTwo )
  {
   retryButton.setToolTipText(AppLoader.retryTooltip);
   exitButton.setToolTipText(AppLoader.exitTooltip);
   closeButton.setToolTipText(AppLoader.closeTooltip);
   saveButton.addActionListener(this);

   bottomPanel.add(saveButton);
  } 
  // These flags record which error-mode button rows this frame built. They are cleared first so
  // that a value left by an earlier frame does not survive.
  AppLoader.modeOneShown = false;
  AppLoader.modeTwoShown = false;
  // Mode one shows the error name for modeOneErrorCode, followed by retry, exit and close.
  if ( AppLoader.modeOne )
  {
	JLabel errorNameLabel = new JLabel (ErrorNameLookup.lookupErrorName(AppLoader.modeOneErrorCode),SwingConstants.LEFT);
   errorNameLabel.setFont(AppLoader.errorNameFont);
	  errorNameLabel.setForeground(AppLoader.exitForeground);
   bottomPanel.add(errorNameLabel);

   retryButton.addActionListener(this);
   bottomPanel.add(retryButton);

   exitButton.addActionListener(this);

  bottomPanel.add(exitButton);
   closeButton.addActionListener(this);
   bottomPanel.add(closeButton);

   AppLoader.modeOneShown = true;
  } 
  // Mode two shows the error name for modeTwoErrorCode, followed by resume, skip and close.
  if ( AppLoader.modeTwo )
  {
   resumeButton.setToolTipText(AppLoader.resumeTooltip);
   skipButton.setToolTipText(AppLoader.skipTooltip);
   closeButton.setToolTipText(AppLoader.closeTooltip);
	JLabel errorNameLabel = new JLabel (ErrorNameLookup.lookupErrorName(AppLoader.modeTwoErrorCode),SwingConstants.LEFT);
   errorNameLabel.setFont(AppLoader.errorNameFont);
	  errorNameLabel.setForeground(AppLoader.exitForegroundAlt);
   bottomPanel.add(errorNameLabel);

   resumeButton.addActionListener(this);
   bottomPanel.add(resumeButton);

   skipButton.addActionListener(this);

  bottomPanel.add(skipButton);

   closeButton.addActionListener(this);
   bottomPanel.add(closeButton);
   AppLoader.modeTwoShown = true;

  } 
  bottomPanel.add( new JLabel(" ",SwingConstants.LEFT) );
  // The bottom panel sits at row 90, after the filler's row 80, so the extra height goes above it.
  setGridCell(constraints,           0,90,AppLoader.fullGridWidth,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHWEST;
  layout.setConstraints(bottomPanel,constraints);
  panel.add(bottomPanel);
  constraints.ipady = 0;

 JPanel toolBarPanel = new JPanel();
 toolBarPanel.setLayout( new FlowLayout(FlowLayout.LEFT,0,0) );

     toolBarPanel.setBackground(AppLoader.panelBackground);
  JToolBar toolPanelContents = new JToolBar();

  ToolbarBuilder.buildMainToolbar(toolPanelContents);
  toolBarPanel.add(toolPanelContents);
  // Row 92 holds the note label at the top right and the toolbar panel at the bottom left of the
  // same cell.
  setGridCell(constraints,          0,92,AppLoader.fullGridWidth,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.NORTHEAST;
  layout.setConstraints(bottomRightLabel,constraints);
  panel.add(bottomRightLabel);
  setGridCell(constraints,          0,92,AppLoader.fullGridWidth,0,0);
  constraints.fill = GridBagConstraints.NONE;
  constraints.anchor = GridBagConstraints.SOUTHWEST;
  layout.setConstraints(toolBarPanel,constraints);
  panel.add(toolBarPanel);
  // Construction is complete, and from here on combo selection changes set changedFlag.
  layoutPhase = 99;
  layoutPhase = 99;
  // Clears any change flag raised during construction or left by an earlier frame, so the form
  // starts unchanged.
  AppLoader.changedFlag = 0;
  // The grid panel is wrapped in a scroll pane that shows bars only when the frame is smaller than
  // the grid's preferred size.
  JScrollPane scroller = new JScrollPane(panel);
  scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
  scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  // A fresh single-cell GridLayout panel becomes the content pane, so the scroll pane fills the
  // whole frame; the grid panel stays reachable through the scroller.
  panel = new JPanel();
  panel.setLayout( new GridLayout(1,1,0,0) );
  panel.add(scroller);
  setContentPane(panel);
  // The resize listener gets a reference to this frame.
  addComponentListener(new ResizeListener(this));
 }

  /**
   * Applies FieldStyler to the one input chosen by AppLoader.focusIndex, but only when a toolbar
   * is configured. Indices 1 and 2 pick the combos, and every other index from 0 to 23 picks the
   * value field with the same number. Any other value styles nothing.
   */
  private void highlightSelectedField()
  {
    if (AppLoader.hasToolbar == 0) return;
    switch (AppLoader.focusIndex) {
      case 0: FieldStyler.applyStyle(valueField0); break;
      case 1: FieldStyler.applyStyle(firstCombo); break;
      case 2: FieldStyler.applyStyle(secondCombo); break;
      case 3: FieldStyler.applyStyle(valueField3); break;
      case 4: FieldStyler.applyStyle(valueField4); break;
      case 5: FieldStyler.applyStyle(valueField5); break;
      case 6: FieldStyler.applyStyle(valueField6); break;
      case 7: FieldStyler.applyStyle(valueField7); break;
      case 8: FieldStyler.applyStyle(valueField8); break;
      case 9: FieldStyler.applyStyle(valueField9); break;
      case 10: FieldStyler.applyStyle(valueField10); break;
      case 11: FieldStyler.applyStyle(valueField11); break;
      case 12: FieldStyler.applyStyle(valueField12); break;
      case 13: FieldStyler.applyStyle(valueField13); break;
      case 14: FieldStyler.applyStyle(valueField14); break;
      case 15: FieldStyler.applyStyle(valueField15); break;
      case 16: FieldStyler.applyStyle(valueField16); break;
      case 17: FieldStyler.applyStyle(valueField17); break;
      case 18: FieldStyler.applyStyle(valueField18); break;
      case 19: FieldStyler.applyStyle(valueField19); break;
      case 20: FieldStyler.applyStyle(valueField20); break;
      case 21: FieldStyler.applyStyle(valueField21); break;
      case 22: FieldStyler.applyStyle(valueField22); break;
      case 23: FieldStyler.applyStyle(valueField23); break;
      default: break;
    }
  }

 /**
  * Sets position, width in cells and weights, and forces the height to one row. Fill, anchor,
  * insets and padding keep their old values, so each call site sets fill and anchor itself
  * afterwards. The int weights widen to double, and callers pass only 0, 1 or 99.
  */
 private static void setGridCell(GridBagConstraints  c,int x,int y,int w,int wx,int wy)
 {
  c.gridx      = x;
  c.gridy      = y;
  c.gridwidth  = w;
  c.gridheight = 1;
  c.weightx    = wx;
  c.weighty    = wy;
 }

 /**
  * Any insertion into a value field marks the form as changed. The flag is cleared only by the
  * apply button and at the end of construction.
  */
 @Override
 public final void insertUpdate(DocumentEvent e)
 {
  AppLoader.changedFlag = 1;
 }

 /**
  * Deleting text counts as an edit in the same way.
  */
 @Override
 public final void removeUpdate(DocumentEvent e)
 {
  AppLoader.changedFlag = 1;
 }

 /**
  * Attribute changes on a value field's document also count as edits.
  */
 @Override
 public final void changedUpdate(DocumentEvent e)
 {
  AppLoader.changedFlag = 1;
 }

 /**
  * Combo selection changes count as edits only after construction has finished. One change can
  * deliver both a deselect and a select event, and each just sets the flag to 1, so repeats have
  * no further effect.
  */
 @Override
 public final void itemStateChanged(ItemEvent e)
 {
  if ( layoutPhase == 99 )
  {
   AppLoader.changedFlag = 1;
  } 
 } 

 /**
  * Every button press first shortens and records the reason code and title, then branches on the
  * event source. Save copies all inputs into AvcPageLoader before submitting, and the other
  * buttons set mode flags as needed and route the same five arguments. A source with no branch,
  * such as the info button, still goes through the shared steps at the top.
  */
 @Override
 public final void actionPerformed(ActionEvent e)
 {
  Object source = e.getSource();
  // Client and transaction codes are taken as they stand from AppLoader; only the reason code and
  // title come from this frame's fields.
  String localClientCode    = AppLoader.clientCode;
  String localAuditStr      = AppLoader.transactionCode;
  String localReasonCode    = codeField.getText();
  // codes are cut to four characters unless they start with the long-code prefix
  if ( localReasonCode.length() > 4 &&
       !localReasonCode.substring(0,1).equals(AppLoader.longCodePrefix)
     )
  {
   // For example, ABCDEF becomes ABCD, while a code whose first character equals longCodePrefix
   // keeps all its characters. Codes of four or fewer characters, including an empty one, never
   // reach this line.
   localReasonCode = localReasonCode.substring(0,4);
  } 
  // Validation runs on the shortened code, and the shortened code is what gets stored in
  // sessionMode and passed on below.
  CodeValidator.validate(localReasonCode);
  AppLoader.sessionMode  = localReasonCode;
  String localTitleText;
  // The title is stored in AppLoader and also kept locally for the calls below.
  AppLoader.titleText    = localTitleText = titleField.getText();

  // Every transaction call below gets this fixed string as its fifth argument.
  String localTitleTextE   = "x";
  // headerLineB is reset on every button press. The next frame builds its header label from
  // its title (pageType) plus this single space.
  AppLoader.headerLineB = " ";
  // Save copies the inputs into AvcPageLoader in index order: field 0 to headerText, then the two
  // combos, then fields 3 to 23.
  if ( source == saveButton )
  {
   AvcPageLoader.headerText = valueField0.getText();
   // Each combo's selected item goes through KeyParser.parseKey before it is stored.
   AvcPageLoader.headerVersion = KeyParser.parseKey((String)firstCombo.getSelectedItem());
	  AvcPageLoader.headerDate = KeyParser.parseKey((String)secondCombo.getSelectedItem());
   AvcPageLoader.headerOwner = valueField3.getText();
   AvcPageLoader.headerCode = valueField4.getText();
   AvcPageLoader.headerStatus = valueField5.getText();
   AvcPageLoader.headerNote = valueField6.getText();
   AvcPageLoader.headerFlags = valueField7.getText();
   AvcPageLoader.headerRef = valueField8.getText();
   AvcPageLoader.headerSource = valueField9.getText();
   AvcPageLoader.pageValues = valueField10.getText();
   AvcPageLoader.pageUnits = valueField11.getText();
   AvcPageLoader.pageNotes = valueField12.getText();
   AvcPageLoader.pageCodes = valueField13.getText();
   AvcPageLoader.pageStates = valueField14.getText();
   AvcPageLoader.pageOffsets = valueField15.getText();
   AvcPageLoader.pageWidths = valueField16.getText();
   AvcPageLoader.pageHeights = valueField17.getText();
   AvcPageLoader.pageTails = valueField18.getText();
   AvcPageLoader.pageSizes = valueField19.getText();
   AvcPageLoader.pageKinds = valueField20.getText();
   AvcPageLoader.rowLabel = valueField21.getText();
   AvcPageLoader.rowTail = valueField22.getText();
   AvcPageLoader.rowSpec = valueField23.getText();
	// Save submits through SubmitHandler rather than TransactionRouter and leaves changedFlag as
	// it is.
	SubmitHandler.dispatchTransaction
				(localClientCode,localAuditStr,
				 localReasonCode,localTitleText,
				 localTitleTextE);
  }
  else
  {
   if ( source == applyButton )
   {
    // Apply advances progress only when something was edited since construction or the last apply,
    // and clears the flag before the transaction runs. Both branches then run the same
    // transaction.
    if ( AppLoader.changedFlag == 1 )
    {
     ProgressAdvancer.advanceTo(AppLoader.advanceLevel);
     AppLoader.changedFlag = 0;
	  TransactionRouter.runTransaction
			 (localClientCode,localAuditStr,
			  localReasonCode,localTitleText,
			  localTitleTextE);
    }
    else
    {
	 TransactionRouter.runTransaction
			 (localClientCode,localAuditStr,
			  localReasonCode,localTitleText,
			  localTitleTextE);
    }
   }
   else
   {
    // Cancel passes the same arguments to FormDispatcher and sets no flags.
    if ( source == cancelButton )
    {
     FormDispatcher.dispatch
			(localClientCode,localAuditStr,
			 localReasonCode,localTitleText,
			 localTitleTextE);
    }
    else
    {
     // Retry and exit both turn modeOne on and record which choice was made before running the
     // transaction.
     if ( source == retryButton )
     {
      AppLoader.modeOne = true;
      AppLoader.modeOneRetry = true;
	  TransactionRouter.runTransaction
			 (localClientCode,localAuditStr,
			  localReasonCode,localTitleText,
			  localTitleTextE);
     }
     else
     {
      if ( source == exitButton )
      {
       AppLoader.modeOne = true;
       AppLoader.modeOneExit = true;
	   TransactionRouter.runTransaction
			 (localClientCode,localAuditStr,
			  localReasonCode,localTitleText,
			  localTitleTextE);
      }
      else
      {
       // Resume and skip do the same for modeTwo, each recording its own choice flag.
       if ( source == resumeButton )
       {
        AppLoader.modeTwo = true;
        AppLoader.modeTwoResume = true;
	    TransactionRouter.runTransaction
			 (localClientCode,localAuditStr,
			  localReasonCode,localTitleText,
			  localTitleTextE);
       }
       else
       {
        if ( source == skipButton )
        {
         AppLoader.modeTwo = true;
         AppLoader.modeTwoSkip = true;
	     TransactionRouter.runTransaction
			 (localClientCode,localAuditStr,
			  localReasonCode,localTitleText,
			  localTitleTextE);
        }
        else
        {
         // Close sets closeRequested and leaves both mode flags unchanged.
         if ( source == closeButton )
         {
          AppLoader.closeRequested = true;
	   TransactionRouter.runTransaction
			 (localClientCode,localAuditStr,
			  localReasonCode,localTitleText,
			  localTitleTextE);
         }
        }
       }
      }
     }
    }
   }
  }
 }
}
