/*
 * Builds one page of a keyed record as a scrollable grid, and answers every button press by
 * building a whole new frame rather than updating this one. The constructor reads shared AppLoader
 * and ResourceRegistry state, lists indices set in ResourceRegistry.locked starting at the cursor
 * ResourceRegistry.unresolved, and moves that cursor past what it examined. actionPerformed checks
 * the key fields, loads a record through loadRecord when the key changed, moves or edits the
 * selection bits, then calls reopenWindow or an inline copy of it, so the next constructor run
 * shows the new state. The static mode and addressLine fields are shared by every instance.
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

   /**
    * Registered as the action listener of its own buttons; its document and item listener methods
    * do nothing but set AppLoader.dirtyFlag.
    */
   public final class PageFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {
	  private JLabel statusLabel;
	  private JTextField inputField, secondField;
	  private JTextArea noteArea;
	  private JTextField filterField;
	  private JButton tagButton;
      private JButton applyButton;
	  private JButton prevButton; 
	  private JButton nextButton; 
      private JButton toolButton; 
	  private JButton exitButton; 
	  private JButton helpButton; 
	  private JButton markButton; 

      /**
       * Static, so a frame under construction puts it back to 0 for every instance, and
       * itemStateChanged ignores events until it returns to 99.
       */
      private static int mode; // 99 once the frame has been built.
      /**
       * Static: loadRecord overwrites it and every later constructor shows it, and a failed load
       * returns before touching it, so the previous address stays.
       */
      private static String addressLine; // Address text built from the loaded record.

      /**
       * Occupies one grid row (gridheight is always 1); the int weights widen to double, so only
       * whole-number weights can be given.
       */
      private static void setGridCell(final GridBagConstraints constraints, final int gridx, final int gridy, final int gridwidth, final int weightX, final int weightY) {
    	  constraints.gridx = gridx; constraints.gridy = gridy;
    	  constraints.gridwidth = gridwidth; constraints.gridheight = 1;
    	  constraints.weightx =weightX; constraints.weighty = weightY;
      }
      /**
       * Every value shown comes from static state read now, so callers set AppLoader.pageKey,
       * secondKey and the ResourceRegistry cursor before creating a frame.
       */
      public PageFrame() {
         super(CatalogLoaderT.sourceUrl);
         new JComboBox(StringTable01.table); 
    	  tagButton = new JButton(AppLoader.tagButtonText);
          applyButton = new JButton(AppLoader.applyButtonText);
          helpButton = new JButton(AppLoader.helpButtonText);
          markButton = new JButton(AppLoader.markButtonText);
          prevButton = new JButton(AppLoader.prevButtonIcon);
          nextButton = new JButton(AppLoader.nextButtonIcon);
          toolButton = new JButton(AppLoader.toolButtonIcon);
          exitButton = new JButton(AppLoader.exitButtonIcon);
          new JButton(AppLoader.infoButtonIcon);
          new JButton(AppLoader.noticeButtonIcon);
          statusLabel = new JLabel();
          inputField = new JTextField(AppLoader.pageKey, 10);
          secondField = new JTextField(AppLoader.secondKey, 10);
          noteArea = new JTextArea(4, 60);
          filterField = new JTextField(60);
          // Built once here; later changes to addressHead or addressTail show only in the next
          // frame built.
          final String addressText = AppLoader.addressHead + AppLoader.addressTail; 
        final int gap = AppLoader.buttonGap; 
       
        // Set Tooltips.
        toolButton.setToolTipText(AppLoader.toolButtonTip);
        exitButton.setToolTipText(AppLoader.exitButtonTip);
        prevButton.setToolTipText(AppLoader.prevButtonTip);
        nextButton.setToolTipText(AppLoader.nextButtonTip);
        
        int counter1, counter2;
        
        // Held at 0 until the layout is complete, which keeps itemStateChanged from setting the
        // dirty flag during construction.
        mode = 0;
        
		final JPanel finalPanel = new JPanel();
	    new JLabel(CatalogLoaderT.itemNames[0], SwingConstants.LEFT);
	    new JLabel(CatalogLoaderT.itemNames[1], SwingConstants.LEFT);
        JLabel labelA3 = new JLabel(" " + CatalogLoaderT.itemNames[2], SwingConstants.LEFT);
        JLabel markLabel = new JLabel(CatalogLoaderT.itemNames[3], SwingConstants.LEFT);
        JLabel filterLabel = new JLabel(CatalogLoaderT.itemNames[4], SwingConstants.LEFT);
        new JLabel(CatalogLoaderT.itemNames[5], SwingConstants.LEFT);
      
        final JPanel mainPanel = new JPanel(); // Use Grid bag layout.
        final GridBagConstraints c = new GridBagConstraints();
        final GridBagLayout gb = new GridBagLayout();
        mainPanel.setLayout(gb);
        mainPanel.setBackground(AppLoader.panelBackground);
        
        helpButton.setMargin( new Insets(0, AppLoader.helpMarginLeft, 0, AppLoader.helpMarginRight ));
        
        // Set button listeners.
	  	tagButton.addActionListener(this);
	    // These six buttons always route to actionPerformed; helpButton and markButton are wired
	    // further down only when their flags are on.
	    applyButton.addActionListener(this);        
	    prevButton.addActionListener(this);
        nextButton.addActionListener(this);
        toolButton.addActionListener(this);
        exitButton.addActionListener(this);
         
        /**************************** First row of keys. *************************************/ 
        setGridCell(c, 1, 3, 4, 0, 0);
        // Row 3, columns 1 to 4: key field with its button, then the second field and apply
        // button, packed left with no gaps by the FlowLayout.
        JPanel keyPanel = new JPanel();
        c.fill = GridBagConstraints.NONE;
        c.anchor= GridBagConstraints.NORTHWEST;
        keyPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        inputField.setMargin( new Insets(0, 0, 0, 0 )); 
        keyPanel.add(inputField);
        keyPanel.add(tagButton);

        secondField.setMargin( new Insets( 0, 0, 0, 0 )); 
        applyButton.setMargin( new Insets(0, 0, 0, 0 )); 
        
	    keyPanel.add(labelA3);
	    keyPanel.add(secondField);
	    keyPanel.add(applyButton);	
        gb.setConstraints(keyPanel, c);
        mainPanel.add(keyPanel);
		
     	/********************************** Status row. ******************/
	    // Status label AND help button. 
	    setGridCell( c, 0, 5, 17, 0, 0);
	    // The status label and the help button panel share the same 17-column cell at row 5;
	    // NORTHWEST and SOUTHEAST anchors put the text at the left and the button at the bottom
	    // right.
	    c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHWEST;
	    statusLabel.setText(addressText);
	    statusLabel.setFont(AppLoader.statusFont);
	    statusLabel.setForeground(AppLoader.labelColor);
		// helpFlag is checked after styleFlag, so when both are non-zero the statusFontAlt2 font
		// and labelColorAlt2 colour win.
		if (AppLoader.styleFlag != 0) {
			statusLabel.setFont(AppLoader.statusFontAlt);
			statusLabel.setForeground(AppLoader.labelColorAlt);
		}
	    if (AppLoader.helpFlag != 0) {
		   statusLabel.setFont(AppLoader.statusFontAlt2);
		   statusLabel.setForeground(AppLoader.labelColorAlt2);
	    }
	    gb.setConstraints(statusLabel, c);
	    mainPanel.add(statusLabel);
	                                         
         // With helpFlag set, one click on the help button runs both actionPerformed, which
         // rebuilds the frame, and HelpActionListener3, which calls
         // FrameHider.hideAndDisposeFrames and shows the shared dialog.
         if (AppLoader.helpFlag != 0) {
 	        setGridCell(c, 0, 5, 17, 0, 0);
 		    c.fill = GridBagConstraints.NONE;
 		    c.anchor= GridBagConstraints.SOUTHEAST;
 		    JPanel helpButtonPanel = new JPanel();
 		    helpButtonPanel.setLayout(new FlowLayout());
 		    helpButtonPanel.setBackground(AppLoader.panelBackground);
 		    helpButton.setToolTipText(AppLoader.helpButtonTip); 
        	helpButton.setFont(AppLoader.helpButtonFont); 
        	helpButton.setForeground(AppLoader.helpButtonForeground);
        	helpButton.setBackground(AppLoader.helpButtonBackground); 
        	helpButton.addActionListener(this);
 	        helpButton.addActionListener(new HelpActionListener3());
 	        helpButtonPanel.add(helpButton);
 	        gb.setConstraints(helpButtonPanel, c);
 	        mainPanel.add(helpButtonPanel);
          }
       

         /********************************Address rows. ************************/                                
        setGridCell(c, 1, 6, 1, 0, 0);
        // Row 6 is a one-space spacer; row 7 shows addressLine as loadRecord last left it.
        c.fill = GridBagConstraints.NONE;
		c.anchor= GridBagConstraints.NORTHWEST;
        final JLabel addressLabel0 = new JLabel(" ");
        gb.setConstraints(addressLabel0, c);
        mainPanel.add(addressLabel0);  
        final JLabel addressLabel = new JLabel(addressLine, SwingConstants.LEFT);
        setGridCell(c, 0, 7, 17, 0, 0);
        c.fill = GridBagConstraints.NONE;
	    c.anchor= GridBagConstraints.NORTHWEST;
        gb.setConstraints(addressLabel, c);
        mainPanel.add(addressLabel);  

        /*****************Numbered entries. ************************************/   

 	    JLabel[] errorKeyLabel = new JLabel[51];
 	    // Slots 1 to lineHeight are filled and slot 0 never is, so lineHeight must stay at or
 	    // below 50 for these 51-slot arrays.
 	    JLabel[] errorValueLabel = new JLabel[51];
 	    setGridCell(c, 1, 8, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor= GridBagConstraints.NORTHWEST;
        final JLabel errorLabel0 = new JLabel("   ");
        gb.setConstraints(errorLabel0, c);
        mainPanel.add(errorLabel0);
        
        setGridCell(c, 2, 8, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor= GridBagConstraints.NORTHWEST;
        final JLabel errorLabel00 = new JLabel("   ");
        gb.setConstraints(errorLabel00, c);
        mainPanel.add(errorLabel00);	
        
        // Lists each set index from the cursor on, up to lineHeight entries.
 	    for (counter1 = 1, counter2 = 10, ResourceRegistry.errors += 1; 
 	    		ResourceRegistry.unresolved <= ResourceRegistry.total && counter1 <= ResourceRegistry.lineHeight; ) {
 	    	// The cursor advances on every pass, while the row counters move only on set bits;
 	    	// errors, raised once in the loop header, counts builds since tag, prev or mark last
 	    	// zeroed it. Example: cursor 5, total 20, lineHeight 3, bits 6, 9, 12 and 15 set: 6, 9
 	    	// and 12 land in grid rows 10, 11 and 12, and the loop stops with the cursor at 13.
 	    	if (ResourceRegistry.locked.get(ResourceRegistry.unresolved)) {
 	    		/*******************Entry keys. ******************************/
 	            setGridCell(c, 1, counter2, 1, 0, 0);
 	            c.fill = GridBagConstraints.NONE;
 	            c.anchor= GridBagConstraints.NORTHWEST;
 	            errorKeyLabel[counter1] = new JLabel();
 	            errorKeyLabel[counter1].setText("" + ResourceRegistry.unresolved);
 	            gb.setConstraints(errorKeyLabel[counter1], c);
 	            mainPanel.add(errorKeyLabel[counter1]);  
 	        
 	            /*******************Entry values.******************************/
 	            setGridCell(c, 1, counter2, 1, 0, 0);
 	            c.fill = GridBagConstraints.NONE;
 	            c.anchor= GridBagConstraints.NORTHWEST;
 	           final String key1 = "" + ResourceRegistry.unresolved;
 	   		   // Names are looked up by the index as decimal text; an index with no entry shows
 	   		   // only the padding.
 	   		   String intermediate1 = (String) ResourceRegistry.nameCache.get(key1);
 	   		   if (intermediate1 == null) {intermediate1 = "";}  
 	   		   // Key and value labels share cell (1, row); the 24 leading spaces move the name to
 	   		   // the right of the index number drawn in the same cell.
 	   		   final String errorText2 = "                        " + intermediate1;  
 	   		   errorValueLabel[counter1] = new JLabel();
 	   		   errorValueLabel[counter1].setText(errorText2);
 	           gb.setConstraints(errorValueLabel[counter1], c);
 	           mainPanel.add(errorValueLabel[counter1]);
 	                	    
 	           counter1 += 1;
 	           counter2 += 1;
 	    	} // END IF.
 	    	// Runs for clear bits too, so the next frame built continues one past the last index
 	    	// examined here.
 	    	ResourceRegistry.unresolved += 1;
 		} // END FOR loop.           

 	    /************************************* Last rows. ***********************************/
 	    final JPanel lastPanel = new JPanel();
 	    c.insets = new Insets( 0, 0, 0, 0 ); // Top left bottom right.
 	    lastPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, gap, 0));
 	    lastPanel.setBackground(AppLoader.panelBackground);
 	    toolButton.setMargin( new Insets(0, 0, 0, 0 ));
 	    exitButton.setMargin( new Insets(0, 0, 0, 0 ));
 	    prevButton.setMargin( new Insets(0, 0, 0, 0 ));
 	    nextButton.setMargin( new Insets(0, 0, 0, 0 ));
 		 
    	setGridCell(c, 1, 70, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
	    c.anchor= GridBagConstraints.NORTHWEST;
        final JLabel markLabel0 = new JLabel(" ");
        gb.setConstraints(markLabel0, c); 
        mainPanel.add(markLabel0);
        
// Separate line.
 	    setGridCell(c, 1, 70, 1, 1, 999); // Grid row 70.
        // The 999 vertical weight just set makes row 70 take any extra height the panel is given,
        // pushing rows 71 and later to the bottom.
        c.fill = GridBagConstraints.NONE;
	    c.anchor= GridBagConstraints.SOUTHWEST;
        final JLabel blankLabel = new JLabel(" ", SwingConstants.LEFT);
        gb.setConstraints(blankLabel, c); 
        mainPanel.add(blankLabel);
        
 	    
 	    /**************************** Mark option row.**************************************/ 
 	    if (AppLoader.markEnabled) {
 		   // Without markEnabled, rows 71 to 81 are not added and the mark button never gets this
 		   // listener, so the mark branch of actionPerformed cannot be reached from this frame.
 		   markButton.addActionListener(this);
 		   setGridCell(c, 1, 71, 1, 0, 0);
 	       c.fill = GridBagConstraints.NONE;
 		   c.anchor= GridBagConstraints.NORTHWEST;
 	       gb.setConstraints(markLabel, c);
 	       mainPanel.add(markLabel);  
 	           
 	       /******** Next line. ********************************************************/  
 	       final int show3 = 2; // 2 columns. 
 	       setGridCell(c, 1, 72, show3, 0, 0); // Grid row 72.
 	       c.fill = GridBagConstraints.NONE;
 		   c.anchor= GridBagConstraints.NORTHWEST;
 	       // Numbers typed here are set in the selection when the mark button is pressed; those
 	       // typed in filterField below are cleared.
 	       gb.setConstraints(noteArea, c);
 	       mainPanel.add(noteArea);
 	           
 	       /******* Next line.  ********************************************************/  
 	       final int show2 = 4; // 4 columns. 
 	       setGridCell(c, 1, 75, show2, 0, 0); // Grid row 75.
 	       c.fill = GridBagConstraints.NONE;
 		   c.anchor= GridBagConstraints.NORTHWEST;
 	       gb.setConstraints(filterLabel, c);
 	       mainPanel.add(filterLabel);
 	            
 	       /******* Next line. FilterTextField. ****************************************/  
    	   setGridCell(c, 1, 77, show2, 0, 0); // Grid row 77.
 	       c.fill = GridBagConstraints.NONE;
 		   c.anchor= GridBagConstraints.NORTHWEST;
 	       gb.setConstraints(filterField, c);
 	       mainPanel.add(filterField);
 	       
 	        /***************************** Spacer line. ***********************************/
    	   setGridCell(c, 1, 78, show2, 0, 0); // Grid row 78.
           c.fill = GridBagConstraints.NONE;
  		   c.anchor= GridBagConstraints.NORTHWEST;
           final JLabel filterLabel2 = new JLabel(" ");
           gb.setConstraints(filterLabel2, c);
           mainPanel.add(filterLabel2);
           
    	   setGridCell(c, 1, 81, show2, 0, 0); // Grid row 81.
           c.fill = GridBagConstraints.NONE;
  		   c.anchor= GridBagConstraints.NORTHWEST;
           
 	       /********************************* MARK button line. *****************************/
           gb.setConstraints(markButton, c);
           mainPanel.add(markButton);
           
 	    } // END MARK 
    	   
    	   /********************************* Last  line. *****************************/
           final int show2 = 2;
    	   // Row 82: prev at column 1; next spans columns 0 to 16 centred, over the others' cells;
    	   // finalLabel at column 6 with weightx 99 takes the spare width, pushing exit and tool
    	   // at columns 9 and 10 to the right.
    	   setGridCell(c, 1, 82, show2, 0, 0); // Grid row 82.
           c.fill = GridBagConstraints.NONE;
           c.anchor= GridBagConstraints.NORTHWEST;
           gb.setConstraints(prevButton, c);
           mainPanel.add(prevButton);
    	   setGridCell(c, 0, 82, 17, 0, 0);
           c.fill = GridBagConstraints.NONE;
           c.anchor= GridBagConstraints.CENTER;
           gb.setConstraints(nextButton, c);
           mainPanel.add(nextButton);
           
    	   final JLabel finalLabel = new JLabel(" ", SwingConstants.LEFT);
           setGridCell(c, 6, 82, 3, 99, 0);
           c.fill = GridBagConstraints.NONE;
           c.anchor= GridBagConstraints.NORTHEAST;
           gb.setConstraints(finalLabel, c); 
           mainPanel.add(finalLabel);
           
           setGridCell(c, 9, 82, 1, 0, 0);
           c.fill = GridBagConstraints.NONE;
           c.anchor= GridBagConstraints.NORTHWEST;
           gb.setConstraints(exitButton, c);
           mainPanel.add(exitButton);
           setGridCell(c, 10, 82, 1, 0, 0);
           c.fill = GridBagConstraints.NONE;
           c.anchor= GridBagConstraints.NORTHEAST;
           gb.setConstraints(toolButton, c);
           mainPanel.add(toolButton);
           
		   c.ipadx = 0;
           /********************************* Spacer line. *****************************/
           setGridCell(c, 1, 90, 1, 0, 0);
	       c.fill = GridBagConstraints.NONE;
		   c.anchor= GridBagConstraints.NORTHWEST;
		   final JLabel errorLabel6 = new JLabel(" ");
 	       gb.setConstraints(errorLabel6, c);
 	       mainPanel.add(errorLabel6);  
 	    
 	    /********************************* Toolbar line. *****************************/
 	    setGridCell(c, 1, 92, 17, 0, 0);
 	    c.fill = GridBagConstraints.NONE;
		c.anchor= GridBagConstraints.SOUTHWEST;
 	    JToolBar toolbar;
 	    // ToolbarBuilder fills the toolbar before it is placed at row 92.
 	    ToolbarBuilder.buildHelpToolbar(toolbar = new JToolBar());
 	    gb.setConstraints(toolbar, c);
 	    mainPanel.add(toolbar);
 	   
 	    /*****************Scroll pane. *************************************/
 	    mode = 99;
 	    // mode is 99 from here on, so item events now set the dirty flag; the grid goes into a
 	    // scroll pane that shows bars only when the window is smaller than the grid.
 	    final JScrollPane scrollPane = new JScrollPane(mainPanel);
 	    scrollPane.setVerticalScrollBarPolicy(
 	            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
 	    scrollPane.setHorizontalScrollBarPolicy(
 	            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	   
 	    /***************************** Create a main final JPanel ..... *****************/
 	    finalPanel.setLayout(new GridLayout(1, 1, 0, 0));
	   
 	    // A 1x1 GridLayout makes the scroll pane fill the content pane; FrameBoundsListener2,
 	    // added last, copies later moves and resizes of this frame into AppLoader.
 	    finalPanel.add(scrollPane); // Uses scroll pane.
 	   
 	    // Place panel in a frame.
 	    setContentPane(finalPanel);
 	
 	  /********************** Window bounds listener. *****************************/
 	  addComponentListener(new FrameBoundsListener2(this)); 
	   
     } // END PageFrame Constructor.
     
    /****************** Each keyboard entry sets the dirty flag. ***********************/
    @Override
    public final void insertUpdate(final DocumentEvent e) {AppLoader.dirtyFlag = 1;}
	
    @Override
    public final void removeUpdate(final DocumentEvent e) {AppLoader.dirtyFlag = 1;}
	
    @Override
    public final void changedUpdate(final DocumentEvent e) {AppLoader.dirtyFlag = 1;}
    
    // Input field state change listener.
    @Override
    public final void itemStateChanged(final ItemEvent event) {
		// Events arriving while any constructor is running, with mode at 0, are dropped.
		if (mode == 99) { AppLoader.dirtyFlag = 1;}
		return;
	}
     
     /*********************** Listen to keyboard actions. ***********************************/
     @Override
     public final void actionPerformed(final ActionEvent e) {
             // Every path ends by building a new frame or returns; the checks run in this order:
             // empty key, bad second field, exit button, key load with per-button handling, then
             // the exit and tool tail.
             final Object button = e.getSource();
             // Reset on each click before any branch, so every rebuilt frame is built with this
             // value.
             AppLoader.addressTail = " ";
             final String key = inputField.getText();
             // pageKey holds the empty text only while reopenWindow builds the new frame, whose
             // key field starts from pageKey. helpFlag is cleared after the build, so the reopened
             // frame keeps the old help layout and only later frames drop it.
             if (key.length() == 0) {
 	         		AppLoader.pageKey = key;
 	            ErrorRecorder.recordError(AppLoader.errorEmpty, 999); 
 	            StatusUpdater.updateStatus();
 	            reopenWindow(); 
 	            AppLoader.helpFlag = 0;
 	            AppLoader.pageKey = "";
 	            return;
             }
        	  
// Process "SECOND field" input.
     	     String secondString = secondField.getText();
     	     // Cleared for every button; only applyButton copies the typed text back, so other
     	     // buttons rebuild with an empty second field.
     	     AppLoader.secondKey = ""; 
     	     if (button == applyButton && secondString.length() > 0) {
         		    // Non-numeric text is kept in secondKey so the rebuilt frame shows it again
         		    // for correction.
         		    if (!StringUtil.isNumeric(secondString)) {
                        AppLoader.secondKey = secondString;
                        ErrorRecorder.recordError(AppLoader.errorSecond, 999);
              	        StatusUpdater.updateStatus();
              	        reopenWindow();
               	        AppLoader.helpFlag = 0;
            		    return;
            	   }
         		 AppLoader.secondKey = secondString;
        	 }
     	     // An empty second field with applyButton goes to raiseError; with any other button it
     	     // is ignored.
     	     if (button == applyButton && secondString.length() == 0) {
	      			// An empty second field is treated as an error.
    	    	      raiseError(); 
                      return;
             } 
     	     if (button == exitButton) {
		    	  // Only exitButton steps the selection back; it and toolButton skip the load
		    	  // block and fall to the tail.
		    	  SelectionBackStepper.moveSelectionBack(ResourceRegistry.locked);
		      }
        	  
     	     // Every path inside this block returns, so the tail after it runs only for exitButton
     	     // and toolButton.
     	     if (button != exitButton && button != toolButton) {
     	     // Reload only when the key has changed.
     	     boolean loadWasSuccessful = true;
     	     // An unchanged key skips the load, so ResourceRegistry.locked keeps any edits since
     	     // the last load; error paths clear pageKey so the next click always reloads.
     	     if (!key.equals(AppLoader.pageKey)) {
     	    	    	     loadWasSuccessful = loadRecord(key);
        	   } 
               else {loadWasSuccessful = true; }
        	  
               // The typed key goes into pageKey only for the rebuild, so the new key field shows
               // it, then pageKey is cleared to force a reload next time.
               if (!loadWasSuccessful) {
                       ErrorRecorder.recordError(AppLoader.errorMismatch, 999); 
              	       StatusUpdater.updateStatus();
              		   AppLoader.pageKey = key;
       	               reopenWindow();
       	               AppLoader.helpFlag = 0;
       	               AppLoader.pageKey = "";
                       return;
               }
       	   
// Process Success....  
       	   AppLoader.pageKey = key;
       	   // Reaching here with applyButton means the second field was non-empty and passed
       	   // StringUtil.isNumeric; the other cases returned above.
       	   if (button == applyButton) {  
              	  // Integer.parseInt assumes StringUtil.isNumeric has accepted only numeric text;
              	  // otherwise it throws NumberFormatException.
              	  final int index = Integer.parseInt(secondString);
         		  SelectionJumper.moveSelectionToIndex(ResourceRegistry.locked, index);
         	}
  	    	// Tag and prev restart the listing at baseLimit and zero the build counter, so the
  	    	// next frame lists from there.
  	    	if (button == tagButton || button == prevButton) {
      	    	     ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        		      ResourceRegistry.errors = 0;
      	    }
        	if (button == nextButton) {
        		  SelectionForwardStepper.moveSelectionForward(ResourceRegistry.locked);  
        	}
      	    	    
        	// Bits are set from noteArea first and cleared from filterField after, so a number in
        	// both fields ends cleared.
        	if (button == markButton) {
        		    // Set the listed numbers. 
           		    final String selectioNumbertextField = noteArea.getText(); 
           	        // Space-separated numbers. Empty tokens, non-numeric tokens and negative
           	        // numbers are skipped.
           	        if (selectioNumbertextField.length() != 0) { // Space separated numbers. 
        	            // Example: note text '3 x -2 7' with filter '7' sets 3, 7 and offset,
        	            // skips x and -2, then clears 7; two spaces in a row give an empty token,
        	            // which parseInt rejects and the loop skips.
        	            final String[] idStrings = selectioNumbertextField.split(" ");
        		  	    for (int k = 0; k < idStrings.length; k++) {
           		  		     final int thex;
           		  		     try { thex = Integer.parseInt(idStrings[k]); } catch (NumberFormatException ex) { continue; }
           		  		     if (thex >= 0) { ResourceRegistry.locked.set(thex); }
							} // END loop.
                        // Set only when the note field is non-empty, and before the clears, so
                        // listing offset in filterField clears it again.
                        ResourceRegistry.locked.set(ResourceRegistry.offset);
        		    } // END selectioNumbertextField.
        	       // Clear the listed numbers.
           	       final String dropTextField = filterField.getText(); 
           	       if (dropTextField.length() != 0) {
        	           final String[] idDrops = dropTextField.split(" ");
        	           for (int k = 0; k < idDrops.length; k++) {
        	              final int thex;
        	              try { thex = Integer.parseInt(idDrops[k]); } catch (NumberFormatException ex) { continue; }
        	              if (thex >= 0) { ResourceRegistry.locked.clear(thex); }
						} // END FOR loop.
    		       } // END IF.
       		       // The edited bits are uploaded under the current key and read back through
       		       // loadRecord, so locked and addressLine come from the stored record; its result
       		       // is not checked here.
       		       final byte[] selectionBytes = BitSetBytes.toBytes(ResourceRegistry.locked); // Convert bitSet to byte[].
       		       BinaryUploader.uploadBinary(AppLoader.pageKey, "5", selectionBytes);
      		       loadRecord(AppLoader.pageKey);
      		       // The cursor is reset so the rebuilt frame lists from baseLimit; the notice is
      		       // recorded with 998 rather than the 999 the error paths use.
      		       ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
      		       ResourceRegistry.errors = 0;
      		       ErrorRecorder.recordError(AppLoader.savedNotice, 998);
      		       StatusUpdater.updateStatus();
      		       reopenWindow();
      		       return;
        	} // END MARK.
        	
  	    	else {
        	   	   // Same steps as reopenWindow except the new frame gets ExitWindowListener8
        	   	   // instead of CloseWindowListener3; both call WindowOpener.openDiWindow on
        	   	   // closing.
        	   	   PageFrame frame = new PageFrame();
        	       FrameBoundsSetter.setFrameBounds(frame); 
     	           frame.setIconImage(AppLoader.bannerImage); // Set each frame.
        	       frame.setVisible(true);
     	           frame.addWindowListener(new ExitWindowListener8());   
        	       FrameHider.hideAndDisposeFrames(); 
        	   	   return;
   		} // END ELSE. 
     	     }
     	     // Exit and tool buttons.
     	     if (ResourceRegistry.unresolved < ResourceRegistry.total) {
     	    	 // While the cursor is below total, the tail only rebuilds the frame.
     	    	 reopenWindow();
     	    	 return;
     	     }
     	     // Reached once the cursor is at or past total; listFlag is cleared only after the
     	     // rebuild.
     	     PlainNoticeDialog.showNotice(AppLoader.endOfListNoticeText);
     	     StatusUpdater.updateStatus();
     	     reopenWindow();
     	     AppLoader.listFlag = 0;
      	} // END actionPerformed.
          

        /**
         * Returns false only when ByteFileLoader.loadBytes gives null, leaving locked and
         * addressLine as they were; otherwise locked is replaced and addressLine rebuilt from the
         * text record.
         */
        private static boolean loadRecord(final String key) {
            // Loads the selection bits and the address of the record with this key.
            final byte[] bytes = ByteFileLoader.loadBytes("5", key);
    		if (bytes == null) {return false;} 
    		ResourceRegistry.locked = BitSetBytes.toBitSet(bytes);
	        // The text record must either equal ZZ, which leaves the address empty, or split into
	        // at least seven ';' fields.
	        String record = RetryTextLoader.loadTextWithRetry("5", key, "x");
	        addressLine = "";
	        if (record.equals("ZZ")) {                   
	        	return true;
	        }
	        // The -1 limit keeps trailing empty fields, so 'a;b;P;;R;;' still gives seven fields,
	        // the last one empty.
	        final String[] addressFields = record.split(";", -1);
	        // Fields 2 and 3 take a trailing comma, field 4 joins field 5 with a comma, field 6
	        // always ends the line: 'a;b;P;Q;R;S;T' gives 'P, Q, R, S T' and 'a;b;P;;R;;T' gives
	        // 'P, R T'.
	        if (addressFields[2].length() > 0) {addressLine = addressLine + addressFields[2] + ", ";} 
	        if (addressFields[3].length() > 0) {addressLine = addressLine + addressFields[3] + ", ";} 
	        if (addressFields[4].length() > 0) { 
	        	if (addressFields[5].length() > 0) {
	        		addressLine = addressLine + addressFields[4] + ", " + addressFields[5] + " ";}
	        	else {
	        		addressLine = addressLine + addressFields[4] + " ";}
	        }
	        addressLine = addressLine + addressFields[6];
	        return true;    			
        } // END loadRecord.
    	  
        /**
         * Follows the same record, status, rebuild and clear-help steps as the other error paths,
         * with errorEmptySecond and code 999.
         */
        private static void raiseError() {
        	  ErrorRecorder.recordError(AppLoader.errorEmptySecond, 999); 
      	      StatusUpdater.updateStatus();
    	      reopenWindow();;
    	      AppLoader.helpFlag = 0;	
		}
        
        /**
         * The new frame reads the shared state as it stands at this call, so callers set pageKey,
         * secondKey and the cursor first; it is shown before FrameHider.hideAndDisposeFrames runs.
         */
        private static void reopenWindow() {
    		PageFrame frame = new PageFrame();
    		FrameBoundsSetter.setFrameBounds(frame); 
    		frame.setIconImage(AppLoader.bannerImage); // Set for each frame.
	        frame.setVisible(true);
	    	frame.addWindowListener(new CloseWindowListener3());   
    		FrameHider.hideAndDisposeFrames();
    	} // END reopenWindow. 
     
    } // END PageFrame class.
