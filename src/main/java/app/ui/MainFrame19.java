/*
 * Builds the main work window: an input field and a code field with run and cancel buttons, header
 * and step labels taken from ChartParser, an optional about button and a toolbar, all on one
 * GridBagLayout panel inside a scroll pane. Edits to either text field set AppSettings.dirtyFlag
 * through the document listener methods. On a button click, actionPerformed stores both field
 * texts in shared state, cuts the code to four characters and passes them, with the client code
 * and selected period, to TransactionRouter for run or FormDispatcher for cancel. A FrameTracker
 * records later size and position changes.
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

public final class MainFrame19 extends JFrame
   implements ActionListener, ItemListener, DocumentListener
{
    /**
     * Captions, like the field texts below, are read from AppSettings when the object is created,
     * so those settings must be loaded before the frame is built.
     */
    private JButton runButton = new JButton(AppSettings.runButtonText);
    private JButton cancelButton = new JButton(AppSettings.cancelButtonText);
    private JButton optionButton = new JButton(AppSettings.optionButtonText);
    private JButton aboutButton = new JButton(AppSettings.aboutButtonText);
    private JTextField inputField = new JTextField(AppSettings.inputText, AppSettings.inputColumns);
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppSettings.codeColumns);
    private JLabel firstLabel;
    private JLabel secondLabel;
    private JLabel thirdLabel;
    private JTextField colorField;
    /**
     * Static, so every instance shares it; 0 while the constructor lays out the form and 99 once
     * it is done, which itemStateChanged checks.
     */
    private static int phase;
    
    /**
     * Sets cell, span and weights on the one shared constraints object and forces gridheight to 1;
     * fill, anchor, insets and padding keep whatever the caller set last, so callers reset those
     * they need. For example (c,2,7,2,10,0) places the next component at column 2, row 7, spanning
     * two columns with horizontal weight 10.
     */
    private static void configureCell(final GridBagConstraints constraints,
      final int gridx,
      final int gridy,
      final int gridwidth,
      final int weightX,
      final int weightY) {
	    constraints.gridx = gridx;
	    constraints.gridy = gridy;
	    constraints.gridwidth = gridwidth;
	    constraints.gridheight = 1;
	    constraints.weightx = weightX;
	    constraints.weighty = weightY;
	}
	
    /**
     * Reads ChartParser's key and its first three row values plus many AppSettings entries, so
     * both must be filled first; rowValues with fewer than three entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public MainFrame19()
    {
     super(ChartParser.chartKey);
     new JComboBox<String>(StringTable19.table);
     firstLabel = new JLabel(ChartParser.rowValues[0], JLabel.LEFT);
     secondLabel = new JLabel(ChartParser.rowValues[1], JLabel.LEFT);
     thirdLabel = new JLabel(ChartParser.rowValues[2], JLabel.LEFT);
     new JLabel("  ", JLabel.LEFT);
     colorField = new JTextField("", 10);
	 // The constructor never makes the frame visible.
	 this.setVisible(false);
	 phase = 0;
	 String spacer = " ";
     String spacerAlt = " "; 
     // Captures headerSuffix now; actionPerformed later sets it to one space, and this frame's
     // header label does not pick that up.
     String headerText = ChartParser.chartKey + AppSettings.headerSuffix;
     phase = 0;            
     AppSettings.resetFlagA = false;
     AppSettings.resetFlagB = false;
     // Text is set before the document listeners are attached, so these writes do not mark the
     // form dirty.
     this.inputField.setText(AppSettings.inputText);
     this.codeField.setText(AppLoader.sessionMode);
     this.inputField.getDocument().addDocumentListener(this);
     this.codeField.getDocument().addDocumentListener(this);
	 JPanel panel = new JPanel();
     GridBagConstraints constraints = new GridBagConstraints();
     GridBagLayout layout = new GridBagLayout();
     panel.setLayout(layout);
     panel.setBackground(AppSettings.panelBackground);
     aboutButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
     JLabel translatedIcon = new JLabel(AppSettings.blankIcon);  
     JLabel addIcon = new JLabel(AppSettings.blankIcon);
     JLabel compareIcon = new JLabel(AppSettings.inputIcon);
     JLabel backIcon = new JLabel(AppSettings.runIcon);
     JLabel exitIcon = new JLabel(AppSettings.codeIcon);
     JLabel deleteIcon = new JLabel(AppSettings.cancelIcon);
     JLabel translatedText = new JLabel(AppSettings.inputLabelText, SwingConstants.LEFT);
     JLabel addText = new JLabel(AppSettings.codeLabelText, SwingConstants.LEFT);
     JLabel alertLabel = new JLabel(AppSettings.statusText,SwingConstants.CENTER);
     this.inputField.setFont(AppSettings.inputFont);
     this.inputField.setForeground(AppSettings.inputForeground);
     // A locked input field is read-only and keeps its default background; only an editable one
     // gets the configured background.
     if (AppSettings.inputLocked)
     {
     	this.inputField.setEditable(false);
     }
     else
     {
      this.inputField.setBackground(AppSettings.inputBackground);
     }
     alertLabel.setFont(AppSettings.statusFont);
     alertLabel.setForeground(AppSettings.statusForeground);
     alertLabel.setBackground(AppSettings.statusBackground);
     this.codeField.setFont(AppSettings.codeFont);
     this.codeField.setForeground(AppSettings.codeForeground);
     this.codeField.setBackground(AppSettings.codeBackground);
     translatedText.setFont(AppSettings.inputLabelFont);
     translatedText.setForeground(AppSettings.labelForeground);
     translatedText.setBackground(AppSettings.labelBackground);
     addText.setFont(AppSettings.codeLabelFont);
     addText.setForeground(AppSettings.label2Foreground);
     addText.setBackground(AppSettings.label2Background);
     this.runButton.setFont(AppSettings.runFont);
     this.runButton.setForeground(AppSettings.runForeground);
     this.runButton.setBackground(AppSettings.runBackground);
     this.cancelButton.setFont(AppSettings.cancelFont);
     this.cancelButton.setForeground(AppSettings.cancelForeground);
     this.cancelButton.setBackground(AppSettings.cancelBackground);
     this.runButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
     this.cancelButton.setMargin(new Insets(0, AppSettings.buttonMarginLeft, 0, AppSettings.buttonMarginRight));
     this.runButton.addActionListener(this);
     this.cancelButton.addActionListener(this);
     this.optionButton.setFont(AppSettings.optionFont);
     this.optionButton.setForeground(AppSettings.optionForeground);
     this.optionButton.setBackground(AppSettings.optionBackground);
     JLabel leaveIcon = new JLabel(AppSettings.blankIcon);
     JLabel afterIcon = new JLabel(AppSettings.afterIcon);
     JLabel receiveIcon = new JLabel(AppSettings.receiveIcon);
     JLabel versionLabel = new JLabel(AppSettings.hintText);
     versionLabel.setForeground(AppSettings.hintForeground);
     versionLabel.setFont(AppSettings.hintFont);
     JLabel copyrightLabel = new JLabel(AppSettings.footerText);
     // Each row is a FlowLayout panel with zero gaps, so its field, icon, label and button sit
     // flush, and the grid places the whole row as one component.
     JPanel firstRow = new JPanel();
     firstRow.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
     firstRow.setBackground(AppSettings.panel1Background);
     this.inputField.setMargin(new Insets(0,0,0,0));
     firstRow.add(this.inputField);
     firstRow.add(compareIcon);
     firstRow.add(translatedText);
     firstRow.add(backIcon);
     firstRow.add(this.runButton);
     // Insets are set to zero only here and nothing changes them later, so every component placed
     // afterwards also has no outer margin.
     configureCell(constraints,0,0,4,0,0);
     constraints.insets = new Insets(0,0,0,0);
     constraints.anchor = GridBagConstraints.NORTHWEST;
     layout.setConstraints(firstRow,constraints);
     panel.add(firstRow);
     JPanel secondRow = new JPanel();
     secondRow.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
     secondRow.setBackground(AppSettings.panel2Background);
     secondRow.add(addText);
     secondRow.add(exitIcon);
     this.codeField.setMargin(new Insets(0,0,0,0));
     secondRow.add(this.codeField);
     secondRow.add(deleteIcon);
     secondRow.add(this.cancelButton);
     // The second row and the alert label reuse cell 0,0 with the configured column span; they
     // differ from the first row only by anchor, north-east here and centre for the label.
     configureCell(constraints,0,0,AppSettings.gridColumns,0,0);
     constraints.anchor = GridBagConstraints.NORTHEAST;
     layout.setConstraints(secondRow,constraints);
     panel.add(secondRow);
     configureCell(constraints,0,0,AppSettings.gridColumns,0,0);
     // fill NONE keeps each component at its preferred size inside its cell.
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.CENTER;
     layout.setConstraints(alertLabel,constraints);
     panel.add(alertLabel);
     // The optional phase line goes in row 1, between the top rows and the later ones.
     if (AppSettings.showPhaseLine)
     {
   	   configureCell(constraints,0,1,AppSettings.gridColumns,0,0);
       constraints.fill = GridBagConstraints.NONE;
       constraints.anchor = GridBagConstraints.NORTHWEST;
       JLabel firstLine = new JLabel(spacer, JLabel.LEFT);
       firstLine.setFont(AppSettings.phaseFont);
       firstLine.setForeground(AppSettings.phaseForeground);
       firstLine.setBackground(AppSettings.phaseBackground);
       layout.setConstraints(firstLine,constraints);
       panel.add(firstLine);
     }
	 configureCell(constraints,0,3,AppSettings.gridColumns,0,0);
     constraints.ipadx = AppSettings.statusPadding;
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     JLabel nextLine = new JLabel(spacerAlt, JLabel.CENTER);
     nextLine.setFont(null);
     nextLine.setForeground(AppSettings.statusLabelForeground);
     nextLine.setBackground(AppSettings.statusLabelBackground);
     layout.setConstraints(nextLine,constraints);
     // setConstraints keeps a copy of the constraints, so resetting ipadx here leaves the earlier
     // label's padding intact and keeps it off every later component.
     constraints.ipadx = 0;
     // The header panel goes in row 5; panelA holds the header text followed by two one-space
     // labels.
     configureCell(constraints,0,5,AppSettings.gridColumns,0,0);
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     constraints.ipady = 0;
     JPanel panelA;
     (panelA = new JPanel()).setBackground(AppSettings.panelBackground);
     JLabel labelA = new JLabel(headerText, JLabel.LEFT);
     JLabel labelB = new JLabel(" ");
     JLabel labelC = new JLabel(" ");
     LabelAligner.alignLabels(labelA, labelB, labelC);
     panelA.add(labelA);
     panelA.add(labelB);
     panelA.add(labelC);
     layout.setConstraints(panelA, constraints);
     panel.add(panelA);
     constraints.ipady = 0;
     // With helpMode nonzero the about button shares row 5 with the header panel, anchored
     // south-east so it sits at the other corner of that cell. A click notifies both this frame
     // and AboutListener2: this frame stores the field texts but calls neither router, since the
     // source is neither run nor cancel.
     if(AppSettings.helpMode != 0)    
     {
      configureCell(constraints,0,5,AppSettings.gridColumns,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      aboutButton.setToolTipText(AppSettings.aboutToolTip);
      aboutButton.addActionListener(this);
      aboutButton.addActionListener(new AboutListener2());                   
      layout.setConstraints(aboutButton,constraints);
      panel.add(aboutButton);
     }
     // A one-space spacer in row 6 separates the header from the step labels below it.
     configureCell(constraints,0,6,1,10,0);
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     JLabel labelD = new JLabel(" ");
     layout.setConstraints(labelD,constraints);
     panel.add(labelD);
     // The three step labels fill rows 7 to 9 at column 2, each spanning two columns with
     // horizontal weight 10.
     configureCell(constraints,2,7,2,10,0);
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     this.firstLabel.setFont(AppSettings.stepLabelFont);
     layout.setConstraints(this.firstLabel,constraints);
     this.firstLabel.setForeground(AppSettings.stepLabelForeground);
     panel.add(this.firstLabel);
     configureCell(constraints,2,8,2,10,0);
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     this.secondLabel.setFont(AppSettings.stepLabelFont);
     layout.setConstraints(this.secondLabel,constraints);
     this.secondLabel.setForeground(AppSettings.stepLabelForeground);
     panel.add(this.secondLabel);
     configureCell(constraints,2,9,2,10,0);
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     this.thirdLabel.setFont(AppSettings.stepLabelFont);
     layout.setConstraints(this.thirdLabel,constraints);
     panel.add(this.thirdLabel);
     if (AppSettings.helpMode != 0)
     {
      // Only colorMode 0 changes the colour field's foreground; any other value leaves it as
      // created.
      switch(AppSettings.colorMode)
      {
       case 0:
     	this.colorField.setForeground(AppSettings.colorFieldForeground);
        break;
       default:
        break;
      }
     }
     JPanel toolbarPanel;
     (toolbarPanel = new JPanel()).setLayout(new FlowLayout(FlowLayout.LEFT));
     toolbarPanel.setBackground(AppSettings.panelBackground);
     JToolBar mainToolbar;
     // ToolbarBuilder fills the new toolbar before it is added to a left-flowing panel with the
     // frame background.
     ToolbarBuilder.buildMainToolbar(mainToolbar = new JToolBar());
     toolbarPanel.add(mainToolbar);
     configureCell(constraints, 0, 92, AppSettings.gridColumns, 0, 0);
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.SOUTHEAST;
     layout.setConstraints(copyrightLabel,constraints);
     panel.add(copyrightLabel);
     configureCell(constraints,0,92,AppSettings.gridColumns,0,0);
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     layout.setConstraints(toolbarPanel,constraints);
     panel.add(toolbarPanel);
     // A vertical weight of 999 on this last filler row takes nearly all spare height, pushing the
     // rows above to the top; row 99 keeps it below everything else.
     configureCell(constraints,0,99,1,10,999);
     constraints.fill = GridBagConstraints.NONE;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     JLabel labelE = new JLabel("   ", SwingConstants.LEFT);
     layout.setConstraints(labelE, constraints);
     panel.add(labelE);
     // From here on itemStateChanged counts item events; before this point they are ignored.
     phase = 99; 
     this.setContentPane(panel);   
     JScrollPane scrollPane;
     (scrollPane = new JScrollPane(panel)).setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
     scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
     JPanel panelB;
     (panelB = new JPanel()).setLayout(new GridLayout(1,1,0,0));
     panelB.add(scrollPane);
     this.setContentPane(panelB);
     // Resize and move events after this point update the shared frame geometry through
     // FrameTracker.
     this.addComponentListener(new FrameTracker(this));
   }
    
    /**
     * Any insert, removal or attribute change in either field sets dirtyFlag to 1; only the run
     * path clears it.
     */
    public final void insertUpdate(final DocumentEvent event)
    {
     AppSettings.dirtyFlag = 1;
    }
	    
    public final void removeUpdate(final DocumentEvent event)
    {
     AppSettings.dirtyFlag = 1;
    }
    
    public final void changedUpdate(final DocumentEvent event)
    {
     AppSettings.dirtyFlag = 1;
    }
    
    public final void itemStateChanged(final ItemEvent event)
    {
     // Only count changes once the constructor has finished building the form
     if (phase == 99)
     {
      AppSettings.dirtyFlag = 1;
     }
    }
    
    /**
     * Runs for the run and cancel buttons and, when helpMode is set, the about button; each click
     * first stores the current texts in shared state, whichever button fired.
     */
    public final void actionPerformed(final ActionEvent event)
    {
     String inputText;
     String codeText;
     String clientCode;
     String sessionKey;    
     final Object source = event.getSource();
     clientCode = AppSettings.clientCode;
     sessionKey = AppSettings.selectedPeriod;
     codeText = this.codeField.getText();
     // A code such as "AB12X" becomes "AB12"; four characters or fewer, including an empty code,
     // are kept as they are.
     if (codeText.length() > 4)
     {
      codeText = codeText.substring(0,4);
     }
     // A frame built later starts with this shortened code, since the code field is filled from
     // sessionMode.
     AppLoader.sessionMode = codeText;
     inputText = this.inputField.getText();
     AppSettings.inputText = inputText; 
     final String flag = "x";  
     // Reset on every click, so a frame built afterwards shows the chart key followed by one
     // space.
     AppSettings.headerSuffix = " ";
     if (source == this.runButton)
     {
      // Both branches run the same transaction with the same five values; after an edit the
      // progress is first advanced to progressTarget and the flag cleared, so the advance happens
      // once until the next edit.
      if (AppSettings.dirtyFlag == 1)
      {
       ProgressAdvancer.advanceTo(AppSettings.progressTarget);
       AppSettings.dirtyFlag = 0;
       TransactionRouter.runTransaction(clientCode, sessionKey, codeText, inputText, flag);
      }
      else
      {
       TransactionRouter.runTransaction(clientCode, sessionKey, codeText, inputText, flag);
      } 
     }
     
     // Cancel hands the same values to FormDispatcher and leaves dirtyFlag untouched.
     if (source == this.cancelButton)
     {
      FormDispatcher.dispatch(clientCode, sessionKey, codeText, inputText, flag);
     }
    }
}
