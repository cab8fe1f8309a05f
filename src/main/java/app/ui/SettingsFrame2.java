/*
 * Builds and drives a scrollable Swing form that shows the values held in ConaRecord's static
 * fields, lets the user edit them, and on submit copies them back and sends them as one record.
 * The constructor reads shared static state from AppLoader and ConaRecord, lays out one
 * GridBagLayout panel row by row, and registers this frame as listener on the fifteen text
 * documents, the combo box, the six checkboxes and the buttons. The document and item callbacks
 * set AppLoader.changed to 1, and the constructor clears it at the end so its own setup does not
 * count as an edit. Each checkbox writes "Y" or "N" into a text field that is never placed on the
 * panel, and the submit path reads that field. actionPerformed handles submit by storing the
 * values, sending, rebuilding a fresh SettingsFrame2 and hiding the old frames; two other buttons
 * hand off to other routines.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
 * This class is the only listener it needs: one instance receives every document, item and action
 * event and tells them apart by comparing the event source with its own fields.
 */
public final class SettingsFrame2 extends JFrame implements ActionListener , ItemListener, DocumentListener
{

	/**
	 * b1 and b2 are always wired to actionPerformed. b3 is wired and shown only in an editable,
	 * unlocked form with no error notice. b14 and b3x appear only when pendingMode is non-zero,
	 * and b3z only under the retry condition in the constructor.
	 */
	private JButton b1 = new JButton(AppLoader.buttonText);
	private JButton b2 = new JButton(AppLoader.textSi);
    private JButton b3 = new JButton(AppLoader.submitButtonText);
	private JButton b3x = new JButton(AppLoader.helpButtonIcon);
	private JButton b3z = new JButton(AppLoader.extraButtonIcon);
  	private JButton b14 = new JButton(AppLoader.detailsButtonText);

	/**
	 * fKey1 starts from AppLoader.displayText and fKey2 from AppLoader.sessionMode.
	 * actionPerformed writes both texts back to those fields, so the next frame it builds shows
	 * what the user typed.
	 */
	private JTextField fKey1 = new JTextField(AppLoader.displayText,AppLoader.displayColumns);
	private JTextField fKey2 = new JTextField(AppLoader.sessionMode, AppLoader.sessionColumns);

	/**
	 * The combo box lists StringTable19.table. On submit, its selected display string goes through
	 * KeyParser.parseKey before it is stored.
	 */
	private JComboBox<String> choiceBox = new JComboBox<String>(StringTable19.table);

	/**
	 * Label pzN takes conaNames[N-1] and heads grid row 6+N, so pz1 sits in row 7 and pz16 in row
	 * 22.
	 */
	private JLabel pz1 = new JLabel(ConaRecord.conaNames[0],SwingConstants.LEFT);
	private JLabel pz2 = new JLabel(ConaRecord.conaNames[1],SwingConstants.LEFT);
	private JLabel pz3 = new JLabel(ConaRecord.conaNames[2],SwingConstants.LEFT);
	private JLabel pz4 = new JLabel(ConaRecord.conaNames[3],SwingConstants.LEFT);
	private JLabel pz5 = new JLabel(ConaRecord.conaNames[4],SwingConstants.LEFT);
	private JLabel pz6 = new JLabel(ConaRecord.conaNames[5],SwingConstants.LEFT);
	/**
	 * The labels passed through HtmlWrapper (pz7–pz9 and pz12–pz14) are exactly the ones whose
	 * rows hold checkboxes instead of text fields.
	 */
	private JLabel pz7 = new JLabel(HtmlWrapper.toHtml(ConaRecord.conaNames[6]),SwingConstants.LEFT);
	private JLabel pz8 = new JLabel(HtmlWrapper.toHtml(ConaRecord.conaNames[7]),SwingConstants.LEFT);
	private JLabel pz9 = new JLabel(HtmlWrapper.toHtml(ConaRecord.conaNames[8]),SwingConstants.LEFT);
	private JLabel pz10 = new JLabel(ConaRecord.conaNames[9],SwingConstants.LEFT);
	private JLabel pz11 = new JLabel(ConaRecord.conaNames[10],SwingConstants.LEFT);
	private JLabel pz12 = new JLabel(HtmlWrapper.toHtml(ConaRecord.conaNames[11]),SwingConstants.LEFT);
	private JLabel pz13 = new JLabel(HtmlWrapper.toHtml(ConaRecord.conaNames[12]),SwingConstants.LEFT);
	private JLabel pz14 = new JLabel(HtmlWrapper.toHtml(ConaRecord.conaNames[13]),SwingConstants.LEFT);
	private JLabel pz15 = new JLabel(ConaRecord.conaNames[14],SwingConstants.LEFT);
	private JLabel pz16 = new JLabel(ConaRecord.conaNames[15],SwingConstants.LEFT);
	
	/**
	 * cb1–cb3 stand for f6–f8 and cb4–cb6 stand for f11–f13. Each box takes its field's place in
	 * the grid, and itemStateChanged mirrors the box's state into that field's text.
	 */
	private JCheckBox cb1 = new JCheckBox();
	private JCheckBox cb2 = new JCheckBox();
	private JCheckBox cb3 = new JCheckBox();
	private JCheckBox cb4 = new JCheckBox();
	private JCheckBox cb5 = new JCheckBox();
	private JCheckBox cb6 = new JCheckBox();

