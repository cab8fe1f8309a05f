/*
 * Builds a scrollable payment entry form and reacts to its buttons. Captions, initial texts,
 * widths and hidden flags all come from static arrays and fields of ExtendedSectionC, with styling
 * and lookup tables from Globals and AppLoader. The constructor first attaches listeners, then
 * places each caption and control in one GridBagLayout by row and column. At the end it sets the
 * static state to 99 and clears Globals.modified, so only edits made after construction count.
 * Text edits and, once state is 99, combo box changes set Globals.modified to 1. actionPerformed
 * normalizes the screen code and payment text, then saves, dispatches or opens the menu, depending
 * on which button was pressed.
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
 * Builds a payment entry form and handles its buttons. It records edits in Globals.modified and
 * passes the entered values through the static fields of ExtendedSectionC.
 */
public final class PaymentFrame extends JFrame implements
ActionListener,
ItemListener,
DocumentListener
{
/**
 * Static copy of Globals.headerText, taken in the constructor and shown centred in the header row.
 * Because it is static, every PaymentFrame shares the value set by the most recent constructor.
 */
private	static	String	headerText;
/**
 * Construction phase flag shared by all instances. It is 0 while the constructor fills the combo
 * boxes and 99 once the constructor has finished. itemStateChanged marks the form modified only at
 * 99, so selections made by the code itself do not count as user edits. Building a second frame
 * sets it back to 0 for every frame until that constructor ends.
 */
private	static	int	state;

/**
 * actionPerformed tells buttons apart by comparing the event source with these fields by identity.
 * A button replaced after its listener is attached would therefore no longer match its branch.
 */
private	JButton	paymentButton	= new JButton(AppLoader.textSh);
private	JButton	screenButton	= new JButton(AppLoader.textSi);
private	JButton	saveButton	= new JButton(AppLoader.textSn);
private	JButton	menuButton	= new JButton(AppLoader.menuLabel);
private	JButton	helpButton	= new JButton(Globals.helpButtonText);

/**
 * Payment entry, four columns wide. Its text is read on every button press, and an empty text is
 * passed on as "?".
 */
private	JTextField	paymentField	= new JTextField(Globals.paymentText, 4);
/**
 * Screen code entry. The constructor sets its text again from AppLoader.sessionMode, and
 * actionPerformed shortens long codes before using them.
 */
private	JTextField	screenField	= new JTextField(AppLoader.sessionMode, Globals.screenFieldColumns);

/**
 * sourceBox displays the description of stored value 3. On Save, KeyParser.parseKey turns the
 * selected description back into a key.
 */
private	JComboBox	modeBox		= new JComboBox<>(ModeChoices.values);
private	JComboBox	sizeBox		= new JComboBox<>(SizeChoices.values);
private	JComboBox	speedBox	= new JComboBox<>(SizeChoices.values);
private	JComboBox	sourceBox	= new JComboBox<>(SourceChoices.values);

/**
 * Sixteen slot boxes share one choice list. Slot n stands for stored value n plus 25, so slot1Box
 * maps to initialValue26 and enteredValue26, and slot16Box maps to initialValue41 and
 * enteredValue41.
 */
private	JComboBox	slot1Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot2Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot3Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot4Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot5Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot6Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot7Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot8Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot9Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot10Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot11Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot12Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot13Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot14Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot15Box	= new JComboBox<>(SlotChoices.values);
private	JComboBox	slot16Box	= new JComboBox<>(SlotChoices.values);


/**
 * Caption n labels stored value n, so the captions array needs at least 53 entries or creating the
 * frame throws ArrayIndexOutOfBoundsException. Field initializers run before the constructor body,
 * so ExtendedSectionC must already be filled when the frame is created.
 */
private	JLabel			caption0		= new JLabel(ExtendedSectionC.captions[0] ,SwingConstants.LEFT);
private	JLabel			caption1		= new JLabel(ExtendedSectionC.captions[1] ,SwingConstants.LEFT);
private	JLabel			caption2		= new JLabel(ExtendedSectionC.captions[2] ,SwingConstants.LEFT);
private	JLabel			caption3		= new JLabel(ExtendedSectionC.captions[3] ,SwingConstants.LEFT);
private	JLabel			caption4		= new JLabel(ExtendedSectionC.captions[4] ,SwingConstants.LEFT);
private	JLabel			caption5		= new JLabel(ExtendedSectionC.captions[5] ,SwingConstants.LEFT);
private	JLabel			caption6		= new JLabel(ExtendedSectionC.captions[6] ,SwingConstants.LEFT);
private	JLabel			caption7		= new JLabel(ExtendedSectionC.captions[7] ,SwingConstants.LEFT);
private	JLabel			caption8		= new JLabel(ExtendedSectionC.captions[8] ,SwingConstants.LEFT);
private	JLabel			caption9		= new JLabel(ExtendedSectionC.captions[9] ,SwingConstants.LEFT);
private	JLabel			caption10		= new JLabel(ExtendedSectionC.captions[10] ,SwingConstants.LEFT);
private	JLabel			caption11		= new JLabel(ExtendedSectionC.captions[11] ,SwingConstants.LEFT);
private	JLabel			caption12		= new JLabel(ExtendedSectionC.captions[12] ,SwingConstants.LEFT);
private	JLabel			caption13		= new JLabel(ExtendedSectionC.captions[13] ,SwingConstants.LEFT);
private	JLabel			caption14		= new JLabel(ExtendedSectionC.captions[14] ,SwingConstants.LEFT);
private	JLabel			caption15		= new JLabel(ExtendedSectionC.captions[15] ,SwingConstants.LEFT);
private	JLabel			caption16		= new JLabel(ExtendedSectionC.captions[16] ,SwingConstants.LEFT);
private	JLabel			caption17		= new JLabel(ExtendedSectionC.captions[17] ,SwingConstants.LEFT);
private	JLabel			caption18		= new JLabel(ExtendedSectionC.captions[18] ,SwingConstants.LEFT);
private	JLabel			caption19		= new JLabel(ExtendedSectionC.captions[19] ,SwingConstants.LEFT);
private	JLabel			caption20		= new JLabel(ExtendedSectionC.captions[20] ,SwingConstants.LEFT);
private	JLabel			caption21		= new JLabel(ExtendedSectionC.captions[21] ,SwingConstants.LEFT);
private	JLabel			caption22		= new JLabel(ExtendedSectionC.captions[22] ,SwingConstants.LEFT);
private	JLabel			caption23		= new JLabel(ExtendedSectionC.captions[23] ,SwingConstants.LEFT);
private	JLabel			caption24		= new JLabel(ExtendedSectionC.captions[24] ,SwingConstants.LEFT);
private	JLabel			caption25		= new JLabel(ExtendedSectionC.captions[25] ,SwingConstants.LEFT);
private	JLabel			caption26		= new JLabel(ExtendedSectionC.captions[26] ,SwingConstants.LEFT);
private	JLabel			caption27		= new JLabel(ExtendedSectionC.captions[27] ,SwingConstants.LEFT);
private	JLabel			caption28		= new JLabel(ExtendedSectionC.captions[28] ,SwingConstants.LEFT);
private	JLabel			caption29		= new JLabel(ExtendedSectionC.captions[29] ,SwingConstants.LEFT);
private	JLabel			caption30		= new JLabel(ExtendedSectionC.captions[30] ,SwingConstants.LEFT);
private	JLabel			caption31		= new JLabel(ExtendedSectionC.captions[31] ,SwingConstants.LEFT);
private	JLabel			caption32		= new JLabel(ExtendedSectionC.captions[32] ,SwingConstants.LEFT);
private	JLabel			caption33		= new JLabel(ExtendedSectionC.captions[33] ,SwingConstants.LEFT);
private	JLabel			caption34		= new JLabel(ExtendedSectionC.captions[34] ,SwingConstants.LEFT);
private	JLabel			caption35		= new JLabel(ExtendedSectionC.captions[35] ,SwingConstants.LEFT);
private	JLabel			caption36		= new JLabel(ExtendedSectionC.captions[36] ,SwingConstants.LEFT);
private	JLabel			caption37		= new JLabel(ExtendedSectionC.captions[37] ,SwingConstants.LEFT);
private	JLabel			caption38		= new JLabel(ExtendedSectionC.captions[38] ,SwingConstants.LEFT);
private	JLabel			caption39		= new JLabel(ExtendedSectionC.captions[39] ,SwingConstants.LEFT);
private	JLabel			caption40		= new JLabel(ExtendedSectionC.captions[40] ,SwingConstants.LEFT);
private	JLabel			caption41		= new JLabel(ExtendedSectionC.captions[41] ,SwingConstants.LEFT);
private	JLabel			caption42		= new JLabel(ExtendedSectionC.captions[42] ,SwingConstants.LEFT);
private	JLabel			caption43		= new JLabel(ExtendedSectionC.captions[43] ,SwingConstants.LEFT);
private	JLabel			caption44		= new JLabel(ExtendedSectionC.captions[44] ,SwingConstants.LEFT);
private	JLabel			caption45		= new JLabel(ExtendedSectionC.captions[45] ,SwingConstants.LEFT);
private	JLabel			caption46		= new JLabel(ExtendedSectionC.captions[46] ,SwingConstants.LEFT);
private	JLabel			caption47		= new JLabel(ExtendedSectionC.captions[47] ,SwingConstants.LEFT);
private	JLabel			caption48		= new JLabel(ExtendedSectionC.captions[48] ,SwingConstants.LEFT);
private	JLabel			caption49		= new JLabel(ExtendedSectionC.captions[49] ,SwingConstants.LEFT);
private	JLabel			caption50		= new JLabel(ExtendedSectionC.captions[50] ,SwingConstants.LEFT);
private	JLabel			caption51		= new JLabel(ExtendedSectionC.captions[51] ,SwingConstants.LEFT);
private	JLabel			caption52		= new JLabel(ExtendedSectionC.captions[52] ,SwingConstants.LEFT);


/**
 * Shows AppLoader.titleText in row 7 beside caption0; it is the only element in that row without
 * its own caption.
 */
private	JLabel		titleLabel	= new JLabel(AppLoader.titleText);


/**
 * Value field n starts with initialValuen and is columns[n] characters wide. A width of zero makes
 * JTextField size itself from its text instead of a column count.
 */
private	JTextField		valueField0		= new JTextField(ExtendedSectionC.initialValue0, ExtendedSectionC.columns[0]);


/**
 * Value 1 sits in row 8 directly under value 0, and both of their captions use the key caption
 * colour.
 */
private	JTextField		valueField1		= new JTextField(ExtendedSectionC.initialValue1, ExtendedSectionC.columns[1]);


/**
 * Value 2 is shown as a label, filled by looking initialValue2 up in Globals.valueLookupTable, and
 * Save sends initialValue2 back unchanged. Value 3 has no text field either; sourceBox stands for
 * it.
 */
private	JLabel		valueLabel	= new JLabel();


/**
 * Fields for values 4 to 52 follow the same pattern, with field n reading initialValuen for its
 * text and columns[n] for its width.
 */
private	JTextField		valueField4		= new JTextField(ExtendedSectionC.initialValue4, ExtendedSectionC.columns[4]);


private	JTextField		valueField5		= new JTextField(ExtendedSectionC.initialValue5, ExtendedSectionC.columns[5]);


private	JTextField		valueField6		= new JTextField(ExtendedSectionC.initialValue6, ExtendedSectionC.columns[6]);


private	JTextField		valueField7		= new JTextField(ExtendedSectionC.initialValue7, ExtendedSectionC.columns[7]);


private	JTextField		valueField8		= new JTextField(ExtendedSectionC.initialValue8, ExtendedSectionC.columns[8]);


private	JTextField		valueField9		= new JTextField(ExtendedSectionC.initialValue9, ExtendedSectionC.columns[9]);


private	JTextField		valueField10		= new JTextField(ExtendedSectionC.initialValue10, ExtendedSectionC.columns[10]);


private	JTextField		valueField11		= new JTextField(ExtendedSectionC.initialValue11, ExtendedSectionC.columns[11]);


private	JTextField		valueField12		= new JTextField(ExtendedSectionC.initialValue12, ExtendedSectionC.columns[12]);


private	JTextField		valueField13		= new JTextField(ExtendedSectionC.initialValue13, ExtendedSectionC.columns[13]);


private	JTextField		valueField14		= new JTextField(ExtendedSectionC.initialValue14, ExtendedSectionC.columns[14]);


private	JTextField		valueField15		= new JTextField(ExtendedSectionC.initialValue15, ExtendedSectionC.columns[15]);


private	JTextField		valueField16		= new JTextField(ExtendedSectionC.initialValue16, ExtendedSectionC.columns[16]);


private	JTextField		valueField17		= new JTextField(ExtendedSectionC.initialValue17, ExtendedSectionC.columns[17]);


private	JTextField		valueField18		= new JTextField(ExtendedSectionC.initialValue18, ExtendedSectionC.columns[18]);


private	JTextField		valueField19		= new JTextField(ExtendedSectionC.initialValue19, ExtendedSectionC.columns[19]);


private	JTextField		valueField20		= new JTextField(ExtendedSectionC.initialValue20, ExtendedSectionC.columns[20]);


private	JTextField		valueField21		= new JTextField(ExtendedSectionC.initialValue21, ExtendedSectionC.columns[21]);


private	JTextField		valueField22		= new JTextField(ExtendedSectionC.initialValue22, ExtendedSectionC.columns[22]);


private	JTextField		valueField23		= new JTextField(ExtendedSectionC.initialValue23, ExtendedSectionC.columns[23]);


private	JTextField		valueField24		= new JTextField(ExtendedSectionC.initialValue24, ExtendedSectionC.columns[24]);


private	JTextField		valueField25		= new JTextField(ExtendedSectionC.initialValue25, ExtendedSectionC.columns[25]);


private	JTextField		valueField26		= new JTextField(ExtendedSectionC.initialValue26, ExtendedSectionC.columns[26]);


private	JTextField		valueField27		= new JTextField(ExtendedSectionC.initialValue27, ExtendedSectionC.columns[27]);


private	JTextField		valueField28		= new JTextField(ExtendedSectionC.initialValue28, ExtendedSectionC.columns[28]);


private	JTextField		valueField29		= new JTextField(ExtendedSectionC.initialValue29, ExtendedSectionC.columns[29]);


private	JTextField		valueField30		= new JTextField(ExtendedSectionC.initialValue30, ExtendedSectionC.columns[30]);


private	JTextField		valueField31		= new JTextField(ExtendedSectionC.initialValue31, ExtendedSectionC.columns[31]);


private	JTextField		valueField32		= new JTextField(ExtendedSectionC.initialValue32, ExtendedSectionC.columns[32]);


private	JTextField		valueField33		= new JTextField(ExtendedSectionC.initialValue33, ExtendedSectionC.columns[33]);


private	JTextField		valueField34		= new JTextField(ExtendedSectionC.initialValue34, ExtendedSectionC.columns[34]);


private	JTextField		valueField35		= new JTextField(ExtendedSectionC.initialValue35, ExtendedSectionC.columns[35]);


private	JTextField		valueField36		= new JTextField(ExtendedSectionC.initialValue36, ExtendedSectionC.columns[36]);


private	JTextField		valueField37		= new JTextField(ExtendedSectionC.initialValue37, ExtendedSectionC.columns[37]);


private	JTextField		valueField38		= new JTextField(ExtendedSectionC.initialValue38, ExtendedSectionC.columns[38]);


private	JTextField		valueField39		= new JTextField(ExtendedSectionC.initialValue39, ExtendedSectionC.columns[39]);


private	JTextField		valueField40		= new JTextField(ExtendedSectionC.initialValue40, ExtendedSectionC.columns[40]);


private	JTextField		valueField41		= new JTextField(ExtendedSectionC.initialValue41, ExtendedSectionC.columns[41]);


private	JTextField		valueField42		= new JTextField(ExtendedSectionC.initialValue42, ExtendedSectionC.columns[42]);


private	JTextField		valueField43		= new JTextField(ExtendedSectionC.initialValue43, ExtendedSectionC.columns[43]);


private	JTextField		valueField44		= new JTextField(ExtendedSectionC.initialValue44, ExtendedSectionC.columns[44]);


private	JTextField		valueField45		= new JTextField(ExtendedSectionC.initialValue45, ExtendedSectionC.columns[45]);


private	JTextField		valueField46		= new JTextField(ExtendedSectionC.initialValue46, ExtendedSectionC.columns[46]);


private	JTextField		valueField47		= new JTextField(ExtendedSectionC.initialValue47, ExtendedSectionC.columns[47]);


private	JTextField		valueField48		= new JTextField(ExtendedSectionC.initialValue48, ExtendedSectionC.columns[48]);


private	JTextField		valueField49		= new JTextField(ExtendedSectionC.initialValue49, ExtendedSectionC.columns[49]);


private	JTextField		valueField50		= new JTextField(ExtendedSectionC.initialValue50, ExtendedSectionC.columns[50]);


private	JTextField		valueField51		= new JTextField(ExtendedSectionC.initialValue51, ExtendedSectionC.columns[51]);


private	JTextField		valueField52		= new JTextField(ExtendedSectionC.initialValue52, ExtendedSectionC.columns[52]);







/**
 * Moves the shared constraints to one cell. It sets column, row, column span, a height of exactly
 * one row, and the two weights. Fill, anchor and insets keep whatever they held before, which is
 * why callers set fill and anchor after calling it. Example: setGridCell(g, 2, 7, 2, 10, 4) covers
 * columns 2 and 3 of row 7, with horizontal weight 10 and vertical weight 4.
 */
private static void setGridCell(
GridBagConstraints gbc,
int gridx,
int gridy,
int gridwidth,
int weightx,
int weighty)
{
// GridBagLayout.setConstraints stores a copy of the constraints. Rewriting these fields for the
// next component therefore does not move components that were already added.
gbc.gridx = gridx;
gbc.gridy = gridy;
gbc.gridwidth = gridwidth;
gbc.gridheight = 1;
gbc.weightx = weightx;
gbc.weighty = weighty;
}



/**
 * Order matters here. Listeners go on before any value is set, and state stays 0 while the combo
 * boxes are filled. Only at the end are state set to 99 and Globals.modified cleared, so building
 * the form does not leave it marked as edited. The constructor needs at least 53 entries in
 * captions and columns, and non-null hiddenFlags entries 6, 15, 17, 24, 25, 51 and 52, because
 * equals is called on them.
 */
public PaymentFrame()
{
super(Globals.frameTitle);

// Keeps the frame hidden while it is assembled; nothing in this constructor makes it visible.
setVisible(false);

// Each registered text field marks the form modified on any insert, removal or attribute change.
// These listeners do not check state, so changes during construction are cancelled by the reset of
// Globals.modified at the end of the constructor.
valueField0.getDocument().addDocumentListener(this);
valueField4.getDocument().addDocumentListener(this);
valueField5.getDocument().addDocumentListener(this);
valueField6.getDocument().addDocumentListener(this);
valueField7.getDocument().addDocumentListener(this);
valueField8.getDocument().addDocumentListener(this);
valueField9.getDocument().addDocumentListener(this);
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

// Combo box changes go to itemStateChanged, which counts them only once state is 99. The
// setSelectedItem calls further down fire item events while state is still 0, so those are
// ignored.
modeBox.addItemListener(this);
sizeBox.addItemListener(this);
speedBox.addItemListener(this);
sourceBox.addItemListener(this);
slot1Box.addItemListener(this);
slot2Box.addItemListener(this);
slot3Box.addItemListener(this);
slot4Box.addItemListener(this);
slot5Box.addItemListener(this);
slot6Box.addItemListener(this);
slot7Box.addItemListener(this);
slot8Box.addItemListener(this);
slot9Box.addItemListener(this);
slot10Box.addItemListener(this);
slot11Box.addItemListener(this);
slot12Box.addItemListener(this);
slot13Box.addItemListener(this);
slot14Box.addItemListener(this);
slot15Box.addItemListener(this);
slot16Box.addItemListener(this);

// In read-only mode the listened-to text fields become non-editable, so typing cannot set
// Globals.modified through them. Their text is still displayed and is still copied on Save.
if(AppLoader.readOnly)
{
/*	Lock the text fields in read-only mode	*/
valueField0.setEditable(false);
valueField4.setEditable(false);
valueField5.setEditable(false);
valueField6.setEditable(false);
valueField7.setEditable(false);
valueField8.setEditable(false);
valueField9.setEditable(false);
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
}

// A disabled combo box cannot be changed by the user, so in read-only mode these boxes raise no
// user item events.
if(AppLoader.readOnly)
{
modeBox.setEnabled(false);
sizeBox.setEnabled(false);
speedBox.setEnabled(false);
sourceBox.setEnabled(false);
slot1Box.setEnabled(false);
slot2Box.setEnabled(false);
slot3Box.setEnabled(false);
slot4Box.setEnabled(false);
slot5Box.setEnabled(false);
slot6Box.setEnabled(false);
slot7Box.setEnabled(false);
slot8Box.setEnabled(false);
slot9Box.setEnabled(false);
slot10Box.setEnabled(false);
slot11Box.setEnabled(false);
slot12Box.setEnabled(false);
slot13Box.setEnabled(false);
slot14Box.setEnabled(false);
slot15Box.setEnabled(false);
slot16Box.setEnabled(false);
}

// Fonts and the header colour are resolved once per frame. screenDataFont and screenDataColor both
// come from Globals.screenCaptionStyleKey, so one style key controls both the font and the colour
// of the header text in row 0.
Font paymentFont			= FontLoader.loadFont(Globals.paymentFontKey);
Font screenDataFont			= FontLoader.loadFont(Globals.screenCaptionStyleKey);
Color screenDataColor			= ColorLookup.lookupColorByKey(Globals.screenCaptionStyleKey);
// These three fonts are built directly as bold fonts, using names and sizes held in Globals
// instead of style keys.
Font screenTitleFont			= new Font(Globals.gpayFontName, Font.BOLD, Globals.gpayFontSize);
Font headerFont				= new Font(Globals.headerFontName, Font.BOLD, Globals.headerFontSize);
Font statusFont				= new Font(Globals.statusFontName, Font.BOLD, Globals.statusFontSize);



// This must be set before the first setSelectedItem call below, so that the item events it fires
// are not counted as edits.
state = 0;

// The screen field shows the current session mode. actionPerformed later writes the shortened form
// of this text back to AppLoader.sessionMode.
screenField.setText(			AppLoader.sessionMode);
// This assignment has to come before the header label is created below, because that label reads
// the static field.
headerText				= Globals.headerText;

// Stored value 2 is displayed through its entry in Globals.valueLookupTable rather than as raw
// text.
valueLabel.setText(						LabelLookup.lookupValue(ExtendedSectionC.initialValue2, Globals.valueLookupTable));
// describeKey turns stored value 3 into choice text. A non-editable JComboBox ignores
// setSelectedItem for an item that is not in its list, so a description that matches no choice
// leaves the first choice selected.
String sourceValue					= LabelLookup.describeKey(ExtendedSectionC.initialValue3, Globals.sourceLookupTable);
sourceBox.setSelectedItem(sourceValue);

// Every visible control goes into this one panel. Rows run from 0 at the top to 92 for the menu
// button, and GridBagLayout gives row numbers without components no height, so gaps in the
// numbering cost no space.
JPanel contentPane				= new JPanel();

// A single constraints object is reused for every component, with each component's cell set just
// before it is added.
GridBagConstraints grid1			= new GridBagConstraints();
GridBagLayout layout1				= new GridBagLayout();
contentPane.setLayout(layout1);
contentPane.setBackground(Globals.panelBackground);

/*	Set format for save and menu buttons	*/
ComponentStyler.styleButtonAlt(saveButton);
// The save and menu buttons get the alternate button style; the payment, screen and help buttons
// keep the default style.
ComponentStyler.styleButtonAlt(menuButton);


/*	Payment input field	*/
setGridCell(grid1, 0, 0, 1, 10,   0);
// Row 0 holds, in columns 0 to 12: the payment field, its label, the payment button, a spacer, the
// header text spanning five columns, the screen field, its label, another spacer and the screen
// button. Only the payment field has a horizontal weight in this row.
grid1.anchor = GridBagConstraints.NORTHWEST;
paymentField	.setFont(paymentFont);
paymentField	.setBackground(Globals.paymentFieldBackground);
layout1.setConstraints(paymentField, grid1);
contentPane.add(paymentField);

// The "Payment" label text is fixed in code, unlike the button texts, which come from AppLoader.
setGridCell(grid1, 1, 0, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel paymentLabel = new JLabel("Payment", SwingConstants.LEFT);
layout1.setConstraints(paymentLabel, grid1);
contentPane.add(paymentLabel);


/*	Payment button	*/
setGridCell(grid1, 2, 0, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
// Each button's action listener is attached where the button is placed. A button that is not
// placed, such as save when saving is disabled, never reaches actionPerformed.
paymentButton.addActionListener(this);
layout1.setConstraints(paymentButton, grid1);
contentPane.add(paymentButton);

/*	space	*/
setGridCell(grid1, 3, 0, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
// A four-space label keeps a gap between the payment button and the header text.
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spaceLabel1 = new JLabel("    ");
layout1.setConstraints(spaceLabel1, grid1);
contentPane.add(spaceLabel1);

/*	Header text before the screen field, as the charge code window's	*/
setGridCell(grid1, 4, 0, 5, 0,   0); grid1.fill = GridBagConstraints.NONE;
// The header text spans columns 4 to 8, so the screen field starts at column 9. Widening this span
// means moving every cell that follows it in row 0.
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel	screen_label;
(screen_label = new JLabel(AppLoader.headerText, SwingConstants.LEFT)).setFont(screenDataFont);
screen_label.setForeground(screenDataColor);
layout1.setConstraints(screen_label, grid1);
contentPane.add(screen_label);


/*	Screen input field	*/
setGridCell(grid1, 9,  0, 1, 0,  0);
// The screen field uses the payment font, but its own background and foreground colours from
// Globals.
grid1.anchor = GridBagConstraints.NORTHWEST;
screenField	.setFont(paymentFont);
screenField	.setBackground(Globals.fieldBackground);
layout1.setConstraints(screenField, grid1); screenField.setForeground(Globals.screenFieldForeground);
contentPane.add(screenField);

setGridCell(grid1, 10, 0, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel screenLabel = new JLabel("Screen", SwingConstants.LEFT);
layout1.setConstraints(screenLabel, grid1);
contentPane.add(screenLabel);

setGridCell(grid1, 11, 0, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spaceLabel2 = new JLabel("  ");
layout1.setConstraints(spaceLabel2, grid1);
contentPane.add(spaceLabel2);


/*	Screen button	*/
setGridCell(grid1, 12, 0, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
screenButton.addActionListener(this);
layout1.setConstraints(screenButton, grid1);
contentPane.add(screenButton);


/*	Label for screen title	*/
setGridCell(grid1, 0, 1, 1, 10,   0); grid1.fill = GridBagConstraints.NONE;
// Row 1 holds only the frame title. Rows 2 and 3 have no components and take no height, so the
// header row 4 follows directly.
grid1.anchor = GridBagConstraints.NORTHWEST;


// The frame title is repeated inside the form in the bold title font.
JLabel gpayTitle;
(gpayTitle     =new JLabel(Globals.frameTitle,SwingConstants.LEFT)).setFont(screenTitleFont);
layout1.setConstraints(gpayTitle, grid1);
contentPane.add(gpayTitle);


/*	Screen header	*/
setGridCell(grid1, 0, 4, 4, 10,   0); grid1.fill = GridBagConstraints.NONE;
// headerText is read here, after the constructor set it from Globals.headerText. The label spans
// four columns and centres its text.
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel screenTitle;
(screenTitle    =new JLabel(headerText,SwingConstants.CENTER)).setFont(headerFont);
layout1.setConstraints(screenTitle, grid1);
contentPane.add(screenTitle);


/*	Status message	*/
setGridCell(grid1, 2, 5, 9, 10,   0); grid1.fill = GridBagConstraints.NONE;
// The status message spans nine columns from column 2 of row 5. The help button, when shown, also
// sits in row 5, at column 10.
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel statusLabel;
(statusLabel = new JLabel(AppLoader.statusMessage,SwingConstants.LEFT)).setFont(statusFont);
// A pending notice colours the status text for this frame only, because the flag is cleared
// straight away. If an error is flagged as well, the error colour wins, because its check runs
// second.
if(Globals.noticePending != 0)
	{statusLabel.setForeground(Globals.noticeColor); Globals.noticePending = 0;}
if(AppLoader.errorFlag != 0)
	statusLabel.setForeground(Globals.errorColor);
layout1.setConstraints(statusLabel, grid1);
contentPane.add(statusLabel);


// The help button appears only when an error is flagged. It has two listeners:
// ErrorDialogListener, and this frame. This frame's actionPerformed has no branch for help, but it
// still rewrites AppLoader.sessionMode from the screen field and blanks AppLoader.statusMessage.
if(AppLoader.errorFlag != 0)
{
/*	Help button	*/
setGridCell(grid1, 10, 5, 9, 10,   0); grid1.fill = GridBagConstraints.NONE;
// The tooltip text comes from Globals, so it can be changed without touching the layout.
helpButton.setToolTipText(Globals.helpToolTip);
helpButton.addActionListener(this);
helpButton.addActionListener(new ErrorDialogListener());
layout1.setConstraints(helpButton, grid1);
contentPane.add(helpButton);
}


/*	space	*/
setGridCell(grid1, 0, 6, 1, 10,   0); grid1.fill = GridBagConstraints.NONE;
// A one-space label in row 6 separates the header area from the value rows.
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spacelabel0 = new JLabel(" ");
layout1.setConstraints(spacelabel0, grid1);
contentPane.add(spacelabel0);



// Each slot box selects the description of its stored value, using index n plus 25 for slot n. If
// a width is configured, the box sizes itself from a prototype cut from Globals.prototypePadding.
// columns[k] must not exceed that string's length, or substring throws
// StringIndexOutOfBoundsException. A width of zero skips the prototype, so the box sizes itself
// from its items. Example: columns[26] = 6 gives slot1Box a six-character prototype.
String slot1Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue26, Globals.slotLookupTable);
slot1Box.setSelectedItem(slot1Value);
if(ExtendedSectionC.columns[26] != 0)
{
	// A prototype display value makes JComboBox compute its width from that string instead of
	// measuring every item.
	String slot1Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[26]);
	slot1Box.setPrototypeDisplayValue(slot1Prototype);
}
slot1Box.setBackground(Globals.fieldBackground);

String slot2Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue27, Globals.slotLookupTable);
slot2Box.setSelectedItem(slot2Value);
if(ExtendedSectionC.columns[27] != 0)
{
	String slot2Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[27]);
	slot2Box.setPrototypeDisplayValue(slot2Prototype);
}
slot2Box.setBackground(Globals.fieldBackground);

String slot3Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue28, Globals.slotLookupTable);
slot3Box.setSelectedItem(slot3Value);
if(ExtendedSectionC.columns[28] != 0)
{
	String slot3Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[28]);
	slot3Box.setPrototypeDisplayValue(slot3Prototype);
}
slot3Box.setBackground(Globals.fieldBackground);

String slot4Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue29, Globals.slotLookupTable);
slot4Box.setSelectedItem(slot4Value);
if(ExtendedSectionC.columns[29] != 0)
{
	String slot4Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[29]);
	slot4Box.setPrototypeDisplayValue(slot4Prototype);
}
slot4Box.setBackground(Globals.fieldBackground);

