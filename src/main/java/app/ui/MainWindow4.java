/*
 * Builds and runs a paged list window over StartIndexLoader.leaves. The constructor lays out one
 * GridBagLayout panel holding a search bar, a key bar, column titles, a ten-row grid of borderless
 * buttons, export buttons and paging buttons. It fills each row in order and sets
 * AppLoader.rowsExhausted at the first row that cannot be shown. actionPerformed first copies the
 * key and search fields into AppLoader. It then runs a transaction for a clicked row, writes and
 * opens a spreadsheet export, switches to MainWindow3, or changes paging state and hands over to a
 * new MainWindow4. Row keys and the build phase sit in static fields, so each action reads what
 * the most recently built window left behind.
 */
package app.ui;

import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.swing.JButton;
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
 * Main list window. It shows one page of up to ten rows taken from StartIndexLoader.leaves,
 * starting at AppLoader.pageIndex. It also carries the search and key bars, the export buttons and
 * the paging buttons. Any paging or reset action rebuilds the whole window instead of updating
 * rows in place, so all page state must live in AppLoader before a new instance is constructed.
 */
public final class MainWindow4 extends JFrame implements ActionListener, ItemListener, DocumentListener{
/**
 * saveButton and nextButton are wired to actionPerformed, which has no branch of its own for
 * either. Clicking them still runs its shared opening, which copies the key and search fields into
 * AppLoader.
 */
private JButton saveButton = new JButton(AppLoader.saveButtonText);
private JButton nextButton = new JButton(AppLoader.textSi);
private JButton helpButton = new JButton(AppLoader.helpButtonText);
/**
 * These four carry the next, previous, first and last page icons from AppLoader. actionPerformed
 * treats them as the paging set: each changes AppLoader paging state and then builds a replacement
 * window.
 */
private JButton editButton = new JButton(AppLoader.nextPageIcon);
private JButton newButton = new JButton(AppLoader.previousPageIcon);
private JButton resetButton = new JButton(AppLoader.firstPageIcon);
private JButton selectButton = new JButton(AppLoader.lastPageIcon);
private JButton exportListButton = new JButton(AppLoader.exportListText);
private JButton exportAllButton = new JButton(AppLoader.exportAllText);
private JButton closeButton = new JButton(AppLoader.closeButtonText);
private JButton openButton = new JButton(AppLoader.openButtonText);
/**
 * Forty row buttons, four per row for ten rows. Each starts as a single space so it keeps a text
 * line's height even when its row stays blank. actionPerformed maps a click on any of a row's four
 * buttons to that row's stored key.
 */
private JButton row1Col0 = new JButton(" ");
private JButton row1Col1 = new JButton(" ");
private JButton row1Col2 = new JButton(" ");
private JButton row1Col3 = new JButton(" ");
private JButton row2Col0 = new JButton(" ");
private JButton row2Col1 = new JButton(" ");
private JButton row2Col2 = new JButton(" ");
private JButton row2Col3 = new JButton(" ");
private JButton row3Col0 = new JButton(" ");
private JButton row3Col1 = new JButton(" ");
private JButton row3Col2 = new JButton(" ");
private JButton row3Col3 = new JButton(" ");
private JButton row4Col0 = new JButton(" ");
private JButton row4Col1 = new JButton(" ");
private JButton row4Col2 = new JButton(" ");
private JButton row4Col3 = new JButton(" ");
private JButton row5Col0 = new JButton(" ");
private JButton row5Col1 = new JButton(" ");
private JButton row5Col2 = new JButton(" ");
private JButton row5Col3 = new JButton(" ");
private JButton row6Col0 = new JButton(" ");
private JButton row6Col1 = new JButton(" ");
private JButton row6Col2 = new JButton(" ");
private JButton row6Col3 = new JButton(" ");
private JButton row7Col0 = new JButton(" ");
private JButton row7Col1 = new JButton(" ");
private JButton row7Col2 = new JButton(" ");
private JButton row7Col3 = new JButton(" ");
private JButton row8Col0 = new JButton(" ");
private JButton row8Col1 = new JButton(" ");
private JButton row8Col2 = new JButton(" ");
private JButton row8Col3 = new JButton(" ");
private JButton row9Col0 = new JButton(" ");
private JButton row9Col1 = new JButton(" ");
private JButton row9Col2 = new JButton(" ");
private JButton row9Col3 = new JButton(" ");
private JButton row10Col0 = new JButton(" ");
private JButton row10Col1 = new JButton(" ");
private JButton row10Col2 = new JButton(" ");
private JButton row10Col3 = new JButton(" ");
/**
 * Column titles go to grid columns 2 to 5 of grid row 7, the same columns the row buttons use, so
 * each title sits above one column of the grid.
 */
private JLabel titleLabelOne;
private JLabel titleLabelTwo;
private JLabel titleLabelThree;
private JLabel titleLabelFour;
private JLabel footerLabelOne;
private JLabel footerLabelTwo;
private JLabel footerLabelThree;
/**
 * searchField starts with AppLoader.selectedKey and keyField with AppLoader.sessionMode.
 * actionPerformed reads both back on every action, so their text is what carries user input into
 * AppLoader.
 */
private JTextField searchField;
private JTextField keyField;
private JLabel spacerLabel;
private JTextField extraFieldOne;
private JTextField extraFieldTwo;
private JTextField extraFieldThree;

	/**
	 * Key part of each row's leaf, meaning element 0 of the leaf after splitting, stored when the
	 * row is filled. A later click on that row sends this value as the selected key. Blank rows
	 * get no action listener, so their fields are never read through this window's buttons.
	 */
	private static String rowValueOne; 
	private static String rowValueTwo;
	private static String rowValueThree;
	private static String rowValueFour;
	private static String rowValueFive; 
	private static String rowValueSix;
	private static String rowValueSeven;
	private static String rowValueEight; 
	private static String rowValueNine;
	private static String rowValueTen;
	/**
	 * Build phase marker: 0 while the constructor runs and 99 once layout is done.
	 * itemStateChanged counts item changes as edits only at 99, so changes made while the window
	 * is being filled do not mark it modified.
	 */
	private static int stateCode; 
	
	/**
	 * Index in StartIndexLoader.leaves of this page's first row. Row n reads leaves[rowOffset + n
	 * - 1]. For example, a start of 30 fills rows 1 to 10 from leaves[30] through leaves[39].
	 */
	private static int rowOffset; 


