/*
 * Builds a scrollable form window and reacts to its own inputs and buttons. The rows come from the
 * static arrays and values in MedicalSection, and the look, visibility and behaviour come from
 * static settings in AppLoader. The constructor registers the frame as listener on every input,
 * then lays out a header strip, title and info rows. It then adds one caption/spacer/input row per
 * index 0–26 at grid row 7 plus the index, skipping any index flagged "X", and ends with a footer
 * and a toolbar. The document and item callbacks only raise AppLoader.changedFlag, and the static
 * stage value stops item events fired while the combos are being preset from counting as edits.
 * actionPerformed reads that flag: print copies every input back into MedicalSection and hands off
 * to SubmitHandler, submit may advance progress before routing the transaction, and cancel
 * dispatches to FormDispatcher.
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

/**
 * The frame is its own ActionListener, ItemListener and DocumentListener. actionPerformed tells
 * its buttons apart by comparing the event source with the button fields. The text and combo
 * callbacks do not look at the source at all, so any registered input counts the same.
 */
public final class SettingsFrame3 extends JFrame implements ActionListener,ItemListener,DocumentListener
{
	// 0 while the form is being built, 99 once it is complete; combo changes only count as edits after that
	private static int stage;
	/**
	 * Submit and cancel sit at the right end of the two header strips, and both are routed through
	 * actionPerformed by the constructor.
	 */
	private JButton submitButton=new JButton(AppLoader.textSh);
	private JButton cancelButton=new JButton(AppLoader.textSi);
	/**
	 * Added to the footer only when the form is editable and neither noSubmit nor noPrint is set.
	 * Its branch in actionPerformed is the only path that copies the inputs back into
	 * MedicalSection.
	 */
	private JButton printButton=new JButton(AppLoader.textSn);
	/**
	 * Shown only when AppLoader.focusEnabled is non-zero. It is registered with both this frame
	 * and a HelpDialogAction3, so one click runs the shared preamble of actionPerformed as well as
	 * that action.
	 */
	private JButton refreshButton=new JButton(AppLoader.textRs);
	/**
	 * Shown only under the mode and attempt-count conditions checked in the constructor, and wired
	 * to ResetActionListener6 alone, so its clicks never reach actionPerformed.
	 */
	private JButton detailsButton=new JButton(AppLoader.textHT);
	/**
	 * Placed beside refreshButton but wired only to RunQueryAltAction, so it does not pass through
	 * actionPerformed either.
	 */
	private JButton helpButton=new JButton(AppLoader.textHS);
	/**
	 * Starts with AppLoader.employeeNumber. actionPerformed copies whatever it holds into
	 * AppLoader.nameText and passes it as the fourth argument to each dispatcher.
	 */
	private JTextField nameField=new JTextField(AppLoader.employeeNumber,AppLoader.nameColumns);
	/**
	 * Holds the session code. actionPerformed may cut it to four characters, validates it and
	 * writes it back to AppLoader.sessionMode, so the next frame built starts from the trimmed
	 * value.
	 */
	private JTextField codeField=new JTextField(AppLoader.sessionMode,AppLoader.codeColumns);
	/**
	 * primaryCombo serves index 1 and lists StringTable71. The combos for indices 13, 14 and 15
	 * all take their items from StringTable72.
	 */
	private JComboBox primaryCombo=new JComboBox<>(StringTable71.table);
	private JComboBox secondaryCombo=new JComboBox<>(StringTable72.table);
	private JComboBox tertiaryCombo=new JComboBox<>(StringTable72.table);
	private JComboBox quaternaryCombo=new JComboBox<>(StringTable72.table);

	/**
	 * Sets only the cell position, the column span, a height of one row and the two weights on the
	 * shared constraints object. fill, anchor, insets and internal padding keep whatever an
	 * earlier placement left, which is why each placement below resets fill and anchor itself.
	 * Reusing one object works because GridBagLayout.setConstraints stores a copy. Example:
	 * (c,4,9,1,0,0) puts a component in column 4, row 9, one cell wide, with no claim on spare
	 * space.
	 */
	private static void setGridPosition(GridBagConstraints gridBagConstraints,int col,int row,int span,int w_x,int w_y)
	{
		gridBagConstraints.gridx=col;gridBagConstraints.gridy=row;gridBagConstraints.gridwidth=span;
		gridBagConstraints.gridheight=1;gridBagConstraints.weightx=w_x;gridBagConstraints.weighty=w_y;return;
	}

	/**
	 * Captions for indices 0 to 26 of MedicalSection.labels. Caption i lands in column 2 of grid
	 * row 7+i when flags[i] is not "X".
	 */
	private JLabel fieldLabel0=new JLabel(MedicalSection.labels[0],SwingConstants.LEFT);
	private JLabel fieldLabel1=new JLabel(MedicalSection.labels[1],SwingConstants.LEFT);
	private JLabel fieldLabel2=new JLabel(MedicalSection.labels[2],SwingConstants.LEFT);
	private JLabel fieldLabel3=new JLabel(MedicalSection.labels[3],SwingConstants.LEFT);
	private JLabel fieldLabel4=new JLabel(MedicalSection.labels[4],SwingConstants.LEFT);
	private JLabel fieldLabel5=new JLabel(MedicalSection.labels[5],SwingConstants.LEFT);
	private JLabel fieldLabel6=new JLabel(MedicalSection.labels[6],SwingConstants.LEFT);
	private JLabel fieldLabel7=new JLabel(MedicalSection.labels[7],SwingConstants.LEFT);
	private JLabel fieldLabel8=new JLabel(MedicalSection.labels[8],SwingConstants.LEFT);
	private JLabel fieldLabel9=new JLabel(MedicalSection.labels[9],SwingConstants.LEFT);
	private JLabel fieldLabel10=new JLabel(MedicalSection.labels[10],SwingConstants.LEFT);
	private JLabel fieldLabel11=new JLabel(MedicalSection.labels[11],SwingConstants.LEFT);
	private JLabel fieldLabel12=new JLabel(MedicalSection.labels[12],SwingConstants.LEFT);
	private JLabel fieldLabel13=new JLabel(MedicalSection.labels[13],SwingConstants.LEFT);
	private JLabel fieldLabel14=new JLabel(MedicalSection.labels[14],SwingConstants.LEFT);
	private JLabel fieldLabel15=new JLabel(MedicalSection.labels[15],SwingConstants.LEFT);
	private JLabel fieldLabel16=new JLabel(MedicalSection.labels[16],SwingConstants.LEFT);
	private JLabel fieldLabel17=new JLabel(MedicalSection.labels[17],SwingConstants.LEFT);
	private JLabel fieldLabel18=new JLabel(MedicalSection.labels[18],SwingConstants.LEFT);
	private JLabel fieldLabel19=new JLabel(MedicalSection.labels[19],SwingConstants.LEFT);
	private JLabel fieldLabel20=new JLabel(MedicalSection.labels[20],SwingConstants.LEFT);
	private JLabel fieldLabel21=new JLabel(MedicalSection.labels[21],SwingConstants.LEFT);
	private JLabel fieldLabel22=new JLabel(MedicalSection.labels[22],SwingConstants.LEFT);
	private JLabel fieldLabel23=new JLabel(MedicalSection.labels[23],SwingConstants.LEFT);
	private JLabel fieldLabel24=new JLabel(MedicalSection.labels[24],SwingConstants.LEFT);
	private JLabel fieldLabel25=new JLabel(MedicalSection.labels[25],SwingConstants.LEFT);
	private JLabel fieldLabel26=new JLabel(MedicalSection.labels[26],SwingConstants.LEFT);
	/**
	 * Text inputs exist only for indices 0, 2–12 and 16–26; indices 1 and 13–15 are the combos.
	 * Each input takes its starting text from MedicalSection and its column count from widths at
	 * its own index.
	 */
	private JTextField fieldValue0=new JTextField(MedicalSection.initTextG,MedicalSection.widths[0]);
	private JTextField fieldValue2=new JTextField(MedicalSection.initTextI,MedicalSection.widths[2]);
	private JTextField fieldValue3=new JTextField(MedicalSection.initTextJ,MedicalSection.widths[3]);
	private JTextField fieldValue4=new JTextField(MedicalSection.initTextK,MedicalSection.widths[4]);
	private JTextField fieldValue5=new JTextField(MedicalSection.initTextL,MedicalSection.widths[5]);
	private JTextField fieldValue6=new JTextField(MedicalSection.initTextM,MedicalSection.widths[6]);
	private JTextField fieldValue7=new JTextField(MedicalSection.initTextN,MedicalSection.widths[7]);
	private JTextField fieldValue8=new JTextField(MedicalSection.initTextO,MedicalSection.widths[8]);
	private JTextField fieldValue9=new JTextField(MedicalSection.initTextP,MedicalSection.widths[9]);
	private JTextField fieldValue10=new JTextField(MedicalSection.initTextQ,MedicalSection.widths[10]);
	private JTextField fieldValue11=new JTextField(MedicalSection.initTextR,MedicalSection.widths[11]);
	private JTextField fieldValue12=new JTextField(MedicalSection.initTextS,MedicalSection.widths[12]);
	private JTextField fieldValue16=new JTextField(MedicalSection.initAa,MedicalSection.widths[16]);
	private JTextField fieldValue17=new JTextField(MedicalSection.initAb,MedicalSection.widths[17]);
	private JTextField fieldValue18=new JTextField(MedicalSection.initAc,MedicalSection.widths[18]);
	private JTextField fieldValue19=new JTextField(MedicalSection.initAd,MedicalSection.widths[19]);
	private JTextField fieldValue20=new JTextField(MedicalSection.initAe,MedicalSection.widths[20]);
	private JTextField fieldValue21=new JTextField(MedicalSection.initAf,MedicalSection.widths[21]);
	private JTextField fieldValue22=new JTextField(MedicalSection.initAg,MedicalSection.widths[22]);
	private JTextField fieldValue23=new JTextField(MedicalSection.initAh,MedicalSection.widths[23]);
	private JTextField fieldValue24=new JTextField(MedicalSection.initAi,MedicalSection.widths[24]);
	private JTextField fieldValue25=new JTextField(MedicalSection.initAj,MedicalSection.widths[25]);
	private JTextField fieldValue26=new JTextField(MedicalSection.initAk,MedicalSection.widths[26]);

