/*
 * Builds a scrollable Swing form that shows one deduction record of 53 indexed values from
 * DedData, each with a caption from DedData.captions beside it, and turns button presses into
 * calls on the program's dispatchers. The constructor reads the loaded values and display settings
 * from static fields of AppLoader and DedData, places every component on one GridBagLayout, and
 * registers the frame itself as document, item and action listener. Edits and combo changes set
 * the shared AppLoader.modified flag, which the calculate and menu buttons read before advancing
 * progress. Save copies each value back into DedData's saved slots by index before dispatching.
 * The menu button opens a new menu window in place of this form.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One instance listens to all of its own components, so actionPerformed tells buttons apart by
 * comparing the event source with the button fields, and the three document methods and
 * itemStateChanged cannot tell which field or combo changed.
 */
final public class DeductionFrame extends JFrame implements ActionListener,
  						ItemListener,
  						DocumentListener {
	/**
	 * Copied from Globals.headerText in each constructor run and shown in the centred label on row
	 * 4. Because it is static, it holds the value read by the most recently built frame, not one
	 * per instance.
	 */
	private static String headerText;
	/**
	 * Guards itemStateChanged: 0 while a constructor is making its initial combo selections, 99
	 * once the form is complete. Because it is static, building any new frame sets it back to 0
	 * until that build ends, which also stops combo changes in any other live instance from
	 * setting the modified flag during that time.
	 */
	private static int panelMode;

	/**
	 * Captions come from static AppLoader text. actionPerformed matches these exact instances
	 * against the event source, so a branch only works for the button object that was given this
	 * frame as its listener.
	 */
	private JButton calculateButton = new JButton(AppLoader.textSh);
	private JButton screenButton = new JButton(AppLoader.textSi);
	private JButton saveButton = new JButton(AppLoader.textSn);
	private JButton menuButton = new JButton(AppLoader.menuLabel);
	/**
	 * Given listeners and added to the panel only when an error is pending at construction;
	 * otherwise it is created but never placed on the form.
	 */
	private JButton infoButton = new JButton(AppLoader.infoLabel);
	
	/**
	 * Supplies the deduction number passed to every dispatch call; the width of four columns only
	 * sizes the field and does not limit how much can be typed.
	 */
	private JTextField deductionField = new JTextField(AppLoader.deductionText, 4);
	/**
	 * Its text becomes the screen name for the dispatchers and is stored back into
	 * AppLoader.sessionMode on every button press, so the next frame built starts with the
	 * normalised name.
	 */
	private JTextField screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldWidth);
	
	private JComboBox typeCombo = new JComboBox(StringTable19.table);
	/**
	 * Holds display strings. The constructor selects the description of loaded value 3, and save
	 * turns the selected string back into a key with KeyParser.parseKey. If the description is not
	 * one of the items, an uneditable JComboBox keeps its current selection.
	 */
	private JComboBox modeCombo = new JComboBox(StringTable113.table);
	/**
	 * Five combos for DedData values 26 to 30 built from one shared item array; each gets its own
	 * model, so their selections are independent. They use the same describe-on-load and
	 * parse-on-save round trip as the mode combo.
	 */
	private JComboBox slotCombo0 = new JComboBox(ExtraSlotCodes.slots);
	private JComboBox slotCombo1 = new JComboBox(ExtraSlotCodes.slots);
	private JComboBox slotCombo2 = new JComboBox(ExtraSlotCodes.slots);
	private JComboBox slotCombo3 = new JComboBox(ExtraSlotCodes.slots);
	private JComboBox slotCombo4 = new JComboBox(ExtraSlotCodes.slots);
	
	/**
	 * Caption label N shows DedData.captions[N] and sits left of the component that shows value N.
	 * The captions array needs at least 53 entries, since these initialisers run before the
	 * constructor body and a shorter array fails with an index error.
	 */
	private JLabel captionLabel0 = new JLabel(DedData.captions[0], SwingConstants.LEFT);
	private JLabel captionLabel1 = new JLabel(DedData.captions[1], SwingConstants.LEFT);
	private JLabel captionLabel2 = new JLabel(DedData.captions[2], SwingConstants.LEFT);
	private JLabel captionLabel3 = new JLabel(DedData.captions[3], SwingConstants.LEFT);
	private JLabel captionLabel4 = new JLabel(DedData.captions[4], SwingConstants.LEFT);
	private JLabel captionLabel5 = new JLabel(DedData.captions[5], SwingConstants.LEFT);
	private JLabel captionLabel6 = new JLabel(DedData.captions[6], SwingConstants.LEFT);
	private JLabel captionLabel7 = new JLabel(DedData.captions[7], SwingConstants.LEFT);
	private JLabel captionLabel8 = new JLabel(DedData.captions[8], SwingConstants.LEFT);
	private JLabel captionLabel9 = new JLabel(DedData.captions[9], SwingConstants.LEFT);
	
	private JLabel captionLabel10 = new JLabel(DedData.captions[10], SwingConstants.LEFT);
	private JLabel captionLabel11 = new JLabel(DedData.captions[11], SwingConstants.LEFT);
	private JLabel captionLabel12 = new JLabel(DedData.captions[12], SwingConstants.LEFT);
	private JLabel captionLabel13 = new JLabel(DedData.captions[13], SwingConstants.LEFT);
	private JLabel captionLabel14 = new JLabel(DedData.captions[14], SwingConstants.LEFT);
	private JLabel captionLabel15 = new JLabel(DedData.captions[15], SwingConstants.LEFT);
	private JLabel captionLabel16 = new JLabel(DedData.captions[16], SwingConstants.LEFT);
	private JLabel captionLabel17 = new JLabel(DedData.captions[17], SwingConstants.LEFT);
	private JLabel captionLabel18 = new JLabel(DedData.captions[18], SwingConstants.LEFT);
	private JLabel captionLabel19 = new JLabel(DedData.captions[19], SwingConstants.LEFT);
	
	private JLabel captionLabel20 = new JLabel(DedData.captions[20], SwingConstants.LEFT);
	private JLabel captionLabel21 = new JLabel(DedData.captions[21], SwingConstants.LEFT);
	private JLabel captionLabel22 = new JLabel(DedData.captions[22], SwingConstants.LEFT);
	private JLabel captionLabel23 = new JLabel(DedData.captions[23], SwingConstants.LEFT);
	private JLabel captionLabel24 = new JLabel(DedData.captions[24], SwingConstants.LEFT);
	private JLabel captionLabel25 = new JLabel(DedData.captions[25], SwingConstants.LEFT);
	private JLabel captionLabel26 = new JLabel(DedData.captions[26], SwingConstants.LEFT);
	private JLabel captionLabel27 = new JLabel(DedData.captions[27], SwingConstants.LEFT);
	private JLabel captionLabel28 = new JLabel(DedData.captions[28], SwingConstants.LEFT);
	private JLabel captionLabel29 = new JLabel(DedData.captions[29], SwingConstants.LEFT);
	
	private JLabel captionLabel30 = new JLabel(DedData.captions[30], SwingConstants.LEFT);
	private JLabel captionLabel31 = new JLabel(DedData.captions[31], SwingConstants.LEFT);
	private JLabel captionLabel32 = new JLabel(DedData.captions[32], SwingConstants.LEFT);
	private JLabel captionLabel33 = new JLabel(DedData.captions[33], SwingConstants.LEFT);
	private JLabel captionLabel34 = new JLabel(DedData.captions[34], SwingConstants.LEFT);
	private JLabel captionLabel35 = new JLabel(DedData.captions[35], SwingConstants.LEFT);
	private JLabel captionLabel36 = new JLabel(DedData.captions[36], SwingConstants.LEFT);
	private JLabel captionLabel37 = new JLabel(DedData.captions[37], SwingConstants.LEFT);
	private JLabel captionLabel38 = new JLabel(DedData.captions[38], SwingConstants.LEFT);
	private JLabel captionLabel39 = new JLabel(DedData.captions[39], SwingConstants.LEFT);
	
	private JLabel captionLabel40 = new JLabel(DedData.captions[40], SwingConstants.LEFT);
	private JLabel captionLabel41 = new JLabel(DedData.captions[41], SwingConstants.LEFT);
	private JLabel captionLabel42 = new JLabel(DedData.captions[42], SwingConstants.LEFT);
	private JLabel captionLabel43 = new JLabel(DedData.captions[43], SwingConstants.LEFT);
	private JLabel captionLabel44 = new JLabel(DedData.captions[44], SwingConstants.LEFT);
	private JLabel captionLabel45 = new JLabel(DedData.captions[45], SwingConstants.LEFT);
	private JLabel captionLabel46 = new JLabel(DedData.captions[46], SwingConstants.LEFT);
	private JLabel captionLabel47 = new JLabel(DedData.captions[47], SwingConstants.LEFT);
	private JLabel captionLabel48 = new JLabel(DedData.captions[48], SwingConstants.LEFT);
	private JLabel captionLabel49 = new JLabel(DedData.captions[49], SwingConstants.LEFT);
	
	private JLabel captionLabel50 = new JLabel(DedData.captions[50], SwingConstants.LEFT);
	private JLabel captionLabel51 = new JLabel(DedData.captions[51], SwingConstants.LEFT);
	private JLabel captionLabel52 = new JLabel(DedData.captions[52], SwingConstants.LEFT);
	/**
	 * Shows only the AppLoader.titleIcon image and is placed at column 3 of row 7.
	 */
	private JLabel titleLabel = new JLabel(AppLoader.titleIcon);
	/**
	 * Text field N starts with DedData.loadedValueN and is DedData.fieldWidths[N] columns wide, so
	 * fieldWidths also needs at least 53 entries. Indexes 2, 3 and 26 to 30 have no text field;
	 * the result label, the mode combo and the five slot combos show those values, so each index
	 * from 0 to 52 has exactly one component.
	 */
	private JTextField inputField0 = new JTextField(DedData.loadedValue0, DedData.fieldWidths[0]);
	private JTextField inputField1 = new JTextField(DedData.loadedValue1, DedData.fieldWidths[1]);
	/**
	 * Display-only view of value 2; its text is set in the constructor from a lookup, and save
	 * copies the loaded key for index 2 unchanged because nothing on the form can edit it.
	 */
	private JLabel resultLabel = new JLabel();
	
	private JTextField inputField4 = new JTextField(DedData.loadedValue4, DedData.fieldWidths[4]);
	private JTextField inputField5 = new JTextField(DedData.loadedValue5, DedData.fieldWidths[5]);
	private JTextField inputField6 = new JTextField(DedData.loadedValue6, DedData.fieldWidths[6]);
	private JTextField inputField7 = new JTextField(DedData.loadedValue7, DedData.fieldWidths[7]);
	private JTextField inputField8 = new JTextField(DedData.loadedValue8, DedData.fieldWidths[8]);
	private JTextField inputField9 = new JTextField(DedData.loadedValue9, DedData.fieldWidths[9]);
	private JTextField inputField10 = new JTextField(DedData.loadedValue10, DedData.fieldWidths[10]);
	private JTextField inputField11 = new JTextField(DedData.loadedValue11, DedData.fieldWidths[11]);
	private JTextField inputField12 = new JTextField(DedData.loadedValue12, DedData.fieldWidths[12]);
	private JTextField inputField13 = new JTextField(DedData.loadedValue13, DedData.fieldWidths[13]);
	
	private JTextField inputField14 = new JTextField(DedData.loadedValue14, DedData.fieldWidths[14]);
	private JTextField inputField15 = new JTextField(DedData.loadedValue15, DedData.fieldWidths[15]);
	private JTextField inputField16 = new JTextField(DedData.loadedValue16, DedData.fieldWidths[16]);
	private JTextField inputField17 = new JTextField(DedData.loadedValue17, DedData.fieldWidths[17]);
	private JTextField inputField18 = new JTextField(DedData.loadedValue18, DedData.fieldWidths[18]);
	private JTextField inputField19 = new JTextField(DedData.loadedValue19, DedData.fieldWidths[19]);
	private JTextField inputField20 = new JTextField(DedData.loadedValue20, DedData.fieldWidths[20]);
	private JTextField inputField21 = new JTextField(DedData.loadedValue21, DedData.fieldWidths[21]);
	private JTextField inputField22 = new JTextField(DedData.loadedValue22, DedData.fieldWidths[22]);
	private JTextField inputField23 = new JTextField(DedData.loadedValue23, DedData.fieldWidths[23]);
	
	private JTextField inputField24 = new JTextField(DedData.loadedValue24, DedData.fieldWidths[24]);
	private JTextField inputField25 = new JTextField(DedData.loadedValue25, DedData.fieldWidths[25]);
	/**
	 * Numbering jumps from 25 to 31 because indexes 26 to 30 belong to the slot combos.
	 */
	private JTextField inputField31 = new JTextField(DedData.loadedValue31, DedData.fieldWidths[31]);
	private JTextField inputField32 = new JTextField(DedData.loadedValue32, DedData.fieldWidths[32]);
	private JTextField inputField33 = new JTextField(DedData.loadedValue33, DedData.fieldWidths[33]);
	private JTextField inputField34 = new JTextField(DedData.loadedValue34, DedData.fieldWidths[34]);
	private JTextField inputField35 = new JTextField(DedData.loadedValue35, DedData.fieldWidths[35]);
	private JTextField inputField36 = new JTextField(DedData.loadedValue36, DedData.fieldWidths[36]);
	private JTextField inputField37 = new JTextField(DedData.loadedValue37, DedData.fieldWidths[37]);
	private JTextField inputField38 = new JTextField(DedData.loadedValue38, DedData.fieldWidths[38]);
	
	private JTextField inputField39 = new JTextField(DedData.loadedValue39, DedData.fieldWidths[39]);
	private JTextField inputField40 = new JTextField(DedData.loadedValue40, DedData.fieldWidths[40]);
	private JTextField inputField41 = new JTextField(DedData.loadedValue41, DedData.fieldWidths[41]);
	private JTextField inputField42 = new JTextField(DedData.loadedValue42, DedData.fieldWidths[42]);
	private JTextField inputField43 = new JTextField(DedData.loadedValue43, DedData.fieldWidths[43]);
	private JTextField inputField44 = new JTextField(DedData.loadedValue44, DedData.fieldWidths[44]);
	private JTextField inputField45 = new JTextField(DedData.loadedValue45, DedData.fieldWidths[45]);
	private JTextField inputField46 = new JTextField(DedData.loadedValue46, DedData.fieldWidths[46]);
	private JTextField inputField47 = new JTextField(DedData.loadedValue47, DedData.fieldWidths[47]);
	private JTextField inputField48 = new JTextField(DedData.loadedValue48, DedData.fieldWidths[48]);
	
	private JTextField inputField49 = new JTextField(DedData.loadedValue49, DedData.fieldWidths[49]);
	private JTextField inputField50 = new JTextField(DedData.loadedValue50, DedData.fieldWidths[50]);
	private JTextField inputField51 = new JTextField(DedData.loadedValue51, DedData.fieldWidths[51]);
	private JTextField inputField52 = new JTextField(DedData.loadedValue52, DedData.fieldWidths[52]);


	// Places the next component at the given cell, always one row high.
	private static void setConstraintsAt(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
		// Only position, span, height and weights are reset here; fill and anchor keep whatever
		// the previous placement set, which is why nearly every call site sets them again. The int
		// weights are widened to the double fields, so fractional weights cannot be passed.
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = 1;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
	}

	/**
	 * Reads everything it shows from static state at call time, so DedData's loaded values,
	 * captions and widths and AppLoader's texts, fonts, colours and flags must be set before
	 * construction. It wires listeners, fills initial selections, lays out the form, clears the
	 * modified flag and leaves the frame unshown.
	 */
	public DeductionFrame() {
		super(AppLoader.frameTitle);
		
		JPanel panel;
		GridBagConstraints constraints;
		GridBagLayout layout;
		JLabel label;
		JLabel label1;
		JLabel label2;
		JLabel label3;
		JLabel label4;
		String s;
		String s7;
		Color color;
		Font font;
		Font font2;
		Font font3;
		Font font4;
		
		setVisible(false);
		
		// Edits in each registered field call insertUpdate or removeUpdate, which set
		// AppLoader.modified. Fields 1, 10, 11 and 12 are not in this list, so typing in them
		// leaves the flag as it was, and the calculate branch then dispatches without advancing
		// progress.
		inputField0.getDocument().addDocumentListener(this);
		inputField4.getDocument().addDocumentListener(this);
		inputField5.getDocument().addDocumentListener(this);
		inputField6.getDocument().addDocumentListener(this);
		inputField7.getDocument().addDocumentListener(this);
		inputField8.getDocument().addDocumentListener(this);
		inputField9.getDocument().addDocumentListener(this);
		inputField13.getDocument().addDocumentListener(this);
		inputField14.getDocument().addDocumentListener(this);
		inputField15.getDocument().addDocumentListener(this);
		inputField16.getDocument().addDocumentListener(this);
		inputField17.getDocument().addDocumentListener(this);
		inputField18.getDocument().addDocumentListener(this);
		inputField19.getDocument().addDocumentListener(this);
		inputField20.getDocument().addDocumentListener(this);
		inputField21.getDocument().addDocumentListener(this);
		inputField22.getDocument().addDocumentListener(this);
		inputField23.getDocument().addDocumentListener(this);
		inputField24.getDocument().addDocumentListener(this);
		inputField25.getDocument().addDocumentListener(this);
		inputField31.getDocument().addDocumentListener(this);
		inputField32.getDocument().addDocumentListener(this);
		inputField33.getDocument().addDocumentListener(this);
		inputField34.getDocument().addDocumentListener(this);
		inputField35.getDocument().addDocumentListener(this);
		inputField36.getDocument().addDocumentListener(this);
		inputField37.getDocument().addDocumentListener(this);
		inputField38.getDocument().addDocumentListener(this);
		inputField39.getDocument().addDocumentListener(this);
		inputField40.getDocument().addDocumentListener(this);
		inputField41.getDocument().addDocumentListener(this);
		inputField42.getDocument().addDocumentListener(this);
		inputField43.getDocument().addDocumentListener(this);
		inputField44.getDocument().addDocumentListener(this);
		inputField45.getDocument().addDocumentListener(this);
		inputField46.getDocument().addDocumentListener(this);
		inputField47.getDocument().addDocumentListener(this);
		inputField48.getDocument().addDocumentListener(this);
		inputField49.getDocument().addDocumentListener(this);
		inputField50.getDocument().addDocumentListener(this);
		inputField51.getDocument().addDocumentListener(this);
		inputField52.getDocument().addDocumentListener(this);
		// Item listeners are attached before the initial selections below, so those selections do
		// fire item events; itemStateChanged ignores them because panelMode is still 0 until the
		// end of the constructor.
		typeCombo.addItemListener(this);
		modeCombo.addItemListener(this);
		slotCombo0.addItemListener(this);
		slotCombo1.addItemListener(this);
		slotCombo2.addItemListener(this);
		slotCombo3.addItemListener(this);
		slotCombo4.addItemListener(this);

		// In read-only mode the same set of text fields refuses typing, but their document
		// listeners stay attached, so only code that sets their text could still raise the
		// modified flag.
		if (AppLoader.readOnly){
			inputField0.setEditable(false);
			inputField4.setEditable(false);
			inputField5.setEditable(false);
			inputField6.setEditable(false);
			inputField7.setEditable(false);
			inputField8.setEditable(false);
			inputField9.setEditable(false);
			inputField13.setEditable(false);
			inputField14.setEditable(false);
			inputField15.setEditable(false);
			inputField16.setEditable(false);
			inputField17.setEditable(false);
			inputField18.setEditable(false);
			inputField19.setEditable(false);
			inputField20.setEditable(false);
			inputField21.setEditable(false);
			inputField22.setEditable(false);
			inputField23.setEditable(false);
			inputField24.setEditable(false);
			inputField25.setEditable(false);
			inputField31.setEditable(false);
			inputField32.setEditable(false);
			inputField33.setEditable(false);
			inputField34.setEditable(false);
			inputField35.setEditable(false);
			inputField36.setEditable(false);
			inputField37.setEditable(false);
			inputField38.setEditable(false);
			inputField39.setEditable(false);
			inputField40.setEditable(false);
			inputField41.setEditable(false);
			inputField42.setEditable(false);
			inputField43.setEditable(false);
			inputField44.setEditable(false);
			inputField45.setEditable(false);
			inputField46.setEditable(false);
			inputField47.setEditable(false);
			inputField48.setEditable(false);
			inputField49.setEditable(false);
			inputField50.setEditable(false);
			inputField51.setEditable(false);
			inputField52.setEditable(false);
		}

		// Disabled combos cannot be changed by the user, so in read-only mode item events come
		// only from code, such as the initial selections made below.
		if (AppLoader.readOnly){
			typeCombo.setEnabled(false);
			modeCombo.setEnabled(false);
			slotCombo0.setEnabled(false);
			slotCombo1.setEnabled(false);
			slotCombo2.setEnabled(false);
			slotCombo3.setEnabled(false);
			slotCombo4.setEnabled(false);
		}

		// Two fonts are loaded by key through FontLoader, and the caption colour is looked up with
		// the same key as the caption font, so header text and its colour stay paired. The other
		// three fonts are built in bold from AppLoader names and sizes.
		font = FontLoader.loadFont(AppLoader.entryFontKey);
		font2 = FontLoader.loadFont(AppLoader.captionStyleKey);
		color = ColorLookup.lookupColorByKey(AppLoader.captionStyleKey);
		font3 = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
		font4 = new Font(AppLoader.headerFontName, Font.BOLD, AppLoader.headerFontSize);
		Font font5 = new Font(AppLoader.messageFontName, Font.BOLD, AppLoader.messageFontSize);
		// Marks construction as in progress; combo selections made from here until panelMode
		// becomes 99 do not count as user changes.
		panelMode = 0;

		screenField.setText(AppLoader.sessionMode);
		// Read once per construction; later changes to Globals.headerText do not update the label
		// built from it.
		headerText = Globals.headerText;
		
		// Stored keys are turned into display text before use: the result label shows the value
		// looked up for key 2, and the mode combo is selected by the description of key 3, which
		// must equal one of its items exactly for the selection to take.
		resultLabel.setText(LabelLookup.lookupValue(DedData.loadedValue2, AppLoader.resultTable));
		s = LabelLookup.describeKey(DedData.loadedValue3, AppLoader.table072);
		modeCombo.setSelectedItem(s);
		// Each slot combo is preselected from its own loaded key through the slot table and then
		// given the shared field background, in the same three steps for all five.
		s7 = LabelLookup.describeKey(DedData.loadedValue26, AppLoader.slotTable);
		slotCombo0.setSelectedItem(s7);
		if (DedData.fieldWidths[26] != 0) {
			s7 = AppLoader.blankPadding.substring(0, DedData.fieldWidths[27]);
			slotCombo0.setPrototypeDisplayValue(s7);
		}
		slotCombo0.setBackground(AppLoader.fieldBackground);
		
		s7 = LabelLookup.describeKey(DedData.loadedValue27, AppLoader.slotTable);
		slotCombo1.setSelectedItem(s7);
		// When a width is configured, the combo is sized to a prototype of that many blanks
		// instead of to its longest item. blankPadding must be at least that long, or substring
		// throws StringIndexOutOfBoundsException. Example: a width of 12 gives a prototype of 12
		// blank characters, so the combo is as wide as 12 blanks in its font.
		if (DedData.fieldWidths[27] != 0) {
			s7 = AppLoader.blankPadding.substring(0, DedData.fieldWidths[27]);
			slotCombo1.setPrototypeDisplayValue(s7);
		}
		slotCombo1.setBackground(AppLoader.fieldBackground);

		s7 = LabelLookup.describeKey(DedData.loadedValue28, AppLoader.slotTable);
		slotCombo2.setSelectedItem(s7);
		if (DedData.fieldWidths[28] != 0) {
			s7 = AppLoader.blankPadding.substring(0, DedData.fieldWidths[28]);
			slotCombo2.setPrototypeDisplayValue(s7);
		}
		slotCombo2.setBackground(AppLoader.fieldBackground);
		
		s7 = LabelLookup.describeKey(DedData.loadedValue29, AppLoader.slotTable);
		slotCombo3.setSelectedItem(s7);
		if (DedData.fieldWidths[29] != 0) {
			s7 = AppLoader.blankPadding.substring(0, DedData.fieldWidths[29]);
			slotCombo3.setPrototypeDisplayValue(s7);
		}
		slotCombo3.setBackground(AppLoader.fieldBackground);

		s7 = LabelLookup.describeKey(DedData.loadedValue30, AppLoader.slotTable);
		slotCombo4.setSelectedItem(s7);
		if (DedData.fieldWidths[30] != 0) {
			s7 = AppLoader.blankPadding.substring(0, DedData.fieldWidths[30]);
			slotCombo4.setPrototypeDisplayValue(s7);
		}
		slotCombo4.setBackground(AppLoader.fieldBackground);

		// One GridBagLayout holds every component: rows 0 to 5 form the header, rows 6 to 54 the
		// record, and rows 90 and 92 the bottom buttons. Row numbers that no component uses take
		// no height, so the gaps between them add no space.
		panel = new JPanel();
		constraints = new GridBagConstraints();
		layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBackground(AppLoader.panelBackground);

		// Only the save and menu buttons get this alternate style; the calculate, screen and info
		// buttons keep their default look.
		ComponentStyler.styleButtonAlt(saveButton);
		ComponentStyler.styleButtonAlt(menuButton);
		
		// The same constraints object is reused for every component; this works because
		// GridBagLayout.setConstraints stores a copy, so changing the object afterwards does not
		// move components already placed.
		setConstraintsAt(constraints, 0, 0, 1, 10, 0);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		deductionField.setFont(font);
		deductionField.setBackground(AppLoader.deductionBackground);
		layout.setConstraints(deductionField, constraints);
		panel.add(deductionField);

		// Row 0 runs left to right: deduction field, its caption, the calculate button, a spacer,
		// header text over five columns, then the screen field, its caption, another spacer and
		// the screen button at column 12.
		setConstraintsAt(constraints, 1, 0, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label = new JLabel("Deduction", SwingConstants.LEFT);
		layout.setConstraints(label, constraints);
		panel.add(label);

		setConstraintsAt(constraints, 2, 0, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		// The listener is added during layout, so the calculate button reaches actionPerformed
		// only through this registration.
		calculateButton.addActionListener(this);
		layout.setConstraints(calculateButton, constraints);
		panel.add(calculateButton);

		setConstraintsAt(constraints, 3, 0, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label1 = new JLabel("    ");
		layout.setConstraints(label1, constraints);
		panel.add(label1);

		// A span of five covers columns 4 to 8, which is why the screen field that follows starts
		// at column 9.
		setConstraintsAt(constraints, 4, 0, 5, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel(AppLoader.headerText, SwingConstants.LEFT);
		label2.setFont(font2);
		label2.setForeground(color);
		layout.setConstraints(label2, constraints);
		panel.add(label2);

		// No fill is set for this placement, so the screen field inherits NONE from the header
		// label placed just before it.
		setConstraintsAt(constraints, 9, 0, 1, 0, 0);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		screenField.setFont(font);
		screenField.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(screenField, constraints);
		screenField.setForeground(AppLoader.screenForeground);
		panel.add(screenField);

		setConstraintsAt(constraints, 10, 0, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel("Screen", SwingConstants.LEFT);
		layout.setConstraints(label2, constraints);
		panel.add(label2);

		setConstraintsAt(constraints, 11, 0, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel("  ");
		layout.setConstraints(label2, constraints);
		panel.add(label2);

		setConstraintsAt(constraints, 12, 0, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		screenButton.addActionListener(this);
		layout.setConstraints(screenButton, constraints);
		panel.add(screenButton);

		// Row 1 repeats the frame title in the bold title font; rows 2 and 3 hold nothing and take
		// no height.
		setConstraintsAt(constraints, 0, 1, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label3 = new JLabel(AppLoader.frameTitle, SwingConstants.LEFT);
		label3.setFont(font3);
		layout.setConstraints(label3, constraints);
		panel.add(label3);

		// SwingConstants.CENTER centres text only inside the label; with fill NONE the label is as
		// wide as its text, so the NORTHWEST anchor sets where it appears within its four columns.
		setConstraintsAt(constraints, 0, 4, 4, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label4 = new JLabel(headerText, SwingConstants.CENTER);
		label4.setFont(font4);
		layout.setConstraints(label4, constraints);
		panel.add(label4);

		// Shows AppLoader.statusMessage, which actionPerformed resets to a single space on every
		// button press, so this label shows only a message set after that reset.
		setConstraintsAt(constraints, 2, 5, 9, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label4 = new JLabel(AppLoader.statusMessage, SwingConstants.LEFT);
		label4.setFont(font5);
		// A pending notice colours the message for this frame only, because the flag is cleared
		// right away. The error check runs second, so when both flags are set the error colour
		// wins. errorPending is not cleared here, since the info button and highlightCurrentField
		// also read it.
		if (AppLoader.noticePending != 0) {
			label4.setForeground(AppLoader.noticeColor);
			AppLoader.noticePending = 0;
		}
		if (AppLoader.errorPending != 0) {
			label4.setForeground(AppLoader.errorColor);
		}
		
		layout.setConstraints(label4, constraints);
		panel.add(label4);

		// The info button gets two listeners: this frame, whose actionPerformed matches none of
		// its branches for this source and so only normalises the screen name and clears the
		// status message, and a separate AlertDialogListener.
		if (AppLoader.errorPending != 0) {
			setConstraintsAt(constraints, 10, 5, 9, 10, 0);
			constraints.fill = GridBagConstraints.NONE;
			infoButton.setToolTipText(AppLoader.infoToolTip);
			infoButton.addActionListener(this);
			infoButton.addActionListener(new AlertDialogListener());
			layout.setConstraints(infoButton, constraints);
			panel.add(infoButton);
		}

		// A one-space label alone in row 6 gives that row the height of one line, separating the
		// header from the record.
		setConstraintsAt(constraints, 0, 6, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel banner = new JLabel(" ");
		layout.setConstraints(banner, constraints);
		panel.add(banner);
		
		// Rows 7 and 8 sit one pair of columns right of the body rows, with captions at column 2
		// and values at column 4, and are the only captions drawn in the heading colour.
		setConstraintsAt(constraints, 2, 7, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel0.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel0, constraints);
		captionLabel0.setForeground(AppLoader.headingColor);
		panel.add(captionLabel0);

		setConstraintsAt(constraints, 3, 7, 1, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		layout.setConstraints(titleLabel, constraints);
		panel.add(titleLabel);

		// Value cells carry weighty 4 and captions 0. A GridBag row takes the largest weight among
		// its cells, so if the panel gets more height than it needs the extra is shared equally
		// among rows that hold a value, while spacer rows keep their natural height.
		setConstraintsAt(constraints, 4, 7, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField0.setFont(AppLoader.fieldFont);
		inputField0.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField0, constraints);
		panel.add(inputField0);

		setConstraintsAt(constraints, 2, 8, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel1.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel1, constraints);
		captionLabel1.setForeground(AppLoader.headingColor);
		panel.add(captionLabel1);

		setConstraintsAt(constraints, 4, 8, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField1.setFont(AppLoader.fieldFont);
		inputField1.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField1, constraints);
		panel.add(inputField1);

		// From row 9 each body row pairs a caption over columns 0 and 1 with its value over
		// columns 2 and 3; these captions keep the default label colour.
		setConstraintsAt(constraints, 0, 9, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		this.captionLabel2.setFont(AppLoader.captionFont);
		layout.setConstraints(this.captionLabel2, constraints);
		panel.add(this.captionLabel2);

		// The result label takes the value column of row 9 like any text field but shows a
		// looked-up description and cannot be edited.
		setConstraintsAt(constraints, 2, 9, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		resultLabel.setFont(AppLoader.fieldFont);
		resultLabel.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(resultLabel, constraints);
		panel.add(resultLabel);

		setConstraintsAt(constraints, 0, 10, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel3.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel3, constraints);
		panel.add(captionLabel3);

		// The mode combo stands in row 10 where a text field for index 3 would otherwise be.
		setConstraintsAt(constraints, 2, 10, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		modeCombo.setFont(AppLoader.fieldFont);
		modeCombo.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(modeCombo, constraints);
		panel.add(modeCombo);

		setConstraintsAt(constraints, 0, 11, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel4.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel4, constraints);
		panel.add(captionLabel4);

		setConstraintsAt(constraints, 2, 11, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField4.setFont(AppLoader.fieldFont);
		inputField4.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField4, constraints);
		panel.add(inputField4);

		setConstraintsAt(constraints, 0, 12, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel5.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel5, constraints);
		panel.add(captionLabel5);

		setConstraintsAt(constraints, 2, 12, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField5.setFont(AppLoader.fieldFont);
		inputField5.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField5, constraints);
		panel.add(inputField5);

		setConstraintsAt(constraints, 0, 13, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel6.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel6, constraints);
		panel.add(captionLabel6);

		setConstraintsAt(constraints, 2, 13, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField6.setFont(AppLoader.fieldFont);
		inputField6.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField6, constraints);
		panel.add(inputField6);

		setConstraintsAt(constraints, 0, 14, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel7.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel7, constraints);
		panel.add(captionLabel7);

		setConstraintsAt(constraints, 2, 14, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField7.setFont(AppLoader.fieldFont);
		inputField7.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField7, constraints);
		panel.add(inputField7);

		setConstraintsAt(constraints, 0, 15, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel8.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel8, constraints);
		panel.add(captionLabel8);

		setConstraintsAt(constraints, 2, 15, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField8.setFont(AppLoader.fieldFont);
		inputField8.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField8, constraints);
		panel.add(inputField8);

		setConstraintsAt(constraints, 0, 16, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel9.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel9, constraints);
		panel.add(captionLabel9);

		setConstraintsAt(constraints, 2, 16, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField9.setFont(AppLoader.fieldFont);
		inputField9.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField9, constraints);
		panel.add(inputField9);

		setConstraintsAt(constraints, 0, 17, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel10.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel10, constraints);
		panel.add(captionLabel10);

		setConstraintsAt(constraints, 2, 17, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField10.setFont(AppLoader.fieldFont);
		inputField10.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField10, constraints);
		panel.add(inputField10);

		setConstraintsAt(constraints, 0, 18, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel11.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel11, constraints);
		panel.add(captionLabel11);

		setConstraintsAt(constraints, 2, 18, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField11.setFont(AppLoader.fieldFont);
		inputField11.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField11, constraints);
		panel.add(inputField11);

		setConstraintsAt(constraints, 0, 19, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel12.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel12, constraints);
		panel.add(captionLabel12);

		setConstraintsAt(constraints, 2, 19, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField12.setFont(AppLoader.fieldFont);
		inputField12.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField12, constraints);
		panel.add(inputField12);

		setConstraintsAt(constraints, 0, 20, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel13.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel13, constraints);
		panel.add(captionLabel13);

		setConstraintsAt(constraints, 2, 20, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField13.setFont(AppLoader.fieldFont);
		inputField13.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField13, constraints);
		panel.add(inputField13);

		setConstraintsAt(constraints, 0, 21, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel14.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel14, constraints);
		panel.add(captionLabel14);

		setConstraintsAt(constraints, 2, 21, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField14.setFont(AppLoader.fieldFont);
		inputField14.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField14, constraints);
		panel.add(inputField14);

		setConstraintsAt(constraints, 0, 22, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel15.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel15, constraints);
		panel.add(captionLabel15);

		setConstraintsAt(constraints, 2, 22, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField15.setFont(AppLoader.fieldFont);
		inputField15.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField15, constraints);
		panel.add(inputField15);

		// Captions 16 to 24 and their fields form a right-hand column at columns 4 to 7, sharing
		// rows 12, 13 and 16 to 22 with the left column, so each of those rows shows two values
		// side by side.
		setConstraintsAt(constraints, 4, 12, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel16.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel16, constraints);
		panel.add(captionLabel16);

		setConstraintsAt(constraints, 6, 12, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField16.setFont(AppLoader.fieldFont);
		inputField16.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField16, constraints);
		panel.add(inputField16);

		setConstraintsAt(constraints, 4, 13, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel17.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel17, constraints);
		panel.add(captionLabel17);

		setConstraintsAt(constraints, 6, 13, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField17.setFont(AppLoader.fieldFont);
		inputField17.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField17, constraints);
		panel.add(inputField17);

		setConstraintsAt(constraints, 4, 16, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel18.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel18, constraints);
		panel.add(captionLabel18);

		setConstraintsAt(constraints, 6, 16, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField18.setFont(AppLoader.fieldFont);
		inputField18.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField18, constraints);
		panel.add(inputField18);

		setConstraintsAt(constraints, 4, 17, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel19.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel19, constraints);
		panel.add(captionLabel19);

		setConstraintsAt(constraints, 6, 17, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField19.setFont(AppLoader.fieldFont);
		inputField19.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField19, constraints);
		panel.add(inputField19);

		setConstraintsAt(constraints, 4, 18, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel20.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel20, constraints);
		panel.add(captionLabel20);

		setConstraintsAt(constraints, 6, 18, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField20.setFont(AppLoader.fieldFont);
		inputField20.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField20, constraints);
		panel.add(inputField20);

		setConstraintsAt(constraints, 4, 19, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel21.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel21, constraints);
		panel.add(captionLabel21);

		setConstraintsAt(constraints, 6, 19, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField21.setFont(AppLoader.fieldFont);
		inputField21.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField21, constraints);
		panel.add(inputField21);

		setConstraintsAt(constraints, 4, 20, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel22.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel22, constraints);
		panel.add(captionLabel22);

		setConstraintsAt(constraints, 6, 20, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField22.setFont(AppLoader.fieldFont);
		inputField22.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField22, constraints);
		panel.add(inputField22);

		setConstraintsAt(constraints, 4, 21, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel23.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel23, constraints);
		panel.add(captionLabel23);

		setConstraintsAt(constraints, 6, 21, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField23.setFont(AppLoader.fieldFont);
		inputField23.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField23, constraints);
		panel.add(inputField23);

		setConstraintsAt(constraints, 4, 22, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel24.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel24, constraints);
		panel.add(captionLabel24);

		setConstraintsAt(constraints, 6, 22, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField24.setFont(AppLoader.fieldFont);
		inputField24.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField24, constraints);
		panel.add(inputField24);

		// Caption 25 returns to the left column on row 23, below both columns.
		setConstraintsAt(constraints, 0, 23, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel25.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel25, constraints);
		panel.add(captionLabel25);

		setConstraintsAt(constraints, 2, 23, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField25.setFont(AppLoader.fieldFont);
		inputField25.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField25, constraints);
		panel.add(inputField25);

		// A four-space label in column 0 with no weight gives row 24 one line of height between
		// groups; the same spacer appears at rows 29, 33, 36, 43, 47 and 50.
		setConstraintsAt(constraints, 0, 24, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel("    ");
		layout.setConstraints(label2, constraints);
		panel.add(label2);
		
		setConstraintsAt(constraints, 0, 25, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel26.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel26, constraints);
		panel.add(captionLabel26);

		// No fill is set before the slot combos, so each inherits NONE from the caption placed
		// just before it; moving a placement that sets a different fill ahead of these would
		// change how the combos are sized.
		setConstraintsAt(constraints, 2, 25, 2, 10, 4);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		slotCombo0.setFont(AppLoader.fieldFont);
		slotCombo0.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(slotCombo0, constraints);
		panel.add(slotCombo0);

		setConstraintsAt(constraints, 0, 26, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel27.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel27, constraints);
		panel.add(captionLabel27);

		setConstraintsAt(constraints, 2, 26, 2, 10, 4);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		slotCombo1.setFont(AppLoader.fieldFont);
		slotCombo1.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(slotCombo1, constraints);
		panel.add(slotCombo1);

		setConstraintsAt(constraints, 0, 27, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel28.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel28, constraints);
		panel.add(captionLabel28);

		setConstraintsAt(constraints, 2, 27, 2, 10, 4);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		slotCombo2.setFont(AppLoader.fieldFont);
		slotCombo2.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(slotCombo2, constraints);
		panel.add(slotCombo2);

		setConstraintsAt(constraints, 0, 28, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel29.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel29, constraints);
		panel.add(captionLabel29);

		setConstraintsAt(constraints, 2, 28, 2, 10, 4);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		slotCombo3.setFont(AppLoader.fieldFont);
		slotCombo3.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(slotCombo3, constraints);
		panel.add(slotCombo3);

		// The fifth slot combo shares row 28 with the fourth, in the right-hand column.
		setConstraintsAt(constraints, 4, 28, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel30.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel30, constraints);
		panel.add(captionLabel30);

		setConstraintsAt(constraints, 6, 28, 2, 10, 4);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		slotCombo4.setFont(AppLoader.fieldFont);
		slotCombo4.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(slotCombo4, constraints);
		panel.add(slotCombo4);
		
		setConstraintsAt(constraints, 0, 29, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel("    ");
		layout.setConstraints(label2, constraints);
		panel.add(label2);		
		
		setConstraintsAt(constraints, 0, 30, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel31.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel31, constraints);
		panel.add(captionLabel31);

		setConstraintsAt(constraints, 2, 30, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField31.setFont(AppLoader.fieldFont);
		inputField31.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField31, constraints);
		panel.add(inputField31);

		setConstraintsAt(constraints, 0, 31, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel32.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel32, constraints);
		panel.add(captionLabel32);

		setConstraintsAt(constraints, 2, 31, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField32.setFont(AppLoader.fieldFont);
		inputField32.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField32, constraints);
		panel.add(inputField32);
		
		// Value 33 sits to the right of value 32 on row 31.
		setConstraintsAt(constraints, 4, 31, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel33.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel33, constraints);
		panel.add(captionLabel33);

		setConstraintsAt(constraints, 6, 31, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField33.setFont(AppLoader.fieldFont);
		inputField33.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField33, constraints);
		panel.add(inputField33);
		
		setConstraintsAt(constraints, 0, 32, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel34.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel34, constraints);
		panel.add(captionLabel34);

		setConstraintsAt(constraints, 2, 32, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField34.setFont(AppLoader.fieldFont);
		inputField34.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField34, constraints);
		panel.add(inputField34);
		
		setConstraintsAt(constraints, 0, 33, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel("    ");
		layout.setConstraints(label2, constraints);
		panel.add(label2);
		
		// Row 34 is skipped, so this group follows the spacer on row 33 with no extra gap.
		setConstraintsAt(constraints, 0, 35, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel35.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel35, constraints);
		panel.add(captionLabel35);

		setConstraintsAt(constraints, 2, 35, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField35.setFont(AppLoader.fieldFont);
		inputField35.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField35, constraints);
		panel.add(inputField35);
		
		setConstraintsAt(constraints, 0, 36, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel("    ");
		layout.setConstraints(label2, constraints);
		panel.add(label2);
		
		setConstraintsAt(constraints, 0, 37, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel36.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel36, constraints);
		panel.add(captionLabel36);

		setConstraintsAt(constraints, 2, 37, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField36.setFont(AppLoader.fieldFont);
		inputField36.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField36, constraints);
		panel.add(inputField36);
		
		setConstraintsAt(constraints, 0, 38, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel37.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel37, constraints);
		panel.add(captionLabel37);

		setConstraintsAt(constraints, 2, 38, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField37.setFont(AppLoader.fieldFont);
		inputField37.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField37, constraints);
		panel.add(inputField37);
		
		setConstraintsAt(constraints, 0, 39, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel38.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel38, constraints);
		panel.add(captionLabel38);

		setConstraintsAt(constraints, 2, 39, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField38.setFont(AppLoader.fieldFont);
		inputField38.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField38, constraints);
		panel.add(inputField38);
		
		setConstraintsAt(constraints, 0, 40, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel39.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel39, constraints);
		panel.add(captionLabel39);

		setConstraintsAt(constraints, 2, 40, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField39.setFont(AppLoader.fieldFont);
		inputField39.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField39, constraints);
		panel.add(inputField39);
		
		setConstraintsAt(constraints, 0, 41, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel40.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel40, constraints);
		panel.add(captionLabel40);

		setConstraintsAt(constraints, 2, 41, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField40.setFont(AppLoader.fieldFont);
		inputField40.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField40, constraints);
		panel.add(inputField40);
		
		setConstraintsAt(constraints, 0, 42, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel41.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel41, constraints);
		panel.add(captionLabel41);

		setConstraintsAt(constraints, 2, 42, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField41.setFont(AppLoader.fieldFont);
		inputField41.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField41, constraints);
		panel.add(inputField41);
		
		setConstraintsAt(constraints, 0, 43, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel("    ");
		layout.setConstraints(label2, constraints);
		panel.add(label2);
		
		setConstraintsAt(constraints, 0, 44, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel42.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel42, constraints);
		panel.add(captionLabel42);

		setConstraintsAt(constraints, 2, 44, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField42.setFont(AppLoader.fieldFont);
		inputField42.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField42, constraints);
		panel.add(inputField42);
		
		// Value 43 shares row 44 with value 42, in the right-hand column.
		setConstraintsAt(constraints, 4, 44, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel43.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel43, constraints);
		panel.add(captionLabel43);

		setConstraintsAt(constraints, 6, 44, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField43.setFont(AppLoader.fieldFont);
		inputField43.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField43, constraints);
		panel.add(inputField43);
		
		// Row 45 holds nothing, so value 44 follows value 42 directly.
		setConstraintsAt(constraints, 0, 46, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel44.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel44, constraints);
		panel.add(captionLabel44);

		setConstraintsAt(constraints, 2, 46, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField44.setFont(AppLoader.fieldFont);
		inputField44.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField44, constraints);
		panel.add(inputField44);
		
		setConstraintsAt(constraints, 0, 47, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel("    ");
		layout.setConstraints(label2, constraints);
		panel.add(label2);
		
		setConstraintsAt(constraints, 0, 48, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel45.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel45, constraints);
		panel.add(captionLabel45);

		setConstraintsAt(constraints, 2, 48, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField45.setFont(AppLoader.fieldFont);
		inputField45.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField45, constraints);
		panel.add(inputField45);
		
		// Values 45 and 46 share row 48, and values 47 and 48 share row 49 below them.
		setConstraintsAt(constraints, 4, 48, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel46.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel46, constraints);
		panel.add(captionLabel46);

		setConstraintsAt(constraints, 6, 48, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField46.setFont(AppLoader.fieldFont);
		inputField46.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField46, constraints);
		panel.add(inputField46);
		
		setConstraintsAt(constraints, 0, 49, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel47.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel47, constraints);
		panel.add(captionLabel47);

		setConstraintsAt(constraints, 2, 49, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField47.setFont(AppLoader.fieldFont);
		inputField47.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField47, constraints);
		panel.add(inputField47);
		
		setConstraintsAt(constraints, 4, 49, 2,10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel48.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel48, constraints);
		panel.add(captionLabel48);

		setConstraintsAt(constraints, 6, 49, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField48.setFont(AppLoader.fieldFont);
		inputField48.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField48, constraints);
		panel.add(inputField48);
		
		setConstraintsAt(constraints, 0, 50, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		label2 = new JLabel("    ");
		layout.setConstraints(label2, constraints);
		panel.add(label2);
		
		// The last group runs one value per row from row 51 to row 54, all in the left column.
		setConstraintsAt(constraints, 0, 51, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel49.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel49, constraints);
		panel.add(captionLabel49);

		setConstraintsAt(constraints, 2, 51, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField49.setFont(AppLoader.fieldFont);
		inputField49.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField49, constraints);
		panel.add(inputField49);
		
		setConstraintsAt(constraints, 0, 52, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel50.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel50, constraints);
		panel.add(captionLabel50);

		setConstraintsAt(constraints, 2, 52, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField50.setFont(AppLoader.fieldFont);
		inputField50.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField50, constraints);
		panel.add(inputField50);
		
		setConstraintsAt(constraints, 0, 53, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel51.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel51, constraints);
		panel.add(captionLabel51);

		setConstraintsAt(constraints, 2, 53, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField51.setFont(AppLoader.fieldFont);
		inputField51.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField51, constraints);
		panel.add(inputField51);
		
		setConstraintsAt(constraints, 0, 54, 2, 10, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		captionLabel52.setFont(AppLoader.captionFont);
		layout.setConstraints(captionLabel52, constraints);
		panel.add(captionLabel52);

		setConstraintsAt(constraints, 2, 54, 2, 10, 4);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		inputField52.setFont(AppLoader.fieldFont);
		inputField52.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(inputField52, constraints);
		panel.add(inputField52);

		// Caption 14 always gets the highlight colour, whether or not an error is pending.
		captionLabel14.setForeground(AppLoader.highlightColor);
		inputField14.setBackground(AppLoader.fieldBackground);
				
		// Runs after every component is built and placed; it only changes a foreground colour,
		// which nothing later in the constructor overrides.
		highlightCurrentField();
		// Without permission the save button is never added or wired, so the save branch of
		// actionPerformed cannot run from this frame.
		if (AppLoader.saveAllowed) {
			setConstraintsAt(constraints, 0, 90, 3, 0, 0);
			constraints.fill = GridBagConstraints.NONE;
			saveButton.addActionListener(this);  // SAVE
			layout.setConstraints(saveButton, constraints);
			panel.add(saveButton);
		}

		// The menu button is always placed, on row 92, and is the last component added to the
		// panel.
		setConstraintsAt(constraints, 0, 92, 1, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		menuButton.addActionListener(this);
		layout.setConstraints(menuButton, constraints);
		panel.add(menuButton);
		
		// From here on, combo changes mark the form as modified.
		panelMode = 99;
		// Cleared as the final state change, after panelMode is set, so nothing done during
		// construction counts as an edit and the form starts unmodified.
		AppLoader.modified = 0;
		setContentPane(panel);
		// The panel goes inside a scroll pane that shows bars only when the form is larger than
		// the window. The content pane that remains is the single-cell grid wrapper below, which
		// stretches the scroll pane over the whole frame.
		JScrollPane scrollPane = new JScrollPane(panel);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		JPanel scrollContainer = new JPanel();
		scrollContainer.setLayout(new GridLayout(1, 1, 0, 0));
		scrollContainer.add(scrollPane);
		setContentPane(scrollContainer);
		
		// Moves, resizes, shows and hides of this frame are reported to a HelpWindowBoundsListener
		// that is given a reference to this frame.
		this.addComponentListener(new HelpWindowBoundsListener(this));
		
	}
		

	// Colours the field that the pending error refers to.
	private void highlightCurrentField() {

		// Nothing is coloured unless an error is pending.
		if (AppLoader.errorPending == 0) return;
		
		// errorFieldIndex uses DedData's value numbering, so index 2 colours the result label.
		// Only indexes 0, 2, 4 to 9, 14 and 15 are mapped; any other index, such as 3 for the mode
		// combo or 20, leaves every component in its normal colour. Example: index 7 sets the text
		// of inputField7 to AppLoader.errorFieldColor.
		switch (AppLoader.errorFieldIndex) {
		 case 0:
			 inputField0.setForeground(AppLoader.errorFieldColor); break;
		 case 2:
			 resultLabel.setForeground(AppLoader.errorFieldColor); break;
		 case 4:
			 inputField4.setForeground(AppLoader.errorFieldColor); break;
		 case 5:
			 inputField5.setForeground(AppLoader.errorFieldColor); break;
		 case 6:
			 inputField6.setForeground(AppLoader.errorFieldColor); break;
		 case 7:
			 inputField7.setForeground(AppLoader.errorFieldColor); break;
		 case 8:
			 inputField8.setForeground(AppLoader.errorFieldColor); break;
		 case 9:
			 inputField9.setForeground(AppLoader.errorFieldColor); break;
		 case 14:
			 inputField14.setForeground(AppLoader.errorFieldColor); break;
		 case 15:
			 inputField15.setForeground(AppLoader.errorFieldColor); break;
		 default:
		}
	}
	
	/**
	 * Text changes set the flag without checking panelMode because the constructor changes no
	 * registered field's text after registering it, and it clears the flag at its end anyway.
	 */
	public final void insertUpdate(DocumentEvent e){
		AppLoader.modified = 1;
	}

	public final void removeUpdate(DocumentEvent e){
		AppLoader.modified = 1;
	}
	
	/**
	 * Handled like inserts and removals, so any change a document reports counts as an edit.
	 */
	public final void changedUpdate(DocumentEvent e){
		AppLoader.modified = 1;
	}

	/**
	 * Combo changes count only after construction has finished with panelMode set to 99; an event
	 * that arrives while panelMode is 0 is ignored. One change fires both a deselect and a select
	 * event, and both just set the same flag.
	 */
	public final void itemStateChanged(ItemEvent e){
		if (panelMode == 99) AppLoader.modified = 1;
	}
	
	/**
	 * Each press first normalises the screen name and deduction number and clears the status
	 * message, then runs the branch whose button matches the source. A source that matches no
	 * branch, such as the info button, gets only those first steps.
	 */
	public final void actionPerformed(ActionEvent e) {
		
		Object s = e.getSource();
		String clientCode = AppLoader.clientCode;
		String systemId = AppLoader.systemId;
		String screenName;
		String deductionNum;
		// Passed unchanged to every dispatch call from this method.
		String menuCommand = "x";
		
		screenName = screenField.getText();
		// An empty screen field becomes a question mark. Text longer than four characters is cut
		// to four unless its first character equals AppLoader.commandPrefix, in which case the
		// whole text is kept. Example: ABCDEF becomes ABCD, while a five-character entry that
		// starts with the prefix passes as typed; four characters or fewer are never cut.
		if (screenName.length() == 0) screenName = "?";
		if (screenName.length() > 4) {
			if (!screenName.substring(0, 1).equals(AppLoader.commandPrefix)) {
				screenName = screenName.substring(0, 4);
			}
		}
		// Stored before any branch runs, so even a press that dispatches nothing updates the
		// screen name the next frame will show.
		AppLoader.sessionMode = screenName;

		deductionNum = deductionField.getText();
		// Only the empty case is replaced; the deduction text is otherwise passed as typed, with
		// no trimming or length check.
		if (deductionNum.length() == 0) deductionNum = "?";

		AppLoader.statusMessage = " ";

		// Copies every value from index 0 to 52 into the matching saved slot: text fields give
		// their raw text, combos give the key parsed from the selected display string, and index 2
		// reuses the loaded key. Only then are values held and the command dispatched.
		if (s == saveButton) {
			DedData.savedValue0 = inputField0.getText();
			DedData.savedValue1 = inputField1.getText();
			DedData.savedValue2 = DedData.loadedValue2;
			// getSelectedItem returns Object, so this cast requires the selected item to be a
			// String.
			DedData.savedValue3 = KeyParser.parseKey((String)modeCombo.getSelectedItem());
			DedData.savedValue4 = inputField4.getText();
			DedData.savedValue5 = inputField5.getText();
			DedData.savedValue6 = inputField6.getText();
			DedData.savedValue7 = inputField7.getText();
			DedData.savedValue8 = inputField8.getText();
			DedData.savedValue9 = inputField9.getText();
			DedData.savedValue10 = inputField10.getText();
			DedData.savedValue11 = inputField11.getText();
			DedData.savedValue12 = inputField12.getText();
			DedData.savedValue13 = inputField13.getText();
			DedData.savedValue14 = inputField14.getText();
			DedData.savedValue15 = inputField15.getText();
			DedData.savedValue16 = inputField16.getText();
			DedData.savedValue17 = inputField17.getText();
			DedData.savedValue18 = inputField18.getText();
			DedData.savedValue19 = inputField19.getText();
			DedData.savedValue20 = inputField20.getText();
			DedData.savedValue21 = inputField21.getText();
			DedData.savedValue22 = inputField22.getText();
			DedData.savedValue23 = inputField23.getText();
			DedData.savedValue24 = inputField24.getText();
			DedData.savedValue25 = inputField25.getText();
			
			DedData.savedValue26 = KeyParser.parseKey((String)slotCombo0.getSelectedItem());
			DedData.savedValue27 = KeyParser.parseKey((String)slotCombo1.getSelectedItem());
			DedData.savedValue28 = KeyParser.parseKey((String)slotCombo2.getSelectedItem());
			DedData.savedValue29 = KeyParser.parseKey((String)slotCombo3.getSelectedItem());
			DedData.savedValue30 = KeyParser.parseKey((String)slotCombo4.getSelectedItem());
			
			DedData.savedValue31 = inputField31.getText();
			DedData.savedValue32 = inputField32.getText();
			DedData.savedValue33 = inputField33.getText();
			DedData.savedValue34 = inputField34.getText();
			
			DedData.savedValue35 = inputField35.getText();
			DedData.savedValue36 = inputField36.getText();
			DedData.savedValue37 = inputField37.getText();
			DedData.savedValue38 = inputField38.getText();
			
			DedData.savedValue39 = inputField39.getText();
			DedData.savedValue40 = inputField40.getText();
			DedData.savedValue41 = inputField41.getText();
			
			DedData.savedValue42 = inputField42.getText();
			DedData.savedValue43 = inputField43.getText();
			
			DedData.savedValue44 = inputField44.getText();
			
			DedData.savedValue45 = inputField45.getText();
			DedData.savedValue46 = inputField46.getText();
			
			DedData.savedValue47 = inputField47.getText();
			DedData.savedValue48 = inputField48.getText();
			
			DedData.savedValue49 = inputField49.getText();
			DedData.savedValue50 = inputField50.getText();
			DedData.savedValue51 = inputField51.getText();
			DedData.savedValue52 = inputField52.getText();
			// Called after all 53 copies, so holdValues sees the complete set. The dispatch that
			// follows receives the normalised screen name and deduction number, not the raw field
			// text.
			DedData.holdValues();
			CommandDispatcher.dispatch(clientCode, systemId, screenName, deductionNum, menuCommand);
		}

		// Both paths dispatch with the same arguments. With pending edits, progress first advances
		// to calculateStep and the flag is cleared, so pressing calculate again without new edits
		// skips the advance. Example: edit a field and press calculate to advance, clear and
		// dispatch; press again and only the dispatch runs.
		if (s == calculateButton) {
			if (AppLoader.modified == 1) {
				ProgressAdvancer.advanceTo(AppLoader.calculateStep);
				AppLoader.modified = 0;	
				CommandDispatcher.dispatch(clientCode, systemId, screenName, deductionNum, menuCommand);
			}
			else {
				CommandDispatcher.dispatch(clientCode, systemId, screenName, deductionNum, menuCommand);
			}
		}

		// Goes to FormDispatcher instead of CommandDispatcher, and nothing in this branch copies
		// the form's values into DedData.
		if (s == screenButton) {
			FormDispatcher.dispatch(clientCode, systemId, screenName, deductionNum, menuCommand);
		}
		
		// Progress advances to menuStep only when edits are pending; unlike the calculate branch,
		// this branch does not clear the flag itself.
		if (s == menuButton) {
			if (AppLoader.modified == 1){
				ProgressAdvancer.advanceTo(AppLoader.menuStep);
			}
		}

		// A second test of the same button, so within one press it runs after any progress advance
		// above. It resets menuState and parses the menu data for the dmen code before building
		// the menu window.
		if (s == menuButton) {
			AppLoader.menuState = 0;
			MenuParser.parseMenuResponse(AppLoader.clientCode, AppLoader.systemId, "dmen", AppLoader.menuData);
			// The menu window is created, sized, given the icon and shown before state is reset
			// and frames are hidden, so it is already on screen when those calls run.
			MainWindow8 frame = new MainWindow8();
			FrameBoundsSetter.setFrameBounds(frame);
			frame.setIconImage(AppLoader.frameIcon);
			frame.setVisible(true);

			StateReset.resetState();
			FrameHider.hideAndDisposeFrames();
            
            // The exit listener is attached only after the reset and hide calls, so any window
            // events those calls cause on the new frame reach no ExitWindowListener22.
            WindowListener w1 = new ExitWindowListener22();
            frame.addWindowListener(w1);            
		}
		
	}
	
}
