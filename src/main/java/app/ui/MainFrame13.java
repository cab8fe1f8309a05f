/*
 * Builds a scrollable form window whose fields, buttons, reference line, entry list and toolbar
 * sit on one GridBagLayout panel, styled from static AppLoader settings. The constructor walks
 * InterestLoader's entries twice. The first pass turns each entry into a label through
 * LinkExtractor, whose static link fields then supply up to two info-button URLs. The second pass
 * places the labels whose extra is not "X" on consecutive rows from 12. Edits to either field, and
 * item changes once construction ends, raise AppLoader.changedFlag. actionPerformed publishes the
 * field text to AppLoader and routes each button to a transaction, a form dispatch or a help
 * window.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.Font;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class MainFrame13 extends JFrame implements ActionListener, ItemListener, DocumentListener {
   private JButton queryButton = new JButton( AppLoader.textSh );
   private JButton sendButton = new JButton( AppLoader.sendButtonText );
   private JButton listButton = new JButton( AppLoader.textRn );
   private JButton leftInfoButton = new JButton( AppLoader.infoButtonText );
   private JButton rightInfoButton = new JButton( AppLoader.infoButtonText );
   private JTextField nameField = new JTextField( AppLoader.langCode, AppLoader.nameFieldColumns );
   private JTextField codeField = new JTextField( AppLoader.sessionMode, AppLoader.codeFieldColumns );
   private JLabel screenLabel;
   private JLabel screenInfoLabel;
   private JTextField statusField;
   /**
    * Static, so it is shared by every instance: 0 while the constructor builds the layout and 99
    * once it finishes. itemStateChanged counts an event as an edit only at 99.
    */
   private static int state;
   /**
    * Link URL captured from LinkExtractor after the entry labels are built. An empty value leaves
    * the matching info button off the form, and a non-empty one is passed to HelpLoader.loadHelp
    * when that button is pressed.
    */
   private String firstUrl;
   private String secondUrl;
    /**
     * Overwrites position, width and weights on the shared constraints object and forces
     * gridheight to 1. Fill, anchor, insets and padding keep whatever the previous caller set,
     * which is why each block below sets fill and anchor again.
     */
    private static void setGridConstraints( GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightx, int weighty ) {
      constraints.gridx = gridx;
      constraints.gridy = gridy;
      constraints.gridwidth = gridwidth;
      constraints.gridheight = 1;
      constraints.weightx = weightx;
      constraints.weighty = weighty;
   }

    public MainFrame13() {
        super( AppLoader.sectionTitle );
      new JComboBox( StringTable19.table );
         // screenLabel shows the raw first entry name, so entryNames must hold at least one
         // element when the frame is built.
         this.screenLabel = new JLabel( InterestLoader.entryNames[0], JLabel.LEFT );
         this.screenInfoLabel = new JLabel( AppLoader.sessionMode + " screen: " + HelpLoader.labelThird, JLabel.LEFT );
      new JLabel( "  ", JLabel.LEFT );
         this.statusField = new JTextField( "", 10 );
         // The frame stays hidden here; nothing in the constructor makes it visible.
         this.setVisible( false );
      new Font( AppLoader.headingFontName, Font.BOLD, AppLoader.headingFontSize );
      new Font( AppLoader.subheadingFontName, Font.BOLD, AppLoader.subheadingFontSize );
      new Font( AppLoader.labelFontName, Font.BOLD, AppLoader.labelFontSize );
      new Font( AppLoader.detailFontName, Font.BOLD, AppLoader.detailFontSize );
      new Font( AppLoader.footnoteFontName, Font.BOLD, AppLoader.footnoteFontSize );
         // Marks the build phase, so item events raised during construction do not count as edits.
         state = 0;

      new JLabel( AppLoader.entryIcon );
      JLabel entryIconLabel = new JLabel( AppLoader.entryIcon );
      String refPrefix = "REFE";
      String sectionText = AppLoader.sectionTitle;
      String infoText = AppLoader.infoPrefix + AppLoader.infoSuffix;
      JPanel panel = new JPanel();
      GridBagConstraints constraints = new GridBagConstraints();
      GridBagLayout layout = new GridBagLayout();
      panel.setLayout( layout );
      panel.setBackground( AppLoader.panelBg );
      ComponentStyler.styleButtonAlt( this.listButton );
      ComponentStyler.styleButtonAlt( this.leftInfoButton );
      ComponentStyler.styleButtonAlt( this.rightInfoButton );
      JLabel footerLabel = new JLabel( AppLoader.footerIcon );
      new JLabel( AppLoader.footerIcon );
      JLabel nameLeadLabel = new JLabel( AppLoader.nameLeadIcon );
      JLabel nameTrailLabel = new JLabel( AppLoader.nameTrailIcon );
      JLabel codeLeadLabel = new JLabel( AppLoader.codeLeadIcon );
      JLabel codeTrailLabel = new JLabel( AppLoader.codeTrailIcon );
      JLabel nameLabel = new JLabel( AppLoader.textRa, JLabel.LEFT );
      JLabel codeLabel = new JLabel( AppLoader.textRb, JLabel.LEFT );
      JLabel headerLabel = new JLabel( AppLoader.headerText, JLabel.CENTER );
      this.nameField.setFont( AppLoader.nameFieldFont );
      this.nameField.setForeground( AppLoader.fieldFg );
       // A read-only name field keeps its default background; only an editable one gets fieldBg.
       if( AppLoader.readOnly ) {
            this.nameField.setEditable( false );
         } else {
            this.nameField.setBackground( AppLoader.fieldBg );
         }

      headerLabel.setFont( AppLoader.headerFont );
      headerLabel.setForeground( AppLoader.headerFg );
      headerLabel.setBackground( AppLoader.headerBg );
      this.codeField.setFont( AppLoader.codeFieldFont );
      this.codeField.setForeground( AppLoader.codeFg );
      this.codeField.setBackground( AppLoader.codeBg );
      nameLabel.setFont( AppLoader.nameLabelFont );
      nameLabel.setForeground( AppLoader.nameLabelFg );
      nameLabel.setBackground( AppLoader.nameLabelBg );
      codeLabel.setFont( AppLoader.codeLabelFont );
      codeLabel.setForeground( AppLoader.codeLabelFg );
      codeLabel.setBackground( AppLoader.codeLabelBg );
      this.queryButton.setFont( AppLoader.queryButtonFont );
      this.queryButton.setForeground( AppLoader.queryFg );
      this.queryButton.setBackground( AppLoader.queryBg );
      this.sendButton.setFont( AppLoader.sendButtonFont );
      this.sendButton.setForeground( AppLoader.sendFg );
      this.sendButton.setBackground( AppLoader.sendBg );
      this.queryButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) );
      this.sendButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) );
      // The frame handles both buttons and edits to both documents. Text given to the fields when
      // they were created is already in place before these listeners are attached, so it never
      // raises the changed flag.
      this.queryButton.addActionListener( this );
      this.sendButton.addActionListener( this );
      this.nameField.getDocument().addDocumentListener( this );
      this.codeField.getDocument().addDocumentListener( this );
      new JLabel( AppLoader.spacerText );
      JLabel hintLabel = new JLabel( AppLoader.hintText );
      JPanel namePanel;
      ( namePanel = new JPanel() ).setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
      namePanel.setBackground( AppLoader.namePanelBg );
      this.nameField.setMargin( new Insets( 0, 0, 0, 0 ) );
      // The row reads left to right: name field, its lead icon, label and trail icon, then the
      // query button.
      namePanel.add( this.nameField );
      namePanel.add( nameLeadLabel );
      namePanel.add( nameLabel );
      namePanel.add( nameTrailLabel );
      namePanel.add( this.queryButton );
      // Rows 0 and 0 overlap: the name panel is anchored at NORTHWEST, while the code panel
      // and header below share that cell at NORTHEAST and CENTER.
      setGridConstraints( constraints, 0, 0, 4, 0, 0 );
      // These zero insets stay on the shared constraints for every later component, since no later
      // step changes them.
      constraints.insets = new Insets( 0, 0, 0, 0 );
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( namePanel, constraints );
      panel.add( namePanel );
      JPanel codePanel;
      ( codePanel = new JPanel() ).setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
      codePanel.setBackground( AppLoader.codePanelBg );
      codePanel.add( codeLabel );
      codePanel.add( codeLeadLabel );
      this.codeField.setMargin( new Insets( 0, 0, 0, 0 ) );
      codePanel.add( this.codeField );
      codePanel.add( codeTrailLabel );
      codePanel.add( this.sendButton );
      // The code panel takes the full spanCols width rather than 4 columns, so its NORTHEAST
      // anchor pins it to the right edge of the shared row.
      setGridConstraints( constraints, 0, 0, AppLoader.spanCols, 0, 0 );
      constraints.anchor = GridBagConstraints.NORTHEAST;
      layout.setConstraints( codePanel, constraints );
      panel.add( codePanel );
      // With fill NONE the header keeps its preferred size, and CENTER anchoring centres it within
      // the row-0 cell it shares with the two panels.
      setGridConstraints( constraints, 0, 0, AppLoader.spanCols, 0, 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.CENTER;
      layout.setConstraints( headerLabel, constraints );
      panel.add( headerLabel );
      // Row 1 holds the reference line, built as "REFE : " followed by InterestLoader.valueB.
      setGridConstraints( constraints, 0, 1, AppLoader.spanCols, 0, 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel refLabel;
      ( refLabel = new JLabel( refPrefix + " : " + InterestLoader.valueB, JLabel.LEFT ) ).setFont( AppLoader.refFont );
      refLabel.setForeground( AppLoader.refFg );
      refLabel.setBackground( AppLoader.refBg );
      layout.setConstraints( refLabel, constraints );
      panel.add( refLabel );
      setGridConstraints( constraints, 0, 3, AppLoader.spanCols, 0, 0 );
      constraints.ipadx = AppLoader.ipadxValue;
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel sectionLabel;
      ( sectionLabel = new JLabel( sectionText, JLabel.CENTER ) ).setFont( AppLoader.sectionFont );
      sectionLabel.setForeground( AppLoader.sectionFg );
      sectionLabel.setBackground( AppLoader.sectionBg );
      layout.setConstraints( sectionLabel, constraints );
      // ipadx is reset so the padding given to the section label does not carry over to later
      // components.
      constraints.ipadx = 0;
      setGridConstraints( constraints, 0, 5, AppLoader.spanCols, 0, 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.ipady = 0;
      JPanel infoPanel;
      ( infoPanel = new JPanel() ).setBackground( AppLoader.panelBg );
      JLabel infoLabel = new JLabel( infoText, JLabel.LEFT );
      JLabel firstGapLabel = new JLabel( " " );
      JLabel secondGapLabel = new JLabel( " " );
         LabelAligner.alignLabels( infoLabel, firstGapLabel, secondGapLabel );
      infoPanel.add( infoLabel );
      infoPanel.add( firstGapLabel );
      infoPanel.add( secondGapLabel );
      layout.setConstraints( infoPanel, constraints );
      panel.add( infoPanel );
      constraints.ipady = 0;
      // screenLabel sits in column 1 at row 7, one column right of column 0, where the entry icon
      // goes at row 12.
      setGridConstraints( constraints, 1, 7, 1, 0, 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
         this.screenLabel.setFont( AppLoader.entryFont );
      layout.setConstraints( this.screenLabel, constraints );
         this.screenLabel.setForeground( AppLoader.labelFg );
      panel.add( this.screenLabel );
      JLabel spacerLabel = new JLabel( "  " );
      // This spacer's weightx of 100 is the only non-zero horizontal weight in the layout. Extra
      // width therefore goes to the columns it spans instead of being left as margin around the
      // grid.
      setGridConstraints( constraints, 1, 11, AppLoader.spanCols - 1, 100, 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
         this.screenInfoLabel.setFont( AppLoader.entryFont );
      layout.setConstraints( spacerLabel, constraints );
      spacerLabel.setForeground( AppLoader.labelFg );
      panel.add( spacerLabel );
       JLabel sideSpacerLabel = new JLabel(" ");
      setGridConstraints( constraints, AppLoader.gridColumns - 1, 11, 2, 0, 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      sideSpacerLabel.setFont(AppLoader.entryFont);
      layout.setConstraints(sideSpacerLabel, constraints);
      sideSpacerLabel.setForeground(AppLoader.labelFg);
       // Entry rows start at 12, the entry icon's row. row then advances once per shown entry and
       // again after the button panel and the optional footer, so each later block lands below the
       // list.
       int row = 12;
       setGridConstraints( constraints, 0, 12, 1, 0, 0 );
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints( entryIconLabel, constraints );
      panel.add( entryIconLabel );
       // One label per entry, indexed like InterestLoader.entryNames; a negative entryTotal would
       // make this array creation throw.
       JLabel[] entryLabels = new JLabel[InterestLoader.entryTotal];
       firstUrl = "";
       secondUrl = "";
       int labelIndex = 0;
       int entryIndex = 0;
       // LinkExtractor's link fields are cleared before any entry passes through extractLink, so
       // whatever they hold after the loop comes from this frame's entries alone.
       LinkExtractor.firstLinkUrl = "";
       LinkExtractor.firstLinkText = "";
       LinkExtractor.secondLinkUrl = "";
       LinkExtractor.secondLinkText = "";
       // Runs once per entry and breaks when labelIndex reaches entryTotal; with entryTotal 0 the
       // body never runs. For example, with 3 entries it builds labels 0, 1 and 2 and breaks after
       // the third.
       while ( InterestLoader.entryTotal != 0 ) {
          entryLabels[labelIndex] = new JLabel( LinkExtractor.extractLink( InterestLoader.entryNames[entryIndex] ) );
          ++labelIndex;
          ++entryIndex;
          if( labelIndex == InterestLoader.entryTotal ) {
             break;
          }
       }

       // The URLs are read only after every entry has been extracted; an empty string leaves the
       // matching info button off the form below.
       firstUrl = LinkExtractor.firstLinkUrl;
       secondUrl = LinkExtractor.secondLinkUrl;
       entryIndex = 0;
       labelIndex = 0;

       // entries marked "X" get no row
       while ( InterestLoader.entryTotal != 0 ) {
          // With extras "", "X", "", the first and third labels go to rows 12 and 13, the second
          // gets no row, and row ends at 14. entryExtras must have at least entryTotal elements.
          if( !InterestLoader.entryExtras[entryIndex].equals( "X" ) ) {
             setGridConstraints( constraints, 1, row, AppLoader.spanCols - 1, 0, 0 );
             constraints.anchor = GridBagConstraints.NORTHWEST;
             entryLabels[labelIndex].setFont( AppLoader.entryFont );
             layout.setConstraints( entryLabels[labelIndex], constraints );
             panel.add( entryLabels[labelIndex] );
             ++row;
          }

          // Both indexes advance on every pass, skipped entries included, so label i always pairs
          // with extra i.
          ++entryIndex;
          ++labelIndex;
          if( labelIndex == InterestLoader.entryTotal ) {
             break;
          }
       }

       JPanel buttonPanel;
       ( buttonPanel = new JPanel() ).setBackground( AppLoader.panelBg );
       this.listButton.addActionListener( this );
       buttonPanel.add( this.listButton );
       // Each info button is wired and added only when its URL is non-empty; its tooltip joins
       // textUe and the link text with a space.
       if( firstUrl.length() > 0 ) {
          buttonPanel.add( new JLabel( "   " ) );
          this.leftInfoButton.setToolTipText( AppLoader.textUe + " " + LinkExtractor.firstLinkText );
          this.leftInfoButton.addActionListener( this );
          buttonPanel.add( this.leftInfoButton );
       }

       if( secondUrl.length() > 0 ) {
          JLabel gapLabel = new JLabel( "   " );
          buttonPanel.add( gapLabel );
          this.rightInfoButton.setToolTipText( AppLoader.textUe + " " + LinkExtractor.secondLinkText );
          this.rightInfoButton.addActionListener( this );
          buttonPanel.add( this.rightInfoButton );
       }

       // The button panel takes the row right after the last shown entry, so entries skipped as
       // "X" leave no gap.
       setGridConstraints( constraints, 1, row, AppLoader.spanCols - 1, 0, 0 );
       constraints.fill = GridBagConstraints.NONE;
       constraints.anchor = GridBagConstraints.NORTHWEST;
       layout.setConstraints( buttonPanel, constraints );
       panel.add( buttonPanel );
       ++row;
       JLabel bottomSpacer = new JLabel( " " );
       // The bottom spacer shares the button panel's following row, which the footer also uses
       // when shown.
       setGridConstraints( constraints, 0, row, AppLoader.spanCols, 0, 0 );
       constraints.fill = GridBagConstraints.NONE;
       constraints.anchor = GridBagConstraints.NORTHWEST;
       layout.setConstraints( bottomSpacer, constraints );
       panel.add( bottomSpacer );
       constraints.ipadx = 0;
       MainFrame13 frame = this;
       // Only a non-zero switchMode together with a switchValue of 0 recolours statusField with
       // warnFg; any other combination leaves it unchanged.
       if( AppLoader.switchMode != 0 ) {
          switch( AppLoader.switchValue ) {
             case 0:
                frame.statusField.setForeground( AppLoader.warnFg );
                break;
             default:
                break;
          }
       }

       if( AppLoader.showFooter ) {
          // The footer's weighty of row + 99 is the only vertical weight in the layout; for two
          // shown entries, row is 15 and the weight 114. Extra height goes to the footer row,
          // which keeps the toolbar row below it at the bottom.
          setGridConstraints( constraints, 0, row, AppLoader.spanCols, 0, row + 99 );
          constraints.fill = GridBagConstraints.NONE;
          constraints.anchor = GridBagConstraints.NORTHWEST;
          layout.setConstraints( footerLabel, constraints );
          panel.add( footerLabel );
          ++row;
       }

       constraints.ipady = 0;
       JPanel toolbarPanel;
       ( toolbarPanel = new JPanel() ).setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
       toolbarPanel.setBackground( AppLoader.panelBg );
       JToolBar toolBar;
       // ToolbarBuilder fills the new toolbar before it is placed in its own left-aligned panel.
       ToolbarBuilder.buildMainToolbar( toolBar = new JToolBar() );
       toolbarPanel.add( toolBar );
       setGridConstraints( constraints, 0, row, AppLoader.spanCols, 0, 0 );
       constraints.fill = GridBagConstraints.NONE;
       // The hint and the toolbar share one cell, with the hint at NORTHEAST and the toolbar
       // at SOUTHWEST.
       constraints.anchor = GridBagConstraints.NORTHEAST;
       layout.setConstraints( hintLabel, constraints );
       panel.add( hintLabel );
       setGridConstraints( constraints, 0, row, AppLoader.spanCols, 0, 0 );
       constraints.fill = GridBagConstraints.NONE;
       constraints.anchor = GridBagConstraints.SOUTHWEST;
       layout.setConstraints( toolbarPanel, constraints );
       panel.add( toolbarPanel );
       // The build is finished: from here item events count as edits, and the changed flag is
       // cleared so the new form starts unchanged.
       state = 99;
       AppLoader.changedFlag = 0;
      JScrollPane scrollPane;
      ( scrollPane = new JScrollPane( panel ) ).setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
      scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
      JPanel contentPanel;
      ( contentPanel = new JPanel() ).setLayout( new GridLayout( 1, 1, 0, 0 ) );
      contentPanel.add( scrollPane );
      this.setContentPane( contentPanel );
      // MainPanelBoundsListener stores this frame's size and position in AppLoader's shared saved
      // fields.
      this.addComponentListener( new MainPanelBoundsListener( this ) );
   }

   /**
    * Any insert, removal or attribute change in either field marks the form as changed, so the
    * next query advances progress before running.
    */
   @Override
   public final void insertUpdate( DocumentEvent event ) {
      AppLoader.changedFlag = 1;
   }

   @Override
   public final void removeUpdate( DocumentEvent event ) {
      AppLoader.changedFlag = 1;
   }

   @Override
   public final void changedUpdate( DocumentEvent event ) {
      AppLoader.changedFlag = 1;
   }

   /**
    * Item events count as edits only after construction has set state to 99.
    */
   @Override
   public final void itemStateChanged( ItemEvent event ) {
      if( state == 99 ) {
         AppLoader.changedFlag = 1;
      }
   }

   /**
    * Every button first publishes the field text to AppLoader, so those values are updated even
    * when the press triggers nothing else.
    */
   @Override
   public final void actionPerformed( ActionEvent event ) {
      Object source = event.getSource();
      String clientCode = AppLoader.clientCode;
      String productCode = AppLoader.sessionKeyB;
      String sessionMode = this.codeField.getText();
       // The code is cut to its first four characters, so "ABCDEF" becomes "ABCD"; shorter text is
       // kept as typed.
       if( sessionMode.length() > 4 ) {
            sessionMode = sessionMode.substring( 0, 4 );
         }

      AppLoader.sessionMode = sessionMode;
      String langCode = this.nameField.getText();
      AppLoader.langCode = langCode;
      String mode = "x";
      AppLoader.infoSuffix = " ";
      // A query after an edit first advances progress to progressStep and clears the flag. Both
      // branches then run the same transaction with the typed values and mode "x".
      if( source == this.queryButton ) {
         if( AppLoader.changedFlag == 1 ) {
            ProgressAdvancer.advanceTo( AppLoader.progressStep );
            AppLoader.changedFlag = 0;
            TransactionRouter.runTransaction( clientCode, productCode, sessionMode, langCode, mode );
         } else {
            TransactionRouter.runTransaction( clientCode, productCode, sessionMode, langCode, mode );
         }
      }

      // Send hands the values to FormDispatcher and returns. The sources are distinct buttons, so
      // at most one of these branches runs.
      if( source == this.sendButton ) {
         FormDispatcher.dispatch( clientCode, productCode, sessionMode, langCode, mode );
         return;
      }

      if( source == this.listButton ) {
         // The list button passes "list" in place of the typed session mode.
         TransactionRouter.runTransaction( clientCode, productCode, "list", langCode, mode );
      }

         // Each info button loads help for its own URL with "ALL" and reportCode, then opens a new
         // MainFrame10. Closing that window ends the application through AppExit.exit.
         if( source == this.leftInfoButton ) {
            HelpLoader.loadHelp( AppLoader.clientCode, "ALL", firstUrl, AppLoader.reportCode );
            MainFrame10 helpFrame;
            FrameBoundsSetter.setFrameBounds( helpFrame = new MainFrame10() );
            helpFrame.setIconImage( AppLoader.bannerImage );
            helpFrame.setVisible( true );
            helpFrame.addWindowListener( new ExitOnCloseListener4() );
         }

         if( source == this.rightInfoButton ) {
            HelpLoader.loadHelp( AppLoader.clientCode, "ALL", secondUrl, AppLoader.reportCode );
            MainFrame10 helpFrame;
            FrameBoundsSetter.setFrameBounds( helpFrame = new MainFrame10() );
            helpFrame.setIconImage( AppLoader.bannerImage );
            helpFrame.setVisible( true );
            helpFrame.addWindowListener( new ExitOnCloseAltListener() );
         }

   }

}
