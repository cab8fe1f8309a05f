/*
 * Builds the main input form and turns its button presses into calls on shared static state and
 * transaction routines. The constructor lays every component onto one GridBagLayout panel, wraps
 * that panel in a scroll pane, and attaches a bounds listener that records frame moves and
 * resizes. The text fields and combo boxes report back through the listener methods, which set
 * AppLoader.changed whenever the form is edited. actionPerformed first copies the session code
 * from the input field, then branches on the button pressed. The static phase field and the reset
 * of AppLoader.changed at the end of the constructor keep the form's own loading from counting as
 * a user edit.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The MainWindow14 class holds the main user input frame of the program.
 * The constructor lays out the entry fields, buttons and toolbar.
 * The rest of the work is done by static method calls.
 */
public final class MainWindow14 extends JFrame implements ActionListener,ItemListener,DocumentListener {
   /**
    * Static, so it is shared by every MainWindow14. Only itemStateChanged reads it: 0 while the
    * constructor is building the form, 99 once it has finished.
    */
   private static int phase; 					/** used to avoid form changes on loading */
   private JButton submitButton = new JButton(AppLoader.submitButtonText);
   private JButton cancelButton = new JButton(AppLoader.textSi);
   private JButton newButton = new JButton(AppLoader.newButtonText);
   private JButton generateButton = new JButton(AppLoader.generateButtonText); 
   private JButton hintButton = new JButton(AppLoader.hintButtonText);
   private JButton rollButton = new JButton(AppLoader.rollButtonIcon);
   /**
    * Starts from the current data value. actionPerformed reads the separate textField, not this
    * one, as the field data.
    */
   private JTextField codeField = new JTextField(AppLoader.dataValue,AppLoader.codeFieldColumns);
   /**
    * Starts from the current session mode. On each button press actionPerformed cuts its text to
    * at most four characters and stores it back into AppLoader.sessionMode.
    */
   private JTextField inputField = new JTextField(AppLoader.sessionMode ,AppLoader.inputFieldColumns);
   private JComboBox sizeCombo = new JComboBox( StringTable19.table );
   private JComboBox typeCombo = new JComboBox( StringTable24.table );
   private JComboBox levelCombo = new JComboBox( StringTable22.table );
   private JComboBox modeCombo = new JComboBox( StringTable61.table );
   private JComboBox optionCombo = new JComboBox( StringTable61.table );
   private JTextField textField;
   private JLabel firstLabel = new JLabel(NewSession.pageNames[0],SwingConstants.LEFT);
   private JLabel secondLabel = new JLabel(NewSession.pageNames[1],SwingConstants.LEFT);
   private JLabel thirdLabel = new JLabel(NewSession.pageNames[2],SwingConstants.LEFT);
    
  /** 
   * A utility routine which sets up the constraints for the component layout.
   * @param c the constraints to set
   * @param x the grid column of the component
   * @param y the grid row of the component
   * @param w the number of grid columns the component spans
   * @param h the horizontal weight of the component
   * @param weight the vertical weight of the component
   */
   private static void setGridPosition ( GridBagConstraints c, int x, int y, int w, int h, int weight ) {
	c.gridx = x;
	c.gridy = y;
	c.gridwidth = w;
	c.gridheight = 1;
	c.weightx = h;
	c.weighty = weight;
   }
   
