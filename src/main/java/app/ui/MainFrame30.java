/*
 * Builds and runs a scrollable Swing form for one tax-code section. The constructor reads label
 * texts, widths, initial values and per-row modes from TaxCodeSection, and flags and colors from
 * Globals and AppLoader. It lays the rows out on one GridBagLayout panel inside a scroll pane and
 * registers this frame as the listener for the buttons, both combos and all 31 value fields. Field
 * edits, and combo changes made after construction finishes, set Globals.formChanged to 1.
 * actionPerformed reads the code and input fields on every press. On submit it copies each field
 * into TaxCodeSection and dispatches it; the run, clear and choice buttons set Globals flags and
 * pass the same five strings to router classes.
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
 * The frame is its own action, item and document listener. actionPerformed tells sources apart by
 * comparing object identity, while the document and item callbacks never look at the source and
 * react the same way to any field or combo.
 */
public final class MainFrame30 extends JFrame implements ActionListener, ItemListener, DocumentListener {
	
	/**
	 * Choice list for the type row (grid row 8). Its selected item is parsed by KeyParser into
	 * TaxCodeSection.type on submit. It is disabled when the form is not editable or either error
	 * mode is on.
	 */
	private JComboBox typeCombo = new JComboBox<>( TypeChoices.values );
	/**
	 * Choice list for the rate row (grid row 10). Its selected item is parsed into
	 * TaxCodeSection.rate on submit, and it is disabled under the same conditions as typeCombo.
	 */
	private JComboBox rateCombo = new JComboBox<>( Codes430.values );
	/**
	 * Holds the session mode code in the top-right strip. actionPerformed reads it on every button
	 * press, may shorten it, validates it and stores the result in Globals.sessionMode.
	 */
	private JTextField codeField = new JTextField( AppLoader.sessionMode, Globals.codeColumns );
	/**
	 * Always gets this frame as listener, whatever the editable flags. A press routes the
	 * transaction and, if any field or combo changed since the last reset, first advances progress
	 * to Globals.activeStage.
	 */
	private JButton runButton = new JButton( AppLoader.textSh );
	/**
	 * Always listened to. A press hands the five transaction strings to FormDispatcher rather than
	 * to TransactionRouter.
	 */
	private JButton clearButton = new JButton( AppLoader.textSi );
	/**
	 * Gets a listener and a place in the response panel only when the form is editable and neither
	 * error mode is on, so a locked form shows no submit button.
	 */
	private JButton submitButton = new JButton( AppLoader.textSn );
	/**
	 * Added to the response panel in input-error mode, departure-error mode or both. A press sets
	 * Globals.skipSelected and leaves the mode flags as they are.
	 */
	private JButton skipButton = new JButton( Globals.skipButtonText );
	
	/**
	 * The first and second choice buttons appear only in input-error mode, and the third and
	 * fourth only in departure-error mode. Each press sets its mode flag and its own selection
	 * flag in Globals before routing.
	 */
	private JButton firstChoiceButton = new JButton( Globals.firstChoiceText );
	private JButton secondChoiceButton = new JButton( Globals.secondChoiceText );
	private JButton thirdChoiceButton = new JButton( Globals.thirdChoiceText );
	private JButton fourthChoiceButton = new JButton( Globals.fourthChoiceText );
	
	/**
	 * Styled together with infoButton through ComponentStyler. helpButton is shown beside
	 * infoButton when Globals.helpLevel is non-zero. extraButton is shown only when helpLevel is
	 * zero and the global show counter is still under its limit.
	 */
	private JButton helpButton = new JButton( Globals.helpButtonText );
	private JButton extraButton = new JButton( Globals.extraButtonText );

	/**
	 * Registers both this frame and a HelpButtonListener. actionPerformed has no branch for this
	 * button, so a click still runs its shared prelude: code shortening, validation, and the
	 * Globals.sessionMode, userInput and idSuffix updates.
	 */
	private JButton infoButton = new JButton( Globals.infoButtonText );
	/**
	 * Its text is copied into Globals.userInput and passed as yourInput on every action. It is
	 * read-only when AppLoader.readOnly is set; otherwise it gets the input background color.
	 */
	private JTextField inputField = new JTextField( AppLoader.employeeNumber, Globals.inputColumns );

	/**
	 * rowLabelN takes TaxCodeSection.labels[N-1]. It is placed in grid column 2 only when
	 * rowModes[N-1] is not "X".
	 */
	private JLabel rowLabel1;
	private JLabel rowLabel2;
	private JLabel rowLabel3;
	private JLabel rowLabel4;
	private JLabel rowLabel5;
	private JLabel rowLabel6;
	private JLabel rowLabel7;
	private JLabel rowLabel8;
	private JLabel rowLabel9;
	private JLabel rowLabel10;
	private JLabel rowLabel11;
	private JLabel rowLabel12;
	private JLabel rowLabel13;
	private JLabel rowLabel14;
	private JLabel rowLabel15;
	private JLabel rowLabel16;
	private JLabel rowLabel17;
	private JLabel rowLabel18;
	private JLabel rowLabel19;
	private JLabel rowLabel20;
	private JLabel rowLabel21;
	private JLabel rowLabel22;

	private JLabel blankLabel;

	/**
	 * Each value field's document reports to this frame, so any edit marks the form changed. On
	 * submit, valueFieldN's text is stored as TaxCodeSection.valueN.
	 */
	private JTextField valueField1;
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
	private JTextField valueField31;
	
	// 0 while the frame is being built, 99 once it is complete
	private static int panelState;
	
