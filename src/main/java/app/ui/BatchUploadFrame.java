/*
 * Builds a scrollable Swing window for a batch upload. It lays out a GridBagLayout panel with an
 * employee number field, a screen code field, a submit button, caption and status labels, three
 * slot labels, an optional upload button, a toolbar and an END marker, all wrapped in a scroll
 * pane. Texts, fonts and colours come from static AppLoader fields, and the slot captions come
 * from BatteryResponseParser.slotNames. The static stage moves from 0 to 99 during construction,
 * and item events set AppLoader.changedFlag only once it reaches 99; the constructor then clears
 * changedFlag. Pressing a button wired to this frame copies both field values back into AppLoader
 * and shows a modal dialog.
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class BatchUploadFrame extends JFrame implements ActionListener, ItemListener, DocumentListener
{
	/**
	 * Built once, when the class is initialised, so it keeps AppSettings.chosenFile as it was at
	 * that moment; later changes to that setting do not reach this text.
	 */
	private static String fileLabelText = "File to be uploaded: " + AppSettings.chosenFile;
	/**
	 * Shared by every instance: it is 0 while a constructor is laying out components and 99 once
	 * it is done. itemStateChanged ignores events unless it is 99.
	 */
	private static int stage;

	private JButton submitButton;
	private JButton uploadButton;
	private JButton helpButton;
	
	private JTextField employeeNumberField; 
	private JTextField screenField; 
	
	private JComboBox firstCombo;
	private JComboBox secondCombo;
	private JComboBox thirdCombo;
	private JComboBox screenCombo;
	private JComboBox lastCombo; 
	
	private JLabel infoLabel1;
	private JLabel infoLabel2;
	private JLabel infoLabel3;

	/**
	 * Sets only position, span and weight on the shared constraints object. Fill, anchor, insets
	 * and padding keep whatever an earlier step left, which is why each step below sets fill and
	 * anchor again. The int weights widen to the double fields.
	 */
	private static void setGridBounds
	(
		GridBagConstraints constraints,
		int gridx,
		int gridy,
		int gridwidth,
		int gridheight,
		int weightx,
		int weighty
	)
	{
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = gridheight;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		return;
	}

	public BatchUploadFrame()
	{
		super(BatteryResponseParser.zupdate);
		new JButton(AppLoader.submitButtonText);
		submitButton = new JButton(AppLoader.sendButtonText);
		
		uploadButton = new JButton(AppLoader.uploadButtonText);

		helpButton = new JButton(AppLoader.helpButtonText);
		
		// Both fields start with the values last stored in AppLoader, and actionPerformed writes
		// the edited values back there.
		employeeNumberField = new JTextField (AppLoader.employeeNumber, AppLoader.employeeFieldColumns);
		screenField = new JTextField (AppLoader.sessionMode, AppLoader.screenFieldColumns);

		firstCombo = new JComboBox(StringTable19.table);
		secondCombo = new JComboBox(StringTable24.table);
		thirdCombo = new JComboBox(StringTable22.table);
		screenCombo = new JComboBox(StringTable61.table);
		lastCombo = new JComboBox(StringTable61.table);

		// Slot captions are read at indexes 0 to 2, so slotNames must hold at least three entries
		// or construction throws ArrayIndexOutOfBoundsException.
		infoLabel1 = new JLabel(BatteryResponseParser.slotNames[0],SwingConstants.LEFT );
		infoLabel2 = new JLabel(BatteryResponseParser.slotNames[1],SwingConstants.LEFT);
		infoLabel3 = new JLabel(BatteryResponseParser.slotNames[2],SwingConstants.LEFT);
		new JLabel("  ",SwingConstants.LEFT);

		// Link combos to listener.
		firstCombo.addItemListener(this);
		secondCombo.addItemListener(this);
		thirdCombo.addItemListener(this);
		screenCombo.addItemListener(this);
		lastCombo.addItemListener(this);
		
		Font standardTerminalFont = new Font(AppLoader.terminalFontName,Font.BOLD, AppLoader.terminalFontSize);
		Font slotCaptionFont = new Font(AppLoader.captionFontName, Font.BOLD, AppLoader.captionFontSize);
		Font ubatFont = new Font(AppLoader.ubatFontName, Font.BOLD, AppLoader.ubatFontSize);
		Font fileLabelFont = new Font(AppLoader.fileLabelFontName, Font.BOLD, AppLoader.fileLabelFontSize);
		Font statusFont = new Font(AppLoader.statusFontName, Font.BOLD, AppLoader.statusFontSize);

		// Stage 0 marks layout in progress, so item events raised before stage is set to 99 below
		// do not count as user changes.
		BatchUploadFrame.stage = 0;

		screenField.setText(AppLoader.sessionMode);
		JPanel panel = new JPanel();
		// One constraints object is reused for every component. GridBagLayout.setConstraints
		// stores a copy, so changing the object afterwards does not move components already
		// placed.
		GridBagConstraints constraints = new GridBagConstraints();
		GridBagLayout theLayout = new GridBagLayout();
		panel.setLayout(theLayout);
		panel.setBackground(AppLoader.panelBackground);

		// Row 0 runs across columns 0 to 12: employee field, caption, spacer, header across five
		// columns, screen field, caption, spacer and submit button. The weightx of 10 gives column
		// 0 a share of any extra width.
		setGridBounds(constraints, 0, 0, 1, 1, 10, 0);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		 employeeNumberField.setFont(standardTerminalFont);
		 employeeNumberField.setBackground(AppLoader.fieldBackground);
		theLayout.setConstraints( employeeNumberField, constraints);
		panel.add( employeeNumberField);

		setGridBounds(constraints, 1, 0, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel  labelOne = new JLabel("Employee number", SwingConstants.LEFT);
		theLayout.setConstraints( labelOne, constraints);
		panel.add( labelOne);

		setGridBounds(constraints, 3, 0, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel labelTwo= new JLabel("    ");
		theLayout.setConstraints( labelTwo, constraints);
		panel.add( labelTwo);

		setGridBounds(constraints, 4, 0, 5, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel  labelThree = new JLabel(AppLoader.headerText,SwingConstants.LEFT);
		labelThree.setFont(slotCaptionFont);
		theLayout.setConstraints( labelThree, constraints);
		panel.add( labelThree);

		setGridBounds(constraints, 9, 0, 1, 1, 0, 0);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		 screenField.setFont(standardTerminalFont);
		screenField.setBackground(AppLoader.screenBackground);
		theLayout.setConstraints( screenField, constraints);
		 screenField.setForeground(AppLoader.screenForeground);
		panel.add( screenField);

		setGridBounds(constraints, 10, 0, 1, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel labelFour =new JLabel("Screen", SwingConstants.LEFT);
		theLayout.setConstraints( labelFour, constraints);
		panel.add( labelFour);
		
		setGridBounds(constraints, 11, 0, 1, 1, 0,0 );
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel labelFive= new JLabel("  ");
		theLayout.setConstraints( labelFive , constraints);
		panel.add( labelFive);
		
		setGridBounds(constraints, 12, 0, 1, 1, 0,0 );
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		// The submit button reports to actionPerformed below.
		submitButton.addActionListener(this);
		theLayout.setConstraints( submitButton, constraints);
		panel.add( submitButton);

		setGridBounds(constraints, 0, 1, 1, 1, 10,0 );
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel labelSix; labelSix = new JLabel("ubat", SwingConstants.LEFT);
		labelSix.setFont(ubatFont);
		theLayout.setConstraints(labelSix, constraints);
		panel.add(labelSix);


		// The label is blank; weighty 5 lets row 2 take part of any extra height.
		setGridBounds(constraints, 0, 2, 1, 1, 10,5 );
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel labelSeven = new JLabel("  ",SwingConstants.LEFT);
		theLayout.setConstraints( labelSeven, constraints);
		panel.add( labelSeven);
		
		// Row 5 shows the upload file name over four columns on the left and the status text from
		// column 4 across nine columns.
		setGridBounds(constraints, 0, 5, 4, 1, 10,0 );
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel labelEight = new JLabel(BatchUploadFrame.fileLabelText,SwingConstants.CENTER );
		labelEight.setFont(fileLabelFont);
		theLayout.setConstraints( labelEight, constraints);
		panel.add( labelEight );
		
		setGridBounds(constraints, 4, 5, 9, 1, 10,0 );
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel labelStatus = new JLabel(AppLoader.statusText,SwingConstants.LEFT );
		labelStatus.setFont(statusFont);
		// The highlight colour is one-shot: the flag is cleared as soon as it is applied. When
		// promptFlag is also non-zero, the prompt colour is set afterwards and wins. For example,
		// highlightFlag 1 with promptFlag 1 gives promptColor and leaves highlightFlag at 0.
		if (AppLoader.highlightFlag != 0)
		{
			labelStatus.setForeground(AppLoader.highlightColor);
			AppLoader.highlightFlag = 0;
		}
		if (AppLoader.promptFlag != 0)
		{
			labelStatus.setForeground(AppLoader.promptColor);
		}
		theLayout.setConstraints( labelStatus, constraints);
		panel.add(labelStatus);
		
		// The help button exists only while a prompt is pending. It notifies both this frame,
		// which saves the fields and shows its own dialog, and HelpDialogListener12, which shows
		// the help dialog.
		if (AppLoader.promptFlag != 0)
		{
			setGridBounds(constraints, 10, 5, 9, 1, 10,0 );
			constraints.fill = GridBagConstraints.NONE;
			 helpButton.setToolTipText(AppLoader.helpToolTip);
			helpButton.addActionListener(this);
			helpButton.addActionListener(new HelpDialogListener12());
			theLayout.setConstraints(helpButton, constraints);
			panel.add(helpButton);
		}
		
		setGridBounds(constraints, 0, 6, 1, 1, 10,0 );
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel blankLabel = new JLabel(" ");
		theLayout.setConstraints( blankLabel, constraints);
		panel.add( blankLabel);
		
		// The three slot labels take rows 7, 8 and 9, spanning columns 2 and 3. The third keeps
		// the default foreground, because only the first two get headingForeground.
		int rowNumber = 7;

		setGridBounds(constraints, 2, rowNumber, 2, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		infoLabel1.setFont(AppLoader.slotFont);
		theLayout.setConstraints( infoLabel1, constraints);
		infoLabel1.setForeground(AppLoader.headingForeground);
		panel.add( infoLabel1);

		rowNumber++;


		setGridBounds(constraints, 2, rowNumber, 2, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		infoLabel2.setFont(AppLoader.slotFont);
		theLayout.setConstraints( infoLabel2, constraints);
		infoLabel2.setForeground(AppLoader.headingForeground);
		panel.add( infoLabel2);

		rowNumber++;

		
		
		setGridBounds(constraints, 2, rowNumber, 2, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		infoLabel3.setFont(AppLoader.slotFont);
		theLayout.setConstraints( infoLabel3, constraints);
		panel.add( infoLabel3);
		
		// Rows 90, 92 and 99 are far apart only to fix their order; GridBagLayout gives empty rows
		// no height, so these rows sit straight below row 9.
		if (AppLoader.showExtraButton)
		{
			setGridBounds(constraints, 1, 90, 1, 1, 0,0 );
			constraints.fill = GridBagConstraints.NONE;
			uploadButton.addActionListener(this);
			theLayout.setConstraints( uploadButton, constraints);
			panel.add( uploadButton);
		}

		// The toolbar spans five columns and four rows starting at row 92, and its buttons come
		// from ToolBarBuilder.populateToolBar.
		setGridBounds(constraints, 1, 92, 5, 4, 10,4 );
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JToolBar toolBar = new JToolBar();
		ToolBarBuilder.populateToolBar(toolBar);
		theLayout.setConstraints(toolBar, constraints);
		panel.add(toolBar);
		
		// The weighty of 999 on the last row sends most of any extra height below the END label,
		// so the earlier rows stay close to their preferred heights.
		setGridBounds(constraints, 0, 99, 1, 1, 10, 999);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel endLabel = new JLabel("END",SwingConstants.LEFT );
		theLayout.setConstraints( endLabel, constraints);
		panel.add(endLabel );
		
		
		// Construction is over: item events from here on mark changes, and changedFlag is cleared
		// so that building the frame does not itself count as an edit.
		BatchUploadFrame.stage = 99;
		AppLoader.changedFlag = 0;
		setContentPane(panel);
		
		// The grid panel moves into a scroll pane, and a one-cell GridLayout panel holding that
		// scroll pane becomes the content pane. This lets the grid scroll when the window is
		// smaller than it.
		JScrollPane scrollPane = new JScrollPane(panel);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		panel = new  JPanel();
		panel.setLayout(new GridLayout(1, 1, 0, 0));
		panel.add(scrollPane);
		setContentPane(panel);
		// Size and position changes are recorded in AppLoader by WindowBoundsListener7.
		addComponentListener(new WindowBoundsListener7(this));
	}

	/**
	 * Each of the three document callbacks marks the form as changed in the same way.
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
	 * Selection changes count only once stage is 99, so events during construction are ignored.
	 * Because stage is static, another instance still being built holds it at 0.
	 */
	@Override
	public final void itemStateChanged(ItemEvent event)
	{
		if ( BatchUploadFrame.stage == 99 )
		{
			AppLoader.changedFlag = 1;
		}
	}

	/**
	 * Runs for every button wired to this frame. The source is not checked, so each button does
	 * the same work.
	 */
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		event.getSource();
		String screenCode = screenField.getText();
		// The screen code is cut to its first four characters: "ABCDE" becomes "ABCD", while "AB"
		// is kept as is.
		if (screenCode.length() > 4)
		{
			screenCode =  screenCode.substring(0, 4);
		}
		AppLoader.sessionMode = screenCode;
		AppLoader.employeeNumber = employeeNumberField.getText();
		// The status text is reset to a single space in AppLoader.statusText, where status labels
		// read it when a frame is built.
		AppLoader.statusText =" ";
		
		// Show the options dialog in place.
	       ImageIcon icon = new ImageIcon("icon.gif");
	       String message = "Btach file uploaded";
	       String[ ] options = AppLoader.closeLabels;
	       JOptionPane.showOptionDialog(( JPanel) null,
               message, AppLoader.dialogTitle,
               JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
               icon, options, options);
	}
}