	/**
	 * Reuses one GridBagConstraints for every placement. It sets the cell, the width and both
	 * weights, and forces gridheight to 1. Fill, anchor, insets, ipadx and ipady are left as the
	 * previous caller set them, which is why most calls are followed by fill and anchor. The int
	 * weights widen to double. For example, (2, 10, 1, 100, 0) puts row 1's key button at column
	 * 2, grid row 10, with a horizontal weight of 100.
	 */
	private static void setGridConstraints(GridBagConstraints constraintsA, int xGrid, int yGrid, int width, int weightX, int weightY){
		constraintsA.gridx = xGrid; 
		constraintsA.gridy = yGrid;
		constraintsA.gridwidth = width;
		constraintsA.gridheight = 1;
		constraintsA.weightx = weightX;
		constraintsA.weighty = weightY;
	}


//define main window and add components:
public MainWindow4() {
// Add the GUI components and listeners.
super(TableLoaderStds.extraInfo);
// TableLoaderStds.itemCodes must hold at least 22 entries, indexes 0 to 21. Otherwise this block
// throws ArrayIndexOutOfBoundsException before any layout happens.
JLabel labelOne = new JLabel(TableLoaderStds.itemCodes[0], SwingConstants.LEFT);
JLabel labelTwo = new JLabel(TableLoaderStds.itemCodes[1], SwingConstants.LEFT);
JLabel labelThree = new JLabel(TableLoaderStds.itemCodes[2], SwingConstants.LEFT);
titleLabelOne = new JLabel(TableLoaderStds.itemCodes[3], SwingConstants.LEFT);//title
titleLabelTwo = new JLabel(TableLoaderStds.itemCodes[4], SwingConstants.LEFT);//title
titleLabelThree = new JLabel(TableLoaderStds.itemCodes[5], SwingConstants.LEFT);//title
titleLabelFour = new JLabel(TableLoaderStds.itemCodes[6], SwingConstants.LEFT);//title
JLabel labelSeven = new JLabel(TableLoaderStds.itemCodes[7], SwingConstants.LEFT);
footerLabelOne = new JLabel(TableLoaderStds.itemCodes[8], SwingConstants.LEFT);
footerLabelTwo = new JLabel(TableLoaderStds.itemCodes[9], SwingConstants.LEFT);
footerLabelThree = new JLabel(TableLoaderStds.itemCodes[10], SwingConstants.LEFT);
JLabel labelEleven = new JLabel(TableLoaderStds.itemCodes[11], SwingConstants.LEFT);
JLabel labelTwelve = new JLabel(TableLoaderStds.itemCodes[12], SwingConstants.LEFT);
JLabel labelThirteen = new JLabel(TableLoaderStds.itemCodes[13], SwingConstants.LEFT);
JLabel labelFourteen = new JLabel(TableLoaderStds.itemCodes[14], SwingConstants.LEFT);
JLabel labelFifteen = new JLabel(TableLoaderStds.itemCodes[15], SwingConstants.LEFT);
JLabel labelSixteen = new JLabel(TableLoaderStds.itemCodes[16], SwingConstants.LEFT);
JLabel labelSeventeen = new JLabel(TableLoaderStds.itemCodes[17], SwingConstants.LEFT);
JLabel labelEighteen = new JLabel(TableLoaderStds.itemCodes[18], SwingConstants.LEFT);
JLabel labelNineteen = new JLabel(TableLoaderStds.itemCodes[19], SwingConstants.LEFT);
JLabel labelTwenty = new JLabel(TableLoaderStds.itemCodes[20], SwingConstants.LEFT);
JLabel labelTwentyone = new JLabel(TableLoaderStds.itemCodes[21], SwingConstants.LEFT);
searchField = new JTextField(AppLoader.selectedKey, AppLoader.searchFieldColumns);
keyField = new JTextField(AppLoader.sessionMode, AppLoader.keyFieldColumns);
JLabel labelTwentytwo = new JLabel("  ", SwingConstants.LEFT);
spacerLabel = new JLabel(" ");
extraFieldOne = new JTextField(20);
extraFieldTwo = new JTextField(20);
extraFieldThree = new JTextField(6);
Font searchKeyFont = new Font(AppLoader.searchKeyFontName, Font.BOLD, AppLoader.searchKeyFontSize );
// add tooltips:
editButton.setToolTipText(AppLoader.textUl);
newButton.setToolTipText(AppLoader.textUm);
resetButton.setToolTipText(AppLoader.textUn);
selectButton.setToolTipText(AppLoader.textUo);
// The tooltip embeds the session mode as it is at build time. A mode typed later into keyField
// shows up in the tooltip only after the next rebuild.
exportAllButton.setToolTipText(AppLoader.exportAllToolTipStart + " " + AppLoader.sessionMode + " " + AppLoader.exportAllToolTipEnd);
exportListButton.setToolTipText(AppLoader.exportListToolTip);
// The first and last page buttons get zero margins. The previous and next page buttons below take
// AppLoader.buttonLeftMargin and buttonRightMargin instead.
resetButton.setMargin(new Insets(0, 0, 0, 0));
selectButton.setMargin(new Insets(0, 0, 0, 0));
JLabel iconLabel =  new JLabel(AppLoader.listIcon); 
String stdsText = "STDS";
String headerString;
// The header row text is the prefix plus AppLoader.errorText. actionPerformed resets errorText to
// a single space on every action, so a rebuilt window shows a message here only if errorText was
// set again between that reset and the rebuild.
headerString = AppLoader.labelPrefix + " " + AppLoader.errorText;
int hgap = AppLoader.footerGap;
//
stateCode = 0;
keyField.setText(AppLoader.sessionMode);
// Snapshot the page start once. Every row below is indexed from this value, so a later change to
// AppLoader.pageIndex affects only the next window built.
rowOffset = AppLoader.pageIndex;
AppLoader.rowsExhausted = false; // set again below by the first row past the list's end
	//define the page object and add fonts, colors etc:
    JPanel mainPanel = new JPanel();
	// One constraints object is changed and passed to setConstraints for each component.
	// GridBagLayout.setConstraints stores a copy, so later changes to the object do not move
	// components already placed.
	GridBagConstraints constraints = new GridBagConstraints();
	GridBagLayout gridLayout = new GridBagLayout();
	mainPanel.setLayout(gridLayout);
	mainPanel.setBackground(AppLoader.panelBackground);
    	//
	ComponentStyler.styleButtonAlt(exportListButton);
 	ComponentStyler.styleButtonAlt(exportAllButton); 
	ComponentStyler.styleButtonAlt(openButton);
	ComponentStyler.styleButtonAlt(closeButton);
		//
		helpButton.setMargin(new Insets(0, AppLoader.buttonLeftMargin, 0, AppLoader.buttonRightMargin));
		JLabel separatorOne =  new JLabel(AppLoader.separatorIcon); 
		JLabel separatorTwo =  new JLabel(AppLoader.separatorIcon); 
		JLabel labelA = new JLabel(AppLoader.searchGapIcon); 
		JLabel labelB = new JLabel(AppLoader.saveGapIcon); 
		JLabel labelC = new JLabel(AppLoader.keyGapIcon); 
		JLabel labelD = new JLabel(AppLoader.nextGapIcon); 
		JLabel labelNumberA = new JLabel(AppLoader.searchNumberText, SwingConstants.LEFT);
		JLabel labelNumberB = new JLabel(AppLoader.pageNumberText, SwingConstants.LEFT);
		// note the above fixed text values can be setup via AppLoader.
		JLabel displayTitle = new JLabel(AppLoader.headerText, SwingConstants.CENTER);
		JLabel stdsLabel; 
		//set fonts and colours:
		searchField.setFont(AppLoader.searchFont);
		searchField.setForeground(AppLoader.searchForeground);
		// In read-only mode the search field cannot be edited and keeps its default background.
		// Otherwise it gets AppLoader.searchBackground.
		if(AppLoader.readOnly){
			searchField.setEditable(false);
		}
		else{
			searchField.setBackground(AppLoader.searchBackground);	
		}
		displayTitle.setFont(AppLoader.titleFont);
		displayTitle.setForeground(AppLoader.titleForeground);	
		displayTitle.setBackground(AppLoader.titleBackground);
		keyField.setFont(AppLoader.keyFont);
		keyField.setForeground(AppLoader.keyForeground);		
		keyField.setBackground(AppLoader.keyBackground);
		//
		labelNumberA.setFont(AppLoader.searchNumberFont);
		labelNumberA.setForeground(AppLoader.label6Foreground);		
		labelNumberA.setBackground(AppLoader.label6Background);
		//
		labelNumberB.setFont(AppLoader.pageNumberFont);
		labelNumberB.setForeground(AppLoader.label7Foreground);		//
		labelNumberB.setBackground(AppLoader.label7Background);		
		//
		saveButton.setFont(AppLoader.saveFont);
		saveButton.setForeground(AppLoader.saveForeground);		
		saveButton.setBackground(AppLoader.saveBackground);
		//	
		nextButton.setFont(AppLoader.nextFont);
		nextButton.setForeground(AppLoader.nextForeground);		
		nextButton.setBackground(AppLoader.nextBackground);
		saveButton.setMargin(new Insets(0, AppLoader.buttonLeftMargin, 0, AppLoader.buttonRightMargin));
		nextButton.setMargin(new Insets(0, AppLoader.buttonLeftMargin, 0, AppLoader.buttonRightMargin));
		editButton.setMargin(new Insets(0, AppLoader.buttonLeftMargin, 0, AppLoader.buttonRightMargin));
		newButton.setMargin(new Insets(0, AppLoader.buttonLeftMargin, 0, AppLoader.buttonRightMargin));
		// These six buttons, the four paging buttons further down, and the help button when
		// enabled are registered with this window. Row buttons are registered row by row in
		// setupActiveButtons, and only for rows that hold data.
		saveButton.addActionListener(this);
		nextButton.addActionListener(this);
		exportListButton.addActionListener(this);
		exportAllButton.addActionListener(this);
		closeButton.addActionListener(this);
		openButton.addActionListener(this);
    //
   row1Col0.setBorder(null);
     // Every row button loses its border. Each is then drawn as its text over the background that
     // setupActiveButtons or setupInactiveButtons gives it.
     row1Col1.setBorder(null);
     row1Col2.setBorder(null);
     row1Col3.setBorder(null);
     row2Col0.setBorder(null);
     row2Col1.setBorder(null);
     row2Col2.setBorder(null);
     row2Col3.setBorder(null);
     row3Col0.setBorder(null);
     row3Col1.setBorder(null);
     row3Col2.setBorder(null);
     row3Col3.setBorder(null);
     row4Col0.setBorder(null);
     row4Col1.setBorder(null);
     row4Col2.setBorder(null);
     row4Col3.setBorder(null);
     row5Col0.setBorder(null);
     row5Col1.setBorder(null);
     row5Col2.setBorder(null);
     row5Col3.setBorder(null);  
     row6Col0.setBorder(null);
     row6Col1.setBorder(null);
     row6Col2.setBorder(null);
     row6Col3.setBorder(null);
     row7Col0.setBorder(null);
     row7Col1.setBorder(null);
     row7Col2.setBorder(null);
     row7Col3.setBorder(null);
     row8Col0.setBorder(null);
     row8Col1.setBorder(null);
     row8Col2.setBorder(null);
     row8Col3.setBorder(null); 
     row9Col0.setBorder(null);
     row9Col1.setBorder(null);
     row9Col2.setBorder(null);
     row9Col3.setBorder(null);
     row10Col0.setBorder(null);
     row10Col1.setBorder(null);
     row10Col2.setBorder(null);
     row10Col3.setBorder(null);
    // 	
		closeButton.setToolTipText(AppLoader.closeToolTip);
		//
		JLabel labelE = new JLabel(AppLoader.separatorIcon);  
		JLabel labelF = new JLabel(AppLoader.gapIcon);  
		JLabel labelG = new JLabel(AppLoader.gapIcon);  
		JLabel labelH = new JLabel(" ");  
		JLabel labelI = new JLabel(AppLoader.basePath);
		JLabel parmLabel = new JLabel(AppLoader.footerText);
		//
		//
	JPanel searchKeyPanel = new JPanel();  
	// The FlowLayout has zero gaps, so all spacing in the search bar comes from the gap icon
	// labels placed between the field, the number label and the save button.
	searchKeyPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	searchKeyPanel.setBackground(AppLoader.label6Background2);
	searchField.setMargin(new Insets(0, 0, 0, 0));
	searchKeyPanel.add(searchField);
	searchKeyPanel.add(labelA); 
	searchKeyPanel.add(labelNumberA);	
	searchKeyPanel.add(labelB); 
	searchKeyPanel.add(saveButton);
	setGridConstraints(constraints, 0, 0, 4, 0, 0);
  	// These zero insets are never changed again, so every component placed below has zero insets
  	// as well.
  	constraints.insets = new Insets(0, 0, 0, 0);
 	constraints.anchor = GridBagConstraints.NORTHWEST;
 	gridLayout.setConstraints(searchKeyPanel, constraints);
	mainPanel.add(searchKeyPanel);
	//	
	JPanel pageNumberPanel = new JPanel();  
	pageNumberPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	pageNumberPanel.setBackground(AppLoader.panel2Background);
	pageNumberPanel.add(labelNumberB); 
	pageNumberPanel.add(labelC); 
	keyField.setMargin(new Insets(0,0,0,0));
	pageNumberPanel.add(keyField);
	pageNumberPanel.add(labelD); 
	pageNumberPanel.add(nextButton);
	setGridConstraints(constraints,AppLoader.rightColumn,0,AppLoader.rightColumnWidth,0,0);
 	constraints.anchor = GridBagConstraints.NORTHEAST;
 	gridLayout.setConstraints(pageNumberPanel, constraints);
	mainPanel.add(pageNumberPanel);
	// add components:
	setGridConstraints(constraints,0,0,AppLoader.fullWidth,0,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.CENTER;
	gridLayout.setConstraints(displayTitle, constraints);
	mainPanel.add(displayTitle);
	// optionally add STDS label:
	if(AppLoader.showStds){
		setGridConstraints(constraints,0,1,AppLoader.fullWidth,0,0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		stdsLabel = new JLabel(stdsText, SwingConstants.LEFT);
		stdsLabel.setFont(AppLoader.stdsFont);
		stdsLabel.setForeground(AppLoader.stdsForeground);		
		stdsLabel.setBackground(AppLoader.stdsBackground);
		gridLayout.setConstraints(stdsLabel, constraints);
		mainPanel.add(stdsLabel);
	}		
	setGridConstraints(constraints,0,3,AppLoader.fullWidth,0,0);
	// The date padding applies only to dateLabel. ipadx goes back to 0 just after it is placed, so
	// the header panel below is not widened.
	constraints.ipadx = AppLoader.datePadding;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	final JLabel dateLabel = new JLabel(TableLoaderStds.longName, SwingConstants.CENTER);
    dateLabel.setFont(AppLoader.dateFont);
	dateLabel.setForeground(AppLoader.dataForeground);		
	dateLabel.setBackground(AppLoader.dataBackground);
    gridLayout.setConstraints(dateLabel, constraints);
	mainPanel.add(dateLabel);	
	constraints.ipadx =0;
	setGridConstraints(constraints,0,5,AppLoader.fullWidth,0,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	JPanel headerPanel= new JPanel();
	headerPanel.setBackground(AppLoader.panelBackground);
	JLabel k1 = new JLabel(headerString, SwingConstants.LEFT);
	JLabel k2 = new JLabel(" ");
	JLabel k3 = new JLabel(" ");
	LabelAligner.alignLabels(k1, k2, k3);
	headerPanel.add(k1);
	headerPanel.add(k2);
	headerPanel.add(k3);
    gridLayout.setConstraints(headerPanel, constraints);
	mainPanel.add(headerPanel);
	//
	constraints.ipady = 0;
	// Any non-zero helpEnabled shows the help button at the right edge of grid row 5, next to the
	// header panel.
	if(AppLoader.helpEnabled != 0){
		setGridConstraints(constraints,AppLoader.rightColumn,5,AppLoader.rightColumnWidth,0,0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		helpButton.setToolTipText(AppLoader.helpToolTip);//
		helpButton.setFont(AppLoader.helpFont);
		helpButton.setForeground(AppLoader.helpForeground);	
		helpButton.setBackground(AppLoader.helpBackground);
		// Two listeners are registered. actionPerformed has no branch for this button, so the
		// visible effect comes from MessageDialogListener2.
		helpButton.addActionListener(this);
	helpButton.addActionListener(new MessageDialogListener2());
		gridLayout.setConstraints(helpButton, constraints);
		mainPanel.add(helpButton);
	}
	//
	setGridConstraints(constraints,0,6,AppLoader.fullWidth,0,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
   	gridLayout.setConstraints(labelH, constraints);
	mainPanel.add(labelH);
	//
	setGridConstraints(constraints,0,7,2,0,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
   	gridLayout.setConstraints(iconLabel, constraints);
	mainPanel.add(iconLabel);
	// These paddings carry over to every later placement until they are reset. ipadx returns to 0
	// before the separator and ipady before the paging panel. So each column title, row button and
	// the all-rows export button gets 3 extra pixels of width and height.
	constraints.ipadx = 3;
	constraints.ipady = 3;
	// A row shows its leaf only when the leaf is non-null, is not starred or dotted according to
	// StarOrDotsCheck, and no earlier row has set rowsExhausted. The first failing row sets the
	// latch, so every row after it is blank. Example: with rowOffset 20, leaves 20 to 23 valid and
	// leaves[24] null, rows 1 to 4 are active and rows 5 to 10 blank. Each row indexes the array
	// before testing the latch, so leaves needs at least rowOffset + 10 entries.
	if((StartIndexLoader.leaves[rowOffset])!= null && !AppLoader.rowsExhausted && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset])){// no star/dot in col 1
		// A shown leaf must split into at least three parts. Part 0 becomes the row key, and parts
		// 1 and 2 pass through DateFromDb.fromDbDate into columns 1 and 2. Fewer parts throw
		// ArrayIndexOutOfBoundsException.
		String[] parts1 = StartIndexLoader.leaves[rowOffset].split("QQQ");
	   	// Only row 1 writes AppLoader.selectedKey. After a build it holds the page's first key
	   	// until the next action overwrites it with the search field's text.
	   	AppLoader.selectedKey = parts1[0];
		rowValueOne =  parts1[0];	
		row1Col0.setText(parts1[0]); 
		row1Col1.setText(DateFromDb.fromDbDate(parts1[1]));
		row1Col2.setText(DateFromDb.fromDbDate(parts1[2]));
		setupActiveButtons(row1Col0, row1Col1, row1Col2);
	}
	else{
		// rowsExhausted is a global latch, cleared before the rows. It stays true after this window
		// is built, and the edit button checks it to decide whether another page exists.
		AppLoader.rowsExhausted = true;
		row1Col0.setText(" ");
		row1Col1.setText(" ");
		row1Col2.setText(" ");
		setupInactiveButtons(row1Col0, row1Col1, row1Col2);
	}
	// 
	if((StartIndexLoader.leaves[rowOffset + 1])!= null && !AppLoader.rowsExhausted  && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset +1])){
	String[] parts2 = StartIndexLoader.leaves[rowOffset + 1].split(AppLoader.markerText); 
	rowValueTwo = parts2[0];	
	row2Col0.setText(parts2[0]); 
	row2Col1.setText(DateFromDb.fromDbDate(parts2[1]));
	row2Col2.setText(DateFromDb.fromDbDate(parts2[2]));
    setupActiveButtons(row2Col0, row2Col1, row2Col2);
   }
   // alternatively blank the rows:
   else{
  	  AppLoader.rowsExhausted = true;
	  row2Col0.setText(" ");
	  row2Col1.setText(" ");
	  row2Col2.setText(" ");
	  setupInactiveButtons(row2Col0, row2Col1, row2Col2);
   }
//
   if( (StartIndexLoader.leaves[rowOffset + 2])!= null && !AppLoader.rowsExhausted && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset+ 2])){
	String[] parts3 = StartIndexLoader.leaves[rowOffset + 2].split(AppLoader.markerText); 
	rowValueThree = (parts3[0]);	
	row3Col0.setText(parts3[0]); 
	row3Col1.setText(DateFromDb.fromDbDate(parts3[1]));
	row3Col2.setText(DateFromDb.fromDbDate(parts3[2]));
    setupActiveButtons(row3Col0, row3Col1, row3Col2);
   }
   else{
   	  AppLoader.rowsExhausted = true;
	  row3Col0.setText(" ");
	  row3Col1.setText(" ");
	  row3Col2.setText(" ");
	  setupInactiveButtons(row3Col0, row3Col1, row3Col2);
   }
   //
   if( (StartIndexLoader.leaves[rowOffset + 3])!= null  && !AppLoader.rowsExhausted && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset + 3])){
	String[] parts4 = StartIndexLoader.leaves[rowOffset + 3].split(AppLoader.markerText); 
	rowValueFour = (parts4[0]);	
	row4Col0.setText(parts4[0]); 
	row4Col1.setText(DateFromDb.fromDbDate(parts4[1]));
	row4Col2.setText(DateFromDb.fromDbDate(parts4[2]));
    setupActiveButtons(row4Col0, row4Col1, row4Col2);
   }
   else{
  	  AppLoader.rowsExhausted = true;
	  row4Col0.setText(" ");
	  row4Col1.setText(" ");
	  row4Col2.setText(" ");
	  setupInactiveButtons(row4Col0, row4Col1, row4Col2);
   }
   //
   if( (StartIndexLoader.leaves[rowOffset + 4])!= null  && !AppLoader.rowsExhausted && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset + 4])){
	String[] parts5 = StartIndexLoader.leaves[rowOffset + 4].split(AppLoader.markerText); 
	rowValueFive= (parts5[0]);	
	row5Col0.setText(parts5[0]); 
	row5Col1.setText(DateFromDb.fromDbDate(parts5[1]));
	row5Col2.setText(DateFromDb.fromDbDate(parts5[2]));
    setupActiveButtons(row5Col0, row5Col1, row5Col2);
   }
   else{
  	  AppLoader.rowsExhausted = true;
	  row5Col0.setText(" ");
	  row5Col1.setText(" ");
	  row5Col2.setText(" ");
	  setupInactiveButtons(row5Col0, row5Col1, row5Col2);
   }
   //
   if(  (StartIndexLoader.leaves[rowOffset + 5] )!= null  && !AppLoader.rowsExhausted && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset + 5])){
	String[] parts6 = StartIndexLoader.leaves[rowOffset + 5].split(AppLoader.markerText); 
	rowValueSix= (parts6[0]);		   //
	row6Col0.setText(parts6[0]); 
	row6Col1.setText(DateFromDb.fromDbDate(parts6[1]));
	row6Col2.setText(DateFromDb.fromDbDate(parts6[2]));
    setupActiveButtons(row6Col0, row6Col1, row6Col2);
   }
   else{
       AppLoader.rowsExhausted = true;
  	   row6Col0.setText(" ");
	   row6Col1.setText(" ");
	   row6Col2.setText(" ");
	   setupInactiveButtons(row6Col0, row6Col1, row6Col2);
   }
   if( (StartIndexLoader.leaves[rowOffset + 6]) != null  && !AppLoader.rowsExhausted  && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset + 6])){
	String[] parts7 = StartIndexLoader.leaves[rowOffset + 6].split(AppLoader.markerText); 
	rowValueSeven= (parts7[0]);	
	row7Col0.setText(parts7[0]); 
	row7Col1.setText(DateFromDb.fromDbDate(parts7[1]));
	row7Col2.setText(DateFromDb.fromDbDate(parts7[2]));
    setupActiveButtons(row7Col0, row7Col1, row7Col2);
   }
   else{
       AppLoader.rowsExhausted = true;
  	   row7Col0.setText(" ");
	   row7Col1.setText(" ");
	   row7Col2.setText(" ");
	   setupInactiveButtons(row7Col0, row7Col1, row7Col2);
   }
   if( (StartIndexLoader.leaves[rowOffset + 7]) != null  && !AppLoader.rowsExhausted && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset + 7])){
	String[] parts8 = StartIndexLoader.leaves[rowOffset + 7].split(AppLoader.markerText); 
	rowValueEight= (parts8[0]);		   
	row8Col0.setText(parts8[0]); 
	row8Col1.setText(DateFromDb.fromDbDate(parts8[1]));
	row8Col2.setText(DateFromDb.fromDbDate(parts8[2]));
    setupActiveButtons(row8Col0, row8Col1, row8Col2);
   }
   else{
     	   AppLoader.rowsExhausted = true;
  	   row8Col0.setText(" ");
	   row8Col1.setText(" ");
	   row8Col2.setText(" ");
	   setupInactiveButtons(row8Col0, row8Col1, row8Col2);
   }
   if(  (StartIndexLoader.leaves[rowOffset + 8]) != null  && !AppLoader.rowsExhausted && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset + 8])){
	String[] parts9 = StartIndexLoader.leaves[rowOffset + 8].split(AppLoader.markerText); 
	rowValueNine= (parts9[0]);	
	row9Col0.setText(parts9[0]); 
	row9Col1.setText(DateFromDb.fromDbDate(parts9[1]));
	row9Col2.setText(DateFromDb.fromDbDate(parts9[2]));
    setupActiveButtons(row9Col0, row9Col1, row9Col2);
   }
   else{
    	   AppLoader.rowsExhausted = true;
  	   row9Col0.setText(" ");
	   row9Col1.setText(" ");
	   row9Col2.setText(" ");
	   setupInactiveButtons(row9Col0, row9Col1, row9Col2);
   }
   // Row 10 is the last slot this window examines. With exactly ten valid leaves left from
   // rowOffset, the latch stays false even if leaves[rowOffset + 10] is null, and the edit button
   // then takes its advance path.
   if(  (StartIndexLoader.leaves[rowOffset + 9]) != null  && !AppLoader.rowsExhausted && !StarOrDotsCheck.isStarredOrDotted(StartIndexLoader.leaves[rowOffset + 9])){
	String[] parts10 = StartIndexLoader.leaves[rowOffset + 9].split(AppLoader.markerText); 
	rowValueTen= (parts10[0]);		  
	row10Col0.setText(parts10[0]); 
	row10Col1.setText(DateFromDb.fromDbDate(parts10[1]));
	row10Col2.setText(DateFromDb.fromDbDate(parts10[2]));
    setupActiveButtons(row10Col0, row10Col1, row10Col2);
   }
   else{
     	   AppLoader.rowsExhausted = true;
  	   row10Col0.setText(" ");
	   row10Col1.setText(" ");
	   row10Col2.setText(" ");
	   setupInactiveButtons(row10Col0, row10Col1, row10Col2);
   }
	// Each title cell has a horizontal weight of 100, as do the row button cells below. Extra
	// width is therefore shared evenly among columns 2 to 5.
	setGridConstraints(constraints,2,7,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	titleLabelOne.setFont(AppLoader.columnTitleFont);
   	gridLayout.setConstraints(titleLabelOne, constraints);
   	titleLabelOne.setForeground(AppLoader.titleLabelForeground);		
   	mainPanel.add(titleLabelOne);
   	//
	setGridConstraints(constraints,3,7,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	titleLabelTwo.setFont(AppLoader.columnTitleFont);
   	gridLayout.setConstraints(titleLabelTwo, constraints);
   	titleLabelTwo.setForeground(AppLoader.titleLabelForeground);		
   	mainPanel.add(titleLabelTwo);
   	//	
	setGridConstraints(constraints,4,7,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	titleLabelThree.setFont(AppLoader.columnTitleFont);
   	gridLayout.setConstraints(titleLabelThree, constraints);
 	titleLabelThree.setForeground(AppLoader.titleLabelForeground);		
   	mainPanel.add(titleLabelThree);
   	//	
	setGridConstraints(constraints,5,7,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	titleLabelFour.setFont(AppLoader.columnTitleFont);
   gridLayout.setConstraints(titleLabelFour, constraints);
 	titleLabelFour.setForeground(AppLoader.titleLabelForeground);		
    mainPanel.add(titleLabelFour);
   	//	
	setGridConstraints(constraints,0,8, AppLoader.fullWidth,0,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
   	gridLayout.setConstraints(spacerLabel, constraints);
  	// add the 10 by 4 area:
	setGridConstraints(constraints,2,10,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row1Col0, constraints);
	mainPanel.add(row1Col0);
	//
	setGridConstraints(constraints,3,10,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row1Col1, constraints);
	mainPanel.add(row1Col1);
	//	
	setGridConstraints(constraints,4,10,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row1Col2, constraints);
	mainPanel.add(row1Col2);
	//	
	setGridConstraints(constraints,5,10,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row1Col3, constraints);
	//
	//	
	setGridConstraints(constraints,2,11,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row2Col0, constraints);
	mainPanel.add(row2Col0);
	//
	setGridConstraints(constraints,3,11,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row2Col1, constraints);
	mainPanel.add(row2Col1);
	//	
	setGridConstraints(constraints,4,11,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row2Col2, constraints);
	mainPanel.add(row2Col2);
	//	
	setGridConstraints(constraints,5,11,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row2Col3, constraints);
	//
   	//	
	setGridConstraints(constraints,2,12,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row3Col0, constraints);
	mainPanel.add(row3Col0);
	//
	setGridConstraints(constraints,3,12,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row3Col1, constraints);
	mainPanel.add(row3Col1);
	//	
	setGridConstraints(constraints,4,12,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row3Col2, constraints);
	mainPanel.add(row3Col2);
	//	
	setGridConstraints(constraints,5,12,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row3Col3, constraints);
	//
   	//	
	setGridConstraints(constraints,2,13,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row4Col0, constraints);
	mainPanel.add(row4Col0);
	//
	setGridConstraints(constraints,3,13,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row4Col1, constraints);
	mainPanel.add(row4Col1);
	//	
	setGridConstraints(constraints,4,13,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row4Col2, constraints);
	mainPanel.add(row4Col2);
	//	
	setGridConstraints(constraints,5,13,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row4Col3, constraints);
	//
   	//	
	setGridConstraints(constraints,2,14,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row5Col0, constraints);
	mainPanel.add(row5Col0);
	//
	setGridConstraints(constraints,3,14,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row5Col1, constraints);
	mainPanel.add(row5Col1);
	//	
	setGridConstraints(constraints,4,14,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row5Col2, constraints);
	mainPanel.add(row5Col2);
	//	
	setGridConstraints(constraints,5,14,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row5Col3, constraints);//
    //	
	setGridConstraints(constraints,2,15,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row6Col0, constraints);
	mainPanel.add(row6Col0);
	//
	setGridConstraints(constraints,3,15,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row6Col1, constraints);
	mainPanel.add(row6Col1);
	//	
	setGridConstraints(constraints,4,15,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row6Col2, constraints);
	mainPanel.add(row6Col2);
	//	
	setGridConstraints(constraints,5,15,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row6Col3, constraints);//
    //	
	setGridConstraints(constraints,2,16,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row7Col0, constraints);
	mainPanel.add(row7Col0);
	//
	setGridConstraints(constraints,3,16,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row7Col1, constraints);
	mainPanel.add(row7Col1);
	//	
	setGridConstraints(constraints,4,16,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row7Col2, constraints);
	mainPanel.add(row7Col2);
	//	
	setGridConstraints(constraints,5,16,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row7Col3, constraints);//
    //	
	setGridConstraints(constraints,2,17,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row8Col0, constraints);
	mainPanel.add(row8Col0);
	//
	setGridConstraints(constraints,3,17,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row8Col1, constraints);
	mainPanel.add(row8Col1);
	//	
	setGridConstraints(constraints,4,17,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row8Col2, constraints);
	mainPanel.add(row8Col2);
	//	
	setGridConstraints(constraints,5,17,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row8Col3, constraints);//
    //	
	setGridConstraints(constraints,2,18,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row9Col0, constraints);
	mainPanel.add(row9Col0);
	//
	setGridConstraints(constraints,3,18,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row9Col1, constraints);
	mainPanel.add(row9Col1);
	//	
	setGridConstraints(constraints,4,18,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	gridLayout.setConstraints(row9Col2, constraints);
	mainPanel.add(row9Col2);
	//	
	setGridConstraints(constraints,5,18,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row9Col3, constraints);//
    //	
	setGridConstraints(constraints,2,19,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row10Col0, constraints);
	mainPanel.add(row10Col0);
	//
	setGridConstraints(constraints,3,19,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row10Col1, constraints);
	mainPanel.add(row10Col1);
	//	
	setGridConstraints(constraints,4,19,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(row10Col2, constraints);
	mainPanel.add(row10Col2);
	//	
	setGridConstraints(constraints,5,19,1, 100,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
gridLayout.setConstraints(row10Col3, constraints);//
	//exclude this button in the edoc and sala modes:
	if (!AppLoader.sessionMode.equals("edoc") && !AppLoader.sessionMode.equals("sala") ) {
		setGridConstraints(constraints,15,79,1, 0,0);
		constraints.fill = GridBagConstraints.NONE;
	  	constraints.anchor = GridBagConstraints.NORTHWEST;
  		gridLayout.setConstraints(exportAllButton, constraints);
  		mainPanel.add(exportAllButton);
  	}
	constraints.ipadx = 0;
	if(AppLoader.showSeparator){
		// The separator's vertical weight of 99 is the only non-zero vertical weight in the
		// layout. When shown, it takes all extra height and pushes the export and footer rows
		// towards the bottom. When it is hidden, GridBagLayout puts any extra height above and
		// below the whole grid.
		setGridConstraints(constraints,0,80,AppLoader.fullWidth,0,99);
		constraints.fill = GridBagConstraints.NONE;
  		constraints.anchor = GridBagConstraints.NORTHWEST;
  		gridLayout.setConstraints(separatorOne, constraints);
  		mainPanel.add(separatorOne);
	}
    // shift to the right for the export button:
	setGridConstraints(constraints,15,82,2, 0,0);
	constraints.fill = GridBagConstraints.NONE;
  	constraints.anchor = GridBagConstraints.NORTHWEST;
  	gridLayout.setConstraints(exportListButton, constraints);
  	mainPanel.add(exportListButton);
	//
	// 
	setGridConstraints(constraints,5,84,1,0,0);
	constraints.fill = GridBagConstraints.NONE;
 	constraints.anchor = GridBagConstraints.NORTHWEST;
 	gridLayout.setConstraints(footerLabelOne, constraints);
 	setGridConstraints(constraints,6,84,1,0,0);
	constraints.fill = GridBagConstraints.NONE;
 	constraints.anchor = GridBagConstraints.NORTHWEST;
 	gridLayout.setConstraints(footerLabelTwo, constraints);	
 	//
 	JLabel labelJ =  new JLabel(" ", SwingConstants.LEFT);
 	setGridConstraints(constraints,7,84,1,0,0);
	constraints.fill = GridBagConstraints.NONE;
 	constraints.anchor = GridBagConstraints.NORTHWEST;
 	gridLayout.setConstraints(labelJ, constraints);	
	//
	setGridConstraints(constraints,8,84,1,0,0);
	constraints.fill = GridBagConstraints.NONE;
 	constraints.anchor = GridBagConstraints.NORTHWEST;
 	gridLayout.setConstraints(footerLabelThree, constraints);	
 	//
 	setGridConstraints(constraints,5,85,1,0,0);
	constraints.fill = GridBagConstraints.NONE;
 	constraints.anchor = GridBagConstraints.NORTHWEST;
 	gridLayout.setConstraints(extraFieldOne, constraints);
 	setGridConstraints(constraints,6,85,1,0,0);
	constraints.fill = GridBagConstraints.NONE;
 	constraints.anchor = GridBagConstraints.NORTHWEST;
 	gridLayout.setConstraints(extraFieldTwo, constraints);	
	//
 	setGridConstraints(constraints,8,85,1,0,0);
	constraints.fill = GridBagConstraints.NONE;
 	constraints.anchor = GridBagConstraints.NORTHWEST;
 	gridLayout.setConstraints(extraFieldThree, constraints);	
	//	
	setGridConstraints(constraints,9,85,2,0,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	gridLayout.setConstraints(closeButton, constraints);
   	final JLabel labelK = new JLabel("      ", SwingConstants.LEFT);
	setGridConstraints(constraints,12,85,1,0,0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST;
   	gridLayout.setConstraints(labelK, constraints);
	//	
	setGridConstraints(constraints,0,89,AppLoader.fullWidth,0,0);//center the button 
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.CENTER;
	gridLayout.setConstraints(openButton, constraints);
	mainPanel.add(openButton);
	//
	constraints.ipady = 0;
	JPanel bottomButtonPanel = new JPanel();
    GridBagLayout panelHLayout = new GridBagLayout();
	bottomButtonPanel.setLayout(panelHLayout);
	// The four paging buttons are wired even when showPagingButtons is false. In that case
	// resetButton and selectButton are never added to a panel, so they cannot be clicked.
	editButton.addActionListener(this);
	newButton.addActionListener(this);
	resetButton.addActionListener(this);
	selectButton.addActionListener(this);
	setGridConstraints(constraints,1,0,1,0,0);
  	constraints.fill = GridBagConstraints.NONE;
  	constraints.anchor = GridBagConstraints.NORTHEAST;
  	panelHLayout.setConstraints(newButton, constraints);
 	bottomButtonPanel.add(newButton); 	 
  	setGridConstraints(constraints,2,0,1,0,0);
  	constraints.fill = GridBagConstraints.NONE;
  	constraints.anchor = GridBagConstraints.NORTHEAST;
  	panelHLayout.setConstraints(editButton, constraints);
  	bottomButtonPanel.add(editButton); // add button
  	if(AppLoader.showPagingButtons){
 	 	setGridConstraints(constraints,3,0,1,0,0);
  		constraints.fill = GridBagConstraints.NONE;
  		constraints.anchor = GridBagConstraints.NORTHEAST;
  		panelHLayout.setConstraints(resetButton, constraints);	
  		bottomButtonPanel.add(resetButton);
  		// The first and last page buttons share column 3 of the paging panel and differ only by
  		// anchor. One sits at the top right of the cell and the other at the bottom right, stacked
  		// within the same cell.
  		setGridConstraints(constraints,3,0,1,0,0);
  		constraints.fill = GridBagConstraints.NONE;
  		constraints.anchor = GridBagConstraints.SOUTHEAST;
  		panelHLayout.setConstraints(selectButton, constraints);
  		bottomButtonPanel.add(selectButton);
  	}
  	// The paging panel shares grid row 89 with openButton. openButton is centred across the full
  	// width while this panel is anchored to the right edge.
  	setGridConstraints(constraints,0,89,AppLoader.fullWidth,0,0);
	constraints.fill = GridBagConstraints.NONE;
   	constraints.anchor = GridBagConstraints.NORTHEAST;
   	gridLayout.setConstraints(bottomButtonPanel, constraints);
   	mainPanel.add(bottomButtonPanel);
   	
//
JPanel bottomPanel1 = new JPanel();
// The horizontal gap comes from AppLoader.footerGap. This panel holds a single space label and
// fills grid row 90 between the paging row and the toolbar row.
bottomPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, hgap, 0));
bottomPanel1.setBackground(AppLoader.panelBackground);
JLabel labelL = new JLabel(" ", SwingConstants.LEFT);
bottomPanel1.add(labelL);
setGridConstraints(constraints,0,90,AppLoader.fullWidth,0,0);

constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
gridLayout.setConstraints(bottomPanel1, constraints);
mainPanel.add(bottomPanel1);
		constraints.ipady = 0;
	//
	JPanel bottomPanel2 = new JPanel();
	bottomPanel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));	
	bottomPanel2.setBackground(AppLoader.panelBackground);
    // ToolbarBuilder fills the toolbar. Its panel shares grid row 92 with parmLabel, with the
    // toolbar anchored bottom left and the label top right.
    JToolBar fullButtons = new JToolBar(); //bottom toolbar
   		ToolbarBuilder.buildMainToolbar(fullButtons);
		bottomPanel2.add(fullButtons);	
		//
	setGridConstraints(constraints,0,92,AppLoader.fullWidth,0,0);
	constraints.fill = GridBagConstraints.NONE;
 	constraints.anchor = GridBagConstraints.NORTHEAST;
	gridLayout.setConstraints(parmLabel, constraints);
	mainPanel.add(parmLabel);	
	//
	setGridConstraints(constraints,0,92,AppLoader.fullWidth,0,0);
	constraints.fill = GridBagConstraints.NONE;
 	constraints.anchor = GridBagConstraints.SOUTHWEST;
 	gridLayout.setConstraints(bottomPanel2, constraints);
 	mainPanel.add(bottomPanel2);	
 	//		
	//
	stateCode = 99;
	AppLoader.modified = 0;
	// The content pane is set to mainPanel and then replaced by wrapperPanel, which holds
	// mainPanel inside a scroll pane. The one-cell GridLayout stretches the scroll pane over the
	// frame, and bars appear when the frame is smaller than the panel's preferred size.
	setContentPane(mainPanel);
	JScrollPane scrollPane = new JScrollPane(mainPanel);
	scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	JPanel wrapperPanel = new JPanel();
	wrapperPanel.setLayout(new GridLayout(1, 1, 0, 0));
	wrapperPanel.add(scrollPane);
	this.setContentPane(wrapperPanel);
}
	// indicate edits to window state
	public final void insertUpdate(DocumentEvent e){
	     // Any insert, remove or attribute change sets the shared flag to 1. It returns to 0 when
	     // a window finishes building or when a row is opened.
	     AppLoader.modified = 1;
	}      
	public final void removeUpdate(DocumentEvent e){
	    AppLoader.modified = 1;
	}     
	public final void changedUpdate(DocumentEvent e){
	     AppLoader.modified = 1;
	}      
    // has an item on the window changed state
	public final void itemStateChanged(ItemEvent e) {
  	      // Item changes count as edits only after the constructor has set stateCode to 99.
  	      // Changes made while the window is still being filled leave AppLoader.modified as it
  	      // was.
  	      if(stateCode == 99) {  
  	       AppLoader.modified = 1;
  	     }
       }
	// main carrier for actionlistener
	public final void actionPerformed(ActionEvent e) {
//
Object buttonCalled = e.getSource();
String keyValue;
// keyValue starts as the raw key field text and may be emptied below. The result becomes the new
// sessionMode and is the key passed to every transaction and to the all-rows export.
keyValue = keyField.getText();
	// A key longer than four characters is kept only when its first character equals
	// AppLoader.keyPrefix. Otherwise substring(0, 0) empties it. Keys of four characters or fewer
	// always pass unchanged. With a one-character prefix "e", "edoc1" is kept, "xdoc1" becomes
	// empty and "abcd" stays "abcd".
	if((keyValue.length ()) > 4 && ! (keyValue.substring(0, 1)).equals(AppLoader.keyPrefix)){
	keyValue = keyValue.substring(0, 0);
	}
// Both values are overwritten before any branch runs. Every button, including those without a
// branch, therefore commits the typed key and search text. A row click then replaces selectedKey
// with its own row's key.
AppLoader.sessionMode = keyValue;
AppLoader.selectedKey = searchField.getText();
// searchIndex is fixed at "x" and is the last argument of every runTransaction call below.
String searchIndex = "x";
// Clearing errorText on every action means a rebuilt window's header starts from a blank message
// unless a later step sets a new one.
AppLoader.errorText = " ";
extraFieldOne.getText();
String layoutKey = extraFieldTwo.getText();
String layoutRowCnt = extraFieldThree.getText();
// pageIndex is reset to 0 and searchPending cleared before MainWindow3 is built, so it reads the
// reset values. The new frame is sized, given its icon and shown before
// FrameHider.hideAndDisposeFrames runs.
if(buttonCalled == openButton) {
AppLoader.pageIndex =0;
AppLoader.searchPending = false;
MainWindow3 RTz = new MainWindow3();
      FrameBoundsSetter.setFrameBounds(RTz);
      RTz.setIconImage(AppLoader.bannerImageM); 
      RTz.setVisible(true);
      FrameHider.hideAndDisposeFrames();
}
// the 10 by 4 row layout:
	if (buttonCalled == row1Col0 || buttonCalled == row1Col1 || buttonCalled == row1Col2  || buttonCalled == row1Col3){
		// Each row block clears the modified flag and sends the key stored for that row when this
		// window was built, together with the normalized key field value. On a page with rowOffset
		// 20, clicking any button of row 3 sends the key part of leaves[22].
		AppLoader.modified = 0;
		AppLoader.selectedKey = rowValueOne; //	
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue , AppLoader.selectedKey, searchIndex); 
		}
	if (buttonCalled == row2Col0 ||buttonCalled == row2Col1 || buttonCalled == row2Col2 || buttonCalled == row2Col3 ){	
		AppLoader.modified = 0;// 
		AppLoader.selectedKey = rowValueTwo; //
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue , AppLoader.selectedKey, searchIndex); 
		}
	if (buttonCalled== row3Col0 || buttonCalled == row3Col1 || buttonCalled == row3Col2 || buttonCalled == row3Col3){	
		AppLoader.modified = 0;// 
		AppLoader.selectedKey = rowValueThree; //
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue, AppLoader.selectedKey, searchIndex);
		}
	if (buttonCalled==row4Col0 || buttonCalled == row4Col1 || buttonCalled == row4Col2 || buttonCalled == row4Col3){	
		AppLoader.modified = 0;// 
		AppLoader.selectedKey = rowValueFour; //
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue , AppLoader.selectedKey, searchIndex); 
		}
	if (buttonCalled==row5Col0 || buttonCalled == row5Col1 || buttonCalled == row5Col2 || buttonCalled == row5Col3){	
		AppLoader.modified = 0;// 
		AppLoader.selectedKey = rowValueFive; //
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue, AppLoader.selectedKey, searchIndex);
		}
	if (buttonCalled==row6Col0 || buttonCalled == row6Col1 || buttonCalled == row6Col2 || buttonCalled == row6Col3){	
		AppLoader.modified = 0;// 
		AppLoader.selectedKey = rowValueSix; //
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue, AppLoader.selectedKey, searchIndex); 
		}
	if (buttonCalled==row7Col0 || buttonCalled == row7Col1 || buttonCalled == row7Col2 || buttonCalled == row7Col3){	
		AppLoader.modified = 0;// 
		AppLoader.selectedKey =rowValueSeven ; //
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue, AppLoader.selectedKey, searchIndex);
		}
	if (buttonCalled==row8Col0 || buttonCalled == row8Col1 || buttonCalled == row8Col2 || buttonCalled == row8Col3){	
		AppLoader.modified = 0;// 
		AppLoader.selectedKey = rowValueEight; //
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue, AppLoader.selectedKey, searchIndex); 
		}
	if (buttonCalled==row9Col0 || buttonCalled == row9Col1 || buttonCalled == row9Col2 || buttonCalled == row9Col3){	
		AppLoader.modified = 0;// 
		AppLoader.selectedKey = rowValueNine; //
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue, AppLoader.selectedKey, searchIndex); 
		}
	if (buttonCalled==row10Col0 || buttonCalled == row10Col1 || buttonCalled == row10Col2  || buttonCalled == row10Col3){	
		AppLoader.modified = 0;
		AppLoader.selectedKey = rowValueTen; //
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.groupCode,  keyValue, AppLoader.selectedKey, searchIndex);
		}