String slot5Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue30, Globals.slotLookupTable);
slot5Box.setSelectedItem(slot5Value);
if(ExtendedSectionC.columns[30] != 0)
{
	String slot5Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[30]);
	slot5Box.setPrototypeDisplayValue(slot5Prototype);
}
slot5Box.setBackground(Globals.fieldBackground);

String slot6Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue31, Globals.slotLookupTable);
slot6Box.setSelectedItem(slot6Value);
if(ExtendedSectionC.columns[31] != 0)
{
	String slot6Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[31]);
	slot6Box.setPrototypeDisplayValue(slot6Prototype);
}
slot6Box.setBackground(Globals.fieldBackground);

String slot7Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue32, Globals.slotLookupTable);
slot7Box.setSelectedItem(slot7Value);
if(ExtendedSectionC.columns[32] != 0)
{
	String slot7Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[32]);
	slot7Box.setPrototypeDisplayValue(slot7Prototype);
}
slot7Box.setBackground(Globals.fieldBackground);

String slot8Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue33, Globals.slotLookupTable);
slot8Box.setSelectedItem(slot8Value);
if(ExtendedSectionC.columns[33] != 0)
{
	String slot8Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[33]);
	slot8Box.setPrototypeDisplayValue(slot8Prototype);
}
slot8Box.setBackground(Globals.fieldBackground);

