/*
 * Builds a paged grid editor window over the parallel static arrays of ApprPageLoader and passes
 * button presses on to the program's transaction, dispatch and navigation helpers. The constructor
 * first reads AppLoader settings and the current page start. It then creates a header row, an
 * optional type row and ten grid rows, fills them, and lays everything out on one GridBagLayout.
 * Last, it clears the edited flag that its own filling raised. After construction, document and
 * item listeners raise AppLoader.editedFlag whenever a listened field or combo changes.
 * actionPerformed does one of three things: it copies the grid into the page arrays and
 * dispatches; it hands off to save or export; or, for paging and search buttons, it updates the
 * static position state and replaces this window with a new instance.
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
 * Editor window that shows ten consecutive entries of ApprPageLoader starting at
 * AppLoader.pageStart, one row each, and writes them back on apply. The static fields carry
 * search, highlight and check state from one instance to the next, because every navigation button
 * builds a fresh EditorFrame2 and disposes the old one.
 */
public final class EditorFrame2 extends JFrame implements ActionListener, ItemListener, DocumentListener
{

  /**
   * Build-phase marker read by itemStateChanged. The constructor sets it to 0 before any combo
   * selection is made and to 99 after the last one, so the selections made while a page is being
   * filled do not mark the screen as edited. Because the field is static, the value left by one
   * frame stays in place until the next constructor sets it again.
   */
  private static int                 viewMode;

  /**
   * pageIndex is the first array index shown by the most recently built frame, and every
   * write-back uses it as its base. searchCursor is the rowLabel index from which the next find
   * starts scanning. highlightIndex is a 1-based row within the page, from 1 to 10, whose first
   * field the next frame paints with highlightBackground. A value of 0 means no row, and each
   * constructor sets it back to 0 after using it.
   */
  private static int                 pageIndex, searchCursor, highlightIndex;

  /**
   * Set by each constructor from the tenth visible row's label through BlankOrStarCheck. When it
   * is true, the forward button shows the end-of-list notice instead of moving the cursor. The
   * value always describes the frame most recently built, because that is the only place it is
   * assigned.
   */
  private static boolean             checkPassed;

  /**
   * searchText holds the search field contents from the last button press so the next frame can
   * restore them; before any press it is null. lastSearch holds the text of the most recent search
   * that found nothing, or the empty string. Pressing any button while the field still holds the
   * lastSearch text restarts the search cursor at 0.
   */
  private static String              lastSearch = "", searchText;

  /**
   * Header button in the left bar. A press resets pageStart to 0 and hands off to
   * TransactionRouter. When the screen has unsaved edits, it first advances progress to stateEv
   * and clears the edited flag.
   */
  private JButton                    saveButton      = new JButton( AppLoader.textSh );


  /**
   * Header button in the right bar. A press passes the current codes straight to FormDispatcher
   * without copying the grid back into the page arrays.
   */
  private JButton                    exportButton    = new JButton( AppLoader.textSi );


  /**
   * Writes every grid row back into the page arrays and dispatches through SubmitHandler. It is
   * placed on the screen and given a listener only when AppLoader.editable is true and neither
   * licence flag is set.
   */
  private JButton                    applyButton     = new JButton( AppLoader.textSn );


  /**
   * Shown next to prevButton only when modeFlag is non-zero. Its presses go to a SubmitListener3
   * rather than to this frame, so actionPerformed never sees it.
   */
  private JButton                    nextButton      = new JButton( AppLoader.transactionButtonIcon );


  /**
   * Shown only when the stateB, modeFlag and counter test in the constructor passes. Its presses
   * go to a HelpDialogListener, not to this frame.
   */
  private JButton                    helpButton      = new JButton( AppLoader.modeResetIcon );


  /**
   * Sets markRowsPass and then takes the same write-back and dispatch path as applyButton. It is
   * added under the same editable and licence conditions.
   */
  private JButton                    sessionButton   = new JButton( AppLoader.textSl );


  /**
   * Shown only when modeFlag is non-zero, in the same bar as nextButton, with its own tooltip,
   * font and colours.
   */
  private JButton                    prevButton      = new JButton( AppLoader.textRs );


  /**
   * Starts a search of the rowLabel array for the text in searchField, beginning at searchCursor.
   * A hit moves pageStart to the page that holds it; a miss shows the not-found notice. Either way
   * the window is rebuilt.
   */
  private JButton                    findButton      = new JButton( AppLoader.textSk );


  /**
   * Carries AppLoader.nextPageIcon. A press moves the cursor forward through CursorAdvancer,
   * unless checkPassed is set, and then rebuilds the frame.
   */
  private JButton                    firstButton     = new JButton( AppLoader.nextPageIcon );


  /**
   * Carries previousPageIcon. A press calls TickCounter.advanceTimer and then rebuilds the frame
   * from the current pageStart.
   */
  private JButton                    lastButton      = new JButton( AppLoader.previousPageIcon );

  /**
   * Placed only when showPagingButtons is set. A press resets pageStart to 0 and calls
   * LicenseGuard.enforceLicense before the rebuild.
   */
  private JButton                    homeButton      = new JButton( AppLoader.firstPageIcon );


  /**
   * Placed in the same grid cell as homeButton. A press sets pageStart to
   * LicensedRounder.roundToStep of the total row count.
   */
  private JButton                    endButton       = new JButton( AppLoader.lastPageIcon );


  /**
   * Its choices come from StringTable19.table. The constructor selects the entry that
   * LabelLookup.describeKey gives for ApprPageLoader.secondaryText, and apply writes
   * KeyParser.parseKey of the selection into headerTail. It appears on screen only when rootDetail
   * is not "X".
   */
  private JComboBox<String>          typeCombo       = new JComboBox<String>( StringTable19.table );

  /**
   * Combo for grid row 0, in the second data column. All ten row combos are built from the same
   * StringTable96.table array, but JComboBox copies the items into a model of its own, so each row
   * keeps its own selection. The shown entry comes from describeKey of firstCell, and apply stores
   * parseKey of the selection in pageUnits.
   */
  private JComboBox<String>          rowCombo0       = new JComboBox<String>( StringTable96.table );


  /**
   * Combo for row 1, at pageIndex + 1; the other row combos follow the same pattern, one index
   * further each.
   */
  private JComboBox<String>          rowCombo1       = new JComboBox<String>( StringTable96.table );

  private JComboBox<String>          rowCombo2       = new JComboBox<String>( StringTable96.table );


  private JComboBox<String>          rowCombo3       = new JComboBox<String>( StringTable96.table );


  private JComboBox<String>          rowCombo4       = new JComboBox<String>( StringTable96.table );


  private JComboBox<String>          rowCombo5       = new JComboBox<String>( StringTable96.table );


  private JComboBox<String>          rowCombo6       = new JComboBox<String>( StringTable96.table );


  private JComboBox<String>          rowCombo7       = new JComboBox<String>( StringTable96.table );


  private JComboBox<String>          rowCombo8       = new JComboBox<String>( StringTable96.table );


  private JComboBox<String>          rowCombo9       = new JComboBox<String>( StringTable96.table );


  /**
   * Header input whose starting text is AppLoader.employeeNumber and whose width is
   * entryFieldColumns. Every button press copies its text into AppLoader.nameValue and passes it
   * as the transaction code to whichever dispatcher the press reaches.
   */
  private JTextField                 nameField       = new JTextField( AppLoader.employeeNumber, AppLoader.entryFieldColumns );


  /**
   * Header input showing AppLoader.sessionMode. Each button press reads it, empties it when it is
   * too long and lacks the expected first character, validates it, and writes the result back to
   * sessionMode. The next frame therefore shows the filtered value.
   */
  private JTextField                 pathField       = new JTextField( AppLoader.sessionMode, AppLoader.screenCodeFieldColumns );


  /**
   * Caption for the header row. Its length is compared with rightLabel's text to compute the
   * padding that lines the two input fields up.
   */
  private JLabel                     leftLabel       = new JLabel( ApprPageLoader.rootName, SwingConstants.LEFT );

  /**
   * Caption for the type row, shown only when rootDetail is not "X".
   */
  private JLabel                     rightLabel      = new JLabel( ApprPageLoader.rootTitle, SwingConstants.LEFT );


  /**
   * Column headings come from labels[0] to labels[6]. Heading 0 is always placed. Heading k, for k
   * from 1 to 6, is placed only when formats[k] is not "X", and the same test decides whether that
   * column's cells appear in every row.
   */
  private JLabel                     columnLabel0    = new JLabel( ApprPageLoader.labels[0], SwingConstants.LEFT );

  private JLabel                     columnLabel1    = new JLabel( ApprPageLoader.labels[1], SwingConstants.LEFT );

  private JLabel                     columnLabel2    = new JLabel( ApprPageLoader.labels[2], SwingConstants.LEFT );

  private JLabel                     columnLabel3    = new JLabel( ApprPageLoader.labels[3], SwingConstants.LEFT );

  private JLabel                     columnLabel4    = new JLabel( ApprPageLoader.labels[4], SwingConstants.LEFT );

  private JLabel                     columnLabel5    = new JLabel( ApprPageLoader.labels[5], SwingConstants.LEFT );

  private JLabel                     columnLabel6    = new JLabel( ApprPageLoader.labels[6], SwingConstants.LEFT );


  /**
   * Header value field, built from primaryText with rootCount columns. It is made read-only when
   * editing is off or rootValue is "H", and it is left off the screen when rootValue is "X". Apply
   * copies it into headerText.
   */
  private JTextField                 headerField;

  /**
   * The grid fields are named cellFieldR_C, where R is the row on the page (0 to 9) and C is the
   * field within the row. Field _0 holds rowLabel and is written back to pageValues. Fields _1 to
   * _7 hold secondCell to eighthCell and are written back to pageNotes, pageCodes, pageStates,
   * pageOffsets, pageWidths, pageHeights and pageTails, in that order.
   */
  private JTextField                 cellField0_0;

  private JTextField                 cellField0_1;
  private JTextField                 cellField0_2;
  private JTextField                 cellField0_3;
  private JTextField                 cellField0_4;

  private JTextField                 cellField0_5;
  private JTextField                 cellField0_6;
  private JTextField                 cellField0_7;

  /**
   * Row 1 of the page, showing the entry at pageIndex + 1; its fields mirror row 0 one array index
   * later.
   */
  private JTextField                 cellField1_0;
  private JTextField                 cellField1_1;
  private JTextField                 cellField1_2;
  private JTextField                 cellField1_3;
  private JTextField                 cellField1_4;
  private JTextField                 cellField1_5;
  private JTextField                 cellField1_6;
  private JTextField                 cellField1_7;

  /**
   * Row 2, at pageIndex + 2.
   */
  private JTextField                 cellField2_0;

  private JTextField                 cellField2_1;
  private JTextField                 cellField2_2;
  private JTextField                 cellField2_3;
  private JTextField                 cellField2_4;
  private JTextField                 cellField2_5;
  private JTextField                 cellField2_6;
  private JTextField                 cellField2_7;

  /**
   * Row 3, at pageIndex + 3.
   */
  private JTextField                 cellField3_0;

  private JTextField                 cellField3_1;
  private JTextField                 cellField3_2;
  private JTextField                 cellField3_3;
  private JTextField                 cellField3_4;
  private JTextField                 cellField3_5;
  private JTextField                 cellField3_6;
  private JTextField                 cellField3_7;

  /**
   * Row 4, at pageIndex + 4.
   */
  private JTextField                 cellField4_0;
  private JTextField                 cellField4_1;

  private JTextField                 cellField4_2;
  private JTextField                 cellField4_3;
  private JTextField                 cellField4_4;
  private JTextField                 cellField4_5;

  private JTextField                 cellField4_6;
  private JTextField                 cellField4_7;
  /**
   * Row 5 starts here, at pageIndex + 5.
   */
  private JTextField                 cellField5_0;


  private JTextField                 cellField5_1;
  private JTextField                 cellField5_2;
  private JTextField                 cellField5_3;
  private JTextField                 cellField5_4;

  private JTextField                 cellField5_5;
  private JTextField                 cellField5_6;
  private JTextField                 cellField5_7;

  /**
   * Row 6, at pageIndex + 6.
   */
  private JTextField                 cellField6_0;

  private JTextField                 cellField6_1;
  private JTextField                 cellField6_2;
  private JTextField                 cellField6_3;
  private JTextField                 cellField6_4;

  private JTextField                 cellField6_5;
  private JTextField                 cellField6_6;
  private JTextField                 cellField6_7;

  /**
   * Row 7, at pageIndex + 7.
   */
  private JTextField                 cellField7_0;

  private JTextField                 cellField7_1;
  private JTextField                 cellField7_2;
  private JTextField                 cellField7_3;
  private JTextField                 cellField7_4;

  private JTextField                 cellField7_5;
  private JTextField                 cellField7_6;
  private JTextField                 cellField7_7;
  /**
   * Row 8 starts here, at pageIndex + 8.
   */
  private JTextField                 cellField8_0;


  private JTextField                 cellField8_1;
  private JTextField                 cellField8_2;
  private JTextField                 cellField8_3;
  private JTextField                 cellField8_4;

  private JTextField                 cellField8_5;
  private JTextField                 cellField8_6;
  private JTextField                 cellField8_7;
  /**
   * Row 9, the last row on a page, starts here at pageIndex + 9. Its label also decides
   * checkPassed.
   */
  private JTextField                 cellField9_0;


  private JTextField                 cellField9_1;
  private JTextField                 cellField9_2;
  private JTextField                 cellField9_3;
  private JTextField                 cellField9_4;

  private JTextField                 cellField9_5;
  private JTextField                 cellField9_6;
  private JTextField                 cellField9_7;

  /**
   * Search input. The constructor gives it the text saved in searchText, so a search string
   * survives the rebuild that every search causes.
   */
  private JTextField                 searchField;