if(buttonCalled == exportListButton ) {	// export the row buffer to a spreadsheet:
	// The counter is incremented before the name is built, so each export in a session gets a new
	// file. If the counter was 3, this file name ends in "liststds4.xls".
	AppLoader.exportCounter++;
	String textDntxt;
	textDntxt= AppLoader.textDn + AppLoader.folderSep + "n" + AppLoader.fileTag + "g" + AppLoader.sessionKeyB + "liststds" + AppLoader.exportCounter + ".xls";	
	// The writer receives the whole StartIndexLoader.leaves array, not only the ten rows on
	// screen. The file is then opened through the desktop's default handler.
	pp06writearraytoexcel.write(StartIndexLoader.leaves, textDntxt);
		try{
			// The built path is handed over as a file: URI. An IOException from the desktop
			// handler is only logged. Other failures are not caught here.
			Desktop.getDesktop().browse(new File(textDntxt).toURI()); 
			}
		catch (IOException ex){
		System.err.println("Bad URL for error: " + ex);
		}
	}	
if(buttonCalled == exportAllButton ) {	
	// export all rows to a spreadsheet:
		AppLoader.exportCounter++;
		String textDntxt;
		// The name adds the session mode before "allstds". sessionMode was set from keyValue at
		// the top of this method, so the name carries the same normalized key that the writer
		// receives.
		textDntxt = AppLoader.textDn + AppLoader.folderSep + "n" + AppLoader.fileTag + "g" + AppLoader.sessionKeyB + AppLoader.sessionMode + "allstds" + AppLoader.exportCounter + ".xls";
		pp06writescreenarraytoexcel.write(StartIndexLoader.leaves, keyValue, textDntxt);
		try{
		Desktop.getDesktop().browse(new File(textDntxt).toURI());
		}
		catch (IOException ex){
		System.err.println("Bad URL for error: " + ex);
		}
	}