String slot9Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue34, Globals.slotLookupTable);
slot9Box.setSelectedItem(slot9Value);
if(ExtendedSectionC.columns[34] != 0)
{
	String slot9Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[34]);
	slot9Box.setPrototypeDisplayValue(slot9Prototype);
}
slot9Box.setBackground(Globals.fieldBackground);

String slot10Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue35, Globals.slotLookupTable);
slot10Box.setSelectedItem(slot10Value);
if(ExtendedSectionC.columns[35] != 0)
{
	String slot10Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[35]);
	slot10Box.setPrototypeDisplayValue(slot10Prototype);
}
slot10Box.setBackground(Globals.fieldBackground);

String slot11Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue36, Globals.slotLookupTable);
slot11Box.setSelectedItem(slot11Value);
if(ExtendedSectionC.columns[36] != 0)
{
	String slot11Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[36]);
	slot11Box.setPrototypeDisplayValue(slot11Prototype);
}
slot11Box.setBackground(Globals.fieldBackground);

String slot12Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue37, Globals.slotLookupTable);
slot12Box.setSelectedItem(slot12Value);
if(ExtendedSectionC.columns[37] != 0)
{
	String slot12Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[37]);
	slot12Box.setPrototypeDisplayValue(slot12Prototype);
}
slot12Box.setBackground(Globals.fieldBackground);