	/**
	 * Field fN starts from conaCellN, with f1 starting from initial1, and takes its column width
	 * from conaNums[N]. conaNums[1] is skipped here because it sizes the combo box below.
	 */
	private JTextField f1 = new JTextField(ConaRecord.initial1,ConaRecord.conaNums[0]);
	private JTextField f2 = new JTextField(ConaRecord.conaCell2,ConaRecord.conaNums[2]);
	private JTextField f3 = new JTextField(ConaRecord.conaCell3,ConaRecord.conaNums[3]);
	private JTextField f4 = new JTextField(ConaRecord.conaCell4,ConaRecord.conaNums[4]);
	private JTextField f5 = new JTextField(ConaRecord.conaCell5,ConaRecord.conaNums[5]);
	private JTextField f6 = new JTextField(ConaRecord.conaCell6,ConaRecord.conaNums[6]);
	private JTextField f7 = new JTextField(ConaRecord.conaCell7,ConaRecord.conaNums[7]);
	private JTextField f8 = new JTextField(ConaRecord.conaCell8,ConaRecord.conaNums[8]);
	private JTextField f9 = new JTextField(ConaRecord.conaCell9,ConaRecord.conaNums[9]);
	private JTextField f10 = new JTextField(ConaRecord.conaCell10,ConaRecord.conaNums[10]);
	private JTextField f11 = new JTextField(ConaRecord.conaCell11,ConaRecord.conaNums[11]);
	private JTextField f12 = new JTextField(ConaRecord.conaCell12,ConaRecord.conaNums[12]);
	private JTextField f13 = new JTextField(ConaRecord.conaCell13,ConaRecord.conaNums[13]);
	private JTextField f14 = new JTextField(ConaRecord.conaCell14,ConaRecord.conaNums[14]);
	private JTextField f15 = new JTextField(ConaRecord.conaCell15,ConaRecord.conaNums[15]);

	// 99 once the frame is built; item changes after that mark the form as changed
	private static int  layoutState = 0; 

    /**
     * Sets only position, span, a height of one row and the two weights, whose ints widen to
     * double. Fill, anchor, insets and internal padding keep whatever the shared constraints
     * object last held, so every caller sets them again after this call.
     */
    private static void set(GridBagConstraints gc, int x, int y, int span, int wx,int wy)
    {
  		gc.gridx      = x;
  		gc.gridy      = y;
  		gc.gridwidth  = span;
  		gc.gridheight = 1;
   		gc.weightx    = wx;
  		gc.weighty    = wy;
  	}