// rowsExhausted here is the value left by the most recently built window. If that window filled
// all ten rows, the buffer advances by MainWindow3.count. If not, the end-of-list code is applied
// and the status updated. Either way the window is rebuilt below.
if(buttonCalled == editButton ) { 
	if(!AppLoader.rowsExhausted){	
		CursorAdvancer.advanceBuffer(MainWindow3.count);
	}
	else {
	 ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
	StatusUpdater.updateStatus();
   } 
}
if(buttonCalled == newButton ) {	 
		// New clears the end-of-list latch and the page number and goes back a page, so the rebuilt
		// window reopens a page earlier.
		AppLoader.rowsExhausted = false;
		TickCounter.advanceSecondTimer();
        AppLoader.pageNumber = 0;
	AppLoader.messageText=" ";
}
// A page index of 0 makes the rebuilt window start at leaves[0]. The latch and page number are
// cleared so the first page is tested from scratch.
if(buttonCalled == resetButton ) {	
		AppLoader.pageIndex = 0;
	AppLoader.rowsExhausted = false;
        AppLoader.pageNumber = 0;
	AppLoader.messageText=" ";
}
if(buttonCalled == selectButton ) {	
	       // The last page start is computed from MainWindow3.count by
	       // LicensedRounder.roundToStep. The rebuilt window fills its rows from that index, and
	       // the latch is cleared so they are tested afresh.
	       AppLoader.pageIndex  = LicensedRounder.roundToStep(MainWindow3.count);
		AppLoader.rowsExhausted = false;
	AppLoader.pageNumber = 0;
	AppLoader.messageText=" ";
}
	// The non-short-circuit | evaluates all four comparisons but gives the same result as ||. The
	// new window is constructed after the paging state above has changed, so its constructor reads
	// the updated AppLoader values.
	if ((buttonCalled == editButton )| (buttonCalled==newButton ) | (buttonCalled==resetButton) | (buttonCalled==selectButton)) {	
		MainWindow4 RTx = new MainWindow4();
	        FrameBoundsSetter.setFrameBounds(RTx);
	        RTx.setIconImage(AppLoader.bannerImageM); 
	        RTx.setVisible(true);
		// The close listener is attached after the new frame is visible.
		// FrameHider.hideAndDisposeFrames runs last, after the replacement is on screen.
		RTx.addWindowListener(new WindowCloseListener());
	         FrameHider.hideAndDisposeFrames();
	}
}
 //