String slot13Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue38, Globals.slotLookupTable);
slot13Box.setSelectedItem(slot13Value);
if(ExtendedSectionC.columns[38] != 0)
{
	String slot13Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[38]);
	slot13Box.setPrototypeDisplayValue(slot13Prototype);
}
slot13Box.setBackground(Globals.fieldBackground);

String slot14Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue39, Globals.slotLookupTable);
slot14Box.setSelectedItem(slot14Value);
if(ExtendedSectionC.columns[39] != 0)
{
	String slot14Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[39]);
	slot14Box.setPrototypeDisplayValue(slot14Prototype);
}
slot14Box.setBackground(Globals.fieldBackground);

String slot15Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue40, Globals.slotLookupTable);
slot15Box.setSelectedItem(slot15Value);
if(ExtendedSectionC.columns[40] != 0)
{
	String slot15Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[40]);
	slot15Box.setPrototypeDisplayValue(slot15Prototype);
}
slot15Box.setBackground(Globals.fieldBackground);

// Slot 16 is the last slot box and reads stored value 41, the highest slot index.
String slot16Value					= LabelLookup.describeKey(ExtendedSectionC.initialValue41, Globals.slotLookupTable);
slot16Box.setSelectedItem(slot16Value);
if(ExtendedSectionC.columns[41] != 0)
{
	String slot16Prototype = Globals.prototypePadding.substring(0, ExtendedSectionC.columns[41]);
	slot16Box.setPrototypeDisplayValue(slot16Prototype);
}
slot16Box.setBackground(Globals.fieldBackground);


