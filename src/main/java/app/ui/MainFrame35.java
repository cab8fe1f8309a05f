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

/// main data entry window
public final class MainFrame35 extends JFrame implements ActionListener, ItemListener, DocumentListener
{

	////////////////////////// AWT main frame object declarations //////////////
	////////////////////////// used to create the display window ///////
	// status flag that prevents catching an inadvertent field value change
	// caused by a method used to initialize the field
	private static int state;

	// declare display field variables

	private JButton submitButton = new JButton(AppLoader.submitText);
	private JButton clearButton = new JButton(AppLoader.clearText);
	private JButton confirmButton = new JButton(AppLoader.confirmText);
	private JButton helpButton = new JButton(AppLoader.helpText);
	private JButton lookupButton = new JButton((String) null);
	private JTextField nameField = new JTextField(AppLoader.nameValue,
			AppLoader.nameColumns);

	private JTextField addressField = new JTextField(
			 AppLoader.sessionMode, AppLoader.addressColumns);

	private JComboBox typeCombo = new JComboBox(StringTable19.table);
	private JLabel firstValueLabel = new JLabel( 
				CodeParser.itemIds[0], SwingConstants.LEFT);

	private JLabel typeLabel = new JLabel( 
			CodeParser.itemIds[1], SwingConstants.LEFT);

	private JLabel secondValueLabel = new JLabel( 
			CodeParser.itemIds[2], SwingConstants.LEFT);
	private JLabel thirdValueLabel = new JLabel( 
				CodeParser.itemIds[3], SwingConstants.LEFT);

	private JLabel fourthValueLabel = new JLabel( 
				CodeParser.itemIds[4], SwingConstants.LEFT); 

	private JLabel fifthValueLabel = new JLabel( 
			CodeParser.itemIds[5], SwingConstants.LEFT ); 
	private JLabel sixthValueLabel = new JLabel( 
			CodeParser.itemIds[6], SwingConstants.LEFT ); 

	private JLabel seventhValueLabel = new JLabel( 
			CodeParser.itemIds[7], SwingConstants.LEFT ); 
	private JLabel eighthValueLabel = new JLabel( 
		       CodeParser.itemIds[8], SwingConstants.LEFT ); 

	private JLabel ninthValueLabel = new JLabel( 
		       CodeParser.itemIds[9], SwingConstants.LEFT ); 
	private JTextField firstValueField = new JTextField( 
							CodeParser.outputCell11,  CodeParser.itemSizes[0] ); 

	private JTextField secondValueField = new JTextField(
			CodeParser.outputCell13,  CodeParser.itemSizes[2] );
	private JTextField thirdValueField = new JTextField(
			CodeParser.outputCell14,  CodeParser.itemSizes[3] );
	
	private JTextField fourthValueField = new JTextField( 
			CodeParser.outputCell15,  CodeParser.itemSizes[4] ); 
	
	private JTextField fifthValueField = new JTextField( 
			CodeParser.outputCell16,  CodeParser.itemSizes[5] );

	private JTextField sixthValueField = new JTextField( 
				CodeParser.outputCell17,  CodeParser.itemSizes[6] );
	
	private JTextField seventhValueField = new JTextField (
				 CodeParser.outputCell18,  CodeParser.itemSizes[7] );

	 private JTextField eighthValueField = new JTextField( 
				CodeParser.outputCell19,  CodeParser.itemSizes[8] );
	 private JTextField ninthValueField = new JTextField( 
				CodeParser.outputCell20,  CodeParser.itemSizes[9] );

	 /**
	 * sets the grid cell, width and weights of a constraint; the height is always one row
	 */

