/*
 * Builds a form window from static state in AppLoader and UnitLoader, so both must be filled
 * before construction: the field initializers read them first and the constructor reads the rest.
 * The constructor stacks header rows, up to eleven slot rows, a save panel and a toolbar into one
 * GridBagLayout panel, and each slot row is shown unless its slotTypes entry is "X". Edits to the
 * slot fields and combos set AppLoader.changed to 1, and the static layoutPhase keeps combo
 * selections made during construction from counting. Run, Stop and Submit clicks copy the form
 * back into AppLoader and UnitLoader, then pass it to TransactionRouter, FormDispatcher or
 * SubmitHandler.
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
 * Frame with the header rows, the slot form fields and the bottom toolbar,
 * laid out in a GridBagLayout inside a scroll pane.
 */
public
final
class MainWindow11
       extends
           JFrame
       implements
           ActionListener,
           ItemListener,
           DocumentListener
{
    // -------------------------------------------------------------------------
    // Instance fields
    // -------------------------------------------------------------------------

    // 0 while the frame is being built, 99 once the layout is complete
    private static
    int           layoutPhase;

    // Buttons
    private
    JButton       runButton        = new JButton(  AppLoader.runButtonText    );
    /**
     * Like runButton, stopButton is wired to this window's actionPerformed in the constructor,
     * which tells the two apart by comparing the event source with these field references.
     */
    private
    JButton       stopButton       = new JButton(  AppLoader.textSi   );
    private
    JButton       submitButton     = new JButton(  AppLoader.submitButtonText );
    /**
     * helpButton and infoButton get their own listeners only inside the constructor's
     * extraActionMode and retry branches, and they are never registered with this window's
     * actionPerformed.
     */
    private
    JButton       helpButton       = new JButton(  AppLoader.helpButtonIcon   );
    private
    JButton       infoButton       = new JButton(  AppLoader.infoButtonIcon   );
    /**
     * aboutButton is registered with this window's actionPerformed as well as with AboutListener,
     * so one click also stores the key and value fields into AppLoader.
     */
    private
    JButton       aboutButton      = new JButton(  AppLoader.aboutButtonText  );

    // Top-section text fields
    private
    JTextField    keyField         = new JTextField( AppLoader.employeeNumber,      AppLoader.keyFieldColumns );
    /**
     * The text starts from AppLoader.sessionMode. actionPerformed reads it back, may cut it to
     * four characters, and writes it to AppLoader.sessionMode, so the value passes through
     * AppLoader from one build of the window to the next.
     */
    private
    JTextField    valueField       = new JTextField( AppLoader.sessionMode,    AppLoader.valueFieldColumns );
    /**
     * Items come from StringTable19.table. The selection is set from UnitLoader.agilityStat
     * through LabelLookup, and on Submit it is read back through KeyParser into
     * UnitLoader.fieldOne.
     */
    private
    JComboBox     profileCombo     = new JComboBox<>( StringTable19.table );
    /**
     * Same pattern as profileCombo, using StringTable88.table, UnitLoader.wisdomStat and
     * UnitLoader.fieldTwo.
     */
    private
    JComboBox     modeCombo        = new JComboBox<>( StringTable88.table );

    // Left-side field labels (slotNames)
    private
    JLabel        firstLabel       = new JLabel( UnitLoader.slotNames[0],  SwingConstants.LEFT );
    /**
     * slotNames[i] labels the row governed by slotTypes[i], so slotNames needs at least eleven
     * entries or these initializers throw ArrayIndexOutOfBoundsException.
     */
    private
    JLabel        secondLabel      = new JLabel( UnitLoader.slotNames[1],  SwingConstants.LEFT );
    private
    JLabel        thirdLabel       = new JLabel( UnitLoader.slotNames[2],  SwingConstants.LEFT );
    private
    JLabel        fourthLabel      = new JLabel( UnitLoader.slotNames[3],  SwingConstants.LEFT );
    private
    JLabel        fifthLabel       = new JLabel( UnitLoader.slotNames[4],  SwingConstants.LEFT );
    private
    JLabel        sixthLabel       = new JLabel( UnitLoader.slotNames[5],  SwingConstants.LEFT );
    private
    JLabel        seventhLabel     = new JLabel( UnitLoader.slotNames[6],  SwingConstants.LEFT );
    private
    JLabel        eighthLabel      = new JLabel( UnitLoader.slotNames[7],  SwingConstants.LEFT );
    private
    JLabel        ninthLabel       = new JLabel( UnitLoader.slotNames[8],  SwingConstants.LEFT );
    private
    JLabel        tenthLabel       = new JLabel( UnitLoader.slotNames[9],  SwingConstants.LEFT );
    private
    JLabel        eleventhLabel    = new JLabel( UnitLoader.slotNames[10], SwingConstants.LEFT );
    /**
     * valueLabel fills the value column of slot 6 and shows totalStat as plain label text, so that
     * slot is displayed and not edited.
     */
    private
    JLabel        valueLabel       = new JLabel( UnitLoader.totalStat,     SwingConstants.LEFT );

    // Right-side value text fields
    private
    JTextField    firstValueField  = new JTextField( UnitLoader.strengthStat, UnitLoader.slotCounts[0] );
    /**
     * Each value field takes its column count from slotCounts at the index of the slot it fills:
     * slot 3 uses slotCounts[3], up to slot 10 using slotCounts[10]. slotCounts[1] and [2] are not
     * column counts; they size the two combos' prototype strings.
     */
    private
    JTextField    secondValueField = new JTextField( UnitLoader.baseStatA,    UnitLoader.slotCounts[3] );
    private
    JTextField    thirdValueField  = new JTextField( UnitLoader.baseStatB,    UnitLoader.slotCounts[4] );
    private
    JTextField    fourthValueField = new JTextField( UnitLoader.baseStatC,    UnitLoader.slotCounts[5] );
    /**
     * This field holds totalStat and is always read-only. Submit copies its text into
     * UnitLoader.fieldSix, and focusIndex 6 styles it.
     */
    private
    JTextField    fifthValueField  = new JTextField( UnitLoader.totalStat,    UnitLoader.slotCounts[6] );
    private
    JTextField    sixthValueField  = new JTextField( UnitLoader.bonusStatA,   UnitLoader.slotCounts[7] );
    private
    JTextField    seventhValueField= new JTextField( UnitLoader.bonusStatB,   UnitLoader.slotCounts[8] );
    private
    JTextField    eighthValueField = new JTextField( UnitLoader.bonusStatC,   UnitLoader.slotCounts[9] );
    private
    JTextField    ninthValueField  = new JTextField( UnitLoader.finalStatA,   UnitLoader.slotCounts[10] );

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    /** Set gridx/gridy/gridwidth/gridheight/weightx/weighty in one call. */
    private static
    void
    setCellBounds(
        GridBagConstraints  gbc,
        int                 gx,
        int                 gy,
        int                 gw,
        int                 wx,
        int                 wy )
    {
        // Sets only position, span and weights, with gridheight fixed at 1. fill, anchor, insets,
        // ipadx and ipady keep whatever the shared constraints object last held, which is why each
        // call site sets fill and anchor again. The int weights widen to the double fields, so 99
        // becomes 99.0.
        gbc.gridx      = gx;
        gbc.gridy      = gy;
        gbc.gridwidth  = gw;
        gbc.gridheight = 1;
        gbc.weightx    = wx;
        gbc.weighty    = wy;
    }

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public
    MainWindow11()
    {
        // The same UnitLoader.currentName also begins the footer banner text built further down.
        super( UnitLoader.currentName );

        new JLabel( UnitLoader.fieldZero, SwingConstants.LEFT );

        fifthValueField.setText( UnitLoader.totalStat );
        valueLabel.setText(      UnitLoader.totalStat );

        // Register change listeners for dirty-tracking
        firstValueField.getDocument().addDocumentListener(  this );
        // Only these nine fields are listened to, so edits to keyField and valueField never set
        // AppLoader.changed. The listeners are added after fifthValueField's setText above, so
        // that text fires no insertUpdate.
        secondValueField.getDocument().addDocumentListener( this );
        thirdValueField.getDocument().addDocumentListener(  this );
        fourthValueField.getDocument().addDocumentListener( this );
        fifthValueField.getDocument().addDocumentListener(  this );
        sixthValueField.getDocument().addDocumentListener(  this );
        seventhValueField.getDocument().addDocumentListener(this );
        eighthValueField.getDocument().addDocumentListener( this );
        ninthValueField.getDocument().addDocumentListener(  this );

        // setSelectedItem calls later in the constructor fire ItemEvents into itemStateChanged,
        // which ignores them while layoutPhase is 0.
        profileCombo.addItemListener( this );
        modeCombo.addItemListener(    this );

        // fifthValueField is always read-only in this view
        fifthValueField.setEditable( false );

        // Lock the fields when editing is not allowed
        if ( !AppLoader.editable )
        {
            // fifthValueField is already read-only, so when editing is not allowed this locks the
            // other eight as well.
            firstValueField.setEditable(   false );
            secondValueField.setEditable(  false );
            thirdValueField.setEditable(   false );
            fourthValueField.setEditable(  false );
            fifthValueField.setEditable(   false );
            sixthValueField.setEditable(   false );
            seventhValueField.setEditable( false );
            eighthValueField.setEditable(  false );
            ninthValueField.setEditable(   false );
        }

        // Combos have no text to lock, so they are disabled instead, which also blocks any change
        // of selection.
        if ( !AppLoader.editable )
        {
            profileCombo.setEnabled( false );
            modeCombo.setEnabled(    false );
        }

        // Misc labels used in layout
        JLabel   tmpLabel   = new JLabel( AppLoader.sideIcon     );
        // editFlag is the fixed text of the label shown only when AppLoader.showEditFlag is set.
        // statusMsg feeds the warning label and footerStr the banner.
        String   editFlag   = "HOLI"                              ;
        String   statusMsg  = AppLoader.warningMessage           ;
        // footerSuffix is read at construction time. actionPerformed sets it to a single space on
        // every click, so any window built after a click shows the name followed by a space.
        String   footerStr  = UnitLoader.currentName
                            + AppLoader.footerSuffix              ;
        // layoutPhase is static and shared by every instance. Building a second window sets it
        // back to 0, which stops combo change tracking in any window still open until the new one
        // finishes its layout.
        layoutPhase = 0;

        valueField.setText( AppLoader.sessionMode );

        // Layout container
        JPanel      mainPanel = new JPanel();
        // One constraints object is reused for every cell. GridBagLayout.setConstraints stores a
        // copy, so later edits to gbc do not move components already placed, but each component
        // must get its setConstraints call before gbc is changed for the next one.
        GridBagConstraints   gbc = new GridBagConstraints();
        GridBagLayout   gridBag  = new GridBagLayout();
        mainPanel.setLayout(     gridBag );
        mainPanel.setBackground( AppLoader.panelBackground );

        ComponentStyler.styleButtonAlt(
            aboutButton, helpButton, infoButton
        );

        // footerIconLabel is placed only when AppLoader.showFooterIcon is set.
        JLabel   footerIconLabel = new JLabel( AppLoader.fillerIcon );
        new JLabel( AppLoader.fillerIcon );
        JLabel   divider1      = new JLabel( AppLoader.dividerIcon1 );
        JLabel   divider2      = new JLabel( AppLoader.dividerIcon2 );
        JLabel   divider3      = new JLabel( AppLoader.dividerIcon3 );
        JLabel   divider4      = new JLabel( AppLoader.dividerIcon4 );

        JLabel   keyHint       = new JLabel( AppLoader.textRa, SwingConstants.LEFT );
        JLabel   valueHint     = new JLabel( AppLoader.textRb, SwingConstants.LEFT );
        JLabel   statusLabel   = new JLabel( AppLoader.statusText, SwingConstants.CENTER );

        keyField.setFont(       AppLoader.keyFieldFont );
        keyField.setForeground( AppLoader.keyForeground );
        // A read-only key field keeps the default background; only an editable one gets
        // keyBackground.
        if ( AppLoader.keyReadOnly )
        {
            keyField.setEditable( false );
        }
        else
        {
            keyField.setBackground( AppLoader.keyBackground );
        }

        statusLabel.setFont(        AppLoader.statusFont          );
        statusLabel.setForeground(  AppLoader.statusForeground    );
        statusLabel.setBackground(  AppLoader.statusBackground    );

        valueField.setFont(       AppLoader.valueFieldFont     );
        valueField.setForeground( AppLoader.valueForeground   );
        valueField.setBackground( AppLoader.valueBackground   );

        keyHint.setFont(       AppLoader.keyHintFont       );
        keyHint.setForeground( AppLoader.keyHintForeground );
        keyHint.setBackground( AppLoader.keyHintBackground );

        valueHint.setFont(       AppLoader.valueHintFont         );
        valueHint.setForeground( AppLoader.valueHintForeground   );
        valueHint.setBackground( AppLoader.valueHintBackground   );

        runButton.setFont(        AppLoader.runButtonFont   );
        runButton.setForeground(  AppLoader.runForeground   );
        runButton.setBackground(  AppLoader.runBackground   );

        stopButton.setFont(        AppLoader.stopButtonFont    );
        stopButton.setForeground(  AppLoader.stopForeground    );
        stopButton.setBackground(  AppLoader.stopBackground    );

        // Both buttons get the same left and right margins from AppLoader and no vertical margin.
        runButton.setMargin( new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) );
        stopButton.setMargin(new Insets( 0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight ) );

        runButton.addActionListener(  this );
        stopButton.addActionListener( this );

        submitButton.setFont(       AppLoader.submitButtonFont );
        submitButton.setForeground( AppLoader.submitForeground );
        submitButton.setBackground( AppLoader.submitBackground );

        new JLabel( AppLoader.fillerIcon );
        JLabel   spacer1    = new JLabel( AppLoader.spacerIcon );
        JLabel   spacer2    = new JLabel( AppLoader.spacerIcon );
        JLabel   blankLabel = new JLabel( " "               );
        new JLabel( AppLoader.placeholderText );
        JLabel   toolbarLbl = new JLabel( AppLoader.toolbarLabelText );
        // Left-aligned FlowLayout with zero gaps keeps the key field, dividers, hint and run
        // button packed together in that order.
        JPanel              inputRow    = new JPanel();
        inputRow.setLayout( new FlowLayout(FlowLayout.LEFT, 0, 0 ) );
        inputRow.setBackground( AppLoader.inputRowBackground );
        keyField.setMargin( new java.awt.Insets(0, 0, 0, 0) );
        inputRow.add(keyField);
        inputRow.add(divider1);
        inputRow.add(keyHint );
        inputRow.add(divider2);
        inputRow.add(runButton);
        // First cell at (0,0), spanning four columns. The zero insets set here stay in force for
        // every later cell, because nothing changes insets again.
        setCellBounds( gbc, 0, 0, 4, 0, 0 );
        gbc.insets = new Insets( 0, 0, 0, 0 );
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints( inputRow, gbc );
        mainPanel.add(  inputRow   );

        JPanel              valueRow    = new JPanel();
        valueRow.setLayout( new FlowLayout(FlowLayout.LEFT, 0, 0 ) );
        valueRow.setBackground( AppLoader.valueRowBackground );
        valueRow.add(  valueHint   );
        valueRow.add(  divider3    );
        valueField.setMargin( new java.awt.Insets(0, 0, 0, 0) );
        valueRow.add(  valueField  );
        valueRow.add(  divider4    );
        valueRow.add(  stopButton  );
        // valueRow also sits at (0,0), but it spans fullGridWidth with a NORTHEAST anchor.
        // GridBagLayout allows cells to overlap, so this row lands at the right end of the top row
        // while the input row sits at the left.
        setCellBounds( gbc, 0, 0, AppLoader.fullGridWidth,     0, 0 );
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gridBag.setConstraints( valueRow, gbc );
        mainPanel.add(  valueRow  );

        // Status line
        setCellBounds( gbc, 0, 0, AppLoader.fullGridWidth,     0, 0 );
        // The status label also uses (0,0), centred, so the top row holds three overlaid
        // components told apart only by their anchors.
        gbc.fill   = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(  statusLabel,   gbc );
        mainPanel.add(           statusLabel        );

        if ( AppLoader.showEditFlag )
        {
            // The optional edit-flag label takes row 1. Row 2 is never used, and empty
            // GridBagLayout rows take no height.
            setCellBounds( gbc, 0, 1, AppLoader.fullGridWidth, 0, 0 );
            gbc.fill   = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            JLabel   editLabel  = new JLabel( editFlag, SwingConstants.LEFT );
            editLabel.setFont(        AppLoader.editFlagFont        );
            editLabel.setForeground(  AppLoader.editFlagForeground  );
            editLabel.setBackground(  AppLoader.editFlagBackground  );
            gridBag.setConstraints( editLabel,   gbc );
            mainPanel.add(          editLabel        );
        }

        // Warning label
        setCellBounds( gbc, 0, 3, AppLoader.fullGridWidth, 0, 0 );
        // ipadx adds warningPadding pixels to the warning label's width. It is set back to 0 right
        // after, so the padding does not carry over to the banner.
        gbc.ipadx  = AppLoader.warningPadding;
        gbc.fill   = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel   majorWarning  = new JLabel( statusMsg, SwingConstants.CENTER );
        majorWarning.setFont(        AppLoader.warningFont        );
        majorWarning.setForeground(  AppLoader.warningForeground  );
        majorWarning.setBackground(  AppLoader.warningBackground  );
        gridBag.setConstraints( majorWarning,   gbc );
        mainPanel.add(          majorWarning        );

        gbc.ipadx  = 0;
        // The banner panel takes row 5, where its three labels are aligned by LabelAligner before
        // they are added.
        setCellBounds( gbc, 0, 5, AppLoader.fullGridWidth, 0, 0 );
        gbc.fill   = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.ipady  = 0;
        JPanel   bannerPanel = new JPanel();
        bannerPanel.setBackground( AppLoader.panelBackground );
        JLabel   footerLabel = new JLabel( footerStr, SwingConstants.LEFT );
        JLabel   fl1         = new JLabel( " " );
        JLabel   fl2         = new JLabel( " " );
        LabelAligner.alignLabels( footerLabel, fl1, fl2 );
        bannerPanel.add( footerLabel );
        bannerPanel.add( fl1 );
        bannerPanel.add( fl2 );
        gridBag.setConstraints( bannerPanel,  gbc );
        mainPanel.add(          bannerPanel         );
        gbc.ipady = 0;

        // When extraActionMode is nonzero, the About/Help panel shares row 5 with the banner,
        // anchored SOUTHEAST so it sits at the lower right of that row.
        if ( AppLoader.extraActionMode != 0 )
        {
            setCellBounds( gbc, 0, 5, AppLoader.fullGridWidth, 0, 0 );
            gbc.fill   = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTHEAST;

            JPanel   tmpBtnPanel = new JPanel();
            tmpBtnPanel.setLayout( new FlowLayout() );
            tmpBtnPanel.setBackground( AppLoader.panelBackground );

            aboutButton.setToolTipText( AppLoader.aboutToolTip );
            aboutButton.setFont(       AppLoader.aboutButtonFont );
            aboutButton.setForeground( AppLoader.aboutForeground );
            aboutButton.setBackground( AppLoader.aboutBackground );
            aboutButton.addActionListener(  this               );
            // Two listeners: this window's actionPerformed, which runs its shared preamble even
            // though no branch matches aboutButton, and AboutListener, which shows the dialog.
            aboutButton.addActionListener( new  AboutListener()       );

            helpButton.setToolTipText( AppLoader.helpToolTip );
            // ForceRunListener sets AppLoader.firstRun and reruns TransactionRouter with
            // AppLoader's stored clientCode, sessionKeyB, sessionMode and playerText, not with
            // what this form currently shows.
            helpButton.addActionListener( new ForceRunListener() );

            tmpBtnPanel.add( aboutButton );
            tmpBtnPanel.add( helpButton  );
            gridBag.setConstraints( tmpBtnPanel,   gbc );
            mainPanel.add(          tmpBtnPanel        );
        }

        // The info button appears only at readyStep, only when the About/Help panel is absent, and
        // only while retryCount is below maxRetries. Each build that shows it adds one to
        // retryCount, so with maxRetries 3 the first three such builds show it and the fourth does
        // not.
        if ( AppLoader.currentStep == AppLoader.readyStep
             && AppLoader.extraActionMode == 0
             && AppLoader.retryCount < AppLoader.maxRetries )
        {
            AppLoader.retryCount++;
            setCellBounds( gbc, 0, 5, AppLoader.fullGridWidth, 0, 0 );
            gbc.fill   = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTHEAST;

            JPanel   tmpBtnPanel2 = new JPanel();
            infoButton.setToolTipText( AppLoader.infoToolTip );
            infoButton.addActionListener( new ResetActionListener5() );
            tmpBtnPanel2.add( infoButton );
            gridBag.setConstraints( tmpBtnPanel2,  gbc );
            mainPanel.add(          tmpBtnPanel2        );
        }

        setCellBounds( gbc, 0, 6, AppLoader.fullGridWidth, 0, 0 );
        gbc.fill   = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints( blankLabel,   gbc );

        // tmpLabel holds column 0 beside the first slot row. Slot labels use column 2, spacers
        // column 3 and values column 4.
        setCellBounds( gbc, 0, 7, 1, 0, 0 );
        gbc.fill   = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints( tmpLabel,   gbc );
        mainPanel.add(          tmpLabel        );

        // ipadx 3 widens every slot component until it is set back to 0 after the last slot row.
        gbc.ipadx = 3;
        gbc.ipady = 0;

        // Row: agility stat type selector
        String   profileDescription = LabelLookup.describeKey(
            UnitLoader.agilityStat, AppLoader.table011a
        );
        // If the looked-up text is not one of the items, a non-editable JComboBox keeps its
        // current selection, which is its first item after construction from an array.
        profileCombo.setSelectedItem( profileDescription );
        if ( UnitLoader.slotCounts[1] != 0 )
        {
            String   profilePrototype = AppLoader.blankPadding;
            // The prototype is the first slotCounts[1] characters of blankPadding, which sizes the
            // combo to that many characters. For example, 12 gives a 12-character prototype.
            // blankPadding must be at least that long or substring throws. A count of 0 skips
            // this, and the combo sizes to its widest item.
            profilePrototype = profilePrototype.substring( 0, UnitLoader.slotCounts[1] );
            profileCombo.setPrototypeDisplayValue( profilePrototype );
        }

        // Row: wisdom stat mode selector
        String   modeDescription = LabelLookup.describeKey(
            UnitLoader.wisdomStat, AppLoader.table047
        );
        // Same lookup and sizing as the profile combo, using slotCounts[2].
        modeCombo.setSelectedItem( modeDescription );
        if ( UnitLoader.slotCounts[2] != 0 )
        {
            String   modePrototype = AppLoader.blankPadding;
            modePrototype = modePrototype.substring( 0, UnitLoader.slotCounts[2] );
            modeCombo.setPrototypeDisplayValue( modePrototype );
        }

        // Mode styling is applied even when slot 2 is hidden, while profileCombo is styled only
        // inside its slot block.
        modeCombo.setForeground( AppLoader.modeForeground );
        modeCombo.setBackground( AppLoader.modeBackground );
        modeCombo.setFont(       AppLoader.modeFont );

        // "H" makes the first field read-only even when editing is allowed.
        if ( UnitLoader.slotTypes[0].equals("H") )
        { firstValueField.setEditable( false ); }

        // Every slot i follows one pattern: label in column 2 and component in column 4, at row 7
        // plus i, so slot 10 lands on row 17. All eleven slotTypes entries must be non-null, since
        // equals is called on each. The first two slots give their value cell weightx 1, so column
        // 4 takes the spare width.
        if ( !UnitLoader.slotTypes[0].equals("X") )
        {
            setCellBounds( gbc, 2, 7, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            firstLabel.setFont(      AppLoader.firstLabelFont          );
            firstLabel.setForeground(  AppLoader.firstLabelForeground  );
            gridBag.setConstraints( firstLabel,   gbc );
            mainPanel.add(          firstLabel        );
            setCellBounds( gbc, 3, 7, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints( spacer1, gbc );
            mainPanel.add(          spacer1        );
            setCellBounds( gbc, 4, 7, 1, 1, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            firstValueField.setFont(       AppLoader.firstFieldFont           );
            firstValueField.setForeground( AppLoader.firstFieldForeground      );
            firstValueField.setBackground( AppLoader.firstFieldBackground      );
            gridBag.setConstraints( firstValueField, gbc );
            mainPanel.add(          firstValueField        );
        }

        // Slot 1 shows profileCombo, and its weightx of 1 also lets column 4 take spare width when
        // slot 0 is hidden.
        if ( !UnitLoader.slotTypes[1].equals("X") )
        {
            setCellBounds( gbc, 2, 8, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            secondLabel.setFont(      AppLoader.secondLabelFont          );
            secondLabel.setForeground( AppLoader.secondLabelForeground       );
            gridBag.setConstraints( secondLabel,   gbc );
            mainPanel.add(          secondLabel        );
            setCellBounds( gbc, 4, 8, 1, 1, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            profileCombo.setFont(       AppLoader.profileFont         );
            profileCombo.setForeground( AppLoader.profileForeground   );
            profileCombo.setBackground( AppLoader.profileBackground   );
            gridBag.setConstraints( profileCombo,  gbc );
            mainPanel.add(          profileCombo       );
        }

        // Only slots 0 and 2 place a spacer in column 3; the other slots leave that column empty
        // on their rows.
        if ( !UnitLoader.slotTypes[2].equals("X") )
        {
            setCellBounds( gbc, 2, 9, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            thirdLabel.setFont(      AppLoader.labelFont           );
            thirdLabel.setForeground( AppLoader.labelForeground     );
            gridBag.setConstraints( thirdLabel,   gbc );
            mainPanel.add(          thirdLabel        );
            setCellBounds( gbc, 3, 9, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints( spacer2,  gbc);
            mainPanel.add(          spacer2       );
            setCellBounds( gbc, 4, 9, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints( modeCombo,  gbc );
            mainPanel.add(          modeCombo       );
        }

        // Slots 3 to 10 share labelFont and fieldFont, unlike the first two slots, which have
        // their own styling.
        if ( !UnitLoader.slotTypes[3].equals("X") )
        {
            setCellBounds( gbc, 2, 10, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            fourthLabel.setFont(      AppLoader.labelFont     );
            fourthLabel.setForeground( AppLoader.labelForeground );
            gridBag.setConstraints( fourthLabel,   gbc );
            mainPanel.add(          fourthLabel        );
            setCellBounds( gbc, 4, 10, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            secondValueField.setFont(       AppLoader.fieldFont  );
            secondValueField.setForeground( AppLoader.fieldForeground);
            secondValueField.setBackground( AppLoader.fieldBackground);
            gridBag.setConstraints( secondValueField,   gbc );
            mainPanel.add(          secondValueField        );
        }
        if ( !UnitLoader.slotTypes[4].equals("X") )
        {
            setCellBounds( gbc, 2, 11, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            fifthLabel.setFont(      AppLoader.labelFont      );
            fifthLabel.setForeground( AppLoader.labelForeground);
            gridBag.setConstraints( fifthLabel,   gbc );
            mainPanel.add(          fifthLabel        );
            setCellBounds( gbc, 4, 11, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            thirdValueField.setFont(      AppLoader.fieldFont    );
            thirdValueField.setForeground( AppLoader.fieldForeground);
            thirdValueField.setBackground( AppLoader.fieldBackground);
            gridBag.setConstraints( thirdValueField,   gbc );
            mainPanel.add(          thirdValueField        );
        }
        if ( !UnitLoader.slotTypes[5].equals("X") )
        {
            setCellBounds( gbc, 2, 12, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            sixthLabel.setFont(      AppLoader.labelFont   );
            sixthLabel.setForeground( AppLoader.labelForeground);
            gridBag.setConstraints( sixthLabel,   gbc );
            mainPanel.add(          sixthLabel        );
            setCellBounds( gbc, 4, 12, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            fourthValueField.setFont(      AppLoader.fieldFont   );
            fourthValueField.setForeground( AppLoader.fieldForeground);
            fourthValueField.setBackground( AppLoader.fieldBackground);
            gridBag.setConstraints( fourthValueField,   gbc );
            mainPanel.add(          fourthValueField        );
        }
        // Slot 6 places valueLabel instead of a text field.
        if ( !UnitLoader.slotTypes[6].equals("X") )
        {
            setCellBounds( gbc, 2, 13, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            seventhLabel.setFont(      AppLoader.labelFont    );
            seventhLabel.setForeground( AppLoader.labelForeground);
            gridBag.setConstraints( seventhLabel,   gbc );
            mainPanel.add(          seventhLabel        );
            setCellBounds( gbc, 4, 13, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            valueLabel.setFont(      AppLoader.fieldFont   );
            valueLabel.setForeground( AppLoader.fieldForeground);
            valueLabel.setBackground( AppLoader.fieldBackground);
            gridBag.setConstraints( valueLabel,   gbc );
            mainPanel.add(          valueLabel        );
        }
        if ( !UnitLoader.slotTypes[7].equals("X") )
        {
            setCellBounds( gbc, 2, 14, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            eighthLabel.setFont(      AppLoader.labelFont   );
            eighthLabel.setForeground( AppLoader.labelForeground);
            gridBag.setConstraints( eighthLabel,   gbc );
            mainPanel.add(          eighthLabel        );
            setCellBounds( gbc, 4, 14, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            sixthValueField.setFont(      AppLoader.fieldFont    );
            sixthValueField.setForeground( AppLoader.fieldForeground);
            sixthValueField.setBackground( AppLoader.fieldBackground);
            gridBag.setConstraints( sixthValueField,   gbc );
            mainPanel.add(          sixthValueField        );
        }
        if ( !UnitLoader.slotTypes[8].equals("X") )
        {
            setCellBounds( gbc, 2, 15, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            ninthLabel.setFont(      AppLoader.labelFont    );
            ninthLabel.setForeground( AppLoader.labelForeground);
            gridBag.setConstraints( ninthLabel,   gbc );
            mainPanel.add(          ninthLabel        );
            setCellBounds( gbc, 4, 15, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            seventhValueField.setFont(      AppLoader.fieldFont    );
            seventhValueField.setForeground( AppLoader.fieldForeground);
            seventhValueField.setBackground( AppLoader.fieldBackground);
            gridBag.setConstraints( seventhValueField,   gbc );
            mainPanel.add(          seventhValueField        );
        }
        if ( !UnitLoader.slotTypes[9].equals("X") )
        {
            setCellBounds( gbc, 2, 16, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            tenthLabel.setFont(      AppLoader.labelFont   );
            tenthLabel.setForeground( AppLoader.labelForeground);
            gridBag.setConstraints( tenthLabel,   gbc );
            mainPanel.add(          tenthLabel        );
            setCellBounds( gbc, 4, 16, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            eighthValueField.setFont(      AppLoader.fieldFont    );
            eighthValueField.setForeground( AppLoader.fieldForeground);
            eighthValueField.setBackground( AppLoader.fieldBackground);
            gridBag.setConstraints( eighthValueField,   gbc );
            mainPanel.add(          eighthValueField        );
        }
        if ( !UnitLoader.slotTypes[10].equals("X") )
        {
            setCellBounds( gbc, 2, 17, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            eleventhLabel.setFont(      AppLoader.labelFont    );
            eleventhLabel.setForeground( AppLoader.labelForeground);
            gridBag.setConstraints( eleventhLabel,   gbc );
            mainPanel.add(          eleventhLabel        );
            setCellBounds( gbc, 4, 17, 1, 0, 0 );
            gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.NORTHWEST;
            ninthValueField.setFont(      AppLoader.fieldFont   );
            ninthValueField.setForeground( AppLoader.fieldForeground);
            ninthValueField.setBackground( AppLoader.fieldBackground);
            gridBag.setConstraints( ninthValueField,   gbc );
            mainPanel.add(          ninthValueField        );
        }

        // This ipadx reset ends the slot-row padding before the footer, save panel and toolbar are
        // placed.
        gbc.ipadx = 0;
        if ( AppLoader.showFooterIcon )
        {
            // Row 80 has weighty 99, so spare vertical space goes to it and the save panel and
            // toolbar on rows 90 and 92 sit below that gap. The empty rows in between take no
            // height.
            setCellBounds( gbc, 0, 80, AppLoader.fullGridWidth, 0, 99 );
            gbc.fill   = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints( footerIconLabel, gbc);
            mainPanel.add(          footerIconLabel       );
        }

        //  Apply the styler to the slot selected by focusIndex
        if ( AppLoader.extraActionMode != 0 )
        {
            // focusIndex uses slot order, so 1 and 2 are the combos and 6 is fifthValueField.
            // Values outside 0 to 10 style nothing, and the style is applied whether or not that
            // slot is shown.
            switch ( AppLoader.focusIndex )
            {
            case  0: FieldStyler.applyStyle(   firstValueField   ); break;
            case  1: FieldStyler.applyStyle(       profileCombo  ); break;
            case  2: FieldStyler.applyStyle(      modeCombo     );        break;
            case  3: FieldStyler.applyStyle( secondValueField ); break;
            case  4: FieldStyler.applyStyle( thirdValueField  ); break;
            case  5: FieldStyler.applyStyle( fourthValueField); break;
            case  6: FieldStyler.applyStyle( fifthValueField); break;
            case  7: FieldStyler.applyStyle( sixthValueField); break;
            case  8: FieldStyler.applyStyle(seventhValueField); break;
            case  9: FieldStyler.applyStyle( eighthValueField); break;
            case 10: FieldStyler.applyStyle( ninthValueField  ); break;
            }
        }

        //  Save/Submit button panel
        JPanel      savePanel = new JPanel();
        savePanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
        savePanel.setBackground( AppLoader.panelBackground );
        // Submit gets its listener only here, so it is shown and active only when editing is
        // allowed, no error is shown and there is no lockout.
        if ( AppLoader.editable
             && !AppLoader.errorShown
             && !AppLoader.lockedOut )
        {
            submitButton.addActionListener( this);
            savePanel.add( submitButton );
        }

        //  Show error message, if one exists
        if ( AppLoader.errorShown )
        {
            // The error name comes from ErrorNameLookup for AppLoader.errorCode. Because
            // errorShown also hides Submit, the panel shows either the button or the error, never
            // both.
            JLabel   errorLabel = new JLabel( ErrorNameLookup.lookupErrorName(
                AppLoader.errorCode), SwingConstants.LEFT
            );
            errorLabel.setFont(       AppLoader.errorFont         );
            errorLabel.setForeground( AppLoader.errorForeground   );
            savePanel.add(            errorLabel                   );
        }

        //  Add a blank label, in case nothing else is added
        savePanel.add( new JLabel(" ", SwingConstants.LEFT) );

        //  Add savePanel to the GridBag layout
        setCellBounds(  gbc, 0, 90, AppLoader.fullGridWidth, 0, 0 );
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints( savePanel,    gbc );
        mainPanel.add(          savePanel          );

        //  Bottom toolbar
        gbc.ipady = 0;
        JPanel   bottomToolbarPanel = new JPanel();
        bottomToolbarPanel.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
        bottomToolbarPanel.setBackground( AppLoader.panelBackground );
        JToolBar   bottomToolbar = new JToolBar();
        // ToolbarBuilder fills the toolbar before it is wrapped in a left-aligned, gap-free panel.
        ToolbarBuilder.buildMainToolbar( bottomToolbar );
        bottomToolbarPanel.add( bottomToolbar );
        //  Add the toolbar label and bottomToolbarPanel to the GridBag layout
        setCellBounds( gbc, 0, 92, AppLoader.fullGridWidth, 0, 0 );
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        // The toolbar label and the toolbar panel share row 92, separated by their NORTHEAST and
        // SOUTHWEST anchors.
        gridBag.setConstraints( toolbarLbl,   gbc );
        mainPanel.add(          toolbarLbl        );
        setCellBounds( gbc, 0, 92, AppLoader.fullGridWidth, 0, 0 );
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gridBag.setConstraints( bottomToolbarPanel,  gbc );
        mainPanel.add(          bottomToolbarPanel         );

        // Mark layout phase complete so ItemListener can track dirty state
        layoutPhase = 99;
        // Cleared after every listened field and combo has been filled, so a newly built window
        // starts unchanged even if construction fired change events.
        AppLoader.changed = 0;

        // Wrap main panel in a scroll pane and add to the frame
        // so the content can be scrolled when it is taller than the window
        JScrollPane scrollPane = new JScrollPane( mainPanel );
        scrollPane.setVerticalScrollBarPolicy(   JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED   );
        scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
        JPanel   wrapper = new JPanel();
        // A 1x1 GridLayout makes the scroll pane fill the whole content pane.
        wrapper.setLayout( new GridLayout( 1, 1, 0, 0 ) );
        wrapper.add( scrollPane );
        setContentPane( wrapper );

        // ThirdFrameBoundsListener receives this frame and is told of its move, resize, show and
        // hide events.
        addComponentListener( new ThirdFrameBoundsListener( this ) );
    }

    // -------------------------------------------------------------------------
    // DocumentListener -- mark data as changed on any text edit
    // -------------------------------------------------------------------------

    @Override
    public final
    void
    insertUpdate(
        DocumentEvent   e )
    {
        // There is no layoutPhase check here, so a programmatic setText on a listened field after
        // construction also counts as an edit.
        AppLoader.changed = 1;
    }

    @Override
    public final
    void
    removeUpdate(
        DocumentEvent   e )
    {
        // JTextField.setText on a field that already has text fires a removal and then an
        // insertion, and each of them sets the flag.
        AppLoader.changed = 1;
    }

    @Override
    public final
    void
    changedUpdate(
        DocumentEvent   e )
    {
        // Attribute changes on a listened document also count as edits.
        AppLoader.changed = 1;
    }

    // -------------------------------------------------------------------------
    // ItemListener -- mark data as changed on combo selection change
    // -------------------------------------------------------------------------

    @Override
    public final
    void
    itemStateChanged(
        ItemEvent   e )
    {
        // One selection change delivers a DESELECTED and then a SELECTED event, and both just set
        // the flag to 1.
        if ( layoutPhase == 99 )
        {
            AppLoader.changed = 1;
        }
    }

    // -------------------------------------------------------------------------
    // ActionListener -- handle Submit, Run, and Stop button clicks
    // -------------------------------------------------------------------------

    @Override
    public final
    void
    actionPerformed(
        ActionEvent   e )
    {
        // The preamble runs for every source, including aboutButton, so each click rewrites
        // sessionMode, keyValue and footerSuffix before any branch is chosen.
        Object   src        = e.getSource();
        String   clientCode = AppLoader.clientCode;
        // This path passes AppLoader.transactionCode, while ForceRunListener passes
        // AppLoader.sessionKeyB.
        String   sessionKey = AppLoader.transactionCode;
        String   code       = valueField.getText();
        // A code longer than four characters whose first character differs from codePrefix is cut
        // to four. For example, with codePrefix "Z", "ABCDEF" becomes "ABCD", while "ZABCDE" and
        // "ABC" stay as they are.
        if ( code.length() > 4 && !code.substring(0, 1).equals(AppLoader.codePrefix) )
        { code = code.substring(0, 4); }
        CodeValidator.validate( code );
        // Stored before branching, so the help button's later rerun through ForceRunListener uses
        // this code.
        AppLoader.sessionMode = code;
        AppLoader.keyValue = keyField.getText();
        String   keyText  = AppLoader.keyValue ;
        String   flag     = "x"                ;
        // The single space set here becomes the footer suffix of the next window built.
        AppLoader.footerSuffix = " "      ;

        //-----------------------------------------------------------------------
        if ( src == submitButton )
        {
            //  Copy the form values into UnitLoader before dispatching.
            UnitLoader.fieldZero    =                     firstValueField.getText ()  ;
            // The combos' selected items are cast to String and turned into keys by KeyParser, the
            // reverse of the LabelLookup used to select them.
            UnitLoader.fieldOne    = KeyParser.parseKey((String)profileCombo .getSelectedItem());
            UnitLoader.fieldTwo    = KeyParser.parseKey((String)   modeCombo .getSelectedItem());
            UnitLoader.fieldThree  =                    secondValueField.getText ()  ;
            UnitLoader.fieldFour  =                    thirdValueField .getText ()  ;
            UnitLoader.fieldFive =                    fourthValueField.getText ()  ;
            UnitLoader.fieldSix =                    fifthValueField .getText ()  ;
            UnitLoader.fieldSeven   =                     sixthValueField .getText ()  ;
            UnitLoader.fieldEight  =                     seventhValueField   .getText ()  ;
            UnitLoader.fieldNine   =                     eighthValueField.getText ()  ;
            UnitLoader.fieldTen    =                     ninthValueField .getText ()  ;

            //  Dispatch the data update: only an edited form is written (the edited flag is the write flag)
            AppLoader.modeFlag = AppLoader.changed ;
            // SubmitHandler gets the same five arguments as the Run and Stop paths, after the form
            // values have been copied into UnitLoader.
            SubmitHandler.dispatchTransaction( clientCode, sessionKey, code, keyText, flag );
        }

        //=======================================================================
        else if ( src == runButton )
        {
            //  Advance the step first when the data has changed
            if ( AppLoader.changed == 1 )
            {
                // The step is advanced before the transaction runs, and changed is cleared, so a
                // second Run without new edits goes straight to the transaction.
                ProgressAdvancer.advanceTo( AppLoader.readyStep );
                AppLoader.changed = 0   ;
                TransactionRouter.runTransaction( clientCode, sessionKey, code, keyText, flag );
            }
            else
            {
                // With no edits, the step is left as it is.
                TransactionRouter.runTransaction( clientCode, sessionKey, code, keyText, flag );
            }
        }

        //=======================================================================
        else if ( src == stopButton )
        {
            // Stop passes the same preamble values to FormDispatcher and does not touch
            // AppLoader.changed.
            FormDispatcher.dispatch( clientCode, sessionKey, code, keyText, flag );
        }
    }
}