private void setupActiveButtons(JButton field1, JButton field2, JButton field3) {
    // Styles a data row's three shown buttons and registers this window as their action listener.
    // Row buttons are fresh fields in each instance and each row is filled once per build, so
    // every button gets the listener exactly once.
    field1.setFont(AppLoader.rowFont);
    field1.setForeground(AppLoader.activeForeground);
    field1.setBackground(AppLoader.activeBackground);
    field2.setFont(AppLoader.rowFont);
    field2.setForeground(AppLoader.activeForeground);
    field2.setBackground(AppLoader.activeBackground);
    field3.setFont(AppLoader.rowFont);
    field3.setForeground(AppLoader.activeForeground);
    field3.setBackground(AppLoader.activeBackground);
    field1.addActionListener(this);
    field2.addActionListener(this);
    field3.addActionListener(this);
    field1.setToolTipText(AppLoader.rowToolTip);
    field2.setToolTipText(AppLoader.rowToolTip);
    field3.setToolTipText(AppLoader.rowToolTip);
}

/**
 * Gives a blank row the row font and foreground but the panel background, so the row merges into
 * the panel. It adds no action listener or tooltip, so clicks on a blank row never reach
 * actionPerformed.
 */
private static void setupInactiveButtons(JButton field1, JButton field2, JButton field3) {
    field1.setFont(AppLoader.rowFont);
    field1.setForeground(AppLoader.activeForeground);
    field1.setBackground(AppLoader.panelBackground);
    field2.setFont(AppLoader.rowFont);
    field2.setForeground(AppLoader.activeForeground);
    field2.setBackground(AppLoader.panelBackground);
    field3.setFont(AppLoader.rowFont);
    field3.setForeground(AppLoader.activeForeground);
    field3.setBackground(AppLoader.panelBackground);
}
}