		private static void placeCell( GridBagConstraints l, 
				int x, int y,int wd, int wx, int wy )
	{	 
		
		l.gridx = x;
		l.gridy = y;
		
		l.gridwidth = wd;
		l.gridheight = 1;
		l.weightx = wx;
		l.weighty = wy;
	} 

	
	// create a main frame object and the objects and data elements that are
	///  used within to create the display window. 
	/**
	 * constructor for the object
	 */
	public MainFrame35()
	{
			// required constructor argument
		super( CodeParser.footer );
			
		// create components
	JLabel firstField = new JLabel( CodeParser.outputCell1, SwingConstants.LEFT );
		
		// Each editable value field shares this frame as its document listener, so any typed
		// change in one of them sets AppLoader.modified to 1.
		firstValueField.getDocument().addDocumentListener( this );
		secondValueField.getDocument().addDocumentListener( this );
		thirdValueField.getDocument().addDocumentListener( this );
		fourthValueField.getDocument().addDocumentListener( this );
		fifthValueField.getDocument().addDocumentListener( this );
		sixthValueField.getDocument().addDocumentListener( this );
		seventhValueField.getDocument().addDocumentListener( this );
			
		eighthValueField.getDocument().addDocumentListener( this );
		ninthValueField.getDocument().addDocumentListener( this );
		// The combo box listener counts only selections made after state reaches 99, so the
		// setSelectedItem call during construction does not mark the data as modified.
		typeCombo.addItemListener( this );

		// user has no ability to edit these 
		// fields

		eighthValueField.setEditable( false );
		// The eighth and ninth fields are always read only, whatever AppLoader.canEdit says; the
		// block below only widens that to the other fields.
		ninthValueField.setEditable( false );
			
		// user has no ability to edit these 
		// fields

	if ( ! AppLoader.canEdit )
	{ 
	firstValueField.setEditable( false );
	secondValueField.setEditable( false );
	thirdValueField.setEditable( false );
	fourthValueField.setEditable( false );
	fifthValueField.setEditable( false );
	sixthValueField.setEditable( false );
	seventhValueField.setEditable( false );
	eighthValueField.setEditable( false );
	ninthValueField.setEditable( false );
	}
	
	// user has no ability to edit these 
	// fields
	
	if ( ! AppLoader.canEdit )
	{ 
		typeCombo.setEnabled( false ); 
	}
	
	JLabel logo = new JLabel( AppLoader.logoIcon );
		String cd = "pcod";
		String banner2 = AppLoader.bottomText;
		String banner3 = AppLoader.headerText+ AppLoader.spacerText;

	// create display text objects

		state = 0;
		// This runs while state is still 0, so the address text set here is part of building the
		// frame and not a user change.
		addressField.setText( AppLoader.sessionMode );
		
		JPanel p = new JPanel();
		GridBagConstraints c = new GridBagConstraints();
		GridBagLayout l = new GridBagLayout();
		p.setLayout( l );
		
		p.setBackground( AppLoader.panelBackground );
		
	// spacing for buttons 1
	helpButton.setMargin(  new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) );
	
	JLabel arw1 = new JLabel( AppLoader.lowerImageIcon );
	JLabel arw3 = new JLabel( AppLoader.lowerImageIcon );
	JLabel arw2 = new JLabel( AppLoader.nameSeparatorIcon );
	JLabel arw4 = new JLabel( AppLoader.submitSeparatorIcon );
	JLabel arw5 = new JLabel( AppLoader.addressSeparatorIcon );
	JLabel arw6 = new JLabel( AppLoader.clearSeparatorIcon );
		
		/////////////////////////////////
		JLabel label1 = new JLabel( AppLoader.leftText, SwingConstants.LEFT );
		JLabel label2 = new JLabel( AppLoader.rightText, SwingConstants.LEFT );
		JLabel label3 = new JLabel( AppLoader.bannerText, SwingConstants.CENTER );
	
	// define the appearance of the components that make up the 
	// first part of the user interface

		/////////// name field label  definitions
		nameField.setFont(  AppLoader.nameFont );
	nameField.setForeground( AppLoader.nameForeground );
	if ( AppLoader.readOnly )
	{
		nameField.setEditable( false );
	}
	else
	{
		
		nameField.setBackground( AppLoader.nameBackground );
	}
	
	label3.setFont( AppLoader.bannerFont );
	label3.setForeground( AppLoader.bannerForeground );
	label3.setBackground( AppLoader.bannerBackground );

		/////////// address field label  definitions
	addressField.setFont( AppLoader.addressFont );
	addressField.setForeground( AppLoader.addressForeground );
	addressField.setBackground( AppLoader.addressBackground );
	
	label1.setFont( AppLoader.leftTextFont );
	label1.setForeground( AppLoader.leftTextForeground );
	label1.setBackground( AppLoader.leftTextBackground );

	label2.setFont( AppLoader.rightTextFont );
	label2.setForeground( AppLoader.rightTextForeground);
	label2.setBackground( AppLoader.rightTextBackground );

		/////////// action field  definitions
	submitButton.setFont( AppLoader.submitFont );
	submitButton.setForeground( AppLoader.submitForeground );
	submitButton.setBackground( AppLoader.submitBackground );
	
	clearButton.setFont( AppLoader.clearFont );
	clearButton.setForeground( AppLoader.clearForeground );
	clearButton.setBackground( AppLoader.clearBackground );
		