	/**
	 * The statement order matters. Listeners go on before the checkboxes are seeded, layoutState
	 * is reset before the combo selection is set, and AppLoader.changed is cleared only after all
	 * components exist.
	 */
	public SettingsFrame2()
	{
		// The window title comes from ConaRecord.conaKind.
		super(ConaRecord.conaKind);
		new JLabel(ConaRecord.conaField0,SwingConstants.LEFT);
		// Attaching to all fifteen documents means any text change marks the form changed, whether
		// the user types it or code calls setText.
		f1.getDocument().addDocumentListener(this);
		f2.getDocument().addDocumentListener(this);
		f3.getDocument().addDocumentListener(this);
		f4.getDocument().addDocumentListener(this);
		f5.getDocument().addDocumentListener(this);
		f6.getDocument().addDocumentListener(this);
		f7.getDocument().addDocumentListener(this);
		f8.getDocument().addDocumentListener(this);
		f9.getDocument().addDocumentListener(this);
		f10.getDocument().addDocumentListener(this);
		f11.getDocument().addDocumentListener(this);
		f12.getDocument().addDocumentListener(this);
		f13.getDocument().addDocumentListener(this);
		f14.getDocument().addDocumentListener(this);
		f15.getDocument().addDocumentListener(this);
		choiceBox.addItemListener(this);

	// When the form is not editable, every text field becomes read-only and the combo box is
	// disabled. The six checkboxes are not changed by this block.
	if (!AppLoader.editable)
	{
	f1.setEditable(false);
	f2.setEditable(false);
	f3.setEditable(false);
	f4.setEditable(false);
	f5.setEditable(false);
	f6.setEditable(false);
	f7.setEditable(false);
	f8.setEditable(false);
	f9.setEditable(false);
	f10.setEditable(false);
	f11.setEditable(false);
	f12.setEditable(false);
	f13.setEditable(false);
	f14.setEditable(false);
	f15.setEditable(false);
	}
	if (!AppLoader.editable)
	{
	choiceBox.setEnabled(false);
	}
	// The item listeners are attached before the seeding below, so seeding already goes through
	// itemStateChanged.
	cb1.addItemListener(this);
	cb2.addItemListener(this);
	cb3.addItemListener(this);
	cb4.addItemListener(this);
	cb5.addItemListener(this);
	cb6.addItemListener(this);
	if (ConaRecord.conaCell6.equals("Y"))
	{
		cb1.setSelected(true);
	}
	else
	{
		cb1.setSelected(false);
	}
	if (ConaRecord.conaCell7.equals("Y"))
	{
		cb2.setSelected(true);
	}
	else
	{
		cb2.setSelected(false);
	}
	if (ConaRecord.conaCell8.equals("Y"))
	{
		cb3.setSelected(true);
	}
	else
	{
		cb3.setSelected(false);
	}
	if (ConaRecord.conaCell11.equals("Y"))
	{
		cb4.setSelected(true);
	}
	else
	{
		cb4.setSelected(false);
	}
	if (ConaRecord.conaCell12.equals("Y"))
	{
		cb5.setSelected(true);
	}
	else
	{
		cb5.setSelected(false);
	}
	if (ConaRecord.conaCell13.equals("Y"))
	{
		cb6.setSelected(true);
	}
	else
	{
		cb6.setSelected(false);
	}





    // This icon fills grid column 0 of row 7, left of the first data row.
    JLabel banner1x5 = new JLabel(AppLoader.rowIcon); 

 	// The literal "cona" is shown only when AppLoader.showConaLabel is set.
 	String banner2 = "cona";
	// actionPerformed sets headerSuffix to " " before a rebuild, so the next frame's header reads
	// as headerPrefix followed by a space.
	String banner3 = AppLoader.headerPrefix+AppLoader.headerSuffix;

	// The flag is reset here, before choiceBox.setSelectedItem further down. That call can fire
	// itemStateChanged, and with the flag at 0 it does not mark the form changed.
	layoutState = 0;
	fKey2.setText(AppLoader.sessionMode);
	JPanel cardf1 = new JPanel();

	// One constraints object is reused for the whole panel. GridBagLayout.setConstraints stores a
	// copy, so later edits to gbc do not move components that are already placed.
	GridBagConstraints gbc = new GridBagConstraints();
	GridBagLayout gbl1 = new GridBagLayout();

	cardf1.setLayout(gbl1);
 
 	cardf1.setBackground(AppLoader.panelBackground);
	cardf1.setForeground(AppLoader.panelForeground);

	ComponentStyler.styleButtonAlt(b14,b3x,b3z);

	JLabel label1 = new JLabel(AppLoader.fillerIcon);
	new JLabel(AppLoader.fillerIcon);
	JLabel banner1 = new JLabel(AppLoader.titleLeftIcon);
	JLabel banner1x = new JLabel(AppLoader.titleRightIcon);
	JLabel banner2x = new JLabel(AppLoader.modeLeftIcon);
	JLabel banner1x2 = new JLabel(AppLoader.modeRightIcon);
	JLabel text1 = new JLabel(AppLoader.textRa,SwingConstants.LEFT);
	JLabel text1x = new JLabel(AppLoader.textRb,SwingConstants.LEFT);
	JLabel text1x4 = new JLabel(AppLoader.captionText,SwingConstants.CENTER);


	fKey1.setFont(AppLoader.displayFont);
	fKey1.setForeground(AppLoader.fieldForeground);
	// In read-only mode fKey1 cannot be edited and keeps its default background. Otherwise it
	// stays editable and gets the configured field background.
	if (AppLoader.readOnlyMode)
	{
		fKey1.setEditable(false);
	}
	else
	{
		fKey1.setBackground(AppLoader.fieldBackground);
	}
	text1x4.setFont(AppLoader.captionFont);
	text1x4.setForeground(AppLoader.captionForeground);
	text1x4.setBackground(AppLoader.captionBackground);


	fKey2.setFont(AppLoader.inputFont);
	fKey2.setForeground(AppLoader.inputForeground);
	fKey2.setBackground(AppLoader.inputBackground);

	text1.setFont(AppLoader.labelFont);
	text1.setForeground(AppLoader.labelForeground);
	text1.setBackground(AppLoader.labelBackground);

	text1x.setFont(AppLoader.hintFont);
	text1x.setForeground(AppLoader.hintForeground);
	text1x.setBackground(AppLoader.hintBackground);

	b1.setFont(AppLoader.buttonFont);
	b1.setForeground(AppLoader.buttonForeground);
	b1.setBackground(AppLoader.buttonBackground);
	b2.setFont(AppLoader.secondButtonFont);
	b2.setForeground(AppLoader.secondButtonForeground);
	b2.setBackground(AppLoader.secondButtonBackground);
	
	b1.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	b2.setMargin(new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
	
	// b1 and b2 are listened to in every case. b3 gets its listener further down, and only under
	// the same condition that adds it to the panel.
	b1.addActionListener(this);
	b2.addActionListener(this);

	b3.setFont(AppLoader.submitFont);
	b3.setForeground(AppLoader.submitForeground);
	b3.setBackground(AppLoader.submitBackground);

	new JLabel(AppLoader.fillerIcon);
	// One separator icon per data row goes in grid column 3, between the label and the value. The
	// combo row (row 8) has none, so label2y belongs to row 7 and label3y to row 9.
	JLabel label2y = new JLabel(AppLoader.separatorIcon);
	JLabel label3y = new JLabel(AppLoader.separatorIcon);
	JLabel label4y = new JLabel(AppLoader.separatorIcon);
	JLabel label5y = new JLabel(AppLoader.separatorIcon);
	JLabel label6y = new JLabel(AppLoader.separatorIcon);
	JLabel label7y = new JLabel(AppLoader.separatorIcon);
	JLabel label8y = new JLabel(AppLoader.separatorIcon);
	JLabel label9y = new JLabel(AppLoader.separatorIcon);
	JLabel label10y = new JLabel(AppLoader.separatorIcon);
	JLabel label11y = new JLabel(AppLoader.separatorIcon);
	JLabel label12y = new JLabel(AppLoader.separatorIcon);
	JLabel label13y = new JLabel(AppLoader.separatorIcon);
	JLabel label14y = new JLabel(AppLoader.separatorIcon);
	JLabel label15y = new JLabel(AppLoader.separatorIcon);
	JLabel label16y = new JLabel(AppLoader.separatorIcon);
	JLabel label17y = new JLabel(" ");
	new JLabel(AppLoader.specText); 
	// The footer shares row 92 with the toolbar panel. It is anchored southeast while the toolbar
	// panel is anchored northwest.
	JLabel label19y = new JLabel(AppLoader.footerText); 

	// The title strip holds fKey1, icons, a caption and b1 side by side with no gaps. It sits at
	// cell (0,0), spanning four columns, anchored northwest.
	JPanel panel1 = new JPanel();
  	panel1.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
	panel1.setBackground(AppLoader.titlePanelBackground);
	text1.setFont(AppLoader.labelFont);
	text1.setForeground(AppLoader.labelForeground);
	text1.setBackground(AppLoader.labelBackground);
	fKey1.setMargin(new Insets(0,0,0,0));
	panel1.add(fKey1);
	panel1.add(banner1);
	panel1.add(text1);
	panel1.add(banner1x);
	panel1.add(b1);
	set(gbc,0,0,4,0,0);
	// These zero insets are never changed again, so they apply to every component placed after
	// this point.
	gbc.insets = new Insets(0,0,0,0);
	gbc.anchor = GridBagConstraints.NORTHWEST;

 	gbl1.setConstraints(panel1,gbc);
 	cardf1.add(panel1);

	// panel2 is also placed at cell (0,0) but spans gridColumns and is anchored northeast, so it
	// shares the top row with panel1 and sits at the opposite corner.
	JPanel panel2 = new JPanel();
 	panel2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
	panel2.setBackground(AppLoader.panel2Background);
	panel2.add(text1x);
	panel2.add(banner2x);
	fKey2.setMargin(new Insets(0,0,0,0));
	panel2.add(fKey2);
	panel2.add(banner1x2);
	panel2.add(b2);
	set(gbc,0,0,AppLoader.gridColumns,0,0);
	gbc.anchor = GridBagConstraints.NORTHEAST;

	gbl1.setConstraints(panel2,gbc);
 	cardf1.add(panel2);

	// This optional label takes row 1. When it is skipped, row 1 is empty and GridBagLayout gives
	// it no height.
	if (AppLoader.showConaLabel)
	{
	set(gbc,0,1,AppLoader.gridColumns,0,0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	JLabel cona = new JLabel(banner2,SwingConstants.LEFT);
	cona.setFont(AppLoader.conaFont);
	cona.setForeground(AppLoader.hintForeground2);
	cona.setBackground(AppLoader.hintBackground2);
	gbl1.setConstraints(cona,gbc);
 	cardf1.add(cona);
	}
	// The header panel sits in row 5. The details/help panel and the reset panel below also use
	// row 5 but are anchored southeast, so they sit at the right of the same cell.
	gbc.ipadx = 0;
	set(gbc,0,5,AppLoader.gridColumns,0,0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.ipady = 0; 
	JPanel panelx = new JPanel();
	panelx.setBackground(AppLoader.panelBackground);
	JLabel col1 = new JLabel(banner3,SwingConstants.LEFT);
	JLabel col2 = new JLabel(" ");
	JLabel col3 = new JLabel(" ");
	LabelAligner.alignLabels(col1,col2,col3);
	panelx.add(col1);
	panelx.add(col2);
	panelx.add(col3);
	gbl1.setConstraints(panelx,gbc);
 	cardf1.add(panelx);
	gbc.ipady = 0; 
   
	// A non-zero pendingMode adds the details and help buttons. b14 also notifies this frame, so
	// pressing it runs the common start of actionPerformed, which stores fKey2 and fKey1, and then
	// matches none of its branches.
	if (AppLoader.pendingMode != 0)
	{
	set(gbc,0,5,AppLoader.gridColumns,0,0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.SOUTHEAST;
	JPanel panely2 = new JPanel();
	panely2.setLayout(new FlowLayout());
	panely2.setBackground(AppLoader.panelBackground);
	b14.setToolTipText(AppLoader.detailsToolTip);
	b14.setFont(AppLoader.detailsFont);
	b14.setForeground(AppLoader.detailsForeground);
	b14.setBackground(AppLoader.detailsBackground);

	b14.addActionListener(this);
	b14.addActionListener(new HelpDialogListener());
	b3x.setToolTipText(AppLoader.helpToolTip);
	b3x.addActionListener(new HelpActionListener());
	panely2.add(b14);
	panely2.add(b3x);
	gbl1.setConstraints(panely2,gbc);
 	cardf1.add(panely2);
	}

	// The reset button is offered only at the edit step, with nothing pending, and while
	// extraTries is below maxExtraTries. Each frame built under that condition increments the
	// counter. With a maximum of 2, the first two such frames show the button and later ones do
	// not.
	if (AppLoader.currentStep == AppLoader.editStep && AppLoader.pendingMode == 0 && (AppLoader.extraTries < AppLoader.maxExtraTries))
	{
	AppLoader.extraTries++;
	set(gbc,0,5,AppLoader.gridColumns,0,0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.SOUTHEAST;
	JPanel panelyx = new JPanel();
	b3z.setToolTipText(AppLoader.extraToolTip);
	b3z.addActionListener(new ResetActionListener());
	panelyx.add(b3z);
	gbl1.setConstraints(panelyx,gbc);
 	cardf1.add(panelyx);
	}

	set(gbc,0,6,AppLoader.gridColumns,0,0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbl1.setConstraints(label17y,gbc);
	set(gbc,0,7,1,0,0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbl1.setConstraints(banner1x5,gbc);
 	cardf1.add(banner1x5);
		gbc.ipadx =  3;
		gbc.ipady = 0;

		// The stored option key is turned into its display string before it is selected. For a
		// non-editable JComboBox, a string that is not in the list leaves the current selection
		// unchanged.
		String item =  LabelLookup.describeKey(ConaRecord.selectedOption,AppLoader.table011a);
		choiceBox.setSelectedItem(item);

		// A non-zero conaNums[1] sets the combo width through a prototype of that many characters
		// taken from blankPadding. For example, 8 takes its first 8 characters. blankPadding must
		// be at least that long, or substring throws.
		if (ConaRecord.conaNums[1] != 0)
		{
		String eight = AppLoader.blankPadding.substring(0,ConaRecord.conaNums[1]);
    		choiceBox.setPrototypeDisplayValue(eight);
		}

		// The code "H" keeps row 0 visible but makes f1 read-only. The code "X", tested next,
		// leaves a row out entirely.
		if (ConaRecord.conaTexts[0].equals("H"))
		{
		f1.setEditable(false);
		}
	
    		// conaTexts[i] controls data row i, placed in grid row 7+i: label in column 2,
    		// separator in column 3, value from column 4. For example, conaTexts[3] equal to "X"
    		// omits pz4 and f3, and empty row 10 collapses. Only f1 and the combo box span 11
    		// columns with weightx 1.
    		if (!ConaRecord.conaTexts[0].equals("X"))
		{

		set(gbc,2,7,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz1.setFont(AppLoader.firstLabelFont);
		pz1.setForeground(AppLoader.labelForeground2);
		gbl1.setConstraints(pz1,gbc);
 		cardf1.add(pz1);
		set(gbc,3,7,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label2y,gbc);
 		cardf1.add(label2y);
		set(gbc,4,7,11,1,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f1.setFont(AppLoader.firstFieldFont);
		f1.setForeground(AppLoader.settingForeground);
		f1.setBackground(AppLoader.valueBackground);
		gbl1.setConstraints(f1,gbc);
 		cardf1.add(f1);
		}
		// The combo row has no separator in column 3; its label is followed directly by the combo
		// box in column 4.
		if (!ConaRecord.conaTexts[1].equals("X"))
		{
		set(gbc,2,8,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz2.setFont(AppLoader.choiceLabelFont);
		pz2.setForeground(AppLoader.settingForeground2);
		gbl1.setConstraints(pz2,gbc);
 		cardf1.add(pz2);
		set(gbc,4,8,11,1,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		choiceBox.setFont(AppLoader.choiceFont);
		choiceBox.setForeground(AppLoader.optionForeground);
		choiceBox.setBackground(AppLoader.optionBackground);
		gbl1.setConstraints(choiceBox,gbc);
 		cardf1.add(choiceBox);
		}
		if (!ConaRecord.conaTexts[2].equals("X"))
		{
		set(gbc,2,9,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz3.setFont(AppLoader.rowLabelFont);
		pz3.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz3,gbc);
 		cardf1.add(pz3);
		set(gbc,3,9,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label3y,gbc);
 		cardf1.add(label3y);
		set(gbc,4,9,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f2.setFont(AppLoader.rowFieldFont);
		f2.setForeground(AppLoader.valueForeground2);
		f2.setBackground(AppLoader.valueBackground2);
		gbl1.setConstraints(f2,gbc);
 		cardf1.add(f2);
		}
		if (!ConaRecord.conaTexts[3].equals("X"))
		{
		set(gbc,2,10,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz4.setFont(AppLoader.rowLabelFont);
		pz4.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz4,gbc);
 		cardf1.add(pz4);
		set(gbc,3,10,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label4y,gbc);
 		cardf1.add(label4y);
		set(gbc,4,10,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f3.setFont(AppLoader.rowFieldFont);
		f3.setForeground(AppLoader.valueForeground2);
		f3.setBackground(AppLoader.valueBackground2);
		gbl1.setConstraints(f3,gbc);
 		cardf1.add(f3);
		}
		if (!ConaRecord.conaTexts[4].equals("X"))
		{
		set(gbc,2,11,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz5.setFont(AppLoader.rowLabelFont);
		pz5.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz5,gbc);
 		cardf1.add(pz5);
		set(gbc,3,11,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label5y,gbc);
 		cardf1.add(label5y);
		set(gbc,4,11,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f4.setFont(AppLoader.rowFieldFont);
		f4.setForeground(AppLoader.valueForeground2);
		f4.setBackground(AppLoader.valueBackground2);
		gbl1.setConstraints(f4,gbc);
 		cardf1.add(f4);
		}
		if (!ConaRecord.conaTexts[5].equals("X"))
		{
		set(gbc,2,12,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz6.setFont(AppLoader.rowLabelFont);
		pz6.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz6,gbc);
 		cardf1.add(pz6);
		set(gbc,3,12,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label6y,gbc);
 		cardf1.add(label6y);
		set(gbc,4,12,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f5.setFont(AppLoader.rowFieldFont);
		f5.setForeground(AppLoader.valueForeground2);
		f5.setBackground(AppLoader.valueBackground2);
		gbl1.setConstraints(f5,gbc);
 		cardf1.add(f5);
		}
		// The checkbox cb1 goes into the value cell, not f6. f6 is styled but never added, and its
		// text reaches the submit path through itemStateChanged.
		if (!ConaRecord.conaTexts[6].equals("X"))
		{
		set(gbc,2,13,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz7.setFont(AppLoader.rowLabelFont);
		pz7.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz7,gbc);
 		cardf1.add(pz7);
		set(gbc,3,13,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label7y,gbc);
 		cardf1.add(label7y);
		set(gbc,4,13,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f6.setFont(AppLoader.rowFieldFont);
		gbl1.setConstraints(cb1,gbc);
 		cardf1.add(cb1);
		}
		if (!ConaRecord.conaTexts[7].equals("X"))
		{
		set(gbc,2,14,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz8.setFont(AppLoader.rowLabelFont);
		pz8.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz8,gbc);
 		cardf1.add(pz8);
		set(gbc,3,14,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label8y,gbc);
 		cardf1.add(label8y);
		set(gbc,4,14,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f7.setFont(AppLoader.rowFieldFont);
		gbl1.setConstraints(cb2,gbc);
 		cardf1.add(cb2);
		}
		if (!ConaRecord.conaTexts[8].equals("X"))
		{
		set(gbc,2,15,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz9.setFont(AppLoader.rowLabelFont);
		pz9.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz9,gbc);
 		cardf1.add(pz9);
		set(gbc,3,15,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label9y,gbc);
 		cardf1.add(label9y);
		set(gbc,4,15,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f8.setFont(AppLoader.rowFieldFont);
		gbl1.setConstraints(cb3,gbc);
 		cardf1.add(cb3);
		}
		if (!ConaRecord.conaTexts[9].equals("X"))
		{
		set(gbc,2,16,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz10.setFont(AppLoader.rowLabelFont);
		pz10.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz10,gbc);
 		cardf1.add(pz10);
		set(gbc,3,16,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label10y,gbc);
 		cardf1.add(label10y);
		set(gbc,4,16,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f9.setFont(AppLoader.rowFieldFont);
		f9.setForeground(AppLoader.valueForeground2);
		f9.setBackground(AppLoader.valueBackground2);
		gbl1.setConstraints(f9,gbc);
 		cardf1.add(f9);
		}
		if (!ConaRecord.conaTexts[10].equals("X"))
		{
		set(gbc,2,17,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz11.setFont(AppLoader.rowLabelFont);
		pz11.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz11,gbc);
 		cardf1.add(pz11);
		set(gbc,3,17,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label11y,gbc);
 		cardf1.add(label11y);
		set(gbc,4,17,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f10.setFont(AppLoader.rowFieldFont);
		f10.setForeground(AppLoader.valueForeground2);
		f10.setBackground(AppLoader.valueBackground2);
		gbl1.setConstraints(f10,gbc);
 		cardf1.add(f10);
		}
		// Rows 18–20 repeat the checkbox pattern: cb4, cb5 and cb6 stand in for f11, f12 and f13.
		if (!ConaRecord.conaTexts[11].equals("X"))
		{
		set(gbc,2,18,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz12.setFont(AppLoader.rowLabelFont);
		pz12.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz12,gbc);
 		cardf1.add(pz12);
		set(gbc,3,18,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label12y,gbc);
 		cardf1.add(label12y);
		set(gbc,4,18,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f11.setFont(AppLoader.rowFieldFont);
		gbl1.setConstraints(cb4,gbc);
 		cardf1.add(cb4);
		}
		if (!ConaRecord.conaTexts[12].equals("X"))
		{
		set(gbc,2,19,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz13.setFont(AppLoader.rowLabelFont);
		pz13.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz13,gbc);
 		cardf1.add(pz13);
		set(gbc,3,19,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label13y,gbc);
 		cardf1.add(label13y);
		set(gbc,4,19,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f12.setFont(AppLoader.rowFieldFont);
		gbl1.setConstraints(cb5,gbc);
 		cardf1.add(cb5);
		}
		if (!ConaRecord.conaTexts[13].equals("X"))
		{
		set(gbc,2,20,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz14.setFont(AppLoader.rowLabelFont);
		pz14.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz14,gbc);
 		cardf1.add(pz14);
		set(gbc,3,20,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label14y,gbc);
 		cardf1.add(label14y);
		set(gbc,4,20,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f13.setFont(AppLoader.rowFieldFont);
		gbl1.setConstraints(cb6,gbc);
 		cardf1.add(cb6);
		}
		if (!ConaRecord.conaTexts[14].equals("X"))
		{
		set(gbc,2,21,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz15.setFont(AppLoader.rowLabelFont);
		pz15.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz15,gbc);
 		cardf1.add(pz15);
		set(gbc,3,21,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label15y,gbc);
 		cardf1.add(label15y);
		set(gbc,4,21,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f14.setFont(AppLoader.rowFieldFont);
		f14.setForeground(AppLoader.valueForeground2);
		f14.setBackground(AppLoader.valueBackground2);
		gbl1.setConstraints(f14,gbc);
 		cardf1.add(f14);
		}
		if (!ConaRecord.conaTexts[15].equals("X"))
		{
		set(gbc,2,22,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		pz16.setFont(AppLoader.rowLabelFont);
		pz16.setForeground(AppLoader.panelForeground);
		gbl1.setConstraints(pz16,gbc);
 		cardf1.add(pz16);
		set(gbc,3,22,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl1.setConstraints(label16y,gbc);
 		cardf1.add(label16y);
		set(gbc,4,22,1,0,0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		f15.setFont(AppLoader.rowFieldFont);
		f15.setForeground(AppLoader.valueForeground2);
		f15.setBackground(AppLoader.valueBackground2);
		gbl1.setConstraints(f15,gbc);
 		cardf1.add(f15);
		}
	
	// The padding is cleared so the filler and bottom panels get no extra width.
	gbc.ipadx = 0;
   	// The filler in row 80 is the only component with a non-zero weighty. GridBagLayout therefore
   	// gives it all spare vertical space, and the rows above stay packed at the top.
   	if (AppLoader.showFiller)
  	{
 	set(gbc,0,80,AppLoader.gridColumns,0,99);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
 	gbl1.setConstraints(label1,gbc);
 	cardf1.add(label1);
 	}
   



    // While something is pending, focusIndex picks one component to style. Its value matches the
    // conaTexts row index: 0 is f1, 1 is the combo box, and 2–15 are f2–f15. Any other value
    // styles nothing.
    if (AppLoader.pendingMode != 0)
    {
switch(AppLoader.focusIndex)
		{
			case 0:
				FieldStyler.applyStyle(f1);
				break;
			case 1:
				FieldStyler.applyStyle(choiceBox);
				break;

			case 2:
				FieldStyler.applyStyle(f2);
				break;
			case 3:
				FieldStyler.applyStyle(f3);
				break;
			case 4:
				FieldStyler.applyStyle(f4);
				break;
			case 5:
				FieldStyler.applyStyle(f5);
				break;
			case 6:
				FieldStyler.applyStyle(f6);
				break;
			case 7:
				FieldStyler.applyStyle(f7);
				break;
			case 8:
				FieldStyler.applyStyle(f8);
				break;
			case 9:
				FieldStyler.applyStyle(f9);
				break;
			case 10:
				FieldStyler.applyStyle(f10);
				break;
			case 11:
				FieldStyler.applyStyle(f11);
				break;
			case 12:
				FieldStyler.applyStyle(f12);
				break;
			case 13:
				FieldStyler.applyStyle(f13);
				break;
			case 14:
				FieldStyler.applyStyle(f14);
				break;
			case 15:
				FieldStyler.applyStyle(f15);
				break;
			default:

		}


    }
    // The action row in grid row 90 holds the submit button only for an editable, unlocked form
    // with no error notice. When errorNotice is set, it shows the looked-up error name instead.
    JPanel panely = new JPanel();
   	panely.setLayout(new FlowLayout(FlowLayout.LEFT));
   	panely.setBackground(AppLoader.panelBackground);
 	if (AppLoader.editable && !AppLoader.errorNotice  && !AppLoader.lockedFlag)
 	{
	b3.addActionListener(this);
	panely.add(b3);
	}

	if (AppLoader.errorNotice)
	{
	    JLabel pz1ey = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCode),SwingConstants.LEFT);
		pz1ey.setFont(AppLoader.noticeFont);
		pz1ey.setForeground(AppLoader.noticeForeground);
	
 	panely.add(pz1ey);
	}
	// The trailing blank label is always added, so this panel has at least one component even when
	// neither branch above adds one.
	panely.add(new JLabel(" ",SwingConstants.LEFT));
	set(gbc,0,90,AppLoader.gridColumns,0,0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbl1.setConstraints(panely,gbc);
 	cardf1.add(panely);
	gbc.ipady = 0; 
    // This panely2 is a new local; the one declared inside the pendingMode block is out of scope
    // here.
    JPanel panely2 = new JPanel();
   	panely2.setLayout(new FlowLayout(FlowLayout.LEFT));
   	panely2.setBackground(AppLoader.panelBackground);
    JToolBar toolBar = new JToolBar();
    ToolbarBuilder.buildMainToolbar(toolBar);
	panely2.add(toolBar);
    set(gbc,0,92,AppLoader.gridColumns,0,0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.SOUTHEAST;
	// The footer and the toolbar panel are both placed in row 92, with opposite anchors.
	gbl1.setConstraints(label19y,gbc);
 	cardf1.add(label19y);
    set(gbc,0,92,AppLoader.gridColumns,0,0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbl1.setConstraints(panely2,gbc);
 	cardf1.add(panely2);
	// From here on, item events come from the user and set AppLoader.changed.
	layoutState = 99;
	// Clears the flag that construction itself set, for example when checkbox seeding wrote "Y"
	// into f6 and fired its document listener.
	AppLoader.changed = 0;

	// Both scroll bars appear only when the panel outgrows the window.
	JScrollPane scrollPane = new JScrollPane(cardf1);
	scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	JPanel pane = new JPanel();
       	// A 1×1 GridLayout makes the scroll pane fill the whole content pane.
       	pane.setLayout(new GridLayout(1,1,0,0));
	pane.add(scrollPane);
	this.setContentPane(pane);
  
    addComponentListener(new FrameResizeListener(this));
	}
/**
 * All three document callbacks only raise the flag. A setText call, such as the checkbox
 * mirroring, triggers them just as typing does.
 */
@Override
 public final void insertUpdate(DocumentEvent event) 
	{
		AppLoader.changed = 1;
 	}
 	
@Override
	 public final void removeUpdate(DocumentEvent event) 
	{
		AppLoader.changed = 1;
	}
	
@Override
 public final void changedUpdate(DocumentEvent event) 
	{
		AppLoader.changed = 1;
	}
	
/**
 * Combo box and checkbox events only count as edits once layoutState is 99. For checkboxes, the
 * setText calls below fire the document listeners as well, so those set the flag in any case.
 */
@Override
 public final void itemStateChanged(ItemEvent event) 
	{
	 // A combo box change fires a DESELECTED event for the old item and a SELECTED event for the
	 // new one. Both pass through here and match none of the checkbox branches.
	 ItemSelectable source = event.getItemSelectable();
     	if (layoutState == 99)AppLoader.changed = 1;

		// Every box maps its state to text the same way: deselected writes "N" and selected writes
		// "Y". For example, unticking cb2 sets f7 to "N", and submit copies that into conaField7.
		if (source == cb1)
		{
			if (event.getStateChange() == ItemEvent.DESELECTED)
			{
				f6.setText("N");
			}
			else
			{
				f6.setText("Y");
			}
		}

        if (source == cb2)
		{
			if (event.getStateChange() == ItemEvent.DESELECTED)
			{
				f7.setText("N");
			}
			else
			{
				f7.setText("Y");
			}
		}



        if (source == cb3)
		{
			if (event.getStateChange() == ItemEvent.DESELECTED)
			{
				f8.setText("N");
			}
			else
			{
				f8.setText("Y");
			}
		}
        if (source == cb4)
		{
			if (event.getStateChange() == ItemEvent.DESELECTED)
			{
				f11.setText("N");
			}
			else
			{
				f11.setText("Y");
			}
		}

        if (source == cb5)
		{
			if (event.getStateChange() == ItemEvent.DESELECTED)
			{
				f12.setText("N");
			}
			else
			{
				f12.setText("Y");
			}
		}





        if (source == cb6)
		{
			if (event.getStateChange() == ItemEvent.DESELECTED)
			{
				f13.setText("N");
			}
			else
			{
				f13.setText("Y");
			}
		}






	
	}
	
/**
 * Every button press first normalises and stores the session code and display text, then branches
 * on the source. A source that matches no branch, such as b14, stops after that common part.
 */
@Override
	public final void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();

		String user = AppLoader.clientCode;
		String pass = AppLoader.sessionKeyB;
		String idnumber = fKey2.getText();

		// A code longer than four characters is cut to its first four unless its first character
		// equals AppLoader.longModePrefix. For example, with prefix "L", "123456" becomes "1234"
		// while "L23456" is kept whole. Codes of four characters or fewer are left as they are.
		if (idnumber.length() > 4 && !(idnumber.substring(0,1).equals(AppLoader.longModePrefix)))
				{
			  		idnumber  = idnumber.substring(0,4);
				}
		CodeValidator.validate(idnumber);
		// The stored value seeds fKey2 in the next frame this method builds.
		AppLoader.sessionMode = idnumber;
		String dobString = fKey1.getText();
		AppLoader.displayText = dobString;

		// The constant "x" is passed as the last argument to both TransactionRouter.runTransaction
		// and FormDispatcher.dispatch.
		String line =   "x";
		AppLoader.headerSuffix =   " ";

		// Submit copies every visible value into conaField0–15, sends a record, and replaces this
		// frame with a freshly built one.
		if (source == b3)
		{

		ConaRecord.conaField0 = f1.getText();
		// The combo entry is stored as the key that KeyParser extracts from the display string,
		// not as the display string itself.
		ConaRecord.conaField1  = KeyParser.parseKey((String) choiceBox.getSelectedItem());
	
		ConaRecord.conaField2 = f2.getText();
		ConaRecord.conaField3 = f3.getText();
		ConaRecord.conaField4 = f4.getText();
		ConaRecord.conaField5 = f5.getText();
		ConaRecord.conaField6 = f6.getText();
		ConaRecord.conaField7 = f7.getText();
		ConaRecord.conaField8 = f8.getText();
		ConaRecord.conaField9 = f9.getText();
		ConaRecord.conaField10 = f10.getText();
		ConaRecord.conaField11 = f11.getText();
		ConaRecord.conaField12 = f12.getText();
		ConaRecord.conaField13 = f13.getText();
		ConaRecord.conaField14 = f14.getText();
		ConaRecord.conaField15 = f15.getText();

		String  srvcnt = AppLoader.fetchFlag;
		// The expiry check runs after the form values are stored but before anything is counted or
		// sent. If the timer has expired, the exit dialog is shown and nothing is sent or rebuilt.
		if (UsageTimer.isExpired()) 
		{
	  		ExitDialog.showExitDialog();
	  		return;
		}

		String serverTime = AppLoader.serverCode;

		// The send counter and its text form, the number followed by a space, are updated for
		// every submit that gets past the expiry check.
		AppLoader.sendCount++;
		AppLoader.sendCountText = AppLoader.sendCount + " ";
		// pendingMode is cleared here and tested again after ConaRecord.renderCona, so the record
		// below is sent only if it is still 0 after that call.
		AppLoader.pendingMode = 0;
	     	ConaRecord.renderCona();

     	// A submit with no edits since the frame was built advances progress to progressStep.
     	if (AppLoader.changed == 0)
     	{
 			ProgressAdvancer.advanceTo(AppLoader.progressStep);
     	}

		// The record is built from ConaRecord.initial1, selectedOption and conaCell2–15 as they
		// stand at this point, with initial1 converted by DateToDb.toDbDate, giving sixteen values
		// in the same order as the form rows.
		if (AppLoader.pendingMode == 0)
		{
			// the initial values joined by ";" and closed with "x;"
			String record = DateToDb.toDbDate(ConaRecord.initial1) + ";" + ConaRecord.selectedOption + ";" + ConaRecord.conaCell2 + ";"
					+ ConaRecord.conaCell3 + ";" + ConaRecord.conaCell4 + ";" + ConaRecord.conaCell5 + ";" + ConaRecord.conaCell6 + ";"
					+ ConaRecord.conaCell7 + ";" + ConaRecord.conaCell8 + ";" + ConaRecord.conaCell9 + ";" + ConaRecord.conaCell10 + ";"
					+ ConaRecord.conaCell11 + ";" + ConaRecord.conaCell12 + ";" + ConaRecord.conaCell13 + ";" + ConaRecord.conaCell14 + ";"
					+ ConaRecord.conaCell15 + ";";
			String recordLine = record + "x;";

			// featureFlagBu chooses which routine receives the record line. Both calls pass "ALL"
			// and the fetch flag read above.
			if (AppLoader.featureFlagBu)
			{
			PayslipRequest.sendRequest(user,"ALL",srvcnt,ConaRecord.conaExtras,recordLine,AppLoader.queryOption);
			}
			else
			{
			ScreenInfoExporter.exportScreenInfo("ALL","cona",srvcnt,"x",recordLine);
			}

		}

		StatusUpdater.updateStatus();
	
    	// A raised refetch flag is cleared first, then the record is fetched again and rendered
    	// before the frame is rebuilt.
    	if (AppLoader.refetchFlag != 0)
    	{
 		AppLoader.refetchFlag = 0;
 		String  mx ="ALL";
 		ConaRecord.fetchCona(user,mx,"cona",srvcnt,serverTime);
	     	ConaRecord.renderCona();
       	}
		
 		// Only the value 1 is cleared; any other value of resetFlag carries over into the next
 		// frame.
 		if (AppLoader.resetFlag == 1)
		{
			AppLoader.resetFlag = 0;
		}
		
		// The replacement frame is built from the static state updated above, so it shows the
		// stored values, session code and display text. It is made visible before
		// FrameHider.hideAndDisposeFrames runs.
		SettingsFrame2 frame6;				
		FrameBoundsSetter.setFrameBounds (frame6 = new SettingsFrame2());	
		frame6.setIconImage(AppLoader.frameIcon);
		frame6.setVisible(true);
   		frame6.addWindowListener(new ExitListener022());
    	AppLoader.changed = 0;
 		FrameHider.hideAndDisposeFrames();		
		return;
    	}



		// b1 always calls runTransaction with the same arguments. If the form changed, it first
		// advances progress to editStep and clears the flag.
		if (source == b1)  
		{
		if (AppLoader.changed == 1)  
           	{
			ProgressAdvancer.advanceTo(AppLoader.editStep);
			AppLoader.changed = 0;
 			TransactionRouter.runTransaction(user,pass,idnumber,dobString,line);
  			return;
        		}
			TransactionRouter.runTransaction(user,pass,idnumber,dobString,line);
  			return;

		}


 
    	// b2 passes the same credentials, session code and display text to FormDispatcher and
    	// returns without rebuilding the frame.
    	if (source == b2)
    	{
   	 	FormDispatcher.dispatch(user,pass,idnumber,dobString,line);
		return;
    	}
}
}
