/*
 * Builds a window that edits records held in parallel CommRecord arrays, ten at a time, plus
 * header fields, a search box, paging buttons and action buttons. The constructor reads AppLoader
 * settings and the rows from AppLoader.pageStart onward and lays everything out in one
 * GridBagLayout inside a scroll pane. Its last steps arm change tracking, so later typing or combo
 * changes set AppLoader.editedFlag. actionPerformed handles most buttons: save, preview, apply,
 * reset and back hand off or update state and return, while search and the four paging buttons
 * update static state such as pageStart, searchIndex and FROM and then build a fresh EditorFrame
 * that reads it. Static fields carry the search position, highlight row and page offset from one
 * frame to the next, so the order of steps in both the constructor and the handler matters.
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Window that listens to its own buttons, to the documents of the header text field and all sixty
 * row text fields, and to the eleven combo boxes. It keeps no record data of its own; what must
 * outlive a rebuild is held in the static fields below or in AppLoader and CommRecord.
 */
public final class EditorFrame extends JFrame implements ActionListener, ItemListener, DocumentListener  {
	/**
	 * Static, like every field up to lastSrchString, so a value set while one frame is built or
	 * handled is what the next frame sees. These values are shared by every EditorFrame instance
	 * alive at the same time.
	 */
	static private boolean flagged;
	static private int lm;                     // 99 once the frame is built, so combo changes count as edits
	/**
	 * Index into the CommRecord row arrays of the record on screen row 0. Each build copies it
	 * from AppLoader.pageStart, and apply or reset write the ten screen rows back at pageOffset to
	 * pageOffset+9.
	 */
	static private int pageOffset;
	/**
	 * Array index where the next search starts looking. A hit sets it to one past the match, and
	 * the two restart rules in actionPerformed send it back to 0.
	 */
	static private int searchIndex;
	/**
	 * A search hit writes it just before the rebuild, and the new frame clears it to 0 once the
	 * row is coloured, so the highlight lasts for one build only.
	 */
	static private int FROM;                   // row to highlight after a search (1-10), 0 for none
	/**
	 * Text last read from the search box. Each build puts it back into srchField, so a search term
	 * stays visible after the rebuild. Until the first button press it holds the default null.
	 */
	static private String srchString;
	/**
	 * Holds the search text after a miss and is emptied after a hit. A search whose text equals it
	 * starts again from index 0.
	 */
	static private String lastSrchString="";
	
	/**
	 * Captions come from AppLoader strings. actionPerformed tells the buttons apart by object
	 * identity, so the caption text has no bearing on which branch runs.
	 */
	private JButton save        =new JButton(AppLoader.textSh);
	private JButton preview     =new JButton(AppLoader.previewText);
	private JButton apply       =new JButton(AppLoader.textSn);
	private JButton forward     =new JButton(AppLoader.forwardCaption);
	private JButton skip        =new JButton(AppLoader.skipCaption);
	private JButton reset       =new JButton(AppLoader.resetButtonText);
	private JButton back        =new JButton(AppLoader.backText);
	private JButton search      =new JButton(AppLoader.textSk);
	private JButton first       =new JButton(AppLoader.nextButtonLabel);
	private JButton last        =new JButton(AppLoader.prevButtonLabel);
	private JButton clear       =new JButton(AppLoader.firstButtonLabel);
	private JButton pick        =new JButton(AppLoader.lastButtonLabel);
	
	/**
	 * Header combo built from StringTable19.table. At build time it is set from commSubtitleCell
	 * through LabelLookup.describeKey. Apply and reset turn its selected text back into a key with
	 * KeyParser.parseKey.
	 */
	private JComboBox headerField = new JComboBox(StringTable19.table);
	/**
	 * One combo per screen row for record column 2, numbered 0 to 9 like the row digit of the
	 * inputField names. All ten are built from the same StringTable97.table array.
	 */
	private JComboBox rowsField0  = new JComboBox(StringTable97.table);
	private JComboBox rowsField1  = new JComboBox(StringTable97.table);
	private JComboBox rowsField2  = new JComboBox(StringTable97.table);
	private JComboBox rowsField3  = new JComboBox(StringTable97.table);
	private JComboBox rowsField4  = new JComboBox(StringTable97.table);
	private JComboBox rowsField5  = new JComboBox(StringTable97.table);
	private JComboBox rowsField6  = new JComboBox(StringTable97.table);
	private JComboBox rowsField7  = new JComboBox(StringTable97.table);
	private JComboBox rowsField8  = new JComboBox(StringTable97.table);
	private JComboBox rowsField9  = new JComboBox(StringTable97.table);
	
	/**
	 * Free-text title field. Every button press copies its text to AppLoader.titleText and passes
	 * it to the handlers. It is made read-only when AppLoader.readOnlyTitle is set.
	 */
	private JTextField      title = new JTextField
	(
		AppLoader.employeeNumber,AppLoader.titleColumns
	);
	
	/**
	 * Code field, first filled from AppLoader.sessionMode. actionPerformed checks its text and
	 * stores the result back in sessionMode, so the next build shows the checked value.
	 */
	private JTextField      code = new JTextField
	(
	  AppLoader.sessionMode,AppLoader.codeColumns
	);
	
	/**
	 * Captions for the header text field and the header combo. Their lengths are compared later,
	 * and the shorter one gets trailing blanks so both fields start at the same column.
	 */
	private JLabel  headerLabel    = new JLabel(CommRecord.commLabel,JLabel.LEFT);
	private JLabel  headerKeyLabel = new JLabel(CommRecord.commEntry,JLabel.LEFT);
	/**
	 * Column headings 0 to 6, one per record column. Heading 0 is always placed; headings 1 to 6
	 * are placed only when the matching commTexts entry is not "X".
	 */
	private JLabel  capLabel0 = new JLabel(CommRecord.commNames[0],JLabel.LEFT);
	private JLabel  capLabel1 = new JLabel(CommRecord.commNames[1],JLabel.LEFT);
	private JLabel  capLabel2 = new JLabel(CommRecord.commNames[2],JLabel.LEFT);
	private JLabel  capLabel3 = new JLabel(CommRecord.commNames[3],JLabel.LEFT);
	private JLabel  capLabel4 = new JLabel(CommRecord.commNames[4],JLabel.LEFT);
	private JLabel  capLabel5 = new JLabel(CommRecord.commNames[5],JLabel.LEFT);
	private JLabel  capLabel6 = new JLabel(CommRecord.commNames[6],JLabel.LEFT);
	
	/**
	 * Header text field. It and the sixty row fields below report edits through this frame's
	 * document listener methods.
	 */
	private JTextField headerField0;
	/**
	 * Row fields are named by screen row, then slot: the first digit is the screen row 0 to 9 and
	 * the second is the slot 0 to 5. Slots 0 and 1 hold record columns 0 and 1, and slots 2 to 5
	 * hold columns 3 to 6, because column 2 of each row is a rowsField combo.
	 */
	private JTextField inputField00;
	private JTextField inputField01;
	private JTextField inputField02;
	private JTextField inputField03;
	private JTextField inputField04;
	private JTextField inputField05;
	private JTextField inputField10;
	private JTextField inputField11;
	private JTextField inputField12;
	private JTextField inputField13;
	private JTextField inputField14;
	private JTextField inputField15;
	private JTextField inputField20;
	private JTextField inputField21;
	private JTextField inputField22;
	private JTextField inputField23;
	private JTextField inputField24;
	private JTextField inputField25;
	private JTextField inputField30;
	private JTextField inputField31;
	private JTextField inputField32;
	private JTextField inputField33;
	private JTextField inputField34;
	private JTextField inputField35;
	private JTextField inputField40;
	private JTextField inputField41;
	private JTextField inputField42;
	private JTextField inputField43;
	private JTextField inputField44;
	private JTextField inputField45;
	private JTextField inputField50;
	private JTextField inputField51;
	private JTextField inputField52;
	private JTextField inputField53;
	private JTextField inputField54;
	private JTextField inputField55;
	private JTextField inputField60;
	private JTextField inputField61;
	private JTextField inputField62;
	private JTextField inputField63;
	private JTextField inputField64;
	private JTextField inputField65;
	private JTextField inputField70;
	private JTextField inputField71;
	private JTextField inputField72;
	private JTextField inputField73;
	private JTextField inputField74;
	private JTextField inputField75;
	private JTextField inputField80;
	private JTextField inputField81;
	private JTextField inputField82;
	private JTextField inputField83;
	private JTextField inputField84;
	private JTextField inputField85;
	private JTextField inputField90;
	private JTextField inputField91;
	private JTextField inputField92;
	private JTextField inputField93;
	private JTextField inputField94;
	private JTextField inputField95;
	
	/**
	 * Search text box. Its content is read on every button press, not only when search is pressed.
	 */
	private JTextField srchField;