  /**
   * Sets the grid cell, width and weights on the shared constraints object. The third argument
   * becomes gridwidth, the fourth weightx and the fifth weighty, and gridheight is always 1. Fill,
   * anchor, insets, ipadx and ipady are left as they were, so callers set fill and anchor after
   * each call, and any padding set earlier carries over to later components. Reusing one object
   * works because GridBagLayout.setConstraints stores a copy of the constraints it is given.
   */
  private static void placeConstraints( GridBagConstraints gbc, int colIndex, int rowIndex, int rowSpan, int ruOptionid,
      int ruSequence )
  {
    gbc.gridx = colIndex;
    gbc.gridy = rowIndex;
    gbc.gridwidth = rowSpan;
    gbc.gridheight = 1;
    gbc.weightx = ruOptionid;
    gbc.weighty = ruSequence;
  }


  /**
   * Builds a complete page from static state in a fixed order. It creates the fields, attaches
   * listeners, applies read-only state and styling, and lays out the header area. It then fills
   * the ten rows from pageStart, lays out the grid, and adds the search, apply and toolbar rows.
   * viewMode and editedFlag are set at the very end, so the events raised while filling fields are
   * not taken as user edits.
   */
  public EditorFrame2()
  {

    // The window title is ApprPageLoader.pageType, which also begins closeText further down.
    super( ApprPageLoader.pageType );

    JLabel columnLabel7;
    columnLabel7 = new JLabel( ApprPageLoader.labels[7], SwingConstants.LEFT );

    JLabel columnLabel8;
    columnLabel8 = new JLabel( "  ", SwingConstants.LEFT );


    // The header field uses rootCount as its column width, while typeCombo's width comes later
    // from rootNumber.
    headerField = new JTextField( ApprPageLoader.primaryText, ApprPageLoader.rootCount );

    JTextField typeField = new JTextField( ApprPageLoader.secondaryText, ApprPageLoader.rootNumber );


    // Text field widths, in columns, come from ApprPageLoader.lengths. Index 1 belongs to the
    // combo column and sets the row combos' prototype width. So the rowLabel field takes
    // lengths[0], and fields _1 to _7 take lengths[2] to lengths[8]. Every row uses the same
    // widths, which keeps the columns aligned.
    cellField0_0 = new JTextField( ApprPageLoader.lengths[0] );

    cellField0_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField0_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField0_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField0_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField0_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField0_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField0_7 = new JTextField( ApprPageLoader.lengths[8] );

    cellField1_0 = new JTextField( ApprPageLoader.lengths[0] );

    cellField1_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField1_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField1_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField1_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField1_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField1_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField1_7 = new JTextField( ApprPageLoader.lengths[8] );

    cellField2_0 = new JTextField( ApprPageLoader.lengths[0] );

    cellField2_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField2_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField2_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField2_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField2_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField2_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField2_7 = new JTextField( ApprPageLoader.lengths[8] );

    cellField3_0 = new JTextField( ApprPageLoader.lengths[0] );
    cellField3_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField3_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField3_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField3_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField3_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField3_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField3_7 = new JTextField( ApprPageLoader.lengths[8] );


    cellField4_0 = new JTextField( ApprPageLoader.lengths[0] );

    cellField4_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField4_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField4_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField4_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField4_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField4_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField4_7 = new JTextField( ApprPageLoader.lengths[8] );

    cellField5_0 = new JTextField( ApprPageLoader.lengths[0] );

    cellField5_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField5_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField5_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField5_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField5_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField5_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField5_7 = new JTextField( ApprPageLoader.lengths[8] );

    cellField6_0 = new JTextField( ApprPageLoader.lengths[0] );

    cellField6_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField6_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField6_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField6_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField6_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField6_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField6_7 = new JTextField( ApprPageLoader.lengths[8] );

    cellField7_0 = new JTextField( ApprPageLoader.lengths[0] );

    cellField7_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField7_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField7_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField7_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField7_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField7_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField7_7 = new JTextField( ApprPageLoader.lengths[8] );

    cellField8_0 = new JTextField( ApprPageLoader.lengths[0] );

    cellField8_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField8_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField8_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField8_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField8_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField8_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField8_7 = new JTextField( ApprPageLoader.lengths[8] );

    cellField9_0 = new JTextField( ApprPageLoader.lengths[0] );

    cellField9_1 = new JTextField( ApprPageLoader.lengths[2] );
    cellField9_2 = new JTextField( ApprPageLoader.lengths[3] );
    cellField9_3 = new JTextField( ApprPageLoader.lengths[4] );
    cellField9_4 = new JTextField( ApprPageLoader.lengths[5] );
    cellField9_5 = new JTextField( ApprPageLoader.lengths[6] );
    cellField9_6 = new JTextField( ApprPageLoader.lengths[7] );
    cellField9_7 = new JTextField( ApprPageLoader.lengths[8] );


    // Five columns wide. Its text comes from the static searchText left by the previous frame.
    searchField = new JTextField( 5 );
    searchField.setText( searchText );


    // ComponentStyler.styleFieldAndButton receives the search field and the find button together.
    ComponentStyler.styleFieldAndButton( searchField, findButton );


    // Listeners are attached before the fields are filled, so each setText call below raises
    // insertUpdate and sets editedFlag to 1. The constructor clears the flag again at its end;
    // moving that reset earlier would make every freshly opened page look edited. Only the header
    // field and the eighty grid fields are listened to. Typing in nameField, pathField or
    // searchField never marks the page as edited.
    headerField.getDocument().addDocumentListener( this );
    cellField0_0.getDocument().addDocumentListener( this );

    cellField0_1.getDocument().addDocumentListener( this );
    cellField0_2.getDocument().addDocumentListener( this );
    cellField0_3.getDocument().addDocumentListener( this );
    cellField0_4.getDocument().addDocumentListener( this );
    cellField0_5.getDocument().addDocumentListener( this );
    cellField0_6.getDocument().addDocumentListener( this );
    cellField0_7.getDocument().addDocumentListener( this );

    cellField1_0.getDocument().addDocumentListener( this );

    cellField1_1.getDocument().addDocumentListener( this );
    cellField1_2.getDocument().addDocumentListener( this );
    cellField1_3.getDocument().addDocumentListener( this );
    cellField1_4.getDocument().addDocumentListener( this );
    cellField1_5.getDocument().addDocumentListener( this );
    cellField1_6.getDocument().addDocumentListener( this );
    cellField1_7.getDocument().addDocumentListener( this );

    cellField2_0.getDocument().addDocumentListener( this );

    cellField2_1.getDocument().addDocumentListener( this );
    cellField2_2.getDocument().addDocumentListener( this );
    cellField2_3.getDocument().addDocumentListener( this );
    cellField2_4.getDocument().addDocumentListener( this );
    cellField2_5.getDocument().addDocumentListener( this );
    cellField2_6.getDocument().addDocumentListener( this );
    cellField2_7.getDocument().addDocumentListener( this );

    cellField3_0.getDocument().addDocumentListener( this );

    cellField3_1.getDocument().addDocumentListener( this );
    cellField3_2.getDocument().addDocumentListener( this );
    cellField3_3.getDocument().addDocumentListener( this );
    cellField3_4.getDocument().addDocumentListener( this );
    cellField3_5.getDocument().addDocumentListener( this );
    cellField3_6.getDocument().addDocumentListener( this );
    cellField3_7.getDocument().addDocumentListener( this );

    cellField4_0.getDocument().addDocumentListener( this );

    cellField4_1.getDocument().addDocumentListener( this );
    cellField4_2.getDocument().addDocumentListener( this );
    cellField4_3.getDocument().addDocumentListener( this );
    cellField4_4.getDocument().addDocumentListener( this );
    cellField4_5.getDocument().addDocumentListener( this );
    cellField4_6.getDocument().addDocumentListener( this );
    cellField4_7.getDocument().addDocumentListener( this );

    cellField5_0.getDocument().addDocumentListener( this );

    cellField5_1.getDocument().addDocumentListener( this );
    cellField5_2.getDocument().addDocumentListener( this );
    cellField5_3.getDocument().addDocumentListener( this );
    cellField5_4.getDocument().addDocumentListener( this );
    cellField5_5.getDocument().addDocumentListener( this );
    cellField5_6.getDocument().addDocumentListener( this );
    cellField5_7.getDocument().addDocumentListener( this );

    cellField6_0.getDocument().addDocumentListener( this );

    cellField6_1.getDocument().addDocumentListener( this );
    cellField6_2.getDocument().addDocumentListener( this );
    cellField6_3.getDocument().addDocumentListener( this );
    cellField6_4.getDocument().addDocumentListener( this );
    cellField6_5.getDocument().addDocumentListener( this );
    cellField6_6.getDocument().addDocumentListener( this );
    cellField6_7.getDocument().addDocumentListener( this );

    cellField7_0.getDocument().addDocumentListener( this );

    cellField7_1.getDocument().addDocumentListener( this );
    cellField7_2.getDocument().addDocumentListener( this );
    cellField7_3.getDocument().addDocumentListener( this );
    cellField7_4.getDocument().addDocumentListener( this );
    cellField7_5.getDocument().addDocumentListener( this );
    cellField7_6.getDocument().addDocumentListener( this );
    cellField7_7.getDocument().addDocumentListener( this );

    cellField8_0.getDocument().addDocumentListener( this );

    cellField8_1.getDocument().addDocumentListener( this );
    cellField8_2.getDocument().addDocumentListener( this );
    cellField8_3.getDocument().addDocumentListener( this );
    cellField8_4.getDocument().addDocumentListener( this );
    cellField8_5.getDocument().addDocumentListener( this );
    cellField8_6.getDocument().addDocumentListener( this );
    cellField8_7.getDocument().addDocumentListener( this );

    cellField9_0.getDocument().addDocumentListener( this );

    cellField9_1.getDocument().addDocumentListener( this );
    cellField9_2.getDocument().addDocumentListener( this );
    cellField9_3.getDocument().addDocumentListener( this );
    cellField9_4.getDocument().addDocumentListener( this );
    cellField9_5.getDocument().addDocumentListener( this );
    cellField9_6.getDocument().addDocumentListener( this );
    cellField9_7.getDocument().addDocumentListener( this );


    // The combos get item listeners before their selections are made. itemStateChanged ignores
    // those early events because viewMode is still 0 during construction.
    typeCombo.addItemListener( this );

    rowCombo0.addItemListener( this );

    rowCombo1.addItemListener( this );
    rowCombo2.addItemListener( this );
    rowCombo3.addItemListener( this );
    rowCombo4.addItemListener( this );
    rowCombo5.addItemListener( this );
    rowCombo6.addItemListener( this );
    rowCombo7.addItemListener( this );
    rowCombo8.addItemListener( this );
    rowCombo9.addItemListener( this );


    // In read-only mode, the header and every grid field stop accepting typed input but still show
    // their text.
    if ( !AppLoader.editable )
    {
      headerField.setEditable( false );

      cellField0_0.setEditable( false );

      cellField0_1.setEditable( false );
      cellField0_2.setEditable( false );
      cellField0_3.setEditable( false );
      cellField0_4.setEditable( false );
      cellField0_5.setEditable( false );
      cellField0_6.setEditable( false );
      cellField0_7.setEditable( false );

      cellField1_0.setEditable( false );

      cellField1_1.setEditable( false );
      cellField1_2.setEditable( false );
      cellField1_3.setEditable( false );
      cellField1_4.setEditable( false );
      cellField1_5.setEditable( false );
      cellField1_6.setEditable( false );
      cellField1_7.setEditable( false );

      cellField2_0.setEditable( false );

      cellField2_1.setEditable( false );
      cellField2_2.setEditable( false );
      cellField2_3.setEditable( false );
      cellField2_4.setEditable( false );
      cellField2_5.setEditable( false );
      cellField2_6.setEditable( false );
      cellField2_7.setEditable( false );

      cellField3_0.setEditable( false );

      cellField3_1.setEditable( false );
      cellField3_2.setEditable( false );
      cellField3_3.setEditable( false );
      cellField3_4.setEditable( false );
      cellField3_5.setEditable( false );
      cellField3_6.setEditable( false );
      cellField3_7.setEditable( false );

      cellField4_0.setEditable( false );

      cellField4_1.setEditable( false );
      cellField4_2.setEditable( false );
      cellField4_3.setEditable( false );
      cellField4_4.setEditable( false );
      cellField4_5.setEditable( false );
      cellField4_6.setEditable( false );
      cellField4_7.setEditable( false );

      cellField5_0.setEditable( false );

      cellField5_1.setEditable( false );
      cellField5_2.setEditable( false );
      cellField5_3.setEditable( false );
      cellField5_4.setEditable( false );
      cellField5_5.setEditable( false );
      cellField5_6.setEditable( false );
      cellField5_7.setEditable( false );

      cellField6_0.setEditable( false );

      cellField6_1.setEditable( false );
      cellField6_2.setEditable( false );
      cellField6_3.setEditable( false );
      cellField6_4.setEditable( false );
      cellField6_5.setEditable( false );
      cellField6_6.setEditable( false );
      cellField6_7.setEditable( false );

      cellField7_0.setEditable( false );

      cellField7_1.setEditable( false );
      cellField7_2.setEditable( false );
      cellField7_3.setEditable( false );
      cellField7_4.setEditable( false );
      cellField7_5.setEditable( false );
      cellField7_6.setEditable( false );
      cellField7_7.setEditable( false );

      cellField8_0.setEditable( false );

      cellField8_1.setEditable( false );
      cellField8_2.setEditable( false );
      cellField8_3.setEditable( false );
      cellField8_4.setEditable( false );
      cellField8_5.setEditable( false );
      cellField8_6.setEditable( false );
      cellField8_7.setEditable( false );

      cellField9_0.setEditable( false );

      cellField9_1.setEditable( false );
      cellField9_2.setEditable( false );
      cellField9_3.setEditable( false );
      cellField9_4.setEditable( false );
      cellField9_5.setEditable( false );
      cellField9_6.setEditable( false );
      cellField9_7.setEditable( false );
    }


    // Combos are disabled rather than made non-editable, because JComboBox.setEditable only
    // controls typed entry and would still let the user pick another item from the list.
    if ( !AppLoader.editable )
    {
      typeCombo.setEnabled( false );

      rowCombo0.setEnabled( false );

      rowCombo1.setEnabled( false );
      rowCombo2.setEnabled( false );
      rowCombo3.setEnabled( false );
      rowCombo4.setEnabled( false );
      rowCombo5.setEnabled( false );
      rowCombo6.setEnabled( false );
      rowCombo7.setEnabled( false );
      rowCombo8.setEnabled( false );
      rowCombo9.setEnabled( false );
    }

    // Tooltips for the session, search and paging buttons. The find tooltip starts with labels[0],
    // the heading of the column that a search scans.
    sessionButton.setToolTipText( AppLoader.textUj );
    findButton.setToolTipText( ApprPageLoader.labels[0] + " " + AppLoader.textUi );
    firstButton.setToolTipText( AppLoader.textUl );
    lastButton.setToolTipText( AppLoader.textUm );
    homeButton.setToolTipText( AppLoader.textUn );
    endButton.setToolTipText( AppLoader.textUo );

    // Zero margins let these two icon buttons fit closely around their icons.
    homeButton.setMargin( new Insets( 0, 0, 0, 0 ) );
    endButton.setMargin( new Insets( 0, 0, 0, 0 ) );


    JLabel label2;
    label2 = new JLabel( AppLoader.editorLeftColumnIcon );


    // topLabel is a fixed caption, shown only when showFormTagLabel is set. noteText is
    // AppLoader.errorText as it stands when this frame is built; actionPerformed sets that to a
    // single blank at the start of each press, before any helper runs. closeText joins the page
    // type with detailPartB.
    String topLabel, noteText, closeText;
    topLabel = "APPR";
    noteText = AppLoader.errorText;
    closeText = ApprPageLoader.pageType
        + AppLoader.detailPartB;

    // Opens the build phase: combo selections made from here until viewMode becomes 99 are not
    // counted as edits.
    viewMode = 0;


    pathField.setText( AppLoader.sessionMode );


    // Every header, grid and footer row goes into this one panel through gbl and the shared gbc.
    // The panel is later wrapped in a scroll pane.
    JPanel contentPanel;
    contentPanel = new JPanel();

    GridBagConstraints gbc;
    gbc = new GridBagConstraints();

    GridBagLayout gbl;
    gbl = new GridBagLayout();

    contentPanel.setLayout( gbl );

    contentPanel.setBackground( AppLoader.panelBackground );


    // ComponentStyler.styleButtonAlt is given the previous, next and help buttons even on builds
    // where the bars holding them are not added.
    ComponentStyler.styleButtonAlt( prevButton, nextButton, helpButton );


    JLabel label1;
    label1 = new JLabel( AppLoader.verticalFillerIcon );

    JLabel label3;
    JLabel label4 = new JLabel( AppLoader.verticalFillerIcon );


    label3 = new JLabel( AppLoader.leftHeaderIcon1 );
    JLabel label5;
    label5 = new JLabel( AppLoader.leftHeaderIcon2 );

    JLabel nameLabel;
    nameLabel = new JLabel( AppLoader.rightHeaderIcon1 );
    JLabel pathLabel;
    pathLabel = new JLabel( AppLoader.rightHeaderIcon2 );


    JLabel statusLabel = new JLabel( AppLoader.textRa, SwingConstants.LEFT );

    JLabel statsLabel = new JLabel( AppLoader.textRb, SwingConstants.LEFT );


    JLabel statusAreaLabel = new JLabel( AppLoader.statusText, SwingConstants.CENTER );


    nameField.setFont( AppLoader.leadFieldFont );
    nameField.setForeground( AppLoader.inputForeground );

    // When inputReadOnly is set, the name field is made non-editable and keeps its default
    // background. Otherwise it gets inputBackground.
    if ( AppLoader.inputReadOnly )
    {
      nameField.setEditable( false );
    }
    else
    {
      nameField.setBackground( AppLoader.inputBackground );
    }

    statusAreaLabel.setFont( AppLoader.headerCentreLabelFont );
    statusAreaLabel.setForeground( AppLoader.statusForeground );
    statusAreaLabel.setBackground( AppLoader.statusBackground );


    pathField.setFont( AppLoader.sessionModeFieldFont );
    pathField.setForeground( AppLoader.pathForeground );
    pathField.setBackground( AppLoader.pathBackground );


    statusLabel.setFont( AppLoader.leftHeaderLabelFont );
    statusLabel.setForeground( AppLoader.leftForeground );
    statusLabel.setBackground( AppLoader.leftBackground );

    statsLabel.setFont( AppLoader.rightHeaderLabelFont );
    statsLabel.setForeground( AppLoader.rightForeground );
    statsLabel.setBackground( AppLoader.rightBackground );


    saveButton.setFont( AppLoader.leftHeaderButtonFont );
    saveButton.setForeground( AppLoader.saveForeground );
    saveButton.setBackground( AppLoader.saveBackground );

    exportButton.setFont( AppLoader.rightHeaderButtonFont );
    exportButton.setForeground( AppLoader.exportForeground );
    exportButton.setBackground( AppLoader.exportBackground );

    // Text buttons share the frameButtonMarginLeft and frameButtonMarginRight margins, with no
    // vertical margin.
    saveButton.setMargin( new Insets( 0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight ) );
    exportButton.setMargin( new Insets( 0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight ) );

    // Save and export get this frame as their listener regardless of the editable and licence
    // flags, so both work on a read-only page.
    saveButton.addActionListener( this );
    exportButton.addActionListener( this );

    applyButton.setFont( AppLoader.actionRowButtonFont );
    applyButton.setForeground( AppLoader.applyForeground );
    applyButton.setBackground( AppLoader.applyBackground );

    applyButton.setMargin( new Insets( 0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight ) );


    sessionButton.setFont( AppLoader.markRowsButtonFont );
    sessionButton.setForeground( AppLoader.sessionForeground );
    sessionButton.setBackground( AppLoader.sessionBackground );

    sessionButton.setMargin( new Insets( 0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight ) );
    findButton.setMargin( new Insets( 0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight ) );

    firstButton.setMargin( new Insets( 0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight ) );
    lastButton.setMargin( new Insets( 0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight ) );


    JLabel label6 = new JLabel( AppLoader.verticalFillerIcon );


    JLabel label7 = new JLabel( AppLoader.captionSpacerIcon );


    JLabel label8 = new JLabel( AppLoader.captionSpacerIcon );


    JLabel label10 = new JLabel( " " );


    JLabel label9 = new JLabel( AppLoader.spacerText );


    JLabel label11 = new JLabel( AppLoader.footerText );


    // Left header bar, left-aligned with no gaps: name field, an icon, the status caption, a
    // second icon and the save button.
    JPanel topBar = new JPanel();
    topBar.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );

