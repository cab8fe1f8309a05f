/*
 * Builds a scrollable window that lists one labelled link button per manifest entry, and opens
 * that entry's file or web address when its button is pressed. The constructor reads labels,
 * targets and types from ManifestData.pageIds and pageTypes in interleaved pairs. It fills the
 * static linkButtons and linkUrls arrays and lays everything out with one reused
 * GridBagConstraints. actionPerformed first copies the screen and employee fields into AppLoader,
 * then finds the pressed button in linkButtons by reference. The document and item listener
 * methods raise AppLoader.changedFlag; item events count only after construction has set
 * currentState to 99.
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

// LinksFrame: links form with link buttons built from data arrays

/**
 * Frame with one link button per manifest entry
 */
public final class LinksFrame extends JFrame
	implements DocumentListener, ActionListener, ItemListener

	{
	/**
	 * Zero while the constructor builds the form and 99 once it is done; itemStateChanged marks a
	 * change only at 99.
	 */
	private static int currentState;
	/**
	 * Target of each link, parallel to linkButtons and sized by AppLoader.maxPages, so
	 * ManifestData.entryCount must not exceed that size or the fill loops throw
	 * ArrayIndexOutOfBoundsException. Being static, each new frame overwrites the entries that
	 * every instance reads.
	 */
	private static String[] linkUrls = new String[AppLoader.maxPages];

	private JButton helpButton;
	/**
	 * Link buttons indexed by entry; actionPerformed finds the entry by comparing the event source
	 * against these references, so the array index is the only tie between a button and its
	 * target.
	 */
	private static JButton[] linkButtons = new JButton[AppLoader.maxPages];
	private JTextField employeeField;
	private JTextField screenField;
	private JLabel statusLabel1, statusLabel2;
	
	
	// Default constructor
	public LinksFrame()
		{
		super(ManifestData.baseValue);

		// create buttons
		new JButton(AppLoader.employeeButtonText);
		new JButton(AppLoader.screenButtonText);
		helpButton = new JButton(AppLoader.helpButtonText);
		
		// create combo boxes
		new JComboBox<String>(StringTable19.table);

		// create text fields
		employeeField = new JTextField(AppLoader.employeeNumber,
			AppLoader.employeeFieldColumns);
		screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);
		
		// create combo boxes
		new JComboBox<String>(StringTable22.table);
		
		// create labels
		new JLabel(ManifestData.pageIds[0], SwingConstants.LEFT);
		new JLabel(ManifestData.pageIds[1], SwingConstants.LEFT);
		// The third and fourth page ids become the two detail lines placed at rows 7 and 8 below.
		statusLabel1 = new JLabel(ManifestData.pageIds[2], SwingConstants.LEFT);
		statusLabel2 = new JLabel(ManifestData.pageIds[3], SwingConstants.LEFT);
		new JLabel(ManifestData.pageIds[4], SwingConstants.LEFT);
		new JLabel(ManifestData.pageIds[6], SwingConstants.LEFT);
		new JLabel("  ", SwingConstants.LEFT);
	
		// create text fields
		new JTextField(null, ManifestData.pageFlags[0]);
		new JLabel((String) null, SwingConstants.LEFT);
		
		// create link buttons from data arrays
		for (int i = 0; i < ManifestData.entryCount; i++)
			{
			// The index text is replaced two lines later by the shared pageButtonText, so all link
			// buttons show the same caption and differ only by object reference.
			linkButtons[i] = new JButton(String.valueOf(i));
			linkButtons[i].addActionListener(this);
			linkButtons[i].setText(AppLoader.pageButtonText);
			ComponentStyler.styleButtonAlt(linkButtons[i]);
			}

		// Targets sit at odd positions from 5: entry i reads pageIds[5 + 2i], so entry 0 reads
		// index 5 and entry 2 reads index 9, and its label is the even index just before.
		int offset = 5;
		for (int i = 0; i < ManifestData.entryCount; i++)
			{
			linkUrls[i] = ManifestData.pageIds[offset];
			offset += 2;
			}
		
		new Font(AppLoader.fontName1, Font.BOLD, AppLoader.fontSize1);
		new Font(AppLoader.fontName2, Font.BOLD, AppLoader.fontSize2);
		// Of these fonts only font3 (the title) and font5 (the status line) are applied later.
		Font font3 = new Font(AppLoader.fontName3, Font.BOLD, AppLoader.fontSize3);
		new Font(AppLoader.fontName4, Font.BOLD, AppLoader.fontSize4);
		Font font5 = new Font(AppLoader.fontName5, Font.BOLD, AppLoader.fontSize5);

		// set default values
		currentState = 0;
		screenField.setText(AppLoader.sessionMode);

		// create panel
		JPanel panel = new JPanel();
		// One constraints object is reused for every component, and setConstraintValuesSimple does
		// not touch fill or anchor, so each block sets them again to avoid inheriting the previous
		// block's values.
		GridBagConstraints grid = new GridBagConstraints();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBackground(AppLoader.panelBackground);

		// main title label
		setConstraintValuesSimple(grid, 0, 1, 1, 1, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel mainTitleLabel = new JLabel(ManifestData.baseValue, SwingConstants.LEFT);
		mainTitleLabel.setFont(font3);
		layout.setConstraints(mainTitleLabel, grid);
		panel.add(mainTitleLabel);

		// spacer
		setConstraintValuesSimple(grid, 0, 2, 1, 1, 5);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel1 = new JLabel("  ", SwingConstants.LEFT);
		layout.setConstraints(spacerLabel1, grid);
		panel.add(spacerLabel1);

		// spacer
		setConstraintValuesSimple(grid, 0, 3, 1, 1, 5);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel2 = new JLabel("  ", SwingConstants.LEFT);
		layout.setConstraints(spacerLabel2, grid);
		panel.add(spacerLabel2);

		// status label
		setConstraintValuesSimple(grid, 2, 5, 9, 1, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel statusLabel = new JLabel(AppLoader.statusText, SwingConstants.LEFT);
		statusLabel.setFont(font5);

		// statusFlag is used once: its colour applies to this frame and the flag is cleared. When
		// help is enabled, the second colour is set afterwards and wins.
		if (AppLoader.statusFlag != 0)
			{
			statusLabel.setForeground(AppLoader.statusColorA);
			AppLoader.statusFlag = 0;
			}

		if (AppLoader.helpEnabled != 0)
			statusLabel.setForeground(AppLoader.statusColorB);

		layout.setConstraints(statusLabel, grid);
		panel.add(statusLabel);

		// help button
		if (AppLoader.helpEnabled != 0)
			{
			// Pressing help runs this frame's actionPerformed as well as AboutDialogListener2.
			// actionPerformed stores the field values and clears the status text without matching
			// a link, and the dialog listener opens the help dialog.
			setConstraintValuesSimple(grid, 10, 5, 9, 1, 0);
			grid.fill = GridBagConstraints.NONE;
			helpButton.setToolTipText(AppLoader.helpToolTip);
			helpButton.addActionListener(this);
			AboutDialogListener2 infoListener =	new AboutDialogListener2();
			helpButton.addActionListener(infoListener);
			layout.setConstraints(helpButton, grid);
			panel.add(helpButton);
			}

		// spacer
		setConstraintValuesSimple(grid, 0, 6, 1, 1, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel3 = new JLabel(" ");
		layout.setConstraints(spacerLabel3, grid);
		panel.add(spacerLabel3);

		// detail lines
		setConstraintValuesSimple(grid, 2, 7, 2, 1, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		statusLabel1.setFont(AppLoader.detailFont);
		layout.setConstraints(statusLabel1, grid);
		panel.add(statusLabel1);

		setConstraintValuesSimple(grid, 2, 8, 2, 1, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		statusLabel2.setFont(AppLoader.detailFont);
		layout.setConstraints(statusLabel2, grid);
		panel.add(statusLabel2);

		// spacer
		setConstraintValuesSimple(grid, 0, 9, 1, 1, 0);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabel4 = new JLabel(" ");
		layout.setConstraints(spacerLabel4, grid);
		panel.add(spacerLabel4);

		// link labels and buttons from data arrays
		JLabel[] launcherLabels = new JLabel[ManifestData.entryCount];
		// Labels come from the even positions pageIds[4 + 2i], one step before each entry's
		// target.
		for (int i = 0, labelOffset = 4; i < ManifestData.entryCount; i++, labelOffset += 2)
			launcherLabels[i] = new JLabel(ManifestData.pageIds[labelOffset]);

		// Entry i lands on row 11 + i. displayIndex still advances for entries skipped as "X", and
		// GridBagLayout gives a row with no components zero height, so the gap does not show. Rows
		// up to 91 stay above the tool bar at row 92, which holds for up to 81 entries.
		for (int i = 0, labelOffset = 4, displayIndex = 11;
			i < ManifestData.entryCount; i++, labelOffset += 2, displayIndex++)
			{
			// entries of type "X" are not shown
			if (ManifestData.pageTypes[labelOffset].equals("X"))
				continue;

			// The label takes columns 2-3 and the button columns 4-5 of the same row.
			setConstraintValuesSimple(grid, 2, displayIndex, 2, 1, 0);
			grid.fill = GridBagConstraints.NONE;
			grid.anchor = GridBagConstraints.NORTHWEST;
			launcherLabels[i].setFont(AppLoader.detailFont);
			layout.setConstraints(launcherLabels[i], grid);
			panel.add(launcherLabels[i]);

			// Button rows get weighty 4, small beside the filler row's 999, so they gain little of
			// the spare height.
			setConstraintValuesSimple(grid, 4, displayIndex, 2, 1, 4);
			grid.fill = GridBagConstraints.NONE;
			grid.anchor = GridBagConstraints.NORTHWEST;
			linkButtons[i].setFont(AppLoader.linkFont);
			layout.setConstraints(linkButtons[i], grid);
			panel.add(linkButtons[i]);
			}
		
		// tool bar
		setConstraintValuesSimple(grid, 1, 92, 5, 4, 4);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JToolBar modernToolBar = new JToolBar();
		ToolBarBuilder.populateToolBar(modernToolBar);
		layout.setConstraints(modernToolBar, grid);
		panel.add(modernToolBar);

		// bottom filler label
		setConstraintValuesSimple(grid, 0, 99, 1, 1, 999);
		grid.fill = GridBagConstraints.NONE;
		grid.anchor = GridBagConstraints.NORTHWEST;
		JLabel statusLabel3 = new JLabel(" ", SwingConstants.LEFT);
		layout.setConstraints(statusLabel3, grid);
		panel.add(statusLabel3);

		// reset changed flag and set content pane
		currentState = 99;
		AppLoader.changedFlag = 0;
		setContentPane(panel);

		// create and apply scroll pane
		JScrollPane scrollPane = new JScrollPane(panel);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Each unit scroll step moves 16 pixels.
		scrollPane.getVerticalScrollBar().setUnitIncrement(16);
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
		String fileURL;
		Object source = event.getSource();
		String sessionMode = screenField.getText();

		// A screen value longer than 4 characters is cut to its first 4 unless its first character
		// equals AppLoader.sessionPrefix. With a prefix of "P", "ABCDEF" becomes "ABCD" while
		// "PABCDEF" is kept whole; values of 4 or fewer pass unchanged.
		if (sessionMode.length() > 4)
			if (!sessionMode.substring(0, 1).equals(AppLoader.sessionPrefix))
				sessionMode = sessionMode.substring(0, 4);

		// The field values are copied into AppLoader on every action, including the help button's,
		// before any link is matched.
		AppLoader.sessionMode = sessionMode;
		AppLoader.employeeNumber = employeeField.getText();
		AppLoader.statusText = " ";	
		
		// typeIndex tracks 4 + 2i alongside i, the same even position that gave the entry its
		// label and was checked against "X".
		int typeIndex = 4;
		for (int i = 0; i < ManifestData.entryCount; i++)
			{
			if (source == linkButtons[i])
				{
				fileURL = linkUrls[i];
				String launchTarget;
				if (StringUtil.startsWith(fileURL, "www."))
					launchTarget = fileURL;
				else if (AppLoader.useBinDir)
					launchTarget = AppLoader.mapEtcBinDir + fileURL;
				else
					launchTarget = AppLoader.mapEtcPath + fileURL;
				// The entry's type from pageTypes is passed along with the resolved target.
				DocumentOpener.openFile(launchTarget,
					ManifestData.pageTypes[typeIndex]);
				// A source can equal only one button, so the loop stops at the first match.
				return;
				}
			typeIndex += 2;
			}
		}

	// setup the GridBagConstraints properties (simplified for 5 params)
	private static void setConstraintValuesSimple(GridBagConstraints grid,
		int gridx, int gridy, int gridwidth, int gridheight, int weighty)
		{
		// weightx is fixed at 10 for every component; fill and anchor keep whatever the caller
		// last set.
		grid.gridx = gridx;
		grid.gridy = gridy;
		grid.gridwidth = gridwidth;
		grid.gridheight = gridheight;
		grid.weightx = 10;
		grid.weighty = weighty;
		}

	}  // end of LinksFrame class