	/**
	 * Builds the whole window in one pass, and the order of steps matters. Listeners are attached
	 * first, then the combos are preset, which fires item events while stage is still 0. Only at
	 * the very end is stage raised to 99 and changedFlag cleared, so nothing done during
	 * construction counts as a user edit.
	 */
	public SettingsFrame3()
	{
		super(MedicalSection.title);
		new JLabel(MedicalSection.dataF,SwingConstants.LEFT);
		// Each field already got its starting text in its declaration, before these listeners
		// exist, so those texts never raise changedFlag.
		fieldValue0.getDocument().addDocumentListener(this);
		fieldValue2.getDocument().addDocumentListener(this);
		fieldValue3.getDocument().addDocumentListener(this);
		fieldValue4.getDocument().addDocumentListener(this);
		fieldValue5.getDocument().addDocumentListener(this);
		fieldValue6.getDocument().addDocumentListener(this);
		fieldValue7.getDocument().addDocumentListener(this);
		fieldValue8.getDocument().addDocumentListener(this);
		fieldValue9.getDocument().addDocumentListener(this);
		fieldValue10.getDocument().addDocumentListener(this);
		fieldValue11.getDocument().addDocumentListener(this);
		fieldValue12.getDocument().addDocumentListener(this);
		fieldValue16.getDocument().addDocumentListener(this);
		fieldValue17.getDocument().addDocumentListener(this);
		fieldValue18.getDocument().addDocumentListener(this);
		fieldValue19.getDocument().addDocumentListener(this);
		fieldValue20.getDocument().addDocumentListener(this);
		fieldValue21.getDocument().addDocumentListener(this);
		fieldValue22.getDocument().addDocumentListener(this);
		fieldValue23.getDocument().addDocumentListener(this);
		fieldValue24.getDocument().addDocumentListener(this);
		fieldValue25.getDocument().addDocumentListener(this);
		fieldValue26.getDocument().addDocumentListener(this);
		// The setSelectedItem calls further down fire events into itemStateChanged. They are
		// ignored there because stage is still 0 at that point.
		primaryCombo.addItemListener(this);
		secondaryCombo.addItemListener(this);
		tertiaryCombo.addItemListener(this);
		quaternaryCombo.addItemListener(this);
		// When AppLoader.editable is false, all 23 text inputs become read-only and the next line
		// disables all four combos. The footer then also leaves out the print button.
		if(!(AppLoader.editable)){fieldValue0.setEditable(false);fieldValue2.setEditable(false);fieldValue3.setEditable(false);fieldValue4.setEditable(false);fieldValue5.setEditable(false);fieldValue6.setEditable(false);fieldValue7.setEditable(false);fieldValue8.setEditable(false);fieldValue9.setEditable(false);fieldValue10.setEditable(false);fieldValue11.setEditable(false);fieldValue12.setEditable(false);fieldValue16.setEditable(false);fieldValue17.setEditable(false);fieldValue18.setEditable(false);fieldValue19.setEditable(false);fieldValue20.setEditable(false);fieldValue21.setEditable(false);fieldValue22.setEditable(false);fieldValue23.setEditable(false);fieldValue24.setEditable(false);fieldValue25.setEditable(false);fieldValue26.setEditable(false);}
		if(!(AppLoader.editable)){primaryCombo.setEnabled(false);secondaryCombo.setEnabled(false);tertiaryCombo.setEnabled(false);quaternaryCombo.setEnabled(false);}
		// This icon fills column 0 of grid row 7, left of the first form row.
		JLabel iconIh=new JLabel(AppLoader.firstFieldRowIcon);
		String mediText="MEDI";
		String titleText=AppLoader.titleText;
		// The info line joins the section title with AppLoader.infoPartB. actionPerformed resets
		// infoPartB to a single space, so a frame built after any action through it shows the
		// title followed by that space.
		String infoText=MedicalSection.title+AppLoader.infoPartB;
		// stage is static, so every instance shares it. Building this frame drops it to 0 for the
		// whole class until the end of this constructor raises it again.
		stage=0;
		codeField.setText(AppLoader.sessionMode);
		JPanel contentPanel=new JPanel();
		// One GridBagConstraints object is reused for every component placed on contentPanel;
		// setGridPosition explains which of its settings carry over between placements.
		GridBagConstraints gridBagConstraints=new GridBagConstraints();
		GridBagLayout gridBagLayout=new GridBagLayout();
		contentPanel.setLayout(gridBagLayout);
		contentPanel.setBackground(AppLoader.panelBackground);
		ComponentStyler.styleButtonAlt(refreshButton,helpButton,detailsButton);
		// This filler icon is used only by the optional vertical filler at grid row 80.
		JLabel spacerLabel1=new JLabel(AppLoader.verticalFillerIcon);
		new JLabel(AppLoader.verticalFillerIcon);
		// The four header icons act as fixed spacers inside the zero-gap header strips.
		JLabel spacerLabel3=new JLabel(AppLoader.leftHeaderIcon1);
		JLabel spacerLabel4=new JLabel(AppLoader.leftHeaderIcon2);
		JLabel spacerLabel5=new JLabel(AppLoader.rightHeaderIcon1);
		JLabel spacerLabel6=new JLabel(AppLoader.rightHeaderIcon2);
		JLabel raLabel=new JLabel(AppLoader.textRa,SwingConstants.LEFT);
		JLabel rbLabel=new JLabel(AppLoader.textRb,SwingConstants.LEFT);
		JLabel headerLabel=new JLabel(AppLoader.headerText,SwingConstants.CENTER);
		nameField.setFont(AppLoader.leadFieldFont);
		nameField.setForeground(AppLoader.nameFg);
		// A read-only name keeps the field's default background; only an editable name gets
		// AppLoader.nameBg.
		if(AppLoader.nameReadOnly)
		{ nameField.setEditable(false);}
		else
		{ nameField.setBackground(AppLoader.nameBg);}
		headerLabel.setFont(AppLoader.headerCentreLabelFont);
		headerLabel.setForeground(AppLoader.headerFg);
		headerLabel.setBackground(AppLoader.headerBg);
		codeField.setFont(AppLoader.sessionModeFieldFont);
		codeField.setForeground(AppLoader.codeFg);
		codeField.setBackground(AppLoader.codeBg);
		raLabel.setFont(AppLoader.leftHeaderLabelFont);
		raLabel.setForeground(AppLoader.raFg);
		raLabel.setBackground(AppLoader.raBg);
		rbLabel.setFont(AppLoader.rightHeaderLabelFont);
		rbLabel.setForeground(AppLoader.rbFg);
		rbLabel.setBackground(AppLoader.rbBg);
		submitButton.setFont(AppLoader.leftHeaderButtonFont);
		submitButton.setForeground(AppLoader.submitFg);
		submitButton.setBackground(AppLoader.submitBg);
		cancelButton.setFont(AppLoader.rightHeaderButtonFont);
		cancelButton.setForeground(AppLoader.cancelFg);
		cancelButton.setBackground(AppLoader.cancelBg);
		// Both header buttons get zero top and bottom margins, and only their left and right
		// margins come from AppLoader.
		submitButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,0,AppLoader.frameButtonMarginRight));
		cancelButton.setMargin(new Insets(0,AppLoader.frameButtonMarginLeft,0,AppLoader.frameButtonMarginRight));
		// Only submit and cancel are registered here. Print is registered later, and only if it is
		// actually added to the footer.
		submitButton.addActionListener(this);
		cancelButton.addActionListener(this);
		printButton.setFont(AppLoader.actionRowButtonFont);
		printButton.setForeground(AppLoader.printFg);
		printButton.setBackground(AppLoader.printBg);
		new JLabel(AppLoader.verticalFillerIcon);
		// There is one caption spacer per form row except row 1, each placed in column 3 of its
		// row. A Swing component can have only one parent, so each row needs its own label.
		JLabel spacerLabel9=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel10=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel11=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel12=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel13=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel14=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel15=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel16=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel17=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel18=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel19=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel20=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel21=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel22=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel23=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel24=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel25=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel26=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel27=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel28=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel29=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel30=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel31=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel32=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel33=new JLabel(AppLoader.captionSpacerIcon);
		JLabel spacerLabel34=new JLabel(AppLoader.captionSpacerIcon);
		JLabel blankLabel=new JLabel(" ");
		new JLabel(AppLoader.unusedCaption);
		JLabel toolbarCaptionLabel=new JLabel(AppLoader.toolbarCaption);
		// Top-left header strip: name field, spacer, caption, spacer, submit button. FlowLayout
		// gaps are zero, so the spacer icons alone set the spacing.
		JPanel p1=new JPanel();
		p1.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		p1.setBackground(AppLoader.topRowBg);
		nameField.setMargin(new Insets(0,0,0,0));
		p1.add(nameField);
		p1.add(spacerLabel3);
		p1.add(raLabel);
		p1.add(spacerLabel4);
		p1.add(submitButton);
		// p1 spans four columns of row 0. Insets are set to zero once here, and since
		// setGridPosition never touches them they stay zero for every later component.
		setGridPosition(gridBagConstraints,0,0,4,0,0);
		gridBagConstraints.insets=new Insets(0,0,0,0);
		gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
		gridBagLayout.setConstraints(p1,gridBagConstraints);
		contentPanel.add(p1);
		JPanel p2=new JPanel();
		p2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		p2.setBackground(AppLoader.secondRowBg);
		p2.add(rbLabel);
		p2.add(spacerLabel5);
		codeField.setMargin(new Insets(0,0,0,0));
		p2.add(codeField);
		p2.add(spacerLabel6);
		p2.add(cancelButton);
		// p2 and then headerLabel take the same row 0, column 0 origin as p1, so they overlap in
		// that area instead of stacking. Their anchors NORTHWEST, NORTHEAST and CENTER push the
		// three apart to the left, right and middle.
		setGridPosition(gridBagConstraints,0,0,AppLoader.fullRowSpan,0,0);
		gridBagConstraints.anchor=GridBagConstraints.NORTHEAST;
		gridBagLayout.setConstraints(p2,gridBagConstraints);
		contentPanel.add(p2);
		setGridPosition(gridBagConstraints,0,0,AppLoader.fullRowSpan,0,0);
		// fill is reset to NONE here and after every later setGridPosition call, so no component
		// stretches to its cell.
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.anchor=GridBagConstraints.CENTER;
		gridBagLayout.setConstraints(headerLabel,gridBagConstraints);
		contentPanel.add(headerLabel);
		// Optional fixed "MEDI" tag in row 1, below the header strip.
		if(AppLoader.showFormTagLabel)
		{
			setGridPosition(gridBagConstraints,0,1,AppLoader.fullRowSpan,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			JLabel mediLabel=new JLabel(mediText,SwingConstants.LEFT);
			mediLabel.setFont(AppLoader.formCodeLabelFont);
			mediLabel.setForeground(AppLoader.mediFg);
			mediLabel.setBackground(AppLoader.mediBg);
			gridBagLayout.setConstraints(mediLabel,gridBagConstraints);
			contentPanel.add(mediLabel);
		}
		setGridPosition(gridBagConstraints,0,3,AppLoader.fullRowSpan,0,0);
		// The title in row 3 gets extra horizontal padding from titleLabelPadX. ipadx is put back
		// to 0 right after, so the padding does not leak into later rows.
		gridBagConstraints.ipadx=AppLoader.titleLabelPadX;
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
		JLabel titleLabel=new JLabel(titleText,SwingConstants.CENTER);
		titleLabel.setFont(AppLoader.formTitleFont);
		titleLabel.setForeground(AppLoader.titleFg);
		titleLabel.setBackground(AppLoader.titleBg);
		gridBagLayout.setConstraints(titleLabel,gridBagConstraints);
		contentPanel.add(titleLabel);
		gridBagConstraints.ipadx=0;
		// Nothing is placed in rows 2 and 4, and GridBagLayout gives a row without components no
		// height, so the title and info rows sit directly under the content above them.
		setGridPosition(gridBagConstraints,0,5,AppLoader.fullRowSpan,0,0);
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
		gridBagConstraints.ipady=0;
		JPanel infoPanel=new JPanel();
		infoPanel.setBackground(AppLoader.panelBackground);
		JLabel infoLabel=new JLabel(infoText,SwingConstants.LEFT);
		JLabel rightInfoLabel=new JLabel(" ");
		JLabel infoLabelB=new JLabel(" ");
		// The two blank labels are aligned together with infoLabel and then added after it, in the
		// same order.
		LabelAligner.alignLabels(infoLabel,rightInfoLabel,infoLabelB);
		infoPanel.add(infoLabel);
		infoPanel.add(rightInfoLabel);
		infoPanel.add(infoLabelB);
		gridBagLayout.setConstraints(infoPanel,gridBagConstraints);
		contentPanel.add(infoPanel);
		gridBagConstraints.ipady=0;
		// A non-zero focusEnabled adds the refresh/help pair to row 5, anchored SOUTHEAST, so it
		// shares the info panel's area from the opposite corner.
		if(AppLoader.focusEnabled != 0)
		{
			setGridPosition(gridBagConstraints,0,5,AppLoader.fullRowSpan,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.SOUTHEAST;
			JPanel layerPanel=new JPanel();
			layerPanel.setLayout(new FlowLayout());
			layerPanel.setBackground(AppLoader.panelBackground);
			refreshButton.setToolTipText(AppLoader.textUd);
			refreshButton.setFont(AppLoader.row5ButtonFont);
			refreshButton.setForeground(AppLoader.refreshFg);
			refreshButton.setBackground(AppLoader.refreshBg);
			refreshButton.addActionListener(this);
			// This frame, registered just above, matches none of the three buttons in
			// actionPerformed for a refresh click. So refresh only runs that method's shared
			// preamble, plus HelpDialogAction3.
			refreshButton.addActionListener(new HelpDialogAction3());
			helpButton.setToolTipText(AppLoader.textUf);
			helpButton.addActionListener(new RunQueryAltAction());
			layerPanel.add(refreshButton);
			layerPanel.add(helpButton);
			gridBagLayout.setConstraints(layerPanel,gridBagConstraints);
			contentPanel.add(layerPanel);
		}
		// The details panel also goes into row 5 at SOUTHEAST, but it needs focusEnabled to be 0,
		// so it is never added together with the refresh/help pair. attemptCount grows by one for
		// each frame that shows it. Example: with maxAttempts 3, only the first three such frames
		// get the details button, and later ones leave it out.
		if(AppLoader.currentMode == AppLoader.expectedMode)
		{
			if((AppLoader.focusEnabled == 0) && (AppLoader.attemptCount < AppLoader.maxAttempts))
			{
				AppLoader.attemptCount++;
				setGridPosition(gridBagConstraints,0,5,AppLoader.fullRowSpan,0,0);
				gridBagConstraints.fill=GridBagConstraints.NONE;
				gridBagConstraints.anchor=GridBagConstraints.SOUTHEAST;
				JPanel layerPanel1=new JPanel();
				detailsButton.setToolTipText(AppLoader.textUg);
				detailsButton.addActionListener(new ResetActionListener6());
				layerPanel1.add(detailsButton);
				gridBagLayout.setConstraints(layerPanel1,gridBagConstraints);
				contentPanel.add(layerPanel1);
			}
		}
		setGridPosition(gridBagConstraints,0,6,AppLoader.fullRowSpan,0,0);
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
		gridBagLayout.setConstraints(blankLabel,gridBagConstraints);
		// Column 0 of row 7 holds the icon. The form rows use columns 2 to 4, and nothing is
		// placed in column 1.
		setGridPosition(gridBagConstraints,0,7,1,0,0);
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
		gridBagLayout.setConstraints(iconIh,gridBagConstraints);
		contentPanel.add(iconIh);
		// Every form row below gets 3 pixels of internal horizontal padding, which stays in force
		// until it is reset after the last row.
		gridBagConstraints.ipadx=3;
		gridBagConstraints.ipady=0;

		// describeKey turns the stored key into the combo's display text. If that text is not one
		// of the items, a non-editable JComboBox keeps its current selection, which for a combo
		// built from a non-empty array is the first item.
		String selection=LabelLookup.describeKey(MedicalSection.keyPrimary,AppLoader.table030);
		primaryCombo.setSelectedItem(selection);
		// A non-zero width fixes the combo's size by using the first widths[1] characters of
		// AppLoader.blankPadding as its prototype value; for example, width 10 takes characters
		// 0–9. Width 0 leaves the size to be computed from the items. A width longer than
		// blankPadding makes substring throw StringIndexOutOfBoundsException.
		if(MedicalSection.widths[1] != 0)
		{ String blanks=AppLoader.blankPadding.substring(0,MedicalSection.widths[1]);
		  primaryCombo.setPrototypeDisplayValue(blanks);}
		// Row 1 looks up its key in table030, and rows 13 to 15 look up theirs in table031. On
		// print, KeyParser.parseKey converts each selected display text back.
		String choice=LabelLookup.describeKey(MedicalSection.keySecondary,AppLoader.table031);
		secondaryCombo.setSelectedItem(choice);
		if(MedicalSection.widths[13] != 0)
		{ String blanks=AppLoader.blankPadding.substring(0,MedicalSection.widths[13]);
		  secondaryCombo.setPrototypeDisplayValue(blanks);}
		// The three StringTable72 combos are styled here whatever their flags say. primaryCombo
		// gets its font and colours only inside its own row block below.
		secondaryCombo.setForeground(AppLoader.comboFg);
		secondaryCombo.setBackground(AppLoader.comboBg);
		secondaryCombo.setFont(AppLoader.fontQm);
		choice=LabelLookup.describeKey(MedicalSection.keyTertiary,AppLoader.table031);
		tertiaryCombo.setSelectedItem(choice);
		if(MedicalSection.widths[14] != 0)
		{ String blanks=AppLoader.blankPadding.substring(0,MedicalSection.widths[14]);
		  tertiaryCombo.setPrototypeDisplayValue(blanks);}
		tertiaryCombo.setForeground(AppLoader.comboFg);
		tertiaryCombo.setBackground(AppLoader.comboBg);
		tertiaryCombo.setFont(AppLoader.fontQm);
		choice=LabelLookup.describeKey(MedicalSection.keyQuaternary,AppLoader.table031);
		quaternaryCombo.setSelectedItem(choice);
		if(MedicalSection.widths[15] != 0)
		{ String blanks=AppLoader.blankPadding.substring(0,MedicalSection.widths[15]);
		  quaternaryCombo.setPrototypeDisplayValue(blanks);}
		quaternaryCombo.setForeground(AppLoader.comboFg);
		quaternaryCombo.setBackground(AppLoader.comboBg);
		quaternaryCombo.setFont(AppLoader.fontQm);

		// "H" marks a read-only field, "X" a field that is left off the form
		if(MedicalSection.flags[0].equals("H"))
		{ fieldValue0.setEditable(false);}
		// Index 0 fills grid row 7: caption in column 2, spacer in column 3, input in column 4.
		if(!(MedicalSection.flags[0].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,7,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel0.setFont(AppLoader.firstRowCaptionFont);
			fieldLabel0.setForeground(AppLoader.firstLabelFg);
			gridBagLayout.setConstraints(fieldLabel0,gridBagConstraints);
			contentPanel.add(fieldLabel0);
			setGridPosition(gridBagConstraints,3,7,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel9,gridBagConstraints);
			contentPanel.add(spacerLabel9);
			// Only this row and row 1 give column 4 a weightx of 1, so any extra panel width goes
			// to the input column. With fill NONE and anchor NORTHWEST, the inputs keep their
			// preferred width and stay left-aligned while that column widens.
			setGridPosition(gridBagConstraints,4,7,1,1,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue0.setFont(AppLoader.firstRowValueFont);
			fieldValue0.setForeground(AppLoader.firstFieldFg);
			fieldValue0.setBackground(AppLoader.firstFieldBg);
			gridBagLayout.setConstraints(fieldValue0,gridBagConstraints);
			contentPanel.add(fieldValue0);
		}
		// Row 8 for the combo has no spacer in column 3, unlike the other rows, and uses the
		// second-row caption font and colours.
		if(!(MedicalSection.flags[1].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,8,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel1.setFont(AppLoader.secondRowCaptionFont);
			fieldLabel1.setForeground(AppLoader.secondLabelFg);
			gridBagLayout.setConstraints(fieldLabel1,gridBagConstraints);
			contentPanel.add(fieldLabel1);
			setGridPosition(gridBagConstraints,4,8,1,1,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			primaryCombo.setFont(AppLoader.secondRowComboFont);
			primaryCombo.setForeground(AppLoader.secondFieldFg);
			primaryCombo.setBackground(AppLoader.secondFieldBg);
			gridBagLayout.setConstraints(primaryCombo,gridBagConstraints);
			contentPanel.add(primaryCombo);
		}
		// Index i lands at grid row 7+i, so index 2 goes to row 9. An "X" skips all three of its
		// components, and the empty row takes no height instead of leaving a gap. On print, this
		// input's text becomes MedicalSection.dataH.
		if(!(MedicalSection.flags[2].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,9,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel2.setFont(AppLoader.fontQg);
			fieldLabel2.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel2,gridBagConstraints);
			contentPanel.add(fieldLabel2);
			setGridPosition(gridBagConstraints,3,9,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel10,gridBagConstraints);
			contentPanel.add(spacerLabel10);
			setGridPosition(gridBagConstraints,4,9,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue2.setFont(AppLoader.fontQh);
			fieldValue2.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue2,gridBagConstraints);
			contentPanel.add(fieldValue2);
		}
		// Index 3 fills grid row 10; on print its text goes to dataI.
		if(!(MedicalSection.flags[3].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,10,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel3.setFont(AppLoader.fontQg);
			fieldLabel3.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel3,gridBagConstraints);
			contentPanel.add(fieldLabel3);
			setGridPosition(gridBagConstraints,3,10,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel11,gridBagConstraints);
			contentPanel.add(spacerLabel11);
			setGridPosition(gridBagConstraints,4,10,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue3.setFont(AppLoader.fontQh);
			fieldValue3.setForeground(AppLoader.fieldFg);
			fieldValue3.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue3,gridBagConstraints);
			contentPanel.add(fieldValue3);
		}
		// Index 4 fills grid row 11; on print its text goes to dataJ.
		if(!(MedicalSection.flags[4].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,11,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel4.setFont(AppLoader.fontQg);
			fieldLabel4.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel4,gridBagConstraints);
			contentPanel.add(fieldLabel4);
			setGridPosition(gridBagConstraints,3,11,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel12,gridBagConstraints);
			contentPanel.add(spacerLabel12);
			setGridPosition(gridBagConstraints,4,11,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue4.setFont(AppLoader.fontQh);
			fieldValue4.setForeground(AppLoader.fieldFg);
			fieldValue4.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue4,gridBagConstraints);
			contentPanel.add(fieldValue4);
		}
		// Index 5 fills grid row 12; on print its text goes to dataK.
		if(!(MedicalSection.flags[5].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,12,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel5.setFont(AppLoader.fontQg);
			fieldLabel5.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel5,gridBagConstraints);
			contentPanel.add(fieldLabel5);
			setGridPosition(gridBagConstraints,3,12,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel13,gridBagConstraints);
			contentPanel.add(spacerLabel13);
			setGridPosition(gridBagConstraints,4,12,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue5.setFont(AppLoader.fontQh);
			fieldValue5.setForeground(AppLoader.fieldFg);
			fieldValue5.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue5,gridBagConstraints);
			contentPanel.add(fieldValue5);
		}
		// Index 6 fills grid row 13; on print its text goes to dataL.
		if(!(MedicalSection.flags[6].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,13,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel6.setFont(AppLoader.fontQg);
			fieldLabel6.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel6,gridBagConstraints);
			contentPanel.add(fieldLabel6);
			setGridPosition(gridBagConstraints,3,13,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel14,gridBagConstraints);
			contentPanel.add(spacerLabel14);
			setGridPosition(gridBagConstraints,4,13,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue6.setFont(AppLoader.fontQh);
			fieldValue6.setForeground(AppLoader.fieldFg);
			fieldValue6.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue6,gridBagConstraints);
			contentPanel.add(fieldValue6);
		}
		// Index 7 fills grid row 14; on print its text goes to dataM.
		if(!(MedicalSection.flags[7].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,14,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel7.setFont(AppLoader.fontQg);
			fieldLabel7.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel7,gridBagConstraints);
			contentPanel.add(fieldLabel7);
			setGridPosition(gridBagConstraints,3,14,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel15,gridBagConstraints);
			contentPanel.add(spacerLabel15);
			setGridPosition(gridBagConstraints,4,14,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue7.setFont(AppLoader.fontQh);
			fieldValue7.setForeground(AppLoader.fieldFg);
			fieldValue7.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue7,gridBagConstraints);
			contentPanel.add(fieldValue7);
		}
		// Index 8 fills grid row 15; on print its text goes to dataN.
		if(!(MedicalSection.flags[8].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,15,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel8.setFont(AppLoader.fontQg);
			fieldLabel8.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel8,gridBagConstraints);
			contentPanel.add(fieldLabel8);
			setGridPosition(gridBagConstraints,3,15,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel16,gridBagConstraints);
			contentPanel.add(spacerLabel16);
			setGridPosition(gridBagConstraints,4,15,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue8.setFont(AppLoader.fontQh);
			fieldValue8.setForeground(AppLoader.fieldFg);
			fieldValue8.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue8,gridBagConstraints);
			contentPanel.add(fieldValue8);
		}
		// Index 9 fills grid row 16; on print its text goes to dataO.
		if(!(MedicalSection.flags[9].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,16,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel9.setFont(AppLoader.fontQg);
			fieldLabel9.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel9,gridBagConstraints);
			contentPanel.add(fieldLabel9);
			setGridPosition(gridBagConstraints,3,16,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel17,gridBagConstraints);
			contentPanel.add(spacerLabel17);
			setGridPosition(gridBagConstraints,4,16,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue9.setFont(AppLoader.fontQh);
			fieldValue9.setForeground(AppLoader.fieldFg);
			fieldValue9.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue9,gridBagConstraints);
			contentPanel.add(fieldValue9);
		}
		// Index 10 fills grid row 17; on print its text goes to dataP.
		if(!(MedicalSection.flags[10].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,17,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel10.setFont(AppLoader.fontQg);
			fieldLabel10.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel10,gridBagConstraints);
			contentPanel.add(fieldLabel10);
			setGridPosition(gridBagConstraints,3,17,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel18,gridBagConstraints);
			contentPanel.add(spacerLabel18);
			setGridPosition(gridBagConstraints,4,17,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue10.setFont(AppLoader.fontQh);
			fieldValue10.setForeground(AppLoader.fieldFg);
			fieldValue10.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue10,gridBagConstraints);
			contentPanel.add(fieldValue10);
		}
		// Index 11 fills grid row 18; on print its text goes to dataQ.
		if(!(MedicalSection.flags[11].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,18,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel11.setFont(AppLoader.fontQg);
			fieldLabel11.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel11,gridBagConstraints);
			contentPanel.add(fieldLabel11);
			setGridPosition(gridBagConstraints,3,18,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel19,gridBagConstraints);
			contentPanel.add(spacerLabel19);
			setGridPosition(gridBagConstraints,4,18,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue11.setFont(AppLoader.fontQh);
			fieldValue11.setForeground(AppLoader.fieldFg);
			fieldValue11.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue11,gridBagConstraints);
			contentPanel.add(fieldValue11);
		}
		// Index 12 fills grid row 19; on print its text goes to dataR.
		if(!(MedicalSection.flags[12].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,19,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel12.setFont(AppLoader.fontQg);
			fieldLabel12.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel12,gridBagConstraints);
			contentPanel.add(fieldLabel12);
			setGridPosition(gridBagConstraints,3,19,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel20,gridBagConstraints);
			contentPanel.add(spacerLabel20);
			setGridPosition(gridBagConstraints,4,19,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue12.setFont(AppLoader.fontQh);
			fieldValue12.setForeground(AppLoader.fieldFg);
			fieldValue12.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue12,gridBagConstraints);
			contentPanel.add(fieldValue12);
		}
		// Index 13 fills grid row 20 with secondaryCombo. Its font and colours were already set
		// when its selection was preset, so this block only places it. On print, its parsed key
		// goes to dataS.
		if(!(MedicalSection.flags[13].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,20,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel13.setFont(AppLoader.fontQg);
			fieldLabel13.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel13,gridBagConstraints);
			contentPanel.add(fieldLabel13);
			setGridPosition(gridBagConstraints,3,20,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel21,gridBagConstraints);
			contentPanel.add(spacerLabel21);
			setGridPosition(gridBagConstraints,4,20,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(secondaryCombo,gridBagConstraints);
			contentPanel.add(secondaryCombo);
		}
		// Index 14 fills grid row 21 with tertiaryCombo; on print its parsed key goes to dataT.
		if(!(MedicalSection.flags[14].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,21,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel14.setFont(AppLoader.fontQg);
			fieldLabel14.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel14,gridBagConstraints);
			contentPanel.add(fieldLabel14);
			setGridPosition(gridBagConstraints,3,21,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel22,gridBagConstraints);
			contentPanel.add(spacerLabel22);
			setGridPosition(gridBagConstraints,4,21,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(tertiaryCombo,gridBagConstraints);
			contentPanel.add(tertiaryCombo);
		}
		// Index 15 fills grid row 22 with quaternaryCombo; on print its parsed key goes to dataU.
		if(!(MedicalSection.flags[15].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,22,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel15.setFont(AppLoader.fontQg);
			fieldLabel15.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel15,gridBagConstraints);
			contentPanel.add(fieldLabel15);
			setGridPosition(gridBagConstraints,3,22,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel23,gridBagConstraints);
			contentPanel.add(spacerLabel23);
			setGridPosition(gridBagConstraints,4,22,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(quaternaryCombo,gridBagConstraints);
			contentPanel.add(quaternaryCombo);
		}
		// Index 16 returns to text inputs at grid row 23, keeping the 7+i pattern across the combo
		// rows. On print its text goes to dataV.
		if(!(MedicalSection.flags[16].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,23,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel16.setFont(AppLoader.fontQg);
			fieldLabel16.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel16,gridBagConstraints);
			contentPanel.add(fieldLabel16);
			setGridPosition(gridBagConstraints,3,23,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel24,gridBagConstraints);
			contentPanel.add(spacerLabel24);
			setGridPosition(gridBagConstraints,4,23,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue16.setFont(AppLoader.fontQh);
			fieldValue16.setForeground(AppLoader.fieldFg);
			fieldValue16.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue16,gridBagConstraints);
			contentPanel.add(fieldValue16);
		}
		// Index 17 fills grid row 24; on print its text goes to dataW.
		if(!(MedicalSection.flags[17].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,24,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel17.setFont(AppLoader.fontQg);
			fieldLabel17.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel17,gridBagConstraints);
			contentPanel.add(fieldLabel17);
			setGridPosition(gridBagConstraints,3,24,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel25,gridBagConstraints);
			contentPanel.add(spacerLabel25);
			setGridPosition(gridBagConstraints,4,24,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue17.setFont(AppLoader.fontQh);
			fieldValue17.setForeground(AppLoader.fieldFg);
			fieldValue17.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue17,gridBagConstraints);
			contentPanel.add(fieldValue17);
		}
		// Index 18 fills grid row 25; on print its text goes to dataX.
		if(!(MedicalSection.flags[18].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,25,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel18.setFont(AppLoader.fontQg);
			fieldLabel18.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel18,gridBagConstraints);
			contentPanel.add(fieldLabel18);
			setGridPosition(gridBagConstraints,3,25,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel26,gridBagConstraints);
			contentPanel.add(spacerLabel26);
			setGridPosition(gridBagConstraints,4,25,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue18.setFont(AppLoader.fontQh);
			fieldValue18.setForeground(AppLoader.fieldFg);
			fieldValue18.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue18,gridBagConstraints);
			contentPanel.add(fieldValue18);
		}
		// Index 19 fills grid row 26; on print its text goes to dataY.
		if(!(MedicalSection.flags[19].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,26,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel19.setFont(AppLoader.fontQg);
			fieldLabel19.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel19,gridBagConstraints);
			contentPanel.add(fieldLabel19);
			setGridPosition(gridBagConstraints,3,26,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel27,gridBagConstraints);
			contentPanel.add(spacerLabel27);
			setGridPosition(gridBagConstraints,4,26,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue19.setFont(AppLoader.fontQh);
			fieldValue19.setForeground(AppLoader.fieldFg);
			fieldValue19.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue19,gridBagConstraints);
			contentPanel.add(fieldValue19);
		}
		// Index 20 fills grid row 27; on print its text goes to dataZ.
		if(!(MedicalSection.flags[20].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,27,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel20.setFont(AppLoader.fontQg);
			fieldLabel20.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel20,gridBagConstraints);
			contentPanel.add(fieldLabel20);
			setGridPosition(gridBagConstraints,3,27,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel28,gridBagConstraints);
			contentPanel.add(spacerLabel28);
			setGridPosition(gridBagConstraints,4,27,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue20.setFont(AppLoader.fontQh);
			fieldValue20.setForeground(AppLoader.fieldFg);
			fieldValue20.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue20,gridBagConstraints);
			contentPanel.add(fieldValue20);
		}
		// Index 21 fills grid row 28; the print names wrap round, so its text goes to dataA.
		if(!(MedicalSection.flags[21].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,28,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel21.setFont(AppLoader.fontQg);
			fieldLabel21.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel21,gridBagConstraints);
			contentPanel.add(fieldLabel21);
			setGridPosition(gridBagConstraints,3,28,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel29,gridBagConstraints);
			contentPanel.add(spacerLabel29);
			setGridPosition(gridBagConstraints,4,28,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue21.setFont(AppLoader.fontQh);
			fieldValue21.setForeground(AppLoader.fieldFg);
			fieldValue21.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue21,gridBagConstraints);
			contentPanel.add(fieldValue21);
		}
		// Index 22 fills grid row 29; on print its text goes to dataB.
		if(!(MedicalSection.flags[22].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,29,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel22.setFont(AppLoader.fontQg);
			fieldLabel22.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel22,gridBagConstraints);
			contentPanel.add(fieldLabel22);
			setGridPosition(gridBagConstraints,3,29,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel30,gridBagConstraints);
			contentPanel.add(spacerLabel30);
			setGridPosition(gridBagConstraints,4,29,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue22.setFont(AppLoader.fontQh);
			fieldValue22.setForeground(AppLoader.fieldFg);
			fieldValue22.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue22,gridBagConstraints);
			contentPanel.add(fieldValue22);
		}
		// Index 23 fills grid row 30; on print its text goes to dataC.
		if(!(MedicalSection.flags[23].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,30,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel23.setFont(AppLoader.fontQg);
			fieldLabel23.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel23,gridBagConstraints);
			contentPanel.add(fieldLabel23);
			setGridPosition(gridBagConstraints,3,30,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel31,gridBagConstraints);
			contentPanel.add(spacerLabel31);
			setGridPosition(gridBagConstraints,4,30,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue23.setFont(AppLoader.fontQh);
			fieldValue23.setForeground(AppLoader.fieldFg);
			fieldValue23.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue23,gridBagConstraints);
			contentPanel.add(fieldValue23);
		}
		// Index 24 fills grid row 31; on print its text goes to dataD.
		if(!(MedicalSection.flags[24].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,31,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel24.setFont(AppLoader.fontQg);
			fieldLabel24.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel24,gridBagConstraints);
			contentPanel.add(fieldLabel24);
			setGridPosition(gridBagConstraints,3,31,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel32,gridBagConstraints);
			contentPanel.add(spacerLabel32);
			setGridPosition(gridBagConstraints,4,31,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue24.setFont(AppLoader.fontQh);
			fieldValue24.setForeground(AppLoader.fieldFg);
			fieldValue24.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue24,gridBagConstraints);
			contentPanel.add(fieldValue24);
		}
		// Index 25 fills grid row 32; on print its text goes to dataE.
		if(!(MedicalSection.flags[25].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,32,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel25.setFont(AppLoader.fontQg);
			fieldLabel25.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel25,gridBagConstraints);
			contentPanel.add(fieldLabel25);
			setGridPosition(gridBagConstraints,3,32,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel33,gridBagConstraints);
			contentPanel.add(spacerLabel33);
			setGridPosition(gridBagConstraints,4,32,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue25.setFont(AppLoader.fontQh);
			fieldValue25.setForeground(AppLoader.fieldFg);
			fieldValue25.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue25,gridBagConstraints);
			contentPanel.add(fieldValue25);
		}
		// Index 26 is the last form row, at grid row 33, and prints to dataFinal. The filler,
		// footer and toolbar use rows 80, 90 and 92, so the empty rows between them cost no
		// height.
		if(!(MedicalSection.flags[26].equals("X")))
		{
			setGridPosition(gridBagConstraints,2,33,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldLabel26.setFont(AppLoader.fontQg);
			fieldLabel26.setForeground(AppLoader.labelFg);
			gridBagLayout.setConstraints(fieldLabel26,gridBagConstraints);
			contentPanel.add(fieldLabel26);
			setGridPosition(gridBagConstraints,3,33,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel34,gridBagConstraints);
			contentPanel.add(spacerLabel34);
			setGridPosition(gridBagConstraints,4,33,1,0,0);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			fieldValue26.setFont(AppLoader.fontQh);
			fieldValue26.setForeground(AppLoader.fieldFg);
			fieldValue26.setBackground(AppLoader.fieldBg);
			gridBagLayout.setConstraints(fieldValue26,gridBagConstraints);
			contentPanel.add(fieldValue26);
		}
		// Padding is reset so the filler, footer and toolbar are not widened by the 3 pixels the
		// form rows used.
		gridBagConstraints.ipadx=0;
		if(AppLoader.addVerticalFiller)
		{
			// A weighty of 99 is the only non-zero vertical weight, so all spare height goes to
			// row 80 and the rows above stay packed at the top. Without the filler, GridBagLayout
			// centres the whole grid vertically.
			setGridPosition(gridBagConstraints,0,80,AppLoader.fullRowSpan,0,99);
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagLayout.setConstraints(spacerLabel1,gridBagConstraints);
			contentPanel.add(spacerLabel1);
		}
		// This runs after every row has been placed and styled, so any property it sets that a row
		// block also set keeps its value here.
		applySelectedHighlight();
		JPanel footerPanel=new JPanel();
		footerPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		footerPanel.setBackground(AppLoader.panelBackground);
		// The print button is registered with this frame only when it is shown, so a hidden print
		// button never reaches actionPerformed.
		if(AppLoader.editable && !(AppLoader.noSubmit) && !(AppLoader.noPrint))
		{
			printButton.addActionListener(this);
			footerPanel.add(printButton);
		}
		// With noSubmit set, the footer shows the name ErrorNameLookup gives for
		// AppLoader.errorCode, in the warning colour. The print condition above excludes noSubmit,
		// so the message and the print button never appear together.
		if(AppLoader.noSubmit)
		{
			JLabel errorPrompt=new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCode),SwingConstants.LEFT);
			errorPrompt.setFont(AppLoader.fontQi);
			errorPrompt.setForeground(AppLoader.warningFg);
			footerPanel.add(errorPrompt);
		}
		footerPanel.add(new JLabel(" ",SwingConstants.LEFT));
		setGridPosition(gridBagConstraints,0,90,AppLoader.fullRowSpan,0,0);
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
		gridBagLayout.setConstraints(footerPanel,gridBagConstraints);
		contentPanel.add(footerPanel);
		gridBagConstraints.ipady=0;
		JPanel toolbarContainer=new JPanel();
		toolbarContainer.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		toolbarContainer.setBackground(AppLoader.panelBackground);
		JToolBar toolBar=new JToolBar();
		ToolbarBuilder.buildMainToolbar(toolBar);
		toolbarContainer.add(toolBar);
		// The caption and the toolbar share row 92. The caption is anchored NORTHEAST and the
		// toolbar SOUTHWEST, so they sit in opposite corners of that area.
		setGridPosition(gridBagConstraints,0,92,AppLoader.fullRowSpan,0,0);
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.anchor=GridBagConstraints.NORTHEAST;
		gridBagLayout.setConstraints(toolbarCaptionLabel,gridBagConstraints);
		contentPanel.add(toolbarCaptionLabel);
		setGridPosition(gridBagConstraints,0,92,AppLoader.fullRowSpan,0,0);
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.anchor=GridBagConstraints.SOUTHWEST;
		gridBagLayout.setConstraints(toolbarContainer,gridBagConstraints);
		contentPanel.add(toolbarContainer);
		// Construction is complete: from here on combo item events count as edits. The flag is
		// cleared so nothing done while building reads as a change.
		stage=99;
		AppLoader.changedFlag=0;
		// contentPanel goes into a scroll pane whose bars appear only when needed. The 1×1
		// GridLayout root makes that pane fill the whole frame.
		JScrollPane scrollPane=new JScrollPane(contentPanel);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel rootPanel=new JPanel();
		rootPanel.setLayout(new GridLayout(1,1,0,0));
		rootPanel.add(scrollPane);
		setContentPane(rootPanel);
		// HostBoundsListener gets this frame's component events: resize, move, show and hide.
		addComponentListener(new HostBoundsListener(this));
	}

	// highlights the input selected by focusIndex when focus highlighting is on
	private void applySelectedHighlight()
	{
		if (AppLoader.focusEnabled==0) return;
		// focusIndex follows the row indices: 1 and 13–15 pick combos, the rest pick text inputs.
		// Values outside 0–26 match no case and style nothing. Example: focusIndex 14 styles
		// tertiaryCombo.
		switch (AppLoader.focusIndex)
		{
			case 0: FieldStyler.applyStyle(fieldValue0); break;
			case 1: FieldStyler.applyStyle(primaryCombo); break;
			case 2: FieldStyler.applyStyle(fieldValue2); break;
			case 3: FieldStyler.applyStyle(fieldValue3); break;
			case 4: FieldStyler.applyStyle(fieldValue4); break;
			case 5: FieldStyler.applyStyle(fieldValue5); break;
			case 6: FieldStyler.applyStyle(fieldValue6); break;
			case 7: FieldStyler.applyStyle(fieldValue7); break;
			case 8: FieldStyler.applyStyle(fieldValue8); break;
			case 9: FieldStyler.applyStyle(fieldValue9); break;
			case 10: FieldStyler.applyStyle(fieldValue10); break;
			case 11: FieldStyler.applyStyle(fieldValue11); break;
			case 12: FieldStyler.applyStyle(fieldValue12); break;
			case 13: FieldStyler.applyStyle(secondaryCombo); break;
			case 14: FieldStyler.applyStyle(tertiaryCombo); break;
			case 15: FieldStyler.applyStyle(quaternaryCombo); break;
			case 16: FieldStyler.applyStyle(fieldValue16); break;
			case 17: FieldStyler.applyStyle(fieldValue17); break;
			case 18: FieldStyler.applyStyle(fieldValue18); break;
			case 19: FieldStyler.applyStyle(fieldValue19); break;
			case 20: FieldStyler.applyStyle(fieldValue20); break;
			case 21: FieldStyler.applyStyle(fieldValue21); break;
			case 22: FieldStyler.applyStyle(fieldValue22); break;
			case 23: FieldStyler.applyStyle(fieldValue23); break;
			case 24: FieldStyler.applyStyle(fieldValue24); break;
			case 25: FieldStyler.applyStyle(fieldValue25); break;
			case 26: FieldStyler.applyStyle(fieldValue26); break;
			default: break;
		}
	}

	/**
	 * Any insert, removal or attribute change in any of the 23 text inputs marks the form as
	 * edited. There is no stage check here; the starting texts were set before these listeners
	 * were attached, and the flag is cleared at the end of construction anyway.
	 */
	@Override
	public final void insertUpdate(DocumentEvent ev)
	{ AppLoader.changedFlag=1;}

	@Override
	public final void removeUpdate(DocumentEvent ev)
	{ AppLoader.changedFlag=1;}

	@Override
	public final void changedUpdate(DocumentEvent ev)
	{ AppLoader.changedFlag=1;}

	/**
	 * A combo fires a deselect and then a select event for one user pick, so the flag can be set
	 * twice. This is harmless because it is only ever set to 1.
	 */
	@Override
	public final void itemStateChanged(ItemEvent ev)
	{
		if( stage==99 )
			AppLoader.changedFlag=1;
	}

	/**
	 * Every source first runs the same preamble: trim and validate the code, store the code and
	 * name in AppLoader, and reset infoPartB. Only then does it branch on the source. A source
	 * other than print, submit or cancel, such as refreshButton, stops after the preamble.
	 */
	@Override
	public final void actionPerformed(ActionEvent ev)
	{
		Object eventSource=ev.getSource();
		// This variable holds AppLoader.clientCode; the name field's own text travels in string
		// instead.
		String name=AppLoader.clientCode;
		String MedicalTag=AppLoader.transactionCode;
		String code=codeField.getText();
		// The code is cut to its first four characters only when it is longer than four and its
		// first character differs from AppLoader.textKm. Example: "ABCDEF" becomes "ABCD", "ABC"
		// stays as it is, and a six-character code starting with textKm is kept whole. textKm can
		// match only if it is exactly one character long.
		if( ( code.length() > 4) && !(code.substring(0,1).equals(AppLoader.textKm)) )
		{ code=code.substring(0,4);}
		CodeValidator.validate(code);
		AppLoader.sessionMode=code;
		String string=nameField.getText();
		AppLoader.nameText=string;
		// The same five arguments, including the fixed tag "x", go to whichever dispatcher runs
		// below.
		String tag="x";
		AppLoader.infoPartB=" ";
		// Copies every input into MedicalSection, including inputs whose rows were left off by
		// "X". Text inputs are copied directly, and combos go through KeyParser.parseKey on their
		// display text. The names follow the row index: 0→dataF, 1→dataG, 2–12→dataH–dataR,
		// 13–15→dataS–dataU, 16–20→dataV–dataZ, 21–25→dataA–dataE, 26→dataFinal.
		if(eventSource==printButton)
		{
			MedicalSection.dataF=fieldValue0.getText();
			// getSelectedItem returns Object, so this cast needs the combo's items to be Strings.
			// The same holds for the three casts further down.
			MedicalSection.dataG=KeyParser.parseKey((String)(primaryCombo.getSelectedItem()));
			MedicalSection.dataH=fieldValue2.getText();
			MedicalSection.dataI=fieldValue3.getText();
			MedicalSection.dataJ=fieldValue4.getText();
			MedicalSection.dataK=fieldValue5.getText();
			MedicalSection.dataL=fieldValue6.getText();
			MedicalSection.dataM=fieldValue7.getText();
			MedicalSection.dataN=fieldValue8.getText();
			MedicalSection.dataO=fieldValue9.getText();
			MedicalSection.dataP=fieldValue10.getText();
			MedicalSection.dataQ=fieldValue11.getText();
			MedicalSection.dataR=fieldValue12.getText();
			MedicalSection.dataS=KeyParser.parseKey((String)(secondaryCombo.getSelectedItem()));
			MedicalSection.dataT=KeyParser.parseKey((String)(tertiaryCombo.getSelectedItem()));
			MedicalSection.dataU=KeyParser.parseKey((String)(quaternaryCombo.getSelectedItem()));
			MedicalSection.dataV=fieldValue16.getText();
			MedicalSection.dataW=fieldValue17.getText();
			MedicalSection.dataX=fieldValue18.getText();
			MedicalSection.dataY=fieldValue19.getText();
			MedicalSection.dataZ=fieldValue20.getText();
			MedicalSection.dataA=fieldValue21.getText();
			MedicalSection.dataB=fieldValue22.getText();
			MedicalSection.dataC=fieldValue23.getText();
			MedicalSection.dataD=fieldValue24.getText();
			MedicalSection.dataE=fieldValue25.getText();
			MedicalSection.dataFinal=fieldValue26.getText();
			// holdValues runs only after all data fields are set, so it sees the complete set of
			// values from this form.
			MedicalSection.holdValues();
			// The print writes only an edited form: the edited flag is the write flag SubmitHandler reads.
			AppLoader.modeFlag=AppLoader.changedFlag;
			// Print returns right after dispatch and leaves changedFlag as it was, so a later
			// submit still sees the edit.
			SubmitHandler.dispatchTransaction(name,MedicalTag,code,string,tag);
			return;
		}
		if( eventSource==submitButton)
		{
			// Progress advances to AppLoader.expectedMode only for an edited form. The flag is
			// then cleared, so a second submit without new edits skips the advance. The
			// transaction runs either way, and unlike print this branch does not copy the inputs
			// into MedicalSection.
			if( AppLoader.changedFlag==1)
			{
				ProgressAdvancer.advanceTo(AppLoader.expectedMode);
				AppLoader.changedFlag=0;
			}
			TransactionRouter.runTransaction(name,MedicalTag,code,string,tag);
			return;
		}
		if( eventSource==cancelButton)
		{
			// Cancel dispatches with the same five arguments and leaves changedFlag untouched.
			FormDispatcher.dispatch(name,MedicalTag,code,string,tag);
			return;
		}
	}
}
