/*
 * Builds a scrollable frame listing reports from PageReplyParser's data: a top row with employee
 * and screen fields and buttons, a title, status lines, one label-and-button row per item not
 * flagged X, then a help toolbar. Items pair by index: for item j, itemNames[4+2j] is its label,
 * itemNames[5+2j] its report name, and itemValues[4+2j] both its hide flag and the argument passed
 * on opening. Every button action first copies the field texts into AppLoader; a report button
 * then resolves its name to a path and hands it to DocumentOpener. The listener methods only raise
 * AppLoader.dirtyFlag.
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

public final class ReportFrameA extends JFrame
 implements ActionListener, ItemListener, DocumentListener
{

  // Private instance variables

  private static String[] reportNames
    = new String[AppLoader.maxReportsA];

  /**
   * Set to 0 while the constructor runs and to 99 when it finishes, so itemStateChanged marks
   * changes only after the frame is fully built. It is static, so every instance of this class
   * shares it.
   */
  private static int      itemState;


  /**
   * Row-0 buttons; pressing them runs actionPerformed, which stores the field texts but matches no
   * report button.
   */
  private JButton         employeeButton = new JButton(AppLoader.textSh);
  private JButton         screenButton   = new JButton(AppLoader.textSi);
  private JButton         helpButton     = new JButton(AppLoader.helpButtonText);


  /**
   * Static like reportNames, sized by maxReportsA and refilled by each constructor for indices
   * below PageReplyParser.itemCount, so itemCount must not exceed maxReportsA. actionPerformed
   * finds the pressed report by comparing the event source against these references.
   */
  private static JButton[] reportButtons
    = new JButton[AppLoader.maxReportsA];


  /**
   * Kept as fields because actionPerformed reads their text back into AppLoader on every action.
   */
  private JTextField      employeeField;
  private JTextField      screenField;

  /**
   * Hold itemNames[2] and itemNames[3]; placed in rows 7 and 8.
   */
  private JLabel          statusLabelA;
  private JLabel          statusLabelB;


  /**
   * Sets only position, span and weight; fill and anchor keep whatever value was last assigned,
   * which is why each placement below sets them again. Reusing one constraints object works
   * because GridBagLayout.setConstraints stores a copy.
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
  ReportFrameA()
  {
    // The frame title comes from PageReplyParser.tag, which is also shown as the row-1 heading.
    super(PageReplyParser.tag);

    JLabel          menuSpaceA;
    JLabel          menuSpaceB;
    JLabel          menuSpaceC;

    JComboBox       profileBox;
    JComboBox       localeBox;

    JTextField      versionLevel;
    JLabel          statusNumber;

    JLabel          repaLabel;
    JLabel          statusLabel;
    JLabel          someLabel;
    JLabel          toolbarLabel;

    JToolBar        toolbar;

    int             i;
    int             j;
    int             k;
    int             n;

    JLabel[]        labels;


    profileBox        = new JComboBox(StringTable19.table);

    // Both fields start with the values last stored in AppLoader, so the user edits what
    // actionPerformed wrote back last time.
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

    menuSpaceA        = new JLabel(PageReplyParser.itemNames[0],
                                      JLabel.LEFT);

    menuSpaceB        = new JLabel(PageReplyParser.itemNames[1],
                                      JLabel.LEFT);

    statusLabelA      = new JLabel(PageReplyParser.itemNames[2],
                                      JLabel.LEFT);

    statusLabelB      = new JLabel(PageReplyParser.itemNames[3],
                                      JLabel.LEFT);

    someLabel         = new JLabel(PageReplyParser.itemNames[4],
                                      JLabel.LEFT);

    toolbarLabel      = new JLabel(PageReplyParser.itemNames[6],
                                      JLabel.LEFT);

    menuSpaceC        = new JLabel("  ", JLabel.LEFT);


    // Text items

    versionLevel      = new JTextField(null,
                          PageReplyParser.itemLevels[0]);


    // Static labels

    statusNumber      = new JLabel((String) null, JLabel.LEFT);


    // Start of report buttons
    // Construct 'n' reports-buttons

    for ( i = 0; i < PageReplyParser.itemCount; i++ )
    {

      // The index text is replaced at once by reportButtonText; buttons are told apart by object
      // identity, not by label.
      reportButtons[i]  = new JButton(String.valueOf(i));

      reportButtons[i].addActionListener(this);
      reportButtons[i].setText(AppLoader.reportButtonText);

      ComponentStyler.styleButtonAlt(reportButtons[i]);

    } // end for


    // Build report-names list

    for ( i = 5, j = 0; j < PageReplyParser.itemCount; i += 2, j++ )
    {
      // The report name for item j is itemNames[5 + 2j]: j = 0 reads index 5, and j = 2 reads
      // index 9.
      reportNames[j] = PageReplyParser.itemNames[i];
    } // end for


    Font    fontA   = new Font(AppLoader.entryFontName, Font.BOLD,
                        AppLoader.entryFontSize);
    Font    fontB   = new Font(AppLoader.headerFontName, Font.BOLD,
                        AppLoader.headerFontSize);
    Font    repaFont = new Font(AppLoader.titleFontName, Font.BOLD,
                      AppLoader.titleFontSize);
    Font    labelFont = new Font(AppLoader.labelFontName, Font.BOLD,
                        AppLoader.labelFontSize);
    Font    statusFont = new Font(AppLoader.statusFontName, Font.BOLD,
                  AppLoader.statusFontSize);
    // Marks construction as in progress; the value changes to 99 only after every component is
    // placed.
    itemState = 0;
    screenField.setText(AppLoader.sessionMode);


    // Start of GUI now here
    // Use the GridBagLayout for everything

    JPanel      pane    = new JPanel();

    GridBagConstraints  constraints = new GridBagConstraints();
    GridBagLayout       gridbag     = new GridBagLayout();

    // Every row goes into this one GridBagLayout panel, which is later wrapped in a scroll pane.
    pane.setLayout(gridbag);
    pane.setBackground(AppLoader.panelBackground);


    // Row 0
    // All elements start at column zero

    // Add column-0 left vertical
    // Employee number JText

    setGridPosition(constraints, 0, 0, 1, 1, 10, 0);
    // fill keeps its default NONE for this first cell; later cells set it explicitly because the
    // shared constraints object carries values forward.
    constraints.anchor = GridBagConstraints.NORTHWEST;

    employeeField.setFont(fontA);
    employeeField.setBackground(AppLoader.employeeFieldBackground);

    gridbag.setConstraints(employeeField, constraints);
    pane.add(employeeField);


    // Add column-1 left vertical
    // Employee label

    setGridPosition(constraints, 1, 0, 1, 1, 0, 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    JLabel  employeeLabel = new JLabel("Employee number",
                              JLabel.LEFT);

    gridbag.setConstraints(employeeLabel, constraints);
    pane.add(employeeLabel);


    // Add column-2 left vertical

    setGridPosition(constraints, 2, 0, 1, 1, 0, 0);
    constraints.fill   = GridBagConstraints.NONE;


    // Employee enter button

    employeeButton.addActionListener(this);

    gridbag.setConstraints(employeeButton, constraints);
    pane.add(employeeButton);


    // Insert spaces

    setGridPosition(constraints, 3, 0, 1, 1, 0, 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    JLabel  spaceLabel = new JLabel("    ");
    gridbag.setConstraints(spaceLabel, constraints);
    pane.add(spaceLabel);


    // Add headers
    // Column 4

    setGridPosition(constraints, 4, 0, 5, 1, 0, 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    // The header spans columns 4 to 8, so the screen field can start at column 9.
    JLabel  headerLabel  = new JLabel(AppLoader.headerText,
                             JLabel.LEFT);

    headerLabel.setFont(fontB);

    gridbag.setConstraints(headerLabel, constraints);
    pane.add(headerLabel);



    // Add column-9 right vertical
    // Screen JText field

    setGridPosition(constraints, 9, 0, 1, 1,  0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;

    screenField.setFont(fontA);
    screenField.setBackground(AppLoader.screenFieldBackground);

    gridbag.setConstraints(screenField, constraints);
    screenField.setForeground(AppLoader.screenFieldForeground);
    pane.add(screenField);


    // Add column-10 right vertical

    setGridPosition(constraints, 10, 0, 1, 1, 0, 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    JLabel  screenLabel = new JLabel("Screen", JLabel.LEFT);
    gridbag.setConstraints(screenLabel, constraints);
    pane.add(screenLabel);


    // Add column-11 right vertical (narrow space)

    setGridPosition(constraints, 11, 0, 1, 1, 0, 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    JLabel  smallSpaceLabel = new JLabel("  ");
    gridbag.setConstraints(smallSpaceLabel, constraints);
    pane.add(smallSpaceLabel);


    // Add column-12 right vertical
    // Screen-enter button

    setGridPosition(constraints, 12, 0, 1, 1, 0, 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    screenButton.addActionListener(this);

    gridbag.setConstraints(screenButton, constraints);
    pane.add(screenButton);


    // Row 1
    // Label elements start at column zero, row 1

    setGridPosition(constraints, 0, 1, 1, 1, 10, 0);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;


    // Row 1 holds the title in the title font.
    repaLabel  = new JLabel(PageReplyParser.tag, JLabel.LEFT);
    repaLabel.setFont(repaFont);

    gridbag.setConstraints(repaLabel, constraints);
    pane.add(repaLabel);



    // Row 2

    setGridPosition(constraints, 0, 2, 1, 1, 10, 5);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;

    // Rows 2 and 3 are blank spacers; weighty 5 gives them a small share of spare height beside
    // the bottom row's 999.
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

    // highlightFlag is used up here: after one frame applies highlightColor, the flag is reset, so
    // later frames do not. When help is enabled, alternateColor replaces that colour because it is
    // applied second.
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

      // The help button starts at column 10 in row 5, beside the status message.
      setGridPosition(constraints, 10, 5, 9, 1, 10, 0);
      constraints.fill   = GridBagConstraints.NONE;

      helpButton.setToolTipText(AppLoader.helpTooltip);

      helpButton.addActionListener(this);
      // Two listeners run: this frame's actionPerformed stores the field texts and matches no
      // report, and InfoDialogListener5 shows the help dialog.
      helpButton.addActionListener(new InfoDialogListener5());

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

    // The status labels in rows 7 and 8 use the report label font, not statusFont.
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
    // Report rows start at grid row 11. x advances for every item, hidden ones too, so a hidden
    // item leaves an empty row, and GridBagLayout gives that row no height.
    int     x = 11;

    labels = new JLabel[PageReplyParser.itemCount];

    for ( k = 0, j = 4; k < PageReplyParser.itemCount; k++, j += 2)
    {
      // The label for item k is itemNames[4 + 2k], the entry just before its report name.
      labels[k]  = new JLabel(PageReplyParser.itemNames[j]);
    }

    for ( n = 0; n < PageReplyParser.itemCount; n++, x++)
    {
      // An item whose value is exactly X gets neither label nor button, though its button stays in
      // reportButtons. i walks itemValues at 4, 6, 8… in step with n, so n = 1 checks
      // itemValues[6].
      if ( !PageReplyParser.itemValues[i].equals("X") )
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

    // With three items the report rows are 11 to 13, x leaves the loop at 14, and this spacer
    // lands in row 15.
    setGridPosition(constraints, 0, x, 1, 1, 10, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    JLabel  l014  = new JLabel(" ");
    gridbag.setConstraints(l014, constraints);
    pane.add(l014);

    x++;

    // In that example the toolbar starts at row 16 in columns 1 to 5 and spans four rows;
    // ToolbarBuilder fills its contents.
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

    // weighty 999 on the last row takes nearly all spare height, which keeps the rows above packed
    // at the top of the window.
    setGridPosition(constraints, 0, x, 1, 1, 10, 999);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;

    JLabel  l016  = new JLabel(" ", JLabel.LEFT);
    gridbag.setConstraints(l016, constraints);
    pane.add(l016);

    // Construction is finished: item events may now mark changes, and the dirty flag starts clear
    // for this frame.
    itemState = 99;
    AppLoader.dirtyFlag = 0;
    setContentPane(pane);

    // End of main options GUI here

    JScrollPane scroller = new JScrollPane(pane);

    // The scroll pane wraps the whole grid panel, so content taller or wider than the window
    // scrolls instead of being cut off.
    scroller.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scroller.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // Each wheel or arrow step moves 16 pixels.
    scroller.getVerticalScrollBar().setUnitIncrement(16);

    JPanel  finalPane  = new JPanel();

    // A 1×1 GridLayout makes the scroll pane fill the frame's content area; finalPane replaces
    // pane as the content pane set above.
    finalPane.setLayout(new GridLayout(1, 1, 0, 0));
    finalPane.add(scroller);
    setContentPane(finalPane);


  } // End of constructor




  /**
   * Document edits set the shared dirty flag whatever itemState is; only itemStateChanged checks
   * for 99.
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

  /**
   * Item events count as changes only once the constructor has set itemState to 99.
   */
  public final void itemStateChanged(ItemEvent e)
  {

    if (itemState == 99) AppLoader.dirtyFlag   = 1;

  }




  // Action handling here


  public final void actionPerformed(ActionEvent e)
  {
    // Runs for every button this frame listens to: the row-0 buttons, the report buttons and, when
    // enabled, the help button.
    Object  source = e.getSource();

    String  reportName;
    int     m = 4;

    int     j;

    String myScrubScreenText;
    myScrubScreenText = screenField.getText();
    // Text longer than four characters is cut to its first four unless its first character equals
    // screenPrefix. With screenPrefix P, ABCDEF becomes ABCD, PABCDE is kept whole, and ABC is
    // left untouched.
    if (myScrubScreenText.length() > 4)
    {
        if (!(myScrubScreenText.substring(0,1).equals(AppLoader.screenPrefix)))
        {
            myScrubScreenText = myScrubScreenText.substring(0,4);
        }
    }
    AppLoader.sessionMode    = myScrubScreenText;
    AppLoader.employeeNumber = employeeField.getText();

    // The status text is reset to one space on every action; a status label reads it only when a
    // frame is built.
    AppLoader.statusText     = " ";

    // m tracks itemValues index 4 + 2j, so button j = 3 passes itemValues[10] to DocumentOpener.
    for ( j = 0; j < PageReplyParser.itemCount; m += 2, j++ )
    {

      // Test for report url

      if (source == reportButtons[j])
      {
        reportName   = reportNames[j];

        if ( StringUtil.startsWith(reportName, "www.") ) {
          ;
        } else if (AppLoader.useLocalReports) {
          reportName = AppLoader.repEtcBinDir + reportName;
        } else {
          reportName = AppLoader.repEtcPath + reportName;
        }   // end if


        DocumentOpener.openFile(reportName, PageReplyParser.itemValues[m]);

        // Returns after the first match; a source that matches no report button leaves the loop
        // having only stored the fields.
        return;

      }   // end if

    } // end for


  } // End actions


} // End class
