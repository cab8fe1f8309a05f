/*
 * Builds a list window from whatever AhelLoader currently holds: a header, one row per entry whose
 * value is not "X", a row of navigation buttons, an optional strip image and a toolbar, all in a
 * scrolling grid-bag panel. While the entry labels are built, LinkExtractor's static link fields
 * are cleared and then read back. The first and second link URLs are copied into this frame's own
 * fields, and each non-empty link adds a page button. actionPerformed stores the field text in
 * AppLoader and then, by button, saves, exports, opens a new main window, loads a linked page into
 * a new ListFrame, or disposes a frame. As in the home frame, the static mode is 0 during
 * construction and 99 afterward.
 */
package app.ui;

import java.awt.FlowLayout;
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
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *  This class implements the list display user interface.
 */
public final class ListFrame extends JFrame
                           implements ActionListener, ItemListener,
                                      DocumentListener {

   //  Properties...
   private static int mode;
   // Each frame's own links: the pages opened from it do not replace them.
   private String firstLink;
   private String secondLink;

   //  Action row buttons...
   private JButton saveButton = new JButton( AppLoader.saveButtonText );
   private JButton exportButton = new JButton( AppLoader.exportButtonText );
   private JButton newWindowButton = new JButton( AppLoader.newWindowButtonText );
   private JButton firstPageButton = new JButton( AppLoader.pageButtonText );
   private JButton secondPageButton = new JButton( AppLoader.pageButtonText );
   private JButton backButton = new JButton( "Return to screen" );

   //  Text fields...
   private JTextField dataField = new JTextField( AppLoader.dataText , AppLoader.dataFieldColumns );
   private JTextField codeField = new JTextField( AppLoader.sessionMode , AppLoader.codeFieldColumns );
   private JLabel titleLabel;
   private JTextField outputField;

   //  Utility method to get the grid bag set up...
   private static void setGrid( GridBagConstraints parm ,
                                int g0 , int g1 , int g2 , int w0 , int w1 ) {
      // Sets column, row, column span, a fixed one-row height and the two weights on the shared
      // constraints. Fill, anchor and padding carry over from the previous row unless reset.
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
   public ListFrame() {

      // The window title is the section type loaded into AhelLoader before this constructor runs.
      super( AhelLoader.sectionType );

      //  Loose resources..
      new JComboBox<String>( ChoiceTable.table );
      JLabel firstLabel = new JLabel( AhelLoader.names[0] , SwingConstants.LEFT );
      titleLabel = new JLabel( AppLoader.sessionMode + " : " +
                               HelpLoader.labelThird , SwingConstants.LEFT );
      JLabel spacer = new JLabel( "  " , SwingConstants.LEFT );
      outputField = new JTextField( "" , 10 );
      JLabel[] labels;
      setVisible( false );
      Font bigFont = new Font( AppLoader.bigFontName , Font.BOLD , AppLoader.bigFontSize );
      Font medFont = new Font( AppLoader.mediumFontName , Font.BOLD , AppLoader.mediumFontSize );
      Font littleFont = new Font( AppLoader.littleFontName , Font.BOLD , AppLoader.littleFontSize );
      Font teensyFont = new Font( AppLoader.teensyFontName , Font.BOLD , AppLoader.teensyFontSize );
      Font ittyFont = new Font( AppLoader.ittyFontName , Font.BOLD , AppLoader.ittyFontSize );

      //  Positioning technology...
      mode = 0;
      new JLabel( AppLoader.sideIcon );
      JLabel iconLabel = new JLabel( AppLoader.sideIcon );
      JPanel panel = new JPanel();
      GridBagConstraints constraints = new GridBagConstraints();
      GridBagLayout layout = new GridBagLayout();
      panel.setLayout( layout );
      ComponentStyler.styleButtonAlt( newWindowButton );
      ComponentStyler.styleButtonAlt( firstPageButton );
      ComponentStyler.styleButtonAlt( secondPageButton );
      ComponentStyler.styleButtonAlt( backButton );
      panel.setBackground( AppLoader.panelBackground );

      //  Some more stuff that was loose...
      JLabel strip = new JLabel( AppLoader.stripIcon );
      // Shows AppLoader.headerSuffix, which actionPerformed resets to a single space on every
      // click.
      JLabel headerLabel = new JLabel( AppLoader.headerSuffix , SwingConstants.LEFT );
      headerLabel.setFont( ittyFont );
      // The pending color is used once: the flag is cleared as soon as this header takes the
      // color, so the next list window shows the normal color.
      if( AppLoader.pendingFlag != 0 ) {
         headerLabel.setForeground( AppLoader.pendingForeground );
         AppLoader.pendingFlag = 0;
      }
      // Applied after the pending check, so when optionalCount is nonzero the session color
      // replaces the pending one.
      if( AppLoader.optionalCount != 0 ) {
         headerLabel.setForeground( AppLoader.sessionForeground );
      }

      //  Rows and columns begin here...

      //  Special case for header...
      constraints.ipady = 0;
      // The header sits in row 5 from column 2 across nine columns. Its weightx of 10 lets it take
      // extra width.
      setGrid( constraints , 2 , 5 , 9 , 10 , 0 );
         constraints.fill = GridBagConstraints.NONE ;
         constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( headerLabel , constraints );
      panel.add(  headerLabel );

      //  Second row...
      int ctr4 = 0;
      int ctr5 = 0;
      JLabel spacer11 = new JLabel( "  " );
      // Row 11 holds a blank label from column 1 across all but one column. Its weightx of 100
      // makes that span the main taker of extra width.
      setGrid( constraints , 1 , 11 , AppLoader.gridColumns - 1 , 100 , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      titleLabel.setFont( AppLoader.statusFont );
      layout.setConstraints( spacer11 , constraints );
      spacer11.setForeground( AppLoader.statusForeground );
      panel.add( spacer11 );

      //  Total (constraints only, label is not added)...
      JLabel label9 = new JLabel( " " );
      setGrid( constraints , AppLoader.totalColumn - 1 , 11 , 2 , 0 , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      label9.setFont( AppLoader.statusFont );
      layout.setConstraints( label9 , constraints );
      label9.setForeground( AppLoader.statusForeground );

      //  Image...
      int ctr9 = 12;
      setGrid( constraints , 0 , 12 , 1 , 0  , 0 );
         constraints.fill = GridBagConstraints.NONE ;
         constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( iconLabel , constraints );
      panel.add( iconLabel );

      //  Result details...
      labels = new JLabel[( AhelLoader.count )];
      firstLink = "";
      secondLink = "";
      int ctr = 0;
      int ctr3 = 0;
      // Cleared so link values left over from a previously built list are not picked up by the
      // reads after the loop.
      LinkExtractor.firstLinkUrl = "";
      LinkExtractor.firstLinkText = "";
      LinkExtractor.secondLinkUrl = "";
      LinkExtractor.secondLinkText = "";
      // Runs exactly count times, turning each name into a label through LinkExtractor. When count
      // is 0 the loop is skipped and the array stays empty.
      while( AhelLoader.count != 0 ) {
         labels[( ctr )] = new JLabel( LinkExtractor.extractLink( AhelLoader.names[( ctr3 )] ) );
         ctr3++;
         ctr++;
         if( ctr == AhelLoader.count ) break;
      }
      // Copied into this frame's own fields, so the page buttons still use these links after
      // another list reloads LinkExtractor.
      firstLink = LinkExtractor.firstLinkUrl;
      secondLink = LinkExtractor.secondLinkUrl;

      // Entries whose value is "X" keep their label but are not placed. Example: with count 3 and
      // values "a", "X", "b", labels 0 and 2 go to rows 12 and 13, and ctr9 ends at 14.
      while( AhelLoader.count != 0 ) {

         if( !AhelLoader.values[( ctr4)].equals( "X" ) ) {

            setGrid( constraints , 1 , ctr9 , AppLoader.gridColumns - 1 , 0 , 0 );
            constraints.anchor = GridBagConstraints.NORTHWEST;
            labels[( ctr5 )].setFont( AppLoader.statusFont );
            layout.setConstraints( labels[( ctr5 )] , constraints );
            panel.add( labels[( ctr5 )] );
            ctr9++;

         }

         ctr4++;
         ctr5++;
         if( ctr5 == AhelLoader.count ) break;

      }

      //  Buttons...
      JPanel panel5 = new JPanel();
      panel5.setBackground( AppLoader.panelBackground );
      newWindowButton.addActionListener( this );
      panel5.add( newWindowButton );
      // A page button appears only for a non-empty link, and its tooltip adds the link text to the
      // shared page tooltip.
      if( firstLink.length() > 0 ) {
         panel5.add( new JLabel( "   " ) );
         firstPageButton.setToolTipText( AppLoader.pageToolTip + " " + LinkExtractor.firstLinkText );
         firstPageButton.addActionListener( this );
         panel5.add( firstPageButton );
      }
      if( secondLink.length() > 0 ) {
         panel5.add( new JLabel( "   " ) );
         secondPageButton.setToolTipText( AppLoader.pageToolTip + " " + LinkExtractor.secondLinkText );
         secondPageButton.addActionListener( this );
         panel5.add( secondPageButton );
      }
      setGrid( constraints , 1 , ctr9 , AppLoader.gridColumns - 1 , 0 , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( panel5 , constraints );
      panel.add( panel5 );

      //  Back button...
      backButton.addActionListener( this );
      // The button panel and the back button share row ctr9. The panel sits at the top-left of
      // that cell and the back button at the top-right.
      setGrid( constraints , 1 , ctr9 , AppLoader.gridColumns - 1 , 0 , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      layout.setConstraints( backButton , constraints );
      panel.add( backButton );

      //  Invalid data...
      ctr9++;
      JLabel spacer29 = new JLabel( " " );
      setGrid( constraints , 2 , ctr9 , 2 , 10 , 0 );
      constraints.fill = GridBagConstraints.NONE ;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( spacer29 , constraints );
      panel.add( spacer29 );
      if( AppLoader.optionalCount != 0 ) {
         switch( AppLoader.optionMode ) {

            case 0: outputField.setForeground( AppLoader.warnForeground );
                    break;

            default:
                    break;

         }
      }

      //  Wide space image...
      if( AppLoader.showStrip ) {
         // The strip shares the spacer's row, and its vertical weight grows with the row count; in
         // the example ctr9 is 15, giving weight 114. The increment after it moves the toolbar one
         // row further down.
         setGrid( constraints , 0 , ctr9 , AppLoader.gridColumns , 0 , (ctr9 + 99) );
            constraints.fill = GridBagConstraints.NONE ;
            constraints.anchor = GridBagConstraints.NORTHWEST;
         layout.setConstraints( strip , constraints );
         panel.add( strip );
         ctr9++;
      }

      //  Toolbar...
      JPanel toolPanel = new JPanel();
      toolPanel.setLayout( new FlowLayout( FlowLayout.LEFT , 0 , 0 ) );
      toolPanel.setBackground( AppLoader.panelBackground );

      //  Toolbar icons...
      JToolBar bar = new JToolBar();
      ToolBarBuilder.populateToolBar( bar );
      toolPanel.add( bar );
      setGrid( constraints , 0 , ctr9 , AppLoader.gridColumns , 0 , 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      setGrid( constraints , 0 , ctr9 , AppLoader.gridColumns , 0 , 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHWEST;
      layout.setConstraints( toolPanel , constraints );
      panel.add( toolPanel );

      //  Subscribe to updates...
      mode = 99;
      setContentPane( panel );

      //  Scrolling technology...
      JScrollPane scroller = new JScrollPane( panel );
      scroller.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
      scroller.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
      JPanel scrollPanel = new JPanel();
      scrollPanel.setLayout( new GridLayout( 1 , 1 , 0 , 0 ) );
      scrollPanel.add( scroller );
      // The final content pane is a one-cell panel whose scroll pane shows bars only when the
      // window is smaller than the list.
      setContentPane( scrollPanel );

      //  Register...
      this.addComponentListener( new ListGeometryListener( this ) );

      //  Done...
      return;

   } //---------------------------------------------------------------------- constructor


   //  Listener methods...

   /**
    *  Listener method...
    */
   public final void insertUpdate( DocumentEvent e ) {
      AppLoader.dirtyFlag = 1;
   } //---------------------------------------------------------------- insertUpdate


   /**
    *  Listener method...
    */
   public final void removeUpdate( DocumentEvent e ) {
      AppLoader.dirtyFlag = 1;
   } //---------------------------------------------------------------- removeUpdate


   /**
    *  Listener method...
    */
   public final void changedUpdate( DocumentEvent e ) {
      AppLoader.dirtyFlag = 1;
   } //---------------------------------------------------------------- changedUpdate


   /**
    *  Listener method...
    */
   public final void itemStateChanged( ItemEvent e ) {
      if( mode != 99 ) return;
      AppLoader.dirtyFlag = 1;
   } //------------------------------------------------------------- itemStateChanged


   /**
    *  Main action listener...
    */
   public final void actionPerformed( ActionEvent e ) {
      // Like the home frame, each click first stores the trimmed code field and the data field in
      // AppLoader and resets headerSuffix before branching on the button.
      Object source = e.getSource();
      String sub1 = AppLoader.clientCode;
      String sub3 = AppLoader.sessionKeyB;
      String sub4 = codeField.getText();

      //  Keep at most four characters...
      if( sub4.length() > 4 ) sub4 = sub4.substring( 0 , 4 );
      AppLoader.sessionMode = sub4;
      String sub5 = dataField.getText();
      AppLoader.dataText = sub5;

      //  Parameter block continuation...
      String sub6 = "x";

      //  Clear status message...
      AppLoader.headerSuffix = " ";

      //  Save button...
      if( source == saveButton ) {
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
         FormDispatcher.dispatch( sub1 , sub3 , sub4 , sub5 , sub6 );
         // Export ends handling here, so no later branch runs for it.
         return;
      }

      //  Create new window button...
      if( source == newWindowButton ) {
         // Loads the list with the fixed "alis" argument, and refreshes the status first when a
         // pending flag is set. The new main window is then sized, given the icon and shown before
         // the existing frames are hidden and disposed.
         ListParser.loadList( AppLoader.clientCode , AppLoader.sessionKeyB , "alis" , AppLoader.sessionArg );
         if( AppLoader.pendingFlag != 0 ) StatusUpdater.updateStatus();
         MainWindow7 founder = new MainWindow7();
         app.ui.FrameBoundsSetter.setFrameBounds( founder );
         founder.setIconImage( AppLoader.frameIconImage );
         founder.setVisible( true );
         founder.addWindowListener( new ThirdWindowCloseListener() );
         FrameHider.hideAndDisposeFrames();
         return;
      }

      //  First page button...
      if( source == firstPageButton ) {
         // AhelLoader must be loaded before the new ListFrame is built, because the constructor
         // reads its count, names, values and section type. This window stays open alongside the
         // new one.
         AhelLoader.loadAhel( AppLoader.clientCode , "ALL" , firstLink , AppLoader.sessionArg );
         ListFrame newFrame = new ListFrame();
         app.ui.FrameBoundsSetter.setFrameBounds( newFrame );
         newFrame.setIconImage( AppLoader.frameIconImage );
         newFrame.setVisible( true );
         // Closing the page window calls AppExit.exit; the second page button registers its own
         // listener, which does the same.
         newFrame.addWindowListener( new FirstWindowCloseListener() );
      }

      //  Second page button...
      if( source == secondPageButton ) {
         AhelLoader.loadAhel( AppLoader.clientCode , "ALL" , secondLink , AppLoader.sessionArg );
         ListFrame newFrame = new ListFrame();
         app.ui.FrameBoundsSetter.setFrameBounds( newFrame );
         newFrame.setIconImage( AppLoader.frameIconImage );
         newFrame.setVisible( true );
         newFrame.addWindowListener( new SecondWindowCloseListener() );
      }

      //  Back button...
      if( source == backButton ) {
         // The back button hands closing to FrameDisposer.disposeOneFrame, which decides which
         // frame is disposed.
         FrameDisposer.disposeOneFrame();
      }

   } //----------------------------------------------------------------- actionPerformed

}
