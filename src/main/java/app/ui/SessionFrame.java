/*
 * Builds a scrollable Swing window for a session. The employee field with its submit button, the
 * screen field with its send button and a centred header share row 0. Below them come a section
 * heading, a status line, optional help and reset buttons, an icon with three slot labels from
 * ErrorResponseParser.slotNames, optional filler, a footer and a toolbar. Texts, fonts, colours
 * and switches are static AppLoader fields. Edits to either field, and item events once the static
 * stage reaches 99, set AppLoader.changedFlag, which the constructor clears when it finishes.
 * Submit runs a transaction through TransactionRouter, advancing progress first when the form has
 * changed, and send passes the same values to FormDispatcher.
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

public final class SessionFrame extends JFrame implements ActionListener, ItemListener, DocumentListener
{
	/**
	 * Shared by all instances: it is 0 during construction and 99 once the layout is built, and
	 * itemStateChanged acts only at 99.
	 */
	private static int stage;

	private JButton submitButton;
	private JButton sendButton;
	private JButton resetButton;
	private JButton helpButton;
	
	private JTextField employeeNumberField; 
	private JTextField screenField; 
	
	private JLabel infoLabel1;
	private JLabel infoLabel2;
	private JLabel infoLabel3;
	private JTextField hiddenField;

	/**
	 * Height is fixed at one row. Only position, span and weight are set; fill, anchor, insets,
	 * ipadx and ipady carry over from earlier steps.
	 */
	private static void setGridBounds
	(
		GridBagConstraints constraintValues,
		int gridx,
		int gridy,
		int gridwidth,
		int weightx,
		int weighty
	)
	{
		constraintValues.gridx = gridx;
		constraintValues.gridy = gridy;
		constraintValues.gridwidth = gridwidth;	//	Amount of horizontal room to be occupied.
		constraintValues.gridheight = 1;	//	Amount of vertical room to be occupied.
		constraintValues.weightx = weightx;
		constraintValues.weighty = weighty;
		return;
	}

	public SessionFrame()
	{
		super(ErrorResponseParser.zupdate);
		submitButton = new JButton(AppLoader.submitButtonText);
		sendButton= new JButton(AppLoader.sendButtonText);
		resetButton= new JButton(AppLoader.resetIcon);
		helpButton = new JButton(AppLoader.helpButtonText);
		employeeNumberField = new JTextField (AppLoader.employeeNumber, AppLoader.employeeFieldColumns);
		screenField = new JTextField (AppLoader.sessionMode, AppLoader.screenFieldColumns);

		new JComboBox(StringTable19.table);
		
		// Reads slotNames[0] to slotNames[2], so the array needs at least three entries or
		// construction throws.
		infoLabel1 = new JLabel(ErrorResponseParser.slotNames[0],SwingConstants.LEFT );
		infoLabel2 = new JLabel(ErrorResponseParser.slotNames[1],SwingConstants.LEFT);
		infoLabel3 = new JLabel(ErrorResponseParser.slotNames[2],SwingConstants.LEFT);
		new JLabel("  ",SwingConstants.LEFT);
		hiddenField = new JTextField("", 10);
		// The frame is hidden while it is built, and this constructor does not make it visible.
		setVisible(false);

		//Create labels.
		JLabel iconLabel = new JLabel(AppLoader.sideIcon);
		String spacerString = " ";
		String headingString= AppLoader.sectionText;
		// The status line is ErrorResponseParser.prefixText followed by AppLoader.statusText as
		// they are at construction; later changes are not picked up.
		String blankLineText= ErrorResponseParser.prefixText + AppLoader.statusText;

		SessionFrame.stage = 0;
		screenField.setText(AppLoader.sessionMode);
		JPanel theVariablePanel = new JPanel();
		GridBagConstraints constraints = new GridBagConstraints();
		GridBagLayout theLayout = new GridBagLayout();
		theVariablePanel.setLayout(theLayout);
		theVariablePanel.setBackground(AppLoader.panelBackground);
		
		helpButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft, 0,AppLoader.buttonMarginRight));
		
		JLabel fillerLabel = new JLabel(AppLoader.fillerIcon);
		new JLabel(AppLoader.fillerIcon);
		JLabel employeeGapLabel = new JLabel(AppLoader.employeeGapIcon);
		JLabel submitGapLabel = new JLabel(AppLoader.submitGapIcon);
		JLabel screenGapLabel = new JLabel(AppLoader.screenGapIcon);
		JLabel sendGapLabel = new JLabel(AppLoader.sendGapIcon);
		JLabel  hyphenLabelA = new JLabel(AppLoader.employeeCaptionText,SwingConstants.LEFT);
		JLabel  hyphenLabelB = new JLabel(AppLoader.screenCaptionText,SwingConstants.LEFT);
		JLabel headerLabel = new JLabel (AppLoader.headerText, SwingConstants.CENTER);

		this.employeeNumberField.setFont(AppLoader.employeeFieldFont);
		this.employeeNumberField.setForeground(AppLoader.inputForeground);
		// With readOnlyFlag set, the employee field cannot be edited and keeps its default
		// background; otherwise it gets inputBackground.
		if ( AppLoader.readOnlyFlag ) 
		{   
			employeeNumberField.setEditable( false );
		}
		else
		{
			employeeNumberField.setBackground(AppLoader.inputBackground);
		}

		headerLabel.setFont(AppLoader.headerFont);		headerLabel.setForeground(AppLoader.labelForeground); 
        headerLabel.setBackground(AppLoader.labelBackground); 
        this.screenField.setFont(AppLoader.screenFieldFont); this.screenField.setForeground(AppLoader.valueForeground); 
        this.screenField.setBackground(AppLoader.valueBackground);
        hyphenLabelA .setFont(AppLoader.employeeCaptionFont); hyphenLabelA.setForeground(AppLoader.tagForeground); 
        hyphenLabelA.setBackground(AppLoader.tagBackground);
        hyphenLabelB.setFont(AppLoader.screenCaptionFont); hyphenLabelB.setForeground(AppLoader.noteForeground); 
        hyphenLabelB.setBackground(AppLoader.noteBackground);
        submitButton.setFont(AppLoader.submitButtonFont); submitButton.setForeground(AppLoader.buttonForeground); 
        submitButton.setBackground(AppLoader.buttonBackground);
        sendButton.setFont(AppLoader.sendButtonFont);
        sendButton.setForeground(AppLoader.button2Foreground); 
        sendButton.setBackground(AppLoader.button2Background);
        submitButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft, 0,AppLoader.buttonMarginRight));
        sendButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft, 0,AppLoader.buttonMarginRight));
		// Submit and send report to actionPerformed, and document listeners on both fields mark
		// any typing as a change.
		submitButton.addActionListener(this);
		sendButton.addActionListener(this);
		employeeNumberField.getDocument().addDocumentListener(this);
		screenField.getDocument().addDocumentListener(this);
        	
		new JLabel(AppLoader.fillerIcon);
		new JLabel(AppLoader.spareIcon);
		new JLabel(AppLoader.spareIcon);
		JLabel lineSpare;
		lineSpare= new JLabel( " " );
		new JLabel( AppLoader.blankText );
		JLabel footerLabel = new JLabel(AppLoader.footerText);
		
		// Row 0 holds three overlapping components in the same cell. This panel is anchored
		// north-west across four columns, while the screen panel (north-east) and the header
		// (centred) span AppLoader.layoutColumns. Their anchors keep them at the left, right and
		// centre of the row.
		JPanel panelFour1 = new JPanel();
		panelFour1.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		panelFour1.setBackground(AppLoader.panel1Background);
		this .employeeNumberField .setMargin(new Insets(0,0, 0,0));
		panelFour1.add(employeeNumberField);
		panelFour1.add(employeeGapLabel);
		panelFour1.add(hyphenLabelA);
		panelFour1.add(submitGapLabel);
		panelFour1.add(submitButton);

		setGridBounds(constraints, 0, 0, 4, 0, 0);
		// Insets are zeroed here and never set again, so every later component also gets none.
		constraints.insets = new Insets(0, 0, 0, 0);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		theLayout.setConstraints(panelFour1, constraints);
		theVariablePanel.add(panelFour1);
		
		JPanel panelFour2= new JPanel();
		panelFour2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		panelFour2.setBackground(AppLoader.panel2Background);
		panelFour2.add(hyphenLabelB);
		panelFour2.add(screenGapLabel);
		this .screenField .setMargin(new Insets(0,0, 0,0));
		panelFour2.add(screenField);
		panelFour2.add(sendGapLabel);
		panelFour2.add(sendButton);
		setGridBounds(constraints, 0, 0, AppLoader.layoutColumns, 0, 0);
		constraints.anchor = GridBagConstraints.NORTHEAST;
		theLayout.setConstraints(panelFour2, constraints);
		theVariablePanel.add(panelFour2);

		setGridBounds(constraints, 0, 0, AppLoader.layoutColumns, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		theLayout.setConstraints(headerLabel, constraints);
		theVariablePanel.add(headerLabel);
		
		if (AppLoader.showExtraLine == true) 
		{
			setGridBounds(constraints, 0, 1, AppLoader.layoutColumns, 0, 0);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.NORTHWEST;
			JLabel extraLabel = new JLabel(spacerString,SwingConstants.LEFT );
			extraLabel.setFont(AppLoader.extraFont); extraLabel.setForeground(AppLoader.extraForeground); 
			extraLabel.setBackground(AppLoader.extraBackground);
			theLayout.setConstraints(extraLabel, constraints);
			theVariablePanel.add(extraLabel);
		}
		
		// ipadx widens the heading by sectionPadding. It is reset to 0 straight after so that
		// later components are not padded.
		setGridBounds(constraints, 0, 3, AppLoader.layoutColumns, 0, 0);
		constraints.ipadx = AppLoader.sectionPadding;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel headingLabel = new JLabel(headingString,SwingConstants.CENTER );
		headingLabel.setFont(AppLoader.sectionFont);headingLabel.setForeground(AppLoader.sectionForeground);
		headingLabel.setBackground(AppLoader.sectionBackground); 
		theLayout.setConstraints(headingLabel, constraints);
		theVariablePanel.add(headingLabel);
		constraints.ipadx = 0;

		setGridBounds(constraints, 0, 5, AppLoader.layoutColumns, 0, 0);
		constraints.fill = GridBagConstraints.NONE  ;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.ipady = 0;

		// Row 5 holds the status line and two blank labels, arranged by LabelAligner.alignLabels.
		// When a prompt is pending, the help and reset panel shares this row, anchored south-east
		// so it sits at the right.
		JPanel centredHeadingPanel = new JPanel();
		centredHeadingPanel.setBackground(AppLoader.panelBackground);
		JLabel blankLineLabel = new JLabel(blankLineText,SwingConstants.LEFT); 
		JLabel spaceLabelOne = new JLabel(" ");
		JLabel spaceLabelTwo = new JLabel(" ");
		
		LabelAligner.alignLabels(blankLineLabel, spaceLabelOne, spaceLabelTwo);
		centredHeadingPanel.add(blankLineLabel);
		centredHeadingPanel.add(spaceLabelOne);
		centredHeadingPanel.add(spaceLabelTwo);
		
		theLayout.setConstraints(centredHeadingPanel, constraints);
		theVariablePanel.add(centredHeadingPanel);
		
		constraints.ipady = 0;
		
		// Help and reset buttons while a prompt is pending.
		if ( AppLoader.promptFlag != 0 )
			{ 
			setGridBounds(constraints, 0, 5, AppLoader.layoutColumns, 0, 0);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.SOUTHEAST;
		
			JPanel aPanel = new JPanel ();
			aPanel.setLayout (new FlowLayout ());
			aPanel.setBackground (AppLoader.panelBackground);
	
			helpButton.setToolTipText(AppLoader.helpToolTip);
			helpButton.setFont(AppLoader.helpButtonFont); helpButton.setForeground(AppLoader.helpForeground); 
			helpButton.setBackground(AppLoader.helpBackground);
			// Help reaches actionPerformed below, where neither source check matches, so the
			// fields are only saved and the status text blanked.
			helpButton.addActionListener(this);
			// The help button notifies both this frame and a listener that runs FrameHider.hideAndDisposeFrames and
			// then opens the help dialog.
			helpButton.addActionListener (new ResetHelpDialogListener ());
			resetButton.setToolTipText(AppLoader.resetToolTip);
			// Reset runs ClearFormListener, which reruns the transaction with the default employee
			// number.
			resetButton.addActionListener (new ClearFormListener ());
			
			aPanel.add(helpButton);
			aPanel.add(resetButton);
			theLayout.setConstraints(aPanel, constraints);
			theVariablePanel.add(aPanel);
			}

		setGridBounds(constraints, 0, 6, AppLoader.layoutColumns, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		theLayout.setConstraints(  lineSpare, constraints);

		// Row 7 starts with the side icon in column 0. The slot labels then fill columns 2 and 3
		// of rows 7 to 9, with 3 pixels of internal padding each way.
		setGridBounds(constraints, 0, 7, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		theLayout.setConstraints(iconLabel, constraints);
		theVariablePanel.add(iconLabel);

		constraints.ipadx = 3;
		constraints.ipady = 3;
		
		setGridBounds(constraints, 2, 7, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		infoLabel1.setFont(AppLoader.slotFont);
		theLayout.setConstraints(infoLabel1, constraints);
		infoLabel1.setForeground(AppLoader.headingForeground);
		theVariablePanel.add(infoLabel1);
		
		setGridBounds(constraints, 2, 8, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		infoLabel2.setFont(AppLoader.slotFont);
		theLayout.setConstraints(infoLabel2, constraints);
		infoLabel2.setForeground(AppLoader.headingForeground);
		theVariablePanel.add(infoLabel2);
		
		setGridBounds(constraints, 2, 9, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		infoLabel3.setFont(AppLoader.slotFont);
		theLayout.setConstraints(infoLabel3, constraints);
		theVariablePanel.add(infoLabel3);

		// Only ipadx is reset here; ipady stays 3 and also applies to the filler and the spare
		// panel until it is cleared further down.
		constraints.ipadx = 0;

		if (AppLoader.showFiller == true)
		{
			// weighty 99 on the filler row takes most of any extra height the grid is given, so
			// the rows above keep close to their preferred heights.
			setGridBounds(constraints, 0, 80, AppLoader.layoutColumns, 0, 99);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.NORTHWEST;
			theLayout.setConstraints(fillerLabel, constraints);
			theVariablePanel.add(fillerLabel);
		}
		
		if (AppLoader.promptFlag != 0)
			{
				switch (AppLoader.modeSelector) 
				{
				case 0:
					hiddenField.setForeground(AppLoader.errorForeground);
					break;
		
				default:
					break;
				}
			}

		// The spare panel holds only a blank label and takes row 90 across the full width.
		JPanel spareFieldPanel = new JPanel();
		spareFieldPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		spareFieldPanel.setBackground(AppLoader.panelBackground);
		spareFieldPanel.add(new JLabel(" ",SwingConstants.LEFT));
		
			setGridBounds(constraints, 0, 90, AppLoader.layoutColumns, 0, 0);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.NORTHWEST;
			theLayout.setConstraints(spareFieldPanel, constraints);
			theVariablePanel.add(spareFieldPanel);

		constraints.ipady = 0;
			
		JPanel toolBarPanel = new JPanel();
		toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		toolBarPanel.setBackground(AppLoader.panelBackground);
		JToolBar toolBar = new JToolBar();
		ToolbarBuilder.buildMainToolbar(toolBar);
		toolBarPanel.add(toolBar);

		// The footer and the toolbar panel share row 92. The footer is anchored south-east at the
		// right, and the toolbar, filled by ToolbarBuilder.buildMainToolbar, is anchored
		// north-west at the left.
		setGridBounds(constraints, 0, 92, AppLoader.layoutColumns, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.SOUTHEAST;
			theLayout.setConstraints(footerLabel, constraints);
			theVariablePanel.add(footerLabel);
	
		setGridBounds(constraints, 0, 92, AppLoader.layoutColumns, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
			theLayout.setConstraints(toolBarPanel, constraints);
			theVariablePanel.add(toolBarPanel);
		
			// Construction is done: item events now count as changes, and changedFlag is cleared
			// so that building the frame is not taken as an edit.
			SessionFrame.stage = 99;
			AppLoader.changedFlag = 0;
			setContentPane( theVariablePanel );

			// The finished grid goes into a scroll pane inside a one-cell GridLayout panel, which
			// replaces the grid as content pane so the grid scrolls when the window is too small.
			JScrollPane scrollContainer = new JScrollPane( theVariablePanel );
			scrollContainer.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollContainer.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			theVariablePanel = new  JPanel();
			theVariablePanel.setLayout(new GridLayout(1, 1, 0, 0));
			theVariablePanel.add( scrollContainer );
			setContentPane(theVariablePanel);
			// Resize and move events go to FrameBoundsListener10.
			addComponentListener(new FrameBoundsListener10(this));
	}              

	/**
	 * Every insert, removal or attribute change in either field's document marks the form as
	 * changed, so the next submit advances progress first.
	 */
	@Override
    public final void insertUpdate(DocumentEvent event)
	{
		AppLoader.changedFlag = 1;
	}
	
	@Override
	public final void removeUpdate(DocumentEvent event)
	{
		AppLoader.changedFlag = 1;
	}
	
	@Override
	public final void changedUpdate(DocumentEvent event)
	{
		AppLoader.changedFlag = 1;
	}
	
	/**
	 * Counts only once stage is 99; the static stage is shared with any other instance being
	 * built.
	 */
	@Override
	public final void itemStateChanged(ItemEvent event)
	{
		if ( SessionFrame.stage == 99 )
		{
			AppLoader.changedFlag = 1;
		}
	}

	/**
	 * Runs for submit, send and, while a prompt is pending, help. Each call first copies the
	 * fields into AppLoader and blanks the status text, then acts according to the source.
	 */
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		String clientCode = AppLoader.clientCode;
		String publisherCode = AppLoader.sessionKeyB;
		String screenCode = screenField.getText();
		// The screen code is cut to four characters, so "MAINX" becomes "MAIN"; the shortened code
		// is both stored and sent.
		if (screenCode.length() > 4)
		{
			screenCode =  screenCode.substring(0, 4);
		}
		AppLoader.sessionMode = screenCode;
		String employeeCode = employeeNumberField.getText();
		AppLoader.employeeNumber = employeeCode;
		String commandString = "x";
		AppLoader.statusText =" ";

	   if (source == submitButton )
		{
		   // After an edit, progress is advanced to AppLoader.advanceValue and the flag is cleared
		   // before the transaction runs, so a second submit without edits goes straight to the
		   // transaction. Both paths pass the same five values with command "x".
		   if ( AppLoader.changedFlag == 1 ) 
			{ 
				ProgressAdvancer.advanceTo( AppLoader.advanceValue );
				AppLoader.changedFlag = 0;
				TransactionRouter.runTransaction( clientCode, publisherCode, screenCode, employeeCode, commandString);
			}
			else
			{ 
				TransactionRouter.runTransaction( clientCode, publisherCode, screenCode, employeeCode, commandString);
			}
		}

		// Send passes the same values to FormDispatcher instead of TransactionRouter, and it
		// neither checks nor clears changedFlag.
		if ( source == sendButton )
		{
			FormDispatcher.dispatch( clientCode, publisherCode, screenCode, employeeCode, commandString);
		}

	}
	
}
