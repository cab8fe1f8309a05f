/*
 * Builds a scrollable form with an employee field and a screen field on the top row, a title, a
 * status line and an optional help button. Below these come seven fixed detail rows, each with a
 * link button that shows a web page. Text comes from LinkParser.linkKeys in pairs: detail text at
 * even positions and each link's address at the next odd one, also used as the button's tooltip.
 * The buttons route to actionPerformed, which copies both fields into AppLoader and hands a link's
 * address to WebPageViewer. The listener methods raise AppLoader.changedFlag, item events only
 * after construction.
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
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// MainFrame4: frame with employee and screen fields, tooltips and link buttons

public final class MainFrame4 extends JFrame
	implements DocumentListener, ActionListener, ItemListener

	{
	/**
	 * 0 during construction and 99 afterwards; gates itemStateChanged so setting up the form does
	 * not count as an edit.
	 */
	private static int currentState;
	/**
	 * Addresses for link buttons 1-7, read from linkKeys[5], [7] up to [17]. They are static, so
	 * the frame built last decides what every instance's link buttons open.
	 */
	private static String tooltip1, tooltip2, tooltip3, tooltip4;
	private static String tooltip5, tooltip6, tooltip7;

	private JButton employeeButton;
	private JButton screenButton;
	private JButton helpButton;
	/**
	 * Each link button shares a row with one detail label and has one tooltip field;
	 * actionPerformed identifies it by reference.
	 */
	private JButton linkButton1, linkButton2, linkButton3, linkButton4;
	private JButton linkButton5, linkButton6, linkButton7;
	private JTextField employeeField;
	private JTextField screenField;
	/**
	 * detailLabel1 and 2 hold linkKeys[2] and [3]; labels 3-9 hold the even keys 4 through 16, one
	 * per link row.
	 */
	private JLabel detailLabel1, detailLabel2, detailLabel3, detailLabel4;
	private JLabel detailLabel5, detailLabel6, detailLabel7, detailLabel8;
	private JLabel detailLabel9;
	
	private JButton gridButton1, gridButton2, gridButton3, gridButton4;
	private JButton gridButton5, gridButton6, gridButton7, gridButton8;
	private JButton gridButton9, gridButton10;

	// Default constructor
	public MainFrame4()
		{
		// The window title comes from LinkParser.linkBase.
		super(LinkParser.linkBase);

		// create buttons
		employeeButton = new JButton(AppLoader.employeeButtonText);
		screenButton = new JButton(AppLoader.screenButtonText);
		helpButton = new JButton(AppLoader.helpButtonText);
		linkButton1 = new JButton(); linkButton2 = new JButton();
		linkButton3 = new JButton(); linkButton4 = new JButton();
		linkButton5 = new JButton(); linkButton6 = new JButton();
		linkButton7 = new JButton();
		gridButton1 = new JButton(); gridButton2 = new JButton();
		gridButton3 = new JButton(); gridButton4 = new JButton();
		gridButton5 = new JButton(); gridButton6 = new JButton();
		gridButton7 = new JButton(); gridButton8 = new JButton();
		gridButton9 = new JButton(); gridButton10 = new JButton();
		
		// create combo boxes
		new JComboBox<String>(StringTable19.table);
		new JComboBox<String>(StringTable76.table);
		new JComboBox<String>(StringTable76.table);
		new JComboBox<String>(StringTable78.table);
		new JComboBox<String>(StringTable77.table);

		// create text fields
		employeeField = new JTextField(AppLoader.employeeNumber,
			AppLoader.employeeFieldColumns);
		// Both fields start from AppLoader's stored values, so a frame built later shows what
		// actionPerformed last saved.
		screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);
		
		// create combo boxes
		new JComboBox<String>(StringTable22.table);
		
		// create labels
		JLabel employeeLabel = new JLabel(LinkParser.linkKeys[0],
			SwingConstants.LEFT);
		// linkKeys[0] and [1] give the first text, but both labels are replaced by fixed captions
		// before being placed.
		JLabel screenLabel = new JLabel(LinkParser.linkKeys[1],
			SwingConstants.LEFT);
		detailLabel1 = new JLabel(LinkParser.linkKeys[2], SwingConstants.LEFT);
		detailLabel2 = new JLabel(LinkParser.linkKeys[3], SwingConstants.LEFT);
		detailLabel3 = new JLabel(LinkParser.linkKeys[4], SwingConstants.LEFT);
		detailLabel4 = new JLabel(LinkParser.linkKeys[6], SwingConstants.LEFT);
		// Link k uses linkKeys[2k + 2] as its label, so link 3 reads linkKeys[8].
		detailLabel5 = new JLabel(LinkParser.linkKeys[8], SwingConstants.LEFT);
		detailLabel6 = new JLabel(LinkParser.linkKeys[10], SwingConstants.LEFT);
		detailLabel7 = new JLabel(LinkParser.linkKeys[12], SwingConstants.LEFT);
		detailLabel8 = new JLabel(LinkParser.linkKeys[14], SwingConstants.LEFT);
		detailLabel9 = new JLabel(LinkParser.linkKeys[16], SwingConstants.LEFT);
		new JLabel("  ", SwingConstants.LEFT);

		
		// create text fields
		new JTextField(null, LinkParser.linkSizes[0]);
		// This label is replaced when the status line is built, taking AppLoader.statusText.
		JLabel statusLabel = new JLabel((String) null, SwingConstants.LEFT);
		
		// add the action listeners for the link buttons
		linkButton1.addActionListener(this);
		linkButton2.addActionListener(this);
		linkButton3.addActionListener(this);
		linkButton4.addActionListener(this);
		linkButton5.addActionListener(this);
		linkButton6.addActionListener(this);
		linkButton7.addActionListener(this);
		
		// Each address is the odd key right after its label: link 1 reads linkKeys[5] after label
		// linkKeys[4], and link 7 reads linkKeys[17] after linkKeys[16]. The same string serves as
		// tooltip and as the page to show.
		tooltip1 = LinkParser.linkKeys[5];
		tooltip2 = LinkParser.linkKeys[7];
		tooltip3 = LinkParser.linkKeys[9];
		tooltip4 = LinkParser.linkKeys[11];
		tooltip5 = LinkParser.linkKeys[13];
		tooltip6 = LinkParser.linkKeys[15];
		tooltip7 = LinkParser.linkKeys[17];

		// All seven buttons share one caption, so only the tooltip tells them apart on screen.
		linkButton1.setText(AppLoader.linkButtonText);
		linkButton2.setText(AppLoader.linkButtonText);
		linkButton3.setText(AppLoader.linkButtonText);
		linkButton4.setText(AppLoader.linkButtonText);
		linkButton5.setText(AppLoader.linkButtonText);
		linkButton6.setText(AppLoader.linkButtonText);
		linkButton7.setText(AppLoader.linkButtonText);

		linkButton1.setToolTipText(tooltip1);
		linkButton2.setToolTipText(tooltip2);
		linkButton3.setToolTipText(tooltip3);
		linkButton4.setToolTipText(tooltip4);
		linkButton5.setToolTipText(tooltip5);
		linkButton6.setToolTipText(tooltip6);
		linkButton7.setToolTipText(tooltip7);
		
		// font1 is used for both text fields, font3 for the LINK heading and font5 for the status
		// line.
		Font font1 = new Font(AppLoader.fontName1, Font.BOLD, AppLoader.fontSize1);
		new Font(AppLoader.fontName2, Font.BOLD, AppLoader.fontSize2);
		Font font3 = new Font(AppLoader.fontName3, Font.BOLD, AppLoader.fontSize3);
		new Font(AppLoader.fontName4, Font.BOLD, AppLoader.fontSize4);
		Font font5 = new Font(AppLoader.fontName5, Font.BOLD, AppLoader.fontSize5);

		// set default values
		currentState = 0;
		screenField.setText(AppLoader.sessionMode);

		// create panel
		JPanel panel = new JPanel();
		// One constraints object is reused for all components. setConstraintValues sets only
		// position, span and weights, so each block sets fill and anchor itself or keeps the
		// previous block's values.
		GridBagConstraints grid = new GridBagConstraints();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBackground(AppLoader.panelBackground);

		ComponentStyler.styleButtonAlt(linkButton1);
		ComponentStyler.styleButtonAlt(linkButton2);
		ComponentStyler.styleButtonAlt(linkButton3);
		ComponentStyler.styleButtonAlt(linkButton4);
		ComponentStyler.styleButtonAlt(linkButton5);
		ComponentStyler.styleButtonAlt(linkButton6);
		ComponentStyler.styleButtonAlt(linkButton7);
		
		ComponentStyler.styleButtonAlt(gridButton1);
		ComponentStyler.styleButtonAlt(gridButton2);
		ComponentStyler.styleButtonAlt(gridButton3);
		ComponentStyler.styleButtonAlt(gridButton4);
		ComponentStyler.styleButtonAlt(gridButton5);
		ComponentStyler.styleButtonAlt(gridButton6);
		ComponentStyler.styleButtonAlt(gridButton7);
		ComponentStyler.styleButtonAlt(gridButton8);
		ComponentStyler.styleButtonAlt(gridButton9);
		ComponentStyler.styleButtonAlt(gridButton10);
		
		// setup the layout constraints
		setConstraintValues(grid, 0, 0, 1, 1, 10, 0);
		grid.anchor = GridBagConstraints.NORTHWEST;

		// employee number textfield
		employeeField.setFont(font1);
		employeeField.setBackground(AppLoader.employeeBackground);
		layout.setConstraints(employeeField, grid);
		panel.add(employeeField);

		// employee number label
		setConstraintValues(grid, 1, 0, 1, 1, 0, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		// The label placed is a fresh one with a fixed caption, not the one built from
		// linkKeys[0].
		employeeLabel = new JLabel("Employee number", SwingConstants.LEFT);
		layout.setConstraints(employeeLabel, grid);
		panel.add(employeeLabel);

		// employee number button
		setConstraintValues(grid, 2, 0, 1, 1, 0, 0);
		grid.fill = GridBagConstraints.NONE;
		// The employee and screen buttons have no link of their own. Pressing them runs
		// actionPerformed, which saves both fields into AppLoader and matches no link button.
		employeeButton.addActionListener(this);
		layout.setConstraints(employeeButton, grid);
		panel.add(employeeButton);

		// spacer
		setConstraintValues(grid, 3, 0, 1, 1, 0, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel1 = new JLabel("    ");
		layout.setConstraints(spacerLabel1, grid);
		panel.add(spacerLabel1);

		// screen id textfield
		setConstraintValues(grid, 9, 0, 1, 1, 0, 0);
		grid.anchor = GridBagConstraints.NORTHWEST;
		screenField.setFont(font1);
		screenField.setBackground(AppLoader.screenBackground);
		layout.setConstraints(screenField, grid);
		screenField.setForeground(AppLoader.screenForeground);
		panel.add(screenField);

		// screen id label
		setConstraintValues(grid, 10, 0, 1, 1, 0, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		screenLabel = new JLabel("Screen", SwingConstants.LEFT);
		layout.setConstraints(screenLabel, grid);
		panel.add(screenLabel);

		// spacer
		setConstraintValues(grid, 11, 0, 1, 1, 0, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel2 = new JLabel("  ");
		layout.setConstraints(spacerLabel2, grid);
		panel.add(spacerLabel2);

		// screen id button
		setConstraintValues(grid, 12, 0, 1, 1, 0, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		screenButton.addActionListener(this);
		layout.setConstraints(screenButton, grid);
		panel.add(screenButton);

		// link title
		setConstraintValues(grid, 0, 1, 1, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel quickLabel = new JLabel("LINK", SwingConstants.LEFT);
		quickLabel.setFont(font3);
		layout.setConstraints(quickLabel, grid);
		panel.add(quickLabel);

		// spacer
		setConstraintValues(grid, 0, 2, 1, 1, 10, 5);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel3 = new JLabel("  ", SwingConstants.LEFT);
		layout.setConstraints(spacerLabel3, grid);
		panel.add(spacerLabel3);

		// spacer
		setConstraintValues(grid, 0, 3, 1, 1, 10, 5);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel4 = new JLabel("  ", SwingConstants.LEFT);
		layout.setConstraints(spacerLabel4, grid);
		panel.add(spacerLabel4);

		// status label
		setConstraintValues(grid, 2, 5, 9, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		statusLabel = new JLabel(AppLoader.statusText, SwingConstants.LEFT);
		statusLabel.setFont(font5);

		// statusFlag is used once: its colour applies to this frame and the flag is cleared. With
		// help enabled, the second colour is set afterwards and overrides it.
		if (AppLoader.statusFlag != 0)
			{
			statusLabel.setForeground(AppLoader.statusColorA);
			AppLoader.statusFlag = 0;
			}

		if (AppLoader.helpEnabled != 0)
			statusLabel.setForeground(AppLoader.statusColorB);

		layout.setConstraints(statusLabel, grid);
		panel.add(statusLabel);

		// Help is placed only when helpEnabled is non-zero. Pressing it runs this frame's
		// actionPerformed, which saves the fields, as well as InfoDialogListener4, which shows the
		// help dialog.
		if (AppLoader.helpEnabled != 0)
			{
			// help button
			setConstraintValues(grid, 10, 5, 9, 1, 10, 0);
			grid.fill = GridBagConstraints.NONE;
			helpButton.setToolTipText(AppLoader.helpToolTip);
			helpButton.addActionListener(this);
			InfoDialogListener4 infoListener =	new InfoDialogListener4();
			helpButton.addActionListener(infoListener);
			layout.setConstraints(helpButton, grid);
			panel.add(helpButton);
			}

		// spacer
		setConstraintValues(grid, 0, 6, 1, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel5 = new JLabel(" ");
		layout.setConstraints(spacerLabel5, grid);
		panel.add(spacerLabel5);

		// detail line 1
		setConstraintValues(grid, 2, 7, 2, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		detailLabel1.setFont(AppLoader.detailFont);
		layout.setConstraints(detailLabel1, grid);
		panel.add(detailLabel1);

		// detail line 2
		setConstraintValues(grid, 2, 8, 2, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		detailLabel2.setFont(AppLoader.detailFont);
		layout.setConstraints(detailLabel2, grid);
		panel.add(detailLabel2);

		// spacer
		setConstraintValues(grid, 0, 9, 1, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel6 = new JLabel(" ");
		layout.setConstraints(spacerLabel6, grid);
		panel.add(spacerLabel6);

		// detail line 3
		setConstraintValues(grid, 2, 11, 2, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		detailLabel3.setFont(AppLoader.detailFont);
		layout.setConstraints(detailLabel3, grid);
		panel.add(detailLabel3);

		// link button 1
		setConstraintValues(grid, 4, 11, 2, 1, 10, 4);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		linkButton1.setFont(AppLoader.linkFont);
		layout.setConstraints(linkButton1, grid);
		panel.add(linkButton1);

		// detail line 4
		setConstraintValues(grid, 2, 12, 2, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		detailLabel4.setFont(AppLoader.detailFont);
		layout.setConstraints(detailLabel4, grid);
		panel.add(detailLabel4);

		// link button 2
		setConstraintValues(grid, 4, 12, 2, 1, 10, 4);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		linkButton2.setFont(AppLoader.linkFont);
		layout.setConstraints(linkButton2, grid);
		panel.add(linkButton2);

		// detail line 5
		setConstraintValues(grid, 2, 13, 2, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		detailLabel5.setFont(AppLoader.detailFont);
		layout.setConstraints(detailLabel5, grid);
		panel.add(detailLabel5);

		// link button 3
		setConstraintValues(grid, 4, 13, 2, 1, 10, 4);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		linkButton3.setFont(AppLoader.linkFont);
		layout.setConstraints(linkButton3, grid);
		panel.add(linkButton3);

		// detail line 6
		setConstraintValues(grid, 2, 14, 2, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		detailLabel6.setFont(AppLoader.detailFont);
		layout.setConstraints(detailLabel6, grid);
		panel.add(detailLabel6);

		// link button 4
		setConstraintValues(grid, 4, 14, 2, 1, 10, 4);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		linkButton4.setFont(AppLoader.linkFont);
		layout.setConstraints(linkButton4, grid);
		panel.add(linkButton4);

		// detail line 7
		setConstraintValues(grid, 2, 15, 2, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		detailLabel7.setFont(AppLoader.detailFont);
		layout.setConstraints(detailLabel7, grid);
		panel.add(detailLabel7);

		// link button 5
		setConstraintValues(grid, 4, 15, 2, 1, 10, 4);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		linkButton5.setFont(AppLoader.linkFont);
		layout.setConstraints(linkButton5, grid);
		panel.add(linkButton5);

		// detail line 8
		setConstraintValues(grid, 2, 16, 2, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		detailLabel8.setFont(AppLoader.detailFont);
		layout.setConstraints(detailLabel8, grid);
		panel.add(detailLabel8);

		// link button 6
		setConstraintValues(grid, 4, 16, 2, 1, 10, 4);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		linkButton6.setFont(AppLoader.linkFont);
		layout.setConstraints(linkButton6, grid);
		panel.add(linkButton6);

		// detail line 9
		setConstraintValues(grid, 2, 17, 2, 1, 10, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		detailLabel9.setFont(AppLoader.detailFont);
		layout.setConstraints(detailLabel9, grid);
		panel.add(detailLabel9);

		// link button 7
		setConstraintValues(grid, 4, 17, 2, 1, 10, 4);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		linkButton7.setFont(AppLoader.linkFont);
		layout.setConstraints(linkButton7, grid);
		panel.add(linkButton7);
		
		// tool bar
		setConstraintValues(grid, 1, 92, 5, 4, 10, 4);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JToolBar toolbar = new JToolBar();
		ToolbarBuilder.buildMainToolbar(toolbar);
		layout.setConstraints(toolbar, grid);
		panel.add(toolbar);

		// bottom filler label
		setConstraintValues(grid, 0, 99, 1, 1, 10, 999);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel statusLabel2 = new JLabel(" ", SwingConstants.LEFT);
		layout.setConstraints(statusLabel2, grid);
		panel.add(statusLabel2);

		// reset changed flag and set content pane
		currentState = 99;
		AppLoader.changedFlag = 0;
		setContentPane(panel);

		// create and apply scroll pane
		JScrollPane scrollPane = new JScrollPane(panel);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel masterPanel = new JPanel();
		masterPanel.setLayout(new GridLayout(1, 1, 0, 0));
		masterPanel.add(scrollPane);
		setContentPane(masterPanel);
		}

	// DocumentListener methods
	public final void insertUpdate(DocumentEvent event)
		{
		// set the changed flag
		AppLoader.changedFlag = 1;
		}

	public final void removeUpdate(DocumentEvent event)
		{
		// set the changed flag
		AppLoader.changedFlag = 1;
		}

	/**
	 * Attribute changes count as edits, as well as inserts and removals.
	 */
	public final void changedUpdate(DocumentEvent event)
		{
		// set the changed flag
		AppLoader.changedFlag = 1;
		}

	// ItemListener methods
	public final void itemStateChanged(ItemEvent event)
		{
		// set the changed flag
		if (currentState == 99)
			AppLoader.changedFlag = 1;
		}

	// ActionListener methods
	public final void actionPerformed(ActionEvent event)
		{
		// No return follows a match; the seven checks are independent, and one source object can
		// equal at most one button.
		Object source = event.getSource();
		String sessionMode = screenField.getText();

		// A screen value longer than 4 characters keeps only its first 4 unless it starts with
		// AppLoader.sessionPrefix. With prefix "P", "ABCDEF" becomes "ABCD" while "PABCDEF" stays
		// whole; values of 4 or fewer are kept.
		if (sessionMode.length() > 4)
			if (!sessionMode.substring(0, 1).equals(AppLoader.sessionPrefix))
				sessionMode = sessionMode.substring(0, 4);

		// Saved on every action, including employee, screen and help presses, so the next frame
		// built starts from these values. The status text is reset to a blank.
		AppLoader.sessionMode = sessionMode;
		AppLoader.employeeNumber = employeeField.getText();
		AppLoader.statusText = " ";

		// The stored tooltip string is the address shown, so a button's tooltip and its target
		// always agree.
		if (source == linkButton1)
			WebPageViewer.showWebPage(tooltip1);

		if (source == linkButton2)
			WebPageViewer.showWebPage(tooltip2);

		if (source == linkButton3)
			WebPageViewer.showWebPage(tooltip3);

		if (source == linkButton4)
			WebPageViewer.showWebPage(tooltip4);

		if (source == linkButton5)
			WebPageViewer.showWebPage(tooltip5);

		if (source == linkButton6)
			WebPageViewer.showWebPage(tooltip6);

		if (source == linkButton7)
			WebPageViewer.showWebPage(tooltip7);
		}

	// setup the GridBagConstraints properties
	private static void setConstraintValues(GridBagConstraints grid,
		int gridx, int gridy, int gridwidth, int gridheight,
		int weightx, int weighty)
		{
		// Both weights come from the caller; fill and anchor are left untouched.
		grid.gridx = gridx;
		grid.gridy = gridy;
		grid.gridwidth = gridwidth;
		grid.gridheight = gridheight;
		grid.weightx = weightx;
		grid.weighty = weighty;
		}

	}  // end of MainFrame4 class
