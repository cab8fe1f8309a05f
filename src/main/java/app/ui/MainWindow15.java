/*
 * Builds and runs one page of a paged data-entry window. It has a top strip with a name field, a
 * code field and search and save buttons, optional header and type rows, and a six-row grid of
 * text fields filled from the PageState column arrays starting at AppState.firstRowIndex. The
 * summary field, every grid cell and the type combo all feed one flag, AppState.modified. The
 * constructor clears that flag once its own setText calls are done, and the button handler reads
 * it before calling ProgressAdvancer or copies it into AppLoader.modeFlag. Paging never redraws in
 * place: actionPerformed moves AppState.firstRowIndex, builds and shows a fresh MainWindow15 that
 * reads the new start, and then calls FrameHider. Save-all and menu copy the six grid rows back
 * into the PageState row arrays at pageIndex before calling SubmitHandler. The static fields
 * pageIndex, isLastPage and mode are written only by the constructor, so they hold the values of
 * the most recently built window.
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
 * The class is its own listener for three kinds of event: ActionListener for the buttons,
 * ItemListener for typeCombo, and DocumentListener for the summary field and the 132 grid cells. A
 * page change replaces the window with a new instance rather than refreshing this one.
 */
public final class MainWindow15 extends JFrame implements ActionListener, ItemListener, DocumentListener{
  /**
   * Set near the end of construction from what BlankOrStarCheck reports for the row header at slot
   * pageIndex + 5, the sixth slot of the page. When true, the forward paging button reports the
   * end-of-list code instead of moving. Because the field is static, each newly built window
   * overwrites the value.
   */
  private static boolean isLastPage;
  // 99 once the window is built; combo changes before that do not mark the form as modified
  private static int mode;
  /**
   * Start row of the page this window was built for, copied from AppState.firstRowIndex during
   * construction. The save-all and menu path uses it as the base index when writing the six grid
   * rows back into PageState. AppState.firstRowIndex is not used there because other code can move
   * it after this window is built.
   */
  private static int pageIndex;
  /**
   * Button captions and the starting texts of the two top fields are read from AppLoader and
   * AppState during field initialisation, which runs before the constructor body. Those static
   * values must therefore be set before a MainWindow15 is created.
   */
  private JButton searchButton = new JButton(AppLoader.textSh);
  private JButton saveButton = new JButton(AppLoader.textSi);
  private JButton saveAllButton = new JButton(AppState.saveAllButtonLabel);
  private JButton pageButton = new JButton(AppState.pageButtonLabel);
  private JButton dismissButton = new JButton(AppState.dismissButtonLabel);
  private JButton menuButton = new JButton(AppState.menuButtonLabel);
  private JButton pageActionButton = new JButton(AppState.pageActionButtonLabel);
  /**
   * Captioned from nextButtonLabel. In actionPerformed this button moves the page forward by
   * rowsPerPage rows, or shows the end-of-list code when isLastPage is set.
   */
  private JButton prevPageButton = new JButton(AppLoader.nextButtonLabel);
  /**
   * Captioned from prevButtonLabel. In actionPerformed this button moves the page back by
   * rowsPerPage rows, and does nothing when the move would start below row 0.
   */
  private JButton prevPageJumpButton = new JButton(AppLoader.prevButtonLabel);
  private JButton firstPageButton = new JButton(AppLoader.firstButtonLabel);
  private JButton lastPageButton = new JButton(AppLoader.lastButtonLabel);
  /**
   * Offers the TypeChoices.values entries. The constructor selects the entry that LabelLookup
   * gives for PageState.typeKey. On save-all or menu, the selected item goes through
   * KeyParser.parseKey to become PageState.rootTitle.
   */
  private JComboBox typeCombo = new JComboBox<>(TypeChoices.values);
  /**
   * Starts with AppLoader.employeeNumber. On every button press its text is copied to
   * AppState.nameText and passed as the name argument to whichever transaction call follows. It
   * has no document listener, so typing here never sets AppState.modified.
   */
  private JTextField nameField = new JTextField(AppLoader.employeeNumber, AppState.nameFieldColumns);
  /**
   * Starts with AppLoader.sessionMode. Each button press screens its text, passes it to
   * CodeValidator and writes it back to sessionMode, so the next window starts from the screened
   * code. Like nameField, it is not listened to for edits.
   */
  private JTextField codeField = new JTextField(AppLoader.sessionMode, AppState.codeFieldColumns);
  /**
   * typeLabel captions summaryField in the header row and typeLabelSecond captions typeCombo in
   * the footer row. The difference in their text lengths decides how much padding lines the two
   * inputs up.
   */
  private JLabel typeLabel = new JLabel(PageState.headerTitle, SwingConstants.LEFT);
  private JLabel typeLabelSecond = new JLabel(PageState.footerTitle, SwingConstants.LEFT);
  /**
   * Column captions for grid row 16, taken from labelNames entries 0 to 10. Captions 1 to 10 sit
   * at grid x 1 to 10, and caption 11 sits at gridColumnCount - 1 with a span of 2.
   */
  private JLabel rowLabel1 = new JLabel(PageState.labelNames[0], SwingConstants.LEFT);
  private JLabel rowLabel2 = new JLabel(PageState.labelNames[1], SwingConstants.LEFT);
  private JLabel rowLabel3 = new JLabel(PageState.labelNames[2], SwingConstants.LEFT);
  private JLabel rowLabel4 = new JLabel(PageState.labelNames[3], SwingConstants.LEFT);
  private JLabel rowLabel5 = new JLabel(PageState.labelNames[4], SwingConstants.LEFT);
  private JLabel rowLabel6 = new JLabel(PageState.labelNames[5], SwingConstants.LEFT);
  private JLabel rowLabel7 = new JLabel(PageState.labelNames[6], SwingConstants.LEFT);
  private JLabel rowLabel8 = new JLabel(PageState.labelNames[7], SwingConstants.LEFT);
  private JLabel rowLabel9 = new JLabel(PageState.labelNames[8], SwingConstants.LEFT);
  private JLabel rowLabel10 = new JLabel(PageState.labelNames[9], SwingConstants.LEFT);
  private JLabel rowLabel11 = new JLabel(PageState.labelNames[10], SwingConstants.LEFT);
  /**
   * One adjust label per page row. Each gets the text " Adj:" and sits at grid x 2 on the second
   * grid line of its row, in front of that row's adjust fields.
   */
  private JLabel adjustLabel1;
  private JLabel adjustLabel2;
  private JLabel adjustLabel3;
  private JLabel adjustLabel4;
  private JLabel adjustLabel5;
  private JLabel adjustLabel6;
  /**
   * Header input. Its text becomes PageState.rootCode on save-all or menu. It is read-only when
   * headerOwner is "H", and it is left off the window when headerOwner is "X", yet it keeps its
   * document listener in both cases.
   */
  private JTextField summaryField;
  /**
   * Grid cells are named cellRow{r}Col{c}, with r from 1 to 6 for the page rows and c from 1 to
   * 22. Col1 shows rowHeaders and saves to rowIds; Col c for c of 2 or more shows cellText{c-1}
   * and saves to rowColumn{c-1}, all at index pageIndex + r - 1. Example: with pageIndex 12,
   * cellRow3Col5 shows cellText4[14] and saves to rowColumn4[14].
   */
  private JTextField cellRow1Col1;
  private JTextField cellRow1Col2;
  private JTextField cellRow1Col3;
  private JTextField cellRow1Col4;
  private JTextField cellRow1Col5;
  private JTextField cellRow1Col6;
  private JTextField cellRow1Col7;
  private JTextField cellRow1Col8;
  private JTextField cellRow1Col9;
  private JTextField cellRow1Col10;
  private JTextField cellRow1Col11;
  /**
   * Columns 12 onward form the adjust group. They get the cell colours in a separate pass, they
   * become read-only whenever AppState.adjustEditingEnabled is false, and columns 12 to 20 are
   * laid out on a second grid line under each row.
   */
  private JTextField cellRow1Col12;
  private JTextField cellRow1Col13;
  private JTextField cellRow1Col14;
  private JTextField cellRow1Col15;
  private JTextField cellRow1Col16;
  private JTextField cellRow1Col17;
  private JTextField cellRow1Col18;
  private JTextField cellRow1Col19;
  private JTextField cellRow1Col20;
  private JTextField cellRow1Col21;
  private JTextField cellRow1Col22;
  /**
   * Second page row, backed by array index pageIndex + 1. The constructor fills it only when that
   * index is below AppLoader.rowCount.
   */
  private JTextField cellRow2Col1;
  private JTextField cellRow2Col2;
  private JTextField cellRow2Col3;
  private JTextField cellRow2Col4;
  private JTextField cellRow2Col5;
  private JTextField cellRow2Col6;
  private JTextField cellRow2Col7;
  private JTextField cellRow2Col8;
  private JTextField cellRow2Col9;
  private JTextField cellRow2Col10;
  private JTextField cellRow2Col11;
  private JTextField cellRow2Col12;
  private JTextField cellRow2Col13;
  private JTextField cellRow2Col14;
  private JTextField cellRow2Col15;
  private JTextField cellRow2Col16;
  private JTextField cellRow2Col17;
  private JTextField cellRow2Col18;
  private JTextField cellRow2Col19;
  private JTextField cellRow2Col20;
  private JTextField cellRow2Col21;
  private JTextField cellRow2Col22;
  /**
   * Third page row, backed by index pageIndex + 2. Its main line sits at grid y 25 and its adjust
   * line at y 26.
   */
  private JTextField cellRow3Col1;
  private JTextField cellRow3Col2;
  private JTextField cellRow3Col3;
  private JTextField cellRow3Col4;
  private JTextField cellRow3Col5;
  private JTextField cellRow3Col6;
  private JTextField cellRow3Col7;
  private JTextField cellRow3Col8;
  private JTextField cellRow3Col9;
  private JTextField cellRow3Col10;
  private JTextField cellRow3Col11;
  private JTextField cellRow3Col12;
  private JTextField cellRow3Col13;
  private JTextField cellRow3Col14;
  private JTextField cellRow3Col15;
  private JTextField cellRow3Col16;
  private JTextField cellRow3Col17;
  private JTextField cellRow3Col18;
  private JTextField cellRow3Col19;
  private JTextField cellRow3Col20;
  private JTextField cellRow3Col21;
  private JTextField cellRow3Col22;
  /**
   * Fourth page row, backed by index pageIndex + 3. Its main line sits at grid y 27 and its adjust
   * line at y 28.
   */
  private JTextField cellRow4Col1;
  private JTextField cellRow4Col2;
  private JTextField cellRow4Col3;
  private JTextField cellRow4Col4;
  private JTextField cellRow4Col5;
  private JTextField cellRow4Col6;
  private JTextField cellRow4Col7;
  private JTextField cellRow4Col8;
  private JTextField cellRow4Col9;
  private JTextField cellRow4Col10;
  private JTextField cellRow4Col11;
  private JTextField cellRow4Col12;
  private JTextField cellRow4Col13;
  private JTextField cellRow4Col14;
  private JTextField cellRow4Col15;
  private JTextField cellRow4Col16;
  private JTextField cellRow4Col17;
  private JTextField cellRow4Col18;
  private JTextField cellRow4Col19;
  private JTextField cellRow4Col20;
  private JTextField cellRow4Col21;
  private JTextField cellRow4Col22;
  /**
   * Fifth page row, backed by index pageIndex + 4. Its main line sits at grid y 29 and its adjust
   * line at y 30.
   */
  private JTextField cellRow5Col1;
  private JTextField cellRow5Col2;
  private JTextField cellRow5Col3;
  private JTextField cellRow5Col4;
  private JTextField cellRow5Col5;
  private JTextField cellRow5Col6;
  private JTextField cellRow5Col7;
  private JTextField cellRow5Col8;
  private JTextField cellRow5Col9;
  private JTextField cellRow5Col10;
  private JTextField cellRow5Col11;
  private JTextField cellRow5Col12;
  private JTextField cellRow5Col13;
  private JTextField cellRow5Col14;
  private JTextField cellRow5Col15;
  private JTextField cellRow5Col16;
  private JTextField cellRow5Col17;
  private JTextField cellRow5Col18;
  private JTextField cellRow5Col19;
  private JTextField cellRow5Col20;
  private JTextField cellRow5Col21;
  private JTextField cellRow5Col22;
  /**
   * Sixth and last page row, backed by index pageIndex + 5. The header text in this slot also
   * decides isLastPage.
   */
  private JTextField cellRow6Col1;
  private JTextField cellRow6Col2;
  private JTextField cellRow6Col3;
  private JTextField cellRow6Col4;
  private JTextField cellRow6Col5;
  private JTextField cellRow6Col6;
  private JTextField cellRow6Col7;
  private JTextField cellRow6Col8;
  private JTextField cellRow6Col9;
  private JTextField cellRow6Col10;
  private JTextField cellRow6Col11;
  private JTextField cellRow6Col12;
  private JTextField cellRow6Col13;
  private JTextField cellRow6Col14;
  private JTextField cellRow6Col15;
  private JTextField cellRow6Col16;
  private JTextField cellRow6Col17;
  private JTextField cellRow6Col18;
  private JTextField cellRow6Col19;
  private JTextField cellRow6Col20;
  private JTextField cellRow6Col21;
  private JTextField cellRow6Col22;

  /**
   * Resets only position, span and weights on a shared GridBagConstraints, and sets gridheight to
   * 1 on every call. fill, anchor, ipadx, ipady and insets keep whatever the previous caller left.
   * That is why each placement below sets its own fill and anchor, and why ipadx is zeroed after
   * the timestamp label. The weights arrive as ints and are widened to the double fields, so 100
   * and 99 act as relative shares.
   */
  private static void setGridConstraints(GridBagConstraints gridBagConstraints, int aX, int aY, int aWidth, int aWeightX, int aWeightY) {
    gridBagConstraints.gridx = aX;
    gridBagConstraints.gridy = aY;
    gridBagConstraints.gridwidth = aWidth;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weightx = aWeightX;
    gridBagConstraints.weighty = aWeightY;
  }

