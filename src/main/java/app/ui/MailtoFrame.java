package app.ui;

import java.awt.Desktop;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.net.URI;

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

//======================================================================

 // MailtoFrame defines a class called MailtoFrame that
 // provides methods to set up and use a frame window.
 // The top part of the frame holds a field for the
 // operator's employee number with a lookup button,
 // an announcement label, a screen field and a screen
 // button. Below them a note label is shown, with a
 // help button when the note is enabled. The middle
 // part includes up to seven buttons that the operator
 // can click to send e-mail, each with a label beside
 // it. A button is shown only when its flag in
 // EmailLoader is not X. At the bottom of the buttons
 // is a Toolbar.
 
 // Servicing for MailtoFrame is basically provided by the
 // behavior specified in the actionPerformed method.
 // When it is invoked the screen field is saved. Then
 // the operator's employee number is saved. Then
 // the note text is reset to being blank except for
 // one space. Then if one of the seven e-mail buttons
 // was clicked, a mailto link for its address is opened.
 
 // The MailtoFrame class extends the existing JFrame
 // class. It thus defines a window that can be displayed
 // on the screen.
 
 
public final class MailtoFrame extends JFrame implements ActionListener
, ItemListener , DocumentListener
{
 
 // The following statements define the button used to look up
 // the operator's employee number, the screen button and the
 // help button for the note.
 
 private  JButton                                    lookupButton =
                        new JButton( AppLoader.lookupButtonText );
 /**
  * The lookup and screen buttons have this frame as their listener, but actionPerformed only acts
  * on the seven e-mail buttons, so a click on them only saves the fields.
  */
 private  JButton                                   screenButton =
                        new JButton( AppLoader.screenButtonText );
 private  JButton                                     helpButton =
                        new JButton( AppLoader.helpButtonText );
 
 // The following statements define seven buttons. These buttons
 // will be used to send e-mail.
 // Each button has a label beside it and an associated e-mail address.
 // There are also ten further buttons that are styled but not shown.
 
 private JButton                          emailButton1 = new JButton();
 /**
  * Each e-mail button is matched in actionPerformed by reference, so replacing one of these
  * objects after construction would leave it without a mailto action.
  */
 private JButton                          emailButton2 = new JButton();
 private JButton                          emailButton3 = new JButton();
 private JButton                          emailButton4 = new JButton();
 private JButton                          emailButton5 = new JButton();
 private JButton                          emailButton6 = new JButton();
 private JButton                          emailButton7 = new JButton();
 
 /**
  * The ten tool buttons are styled in the constructor but never added to the panel or given a
  * listener.
  */
 private JButton                           toolButton1 = new JButton();
 private JButton                           toolButton2 = new JButton();
 private JButton                           toolButton3 = new JButton();
 private JButton                           toolButton4 = new JButton();
 private JButton                           toolButton5 = new JButton();
 private JButton                           toolButton6 = new JButton();
 private JButton                           toolButton7 = new JButton();
 private JButton                           toolButton8 = new JButton();
 private JButton                           toolButton9 = new JButton();
 private JButton                         toolButton10 = new JButton();
 
 // The following seven fields hold the e-mail addresses
 // of the seven e-mail buttons.
 
  private static String                          firstEmail;
  /**
   * These are static, so a second MailtoFrame overwrites the addresses used by the first one's
   * buttons.
   */
  private static String                         secondEmail;
  private static String                          thirdEmail;
  private static String                         fourthEmail;
  private static String                         fifthEmail;
  private static String                         sixthEmail;
  private static String                       seventhEmail;
 
 // The following statements define the two
 // text entry fields and the labels of the frame.
 
 private JTextField                       employeeNumberField;
 private JTextField                            screenField;
 private      JLabel                        messageLabel1;
 private      JLabel                        messageLabel2;
 private      JLabel                          contactLabel1;
 private      JLabel                          contactLabel2;
 private      JLabel                          contactLabel3;
 private      JLabel                          contactLabel4;
 private      JLabel                          contactLabel5;
 private      JLabel                          contactLabel6;
 private      JLabel                          contactLabel7;
 
 // The setGridPosition method specifies a placement of
 // a control within a GridBagLayout container by defining
 // gridX, gridY, gridWidth, gridHeight, weightX, and
 // weightY. This method is used by the constructor.
 
          private static int                              phase = 0;
 /**
  * Callers must set fill and anchor themselves afterwards, because values left in the shared
  * constraints carry over to the next component.
  */
 private static void setGridPosition (   // START OF METHOD
                      final GridBagConstraints parameters
,final int                                    gridX
,final int                                    gridY
,final int                                gridWidth
,final int                               gridHeight
,final int                           weightXDegree
,final int                           weightYDegree
)
{
 parameters.gridx       = gridX;
 parameters.gridy       = gridY;
 parameters.gridwidth   = gridWidth;
 parameters.gridheight  = gridHeight;
 // The int weights widen to double, so 10 and 0 become 10.0 and 0.0 and only their ratios share
 // out extra space.
 parameters.weightx     = weightXDegree;
 parameters.weighty     = weightYDegree;
 return;
 
     } // END OF METHOD
 
 // The constructor uses the super method to specify the
 // constructor for the JFrame class with the frame title
 // taken from EmailLoader.
 //
 // The following is the constructor
 // for the MailtoFrame class.
 
 public MailtoFrame()
{
 // The title is read from EmailLoader when the frame is built, so later changes to it do not
 // retitle the window.
 super(EmailLoader.pageCode );
 
 // The combo boxes and some spare controls below are created
 // but are not added to the panel.
 // The JTextField controls are used for employee number and
 // screen identification.
 //
 
 @SuppressWarnings("unused")
 final JComboBox<String>  typeChoice                 =
            new JComboBox< String >         (  TypeOptions.options );
 @SuppressWarnings("unused")
 final JComboBox<String>  topicChoice                =
            new JComboBox< String >     ( ChannelOptions.items );
 @SuppressWarnings("unused")
 final JComboBox<String>  supervisorChoice           =
            new JComboBox< String >     ( ChannelOptions.items );
 @SuppressWarnings("unused")
 final JComboBox<String>  placeChoice                =
            new JComboBox< String >     ( ItemListThree.items );
 @SuppressWarnings("unused")
 final JComboBox<String>  keywordChoice              =
            new JComboBox< String >     ( ItemListFour.items );
                          employeeNumberField    =
          new JTextField        ( AppLoader.employeeNumber
,                              AppLoader.employeeNumberColumns);
                          screenField            =
            new JTextField        ( AppLoader.sessionMode
,                              AppLoader.screenColumns);
 @SuppressWarnings("unused")
 final JComboBox<String>  optionChoice               =
            new JComboBox< String >     ( ChoiceOptions2.items );
 @SuppressWarnings("unused")
 final JLabel             unusedLabel0               =
        new JLabel (EmailLoader.labels[0], JLabel.LEFT );
 @SuppressWarnings("unused")
 final JLabel             unusedLabel1               =
        new JLabel (EmailLoader.labels[1], JLabel.LEFT );
                          // Indexes 0 and 1 go to unused labels, and 2 and 3 to the two message
                          // lines, so contact data starts at index 4.
                          messageLabel1          =
        new JLabel (EmailLoader.labels[2], JLabel.LEFT );
                          messageLabel2          =
        new JLabel (EmailLoader.labels[3], JLabel.LEFT );
 
// Labels for the contact lines are provided in EmailLoader
// at the even numbers 4 to 16; the odd numbers 5 to 17 hold
// the e-mail addresses that follow them.
//
 
                          contactLabel1          =
        new JLabel (EmailLoader.labels[4], JLabel.LEFT );
                          // Contact n uses label index 2n+2 and address index 2n+3; for example
                          // contact 2 uses label 6 and address 7, so labels needs at least 18
                          // entries.
                          contactLabel2          =
        new JLabel (EmailLoader.labels[6], JLabel.LEFT );
                          contactLabel3          =
        new JLabel (EmailLoader.labels[8], JLabel.LEFT );
                          contactLabel4          =
        new JLabel (EmailLoader.labels[10], JLabel.LEFT );
                          contactLabel5          =
        new JLabel (EmailLoader.labels[12], JLabel.LEFT );
                          contactLabel6          =
        new JLabel (EmailLoader.labels[14], JLabel.LEFT );
                          contactLabel7          =
        new JLabel (EmailLoader.labels[16], JLabel.LEFT );
 
 // These three controls are created but never added to the panel.
 JLabel opt8f3 = new JLabel ("  ", JLabel.LEFT );
 JTextField opt9tf1s1 = new JTextField (null, EmailLoader.slotWidths[0]);
 JLabel opt10f3 = new JLabel ((String) null, JLabel.LEFT );
 
 // The following statements connect the e-mail buttons
 // to their Listener, which is the current class itself (MailtoFrame).
 
 emailButton1.addActionListener ( this );
 // Each e-mail button is registered only once here, so a click gives a single actionPerformed
 // call.
 emailButton2.addActionListener ( this );
 emailButton3.addActionListener ( this );
 emailButton4.addActionListener ( this );
 emailButton5.addActionListener ( this );
 emailButton6.addActionListener ( this );
 emailButton7.addActionListener ( this );

 
 
 
 
 
 // The following statements specify the seven e-mail addresses.
  firstEmail                      = EmailLoader.labels[5] ;
  // The address also becomes the button text, so the operator sees the exact address the mailto
  // link will use.
  secondEmail                     = EmailLoader.labels[7] ;
  thirdEmail                      = EmailLoader.labels[9] ;
  fourthEmail                     = EmailLoader.labels[11] ;
  fifthEmail                      = EmailLoader.labels[13] ;
  sixthEmail                      = EmailLoader.labels[15] ;
  seventhEmail                    = EmailLoader.labels[17] ;
 emailButton1.setText ( firstEmail );
 emailButton2.setText ( secondEmail  );
 emailButton3.setText ( thirdEmail  );
 emailButton4.setText ( fourthEmail  );
 emailButton5.setText ( fifthEmail  );
 emailButton6.setText ( sixthEmail  );
 emailButton7.setText ( seventhEmail );
 
 // The next lines of code specify the fonts.
 
 Font f1 = new Font       (AppLoader.fieldFontName, Font.BOLD, AppLoader.fieldFontSize);
 Font f2 = new Font (AppLoader.headerFontName, Font.BOLD, AppLoader.headerFontSize);
 Font f3 = new Font (AppLoader.emailFontName, Font.BOLD, AppLoader.emailFontSize);
 Font f4 = new Font (AppLoader.spareFontName, Font.BOLD, AppLoader.spareFontSize);
 Font f5 = new Font (AppLoader.noteFontName, Font.BOLD, AppLoader.noteFontSize);
 // This marks the build phase so that item events fired during construction are not counted as
 // changes.
 phase=0;
 // This sets the same text the constructor already passed in, so the field shows sessionMode as it
 // stands now.
 screenField.setText ( AppLoader.sessionMode);
                      
 // Next the panel and its contents can be put together.
 // The contents are arranged in gridBagConstraints.
 
 final JPanel panel1 = new JPanel();
 final GridBagConstraints constraints = new GridBagConstraints();
 final GridBagLayout panelLayout = new GridBagLayout();
 panel1.setLayout (  panelLayout );
 panel1.setBackground (AppLoader.panelColor);
             
 ComponentStyler.styleButtonAlt ( emailButton1 );
          
 ComponentStyler.styleButtonAlt ( emailButton2 );
          
 ComponentStyler.styleButtonAlt ( emailButton3 );
          
 ComponentStyler.styleButtonAlt ( emailButton4 );
          
 ComponentStyler.styleButtonAlt ( emailButton5 );
          
 ComponentStyler.styleButtonAlt ( emailButton6 );
          
 ComponentStyler.styleButtonAlt ( emailButton7);
          
 ComponentStyler.styleButtonAlt ( toolButton1 );
          
 ComponentStyler.styleButtonAlt ( toolButton2 );
          
 ComponentStyler.styleButtonAlt ( toolButton3 );
          
 ComponentStyler.styleButtonAlt ( toolButton4 );
          
 ComponentStyler.styleButtonAlt ( toolButton5 );
          
 ComponentStyler.styleButtonAlt ( toolButton6 );
          
 ComponentStyler.styleButtonAlt ( toolButton7 );
          
 ComponentStyler.styleButtonAlt ( toolButton8 );
          
 ComponentStyler.styleButtonAlt ( toolButton9 );
          
 ComponentStyler.styleButtonAlt ( toolButton10 );
          
 // Employee number entry.
 
    setGridPosition ( constraints, 0, 0, 1, 1, 10, 0 );
    // Anchor is set on every step because the constraints object is reused and would otherwise
    // keep the last value.
    constraints.anchor = GridBagConstraints.NORTHWEST;
    // The first component never sets fill, so it takes the GridBagConstraints default of NONE.
    employeeNumberField.setFont ( f1 );
    employeeNumberField.setBackground (AppLoader.fieldBackground);
    panelLayout.setConstraints ( employeeNumberField, constraints );
 
    panel1.add ( employeeNumberField);
 
 // Employee number label.
 
    setGridPosition ( constraints, 1, 0, 1, 1, 0, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel employeeNumberLabel = new JLabel ( "Employee number"
 , JLabel.LEFT );
    panelLayout.setConstraints ( employeeNumberLabel, constraints );
 
    panel1.add ( employeeNumberLabel );
 
 // Employee number lookup button.
            
    setGridPosition ( constraints, 2, 0, 1, 1, 0, 0 );
    constraints.fill = GridBagConstraints.NONE;
    lookupButton.addActionListener ( this );
    panelLayout.setConstraints ( lookupButton, constraints );
 
    panel1.add ( lookupButton);
 
 // Label for space.
 
    setGridPosition ( constraints, 3, 0, 1, 1, 0, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel spaceLabel = new JLabel ( "    ");
    panelLayout.setConstraints ( spaceLabel, constraints );
 
    panel1.add ( spaceLabel );
 
 // Main announcement field.
 
    setGridPosition ( constraints, 4, 0, 5, 1, 0, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel mainLabel = new JLabel (AppLoader.headerText
 , JLabel.LEFT );
    mainLabel.setFont ( f2 );
    panelLayout.setConstraints ( mainLabel, constraints );
 
    panel1.add ( mainLabel);
 
 // Screen entry.
 
    setGridPosition ( constraints, 9, 0, 1, 1, 0, 0 );
    constraints.anchor = GridBagConstraints.NORTHWEST;
    screenField.setFont ( f1 );
    screenField.setBackground (AppLoader.secondFieldBackground);
    panelLayout.setConstraints ( screenField, constraints );
    screenField.setForeground (AppLoader.fieldForeground);
    panel1.add ( screenField);
 
 // Screen prompt.
 
    setGridPosition ( constraints, 10, 0, 1, 1, 0, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel screenPrompt = new JLabel ( "Screen"
 , JLabel.LEFT );
    panelLayout.setConstraints ( screenPrompt, constraints );
 
    panel1.add ( screenPrompt );
 
 // Label for space.
 
    setGridPosition ( constraints, 11, 0, 1, 1, 0, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel spaceLabel20 = new JLabel ( "  ");
    panelLayout.setConstraints ( spaceLabel20, constraints );
 
    panel1.add ( spaceLabel20 );
 
 // Screen button.
            
    setGridPosition ( constraints, 12, 0, 1, 1, 0, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    screenButton.addActionListener ( this );
    panelLayout.setConstraints ( screenButton, constraints );
 
    panel1.add ( screenButton);
 
 // Main label.
 
    setGridPosition ( constraints, 0, 1, 1, 1, 10, 0 );
    // Fill is reset here because the screen field step left it unchanged, and a stale value would
    // carry over.
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel mainLabel03 = new JLabel ( "emai"
 , JLabel.LEFT );
    mainLabel03.setFont ( f3 );
    panelLayout.setConstraints ( mainLabel03, constraints );
 
    panel1.add ( mainLabel03);
 
 // Label for space.
 
    setGridPosition ( constraints, 0, 2, 1, 1, 10, 5 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel spaceLabelCC = new JLabel ( "  " , JLabel.LEFT );
    panelLayout.setConstraints ( spaceLabelCC, constraints );
 
    panel1.add ( spaceLabelCC );
 
 // Label for space.
 
    setGridPosition ( constraints, 0, 3, 1, 1, 10, 5 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel spaceLabelD = new JLabel ( "  " , JLabel.LEFT );
    panelLayout.setConstraints ( spaceLabelD, constraints );
 
    panel1.add ( spaceLabelD );
 
 // Note label.
 
    setGridPosition ( constraints, 2, 5, 9, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel mainLabelB = new JLabel (AppLoader.noteText
 , JLabel.LEFT );
    mainLabelB.setFont ( f5 );
    // noteFlag is used once: it recolours the note and then resets to 0, so a second frame built
    // later does not see it.
    if (AppLoader.noteFlag  != 0)
   { //start of changing colors
    mainLabelB.setForeground (AppLoader.noteColorA);
    AppLoader.noteFlag = 0; }          //end of changing colors
    // If both flags are set, colour B wins because it is applied last.
    if (AppLoader.noteEnabled  != 0)
   { //start of changing colors
    mainLabelB.setForeground (AppLoader.noteColorB); } //end of changing colors
    panelLayout.setConstraints ( mainLabelB, constraints );
 
    panel1.add ( mainLabelB );
 
 // Help button for the note. It is shown only when the note is enabled.
 
    if (AppLoader.noteEnabled  != 0)
   { //start of help button activation
 
    // The help button gets two listeners: this frame saves the fields and the dialog listener
    // shows the help text.
    setGridPosition ( constraints, 10, 5, 9, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
 
    helpButton.setToolTipText ( AppLoader.helpToolTip );
    helpButton.addActionListener ( this );
    helpButton.addActionListener (  new HelpDialogListener3() );
    panelLayout.setConstraints ( helpButton, constraints );
 
    panel1.add ( helpButton);  } //end of help button activation
 
 // Label for space.
 
    setGridPosition ( constraints, 0, 6, 1, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel spaceLabelE = new JLabel ( " " );
    panelLayout.setConstraints ( spaceLabelE, constraints );
 
    panel1.add ( spaceLabelE );
 
 // Message label 1.
 
    setGridPosition ( constraints, 2, 7, 2, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    messageLabel1.setFont (AppLoader.labelFont );
    panelLayout.setConstraints (messageLabel1, constraints );
 
    panel1.add (messageLabel1 );
 
 // Message label 2.
 
    setGridPosition ( constraints, 2, 8, 2, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    messageLabel2.setFont (AppLoader.labelFont );
    panelLayout.setConstraints (messageLabel2, constraints );
 
    panel1.add (messageLabel2 );
 
 // Label for space.
 
    setGridPosition ( constraints, 0, 9, 1, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel spaceLabelF = new JLabel ( " " );
    panelLayout.setConstraints ( spaceLabelF, constraints );
 
    panel1.add ( spaceLabelF );
 
 
 // The e-mail contact line number 1 includes a label and a button.
 
    if (!EmailLoader.flags[4].equals("X")){
 // Label for contact number 1.
 
    setGridPosition ( constraints, 2, 11, 2 , 1, 10, 0 );
    // Fill is reset inside each block because a skipped block must not let the next one inherit
    // stale settings.
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    contactLabel1.setFont ( AppLoader.labelFont );
    panelLayout.setConstraints ( contactLabel1, constraints );
 
    panel1.add ( contactLabel1 );
 
 // Button 1 for contact.
 
    setGridPosition ( constraints, 4, 11, 2, 1, 10, 4 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    emailButton1.setFont ( AppLoader.buttonFont );
    panelLayout.setConstraints ( emailButton1, constraints );
 
    panel1.add ( emailButton1 );
    } // end of adding e-mail contact number 1 to frame
 
 // The e-mail contact line number 2 includes a label and a button.
 
    if (!EmailLoader.flags[6].equals("X")){
 // Label for contact number 2.
 
    setGridPosition ( constraints, 2, 12, 2, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    contactLabel2.setFont ( AppLoader.labelFont );
    panelLayout.setConstraints ( contactLabel2, constraints );
 
    panel1.add ( contactLabel2 );
 
 // Button 2 for contact.
 
    setGridPosition ( constraints, 4, 12, 2, 1, 10, 4 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    emailButton2.setFont ( AppLoader.buttonFont );
    panelLayout.setConstraints ( emailButton2, constraints );
 
    panel1.add ( emailButton2 );
    } // end of adding e-mail contact number 2 to frame
 
 // The e-mail contact line number 3 includes a label and a button.
 
    if (!EmailLoader.flags[8].equals("X")){
 // Label for contact number 3.
 
    setGridPosition ( constraints, 2, 13, 2, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    contactLabel3.setFont ( AppLoader.labelFont );
    panelLayout.setConstraints ( contactLabel3, constraints );
 
    panel1.add ( contactLabel3 );
 
 // Button 3 for contact.
 
    setGridPosition ( constraints, 4, 13, 2, 1, 10, 4 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    emailButton3.setFont ( AppLoader.buttonFont );
    panelLayout.setConstraints ( emailButton3, constraints );
 
    panel1.add ( emailButton3 );
    } // end of adding e-mail contact number 3 to frame
 
 // The e-mail contact line number 4 includes a label and a button.
 
    if (!EmailLoader.flags[10].equals("X")){
 // Label for contact number 4.
 
    setGridPosition ( constraints, 2, 14, 2, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    contactLabel4.setFont ( AppLoader.labelFont );
    panelLayout.setConstraints ( contactLabel4, constraints );
 
    panel1.add ( contactLabel4 );
 
 // Button 4 for contact.
 
    setGridPosition ( constraints, 4, 14, 2, 1, 10, 4 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    emailButton4.setFont ( AppLoader.buttonFont );
    panelLayout.setConstraints ( emailButton4, constraints );
 
    panel1.add ( emailButton4 );
    } // end of adding e-mail contact number 4 to frame
 
 // The e-mail contact line number 5 includes a label and a button.
 
    if (!EmailLoader.flags[12].equals("X")){
 // Label for contact number 5.
 
    setGridPosition ( constraints, 2, 15, 2, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    contactLabel5.setFont ( AppLoader.labelFont );
    panelLayout.setConstraints ( contactLabel5, constraints );
 
    panel1.add ( contactLabel5 );
 
 // Button 5 for contact.
 
    setGridPosition ( constraints, 4, 15, 2, 1, 10, 4 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    emailButton5.setFont ( AppLoader.buttonFont );
    panelLayout.setConstraints ( emailButton5, constraints );
 
    panel1.add ( emailButton5 );
    } // end of adding e-mail contact number 5 to frame
 
 // The e-mail contact line number 6 includes a label and a button.
 
    if (!EmailLoader.flags[14].equals("X")){
 // Label for contact number 6.
 
    setGridPosition ( constraints, 2, 16, 2, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    contactLabel6.setFont ( AppLoader.labelFont );
    panelLayout.setConstraints ( contactLabel6, constraints );
 
    panel1.add ( contactLabel6 );
 
 // Button 6 for contact.
 
    setGridPosition ( constraints, 4, 16, 2, 1, 10, 4 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    emailButton6.setFont ( AppLoader.buttonFont );
    panelLayout.setConstraints ( emailButton6, constraints );
 
    panel1.add ( emailButton6 );
    } // end of adding e-mail contact number 6 to frame
 
 // The e-mail contact line number 7 includes a label and a button.
 
    if (!EmailLoader.flags[16].equals("X")){
 // Label for contact number 7.
 
    setGridPosition ( constraints, 2, 17, 2, 1, 10, 0 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    contactLabel7.setFont ( AppLoader.labelFont );
    panelLayout.setConstraints ( contactLabel7, constraints );
 
    panel1.add ( contactLabel7 );
 
 // Button 7 for contact.
 
    setGridPosition ( constraints, 4, 17, 2, 1, 10, 4 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    emailButton7.setFont ( AppLoader.buttonFont );
    panelLayout.setConstraints ( emailButton7, constraints );
 
    panel1.add ( emailButton7 );
    } // end of adding e-mail contact number 7 to frame
 
 // Next the tool bar is to be added.
 // It uses built-in definitions provided in a separate class.
 
    setGridPosition ( constraints, 1, 92, 5, 4, 10, 4);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JToolBar tools2=new JToolBar();
    ToolbarBuilder.buildMainToolbar(tools2);
    panelLayout.setConstraints ( tools2, constraints );
    panel1.add ( tools2);
 
 // Label for space.
 
    setGridPosition ( constraints, 0, 99, 1, 1, 10, 999 );
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    final JLabel spaceLabelF99 = new JLabel ( " " , JLabel.LEFT );
    panelLayout.setConstraints ( spaceLabelF99, constraints );
 
    panel1.add ( spaceLabelF99 );
    // From here item changes count, and changed is cleared so construction itself is not seen as
    // an edit.
    phase=99;
    AppLoader.changed = 0;
 
    // The panel is set as content pane and then replaced by the scroll wrapper below, so only the
    // wrapper stays.
    this.setContentPane ( panel1 );
 
 // The following statements specify that the vertical scroll bar
 // and the horizontal scroll bar are shown as needed,
 // so that the panel can still be reached when the frame is shrunk.
 
 final JScrollPane jScrollPane1 =   new JScrollPane   ( panel1   );
 
 jScrollPane1.setVerticalScrollBarPolicy      (  JScrollPane.
                       VERTICAL_SCROLLBAR_AS_NEEDED );
 
 jScrollPane1.setHorizontalScrollBarPolicy    (  JScrollPane.
                     HORIZONTAL_SCROLLBAR_AS_NEEDED );
 
 final     JPanel   scrollWrapper   =     new JPanel  (   );
 // A 1 by 1 grid makes the scroll pane fill the whole window.
 scrollWrapper.setLayout  (  new GridLayout  (    1,    1,    0,     0   ));
 scrollWrapper.add        (  jScrollPane1   );
 
 this.setContentPane ( scrollWrapper             );
 
    }
 
 // The following methods implement the DocumentListener and
 // ItemListener interfaces. They mark that a change has been made.
 // Item changes count only once the frame has been built.
 
 @Override
 public final void insertUpdate(DocumentEvent e) {
             // Document edits are always counted as changes, even during construction, unlike item
             // changes.
             AppLoader.changed = 1;
        }
 @Override
 public final void removeUpdate(DocumentEvent e) {
             AppLoader.changed = 1;
        }
 @Override
 public final void changedUpdate(DocumentEvent e) {
             AppLoader.changed = 1;
        }
 @Override
 public final void itemStateChanged(ItemEvent e) {
 // Item events are ignored until the constructor has set phase to 99.
 if (phase == 99) {
             AppLoader.changed = 1;
        } }
 public final void actionPerformed(      final ActionEvent      eventA   )
{               
    // The fields are saved before the source is tested, so every click stores them, whatever
    // button was pressed.
    final Object  eventSource           = eventA. getSource  (  );
    String           normalizedStateText     = screenField. getText  (  );
    // For example "ABCDEFG" is cut to "ABCD", while text starting with the screen prefix is kept
    // whole; texts of four or fewer characters are left alone.
    if (normalizedStateText .   length  ( ) > 4 &&    !normalizedStateText. substring
(0,1). equals(AppLoader.screenPrefix    ))
                    // Limit the screen text to four characters
                    // unless it starts with the screen prefix.
 {    normalizedStateText             = normalizedStateText.   substring (   0  ,   4  );
 }
 
 AppLoader.sessionMode =         normalizedStateText   ;
 
 String normalizedToolbarValue = employeeNumberField. getText  (  );
 
 AppLoader.employeeNumber = normalizedToolbarValue;
 
 // The note text is reset to one space on every click, before any mail link is opened.
 AppLoader.noteText = " ";
 
 if ( eventSource     == emailButton1 )
 {
   try {
       // URI.create throws IllegalArgumentException on an address with illegal URI characters, and
       // that exception is not caught here.
       Desktop.getDesktop().browse( URI.create("mailto:" + firstEmail));
      }
   catch (IOException errorX) {
         // Only an IOException from browse is caught; it is printed and the frame stays as it is.
         System.err.println("Bad URL for error: " + errorX); } // END of e-mail contact 1.
  } // End of button number 1 selection .
 
 if ( eventSource     == emailButton2 )
 {
   try {
       Desktop.getDesktop().browse( URI.create("mailto:" + secondEmail));
      }
   catch (IOException errorX) {
         System.err.println("Bad URL for error: " + errorX); } // END of e-mail contact 2.
  } // End of button number 2 selection .
 
 if ( eventSource     == emailButton3 )
 {
   try {
       Desktop.getDesktop().browse( URI.create("mailto:" + thirdEmail));
      }
   catch (IOException errorX) {
         System.err.println("Bad URL for error: " + errorX); } // END of e-mail contact 3.
  } // End of button number 3 selection .
 
 if ( eventSource     == emailButton4 )
 {
   try {
       Desktop.getDesktop().browse( URI.create("mailto:" + fourthEmail));
      }
   catch (IOException errorX) {
         System.err.println("Bad URL for error: " + errorX); } // END of e-mail contact 4.
  } // End of button number 4 selection.
 
 if ( eventSource     == emailButton5 )
 {
   try {
       Desktop.getDesktop().browse( URI.create("mailto:" + fifthEmail));
      }
   catch (IOException errorX) {
         System.err.println("Bad URL for error: " + errorX); } // END of e-mail contact 5.
  } // End of button number 5 selection .
 
 if ( eventSource     == emailButton6 )
 {
   try {
       Desktop.getDesktop().browse( URI.create("mailto:" + sixthEmail));
      }
   catch (IOException errorX) {
         System.err.println("Bad URL for error: " + errorX); } // END of e-mail contact 6.
  } // End of button number 6 selection .
 
 if ( eventSource     == emailButton7 )
 {
   try {
       Desktop.getDesktop().browse( URI.create("mailto:" + seventhEmail));
      }
   catch (IOException errorX) {
         System.err.println("Bad URL for error: " + errorX); } // END of e-mail contact 7.
  } // End of button 7 selection .
 
    }

} // end of MailtoFrame class