// From here on, each value gets a caption cell two columns wide and a field cell two columns wide
// beside it. Left-hand pairs use columns 0 and 2, and right-hand pairs use columns 4 and 6. Rows 7
// and 8 are the exception: their captions start at column 2 and their fields at column 4.
setGridCell(grid1, 2,  7, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
// Only captions 0 and 1 get the key caption colour; the other captions keep the label default
// unless marked optional.
caption0.setFont(					Globals.captionFont);
layout1.setConstraints(caption0,   grid1); caption0.setForeground(Globals.keyCaptionColor);
contentPane.add(caption0);

setGridCell(grid1, 3,  7, 1, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
layout1.setConstraints(titleLabel,   grid1);
contentPane.add(titleLabel);


// Fields get vertical weight 4 and captions 0, so any extra height is shared among field rows.
setGridCell(grid1, 4,  7, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField0.setFont(				Globals.fieldFont);
valueField0.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField0,   grid1);
contentPane.add(valueField0);


setGridCell(grid1, 2,  8, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption1.setFont(					Globals.captionFont);
layout1.setConstraints(caption1,   grid1); caption1.setForeground(Globals.keyCaptionColor);
contentPane.add(caption1);

setGridCell(grid1, 4,  8, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField1.setFont(				Globals.fieldFont);
valueField1.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField1,   grid1);
contentPane.add(valueField1);

// Value 2 starts the main left-hand block at column 0 of row 9. Values 2 to 14 then take one row
// each, up to row 21.
setGridCell(grid1, 0,  9, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption2.setFont(					Globals.captionFont);
layout1.setConstraints(caption2,   grid1);
contentPane.add(caption2);


// The label for value 2 gets the field font, so it lines up visually with the editable fields
// around it.
setGridCell(grid1, 2,  9, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueLabel.setFont(				Globals.fieldFont);
valueLabel.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueLabel,   grid1);
contentPane.add(valueLabel);


setGridCell(grid1, 0, 10, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption3.setFont(					Globals.captionFont);
layout1.setConstraints(caption3,   grid1);
contentPane.add(caption3);

// sourceBox takes row 10, where a text field for value 3 would otherwise be.
setGridCell(grid1, 2, 10, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
sourceBox.setFont(					Globals.fieldFont);
sourceBox.setBackground(					Globals.fieldBackground);
layout1.setConstraints(sourceBox,   grid1);
contentPane.add(sourceBox);


setGridCell(grid1, 0, 11, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption4.setFont(					Globals.captionFont);
layout1.setConstraints(caption4,   grid1);
contentPane.add(caption4);

setGridCell(grid1, 2, 11, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField4.setFont(				Globals.fieldFont);
valueField4.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField4,   grid1);
contentPane.add(valueField4);


setGridCell(grid1, 0, 12, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption5.setFont(					Globals.captionFont);
layout1.setConstraints(caption5,   grid1);
contentPane.add(caption5);

setGridCell(grid1, 2, 12, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField5.setFont(				Globals.fieldFont);
valueField5.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField5,   grid1);
contentPane.add(valueField5);


// Value 6 is placed only when hiddenFlags[6] is not "X". When hidden, its field still exists,
// still has its listener and still has its initial text copied on Save. A shown optional field
// gets the optional caption colour and the optional text colour.
if(!(ExtendedSectionC.hiddenFlags[6]).equals("X"))
{
setGridCell(grid1, 0, 13, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption6.setFont(					Globals.captionFont); caption6.setForeground(Globals.optionalCaptionColor);
layout1.setConstraints(caption6,   grid1);
contentPane.add(caption6);

setGridCell(grid1, 2, 13, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField6.setFont(				Globals.fieldFont); valueField6.setForeground(Globals.optionalFieldForeground);
valueField6.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField6,   grid1);
contentPane.add(valueField6);
}


setGridCell(grid1, 0, 14, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption7.setFont(					Globals.captionFont);
layout1.setConstraints(caption7,   grid1);
contentPane.add(caption7);

setGridCell(grid1, 2, 14, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField7.setFont(				Globals.fieldFont);
valueField7.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField7,   grid1);
contentPane.add(valueField7);


setGridCell(grid1, 0, 15, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption8.setFont(					Globals.captionFont);
layout1.setConstraints(caption8,   grid1);
contentPane.add(caption8);

setGridCell(grid1, 2, 15, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField8.setFont(				Globals.fieldFont);
valueField8.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField8,   grid1);
contentPane.add(valueField8);


setGridCell(grid1, 0, 16, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption9.setFont(					Globals.captionFont);
layout1.setConstraints(caption9,   grid1);
contentPane.add(caption9);

setGridCell(grid1, 2, 16, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField9.setFont(				Globals.fieldFont);
valueField9.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField9,   grid1);
contentPane.add(valueField9);


setGridCell(grid1, 0, 17, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption10.setFont(					Globals.captionFont);
layout1.setConstraints(caption10,   grid1);
contentPane.add(caption10);

setGridCell(grid1, 2, 17, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField10.setFont(				Globals.fieldFont);
valueField10.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField10,   grid1);
contentPane.add(valueField10);


setGridCell(grid1, 0, 18, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption11.setFont(					Globals.captionFont);
layout1.setConstraints(caption11,   grid1);
contentPane.add(caption11);

setGridCell(grid1, 2, 18, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField11.setFont(				Globals.fieldFont);
valueField11.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField11,   grid1);
contentPane.add(valueField11);


setGridCell(grid1, 0, 19, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption12.setFont(					Globals.captionFont);
layout1.setConstraints(caption12,   grid1);
contentPane.add(caption12);

setGridCell(grid1, 2, 19, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField12.setFont(				Globals.fieldFont);
valueField12.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField12,   grid1);
contentPane.add(valueField12);


setGridCell(grid1, 0, 20, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption13.setFont(					Globals.captionFont);
layout1.setConstraints(caption13,   grid1);
contentPane.add(caption13);

setGridCell(grid1, 2, 20, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField13.setFont(				Globals.fieldFont);
valueField13.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField13,   grid1);
contentPane.add(valueField13);


setGridCell(grid1, 0, 21, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption14.setFont(					Globals.captionFont);
layout1.setConstraints(caption14,   grid1);
contentPane.add(caption14);

setGridCell(grid1, 2, 21, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField14.setFont(				Globals.fieldFont);
valueField14.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField14,   grid1);
contentPane.add(valueField14);


// Value 15 follows the same hidden-flag rule in row 22, below value 14.
if(!(ExtendedSectionC.hiddenFlags[15]).equals("X"))
{
setGridCell(grid1, 0, 22, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption15.setFont(					Globals.captionFont); caption15.setForeground(Globals.optionalCaptionColor);
layout1.setConstraints(caption15,   grid1);
contentPane.add(caption15);

setGridCell(grid1, 2, 22, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField15.setFont(				Globals.fieldFont); valueField15.setForeground(Globals.optionalFieldForeground);
valueField15.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField15,   grid1);
contentPane.add(valueField15);
}


// The right-hand column starts at row 12 with value 16, beside value 5. Row 14 and row 15 have
// nothing on the right.
setGridCell(grid1, 4, 12, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption16.setFont(					Globals.captionFont);
layout1.setConstraints(caption16,   grid1);
contentPane.add(caption16);

setGridCell(grid1, 6, 12, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField16.setFont(				Globals.fieldFont);
valueField16.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField16,   grid1);
contentPane.add(valueField16);


// Value 17, beside value 6 in row 13, uses its own hidden flag. Either one of the pair can
// therefore appear without the other.
if(!(ExtendedSectionC.hiddenFlags[17]).equals("X"))
{
setGridCell(grid1, 4, 13, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption17.setFont(					Globals.captionFont); caption17.setForeground(Globals.optionalCaptionColor);
layout1.setConstraints(caption17,   grid1);
contentPane.add(caption17);

setGridCell(grid1, 6, 13, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField17.setFont(				Globals.fieldFont); valueField17.setForeground(Globals.optionalFieldForeground);
valueField17.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField17,   grid1);
contentPane.add(valueField17);
}


// Values 18 to 23 fill rows 16 to 21 on the right, beside values 9 to 14.
setGridCell(grid1, 4, 16, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption18.setFont(					Globals.captionFont);
layout1.setConstraints(caption18,   grid1);
contentPane.add(caption18);

setGridCell(grid1, 6, 16, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField18.setFont(				Globals.fieldFont);
valueField18.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField18,   grid1);
contentPane.add(valueField18);


setGridCell(grid1, 4, 17, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption19.setFont(					Globals.captionFont);
layout1.setConstraints(caption19,   grid1);
contentPane.add(caption19);

setGridCell(grid1, 6, 17, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField19.setFont(				Globals.fieldFont);
valueField19.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField19,   grid1);
contentPane.add(valueField19);


setGridCell(grid1, 4, 18, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption20.setFont(					Globals.captionFont);
layout1.setConstraints(caption20,   grid1);
contentPane.add(caption20);

setGridCell(grid1, 6, 18, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField20.setFont(				Globals.fieldFont);
valueField20.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField20,   grid1);
contentPane.add(valueField20);


setGridCell(grid1, 4, 19, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption21.setFont(					Globals.captionFont);
layout1.setConstraints(caption21,   grid1);
contentPane.add(caption21);

setGridCell(grid1, 6, 19, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField21.setFont(				Globals.fieldFont);
valueField21.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField21,   grid1);
contentPane.add(valueField21);


setGridCell(grid1, 4, 20, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption22.setFont(					Globals.captionFont);
layout1.setConstraints(caption22,   grid1);
contentPane.add(caption22);

setGridCell(grid1, 6, 20, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField22.setFont(				Globals.fieldFont);
valueField22.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField22,   grid1);
contentPane.add(valueField22);


setGridCell(grid1, 4, 21, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption23.setFont(					Globals.captionFont);
layout1.setConstraints(caption23,   grid1);
contentPane.add(caption23);

setGridCell(grid1, 6, 21, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField23.setFont(				Globals.fieldFont);
valueField23.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField23,   grid1);
contentPane.add(valueField23);


// Value 24 sits at the right of row 22, beside value 15, and follows the optional rules.
if(!(ExtendedSectionC.hiddenFlags[24]).equals("X"))
{
setGridCell(grid1, 4, 22, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption24.setFont(					Globals.captionFont); caption24.setForeground(Globals.optionalCaptionColor);
layout1.setConstraints(caption24,   grid1);
contentPane.add(caption24);

setGridCell(grid1, 6, 22, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField24.setFont(				Globals.fieldFont); valueField24.setForeground(Globals.optionalFieldForeground);
valueField24.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField24,   grid1);
contentPane.add(valueField24);
}


// Value 25 continues the left column in row 23, with the optional colours.
if(!(ExtendedSectionC.hiddenFlags[25]).equals("X"))
{
setGridCell(grid1, 0, 23, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption25.setFont(					Globals.captionFont); caption25.setForeground(Globals.optionalCaptionColor);
layout1.setConstraints(caption25,   grid1);
contentPane.add(caption25);

setGridCell(grid1, 2, 23, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField25.setFont(				Globals.fieldFont); valueField25.setForeground(Globals.optionalFieldForeground);
valueField25.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField25,   grid1);
contentPane.add(valueField25);
}


// Four-space labels in column 0 with no weight act as vertical gaps between groups. This one
// separates the text values from the first group of slot boxes.
setGridCell(grid1, 0, 24, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spacelabel2 = new JLabel("    ");
layout1.setConstraints(spacelabel2, grid1);
contentPane.add(spacelabel2);



// Slot boxes 1 to 6 fill rows 25 to 28. Slots 4 and 6 take the right-hand cells of rows 27 and 28.
setGridCell(grid1, 0, 25, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption26.setFont(					Globals.captionFont);
layout1.setConstraints(caption26,   grid1);
contentPane.add(caption26);

setGridCell(grid1, 2, 25, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
slot1Box.setFont(					Globals.fieldFont);
slot1Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot1Box,   grid1);
contentPane.add(slot1Box);


setGridCell(grid1, 0, 26, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption27.setFont(					Globals.captionFont);
layout1.setConstraints(caption27,   grid1);
contentPane.add(caption27);

setGridCell(grid1, 2, 26, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
slot2Box.setFont(					Globals.fieldFont);
slot2Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot2Box,   grid1);
contentPane.add(slot2Box);


setGridCell(grid1, 0, 27, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption28.setFont(					Globals.captionFont);
layout1.setConstraints(caption28,   grid1);
contentPane.add(caption28);

setGridCell(grid1, 2, 27, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
slot3Box.setFont(					Globals.fieldFont);
slot3Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot3Box,   grid1);
contentPane.add(slot3Box);


// Slot 4 shares row 27 with slot 3, at columns 4 and 6.
setGridCell(grid1, 4, 27, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption29.setFont(					Globals.captionFont);
layout1.setConstraints(caption29,   grid1);
contentPane.add(caption29);

setGridCell(grid1, 6, 27, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
slot4Box.setFont(					Globals.fieldFont);
slot4Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot4Box,   grid1);
contentPane.add(slot4Box);


setGridCell(grid1, 0, 28, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption30.setFont(					Globals.captionFont);
layout1.setConstraints(caption30,   grid1);
contentPane.add(caption30);

setGridCell(grid1, 2, 28, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
slot5Box.setFont(					Globals.fieldFont);
slot5Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot5Box,   grid1);
contentPane.add(slot5Box);


setGridCell(grid1, 4, 28, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption31.setFont(					Globals.captionFont);
layout1.setConstraints(caption31,   grid1);
contentPane.add(caption31);

// Fill is not reset on this and the following slot cells. It is still NONE from the earlier
// assignments, which is also the default for GridBagConstraints.
setGridCell(grid1, 6, 28, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot6Box.setFont(					Globals.fieldFont);
slot6Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot6Box,   grid1);
contentPane.add(slot6Box);


// A gap in row 29 separates slots 1 to 6 from slots 7 to 9.
setGridCell(grid1, 0, 29, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spacelabel3 = new JLabel("    ");
layout1.setConstraints(spacelabel3, grid1);
contentPane.add(spacelabel3);



// Slots 7 to 9 take rows 30 to 32 in the left-hand columns only.
setGridCell(grid1, 0, 30, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption32.setFont(					Globals.captionFont);
layout1.setConstraints(caption32,   grid1);
contentPane.add(caption32);

setGridCell(grid1, 2, 30, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot7Box.setFont(					Globals.fieldFont);
slot7Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot7Box,   grid1);
contentPane.add(slot7Box);


setGridCell(grid1, 0, 31, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption33.setFont(					Globals.captionFont);
layout1.setConstraints(caption33,   grid1);
contentPane.add(caption33);

setGridCell(grid1, 2, 31, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot8Box.setFont(					Globals.fieldFont);
slot8Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot8Box,   grid1);
contentPane.add(slot8Box);


setGridCell(grid1, 0, 32, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption34.setFont(					Globals.captionFont);
layout1.setConstraints(caption34,   grid1);
contentPane.add(caption34);

setGridCell(grid1, 2, 32, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot9Box.setFont(					Globals.fieldFont);
slot9Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot9Box,   grid1);
contentPane.add(slot9Box);


// This gap is in row 33. Row 34 holds no component and takes no height, so slot 10 appears
// directly after the gap.
setGridCell(grid1, 0, 33, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spacelabel4 = new JLabel("    ");
layout1.setConstraints(spacelabel4, grid1);
contentPane.add(spacelabel4);



// Slot 10 stands alone in row 35, between two gaps.
setGridCell(grid1, 0, 35, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption35.setFont(					Globals.captionFont);
layout1.setConstraints(caption35,   grid1);
contentPane.add(caption35);

setGridCell(grid1, 2, 35, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot10Box.setFont(					Globals.fieldFont);
slot10Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot10Box,   grid1);
contentPane.add(slot10Box);


// This gap is in row 36, between slot 10 and the block of slots 11 to 16.
setGridCell(grid1, 0, 36, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spacelabel5 = new JLabel("    ");
layout1.setConstraints(spacelabel5, grid1);
contentPane.add(spacelabel5);



// Slots 11 to 16 take rows 37 to 42.
setGridCell(grid1, 0, 37, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption36.setFont(					Globals.captionFont);
layout1.setConstraints(caption36,   grid1);
contentPane.add(caption36);

setGridCell(grid1, 2, 37, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot11Box.setFont(					Globals.fieldFont);
slot11Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot11Box,   grid1);
contentPane.add(slot11Box);


setGridCell(grid1, 0, 38, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption37.setFont(					Globals.captionFont);
layout1.setConstraints(caption37,   grid1);
contentPane.add(caption37);

setGridCell(grid1, 2, 38, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot12Box.setFont(					Globals.fieldFont);
slot12Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot12Box,   grid1);
contentPane.add(slot12Box);


setGridCell(grid1, 0, 39, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption38.setFont(					Globals.captionFont);
layout1.setConstraints(caption38,   grid1);
contentPane.add(caption38);

setGridCell(grid1, 2, 39, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot13Box.setFont(					Globals.fieldFont);
slot13Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot13Box,   grid1);
contentPane.add(slot13Box);


setGridCell(grid1, 0, 40, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption39.setFont(					Globals.captionFont);
layout1.setConstraints(caption39,   grid1);
contentPane.add(caption39);

setGridCell(grid1, 2, 40, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot14Box.setFont(					Globals.fieldFont);
slot14Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot14Box,   grid1);
contentPane.add(slot14Box);


setGridCell(grid1, 0, 41, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption40.setFont(					Globals.captionFont);
layout1.setConstraints(caption40,   grid1);
contentPane.add(caption40);

setGridCell(grid1, 2, 41, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot15Box.setFont(					Globals.fieldFont);
slot15Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot15Box,   grid1);
contentPane.add(slot15Box);


setGridCell(grid1, 0, 42, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption41.setFont(					Globals.captionFont);
layout1.setConstraints(caption41,   grid1);
contentPane.add(caption41);

setGridCell(grid1, 2, 42, 2, 10,   4);
grid1.anchor = GridBagConstraints.NORTHWEST;
slot16Box.setFont(					Globals.fieldFont);
slot16Box.setBackground(					Globals.fieldBackground);
layout1.setConstraints(slot16Box,   grid1);
contentPane.add(slot16Box);


// A gap in row 43 separates the slot boxes from the trailing text values 42 to 52.
setGridCell(grid1, 0, 43, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spacelabel6 = new JLabel("    ");
layout1.setConstraints(spacelabel6, grid1);
contentPane.add(spacelabel6);



// Values 42 and 43 share row 44. Row 45 is unused, so value 44 follows directly in row 46.
setGridCell(grid1, 0, 44, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption42.setFont(					Globals.captionFont);
layout1.setConstraints(caption42,   grid1);
contentPane.add(caption42);

setGridCell(grid1, 2, 44, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField42.setFont(				Globals.fieldFont);
valueField42.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField42,   grid1);
contentPane.add(valueField42);


setGridCell(grid1, 4, 44, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption43.setFont(					Globals.captionFont);
layout1.setConstraints(caption43,   grid1);
contentPane.add(caption43);

setGridCell(grid1, 6, 44, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField43.setFont(				Globals.fieldFont);
valueField43.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField43,   grid1);
contentPane.add(valueField43);






// Value 44 takes the left cells of row 46, with nothing on its right.
setGridCell(grid1, 0, 46, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption44.setFont(					Globals.captionFont);
layout1.setConstraints(caption44,   grid1);
contentPane.add(caption44);

setGridCell(grid1, 2, 46, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField44.setFont(				Globals.fieldFont);
valueField44.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField44,   grid1);
contentPane.add(valueField44);


// A gap in row 47 comes before the two-pair rows 48 and 49.
setGridCell(grid1, 0, 47, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spacelabel7 = new JLabel("    ");
layout1.setConstraints(spacelabel7, grid1);
contentPane.add(spacelabel7);



// Values 45 to 48 fill rows 48 and 49 in two pairs per row.
setGridCell(grid1, 0, 48, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption45.setFont(					Globals.captionFont);
layout1.setConstraints(caption45,   grid1);
contentPane.add(caption45);

setGridCell(grid1, 2, 48, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField45.setFont(				Globals.fieldFont);
valueField45.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField45,   grid1);
contentPane.add(valueField45);


setGridCell(grid1, 4, 48, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption46.setFont(					Globals.captionFont);
layout1.setConstraints(caption46,   grid1);
contentPane.add(caption46);

setGridCell(grid1, 6, 48, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField46.setFont(				Globals.fieldFont);
valueField46.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField46,   grid1);
contentPane.add(valueField46);


setGridCell(grid1, 0, 49, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption47.setFont(					Globals.captionFont);
layout1.setConstraints(caption47,   grid1);
contentPane.add(caption47);

setGridCell(grid1, 2, 49, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField47.setFont(				Globals.fieldFont);
valueField47.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField47,   grid1);
contentPane.add(valueField47);


setGridCell(grid1, 4, 49, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption48.setFont(					Globals.captionFont);
layout1.setConstraints(caption48,   grid1);
contentPane.add(caption48);

setGridCell(grid1, 6, 49, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField48.setFont(				Globals.fieldFont);
valueField48.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField48,   grid1);
contentPane.add(valueField48);



// A gap in row 50 comes before values 49 to 52.
setGridCell(grid1, 0, 50, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
JLabel spacelabel8 = new JLabel("    ");
layout1.setConstraints(spacelabel8, grid1);
contentPane.add(spacelabel8);



// Values 49 and 50 are always shown in rows 51 and 52.
setGridCell(grid1, 0, 51, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption49.setFont(					Globals.captionFont);
layout1.setConstraints(caption49,   grid1);
contentPane.add(caption49);

setGridCell(grid1, 2, 51, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField49.setFont(				Globals.fieldFont);
valueField49.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField49,   grid1);
contentPane.add(valueField49);


setGridCell(grid1, 0, 52, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption50.setFont(					Globals.captionFont);
layout1.setConstraints(caption50,   grid1);
contentPane.add(caption50);

setGridCell(grid1, 2, 52, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField50.setFont(				Globals.fieldFont);
valueField50.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField50,   grid1);
contentPane.add(valueField50);


// Values 51 and 52 follow the hidden-flag rule in rows 53 and 54, but keep the normal caption and
// text colours when shown.
if(!(ExtendedSectionC.hiddenFlags[51]).equals("X"))
{
setGridCell(grid1, 0, 53, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption51.setFont(					Globals.captionFont);
layout1.setConstraints(caption51,   grid1);
contentPane.add(caption51);

setGridCell(grid1, 2, 53, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField51.setFont(				Globals.fieldFont);
valueField51.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField51,   grid1);
contentPane.add(valueField51);
}


// A "X" flag for value 52 leaves row 54 empty, and that row then takes no height.
if(!(ExtendedSectionC.hiddenFlags[52]).equals("X"))
{
setGridCell(grid1, 0, 54, 2, 10,   0); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
caption52.setFont(					Globals.captionFont);
layout1.setConstraints(caption52,   grid1);
contentPane.add(caption52);

setGridCell(grid1, 2, 54, 2, 10,   4); grid1.fill = GridBagConstraints.NONE;
grid1.anchor = GridBagConstraints.NORTHWEST;
valueField52.setFont(				Globals.fieldFont);
valueField52.setBackground(				Globals.fieldBackground);
layout1.setConstraints(valueField52,   grid1);
contentPane.add(valueField52);
}








// Value 14 is never hidden, yet its caption gets the optional colour here, after layout.
caption14			.setForeground(Globals.optionalCaptionColor);

valueField14			.setBackground(Globals.fieldBackground);
// This must run after every field has its normal colours, so that the error colour it sets
// replaces the foreground of the flagged field.
highlightErrorField();


// The save button is added, and its listener attached, only when Globals.saveEnabled is set. The
// Save branch of actionPerformed can therefore fire only in that case.
if(Globals.saveEnabled)
{
setGridCell(grid1, 0, 90, 3, 0,   0); grid1.fill = GridBagConstraints.NONE;
saveButton.addActionListener(this);
layout1.setConstraints(saveButton, grid1);
contentPane.add(saveButton);
}

/*	Menu button	*/
setGridCell(grid1, 0, 92, 1, 0,   0); grid1.fill = GridBagConstraints.NONE;
// The menu button is always placed, in row 92 below everything else, whatever the read-only and
// save settings are.
menuButton.addActionListener(this);
layout1.setConstraints(menuButton, grid1);
contentPane.add(menuButton);


/*
**	Complete frame initialization
*/
state				= 99;
// Set after state becomes 99, this clears any flag raised during construction, so the form starts
// unmodified. From now on, every text edit and every combo box change sets it back to 1.
Globals.modified			= 0;
setContentPane(contentPane);

// The form panel becomes the view of a scroll pane, which shows scroll bars only when the frame is
// smaller than the form.
JScrollPane scroll = new JScrollPane(contentPane);
scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
JPanel scrollWrapper = new JPanel();
// A one-cell GridLayout makes the scroll pane fill the whole frame. The wrapper panel is the final
// content pane.
scrollWrapper.setLayout(new GridLayout(1, 1, 0, 0));
scrollWrapper.add(scroll);
setContentPane(scrollWrapper);

// PaymentFrameBoundsListener receives this frame's move, resize, show and hide events.
addComponentListener(new PaymentFrameBoundsListener(this));
}















/**
 * Colours one value as the error field. Globals.errorFieldIndex names the value: indices 0, 2, 4
 * to 9, 14 and 15 map to their control, with index 2 mapping to valueLabel. Indices 1, 3 and 10 to
 * 13, and any other index, change no colour. Example: an error index of 7 turns valueField7's text
 * to Globals.errorFieldColor.
 */
private void highlightErrorField()
{
// With no error flagged, nothing is coloured, even if errorFieldIndex still holds a value.
if(AppLoader.errorFlag == 0)
	return;

// The index is matched exactly, with no range check beyond the default case.
switch(Globals.errorFieldIndex)
	{
	case 0	: valueField0						.setForeground(Globals.errorFieldColor); break;
	case 1	: break;
	// Value 2 is displayed by valueLabel, so its error colour goes on the label.
	case 2	: valueLabel						.setForeground(Globals.errorFieldColor); break;
	case 3	: break;
	case 4	: valueField4						.setForeground(Globals.errorFieldColor); break;
	case 5	: valueField5						.setForeground(Globals.errorFieldColor); break;
	case 6	: valueField6						.setForeground(Globals.errorFieldColor); break;
	case 7	: valueField7						.setForeground(Globals.errorFieldColor); break;
	case 8	: valueField8						.setForeground(Globals.errorFieldColor); break;
	case 9	: valueField9						.setForeground(Globals.errorFieldColor); break;
	case 10	: break;
	case 11	: break;
	case 12	: break;
	case 13	: break;
	// Index 15 is the highest with a case; an index of 16 or above reaches default and changes
	// nothing.
	case 14	: valueField14						.setForeground(Globals.errorFieldColor); break;
	case 15	: valueField15						.setForeground(Globals.errorFieldColor); break;
	default : break;
	}
}


		/*
		**	documentListener methods
		*/
public final void insertUpdate (DocumentEvent e)
{
// Any insert into a registered field marks the form modified, whatever state holds. In this file
// the flag is cleared at the end of the constructor and when the payment button advances progress.
Globals.modified			= 1;
}
public final void removeUpdate (DocumentEvent e)
{
// Removals count as edits too, so deleting text also marks the form modified.
Globals.modified			= 1;
}
public final void changedUpdate(DocumentEvent e)
{
// Attribute changes are treated like text changes and set the same flag.
Globals.modified			= 1;
}


		/*
		**	itemStateChanged method
		*/
public final void itemStateChanged(ItemEvent e)
{
// A JComboBox fires one event when the old item is deselected and another when the new one is
// selected. Both set the same flag, so the number of events does not matter. While state is 0
// during construction, the events are ignored.
if(state == 99)
	Globals.modified		= 1;
}


		/*
		**	actionPerformed method
		*/
public final void actionPerformed(ActionEvent e)
{
// Every button, including help, runs this common part first. It reads the source and the session
// identifiers, normalizes the screen and payment texts, and blanks the status message. The
// branches below then test the source one at a time.
Object selectedObject	      = e.getSource();
String sessionId		 = Globals.sessionId;
String piggyId		 = Globals.piggyId;

// An empty screen field is replaced by "?", which has only one character and so passes through the
// shortening below unchanged.
String rawScreen = screenField.getText();
if (rawScreen.length() == 0)
	rawScreen = "?";
// Codes longer than four characters are cut to four, unless their first character equals
// Globals.longScreenPrefix. Example: "ABCDEF" becomes "ABCD" when the prefix is not "A", and stays
// "ABCDEF" when it is. "AB" stays "AB" either way.
String screen = rawScreen
	.length() > 4 && !rawScreen
		.substring(0, 1)
			.equals(Globals.longScreenPrefix)
			? rawScreen
				.substring(0, 4)
				: rawScreen;
// The trimmed screen code is written back to AppLoader.sessionMode on every button press, not only on
// Save, so the next frame built from Globals shows the shortened value.
AppLoader.sessionMode			= screen;
// An empty payment is replaced by "?", so every dispatch call in this method receives a non-empty
// payment.
String rawPayment = paymentField.getText();
String payment = rawPayment.length() == 0
	? "?"
	: rawPayment;
// This is the flag passed to the dispatchers by the payment and screen branches; Save passes the
// same literal directly.
String noProgressFlag		      = "x";
// The message is blanked to a single space. The next status label built by this constructor reads
// AppLoader.statusMessage and shows nothing old.
AppLoader.statusMessage			= " ";

		/*
		**	"Save" button
		*/
if(selectedObject	== saveButton)
{
// Save copies values into ExtendedSectionC.enteredValue0 to 52 in index order. Text fields give
// their text. Value 2 is passed through from initialValue2, because the label cannot be edited.
// Value 3 and the slot boxes are turned back from their displayed descriptions into keys. Hidden
// fields contribute their unchanged initial text.
ExtendedSectionC.enteredValue0			= valueField0					.getText();
ExtendedSectionC.enteredValue1			= valueField1					.getText();
// Since no control edits value 2, this keeps the stored value exactly as it was loaded.
ExtendedSectionC.enteredValue2			= ExtendedSectionC.initialValue2;
// The selection is cast to String because the box is declared without a type argument.
ExtendedSectionC.enteredValue3			= KeyParser.parseKey((String)sourceBox							.getSelectedItem());
ExtendedSectionC.enteredValue4			= valueField4					.getText();
ExtendedSectionC.enteredValue5			= valueField5					.getText();
ExtendedSectionC.enteredValue6			= valueField6					.getText();
ExtendedSectionC.enteredValue7			= valueField7					.getText();
ExtendedSectionC.enteredValue8			= valueField8					.getText();
ExtendedSectionC.enteredValue9			= valueField9					.getText();
ExtendedSectionC.enteredValue10			= valueField10							.getText();
ExtendedSectionC.enteredValue11			= valueField11							.getText();
ExtendedSectionC.enteredValue12			= valueField12							.getText();
ExtendedSectionC.enteredValue13			= valueField13							.getText();
ExtendedSectionC.enteredValue14			= valueField14							.getText();
ExtendedSectionC.enteredValue15			= valueField15							.getText();
ExtendedSectionC.enteredValue16			= valueField16							.getText();
ExtendedSectionC.enteredValue17			= valueField17							.getText();
ExtendedSectionC.enteredValue18			= valueField18							.getText();
ExtendedSectionC.enteredValue19			= valueField19							.getText();
ExtendedSectionC.enteredValue20			= valueField20							.getText();
ExtendedSectionC.enteredValue21			= valueField21							.getText();
ExtendedSectionC.enteredValue22			= valueField22							.getText();
ExtendedSectionC.enteredValue23			= valueField23							.getText();
ExtendedSectionC.enteredValue24			= valueField24							.getText();
ExtendedSectionC.enteredValue25			= valueField25							.getText();
// Slot n is stored at index n plus 25, matching the mapping the constructor used to preselect it.
ExtendedSectionC.enteredValue26			= KeyParser.parseKey((String)slot1Box							.getSelectedItem());
ExtendedSectionC.enteredValue27			= KeyParser.parseKey((String)slot2Box							.getSelectedItem());
ExtendedSectionC.enteredValue28			= KeyParser.parseKey((String)slot3Box							.getSelectedItem());
ExtendedSectionC.enteredValue29			= KeyParser.parseKey((String)slot4Box							.getSelectedItem());
ExtendedSectionC.enteredValue30			= KeyParser.parseKey((String)slot5Box							.getSelectedItem());
ExtendedSectionC.enteredValue31			= KeyParser.parseKey((String)slot6Box							.getSelectedItem());
ExtendedSectionC.enteredValue32			= KeyParser.parseKey((String)slot7Box							.getSelectedItem());
ExtendedSectionC.enteredValue33			= KeyParser.parseKey((String)slot8Box							.getSelectedItem());
ExtendedSectionC.enteredValue34			= KeyParser.parseKey((String)slot9Box							.getSelectedItem());
ExtendedSectionC.enteredValue35			= KeyParser.parseKey((String)slot10Box						.getSelectedItem());
ExtendedSectionC.enteredValue36			= KeyParser.parseKey((String)slot11Box						.getSelectedItem());
ExtendedSectionC.enteredValue37			= KeyParser.parseKey((String)slot12Box						.getSelectedItem());
ExtendedSectionC.enteredValue38			= KeyParser.parseKey((String)slot13Box						.getSelectedItem());
ExtendedSectionC.enteredValue39			= KeyParser.parseKey((String)slot14Box						.getSelectedItem());
ExtendedSectionC.enteredValue40			= KeyParser.parseKey((String)slot15Box						.getSelectedItem());
ExtendedSectionC.enteredValue41			= KeyParser.parseKey((String)slot16Box						.getSelectedItem());
ExtendedSectionC.enteredValue42			= valueField42							.getText();
ExtendedSectionC.enteredValue43			= valueField43							.getText();
ExtendedSectionC.enteredValue44			= valueField44							.getText();
ExtendedSectionC.enteredValue45			= valueField45							.getText();
ExtendedSectionC.enteredValue46			= valueField46							.getText();
ExtendedSectionC.enteredValue47			= valueField47							.getText();
ExtendedSectionC.enteredValue48			= valueField48							.getText();
ExtendedSectionC.enteredValue49			= valueField49							.getText();
ExtendedSectionC.enteredValue50			= valueField50							.getText();
ExtendedSectionC.enteredValue51			= valueField51							.getText();
ExtendedSectionC.enteredValue52			= valueField52							.getText();
// holdValues runs after all 53 entered values are assigned and before dispatch, so it sees the
// complete set entered on this form.
ExtendedSectionC.holdValues();

// Save dispatches with the current screen and payment whether or not anything changed, and leaves
// Globals.modified as it is.
CommandDispatcher.dispatch(sessionId,
piggyId, screen, payment, "x");
}


		/*
		**	"Payment" button
		*/
if(selectedObject	== paymentButton)
{
// If there are unsaved edits, progress is first advanced to the payment step and the flag is
// cleared. Either way the same dispatch follows, so the two paths differ only in that progress
// step.
if(Globals.modified		== 1)
	{ProgressAdvancer.advanceTo(Globals.paymentProgressStep);	Globals.modified = 0;
	CommandDispatcher
		.dispatch(sessionId, piggyId,
		screen,payment,noProgressFlag);}
else
	CommandDispatcher
		.dispatch(sessionId, piggyId,
		screen,payment,noProgressFlag);
}

		/*
		**	"Screen" button
		*/
if(selectedObject		== screenButton)
	FormDispatcher.dispatch (sessionId,
	piggyId, screen, payment, noProgressFlag);




		/*
		**	"Menu" button
		*/
if(selectedObject	== menuButton)
{
// If edits are pending, progress moves to the menu step. This happens before the next block, which
// tests the same button, builds the menu frame.
if(Globals.modified	== 1)
	ProgressAdvancer.advanceTo(Globals.menuProgressStep);
}


		/*
		**	"Menu" button
		*/
if(selectedObject	== menuButton)
{
// Opening the menu takes several steps. The menu level is reset to 0, the menu list is parsed for
// this session with "pmen", and a new TableFrame2 is sized and shown. Then state is reset, frames
// are hidden and disposed, and an exit adapter is attached to the new frame. The new frame becomes
// visible before the others are hidden.
Globals.menuLevel	= 0;
MenuRecordParser.parseMenuList(Globals.sessionId, Globals.piggyId, "pmen", Globals.menuOption);
TableFrame2	navigator;
// The assignment inside the call creates the frame and passes it to setFrameBounds before its icon
// and visibility are set.
FrameBoundsSetter.setFrameBounds(navigator	= new TableFrame2());
navigator.setIconImage(Globals.iconImage);
navigator.setVisible(true);
StateReset.resetState();
FrameHider.hideAndDisposeFrames();
// The window listener is attached last, after the frame is already visible and the other frames
// have been disposed.
navigator.addWindowListener(new ExitOnCloseAdapter());
}
}
}