	/**
	 * Sets the cell fields of the shared GridBagConstraints and leaves fill, anchor, insets and
	 * padding as they were, so callers set those after each call. gridheight is always 1, and the
	 * int weights widen to double. For example, (c,1,20,1,5,0) puts a field in grid column 1, row
	 * 20, one cell wide, with horizontal weight 5 and no vertical weight.
	 */
	private static void setGridBagCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = 1;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
	}

	/**
	 * Builds a complete window for the page that starts at AppLoader.pageStart. Search and each
	 * paging button create a new instance, so every step below runs again against the current
	 * static and AppLoader state.
	 */
	public EditorFrame ()
	{
	   // The window title is CommRecord.commKind.
	   super(CommRecord.commKind);
		  new JLabel("  ",JLabel.LEFT);

		  // The header text starts as commTitleCell and is commCount columns wide.
		  headerField0 = new JTextField(CommRecord.commTitleCell,CommRecord.commCount);
		  // Here the int argument sets the visible width in columns, not the text. Widths come
		  // from commNums 0, 1, 3, 4, 5 and 6; commNums[2] is used instead for the combo width at
		  // the prototype step.
		  inputField00 = new JTextField(CommRecord.commNums[0]);
		  inputField01 = new JTextField(CommRecord.commNums[1]);
		  inputField02 = new JTextField(CommRecord.commNums[3]);
		  inputField03 = new JTextField(CommRecord.commNums[4]);
		  inputField04 = new JTextField(CommRecord.commNums[5]);
		  inputField05 = new JTextField(CommRecord.commNums[6]);
		  inputField10 = new JTextField(CommRecord.commNums[0]);
		  inputField11 = new JTextField(CommRecord.commNums[1]);
		  inputField12 = new JTextField(CommRecord.commNums[3]);
		  inputField13 = new JTextField(CommRecord.commNums[4]);
		  inputField14 = new JTextField(CommRecord.commNums[5]);
		  inputField15 = new JTextField(CommRecord.commNums[6]);
		  inputField20 = new JTextField(CommRecord.commNums[0]);
		  inputField21 = new JTextField(CommRecord.commNums[1]);
		  inputField22 = new JTextField(CommRecord.commNums[3]);
		  inputField23 = new JTextField(CommRecord.commNums[4]);
		  inputField24 = new JTextField(CommRecord.commNums[5]);
		  inputField25 = new JTextField(CommRecord.commNums[6]);
		  inputField30 = new JTextField(CommRecord.commNums[0]);
		  inputField31 = new JTextField(CommRecord.commNums[1]);
		  inputField32 = new JTextField(CommRecord.commNums[3]);
		  inputField33 = new JTextField(CommRecord.commNums[4]);
		  inputField34 = new JTextField(CommRecord.commNums[5]);
		  inputField35 = new JTextField(CommRecord.commNums[6]);
		  inputField40 = new JTextField(CommRecord.commNums[0]);
		  inputField41 = new JTextField(CommRecord.commNums[1]);
		  inputField42 = new JTextField(CommRecord.commNums[3]);
		  inputField43 = new JTextField(CommRecord.commNums[4]);
		  inputField44 = new JTextField(CommRecord.commNums[5]);
		  inputField45 = new JTextField(CommRecord.commNums[6]);
		  inputField50 = new JTextField(CommRecord.commNums[0]);
		  inputField51 = new JTextField(CommRecord.commNums[1]);
		  inputField52 = new JTextField(CommRecord.commNums[3]);
		  inputField53 = new JTextField(CommRecord.commNums[4]);
		  inputField54 = new JTextField(CommRecord.commNums[5]);
		  inputField55 = new JTextField(CommRecord.commNums[6]);
		  inputField60 = new JTextField(CommRecord.commNums[0]);
		  inputField61 = new JTextField(CommRecord.commNums[1]);
		  inputField62 = new JTextField(CommRecord.commNums[3]);
		  inputField63 = new JTextField(CommRecord.commNums[4]);
		  inputField64 = new JTextField(CommRecord.commNums[5]);
		  inputField65 = new JTextField(CommRecord.commNums[6]);
		  inputField70 = new JTextField(CommRecord.commNums[0]);
		  inputField71 = new JTextField(CommRecord.commNums[1]);
		  inputField72 = new JTextField(CommRecord.commNums[3]);
		  inputField73 = new JTextField(CommRecord.commNums[4]);
		  inputField74 = new JTextField(CommRecord.commNums[5]);
		  inputField75 = new JTextField(CommRecord.commNums[6]);
		  inputField80 = new JTextField(CommRecord.commNums[0]);
		  inputField81 = new JTextField(CommRecord.commNums[1]);
		  inputField82 = new JTextField(CommRecord.commNums[3]);
		  inputField83 = new JTextField(CommRecord.commNums[4]);
		  inputField84 = new JTextField(CommRecord.commNums[5]);
		  inputField85 = new JTextField(CommRecord.commNums[6]);
		  inputField90 = new JTextField(CommRecord.commNums[0]);
		  inputField91 = new JTextField(CommRecord.commNums[1]);
		  inputField92 = new JTextField(CommRecord.commNums[3]);
		  inputField93 = new JTextField(CommRecord.commNums[4]);
		  inputField94 = new JTextField(CommRecord.commNums[5]);
		  inputField95 = new JTextField(CommRecord.commNums[6]);
		  
		  // Five columns wide. It is refilled from the static srchString, so a search term
		  // survives the rebuild that follows a search.
		  srchField        = new JTextField(5);
		  srchField.setText(srchString);
		    // ComponentStyler gets the box and the search button together so they are styled as a
		    // pair.
		    ComponentStyler.styleFieldAndButton(srchField,search);
		  
		  // detect if any field has been changed
		
	headerField0.getDocument().addDocumentListener     (this);
	  // Registered before the rows are filled, so the setText calls of the fill step fire these
	  // listeners and set editedFlag. The constructor clears editedFlag again as one of its last
	  // steps, and that order must be kept or every new screen would start out marked edited.
	  inputField00.getDocument().addDocumentListener     (this);
	  inputField01.getDocument().addDocumentListener     (this);
	  inputField02.getDocument().addDocumentListener     (this);
	  inputField03.getDocument().addDocumentListener     (this);
	  inputField04.getDocument().addDocumentListener     (this);
	  inputField05.getDocument().addDocumentListener     (this);
	  
	  inputField10.getDocument().addDocumentListener     (this);
	  inputField11.getDocument().addDocumentListener     (this);
	  inputField12.getDocument().addDocumentListener     (this);
	  inputField13.getDocument().addDocumentListener     (this);
	  inputField14.getDocument().addDocumentListener     (this);
	  inputField15.getDocument().addDocumentListener     (this);
	  
	  inputField20.getDocument().addDocumentListener     (this);
	  inputField21.getDocument().addDocumentListener     (this);
	  inputField22.getDocument().addDocumentListener     (this);
	  inputField23.getDocument().addDocumentListener     (this);
	  inputField24.getDocument().addDocumentListener     (this);
	  inputField25.getDocument().addDocumentListener     (this);
	  
	  inputField30.getDocument().addDocumentListener     (this);
	  inputField31.getDocument().addDocumentListener     (this);
	  inputField32.getDocument().addDocumentListener     (this);
	  inputField33.getDocument().addDocumentListener     (this);
	  inputField34.getDocument().addDocumentListener     (this);
	  inputField35.getDocument().addDocumentListener     (this);
	  
	  inputField40.getDocument().addDocumentListener     (this);
	  inputField41.getDocument().addDocumentListener     (this);
	  inputField42.getDocument().addDocumentListener     (this);
	  inputField43.getDocument().addDocumentListener     (this);
	  inputField44.getDocument().addDocumentListener     (this);
	  inputField45.getDocument().addDocumentListener     (this);
	  
	  inputField50.getDocument().addDocumentListener     (this);
	  inputField51.getDocument().addDocumentListener     (this);
	  inputField52.getDocument().addDocumentListener     (this);
	  inputField53.getDocument().addDocumentListener     (this);
	  inputField54.getDocument().addDocumentListener     (this);
	  inputField55.getDocument().addDocumentListener     (this);
	  
	  inputField60.getDocument().addDocumentListener     (this);
	  inputField61.getDocument().addDocumentListener     (this);
	  inputField62.getDocument().addDocumentListener     (this);
	  inputField63.getDocument().addDocumentListener     (this);
	  inputField64.getDocument().addDocumentListener     (this);
	  inputField65.getDocument().addDocumentListener     (this);
	  
	  inputField70.getDocument().addDocumentListener     (this);
	  inputField71.getDocument().addDocumentListener     (this);
	  inputField72.getDocument().addDocumentListener     (this);
	  inputField73.getDocument().addDocumentListener     (this);
	  inputField74.getDocument().addDocumentListener     (this);
	  inputField75.getDocument().addDocumentListener     (this);
	  
	  inputField80.getDocument().addDocumentListener     (this);
	  inputField81.getDocument().addDocumentListener     (this);
	  inputField82.getDocument().addDocumentListener     (this);
	  inputField83.getDocument().addDocumentListener     (this);
	  inputField84.getDocument().addDocumentListener     (this);
	  inputField85.getDocument().addDocumentListener     (this);
	  
	  inputField90.getDocument().addDocumentListener     (this);
	  inputField91.getDocument().addDocumentListener     (this);
	  inputField92.getDocument().addDocumentListener     (this);
	  inputField93.getDocument().addDocumentListener     (this);
	  inputField94.getDocument().addDocumentListener     (this);
	  inputField95.getDocument().addDocumentListener     (this);
	
	// drop down lists detector logic
	  
	  headerField.addItemListener     (this);
	  // Combo changes count as edits only while lm is 99. lm is cleared before the combos get
	  // their loaded selections and set to 99 near the end of the build, so setSelectedItem during
	  // the build does not mark the screen edited.
	  rowsField0.addItemListener      (this);
	  rowsField1.addItemListener      (this);
	  rowsField2.addItemListener      (this);
	  rowsField3.addItemListener      (this);
	  rowsField4.addItemListener      (this);
	  rowsField5.addItemListener      (this);
	  rowsField6.addItemListener      (this);
	  rowsField7.addItemListener      (this);
	  rowsField8.addItemListener      (this);
	  rowsField9.addItemListener      (this);
	  
	// Text fields become read-only when editing is not allowed or the session is cancelled. The
	// title, code and search boxes are not touched here.
	if (AppLoader.canEdit==false||AppLoader.cancelled==true) {
		headerField0.setEditable(false);
		inputField00.setEditable(false);
		inputField01.setEditable(false);
		inputField02.setEditable(false);
		inputField03.setEditable(false);
		inputField04.setEditable(false);
		inputField05.setEditable(false);
		
		inputField10.setEditable(false);
		inputField11.setEditable(false);
		inputField12.setEditable(false);
		inputField13.setEditable(false);
		inputField14.setEditable(false);
		inputField15.setEditable(false);
		
		inputField20.setEditable(false);
		inputField21.setEditable(false);
		inputField22.setEditable(false);
		inputField23.setEditable(false);
		inputField24.setEditable(false);
		inputField25.setEditable(false);
		
		inputField30.setEditable(false);
		inputField31.setEditable(false);
		inputField32.setEditable(false);
		inputField33.setEditable(false);
		inputField34.setEditable(false);
		inputField35.setEditable(false);
		
		inputField40.setEditable(false);
		inputField41.setEditable(false);
		inputField42.setEditable(false);
		inputField43.setEditable(false);
		inputField44.setEditable(false);
		inputField45.setEditable(false);
		
		inputField50.setEditable(false);
		inputField51.setEditable(false);
		inputField52.setEditable(false);
		inputField53.setEditable(false);
		inputField54.setEditable(false);
		inputField55.setEditable(false);
		
		inputField60.setEditable(false);
		inputField61.setEditable(false);
		inputField62.setEditable(false);
		inputField63.setEditable(false);
		inputField64.setEditable(false);
		inputField65.setEditable(false);
		
		inputField70.setEditable(false);
		inputField71.setEditable(false);
		inputField72.setEditable(false);
		inputField73.setEditable(false);
		inputField74.setEditable(false);
		inputField75.setEditable(false);
		
		inputField80.setEditable(false);
		inputField81.setEditable(false);
		inputField82.setEditable(false);
		inputField83.setEditable(false);
		inputField84.setEditable(false);
		inputField85.setEditable(false);
		
		inputField90.setEditable(false);
		inputField91.setEditable(false);
		inputField92.setEditable(false);
		inputField93.setEditable(false);
		inputField94.setEditable(false);
		inputField95.setEditable(false);
	}
	// Combos are disabled rather than made read-only when canEdit is false. The next block does
	// the same when the session is cancelled.
	if (AppLoader.canEdit==false) {
		headerField.setEnabled(false);
		rowsField0.setEnabled(false);
		rowsField1.setEnabled(false);
		rowsField2.setEnabled(false);
		rowsField3.setEnabled(false);
		rowsField4.setEnabled(false);
		rowsField5.setEnabled(false);
		rowsField6.setEnabled(false);
		rowsField7.setEnabled(false);
		rowsField8.setEnabled(false);
		rowsField9.setEnabled(false);
	}
	if (AppLoader.cancelled==true) {
		headerField.setEnabled(false);
		rowsField0.setEnabled(false);
		rowsField1.setEnabled(false);
		rowsField2.setEnabled(false);
		rowsField3.setEnabled(false);
		rowsField4.setEnabled(false);
		rowsField5.setEnabled(false);
		rowsField6.setEnabled(false);
		rowsField7.setEnabled(false);
		rowsField8.setEnabled(false);
		rowsField9.setEnabled(false);
	}
	  
	  // The search tooltip joins the first column heading with textUi, matching the search, which
	  // scans record column 0 only.
	  reset.setToolTipText                (AppLoader.resetTip);
	  search.setToolTipText               (CommRecord.commNames[0]+" "+AppLoader.textUi);
	  first.setToolTipText                (AppLoader.firstTip);
	  last.setToolTipText                 (AppLoader.lastTip);
	  clear.setToolTipText                (AppLoader.clearTip);
	  pick.setToolTipText                 (AppLoader.pickTip);
	    // Zero margins keep the clear and pick buttons as narrow as their captions allow.
	    clear.setMargin                   (new Insets(0,0,0,0));
	    pick.setMargin                    (new Insets(0,0,0,0));
		  // lm is static and the previous frame left it at 99. It must be 0 before any combo gets
		  // its loaded selection, or those programmatic selections would set editedFlag.
		  lm        =0;
	    // Shows the session mode that actionPerformed stored from the previous frame's code field.
	    code.setText                   (AppLoader.sessionMode);
	  // Caption placed on grid row 7, above the data rows.
	  JLabel rowLabel =new JLabel(AppLoader.rowCaption);        
	  // Text of the optional title label, placed on row 1 only when showCommTitle is set.
	  String titleText = "comm";
	  // The heading shows AppLoader.errorText as it stands at build time. actionPerformed sets
	  // errorText to a single blank at the start of every press.
	  String headingText = AppLoader.errorText;
	  // The leading caption joins headerPrefix and headerSuffix. actionPerformed sets headerSuffix
	  // to a blank for every button except search and the four paging buttons.
	  String leadingCaption =AppLoader.headerPrefix+AppLoader.headerSuffix;  

	                         lm         =0;
	    code.setText(AppLoader.sessionMode);
	    
	// build first screen    
	      JPanel mainPanel =new JPanel();                  // main panel     
	      // One GridBagConstraints object serves every component. GridBagLayout.setConstraints
	      // stores its own copy, so reusing the object is allowed, but fields that setGridBagCell
	      // does not reset, such as insets, ipadx and ipady, carry over to later components until
	      // they are changed.
	      GridBagConstraints constraints =new GridBagConstraints();
	      GridBagLayout gridbag =new GridBagLayout();
	      mainPanel.setLayout(gridbag);
	  
	      // panelColour is also used for most inner panels, so the window shows one background
	      // except for the two top rows.
	      mainPanel.setBackground   (AppLoader.panelColour); 
	    
		  // back, forward and skip are styled together here even on builds where some of them are
		  // not placed.
		  ComponentStyler.styleButtonAlt(back,forward,skip);
		  // Footer label, added near the bottom only when showFooter is set.
		  JLabel  itLabel           =new JLabel(AppLoader.footerCaption);
		  
	      new JLabel(AppLoader.footerCaption);
	      // Gap labels between the items of the two top rows. Their captions come from AppLoader,
	      // so the spacing is set there rather than by layout gaps.
	      JLabel  xx103Label        =new JLabel(AppLoader.titleGapCaption);
	      JLabel  xx104Label        =new JLabel(AppLoader.saveGapCaption);
	      JLabel  xx105Label        =new JLabel(AppLoader.codeGapCaption);
	      JLabel  xx106Label        =new JLabel(AppLoader.previewGapCaption);
	      JLabel  xx107Label        =new JLabel(AppLoader.textRa,JLabel.LEFT);
	      JLabel  xx109Label        =new JLabel(AppLoader.codeCaption,JLabel.LEFT);
	      // Caption centred across the top of the window, in the same grid cell as the two top
	      // rows.
	      JLabel  xx201Label        =new JLabel(AppLoader.captionText,JLabel.CENTER);
		  title.setFont             (AppLoader.titleFont);
		  title.setForeground       (AppLoader.fieldForeground);
		  // A read-only title keeps its default background; an editable one gets fieldBackground.
		  if (AppLoader.readOnlyTitle==true) title.setEditable(false);
		  else title.setBackground  (AppLoader.fieldBackground);
		  xx201Label.setFont        (AppLoader.captionFont);
		  xx201Label.setForeground  (AppLoader.captionForeground);
	      xx201Label.setBackground  (AppLoader.captionBackground);
		   // The code field has its own font and colours, separate from the row fields.
		   code.setFont             (AppLoader.codeFont);
		   code.setForeground       (AppLoader.codeForeground);
		   code.setBackground       (AppLoader.codeBackground);
		  xx107Label.setFont        (AppLoader.titleCaptionFont);
		  xx107Label.setForeground  (AppLoader.titleCaptionForeground);
	      xx107Label.setBackground  (AppLoader.titleCaptionBackground);
	      xx109Label.setFont        (AppLoader.codeCaptionFont);  
	      xx109Label.setForeground  (AppLoader.codeCaptionForeground);
	      xx109Label.setBackground  (AppLoader.codeCaptionBackground);
	         save.setFont           (AppLoader.saveFont);   
	         save.setForeground     (AppLoader.saveForeground);
	         save.setBackground     (AppLoader.saveBackground);
		     preview.setFont        (AppLoader.previewFont);   
		     preview.setForeground  (AppLoader.previewForeground);
		     preview.setBackground  (AppLoader.previewBackground);
		     // Margins take left and right padding from AppLoader and none at top or bottom. The
		     // same pair is reused for apply, reset, search and the first and last buttons.
		     save.setMargin         (new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
		     preview.setMargin      (new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
		     // Save and preview always report to actionPerformed, where each hands off and returns
		     // without a rebuild.
		     save.addActionListener (this);
		     preview.addActionListener(this);
		    // apply is styled here but gets a listener and a place on screen only when the
		    // condition on the apply row holds.
		    apply.setFont           (AppLoader.applyFont);   
		    apply.setForeground     (AppLoader.applyForeground);
		    apply.setBackground     (AppLoader.applyBackground);
		    apply.setMargin         (new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
		    reset.setFont           (AppLoader.resetFont);   
		    reset.setForeground     (AppLoader.resetForeground);
		    reset.setBackground     (AppLoader.resetBackground);
		    reset.setMargin         (new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	   search.setMargin             (new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	    first.setMargin             (new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	     last.setMargin             (new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));

	      new JLabel(AppLoader.footerCaption);
	      new JLabel(AppLoader.spacerCaption);
	      new JLabel(AppLoader.spacerCaption);
	      JLabel  xx801Label        =new JLabel(" ");
	      new JLabel(AppLoader.spacerText);
	      JLabel satisfyField       =new JLabel(AppLoader.trailingText);
		    	      
	      // Top line: title, gap, caption, gap, save button, laid out left to right with zero
	      // gaps, so the gap labels alone set the spacing.
	      JPanel xx101Panel =new JPanel();                  // set up topmost line 
	      xx101Panel.setLayout   (new FlowLayout(FlowLayout.LEFT,0,0));
	      xx101Panel.setBackground(AppLoader.topRowColour);       
		  title.setMargin(new Insets(0,0,0,0));
		 xx101Panel.add(title);           // put on panel
		 xx101Panel.add(xx103Label);           // put on panel
		 xx101Panel.add(xx107Label);           // put on panel
		 xx101Panel.add(xx104Label);           // put on panel
		 xx101Panel.add(save);           // put on panel
		 
		 // Four columns wide at the grid origin.
		 setGridBagCell(constraints,0,0,4,0,0);
		 // Zero insets stay in force for every later component, because no later step changes
		 // them.
		 constraints.insets = new Insets(0,0,0,0);
		 constraints.anchor = GridBagConstraints.NORTHWEST;
		 gridbag.setConstraints(xx101Panel,constraints);
		 mainPanel.add(xx101Panel);           // put on screen
		 
		 // Second line: code caption, gap, code field, gap, preview button.
		 JPanel xx102Panel =new JPanel();                    // set up second line 
		 xx102Panel.setLayout   (new FlowLayout(FlowLayout.LEFT,0,0));   
		 xx102Panel.setBackground(AppLoader.secondRowColour);       
		 xx102Panel.add(xx109Label);           // put on panel
		 xx102Panel.add(xx105Label);           // put on panel
		 code.setMargin(new Insets(0,0,0,0));
		 xx102Panel.add(code); 
		 xx102Panel.add(xx106Label);           // put on panel
		 xx102Panel.add(preview);        // put on panel
		 
		 // Takes the same origin cell as the top line but anchors to the north-east, so it is
		 // drawn against the right edge of the shared cell while the top line sits at the left.
		 setGridBagCell(constraints,0,0,AppLoader.gridWidth,0,0);
		 constraints.anchor = GridBagConstraints.NORTHEAST;		 
		 gridbag.setConstraints(xx102Panel,constraints);
		 mainPanel.add(xx102Panel);           // put on screen  

		 // The caption label shares that cell too and is centred. fill NONE keeps it and the two
		 // panels at their preferred sizes.
		 setGridBagCell (constraints,0,0,AppLoader.gridWidth,0,0);
	  constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(xx201Label,constraints);
		mainPanel.add(xx201Label);           // put on screen
		
		// Optional title line on row 1, showing the fixed titleText.
		if (AppLoader.showCommTitle) {  
			setGridBagCell  (constraints,0,1,AppLoader.gridWidth,0,0);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 JLabel title1     =new JLabel(titleText,JLabel.LEFT);
			 title1.setFont              (AppLoader.commTitleFont);
			 title1.setForeground        (AppLoader.commLabelForeground);
			 title1.setBackground        (AppLoader.commLabelBackground);
			 gridbag.setConstraints(title1,constraints);
			 mainPanel.add(title1);           // put on screen
			 }
	     
		 // Heading on row 3, widened by headingPadX pixels of internal padding.
		 setGridBagCell         (constraints,0,3,AppLoader.gridWidth,0,0);
	     constraints.ipadx=AppLoader.headingPadX;
	     constraints.fill = GridBagConstraints.NONE;
		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
		 JLabel title2     =new JLabel(headingText,JLabel.CENTER);
		 title2.setFont                 (AppLoader.headingFont);
		 title2.setForeground           (AppLoader.titleLabelForeground);
		 title2.setBackground           (AppLoader.titleLabelBackground);
		 gridbag.setConstraints(title2,constraints);
		 mainPanel.add(title2);           // put on screen
	     // ipadx goes back to 0 so the heading padding does not spread to later components.
	     constraints.ipadx=0;
	     
		 // Row 5 holds the leading caption panel on the left.
		 setGridBagCell         (constraints,0,5,AppLoader.gridWidth,0,0);
	 	  constraints.fill = GridBagConstraints.NONE;
		 constraints.anchor = GridBagConstraints.NORTHWEST;	             
		 constraints.ipady=0;
		 JPanel    xx403Panel  =new JPanel();
		 xx403Panel.setBackground    (AppLoader.panelColour);
		 JLabel    xx501Label  =new JLabel(leadingCaption,JLabel.LEFT);
		 JLabel space0Label    =new JLabel(" ");
		 JLabel space1Label   =new JLabel(" ");
		 // LabelAligner adjusts the caption and the two blank labels together before they are
		 // added to the panel.
		 LabelAligner.alignLabels      (xx501Label,space0Label,space1Label);
         xx403Panel.add              (xx501Label); 
	     xx403Panel.add              (space0Label); 
	     xx403Panel.add              (space1Label); 
	
		 gridbag.setConstraints      (xx403Panel,constraints);
		  mainPanel.add              (xx403Panel);           // put on screen
	 	  constraints.ipady=0;
	 	 
	 	  if (AppLoader.editModeNumber!=0) {     // navigation arrows only when editing
	  		   // Shares row 5 with the caption panel but anchors south-east, so the back and
	  		   // forward buttons sit at the right.
	  		   setGridBagCell 	   (constraints,0,5,AppLoader.gridWidth,0,0);
	 			 constraints.fill = GridBagConstraints.NONE;
 				 constraints.anchor = GridBagConstraints.SOUTHEAST;	             
 				 JPanel    xx502Panel            =new JPanel(); 
 				  			    xx502Panel.setLayout(new FlowLayout());
 		    					   xx502Panel.setBackground    (AppLoader.panelColour);
 		    				back.setToolTipText         (AppLoader.backTip);
 		    				back.setFont                (AppLoader.backFont);   
 		    			back.setForeground          (AppLoader.backForeground);
 		    			back.setBackground          (AppLoader.backBackground);
 		    	    	 // Back has two listeners. For back, actionPerformed only refreshes the
 		    	    	 // code, title, error text and header suffix, then returns; BackListener
 		    	    	 // handles the button separately.
 		    	    	 back.addActionListener      (this);
 		    	    	 back.addActionListener      (new BackListener());
 		    	  		   forward.setToolTipText          (AppLoader.forwardTip);
 		    	  		   // Forward is given only to SubmitListener3, so actionPerformed never
 		    	  		   // receives it.
 		    	  		   forward.addActionListener      (new SubmitListener3());
 		    	  		  	   xx502Panel.add (back);
 		    	  		 	   xx502Panel.add (forward);
 		    	  		gridbag.setConstraints     (xx502Panel,constraints);
 		    	  		 mainPanel.add             (xx502Panel); 
	 	  }
	 	  // Skip is offered in the edit step when edit mode is off, and only while skipShownCount
	 	  // is below skipShownLimit. pageMode is still the caller's value here, because the
	 	  // rebuild path resets it only after the constructor returns.
	 	  if (AppLoader.pageMode==AppLoader.editStep&&AppLoader.editModeNumber==0&&AppLoader.skipShownCount<AppLoader.skipShownLimit) {
	 	  		  // Each build that shows skip adds one. Starting from 0 with skipShownLimit 3,
	 	  		  // the button appears on three such builds; this class never lowers the count.
	 	  		  AppLoader.skipShownCount++;
	 	  		  setGridBagCell                (constraints,0,5,AppLoader.gridWidth,0,0);
	 	 		  constraints.fill = GridBagConstraints.NONE;
	 			  constraints.anchor = GridBagConstraints.SOUTHEAST;	             
	 			  JPanel     cardFormat         =new JPanel();
		 	  		   skip.setToolTipText      (AppLoader.skipTip);	
	 		    	 // Skip reports only to ResetListener32, not to actionPerformed.
	 		    	 skip.addActionListener      (new ResetListener32());
	 		    	 	cardFormat.add (skip);
	 		    	 gridbag.setConstraints      (cardFormat,constraints);
	 		    	  mainPanel.add              (cardFormat); 
	 	  }	
		 
		 setGridBagCell       (constraints,0,6,AppLoader.gridWidth,0,0);
		 constraints.fill = GridBagConstraints.NONE;
		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
		 gridbag.setConstraints    (xx801Label,constraints);
		 
		 // Row label on row 7, one column wide.
		 setGridBagCell       (constraints,0,7,1,0,0);
		 constraints.fill = GridBagConstraints.NONE;
		 constraints.anchor = GridBagConstraints.NORTHWEST;
		 gridbag.setConstraints(rowLabel,constraints);            // put on screen panel
		 mainPanel.add(rowLabel);                                                   
			
		constraints.ipadx=3;        // set x, y size of text columns
		 constraints.ipady=3;
		 // Holds the blank prototype text used to size the combos.
		 String bstring=null;
		
		 // A prototype display value makes the combo as wide as that string instead of its widest
		 // item. The first commSize characters of blankPadding are used, so blankPadding must be
		 // at least commSize long. When commSize is 0, the combo sizes to its items.
		 if (CommRecord.commSize!=0) {bstring = AppLoader.blankPadding.substring(0,CommRecord.commSize);
									headerField.setPrototypeDisplayValue(bstring);
									 }
		 // The row combos get their width from commNums[2] the same way. For example, 8 gives an
		 // eight-character prototype shared by all ten.
		 if (CommRecord.commNums[2]!=0) {bstring = AppLoader.blankPadding.substring(0,CommRecord.commNums[2]);
									rowsField0.setPrototypeDisplayValue(bstring);
									rowsField1.setPrototypeDisplayValue(bstring);
									rowsField2.setPrototypeDisplayValue(bstring);
									rowsField3.setPrototypeDisplayValue(bstring);
									rowsField4.setPrototypeDisplayValue(bstring);
									rowsField5.setPrototypeDisplayValue(bstring);
									rowsField6.setPrototypeDisplayValue(bstring);
									rowsField7.setPrototypeDisplayValue(bstring);
									rowsField8.setPrototypeDisplayValue(bstring);
									rowsField9.setPrototypeDisplayValue(bstring);
									 }
	  
		 // All ten row combos share one font and one pair of colours.
		 rowsField0.setForeground              (AppLoader.rowComboForeground);
		 rowsField0.setBackground              (AppLoader.rowComboBackground);
		 rowsField0.setFont                    (AppLoader.rowComboFont);   
		 
		 rowsField1.setForeground              (AppLoader.rowComboForeground);
		 rowsField1.setBackground              (AppLoader.rowComboBackground);
		 rowsField1.setFont                    (AppLoader.rowComboFont);   
		 
		 rowsField2.setForeground              (AppLoader.rowComboForeground);
		 rowsField2.setBackground              (AppLoader.rowComboBackground);
		 rowsField2.setFont                    (AppLoader.rowComboFont);   
		 
		 rowsField3.setForeground              (AppLoader.rowComboForeground);
		 rowsField3.setBackground              (AppLoader.rowComboBackground);
		 rowsField3.setFont                    (AppLoader.rowComboFont);   
		 
		 rowsField4.setForeground              (AppLoader.rowComboForeground);
		 rowsField4.setBackground              (AppLoader.rowComboBackground);
		 rowsField4.setFont                    (AppLoader.rowComboFont);   
		 
		 rowsField5.setForeground              (AppLoader.rowComboForeground);
		 rowsField5.setBackground              (AppLoader.rowComboBackground);
		 rowsField5.setFont                    (AppLoader.rowComboFont);   
		 
		 rowsField6.setForeground              (AppLoader.rowComboForeground);
		 rowsField6.setBackground              (AppLoader.rowComboBackground);
		 rowsField6.setFont                    (AppLoader.rowComboFont);   
		 
		 rowsField7.setForeground              (AppLoader.rowComboForeground);
		 rowsField7.setBackground              (AppLoader.rowComboBackground);
		 rowsField7.setFont                    (AppLoader.rowComboFont);   
		 
		 rowsField8.setForeground              (AppLoader.rowComboForeground);
		 rowsField8.setBackground              (AppLoader.rowComboBackground);
		 rowsField8.setFont                    (AppLoader.rowComboFont);   
		 
		 rowsField9.setForeground              (AppLoader.rowComboForeground);
		 rowsField9.setBackground              (AppLoader.rowComboBackground);
		 rowsField9.setFont                    (AppLoader.rowComboFont);   
		 
		 pageOffset = AppLoader.pageStart;                                         // sets up temp for while window being run
		 // Screen row k, from 0 to 9, is filled with record pageOffset+k only if that record
		 // exists. With pageStart 20 and rowCount 25, rows 0 to 4 get records 20 to 24, and rows 5
		 // to 9 keep empty fields and the combos' default selection.
		 if (pageOffset<AppLoader.rowCount) {
			   inputField00.setText(CommRecord.commRows0[pageOffset]);
			   inputField01.setText(CommRecord.commRows1[pageOffset]);
			         // Column 2 holds a key. describeKey turns it into display text using
			         // table056, and the combo selects that text. A text that is not one of the
			         // combo's items leaves the selection as it was, because the combo is not
			         // editable.
			         String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset],AppLoader.table056);
			   rowsField0.setSelectedItem    (text);
			   inputField02.setText(CommRecord.commRows3[pageOffset]);
			   inputField03.setText(CommRecord.commRows4[pageOffset]);
                 inputField04.setText(CommRecord.commRows5[pageOffset]);
			   inputField05.setText(CommRecord.commRows6[pageOffset]);
			   }
		 // Same fill for the next row, one record further on; the pattern repeats up to offset 9.
		 if (pageOffset+1<AppLoader.rowCount) {
			   inputField10.setText(CommRecord.commRows0[pageOffset+1]);
			   inputField11.setText(CommRecord.commRows1[pageOffset+1]);
			         String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset+1],AppLoader.table056);
			   rowsField1.setSelectedItem    (text);
			   inputField12.setText(CommRecord.commRows3[pageOffset+1]);
			   inputField13.setText(CommRecord.commRows4[pageOffset+1]);
                 inputField14.setText(CommRecord.commRows5[pageOffset+1]);
			   inputField15.setText(CommRecord.commRows6[pageOffset+1]);
			   }
		 if (pageOffset+2<AppLoader.rowCount) {
			   inputField20.setText(CommRecord.commRows0[pageOffset+2]);
			   inputField21.setText(CommRecord.commRows1[pageOffset+2]);
			         String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset+2],AppLoader.table056);
			   rowsField2.setSelectedItem    (text);
			   inputField22.setText(CommRecord.commRows3[pageOffset+2]);
			   inputField23.setText(CommRecord.commRows4[pageOffset+2]);
				  inputField24.setText(CommRecord.commRows5[pageOffset+2]);
			   inputField25.setText(CommRecord.commRows6[pageOffset+2]);
			   }
		 if (pageOffset+3<AppLoader.rowCount) {
			   inputField30.setText(CommRecord.commRows0[pageOffset+3]);
			   inputField31.setText(CommRecord.commRows1[pageOffset+3]);
			         String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset+3],AppLoader.table056);
			   rowsField3.setSelectedItem    (text);
			   inputField32.setText(CommRecord.commRows3[pageOffset+3]);
			   inputField33.setText(CommRecord.commRows4[pageOffset+3]);
						inputField34.setText(CommRecord.commRows5[pageOffset+3]);
			   inputField35.setText(CommRecord.commRows6[pageOffset+3]);
			   }
		 if (pageOffset+4<AppLoader.rowCount) {
			   inputField40.setText(CommRecord.commRows0[pageOffset+4]);
			   inputField41.setText(CommRecord.commRows1[pageOffset+4]);
			         String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset+4],AppLoader.table056);
			   rowsField4.setSelectedItem    (text);
			   inputField42.setText(CommRecord.commRows3[pageOffset+4]);
			   inputField43.setText(CommRecord.commRows4[pageOffset+4]);
			   inputField44.setText(CommRecord.commRows5[pageOffset+4]);
			   inputField45.setText(CommRecord.commRows6[pageOffset+4]);
			   }
		 if (pageOffset+5<AppLoader.rowCount) {
			   inputField50.setText(CommRecord.commRows0[pageOffset+5]);
			   inputField51.setText(CommRecord.commRows1[pageOffset+5]);
			         String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset+5],AppLoader.table056);
			   rowsField5.setSelectedItem    (text);
			   inputField52.setText(CommRecord.commRows3[pageOffset+5]);
			   inputField53.setText(CommRecord.commRows4[pageOffset+5]);
						inputField54.setText(CommRecord.commRows5[pageOffset+5]);
			   inputField55.setText(CommRecord.commRows6[pageOffset+5]);
			   }
		 if (pageOffset+6<AppLoader.rowCount) {
			   inputField60.setText(CommRecord.commRows0[pageOffset+6]);
			   inputField61.setText(CommRecord.commRows1[pageOffset+6]);
			       String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset+6],AppLoader.table056);
			   rowsField6.setSelectedItem    (text);
			   inputField62.setText(CommRecord.commRows3[pageOffset+6]);
			   inputField63.setText(CommRecord.commRows4[pageOffset+6]);
						inputField64.setText(CommRecord.commRows5[pageOffset+6]);
			   inputField65.setText(CommRecord.commRows6[pageOffset+6]);
			   }
		 if (pageOffset+7<AppLoader.rowCount) {
			   inputField70.setText(CommRecord.commRows0[pageOffset+7]);
			   inputField71.setText(CommRecord.commRows1[pageOffset+7]);
			       String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset+7],AppLoader.table056);
			   rowsField7.setSelectedItem    (text);
			   inputField72.setText(CommRecord.commRows3[pageOffset+7]);
			   inputField73.setText(CommRecord.commRows4[pageOffset+7]);
						inputField74.setText(CommRecord.commRows5[pageOffset+7]);
			   inputField75.setText(CommRecord.commRows6[pageOffset+7]);
			   }
		 if (pageOffset+8<AppLoader.rowCount) {
			   inputField80.setText(CommRecord.commRows0[pageOffset+8]);
			   inputField81.setText(CommRecord.commRows1[pageOffset+8]);
			       String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset+8],AppLoader.table056);
			   rowsField8.setSelectedItem    (text);
			   inputField82.setText(CommRecord.commRows3[pageOffset+8]);
			   inputField83.setText(CommRecord.commRows4[pageOffset+8]);
						inputField84.setText(CommRecord.commRows5[pageOffset+8]);
			   inputField85.setText(CommRecord.commRows6[pageOffset+8]);
			   }
		 if (pageOffset+9<AppLoader.rowCount) {
			   inputField90.setText(CommRecord.commRows0[pageOffset+9]);
			   inputField91.setText(CommRecord.commRows1[pageOffset+9]);
			           String text=LabelLookup.describeKey(CommRecord.commRows2[pageOffset+9],AppLoader.table056);
			   rowsField9.setSelectedItem    (text);
			   inputField92.setText(CommRecord.commRows3[pageOffset+9]);
			   inputField93.setText(CommRecord.commRows4[pageOffset+9]);
						inputField94.setText(CommRecord.commRows5[pageOffset+9]);
			   inputField95.setText(CommRecord.commRows6[pageOffset+9]);
			   }
		 
	 // ipady goes back to 0 before the header panels. The flagged test that follows reads
	 // commRows0 at pageOffset+9 whatever rowCount is, so that array must hold at least
	 // pageOffset+10 entries.
	 constraints.ipady=0;
	 // flagged is recomputed on every build from the record at the last screen row. While it is
	 // set, the first button shows the end-of-list notice instead of moving the cursor.
	 if (BlankOrStarCheck.isBlankOrStarred(CommRecord.commRows0[pageOffset+9])) flagged=true;
	 else flagged=false;
	 
		  // b1 pads after commLabel and b2 after commEntry, by the difference in their lengths, so
		  // only the shorter caption gets blanks. With commLabel 6 long and commEntry 10 long, b1
		  // is four characters of blankPadding and b2 is empty. Equal lengths give two empty
		  // strings.
		  String b1;
		  if (CommRecord.commEntry.length()>CommRecord.commLabel.length()) {
			  int x=CommRecord.commEntry.length()-CommRecord.commLabel.length();
			  b1=AppLoader.blankPadding.substring(0,x);
		  } else {
			  b1="";
		  }
		  String b2;
		  if (CommRecord.commLabel.length()>CommRecord.commEntry.length()) {
			  int x=CommRecord.commLabel.length()-CommRecord.commEntry.length();
			  b2=AppLoader.blankPadding.substring(0,x);
		  } else {
			  b2="";
		  }
		     // A commAlt of "H" shows the header text but makes it read-only.
		     if (CommRecord.commAlt.equals("H")) headerField0.setEditable(false);
		 // A commAlt of "X" leaves out the header text panel. Its field is still built and is
		 // still read back on apply or reset.
		 if (!CommRecord.commAlt.equals("X")) {
			 JPanel  xx411Panel  =new JPanel();
			 xx411Panel.setLayout  (new FlowLayout(FlowLayout.LEFT,0,0));
			 xx411Panel.setBackground    (AppLoader.panelColour);
			 headerLabel.setFont         (AppLoader.sourceFont);
			 headerLabel.setForeground   (AppLoader.sourceForeground);
			 xx411Panel.add              (headerLabel);
			 // Two blanks plus b1 separate the caption from the field.
			 JLabel xx5xx1label           =new JLabel("  "+b1,JLabel.LEFT); 
			 xx5xx1label.setFont         (AppLoader.sourceFont);
			 xx411Panel.add              (xx5xx1label);
			 headerField0.setFont        (AppLoader.headerFont);
			 headerField0.setForeground  (AppLoader.headerForeground);
			 headerField0.setBackground  (AppLoader.headerBackground);
			 xx411Panel.add              (headerField0);
			 // The header text panel goes on row 11, starting at grid column 1.
			 setGridBagCell      (constraints,1,11,AppLoader.gridWidth,0,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;
			 gridbag.setConstraints      (xx411Panel,constraints);
			 mainPanel.add               (xx411Panel);           // put on screen
	 	 	}
	     // A commFlag of "X" leaves out the header combo panel in the same way.
	     if (!CommRecord.commFlag.equals("X")) {
	    	JPanel  xx412Panel  =new JPanel();
		    xx412Panel.setLayout  (new FlowLayout(FlowLayout.LEFT,0,0));
	    	xx412Panel.setBackground    (AppLoader.panelColour);
	        headerKeyLabel.setFont         (AppLoader.targetFont);
	        headerKeyLabel.setForeground   (AppLoader.targetForeground);
	        xx412Panel.add              (headerKeyLabel);
	        JLabel xx6xx1label           =new JLabel("  "+b2,JLabel.LEFT); 
	        xx6xx1label.setFont         (AppLoader.targetFont);
	        xx412Panel.add              (xx6xx1label);
			// The selection uses the described form of commSubtitleCell from table011a. lm is 0 at
			// this point, so this does not count as an edit.
			String fs =  LabelLookup.describeKey (CommRecord.commSubtitleCell,AppLoader.table011a);
			headerField.setSelectedItem    (fs);

	        headerField.setFont        (AppLoader.headerComboFont);   
	        headerField.setForeground  (AppLoader.headerComboForeground);
	        headerField.setBackground  (AppLoader.headerComboBackground);
	        xx412Panel.add              (headerField);
			 // The header combo panel goes on row 12, below the header text panel.
			 setGridBagCell      (constraints,1,12,AppLoader.gridWidth,0,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;
			 gridbag.setConstraints      (xx412Panel,constraints);
			 mainPanel.add               (xx412Panel);           // put on screen
			 }
		 
		 // A blank spacer on row 13 is added only when at least one header panel was placed.
		 if (!CommRecord.commAlt.equals("X")||!CommRecord.commFlag.equals("X")) {
		 JLabel xxxx1Label =new JLabel("  ",JLabel.LEFT); 
	 	    setGridBagCell         (constraints,0,13,AppLoader.gridWidth,0,0);
	 		constraints.fill = GridBagConstraints.NONE;
	 		constraints.anchor = GridBagConstraints.NORTHWEST;
	 		gridbag.setConstraints      (xxxx1Label,constraints);
	 		mainPanel.add               (xxxx1Label);           // put on screen
	 		}
		     // Column headings go on row 16, starting at grid column 1. Weight 100 shares spare
		     // width across grid columns 1 to 6, while the last heading spans two cells and takes
		     // no weight.
		     setGridBagCell             (constraints,1,16,1,100,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 capLabel0.setFont              (AppLoader.columnLabelFont);   
			 gridbag.setConstraints         (capLabel0,constraints);
			 capLabel0.setForeground        (AppLoader.columnLabelForeground);
			 mainPanel.add                  (capLabel0);
			 // A commTexts entry of "X" for columns 1 to 6 hides both the heading and the fields
			 // of that record column on every screen row.
			 if (!CommRecord.commTexts[1].equals("X")){
			     setGridBagCell         (constraints,2,16,1,100,0); 
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 capLabel1.setFont         (AppLoader.columnLabelFont);   
				 gridbag.setConstraints         (capLabel1,constraints);
				 capLabel1.setForeground   (AppLoader.columnLabelForeground);
				 mainPanel.add                  (capLabel1);
			     }    
			 // The column 2 heading sits above the row combos.
			 if (!CommRecord.commTexts[2].equals("X")){
			     setGridBagCell         (constraints,3,16,1,100,0); 
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 capLabel2.setFont         (AppLoader.columnLabelFont);   
				 gridbag.setConstraints         (capLabel2,constraints);
				 capLabel2.setForeground   (AppLoader.columnLabelForeground);
				 mainPanel.add                  (capLabel2);
			     }    
			 if (!CommRecord.commTexts[3].equals("X")){
			     setGridBagCell         (constraints,4,16,1,100,0); 
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 capLabel3.setFont         (AppLoader.columnLabelFont);   
				 gridbag.setConstraints         (capLabel3,constraints);
				 capLabel3.setForeground   (AppLoader.columnLabelForeground);
				 mainPanel.add                  (capLabel3);			     
				 }
			 if (!CommRecord.commTexts[4].equals("X")){
				     setGridBagCell         (constraints,5,16,1,100,0); 
					 constraints.fill = GridBagConstraints.NONE;
					 constraints.anchor = GridBagConstraints.NORTHWEST;		 
					 capLabel4.setFont         (AppLoader.columnLabelFont);   
					 gridbag.setConstraints         (capLabel4,constraints);
					 capLabel4.setForeground   (AppLoader.columnLabelForeground);
					 mainPanel.add                  (capLabel4);	     
				 }
			 if (!CommRecord.commTexts[5].equals("X")){
				     setGridBagCell         (constraints,6,16,1,100,0); 
					 constraints.fill = GridBagConstraints.NONE;
					 constraints.anchor = GridBagConstraints.NORTHWEST;		 
					 capLabel5.setFont         (AppLoader.columnLabelFont);   
					 gridbag.setConstraints         (capLabel5,constraints);
					 capLabel5.setForeground   (AppLoader.columnLabelForeground);
					 mainPanel.add                  (capLabel5);	     
				 }
			 // The last column starts at grid column columnCount-1 rather than a fixed index and
			 // spans two cells. The matching row fields use the same placement.
			 if (!CommRecord.commTexts[6].equals("X")){
				     setGridBagCell         (constraints,AppLoader.columnCount-1,16,2,0,0); 
					 constraints.fill = GridBagConstraints.NONE;
					 constraints.anchor = GridBagConstraints.NORTHWEST;		 
					 capLabel6.setFont         (AppLoader.columnLabelFont);   
					 gridbag.setConstraints         (capLabel6,constraints);
					 capLabel6.setForeground   (AppLoader.columnLabelForeground);
					 mainPanel.add                  (capLabel6);	     
				 }
			 
			 // Only column 0 of the found row is coloured. FROM 1 marks screen row 0
			 // (inputField00) and FROM 10 marks row 9; any other value leaves all ten at
			 // normalBackground.
			 if (FROM==1) inputField00.setBackground(AppLoader.highlightBackground);
			 else inputField00.setBackground(AppLoader.normalBackground);
			 if (FROM==2) inputField10.setBackground           (AppLoader.highlightBackground);
			 else inputField10.setBackground(AppLoader.normalBackground);
			 if (FROM==3) inputField20.setBackground           (AppLoader.highlightBackground);
			 else inputField20.setBackground(AppLoader.normalBackground);
			 if (FROM==4) inputField30.setBackground           (AppLoader.highlightBackground);
			 else inputField30.setBackground(AppLoader.normalBackground);
			 if (FROM==5) inputField40.setBackground           (AppLoader.highlightBackground);
			 else inputField40.setBackground(AppLoader.normalBackground);
			 if (FROM==6) inputField50.setBackground           (AppLoader.highlightBackground);
			 else inputField50.setBackground(AppLoader.normalBackground);
			 if (FROM==7) inputField60.setBackground           (AppLoader.highlightBackground);
			 else inputField60.setBackground(AppLoader.normalBackground);
			 if (FROM==8) inputField70.setBackground           (AppLoader.highlightBackground);
			 else inputField70.setBackground(AppLoader.normalBackground);
			 if (FROM==9) inputField80.setBackground           (AppLoader.highlightBackground);
			 else inputField80.setBackground(AppLoader.normalBackground);
			 if (FROM==10) inputField90.setBackground           (AppLoader.highlightBackground);
			 else inputField90.setBackground(AppLoader.normalBackground);
			 
			 // Cleared at once, so a later rebuild that is not a search hit shows no highlight.
			 FROM=0;
		     // Screen row 0 goes on grid row 20, with weight 5 for each data field.
		     setGridBagCell         (constraints,1,20,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 // Column 0 backgrounds were already set by the highlight step, so only the font and
			 // foreground are set here.
			 inputField00.setFont    (AppLoader.rowFieldFont);
			 inputField00.setForeground(AppLoader.rowFieldForeground);  // put field into gridbag with constraints
			 gridbag.setConstraints  (inputField00,constraints);            // put on screen panel
			 mainPanel.add           (inputField00);                                                   
			 // Hidden columns are not added to the panel. Their fields still hold the loaded text,
			 // and apply copies that text back.
			 if (!CommRecord.commTexts[1].equals("X")){
			 setGridBagCell         (constraints,2,20,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 inputField01.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField01.setForeground(AppLoader.rowFieldForeground);
			 inputField01.setBackground(AppLoader.normalBackground);
			 gridbag.setConstraints (inputField01,constraints);            // put on screen panel
			 mainPanel.add          (inputField01);                                                   
			 }
			 // The row combo sits in grid column 3, between slots 1 and 2.
			 if (!CommRecord.commTexts[2].equals("X")){
			     setGridBagCell         (constraints,3,20,1,5,0);
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 gridbag.setConstraints    (rowsField0,constraints);
				 mainPanel.add             (rowsField0);                                                   
				 }        
			 if (!CommRecord.commTexts[3].equals("X")){
			     setGridBagCell         (constraints,4,20,1,5,0);
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 inputField02.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
				 inputField02.setForeground(AppLoader.rowFieldForeground);
				 inputField02.setBackground(AppLoader.normalBackground);
				 gridbag.setConstraints (inputField02,constraints);            // put on screen panel
				 mainPanel.add          (inputField02);                                                   
				 }
			 if (!CommRecord.commTexts[4].equals("X")){
			     setGridBagCell         (constraints,5,20,1,5,0);
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 inputField03.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
				 inputField03.setForeground(AppLoader.rowFieldForeground);
				 inputField03.setBackground(AppLoader.normalBackground);
				 gridbag.setConstraints (inputField03,constraints);            // put on screen panel
				 mainPanel.add          (inputField03);                                                   
				 }
			 if (!CommRecord.commTexts[5].equals("X")){
				     setGridBagCell         (constraints,6,20,1,5,0);
					 constraints.fill = GridBagConstraints.NONE;
					 constraints.anchor = GridBagConstraints.NORTHWEST;		 
					 inputField04.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
					 inputField04.setForeground(AppLoader.rowFieldForeground);
					 inputField04.setForeground(AppLoader.rowFieldForeground);
					 inputField04.setBackground(AppLoader.normalBackground);
					 gridbag.setConstraints (inputField04,constraints);            // put on screen panel
					 mainPanel.add          (inputField04);                                                   
				 }
			 // The last slot uses the same columnCount-1 start and two-cell span as its heading.
			 if (!CommRecord.commTexts[6].equals("X")){
				     setGridBagCell         (constraints,AppLoader.columnCount-1,20,2,0,0);
					 constraints.fill = GridBagConstraints.NONE;
					 constraints.anchor = GridBagConstraints.NORTHWEST;		 
					 inputField05.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
					 inputField05.setForeground(AppLoader.rowFieldForeground);
					 inputField05.setBackground(AppLoader.normalBackground);
					 gridbag.setConstraints    (inputField05,constraints);
					 mainPanel.add             (inputField05);                                                   
				 }
			 
		     // Screen row 1 goes on grid row 22. Grid row 21 holds nothing, and GridBagLayout
		     // gives an empty row no height.
		     setGridBagCell         (constraints,1,22,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 inputField10.setFont       (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField10.setForeground (AppLoader.rowFieldForeground);
			 gridbag.setConstraints  (inputField10,constraints);            // put on screen panel
			 mainPanel.add           (inputField10);                                                   
			 if (!CommRecord.commTexts[1].equals("X")){
			     setGridBagCell         (constraints,2,22,1,5,0);
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 inputField11.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
				 inputField11.setForeground(AppLoader.rowFieldForeground);
				 inputField11.setBackground(AppLoader.normalBackground);
				 gridbag.setConstraints (inputField11,constraints);            // put on screen panel
				 mainPanel.add          (inputField11);                                                   
				 }
		     if (!CommRecord.commTexts[2].equals("X")){
		    	 setGridBagCell         (constraints,3,22,1,5,0);
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 gridbag.setConstraints    (rowsField1,constraints);
				 mainPanel.add             (rowsField1);                                                   
			     }   
			 if (!CommRecord.commTexts[3].equals("X")){
				 setGridBagCell         (constraints,4,22,1,5,0);
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		
				 inputField12.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
				 inputField12.setForeground(AppLoader.rowFieldForeground);
				 inputField12.setBackground(AppLoader.normalBackground);
				 gridbag.setConstraints (inputField12,constraints);            // put on screen panel
				 mainPanel.add          (inputField12);                                                   
				 }
			 if (!CommRecord.commTexts[4].equals("X")){
			     setGridBagCell         (constraints,5,22,1,5,0);
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 inputField13.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
				 inputField13.setForeground(AppLoader.rowFieldForeground);
				 inputField13.setBackground(AppLoader.normalBackground);
				 gridbag.setConstraints (inputField13,constraints);            // put on screen panel
				 mainPanel.add          (inputField13);                                                   
				 }
			 if (!CommRecord.commTexts[5].equals("X")){
				     setGridBagCell         (constraints,6,22,1,5,0);
					 constraints.fill = GridBagConstraints.NONE;
					 constraints.anchor = GridBagConstraints.NORTHWEST;		 
					 inputField14.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
					 inputField14.setForeground(AppLoader.rowFieldForeground);
					 inputField14.setBackground(AppLoader.normalBackground);
					 gridbag.setConstraints (inputField14,constraints);            // put on screen panel
					 mainPanel.add          (inputField14);                                                   
					 }
			 if (!CommRecord.commTexts[6].equals("X")){
				     setGridBagCell         (constraints,AppLoader.columnCount-1,22,2,0,0);
					 constraints.fill = GridBagConstraints.NONE;
					 constraints.anchor = GridBagConstraints.NORTHWEST;		 
					 inputField15.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
					 inputField15.setForeground(AppLoader.rowFieldForeground);
					 inputField15.setBackground(AppLoader.normalBackground);
					 gridbag.setConstraints    (inputField15,constraints);
					 mainPanel.add             (inputField15);                                                   
					 }
			 
			 // Screen row 2 on grid row 23. From here each screen row takes the next grid row, up
			 // to 30.
			 setGridBagCell (constraints,1,23,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
	     	 inputField20.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField20.setForeground(AppLoader.rowFieldForeground);
			 gridbag.setConstraints (inputField20,constraints);            // put on screen panel
			 mainPanel.add          (inputField20);                                                   
			 if (!CommRecord.commTexts[1].equals("X")) {
			     setGridBagCell         (constraints,2,23,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		 inputField21.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		 inputField21.setForeground(AppLoader.rowFieldForeground);
 		   		 inputField21.setBackground(AppLoader.normalBackground);
 		   		 gridbag.setConstraints (inputField21,constraints);            // put on screen panel
 		   		 mainPanel.add          (inputField21);                                                   
			 	}
			 if (!CommRecord.commTexts[2].equals("X")) {
			    setGridBagCell         (constraints,3,23,1,5,0);
				constraints.fill = GridBagConstraints.NONE;
				constraints.anchor = GridBagConstraints.NORTHWEST;		 
				gridbag.setConstraints    (rowsField2,constraints);
				mainPanel.add             (rowsField2);                                                   
				}  
			 if (!CommRecord.commTexts[3].equals("X")) {
			    setGridBagCell         (constraints,4,23,1,5,0);
		        constraints.fill = GridBagConstraints.NONE;
 		   		constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField22.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField22.setForeground(AppLoader.rowFieldForeground);
 		   		inputField22.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField22,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField22);                                                   
			 	}
			 if (!CommRecord.commTexts[4].equals("X")) {
			     setGridBagCell         (constraints,5,23,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField23.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField23.setForeground(AppLoader.rowFieldForeground);
 		   		inputField23.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField23,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField23);                                                   
			 	}
			 if (!CommRecord.commTexts[5].equals("X")) {
			     setGridBagCell         (constraints,6,23,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField24.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField24.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField24.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField24,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField24);                                                   
			 	}
			 if (!CommRecord.commTexts[6].equals("X")) {
			     setGridBagCell         (constraints,AppLoader.columnCount-1,23,2,0,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField25.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField25.setForeground(AppLoader.rowFieldForeground);
 		   		inputField25.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints    (inputField25,constraints);
			 	mainPanel.add             (inputField25);                                                   
			 	}
			 
		     // Screen row 3 on grid row 24. Column 0 is always added, and the other slots follow
		     // the commTexts flags as above.
		     setGridBagCell             (constraints,1,24,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 inputField30.setFont     (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField30.setForeground(AppLoader.rowFieldForeground);
			 gridbag.setConstraints (inputField30,constraints);            // put on screen panel
			 mainPanel.add          (inputField30);                                                   
			 if (!CommRecord.commTexts[1].equals("X")) {
			     setGridBagCell         (constraints,2,24,1,5,0);
		         constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField31.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField31.setForeground(AppLoader.rowFieldForeground);
 		   		inputField31.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField31,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField31);                                                   
			 	}
			 if (!CommRecord.commTexts[2].equals("X")) {
				 setGridBagCell         (constraints,3,24,1,5,0);
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 gridbag.setConstraints          (rowsField3,constraints);
				 mainPanel.add                   (rowsField3);                                                   
			     }
			 if (!CommRecord.commTexts[3].equals("X")) {
			     setGridBagCell         (constraints,4,24,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField32.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField32.setForeground(AppLoader.rowFieldForeground);
 		   		inputField32.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField32,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField32);                                                   
			 	}
			 if (!CommRecord.commTexts[4].equals("X")) {
			     setGridBagCell         (constraints,5,24,1,5,0);
		         constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField33.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField33.setForeground(AppLoader.rowFieldForeground);
 		   		inputField33.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField33,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField33);                                                   
			 	}
			 if (!CommRecord.commTexts[5].equals("X")) {
			     setGridBagCell         (constraints,6,24,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField34.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField34.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField34.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField34,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField34);                                                   
			 	}
			 if (!CommRecord.commTexts[6].equals("X")) {
			     setGridBagCell         (constraints,AppLoader.columnCount-1,24,2,0,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField35.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField35.setForeground(AppLoader.rowFieldForeground);
 		   		inputField35.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints    (inputField35,constraints);
 		   		mainPanel.add             (inputField35);                                                   
			 	}
			 
		     // Screen row 4 on grid row 25, holding record pageOffset+4 when that record exists.
		     setGridBagCell         (constraints,1,25,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 inputField40.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField40.setForeground(AppLoader.rowFieldForeground);
			 gridbag.setConstraints  (inputField40,constraints);            // put on screen panel
			 mainPanel.add           (inputField40);                                                   
			 if (!CommRecord.commTexts[1].equals("X")) {
			     setGridBagCell         (constraints,2,25,1,5,0);
		         constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField41.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField41.setForeground(AppLoader.rowFieldForeground);
 		   		inputField41.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField41,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField41);                                                   
			 	}
			 if (!CommRecord.commTexts[2].equals("X")) {
				 setGridBagCell         (constraints,3,25,1,5,0);
				 constraints.fill = GridBagConstraints.NONE;
				 constraints.anchor = GridBagConstraints.NORTHWEST;		 
				 gridbag.setConstraints          (rowsField4,constraints);
				 mainPanel.add                   (rowsField4);                                                   
			     }
			 if (!CommRecord.commTexts[3].equals("X")) {
			     setGridBagCell         (constraints,4,25,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField42.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField42.setForeground(AppLoader.rowFieldForeground);
 		   		inputField42.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField42,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField42);                                                   
			 	}
			 if (!CommRecord.commTexts[4].equals("X")) {
			     setGridBagCell         (constraints,5,25,1,5,0);
		         constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField43.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField43.setForeground(AppLoader.rowFieldForeground);
 		   		inputField43.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField43,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField43);                                                   
			 	}
			 if (!CommRecord.commTexts[5].equals("X")) {
			     setGridBagCell         (constraints,6,25,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField44.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField44.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField44.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField44,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField44);                                                   
			 	}
			 if (!CommRecord.commTexts[6].equals("X")) {
			     setGridBagCell         (constraints,AppLoader.columnCount-1,25,2,0,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField45.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField45.setForeground(AppLoader.rowFieldForeground);
 		   		inputField45.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints    (inputField45,constraints);
			 	mainPanel.add             (inputField45);                                                   
			 	}
			 
		     // Screen row 5 on grid row 26.
		     setGridBagCell             (constraints,1,26,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 inputField50.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField50.setForeground(AppLoader.rowFieldForeground);
			 gridbag.setConstraints  (inputField50,constraints);            // put on screen panel
			 mainPanel.add           (inputField50);                                                   
			 if (!CommRecord.commTexts[1].equals("X")) {
			     setGridBagCell         (constraints,2,26,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField51.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField51.setForeground(AppLoader.rowFieldForeground);
 		   		inputField51.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField51,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField51);                                                   
			 	}
			 if (!CommRecord.commTexts[2].equals("X")) {
			     setGridBagCell         (constraints,3,26,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	gridbag.setConstraints    (rowsField5,constraints);
			 	mainPanel.add             (rowsField5);                                                   
			 	}
			 if (!CommRecord.commTexts[3].equals("X")) {
			     setGridBagCell         (constraints,4,26,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField52.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField52.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField52.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField52,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField52);                                                   
			 	}
			 if (!CommRecord.commTexts[4].equals("X")) {
			     setGridBagCell         (constraints,5,26,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField53.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField53.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField53.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField53,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField53);                                                   
			 	}
			 if (!CommRecord.commTexts[5].equals("X")) {
			     setGridBagCell         (constraints,6,26,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField54.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField54.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField54.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField54,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField54);                                                   
			 	}
			 if (!CommRecord.commTexts[6].equals("X")) {
			     setGridBagCell         (constraints,AppLoader.columnCount-1,26,2,0,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField55.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField55.setForeground(AppLoader.rowFieldForeground);
 		   		inputField55.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints    (inputField55,constraints);
			 	mainPanel.add             (inputField55);                                                   
		 	}
			 
		     // Screen row 6 on grid row 27.
		     setGridBagCell             (constraints,1,27,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 inputField60.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField60.setForeground(AppLoader.rowFieldForeground);
			 gridbag.setConstraints  (inputField60,constraints);            // put on screen panel
			 mainPanel.add           (inputField60);                                                   
			 if (!CommRecord.commTexts[1].equals("X")) {
			     setGridBagCell         (constraints,2,27,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField61.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField61.setForeground(AppLoader.rowFieldForeground);
 		   		inputField61.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField61,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField61);                                                   
			 	}
			 if (!CommRecord.commTexts[2].equals("X")) {
			     setGridBagCell         (constraints,3,27,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	gridbag.setConstraints    (rowsField6,constraints);
			 	mainPanel.add             (rowsField6);                                                   
			 	}
			 if (!CommRecord.commTexts[3].equals("X")) {
			     setGridBagCell         (constraints,4,27,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField62.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField62.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField62.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField62,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField62);                                                   
			 	}
			 if (!CommRecord.commTexts[4].equals("X")) {
			     setGridBagCell         (constraints,5,27,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField63.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField63.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField63.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField63,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField63);                                                   
			 	}
			 if (!CommRecord.commTexts[5].equals("X")) {
			     setGridBagCell         (constraints,6,27,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField64.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField64.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField64.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField64,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField64);                                                   
			 	}
			 if (!CommRecord.commTexts[6].equals("X")) {
			     setGridBagCell         (constraints,AppLoader.columnCount-1,27,2,0,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField65.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField65.setForeground(AppLoader.rowFieldForeground);
 		   		inputField65.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints    (inputField65,constraints);
			 	mainPanel.add             (inputField65);                                                   
			 	}
			 
		     // Screen row 7 on grid row 28.
		     setGridBagCell             (constraints,1,28,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 inputField70.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField70.setForeground(AppLoader.rowFieldForeground);
			 gridbag.setConstraints  (inputField70,constraints);            // put on screen panel
			 mainPanel.add           (inputField70);                                                   
			 if (!CommRecord.commTexts[1].equals("X")) {
			     setGridBagCell         (constraints,2,28,1,5,0);
		         constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField71.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField71.setForeground(AppLoader.rowFieldForeground);
 		   		inputField71.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField71,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField71);                                                   
			 	}
			 if (!CommRecord.commTexts[2].equals("X")) {
			     setGridBagCell         (constraints,3,28,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	gridbag.setConstraints    (rowsField7,constraints);
			 	mainPanel.add             (rowsField7);                                                   
			 	}
			 if (!CommRecord.commTexts[3].equals("X")) {
			     setGridBagCell         (constraints,4,28,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField72.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField72.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField72.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField72,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField72);                                                   
			 	}
			 if (!CommRecord.commTexts[4].equals("X")) {
			     setGridBagCell         (constraints,5,28,1,5,0);
		         constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField73.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField73.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField73.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField73,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField73);                                                   
			 	}
			 if (!CommRecord.commTexts[5].equals("X")) {
			     setGridBagCell         (constraints,6,28,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField74.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField74.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField74.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField74,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField74);                                                   
			 	}
			 if (!CommRecord.commTexts[6].equals("X")) {
			     setGridBagCell         (constraints,AppLoader.columnCount-1,28,2,0,0);
		         constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField75.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField75.setForeground(AppLoader.rowFieldForeground);
 		   		inputField75.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints    (inputField75,constraints);
			 	mainPanel.add             (inputField75);                                                   
			 	}
			 
		     // Screen row 8 on grid row 29.
		     setGridBagCell             (constraints,1,29,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 inputField80.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField80.setForeground(AppLoader.rowFieldForeground);
			 gridbag.setConstraints  (inputField80,constraints);            // put on screen panel
			 mainPanel.add           (inputField80);                                                   
			 if (!CommRecord.commTexts[1].equals("X")) {
			     setGridBagCell         (constraints,2,29,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField81.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField81.setForeground(AppLoader.rowFieldForeground);
 		   		inputField81.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField81,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField81);                                                   
			 	}
			 if (!CommRecord.commTexts[2].equals("X")) {
			     setGridBagCell         (constraints,3,29,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		gridbag.setConstraints    (rowsField8,constraints);
			 	mainPanel.add             (rowsField8);                                                   
			 	}
			 if (!CommRecord.commTexts[3].equals("X")) {
			     setGridBagCell         (constraints,4,29,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField82.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField82.setForeground(AppLoader.rowFieldForeground);
 		   		inputField82.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField82,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField82);                                                   
			 	}
			 if (!CommRecord.commTexts[4].equals("X")) {
			     setGridBagCell         (constraints,5,29,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField83.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField83.setForeground(AppLoader.rowFieldForeground);
 		   		inputField83.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField83,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField83);                                                   
			 	}
			 if (!CommRecord.commTexts[5].equals("X")) {
			     setGridBagCell         (constraints,6,29,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField84.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField84.setForeground(AppLoader.rowFieldForeground);
 		   		inputField84.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField84,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField84);                                                   
			 	}
			 if (!CommRecord.commTexts[6].equals("X")) {
			     setGridBagCell         (constraints,AppLoader.columnCount-1,29,2,0,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		 inputField85.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField85.setForeground(AppLoader.rowFieldForeground);
 		   		inputField85.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints    (inputField85,constraints);
			 	mainPanel.add             (inputField85);                                                   
			 	}
			 
		     // Screen row 9 on grid row 30, the last data row; it holds record pageOffset+9 when
		     // that record exists.
		     setGridBagCell             (constraints,1,30,1,5,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHWEST;		 
			 inputField90.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
			 inputField90.setForeground(AppLoader.rowFieldForeground);
			 gridbag.setConstraints  (inputField90,constraints);            // put on screen panel
			 mainPanel.add           (inputField90);                                                   
			 if (!CommRecord.commTexts[1].equals("X")) {
			     setGridBagCell         (constraints,2,30,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField91.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField91.setForeground(AppLoader.rowFieldForeground);
 		   		inputField91.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField91,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField91);                                                   
			 	}
			 if (!CommRecord.commTexts[2].equals("X")) {
			     setGridBagCell         (constraints,3,30,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		gridbag.setConstraints     (rowsField9,constraints);
			 	mainPanel.add              (rowsField9);                                                   
			 	}
			 if (!CommRecord.commTexts[3].equals("X")) {
			     setGridBagCell         (constraints,4,30,1,5,0);
			     constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField92.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField92.setForeground(AppLoader.rowFieldForeground);
 		   		inputField92.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField92,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField92);                                                   
			 	}
			 if (!CommRecord.commTexts[4].equals("X")) {
			     setGridBagCell         (constraints,5,30,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   	    inputField93.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
	     	   	inputField93.setForeground(AppLoader.rowFieldForeground);
	     	   	inputField93.setBackground(AppLoader.normalBackground);
		   		gridbag.setConstraints (inputField93,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField93);                                                   
			 	}
			 if (!CommRecord.commTexts[5].equals("X")) {
			     setGridBagCell         (constraints,6,30,1,5,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField94.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField94.setForeground(AppLoader.rowFieldForeground);
 		   		inputField94.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints (inputField94,constraints);            // put on screen panel
 		   		mainPanel.add          (inputField94);                                                   
			 	}
			 if (!CommRecord.commTexts[6].equals("X")) {
			     setGridBagCell         (constraints,AppLoader.columnCount-1,30,2,0,0);
	    		 constraints.fill = GridBagConstraints.NONE;
 		   		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
 		   		inputField95.setFont      (AppLoader.rowFieldFont);           // put field into gridbag with constraints
 		   		inputField95.setForeground(AppLoader.rowFieldForeground);
 		   		inputField95.setBackground(AppLoader.normalBackground);
 		   		gridbag.setConstraints    (inputField95,constraints);
			 	mainPanel.add             (inputField95);                                                   
			 	}
			 	
	 // Padding goes back to 0 after the data rows.
	 constraints.ipadx=0;

			// The footer takes weighty 99, so spare height goes below the rows instead of between
			// them.
			if (AppLoader.showFooter) {    
			 setGridBagCell         (constraints,0,80,AppLoader.gridWidth,0,99);
			     constraints.fill = GridBagConstraints.NONE;
			     constraints.anchor = GridBagConstraints.NORTHWEST;
			 gridbag.setConstraints  (itLabel,constraints);
			 mainPanel.add(itLabel);                                                   
			}
			 
			 // Runs after every field exists and has been added, and styles the one cell named by
			 // focusColumn and focusRow.
			 highlightActiveCell();
			 
		 // Search and paging line with its own GridBagLayout. The shared constraints object is
		 // reused and still carries zero padding and zero insets.
		 JPanel panel8=new JPanel();                  // search and paging line
		 panel8.setBackground   (AppLoader.panelColour); 

	    GridBagLayout gridbag2 =new GridBagLayout();
		 
		 panel8.setLayout(gridbag2);

		 // All five report to actionPerformed, which ends by building a new frame for each of
		 // them.
		 search .addActionListener        (this); 
		 first  .addActionListener        (this);
		 last   .addActionListener        (this);
		 clear  .addActionListener        (this);
		 pick.addActionListener           (this);

		    // Grid columns 1 to 7 hold, in order: search box, search button, filler, last, first,
		    // clear, pick.
		    setGridBagCell         (constraints,1,0,1,0,0);         
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHEAST;		 
		  gridbag2.setConstraints  (srchField,constraints);
		  panel8.add               (srchField);                                                  
		  
		    setGridBagCell         (constraints,2,0,1,0,0);         
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHEAST;		 
		  gridbag2.setConstraints  (search,constraints);
		  panel8.add               (search);                                                   

		  // Three blanks separate the search controls from the step buttons.
		  JLabel fillerField   =new JLabel("   ");
		    setGridBagCell         (constraints,3,0,1,0,0);         
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHEAST;		 
             gridbag2.setConstraints  (fillerField,constraints);
             panel8.add               (fillerField);                                                   
		  
		    setGridBagCell         (constraints,4,0,1,0,0);         
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHEAST;		 
		  gridbag2.setConstraints  (last,constraints);
		  panel8.add               (last);                                                   
		  
		    setGridBagCell         (constraints,5,0,1,0,0);         
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHEAST;
		  gridbag2.setConstraints  (first,constraints);
		  panel8.add               (first);                                                   
		  
		  // clear and pick are placed only when showPagingButtons is set, but their listeners are
		  // attached either way.
		  if (AppLoader.showPagingButtons) {   
		     setGridBagCell         (constraints,6,0,1,0,0);         
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHEAST;
		  gridbag2.setConstraints  (clear,constraints);
		  panel8.add               (clear);                                                   
		  
		    // Pick takes grid cell 7, beside clear, so that the two captioned buttons do not
		    // cover each other.
		    setGridBagCell         (constraints,7,0,1,0,0);         
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.SOUTHEAST;
		  gridbag2.setConstraints  (pick,constraints);
		  panel8.add               (pick);                                                   
		  }

		    // Row 90, anchored north-east. panel9 shares row 90 at the north-west.
		    setGridBagCell         (constraints,0,90,AppLoader.gridWidth,0,0);
			 constraints.fill = GridBagConstraints.NONE;
			 constraints.anchor = GridBagConstraints.NORTHEAST;		 
		 gridbag.setConstraints  (panel8,constraints);          // put on screen panel
		 mainPanel.add           (panel8);                                                   
		 
		 // Left-aligned line for apply, reset or the licence message.
		 JPanel panel9=new JPanel();        
		 panel9.setLayout     (new FlowLayout(FlowLayout.LEFT));
		 panel9.setBackground    (AppLoader.panelColour);       
		 
		 // apply and reset are shown and listened to only when editing is allowed and neither
		 // trial mode nor locked mode is on.
		 if (AppLoader.canEdit==true&&AppLoader.trialMode==false&&AppLoader.lockedMode==false)    {
			    apply.addActionListener            (this);
				     panel9.add                   (apply);            
				     reset.addActionListener           (this);
		  	         panel9.add                   (reset);           
			}
		 
	    // In trial mode apply and reset are absent, and this message, looked up from licenceError,
	    // is shown instead.
	    if (AppLoader.trialMode==true) {
			JLabel licenceMessage =new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.licenceError),JLabel.LEFT); 
	                       licenceMessage.setFont  (AppLoader.licenceFont); 	
				     licenceMessage.setForeground  (AppLoader.errorForeground); 	
			  	                   panel9.add(licenceMessage);               
		        }
	    
        // A trailing blank label keeps the line from being empty when nothing else was added.
        panel9.add                   (new JLabel(" ",JLabel.LEFT)); 
	    
	    setGridBagCell         (constraints,0,90,AppLoader.gridWidth,0,0);
		 constraints.fill = GridBagConstraints.NONE;
		 constraints.anchor = GridBagConstraints.NORTHWEST;		 
		 gridbag.setConstraints  (panel9,constraints);          // put on screen panel
		 mainPanel.add           (panel9);                                                                

		constraints.ipady=0;
	    JPanel panel10=new JPanel();        
	    panel10.setLayout     (new FlowLayout(FlowLayout.LEFT,0,0));
		panel10.setBackground    (AppLoader.panelColour);
		  
		// ToolbarBuilder fills the toolbar, which sits on row 92 at the south-west, with the
		// trailing text at the north-east of the same row.
		JToolBar toolBar = new JToolBar();
		ToolbarBuilder.buildMainToolbar(toolBar);
        panel10.add                    (toolBar);
				           
	    setGridBagCell         (constraints,0,92,AppLoader.gridWidth,0,0);
		 constraints.fill = GridBagConstraints.NONE;
		 constraints.anchor = GridBagConstraints.NORTHEAST;		
		 gridbag.setConstraints   (satisfyField,constraints);
		 mainPanel.add            (satisfyField);

	    setGridBagCell         (constraints,0,92,AppLoader.gridWidth,0,0);
		 constraints.fill = GridBagConstraints.NONE;
		 constraints.anchor = GridBagConstraints.SOUTHWEST;
		 gridbag.setConstraints  (panel10,constraints);          // put on screen panel
		 mainPanel.add           (panel10);     
		 
		    // From here on, combo changes set editedFlag.
		    lm= 99;

	    // Clears the flag that the fill step's setText calls raised, so a freshly built screen
	    // counts as unedited.
	    AppLoader.editedFlag=0;
		
	    // mainPanel scrolls in either direction when the window is smaller than the layout.
	    JScrollPane scrollPane22=new JScrollPane(mainPanel);
	    scrollPane22.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	    scrollPane22.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	    // A 1x1 GridLayout makes the scroll pane fill the whole content pane.
	    JPanel panel11 =new JPanel();
        panel11.setLayout(new GridLayout(1,1,0,0));
        panel11.add(scrollPane22);
         this.setContentPane(panel11);
			    // FrameResizeListener is given this frame and is told of each resize.
			    this.addComponentListener         (new FrameResizeListener(this));
	}

	// passes the cell picked by focusColumn/focusRow to the matching focus helper
	private void highlightActiveCell() {
		// Outside edit mode no cell is styled, and FieldStyler.reset is not called.
		if (AppLoader.editModeNumber==0) return;
		FieldStyler.reset();
		// focusColumn -2 picks the header combo and -1 the header text. Values 0 to 6 pick a
		// record column, and focusRow 1 to 10 picks the screen row. Record column 2 maps to the
		// combos and columns 3 to 6 to slots 2 to 5, so column 4 with row 3 styles inputField23.
		// Any other value styles nothing after the reset.
		switch (AppLoader.focusColumn) {
			case -2:
				FieldStyler.applyStyle(headerField);
				return;
			case -1:
				FieldStyler.applyStyle(headerField0);
				return;
			// Record column 0 is slot 0 of each row.
			case 0:
				switch (AppLoader.focusRow) {
					case 1:  FieldStyler.applyStyle(inputField00); return;
					case 2:  FieldStyler.applyStyle(inputField10); return;
					case 3:  FieldStyler.applyStyle(inputField20); return;
					case 4:  FieldStyler.applyStyle(inputField30); return;
					case 5:  FieldStyler.applyStyle(inputField40); return;
					case 6:  FieldStyler.applyStyle(inputField50); return;
					case 7:  FieldStyler.applyStyle(inputField60); return;
					case 8:  FieldStyler.applyStyle(inputField70); return;
					case 9:  FieldStyler.applyStyle(inputField80); return;
					// Row 10 breaks out of the inner switch, and the return after it ends this
					// column.
					case 10: FieldStyler.applyStyle(inputField90); break;
					default: break;
				}
				return;
			case 1:
				switch (AppLoader.focusRow) {
					case 1:  FieldStyler.applyStyle(inputField01); return;
					case 2:  FieldStyler.applyStyle(inputField11); return;
					case 3:  FieldStyler.applyStyle(inputField21); return;
					case 4:  FieldStyler.applyStyle(inputField31); return;
					case 5:  FieldStyler.applyStyle(inputField41); return;
					case 6:  FieldStyler.applyStyle(inputField51); return;
					case 7:  FieldStyler.applyStyle(inputField61); return;
					case 8:  FieldStyler.applyStyle(inputField71); return;
					case 9:  FieldStyler.applyStyle(inputField81); return;
					case 10: FieldStyler.applyStyle(inputField91); break;
					default: break;
				}
				return;
			// Record column 2 maps to the row combos, not to a text field.
			case 2:
				switch (AppLoader.focusRow) {
					case 1:  FieldStyler.applyStyle(rowsField0); return;
					case 2:  FieldStyler.applyStyle(rowsField1); return;
					case 3:  FieldStyler.applyStyle(rowsField2); return;
					case 4:  FieldStyler.applyStyle(rowsField3); return;
					case 5:  FieldStyler.applyStyle(rowsField4); return;
					case 6:  FieldStyler.applyStyle(rowsField5); return;
					case 7:  FieldStyler.applyStyle(rowsField6); return;
					case 8:  FieldStyler.applyStyle(rowsField7); return;
					case 9:  FieldStyler.applyStyle(rowsField8); return;
					case 10: FieldStyler.applyStyle(rowsField9); break;
					default: break;
				}
				return;
			// Record column 3 is slot 2, as in the field names.
			case 3:
				switch (AppLoader.focusRow) {
					case 1:  FieldStyler.applyStyle(inputField02); return;
					case 2:  FieldStyler.applyStyle(inputField12); return;
					case 3:  FieldStyler.applyStyle(inputField22); return;
					case 4:  FieldStyler.applyStyle(inputField32); return;
					case 5:  FieldStyler.applyStyle(inputField42); return;
					case 6:  FieldStyler.applyStyle(inputField52); return;
					case 7:  FieldStyler.applyStyle(inputField62); return;
					case 8:  FieldStyler.applyStyle(inputField72); return;
					case 9:  FieldStyler.applyStyle(inputField82); return;
					case 10: FieldStyler.applyStyle(inputField92); break;
					default: break;
				}
				return;
			case 4:
				switch (AppLoader.focusRow) {
					case 1:  FieldStyler.applyStyle(inputField03); return;
					case 2:  FieldStyler.applyStyle(inputField13); return;
					case 3:  FieldStyler.applyStyle(inputField23); return;
					case 4:  FieldStyler.applyStyle(inputField33); return;
					case 5:  FieldStyler.applyStyle(inputField43); return;
					case 6:  FieldStyler.applyStyle(inputField53); return;
					case 7:  FieldStyler.applyStyle(inputField63); return;
					case 8:  FieldStyler.applyStyle(inputField73); return;
					case 9:  FieldStyler.applyStyle(inputField83); return;
					case 10: FieldStyler.applyStyle(inputField93); break;
					default: break;
				}
				return;
			case 5:
				switch (AppLoader.focusRow) {
					case 1:  FieldStyler.applyStyle(inputField04); return;
					case 2:  FieldStyler.applyStyle(inputField14); return;
					case 3:  FieldStyler.applyStyle(inputField24); return;
					case 4:  FieldStyler.applyStyle(inputField34); return;
					case 5:  FieldStyler.applyStyle(inputField44); return;
					case 6:  FieldStyler.applyStyle(inputField54); return;
					case 7:  FieldStyler.applyStyle(inputField64); return;
					case 8:  FieldStyler.applyStyle(inputField74); return;
					case 9:  FieldStyler.applyStyle(inputField84); return;
					case 10: FieldStyler.applyStyle(inputField94); break;
					default: break;
				}
				return;
			case 6:
				switch (AppLoader.focusRow) {
					case 1:  FieldStyler.applyStyle(inputField05); return;
					case 2:  FieldStyler.applyStyle(inputField15); return;
					case 3:  FieldStyler.applyStyle(inputField25); return;
					case 4:  FieldStyler.applyStyle(inputField35); return;
					case 5:  FieldStyler.applyStyle(inputField45); return;
					case 6:  FieldStyler.applyStyle(inputField55); return;
					case 7:  FieldStyler.applyStyle(inputField65); return;
					case 8:  FieldStyler.applyStyle(inputField75); return;
					case 9:  FieldStyler.applyStyle(inputField85); return;
					case 10: FieldStyler.applyStyle(inputField95); return;
					default: return;
				}
			// Unknown column values end here, leaving only the reset.
			default:
				break;
		}
	}
	
	/**
	 * Every insertion into the header or a row field marks the screen edited, whether typed or set
	 * by code.
	 */
	@Override
	public void insertUpdate (DocumentEvent event) {
		
		   AppLoader.editedFlag=1;

		}
	   
	/**
	 * Deletions count too, so clearing a field is an edit.
	 */
	@Override
	public void removeUpdate (DocumentEvent event) {
		   
		   AppLoader.editedFlag=1;

		}
	   
    /**
     * Attribute changes also set the flag.
     */
    @Override
    public void changedUpdate(DocumentEvent event){

		   AppLoader.editedFlag=1;

	}
    
    /**
     * A combo selection change fires one event for the deselected item and one for the new item.
     * Both set the same flag, so the pair counts as one edit.
     */
    @Override
	public void itemStateChanged(ItemEvent event) { 
		if (lm==99) AppLoader.editedFlag=1;
	}
	
	/**
	 * Handles save, preview, apply, reset, back, search and the four paging buttons. Every press
	 * first refreshes session state from the code, title and error text. Save, preview, apply,
	 * reset and back then return, while search and the paging buttons fall through to the rebuild
	 * at the end.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
    Object source = event.getSource();
    // Client and transaction codes are passed unchanged to every handler below.
    String xtel  =AppLoader.clientCode;
	String xacct=AppLoader.transactionCode;
	// Read as typed, before the check below.
	String codeText      =code.getText();
	// Text longer than four characters is kept only if its first character equals pollMinutes;
	// otherwise substring(0,0) empties it. For example, a five-character text whose first
	// character differs becomes "", while any text of four characters or fewer is kept as it is.
	if (codeText.length()>4&&codeText.substring(0,1).equals(AppLoader.pollMinutes)==false) { 
		codeText=codeText.substring(0,0);
	}
	
	 // validate runs on the checked text before that text is stored.
	 CodeValidator.validate(codeText);  
			                    // Stored so the next build shows it in the code field.
			                    AppLoader.sessionMode=codeText;
	String titleText;
	                    // The title text is saved in AppLoader for the next build and kept locally
	                    // for the handlers.
	                    AppLoader.titleText =titleText =title.getText();   // get title                         
	// Fixed value passed as the last argument to each handler.
	String xextZ                     ="x";
		                  // Reset to a blank on every press before any handler runs. The next
		                  // build's heading shows whatever errorText holds at that point.
		                  AppLoader.errorText=" ";
	     
	  // A navigation button pressed with pending edits first advances progress to editStep,
	  // updates the status and clears editedFlag, then the button's own action runs below. This
	  // path does not write the screen into the commEdits arrays.
	  if (source==first&&AppLoader.editedFlag==1) {
		  ProgressAdvancer.advanceTo(AppLoader.editStep);
		  StatusUpdater.updateStatus();
		                  AppLoader.editedFlag=0;
	   }
	  if (source==last&&AppLoader.editedFlag==1) {
		  ProgressAdvancer.advanceTo(AppLoader.editStep);
		  StatusUpdater.updateStatus();
		                  AppLoader.editedFlag=0;
	  }
	  if (source==clear&&AppLoader.editedFlag==1) {
		  ProgressAdvancer.advanceTo(AppLoader.editStep);
		  StatusUpdater.updateStatus();
		                  AppLoader.editedFlag=0;
	   }
	  if (source==pick&&AppLoader.editedFlag==1) {
		  ProgressAdvancer.advanceTo(AppLoader.editStep);
		  StatusUpdater.updateStatus();
		                  AppLoader.editedFlag=0;
	   }
	  if (source==search&&AppLoader.editedFlag==1) {
		  ProgressAdvancer.advanceTo(AppLoader.editStep);
		  StatusUpdater.updateStatus();
		                  AppLoader.editedFlag=0;
	   }
	    // first moves the cursor over rowCount records unless flagged is set, in which case it
	    // sets the end-of-list code instead. The frame is rebuilt either way.
	    if (source==first) {
	    	if (flagged==false) CursorAdvancer.advanceCursor(AppLoader.rowCount);                       // first
	    	else {ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);StatusUpdater.updateStatus();}
	   }
	    // last advances the timer, then the frame is rebuilt.
	    if (source==last)  TickCounter.advanceTimer();                       // last
	    // clear returns to the first page and hides and disposes frames before the rebuild. The
	    // rebuild path calls hideAndDisposeFrames again after the new frame is shown.
	    if (source==clear) {
		  	 AppLoader.pageStart=0;
		  	FrameHider.hideAndDisposeFrames();
	   }
	    // pick sets pageStart from rowCount through roundToStep, and the rebuild then shows that
	    // page.
	    if (source==pick)  {
		        AppLoader.pageStart=LicensedRounder.roundToStep(AppLoader.rowCount);
	    }
	    
	// Stays 0 for every button except search.
	int  index=0;
		// Read on every press, so the rebuilt search box shows what was typed.
		srchString=srchField.getText();
		// On the first page, a restart point beyond the first page is dropped. With pageSize 10
		// and searchIndex 15, the search starts again at 0.
		if (pageOffset==0&&searchIndex>AppLoader.pageSize) searchIndex=0;         // at top of list start at first record
		// The same text as an earlier miss starts again from the top, so a search that ran off the
		// end wraps round. After a hit lastSrchString is empty, so repeating the term continues
		// from one past the hit; an empty search box matches that empty value and restarts.
		if (srchString.equals(lastSrchString)) searchIndex=0;  // retry
		// PatternMatcher scans record column 0 only, from searchIndex within rowCount records. A
		// negative result means no match.
		if (source==search) 
		index = PatternMatcher.indexOfMatch(CommRecord.commRows0,srchString,searchIndex,AppLoader.rowCount);
		
		if (source==search) { 
		  // On a miss the page, searchIndex and FROM are left alone, so the rebuild shows the same
		  // page with the not-found code.
		  if (index<0) {    
			 ErrorCodeFormatter.applyErrorCode(AppLoader.notFoundCode);
			 StatusUpdater.updateStatus();
			   lastSrchString=srchString;
		    }       // means key not present
		    else 
			{
		     // Rounds the hit down to the start of its page. With pageSize 10 and index 37,
		     // pageStart becomes 30, searchIndex becomes 38 and FROM becomes 8, which colours
		     // inputField70 on the new frame.
		     AppLoader.pageStart=(index/AppLoader.pageSize)*AppLoader.pageSize;
			 searchIndex=index+1;   // save the place to restart the search
			 // FROM runs from 1 to pageSize; only values 1 to 10 match a screen row in the build.
			 FROM      =index-AppLoader.pageStart+1;
			 // Emptied so that repeating the same term continues rather than restarts.
			 lastSrchString="";
		    }
		}   
	
	// Reached by save, preview, apply, reset and back. Every branch inside returns, so these
	// buttons never rebuild the frame.
	if (source!=first&&source!=last&&source!=clear&&source!=pick&&source!=search) {
	                // A blank suffix makes the next leading caption headerPrefix followed by one
	                // blank.
	                AppLoader.headerSuffix=" ";
	   
	   // reset sets resetRequested, then writes the screen back just as apply does.
	   if (source==reset) AppLoader.resetRequested=1;                   // new form if reset button
	// Copies the header and all ten screen rows, seven columns each, into the edit arrays at
	// pageOffset to pageOffset+9 whatever rowCount is, so those arrays must hold at least
	// pageOffset+10 entries. Rows past the data are copied as they appear on screen.
	if (source==apply||source==reset) {                   // refresh current screen        
		CommRecord.commTitle=headerField0.getText();
		  // Combo text goes through KeyParser.parseKey before it is stored, while loading went
		  // through LabelLookup.describeKey.
		  CommRecord.commSubtitle=KeyParser.parseKey((String)headerField.getSelectedItem());
		  // Slot fields go back to their record columns: slot 2 to commEdits3 and onward, with the
		  // row combo filling commEdits2.
		  CommRecord.commEdits0[pageOffset]=inputField00.getText();
		  CommRecord.commEdits1[pageOffset]=inputField01.getText();  
		  CommRecord.commEdits2[pageOffset]=KeyParser.parseKey((String)rowsField0.getSelectedItem());
		  CommRecord.commEdits3[pageOffset]=inputField02.getText();   
		  CommRecord.commEdits4[pageOffset]=inputField03.getText();  
		  CommRecord.commEdits5[pageOffset]=inputField04.getText();  
		  CommRecord.commEdits6[pageOffset]=inputField05.getText();     
		  
		  // Screen row 1 goes to pageOffset+1, and so on up to row 9 at pageOffset+9.
		  CommRecord.commEdits0[pageOffset+1]=inputField10.getText();
		  CommRecord.commEdits1[pageOffset+1]=inputField11.getText(); 
		  CommRecord.commEdits2[pageOffset+1]=KeyParser.parseKey((String)rowsField1.getSelectedItem());
		  CommRecord.commEdits3[pageOffset+1]=inputField12.getText();  
		  CommRecord.commEdits4[pageOffset+1]=inputField13.getText();  
		  CommRecord.commEdits5[pageOffset+1]=inputField14.getText();  
		  CommRecord.commEdits6[pageOffset+1]=inputField15.getText();    
		  
		  CommRecord.commEdits0[pageOffset+2]=inputField20.getText();
		  CommRecord.commEdits1[pageOffset+2]=inputField21.getText(); 
		  CommRecord.commEdits2[pageOffset+2]=KeyParser.parseKey((String)rowsField2.getSelectedItem());
		  CommRecord.commEdits3[pageOffset+2]=inputField22.getText();   
		  CommRecord.commEdits4[pageOffset+2]=inputField23.getText();   
      	  CommRecord.commEdits5[pageOffset+2]=inputField24.getText();   
		  CommRecord.commEdits6[pageOffset+2]=inputField25.getText();     
		  
		  CommRecord.commEdits0[pageOffset+3]=inputField30.getText();
		  CommRecord.commEdits1[pageOffset+3]=inputField31.getText(); 
		  CommRecord.commEdits2[pageOffset+3]=KeyParser.parseKey((String)rowsField3.getSelectedItem());
		  CommRecord.commEdits3[pageOffset+3]=inputField32.getText();  
		  CommRecord.commEdits4[pageOffset+3]=inputField33.getText();    
		  CommRecord.commEdits5[pageOffset+3]=inputField34.getText();  
		  CommRecord.commEdits6[pageOffset+3]=inputField35.getText();     
		  
		  CommRecord.commEdits0[pageOffset+4]=inputField40.getText();
		  CommRecord.commEdits1[pageOffset+4]=inputField41.getText();   
		  CommRecord.commEdits2[pageOffset+4]=KeyParser.parseKey((String)rowsField4.getSelectedItem());
		  CommRecord.commEdits3[pageOffset+4]=inputField42.getText();    
		  CommRecord.commEdits4[pageOffset+4]=inputField43.getText();   
		  CommRecord.commEdits5[pageOffset+4]=inputField44.getText();  
		  CommRecord.commEdits6[pageOffset+4]=inputField45.getText();     
		  
		  CommRecord.commEdits0[pageOffset+5]=inputField50.getText();
		  CommRecord.commEdits1[pageOffset+5]=inputField51.getText(); 
		  CommRecord.commEdits2[pageOffset+5]=KeyParser.parseKey((String)rowsField5.getSelectedItem());
		  CommRecord.commEdits3[pageOffset+5]=inputField52.getText();   
		  CommRecord.commEdits4[pageOffset+5]=inputField53.getText();  
		  CommRecord.commEdits5[pageOffset+5]=inputField54.getText();  
		  CommRecord.commEdits6[pageOffset+5]=inputField55.getText();     
		  
		  CommRecord.commEdits0[pageOffset+6]=inputField60.getText();
		  CommRecord.commEdits1[pageOffset+6]=inputField61.getText(); 
		  CommRecord.commEdits2[pageOffset+6]=KeyParser.parseKey((String)rowsField6.getSelectedItem());
		  CommRecord.commEdits3[pageOffset+6]=inputField62.getText();   
		  CommRecord.commEdits4[pageOffset+6]=inputField63.getText();   
      	  CommRecord.commEdits5[pageOffset+6]=inputField64.getText();  
		  CommRecord.commEdits6[pageOffset+6]=inputField65.getText();     
		  
		  CommRecord.commEdits0[pageOffset+7]=inputField70.getText();
		  CommRecord.commEdits1[pageOffset+7]=inputField71.getText();  
		  CommRecord.commEdits2[pageOffset+7]=KeyParser.parseKey((String)rowsField7.getSelectedItem());
		  CommRecord.commEdits3[pageOffset+7]=inputField72.getText();   
		  CommRecord.commEdits4[pageOffset+7]=inputField73.getText();    
		  CommRecord.commEdits5[pageOffset+7]=inputField74.getText();   
		  CommRecord.commEdits6[pageOffset+7]=inputField75.getText();     
		  
		  CommRecord.commEdits0[pageOffset+8]=inputField80.getText();
		  CommRecord.commEdits1[pageOffset+8]=inputField81.getText();
		  CommRecord.commEdits2[pageOffset+8]=KeyParser.parseKey((String)rowsField8.getSelectedItem());
		  CommRecord.commEdits3[pageOffset+8]=inputField82.getText(); 
		  CommRecord.commEdits4[pageOffset+8]=inputField83.getText();   
		  CommRecord.commEdits5[pageOffset+8]=inputField84.getText();     
		  CommRecord.commEdits6[pageOffset+8]=inputField85.getText();     
		  
		  CommRecord.commEdits0[pageOffset+9]=inputField90.getText();
		  CommRecord.commEdits1[pageOffset+9]=inputField91.getText(); 
		  CommRecord.commEdits2[pageOffset+9]=KeyParser.parseKey((String)rowsField9.getSelectedItem());
		  CommRecord.commEdits3[pageOffset+9]=inputField92.getText();     
		  CommRecord.commEdits4[pageOffset+9]=inputField93.getText();  
		  CommRecord.commEdits5[pageOffset+9]=inputField94.getText();    
		  CommRecord.commEdits6[pageOffset+9]=inputField95.getText();     
		 
		  // Apply writes only an edited screen (reset sets resetRequested, not the write flag): the edited flag is the write flag SubmitHandler reads.
		  if (source==apply) AppLoader.modeFlag=AppLoader.editedFlag;
		            // Hands everything to SubmitHandler; no new frame is built on this path.
		            SubmitHandler.dispatchTransaction(xtel,xacct,codeText,titleText,xextZ);
		  
		  // Returns before the rebuild, so the current frame stays as it is.
		  return; 
	}
	// save always sends the first page to TransactionRouter. With pending edits it first advances
	// to editStep and clears editedFlag.
	if (source==save) {         
		    // editedFlag is 1 if any field or combo changed since the last build or since a
		    // flag-clearing press.
		    if (AppLoader.editedFlag==1) {
			 ProgressAdvancer.advanceTo(AppLoader.editStep);
		     AppLoader.pageStart=0;
		 		    AppLoader.editedFlag=0;
		 		    TransactionRouter.runTransaction(xtel,xacct,codeText,titleText,xextZ);
		 		    return;
		    }
		    	 // Without edits, only pageStart is reset before the call.
		    	 AppLoader.pageStart=0;
			  	 TransactionRouter.runTransaction(xtel,xacct,codeText,titleText,xextZ);
			  	 return;
		} 
	
	 // preview goes to FormDispatcher and changes no paging state.
	 if (source==preview) {
		 FormDispatcher.dispatch(xtel,xacct,codeText,titleText,xextZ);
		 return;
	 }
	 // back ends here, after the shared state updates at the top of the method.
	 return;
	}
	// navigation and search rebuild the frame
	    EditorFrame editor=new EditorFrame();
	    // The new frame has already read pageStart, FROM, srchString and the other static state
	    // set above. Its position and size come from FrameBoundsSetter.
	    FrameBoundsSetter.setFrameBounds(editor);
        // The banner image becomes the window icon.
        editor.setIconImage(AppLoader.bannerImage);
        // The new frame is shown before hideAndDisposeFrames is called.
        editor.setVisible(true);   
        // pageMode and openCount are reset after construction, so the new frame's skip test still
        // used the earlier pageMode.
        AppLoader.pageMode=0;
	 AppLoader.openCount=0;
	 // The close listener is attached after the frame is already visible.
	 editor.addWindowListener     (new WindowCloseListener());
	    // Called last, once the new frame is visible.
	    FrameHider.hideAndDisposeFrames();
    }
}
