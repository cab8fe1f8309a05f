/*
 * Builds and runs an editing form for one letter record whose data lives in static fields of
 * AppLoader and TableLoader. The constructor reads that state into a header block of labelled text
 * fields and ten rows. Each row pairs a type combo, a free-text entry and a mode combo. Everything
 * is laid out on one GridBagLayout panel, applyHighlights marks any flagged component, and the
 * panel is wrapped in a scroll pane. Document and item events only raise AppLoader.changed, while
 * actionPerformed handles every button. Save and reset copy the widgets back into TableLoader, may
 * write a semicolon-separated record, and then build and show a fresh LetterFrame from the updated
 * state.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class LetterFrame extends JFrame implements ActionListener, ItemListener, DocumentListener
{
	// fields

	private  JButton sendButton          = new JButton( AppLoader.textSh );
   /**
    * Every button takes its caption from AppLoader. Save and reset are only placed and wired in
    * editable mode. Send, print, email and preview are always placed and wired.
    */
   private  JButton printButton         = new JButton( AppLoader.textSi );
   private  JButton saveButton          = new JButton( AppLoader.textSn );
   private  JButton previewButton       = new JButton( AppLoader.menuLabel );
   private  JButton resetButton         = new JButton( AppLoader.resetLabel );
   private  JButton emailButton         = new JButton( AppLoader.contactText );
   /**
    * One paste button per row k, from 1 to 10. Pressing it replaces entryFieldk with the clipboard
    * text. These buttons are only added to the panel and given an action listener when
    * AppLoader.editable is true.
    */
   private  JButton randomButton1       = new JButton( AppLoader.randomIcon );
   private  JButton randomButton2       = new JButton( AppLoader.randomIcon );
   private  JButton randomButton3       = new JButton( AppLoader.randomIcon );
   private  JButton randomButton4       = new JButton( AppLoader.randomIcon );
   private  JButton randomButton5       = new JButton( AppLoader.randomIcon );
   private  JButton randomButton6       = new JButton( AppLoader.randomIcon );
   private  JButton randomButton7       = new JButton( AppLoader.randomIcon );
   private  JButton randomButton8       = new JButton( AppLoader.randomIcon );
   private  JButton randomButton9       = new JButton( AppLoader.randomIcon );
   private  JButton randomButton10      = new JButton( AppLoader.randomIcon );
   /**
    * One spell button per row. Each passes its row's entry text to SpellChecker. Like the paste
    * buttons, they appear and respond only in editable mode.
    */
   private  JButton speakButton1        = new JButton( AppLoader.speakIcon );
   private  JButton speakButton2        = new JButton( AppLoader.speakIcon );
   private  JButton speakButton3        = new JButton( AppLoader.speakIcon );
   private  JButton speakButton4        = new JButton( AppLoader.speakIcon );
   private  JButton speakButton5        = new JButton( AppLoader.speakIcon );
   private  JButton speakButton6        = new JButton( AppLoader.speakIcon );
   private  JButton speakButton7        = new JButton( AppLoader.speakIcon );
   private  JButton speakButton8        = new JButton( AppLoader.speakIcon );
   private  JButton speakButton9        = new JButton( AppLoader.speakIcon );
   private  JButton speakButton10       = new JButton( AppLoader.speakIcon );
   /**
    * Type selectors for the ten rows, all listing StringTable114. Row k is loaded from
    * TableLoader.outputNames[k-1] through LabelLookup, and saved back to TableLoader.rowNames[k-1]
    * through KeyParser.
    */
   private  JComboBox typeCombo1;
   private  JComboBox typeCombo2;
   private  JComboBox typeCombo3;
   private  JComboBox typeCombo4;
   private  JComboBox typeCombo5;
   private  JComboBox typeCombo6;
   private  JComboBox typeCombo7;
   private  JComboBox typeCombo8;
   private  JComboBox typeCombo9;
   private  JComboBox typeCombo10;
   /**
    * Mode selectors for the ten rows, all listing StringTable115. Row k is loaded from
    * outputValues[k-1] and saved to rowValues[k-1], with the same lookup and parse steps as the
    * type selectors.
    */
   private  JComboBox modeCombo1;
   private  JComboBox modeCombo2;
   private  JComboBox modeCombo3;
   private  JComboBox modeCombo4;
   private  JComboBox modeCombo5;
   private  JComboBox modeCombo6;
   private  JComboBox modeCombo7;
   private  JComboBox modeCombo8;
   private  JComboBox modeCombo9;
   private  JComboBox modeCombo10;
   /**
    * Shows AppLoader.letterCode at top left. On every button press its text, cut to at most three
    * characters, becomes the row code used for reports, the letter generator, the save file name
    * and the reload key.
    */
   private  JTextField codeField;
   /**
    * Shows AppLoader.sessionMode. Its text is copied back into sessionMode at the start of every
    * button press. The save path then overwrites sessionMode with "letter" before the next frame
    * is built.
    */
   private  JTextField screenField;
   /**
    * Captions read from the odd entries 1, 3, 5, 7, 9 and 11 of TableLoader.columnNames. Each sits
    * in column 0 beside one of the visible header fields: infoField2, 4, 6, 7, 8 and 9, in that
    * order.
    */
   private  JLabel fieldLabel1;
   private  JLabel fieldLabel2;
   private  JLabel fieldLabel3;
   private  JLabel fieldLabel4;
   private  JLabel fieldLabel5;
   private  JLabel fieldLabel6;
   /**
    * Footer captions from TableLoader.extraNames[0] to [2]. They share grid row 20, drawn in the
    * small font and the footer colour.
    */
   private  JLabel footerLabel1;
   private  JLabel footerLabel2;
   private  JLabel footerLabel3;
   private  JLabel spacerLabel;
   /**
    * Header values. infoField1 to infoField6 hold cellValue1 to cellValue6, and infoField7, 8 and
    * 9 hold cellValue8, 10 and 12. Only infoField2, 4, 6, 7, 8 and 9 are added to the panel. So
    * infoField1, 3 and 5 are never seen or typed into; on save they simply return their loaded
    * text to TableLoader.
    */
   private  JTextField infoField1;
   private  JTextField infoField2;
   private  JTextField infoField3;
   private  JTextField infoField4;
   private  JTextField infoField5;
   private  JTextField infoField6;
   private  JTextField infoField7;
   private  JTextField infoField8;
   private  JTextField infoField9;
   /**
    * Free-text entries for the ten rows, all sized by TableLoader.extraWidths[1]. Row k is loaded
    * from outputLabels[k-1], saved to rowLabels[k-1], and is the field that row's paste and spell
    * buttons act on.
    */
   private  JTextField entryField1;
   private  JTextField entryField2;
   private  JTextField entryField3;
   private  JTextField entryField4;
   private  JTextField entryField5;
   private  JTextField entryField6;
   private  JTextField entryField7;
   private  JTextField entryField8;
   private  JTextField entryField9;
   private  JTextField entryField10;

	/**
	 * Text of the spacer label that occupies grid row 2, column 0.
	 */
	private static String blank  = " ";
	/**
	 * Static, so one value is shared by every LetterFrame. The constructor holds it at 0 while it
	 * fills the widgets and sets it to 99 only after layout is complete. itemStateChanged ignores
	 * combo events until it reads 99, so selecting stored values during construction does not
	 * count as an edit.
	 */
	private static int stage;

   // constructor

	public LetterFrame()
	{
		// The window title is TableLoader.tableKey.
		super( TableLoader.tableKey );


 		// display constants and setup
      new JComboBox( LetterChoiceTable.table );
		// A JComboBox built from an array starts with its first item selected and is not editable.
		// So any row that gets no stored value below still saves whatever the first entry of its
		// table parses to.
		typeCombo1 = new JComboBox( StringTable114.table );
		typeCombo2 = new JComboBox( StringTable114.table );
		typeCombo3 = new JComboBox( StringTable114.table );
	   typeCombo4 = new JComboBox( StringTable114.table );
	   typeCombo5 = new JComboBox( StringTable114.table );
	   typeCombo6 = new JComboBox( StringTable114.table );
	   typeCombo7 = new JComboBox( StringTable114.table );
	   typeCombo8 = new JComboBox( StringTable114.table );
	   typeCombo9 = new JComboBox( StringTable114.table );
	   typeCombo10 = new JComboBox( StringTable114.table );
	   modeCombo1 = new JComboBox( StringTable115.table );
	   modeCombo2 = new JComboBox( StringTable115.table );
	   modeCombo3 = new JComboBox( StringTable115.table );
	   modeCombo4 = new JComboBox( StringTable115.table );
	   modeCombo5 = new JComboBox( StringTable115.table );
	   modeCombo6 = new JComboBox( StringTable115.table );
	   modeCombo7 = new JComboBox( StringTable115.table );
	   modeCombo8 = new JComboBox( StringTable115.table );
	   modeCombo9 = new JComboBox( StringTable115.table );
	   modeCombo10 = new JComboBox( StringTable115.table );
	   // Both top-row fields take their column counts from AppLoader rather than from TableLoader.
	   codeField = new JTextField( AppLoader.codeColumns );
	   screenField = new JTextField( AppLoader.screenColumns );
		// Each caption uses the same columnNames index as the columnWidths index of the field it
		// labels. For example, fieldLabel4 uses columnNames[7] and sits beside infoField7, which
		// is sized by columnWidths[7].
		fieldLabel1 = new JLabel( TableLoader.columnNames[1],
			JLabel.LEFT );
		fieldLabel2 = new JLabel( TableLoader.columnNames[3],
			JLabel.LEFT );
		fieldLabel3 = new JLabel( TableLoader.columnNames[5],
			JLabel.LEFT );
		fieldLabel4 = new JLabel( TableLoader.columnNames[7],
			JLabel.LEFT );
		fieldLabel5 = new JLabel( TableLoader.columnNames[9],
			JLabel.LEFT );
		fieldLabel6 = new JLabel( TableLoader.columnNames[11],
			JLabel.LEFT );
		footerLabel1 = new JLabel( TableLoader.extraNames[0],
			JLabel.LEFT );
		footerLabel2 = new JLabel( TableLoader.extraNames[1],
			JLabel.LEFT );
		footerLabel3 = new JLabel( TableLoader.extraNames[2],
			JLabel.LEFT );
		new JLabel( "  ", JLabel.LEFT );
		spacerLabel = new JLabel( " ", JLabel.LEFT );
		infoField1 = new JTextField ( TableLoader.columnWidths[0]  );
		infoField2 = new JTextField ( TableLoader.columnWidths[1]  );
		infoField3 = new JTextField ( TableLoader.columnWidths[2]  );
		infoField4 = new JTextField ( TableLoader.columnWidths[3]  );
		infoField5 = new JTextField ( TableLoader.columnWidths[4]  );
		infoField6 = new JTextField ( TableLoader.columnWidths[5]  );
		// The last three header fields skip to width indexes 7, 9 and 11, matching the captions
		// columnNames[7], [9] and [11] shown beside them.
		infoField7 = new JTextField ( TableLoader.columnWidths[7]  );
		infoField8 = new JTextField ( TableLoader.columnWidths[9]  );
		infoField9 = new JTextField ( TableLoader.columnWidths[11]  );
		// All ten entry fields share one width, extraWidths[1].
		entryField1 = new JTextField ( TableLoader.extraWidths[1]  );
		entryField2 = new JTextField ( TableLoader.extraWidths[1]  );
		entryField3 = new JTextField ( TableLoader.extraWidths[1]  );
		entryField4 = new JTextField ( TableLoader.extraWidths[1]  );
		entryField5 = new JTextField ( TableLoader.extraWidths[1]  );
		entryField6 = new JTextField ( TableLoader.extraWidths[1]  );
		entryField7 = new JTextField ( TableLoader.extraWidths[1]  );
		entryField8 = new JTextField ( TableLoader.extraWidths[1]  );
		entryField9 = new JTextField ( TableLoader.extraWidths[1]  );
		entryField10 = new JTextField ( TableLoader.extraWidths[1]  );
		// The frame stays hidden after construction; the caller shows it. The save path, for
		// example, sets bounds and an icon first and then calls setVisible(true).
		setVisible( false );
		// Listeners are attached before the stored text is loaded further down. So those setText
		// calls already set AppLoader.changed to 1, and the constructor has to clear it again at
		// the end. infoField1, 3 and 5, which are never shown, get no listener.
		infoField2.getDocument().addDocumentListener( this );
		infoField4.getDocument().addDocumentListener( this );
		infoField6.getDocument().addDocumentListener( this );
		infoField7.getDocument().addDocumentListener( this );
		infoField8.getDocument().addDocumentListener( this );
		infoField9.getDocument().addDocumentListener( this );
		entryField1.getDocument().addDocumentListener( this );
		entryField2.getDocument().addDocumentListener( this );
		entryField3.getDocument().addDocumentListener( this );
		entryField4.getDocument().addDocumentListener( this );
		entryField5.getDocument().addDocumentListener( this );
		entryField6.getDocument().addDocumentListener( this );
		entryField7.getDocument().addDocumentListener( this );
		entryField8.getDocument().addDocumentListener( this );
		entryField9.getDocument().addDocumentListener( this );
		entryField10.getDocument().addDocumentListener( this );
		// Each of the twenty combos reports selection changes to itemStateChanged, which counts
		// them as edits only after construction finishes.
		typeCombo1.addItemListener( this );
		typeCombo2.addItemListener( this );
		typeCombo3.addItemListener( this );
		typeCombo4.addItemListener( this );
		typeCombo5.addItemListener( this );
		typeCombo6.addItemListener( this );
		typeCombo7.addItemListener( this );
		typeCombo8.addItemListener( this );
		typeCombo9.addItemListener( this );
		typeCombo10.addItemListener( this );
		modeCombo1.addItemListener( this );
		modeCombo2.addItemListener( this );
		modeCombo3.addItemListener( this );
		modeCombo4.addItemListener( this );
		modeCombo5.addItemListener( this );
		modeCombo6.addItemListener( this );
		modeCombo7.addItemListener( this );
		modeCombo8.addItemListener( this );
		modeCombo9.addItemListener( this );
		modeCombo10.addItemListener( this );
		randomButton1.addItemListener( this );
		randomButton2.addItemListener( this );
		randomButton3.addItemListener( this );
		randomButton4.addItemListener( this );
		randomButton5.addItemListener( this );
		randomButton6.addItemListener( this );
		randomButton7.addItemListener( this );
		randomButton8.addItemListener( this );
		randomButton9.addItemListener( this );
		randomButton10.addItemListener( this );
		speakButton1.addItemListener( this );
		speakButton2.addItemListener( this );
		speakButton3.addItemListener( this );
		speakButton4.addItemListener( this );
		speakButton5.addItemListener( this );
		speakButton6.addItemListener( this );
		speakButton7.addItemListener( this );
		speakButton8.addItemListener( this );
		speakButton9.addItemListener( this );
		speakButton10.addItemListener( this );
	    
		// appearance
if ( !AppLoader.editable )
		{
			// Read-only mode: these header fields and all ten entries stop accepting typing. The
			// combos are disabled just below, and the paste, spell, save and reset buttons are
			// never added to the panel.
			infoField2.setEditable ( false );
			infoField4.setEditable ( false );
			infoField6.setEditable ( false );
			infoField7.setEditable ( false );
			infoField8.setEditable ( false );
			entryField1.setEditable ( false );
			entryField2.setEditable ( false );
			entryField3.setEditable ( false );
			entryField4.setEditable ( false );
			entryField5.setEditable ( false );
			entryField6.setEditable ( false );
			entryField7.setEditable ( false );
			entryField8.setEditable ( false );
			entryField9.setEditable ( false );
			entryField10.setEditable ( false );
		}
		if ( !AppLoader.editable )
		{		
			// Disabled combos still show their loaded selection but cannot be changed by the user,
			// so in read-only mode no item event can come from them.
			typeCombo1.setEnabled ( false );
			typeCombo2.setEnabled ( false );
			typeCombo3.setEnabled ( false );
			typeCombo4.setEnabled ( false );
			typeCombo5.setEnabled ( false );
			typeCombo6.setEnabled ( false );
			typeCombo7.setEnabled ( false );
			typeCombo8.setEnabled ( false );
			typeCombo9.setEnabled ( false );
			typeCombo10.setEnabled ( false );
	     modeCombo1.setEnabled ( false );
	     modeCombo2.setEnabled ( false );
	     modeCombo3.setEnabled ( false );
	     modeCombo4.setEnabled ( false );
	     modeCombo5.setEnabled ( false );
	     modeCombo6.setEnabled ( false );
	     modeCombo7.setEnabled ( false );
	     modeCombo8.setEnabled ( false );
	     modeCombo9.setEnabled ( false );
	     modeCombo10.setEnabled ( false );		
		}
		// Zero margins keep the icon-only paste and spell buttons tight around their icons within
		// each row.
		randomButton1.setMargin( new Insets( 0, 0, 0, 0 ) );
		randomButton2.setMargin( new Insets( 0, 0, 0, 0 ) );
		randomButton3.setMargin( new Insets( 0, 0, 0, 0 ) );
		randomButton4.setMargin( new Insets( 0, 0, 0, 0 ) );
		randomButton5.setMargin( new Insets( 0, 0, 0, 0 ) );
		randomButton6.setMargin( new Insets( 0, 0, 0, 0 ) );
		randomButton7.setMargin( new Insets( 0, 0, 0, 0 ) );
		randomButton8.setMargin( new Insets( 0, 0, 0, 0 ) );
		randomButton9.setMargin( new Insets( 0, 0, 0, 0 ) );
		randomButton10.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton1.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton2.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton3.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton4.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton5.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton6.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton7.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton8.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton9.setMargin( new Insets( 0, 0, 0, 0 ) );
		speakButton10.setMargin( new Insets( 0, 0, 0, 0 ) );
		// Five bold fonts, each with a name and size read from AppLoader. codeFont is shared by
		// the code field and the screen field.
		Font codeFont = new Font( AppLoader.codeFontName,
			Font.BOLD, AppLoader.codeFontSize );
		Font titleFont = new Font( AppLoader.titleFontName,
			Font.BOLD, AppLoader.titleFontSize );
		Font labelFont = new Font( AppLoader.labelFontName,
			Font.BOLD, AppLoader.labelFontSize );
		Font wordFont = new Font( AppLoader.wordFontName,
			Font.BOLD, AppLoader.wordFontSize );
		Font headerFont = new Font( AppLoader.headerFontName,
			Font.BOLD, AppLoader.headerFontSize );

		// retrieve data
		stage = 0;
		// stage was just set to 0, so the combo selections made below raise no change flag. Text
		// set from here on does raise it, through the document listeners attached above.
		codeField.setText( AppLoader.letterCode );
		screenField.setText( AppLoader.sessionMode );
		// This clear is undone at once by the setText calls that follow. The clear that takes
		// effect is the one after layout, once all loading is done.
		AppLoader.changed = 0;
		// infoField1, 3 and 5 are filled too, even though they are not displayed, so that save can
		// return their values.
		infoField1.setText( TableLoader.cellValue1 );
		infoField2.setText( TableLoader.cellValue2 );
		infoField3.setText( TableLoader.cellValue3 );
		infoField4.setText( TableLoader.cellValue4 );
		infoField5.setText( TableLoader.cellValue5 );
		infoField6.setText( TableLoader.cellValue6 );
		// infoField7 to infoField9 skip the odd cells 7, 9 and 11. Save always writes "1", "2" and
		// "3" there instead.
		infoField7.setText( TableLoader.cellValue8 );
		infoField8.setText( TableLoader.cellValue10 );
		infoField9.setText( TableLoader.cellValue12 );
			
	      // All twenty combos share one foreground, background and font from AppLoader, applied in
	      // the same order to each.
	      typeCombo1.setForeground ( AppLoader.comboForeground );
	      typeCombo1.setBackground ( AppLoader.comboBackground );
	      typeCombo1.setFont ( AppLoader.comboFont );
	      typeCombo2.setForeground ( AppLoader.comboForeground );
	      typeCombo2.setBackground ( AppLoader.comboBackground );
	      typeCombo2.setFont ( AppLoader.comboFont );
	      typeCombo3.setForeground ( AppLoader.comboForeground );
	      typeCombo3.setBackground ( AppLoader.comboBackground );
	      typeCombo3.setFont ( AppLoader.comboFont );
	      typeCombo4.setForeground ( AppLoader.comboForeground );
	      typeCombo4.setBackground ( AppLoader.comboBackground );
	      typeCombo4.setFont ( AppLoader.comboFont );
	      typeCombo5.setForeground ( AppLoader.comboForeground );
	      typeCombo5.setBackground ( AppLoader.comboBackground );
	      typeCombo5.setFont ( AppLoader.comboFont );
	      typeCombo6.setForeground ( AppLoader.comboForeground );
	      typeCombo6.setBackground ( AppLoader.comboBackground );
	      typeCombo6.setFont ( AppLoader.comboFont );
	      typeCombo7.setForeground ( AppLoader.comboForeground );
	      typeCombo7.setBackground ( AppLoader.comboBackground );
	      typeCombo7.setFont ( AppLoader.comboFont );
	      typeCombo8.setForeground ( AppLoader.comboForeground );
	      typeCombo8.setBackground ( AppLoader.comboBackground );
	      typeCombo8.setFont ( AppLoader.comboFont );
	      typeCombo9.setForeground ( AppLoader.comboForeground );
	      typeCombo9.setBackground ( AppLoader.comboBackground );
	      typeCombo9.setFont ( AppLoader.comboFont );
	      typeCombo10.setForeground ( AppLoader.comboForeground );
	      typeCombo10.setBackground ( AppLoader.comboBackground );
	      typeCombo10.setFont ( AppLoader.comboFont );
	      modeCombo1.setForeground ( AppLoader.comboForeground );
	      modeCombo1.setBackground ( AppLoader.comboBackground );
	      modeCombo1.setFont ( AppLoader.comboFont );
	      modeCombo2.setForeground ( AppLoader.comboForeground );
	      modeCombo2.setBackground ( AppLoader.comboBackground );
		   modeCombo2.setFont ( AppLoader.comboFont );
		   modeCombo3.setForeground ( AppLoader.comboForeground );
		   modeCombo3.setBackground ( AppLoader.comboBackground );
		   modeCombo3.setFont ( AppLoader.comboFont );
		   modeCombo4.setForeground ( AppLoader.comboForeground );
		   modeCombo4.setBackground ( AppLoader.comboBackground );
		   modeCombo4.setFont ( AppLoader.comboFont );
		   modeCombo5.setForeground ( AppLoader.comboForeground );
		   modeCombo5.setBackground ( AppLoader.comboBackground );
		   modeCombo5.setFont ( AppLoader.comboFont );
		   modeCombo6.setForeground ( AppLoader.comboForeground );
		   modeCombo6.setBackground ( AppLoader.comboBackground );
		   modeCombo6.setFont ( AppLoader.comboFont );
		   modeCombo7.setForeground ( AppLoader.comboForeground );
		   modeCombo7.setBackground ( AppLoader.comboBackground );
		   modeCombo7.setFont ( AppLoader.comboFont );
		   modeCombo8.setForeground ( AppLoader.comboForeground );
		   modeCombo8.setBackground ( AppLoader.comboBackground );
		   modeCombo8.setFont ( AppLoader.comboFont );
		   modeCombo9.setForeground ( AppLoader.comboForeground );
		   modeCombo9.setBackground ( AppLoader.comboBackground );
		   modeCombo9.setFont ( AppLoader.comboFont );
		   modeCombo10.setForeground ( AppLoader.comboForeground );
		   modeCombo10.setBackground ( AppLoader.comboBackground );
		   modeCombo10.setFont ( AppLoader.comboFont );
			// fill rows from stored data
			if ( AppLoader.rowCount > 0 || TableLoader.outputNames[0] != null )
			{
				// A row is filled when its index is below AppLoader.rowCount or when a name is
				// stored for it. With rowCount 3, rows 1 to 3 are filled, and row 4 only if
				// outputNames[3] is set. Stored keys become display text through
				// LabelLookup.describeKey, using table073 for types and table074 for modes.
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[0], AppLoader.table073 );
				// A non-editable JComboBox ignores setSelectedItem for a value that is not in its
				// list. So a key whose description does not match an entry of StringTable114
				// leaves the first item selected, and that item is what gets saved.
				typeCombo1.setSelectedItem( temp1 );
				entryField1.setText( TableLoader.outputLabels[0] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[0], AppLoader.table074 );
				modeCombo1.setSelectedItem( temp2 );
			}
			if ( 1 < AppLoader.rowCount || TableLoader.outputNames[1] != null )
			{			
				// Same as row 1, at index 1. The remaining blocks repeat this for indexes 2 to 9,
				// filling rows 3 to 10.
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[1], AppLoader.table073 );
				typeCombo2.setSelectedItem( temp1 );
				entryField2.setText( TableLoader.outputLabels[1] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[1], AppLoader.table074 );
				modeCombo2.setSelectedItem( temp2 );
			}
			if ( 2 < AppLoader.rowCount || TableLoader.outputNames[2] != null )
			{			
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[2], AppLoader.table073 );
				typeCombo3.setSelectedItem( temp1 );
				entryField3.setText( TableLoader.outputLabels[2] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[2], AppLoader.table074 );
				modeCombo3.setSelectedItem( temp2 );
			}
			if ( 3 < AppLoader.rowCount || TableLoader.outputNames[3] != null )
			{		
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[3], AppLoader.table073 );
				typeCombo4.setSelectedItem( temp1 );
				entryField4.setText( TableLoader.outputLabels[3] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[3], AppLoader.table074 );
				modeCombo4.setSelectedItem( temp2 );
			}
			if ( 4 < AppLoader.rowCount || TableLoader.outputNames[4] != null )
			{			
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[4], AppLoader.table073 );
			  	typeCombo5.setSelectedItem( temp1 );
				entryField5.setText( TableLoader.outputLabels[4] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[4], AppLoader.table074 );
			 	modeCombo5.setSelectedItem( temp2 );
			}
			if ( 5 < AppLoader.rowCount || TableLoader.outputNames[5] != null )
			{		
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[5], AppLoader.table073 );
			 	typeCombo6.setSelectedItem( temp1 );
				entryField6.setText( TableLoader.outputLabels[5] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[5], AppLoader.table074 );
			 	modeCombo6.setSelectedItem( temp2 );
			}
			if ( 6 < AppLoader.rowCount || TableLoader.outputNames[6] != null )
			{			
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[6], AppLoader.table073 );
			  	typeCombo7.setSelectedItem( temp1 );
				entryField7.setText( TableLoader.outputLabels[6] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[6], AppLoader.table074 );
			 	modeCombo7.setSelectedItem( temp2 );
			}
			if ( 7 < AppLoader.rowCount || TableLoader.outputNames[7] != null )
			{			
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[7], AppLoader.table073 );
			  	typeCombo8.setSelectedItem( temp1 );
				entryField8.setText( TableLoader.outputLabels[7] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[7], AppLoader.table074 );
			 	modeCombo8.setSelectedItem( temp2 );
			}
			if ( 8 < AppLoader.rowCount || TableLoader.outputNames[8] != null )
			{			
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[8], AppLoader.table073 );
			 	typeCombo9.setSelectedItem( temp1 );
				entryField9.setText( TableLoader.outputLabels[8] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[8], AppLoader.table074 );
			 	modeCombo9.setSelectedItem( temp2 );
			}
			if ( 9 < AppLoader.rowCount || TableLoader.outputNames[9] != null )
			{			
				String temp1 = LabelLookup.describeKey(
					TableLoader.outputNames[9], AppLoader.table073 );
				typeCombo10.setSelectedItem( temp1 );
				entryField10.setText( TableLoader.outputLabels[9] );
				String temp2 = LabelLookup.describeKey(
					TableLoader.outputValues[9], AppLoader.table074 );
				modeCombo10.setSelectedItem( temp2 );
			}
		// Every component goes onto this single panel, which later becomes the view of a scroll
		// pane. GridBagLayout orders cells by gridy and gives gridy values with no component no
		// height. So the gaps from 12 to 20 and from 40 to 90 only fix the order, not the spacing.
		JPanel top = new JPanel();
		// One constraints object is reused for every component. setGridConstraints resets the
		// position and weights, and each block then sets fill and anchor.
		// GridBagLayout.setConstraints stores a copy, so changing c afterwards does not move
		// components already placed.
		GridBagConstraints c = new GridBagConstraints();
		GridBagLayout gridbag = new GridBagLayout();
		top.setLayout( gridbag );
		top.setBackground(
AppLoader.panelBackground );


		// button styles
		ComponentStyler.styleButtonAlt(
			saveButton );
		// Only save, preview, reset and email pass through ComponentStyler here; send and print
		// are not styled by it.
		ComponentStyler.styleButtonAlt(
			previewButton );
		ComponentStyler.styleButtonAlt(
			resetButton );
		ComponentStyler.styleButtonAlt(
			emailButton );

		// letter code field
		setGridConstraints( c, 0, 0, 1, 10, 0 );
		// Row 0 runs left to right. It holds the code field, its caption, send, a spacer, the
		// title spanning five columns from x 4, the screen field at x 9, its caption, another
		// spacer, and print at x 12.
		c.anchor = GridBagConstraints.NORTHWEST;
		codeField.setFont( codeFont );
		codeField.setBackground( Color.blue );
		gridbag.setConstraints( codeField, c );
		top.add( codeField );


		// label
		setGridConstraints( c, 1, 0, 1, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel titleLabel1 = new JLabel( "letter number",
			JLabel.LEFT );
		gridbag.setConstraints( titleLabel1, c );
		top.add( titleLabel1 );


		// send button
		setGridConstraints( c, 2, 0, 1, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		// Send is always wired. actionPerformed shows what it does when edits are pending.
		sendButton.addActionListener( this );
		gridbag.setConstraints( sendButton, c );
		top.add( sendButton );


		// blank label
		setGridConstraints( c, 3, 0, 1, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel possibleTitleLabel1 = new JLabel( "    " );
		gridbag.setConstraints( possibleTitleLabel1, c );
		top.add( possibleTitleLabel1 );


		// header
		setGridConstraints( c, 4, 0, 5, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel titleLabel;
      titleLabel = new JLabel( "Stonemere Bulletin",
      JLabel.LEFT );
      titleLabel.setFont( titleFont );
		gridbag.setConstraints( titleLabel, c );
		top.add( titleLabel );


		// screen text field
		setGridConstraints( c, 9, 0, 1, 0, 0 );
		c.anchor = GridBagConstraints.NORTHWEST;
		// The screen field uses the code font but the common field background, with green text.
		screenField.setFont( codeFont );
		screenField.setBackground(
AppLoader.fieldBackground );
		gridbag.setConstraints( screenField, c );
		screenField.setForeground( Color.green );
		top.add( screenField );


		// label
		setGridConstraints( c, 10, 0, 1, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel titleLabel2 = new JLabel( "Screen",
			JLabel.LEFT );
		gridbag.setConstraints( titleLabel2, c );
		top.add( titleLabel2 );


		// blank label
		setGridConstraints( c, 11, 0, 1, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel possibleTitleLabel2 = new JLabel( "  " );
		gridbag.setConstraints( possibleTitleLabel2, c );
		top.add( possibleTitleLabel2 );


		// print button
		setGridConstraints( c, 12, 0, 1, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		// Print is always wired. It opens the same report as send, but never reads or clears the
		// change flag.
		printButton.addActionListener( this );
		gridbag.setConstraints( printButton, c );
		top.add( printButton );


		// identifier
		setGridConstraints( c, 0, 1, 1, 10, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel labelLabel;
      labelLabel = new JLabel( "LETT",
			JLabel.LEFT );
      labelLabel.setFont( labelFont );
		gridbag.setConstraints( labelLabel, c );
		top.add( labelLabel );


		// blank line
		setGridConstraints( c, 0, 2, 1, 10, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel wordLabel;
      // Grid row 2, column 0 is a one-space label in the word font, keeping a gap before the
      // feedback text.
      wordLabel = new JLabel( blank,
			JLabel.CENTER );
      wordLabel.setFont( wordFont );
		gridbag.setConstraints( wordLabel, c );
		top.add( wordLabel );


		// feedback line
		setGridConstraints( c, 1, 2, 9, 10, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel feedbackLabel;
      // Shows AppLoader.headerText across columns 1 to 9. actionPerformed resets that text to a
      // single space on every press, so a frame built later shows feedback only if other code sets
      // it again.
      feedbackLabel = new JLabel( AppLoader.headerText,
			JLabel.LEFT );
      feedbackLabel.setFont( headerFont );
		// highlightFlag gives a one-shot colour. It is cleared here once used, so only the first
		// frame built after it is set shows highlightColour.
		if ( AppLoader.highlightFlag != 0 )
		{
			feedbackLabel.setForeground(
AppLoader.highlightColour );
			AppLoader.highlightFlag = 0;
		}
		// Checked after highlightFlag, so a nonzero highlightMode wins and the label takes
		// altHighlightColour even when both are set.
		if ( AppLoader.highlightMode != 0 )
			feedbackLabel.setForeground(
AppLoader.altHighlightColour );
		gridbag.setConstraints( feedbackLabel, c );
		top.add( feedbackLabel );

		// blank line
		setGridConstraints( c, 0, 3, 1, 5, 4 );
		// The header block runs from gridy 3 to 12. Captions sit in column 0 with weighty 5,
		// values in column 1 with weighty 4, and spacer labels sit at gridy 3, 5, 8 and 12.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel possibleLabel2 = new JLabel( " " );
		gridbag.setConstraints( possibleLabel2, c );
		top.add( possibleLabel2 );


		// display header
		setGridConstraints( c, 0, 4, 1, 10, 5 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		// First caption and its field share gridy 4. The same pairing repeats at gridy 6, 7, 9, 10
		// and 11 for the other five visible header fields.
		gridbag.setConstraints( fieldLabel1, c );
		top.add( fieldLabel1 );

		// text field
		setGridConstraints( c, 1, 4, 1, 5, 4 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		// Every visible text field takes AppLoader.fieldFont and fieldBackground. Their foreground
		// stays at the default unless applyHighlights turns it to errorColour.
		infoField2.setFont( AppLoader.fieldFont );
		infoField2.setBackground(
AppLoader.fieldBackground );
		gridbag.setConstraints( infoField2, c );
		top.add( infoField2 );

		// blank line
		setGridConstraints( c, 1, 5, 1, 5, 4 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints( possibleTitleLabel1, c );
		top.add( possibleTitleLabel1 );
		
		setGridConstraints( c, 0, 6, 1, 10, 5 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints( fieldLabel2, c );
		top.add( fieldLabel2 );

		// text field
		setGridConstraints( c, 1, 6, 1, 5, 4 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		infoField4.setFont( AppLoader.fieldFont );
		infoField4.setBackground(
AppLoader.fieldBackground );
		gridbag.setConstraints( infoField4, c );
		top.add( infoField4 );
		
	   // display header
	   setGridConstraints( c, 0, 7, 1, 10, 5 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   gridbag.setConstraints( fieldLabel3, c );
	   top.add( fieldLabel3 );

	   // text field
	   setGridConstraints( c, 1, 7, 1, 5, 4 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   infoField6.setFont( AppLoader.fieldFont );
	   infoField6.setBackground(
AppLoader.fieldBackground );
	   gridbag.setConstraints( infoField6, c );
	   top.add( infoField6 ); 

		// blank line
		setGridConstraints( c, 1, 8, 1, 5, 4 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel possibleTitleLabel3 = new JLabel( "    " );
		gridbag.setConstraints( possibleTitleLabel3, c );
		top.add( possibleTitleLabel3 );
		
	   setGridConstraints( c, 0, 9, 1, 10, 5 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   gridbag.setConstraints( fieldLabel4, c );
	   top.add( fieldLabel4 );

	   // text field
	   setGridConstraints( c, 1, 9, 1, 5, 4 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   infoField7.setFont( AppLoader.fieldFont );
	   infoField7.setBackground(
AppLoader.fieldBackground );
	   gridbag.setConstraints( infoField7, c );
	   top.add( infoField7 );		
		
	   setGridConstraints( c, 0, 10, 1, 10, 5 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   gridbag.setConstraints( fieldLabel5, c );
	   top.add( fieldLabel5 );

	   // text field
	   setGridConstraints( c, 1, 10, 1, 5, 4 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   infoField8.setFont( AppLoader.fieldFont );
	   infoField8.setBackground(
AppLoader.fieldBackground );
	   gridbag.setConstraints( infoField8, c );
	   top.add( infoField8 ); 
	   
	   setGridConstraints( c, 0, 11, 1, 10, 5 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   gridbag.setConstraints( fieldLabel6, c );
	   top.add( fieldLabel6 );

	   // text field
	   setGridConstraints( c, 1, 11, 1, 5, 4 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   infoField9.setFont( AppLoader.fieldFont );
	   infoField9.setBackground(
AppLoader.fieldBackground );
	   gridbag.setConstraints( infoField9, c );
	   top.add( infoField9 ); 

		// blank line
		setGridConstraints( c, 0, 12, 1, 5, 4 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel possibleTitleLabel4 = new JLabel( "    " );
		// The small font keeps this spacer, the last one before the footer, shorter than the other
		// blank rows.
		possibleTitleLabel4.setFont( AppLoader.smallFont );
		gridbag.setConstraints( possibleTitleLabel4, c );
		top.add( possibleTitleLabel4 );

		// footer
		setGridConstraints( c, 0, 20, 2, 100, 0 );
		// Footer captions share gridy 20 at x 0, 1 and 2, each two columns wide. Their weightx of
		// 100 is the largest horizontal weight in the form.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		footerLabel1.setFont( AppLoader.smallFont );
		gridbag.setConstraints( footerLabel1, c );
		footerLabel1.setForeground(
AppLoader.footerColour );
		top.add( footerLabel1 );

		setGridConstraints( c, 1, 20, 2, 100, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		footerLabel2.setFont( AppLoader.smallFont );
		gridbag.setConstraints( footerLabel2, c );
		footerLabel2.setForeground(
AppLoader.footerColour );
		top.add( footerLabel2 );

		setGridConstraints( c, 2, 20, 2, 100, 0 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		footerLabel3.setFont( AppLoader.smallFont );
		gridbag.setConstraints( footerLabel3, c );
	   footerLabel3.setForeground(
AppLoader.footerColour );
	   top.add( footerLabel3 );

		// items
		setGridConstraints( c, 0, 21, 1, 5, 4 );
		// Row k of the ten sits at gridy 19 + 2k, so row 1 is at 21 and row 10 at 39. A one-space
		// label sits on each even gridy between rows. The columns are 0 type, 1 entry, 2 mode, 3
		// paste and 4 spell.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints( typeCombo1, c );
		top.add( typeCombo1 );

		setGridConstraints( c, 1, 21, 1, 5, 4 );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		// Entries use the same field font and background as the header fields, so error
		// highlighting on them works the same way.
		entryField1.setFont( AppLoader.fieldFont );
		entryField1.setBackground(
AppLoader.fieldBackground );
		gridbag.setConstraints( entryField1, c );
		top.add( entryField1 );


	   setGridConstraints( c, 2, 21, 1, 5, 4 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   gridbag.setConstraints( modeCombo1, c );
	   top.add( modeCombo1 ); 	

		   // In read-only mode the paste and spell buttons are neither placed nor given this frame
		   // as an action listener, so columns 3 and 4 of every row stay empty.
		   if ( AppLoader.editable )
		   {
		   setGridConstraints( c, 3, 21, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   randomButton1.addActionListener( this );
		   gridbag.setConstraints( randomButton1, c );
		   top.add( randomButton1 ); 
		   setGridConstraints( c, 4, 21, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   speakButton1.addActionListener( this );
		   gridbag.setConstraints( speakButton1, c );
		   top.add( speakButton1 );     
		   } 	
		   
		   // blank line
		   setGridConstraints( c, 0, 22, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		    // Row spacers are plain one-space labels, except the one before row 10, which reuses
		    // the spacerLabel field.
		    JLabel possibleLabel3 = new JLabel( " ", JLabel.LEFT );
		   gridbag.setConstraints( possibleLabel3, c );
		   top.add( possibleLabel3 );	     	

		   setGridConstraints( c, 0, 23, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( typeCombo2, c );
		   top.add( typeCombo2 );

		   setGridConstraints( c, 1, 23, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   entryField2.setFont( AppLoader.fieldFont );
		   entryField2.setBackground(
AppLoader.fieldBackground );
		   gridbag.setConstraints( entryField2, c );
		   top.add( entryField2 );

		   setGridConstraints( c, 2, 23, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( modeCombo2, c );
		   top.add( modeCombo2 ); 	

	         if ( AppLoader.editable )
	         {
	         setGridConstraints( c, 3, 23, 1, 0, 0 );
	         c.fill = GridBagConstraints.NONE;
	         randomButton2.addActionListener( this );
	         gridbag.setConstraints( randomButton2, c );
	         top.add( randomButton2 ); 
	         setGridConstraints( c, 4, 23, 1, 0, 0 );
	         c.fill = GridBagConstraints.NONE;
	         speakButton2.addActionListener( this );
	         gridbag.setConstraints( speakButton2, c );
	         top.add( speakButton2 );     	
	         }
		   
		   // blank line
		   setGridConstraints( c, 0, 24, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   JLabel possibleLabel4 = new JLabel( " ", JLabel.LEFT );
		   gridbag.setConstraints( possibleLabel4, c );
		   top.add( possibleLabel4 );
		   
		   setGridConstraints( c, 0, 25, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( typeCombo3, c );
		   top.add( typeCombo3 );

		   setGridConstraints( c, 1, 25, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   entryField3.setFont( AppLoader.fieldFont );
		   entryField3.setBackground(
AppLoader.fieldBackground );
		   gridbag.setConstraints( entryField3, c );
		   top.add( entryField3 );

		   setGridConstraints( c, 2, 25, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( modeCombo3, c );
		   top.add( modeCombo3 ); 	
		   if ( AppLoader.editable )
		   {
		   setGridConstraints( c, 3, 25, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   randomButton3.addActionListener( this );
		   gridbag.setConstraints( randomButton3, c );
		   top.add( randomButton3 ); 
		   setGridConstraints( c, 4, 25, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   speakButton3.addActionListener( this );
		   gridbag.setConstraints( speakButton3, c );
		   top.add( speakButton3 );
		   } 	
		   
		   // blank line
		   setGridConstraints( c, 0, 26, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   JLabel possibleLabel5 = new JLabel( " ", JLabel.LEFT );
		   gridbag.setConstraints( possibleLabel5, c );
		   top.add( possibleLabel5 );
		   
		   setGridConstraints( c, 0, 27, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( typeCombo4, c );
		   top.add( typeCombo4 );

		   setGridConstraints( c, 1, 27, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   entryField4.setFont( AppLoader.fieldFont );
		   entryField4.setBackground(
AppLoader.fieldBackground );
		   gridbag.setConstraints( entryField4, c );
		   top.add( entryField4 );

		   setGridConstraints( c, 2, 27, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( modeCombo4, c );
		   top.add( modeCombo4 ); 	

		   if ( AppLoader.editable )
		   {	
		   setGridConstraints( c, 3, 27, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   randomButton4.addActionListener( this );
		   gridbag.setConstraints( randomButton4, c );
		   top.add( randomButton4 ); 
		   setGridConstraints( c, 4, 27, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   speakButton4.addActionListener( this );
		   gridbag.setConstraints( speakButton4, c );
		   top.add( speakButton4 ); 
		   }
		   
		   // blank line
		   setGridConstraints( c, 0, 28, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   JLabel possibleLabel6 = new JLabel( " ", JLabel.LEFT );
		   gridbag.setConstraints( possibleLabel6, c );
		   top.add( possibleLabel6 );		   

		   setGridConstraints( c, 0, 29, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( typeCombo5, c );
		   top.add( typeCombo5 );

		   setGridConstraints( c, 1, 29, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   entryField5.setFont( AppLoader.fieldFont );
		   entryField5.setBackground(
AppLoader.fieldBackground );
		   gridbag.setConstraints( entryField5, c );
		   top.add( entryField5 );

		   setGridConstraints( c, 2, 29, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( modeCombo5, c );
		   top.add( modeCombo5 ); 	

		   if ( AppLoader.editable )
		   {		
		   setGridConstraints( c, 3, 29, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   randomButton5.addActionListener( this );
		   gridbag.setConstraints( randomButton5, c );
		   top.add( randomButton5 ); 
		   setGridConstraints( c, 4, 29, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   speakButton5.addActionListener( this );
		   gridbag.setConstraints( speakButton5, c );
		   top.add( speakButton5 ); 
		   }
		   
		   // blank line
		   setGridConstraints( c, 0, 30, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   JLabel possibleLabel7 = new JLabel( " ", JLabel.LEFT );
		   gridbag.setConstraints( possibleLabel7, c );
		   top.add( possibleLabel7 );	
		   
		   setGridConstraints( c, 0, 31, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( typeCombo6, c );
		   top.add( typeCombo6 );

		   setGridConstraints( c, 1, 31, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   entryField6.setFont( AppLoader.fieldFont );
		   entryField6.setBackground(
AppLoader.fieldBackground );
		   gridbag.setConstraints( entryField6, c );
		   top.add( entryField6 );

		   setGridConstraints( c, 2, 31, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( modeCombo6, c );
		   top.add( modeCombo6 ); 	

		   if ( AppLoader.editable )
		   {
		   setGridConstraints( c, 3, 31, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   randomButton6.addActionListener( this );
		   gridbag.setConstraints( randomButton6, c );
		   top.add( randomButton6 ); 
		   setGridConstraints( c, 4, 31, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   speakButton6.addActionListener( this );
		   gridbag.setConstraints( speakButton6, c );
		   top.add( speakButton6 ); 
		   }	
		   
		   // blank line
		   setGridConstraints( c, 0, 32, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   JLabel possibleLabel9 = new JLabel( " ", JLabel.LEFT );
		   gridbag.setConstraints( possibleLabel9, c );
		   top.add( possibleLabel9 );

		   setGridConstraints( c, 0, 33, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( typeCombo7, c );
		   top.add( typeCombo7 );

		   setGridConstraints( c, 1, 33, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   entryField7.setFont( AppLoader.fieldFont );
		   entryField7.setBackground(
AppLoader.fieldBackground );
		   gridbag.setConstraints( entryField7, c );
		   top.add( entryField7 );

		   setGridConstraints( c, 2, 33, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( modeCombo7, c );
		   top.add( modeCombo7 ); 

		   if ( AppLoader.editable )
		   {    	
		   setGridConstraints( c, 3, 33, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   randomButton7.addActionListener( this );
		   gridbag.setConstraints( randomButton7, c );
		   top.add( randomButton7 ); 
		   setGridConstraints( c, 4, 33, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   speakButton7.addActionListener( this );
		   gridbag.setConstraints( speakButton7, c );
		   top.add( speakButton7 ); 
		   }	
		   
		   // blank line
		   setGridConstraints( c, 0, 34, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   JLabel possibleLabel8 = new JLabel( " ", JLabel.LEFT );
		   gridbag.setConstraints( possibleLabel8, c );
		   top.add( possibleLabel8 );

		   setGridConstraints( c, 0, 35, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( typeCombo8, c );
		   top.add( typeCombo8 );

		   setGridConstraints( c, 1, 35, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   entryField8.setFont( AppLoader.fieldFont );
		   entryField8.setBackground(
AppLoader.fieldBackground );
		   gridbag.setConstraints( entryField8, c );
		   top.add( entryField8 );

		   setGridConstraints( c, 2, 35, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( modeCombo8, c );
		   top.add( modeCombo8 );

	         if ( AppLoader.editable )
	         {	
	         setGridConstraints( c, 3, 35, 1, 0, 0 );
	         c.fill = GridBagConstraints.NONE;
	         randomButton8.addActionListener( this );
	         gridbag.setConstraints( randomButton8, c );
	         top.add( randomButton8 ); 
	         setGridConstraints( c, 4, 35, 1, 0, 0 );
	         c.fill = GridBagConstraints.NONE;
	         speakButton8.addActionListener( this );
	         gridbag.setConstraints( speakButton8, c );
	         top.add( speakButton8 ); 
	         }	
	         
	         // blank line
			   setGridConstraints( c, 0, 36, 1, 5, 4 );
			   c.fill = GridBagConstraints.NONE;
			   c.anchor = GridBagConstraints.NORTHWEST;
			   JLabel possibleLabel10 = new JLabel( " ", JLabel.LEFT );
			   gridbag.setConstraints( possibleLabel10, c );
			   top.add( possibleLabel10 );

	         setGridConstraints( c, 0, 37, 1, 5, 4 );
	         c.fill = GridBagConstraints.NONE;
	         c.anchor = GridBagConstraints.NORTHWEST;
	         gridbag.setConstraints( typeCombo9, c );
	         top.add( typeCombo9 );

	         setGridConstraints( c, 1, 37, 1, 5, 4 );
	         c.fill = GridBagConstraints.NONE;
	         c.anchor = GridBagConstraints.NORTHWEST;
	         entryField9.setFont( AppLoader.fieldFont );
	         entryField9.setBackground(
AppLoader.fieldBackground );
	         gridbag.setConstraints( entryField9, c );
	         top.add( entryField9 );

	         setGridConstraints( c, 2, 37, 1, 5, 4 );
	         c.fill = GridBagConstraints.NONE;
	         c.anchor = GridBagConstraints.NORTHWEST;
	         gridbag.setConstraints( modeCombo9, c );
	         top.add( modeCombo9 ); 	
	         
	         if ( AppLoader.editable )
	         {	
	         setGridConstraints( c, 3, 37, 1, 0, 0 );
	         c.fill = GridBagConstraints.NONE;
	         randomButton9.addActionListener( this );
	         gridbag.setConstraints( randomButton9, c );
	         top.add( randomButton9 ); 
	         setGridConstraints( c, 4, 37, 1, 0, 0 );
	         c.fill = GridBagConstraints.NONE;
	         speakButton9.addActionListener( this );
	         gridbag.setConstraints( speakButton9, c );
	         top.add( speakButton9 );  
	         }        

				// blank line
				setGridConstraints( c, 0, 38, 1, 5, 4 );
				c.fill = GridBagConstraints.NONE;
				c.anchor = GridBagConstraints.NORTHWEST;
				// spacerLabel is the only row spacer kept as a field; here it fills gridy 38
				// between rows 9 and 10.
				gridbag.setConstraints( spacerLabel, c );
				top.add( spacerLabel );  			   	
				
		   setGridConstraints( c, 0, 39, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( typeCombo10, c );
		   top.add( typeCombo10 );
		   
		   setGridConstraints( c, 1, 39, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   entryField10.setFont( AppLoader.fieldFont );
		   entryField10.setBackground(
AppLoader.fieldBackground );
		   gridbag.setConstraints( entryField10, c );
		   top.add( entryField10 );		   

		   setGridConstraints( c, 2, 39, 1, 5, 4 );
		   c.fill = GridBagConstraints.NONE;
		   c.anchor = GridBagConstraints.NORTHWEST;
		   gridbag.setConstraints( modeCombo10, c );
		   top.add( modeCombo10 );

		   if ( AppLoader.editable )
		   {		
		   setGridConstraints( c, 3, 39, 1, 0, 0 );
		   c.fill = GridBagConstraints.NONE;
		   randomButton10.addActionListener( this );
		   gridbag.setConstraints( randomButton10, c );
		   top.add( randomButton10 );
		   setGridConstraints( c, 4, 39, 1, 0, 0);
		   c.fill = GridBagConstraints.NONE;
		   speakButton10.addActionListener( this );
		   gridbag.setConstraints( speakButton10, c );
		   top.add( speakButton10 );
		   } 
		   
	   // A final spacer at gridy 40, column 2, separates the tenth row from the bottom buttons.
	   setGridConstraints( c, 2, 40, 1, 0, 0 );
	   c.fill = GridBagConstraints.NONE;
	   c.anchor = GridBagConstraints.NORTHWEST;
	   possibleTitleLabel3 = new JLabel( "    " );
	   gridbag.setConstraints( possibleTitleLabel3, c );
	   top.add( possibleTitleLabel3 );

		// highlight problem component
		applyHighlights();

	   // Highlighting has already run, once every row widget existed. The buttons follow: save at
	   // gridy 90 spanning three columns, reset at (1, 91), email at (2, 91) and preview at (0,
	   // 92). Save and reset exist only in editable mode.
	   if ( AppLoader.editable )
	   {		
			setGridConstraints( c, 0, 90, 3, 0, 0 );
			c.fill = GridBagConstraints.NONE;
			saveButton.addActionListener( this );
			gridbag.setConstraints( saveButton, c );
			top.add( saveButton );
	   }

	   if ( AppLoader.editable )
	   {		
			setGridConstraints( c, 1, 91, 1, 0, 0 );
			c.fill = GridBagConstraints.NONE;
			resetButton.addActionListener( this );
			gridbag.setConstraints( resetButton, c );
			top.add( resetButton );
	   }
		// Email is placed and wired in both modes. Its handler only calls LetterGenerator and does
		// not touch the stored record.
		setGridConstraints( c, 2, 91, 1, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		emailButton.addActionListener( this );
		gridbag.setConstraints( emailButton, c );
		top.add( emailButton );
		
		// Preview is always available. It opens a LetterWindow and sets the stepAlt display label
		// first when edits are pending.
		setGridConstraints( c, 0, 92, 1, 0, 0 );
		c.fill = GridBagConstraints.NONE;
		previewButton.addActionListener( this );
		gridbag.setConstraints( previewButton, c );
		top.add( previewButton );
		

		// last line filler
		setGridConstraints( c, 0, 99, 1, 10, 999 );
		// weighty 999 on this last filler dwarfs the 4s and 5s above. GridBagLayout shares spare
		// height in proportion to row weights, so nearly all of it lands below the form and the
		// rows stay packed at the top.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel possibleLabel11 = new JLabel( " ", JLabel.LEFT );
		gridbag.setConstraints( possibleLabel11, c );
		top.add( possibleLabel11 );


		// Only from here on do combo changes count as edits.
		stage = 99;
		// Cleared again because the setText calls during loading already raised the flag through
		// the document listeners. Without this, every new frame would start out marked as changed.
		AppLoader.changed = 0;
		// The panel is first made the content pane, then handed to a JScrollPane as its view. The
		// final content pane is a 1-by-1 GridLayout panel, so the scroll pane fills the whole
		// window.
		setContentPane( top );
		JScrollPane mainPanel;
		// Scroll bars appear only when the form is larger than the window in that direction.
		mainPanel = new JScrollPane( top );
		mainPanel.setVerticalScrollBarPolicy(
			ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
		mainPanel.setHorizontalScrollBarPolicy(
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		JPanel verticalFormPanel = new JPanel();
		verticalFormPanel.setLayout( new GridLayout( 1, 1, 0, 0 ) );
		verticalFormPanel.add( mainPanel );
		setContentPane( verticalFormPanel );

	// window component listener
	addComponentListener( new WindowGeometryListener2(this) );
	}

   /**
    * Writes one cell position and its weights into the shared constraints object. Integer weights
    * are widened to the double fields. Fields it leaves alone, such as fill, anchor and insets,
    * keep whatever the previous component set, which is why each caller sets fill and anchor right
    * after.
    */
   private static void setGridConstraints(
		GridBagConstraints gbc, int x_pos, int y_pos, int gridw, int xgrid, int ygrid )
	{
		gbc.gridx = x_pos;
		gbc.gridy = y_pos;
		gbc.gridwidth = gridw;
		// Every component spans exactly one grid row; only the width varies between calls.
		gbc.gridheight = 1;
		gbc.weightx = xgrid;
		gbc.weighty = ygrid;
	}
	/**
	 * Applies current error highlighting to the components of this form. 
	 */
   private void applyHighlights()
	{
		// Nothing is marked while highlightMode is 0, the value the save path sets before
		// rebuilding rows.
		if ( AppLoader.highlightMode == 0 )
			return;
		// Runs only when a highlight is pending, before any widget is marked.
		RemainderCalculator.updateRemainder();
		// highlightTarget picks the group and highlightIndex picks the member. Target 0 is the
		// type combos, 1 the entries (index 0 meaning infoField2), and 2 the mode combos. Targets
		// 3 and 5 mark infoField4 and infoField6 at index 0 only. Target 4, or any other value,
		// marks nothing. For example, target 2 with index 3 styles modeCombo3.
		switch ( AppLoader.highlightTarget )
		{
			case 0:
			{
				switch ( AppLoader.highlightIndex )
				{
					// Index 0 has no type combo, since combos count from 1, so it marks nothing.
					// Combo groups go through FieldStyler, while text groups only change the
					// foreground colour.
					case 0:
					{
						break;
					}
					case 1:
					{
						FieldStyler.applyStyle(
							typeCombo1 );
						break;
					}
					case 2:
					{
						FieldStyler.applyStyle(
							typeCombo2 );
						break;
					}
					case 3:
					{
						FieldStyler.applyStyle(
							typeCombo3 );
						break;
					}
					case 4:
					{
						FieldStyler.applyStyle(
							typeCombo4 );
						break;
					}
					case 5:
					{
						FieldStyler.applyStyle(
							typeCombo5 );
						break;
					}
					case 6:
					{
						FieldStyler.applyStyle(
							typeCombo6 );
						break;
					}
					case 7:
					{
						FieldStyler.applyStyle(
							typeCombo7 );
						break;
					}
					case 8:
					{
						FieldStyler.applyStyle(
							typeCombo8 );
						break;
					}
					case 9:
					{
						FieldStyler.applyStyle(
							typeCombo9 );
						break;
					}
					case 10:
					{
						FieldStyler.applyStyle(
							typeCombo10 );
						break;
					}
				}
				break;
			}
			case 1:
			{
				switch ( AppLoader.highlightIndex )
				{
					// In the text group, index 0 points at the header field infoField2 rather than
					// at a row; indexes 1 to 10 are the row entries.
					case 0:
					{
						infoField2.setForeground(
AppLoader.errorColour );
						break;
					}
					case 1:
					{
						entryField1.setForeground(
AppLoader.errorColour );
						break;
					}
					case 2:
					{
						entryField2.setForeground(
AppLoader.errorColour );
						break;
					}
					case 3:
					{
						entryField3.setForeground(
AppLoader.errorColour );
						break;
					}
					case 4:
					{
						entryField4.setForeground(
AppLoader.errorColour );
						break;
					}
					case 5:
					{
						entryField5.setForeground(
AppLoader.errorColour );
						break;
					}
					case 6:
					{
						entryField6.setForeground(
AppLoader.errorColour );
						break;
					}
					case 7:
					{
						entryField7.setForeground(
AppLoader.errorColour );
						break;
					}
					case 8:
					{
						entryField8.setForeground(
AppLoader.errorColour );
						break;
					}
					case 9:
					{
						entryField9.setForeground(
AppLoader.errorColour );
						break;
					}
					case 10:
					{
						entryField10.setForeground(
AppLoader.errorColour );
						break;
					}
				}
				break;
			}
			case 2:
			{
				// Mode combos count from 1, like the type combos, and index 0 again marks nothing.
				switch ( AppLoader.highlightIndex )
				{
					case 0:
					{
						break;
					}
					case 1:
					{
						FieldStyler.applyStyle(
							modeCombo1 );
						break;
					}
					case 2:
					{
						FieldStyler.applyStyle(
							modeCombo2 );
						break;
					}
					case 3:
					{
						FieldStyler.applyStyle(
							modeCombo3 );
						break;
					}
					case 4:
					{
						FieldStyler.applyStyle(
							modeCombo4 );
						break;
					}
					case 5:
					{
						FieldStyler.applyStyle(
							modeCombo5 );
						break;
					}
					case 6:
					{
						FieldStyler.applyStyle(
							modeCombo6 );
						break;
					}
					case 7:
					{
						FieldStyler.applyStyle(
							modeCombo7 );
						break;
					}
					case 8:
					{
						FieldStyler.applyStyle(
							modeCombo8 );
						break;
					}
					case 9:
					{
						FieldStyler.applyStyle(
							modeCombo9 );
						break;
					}
					case 10:
					{
						FieldStyler.applyStyle(
							modeCombo10 );
						break;
					}
				}
				break;
			}
			// Target 4 is accepted but marks nothing.
			case 4:
			{
				break;
			}
			case 3:
			{
				// For targets 3 and 5 only index 0 has a case, so any other index leaves the form
				// unmarked.
				switch ( AppLoader.highlightIndex )
				{
					case 0:
					{
						infoField4.setForeground(
AppLoader.errorColour );
						break;
					}
				}
				break;
			}
			case 5:
			{
				switch ( AppLoader.highlightIndex )
				{
					case 0:
					{
						infoField6.setForeground(
AppLoader.errorColour );
						break;
					}
				}
				break;
			}

		}
	}
   /**
    * Any insertion or removal in a listened field marks the record as changed, with no stage
    * check. Text loaded during construction therefore raises the flag too, until the constructor
    * clears it.
    */
   @Override
   public final void insertUpdate(DocumentEvent e)
	{
		AppLoader.changed = 1;
	}
   @Override
   public final void removeUpdate(DocumentEvent e)
	{
		AppLoader.changed = 1;
	}
   /**
    * changedUpdate reports attribute changes rather than text edits; it sets the same flag.
    */
   @Override
   public final void changedUpdate(DocumentEvent e)
	{
		AppLoader.changed = 1;
	}
   @Override
   public final void itemStateChanged( ItemEvent e )
	{
 		// Combo changes count only once stage is 99, so the constructor's own setSelectedItem
 		// calls are ignored. Both the deselect and the select event of one change pass this test
 		// and set the same flag.
 		if ( stage == 99 )
 		{
			AppLoader.changed = 1;
   	}
	}
	/**
	 * Handles button presses for this frame.
	 * @param evt The event that occurred.
	 */
   @Override
   public final void actionPerformed( ActionEvent evt )
	{
		// Every press runs the common preamble below first. Buttons are then told apart by
		// comparing the event source with each field.
		Object source = evt.getSource();
		// The client code and period value go into the generator and report calls. The client code
		// also keys the record reloaded after a save that skipped rows, or after a reset.
		String companyId = AppLoader.clientCode;
		String age = AppLoader.periodValue;
   	String rowCode;
		String beh;
	 	// Copied before anything else, even for paste or spell presses, so sessionMode always
	 	// reflects the screen field at the last press.
	 	AppLoader.sessionMode = screenField.getText();
		// The letter code is cut to three characters: "AB12" gives "AB1", while "AB" stays "AB".
		if ( (rowCode = codeField.getText()).length() > 3 ) 
			rowCode = rowCode.substring( 0, 3 );
		// Stored back so the next frame built shows the shortened code.
		AppLoader.letterCode = rowCode;

		// Reset to a single space on every press, so the feedback label of the next frame starts
		// blank.
		AppLoader.headerText = " ";

		// The clipboard text replaces the row's entry, and setText fires the document listener, so
		// the change flag rises. These checks do not return, so control falls through tests that
		// match nothing else.
		if ( source == randomButton1 )
   	{
	      beh = ClipboardReader.getClipboardText();
	      entryField1.setText( beh );
	      repaint();
   	}
		if ( source == randomButton2 )
		   {
		      beh = ClipboardReader.getClipboardText();
		      entryField2.setText( beh );
		      repaint();
		   }
		if ( source == randomButton3 )
		   {
		      beh = ClipboardReader.getClipboardText();
		      entryField3.setText( beh );
		      repaint();
		   }
		if ( source == randomButton4 )
		   {
		      beh = ClipboardReader.getClipboardText();
		      entryField4.setText( beh );
		      repaint();
		   }
		if ( source == randomButton5 )
		   {
		      beh = ClipboardReader.getClipboardText();
		      entryField5.setText( beh );
		      repaint();
		   }
		if ( source == randomButton6 )
		   {
		      beh = ClipboardReader.getClipboardText();
		      entryField6.setText( beh );
		      repaint();
		   }
		if ( source == randomButton7 )
		   {
		      beh = ClipboardReader.getClipboardText();
		      entryField7.setText( beh );
		      repaint();
		   }
		if ( source == randomButton8 )
		   {
		      beh = ClipboardReader.getClipboardText();
		      entryField8.setText( beh );
		      repaint();
		   }
		if ( source == randomButton9 )
		   {
		      beh = ClipboardReader.getClipboardText();
		      entryField9.setText( beh );
		      repaint();
		   }
		if ( source == randomButton10 )
		   {
		      beh = ClipboardReader.getClipboardText();
		      entryField10.setText( beh );
		      repaint();
		   }
		// Reset only raises discardChanges here, then takes the save path below, where the flag
		// skips the write and forces a reload.
		if ( source == resetButton )
		{
			AppLoader.discardChanges = 1;
		}
		// Uses the code currently in the field together with the client and period, and passes "x"
		// for two arguments.
		if ( source == emailButton )
		{
			LetterGenerator.generateLetter( companyId, age,
				AppLoader.generatorKey, "x", rowCode, "x" );
		}

		// Reset goes through the same store-and-rebuild path as save. It differs in setting
		// discardChanges first, which skips the file write below and reloads the stored record.
		if ( source == saveButton  || source == resetButton )
		{
		   	// Header fields go back into TableLoader in cell order, including the hidden
		   	// infoField1, 3 and 5, which return their loaded text unchanged.
		   	TableLoader.tableAlias =
		   		infoField1.getText();
		  	TableLoader.metaField2 =
		  	 	infoField2.getText();
		  	TableLoader.metaField3 =
		  	 	infoField3.getText();
		  	TableLoader.metaField4 =
		  	 	infoField4.getText();
		  	TableLoader.metaField5 =
		  	 	infoField5.getText();
		  	TableLoader.metaField6 =
		  	 	infoField6.getText();
		   	// metaField7, 9 and 11 have no field on the form and always receive the fixed values
		   	// "1", "2" and "3".
		   	TableLoader.metaField7 =
		   		"1";
		  	TableLoader.metaField8 =
		  	 	infoField7.getText();
		  	TableLoader.metaField9 =
			   	"2";
			TableLoader.metaField10 =
			   	infoField8.getText();
		   	TableLoader.metaField11 =
			   	"3";
		  	TableLoader.metaField12 =
			   	infoField9.getText();
		  	// Each row's combo text is turned back into a key by KeyParser.parseKey and written,
		  	// with the entry text, at index k-1. All ten rows are copied, filled or not.
		  	TableLoader.rowNames[0] =
		  		KeyParser.parseKey(
						(String) typeCombo1.getSelectedItem() );
			TableLoader.rowLabels[0] =
				entryField1.getText();
			TableLoader.rowValues[0] =
				KeyParser.parseKey(
					(String) modeCombo1.getSelectedItem() );
			TableLoader.rowNames[1] =
				KeyParser.parseKey(
					(String) typeCombo2.getSelectedItem() );
			TableLoader.rowLabels[1] =
				entryField2.getText();
			TableLoader.rowValues[1] =
				KeyParser.parseKey(
					(String) modeCombo2.getSelectedItem() );
			TableLoader.rowNames[2] =
				KeyParser.parseKey(
					(String) typeCombo3.getSelectedItem() );
			TableLoader.rowLabels[2] =
				entryField3.getText();
			TableLoader.rowValues[2] =
				KeyParser.parseKey(
					(String) modeCombo3.getSelectedItem() );
			TableLoader.rowNames[3] =
				KeyParser.parseKey(
					(String) typeCombo4.getSelectedItem() );
			TableLoader.rowLabels[3] =
				entryField4.getText();
			TableLoader.rowValues[3] =
				KeyParser.parseKey(
					(String) modeCombo4.getSelectedItem() );
			TableLoader.rowNames[4] =
				KeyParser.parseKey(
					(String) typeCombo5.getSelectedItem() );
			TableLoader.rowLabels[4] =
				entryField5.getText();
			TableLoader.rowValues[4] =
				KeyParser.parseKey(
					(String) modeCombo5.getSelectedItem() );
			TableLoader.rowNames[5] =
				KeyParser.parseKey(
					(String) typeCombo6.getSelectedItem() );
			TableLoader.rowLabels[5] =
				entryField6.getText();
			TableLoader.rowValues[5] =
				KeyParser.parseKey(
					(String) modeCombo6.getSelectedItem() );
			TableLoader.rowNames[6] =
				KeyParser.parseKey(
					(String) typeCombo7.getSelectedItem() );
			TableLoader.rowLabels[6] =
				entryField7.getText();
			TableLoader.rowValues[6] =
				KeyParser.parseKey(
					(String) modeCombo7.getSelectedItem() );
			TableLoader.rowNames[7] =
				KeyParser.parseKey(
					(String) typeCombo8.getSelectedItem() );
			TableLoader.rowLabels[7] =
				entryField8.getText();
			TableLoader.rowValues[7] =
				KeyParser.parseKey(
					(String) modeCombo8.getSelectedItem() );
			TableLoader.rowNames[8] =
				KeyParser.parseKey(
					(String) typeCombo9.getSelectedItem() );
			TableLoader.rowLabels[8] =
				entryField9.getText();
			TableLoader.rowValues[8] =
				KeyParser.parseKey(
					(String) modeCombo9.getSelectedItem() );
			TableLoader.rowNames[9] =
				KeyParser.parseKey(
					(String) typeCombo10.getSelectedItem() );
			TableLoader.rowLabels[9] =
				entryField10.getText();
			TableLoader.rowValues[9] =
				KeyParser.parseKey(
					(String) modeCombo10.getSelectedItem() );

		  	// consInd "x" and the row code form both the save-file name and the reload key; trName
		  	// is the client code.
		  	String consInd = "x";
		  	String rowCodeLine = rowCode;
			String trName = companyId;
			// sessionMode and highlightMode are reset before buildRows. The write test below reads
			// highlightMode again, so a nonzero value set by the calls in between blocks the
			// write.
			AppLoader.sessionMode = "letter";
			AppLoader.highlightMode = 0;
			TableLoader.buildRows();
			// With no recorded edits, the display label is set to stepStart and no file is
			// written.
			if ( AppLoader.changed == 0 )
	         DisplayLabelLookup.setDisplayLabel( AppLoader.stepStart );
			// A write needs all three conditions: no highlight after rebuilding, no pending reset,
			// and a recorded edit. So a reset never writes, and neither does saving an unchanged
			// form.
			if ( AppLoader.highlightMode == 0 && AppLoader.discardChanges == 0
				&& AppLoader.changed == 1 )
			{
		  			// Example: with row code "AB1" the name becomes "ALLletterAB1x.txt".
		  			String allName = "ALL" + "letter" + rowCodeLine + consInd + ".txt";
					String prodDat = "";
			  		// The record is built from the cellValue and output arrays, not from the
			  		// metaField and row arrays assigned above. It holds twelve header cells, each
			  		// followed by ";", then name;label;value; for each kept row.
			  		prodDat = TableLoader.cellValue1 + ";"
			   		+ TableLoader.cellValue2 + ";"
			   		+ TableLoader.cellValue3 + ";"
			   		+ TableLoader.cellValue4 + ";"
			   		+ TableLoader.cellValue5 + ";"
			   		+ TableLoader.cellValue6 + ";"
			   		+ TableLoader.cellValue7 + ";"
			   		+ TableLoader.cellValue8 + ";"
			   		+ TableLoader.cellValue9 + ";"
			   		+ TableLoader.cellValue10 + ";"
			   		+ TableLoader.cellValue11 + ";"
			   		+ TableLoader.cellValue12 + ";";
			   		// rows end at the first empty label whose name starts with neither "S" nor "D"
			   		for ( int i = 0; i < AppLoader.maxRows; i++ )
			   		{
			   			// Rows are scanned up to maxRows. A row with an empty label whose name
			   			// starts with "S" or "D" is still handled, while any other empty-label row
			   			// ends the scan.
			   			if ( TableLoader.outputLabels[i].length() == 0
			   					&& !TableLoader.outputNames[i].startsWith("S")
			   					&& !TableLoader.outputNames[i].startsWith("D")
			   			) break;
			   			// Rows whose name ThreeCharPrefixCheck recognises are left out of the
			   			// record and counted in skippedRows instead.
			   			if ( ThreeCharPrefixCheck.hasKnownPrefix(TableLoader.outputNames[i]))
			   				AppLoader.skippedRows++;
	 		   			else prodDat += TableLoader.outputNames[i] + ";"
							+ TableLoader.outputLabels[i] + ";"
							+ TableLoader.outputValues[i] + ";";
			   		}
					// One notice covers all skipped rows and is shown before the record is stored.
					if ( AppLoader.skippedRows != 0 ) PlainNoticeDialog.showNotice( AppLoader.labelIssue );
			   		// The string passes through Formatter.fixDoubleSemicolon before any save
			   		// target sees it.
			   		String datHoldStr = Formatter.fixDoubleSemicolon( prodDat );
					// encodedSave takes priority over ftpSave, which takes priority over the
					// default saver. Exactly one target receives the same name and data.
					if ( AppLoader.encodedSave )
					{
						FileOverwriter.writeEncodedFile( AppLoader.ltBinDir,
							allName, datHoldStr );
					}
					else
					{
						if ( AppLoader.ftpSave )
						{
			         		FtpUploader3.uploadFtp( AppLoader.ltUrl,
								allName, datHoldStr );
						}
				         else DefaultSaver.save( AppLoader.relLt,
								allName, datHoldStr );
					}
			}
	     		// When rows were skipped, TableLoader is reset, the record is reloaded through
	     		// parseMetaRecord with the same client, code and indicator, and rows are rebuilt
	     		// before the next frame reads them.
	     		if ( AppLoader.skippedRows != 0 )
				{
					StateResetList.resetStateList();
					TableLoader.parseMetaRecord( trName, rowCodeLine, consInd );
					TableLoader.buildRows();
					PlainNoticeDialog.showNotice( AppLoader.labelDone );
				}
				// Reset performs the same reload, so the edits copied into TableLoader above are
				// replaced before the next frame is built. The flag is cleared so a later save can
				// write again.
				if  ( AppLoader.discardChanges == 1 )
				{
					StateResetList.resetStateList();
					TableLoader.parseMetaRecord( trName, rowCodeLine, consInd );
					TableLoader.buildRows();
		     		AppLoader.discardChanges = 0;
				}
				// Runs after any reload, so it sees the state the new frame will show.
				StatusUpdater.updateStatus();
	   		// The form is rebuilt by constructing a new LetterFrame from the state just updated.
	   		// It reads the letterCode, sessionMode and headerText set earlier in this method.
	   		LetterFrame letterFrame = new LetterFrame();
				FrameBoundsSetter.setFrameBounds( letterFrame );
				letterFrame.setIconImage(
AppLoader.letterFrameIcon );
				letterFrame.setVisible( true );
				letterFrame.addWindowListener(
					new ExitOnCloseListenerF() );
				// Cleared again after the new frame is shown, on top of the clear inside its
				// constructor.
				AppLoader.changed = 0;
		      FrameHider.hideAndDisposeFrames();
		}
		// With pending edits, send switches the display label to stepAlt and clears the change
		// flag before opening the report. It neither copies the widgets into TableLoader nor
		// writes the record.
		if ( source == sendButton )
		{
			if ( AppLoader.changed == 1 )
			{
		      DisplayLabelLookup.setDisplayLabel( AppLoader.stepAlt );
				AppLoader.changed = 0;
				LetterReportLauncher.showLetterReport( companyId, age, rowCode, "x" );
			}
			else
			{
				LetterReportLauncher.showLetterReport( companyId, age, rowCode, "x" );
			}
		}


		if ( source == printButton )
		{
			// Print passes the same arguments as send, using the three-character row code.
			LetterReportLauncher.showLetterReport( companyId, age, rowCode, "x" );
		}
		if ( source == previewButton  )
		{
		   // Preview sets the stepAlt label when edits are pending, but leaves the change flag
		   // raised.
		   if ( AppLoader.changed == 1 )
			{
				DisplayLabelLookup.setDisplayLabel( AppLoader.stepAlt );
			}
			// The preview window is sized by FrameBoundsSetter and given its own icon before being
			// shown.
			LetterWindow direct_letterWindow = new LetterWindow();
			FrameBoundsSetter.setFrameBounds( direct_letterWindow );
			direct_letterWindow.setIconImage(
AppLoader.letterWindowIcon);
			direct_letterWindow.setVisible( true );
	      FrameHider.hideAndDisposeFrames();
		}
		if ( source == speakButton1 )
		{
		   // Each spell button checks only its own row's entry text, then returns, since no later
		   // test can match.
		   SpellChecker.checkSpelling( entryField1.getText() );
                  return;
		}
		if ( source == speakButton2 )
	{
	   SpellChecker.checkSpelling( entryField2.getText() );
                  return;
	}
		if ( source == speakButton3 )
	{
	   SpellChecker.checkSpelling( entryField3.getText() );
                  return;
	}
		if ( source == speakButton4 )
	{
	   SpellChecker.checkSpelling( entryField4.getText() );
                  return;
	}
		if ( source == speakButton5 )
	{
	   SpellChecker.checkSpelling( entryField5.getText() );
                  return;
	}
		if ( source == speakButton6 )
	{
	   SpellChecker.checkSpelling( entryField6.getText() );
                  return;
	}
		if ( source == speakButton7 )
	{
	   SpellChecker.checkSpelling( entryField7.getText() );
                  return;
	}
		if ( source == speakButton8 )
	{
	   SpellChecker.checkSpelling( entryField8.getText() );
                  return;
	}
		if ( source == speakButton9 )
	{
	   SpellChecker.checkSpelling( entryField9.getText() );
                  return;
	}
		if ( source == speakButton10 )
	{
	   SpellChecker.checkSpelling( entryField10.getText() );
                  return;
	}

   }
}
