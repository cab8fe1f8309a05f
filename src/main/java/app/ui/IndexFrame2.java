/*
 * Builds one page of an index window and reacts to its controls. The constructor reads
 * AppLoader.pageIndex and StringArrays.entries and places every control on one GridBagLayout
 * panel. It fills up to ten rows of four buttons and stores each filled row's raw first part in a
 * static key field; the first row that is null or marked sets AppLoader.rowError and blanks every
 * row after it. actionPerformed first copies the query and search fields into AppLoader, then does
 * one of these: runs TransactionRouter.runTransaction with the clicked row's key, writes and opens
 * a spreadsheet export, opens IndexFrame, or changes the paging state and builds a fresh
 * IndexFrame2. The keys, mode and baseIndex are static, so a newer frame overwrites what an older
 * one stored there.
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
 * Main index page. It shows ten entries from StringArrays.entries, starting at AppLoader.pageIndex, as
 * a grid of four buttons per entry, with navigation, export and settings controls around it. Much
 * of its state lives in statics and AppData, so each new frame picks up where the last one left
 * off.
 */
public final class IndexFrame2 extends JFrame implements ActionListener, ItemListener, DocumentListener
{
    /**
     * A click on lookupButton or runButton matches no branch in actionPerformed, so it only runs
     * the common prologue there. That prologue stores the filtered query text in
     * AppLoader.sessionMode and the search text in AppLoader.activeKey; no page is rebuilt.
     */
    private JButton lookupButton = new JButton(AppLoader.lookupButtonText);
    private JButton runButton = new JButton(AppLoader.runButtonText);


    /**
     * Placed and given listeners only when AppLoader.helpFlag is not 0. It then has two listeners:
     * this frame, which runs only the prologue of actionPerformed, and an InfoDialogListener.
     */
    private JButton helpButton = new JButton(AppLoader.helpButtonText);
    /**
     * In actionPerformed this button moves on through CursorAdvancer.advanceBuffer only while
     * AppLoader.rowError is false; otherwise it applies AppLoader.endOfListCode. In both cases the
     * page is rebuilt.
     */
    private JButton prevButton = new JButton(AppLoader.nextPageIcon);
    /**
     * Clears rowError, the page number and the label suffix and calls
     * TickCounter.advanceSecondTimer, then the page is rebuilt; it is placed in column 1 of the
     * navigation panel.
     */
    private JButton resetButton = new JButton(AppLoader.previousPageIcon);
    /**
     * Sets AppLoader.pageIndex to 0, so the rebuilt page starts again at entries[0]; it is shown
     * only when AppLoader.showPagingButtons is set.
     */
    private JButton reloadButton = new JButton(AppLoader.firstPageIcon);
    /**
     * Sets AppLoader.pageIndex from IndexFrame.resultCode via LicensedRounder.roundToStep before
     * the rebuild; it is shown only when AppLoader.showPagingButtons is set.
     */
    private JButton reopenButton = new JButton(AppLoader.lastPageIcon);
    /**
     * Writes the whole entries array to a new numbered .xls file and opens it with the desktop's
     * default handler.
     */
    private JButton excelListButton = new JButton(AppLoader.excelListText);
    /**
     * Writes an export filtered by the current query text t and opens it; it is left off the page
     * when the session mode is "edoc" or "sala".
     */
    private JButton excelAllButton = new JButton(AppLoader.excelAllText);
    private JButton menuButton = new JButton(AppLoader.menuButtonText);
    /**
     * Leaves this page for IndexFrame with AppLoader.pageIndex and AppLoader.resetFlag set to 0.
     */
    private JButton settingsButton = new JButton(AppLoader.settingsButtonText);
    /**
     * Forty grid cells, four per row in order. gridButton1 to gridButton4 show entries[baseIndex],
     * gridButton5 to gridButton8 show entries[baseIndex + 1], and so on up to gridButton37 to
     * gridButton40 for entries[baseIndex + 9]. A row that is not filled keeps the single space
     * text and never gets a listener.
     */
    private JButton gridButton1 = new JButton(" ");
    private JButton gridButton2 = new JButton(" ");
    private JButton gridButton3 = new JButton(" ");
    private JButton gridButton4 = new JButton(" ");
    private JButton gridButton5 = new JButton(" ");
    private JButton gridButton6 = new JButton(" ");
    private JButton gridButton7 = new JButton(" ");
    private JButton gridButton8 = new JButton(" ");
    private JButton gridButton9 = new JButton(" ");
    private JButton gridButton10 = new JButton(" ");
    private JButton gridButton11 = new JButton(" ");
    private JButton gridButton12 = new JButton(" ");
    private JButton gridButton13 = new JButton(" ");
    private JButton gridButton14 = new JButton(" ");
    private JButton gridButton15 = new JButton(" ");
    private JButton gridButton16 = new JButton(" ");
    private JButton gridButton17 = new JButton(" ");
    private JButton gridButton18 = new JButton(" ");
    private JButton gridButton19 = new JButton(" ");
    private JButton gridButton20 = new JButton(" ");
    private JButton gridButton21 = new JButton(" ");
    private JButton gridButton22 = new JButton(" ");
    private JButton gridButton23 = new JButton(" ");
    private JButton gridButton24 = new JButton(" ");
    private JButton gridButton25 = new JButton(" ");
    private JButton gridButton26 = new JButton(" ");
    private JButton gridButton27 = new JButton(" ");
    private JButton gridButton28 = new JButton(" ");
    private JButton gridButton29 = new JButton(" ");
    private JButton gridButton30 = new JButton(" ");
    private JButton gridButton31 = new JButton(" ");
    private JButton gridButton32 = new JButton(" ");
    private JButton gridButton33 = new JButton(" ");
    private JButton gridButton34 = new JButton(" ");
    private JButton gridButton35 = new JButton(" ");
    private JButton gridButton36 = new JButton(" ");
    private JButton gridButton37 = new JButton(" ");
    private JButton gridButton38 = new JButton(" ");
    private JButton gridButton39 = new JButton(" ");
    private JButton gridButton40 = new JButton(" ");

    /**
     * countLabel1 to countLabel4 take indexNames[3] to indexNames[6] and sit in columns 2 to 5 of
     * grid row 7, above the four columns of grid cells.
     */
    private JLabel countLabel1;    
    private JLabel countLabel2;    
    private JLabel countLabel3;    
    private JLabel countLabel4;    
    private JLabel statusLabel1;    
    private JLabel statusLabel2;    
    private JLabel statusLabel3;    

