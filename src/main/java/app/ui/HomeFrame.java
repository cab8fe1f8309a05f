/*
 * Builds the home window: one grid-bag panel holding a header, optional help and reset buttons, an
 * icon, three status lines, an optional strip image and a toolbar, wrapped in a scroll pane, with
 * text, fonts, colors and flags read from AppLoader's static fields. The frame also listens to its
 * own fields and buttons. Any edit of the data or code field sets AppLoader.dirtyFlag to 1. A save
 * or export click copies the field text back into AppLoader before handing it to TransactionRouter
 * or FormDispatcher. The static mode field is 0 while a frame is being built and 99 afterward, so
 * item events count only after construction.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *  This class implements the home screen user interface.
 */
public final class HomeFrame extends JFrame
                              implements ActionListener, ItemListener, DocumentListener {

   //  Properties...
   private static int mode;

   //  Action row buttons...
   private JButton saveButton = new JButton( AppLoader.saveButtonText );
   private JButton exportButton = new JButton( AppLoader.exportButtonText );
   private JButton resetButton = new JButton( AppLoader.resetButtonIcon );
   private JButton helpButton = new JButton( AppLoader.helpButtonText );

   //  Text fields...
   private JTextField dataField = new JTextField( AppLoader.dataText , AppLoader.dataFieldColumns );
   /**
    * Starts with AppLoader.sessionMode; actionPerformed writes at most the first four characters
    * of this field back to that same value.
    */
   private JTextField codeField = new JTextField( AppLoader.sessionMode ,
                                                  AppLoader.codeFieldColumns );
   private JLabel firstLabel;
   private JLabel secondLabel;
   private JLabel thirdLabel;
   private JTextField outputField;

   //  Utility method to get the grid bag set up...
   private static void setGrid( GridBagConstraints parm ,
                                int g0 , int g1 , int g2 , int w0 , int w1 ) {
      // Sets only the placement part of the shared constraints: column g0, row g1, a span of g2
      // columns, always one row tall, with the int weights widened to double. Fill, anchor, insets
      // and padding keep whatever the previous row left, which is why each row below sets fill and
      // anchor again.
      parm.gridx = g0;
      parm.gridy = g1;
      parm.gridwidth = g2;
      parm.gridheight = 1;
      parm.weightx = w0;
      parm.weighty = w1;
   }

   //  Constructor...

   /**
    *  Constructor...
    */
   public HomeFrame() {

      // The cast selects the JFrame(String) constructor over the GraphicsConfiguration one, so the
      // frame starts with no title.
      super( (String) null );

      //  Loose resources...
      new JComboBox<String>( ChoiceTable.table );
      firstLabel = new JLabel( StatusNames.names[0] , SwingConstants.LEFT );
      secondLabel = new JLabel( StatusNames.names[1] , SwingConstants.LEFT );
      thirdLabel = new JLabel( StatusNames.names[2] , SwingConstants.LEFT );
      JLabel spacer = new JLabel( "  " , SwingConstants.LEFT );
      outputField = new JTextField( "" , 10 );
      setVisible( false );
      JLabel iconLabel = new JLabel( AppLoader.sideIcon );
      String message = " ";
      String temp = AppLoader.headerPrefix + AppLoader.headerSuffix;

      //  Positioning technology...
      mode = 0;
      // Runs before the document listeners are attached further down, so loading the field here
      // does not mark the data as changed.
      codeField.setText( AppLoader.sessionMode );
      JPanel panel = new JPanel();
      // One constraints object serves every component; GridBagLayout.setConstraints keeps its own
      // copy, so later edits to it affect only components placed afterward.
      GridBagConstraints constraints = new GridBagConstraints();
      GridBagLayout layout = new GridBagLayout();
      panel.setLayout( layout );
      panel.setBackground( AppLoader.panelBackground );

      //  Help button margin...
      helpButton.setMargin( new Insets( 0 , AppLoader.buttonLeftMargin , 0 , AppLoader.buttonRightMargin ) );

      //  Some more stuff that was loose...
      JLabel strip = new JLabel( AppLoader.stripIcon );
      JLabel shade1 = new JLabel( AppLoader.stripIcon );
      JLabel shade2 = new JLabel( AppLoader.firstShadeIcon );
      JLabel shade3 = new JLabel( AppLoader.secondShadeIcon );
      JLabel shade4 = new JLabel( AppLoader.thirdShadeIcon );
      JLabel shade5 = new JLabel( AppLoader.fourthShadeIcon );
      JLabel prompt1 = new JLabel( AppLoader.firstPromptText , SwingConstants.LEFT );
      JLabel prompt2 = new JLabel( AppLoader.secondPromptText , SwingConstants.LEFT );
      JLabel mirror = new JLabel( AppLoader.emptyText , SwingConstants.CENTER );

      //  Set fonts/colors...
      dataField.setFont( AppLoader.dataFieldFont );
      dataField.setForeground( AppLoader.fieldForeground );
      // A read-only setup leaves the data field uneditable with its default background; otherwise
      // it gets the configured field background.
      if( AppLoader.readOnly ) {
         dataField.setEditable( false );
      }
      else {
         dataField.setBackground( AppLoader.fieldBackground );
      }
      mirror.setFont( AppLoader.mirrorFont );
      mirror.setForeground( AppLoader.labelForeground );
      mirror.setBackground( AppLoader.labelBackground );
      codeField.setFont( AppLoader.codeFieldFont );
      codeField.setForeground( AppLoader.codeForeground );
      codeField.setBackground( AppLoader.codeBackground );
      prompt1.setFont( AppLoader.firstPromptFont );
      prompt1.setForeground( AppLoader.firstPromptForeground );
      prompt1.setBackground( AppLoader.firstPromptBackground );
      prompt2.setFont( AppLoader.secondPromptFont );
      prompt2.setForeground( AppLoader.secondPromptForeground );
      prompt2.setBackground( AppLoader.secondPromptBackground );
      saveButton.setFont( AppLoader.saveButtonFont );
      saveButton.setForeground( AppLoader.saveForeground );
      saveButton.setBackground( AppLoader.saveBackground );
      exportButton.setFont( AppLoader.exportButtonFont );
      exportButton.setForeground( AppLoader.exportForeground );
      exportButton.setBackground( AppLoader.exportBackground );
      saveButton.setMargin( new Insets( 0 , AppLoader.buttonLeftMargin , 0 , AppLoader.buttonRightMargin ) );
      exportButton.setMargin( new Insets( 0 , AppLoader.buttonLeftMargin , 0 , AppLoader.buttonRightMargin ) );

      //  Set listeners...
      saveButton.addActionListener( this );
      exportButton.addActionListener( this );
      // From here on every insert, removal or attribute change in either field reaches the three
      // document methods below and sets the dirty flag.
      dataField.getDocument().addDocumentListener( this );
      codeField.getDocument().addDocumentListener( this );

      //  Other labels...
      JLabel spacer1 = new JLabel( AppLoader.stripIcon );
      JLabel spacer2 = new JLabel( AppLoader.spacerIcon );
      JLabel spacer3 = new JLabel( AppLoader.spacerIcon );
      JLabel spacer4 = new JLabel( " " );
      JLabel bottomImage1 = new JLabel( AppLoader.blankText );
      JLabel sep = new JLabel( AppLoader.footerText );

      //  Toolbar panel (not placed)...
      JPanel toolPanel = new JPanel();
      toolPanel.setLayout( new FlowLayout( FlowLayout.LEFT , 0 , 0 ) );
      toolPanel.setBackground( AppLoader.toolbarBackground );

//  Rows and columns begin here...

      //  First row...
      JLabel spacer5 = new JLabel( " " );
      // Row 0 holds only a blank label spanning four columns, with zero insets, as top spacing.
      setGrid( constraints , 0 , 0 , 4 , 0 , 0 );
      constraints.insets = new Insets( 0 , 0 , 0 , 0 );
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( spacer5 , constraints );
      panel.add( spacer5 );
      constraints.anchor = GridBagConstraints.NORTHEAST;

      //  Second row (optional)...
      if( AppLoader.showMessageRow ) {
         // The message row appears only when showMessageRow is set, and its label text is the
         // single space held in message.
         setGrid( constraints , 0 , 1 , AppLoader.gridColumns , 0 , 0 );
         constraints.fill = GridBagConstraints.NONE ;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         JLabel bottomImage3 = new JLabel( message , SwingConstants.LEFT );
         bottomImage3.setFont( AppLoader.messageFont );
         bottomImage3.setForeground( AppLoader.messageForeground );
         bottomImage3.setBackground( AppLoader.messageBackground );
         layout.setConstraints( bottomImage3 , constraints );
         panel.add( bottomImage3 );
      }

      //  More rows...
      constraints.ipadx = 0;

      //  Special case for header...
      setGrid( constraints , 0 , 5 , AppLoader.gridColumns , 0  , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.ipady = 0;
      JPanel headPanel = new JPanel();
      headPanel.setBackground( AppLoader.panelBackground );
      JLabel headerLabel = new JLabel( temp , SwingConstants.LEFT );
      JLabel spacerA = new JLabel( " " );
      JLabel spacerB = new JLabel( " " );
      LabelAligner.alignLabels( headerLabel , spacerA , spacerB );
      headPanel.add(  headerLabel );
      headPanel.add( spacerA );
      headPanel.add( spacerB );
      layout.setConstraints( headPanel , constraints );
      panel.add( headPanel );

      //  Button row maybe...
      constraints.ipady = 0;
      // The help and reset buttons appear only when optionalCount is nonzero. They share row 5
      // with the header panel: the header sits at the top-left corner of that cell and this button
      // panel at its bottom-right.
      if( AppLoader.optionalCount != 0 ) {
         setGrid( constraints , 0 , 5 , AppLoader.gridColumns , 0 , 0 );
         constraints.fill = GridBagConstraints.NONE ;
         constraints.anchor = GridBagConstraints.SOUTHEAST;
         JPanel panel4 = new JPanel();
         panel4.setLayout( new FlowLayout() );
         panel4.setBackground( AppLoader.panelBackground );
         helpButton.setToolTipText( AppLoader.helpToolTip );
         helpButton.setFont( AppLoader.helpButtonFont );
         helpButton.setForeground( AppLoader.helpForeground );
         helpButton.setBackground( AppLoader.helpBackground );
         // The help button feeds both this frame's actionPerformed and HelpDialogListener7.
         // actionPerformed has no branch for it, so on a help click it only copies the field text
         // into AppLoader and clears headerSuffix.
         helpButton.addActionListener( this );
         helpButton.addActionListener( new HelpDialogListener7() );
         resetButton.setToolTipText( AppLoader.resetToolTip );
         resetButton.addActionListener( new ResetListener2() );
         panel4.add( helpButton );
         panel4.add( resetButton );
         layout.setConstraints( panel4 , constraints );
         panel.add( panel4 );
      }

      //  Next row (constraints only, label is not added)...
      setGrid( constraints , 0 , 6 , AppLoader.gridColumns , 0 , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( spacer4 , constraints );

      //  Yet Another Row...
      setGrid( constraints , 0 , 7 , 1 , 0  , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( iconLabel , constraints );
      panel.add( iconLabel );

      //  Status lines...
      constraints.ipadx = 3;
      constraints.ipady = 3;
      // The status lines sit in column 2, span two columns and occupy rows 7, 8 and 9, beside the
      // icon in column 0 of row 7. Their weightx of 10 lets these columns take extra width when
      // the window widens.
      setGrid( constraints , 2 , 7 , 2 , 10 , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      firstLabel.setFont( AppLoader.statusFont );
      layout.setConstraints( firstLabel , constraints );
      firstLabel.setForeground( AppLoader.statusForeground );
      panel.add( firstLabel );

      setGrid( constraints , 2 , 8 , 2 , 10 , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      secondLabel.setFont( AppLoader.statusFont );
      layout.setConstraints( secondLabel , constraints );
      secondLabel.setForeground( AppLoader.statusForeground );
      panel.add( secondLabel );

      setGrid( constraints , 2 , 9 , 2 , 10 , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      thirdLabel.setFont( AppLoader.statusFont );
      layout.setConstraints( thirdLabel , constraints );
      panel.add( thirdLabel );
      constraints.ipadx = 0;

      //  Wide space image...
      if( AppLoader.showStrip ) {
         // A weighty of 99 is the only nonzero vertical weight in this frame, so when the window
         // is taller than its content the strip row takes all the extra height.
         setGrid( constraints , 0 , 80 , AppLoader.gridColumns , 0 , 99 );
         constraints.fill = GridBagConstraints.NONE ;
         constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints( strip , constraints );
         panel.add( strip );
      }

      //  Invalid data...
      if( AppLoader.optionalCount != 0 ) {
         // Only option mode 0 changes anything here, giving the output field the warning color;
         // every other mode leaves it unchanged.
         switch( AppLoader.optionMode ) {

            case 0: outputField.setForeground( AppLoader.warnForeground );
                    break;

            default:
                    break;

         }
      }

      //  Blank row...
      JPanel betaPanel = new JPanel();
      betaPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      betaPanel.setBackground( AppLoader.panelBackground );
      betaPanel.add( new JLabel( " " , SwingConstants.LEFT ) );
      // The blank spacer row 90 falls between the strip row 80 and the bottom row 92.
      setGrid( constraints , 0 , 90 , AppLoader.gridColumns , 0 , 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( betaPanel , constraints );
      panel.add( betaPanel );
      constraints.ipady = 0;

      //  Toolbar icons...
      JPanel barPanel = new JPanel();
      barPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      barPanel.setBackground( AppLoader.panelBackground );
      JToolBar bar = new JToolBar();
      ToolBarBuilder.populateToolBar( bar );
      barPanel.add( bar );
      setGrid( constraints , 0 , 92 , AppLoader.gridColumns , 0 , 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      // The footer label and the toolbar panel both occupy row 92 across every column, anchored at
      // opposite corners of that cell: the footer bottom-right, the toolbar top-left.
      layout.setConstraints( sep , constraints );
      panel.add( sep );

      //  Messages...
      setGrid( constraints , 0 , 92 , AppLoader.gridColumns , 0 , 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( barPanel , constraints );
      panel.add( barPanel );

      //  Subscribe to updates...
      mode = 99;
      // Clears the dirty flag so the new frame starts unchanged, whatever earlier frames or edits
      // left in it.
      AppLoader.dirtyFlag = 0;

      //  Scrolling technology...
      setContentPane( panel );
      JScrollPane scroller = new JScrollPane( panel );
      scroller.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
      scroller.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
      JPanel scrollPanel = new JPanel();
      scrollPanel.setLayout( new GridLayout( 1 , 1 , 0 , 0 ) );
      scrollPanel.add( scroller );
      // The grid panel was moved into the scroll pane, so the content pane is finally this
      // one-cell GridLayout panel. The scroll pane fills the window and shows scroll bars only
      // when the window is smaller than the panel.
      setContentPane( scrollPanel );

      //  Register...
      this.addComponentListener( new HomeGeometryListener( this ) );

   } //---------------------------------------------------------------------- constructor


   //  Listener methods...

   /**
    *  Marks the data as changed.
    */
   public final void insertUpdate( DocumentEvent e ) {
      AppLoader.dirtyFlag = 1;
   } //---------------------------------------------------------------- insertUpdate


   /**
    *  Marks the data as changed.
    */
   public final void removeUpdate( DocumentEvent e ) {
      AppLoader.dirtyFlag = 1;
   } //---------------------------------------------------------------- removeUpdate


   /**
    *  Marks the data as changed.
    */
   public final void changedUpdate( DocumentEvent e ) {
      AppLoader.dirtyFlag = 1;
   } //---------------------------------------------------------------- changedUpdate


   /**
    *  Marks the data as changed once the frame is built.
    */
   public final void itemStateChanged( ItemEvent e ) {
      // Item events are ignored while mode is 0, during construction, and counted once the
      // constructor has set mode to 99.
      if( mode != 99 ) return;
      AppLoader.dirtyFlag = 1;
   } //------------------------------------------------------------- itemStateChanged


   /**
    *  Main action listener...
    */
   public final void actionPerformed( ActionEvent e ) {
      // Every click reaching this method first stores the code field (cut to four characters) and
      // the data field in AppLoader and resets headerSuffix to a single space. Only then does it
      // branch on which button fired.
      Object source = e.getSource();
      String sub1 = AppLoader.clientCode;
      String sub3 = AppLoader.sessionKeyB;
      String sub4 = codeField.getText();
      // Example: "ABCDEF" becomes "ABCD", while "AB" and an empty field pass through unchanged.
      if( sub4.length() > 4 ) sub4 = sub4.substring( 0 , 4 );
      AppLoader.sessionMode = sub4;
      String sub5 = dataField.getText();
      AppLoader.dataText = sub5;
      String sub6 = "x";
      AppLoader.headerSuffix = " ";

      //  Save button...
      if( source == saveButton ) {
         // Both branches run the same transaction. When the data changed, the progress is first
         // advanced to progressSteps and the flag cleared, so a second save with no edits in
         // between skips that step.
         if( AppLoader.dirtyFlag == 1 ) {
            ProgressAdvancer.advanceTo( AppLoader.progressSteps );
            AppLoader.dirtyFlag = 0;
            TransactionRouter.runTransaction( sub1 , sub3 , sub4 , sub5 , sub6 );
         } else {
          TransactionRouter.runTransaction( sub1 , sub3 , sub4 , sub5 , sub6 );
         }
      }

      //  Export button...
      if( source == exportButton ) {
         // Export sends the same five values to FormDispatcher instead of TransactionRouter.
         FormDispatcher.dispatch( sub1 , sub3 , sub4 , sub5 , sub6 );
      }
   } //----------------------------------------------------------------- actionPerformed

}
