/*
 * Shows ten records of IndexLoader2.entries per page, starting at AppLoader.pageIndex, each as a
 * row of four borderless buttons. Around them are a header strip with code and search fields, a
 * three-field filter panel, an export button, navigation buttons and a toolbar. The constructor
 * lays everything out on one GridBagLayout panel with a single reused constraints object, and
 * keeps the first field of each filled row in the static code1 to code10. actionPerformed handles
 * all clicks. A row click runs a transaction with that row's code, while filter and navigation
 * clicks update AppLoader, build and show a new frame, then call FrameHider.hideAndDisposeFrames
 * instead of redrawing this one.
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

// Окно списка: страница из десяти строк, в каждой строке четыре кнопки
public final class IndexFrame extends JFrame implements ActionListener, ItemListener, DocumentListener
{
	/**
	 * Sets the cell position, column span and weights on the shared constraints and forces
	 * gridheight to 1. Fill, anchor, insets, ipadx and ipady are left as they were, so each caller
	 * either sets them again or inherits the values from the previous placement. The int weights
	 * widen to double, so 100 and 0 act as ordinary GridBagLayout weights.
	 */
	private static void placeCell(GridBagConstraints c, int x, int y, int w, int wx, int wy) {
		c.gridx = x; c.gridy = y; c.gridwidth = w; c.gridheight = 1; c.weightx = wx; c.weighty = wy;
	}
	/**
	 * Static, so the value from the last filter run stays readable after this frame is replaced;
	 * only the backButton branch assigns it, from RecordFilter.filterRecords.
	 */
	static int resultCode;                 // результат фильтрации записей

	/**
	 * Has this frame as its listener, but actionPerformed has no branch for it, so a click only
	 * stores the search and code text into AppLoader and clears errorText.
	 */
	private JButton firstButton = new JButton (AppLoader.textSh);           // кнопка рядом с полем кода

	// кнопка рядом с полем поиска
	private JButton secondButton = new JButton (AppLoader.textSi);        			 


    private JButton resetButton = new JButton (AppLoader.resetButtonText);

	private JButton printButton = new JButton (AppLoader.printButtonText);        // необязательная кнопка с дополнительным слушателем

	private JButton excelButton = new JButton(AppLoader.nextPageIcon);		   // кнопка перехода дальше по списку
	
	private JButton newButton = new JButton (AppLoader.previousPageIcon);			   // кнопка сброса и повторного показа списка
	// кнопка перехода в начало списка
	private JButton reloadButton = new JButton(AppLoader.firstPageIcon);
	// кнопка перехода в конец списка
	private JButton closeButton = new JButton(AppLoader.lastPageIcon);
	
	// кнопка экспорта в лист Excel
	private JButton exportButton = new JButton (AppLoader.exportButtonText);
	// кнопка фильтрации по трём полям ввода
	private JButton backButton = new JButton(AppLoader.backButtonText);
	
	// ============================= Кнопки массивы ========================== v
	// первый ряд кнопок
	private JButton gridButton1 = new JButton(" ");	private JButton gridButton2 = new JButton(" ");
	private JButton gridButton3 = new JButton(" ");	private JButton gridButton4 = new JButton(" ");
	// второй ряд кнопок
	private JButton gridButton5 = new JButton(" ");
	private JButton gridButton6 = new JButton(" ");	private JButton gridButton7 = new JButton(" ");
	private JButton gridButton8 = new JButton(" ");
	// третий ряд кнопок
	private JButton gridButton9 = new JButton(" ");
	private JButton gridButton10 = new JButton(" ");private JButton gridButton11 = new JButton(" ");
	private JButton gridButton12 = new JButton(" ");
	// четвертый ряд кнопок
	private JButton gridButton13 = new JButton(" ");
	private JButton gridButton14 = new JButton(" ");private JButton gridButton15 = new JButton(" ");
	private JButton gridButton16 = new JButton(" ");
	// пятый ряд кнопок
	private JButton gridButton17 = new JButton(" ");
	private JButton gridButton18 = new JButton(" ");private JButton gridButton19 = new JButton(" ");
	private JButton gridButton20 = new JButton(" ");
	// шестой ряд кнопок
	private JButton gridButton21 = new JButton(" ");
	private JButton gridButton22 = new JButton(" ");private JButton gridButton23 = new JButton(" ");
	private JButton gridButton24 = new JButton(" ");
	// седьмой ряд кнопок
	private JButton gridButton25 = new JButton(" ");
	private JButton gridButton26 = new JButton(" ");private JButton gridButton27 = new JButton(" ");
	private JButton gridButton28 = new JButton(" ");
	
	// восьмой ряд кнопок
	private JButton gridButton29 = new JButton(" ");
	private JButton gridButton30 = new JButton(" ");private JButton gridButton31 = new JButton(" ");
	private JButton gridButton32 = new JButton(" ");
	
	// девятый ряд кнопок
	private JButton gridButton33 = new JButton(" ");
	private JButton gridButton34 = new JButton(" ");private JButton gridButton35 = new JButton(" ");
	private JButton gridButton36 = new JButton(" ");
	
	// десятый ряд кнопок
	private JButton gridButton37 = new JButton(" ");
	private JButton gridButton38 = new JButton(" ");private JButton gridButton39 = new JButton(" ");
	private JButton gridButton40 = new JButton(" ");
	// ============================= КОНЕЦ Кнопки массивы ========================== ʌ
	private JLabel pageLabel1;
	private JLabel pageLabel2;
	private JLabel pageLabel3;
	private JLabel pageLabel4;
    
	/**
	 * Captions shown in row 0 of the filter panel above widthField, heightField and sizeField,
	 * with text from IndexLoader.indexNames positions 15 to 17.
	 */
	private JLabel infoLabel1;
	private JLabel infoLabel2;
	private JLabel infoLabel3;
	
	
	// поля в шапке формы
	private JTextField codeField;
	/**
	 * Read on every click and possibly blanked before being saved to AppLoader.sessionMode, which
	 * the next frame loads back into this field.
	 */
	private JTextField searchField;
    private JLabel     noteLabel; 
  				 
    private JTextField widthField;		// первое поле фильтра
    private JTextField heightField;	    // второе поле фильтра
   	private JTextField sizeField;	    // третье поле фильтра
	
	// коды строк, показанных на странице
	private static String code1;
	/**
	 * Each codeN holds the raw first field of page row N, taken before the character replacement
	 * used for the button text; actionPerformed passes it on as AppLoader.currentValue. They are
	 * static, so a row left blank on this page keeps the value from an earlier frame, but its
	 * buttons get no listener and so can never send it.
	 */
	private static String code2;
	private static String code3;
	private static String code4;
	private static String code5;
	private static String code6;
	private static String code7;
	private static String code8;
	private static String code9;
	private static String code10;
	// 99 после завершения построения формы
	private static int mode;
	// первая показываемая строка
	private static int rowOffset;


	/**
	 * Builds the whole page in one pass: header, optional rows, the ten data rows read from
	 * IndexLoader2.entries at AppLoader.pageIndex, the filter and navigation panels and the
	 * toolbar, then wraps everything in a scroll pane. mode is 0 while this runs and 99 at the
	 * end, and AppLoader.dirtyFlag is cleared last.
	 */
	public IndexFrame  ()
	{
		// заголовок окна
		super (IndexLoader.headerExtra);	
		
       	// Texts come from fixed positions 0 to 21 of IndexLoader.indexNames, so that array needs
       	// at least 22 entries.
       	JLabel lab1   = new JLabel (IndexLoader.indexNames[0], SwingConstants.LEFT);          
       	JLabel lab2   = new JLabel (IndexLoader.indexNames[1], SwingConstants.LEFT);          
	    JLabel lab3   = new JLabel (IndexLoader.indexNames[2], SwingConstants.LEFT);          
	          
	    pageLabel1   = new JLabel (IndexLoader.indexNames[3], SwingConstants.LEFT);          
	    pageLabel2   = new JLabel (IndexLoader.indexNames[4], SwingConstants.LEFT);          
	    pageLabel3   = new JLabel (IndexLoader.indexNames[5], SwingConstants.LEFT);          
	    pageLabel4   = new JLabel (IndexLoader.indexNames[6], SwingConstants.LEFT);          
         
	    JLabel codeLab   = new JLabel (IndexLoader.indexNames[7], SwingConstants.LEFT);          
	    JLabel searchLab   = new JLabel (IndexLoader.indexNames[8], SwingConstants.LEFT);          
	    JLabel lab5   = new JLabel (IndexLoader.indexNames[9], SwingConstants.LEFT);    
		
	    JLabel lab6   = new JLabel (IndexLoader.indexNames[10], SwingConstants.LEFT);          
	    JLabel lab7   = new JLabel (IndexLoader.indexNames[11], SwingConstants.LEFT);        
	    JLabel lab8   = new JLabel (IndexLoader.indexNames[12], SwingConstants.LEFT);        
	    JLabel lab9   = new JLabel (IndexLoader.indexNames[13], SwingConstants.LEFT);        	
	    JLabel lab10   = new JLabel (IndexLoader.indexNames[14], SwingConstants.LEFT);        	
		
		infoLabel1 = new JLabel (IndexLoader.indexNames[15], SwingConstants.LEFT);          
		infoLabel2 = new JLabel (IndexLoader.indexNames[16], SwingConstants.LEFT);          
		infoLabel3  = new JLabel (IndexLoader.indexNames[17], SwingConstants.LEFT);          
         
		JLabel lab12   = new JLabel (IndexLoader.indexNames[18], SwingConstants.LEFT);          
		JLabel lab13  = new JLabel (IndexLoader.indexNames[19], SwingConstants.LEFT);          
		JLabel lab14  = new JLabel (IndexLoader.indexNames[20], SwingConstants.LEFT);          
		JLabel lab15  = new JLabel (IndexLoader.indexNames[21], SwingConstants.LEFT);          
		
		// Both fields start from AppLoader values that actionPerformed saves on each click, which
		// is how typed text carries over when navigation replaces this frame with a new one.
		codeField = new JTextField (AppLoader.currentValue, AppLoader.codeFieldColumns);
		searchField = new JTextField (AppLoader.sessionMode, AppLoader.searchFieldColumns);
	
		JLabel spaceLab = new JLabel ("  ", SwingConstants.LEFT);
        
        noteLabel  = new JLabel (" ");
  
        widthField = new JTextField  (20);
        heightField = new JTextField  (20);
		sizeField = new JTextField  (6);
		
		Font indexFrameFont = new Font (AppLoader.headerFontName, Font.BOLD, AppLoader.headerFontSize);             
		
		//---------------------------------------------------------------------------строки с кнопками управления
		
		excelButton.setToolTipText(AppLoader.textUl);
		newButton.setToolTipText(AppLoader.textUm);

        reloadButton.setToolTipText(AppLoader.textUn);
		closeButton.setToolTipText(AppLoader.textUo);
		
  		backButton.setToolTipText(AppLoader.backButtonToolTip);
		
		exportButton.setToolTipText(AppLoader.exportButtonToolTip);
		
		// убираем отступ по бокам
		reloadButton.setMargin(new Insets(0, 0, 0, 0));
		// убираем отступ по бокам
		closeButton.setMargin(new Insets(0, 0, 0, 0));
		
		// Caption placed at column 0 of row 7, spanning two columns beside the four column
		// captions.
		JLabel emptyLine = new JLabel (AppLoader.rowHeaderText);
		
		// Shown only when AppLoader.showFormCode is set, as the short form code in row 1.
		String indexFormCodF = "INDE";
		
		// Captures AppLoader.errorText at construction time for the status label in row 5;
		// actionPerformed resets errorText to a single space on every click, before any rebuild,
		// so a message appears on the next page only if something sets it again before the new
		// frame is built.
		String dataZero = AppLoader.labelPrefix + " " + AppLoader.errorText;
		
		// Used as the horizontal gap of the FlowLayout in the spacer panel at row 90.
		int indexFormForX  = AppLoader.flowGap;
		
		// форма ещё строится
		mode = 0;

        searchField.setText(AppLoader.sessionMode);

		// The page always starts at AppLoader.pageIndex. Navigation changes that value and then
		// builds a new frame, rather than refreshing this one.
		rowOffset = AppLoader.pageIndex;
		AppLoader.itemsExhausted = false; // set again below by the first row past the list's end
		
        //===========================ОПИСАНИЕ ВИЗУАЛЬНЫХ ОБЪЕКТОВ=================
    
        // основная панель формы
		JPanel secondquery = new JPanel ();
      
		// One constraints object serves every placement on this panel and on the filter and
		// navigation panels. GridBagLayout.setConstraints stores a copy, so reuse is allowed, but
		// insets, ipadx, ipady, fill and anchor carry over from one placement to the next unless
		// they are set again.
		GridBagConstraints cits = new GridBagConstraints ();

		GridBagLayout wlts = new GridBagLayout ();
	             
		secondquery.setLayout (wlts);
		
		secondquery.setBackground (AppLoader.panelBackground);
		
	    // ComponentStyler styles the three filter fields and the export and filter buttons; the
	    // header buttons are styled directly from AppLoader values below.
	    ComponentStyler.styleTextField (widthField);
		ComponentStyler.styleTextField (heightField);
		ComponentStyler.styleTextField (sizeField);
		
		ComponentStyler.styleButtonAlt (exportButton);

		ComponentStyler.styleButtonAlt (backButton);
		
		printButton.setMargin (new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
		// пустая строка внизу формы
		JLabel emptyLine1 = new JLabel (AppLoader.spacerText);
		JLabel ZemptyLine = new JLabel (AppLoader.spacerText);
		// промежутки в верхних панелях
		JLabel V8emptyLine = new JLabel (AppLoader.codeGapText);
		JLabel V9emptyLine = new JLabel (AppLoader.codeButtonGapText);
		JLabel V0emptyLine = new JLabel (AppLoader.searchGapText);
		JLabel V1emptyLine = new JLabel (AppLoader.searchButtonGapText);
		
		// the employee field's caption, then the screen field's (as the start list's)
		JLabel labSpace00= new JLabel (AppLoader.nameCaption, SwingConstants.LEFT);		
		JLabel labSpace01= new JLabel (AppLoader.codeCaption, SwingConstants.LEFT);
		
		// заголовок формы в шапке таблицы
		JLabel indexHeaderLab = new JLabel (AppLoader.titleText, SwingConstants.CENTER);
		            
		codeField.setFont (AppLoader.codeFieldFont);
		
		codeField.setForeground (AppLoader.fieldForeground);
		
		// In read-only mode the code field cannot be edited and keeps its default background;
		// otherwise it stays editable and gets the configured field background.
		if (AppLoader.readOnly) codeField.setEditable (false);
		else codeField.setBackground (AppLoader.fieldBackground);

		indexHeaderLab.setFont (AppLoader.titleFont);
		
		indexHeaderLab.setForeground (AppLoader.titleForeground);
		
		indexHeaderLab.setBackground (AppLoader.titleBackground);
		
		searchField.setFont (AppLoader.searchFieldFont);
		
		searchField.setForeground (AppLoader.textForeground);
		
		searchField.setBackground (AppLoader.textBackground);
		
		labSpace00.setFont (AppLoader.codeCaptionFont);
		
		labSpace00.setForeground (AppLoader.label6Foreground);
		
		labSpace00.setBackground(AppLoader.label6Background);
		
		labSpace01.setFont(AppLoader.searchCaptionFont);
		
		labSpace01.setForeground(AppLoader.label7Foreground);
		
		labSpace01.setBackground(AppLoader.label7Background);
		
		firstButton.setFont (AppLoader.firstButtonFont);		
		
		firstButton.setForeground (AppLoader.firstButtonForeground);
		
		firstButton.setBackground (AppLoader.firstButtonBackground);
		
		secondButton.setFont (AppLoader.secondButtonFont);

		secondButton.setForeground (AppLoader.secondButtonForeground);
		
		secondButton.setBackground (AppLoader.secondButtonBackground);
				   
		// The header buttons and the previous and next buttons share the configured left and right
		// margins with no top or bottom margin, while the first and last buttons were given zero
		// margins all round.
		firstButton.setMargin (new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));		
		
		secondButton.setMargin (new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

		excelButton.setMargin (new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
		
		newButton.setMargin (new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
		
		
		// Grid buttons are not registered here; styleButtons adds this listener only to rows that
		// hold data, so blank rows stay inert.
		firstButton.addActionListener (this);
	  
		secondButton.addActionListener (this);
		
		exportButton.addActionListener (this);
		
		backButton.addActionListener (this);
				
		// All forty grid buttons lose their border; spacing between cells comes from the ipadx and
		// ipady of 3 set just before they are placed.
		gridButton1.setBorder (null);
		
		gridButton2.setBorder (null);
		
		gridButton3.setBorder (null);
		
		gridButton4.setBorder (null);
		
		gridButton5.setBorder (null);

		gridButton6.setBorder (null);
		
		gridButton7.setBorder (null);
		
		gridButton8.setBorder (null);
		
		gridButton9.setBorder (null);

		gridButton10.setBorder (null);
		
		gridButton11.setBorder (null);
		
		gridButton12.setBorder (null);
		
		gridButton13.setBorder (null);

		gridButton14.setBorder (null);
		
		gridButton15.setBorder (null);
		
		gridButton16.setBorder (null);
		
		gridButton17.setBorder (null);

		gridButton18.setBorder (null);
		
		gridButton19.setBorder (null);
		
		gridButton20.setBorder (null);
		
		gridButton21.setBorder (null);
		
		gridButton22.setBorder (null);
		
		gridButton23.setBorder (null);
		
		gridButton24.setBorder (null);
		
		gridButton25.setBorder (null);

		gridButton26.setBorder (null);
		
		gridButton27.setBorder (null);
		
		gridButton28.setBorder (null);
		
		gridButton29.setBorder (null);

		gridButton30.setBorder (null);
		
		gridButton31.setBorder (null);
		
		gridButton32.setBorder (null);
		
		gridButton33.setBorder (null);

		gridButton34.setBorder (null);
		
		gridButton35.setBorder (null);
		
		gridButton36.setBorder (null);
		
		gridButton37.setBorder (null);

		gridButton38.setBorder (null);
		
		gridButton39.setBorder (null);
		
		gridButton40.setBorder (null);
							
		resetButton.setFont(AppLoader.resetButtonFont);
		
		resetButton.setForeground (AppLoader.resetButtonForeground);
		
		resetButton.setBackground (AppLoader.resetButtonBackground);
				
		backButton.setToolTipText (AppLoader.backButtonToolTip);
		
		JLabel emptyLabel = new JLabel (AppLoader.spacerText);
		JLabel emptyLabelC = new JLabel (AppLoader.indentText);
		JLabel emptyLabelCC = new JLabel (AppLoader.indentText);
		// лейбл с пустой строкой
		JLabel emptyLineNA = new JLabel (" ");
		JLabel emptyLineNB = new JLabel (AppLoader.fileStem);
		// лейбл с текстом внизу формы
		JLabel emptyLineNC = new JLabel (AppLoader.footerText);
	// =========================================== СЕТКА ===================================v	        
		// верхняя строка слева: поле кода и первая кнопка
		JPanel indexFrame1 = new JPanel ();
		
		indexFrame1.setLayout (new FlowLayout (FlowLayout.LEFT, 0, 0));
		
		indexFrame1.setBackground (AppLoader.panel1Background);

		codeField.setMargin (new Insets(0, 0, 0, 0));
		
		indexFrame1.add (codeField);
		
		indexFrame1.add (V8emptyLine);

		indexFrame1.add (labSpace00);
		
		indexFrame1.add (V9emptyLine);
		
		indexFrame1.add (firstButton);

		// Top-left strip at columns 0 to 3 of row 0. Insets are set to zero here and never
		// changed, so every later cell on these panels also has no insets.
		placeCell(cits, 0, 0, 4, 0, 0);
		cits.insets = new Insets (0, 0, 0, 0);
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (indexFrame1, cits);
		secondquery.add (indexFrame1);
		
		// верхняя строка справа: поле поиска и вторая кнопка
		JPanel indexFrame2 = new JPanel ();
		
		indexFrame2.setLayout (new FlowLayout (FlowLayout.LEFT, 0, 0));
		
		indexFrame2.setBackground (AppLoader.panel2Background);
	 
		indexFrame2.add (labSpace01);
		
		indexFrame2.add (V0emptyLine);
				
		searchField.setMargin (new Insets(0, 0, 0, 0));

		indexFrame2.add (searchField);
		
		indexFrame2.add (V1emptyLine);
		
		indexFrame2.add (secondButton);
		
		// Top-right strip shares row 0, at a column and span taken from AppLoader, anchored to the
		// north-east.
		placeCell(cits, AppLoader.rightGridX, 0, AppLoader.rightGridWidth, 0, 0);
		cits.anchor = GridBagConstraints.NORTHEAST;
		wlts.setConstraints (indexFrame2, cits);
		secondquery.add (indexFrame2);
		
		// The title also sits in row 0, starting at column 0 across the full configured width,
		// centred over the two strips.
		placeCell(cits, 0, 0, AppLoader.fullGridWidth, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.CENTER;
		wlts.setConstraints (indexHeaderLab, cits);
		secondquery.add (indexHeaderLab);		
		
		// необязательная строка с кодом формы
		if (AppLoader.showFormCode)
		{
		// Row 1 across the full width holds the form code label when showFormCode is on; when it
		// is off, GridBagLayout simply has no row 1.
		placeCell(cits, 0, 1, AppLoader.fullGridWidth, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		JLabel headerLabelShort  = new JLabel (indexFormCodF, SwingConstants.LEFT);
		headerLabelShort.setFont (AppLoader.optionalFont);
 	
		headerLabelShort.setForeground (AppLoader.optionalForeground);
	
    	headerLabelShort.setBackground (AppLoader.optionalBackground);
  
		wlts.setConstraints (headerLabelShort, cits);
		secondquery.add (headerLabelShort);		
		}
		
		// Row 3 holds IndexLoader.valueB, widened by titlePadX; ipadx goes back to 0 right after,
		// so the padding does not reach later cells.
		placeCell(cits, 0, 3, AppLoader.fullGridWidth, 0, 0);
		cits.ipadx = AppLoader.titlePadX;
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		JLabel dataLabel = new JLabel(IndexLoader.valueB, SwingConstants.CENTER);
		dataLabel.setFont (AppLoader.dataLabelFont);
	 	
		dataLabel.setForeground (AppLoader.label11Foreground);
	
 	    dataLabel.setBackground (AppLoader.label11Background);	
 	    	
		wlts.setConstraints (dataLabel, cits);
		secondquery.add (dataLabel);
		// сброс ipad x
		cits.ipadx = 0; 
		
		// Row 5, left side: a status panel whose first label holds labelPrefix and errorText,
		// passed with two single-space labels to LabelAligner.alignLabels before they are added.
		placeCell(cits, 0, 5, AppLoader.fullGridWidth, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		JPanel panel579 = new JPanel ();
		
		panel579.setBackground (AppLoader.panelBackground);
		
		JLabel panelLabel579 = new JLabel(dataZero, SwingConstants.LEFT);
		
		JLabel emGe = new JLabel(" ");
		
		JLabel emSe = new JLabel(" ");
		
		LabelAligner.alignLabels(panelLabel579, emGe, emSe);
		
		panel579.add (panelLabel579);
		panel579.add (emGe);
		panel579.add (emSe);

		wlts.setConstraints (panel579, cits);
	
		secondquery.add (panel579);
		
		
		
		// сброс ipad y
		cits.ipady = 0;
		
			// The print button appears only when exportFlagNumber is non-zero, at the right of row
			// 5. It has two listeners: this frame, whose actionPerformed has no branch for it and
			// so only saves the field text, and a VersionDialogListener.
			if (AppLoader.exportFlagNumber != 0)
		{
		placeCell(cits, AppLoader.rightGridX, 5, AppLoader.rightGridWidth, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.CENTER;
		
		printButton.setToolTipText (AppLoader.printButtonToolTip);
		
		printButton.setFont (AppLoader.printButtonFont);
		 
		printButton.setForeground (AppLoader.linkForeground);
	     
		printButton.setBackground (AppLoader.linkBackground);
            
 		printButton.addActionListener (this); 
 		
		printButton.addActionListener(new VersionDialogListener());
		
		wlts.setConstraints (printButton, cits);
		secondquery.add (printButton);
		
		
		}
		
		
		// следующая строка пустая 
		placeCell(cits, 0, 6, AppLoader.fullGridWidth, 0, 0);  
		// Row 6 is a single-space label that keeps a blank line between the status row and the
		// column captions.
		cits.fill = GridBagConstraints.NONE; 
		cits.anchor = GridBagConstraints.NORTHWEST; 
		wlts.setConstraints (emptyLineNA, cits);	
		secondquery.add (emptyLineNA);
		
		
		// строка заголовков столбцов
		placeCell(cits, 0, 7, 2, 0, 0);  
		cits.fill = GridBagConstraints.NONE; 
		cits.anchor = GridBagConstraints.NORTHWEST; 
		wlts.setConstraints (emptyLine, cits);	
		secondquery.add (emptyLine);

        // ====================================================  кнопки заполняем строками данных v

		// задаем увеличение размеров ячеек экрана
		cits.ipadx = 3;
		// Padding of 3 pixels each way now applies to the column captions and all forty grid
		// buttons. ipadx goes back to 0 after the grid, but ipady stays 3 for the bottom spacer,
		// the export button and the filter panel cells until it is reset to 0 after the filter
		// panel.
		cits.ipady = 3;
		
		
		// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset]))
{
	// A row is left blank when its entry is null, is flagged by StarOrDotsCheck, or a row above it
	// was already blank. Setting itemsExhausted here makes that last test true for every later
	// row, so one blank row blanks the rest of the page: with entries at rowOffset to rowOffset +
	// 2 filled and rowOffset + 3 null, rows 4 to 10 are blank even if later entries hold data. The
	// entries array must reach index rowOffset + 9 for these tests to run.
	AppLoader.itemsExhausted = true; gridButton1.setText (" "); gridButton2.setText (" ");gridButton3.setText (" ");gridButton4.setText (" ");
    styleInactiveButtons (gridButton1, gridButton2, gridButton3, gridButton4); 
}

else
{
// A filled row is split on AppLoader.markerText, which String.split treats as a regular
// expression; the entry must yield at least four fields, one per button, and any fields past the
// fourth are not shown.
String dataLine0 = IndexLoader2.entries[rowOffset];
// разбираем строку на поля
String [] screamA = dataLine0.split (AppLoader.markerText);
// The code keeps the raw first field; only the button text goes through CharReplacer.replace with
// '^' and a space.
code1 =  screamA [0];
gridButton1.setText (CharReplacer.replace(screamA [0], '^', ' '));
gridButton2.setText (CharReplacer.replace(screamA [1], '^', ' '));
gridButton3.setText (CharReplacer.replace(screamA [2], '^', ' '));
gridButton4.setText (CharReplacer.replace(screamA [3], '^', ' '));
// styleButtons both colours these buttons as active and registers this frame as their listener.
styleButtons (gridButton1, gridButton2, gridButton3, gridButton4);

} 

// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset+ 1] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset + 1]))
{
	// Also taken whenever an earlier row set itemsExhausted, even if this entry holds data.
	AppLoader.itemsExhausted = true; gridButton5.setText (" "); gridButton6.setText (" ");gridButton7.setText (" ");gridButton8.setText (" ");
	styleInactiveButtons (gridButton5, gridButton6, gridButton7, gridButton8);
}
else
{
String dataLine1 = IndexLoader2.entries[rowOffset + 1];
String [] screamA1 = dataLine1.split (AppLoader.markerText);
// code2 is assigned only in this branch, so a blank second row leaves its earlier value in place.
code2 = screamA1 [0];
gridButton5.setText (CharReplacer.replace(screamA1 [0], '^', ' '));
gridButton6.setText (CharReplacer.replace(screamA1 [1], '^', ' '));
gridButton7.setText (CharReplacer.replace(screamA1 [2], '^', ' '));
gridButton8.setText (CharReplacer.replace(screamA1 [3], '^', ' '));
styleButtons (gridButton5, gridButton6, gridButton7, gridButton8);

}
// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset+ 2] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset + 2]))
{
	AppLoader.itemsExhausted = true; gridButton9.setText (" "); gridButton10.setText (" ");gridButton11.setText (" ");gridButton12.setText (" ");
	styleInactiveButtons (gridButton9, gridButton10, gridButton11, gridButton12); 
}
else 
{
String dataLine3 = IndexLoader2.entries[rowOffset + 2];
String [] screamA3 = dataLine3.split(AppLoader.markerText);
// Same parsing as the first row, shifted to entry rowOffset + 2, buttons 9 to 12 and code3.
code3 =  screamA3 [0]; 
gridButton9.setText (CharReplacer.replace(screamA3 [0], '^', ' '));
gridButton10.setText (CharReplacer.replace(screamA3 [1], '^', ' '));
gridButton11.setText (CharReplacer.replace(screamA3 [2], '^', ' '));
gridButton12.setText (CharReplacer.replace(screamA3 [3], '^', ' '));
styleButtons (gridButton9, gridButton10, gridButton11, gridButton12); 

}	

// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset + 3] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset + 3]))
{
	AppLoader.itemsExhausted = true; gridButton13.setText (" "); gridButton14.setText (" ");gridButton15.setText (" ");gridButton16.setText (" ");
	styleInactiveButtons (gridButton13, gridButton14, gridButton15, gridButton16); 
}

else 
{
String dataLine4 = IndexLoader2.entries[rowOffset + 3];
String [] screamA4 = dataLine4.split (AppLoader.markerText);
// Fourth row: entry rowOffset + 3 fills buttons 13 to 16 and code4.
code4 =  screamA4 [0];
gridButton13.setText (CharReplacer.replace(screamA4 [0], '^', ' '));
gridButton14.setText (CharReplacer.replace(screamA4 [1], '^', ' '));
gridButton15.setText (CharReplacer.replace(screamA4 [2], '^', ' '));
gridButton16.setText (CharReplacer.replace(screamA4 [3], '^', ' '));
styleButtons (gridButton13, gridButton14, gridButton15, gridButton16);
}			
			
// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset + 4] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset + 4]))
{
	AppLoader.itemsExhausted = true; gridButton17.setText (" "); gridButton18.setText (" ");gridButton19.setText (" ");gridButton20.setText (" ");
	styleInactiveButtons (gridButton17, gridButton18, gridButton19, gridButton20);	 
}

else 
{
String dataLine5 = IndexLoader2.entries[rowOffset + 4];
String [] screamA5 = dataLine5.split (AppLoader.markerText);
code5 =  screamA5 [0];

gridButton17.setText (CharReplacer.replace(screamA5 [0], '^', ' '));
gridButton18.setText (CharReplacer.replace(screamA5 [1], '^', ' '));
gridButton19.setText (CharReplacer.replace(screamA5 [2], '^', ' '));
gridButton20.setText (CharReplacer.replace(screamA5 [3], '^', ' '));
styleButtons (gridButton17, gridButton18, gridButton19, gridButton20);       	

			
}

// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset + 5] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset + 5]))
{
	AppLoader.itemsExhausted = true; gridButton21.setText (" "); gridButton22.setText (" ");gridButton23.setText (" ");gridButton24.setText (" ");
	styleInactiveButtons (gridButton21, gridButton22, gridButton23, gridButton24);
}

else 
{
String dataLine6 = IndexLoader2.entries[rowOffset + 5];
String [] screamA6 = dataLine6.split (AppLoader.markerText);
code6 =  screamA6 [0];

gridButton21.setText (CharReplacer.replace(screamA6 [0], '^', ' '));
gridButton22.setText (CharReplacer.replace(screamA6 [1], '^', ' '));
gridButton23.setText (CharReplacer.replace(screamA6 [2], '^', ' '));
gridButton24.setText (CharReplacer.replace(screamA6 [3], '^', ' '));
styleButtons (gridButton21, gridButton22, gridButton23, gridButton24);
}	
// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset + 6] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset + 6]))
{
	AppLoader.itemsExhausted = true; gridButton25.setText (" "); gridButton26.setText (" ");gridButton27.setText (" ");gridButton28.setText (" ");
	styleInactiveButtons (gridButton25, gridButton26, gridButton27, gridButton28);
}

else 
{
String dataLine7 = IndexLoader2.entries[rowOffset + 6];
String [] screamA7 = dataLine7.split (AppLoader.markerText);
code7 =  screamA7 [0];

gridButton25.setText (CharReplacer.replace(screamA7 [0], '^', ' '));
gridButton26.setText (CharReplacer.replace(screamA7 [1], '^', ' '));
gridButton27.setText (CharReplacer.replace(screamA7 [2], '^', ' '));
gridButton28.setText (CharReplacer.replace(screamA7 [3], '^', ' '));
styleButtons (gridButton25, gridButton26, gridButton27, gridButton28); 
}

// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset + 7] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset + 7]))
{
	AppLoader.itemsExhausted = true; gridButton29.setText (" "); gridButton30.setText (" ");gridButton31.setText (" ");gridButton32.setText (" ");
	styleInactiveButtons (gridButton29, gridButton30, gridButton31, gridButton32); 	
}

else 
{
String dataLine8 = IndexLoader2.entries[rowOffset + 7];
String [] screamA8 = dataLine8.split (AppLoader.markerText);
code8 =  screamA8 [0];

gridButton29.setText (CharReplacer.replace(screamA8 [0], '^', ' '));
gridButton30.setText (CharReplacer.replace(screamA8 [1], '^', ' '));
gridButton31.setText (CharReplacer.replace(screamA8 [2], '^', ' '));
gridButton32.setText (CharReplacer.replace(screamA8 [3], '^', ' '));
styleButtons (gridButton29, gridButton30, gridButton31, gridButton32); 
}

// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset + 8] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset + 8]))
{
	AppLoader.itemsExhausted = true; gridButton33.setText (" "); gridButton34.setText (" ");gridButton35.setText (" ");gridButton36.setText (" ");
	styleInactiveButtons (gridButton33, gridButton34, gridButton35, gridButton36); 
}

else 
{
String dataLine9 = IndexLoader2.entries[rowOffset + 8];
String [] screamA9 = dataLine9.split (AppLoader.markerText);
code9 =  screamA9 [0];

gridButton33.setText (CharReplacer.replace(screamA9 [0], '^', ' '));
gridButton34.setText (CharReplacer.replace(screamA9 [1], '^', ' '));
gridButton35.setText (CharReplacer.replace(screamA9 [2], '^', ' '));
gridButton36.setText (CharReplacer.replace(screamA9 [3], '^', ' '));
styleButtons (gridButton33, gridButton34, gridButton35, gridButton36);
}

// Если строки закончились, показываем пустые кнопки
if (IndexLoader2.entries [rowOffset + 9] == null || AppLoader.itemsExhausted || StarOrDotsCheck.isStarredOrDotted(IndexLoader2.entries [rowOffset + 9]))
{
	AppLoader.itemsExhausted = true; gridButton37.setText (" "); gridButton38.setText (" ");gridButton39.setText (" ");gridButton40.setText (" ");
	styleInactiveButtons (gridButton37, gridButton38, gridButton39, gridButton40); 
}

else 
{
String dataLine10 = IndexLoader2.entries[rowOffset + 9];
String [] screamA10 = dataLine10.split (AppLoader.markerText);
// Tenth row: rowOffset + 9 is the last entry read, so a page never looks more than ten entries
// past its start.
code10 =  screamA10 [0];

gridButton37.setText (CharReplacer.replace(screamA10 [0], '^', ' '));
gridButton38.setText (CharReplacer.replace(screamA10 [1], '^', ' '));
gridButton39.setText (CharReplacer.replace(screamA10 [2], '^', ' '));
gridButton40.setText (CharReplacer.replace(screamA10 [3], '^', ' '));
styleButtons (gridButton37, gridButton38, gridButton39, gridButton40);
}
		
		
		// Column captions go in row 7, columns 2 to 5, matching the four button columns below;
		// weightx 100 on each of these columns, and 0 elsewhere, makes them share extra width
		// equally.
		placeCell(cits, 2, 7, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		pageLabel1.setFont (AppLoader.countFont);
 		
		wlts.setConstraints (pageLabel1, cits);
		pageLabel1.setForeground (AppLoader.countForeground);

	    secondquery.add (pageLabel1)	;
	 	
		placeCell(cits, 3, 7, 1, 100, 0);  
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST; 
		pageLabel2.setFont (AppLoader.countFont);
		
		wlts.setConstraints (pageLabel2, cits);	
		pageLabel2.setForeground (AppLoader.countForeground);

		secondquery.add (pageLabel2);
        
		placeCell(cits, 4, 7, 1, 100, 0); 
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST; 
		pageLabel3.setFont (AppLoader.countFont);
		
		wlts.setConstraints (pageLabel3, cits);
		pageLabel3.setForeground (AppLoader.countForeground);

		secondquery.add (pageLabel3);
		
		placeCell(cits, 5, 7, 1, 100, 0); 		 		 
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST; 
		pageLabel4.setFont (AppLoader.countFont);
		
		wlts.setConstraints (pageLabel4, cits);		
		pageLabel4.setForeground (AppLoader.countForeground);

		secondquery.add (pageLabel4);
      	
		
		// строка комментария: ограничения задаются, но лейбл на панель не добавляется
		placeCell(cits, 0, 8, AppLoader.fullGridWidth, 0, 0);  
		cits.fill = GridBagConstraints.NONE; 
		cits.anchor = GridBagConstraints.NORTHWEST; 
		wlts.setConstraints (noteLabel, cits);	

// =============== заполняем сеткой v ========================  ===============
		placeCell(cits, 2, 10, 1, 100, 0);
		// Grid button n goes to column 2 + (n − 1) mod 4 and row 10 + (n − 1) div 4; for
		// gridButton7, 6 mod 4 = 2 and 6 div 4 = 1, so column 4 of row 11. Nothing is added on
		// rows 8 and 9, so the data rows follow the captions directly.
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton1, cits);
		secondquery.add (gridButton1);

		placeCell(cits, 3, 10, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton2, cits);
		secondquery.add (gridButton2);
			
		placeCell(cits, 4, 10, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton3, cits);
		secondquery.add (gridButton3);
		
		placeCell(cits, 5, 10, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton4, cits);
		secondquery.add (gridButton4);
		
		placeCell(cits, 2, 11, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton5, cits);
		secondquery.add (gridButton5);

		placeCell(cits, 3, 11, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton6, cits);
		secondquery.add (gridButton6);
			
		placeCell(cits, 4, 11, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton7, cits);
		secondquery.add (gridButton7);
		
		placeCell(cits, 5, 11, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton8, cits);
		secondquery.add (gridButton8);
		
		placeCell(cits, 2, 12, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton9, cits);
		secondquery.add (gridButton9);

		placeCell(cits, 3, 12, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton10, cits);
		secondquery.add (gridButton10);
			
		placeCell(cits, 4, 12, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton11, cits);
		secondquery.add (gridButton11);
		
		placeCell(cits, 5, 12, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton12, cits);
		secondquery.add (gridButton12);	
		

		placeCell(cits, 2, 13, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton13, cits);
		secondquery.add (gridButton13);

		placeCell(cits, 3, 13, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton14, cits);
		secondquery.add (gridButton14);
			
		placeCell(cits, 4, 13, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton15, cits);
		secondquery.add (gridButton15);
		
		placeCell(cits, 5, 13, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton16, cits);
		secondquery.add (gridButton16);	

		
		placeCell(cits, 2, 14, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton17, cits);
		secondquery.add (gridButton17);

		placeCell(cits, 3, 14, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton18, cits);
		secondquery.add (gridButton18);
			
		placeCell(cits, 4, 14, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton19, cits);
		secondquery.add (gridButton19);
		
		placeCell(cits, 5, 14, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton20, cits);
		secondquery.add (gridButton20);	
		
		placeCell(cits, 2, 15, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton21, cits);
		secondquery.add (gridButton21);

		placeCell(cits, 3, 15, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton22, cits);
		secondquery.add (gridButton22);
			
		placeCell(cits, 4, 15, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton23, cits);
		secondquery.add (gridButton23);
		
		placeCell(cits, 5, 15, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton24, cits);
		secondquery.add (gridButton24);	
		
		
		placeCell(cits, 2, 16, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton25, cits);
		secondquery.add (gridButton25);

		placeCell(cits, 3, 16, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton26, cits);
		secondquery.add (gridButton26);
			
		placeCell(cits, 4, 16, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton27, cits);
		secondquery.add (gridButton27);
		
		placeCell(cits, 5, 16, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton28, cits);
		secondquery.add (gridButton28);	
		
		
		placeCell(cits, 2, 17, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton29, cits);
		secondquery.add (gridButton29);

		placeCell(cits, 3, 17, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton30, cits);
		secondquery.add (gridButton30);
			
		placeCell(cits, 4, 17, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton31, cits);
		secondquery.add (gridButton31);
		
		placeCell(cits, 5, 17, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton32, cits);
		secondquery.add (gridButton32);	
		
		
		
		placeCell(cits, 2, 18, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton33, cits);
		secondquery.add (gridButton33);

		placeCell(cits, 3, 18, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton34, cits);
		secondquery.add (gridButton34);
			
		placeCell(cits, 4, 18, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		// No anchor is set for this cell; it keeps NORTHWEST from the previous placement.
		wlts.setConstraints (gridButton35, cits);
		secondquery.add (gridButton35);
		
		placeCell(cits, 5, 18, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton36, cits);
		secondquery.add (gridButton36);	
		
		placeCell(cits, 2, 19, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton37, cits);
		secondquery.add (gridButton37);

		placeCell(cits, 3, 19, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton38, cits);
		secondquery.add (gridButton38);
			
		placeCell(cits, 4, 19, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton39, cits);
		secondquery.add (gridButton39);
		
		placeCell(cits, 5, 19, 1, 100, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints (gridButton40, cits);
		secondquery.add (gridButton40);	  		
		
		
	// ====================================================  КОНЕЦ сетки кнопок ʌ

		cits.ipadx = 0;
		// The optional spacer at row 80 has weighty 99, the only vertical weight on this panel, so
		// it takes the spare height and pushes the rows after it down.
		if (AppLoader.showBottomSpacer)
		{// нижняя пустая строка
		placeCell(cits, 0, 80, AppLoader.fullGridWidth, 0, 99);  
		cits.fill = GridBagConstraints.NONE; 
		cits.anchor = GridBagConstraints.NORTHWEST; 
		wlts.setConstraints (emptyLine1, cits);	
		secondquery.add (emptyLine1);
		}

		// кнопка экспорта в excel
		placeCell(cits, 15, 82, 2, 0, 0);
		// Row numbers from 80 upward are sparse; GridBagLayout skips rows that hold nothing, so
		// only their order matters.
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		wlts.setConstraints (exportButton, cits);
		
		secondquery.add (exportButton);
		
		//======== панель фильтра ============================================== v
		JPanel  panel3c = new JPanel();
		
		// The filter panel has its own GridBagLayout but is placed with the same cits object, so
		// the current ipady of 3, zero insets and the last fill and anchor also apply inside it.
		GridBagLayout panel3l = new GridBagLayout();
		
		panel3c.setLayout(panel3l);
		
		panel3c.setBackground(AppLoader.panelBackground);
		
		// Row 0 holds the three captions at columns 1, 2 and 4 with a spacer in column 3; row 1
		// puts the matching fields in the same columns and backButton in column 5.
		placeCell(cits, 1, 0, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		panel3l.setConstraints(infoLabel1,cits);
		
		infoLabel1.setFont(AppLoader.countFont);
	
		infoLabel1.setForeground(AppLoader.countForeground);	
		panel3c.add (infoLabel1);	
		
		
		placeCell(cits, 2, 0, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST; 
		panel3l.setConstraints (infoLabel2, cits);
		
		infoLabel2.setFont (AppLoader.countFont);	
		
		infoLabel2.setForeground (AppLoader.countForeground);
		
		panel3c.add (infoLabel2);
		
		JLabel spaceX = new JLabel(" ", SwingConstants.LEFT);	
        	
		placeCell(cits, 3, 0, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		panel3l.setConstraints(spaceX, cits);
		panel3c.add (spaceX);


		placeCell(cits, 4, 0, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		panel3l.setConstraints(infoLabel3, cits);
		infoLabel3.setFont(AppLoader.countFont);
		
		infoLabel3.setForeground(AppLoader.countForeground);
		panel3c.add (infoLabel3);		
		



		// No fill is set here; NONE carries over from the caption placements.
		placeCell(cits, 1, 1, 1, 0, 0);
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		panel3l.setConstraints(widthField,cits);
		
		panel3c.add (widthField);

	
		placeCell(cits, 2, 1, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		panel3l.setConstraints (heightField, cits);
		
		panel3c.add (heightField);


		placeCell(cits, 4, 1, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		panel3l.setConstraints (sizeField, cits);
		
		panel3c.add (sizeField);


		placeCell(cits, 5, 1, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		
		panel3l.setConstraints (backButton, cits);
		
		panel3c.add (backButton);
		
	    setContentPane (panel3c);
		// The filter panel goes on row 84 across the full width, centred.
		placeCell(cits, 0, 84, AppLoader.fullGridWidth, 0, 0);  
		cits.fill = GridBagConstraints.NONE; 
		cits.anchor = GridBagConstraints.CENTER; 
		wlts.setConstraints (panel3c, cits);		
		secondquery.add (panel3c);
		
       	placeCell(cits, 0, 85, 1, 0, 0);
		
		JLabel spaceY = new JLabel(" ", SwingConstants.LEFT);	
		
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHWEST;
		wlts.setConstraints(spaceY, cits);
		
		// Clears the 3-pixel vertical padding before the navigation panel is laid out.
		cits.ipady = 0;
		// ================================ Панель навигации снизу v =============
		JPanel  panel3dc = new JPanel();
		
		GridBagLayout panel3dl = new GridBagLayout();
		
		panel3dc.setLayout (panel3dl);		

		// The navigation buttons get their listener here; actionPerformed sends all four into the
		// same rebuild step.
		excelButton.addActionListener (this);
		
		newButton.addActionListener (this);
		
		reloadButton.addActionListener (this);
		
		closeButton.addActionListener(this);
     
		
		// Previous button in column 1 and next button in column 2 of row 0, both anchored
		// north-east in their cells.
		placeCell(cits, 1, 0, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHEAST;
		panel3dl.setConstraints (newButton, cits);
	
		panel3dc.add (newButton);
		
		placeCell(cits, 2, 0, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHEAST;
		panel3dl.setConstraints (excelButton, cits);
		
		panel3dc.add (excelButton);
		
		// First and last buttons are added only when showPagingButtons is on. Both are given
		// column 3 of row 0, one anchored to the north-east and the other to the south-east of
		// that cell.
		if (AppLoader.showPagingButtons)
		{
		placeCell(cits, 3, 0, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.NORTHEAST;
		panel3dl.setConstraints (reloadButton, cits);
		
		panel3dc.add (reloadButton);
		
		placeCell(cits, 3, 0, 1, 0, 0);
		cits.fill = GridBagConstraints.NONE;
		cits.anchor = GridBagConstraints.SOUTHEAST;
		panel3dl.setConstraints (closeButton, cits);
		
		panel3dc.add (closeButton);
		}

	    	
		// Navigation panel on row 89, anchored to the north-east.
		placeCell(cits, 0, 89, AppLoader.fullGridWidth, 0, 0);  
		cits.fill = GridBagConstraints.NONE; 
		cits.anchor = GridBagConstraints.NORTHEAST; 
		wlts.setConstraints (panel3dc, cits);		
		secondquery.add (panel3dc);
        // ===================================== заканчиваем подготовку кнопок навигации ʌ
		JPanel panel3cc = new JPanel();
		
		// A one-label spacer panel on row 90 whose horizontal gap is AppLoader.flowGap.
		FlowLayout panel3ccl = new FlowLayout(FlowLayout.LEFT, indexFormForX, 0);
		
		panel3cc.setLayout(panel3ccl);
		
		panel3cc.setBackground(AppLoader.panelBackground);
        
		JLabel labelDeep = new JLabel (" ", SwingConstants.LEFT);		
		
		panel3cc.add (labelDeep);
		
		placeCell(cits, 0, 90, AppLoader.fullGridWidth, 0, 0);  
		cits.fill = GridBagConstraints.NONE; 
		cits.anchor = GridBagConstraints.NORTHWEST; 
		wlts.setConstraints (panel3cc, cits);
		secondquery.add (panel3cc);		
		cits.ipady = 0;
		// ==================================== Панель инструментов v
		JPanel  panel3d = new JPanel();	
		
		FlowLayout panel3fl = new FlowLayout(FlowLayout.LEFT, 0, 0);
		
		panel3d.setLayout(panel3fl);
		
		panel3d.setBackground(AppLoader.panelBackground);
		
        // ToolbarBuilder.buildMainToolbar fills the toolbar before it is added to its panel.
        JToolBar tool_Index = new JToolBar(); 
		// заполнить кнопками тулбар    
     	ToolbarBuilder.buildMainToolbar(tool_Index);
        
     	panel3d.add (tool_Index);
	 
		// The footer label and the toolbar panel share row 92 across the full width and differ
		// only in anchor, north-east for the footer and south-west for the toolbar.
		placeCell(cits, 0, 92, AppLoader.fullGridWidth, 0, 0);  
		cits.fill = GridBagConstraints.NONE; 
		cits.anchor = GridBagConstraints.NORTHEAST; 
		wlts.setConstraints (emptyLineNC, cits);		
		secondquery.add (emptyLineNC);

		
		placeCell(cits, 0, 92, AppLoader.fullGridWidth, 0, 0);  
		cits.fill = GridBagConstraints.NONE; 
		cits.anchor = GridBagConstraints.SOUTHWEST; 
		wlts.setConstraints (panel3d, cits);		
		secondquery.add (panel3d);
		// ====================================== Панель инструментов ʌ	       			
		
		// форма построена
		mode = 99;
		
		// The new frame always starts with dirtyFlag 0, whatever value the previous frame left.
		AppLoader.dirtyFlag = 0; 
		
		// Scrollbars appear only when the laid-out panel is larger than the window.
		JScrollPane scroll = new JScrollPane (secondquery); scroll.setVerticalScrollBarPolicy (ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);scroll.setHorizontalScrollBarPolicy (ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);        
// A 1×1 GridLayout makes the scroll pane fill the frame; this wrapper becomes the final content
// pane, replacing the one set earlier.
JPanel scrollPanel123 = new JPanel();scrollPanel123.setLayout(new GridLayout(1, 1, 0, 0));scrollPanel123.add (scroll); setContentPane (scrollPanel123);
	}

		
	// любое изменение документа отмечает форму как изменённую
	@Override
	public final void    insertUpdate  (DocumentEvent  ev)
	{	
		AppLoader.dirtyFlag = 1; 
	} 
	
	@Override
	public final void    removeUpdate  (DocumentEvent  ev)
	{	
	    AppLoader.dirtyFlag = 1; 
	}

	@Override
    public final void    changedUpdate (DocumentEvent  ev)
	{ 
		AppLoader.dirtyFlag = 1; 
	}
	
	/**
	 * Item changes count as edits only after a constructor has set mode to 99; mode is static, so
	 * while any IndexFrame is being built, item events on every instance are ignored.
	 */
	@Override
    public final void itemStateChanged (ItemEvent event)
    {
		if (mode==99)
		{
			AppLoader.dirtyFlag = 1;
		}
    }
    // ===================== обработка нажатий кнопок v

	@Override
	public final void actionPerformed (ActionEvent event)
	{ 
		// Runs for every registered button. Before choosing a branch it saves the search and code
		// text to AppLoader and blanks errorText, so even buttons with no branch below, such as
		// firstButton, secondButton and printButton, change that shared state. Each grid branch
		// ends with return; the export branch has none, but no later test matches its source.
		Object source = event.getSource();
        // строку поиска длиннее четырёх символов без нужного префикса очищаем
        String searchLen = searchField.getText();
        // Text of up to four characters is kept as typed. Longer text is kept only when its first
        // character equals AppLoader.searchPrefix and otherwise becomes the empty string: with
        // prefix "Q", "Q1234" is kept and "A1234" is cleared. A searchPrefix longer than one
        // character can never match, so then all long text is cleared.
        if (searchLen.length() > 4)
        {
            if (searchLen.substring(0, 1).equals(AppLoader.searchPrefix))
            {
                  // ничего не делаем
            }
            else searchLen = searchLen.substring(0, 0);
        }
		// Only the saved value changes; searchField itself keeps showing the typed text until a
		// new frame loads sessionMode into it.
		AppLoader.sessionMode = searchLen;
		AppLoader.currentValue = codeField.getText();
		// Every grid branch passes "x" as the last transaction argument.
		String promptLabel3toLook = "x"; 
		AppLoader.errorText = " ";
		
		// читаем поля фильтра
		String widthIden = widthField.getText();
		// The three filter fields are read on every click but used only by the backButton branch.
		String heighIdentFull = heightField.getText();
		String sizeIdentFull = sizeField.getText();
        
		// Both ";N" strings go to RecordFilter.filterRecords as its second and third arguments;
		// ";N" is also the field value that turns a filter field into a wildcard below.
		String irrevocable = ";N";

		String irrepevocable = ";N";
        
		// The four buttons of a row all act alike and select that row's code. dirtyFlag is
		// cleared, currentValue is replaced by the row's code, overwriting the code field text
		// saved above, and TransactionRouter.runTransaction gets the client code, sessionKeyB, the
		// checked search text, the code and "x". The return keeps the later branches from running.
		if 
		(
		source == gridButton1 
		|| 
		source == gridButton2 
		|| 
		source == gridButton3 
		|| 
		source == gridButton4 		
		)
		{
		promptLabel3toLook = "x"; 
		AppLoader.dirtyFlag = 0; 
		AppLoader.currentValue = code1;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return;		   
		}
		
		// Second row, buttons 5 to 8, sends code2; the branches differ only in the buttons tested
		// and the code sent.
		if 
		(
		source == gridButton5 
		|| 
		source == gridButton6 
		|| 
		source == gridButton7 
		|| 
		source == gridButton8 		
		)
		{
		promptLabel3toLook = "x"; 
		AppLoader.dirtyFlag = 0; 
		AppLoader.currentValue = code2;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return; 
		}
		if 
		(
		source == gridButton9 
		|| 
		source == gridButton10 
		|| 
		source == gridButton11 
		|| 
		source == gridButton12 		
		)
		{
		promptLabel3toLook = "x";
		AppLoader.dirtyFlag = 0; 
		AppLoader.currentValue = code3;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return; 
		}
		if 
		(
		source == gridButton13 
		|| 
		source == gridButton14 
		|| 
		source == gridButton15 
		|| 
		source == gridButton16 		
		)
		{
		promptLabel3toLook = "x"; 
		AppLoader.dirtyFlag = 0; 
		AppLoader.currentValue = code4;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return;  
		}
		if 
		(
		source == gridButton17 
		|| 
		source == gridButton18 
		|| 
		source == gridButton19 
		|| 
		source == gridButton20 		
		)
		{
		promptLabel3toLook = "x"; 
		AppLoader.dirtyFlag = 0; 
		AppLoader.currentValue = code5;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return;
		}
		if 
		(
		source == gridButton21 
		|| 
		source == gridButton22 
		|| 
		source == gridButton23 
		|| 
		source == gridButton24 		
		)
		{
		promptLabel3toLook = "x"; 
		AppLoader.dirtyFlag = 0; 
		AppLoader.currentValue = code6;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return;  
		}
		
		if 
		(
		source == gridButton25 
		|| 
		source == gridButton26 
		|| 
		source == gridButton27 
		|| 
		source == gridButton28 		
		)
		{
		promptLabel3toLook = "x"; 
		AppLoader.dirtyFlag = 0;
		AppLoader.currentValue = code7;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return;  
		}
		
		if 
		(
		source == gridButton29
		|| 
		source == gridButton30 
		|| 
		source == gridButton31 
		|| 
		source == gridButton32 		
		)
		{
		promptLabel3toLook = "x"; 
		AppLoader.dirtyFlag = 0;
		AppLoader.currentValue = code8;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return;
		}
		
		
		if 
		(
		source == gridButton33 
		|| 
		source == gridButton34 
		|| 
		source == gridButton35 
		|| 
		source == gridButton36 		
		)
		{
		promptLabel3toLook = "x"; 
		AppLoader.dirtyFlag = 0;
		AppLoader.currentValue = code9;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return;
		}		
		// Tenth row, buttons 37 to 40, sends code10.
		if 
		(
		source == gridButton37 
		|| 
		source == gridButton38 
		|| 
		source == gridButton39 
		|| 
		source == gridButton40 		
		)
		{
		promptLabel3toLook = "x"; 
		AppLoader.dirtyFlag = 0;
		AppLoader.currentValue = code10;
		TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, searchLen, AppLoader.currentValue, promptLabel3toLook); 	
		return;
		}		
		
		// Filter: builds a three-part key from the filter fields, runs RecordFilter.filterRecords
		// over IndexLoader2.entries and StringArrays.entries, reloads slot entries, then opens an
		// IndexFrame2 instead of rebuilding this frame.
		if (source == backButton)
		{
			
		String flagVersionA,flagVersionB;
		
		// Both flags are "L", so the key building below takes the branches that append a wildcard
		// after the first two parts.
		flagVersionA="L";
		
		flagVersionB="L";
        
		String widthIdentB = widthIden;
        
		String heightIdentSkipB = heighIdentFull;
		
		String sizeIdentSkipB = sizeIdentFull;
		
		// ";N" в поле заменяется на "*"
		String widthWildcard;
		String heightWildcard;
			
		    // A field equal to ";N" becomes a lone "*" with no extra wildcard; any other text,
		    // empty included, keeps its value and gains a trailing "*". sizeField gets no trailing
		    // wildcard. For width "AB", height ";N" and size "7" the parts are "AB*", "*" and "7".
		    if (widthIden.equals (";N")) {widthIdentB = "*";  widthWildcard = "";}  else { widthWildcard = "*"; }
			if (heighIdentFull.equals (";N")) {heightIdentSkipB = "*";  heightWildcard = "";}  else { heightWildcard = "*"; }	
			if (sizeIdentFull.equals (";N")) {sizeIdentSkipB = "*";  }

            // Формируем отфильтрованный ключ
            String filteredKey;
            // With marker m the key is the width part, m, the height part, m, the size part; the
            // example above gives "AB*" + m + "*" + m + "7".
            if (!flagVersionB.equals("Y"))
            {
                 filteredKey = widthIdentB + widthWildcard + AppLoader.markerText;
            }
            else
            {
                 filteredKey = widthIdentB + AppLoader.markerText;
            }
            if (!flagVersionA.equals("Y"))
            {
                   filteredKey = filteredKey + heightIdentSkipB + heightWildcard + AppLoader.markerText;
            }
            else
            {
                   filteredKey = filteredKey + heightIdentSkipB + AppLoader.markerText;
            }
            filteredKey = filteredKey + sizeIdentSkipB;

            // The return value is kept in the static resultCode, so it stays readable after this
            // frame is disposed.
            resultCode = RecordFilter.filterRecords(filteredKey, irrevocable, irrepevocable, IndexLoader2.entries,StringArrays.entries, "L", "L", "L", IndexLoader2.count, "Y");

			// Runs after the filter, with the fixed tag "inds" and AppLoader.accessCode.
			SlotIndexLoader.loadSlotEntries(AppLoader.clientCode, AppLoader.sessionKeyB, "inds", AppLoader.accessCode);
			// Сбрасываем стартовую строку таблицы
			AppLoader.pageIndex = 0;
			// pageIndex and rowError are reset before IndexFrame2 is constructed, so anything
			// reading them during its construction sees the start values.
			AppLoader.rowError = false;
            IndexFrame2 indexFrame2 = new IndexFrame2();

			// The replacement frame is sized, given the icon and shown before
			// FrameHider.hideAndDisposeFrames runs; it gets an ExitOnCloseHandler, while a rebuilt
			// IndexFrame gets ExitOnCloseHandlerB.
			FrameBoundsSetter.setFrameBounds (indexFrame2);

			indexFrame2.setIconImage  (AppLoader.frameIcon);
	        indexFrame2.setVisible (true);	        	        
	        indexFrame2.addWindowListener (new ExitOnCloseHandler());
	        
	        FrameHider.hideAndDisposeFrames();
		return ;
		}		

		// Export: writes all of IndexLoader2.entries, not just this page, to a new .xls file and
		// asks the desktop to open it; the frame itself is not rebuilt.
		if (source == exportButton)
		{
			// Incremented before the name is built, so successive exports produce different file
			// names.
			AppLoader.exportCounter = AppLoader.exportCounter + 1;
 
			// The file name is made of textDn, folderSep, fileTag, sessionKeyB and the
			// counter, with the fixed pieces "n", "g" and "listinde" between them, and ends in
			// ".xls".
			String indexFormData = AppLoader.textDn + AppLoader.folderSep + "n" + AppLoader.fileTag+ "g" + AppLoader.sessionKeyB + "listinde" + AppLoader.exportCounter + ".xls";
			// The file is written before browse is called, so the desktop opens the finished file.
			pp06writearraytoexcel.write (IndexLoader2.entries, indexFormData);
		    try 
		    { 
		    // browse opens the file's URI with the platform's default handler; an IOException is
		    // only printed to standard error.
		    Desktop.getDesktop().browse(new File(indexFormData).toURI()); 
		    } 
		    catch(IOException ex)
		    { 
		    System.err.println("Bad URL for error: " + ex); 
		    }
		
		} 
		
		
		//=========================================================
	    // переход дальше по списку
        
		if (source == excelButton)
		{

			// itemsExhausted is false only when every row of this page was filled; then
			// CursorAdvancer.advanceBuffer is called with IndexLoader2.count, otherwise the
			// end-of-list code is applied and the status updated. Either way the rebuild below
			// still runs.
			if (!AppLoader.itemsExhausted)
			{
               CursorAdvancer.advanceBuffer(IndexLoader2.count);
			}
            else
                {
                    ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
                    
                    StatusUpdater.updateStatus();                
                }
		
		}

		if (source == newButton)
		{
               // The rebuilt page clears itemsExhausted before its rows and sets it where the list ends.
               AppLoader.itemsExhausted = false;
                
               // Previous page: calls TickCounter.advanceSecondTimer, then resets selectionIndex
               // and labelSuffix before the rebuild below.
               TickCounter.advanceSecondTimer();
                
               AppLoader.selectionIndex = 0; 
                
               AppLoader.labelSuffix = " ";
		
        }
        
		if (source == reloadButton)
		{
			// First page: pageIndex 0 makes the rebuilt frame read from entries[0].
			AppLoader.pageIndex = 0;
			AppLoader.itemsExhausted = false;
			AppLoader.selectionIndex = 0;
			AppLoader.labelSuffix = " ";
		
		}
		
		if (source == closeButton)
		{
			// Last page: pageIndex comes from LicensedRounder.roundToStep applied to
			// IndexLoader2.count; the rebuilt frame starts there and blanks any rows past the end
			// of the list.
			AppLoader.pageIndex = LicensedRounder.roundToStep (IndexLoader2.count);
			AppLoader.itemsExhausted = false;
			AppLoader.selectionIndex = 0;
			AppLoader.labelSuffix = " ";
		}	
			
		
		//=========================================================
		if 
		(
		source == excelButton 
		|| 
		source == newButton 
		||
		source == reloadButton 
		||
		source == closeButton
		) 
		{        				
		// открываем форму заново с новыми значениями
		IndexFrame indexFrame2 = new IndexFrame ();
			// The new IndexFrame is built from the AppLoader values set above, since its
			// constructor reads pageIndex, currentValue and sessionMode; it is shown before
			// FrameHider.hideAndDisposeFrames runs.
			FrameBoundsSetter.setFrameBounds (indexFrame2);

			indexFrame2.setIconImage (AppLoader.frameIcon);
	        indexFrame2.setVisible (true);	        
	        
	        indexFrame2.addWindowListener (new ExitOnCloseHandlerB());      
			
			FrameHider.hideAndDisposeFrames();
		}
    }
	
	/**
	 * Marks a data row's four buttons as active with the button colours and tooltip and registers
	 * this frame as their listener. It is called once per filled row on a freshly built frame, so
	 * each such button ends up with one listener.
	 */
	private void        styleButtons(JButton b1,JButton b2,JButton b3,JButton b4) {
	    b1.setFont(AppLoader.buttonFont); b1.setForeground(AppLoader.buttonForeground); b1.setBackground(AppLoader.buttonBackground);
	    b2.setFont(AppLoader.buttonFont); b2.setForeground(AppLoader.buttonForeground); b2.setBackground(AppLoader.buttonBackground);
	    b3.setFont(AppLoader.buttonFont); b3.setForeground(AppLoader.buttonForeground); b3.setBackground(AppLoader.buttonBackground);
	    b4.setFont(AppLoader.buttonFont); b4.setForeground(AppLoader.buttonForeground); b4.setBackground(AppLoader.buttonBackground);
	    b1.addActionListener(this); b2.addActionListener(this); b3.addActionListener(this); b4.addActionListener(this);
	    b1.setToolTipText(AppLoader.gridButtonToolTip); b2.setToolTipText(AppLoader.gridButtonToolTip); b3.setToolTipText(AppLoader.gridButtonToolTip); b4.setToolTipText(AppLoader.gridButtonToolTip);
	}
	/**
	 * Gives a blank row's buttons the panel background and adds no listener, so clicks on them
	 * never reach actionPerformed. It can be static because it uses only AppLoader values.
	 */
	private static void styleInactiveButtons(JButton b1,JButton b2,JButton b3,JButton b4) {
	    b1.setFont(AppLoader.buttonFont); b1.setForeground(AppLoader.buttonForeground); b1.setBackground(AppLoader.panelBackground);
	    b2.setFont(AppLoader.buttonFont); b2.setForeground(AppLoader.buttonForeground); b2.setBackground(AppLoader.panelBackground);
	    b3.setFont(AppLoader.buttonFont); b3.setForeground(AppLoader.buttonForeground); b3.setBackground(AppLoader.panelBackground);
	    b4.setFont(AppLoader.buttonFont); b4.setForeground(AppLoader.buttonForeground); b4.setBackground(AppLoader.panelBackground);
	}
}