    /**
     * Starts with AppLoader.activeKey. Its text is copied back into AppLoader.activeKey at the
     * start of every action, and a grid click then overwrites that with the row's key.
     */
    private JTextField searchField;    
    /**
     * Starts with AppLoader.sessionMode. After the filter in actionPerformed, its text becomes t,
     * which is passed to the transaction call and used in the export file names.
     */
    private JTextField queryField;    
    private JLabel spacerLabel;   
    private JTextField extraField1;  
    private JTextField extraField2;  
    private JTextField extraField3;  

    /**
     * Raw first part of each shown row, one field per row offset 0 to 9. A field is written only
     * when its row is filled. When a row is blank, its field keeps whatever an earlier frame
     * stored, but that row's buttons get no listener, so the old value is not read through them.
     */
    private static String indexKey0;
    private static String indexKey1;
    private static String indexKey2;
    private static String indexKey3;
    private static String indexKey4;
    private static String indexKey5;
    private static String indexKey6;
    private static String indexKey7;
    private static String indexKey8;
    private static String indexKey9;
    
    /**
     * 0 while a constructor is running and 99 once it has finished. itemStateChanged counts a
     * change only at 99. Because the field is static, building a new frame also sets it to 0 for
     * every other live frame until that construction ends.
     */
    private static int mode;
    /**
     * Copied from AppLoader.pageIndex when the frame is built. The entries array must hold at least
     * baseIndex + 10 slots, because rows baseIndex through baseIndex + 9 are indexed without a
     * bounds check.
     */
    private static int baseIndex;

		
    /**
     * Sets only the position, span, height and weights. fill, anchor, insets, ipadx and ipady
     * carry over from the previous use of the shared gbc, which is why most callers reset fill and
     * anchor right after. GridBagLayout.setConstraints stores a copy, so reusing one gbc for many
     * components does not link them.
     */
    private static void setCellConstraints(GridBagConstraints gbc, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
        gbc.gridx = gridx; gbc.gridy = gridy; gbc.gridwidth = gridwidth;
        gbc.gridheight = 1; gbc.weightx = weightx; gbc.weighty = weighty;        
    }

