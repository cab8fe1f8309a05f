/*
 * Builds and runs a Swing form window for up to 22 input slots, numbered 0 to 21, each filled from
 * FormCache2 and styled from AppLoader settings. The constructor creates text fields and combo
 * boxes and lays every visible slot out on one GridBagLayout panel inside a scroll pane. Document
 * and item listeners set AppLoader.modified when the user edits. The static state field keeps
 * combo selections made during construction from counting as edits. On a button press,
 * actionPerformed copies the slots back into FormCache2.formPartNN and hands them to a dispatcher,
 * a file export and mail, a transaction or a cancel route.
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One class is the frame and also its own listener for buttons, combo selections and text edits,
 * so every handler below works directly on the component fields instead of on event data.
 */
public final class FormFrame3 extends JFrame implements ActionListener, ItemListener, DocumentListener
{
	/** Buttons */
	private JButton       saveButton   = new JButton (AppLoader.textSh);
	/**
	 * Button captions come from AppLoader statics, which must be set before the first instance is
	 * built, since these initializers run as part of construction.
	 */
	private JButton       cancelButton = new JButton (AppLoader.cancelButtonText);
	private JButton       submitButton = new JButton (AppLoader.textSP);
	private JButton       sendButton   = new JButton (AppLoader.sendButtonText);
	private JButton       helpButton   = new JButton (AppLoader.helpButtonText);

	/**
	 * The name field starts with AppLoader.personName, 4 columns wide. It has no document
	 * listener, so typing here never sets AppLoader.modified; its text is read only in
	 * actionPerformed.
	 */
	private JTextField    nameField = new JTextField (AppLoader.personName,  4);
	/**
	 * Holds the session code. actionPerformed may cut it to 4 characters and writes it back to
	 * AppLoader.sessionMode, so the next frame opens with the shortened value.
	 */
	private JTextField    codeField = new JTextField (AppLoader.sessionMode, AppLoader.codeFieldColumns);

	/**
	 * Each combo stands for one slot: sizeCombo is slot 1, colorCombo 9, gradeCombo 10, shapeCombo
	 * 11, materialCombo 17, finishCombo 18 and packCombo 21. Their items are display strings, and
	 * KeyParser.parseKey turns the selected one back into a key on submit.
	 */
	private JComboBox     sizeCombo;
	private JComboBox     colorCombo;
	private JComboBox     gradeCombo;
	private JComboBox     shapeCombo;
	private JComboBox     materialCombo;
	private JComboBox     finishCombo;
	private JComboBox     packCombo;

	/**
	 * Label n shows FormCache2.formNameList[n-1], the caption of slot n-1. These initializers read
	 * the list at construction time, so FormCache2 must already hold at least 18 names here and 22
	 * in total, or construction fails with an index exception.
	 */
	private JLabel        fieldLabel1 = new JLabel (FormCache2.formNameList[0], JLabel.LEFT);
	private JLabel        fieldLabel2 = new JLabel (FormCache2.formNameList[1], JLabel.LEFT);
	private JLabel        fieldLabel3 = new JLabel (FormCache2.formNameList[2], JLabel.LEFT);
	private JLabel        fieldLabel4 = new JLabel (FormCache2.formNameList[3], JLabel.LEFT);
	private JLabel        fieldLabel5 = new JLabel (FormCache2.formNameList[4], JLabel.LEFT);
	private JLabel        fieldLabel6 = new JLabel (FormCache2.formNameList[5], JLabel.LEFT);
	private JLabel        fieldLabel7 = new JLabel (FormCache2.formNameList[6], JLabel.LEFT);
	private JLabel        fieldLabel8 = new JLabel (FormCache2.formNameList[7], JLabel.LEFT);
	private JLabel        fieldLabel9 = new JLabel (FormCache2.formNameList[8], JLabel.LEFT);
	private JLabel        fieldLabel10 = new JLabel (FormCache2.formNameList[9], JLabel.LEFT);
	private JLabel        fieldLabel11 = new JLabel (FormCache2.formNameList[10], JLabel.LEFT);
	private JLabel        fieldLabel12 = new JLabel (FormCache2.formNameList[11], JLabel.LEFT);
	private JLabel        fieldLabel13 = new JLabel (FormCache2.formNameList[12], JLabel.LEFT);
	private JLabel        fieldLabel14 = new JLabel (FormCache2.formNameList[13], JLabel.LEFT);
	private JLabel        fieldLabel15 = new JLabel (FormCache2.formNameList[14], JLabel.LEFT);
	private JLabel        fieldLabel16 = new JLabel (FormCache2.formNameList[15], JLabel.LEFT);
	private JLabel        fieldLabel17 = new JLabel (FormCache2.formNameList[16], JLabel.LEFT);
	private JLabel        fieldLabel18 = new JLabel (FormCache2.formNameList[17], JLabel.LEFT);
	/**
	 * The caption of slot 18 and the captions of slots 19, 20 and 21 (the three headerLabels) are
	 * set in the constructor from formNameList[18] to [21]. They sit beside finishCombo,
	 * valueField14, valueField15 and packCombo.
	 */
	private JLabel        fieldLabel19;
	private JLabel        headerLabel1;
	private JLabel        headerLabel2;
	private JLabel        headerLabel3;

	/**
	 * The value fields cover the text slots in order, skipping the combo slots: valueField1 is
	 * slot 0, 2 to 8 are slots 2 to 8, 9 to 13 are slots 12 to 16, and 14 and 15 are slots 19 and
	 * 20.
	 */
	private JTextField    valueField1;
	private JTextField    valueField2;
	private JTextField    valueField3;
	private JTextField    valueField4;
	private JTextField    valueField5;
	private JTextField    valueField6;
	private JTextField    valueField7;
	private JTextField    valueField8;
	private JTextField    valueField9;
	private JTextField    valueField10;
	private JTextField    valueField11;
	private JTextField    valueField12;
	private JTextField    valueField13;
	private JTextField    valueField14;
	private JTextField    valueField15;

	/**
	 * Static, so one value is shared by every FormFrame3. It is 0 while a constructor runs and 99
	 * once it ends, and itemStateChanged marks the form edited only at 99. Building a second frame
	 * sets it back to 0 for all of them until that constructor ends.
	 */
	private static int  state = 0;

	/**
	 * Sets only position, span, height 1 and weights on the shared constraints object. fill,
	 * anchor, insets and ipadx/ipady keep whatever the last caller set, which is why each call
	 * site sets fill and anchor again.
	 */
	private static void placeCell (GridBagConstraints c, int x, int y, int w, int wx, int wy)
		{
			c.gridx = x;
			c.gridy = y;
			c.gridwidth  = w;
			c.gridheight = 1;
			c.weightx    = wx;
			c.weighty    = wy;
		}