	submitButton.setMargin(  new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) );
	clearButton.setMargin(  new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) );
	
		submitButton.addActionListener( this );
	clearButton.addActionListener( this );
	confirmButton.setFont( AppLoader.confirmFont );
	confirmButton.setForeground( AppLoader.confirmForeground );
	confirmButton.setBackground( AppLoader.confirmBackground );
	
	arw3 = new JLabel( AppLoader.lowerImageIcon );
		JLabel arw8 = new JLabel( AppLoader.spacerIcon );
	JLabel arw7 = new JLabel( AppLoader.spacerIcon );
	JLabel arw9 = new JLabel( " " );
	
		JLabel arw11 = new JLabel( AppLoader.emptyHint );
		JLabel arw12 = new JLabel( AppLoader.footerText );
	// create a nested panel for components
	
	JPanel p1n1 = new JPanel();
	p1n1.setLayout( new FlowLayout( FlowLayout.LEFT, 0,  0 )  );
	p1n1.setBackground( AppLoader.topPanelBackground );			
	// add the components of the first panel level
	// margins
	nameField.setMargin(  new Insets( 0, 0, 0, 0) );
	p1n1.add( nameField );
	p1n1.add( arw2 );
	p1n1.add( label1 );
	p1n1.add( arw4 );
	p1n1.add( submitButton );

	// place the panel on the page
	placeCell( c, 0, 0, 4, 0, 0 );
	c.insets = new Insets( 0, 0, 0, 0 );
	
	c.anchor = GridBagConstraints.NORTHWEST;

	l.setConstraints( p1n1, c );
	p.add( p1n1 );

	// create a second panel
	
	JPanel p1n2 = new JPanel();
	p1n2.setLayout( new FlowLayout(FlowLayout.LEFT, 0,0 )  );
	p1n2.setBackground( AppLoader.middlePanelBackground );	
	// add the components of the next panel level

	// create a nested panel for the field label and field of the
	// second row to ensure row element alignment
	
	p1n2.add( label2 );
	p1n2.add( arw5 );
	
	addressField.setMargin(  new Insets( 0, 0, 0, 0) );
	p1n2.add( addressField );
	p1n2.add( arw6 );
	p1n2.add( clearButton );
	
	// This panel shares row 0 with the first panel; the NORTHEAST anchor pushes it to the right
	// edge of the same cells instead of stacking it below.
	placeCell( c, 0, 0,
			  AppLoader.rowSpan, 0, 0 );
	c.anchor = GridBagConstraints.NORTHEAST;
	l.setConstraints( p1n2, c );
	p.add( p1n2 );

	// The banner label takes the same row 0 cells and is centred between the left and right
	// panels.
	placeCell( c, 0, 0,
			  AppLoader.rowSpan, 0, 0 );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.CENTER;
	l.setConstraints( label3, c );
	p.add( label3 );

	// optionally display the code label

	if ( AppLoader.showCodeLabel )
	{ 

		placeCell( c, 0, 1,
				  AppLoader.rowSpan, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel label4 = new JLabel( cd, SwingConstants.LEFT );
		label4.setFont( AppLoader.codeFont );
		label4.setForeground( AppLoader.codeForeground );
		label4.setBackground( AppLoader.codeBackground );
		l.setConstraints( label4, c );
		p.add( label4 );
	}

	// add the main text header

	placeCell( c, 0, 3,
			  AppLoader.rowSpan, 0, 0 );
	// The extra horizontal padding applies only to the header label and is reset to 0 right after
	// it is added, so the later cells do not inherit it.
	c.ipadx = AppLoader.headerPadding;
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHWEST;
	JLabel label5 = new JLabel( banner2, SwingConstants.CENTER );
	label5.setFont( AppLoader.bottomFont );
	label5.setForeground( AppLoader.bottomForeground );
	label5.setBackground( AppLoader.bottomBackground );
	l.setConstraints( label5, c );
	p.add( label5 );
	c.ipadx = 0;
	
	// header row made of a text label and two blank labels
	// aligned together
	
	placeCell( c, 0, 5,
			  AppLoader.rowSpan, 0, 0 );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHWEST;
	c.ipady = 0;
	
	JPanel p1n5 = new JPanel();
	p1n5.setBackground( AppLoader.panelBackground );	
	
	JLabel fn5 = new JLabel( banner3 , SwingConstants.LEFT  );

	JLabel arw14 = new JLabel(" ");
	JLabel arw15 = new JLabel(" ");

	// align the various label elements
	LabelAligner.alignLabels( fn5, arw14, arw15 );
	p1n5.add( fn5 );
	p1n5.add( arw14 );
	p1n5.add( arw15 );

	l.setConstraints( p1n5, c );
	p.add( p1n5 );
	// Constraints are reused from one cell to the next, so any padding or fill left set here
	// carries over to every component placed after it.
	c.ipady = 0;
	// create the about button

	if ( AppLoader.actionFlag != 0 )
	{
	placeCell( c, 
			  AppLoader.sideColumn, 5,
				AppLoader.sideSpan, 0, 0 );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.CENTER;
	helpButton.setToolTipText( AppLoader.helpToolTip );
	helpButton.setFont( AppLoader.helpFont );
	helpButton.setForeground( AppLoader.helpForeground );
	helpButton.setBackground( AppLoader.helpBackground );
	helpButton.addActionListener( this );
	helpButton.addActionListener( new AboutListener5() );
	l.setConstraints( helpButton, c );
	p.add( helpButton );
	}

	// create the user input fields
	/////////////////////////////
	
	// a series of label and text field components
	
	/// text spacer

	placeCell( c, 
			  0, 6,
			   AppLoader.rowSpan, 0, 0 );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHWEST;
	// The spacer label gets constraints but is never added to the panel, so row 6 holds no
	// component.
	l.setConstraints( arw9, c );
	
	// the image field.
	//  place on left side of display
	
	placeCell( c, 
			  0,  7,
				  1, 0, 0 );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHWEST;

	l.setConstraints( logo, c );
	p.add( logo );

	// pad the remaining label and field cells
	
	c.ipadx = 3;
	c.ipady = 3;
	// select the stored type in the combo box and
	// optionally size it with a prototype value
	
	String key = CodeParser.outputCell12;
	// The stored type key is turned into its display text, because the combo box holds display
	// strings and not keys.
	String value = LabelLookup.describeKey( key, AppLoader.translationTable);

	 typeCombo.setSelectedItem( value );  
	 
	 // A nonzero size makes the combo box width match a blank string of that many characters; for
	 // example a size of 6 uses the first 6 characters of AppLoader.blankPadding. The size must
	 // not be longer than that padding or substring throws.
	 if ( CodeParser.itemSizes[1]  != 0 )
	 {
		int len = CodeParser.itemSizes[1];
		String sk = AppLoader.blankPadding.substring( 0, len );
		 typeCombo.setPrototypeDisplayValue( sk );  
	 }      
			 
		
	// An item label of "H" keeps the first value visible but read only, while "X" below removes
	// the label and field from the layout altogether.
	if ( CodeParser.itemLabels[0].equals( "H" ))
	{
		firstValueField.setEditable( false );
	}
					 
			////////////////////
					// typically the first data value
	
					if ( ! CodeParser.itemLabels[0].equals("X"))
					{
				
		placeCell( c, 2,  7,
				  1, 0, 0  );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
			
		firstValueLabel.setFont( AppLoader.firstValueLabelFont );
		firstValueLabel.setForeground( AppLoader.firstValueLabelForeground );
	
		l.setConstraints( firstValueLabel, c );
		p.add( firstValueLabel );

			/////
			// spacer
			
			placeCell( c, 3,
					 7,
					  1,  0, 0 );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
			
			l.setConstraints( arw8, c );
			p.add( arw8 );

			/////
			
			
					placeCell( c, 4,
						 7,
						 11, 1, 0 );
					// The field spans 11 columns with horizontal weight 1, so this column takes
					// the extra width when the window is widened.
					c.fill = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
						
			firstValueField.setFont( AppLoader.firstValueFieldFont );
			firstValueField.setForeground( AppLoader.firstValueFieldForeground );
			firstValueField.setBackground( AppLoader.firstValueFieldBackground );
			l.setConstraints( firstValueField, c );
			p.add( firstValueField );
					}

					////////////////////
					// the type selection
	
					if ( ! CodeParser.itemLabels[1].equals("X"))
					{
				
		placeCell( c, 2,  8,
				  1, 0, 0  );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
			
		typeLabel.setFont( AppLoader.typeLabelFont );
		typeLabel.setForeground( AppLoader.typeLabelForeground );
	
		l.setConstraints( typeLabel, c );
		p.add( typeLabel );

			placeCell( c, 4,
					 8,
					 11, 1, 0 );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
			
		typeCombo.setFont( AppLoader.typeComboFont );
		typeCombo.setForeground( AppLoader.typeComboForeground );
		typeCombo.setBackground( AppLoader.typeComboBackground );
		l.setConstraints( typeCombo, c );
		p.add( typeCombo );
					}

	//////////////////
/// next data value label field pair

		placeCell( c, 2,  9,
				  1, 0, 0  );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
			
		secondValueLabel.setFont( AppLoader.valueLabelFont );
	
		l.setConstraints( secondValueLabel, c );
		p.add( secondValueLabel );
		
		// spacer
		
		placeCell( c, 3,
				 9,
				  1,  0, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
			
		l.setConstraints( arw7, c );
		p.add( arw7 );

			placeCell( c, 4,
					 9,
					  1,  0, 0 );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
			
		secondValueField.setFont( AppLoader.valueFieldFont );
		secondValueField.setBackground( AppLoader.valueFieldBackground );
		l.setConstraints( secondValueField, c );
		p.add( secondValueField );

		/////////////////////
		/// next data value label field pair

		placeCell( c, 2,  10,
				  1, 0, 0  );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
			
		thirdValueLabel.setFont( AppLoader.valueLabelFont );
	
		l.setConstraints( thirdValueLabel, c );
		p.add( thirdValueLabel );

		placeCell( c, 4,
					 10,
					  1, 0, 0 );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
			
		thirdValueField.setFont( AppLoader.valueFieldFont );
		thirdValueField.setBackground( AppLoader.valueFieldBackground );
		l.setConstraints( thirdValueField, c );
		p.add( thirdValueField );
		
		//////////////////////
		/// next data value label field pair

		placeCell( c, 2,  11,
				  1, 0, 0  );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
			
		fourthValueLabel.setFont( AppLoader.valueLabelFont );
	
		l.setConstraints( fourthValueLabel, c );
		p.add( fourthValueLabel );

			placeCell( c, 4,
					 11,
					  1, 0, 0  );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
			
		fourthValueField.setFont( AppLoader.valueFieldFont );
		fourthValueField.setBackground( AppLoader.valueFieldBackground );
		l.setConstraints( fourthValueField, c );
		p.add( fourthValueField );

	
	/////////////////////
	/// next data value label field pair

	placeCell( c, 2, 12,
			  1, 0, 0  );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHWEST;
		
	fifthValueLabel.setFont( AppLoader.valueLabelFont );
	
	l.setConstraints( fifthValueLabel, c );
	p.add( fifthValueLabel );

		placeCell( c, 4,
				 12,
				  1, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
			
	fifthValueField.setFont( AppLoader.valueFieldFont );
	fifthValueField.setBackground( AppLoader.valueFieldBackground );
	l.setConstraints( fifthValueField, c );
	p.add( fifthValueField );
	
///////////////////////
			/// next data value label field pair

			placeCell( c, 2,  13,
					  1, 0, 0  );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
				
			sixthValueLabel.setFont( AppLoader.valueLabelFont );
			
			l.setConstraints( sixthValueLabel, c );
			p.add( sixthValueLabel );

			
			placeCell( c, 4,
					 13,
					  1, 0, 0  );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
				
			sixthValueField.setFont( AppLoader.valueFieldFont );
			sixthValueField.setBackground( AppLoader.valueFieldBackground );
			l.setConstraints( sixthValueField, c );
			p.add( sixthValueField );

/////////////////////
			/// next data value label field pair

			placeCell( c, 2,  14,
					  1, 0, 0  );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
				
			seventhValueLabel.setFont( AppLoader.valueLabelFont );
			
			l.setConstraints( seventhValueLabel, c );
			p.add( seventhValueLabel );

			placeCell( c, 4,
					 14,
					  1, 0, 0 );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
				
			seventhValueField.setFont( AppLoader.valueFieldFont );
			seventhValueField.setBackground( AppLoader.valueFieldBackground );
			l.setConstraints( seventhValueField, c );
			p.add( seventhValueField );  
			
			/////////////////////
			/// next data value label field pair

			placeCell( c, 2,  15,
					  1, 0, 0  );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
				
			eighthValueLabel.setFont( AppLoader.valueLabelFont );
			
			l.setConstraints( eighthValueLabel, c );
			p.add( eighthValueLabel );

			placeCell( c, 4,
					 15,
					  1, 0, 0 );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
				
			eighthValueField.setFont( AppLoader.valueFieldFont );
			eighthValueField.setBackground( AppLoader.valueFieldBackground );
			l.setConstraints( eighthValueField, c );
			p.add( eighthValueField );
			
			/////////////////////
			/// next data value label field pair

			placeCell( c, 2,  16,
					  1, 0, 0  );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
				
			ninthValueLabel.setFont( AppLoader.valueLabelFont );
			
			l.setConstraints( ninthValueLabel, c );
			p.add( ninthValueLabel );

			placeCell( c, 4,
					 16,
					  1, 0, 0 );
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
				
			ninthValueField.setFont( AppLoader.valueFieldFont );
			ninthValueField.setBackground( AppLoader.valueFieldBackground );
			l.setConstraints( ninthValueField, c );
			p.add( ninthValueField );
			
			
/////////////////////////////////			
		c.ipadx = 0;
		
			
//////
   // the lower image field.
	//  place on left side of display
	
	if ( AppLoader.showLowerImage )
	{ 
	// The lower image sits at row 80 with vertical weight 99, so it soaks up spare height and
	// keeps the rows above packed at the top.
	placeCell( c, 0, 
					  80, 
					  AppLoader.rowSpan, 0, 99 );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHWEST;
			
	l.setConstraints( arw1, c );
	p.add( arw1 );
	}

	////////////
		
		if ( AppLoader.actionFlag != 0 )
		{

	// treat the field selected by the focus index
			  
	switch ( AppLoader.focusIndex )
	{
		
	case 0: 
	{
		FieldStyler.applyStyle(firstValueField);
	}
	break;
	
			case 1: 
			{
				FieldStyler.applyStyle(typeCombo);
			}
			break;

			case 2: 
			{
				FieldStyler.applyStyle(secondValueField);
			}
			break;
			case 3: 
			{
				FieldStyler.applyStyle(thirdValueField);
			}
			break;
			case 4: 
			{
				FieldStyler.applyStyle(fourthValueField);
			}
			break;
			case 5: 
			{
				FieldStyler.applyStyle(fifthValueField);
			}
			break;
			case 6: 
			{
				FieldStyler.applyStyle(sixthValueField);
			}
			break;
			case 7: 
			{
				FieldStyler.applyStyle(seventhValueField);
			}
			break;
			case 8: 
			{
				FieldStyler.applyStyle(eighthValueField);
			}
			break;
			case 9: 
			{
				FieldStyler.applyStyle(ninthValueField);
			}
			break;
			default: 
			break;
	}
		}

	////////////////////////////////////////////////////
	// generate button bar components
	//////////////////////////////////////////////////
	
	JPanel bar = new JPanel();
bar.setLayout( new FlowLayout( FlowLayout.LEFT ) );

bar.setBackground( AppLoader.panelBackground );	

	// The confirm button appears only when editing is allowed, no notice is showing and the fixed
	// flag is off, so those states leave no way to confirm.
	if ( AppLoader.canEdit 
			&& ! AppLoader.showNotice
			&& AppLoader.fixedFlag == false )
	{
	confirmButton.addActionListener(  this );
	bar.add( confirmButton );
	}

	if ( AppLoader.showNotice )  
	{  

		JLabel label6 = new 
	
		JLabel( ErrorNameLookup.lookupErrorName(  AppLoader.errorCode  ),SwingConstants.LEFT );
		label6.setFont( AppLoader.noticeFont );
		label6.setForeground( AppLoader.noticeForeground );
		bar.add( label6 );
	} 

	// bottom line blank comment text

	JLabel btm = new JLabel( " ", SwingConstants.LEFT);
	
	bar.add( btm );
	
	/////////
			placeCell( c, 0, 
					  90, 
					  AppLoader.rowSpan, 0, 
					  0 );

	
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHWEST;
			
	l.setConstraints( bar, c );
	p.add( bar );

		lookupButton.addActionListener(  this );

		placeCell( c, 
				  AppLoader.sideColumn, 
				  90, AppLoader.sideSpan, 
				  0, 0 );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHWEST;
	l.setConstraints( lookupButton, c );
	p.add( lookupButton );

	////////
	c.ipady = 0;
	
	bar = new JPanel();
	bar.setLayout( new FlowLayout( FlowLayout.LEFT ) );
	bar.setBackground( AppLoader.panelBackground );	
	
	JToolBar topTIb = new JToolBar();
	ToolbarBuilder.buildMainToolbar( topTIb );
	
	bar.add( topTIb );

	////////////////////////////////////////
	placeCell( c, 0, 
			  92, 
			  AppLoader.rowSpan, 0, 0 );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.SOUTHEAST;

	l.setConstraints( arw12, c );
	p.add( arw12 );
	
	///////////////////////////////////////////
	placeCell( c, 0, 
			  92, 
			  AppLoader.rowSpan, 0, 0 );
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTHWEST;

	l.setConstraints( bar, c );
	p.add( bar );
	
//////////
	
	state = 99;
	
	// reset the current modification state flag 
	// because the main frame just opened and has not changed
	
	AppLoader.modified = 0;
		
	JScrollPane areaScrollPane = new JScrollPane( p );
	areaScrollPane.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	areaScrollPane.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
	
	JPanel p1 = new JPanel();
	p1.setLayout( new GridLayout( 1, 1, 0, 0 ));
	p1.add( areaScrollPane );
	
	setContentPane( p1 );
	}

	///////// method section supporting the interfaces implemented by the class
	/// interface requirements
	
	/////////////////////////////
	/// methods defined by the DocumentListener interface
	//  the user may later have to save the data 
	//  the document listener supports learning when to warn them
	////////////////////////////
	/**
	 * informs the program when the user has modified the data
	 * @param e
	 */
	public final void insertUpdate(DocumentEvent e)  
	{ AppLoader.modified = 1; }

	/**
	 * informs the program when the user has deleted text
	 * @param e
	 */
	public final void removeUpdate(DocumentEvent e)  
	{ AppLoader.modified = 1; }

	/**
	 * attribute changes also mark the data as modified
	 * @param e
	 */
	public final void changedUpdate(DocumentEvent e)  
	{ AppLoader.modified = 1; }

	// method specified by the item listener interface
	// that catches the entry of an item select combo box control
	// @param ItemEvent passed to the method      
	/**
	 * default function implementing the item listener required method
	 * @param e
	 */
	public final void itemStateChanged( ItemEvent e )  
	{
	
	    // ignore selections made while the frame is being built
	
		if ( state == 99 )
		{ AppLoader.modified = 1; }
	}
	///////////////////////////////////////////////
	
	// define the single method required by the interface
	// the method actually responds to the user actions
	
	/**
	 * default action routine for the controls on the main application window
	 * @param e action event passed to the method
	 */
 public final void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		// retrieve data from the object
		
		String databaseName = AppLoader.clientCode;
	String drivername = AppLoader.sessionKeyB;
	String CQbase = addressField.getText();
	// Addresses longer than 4 characters are cut to their first 4 unless they begin with
	// AppLoader.codePrefix; for example "ABCDEF" becomes "ABCD". Addresses of 4 characters or
	// fewer are kept as they are.
	if ( CQbase.length() > 4 )
	{
		String test2 = CQbase.substring( 0, 1 );
	if ( ! test2.equals( AppLoader.codePrefix ))
	{
		CQbase = CQbase.substring( 0, 4 );
	}
	}
	
	String rt = "addr";
	 AppLoader.lastTarget = "addr";
	 // The address and name are copied back into AppLoader on every button press, before the
	 // button is identified, so a new frame built later shows the same values.
	 AppLoader.sessionMode = CQbase;
	
	String nameField1 = nameField.getText();
		 AppLoader.nameValue = nameField1;
		 String rpl = "x";
		 AppLoader.spacerText =  " ";
		// did the user press the confirm button ?

		if ( source == confirmButton ) 
		{ 
			
			////////////////////
			CodeParser.outputCell1 = firstValueField.getText();
			// The combo box shows display text, so the selection is turned back into a key before
			// it is stored.
			CodeParser.outputCell2 = KeyParser.parseKey( ( String )( typeCombo.getSelectedItem() ));
			CodeParser.outputCell3 = secondValueField.getText();
			CodeParser.outputCell4 = thirdValueField.getText();
			CodeParser.outputCell5 = fourthValueField.getText();
			CodeParser.outputCell6 = fifthValueField.getText();
			CodeParser.outputCell7 = sixthValueField.getText();
			CodeParser.outputCell8 = seventhValueField.getText();
			CodeParser.outputCell9 = eighthValueField.getText();
			CodeParser.outputCell10 = ninthValueField.getText();
			
	////// change screen presentation ///////////////////

		String test = nameField1;
	
		   // Once the usage time has run out, confirming only shows the exit dialog and nothing is
		   // saved.
		   if (UsageTimer.isExpired()) 
		   {
			   ExitDialog.showExitDialog();
			   return;
		   }
		   {   
	
			AppLoader.actionFlag = 0;

			// the name must match the expected one
			
				if ( ! test.equals( AppLoader.expectedName ))
				{
					// Both mismatch checks record the error with the value 998, then replace this
					// window with a session frame whose closing ends the application.
					int x = 998;
				ErrorRecorder.recordError( AppLoader.nameErrorCode, x );
				StatusUpdater.updateStatus();
				SessionFrame d1 = new SessionFrame();
				FrameBoundsSetter.setFrameBounds( d1 );

				d1.setIconImage( AppLoader.frameIcon);
				d1.setVisible(true);
				d1.addWindowListener( new NameMismatchCloseListener() );
				StateReset.resetState();
				FrameHider.hideAndDisposeFrames();
				return;    
				}
				/// the address code must match too

	        String ct2 = CQbase;
			if ( ! ct2.equals( AppLoader.expectedCode ))
			{
				int x = 998;

				// show the errors
				
				ErrorRecorder.recordError( AppLoader.codeErrorCode, x );				
				StatusUpdater.updateStatus();

				// open another dialog and allow the user
				// to choose to exit the program
				
				SessionFrame d1 = new SessionFrame();
				FrameBoundsSetter.setFrameBounds( d1 );
				d1.setIconImage( AppLoader.frameIcon);
				d1.setVisible(true);
				d1.addWindowListener( new CodeMismatchCloseListener() );

				StateReset.resetState();

				FrameHider.hideAndDisposeFrames();
				return;    
				}

			// build the output codes
			CodeParser.buildCodes( ); 

			if ( AppLoader.actionFlag == 0 )
			{
			// Each of the ten values is followed by a semicolon, the trailing one included; ten
			// values that are all "a" give "a;a;a;a;a;a;a;a;a;a;".
			String cq = CodeParser.outputCell11+ ";"
				+ CodeParser.outputCell12 + ";"
				+ CodeParser.outputCell13 + ";"
				+ CodeParser.outputCell14 + ";"
				+ CodeParser.outputCell15 + ";"
				+ CodeParser.outputCell16 + ";"
				+ CodeParser.outputCell17 + ";"
				+ CodeParser.outputCell18 + ";"
				+ CodeParser.outputCell19 + ";"+
				CodeParser.outputCell20 + ";"; 
		
			String dl = AppLoader.folderName;
		
			String fn =   AddressSection.fileBaseName;
			 
			/// create a name for the record
			//
			String ua = AppConfig.encodedDir + dl + "/";
			String ut = AppConfig.defaultDir + dl + "/";
			// The file name has spaces removed and is lowercased, then gets "x.txt" added, so "My
			// File" is saved as "myfilex.txt" in both branches.
			fn = fn.replaceAll( " ", "");
			fn = fn.toLowerCase();
			if ( ! AppLoader.encodedSave )
			{
				fn = fn + "x" + ".txt";
				DefaultSaver.save( ut, fn, cq);
			}
			
			else
			{
				fn = fn + rpl + ".txt";
						FileOverwriter.writeEncodedFile( ua, fn, cq );

			}
	

			} // save

			StatusUpdater.updateStatus();
			
			/// reinitialize form
			
			MainFrame35 d = new MainFrame35();
			FrameBoundsSetter.setFrameBounds( d );
			d.setIconImage( AppLoader.frameIcon);
			
			d.setVisible(true);
			d.addWindowListener( new NewFormCloseListener() );
			
			// The flags are reset after the new frame is built, because its constructor reads
			// actionFlag to decide what to show.
			AppLoader.modified = 0; 
			AppLoader.retryStep = 0;
			AppLoader.actionFlag = 0;
			
			FrameHider.hideAndDisposeFrames();
		
			  AppLoader.confirmed = false;
			  AppLoader.statusText = "";
		   }
	
		}
			
		
		/////// start of block that handles lookup events///////////
		////////////////////////////////////////////////////////////
		else if ( source == lookupButton )
		{
		
			// Lookup always passes the fixed target "addr" in place of the address code.
			TransactionRouter.runTransaction( databaseName, drivername, rt, nameField1, rpl );
			
			return;
		}
		
		//////////////////////////
		// start of block that handles records processing 
		//////////////////////////////////////////////////
	
	else if ( source == submitButton )
	{             

	// check for unsaved data
		
		if ( AppLoader.modified == 1 )
		{

			// Unsaved changes first advance the progress step and clear the modified flag; the
			// transaction runs the same way in both branches.
			ProgressAdvancer.advanceTo(  AppLoader.advanceStep );

			AppLoader.modified = 0;
			TransactionRouter.runTransaction( databaseName, drivername, CQbase, nameField1, rpl );              	
				
			return;
		} 
		else
		{

			TransactionRouter.runTransaction( databaseName, drivername, CQbase, nameField1, rpl );              	
		}
	} 
    ///////////// end of block that handles records processing /////

		////////////////////////////////////////////////////////////
		// start of block that handles the clear button
		///////////////////////////////////////////////////////////
	else if ( source == clearButton )
	{   
		FormDispatcher.dispatch( databaseName, drivername, CQbase, nameField1,
				rpl );
	}
	}
}