   public MainWindow14() {
      super(NewSession.lastCode); 			// Frame creation
      JLabel l5 = new JLabel("  ",SwingConstants.LEFT);
      textField = new JTextField("", 10);
      // Both fields are registered before their text is set, so any edit, including the setText
      // below, reaches insertUpdate or removeUpdate.
      textField.getDocument().addDocumentListener(this);
      inputField.getDocument().addDocumentListener(this);
      sizeCombo.addItemListener(this);
      typeCombo.addItemListener(this);
      levelCombo.addItemListener(this);
      modeCombo.addItemListener(this);
      optionCombo.addItemListener(this);
      
      JLabel logoLabel = new JLabel(AppLoader.logoIcon);	//Logo Image
      
      String buttonString = "NEWE";
      String nextLine = NewSession.lastCode + AppLoader.headerText2;
      // Item events from the combo boxes are ignored until phase reaches 99 at the end of the
      // constructor.
      phase = 0;
      // This fires the document listener and sets AppLoader.changed to 1. The flag is cleared
      // again once the layout is complete.
      inputField.setText(AppLoader.sessionMode);
      JPanel topPanel = new JPanel();
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout lm = new GridBagLayout();
        topPanel.setLayout(lm);			//Topmost container layout
        topPanel.setBackground( AppLoader.panelBackground );
      
      hintButton.setMargin( new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight) );
      JLabel spaceLabel = new JLabel(AppLoader.spacerIcon);
      JLabel dLabel2 = new JLabel(AppLoader.spacerIcon);
      JLabel dLabel3 = new JLabel(AppLoader.codeGapIcon);
      JLabel dLabel4 = new JLabel(AppLoader.submitGapIcon);
      JLabel dLabel5 = new JLabel(AppLoader.inputGapIcon);
      JLabel dLabel6 = new JLabel(AppLoader.cancelGapIcon);
      JLabel codeLabel = new JLabel(AppLoader.textRa,SwingConstants.LEFT);
      JLabel inputLabel = new JLabel(AppLoader.textRb,SwingConstants.LEFT);
      JLabel topLabel = new JLabel(AppLoader.headingText,SwingConstants.CENTER);
      codeField.setFont(AppLoader.codeFieldFont);
	codeField.setForeground( AppLoader.fieldForeground );
      // In read-only mode the code field cannot be edited and keeps its default background.
      // Otherwise it gets the configured field background.
      if ( AppLoader.readOnly ) {
		codeField.setEditable(false);
      } else codeField.setBackground( AppLoader.fieldBackground );
      topLabel.setFont(AppLoader.headingFont);
	topLabel.setForeground( AppLoader.labelForeground );  
	topLabel.setBackground( AppLoader.labelBackground );  
      inputField.setFont(AppLoader.inputFieldFont);
	inputField.setForeground( AppLoader.inputForeground );
	inputField.setBackground( AppLoader.inputBackground );
      codeLabel.setFont(AppLoader.codeLabelFont);
      codeLabel.setForeground( AppLoader.accentForeground );  
      codeLabel.setBackground( AppLoader.accentBackground );  
      inputLabel.setFont(AppLoader.inputLabelFont);
	inputLabel.setForeground( AppLoader.noteForeground );  
	inputLabel.setBackground( AppLoader.noteBackground );  
      submitButton.setFont(AppLoader.submitButtonFont);
	submitButton.setForeground(  AppLoader.submitForeground ); 
	submitButton.setBackground(  AppLoader.submitBackground ); 
      cancelButton.setFont(AppLoader.cancelButtonFont);
	cancelButton.setForeground(  AppLoader.cancelForeground ); 
	cancelButton.setBackground(  AppLoader.cancelBackground ); 
      submitButton.setMargin( new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight) );
      cancelButton.setMargin( new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight) );
      submitButton.addActionListener(this);
      cancelButton.addActionListener(this);
      newButton.setFont(AppLoader.newButtonFont);
	newButton.setForeground( AppLoader.newForeground );
	newButton.setBackground( AppLoader.newBackground );
      generateButton.setFont(AppLoader.generateButtonFont);
	generateButton.setForeground( AppLoader.generateForeground );
	generateButton.setBackground( AppLoader.generateBackground );
      
      JLabel l2 = new JLabel(AppLoader.spacerIcon);
      JLabel l3 = new JLabel(AppLoader.columnGapIcon);
      JLabel l4 = new JLabel(AppLoader.columnGapIcon);
      JLabel l6 = new JLabel(" ");
      JLabel l7 = new JLabel(AppLoader.hiddenText);
      JLabel bottomNotice = new JLabel(AppLoader.footerText);
      JPanel row1Panel = new JPanel();
         row1Panel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));//No spaces in merged panels
         row1Panel.setBackground( AppLoader.topRowBackground );
         codeField.setMargin( new Insets(0,0,0,0) );
         row1Panel.add(codeField);row1Panel.add(dLabel3);row1Panel.add(codeLabel);
         row1Panel.add(dLabel4);row1Panel.add(submitButton);
         // The single GridBagConstraints object c is reused for every component. setConstraints
         // stores a copy, so later changes to c do not alter components already placed. Any
         // insets, fill, anchor or padding set here do carry over to later components until they
         // are reassigned.
         setGridPosition(c,0,0,4,0,0);
         c.insets= new Insets(0,0,0,0);			//No spaces between entry fields and enclosing panel
         c.anchor = GridBagConstraints.NORTHWEST;
         lm.setConstraints(row1Panel,c);
         topPanel.add(row1Panel);
      
	JPanel row2Panel = new JPanel();
         row2Panel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));//No spaces in merged panels
         row2Panel.setBackground( AppLoader.secondRowBackground );
         row2Panel.add(inputLabel);row2Panel.add(dLabel5);
         inputField.setMargin( new Insets(0,0,0,0) );
         row2Panel.add(inputField);row2Panel.add(dLabel6);row2Panel.add(cancelButton);
         // row2Panel is given the same grid cell (0,0) as row1Panel. Its NORTHEAST anchor places
         // it at the right of that cell, while row1Panel sits at the left.
         setGridPosition(c,0,0,AppLoader.fullGridWidth,0,0);
         c.anchor = GridBagConstraints.NORTHEAST;
         lm.setConstraints(row2Panel,c);
         topPanel.add(row2Panel);
      
	
         setGridPosition(c,0,0,AppLoader.fullGridWidth,0,0);		
         c.fill = GridBagConstraints.NONE;
         c.anchor = GridBagConstraints.CENTER;
         lm.setConstraints(topLabel,c);		//Label box
         topPanel.add(topLabel);
	// When enabled, a label with the fixed text in buttonString fills row 1 across the full grid
	// width.
	if (AppLoader.showFormLabel){
           setGridPosition(c,0,1,AppLoader.fullGridWidth,0,0);
           c.fill = GridBagConstraints.NONE;
           c.anchor = GridBagConstraints.NORTHWEST;
  	   JLabel formLabel = new JLabel(buttonString,SwingConstants.LEFT);
	   formLabel.setFont(AppLoader.formLabelFont);
	   formLabel.setForeground( AppLoader.noticeForeground );
	   formLabel.setBackground( AppLoader.noticeBackground );
         lm.setConstraints(formLabel,c);
         topPanel.add(formLabel);
  	}
         setGridPosition(c,0,3,AppLoader.fullGridWidth,0,0);		//Added spaces between sections
         JLabel l8 = new JLabel(" ",SwingConstants.CENTER);
         lm.setConstraints(l8,c);
         topPanel.add(l8);
         c.ipadx = 00;
         setGridPosition(c,0,5,AppLoader.fullGridWidth,0,0);
         c.fill = GridBagConstraints.NONE;
         c.anchor = GridBagConstraints.NORTHWEST;
         c.ipady = 0;
         JPanel infoPanel = new JPanel();	//To center lines
           infoPanel.setBackground( AppLoader.panelBackground );
           JLabel infoLabel = new JLabel(nextLine,SwingConstants.LEFT);
           JLabel dt6a = new JLabel(" ");
           JLabel dt6b = new JLabel(" ");
           LabelAligner.alignLabels(infoLabel,dt6a,dt6b);
           infoPanel.add(infoLabel);
           infoPanel.add(dt6a);
	   infoPanel.add(dt6b);
           lm.setConstraints(infoPanel,c);
         topPanel.add(infoPanel);
	 c.ipady = 0;
         // The hint button appears only when modeFlag is non-zero. It is wired both to this
         // window's actionPerformed and to AboutAction. Through actionPerformed, a press still
         // runs the common preamble that truncates and stores the session code and blanks
         // headerText2. None of the later branches match it.
         if ( AppLoader.modeFlag != 0 ){
           setGridPosition(c,AppLoader.hintButtonColumn,5,AppLoader.hintButtonWidth,0,0);
           c.fill = GridBagConstraints.NONE;
           c.anchor = GridBagConstraints.CENTER;
         hintButton.setToolTipText( AppLoader.hintButtonTip );
	 hintButton.setFont(AppLoader.hintButtonFont);
         hintButton.setForeground( AppLoader.hintForeground );
         hintButton.setBackground( AppLoader.hintBackground );
         hintButton.addActionListener(this);
         hintButton.addActionListener(new AboutAction() );
         lm.setConstraints(hintButton,c);
         topPanel.add(hintButton);
   	}      
        // Each window built in this state uses up one retry. For example, with retryCount 0 and
        // retryLimit 2, the first two such windows show the roll button and the third does not.
        if ( AppLoader.currentMode == AppLoader.modeNext && AppLoader.modeFlag == 0 && AppLoader.retryCount < AppLoader.retryLimit ){
             AppLoader.retryCount ++ ;
           setGridPosition(c,0,5,AppLoader.fullGridWidth,0,0);
           c.fill = GridBagConstraints.NONE;
           c.anchor = GridBagConstraints.SOUTHEAST;
         JPanel rollPanel = new JPanel() ;
         rollButton.setToolTipText( AppLoader.rollButtonTip );
	 rollButton.addActionListener(new ResetAction3());
	 rollPanel.add(rollButton);
         lm.setConstraints(rollPanel,c);
         topPanel.add(rollPanel);
   	} 
           setGridPosition(c,0,6,AppLoader.fullGridWidth,0,0);		
           c.fill = GridBagConstraints.NONE;
           c.anchor = GridBagConstraints.NORTHWEST;
           lm.setConstraints(l6,c);
        setGridPosition(c,0,7,1,0,0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        lm.setConstraints(logoLabel,c);
        topPanel.add(logoLabel);

	// A padding of 3 pixels applies to the page labels, the gap label and the text field in rows 7
	// to 9. ipadx is reset to 0 before the bottom spacer, but ipady stays at 3 until after
	// rowPanel is placed.
	c.ipadx = 3;
        c.ipady = 3;
        setGridPosition(c,2,7,1,0,0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        firstLabel.setFont(AppLoader.pageLabelFont);
        lm.setConstraints(firstLabel,c);
        topPanel.add(firstLabel);
        setGridPosition(c,3,7,1,0,0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        lm.setConstraints(l3,c);
        topPanel.add(l3);
        setGridPosition(c,4,7,1,1,0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        textField.setFont(AppLoader.textFieldFont);
	textField.setBackground( AppLoader.textFieldBackground );
	textField.setBackground( AppLoader.textFieldBackground );
        lm.setConstraints(textField,c);
        topPanel.add(textField);
	//========================
        setGridPosition(c,2,8,1,0,0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        secondLabel.setFont(AppLoader.pageLabelFont);
        lm.setConstraints(secondLabel,c);
        topPanel.add(secondLabel);
	//========================
        setGridPosition(c,2,9,1,0,0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        thirdLabel.setFont(AppLoader.pageLabelFont);
        lm.setConstraints(thirdLabel,c);
        topPanel.add(thirdLabel);
        c.ipadx = 0;
        // Rows 80, 90 and 92 only fix the order of the last sections. GridBagLayout gives zero
        // height to the unused rows between them.
        if ( AppLoader.showBottomSpacer ) {		//Last Blank 
           setGridPosition(c,0,80,AppLoader.fullGridWidth,0,99);//Vertical weight pushes the form to the top
           c.fill = GridBagConstraints.NONE;
           c.anchor = GridBagConstraints.NORTHWEST;
           lm.setConstraints(spaceLabel,c);
         topPanel.add(spaceLabel);
         };
        
         // The extra field styling is applied only when modeFlag is non-zero and switchValue is 0.
         // Any other switch value leaves textField as it is.
         if ( (AppLoader.modeFlag != 0)){
              switch (AppLoader.switchValue){
              case 0:
            	  FieldStyler.applyStyle( textField );
                   break;
             default : 
              }	
         }                                             

         {
            JPanel rowPanel = new JPanel() ;
                rowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
                rowPanel.setBackground( AppLoader.panelBackground );
         // Both optional buttons use the same condition, so they appear together or not at all.
         // Each gets this window as its listener only when it is shown.
         if ( AppLoader.showOptionalButtons && !AppLoader.blockNew && !AppLoader.blockExtra ){
           newButton.addActionListener(this);
           rowPanel.add(newButton);
         }
         if ( AppLoader.showOptionalButtons && !AppLoader.blockNew && !AppLoader.blockExtra ){
           generateButton.addActionListener(this);
           rowPanel.add(generateButton);
         }
         rowPanel.add(new JLabel(" ",SwingConstants.LEFT) );
           setGridPosition(c,0,90,AppLoader.fullGridWidth,0,0);		
           c.fill = GridBagConstraints.NONE;
           c.anchor = GridBagConstraints.NORTHWEST;
           lm.setConstraints(rowPanel,c);
           topPanel.add(rowPanel);
           c.ipady = 0;
         }
         JPanel p40 = new JPanel() ;
           p40.setLayout(new FlowLayout(FlowLayout.LEFT));
           p40.setBackground( AppLoader.panelBackground );
         JToolBar toolBar = new JToolBar();
         ToolbarBuilder.buildMainToolbar(toolBar);
         p40.add(toolBar);
           // bottomNotice and the toolbar panel share row 92. The SOUTHEAST and NORTHWEST anchors
           // put them at opposite corners of that cell.
           setGridPosition(c,0,92,AppLoader.fullGridWidth,0,0);		
           c.fill = GridBagConstraints.NONE;
           c.anchor = GridBagConstraints.SOUTHEAST;
           lm.setConstraints(bottomNotice,c);
         topPanel.add(bottomNotice);
           setGridPosition(c,0,92,AppLoader.fullGridWidth,0,0);		
           c.fill = GridBagConstraints.NONE;
           c.anchor = GridBagConstraints.NORTHWEST;
           lm.setConstraints(p40,c);		//Button Panel
         topPanel.add(p40);
         // From here on, combo box changes count as user edits.
         phase = 99;
         // Clears the flag set by the inputField.setText call above, so a freshly built form
         // starts out unchanged.
         AppLoader.changed = 0 ; 

      // The message dialog is modal and appears before the content pane is set. The constructor
      // waits until the user dismisses it.
      if ( MessageChecker.checkMessages() )
         JOptionPane.showOptionDialog(null,MessageChecker.displayMessage,
		MessageChecker.messageTitle,JOptionPane.YES_NO_OPTION ,JOptionPane.ERROR_MESSAGE,
		AppLoader.messageIcon,MessageChecker.messageSlot,MessageChecker.messageSlot);
 
      // topPanel is then moved into the scroll pane. The single-cell GridLayout panel becomes the
      // final content pane, so the scroller fills the whole frame.
      this.setContentPane(topPanel); 
      JScrollPane scroller = new JScrollPane(topPanel);
          scroller.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED ); 
          scroller.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
      JPanel insert = new JPanel();
      insert.setLayout( new GridLayout(1,1,0,0) );
      insert.add(scroller);
      this.setContentPane(insert); 
      /** 
       * Track the frame's size and position.
       * @see FrameBoundsListener14
       */
      this.addComponentListener( new FrameBoundsListener14(this) );

   }

   /**
    * Any typing in textField or inputField marks the form changed, whatever the value of phase.
    */
   public final void insertUpdate( DocumentEvent  e ){
           AppLoader.changed = 1 ;
   }

   public final void removeUpdate( DocumentEvent  e ){
           AppLoader.changed = 1 ;
   }

   public final void changedUpdate( DocumentEvent  e ){
           AppLoader.changed = 1 ;
   }

  /**
   * Combo box selections count as edits only after construction has finished.
   */
  public final void itemStateChanged(ItemEvent evt) {
	if (phase == 99)
           AppLoader.changed = 1 ;
  }

 /**
  * The User input form can perform the following action based on the button pressed:
  * <UL>
  *  <LI>action = generateButton. Find the highest value in the ge files, reserve the next index,
  *     		store it and run the transaction with it.</LI>
  *  <LI>action = newButton. With an empty field, record the error and close the frames.
  *     		Otherwise run the transaction with the field text.</LI> 
  *  <LI>action = submitButton. Advance the progress if the form changed, then run the transaction.</LI>
  *  <LI>action = cancelButton. Pass the input to the form dispatcher.</LI>
  * </UL>
  * @param evt The user event passed from the Java Virtual Machine.
  */
  public final void actionPerformed (ActionEvent evt) {
       // The steps up to the first branch run for every button wired to this listener.
       Object eventSource = evt.getSource();
       String ct = AppLoader.clientCode; 
       String ss = AppLoader.sessionKeyB;
       String asCode = this.inputField.getText();
         // Example: an input of "abcdef" becomes "abcd", and the four-character code is both
         // validated and stored as the session mode.
         if ( asCode.length() > 4 ) asCode = asCode.substring(0,4);
	 CodeValidator.validate(asCode);
         AppLoader.sessionMode = asCode;
       String fieldData = this.textField.getText();
       String prefix = "x";
       AppLoader.headerText2 = " ";

      // The generate path scans ge1.txt through ge30.txt for the largest first-line value. It
      // reserves a free index starting from that value and writes it to the slot after the winning
      // file. Finally it runs an "iden" transaction with the new code.
      if ( eventSource == generateButton ) {
       AppLoader.loginState = 1 ;
       AppLoader.sessionMode = "iden" ; 
       String oldCode = ss; 
       String newCode;
       String headString = "ge";
         int max = 0;
         int choice = 0;
         // The scan repeats until some file yields a non-zero maximum. Between attempts the user
         // is prompted, and only a choice of 1 ends the program.
         while ( true ) {
         for (int v=1; v< 31; v++) {
          String targetFile = headString + ( v ) + ".txt" ;
          String cval ;
          if ( AppLoader.useBinDir )
          cval = FirstLineReader.readFirstLineConverted( AppLoader.geBinDir , targetFile );
          else
             cval =UrlFirstLineReader.fetchFirstLine( AppLoader.gePath , targetFile );
           // Files whose first line reads "N" or "ZZ" are skipped. Any other value must be an
           // integer, or parseInt throws NumberFormatException.
           if ((!cval.equals("N")) && (!cval.equals("ZZ"))){
             int cint = Integer.parseInt( cval ) ; 
             // Because the test is strictly greater, the lowest index wins a tie. For example, if
             // ge3 and ge7 both hold 40, ValueHolder.value ends as 3.
             if ( cint > max ) {
                   max = cint ;
                   ValueHolder.value = v ;
 	    } 
           } 
         } 
         if ( max != 0 ) break;
           if ( !ConnectionCheck.checkConnection() ) {
	     choice = ExitPromptDialog.askExitConfirm("createeinfo error");
           } else {
	     HtmlExitDialog.showExit("createeinfo error ");
           }
	   if ( choice == 1) System.exit(0);
         } 
         int vnum = ( max );
         String textEntry = oldCode + "lock";
         int lockv ;
         if ( AppLoader.skipIndexCheck )
           lockv =  FileIndexFinder.findFreeFileIndex( vnum, textEntry);
         else
           lockv =  FileIndexFinder.findFreeFileIndexChecked( vnum, textEntry);
        
        // A result of 0 means no free index was found. In that case the code becomes "??" and
        // nothing is written.
        if ( lockv == 0)  
             newCode = "??" ; 
         else {
          LockFileWriter.writeLock( oldCode , ""+ lockv, prefix) ;
            // The next slot wraps after 30. A maximum found in ge7 writes to oldCode + "ge8.txt",
            // and one found in ge30 writes to oldCode + "ge1.txt".
            int vx = ValueHolder.value + 1 ;
            if ( vx > 30 ) vx = 1; 
          String indexKey = headString + (vx) ;
          String nextValue = ( (lockv) + "") ;
          String targetFile = oldCode  + indexKey + ".txt" ;
          // The new value goes to the binary directory, to an FTP upload, or to the default saver,
          // checked in that order.
          if (AppLoader.useBinDir )
           FileOverwriter.writeEncodedFile ( AppLoader.geBinDir , targetFile , nextValue );
          else if (AppLoader.useFtpUpload)
           FtpUploader3.uploadFtp ( AppLoader.geUrl , targetFile , nextValue );
          else 
	   DefaultSaver.save ( AppLoader.relGe , targetFile , nextValue );
          newCode = ""+ lockv ;
          }
        // Both fields receive the new code, including "??" when no index was reserved.
        AppLoader.dataValue = AppLoader.employeeNumber = newCode;
        this.textField.getText();
        StatusUpdater.updateStatus();
        // Here the transaction uses the stored sessionKeyB as oldCode and the fixed mode "iden",
        // not the code typed into the input field.
        TransactionRouter.runTransaction(ct,oldCode,"iden",newCode,prefix);
        return ; 
      } else if ( eventSource == newButton && fieldData.length() == 0 ){
	  ErrorRecorder.recordError(AppLoader.errorCode,AppLoader.errorTextNumber);
	  StatusUpdater.updateStatus();
          AppLoader.modeFlag = 0 ; 
          AppLoader.headerText2 = "";
	  AdvanceCounter.advanceCounter();
	  FrameHider.hideAndDisposeFrames();

          return; }

  // Non-empty text becomes both the data value and the employee number before an "iden"
  // transaction runs with it.
  if ( eventSource == newButton ) {
      AppLoader.loginState = 1 ; 
      AppLoader.sessionMode = "iden" ; 
      fieldData = this.textField.getText();
      AppLoader.dataValue = AppLoader.employeeNumber = fieldData;
      this.textField.getText();
      StatusUpdater.updateStatus();
      TransactionRouter.runTransaction(ct,ss,"iden",fieldData,prefix);
      return ; 
  } else if ( eventSource == submitButton ){
                // An edited form first advances progress to modeNext and clears the flag. Both
                // paths then run the same transaction with the truncated code and the text field
                // data.
                if ( AppLoader.changed == 1) {
	 		  ProgressAdvancer.advanceTo( AppLoader.modeNext );
			AppLoader.changed = 0 ; 
			TransactionRouter.runTransaction(ct,ss,asCode,fieldData,prefix);
			return ; 
                } else {
                          TransactionRouter.runTransaction(ct,ss,asCode,fieldData,prefix);
                          return ; 
                }
  } else if ( eventSource == cancelButton ) {
		FormDispatcher.dispatch(ct,ss,asCode,fieldData,prefix);
		return ; 
	  }
   }
}