    /**
     * Builds the whole page in one pass on one GridBagLayout whose rows run from 0 to 92; rows
     * with no component take no height. The window title is SlotIndexLoader.headerExtra. On return
     * mode is 99 and AppLoader.changed is 0.
     */
    public IndexFrame2()
    { super(SlotIndexLoader.headerExtra);

	// SlotIndexLoader.indexNames is read up to index 21, so it must hold at least 22 entries or
	// construction stops with ArrayIndexOutOfBoundsException.
	new JLabel(SlotIndexLoader.indexNames[0], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[1], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[2], SwingConstants.LEFT);
	countLabel1 = new JLabel(SlotIndexLoader.indexNames[3], SwingConstants.LEFT);
	countLabel2 = new JLabel(SlotIndexLoader.indexNames[4], SwingConstants.LEFT);
	countLabel3 = new JLabel(SlotIndexLoader.indexNames[5], SwingConstants.LEFT);
	countLabel4 = new JLabel(SlotIndexLoader.indexNames[6], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[7], SwingConstants.LEFT);
	statusLabel1 = new JLabel(SlotIndexLoader.indexNames[8], SwingConstants.LEFT);
	statusLabel2 = new JLabel(SlotIndexLoader.indexNames[9], SwingConstants.LEFT);
	statusLabel3 = new JLabel(SlotIndexLoader.indexNames[10], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[11], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[12], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[13], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[14], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[15], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[16], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[17], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[18], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[19], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[20], SwingConstants.LEFT);
	new JLabel(SlotIndexLoader.indexNames[21], SwingConstants.LEFT);
	// Column widths for both fields come from AppLoader and are fixed for this frame's lifetime.
	searchField = new JTextField(AppLoader.activeKey, AppLoader.searchFieldColumns);
	queryField = new JTextField(AppLoader.sessionMode, AppLoader.queryFieldColumns); 
	new JLabel("  ", SwingConstants.LEFT);
	spacerLabel = new JLabel(" ");
	extraField1 = new JTextField(20);
	extraField2 = new JTextField(20);
	extraField3 = new JTextField(6);
	new Font(AppLoader.gridFontName, Font.BOLD, AppLoader.gridFontSize);   
 
	prevButton.setToolTipText(AppLoader.textUl);
        resetButton.setToolTipText(AppLoader.textUm);
        reloadButton.setToolTipText(AppLoader.textUn);        
        reopenButton.setToolTipText(AppLoader.textUo);
	// The tooltip holds the session mode as it was when the page was built; later edits in
	// queryField do not change it until the next rebuild.
	excelAllButton.setToolTipText(AppLoader.excelAllTipStart + " " + AppLoader.sessionMode + " " + AppLoader.excelAllTipEnd);
	excelListButton.setToolTipText(AppLoader.excelListTip);
	// These two buttons later share one cell of the navigation panel, so their margins are set to
	// zero.
	reloadButton.setMargin(new Insets(0,0,0,0));
	reopenButton.setMargin(new Insets(0,0,0,0));
	JLabel prefixImageLabel = new JLabel(AppLoader.prefixImage);
	
	String indsText = "INDS";
	   
       String prefixText;
       // Text for the row 5 panel. actionPerformed sets AppLoader.errorText to one space at the
       // start of each call, before any rebuild.
       prefixText = AppLoader.labelPrefix + " " + AppLoader.errorText;
       // hgap sets the horizontal gap of the FlowLayout used at grid row 90; vgap 0 is also used
       // by the toolbar panel's FlowLayout.
       int hgap = AppLoader.bottomGap; int vgap = 0;
       // Keeps itemStateChanged from marking a change while the controls are being set up.
       mode = 0;

       queryField.setText(AppLoader.sessionMode);  
       baseIndex = AppLoader.pageIndex;         // first of the ten rows shown on this page
       AppLoader.rowError = false;              // set again below by the first row past the list's end

	// Single grid panel that holds every control; at the end it is wrapped in a scroll pane.
	JPanel panel = new JPanel();					
 	GridBagConstraints gbc = new GridBagConstraints();
	GridBagLayout gridbag = new GridBagLayout();
 	panel.setLayout(gridbag);
	panel.setBackground(AppLoader.panelColour);  

	ComponentStyler.styleButtonAlt(excelListButton);        
	ComponentStyler.styleButtonAlt(excelAllButton);
	ComponentStyler.styleButtonAlt(menuButton);
	ComponentStyler.styleButtonAlt(settingsButton);
	helpButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	// Placed at grid row 80 only when AppLoader.showSeparatorRow is set.
	JLabel prefixLabel = new JLabel(AppLoader.separatorIcon);
	new JLabel(AppLoader.separatorIcon);
	// These four icon labels serve as fixed-width gaps inside the two header flow panels on grid
	// row 0.
	JLabel prefixAreaLabel = new JLabel(AppLoader.searchFieldGapIcon);
	JLabel olayLabel = new JLabel(AppLoader.searchLabelGapIcon);
	JLabel cpLabel = new JLabel(AppLoader.queryLabelGapIcon);
	JLabel coLabel = new JLabel(AppLoader.queryFieldGapIcon);
	JLabel searchLabel = new JLabel(AppLoader.searchLabelText, SwingConstants.LEFT);
	JLabel queryLabel = new JLabel(AppLoader.queryLabelText, SwingConstants.LEFT);
	// Placed on grid row 0 as well, centred across AppLoader.fullWidth columns, over the same
	// cells as the two header panels.
	JLabel enterLabel = new JLabel(AppLoader.headerText, SwingConstants.CENTER);
	searchField.setFont(AppLoader.searchFieldFont);  
	searchField.setForeground(AppLoader.fieldForeground);
	// In read-only mode the field keeps its default background and cannot be edited. Its text is
	// still read on every action.
	if(AppLoader.readOnly) {
	    searchField.setEditable(false);
	} else {
	    searchField.setBackground(AppLoader.fieldBackground);
	}
	enterLabel.setFont(AppLoader.headerFont);
	enterLabel.setForeground(AppLoader.labelForeground);
	enterLabel.setBackground(AppLoader.labelBackground);
	queryField.setFont(AppLoader.queryFieldFont);  
	queryField.setForeground(AppLoader.queryForeground);
	queryField.setBackground(AppLoader.queryBackground);
	searchLabel.setFont(AppLoader.searchLabelFont);
	searchLabel.setForeground(AppLoader.prevForeground);
	searchLabel.setBackground(AppLoader.prevBackground);
	queryLabel.setFont(AppLoader.queryLabelFont);
	queryLabel.setForeground(AppLoader.reloadForeground);
	queryLabel.setBackground(AppLoader.reloadBackground);
	lookupButton.setFont(AppLoader.lookupButtonFont);
	lookupButton.setForeground(AppLoader.lookupForeground);
	lookupButton.setBackground(AppLoader.lookupBackground);
	runButton.setFont(AppLoader.runButtonFont);
	runButton.setForeground(AppLoader.runForeground);
	runButton.setBackground(AppLoader.runBackground);

	lookupButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	runButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	prevButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	resetButton.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	lookupButton.addActionListener(this);
	runButton.addActionListener(this);
	lookupButton.addActionListener(this);
	runButton.addActionListener(this);

	excelListButton.addActionListener(this);
	excelAllButton.addActionListener(this);
	menuButton.addActionListener(this);
	settingsButton.addActionListener(this);

	// Grid cells are drawn without a border, so only the background colour sets a filled row
	// (buttonBackground) apart from a blank one (panelColour).
	gridButton1.setBorder(null); gridButton2.setBorder(null); gridButton3.setBorder(null); 
	gridButton4.setBorder(null); gridButton5.setBorder(null); gridButton6.setBorder(null); 
	gridButton7.setBorder(null); gridButton8.setBorder(null); gridButton9.setBorder(null); 
	gridButton10.setBorder(null); gridButton11.setBorder(null); gridButton12.setBorder(null); 
	gridButton13.setBorder(null); gridButton14.setBorder(null); gridButton15.setBorder(null); 
	gridButton16.setBorder(null); gridButton17.setBorder(null); gridButton18.setBorder(null); 
	gridButton19.setBorder(null); gridButton20.setBorder(null); gridButton21.setBorder(null); 
	gridButton22.setBorder(null); gridButton23.setBorder(null); gridButton24.setBorder(null); 
	gridButton25.setBorder(null); gridButton26.setBorder(null); gridButton27.setBorder(null); 
	gridButton28.setBorder(null); gridButton29.setBorder(null); gridButton30.setBorder(null); 
	gridButton31.setBorder(null); gridButton32.setBorder(null); gridButton33.setBorder(null); 
	gridButton34.setBorder(null); gridButton35.setBorder(null); gridButton36.setBorder(null); 
	gridButton37.setBorder(null); gridButton38.setBorder(null); gridButton39.setBorder(null); 
	gridButton40.setBorder(null); 

	menuButton.setToolTipText(AppLoader.menuTip);
	new JLabel(AppLoader.separatorIcon);
	new JLabel(AppLoader.spacerIcon);
	new JLabel(AppLoader.spacerIcon);
	JLabel blankLabel = new JLabel(" ");
	new JLabel(AppLoader.titleText);
	// Footer label placed at grid row 92, sharing that row with the toolbar panel.
	JLabel gapLabel5 = new JLabel(AppLoader.footerText);

	// Left-aligned flow with no gaps: search field, gap icon, search label, gap icon, lookup
	// button.
	JPanel pv = new JPanel();
	pv.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	pv.setBackground(AppLoader.panel1Background);     
	searchField.setMargin(new Insets(0, 0, 0, 0));
	pv.add(searchField);  
	pv.add(prefixAreaLabel);     
	pv.add(searchLabel);
	pv.add(olayLabel);  	
	pv.add(lookupButton);
	
	// The search panel spans columns 0 to 3 of row 0, and the query panel is placed on the same
	// row at AppLoader.rightColumn. The two share the row only if rightColumn lies past the search
	// span.
	setCellConstraints(gbc, 0, 0, 4, 0, 0);
	// Insets are set only here, so every later placement through gbc also gets zero insets.
	gbc.insets = new Insets(0, 0, 0, 0);
	gbc.anchor = GridBagConstraints.NORTHWEST;

	gridbag.setConstraints(pv, gbc);
	panel.add(pv);

	// Right-hand header group: query label, gap icon, query field, gap icon, run button.
	pv = new JPanel();
	pv.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	pv.setBackground(AppLoader.panel2Background);     
	pv.add(queryLabel); 
	pv.add(cpLabel);
	queryField.setMargin(new Insets(0, 0, 0, 0));
	pv.add(queryField);  
	pv.add(coLabel);  	
	pv.add(runButton);  

	setCellConstraints(gbc, AppLoader.rightColumn, 0, AppLoader.rightColumnWidth, 0, 0);
	gbc.anchor = GridBagConstraints.NORTHEAST;

	gridbag.setConstraints(pv, gbc);
	panel.add(pv);

	setCellConstraints(gbc, 0, 0, AppLoader.fullWidth, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.CENTER;
	gridbag.setConstraints(enterLabel, gbc);
	panel.add(enterLabel);  

	// Optional header line on grid row 1 showing the fixed text held in indsText.
	if(AppLoader.showIndexHeader)
	{   setCellConstraints(gbc, 0, 1, AppLoader.fullWidth, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    JLabel indhLabel = new JLabel(indsText, SwingConstants.LEFT);
	    indhLabel.setFont(AppLoader.hintFont);
	    indhLabel.setForeground(AppLoader.hintForeground);
	    indhLabel.setBackground(AppLoader.hintBackground);
	    gridbag.setConstraints(indhLabel, gbc);
	    panel.add(indhLabel);     
	}

	// Row 3 holds SlotIndexLoader.valueB with extra horizontal padding AppLoader.ownerPadding.
	// That padding is cleared right after placement so no later cell inherits it.
	setCellConstraints(gbc, 0, 3, AppLoader.fullWidth, 0, 0);
	gbc.ipadx = AppLoader.ownerPadding;
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	JLabel indoLabel = new JLabel(SlotIndexLoader.valueB, SwingConstants.CENTER); 
	indoLabel.setFont(AppLoader.codeFont);
	indoLabel.setForeground(AppLoader.codeForeground);
	indoLabel.setBackground(AppLoader.codeBackground);
	gridbag.setConstraints(indoLabel, gbc);
	panel.add(indoLabel);     
	gbc.ipadx = 0;

	// Row 5 panel holding prefixText and two one-space labels. LabelAligner.alignLabels works on
	// all three before they are added.
	setCellConstraints(gbc, 0, 5, AppLoader.fullWidth, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	pv = new JPanel();  						
	pv.setBackground(AppLoader.panelColour);
	JLabel prefixValueLabel = new JLabel(prefixText, SwingConstants.LEFT);
	JLabel prefixGapLabel1 = new JLabel(" ");
	JLabel prefixGapLabel2 = new JLabel(" ");
 	LabelAligner.alignLabels(prefixValueLabel, prefixGapLabel1, prefixGapLabel2);    
	pv.add(prefixValueLabel);    
	pv.add(prefixGapLabel1);    
	pv.add(prefixGapLabel2);    
	gridbag.setConstraints(pv, gbc);
	panel.add(pv);
	gbc.ipady = 0;

	// Puts the help button in row 5 at AppLoader.rightColumn, the same columns as the query panel
	// on row 0, opposite the prefix panel.
	if(AppLoader.helpFlag != 0) {
		setCellConstraints(gbc, AppLoader.rightColumn, 5, AppLoader.rightColumnWidth, 0, 0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;
		helpButton.setToolTipText(AppLoader.helpTip);
		helpButton.setFont(AppLoader.helpButtonFont);  
		helpButton.setForeground(AppLoader.helpForeground);
		helpButton.setBackground(AppLoader.helpBackground);
		helpButton.addActionListener(this); 
		helpButton.addActionListener(new InfoDialogListener()); 
		gridbag.setConstraints(helpButton, gbc);
		panel.add(helpButton);     
	}  

	// One-space label that keeps grid row 6 as a blank line between the header block and the
	// table.
	setCellConstraints(gbc, 0, 6, AppLoader.fullWidth, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(blankLabel, gbc);
	panel.add(blankLabel); 
	
	// The image takes columns 0 and 1 of row 7, left of the count labels in columns 2 to 5, which
	// together form the table header.
	setCellConstraints(gbc, 0, 7, 2, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;

	gridbag.setConstraints(prefixImageLabel, gbc);
	panel.add(prefixImageLabel); 

	// This 3-pixel internal padding stays in gbc for the count labels, all forty grid cells and
	// the export buttons. ipadx is cleared only after excelAllButton, and ipady only after
	// settingsButton is placed.
	gbc.ipadx = 3; 
	gbc.ipady = 3;

	// Each entry splits into four cells; its first cell is the key used when any button of the row is pressed.
	// Once an empty or marked entry is met, it and all following rows stay blank.
	if(StringArrays.entries[baseIndex] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton1, gridButton2, gridButton3, gridButton4);    
	    } else { 
		// The first part is kept raw as the row key, while the displayed texts are passed through
		// CharReplacer.replace with '^' and ' '.
		String[] parts = StringArrays.entries[baseIndex].split(AppLoader.markerText);
		// Only row 0 also writes its key to AppLoader.activeKey, so after construction that field
		// holds the first shown row's key, or keeps its old value if row 0 is blank. String.split
		// treats markerText as a regular expression and drops trailing empty parts. With marker M,
		// "aMbMcMd" gives four parts, while "aMbMcM" gives three and parts[3] throws.
		AppLoader.activeKey = indexKey0 = parts[0];
	    	gridButton1.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton2.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton3.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton4.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton1, gridButton2, gridButton3, gridButton4);		
	    }

	// AppLoader.rowError is checked before the entry itself, so once it is set every later row
	// goes plain. For example, if entries[baseIndex + 1] is null, rows 1 to 9 all get
	// styleButtonsPlain, and rowError is still true when the page is shown.
	if(StringArrays.entries[baseIndex+1] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex+1]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton5, gridButton6, gridButton7, gridButton8);    
	    } else   {  
		String[] parts = StringArrays.entries[baseIndex+1].split(AppLoader.markerText);
		indexKey1 = parts[0];
	    	gridButton5.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton6.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton7.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton8.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton5, gridButton6, gridButton7, gridButton8);		
	    }

	if(StringArrays.entries[baseIndex+2] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex+2]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton9, gridButton10, gridButton11, gridButton12);    
	    } else   {  
		String[] parts = StringArrays.entries[baseIndex+2].split("QQQ");
		indexKey2 = parts[0];
	    	gridButton9.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton10.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton11.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton12.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton9, gridButton10, gridButton11, gridButton12);		
	    }

	if(StringArrays.entries[baseIndex+3] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex+3]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton13, gridButton14, gridButton15, gridButton16);    
	    } else   {  
		String[] parts = StringArrays.entries[baseIndex+3].split(AppLoader.markerText);
		indexKey3 = parts[0];
	    	gridButton13.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton14.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton15.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton16.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton13, gridButton14, gridButton15, gridButton16);		
	    }

	if(StringArrays.entries[baseIndex+4] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex+4]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton17, gridButton18, gridButton19, gridButton20);    
	    } else   {  
		String[] parts = StringArrays.entries[baseIndex+4].split(AppLoader.markerText);
		indexKey4 = parts[0];
	    	gridButton17.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton18.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton19.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton20.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton17, gridButton18, gridButton19, gridButton20);		
	    }

	if(StringArrays.entries[baseIndex+5] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex+5]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton21, gridButton22, gridButton23, gridButton24);    
	    } else   {  
		String[] parts = StringArrays.entries[baseIndex+5].split(AppLoader.markerText);
		indexKey5 = parts[0];
	    	gridButton21.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton22.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton23.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton24.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton21, gridButton22, gridButton23, gridButton24);		
	    }

	if(StringArrays.entries[baseIndex+6] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex+6]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton25, gridButton26, gridButton27, gridButton28);    
	    } else   {  
		String[] parts = StringArrays.entries[baseIndex+6].split(AppLoader.markerText);
		indexKey6 = parts[0];
	    	gridButton25.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton26.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton27.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton28.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton25, gridButton26, gridButton27, gridButton28);		
	    }

	if(StringArrays.entries[baseIndex+7] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex+7]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton29, gridButton30, gridButton31, gridButton32);    
	    } else   {  
		String[] parts = StringArrays.entries[baseIndex+7].split(AppLoader.markerText);
		indexKey7 = parts[0];
	    	gridButton29.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton30.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton31.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton32.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton29, gridButton30, gridButton31, gridButton32);		
	    }

	if(StringArrays.entries[baseIndex+8] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex+8]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton33, gridButton34, gridButton35, gridButton36);    
	    } else   {  
		String[] parts = StringArrays.entries[baseIndex+8].split(AppLoader.markerText);
		indexKey8 = parts[0];
	    	gridButton33.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton34.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton35.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton36.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton33, gridButton34, gridButton35, gridButton36);		
	    }

	// rowError is still false after this last check only when all ten rows were filled; prevButton
	// reads exactly that state to decide whether to advance.
	if(StringArrays.entries[baseIndex+9] == null || AppLoader.rowError || StarOrDotsCheck.isStarredOrDotted(StringArrays.entries[baseIndex+9]))
	    { AppLoader.rowError = true; styleButtonsPlain(gridButton37, gridButton38, gridButton39, gridButton40);    
	    } else   {  
		String[] parts = StringArrays.entries[baseIndex+9].split(AppLoader.markerText);
		indexKey9 = parts[0];
	    	gridButton37.setText(CharReplacer.replace(parts[0], '^', ' '));
	    	gridButton38.setText(CharReplacer.replace(parts[1], '^', ' '));
	    	gridButton39.setText(CharReplacer.replace(parts[2], '^', ' '));
	    	gridButton40.setText(CharReplacer.replace(parts[3], '^', ' '));
		styleButtonsWithListener(gridButton37, gridButton38, gridButton39, gridButton40);		
	    }

	// Each of columns 2 to 5 has weightx 100, so spare width is shared evenly across the four
	// table columns and columns 0 and 1 keep their natural width.
	setCellConstraints(gbc, 2, 7, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	countLabel1.setFont(AppLoader.countFont);  
	gridbag.setConstraints(countLabel1, gbc);
	countLabel1.setForeground(AppLoader.countForeground);
	panel.add(countLabel1);     

	setCellConstraints(gbc, 3, 7, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	countLabel2.setFont(AppLoader.countFont);  
	gridbag.setConstraints(countLabel2, gbc);
	countLabel2.setForeground(AppLoader.countForeground);
	panel.add(countLabel2);     

	setCellConstraints(gbc, 4, 7, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	countLabel3.setFont(AppLoader.countFont);  
	gridbag.setConstraints(countLabel3, gbc);
	countLabel3.setForeground(AppLoader.countForeground);
	panel.add(countLabel3);     

	setCellConstraints(gbc, 5, 7, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	countLabel4.setFont(AppLoader.countFont);  
	gridbag.setConstraints(countLabel4, gbc);
	countLabel4.setForeground(AppLoader.countForeground);
	panel.add(countLabel4);     

	setCellConstraints(gbc, 0, 8, AppLoader.fullWidth, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(spacerLabel, gbc);

	// Entry row r, with r from 0 to 9, goes to grid row 10 + r, and part p, with p from 0 to 3,
	// goes to column 2 + p. For example, gridButton23 is the third part of row 5 and lands at
	// column 4, grid row 15.
	setCellConstraints(gbc, 2, 10, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton1, gbc);
	panel.add(gridButton1);     

	setCellConstraints(gbc, 3, 10, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton2, gbc);
	panel.add(gridButton2);     

	setCellConstraints(gbc, 4, 10, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton3, gbc);
	panel.add(gridButton3);     


	setCellConstraints(gbc, 5, 10, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton4, gbc);
	panel.add(gridButton4);     

	setCellConstraints(gbc, 2, 11, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton5, gbc);
	panel.add(gridButton5);     

	setCellConstraints(gbc, 3, 11, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton6, gbc);
	panel.add(gridButton6);     

	setCellConstraints(gbc, 4, 11, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton7, gbc);
	panel.add(gridButton7);     


	setCellConstraints(gbc, 5, 11, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton8, gbc);
	panel.add(gridButton8);     

	setCellConstraints(gbc, 2, 12, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton9, gbc);
	panel.add(gridButton9);     

	setCellConstraints(gbc, 3, 12, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton10, gbc);
	panel.add(gridButton10);     

	setCellConstraints(gbc, 4, 12, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton11, gbc);
	panel.add(gridButton11);     


	setCellConstraints(gbc, 5, 12, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton12, gbc);
	panel.add(gridButton12);     

	setCellConstraints(gbc, 2, 13, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton13, gbc);
	panel.add(gridButton13);     

	setCellConstraints(gbc, 3, 13, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton14, gbc);
	panel.add(gridButton14);     

	setCellConstraints(gbc, 4, 13, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton15, gbc);
	panel.add(gridButton15);     


	setCellConstraints(gbc, 5, 13, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton16, gbc);
	panel.add(gridButton16);     

	setCellConstraints(gbc, 2, 14, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton17, gbc);
	panel.add(gridButton17);     

	setCellConstraints(gbc, 3, 14, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton18, gbc);
	panel.add(gridButton18);     

	setCellConstraints(gbc, 4, 14, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton19, gbc);
	panel.add(gridButton19);     


	setCellConstraints(gbc, 5, 14, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton20, gbc);
	panel.add(gridButton20);     

	setCellConstraints(gbc, 2, 15, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton21, gbc);
	panel.add(gridButton21);     

	setCellConstraints(gbc, 3, 15, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton22, gbc);
	panel.add(gridButton22);     

	setCellConstraints(gbc, 4, 15, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton23, gbc);
	panel.add(gridButton23);     

	setCellConstraints(gbc, 5, 15, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton24, gbc);
	panel.add(gridButton24);     

	setCellConstraints(gbc, 2, 16, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton25, gbc);
	panel.add(gridButton25);     

	setCellConstraints(gbc, 3, 16, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton26, gbc);
	panel.add(gridButton26);     

	setCellConstraints(gbc, 4, 16, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton27, gbc);
	panel.add(gridButton27);    

	setCellConstraints(gbc, 5, 16, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton28, gbc);
	panel.add(gridButton28);     

	setCellConstraints(gbc, 2, 17, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton29, gbc);
	panel.add(gridButton29);     

	setCellConstraints(gbc, 3, 17, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton30, gbc);
	panel.add(gridButton30);     

	setCellConstraints(gbc, 4, 17, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton31, gbc);
	panel.add(gridButton31);     

	setCellConstraints(gbc, 5, 17, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton32, gbc);
	panel.add(gridButton32);     

	setCellConstraints(gbc, 2, 18, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton33, gbc);
	panel.add(gridButton33);     

	setCellConstraints(gbc, 3, 18, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton34, gbc);
	panel.add(gridButton34);     

	// No anchor is set for this cell; the NORTHWEST left in gbc from gridButton34 applies.
	setCellConstraints(gbc, 4, 18, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gridbag.setConstraints(gridButton35, gbc);
	panel.add(gridButton35);     

	setCellConstraints(gbc, 5, 18, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton36, gbc);
	panel.add(gridButton36);     

	setCellConstraints(gbc, 2, 19, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton37, gbc);
	panel.add(gridButton37);     

	setCellConstraints(gbc, 3, 19, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton38, gbc);
	panel.add(gridButton38);     

	setCellConstraints(gbc, 4, 19, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton39, gbc);
	panel.add(gridButton39);     

	setCellConstraints(gbc, 5, 19, 1, 100, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(gridButton40, gbc);
	panel.add(gridButton40);     


	// AppLoader.sessionMode must not be null here. For the two listed modes the full export button
	// is not placed at all.
	if(AppLoader.sessionMode.equals("edoc") || AppLoader.sessionMode.equals("sala")) {}
	else
	  { setCellConstraints(gbc, 15, 79, 1, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gridbag.setConstraints(excelAllButton, gbc);
	    panel.add(excelAllButton); 			
	  }
	    // Clears the horizontal internal padding once excelAllButton has been placed; vertical
	    // padding 3 stays set.
	    gbc.ipadx = 0;

	// weighty 99 is the only nonzero vertical weight on the panel, so when this row is present it
	// takes the spare height and pushes rows 82 to 92 to the bottom. Without it, GridBagLayout
	// gathers all rows in the vertical middle.
	if(AppLoader.showSeparatorRow) 
	  { setCellConstraints(gbc, 0, 80, AppLoader.fullWidth, 0, 99);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gridbag.setConstraints(prefixLabel, gbc);
	    panel.add(prefixLabel); 			
	  }

	// Columns 15 and 16 lie well to the right of the table columns 2 to 5, so both export buttons
	// sit on the far side of the table.
	setCellConstraints(gbc, 15, 82, 2, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(excelListButton, gbc);
	panel.add(excelListButton);

	setCellConstraints(gbc, 5, 84, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(statusLabel1, gbc);
	
	setCellConstraints(gbc, 6, 84, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(statusLabel2, gbc);
	JLabel statusLabel4 = new JLabel(" ", SwingConstants.LEFT);

	setCellConstraints(gbc, 7, 84, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(statusLabel4, gbc);
	
	setCellConstraints(gbc, 8, 84, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(statusLabel3, gbc);
	
	setCellConstraints(gbc, 5, 85, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(extraField1, gbc);
	
	setCellConstraints(gbc, 6, 85, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(extraField2, gbc);

	setCellConstraints(gbc, 8, 85, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(extraField3, gbc);

	setCellConstraints(gbc, 9, 85, 2, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(menuButton, gbc);				
	 
	JLabel npLabel2 = new JLabel("      ", SwingConstants.LEFT);
	setCellConstraints(gbc, 12, 85, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(npLabel2, gbc);				
	
	// The settings button and the navigation panel both use grid row 89 across the full width; the
	// settings button is centred there, and the navigation panel is anchored NORTHEAST.
	setCellConstraints(gbc, 0, 88+1, AppLoader.fullWidth, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.CENTER;
	gridbag.setConstraints(settingsButton, gbc);
	panel.add(settingsButton);  												

	// Vertical padding is cleared here, so the navigation buttons and the rows below get none.
	gbc.ipady = 0;
	pv = new JPanel();
	// The navigation buttons have their own GridBagLayout but reuse the same gbc, so its position
	// fields are set again for each button.
	GridBagLayout buttonGridbag = new GridBagLayout();
	pv.setLayout(buttonGridbag);

	prevButton.addActionListener(this);
	resetButton.addActionListener(this);
	reloadButton.addActionListener(this);
	reopenButton.addActionListener(this);

	// resetButton goes in column 1 and prevButton in column 2, so resetButton is drawn to the
	// left.
	setCellConstraints(gbc, 1, 0, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHEAST;
	buttonGridbag.setConstraints(resetButton, gbc);   
	pv.add(resetButton);

	setCellConstraints(gbc, 2, 0, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHEAST;
	buttonGridbag.setConstraints(prevButton, gbc);   
	pv.add(prevButton);

	// reloadButton and reopenButton share cell (3, 0) and differ only in anchor, NORTHEAST and
	// SOUTHEAST. Their listeners are registered above even when they are not placed.
	if(AppLoader.showPagingButtons)
	{      
 	setCellConstraints(gbc, 3, 0, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHEAST;
	buttonGridbag.setConstraints(reloadButton, gbc);   
	pv.add(reloadButton);   

	setCellConstraints(gbc, 3, 0, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.SOUTHEAST;
	buttonGridbag.setConstraints(reopenButton, gbc);   
	pv.add(reopenButton);   
	} 
	
	setCellConstraints(gbc, 0, 88+1, AppLoader.fullWidth, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHEAST;
	gridbag.setConstraints(pv, gbc);
	panel.add(pv);

	// Row 90 is a flow panel holding one blank label, spaced by AppLoader.bottomGap.
	JPanel ph = new JPanel(); 
	FlowLayout fl = new FlowLayout(FlowLayout.LEFT, hgap, vgap);
	ph.setLayout(fl);
	ph.setBackground(AppLoader.panelColour);    
	JLabel bottomSplitLabel = new JLabel(" ", SwingConstants.LEFT);
	ph.add(bottomSplitLabel);    
	setCellConstraints(gbc, 0, 90, AppLoader.fullWidth, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gridbag.setConstraints(ph, gbc);
	panel.add(ph);

	gbc.ipady = 0;
	pv = new JPanel();
	FlowLayout prv2 = new FlowLayout(FlowLayout.LEFT, 0, vgap);
	pv.setLayout(prv2);
	pv.setBackground(AppLoader.panelColour);    
	// ToolbarBuilder.buildMainToolbar fills the toolbar; it sits in a left-aligned flow panel at
	// row 92.
	javax.swing.JToolBar jtb = new JToolBar();
	ToolbarBuilder.buildMainToolbar(jtb);
	pv.add(jtb);
	 
	setCellConstraints(gbc, 0, 92, AppLoader.fullWidth, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHEAST;
	gridbag.setConstraints(gapLabel5, gbc);
	panel.add(gapLabel5);    

	// Shares row 92 with the footer label. The toolbar is anchored SOUTHWEST and the footer
	// NORTHEAST, so they sit at opposite corners of that row.
	setCellConstraints(gbc, 0, 92, AppLoader.fullWidth, 0, 0); 
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.SOUTHWEST;
	gridbag.setConstraints(pv, gbc);
	panel.add(pv);    

	// From here on itemStateChanged counts changes, and the page starts marked as unchanged.
	mode = 99;
	AppLoader.changed = 0;

	setContentPane(panel);

	// The scroll pane takes the panel as its view, and the setContentPane call below replaces the
	// one above. prv6's one-cell GridLayout makes the scroll pane fill the whole window.
	JScrollPane scroller = new JScrollPane(panel);
        scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	JPanel prv6 = new JPanel();	
	prv6.setLayout(new GridLayout(1,1,0,0));
	prv6.add(scroller);
	setContentPane(prv6);		
 
	}

    /**
     * Every document event sets AppLoader.changed to 1, whatever was edited; unlike
     * itemStateChanged, mode is not checked.
     */
    @Override
    public final void insertUpdate(DocumentEvent e) { AppLoader.changed = 1; }
    @Override
    public final void removeUpdate(DocumentEvent e) { AppLoader.changed = 1; }
    @Override
    public final void changedUpdate(DocumentEvent e) {  AppLoader.changed = 1; }

    /**
     * Item events during construction, while mode is 0, are ignored, so setting up controls does
     * not mark the page as changed.
     */
    @Override
    public final void itemStateChanged(ItemEvent e) 
    { if(mode == 99) AppLoader.changed = 1; }
    	
    /**
     * Runs a common prologue first, then a chain of separate if tests on the event source. Each
     * test compares against a distinct object, so one event matches at most one branch. Only the
     * four navigation buttons reach the final rebuild; settings leaves for IndexFrame, and a grid
     * click or export stays on this page.
     */
    @Override
    public final void actionPerformed(ActionEvent e)
    {   Object source = e.getSource();
        String t = queryField.getText();
        // A query longer than four characters must start with AppLoader.modePrefix, or it is
        // replaced by the empty string. For example, with prefix "x", "xabcd" is kept and "abcde"
        // becomes "". Texts of four characters or fewer are kept as they are, whatever they start
        // with.
        if(t.length() > 4) { if(!t.substring(0, 1).equals(AppLoader.modePrefix))  t = t.substring(0, 0); }
        // Stored before any branch runs, so a page rebuilt below shows the filtered text in its
        // query field.
        AppLoader.sessionMode = t;  

	// Grid branches below overwrite this with their row's key before calling the router.
	AppLoader.activeKey = searchField.getText();              

	// Passed unchanged as the last argument of every runTransaction call in this method.
	String activeKeyLevel = "x";
	AppLoader.errorText = " ";
	extraField1.getText();
	extraField2.getText();
	extraField3.getText();
	
	// Resets the page index and reset flag before building IndexFrame, and shows the new frame
	// before FrameHider.hideAndDisposeFrames runs.
	if(source == settingsButton) 
	{   
	    AppLoader.pageIndex = 0;
	    AppLoader.resetFlag = 0;
	    IndexFrame indexFrame = new IndexFrame();  
	    indexFrame.setIconImage(AppLoader.frameIcon);
	    FrameBoundsSetter.setFrameBounds(indexFrame);
	    indexFrame.setVisible(true);
	    FrameHider.hideAndDisposeFrames();	            
	} 

	// Any of a row's four cells gives the same key, so clicking gridButton7 runs the transaction
	// for indexKey1. changed is set to 0 and activeKey to the row key before the router is called
	// with the client code, sessionKeyB and the filtered query t.
	if(source == gridButton1 || source == gridButton2 || source == gridButton3 || source == gridButton4)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey0;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 
	if(source == gridButton5 || source == gridButton6 || source == gridButton7 || source == gridButton8)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey1;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 

	if(source == gridButton9 || source == gridButton10 || source == gridButton11 || source == gridButton12)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey2;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 
	if(source == gridButton13 || source == gridButton14 || source == gridButton15 || source == gridButton16)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey3;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 
	if(source == gridButton17 || source == gridButton18 || source == gridButton19 || source == gridButton20)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey4;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 
	if(source == gridButton21 || source == gridButton22 || source == gridButton23 || source == gridButton24)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey5;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 
	if(source == gridButton25 || source == gridButton26 || source == gridButton27 || source == gridButton28)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey6;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 
	if(source == gridButton29 || source == gridButton30 || source == gridButton31 || source == gridButton32)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey7;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 
	if(source == gridButton33 || source == gridButton34 || source == gridButton35 || source == gridButton36)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey8;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 
	if(source == gridButton37 || source == gridButton38 || source == gridButton39 || source == gridButton40)
	{   
	    AppLoader.changed = 0;
	    AppLoader.activeKey = indexKey9;
	    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, t, AppLoader.activeKey, activeKeyLevel);	            
	} 


	// exportCount is raised first, so each export gets its own file name. With textDn "d",
	// folderSep "/", fileTag "T", sessionKeyB "K" and exportCount rising to 3, the name is
	// "d/nTgKlistinds3.xls". The file is then opened with Desktop.browse, and an IOException is
	// only printed.
	if(source == excelListButton) 
	{  AppLoader.exportCount++;
	   String thisFilename = AppLoader.textDn + AppLoader.folderSep + "n" + AppLoader.fileTag + "g" + AppLoader.sessionKeyB + "list" + "inds" + AppLoader.exportCount + ".xls";
	   pp06writearraytoexcel.write(StringArrays.entries, thisFilename);
	
	   try
	       { Desktop desktop = Desktop.getDesktop();
		 desktop.browse(new File(thisFilename).toURI());
	       }
	       catch (IOException ex)
	        { System.err.println("Bad URL for error: " + ex); }	
	} 	

	// Same naming as the list export, but the filtered query t sits before "allinds". With t "ab"
	// and the counter rising to 4, the values above give "d/nTgKaballinds4.xls". t is also passed
	// to the writer.
	if(source == excelAllButton) 
	{    AppLoader.exportCount++;
	     String thisFilename = AppLoader.textDn + AppLoader.folderSep + "n" + AppLoader.fileTag + "g" + AppLoader.sessionKeyB + t + "allinds" + AppLoader.exportCount + ".xls";
	     pp06writescreenarraytoexcel.write(StringArrays.entries, t, thisFilename);
	
	     try
	       { Desktop desktop = Desktop.getDesktop();
		 desktop.browse(new File(thisFilename).toURI());
	       }
	      catch (IOException ex)
	        { System.err.println("Bad URL for error: " + ex); }	
	}	
 
	// Moves forward a page only when no row error was met on this page. Otherwise
	// the stored error code is applied and the status is updated instead. In both cases the page
	// is rebuilt below.
	if(source == prevButton) 
	{ 
	    if(!AppLoader.rowError) { CursorAdvancer.advanceBuffer(IndexFrame.resultCode); } 
	    else 
	    {   
		ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
		StatusUpdater.updateStatus();
	    }
	} 

	// Clears the row error and the page number and goes back a page.
	if(source == resetButton) 
	{  AppLoader.rowError = false;
	   // AppLoader.pageIndex itself is not assigned in this branch.
	   TickCounter.advanceSecondTimer();
	   AppLoader.pageNumber = 0;
	   AppLoader.labelSuffix = " ";   
	}

	// The rebuilt page starts at entries[0], with row errors and the page number cleared.
	if(source == reloadButton) 
	{  AppLoader.pageIndex = 0;
	   AppLoader.rowError = false;
	   AppLoader.pageNumber = 0;
	   AppLoader.labelSuffix = " ";   
	}

	// Starts the page at IndexFrame.resultCode after passing it through LicensedRounder.roundToStep.
	if(source == reopenButton) 
	{  AppLoader.pageIndex = LicensedRounder.roundToStep(IndexFrame.resultCode);
	   AppLoader.rowError = false;
	   AppLoader.pageNumber = 0;
	   AppLoader.labelSuffix = " ";   
	}

	// The new frame reads the updated AppLoader state, including pageIndex and sessionMode, in its
	// constructor. It gets an ExitOnCloseHandlerC window listener and is made visible before
	// FrameHider.hideAndDisposeFrames runs.
	if(source == prevButton || source == resetButton ||  source == reloadButton ||  source == reopenButton)
	{	  
	    IndexFrame2 indexFrame2 = new IndexFrame2();  
	    FrameBoundsSetter.setFrameBounds(indexFrame2);
	    indexFrame2.setIconImage(AppLoader.frameIcon);
	    indexFrame2.setVisible(true);
	    indexFrame2.addWindowListener(new ExitOnCloseHandlerC());
	    FrameHider.hideAndDisposeFrames();
	}		     
    }

    /**
     * Used for filled rows only. It sets the normal button colours and tooltip and registers this
     * frame, so a click reaches the matching row branch in actionPerformed. Each row is styled at
     * most once per frame, so every cell gets exactly one listener.
     */
    private void styleButtonsWithListener(JButton gb1, JButton gb2, JButton gb3, JButton gb4)
    {
	gb1.setFont(AppLoader.gridButtonFont);
	gb1.setForeground(AppLoader.buttonForeground);
	gb1.setBackground(AppLoader.buttonBackground);

	gb2.setFont(AppLoader.gridButtonFont);
	gb2.setForeground(AppLoader.buttonForeground);
	gb2.setBackground(AppLoader.buttonBackground);

	gb3.setFont(AppLoader.gridButtonFont);
	gb3.setForeground(AppLoader.buttonForeground);
	gb3.setBackground(AppLoader.buttonBackground);

	gb4.setFont(AppLoader.gridButtonFont);
	gb4.setForeground(AppLoader.buttonForeground);
	gb4.setBackground(AppLoader.buttonBackground);

	gb1.addActionListener(this); 
	gb2.addActionListener(this); 
	gb3.addActionListener(this); 
	gb4.addActionListener(this); 
 
	gb1.setToolTipText(AppLoader.gridButtonTip);
	gb2.setToolTipText(AppLoader.gridButtonTip);
	gb3.setToolTipText(AppLoader.gridButtonTip);
	gb4.setToolTipText(AppLoader.gridButtonTip);
    }

    /**
     * Used for blank rows. The background is set to the panel colour and no listener is added, so
     * these cells blend into the panel, keep their single space text, and do nothing when clicked.
     */
    private static void styleButtonsPlain(JButton gb1, JButton gb2, JButton gb3, JButton gb4)
    {
	gb1.setFont(AppLoader.gridButtonFont);
	gb1.setForeground(AppLoader.buttonForeground);
	gb1.setBackground(AppLoader.panelColour);

	gb2.setFont(AppLoader.gridButtonFont);
	gb2.setForeground(AppLoader.buttonForeground);
	gb2.setBackground(AppLoader.panelColour);

	gb3.setFont(AppLoader.gridButtonFont);
	gb3.setForeground(AppLoader.buttonForeground);
	gb3.setBackground(AppLoader.panelColour);

	gb4.setFont(AppLoader.gridButtonFont);
	gb4.setForeground(AppLoader.buttonForeground);
	gb4.setBackground(AppLoader.panelColour);
    }
}