	/**
	 * The window title comes from FormCache2.formAux. The constructor reads nearly all of its data
	 * from the static FormCache2 and AppLoader fields, so both must be filled first. It ends with
	 * AppLoader.modified reset to 0.
	 */
	public FormFrame3 ()
		{
			super (FormCache2.formAux);

			fieldLabel19 = new JLabel (FormCache2.formNameList[18], JLabel.LEFT);
			headerLabel1 = new JLabel (FormCache2.formNameList[19], JLabel.LEFT);
			headerLabel2 = new JLabel (FormCache2.formNameList[20], JLabel.LEFT);
			headerLabel3 = new JLabel (FormCache2.formNameList[21], JLabel.LEFT);

			// Each field gets its slot's preformatted text, FormCache2.formattedNN, and its column
			// width formCounts[NN]. The same NN picks the formPartNN it is written back to in
			// actionPerformed.
			valueField1 = new JTextField (FormCache2.formatted00, FormCache2.formCounts[0]);
			valueField2 = new JTextField (FormCache2.formatted02, FormCache2.formCounts[2]);
			valueField3 = new JTextField (FormCache2.formatted03, FormCache2.formCounts[3]);
			valueField4 = new JTextField (FormCache2.formatted04, FormCache2.formCounts[4]);
			valueField5 = new JTextField (FormCache2.formatted05, FormCache2.formCounts[5]);
			valueField6 = new JTextField (FormCache2.formatted06, FormCache2.formCounts[6]);
			valueField7 = new JTextField (FormCache2.formatted07, FormCache2.formCounts[7]);
			valueField8 = new JTextField (FormCache2.formatted08, FormCache2.formCounts[8]);

			valueField9 = new JTextField (FormCache2.formatted12, FormCache2.formCounts[12]);
			valueField10 = new JTextField (FormCache2.formatted13, FormCache2.formCounts[13]);
			valueField11 = new JTextField (FormCache2.formatted14, FormCache2.formCounts[14]);
			valueField12 = new JTextField (FormCache2.formatted15, FormCache2.formCounts[15]);
			valueField13 = new JTextField (FormCache2.formatted16, FormCache2.formCounts[16]);
			valueField14 = new JTextField (FormCache2.formatted19, FormCache2.formCounts[19]);
			valueField15 = new JTextField (FormCache2.formatted20, FormCache2.formCounts[20]);

			new JLabel (FormCache2.formPart00, JLabel.LEFT);

			// Listeners are added only after each field already holds its initial text, so the
			// starting values do not fire insertUpdate and mark the form edited.
			valueField1.getDocument().addDocumentListener (this);
			valueField2.getDocument().addDocumentListener (this);
			valueField3.getDocument().addDocumentListener (this);
			valueField4.getDocument().addDocumentListener (this);
			valueField5.getDocument().addDocumentListener (this);
			valueField6.getDocument().addDocumentListener (this);
			valueField7.getDocument().addDocumentListener (this);
			valueField8.getDocument().addDocumentListener (this);

			valueField9.getDocument().addDocumentListener (this);
			valueField10.getDocument().addDocumentListener (this);
			valueField11.getDocument().addDocumentListener (this);
			valueField12.getDocument().addDocumentListener (this);
			valueField13.getDocument().addDocumentListener (this);
			valueField14.getDocument().addDocumentListener (this);
			valueField15.getDocument().addDocumentListener (this);

			// Each combo is filled from its own CodesFormNN.values array, with sizeCombo using
			// Codes440.values. Selection events go to itemStateChanged, which the state guard
			// keeps quiet until construction ends.
			sizeCombo = new JComboBox (Codes440.values);
				sizeCombo.addItemListener (this);
			colorCombo = new JComboBox (CodesForm11.values);
				colorCombo.addItemListener (this);
			gradeCombo = new JComboBox (CodesForm12.values);
				gradeCombo.addItemListener (this);
			shapeCombo = new JComboBox (CodesForm13.values);
				shapeCombo.addItemListener (this);
			materialCombo = new JComboBox (CodesForm14.values);
				materialCombo.addItemListener (this);
			finishCombo = new JComboBox (CodesForm15.values);
				finishCombo.addItemListener (this);
			packCombo = new JComboBox (CodesForm16.values);
				packCombo.addItemListener (this);

			// When AppLoader.editable is false, every slot field is read-only and, below, every
			// combo is disabled; the submit and send buttons are also left out further down.
			if (AppLoader.editable == false)
			{
				valueField1.setEditable (false);
				valueField2.setEditable (false);
				valueField3.setEditable (false);
				valueField4.setEditable (false);
				valueField5.setEditable (false);
				valueField6.setEditable (false);
				valueField7.setEditable (false);
				valueField8.setEditable (false);

				valueField9.setEditable (false);
				valueField10.setEditable (false);
				valueField11.setEditable (false);
				valueField12.setEditable (false);
				valueField13.setEditable (false);
				valueField14.setEditable (false);
				valueField15.setEditable (false);
			}

			if (AppLoader.editable == false)
			{
				sizeCombo.setEnabled     (false);
				colorCombo.setEnabled    (false);
				gradeCombo.setEnabled    (false);
				shapeCombo.setEnabled    (false);
				materialCombo.setEnabled (false);
				finishCombo.setEnabled   (false);
				packCombo.setEnabled     (false);
			}

			JLabel       iconLabel = new JLabel (AppLoader.formIcon);
			final String formCode = "FORM";
			// The header text is built once from headerPrefix and headerSuffix. actionPerformed
			// sets headerSuffix to a single space, so frames built after any button press show the
			// prefix followed by a space.
			final String headerText = AppLoader.headerPrefix + AppLoader.headerSuffix;

			// Turns off the item-change marking while the combos get their initial selection
			// further down.
			state = 0;

			codeField.setText (AppLoader.sessionMode);

			// p is the single grid panel holding every row. c is one constraints object reused for
			// every cell, and l is the layout that copies c each time setConstraints is called, so
			// changing c later does not move cells already placed.
			JPanel  p = new JPanel ();
			        GridBagConstraints c = new GridBagConstraints ();
			        GridBagLayout      l = new GridBagLayout ();

			p.setLayout (l);
			p.setBackground (AppLoader.panelBackground);

			helpButton.setMargin
				(new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

			JLabel    iconLabel1 = new JLabel (AppLoader.fillerIcon);
			new JLabel (AppLoader.fillerIcon);

			JLabel    iconLabel2 = new JLabel (AppLoader.nameLeadIcon);
			JLabel    iconLabel3 = new JLabel (AppLoader.nameTrailIcon);
			JLabel    iconLabel4 = new JLabel (AppLoader.codeIcon);
			new JLabel (AppLoader.spareIcon);

			JLabel    nameCaptionLabel = new JLabel (AppLoader.nameCaption, JLabel.LEFT);
			JLabel    codeCaptionLabel = new JLabel (AppLoader.codeCaption, JLabel.LEFT);

			JLabel       statusLabel = new JLabel (" ", JLabel.CENTER);

			nameField.setFont (AppLoader.nameFieldFont);
			nameField.setForeground (AppLoader.inputForeground);
			// readOnlyFlag only locks the name field. The input background is applied only when
			// the field stays editable, so a locked field keeps its default look.
			if (AppLoader.readOnlyFlag)
			{
				nameField.setEditable (false);
			}
			else
			{
				nameField.setBackground (AppLoader.inputBackground);
			}

			statusLabel.setFont (AppLoader.statusFont);
			statusLabel.setForeground (AppLoader.labelForeground);
			statusLabel.setBackground (AppLoader.labelBackground);

			codeField.setFont (AppLoader.codeFieldFont);
			codeField.setForeground (AppLoader.sessionForeground);
			codeField.setBackground (AppLoader.sessionBackground);

			nameCaptionLabel.setFont (AppLoader.label5Font);
			nameCaptionLabel.setForeground (AppLoader.label5Foreground);
			nameCaptionLabel.setBackground (AppLoader.label5Background);

			codeCaptionLabel.setFont (AppLoader.label6Font);
			codeCaptionLabel.setForeground (AppLoader.label6Foreground);
			codeCaptionLabel.setBackground (AppLoader.label6Background);

			saveButton.setFont (AppLoader.saveFont);
			saveButton.setForeground (AppLoader.saveForeground);
			saveButton.setBackground (AppLoader.saveBackground);
			cancelButton.setFont (AppLoader.cancelFont);
			cancelButton.setForeground (AppLoader.cancelForeground);
			cancelButton.setBackground (AppLoader.cancelBackground);
			saveButton.setMargin
				(new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
			cancelButton.setMargin
				(new Insets (0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
			saveButton.addActionListener (this);
			cancelButton.addActionListener (this);

			submitButton.setFont (AppLoader.submitFont);
			submitButton.setForeground (AppLoader.submitForeground);
			submitButton.setBackground (AppLoader.submitBackground);
			sendButton.setFont (AppLoader.submitFont);
			sendButton.setForeground (AppLoader.submitForeground);
			sendButton.setBackground (AppLoader.submitBackground);

			new JLabel (AppLoader.fillerIcon);
			JLabel    fieldIconLabel = new JLabel (AppLoader.fieldIcon);
			new JLabel (AppLoader.fieldIcon);
			JLabel    spacerLabel = new JLabel (" ");
			new JLabel (AppLoader.personName);
			new JLabel (AppLoader.captionText);

			// pv is the top-left strip: the name field, its lead icon, the caption, the trail icon
			// and the save button, in that order, packed with no gaps.
			JPanel pv = new JPanel ();
				pv.setLayout (new FlowLayout (FlowLayout.LEFT, 0, 0));
				pv.setBackground (AppLoader.searchBackground);
				nameField.setMargin (new Insets (0,0,0,0));
				pv.add (nameField);
				pv.add (iconLabel2);
				pv.add (nameCaptionLabel);
				pv.add (iconLabel3);
				pv.add (saveButton);
			// These zero insets are set once and stay in c for every later cell, since no other
			// step changes insets.
			placeCell (c, 0,0, 4, 0,0);
				c.insets = new Insets (0, 0, 0, 0);
				c.anchor = GridBagConstraints.NORTHWEST;
				l.setConstraints (pv, c);
				p.add (pv);

			// cv holds the code icon and the session-code field. It is placed in the same cell as
			// pv but anchored NORTHEAST, so the two share row 0 on opposite sides.
			JPanel cv = new JPanel ();
				cv.setLayout (new FlowLayout (FlowLayout.LEFT, 0, 0));
				cv.setBackground (AppLoader.codeBackground);
				cv.add (iconLabel4);
					codeField.setMargin (new Insets (0,0,0,0));
				cv.add (codeField);
			placeCell (c, 0,0, AppLoader.rowWidth, 0,0);
				c.anchor = GridBagConstraints.NORTHEAST;
				l.setConstraints (cv, c);
				p.add (cv);

			// The status label is a third component in row 0, centred between pv and cv. It holds
			// a single space and is never updated here.
			placeCell (c, 0,0, AppLoader.rowWidth, 0,0);
				c.fill   = GridBagConstraints.NONE;
				c.anchor = GridBagConstraints.CENTER;
				l.setConstraints (statusLabel, c);
				p.add (statusLabel);

			// The optional FORM label takes row 1. When it is off, row 1 stays empty, and
			// GridBagLayout gives empty rows no height, so nothing shifts.
			if (AppLoader.showFormLabel)
			{
			placeCell (c, 0,1, AppLoader.rowWidth, 0,0);
			    c.fill = GridBagConstraints.NONE;
			    c.anchor = GridBagConstraints.NORTHWEST;
				JLabel formLabel = new JLabel (formCode, JLabel.LEFT);
					formLabel.setFont (AppLoader.formLabelFont);
					formLabel.setForeground (AppLoader.formLabelForeground);
					formLabel.setBackground (AppLoader.formLabelBackground);
					l.setConstraints (formLabel, c);
					p.add (formLabel);
			}

			// ipadx and ipady are cleared before the header row because c may carry padding from
			// earlier cells.
			c.ipadx = 0;
			placeCell (c, 0,5, AppLoader.rowWidth, 0,0);
				c.fill   = GridBagConstraints.NONE;
				c.anchor = GridBagConstraints.NORTHWEST;
			c.ipady = 0;
				// di holds the header text and two spacer labels, which LabelAligner.alignLabels
				// adjusts together before they are added. It spans the row at y 5.
				JPanel di = new JPanel ();
					di.setBackground (AppLoader.panelBackground);
					JLabel  headerLabel = new JLabel (headerText, JLabel.LEFT);
					JLabel  headerSpacer1 = new JLabel (" ");
					JLabel  headerSpacer2 = new JLabel (" ");
					LabelAligner.alignLabels (headerLabel, headerSpacer1, headerSpacer2);
					di.add (headerLabel);
					di.add (headerSpacer1);
					di.add (headerSpacer2);
				l.setConstraints (di, c);
				p.add (di);
				c.ipady = 0;

			// The help button is added only when focus display is on, and shares row 5 with the
			// header at AppLoader.helpColumn. Its listeners are attached only here, so when it is
			// hidden it has none.
			if (AppLoader.focusEnabled != 0)
			{
			placeCell (c, AppLoader.helpColumn,5, AppLoader.helpWidth, 0,0);
			    c.fill = GridBagConstraints.NONE;
			    c.anchor = GridBagConstraints.CENTER;
				helpButton.setToolTipText (AppLoader.helpToolTip);
				helpButton.setFont (AppLoader.helpFont);
				helpButton.setForeground (AppLoader.helpForeground);
				helpButton.setBackground (AppLoader.helpBackground);
				helpButton.addActionListener (this);
				// Two listeners fire on a help click. actionPerformed matches no branch for this
				// button, so it only runs the shared session and name update at its start, while
				// NoticeDialogAction3 does the rest.
				helpButton.addActionListener (new NoticeDialogAction3 ());
				l.setConstraints (helpButton, c);
				p.add (helpButton);
			}

			placeCell (c,    0,6, AppLoader.rowWidth, 0,0);
			    c.fill = GridBagConstraints.NONE;
			    c.anchor = GridBagConstraints.NORTHWEST;
				l.setConstraints (spacerLabel, c);
			// The form icon sits in column 0 of row 7, beside slot 0's caption in column 2 and its
			// field in column 4.
			placeCell (c,    0,7, 1, 0,0);
			    c.fill = GridBagConstraints.NONE;
				c.anchor = GridBagConstraints.NORTHWEST;
				l.setConstraints (iconLabel, c);
					p.add (iconLabel);
				// The 3-pixel horizontal padding set here stays in c for every slot row below and
				// is cleared only after the last one.
				c.ipadx = 3;
				c.ipady = 0;

			// LabelLookup.describeKey turns the slot's stored key (formatted01) into the display
			// string found in table440, and that string is selected. If no item equals it, the
			// combo keeps its current selection.
			String targetString = LabelLookup.describeKey (FormCache2.formatted01, AppLoader.table440);
			sizeCombo.setSelectedItem (targetString);
			// A nonzero formCounts entry fixes the combo width: the first formCounts[1] characters
			// of AppLoader.blankPadding become the prototype value, so a count of 12 sizes the
			// combo for 12 characters. A count longer than blankPadding throws
			// StringIndexOutOfBoundsException, and 0 leaves the default width.
			if (FormCache2.formCounts[1] != 0)
			    {
				String padding = AppLoader.blankPadding.substring (0, FormCache2.formCounts[1]);
				sizeCombo.setPrototypeDisplayValue (padding);
			    }

			targetString = LabelLookup.describeKey (FormCache2.formatted09, AppLoader.tableForm11);
			colorCombo.setSelectedItem (targetString);
			if (FormCache2.formCounts[9] != 0)
			    {
				String padding = AppLoader.blankPadding.substring (0, FormCache2.formCounts[9]);
				colorCombo.setPrototypeDisplayValue (padding);
			    }
			// Colour and font are set here for the combos of slots 9 to 21. sizeCombo gets its own
			// fonts and colours where its row is built.
			colorCombo.setForeground (AppLoader.comboForeground);
			colorCombo.setBackground (AppLoader.comboBackground);
			colorCombo.setFont (AppLoader.comboFont);

			targetString = LabelLookup.describeKey (FormCache2.formatted10, AppLoader.tableForm12);
			gradeCombo.setSelectedItem (targetString);
			if (FormCache2.formCounts[10] != 0)
			    {
				String padding = AppLoader.blankPadding.substring (0, FormCache2.formCounts[10]);
				gradeCombo.setPrototypeDisplayValue (padding);
			    }
			gradeCombo.setForeground (AppLoader.comboForeground);
			gradeCombo.setBackground (AppLoader.comboBackground);
			gradeCombo.setFont (AppLoader.comboFont);

			targetString = LabelLookup.describeKey (FormCache2.formatted11, AppLoader.tableForm13);
			shapeCombo.setSelectedItem (targetString);
			if (FormCache2.formCounts[11] != 0)
			    {
				String padding = AppLoader.blankPadding.substring (0, FormCache2.formCounts[11]);
				shapeCombo.setPrototypeDisplayValue (padding);
			    }
			shapeCombo.setForeground (AppLoader.comboForeground);
			shapeCombo.setBackground (AppLoader.comboBackground);
			shapeCombo.setFont (AppLoader.comboFont);

			targetString = LabelLookup.describeKey (FormCache2.formatted17, AppLoader.tableForm14);
			materialCombo.setSelectedItem (targetString);
			if (FormCache2.formCounts[17] != 0)
			    {
				String padding = AppLoader.blankPadding.substring (0, FormCache2.formCounts[17]);
				materialCombo.setPrototypeDisplayValue (padding);
			    }
			materialCombo.setForeground (AppLoader.comboForeground);
			materialCombo.setBackground (AppLoader.comboBackground);
			materialCombo.setFont (AppLoader.comboFont);

			targetString = LabelLookup.describeKey (FormCache2.formatted18, AppLoader.tableForm15);
			finishCombo.setSelectedItem (targetString);
			if (FormCache2.formCounts[18] != 0)
			    {
				String padding = AppLoader.blankPadding.substring (0, FormCache2.formCounts[18]);
				finishCombo.setPrototypeDisplayValue (padding);
			    }
			finishCombo.setForeground (AppLoader.comboForeground);
			finishCombo.setBackground (AppLoader.comboBackground);
			finishCombo.setFont (AppLoader.comboFont);

			targetString = LabelLookup.describeKey (FormCache2.formatted21, AppLoader.tableForm16);
			packCombo.setSelectedItem (targetString);
			if (FormCache2.formCounts[21] != 0)
			    {
				String padding = AppLoader.blankPadding.substring (0, FormCache2.formCounts[21]);
				packCombo.setPrototypeDisplayValue (padding);
			    }
			packCombo.setForeground (AppLoader.comboForeground);
			packCombo.setBackground (AppLoader.comboBackground);
			packCombo.setFont (AppLoader.comboFont);

			// 1st row

			if (FormCache2.formSubKeys[0].equals ("H"))
				valueField1.setEditable (false);

			// Each row after this one follows the same rule: the slot's formSubKeys entry "X"
			// leaves its caption and input off the panel. For slot 0, "H" above keeps the field
			// shown but read-only. The row's grid y is fixed whether or not it is shown.
			if (FormCache2.formSubKeys[0].equals ("X") == false)
				{
				placeCell (c,    2,7, 1,  0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel1.setFont (AppLoader.fieldLabel1Font);
					fieldLabel1.setForeground (AppLoader.fieldLabel1Foreground);
					l.setConstraints (fieldLabel1, c);
					p.add (fieldLabel1);

				    placeCell (c,   3,7, 1,  0,0);
					   c.fill   = GridBagConstraints.NONE;
					   c.anchor = GridBagConstraints.NORTHWEST;
					   l.setConstraints (fieldIconLabel, c);
					   p.add (fieldIconLabel);

				// Slots 0 and 1 span 11 columns with weightx 1, which gives columns 4 onward the
				// panel's spare width.
				placeCell (c,    4,7, 11,  1,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField1.setFont (AppLoader.valueField1Font);
					   valueField1.setForeground (AppLoader.valueField1Foreground);
					   valueField1.setBackground (AppLoader.valueField1Background);
					   l.setConstraints (valueField1, c);
					   p.add (valueField1);
				}

			// 2nd row

			if (FormCache2.formSubKeys[1].equals ("X") == false)
				{
				// Slot 1 is shown through sizeCombo. The text in valueField2 belongs to slot 2,
				// not slot 1.
				placeCell (c,    2,8, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel2.setFont (AppLoader.fieldLabel2Font);
					fieldLabel2.setForeground (AppLoader.fieldLabel2Foreground);
					l.setConstraints (fieldLabel2, c);
					p.add (fieldLabel2);

				placeCell (c,    4,8, 11, 1,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   sizeCombo.setFont (AppLoader.sizeComboFont);
					   sizeCombo.setForeground (AppLoader.sizeComboForeground);
					   sizeCombo.setBackground (AppLoader.sizeComboBackground);
					   l.setConstraints (sizeCombo, c);
					   p.add (sizeCombo);
				}

			// 3rd row


				placeCell (c,    2,9, 1, 0,0);
					// Slot 2's row has no formSubKeys check, so its caption and valueField2 are
					// always placed. The caption takes only a font here, not a colour.
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel3.setFont (AppLoader.captionFont);
					l.setConstraints (fieldLabel3, c);
					p.add (fieldLabel3);

				placeCell (c,    4,9, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField2.setFont (AppLoader.valueFont);
					   valueField2.setForeground (AppLoader.valueForeground);
					   valueField2.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField2, c);
					   p.add (valueField2);

			// 4th row

			if (FormCache2.formSubKeys[3].equals ("X") == false)
				{
				// Whether slot 3 is shown also shapes the mail subject in actionPerformed, which
				// adds formNameList[3] and formPart03 only when formSubKeys[3] is not "X".
				placeCell (c,    2,10, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel4.setFont (AppLoader.captionFont);
					fieldLabel4.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel4, c);
					p.add (fieldLabel4);

				placeCell (c,    4,10, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField3.setFont (AppLoader.valueFont);
					   valueField3.setForeground (AppLoader.valueForeground);
					   valueField3.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField3, c);
					   p.add (valueField3);
				}

			// 5th row

			if (FormCache2.formSubKeys[4].equals ("X") == false)
				{
				placeCell (c,    2,11, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel5.setFont (AppLoader.captionFont);
					fieldLabel5.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel5, c);
					p.add (fieldLabel5);

				placeCell (c,    4,11, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField4.setFont (AppLoader.valueFont);
					   valueField4.setForeground (AppLoader.valueForeground);
					   valueField4.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField4, c);
					   p.add (valueField4);
				}

			// 6th row

			if (FormCache2.formSubKeys[5].equals ("X") == false)
				{
				placeCell (c,    2,12, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel6.setFont (AppLoader.captionFont);
					fieldLabel6.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel6, c);
					p.add (fieldLabel6);

				placeCell (c,    4,12, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField5.setFont (AppLoader.valueFont);
					   valueField5.setForeground (AppLoader.valueForeground);
					   valueField5.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField5, c);
					   p.add (valueField5);
				}

			// 7th row

			if (FormCache2.formSubKeys[6].equals ("X") == false)
				{
				placeCell (c,    2,13, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel7.setFont (AppLoader.captionFont);
					fieldLabel7.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel7, c);
					p.add (fieldLabel7);

				placeCell (c,    4,13, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField6.setFont (AppLoader.valueFont);
					   valueField6.setForeground (AppLoader.valueForeground);
					   valueField6.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField6, c);
					   p.add (valueField6);
				}

			// 8th row

			if (FormCache2.formSubKeys[7].equals ("X") == false)
				{
				placeCell (c,    2,14, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel8.setFont (AppLoader.captionFont);
					fieldLabel8.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel8, c);
					p.add (fieldLabel8);

				placeCell (c,    4,14, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField7.setFont (AppLoader.valueFont);
					   valueField7.setForeground (AppLoader.valueForeground);
					   valueField7.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField7, c);
					   p.add (valueField7);
				}

			// 9th row

			if (FormCache2.formSubKeys[8].equals ("X") == false)
				{
				placeCell (c,    2,15, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel9.setFont (AppLoader.captionFont);
					fieldLabel9.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel9, c);
					p.add (fieldLabel9);

				placeCell (c,    4,15, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField8.setFont (AppLoader.valueFont);
					   valueField8.setForeground (AppLoader.valueForeground);
					   valueField8.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField8, c);
					   p.add (valueField8);
				}

			// 10th row

			if (FormCache2.formSubKeys[9].equals ("X") == false)
				{
				placeCell (c,    2,16, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel10.setFont (AppLoader.captionFont);
					fieldLabel10.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel10, c);
					p.add (fieldLabel10);

				// The combo rows only place the box. Font and colours were set with its selection
				// earlier, so moving a combo row needs no styling changes.
				placeCell (c,    4,16, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   l.setConstraints (colorCombo, c);
					   p.add (colorCombo);
				}

			// 11th row

			if (FormCache2.formSubKeys[10].equals ("X") == false)
				{
				placeCell (c,    2,17, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel11.setFont (AppLoader.captionFont);
					fieldLabel11.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel11, c);
					p.add (fieldLabel11);

				placeCell (c,    4,17, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   l.setConstraints (gradeCombo, c);
					   p.add (gradeCombo);
				}

			// 12th row

			if (FormCache2.formSubKeys[11].equals ("X") == false)
				{
				placeCell (c,    2,18, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel12.setFont (AppLoader.captionFont);
					fieldLabel12.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel12, c);
					p.add (fieldLabel12);

				placeCell (c,    4,18, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   l.setConstraints (shapeCombo, c);
					   p.add (shapeCombo);
				}

			// 13th row

			if (FormCache2.formSubKeys[12].equals ("X") == false)
				{
				placeCell (c,    2,19, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel13.setFont (AppLoader.captionFont);
					fieldLabel13.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel13, c);
					p.add (fieldLabel13);

				placeCell (c,    4,19, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField9.setFont (AppLoader.valueFont);
					   valueField9.setForeground (AppLoader.valueForeground);
					   valueField9.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField9, c);
					   p.add (valueField9);
				}

			// 14th row

			if (FormCache2.formSubKeys[13].equals ("X") == false)
				{
				placeCell (c,    2,20, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel14.setFont (AppLoader.captionFont);
					fieldLabel14.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel14, c);
					p.add (fieldLabel14);

				placeCell (c,    4,20, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField10.setFont (AppLoader.valueFont);
					   valueField10.setForeground (AppLoader.valueForeground);
					   valueField10.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField10, c);
					   p.add (valueField10);
				}

			// 15th row

			if (FormCache2.formSubKeys[14].equals ("X") == false)
				{
				placeCell (c,    2,21, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel15.setFont (AppLoader.captionFont);
					fieldLabel15.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel15, c);
					p.add (fieldLabel15);

				placeCell (c,    4,21, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField11.setFont (AppLoader.valueFont);
					   valueField11.setForeground (AppLoader.valueForeground);
					   valueField11.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField11, c);
					   p.add (valueField11);
				}

			// 16th row

			if (FormCache2.formSubKeys[15].equals ("X") == false)
				{
				placeCell (c,    2,22, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel16.setFont (AppLoader.captionFont);
					fieldLabel16.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel16, c);
					p.add (fieldLabel16);

				placeCell (c,    4,22, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField12.setFont (AppLoader.valueFont);
					   valueField12.setForeground (AppLoader.valueForeground);
					   valueField12.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField12, c);
					   p.add (valueField12);
				}

			// 17th row

			if (FormCache2.formSubKeys[16].equals ("X") == false)
				{
				placeCell (c,    2,23, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel17.setFont (AppLoader.captionFont);
					fieldLabel17.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel17, c);
					p.add (fieldLabel17);

				placeCell (c,    4,23, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField13.setFont (AppLoader.valueFont);
					   valueField13.setForeground (AppLoader.valueForeground);
					   valueField13.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField13, c);
					   p.add (valueField13);
				}

			// 18th row

			if (FormCache2.formSubKeys[17].equals ("X") == false)
				{
				placeCell (c,    2,24, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel18.setFont (AppLoader.captionFont);
					fieldLabel18.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel18, c);
					p.add (fieldLabel18);

				placeCell (c,    4,24, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					l.setConstraints (materialCombo, c);
					p.add (materialCombo);
				}

			// 19th row

			if (FormCache2.formSubKeys[18].equals ("X") == false)
				{
				placeCell (c,    2,25, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					fieldLabel19.setFont (AppLoader.captionFont);
					fieldLabel19.setForeground (AppLoader.captionForeground);
					l.setConstraints (fieldLabel19, c);
					p.add (fieldLabel19);

				placeCell (c,    4,25, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					l.setConstraints (finishCombo, c);
					p.add (finishCombo);
				}

			// 20th row

			if (FormCache2.formSubKeys[19].equals ("X") == false)
				{
				// Slots 19 to 21 use headerLabel1 to 3 as captions, styled the same as the other
				// captions.
				placeCell (c,    2,26, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					headerLabel1.setFont (AppLoader.captionFont);
					headerLabel1.setForeground (AppLoader.captionForeground);
					l.setConstraints (headerLabel1, c);
					p.add (headerLabel1);

				placeCell (c,    4,26, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					   valueField14.setFont (AppLoader.valueFont);
					   valueField14.setForeground (AppLoader.valueForeground);
					   valueField14.setBackground (AppLoader.valueBackground);
					   l.setConstraints (valueField14, c);
					   p.add (valueField14);
				}

			// 21st row

			if (FormCache2.formSubKeys[20].equals ("X") == false)
				{
				// Slot 20 sits at grid y 28, after slot 19 at 26. Empty grid rows take no space,
				// so the visible spacing matches the other rows.
				placeCell (c,    2,28, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					headerLabel2.setFont (AppLoader.captionFont);
					headerLabel2.setForeground (AppLoader.captionForeground);
					l.setConstraints (headerLabel2, c);
					p.add (headerLabel2);

				placeCell (c,    4,28, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
						valueField15.setFont (AppLoader.valueFont);
						valueField15.setForeground (AppLoader.valueForeground);
						valueField15.setBackground (AppLoader.valueBackground);
					    l.setConstraints (valueField15, c);
					    p.add (valueField15);
				}

			// 22nd row

			if (FormCache2.formSubKeys[21].equals ("X") == false)
				{
				placeCell (c,    2,29, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					headerLabel3.setFont (AppLoader.captionFont);
					headerLabel3.setForeground (AppLoader.captionForeground);
					l.setConstraints (headerLabel3, c);
					p.add (headerLabel3);

				placeCell (c,    4,29, 1, 0,0);
					c.fill   = GridBagConstraints.NONE;
					c.anchor = GridBagConstraints.NORTHWEST;
					l.setConstraints (packCombo, c);
					p.add (packCombo);
				}

			// Clears the row padding so the filler and the bottom panels get no extra width.
			c.ipadx = 0;
			if (AppLoader.showFiller)
			{
			// The filler has weighty 99 and is the only cell with vertical weight, so any extra
			// height goes to this row. That keeps the slot rows packed at the top and pushes the
			// button strip and toolbar (y 90 and 92) to the bottom.
			placeCell (c,    0,80, AppLoader.rowWidth, 0,99);
				c.fill   = GridBagConstraints.NONE;
				c.anchor = GridBagConstraints.NORTHWEST;
				l.setConstraints (iconLabel1, c);
				p.add (iconLabel1);
			}

			// Focus styling runs after every component exists and has its normal style, so
			// FieldStyler's changes are applied last.
			focusActiveField ();

			// bd is the button strip. Its contents depend on the edit flags, and a space label
			// always closes it.
			JPanel bd = new JPanel ();
					bd.setLayout (new FlowLayout (FlowLayout.LEFT));
					bd.setBackground (AppLoader.panelBackground);
					// Submit appears only on an editable form that is neither locked nor
					// view-only. Its action listener is added only here, so a hidden submit button
					// never triggers actionPerformed.
					if (AppLoader.editable && ! AppLoader.locked && ! AppLoader.viewOnly)
					{
						submitButton.addActionListener (this);
						bd.add (submitButton);
					}
					// Send needs only editable plus exportEnabled, so it can appear on a locked
					// form where submit does not.
					if (AppLoader.editable && AppLoader.exportEnabled)
					{
						sendButton.addActionListener (this);
						bd.add (sendButton);
					}
					// A locked form shows the name ErrorNameLookup returns for AppLoader.errorKey,
					// placed after any buttons in the strip.
					if (AppLoader.locked)
					{
					   JLabel  errorLabel = new JLabel (ErrorNameLookup.lookupErrorName (AppLoader.errorKey), JLabel.LEFT);
							   errorLabel.setFont (AppLoader.errorFont);
							   errorLabel.setForeground (AppLoader.errorForeground);
							   bd.add (errorLabel);
					}
					JLabel    endLabel = new JLabel (" ", JLabel.LEFT);
					    bd.add (endLabel);

			placeCell (c,    0,90, AppLoader.rowWidth, 0,0);
				c.fill   = GridBagConstraints.NONE;
				c.anchor = GridBagConstraints.NORTHWEST;
				l.setConstraints (bd, c);
				p.add (bd);
			c.ipady = 0;

			// bt holds a toolbar filled by ToolBarBuilder.populateToolBar, in the last grid row at
			// y 92.
			JPanel bt = new JPanel ();
				bt.setLayout (new FlowLayout (FlowLayout.LEFT));
				bt.setBackground (AppLoader.panelBackground);

				JToolBar  toolbar = new JToolBar ();
				ToolBarBuilder.populateToolBar (toolbar);
				bt.add (toolbar);
			placeCell (c,    0,92, AppLoader.rowWidth, 0,0);
				c.fill   = GridBagConstraints.NONE;
				c.anchor = GridBagConstraints.NORTHWEST;
				l.setConstraints (bt, c);
				p.add (bt);

			// From here on combo changes count as edits. Resetting modified clears anything set
			// during construction, so a new frame always opens unmodified.
			state = 99;
			AppLoader.modified = 0;
			setContentPane (p);

			/*
			 * Add scrollbars to the window when needed.
			 */

			JScrollPane scrollPane = new JScrollPane (p);
				// Scroll bars appear only when the panel is larger than the window.
				scrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				scrollPane.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

			// p can have only one parent, so putting it in the scroll pane takes it out of the
			// content pane set above. The 1 by 1 GridLayout makes the scroll pane fill the window,
			// and this wrapper becomes the final content pane.
			JPanel panel = new JPanel ();
				panel.setLayout (new GridLayout (1, 1, 0, 0));
				panel.add (scrollPane);

			setContentPane (panel);
		}

	/**
	 * Applies focus styling to the currently active field based on focusIndex.
	 * Only runs when focus display is enabled.
	 */
	private void focusActiveField ()
		{
			// With focus display off, no component is restyled, and the help button was not added
			// either.
			if (AppLoader.focusEnabled == 0)
				return;

			// focusIndex uses the same 0 to 21 slot numbers as formCounts, formSubKeys and
			// formPartNN, so case 12 is valueField9, as in formPart12. An index outside 0 to 21
			// restyles nothing.
			switch (AppLoader.focusIndex)
				{
				case  0: FieldStyler.applyStyle (valueField1); break;
				case  1: FieldStyler.applyStyle (sizeCombo); break;
				case  2: FieldStyler.applyStyle (valueField2); break;
				case  3: FieldStyler.applyStyle (valueField3); break;
				case  4: FieldStyler.applyStyle (valueField4); break;
				case  5: FieldStyler.applyStyle (valueField5); break;
				case  6: FieldStyler.applyStyle (valueField6); break;
				case  7: FieldStyler.applyStyle (valueField7); break;
				case  8: FieldStyler.applyStyle (valueField8); break;
				case  9: FieldStyler.applyStyle (colorCombo); break;
				case 10: FieldStyler.applyStyle (gradeCombo); break;
				case 11: FieldStyler.applyStyle (shapeCombo); break;
				case 12: FieldStyler.applyStyle (valueField9); break;
				case 13: FieldStyler.applyStyle (valueField10); break;
				case 14: FieldStyler.applyStyle (valueField11); break;
				case 15: FieldStyler.applyStyle (valueField12); break;
				case 16: FieldStyler.applyStyle (valueField13); break;
				case 17: FieldStyler.applyStyle (materialCombo); break;
				case 18: FieldStyler.applyStyle (finishCombo); break;
				case 19: FieldStyler.applyStyle (valueField14); break;
				case 20: FieldStyler.applyStyle (valueField15); break;
				case 21: FieldStyler.applyStyle (packCombo); break;
				default: break;
				}
		}

	@Override
	public final void insertUpdate (DocumentEvent e)
		{
			// Every insert, removal or attribute change in any slot field marks the form edited,
			// without the state check used for combos, because these listeners were added after
			// the initial text was set.
			AppLoader.modified = 1;
		}

	@Override
	public final void removeUpdate (DocumentEvent e)
		{
			AppLoader.modified = 1;
		}

	@Override
	public final void changedUpdate (DocumentEvent e)
		{
			AppLoader.modified = 1;
		}

	@Override
	public final void itemStateChanged (ItemEvent e)
		{
			// Combo changes count only after construction, since the constructor's setSelectedItem
			// calls also fire item events.
			if (state == 99)
				AppLoader.modified = 1;
		}

	@Override
	public final void actionPerformed (ActionEvent e)
		{
			// Every button runs these first steps, cancel and help included: the session code is
			// read, shortened, validated and saved, the name is saved to AppLoader.lastName, and
			// headerSuffix is cleared. The button-specific branches follow.
			Object buttonObj = e.getSource ();
			String systemID = AppLoader.clientCode;	
			String connectKey = AppLoader.serverAddress;

			String sessionID = codeField.getText ();
			// A code longer than 4 characters is cut to 4 unless its first character equals
			// AppLoader.longCodePrefix. If the prefix were "L", "ABCDEF" would become "ABCD" while
			// "LABCDEF" would be kept whole.
			if (sessionID.length () > 4  &&
			    sessionID.substring (0, 1).equals (AppLoader.longCodePrefix) == false)
				sessionID = sessionID.substring (0, 4);
			// Runs CodeValidator.validate on the shortened code before it is stored in
			// AppLoader.sessionMode.
			CodeValidator.validate (sessionID);
			AppLoader.sessionMode = sessionID;	
			String pName = nameField.getText ();
			AppLoader.lastName = pName;
			String operRole = "x";
			AppLoader.headerSuffix = " ";

			// Send takes this branch as well, so the slots are copied back and dispatched before
			// the send-only export below runs.
			if (buttonObj == submitButton || buttonObj == sendButton)
			{
				// Each slot is written to the formPartNN with the same number: text slots take the
				// field text, and combo slots take KeyParser.parseKey of the selected display
				// string, the reverse of describeKey in the constructor. Hidden slots are copied
				// too, with their unedited initial values.
				FormCache2.formPart00 = valueField1.getText ();
				FormCache2.formPart01 =
					KeyParser.parseKey ((String) sizeCombo.getSelectedItem ());
				FormCache2.formPart02 = valueField2.getText ();
				FormCache2.formPart03 = valueField3.getText ();
				FormCache2.formPart04 = valueField4.getText ();
				FormCache2.formPart05 = valueField5.getText ();
				FormCache2.formPart06 = valueField6.getText ();
				FormCache2.formPart07 = valueField7.getText ();
				FormCache2.formPart08 = valueField8.getText ();
				FormCache2.formPart09 =
					KeyParser.parseKey ((String) colorCombo.getSelectedItem ());
				FormCache2.formPart10 =
					KeyParser.parseKey ((String) gradeCombo.getSelectedItem ());
				FormCache2.formPart11 =
					KeyParser.parseKey ((String) shapeCombo.getSelectedItem ());
				FormCache2.formPart12 = valueField9.getText ();
				FormCache2.formPart13 = valueField10.getText ();
				FormCache2.formPart14 = valueField11.getText ();
				FormCache2.formPart15 = valueField12.getText ();
				FormCache2.formPart16 = valueField13.getText ();
				FormCache2.formPart17 =
					KeyParser.parseKey ((String) materialCombo.getSelectedItem ());
				FormCache2.formPart18 =
					KeyParser.parseKey ((String) finishCombo.getSelectedItem ());
				FormCache2.formPart19 = valueField14.getText ();
				FormCache2.formPart20 = valueField15.getText ();
				FormCache2.formPart21 =
					KeyParser.parseKey ((String) packCombo.getSelectedItem ());
				// Only an edited form is saved: the edited flag is the write flag CommandDispatcher reads.
				AppLoader.modeFlag = AppLoader.modified;
				// Dispatch gets the client code, server address, shortened session code, name and
				// the fixed role "x".
				CommandDispatcher.dispatch (systemID,
					connectKey, sessionID, pName, operRole);
			}

			// The mail subject names the person and, when slot 3 is shown, adds its caption and
			// current formPart03. It is used only by the send branch below.
			String titleBody = null;
			if (FormCache2.formSubKeys[3].equals ("X"))
				titleBody = "pp FORM - " + AppLoader.personName;
			else titleBody = "pp FORM - " + AppLoader.personName
				+ " " + FormCache2.formNameList[3]
				+ " " + FormCache2.formPart03;

			// Export and mail happen only for send, and only when focus display is off. With focus
			// on, send acts like submit.
			if (buttonObj == sendButton && AppLoader.focusEnabled == 0)
			{
				// Joins all 22 parts in slot order, each followed by ";". Slot 0 comes first and
				// the string ends in a separator, so empty parts still keep their position.
				String s = FormCache2.formPart00 + ";"
					+ FormCache2.formPart01 + ";"
					+ FormCache2.formPart02 + ";"
					+ FormCache2.formPart03 + ";"
					+ FormCache2.formPart04 + ";"
					+ FormCache2.formPart05 + ";"
					+ FormCache2.formPart06 + ";"
					+ FormCache2.formPart07 + ";"
					+ FormCache2.formPart08 + ";"
					+ FormCache2.formPart09 + ";"
					+ FormCache2.formPart10 + ";"
					+ FormCache2.formPart11 + ";"
					+ FormCache2.formPart12 + ";"
					+ FormCache2.formPart13 + ";"
					+ FormCache2.formPart14 + ";"
					+ FormCache2.formPart15 + ";"
					+ FormCache2.formPart16 + ";"
					+ FormCache2.formPart17 + ";"
					+ FormCache2.formPart18 + ";"
					+ FormCache2.formPart19 + ";"
					+ FormCache2.formPart20 + ";"
					+ FormCache2.formPart21 + ";";
				// The counter goes up before the name is built, so each send in a run writes a new
				// file: going from 4 to 5 gives exportPrefix + "formv5.xls".
				AppLoader.formCounter ++;
				String fileName = AppLoader.exportPrefix + "formv" +
					AppLoader.formCounter + ".xls";
				// TabWriter.writeTabLine gets the slot keys with the joined line and writes them
				// to the file named above.
				TabWriter.writeTabLine (FormCache2.formSubKeys,
					s, fileName);
				// The subject ends in "/" plus the same counter as the file name, so a mail can be
				// matched to its file.
				AttachmentMailer.send (AppConfig.mailServer,
					AppLoader.mailRecipient,
					titleBody + "/" + AppLoader.formCounter, 
					"PP QFORM sent by " + AppLoader.personName,
					fileName);
				// Returning here keeps send from reaching the save and cancel branches.
				return;
			}

			// Both save paths run the same transaction. Only an edited form first moves progress
			// to AppLoader.progressTarget and clears the edited flag, so saving again without
			// edits skips the progress step.
			if (buttonObj == saveButton)
			{
				if (AppLoader.modified == 1)
				{
					ProgressAdvancer.advanceTo (AppLoader.progressTarget);
					AppLoader.modified = 0;
					TransactionRouter.runTransaction (systemID,
						connectKey, sessionID, pName, operRole);
				}
				else
				{
					TransactionRouter.runTransaction (systemID,
						connectKey, sessionID, pName, operRole);
				}
				return;
			}

			// Cancel does not save the slots; it only passes the same connection values to
			// FormDispatcher.dispatch.
			if (buttonObj == cancelButton)
			{
				FormDispatcher.dispatch (systemID,
					connectKey, sessionID, pName, operRole);
				return;
			}
		}

}