    topBar.setBackground( AppLoader.panel1Background );


    nameField.setMargin( new Insets( 0, 0, 0, 0 ) );
    topBar.add( nameField );

    topBar.add( label3 );
    topBar.add( statusLabel );

    topBar.add( label5 );
    topBar.add( saveButton );

    // The left bar, the right bar and the status label are all placed at grid cell (0,0) and
    // differ only in anchor (northwest, northeast and centre), so they overlay one another in the
    // same top row. The left bar spans four columns, while the other two span spanAll. The zero
    // insets set here stay on gbc for every later component.
    placeConstraints( gbc, 0, 0, 4, 0, 0 );
    gbc.insets = new Insets( 0, 0, 0, 0 );
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints( topBar, gbc );
    contentPanel.add( topBar );


    // Right header bar: the stats caption, an icon, the path field, a second icon and the export
    // button.
    JPanel bottomBar = new JPanel();
    bottomBar.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );

    bottomBar.setBackground( AppLoader.panel2Background );


    bottomBar.add( statsLabel );
    bottomBar.add( nameLabel );


    pathField.setMargin( new Insets( 0, 0, 0, 0 ) );
    bottomBar.add( pathField );

    bottomBar.add( pathLabel );

    bottomBar.add( exportButton );

    placeConstraints( gbc, 0, 0, AppLoader.spanAll, 0, 0 );
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbl.setConstraints( bottomBar, gbc );
    contentPanel.add( bottomBar );


    placeConstraints( gbc, 0, 0, AppLoader.spanAll, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.CENTER;
    gbl.setConstraints( statusAreaLabel, gbc );
    contentPanel.add( statusAreaLabel );


    // Optional form tag row at grid row 1, drawn in the check colours.
    if ( AppLoader.showFormTagLabel )
    {
      placeConstraints( gbc, 0, 1, AppLoader.spanAll, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;

      JLabel label;
      label = new JLabel( topLabel, SwingConstants.LEFT );
      label.setFont( AppLoader.formCodeLabelFont );
      label.setForeground( AppLoader.checkForeground );
      label.setBackground( AppLoader.checkBackground );
      gbl.setConstraints( label, gbc );
      contentPanel.add( label );
    }


    // The notice row at grid row 3 gets extra horizontal padding of titleLabelPadX. The padding is
    // reset to 0 straight after, so it does not widen later components.
    placeConstraints( gbc, 0, 3, AppLoader.spanAll, 0, 0 );
    gbc.ipadx = AppLoader.titleLabelPadX;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    JLabel noteLabel;
    noteLabel = new JLabel( noteText, SwingConstants.CENTER );
    noteLabel.setFont( AppLoader.formTitleFont );
    noteLabel.setForeground( AppLoader.noteForeground );
    noteLabel.setBackground( AppLoader.noteBackground );
    gbl.setConstraints( noteLabel, gbc );
    contentPanel.add( noteLabel );

    gbc.ipadx = 0;

    // Grid row 5 holds the close caption bar on the left. When present, the navigation bar and the
    // help bar use the same row, anchored southeast.
    placeConstraints( gbc, 0, 5, AppLoader.spanAll, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.ipady = 0;


    JPanel closeBar = new JPanel();

    closeBar.setBackground( AppLoader.panelBackground );


    JLabel closeLabel;
    closeLabel = new JLabel( closeText, SwingConstants.LEFT );

    JLabel closeSpacerA = new JLabel( " " );

    JLabel closeSpacerB = new JLabel( " " );


    // LabelAligner.alignLabels gets the caption and both blank spacers before they are added to
    // the bar.
    LabelAligner.alignLabels( closeLabel, closeSpacerA, closeSpacerB );


    closeBar.add( closeLabel );
    closeBar.add( closeSpacerA );

    closeBar.add( closeSpacerB );

    gbl.setConstraints( closeBar, gbc );
    contentPanel.add( closeBar );

    gbc.ipady = 0;

    // The previous and next bar is built only when modeFlag is non-zero, the same condition under
    // which highlightSelection styles a focused field.
    if ( AppLoader.modeFlag != 0 )
    {
      placeConstraints( gbc, 0, 5, AppLoader.spanAll, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.SOUTHEAST;

      JPanel prevNavBar = new JPanel();
      prevNavBar.setLayout( new FlowLayout() );

      prevNavBar.setBackground( AppLoader.panelBackground );


      prevButton.setToolTipText( AppLoader.textUd );
      prevButton.setFont( AppLoader.row5ButtonFont );
      prevButton.setForeground( AppLoader.prevForeground );

      prevButton.setBackground( AppLoader.prevBackground );

      // The previous button has two listeners, this frame and a MessageDialogListener2. This frame's
      // actionPerformed then falls through to the "other button" path for it.
      prevButton.addActionListener( this );
      prevButton.addActionListener( new MessageDialogListener2() );

      nextButton.setToolTipText( AppLoader.textUf );
      nextButton.addActionListener( new SubmitListener3() );

      prevNavBar.add( prevButton );

      prevNavBar.add( nextButton );

      gbl.setConstraints( prevNavBar, gbc );
      contentPanel.add( prevNavBar );
    }


    // The help button needs stateB equal to stateEv, modeFlag 0, and counterAn below counterAp.
    // Each frame that shows it adds one to counterAn, so the counter limits how many builds show
    // it. A paging or search press sets stateB to 0 only after building the new frame, so that
    // frame's test still sees the earlier stateB.
    if ( ( AppLoader.stateB == AppLoader.stateEv ) && ( AppLoader.modeFlag == 0 ) && ( AppLoader.counterAn < AppLoader.counterAp ) )
    {
      AppLoader.counterAn++;
      placeConstraints( gbc, 0, 5, AppLoader.spanAll, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.SOUTHEAST;

      JPanel helpNavBar = new JPanel();
      helpButton.setToolTipText( AppLoader.textUg );
      helpButton.addActionListener( new HelpDialogListener() );
      helpNavBar.add( helpButton );
      gbl.setConstraints( helpNavBar, gbc );
      contentPanel.add( helpNavBar );
    }


    placeConstraints( gbc, 0, 6, AppLoader.spanAll, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints( label10, gbc );


    // The left column icon sits at grid (0,7), one column wide, to the left of the grid columns
    // that start at 1.
    placeConstraints( gbc, 0, 7, 1, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints( label2, gbc );
    contentPanel.add( label2 );

    // These paddings stay on gbc for everything placed afterwards, because placeConstraints does
    // not touch them. ipady goes back to 0 before the header rows are added. ipadx stays at 3
    // through the header, headings and grid cells until it is reset after the last row.
    gbc.ipadx = 3;
    gbc.ipady = 3;


    // A prototype value fixes the combo's preferred width to rootNumber blanks instead of
    // measuring its longest item. blankPadding must hold at least rootNumber characters. A value
    // of 0 skips this step and leaves the width to the items.
    if ( ApprPageLoader.rootNumber != 0 )
    {
      String blankPadded = AppLoader.blankPadding.substring( 0, ApprPageLoader.rootNumber );

      typeCombo.setPrototypeDisplayValue( blankPadded );
    }

    // The row combos share one width of lengths[1] blanks, taken from the slot the text fields
    // skip. For example, a lengths[1] of 6 makes each combo as wide as six blanks in its font.
    if ( ApprPageLoader.lengths[1] != 0 )
    {
      String blankPadded = AppLoader.blankPadding.substring( 0, ApprPageLoader.lengths[1] );

      rowCombo0.setPrototypeDisplayValue( blankPadded );
      rowCombo1.setPrototypeDisplayValue( blankPadded );
      rowCombo2.setPrototypeDisplayValue( blankPadded );
      rowCombo3.setPrototypeDisplayValue( blankPadded );
      rowCombo4.setPrototypeDisplayValue( blankPadded );
      rowCombo5.setPrototypeDisplayValue( blankPadded );
      rowCombo6.setPrototypeDisplayValue( blankPadded );
      rowCombo7.setPrototypeDisplayValue( blankPadded );
      rowCombo8.setPrototypeDisplayValue( blankPadded );
      rowCombo9.setPrototypeDisplayValue( blankPadded );
    }

    // All ten row combos get the same colours and font, whether or not their column is shown.
    rowCombo0.setForeground( AppLoader.comboForeground );
    rowCombo0.setBackground( AppLoader.comboBackground );
    rowCombo0.setFont( AppLoader.fontQn );

    rowCombo1.setForeground( AppLoader.comboForeground );
    rowCombo1.setBackground( AppLoader.comboBackground );
    rowCombo1.setFont( AppLoader.fontQn );

    rowCombo2.setForeground( AppLoader.comboForeground );
    rowCombo2.setBackground( AppLoader.comboBackground );
    rowCombo2.setFont( AppLoader.fontQn );

    rowCombo3.setForeground( AppLoader.comboForeground );
    rowCombo3.setBackground( AppLoader.comboBackground );
    rowCombo3.setFont( AppLoader.fontQn );

    rowCombo4.setForeground( AppLoader.comboForeground );
    rowCombo4.setBackground( AppLoader.comboBackground );
    rowCombo4.setFont( AppLoader.fontQn );

    rowCombo5.setForeground( AppLoader.comboForeground );
    rowCombo5.setBackground( AppLoader.comboBackground );
    rowCombo5.setFont( AppLoader.fontQn );

    rowCombo6.setForeground( AppLoader.comboForeground );
    rowCombo6.setBackground( AppLoader.comboBackground );
    rowCombo6.setFont( AppLoader.fontQn );

    rowCombo7.setForeground( AppLoader.comboForeground );
    rowCombo7.setBackground( AppLoader.comboBackground );
    rowCombo7.setFont( AppLoader.fontQn );

    rowCombo8.setForeground( AppLoader.comboForeground );
    rowCombo8.setBackground( AppLoader.comboBackground );
    rowCombo8.setFont( AppLoader.fontQn );

    rowCombo9.setForeground( AppLoader.comboForeground );
    rowCombo9.setBackground( AppLoader.comboBackground );
    rowCombo9.setFont( AppLoader.fontQn );


    // pageIndex is copied once per frame. Apply writes back to the same ten indices even if
    // pageStart has changed since then.
    pageIndex = AppLoader.pageStart;

    // Each row is filled only while its index is below AppSettings.rowTotal. With pageIndex 20 and
    // rowTotal 25, rows 0 to 4 show entries 20 to 24, while rows 5 to 9 keep empty fields and
    // their combos' default first item. Those rows are still laid out on the screen.
    if ( pageIndex < AppSettings.rowTotal )
    {

      // Setting the text fires this field's document listener, which raises editedFlag until the
      // constructor clears it.
      cellField0_0.setText( ApprPageLoader.rowLabel[pageIndex] );

      // describeKey turns the stored key into the display string the combo lists. If that string
      // is not among the items, setSelectedItem on this non-editable combo leaves the current
      // selection in place.
      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex], AppLoader.table055 );


      rowCombo0.setSelectedItem( pageDesc );

      // The remaining seven fields take secondCell to eighthCell from the same index.
      cellField0_1.setText( ApprPageLoader.secondCell[pageIndex] );
      cellField0_2.setText( ApprPageLoader.thirdCell[pageIndex] );
      cellField0_3.setText( ApprPageLoader.fourthCell[pageIndex] );
      cellField0_4.setText( ApprPageLoader.fifthCell[pageIndex] );
      cellField0_5.setText( ApprPageLoader.sixthCell[pageIndex] );
      cellField0_6.setText( ApprPageLoader.seventhCell[pageIndex] );
      cellField0_7.setText( ApprPageLoader.eighthCell[pageIndex] );
    }

    // The same fill repeats for rows 1 to 9, at offsets 1 to 9 from pageIndex, each under its own
    // bound check against rowTotal.
    if ( ( pageIndex + 1 ) < AppSettings.rowTotal )
    {

      cellField1_0.setText( ApprPageLoader.rowLabel[pageIndex + 1] );

      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex + 1], AppLoader.table055 );


      rowCombo1.setSelectedItem( pageDesc );

      cellField1_1.setText( ApprPageLoader.secondCell[pageIndex + 1] );
      cellField1_2.setText( ApprPageLoader.thirdCell[pageIndex + 1] );
      cellField1_3.setText( ApprPageLoader.fourthCell[pageIndex + 1] );
      cellField1_4.setText( ApprPageLoader.fifthCell[pageIndex + 1] );
      cellField1_5.setText( ApprPageLoader.sixthCell[pageIndex + 1] );
      cellField1_6.setText( ApprPageLoader.seventhCell[pageIndex + 1] );
      cellField1_7.setText( ApprPageLoader.eighthCell[pageIndex + 1] );
    }

    if ( ( pageIndex + 2 ) < AppSettings.rowTotal )
    {

      cellField2_0.setText( ApprPageLoader.rowLabel[pageIndex + 2] );

      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex + 2], AppLoader.table055 );


      rowCombo2.setSelectedItem( pageDesc );

      cellField2_1.setText( ApprPageLoader.secondCell[pageIndex + 2] );
      cellField2_2.setText( ApprPageLoader.thirdCell[pageIndex + 2] );
      cellField2_3.setText( ApprPageLoader.fourthCell[pageIndex + 2] );
      cellField2_4.setText( ApprPageLoader.fifthCell[pageIndex + 2] );
      cellField2_5.setText( ApprPageLoader.sixthCell[pageIndex + 2] );
      cellField2_6.setText( ApprPageLoader.seventhCell[pageIndex + 2] );
      cellField2_7.setText( ApprPageLoader.eighthCell[pageIndex + 2] );
    }

    if ( ( pageIndex + 3 ) < AppSettings.rowTotal )
    {

      cellField3_0.setText( ApprPageLoader.rowLabel[pageIndex + 3] );

      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex + 3], AppLoader.table055 );


      rowCombo3.setSelectedItem( pageDesc );

      cellField3_1.setText( ApprPageLoader.secondCell[pageIndex + 3] );
      cellField3_2.setText( ApprPageLoader.thirdCell[pageIndex + 3] );
      cellField3_3.setText( ApprPageLoader.fourthCell[pageIndex + 3] );
      cellField3_4.setText( ApprPageLoader.fifthCell[pageIndex + 3] );
      cellField3_5.setText( ApprPageLoader.sixthCell[pageIndex + 3] );
      cellField3_6.setText( ApprPageLoader.seventhCell[pageIndex + 3] );
      cellField3_7.setText( ApprPageLoader.eighthCell[pageIndex + 3] );
    }

    // Row 4 is the middle of the page. For example, with pageIndex 0 and rowTotal 4, this check
    // fails and rows 4 to 9 stay empty.
    if ( ( pageIndex + 4 ) < AppSettings.rowTotal )
    {

      cellField4_0.setText( ApprPageLoader.rowLabel[pageIndex + 4] );

      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex + 4], AppLoader.table055 );


      rowCombo4.setSelectedItem( pageDesc );

      cellField4_1.setText( ApprPageLoader.secondCell[pageIndex + 4] );
      cellField4_2.setText( ApprPageLoader.thirdCell[pageIndex + 4] );
      cellField4_3.setText( ApprPageLoader.fourthCell[pageIndex + 4] );
      cellField4_4.setText( ApprPageLoader.fifthCell[pageIndex + 4] );
      cellField4_5.setText( ApprPageLoader.sixthCell[pageIndex + 4] );
      cellField4_6.setText( ApprPageLoader.seventhCell[pageIndex + 4] );
      cellField4_7.setText( ApprPageLoader.eighthCell[pageIndex + 4] );
    }

    if ( ( pageIndex + 5 ) < AppSettings.rowTotal )
    {

      cellField5_0.setText( ApprPageLoader.rowLabel[pageIndex + 5] );

      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex + 5], AppLoader.table055 );


      rowCombo5.setSelectedItem( pageDesc );

      cellField5_1.setText( ApprPageLoader.secondCell[pageIndex + 5] );
      cellField5_2.setText( ApprPageLoader.thirdCell[pageIndex + 5] );
      cellField5_3.setText( ApprPageLoader.fourthCell[pageIndex + 5] );
      cellField5_4.setText( ApprPageLoader.fifthCell[pageIndex + 5] );
      cellField5_5.setText( ApprPageLoader.sixthCell[pageIndex + 5] );
      cellField5_6.setText( ApprPageLoader.seventhCell[pageIndex + 5] );
      cellField5_7.setText( ApprPageLoader.eighthCell[pageIndex + 5] );
    }

    if ( ( pageIndex + 6 ) < AppSettings.rowTotal )
    {

      cellField6_0.setText( ApprPageLoader.rowLabel[pageIndex + 6] );

      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex + 6], AppLoader.table055 );


      rowCombo6.setSelectedItem( pageDesc );

      cellField6_1.setText( ApprPageLoader.secondCell[pageIndex + 6] );
      cellField6_2.setText( ApprPageLoader.thirdCell[pageIndex + 6] );
      cellField6_3.setText( ApprPageLoader.fourthCell[pageIndex + 6] );
      cellField6_4.setText( ApprPageLoader.fifthCell[pageIndex + 6] );
      cellField6_5.setText( ApprPageLoader.sixthCell[pageIndex + 6] );
      cellField6_6.setText( ApprPageLoader.seventhCell[pageIndex + 6] );
      cellField6_7.setText( ApprPageLoader.eighthCell[pageIndex + 6] );
    }

    if ( ( pageIndex + 7 ) < AppSettings.rowTotal )
    {

      cellField7_0.setText( ApprPageLoader.rowLabel[pageIndex + 7] );

      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex + 7], AppLoader.table055 );


      rowCombo7.setSelectedItem( pageDesc );

      cellField7_1.setText( ApprPageLoader.secondCell[pageIndex + 7] );
      cellField7_2.setText( ApprPageLoader.thirdCell[pageIndex + 7] );
      cellField7_3.setText( ApprPageLoader.fourthCell[pageIndex + 7] );
      cellField7_4.setText( ApprPageLoader.fifthCell[pageIndex + 7] );
      cellField7_5.setText( ApprPageLoader.sixthCell[pageIndex + 7] );
      cellField7_6.setText( ApprPageLoader.seventhCell[pageIndex + 7] );
      cellField7_7.setText( ApprPageLoader.eighthCell[pageIndex + 7] );
    }

    if ( ( pageIndex + 8 ) < AppSettings.rowTotal )
    {

      cellField8_0.setText( ApprPageLoader.rowLabel[pageIndex + 8] );

      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex + 8], AppLoader.table055 );


      rowCombo8.setSelectedItem( pageDesc );

      cellField8_1.setText( ApprPageLoader.secondCell[pageIndex + 8] );
      cellField8_2.setText( ApprPageLoader.thirdCell[pageIndex + 8] );
      cellField8_3.setText( ApprPageLoader.fourthCell[pageIndex + 8] );
      cellField8_4.setText( ApprPageLoader.fifthCell[pageIndex + 8] );
      cellField8_5.setText( ApprPageLoader.sixthCell[pageIndex + 8] );
      cellField8_6.setText( ApprPageLoader.seventhCell[pageIndex + 8] );
      cellField8_7.setText( ApprPageLoader.eighthCell[pageIndex + 8] );
    }

    // The last row is filled only when the page holds a full ten entries, that is, when pageIndex
    // + 9 is below rowTotal.
    if ( ( pageIndex + 9 ) < AppSettings.rowTotal )
    {

      cellField9_0.setText( ApprPageLoader.rowLabel[pageIndex + 9] );

      String pageDesc = LabelLookup.describeKey( ApprPageLoader.firstCell[pageIndex + 9], AppLoader.table055 );


      rowCombo9.setSelectedItem( pageDesc );

      cellField9_1.setText( ApprPageLoader.secondCell[pageIndex + 9] );
      cellField9_2.setText( ApprPageLoader.thirdCell[pageIndex + 9] );
      cellField9_3.setText( ApprPageLoader.fourthCell[pageIndex + 9] );
      cellField9_4.setText( ApprPageLoader.fifthCell[pageIndex + 9] );
      cellField9_5.setText( ApprPageLoader.sixthCell[pageIndex + 9] );
      cellField9_6.setText( ApprPageLoader.seventhCell[pageIndex + 9] );
      cellField9_7.setText( ApprPageLoader.eighthCell[pageIndex + 9] );
    }

    // Vertical padding returns to 0 here; horizontal padding stays at 3.
    gbc.ipady = 0;

    // checkPassed reflects only the tenth row's label. When BlankOrStarCheck accepts that label,
    // the forward button refuses to move; for any other label it lets the cursor advance.
    if ( BlankOrStarCheck.isBlankOrStarred( ApprPageLoader.rowLabel[pageIndex + 9] ) )
    {
      checkPassed = true;
    }
    else
    {
      checkPassed = false;
    }


    // Padding lines up the header and type rows. At most one of pad and pad2 gets blanks, as many
    // as the two captions differ in length. For example, a rootName of 4 characters and a
    // rootTitle of 9 give pad five blanks and pad2 none; equal lengths leave both empty.
    String pad = "";

    if ( ApprPageLoader.rootTitle.length() > ApprPageLoader.rootName.length() )
    {
      pad = AppLoader.blankPadding.substring( 0, ( ApprPageLoader.rootTitle.length() - ApprPageLoader.rootName.length() ) );
    }

    String pad2 = "";

    if ( ApprPageLoader.rootName.length() > ApprPageLoader.rootTitle.length() )
    {
      pad2 = AppLoader.blankPadding.substring( 0, ( ApprPageLoader.rootName.length() - ApprPageLoader.rootTitle.length() ) );
    }


    // "H" keeps the header row visible but read-only, while "X" in the next test leaves the row
    // off the screen.
    if ( ApprPageLoader.rootValue.equals( "H" ) )
    {
      headerField.setEditable( false );
    }


    if ( !ApprPageLoader.rootValue.equals( "X" ) )
    {

      // The header row is a left-aligned flow panel: caption, then two blanks plus pad, then the
      // header field.
      JPanel p1 = new JPanel();

      p1.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );

      p1.setBackground( AppLoader.panelBackground );

      leftLabel.setFont( AppLoader.firstRowCaptionFont );
      leftLabel.setForeground( AppLoader.leftLabelForeground );
      p1.add( leftLabel );

      JLabel p = new JLabel( "  " + pad, SwingConstants.LEFT );
      p.setFont( AppLoader.firstRowCaptionFont );
      p1.add( p );

      headerField.setFont( AppLoader.firstRowValueFont );
      headerField.setForeground( AppLoader.headerForeground );
      headerField.setBackground( AppLoader.headerBackground );
      p1.add( headerField );

      // The header row goes at grid (1,11), the type row at (1,12) and the spacer at row 13. A row
      // with no component takes no height in GridBagLayout, so a hidden row leaves no gap.
      placeConstraints( gbc, 1, 11, AppLoader.spanAll, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( p1, gbc );
      contentPanel.add( p1 );
    }


    // When rootDetail is "X", the type row and typeCombo are left off the screen.
    if ( !ApprPageLoader.rootDetail.equals( "X" ) )
    {


      JPanel p1 = new JPanel();

      p1.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );

      p1.setBackground( AppLoader.panelBackground );

      rightLabel.setFont( AppLoader.secondRowCaptionFont );
      rightLabel.setForeground( AppLoader.rightLabelForeground );
      p1.add( rightLabel );

      JLabel p = new JLabel( "  " + pad2, SwingConstants.LEFT );
      p.setFont( AppLoader.secondRowCaptionFont );
      p1.add( p );

      String detailDesc;


      // The type combo's selection comes from secondaryText through table011a, a different table
      // from the rows' table055.
      detailDesc = LabelLookup.describeKey( ApprPageLoader.secondaryText, AppLoader.table011a );

      typeCombo.setSelectedItem( detailDesc );

      typeCombo.setFont( AppLoader.secondRowComboFont );
      typeCombo.setForeground( AppLoader.typeForeground );
      typeCombo.setBackground( AppLoader.typeBackground );
      p1.add( typeCombo );

      placeConstraints( gbc, 1, 12, AppLoader.spanAll, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( p1, gbc );
      contentPanel.add( p1 );
    }


    // A blank spacer row is added below when at least one of the two header rows is shown.
    if ( !ApprPageLoader.rootValue.equals( "X" ) || !ApprPageLoader.rootDetail.equals( "X" ) )
    {
      JLabel spacerLabel = new JLabel( "  ", SwingConstants.LEFT );
      placeConstraints( gbc, 0, 13, AppLoader.spanAll, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( spacerLabel, gbc );
      contentPanel.add( spacerLabel );
    }


    // Headings sit at grid row 16. Headings 0 to 5 occupy columns 1 to 6 with weightx 100, so
    // extra width is shared among those columns. The last heading, at lastColumnIndex - 1, gets
    // weight 0.
    placeConstraints( gbc, 1, 16, 1, 100, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    columnLabel0.setFont( AppLoader.fontQg );
    gbl.setConstraints( columnLabel0, gbc );
    columnLabel0.setForeground( AppLoader.columnForeground );
    contentPanel.add( columnLabel0 );

    // formats[1] controls the combo column, and formats[2] to formats[6] control fields _1 to _5
    // of each row.
    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 16, 1, 100, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      columnLabel1.setFont( AppLoader.fontQg );
      gbl.setConstraints( columnLabel1, gbc );
      columnLabel1.setForeground( AppLoader.columnForeground );
      contentPanel.add( columnLabel1 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {
      placeConstraints( gbc, 3, 16, 1, 100, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      columnLabel2.setFont( AppLoader.fontQg );
      gbl.setConstraints( columnLabel2, gbc );
      columnLabel2.setForeground( AppLoader.columnForeground );
      contentPanel.add( columnLabel2 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 16, 1, 100, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      columnLabel3.setFont( AppLoader.fontQg );
      gbl.setConstraints( columnLabel3, gbc );
      columnLabel3.setForeground( AppLoader.columnForeground );
      contentPanel.add( columnLabel3 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {
      placeConstraints( gbc, 5, 16, 1, 100, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      columnLabel4.setFont( AppLoader.fontQg );
      gbl.setConstraints( columnLabel4, gbc );
      columnLabel4.setForeground( AppLoader.columnForeground );
      contentPanel.add( columnLabel4 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 16, 1, 100, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      columnLabel5.setFont( AppLoader.fontQg );
      gbl.setConstraints( columnLabel5, gbc );
      columnLabel5.setForeground( AppLoader.columnForeground );
      contentPanel.add( columnLabel5 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {
      // The last visible column is placed at lastColumnIndex - 1 and spans two grid columns, so its
      // position depends on AppLoader.lastColumnIndex and not on a fixed number.
      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 16, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      columnLabel6.setFont( AppLoader.fontQg );
      gbl.setConstraints( columnLabel6, gbc );
      columnLabel6.setForeground( AppLoader.columnForeground );
      contentPanel.add( columnLabel6 );
    }



    // The row picked by a successful search gets highlightBackground on its first field, and every
    // other row's first field gets normalBackground. For example, highlightIndex 8 paints
    // cellField7_0.
    if ( highlightIndex == 1 )
    {
      cellField0_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField0_0.setBackground( AppLoader.normalBackground );
    }


    if ( highlightIndex == 2 )
    {
      cellField1_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField1_0.setBackground( AppLoader.normalBackground );
    }


    if ( highlightIndex == 3 )
    {
      cellField2_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField2_0.setBackground( AppLoader.normalBackground );
    }


    if ( highlightIndex == 4 )
    {
      cellField3_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField3_0.setBackground( AppLoader.normalBackground );
    }


    if ( highlightIndex == 5 )
    {
      cellField4_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField4_0.setBackground( AppLoader.normalBackground );
    }


    if ( highlightIndex == 6 )
    {
      cellField5_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField5_0.setBackground( AppLoader.normalBackground );
    }


    if ( highlightIndex == 7 )
    {
      cellField6_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField6_0.setBackground( AppLoader.normalBackground );
    }


    if ( highlightIndex == 8 )
    {
      cellField7_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField7_0.setBackground( AppLoader.normalBackground );
    }


    if ( highlightIndex == 9 )
    {
      cellField8_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField8_0.setBackground( AppLoader.normalBackground );
    }


    if ( highlightIndex == 10 )
    {
      cellField9_0.setBackground( AppLoader.highlightBackground );
    }
    else
    {
      cellField9_0.setBackground( AppLoader.normalBackground );
    }


    // Cleared once used, so the highlight appears only on the frame built right after the hit.
    highlightIndex = 0;

    // Grid row 0 is laid out at gridy 20, and rows 1 to 9 at gridy 22 to 30. Each row's first
    // field and its middle cells get weightx 5; the last-column cell gets 0 and spans two grid
    // columns.
    placeConstraints( gbc, 1, 20, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    cellField0_0.setFont( AppLoader.fontQh );
    gbl.setConstraints( cellField0_0, gbc );
    contentPanel.add( cellField0_0 );


    // Each row's combo sits in grid column 2 and is placed only when formats[1] is not "X". It
    // keeps the colours and font set earlier.
    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 20, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo0, gbc );
      contentPanel.add( rowCombo0 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 20, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      // Middle fields get the common font, the cell foreground and the normal background only when
      // they are placed, so a hidden column's fields keep their defaults.
      cellField0_1.setFont( AppLoader.fontQh );
      cellField0_1.setForeground( AppLoader.cellForeground );
      cellField0_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField0_1, gbc );
      contentPanel.add( cellField0_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 20, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField0_2.setFont( AppLoader.fontQh );
      cellField0_2.setForeground( AppLoader.cellForeground );
      cellField0_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField0_2, gbc );
      contentPanel.add( cellField0_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 20, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField0_3.setFont( AppLoader.fontQh );
      cellField0_3.setForeground( AppLoader.cellForeground );
      cellField0_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField0_3, gbc );
      contentPanel.add( cellField0_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 20, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField0_4.setFont( AppLoader.fontQh );
      cellField0_4.setForeground( AppLoader.cellForeground );
      cellField0_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField0_4, gbc );
      contentPanel.add( cellField0_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 20, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField0_5.setFont( AppLoader.fontQh );
      cellField0_5.setForeground( AppLoader.cellForeground );
      cellField0_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField0_5, gbc );
      contentPanel.add( cellField0_5 );
    }


    // Row 1 repeats row 0's pattern at gridy 22, leaving gridy 21 without a component.
    placeConstraints( gbc, 1, 22, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    cellField1_0.setFont( AppLoader.fontQh );
    gbl.setConstraints( cellField1_0, gbc );
    contentPanel.add( cellField1_0 );


    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 22, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo1, gbc );
      contentPanel.add( rowCombo1 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 22, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField1_1.setFont( AppLoader.fontQh );
      cellField1_1.setForeground( AppLoader.cellForeground );
      cellField1_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField1_1, gbc );
      contentPanel.add( cellField1_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 22, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField1_2.setFont( AppLoader.fontQh );
      cellField1_2.setForeground( AppLoader.cellForeground );
      cellField1_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField1_2, gbc );
      contentPanel.add( cellField1_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 22, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField1_3.setFont( AppLoader.fontQh );
      cellField1_3.setForeground( AppLoader.cellForeground );
      cellField1_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField1_3, gbc );
      contentPanel.add( cellField1_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 22, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField1_4.setFont( AppLoader.fontQh );
      cellField1_4.setForeground( AppLoader.cellForeground );
      cellField1_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField1_4, gbc );
      contentPanel.add( cellField1_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 22, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField1_5.setFont( AppLoader.fontQh );
      cellField1_5.setForeground( AppLoader.cellForeground );
      cellField1_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField1_5, gbc );
      contentPanel.add( cellField1_5 );
    }


    // Row 2 at gridy 23.
    placeConstraints( gbc, 1, 23, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    cellField2_0.setFont( AppLoader.fontQh );
    gbl.setConstraints( cellField2_0, gbc );
    contentPanel.add( cellField2_0 );


    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 23, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo2, gbc );
      contentPanel.add( rowCombo2 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 23, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField2_1.setFont( AppLoader.fontQh );
      cellField2_1.setForeground( AppLoader.cellForeground );
      cellField2_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField2_1, gbc );
      contentPanel.add( cellField2_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 23, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField2_2.setFont( AppLoader.fontQh );
      cellField2_2.setForeground( AppLoader.cellForeground );
      cellField2_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField2_2, gbc );
      contentPanel.add( cellField2_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 23, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField2_3.setFont( AppLoader.fontQh );
      cellField2_3.setForeground( AppLoader.cellForeground );
      cellField2_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField2_3, gbc );
      contentPanel.add( cellField2_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 23, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField2_4.setFont( AppLoader.fontQh );
      cellField2_4.setForeground( AppLoader.cellForeground );
      cellField2_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField2_4, gbc );
      contentPanel.add( cellField2_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 23, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField2_5.setFont( AppLoader.fontQh );
      cellField2_5.setForeground( AppLoader.cellForeground );
      cellField2_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField2_5, gbc );
      contentPanel.add( cellField2_5 );
    }


    // Row 3 at gridy 24.
    placeConstraints( gbc, 1, 24, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    cellField3_0.setFont( AppLoader.fontQh );
    gbl.setConstraints( cellField3_0, gbc );
    contentPanel.add( cellField3_0 );


    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 24, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo3, gbc );
      contentPanel.add( rowCombo3 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 24, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField3_1.setFont( AppLoader.fontQh );
      cellField3_1.setForeground( AppLoader.cellForeground );
      cellField3_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField3_1, gbc );
      contentPanel.add( cellField3_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 24, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField3_2.setFont( AppLoader.fontQh );
      cellField3_2.setForeground( AppLoader.cellForeground );
      cellField3_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField3_2, gbc );
      contentPanel.add( cellField3_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 24, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField3_3.setFont( AppLoader.fontQh );
      cellField3_3.setForeground( AppLoader.cellForeground );
      cellField3_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField3_3, gbc );
      contentPanel.add( cellField3_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 24, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField3_4.setFont( AppLoader.fontQh );
      cellField3_4.setForeground( AppLoader.cellForeground );
      cellField3_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField3_4, gbc );
      contentPanel.add( cellField3_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 24, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField3_5.setFont( AppLoader.fontQh );
      cellField3_5.setForeground( AppLoader.cellForeground );
      cellField3_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField3_5, gbc );
      contentPanel.add( cellField3_5 );
    }


    // Row 4 at gridy 25.
    placeConstraints( gbc, 1, 25, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    cellField4_0.setFont( AppLoader.fontQh );
    gbl.setConstraints( cellField4_0, gbc );
    contentPanel.add( cellField4_0 );


    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 25, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo4, gbc );
      contentPanel.add( rowCombo4 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 25, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField4_1.setFont( AppLoader.fontQh );
      cellField4_1.setForeground( AppLoader.cellForeground );
      cellField4_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField4_1, gbc );
      contentPanel.add( cellField4_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 25, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField4_2.setFont( AppLoader.fontQh );
      cellField4_2.setForeground( AppLoader.cellForeground );
      cellField4_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField4_2, gbc );
      contentPanel.add( cellField4_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 25, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField4_3.setFont( AppLoader.fontQh );
      cellField4_3.setForeground( AppLoader.cellForeground );
      cellField4_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField4_3, gbc );
      contentPanel.add( cellField4_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 25, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField4_4.setFont( AppLoader.fontQh );
      cellField4_4.setForeground( AppLoader.cellForeground );
      cellField4_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField4_4, gbc );
      contentPanel.add( cellField4_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 25, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField4_5.setFont( AppLoader.fontQh );
      cellField4_5.setForeground( AppLoader.cellForeground );
      cellField4_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField4_5, gbc );
      contentPanel.add( cellField4_5 );
    }


    // Row 5 at gridy 26.
    placeConstraints( gbc, 1, 26, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    cellField5_0.setFont( AppLoader.fontQh );
    gbl.setConstraints( cellField5_0, gbc );
    contentPanel.add( cellField5_0 );


    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 26, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo5, gbc );
      contentPanel.add( rowCombo5 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 26, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField5_1.setFont( AppLoader.fontQh );
      cellField5_1.setForeground( AppLoader.cellForeground );
      cellField5_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField5_1, gbc );
      contentPanel.add( cellField5_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 26, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField5_2.setFont( AppLoader.fontQh );
      cellField5_2.setForeground( AppLoader.cellForeground );
      cellField5_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField5_2, gbc );
      contentPanel.add( cellField5_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 26, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField5_3.setFont( AppLoader.fontQh );
      cellField5_3.setForeground( AppLoader.cellForeground );
      cellField5_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField5_3, gbc );
      contentPanel.add( cellField5_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 26, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField5_4.setFont( AppLoader.fontQh );
      cellField5_4.setForeground( AppLoader.cellForeground );
      cellField5_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField5_4, gbc );
      contentPanel.add( cellField5_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 26, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField5_5.setFont( AppLoader.fontQh );
      cellField5_5.setForeground( AppLoader.cellForeground );
      cellField5_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField5_5, gbc );
      contentPanel.add( cellField5_5 );
    }


    // Row 6 at gridy 27.
    placeConstraints( gbc, 1, 27, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints( cellField6_0, gbc );
    contentPanel.add( cellField6_0 );


    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 27, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo6, gbc );
      contentPanel.add( rowCombo6 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 27, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField6_1.setFont( AppLoader.fontQh );
      cellField6_1.setForeground( AppLoader.cellForeground );
      cellField6_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField6_1, gbc );
      contentPanel.add( cellField6_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 27, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField6_2.setFont( AppLoader.fontQh );
      cellField6_2.setForeground( AppLoader.cellForeground );
      cellField6_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField6_2, gbc );
      contentPanel.add( cellField6_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 27, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField6_3.setFont( AppLoader.fontQh );
      cellField6_3.setForeground( AppLoader.cellForeground );
      cellField6_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField6_3, gbc );
      contentPanel.add( cellField6_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 27, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField6_4.setFont( AppLoader.fontQh );
      cellField6_4.setForeground( AppLoader.cellForeground );
      cellField6_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField6_4, gbc );
      contentPanel.add( cellField6_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 27, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField6_5.setFont( AppLoader.fontQh );
      cellField6_5.setForeground( AppLoader.cellForeground );
      cellField6_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField6_5, gbc );
      contentPanel.add( cellField6_5 );
    }


    // Row 7 at gridy 28.
    placeConstraints( gbc, 1, 28, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    cellField7_0.setFont( AppLoader.fontQh );
    gbl.setConstraints( cellField7_0, gbc );
    contentPanel.add( cellField7_0 );


    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 28, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo7, gbc );
      contentPanel.add( rowCombo7 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 28, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField7_1.setFont( AppLoader.fontQh );
      cellField7_1.setForeground( AppLoader.cellForeground );
      cellField7_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField7_1, gbc );
      contentPanel.add( cellField7_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 28, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField7_2.setFont( AppLoader.fontQh );
      cellField7_2.setForeground( AppLoader.cellForeground );
      cellField7_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField7_2, gbc );
      contentPanel.add( cellField7_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 28, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField7_3.setFont( AppLoader.fontQh );
      cellField7_3.setForeground( AppLoader.cellForeground );
      cellField7_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField7_3, gbc );
      contentPanel.add( cellField7_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 28, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField7_4.setFont( AppLoader.fontQh );
      cellField7_4.setForeground( AppLoader.cellForeground );
      cellField7_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField7_4, gbc );
      contentPanel.add( cellField7_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 28, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField7_5.setFont( AppLoader.fontQh );
      cellField7_5.setForeground( AppLoader.cellForeground );
      cellField7_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField7_5, gbc );
      contentPanel.add( cellField7_5 );
    }


    // Row 8 at gridy 29.
    placeConstraints( gbc, 1, 29, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    cellField8_0.setFont( AppLoader.fontQh );
    gbl.setConstraints( cellField8_0, gbc );
    contentPanel.add( cellField8_0 );


    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 29, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo8, gbc );
      contentPanel.add( rowCombo8 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 29, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField8_1.setFont( AppLoader.fontQh );
      cellField8_1.setForeground( AppLoader.cellForeground );
      cellField8_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField8_1, gbc );
      contentPanel.add( cellField8_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 29, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField8_2.setFont( AppLoader.fontQh );
      cellField8_2.setForeground( AppLoader.cellForeground );
      cellField8_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField8_2, gbc );
      contentPanel.add( cellField8_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 29, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField8_3.setFont( AppLoader.fontQh );
      cellField8_3.setForeground( AppLoader.cellForeground );
      cellField8_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField8_3, gbc );
      contentPanel.add( cellField8_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 29, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField8_4.setFont( AppLoader.fontQh );
      cellField8_4.setForeground( AppLoader.cellForeground );
      cellField8_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField8_4, gbc );
      contentPanel.add( cellField8_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 29, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField8_5.setFont( AppLoader.fontQh );
      cellField8_5.setForeground( AppLoader.cellForeground );
      cellField8_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField8_5, gbc );
      contentPanel.add( cellField8_5 );
    }


    // Row 9, the last grid row, at gridy 30. The vertical filler uses gridy 80, and the search and
    // apply rows use 90.
    placeConstraints( gbc, 1, 30, 1, 5, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    cellField9_0.setFont( AppLoader.fontQh );
    gbl.setConstraints( cellField9_0, gbc );
    contentPanel.add( cellField9_0 );


    if ( !ApprPageLoader.formats[1].equals( "X" ) )
    {

      placeConstraints( gbc, 2, 30, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( rowCombo9, gbc );
      contentPanel.add( rowCombo9 );
    }


    if ( !ApprPageLoader.formats[2].equals( "X" ) )
    {

      placeConstraints( gbc, 3, 30, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField9_1.setFont( AppLoader.fontQh );
      cellField9_1.setForeground( AppLoader.cellForeground );
      cellField9_1.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField9_1, gbc );
      contentPanel.add( cellField9_1 );
    }


    if ( !ApprPageLoader.formats[3].equals( "X" ) )
    {

      placeConstraints( gbc, 4, 30, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField9_2.setFont( AppLoader.fontQh );
      cellField9_2.setForeground( AppLoader.cellForeground );
      cellField9_2.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField9_2, gbc );
      contentPanel.add( cellField9_2 );
    }


    if ( !ApprPageLoader.formats[4].equals( "X" ) )
    {

      placeConstraints( gbc, 5, 30, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField9_3.setFont( AppLoader.fontQh );
      cellField9_3.setForeground( AppLoader.cellForeground );
      cellField9_3.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField9_3, gbc );
      contentPanel.add( cellField9_3 );
    }


    if ( !ApprPageLoader.formats[5].equals( "X" ) )
    {

      placeConstraints( gbc, 6, 30, 1, 5, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField9_4.setFont( AppLoader.fontQh );
      cellField9_4.setForeground( AppLoader.cellForeground );
      cellField9_4.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField9_4, gbc );
      contentPanel.add( cellField9_4 );
    }


    if ( !ApprPageLoader.formats[6].equals( "X" ) )
    {

      placeConstraints( gbc, AppLoader.lastColumnIndex - 1, 30, 2, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      cellField9_5.setFont( AppLoader.fontQh );
      cellField9_5.setForeground( AppLoader.cellForeground );
      cellField9_5.setBackground( AppLoader.normalBackground );
      gbl.setConstraints( cellField9_5, gbc );
      contentPanel.add( cellField9_5 );
    }


    // Padding reset, so the filler, search and footer rows are laid out without it.
    gbc.ipadx = 0;

    // When addVerticalFiller is set, the filler label at row 80 takes weighty 99. That is the only
    // non-zero vertical weight in the layout, so extra window height goes to this row and the grid
    // stays near the top.
    if ( AppLoader.addVerticalFiller )
    {
      placeConstraints( gbc, 0, 80, AppLoader.spanAll, 0, 99 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbl.setConstraints( label1, gbc );
      contentPanel.add( label1 );
    }

    // Styling of the focused cell runs after every component exists, so any of them can be styled,
    // and before the frame is shown.
    highlightSelection();


    // The search row has its own GridBagLayout but reuses gbc, whose padding is now 0 and whose
    // insets are still 0.
    JPanel searchPanel = new JPanel();

    searchPanel.setBackground( AppLoader.panelBackground );


    GridBagLayout sgbl = new GridBagLayout();

    searchPanel.setLayout( sgbl );


    // Find and the four paging buttons all report to this frame, which rebuilds the window for
    // each of them.
    findButton.addActionListener( this );
    firstButton.addActionListener( this );
    lastButton.addActionListener( this );

    homeButton.addActionListener( this );
    endButton.addActionListener( this );


    // Order in the search row: field, find button, a spacer, lastButton, then firstButton. When
    // shown, home and end share column 6, anchored northeast and southeast.
    placeConstraints( gbc, 1, 0, 1, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    sgbl.setConstraints( searchField, gbc );
    searchPanel.add( searchField );

    placeConstraints( gbc, 2, 0, 1, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    sgbl.setConstraints( findButton, gbc );
    searchPanel.add( findButton );

    JLabel spacerLabel = new JLabel( "   " );

    placeConstraints( gbc, 3, 0, 1, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    sgbl.setConstraints( spacerLabel, gbc );
    searchPanel.add( spacerLabel );


    placeConstraints( gbc, 4, 0, 1, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    sgbl.setConstraints( lastButton, gbc );
    searchPanel.add( lastButton );

    placeConstraints( gbc, 5, 0, 1, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    sgbl.setConstraints( firstButton, gbc );
    searchPanel.add( firstButton );


    // Home and end are placed only when showPagingButtons is set, but their listeners are attached
    // either way.
    if ( AppLoader.showPagingButtons )
    {
      placeConstraints( gbc, 6, 0, 1, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      sgbl.setConstraints( homeButton, gbc );
      searchPanel.add( homeButton );

      placeConstraints( gbc, 6, 0, 1, 0, 0 );
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.SOUTHEAST;
      sgbl.setConstraints( endButton, gbc );
      searchPanel.add( endButton );
    }


    // The search row and the apply row both use grid row 90, anchored northeast and northwest, so
    // they share one line.
    placeConstraints( gbc, 0, 90, AppLoader.spanAll, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbl.setConstraints( searchPanel, gbc );
    contentPanel.add( searchPanel );


    JPanel applyPanel = new JPanel();

    applyPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );

    applyPanel.setBackground( AppLoader.panelBackground );


    // The apply and session buttons are this class's only path for writing the grid back. Without
    // AppLoader.editable, or with either licence flag set, neither is shown nor listened to.
    if ( AppLoader.editable )
    {
      if ( !AppLoader.licenceWarn && !AppLoader.licenceLocked )
      {
        applyButton.addActionListener( this );
        applyPanel.add( applyButton );

        sessionButton.addActionListener( this );
        applyPanel.add( sessionButton );
      }
    }


    // When licenceWarn is set, a caption from ErrorNameLookup appears in the apply panel in place
    // of the two buttons.
    if ( AppLoader.licenceWarn )
    {
      JLabel licenceLabel;
      licenceLabel = new JLabel( ErrorNameLookup.lookupErrorName( AppLoader.licenceMessageCode ), SwingConstants.LEFT );
      licenceLabel.setFont( AppLoader.fontQi );
      licenceLabel.setForeground( AppLoader.licenceLabelForeground );
      applyPanel.add( licenceLabel );
    }


    // A trailing blank label ends the apply panel.
    applyPanel.add( new JLabel( " ", SwingConstants.LEFT ) );

    placeConstraints( gbc, 0, 90, AppLoader.spanAll, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints( applyPanel, gbc );
    contentPanel.add( applyPanel );

    gbc.ipady = 0;


    JPanel toolbarPanel = new JPanel();

    toolbarPanel.setLayout( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );

    toolbarPanel.setBackground( AppLoader.panelBackground );


    // The toolbar's contents come entirely from ToolbarBuilder.buildMainToolbar.
    JToolBar toolBar = new JToolBar();

    ToolbarBuilder.buildMainToolbar( toolBar );

    toolbarPanel.add( toolBar );

    // The footer caption and the toolbar share grid row 92, anchored northeast and southwest.
    placeConstraints( gbc, 0, 92, AppLoader.spanAll, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbl.setConstraints( label11, gbc );
    contentPanel.add( label11 );

    placeConstraints( gbc, 0, 92, AppLoader.spanAll, 0, 0 );
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbl.setConstraints( toolbarPanel, gbc );
    contentPanel.add( toolbarPanel );



    // from here on, combo box changes count as edits
    viewMode = 99;

    // Clears the flag raised by filling the fields, so every new page starts unedited.
    AppLoader.editedFlag = 0;


    // Scroll bars appear only when the window is smaller than its content.
    JScrollPane scrollPane = new JScrollPane( contentPanel );
    scrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
    scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );


    // The one-cell GridLayout makes the scroll pane fill the whole content area.
    JPanel wrapperPanel = new JPanel();

    wrapperPanel.setLayout( new GridLayout( 1, 1, 0, 0 ) );

    wrapperPanel.add( scrollPane );

    this.setContentPane( wrapperPanel );

    // ResizeListener receives this frame.
    this.addComponentListener( new ResizeListener( this ) );
  }


  // Styles the component chosen by focusKind (column) and focusColumn (row).
  private void highlightSelection()
  {


    // Nothing is styled when modeFlag is 0, and in that case the remainder update does not run
    // either.
    if ( AppLoader.modeFlag == 0 )
      return;


    // The remainder update runs for every non-zero modeFlag, before styling, even when the focus
    // values match no component.
    RemainderCalculator.updateRemainder();


    // The values -2 and -1 select typeCombo and headerField. 0 selects the rowLabel fields, 1 the
    // row combos, and 2 to 8 fields _1 to _7. The row runs from 1 to 10. For example, focusKind 3
    // with focusColumn 4 styles cellField3_2. Any pair outside these ranges styles nothing.
    switch ( AppLoader.focusKind )
    {
      case -2:
        FieldStyler.applyStyle( typeCombo );
        return;

      case -1:
        FieldStyler.applyStyle( headerField );
        return;

      // Row n maps to cellField(n - 1)_0, matching the 1-based numbering of highlightIndex.
      case 0:
        switch ( AppLoader.focusColumn )
        {
          case 1:
            FieldStyler.applyStyle( cellField0_0 );
            return;

          case 2:
            FieldStyler.applyStyle( cellField1_0 );
            return;

          case 3:
            FieldStyler.applyStyle( cellField2_0 );
            return;

          case 4:
            FieldStyler.applyStyle( cellField3_0 );
            return;

          case 5:
            FieldStyler.applyStyle( cellField4_0 );
            return;

          case 6:
            FieldStyler.applyStyle( cellField5_0 );
            return;

          case 7:
            FieldStyler.applyStyle( cellField6_0 );
            return;

          case 8:
            FieldStyler.applyStyle( cellField7_0 );
            return;

          case 9:
            FieldStyler.applyStyle( cellField8_0 );
            return;

          case 10:
            FieldStyler.applyStyle( cellField9_0 );
            return;
        }

        return;

      // The combo column uses the same 1-to-10 row numbering.
      case 1:
        switch ( AppLoader.focusColumn )
        {
          case 1:
            FieldStyler.applyStyle( rowCombo0 );
            return;

          case 2:
            FieldStyler.applyStyle( rowCombo1 );
            return;

          case 3:
            FieldStyler.applyStyle( rowCombo2 );
            return;

          case 4:
            FieldStyler.applyStyle( rowCombo3 );
            return;

          case 5:
            FieldStyler.applyStyle( rowCombo4 );
            return;

          case 6:
            FieldStyler.applyStyle( rowCombo5 );
            return;

          case 7:
            FieldStyler.applyStyle( rowCombo6 );
            return;

          case 8:
            FieldStyler.applyStyle( rowCombo7 );
            return;

          case 9:
            FieldStyler.applyStyle( rowCombo8 );
            return;

          case 10:
            FieldStyler.applyStyle( rowCombo9 );
            return;
        }

        return;

      // Field _1 of each row.
      case 2:
        switch ( AppLoader.focusColumn )
        {
          case 1:
            FieldStyler.applyStyle( cellField0_1 );
            return;

          case 2:
            FieldStyler.applyStyle( cellField1_1 );
            return;

          case 3:
            FieldStyler.applyStyle( cellField2_1 );
            return;

          case 4:
            FieldStyler.applyStyle( cellField3_1 );
            return;

          case 5:
            FieldStyler.applyStyle( cellField4_1 );
            return;

          case 6:
            FieldStyler.applyStyle( cellField5_1 );
            return;

          case 7:
            FieldStyler.applyStyle( cellField6_1 );
            return;

          case 8:
            FieldStyler.applyStyle( cellField7_1 );
            return;

          case 9:
            FieldStyler.applyStyle( cellField8_1 );
            return;

          case 10:
            FieldStyler.applyStyle( cellField9_1 );
            return;
        }

        return;

      // Field _2 of each row.
      case 3:
        switch ( AppLoader.focusColumn )
        {
          case 1:
            FieldStyler.applyStyle( cellField0_2 );
            return;

          case 2:
            FieldStyler.applyStyle( cellField1_2 );
            return;

          case 3:
            FieldStyler.applyStyle( cellField2_2 );
            return;

          case 4:
            FieldStyler.applyStyle( cellField3_2 );
            return;

          case 5:
            FieldStyler.applyStyle( cellField4_2 );
            return;

          case 6:
            FieldStyler.applyStyle( cellField5_2 );
            return;

          case 7:
            FieldStyler.applyStyle( cellField6_2 );
            return;

          case 8:
            FieldStyler.applyStyle( cellField7_2 );
            return;

          case 9:
            FieldStyler.applyStyle( cellField8_2 );
            return;

          case 10:
            FieldStyler.applyStyle( cellField9_2 );
            return;
        }

        return;

      // Field _3 of each row.
      case 4:
        switch ( AppLoader.focusColumn )
        {
          case 1:
            FieldStyler.applyStyle( cellField0_3 );
            return;

          case 2:
            FieldStyler.applyStyle( cellField1_3 );
            return;

          case 3:
            FieldStyler.applyStyle( cellField2_3 );
            return;

          case 4:
            FieldStyler.applyStyle( cellField3_3 );
            return;

          case 5:
            FieldStyler.applyStyle( cellField4_3 );
            return;

          case 6:
            FieldStyler.applyStyle( cellField5_3 );
            return;

          case 7:
            FieldStyler.applyStyle( cellField6_3 );
            return;

          case 8:
            FieldStyler.applyStyle( cellField7_3 );
            return;

          case 9:
            FieldStyler.applyStyle( cellField8_3 );
            return;

          case 10:
            FieldStyler.applyStyle( cellField9_3 );
            return;
        }

        return;

      // Field _4 of each row.
      case 5:
        switch ( AppLoader.focusColumn )
        {
          case 1:
            FieldStyler.applyStyle( cellField0_4 );
            return;

          case 2:
            FieldStyler.applyStyle( cellField1_4 );
            return;

          case 3:
            FieldStyler.applyStyle( cellField2_4 );
            return;

          case 4:
            FieldStyler.applyStyle( cellField3_4 );
            return;

          case 5:
            FieldStyler.applyStyle( cellField4_4 );
            return;

          case 6:
            FieldStyler.applyStyle( cellField5_4 );
            return;

          case 7:
            FieldStyler.applyStyle( cellField6_4 );
            return;

          case 8:
            FieldStyler.applyStyle( cellField7_4 );
            return;

          case 9:
            FieldStyler.applyStyle( cellField8_4 );
            return;

          case 10:
            FieldStyler.applyStyle( cellField9_4 );
            return;
        }

        return;

      // Field _5 of each row, the last column placed on screen.
      case 6:
        switch ( AppLoader.focusColumn )
        {
          case 1:
            FieldStyler.applyStyle( cellField0_5 );
            return;

          case 2:
            FieldStyler.applyStyle( cellField1_5 );
            return;

          case 3:
            FieldStyler.applyStyle( cellField2_5 );
            return;

          case 4:
            FieldStyler.applyStyle( cellField3_5 );
            return;

          case 5:
            FieldStyler.applyStyle( cellField4_5 );
            return;

          case 6:
            FieldStyler.applyStyle( cellField5_5 );
            return;

          case 7:
            FieldStyler.applyStyle( cellField6_5 );
            return;

          case 8:
            FieldStyler.applyStyle( cellField7_5 );
            return;

          case 9:
            FieldStyler.applyStyle( cellField8_5 );
            return;

          case 10:
            FieldStyler.applyStyle( cellField9_5 );
            return;
        }

        return;

      // Field _6 of each row.
      case 7:
        switch ( AppLoader.focusColumn )
        {
          case 1:
            FieldStyler.applyStyle( cellField0_6 );
            return;

          case 2:
            FieldStyler.applyStyle( cellField1_6 );
            return;

          case 3:
            FieldStyler.applyStyle( cellField2_6 );
            return;

          case 4:
            FieldStyler.applyStyle( cellField3_6 );
            return;

          case 5:
            FieldStyler.applyStyle( cellField4_6 );
            return;

          case 6:
            FieldStyler.applyStyle( cellField5_6 );
            return;

          case 7:
            FieldStyler.applyStyle( cellField6_6 );
            return;

          case 8:
            FieldStyler.applyStyle( cellField7_6 );
            return;

          case 9:
            FieldStyler.applyStyle( cellField8_6 );
            return;

          case 10:
            FieldStyler.applyStyle( cellField9_6 );
            return;
        }

        return;

      // Field _7 of each row. This is the last case and ends the method without its own return.
      case 8:
        switch ( AppLoader.focusColumn )
        {
          case 1:
            FieldStyler.applyStyle( cellField0_7 );
            return;

          case 2:
            FieldStyler.applyStyle( cellField1_7 );
            return;

          case 3:
            FieldStyler.applyStyle( cellField2_7 );
            return;

          case 4:
            FieldStyler.applyStyle( cellField3_7 );
            return;

          case 5:
            FieldStyler.applyStyle( cellField4_7 );
            return;

          case 6:
            FieldStyler.applyStyle( cellField5_7 );
            return;

          case 7:
            FieldStyler.applyStyle( cellField6_7 );
            return;

          case 8:
            FieldStyler.applyStyle( cellField7_7 );
            return;

          case 9:
            FieldStyler.applyStyle( cellField8_7 );
            return;

          case 10:
            FieldStyler.applyStyle( cellField9_7 );
            return;
        }
    }
  }

  @Override
  public final void insertUpdate( DocumentEvent e )
  {
    // Any insertion into a listened document marks the screen as edited, including the text set
    // while the constructor fills the page.
    AppLoader.editedFlag = 1;
  }

  @Override
  public final void removeUpdate( DocumentEvent e )
  {
    // Deletions count as edits too, so clearing a field and retyping its old text still leaves the
    // flag at 1.
    AppLoader.editedFlag = 1;
  }

  @Override
  public final void changedUpdate( DocumentEvent e )
  {
    // Attribute changes are treated the same as text changes.
    AppLoader.editedFlag = 1;
  }

  @Override
  public final void itemStateChanged( ItemEvent event )
  {
    // A selection change raises one event for the deselected item and one for the new item. Both
    // only set the flag, so the pair has the same effect as one event.
    if ( viewMode == 99 )
    {
      AppLoader.editedFlag = 1;
    }
  }

  @Override
  public final void actionPerformed( ActionEvent e )
  {
    // The event source, compared by identity with each button below.
    Object buttonPressed = e.getSource();


    // clientCode, transactionCode and the filtered path text are gathered before any branch and
    // passed unchanged to every dispatcher below.
    String subCode = AppLoader.clientCode;
    String classCode = AppLoader.transactionCode;
    String typeCode = pathField.getText();

    // codes longer than four characters are dropped unless they start with the expected prefix
    if ( ( typeCode.length() > 4 ) && !typeCode.substring( 0, 1 ).equals( AppLoader.textKm ) )
    {
      // Takes an empty substring. For example, a five-character code whose first character differs
      // from textKm becomes "", while a code of four characters or fewer is kept as typed.
      typeCode = typeCode.substring( 0, 0 );
    }

    // The filtered code goes through CodeValidator.validate and is then stored in sessionMode on
    // every press, paging presses included, so the next frame's path field shows it.
    CodeValidator.validate( typeCode );
    AppLoader.sessionMode = typeCode;
    // The name field's text goes both to nameValue and to the local transactionCode passed to the
    // dispatchers.
    AppLoader.nameValue = nameField.getText();
    String transactionCode;
    transactionCode = nameField.getText();


    // group is the fixed fifth argument to every dispatcher call below.
    String group = "x";
    // The notice is cleared before any branch, so the next frame's note row shows only what this
    // press gives.
    AppLoader.errorText = " ";


    // Before a paging or search move, pending edits advance progress to stateEv, refresh the
    // status and clear editedFlag. The field contents themselves are not copied on this path; only
    // the apply and session buttons copy them.
    if ( ( buttonPressed == firstButton ) && ( AppLoader.editedFlag == 1 ) )
    {
      ProgressAdvancer.advanceTo( AppLoader.stateEv );
      StatusUpdater.updateStatus();
      AppLoader.editedFlag = 0;
    }


    // Same step for lastButton.
    if ( ( buttonPressed == lastButton ) && ( AppLoader.editedFlag == 1 ) )
    {
      ProgressAdvancer.advanceTo( AppLoader.stateEv );
      StatusUpdater.updateStatus();
      AppLoader.editedFlag = 0;
    }


    // Same step for homeButton.
    if ( ( buttonPressed == homeButton ) && ( AppLoader.editedFlag == 1 ) )
    {
      ProgressAdvancer.advanceTo( AppLoader.stateEv );
      StatusUpdater.updateStatus();
      AppLoader.editedFlag = 0;
    }


    // Same step for endButton.
    if ( ( buttonPressed == endButton ) && ( AppLoader.editedFlag == 1 ) )
    {
      ProgressAdvancer.advanceTo( AppLoader.stateEv );
      StatusUpdater.updateStatus();
      AppLoader.editedFlag = 0;
    }


    // Same step for the find button, so a search from an edited page also clears the flag.
    if ( ( buttonPressed == findButton ) && ( AppLoader.editedFlag == 1 ) )
    {
      ProgressAdvancer.advanceTo( AppLoader.stateEv );
      StatusUpdater.updateStatus();
      AppLoader.editedFlag = 0;
    }


    // The forward move depends on checkPassed as set when the frame now on screen was built.
    if ( buttonPressed == firstButton )
    {

      // Moving forward is refused when the tenth visible row was blank or starred. In that case
      // the end-of-list notice is shown.
      if ( !checkPassed )
      {
        // CursorAdvancer receives the total row count as its bound.
        CursorAdvancer.advanceCursor( AppSettings.rowTotal );
      }
      else
      {
        ErrorCodeFormatter.applyErrorCode( AppLoader.endOfListCode );
        StatusUpdater.updateStatus();
      }
    }

    // This button only advances the timer. The rebuild below then shows whatever page pageStart
    // names.
    if ( buttonPressed == lastButton )
    {
      TickCounter.advanceTimer();
    }

    if ( buttonPressed == homeButton )
    {
      // LicenseGuard.enforceLicense runs after pageStart is already 0.
      AppLoader.pageStart = 0;
      LicenseGuard.enforceLicense();
    }


    if ( buttonPressed == endButton )
    {
      // The last page start is computed from rowTotal by LicensedRounder.roundToStep.
      AppLoader.pageStart = LicensedRounder.roundToStep( AppSettings.rowTotal );
    }


    // Stays 0 unless the find button runs the search.
    int resultIndex = 0;

    // Read on every press, so the next frame restores the field whichever button was pressed.
    searchText = searchField.getText();

    // On the first page, a cursor past pageSize wraps to 0, so a search started there scans from
    // the top again.
    if ( pageIndex == 0 )
    {
      if ( searchCursor > AppLoader.pageSize )
      {
        searchCursor = 0;
      }
    }


    // Pressing any button while the field holds the text of the last failed search restarts the
    // cursor at 0, so a second find wraps to the top. While lastSearch is empty, an empty field
    // also matches, so an empty search always starts from 0.
    if ( searchText.equals( lastSearch ) )
    {
      searchCursor = 0;
    }

    if ( buttonPressed == findButton )
    {
      // PatternMatcher.indexOfMatch scans rowLabel for searchText from searchCursor up to
      // rowTotal. A negative result means no match.
      resultIndex = PatternMatcher.indexOfMatch( ApprPageLoader.rowLabel, searchText, searchCursor, AppSettings.rowTotal );
    }

    if ( buttonPressed == findButton )
    {
      // On a miss, the not-found notice is shown and lastSearch keeps the text, so pressing find
      // again with it starts over from the top.
      if ( resultIndex < 0 )
      {
        ErrorCodeFormatter.applyErrorCode( AppLoader.notFoundCode );
        StatusUpdater.updateStatus();
        lastSearch = searchText;
      }
      else
      {
        // Snaps the page to a multiple of pageSize that contains the hit, and marks the hit's row
        // 1-based for highlighting. For example, with pageSize 10 and resultIndex 27, the page
        // becomes 20, the cursor 28 and the highlight 8.
        AppLoader.pageStart = ( resultIndex / AppLoader.pageSize ) * AppLoader.pageSize;
        searchCursor = resultIndex + 1;
        highlightIndex = ( resultIndex - AppLoader.pageStart ) + 1;
        // Clearing lastSearch after a hit lets the next find with the same text continue from
        // searchCursor, one past the hit.
        lastSearch = "";
      }
    }



    // All other sources take this branch and do not rebuild the window: apply, session, save,
    // export and the previous button. A source that matches none of the tests inside simply
    // returns.
    if ( ( buttonPressed != firstButton ) && ( buttonPressed != lastButton ) && ( buttonPressed != homeButton ) && ( buttonPressed != endButton ) && ( buttonPressed != findButton ) )
    {

      if ( buttonPressed == sessionButton )
      {
        // The session button sets markRowsPass to 1 and then takes the same write-back and dispatch
        // path as apply.
        AppLoader.markRowsPass = 1;
      }

      // Writes all ten rows into the page arrays at pageIndex to pageIndex + 9, whether or not
      // each row changed. pageIndex is the static value from the most recent build.
      if ( ( buttonPressed == applyButton ) || ( buttonPressed == sessionButton ) )
      {
        // The header field's text goes to headerText.
        ApprPageLoader.headerText = headerField.getText();

        // KeyParser.parseKey turns the selected display string back into a stored key for
        // headerTail.
        ApprPageLoader.headerTail = KeyParser.parseKey( (String) typeCombo.getSelectedItem() );

        // Each row's first field goes to pageValues, and its combo selection, through parseKey,
        // goes to pageUnits at the same index.
        ApprPageLoader.pageValues[pageIndex] = cellField0_0.getText();
        ApprPageLoader.pageUnits[pageIndex] = KeyParser.parseKey( (String) rowCombo0.getSelectedItem() );

        ApprPageLoader.pageNotes[pageIndex] = cellField0_1.getText();
        ApprPageLoader.pageCodes[pageIndex] = cellField0_2.getText();
        ApprPageLoader.pageStates[pageIndex] = cellField0_3.getText();
        ApprPageLoader.pageOffsets[pageIndex] = cellField0_4.getText();

        ApprPageLoader.pageWidths[pageIndex] = cellField0_5.getText();
        ApprPageLoader.pageHeights[pageIndex] = cellField0_6.getText();
        ApprPageLoader.pageTails[pageIndex] = cellField0_7.getText();

        // Row 1 follows at pageIndex + 1, and rows 2 to 9 repeat the same pattern at offsets 2 to
        // 9.
        ApprPageLoader.pageValues[pageIndex + 1] = cellField1_0.getText();
        ApprPageLoader.pageUnits[pageIndex + 1] = KeyParser.parseKey( (String) rowCombo1.getSelectedItem() );

        ApprPageLoader.pageNotes[pageIndex + 1] = cellField1_1.getText();
        ApprPageLoader.pageCodes[pageIndex + 1] = cellField1_2.getText();
        ApprPageLoader.pageStates[pageIndex + 1] = cellField1_3.getText();
        ApprPageLoader.pageOffsets[pageIndex + 1] = cellField1_4.getText();

        ApprPageLoader.pageWidths[pageIndex + 1] = cellField1_5.getText();
        ApprPageLoader.pageHeights[pageIndex + 1] = cellField1_6.getText();
        ApprPageLoader.pageTails[pageIndex + 1] = cellField1_7.getText();

        ApprPageLoader.pageValues[pageIndex + 2] = cellField2_0.getText();
        ApprPageLoader.pageUnits[pageIndex + 2] = KeyParser.parseKey( (String) rowCombo2.getSelectedItem() );



        ApprPageLoader.pageNotes[pageIndex + 2] = cellField2_1.getText();
        ApprPageLoader.pageCodes[pageIndex + 2] = cellField2_2.getText();
        ApprPageLoader.pageStates[pageIndex + 2] = cellField2_3.getText();
        ApprPageLoader.pageOffsets[pageIndex + 2] = cellField2_4.getText();

        ApprPageLoader.pageWidths[pageIndex + 2] = cellField2_5.getText();
        ApprPageLoader.pageHeights[pageIndex + 2] = cellField2_6.getText();
        ApprPageLoader.pageTails[pageIndex + 2] = cellField2_7.getText();

        ApprPageLoader.pageValues[pageIndex + 3] = cellField3_0.getText();
        ApprPageLoader.pageUnits[pageIndex + 3] = KeyParser.parseKey( (String) rowCombo3.getSelectedItem() );

        ApprPageLoader.pageNotes[pageIndex + 3] = cellField3_1.getText();
        ApprPageLoader.pageCodes[pageIndex + 3] = cellField3_2.getText();
        ApprPageLoader.pageStates[pageIndex + 3] = cellField3_3.getText();
        ApprPageLoader.pageOffsets[pageIndex + 3] = cellField3_4.getText();

        ApprPageLoader.pageWidths[pageIndex + 3] = cellField3_5.getText();
        ApprPageLoader.pageHeights[pageIndex + 3] = cellField3_6.getText();
        ApprPageLoader.pageTails[pageIndex + 3] = cellField3_7.getText();

        ApprPageLoader.pageValues[pageIndex + 4] = cellField4_0.getText();
        ApprPageLoader.pageUnits[pageIndex + 4] = KeyParser.parseKey( (String) rowCombo4.getSelectedItem() );

        ApprPageLoader.pageNotes[pageIndex + 4] = cellField4_1.getText();
        ApprPageLoader.pageCodes[pageIndex + 4] = cellField4_2.getText();
        ApprPageLoader.pageStates[pageIndex + 4] = cellField4_3.getText();
        ApprPageLoader.pageOffsets[pageIndex + 4] = cellField4_4.getText();

        ApprPageLoader.pageWidths[pageIndex + 4] = cellField4_5.getText();
        ApprPageLoader.pageHeights[pageIndex + 4] = cellField4_6.getText();
        ApprPageLoader.pageTails[pageIndex + 4] = cellField4_7.getText();

        ApprPageLoader.pageValues[pageIndex + 5] = cellField5_0.getText();
        ApprPageLoader.pageUnits[pageIndex + 5] = KeyParser.parseKey( (String) rowCombo5.getSelectedItem() );

        ApprPageLoader.pageNotes[pageIndex + 5] = cellField5_1.getText();
        ApprPageLoader.pageCodes[pageIndex + 5] = cellField5_2.getText();
        ApprPageLoader.pageStates[pageIndex + 5] = cellField5_3.getText();
        ApprPageLoader.pageOffsets[pageIndex + 5] = cellField5_4.getText();

        ApprPageLoader.pageWidths[pageIndex + 5] = cellField5_5.getText();
        ApprPageLoader.pageHeights[pageIndex + 5] = cellField5_6.getText();
        ApprPageLoader.pageTails[pageIndex + 5] = cellField5_7.getText();

        ApprPageLoader.pageValues[pageIndex + 6] = cellField6_0.getText();
        ApprPageLoader.pageUnits[pageIndex + 6] = KeyParser.parseKey( (String) rowCombo6.getSelectedItem() );

        ApprPageLoader.pageNotes[pageIndex + 6] = cellField6_1.getText();
        ApprPageLoader.pageCodes[pageIndex + 6] = cellField6_2.getText();
        ApprPageLoader.pageStates[pageIndex + 6] = cellField6_3.getText();
        ApprPageLoader.pageOffsets[pageIndex + 6] = cellField6_4.getText();

        ApprPageLoader.pageWidths[pageIndex + 6] = cellField6_5.getText();
        ApprPageLoader.pageHeights[pageIndex + 6] = cellField6_6.getText();
        ApprPageLoader.pageTails[pageIndex + 6] = cellField6_7.getText();

        ApprPageLoader.pageValues[pageIndex + 7] = cellField7_0.getText();
        ApprPageLoader.pageUnits[pageIndex + 7] = KeyParser.parseKey( (String) rowCombo7.getSelectedItem() );

        ApprPageLoader.pageNotes[pageIndex + 7] = cellField7_1.getText();
        ApprPageLoader.pageCodes[pageIndex + 7] = cellField7_2.getText();
        ApprPageLoader.pageStates[pageIndex + 7] = cellField7_3.getText();
        ApprPageLoader.pageOffsets[pageIndex + 7] = cellField7_4.getText();

        ApprPageLoader.pageWidths[pageIndex + 7] = cellField7_5.getText();
        ApprPageLoader.pageHeights[pageIndex + 7] = cellField7_6.getText();
        ApprPageLoader.pageTails[pageIndex + 7] = cellField7_7.getText();

        ApprPageLoader.pageValues[pageIndex + 8] = cellField8_0.getText();
        ApprPageLoader.pageUnits[pageIndex + 8] = KeyParser.parseKey( (String) rowCombo8.getSelectedItem() );

        ApprPageLoader.pageNotes[pageIndex + 8] = cellField8_1.getText();
        ApprPageLoader.pageCodes[pageIndex + 8] = cellField8_2.getText();
        ApprPageLoader.pageStates[pageIndex + 8] = cellField8_3.getText();
        ApprPageLoader.pageOffsets[pageIndex + 8] = cellField8_4.getText();

        ApprPageLoader.pageWidths[pageIndex + 8] = cellField8_5.getText();
        ApprPageLoader.pageHeights[pageIndex + 8] = cellField8_6.getText();
        ApprPageLoader.pageTails[pageIndex + 8] = cellField8_7.getText();

        ApprPageLoader.pageValues[pageIndex + 9] = cellField9_0.getText();
        ApprPageLoader.pageUnits[pageIndex + 9] = KeyParser.parseKey( (String) rowCombo9.getSelectedItem() );

        ApprPageLoader.pageNotes[pageIndex + 9] = cellField9_1.getText();
        ApprPageLoader.pageCodes[pageIndex + 9] = cellField9_2.getText();
        ApprPageLoader.pageStates[pageIndex + 9] = cellField9_3.getText();
        ApprPageLoader.pageOffsets[pageIndex + 9] = cellField9_4.getText();

        ApprPageLoader.pageWidths[pageIndex + 9] = cellField9_5.getText();
        ApprPageLoader.pageHeights[pageIndex + 9] = cellField9_6.getText();
        ApprPageLoader.pageTails[pageIndex + 9] = cellField9_7.getText();


        // Only an edited screen is written: the edited flag is the write flag SubmitHandler reads.
        AppLoader.modeFlag = AppLoader.editedFlag;
        // The dispatch ends the press; this branch does not rebuild the frame.
        SubmitHandler.dispatchTransaction( subCode, classCode, typeCode, transactionCode, group );
        return;
      }

      // Save resets pageStart to 0 whether or not there are edits, then runs the router with the
      // same five values.
      if ( buttonPressed == saveButton )
      {

        // With pending edits, progress advances to stateEv and the flag clears before the router
        // runs.
        if ( AppLoader.editedFlag == 1 )
        {
          ProgressAdvancer.advanceTo( AppLoader.stateEv );
          AppLoader.pageStart = 0;
          AppLoader.editedFlag = 0;
          TransactionRouter.runTransaction( subCode, classCode, typeCode, transactionCode, group );
          return;
        }
        else
        {
          AppLoader.pageStart = 0;
          TransactionRouter.runTransaction( subCode, classCode, typeCode, transactionCode, group );
          return;
        }
      }

      // Export passes the same five values to FormDispatcher; no fields are copied.
      if ( buttonPressed == exportButton )
      {
        FormDispatcher.dispatch( subCode, classCode, typeCode, transactionCode, group );
        return;
      }
    }
    else
    {
      // The replacement frame is built before the current one is hidden. Its constructor reads the
      // statics this press has just set: pageStart, highlightIndex, searchText and searchCursor.
      final EditorFrame2 newFrame = new EditorFrame2();

      // Bounds and the window icon are set before the frame becomes visible.
      FrameBoundsSetter.setFrameBounds( newFrame );

      newFrame.setIconImage( AppLoader.bannerImageM );

      newFrame.setVisible( true );

      // stateB and stateA are cleared only after the new frame's constructor has run, so its
      // help-button test used the values from before this press.
      AppLoader.stateB = 0;
      AppLoader.stateA = 0;


      // The close listener is added after the frame is already visible.
      newFrame.addWindowListener( new WindowCloseListener() );


      // FrameHider.hideAndDisposeFrames runs last, once the new frame is on screen.
      FrameHider.hideAndDisposeFrames();
      return;
    }
  }
}
