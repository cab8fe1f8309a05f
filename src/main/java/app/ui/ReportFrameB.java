/*
 * Builds the same scrollable report list as ReportFrameA, but from PageReplyBParser, sized by
 * maxReportsB, and resolving paths against the repB directories. It has no row 0: the employee and
 * screen fields are created from AppLoader values but not added to the panel, yet actionPerformed
 * still copies their text back into AppLoader. For item j, itemNames[4+2j] labels the row,
 * itemNames[5+2j] names the report, and itemValues[4+2j] hides the row when it equals X and is
 * otherwise passed to DocumentOpener. The help button opens MessageDialogListener.
 */
package app.ui;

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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class ReportFrameB extends JFrame
 implements ActionListener, ItemListener, DocumentListener
{

  // Private instance variables

  private static String[] reportNames
    = new String[AppLoader.maxReportsB];

  /**
   * Set to 0 while the constructor runs and to 99 afterwards, so itemStateChanged marks changes
   * only once the frame is built. It is static, shared by all instances of this class.
   */
  private static int      itemState;


  /**
   * Placed and wired only when AppLoader.helpEnabledFlag is nonzero.
   */
  private JButton         helpButton;


  /**
   * Static like reportNames, sized by maxReportsB and refilled by each constructor up to
   * PageReplyBParser.itemCount, so itemCount must not exceed maxReportsB. actionPerformed matches
   * the pressed report by reference against this array.
   */
  private static JButton[] reportButtons
    = new JButton[AppLoader.maxReportsB];


  /**
   * These fields are not shown in this frame, so the text actionPerformed copies back is the
   * AppLoader value they were created with.
   */
  private JTextField      employeeField;
  private JTextField      screenField;

  private JLabel          statusLabelA;
  private JLabel          statusLabelB;


  /**
   * Sets only position, span and weight; fill and anchor carry over from the previous placement.
   * Reusing one constraints object works because GridBagLayout.setConstraints stores a copy.
   */
  private static void
  setGridPosition(GridBagConstraints  g,
                  int                 gridx,
                  int                 gridy,
                  int                 gridwidth,
                  int                 gridheight,
                  int                 weightx,
                  int                 weighty)
  {
    g.gridx      = gridx;
    g.gridy      = gridy;
    g.gridwidth  = gridwidth;
    g.gridheight = gridheight;
    g.weightx    = weightx;
    g.weighty    = weighty;
  }



  // Constructor

  public
  ReportFrameB()
  {
    // The frame title is PageReplyBParser.tag, also used as the row-1 heading.
    super(PageReplyBParser.tag);

    JLabel          menuSpaceA;
    JLabel          menuSpaceB;
    JLabel          menuSpaceC;

    JComboBox       profileBox;
    JComboBox       localeBox;

    JTextField      versionLevel;
    JLabel          statusNumber;

    JLabel          repbLabel;
    JLabel          statusLabel;
    JLabel          someLabel;
    JLabel          toolbarLabel;

    JToolBar        toolbar;

    int             i;
    int             j;
    int             k;
    int             n;

    JLabel[]        labels;


    new JButton(AppLoader.employeeButtonText);
    new JButton(AppLoader.screenButtonText);
    helpButton         = new JButton(AppLoader.helpButtonText);

    profileBox        = new JComboBox(StringTable19.table);

    employeeField     = new JTextField(
                                  AppLoader.employeeNumber,
                                  AppLoader.employeeFieldColumns
                                  );

    screenField       = new JTextField(
                                  AppLoader.sessionMode,
                                  AppLoader.screenFieldColumns
                                  );

    localeBox         = new JComboBox(StringTable22.table);

    // Static labels

    menuSpaceA        = new JLabel(PageReplyBParser.itemNames[0],
                                      JLabel.LEFT);

    menuSpaceB        = new JLabel(PageReplyBParser.itemNames[1],
                                      JLabel.LEFT);

    statusLabelA      = new JLabel(PageReplyBParser.itemNames[2],
                                      JLabel.LEFT);

    statusLabelB      = new JLabel(PageReplyBParser.itemNames[3],
                                      JLabel.LEFT);

    someLabel         = new JLabel(PageReplyBParser.itemNames[4],
                                      JLabel.LEFT);

    toolbarLabel      = new JLabel(PageReplyBParser.itemNames[6],
                                      JLabel.LEFT);

    menuSpaceC        = new JLabel("  ", JLabel.LEFT);


    // Text items

    versionLevel      = new JTextField(null,
                          PageReplyBParser.itemLevels[0]);


    // Static labels

    statusNumber      = new JLabel((String) null, JLabel.LEFT);


    // Start of report buttons
    // Construct 'n' reports-buttons

    for ( i = 0; i < PageReplyBParser.itemCount; i++ )
    {

      // The index text is overwritten by reportButtonText; buttons are identified by reference,
      // not label.
      reportButtons[i]  = new JButton(String.valueOf(i));

      reportButtons[i].addActionListener(this);
      reportButtons[i].setText(AppLoader.reportButtonText);

      ComponentStyler.styleButtonAlt(reportButtons[i]);

    } // end for


    // Build report-names list

    for ( i = 5, j = 0; j < PageReplyBParser.itemCount; i += 2, j++ )
    {
      // The report name for item j is itemNames[5 + 2j]: j = 1 reads index 7.
      reportNames[j] = PageReplyBParser.itemNames[i];
    } // end for


    Font    fontA   = new Font(AppLoader.entryFontName, Font.BOLD,
                        AppLoader.entryFontSize);
    Font    fontB   = new Font(AppLoader.headerFontName, Font.BOLD,
                        AppLoader.headerFontSize);
    Font    repbFont = new Font(AppLoader.titleFontName, Font.BOLD,
                      AppLoader.titleFontSize);
    Font    labelFont = new Font(AppLoader.labelFontName, Font.BOLD,
                        AppLoader.labelFontSize);
    Font    statusFont = new Font(AppLoader.statusFontName, Font.BOLD,
                  AppLoader.statusFontSize);
    // Marks construction as in progress until the final assignment of 99.
    itemState = 0;
    screenField.setText(AppLoader.sessionMode);


    // Start of GUI now here
    // Use the GridBagLayout for everything

    JPanel      pane    = new JPanel();

    GridBagConstraints  constraints = new GridBagConstraints();
    GridBagLayout       gridbag     = new GridBagLayout();

    pane.setLayout(gridbag);
    pane.setBackground(AppLoader.panelBackground);


 // Row 1
    // Label elements start at column zero, row 1

    setGridPosition(constraints, 0, 1, 1, 1, 10, 0);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;


    // The layout begins at row 1; row 0 has no components and so takes no height.
    repbLabel  = new JLabel(PageReplyBParser.tag, JLabel.LEFT);
    repbLabel.setFont(repbFont);

    gridbag.setConstraints(repbLabel, constraints);
    pane.add(repbLabel);



    // Row 2

    setGridPosition(constraints, 0, 2, 1, 1, 10, 5);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;

    JLabel  l001  = new JLabel("  ", JLabel.LEFT);
    gridbag.setConstraints(l001, constraints);
    pane.add(l001);


    // Row 3

    setGridPosition(constraints, 0, 3, 1, 1, 10, 5);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;

    JLabel  l002  = new JLabel("  ", JLabel.LEFT);
    gridbag.setConstraints(l002, constraints);
    pane.add(l002);


    // Row 5

    setGridPosition(constraints, 2, 5, 9, 1, 10, 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    statusLabel  = new JLabel(AppLoader.statusText,
                     JLabel.LEFT);

    statusLabel.setFont(statusFont);

    // The highlight is applied to one frame and then cleared; an enabled help flag overrides it
    // with alternateColor because that assignment runs second.
    if (AppLoader.highlightFlag != 0)
    {
      statusLabel.setForeground(AppLoader.highlightColor);
      AppLoader.highlightFlag = 0;
    } // end if

    if (AppLoader.helpEnabledFlag != 0)
    {
        statusLabel.setForeground(AppLoader.alternateColor);
    }

    gridbag.setConstraints(statusLabel, constraints);
    pane.add(statusLabel);


    // Add help button if enabled

    if (AppLoader.helpEnabledFlag != 0)
    {

      // The help button sits in row 5 from column 10, beside the status message.
      setGridPosition(constraints, 10, 5, 9, 1, 10, 0);
      constraints.fill   = GridBagConstraints.NONE;

      helpButton.setToolTipText(AppLoader.helpTooltip);

      helpButton.addActionListener(this);
      // This frame's actionPerformed stores the field texts without matching a report, and
      // MessageDialogListener handles the help display.
      helpButton.addActionListener(new MessageDialogListener());

      gridbag.setConstraints(helpButton, constraints);

      pane.add(helpButton);

    } // end if help enabled



    // Insert spaces
    // Row 6

    setGridPosition(constraints, 0, 6, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;

    JLabel  l006  = new JLabel(" ");
    gridbag.setConstraints(l006, constraints);
    pane.add(l006);



    // Add status message
    // Row 7

    setGridPosition(constraints, 2, 7, 2, 1, 10, 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    // Rows 7 and 8 use the report label font rather than statusFont.
    statusLabelA.setFont(AppLoader.reportLabelFont);

    gridbag.setConstraints(statusLabelA, constraints);
    pane.add(statusLabelA);


    // Row 8

    setGridPosition(constraints, 2, 8, 2, 1, 10, 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    statusLabelB.setFont(AppLoader.reportLabelFont);

    gridbag.setConstraints(statusLabelB, constraints);
    pane.add(statusLabelB);



    // Row 9

    setGridPosition(constraints, 0, 9, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;

    JLabel  l010  = new JLabel(" ");
    gridbag.setConstraints(l010, constraints);
    pane.add(l010);



    // Report buttons loop
    // Start on even item, and its matching name

    i         = 4;
    // Report rows begin at grid row 11; x grows for hidden items too, leaving empty rows that take
    // no height.
    int     x = 11;

    labels = new JLabel[PageReplyBParser.itemCount];

    for ( k = 0, j = 4; k < PageReplyBParser.itemCount; k++, j += 2)
    {
      labels[k]  = new JLabel(PageReplyBParser.itemNames[j]);
    }

    for ( n = 0; n < PageReplyBParser.itemCount; n++, x++)
    {
      // A value of exactly X skips both label and button for that item; i reads itemValues 4, 6,
      // 8… alongside n.
      if ( !PageReplyBParser.itemValues[i].equals("X") )
      {
        // Add button labels
        setGridPosition(constraints, 2, x, 2, 1, 10, 0);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;

        labels[n].setFont(AppLoader.reportLabelFont);

        gridbag.setConstraints(labels[n], constraints);
        pane.add(labels[n]);


        // Add report buttons

        setGridPosition(constraints, 4, x, 2, 1, 10, 4);
        constraints.fill   = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;

        reportButtons[n].setFont(AppLoader.reportButtonFont);

        gridbag.setConstraints(reportButtons[n], constraints);
        pane.add(reportButtons[n]);

      }   // end if

      i += 2;             // Next item value

    } // end for


    // Insert spacer

    x++;

    // For two items, rows 11 and 12 hold reports, x leaves the loop at 13, and this spacer goes to
    // row 14, with the toolbar at row 15.
    setGridPosition(constraints, 0, x, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    JLabel  l014  = new JLabel(" ");
    gridbag.setConstraints(l014, constraints);
    pane.add(l014);

    x++;

    setGridPosition(constraints, 1, x, 5, 4, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;


    toolbar = new JToolBar();

    ToolbarBuilder.buildHelpToolbar(toolbar);

    gridbag.setConstraints(toolbar, constraints);
    pane.add(toolbar);


    // Insert bottom space
    // Last row

    x++;

    // weighty 999 makes this last row absorb almost all spare height, keeping the rows above
    // packed at the top.
    setGridPosition(constraints, 0, x, 1, 1, 10, 999);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;

    JLabel  l016  = new JLabel(" ", JLabel.LEFT);
    gridbag.setConstraints(l016, constraints);
    pane.add(l016);

    // Construction is done: item events now count as changes, and the dirty flag starts clear.
    itemState = 99;
    AppLoader.dirtyFlag = 0;
    setContentPane(pane);

    // End of main options GUI here

    JScrollPane scroller = new JScrollPane(pane);

    scroller.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scroller.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    scroller.getVerticalScrollBar().setUnitIncrement(16);

    JPanel  finalPane  = new JPanel();

    // A 1×1 GridLayout makes the scroll pane fill the frame; finalPane replaces pane as the
    // content pane.
    finalPane.setLayout(new GridLayout(1, 1, 0, 0));
    finalPane.add(scroller);
    setContentPane(finalPane);


  } // End of constructor




  /**
   * Any document edit sets the shared dirty flag, whatever itemState is.
   */
  public final void insertUpdate(DocumentEvent e)
  {
    AppLoader.dirtyFlag  = 1;
  }

  public final void removeUpdate(DocumentEvent e)
  {
    AppLoader.dirtyFlag  = 1;
  }

  public final void changedUpdate(DocumentEvent e)
  {
    AppLoader.dirtyFlag  = 1;
  }

  public final void itemStateChanged(ItemEvent e)
  {

    // Item events set the flag only once itemState is 99.
    if (itemState == 99) AppLoader.dirtyFlag   = 1;

  }




  // Action handling here


  public final void actionPerformed(ActionEvent e)
  {
    Object  source = e.getSource();

    String  reportName;
    int     m = 4;

    int     j;

    String myScrubScreenText;
    myScrubScreenText = screenField.getText();
    // Text longer than four characters is cut to four unless its first character equals
    // screenPrefix; since the field is hidden, this can only shorten the stored sessionMode.
    if (myScrubScreenText.length() > 4)
    {
        if (!(myScrubScreenText.substring(0,1).equals(AppLoader.screenPrefix)))
        {
            myScrubScreenText = myScrubScreenText.substring(0,4);
        }
    }
    AppLoader.sessionMode    = myScrubScreenText;
    AppLoader.employeeNumber = employeeField.getText();

    AppLoader.statusText     = " ";

    // m follows itemValues index 4 + 2j, so button j = 2 passes itemValues[8].
    for ( j = 0; j < PageReplyBParser.itemCount; m += 2, j++ )
    {

      // Test for report url

      if (source == reportButtons[j])
      {
        reportName   = reportNames[j];

        if ( StringUtil.startsWith(reportName, "www.") ) {
          ;
        } else if (AppLoader.useLocalReports) {
          reportName = AppLoader.repBEtcBinDir + reportName;
        } else {
          reportName = AppLoader.repBEtcPath + reportName;
        }   // end if


        DocumentOpener.openFile(reportName, PageReplyBParser.itemValues[m]);

        // Stops at the first match; a help-button action ends after only storing the fields.
        return;

      }   // end if

    } // end for


  } // End actions


} // End class