  /**
   * Builds the whole window from static state in PageState, AppState and AppLoader in a fixed
   * order. It creates the fields, registers listeners, applies colours and locks, lays out the top
   * area, fills the grid from firstRowIndex, lays out the grid, then clears AppState.modified and
   * sets mode to 99. Listeners are attached before any setText call, so the filling step fires
   * document events that the final reset must undo.
   */
  public MainWindow15(){
    // The frame title is PageState.headerCode.
    super(PageState.headerCode);
    new JLabel(PageState.labelNames[11], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[12], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[13], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[14], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[15], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[16], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[17], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[18], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[19], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[20], SwingConstants.LEFT);
    new JLabel(PageState.labelNames[21], SwingConstants.LEFT);
    // The six adjust labels start empty; their shared caption is set further down once labelSuffix
    // is defined.
    adjustLabel1 = new JLabel();
    adjustLabel2 = new JLabel();
    adjustLabel3 = new JLabel();
    adjustLabel4 = new JLabel();
    adjustLabel5 = new JLabel();
    adjustLabel6 = new JLabel();
    new JLabel("  ", SwingConstants.LEFT);
    // summaryField starts with PageState.layoutA as its text and PageState.headerCount as its
    // column count.
    summaryField = new JTextField(PageState.layoutA, PageState.headerCount);
    new JTextField(PageState.typeKey, PageState.typeColumns);
    // Each cell is built from the labelLimits entry of its column, so column c uses labelLimits[c
    // - 1] in all six rows. Changing one entry changes that whole column.
    cellRow1Col1 = new JTextField(PageState.labelLimits[0]);
    cellRow1Col2 = new JTextField(PageState.labelLimits[1]);
    cellRow1Col3 = new JTextField(PageState.labelLimits[2]);
    cellRow1Col4 = new JTextField(PageState.labelLimits[3]);
    cellRow1Col5 = new JTextField(PageState.labelLimits[4]);
    cellRow1Col6 = new JTextField(PageState.labelLimits[5]);
    cellRow1Col7 = new JTextField(PageState.labelLimits[6]);
    cellRow1Col8 = new JTextField(PageState.labelLimits[7]);
    cellRow1Col9 = new JTextField(PageState.labelLimits[8]);
    cellRow1Col10 = new JTextField(PageState.labelLimits[9]);
    cellRow1Col11 = new JTextField(PageState.labelLimits[10]);
    cellRow1Col12 = new JTextField(PageState.labelLimits[11]);
    cellRow1Col13 = new JTextField(PageState.labelLimits[12]);
    cellRow1Col14 = new JTextField(PageState.labelLimits[13]);
    cellRow1Col15 = new JTextField(PageState.labelLimits[14]);
    cellRow1Col16 = new JTextField(PageState.labelLimits[15]);
    cellRow1Col17 = new JTextField(PageState.labelLimits[16]);
    cellRow1Col18 = new JTextField(PageState.labelLimits[17]);
    cellRow1Col19 = new JTextField(PageState.labelLimits[18]);
    cellRow1Col20 = new JTextField(PageState.labelLimits[19]);
    cellRow1Col21 = new JTextField(PageState.labelLimits[20]);
    cellRow1Col22 = new JTextField(PageState.labelLimits[21]);
    // Row 2 reuses the same 22 labelLimits entries in the same column order as row 1, which keeps
    // the columns matched across rows.
    cellRow2Col1 = new JTextField(PageState.labelLimits[0]);
    cellRow2Col2 = new JTextField(PageState.labelLimits[1]);
    cellRow2Col3 = new JTextField(PageState.labelLimits[2]);
    cellRow2Col4 = new JTextField(PageState.labelLimits[3]);
    cellRow2Col5 = new JTextField(PageState.labelLimits[4]);
    cellRow2Col6 = new JTextField(PageState.labelLimits[5]);
    cellRow2Col7 = new JTextField(PageState.labelLimits[6]);
    cellRow2Col8 = new JTextField(PageState.labelLimits[7]);
    cellRow2Col9 = new JTextField(PageState.labelLimits[8]);
    cellRow2Col10 = new JTextField(PageState.labelLimits[9]);
    cellRow2Col11 = new JTextField(PageState.labelLimits[10]);
    cellRow2Col12 = new JTextField(PageState.labelLimits[11]);
    cellRow2Col13 = new JTextField(PageState.labelLimits[12]);
    cellRow2Col14 = new JTextField(PageState.labelLimits[13]);
    cellRow2Col15 = new JTextField(PageState.labelLimits[14]);
    cellRow2Col16 = new JTextField(PageState.labelLimits[15]);
    cellRow2Col17 = new JTextField(PageState.labelLimits[16]);
    cellRow2Col18 = new JTextField(PageState.labelLimits[17]);
    cellRow2Col19 = new JTextField(PageState.labelLimits[18]);
    cellRow2Col20 = new JTextField(PageState.labelLimits[19]);
    cellRow2Col21 = new JTextField(PageState.labelLimits[20]);
    cellRow2Col22 = new JTextField(PageState.labelLimits[21]);
    cellRow3Col1 = new JTextField(PageState.labelLimits[0]);
    cellRow3Col2 = new JTextField(PageState.labelLimits[1]);
    cellRow3Col3 = new JTextField(PageState.labelLimits[2]);
    cellRow3Col4 = new JTextField(PageState.labelLimits[3]);
    cellRow3Col5 = new JTextField(PageState.labelLimits[4]);
    cellRow3Col6 = new JTextField(PageState.labelLimits[5]);
    cellRow3Col7 = new JTextField(PageState.labelLimits[6]);
    cellRow3Col8 = new JTextField(PageState.labelLimits[7]);
    cellRow3Col9 = new JTextField(PageState.labelLimits[8]);
    cellRow3Col10 = new JTextField(PageState.labelLimits[9]);
    cellRow3Col11 = new JTextField(PageState.labelLimits[10]);
    cellRow3Col12 = new JTextField(PageState.labelLimits[11]);
    cellRow3Col13 = new JTextField(PageState.labelLimits[12]);
    cellRow3Col14 = new JTextField(PageState.labelLimits[13]);
    cellRow3Col15 = new JTextField(PageState.labelLimits[14]);
    cellRow3Col16 = new JTextField(PageState.labelLimits[15]);
    cellRow3Col17 = new JTextField(PageState.labelLimits[16]);
    cellRow3Col18 = new JTextField(PageState.labelLimits[17]);
    cellRow3Col19 = new JTextField(PageState.labelLimits[18]);
    cellRow3Col20 = new JTextField(PageState.labelLimits[19]);
    cellRow3Col21 = new JTextField(PageState.labelLimits[20]);
    cellRow3Col22 = new JTextField(PageState.labelLimits[21]);
    cellRow4Col1 = new JTextField(PageState.labelLimits[0]);
    cellRow4Col2 = new JTextField(PageState.labelLimits[1]);
    cellRow4Col3 = new JTextField(PageState.labelLimits[2]);
    cellRow4Col4 = new JTextField(PageState.labelLimits[3]);
    cellRow4Col5 = new JTextField(PageState.labelLimits[4]);
    cellRow4Col6 = new JTextField(PageState.labelLimits[5]);
    cellRow4Col7 = new JTextField(PageState.labelLimits[6]);
    cellRow4Col8 = new JTextField(PageState.labelLimits[7]);
    cellRow4Col9 = new JTextField(PageState.labelLimits[8]);
    cellRow4Col10 = new JTextField(PageState.labelLimits[9]);
    cellRow4Col11 = new JTextField(PageState.labelLimits[10]);
    cellRow4Col12 = new JTextField(PageState.labelLimits[11]);
    cellRow4Col13 = new JTextField(PageState.labelLimits[12]);
    cellRow4Col14 = new JTextField(PageState.labelLimits[13]);
    cellRow4Col15 = new JTextField(PageState.labelLimits[14]);
    cellRow4Col16 = new JTextField(PageState.labelLimits[15]);
    cellRow4Col17 = new JTextField(PageState.labelLimits[16]);
    cellRow4Col18 = new JTextField(PageState.labelLimits[17]);
    cellRow4Col19 = new JTextField(PageState.labelLimits[18]);
    cellRow4Col20 = new JTextField(PageState.labelLimits[19]);
    cellRow4Col21 = new JTextField(PageState.labelLimits[20]);
    cellRow4Col22 = new JTextField(PageState.labelLimits[21]);
    cellRow5Col1 = new JTextField(PageState.labelLimits[0]);
    cellRow5Col2 = new JTextField(PageState.labelLimits[1]);
    cellRow5Col3 = new JTextField(PageState.labelLimits[2]);
    cellRow5Col4 = new JTextField(PageState.labelLimits[3]);
    cellRow5Col5 = new JTextField(PageState.labelLimits[4]);
    cellRow5Col6 = new JTextField(PageState.labelLimits[5]);
    cellRow5Col7 = new JTextField(PageState.labelLimits[6]);
    cellRow5Col8 = new JTextField(PageState.labelLimits[7]);
    cellRow5Col9 = new JTextField(PageState.labelLimits[8]);
    cellRow5Col10 = new JTextField(PageState.labelLimits[9]);
    cellRow5Col11 = new JTextField(PageState.labelLimits[10]);
    cellRow5Col12 = new JTextField(PageState.labelLimits[11]);
    cellRow5Col13 = new JTextField(PageState.labelLimits[12]);
    cellRow5Col14 = new JTextField(PageState.labelLimits[13]);
    cellRow5Col15 = new JTextField(PageState.labelLimits[14]);
    cellRow5Col16 = new JTextField(PageState.labelLimits[15]);
    cellRow5Col17 = new JTextField(PageState.labelLimits[16]);
    cellRow5Col18 = new JTextField(PageState.labelLimits[17]);
    cellRow5Col19 = new JTextField(PageState.labelLimits[18]);
    cellRow5Col20 = new JTextField(PageState.labelLimits[19]);
    cellRow5Col21 = new JTextField(PageState.labelLimits[20]);
    cellRow5Col22 = new JTextField(PageState.labelLimits[21]);
    // Row 6 completes the 132 grid fields, six rows of 22 columns.
    cellRow6Col1 = new JTextField(PageState.labelLimits[0]);
    cellRow6Col2 = new JTextField(PageState.labelLimits[1]);
    cellRow6Col3 = new JTextField(PageState.labelLimits[2]);
    cellRow6Col4 = new JTextField(PageState.labelLimits[3]);
    cellRow6Col5 = new JTextField(PageState.labelLimits[4]);
    cellRow6Col6 = new JTextField(PageState.labelLimits[5]);
    cellRow6Col7 = new JTextField(PageState.labelLimits[6]);
    cellRow6Col8 = new JTextField(PageState.labelLimits[7]);
    cellRow6Col9 = new JTextField(PageState.labelLimits[8]);
    cellRow6Col10 = new JTextField(PageState.labelLimits[9]);
    cellRow6Col11 = new JTextField(PageState.labelLimits[10]);
    cellRow6Col12 = new JTextField(PageState.labelLimits[11]);
    cellRow6Col13 = new JTextField(PageState.labelLimits[12]);
    cellRow6Col14 = new JTextField(PageState.labelLimits[13]);
    cellRow6Col15 = new JTextField(PageState.labelLimits[14]);
    cellRow6Col16 = new JTextField(PageState.labelLimits[15]);
    cellRow6Col17 = new JTextField(PageState.labelLimits[16]);
    cellRow6Col18 = new JTextField(PageState.labelLimits[17]);
    cellRow6Col19 = new JTextField(PageState.labelLimits[18]);
    cellRow6Col20 = new JTextField(PageState.labelLimits[19]);
    cellRow6Col21 = new JTextField(PageState.labelLimits[20]);
    cellRow6Col22 = new JTextField(PageState.labelLimits[21]);
    // The summary field and every grid cell share this window as DocumentListener. Any change in
    // any of them, typed or made by code, sets AppState.modified to 1.
    summaryField.getDocument().addDocumentListener(this);
    cellRow1Col1.getDocument().addDocumentListener(this);
    cellRow1Col2.getDocument().addDocumentListener(this);
    cellRow1Col3.getDocument().addDocumentListener(this);
    cellRow1Col4.getDocument().addDocumentListener(this);
    cellRow1Col5.getDocument().addDocumentListener(this);
    cellRow1Col6.getDocument().addDocumentListener(this);
    cellRow1Col7.getDocument().addDocumentListener(this);
    cellRow1Col8.getDocument().addDocumentListener(this);
    cellRow1Col9.getDocument().addDocumentListener(this);
    cellRow1Col10.getDocument().addDocumentListener(this);
    cellRow1Col11.getDocument().addDocumentListener(this);
    cellRow1Col12.getDocument().addDocumentListener(this);
    cellRow1Col13.getDocument().addDocumentListener(this);
    cellRow1Col14.getDocument().addDocumentListener(this);
    cellRow1Col15.getDocument().addDocumentListener(this);
    cellRow1Col16.getDocument().addDocumentListener(this);
    cellRow1Col17.getDocument().addDocumentListener(this);
    cellRow1Col18.getDocument().addDocumentListener(this);
    cellRow1Col19.getDocument().addDocumentListener(this);
    cellRow1Col20.getDocument().addDocumentListener(this);
    cellRow1Col21.getDocument().addDocumentListener(this);
    cellRow1Col22.getDocument().addDocumentListener(this);
    // Row 2 listeners follow the same column order as row 1. A cell left out of this list could be
    // edited without the modified flag ever rising.
    cellRow2Col1.getDocument().addDocumentListener(this);
    cellRow2Col2.getDocument().addDocumentListener(this);
    cellRow2Col3.getDocument().addDocumentListener(this);
    cellRow2Col4.getDocument().addDocumentListener(this);
    cellRow2Col5.getDocument().addDocumentListener(this);
    cellRow2Col6.getDocument().addDocumentListener(this);
    cellRow2Col7.getDocument().addDocumentListener(this);
    cellRow2Col8.getDocument().addDocumentListener(this);
    cellRow2Col9.getDocument().addDocumentListener(this);
    cellRow2Col10.getDocument().addDocumentListener(this);
    cellRow2Col11.getDocument().addDocumentListener(this);
    cellRow2Col12.getDocument().addDocumentListener(this);
    cellRow2Col13.getDocument().addDocumentListener(this);
    cellRow2Col14.getDocument().addDocumentListener(this);
    cellRow2Col15.getDocument().addDocumentListener(this);
    cellRow2Col16.getDocument().addDocumentListener(this);
    cellRow2Col17.getDocument().addDocumentListener(this);
    cellRow2Col18.getDocument().addDocumentListener(this);
    cellRow2Col19.getDocument().addDocumentListener(this);
    cellRow2Col20.getDocument().addDocumentListener(this);
    cellRow2Col21.getDocument().addDocumentListener(this);
    cellRow2Col22.getDocument().addDocumentListener(this);
    cellRow3Col1.getDocument().addDocumentListener(this);
    cellRow3Col2.getDocument().addDocumentListener(this);
    cellRow3Col3.getDocument().addDocumentListener(this);
    cellRow3Col4.getDocument().addDocumentListener(this);
    cellRow3Col5.getDocument().addDocumentListener(this);
    cellRow3Col6.getDocument().addDocumentListener(this);
    cellRow3Col7.getDocument().addDocumentListener(this);
    cellRow3Col8.getDocument().addDocumentListener(this);
    cellRow3Col9.getDocument().addDocumentListener(this);
    cellRow3Col10.getDocument().addDocumentListener(this);
    cellRow3Col11.getDocument().addDocumentListener(this);
    cellRow3Col12.getDocument().addDocumentListener(this);
    cellRow3Col13.getDocument().addDocumentListener(this);
    cellRow3Col14.getDocument().addDocumentListener(this);
    cellRow3Col15.getDocument().addDocumentListener(this);
    cellRow3Col16.getDocument().addDocumentListener(this);
    cellRow3Col17.getDocument().addDocumentListener(this);
    cellRow3Col18.getDocument().addDocumentListener(this);
    cellRow3Col19.getDocument().addDocumentListener(this);
    cellRow3Col20.getDocument().addDocumentListener(this);
    cellRow3Col21.getDocument().addDocumentListener(this);
    cellRow3Col22.getDocument().addDocumentListener(this);
    cellRow4Col1.getDocument().addDocumentListener(this);
    cellRow4Col2.getDocument().addDocumentListener(this);
    cellRow4Col3.getDocument().addDocumentListener(this);
    cellRow4Col4.getDocument().addDocumentListener(this);
    cellRow4Col5.getDocument().addDocumentListener(this);
    cellRow4Col6.getDocument().addDocumentListener(this);
    cellRow4Col7.getDocument().addDocumentListener(this);
    cellRow4Col8.getDocument().addDocumentListener(this);
    cellRow4Col9.getDocument().addDocumentListener(this);
    cellRow4Col10.getDocument().addDocumentListener(this);
    cellRow4Col11.getDocument().addDocumentListener(this);
    cellRow4Col12.getDocument().addDocumentListener(this);
    cellRow4Col13.getDocument().addDocumentListener(this);
    cellRow4Col14.getDocument().addDocumentListener(this);
    cellRow4Col15.getDocument().addDocumentListener(this);
    cellRow4Col16.getDocument().addDocumentListener(this);
    cellRow4Col17.getDocument().addDocumentListener(this);
    cellRow4Col18.getDocument().addDocumentListener(this);
    cellRow4Col19.getDocument().addDocumentListener(this);
    cellRow4Col20.getDocument().addDocumentListener(this);
    cellRow4Col21.getDocument().addDocumentListener(this);
    cellRow4Col22.getDocument().addDocumentListener(this);
    cellRow5Col1.getDocument().addDocumentListener(this);
    cellRow5Col2.getDocument().addDocumentListener(this);
    cellRow5Col3.getDocument().addDocumentListener(this);
    cellRow5Col4.getDocument().addDocumentListener(this);
    cellRow5Col5.getDocument().addDocumentListener(this);
    cellRow5Col6.getDocument().addDocumentListener(this);
    cellRow5Col7.getDocument().addDocumentListener(this);
    cellRow5Col8.getDocument().addDocumentListener(this);
    cellRow5Col9.getDocument().addDocumentListener(this);
    cellRow5Col10.getDocument().addDocumentListener(this);
    cellRow5Col11.getDocument().addDocumentListener(this);
    cellRow5Col12.getDocument().addDocumentListener(this);
    cellRow5Col13.getDocument().addDocumentListener(this);
    cellRow5Col14.getDocument().addDocumentListener(this);
    cellRow5Col15.getDocument().addDocumentListener(this);
    cellRow5Col16.getDocument().addDocumentListener(this);
    cellRow5Col17.getDocument().addDocumentListener(this);
    cellRow5Col18.getDocument().addDocumentListener(this);
    cellRow5Col19.getDocument().addDocumentListener(this);
    cellRow5Col20.getDocument().addDocumentListener(this);
    cellRow5Col21.getDocument().addDocumentListener(this);
    cellRow5Col22.getDocument().addDocumentListener(this);
    // Row 6 ends the document registrations: 133 in all, the summary field plus 132 cells.
    cellRow6Col1.getDocument().addDocumentListener(this);
    cellRow6Col2.getDocument().addDocumentListener(this);
    cellRow6Col3.getDocument().addDocumentListener(this);
    cellRow6Col4.getDocument().addDocumentListener(this);
    cellRow6Col5.getDocument().addDocumentListener(this);
    cellRow6Col6.getDocument().addDocumentListener(this);
    cellRow6Col7.getDocument().addDocumentListener(this);
    cellRow6Col8.getDocument().addDocumentListener(this);
    cellRow6Col9.getDocument().addDocumentListener(this);
    cellRow6Col10.getDocument().addDocumentListener(this);
    cellRow6Col11.getDocument().addDocumentListener(this);
    cellRow6Col12.getDocument().addDocumentListener(this);
    cellRow6Col13.getDocument().addDocumentListener(this);
    cellRow6Col14.getDocument().addDocumentListener(this);
    cellRow6Col15.getDocument().addDocumentListener(this);
    cellRow6Col16.getDocument().addDocumentListener(this);
    cellRow6Col17.getDocument().addDocumentListener(this);
    cellRow6Col18.getDocument().addDocumentListener(this);
    cellRow6Col19.getDocument().addDocumentListener(this);
    cellRow6Col20.getDocument().addDocumentListener(this);
    cellRow6Col21.getDocument().addDocumentListener(this);
    cellRow6Col22.getDocument().addDocumentListener(this);
    // Item events from typeCombo count as edits only after mode reaches 99 at the end of
    // construction. The selection set by setSelectedItem further down therefore does not mark the
    // form modified.
    typeCombo.addItemListener(this);
    // Columns 12 to 22 of every row get the cell colours here, before the lock blocks run. For
    // most of these fields the layout section below sets only font and background, so this is
    // where their foreground comes from.
    cellRow1Col12.setForeground(AppState.cellForeground);
    cellRow1Col12.setBackground(AppState.cellBackground);
    cellRow1Col13.setForeground(AppState.cellForeground);
    cellRow1Col13.setBackground(AppState.cellBackground);
    cellRow1Col14.setForeground(AppState.cellForeground);
    cellRow1Col14.setBackground(AppState.cellBackground);
    cellRow1Col15.setForeground(AppState.cellForeground);
    cellRow1Col15.setBackground(AppState.cellBackground);
    cellRow1Col16.setForeground(AppState.cellForeground);
    cellRow1Col16.setBackground(AppState.cellBackground);
    cellRow1Col17.setForeground(AppState.cellForeground);
    cellRow1Col17.setBackground(AppState.cellBackground);
    cellRow1Col18.setForeground(AppState.cellForeground);
    cellRow1Col18.setBackground(AppState.cellBackground);
    cellRow1Col19.setForeground(AppState.cellForeground);
    cellRow1Col19.setBackground(AppState.cellBackground);
    cellRow1Col20.setForeground(AppState.cellForeground);
    cellRow1Col20.setBackground(AppState.cellBackground);
    cellRow1Col21.setForeground(AppState.cellForeground);
    cellRow1Col21.setBackground(AppState.cellBackground);
    cellRow1Col22.setForeground(AppState.cellForeground);
    cellRow1Col22.setBackground(AppState.cellBackground);
    cellRow2Col12.setForeground(AppState.cellForeground);
    cellRow2Col12.setBackground(AppState.cellBackground);
    cellRow2Col13.setForeground(AppState.cellForeground);
    cellRow2Col13.setBackground(AppState.cellBackground);
    cellRow2Col14.setForeground(AppState.cellForeground);
    cellRow2Col14.setBackground(AppState.cellBackground);
    cellRow2Col15.setForeground(AppState.cellForeground);
    cellRow2Col15.setBackground(AppState.cellBackground);
    cellRow2Col16.setForeground(AppState.cellForeground);
    cellRow2Col16.setBackground(AppState.cellBackground);
    cellRow2Col17.setForeground(AppState.cellForeground);
    cellRow2Col17.setBackground(AppState.cellBackground);
    cellRow2Col18.setForeground(AppState.cellForeground);
    cellRow2Col18.setBackground(AppState.cellBackground);
    cellRow2Col19.setForeground(AppState.cellForeground);
    cellRow2Col19.setBackground(AppState.cellBackground);
    cellRow2Col20.setForeground(AppState.cellForeground);
    cellRow2Col20.setBackground(AppState.cellBackground);
    cellRow2Col21.setForeground(AppState.cellForeground);
    cellRow2Col21.setBackground(AppState.cellBackground);
    cellRow2Col22.setForeground(AppState.cellForeground);
    cellRow2Col22.setBackground(AppState.cellBackground);
    cellRow3Col12.setForeground(AppState.cellForeground);
    cellRow3Col12.setBackground(AppState.cellBackground);
    cellRow3Col13.setForeground(AppState.cellForeground);
    cellRow3Col13.setBackground(AppState.cellBackground);
    cellRow3Col14.setForeground(AppState.cellForeground);
    cellRow3Col14.setBackground(AppState.cellBackground);
    cellRow3Col15.setForeground(AppState.cellForeground);
    cellRow3Col15.setBackground(AppState.cellBackground);
    cellRow3Col16.setForeground(AppState.cellForeground);
    cellRow3Col16.setBackground(AppState.cellBackground);
    cellRow3Col17.setForeground(AppState.cellForeground);
    cellRow3Col17.setBackground(AppState.cellBackground);
    cellRow3Col18.setForeground(AppState.cellForeground);
    cellRow3Col18.setBackground(AppState.cellBackground);
    cellRow3Col19.setForeground(AppState.cellForeground);
    cellRow3Col19.setBackground(AppState.cellBackground);
    cellRow3Col20.setForeground(AppState.cellForeground);
    cellRow3Col20.setBackground(AppState.cellBackground);
    cellRow3Col21.setForeground(AppState.cellForeground);
    cellRow3Col21.setBackground(AppState.cellBackground);
    cellRow3Col22.setForeground(AppState.cellForeground);
    cellRow3Col22.setBackground(AppState.cellBackground);
    cellRow4Col12.setForeground(AppState.cellForeground);
    cellRow4Col12.setBackground(AppState.cellBackground);
    cellRow4Col13.setForeground(AppState.cellForeground);
    cellRow4Col13.setBackground(AppState.cellBackground);
    cellRow4Col14.setForeground(AppState.cellForeground);
    cellRow4Col14.setBackground(AppState.cellBackground);
    cellRow4Col15.setForeground(AppState.cellForeground);
    cellRow4Col15.setBackground(AppState.cellBackground);
    cellRow4Col16.setForeground(AppState.cellForeground);
    cellRow4Col16.setBackground(AppState.cellBackground);
    cellRow4Col17.setForeground(AppState.cellForeground);
    cellRow4Col17.setBackground(AppState.cellBackground);
    cellRow4Col18.setForeground(AppState.cellForeground);
    cellRow4Col18.setBackground(AppState.cellBackground);
    cellRow4Col19.setForeground(AppState.cellForeground);
    cellRow4Col19.setBackground(AppState.cellBackground);
    cellRow4Col20.setForeground(AppState.cellForeground);
    cellRow4Col20.setBackground(AppState.cellBackground);
    cellRow4Col21.setForeground(AppState.cellForeground);
    cellRow4Col21.setBackground(AppState.cellBackground);
    cellRow4Col22.setForeground(AppState.cellForeground);
    cellRow4Col22.setBackground(AppState.cellBackground);
    cellRow5Col12.setForeground(AppState.cellForeground);
    cellRow5Col12.setBackground(AppState.cellBackground);
    cellRow5Col13.setForeground(AppState.cellForeground);
    cellRow5Col13.setBackground(AppState.cellBackground);
    cellRow5Col14.setForeground(AppState.cellForeground);
    cellRow5Col14.setBackground(AppState.cellBackground);
    cellRow5Col15.setForeground(AppState.cellForeground);
    cellRow5Col15.setBackground(AppState.cellBackground);
    cellRow5Col16.setForeground(AppState.cellForeground);
    cellRow5Col16.setBackground(AppState.cellBackground);
    cellRow5Col17.setForeground(AppState.cellForeground);
    cellRow5Col17.setBackground(AppState.cellBackground);
    cellRow5Col18.setForeground(AppState.cellForeground);
    cellRow5Col18.setBackground(AppState.cellBackground);
    cellRow5Col19.setForeground(AppState.cellForeground);
    cellRow5Col19.setBackground(AppState.cellBackground);
    cellRow5Col20.setForeground(AppState.cellForeground);
    cellRow5Col20.setBackground(AppState.cellBackground);
    cellRow5Col21.setForeground(AppState.cellForeground);
    cellRow5Col21.setBackground(AppState.cellBackground);
    cellRow5Col22.setForeground(AppState.cellForeground);
    cellRow5Col22.setBackground(AppState.cellBackground);
    cellRow6Col12.setForeground(AppState.cellForeground);
    cellRow6Col12.setBackground(AppState.cellBackground);
    cellRow6Col13.setForeground(AppState.cellForeground);
    cellRow6Col13.setBackground(AppState.cellBackground);
    cellRow6Col14.setForeground(AppState.cellForeground);
    cellRow6Col14.setBackground(AppState.cellBackground);
    cellRow6Col15.setForeground(AppState.cellForeground);
    cellRow6Col15.setBackground(AppState.cellBackground);
    cellRow6Col16.setForeground(AppState.cellForeground);
    cellRow6Col16.setBackground(AppState.cellBackground);
    cellRow6Col17.setForeground(AppState.cellForeground);
    cellRow6Col17.setBackground(AppState.cellBackground);
    cellRow6Col18.setForeground(AppState.cellForeground);
    cellRow6Col18.setBackground(AppState.cellBackground);
    cellRow6Col19.setForeground(AppState.cellForeground);
    cellRow6Col19.setForeground(AppState.cellForeground);
    cellRow6Col19.setBackground(AppState.cellBackground);
    cellRow6Col20.setForeground(AppState.cellForeground);
    cellRow6Col20.setForeground(AppState.cellForeground);
    cellRow6Col20.setBackground(AppState.cellBackground);
    cellRow6Col21.setForeground(AppState.cellForeground);
    cellRow6Col21.setBackground(AppState.cellBackground);
    cellRow6Col22.setForeground(AppState.cellForeground);
    cellRow6Col22.setBackground(AppState.cellBackground);
    // When AppLoader.editable is false the whole form is read-only: the summary field and all 132
    // cells here, and typeCombo disabled a little further down. The fields keep their document
    // listeners, so setText calls from code still raise AppState.modified.
    if(!AppLoader.editable){
      summaryField.setEditable(false);
      cellRow1Col1.setEditable(false);
      cellRow1Col2.setEditable(false);
      cellRow1Col3.setEditable(false);
      cellRow1Col4.setEditable(false);
      cellRow1Col5.setEditable(false);
      cellRow1Col6.setEditable(false);
      cellRow1Col7.setEditable(false);
      cellRow1Col8.setEditable(false);
      cellRow1Col9.setEditable(false);
      cellRow1Col10.setEditable(false);
      cellRow1Col11.setEditable(false);
      cellRow1Col12.setEditable(false);
      cellRow1Col13.setEditable(false);
      cellRow1Col14.setEditable(false);
      cellRow1Col15.setEditable(false);
      cellRow1Col16.setEditable(false);
      cellRow1Col17.setEditable(false);
      cellRow1Col18.setEditable(false);
      cellRow1Col19.setEditable(false);
      cellRow1Col20.setEditable(false);
      cellRow1Col21.setEditable(false);
      cellRow1Col22.setEditable(false);
      cellRow2Col1.setEditable(false);
      cellRow2Col2.setEditable(false);
      cellRow2Col3.setEditable(false);
      cellRow2Col4.setEditable(false);
      cellRow2Col5.setEditable(false);
      cellRow2Col6.setEditable(false);
      cellRow2Col7.setEditable(false);
      cellRow2Col8.setEditable(false);
      cellRow2Col9.setEditable(false);
      cellRow2Col10.setEditable(false);
      cellRow2Col11.setEditable(false);
      cellRow2Col12.setEditable(false);
      cellRow2Col13.setEditable(false);
      cellRow2Col14.setEditable(false);
      cellRow2Col15.setEditable(false);
      cellRow2Col16.setEditable(false);
      cellRow2Col17.setEditable(false);
      cellRow2Col18.setEditable(false);
      cellRow2Col19.setEditable(false);
      cellRow2Col20.setEditable(false);
      cellRow2Col21.setEditable(false);
      cellRow2Col22.setEditable(false);
      cellRow3Col1.setEditable(false);
      cellRow3Col2.setEditable(false);
      cellRow3Col3.setEditable(false);
      cellRow3Col4.setEditable(false);
      cellRow3Col5.setEditable(false);
      cellRow3Col6.setEditable(false);
      cellRow3Col7.setEditable(false);
      cellRow3Col8.setEditable(false);
      cellRow3Col9.setEditable(false);
      cellRow3Col10.setEditable(false);
      cellRow3Col11.setEditable(false);
      cellRow3Col12.setEditable(false);
      cellRow3Col13.setEditable(false);
      cellRow3Col14.setEditable(false);
      cellRow3Col15.setEditable(false);
      cellRow3Col16.setEditable(false);
      cellRow3Col17.setEditable(false);
      cellRow3Col18.setEditable(false);
      cellRow3Col19.setEditable(false);
      cellRow3Col20.setEditable(false);
      cellRow3Col21.setEditable(false);
      cellRow3Col22.setEditable(false);
      cellRow4Col1.setEditable(false);
      cellRow4Col2.setEditable(false);
      cellRow4Col3.setEditable(false);
      cellRow4Col4.setEditable(false);
      cellRow4Col5.setEditable(false);
      cellRow4Col6.setEditable(false);
      cellRow4Col7.setEditable(false);
      cellRow4Col8.setEditable(false);
      cellRow4Col9.setEditable(false);
      cellRow4Col10.setEditable(false);
      cellRow4Col11.setEditable(false);
      cellRow4Col12.setEditable(false);
      cellRow4Col13.setEditable(false);
      cellRow4Col14.setEditable(false);
      cellRow4Col15.setEditable(false);
      cellRow4Col16.setEditable(false);
      cellRow4Col17.setEditable(false);
      cellRow4Col18.setEditable(false);
      cellRow4Col19.setEditable(false);
      cellRow4Col20.setEditable(false);
      cellRow4Col21.setEditable(false);
      cellRow4Col22.setEditable(false);
      cellRow5Col1.setEditable(false);
      cellRow5Col2.setEditable(false);
      cellRow5Col3.setEditable(false);
      cellRow5Col4.setEditable(false);
      cellRow5Col5.setEditable(false);
      cellRow5Col6.setEditable(false);
      cellRow5Col7.setEditable(false);
      cellRow5Col8.setEditable(false);
      cellRow5Col9.setEditable(false);
      cellRow5Col10.setEditable(false);
      cellRow5Col11.setEditable(false);
      cellRow5Col12.setEditable(false);
      cellRow5Col13.setEditable(false);
      cellRow5Col14.setEditable(false);
      cellRow5Col15.setEditable(false);
      cellRow5Col16.setEditable(false);
      cellRow5Col17.setEditable(false);
      cellRow5Col18.setEditable(false);
      cellRow5Col19.setEditable(false);
      cellRow5Col20.setEditable(false);
      cellRow5Col21.setEditable(false);
      cellRow5Col22.setEditable(false);
      cellRow6Col1.setEditable(false);
      cellRow6Col2.setEditable(false);
      cellRow6Col3.setEditable(false);
      cellRow6Col4.setEditable(false);
      cellRow6Col5.setEditable(false);
      cellRow6Col6.setEditable(false);
      cellRow6Col7.setEditable(false);
      cellRow6Col8.setEditable(false);
      cellRow6Col9.setEditable(false);
      cellRow6Col10.setEditable(false);
      cellRow6Col11.setEditable(false);
      cellRow6Col12.setEditable(false);
      cellRow6Col13.setEditable(false);
      cellRow6Col14.setEditable(false);
      cellRow6Col15.setEditable(false);
      cellRow6Col16.setEditable(false);
      cellRow6Col17.setEditable(false);
      cellRow6Col18.setEditable(false);
      cellRow6Col19.setEditable(false);
      cellRow6Col20.setEditable(false);
      cellRow6Col21.setEditable(false);
      cellRow6Col22.setEditable(false);
    }
    // This is a second, independent lock for columns 12 to 22. Either flag alone makes these cells
    // read-only, and no block sets editable back to true.
    if(!AppState.adjustEditingEnabled){
      cellRow1Col12.setEditable(false);
      cellRow1Col13.setEditable(false);
      cellRow1Col14.setEditable(false);
      cellRow1Col15.setEditable(false);
      cellRow1Col16.setEditable(false);
      cellRow1Col17.setEditable(false);
      cellRow1Col18.setEditable(false);
      cellRow1Col19.setEditable(false);
      cellRow1Col20.setEditable(false);
      cellRow1Col21.setEditable(false);
      cellRow1Col22.setEditable(false);
      cellRow2Col12.setEditable(false);
      cellRow2Col13.setEditable(false);
      cellRow2Col14.setEditable(false);
      cellRow2Col15.setEditable(false);
      cellRow2Col16.setEditable(false);
      cellRow2Col17.setEditable(false);
      cellRow2Col18.setEditable(false);
      cellRow2Col19.setEditable(false);
      cellRow2Col20.setEditable(false);
      cellRow2Col21.setEditable(false);
      cellRow2Col22.setEditable(false);
      cellRow3Col12.setEditable(false);
      cellRow3Col13.setEditable(false);
      cellRow3Col14.setEditable(false);
      cellRow3Col15.setEditable(false);
      cellRow3Col16.setEditable(false);
      cellRow3Col17.setEditable(false);
      cellRow3Col18.setEditable(false);
      cellRow3Col19.setEditable(false);
      cellRow3Col20.setEditable(false);
      cellRow3Col21.setEditable(false);
      cellRow3Col22.setEditable(false);
      cellRow4Col12.setEditable(false);
      cellRow4Col13.setEditable(false);
      cellRow4Col14.setEditable(false);
      cellRow4Col15.setEditable(false);
      cellRow4Col16.setEditable(false);
      cellRow4Col17.setEditable(false);
      cellRow4Col18.setEditable(false);
      cellRow4Col19.setEditable(false);
      cellRow4Col20.setEditable(false);
      cellRow4Col21.setEditable(false);
      cellRow4Col22.setEditable(false);
      cellRow5Col12.setEditable(false);
      cellRow5Col13.setEditable(false);
      cellRow5Col14.setEditable(false);
      cellRow5Col15.setEditable(false);
      cellRow5Col16.setEditable(false);
      cellRow5Col17.setEditable(false);
      cellRow5Col18.setEditable(false);
      cellRow5Col19.setEditable(false);
      cellRow5Col20.setEditable(false);
      cellRow5Col21.setEditable(false);
      cellRow5Col22.setEditable(false);
      cellRow6Col12.setEditable(false);
      cellRow6Col13.setEditable(false);
      cellRow6Col14.setEditable(false);
      cellRow6Col15.setEditable(false);
      cellRow6Col16.setEditable(false);
      cellRow6Col17.setEditable(false);
      cellRow6Col18.setEditable(false);
      cellRow6Col19.setEditable(false);
      cellRow6Col20.setEditable(false);
      cellRow6Col21.setEditable(false);
      cellRow6Col22.setEditable(false);
    }
    // This runs only when the form as a whole is editable but the adjust group is locked. In the
    // fully read-only case these cells keep the colours set earlier.
    if(!AppState.adjustEditingEnabled && AppLoader.editable){
      cellRow1Col12.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col13.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col14.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col15.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col16.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col17.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col18.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col19.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col20.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col21.setBackground(AppState.readOnlyAdjustBackground);
      cellRow1Col22.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col12.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col13.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col14.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col15.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col16.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col17.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col18.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col19.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col20.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col21.setBackground(AppState.readOnlyAdjustBackground);
      cellRow2Col22.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col12.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col13.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col14.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col15.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col16.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col17.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col18.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col19.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col20.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col21.setBackground(AppState.readOnlyAdjustBackground);
      cellRow3Col22.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col12.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col13.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col14.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col15.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col16.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col17.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col18.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col19.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col20.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col21.setBackground(AppState.readOnlyAdjustBackground);
      cellRow4Col22.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col12.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col13.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col14.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col15.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col16.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col17.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col18.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col19.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col20.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col21.setBackground(AppState.readOnlyAdjustBackground);
      cellRow5Col22.setBackground(AppState.readOnlyAdjustBackground);
    }
    // A read-only form also freezes the type choice, so the user cannot change the combo. A
    // programmatic setSelectedItem still works.
    if(!AppLoader.editable){
      typeCombo.setEnabled(false);
    }
    // Tooltips for the menu and paging buttons come from AppState.
    menuButton.setToolTipText(AppState.menuButtonTooltip);
    prevPageButton.setToolTipText(AppState.prevPageButtonTooltip);
    prevPageJumpButton.setToolTipText(AppState.prevPageJumpButtonTooltip);
    firstPageButton.setToolTipText(AppState.firstPageButtonTooltip);
    lastPageButton.setToolTipText(AppState.lastPageButtonTooltip);
    // The first and last page buttons have no inner margin.
    firstPageButton.setMargin(new Insets(0, 0, 0, 0));
    lastPageButton.setMargin(new Insets(0, 0, 0, 0));
    // Placed at grid (0, 7) further down.
    JLabel iconLabel = new JLabel(AppState.iconLabelText);
    // Literal text of the optional label placed at grid row 1 when AppState.showNihsLabel is set.
    String nihsLabel = "NIHS";
    // The timestamp label shows AppLoader.errorText as it stands during construction.
    // actionPerformed sets errorText to a single space on every press before any branch runs, so a
    // window rebuilt by paging shows whatever the handler and its calls left there.
    String timestamp = AppLoader.errorText;
    // Joins the "nihs" entry of AppLoader.valueMap with AppState.dateInfoSuffix. Non-paging
    // buttons set the suffix to a single space, while paging leaves it as it was for the rebuilt
    // window.
    String dateInfo = AppLoader.valueMap.get("nihs") + AppState.dateInfoSuffix;
    // mode stays 0 for the whole build, so itemStateChanged ignores the combo selection made
    // during construction.
    mode = 0;
    String labelSuffix = " Adj:";
    // All six adjust lines show the same caption.
    adjustLabel1.setText(labelSuffix);
    adjustLabel2.setText(labelSuffix);
    adjustLabel3.setText(labelSuffix);
    adjustLabel4.setText(labelSuffix);
    adjustLabel5.setText(labelSuffix);
    adjustLabel6.setText(labelSuffix);
    codeField.setText(AppLoader.sessionMode);
    // All visible content goes onto this single GridBagLayout panel, which is wrapped in a scroll
    // pane at the end. Grid rows 0 to 13 hold the top area and the header rows, 16 to 32 the
    // column captions and the page rows, 80 an optional filler, and 90 to 92 the navigation,
    // notices and toolbar.
    JPanel rootPanel = new JPanel();
    // One constraints object is reused for every placement. Reuse works because
    // GridBagLayout.setConstraints stores its own copy, but any field that setGridConstraints does
    // not reset carries over to the next component.
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout layoutManager = new GridBagLayout();
    rootPanel.setLayout(layoutManager);
    rootPanel.setBackground(AppState.panelBackground);
    // ComponentStyler styles the page action, page and dismiss buttons before any of them is
    // placed.
    ComponentStyler.styleButtonAlt(pageActionButton, pageButton, dismissButton);
    JLabel spacerLabel1 = new JLabel(AppState.spacerText);
    new JLabel(AppState.spacerText);
    // Gap labels between the items of the two top rows; their texts come from AppState.
    JLabel spacerIcon1 = new JLabel(AppState.nameGapText);
    JLabel spacerIcon2 = new JLabel(AppState.searchGapText);
    JLabel spacerIcon3 = new JLabel(AppState.codeGapText);
    JLabel spacerIcon4 = new JLabel(AppState.saveGapText);
    // headerLabel4 goes into the first top row after the name field, and footerLabel1 opens the
    // second top row before the code field.
    JLabel headerLabel4 = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
    JLabel footerLabel1 = new JLabel(AppLoader.textRb, SwingConstants.LEFT);
    JLabel headerTitle = new JLabel(AppState.headingText, SwingConstants.CENTER);
    nameField.setFont(AppState.nameFieldFont);
    nameField.setForeground(AppState.nameFieldForeground);
    // With nameFieldLocked the name cannot be typed; otherwise the field gets the editable
    // background. In both cases nameField has no document listener, so changing the name does not
    // set AppState.modified.
    if(AppState.nameFieldLocked){
      nameField.setEditable(false);
    }
    else{
      nameField.setBackground(AppState.nameFieldBackground);
    }
    headerTitle.setFont(AppState.headingFont);
    headerTitle.setForeground(AppState.headingForeground);
    headerTitle.setBackground(AppState.headingBackground);
    // codeField is read on every button press but is not listened to, so changing only the code
    // leaves the modified flag as it was.
    codeField.setFont(AppState.codeFieldFont);
    codeField.setForeground(AppState.codeFieldForeground);
    codeField.setBackground(AppState.codeFieldBackground);
    headerLabel4.setFont(AppState.nameTitleFont);
    headerLabel4.setForeground(AppState.nameTitleForeground);
    headerLabel4.setBackground(AppState.nameTitleBackground);
    footerLabel1.setFont(AppState.codeTitleFont);
    footerLabel1.setForeground(AppState.codeTitleForeground);
    footerLabel1.setBackground(AppState.codeTitleBackground);
    searchButton.setFont(AppState.searchButtonFont);
    searchButton.setForeground(AppState.searchButtonForeground);
    searchButton.setBackground(AppState.searchButtonBackground);
    saveButton.setFont(AppState.saveButtonFont);
    saveButton.setForeground(AppState.saveButtonForeground);
    saveButton.setBackground(AppState.saveButtonBackground);
    // The search, save, save-all, menu and both one-page buttons share the left and right margins
    // from AppState, with zero top and bottom.
    searchButton.setMargin(new Insets(0, AppState.buttonMarginLeft, 0, AppState.buttonMarginRight));
    saveButton.setMargin(new Insets(0, AppState.buttonMarginLeft, 0, AppState.buttonMarginRight));
    // Search and save are wired to actionPerformed on every window. Save-all and menu are wired
    // only further down, under the editable, no-error, not-read-only condition.
    searchButton.addActionListener(this);
    saveButton.addActionListener(this);
    saveAllButton.setFont(AppState.saveAllButtonFont);
    saveAllButton.setForeground(AppState.saveAllButtonForeground);
    saveAllButton.setBackground(AppState.saveAllButtonBackground);
    saveAllButton.setMargin(new Insets(0, AppState.buttonMarginLeft, 0, AppState.buttonMarginRight));
    menuButton.setFont(AppState.menuButtonFont);
    menuButton.setForeground(AppState.menuButtonForeground);
    menuButton.setBackground(AppState.menuButtonBackground);
    menuButton.setMargin(new Insets(0, AppState.buttonMarginLeft, 0, AppState.buttonMarginRight));
    prevPageButton.setMargin(new Insets(0, AppState.buttonMarginLeft, 0, AppState.buttonMarginRight));
    prevPageJumpButton.setMargin(new Insets(0, AppState.buttonMarginLeft, 0, AppState.buttonMarginRight));
    new JLabel(AppState.spacerText);
    new JLabel(AppState.shortSpacerText);
    new JLabel(AppState.shortSpacerText);
    JLabel blankSpacerLabel1 = new JLabel(" ");
    new JLabel(AppState.noticeText);
    // Placed at grid row 92, anchored top-right, opposite the toolbar panel that shares its cell.
    JLabel footerLabel2 = new JLabel(AppState.footerText);
    // First top row, laid out left to right with no gaps: name field, gap, headerLabel4, gap,
    // search button.
    JPanel firstRowPanel = new JPanel();
    firstRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    firstRowPanel.setBackground(AppState.nameRowBackground);
    nameField.setMargin(new Insets(0, 0, 0, 0));
    firstRowPanel.add(nameField);
    firstRowPanel.add(spacerIcon1);
    firstRowPanel.add(headerLabel4);
    firstRowPanel.add(spacerIcon2);
    firstRowPanel.add(searchButton);
    // Spans 4 columns at (0, 0), anchored top-left. The second top row and the heading title use
    // the same cell at full width, anchored top-right and centre, so the three share the top band
    // and are set apart only by their anchors.
    setGridConstraints(constraints, 0, 0, 4, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layoutManager.setConstraints(firstRowPanel, constraints);
    rootPanel.add(firstRowPanel);
    // Second top row: footerLabel1, gap, code field, gap, save button.
    JPanel secondRowPanel = new JPanel();
    secondRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    secondRowPanel.setBackground(AppState.codeRowBackground);
    secondRowPanel.add(footerLabel1);
    secondRowPanel.add(spacerIcon3);
    codeField.setMargin(new Insets(0, 0, 0, 0));
    secondRowPanel.add(codeField);
    secondRowPanel.add(spacerIcon4);
    secondRowPanel.add(saveButton);
    setGridConstraints(constraints, 0, 0, AppState.fullGridWidth, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layoutManager.setConstraints(secondRowPanel, constraints);
    rootPanel.add(secondRowPanel);
    setGridConstraints(constraints, 0, 0, AppState.fullGridWidth, 0, 0);
    // fill NONE keeps the heading at its preferred size, so the CENTER anchor can place it in the
    // middle of the full-width cell.
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.CENTER;
    layoutManager.setConstraints(headerTitle, constraints);
    rootPanel.add(headerTitle);
    // The optional label sits at grid row 1, below the top band; grid row 2 stays empty.
    if(AppState.showNihsLabel){
      setGridConstraints(constraints, 0, 1, AppState.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel nihsLabelComponent = new JLabel(nihsLabel, SwingConstants.LEFT);
      nihsLabelComponent.setFont(AppState.nihsFont);
      nihsLabelComponent.setForeground(AppState.nihsForeground);
      nihsLabelComponent.setBackground(AppState.nihsBackground);
      layoutManager.setConstraints(nihsLabelComponent, constraints);
      rootPanel.add(nihsLabelComponent);
    }
    // Only the timestamp label gets the extra horizontal padding timestampPadX. ipadx is set back
    // to 0 right after it is added; otherwise every later placement would inherit the padding.
    setGridConstraints(constraints, 0, 3, AppState.fullGridWidth, 0, 0);
    constraints.ipadx = AppState.timestampPadX;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel timestampLabel = new JLabel(timestamp, SwingConstants.CENTER);
    timestampLabel.setFont(AppState.timestampFont);
    timestampLabel.setForeground(AppState.timestampForeground);
    timestampLabel.setBackground(AppState.timestampBackground);
    layoutManager.setConstraints(timestampLabel, constraints);
    rootPanel.add(timestampLabel);
    constraints.ipadx = 0;
    // The date panel goes to grid row 5, anchored top-left, and holds the date text and two
    // one-space labels.
    setGridConstraints(constraints, 0, 5, AppState.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.ipady = 0;
    JPanel dateInfoPanel = new JPanel();
    dateInfoPanel.setBackground(AppState.panelBackground);
    JLabel dateInfoLabel = new JLabel(dateInfo, SwingConstants.LEFT);
    JLabel dateInfoSpacer1 = new JLabel(" ");
    JLabel dateInfoSpacer2 = new JLabel(" ");
    // LabelAligner receives the date label and its two blank companions before they are added to
    // the panel.
    LabelAligner.alignLabels(dateInfoLabel, dateInfoSpacer1, dateInfoSpacer2);
    dateInfoPanel.add(dateInfoLabel);
    dateInfoPanel.add(dateInfoSpacer1);
    dateInfoPanel.add(dateInfoSpacer2);
    layoutManager.setConstraints(dateInfoPanel, constraints);
    rootPanel.add(dateInfoPanel);
    constraints.ipady = 0;
    // With a highlight active, grid row 5 also gets a panel holding the page action and page
    // buttons. It shares the row with the date panel but is anchored at the bottom-right corner.
    if(AppState.highlightActive != 0){
      setGridConstraints(constraints, 0, 5, AppState.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      JPanel navRightPanel = new JPanel();
      navRightPanel.setLayout(new FlowLayout());
      navRightPanel.setBackground(AppState.panelBackground);
      pageActionButton.setToolTipText(AppState.pageActionTooltip);
      pageActionButton.setFont(AppState.pageActionFont);
      pageActionButton.setForeground(AppState.pageActionForeground);
      pageActionButton.setBackground(AppState.pageActionBackground);
      // pageActionButton has two listeners: ShowNoticeAction and this window. For this source,
      // actionPerformed only screens the code, stores code and name, clears errorText and
      // dateInfoSuffix, and returns.
      pageActionButton.addActionListener(this);
      pageActionButton.addActionListener(new ShowNoticeAction());
      pageButton.setToolTipText(AppState.pageButtonTooltip);
      // pageButton is not wired to this window; StoreAction is its only listener.
      pageButton.addActionListener(new StoreAction());
      navRightPanel.add(pageActionButton);
      navRightPanel.add(pageButton);
      layoutManager.setConstraints(navRightPanel, constraints);
      rootPanel.add(navRightPanel);
    }
    // The dismiss button appears only on a window that is its own return target, with no highlight
    // active, and only while dismissShownCount is below dismissShownLimit. Each qualifying build
    // raises the count. Example: with a limit of 2, only the first two qualifying windows show the
    // button.
    if(AppState.returnWindowId == AppState.currentWindowId && AppState.highlightActive == 0 && AppState.dismissShownCount < AppState.dismissShownLimit){
      AppState.dismissShownCount++;
      setGridConstraints(constraints, 0, 5, AppState.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      JPanel closePanel = new JPanel();
      dismissButton.setToolTipText(AppState.dismissButtonTooltip);
      // RestoreAction is the only listener of the dismiss button.
      dismissButton.addActionListener(new RestoreAction());
      closePanel.add(dismissButton);
      layoutManager.setConstraints(closePanel, constraints);
      rootPanel.add(closePanel);
    }
    setGridConstraints(constraints, 0, 6, AppState.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layoutManager.setConstraints(blankSpacerLabel1, constraints);
    // The icon label takes a single cell at (0, 7), anchored top-left.
    setGridConstraints(constraints, 0, 7, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layoutManager.setConstraints(iconLabel, constraints);
    rootPanel.add(iconLabel);
    // From here on, ipadx 3 applies to every grid placement, including all cells, until it is
    // reset just before the bottom filler.
    constraints.ipadx = 3;
    constraints.ipady = 0;
    // A non-zero typeColumns fixes the combo's width with a prototype value made of the first
    // typeColumns characters of AppSettings.blankPadding, so the combo does not size itself to its
    // longest choice. blankPadding must be at least typeColumns long or substring throws. With
    // typeColumns 0 the combo keeps its default sizing.
    if(PageState.typeColumns != 0){
      String padding = AppSettings.blankPadding.substring(0, PageState.typeColumns);
      typeCombo.setPrototypeDisplayValue(padding);
    }
    // pageIndex is assigned inside the condition, so it is set even when row 1 is not filled. Each
    // of the six rows is filled only when its index pageIndex + r - 1 is below AppLoader.rowCount;
    // otherwise its fields keep their construction text. Example: firstRowIndex 12 with rowCount
    // 15 fills rows 1 to 3 from indices 12, 13 and 14 and leaves rows 4 to 6 as built.
    if((pageIndex = AppState.firstRowIndex) < AppLoader.rowCount){
      // Column 1 takes the row header; columns 2 to 22 take cellText1 to cellText21, one array per
      // column, all at the same index.
      cellRow1Col1.setText(PageState.rowHeaders[pageIndex]);
      cellRow1Col2.setText(PageState.cellText1[pageIndex]);
      cellRow1Col3.setText(PageState.cellText2[pageIndex]);
      cellRow1Col4.setText(PageState.cellText3[pageIndex]);
      cellRow1Col5.setText(PageState.cellText4[pageIndex]);
      cellRow1Col6.setText(PageState.cellText5[pageIndex]);
      cellRow1Col7.setText(PageState.cellText6[pageIndex]);
      cellRow1Col8.setText(PageState.cellText7[pageIndex]);
      cellRow1Col9.setText(PageState.cellText8[pageIndex]);
      cellRow1Col10.setText(PageState.cellText9[pageIndex]);
      cellRow1Col11.setText(PageState.cellText10[pageIndex]);
      cellRow1Col12.setText(PageState.cellText11[pageIndex]);
      cellRow1Col13.setText(PageState.cellText12[pageIndex]);
      cellRow1Col14.setText(PageState.cellText13[pageIndex]);
      cellRow1Col15.setText(PageState.cellText14[pageIndex]);
      cellRow1Col16.setText(PageState.cellText15[pageIndex]);
      cellRow1Col17.setText(PageState.cellText16[pageIndex]);
      cellRow1Col18.setText(PageState.cellText17[pageIndex]);
      cellRow1Col19.setText(PageState.cellText18[pageIndex]);
      cellRow1Col20.setText(PageState.cellText19[pageIndex]);
      cellRow1Col21.setText(PageState.cellText20[pageIndex]);
      cellRow1Col22.setText(PageState.cellText21[pageIndex]);
    }
    // Row 2 reads index pageIndex + 1. Example: pageIndex 0 with rowCount 1 fails this test, so
    // only row 1 shows data.
    if(pageIndex + 1 < AppLoader.rowCount){
      cellRow2Col1.setText(PageState.rowHeaders[pageIndex + 1]);
      cellRow2Col2.setText(PageState.cellText1[pageIndex + 1]);
      cellRow2Col3.setText(PageState.cellText2[pageIndex + 1]);
      cellRow2Col4.setText(PageState.cellText3[pageIndex + 1]);
      cellRow2Col5.setText(PageState.cellText4[pageIndex + 1]);
      cellRow2Col6.setText(PageState.cellText5[pageIndex + 1]);
      cellRow2Col7.setText(PageState.cellText6[pageIndex + 1]);
      cellRow2Col8.setText(PageState.cellText7[pageIndex + 1]);
      cellRow2Col9.setText(PageState.cellText8[pageIndex + 1]);
      cellRow2Col10.setText(PageState.cellText9[pageIndex + 1]);
      cellRow2Col11.setText(PageState.cellText10[pageIndex + 1]);
      cellRow2Col12.setText(PageState.cellText11[pageIndex + 1]);
      cellRow2Col13.setText(PageState.cellText12[pageIndex + 1]);
      cellRow2Col14.setText(PageState.cellText13[pageIndex + 1]);
      cellRow2Col15.setText(PageState.cellText14[pageIndex + 1]);
      cellRow2Col16.setText(PageState.cellText15[pageIndex + 1]);
      cellRow2Col17.setText(PageState.cellText16[pageIndex + 1]);
      cellRow2Col18.setText(PageState.cellText17[pageIndex + 1]);
      cellRow2Col19.setText(PageState.cellText18[pageIndex + 1]);
      cellRow2Col20.setText(PageState.cellText19[pageIndex + 1]);
      cellRow2Col21.setText(PageState.cellText20[pageIndex + 1]);
      cellRow2Col22.setText(PageState.cellText21[pageIndex + 1]);
    }
    // Row 3 reads index pageIndex + 2. With pageIndex 6 and rowCount 8 it is skipped, since 8 is
    // not below 8, while rows 1 and 2 use indices 6 and 7.
    if(pageIndex + 2 < AppLoader.rowCount){
      cellRow3Col1.setText(PageState.rowHeaders[pageIndex + 2]);
      cellRow3Col2.setText(PageState.cellText1[pageIndex + 2]);
      cellRow3Col3.setText(PageState.cellText2[pageIndex + 2]);
      cellRow3Col4.setText(PageState.cellText3[pageIndex + 2]);
      cellRow3Col5.setText(PageState.cellText4[pageIndex + 2]);
      cellRow3Col6.setText(PageState.cellText5[pageIndex + 2]);
      cellRow3Col7.setText(PageState.cellText6[pageIndex + 2]);
      cellRow3Col8.setText(PageState.cellText7[pageIndex + 2]);
      cellRow3Col9.setText(PageState.cellText8[pageIndex + 2]);
      cellRow3Col10.setText(PageState.cellText9[pageIndex + 2]);
      cellRow3Col11.setText(PageState.cellText10[pageIndex + 2]);
      cellRow3Col12.setText(PageState.cellText11[pageIndex + 2]);
      cellRow3Col13.setText(PageState.cellText12[pageIndex + 2]);
      cellRow3Col14.setText(PageState.cellText13[pageIndex + 2]);
      cellRow3Col15.setText(PageState.cellText14[pageIndex + 2]);
      cellRow3Col16.setText(PageState.cellText15[pageIndex + 2]);
      cellRow3Col17.setText(PageState.cellText16[pageIndex + 2]);
      cellRow3Col18.setText(PageState.cellText17[pageIndex + 2]);
      cellRow3Col19.setText(PageState.cellText18[pageIndex + 2]);
      cellRow3Col20.setText(PageState.cellText19[pageIndex + 2]);
      cellRow3Col21.setText(PageState.cellText20[pageIndex + 2]);
      cellRow3Col22.setText(PageState.cellText21[pageIndex + 2]);
    }
    // Row 4 reads index pageIndex + 3. Each test stands on its own, but because the indices rise
    // by one, once a row fails every later row fails too.
    if(pageIndex + 3 < AppLoader.rowCount){
      cellRow4Col1.setText(PageState.rowHeaders[pageIndex + 3]);
      cellRow4Col2.setText(PageState.cellText1[pageIndex + 3]);
      cellRow4Col3.setText(PageState.cellText2[pageIndex + 3]);
      cellRow4Col4.setText(PageState.cellText3[pageIndex + 3]);
      cellRow4Col5.setText(PageState.cellText4[pageIndex + 3]);
      cellRow4Col6.setText(PageState.cellText5[pageIndex + 3]);
      cellRow4Col7.setText(PageState.cellText6[pageIndex + 3]);
      cellRow4Col8.setText(PageState.cellText7[pageIndex + 3]);
      cellRow4Col9.setText(PageState.cellText8[pageIndex + 3]);
      cellRow4Col10.setText(PageState.cellText9[pageIndex + 3]);
      cellRow4Col11.setText(PageState.cellText10[pageIndex + 3]);
      cellRow4Col12.setText(PageState.cellText11[pageIndex + 3]);
      cellRow4Col13.setText(PageState.cellText12[pageIndex + 3]);
      cellRow4Col14.setText(PageState.cellText13[pageIndex + 3]);
      cellRow4Col15.setText(PageState.cellText14[pageIndex + 3]);
      cellRow4Col16.setText(PageState.cellText15[pageIndex + 3]);
      cellRow4Col17.setText(PageState.cellText16[pageIndex + 3]);
      cellRow4Col18.setText(PageState.cellText17[pageIndex + 3]);
      cellRow4Col19.setText(PageState.cellText18[pageIndex + 3]);
      cellRow4Col20.setText(PageState.cellText19[pageIndex + 3]);
      cellRow4Col21.setText(PageState.cellText20[pageIndex + 3]);
      cellRow4Col22.setText(PageState.cellText21[pageIndex + 3]);
    }
    // Row 5 reads index pageIndex + 4. As in every row, cellText11 to cellText21 go into adjust
    // columns 12 to 22.
    if(pageIndex + 4 < AppLoader.rowCount){
      cellRow5Col1.setText(PageState.rowHeaders[pageIndex + 4]);
      cellRow5Col2.setText(PageState.cellText1[pageIndex + 4]);
      cellRow5Col3.setText(PageState.cellText2[pageIndex + 4]);
      cellRow5Col4.setText(PageState.cellText3[pageIndex + 4]);
      cellRow5Col5.setText(PageState.cellText4[pageIndex + 4]);
      cellRow5Col6.setText(PageState.cellText5[pageIndex + 4]);
      cellRow5Col7.setText(PageState.cellText6[pageIndex + 4]);
      cellRow5Col8.setText(PageState.cellText7[pageIndex + 4]);
      cellRow5Col9.setText(PageState.cellText8[pageIndex + 4]);
      cellRow5Col10.setText(PageState.cellText9[pageIndex + 4]);
      cellRow5Col11.setText(PageState.cellText10[pageIndex + 4]);
      cellRow5Col12.setText(PageState.cellText11[pageIndex + 4]);
      cellRow5Col13.setText(PageState.cellText12[pageIndex + 4]);
      cellRow5Col14.setText(PageState.cellText13[pageIndex + 4]);
      cellRow5Col15.setText(PageState.cellText14[pageIndex + 4]);
      cellRow5Col16.setText(PageState.cellText15[pageIndex + 4]);
      cellRow5Col17.setText(PageState.cellText16[pageIndex + 4]);
      cellRow5Col18.setText(PageState.cellText17[pageIndex + 4]);
      cellRow5Col19.setText(PageState.cellText18[pageIndex + 4]);
      cellRow5Col20.setText(PageState.cellText19[pageIndex + 4]);
      cellRow5Col21.setText(PageState.cellText20[pageIndex + 4]);
      cellRow5Col22.setText(PageState.cellText21[pageIndex + 4]);
    }
    // Row 6 reads index pageIndex + 5, the last slot of the page. The same slot of rowHeaders is
    // tested just below whether or not this row was filled.
    if(pageIndex + 5 < AppLoader.rowCount){
      cellRow6Col1.setText(PageState.rowHeaders[pageIndex + 5]);
      cellRow6Col2.setText(PageState.cellText1[pageIndex + 5]);
      cellRow6Col3.setText(PageState.cellText2[pageIndex + 5]);
      cellRow6Col4.setText(PageState.cellText3[pageIndex + 5]);
      cellRow6Col5.setText(PageState.cellText4[pageIndex + 5]);
      cellRow6Col6.setText(PageState.cellText5[pageIndex + 5]);
      cellRow6Col7.setText(PageState.cellText6[pageIndex + 5]);
      cellRow6Col8.setText(PageState.cellText7[pageIndex + 5]);
      cellRow6Col9.setText(PageState.cellText8[pageIndex + 5]);
      cellRow6Col10.setText(PageState.cellText9[pageIndex + 5]);
      cellRow6Col11.setText(PageState.cellText10[pageIndex + 5]);
      cellRow6Col12.setText(PageState.cellText11[pageIndex + 5]);
      cellRow6Col13.setText(PageState.cellText12[pageIndex + 5]);
      cellRow6Col14.setText(PageState.cellText13[pageIndex + 5]);
      cellRow6Col15.setText(PageState.cellText14[pageIndex + 5]);
      cellRow6Col16.setText(PageState.cellText15[pageIndex + 5]);
      cellRow6Col17.setText(PageState.cellText16[pageIndex + 5]);
      cellRow6Col18.setText(PageState.cellText17[pageIndex + 5]);
      cellRow6Col19.setText(PageState.cellText18[pageIndex + 5]);
      cellRow6Col20.setText(PageState.cellText19[pageIndex + 5]);
      cellRow6Col21.setText(PageState.cellText20[pageIndex + 5]);
      cellRow6Col22.setText(PageState.cellText21[pageIndex + 5]);
    }
    constraints.ipady = 0;
    // Reads rowHeaders at pageIndex + 5 without the rowCount test used above, so rowHeaders must
    // have at least pageIndex + 6 entries. The result decides whether the forward button moves the
    // page or reports the end of the list.
    if(BlankOrStarCheck.isBlankOrStarred(PageState.rowHeaders[pageIndex + 5])){
      isLastPage = true;
    }
    else{
      isLastPage = false;
    }
    // Pads the shorter title so that summaryField and typeCombo start at the same character offset
    // after their captions. Example: a 4-character headerTitle and an 8-character footerTitle give
    // the header the first 4 characters of blankPadding and the footer no padding; equal lengths
    // pad neither.
    String headerOwnerPadding;
    if(PageState.footerTitle.length() > PageState.headerTitle.length()){
      int padLength = PageState.footerTitle.length() - PageState.headerTitle.length();
      headerOwnerPadding = AppSettings.blankPadding.substring(0, padLength);
    }
    else{
      headerOwnerPadding = "";
    }
    // This mirrors the header case: the footer is padded only when headerTitle is the longer of
    // the two, by the difference in length.
    String footerOwnerPadding;
    if(PageState.headerTitle.length() > PageState.footerTitle.length()){
      int padLength = PageState.headerTitle.length() - PageState.footerTitle.length();
      footerOwnerPadding = AppSettings.blankPadding.substring(0, padLength);
    }
    else{
      footerOwnerPadding = "";
    }
    // headerOwner "H" keeps the header field on screen but read-only. "X", tested next, leaves the
    // whole header row off the window.
    if(PageState.headerOwner.equals("H")){
      summaryField.setEditable(false);
    }
    // These 4-pixel left and right insets apply to every placement from here on, including all
    // grid cells and the bottom panels; nothing below resets them.
    constraints.insets = new Insets(0, 4, 0, 4);
    // The header row sits at grid (1, 11): typeLabel, a padding label, then summaryField.
    if(!PageState.headerOwner.equals("X")){
      JPanel headerPanel = new JPanel();
      headerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      headerPanel.setBackground(AppState.panelBackground);
      typeLabel.setFont(AppState.summaryTitleFont);
      typeLabel.setForeground(AppState.summaryTitleForeground);
      headerPanel.add(typeLabel);
      // The padding label is two spaces plus headerOwnerPadding in the caption's font, so the
      // character count lines up with the footer row.
      JLabel padding1 = new JLabel("  " + headerOwnerPadding, SwingConstants.LEFT);
      padding1.setFont(AppState.summaryTitleFont);
      headerPanel.add(padding1);
      summaryField.setFont(AppState.summaryFieldFont);
      summaryField.setForeground(AppState.summaryFieldForeground);
      summaryField.setBackground(AppState.summaryFieldBackground);
      headerPanel.add(summaryField);
      setGridConstraints(constraints, 1, 11, AppState.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layoutManager.setConstraints(headerPanel, constraints);
      rootPanel.add(headerPanel);
    }
    // The footer row is shown unless footerOwner is "X"; it holds typeLabelSecond, its padding and
    // typeCombo.
    if(!PageState.footerOwner.equals("X")){
      JPanel footerPanel = new JPanel();
      footerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      footerPanel.setBackground(AppState.panelBackground);
      typeLabelSecond.setFont(AppState.typeTitleFont);
      typeLabelSecond.setForeground(AppState.typeTitleForeground);
      footerPanel.add(typeLabelSecond);
      JLabel footerPadding = new JLabel("  " + footerOwnerPadding, SwingConstants.LEFT);
      footerPadding.setFont(AppState.typeTitleFont);
      footerPanel.add(footerPadding);
      // The starting choice is the description LabelLookup gives for PageState.typeKey with
      // AppLoader.table070. Because mode is still 0 here, the resulting item events do not set the
      // modified flag. If the description is not one of the combo's items, setSelectedItem leaves
      // the non-editable combo's selection unchanged.
      String footerText2 = LabelLookup.describeKey(PageState.typeKey, AppLoader.table070);
      typeCombo.setSelectedItem(footerText2);
      typeCombo.setFont(AppState.typeComboFont);
      typeCombo.setForeground(AppState.typeComboForeground);
      typeCombo.setBackground(AppState.typeComboBackground);
      footerPanel.add(typeCombo);
      // Placed at grid (1, 12), directly under the header row, with the same left anchor.
      setGridConstraints(constraints, 1, 12, AppState.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layoutManager.setConstraints(footerPanel, constraints);
      rootPanel.add(footerPanel);
    }
    // A two-space spacer at grid row 13 separates the header and footer rows from the column
    // captions, but only when at least one of those rows is shown.
    if(!PageState.headerOwner.equals("X") || !PageState.footerOwner.equals("X")){
      JLabel footerSpacer = new JLabel("  ", SwingConstants.LEFT);
      setGridConstraints(constraints, 0, 13, AppState.fullGridWidth, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layoutManager.setConstraints(footerSpacer, constraints);
      rootPanel.add(footerSpacer);
    }
    // Column captions sit on grid row 16. Each of x 1 to 10 has weightx 100, so spare width is
    // shared equally among those ten columns; the last caption and every grid field carry weight
    // 0.
    setGridConstraints(constraints, 1, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel1.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel1, constraints);
    rowLabel1.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel1);
    setGridConstraints(constraints, 2, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel2.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel2, constraints);
    rowLabel2.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel2);
    setGridConstraints(constraints, 3, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel3.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel3, constraints);
    rowLabel3.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel3);
    setGridConstraints(constraints, 4, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel4.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel4, constraints);
    rowLabel4.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel4);
    setGridConstraints(constraints, 5, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel5.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel5, constraints);
    rowLabel5.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel5);
    setGridConstraints(constraints, 6, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel6.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel6, constraints);
    rowLabel6.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel6);
    setGridConstraints(constraints, 7, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel7.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel7, constraints);
    rowLabel7.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel7);
    setGridConstraints(constraints, 8, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel8.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel8, constraints);
    rowLabel8.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel8);
    setGridConstraints(constraints, 9, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel9.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel9, constraints);
    rowLabel9.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel9);
    setGridConstraints(constraints, 10, 16, 1, 100, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel10.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel10, constraints);
    rowLabel10.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel10);
    // The eleventh caption goes to gridColumnCount - 1 with span 2 rather than to x 11. Column 11
    // fields and column 20 fields use the same position, so gridColumnCount decides where the last
    // column sits.
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 16, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    rowLabel11.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(rowLabel11, constraints);
    rowLabel11.setForeground(AppState.columnLabelForeground);
    rootPanel.add(rowLabel11);
    // Row 1 main line at grid y 20: the column c field goes at x c for c from 1 to 10, and column
    // 11 at gridColumnCount - 1. Rows 2 to 6 use y = 2r + 19 with the adjust line one below; row
    // 1's adjust line is at y 22, and the empty y 21 gets no height in GridBagLayout.
    setGridConstraints(constraints, 1, 20, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col1.setFont(AppState.cellFont);
    cellRow1Col1.setForeground(AppState.cellForeground);
    cellRow1Col1.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col1, constraints);
    rootPanel.add(cellRow1Col1);
    setGridConstraints(constraints, 2, 20, 1, 0, 0);
    // fill is not set here; it keeps NONE from the previous placement.
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col2.setFont(AppState.cellFont);
    cellRow1Col2.setForeground(AppState.cellForeground);
    cellRow1Col2.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col2, constraints);
    rootPanel.add(cellRow1Col2);
    setGridConstraints(constraints, 3, 20, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col3.setFont(AppState.cellFont);
    cellRow1Col3.setForeground(AppState.cellForeground);
    cellRow1Col3.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col3, constraints);
    rootPanel.add(cellRow1Col3);
    setGridConstraints(constraints, 4, 20, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col4.setFont(AppState.cellFont);
    cellRow1Col4.setForeground(AppState.cellForeground);
    cellRow1Col4.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col4, constraints);
    rootPanel.add(cellRow1Col4);
    setGridConstraints(constraints, 5, 20, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col5.setFont(AppState.cellFont);
    cellRow1Col5.setForeground(AppState.cellForeground);
    cellRow1Col5.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col5, constraints);
    rootPanel.add(cellRow1Col5);
    setGridConstraints(constraints, 6, 20, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col6.setFont(AppState.cellFont);
    cellRow1Col6.setForeground(AppState.cellForeground);
    cellRow1Col6.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col6, constraints);
    rootPanel.add(cellRow1Col6);
    setGridConstraints(constraints, 7, 20, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col7.setFont(AppState.cellFont);
    cellRow1Col7.setForeground(AppState.cellForeground);
    cellRow1Col7.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col7, constraints);
    rootPanel.add(cellRow1Col7);
    setGridConstraints(constraints, 8, 20, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col8.setFont(AppState.cellFont);
    cellRow1Col8.setForeground(AppState.cellForeground);
    cellRow1Col8.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col8, constraints);
    rootPanel.add(cellRow1Col8);
    setGridConstraints(constraints, 9, 20, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col9.setFont(AppState.cellFont);
    cellRow1Col9.setForeground(AppState.cellForeground);
    cellRow1Col9.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col9, constraints);
    rootPanel.add(cellRow1Col9);
    setGridConstraints(constraints, 10, 20, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col10.setFont(AppState.cellFont);
    cellRow1Col10.setForeground(AppState.cellForeground);
    cellRow1Col10.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col10, constraints);
    rootPanel.add(cellRow1Col10);
    // Column 11 ends the main line at gridColumnCount - 1, spanning two grid columns.
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 20, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col11.setFont(AppState.cellFont);
    cellRow1Col11.setForeground(AppState.cellForeground);
    cellRow1Col11.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col11, constraints);
    rootPanel.add(cellRow1Col11);
    // Adjust line of row 1 at y 22: the adjust label at x 2, then columns 12 to 19 at x 3 to 10,
    // so adjust column c sits under main column c - 9. Example: column 12 is under column 3 and
    // column 19 under column 10.
    setGridConstraints(constraints, 2, 22, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    adjustLabel1.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(adjustLabel1, constraints);
    adjustLabel1.setForeground(AppState.columnLabelForeground);
    rootPanel.add(adjustLabel1);
    setGridConstraints(constraints, 3, 22, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    // Only font and background are set here; the foreground came from the colour pass near the top
    // of the constructor.
    cellRow1Col12.setFont(AppState.cellFont);
    cellRow1Col12.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col12, constraints);
    rootPanel.add(cellRow1Col12);
    setGridConstraints(constraints, 4, 22, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col13.setFont(AppState.cellFont);
    cellRow1Col13.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col13, constraints);
    rootPanel.add(cellRow1Col13);
    setGridConstraints(constraints, 5, 22, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col14.setFont(AppState.cellFont);
    cellRow1Col14.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col14, constraints);
    rootPanel.add(cellRow1Col14);
    setGridConstraints(constraints, 6, 22, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col15.setFont(AppState.cellFont);
    cellRow1Col15.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col15, constraints);
    rootPanel.add(cellRow1Col15);
    setGridConstraints(constraints, 7, 22, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col16.setFont(AppState.cellFont);
    cellRow1Col16.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col16, constraints);
    rootPanel.add(cellRow1Col16);
    setGridConstraints(constraints, 8, 22, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col17.setFont(AppState.cellFont);
    cellRow1Col17.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col17, constraints);
    rootPanel.add(cellRow1Col17);
    setGridConstraints(constraints, 9, 22, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col18.setFont(AppState.cellFont);
    cellRow1Col18.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col18, constraints);
    rootPanel.add(cellRow1Col18);
    setGridConstraints(constraints, 10, 22, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col19.setFont(AppState.cellFont);
    cellRow1Col19.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col19, constraints);
    rootPanel.add(cellRow1Col19);
    // Column 20 takes the last position, gridColumnCount - 1 with span 2, under column 11 of the
    // main line.
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 22, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow1Col20.setFont(AppState.cellFont);
    cellRow1Col20.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow1Col20, constraints);
    rootPanel.add(cellRow1Col20);
    // Row 2 main line at grid y 23, with the same x positions as row 1.
    setGridConstraints(constraints, 1, 23, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col1.setFont(AppState.cellFont);
    cellRow2Col1.setForeground(AppState.cellForeground);
    cellRow2Col1.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col1, constraints);
    rootPanel.add(cellRow2Col1);
    setGridConstraints(constraints, 2, 23, 1, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col2.setFont(AppState.cellFont);
    cellRow2Col2.setForeground(AppState.cellForeground);
    cellRow2Col2.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col2, constraints);
    rootPanel.add(cellRow2Col2);
    setGridConstraints(constraints, 3, 23, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col3.setFont(AppState.cellFont);
    cellRow2Col3.setForeground(AppState.cellForeground);
    cellRow2Col3.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col3, constraints);
    rootPanel.add(cellRow2Col3);
    setGridConstraints(constraints, 4, 23, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col4.setFont(AppState.cellFont);
    cellRow2Col4.setForeground(AppState.cellForeground);
    cellRow2Col4.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col4, constraints);
    rootPanel.add(cellRow2Col4);
    setGridConstraints(constraints, 5, 23, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col5.setFont(AppState.cellFont);
    cellRow2Col5.setForeground(AppState.cellForeground);
    cellRow2Col5.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col5, constraints);
    rootPanel.add(cellRow2Col5);
    setGridConstraints(constraints, 6, 23, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col6.setFont(AppState.cellFont);
    cellRow2Col6.setForeground(AppState.cellForeground);
    cellRow2Col6.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col6, constraints);
    rootPanel.add(cellRow2Col6);
    setGridConstraints(constraints, 7, 23, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col7.setFont(AppState.cellFont);
    cellRow2Col7.setForeground(AppState.cellForeground);
    cellRow2Col7.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col7, constraints);
    rootPanel.add(cellRow2Col7);
    setGridConstraints(constraints, 8, 23, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col8.setFont(AppState.cellFont);
    cellRow2Col8.setForeground(AppState.cellForeground);
    cellRow2Col8.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col8, constraints);
    rootPanel.add(cellRow2Col8);
    setGridConstraints(constraints, 9, 23, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col9.setFont(AppState.cellFont);
    cellRow2Col9.setForeground(AppState.cellForeground);
    cellRow2Col9.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col9, constraints);
    rootPanel.add(cellRow2Col9);
    setGridConstraints(constraints, 10, 23, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col10.setFont(AppState.cellFont);
    cellRow2Col10.setForeground(AppState.cellForeground);
    cellRow2Col10.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col10, constraints);
    rootPanel.add(cellRow2Col10);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 23, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col11.setFont(AppState.cellFont);
    cellRow2Col11.setForeground(AppState.cellForeground);
    cellRow2Col11.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col11, constraints);
    rootPanel.add(cellRow2Col11);
    // Row 2 adjust line at y 24: label at x 2, columns 12 to 19 at x 3 to 10, column 20 at
    // gridColumnCount - 1.
    setGridConstraints(constraints, 2, 24, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    adjustLabel2.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(adjustLabel2, constraints);
    adjustLabel2.setForeground(AppState.columnLabelForeground);
    rootPanel.add(adjustLabel2);
    setGridConstraints(constraints, 3, 24, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col12.setFont(AppState.cellFont);
    cellRow2Col12.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col12, constraints);
    rootPanel.add(cellRow2Col12);
    setGridConstraints(constraints, 4, 24, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col13.setFont(AppState.cellFont);
    cellRow2Col13.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col13, constraints);
    rootPanel.add(cellRow2Col13);
    setGridConstraints(constraints, 5, 24, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col14.setFont(AppState.cellFont);
    cellRow2Col14.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col14, constraints);
    rootPanel.add(cellRow2Col14);
    setGridConstraints(constraints, 6, 24, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col15.setFont(AppState.cellFont);
    cellRow2Col15.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col15, constraints);
    rootPanel.add(cellRow2Col15);
    setGridConstraints(constraints, 7, 24, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col16.setFont(AppState.cellFont);
    cellRow2Col16.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col16, constraints);
    rootPanel.add(cellRow2Col16);
    setGridConstraints(constraints, 8, 24, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col17.setFont(AppState.cellFont);
    cellRow2Col17.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col17, constraints);
    rootPanel.add(cellRow2Col17);
    setGridConstraints(constraints, 9, 24, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col18.setFont(AppState.cellFont);
    cellRow2Col18.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col18, constraints);
    rootPanel.add(cellRow2Col18);
    setGridConstraints(constraints, 10, 24, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col19.setFont(AppState.cellFont);
    cellRow2Col19.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col19, constraints);
    rootPanel.add(cellRow2Col19);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 24, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow2Col20.setFont(AppState.cellFont);
    cellRow2Col20.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow2Col20, constraints);
    rootPanel.add(cellRow2Col20);
    // Row 3 main line at grid y 25.
    setGridConstraints(constraints, 1, 25, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col1.setFont(AppState.cellFont);
    cellRow3Col1.setForeground(AppState.cellForeground);
    cellRow3Col1.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col1, constraints);
    rootPanel.add(cellRow3Col1);
    setGridConstraints(constraints, 2, 25, 1, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col2.setFont(AppState.cellFont);
    cellRow3Col2.setForeground(AppState.cellForeground);
    cellRow3Col2.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col2, constraints);
    rootPanel.add(cellRow3Col2);
    setGridConstraints(constraints, 3, 25, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col3.setFont(AppState.cellFont);
    cellRow3Col3.setForeground(AppState.cellForeground);
    cellRow3Col3.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col3, constraints);
    rootPanel.add(cellRow3Col3);
    setGridConstraints(constraints, 4, 25, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col4.setFont(AppState.cellFont);
    cellRow3Col4.setForeground(AppState.cellForeground);
    cellRow3Col4.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col4, constraints);
    rootPanel.add(cellRow3Col4);
    setGridConstraints(constraints, 5, 25, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col5.setFont(AppState.cellFont);
    cellRow3Col5.setForeground(AppState.cellForeground);
    cellRow3Col5.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col5, constraints);
    rootPanel.add(cellRow3Col5);
    setGridConstraints(constraints, 6, 25, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col6.setFont(AppState.cellFont);
    cellRow3Col6.setForeground(AppState.cellForeground);
    cellRow3Col6.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col6, constraints);
    rootPanel.add(cellRow3Col6);
    setGridConstraints(constraints, 7, 25, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col7.setFont(AppState.cellFont);
    cellRow3Col7.setForeground(AppState.cellForeground);
    cellRow3Col7.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col7, constraints);
    rootPanel.add(cellRow3Col7);
    setGridConstraints(constraints, 8, 25, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col8.setFont(AppState.cellFont);
    cellRow3Col8.setForeground(AppState.cellForeground);
    cellRow3Col8.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col8, constraints);
    rootPanel.add(cellRow3Col8);
    setGridConstraints(constraints, 9, 25, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col9.setFont(AppState.cellFont);
    cellRow3Col9.setForeground(AppState.cellForeground);
    cellRow3Col9.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col9, constraints);
    rootPanel.add(cellRow3Col9);
    setGridConstraints(constraints, 10, 25, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col10.setFont(AppState.cellFont);
    cellRow3Col10.setForeground(AppState.cellForeground);
    cellRow3Col10.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col10, constraints);
    rootPanel.add(cellRow3Col10);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 25, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col11.setFont(AppState.cellFont);
    cellRow3Col11.setForeground(AppState.cellForeground);
    cellRow3Col11.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col11, constraints);
    rootPanel.add(cellRow3Col11);
    // Row 3 adjust line at y 26, with the same positions as the other adjust lines.
    setGridConstraints(constraints, 2, 26, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    adjustLabel3.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(adjustLabel3, constraints);
    adjustLabel3.setForeground(AppState.columnLabelForeground);
    rootPanel.add(adjustLabel3);
    setGridConstraints(constraints, 3, 26, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col12.setFont(AppState.cellFont);
    cellRow3Col12.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col12, constraints);
    rootPanel.add(cellRow3Col12);
    setGridConstraints(constraints, 4, 26, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col13.setFont(AppState.cellFont);
    cellRow3Col13.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col13, constraints);
    rootPanel.add(cellRow3Col13);
    setGridConstraints(constraints, 5, 26, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col14.setFont(AppState.cellFont);
    cellRow3Col14.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col14, constraints);
    rootPanel.add(cellRow3Col14);
    setGridConstraints(constraints, 6, 26, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col15.setFont(AppState.cellFont);
    cellRow3Col15.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col15, constraints);
    rootPanel.add(cellRow3Col15);
    setGridConstraints(constraints, 7, 26, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col16.setFont(AppState.cellFont);
    cellRow3Col16.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col16, constraints);
    rootPanel.add(cellRow3Col16);
    setGridConstraints(constraints, 8, 26, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col17.setFont(AppState.cellFont);
    cellRow3Col17.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col17, constraints);
    rootPanel.add(cellRow3Col17);
    setGridConstraints(constraints, 9, 26, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col18.setFont(AppState.cellFont);
    cellRow3Col18.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col18, constraints);
    rootPanel.add(cellRow3Col18);
    setGridConstraints(constraints, 10, 26, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col19.setFont(AppState.cellFont);
    cellRow3Col19.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col19, constraints);
    rootPanel.add(cellRow3Col19);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 26, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow3Col20.setFont(AppState.cellFont);
    cellRow3Col20.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow3Col20, constraints);
    rootPanel.add(cellRow3Col20);
    // Row 4 main line at grid y 27.
    setGridConstraints(constraints, 1, 27, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col1.setFont(AppState.cellFont);
    cellRow4Col1.setForeground(AppState.cellForeground);
    cellRow4Col1.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col1, constraints);
    rootPanel.add(cellRow4Col1);
    setGridConstraints(constraints, 2, 27, 1, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col2.setFont(AppState.cellFont);
    cellRow4Col2.setForeground(AppState.cellForeground);
    cellRow4Col2.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col2, constraints);
    rootPanel.add(cellRow4Col2);
    setGridConstraints(constraints, 3, 27, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col3.setFont(AppState.cellFont);
    cellRow4Col3.setForeground(AppState.cellForeground);
    cellRow4Col3.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col3, constraints);
    rootPanel.add(cellRow4Col3);
    setGridConstraints(constraints, 4, 27, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col4.setFont(AppState.cellFont);
    cellRow4Col4.setForeground(AppState.cellForeground);
    cellRow4Col4.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col4, constraints);
    rootPanel.add(cellRow4Col4);
    setGridConstraints(constraints, 5, 27, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col5.setFont(AppState.cellFont);
    cellRow4Col5.setForeground(AppState.cellForeground);
    cellRow4Col5.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col5, constraints);
    rootPanel.add(cellRow4Col5);
    setGridConstraints(constraints, 6, 27, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col6.setFont(AppState.cellFont);
    cellRow4Col6.setForeground(AppState.cellForeground);
    cellRow4Col6.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col6, constraints);
    rootPanel.add(cellRow4Col6);
    setGridConstraints(constraints, 7, 27, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col7.setFont(AppState.cellFont);
    cellRow4Col7.setForeground(AppState.cellForeground);
    cellRow4Col7.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col7, constraints);
    rootPanel.add(cellRow4Col7);
    setGridConstraints(constraints, 8, 27, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col8.setFont(AppState.cellFont);
    cellRow4Col8.setForeground(AppState.cellForeground);
    cellRow4Col8.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col8, constraints);
    rootPanel.add(cellRow4Col8);
    setGridConstraints(constraints, 9, 27, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col9.setFont(AppState.cellFont);
    cellRow4Col9.setForeground(AppState.cellForeground);
    cellRow4Col9.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col9, constraints);
    rootPanel.add(cellRow4Col9);
    setGridConstraints(constraints, 10, 27, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col10.setFont(AppState.cellFont);
    cellRow4Col10.setForeground(AppState.cellForeground);
    cellRow4Col10.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col10, constraints);
    rootPanel.add(cellRow4Col10);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 27, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col11.setFont(AppState.cellFont);
    cellRow4Col11.setForeground(AppState.cellForeground);
    cellRow4Col11.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col11, constraints);
    rootPanel.add(cellRow4Col11);
    // Row 4 adjust line at y 28.
    setGridConstraints(constraints, 2, 28, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    adjustLabel4.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(adjustLabel4, constraints);
    adjustLabel4.setForeground(AppState.columnLabelForeground);
    rootPanel.add(adjustLabel4);
    setGridConstraints(constraints, 3, 28, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col12.setFont(AppState.cellFont);
    cellRow4Col12.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col12, constraints);
    rootPanel.add(cellRow4Col12);
    setGridConstraints(constraints, 4, 28, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col13.setFont(AppState.cellFont);
    cellRow4Col13.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col13, constraints);
    rootPanel.add(cellRow4Col13);
    setGridConstraints(constraints, 5, 28, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col14.setFont(AppState.cellFont);
    cellRow4Col14.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col14, constraints);
    rootPanel.add(cellRow4Col14);
    setGridConstraints(constraints, 6, 28, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col15.setFont(AppState.cellFont);
    cellRow4Col15.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col15, constraints);
    rootPanel.add(cellRow4Col15);
    setGridConstraints(constraints, 7, 28, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col16.setFont(AppState.cellFont);
    cellRow4Col16.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col16, constraints);
    rootPanel.add(cellRow4Col16);
    setGridConstraints(constraints, 8, 28, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col17.setFont(AppState.cellFont);
    cellRow4Col17.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col17, constraints);
    rootPanel.add(cellRow4Col17);
    setGridConstraints(constraints, 9, 28, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col18.setFont(AppState.cellFont);
    cellRow4Col18.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col18, constraints);
    rootPanel.add(cellRow4Col18);
    setGridConstraints(constraints, 10, 28, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col19.setFont(AppState.cellFont);
    cellRow4Col19.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col19, constraints);
    rootPanel.add(cellRow4Col19);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 28, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow4Col20.setFont(AppState.cellFont);
    cellRow4Col20.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow4Col20, constraints);
    rootPanel.add(cellRow4Col20);
    // Row 5 main line at grid y 29.
    setGridConstraints(constraints, 1, 29, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col1.setFont(AppState.cellFont);
    cellRow5Col1.setForeground(AppState.cellForeground);
    cellRow5Col1.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col1, constraints);
    rootPanel.add(cellRow5Col1);
    setGridConstraints(constraints, 2, 29, 1, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col2.setFont(AppState.cellFont);
    cellRow5Col2.setForeground(AppState.cellForeground);
    cellRow5Col2.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col2, constraints);
    rootPanel.add(cellRow5Col2);
    setGridConstraints(constraints, 3, 29, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col3.setFont(AppState.cellFont);
    cellRow5Col3.setForeground(AppState.cellForeground);
    cellRow5Col3.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col3, constraints);
    rootPanel.add(cellRow5Col3);
    setGridConstraints(constraints, 4, 29, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col4.setFont(AppState.cellFont);
    cellRow5Col4.setForeground(AppState.cellForeground);
    cellRow5Col4.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col4, constraints);
    rootPanel.add(cellRow5Col4);
    setGridConstraints(constraints, 5, 29, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col5.setFont(AppState.cellFont);
    cellRow5Col5.setForeground(AppState.cellForeground);
    cellRow5Col5.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col5, constraints);
    rootPanel.add(cellRow5Col5);
    setGridConstraints(constraints, 6, 29, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col6.setFont(AppState.cellFont);
    cellRow5Col6.setForeground(AppState.cellForeground);
    cellRow5Col6.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col6, constraints);
    rootPanel.add(cellRow5Col6);
    setGridConstraints(constraints, 7, 29, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col7.setFont(AppState.cellFont);
    cellRow5Col7.setForeground(AppState.cellForeground);
    cellRow5Col7.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col7, constraints);
    rootPanel.add(cellRow5Col7);
    setGridConstraints(constraints, 8, 29, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col8.setFont(AppState.cellFont);
    cellRow5Col8.setForeground(AppState.cellForeground);
    cellRow5Col8.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col8, constraints);
    rootPanel.add(cellRow5Col8);
    setGridConstraints(constraints, 9, 29, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col9.setFont(AppState.cellFont);
    cellRow5Col9.setForeground(AppState.cellForeground);
    cellRow5Col9.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col9, constraints);
    rootPanel.add(cellRow5Col9);
    setGridConstraints(constraints, 10, 29, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col10.setFont(AppState.cellFont);
    cellRow5Col10.setForeground(AppState.cellForeground);
    cellRow5Col10.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col10, constraints);
    rootPanel.add(cellRow5Col10);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 29, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col11.setFont(AppState.cellFont);
    cellRow5Col11.setForeground(AppState.cellForeground);
    cellRow5Col11.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col11, constraints);
    rootPanel.add(cellRow5Col11);
    // Row 5 adjust line at y 30.
    setGridConstraints(constraints, 2, 30, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    adjustLabel5.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(adjustLabel5, constraints);
    adjustLabel5.setForeground(AppState.columnLabelForeground);
    rootPanel.add(adjustLabel5);
    setGridConstraints(constraints, 3, 30, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col12.setFont(AppState.cellFont);
    cellRow5Col12.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col12, constraints);
    rootPanel.add(cellRow5Col12);
    setGridConstraints(constraints, 4, 30, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col13.setFont(AppState.cellFont);
    cellRow5Col13.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col13, constraints);
    rootPanel.add(cellRow5Col13);
    setGridConstraints(constraints, 5, 30, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col14.setFont(AppState.cellFont);
    cellRow5Col14.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col14, constraints);
    rootPanel.add(cellRow5Col14);
    setGridConstraints(constraints, 6, 30, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col15.setFont(AppState.cellFont);
    cellRow5Col15.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col15, constraints);
    rootPanel.add(cellRow5Col15);
    setGridConstraints(constraints, 7, 30, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col16.setFont(AppState.cellFont);
    cellRow5Col16.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col16, constraints);
    rootPanel.add(cellRow5Col16);
    setGridConstraints(constraints, 8, 30, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col17.setFont(AppState.cellFont);
    cellRow5Col17.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col17, constraints);
    rootPanel.add(cellRow5Col17);
    setGridConstraints(constraints, 9, 30, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col18.setFont(AppState.cellFont);
    cellRow5Col18.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col18, constraints);
    rootPanel.add(cellRow5Col18);
    setGridConstraints(constraints, 10, 30, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col19.setFont(AppState.cellFont);
    cellRow5Col19.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col19, constraints);
    rootPanel.add(cellRow5Col19);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 30, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow5Col20.setFont(AppState.cellFont);
    cellRow5Col20.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow5Col20, constraints);
    rootPanel.add(cellRow5Col20);
    // Row 6 main line at grid y 31, the last main line of the page.
    setGridConstraints(constraints, 1, 31, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col1.setFont(AppState.cellFont);
    cellRow6Col1.setForeground(AppState.cellForeground);
    cellRow6Col1.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col1, constraints);
    rootPanel.add(cellRow6Col1);
    setGridConstraints(constraints, 2, 31, 1, 0, 0);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col2.setFont(AppState.cellFont);
    cellRow6Col2.setForeground(AppState.cellForeground);
    cellRow6Col2.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col2, constraints);
    rootPanel.add(cellRow6Col2);
    setGridConstraints(constraints, 3, 31, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col3.setFont(AppState.cellFont);
    cellRow6Col3.setForeground(AppState.cellForeground);
    cellRow6Col3.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col3, constraints);
    rootPanel.add(cellRow6Col3);
    setGridConstraints(constraints, 4, 31, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col4.setFont(AppState.cellFont);
    cellRow6Col4.setForeground(AppState.cellForeground);
    cellRow6Col4.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col4, constraints);
    rootPanel.add(cellRow6Col4);
    setGridConstraints(constraints, 5, 31, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col5.setFont(AppState.cellFont);
    cellRow6Col5.setForeground(AppState.cellForeground);
    cellRow6Col5.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col5, constraints);
    rootPanel.add(cellRow6Col5);
    setGridConstraints(constraints, 6, 31, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col6.setFont(AppState.cellFont);
    cellRow6Col6.setForeground(AppState.cellForeground);
    cellRow6Col6.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col6, constraints);
    rootPanel.add(cellRow6Col6);
    setGridConstraints(constraints, 7, 31, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col7.setFont(AppState.cellFont);
    cellRow6Col7.setForeground(AppState.cellForeground);
    cellRow6Col7.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col7, constraints);
    rootPanel.add(cellRow6Col7);
    setGridConstraints(constraints, 8, 31, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col8.setFont(AppState.cellFont);
    cellRow6Col8.setForeground(AppState.cellForeground);
    cellRow6Col8.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col8, constraints);
    rootPanel.add(cellRow6Col8);
    setGridConstraints(constraints, 9, 31, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col9.setFont(AppState.cellFont);
    cellRow6Col9.setForeground(AppState.cellForeground);
    cellRow6Col9.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col9, constraints);
    rootPanel.add(cellRow6Col9);
    setGridConstraints(constraints, 10, 31, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col10.setFont(AppState.cellFont);
    cellRow6Col10.setForeground(AppState.cellForeground);
    cellRow6Col10.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col10, constraints);
    rootPanel.add(cellRow6Col10);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 31, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col11.setFont(AppState.cellFont);
    cellRow6Col11.setForeground(AppState.cellForeground);
    cellRow6Col11.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col11, constraints);
    rootPanel.add(cellRow6Col11);
    // Row 6 adjust line at y 32, the last grid row used by page content before the bottom area.
    setGridConstraints(constraints, 2, 32, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    adjustLabel6.setFont(AppState.columnLabelFont);
    layoutManager.setConstraints(adjustLabel6, constraints);
    adjustLabel6.setForeground(AppState.columnLabelForeground);
    rootPanel.add(adjustLabel6);
    setGridConstraints(constraints, 3, 32, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col12.setFont(AppState.cellFont);
    cellRow6Col12.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col12, constraints);
    rootPanel.add(cellRow6Col12);
    setGridConstraints(constraints, 4, 32, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col13.setFont(AppState.cellFont);
    cellRow6Col13.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col13, constraints);
    rootPanel.add(cellRow6Col13);
    setGridConstraints(constraints, 5, 32, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col14.setFont(AppState.cellFont);
    cellRow6Col14.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col14, constraints);
    rootPanel.add(cellRow6Col14);
    setGridConstraints(constraints, 6, 32, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col15.setFont(AppState.cellFont);
    cellRow6Col15.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col15, constraints);
    rootPanel.add(cellRow6Col15);
    setGridConstraints(constraints, 7, 32, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col16.setFont(AppState.cellFont);
    cellRow6Col16.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col16, constraints);
    rootPanel.add(cellRow6Col16);
    setGridConstraints(constraints, 8, 32, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col17.setFont(AppState.cellFont);
    cellRow6Col17.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col17, constraints);
    rootPanel.add(cellRow6Col17);
    setGridConstraints(constraints, 9, 32, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col18.setFont(AppState.cellFont);
    cellRow6Col18.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col18, constraints);
    rootPanel.add(cellRow6Col18);
    setGridConstraints(constraints, 10, 32, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col19.setFont(AppState.cellFont);
    cellRow6Col19.setForeground(AppState.cellForeground);
    cellRow6Col19.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col19, constraints);
    rootPanel.add(cellRow6Col19);
    setGridConstraints(constraints, AppState.gridColumnCount - 1, 32, 2, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    cellRow6Col20.setFont(AppState.cellFont);
    cellRow6Col20.setForeground(AppState.cellForeground);
    cellRow6Col20.setBackground(AppState.cellBackground);
    layoutManager.setConstraints(cellRow6Col20, constraints);
    rootPanel.add(cellRow6Col20);
    // ipadx goes back to 0 so the filler and the bottom panels get no extra padding; ipady is
    // already 0.
    constraints.ipadx = 0;
    // With showBottomSpacer, a label at grid row 80 with weighty 99 takes all spare height, since
    // no other placement has a vertical weight, and rows 90 and 92 are pushed to the bottom.
    // Without it no row takes the extra height, and GridBagLayout centres the grid vertically.
    if(AppState.showBottomSpacer){
      setGridConstraints(constraints, 0, 80, AppState.fullGridWidth, 0, 99);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layoutManager.setConstraints(spacerLabel1, constraints);
      rootPanel.add(spacerLabel1);
    }
    // Called after every field exists and is laid out, and after the combo selection is made,
    // since it may style any of them.
    highlightCell();
    // The navigation buttons get their own GridBagLayout panel but reuse the same constraints
    // object, including the 4-pixel side insets set earlier.
    JPanel navButtonPanel = new JPanel();
    GridBagLayout navGridBag = new GridBagLayout();
    navButtonPanel.setLayout(navGridBag);
    // All four paging buttons are wired to actionPerformed, even when the first and last buttons
    // are not added below.
    prevPageButton.addActionListener(this);
    prevPageJumpButton.addActionListener(this);
    firstPageButton.addActionListener(this);
    lastPageButton.addActionListener(this);
    // prevPageJumpButton (back one page) sits at x 1, left of prevPageButton (forward one page) at
    // x 2.
    setGridConstraints(constraints, 1, 0, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    navGridBag.setConstraints(prevPageJumpButton, constraints);
    navButtonPanel.add(prevPageJumpButton);
    setGridConstraints(constraints, 2, 0, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    navGridBag.setConstraints(prevPageButton, constraints);
    navButtonPanel.add(prevPageButton);
    // showPagingButtons adds the first-page and last-page buttons at x 3 and 4 of the navigation
    // panel.
    if(AppLoader.showPagingButtons){
      setGridConstraints(constraints, 3, 0, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      navGridBag.setConstraints(firstPageButton, constraints);
      navButtonPanel.add(firstPageButton);
      // The last button takes grid cell (4,0), beside the first, so that the two captioned
      // buttons do not cover each other.
      setGridConstraints(constraints, 4, 0, 1, 0, 0);
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHEAST;
      navGridBag.setConstraints(lastPageButton, constraints);
      navButtonPanel.add(lastPageButton);
    }
    // The navigation panel takes grid row 90, anchored top-right, and shares the cell with the
    // notice panel, which is anchored top-left.
    setGridConstraints(constraints, 0, 90, AppState.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layoutManager.setConstraints(navButtonPanel, constraints);
    rootPanel.add(navButtonPanel);
    // The notice panel is left-aligned and holds the save-all and menu buttons, the error label,
    // or neither.
    JPanel noticePanel = new JPanel();
    noticePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    noticePanel.setBackground(AppState.panelBackground);
    // Save-all and menu appear only when the session can write: editable, no active error and not
    // read-only. Their listeners are added only here, so the copy-back path in actionPerformed can
    // run only under this condition.
    if(AppLoader.editable && !AppState.errorActive && !AppState.readOnlySession){
      saveAllButton.addActionListener(this);
      noticePanel.add(saveAllButton);
      menuButton.addActionListener(this);
      noticePanel.add(menuButton);
    }
    // With an active error, the notice panel shows the name ErrorNameLookup gives for
    // AppLoader.errorCode in the error font and colour.
    if(AppState.errorActive){
      JLabel errorLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCode), SwingConstants.LEFT);
      errorLabel.setFont(AppState.errorFont);
      errorLabel.setForeground(AppState.errorForeground);
      noticePanel.add(errorLabel);
    }
    // The notice panel always ends with a one-space label, so it has content even when neither the
    // buttons nor the error label were added.
    noticePanel.add(new JLabel(" ", SwingConstants.LEFT));
    setGridConstraints(constraints, 0, 90, AppState.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layoutManager.setConstraints(noticePanel, constraints);
    rootPanel.add(noticePanel);
    constraints.ipady = 0;
    // ToolbarBuilder fills the toolbar; the panel holds it at the left with no gaps.
    JPanel toolbarPanel = new JPanel();
    toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    toolbarPanel.setBackground(AppState.panelBackground);
    JToolBar toolBar = new JToolBar();
    ToolbarBuilder.buildMainToolbar(toolBar);
    toolbarPanel.add(toolBar);
    // footerLabel2 and the toolbar panel share grid row 92, anchored top-right and bottom-left.
    setGridConstraints(constraints, 0, 92, AppState.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    layoutManager.setConstraints(footerLabel2, constraints);
    rootPanel.add(footerLabel2);
    setGridConstraints(constraints, 0, 92, AppState.fullGridWidth, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.SOUTHWEST;
    layoutManager.setConstraints(toolbarPanel, constraints);
    rootPanel.add(toolbarPanel);
    // Construction is finished, so from here on combo changes count as edits.
    mode = 99;
    // Cleared because the setText calls that filled the grid fired insertUpdate on listening
    // fields and set the flag to 1.
    AppState.modified = 0;
    // Scroll bars appear only when the window is smaller than the panel.
    JScrollPane scrollPane = new JScrollPane(rootPanel);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    // The one-cell GridLayout wrapper stretches the scroll pane over the whole content pane.
    JPanel scrollRootPanel = new JPanel();
    scrollRootPanel.setLayout(new GridLayout(1, 1, 0, 0));
    scrollRootPanel.add(scrollPane);
    setContentPane(scrollRootPanel);
    // WindowBoundsListener3 receives this frame and handles its component events from now on.
    addComponentListener(new WindowBoundsListener3(this));
  }

  // Marks the field at the highlighted column and row of the current page.
  private void highlightCell(){
    // Does nothing unless AppState.highlightActive is non-zero. It converts AppState.highlightRow
    // to a row on the page, stores that in AppState.highlightRowOnPage, and then chooses the field
    // by highlightColumn: -2 is typeCombo, -1 is summaryField, and c from 0 to 21 is column c + 1
    // of that row. FieldStyler.applyStyle styles the chosen field; a column or row with no
    // matching case styles nothing.
    if(AppState.highlightActive == 0){
      return;
    }
    // Rows up to rowsPerPage are used as they are. For higher rows, the start of their page
    // (highlightRow / rowsPerPage * rowsPerPage, in integer division) is subtracted. Example with
    // rowsPerPage 6: row 4 stays 4, row 7 gives 7 - 6 = 1, and row 8 gives 2.
    if(AppState.highlightRow < AppState.rowsPerPage+1){
      AppState.highlightRowOnPage = AppState.highlightRow;
    }
    else{
      // Integer division first drops the remainder; multiplying back gives the page start.
      // Example: 8 / 6 = 1, then 1 * 6 = 6.
      int pageStartRow = AppState.highlightRow / AppState.rowsPerPage;
      pageStartRow = pageStartRow * AppState.rowsPerPage;
      AppState.highlightRowOnPage = AppState.highlightRow-pageStartRow;
    }
     // Columns -2 and -1 ignore the row. Each numbered column then switches on the page row from 1
     // to 6.
     switch(AppState.highlightColumn){
       // -2 selects typeCombo, whatever the row.
       case -2:
         FieldStyler.applyStyle(typeCombo);
         return;
       // -1 selects summaryField, even when headerOwner "X" left it off the window.
       case -1:
         FieldStyler.applyStyle(summaryField);
         return;
       // Column 0 is the row header field Col1, filled from rowHeaders and saved to rowIds.
       case 0:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col1);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col1);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col1);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col1);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col1);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col1);
             return;
         }
         // A page row outside 1 to 6 falls through the inner switch and returns with nothing
         // styled; every column case below ends the same way.
         return;
       // Column 1 is the Col2 field at grid x 2, filled from cellText1 and saved to rowColumn1.
       case 1:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col2);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col2);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col2);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col2);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col2);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col2);
             return;
         }
         return;
       // Column 2 is the Col3 field at grid x 3, backed by cellText2 and rowColumn2.
       case 2:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col3);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col3);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col3);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col3);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col3);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col3);
             return;
         }
         return;
       // Column 3 is the Col4 field at grid x 4, backed by cellText3 and rowColumn3.
       case 3:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col4);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col4);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col4);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col4);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col4);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col4);
             return;
         }
         return;
       // Column 4 is the Col5 field at grid x 5, backed by cellText4 and rowColumn4.
       case 4:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col5);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col5);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col5);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col5);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col5);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col5);
             return;
         }
         return;
       // Column 5 is the Col6 field at grid x 6, backed by cellText5 and rowColumn5.
       case 5:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col6);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col6);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col6);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col6);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col6);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col6);
             return;
         }
         return;
       // Column 6 is the Col7 field at grid x 7, backed by cellText6 and rowColumn6.
       case 6:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col7);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col7);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col7);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col7);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col7);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col7);
             return;
         }
         return;
       // Column 7 is the Col8 field at grid x 8, backed by cellText7 and rowColumn7.
       case 7:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col8);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col8);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col8);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col8);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col8);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col8);
             return;
         }
         return;
       // Column 8 is the Col9 field at grid x 9, backed by cellText8 and rowColumn8.
       case 8:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col9);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col9);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col9);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col9);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col9);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col9);
             return;
         }
         return;
       // Column 9 is the Col10 field at grid x 10, the last fixed position on the main line.
       case 9:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col10);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col10);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col10);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col10);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col10);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col10);
             return;
         }
         return;
       // Column 10 is the Col11 field, placed at gridColumnCount - 1 on the main line.
       case 10:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col11);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col11);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col11);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col11);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col11);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col11);
             return;
         }
         return;
       // Column 11 is Col12, the first adjust field, at x 3 on the adjust line under main column
       // 3; it may be read-only through adjustEditingEnabled.
       case 11:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col12);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col12);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col12);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col12);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col12);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col12);
             return;
         }
         return;
       // Column 12 is the Col13 adjust field at x 4, backed by cellText12 and rowColumn12.
       case 12:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col13);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col13);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col13);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col13);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col13);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col13);
             return;
         }
         return;
       // Column 13 is the Col14 adjust field at x 5, backed by cellText13 and rowColumn13.
       case 13:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col14);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col14);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col14);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col14);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col14);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col14);
             return;
         }
         return;
       // Column 14 is the Col15 adjust field at x 6, backed by cellText14 and rowColumn14.
       case 14:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col15);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col15);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col15);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col15);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col15);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col15);
             return;
         }
         return;
       // Column 15 is the Col16 adjust field at x 7, backed by cellText15 and rowColumn15.
       case 15:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col16);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col16);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col16);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col16);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col16);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col16);
             return;
         }
         return;
       // Column 16 is the Col17 adjust field at x 8, backed by cellText16 and rowColumn16.
       case 16:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col17);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col17);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col17);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col17);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col17);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col17);
             return;
         }
         return;
       // Column 17 is the Col18 adjust field at x 9, backed by cellText17 and rowColumn17.
       case 17:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col18);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col18);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col18);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col18);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col18);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col18);
             return;
         }
         return;
       // Column 18 is the Col19 adjust field at x 10, backed by cellText18 and rowColumn18.
       case 18:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col19);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col19);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col19);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col19);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col19);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col19);
             return;
         }
         return;
       // Column 19 is the Col20 adjust field at gridColumnCount - 1, under column 11 of the main
       // line.
       case 19:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col20);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col20);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col20);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col20);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col20);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col20);
             return;
         }
         return;
       // Column 20 is the Col21 field, backed by cellText20 and rowColumn20.
       case 20:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col21);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col21);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col21);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col21);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col21);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col21);
             return;
         }
         return;
       // Column 21 is the Col22 field, backed by cellText21 and rowColumn21. Column numbers above
       // 21 have no case, and nothing is styled.
       case 21:
         switch(AppState.highlightRowOnPage){
           case 1:
             FieldStyler.applyStyle(cellRow1Col22);
             return;
           case 2:
             FieldStyler.applyStyle(cellRow2Col22);
             return;
           case 3:
             FieldStyler.applyStyle(cellRow3Col22);
             return;
           case 4:
             FieldStyler.applyStyle(cellRow4Col22);
             return;
           case 5:
             FieldStyler.applyStyle(cellRow5Col22);
             return;
           case 6:
             FieldStyler.applyStyle(cellRow6Col22);
             return;
         }
         return;
     }
  }

  /**
   * Any insertion into any listened field, typed or from setText, marks the page as edited. These
   * handlers only ever set the flag; it is cleared at the end of construction, after
   * ProgressAdvancer on a paging press, and after a search with pending edits.
   */
  @Override
  public final void insertUpdate(DocumentEvent documentEvent){
    AppState.modified = 1;
  }

  /**
   * Deletions count as edits too. setText on a field that already holds text removes the old text
   * before inserting, so both handlers fire.
   */
  @Override
  public final void removeUpdate(DocumentEvent documentEvent){
    AppState.modified = 1;
  }

  /**
   * Attribute changes on a listened document also set the flag.
   */
  @Override
  public final void changedUpdate(DocumentEvent documentEvent){
    AppState.modified = 1;
  }

  /**
   * A single selection change fires a deselect and a select event; both arrive here and both only
   * set the flag, so the result is the same as one event.
   */
  @Override
  public final void itemStateChanged(ItemEvent itemEvent){
     // Before mode reaches 99, including while any new window is being built, since mode is
     // static, combo events are ignored.
     if(mode == 99){
       AppState.modified = 1;
     }
  }

  /**
   * Every button press first screens and stores the code and name and clears errorText, then
   * branches on the source. Paging buttons report pending edits, move firstRowIndex and rebuild
   * the window. Search and save hand off to TransactionRouter or FormDispatcher. Save-all and menu
   * copy the page into PageState and call SubmitHandler. Any other source returns after the common
   * steps.
   */
  @Override
  public final void actionPerformed(ActionEvent actionEvent){
    Object source = actionEvent.getSource();
    // The client and transaction codes are read once and passed unchanged to whichever transaction
    // call follows.
    String clientCode = AppLoader.clientCode;
    String sessionKey = AppLoader.transactionCode;
    // The code is taken from the field as typed, before any screening.
    String code = codeField.getText();
    // A code longer than 4 characters must start with AppState.codePrefix; otherwise it is cut to
    // zero length before validation. Codes of 4 characters or fewer pass unchanged, whatever they
    // start with. Example with codePrefix "Q": "QA123" is kept, "A1234" is cut, and "A12" is kept.
    if(code.length() > 4 && !code.substring(0, 1).equals(AppState.codePrefix)){
      code = code.substring(0, 0);
    }
    // The screened code goes to CodeValidator and then becomes AppLoader.sessionMode, which seeds
    // the code field of the next window.
    CodeValidator.validate(code);
    AppLoader.sessionMode = code;
    // The name is stored in AppState.nameText on every press, paging included.
    String name = nameField.getText();
    AppState.nameText = name;
    // All three transaction calls below receive this same keyPath.
    String keyPath = "x";
    // Cleared before any branch runs, so the next window's timestamp label shows only what this
    // press and its calls put there.
    AppLoader.errorText = " ";
    // For each of the four paging buttons, pending edits are first handed to ProgressAdvancer for
    // the current window id, StatusUpdater runs, and the flag is cleared, all before the page
    // moves. Without edits these calls are skipped.
    if(source == prevPageButton && AppState.modified == 1){
      ProgressAdvancer.advanceTo(AppState.currentWindowId);
      StatusUpdater.updateStatus();
      AppState.modified = 0;
    }
    // The same reporting step for the back button; it runs even when the move below turns out to
    // be refused.
    if(source == prevPageJumpButton && AppState.modified == 1){
      ProgressAdvancer.advanceTo(AppState.currentWindowId);
      StatusUpdater.updateStatus();
      AppState.modified = 0;
    }
    if(source == firstPageButton && AppState.modified == 1){
      ProgressAdvancer.advanceTo(AppState.currentWindowId);
      StatusUpdater.updateStatus();
      AppState.modified = 0;
    }
    if(source == lastPageButton && AppState.modified == 1){
      ProgressAdvancer.advanceTo(AppState.currentWindowId);
      StatusUpdater.updateStatus();
      AppState.modified = 0;
    }
    // prevPageButton moves firstRowIndex forward by one page as long as the new start does not
    // pass rowCount. Example: firstRowIndex 6, rowsPerPage 6, rowCount 12 gives 12 and pageNumber
    // 2. On the last page, it shows the end-of-list notice instead of moving.
    if(source == prevPageButton){
      if(!isLastPage){
        int rowCount = AppLoader.rowCount;
        int nextStart;
        // A start past rowCount is refused without notice. Example: firstRowIndex 12, rowsPerPage
        // 6 and rowCount 15 give 18, which is above 15, so nothing moves, but the window is still
        // rebuilt at row 12.
        if((nextStart = AppState.firstRowIndex + AppState.rowsPerPage) <= rowCount){
          AppState.firstRowIndex = nextStart;
          AppState.pageNumber = nextStart / AppState.rowsPerPage;
        }
      }
      else{
        // On the last page, forward paging leaves firstRowIndex unchanged and sets the end-of-list
        // code; the window is still rebuilt at the same start.
        ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
        StatusUpdater.updateStatus();
      }
    }
    int prevStart;
    // A move back is refused when it would start below 0. Example: firstRowIndex 6 with
    // rowsPerPage 6 gives start 0 and page 0, while firstRowIndex 3 gives -3 and nothing moves.
    if(source == prevPageJumpButton && (prevStart = AppState.firstRowIndex - AppState.rowsPerPage) >= 0){
      AppState.firstRowIndex = prevStart;
      AppState.pageNumber = prevStart / AppState.rowsPerPage;
    }
    // Jumps to row 0, then calls LicenseGuard.enforceLicense before the page is rebuilt.
    if(source == firstPageButton){
      AppState.firstRowIndex = 0;
      LicenseGuard.enforceLicense();
    }
    if(source == lastPageButton){
      int lastRow = AppLoader.rowCount;
      int lastStart;
      // UsageTimer is checked on every jump to the last page; an expired timer shows ExitDialog
      // instead of computing a start.
      if(UsageTimer.isExpired()){
        ExitDialog.showExitDialog();
        lastStart = -1;
      }
      else{
        // Rounds the row count down to the start of its page. Example: 17 rows with
        // rowsPerPage 6 gives 17/6*6 = 12. When UsageTimer reports expiry, firstRowIndex becomes
        // -1 after the exit dialog.
        lastStart = lastRow / AppState.rowsPerPage * AppState.rowsPerPage;
      }
      // Both branches store their result, so firstRowIndex is always written by this button.
      AppState.firstRowIndex = lastStart;
    }
    // Every source that is not a paging button ends inside this block with a return, so only
    // paging presses reach the rebuild at the bottom.
    if(source != prevPageButton && source != prevPageJumpButton && source != firstPageButton && source != lastPageButton){
      // Non-paging presses reset the date suffix to a single space; paging keeps the suffix for
      // the rebuilt window.
      AppState.dateInfoSuffix = " ";
      // Menu sets markRowsPass and then takes the same copy-back and submit path as save-all.
      if(source == menuButton){
        AppLoader.markRowsPass = 1;
      }
      // Search, save and any other source, such as pageActionButton, are handled inside this
      // branch; save-all and menu skip it.
      if(source != saveAllButton && source != menuButton){
        // Search always restarts at row 0 and runs TransactionRouter with the screened code and
        // name.
        if(source == searchButton){
          // With pending edits, search first reports them to ProgressAdvancer and clears the flag;
          // without edits it goes straight to the transaction.
          if(AppState.modified == 1){
            ProgressAdvancer.advanceTo(AppState.currentWindowId);
            AppState.firstRowIndex = 0;
            AppState.modified = 0;
            TransactionRouter.runTransaction(clientCode, sessionKey, code, name, keyPath);
            return;
          }
          // A search with no pending edits still resets the page start to row 0.
          AppState.firstRowIndex = 0;
          TransactionRouter.runTransaction(clientCode, sessionKey, code, name, keyPath);
          return;
        }
        // Save hands the same arguments to FormDispatcher and leaves the modified flag as it is.
        if(source == saveButton){
          FormDispatcher.dispatch(clientCode, sessionKey, code, name, keyPath);
          return;
        }
        // Other sources reach this point with only the common steps done.
        return;
      }
      // Save-all and menu copy the page back into PageState before submitting. The summary text
      // goes to rootCode, and every cell of the six rows goes to rowIds and rowColumn1 to
      // rowColumn21 at pageIndex + r - 1. All six rows are written, including rows left unfilled
      // because they lay past rowCount, so the arrays must hold pageIndex + 6 entries.
      PageState.rootCode = summaryField.getText();
      // The selected combo entry is cast to String and passed through KeyParser.parseKey to become
      // rootTitle.
      PageState.rootTitle = KeyParser.parseKey((String) typeCombo.getSelectedItem());
      // Row 1 goes to index pageIndex, the start recorded when this window was built.
      PageState.rowIds[pageIndex] = cellRow1Col1.getText();
      PageState.rowColumn1[pageIndex] = cellRow1Col2.getText();
      PageState.rowColumn2[pageIndex] = cellRow1Col3.getText();
      PageState.rowColumn3[pageIndex] = cellRow1Col4.getText();
      PageState.rowColumn4[pageIndex] = cellRow1Col5.getText();
      PageState.rowColumn5[pageIndex] = cellRow1Col6.getText();
      PageState.rowColumn6[pageIndex] = cellRow1Col7.getText();
      PageState.rowColumn7[pageIndex] = cellRow1Col8.getText();
      PageState.rowColumn8[pageIndex] = cellRow1Col9.getText();
      PageState.rowColumn9[pageIndex] = cellRow1Col10.getText();
      PageState.rowColumn10[pageIndex] = cellRow1Col11.getText();
      PageState.rowColumn11[pageIndex] = cellRow1Col12.getText();
      PageState.rowColumn12[pageIndex] = cellRow1Col13.getText();
      PageState.rowColumn13[pageIndex] = cellRow1Col14.getText();
      PageState.rowColumn14[pageIndex] = cellRow1Col15.getText();
      PageState.rowColumn15[pageIndex] = cellRow1Col16.getText();
      PageState.rowColumn16[pageIndex] = cellRow1Col17.getText();
      PageState.rowColumn17[pageIndex] = cellRow1Col18.getText();
      PageState.rowColumn18[pageIndex] = cellRow1Col19.getText();
      PageState.rowColumn19[pageIndex] = cellRow1Col20.getText();
      PageState.rowColumn20[pageIndex] = cellRow1Col21.getText();
      PageState.rowColumn21[pageIndex] = cellRow1Col22.getText();
      // Row 2 goes to index pageIndex + 1; column c of the row goes to rowColumn{c-1}.
      PageState.rowIds[pageIndex + 1] = cellRow2Col1.getText();
      PageState.rowColumn1[pageIndex + 1] = cellRow2Col2.getText();
      PageState.rowColumn2[pageIndex + 1] = cellRow2Col3.getText();
      PageState.rowColumn3[pageIndex + 1] = cellRow2Col4.getText();
      PageState.rowColumn4[pageIndex + 1] = cellRow2Col5.getText();
      PageState.rowColumn5[pageIndex + 1] = cellRow2Col6.getText();
      PageState.rowColumn6[pageIndex + 1] = cellRow2Col7.getText();
      PageState.rowColumn7[pageIndex + 1] = cellRow2Col8.getText();
      PageState.rowColumn8[pageIndex + 1] = cellRow2Col9.getText();
      PageState.rowColumn9[pageIndex + 1] = cellRow2Col10.getText();
      PageState.rowColumn10[pageIndex + 1] = cellRow2Col11.getText();
      PageState.rowColumn11[pageIndex + 1] = cellRow2Col12.getText();
      PageState.rowColumn12[pageIndex + 1] = cellRow2Col13.getText();
      PageState.rowColumn13[pageIndex + 1] = cellRow2Col14.getText();
      PageState.rowColumn14[pageIndex + 1] = cellRow2Col15.getText();
      PageState.rowColumn15[pageIndex + 1] = cellRow2Col16.getText();
      PageState.rowColumn16[pageIndex + 1] = cellRow2Col17.getText();
      PageState.rowColumn17[pageIndex + 1] = cellRow2Col18.getText();
      PageState.rowColumn18[pageIndex + 1] = cellRow2Col19.getText();
      PageState.rowColumn19[pageIndex + 1] = cellRow2Col20.getText();
      PageState.rowColumn20[pageIndex + 1] = cellRow2Col21.getText();
      PageState.rowColumn21[pageIndex + 1] = cellRow2Col22.getText();
      // Row 3 goes to index pageIndex + 2. Example: pageIndex 6 writes indices 8.
      PageState.rowIds[pageIndex + 2] = cellRow3Col1.getText();
      PageState.rowColumn1[pageIndex + 2] = cellRow3Col2.getText();
      PageState.rowColumn2[pageIndex + 2] = cellRow3Col3.getText();
      PageState.rowColumn3[pageIndex + 2] = cellRow3Col4.getText();
      PageState.rowColumn4[pageIndex + 2] = cellRow3Col5.getText();
      PageState.rowColumn5[pageIndex + 2] = cellRow3Col6.getText();
      PageState.rowColumn6[pageIndex + 2] = cellRow3Col7.getText();
      PageState.rowColumn7[pageIndex + 2] = cellRow3Col8.getText();
      PageState.rowColumn8[pageIndex + 2] = cellRow3Col9.getText();
      PageState.rowColumn9[pageIndex + 2] = cellRow3Col10.getText();
      PageState.rowColumn10[pageIndex + 2] = cellRow3Col11.getText();
      PageState.rowColumn11[pageIndex + 2] = cellRow3Col12.getText();
      PageState.rowColumn12[pageIndex + 2] = cellRow3Col13.getText();
      PageState.rowColumn13[pageIndex + 2] = cellRow3Col14.getText();
      PageState.rowColumn14[pageIndex + 2] = cellRow3Col15.getText();
      PageState.rowColumn15[pageIndex + 2] = cellRow3Col16.getText();
      PageState.rowColumn16[pageIndex + 2] = cellRow3Col17.getText();
      PageState.rowColumn17[pageIndex + 2] = cellRow3Col18.getText();
      PageState.rowColumn18[pageIndex + 2] = cellRow3Col19.getText();
      PageState.rowColumn19[pageIndex + 2] = cellRow3Col20.getText();
      PageState.rowColumn20[pageIndex + 2] = cellRow3Col21.getText();
      PageState.rowColumn21[pageIndex + 2] = cellRow3Col22.getText();
      // Row 4 goes to index pageIndex + 3.
      PageState.rowIds[pageIndex + 3] = cellRow4Col1.getText();
      PageState.rowColumn1[pageIndex + 3] = cellRow4Col2.getText();
      PageState.rowColumn2[pageIndex + 3] = cellRow4Col3.getText();
      PageState.rowColumn3[pageIndex + 3] = cellRow4Col4.getText();
      PageState.rowColumn4[pageIndex + 3] = cellRow4Col5.getText();
      PageState.rowColumn5[pageIndex + 3] = cellRow4Col6.getText();
      PageState.rowColumn6[pageIndex + 3] = cellRow4Col7.getText();
      PageState.rowColumn7[pageIndex + 3] = cellRow4Col8.getText();
      PageState.rowColumn8[pageIndex + 3] = cellRow4Col9.getText();
      PageState.rowColumn9[pageIndex + 3] = cellRow4Col10.getText();
      PageState.rowColumn10[pageIndex + 3] = cellRow4Col11.getText();
      PageState.rowColumn11[pageIndex + 3] = cellRow4Col12.getText();
      PageState.rowColumn12[pageIndex + 3] = cellRow4Col13.getText();
      PageState.rowColumn13[pageIndex + 3] = cellRow4Col14.getText();
      PageState.rowColumn14[pageIndex + 3] = cellRow4Col15.getText();
      PageState.rowColumn15[pageIndex + 3] = cellRow4Col16.getText();
      PageState.rowColumn16[pageIndex + 3] = cellRow4Col17.getText();
      PageState.rowColumn17[pageIndex + 3] = cellRow4Col18.getText();
      PageState.rowColumn18[pageIndex + 3] = cellRow4Col19.getText();
      PageState.rowColumn19[pageIndex + 3] = cellRow4Col20.getText();
      PageState.rowColumn20[pageIndex + 3] = cellRow4Col21.getText();
      PageState.rowColumn21[pageIndex + 3] = cellRow4Col22.getText();
      // Row 5 goes to index pageIndex + 4.
      PageState.rowIds[pageIndex + 4] = cellRow5Col1.getText();
      PageState.rowColumn1[pageIndex + 4] = cellRow5Col2.getText();
      PageState.rowColumn2[pageIndex + 4] = cellRow5Col3.getText();
      PageState.rowColumn3[pageIndex + 4] = cellRow5Col4.getText();
      PageState.rowColumn4[pageIndex + 4] = cellRow5Col5.getText();
      PageState.rowColumn5[pageIndex + 4] = cellRow5Col6.getText();
      PageState.rowColumn6[pageIndex + 4] = cellRow5Col7.getText();
      PageState.rowColumn7[pageIndex + 4] = cellRow5Col8.getText();
      PageState.rowColumn8[pageIndex + 4] = cellRow5Col9.getText();
      PageState.rowColumn9[pageIndex + 4] = cellRow5Col10.getText();
      PageState.rowColumn10[pageIndex + 4] = cellRow5Col11.getText();
      PageState.rowColumn11[pageIndex + 4] = cellRow5Col12.getText();
      PageState.rowColumn12[pageIndex + 4] = cellRow5Col13.getText();
      PageState.rowColumn13[pageIndex + 4] = cellRow5Col14.getText();
      PageState.rowColumn14[pageIndex + 4] = cellRow5Col15.getText();
      PageState.rowColumn15[pageIndex + 4] = cellRow5Col16.getText();
      PageState.rowColumn16[pageIndex + 4] = cellRow5Col17.getText();
      PageState.rowColumn17[pageIndex + 4] = cellRow5Col18.getText();
      PageState.rowColumn18[pageIndex + 4] = cellRow5Col19.getText();
      PageState.rowColumn19[pageIndex + 4] = cellRow5Col20.getText();
      PageState.rowColumn20[pageIndex + 4] = cellRow5Col21.getText();
      PageState.rowColumn21[pageIndex + 4] = cellRow5Col22.getText();
      // Row 6 goes to index pageIndex + 5, the last slot written for this page.
      PageState.rowIds[pageIndex + 5] = cellRow6Col1.getText();
      PageState.rowColumn1[pageIndex + 5] = cellRow6Col2.getText();
      PageState.rowColumn2[pageIndex + 5] = cellRow6Col3.getText();
      PageState.rowColumn3[pageIndex + 5] = cellRow6Col4.getText();
      PageState.rowColumn4[pageIndex + 5] = cellRow6Col5.getText();
      PageState.rowColumn5[pageIndex + 5] = cellRow6Col6.getText();
      PageState.rowColumn6[pageIndex + 5] = cellRow6Col7.getText();
      PageState.rowColumn7[pageIndex + 5] = cellRow6Col8.getText();
      PageState.rowColumn8[pageIndex + 5] = cellRow6Col9.getText();
      PageState.rowColumn9[pageIndex + 5] = cellRow6Col10.getText();
      PageState.rowColumn10[pageIndex + 5] = cellRow6Col11.getText();
      PageState.rowColumn11[pageIndex + 5] = cellRow6Col12.getText();
      PageState.rowColumn12[pageIndex + 5] = cellRow6Col13.getText();
      PageState.rowColumn13[pageIndex + 5] = cellRow6Col14.getText();
      PageState.rowColumn14[pageIndex + 5] = cellRow6Col15.getText();
      PageState.rowColumn15[pageIndex + 5] = cellRow6Col16.getText();
      PageState.rowColumn16[pageIndex + 5] = cellRow6Col17.getText();
      PageState.rowColumn17[pageIndex + 5] = cellRow6Col18.getText();
      PageState.rowColumn18[pageIndex + 5] = cellRow6Col19.getText();
      PageState.rowColumn19[pageIndex + 5] = cellRow6Col20.getText();
      PageState.rowColumn20[pageIndex + 5] = cellRow6Col21.getText();
      PageState.rowColumn21[pageIndex + 5] = cellRow6Col22.getText();
      // Only an edited screen is written: the edited flag is the write flag SubmitHandler reads.
      AppLoader.modeFlag = AppState.modified;
      // SubmitHandler receives the same client code, transaction code, screened code, name and
      // keyPath as the search and save paths.
      SubmitHandler.dispatchTransaction(clientCode, sessionKey, code, name, keyPath);
      return;
    }
    // Only paging presses get here. The new window reads AppState.firstRowIndex during
    // construction, which is why every move above is stored first.
    MainWindow15 frame = new MainWindow15();
    // FrameBoundsSetter sizes and places the new frame before it is shown.
    FrameBoundsSetter.setFrameBounds(frame);
    frame.setIconImage(AppState.bannerImage);
    frame.setVisible(true);
    // These ids are cleared only after the new window is built, so that window's dismiss-button
    // test still used the old returnWindowId.
    AppState.returnWindowId = 0;
    AppState.returnPosition = 0;
    // WindowCloseListener10 handles closing of the new frame.
    frame.addWindowListener(new WindowCloseListener10());
    // Runs after the new frame is already visible.
    FrameHider.hideAndDisposeFrames();
  }
}
