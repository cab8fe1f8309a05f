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
FormFrame2 displays a screen of ten request item rows and lets
the user page through, save, print and apply them.
*/

public final class FormFrame2 extends JFrame
    implements ActionListener, ItemListener, DocumentListener
  {
	// Fields

	private static boolean validFlag;
	/**
	 * Build-phase marker read by itemStateChanged. The constructor sets it to 0 before it selects
	 * the loaded combo entries and to 99 only after the layout is finished, so selections made
	 * while building are not counted as user changes. It is static, so building a new frame drops
	 * it back to 0 for any frame still open until that build ends. The validFlag field declared
	 * just above is also static; each constructor recomputes it from the tenth row slot.
	 */
	private static int screenMode;
	/**
	 * Index in the RequestMenu arrays of the first of the ten rows shown, copied from
	 * AppLoader.pageStart each time a frame is built. Screen row n (1 to 10) maps to index
	 * pageIndex+n-1, both for loading and for the apply and cancel copy-back. Example: with
	 * pageStart 20 the screen shows entries 20 through 29. Because the field is static, the most
	 * recently built frame decides which window an older frame would write back to.
	 */
	private static int pageIndex;

	// Define object values for the frame

	// define buttons

	private JButton saveButton = new JButton(AppLoader.textSh);
	/**
	 * Button captions come from AppLoader text values read when each frame is created. The
	 * constructor always makes this frame the action listener for save, print and the four paging
	 * buttons, but adds it to apply, cancel and delete only when the matching configuration flags
	 * are set.
	 */
	private JButton printButton = new JButton(AppLoader.textSi);
	private JButton applyButton = new JButton(AppLoader.textSn);
	private JButton helpButton = new JButton(AppLoader.helpButtonText);
	private JButton extraButton = new JButton(AppLoader.extraButtonText);
	private JButton cancelButton = new JButton(AppLoader.textSl);
	private JButton deleteButton = new JButton(AppLoader.deleteButtonText);
	private JButton prevButton = new JButton(AppLoader.nextButtonLabel);
	private JButton nextButton = new JButton(AppLoader.prevButtonLabel);
	private JButton firstButton = new JButton(AppLoader.firstButtonLabel);
	private JButton lastButton = new JButton(AppLoader.lastButtonLabel);

	// define combo box components

	private JComboBox mainCombo = new JComboBox<String>(StringTable19.table);

	/**
	 * One combo per screen row for RequestMenu column 3, each built from the same CodesReq1.values
	 * array. The constructor always disables them and selects the entry that
	 * LabelLookup.describeKey returns for the row's stored key. Apply and cancel store
	 * KeyParser.parseKey of the selected entry.
	 */
	private JComboBox rowCombo1 = new JComboBox<String>(CodesReq1.values);
	private JComboBox rowCombo2 = new JComboBox<String>(CodesReq1.values);
	private JComboBox rowCombo3 = new JComboBox<String>(CodesReq1.values);
	private JComboBox rowCombo4 = new JComboBox<String>(CodesReq1.values);
	private JComboBox rowCombo5 = new JComboBox<String>(CodesReq1.values);
	private JComboBox rowCombo6 = new JComboBox<String>(CodesReq1.values);
	private JComboBox rowCombo7 = new JComboBox<String>(CodesReq1.values);
	private JComboBox rowCombo8 = new JComboBox<String>(CodesReq1.values);
	private JComboBox rowCombo9 = new JComboBox<String>(CodesReq1.values);
	private JComboBox rowCombo10 = new JComboBox<String>(CodesReq1.values);

	/**
	 * One combo per screen row for RequestMenu column 15, built from CodesReq2.values. Unlike the
	 * column 3 combos, these stay enabled unless AppLoader.readOnlyMode is set. They are placed on
	 * the panel only when column 3 is not hidden with the mode X.
	 */
	private JComboBox altCombo1 = new JComboBox<String>(CodesReq2.values);
	private JComboBox altCombo2 = new JComboBox<String>(CodesReq2.values);
	private JComboBox altCombo3 = new JComboBox<String>(CodesReq2.values);
	private JComboBox altCombo4 = new JComboBox<String>(CodesReq2.values);
	private JComboBox altCombo5 = new JComboBox<String>(CodesReq2.values);
	private JComboBox altCombo6 = new JComboBox<String>(CodesReq2.values);
	private JComboBox altCombo7 = new JComboBox<String>(CodesReq2.values);
	private JComboBox altCombo8 = new JComboBox<String>(CodesReq2.values);
	private JComboBox altCombo9 = new JComboBox<String>(CodesReq2.values);
	private JComboBox altCombo10 = new JComboBox<String>(CodesReq2.values);

	// define the text fields used for entry

	private JTextField nameField = new JTextField(AppLoader.nameText, AppLoader.nameColumns);
	/**
	 * Its text is read again on every button press in actionPerformed, filtered by the length and
	 * prefix test there, and stored into AppLoader.codeText and AppLoader.sessionMode. Each new
	 * frame starts this field from AppLoader.codeText, so a page frame built after a press shows
	 * the code as last filtered.
	 */
	private JTextField codeField = new JTextField(AppLoader.codeText, AppLoader.codeColumns);

	/**
	 * Captions for the title row and the subtitle row. The constructor pads the shorter of the two
	 * texts so that titleField and subtitleField start at the same horizontal offset.
	 */
	private JLabel nameLabel = new JLabel(RequestMenu.nameLabelText, JLabel.LEFT);
	private JLabel codeLabel = new JLabel(RequestMenu.codeLabelText, JLabel.LEFT);

	// define the labels for the item fields

	private JLabel itemLabel0 = new JLabel(RequestMenu.headings[0], JLabel.LEFT);
	private JLabel itemLabel1 = new JLabel(RequestMenu.headings[1], JLabel.LEFT);
	private JLabel itemLabel2 = new JLabel(RequestMenu.headings[2], JLabel.LEFT);
	private JLabel itemLabel3 = new JLabel(RequestMenu.headings[3], JLabel.LEFT);
	private JLabel itemLabel4 = new JLabel(RequestMenu.headings[4], JLabel.LEFT);
	private JLabel itemLabel5 = new JLabel(RequestMenu.headings[5], JLabel.LEFT);
	/**
	 * Heading for RequestMenu column 7. It is created in the constructor and shown above grid
	 * column 6, where each row's seventh value field sits.
	 */
	private JLabel itemLabel7;
	/**
	 * Heading for RequestMenu column 15. It is created in the constructor and placed at grid
	 * column AppLoader.columnCount-1, spanning two cells above the column 15 combos.
	 */
	private JLabel itemLabel15;

	// define the text fields used for entry

	private JTextField titleField;

	/**
	 * Shown beside codeLabel when RequestMenu.SUBHEADER_TEXT is not X, and copied to
	 * RequestMenu.SUBHEADER_VALUE by apply and cancel. It has no document listener, so typing here
	 * does not set AppLoader.changedFlag, while typing in titleField does.
	 */
	private JTextField subtitleField;

	// define the value fields for the item fields

	private JTextField valueField1;
	/**
	 * The 150 value fields form ten screen rows of fifteen: row n uses valueField(15n-14) through
	 * valueField(15n). Within a row, fields one to three hold RequestMenu columns 0 to 2, fields
	 * four to fourteen hold columns 4 to 14, and field fifteen holds column 16. Columns 3 and 15
	 * live in that row's rowCombo and altCombo. Example: valueField34 is the fourth field of row
	 * 3, so it holds column 4 of entry pageIndex+2.
	 */
	private JTextField valueField2;
	private JTextField valueField3;
	private JTextField valueField4;
	private JTextField valueField5;
	private JTextField valueField6;
	private JTextField valueField7;
	private JTextField valueField8;
	private JTextField valueField9;
	private JTextField valueField10;
	private JTextField valueField11;
	private JTextField valueField12;
	private JTextField valueField13;
	private JTextField valueField14;
	private JTextField valueField15;

	/**
	 * Second screen row, entry pageIndex+1: valueField16 holds column 0, valueField18 column 2,
	 * valueField19 column 4 and valueField30 column 16.
	 */
	private JTextField valueField16;
	private JTextField valueField17;
	private JTextField valueField18;
	private JTextField valueField19;
	private JTextField valueField20;
	private JTextField valueField21;
	private JTextField valueField22;
	private JTextField valueField23;
	private JTextField valueField24;
	private JTextField valueField25;
	private JTextField valueField26;
	private JTextField valueField27;
	private JTextField valueField28;
	private JTextField valueField29;
	private JTextField valueField30;

	/**
	 * Third screen row, entry pageIndex+2, using valueField31 to valueField45 with the same column
	 * order as the first row.
	 */
	private JTextField valueField31;
	private JTextField valueField32;
	private JTextField valueField33;
	private JTextField valueField34;
	private JTextField valueField35;
	private JTextField valueField36;
	private JTextField valueField37;
	private JTextField valueField38;
	private JTextField valueField39;
	private JTextField valueField40;
	private JTextField valueField41;
	private JTextField valueField42;
	private JTextField valueField43;
	private JTextField valueField44;
	private JTextField valueField45;

	/**
	 * Fourth screen row, entry pageIndex+3, using valueField46 to valueField60.
	 */
	private JTextField valueField46;
	private JTextField valueField47;
	private JTextField valueField48;
	private JTextField valueField49;
	private JTextField valueField50;
	private JTextField valueField51;
	private JTextField valueField52;
	private JTextField valueField53;
	private JTextField valueField54;
	private JTextField valueField55;
	private JTextField valueField56;
	private JTextField valueField57;
	private JTextField valueField58;
	private JTextField valueField59;
	private JTextField valueField60;

	/**
	 * Fifth screen row, entry pageIndex+4, using valueField61 to valueField75.
	 */
	private JTextField valueField61;
	private JTextField valueField62;
	private JTextField valueField63;
	private JTextField valueField64;
	private JTextField valueField65;
	private JTextField valueField66;
	private JTextField valueField67;
	private JTextField valueField68;
	private JTextField valueField69;
	private JTextField valueField70;
	private JTextField valueField71;
	private JTextField valueField72;
	private JTextField valueField73;
	private JTextField valueField74;
	private JTextField valueField75;

	/**
	 * Sixth screen row, entry pageIndex+5, using valueField76 to valueField90.
	 */
	private JTextField valueField76;
	private JTextField valueField77;
	private JTextField valueField78;
	private JTextField valueField79;
	private JTextField valueField80;
	private JTextField valueField81;
	private JTextField valueField82;
	private JTextField valueField83;
	private JTextField valueField84;
	private JTextField valueField85;
	private JTextField valueField86;
	private JTextField valueField87;
	private JTextField valueField88;
	private JTextField valueField89;
	private JTextField valueField90;

	/**
	 * Seventh screen row, entry pageIndex+6, using valueField91 to valueField105.
	 */
	private JTextField valueField91;
	private JTextField valueField92;
	private JTextField valueField93;
	private JTextField valueField94;
	private JTextField valueField95;
	private JTextField valueField96;
	private JTextField valueField97;
	private JTextField valueField98;
	private JTextField valueField99;
	private JTextField valueField100;
	private JTextField valueField101;
	private JTextField valueField102;
	private JTextField valueField103;
	private JTextField valueField104;
	private JTextField valueField105;

	/**
	 * Eighth screen row, entry pageIndex+7, using valueField106 to valueField120.
	 */
	private JTextField valueField106;
	private JTextField valueField107;
	private JTextField valueField108;
	private JTextField valueField109;
	private JTextField valueField110;
	private JTextField valueField111;
	private JTextField valueField112;
	private JTextField valueField113;
	private JTextField valueField114;
	private JTextField valueField115;
	private JTextField valueField116;
	private JTextField valueField117;
	private JTextField valueField118;
	private JTextField valueField119;
	private JTextField valueField120;

	/**
	 * Ninth screen row, entry pageIndex+8, using valueField121 to valueField135.
	 */
	private JTextField valueField121;
	private JTextField valueField122;
	private JTextField valueField123;
	private JTextField valueField124;
	private JTextField valueField125;
	private JTextField valueField126;
	private JTextField valueField127;
	private JTextField valueField128;
	private JTextField valueField129;
	private JTextField valueField130;
	private JTextField valueField131;
	private JTextField valueField132;
	private JTextField valueField133;
	private JTextField valueField134;
	private JTextField valueField135;

	/**
	 * Tenth screen row, entry pageIndex+9, using valueField136 to valueField150. Column 2 of this
	 * entry is also the input to the last-row test that sets validFlag.
	 */
	private JTextField valueField136;
	private JTextField valueField137;
	private JTextField valueField138;
	private JTextField valueField139;
	private JTextField valueField140;
	private JTextField valueField141;
	private JTextField valueField142;
	private JTextField valueField143;
	private JTextField valueField144;
	private JTextField valueField145;
	private JTextField valueField146;
	private JTextField valueField147;
	private JTextField valueField148;
	private JTextField valueField149;
	private JTextField valueField150;

	//--------------------------------------------------------------------
	// Following methods used to place objects and obtain a GridBag
	// layout constraints.
	// Parameter 1	:	The GridBagConstraints to use.
	// Parameter 2	:	The gridx subscript.
	// Parameter 3	:	The gridy subscript.
	// Parameter 4	:	The gridwidth.
	// Parameter 5	:	The gridheight.
	// Parameter 6	:	The weightx value.
	// Parameter 7	:	The weighty value.
	//--------------------------------------------------------------------

	private static void placeGrid (GridBagConstraints c,
	                               int gridX,
	                               int gridY,
	                               int gridWidth,
	                               int gridHeight,
	                               int weightX,
	                               int weightY)
	  {
		// Sets only the cell position, the span and the weights. Fill, anchor, insets, ipadx and
		// ipady keep whatever the caller last set on the shared constraints object, which is why
		// the constructor resets ipadx and ipady by hand after padded components. The int weights
		// widen to the double fields, so a weight of 100 becomes 100.0. One GridBagConstraints
		// instance can be reused for many components because GridBagLayout.setConstraints keeps
		// its own copy per component.
		c.gridx = gridX;
		c.gridy = gridY;
		c.gridwidth = gridWidth;
		c.gridheight = gridHeight;
		c.weightx = weightX;
		c.weighty = weightY;

		return;
	  }

	//--------------------------------------------------------------------
	// This constructor builds the screen.
	//--------------------------------------------------------------------

	public FormFrame2 ()
	  {
		// Call the constructor of the superclass.

		super(RequestMenu.FOOTER);

		// Define the labels.

		new JLabel(RequestMenu.headings[6], JLabel.LEFT);
		// RequestMenu.headings is read at indexes up to 16 here, so it must hold at least
		// seventeen entries. Otherwise an ArrayIndexOutOfBoundsException stops the frame from
		// being built.
		itemLabel7 = new JLabel(RequestMenu.headings[7], JLabel.LEFT);
		new JLabel(RequestMenu.headings[8], JLabel.LEFT);
		new JLabel(RequestMenu.headings[9], JLabel.LEFT);
		new JLabel(RequestMenu.headings[10], JLabel.LEFT);
		new JLabel(RequestMenu.headings[11], JLabel.LEFT);
		new JLabel(RequestMenu.headings[12], JLabel.LEFT);
		new JLabel(RequestMenu.headings[13], JLabel.LEFT);
		new JLabel(RequestMenu.headings[14], JLabel.LEFT);
		itemLabel15 = new JLabel(RequestMenu.headings[15], JLabel.LEFT);
		new JLabel(RequestMenu.headings[16], JLabel.LEFT);
		new JLabel("  ", JLabel.LEFT);

		// Define the text fields used for entry

		titleField = new JTextField(RequestMenu.HEADER_RESULT, RequestMenu.HEADER_TYPE);

		// The title and subtitle fields take their initial text and column count from RequestMenu.
		// Only titleField gets a document listener further down.
		subtitleField = new JTextField(RequestMenu.SUBHEADER_RESULT, RequestMenu.SUBHEADER_TYPE);

		// Define the value fields for the item fields

		valueField1 = new JTextField(RequestMenu.columnWidths[0]);
		// Each value field's column count is taken from RequestMenu.columnWidths by RequestMenu
		// column number, not by the field's position in the row. Indexes 3 and 15 are skipped
		// because those columns use combos, so valueField4 reads index 4 and valueField15 reads
		// index 16. Every row repeats this pattern.
		valueField2 = new JTextField(RequestMenu.columnWidths[1]);
		valueField3 = new JTextField(RequestMenu.columnWidths[2]);
		valueField4 = new JTextField(RequestMenu.columnWidths[4]);
		valueField5 = new JTextField(RequestMenu.columnWidths[5]);
		valueField6 = new JTextField(RequestMenu.columnWidths[6]);
		valueField7 = new JTextField(RequestMenu.columnWidths[7]);
		valueField8 = new JTextField(RequestMenu.columnWidths[8]);
		valueField9 = new JTextField(RequestMenu.columnWidths[9]);
		valueField10 = new JTextField(RequestMenu.columnWidths[10]);
		valueField11 = new JTextField(RequestMenu.columnWidths[11]);
		valueField12 = new JTextField(RequestMenu.columnWidths[12]);
		valueField13 = new JTextField(RequestMenu.columnWidths[13]);
		valueField14 = new JTextField(RequestMenu.columnWidths[14]);
		valueField15 = new JTextField(RequestMenu.columnWidths[16]);

		// The second row reuses the first row's width indexes. All ten rows get identical widths,
		// which keeps the grid columns aligned.
		valueField16 = new JTextField(RequestMenu.columnWidths[0]);
		valueField17 = new JTextField(RequestMenu.columnWidths[1]);
		valueField18 = new JTextField(RequestMenu.columnWidths[2]);
		valueField19 = new JTextField(RequestMenu.columnWidths[4]);
		valueField20 = new JTextField(RequestMenu.columnWidths[5]);
		valueField21 = new JTextField(RequestMenu.columnWidths[6]);
		valueField22 = new JTextField(RequestMenu.columnWidths[7]);
		valueField23 = new JTextField(RequestMenu.columnWidths[8]);
		valueField24 = new JTextField(RequestMenu.columnWidths[9]);
		valueField25 = new JTextField(RequestMenu.columnWidths[10]);
		valueField26 = new JTextField(RequestMenu.columnWidths[11]);
		valueField27 = new JTextField(RequestMenu.columnWidths[12]);
		valueField28 = new JTextField(RequestMenu.columnWidths[13]);
		valueField29 = new JTextField(RequestMenu.columnWidths[14]);
		valueField30 = new JTextField(RequestMenu.columnWidths[16]);

		valueField31 = new JTextField(RequestMenu.columnWidths[0]);
		valueField32 = new JTextField(RequestMenu.columnWidths[1]);
		valueField33 = new JTextField(RequestMenu.columnWidths[2]);
		valueField34 = new JTextField(RequestMenu.columnWidths[4]);
		valueField35 = new JTextField(RequestMenu.columnWidths[5]);
		valueField36 = new JTextField(RequestMenu.columnWidths[6]);
		valueField37 = new JTextField(RequestMenu.columnWidths[7]);
		valueField38 = new JTextField(RequestMenu.columnWidths[8]);
		valueField39 = new JTextField(RequestMenu.columnWidths[9]);
		valueField40 = new JTextField(RequestMenu.columnWidths[10]);
		valueField41 = new JTextField(RequestMenu.columnWidths[11]);
		valueField42 = new JTextField(RequestMenu.columnWidths[12]);
		valueField43 = new JTextField(RequestMenu.columnWidths[13]);
		valueField44 = new JTextField(RequestMenu.columnWidths[14]);
		valueField45 = new JTextField(RequestMenu.columnWidths[16]);

		valueField46 = new JTextField(RequestMenu.columnWidths[0]);
		valueField47 = new JTextField(RequestMenu.columnWidths[1]);
		valueField48 = new JTextField(RequestMenu.columnWidths[2]);
		valueField49 = new JTextField(RequestMenu.columnWidths[4]);
		valueField50 = new JTextField(RequestMenu.columnWidths[5]);
		valueField51 = new JTextField(RequestMenu.columnWidths[6]);
		valueField52 = new JTextField(RequestMenu.columnWidths[7]);
		valueField53 = new JTextField(RequestMenu.columnWidths[8]);
		valueField54 = new JTextField(RequestMenu.columnWidths[9]);
		valueField55 = new JTextField(RequestMenu.columnWidths[10]);
		valueField56 = new JTextField(RequestMenu.columnWidths[11]);
		valueField57 = new JTextField(RequestMenu.columnWidths[12]);
		valueField58 = new JTextField(RequestMenu.columnWidths[13]);
		valueField59 = new JTextField(RequestMenu.columnWidths[14]);
		valueField60 = new JTextField(RequestMenu.columnWidths[16]);

		valueField61 = new JTextField(RequestMenu.columnWidths[0]);
		valueField62 = new JTextField(RequestMenu.columnWidths[1]);
		valueField63 = new JTextField(RequestMenu.columnWidths[2]);
		valueField64 = new JTextField(RequestMenu.columnWidths[4]);
		valueField65 = new JTextField(RequestMenu.columnWidths[5]);
		valueField66 = new JTextField(RequestMenu.columnWidths[6]);
		valueField67 = new JTextField(RequestMenu.columnWidths[7]);
		valueField68 = new JTextField(RequestMenu.columnWidths[8]);
		valueField69 = new JTextField(RequestMenu.columnWidths[9]);
		valueField70 = new JTextField(RequestMenu.columnWidths[10]);
		valueField71 = new JTextField(RequestMenu.columnWidths[11]);
		valueField72 = new JTextField(RequestMenu.columnWidths[12]);
		valueField73 = new JTextField(RequestMenu.columnWidths[13]);
		valueField74 = new JTextField(RequestMenu.columnWidths[14]);
		valueField75 = new JTextField(RequestMenu.columnWidths[16]);

		valueField76 = new JTextField(RequestMenu.columnWidths[0]);
		valueField77 = new JTextField(RequestMenu.columnWidths[1]);
		valueField78 = new JTextField(RequestMenu.columnWidths[2]);
		valueField79 = new JTextField(RequestMenu.columnWidths[4]);
		valueField80 = new JTextField(RequestMenu.columnWidths[5]);
		valueField81 = new JTextField(RequestMenu.columnWidths[6]);
		valueField82 = new JTextField(RequestMenu.columnWidths[7]);
		valueField83 = new JTextField(RequestMenu.columnWidths[8]);
		valueField84 = new JTextField(RequestMenu.columnWidths[9]);
		valueField85 = new JTextField(RequestMenu.columnWidths[10]);
		valueField86 = new JTextField(RequestMenu.columnWidths[11]);
		valueField87 = new JTextField(RequestMenu.columnWidths[12]);
		valueField88 = new JTextField(RequestMenu.columnWidths[13]);
		valueField89 = new JTextField(RequestMenu.columnWidths[14]);
		valueField90 = new JTextField(RequestMenu.columnWidths[16]);

		valueField91 = new JTextField(RequestMenu.columnWidths[0]);
		valueField92 = new JTextField(RequestMenu.columnWidths[1]);
		valueField93 = new JTextField(RequestMenu.columnWidths[2]);
		valueField94 = new JTextField(RequestMenu.columnWidths[4]);
		valueField95 = new JTextField(RequestMenu.columnWidths[5]);
		valueField96 = new JTextField(RequestMenu.columnWidths[6]);
		valueField97 = new JTextField(RequestMenu.columnWidths[7]);
		valueField98 = new JTextField(RequestMenu.columnWidths[8]);
		valueField99 = new JTextField(RequestMenu.columnWidths[9]);
		valueField100 = new JTextField(RequestMenu.columnWidths[10]);
		valueField101 = new JTextField(RequestMenu.columnWidths[11]);
		valueField102 = new JTextField(RequestMenu.columnWidths[12]);
		valueField103 = new JTextField(RequestMenu.columnWidths[13]);
		valueField104 = new JTextField(RequestMenu.columnWidths[14]);
		valueField105 = new JTextField(RequestMenu.columnWidths[16]);

		valueField106 = new JTextField(RequestMenu.columnWidths[0]);
		valueField107 = new JTextField(RequestMenu.columnWidths[1]);
		valueField108 = new JTextField(RequestMenu.columnWidths[2]);
		valueField109 = new JTextField(RequestMenu.columnWidths[4]);
		valueField110 = new JTextField(RequestMenu.columnWidths[5]);
		valueField111 = new JTextField(RequestMenu.columnWidths[6]);
		valueField112 = new JTextField(RequestMenu.columnWidths[7]);
		valueField113 = new JTextField(RequestMenu.columnWidths[8]);
		valueField114 = new JTextField(RequestMenu.columnWidths[9]);
		valueField115 = new JTextField(RequestMenu.columnWidths[10]);
		valueField116 = new JTextField(RequestMenu.columnWidths[11]);
		valueField117 = new JTextField(RequestMenu.columnWidths[12]);
		valueField118 = new JTextField(RequestMenu.columnWidths[13]);
		valueField119 = new JTextField(RequestMenu.columnWidths[14]);
		valueField120 = new JTextField(RequestMenu.columnWidths[16]);

		valueField121 = new JTextField(RequestMenu.columnWidths[0]);
		valueField122 = new JTextField(RequestMenu.columnWidths[1]);
		valueField123 = new JTextField(RequestMenu.columnWidths[2]);
		valueField124 = new JTextField(RequestMenu.columnWidths[4]);
		valueField125 = new JTextField(RequestMenu.columnWidths[5]);
		valueField126 = new JTextField(RequestMenu.columnWidths[6]);
		valueField127 = new JTextField(RequestMenu.columnWidths[7]);
		valueField128 = new JTextField(RequestMenu.columnWidths[8]);
		valueField129 = new JTextField(RequestMenu.columnWidths[9]);
		valueField130 = new JTextField(RequestMenu.columnWidths[10]);
		valueField131 = new JTextField(RequestMenu.columnWidths[11]);
		valueField132 = new JTextField(RequestMenu.columnWidths[12]);
		valueField133 = new JTextField(RequestMenu.columnWidths[13]);
		valueField134 = new JTextField(RequestMenu.columnWidths[14]);
		valueField135 = new JTextField(RequestMenu.columnWidths[16]);

		valueField136 = new JTextField(RequestMenu.columnWidths[0]);
		valueField137 = new JTextField(RequestMenu.columnWidths[1]);
		valueField138 = new JTextField(RequestMenu.columnWidths[2]);
		valueField139 = new JTextField(RequestMenu.columnWidths[4]);
		valueField140 = new JTextField(RequestMenu.columnWidths[5]);
		valueField141 = new JTextField(RequestMenu.columnWidths[6]);
		valueField142 = new JTextField(RequestMenu.columnWidths[7]);
		valueField143 = new JTextField(RequestMenu.columnWidths[8]);
		valueField144 = new JTextField(RequestMenu.columnWidths[9]);
		valueField145 = new JTextField(RequestMenu.columnWidths[10]);
		valueField146 = new JTextField(RequestMenu.columnWidths[11]);
		valueField147 = new JTextField(RequestMenu.columnWidths[12]);
		valueField148 = new JTextField(RequestMenu.columnWidths[13]);
		valueField149 = new JTextField(RequestMenu.columnWidths[14]);
		valueField150 = new JTextField(RequestMenu.columnWidths[16]);

		// Set the document listeners.

		titleField.getDocument().addDocumentListener(this);

		// The listeners are attached before the rows are filled, so every setText during loading
		// fires insertUpdate and sets AppLoader.changedFlag to 1. The constructor clears the flag
		// again near its end. Moving that reset earlier would make every freshly built page look
		// edited.
		valueField1.getDocument().addDocumentListener(this);
		valueField2.getDocument().addDocumentListener(this);
		valueField3.getDocument().addDocumentListener(this);
		valueField4.getDocument().addDocumentListener(this);
		valueField5.getDocument().addDocumentListener(this);
		valueField6.getDocument().addDocumentListener(this);
		valueField7.getDocument().addDocumentListener(this);
		valueField8.getDocument().addDocumentListener(this);
		valueField9.getDocument().addDocumentListener(this);
		valueField10.getDocument().addDocumentListener(this);
		valueField11.getDocument().addDocumentListener(this);
		valueField12.getDocument().addDocumentListener(this);
		valueField13.getDocument().addDocumentListener(this);
		valueField14.getDocument().addDocumentListener(this);
		valueField15.getDocument().addDocumentListener(this);

		valueField16.getDocument().addDocumentListener(this);
		valueField17.getDocument().addDocumentListener(this);
		valueField18.getDocument().addDocumentListener(this);
		valueField19.getDocument().addDocumentListener(this);
		valueField20.getDocument().addDocumentListener(this);
		valueField21.getDocument().addDocumentListener(this);
		valueField22.getDocument().addDocumentListener(this);
		valueField23.getDocument().addDocumentListener(this);
		valueField24.getDocument().addDocumentListener(this);
		valueField25.getDocument().addDocumentListener(this);
		valueField26.getDocument().addDocumentListener(this);
		valueField27.getDocument().addDocumentListener(this);
		valueField28.getDocument().addDocumentListener(this);
		valueField29.getDocument().addDocumentListener(this);
		valueField30.getDocument().addDocumentListener(this);

		valueField31.getDocument().addDocumentListener(this);
		valueField32.getDocument().addDocumentListener(this);
		valueField33.getDocument().addDocumentListener(this);
		valueField34.getDocument().addDocumentListener(this);
		valueField35.getDocument().addDocumentListener(this);
		valueField36.getDocument().addDocumentListener(this);
		valueField37.getDocument().addDocumentListener(this);
		valueField38.getDocument().addDocumentListener(this);
		valueField39.getDocument().addDocumentListener(this);
		valueField40.getDocument().addDocumentListener(this);
		valueField41.getDocument().addDocumentListener(this);
		valueField42.getDocument().addDocumentListener(this);
		valueField43.getDocument().addDocumentListener(this);
		valueField44.getDocument().addDocumentListener(this);
		valueField45.getDocument().addDocumentListener(this);

		valueField46.getDocument().addDocumentListener(this);
		valueField47.getDocument().addDocumentListener(this);
		valueField48.getDocument().addDocumentListener(this);
		valueField49.getDocument().addDocumentListener(this);
		valueField50.getDocument().addDocumentListener(this);
		valueField51.getDocument().addDocumentListener(this);
		valueField52.getDocument().addDocumentListener(this);
		valueField53.getDocument().addDocumentListener(this);
		valueField54.getDocument().addDocumentListener(this);
		valueField55.getDocument().addDocumentListener(this);
		valueField56.getDocument().addDocumentListener(this);
		valueField57.getDocument().addDocumentListener(this);
		valueField58.getDocument().addDocumentListener(this);
		valueField59.getDocument().addDocumentListener(this);
		valueField60.getDocument().addDocumentListener(this);

		valueField61.getDocument().addDocumentListener(this);
		valueField62.getDocument().addDocumentListener(this);
		valueField63.getDocument().addDocumentListener(this);
		valueField64.getDocument().addDocumentListener(this);
		valueField65.getDocument().addDocumentListener(this);
		valueField66.getDocument().addDocumentListener(this);
		valueField67.getDocument().addDocumentListener(this);
		valueField68.getDocument().addDocumentListener(this);
		valueField69.getDocument().addDocumentListener(this);
		valueField70.getDocument().addDocumentListener(this);
		valueField71.getDocument().addDocumentListener(this);
		valueField72.getDocument().addDocumentListener(this);
		valueField73.getDocument().addDocumentListener(this);
		valueField74.getDocument().addDocumentListener(this);
		valueField75.getDocument().addDocumentListener(this);

		valueField76.getDocument().addDocumentListener(this);
		valueField77.getDocument().addDocumentListener(this);
		valueField78.getDocument().addDocumentListener(this);
		valueField79.getDocument().addDocumentListener(this);
		valueField80.getDocument().addDocumentListener(this);
		valueField81.getDocument().addDocumentListener(this);
		valueField82.getDocument().addDocumentListener(this);
		valueField83.getDocument().addDocumentListener(this);
		valueField84.getDocument().addDocumentListener(this);
		valueField85.getDocument().addDocumentListener(this);
		valueField86.getDocument().addDocumentListener(this);
		valueField87.getDocument().addDocumentListener(this);
		valueField88.getDocument().addDocumentListener(this);
		valueField89.getDocument().addDocumentListener(this);
		valueField90.getDocument().addDocumentListener(this);

		valueField91.getDocument().addDocumentListener(this);
		valueField92.getDocument().addDocumentListener(this);
		valueField93.getDocument().addDocumentListener(this);
		valueField94.getDocument().addDocumentListener(this);
		valueField95.getDocument().addDocumentListener(this);
		valueField96.getDocument().addDocumentListener(this);
		valueField97.getDocument().addDocumentListener(this);
		valueField98.getDocument().addDocumentListener(this);
		valueField99.getDocument().addDocumentListener(this);
		valueField100.getDocument().addDocumentListener(this);
		valueField101.getDocument().addDocumentListener(this);
		valueField102.getDocument().addDocumentListener(this);
		valueField103.getDocument().addDocumentListener(this);
		valueField104.getDocument().addDocumentListener(this);
		valueField105.getDocument().addDocumentListener(this);

		valueField106.getDocument().addDocumentListener(this);
		valueField107.getDocument().addDocumentListener(this);
		valueField108.getDocument().addDocumentListener(this);
		valueField109.getDocument().addDocumentListener(this);
		valueField110.getDocument().addDocumentListener(this);
		valueField111.getDocument().addDocumentListener(this);
		valueField112.getDocument().addDocumentListener(this);
		valueField113.getDocument().addDocumentListener(this);
		valueField114.getDocument().addDocumentListener(this);
		valueField115.getDocument().addDocumentListener(this);
		valueField116.getDocument().addDocumentListener(this);
		valueField117.getDocument().addDocumentListener(this);
		valueField118.getDocument().addDocumentListener(this);
		valueField119.getDocument().addDocumentListener(this);
		valueField120.getDocument().addDocumentListener(this);

		valueField121.getDocument().addDocumentListener(this);
		valueField122.getDocument().addDocumentListener(this);
		valueField123.getDocument().addDocumentListener(this);
		valueField124.getDocument().addDocumentListener(this);
		valueField125.getDocument().addDocumentListener(this);
		valueField126.getDocument().addDocumentListener(this);
		valueField127.getDocument().addDocumentListener(this);
		valueField128.getDocument().addDocumentListener(this);
		valueField129.getDocument().addDocumentListener(this);
		valueField130.getDocument().addDocumentListener(this);
		valueField131.getDocument().addDocumentListener(this);
		valueField132.getDocument().addDocumentListener(this);
		valueField133.getDocument().addDocumentListener(this);
		valueField134.getDocument().addDocumentListener(this);
		valueField135.getDocument().addDocumentListener(this);

		valueField136.getDocument().addDocumentListener(this);
		valueField137.getDocument().addDocumentListener(this);
		valueField138.getDocument().addDocumentListener(this);
		valueField139.getDocument().addDocumentListener(this);
		valueField140.getDocument().addDocumentListener(this);
		valueField141.getDocument().addDocumentListener(this);
		valueField142.getDocument().addDocumentListener(this);
		valueField143.getDocument().addDocumentListener(this);
		valueField144.getDocument().addDocumentListener(this);
		valueField145.getDocument().addDocumentListener(this);
		valueField146.getDocument().addDocumentListener(this);
		valueField147.getDocument().addDocumentListener(this);
		valueField148.getDocument().addDocumentListener(this);
		valueField149.getDocument().addDocumentListener(this);
		valueField150.getDocument().addDocumentListener(this);

		// Set the item listeners.

		mainCombo.addItemListener(this);

		// The item listeners send combo events to itemStateChanged, which ignores them until
		// screenMode is 99. mainCombo, the rowCombos and the altCombos all share this frame as
		// their listener.
		rowCombo1.addItemListener(this);
		rowCombo2.addItemListener(this);
		rowCombo3.addItemListener(this);
		rowCombo4.addItemListener(this);
		rowCombo5.addItemListener(this);
		rowCombo6.addItemListener(this);
		rowCombo7.addItemListener(this);
		rowCombo8.addItemListener(this);
		rowCombo9.addItemListener(this);
		rowCombo10.addItemListener(this);

		altCombo1.addItemListener(this);
		altCombo2.addItemListener(this);
		altCombo3.addItemListener(this);
		altCombo4.addItemListener(this);
		altCombo5.addItemListener(this);
		altCombo6.addItemListener(this);
		altCombo7.addItemListener(this);
		altCombo8.addItemListener(this);
		altCombo9.addItemListener(this);
		altCombo10.addItemListener(this);

		// Set the fields to be non-editable when the
		// form is read only.

		if (AppLoader.readOnlyMode)
		  {
			// In read-only mode the title field and every value field stop accepting edits, and
			// mainCombo is disabled; the row combos are handled in the next block. subtitleField,
			// nameField and codeField are not touched here and keep their own settings.
			titleField.setEditable(false);
			mainCombo.setEnabled(false);
			valueField1.setEditable(false);
			valueField2.setEditable(false);
			valueField3.setEditable(false);
			valueField4.setEditable(false);
			valueField5.setEditable(false);
			valueField6.setEditable(false);
			valueField7.setEditable(false);
			valueField8.setEditable(false);
			valueField9.setEditable(false);
			valueField10.setEditable(false);
			valueField11.setEditable(false);
			valueField12.setEditable(false);
			valueField13.setEditable(false);
			valueField14.setEditable(false);
			valueField15.setEditable(false);
			valueField16.setEditable(false);
			valueField17.setEditable(false);
			valueField18.setEditable(false);
			valueField19.setEditable(false);
			valueField20.setEditable(false);
			valueField21.setEditable(false);
			valueField22.setEditable(false);
			valueField23.setEditable(false);
			valueField24.setEditable(false);
			valueField25.setEditable(false);
			valueField26.setEditable(false);
			valueField27.setEditable(false);
			valueField28.setEditable(false);
			valueField29.setEditable(false);
			valueField30.setEditable(false);
			valueField31.setEditable(false);
			valueField32.setEditable(false);
			valueField33.setEditable(false);
			valueField34.setEditable(false);
			valueField35.setEditable(false);
			valueField36.setEditable(false);
			valueField37.setEditable(false);
			valueField38.setEditable(false);
			valueField39.setEditable(false);
			valueField40.setEditable(false);
			valueField41.setEditable(false);
			valueField42.setEditable(false);
			valueField43.setEditable(false);
			valueField44.setEditable(false);
			valueField45.setEditable(false);
			valueField46.setEditable(false);
			valueField47.setEditable(false);
			valueField48.setEditable(false);
			valueField49.setEditable(false);
			valueField50.setEditable(false);
			valueField51.setEditable(false);
			valueField52.setEditable(false);
			valueField53.setEditable(false);
			valueField54.setEditable(false);
			valueField55.setEditable(false);
			valueField56.setEditable(false);
			valueField57.setEditable(false);
			valueField58.setEditable(false);
			valueField59.setEditable(false);
			valueField60.setEditable(false);
			valueField61.setEditable(false);
			valueField62.setEditable(false);
			valueField63.setEditable(false);
			valueField64.setEditable(false);
			valueField65.setEditable(false);
			valueField66.setEditable(false);
			valueField67.setEditable(false);
			valueField68.setEditable(false);
			valueField69.setEditable(false);
			valueField70.setEditable(false);
			valueField71.setEditable(false);
			valueField72.setEditable(false);
			valueField73.setEditable(false);
			valueField74.setEditable(false);
			valueField75.setEditable(false);
			valueField76.setEditable(false);
			valueField77.setEditable(false);
			valueField78.setEditable(false);
			valueField79.setEditable(false);
			valueField80.setEditable(false);
			valueField81.setEditable(false);
			valueField82.setEditable(false);
			valueField83.setEditable(false);
			valueField84.setEditable(false);
			valueField85.setEditable(false);
			valueField86.setEditable(false);
			valueField87.setEditable(false);
			valueField88.setEditable(false);
			valueField89.setEditable(false);
			valueField90.setEditable(false);
			valueField91.setEditable(false);
			valueField92.setEditable(false);
			valueField93.setEditable(false);
			valueField94.setEditable(false);
			valueField95.setEditable(false);
			valueField96.setEditable(false);
			valueField97.setEditable(false);
			valueField98.setEditable(false);
			valueField99.setEditable(false);
			valueField100.setEditable(false);
			valueField101.setEditable(false);
			valueField102.setEditable(false);
			valueField103.setEditable(false);
			valueField104.setEditable(false);
			valueField105.setEditable(false);
			valueField106.setEditable(false);
			valueField107.setEditable(false);
			valueField108.setEditable(false);
			valueField109.setEditable(false);
			valueField110.setEditable(false);
			valueField111.setEditable(false);
			valueField112.setEditable(false);
			valueField113.setEditable(false);
			valueField114.setEditable(false);
			valueField115.setEditable(false);
			valueField116.setEditable(false);
			valueField117.setEditable(false);
			valueField118.setEditable(false);
			valueField119.setEditable(false);
			valueField120.setEditable(false);
			valueField121.setEditable(false);
			valueField122.setEditable(false);
			valueField123.setEditable(false);
			valueField124.setEditable(false);
			valueField125.setEditable(false);
			valueField126.setEditable(false);
			valueField127.setEditable(false);
			valueField128.setEditable(false);
			valueField129.setEditable(false);
			valueField130.setEditable(false);
			valueField131.setEditable(false);
			valueField132.setEditable(false);
			valueField133.setEditable(false);
			valueField134.setEditable(false);
			valueField135.setEditable(false);
			valueField136.setEditable(false);
			valueField137.setEditable(false);
			valueField138.setEditable(false);
			valueField139.setEditable(false);
			valueField140.setEditable(false);
			valueField141.setEditable(false);
			valueField142.setEditable(false);
			valueField143.setEditable(false);
			valueField144.setEditable(false);
			valueField145.setEditable(false);
			valueField146.setEditable(false);
			valueField147.setEditable(false);
			valueField148.setEditable(false);
			valueField149.setEditable(false);
			valueField150.setEditable(false);
		  }

		// Set the combo boxes to be disabled when
		// the form is read only.

		if (AppLoader.readOnlyMode)
		  {
			// The altCombos are disabled only in read-only mode. The rowCombos and mainCombo are
			// disabled unconditionally further down, so this block changes the outcome only for
			// the altCombos.
			mainCombo.setEnabled(false);
			altCombo1.setEnabled(false);
			altCombo2.setEnabled(false);
			altCombo3.setEnabled(false);
			altCombo4.setEnabled(false);
			altCombo5.setEnabled(false);
			altCombo6.setEnabled(false);
			altCombo7.setEnabled(false);
			altCombo8.setEnabled(false);
			altCombo9.setEnabled(false);
			altCombo10.setEnabled(false);
		  }

		// The first eleven value fields of every row are
		// always non-editable.

		valueField1.setEditable(false);
		valueField2.setEditable(false);
		valueField3.setEditable(false);
		valueField4.setEditable(false);
		valueField5.setEditable(false);
		valueField6.setEditable(false);
		valueField7.setEditable(false);
		valueField8.setEditable(false);
		valueField9.setEditable(false);
		valueField10.setEditable(false);
		valueField11.setEditable(false);
		// The second row starts here at valueField16. This block leaves out the last four fields
		// of each row, so fields twelve to fifteen (RequestMenu columns 12, 13, 14 and 16) stay
		// editable unless read-only mode turned them off above.
		valueField16.setEditable(false);
		valueField17.setEditable(false);
		valueField18.setEditable(false);
		valueField19.setEditable(false);
		valueField20.setEditable(false);
		valueField21.setEditable(false);
		valueField22.setEditable(false);
		valueField23.setEditable(false);
		valueField24.setEditable(false);
		valueField25.setEditable(false);
		valueField26.setEditable(false);
		valueField31.setEditable(false);
		valueField32.setEditable(false);
		valueField33.setEditable(false);
		valueField34.setEditable(false);
		valueField35.setEditable(false);
		valueField36.setEditable(false);
		valueField37.setEditable(false);
		valueField38.setEditable(false);
		valueField39.setEditable(false);
		valueField40.setEditable(false);
		valueField41.setEditable(false);
		valueField46.setEditable(false);
		valueField47.setEditable(false);
		valueField48.setEditable(false);
		valueField49.setEditable(false);
		valueField50.setEditable(false);
		valueField51.setEditable(false);
		valueField52.setEditable(false);
		valueField53.setEditable(false);
		valueField54.setEditable(false);
		valueField55.setEditable(false);
		valueField56.setEditable(false);
		valueField61.setEditable(false);
		valueField62.setEditable(false);
		valueField63.setEditable(false);
		valueField64.setEditable(false);
		valueField65.setEditable(false);
		valueField66.setEditable(false);
		valueField67.setEditable(false);
		valueField68.setEditable(false);
		valueField69.setEditable(false);
		valueField70.setEditable(false);
		valueField71.setEditable(false);
		valueField76.setEditable(false);
		valueField77.setEditable(false);
		valueField78.setEditable(false);
		valueField79.setEditable(false);
		valueField80.setEditable(false);
		valueField81.setEditable(false);
		valueField82.setEditable(false);
		valueField83.setEditable(false);
		valueField84.setEditable(false);
		valueField85.setEditable(false);
		valueField86.setEditable(false);
		valueField91.setEditable(false);
		valueField92.setEditable(false);
		valueField93.setEditable(false);
		valueField94.setEditable(false);
		valueField95.setEditable(false);
		valueField96.setEditable(false);
		valueField97.setEditable(false);
		valueField98.setEditable(false);
		valueField99.setEditable(false);
		valueField100.setEditable(false);
		valueField101.setEditable(false);
		valueField106.setEditable(false);
		valueField107.setEditable(false);
		valueField108.setEditable(false);
		valueField109.setEditable(false);
		valueField110.setEditable(false);
		valueField111.setEditable(false);
		valueField112.setEditable(false);
		valueField113.setEditable(false);
		valueField114.setEditable(false);
		valueField115.setEditable(false);
		valueField116.setEditable(false);
		valueField121.setEditable(false);
		valueField122.setEditable(false);
		valueField123.setEditable(false);
		valueField124.setEditable(false);
		valueField125.setEditable(false);
		valueField126.setEditable(false);
		valueField127.setEditable(false);
		valueField128.setEditable(false);
		valueField129.setEditable(false);
		valueField130.setEditable(false);
		valueField131.setEditable(false);
		valueField136.setEditable(false);
		valueField137.setEditable(false);
		valueField138.setEditable(false);
		valueField139.setEditable(false);
		valueField140.setEditable(false);
		valueField141.setEditable(false);
		valueField142.setEditable(false);
		valueField143.setEditable(false);
		valueField144.setEditable(false);
		valueField145.setEditable(false);
		valueField146.setEditable(false);

		// Also set the fields to be disabled.

		mainCombo.setEnabled(false);
		// The column 3 combos are disabled whatever the mode, so the user cannot pick a different
		// entry there. Their selection is set by the loading code below.
		rowCombo1.setEnabled(false);
		rowCombo2.setEnabled(false);
		rowCombo3.setEnabled(false);
		rowCombo4.setEnabled(false);
		rowCombo5.setEnabled(false);
		rowCombo6.setEnabled(false);
		rowCombo7.setEnabled(false);
		rowCombo8.setEnabled(false);
		rowCombo9.setEnabled(false);
		rowCombo10.setEnabled(false);

		// Define tool tip text for navigation buttons.

		cancelButton.setToolTipText(AppLoader.textUj);
		prevButton.setToolTipText(AppLoader.prevToolTip);
		nextButton.setToolTipText(AppLoader.nextToolTip);
		firstButton.setToolTipText(AppLoader.firstToolTip);
		lastButton.setToolTipText(AppLoader.lastToolTip);

		// Adjust the navigation buttons to reduce sizes.

		firstButton.setMargin(new Insets(0, 0, 0, 0));
		lastButton.setMargin(new Insets(0, 0, 0, 0));

		// Caption shown above the column headings, in grid row 15, spanning two columns.
		JLabel headingLabel = new JLabel(AppLoader.headingText);

		// Declare miscellaneous variables.

		String formTag = "MREQ";
		// errorText is read when the frame is built. actionPerformed resets AppLoader.errorText to
		// a single space on every press, so a message placed there shows on the next frame built
		// and is cleared by the following press.
		String alertText = AppLoader.errorText;
		// Joins AppLoader.headerPrefix with AppLoader.errorMessage as they stand now.
		// actionPerformed resets errorMessage to a single space for apply, cancel, save, print and
		// any other source. It does not do this for the paging buttons, which return before that
		// step.
		String headerText = AppLoader.headerPrefix + AppLoader.errorMessage;

		// The build phase starts here. While screenMode is 0, the setSelectedItem calls made
		// during loading do not mark the form changed.
		screenMode = 0;
		codeField.setText(AppLoader.codeText);
		// pageIndex is static and is overwritten on each construction. The window that this
		// frame's apply or cancel writes to is therefore the one set by the last frame built.
		pageIndex = AppLoader.pageStart;

		// Define panel.

		JPanel panel = new JPanel();

		// Declare the layout manager.

		GridBagConstraints c = new GridBagConstraints();

		// One GridBagLayout, g, positions everything on the panel. Rows are identified by gridy: 0
		// to 30 for the title block, headings and items, then 80, 89, 90 and 92 at the bottom.
		// Grid rows with no component take no space.
		GridBagLayout g = new GridBagLayout();

		panel.setLayout(g);

		// Define background color for panel.

		panel.setBackground(AppLoader.panelBackground);

		// Define panel components.

		ComponentStyler.styleButtonAlt(deleteButton,helpButton,
			extraButton);

		// title1 is added only as the optional bottom spacer in grid row 80. title2, title4,
		// title5 and title6 sit between the items of the two top bars.
		JLabel title1 = new JLabel(AppLoader.titleSpacer);
		new JLabel(AppLoader.titleSpacer);
		JLabel title2 = new JLabel(AppLoader.nameSpacer);
		JLabel title4 = new JLabel(AppLoader.versionSpacer);
		JLabel title5 = new JLabel(AppLoader.modeSpacer);
		JLabel title6 = new JLabel(AppLoader.codeSpacer);
		// version and displayMode go into the first and second top bars. screenName is centred in
		// the same grid cell as those bars.
		JLabel version = new JLabel(AppLoader.textRa,JLabel.LEFT);
		JLabel displayMode = new JLabel(AppLoader.textRb,JLabel.LEFT);
		JLabel screenName = new JLabel(AppLoader.screenNameText,JLabel.CENTER);

		// set colors and fonts for buttons and labels.

		nameField.setFont(AppLoader.nameFont);
		nameField.setForeground(AppLoader.nameForeground);
		// A locked name field keeps its default background and becomes read-only; otherwise it
		// stays editable and gets AppLoader.nameBackground. In both cases actionPerformed still
		// reads and stores its text.
		if (AppLoader.nameLocked)
			nameField.setEditable(false);
		else
			nameField.setBackground(AppLoader.nameBackground);
		screenName.setFont(AppLoader.screenNameFont);
		screenName.setForeground(AppLoader.screenNameForeground);
		screenName.setBackground(AppLoader.screenNameBackground);
		codeField.setFont(AppLoader.codeFont);
		codeField.setForeground(AppLoader.codeForeground);
		codeField.setBackground(AppLoader.codeBackground);
		version.setFont(AppLoader.versionFont);
		version.setForeground(AppLoader.versionForeground);
		version.setBackground(AppLoader.versionBackground);
		displayMode.setFont(AppLoader.displayModeFont);
		displayMode.setForeground(AppLoader.displayModeForeground);
		displayMode.setBackground(AppLoader.displayModeBackground);
		saveButton.setFont(AppLoader.saveButtonFont);
		saveButton.setForeground(AppLoader.saveButtonForeground);
		saveButton.setBackground(AppLoader.saveButtonBackground);
		printButton.setFont(AppLoader.printButtonFont);
		printButton.setForeground(AppLoader.printButtonForeground);
		printButton.setBackground(AppLoader.printButtonBackground);

		// Adjust the inner margins of the save and print buttons.

		saveButton.setMargin(new Insets(0,AppLoader.buttonLeftMargin,0,AppLoader.buttonRightMargin));
		printButton.setMargin(new Insets(0,AppLoader.buttonLeftMargin,0,AppLoader.buttonRightMargin));

		// Add action listeners for save and print buttons.

		saveButton.addActionListener(this);
		// Save and print always notify this frame. Apply and cancel are wired further down, and
		// only when AppLoader.showApply is set.
		printButton.addActionListener(this);

		applyButton.setFont(AppLoader.applyButtonFont);
		applyButton.setForeground(AppLoader.applyButtonForeground);
		applyButton.setBackground(AppLoader.applyButtonBackground);

		// Define spacer labels in the title block.

		new JLabel(AppLoader.titleSpacer);
		new JLabel(AppLoader.narrowSpacer);
		new JLabel(AppLoader.narrowSpacer);
		JLabel blankLabel = new JLabel(" ");
		new JLabel(AppLoader.footerText);
		new JLabel(AppLoader.statusText);

		// Now implement the layout.

		JPanel p0 = new JPanel();
		// First top bar: the name field, a spacer, the version caption, another spacer and the
		// save button, packed left with no gaps.
		p0.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		p0.setBackground(AppLoader.topBarBackground);
		nameField.setMargin(new Insets(0,0,0,0));
		p0.add(nameField);
		p0.add(title2);
		p0.add(version);
		p0.add(title4);
		p0.add(saveButton);

		// add to the panel.

		placeGrid(c,0,0,4,1,0,0);

		// The insets and anchor set here stay on c for later components. The insets are never
		// assigned again, so every later component also gets zero insets.
		c.insets = new Insets(0,0,0,0);
		c.anchor = GridBagConstraints.NORTHWEST;

		g.setConstraints(p0,c);

		panel.add(p0);

		// next element in title block of panel.

		JPanel p1 = new JPanel();
		// Second top bar: the display mode caption, a spacer, the code field, another spacer and
		// the print button.
		p1.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		p1.setBackground(AppLoader.secondBarBackground);
		p1.add(displayMode);
		p1.add(title5);
		codeField.setMargin(new Insets(0,0,0,0));
		p1.add(codeField);
		p1.add(title6);
		p1.add(printButton);

		// Add to the panel.

		placeGrid(c,0,0,AppLoader.fullWidth,1,0,0);
		// p1 goes in the same cell (0,0) as p0. p0 spans four columns with anchor NORTHWEST, while
		// p1 spans AppLoader.fullWidth with anchor NORTHEAST, so the two bars can sit at opposite
		// corners of the first grid row instead of being stacked.
		c.anchor = GridBagConstraints.NORTHEAST;

		g.setConstraints(p1,c);

		panel.add(p1);

		// Next element in title block of panel.

		placeGrid(c,0,0,AppLoader.fullWidth,1,0,0);
		// screenName also shares cell (0,0), centred between the two bars. Fill NONE keeps it at
		// its preferred size.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;

		g.setConstraints(screenName,c);

		panel.add(screenName);

		// Next element in title block of panel.

		if (AppLoader.showFormTag)
		  {
			// The form tag label goes in grid row 1, under the bars, only when
			// AppLoader.showFormTag is set. It shows the fixed formTag text with its own font and
			// colours.
			placeGrid(c,0,1,AppLoader.fullWidth,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			JLabel clerkBlock = new JLabel(formTag,JLabel.LEFT);
			clerkBlock.setFont(AppLoader.formTagFont);
			clerkBlock.setForeground(AppLoader.formTagForeground);
			clerkBlock.setBackground(AppLoader.formTagBackground);

			g.setConstraints(clerkBlock,c);

			panel.add(clerkBlock);
		  }

		// Next element in second title block of panel.

		placeGrid(c,0,3,AppLoader.fullWidth,1,0,0);

		// ipadx widens the alert label by AppLoader.alertPadding beyond its preferred width. It is
		// cleared right after the alert is added because c is reused for the next components.
		c.ipadx = AppLoader.alertPadding;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		// The alert, in grid row 3, shows the errorText read at the start of construction, centred
		// inside its label.
		JLabel secondAlert = new JLabel(alertText,JLabel.CENTER);
		secondAlert.setFont(AppLoader.alertFont);
		secondAlert.setForeground(AppLoader.alertForeground);
		secondAlert.setBackground(AppLoader.alertBackground);

		g.setConstraints(secondAlert,c);

		panel.add(secondAlert);

		c.ipadx = 0;

		// Next element in title block.

		placeGrid(c,0,5,AppLoader.fullWidth,1,0,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		// ipady is cleared before the header panel is placed, so that panel keeps its natural
		// height.
		c.ipady = 0;

		// lk holds the header text and two blank labels. LabelAligner.alignLabels receives all
		// three before they are added, and lk then takes grid row 5.
		JPanel lk = new JPanel();
		lk.setBackground(AppLoader.panelBackground);

		JLabel wrapText1 = new JLabel(headerText,JLabel.LEFT);
		JLabel wrapText2 = new JLabel(" ");
		JLabel wrapText3 = new JLabel(" ");

		LabelAligner.alignLabels(wrapText1,wrapText2,wrapText3);

		lk.add(wrapText1);
		lk.add(wrapText2);
		lk.add(wrapText3);

		g.setConstraints(lk,c);

		panel.add(lk);

		c.ipady = 0;

		// With a guide active, the delete and help buttons also go into grid row 5. They are
		// anchored SOUTHEAST, so they sit at the right of the header panel lk in the same row.
		if (AppLoader.guideMode!=0)
		  {
			// dp is a fresh FlowLayout panel. The delete button gets its tooltip, font and colours
			// before its listeners are attached.
			placeGrid(c,0,5,AppLoader.fullWidth,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.SOUTHEAST;

			JPanel dp = new JPanel();
			FlowLayout dpfl = new FlowLayout();
			dp.setLayout(dpfl);
			dp.setBackground(AppLoader.panelBackground);

			deleteButton.setToolTipText(AppLoader.deleteToolTip);
			deleteButton.setFont(AppLoader.deleteButtonFont);
			deleteButton.setForeground(AppLoader.deleteButtonForeground);
			deleteButton.setBackground(AppLoader.deleteButtonBackground);
			// The delete button notifies this frame and also MessageDialogListener2, in the order
			// they were added.
			deleteButton.addActionListener(this);
			deleteButton.addActionListener(new MessageDialogListener2());
			helpButton.setToolTipText(AppLoader.helpToolTip);
			// The help button notifies only HelpDialogListener, not this frame, so actionPerformed
			// never sees its presses.
			helpButton.addActionListener(new HelpDialogListener());

			dp.add(deleteButton);
			dp.add(helpButton);

			g.setConstraints(dp,c);
			panel.add(dp);
		  }

		// The extra button needs the matching screen state and no active guide. It therefore never
		// appears together with the delete and help buttons.
		if (AppLoader.screenState==AppLoader.screenCodeNumber && AppLoader.guideMode==0)
		  {
		  	if (AppLoader.extraButtonCount<AppLoader.extraButtonLimit)
		  	  {
		  	  	// The count in AppLoader grows each time a frame shows the extra button and is not
		  	  	// reset here. The button thus appears on at most extraButtonLimit minus the
		  	  	// starting count of qualifying frames. Example: a limit of 2 and a count of 0 show
		  	  	// it on the first two qualifying frames, after which the test fails.
		  	  	AppLoader.extraButtonCount++;

				placeGrid(c,0,5,AppLoader.fullWidth,1,0,0);
				c.fill = GridBagConstraints.NONE;
				c.anchor = GridBagConstraints.SOUTHEAST;

				JPanel dp = new JPanel();

				extraButton.setToolTipText(AppLoader.extraToolTip);
				// The extra button notifies only ResetActionListener, so actionPerformed does not
				// handle it.
				extraButton.addActionListener(new ResetActionListener());
				dp.add(extraButton);

				g.setConstraints(dp,c);
				panel.add(dp);
			  }
		  }

		//-----------------------------------------------------------
		// Display list headings.
		//-----------------------------------------------------------

		// Next element in second title block of panel.

		placeGrid(c,0,6,AppLoader.fullWidth,1,0,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		g.setConstraints(blankLabel,c);

		// Next element in main block of panel.

		placeGrid(c,0,15,2,1,0,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		g.setConstraints(headingLabel,c);
		panel.add(headingLabel);

		// These paddings stay on c for everything placed after them. The headings and item cells
		// get both. ipadx is cleared after the item rows, but ipady of 3 remains for the bottom
		// spacer, the navigation panel and its buttons, and the button panel, until the toolbar
		// section resets it.
		c.ipadx = 3;
		c.ipady = 3;

		// When a width is configured for column 3, each row combo gets a prototype made of that
		// many characters of AppLoader.blankPadding, so its width follows the configured value
		// rather than the widest CodesReq1 entry. blankPadding must be at least that long, or
		// substring throws StringIndexOutOfBoundsException. Example: a width of 12 sizes every row
		// combo as if it showed the first twelve characters of blankPadding.
		if (RequestMenu.columnWidths[3]!=0)
		  {
			String bx = AppLoader.blankPadding.substring(0,RequestMenu.columnWidths[3]);
			rowCombo1.setPrototypeDisplayValue(bx);
			rowCombo2.setPrototypeDisplayValue(bx);
			rowCombo3.setPrototypeDisplayValue(bx);
			rowCombo4.setPrototypeDisplayValue(bx);
			rowCombo5.setPrototypeDisplayValue(bx);
			rowCombo6.setPrototypeDisplayValue(bx);
			rowCombo7.setPrototypeDisplayValue(bx);
			rowCombo8.setPrototypeDisplayValue(bx);
			rowCombo9.setPrototypeDisplayValue(bx);
			rowCombo10.setPrototypeDisplayValue(bx);
		  }

		// Set color and font attributes for components.

		rowCombo1.setForeground(AppLoader.comboForeground);
		// Every row combo gets the same foreground, background and font from AppLoader. The
		// altCombos are not styled here and keep their defaults.
		rowCombo1.setBackground(AppLoader.comboBackground);
		rowCombo1.setFont(AppLoader.comboFont);
		rowCombo2.setForeground(AppLoader.comboForeground);
		rowCombo2.setBackground(AppLoader.comboBackground);
		rowCombo2.setFont(AppLoader.comboFont);
		rowCombo3.setForeground(AppLoader.comboForeground);
		rowCombo3.setBackground(AppLoader.comboBackground);
		rowCombo3.setFont(AppLoader.comboFont);
		rowCombo4.setForeground(AppLoader.comboForeground);
		rowCombo4.setBackground(AppLoader.comboBackground);
		rowCombo4.setFont(AppLoader.comboFont);
		rowCombo5.setForeground(AppLoader.comboForeground);
		rowCombo5.setBackground(AppLoader.comboBackground);
		rowCombo5.setFont(AppLoader.comboFont);
		rowCombo6.setForeground(AppLoader.comboForeground);
		rowCombo6.setBackground(AppLoader.comboBackground);
		rowCombo6.setFont(AppLoader.comboFont);
		rowCombo7.setForeground(AppLoader.comboForeground);
		rowCombo7.setBackground(AppLoader.comboBackground);
		rowCombo7.setFont(AppLoader.comboFont);
		rowCombo8.setForeground(AppLoader.comboForeground);
		rowCombo8.setBackground(AppLoader.comboBackground);
		rowCombo8.setFont(AppLoader.comboFont);
		rowCombo9.setForeground(AppLoader.comboForeground);
		rowCombo9.setBackground(AppLoader.comboBackground);
		rowCombo9.setFont(AppLoader.comboFont);
		rowCombo10.setForeground(AppLoader.comboForeground);
		rowCombo10.setBackground(AppLoader.comboBackground);
		rowCombo10.setFont(AppLoader.comboFont);

		//--------------------------------------------------------------
		// Set up the display data.
		//--------------------------------------------------------------

		if (pageIndex<AppLoader.itemCount)
		  {
			// Each screen row is filled only when its entry index is below AppLoader.itemCount.
			// Rows past the end keep empty text fields, and their combos keep the first model
			// entry, which JComboBox selects by default. Example: itemCount 23 with pageIndex 20
			// fills rows 1 to 3 (entries 20, 21 and 22) and leaves rows 4 to 10 blank.
			valueField1.setText(RequestMenu.columnValues0[pageIndex]);
			valueField2.setText(RequestMenu.columnValues1[pageIndex]);
			valueField3.setText(RequestMenu.columnValues2[pageIndex]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex],AppLoader.tableReq1);
			// For an uneditable combo, setSelectedItem leaves the selection unchanged when the
			// description is not in its list, so an unknown key shows the default entry. Any
			// ItemEvent this fires is ignored because screenMode is still 0.
			rowCombo1.setSelectedItem(cc);

			valueField4.setText(RequestMenu.columnValues4[pageIndex]);
			valueField5.setText(RequestMenu.columnValues5[pageIndex]);
			valueField6.setText(RequestMenu.columnValues6[pageIndex]);
			valueField7.setText(RequestMenu.columnValues7[pageIndex]);
			valueField8.setText(RequestMenu.columnValues8[pageIndex]);
			valueField9.setText(RequestMenu.columnValues9[pageIndex]);
			valueField10.setText(RequestMenu.columnValues10[pageIndex]);
			valueField11.setText(RequestMenu.columnValues11[pageIndex]);
			valueField12.setText(RequestMenu.columnValues12[pageIndex]);
			valueField13.setText(RequestMenu.columnValues13[pageIndex]);
			valueField14.setText(RequestMenu.columnValues14[pageIndex]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex],AppLoader.tableReq2);
			// Column 15 is looked up in AppLoader.tableReq2 rather than tableReq1 and shown in
			// altCombo1. Column 16 then goes to the row's fifteenth field.
			altCombo1.setSelectedItem(ac);

			valueField15.setText(RequestMenu.columnValues16[pageIndex]);
		  }

		//--

		if (pageIndex+1<AppLoader.itemCount)
		  {
			// Rows two to ten repeat the first row's loading, with entry offsets 1 to 9 and field
			// numbers 15 higher per row.
			valueField16.setText(RequestMenu.columnValues0[pageIndex+1]);
			valueField17.setText(RequestMenu.columnValues1[pageIndex+1]);
			valueField18.setText(RequestMenu.columnValues2[pageIndex+1]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex+1],AppLoader.tableReq1);
			rowCombo2.setSelectedItem(cc);

			valueField19.setText(RequestMenu.columnValues4[pageIndex+1]);
			valueField20.setText(RequestMenu.columnValues5[pageIndex+1]);
			valueField21.setText(RequestMenu.columnValues6[pageIndex+1]);
			valueField22.setText(RequestMenu.columnValues7[pageIndex+1]);
			valueField23.setText(RequestMenu.columnValues8[pageIndex+1]);
			valueField24.setText(RequestMenu.columnValues9[pageIndex+1]);
			valueField25.setText(RequestMenu.columnValues10[pageIndex+1]);
			valueField26.setText(RequestMenu.columnValues11[pageIndex+1]);
			valueField27.setText(RequestMenu.columnValues12[pageIndex+1]);
			valueField28.setText(RequestMenu.columnValues13[pageIndex+1]);
			valueField29.setText(RequestMenu.columnValues14[pageIndex+1]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex+1],AppLoader.tableReq2);
			altCombo2.setSelectedItem(ac);

			valueField30.setText(RequestMenu.columnValues16[pageIndex+1]);
		  }

		//--

		if (pageIndex+2<AppLoader.itemCount)
		  {
			valueField31.setText(RequestMenu.columnValues0[pageIndex+2]);
			valueField32.setText(RequestMenu.columnValues1[pageIndex+2]);
			valueField33.setText(RequestMenu.columnValues2[pageIndex+2]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex+2],AppLoader.tableReq1);
			rowCombo3.setSelectedItem(cc);

			valueField34.setText(RequestMenu.columnValues4[pageIndex+2]);
			valueField35.setText(RequestMenu.columnValues5[pageIndex+2]);
			valueField36.setText(RequestMenu.columnValues6[pageIndex+2]);
			valueField37.setText(RequestMenu.columnValues7[pageIndex+2]);
			valueField38.setText(RequestMenu.columnValues8[pageIndex+2]);
			valueField39.setText(RequestMenu.columnValues9[pageIndex+2]);
			valueField40.setText(RequestMenu.columnValues10[pageIndex+2]);
			valueField41.setText(RequestMenu.columnValues11[pageIndex+2]);
			valueField42.setText(RequestMenu.columnValues12[pageIndex+2]);
			valueField43.setText(RequestMenu.columnValues13[pageIndex+2]);
			valueField44.setText(RequestMenu.columnValues14[pageIndex+2]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex+2],AppLoader.tableReq2);
			altCombo3.setSelectedItem(ac);

			valueField45.setText(RequestMenu.columnValues16[pageIndex+2]);
		  }

		//--

		if (pageIndex+3<AppLoader.itemCount)
		  {
			valueField46.setText(RequestMenu.columnValues0[pageIndex+3]);
			valueField47.setText(RequestMenu.columnValues1[pageIndex+3]);
			valueField48.setText(RequestMenu.columnValues2[pageIndex+3]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex+3],AppLoader.tableReq1);
			rowCombo4.setSelectedItem(cc);

			valueField49.setText(RequestMenu.columnValues4[pageIndex+3]);
			valueField50.setText(RequestMenu.columnValues5[pageIndex+3]);
			valueField51.setText(RequestMenu.columnValues6[pageIndex+3]);
			valueField52.setText(RequestMenu.columnValues7[pageIndex+3]);
			valueField53.setText(RequestMenu.columnValues8[pageIndex+3]);
			valueField54.setText(RequestMenu.columnValues9[pageIndex+3]);
			valueField55.setText(RequestMenu.columnValues10[pageIndex+3]);
			valueField56.setText(RequestMenu.columnValues11[pageIndex+3]);
			valueField57.setText(RequestMenu.columnValues12[pageIndex+3]);
			valueField58.setText(RequestMenu.columnValues13[pageIndex+3]);
			valueField59.setText(RequestMenu.columnValues14[pageIndex+3]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex+3],AppLoader.tableReq2);
			altCombo4.setSelectedItem(ac);

			valueField60.setText(RequestMenu.columnValues16[pageIndex+3]);
		  }

		//--

		if (pageIndex+4<AppLoader.itemCount)
		  {
			valueField61.setText(RequestMenu.columnValues0[pageIndex+4]);
			valueField62.setText(RequestMenu.columnValues1[pageIndex+4]);
			valueField63.setText(RequestMenu.columnValues2[pageIndex+4]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex+4],AppLoader.tableReq1);
			rowCombo5.setSelectedItem(cc);

			valueField64.setText(RequestMenu.columnValues4[pageIndex+4]);
			valueField65.setText(RequestMenu.columnValues5[pageIndex+4]);
			valueField66.setText(RequestMenu.columnValues6[pageIndex+4]);
			valueField67.setText(RequestMenu.columnValues7[pageIndex+4]);
			valueField68.setText(RequestMenu.columnValues8[pageIndex+4]);
			valueField69.setText(RequestMenu.columnValues9[pageIndex+4]);
			valueField70.setText(RequestMenu.columnValues10[pageIndex+4]);
			valueField71.setText(RequestMenu.columnValues11[pageIndex+4]);
			valueField72.setText(RequestMenu.columnValues12[pageIndex+4]);
			valueField73.setText(RequestMenu.columnValues13[pageIndex+4]);
			valueField74.setText(RequestMenu.columnValues14[pageIndex+4]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex+4],AppLoader.tableReq2);
			altCombo5.setSelectedItem(ac);

			valueField75.setText(RequestMenu.columnValues16[pageIndex+4]);
		  }

		//--

		if (pageIndex+5<AppLoader.itemCount)
		  {
			valueField76.setText(RequestMenu.columnValues0[pageIndex+5]);
			valueField77.setText(RequestMenu.columnValues1[pageIndex+5]);
			valueField78.setText(RequestMenu.columnValues2[pageIndex+5]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex+5],AppLoader.tableReq1);
			rowCombo6.setSelectedItem(cc);

			valueField79.setText(RequestMenu.columnValues4[pageIndex+5]);
			valueField80.setText(RequestMenu.columnValues5[pageIndex+5]);
			valueField81.setText(RequestMenu.columnValues6[pageIndex+5]);
			valueField82.setText(RequestMenu.columnValues7[pageIndex+5]);
			valueField83.setText(RequestMenu.columnValues8[pageIndex+5]);
			valueField84.setText(RequestMenu.columnValues9[pageIndex+5]);
			valueField85.setText(RequestMenu.columnValues10[pageIndex+5]);
			valueField86.setText(RequestMenu.columnValues11[pageIndex+5]);
			valueField87.setText(RequestMenu.columnValues12[pageIndex+5]);
			valueField88.setText(RequestMenu.columnValues13[pageIndex+5]);
			valueField89.setText(RequestMenu.columnValues14[pageIndex+5]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex+5],AppLoader.tableReq2);
			altCombo6.setSelectedItem(ac);

			valueField90.setText(RequestMenu.columnValues16[pageIndex+5]);
		  }

		//--

		if (pageIndex+6<AppLoader.itemCount)
		  {
			valueField91.setText(RequestMenu.columnValues0[pageIndex+6]);
			valueField92.setText(RequestMenu.columnValues1[pageIndex+6]);
			valueField93.setText(RequestMenu.columnValues2[pageIndex+6]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex+6],AppLoader.tableReq1);
			rowCombo7.setSelectedItem(cc);

			valueField94.setText(RequestMenu.columnValues4[pageIndex+6]);
			valueField95.setText(RequestMenu.columnValues5[pageIndex+6]);
			valueField96.setText(RequestMenu.columnValues6[pageIndex+6]);
			valueField97.setText(RequestMenu.columnValues7[pageIndex+6]);
			valueField98.setText(RequestMenu.columnValues8[pageIndex+6]);
			valueField99.setText(RequestMenu.columnValues9[pageIndex+6]);
			valueField100.setText(RequestMenu.columnValues10[pageIndex+6]);
			valueField101.setText(RequestMenu.columnValues11[pageIndex+6]);
			valueField102.setText(RequestMenu.columnValues12[pageIndex+6]);
			valueField103.setText(RequestMenu.columnValues13[pageIndex+6]);
			valueField104.setText(RequestMenu.columnValues14[pageIndex+6]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex+6],AppLoader.tableReq2);
			altCombo7.setSelectedItem(ac);

			valueField105.setText(RequestMenu.columnValues16[pageIndex+6]);
		  }

		//--

		if (pageIndex+7<AppLoader.itemCount)
		  {
			valueField106.setText(RequestMenu.columnValues0[pageIndex+7]);
			valueField107.setText(RequestMenu.columnValues1[pageIndex+7]);
			valueField108.setText(RequestMenu.columnValues2[pageIndex+7]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex+7],AppLoader.tableReq1);
			rowCombo8.setSelectedItem(cc);

			valueField109.setText(RequestMenu.columnValues4[pageIndex+7]);
			valueField110.setText(RequestMenu.columnValues5[pageIndex+7]);
			valueField111.setText(RequestMenu.columnValues6[pageIndex+7]);
			valueField112.setText(RequestMenu.columnValues7[pageIndex+7]);
			valueField113.setText(RequestMenu.columnValues8[pageIndex+7]);
			valueField114.setText(RequestMenu.columnValues9[pageIndex+7]);
			valueField115.setText(RequestMenu.columnValues10[pageIndex+7]);
			valueField116.setText(RequestMenu.columnValues11[pageIndex+7]);
			valueField117.setText(RequestMenu.columnValues12[pageIndex+7]);
			valueField118.setText(RequestMenu.columnValues13[pageIndex+7]);
			valueField119.setText(RequestMenu.columnValues14[pageIndex+7]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex+7],AppLoader.tableReq2);
			altCombo8.setSelectedItem(ac);

			valueField120.setText(RequestMenu.columnValues16[pageIndex+7]);
		  }

		//--

		if (pageIndex+8<AppLoader.itemCount)
		  {
			valueField121.setText(RequestMenu.columnValues0[pageIndex+8]);
			valueField122.setText(RequestMenu.columnValues1[pageIndex+8]);
			valueField123.setText(RequestMenu.columnValues2[pageIndex+8]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex+8],AppLoader.tableReq1);
			rowCombo9.setSelectedItem(cc);

			valueField124.setText(RequestMenu.columnValues4[pageIndex+8]);
			valueField125.setText(RequestMenu.columnValues5[pageIndex+8]);
			valueField126.setText(RequestMenu.columnValues6[pageIndex+8]);
			valueField127.setText(RequestMenu.columnValues7[pageIndex+8]);
			valueField128.setText(RequestMenu.columnValues8[pageIndex+8]);
			valueField129.setText(RequestMenu.columnValues9[pageIndex+8]);
			valueField130.setText(RequestMenu.columnValues10[pageIndex+8]);
			valueField131.setText(RequestMenu.columnValues11[pageIndex+8]);
			valueField132.setText(RequestMenu.columnValues12[pageIndex+8]);
			valueField133.setText(RequestMenu.columnValues13[pageIndex+8]);
			valueField134.setText(RequestMenu.columnValues14[pageIndex+8]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex+8],AppLoader.tableReq2);
			altCombo9.setSelectedItem(ac);

			valueField135.setText(RequestMenu.columnValues16[pageIndex+8]);
		  }

		//--

		if (pageIndex+9<AppLoader.itemCount)
		  {
			// Tenth row, entry pageIndex+9. The last-row test that follows reads this entry's
			// column 2 from RequestMenu.columnValues2.
			valueField136.setText(RequestMenu.columnValues0[pageIndex+9]);
			valueField137.setText(RequestMenu.columnValues1[pageIndex+9]);
			valueField138.setText(RequestMenu.columnValues2[pageIndex+9]);

			// Select the description that matches the key.

			String cc = LabelLookup.describeKey(RequestMenu.columnValues3[pageIndex+9],AppLoader.tableReq1);
			rowCombo10.setSelectedItem(cc);

			valueField139.setText(RequestMenu.columnValues4[pageIndex+9]);
			valueField140.setText(RequestMenu.columnValues5[pageIndex+9]);
			valueField141.setText(RequestMenu.columnValues6[pageIndex+9]);
			valueField142.setText(RequestMenu.columnValues7[pageIndex+9]);
			valueField143.setText(RequestMenu.columnValues8[pageIndex+9]);
			valueField144.setText(RequestMenu.columnValues9[pageIndex+9]);
			valueField145.setText(RequestMenu.columnValues10[pageIndex+9]);
			valueField146.setText(RequestMenu.columnValues11[pageIndex+9]);
			valueField147.setText(RequestMenu.columnValues12[pageIndex+9]);
			valueField148.setText(RequestMenu.columnValues13[pageIndex+9]);
			valueField149.setText(RequestMenu.columnValues14[pageIndex+9]);

			String ac = LabelLookup.describeKey(RequestMenu.columnValues15[pageIndex+9],AppLoader.tableReq2);
			altCombo10.setSelectedItem(ac);

			valueField150.setText(RequestMenu.columnValues16[pageIndex+9]);
		  }

		// Determine if last screen item blank.

		if (BlankOrStarCheck.isBlankOrStarred(RequestMenu.columnValues2[pageIndex+9]))
			validFlag = true;
		else
			validFlag = false;

		//--------------------------------------------------------------
		// Fields displayed dependent on display mode.
		//--------------------------------------------------------------

		// Pad the shorter of the name and code labels.

		String ba = "";
		// ba pads the name caption when the code caption is longer, and ca pads the code caption
		// in the opposite case; equal lengths leave both empty. Example: a 9-character code
		// caption and a 5-character name caption give mz = 4, so ba is the first four characters
		// of AppLoader.blankPadding and ca stays empty.
		if (RequestMenu.codeLabelText.length()>RequestMenu.nameLabelText.length())
		  {
			int mz = RequestMenu.codeLabelText.length()-RequestMenu.nameLabelText.length();
			ba = AppLoader.blankPadding.substring(0,mz);
		  }

		String ca = "";
		if (RequestMenu.nameLabelText.length()>RequestMenu.codeLabelText.length())
		  {
			int mz = RequestMenu.nameLabelText.length()-RequestMenu.codeLabelText.length();
			ca = AppLoader.blankPadding.substring(0,mz);
		  }

		// Only show Title if it is available or hidden.

		if (RequestMenu.HEADER_TEXT.equals("H"))
			titleField.setEditable(false);

		// HEADER_TEXT X removes the title row entirely. H keeps it but read-only, and any other
		// value shows it with the editability it already has.
		if (!RequestMenu.HEADER_TEXT.equals("X"))
		  {
			JPanel nc = new JPanel();
			nc.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
			nc.setBackground(AppLoader.panelBackground);

			// Set Name screen field.

			nameLabel.setFont(AppLoader.nameLabelFont);
			nameLabel.setForeground(AppLoader.nameLabelForeground);
			nc.add(nameLabel);

			// Two spaces plus ba, in the caption font, so that titleField starts at the same
			// offset as subtitleField in the row beneath.
			JLabel lb = new JLabel("  "+ba,JLabel.LEFT);
			lb.setFont(AppLoader.nameLabelFont);
			nc.add(lb);

			// Set Title screen field.

			titleField.setFont(AppLoader.titleFont);
			titleField.setForeground(AppLoader.titleForeground);
			titleField.setBackground(AppLoader.titleBackground);
			nc.add(titleField);

			// The title row goes to grid row 11 and the subtitle row to grid row 12.
			placeGrid(c,0,11,AppLoader.fullWidth,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(nc,c);
			panel.add(nc);
		  }

		// The subtitle row follows the same rule with SUBHEADER_TEXT: X leaves it out. Unlike the
		// title, no value of SUBHEADER_TEXT makes subtitleField read-only.
		if (!RequestMenu.SUBHEADER_TEXT.equals("X"))
		  {
			JPanel nc = new JPanel();
			nc.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
			nc.setBackground(AppLoader.panelBackground);

			// Set Code screen field.

			codeLabel.setFont(AppLoader.codeLabelFont);
			codeLabel.setForeground(AppLoader.codeLabelForeground);
			nc.add(codeLabel);

			JLabel lb = new JLabel("  "+ca,JLabel.LEFT);
			lb.setFont(AppLoader.codeLabelFont);
			nc.add(lb);

			nc.add(subtitleField);

			placeGrid(c,0,12,AppLoader.fullWidth,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(nc,c);
			panel.add(nc);
		  }

		// A blank spacer in grid row 13 separates the title block from the headings whenever at
		// least one of the two rows is shown.
		if (!RequestMenu.HEADER_TEXT.equals("X") || !RequestMenu.SUBHEADER_TEXT.equals("X"))
		  {
			JLabel sp = new JLabel("  ",JLabel.LEFT);
			placeGrid(c,0,13,AppLoader.fullWidth,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;
			g.setConstraints(sp,c);
			panel.add(sp);
		  }

		//--------------------------------------------------------------
		// Now set item labels and fields.
		//--------------------------------------------------------------

		// Column headings.

		placeGrid(c,0,16,1,1,100,0);
		// Column headings go in grid row 16 with weightx 100, while the item cells use 5 and the
		// column 15 cells use 0. GridBagLayout gives each grid column the largest weight among its
		// cells, so spare width is shared among the heading columns.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		itemLabel0.setFont(AppLoader.headingFont);

		g.setConstraints(itemLabel0,c);

		itemLabel0.setForeground(AppLoader.headingForeground);

		panel.add(itemLabel0);

		placeGrid(c,1,16,1,1,100,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		itemLabel1.setFont(AppLoader.headingFont);

		g.setConstraints(itemLabel1,c);

		itemLabel1.setForeground(AppLoader.headingForeground);

		panel.add(itemLabel1);

		placeGrid(c,2,16,1,1,100,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		itemLabel2.setFont(AppLoader.headingFont);

		g.setConstraints(itemLabel2,c);

		itemLabel2.setForeground(AppLoader.headingForeground);

		panel.add(itemLabel2);

		placeGrid(c,3,16,1,1,100,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		itemLabel3.setFont(AppLoader.headingFont);

		g.setConstraints(itemLabel3,c);

		itemLabel3.setForeground(AppLoader.headingForeground);

		panel.add(itemLabel3);

		placeGrid(c,4,16,1,1,100,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		itemLabel4.setFont(AppLoader.headingFont);

		g.setConstraints(itemLabel4,c);

		itemLabel4.setForeground(AppLoader.headingForeground);

		panel.add(itemLabel4);

		placeGrid(c,5,16,1,1,100,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		itemLabel5.setFont(AppLoader.headingFont);

		g.setConstraints(itemLabel5,c);

		itemLabel5.setForeground(AppLoader.headingForeground);

		panel.add(itemLabel5);

		placeGrid(c,6,16,1,1,100,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		itemLabel7.setFont(AppLoader.headingFont);

		g.setConstraints(itemLabel7,c);

		itemLabel7.setForeground(AppLoader.headingForeground);

		panel.add(itemLabel7);

		// The column 15 heading and combos start at grid column AppLoader.columnCount-1 and span
		// two cells. columnCount needs to be at least 8 for that position to stay clear of grid
		// columns 0 to 6 used before it.
		placeGrid(c,AppLoader.columnCount-1,16,2,1,0,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		itemLabel15.setFont(AppLoader.headingFont);

		g.setConstraints(itemLabel15,c);

		itemLabel15.setForeground(AppLoader.headingForeground);

		panel.add(itemLabel15);

		// Item screen fields.

		placeGrid(c,0,21,1,1,5,0);
		// The item rows occupy grid rows 21 to 30, one per screen row. The first field of each row
		// is always placed; every other cell is added only when RequestMenu.columnModes for its
		// column is not X.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField1.setFont(AppLoader.fieldFont);

		valueField1.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField1,c);

		panel.add(valueField1);

		// columnModes is indexed by RequestMenu column number, like columnValues. X leaves the
		// component off the panel, but its text is still loaded and copied back by apply and
		// cancel.
		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,21,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField2.setFont(AppLoader.fieldFont);

			valueField2.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField2,c);

			panel.add(valueField2);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,21,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField3.setFont(AppLoader.fieldFont);

			valueField3.setForeground(AppLoader.fieldForeground);

			valueField3.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField3,c);

			panel.add(valueField3);
		  }

		// Grid column 3 holds the row combo for RequestMenu column 3 in place of a text field.
		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,21,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo1,c);

			panel.add(rowCombo1);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,21,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField4.setFont(AppLoader.fieldFont);

			valueField4.setForeground(AppLoader.fieldForeground);

			valueField4.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField4,c);

			panel.add(valueField4);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,21,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField5.setFont(AppLoader.fieldFont);

			valueField5.setForeground(AppLoader.fieldForeground);

			valueField5.setForeground(AppLoader.fieldForeground);

			valueField5.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField5,c);

			panel.add(valueField5);
		  }

		// Grid column 6 shows the field holding RequestMenu column 7, under itemLabel7. The fields
		// for columns 6, 8 to 14 and 16 get no grid cell in any row.
		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,21,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField7.setFont(AppLoader.fieldFont);

			valueField7.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField7,c);

			panel.add(valueField7);
		  }

		// The column 15 combo is shown only when columnModes[3] is not X, so hiding column 3 also
		// hides column 15 for that row. columnModes[15] is never read.
		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,21,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo1,c);

			panel.add(altCombo1);
		  }

		// Second screen row, grid row 22, entry pageIndex+1: the same cell pattern as the first
		// row, with field numbers 15 higher.
		placeGrid(c,0,22,1,1,5,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField16.setFont(AppLoader.fieldFont);

		valueField16.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField16,c);

		panel.add(valueField16);

		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,22,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField17.setFont(AppLoader.fieldFont);

			valueField17.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField17,c);

			panel.add(valueField17);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,22,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField18.setFont(AppLoader.fieldFont);

			valueField18.setForeground(AppLoader.fieldForeground);

			valueField18.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField18,c);

			panel.add(valueField18);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,22,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo2,c);

			panel.add(rowCombo2);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,22,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField19.setFont(AppLoader.fieldFont);

			valueField19.setForeground(AppLoader.fieldForeground);

			valueField19.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField19,c);

			panel.add(valueField19);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,22,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField20.setFont(AppLoader.fieldFont);

			valueField20.setForeground(AppLoader.fieldForeground);

			valueField20.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField20,c);

			panel.add(valueField20);
		  }

		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,22,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField22.setFont(AppLoader.fieldFont);

			valueField22.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField22,c);

			panel.add(valueField22);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,22,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo2,c);

			panel.add(altCombo2);
		  }

		// Third screen row, grid row 23, with valueField31 in the first cell.
		placeGrid(c,0,23,1,1,5,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField31.setFont(AppLoader.fieldFont);

		valueField31.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField31,c);

		panel.add(valueField31);

		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,23,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField32.setFont(AppLoader.fieldFont);

			valueField32.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField32,c);

			panel.add(valueField32);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,23,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField33.setFont(AppLoader.fieldFont);

			valueField33.setForeground(AppLoader.fieldForeground);

			valueField33.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField33,c);

			panel.add(valueField33);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,23,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo3,c);

			panel.add(rowCombo3);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,23,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField34.setFont(AppLoader.fieldFont);

			valueField34.setForeground(AppLoader.fieldForeground);

			valueField34.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField34,c);

			panel.add(valueField34);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,23,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField35.setFont(AppLoader.fieldFont);

			valueField35.setForeground(AppLoader.fieldForeground);

			valueField35.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField35,c);

			panel.add(valueField35);
		  }

		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,23,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField37.setFont(AppLoader.fieldFont);

			valueField37.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField37,c);

			panel.add(valueField37);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,23,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo3,c);

			panel.add(altCombo3);
		  }

		// Fourth screen row, grid row 24, with valueField46 in the first cell.
		placeGrid(c,0,24,1,1,5,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField46.setFont(AppLoader.fieldFont);

		valueField46.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField46,c);

		panel.add(valueField46);

		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,24,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField47.setFont(AppLoader.fieldFont);

			valueField47.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField47,c);

			panel.add(valueField47);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,24,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField48.setFont(AppLoader.fieldFont);

			valueField48.setForeground(AppLoader.fieldForeground);

			valueField48.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField48,c);

			panel.add(valueField48);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,24,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo4,c);

			panel.add(rowCombo4);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,24,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField49.setFont(AppLoader.fieldFont);

			valueField49.setForeground(AppLoader.fieldForeground);

			valueField49.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField49,c);

			panel.add(valueField49);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,24,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField50.setFont(AppLoader.fieldFont);

			valueField50.setForeground(AppLoader.fieldForeground);

			valueField50.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField50,c);

			panel.add(valueField50);
		  }

		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,24,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField52.setFont(AppLoader.fieldFont);

			valueField52.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField52,c);

			panel.add(valueField52);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,24,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo4,c);

			panel.add(altCombo4);
		  }

		// Fifth screen row, grid row 25, with valueField61 in the first cell.
		placeGrid(c,0,25,1,1,5,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField61.setFont(AppLoader.fieldFont);

		valueField61.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField61,c);

		panel.add(valueField61);

		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,25,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField62.setFont(AppLoader.fieldFont);

			valueField62.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField62,c);

			panel.add(valueField62);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,25,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField63.setFont(AppLoader.fieldFont);

			valueField63.setForeground(AppLoader.fieldForeground);

			valueField63.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField63,c);

			panel.add(valueField63);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,25,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo5,c);

			panel.add(rowCombo5);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,25,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField64.setFont(AppLoader.fieldFont);

			valueField64.setForeground(AppLoader.fieldForeground);

			valueField64.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField64,c);

			panel.add(valueField64);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,25,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField65.setFont(AppLoader.fieldFont);

			valueField65.setForeground(AppLoader.fieldForeground);

			valueField65.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField65,c);

			panel.add(valueField65);
		  }

		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,25,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField67.setFont(AppLoader.fieldFont);

			valueField67.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField67,c);

			panel.add(valueField67);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,25,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo5,c);

			panel.add(altCombo5);
		  }

		// Sixth screen row, grid row 26, with valueField76 in the first cell.
		placeGrid(c,0,26,1,1,5,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField76.setFont(AppLoader.fieldFont);

		valueField76.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField76,c);

		panel.add(valueField76);

		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,26,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField77.setFont(AppLoader.fieldFont);

			valueField77.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField77,c);

			panel.add(valueField77);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,26,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField78.setFont(AppLoader.fieldFont);

			valueField78.setForeground(AppLoader.fieldForeground);

			valueField78.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField78,c);

			panel.add(valueField78);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,26,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo6,c);

			panel.add(rowCombo6);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,26,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField79.setFont(AppLoader.fieldFont);

			valueField79.setForeground(AppLoader.fieldForeground);

			valueField79.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField79,c);

			panel.add(valueField79);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,26,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField80.setFont(AppLoader.fieldFont);

			valueField80.setForeground(AppLoader.fieldForeground);

			valueField80.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField80,c);

			panel.add(valueField80);
		  }

		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,26,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField82.setFont(AppLoader.fieldFont);

			valueField82.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField82,c);

			panel.add(valueField82);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,26,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo6,c);

			panel.add(altCombo6);
		  }

		// Seventh screen row, grid row 27, with valueField91 in the first cell.
		placeGrid(c,0,27,1,1,5,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField91.setFont(AppLoader.fieldFont);

		valueField91.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField91,c);

		panel.add(valueField91);

		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,27,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField92.setFont(AppLoader.fieldFont);

			valueField92.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField92,c);

			panel.add(valueField92);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,27,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField93.setFont(AppLoader.fieldFont);

			valueField93.setForeground(AppLoader.fieldForeground);

			valueField93.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField93,c);

			panel.add(valueField93);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,27,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo7,c);

			panel.add(rowCombo7);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,27,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField94.setFont(AppLoader.fieldFont);

			valueField94.setForeground(AppLoader.fieldForeground);

			valueField94.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField94,c);

			panel.add(valueField94);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,27,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField95.setFont(AppLoader.fieldFont);

			valueField95.setForeground(AppLoader.fieldForeground);

			valueField95.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField95,c);

			panel.add(valueField95);
		  }

		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,27,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField97.setFont(AppLoader.fieldFont);

			valueField97.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField97,c);

			panel.add(valueField97);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,27,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo7,c);

			panel.add(altCombo7);
		  }

		// Eighth screen row, grid row 28, with valueField106 in the first cell.
		placeGrid(c,0,28,1,1,5,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField106.setFont(AppLoader.fieldFont);

		valueField106.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField106,c);

		panel.add(valueField106);

		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,28,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField107.setFont(AppLoader.fieldFont);

			valueField107.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField107,c);

			panel.add(valueField107);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,28,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField108.setFont(AppLoader.fieldFont);

			valueField108.setForeground(AppLoader.fieldForeground);

			valueField108.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField108,c);

			panel.add(valueField108);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,28,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo8,c);

			panel.add(rowCombo8);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,28,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField109.setFont(AppLoader.fieldFont);

			valueField109.setForeground(AppLoader.fieldForeground);

			valueField109.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField109,c);

			panel.add(valueField109);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,28,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField110.setFont(AppLoader.fieldFont);

			valueField110.setForeground(AppLoader.fieldForeground);

			valueField110.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField110,c);

			panel.add(valueField110);
		  }

		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,28,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField112.setFont(AppLoader.fieldFont);

			valueField112.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField112,c);

			panel.add(valueField112);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,28,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo8,c);

			panel.add(altCombo8);
		  }

		// Ninth screen row, grid row 29, with valueField121 in the first cell.
		placeGrid(c,0,29,1,1,5,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField121.setFont(AppLoader.fieldFont);

		valueField121.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField121,c);

		panel.add(valueField121);

		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,29,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField122.setFont(AppLoader.fieldFont);

			valueField122.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField122,c);

			panel.add(valueField122);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,29,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField123.setFont(AppLoader.fieldFont);

			valueField123.setForeground(AppLoader.fieldForeground);

			valueField123.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField123,c);

			panel.add(valueField123);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,29,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo9,c);

			panel.add(rowCombo9);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,29,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField124.setFont(AppLoader.fieldFont);

			valueField124.setForeground(AppLoader.fieldForeground);

			valueField124.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField124,c);

			panel.add(valueField124);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,29,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField125.setFont(AppLoader.fieldFont);

			valueField125.setForeground(AppLoader.fieldForeground);

			valueField125.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField125,c);

			panel.add(valueField125);
		  }

		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,29,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField127.setFont(AppLoader.fieldFont);

			valueField127.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField127,c);

			panel.add(valueField127);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,29,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo9,c);

			panel.add(altCombo9);
		  }

		// Tenth screen row, grid row 30, with valueField136 in the first cell.
		placeGrid(c,0,30,1,1,5,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		valueField136.setFont(AppLoader.fieldFont);

		valueField136.setBackground(AppLoader.fieldBackground);

		g.setConstraints(valueField136,c);

		panel.add(valueField136);

		if (!RequestMenu.columnModes[1].equals("X"))
		  {
			placeGrid(c,1,30,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField137.setFont(AppLoader.fieldFont);

			valueField137.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField137,c);

			panel.add(valueField137);
		  }

		if (!RequestMenu.columnModes[2].equals("X"))
		  {
			placeGrid(c,2,30,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField138.setFont(AppLoader.fieldFont);

			valueField138.setForeground(AppLoader.fieldForeground);

			valueField138.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField138,c);

			panel.add(valueField138);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,3,30,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			// Use combo box.

			g.setConstraints(rowCombo10,c);

			panel.add(rowCombo10);
		  }

		if (!RequestMenu.columnModes[4].equals("X"))
		  {
			placeGrid(c,4,30,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField139.setFont(AppLoader.fieldFont);

			valueField139.setForeground(AppLoader.fieldForeground);

			valueField139.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField139,c);

			panel.add(valueField139);
		  }

		if (!RequestMenu.columnModes[5].equals("X"))
		  {
			placeGrid(c,5,30,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField140.setFont(AppLoader.fieldFont);

			valueField140.setForeground(AppLoader.fieldForeground);

			valueField140.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField140,c);

			panel.add(valueField140);
		  }

		if (!RequestMenu.columnModes[7].equals("X"))
		  {
			placeGrid(c,6,30,1,1,5,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			valueField142.setFont(AppLoader.fieldFont);

			valueField142.setBackground(AppLoader.fieldBackground);

			g.setConstraints(valueField142,c);

			panel.add(valueField142);
		  }

		if (!RequestMenu.columnModes[3].equals("X"))
		  {
			placeGrid(c,AppLoader.columnCount-1,30,2,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(altCombo10,c);

			panel.add(altCombo10);
		  }

		//--------------------------------------------------------------
		// End of item rows.
		//--------------------------------------------------------------

		c.ipadx = 0;

		//--------------------------------------------------------------
		// Add a blank row dependent on the screen template.
		//--------------------------------------------------------------

		if (AppLoader.addBottomSpacer)
		  {
			// Optional spacer in grid row 80 with weighty 99. Apart from the toolbar's weight of
			// 4, it is the only component with a nonzero weighty, so it takes most of the spare
			// vertical space and keeps the rows above pressed toward the top.
			placeGrid(c,0,80,AppLoader.fullWidth,1,0,99);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHWEST;

			g.setConstraints(title1,c);

			panel.add(title1);
		  }

		// Highlight the field selected by the guide.

		highlightCurrentField();

		// Page navigation buttons.

		JPanel eb = new JPanel();
		// eb lays out the paging buttons with its own GridBagLayout, eg, but reuses the
		// constraints object c. The ipady of 3 still on c therefore applies to these buttons as
		// well.
		GridBagLayout eg = new GridBagLayout();
		eb.setLayout(eg);

		// Add listeners to navigation buttons.

		prevButton.addActionListener(this);
		// All four paging buttons are wired even when first and last are not added to eb.
		// actionPerformed treats all four the same way in its final step.
		nextButton.addActionListener(this);
		firstButton.addActionListener(this);
		lastButton.addActionListener(this);

		// Add the buttons.

		placeGrid(c,1,0,1,1,0,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHEAST;
		// nextButton sits in cell 1 and prevButton in cell 2 of eb's single row.
		eg.setConstraints(nextButton,c);
		eb.add(nextButton);

		placeGrid(c,2,0,1,1,0,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHEAST;
		eg.setConstraints(prevButton,c);
		eb.add(prevButton);

		// First and last are added only with AppLoader.showPagingButtons. The last button uses
		// anchor SOUTHEAST, unlike the other three.
		if (AppLoader.showPagingButtons)
		  {
			placeGrid(c,3,0,1,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.NORTHEAST;
			eg.setConstraints(firstButton,c);
			eb.add(firstButton);

			// The last button takes cell (4,0), beside the first, so that the two captioned
			// buttons do not cover each other.
			placeGrid(c,4,0,1,1,0,0);
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.SOUTHEAST;
			eg.setConstraints(lastButton,c);
			eb.add(lastButton);
		  }

		// The navigation panel goes in grid row 89, anchored to the top right of its full-width
		// cell.
		placeGrid(c,0,89,AppLoader.fullWidth,1,0,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHEAST;

		g.setConstraints(eb, c);
		panel.add(eb);

		// Place panel containing apply and cancel buttons.

		JPanel buttonPanel = new JPanel();
		// buttonPanel holds, from left to right, apply, cancel, the optional error name label and
		// a trailing spacer.
		FlowLayout buttonLayout = new FlowLayout(FlowLayout.LEFT);
		buttonPanel.setLayout(buttonLayout);
		buttonPanel.setBackground(AppLoader.panelBackground);

		// Apply and cancel get this frame as listener only here. When showApply is off, neither
		// button is on screen and neither reaches actionPerformed.
		if (AppLoader.showApply)
		  {
			applyButton.addActionListener(this);
			buttonPanel.add(applyButton);

			cancelButton.addActionListener(this);
			buttonPanel.add(cancelButton);
		  }

		// Show the last error code if enabled.

		if (AppLoader.showErrorCode)
		  {
			// Shows the name that ErrorNameLookup.lookupErrorName returns for
			// AppLoader.lastErrorCode as it stands when the frame is built.
			JLabel codeObject = new JLabel(
				ErrorNameLookup.lookupErrorName(AppLoader.lastErrorCode),
				JLabel.LEFT);
			codeObject.setFont(AppLoader.errorCodeFont);
			codeObject.setForeground(AppLoader.errorCodeForeground);
			buttonPanel.add(codeObject);
		  }

		// Add a spacer.

		buttonPanel.add(new JLabel(" ",JLabel.LEFT));

		// The button panel takes grid row 90, below the navigation panel.
		placeGrid(c,0,90,AppLoader.fullWidth,1,0,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;

		g.setConstraints(buttonPanel,c);

		panel.add(buttonPanel);

		// Place the tool bar objects.

		c.ipady = 0;

		// JRMPPanel takes grid row 92 across the full width, the same row in which the toolbar
		// starts.
		JPanel JRMPPanel = new JPanel();
		JRMPPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		JRMPPanel.setBackground(AppLoader.panelBackground);

		// The toolbar starts at grid column 1 of row 92, spans five columns and four rows, and has
		// weights 10 and 4. ToolBarBuilder.populateToolBar supplies its contents.
		placeGrid(c,1,92,5,4,10,4);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		JToolBar toolbar = new JToolBar();
		ToolBarBuilder.populateToolBar(toolbar);
		g.setConstraints(toolbar,c);
		panel.add(toolbar);

		placeGrid(c,0,92,AppLoader.fullWidth,1,0,0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
		g.setConstraints(JRMPPanel,c);
		panel.add(JRMPPanel);

		//--------------------------------------------------------------
		// Add the panel to the frame.
		//--------------------------------------------------------------

		// Start tracking item changes.

		screenMode = 99;
		// Clearing the flag here cancels the insertUpdate calls fired while loading the fields.
		// From now on, any document change or, with screenMode at 99, any combo selection marks
		// the form changed.
		AppLoader.changedFlag = 0;

		// The whole panel is wrapped in a scroll pane that shows scroll bars only when the frame
		// is smaller than the panel.
		JScrollPane scrollPane = new JScrollPane(panel);
		scrollPane.setVerticalScrollBarPolicy(
			ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		JPanel outerPanel = new JPanel();
		// A 1x1 GridLayout makes the scroll pane fill the content pane as the frame is resized.
		outerPanel.setLayout(new GridLayout(1,1,0,0));
		outerPanel.add(scrollPane);

		setContentPane(outerPanel);

		// TourWindowBoundsListener receives this frame and is told when it is moved, resized,
		// shown or hidden.
		addComponentListener(new TourWindowBoundsListener(this));

		return;
	  }

	//--------------------------------------------------------------------
	// Method to highlight an active field.
	//--------------------------------------------------------------------

	private void highlightCurrentField()
	  {
	  	// Does nothing unless a guide is active. The guide's target is AppLoader.guideColumn and
	  	// AppLoader.guideRow: columns are numbered as in RequestMenu (0 to 16), rows 1 to 10 are
	  	// the screen rows, and columns -2 and -1 stand for mainCombo and the title field. Values
	  	// outside these cases style nothing.
	  	if (AppLoader.guideMode==0) return;
		// RemainderCalculator.updateRemainder runs before the target is chosen, and only when a
		// guide is active.
		RemainderCalculator.updateRemainder();
		// Example: guideColumn 4 with guideRow 3 picks valueField34, the fourth field of the third
		// row; guideColumn 16 with guideRow 10 picks valueField150.
		switch (AppLoader.guideColumn)
		  {
			case -2:
		  		FieldStyler.applyStyle(mainCombo);
		  		break;
			case -1: FieldStyler.applyStyle(titleField);
				break;
			case 0:
                switch (AppLoader.guideRow)
                  {
                    // Column 0 maps to the first field of each row: valueField1, 16, 31 and so on,
                    // 15 apart.
                    case 1: FieldStyler.applyStyle(valueField1);
                        break;
                    case 2: FieldStyler.applyStyle(valueField16);
                        break;
                    case 3: FieldStyler.applyStyle(valueField31);
                        break;
                    case 4: FieldStyler.applyStyle(valueField46);
                        break;
                    case 5: FieldStyler.applyStyle(valueField61);
                        break;
                    case 6: FieldStyler.applyStyle(valueField76);
                        break;
                    case 7: FieldStyler.applyStyle(valueField91);
                        break;
                    case 8: FieldStyler.applyStyle(valueField106);
                        break;
                    case 9: FieldStyler.applyStyle(valueField121);
                        break;
                    case 10: FieldStyler.applyStyle(valueField136);
                        break;
                  }
				break;
            case 1:
                switch (AppLoader.guideRow)
                  {
                    // Column 1 maps to the second field of each row, starting at valueField2.
                    case 1: FieldStyler.applyStyle(valueField2);
                        break;
                    case 2: FieldStyler.applyStyle(valueField17);
                        break;
                    case 3: FieldStyler.applyStyle(valueField32);
                        break;
                    case 4: FieldStyler.applyStyle(valueField47);
                        break;
                    case 5: FieldStyler.applyStyle(valueField62);
                        break;
                    case 6: FieldStyler.applyStyle(valueField77);
                        break;
                    case 7: FieldStyler.applyStyle(valueField92);
                        break;
                    case 8: FieldStyler.applyStyle(valueField107);
                        break;
                    case 9: FieldStyler.applyStyle(valueField122);
                        break;
                    case 10: FieldStyler.applyStyle(valueField137);
                        break;
                  }
                break;
            case 2:
                switch (AppLoader.guideRow)
                  {
                    // Column 2 maps to the third field of each row, starting at valueField3.
                    case 1: FieldStyler.applyStyle(valueField3);
                        break;
                    case 2: FieldStyler.applyStyle(valueField18);
                        break;
                    case 3: FieldStyler.applyStyle(valueField33);
                        break;
                    case 4: FieldStyler.applyStyle(valueField48);
                        break;
                    case 5: FieldStyler.applyStyle(valueField63);
                        break;
                    case 6: FieldStyler.applyStyle(valueField78);
                        break;
                    case 7: FieldStyler.applyStyle(valueField93);
                        break;
                    case 8: FieldStyler.applyStyle(valueField108);
                        break;
                    case 9: FieldStyler.applyStyle(valueField123);
                        break;
                    case 10: FieldStyler.applyStyle(valueField138);
                        break;
                  }
                break;
            case 3:
                switch (AppLoader.guideRow)
                  {
                    // Column 3 has no text field, so the row's combo is styled instead.
                    case 1: FieldStyler.applyStyle(rowCombo1);
                        break;
                    case 2: FieldStyler.applyStyle(rowCombo2);
                        break;
                    case 3: FieldStyler.applyStyle(rowCombo3);
                        break;
                    case 4: FieldStyler.applyStyle(rowCombo4);
                        break;
                    case 5: FieldStyler.applyStyle(rowCombo5);
                        break;
                    case 6: FieldStyler.applyStyle(rowCombo6);
                        break;
                    case 7: FieldStyler.applyStyle(rowCombo7);
                        break;
                    case 8: FieldStyler.applyStyle(rowCombo8);
                        break;
                    case 9: FieldStyler.applyStyle(rowCombo9);
                        break;
                    case 10: FieldStyler.applyStyle(rowCombo10);
                        break;
                  }
                break;
            case 4:
                switch (AppLoader.guideRow)
                  {
                    // From column 4 to column 14, the field's position within the row equals the
                    // column number.
                    case 1: FieldStyler.applyStyle(valueField4);
                        break;
                    case 2: FieldStyler.applyStyle(valueField19);
                        break;
                    case 3: FieldStyler.applyStyle(valueField34);
                        break;
                    case 4: FieldStyler.applyStyle(valueField49);
                        break;
                    case 5: FieldStyler.applyStyle(valueField64);
                        break;
                    case 6: FieldStyler.applyStyle(valueField79);
                        break;
                    case 7: FieldStyler.applyStyle(valueField94);
                        break;
                    case 8: FieldStyler.applyStyle(valueField109);
                        break;
                    case 9: FieldStyler.applyStyle(valueField124);
                        break;
                    case 10: FieldStyler.applyStyle(valueField139);
                        break;
                  }
                break;
            case 5:
                switch (AppLoader.guideRow)
                  {
                    case 1: FieldStyler.applyStyle(valueField5);
                        break;
                    case 2: FieldStyler.applyStyle(valueField20);
                        break;
                    case 3: FieldStyler.applyStyle(valueField35);
                        break;
                    case 4: FieldStyler.applyStyle(valueField50);
                        break;
                    case 5: FieldStyler.applyStyle(valueField65);
                        break;
                    case 6: FieldStyler.applyStyle(valueField80);
                        break;
                    case 7: FieldStyler.applyStyle(valueField95);
                        break;
                    case 8: FieldStyler.applyStyle(valueField110);
                        break;
                    case 9: FieldStyler.applyStyle(valueField125);
                        break;
                    case 10: FieldStyler.applyStyle(valueField140);
                        break;
                  }
                break;
            case 6:
                switch (AppLoader.guideRow)
                  {
                    // Column 6 maps to the sixth field of each row, from valueField6 to
                    // valueField141.
                    case 1: FieldStyler.applyStyle(valueField6);
                        break;
                    case 2: FieldStyler.applyStyle(valueField21);
                        break;
                    case 3: FieldStyler.applyStyle(valueField36);
                        break;
                    case 4: FieldStyler.applyStyle(valueField51);
                        break;
                    case 5: FieldStyler.applyStyle(valueField66);
                        break;
                    case 6: FieldStyler.applyStyle(valueField81);
                        break;
                    case 7: FieldStyler.applyStyle(valueField96);
                        break;
                    case 8: FieldStyler.applyStyle(valueField111);
                        break;
                    case 9: FieldStyler.applyStyle(valueField126);
                        break;
                    case 10: FieldStyler.applyStyle(valueField141);
                        break;
                  }
                break;
            case 7:
                switch (AppLoader.guideRow)
                  {
                    case 1: FieldStyler.applyStyle(valueField7);
                        break;
                    case 2: FieldStyler.applyStyle(valueField22);
                        break;
                    case 3: FieldStyler.applyStyle(valueField37);
                        break;
                    case 4: FieldStyler.applyStyle(valueField52);
                        break;
                    case 5: FieldStyler.applyStyle(valueField67);
                        break;
                    case 6: FieldStyler.applyStyle(valueField82);
                        break;
                    case 7: FieldStyler.applyStyle(valueField97);
                        break;
                    case 8: FieldStyler.applyStyle(valueField112);
                        break;
                    case 9: FieldStyler.applyStyle(valueField127);
                        break;
                    case 10: FieldStyler.applyStyle(valueField142);
                        break;
                  }
                break;
            case 8:
                switch (AppLoader.guideRow)
                  {
                    case 1: FieldStyler.applyStyle(valueField8);
                        break;
                    case 2: FieldStyler.applyStyle(valueField23);
                        break;
                    case 3: FieldStyler.applyStyle(valueField38);
                        break;
                    case 4: FieldStyler.applyStyle(valueField53);
                        break;
                    case 5: FieldStyler.applyStyle(valueField68);
                        break;
                    case 6: FieldStyler.applyStyle(valueField83);
                        break;
                    case 7: FieldStyler.applyStyle(valueField98);
                        break;
                    case 8: FieldStyler.applyStyle(valueField113);
                        break;
                    case 9: FieldStyler.applyStyle(valueField128);
                        break;
                    case 10: FieldStyler.applyStyle(valueField143);
                        break;
                  }
                break;
            case 9:
                switch (AppLoader.guideRow)
                  {
                    case 1: FieldStyler.applyStyle(valueField9);
                        break;
                    case 2: FieldStyler.applyStyle(valueField24);
                        break;
                    case 3: FieldStyler.applyStyle(valueField39);
                        break;
                    case 4: FieldStyler.applyStyle(valueField54);
                        break;
                    case 5: FieldStyler.applyStyle(valueField69);
                        break;
                    case 6: FieldStyler.applyStyle(valueField84);
                        break;
                    case 7: FieldStyler.applyStyle(valueField99);
                        break;
                    case 8: FieldStyler.applyStyle(valueField114);
                        break;
                    case 9: FieldStyler.applyStyle(valueField129);
                        break;
                    case 10: FieldStyler.applyStyle(valueField144);
                        break;
                  }
                break;
            case 10:
                switch (AppLoader.guideRow)
                  {
                    case 1: FieldStyler.applyStyle(valueField10);
                        break;
                    case 2: FieldStyler.applyStyle(valueField25);
                        break;
                    case 3: FieldStyler.applyStyle(valueField40);
                        break;
                    case 4: FieldStyler.applyStyle(valueField55);
                        break;
                    case 5: FieldStyler.applyStyle(valueField70);
                        break;
                    case 6: FieldStyler.applyStyle(valueField85);
                        break;
                    case 7: FieldStyler.applyStyle(valueField100);
                        break;
                    case 8: FieldStyler.applyStyle(valueField115);
                        break;
                    case 9: FieldStyler.applyStyle(valueField130);
                        break;
                    case 10: FieldStyler.applyStyle(valueField145);
                        break;
                  }
                break;
            case 11:
                switch (AppLoader.guideRow)
                  {
                    case 1: FieldStyler.applyStyle(valueField11);
                        break;
                    case 2: FieldStyler.applyStyle(valueField26);
                        break;
                    case 3: FieldStyler.applyStyle(valueField41);
                        break;
                    case 4: FieldStyler.applyStyle(valueField56);
                        break;
                    case 5: FieldStyler.applyStyle(valueField71);
                        break;
                    case 6: FieldStyler.applyStyle(valueField86);
                        break;
                    case 7: FieldStyler.applyStyle(valueField101);
                        break;
                    case 8: FieldStyler.applyStyle(valueField116);
                        break;
                    case 9: FieldStyler.applyStyle(valueField131);
                        break;
                    case 10: FieldStyler.applyStyle(valueField146);
                        break;
                  }
                break;
             case 12:
                switch (AppLoader.guideRow)
                  {
                    case 1: FieldStyler.applyStyle(valueField12);
                        break;
                    case 2: FieldStyler.applyStyle(valueField27);
                        break;
                    case 3: FieldStyler.applyStyle(valueField42);
                        break;
                    case 4: FieldStyler.applyStyle(valueField57);
                        break;
                    case 5: FieldStyler.applyStyle(valueField72);
                        break;
                    case 6: FieldStyler.applyStyle(valueField87);
                        break;
                    case 7: FieldStyler.applyStyle(valueField102);
                        break;
                    case 8: FieldStyler.applyStyle(valueField117);
                        break;
                    case 9: FieldStyler.applyStyle(valueField132);
                        break;
                    case 10: FieldStyler.applyStyle(valueField147);
                        break;
                  }
                break;
             case 13:
                switch (AppLoader.guideRow)
                  {
                    case 1: FieldStyler.applyStyle(valueField13);
                        break;
                    case 2: FieldStyler.applyStyle(valueField28);
                        break;
                    case 3: FieldStyler.applyStyle(valueField43);
                        break;
                    case 4: FieldStyler.applyStyle(valueField58);
                        break;
                    case 5: FieldStyler.applyStyle(valueField73);
                        break;
                    case 6: FieldStyler.applyStyle(valueField88);
                        break;
                    case 7: FieldStyler.applyStyle(valueField103);
                        break;
                    case 8: FieldStyler.applyStyle(valueField118);
                        break;
                    case 9: FieldStyler.applyStyle(valueField133);
                        break;
                    case 10: FieldStyler.applyStyle(valueField148);
                        break;
                  }
                break;
             case 14:
                switch (AppLoader.guideRow)
                  {
                    case 1: FieldStyler.applyStyle(valueField14);
                        break;
                    case 2: FieldStyler.applyStyle(valueField29);
                        break;
                    case 3: FieldStyler.applyStyle(valueField44);
                        break;
                    case 4: FieldStyler.applyStyle(valueField59);
                        break;
                    case 5: FieldStyler.applyStyle(valueField74);
                        break;
                    case 6: FieldStyler.applyStyle(valueField89);
                        break;
                    case 7: FieldStyler.applyStyle(valueField104);
                        break;
                    case 8: FieldStyler.applyStyle(valueField119);
                        break;
                    case 9: FieldStyler.applyStyle(valueField134);
                        break;
                    case 10: FieldStyler.applyStyle(valueField149);
                        break;
                  }
                break;
             case 15:
                switch (AppLoader.guideRow)
                  {
                    // Column 15 has no text field, so the row's altCombo is styled instead.
                    case 1: FieldStyler.applyStyle(altCombo1);
                        break;
                    case 2: FieldStyler.applyStyle(altCombo2);
                        break;
                    case 3: FieldStyler.applyStyle(altCombo3);
                        break;
                    case 4: FieldStyler.applyStyle(altCombo4);
                        break;
                    case 5: FieldStyler.applyStyle(altCombo5);
                        break;
                    case 6: FieldStyler.applyStyle(altCombo6);
                        break;
                    case 7: FieldStyler.applyStyle(altCombo7);
                        break;
                    case 8: FieldStyler.applyStyle(altCombo8);
                        break;
                    case 9: FieldStyler.applyStyle(altCombo9);
                        break;
                    case 10: FieldStyler.applyStyle(altCombo10);
                        break;
                  }
                break;
             case 16:
                switch (AppLoader.guideRow)
                  {
                    // Column 16 maps to the fifteenth and last field of each row.
                    case 1: FieldStyler.applyStyle(valueField15);
                        break;
                    case 2: FieldStyler.applyStyle(valueField30);
                        break;
                    case 3: FieldStyler.applyStyle(valueField45);
                        break;
                    case 4: FieldStyler.applyStyle(valueField60);
                        break;
                    case 5: FieldStyler.applyStyle(valueField75);
                        break;
                    case 6: FieldStyler.applyStyle(valueField90);
                        break;
                    case 7: FieldStyler.applyStyle(valueField105);
                        break;
                    case 8: FieldStyler.applyStyle(valueField120);
                        break;
                    case 9: FieldStyler.applyStyle(valueField135);
                        break;
                    case 10: FieldStyler.applyStyle(valueField150);
                        break;
                  }
                break;
		  }
	  }

    //-----------------------------------------------------------------
    // DocumentListener interface.
    //-----------------------------------------------------------------

	// Listen for changes to a document associated with a text field.

	public final void insertUpdate (DocumentEvent e)
	  {
	 	// Any insertion into the title field or a value field marks the form changed. The flag is
	 	// cleared only by the constructor, by paging with pending changes and by save, never here.
	 	AppLoader.changedFlag = 1;
	  }

	public final void removeUpdate (DocumentEvent e)
	  {
		// Removals count as changes too, so deleting text marks the form changed even if the
		// result matches the loaded text.
		AppLoader.changedFlag = 1;
	  }

	public final void changedUpdate (DocumentEvent e)
	  {
		// Attribute-change notices are treated as edits in the same way.
		AppLoader.changedFlag = 1;
	  }

	//-----------------------------------------------------------------
	// This method captures the event that an item has been
	// changed, and sets the changed flag to enable any
	// appropriate action.
	//-----------------------------------------------------------------

	public final void itemStateChanged (ItemEvent e)
	  {
	  	// Set the changed flag for all components except at startup.

	  	if (screenMode==99) AppLoader.changedFlag = 1;

	  	// The test above ignores item events fired while screenMode is 0, such as those from the
	  	// constructor selecting the loaded entries. A selection change can deliver both a deselect
	  	// and a select event; setting the flag twice does no harm.
	  	return;
	  }

	//-----------------------------------------------------------------
	// This method monitors action performed events for the frame
	// and provides the appropriate response.
	//-----------------------------------------------------------------

	public final void actionPerformed (ActionEvent e)
	  {
		// Isolate the source from the event.

		Object source = e.getSource();

	 	// cLink and rcX are read from AppLoader and passed unchanged to the dispatchers below.
	 	String cLink = AppLoader.clientCode;
	 	String cc = "";

	 	String rcX = AppLoader.sessionKeyB;

		// The code is read again from codeField on every press. An entry longer than four
		// characters must start with AppLoader.codePrefix, or it is replaced by an empty
		// substring. Example: a six-character entry whose first character differs from codePrefix
		// ends up empty, while a three-character entry is kept as typed whatever it starts with.
		cc = codeField.getText();
		if (cc.length()>4)
		  {
			if (!cc.substring(0,1).equals(AppLoader.codePrefix))
				cc = cc.substring(0,0);
		  }

		// CodeValidator.validate sees the filtered code before it is stored. The chained
		// assignment then copies the same value into both AppLoader fields.
		CodeValidator.validate(cc);

		// The screen its Send and Fax open starts its Screen field with this code (sessionMode).
		AppLoader.codeText = AppLoader.sessionMode = cc;

		// The name is read again on each press and stored in AppLoader.nameText, which the next
		// frame built starts from. The local copy is what save and print send.
		String nameText = nameField.getText();
		AppLoader.nameText = nameText;

		// option holds x on every path through this method and is passed to each dispatcher.
		String option = "x";

		// The alert text is cleared before any branch runs, so a message shown on this frame is
		// not repeated on the next one unless something sets it again.
		AppLoader.errorText = " ";

		// Check for page screen navigation event.
		// If navigating off the screen with pending changes,
		// record them first.

		if (source==prevButton && AppLoader.changedFlag==1)
		  {
			// Each paging button first records pending edits: when changedFlag is 1 it calls
			// ProgressAdvancer.advanceTo with AppLoader.screenCodeNumber and
			// StatusUpdater.updateStatus, then clears the flag. The four blocks differ only in the
			// button tested, and at most one of them matches a given event.
			ProgressAdvancer.advanceTo(AppLoader.screenCodeNumber);
			StatusUpdater.updateStatus();
			AppLoader.changedFlag = 0;
		  }

		if (source==nextButton && AppLoader.changedFlag==1)
		  {
			// Same recording of pending edits as above, for nextButton.
			ProgressAdvancer.advanceTo(AppLoader.screenCodeNumber);
			StatusUpdater.updateStatus();
			AppLoader.changedFlag = 0;
		  }

		if (source==firstButton && AppLoader.changedFlag==1)
		  {
			// Same recording of pending edits, for firstButton.
			ProgressAdvancer.advanceTo(AppLoader.screenCodeNumber);
			StatusUpdater.updateStatus();
			AppLoader.changedFlag = 0;
		  }

		if (source==lastButton && AppLoader.changedFlag==1)
		  {
			// Same recording of pending edits, for lastButton.
			ProgressAdvancer.advanceTo(AppLoader.screenCodeNumber);
			StatusUpdater.updateStatus();
			AppLoader.changedFlag = 0;
		  }

		// --

		if (source==prevButton)
		  {
			// Advance unless the last row of the page is blank.

			if (!validFlag)
			  {
				// validFlag was set by the most recently built frame from
				// RequestMenu.columnValues2 at pageIndex+9, through
				// BlankOrStarCheck.isBlankOrStarred. When it is false,
				// CursorAdvancer.advanceCursor is called with the item count. Otherwise the
				// endOfListCode error is applied and the status refreshed instead.
				CursorAdvancer.advanceCursor(AppLoader.itemCount);
			  }
			else
			  {
				ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);

		  		StatusUpdater.updateStatus();
			  }
		  }

		if (source==nextButton)
		  {
			// This button calls TickCounter.advanceTimer before the new frame is built and does
			// not assign AppLoader.pageStart itself.
			TickCounter.advanceTimer();
		  }

		if (source==firstButton)
		  {
			// Resetting pageStart to 0 before the rebuild makes the new frame show entries 0 to 9.
			// LicenseGuard.enforceLicense runs after that reset.
			AppLoader.pageStart = 0;
			LicenseGuard.enforceLicense();
		  }

		if (source==lastButton)
		  {
			// The last page start is derived from itemCount by LicensedRounder.
			AppLoader.pageStart = LicensedRounder.roundToStep(AppLoader.itemCount);
		  }

		// --

		if (source==prevButton || source==nextButton
		|| source==firstButton || source==lastButton)
		  {
			// All four paging buttons end here. The new frame's constructor copies
			// AppLoader.pageStart into the shared pageIndex, so the value the branch above left
			// there decides which ten entries it shows. Nothing on this path copies screen text
			// into the RequestMenu.savedColumn arrays.
			FormFrame2 form = new FormFrame2();

			// Move the component if necessary.

        	FrameBoundsSetter.setFrameBounds(form);
        	// FrameBoundsSetter positions the new frame, which also gets the application icon,
        	// before it becomes visible.
        	form.setIconImage(AppLoader.frameIcon);
			form.setVisible(true);

			// screenState and screenStep are cleared only after the new frame is built, so its
			// constructor's extra-button test still saw the screenState that applied to this
			// frame.
			AppLoader.screenState = 0;
			AppLoader.screenStep = 0;
			form.addWindowListener(new CloseListener5());
			// FrameHider.hideAndDisposeFrames runs after the new frame is visible. The method then
			// returns, so none of the apply, save or print branches run for a paging press.
			FrameHider.hideAndDisposeFrames();
			return;
		  }

		// Assume that no error messages.

		AppLoader.errorMessage = " ";

		// Cancel and apply share the copy-back below. Cancel differs only by raising
		// AppLoader.cancelRequested first, and apply by copying changedFlag into modeFlag, which
		// is 1 after any edit since the last reset and 0 otherwise.
		if (source==cancelButton) AppLoader.cancelRequested = true;
		// Only an edited page is saved by apply: the edited flag is the write flag CommandDispatcher reads.
		if (source==applyButton) AppLoader.modeFlag = AppLoader.changedFlag;

		// Process apply and cancel requests from the frame.

		if (source==applyButton || source==cancelButton)
		  {
		    // Copy the screen contents back into the request buffers.

	        RequestMenu.HEADER_VALUE = titleField.getText();
	        // All ten rows are written back, including rows beyond AppLoader.itemCount that were
	        // left blank when loading. Every savedColumn array therefore needs at least
	        // pageIndex+10 slots, or an ArrayIndexOutOfBoundsException ends the handler before the
	        // dispatch.
	        RequestMenu.SUBHEADER_VALUE = subtitleField.getText();
	        // Row 1 goes to index pageIndex. Text fields and combos map to savedColumn numbers
	        // exactly as columnValues were mapped when loading.
	        RequestMenu.savedColumn0[pageIndex] = valueField1.getText();
	        RequestMenu.savedColumn1[pageIndex] = valueField2.getText();
			RequestMenu.savedColumn2[pageIndex] = valueField3.getText();
			// The combo holds a display entry, so the value saved for column 3 is whatever
			// KeyParser.parseKey returns for the selected item. The cast to String holds because
			// the model was built from a String array.
			RequestMenu.savedColumn3[pageIndex] = KeyParser.parseKey((String)rowCombo1.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex] = valueField4.getText();
			RequestMenu.savedColumn5[pageIndex] = valueField5.getText();
			RequestMenu.savedColumn6[pageIndex] = valueField6.getText();
			RequestMenu.savedColumn7[pageIndex] = valueField7.getText();
			RequestMenu.savedColumn8[pageIndex] = valueField8.getText();
			RequestMenu.savedColumn9[pageIndex] = valueField9.getText();
			RequestMenu.savedColumn10[pageIndex] = valueField10.getText();
			RequestMenu.savedColumn11[pageIndex] = valueField11.getText();
			RequestMenu.savedColumn12[pageIndex] = valueField12.getText();
			RequestMenu.savedColumn13[pageIndex] = valueField13.getText();
			RequestMenu.savedColumn14[pageIndex] = valueField14.getText();
			// Column 15 is taken the same way from the row's altCombo.
			RequestMenu.savedColumn15[pageIndex] = KeyParser.parseKey((String)altCombo1.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex] = valueField15.getText();

	        // Row 2 goes to index pageIndex+1. Each following row adds 1 to the index and 15 to
	        // the field numbers.
	        RequestMenu.savedColumn0[pageIndex+1] = valueField16.getText();
	        RequestMenu.savedColumn1[pageIndex+1] = valueField17.getText();
			RequestMenu.savedColumn2[pageIndex+1] = valueField18.getText();
			RequestMenu.savedColumn3[pageIndex+1] = KeyParser.parseKey((String)rowCombo2.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex+1] = valueField19.getText();
			RequestMenu.savedColumn5[pageIndex+1] = valueField20.getText();
			RequestMenu.savedColumn6[pageIndex+1] = valueField21.getText();
			RequestMenu.savedColumn7[pageIndex+1] = valueField22.getText();
			RequestMenu.savedColumn8[pageIndex+1] = valueField23.getText();
			RequestMenu.savedColumn9[pageIndex+1] = valueField24.getText();
			RequestMenu.savedColumn10[pageIndex+1] = valueField25.getText();
			RequestMenu.savedColumn11[pageIndex+1] = valueField26.getText();
			RequestMenu.savedColumn12[pageIndex+1] = valueField27.getText();
			RequestMenu.savedColumn13[pageIndex+1] = valueField28.getText();
			RequestMenu.savedColumn14[pageIndex+1] = valueField29.getText();
			RequestMenu.savedColumn15[pageIndex+1] = KeyParser.parseKey((String)altCombo2.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex+1] = valueField30.getText();

	        RequestMenu.savedColumn0[pageIndex+2] = valueField31.getText();
	        RequestMenu.savedColumn1[pageIndex+2] = valueField32.getText();
			RequestMenu.savedColumn2[pageIndex+2] = valueField33.getText();
			RequestMenu.savedColumn3[pageIndex+2] = KeyParser.parseKey((String)rowCombo3.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex+2] = valueField34.getText();
			RequestMenu.savedColumn5[pageIndex+2] = valueField35.getText();
			RequestMenu.savedColumn6[pageIndex+2] = valueField36.getText();
			RequestMenu.savedColumn7[pageIndex+2] = valueField37.getText();
			RequestMenu.savedColumn8[pageIndex+2] = valueField38.getText();
			RequestMenu.savedColumn9[pageIndex+2] = valueField39.getText();
			RequestMenu.savedColumn10[pageIndex+2] = valueField40.getText();
			RequestMenu.savedColumn11[pageIndex+2] = valueField41.getText();
			RequestMenu.savedColumn12[pageIndex+2] = valueField42.getText();
			RequestMenu.savedColumn13[pageIndex+2] = valueField43.getText();
			RequestMenu.savedColumn14[pageIndex+2] = valueField44.getText();
			RequestMenu.savedColumn15[pageIndex+2] = KeyParser.parseKey((String)altCombo3.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex+2] = valueField45.getText();

	        RequestMenu.savedColumn0[pageIndex+3] = valueField46.getText();
	        RequestMenu.savedColumn1[pageIndex+3] = valueField47.getText();
			RequestMenu.savedColumn2[pageIndex+3] = valueField48.getText();
			RequestMenu.savedColumn3[pageIndex+3] = KeyParser.parseKey((String)rowCombo4.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex+3] = valueField49.getText();
			RequestMenu.savedColumn5[pageIndex+3] = valueField50.getText();
			RequestMenu.savedColumn6[pageIndex+3] = valueField51.getText();
			RequestMenu.savedColumn7[pageIndex+3] = valueField52.getText();
			RequestMenu.savedColumn8[pageIndex+3] = valueField53.getText();
			RequestMenu.savedColumn9[pageIndex+3] = valueField54.getText();
			RequestMenu.savedColumn10[pageIndex+3] = valueField55.getText();
			RequestMenu.savedColumn11[pageIndex+3] = valueField56.getText();
			RequestMenu.savedColumn12[pageIndex+3] = valueField57.getText();
			RequestMenu.savedColumn13[pageIndex+3] = valueField58.getText();
			RequestMenu.savedColumn14[pageIndex+3] = valueField59.getText();
			RequestMenu.savedColumn15[pageIndex+3] = KeyParser.parseKey((String)altCombo4.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex+3] = valueField60.getText();

	        RequestMenu.savedColumn0[pageIndex+4] = valueField61.getText();
	        RequestMenu.savedColumn1[pageIndex+4] = valueField62.getText();
			RequestMenu.savedColumn2[pageIndex+4] = valueField63.getText();
			RequestMenu.savedColumn3[pageIndex+4] = KeyParser.parseKey((String)rowCombo5.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex+4] = valueField64.getText();
			RequestMenu.savedColumn5[pageIndex+4] = valueField65.getText();
			RequestMenu.savedColumn6[pageIndex+4] = valueField66.getText();
			RequestMenu.savedColumn7[pageIndex+4] = valueField67.getText();
			RequestMenu.savedColumn8[pageIndex+4] = valueField68.getText();
			RequestMenu.savedColumn9[pageIndex+4] = valueField69.getText();
			RequestMenu.savedColumn10[pageIndex+4] = valueField70.getText();
			RequestMenu.savedColumn11[pageIndex+4] = valueField71.getText();
			RequestMenu.savedColumn12[pageIndex+4] = valueField72.getText();
			RequestMenu.savedColumn13[pageIndex+4] = valueField73.getText();
			RequestMenu.savedColumn14[pageIndex+4] = valueField74.getText();
			RequestMenu.savedColumn15[pageIndex+4] = KeyParser.parseKey((String)altCombo5.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex+4] = valueField75.getText();

	        RequestMenu.savedColumn0[pageIndex+5] = valueField76.getText();
	        RequestMenu.savedColumn1[pageIndex+5] = valueField77.getText();
			RequestMenu.savedColumn2[pageIndex+5] = valueField78.getText();
			RequestMenu.savedColumn3[pageIndex+5] = KeyParser.parseKey((String)rowCombo6.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex+5] = valueField79.getText();
			RequestMenu.savedColumn5[pageIndex+5] = valueField80.getText();
			RequestMenu.savedColumn6[pageIndex+5] = valueField81.getText();
			RequestMenu.savedColumn7[pageIndex+5] = valueField82.getText();
			RequestMenu.savedColumn8[pageIndex+5] = valueField83.getText();
			RequestMenu.savedColumn9[pageIndex+5] = valueField84.getText();
			RequestMenu.savedColumn10[pageIndex+5] = valueField85.getText();
			RequestMenu.savedColumn11[pageIndex+5] = valueField86.getText();
			RequestMenu.savedColumn12[pageIndex+5] = valueField87.getText();
			RequestMenu.savedColumn13[pageIndex+5] = valueField88.getText();
			RequestMenu.savedColumn14[pageIndex+5] = valueField89.getText();
			RequestMenu.savedColumn15[pageIndex+5] = KeyParser.parseKey((String)altCombo6.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex+5] = valueField90.getText();

	        RequestMenu.savedColumn0[pageIndex+6] = valueField91.getText();
	        RequestMenu.savedColumn1[pageIndex+6] = valueField92.getText();
			RequestMenu.savedColumn2[pageIndex+6] = valueField93.getText();
			RequestMenu.savedColumn3[pageIndex+6] = KeyParser.parseKey((String)rowCombo7.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex+6] = valueField94.getText();
			RequestMenu.savedColumn5[pageIndex+6] = valueField95.getText();
			RequestMenu.savedColumn6[pageIndex+6] = valueField96.getText();
			RequestMenu.savedColumn7[pageIndex+6] = valueField97.getText();
			RequestMenu.savedColumn8[pageIndex+6] = valueField98.getText();
			RequestMenu.savedColumn9[pageIndex+6] = valueField99.getText();
			RequestMenu.savedColumn10[pageIndex+6] = valueField100.getText();
			RequestMenu.savedColumn11[pageIndex+6] = valueField101.getText();
			RequestMenu.savedColumn12[pageIndex+6] = valueField102.getText();
			RequestMenu.savedColumn13[pageIndex+6] = valueField103.getText();
			RequestMenu.savedColumn14[pageIndex+6] = valueField104.getText();
			RequestMenu.savedColumn15[pageIndex+6] = KeyParser.parseKey((String)altCombo7.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex+6] = valueField105.getText();

	        RequestMenu.savedColumn0[pageIndex+7] = valueField106.getText();
	        RequestMenu.savedColumn1[pageIndex+7] = valueField107.getText();
			RequestMenu.savedColumn2[pageIndex+7] = valueField108.getText();
			RequestMenu.savedColumn3[pageIndex+7] = KeyParser.parseKey((String)rowCombo8.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex+7] = valueField109.getText();
			RequestMenu.savedColumn5[pageIndex+7] = valueField110.getText();
			RequestMenu.savedColumn6[pageIndex+7] = valueField111.getText();
			RequestMenu.savedColumn7[pageIndex+7] = valueField112.getText();
			RequestMenu.savedColumn8[pageIndex+7] = valueField113.getText();
			RequestMenu.savedColumn9[pageIndex+7] = valueField114.getText();
			RequestMenu.savedColumn10[pageIndex+7] = valueField115.getText();
			RequestMenu.savedColumn11[pageIndex+7] = valueField116.getText();
			RequestMenu.savedColumn12[pageIndex+7] = valueField117.getText();
			RequestMenu.savedColumn13[pageIndex+7] = valueField118.getText();
			RequestMenu.savedColumn14[pageIndex+7] = valueField119.getText();
			RequestMenu.savedColumn15[pageIndex+7] = KeyParser.parseKey((String)altCombo8.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex+7] = valueField120.getText();

	        RequestMenu.savedColumn0[pageIndex+8] = valueField121.getText();
	        RequestMenu.savedColumn1[pageIndex+8] = valueField122.getText();
			RequestMenu.savedColumn2[pageIndex+8] = valueField123.getText();
			RequestMenu.savedColumn3[pageIndex+8] = KeyParser.parseKey((String)rowCombo9.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex+8] = valueField124.getText();
			RequestMenu.savedColumn5[pageIndex+8] = valueField125.getText();
			RequestMenu.savedColumn6[pageIndex+8] = valueField126.getText();
			RequestMenu.savedColumn7[pageIndex+8] = valueField127.getText();
			RequestMenu.savedColumn8[pageIndex+8] = valueField128.getText();
			RequestMenu.savedColumn9[pageIndex+8] = valueField129.getText();
			RequestMenu.savedColumn10[pageIndex+8] = valueField130.getText();
			RequestMenu.savedColumn11[pageIndex+8] = valueField131.getText();
			RequestMenu.savedColumn12[pageIndex+8] = valueField132.getText();
			RequestMenu.savedColumn13[pageIndex+8] = valueField133.getText();
			RequestMenu.savedColumn14[pageIndex+8] = valueField134.getText();
			RequestMenu.savedColumn15[pageIndex+8] = KeyParser.parseKey((String)altCombo9.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex+8] = valueField135.getText();

	        // Row 10 goes to index pageIndex+9, the same entry the last-row test read when the
	        // frame was built.
	        RequestMenu.savedColumn0[pageIndex+9] = valueField136.getText();
	        RequestMenu.savedColumn1[pageIndex+9] = valueField137.getText();
			RequestMenu.savedColumn2[pageIndex+9] = valueField138.getText();
			RequestMenu.savedColumn3[pageIndex+9] = KeyParser.parseKey((String)rowCombo10.getSelectedItem());
			RequestMenu.savedColumn4[pageIndex+9] = valueField139.getText();
			RequestMenu.savedColumn5[pageIndex+9] = valueField140.getText();
			RequestMenu.savedColumn6[pageIndex+9] = valueField141.getText();
			RequestMenu.savedColumn7[pageIndex+9] = valueField142.getText();
			RequestMenu.savedColumn8[pageIndex+9] = valueField143.getText();
			RequestMenu.savedColumn9[pageIndex+9] = valueField144.getText();
			RequestMenu.savedColumn10[pageIndex+9] = valueField145.getText();
			RequestMenu.savedColumn11[pageIndex+9] = valueField146.getText();
			RequestMenu.savedColumn12[pageIndex+9] = valueField147.getText();
			RequestMenu.savedColumn13[pageIndex+9] = valueField148.getText();
			RequestMenu.savedColumn14[pageIndex+9] = valueField149.getText();
			RequestMenu.savedColumn15[pageIndex+9] = KeyParser.parseKey((String)altCombo10.getSelectedItem());
			RequestMenu.savedColumn16[pageIndex+9] = valueField150.getText();

	        // All screen fields posted to application buffer.

        	CommandDispatcher.dispatch(cLink,"ALL","mreq","dummy",option);

			// After the dispatch with the fixed arguments ALL, mreq and dummy, the method returns
			// without clearing changedFlag.
			return;
		  }

		if (source==saveButton)
		  {
            // Run the save transaction, recording pending changes first.

		    if (AppLoader.changedFlag==1)
		      {
		        // With pending edits, save first records them through ProgressAdvancer.advanceTo
		        // and clears changedFlag. Both paths then reset pageStart to 0 and run the same
		        // transaction with the filtered code and the name read above.
		        ProgressAdvancer.advanceTo(AppLoader.screenCodeNumber);
		        AppLoader.pageStart = 0;
                AppLoader.changedFlag = 0;
   		       	// The transaction receives cLink, rcX, the filtered code, the name and option; the
   		       	// method returns right after, without building a new frame.
   		       	TransactionRouter.runTransaction(cLink,rcX,cc,nameText,option);
				return;
		      }

		    // Without pending edits, the progress step is skipped and changedFlag stays at 0.
		    AppLoader.pageStart = 0;

		    TransactionRouter.runTransaction(cLink,rcX,cc,nameText,option);

			return;
		  }

		// Print does not copy screen fields back. It passes only the code, name and group.
		if (source==printButton)
		  {
            // Dispatch the print request.

            FormDispatcher.dispatch(cLink,rcX,cc,nameText,option);

			return;
		  }

		// Events from any other source, such as the delete button, end here. By this point the
		// code and name have been stored, and errorText and errorMessage have been reset to a
		// single space.
		return;
	  }

	//--------------------------------------------------------------------
	// End of display routine.
	//--------------------------------------------------------------------
  }
