/*
 * Builds a Swing form window that shows one page of ten records from the QualLoader output arrays.
 * It lets the user edit those records and reacts to its buttons by writing the page back, running
 * a transaction, or rebuilding itself at a new page. The constructor places every control on one
 * GridBagLayout panel inside a scroll pane, fills rows pageOffset to pageOffset + 9 from the out*
 * arrays, and leaves out any column flagged "X" in QualLoader.columnTexts. Document and item
 * listeners set AppLoader.changed to 1 on an edit, and the constructor clears that flag at its end
 * so that loading the form does not count as an edit. actionPerformed handles the buttons
 * registered with the frame: the four paging buttons and the search button act on the paging state
 * and then open a fresh MainFrame28, while print and menu copy every field into the QualLoader
 * row* arrays before calling SubmitHandler. Paging and search state lives in static fields, so it
 * carries from one frame instance to the next.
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
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class MainFrame28 extends JFrame implements ActionListener, ItemListener, DocumentListener
{
	/**************************************************************************/

	private JButton saveButton         = new JButton( AppLoader.textSh ) ;
	/**
	 * The six text buttons take their captions from AppLoader text fields, while exportButton,
	 * resetButton and the four paging buttons take AppLoader icons. All of these are created as
	 * instance initializers, which run before the constructor body, so the AppLoader values must
	 * already be set when a MainFrame28 is built.
	 */
	private JButton previewButton      = new JButton( AppLoader.textSi ) ;
	private JButton printButton        = new JButton( AppLoader.textSn ) ;
	private JButton exportButton       = new JButton( AppLoader.exportButtonIcon ) ;
	private JButton resetButton        = new JButton( AppLoader.resetButtonIcon ) ;
	private JButton menuButton         = new JButton( AppLoader.textSl ) ;
	private JButton reportButton       = new JButton( AppLoader.reportButtonText ) ;
	private JButton searchButton       = new JButton( AppLoader.textSk ) ;
	/**
	 * advanceButton, tickButton, licenseButton and roundButton are the four paging buttons. In
	 * actionPerformed each of them, like searchButton, first settles a pending edit and then
	 * reaches the branch that builds a new MainFrame28. The page they select is therefore shown by
	 * a new window instead of being refilled into this one.
	 */
	private JButton advanceButton      = new JButton( AppLoader.nextPageIcon ) ;
	private JButton tickButton         = new JButton( AppLoader.previousPageIcon ) ;
	private JButton licenseButton      = new JButton( AppLoader.firstPageIcon ) ;
	private JButton roundButton        = new JButton( AppLoader.lastPageIcon ) ;

	/**************************************************************************/

	private JComboBox typeCombo        = new JComboBox( StringTable19.table ) ;
	/**
	 * These are the ten row combos, one per displayed row, and they sit in grid column 2. Each one
	 * is built from the same StringTable89.table array, but JComboBox copies the array into its
	 * own model, so choosing an entry in one row leaves the other rows unchanged. typeCombo, built
	 * from StringTable19.table, is the single combo shown beside nextLabel above the rows.
	 */
	private JComboBox rowCombo0        = new JComboBox( StringTable89.table ) ;
	private JComboBox rowCombo1        = new JComboBox( StringTable89.table ) ;
	private JComboBox rowCombo2        = new JComboBox( StringTable89.table ) ;
	private JComboBox rowCombo3        = new JComboBox( StringTable89.table ) ;
	private JComboBox rowCombo4        = new JComboBox( StringTable89.table ) ;
	private JComboBox rowCombo5        = new JComboBox( StringTable89.table ) ;
	private JComboBox rowCombo6        = new JComboBox( StringTable89.table ) ;
	private JComboBox rowCombo7        = new JComboBox( StringTable89.table ) ;
	private JComboBox rowCombo8        = new JComboBox( StringTable89.table ) ;
	private JComboBox rowCombo9        = new JComboBox( StringTable89.table ) ;

	/**************************************************************************/

	private JTextField titleField      = new JTextField( AppLoader.employeeNumber, AppLoader.titleColumns ) ;
	/**
	 * dateField starts with AppLoader.sessionMode. On every button press actionPerformed checks
	 * its text and stores it back into sessionMode, so the next frame shows the same text.
	 * titleField, just above, starts with AppLoader.employeeNumber, and its text is copied into
	 * AppLoader.titleText on every action. Neither field has a document listener, so typing in
	 * them does not mark the form as edited.
	 */
	private JTextField dateField       = new JTextField( AppLoader.sessionMode, AppLoader.dateColumns ) ;

	/**************************************************************************/

	private JLabel pageLabel           = new JLabel( QualLoader.pageName, SwingConstants.LEFT ) ;
	/**
	 * pageLabel and nextLabel caption the page key field and the type combo. The constructor
	 * compares the lengths of their texts, QualLoader.pageName and QualLoader.nextName, and pads
	 * the shorter caption with the difference so the two controls start at the same horizontal
	 * position.
	 */
	private JLabel nextLabel           = new JLabel( QualLoader.nextName, SwingConstants.LEFT ) ;

	/**************************************************************************/

	private JLabel columnLabel0        = new JLabel( QualLoader.columnLabels[0], SwingConstants.LEFT ) ;
	/**
	 * columnLabel0 to columnLabel6 head grid columns 1 to 6 and the title column in grid row 16.
	 * Label i is placed only when QualLoader.columnTexts[i] is not "X". The exception is label 0,
	 * which heads the key column and is always placed.
	 */
	private JLabel columnLabel1        = new JLabel( QualLoader.columnLabels[1], SwingConstants.LEFT ) ;
	private JLabel columnLabel2        = new JLabel( QualLoader.columnLabels[2], SwingConstants.LEFT ) ;
	private JLabel columnLabel3        = new JLabel( QualLoader.columnLabels[3], SwingConstants.LEFT ) ;
	private JLabel columnLabel4        = new JLabel( QualLoader.columnLabels[4], SwingConstants.LEFT ) ;
	private JLabel columnLabel5        = new JLabel( QualLoader.columnLabels[5], SwingConstants.LEFT ) ;
	private JLabel columnLabel6        = new JLabel( QualLoader.columnLabels[6], SwingConstants.LEFT ) ;

	/**************************************************************************/

	private JTextField pageKeyField    ;

	/**
	 * The eight fields of each row are created in the constructor rather than here, because their
	 * column counts come from QualLoader.columnIndexes. A field whose suffix is n always shows
	 * record pageOffset + n. For example, with pageOffset 20, keyField3 holds
	 * QualLoader.outKeys[23], and on print or menu it is written to QualLoader.rowKeys[23].
	 */
	private JTextField keyField0       ;
	private JTextField labelField0     ;
	private JTextField tagField0       ;
	private JTextField startField0     ;
	private JTextField endField0       ;
	private JTextField titleField0     ;
	private JTextField noteField0      ;
	private JTextField linkField0      ;

	/**
	 * Rows 1 to 9 repeat row 0's order of key, label, tag, start, end, title, note and link.
	 * highlightSelected uses the same order, with AppLoader.switchKind 0 for the key fields, 1 for
	 * the row combo that sits between key and label, and 2 to 8 for the rest.
	 */
	private JTextField keyField1       ;
	private JTextField labelField1     ;
	private JTextField tagField1       ;
	private JTextField startField1     ;
	private JTextField endField1       ;
	private JTextField titleField1     ;
	private JTextField noteField1      ;
	private JTextField linkField1      ;

	private JTextField keyField2       ;
	private JTextField labelField2     ;
	private JTextField tagField2       ;
	private JTextField startField2     ;
	private JTextField endField2       ;
	private JTextField titleField2     ;
	private JTextField noteField2      ;
	private JTextField linkField2      ;

	private JTextField keyField3       ;
	private JTextField labelField3     ;
	private JTextField tagField3       ;
	private JTextField startField3     ;
	private JTextField endField3       ;
	private JTextField titleField3     ;
	private JTextField noteField3      ;
	private JTextField linkField3      ;

	private JTextField keyField4       ;
	private JTextField labelField4     ;
	private JTextField tagField4       ;
	private JTextField startField4     ;
	private JTextField endField4       ;
	private JTextField titleField4     ;
	private JTextField noteField4      ;
	private JTextField linkField4      ;

	private JTextField keyField5       ;
	private JTextField labelField5     ;
	private JTextField tagField5       ;
	private JTextField startField5     ;
	private JTextField endField5       ;
	private JTextField titleField5     ;
	private JTextField noteField5      ;
	private JTextField linkField5      ;

	private JTextField keyField6       ;
	private JTextField labelField6     ;
	private JTextField tagField6       ;
	private JTextField startField6     ;
	private JTextField endField6       ;
	private JTextField titleField6     ;
	private JTextField noteField6      ;
	private JTextField linkField6      ;

	private JTextField keyField7       ;
	private JTextField labelField7     ;
	private JTextField tagField7       ;
	private JTextField startField7     ;
	private JTextField endField7       ;
	private JTextField titleField7     ;
	private JTextField noteField7      ;
	private JTextField linkField7      ;

	private JTextField keyField8       ;
	private JTextField labelField8     ;
	private JTextField tagField8       ;
	private JTextField startField8     ;
	private JTextField endField8       ;
	private JTextField titleField8     ;
	private JTextField noteField8      ;
	private JTextField linkField8      ;

	private JTextField keyField9       ;
	private JTextField labelField9     ;
	private JTextField tagField9       ;
	private JTextField startField9     ;
	private JTextField endField9       ;
	private JTextField titleField9     ;
	private JTextField noteField9      ;
	private JTextField linkField9      ;

	/**
	 * searchField is a five-column field. Its text is saved into the static searchText on every
	 * action and restored by the constructor, so the search term survives the frame rebuild that
	 * each search triggers.
	 */
	private JTextField searchField     ;

	/**************************************************************************/

	private static boolean ready ;

	/**************************************************************************/

	private static int itemGuard ;
	/**
	 * pageOffset is the index into the QualLoader arrays of the record shown in row 0. It is
	 * copied from AppLoader.pageStart when a frame is built and stays fixed for that frame.
	 * actionPerformed changes AppLoader.pageStart instead, and the next frame picks up the new
	 * value. ready and itemGuard above are also static, and each construction sets them again.
	 */
	private static int pageOffset ;

	/**************************************************************************/

	private static int searchPos ;
	/**
	 * matchColumn is the 1-based row of the last search hit, for the frame about to be built, and
	 * 0 means no hit. The constructor highlights key field matchColumn - 1 and then sets
	 * matchColumn back to 0, so the highlight lasts for one frame only. searchPos, above, is the
	 * record index where the next search starts scanning.
	 */
	private static int matchColumn ;
	/**
	 * lastSearch holds the search text that last found nothing, or is empty after a hit. When the
	 * next search text equals it, the scan restarts at record 0, so pressing search again on a
	 * missed term scans the whole list once more instead of resuming from the old position.
	 */
	private static String lastSearch = "" ;
	/**
	 * searchText holds the current text of searchField. It is static so that the frame built after
	 * a search can show the same term again.
	 */
	private static String searchText ;

	/**************************************************************************/

	// Sets cell, span and weights; the height is always one row.
	private static void setGrid( GridBagConstraints constraints,
		 int gridX, int gridY, int gridWidth,
		 int weightX, int weightY )
	{
		// gridx and gridy are absolute cell positions, so the order of the calls does not decide
		// placement. Components given the same cell overlap and are told apart only by their
		// anchors; for example, panel0, panel1 and statusLabel all sit in cell 0,0.
		constraints.gridx  = gridX ;
		constraints.gridy  = gridY ;

		constraints.gridwidth  = gridWidth ;
		constraints.gridheight = 1 ;

		// The int weights widen to double. Column headers 0 to 5 get weightx 100, so spare width
		// is shared among their columns. The filler label in row 80 is the one component given a
		// weighty, 99, so spare height collects there, above the lower button panels.
		constraints.weightx = weightX ;
		constraints.weighty = weightY ;
	}

	/**************************************************************************/

	/**************************************************************************/

	public MainFrame28()
	{
		// The frame title comes from QualLoader.sourceTag. The body runs in a fixed order: it
		// creates the row fields, attaches listeners, locks controls when AppLoader.editable is
		// false, and builds the header rows. It then fills the ten rows from the out* arrays,
		// places the column grid, and builds the lower button panels. Last, it resets
		// AppLoader.changed so that the filling itself does not count as an edit.
		super( QualLoader.sourceTag ) ;

		JLabel columnLabel7        = new JLabel( QualLoader.columnLabels[7], SwingConstants.LEFT ) ;
		JLabel columnLabel8        = new JLabel( "  ", SwingConstants.LEFT ) ;

		// pageKeyField shows QualLoader.pageKeyValue, and QualLoader.pageIndex sets its column
		// count. Its text goes back into QualLoader.pageKeyValue only through the print and menu
		// actions.
		pageKeyField = new JTextField( QualLoader.pageKeyValue, QualLoader.pageIndex ) ;

		// JTextField(int) sets only the column count, so each field's width comes from the
		// columnIndexes entry for its kind. Index 0 is used for keys and indexes 2 to 8 for label
		// through link. Index 1 is not used as a field width; it sizes the row combos through the
		// prototype display value set further down.
		keyField0      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField0    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField0      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField0    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField0      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField0    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField0     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField0     = new JTextField( QualLoader.columnIndexes[8] ) ;

		keyField1      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField1    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField1      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField1    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField1      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField1    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField1     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField1     = new JTextField( QualLoader.columnIndexes[8] ) ;

		keyField2      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField2    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField2      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField2    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField2      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField2    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField2     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField2     = new JTextField( QualLoader.columnIndexes[8] ) ;

		keyField3      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField3    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField3      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField3    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField3      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField3    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField3     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField3     = new JTextField( QualLoader.columnIndexes[8] ) ;

		keyField4      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField4    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField4      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField4    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField4      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField4    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField4     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField4     = new JTextField( QualLoader.columnIndexes[8] ) ;

		keyField5      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField5    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField5      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField5    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField5      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField5    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField5     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField5     = new JTextField( QualLoader.columnIndexes[8] ) ;

		keyField6      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField6    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField6      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField6    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField6      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField6    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField6     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField6     = new JTextField( QualLoader.columnIndexes[8] ) ;

		keyField7      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField7    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField7      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField7    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField7      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField7    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField7     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField7     = new JTextField( QualLoader.columnIndexes[8] ) ;

		keyField8      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField8    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField8      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField8    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField8      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField8    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField8     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField8     = new JTextField( QualLoader.columnIndexes[8] ) ;

		keyField9      = new JTextField( QualLoader.columnIndexes[0] ) ;
		labelField9    = new JTextField( QualLoader.columnIndexes[2] ) ;
		tagField9      = new JTextField( QualLoader.columnIndexes[3] ) ;
		startField9    = new JTextField( QualLoader.columnIndexes[4] ) ;
		endField9      = new JTextField( QualLoader.columnIndexes[5] ) ;
		titleField9    = new JTextField( QualLoader.columnIndexes[6] ) ;
		noteField9     = new JTextField( QualLoader.columnIndexes[7] ) ;
		linkField9     = new JTextField( QualLoader.columnIndexes[8] ) ;

		// The field is five columns wide. Its text comes from the static searchText, so a rebuilt
		// frame still shows the last term. On the very first frame, searchText has not been
		// assigned yet.
		searchField = new JTextField( 5 ) ;

		searchField.setText( searchText ) ;

		// searchField and searchButton are styled together here, before both are placed into
		// panel2 near the end of the constructor.
		ComponentStyler.styleFieldAndButton( searchField, searchButton ) ;

		// The page key field and all eighty row fields share this frame as their DocumentListener,
		// so any insert or removal in any of them sets AppLoader.changed to 1. The setText calls
		// made while filling the rows fire these events as well, which is why the constructor
		// clears the flag near its end.
		pageKeyField.getDocument().addDocumentListener( this ) ;

		keyField0.getDocument().addDocumentListener( this ) ;
		labelField0.getDocument().addDocumentListener( this ) ;
		tagField0.getDocument().addDocumentListener( this ) ;
		startField0.getDocument().addDocumentListener( this ) ;
		endField0.getDocument().addDocumentListener( this ) ;
		titleField0.getDocument().addDocumentListener( this ) ;
		noteField0.getDocument().addDocumentListener( this ) ;
		linkField0.getDocument().addDocumentListener( this ) ;

		keyField1.getDocument().addDocumentListener( this ) ;
		labelField1.getDocument().addDocumentListener( this ) ;
		tagField1.getDocument().addDocumentListener( this ) ;
		startField1.getDocument().addDocumentListener( this ) ;
		endField1.getDocument().addDocumentListener( this ) ;
		titleField1.getDocument().addDocumentListener( this ) ;
		noteField1.getDocument().addDocumentListener( this ) ;
		linkField1.getDocument().addDocumentListener( this ) ;

		keyField2.getDocument().addDocumentListener( this ) ;
		labelField2.getDocument().addDocumentListener( this ) ;
		tagField2.getDocument().addDocumentListener( this ) ;
		startField2.getDocument().addDocumentListener( this ) ;
		endField2.getDocument().addDocumentListener( this ) ;
		titleField2.getDocument().addDocumentListener( this ) ;
		noteField2.getDocument().addDocumentListener( this ) ;
		linkField2.getDocument().addDocumentListener( this ) ;

		keyField3.getDocument().addDocumentListener( this ) ;
		labelField3.getDocument().addDocumentListener( this ) ;
		tagField3.getDocument().addDocumentListener( this ) ;
		startField3.getDocument().addDocumentListener( this ) ;
		endField3.getDocument().addDocumentListener( this ) ;
		titleField3.getDocument().addDocumentListener( this ) ;
		noteField3.getDocument().addDocumentListener( this ) ;
		linkField3.getDocument().addDocumentListener( this ) ;

		keyField4.getDocument().addDocumentListener( this ) ;
		labelField4.getDocument().addDocumentListener( this ) ;
		tagField4.getDocument().addDocumentListener( this ) ;
		startField4.getDocument().addDocumentListener( this ) ;
		endField4.getDocument().addDocumentListener( this ) ;
		titleField4.getDocument().addDocumentListener( this ) ;
		noteField4.getDocument().addDocumentListener( this ) ;
		linkField4.getDocument().addDocumentListener( this ) ;

		keyField5.getDocument().addDocumentListener( this ) ;
		labelField5.getDocument().addDocumentListener( this ) ;
		tagField5.getDocument().addDocumentListener( this ) ;
		startField5.getDocument().addDocumentListener( this ) ;
		endField5.getDocument().addDocumentListener( this ) ;
		titleField5.getDocument().addDocumentListener( this ) ;
		noteField5.getDocument().addDocumentListener( this ) ;
		linkField5.getDocument().addDocumentListener( this ) ;

		keyField6.getDocument().addDocumentListener( this ) ;
		labelField6.getDocument().addDocumentListener( this ) ;
		tagField6.getDocument().addDocumentListener( this ) ;
		startField6.getDocument().addDocumentListener( this ) ;
		endField6.getDocument().addDocumentListener( this ) ;
		titleField6.getDocument().addDocumentListener( this ) ;
		noteField6.getDocument().addDocumentListener( this ) ;
		linkField6.getDocument().addDocumentListener( this ) ;

		keyField7.getDocument().addDocumentListener( this ) ;
		labelField7.getDocument().addDocumentListener( this ) ;
		tagField7.getDocument().addDocumentListener( this ) ;
		startField7.getDocument().addDocumentListener( this ) ;
		endField7.getDocument().addDocumentListener( this ) ;
		titleField7.getDocument().addDocumentListener( this ) ;
		noteField7.getDocument().addDocumentListener( this ) ;
		linkField7.getDocument().addDocumentListener( this ) ;

		keyField8.getDocument().addDocumentListener( this ) ;
		labelField8.getDocument().addDocumentListener( this ) ;
		tagField8.getDocument().addDocumentListener( this ) ;
		startField8.getDocument().addDocumentListener( this ) ;
		endField8.getDocument().addDocumentListener( this ) ;
		titleField8.getDocument().addDocumentListener( this ) ;
		noteField8.getDocument().addDocumentListener( this ) ;
		linkField8.getDocument().addDocumentListener( this ) ;

		keyField9.getDocument().addDocumentListener( this ) ;
		labelField9.getDocument().addDocumentListener( this ) ;
		tagField9.getDocument().addDocumentListener( this ) ;
		startField9.getDocument().addDocumentListener( this ) ;
		endField9.getDocument().addDocumentListener( this ) ;
		titleField9.getDocument().addDocumentListener( this ) ;
		noteField9.getDocument().addDocumentListener( this ) ;
		linkField9.getDocument().addDocumentListener( this ) ;

		// The eleven combos report item events to itemStateChanged. Those events count as edits
		// only once itemGuard is 99, and it is 0 for the whole construction, so the
		// setSelectedItem calls that load the rows leave AppLoader.changed alone.
		typeCombo.addItemListener( this ) ;

		rowCombo0.addItemListener( this ) ;
		rowCombo1.addItemListener( this ) ;
		rowCombo2.addItemListener( this ) ;
		rowCombo3.addItemListener( this ) ;
		rowCombo4.addItemListener( this ) ;
		rowCombo5.addItemListener( this ) ;
		rowCombo6.addItemListener( this ) ;
		rowCombo7.addItemListener( this ) ;
		rowCombo8.addItemListener( this ) ;
		rowCombo9.addItemListener( this ) ;

		// When AppLoader.editable is false, every row field and the page key field become
		// read-only. Their text can still be selected but not changed, so typing cannot raise
		// document events or set AppLoader.changed.
		if ( ! AppLoader.editable )
		{
			pageKeyField.setEditable( false ) ;

			typeCombo.setEnabled( false ) ;

			keyField0.setEditable( false ) ;
			labelField0.setEditable( false ) ;
			tagField0.setEditable( false ) ;
			startField0.setEditable( false ) ;
			endField0.setEditable( false ) ;
			titleField0.setEditable( false ) ;
			noteField0.setEditable( false ) ;
			linkField0.setEditable( false ) ;

			keyField1.setEditable( false ) ;
			labelField1.setEditable( false ) ;
			tagField1.setEditable( false ) ;
			startField1.setEditable( false ) ;
			endField1.setEditable( false ) ;
			titleField1.setEditable( false ) ;
			noteField1.setEditable( false ) ;
			linkField1.setEditable( false ) ;

			keyField2.setEditable( false ) ;
			labelField2.setEditable( false ) ;
			tagField2.setEditable( false ) ;
			startField2.setEditable( false ) ;
			endField2.setEditable( false ) ;
			titleField2.setEditable( false ) ;
			noteField2.setEditable( false ) ;
			linkField2.setEditable( false ) ;

			keyField3.setEditable( false ) ;
			labelField3.setEditable( false ) ;
			tagField3.setEditable( false ) ;
			startField3.setEditable( false ) ;
			endField3.setEditable( false ) ;
			titleField3.setEditable( false ) ;
			noteField3.setEditable( false ) ;
			linkField3.setEditable( false ) ;

			keyField4.setEditable( false ) ;
			labelField4.setEditable( false ) ;
			tagField4.setEditable( false ) ;
			startField4.setEditable( false ) ;
			endField4.setEditable( false ) ;
			titleField4.setEditable( false ) ;
			noteField4.setEditable( false ) ;
			linkField4.setEditable( false ) ;

			keyField5.setEditable( false ) ;
			labelField5.setEditable( false ) ;
			tagField5.setEditable( false ) ;
			startField5.setEditable( false ) ;
			endField5.setEditable( false ) ;
			titleField5.setEditable( false ) ;
			noteField5.setEditable( false ) ;
			linkField5.setEditable( false ) ;

			keyField6.setEditable( false ) ;
			labelField6.setEditable( false ) ;
			tagField6.setEditable( false ) ;
			startField6.setEditable( false ) ;
			endField6.setEditable( false ) ;
			titleField6.setEditable( false ) ;
			noteField6.setEditable( false ) ;
			linkField6.setEditable( false ) ;

			keyField7.setEditable( false ) ;
			labelField7.setEditable( false ) ;
			tagField7.setEditable( false ) ;
			startField7.setEditable( false ) ;
			endField7.setEditable( false ) ;
			titleField7.setEditable( false ) ;
			noteField7.setEditable( false ) ;
			linkField7.setEditable( false ) ;

			keyField8.setEditable( false ) ;
			labelField8.setEditable( false ) ;
			tagField8.setEditable( false ) ;
			startField8.setEditable( false ) ;
			endField8.setEditable( false ) ;
			titleField8.setEditable( false ) ;
			noteField8.setEditable( false ) ;
			linkField8.setEditable( false ) ;

			keyField9.setEditable( false ) ;
			labelField9.setEditable( false ) ;
			tagField9.setEditable( false ) ;
			startField9.setEditable( false ) ;
			endField9.setEditable( false ) ;
			titleField9.setEditable( false ) ;
			noteField9.setEditable( false ) ;
			linkField9.setEditable( false ) ;
		}

		// A combo has no read-only mode like a text field, so in a non-editable form the combos
		// are disabled instead, and the user cannot open them to pick another entry.
		if ( ! AppLoader.editable )
		{
			typeCombo.setEnabled( false ) ;

			rowCombo0.setEnabled( false ) ;
			rowCombo1.setEnabled( false ) ;
			rowCombo2.setEnabled( false ) ;
			rowCombo3.setEnabled( false ) ;
			rowCombo4.setEnabled( false ) ;
			rowCombo5.setEnabled( false ) ;
			rowCombo6.setEnabled( false ) ;
			rowCombo7.setEnabled( false ) ;
			rowCombo8.setEnabled( false ) ;

			rowCombo9.setEnabled( false ) ;
		}

		menuButton.setToolTipText( AppLoader.textUj ) ;

		// The search tooltip begins with the key column's header, QualLoader.columnLabels[0],
		// because the search in actionPerformed looks only at QualLoader.outKeys, the key column.
		searchButton.setToolTipText( QualLoader.columnLabels[0] + " " + AppLoader.textUi ) ;

		advanceButton.setToolTipText( AppLoader.textUl ) ;
		tickButton.setToolTipText( AppLoader.textUm ) ;
		licenseButton.setToolTipText( AppLoader.textUn ) ;
		roundButton.setToolTipText( AppLoader.textUo ) ;

		// licenseButton and roundButton get zero margins. The other buttons, including
		// advanceButton and tickButton, are given AppLoader.buttonMarginLeft and
		// AppLoader.buttonMarginRight further down.
		licenseButton.setMargin( new Insets( 0, 0, 0, 0 ) ) ;
		roundButton.setMargin( new Insets( 0, 0, 0, 0 ) ) ;

		JLabel topLabel = new JLabel( AppLoader.topLabelText ) ;

////////////////////////////////////////////////////////////////////////////////

		String code   = "QUAL" ;
		// text is the message shown centred at grid row 3. actionPerformed sets
		// AppLoader.errorText to a single space at the start of every action, so a frame built by
		// that handler shows only text stored after that reset.
		String text   = AppLoader.errorText ;

		// codeString joins AppLoader.subtitleBase and AppLoader.statusSpacer and appears at the
		// left of the spacer panel in grid row 5. Every action other than paging or search sets
		// statusSpacer to a single space before any new frame is built.
		String codeString = AppLoader.subtitleBase + AppLoader.statusSpacer ;

		// Setting itemGuard to 0 switches off edit tracking for combo selections until the
		// constructor sets it to 99 at the end.
		itemGuard = 0 ;

		// dateField is created with the same sessionMode text and set again here. actionPerformed
		// stores its checked text back into sessionMode, so the date text carries from one frame
		// to the next.
		dateField.setText( AppLoader.sessionMode ) ;

		// The page to show is read once, here. Every row fill, the ready test and the write-back
		// in actionPerformed use this offset.
		pageOffset = AppLoader.pageStart ;

		// panel holds the whole form through one GridBagLayout. It is later wrapped in a scroll
		// pane, so a form larger than the window can still be reached.
		JPanel panel  = new JPanel() ;
		// One GridBagConstraints object is reused for every component.
		// GridBagLayout.setConstraints stores a copy, so later changes do not move components
		// already placed. However, any field not reset, such as fill, anchor, insets, ipadx or
		// ipady, carries over to the next component, which is why fill and anchor are assigned
		// again before each placement.
		GridBagConstraints constraints = new GridBagConstraints() ;
		GridBagLayout  gridBag   = new GridBagLayout() ;

		panel.setLayout( gridBag ) ;

		panel.setBackground( AppLoader.panelBackground ) ;

		// reportButton, exportButton and resetButton are styled together here, even though
		// reportButton and exportButton are placed only in a navigation mode and resetButton only
		// outside it.
		ComponentStyler.styleButtonAlt( reportButton, exportButton, resetButton ) ;

		// iconLabel becomes the filler in grid row 80 when AppLoader.showFiller is set; its
		// weighty of 99 takes up the spare height.
		JLabel iconLabel        = new JLabel( AppLoader.fillerText ) ;
		JLabel spacingLabel     = new JLabel( AppLoader.fillerText ) ;

		JLabel lowerRightLabel0 = new JLabel( AppLoader.labelTextB ) ;
		JLabel lowerRightLabel1 = new JLabel( AppLoader.labelTextC ) ;
		JLabel upperRightLabel0 = new JLabel( AppLoader.labelTextD ) ;
		JLabel upperRightLabel1 = new JLabel( AppLoader.labelTextE ) ;

		JLabel upperLabel  = new JLabel( AppLoader.textRa, SwingConstants.LEFT ) ;
		JLabel lowerLabel  = new JLabel( AppLoader.textRb, SwingConstants.LEFT ) ;
		JLabel statusLabel = new JLabel( AppLoader.stateLabel, SwingConstants.CENTER ) ;

		// titleField's font and colour come from AppLoader and are applied before the editable
		// check below.
		titleField.setFont( AppLoader.titleFont ) ;
		titleField.setForeground( AppLoader.titleForeground ) ;

		// With AppLoader.titleLocked the title cannot be edited and keeps its default background.
		// Otherwise it stays editable and gets AppLoader.titleBackground.
		if ( AppLoader.titleLocked )
		{
			titleField.setEditable( false ) ;
		}
		else
		{
			titleField.setBackground( AppLoader.titleBackground ) ;
		}

		statusLabel.setFont( AppLoader.stateFont ) ;
		statusLabel.setForeground( AppLoader.stateForeground ) ;
		statusLabel.setBackground( AppLoader.stateBackground ) ;

		dateField.setFont( AppLoader.dateFont ) ;
		dateField.setForeground( AppLoader.dateForeground ) ;
		dateField.setBackground( AppLoader.dateBackground ) ;

		upperLabel.setFont( AppLoader.upperLabelFont ) ;
		upperLabel.setForeground( AppLoader.upperLabelForeground ) ;
		upperLabel.setBackground( AppLoader.upperLabelBackground ) ;

		lowerLabel.setFont( AppLoader.lowerLabelFont ) ;
		lowerLabel.setForeground( AppLoader.lowerLabelForeground ) ;
		lowerLabel.setBackground( AppLoader.lowerLabelBackground ) ;

		saveButton.setFont( AppLoader.saveFont ) ;
		saveButton.setForeground( AppLoader.saveForeground ) ;
		saveButton.setBackground( AppLoader.saveBackground ) ;

		previewButton.setFont( AppLoader.previewFont ) ;
		previewButton.setForeground( AppLoader.previewForeground ) ;
		previewButton.setBackground( AppLoader.previewBackground ) ;

		// saveButton and previewButton share the same left and right margins as print, menu,
		// search, advance and tick. Only the vertical margins are zero.
		saveButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) ) ;
		previewButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) ) ;

		// Only saveButton and previewButton are registered at this point. The paging and search
		// buttons are registered after the grid is built, print and menu only under the editable
		// conditions near the end, and reportButton only when AppLoader.navigationMode is nonzero.
		saveButton.addActionListener( this ) ;
		previewButton.addActionListener( this ) ;

		printButton.setFont( AppLoader.printFont ) ;
		printButton.setForeground( AppLoader.printForeground ) ;
		printButton.setBackground( AppLoader.printBackground ) ;
		printButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) ) ;

		menuButton.setFont( AppLoader.menuFont ) ;
		menuButton.setForeground( AppLoader.menuForeground ) ;
		menuButton.setBackground( AppLoader.menuBackground ) ;
		menuButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) ) ;

		searchButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) ) ;
		advanceButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) ) ;
		tickButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) ) ;

		JLabel mainLabel      = new JLabel( AppLoader.fillerText ) ;
		JLabel backgroundLabel = new JLabel( AppLoader.blankText ) ;

		JLabel upperCodeLabel = new JLabel( AppLoader.blankText ) ;
		JLabel lowerCodeLabel = new JLabel( " " ) ;
		JLabel spacer         = new JLabel( AppLoader.spacerText ) ;
		JLabel dotsLabel      = new JLabel( AppLoader.footnoteText ) ;

		// panel0 is the left header strip. Its FlowLayout uses zero gaps, so the title field, its
		// two side labels, upperLabel and saveButton sit directly next to each other, in the order
		// they are added.
		JPanel panel0 = new JPanel() ;

		panel0.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) ) ;
		panel0.setBackground( AppLoader.panel1Background ) ;

		titleField.setMargin( new Insets( 0, 0, 0, 0 ) ) ;

		panel0.add( titleField ) ;
		panel0.add( lowerRightLabel0 ) ;
		panel0.add( upperLabel ) ;
		panel0.add( lowerRightLabel1 ) ;
		panel0.add( saveButton ) ;

		// panel0 spans four columns from cell 0,0 and is anchored NORTHWEST. panel1 and
		// statusLabel are placed in the same cell, spanning AppLoader.gridColumns and anchored
		// NORTHEAST and CENTER, so all three share the first grid row without covering each other
		// when the window is wide enough.
		setGrid( constraints, 0, 0, 4, 0, 0 ) ;

		// These zero insets stay in the shared constraints for every later component, because
		// nothing in the constructor changes them again.
		constraints.insets = new Insets( 0, 0, 0, 0 ) ;

		constraints.anchor = GridBagConstraints.NORTHWEST ;
		gridBag.setConstraints( panel0, constraints ) ;
		panel.add( panel0 ) ;

		JPanel panel1 = new JPanel() ;

		panel1.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) ) ;
		panel1.setBackground( AppLoader.panel2Background ) ;

		panel1.add( lowerLabel ) ;
		panel1.add( upperRightLabel0 ) ;

		dateField.setMargin( new Insets( 0, 0, 0, 0 ) ) ;

		panel1.add( dateField ) ;
		panel1.add( upperRightLabel1 ) ;
		panel1.add( previewButton ) ;

		// panel1 is the right header strip, holding lowerLabel, the date field and previewButton.
		// It spans the full AppLoader.gridColumns so that its NORTHEAST anchor pushes it to the
		// right edge.
		setGrid( constraints, 0, 0, AppLoader.gridColumns, 0, 0 ) ;

		constraints.anchor = GridBagConstraints.NORTHEAST ;
		gridBag.setConstraints( panel1, constraints ) ;
		panel.add( panel1 ) ;

		setGrid( constraints, 0, 0, AppLoader.gridColumns, 0, 0 ) ;

		// With fill NONE the status label keeps its preferred size, and the CENTER anchor places
		// it midway between the two header strips.
		constraints.fill   = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.CENTER ;
		gridBag.setConstraints( statusLabel, constraints ) ;
		panel.add( statusLabel ) ;

		// The code label shares grid row 1 with topLabel, which is placed later in column 0. Its
		// NORTHWEST anchor and full-width span keep it at the left.
		if ( AppLoader.showCode )
		{
			setGrid( constraints, 0, 1, AppLoader.gridColumns, 0, 0 ) ;

			constraints.fill   = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			JLabel codeLabel = new JLabel( code, SwingConstants.LEFT ) ;

			codeLabel.setFont( AppLoader.codeLabelFont ) ;
			codeLabel.setForeground( AppLoader.codeLabelForeground ) ;
			codeLabel.setBackground( AppLoader.codeLabelBackground ) ;

			gridBag.setConstraints( codeLabel, constraints ) ;
			panel.add( codeLabel ) ;
		}

		// Grid row 3 holds the message label. ipadx AppLoader.headerPadding widens that label, and
		// ipadx is set back to 0 right after it is placed so that the padding does not spread to
		// later components.
		setGrid( constraints, 0, 3, AppLoader.gridColumns, 0, 0 ) ;

		constraints.ipadx  = AppLoader.headerPadding ;
		constraints.fill   = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;

		JLabel label = new JLabel( text, SwingConstants.CENTER ) ;

		label.setFont( AppLoader.textLabelFont ) ;
		label.setForeground( AppLoader.textLabelForeground ) ;
		label.setBackground( AppLoader.textLabelBackground ) ;

		gridBag.setConstraints( label, constraints ) ;
		panel.add( label ) ;

		constraints.ipadx = 0 ;

		// Grid row 5 holds the spacer panel that shows codeString, followed by two one-space
		// labels that LabelAligner.alignLabels adjusts as a group.
		setGrid( constraints, 0, 5, AppLoader.gridColumns, 0, 0 ) ;
		constraints.fill   = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		constraints.ipady  = 0 ;

		JPanel spacerPanel = new JPanel() ;

		spacerPanel.setBackground( AppLoader.panelBackground ) ;

		JLabel leftLabel  = new JLabel( codeString, SwingConstants.LEFT ) ;
		JLabel middleLabel = new JLabel( " " ) ;
		JLabel rightLabel  = new JLabel( " " ) ;

		LabelAligner.alignLabels( leftLabel, middleLabel, rightLabel ) ;

		spacerPanel.add( leftLabel ) ;
		spacerPanel.add( middleLabel ) ;
		spacerPanel.add( rightLabel ) ;

		gridBag.setConstraints( spacerPanel, constraints ) ;
		panel.add( spacerPanel ) ;
		constraints.ipady  = 0 ;

		// When AppLoader.navigationMode is nonzero, grid row 5 also gets the report panel,
		// anchored SOUTHEAST in the same cell as the spacer panel. reportButton has two listeners:
		// this frame, whose handler for it does only the common date and title steps and resets
		// AppLoader.statusSpacer, and an ErrorDialogListener5. exportButton is handled only by a
		// SendQueryListener.
		if ( AppLoader.navigationMode != 0 )
		{
			setGrid( constraints, 0, 5, AppLoader.gridColumns, 0, 0 ) ;
			constraints.fill   = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.SOUTHEAST ;

			JPanel reportPanel  = new JPanel() ;

			reportPanel.setLayout( new FlowLayout() ) ;
			reportPanel.setBackground( AppLoader.panelBackground ) ;

			reportButton.setToolTipText( AppLoader.reportTooltip ) ;

			reportButton.setFont( AppLoader.reportFont ) ;
			reportButton.setForeground( AppLoader.reportForeground ) ;
			reportButton.setBackground( AppLoader.reportBackground ) ;

			reportButton.addActionListener( this ) ;
			reportButton.addActionListener( new ErrorDialogListener5() ) ;

			exportButton.setToolTipText( AppLoader.exportTooltip ) ;

			exportButton.addActionListener( new SendQueryListener() ) ;

			reportPanel.add( reportButton ) ;
			reportPanel.add( exportButton ) ;

			gridBag.setConstraints( reportPanel, constraints ) ;
			panel.add( reportPanel ) ;
		}

		// The reset button appears only when AppLoader.stageCode equals AppLoader.stageDone, the
		// navigation mode is 0, and fewer than AppLoader.maxAttempts frames have shown it so far.
		// Each frame that shows it adds one to AppLoader.attemptCount. With maxAttempts 2, the
		// first two frames built in this state show the button and later frames do not.
		if ( AppLoader.stageCode == AppLoader.stageDone && AppLoader.navigationMode == 0 )
		{
			if ( AppLoader.attemptCount < AppLoader.maxAttempts )
			{
				AppLoader.attemptCount++ ;

				setGrid( constraints, 0, 5, AppLoader.gridColumns, 0, 0 ) ;
				constraints.fill   = GridBagConstraints.NONE ;
				constraints.anchor = GridBagConstraints.SOUTHEAST ;

				JPanel resetPanel  = new JPanel() ;

				resetButton.setToolTipText( AppLoader.resetTooltip ) ;

				// resetButton is handled only by a ResetListener8; this frame does not listen to
				// it, so actionPerformed never sees it.
				resetButton.addActionListener( new ResetListener8() ) ;

				resetPanel.add( resetButton ) ;

				gridBag.setConstraints( resetPanel, constraints ) ;
				panel.add( resetPanel ) ;
			}
		}

		setGrid( constraints, 0, 6, AppLoader.gridColumns, 0, 0 ) ;
		constraints.fill   = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		gridBag.setConstraints( lowerCodeLabel, constraints ) ;

		// topLabel is the one component with fill HORIZONTAL. It sits at column 0 of grid row 1
		// and stretches across that single cell.
		setGrid( constraints, 0, 1, 1, 0, 0 ) ;

		constraints.fill = GridBagConstraints.HORIZONTAL ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;

		gridBag.setConstraints( topLabel, constraints ) ;
		panel.add( topLabel ) ;

		// The ipadx of 5 set here stays in force for every column header and data field placed
		// before it is cleared after the last row. The ipady value is cleared again before the
		// first of those components is placed.
		constraints.ipadx = 5 ;
		constraints.ipady = 3 ;

		// nextIndex sets typeCombo's width. A prototype display value made of the first nextIndex
		// characters of AppLoader.blankPadding makes the combo as wide as that string instead of
		// its longest entry, and a value of 0 keeps the default sizing. blankPadding must be at
		// least nextIndex characters long, or substring throws.
		if ( QualLoader.nextIndex != 0 )
		{
			String aString = AppLoader.blankPadding.substring( 0, QualLoader.nextIndex ) ;

			typeCombo.setPrototypeDisplayValue( aString ) ;
		}

		// QualLoader.columnIndexes[1] sizes all ten row combos in the same way, so they share one
		// width and line up in grid column 2. blankPadding must be at least that many characters
		// long.
		if ( QualLoader.columnIndexes[1] != 0 )
		{
			String aString = AppLoader.blankPadding.substring( 0, QualLoader.columnIndexes[1] ) ;

			rowCombo0.setPrototypeDisplayValue( aString ) ;
			rowCombo1.setPrototypeDisplayValue( aString ) ;
			rowCombo2.setPrototypeDisplayValue( aString ) ;
			rowCombo3.setPrototypeDisplayValue( aString ) ;
			rowCombo4.setPrototypeDisplayValue( aString ) ;
			rowCombo5.setPrototypeDisplayValue( aString ) ;
			rowCombo6.setPrototypeDisplayValue( aString ) ;
			rowCombo7.setPrototypeDisplayValue( aString ) ;
			rowCombo8.setPrototypeDisplayValue( aString ) ;
			rowCombo9.setPrototypeDisplayValue( aString ) ;
		}

		// All ten row combos get the same colours and font. Each is styled separately because
		// every one is a different component.
		rowCombo0.setForeground( AppLoader.comboForeground ) ;
		rowCombo0.setBackground( AppLoader.comboBackground ) ;
		rowCombo0.setFont( AppLoader.comboFont ) ;

		rowCombo1.setForeground( AppLoader.comboForeground ) ;
		rowCombo1.setBackground( AppLoader.comboBackground ) ;
		rowCombo1.setFont( AppLoader.comboFont ) ;

		rowCombo2.setForeground( AppLoader.comboForeground ) ;
		rowCombo2.setBackground( AppLoader.comboBackground ) ;
		rowCombo2.setFont( AppLoader.comboFont ) ;

		rowCombo3.setForeground( AppLoader.comboForeground ) ;
		rowCombo3.setBackground( AppLoader.comboBackground ) ;
		rowCombo3.setFont( AppLoader.comboFont ) ;

		rowCombo4.setForeground( AppLoader.comboForeground ) ;
		rowCombo4.setBackground( AppLoader.comboBackground ) ;
		rowCombo4.setFont( AppLoader.comboFont ) ;

		rowCombo5.setForeground( AppLoader.comboForeground ) ;
		rowCombo5.setBackground( AppLoader.comboBackground ) ;
		rowCombo5.setFont( AppLoader.comboFont ) ;

		rowCombo6.setForeground( AppLoader.comboForeground ) ;
		rowCombo6.setBackground( AppLoader.comboBackground ) ;
		rowCombo6.setFont( AppLoader.comboFont ) ;

		rowCombo7.setForeground( AppLoader.comboForeground ) ;
		rowCombo7.setBackground( AppLoader.comboBackground ) ;
		rowCombo7.setFont( AppLoader.comboFont ) ;

		rowCombo8.setForeground( AppLoader.comboForeground ) ;
		rowCombo8.setBackground( AppLoader.comboBackground ) ;
		rowCombo8.setFont( AppLoader.comboFont ) ;

		rowCombo9.setForeground( AppLoader.comboForeground ) ;
		rowCombo9.setBackground( AppLoader.comboBackground ) ;
		rowCombo9.setFont( AppLoader.comboFont ) ;

		// Row n is filled only when record pageOffset + n exists, that is, when its index is below
		// AppLoader.rowCount. With rowCount 23 and pageOffset 20, rows 0 to 2 are filled and rows
		// 3 to 9 keep empty text and the combo's initial selection.
		if ( pageOffset < AppLoader.rowCount )
		{
			keyField0.setText( QualLoader.outKeys[pageOffset] ) ;

			// LabelLookup.describeKey turns the stored outTexts value into a combo entry using
			// AppLoader.table048. A non-editable JComboBox ignores setSelectedItem for a value
			// that is not among its entries, so a value with no matching entry leaves the combo's
			// selection unchanged.
			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset], AppLoader.table048 ) ;

			rowCombo0.setSelectedItem( value ) ;

			labelField0.setText( QualLoader.outLabels[pageOffset] ) ;
			tagField0.setText( QualLoader.outTags[pageOffset] ) ;
			startField0.setText( QualLoader.outStarts[pageOffset] ) ;
			endField0.setText( QualLoader.outEnds[pageOffset] ) ;
			titleField0.setText( QualLoader.outTitles[pageOffset] ) ;
			noteField0.setText( QualLoader.outNotes[pageOffset] ) ;
			linkField0.setText( QualLoader.outLinks[pageOffset] ) ;
		}

		// Row 1 repeats row 0 with offset 1. Each of the ten blocks checks its own index, so a
		// short last page stops filling at the first missing record while earlier rows are still
		// shown.
		if ( pageOffset + 1 < AppLoader.rowCount )
		{
			keyField1.setText( QualLoader.outKeys[pageOffset + 1] ) ;

			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset + 1], AppLoader.table048 ) ;

			rowCombo1.setSelectedItem( value ) ;

			labelField1.setText( QualLoader.outLabels[pageOffset + 1] ) ;
			tagField1.setText( QualLoader.outTags[pageOffset + 1] ) ;
			startField1.setText( QualLoader.outStarts[pageOffset + 1] ) ;
			endField1.setText( QualLoader.outEnds[pageOffset + 1] ) ;
			titleField1.setText( QualLoader.outTitles[pageOffset + 1] ) ;
			noteField1.setText( QualLoader.outNotes[pageOffset + 1] ) ;
			linkField1.setText( QualLoader.outLinks[pageOffset + 1] ) ;
		}

		// Row 2 takes record pageOffset + 2. Its label through link fields are copied straight
		// from the parallel out* arrays at the same index.
		if ( pageOffset + 2 < AppLoader.rowCount )
		{
			keyField2.setText( QualLoader.outKeys[pageOffset + 2] ) ;

			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset + 2], AppLoader.table048 ) ;

			rowCombo2.setSelectedItem( value ) ;

			labelField2.setText( QualLoader.outLabels[pageOffset + 2] ) ;
			tagField2.setText( QualLoader.outTags[pageOffset + 2] ) ;
			startField2.setText( QualLoader.outStarts[pageOffset + 2] ) ;
			endField2.setText( QualLoader.outEnds[pageOffset + 2] ) ;
			titleField2.setText( QualLoader.outTitles[pageOffset + 2] ) ;
			noteField2.setText( QualLoader.outNotes[pageOffset + 2] ) ;
			linkField2.setText( QualLoader.outLinks[pageOffset + 2] ) ;
		}

		if ( pageOffset + 3 < AppLoader.rowCount )
		{
			keyField3.setText( QualLoader.outKeys[pageOffset + 3] ) ;

			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset + 3], AppLoader.table048 ) ;

			rowCombo3.setSelectedItem( value ) ;

			labelField3.setText( QualLoader.outLabels[pageOffset + 3] ) ;
			tagField3.setText( QualLoader.outTags[pageOffset + 3] ) ;
			startField3.setText( QualLoader.outStarts[pageOffset + 3] ) ;
			endField3.setText( QualLoader.outEnds[pageOffset + 3] ) ;
			titleField3.setText( QualLoader.outTitles[pageOffset + 3] ) ;
			noteField3.setText( QualLoader.outNotes[pageOffset + 3] ) ;
			linkField3.setText( QualLoader.outLinks[pageOffset + 3] ) ;
		}

		// Row 4 takes record pageOffset + 4. As in every row, the key goes in unchanged, and only
		// the combo value passes through describeKey.
		if ( pageOffset + 4 < AppLoader.rowCount )
		{
			keyField4.setText( QualLoader.outKeys[pageOffset + 4] ) ;

			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset + 4], AppLoader.table048 ) ;

			rowCombo4.setSelectedItem( value ) ;

			labelField4.setText( QualLoader.outLabels[pageOffset + 4] ) ;
			tagField4.setText( QualLoader.outTags[pageOffset + 4] ) ;
			startField4.setText( QualLoader.outStarts[pageOffset + 4] ) ;
			endField4.setText( QualLoader.outEnds[pageOffset + 4] ) ;
			titleField4.setText( QualLoader.outTitles[pageOffset + 4] ) ;
			noteField4.setText( QualLoader.outNotes[pageOffset + 4] ) ;
			linkField4.setText( QualLoader.outLinks[pageOffset + 4] ) ;
		}

		if ( pageOffset + 5 < AppLoader.rowCount )
		{
			keyField5.setText( QualLoader.outKeys[pageOffset + 5] ) ;

			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset + 5], AppLoader.table048 ) ;

			rowCombo5.setSelectedItem( value ) ;

			labelField5.setText( QualLoader.outLabels[pageOffset + 5] ) ;
			tagField5.setText( QualLoader.outTags[pageOffset + 5] ) ;
			startField5.setText( QualLoader.outStarts[pageOffset + 5] ) ;
			endField5.setText( QualLoader.outEnds[pageOffset + 5] ) ;
			titleField5.setText( QualLoader.outTitles[pageOffset + 5] ) ;
			noteField5.setText( QualLoader.outNotes[pageOffset + 5] ) ;
			linkField5.setText( QualLoader.outLinks[pageOffset + 5] ) ;
		}

		// Row 6 takes record pageOffset + 6 under the same rowCount bound.
		if ( pageOffset + 6 < AppLoader.rowCount )
		{
			keyField6.setText( QualLoader.outKeys[pageOffset + 6] ) ;

			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset + 6], AppLoader.table048 ) ;

			rowCombo6.setSelectedItem( value ) ;

			labelField6.setText( QualLoader.outLabels[pageOffset + 6] ) ;
			tagField6.setText( QualLoader.outTags[pageOffset + 6] ) ;
			startField6.setText( QualLoader.outStarts[pageOffset + 6] ) ;
			endField6.setText( QualLoader.outEnds[pageOffset + 6] ) ;
			titleField6.setText( QualLoader.outTitles[pageOffset + 6] ) ;
			noteField6.setText( QualLoader.outNotes[pageOffset + 6] ) ;
			linkField6.setText( QualLoader.outLinks[pageOffset + 6] ) ;
		}

		if ( pageOffset + 7 < AppLoader.rowCount )
		{
			keyField7.setText( QualLoader.outKeys[pageOffset + 7] ) ;

			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset + 7], AppLoader.table048 ) ;

			rowCombo7.setSelectedItem( value ) ;

			labelField7.setText( QualLoader.outLabels[pageOffset + 7] ) ;
			tagField7.setText( QualLoader.outTags[pageOffset + 7] ) ;
			startField7.setText( QualLoader.outStarts[pageOffset + 7] ) ;
			endField7.setText( QualLoader.outEnds[pageOffset + 7] ) ;
			titleField7.setText( QualLoader.outTitles[pageOffset + 7] ) ;
			noteField7.setText( QualLoader.outNotes[pageOffset + 7] ) ;
			linkField7.setText( QualLoader.outLinks[pageOffset + 7] ) ;
		}

		// Row 8 takes record pageOffset + 8. Rows 8 and 9 are the last two slots, so they are the
		// first to stay empty on a short last page.
		if ( pageOffset + 8 < AppLoader.rowCount )
		{
			keyField8.setText( QualLoader.outKeys[pageOffset + 8] ) ;

			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset + 8], AppLoader.table048 ) ;

			rowCombo8.setSelectedItem( value ) ;

			labelField8.setText( QualLoader.outLabels[pageOffset + 8] ) ;
			tagField8.setText( QualLoader.outTags[pageOffset + 8] ) ;
			startField8.setText( QualLoader.outStarts[pageOffset + 8] ) ;
			endField8.setText( QualLoader.outEnds[pageOffset + 8] ) ;
			titleField8.setText( QualLoader.outTitles[pageOffset + 8] ) ;
			noteField8.setText( QualLoader.outNotes[pageOffset + 8] ) ;
			linkField8.setText( QualLoader.outLinks[pageOffset + 8] ) ;
		}

		// Row 9 is the last row of the page and takes record pageOffset + 9. The ready test below
		// reads the same record.
		if ( pageOffset + 9 < AppLoader.rowCount )
		{
			keyField9.setText( QualLoader.outKeys[pageOffset + 9] ) ;

			String value =
				LabelLookup.describeKey( QualLoader.outTexts[pageOffset + 9], AppLoader.table048 ) ;

			rowCombo9.setSelectedItem( value ) ;

			labelField9.setText( QualLoader.outLabels[pageOffset + 9] ) ;
			tagField9.setText( QualLoader.outTags[pageOffset + 9] ) ;
			startField9.setText( QualLoader.outStarts[pageOffset + 9] ) ;
			endField9.setText( QualLoader.outEnds[pageOffset + 9] ) ;
			titleField9.setText( QualLoader.outTitles[pageOffset + 9] ) ;
			noteField9.setText( QualLoader.outNotes[pageOffset + 9] ) ;
			linkField9.setText( QualLoader.outLinks[pageOffset + 9] ) ;
		}

		// This clears ipady, so no field or header below gets extra height; the horizontal padding
		// of 5 stays.
		constraints.ipady  = 0 ;

		// ready records whether the page's last row, record pageOffset + 9, has a key that
		// BlankOrStarCheck accepts as blank or starred. When it does, advanceButton reports
		// AppLoader.endOfListCode instead of calling CursorAdvancer. This reads QualLoader.outKeys
		// without the rowCount check used above, so the array must have at least pageOffset + 10
		// entries.
		if ( BlankOrStarCheck.isBlankOrStarred(QualLoader.outKeys[pageOffset + 9]) )
		{
			ready = true ;
		}
		else
		{
			ready = false ;
		}

		// For example, if nextName has 9 characters and pageName has 6, digitsLength is 3 and
		// nextDigits holds the first 3 characters of blankPadding. nextDigits follows pageLabel,
		// and pageDigits stays empty. Equal lengths leave both strings empty, so each caption is
		// followed only by the two-space gap.
		int nextNameLength = QualLoader.nextName.length() ;
		int pageNameLength = QualLoader.pageName.length() ;

		String nextDigits = "" ;
		String pageDigits = "" ;

		int digitsLength = 0 ;

		if ( nextNameLength > pageNameLength )
		{
			digitsLength = nextNameLength - pageNameLength ;

			nextDigits = AppLoader.blankPadding.substring( 0, digitsLength ) ;
		}

		if ( pageNameLength > nextNameLength )
		{
			digitsLength = pageNameLength - nextNameLength ;

			pageDigits = AppLoader.blankPadding.substring( 0, digitsLength ) ;
		}

		/////////////////////////////////////////////////////////////////////////

		if ( QualLoader.pageText.equals( "H" ) )
		{
			// A pageText of "H" keeps the page key field visible but read-only. A pageText of "X",
			// tested below, leaves its whole panel out.
			pageKeyField.setEditable( false ) ;
		}

		// The page key panel, in grid row 11, holds pageLabel, a padding label and the field. Its
		// FlowLayout has no gaps, so the padding label alone sets the distance between caption and
		// field.
		if ( ! QualLoader.pageText.equals( "X" ) )
		{
			JPanel pagePanel = new JPanel() ;

			pagePanel.setLayout( ( new FlowLayout( FlowLayout.LEFT, 0, 0 ) ) ) ;
			pagePanel.setBackground( AppLoader.panelBackground ) ;

			pageLabel.setFont( AppLoader.pageLabelFont ) ;
			pageLabel.setForeground( AppLoader.pageLabelForeground ) ;

			pagePanel.add( pageLabel ) ;

			{
				// pads the shorter caption so both fields line up
				JLabel blankLabel = new JLabel( "  " + nextDigits, SwingConstants.LEFT ) ;

				blankLabel.setFont( AppLoader.pageLabelFont ) ;

				pagePanel.add( blankLabel ) ;
			}

			pageKeyField.setFont( AppLoader.pageFont ) ;
			pageKeyField.setForeground( AppLoader.pageForeground ) ;
			pageKeyField.setBackground( AppLoader.pageBackground ) ;

			pagePanel.add( pageKeyField ) ;

			setGrid( constraints, 1, 11, AppLoader.gridColumns, 0, 0 ) ;

			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			gridBag.setConstraints( pagePanel, constraints ) ;

			panel.add( pagePanel ) ;
		}

		// The type panel, in grid row 12, mirrors the page panel: nextLabel, a padding label built
		// from pageDigits, and typeCombo. Because both padding labels start with the same two
		// spaces, the field and the combo begin at the same horizontal position.
		if ( ! QualLoader.firstText.equals( "X" ) )
		{
			JPanel typePanel = new JPanel() ;

			typePanel.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) ) ;
			typePanel.setBackground( AppLoader.panelBackground ) ;

			nextLabel.setFont( AppLoader.nextLabelFont ) ;
			nextLabel.setForeground( AppLoader.nextLabelForeground ) ;

			typePanel.add( nextLabel ) ;

			{
				JLabel blankLabel = new JLabel( "  " + pageDigits, SwingConstants.LEFT ) ;
				blankLabel.setFont( AppLoader.nextLabelFont ) ;
				typePanel.add( blankLabel ) ;
			}

			// The combo's selection comes from QualLoader.firstCode through
			// LabelLookup.describeKey with AppLoader.table011a. As with the row combos, a value
			// not found among the entries leaves the selection unchanged.
			String comboString =
				LabelLookup.describeKey( QualLoader.firstCode, AppLoader.table011a ) ;

			typeCombo.setSelectedItem( comboString ) ;
			typeCombo.setFont( AppLoader.typeComboFont ) ;
			typeCombo.setForeground( AppLoader.typeComboForeground ) ;
			typeCombo.setBackground( AppLoader.typeComboBackground ) ;

			typePanel.add( typeCombo ) ;

			setGrid( constraints, 1, 12, AppLoader.gridColumns, 0, 0 ) ;

			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			gridBag.setConstraints( typePanel, constraints ) ;

			panel.add( typePanel ) ;
		}

		// The blank label in grid row 13 adds a gap between the page and type panels and the
		// column headers, and it is added only when at least one of those panels is shown.
		if ( ! QualLoader.pageText.equals( "X" ) ||
			 ! QualLoader.firstText.equals( "X" ) )
		{
			JLabel blankLabel = new JLabel( "  ", SwingConstants.LEFT ) ;

			setGrid( constraints, 1, 13, AppLoader.gridColumns, 0, 0 ) ;

			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			gridBag.setConstraints( blankLabel, constraints ) ;
			panel.add( blankLabel ) ;
		}

		// Grid row 16 holds the column headers. Column 1 is always the key column, and columns 2
		// to 6 follow QualLoader.columnTexts[1] to [5].
		setGrid( constraints, 1, 16, 1, 100, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		columnLabel0.setFont( AppLoader.columnFont ) ;
		gridBag.setConstraints( columnLabel0, constraints ) ;

		columnLabel0.setForeground( AppLoader.columnForeground ) ;

		panel.add( columnLabel0 ) ;

		// A columnTexts entry of "X" removes the whole column: the header here and, further down,
		// the matching field in all ten rows. The fields are still created, filled and written
		// back, but they are not placed on the panel.
		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 16, 1, 100, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			columnLabel1.setFont( AppLoader.columnFont ) ;
			gridBag.setConstraints( columnLabel1, constraints ) ;

			columnLabel1.setForeground( AppLoader.columnForeground ) ;
			panel.add( columnLabel1 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 16, 1, 100, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			columnLabel2.setFont( AppLoader.columnFont ) ;
			gridBag.setConstraints( columnLabel2, constraints ) ;

			columnLabel2.setForeground( AppLoader.columnForeground ) ;

			panel.add( columnLabel2 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 16, 1, 100, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			columnLabel3.setFont( AppLoader.columnFont ) ;
			gridBag.setConstraints( columnLabel3, constraints ) ;

			columnLabel3.setForeground( AppLoader.columnForeground ) ;

			panel.add( columnLabel3 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 16, 1, 100, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			columnLabel4.setFont( AppLoader.columnFont ) ;
			gridBag.setConstraints( columnLabel4, constraints ) ;

			columnLabel4.setForeground( AppLoader.columnForeground ) ;
			panel.add( columnLabel4 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 16, 1, 100, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			columnLabel5.setFont( AppLoader.columnFont ) ;
			gridBag.setConstraints( columnLabel5, constraints ) ;

			columnLabel5.setForeground( AppLoader.columnForeground ) ;
			panel.add( columnLabel5 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			// The title column starts at AppLoader.lastColumn - 1 and spans two cells, unlike the
			// single-cell columns 1 to 6. Its header and all ten title fields use the same
			// placement, so they line up.
			setGrid( constraints, AppLoader.lastColumn - 1, 16, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			columnLabel6.setFont( AppLoader.columnFont ) ;
			gridBag.setConstraints( columnLabel6, constraints ) ;

			columnLabel6.setForeground( AppLoader.columnForeground ) ;

			panel.add( columnLabel6 ) ;
		}

		// At most one key field is highlighted. matchColumn 1 to 10 picks keyField0 to keyField9,
		// and any other value leaves all ten with AppLoader.plainBackground. After a search hit at
		// record 23 with a page size of 10, matchColumn is 4, and keyField3 is highlighted.
		if ( matchColumn == 1 )
		{
			keyField0.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField0.setBackground( AppLoader.plainBackground ) ;
		}

		if ( matchColumn == 2 )
		{
			keyField1.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField1.setBackground( AppLoader.plainBackground ) ;
		}

		if ( matchColumn == 3 )
		{
			keyField2.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField2.setBackground( AppLoader.plainBackground ) ;
		}

		if ( matchColumn == 4 )
		{
			keyField3.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField3.setBackground( AppLoader.plainBackground ) ;
		}

		if ( matchColumn == 5 )
		{
			keyField4.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField4.setBackground( AppLoader.plainBackground ) ;
		}

		if ( matchColumn == 6 )
		{
			keyField5.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField5.setBackground( AppLoader.plainBackground ) ;
		}

		if ( matchColumn == 7 )
		{
			keyField6.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField6.setBackground( AppLoader.plainBackground ) ;
		}

		if ( matchColumn == 8 )
		{
			keyField7.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField7.setBackground( AppLoader.plainBackground ) ;
		}

		if ( matchColumn == 9 )
		{
			keyField8.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField8.setBackground( AppLoader.plainBackground ) ;
		}

		if ( matchColumn == 10 )
		{
			keyField9.setBackground( AppLoader.highlightBackground ) ;
		}
		else
		{
			keyField9.setBackground( AppLoader.plainBackground ) ;
		}

		// Clearing matchColumn here means a frame built by any later action that is not a
		// successful search shows no highlight.
		matchColumn = 0 ;

		// Grid row 20 holds row 0 of the page. The key field is always placed, while each of the
		// other columns depends on its columnTexts entry.
		setGrid( constraints, 1, 20, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField0.setFont( AppLoader.fieldFont ) ;
		keyField0.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField0, constraints ) ;

		panel.add( keyField0 ) ;

		// The row combo goes in grid column 2 without the font and colour assignments the text
		// fields get here, because the combos were styled earlier.
		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 20, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo0, constraints ) ;
			panel.add( rowCombo0 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 20, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField0.setFont( AppLoader.fieldFont ) ;
			labelField0.setForeground( AppLoader.fieldForeground ) ;
			labelField0.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField0, constraints ) ;

			panel.add( labelField0 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 20, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField0.setFont( AppLoader.fieldFont ) ;
			tagField0.setForeground( AppLoader.fieldForeground ) ;
			tagField0.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField0, constraints ) ;

			panel.add( tagField0 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 20, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField0.setFont( AppLoader.fieldFont ) ;
			startField0.setForeground( AppLoader.fieldForeground ) ;
			startField0.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField0, constraints ) ;

			panel.add( startField0 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 20, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField0.setFont( AppLoader.fieldFont ) ;
			endField0.setForeground( AppLoader.fieldForeground ) ;
			endField0.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField0, constraints ) ;

			panel.add( endField0 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 20, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			titleField0.setFont( AppLoader.fieldFont ) ;
			titleField0.setForeground( AppLoader.fieldForeground ) ;
			titleField0.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField0, constraints ) ;

			panel.add( titleField0 ) ;
		}

		// The data rows use grid rows 20 and 22 to 30. Grid row 21 holds no component, and
		// GridBagLayout gives an empty row no height, so the ten rows sit one directly below
		// another.
		setGrid( constraints, 1, 22, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField1.setFont( AppLoader.fieldFont ) ;
		keyField1.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField1, constraints ) ;

		panel.add( keyField1 ) ;

		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 22, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo1, constraints ) ;
			panel.add( rowCombo1 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 22, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField1.setFont( AppLoader.fieldFont ) ;
			labelField1.setForeground( AppLoader.fieldForeground ) ;
			labelField1.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField1, constraints ) ;

			panel.add( labelField1 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 22, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField1.setFont( AppLoader.fieldFont ) ;
			tagField1.setForeground( AppLoader.fieldForeground ) ;
			tagField1.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField1, constraints ) ;

			panel.add( tagField1 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 22, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField1.setFont( AppLoader.fieldFont ) ;
			startField1.setForeground( AppLoader.fieldForeground ) ;
			startField1.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField1, constraints ) ;

			panel.add( startField1 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 22, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField1.setFont( AppLoader.fieldFont ) ;
			endField1.setForeground( AppLoader.fieldForeground ) ;
			endField1.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField1, constraints ) ;

			panel.add( endField1 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 22, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			titleField1.setFont( AppLoader.fieldFont ) ;
			titleField1.setForeground( AppLoader.fieldForeground ) ;
			titleField1.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField1, constraints ) ;

			panel.add( titleField1 ) ;
		}

		// Row 2 of the page, record pageOffset + 2, goes in grid row 23 and uses the same column
		// tests as row 0.
		setGrid( constraints, 1, 23, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField2.setFont( AppLoader.fieldFont ) ;
		keyField2.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField2, constraints ) ;

		panel.add( keyField2 ) ;

		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 23, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo2, constraints ) ;
			panel.add( rowCombo2 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 23, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField2.setFont( AppLoader.fieldFont ) ;
			labelField2.setForeground( AppLoader.fieldForeground ) ;
			labelField2.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField2, constraints ) ;

			panel.add( labelField2 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 23, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField2.setFont( AppLoader.fieldFont ) ;
			tagField2.setForeground( AppLoader.fieldForeground ) ;
			tagField2.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField2, constraints ) ;

			panel.add( tagField2 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 23, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField2.setFont( AppLoader.fieldFont ) ;
			startField2.setForeground( AppLoader.fieldForeground ) ;
			startField2.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField2, constraints ) ;

			panel.add( startField2 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 23, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField2.setFont( AppLoader.fieldFont ) ;
			endField2.setForeground( AppLoader.fieldForeground ) ;
			endField2.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField2, constraints ) ;

			panel.add( endField2 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 23, 2, 0, 0 ) ;

			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			titleField2.setFont( AppLoader.fieldFont ) ;
			titleField2.setForeground( AppLoader.fieldForeground ) ;
			titleField2.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField2, constraints ) ;

			panel.add( titleField2 ) ;
		}

		setGrid( constraints, 1, 24, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField3.setFont( AppLoader.fieldFont ) ;
		keyField3.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField3, constraints ) ;

		panel.add( keyField3 ) ;

		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 24, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo3, constraints ) ;
			panel.add( rowCombo3 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 24, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField3.setFont( AppLoader.fieldFont ) ;
			labelField3.setForeground( AppLoader.fieldForeground ) ;
			labelField3.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField3, constraints ) ;

			panel.add( labelField3 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 24, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField3.setFont( AppLoader.fieldFont ) ;
			tagField3.setForeground( AppLoader.fieldForeground ) ;
			tagField3.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField3, constraints ) ;

			panel.add( tagField3 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 24, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField3.setFont( AppLoader.fieldFont ) ;
			startField3.setForeground( AppLoader.fieldForeground ) ;
			startField3.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField3, constraints ) ;

			panel.add( startField3 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 24, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField3.setFont( AppLoader.fieldFont ) ;
			endField3.setForeground( AppLoader.fieldForeground ) ;
			endField3.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField3, constraints ) ;

			panel.add( endField3 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 24, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			titleField3.setFont( AppLoader.fieldFont ) ;
			titleField3.setForeground( AppLoader.fieldForeground ) ;
			titleField3.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField3, constraints ) ;

			panel.add( titleField3 ) ;
		}

		// Row 4 of the page goes in grid row 25. Its key field background was set by the
		// matchColumn test above and is not changed here.
		setGrid( constraints, 1, 25, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField4.setFont( AppLoader.fieldFont ) ;
		keyField4.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField4, constraints ) ;

		panel.add( keyField4 ) ;

		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 25, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo4, constraints ) ;
			panel.add( rowCombo4 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 25, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField4.setFont( AppLoader.fieldFont ) ;
			labelField4.setForeground( AppLoader.fieldForeground ) ;
			labelField4.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField4, constraints ) ;

			panel.add( labelField4 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 25, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField4.setFont( AppLoader.fieldFont ) ;
			tagField4.setForeground( AppLoader.fieldForeground ) ;
			tagField4.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField4, constraints ) ;

			panel.add( tagField4 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 25, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField4.setFont( AppLoader.fieldFont ) ;
			startField4.setForeground( AppLoader.fieldForeground ) ;
			startField4.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField4, constraints ) ;

			panel.add( startField4 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 25, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField4.setFont( AppLoader.fieldFont ) ;
			endField4.setForeground( AppLoader.fieldForeground ) ;
			endField4.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField4, constraints ) ;

			panel.add( endField4 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 25, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			titleField4.setFont( AppLoader.fieldFont ) ;
			titleField4.setForeground( AppLoader.fieldForeground ) ;
			titleField4.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField4, constraints ) ;

			panel.add( titleField4 ) ;
		}

		setGrid( constraints, 1, 26, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField5.setFont( AppLoader.fieldFont ) ;
		keyField5.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField5, constraints ) ;

		panel.add( keyField5 ) ;

		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 26, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo5, constraints ) ;
			panel.add( rowCombo5 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 26, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField5.setFont( AppLoader.fieldFont ) ;
			labelField5.setForeground( AppLoader.fieldForeground ) ;
			labelField5.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField5, constraints ) ;

			panel.add( labelField5 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 26, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField5.setFont( AppLoader.fieldFont ) ;
			tagField5.setForeground( AppLoader.fieldForeground ) ;
			tagField5.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField5, constraints ) ;

			panel.add( tagField5 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 26, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField5.setFont( AppLoader.fieldFont ) ;
			startField5.setForeground( AppLoader.fieldForeground ) ;
			startField5.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField5, constraints ) ;

			panel.add( startField5 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 26, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField5.setFont( AppLoader.fieldFont ) ;
			endField5.setForeground( AppLoader.fieldForeground ) ;
			endField5.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField5, constraints ) ;

			panel.add( endField5 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 26, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			titleField5.setFont( AppLoader.fieldFont ) ;
			titleField5.setForeground( AppLoader.fieldForeground ) ;
			titleField5.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField5, constraints ) ;

			panel.add( titleField5 ) ;
		}

		// Row 6 of the page goes in grid row 27.
		setGrid( constraints, 1, 27, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField6.setFont( AppLoader.fieldFont ) ;
		keyField6.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField6, constraints ) ;

		panel.add( keyField6 ) ;

		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 27, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo6, constraints ) ;
			panel.add( rowCombo6 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 27, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField6.setFont( AppLoader.fieldFont ) ;
			labelField6.setForeground( AppLoader.fieldForeground ) ;
			labelField6.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField6, constraints ) ;

			panel.add( labelField6 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 27, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField6.setFont( AppLoader.fieldFont ) ;
			tagField6.setForeground( AppLoader.fieldForeground ) ;
			tagField6.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField6, constraints ) ;

			panel.add( tagField6 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 27, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField6.setFont( AppLoader.fieldFont ) ;
			startField6.setForeground( AppLoader.fieldForeground ) ;
			startField6.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField6, constraints ) ;

			panel.add( startField6 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 27, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField6.setFont( AppLoader.fieldFont ) ;
			endField6.setForeground( AppLoader.fieldForeground ) ;
			endField6.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField6, constraints ) ;

			panel.add( endField6 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 27, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			titleField6.setFont( AppLoader.fieldFont ) ;
			titleField6.setForeground( AppLoader.fieldForeground ) ;
			titleField6.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField6, constraints ) ;

			panel.add( titleField6 ) ;
		}

		setGrid( constraints, 1, 28, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField7.setFont( AppLoader.fieldFont ) ;
		keyField7.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField7, constraints ) ;

		panel.add( keyField7 ) ;

		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 28, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo7, constraints ) ;
			panel.add( rowCombo7 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 28, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField7.setFont( AppLoader.fieldFont ) ;
			labelField7.setForeground( AppLoader.fieldForeground ) ;
			labelField7.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField7, constraints ) ;

			panel.add( labelField7 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 28, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField7.setFont( AppLoader.fieldFont ) ;
			tagField7.setForeground( AppLoader.fieldForeground ) ;
			tagField7.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField7, constraints ) ;

			panel.add( tagField7 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 28, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField7.setFont( AppLoader.fieldFont ) ;
			startField7.setForeground( AppLoader.fieldForeground ) ;
			startField7.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField7, constraints ) ;

			panel.add( startField7 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 28, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField7.setFont( AppLoader.fieldFont ) ;
			endField7.setForeground( AppLoader.fieldForeground ) ;
			endField7.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField7, constraints ) ;

			panel.add( endField7 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 28, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			titleField7.setFont( AppLoader.fieldFont ) ;
			titleField7.setForeground( AppLoader.fieldForeground ) ;
			titleField7.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField7, constraints ) ;

			panel.add( titleField7 ) ;
		}

		// Row 8 of the page goes in grid row 29.
		setGrid( constraints, 1, 29, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField8.setFont( AppLoader.fieldFont ) ;
		keyField8.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField8, constraints ) ;

		panel.add( keyField8 ) ;

		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 29, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo8, constraints ) ;
			panel.add( rowCombo8 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 29, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField8.setFont( AppLoader.fieldFont ) ;
			labelField8.setForeground( AppLoader.fieldForeground ) ;
			labelField8.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField8, constraints ) ;

			panel.add( labelField8 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 29, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField8.setFont( AppLoader.fieldFont ) ;
			tagField8.setForeground( AppLoader.fieldForeground ) ;
			tagField8.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField8, constraints ) ;

			panel.add( tagField8 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 29, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField8.setFont( AppLoader.fieldFont ) ;
			startField8.setForeground( AppLoader.fieldForeground ) ;
			startField8.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField8, constraints ) ;

			panel.add( startField8 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 29, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField8.setFont( AppLoader.fieldFont ) ;
			endField8.setForeground( AppLoader.fieldForeground ) ;
			endField8.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField8, constraints ) ;

			panel.add( endField8 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 29, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			titleField8.setFont( AppLoader.fieldFont ) ;
			titleField8.setForeground( AppLoader.fieldForeground ) ;
			titleField8.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField8, constraints ) ;

			panel.add( titleField8 ) ;
		}

		// Row 9 of the page goes in grid row 30, the last data row; the filler in row 80 comes
		// next.
		setGrid( constraints, 1, 30, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		keyField9.setFont( AppLoader.fieldFont ) ;
		keyField9.setForeground( AppLoader.fieldForeground ) ;
		gridBag.setConstraints( keyField9, constraints ) ;

		panel.add( keyField9 ) ;

		if ( ! QualLoader.columnTexts[1].equals( "X" ) )
		{
			setGrid( constraints, 2, 30, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( rowCombo9, constraints ) ;
			panel.add( rowCombo9 ) ;
		}

		if ( ! QualLoader.columnTexts[2].equals( "X" ) )
		{
			setGrid( constraints, 3, 30, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			labelField9.setFont( AppLoader.fieldFont ) ;
			labelField9.setForeground( AppLoader.fieldForeground ) ;
			labelField9.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( labelField9, constraints ) ;

			panel.add( labelField9 ) ;
		}

		if ( ! QualLoader.columnTexts[3].equals( "X" ) )
		{
			setGrid( constraints, 4, 30, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			tagField9.setFont( AppLoader.fieldFont ) ;
			tagField9.setForeground( AppLoader.fieldForeground ) ;
			tagField9.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( tagField9, constraints ) ;

			panel.add( tagField9 ) ;
		}

		if ( ! QualLoader.columnTexts[4].equals( "X" ) )
		{
			setGrid( constraints, 5, 30, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			startField9.setFont( AppLoader.fieldFont ) ;
			startField9.setForeground( AppLoader.fieldForeground ) ;
			startField9.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( startField9, constraints ) ;

			panel.add( startField9 ) ;
		}

		if ( ! QualLoader.columnTexts[5].equals( "X" ) )
		{
			setGrid( constraints, 6, 30, 1, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			endField9.setFont( AppLoader.fieldFont ) ;
			endField9.setForeground( AppLoader.fieldForeground ) ;
			endField9.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( endField9, constraints ) ;

			panel.add( endField9 ) ;
		}

		if ( ! QualLoader.columnTexts[6].equals( "X" ) )
		{
			setGrid( constraints, AppLoader.lastColumn - 1, 30, 2, 0, 0 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;

			titleField9.setFont( AppLoader.fieldFont ) ;
			titleField9.setForeground( AppLoader.fieldForeground ) ;
			titleField9.setBackground( AppLoader.plainBackground ) ;

			gridBag.setConstraints( titleField9, constraints ) ;

			panel.add( titleField9 ) ;
		}

		// ipadx is cleared so the lower panels and buttons get no extra horizontal padding.
		constraints.ipadx  = 0 ;

		if ( AppLoader.showFiller )
		{
			setGrid( constraints, 0, 80, AppLoader.gridColumns, 0, 99 ) ;
			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHWEST ;
			gridBag.setConstraints( iconLabel, constraints ) ;
			panel.add( iconLabel ) ;
		}

		// highlightSelected must run after every field has been placed and given
		// AppLoader.plainBackground above, because it restyles one chosen control. Called earlier,
		// its style would be overwritten by those assignments.
		highlightSelected() ;

		// panel2 has its own GridBagLayout for the search and paging controls. It reuses the
		// shared constraints object, whose ipadx and ipady are now 0.
		JPanel panel2 = new JPanel() ;

		panel2.setBackground( AppLoader.panelBackground ) ;

		GridBagLayout  gridBag2 = new GridBagLayout() ;

		panel2.setLayout( gridBag2 ) ;

		// The paging and search buttons are registered only now. Pressing any of them leads to the
		// frame-rebuild branch of actionPerformed.
		searchButton.addActionListener( this ) ;
		advanceButton.addActionListener( this ) ;
		tickButton.addActionListener( this ) ;
		licenseButton.addActionListener( this ) ;
		roundButton.addActionListener( this ) ;

		// From left to right, panel2 holds searchField, searchButton, a three-space gap,
		// tickButton, advanceButton and, optionally, the column-6 pair of buttons.
		setGrid( constraints, 1, 0, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHEAST ;
		gridBag2.setConstraints( searchField, constraints ) ;
		panel2.add( searchField ) ;
		setGrid( constraints, 2, 0, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHEAST ;
		gridBag2.setConstraints( searchButton, constraints ) ;
		panel2.add( searchButton ) ;

		JLabel padLabel = new JLabel( "   " ) ;

		setGrid( constraints, 3, 0, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHEAST ;
		gridBag2.setConstraints( padLabel, constraints ) ;

		panel2.add( padLabel ) ;
		setGrid( constraints, 4, 0, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHEAST ;
		gridBag2.setConstraints( tickButton, constraints ) ;

		panel2.add( tickButton ) ;
		setGrid( constraints, 5, 0, 1, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHEAST ;
		gridBag2.setConstraints( advanceButton, constraints ) ;

		panel2.add( advanceButton ) ;

		// With AppLoader.showPagingButtons, licenseButton and roundButton share cell 6,0 and are
		// told apart only by their anchors: licenseButton at the top and roundButton at the bottom
		// of that cell. Without the flag they are never added, even though they are still
		// registered.
		if ( AppLoader.showPagingButtons )
		{
			setGrid( constraints, 6, 0, 1, 0, 0 ) ;

			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.NORTHEAST ;

			gridBag2.setConstraints( licenseButton, constraints ) ;

			panel2.add( licenseButton ) ;

			setGrid( constraints, 6, 0, 1, 0, 0 ) ;

			constraints.fill = GridBagConstraints.NONE ;
			constraints.anchor = GridBagConstraints.SOUTHEAST ;

			gridBag2.setConstraints( roundButton, constraints ) ;

			panel2.add( roundButton ) ;
		}


		// panel2 and panel3 share grid row 90. panel2 is anchored NORTHEAST and panel3 NORTHWEST,
		// so the search controls sit at the right and the print and menu buttons at the left.
		setGrid( constraints, 0, 90, AppLoader.gridColumns, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHEAST ;
		gridBag.setConstraints( panel2, constraints ) ;
		panel.add( panel2 ) ;

		JPanel panel3 = new JPanel() ;

		panel3.setLayout(new FlowLayout( FlowLayout.LEFT ) ) ;

		panel3.setBackground( AppLoader.panelBackground ) ;

		// printButton and menuButton are registered and shown only when the form is editable, no
		// error is being shown and AppLoader.expired is false. In any other case they never reach
		// actionPerformed.
		if ( AppLoader.editable )
		{
			if ( ! AppLoader.errorShown )
			{
				if ( ! AppLoader.expired )
				{
					printButton.addActionListener( this ) ;

					panel3.add( printButton ) ;

					menuButton.addActionListener( this ) ;

					panel3.add( menuButton ) ;
				}
			}
		}

		// When AppLoader.errorShown is set, panel3 shows the name that ErrorNameLookup gives for
		// AppLoader.errorCodeValue, in the warning font. Under the same condition print and menu
		// are left out.
		if ( AppLoader.errorShown )
		{
			JLabel errorLabel = new JLabel(
				  ErrorNameLookup.lookupErrorName( AppLoader.errorCodeValue ), SwingConstants.LEFT ) ;

			errorLabel.setFont( AppLoader.warningFont ) ;
			errorLabel.setForeground( AppLoader.warningForeground ) ;

			panel3.add( errorLabel ) ;
		}

		JLabel anotherLabel = new JLabel( " ", SwingConstants.LEFT ) ;

		panel3.add( anotherLabel ) ;

		setGrid( constraints, 0, 90, AppLoader.gridColumns, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHWEST ;
		gridBag.setConstraints( panel3, constraints ) ;
		panel.add( panel3 ) ;

		constraints.ipady = 0 ;

		JPanel panel4 = new JPanel() ;

		panel4.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) ) ;

		panel4.setBackground( AppLoader.panelBackground ) ;
		// The toolbar's contents come entirely from ToolbarBuilder.buildMainToolbar; the frame
		// only places it at the bottom left.
		JToolBar container = new JToolBar() ;

		ToolbarBuilder.buildMainToolbar( container ) ;

		panel4.add( container ) ;

		// dotsLabel and panel4 share grid row 92. dotsLabel is anchored NORTHEAST and the toolbar
		// panel SOUTHWEST.
		setGrid( constraints, 0, 92, AppLoader.gridColumns, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.NORTHEAST ;
		gridBag.setConstraints( dotsLabel, constraints ) ;
		panel.add( dotsLabel ) ;

		setGrid( constraints, 0, 92, AppLoader.gridColumns, 0, 0 ) ;
		constraints.fill = GridBagConstraints.NONE ;
		constraints.anchor = GridBagConstraints.SOUTHWEST ;
		gridBag.setConstraints( panel4, constraints ) ;

		panel.add( panel4 ) ;

		// From this point on, combo selections count as edits in itemStateChanged.
		itemGuard = 99 ;

		// This clears the edit flag raised by the setText calls that loaded the rows. Without this
		// reset, every freshly built frame would count as edited, and the next paging press would
		// call ProgressAdvancer.
		AppLoader.changed = 0 ;

		// The whole form panel goes into a scroll pane whose scroll bars appear only when the form
		// is larger than the window.
		JScrollPane panel5 = new JScrollPane( panel ) ;

		panel5.setVerticalScrollBarPolicy
			( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED ) ;

		panel5.setHorizontalScrollBarPolicy
			( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED ) ;

		JPanel mainPanel = new JPanel() ;

		// A 1-by-1 GridLayout makes the scroll pane fill the whole content pane as the frame is
		// resized.
		mainPanel.setLayout( new GridLayout( 1, 1, 0, 0 ) ) ;

		mainPanel.add( panel5 ) ;

		setContentPane( mainPanel ) ;

		// An AltFrameListener receives this frame's component events, such as resize and move. It
		// is added last, after the content pane is set.
		addComponentListener( new AltFrameListener( this ) ) ;
	}

	////////////////////////////////////////////////////////////////////////

	private void highlightSelected()
	{
		// Styling is used only in a navigation mode. In mode 0 no control is styled, and
		// RemainderCalculator is not called.
		if ( AppLoader.navigationMode == 0 )
		{
			return ;
		}

		// updateRemainder runs once for each frame built in a navigation mode, before the chosen
		// control is styled.
		RemainderCalculator.updateRemainder() ;

		// AppLoader.switchKind picks the kind of control and AppLoader.switchIndex its 1-based
		// row. -2 is the type combo, -1 the page key field, 0 the key fields, 1 the row combos,
		// and 2 to 8 label, tag, start, end, title, note and link. For example, switchKind 4 with
		// switchIndex 3 styles startField2. Values outside these ranges style nothing.
		switch ( AppLoader.switchKind )
		{
			case -2 :

				FieldStyler.applyStyle( typeCombo ) ;

				break ;

			case -1 :

				FieldStyler.applyStyle( pageKeyField ) ;

				break ;

			case 0 :

				// switchIndex 1 to 10 maps to keyField0 to keyField9. The index is one more than
				// the field suffix, the same 1-based numbering matchColumn uses.
				switch ( AppLoader.switchIndex )
				{
					case 1 :

						FieldStyler.applyStyle( keyField0 ) ;

						break ;

					case 2 :

						FieldStyler.applyStyle( keyField1 ) ;

						break ;

					case 3 :

						FieldStyler.applyStyle( keyField2 ) ;

						break ;

					case 4 :

						FieldStyler.applyStyle( keyField3 ) ;

						break ;

					case 5 :

						FieldStyler.applyStyle( keyField4 ) ;

						break ;

					case 6 :

						FieldStyler.applyStyle( keyField5 ) ;

						break ;

					case 7 :

						FieldStyler.applyStyle( keyField6 ) ;

						break ;

					case 8 :

						FieldStyler.applyStyle( keyField7 ) ;

						break ;

					case 9 :

						FieldStyler.applyStyle( keyField8 ) ;

						break ;

					case 10 :

						FieldStyler.applyStyle( keyField9 ) ;

						break ;
				}

				break ;

			case 1 :

				// The row combos follow the same 1-to-10 mapping, so switchIndex 1 styles
				// rowCombo0.
				switch ( AppLoader.switchIndex )
				{
					case 1 :

						FieldStyler.applyStyle( rowCombo0 ) ;

						break ;

					case 2 :

						FieldStyler.applyStyle( rowCombo1 ) ;

						break ;

					case 3 :

						FieldStyler.applyStyle( rowCombo2 ) ;

						break ;

					case 4 :

						FieldStyler.applyStyle( rowCombo3 ) ;

						break ;

					case 5 :

						FieldStyler.applyStyle( rowCombo4 ) ;

						break ;

					case 6 :

						FieldStyler.applyStyle( rowCombo5 ) ;

						break ;

					case 7 :

						FieldStyler.applyStyle( rowCombo6 ) ;

						break ;

					case 8 :

						FieldStyler.applyStyle( rowCombo7 ) ;

						break ;

					case 9 :

						FieldStyler.applyStyle( rowCombo8 ) ;

						break ;

					case 10 :

						FieldStyler.applyStyle( rowCombo9 ) ;

						break ;
				}

				break ;

			case 2 :

				// The label fields follow the same mapping. If column 2 is hidden, the styled
				// field is not on the panel and nothing visible changes.
				switch ( AppLoader.switchIndex )
				{
					case 1 :

						FieldStyler.applyStyle( labelField0 ) ;

						break ;

					case 2 :

						FieldStyler.applyStyle( labelField1 ) ;

						break ;

					case 3 :

						FieldStyler.applyStyle( labelField2 ) ;

						break ;

					case 4 :

						FieldStyler.applyStyle( labelField3 ) ;

						break ;

					case 5 :

						FieldStyler.applyStyle( labelField4 ) ;

						break ;

					case 6 :

						FieldStyler.applyStyle( labelField5 ) ;

						break ;

					case 7 :

						FieldStyler.applyStyle( labelField6 ) ;

						break ;

					case 8 :

						FieldStyler.applyStyle( labelField7 ) ;

						break ;

					case 9 :

						FieldStyler.applyStyle( labelField8 ) ;

						break ;

					case 10 :

						FieldStyler.applyStyle( labelField9 ) ;

						break ;
				}

				break ;

			case 3 :

				// The tag fields follow the same mapping, with switchIndex n styling tagField n -
				// 1.
				switch ( AppLoader.switchIndex )
				{
					case 1 :

						FieldStyler.applyStyle( tagField0 ) ;

						break ;

					case 2 :

						FieldStyler.applyStyle( tagField1 ) ;

						break ;

					case 3 :

						FieldStyler.applyStyle( tagField2 ) ;

						break ;

					case 4 :

						FieldStyler.applyStyle( tagField3 ) ;

						break ;

					case 5 :

						FieldStyler.applyStyle( tagField4 ) ;

						break ;

					case 6 :

						FieldStyler.applyStyle( tagField5 ) ;

						break ;

					case 7 :

						FieldStyler.applyStyle( tagField6 ) ;

						break ;

					case 8 :

						FieldStyler.applyStyle( tagField7 ) ;

						break ;

					case 9 :

						FieldStyler.applyStyle( tagField8 ) ;

						break ;

					case 10 :

						FieldStyler.applyStyle( tagField9 ) ;

						break ;
				}

				break ;

			case 4 :

				// The start fields follow the same mapping.
				switch ( AppLoader.switchIndex )
				{
					case 1 :

						FieldStyler.applyStyle( startField0 ) ;

						break ;

					case 2 :

						FieldStyler.applyStyle( startField1 ) ;

						break ;

					case 3 :

						FieldStyler.applyStyle( startField2 ) ;

						break ;

					case 4 :

						FieldStyler.applyStyle( startField3 ) ;

						break ;

					case 5 :

						FieldStyler.applyStyle( startField4 ) ;

						break ;

					case 6 :

						FieldStyler.applyStyle( startField5 ) ;

						break ;

					case 7 :

						FieldStyler.applyStyle( startField6 ) ;

						break ;

					case 8 :

						FieldStyler.applyStyle( startField7 ) ;

						break ;

					case 9 :

						FieldStyler.applyStyle( startField8 ) ;

						break ;

					case 10 :

						FieldStyler.applyStyle( startField9 ) ;

						break ;
				}

				break ;

			case 5 :

				// The end fields follow the same mapping.
				switch ( AppLoader.switchIndex )
				{
					case 1 :

						FieldStyler.applyStyle( endField0 ) ;

						break ;

					case 2 :

						FieldStyler.applyStyle( endField1 ) ;

						break ;

					case 3 :

						FieldStyler.applyStyle( endField2 ) ;

						break ;

					case 4 :

						FieldStyler.applyStyle( endField3 ) ;

						break ;

					case 5 :

						FieldStyler.applyStyle( endField4 ) ;

						break ;

					case 6 :

						FieldStyler.applyStyle( endField5 ) ;

						break ;

					case 7 :

						FieldStyler.applyStyle( endField6 ) ;

						break ;

					case 8 :

						FieldStyler.applyStyle( endField7 ) ;

						break ;

					case 9 :

						FieldStyler.applyStyle( endField8 ) ;

						break ;

					case 10 :

						FieldStyler.applyStyle( endField9 ) ;

						break ;
				}

				break ;

			case 6 :

				// The title fields follow the same mapping. These are the fields that span two
				// grid cells.
				switch ( AppLoader.switchIndex )
				{
					case 1 :

						FieldStyler.applyStyle( titleField0 ) ;

						break ;

					case 2 :

						FieldStyler.applyStyle( titleField1 ) ;

						break ;

					case 3 :

						FieldStyler.applyStyle( titleField2 ) ;

						break ;

					case 4 :

						FieldStyler.applyStyle( titleField3 ) ;

						break ;

					case 5 :

						FieldStyler.applyStyle( titleField4 ) ;

						break ;

					case 6 :

						FieldStyler.applyStyle( titleField5 ) ;

						break ;

					case 7 :

						FieldStyler.applyStyle( titleField6 ) ;

						break ;

					case 8 :

						FieldStyler.applyStyle( titleField7 ) ;

						break ;

					case 9 :

						FieldStyler.applyStyle( titleField8 ) ;

						break ;

					case 10 :

						FieldStyler.applyStyle( titleField9 ) ;

						break ;
				}

				break ;

			case 7 :

				// The note fields follow the same mapping. These fields are filled and written
				// back but not placed on the panel by the constructor.
				switch ( AppLoader.switchIndex )
				{
					case 1 :

						FieldStyler.applyStyle( noteField0 ) ;

						break ;

					case 2 :

						FieldStyler.applyStyle( noteField1 ) ;

						break ;

					case 3 :

						FieldStyler.applyStyle( noteField2 ) ;

						break ;

					case 4 :

						FieldStyler.applyStyle( noteField3 ) ;

						break ;

					case 5 :

						FieldStyler.applyStyle( noteField4 ) ;

						break ;

					case 6 :

						FieldStyler.applyStyle( noteField5 ) ;

						break ;

					case 7 :

						FieldStyler.applyStyle( noteField6 ) ;

						break ;

					case 8 :

						FieldStyler.applyStyle( noteField7 ) ;

						break ;

					case 9 :

						FieldStyler.applyStyle( noteField8 ) ;

						break ;

					case 10 :

						FieldStyler.applyStyle( noteField9 ) ;

						break ;
				}

				break ;

			case 8 :

				// The link fields follow the same mapping and, like the note fields, are not
				// placed on the panel.
				switch ( AppLoader.switchIndex )
				{
					case 1 :

						FieldStyler.applyStyle( linkField0 ) ;

						break ;

					case 2 :

						FieldStyler.applyStyle( linkField1 ) ;

						break ;

					case 3 :

						FieldStyler.applyStyle( linkField2 ) ;

						break ;

					case 4 :

						FieldStyler.applyStyle( linkField3 ) ;

						break ;

					case 5 :

						FieldStyler.applyStyle( linkField4 ) ;

						break ;

					case 6 :

						FieldStyler.applyStyle( linkField5 ) ;

						break ;

					case 7 :

						FieldStyler.applyStyle( linkField6 ) ;

						break ;

					case 8 :

						FieldStyler.applyStyle( linkField7 ) ;

						break ;

					case 9 :

						FieldStyler.applyStyle( linkField8 ) ;

						break ;

					case 10 :

						FieldStyler.applyStyle( linkField9 ) ;

						break ;
				}

				break ;
		}
	}

	/**************************************************************************/

	public void insertUpdate( DocumentEvent e )
	{
		// Any text insertion in a watched field marks the form as edited. This listener has no
		// itemGuard check, so it also fires for the setText calls made during construction.
		AppLoader.changed = 1 ;
	}

	public void removeUpdate( DocumentEvent e )
	{
		// A removal counts as an edit just like an insertion, so clearing a field also sets the
		// flag.
		AppLoader.changed = 1 ;
	}

	public void changedUpdate( DocumentEvent e )
	{
		// changedUpdate reports attribute changes, which plain text fields seldom produce. It is
		// handled the same way so that no kind of document event is missed.
		AppLoader.changed = 1 ;
	}

	/**************************************************************************/

	public void itemStateChanged( ItemEvent event )
	{
		// itemGuard is 99 only once construction has finished, so selections made by the
		// constructor are ignored and only later selections mark the form as edited.
		if ( itemGuard == 99 )
		{
			AppLoader.changed = 1 ;
		}
	}

	/**************************************************************************/

	/**************************************************************************/

	public void actionPerformed( ActionEvent event )
	{
		// Every button registered with this frame arrives here, and the source is compared by
		// identity against the button fields to pick the branch. The steps before the branches run
		// for every button.
		Object eventSource = event.getSource() ;

		// The client code, the transaction code and the values gathered below are passed unchanged
		// to SubmitHandler, TransactionRouter or FormDispatcher.
		String code = AppLoader.clientCode ;

		String type  = AppLoader.transactionCode ;

		String moment = dateField.getText() ;

		// Text longer than four characters must start with AppLoader.datePrefix, or it is replaced
		// by an empty string. Text of four characters or fewer passes through unchanged. For
		// example, with a one-character prefix, a six-character text starting with any other
		// character becomes empty before validation.
		if ( moment.length() > 4 )
		{
			String firstChar = moment.substring( 0, 1 ) ;

			if ( ! firstChar.equals( AppLoader.datePrefix ) )
			{
				moment = moment.substring( 0, 0 ) ;
			}
		}

		// CodeValidator sees the text after the prefix check, and the same text is then stored as
		// the session mode for the next frame.
		CodeValidator.validate( moment ) ;

		AppLoader.sessionMode = moment ;

		// The title text is stored in AppLoader.titleText and also kept locally as targetName for
		// the transaction calls.
		String targetName = AppLoader.titleText = titleField.getText() ;

		// groupTag is the fixed value "x" passed to every transaction call below.
		String groupTag = "x" ;

		// Resetting errorText here means a message from a previous action does not reappear in the
		// next frame.
		AppLoader.errorText  = " " ;

		// For the four paging buttons and the search button, a pending edit, shown by
		// AppLoader.changed being 1, is settled first by calling ProgressAdvancer.advanceTo with
		// AppLoader.stageDone and StatusUpdater.updateStatus and clearing the flag. The field
		// contents are not copied into the QualLoader row arrays on this path; only print and menu
		// do that.
		if ( eventSource == advanceButton && AppLoader.changed == 1 )
		{
			ProgressAdvancer.advanceTo( AppLoader.stageDone ) ;

			StatusUpdater.updateStatus() ;

			AppLoader.changed = 0 ;
		}

		// tickButton gets the same settling step.
		if ( eventSource == tickButton && AppLoader.changed == 1 )
		{
			ProgressAdvancer.advanceTo( AppLoader.stageDone ) ;

			StatusUpdater.updateStatus() ;

			AppLoader.changed = 0 ;
		}

		// licenseButton gets the same settling step.
		if ( eventSource == licenseButton && AppLoader.changed == 1 )
		{
			ProgressAdvancer.advanceTo( AppLoader.stageDone ) ;

			StatusUpdater.updateStatus() ;

			AppLoader.changed = 0 ;
		}

		// roundButton gets the same settling step.
		if ( eventSource == roundButton && AppLoader.changed == 1 )
		{
			ProgressAdvancer.advanceTo( AppLoader.stageDone ) ;

			StatusUpdater.updateStatus() ;

			AppLoader.changed = 0 ;
		}

		// searchButton gets the same settling step, whether or not the search then finds a match.
		if ( eventSource == searchButton && AppLoader.changed == 1 )
		{
			ProgressAdvancer.advanceTo( AppLoader.stageDone ) ;

			StatusUpdater.updateStatus() ;

			AppLoader.changed = 0 ;
		}

		// advanceButton moves on through CursorAdvancer.advanceCursor with AppLoader.rowCount
		// unless ready is set. When ready was set by the constructor, because the page's last key
		// was blank or starred, it applies AppLoader.endOfListCode and updates the status instead.
		if ( eventSource == advanceButton )
		{
			if ( ! ready )
			{
				CursorAdvancer.advanceCursor( AppLoader.rowCount ) ;
			}
			else
			{
				ErrorCodeFormatter.applyErrorCode( AppLoader.endOfListCode ) ;

				StatusUpdater.updateStatus() ;
			}
		}

		if ( eventSource == tickButton )
		{
			// tickButton's only page action is TickCounter.advanceTimer. The page to show next
			// comes from whatever that call leaves in AppLoader.pageStart.
			TickCounter.advanceTimer() ;
		}

		if ( eventSource == licenseButton )
		{
			// licenseButton sets AppLoader.pageStart to 0 before calling
			// LicenseGuard.enforceLicense, so the frame built afterwards starts from record 0
			// unless that call changes pageStart.
			AppLoader.pageStart = 0 ;

			LicenseGuard.enforceLicense() ;
		}

		if ( eventSource == roundButton )
		{
			// roundButton sets the page start from LicensedRounder.roundToStep, given the current
			// AppLoader.rowCount.
			AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.rowCount) ;
		}

		// position is used only by searchButton. For every other source it stays 0 and is not
		// read.
		int position = 0 ;

		// The search text is saved before any branch, so the rebuilt frame shows it even after a
		// paging press.
		searchText = searchField.getText() ;

		if ( pageOffset == 0 )
		{
			// On the first page, a search start beyond AppLoader.pageSize is reset to 0. With a
			// page size of 10 and searchPos 25 left over from an earlier hit, a search pressed
			// while record 0 is shown scans from record 0 again.
			if ( searchPos > AppLoader.pageSize )
			{
				searchPos = 0 ;
			}
		}

		if ( searchText.equals( lastSearch ) )
		{
			// A term equal to lastSearch restarts the scan at 0. After a miss, lastSearch holds
			// that term, so searching the same term again begins at record 0. An empty search box
			// also matches the empty lastSearch left after a hit.
			searchPos = 0 ;
		}

		if ( eventSource == searchButton )
		{
			// The scan covers QualLoader.outKeys from searchPos up to AppLoader.rowCount, and a
			// negative result is treated as no match.
			position = PatternMatcher.indexOfMatch
				( QualLoader.outKeys, searchText, searchPos,
				  AppLoader.rowCount ) ;
		}

		if ( eventSource == searchButton )
		{
			if ( position < 0 )
			{
				// On a miss the page start is left unchanged, so the rebuilt frame shows the same
				// page with the not-found code. lastSearch keeps the term so the next attempt
				// restarts from record 0.
				ErrorCodeFormatter.applyErrorCode( AppLoader.notFoundCode ) ;

				StatusUpdater.updateStatus() ;

				lastSearch= searchText ;
			}
			else
			{
				// The page start is the hit rounded down to a whole page. For example, with
				// position 23 and pageSize 10, integer division gives 23 / 10 = 2, and 2 * 10 =
				// 20, so the page starts at record 20.
				AppLoader.pageStart = position / AppLoader.pageSize *

					AppLoader.pageSize ;

				// The next press of search resumes one record after this hit, so repeated presses
				// step through every matching key in order; with a hit at 23, searchPos becomes
				// 24.
				searchPos = position + 1 ;

				// matchColumn is the 1-based row of the hit within its page, which the next frame
				// highlights. For a hit at 23 with pageStart 20, it is 23 - 20 + 1 = 4, so
				// keyField3 is highlighted.
				matchColumn = position - AppLoader.pageStart + 1 ;

				// After a hit, lastSearch is cleared so that the same term next time continues
				// from searchPos instead of restarting at 0.
				lastSearch = "" ;
			}
		}

		// Every source other than the four paging buttons and search lands here: save, preview,
		// print, menu and report. None of these builds a new frame in this handler.
		if ( eventSource != advanceButton &&
			 eventSource != tickButton &&
			 eventSource != licenseButton &&
			 eventSource != roundButton &&
			 eventSource != searchButton )
		{
			AppLoader.statusSpacer = " " ;

			if ( eventSource == menuButton )
			{
				// menuRequest is set only for menuButton. Apart from that flag, print and menu
				// take the same path below.
				AppLoader.menuRequest = 1 ;
			}

			if ( eventSource == printButton ||
				 eventSource == menuButton )
			{
				// The write-back copies the page key, the parsed type selection and all eight
				// fields of all ten rows into the QualLoader row* arrays at pageOffset + n. All
				// ten rows are written whether or not they held a record, so the arrays must have
				// at least pageOffset + 10 entries.
				QualLoader.pageKeyValue = pageKeyField.getText() ;

				QualLoader.typeValue = KeyParser.parseKey
					( ( String ) typeCombo.getSelectedItem() ) ;

				// Row 0 goes to index pageOffset. Only the combo value passes through
				// KeyParser.parseKey; every text field is copied as typed.
				QualLoader.rowKeys[pageOffset] = keyField0.getText() ;
				QualLoader.rowTexts[pageOffset] = KeyParser.parseKey
					( ( String ) rowCombo0.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset] = labelField0.getText() ;
				QualLoader.rowTags[pageOffset] = tagField0.getText() ;
				QualLoader.rowStarts[pageOffset] = startField0.getText() ;
				QualLoader.rowEnds[pageOffset] = endField0.getText() ;
				QualLoader.rowTitles[pageOffset] = titleField0.getText() ;
				QualLoader.rowNotes[pageOffset] = noteField0.getText() ;
				QualLoader.rowLinks[pageOffset] = linkField0.getText() ;

				// Row 1 goes to index pageOffset + 1, following the same pattern as row 0.
				QualLoader.rowKeys[pageOffset + 1] = keyField1.getText() ;
				QualLoader.rowTexts[pageOffset + 1] = KeyParser.parseKey
					( ( String ) rowCombo1.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset + 1] = labelField1.getText() ;
				QualLoader.rowTags[pageOffset + 1] = tagField1.getText() ;
				QualLoader.rowStarts[pageOffset + 1] = startField1.getText() ;
				QualLoader.rowEnds[pageOffset + 1] = endField1.getText() ;
				QualLoader.rowTitles[pageOffset + 1] = titleField1.getText() ;
				QualLoader.rowNotes[pageOffset + 1] = noteField1.getText() ;
				QualLoader.rowLinks[pageOffset + 1] = linkField1.getText() ;

				QualLoader.rowKeys[pageOffset + 2] = keyField2.getText() ;
				QualLoader.rowTexts[pageOffset + 2] = KeyParser.parseKey
					( ( String ) rowCombo2.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset + 2] = labelField2.getText() ;
				QualLoader.rowTags[pageOffset + 2] = tagField2.getText() ;
				QualLoader.rowStarts[pageOffset + 2] = startField2.getText() ;
				QualLoader.rowEnds[pageOffset + 2] = endField2.getText() ;
				QualLoader.rowTitles[pageOffset + 2] = titleField2.getText() ;
				QualLoader.rowNotes[pageOffset + 2] = noteField2.getText() ;
				QualLoader.rowLinks[pageOffset + 2] = linkField2.getText() ;

				QualLoader.rowKeys[pageOffset + 3] = keyField3.getText() ;
				QualLoader.rowTexts[pageOffset + 3] = KeyParser.parseKey
					( ( String ) rowCombo3.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset + 3] = labelField3.getText() ;
				QualLoader.rowTags[pageOffset + 3] = tagField3.getText() ;
				QualLoader.rowStarts[pageOffset + 3] = startField3.getText() ;
				QualLoader.rowEnds[pageOffset + 3] = endField3.getText() ;
				QualLoader.rowTitles[pageOffset + 3] = titleField3.getText() ;
				QualLoader.rowNotes[pageOffset + 3] = noteField3.getText() ;
				QualLoader.rowLinks[pageOffset + 3] = linkField3.getText() ;

				// Row 4 goes to index pageOffset + 4.
				QualLoader.rowKeys[pageOffset + 4] = keyField4.getText() ;
				QualLoader.rowTexts[pageOffset + 4] = KeyParser.parseKey
					( ( String ) rowCombo4.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset + 4] = labelField4.getText() ;
				QualLoader.rowTags[pageOffset + 4] = tagField4.getText() ;
				QualLoader.rowStarts[pageOffset + 4] = startField4.getText() ;
				QualLoader.rowEnds[pageOffset + 4] = endField4.getText() ;
				QualLoader.rowTitles[pageOffset + 4] = titleField4.getText() ;
				QualLoader.rowNotes[pageOffset + 4] = noteField4.getText() ;
				QualLoader.rowLinks[pageOffset + 4] = linkField4.getText() ;

				QualLoader.rowKeys[pageOffset + 5] = keyField5.getText() ;
				QualLoader.rowTexts[pageOffset + 5] = KeyParser.parseKey
					( ( String ) rowCombo5.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset + 5] = labelField5.getText() ;
				QualLoader.rowTags[pageOffset + 5] = tagField5.getText() ;
				QualLoader.rowStarts[pageOffset + 5] = startField5.getText() ;
				QualLoader.rowEnds[pageOffset + 5] = endField5.getText() ;
				QualLoader.rowTitles[pageOffset + 5] = titleField5.getText() ;
				QualLoader.rowNotes[pageOffset + 5] = noteField5.getText() ;
				QualLoader.rowLinks[pageOffset + 5] = linkField5.getText() ;

				QualLoader.rowKeys[pageOffset + 6] = keyField6.getText() ;
				QualLoader.rowTexts[pageOffset + 6] = KeyParser.parseKey
					( ( String ) rowCombo6.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset + 6] = labelField6.getText() ;
				QualLoader.rowTags[pageOffset + 6] = tagField6.getText() ;
				QualLoader.rowStarts[pageOffset + 6] = startField6.getText() ;
				QualLoader.rowEnds[pageOffset + 6] = endField6.getText() ;
				QualLoader.rowTitles[pageOffset + 6] = titleField6.getText() ;
				QualLoader.rowNotes[pageOffset + 6] = noteField6.getText() ;
				QualLoader.rowLinks[pageOffset + 6] = linkField6.getText() ;

				// Row 7 goes to index pageOffset + 7.
				QualLoader.rowKeys[pageOffset + 7] = keyField7.getText() ;
				QualLoader.rowTexts[pageOffset + 7] = KeyParser.parseKey
					( ( String ) rowCombo7.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset + 7] = labelField7.getText() ;
				QualLoader.rowTags[pageOffset + 7] = tagField7.getText() ;
				QualLoader.rowStarts[pageOffset + 7] = startField7.getText() ;
				QualLoader.rowEnds[pageOffset + 7] = endField7.getText() ;
				QualLoader.rowTitles[pageOffset + 7] = titleField7.getText() ;
				QualLoader.rowNotes[pageOffset + 7] = noteField7.getText() ;
				QualLoader.rowLinks[pageOffset + 7] = linkField7.getText() ;

				QualLoader.rowKeys[pageOffset + 8] = keyField8.getText() ;
				QualLoader.rowTexts[pageOffset + 8] = KeyParser.parseKey
					( ( String ) rowCombo8.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset + 8] = labelField8.getText() ;
				QualLoader.rowTags[pageOffset + 8] = tagField8.getText() ;
				QualLoader.rowStarts[pageOffset + 8] = startField8.getText() ;
				QualLoader.rowEnds[pageOffset + 8] = endField8.getText() ;
				QualLoader.rowTitles[pageOffset + 8] = titleField8.getText() ;
				QualLoader.rowNotes[pageOffset + 8] = noteField8.getText() ;
				QualLoader.rowLinks[pageOffset + 8] = linkField8.getText() ;

				// Row 9 goes to index pageOffset + 9, the last slot on the page.
				QualLoader.rowKeys[pageOffset + 9] = keyField9.getText() ;
				QualLoader.rowTexts[pageOffset + 9] = KeyParser.parseKey
					( ( String ) rowCombo9.getSelectedItem() ) ;
				QualLoader.rowLabels[pageOffset + 9] = labelField9.getText() ;
				QualLoader.rowTags[pageOffset + 9] = tagField9.getText() ;
				QualLoader.rowStarts[pageOffset + 9] = startField9.getText() ;
				QualLoader.rowEnds[pageOffset + 9] = endField9.getText() ;
				QualLoader.rowTitles[pageOffset + 9] = titleField9.getText() ;
				QualLoader.rowNotes[pageOffset + 9] = noteField9.getText() ;
				QualLoader.rowLinks[pageOffset + 9] = linkField9.getText() ;
				// the page's rows are the record's rows now, also those typed below the rows read
				// (down to the last row typed)
				int typed = pageOffset + 10 ;
				// For example, with rowCount 13 and pageOffset 10, suppose a key was typed only in
				// row 4, record 14. typed starts at 20 and drops while rowKeys[typed - 1] is blank
				// or starred, stopping at 15 because rowKeys[14] is filled, so rowCount becomes
				// 15. With nothing typed, the loop stops once typed reaches 13.
				while ( typed > AppLoader.rowCount && BlankOrStarCheck.isBlankOrStarred( QualLoader.rowKeys[typed - 1] ) )
				{
					typed-- ;
				}
				// Taking the maximum means this step can grow rowCount but never shrink it, even
				// when pageOffset + 10 is below the current count.
				AppLoader.rowCount = Math.max( AppLoader.rowCount, typed ) ;

				// The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
				AppLoader.modeFlag = AppLoader.changed ;

				// SubmitHandler receives the values gathered at the top of the handler. The row
				// data travels through the QualLoader row arrays filled just above.
				SubmitHandler.dispatchTransaction
					( code, type, moment, targetName, groupTag ) ;
			}
			else if ( eventSource == saveButton )
			{
				// Both save paths set AppLoader.pageStart to 0 and call
				// TransactionRouter.runTransaction. Only the edited path first calls
				// ProgressAdvancer.advanceTo with AppLoader.stageDone and clears the edit flag.
				if ( AppLoader.changed == 1 )
				{
					ProgressAdvancer.advanceTo( AppLoader.stageDone ) ;

					AppLoader.pageStart = 0 ;

					AppLoader.changed = 0 ;

					TransactionRouter.runTransaction
						( code, type, moment, targetName, groupTag ) ;
				}
				else
				{
					AppLoader.pageStart = 0 ;

					TransactionRouter.runTransaction
						( code, type, moment, targetName, groupTag ) ;
				}
			}
			else if ( eventSource == previewButton )
			{
				// preview passes the same five values to FormDispatcher and changes no paging or
				// edit state.
				FormDispatcher.dispatch
					( code, type, moment, targetName, groupTag ) ;
			}
		}
		else
		{
			// The new frame reads AppLoader.pageStart, matchColumn and searchText in its
			// constructor, so the branches above must set them before this line.
			MainFrame28 mainFrame = new MainFrame28() ;

			// The new frame gets its bounds and icon before it is shown.
			FrameBoundsSetter.setFrameBounds( mainFrame ) ;

			mainFrame.setIconImage( AppLoader.frameIcon ) ;

			mainFrame.setVisible( true ) ;

			// stageCode and reopenFlag are reset only after the new frame has been built, so its
			// constructor's reset-button test still saw the previous stage.
			AppLoader.stageCode = 0 ;

			AppLoader.reopenFlag = 0 ;

			// The window listener is added to the new frame after it has been made visible.
			mainFrame.addWindowListener( new WindowCloseListener() ) ;

			// FrameHider runs last, after the new frame has been shown.
			FrameHider.hideAndDisposeFrames() ;
		}
	}

	/**************************************************************************/

	/**************************************************************************/
}
