/*
 * Builds one editing screen for twenty-three numbered slots and sends the edited values on to
 * other handlers. The field initializers read slot names, display values and widths from
 * UseTwoResponseParser. The constructor places the slots on a GridBagLayout, one row per slot,
 * between header and footer rows. Seventeen slots use text fields and six use combo boxes. Typing
 * in a field or changing a combo sets AppLoader.changedFlag, which the run and submit branches of
 * actionPerformed read. On submit, every editor is copied back into UseTwoResponseParser, and the
 * combos' selected texts first pass through KeyParser.parseKey.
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
 * The frame is its own listener for button actions, combo item changes and edits to the value
 * fields' documents. actionPerformed tells buttons apart by comparing the event source with each
 * button field. A new button that registers this frame as its listener therefore needs its own
 * branch there, or it will run only the shared preparation steps.
 */
public final class MainFrame33 extends JFrame
   implements ActionListener, ItemListener, DocumentListener {

   /**
    * Only the run and preview buttons always get this frame as their action listener. The submit
    * button gets it only under the editable, no-error, unlocked test near the end of the
    * constructor. The help and info buttons are wired to other listener classes, and the details
    * button gets this frame plus one other listener.
    */
   private JButton  runButton = new JButton(AppLoader.textSh);  
   private JButton previewButton = new JButton(AppLoader.textSi);   
   private JButton submitButton = new JButton(AppLoader.submitButtonLabel);   
   private JButton helpButton = new JButton(AppLoader.helpButtonLabel);   
   private JButton infoButton = new JButton(AppLoader.infoButtonLabel);   
   private JButton detailsButton = new JButton(AppLoader.detailsButtonLabel);  
   /**
    * nameField starts with AppLoader.employeeNumber. On every action handled here, its current
    * text is copied into AppLoader.displayName and passed to the chosen handler.
    */
   private JTextField nameField = new JTextField(AppLoader.employeeNumber,AppLoader.nameFieldColumns);
   /**
    * codeField starts with AppLoader.sessionMode and is set to it again in the constructor. Each
    * action reads it, may cut it to four characters, validates it and writes the result back to
    * sessionMode.
    */
   private JTextField codeField = new JTextField(AppLoader.sessionMode,AppLoader.codeFieldColumns);
   /**
    * The six combos are the editors for slots 1, 3, 11, 13, 15 and 17, in that order. Each takes
    * its item list from a different static array. The constructor selects the item produced by
    * LabelLookup.describeKey from the slot's display value.
    */
   private JComboBox<String> firstCombo = new JComboBox<String>( StringTable19.table);
   private JComboBox<String> secondCombo = 
         new JComboBox<String>( TitleBuffer.titles);
   private JComboBox<String> thirdCombo = new JComboBox<String>(UnitBuffer.units);
   private JComboBox<String> fourthCombo = new JComboBox<String>(NoteBuffer.notes);
   private JComboBox<String> fifthCombo = new JComboBox<String>(HintBuffer.hints);
   /**
    * sixthCombo is the editor for slot 17, the last combo slot. On submit its selected text is
    * parsed into UseTwoResponseParser.mCellNo.
    */
   private JComboBox<String> sixthCombo = new JComboBox<String>(ExtraSlotNames.slots);

   /**
    * label0 through label22 take slotNames[0] through slotNames[22] one to one. The array must
    * hold at least twenty-three entries when the frame is created. Otherwise this initializer
    * throws ArrayIndexOutOfBoundsException before the constructor body runs.
    */
   private JLabel label0 = 
      new JLabel(UseTwoResponseParser.slotNames[0],SwingConstants.LEFT);   
   private JLabel label1 = 
      new JLabel(UseTwoResponseParser.slotNames[1],SwingConstants.LEFT);
   private JLabel label2 = 
       new JLabel(UseTwoResponseParser.slotNames[2],SwingConstants.LEFT);
   private JLabel label3 = 
      new JLabel(UseTwoResponseParser.slotNames[3],SwingConstants.LEFT);
   private JLabel label4 = 
      new JLabel(UseTwoResponseParser.slotNames[4],SwingConstants.LEFT);
   private JLabel label5 = 
      new JLabel(UseTwoResponseParser.slotNames[5],SwingConstants.LEFT);
   private JLabel label6 = 
      new JLabel(UseTwoResponseParser.slotNames[6],SwingConstants.LEFT);
   private JLabel label7 = 
      new JLabel(UseTwoResponseParser.slotNames[7],SwingConstants.LEFT);
   private JLabel label8 = 
      new JLabel(UseTwoResponseParser.slotNames[8],SwingConstants.LEFT);
   private JLabel label9 = 
      new JLabel(UseTwoResponseParser.slotNames[9],SwingConstants.LEFT);
   private JLabel label10 = 
      new JLabel(UseTwoResponseParser.slotNames[10],SwingConstants.LEFT);
   private JLabel label11 = 
      new JLabel(UseTwoResponseParser.slotNames[11],SwingConstants.LEFT);
   private JLabel label12 = 
      new JLabel(UseTwoResponseParser.slotNames[12],SwingConstants.LEFT);
   private JLabel label13 = 
      new JLabel(UseTwoResponseParser.slotNames[13],SwingConstants.LEFT);
   private JLabel label14 = 
      new JLabel(UseTwoResponseParser.slotNames[14],SwingConstants.LEFT);
   private JLabel label15 = 
      new JLabel(UseTwoResponseParser.slotNames[15],SwingConstants.LEFT);
   private JLabel label16 = 
      new JLabel(UseTwoResponseParser.slotNames[16],SwingConstants.LEFT);
   private JLabel label17 = 
      new JLabel(UseTwoResponseParser.slotNames[17],SwingConstants.LEFT);
   private JLabel label18 = 
      new JLabel(UseTwoResponseParser.slotNames[18],SwingConstants.LEFT);
   private JLabel label19 = 
      new JLabel(UseTwoResponseParser.slotNames[19],SwingConstants.LEFT);
   private JLabel label20 = 
      new JLabel(UseTwoResponseParser.slotNames[20],SwingConstants.LEFT);
   private JLabel label21 = 
      new JLabel(UseTwoResponseParser.slotNames[21],SwingConstants.LEFT);
   private JLabel label22 = 
      new JLabel(UseTwoResponseParser.slotNames[22],SwingConstants.LEFT);

   /**
    * The text fields skip the combo slots. value0 is slot 0, value1 is slot 2, value2 is slot 4,
    * value3 to value8 are slots 5 to 10, value9 is slot 12, value10 is slot 14, value11 is slot
    * 16, and value12 to value16 are slots 18 to 22. Each field takes its slot's slotDisplay text
    * and uses slotLevels at that slot index as its column count.
    */
   private JTextField value0 = 
      new JTextField(UseTwoResponseParser.slotDisplay0,UseTwoResponseParser.slotLevels[0]);
   /**
    * The slotDisplay suffix and the slotLevels index must stay equal, here both 2. That number
    * must also match the label, the grid row (7 plus 2) and the highlightedSlot case that refer to
    * this field.
    */
   private JTextField value1 = 
      new JTextField(UseTwoResponseParser.slotDisplay2,UseTwoResponseParser.slotLevels[2]);
   private JTextField value2 = 
      new JTextField(UseTwoResponseParser.slotDisplay4,UseTwoResponseParser.slotLevels[4]);
   private JTextField value3 = 
      new JTextField(UseTwoResponseParser.slotDisplay5,UseTwoResponseParser.slotLevels[5]);
   private JTextField value4 = 
      new JTextField(UseTwoResponseParser.slotDisplay6,UseTwoResponseParser.slotLevels[6]);
   private JTextField value5 = 
      new JTextField(UseTwoResponseParser.slotDisplay7,UseTwoResponseParser.slotLevels[7]);
   private JTextField value6 = 
      new JTextField(UseTwoResponseParser.slotDisplay8,UseTwoResponseParser.slotLevels[8]);
   private JTextField value7 = 
      new JTextField(UseTwoResponseParser.slotDisplay9,UseTwoResponseParser.slotLevels[9]);
   private JTextField value8 = 
      new JTextField(UseTwoResponseParser.slotDisplay10,UseTwoResponseParser.slotLevels[10]);
   /**
    * value9 jumps from slot 10 to slot 12 because slot 11 belongs to thirdCombo. The highlight
    * switch and the grid rows follow the same gap.
    */
   private JTextField value9 = 
      new JTextField(UseTwoResponseParser.slotDisplay12,UseTwoResponseParser.slotLevels[12]);
   private JTextField value10 = 
      new JTextField(UseTwoResponseParser.slotDisplay14,UseTwoResponseParser.slotLevels[14]);
   private JTextField value11 = 
      new JTextField(UseTwoResponseParser.slotDisplay16,UseTwoResponseParser.slotLevels[16]);
   private JTextField value12 = 
      new JTextField(UseTwoResponseParser.slotDisplay18,UseTwoResponseParser.slotLevels[18]);
   private JTextField value13 = 
      new JTextField(UseTwoResponseParser.slotDisplay19,UseTwoResponseParser.slotLevels[19]);
   private JTextField value14 = 
      new JTextField(UseTwoResponseParser.slotDisplay20,UseTwoResponseParser.slotLevels[20]);
   private JTextField value15 = 
      new JTextField(UseTwoResponseParser.slotDisplay21,UseTwoResponseParser.slotLevels[21]);
   private JTextField value16 = 
      new JTextField(UseTwoResponseParser.slotDisplay22,UseTwoResponseParser.slotLevels[22]);

   // 99 once the frame is built; combo changes before that are not counted as edits
   private static int     stage;

   /**
    * Builds the whole screen in one pass: first listeners and read-only state, then header rows,
    * slot rows 7 to 29 and footer rows, and last the scroll pane. The slot widgets already exist
    * from the field initializers, so the static slot data must be loaded before the frame is
    * constructed.
    */
   public MainFrame33() {
                 
      // The frame title is UseTwoResponseParser.zupdate. The same string also begins txt2, the
      // header text shown in row 5.
      super (UseTwoResponseParser.zupdate);
          
      // Once these are registered, typing, deleting or pasting in any of the seventeen value
      // fields marks the screen as edited. The JTextField constructors set the starting texts
      // before these listeners existed, so those texts raise no events.
      value0.getDocument().addDocumentListener( this);  
      value1.getDocument().addDocumentListener( this);  
      value2.getDocument().addDocumentListener( this);  
      value3.getDocument().addDocumentListener( this);  
      value4.getDocument().addDocumentListener( this);  
      value5.getDocument().addDocumentListener( this);  
      value6.getDocument().addDocumentListener( this);  
      value7.getDocument().addDocumentListener( this);  
      value8.getDocument().addDocumentListener( this);  
      value9.getDocument().addDocumentListener( this);  
      value10.getDocument().addDocumentListener( this);  
      value11.getDocument().addDocumentListener( this);  
      value12.getDocument().addDocumentListener( this);  
      value13.getDocument().addDocumentListener( this);  
      value14.getDocument().addDocumentListener( this);  
      value15.getDocument().addDocumentListener( this);  
      value16.getDocument().addDocumentListener( this);  

      // Unlike the document listeners, combo changes go through itemStateChanged, which ignores
      // them until stage is 99. This matters because the setSelectedItem calls further down fire
      // item events while the screen is still being built.
      firstCombo.addItemListener( this);        
      secondCombo.addItemListener( this);       
      thirdCombo.addItemListener( this);        
      fourthCombo.addItemListener( this);       
      fifthCombo.addItemListener( this);         
      sixthCombo.addItemListener( this);         

      // When the screen is not editable, every slot editor is locked. Text fields become
      // read-only, and their text can still be selected and copied.
      if (AppLoader.editable == false) {
         value0.setEditable(false);
         value1.setEditable(false);
         value2.setEditable(false);
         value3.setEditable(false);
         value4.setEditable(false);
         value5.setEditable(false);
         value6.setEditable(false);
         value7.setEditable(false);
         value8.setEditable(false);
         value9.setEditable(false);
         value10.setEditable(false);
         value11.setEditable(false);
         value12.setEditable(false);
         value13.setEditable(false);
         value14.setEditable(false);
         value15.setEditable(false);
         value16.setEditable(false);
      }
      
      // Combos are disabled rather than made read-only, because a non-editable JComboBox can still
      // change its selection. The same editable flag also decides later whether the submit button
      // is added.
      if (AppLoader.editable == false) {
         firstCombo.setEnabled(false);
         secondCombo.setEnabled(false);
         thirdCombo.setEnabled(false);
         fourthCombo.setEnabled(false);
         fifthCombo.setEnabled(false);
         sixthCombo.setEnabled(false);
      }

      // chkLabel goes in column 0 of row 7, to the left of the first slot row.
      JLabel   chkLabel = new JLabel(AppLoader.rowHeaderText);   
      // typeText is shown only when AppLoader.showTypeLabel is true, in row 1 below the top row.
      String   typeText = "USE2";   
      String     txt1 = AppLoader.headerText;  
      // txt2 joins the title with AppLoader.messageSuffix. actionPerformed sets that suffix to a
      // single space on each action it handles, so a frame built after such an action shows the
      // title followed by a blank.
      String     txt2 = UseTwoResponseParser.zupdate + AppLoader.messageSuffix;  
      String     yrText = " "; 
      // One GridBagConstraints object is reused for every component. This works because
      // GridBagLayout.setConstraints stores a copy. Fields that setGridCell does not touch (fill,
      // anchor, insets, ipadx and ipady) carry over from one component to the next.
      GridBagConstraints    constraints = new GridBagConstraints();
      JPanel           workPanel;
      GridBagLayout       gbag;
      JLabel              label;
      JLabel              label30;
      JLabel              nameCaption;
      JLabel              codeCaption;
      JLabel              titleLabel;
      JPanel            panel1;
      JPanel            panel2;
      JPanel            panel3;
      JPanel            panel4;
      JPanel            panel5;
      JLabel              label31;
      JToolBar                 toolBar;
      JScrollPane             pane;
      JPanel                panel6;
      
      // stage goes to 0 here and to 99 only at the very end of the constructor, so item events
      // raised during construction are ignored. stage is static, so all instances of this frame
      // share it, and building a second frame resets it while the first is open.
      stage = 0;
      codeField.setText( AppLoader.sessionMode);
      workPanel = new JPanel();
      gbag = new GridBagLayout();
      workPanel.setLayout( gbag);
      workPanel.setBackground( AppLoader.panelBackground);
      // The details, help and info buttons are styled together here, before their tooltips and
      // listeners are added in the row 5 branches.
      ComponentStyler.styleButtonAlt( detailsButton,helpButton,infoButton);
      label = new JLabel(AppLoader.fillerText);
      new JLabel(AppLoader.fillerText);
      JLabel addrLabel2 = new JLabel(AppLoader.nameGapText);
      JLabel addrLabel3 = new JLabel(AppLoader.nameGapText2);
      JLabel addrLabel4 = new JLabel(AppLoader.codeGapText);
      JLabel addrLabel5 = new JLabel(AppLoader.codeGapText2);
      nameCaption  = new JLabel(AppLoader.textRa,SwingConstants.LEFT);
      codeCaption  = new JLabel(AppLoader.textRb,SwingConstants.LEFT);
      titleLabel =  new JLabel(AppLoader.titleText,SwingConstants.CENTER);
      nameField.setFont( AppLoader.nameFieldFont); 
      nameField.setForeground( AppLoader.nameFieldForeground);  
      // A read-only name field keeps its default background. Only an editable one gets
      // nameFieldBackground, so the colour shows whether the name can be changed.
      if (AppLoader.nameReadOnly == true) {
         nameField.setEditable( false); 
      }   
      else {
         nameField.setBackground( AppLoader.nameFieldBackground);  
      }
      titleLabel.setFont( AppLoader.titleFont);   
      titleLabel.setForeground( AppLoader.titleForeground);  
      titleLabel.setBackground( AppLoader.titleBackground);  
      codeField.setFont( AppLoader.codeFieldFont); 
      codeField.setForeground( AppLoader.codeFieldForeground);  
      codeField.setBackground( AppLoader.codeFieldBackground);  
      nameCaption.setFont( AppLoader.nameCaptionFont);  
      nameCaption.setForeground( AppLoader.nameCaptionForeground);  
      nameCaption.setBackground( AppLoader.nameCaptionBackground);  
      codeCaption.setFont( AppLoader.codeCaptionFont);  
      codeCaption.setForeground( AppLoader.codeCaptionForeground);  
      codeCaption.setBackground( AppLoader.codeCaptionBackground);  
      runButton.setFont( AppLoader.runButtonFont);  
      runButton.setForeground( AppLoader.runButtonForeground);  
      runButton.setBackground( AppLoader.runButtonBackground);  
      previewButton.setFont( AppLoader.previewButtonFont);   
      previewButton.setForeground( AppLoader.previewButtonForeground);  
      previewButton.setBackground( AppLoader.previewButtonBackground);  
      // The run and preview buttons get zero top and bottom margins, so they are no taller than
      // the text fields beside them in the top panels.
      runButton.setMargin( new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
      previewButton.setMargin( new Insets(0,AppLoader.buttonMarginLeft,0,AppLoader.buttonMarginRight));
      runButton.addActionListener( this);        
      previewButton.addActionListener( this);   
      submitButton.setFont( AppLoader.submitButtonFont);  
      submitButton.setForeground( AppLoader.submitButtonForeground);  
      submitButton.setBackground( AppLoader.submitButtonBackground); 
      new JLabel(AppLoader.fillerText);
      JLabel addrLabel9 = new JLabel(AppLoader.spacerText);
      new JLabel(AppLoader.spacerText);
      JLabel addrLabel10 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel11 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel12 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel13 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel14 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel15 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel16 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel17 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel18 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel19 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel20 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel21 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel22 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel23 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel24 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel25 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel26 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel27 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel28 = new JLabel(AppLoader.spacerText);
      JLabel addrLabel29 = new JLabel(AppLoader.spacerText);
      label30  = new JLabel(" ");
      new JLabel(AppLoader.extraLabelText);
      label31 = new JLabel(AppLoader.footerText);
      // panel1 holds the name field, its caption and the run button. FlowLayout with zero gaps
      // packs them edge to edge, and only the spacer labels separate them.
      panel1 = new JPanel();
      panel1.setLayout( new FlowLayout
        (FlowLayout.LEFT,0,0));
      panel1.setBackground( AppLoader.namePanelBackground);
      nameField.setMargin( new Insets(0,0,0,0));
      panel1.add( nameField);
      panel1.add( addrLabel2);
      panel1.add( nameCaption);
      panel1.add( addrLabel3);
      panel1.add( runButton);
      // panel1 goes in cell 0,0 spanning four columns, anchored top-left. panel2 and the title
      // label then go into row 0 as well, anchored northeast and centre, so the three share the
      // top row, each against a different side.
      MainFrame33.setGridCell( constraints,0,0,4,0,0);
      // The insets are set to zero once and never changed afterwards, so every later component
      // also has no outer spacing.
      constraints.insets = new Insets(0,0,0,0);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( panel1,constraints);
      workPanel.add( panel1);
      panel2 = new JPanel();
      panel2.setLayout( new FlowLayout
        (FlowLayout.LEFT,0,0));
      panel2.setBackground( AppLoader.codePanelBackground);
      panel2.add( codeCaption);
      panel2.add( addrLabel4);
      codeField.setMargin( new Insets(0,0,0,0));
      panel2.add( codeField);
      panel2.add( addrLabel5);
      panel2.add( previewButton);
      // panel2 holds the code caption, the code field and the preview button. Its right-hand
      // anchor keeps it at the top right opposite panel1.
      MainFrame33.setGridCell( constraints,0,0,AppLoader.fullGridWidth,0,0);
      constraints.anchor = GridBagConstraints.NORTHEAST;
      gbag.setConstraints( panel2,constraints);
      workPanel.add( panel2);
      MainFrame33.setGridCell( constraints,0,0,AppLoader.fullGridWidth,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.CENTER;
      gbag.setConstraints( titleLabel,constraints);
      workPanel.add( titleLabel);  
      // When enabled, the fixed type text sits alone in row 1 with its own font and colours.
      if (AppLoader.showTypeLabel == true) {
        MainFrame33.setGridCell( constraints,0,1,AppLoader.fullGridWidth,0,0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel  label23  = new JLabel(typeText,SwingConstants.LEFT);
        label23.setFont( AppLoader.typeLabelFont);  
        label23.setForeground( AppLoader.typeLabelForeground);  
        label23.setBackground( AppLoader.typeLabelBackground);  
        gbag.setConstraints( label23,constraints);
        workPanel.add( label23);  
      }
      // The header row 3 gets extra inner width from headerPadX. ipadx goes back to 0 right after
      // this label, so the following components are not widened.
      MainFrame33.setGridCell( constraints,0,3,AppLoader.fullGridWidth,0,0);
      constraints.ipadx = AppLoader.headerPadX;
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel  infoLabel  = new JLabel(txt1,SwingConstants.CENTER);
      infoLabel.setFont( AppLoader.headerFont);  
      infoLabel.setForeground( AppLoader.headerForeground);  
      infoLabel.setBackground( AppLoader.headerBackground);  
      gbag.setConstraints( infoLabel,constraints);
      workPanel.add( infoLabel); 
      constraints.ipadx = 0;
      // Row 5 holds panel3, with the title text and two blank labels lined up by LabelAligner. The
      // optional button panels below go into the same row 5 cell anchored southeast, so they sit
      // at its lower right.
      MainFrame33.setGridCell( constraints,0,5,AppLoader.fullGridWidth,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.ipady = 0;
      panel3 = new JPanel();
      panel3.setBackground( AppLoader.panelBackground);
      JLabel  tlabel  = new JLabel(txt2,SwingConstants.LEFT);
      JLabel  tflabel = new JLabel(yrText);
      JLabel  qflabel = new JLabel(yrText);
      LabelAligner.alignLabels( tlabel,tflabel,qflabel);
      panel3.add( tlabel);   
      panel3.add( tflabel);  
      panel3.add( qflabel);   
      gbag.setConstraints( panel3,constraints);
      workPanel.add( panel3); 
      constraints.ipady = 0;
      // With highlightMode nonzero, the details and help buttons are shown. The details button has
      // this frame and ResetAndShowNoticeListener as listeners. In actionPerformed it matches none
      // of the source checks, so only the shared steps run there: cutting the code text,
      // validating it, and storing the session mode and display name.
      if (AppLoader.highlightMode != 0) {  
         MainFrame33.setGridCell( constraints,0,5,AppLoader.fullGridWidth,0,0);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.SOUTHEAST;
         panel4 = new JPanel();
         panel4.setLayout( new FlowLayout());
         panel4.setBackground( AppLoader.panelBackground);
         detailsButton.setToolTipText( AppLoader.detailsToolTip);  
         detailsButton.setFont( AppLoader.detailsButtonFont);  
         detailsButton.setForeground( AppLoader.detailsButtonForeground);  
         detailsButton.setBackground( AppLoader.detailsButtonBackground);  
         detailsButton.addActionListener( this);  
         detailsButton.addActionListener( new ResetAndShowNoticeListener());  
         helpButton.setToolTipText( AppLoader.helpToolTip);  
         helpButton.addActionListener( new StartRunListenerFive());  
         panel4.add( detailsButton);  
         panel4.add( helpButton);
         gbag.setConstraints( panel4,constraints);
         workPanel.add( panel4);  
      }
      // The info button appears only when this is the active screen, highlightMode is 0 and
      // infoShownCount is below infoShownLimit. The count rises on each such build. With a limit
      // of 2, the first two frames built this way show the button and the third does not. Because
      // the highlightMode tests exclude each other, row 5 gets either the details and help panel
      // or the info panel, never both.
      if (AppLoader.activeScreen == AppLoader.thisScreen) {
         if (AppLoader.highlightMode == 0) {
            if (AppLoader.infoShownCount < AppLoader.infoShownLimit) {
               AppLoader.infoShownCount++;
               MainFrame33.setGridCell( constraints,0,5,AppLoader.fullGridWidth,0,0);
               constraints.fill = GridBagConstraints.NONE;
               constraints.anchor = GridBagConstraints.SOUTHEAST;
               panel4 = new JPanel();
               infoButton.setToolTipText( AppLoader.infoToolTip);  
               infoButton.addActionListener( new ResetSessionListenerFive());  
               panel4.add( infoButton);  
               gbag.setConstraints( panel4,constraints);
               workPanel.add( panel4);  
            }
         }
      }
      MainFrame33.setGridCell( constraints,0,6,AppLoader.fullGridWidth,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( label30,constraints);
      // chkLabel is one column wide, so the slot columns 2 to 4 start right after it.
      MainFrame33.setGridCell( constraints,0,7,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( chkLabel,constraints);
      workPanel.add( chkLabel);
      // ipadx 3 stays in force for every label, spacer and editor in the slot rows, until it is
      // reset after the last one.
      constraints.ipadx = 3;
      constraints.ipady = 0;
      // Each combo is set up the same way. LabelLookup.describeKey turns the slot's display value
      // into item text using a per-slot table, and that item is selected. If the text is not among
      // the items, the selection stays unchanged, because these combos are not editable. The item
      // events from this call are ignored while stage is 0.
      String  hexValue1 = UseTwoResponseParser.slotDisplay1;
      String  decValue1 = LabelLookup.describeKey(hexValue1,AppLoader.table011a);
      firstCombo.setSelectedItem( decValue1);
      // A nonzero width takes the first rLength characters of blankPadding as the prototype, which
      // fixes the combo's preferred width. For example, rLength 12 gives a 12-character prototype
      // whatever the longest item is. rLength must be between 0 and the length of blankPadding, or
      // substring throws StringIndexOutOfBoundsException. A value of 0 leaves the width set by the
      // items.
      int rLength1 = UseTwoResponseParser.slotLevels[1];
      if (rLength1 != 0) {
         String  pad = AppLoader.blankPadding;
         pad = pad.substring(0,rLength1);
         firstCombo.setPrototypeDisplayValue(pad);
      }
      // Slot 3 follows the same steps with tableUse22. It also gets the shared combo colours and
      // font, which slot 1's combo does not: that one is styled separately when its row is placed.
      String  hexValue3 = UseTwoResponseParser.slotDisplay3;
      String  decValue3 = LabelLookup.describeKey(hexValue3,AppLoader.tableUse22);
      secondCombo.setSelectedItem( decValue3);
      int rLength3 = UseTwoResponseParser.slotLevels[3];
      if (rLength3 != 0) {
         String  pad = AppLoader.blankPadding;
         pad = pad.substring(0,rLength3);
         secondCombo.setPrototypeDisplayValue(pad);
      }
      secondCombo.setForeground( AppLoader.comboForeground);  
      secondCombo.setBackground( AppLoader.comboBackground);  
      secondCombo.setFont( AppLoader.comboFont);  
      // Slot 11 (thirdCombo) is set up the same way using tableUse24.
      String  hexValue11 = UseTwoResponseParser.slotDisplay11;
      String  decValue11 = LabelLookup.describeKey(hexValue11,AppLoader.tableUse24);
      thirdCombo.setSelectedItem( decValue11);
      int rLength11 = UseTwoResponseParser.slotLevels[11];
      if (rLength11 != 0) {
         String  pad = AppLoader.blankPadding;
         pad = pad.substring(0,rLength11);
         thirdCombo.setPrototypeDisplayValue(pad);
      }
      thirdCombo.setForeground( AppLoader.comboForeground);  
      thirdCombo.setBackground( AppLoader.comboBackground);  
      thirdCombo.setFont( AppLoader.comboFont);  
      // Slot 13 (fourthCombo) uses tableUse25, with the same width rule.
      String  hexValue13 = UseTwoResponseParser.slotDisplay13;
      String  decValue13 = LabelLookup.describeKey(hexValue13,AppLoader.tableUse25);
      fourthCombo.setSelectedItem( decValue13);
      int rLength13 = UseTwoResponseParser.slotLevels[13];
      if (rLength13 != 0) {
         String  pad = AppLoader.blankPadding;
         pad = pad.substring(0,rLength13);
         fourthCombo.setPrototypeDisplayValue(pad);
      }
      fourthCombo.setForeground( AppLoader.comboForeground);  
      fourthCombo.setBackground( AppLoader.comboBackground);  
      fourthCombo.setFont( AppLoader.comboFont);  
      // Slot 15 (fifthCombo) uses tableUse26.
      String  hexValue15 = UseTwoResponseParser.slotDisplay15;
      String  decValue15 = LabelLookup.describeKey(hexValue15,AppLoader.tableUse26);
      fifthCombo.setSelectedItem( decValue15);
      int rLength15 = UseTwoResponseParser.slotLevels[15];
      if (rLength15 != 0) {
         String  pad = AppLoader.blankPadding;
         pad = pad.substring(0,rLength15);
         fifthCombo.setPrototypeDisplayValue(pad);
      }
      fifthCombo.setForeground( AppLoader.comboForeground);  
      fifthCombo.setBackground( AppLoader.comboBackground);  
      fifthCombo.setFont( AppLoader.comboFont);  
      // Slot 17 (sixthCombo) uses tableUse27. This is the last combo set up before the slot rows
      // are placed.
      String  hexValue17 = UseTwoResponseParser.slotDisplay17;
      String  decValue17 = LabelLookup.describeKey(hexValue17,AppLoader.tableUse27);
      sixthCombo.setSelectedItem( decValue17);
      int rLength17 = UseTwoResponseParser.slotLevels[17];
      if (rLength17 != 0) {
         String  pad = AppLoader.blankPadding;
         pad = pad.substring(0,rLength17);
         sixthCombo.setPrototypeDisplayValue(pad);
      }
      sixthCombo.setForeground( AppLoader.comboForeground);  
      sixthCombo.setBackground( AppLoader.comboBackground);  
      sixthCombo.setFont( AppLoader.comboFont);  
      // "H" marks the first slot read-only, "X" hides a slot
      if (UseTwoResponseParser.slotValues[0].equals("H") == true) {
         value0.setEditable( false);
      }
      // Every slot row follows one pattern: label in column 2, spacer in column 3 and editor in
      // column 4, on row 7 plus the slot index. Slot 0 is on row 7 and slot 22 on row 29. A
      // slotValues entry of "X" skips the whole row, and GridBagLayout gives an empty row no
      // height, so the rows that remain close up. Each of the twenty-three entries must be
      // non-null, since equals is called on it.
      if (UseTwoResponseParser.slotValues[0].equals("X") == false) {
         MainFrame33.setGridCell( constraints,2,7,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label0.setFont( AppLoader.slot0LabelFont);  
      label0.setForeground( AppLoader.slot0LabelForeground);  
      gbag.setConstraints( label0,constraints);
      workPanel.add( label0);  
      MainFrame33.setGridCell( constraints,3,7,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel9,constraints);
      workPanel.add( addrLabel9);  
      // Only slot 0's field and slot 1's combo get weightx 1. That gives column 4 all spare width,
      // and every editor in that column benefits from it. fill NONE keeps the editors at their
      // preferred size, anchored left. If both slots are hidden, no column has weight and the grid
      // stays centred across the panel.
      MainFrame33.setGridCell( constraints,4,7,1,1,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value0.setFont( AppLoader.slot0FieldFont);  
      value0.setForeground( AppLoader.slot0FieldForeground);  
      value0.setBackground( AppLoader.slot0FieldBackground);  
      gbag.setConstraints( value0,constraints);
      workPanel.add( value0);}  
      // Slot 1's row has no spacer in column 3. Its combo gets the slot1Combo font and colours
      // instead of the shared combo values.
      if (UseTwoResponseParser.slotValues[1].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,8,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label1.setFont( AppLoader.slot1LabelFont);  
      label1.setForeground( AppLoader.slot1LabelForeground);  
      gbag.setConstraints( label1,constraints);
      workPanel.add( label1);  
      MainFrame33.setGridCell( constraints,4,8,1,1,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      firstCombo.setFont( AppLoader.slot1ComboFont);  
      firstCombo.setForeground( AppLoader.slot1ComboForeground);  
      firstCombo.setBackground( AppLoader.slot1ComboBackground);  
      gbag.setConstraints( firstCombo,constraints);
      workPanel.add( firstCombo);}  
      // From slot 2 on, labels and text fields share the slotLabel and slotField styling. Only
      // slots 0 and 1 have styling of their own.
      if (UseTwoResponseParser.slotValues[2].equals("X") == false) {
       MainFrame33.setGridCell( constraints,2,9,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label2.setFont( AppLoader.slotLabelFont);  
      label2.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label2,constraints);
      workPanel.add( label2);  
      MainFrame33.setGridCell( constraints,3,9,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel11,constraints);
      workPanel.add( addrLabel11);  
      MainFrame33.setGridCell( constraints,4,9,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value1.setFont( AppLoader.slotFieldFont);  
      value1.setForeground( AppLoader.slotFieldForeground);  
      value1.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value1,constraints);
      workPanel.add( value1);}  
      // Combo rows (slots 3, 11, 13, 15 and 17) do no styling here, because their colours and font
      // were set when their selection was made.
      if (UseTwoResponseParser.slotValues[3].equals("X") == false) {
       MainFrame33.setGridCell( constraints,2,10,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label3.setFont( AppLoader.slotLabelFont);  
      label3.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label3,constraints);
      workPanel.add( label3);  
      MainFrame33.setGridCell( constraints,3,10,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel10,constraints);
      workPanel.add( addrLabel10);  
      MainFrame33.setGridCell( constraints,4,10,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( secondCombo,constraints);
      workPanel.add( secondCombo);}  
      if (UseTwoResponseParser.slotValues[4].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,11,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label4.setFont( AppLoader.slotLabelFont);  
      label4.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label4,constraints);
      workPanel.add( label4);  
      MainFrame33.setGridCell( constraints,3,11,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel11,constraints);
      workPanel.add( addrLabel11);  
      MainFrame33.setGridCell( constraints,4,11,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value2.setFont( AppLoader.slotFieldFont);  
      value2.setForeground( AppLoader.slotFieldForeground);  
      value2.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value2,constraints);
      workPanel.add( value2);}  
      if (UseTwoResponseParser.slotValues[5].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,12,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label5.setFont( AppLoader.slotLabelFont);  
      label5.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label5,constraints);
      workPanel.add( label5);  
      MainFrame33.setGridCell( constraints,3,12,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel12,constraints);
      workPanel.add( addrLabel12);  
      MainFrame33.setGridCell( constraints,4,12,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value3.setFont( AppLoader.slotFieldFont);  
      value3.setForeground( AppLoader.slotFieldForeground);  
      value3.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value3,constraints);
      workPanel.add( value3);}  
      if (UseTwoResponseParser.slotValues[6].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,13,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label6.setFont( AppLoader.slotLabelFont);  
      label6.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label6,constraints);
      workPanel.add( label6);  
      MainFrame33.setGridCell( constraints,3,13,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel13,constraints);
      workPanel.add( addrLabel13);  
      MainFrame33.setGridCell( constraints,4,13,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value4.setFont( AppLoader.slotFieldFont);  
      value4.setForeground( AppLoader.slotFieldForeground);  
      value4.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value4,constraints);
      workPanel.add( value4);  
      }
      if (UseTwoResponseParser.slotValues[7].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,14,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label7.setFont( AppLoader.slotLabelFont);  
      label7.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label7,constraints);
      workPanel.add( label7);  
      MainFrame33.setGridCell( constraints,3,14,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel14,constraints);
      workPanel.add( addrLabel14);  
      MainFrame33.setGridCell( constraints,4,14,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value5.setFont( AppLoader.slotFieldFont);  
      value5.setForeground( AppLoader.slotFieldForeground);  
      value5.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value5,constraints);
      workPanel.add( value5);}  
      if (UseTwoResponseParser.slotValues[8].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,15,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label8.setFont( AppLoader.slotLabelFont);  
      label8.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label8,constraints);
      workPanel.add( label8);  
      MainFrame33.setGridCell( constraints,3,15,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel15,constraints);
      workPanel.add( addrLabel15);  
      MainFrame33.setGridCell( constraints,4,15,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value6.setFont( AppLoader.slotFieldFont);  
      value6.setForeground( AppLoader.slotFieldForeground);  
      value6.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value6,constraints);
      workPanel.add( value6);}  
      if (UseTwoResponseParser.slotValues[9].equals("X") == false) {
          MainFrame33.setGridCell( constraints,2,16,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label9.setFont( AppLoader.slotLabelFont);  
      label9.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label9,constraints);
      workPanel.add( label9);  
      MainFrame33.setGridCell( constraints,3,16,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel16,constraints);
      workPanel.add( addrLabel16);  
      MainFrame33.setGridCell( constraints,4,16,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value7.setFont( AppLoader.slotFieldFont);  
      value7.setForeground( AppLoader.slotFieldForeground);  
      value7.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value7,constraints);
      workPanel.add( value7);}  
      // Slot 10's row is the last text-field row before the combo row for slot 11.
      if (UseTwoResponseParser.slotValues[10].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,17,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label10.setFont( AppLoader.slotLabelFont);  
      label10.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label10,constraints);
      workPanel.add( label10);  
      MainFrame33.setGridCell( constraints,3,17,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel17,constraints);
      workPanel.add( addrLabel17);  
      MainFrame33.setGridCell( constraints,4,17,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value8.setFont( AppLoader.slotFieldFont);  
      value8.setForeground( AppLoader.slotFieldForeground);  
      value8.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value8,constraints);
      workPanel.add( value8);}  
      if (UseTwoResponseParser.slotValues[11].equals("X") == false) {
     MainFrame33.setGridCell( constraints,2,18,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label11.setFont( AppLoader.slotLabelFont);  
      label11.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label11,constraints);
      workPanel.add( label11);  
      MainFrame33.setGridCell( constraints,3,18,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel18,constraints);
      workPanel.add( addrLabel18);  
      MainFrame33.setGridCell( constraints,4,18,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( thirdCombo,constraints);
      workPanel.add( thirdCombo);}  
      // Slot 12's row uses value9, so the field number and the slot number differ by three from
      // here on.
      if (UseTwoResponseParser.slotValues[12].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,19,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label12.setFont( AppLoader.slotLabelFont);  
      label12.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label12,constraints);
      workPanel.add( label12);  
      MainFrame33.setGridCell( constraints,3,19,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel19,constraints);
      workPanel.add( addrLabel19);  
      MainFrame33.setGridCell( constraints,4,19,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value9.setFont( AppLoader.slotFieldFont);  
      value9.setForeground( AppLoader.slotFieldForeground);  
      value9.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value9,constraints);
      workPanel.add( value9);}  
      if (UseTwoResponseParser.slotValues[13].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,20,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label13.setFont( AppLoader.slotLabelFont);  
      label13.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label13,constraints);
      workPanel.add( label13);  
      MainFrame33.setGridCell( constraints,3,20,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel20,constraints);
      workPanel.add( addrLabel20);  
      MainFrame33.setGridCell( constraints,4,20,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( fourthCombo,constraints);
      workPanel.add( fourthCombo);}  
      if (UseTwoResponseParser.slotValues[14].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,21,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label14.setFont( AppLoader.slotLabelFont);  
      label14.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints
        ( label14,constraints);
      workPanel.add( label14);  
      MainFrame33.setGridCell( constraints,3,21,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel21,constraints);
      workPanel.add( addrLabel21);  
      MainFrame33.setGridCell( constraints,4,21,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value10.setFont( AppLoader.slotFieldFont);  
      value10.setForeground( AppLoader.slotFieldForeground);  
      value10.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value10,constraints);
      workPanel.add( value10);}  
      if (UseTwoResponseParser.slotValues[15].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,22,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label15.setFont( AppLoader.slotLabelFont);  
      label15.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label15,constraints);
      workPanel.add( label15);  
      MainFrame33.setGridCell( constraints,3,22,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel22,constraints);
      workPanel.add( addrLabel22);  
      MainFrame33.setGridCell( constraints,4,22,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( fifthCombo,constraints);
      workPanel.add( fifthCombo);}  
      // Slot 16 uses value11 at row 23.
      if (UseTwoResponseParser.slotValues[16].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,23,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label16.setFont( AppLoader.slotLabelFont);  
      label16.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label16,constraints);
      workPanel.add( label16);  
      MainFrame33.setGridCell( constraints,3,23,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel23,constraints);
      workPanel.add( addrLabel23);  
      MainFrame33.setGridCell( constraints,4,23,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value11.setFont( AppLoader.slotFieldFont);  
      value11.setForeground( AppLoader.slotFieldForeground);  
      value11.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value11,constraints);
      workPanel.add( value11);}  
      if (UseTwoResponseParser.slotValues[17].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,24,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label17.setFont( AppLoader.slotLabelFont);  
      label17.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label17,constraints);
      workPanel.add( label17);  
      MainFrame33.setGridCell( constraints,3,24,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel24,constraints);
      workPanel.add( addrLabel24);  
      MainFrame33.setGridCell( constraints,4,24,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( sixthCombo,constraints);
      workPanel.add( sixthCombo);}  
      if (UseTwoResponseParser.slotValues[18].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,25,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label18.setFont( AppLoader.slotLabelFont);  
      label18.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label18,constraints);
      workPanel.add( label18);  
      MainFrame33.setGridCell( constraints,3,25,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel25,constraints);
      workPanel.add( addrLabel25);  
      MainFrame33.setGridCell( constraints,4,25,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value12.setFont( AppLoader.slotFieldFont);  
      value12.setForeground( AppLoader.slotFieldForeground);  
      value12.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value12,constraints);
      workPanel.add( value12);}  
      if (UseTwoResponseParser.slotValues[19].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,26,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label19.setFont( AppLoader.slotLabelFont);  
      label19.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label19,constraints);
      workPanel.add( label19);  
      MainFrame33.setGridCell( constraints,3,26,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel26,constraints);
      workPanel.add( addrLabel26);  
      MainFrame33.setGridCell( constraints,4,26,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value13.setFont( AppLoader.slotFieldFont);  
      value13.setForeground( AppLoader.slotFieldForeground);  
      value13.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value13,constraints);
      workPanel.add( value13);}  
      if (UseTwoResponseParser.slotValues[20].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,27,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label20.setFont( AppLoader.slotLabelFont);  
      label20.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label20,constraints);
      workPanel.add( label20);  
      MainFrame33.setGridCell( constraints,3,27,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel27,constraints);
      workPanel.add( addrLabel27);  
      MainFrame33.setGridCell( constraints,4,27,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value14.setFont( AppLoader.slotFieldFont);  
      value14.setForeground( AppLoader.slotFieldForeground);  
      value14.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value14,constraints);
      workPanel.add( value14);}  
      if (UseTwoResponseParser.slotValues[21].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,28,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label21.setFont( AppLoader.slotLabelFont);  
      label21.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label21,constraints);
      workPanel.add( label21);  
      MainFrame33.setGridCell( constraints,3,28,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel28,constraints);
      workPanel.add( addrLabel28);  
      MainFrame33.setGridCell( constraints,4,28,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value15.setFont( AppLoader.slotFieldFont);  
      value15.setForeground( AppLoader.slotFieldForeground);  
      value15.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value15,constraints);
      workPanel.add( value15);}  
      // Slot 22 at row 29 is the last slot row. Row numbers then jump to 80 and above, leaving
      // room between the slots and the footer.
      if (UseTwoResponseParser.slotValues[22].equals("X") == false) {
      MainFrame33.setGridCell( constraints,2,29,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label22.setFont( AppLoader.slotLabelFont);  
      label22.setForeground( AppLoader.slotLabelForeground);  
      gbag.setConstraints( label22,constraints);
      workPanel.add( label22);  
      MainFrame33.setGridCell( constraints,3,29,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( addrLabel29,constraints);
      workPanel.add( addrLabel29);  
      MainFrame33.setGridCell( constraints,4,29,1,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      value16.setFont( AppLoader.slotFieldFont);  
      value16.setForeground( AppLoader.slotFieldForeground);  
      value16.setBackground( AppLoader.slotFieldBackground);  
      gbag.setConstraints( value16,constraints);
      workPanel.add( value16);}                  
      // This reset of ipadx ends the padding that began before the slot rows, so the filler and
      // footer components are not widened.
      constraints.ipadx = 0;
      // The filler on row 80 is the only component with vertical weight, so it takes all spare
      // height and pushes the rows above it to the top. With showFiller false, no row has weight
      // and GridBagLayout centres the grid vertically in the panel.
      if (AppLoader.showFiller == true) {
         MainFrame33.setGridCell( constraints,0,80,AppLoader.fullGridWidth,0,99);
         constraints.fill = GridBagConstraints.NONE;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         gbag.setConstraints( label,constraints);
         workPanel.add( label);  
      }
      // Highlighting runs after every editor has its font and colours, so whatever FieldStyler
      // sets comes after the per-slot styling above.
      highlightSelected();
      // The panel4 variable is reused for the row 90 panel. The row 5 panels were already handed
      // to the layout, so this replacement does not affect them.
      panel4 = new JPanel();
      panel4.setLayout( new FlowLayout
        (FlowLayout.LEFT));
      panel4.setBackground( AppLoader.panelBackground);
      // The submit button appears only when the screen is editable, no error is pending and submit
      // is not locked. A pending error instead shows its name from ErrorNameLookup in the error
      // font, so the button and the error never appear together.
      if (AppLoader.editable == true) {
         if (AppLoader.errorPendingOn == false) {
            if (AppLoader.submitLocked == false) {
               submitButton.addActionListener( this);   
               panel4.add( submitButton);
            }
         }
      }
      if (AppLoader.errorPendingOn == true) {
         String lnbuf = ErrorNameLookup.lookupErrorName
            ( AppLoader.errorCode);
         JLabel alabel = new JLabel(lnbuf,SwingConstants.LEFT);
         alabel.setFont( AppLoader.errorFont);  
         alabel.setForeground( AppLoader.errorForeground);  
         panel4.add( alabel);
      }
      // The blank label keeps panel4 from being empty, so row 90 keeps one text line of height
      // even when neither the submit button nor the error label is added.
      JLabel label29 = new JLabel(" ",SwingConstants.LEFT);
      panel4.add( label29);
      MainFrame33.setGridCell( constraints,0,90,AppLoader.fullGridWidth,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      gbag.setConstraints( panel4,constraints);
      workPanel.add( panel4);
      constraints.ipady = 0;
      panel5 = new JPanel();
      panel5.setLayout( new FlowLayout
        (FlowLayout.LEFT,0,0));
      panel5.setBackground( AppLoader.panelBackground);
      // ToolbarBuilder fills the toolbar. Its panel then shares row 92 with footer label31, one
      // anchored southwest and the other northeast.
      toolBar = new JToolBar();
      ToolbarBuilder.buildMainToolbar( toolBar);
      panel5.add( toolBar);
      MainFrame33.setGridCell( constraints,0,92,AppLoader.fullGridWidth,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      gbag.setConstraints( label31,constraints);
      workPanel.add( label31);
      MainFrame33.setGridCell( constraints,0,92,AppLoader.fullGridWidth,0,0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHWEST;
      gbag.setConstraints( panel5,constraints);
      workPanel.add( panel5);
      // stage 99 turns on combo change tracking only after every selection has been made. Clearing
      // changedFlag makes the new screen start as unedited, whatever was flagged before or during
      // construction.
      stage = 99;
      AppLoader.changedFlag = 0;
      // The scroll pane sits in a one-cell GridLayout, so it fills the whole content pane. Scroll
      // bars appear only when the work panel's preferred size is larger than the window.
      pane = new JScrollPane( workPanel);
      pane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      pane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      panel6 = new JPanel();
      panel6.setLayout( new GridLayout(1,1,0,0));
      panel6.add( pane);
      setContentPane( panel6);
      // The bounds listener is added last and gets this frame, after the content pane is in place.
      addComponentListener( new FrameBoundsListenerFour( this));
   }

   /**
    * Marks one slot's editor through FieldStyler, using the same slot numbers as the rows, labels
    * and slotLevels. For example, 11 styles thirdCombo and 12 styles value9. Nothing happens when
    * highlightMode is 0 or highlightedSlot is outside 0 to 22. A hidden slot's editor is still
    * styled, though it is not on screen.
    */
   private void highlightSelected() { 
      if (AppLoader.highlightMode == 0) {
         return;
      }
      switch( AppLoader.highlightedSlot) {
         case 0: 
            FieldStyler.applyStyle( value0);
            return;
         case 1: 
            FieldStyler.applyStyle( firstCombo);
            return;
         case 2: 
            FieldStyler.applyStyle( value1);
            return;
         case 3: 
            FieldStyler.applyStyle( secondCombo);
            return;
         case 4: 
            FieldStyler.applyStyle( value2);
            return;
         case 5: 
            FieldStyler.applyStyle( value3);
            return;
         case 6: 
            FieldStyler.applyStyle( value4);
            return;
         case 7: 
            FieldStyler.applyStyle( value5);
            return;
         case 8: 
            FieldStyler.applyStyle( value6);
            return;
         case 9: 
            FieldStyler.applyStyle( value7);
            return;
         case 10: 
            FieldStyler.applyStyle( value8);
            return;
         case 11: 
            FieldStyler.applyStyle( thirdCombo);
            return;
         case 12: 
            FieldStyler.applyStyle( value9);
            return;
         case 13: 
            FieldStyler.applyStyle( fourthCombo);
            return;
         case 14: 
            FieldStyler.applyStyle( value10);
            return;
         case 15: 
            FieldStyler.applyStyle( fifthCombo);
            return;
         case 16: 
            FieldStyler.applyStyle( value11);
            return;
         case 17: 
            FieldStyler.applyStyle( sixthCombo);
            return;
         case 18: 
            FieldStyler.applyStyle( value12);
            return;
         case 19: 
            FieldStyler.applyStyle( value13);
            return;
         case 20: 
            FieldStyler.applyStyle( value14);
            return;
         case 21: 
            FieldStyler.applyStyle( value15);
            return;
         case 22: 
            FieldStyler.applyStyle( value16);
            return;
         default: 
            return;
      }
   }

   /**
    * Any change to any value field's document sets changedFlag to 1, with no stage check. Changes
    * made during construction are cleared when the constructor ends. In this class, only the run
    * branch and the constructor set the flag back to 0.
    */
   @Override
   public final void insertUpdate( DocumentEvent e) { 
      AppLoader.changedFlag = 1;
   }

   @Override
   public final void removeUpdate( DocumentEvent e) {
      AppLoader.changedFlag = 1;
   }

   @Override
   public final void changedUpdate( DocumentEvent e) {
      AppLoader.changedFlag = 1;
   }

   /**
    * A single combo change raises a deselect event and a select event, and both only set the flag.
    * Before stage reaches 99, the events from the constructor's setSelectedItem calls are ignored.
    */
   @Override
   public final void itemStateChanged( ItemEvent e) {
      if (stage == 99) {
         AppLoader.changedFlag = 1;
      }
   }

   /**
    * Runs the shared steps for every button that registered this frame, including the details
    * button: it reads the client and transaction codes, cuts and validates the code text, and
    * stores the session mode and display name. It then sends control to the submit, run or preview
    * handler, chosen by the event source.
    */
   @Override
   public final void actionPerformed( ActionEvent e) {
      Object  source = e.getSource();
      String  code = " ";
      String  addr = " ";
      String  text = " ";
      String  display = " ";
      // runFlag stays "x" and is passed unchanged to every handler below.
      String  runFlag = "x";

      code = AppLoader.clientCode;
      addr = AppLoader.transactionCode;
      text = codeField.getText();
      int len = text.length();
      // codes not starting with the long-code prefix are cut to four characters
      if (len > 4) {
         // For example, "ABCDEF" whose first character differs from longCodePrefix becomes "ABCD".
         // One that starts with it keeps all six characters, and text of four characters or fewer
         // is never cut. Only one character is compared, so a longer longCodePrefix never matches.
         String p = text.substring(0,1);
         if (p.equals(AppLoader.longCodePrefix) == false) {
            text = text.substring(0,4);
         }
      }
      // The cut text is validated and stored in sessionMode, but codeField keeps showing what was
      // typed. A frame built later loads the stored, shorter value into its code field.
      CodeValidator.validate( text);
      AppLoader.sessionMode = text;  
      display = nameField.getText();
      AppLoader.displayName = display;  
      // messageSuffix is reset here for every handled action, before any branch runs.
      AppLoader.messageSuffix = " ";  
      // Submit copies all twenty-three slots into UseTwoResponseParser statics in slot order. Text
      // fields go in as typed, and combos go through KeyParser.parseKey applied to the selected
      // item's text. Slots hidden by "X" are copied too, with the starting values their editors
      // still hold.
      if (source == submitButton) {
     UseTwoResponseParser.product = value0.getText();
  UseTwoResponseParser.puk = KeyParser.parseKey( (String) firstCombo.getSelectedItem());
     UseTwoResponseParser.cSerial = value1.getText();
   UseTwoResponseParser.cCode = KeyParser.parseKey( (String) secondCombo.getSelectedItem());
      UseTwoResponseParser.cPin = value2.getText();
  UseTwoResponseParser.cNetwork = value3.getText();
      UseTwoResponseParser.cIp = value4.getText();
     UseTwoResponseParser.cPort = value5.getText();
  UseTwoResponseParser.cConStat = value6.getText();
  UseTwoResponseParser.cEvent = value7.getText();
      UseTwoResponseParser.cEventTime = value8.getText();
      UseTwoResponseParser.cRate = KeyParser.parseKey
         ( (String) thirdCombo.getSelectedItem());
      UseTwoResponseParser.cUsage = value9.getText();
   UseTwoResponseParser.cChannelTime = KeyParser.parseKey
         ( (String) fourthCombo.getSelectedItem());
   UseTwoResponseParser.mSerial = value10.getText();
   UseTwoResponseParser.mVersion = KeyParser.parseKey 
               ( (String) fifthCombo.getSelectedItem());
     UseTwoResponseParser.mBrand = value11.getText();
      UseTwoResponseParser.mCellNo = KeyParser.parseKey
         ( (String) sixthCombo.getSelectedItem());
UseTwoResponseParser.mPwr = value12.getText();
UseTwoResponseParser.mBattStat = value13.getText();
UseTwoResponseParser.mMic = value14.getText();
UseTwoResponseParser.mPaths = value15.getText();
UseTwoResponseParser.mStorage = value16.getText();
       // Only an edited screen is written: the edited flag is the write flag SubmitHandler reads.
       AppLoader.modeFlag = AppLoader.changedFlag;
       SubmitHandler.dispatchTransaction
            ( code,addr,text,display,runFlag);
         return;
      }
      // If the screen was edited, progress advances to this screen and the flag is cleared before
      // the transaction runs. A second run without new edits then skips the advance. Both paths
      // run the same transaction with the same arguments.
      if (source == runButton) {
         if (AppLoader.changedFlag == 1) {
            ProgressAdvancer.advanceTo( AppLoader.thisScreen);
            AppLoader.changedFlag = 0;  
            TransactionRouter.runTransaction
               ( code,addr,text,display,runFlag);
         }
         else {
            TransactionRouter.runTransaction
               ( code,addr,text,display,runFlag);
         }
         return;
      }
      // Preview changes neither changedFlag nor the slot statics. Only the shared session mode,
      // display name and message suffix updates have happened before it dispatches.
      if (source == previewButton) {
         FormDispatcher.dispatch( code,addr,text,display,runFlag);
         return;
      }
   }

   /**
    * Sets the cell position, the column span, a height of one row and the two weights, with the
    * int weights widened to double. fill, anchor, insets and padding are left as they were. That
    * is why every call in the constructor is followed by its own fill and anchor settings.
    */
   private static void setGridCell( GridBagConstraints c,int x,int y,
                int w,int xw,int yw) {
      c.gridx = x;
      c.gridy = y;        
      c.gridwidth = w;
      c.gridheight = 1;
      c.weightx = xw;
      c.weighty = yw;
      return;
   }

}