	/**
	 * Sets the cell position, the column span and the weights, and fixes the height at one row.
	 * Fill, anchor, insets and padding are left as the previous placement set them, which is why
	 * each placement below sets fill and anchor again. The weights are whole numbers. A weightx of
	 * 1 on valueField1 and typeCombo gives column 4 all spare width, because every other column's
	 * weight stays 0.
	 */
	private static void setConstraintsBounds( GridBagConstraints gbc, int x, int y, int width, int xWeight, int yWeight )
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = 1;
		gbc.weightx = xWeight;
		gbc.weighty = yWeight;
	}
			
	/**
	 * TaxCodeSection.labels and TaxCodeSection.fieldWidths must each hold at least 33 entries, and
	 * TaxCodeSection.rowModes at least 22 non-null entries. Otherwise the constructor throws.
	 */
	public MainFrame30() {
		// TaxCodeSection.title becomes the window title. It is also combined with Globals.idSuffix
		// into the text of the id label shown at grid row 5.
		super( TaxCodeSection.title );
		// Label texts are taken by position, labels[i] for rowLabel(i+1). Reordering
		// TaxCodeSection.labels therefore changes which text sits on which grid row.
		rowLabel1 = new JLabel( TaxCodeSection.labels[0], SwingConstants.LEFT );
		rowLabel2 = new JLabel( TaxCodeSection.labels[1], SwingConstants.LEFT );
		rowLabel3 = new JLabel( TaxCodeSection.labels[2], SwingConstants.LEFT );
		rowLabel4 = new JLabel( TaxCodeSection.labels[3], SwingConstants.LEFT );
		rowLabel5 = new JLabel( TaxCodeSection.labels[4], SwingConstants.LEFT );
		rowLabel6 = new JLabel( TaxCodeSection.labels[5], SwingConstants.LEFT );
		rowLabel7 = new JLabel( TaxCodeSection.labels[6], SwingConstants.LEFT );
		rowLabel8 = new JLabel( TaxCodeSection.labels[7], SwingConstants.LEFT );
		rowLabel9 = new JLabel( TaxCodeSection.labels[8], SwingConstants.LEFT );
		rowLabel10 = new JLabel( TaxCodeSection.labels[9], SwingConstants.LEFT );
		rowLabel11 = new JLabel( TaxCodeSection.labels[10], SwingConstants.LEFT );
		rowLabel12 = new JLabel( TaxCodeSection.labels[11], SwingConstants.LEFT );
		rowLabel13 = new JLabel( TaxCodeSection.labels[12], SwingConstants.LEFT );
		rowLabel14 = new JLabel( TaxCodeSection.labels[13], SwingConstants.LEFT );
		rowLabel15 = new JLabel( TaxCodeSection.labels[14], SwingConstants.LEFT );
		rowLabel16 = new JLabel( TaxCodeSection.labels[15], SwingConstants.LEFT );
		rowLabel17 = new JLabel( TaxCodeSection.labels[16], SwingConstants.LEFT );
		rowLabel18 = new JLabel( TaxCodeSection.labels[17], SwingConstants.LEFT );
		rowLabel19 = new JLabel( TaxCodeSection.labels[18], SwingConstants.LEFT );
		rowLabel20 = new JLabel( TaxCodeSection.labels[19], SwingConstants.LEFT );
		rowLabel21 = new JLabel( TaxCodeSection.labels[20], SwingConstants.LEFT );
		rowLabel22 = new JLabel( TaxCodeSection.labels[21], SwingConstants.LEFT );
		// the remaining label texts are created but never shown
		new JLabel( TaxCodeSection.labels[22], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[23], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[24], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[25], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[26], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[27], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[28], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[29], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[30], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[31], SwingConstants.LEFT );
		new JLabel( TaxCodeSection.labels[32], SwingConstants.LEFT );

		// Always placed at grid row 25 further down, where it keeps a visible gap between row 24
		// and the optional rows 26 to 30.
		blankLabel = new JLabel( "  ", SwingConstants.LEFT );

		// Widths are JTextField column counts indexed in the same scheme as rowModes and
		// highlightedField. fieldWidths[1] and [3] size the two combos instead, so from index 4
		// on, fieldWidths[k] belongs to valueField(k-1). For example, index 4 sizes valueField3
		// and index 32 sizes valueField31.
		valueField1 = new JTextField( TaxCodeSection.initialValue1, TaxCodeSection.fieldWidths[0] );
		valueField2 = new JTextField( TaxCodeSection.initialValue2, TaxCodeSection.fieldWidths[2] );
		valueField3 = new JTextField( TaxCodeSection.initialValue3, TaxCodeSection.fieldWidths[4] );
		valueField4 = new JTextField( TaxCodeSection.initialValue4, TaxCodeSection.fieldWidths[5] );
		valueField5 = new JTextField( TaxCodeSection.initialValue5, TaxCodeSection.fieldWidths[6] );
		valueField6 = new JTextField( TaxCodeSection.initialValue6, TaxCodeSection.fieldWidths[7] );
		valueField7 = new JTextField( TaxCodeSection.initialValue7, TaxCodeSection.fieldWidths[8] );
		valueField8 = new JTextField( TaxCodeSection.initialValue8, TaxCodeSection.fieldWidths[9] );
		valueField9 = new JTextField( TaxCodeSection.initialValue9, TaxCodeSection.fieldWidths[10] );
		valueField10 = new JTextField( TaxCodeSection.initialValue10, TaxCodeSection.fieldWidths[11] );
		valueField11 = new JTextField( TaxCodeSection.initialValue11, TaxCodeSection.fieldWidths[12] );
		valueField12 = new JTextField( TaxCodeSection.initialValue12, TaxCodeSection.fieldWidths[13] );
		valueField13 = new JTextField( TaxCodeSection.initialValue13, TaxCodeSection.fieldWidths[14] );
		valueField14 = new JTextField( TaxCodeSection.initialValue14, TaxCodeSection.fieldWidths[15] );
		valueField15 = new JTextField( TaxCodeSection.initialValue15, TaxCodeSection.fieldWidths[16] );
		valueField16 = new JTextField( TaxCodeSection.initialValue16, TaxCodeSection.fieldWidths[17] );
		valueField17 = new JTextField( TaxCodeSection.initialValue17, TaxCodeSection.fieldWidths[18] );
		valueField18 = new JTextField( TaxCodeSection.initialValue18, TaxCodeSection.fieldWidths[19] );
		valueField19 = new JTextField( TaxCodeSection.initialValue19, TaxCodeSection.fieldWidths[20] );
		valueField20 = new JTextField( TaxCodeSection.initialValue20, TaxCodeSection.fieldWidths[21] );
		valueField21 = new JTextField( TaxCodeSection.initialValue21, TaxCodeSection.fieldWidths[22] );
		valueField22 = new JTextField( TaxCodeSection.initialValue22, TaxCodeSection.fieldWidths[23] );
		valueField23 = new JTextField( TaxCodeSection.initialValue23, TaxCodeSection.fieldWidths[24] );
		valueField24 = new JTextField( TaxCodeSection.initialValue24, TaxCodeSection.fieldWidths[25] );
		valueField25 = new JTextField( TaxCodeSection.initialValue25, TaxCodeSection.fieldWidths[26] );
		valueField26 = new JTextField( TaxCodeSection.initialValue26, TaxCodeSection.fieldWidths[27] );
		valueField27 = new JTextField( TaxCodeSection.initialValue27, TaxCodeSection.fieldWidths[28] );
		valueField28 = new JTextField( TaxCodeSection.initialValue28, TaxCodeSection.fieldWidths[29] );
		valueField29 = new JTextField( TaxCodeSection.initialValue29, TaxCodeSection.fieldWidths[30] );
		valueField30 = new JTextField( TaxCodeSection.initialValue30, TaxCodeSection.fieldWidths[31] );
		valueField31 = new JTextField( TaxCodeSection.initialValue31, TaxCodeSection.fieldWidths[32] );
		new JLabel( TaxCodeSection.value1, SwingConstants.LEFT );
				
		// Listeners are attached only after each field has been created with its initial text, so
		// the initial values never count as edits. Any later insertion or removal in these 31
		// documents sets Globals.formChanged to 1.
		valueField1.getDocument().addDocumentListener( this );
		valueField2.getDocument().addDocumentListener( this );
		valueField3.getDocument().addDocumentListener( this );
		valueField4.getDocument().addDocumentListener( this );
		valueField5.getDocument().addDocumentListener( this );
		valueField6.getDocument().addDocumentListener( this );
		valueField7.getDocument().addDocumentListener( this );
		valueField8.getDocument().addDocumentListener( this );
		valueField9.getDocument().addDocumentListener( this );
		valueField10.getDocument().addDocumentListener( this );
		valueField11.getDocument().addDocumentListener( this );
		valueField12.getDocument().addDocumentListener( this );
		valueField13.getDocument().addDocumentListener( this );
		valueField14.getDocument().addDocumentListener( this );
		valueField15.getDocument().addDocumentListener( this );
		valueField16.getDocument().addDocumentListener( this );
		valueField17.getDocument().addDocumentListener( this );
		valueField18.getDocument().addDocumentListener( this );
		valueField19.getDocument().addDocumentListener( this );
		valueField20.getDocument().addDocumentListener( this );
		valueField21.getDocument().addDocumentListener( this );
		valueField22.getDocument().addDocumentListener( this );
		valueField23.getDocument().addDocumentListener( this );
		valueField24.getDocument().addDocumentListener( this );
		valueField25.getDocument().addDocumentListener( this );
		valueField26.getDocument().addDocumentListener( this );
		valueField27.getDocument().addDocumentListener( this );
		valueField28.getDocument().addDocumentListener( this );
		valueField29.getDocument().addDocumentListener( this );
		valueField30.getDocument().addDocumentListener( this );
		valueField31.getDocument().addDocumentListener( this );
				
		// The combo listeners are attached here, but they only count once panelState reaches 99.
		// The setSelectedItem calls further down fire item events while panelState is still 0.
		typeCombo.addItemListener( this );
		rateCombo.addItemListener( this );
				
		// Gives the three extra fields the value background first. The flag checks below either
		// replace it with the locked background or set it again together with the value
		// foreground.
		valueField16.setBackground( Globals.valueBackground );
		valueField17.setBackground( Globals.valueBackground );
		valueField18.setBackground( Globals.valueBackground );
				
		// Any one of three conditions makes all 31 fields read-only: the form is not editable, an
		// input error is pending, or a departure error is pending. In both error modes the
		// response panel instead offers choice buttons that route the transaction.
		if ( ( AppLoader.editable == false ) || ( Globals.inputErrorMode ) || ( Globals.departureErrorMode ) ) {
			valueField1.setEditable( false );
			valueField2.setEditable( false );
			valueField3.setEditable( false );
			valueField4.setEditable( false );
			valueField5.setEditable( false );
			valueField6.setEditable( false );
			valueField7.setEditable( false );
			valueField8.setEditable( false );
			valueField9.setEditable( false );
			valueField10.setEditable( false );
			valueField11.setEditable( false );
			valueField12.setEditable( false );
			valueField13.setEditable( false );
			valueField14.setEditable( false );
			valueField15.setEditable( false );
			valueField16.setEditable( false );
			valueField17.setEditable( false );
			valueField18.setEditable( false );
			valueField19.setEditable( false );
			valueField20.setEditable( false );
			valueField21.setEditable( false );
			valueField22.setEditable( false );
			valueField23.setEditable( false );
			valueField24.setEditable( false );
			valueField25.setEditable( false );
			valueField26.setEditable( false );
			valueField27.setEditable( false );
			valueField28.setEditable( false );
			valueField29.setEditable( false );
			valueField30.setEditable( false );
			valueField31.setEditable( false );
		}
		// The extra fields can be locked on their own, even when the rest of the form stays
		// editable.
		if ( Globals.extraFieldsEditable == false ) {
			valueField16.setEditable( false );
			valueField17.setEditable( false );
			valueField18.setEditable( false );
		}
		// The locked background is used only when the form as a whole is editable, so it sets
		// these three fields apart from editable neighbors. For example, editable true with
		// extraFieldsEditable false gives locked colors. Editable false, or extraFieldsEditable
		// true, gives value colors.
		if (( Globals.extraFieldsEditable == false ) && ( AppLoader.editable == true )) {
			valueField16.setBackground( Globals.lockedBackground );
			valueField17.setBackground( Globals.lockedBackground );
			valueField18.setBackground( Globals.lockedBackground );
		}
		else {
			valueField16.setForeground( Globals.valueForeground );
			valueField16.setBackground( Globals.valueBackground );
			valueField17.setForeground( Globals.valueForeground );
			valueField17.setBackground( Globals.valueBackground );
			valueField18.setForeground( Globals.valueForeground );
			valueField18.setBackground( Globals.valueBackground );
		}
				
		// The combos follow the same lock rule as the text fields. Disabling them also stops a
		// user from firing item events while the form is locked.
		if ( ( AppLoader.editable == false ) || ( Globals.inputErrorMode ) || ( Globals.departureErrorMode ) ) {
			typeCombo.setEnabled( false );
			rateCombo.setEnabled( false );
		}
				
		firstChoiceButton.setToolTipText( Globals.firstChoiceTip );
		secondChoiceButton.setToolTipText( Globals.secondChoiceTip );
		skipButton.setToolTipText( Globals.skipTip );
		fourthChoiceButton.setToolTipText( Globals.fourthChoiceTip );
		thirdChoiceButton.setToolTipText( Globals.thirdChoiceTip );
		
		JLabel senderLabel = new JLabel( Globals.senderLabelText );
		// The title text is fixed. When departure-error mode is on, the departure note is appended
		// to it at grid row 1.
		String titleText = "TAXC";
		String headerText = Globals.headerText;
		String idText = TaxCodeSection.title + Globals.idSuffix;
		
		// panelState is static, so a frame built earlier leaves it at 99. Resetting it here,
		// before the setSelectedItem calls, keeps those programmatic selections from setting
		// Globals.formChanged.
		panelState = 0;
		codeField.setText( AppLoader.sessionMode );
		
		// All rows go on aPanel, and a single gbc is reused for every component.
		// GridBagLayout.setConstraints stores a copy, so changing gbc afterwards never moves a
		// component that is already placed.
		JPanel aPanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		GridBagLayout gbl = new GridBagLayout();
		aPanel.setLayout( gbl );
		aPanel.setBackground( Globals.panelBackground );
			
		ComponentStyler.styleButtonAlt( infoButton, helpButton, extraButton );

		JLabel spacerLabel = new JLabel( Globals.spacerText );
		new JLabel( Globals.spacerText );
			
		JLabel inputLabel1 = new JLabel( Globals.inputGapLeft );
			
		JLabel sessionIdLabel = new JLabel( Globals.inputGapRight );
			
		JLabel inputLabel2 = new JLabel( Globals.codeGapLeft );
			
		JLabel sessionModeLabel = new JLabel( Globals.codeGapRight );
			
		JLabel encodingLabel = new JLabel( AppLoader.textRa, SwingConstants.LEFT );
			
		JLabel encodingLabel2 = new JLabel( AppLoader.textRb, SwingConstants.LEFT );
			
		JLabel idmessage = new JLabel( Globals.idMessageText, SwingConstants.CENTER );
		
		inputField.setFont( Globals.inputFont );
		inputField.setForeground( Globals.inputForeground );
		
		// In read-only mode the field keeps its default background. Otherwise it gets the input
		// background, which marks it as the place to type.
		if (AppLoader.readOnly) {
			inputField.setEditable(false);
		} else {
			inputField.setBackground( Globals.inputBackground );
		}
		
		idmessage.setFont( Globals.idMessageFont );
		idmessage.setForeground( Globals.idMessageForeground );
		idmessage.setBackground( Globals.idMessageBackground );
		
		codeField.setFont( Globals.codeFont );
		codeField.setForeground( Globals.codeForeground );
		codeField.setBackground( Globals.codeBackground );
			
		encodingLabel.setFont( Globals.encodingFont );
		encodingLabel.setForeground( Globals.encodingForeground );
		encodingLabel.setBackground( Globals.encodingBackground );

		encodingLabel2.setFont( Globals.encodingFont2 );
		encodingLabel2.setForeground( Globals.encodingForeground2 );
		encodingLabel2.setBackground( Globals.encodingBackground2 );
			
		runButton.setFont( Globals.runButtonFont );
		runButton.setForeground( Globals.runButtonForeground );
		runButton.setBackground( Globals.runButtonBackground );
			
		clearButton.setFont( Globals.clearButtonFont );
		clearButton.setForeground( Globals.clearButtonForeground );
		clearButton.setBackground( Globals.clearButtonBackground );
			
		// Both strip buttons get zero top and bottom margins, so they do not make the zero-gap
		// flow rows taller than the text fields beside them.
		runButton.setMargin( new Insets( 0, Globals.buttonMarginLeft, 0, Globals.buttonMarginRight ) );
		clearButton.setMargin( new Insets( 0, Globals.buttonMarginLeft, 0, Globals.buttonMarginRight ) );
		runButton.addActionListener( this );
		clearButton.addActionListener( this );
			
		submitButton.setFont( Globals.submitButtonFont );
		submitButton.setForeground( Globals.submitButtonForeground );
		submitButton.setBackground( Globals.submitButtonBackground );
			
		new JLabel( Globals.spacerText );
		JLabel emptyLabel2 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel3 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel4 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel5 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel6 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel7 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel8 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel9 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel10 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel11 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel12 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel13 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel14 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel15 = new JLabel( Globals.cellSpacerText );
		new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel16 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel17 = new JLabel( Globals.cellSpacerText );
		JLabel emptyLabel25 = new JLabel( " " );
		new JLabel( Globals.spareText );
			
		JLabel idenmessage = new JLabel( Globals.footerText );
			
		// Top-left strip. The FlowLayout has left alignment and zero gaps, so the only spacing
		// between the input field, encoding label and run button comes from the texts of the gap
		// labels.
		JPanel inputPanel = new JPanel();
		FlowLayout flow = new FlowLayout( FlowLayout.LEFT, 0, 0 );
		inputPanel.setLayout( flow );
		inputPanel.setBackground( Globals.inputPanelBackground );

		inputField.setMargin( new Insets( 0, 0, 0, 0 ) );
			
		inputPanel.add( inputField );
		inputPanel.add( inputLabel1 );
		inputPanel.add( encodingLabel );
		inputPanel.add( sessionIdLabel );
		inputPanel.add( runButton );
			
		// Row 0 is shared. The input strip spans four columns and is anchored northwest, while the
		// code strip and the id message span Globals.gridColumns in the same cell. They are
		// anchored northeast and center, so anchors alone keep the three from overlapping
		// visually.
		setConstraintsBounds( gbc, 0, 0, 4, 0, 0 );
		gbc.insets = new Insets( 0, 0, 0, 0 );
		gbc.anchor = GridBagConstraints.NORTHWEST;
			
		gbl.setConstraints( inputPanel, gbc );
		aPanel.add( inputPanel );
			
		JPanel inputPanel2 = new JPanel();
		FlowLayout flow2 = new FlowLayout( FlowLayout.LEFT, 0, 0 );
		inputPanel2.setLayout( flow2 );
		inputPanel2.setBackground( Globals.codePanelBackground );
			
		inputPanel2.add( encodingLabel2 );
		inputPanel2.add( inputLabel2 );
			
		codeField.setMargin( new Insets( 0, 0, 0, 0 ) );
		inputPanel2.add( codeField );
			
		inputPanel2.add( sessionModeLabel );
			
		inputPanel2.add( clearButton );
			
		// Same cell as the input strip but anchored to the opposite corner. If the panel is too
		// narrow for both strips, they overlap.
		setConstraintsBounds( gbc, 0, 0, Globals.gridColumns, 0, 0 );
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbl.setConstraints( inputPanel2, gbc );
		aPanel.add( inputPanel2 );
				
		setConstraintsBounds( gbc, 0, 0, Globals.gridColumns, 0, 0 );
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;
		// Fill NONE keeps the id message at its preferred size, so CENTER really centers it in the
		// shared top cell.
		gbl.setConstraints( idmessage, gbc );
		aPanel.add( idmessage );
					
		// A departure error is shown twice: as a note after the title and as a message in the
		// response panel.
		String departureNote;
		if ( Globals.departureErrorMode ) {
			departureNote = "    " + Globals.departureErrorNote;
		}
		else {
			departureNote = "";
		}
		
		// The title label occupies grid row 1 only when Globals.showTitle is set. GridBagLayout
		// gives an unused row no height, so hiding the title leaves no gap.
		if ( Globals.showTitle ) {
			setConstraintsBounds( gbc, 0, 1, Globals.gridColumns, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			JLabel titleLabel = new JLabel( titleText + departureNote, SwingConstants.LEFT );
			titleLabel.setFont( Globals.titleFont );
			titleLabel.setForeground( Globals.titleForeground );
			titleLabel.setBackground( Globals.titleBackground );
			gbl.setConstraints( titleLabel, gbc );
			aPanel.add( titleLabel );
		}
			
		// Header at grid row 3 with extra horizontal padding. ipadx is set back to 0 right after
		// placement, because gbc carries it into every later component.
		setConstraintsBounds( gbc, 0, 3, Globals.gridColumns, 0, 0 );
		gbc.ipadx = Globals.headerPadding;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		JLabel convertFrom = new JLabel( headerText, SwingConstants.CENTER );
		convertFrom.setFont( Globals.headerFont );
		convertFrom.setForeground( Globals.headerForeground );
		convertFrom.setBackground( Globals.headerBackground );
		gbl.setConstraints( convertFrom, gbc );
		aPanel.add( convertFrom );
			
		gbc.ipadx = 0;
		setConstraintsBounds( gbc, 0, 5, Globals.gridColumns, 0, 0 );
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.ipady = 0;
			
		// The id panel uses the default FlowLayout with its own gaps. LabelAligner adjusts the id
		// label and the two one-space labels before they are added.
		JPanel idPanel = new JPanel();
		idPanel.setBackground( Globals.panelBackground );
			
		JLabel idLabel = new JLabel( idText, SwingConstants.LEFT );
		
		JLabel oneSpace = new JLabel( " " );
		JLabel twoSpace = new JLabel( " " );
		LabelAligner.alignLabels( idLabel, oneSpace, twoSpace );
		idPanel.add( idLabel );
		idPanel.add( oneSpace );
		idPanel.add( twoSpace );
			
		gbl.setConstraints( idPanel, gbc );
		aPanel.add( idPanel );
		gbc.ipady = 0;
			
		// The help panel shares grid row 5 with the id panel but is anchored southeast, so it sits
		// at the right of the same cell.
		if ( Globals.helpLevel != 0 ) {
			setConstraintsBounds( gbc, 0, 5, Globals.gridColumns, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.SOUTHEAST;
			JPanel helpPanel = new JPanel();
			helpPanel.setLayout( new FlowLayout() );
			helpPanel.setBackground( Globals.panelBackground );
			infoButton.setToolTipText( Globals.infoTip );
			infoButton.setFont( Globals.infoButtonFont );
			infoButton.setForeground( Globals.infoButtonForeground );
			infoButton.setBackground( Globals.infoButtonBackground );
			infoButton.addActionListener( this );
			infoButton.addActionListener( new HelpButtonListener() );
			helpButton.setToolTipText( Globals.helpTip );
			helpButton.addActionListener( new ForceRefreshAction( ) );
			helpPanel.add( infoButton );
			helpPanel.add( helpButton );
				
			gbl.setConstraints( helpPanel, gbc );
			aPanel.add( helpPanel );
		}
			
		// the extra button is offered only a limited number of times
		if (( Globals.currentStage == Globals.activeStage ) && ( Globals.helpLevel == 0 ) && ( Globals.extraButtonShows < Globals.extraButtonShowLimit )) {
			// The counter lives in Globals, so it persists across frames. With a limit of 2, the
			// first two qualifying builds show the extra button and the third sees 2 < 2 fail.
			Globals.extraButtonShows = Globals.extraButtonShows + 1;
			setConstraintsBounds( gbc, 0, 5, Globals.gridColumns, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.SOUTHEAST;
			JPanel extraPanel = new JPanel();
			extraButton.setToolTipText( Globals.extraTip );
			extraButton.addActionListener( new ResetAction5( ) );
			extraPanel.add( extraButton );
			gbl.setConstraints( extraPanel, gbc );
			aPanel.add( extraPanel );
		}
				
		setConstraintsBounds( gbc, 0, 6, Globals.gridColumns, 0, 0 );
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl.setConstraints( emptyLabel25, gbc );
				
		// The sender label takes columns 0 and 1 of grid row 7, the first data row. Data rows use
		// columns 2 to 4: label, spacer and field.
		setConstraintsBounds( gbc, 0, 7, 1, 0, 0 );
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl.setConstraints( senderLabel, gbc );
		aPanel.add( senderLabel );
			
		gbc.ipadx = 0;
		gbc.ipady = 0;
			
		// describeKey turns the stored key into the text that the combo lists. For a non-editable
		// JComboBox, setSelectedItem leaves the selection unchanged when no equal item exists, so
		// an unknown initial key keeps the default first entry.
		typeCombo.setSelectedItem( LabelLookup.describeKey( TaxCodeSection.initialType, AppLoader.table070 ) );
		if ( TaxCodeSection.fieldWidths[1] != 0 ) {
			// Both the first and second blocks require AppSettings.blankPadding to be at least as long
			// as the configured width, or substring throws. A width of 0 skips the prototype, so
			// the combo keeps its default sizing.
			String prototypeString = AppSettings.blankPadding.substring( 0, TaxCodeSection.fieldWidths[1] );
			typeCombo.setPrototypeDisplayValue( prototypeString );
		}
			
		// The same prototype rule applies to the rate combo, using fieldWidths[3].
		rateCombo.setSelectedItem( LabelLookup.describeKey( TaxCodeSection.initialRate, AppLoader.table430 ) );
		if ( TaxCodeSection.fieldWidths[3] != 0 ) {
			String prototypeString = AppSettings.blankPadding.substring( 0, TaxCodeSection.fieldWidths[3] );
			rateCombo.setPrototypeDisplayValue( prototypeString );
		}
			
		// Rate combo colors are applied whether or not its row is shown. The type combo is only
		// styled inside its own row block.
		rateCombo.setForeground( Globals.rateComboForeground );
		rateCombo.setBackground( Globals.rateComboBackground );
		rateCombo.setFont( Globals.rateComboFont );

		// Only rowModes[0] is checked for "H", and it affects only valueField1. The row is still
		// laid out unless the same entry is "X".
		if ( TaxCodeSection.rowModes[0].equals( "H" ) ) {
			valueField1.setEditable( false );
		}
					
		// a row whose mode is "X" is not shown
		if ( !TaxCodeSection.rowModes[0].equals( "X" ) ) {
			// Grid row 7. The label goes in column 2 and a spacer in column 3. The field in column
			// 4 carries weightx 1, which makes column 4 the one that grows.
			setConstraintsBounds( gbc, 2, 7, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel1.setFont( Globals.firstRowFont );
			rowLabel1.setForeground( Globals.firstRowForeground );
			gbl.setConstraints( rowLabel1, gbc );
			aPanel.add( rowLabel1 );
			
			setConstraintsBounds( gbc, 3, 7, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel2, gbc );
			aPanel.add( emptyLabel2 );
					
			setConstraintsBounds( gbc, 4, 7, 1, 1, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField1.setFont( Globals.firstFieldFont );
			valueField1.setForeground( Globals.firstFieldForeground );
			valueField1.setBackground( Globals.firstFieldBackground );
			gbl.setConstraints( valueField1, gbc );
			aPanel.add( valueField1 );
		}
					
		// The type row has no spacer in column 3. The combo takes column 4 with weightx 1, so the
		// column widths match those of row 7.
		if ( !TaxCodeSection.rowModes[1].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 8, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel2.setFont( Globals.typeRowFont );
			rowLabel2.setForeground( Globals.typeRowForeground );
			gbl.setConstraints( rowLabel2, gbc );
			aPanel.add( rowLabel2 );
			
			setConstraintsBounds( gbc, 4, 8, 1, 1, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			typeCombo.setFont( Globals.typeComboFont );
			typeCombo.setForeground( Globals.typeComboForeground );
			typeCombo.setBackground( Globals.typeComboBackground );
			gbl.setConstraints( typeCombo, gbc );
			aPanel.add( typeCombo );
		}
					
		// Each row block below follows one mapping: rowModes[k] controls rowLabel(k+1) and grid
		// row k+7 up to index 14. Index 15 and 16 use k+8, skipping row 22. Index 17 to 21 use
		// k+9, after the blank row 25. For example, index 13 shows valueField12 at row 20.
		if ( !TaxCodeSection.rowModes[2].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 9, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel3.setFont( Globals.rowFont );
			rowLabel3.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel3, gbc );
			aPanel.add( rowLabel3 );
			
			setConstraintsBounds( gbc, 3, 9, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel3, gbc );
			aPanel.add( emptyLabel3 );
			
			setConstraintsBounds( gbc, 4, 9, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField2.setFont( Globals.valueFont );
			valueField2.setForeground( Globals.valueForeground );
			valueField2.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField2, gbc );
			aPanel.add( valueField2 );
		}
					
		// The rate combo takes the value column in grid row 10. Its colors were set earlier, so
		// only the position is applied here.
		if ( !TaxCodeSection.rowModes[3].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 10, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel4.setFont( Globals.rowFont );
			rowLabel4.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel4, gbc );
			aPanel.add( rowLabel4 );
			
			setConstraintsBounds( gbc, 3, 10, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel4, gbc );
			aPanel.add( emptyLabel4 );
			
			setConstraintsBounds(gbc, 4, 10, 1, 0, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( rateCombo, gbc );
			aPanel.add( rateCombo );
		}
					
		if ( !TaxCodeSection.rowModes[4].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 11, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel5.setFont( Globals.rowFont );
			rowLabel5.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel5, gbc );
			aPanel.add( rowLabel5 );
			
			setConstraintsBounds( gbc, 3, 11, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel5, gbc );
			aPanel.add( emptyLabel5 );
			
			setConstraintsBounds( gbc, 4, 11, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField3.setFont( Globals.valueFont );
			valueField3.setForeground( Globals.valueForeground );
			valueField3.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField3, gbc );
			aPanel.add( valueField3 );
		}
					
		if ( !TaxCodeSection.rowModes[5].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 12, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel6.setFont( Globals.rowFont );
			rowLabel6.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel6, gbc );
			aPanel.add( rowLabel6 );
			
			setConstraintsBounds( gbc, 3, 12, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel6, gbc );
			aPanel.add( emptyLabel6 );
			
			setConstraintsBounds( gbc, 4, 12, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField4.setFont( Globals.valueFont );
			valueField4.setForeground( Globals.valueForeground );
			valueField4.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField4, gbc );
			aPanel.add( valueField4 );
		}
					
		if ( !TaxCodeSection.rowModes[6].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 13, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel7.setFont( Globals.rowFont );
			rowLabel7.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel7, gbc );
			aPanel.add( rowLabel7 );
			
			setConstraintsBounds( gbc, 3, 13, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel7, gbc );
			aPanel.add( emptyLabel7 );
			
			setConstraintsBounds( gbc, 4, 13, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField5.setFont( Globals.valueFont );
			valueField5.setForeground( Globals.valueForeground );
			valueField5.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField5, gbc );
			aPanel.add( valueField5 );
		}
					
		if ( !TaxCodeSection.rowModes[7].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 14, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel8.setFont( Globals.rowFont );
			rowLabel8.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel8, gbc );
			aPanel.add( rowLabel8 );
			
			setConstraintsBounds( gbc, 3, 14, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel8, gbc );
			aPanel.add( emptyLabel8 );
			
			setConstraintsBounds( gbc, 4, 14, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField6.setFont( Globals.valueFont );
			valueField6.setForeground( Globals.valueForeground );
			valueField6.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField6, gbc );
			aPanel.add( valueField6 );
		}
							
		if ( !TaxCodeSection.rowModes[8].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 15, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel9.setFont( Globals.rowFont );
			rowLabel9.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel9, gbc );
			aPanel.add( rowLabel9 );
			
			setConstraintsBounds( gbc, 3, 15, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel9, gbc );
			aPanel.add( emptyLabel9 );
			
			setConstraintsBounds( gbc, 4, 15, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField7.setFont( Globals.valueFont );
			valueField7.setForeground( Globals.valueForeground );
			valueField7.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField7, gbc );
			aPanel.add( valueField7 );
		}
								
		if ( !TaxCodeSection.rowModes[9].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 16, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel10.setFont( Globals.rowFont );
			rowLabel10.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel10, gbc );
			aPanel.add( rowLabel10 );
			
			setConstraintsBounds( gbc, 3, 16, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel10, gbc );
			aPanel.add( emptyLabel10 );
			
			setConstraintsBounds( gbc, 4, 16, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField8.setFont( Globals.valueFont );
			valueField8.setForeground( Globals.valueForeground );
			valueField8.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField8, gbc );
			aPanel.add( valueField8 );
		}
									
		if ( !TaxCodeSection.rowModes[10].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 17, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel11.setFont( Globals.rowFont );
			rowLabel11.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel11, gbc );
			aPanel.add( rowLabel11 );
			
			setConstraintsBounds( gbc, 3, 17, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel11, gbc );
			aPanel.add( emptyLabel11 );
			
			setConstraintsBounds( gbc, 4, 17, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField9.setFont( Globals.valueFont );
			valueField9.setForeground( Globals.valueForeground );
			valueField9.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField9, gbc );
			aPanel.add( valueField9 );
		}
										
		if ( !TaxCodeSection.rowModes[11].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 18, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel12.setFont( Globals.rowFont );
			rowLabel12.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel12, gbc );
			aPanel.add( rowLabel12 );
			
			setConstraintsBounds( gbc, 3, 18, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel12, gbc );
			aPanel.add( emptyLabel12 );
			
			setConstraintsBounds( gbc, 4, 18, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField10.setFont( Globals.valueFont );
			valueField10.setForeground( Globals.valueForeground );
			valueField10.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField10, gbc );
			aPanel.add( valueField10 );
		}
			
		if ( !TaxCodeSection.rowModes[12].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 19, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel13.setFont( Globals.rowFont );
			rowLabel13.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel13, gbc );
			aPanel.add( rowLabel13 );
			
			setConstraintsBounds( gbc, 3, 19, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel13, gbc );
			aPanel.add( emptyLabel13 );
			
			setConstraintsBounds( gbc, 4, 19, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField11.setFont( Globals.valueFont );
			valueField11.setForeground( Globals.valueForeground );
			valueField11.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField11, gbc );
			aPanel.add( valueField11 );
		}
				
		if ( !TaxCodeSection.rowModes[13].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 20, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel14.setFont( Globals.rowFont );
			rowLabel14.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel14, gbc );
			aPanel.add( rowLabel14 );
			
			setConstraintsBounds( gbc, 3, 20, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel14, gbc );
			aPanel.add( emptyLabel14 );
			
			setConstraintsBounds( gbc, 4, 20, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField12.setFont( Globals.valueFont );
			valueField12.setForeground( Globals.valueForeground );
			valueField12.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField12, gbc );
			aPanel.add( valueField12 );
		}
				
		if ( !TaxCodeSection.rowModes[14].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 21, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel15.setFont( Globals.rowFont );
			rowLabel15.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel15, gbc );
			aPanel.add( rowLabel15 );
			
			setConstraintsBounds( gbc, 3, 21, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel15, gbc );
			aPanel.add( emptyLabel15 );
			
			setConstraintsBounds( gbc, 4, 21, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField13.setFont( Globals.valueFont );
			valueField13.setForeground( Globals.valueForeground );
			valueField13.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField13, gbc );
			aPanel.add( valueField13 );
		}

		// Grid row 22 is never filled, so it has zero height. Row 23 therefore sits directly under
		// row 21 on screen.
		if ( !TaxCodeSection.rowModes[15].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 23, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel16.setFont( Globals.rowFont );
			rowLabel16.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel16, gbc );
			aPanel.add( rowLabel16 );
			
			setConstraintsBounds( gbc, 3, 23, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel16, gbc );
			aPanel.add( emptyLabel16 );
			
			setConstraintsBounds( gbc, 4, 23, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField14.setFont( Globals.valueFont );
			valueField14.setForeground( Globals.valueForeground );
			valueField14.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField14, gbc );
			aPanel.add( valueField14 );
		}
								
		if ( !TaxCodeSection.rowModes[16].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 24, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel17.setFont( Globals.rowFont );
			rowLabel17.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel17, gbc );
			aPanel.add( rowLabel17 );
			
			setConstraintsBounds( gbc, 3, 24, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( emptyLabel17, gbc );
			aPanel.add( emptyLabel17 );
			
			setConstraintsBounds( gbc, 4, 24, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField15.setFont( Globals.valueFont );
			valueField15.setForeground( Globals.valueForeground );
			valueField15.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField15, gbc );
			aPanel.add( valueField15 );
		}
									
		// blankLabel is added without a row-mode check, so the gap at row 25 exists even when
		// every row around it is hidden.
		setConstraintsBounds( gbc, 2, 25, 1, 0, 0 );
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl.setConstraints( blankLabel, gbc );
		aPanel.add( blankLabel );
								
		// The three extra rows need both a mode other than "X" and Globals.extraFieldsVisible.
		// They have no spacer in column 3; column widths come from the rows above.
		if ( ( !TaxCodeSection.rowModes[17].equals( "X" ) ) && ( Globals.extraFieldsVisible ) ) { 
			setConstraintsBounds( gbc, 2, 26, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel18.setFont( Globals.rowFont );
			rowLabel18.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel18, gbc );
			aPanel.add( rowLabel18 );
			
			setConstraintsBounds( gbc, 4, 26, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			// Only the font is set here. valueField16 keeps the colors chosen by the extra-field
			// lock check in the constructor's earlier part.
			valueField16.setFont( Globals.valueFont );
			gbl.setConstraints( valueField16, gbc );
			aPanel.add( valueField16 );
		}
				
		if ((!TaxCodeSection.rowModes[18].equals("X")) && (Globals.extraFieldsVisible)) {
			setConstraintsBounds(gbc, 2, 27, 1, 0, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel19.setFont( Globals.rowFont );
			rowLabel19.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel19, gbc );
			aPanel.add( rowLabel19 );
			
			setConstraintsBounds( gbc, 4, 27, 1, 0, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField17.setFont( Globals.valueFont );
			valueField17.setForeground( Globals.valueForeground );
			valueField17.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField17, gbc );
			aPanel.add( valueField17 );
		}
									
		if ((!TaxCodeSection.rowModes[19].equals("X")) && (Globals.extraFieldsVisible)) {
			setConstraintsBounds( gbc, 2, 28, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel20.setFont( Globals.rowFont );
			rowLabel20.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel20, gbc );
			aPanel.add( rowLabel20 ); 
			
			setConstraintsBounds( gbc, 4, 28, 1, 0, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField18.setFont( Globals.valueFont );
			valueField18.setForeground( Globals.valueForeground );
			valueField18.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField18, gbc );
			aPanel.add( valueField18 );
		}
									
		// Grid rows 29 and 30 depend only on their row mode, not on extraFieldsVisible.
		if (!TaxCodeSection.rowModes[20].equals("X")) {
			setConstraintsBounds( gbc, 2, 29, 1, 0, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel21.setFont( Globals.rowFont );
			rowLabel21.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel21, gbc );
			aPanel.add( rowLabel21 );
			
			setConstraintsBounds( gbc, 4, 29, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField19.setFont( Globals.valueFont );
			valueField19.setForeground( Globals.valueForeground );
			valueField19.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField19, gbc );
			aPanel.add( valueField19 );
		}
									
		if ( !TaxCodeSection.rowModes[21].equals( "X" ) ) {
			setConstraintsBounds( gbc, 2, 30, 1, 0, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			rowLabel22.setFont( Globals.rowFont );
			rowLabel22.setForeground( Globals.rowForeground );
			gbl.setConstraints( rowLabel22, gbc );
			aPanel.add( rowLabel22 );
			
			setConstraintsBounds( gbc, 4, 30, 1, 0, 0 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			valueField20.setFont( Globals.valueFont );
			valueField20.setBackground( Globals.valueBackground );
			gbl.setConstraints( valueField20, gbc );
			aPanel.add( valueField20 );
		}

		// With a weighty of 99 the spacer is the only component with vertical weight, so it takes
		// all spare height and pushes rows 90 and 92 to the bottom. Without it no row has vertical
		// weight, and GridBagLayout centers the whole grid vertically.
		gbc.ipadx = 0;
		if ( Globals.showBottomSpacer ) {
			setConstraintsBounds( gbc, 0, 80, Globals.gridColumns, 0, 99 );
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbl.setConstraints( spacerLabel, gbc );
			aPanel.add( spacerLabel );
		}
					
		// Runs after all value fields and combos are created and placed, so the chosen component
		// is styled where it already sits.
		highlightActiveField();
					
		// Bottom response row. It holds the submit button when the form is editable, then each
		// active error message with its choice buttons, then a trailing one-space label.
		JPanel responsePanel = new JPanel();
		responsePanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
		responsePanel.setBackground( Globals.panelBackground );
				
		// This is the only place submitButton gets a listener. A frame built while locked
		// therefore never reacts to submit.
		if ( ( AppLoader.editable == true ) && ( Globals.inputErrorMode == false )  && ( Globals.departureErrorMode == false ) ) {
			firstChoiceButton.setToolTipText( Globals.firstChoiceTip );
			secondChoiceButton.setToolTipText( Globals.secondChoiceTip );
			skipButton.setToolTipText( Globals.skipTip );
				
			submitButton.addActionListener( this );
			responsePanel.add( submitButton );
		}
					
		// These flags tell other code which error prompt this frame displays. They are cleared
		// first and set again only when the matching group is actually added below.
		Globals.inputErrorShown = false;
		Globals.departureErrorShown = false;
				
		// The input-error message is looked up from Globals.inputErrorCode. The first choice,
		// second choice and skip buttons are placed after it in that order.
		if ( Globals.inputErrorMode ) {
			String msg = ErrorNameLookup.lookupErrorName( Globals.inputErrorCode );
			JLabel inputErrorLabel = new JLabel( msg, SwingConstants.LEFT );
			inputErrorLabel.setFont( Globals.errorFont );
			inputErrorLabel.setForeground( Globals.inputErrorForeground );
			responsePanel.add( inputErrorLabel );
					
			firstChoiceButton.addActionListener( this );
			responsePanel.add( firstChoiceButton ); 
					
			secondChoiceButton.addActionListener( this );
			responsePanel.add( secondChoiceButton ); 
			
			skipButton.addActionListener( this );
			responsePanel.add( skipButton ); 
			
			Globals.inputErrorShown = true;
		}
				
		// The departure-error group uses the fourth, then the third choice button, then skip. Both
		// groups are added when both modes are on.
		if ( Globals.departureErrorMode ) { 
			fourthChoiceButton.setToolTipText( Globals.fourthChoiceTip );
			thirdChoiceButton.setToolTipText( Globals.thirdChoiceTip );
			skipButton.setToolTipText( Globals.skipTip );
					
			String msg = ErrorNameLookup.lookupErrorName( Globals.departureErrorCode );
			JLabel deparErrorLabel = new JLabel( msg, SwingConstants.LEFT );
			deparErrorLabel.setFont( Globals.errorFont );
			deparErrorLabel.setForeground( Globals.departureErrorForeground );
			responsePanel.add( deparErrorLabel );
					
			fourthChoiceButton.addActionListener( this );
			responsePanel.add( fourthChoiceButton ); 

			thirdChoiceButton.addActionListener( this );
			responsePanel.add( thirdChoiceButton ); 
			
			skipButton.addActionListener( this );
			responsePanel.add( skipButton ); 
			
			Globals.departureErrorShown = true;
		}
				
		responsePanel.add( new JLabel( " ", SwingConstants.LEFT ) );
				
		// Grid row 90 lies below the spacer row 80, so with the spacer present the response panel
		// sits near the bottom of the visible area.
		setConstraintsBounds( gbc, 0, 90, Globals.gridColumns, 0, 0 );
		gbc.fill = GridBagConstraints.NONE;  
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl.setConstraints( responsePanel, gbc );
		aPanel.add( responsePanel );
				
		gbc.ipady = 0;
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		buttonPanel.setBackground( Globals.panelBackground );
				
		// The toolbar contents come from ToolbarBuilder. The frame only places it, at the bottom
		// left.
		JToolBar toolBar = new JToolBar();
		ToolbarBuilder.buildMainToolbar( toolBar );
		buttonPanel.add( toolBar );
				
		// The footer label and the toolbar panel share grid row 92. They are anchored northeast
		// and southwest, so they end up in opposite corners of that cell.
		setConstraintsBounds( gbc, 0, 92, Globals.gridColumns, 0, 0 );
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbl.setConstraints( idenmessage, gbc );
		aPanel.add( idenmessage );
				
		setConstraintsBounds( gbc, 0, 92, Globals.gridColumns, 0, 0 );
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbl.setConstraints( buttonPanel, gbc );
		aPanel.add( buttonPanel );
					
		// Construction is done. Combo changes count from now on, and any Globals.formChanged left
		// over from an earlier frame or from the build itself is cleared.
		panelState = 99;
		Globals.formChanged = 0;
					
		// Scroll bars appear only when the panel's preferred size exceeds the visible area.
		JScrollPane scrollPane = new JScrollPane( aPanel );
		scrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
		scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
					
		JPanel framePane = new JPanel();
		// A 1-by-1 GridLayout makes the scroll pane fill the whole content area as the frame is
		// resized.
		framePane.setLayout( new GridLayout( 1, 1, 0, 0 ) );
		framePane.add( scrollPane );
		setContentPane( framePane );
					
		// WindowBoundsListener6 receives this frame's component events: move, resize, show and
		// hide.
		addComponentListener( new WindowBoundsListener6( this ) );
	}
			
	// marks the field selected by Globals.highlightedField when help is active
	private void highlightActiveField() {
		// With help off, nothing is highlighted, whatever Globals.highlightedField holds.
		if ( Globals.helpLevel == 0 ) {
			return;
		}
		// Indexes follow the rowModes scheme: 0 is valueField1, 1 is typeCombo, 2 is valueField2
		// and 3 is rateCombo. Indexes 4 to 31 map to valueField(k-1), so 12 highlights
		// valueField11. Values outside the listed cases fall to default and style nothing.
		switch ( Globals.highlightedField ) {
		case 0:
			FieldStyler.applyStyle( valueField1 );
			break;
		case 1:
			FieldStyler.applyStyle( typeCombo );
			break;
		case 2:
			FieldStyler.applyStyle( valueField2 );
			break;
		case 3:
			FieldStyler.applyStyle( rateCombo );
			break;
		case 4:
			FieldStyler.applyStyle( valueField3 );
			break;
		case 5:
			FieldStyler.applyStyle( valueField4 );
			break;
		case 6:
			FieldStyler.applyStyle( valueField5 );
			break;
		case 7:
			FieldStyler.applyStyle( valueField6 );
			break;
		case 8:
			FieldStyler.applyStyle( valueField7 );
			break;
		case 9:
			FieldStyler.applyStyle( valueField8 );
			break;
		case 10:
			FieldStyler.applyStyle( valueField9 );
			break;
		case 11:
			FieldStyler.applyStyle( valueField10 );
			break;
		case 12:
			FieldStyler.applyStyle( valueField11 );
			break;
		case 13:
			FieldStyler.applyStyle( valueField12 );
			break;
		case 14:
			FieldStyler.applyStyle( valueField13 );
			break;
		case 15:
			FieldStyler.applyStyle( valueField14 );
			break;
		case 16:
			FieldStyler.applyStyle( valueField15 );
			break;
		case 17:
			FieldStyler.applyStyle( valueField16 );
			break;
		case 18:
			FieldStyler.applyStyle( valueField17 );
			break;
		case 19:
			FieldStyler.applyStyle( valueField18 );
			break;
		case 20:
			FieldStyler.applyStyle( valueField19 );
			break;
		case 21:
			FieldStyler.applyStyle( valueField20 );
			break;	
		case 22:
			FieldStyler.applyStyle( valueField21 );
			break;
		case 23:
			FieldStyler.applyStyle( valueField22 );
			break;
		case 24:
			FieldStyler.applyStyle( valueField23 );
			break;
		case 25:
			FieldStyler.applyStyle( valueField24 );
			break;
		case 26:
			FieldStyler.applyStyle( valueField25 );
			break;
		case 27:
			FieldStyler.applyStyle( valueField26 );
			break;
		case 28:
			FieldStyler.applyStyle( valueField27 );
			break;
		case 29:
			FieldStyler.applyStyle( valueField28 );
			break;
		case 30:
			FieldStyler.applyStyle( valueField29 );
			break;
		case 31:
			FieldStyler.applyStyle( valueField30 );
			break;
		case 32:
			FieldStyler.applyStyle( valueField25 );
			break;
		default:
			break;
		}
	}
		
	@Override
	public final void actionPerformed( ActionEvent event ) {
		// Sources are compared by reference against the button fields, so only components held in
		// those fields reach a branch.
		Object eventSource = event.getSource();
			
		// Sender and receiver come from AppLoader, and the input argument is always the literal
		// "x". All branches pass the same five values.
		String sender = AppLoader.clientCode;
		String receiver = AppLoader.transactionCode;
		String sessionMode = codeField.getText();
		String codeLength = sessionMode;
			
		// codes longer than four characters are cut unless they start with the long-code prefix
		if ( ( codeLength.length() > 4 ) && ( !( codeLength.substring( 0, 1 ).equals( Globals.longCodePrefix ) ) ) ) {
			sessionMode = sessionMode.substring(0, 4);
		}
		// Validation and the Globals update happen before the branch on the source, so every
		// press, including the info button, goes through them.
		CodeValidator.validate( sessionMode );
		Globals.sessionMode = sessionMode;
			
		String yourInput = inputField.getText();
		Globals.userInput = yourInput;
		String input = "x";
			
		// idSuffix is reset to a single space on every action. The next frame built appends it to
		// the title to form its id text.
		Globals.idSuffix = " ";
		// Submit copies the text of all 31 value fields and both parsed combo keys into
		// TaxCodeSection. holdValues runs only after all of them are stored. modeFlag then records
		// whether anything was edited before the dispatch.
		if ( eventSource == submitButton ) {
			TaxCodeSection.value1 = valueField1.getText();
			// The selected item is cast to String before parsing, so the combo's choices must be
			// strings.
			TaxCodeSection.type = KeyParser.parseKey( (String)typeCombo.getSelectedItem() );
			TaxCodeSection.value2 = valueField2.getText();
			TaxCodeSection.rate = KeyParser.parseKey( (String)rateCombo.getSelectedItem() );
			TaxCodeSection.value3 = valueField3.getText();
			TaxCodeSection.value4 = valueField4.getText();
			TaxCodeSection.value5 = valueField5.getText();
			TaxCodeSection.value6 = valueField6.getText();
			TaxCodeSection.value7 = valueField7.getText();
			TaxCodeSection.value8 = valueField8.getText();
			TaxCodeSection.value9 = valueField9.getText();
			TaxCodeSection.value10 = valueField10.getText();
			TaxCodeSection.value11 = valueField11.getText();
			TaxCodeSection.value12 = valueField12.getText();
			TaxCodeSection.value13 = valueField13.getText();
			TaxCodeSection.value14 = valueField14.getText();
			TaxCodeSection.value15 = valueField15.getText();
			TaxCodeSection.value16 = valueField16.getText();
			TaxCodeSection.value17 = valueField17.getText();
			TaxCodeSection.value18 = valueField18.getText();
			TaxCodeSection.value19 = valueField19.getText();
			TaxCodeSection.value20 = valueField20.getText(); 
			TaxCodeSection.value21 = valueField21.getText();
			TaxCodeSection.value22 = valueField22.getText();
			TaxCodeSection.value23 = valueField23.getText();
			TaxCodeSection.value24 = valueField24.getText();
			TaxCodeSection.value25 = valueField25.getText();
			TaxCodeSection.value26 = valueField26.getText();
			TaxCodeSection.value27 = valueField27.getText();
			TaxCodeSection.value28 = valueField28.getText();
			TaxCodeSection.value29 = valueField29.getText();
			TaxCodeSection.value30 = valueField30.getText();
			TaxCodeSection.value31 = valueField31.getText();

			TaxCodeSection.holdValues();
			// Unlike the run branch, submit leaves Globals.formChanged as it is.
			AppLoader.modeFlag = Globals.formChanged;
			SubmitHandler.dispatchTransaction( sender, receiver, sessionMode, yourInput, input );

		} else if ( eventSource == runButton ) {
			// When the form was edited, progress is advanced to the active stage and the change
			// flag is cleared before routing. A second run with no new edits therefore routes
			// without advancing.
			if ( Globals.formChanged == 1 ) {
				ProgressAdvancer.advanceTo( Globals.activeStage );
				Globals.formChanged = 0;
				TransactionRouter.runTransaction( sender, receiver, sessionMode, yourInput, input );
			} else {
				TransactionRouter.runTransaction( sender, receiver, sessionMode, yourInput, input );
			}
		} else if ( eventSource == clearButton ) {
			// Clear performs no field copying and touches no flags itself; the dispatcher receives
			// only the five strings.
			FormDispatcher.dispatch( sender, receiver, sessionMode, yourInput, input );
		} else if ( eventSource == firstChoiceButton ) {
			// The mode flag is set to true again together with the chosen option, so the router
			// sees which input-error answer was picked.
			Globals.inputErrorMode = true;
			Globals.firstChoiceSelected = true;
			TransactionRouter.runTransaction( sender, receiver, sessionMode, yourInput, input );
		} else if ( eventSource == secondChoiceButton ) {
			Globals.inputErrorMode = true;
			Globals.secondChoiceSelected = true;
			TransactionRouter.runTransaction( sender, receiver, sessionMode, yourInput, input );
		} else if ( eventSource == fourthChoiceButton ) {
			// The same pattern applies to the departure-error answers: the mode flag stays on and
			// the chosen option is marked before routing.
			Globals.departureErrorMode = true;
			Globals.fourthChoiceSelected = true;
			TransactionRouter.runTransaction( sender, receiver, sessionMode, yourInput, input );
		} else if ( eventSource == thirdChoiceButton ) {
			Globals.departureErrorMode = true;
			Globals.thirdChoiceSelected = true;
			TransactionRouter.runTransaction( sender, receiver, sessionMode, yourInput, input );
		} else if ( eventSource == skipButton ) {
			// Skip marks only skipSelected. Whichever error modes were on remain on for the router
			// to read.
			Globals.skipSelected = true;
			TransactionRouter.runTransaction( sender, receiver, sessionMode, yourInput, input );
		}
	}

	@Override
	public final void insertUpdate(DocumentEvent event) {
		// A document event fires for every insertion, whether typed or set in code. Any edit to
		// any of the 31 value fields therefore marks the form changed.
		Globals.formChanged = 1;
	}

	@Override
	public final void removeUpdate(DocumentEvent event) {
		// Deleting text counts as a change, even when the field ends up with its original text
		// again.
		Globals.formChanged = 1;
	}

	@Override
	public final void changedUpdate(DocumentEvent event) {
		// Attribute changes are treated like text edits and mark the form changed too.
		Globals.formChanged = 1;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		// Item events arriving while the frame is being built are ignored. After that, the
		// deselect and select events that JComboBox fires for one change both simply set the flag
		// to 1.
		if ( panelState == 99 ) {
			Globals.formChanged = 1;
		}
	}
}
