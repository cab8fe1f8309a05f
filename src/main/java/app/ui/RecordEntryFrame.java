/*
 * Builds a Swing window for a ten-row entry form. For each row it creates two combos and eighteen
 * text fields, fills them from PaymentResponse's static row arrays, and locks them when
 * AppLoader's editable, error or frozen flags require it. A subset of those controls goes into one
 * GridBagLayout panel inside a scroll pane. The frame is its own listener, and every row edit only
 * sets the shared AppLoader.changedFlag, which construction clears as its last step. Button events
 * store the code and note in AppLoader; apply also copies all rows back into PaymentResponse
 * before dispatching, while save and submit copy no rows.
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
 * The frame registers itself with every row field's document, every row combo, and the save and
 * submit buttons. Apply is added only when the form is editable, and confirm only when navigation
 * is on. All of those events therefore arrive at the handler methods at the bottom of the class.
 * None of the handlers looks at which field or combo fired except actionPerformed, which compares
 * the source against the buttons.
 */
public final class RecordEntryFrame extends JFrame
   implements ActionListener, ItemListener, DocumentListener
{
  /**
   * Static, so one value is shared by every RecordEntryFrame built in the same run.
   * itemStateChanged raises changedFlag only while this is 99. The constructor sets it to 0 before
   * the layout and to 99 after it, then clears changedFlag at once. So combo selections made while
   * the form is filled leave no lasting changed mark, whatever value an earlier frame left here.
   */
  private static int loadedState;       // set to 99 once the frame has been built

  /**
   * Captions come from AppLoader. The constructor gives save and submit this frame as action
   * listener on every build, apply only on an editable form, and confirm only when navigation is
   * on. Undo and skip get listeners of other classes, SubmitListener3 and ResetActionListener, so
   * their clicks never reach actionPerformed.
   */
  private JButton     saveButton      = new JButton(AppLoader.textSh);
  private JButton     submitButton    = new JButton(AppLoader.textSi);
  private JButton     applyButton     = new JButton(AppLoader.textSn);
  private JButton     refreshButton   = new JButton(AppLoader.refreshButtonLabel);
  private JButton     undoButton      = new JButton(AppLoader.undoButtonLabel);
  private JButton     skipButton      = new JButton(AppLoader.skipButtonLabel);
  private JButton     confirmButton   = new JButton(AppLoader.confirmButtonLabel);

  private JComboBox   headerCombo     = new JComboBox(StringTable19.table);
  /**
   * Ten left-hand combos, one per row, all built from the PayCodes.values array, so each starts
   * with its first item selected. Row 0's combo is then set from the numeric employment code and
   * disabled for good. Rows 0 to 9 are also matched against a LabelLookup description of
   * PaymentResponse.rowTitle. On apply, each selection goes through KeyParser.parseKey into
   * PaymentResponse.rowKey.
   */
  private JComboBox   row0LeftCombo     = new JComboBox(PayCodes.values);
  private JComboBox   row1LeftCombo     = new JComboBox(PayCodes.values);
  private JComboBox   row2LeftCombo     = new JComboBox(PayCodes.values);
  private JComboBox   row3LeftCombo     = new JComboBox(PayCodes.values);
  private JComboBox   row4LeftCombo     = new JComboBox(PayCodes.values);
  private JComboBox   row5LeftCombo     = new JComboBox(PayCodes.values);
  private JComboBox   row6LeftCombo     = new JComboBox(PayCodes.values);
  private JComboBox   row7LeftCombo     = new JComboBox(PayCodes.values);
  private JComboBox   row8LeftCombo     = new JComboBox(PayCodes.values);
  private JComboBox   row9LeftCombo     = new JComboBox(PayCodes.values);
  /**
   * Ten right-hand combos over StringTable113.table. Each is matched against
   * LabelLookup.describeKey of PaymentResponse.rowCaption with AppLoader.table072. On apply its
   * selection goes through KeyParser.parseKey into PaymentResponse.rowGroup, which is a different
   * array from the one that filled it.
   */
  private JComboBox   row0RightCombo     = new JComboBox(StringTable113.table);
  private JComboBox   row1RightCombo     = new JComboBox(StringTable113.table);
  private JComboBox   row2RightCombo     = new JComboBox(StringTable113.table);
  private JComboBox   row3RightCombo     = new JComboBox(StringTable113.table);
  private JComboBox   row4RightCombo     = new JComboBox(StringTable113.table);
  private JComboBox   row5RightCombo     = new JComboBox(StringTable113.table);
  private JComboBox   row6RightCombo     = new JComboBox(StringTable113.table);
  private JComboBox   row7RightCombo     = new JComboBox(StringTable113.table);
  private JComboBox   row8RightCombo     = new JComboBox(StringTable113.table);
  private JComboBox   row9RightCombo     = new JComboBox(StringTable113.table);

  /**
   * Neither field has a document listener, so typing in them never sets changedFlag.
   * actionPerformed reads both on every button event it handles and stores them in
   * AppLoader.sessionMode and AppLoader.noteText. The constructor reads sessionMode back into
   * codeEntryField, so the code survives a rebuild of the frame.
   */
  private JTextField  noteField;
  private JTextField  codeEntryField;

  /**
   * These label the row 0 controls that are placed in the grid: fieldLabel0 sits beside
   * row0LeftCombo, fieldLabel1 beside row0RightCombo, fieldLabel3 beside row0Cell1Field,
   * fieldLabel5 beside row0Cell3Field and fieldLabel12 beside row0Cell10Field. Their captions are
   * salaNames entries 0, 1, 3, 5 and 12, and they share labelFont and labelForeground.
   */
  private JLabel      fieldLabel0;
  private JLabel      fieldLabel1;
  private JLabel      fieldLabel3;
  private JLabel      fieldLabel5;
  private JLabel      fieldLabel12;

  /**
   * Built from PaymentResponse.firstStatus and secondStatus. On apply their text is written to
   * PaymentResponse.headerCode and headerDetail. Only titleField is given a document listener and
   * is locked with the rows on a read-only form.
   */
  private JTextField  titleField;
  private JTextField  subtitleField;


  /**
   * Each of the ten rows has two lead fields and sixteen cells, Cell0 to Cell15, declared one by
   * one rather than in arrays. A change to a row's shape therefore has to be repeated in the
   * declarations, the construction, the listener and lock blocks, the server fill,
   * highlightCurrentField and actionPerformed. Cells are positional: CellN of every row loads from
   * one PaymentResponse array and saves to another, at that row's index.
   */
  private JTextField  row0LeadFieldA;
  private JTextField  row0LeadFieldB;
  private JTextField  row0Cell0Field;
  private JTextField  row0Cell1Field;
  private JTextField  row0Cell2Field;
  private JTextField  row0Cell3Field;
  private JTextField  row0Cell4Field;
  private JTextField  row0Cell5Field;
  private JTextField  row0Cell6Field;
  private JTextField  row0Cell7Field;
  private JTextField  row0Cell8Field;
  private JTextField  row0Cell9Field;
  private JTextField  row0Cell10Field;
  private JTextField  row0Cell11Field;
  private JTextField  row0Cell12Field;
  private JTextField  row0Cell13Field;
  private JTextField  row0Cell14Field;
  private JTextField  row0Cell15Field;

  /**
   * Row 1 has the same eighteen fields as row 0. Of rows 1 to 9, only Cell1, Cell3 and Cell4 are
   * ever placed on screen, inside each row's strip, but every field is still filled, listened to
   * and saved.
   */
  private JTextField  row1LeadFieldA;
  private JTextField  row1LeadFieldB;
  private JTextField  row1Cell0Field;
  private JTextField  row1Cell1Field;
  private JTextField  row1Cell2Field;
  private JTextField  row1Cell3Field;
  private JTextField  row1Cell4Field;
  private JTextField  row1Cell5Field;
  private JTextField  row1Cell6Field;
  private JTextField  row1Cell7Field;
  private JTextField  row1Cell8Field;
  private JTextField  row1Cell9Field;
  private JTextField  row1Cell10Field;
  private JTextField  row1Cell11Field;
  private JTextField  row1Cell12Field;
  private JTextField  row1Cell13Field;
  private JTextField  row1Cell14Field;
  private JTextField  row1Cell15Field;

  private JTextField  row2LeadFieldA;
  private JTextField  row2LeadFieldB;
  private JTextField  row2Cell0Field;
  private JTextField  row2Cell1Field;
  private JTextField  row2Cell2Field;
  private JTextField  row2Cell3Field;
  private JTextField  row2Cell4Field;
  private JTextField  row2Cell5Field;
  private JTextField  row2Cell6Field;
  private JTextField  row2Cell7Field;
  private JTextField  row2Cell8Field;
  private JTextField  row2Cell9Field;
  private JTextField  row2Cell10Field;
  private JTextField  row2Cell11Field;
  private JTextField  row2Cell12Field;
  private JTextField  row2Cell13Field;
  private JTextField  row2Cell14Field;
  private JTextField  row2Cell15Field;

  private JTextField  row3LeadFieldA;
  private JTextField  row3LeadFieldB;
  private JTextField  row3Cell0Field;
  private JTextField  row3Cell1Field;
  private JTextField  row3Cell2Field;
  private JTextField  row3Cell3Field;
  private JTextField  row3Cell4Field;
  private JTextField  row3Cell5Field;
  private JTextField  row3Cell6Field;
  private JTextField  row3Cell7Field;
  private JTextField  row3Cell8Field;
  private JTextField  row3Cell9Field;
  private JTextField  row3Cell10Field;
  private JTextField  row3Cell11Field;
  private JTextField  row3Cell12Field;
  private JTextField  row3Cell13Field;
  private JTextField  row3Cell14Field;
  private JTextField  row3Cell15Field;

  private JTextField  row4LeadFieldA;
  private JTextField  row4LeadFieldB;
  private JTextField  row4Cell0Field;
  private JTextField  row4Cell1Field;
  private JTextField  row4Cell2Field;
  private JTextField  row4Cell3Field;
  private JTextField  row4Cell4Field;
  private JTextField  row4Cell5Field;
  private JTextField  row4Cell6Field;
  private JTextField  row4Cell7Field;
  private JTextField  row4Cell8Field;
  private JTextField  row4Cell9Field;
  private JTextField  row4Cell10Field;
  private JTextField  row4Cell11Field;
  private JTextField  row4Cell12Field;
  private JTextField  row4Cell13Field;
  private JTextField  row4Cell14Field;
  private JTextField  row4Cell15Field;

  private JTextField  row5LeadFieldA;
  private JTextField  row5LeadFieldB;
  private JTextField  row5Cell0Field;
  private JTextField  row5Cell1Field;
  private JTextField  row5Cell2Field;
  private JTextField  row5Cell3Field;
  private JTextField  row5Cell4Field;
  private JTextField  row5Cell5Field;
  private JTextField  row5Cell6Field;
  private JTextField  row5Cell7Field;
  private JTextField  row5Cell8Field;
  private JTextField  row5Cell9Field;
  private JTextField  row5Cell10Field;
  private JTextField  row5Cell11Field;
  private JTextField  row5Cell12Field;
  private JTextField  row5Cell13Field;
  private JTextField  row5Cell14Field;
  private JTextField  row5Cell15Field;

  private JTextField  row6LeadFieldA;
  private JTextField  row6LeadFieldB;
  private JTextField  row6Cell0Field;
  private JTextField  row6Cell1Field;
  private JTextField  row6Cell2Field;
  private JTextField  row6Cell3Field;
  private JTextField  row6Cell4Field;
  private JTextField  row6Cell5Field;
  private JTextField  row6Cell6Field;
  private JTextField  row6Cell7Field;
  private JTextField  row6Cell8Field;
  private JTextField  row6Cell9Field;
  private JTextField  row6Cell10Field;
  private JTextField  row6Cell11Field;
  private JTextField  row6Cell12Field;
  private JTextField  row6Cell13Field;
  private JTextField  row6Cell14Field;
  private JTextField  row6Cell15Field;

  private JTextField  row7LeadFieldA;
  private JTextField  row7LeadFieldB;
  private JTextField  row7Cell0Field;
  private JTextField  row7Cell1Field;
  private JTextField  row7Cell2Field;
  private JTextField  row7Cell3Field;
  private JTextField  row7Cell4Field;
  private JTextField  row7Cell5Field;
  private JTextField  row7Cell6Field;
  private JTextField  row7Cell7Field;
  private JTextField  row7Cell8Field;
  private JTextField  row7Cell9Field;
  private JTextField  row7Cell10Field;
  private JTextField  row7Cell11Field;
  private JTextField  row7Cell12Field;
  private JTextField  row7Cell13Field;
  private JTextField  row7Cell14Field;
  private JTextField  row7Cell15Field;

  private JTextField  row8LeadFieldA;
  private JTextField  row8LeadFieldB;
  private JTextField  row8Cell0Field;
  private JTextField  row8Cell1Field;
  private JTextField  row8Cell2Field;
  private JTextField  row8Cell3Field;
  private JTextField  row8Cell4Field;
  private JTextField  row8Cell5Field;
  private JTextField  row8Cell6Field;
  private JTextField  row8Cell7Field;
  private JTextField  row8Cell8Field;
  private JTextField  row8Cell9Field;
  private JTextField  row8Cell10Field;
  private JTextField  row8Cell11Field;
  private JTextField  row8Cell12Field;
  private JTextField  row8Cell13Field;
  private JTextField  row8Cell14Field;
  private JTextField  row8Cell15Field;

  private JTextField  row9LeadFieldA;
  private JTextField  row9LeadFieldB;
  private JTextField  row9Cell0Field;
  private JTextField  row9Cell1Field;
  private JTextField  row9Cell2Field;
  private JTextField  row9Cell3Field;
  private JTextField  row9Cell4Field;
  private JTextField  row9Cell5Field;
  private JTextField  row9Cell6Field;
  private JTextField  row9Cell7Field;
  private JTextField  row9Cell8Field;
  private JTextField  row9Cell9Field;
  private JTextField  row9Cell10Field;
  private JTextField  row9Cell11Field;
  private JTextField  row9Cell12Field;
  private JTextField  row9Cell13Field;
  private JTextField  row9Cell14Field;
  private JTextField  row9Cell15Field;



  /**
   * Sets only position, span and weights, and always forces gridheight to 1. Fill, anchor, insets,
   * ipadx and ipady are left untouched, so on the shared constraints object those carry over from
   * one component to the next unless the caller resets them. The weights are ints widened into
   * GridBagConstraints' double fields, so callers can pass whole numbers only, such as the 99 used
   * for the bottom row.
   */
  private static void setGridBounds(GridBagConstraints gbc, int gridX, int gridY, int gridWidth,
                                    int weightX, int weightY)
  {
    gbc.gridx      = gridX;
    gbc.gridy      = gridY;
    gbc.gridwidth  = gridWidth;
    gbc.gridheight = 1;
    gbc.weightx    = weightX;
    gbc.weighty    = weightY;
  }



  /**
   * The steps run in a fixed order: create controls, attach listeners, lock on a read-only form,
   * load server values, lay out, then set loadedState to 99 and clear changedFlag. Listeners are
   * attached before the load, so every setText and setSelectedItem during construction fires them,
   * and the final clear is what stops those calls counting as user edits. salaNames and
   * itemQuantities need at least 18 entries, and each per-row array needs entries up to rowTotal -
   * 1, at most ten.
   */
  public RecordEntryFrame()
  {
    // The window title comes from PaymentResponse.salaSource. getTitle() reads it back further
    // down to build the footer line, so the footer always starts with this title.
    super(PaymentResponse.salaSource);

    new JComboBox(StringTable22.table);
    new JComboBox(StringTable61.table);
    new JComboBox(StringTable61.table);

    // This JTextField constructor takes initial text and a width in columns. noteColumns and
    // codeColumns therefore set the preferred widths of the note and code boxes in the two top
    // strips.
    noteField        = new JTextField(AppLoader.employeeNumber, AppLoader.noteColumns);

    // Starts with the last code that actionPerformed stored in AppLoader.sessionMode, already cut
    // to four characters if that rule applied. A rebuilt frame therefore shows the code entered
    // before.
    codeEntryField   = new JTextField(AppLoader.sessionMode, AppLoader.codeColumns);

    // Indices in this block run up to 17. salaNames must hold at least 18 entries or construction
    // stops with ArrayIndexOutOfBoundsException before any field exists. SwingConstants.LEFT
    // left-aligns each caption inside its label's bounds.
    fieldLabel0      = new JLabel(PaymentResponse.salaNames[0], SwingConstants.LEFT);
    fieldLabel1      = new JLabel(PaymentResponse.salaNames[1], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[2], SwingConstants.LEFT);
    fieldLabel3      = new JLabel(PaymentResponse.salaNames[3], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[4], SwingConstants.LEFT);
    fieldLabel5      = new JLabel(PaymentResponse.salaNames[5], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[6], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[7], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[8], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[9], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[10], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[11], SwingConstants.LEFT);
    fieldLabel12     = new JLabel(PaymentResponse.salaNames[12], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[13], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[14], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[15], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[16], SwingConstants.LEFT);
    new JLabel(PaymentResponse.salaNames[17], SwingConstants.LEFT);

    new JLabel("  ", SwingConstants.LEFT);

    // Same (text, columns) form as the note field: the status strings give the initial text and
    // epayCount and itemCount give the widths. No code here fills these two from the per-row
    // arrays.
    titleField            = new JTextField(PaymentResponse.firstStatus,  PaymentResponse.epayCount);
    subtitleField            = new JTextField(PaymentResponse.secondStatus,  PaymentResponse.itemCount);

    // Every row takes the constructor argument for its fields from the same itemQuantities entries
    // in the same order: entries 0 and 1 for the lead fields and entry N + 2 for CellN. So all ten
    // rows are built alike, and itemQuantities needs at least 18 entries.
    row0LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row0LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row0Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row0Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row0Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row0Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row0Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row0Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row0Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row0Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row0Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row0Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row0Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row0Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row0Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row0Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row0Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row0Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);


    // Row 1 is built exactly as row 0 is, so all rows start the same. Only the server fill further
    // down, run when rowTotal reaches the row, makes one row differ from another.
    row1LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row1LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row1Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row1Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row1Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row1Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row1Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row1Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row1Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row1Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row1Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row1Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row1Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row1Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row1Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row1Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row1Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row1Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);


    row2LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row2LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row2Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row2Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row2Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row2Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row2Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row2Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row2Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row2Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row2Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row2Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row2Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row2Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row2Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row2Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row2Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row2Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);


    row3LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row3LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row3Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row3Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row3Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row3Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row3Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row3Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row3Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row3Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row3Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row3Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row3Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row3Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row3Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row3Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row3Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row3Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);


    row4LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row4LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row4Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row4Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row4Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row4Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row4Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row4Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row4Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row4Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row4Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row4Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row4Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row4Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row4Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row4Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row4Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row4Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);


    row5LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row5LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row5Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row5Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row5Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row5Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row5Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row5Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row5Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row5Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row5Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row5Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row5Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row5Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row5Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row5Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row5Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row5Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);


    row6LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row6LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row6Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row6Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row6Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row6Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row6Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row6Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row6Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row6Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row6Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row6Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row6Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row6Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row6Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row6Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row6Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row6Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);

    row7LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row7LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row7Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row7Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row7Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row7Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row7Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row7Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row7Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row7Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row7Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row7Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row7Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row7Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row7Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row7Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row7Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row7Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);


    row8LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row8LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row8Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row8Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row8Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row8Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row8Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row8Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row8Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row8Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row8Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row8Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row8Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row8Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row8Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row8Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row8Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row8Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);

    row9LeadFieldA            = new JTextField(PaymentResponse.itemQuantities[0]);
    row9LeadFieldB              = new JTextField(PaymentResponse.itemQuantities[1]);  
    row9Cell0Field                = new JTextField(PaymentResponse.itemQuantities[2]);
    row9Cell1Field               = new JTextField(PaymentResponse.itemQuantities[3]);
    row9Cell2Field             = new JTextField(PaymentResponse.itemQuantities[4]);  
    row9Cell3Field             = new JTextField(PaymentResponse.itemQuantities[5]);
    row9Cell4Field               = new JTextField(PaymentResponse.itemQuantities[6]);
    row9Cell5Field            = new JTextField(PaymentResponse.itemQuantities[7]);
    row9Cell6Field             = new JTextField(PaymentResponse.itemQuantities[8]);  
    row9Cell7Field             = new JTextField(PaymentResponse.itemQuantities[9]);
    row9Cell8Field              = new JTextField(PaymentResponse.itemQuantities[10]);
    row9Cell9Field              = new JTextField(PaymentResponse.itemQuantities[11]);
    row9Cell10Field              = new JTextField(PaymentResponse.itemQuantities[12]);
    row9Cell11Field              = new JTextField(PaymentResponse.itemQuantities[13]);
    row9Cell12Field              = new JTextField(PaymentResponse.itemQuantities[14]);
    row9Cell13Field              = new JTextField(PaymentResponse.itemQuantities[15]);
    row9Cell14Field              = new JTextField(PaymentResponse.itemQuantities[16]);
    row9Cell15Field              = new JTextField(PaymentResponse.itemQuantities[17]);


    // titleField's listener goes on before its first programmatic change. Any later setText on it
    // would raise changedFlag, like the row cells filled below.
    titleField.getDocument().addDocumentListener(this);


      // Every lead field and cell of all ten rows reports to the same three DocumentListener
      // methods, and they ignore which document fired. An edit in any row, shown on screen or not,
      // sets the single shared changedFlag.
      row0LeadFieldA.getDocument().addDocumentListener(this);

      row0LeadFieldB.getDocument().addDocumentListener(this);
      row0Cell0Field.getDocument().addDocumentListener(this);     
      row0Cell1Field.getDocument().addDocumentListener(this);     
      row0Cell2Field.getDocument().addDocumentListener(this);     
      row0Cell3Field.getDocument().addDocumentListener(this);     
      row0Cell4Field.getDocument().addDocumentListener(this);     
      row0Cell5Field.getDocument().addDocumentListener(this);     
      row0Cell6Field.getDocument().addDocumentListener(this);        
      row0Cell7Field.getDocument().addDocumentListener(this);       
      row0Cell8Field.getDocument().addDocumentListener(this);      
      row0Cell9Field.getDocument().addDocumentListener(this);     
      row0Cell10Field.getDocument().addDocumentListener(this);      
      row0Cell11Field.getDocument().addDocumentListener(this);     
      row0Cell12Field.getDocument().addDocumentListener(this);      
      row0Cell13Field.getDocument().addDocumentListener(this);     
      row0Cell14Field.getDocument().addDocumentListener(this);      
      row0Cell15Field.getDocument().addDocumentListener(this);     


      // Row 1's eighteen listeners. There is no per-row changed mark, so the save path cannot tell
      // which row was edited, only that something was.
      row1LeadFieldA.getDocument().addDocumentListener(this);

      row1LeadFieldB.getDocument().addDocumentListener(this);
      row1Cell0Field.getDocument().addDocumentListener(this);     
      row1Cell1Field.getDocument().addDocumentListener(this);     
      row1Cell2Field.getDocument().addDocumentListener(this);     
      row1Cell3Field.getDocument().addDocumentListener(this);     
      row1Cell4Field.getDocument().addDocumentListener(this);     
      row1Cell5Field.getDocument().addDocumentListener(this);     
      row1Cell6Field.getDocument().addDocumentListener(this);        
      row1Cell7Field.getDocument().addDocumentListener(this);       
      row1Cell8Field.getDocument().addDocumentListener(this);      
      row1Cell9Field.getDocument().addDocumentListener(this);     
      row1Cell10Field.getDocument().addDocumentListener(this);      
      row1Cell11Field.getDocument().addDocumentListener(this);     
      row1Cell12Field.getDocument().addDocumentListener(this);      
      row1Cell13Field.getDocument().addDocumentListener(this);     
      row1Cell14Field.getDocument().addDocumentListener(this);      
      row1Cell15Field.getDocument().addDocumentListener(this);     

      // Row 2's listeners. As with every row, they are attached before the server fill, so a row
      // that rowTotal reaches fires insertUpdate once per non-empty value loaded.
      row2LeadFieldA.getDocument().addDocumentListener(this);

      row2LeadFieldB.getDocument().addDocumentListener(this);
      row2Cell0Field.getDocument().addDocumentListener(this);     
      row2Cell1Field.getDocument().addDocumentListener(this);     
      row2Cell2Field.getDocument().addDocumentListener(this);     
      row2Cell3Field.getDocument().addDocumentListener(this);     
      row2Cell4Field.getDocument().addDocumentListener(this);     
      row2Cell5Field.getDocument().addDocumentListener(this);     
      row2Cell6Field.getDocument().addDocumentListener(this);        
      row2Cell7Field.getDocument().addDocumentListener(this);       
      row2Cell8Field.getDocument().addDocumentListener(this);      
      row2Cell9Field.getDocument().addDocumentListener(this);     
      row2Cell10Field.getDocument().addDocumentListener(this);      
      row2Cell11Field.getDocument().addDocumentListener(this);     
      row2Cell12Field.getDocument().addDocumentListener(this);      
      row2Cell13Field.getDocument().addDocumentListener(this);     
      row2Cell14Field.getDocument().addDocumentListener(this);      
      row2Cell15Field.getDocument().addDocumentListener(this);     

      row3LeadFieldA.getDocument().addDocumentListener(this);

      row3LeadFieldB.getDocument().addDocumentListener(this);
      row3Cell0Field.getDocument().addDocumentListener(this);     
      row3Cell1Field.getDocument().addDocumentListener(this);     
      row3Cell2Field.getDocument().addDocumentListener(this);     
      row3Cell3Field.getDocument().addDocumentListener(this);     
      row3Cell4Field.getDocument().addDocumentListener(this);     
      row3Cell5Field.getDocument().addDocumentListener(this);     
      row3Cell6Field.getDocument().addDocumentListener(this);        
      row3Cell7Field.getDocument().addDocumentListener(this);       
      row3Cell8Field.getDocument().addDocumentListener(this);      
      row3Cell9Field.getDocument().addDocumentListener(this);     
      row3Cell10Field.getDocument().addDocumentListener(this);      
      row3Cell11Field.getDocument().addDocumentListener(this);     
      row3Cell12Field.getDocument().addDocumentListener(this);      
      row3Cell13Field.getDocument().addDocumentListener(this);     
      row3Cell14Field.getDocument().addDocumentListener(this);      
      row3Cell15Field.getDocument().addDocumentListener(this);     


      row4LeadFieldA.getDocument().addDocumentListener(this);

      row4LeadFieldB.getDocument().addDocumentListener(this);
      row4Cell0Field.getDocument().addDocumentListener(this);     
      row4Cell1Field.getDocument().addDocumentListener(this);     
      row4Cell2Field.getDocument().addDocumentListener(this);     
      row4Cell3Field.getDocument().addDocumentListener(this);     
      row4Cell4Field.getDocument().addDocumentListener(this);     
      row4Cell5Field.getDocument().addDocumentListener(this);     
      row4Cell6Field.getDocument().addDocumentListener(this);        
      row4Cell7Field.getDocument().addDocumentListener(this);       
      row4Cell8Field.getDocument().addDocumentListener(this);      
      row4Cell9Field.getDocument().addDocumentListener(this);     
      row4Cell10Field.getDocument().addDocumentListener(this);      
      row4Cell11Field.getDocument().addDocumentListener(this);     
      row4Cell12Field.getDocument().addDocumentListener(this);      
      row4Cell13Field.getDocument().addDocumentListener(this);     
      row4Cell14Field.getDocument().addDocumentListener(this);      
      row4Cell15Field.getDocument().addDocumentListener(this);     


      row5LeadFieldA.getDocument().addDocumentListener(this);

      row5LeadFieldB.getDocument().addDocumentListener(this);
      row5Cell0Field.getDocument().addDocumentListener(this);     
      row5Cell1Field.getDocument().addDocumentListener(this);     
      row5Cell2Field.getDocument().addDocumentListener(this);     
      row5Cell3Field.getDocument().addDocumentListener(this);     
      row5Cell4Field.getDocument().addDocumentListener(this);     
      row5Cell5Field.getDocument().addDocumentListener(this);     
      row5Cell6Field.getDocument().addDocumentListener(this);        
      row5Cell7Field.getDocument().addDocumentListener(this);       
      row5Cell8Field.getDocument().addDocumentListener(this);      
      row5Cell9Field.getDocument().addDocumentListener(this);     
      row5Cell10Field.getDocument().addDocumentListener(this);      
      row5Cell11Field.getDocument().addDocumentListener(this);     
      row5Cell12Field.getDocument().addDocumentListener(this);      
      row5Cell13Field.getDocument().addDocumentListener(this);     
      row5Cell14Field.getDocument().addDocumentListener(this);      
      row5Cell15Field.getDocument().addDocumentListener(this);     


      row6LeadFieldA.getDocument().addDocumentListener(this);

      row6LeadFieldB.getDocument().addDocumentListener(this);
      row6Cell0Field.getDocument().addDocumentListener(this);     
      row6Cell1Field.getDocument().addDocumentListener(this);     
      row6Cell2Field.getDocument().addDocumentListener(this);     
      row6Cell3Field.getDocument().addDocumentListener(this);     
      row6Cell4Field.getDocument().addDocumentListener(this);     
      row6Cell5Field.getDocument().addDocumentListener(this);     
      row6Cell6Field.getDocument().addDocumentListener(this);        
      row6Cell7Field.getDocument().addDocumentListener(this);       
      row6Cell8Field.getDocument().addDocumentListener(this);      
      row6Cell9Field.getDocument().addDocumentListener(this);     
      row6Cell10Field.getDocument().addDocumentListener(this);      
      row6Cell11Field.getDocument().addDocumentListener(this);     
      row6Cell12Field.getDocument().addDocumentListener(this);      
      row6Cell13Field.getDocument().addDocumentListener(this);     
      row6Cell14Field.getDocument().addDocumentListener(this);      
      row6Cell15Field.getDocument().addDocumentListener(this);     


      row7LeadFieldA.getDocument().addDocumentListener(this);

      row7LeadFieldB.getDocument().addDocumentListener(this);
      row7Cell0Field.getDocument().addDocumentListener(this);     
      row7Cell1Field.getDocument().addDocumentListener(this);     
      row7Cell2Field.getDocument().addDocumentListener(this);     
      row7Cell3Field.getDocument().addDocumentListener(this);     
      row7Cell4Field.getDocument().addDocumentListener(this);     
      row7Cell5Field.getDocument().addDocumentListener(this);     
      row7Cell6Field.getDocument().addDocumentListener(this);        
      row7Cell7Field.getDocument().addDocumentListener(this);       
      row7Cell8Field.getDocument().addDocumentListener(this);      
      row7Cell9Field.getDocument().addDocumentListener(this);     
      row7Cell10Field.getDocument().addDocumentListener(this);      
      row7Cell11Field.getDocument().addDocumentListener(this);     
      row7Cell12Field.getDocument().addDocumentListener(this);      
      row7Cell13Field.getDocument().addDocumentListener(this);     
      row7Cell14Field.getDocument().addDocumentListener(this);      
      row7Cell15Field.getDocument().addDocumentListener(this);     


      row8LeadFieldA.getDocument().addDocumentListener(this);

      row8LeadFieldB.getDocument().addDocumentListener(this);
      row8Cell0Field.getDocument().addDocumentListener(this);     
      row8Cell1Field.getDocument().addDocumentListener(this);     
      row8Cell2Field.getDocument().addDocumentListener(this);     
      row8Cell3Field.getDocument().addDocumentListener(this);     
      row8Cell4Field.getDocument().addDocumentListener(this);     
      row8Cell5Field.getDocument().addDocumentListener(this);     
      row8Cell6Field.getDocument().addDocumentListener(this);        
      row8Cell7Field.getDocument().addDocumentListener(this);       
      row8Cell8Field.getDocument().addDocumentListener(this);      
      row8Cell9Field.getDocument().addDocumentListener(this);     
      row8Cell10Field.getDocument().addDocumentListener(this);      
      row8Cell11Field.getDocument().addDocumentListener(this);     
      row8Cell12Field.getDocument().addDocumentListener(this);      
      row8Cell13Field.getDocument().addDocumentListener(this);     
      row8Cell14Field.getDocument().addDocumentListener(this);      
      row8Cell15Field.getDocument().addDocumentListener(this);     


      row9LeadFieldA.getDocument().addDocumentListener(this);

      row9LeadFieldB.getDocument().addDocumentListener(this);
      row9Cell0Field.getDocument().addDocumentListener(this);     
      row9Cell1Field.getDocument().addDocumentListener(this);     
      row9Cell2Field.getDocument().addDocumentListener(this);     
      row9Cell3Field.getDocument().addDocumentListener(this);     
      row9Cell4Field.getDocument().addDocumentListener(this);     
      row9Cell5Field.getDocument().addDocumentListener(this);     
      row9Cell6Field.getDocument().addDocumentListener(this);        
      row9Cell7Field.getDocument().addDocumentListener(this);       
      row9Cell8Field.getDocument().addDocumentListener(this);      
      row9Cell9Field.getDocument().addDocumentListener(this);     
      row9Cell10Field.getDocument().addDocumentListener(this);      
      row9Cell11Field.getDocument().addDocumentListener(this);     
      row9Cell12Field.getDocument().addDocumentListener(this);      
      row9Cell13Field.getDocument().addDocumentListener(this);     
      row9Cell14Field.getDocument().addDocumentListener(this);      
      row9Cell15Field.getDocument().addDocumentListener(this);     

    
      // Item listeners go on the 20 row combos but not on headerCombo, so a headerCombo selection
      // would not set changedFlag. A JComboBox selection change raises one DESELECTED and one
      // SELECTED event. itemStateChanged treats both the same, so each change makes two calls that
      // set the same flag.
      row0LeftCombo.addItemListener(this);
      row1LeftCombo.addItemListener(this);
      row2LeftCombo.addItemListener(this);
      row3LeftCombo.addItemListener(this);
      row4LeftCombo.addItemListener(this);
      row5LeftCombo.addItemListener(this);
      row6LeftCombo.addItemListener(this);
      row7LeftCombo.addItemListener(this);
      row8LeftCombo.addItemListener(this);
      row9LeftCombo.addItemListener(this);

      row0RightCombo.addItemListener(this);
      row1RightCombo.addItemListener(this);
      row2RightCombo.addItemListener(this);
      row3RightCombo.addItemListener(this);
      row4RightCombo.addItemListener(this);
      row5RightCombo.addItemListener(this);
      row6RightCombo.addItemListener(this);
      row7RightCombo.addItemListener(this);
      row8RightCombo.addItemListener(this);
      row9RightCombo.addItemListener(this);


    // fields are read-only unless writable and neither in error nor frozen

    if (!AppLoader.editable || AppLoader.errorFlagOn || AppLoader.frozenFlag)
       {

        // Worked case: editable true, errorFlagOn false and frozenFlag false gives false || false
        // || false, so this block is skipped and every field stays editable. Flipping any one of
        // the three makes the whole form read-only. setEditable(false) blocks typing but not
        // setText from code, which the server fill below relies on, and text can still be selected
        // and copied.
        titleField.setEditable(false);

        // All eighteen fields of each row are locked, including those never placed in the panel,
        // so no field of a read-only form can be typed into.
        row0LeadFieldA.setEditable(false);
        row0LeadFieldB.setEditable(false);
        row0Cell0Field.setEditable(false);
        row0Cell1Field.setEditable(false);
        row0Cell2Field.setEditable(false);
        row0Cell3Field.setEditable(false);
        row0Cell4Field.setEditable(false);
        row0Cell5Field.setEditable(false);
        row0Cell6Field.setEditable(false);
        row0Cell7Field.setEditable(false);
        row0Cell8Field.setEditable(false);
        row0Cell9Field.setEditable(false);
        row0Cell10Field.setEditable(false);
        row0Cell11Field.setEditable(false);
        row0Cell12Field.setEditable(false);
        row0Cell13Field.setEditable(false);
        row0Cell14Field.setEditable(false);
        row0Cell15Field.setEditable(false);


        // Row 1 is locked the same way. The test runs once at construction, so a flag that changes
        // later has no effect on a frame already built.
        row1LeadFieldA.setEditable(false);
        row1LeadFieldB.setEditable(false);
        row1Cell0Field.setEditable(false);
        row1Cell1Field.setEditable(false);
        row1Cell2Field.setEditable(false);
        row1Cell3Field.setEditable(false);
        row1Cell4Field.setEditable(false);
        row1Cell5Field.setEditable(false);
        row1Cell6Field.setEditable(false);
        row1Cell7Field.setEditable(false);
        row1Cell8Field.setEditable(false);
        row1Cell9Field.setEditable(false);
        row1Cell10Field.setEditable(false);
        row1Cell11Field.setEditable(false);
        row1Cell12Field.setEditable(false);
        row1Cell13Field.setEditable(false);
        row1Cell14Field.setEditable(false);
        row1Cell15Field.setEditable(false);


        row2LeadFieldA.setEditable(false);
        row2LeadFieldB.setEditable(false);
        row2Cell0Field.setEditable(false);
        row2Cell1Field.setEditable(false);
        row2Cell2Field.setEditable(false);
        row2Cell3Field.setEditable(false);
        row2Cell4Field.setEditable(false);
        row2Cell5Field.setEditable(false);
        row2Cell6Field.setEditable(false);
        row2Cell7Field.setEditable(false);
        row2Cell8Field.setEditable(false);
        row2Cell9Field.setEditable(false);
        row2Cell10Field.setEditable(false);
        row2Cell11Field.setEditable(false);
        row2Cell12Field.setEditable(false);
        row2Cell13Field.setEditable(false);
        row2Cell14Field.setEditable(false);
        row2Cell15Field.setEditable(false);


        row3LeadFieldA.setEditable(false);
        row3LeadFieldB.setEditable(false);
        row3Cell0Field.setEditable(false);
        row3Cell1Field.setEditable(false);
        row3Cell2Field.setEditable(false);
        row3Cell3Field.setEditable(false);
        row3Cell4Field.setEditable(false);
        row3Cell5Field.setEditable(false);
        row3Cell6Field.setEditable(false);
        row3Cell7Field.setEditable(false);
        row3Cell8Field.setEditable(false);
        row3Cell9Field.setEditable(false);
        row3Cell10Field.setEditable(false);
        row3Cell11Field.setEditable(false);
        row3Cell12Field.setEditable(false);
        row3Cell13Field.setEditable(false);
        row3Cell14Field.setEditable(false);
        row3Cell15Field.setEditable(false);


        row4LeadFieldA.setEditable(false);
        row4LeadFieldB.setEditable(false);
        row4Cell0Field.setEditable(false);
        row4Cell1Field.setEditable(false);
        row4Cell2Field.setEditable(false);
        row4Cell3Field.setEditable(false);
        row4Cell4Field.setEditable(false);
        row4Cell5Field.setEditable(false);
        row4Cell6Field.setEditable(false);
        row4Cell7Field.setEditable(false);
        row4Cell8Field.setEditable(false);
        row4Cell9Field.setEditable(false);
        row4Cell10Field.setEditable(false);
        row4Cell11Field.setEditable(false);
        row4Cell12Field.setEditable(false);
        row4Cell13Field.setEditable(false);
        row4Cell14Field.setEditable(false);
        row4Cell15Field.setEditable(false);


        row5LeadFieldA.setEditable(false);
        row5LeadFieldB.setEditable(false);
        row5Cell0Field.setEditable(false);
        row5Cell1Field.setEditable(false);
        row5Cell2Field.setEditable(false);
        row5Cell3Field.setEditable(false);
        row5Cell4Field.setEditable(false);
        row5Cell5Field.setEditable(false);
        row5Cell6Field.setEditable(false);
        row5Cell7Field.setEditable(false);
        row5Cell8Field.setEditable(false);
        row5Cell9Field.setEditable(false);
        row5Cell10Field.setEditable(false);
        row5Cell11Field.setEditable(false);
        row5Cell12Field.setEditable(false);
        row5Cell13Field.setEditable(false);
        row5Cell14Field.setEditable(false);
        row5Cell15Field.setEditable(false);


        row6LeadFieldA.setEditable(false);
        row6LeadFieldB.setEditable(false);
        row6Cell0Field.setEditable(false);
        row6Cell1Field.setEditable(false);
        row6Cell2Field.setEditable(false);
        row6Cell3Field.setEditable(false);
        row6Cell4Field.setEditable(false);
        row6Cell5Field.setEditable(false);
        row6Cell6Field.setEditable(false);
        row6Cell7Field.setEditable(false);
        row6Cell8Field.setEditable(false);
        row6Cell9Field.setEditable(false);
        row6Cell10Field.setEditable(false);
        row6Cell11Field.setEditable(false);
        row6Cell12Field.setEditable(false);
        row6Cell13Field.setEditable(false);
        row6Cell14Field.setEditable(false);
        row6Cell15Field.setEditable(false);


        row7LeadFieldA.setEditable(false);
        row7LeadFieldB.setEditable(false);
        row7Cell0Field.setEditable(false);
        row7Cell1Field.setEditable(false);
        row7Cell2Field.setEditable(false);
        row7Cell3Field.setEditable(false);
        row7Cell4Field.setEditable(false);
        row7Cell5Field.setEditable(false);
        row7Cell6Field.setEditable(false);
        row7Cell7Field.setEditable(false);
        row7Cell8Field.setEditable(false);
        row7Cell9Field.setEditable(false);
        row7Cell10Field.setEditable(false);
        row7Cell11Field.setEditable(false);
        row7Cell12Field.setEditable(false);
        row7Cell13Field.setEditable(false);
        row7Cell14Field.setEditable(false);
        row7Cell15Field.setEditable(false);


        row8LeadFieldA.setEditable(false);
        row8LeadFieldB.setEditable(false);
        row8Cell0Field.setEditable(false);
        row8Cell1Field.setEditable(false);
        row8Cell2Field.setEditable(false);
        row8Cell3Field.setEditable(false);
        row8Cell4Field.setEditable(false);
        row8Cell5Field.setEditable(false);
        row8Cell6Field.setEditable(false);
        row8Cell7Field.setEditable(false);
        row8Cell8Field.setEditable(false);
        row8Cell9Field.setEditable(false);
        row8Cell10Field.setEditable(false);
        row8Cell11Field.setEditable(false);
        row8Cell12Field.setEditable(false);
        row8Cell13Field.setEditable(false);
        row8Cell14Field.setEditable(false);
        row8Cell15Field.setEditable(false);


        row9LeadFieldA.setEditable(false);
        row9LeadFieldB.setEditable(false);
        row9Cell0Field.setEditable(false);
        row9Cell1Field.setEditable(false);
        row9Cell2Field.setEditable(false);
        row9Cell3Field.setEditable(false);
        row9Cell4Field.setEditable(false);
        row9Cell5Field.setEditable(false);
        row9Cell6Field.setEditable(false);
        row9Cell7Field.setEditable(false);
        row9Cell8Field.setEditable(false);
        row9Cell9Field.setEditable(false);
        row9Cell10Field.setEditable(false);
        row9Cell11Field.setEditable(false);
        row9Cell12Field.setEditable(false);
        row9Cell13Field.setEditable(false);
        row9Cell14Field.setEditable(false);
        row9Cell15Field.setEditable(false);
       }


    //
    // combos are disabled under the same condition
    //

    if (!AppLoader.editable || AppLoader.errorFlagOn || AppLoader.frozenFlag)
       {
        // setEnabled(false) greys the combos out and stops the user opening them. setSelectedItem
        // calls from code still change the selection, so a read-only form still shows the server's
        // choices after the fill below.
        headerCombo.setEnabled(false);

        // Row 0's left combo is disabled here as well, but it is disabled again without condition
        // right after its selection is set. For that combo this step changes nothing.
        row0LeftCombo.setEnabled(false);
        row1LeftCombo.setEnabled(false);
        row2LeftCombo.setEnabled(false);
        row3LeftCombo.setEnabled(false);
        row4LeftCombo.setEnabled(false);
        row5LeftCombo.setEnabled(false);
        row6LeftCombo.setEnabled(false);
        row7LeftCombo.setEnabled(false);
        row8LeftCombo.setEnabled(false);
        row9LeftCombo.setEnabled(false);

        row0RightCombo.setEnabled(false);
        row1RightCombo.setEnabled(false);
        row2RightCombo.setEnabled(false);
        row3RightCombo.setEnabled(false);
        row4RightCombo.setEnabled(false);
        row5RightCombo.setEnabled(false);
        row6RightCombo.setEnabled(false);
        row7RightCombo.setEnabled(false);
        row8RightCombo.setEnabled(false);
        row9RightCombo.setEnabled(false);

       }

    refreshButton.setToolTipText(AppLoader.refreshTip);

    //
    // set combo box prototype value to restrict width of pulldown
    //

    if (PaymentResponse.salaQuantities[0] != 0)
       {
        // The prototype is the first salaQuantities[0] characters of AppLoader.blankPadding, so 12
        // gives a 12-character string, and the combo sizes its display to that string.
        // blankPadding must be at least that long or substring throws
        // StringIndexOutOfBoundsException. A value of zero skips the call and keeps the combo's
        // default sizing.
        String lString = AppLoader.blankPadding.substring(0, PaymentResponse.salaQuantities[0]);
        row0LeftCombo.setPrototypeDisplayValue(lString);
       }

    if (PaymentResponse.salaQuantities[1] != 0)
       { 
        // The same rule applies to row0RightCombo, using salaQuantities[1]. The combos of rows 1
        // to 9 get no prototype here.
        String lString = AppLoader.blankPadding.substring(0, PaymentResponse.salaQuantities[1]);
        row0RightCombo.setPrototypeDisplayValue(lString);
       }

    //
    // set combo box look and feel
    //

    row0LeftCombo.setForeground(AppLoader.comboForeground);
    // Only the two row 0 combos receive these colours and this font. The combos shown in the
    // later-row strips keep their default look.
    row0LeftCombo.setBackground(AppLoader.comboBackground);
    row0LeftCombo.setFont(AppLoader.comboFont);

    row0RightCombo.setForeground(AppLoader.comboForeground);
    row0RightCombo.setBackground(AppLoader.comboBackground);
    row0RightCombo.setFont(AppLoader.comboFont);

    // Integer.parseInt throws NumberFormatException unless employmentCode is a plain decimal
    // integer. setSelectedIndex throws IllegalArgumentException for an index below -1 or past the
    // last item. So employmentCode must be a valid position in PayCodes.values; for example "3"
    // selects the fourth entry.
    int emplCodeX = Integer.parseInt(EmploymentSection.employmentCode);

    row0LeftCombo.setSelectedIndex(emplCodeX);
    // Disabled whatever the editable flags say, so the user can never change row 0's left combo.
    // actionPerformed still parses its selection into rowKey[0] on apply.
    row0LeftCombo.setEnabled(false);

    //
    // fill fields with server data
    //

    String lValueX;

    // Row 0 is filled only when rowTotal is at least 1. On a non-editable combo, setSelectedItem
    // leaves the selection alone when the given string is not one of its items. A key that
    // LabelLookup describes with text missing from the list therefore keeps the earlier selection,
    // which for row 0 is the employment-code index set just above.
    if (AppLoader.rowTotal > 0)
       {
        // The combo is matched against the string LabelLookup.describeKey returns for rowTitle[0]
        // with AppLoader.paymentTable. The right combo below uses rowCaption[0] with
        // AppLoader.table072.
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[0], AppLoader.paymentTable);

        row0LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[0], AppLoader.table072);

        row0RightCombo.setSelectedItem(lValueX);

        row0Cell0Field.setText(PaymentResponse.rowSubtitle[0]);
        row0Cell1Field.setText(PaymentResponse.rowWarning[0]);
        row0Cell2Field.setText(PaymentResponse.rowHeadA[0]);   
        row0Cell3Field.setText(PaymentResponse.rowHeadB[0]);   
        row0Cell4Field.setText(PaymentResponse.rowHeadC[0]);   
        row0Cell5Field.setText(PaymentResponse.rowBodyA[0]);   
        row0Cell6Field.setText(PaymentResponse.rowBodyB[0]);   
        row0Cell7Field.setText(PaymentResponse.rowBodyC[0]);   
        row0Cell8Field.setText(PaymentResponse.rowBodyD[0]);   
        row0Cell9Field.setText(PaymentResponse.rowBodyE[0]);   
        row0Cell10Field.setText(PaymentResponse.rowBodyF[0]);   
        row0Cell11Field.setText(PaymentResponse.rowBodyG[0]);  
        row0Cell12Field.setText(PaymentResponse.rowBodyH[0]);  
        row0Cell13Field.setText(PaymentResponse.rowBodyI[0]);  
        row0Cell14Field.setText(PaymentResponse.rowFootA[0]);  
        row0Cell15Field.setText(PaymentResponse.rowFootB[0]);  

       }

    // This runs after row 0's fill. With sysMode 0 the literal !SYS replaces whatever was loaded
    // into Cell4, Cell8 and Cell11, even when rowTotal is 0; reversing the order would let the
    // fill overwrite the marker. Those cells are saved to rowFormat[0], rowPrefix[0] and
    // rowMax[0], so an apply sends !SYS back.
    if (AppLoader.sysMode == 0)
       { 
        row0Cell8Field.setText("!SYS");   
        row0Cell4Field.setText("!SYS");   
        row0Cell11Field.setText("!SYS");  
       }

    // Row 1 needs rowTotal of at least 2. A row whose test fails keeps its fields' constructed
    // text and its combos' first items, and apply still writes those values back into the row
    // arrays.
    if (1 < AppLoader.rowTotal)
       {
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[1], AppLoader.paymentTable);

        row1LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[1], AppLoader.table072);

        row1RightCombo.setSelectedItem(lValueX);

        row1Cell0Field.setText(PaymentResponse.rowSubtitle[1]);
        row1Cell1Field.setText(PaymentResponse.rowWarning[1]);
        row1Cell2Field.setText(PaymentResponse.rowHeadA[1]);   
        row1Cell3Field.setText(PaymentResponse.rowHeadB[1]);   
        row1Cell4Field.setText(PaymentResponse.rowHeadC[1]);   
        row1Cell5Field.setText(PaymentResponse.rowBodyA[1]);   
        row1Cell6Field.setText(PaymentResponse.rowBodyB[1]);   
        row1Cell7Field.setText(PaymentResponse.rowBodyC[1]);   
        row1Cell8Field.setText(PaymentResponse.rowBodyD[1]);   
        row1Cell9Field.setText(PaymentResponse.rowBodyE[1]);   
        row1Cell10Field.setText(PaymentResponse.rowBodyF[1]);   
        row1Cell11Field.setText(PaymentResponse.rowBodyG[1]);  
        row1Cell12Field.setText(PaymentResponse.rowBodyH[1]);  
        row1Cell13Field.setText(PaymentResponse.rowBodyI[1]);  
        row1Cell14Field.setText(PaymentResponse.rowFootA[1]);  
        row1Cell15Field.setText(PaymentResponse.rowFootB[1]);  

       }

    // Row 2 needs rowTotal of at least 3. Each index is checked against rowTotal in its own if
    // rather than a loop, so rowTotal 3 fills rows 0, 1 and 2 and leaves rows 3 to 9 as built.
    if (2 < AppLoader.rowTotal)
       {
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[2], AppLoader.paymentTable);

        row2LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[2], AppLoader.table072);

        row2RightCombo.setSelectedItem(lValueX);

        row2Cell0Field.setText(PaymentResponse.rowSubtitle[2]);
        row2Cell1Field.setText(PaymentResponse.rowWarning[2]);
        row2Cell2Field.setText(PaymentResponse.rowHeadA[2]);   
        row2Cell3Field.setText(PaymentResponse.rowHeadB[2]);   
        row2Cell4Field.setText(PaymentResponse.rowHeadC[2]);   
        row2Cell5Field.setText(PaymentResponse.rowBodyA[2]);   
        row2Cell6Field.setText(PaymentResponse.rowBodyB[2]);   
        row2Cell7Field.setText(PaymentResponse.rowBodyC[2]);   
        row2Cell8Field.setText(PaymentResponse.rowBodyD[2]);   
        row2Cell9Field.setText(PaymentResponse.rowBodyE[2]);   
        row2Cell10Field.setText(PaymentResponse.rowBodyF[2]);   
        row2Cell11Field.setText(PaymentResponse.rowBodyG[2]);  
        row2Cell12Field.setText(PaymentResponse.rowBodyH[2]);  
        row2Cell13Field.setText(PaymentResponse.rowBodyI[2]);  
        row2Cell14Field.setText(PaymentResponse.rowFootA[2]);  
        row2Cell15Field.setText(PaymentResponse.rowFootB[2]);  

       }

   
    // Row 3 needs rowTotal of at least 4. A row past rowTotal is never read here, so for
    // construction the per-row arrays only need entries up to rowTotal - 1.
    if (3 < AppLoader.rowTotal)
       {
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[3], AppLoader.paymentTable);

        row3LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[3], AppLoader.table072);

        row3RightCombo.setSelectedItem(lValueX);

        row3Cell0Field.setText(PaymentResponse.rowSubtitle[3]);
        row3Cell1Field.setText(PaymentResponse.rowWarning[3]);
        row3Cell2Field.setText(PaymentResponse.rowHeadA[3]);   
        row3Cell3Field.setText(PaymentResponse.rowHeadB[3]);   
        row3Cell4Field.setText(PaymentResponse.rowHeadC[3]);   
        row3Cell5Field.setText(PaymentResponse.rowBodyA[3]);   
        row3Cell6Field.setText(PaymentResponse.rowBodyB[3]);   
        row3Cell7Field.setText(PaymentResponse.rowBodyC[3]);   
        row3Cell8Field.setText(PaymentResponse.rowBodyD[3]);   
        row3Cell9Field.setText(PaymentResponse.rowBodyE[3]);   
        row3Cell10Field.setText(PaymentResponse.rowBodyF[3]);   
        row3Cell11Field.setText(PaymentResponse.rowBodyG[3]);  
        row3Cell12Field.setText(PaymentResponse.rowBodyH[3]);  
        row3Cell13Field.setText(PaymentResponse.rowBodyI[3]);  
        row3Cell14Field.setText(PaymentResponse.rowFootA[3]);  
        row3Cell15Field.setText(PaymentResponse.rowFootB[3]);  

       }

   
    // Row 4 needs rowTotal of at least 5. Nothing caps rowTotal at ten; a larger value simply
    // fills all ten rows, and server rows beyond index 9 are neither shown nor saved.
    if (4 < AppLoader.rowTotal)
       {
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[4], AppLoader.paymentTable);

        row4LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[4], AppLoader.table072);

        row4RightCombo.setSelectedItem(lValueX);
 
        row4Cell0Field.setText(PaymentResponse.rowSubtitle[4]);
        row4Cell1Field.setText(PaymentResponse.rowWarning[4]);
        row4Cell2Field.setText(PaymentResponse.rowHeadA[4]);   
        row4Cell3Field.setText(PaymentResponse.rowHeadB[4]);   
        row4Cell4Field.setText(PaymentResponse.rowHeadC[4]);   
        row4Cell5Field.setText(PaymentResponse.rowBodyA[4]);   
        row4Cell6Field.setText(PaymentResponse.rowBodyB[4]);   
        row4Cell7Field.setText(PaymentResponse.rowBodyC[4]);   
        row4Cell8Field.setText(PaymentResponse.rowBodyD[4]);   
        row4Cell9Field.setText(PaymentResponse.rowBodyE[4]);   
        row4Cell10Field.setText(PaymentResponse.rowBodyF[4]);   
        row4Cell11Field.setText(PaymentResponse.rowBodyG[4]);  
        row4Cell12Field.setText(PaymentResponse.rowBodyH[4]);  
        row4Cell13Field.setText(PaymentResponse.rowBodyI[4]);  
        row4Cell14Field.setText(PaymentResponse.rowFootA[4]);  
        row4Cell15Field.setText(PaymentResponse.rowFootB[4]);  

       }

    // Row 5 needs rowTotal of at least 6. The fill calls setText, so on a read-only form these
    // values still appear in the locked fields.
    if (5 < AppLoader.rowTotal)
       {
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[5], AppLoader.paymentTable);

        row5LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[5], AppLoader.table072);

        row5RightCombo.setSelectedItem(lValueX);

        row5Cell0Field.setText(PaymentResponse.rowSubtitle[5]);
        row5Cell1Field.setText(PaymentResponse.rowWarning[5]);
        row5Cell2Field.setText(PaymentResponse.rowHeadA[5]);   
        row5Cell3Field.setText(PaymentResponse.rowHeadB[5]);   
        row5Cell4Field.setText(PaymentResponse.rowHeadC[5]);   
        row5Cell5Field.setText(PaymentResponse.rowBodyA[5]);   
        row5Cell6Field.setText(PaymentResponse.rowBodyB[5]);   
        row5Cell7Field.setText(PaymentResponse.rowBodyC[5]);   
        row5Cell8Field.setText(PaymentResponse.rowBodyD[5]);   
        row5Cell9Field.setText(PaymentResponse.rowBodyE[5]);   
        row5Cell10Field.setText(PaymentResponse.rowBodyF[5]);   
        row5Cell11Field.setText(PaymentResponse.rowBodyG[5]);  
        row5Cell12Field.setText(PaymentResponse.rowBodyH[5]);  
        row5Cell13Field.setText(PaymentResponse.rowBodyI[5]);  
        row5Cell14Field.setText(PaymentResponse.rowFootA[5]);  
        row5Cell15Field.setText(PaymentResponse.rowFootB[5]);  

       }

    // Row 6 needs rowTotal of at least 7. Its combos are matched through the same two lookup
    // tables as every other row, so one table change affects all ten rows alike.
    if (6 < AppLoader.rowTotal)
       {
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[6], AppLoader.paymentTable);

        row6LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[6], AppLoader.table072);

        row6RightCombo.setSelectedItem(lValueX);

        row6Cell0Field.setText(PaymentResponse.rowSubtitle[6]);
        row6Cell1Field.setText(PaymentResponse.rowWarning[6]);
        row6Cell2Field.setText(PaymentResponse.rowHeadA[6]);   
        row6Cell3Field.setText(PaymentResponse.rowHeadB[6]);   
        row6Cell4Field.setText(PaymentResponse.rowHeadC[6]);   
        row6Cell5Field.setText(PaymentResponse.rowBodyA[6]);   
        row6Cell6Field.setText(PaymentResponse.rowBodyB[6]);   
        row6Cell7Field.setText(PaymentResponse.rowBodyC[6]);   
        row6Cell8Field.setText(PaymentResponse.rowBodyD[6]);   
        row6Cell9Field.setText(PaymentResponse.rowBodyE[6]);   
        row6Cell10Field.setText(PaymentResponse.rowBodyF[6]);   
        row6Cell11Field.setText(PaymentResponse.rowBodyG[6]);  
        row6Cell12Field.setText(PaymentResponse.rowBodyH[6]);  
        row6Cell13Field.setText(PaymentResponse.rowBodyI[6]);  
        row6Cell14Field.setText(PaymentResponse.rowFootA[6]);  
        row6Cell15Field.setText(PaymentResponse.rowFootB[6]);  

       }

    // Row 7 needs rowTotal of at least 8. Each setText here fires the row's document listeners,
    // and the constructor's final reset of changedFlag undoes the mark this leaves.
    if (7 < AppLoader.rowTotal)
       {
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[7], AppLoader.paymentTable);

        row7LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[7], AppLoader.table072);

        row7RightCombo.setSelectedItem(lValueX);

        row7Cell0Field.setText(PaymentResponse.rowSubtitle[7]);
        row7Cell1Field.setText(PaymentResponse.rowWarning[7]);
        row7Cell2Field.setText(PaymentResponse.rowHeadA[7]);   
        row7Cell3Field.setText(PaymentResponse.rowHeadB[7]);   
        row7Cell4Field.setText(PaymentResponse.rowHeadC[7]);   
        row7Cell5Field.setText(PaymentResponse.rowBodyA[7]);   
        row7Cell6Field.setText(PaymentResponse.rowBodyB[7]);   
        row7Cell7Field.setText(PaymentResponse.rowBodyC[7]);   
        row7Cell8Field.setText(PaymentResponse.rowBodyD[7]);   
        row7Cell9Field.setText(PaymentResponse.rowBodyE[7]);   
        row7Cell10Field.setText(PaymentResponse.rowBodyF[7]);   
        row7Cell11Field.setText(PaymentResponse.rowBodyG[7]);  
        row7Cell12Field.setText(PaymentResponse.rowBodyH[7]);  
        row7Cell13Field.setText(PaymentResponse.rowBodyI[7]);  
        row7Cell14Field.setText(PaymentResponse.rowFootA[7]);  
        row7Cell15Field.setText(PaymentResponse.rowFootB[7]);  

       }

    // Row 8 needs rowTotal of at least 9. Of the sixteen cells loaded, only Cell1, Cell3 and Cell4
    // appear in row 8's strip, and only if the later-row loop reaches it.
    if (8 < AppLoader.rowTotal)
       {
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[8], AppLoader.paymentTable);

        row8LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[8], AppLoader.table072);

        row8RightCombo.setSelectedItem(lValueX);

        row8Cell0Field.setText(PaymentResponse.rowSubtitle[8]);
        row8Cell1Field.setText(PaymentResponse.rowWarning[8]);
        row8Cell2Field.setText(PaymentResponse.rowHeadA[8]);   
        row8Cell3Field.setText(PaymentResponse.rowHeadB[8]);   
        row8Cell4Field.setText(PaymentResponse.rowHeadC[8]);   
        row8Cell5Field.setText(PaymentResponse.rowBodyA[8]);   
        row8Cell6Field.setText(PaymentResponse.rowBodyB[8]);   
        row8Cell7Field.setText(PaymentResponse.rowBodyC[8]);   
        row8Cell8Field.setText(PaymentResponse.rowBodyD[8]);   
        row8Cell9Field.setText(PaymentResponse.rowBodyE[8]);   
        row8Cell10Field.setText(PaymentResponse.rowBodyF[8]);   
        row8Cell11Field.setText(PaymentResponse.rowBodyG[8]);  
        row8Cell12Field.setText(PaymentResponse.rowBodyH[8]);  
        row8Cell13Field.setText(PaymentResponse.rowBodyI[8]);  
        row8Cell14Field.setText(PaymentResponse.rowFootA[8]);  
        row8Cell15Field.setText(PaymentResponse.rowFootB[8]);  

       } 


    // Row 9 is the last one and is filled when rowTotal is 10 or more. There is no row 10, so
    // later server rows are dropped by this form.
    if (9 < AppLoader.rowTotal)
       {
        lValueX = LabelLookup.describeKey(PaymentResponse.rowTitle[9], AppLoader.paymentTable);

        row9LeftCombo.setSelectedItem(lValueX);

        lValueX = LabelLookup.describeKey(PaymentResponse.rowCaption[9], AppLoader.table072);

        row9RightCombo.setSelectedItem(lValueX);

        row9Cell0Field.setText(PaymentResponse.rowSubtitle[9]);
        row9Cell1Field.setText(PaymentResponse.rowWarning[9]);
        row9Cell2Field.setText(PaymentResponse.rowHeadA[9]);   
        row9Cell3Field.setText(PaymentResponse.rowHeadB[9]);   
        row9Cell4Field.setText(PaymentResponse.rowHeadC[9]);   
        row9Cell5Field.setText(PaymentResponse.rowBodyA[9]);   
        row9Cell6Field.setText(PaymentResponse.rowBodyB[9]);   
        row9Cell7Field.setText(PaymentResponse.rowBodyC[9]);   
        row9Cell8Field.setText(PaymentResponse.rowBodyD[9]);   
        row9Cell9Field.setText(PaymentResponse.rowBodyE[9]);   
        row9Cell10Field.setText(PaymentResponse.rowBodyF[9]);   
        row9Cell11Field.setText(PaymentResponse.rowBodyG[9]);  
        row9Cell12Field.setText(PaymentResponse.rowBodyH[9]);  
        row9Cell13Field.setText(PaymentResponse.rowBodyI[9]);  
        row9Cell14Field.setText(PaymentResponse.rowFootA[9]);  
        row9Cell15Field.setText(PaymentResponse.rowFootB[9]);  

       }


//
//  custom fields
//

    JLabel label1  = new JLabel(AppLoader.leadIcon);
    // salaText is the fixed caption of the optional label placed at grid row 1 when showSalaLabel
    // is set. endText, from AppLoader, is the caption of the label at grid row 3.
    String salaText = "SALA";
    String endText = AppLoader.endText;
    // footerLine joins the frame title and AppLoader.footerSuffix, and it becomes the first label
    // of the footer strip at grid row 5.
    String footerLine = getTitle() + AppLoader.footerSuffix;

    // Reset before layout. itemStateChanged ignores combo events until the constructor sets this
    // back to 99 near its end.
    loadedState = 0;

    // codeEntryField was built with this same value already. Setting it again raises no changed
    // mark, since that field has no document listener.
    codeEntryField.setText(AppLoader.sessionMode);

//
//  panel consisting of buttons, and labels
//

    JPanel panel1 = new JPanel();
    // One GridBagConstraints object is reused for every component. GridBagLayout.setConstraints
    // stores a copy, so changing gbc after a call does not move components already added. Any
    // setting not reset before the next call, such as anchor, fill, ipadx or ipady, is inherited
    // by the next component.
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout gb1 = new GridBagLayout();

    // panel1 is the single grid that every block below adds to. It is the view the scroll pane
    // wraps at the end of the constructor.
    panel1.setLayout(gb1);
    panel1.setBackground(AppLoader.panelBackground);

//
//  style the confirm, undo and skip buttons
//

    ComponentStyler.styleButtonAlt(confirmButton, undoButton, skipButton);

    // bottomLabel, label1 and label11 are placed in the grid below. label5 to label8 are the icons
    // between the note field, save button, code field and submit button in the two top strips.
    // label9 and jlabel1 are the captions that open those strips.
    JLabel bottomLabel  = new JLabel(AppLoader.bottomIcon);
    new JLabel(AppLoader.bottomIcon);
    JLabel label5       = new JLabel(AppLoader.afterNoteIcon);
    JLabel label6       = new JLabel(AppLoader.beforeSaveIcon);
    JLabel label7       = new JLabel(AppLoader.beforeCodeIcon);
    JLabel label8       = new JLabel(AppLoader.beforeSubmitIcon);
    JLabel label9       = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
    JLabel jlabel1      = new JLabel(AppLoader.textRb, SwingConstants.LEFT);
    JLabel label10      = new JLabel(AppLoader.mainCaptionText, SwingConstants.CENTER);

    // The note field always gets its font and text colour; only its background and editability
    // depend on noteLocked below.
    noteField.setFont(AppLoader.noteFont);
    noteField.setForeground(AppLoader.noteForeground);

    // A locked note field is made read-only and keeps its default background, while an unlocked
    // one gets noteBackground, so the two cases look different. In both cases noteField's text is
    // still read and stored by every button event.
    if (AppLoader.noteLocked)
       noteField.setEditable(false);
    else
       noteField.setBackground(AppLoader.noteBackground);

    // JLabel is not opaque by default, so the backgrounds set on label10, label9 and jlabel1 only
    // show if those labels are made opaque somewhere.
    label10.setFont(AppLoader.mainCaptionFont);
    label10.setForeground(AppLoader.mainCaptionForeground);
    label10.setBackground(AppLoader.mainCaptionBackground);

    codeEntryField.setFont(AppLoader.codeFont);
    codeEntryField.setForeground(AppLoader.codeForeground);
    codeEntryField.setBackground(AppLoader.codeBackground);

    label9.setFont(AppLoader.firstCaptionFont);
    label9.setForeground(AppLoader.firstCaptionForeground);
    label9.setBackground(AppLoader.firstCaptionBackground);

    jlabel1.setFont(AppLoader.secondCaptionFont);
    jlabel1.setForeground(AppLoader.secondCaptionForeground);
    jlabel1.setBackground(AppLoader.secondCaptionBackground);

    saveButton.setFont(AppLoader.saveFont);
    saveButton.setForeground(AppLoader.saveForeground);
    saveButton.setBackground(AppLoader.saveBackground);

    submitButton.setFont(AppLoader.submitFont);
    submitButton.setForeground(AppLoader.submitForeground);
    submitButton.setBackground(AppLoader.submitBackground);

    // Insets run top, left, bottom, right. Save and submit get no vertical margin and AppLoader's
    // left and right margins, so each sizes to its text plus those side margins.
    saveButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));
    submitButton.setMargin(new Insets(0, AppLoader.marginLeft, 0, AppLoader.marginRight));

    // Save and submit are wired on every build, whatever the edit state. Both therefore still work
    // on a read-only form, where apply is absent.
    saveButton.addActionListener(this);                                     
    submitButton.addActionListener(this);                                     

    // applyButton is styled on every build, but it is only given a listener and added to panel4
    // further down when the form is editable.
    applyButton.setFont(AppLoader.applyFont);
    applyButton.setForeground(AppLoader.applyForeground);
    applyButton.setBackground(AppLoader.applyBackground);

    new JLabel(AppLoader.bottomIcon);
    JLabel label11      = new JLabel(AppLoader.separatorIcon);
    new JLabel(AppLoader.separatorIcon);
    JLabel label3       = new JLabel(" ");
    new JLabel(AppLoader.spacerText);
    JLabel footerLabel  = new JLabel(AppLoader.footerText);

    // A FlowLayout with zero gaps, so the note field, its icon, the first caption, the save icon
    // and the save button sit flush from left to right in the order they are added.
    JPanel panel3 = new JPanel();
    panel3.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    panel3.setBackground(AppLoader.topPanelBackground);

//
//  add first components to panel3
//

    noteField.setMargin(new Insets(0, 0, 0, 0));
    // Added before the caption and icons so the note box is the leftmost control of the top-left
    // strip.
    panel3.add(noteField);
    panel3.add(label5);
    panel3.add(label9);
    panel3.add(label6);
    panel3.add(saveButton);

    // panel3 spans four columns of grid row 0. The zero insets set next stay in force for every
    // later component, because nothing else in the constructor changes gbc.insets.
    setGridBounds(gbc, 0, 0, 4, 0, 0);

    gbc.insets = new Insets(0, 0, 0, 0);       //top, left, bottom, right
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gb1.setConstraints(panel3, gbc);
    panel1.add(panel3);

    // Second strip: second caption, icon, code field, icon, submit button, also flush with zero
    // gaps, on secondPanelBackground.
    JPanel panel5 = new JPanel();
    panel5.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

    panel5.setBackground(AppLoader.secondPanelBackground);

    panel5.add(jlabel1);
    panel5.add(label7);                              
    // Zero margin inside the code field keeps its text flush with the field's border, as with the
    // note field in the first strip.
    codeEntryField.setMargin(new Insets(0, 0, 0, 0));
    panel5.add(codeEntryField);
    panel5.add(label8);
    panel5.add(submitButton);  

    // panel5 also goes in grid row 0, spanning gridColumns. With NORTHEAST it sits at the top
    // right of the area whose top left holds panel3. label10 next uses CENTER in the same row, so
    // the three share one row and are placed apart only by their anchors.
    setGridBounds(gbc, 0, 0, AppLoader.gridColumns, 0, 0);                // first line

    gbc.anchor = GridBagConstraints.NORTHEAST;
    gb1.setConstraints(panel5, gbc);
    panel1.add(panel5);

    setGridBounds(gbc, 0, 0, AppLoader.gridColumns, 0, 0);                // second line
    gbc.fill   = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.CENTER;
    gb1.setConstraints(label10, gbc);
    panel1.add(label10);

  // When showSalaLabel is false, grid row 1 holds nothing, and GridBagLayout gives an empty row no
  // height.
  if(AppLoader.showSalaLabel)
  {           
    // The label uses the hint font and colours. Its NORTHWEST anchor puts it at the left under the
    // top strips.
    setGridBounds(gbc, 0, 1, AppLoader.gridColumns, 0, 0);
    gbc.fill   = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    JLabel label2C = new JLabel(salaText, SwingConstants.LEFT);
    label2C.setFont(AppLoader.hintFont);
    label2C.setForeground(AppLoader.hintForeground);
    label2C.setBackground(AppLoader.hintBackground);

    gb1.setConstraints(label2C, gbc);
    panel1.add(label2C);
  }

//
//  end identifier
//

    setGridBounds(gbc, 0, 3, AppLoader.gridColumns, 0, 0);
    // ipadx widens label2D by endLabelPadding pixels beyond its minimum width. It is set back to 0
    // straight after, so the padding does not spill onto the footer strip and later components.
    gbc.ipadx = AppLoader.endLabelPadding;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    JLabel label2D = new JLabel(endText, SwingConstants.CENTER);
    label2D.setFont(AppLoader.modeFont); 
    label2D.setForeground(AppLoader.modeForeground);
    label2D.setBackground(AppLoader.modeBackground);

    gb1.setConstraints(label2D, gbc);
    panel1.add(label2D);

    gbc.ipadx = 0;

//
//  footer panel
//

    setGridBounds(gbc, 0, 5, AppLoader.gridColumns, 0, 0);
    gbc.fill   = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    gbc.ipady = 0;

    // Footer strip at grid row 5: the title line plus two blank labels, aligned by LabelAligner.
    // noticeLabel2 is reused below for other labels, and reassigning the variable does not take
    // this first one out of panel2.
    JPanel panel2 = new JPanel();
    panel2.setBackground(AppLoader.panelBackground);
    JLabel label2 = new JLabel(footerLine, SwingConstants.LEFT);
    JLabel noticeLabel2 = new JLabel(" ");
    JLabel label14 = new JLabel(" ");

    LabelAligner.alignLabels(label2, noticeLabel2, label14);

    panel2.add(label2);
    panel2.add(noticeLabel2);
    panel2.add(label14);

    gb1.setConstraints(panel2, gbc);
    panel1.add(panel2);

    gbc.ipady = 0;

//
//  confirm and undo buttons
//

  if (AppLoader.navigationEnabled != 0)
     {
      // Confirm and undo appear only with navigation on, and skip only with it off, so the two
      // button groups never show together. Either group goes into grid row 5 with SOUTHEAST,
      // sharing that row's cell with the footer strip at its bottom-right corner.
      setGridBounds(gbc, 0, 5, AppLoader.gridColumns, 0, 0);
      gbc.fill   = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.SOUTHEAST;

      JPanel buttonPanel = new JPanel();    // panel for confirm & undo buttons
      buttonPanel.setLayout(new FlowLayout());
      buttonPanel.setBackground(AppLoader.panelBackground);

      confirmButton.setToolTipText(AppLoader.confirmTip);
      confirmButton.setFont(AppLoader.confirmFont);
      confirmButton.setForeground(AppLoader.confirmForeground);
      confirmButton.setBackground(AppLoader.confirmBackground);
      // Confirm has two listeners, this frame and an ErrorDialogListener32. actionPerformed has no
      // branch for confirmButton, so a confirm click only runs its shared first steps: cutting and
      // validating the code, storing sessionMode and noteText, and setting footerSuffix.
      confirmButton.addActionListener(this);
      confirmButton.addActionListener(new ErrorDialogListener32());

      undoButton.setToolTipText(AppLoader.undoTip);
      // Undo's only listener is a SubmitListener3, and it carries this frame's tooltip from
      // AppLoader.undoTip.
      undoButton.addActionListener(new SubmitListener3());

      buttonPanel.add(confirmButton);
      buttonPanel.add(undoButton);

      gb1.setConstraints(buttonPanel, gbc);
      panel1.add(buttonPanel);
     }


//  skip button

    if (AppLoader.currentState == AppLoader.targetState && AppLoader.navigationEnabled == 0)
       {
        // attemptCount lives on AppLoader and survives frame rebuilds, so the skip button shows on
        // at most attemptLimit builds. With limit 2 and count 0, the first two frames built in the
        // target state show it as the count goes to 1 and then 2, and the third frame does not.
        if(AppLoader.attemptCount < AppLoader.attemptLimit)
          {

           AppLoader.attemptCount++;

           setGridBounds(gbc, 0, 5, AppLoader.gridColumns, 0, 0);
           gbc.fill   = GridBagConstraints.NONE;
           gbc.anchor = GridBagConstraints.SOUTHEAST;

           JPanel skipPanel = new JPanel();
           skipButton.setToolTipText(AppLoader.skipTip);

           // Skip's only listener is a ResetActionListener. skipPanel keeps its default FlowLayout
           // and background.
           skipButton.addActionListener(new ResetActionListener());

           skipPanel.add(skipButton);

           gb1.setConstraints(skipPanel, gbc);
           panel1.add(skipPanel);
          }
       }

//  empty line under buttons (constraints set, label not added)

    setGridBounds(gbc, 0, 6, AppLoader.gridColumns, 0, 0);
    gbc.fill   = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    gb1.setConstraints(label3, gbc);

    setGridBounds(gbc, 0, 7, 1, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // Grid row 7 holds, left to right, label1 in column 0, fieldLabel0 in column 2, the separator
    // label11 in column 3, row0LeftCombo in column 4 and the salary notice in column 5. Column 1
    // holds nothing in any row, so it takes no width.
    gb1.setConstraints(label1, gbc);
    panel1.add(label1);

    // From here ipadx and ipady are 3, which pads every label, combo, field and later-row strip by
    // 3 pixels each way. ipadx goes back to 0 before bottomLabel, but ipady stays 3 for
    // bottomLabel and panel4 until it is reset after panel4.
    gbc.ipadx = 3;
    gbc.ipady = 3;

    setGridBounds(gbc, 2, 7, 1, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;


    fieldLabel0.setFont(AppLoader.labelFont);
    fieldLabel0.setForeground(AppLoader.labelForeground);
    gb1.setConstraints(fieldLabel0, gbc);
    panel1.add(fieldLabel0);


    setGridBounds(gbc, 3, 7, 1, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;


    gb1.setConstraints(label11, gbc);
    panel1.add(label11);


    // weightx 1 is the only non-zero horizontal weight in the grid, so spare width all goes to
    // column 4. With fill NONE the combo keeps its preferred width and sits at the top left of
    // that column.
    setGridBounds(gbc, 4, 7, 1, 1, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;


    gb1.setConstraints(row0LeftCombo, gbc);
    panel1.add(row0LeftCombo);


    // Employment codes that pass isTwoOrEight, or a reliefText of exactly one space, get a blank
    // spacer in column 5. Otherwise the label reads "Salary:  " followed by reliefText. The same
    // isTwoOrEight test decides below whether fieldLabel12 and row0Cell10Field are shown.
    if (FieldRules.isTwoOrEight(EmploymentSection.employmentCode) ||
     PayslipCalculator.reliefText.equals(" "))
       {
        setGridBounds(gbc, 5, 7, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        noticeLabel2 = new JLabel("      ");
        gb1.setConstraints(noticeLabel2, gbc);
        panel1.add(noticeLabel2);
       }
    else
      {
       setGridBounds(gbc, 5, 7, 1, 0, 0);
       gbc.fill = GridBagConstraints.NONE;
       gbc.anchor = GridBagConstraints.NORTHWEST;

       noticeLabel2 = new JLabel("Salary:  " + PayslipCalculator.reliefText);
       gb1.setConstraints(noticeLabel2, gbc);
       panel1.add(noticeLabel2);
      }

//  field label 1

    setGridBounds(gbc, 2, 10, 1, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // Grid rows 8 and 9 hold nothing and so take no height. fieldLabel1 opens row 10, paired with
    // row0RightCombo in column 4.
    fieldLabel1.setFont(AppLoader.labelFont);
    fieldLabel1.setForeground(AppLoader.labelForeground);
    gb1.setConstraints(fieldLabel1, gbc);
    panel1.add(fieldLabel1);


    setGridBounds(gbc, 2, 11, 1, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // fieldLabel3 opens row 11, beside row0Cell1Field.
    fieldLabel3.setFont(AppLoader.labelFont);
    fieldLabel3.setForeground(AppLoader.labelForeground);
    gb1.setConstraints(fieldLabel3, gbc);
    panel1.add(fieldLabel3);

   // empty line
    setGridBounds(gbc, 2, 14, 1, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // A two-space label at row 14, between rows that hold nothing, keeps a visible gap under rows
    // 10 to 12 and above the optional row 16.
    noticeLabel2 = new JLabel("  ", SwingConstants.LEFT);
    gb1.setConstraints(noticeLabel2, gbc);
    panel1.add(noticeLabel2);


    setGridBounds(gbc, 4, 10, 1, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;


    gb1.setConstraints(row0RightCombo, gbc);
    panel1.add(row0RightCombo);


    setGridBounds(gbc, 4, 11, 1, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // row0Cell1Field is the one row 0 cell that is always shown. It holds rowWarning[0] and is
    // saved to rowText[0].
    row0Cell1Field.setFont(AppLoader.valueFont);
    row0Cell1Field.setForeground(AppLoader.valueForeground);
    row0Cell1Field.setBackground(AppLoader.valueBackground);

    gb1.setConstraints(row0Cell1Field, gbc);
    panel1.add(row0Cell1Field);

    // employmentFlag must equal "Y" exactly. Any other value, including "y", leaves row 12 empty
    // and row0Cell3Field off the screen, but its text from rowHeadB[0] is still saved to
    // rowExtra[0] on apply.
    if (EmploymentSection.employmentFlag.equals("Y"))
       {
        setGridBounds(gbc, 2, 12, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        fieldLabel5.setFont(AppLoader.labelFont);
        fieldLabel5.setForeground(AppLoader.labelForeground);
        gb1.setConstraints(fieldLabel5, gbc);
        panel1.add(fieldLabel5);


        setGridBounds(gbc, 4, 12, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        row0Cell3Field.setFont(AppLoader.valueFont);
        row0Cell3Field.setForeground(AppLoader.valueForeground);
        row0Cell3Field.setForeground(AppLoader.valueForeground);
        row0Cell3Field.setForeground(AppLoader.valueForeground);
        row0Cell3Field.setBackground(AppLoader.valueBackground);

        gb1.setConstraints(row0Cell3Field, gbc);
        panel1.add(row0Cell3Field);
       }

    // Row 16 holds fieldLabel12 and row0Cell10Field for codes passing isTwoOrEight; that cell
    // holds rowBodyF[0] and is saved to rowMin[0]. The later-row strips start at row 17, so they
    // never share a cell with it.
    if (FieldRules.isTwoOrEight(EmploymentSection.employmentCode))

       {
        setGridBounds(gbc, 2, 16, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        fieldLabel12.setFont(AppLoader.labelFont);
        fieldLabel12.setForeground(AppLoader.labelForeground);
        gb1.setConstraints(fieldLabel12, gbc);
        panel1.add(fieldLabel12);


        setGridBounds(gbc, 4, 16, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        row0Cell10Field.setFont(AppLoader.valueFont);
        row0Cell10Field.setForeground(AppLoader.valueForeground);
        row0Cell10Field.setForeground(AppLoader.valueForeground);
        row0Cell10Field.setBackground(AppLoader.valueBackground);

        gb1.setConstraints(row0Cell10Field, gbc);
        panel1.add(row0Cell10Field);
       }

    // Rows 1 to 9, filled above and saved as row 0 is, each on a line under row 0 up to the first
    // blank row (where buildRows ends the table): code, period, amount, rate and hours.
    javax.swing.JComponent[][] laterRows = {
        {row1LeftCombo, row1RightCombo, row1Cell1Field, row1Cell3Field, row1Cell4Field},
        {row2LeftCombo, row2RightCombo, row2Cell1Field, row2Cell3Field, row2Cell4Field},
        {row3LeftCombo, row3RightCombo, row3Cell1Field, row3Cell3Field, row3Cell4Field},
        {row4LeftCombo, row4RightCombo, row4Cell1Field, row4Cell3Field, row4Cell4Field},
        {row5LeftCombo, row5RightCombo, row5Cell1Field, row5Cell3Field, row5Cell4Field},
        {row6LeftCombo, row6RightCombo, row6Cell1Field, row6Cell3Field, row6Cell4Field},
        {row7LeftCombo, row7RightCombo, row7Cell1Field, row7Cell3Field, row7Cell4Field},
        {row8LeftCombo, row8RightCombo, row8Cell1Field, row8Cell3Field, row8Cell4Field},
        {row9LeftCombo, row9RightCombo, row9Cell1Field, row9Cell3Field, row9Cell4Field}};
    // The loop stops at the first of three limits: rowTotal, the nine strips in laterRows (i <
    // 10), or a rowKey that BlankOrStarCheck rejects. rowKey is the array actionPerformed writes,
    // not rowTitle, which filled the combos. For example, rowTotal 5 with rowKey[3] blank places
    // rows 1 and 2 at grid rows 17 and 18, and rows 3 and 4 stay off screen although they were
    // filled.
    for (int i = 1; i < AppLoader.rowTotal && i < 10 && !BlankOrStarCheck.isBlankOrStarred(PaymentResponse.rowKey[i]); i++)
       {
        // Each strip is its own FlowLayout panel with 3-pixel gaps. The five cells of a later row
        // line up with each other but not with row 0's column-based layout above.
        JPanel rowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
        rowPanel.setBackground(AppLoader.panelBackground);
        for (javax.swing.JComponent cell : laterRows[i - 1])
          {
           // A Swing component has only one parent, so this is the only place a later-row control
           // is shown.
           rowPanel.add(cell);
          }
        // Strip i goes to grid row 16 + i, spanning columns 2 to 4. It inherits the NORTHWEST
        // anchor, fill NONE and the 3-pixel padding left by the row 0 controls above.
        setGridBounds(gbc, 2, 16 + i, 3, 0, 0);
        gb1.setConstraints(rowPanel, gbc);
        panel1.add(rowPanel);
       }

    gbc.ipadx = 0;

    if (AppLoader.showBottomLabel)
       {
        setGridBounds(gbc, 0, 80, AppLoader.gridColumns, 0, 99);           // weightY takes up spare space
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        gb1.setConstraints(bottomLabel, gbc);
        panel1.add(bottomLabel);
       }

    // Called once every control exists, so FieldStyler can reach any of them, including cells
    // never placed in the panel. It returns at once when navigation is off.
    highlightCurrentField();

//
//  button panel
//

    JPanel panel4 = new JPanel();
    panel4.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel4.setBackground(AppLoader.panelBackground);

    // The three flags of the read-only test, negated. The apply button, and with it the only path
    // that copies rows into PaymentResponse, exists only on an editable form.
    if (AppLoader.editable && !AppLoader.errorFlagOn && !AppLoader.frozenFlag)
       {
        applyButton.addActionListener(this);                                     
        panel4.add(applyButton);
       }

    if (AppLoader.errorFlagOn)
       {
        // label9 already sits in panel3 at the top; this assignment makes a new label for panel4
        // and leaves the first one where it is. The text shown is whatever
        // ErrorNameLookup.lookupErrorName returns for AppLoader.errorCode.
        label9 = new JLabel(ErrorNameLookup.lookupErrorName(AppLoader.errorCode), SwingConstants.LEFT);
        label9.setFont(AppLoader.errorFont);
        label9.setForeground(AppLoader.errorForeground);
        panel4.add(label9);
       }

    // The first mistake the checks recorded, beside Save as on the card (its error row's flag,
    // errorFlagOn, is the index window's own).
    panel4.add(new JLabel(AppLoader.storedErrorCode != 0 ? AppLoader.storedErrorText : " ", SwingConstants.LEFT));

    // panel4 sits at grid row 90, under the stretch row 80. When bottomLabel is shown, any spare
    // height opens below bottomLabel and above this button row.
    setGridBounds(gbc, 0, 90, AppLoader.gridColumns, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    gb1.setConstraints(panel4, gbc);
    panel1.add(panel4);

    gbc.ipady = 0;

//
//  toolbar panel
//

    JPanel panel6 = new JPanel();

    panel6.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    panel6.setBackground(AppLoader.panelBackground);

    JToolBar toolBar1 = new JToolBar();
    // ToolbarBuilder fills toolBar1. The toolbar is then wrapped in panel6 with the same
    // flush-left flow as the top strips before going into the grid.
    ToolbarBuilder.buildMainToolbar(toolBar1);

    panel6.add(toolBar1);

//
//  last lines are footer label then toolbar panel
//

    setGridBounds(gbc, 0, 92, AppLoader.gridColumns, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHEAST;

    // footerLabel and panel6 both occupy grid row 92. NORTHEAST puts the footer text at the top
    // right of that shared cell and SOUTHWEST puts the toolbar at its bottom left.
    gb1.setConstraints(footerLabel, gbc);
    panel1.add(footerLabel);

    setGridBounds(gbc, 0, 92, AppLoader.gridColumns, 0, 0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.SOUTHWEST;

    gb1.setConstraints(panel6, gbc);
    panel1.add(panel6);

    // Only from here do combo selection changes count as edits. The next statement clears every
    // mark left by the setText and setSelectedItem calls made while the form was filled.
    loadedState = 99;

    // A newly built frame always starts unchanged. Save then takes its unchanged branch unless the
    // user edits a row field or combo first.
    AppLoader.changedFlag = 0;

//
//  add scroll pane
//

    JScrollPane jsp = new JScrollPane(panel1);

    // Scroll bars appear only when panel1's preferred size is larger than the visible area, for
    // example when the window is shrunk below the grid's width.
    jsp.setVerticalScrollBarPolicy    (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    jsp.setHorizontalScrollBarPolicy  (JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

//
//  content panel with grid layout to fill parent completely
//

    JPanel panel7 = new JPanel();

    // A 1x1 GridLayout stretches its single child over the whole content pane, so the scroll pane
    // always fills the window.
    panel7.setLayout(new GridLayout(1, 1, 0, 0));
    panel7.add(jsp);

    setContentPane(panel7);

    // ResizeListener receives this frame. It is registered last, after the content pane is in
    // place.
    addComponentListener( new ResizeListener( this ));

  }


   // Highlight the input field at the current row group and column.

private void highlightCurrentField()
{
	// No-op when navigation is off, the same flag that decides whether confirm and undo are shown.
	// RemainderCalculator.updateRemainder runs only when navigation is on, and always before the
	// styling.
	if(AppLoader.navigationEnabled == 0)
          return;

	RemainderCalculator.updateRemainder();
            // rowGroupNo picks the kind of control and columnNo picks the row. Group 0 is the left
            // combos, group 1 the right combos, and groups 2 to 17 are Cell0 to Cell15. columnNo 1
            // to 10 selects rows 0 to 9 (row = columnNo - 1). For example, rowGroupNo 5 with
            // columnNo 3 styles row2Cell3Field. Values outside those ranges style nothing, and the
            // lead fields can never be picked.
            switch(AppLoader.rowGroupNo)
            {
             case 0:

              switch(AppLoader.columnNo)
              {
                case 1:
                  FieldStyler.applyStyle(row0LeftCombo);
                  break;

                case 2:
                  FieldStyler.applyStyle(row1LeftCombo);
                  break;

                case 3:
                  FieldStyler.applyStyle(row2LeftCombo);
                  break;

                case 4:
                  FieldStyler.applyStyle(row3LeftCombo);
                  break;

                case 5:
                  FieldStyler.applyStyle(row4LeftCombo);
                  break;

                case 6:
                  FieldStyler.applyStyle(row5LeftCombo);
                  break;

                case 7:
                  FieldStyler.applyStyle(row6LeftCombo);
                  break;

                case 8:
                  FieldStyler.applyStyle(row7LeftCombo);
                  break;

                case 9:
                  FieldStyler.applyStyle(row8LeftCombo);
                  break;

                case 10:
                  FieldStyler.applyStyle(row9LeftCombo);
                  break;

              }
              
              break;

             // Group 1 mirrors group 0 on the right-hand combos, with the same columnNo-to-row
             // rule.
             case 1:

              switch(AppLoader.columnNo)
              {
                case 1:
                  FieldStyler.applyStyle(row0RightCombo);
                  break;

                case 2:
                  FieldStyler.applyStyle(row1RightCombo);
                  break;

                case 3:
                  FieldStyler.applyStyle(row2RightCombo);
                  break;

                case 4:
                  FieldStyler.applyStyle(row3RightCombo);
                  break;

                case 5:
                  FieldStyler.applyStyle(row4RightCombo);
                  break;

                case 6:
                  FieldStyler.applyStyle(row5RightCombo);
                  break;

                case 7:
                  FieldStyler.applyStyle(row6RightCombo);
                  break;

                case 8:
                  FieldStyler.applyStyle(row7RightCombo);
                  break;

                case 9:
                  FieldStyler.applyStyle(row8RightCombo);
                  break;

                case 10:
                  FieldStyler.applyStyle(row9RightCombo);
                  break;

              }
              
              break;

            // Cell groups start here: group g styles Cell(g - 2), so group 2 is Cell0.
            // row0Cell0Field is never placed in the panel, so styling it has no visible effect.
            case 2:
              switch(AppLoader.columnNo)
              {
               case 1:
                FieldStyler.applyStyle(row0Cell0Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell0Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell0Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell0Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell0Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell0Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell0Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell0Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell0Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell0Field);
                  break;

             }

              break;

              // Group 3 is Cell1, the one cell shown for row 0 and for every later strip.
              case 3:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell1Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell1Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell1Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell1Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell1Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell1Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell1Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell1Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell1Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell1Field);
                  break;

              }  

              break;


              case 4:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell2Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell2Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell2Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell2Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell2Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell2Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell2Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell2Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell2Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell2Field);
                  break;

              }  

              break;


              // Group 5 is Cell3. Row 0's Cell3 is on screen only when employmentFlag is "Y";
              // later rows show it in their strips.
              case 5:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell3Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell3Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell3Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell3Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell3Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell3Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell3Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell3Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell3Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell3Field);
                  break;

              }  

              break;


              // Group 6 is Cell4, the last of the cells shown in each later-row strip; row 0's
              // Cell4 is not placed in the grid.
              case 6:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell4Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell4Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell4Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell4Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell4Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell4Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell4Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell4Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell4Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell4Field);
                  break;

              }  

              break;


              case 7:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell5Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell5Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell5Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell5Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell5Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell5Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell5Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell5Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell5Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell5Field);
                  break;

              }  

              break;


              case 8:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell6Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell6Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell6Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell6Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell6Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell6Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell6Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell6Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell6Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell6Field);
                  break;

              }  

              break;


              case 9:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell7Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell7Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell7Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell7Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell7Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell7Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell7Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell7Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell7Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell7Field);
                  break;

              }  

              break;


              // Group 10 is Cell8 (10 - 2). Only one field is styled per call, and nothing in this
              // method undoes the style on a field chosen by an earlier call.
              case 10:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell8Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell8Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell8Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell8Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell8Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell8Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell8Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell8Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell8Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell8Field);
                  break;

              }  

              break;


              case 11:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell9Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell9Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell9Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell9Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell9Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell9Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell9Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell9Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell9Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell9Field);
                  break;

              }  

              break;


              // Group 12 is Cell10. Row 0's Cell10 is on screen only for employment codes passing
              // isTwoOrEight.
              case 12:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell10Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell10Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell10Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell10Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell10Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell10Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell10Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell10Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell10Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell10Field);
                  break;

              }  

              break;


              case 13:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell11Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell11Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell11Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell11Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell11Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell11Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell11Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell11Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell11Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell11Field);
                  break;

              }  

              break;


              case 14:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell12Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell12Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell12Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell12Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell12Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell12Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell12Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell12Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell12Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell12Field);
                  break;

              }  

              break;


              case 15:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell13Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell13Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell13Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell13Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell13Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell13Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell13Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell13Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell13Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell13Field);
                  break;

              }  

              break;


              case 16:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell14Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell14Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell14Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell14Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell14Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell14Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell14Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell14Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell14Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell14Field);
                  break;

              }  

              break;


              // Group 17 is Cell15, the highest group handled; rowGroupNo 18 or more falls through
              // the outer switch and styles nothing.
              case 17:

              switch(AppLoader.columnNo)
              {
                
               case 1:
                FieldStyler.applyStyle(row0Cell15Field);
                  break;

               case 2:
                FieldStyler.applyStyle(row1Cell15Field);
                  break;

               case 3:
                FieldStyler.applyStyle(row2Cell15Field);
                  break;

               case 4:
                FieldStyler.applyStyle(row3Cell15Field);
                  break;

               case 5:
                FieldStyler.applyStyle(row4Cell15Field);
                  break;

               case 6:
                FieldStyler.applyStyle(row5Cell15Field);
                  break;

               case 7:
                FieldStyler.applyStyle(row6Cell15Field);
                  break;

               case 8:
                FieldStyler.applyStyle(row7Cell15Field);
                  break;

               case 9:
                FieldStyler.applyStyle(row8Cell15Field);
                  break;

               case 10:
                FieldStyler.applyStyle(row9Cell15Field);
                break;

              }  

              break;

            }                        // end switch

  }

//
//  DocumentListener: any edit marks the data as changed
//

    @Override
    public final void insertUpdate (DocumentEvent e)
      {
       // Set on every insert without checking loadedState, unlike itemStateChanged. Text set
       // during construction therefore marks the form changed until the constructor's final reset.
       AppLoader.changedFlag = 1;
      }

    @Override
    public final void removeUpdate (DocumentEvent e)
      {
       // setText replaces text by removing the old text and then inserting the new, so one setText
       // on a non-empty field can reach both removeUpdate and insertUpdate. Both only set the same
       // flag, so the extra call is harmless.
       AppLoader.changedFlag = 1;
      }

    @Override
    public final void changedUpdate(DocumentEvent e)
      {
       AppLoader.changedFlag = 1;     // attribute change
      }

//
//  ItemListener
//

    @Override
    public final void itemStateChanged(ItemEvent e)
      {
       // Only the 20 row combos reach here. Neither the source nor the state change is inspected,
       // so the DESELECTED and SELECTED events of one change both set the flag.
       if(loadedState == 99)
          AppLoader.changedFlag = 1;
      }

//
//  ActionListener
//

    @Override
    public final void actionPerformed(ActionEvent e)
      {
       // The three ifs below test different buttons, so at most one of them runs. A source
       // matching none of them, such as confirm, still passes through the shared steps before
       // them.
       Object source = e.getSource();

       // clientCode and transactionKey are read from AppLoader at click time, not at construction,
       // so a change to them between building the frame and clicking is picked up here.
       String clientCode = AppLoader.clientCode;
       String transactionKey = AppLoader.transactionCode;
       String codeText = codeEntryField.getText();

       // A code longer than four characters whose first character differs from codePrefix keeps
       // only its first four: "ABCDEFG" becomes "ABCD". Codes starting with codePrefix keep their
       // full length, and codes of four characters or fewer are never cut.
       if (codeText.length() > 4 && ! (codeText.substring(0,1)).equals(AppLoader.codePrefix))
          codeText = codeText.substring(0, 4);

       // CodeValidator.validate receives the code after any cutting, and this method carries on
       // whatever the call does.
       CodeValidator.validate(codeText);

       // The constructor seeds codeEntryField from sessionMode, so a rebuilt frame shows the cut
       // form of the code, not what was typed.
       AppLoader.sessionMode = codeText;                          // save last code value

       String noteText = noteField.getText();

       // Stored for every button event, including save and submit, which also receive noteText
       // directly as an argument.
       AppLoader.noteText = noteText;

       // filler is the fixed last argument of all three dispatch calls below.
       String filler = "x";
       // footerSuffix feeds footerLine in the constructor, so any frame built after a button event
       // handled here shows the title followed by one space.
       AppLoader.footerSuffix = " ";

       // Refresh sets markRowsPass to 1 and then, through the next test, copies and dispatches
       // exactly as apply does. Apply itself leaves markRowsPass alone.
       if(source == refreshButton)
          AppLoader.markRowsPass = 1;

       if (source == applyButton || source == refreshButton)
          {
           // The header goes first, then rows 0 to 9 in order. All ten rows are written whatever
           // rowTotal is, so unfilled rows send back their constructed text and their combos'
           // first items, and every per-row array must hold at least ten entries.
           PaymentResponse.headerCode = titleField.getText();
           PaymentResponse.headerDetail = subtitleField.getText();

           // The cast needs String items in the combo. parseKey's result replaces rowKey[0], the
           // array the constructor's later-row loop tests, so a rebuilt frame's strips depend on
           // what was saved here.
           PaymentResponse.rowKey[0] = KeyParser.parseKey((String)row0LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[0] = KeyParser.parseKey((String)row0RightCombo.getSelectedItem());
           // Cells save by position: Cell0 rowNote, Cell1 rowText, Cell2 rowLimit, Cell3 rowExtra,
           // Cell4 rowFormat, Cell5 rowRange, Cell6 rowSuffix, Cell7 rowIcon, Cell8 rowPrefix,
           // Cell9 rowFlag, Cell10 rowMin, Cell11 rowMax, Cell12 rowStart, Cell13 rowEnd, Cell14
           // rowTag, Cell15 rowUnit. Rows 1 to 9 repeat this pattern with the index changed.
           PaymentResponse.rowNote[0] = row0Cell0Field.getText();
           PaymentResponse.rowText[0] = row0Cell1Field.getText();

           PaymentResponse.rowLimit[0] = row0Cell2Field.getText();
           PaymentResponse.rowExtra[0] = row0Cell3Field.getText();

           PaymentResponse.rowFormat[0] = row0Cell4Field.getText();
           PaymentResponse.rowRange[0] = row0Cell5Field.getText();
           PaymentResponse.rowSuffix[0] = row0Cell6Field.getText();
           PaymentResponse.rowIcon[0] = row0Cell7Field.getText();
           PaymentResponse.rowPrefix[0] = row0Cell8Field.getText();
           PaymentResponse.rowFlag[0] = row0Cell9Field.getText();
           PaymentResponse.rowMin[0] = row0Cell10Field.getText();
           PaymentResponse.rowMax[0] = row0Cell11Field.getText();
           PaymentResponse.rowStart[0] = row0Cell12Field.getText();
           PaymentResponse.rowEnd[0] = row0Cell13Field.getText();
           PaymentResponse.rowTag[0] = row0Cell14Field.getText();
           PaymentResponse.rowUnit[0] = row0Cell15Field.getText();

           // Unlike row 0's left combo, row 1's combos are disabled only on a read-only form, so
           // here rowKey[1] can hold the user's own choice.
           PaymentResponse.rowKey[1] = KeyParser.parseKey((String)row1LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[1] = KeyParser.parseKey((String)row1RightCombo.getSelectedItem());
           PaymentResponse.rowNote[1] = row1Cell0Field.getText();
           PaymentResponse.rowText[1] = row1Cell1Field.getText();

           PaymentResponse.rowLimit[1] = row1Cell2Field.getText();
           PaymentResponse.rowExtra[1] = row1Cell3Field.getText();

           PaymentResponse.rowFormat[1] = row1Cell4Field.getText();
           PaymentResponse.rowRange[1] = row1Cell5Field.getText();
           PaymentResponse.rowSuffix[1] = row1Cell6Field.getText();
           PaymentResponse.rowIcon[1] = row1Cell7Field.getText();
           PaymentResponse.rowPrefix[1] = row1Cell8Field.getText();
           PaymentResponse.rowFlag[1] = row1Cell9Field.getText();
           PaymentResponse.rowMin[1] = row1Cell10Field.getText();
           PaymentResponse.rowMax[1] = row1Cell11Field.getText();
           PaymentResponse.rowStart[1] = row1Cell12Field.getText();
           PaymentResponse.rowEnd[1] = row1Cell13Field.getText();
           PaymentResponse.rowTag[1] = row1Cell14Field.getText();
           PaymentResponse.rowUnit[1] = row1Cell15Field.getText();


           // Row 2 is copied whether or not its strip was shown. An off-screen row still saves its
           // loaded or constructed values unchanged.
           PaymentResponse.rowKey[2] = KeyParser.parseKey((String)row2LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[2] = KeyParser.parseKey((String)row2RightCombo.getSelectedItem());
           PaymentResponse.rowNote[2] = row2Cell0Field.getText();
           PaymentResponse.rowText[2] = row2Cell1Field.getText();

           PaymentResponse.rowLimit[2] = row2Cell2Field.getText();
           PaymentResponse.rowExtra[2] = row2Cell3Field.getText();

           PaymentResponse.rowFormat[2] = row2Cell4Field.getText();
           PaymentResponse.rowRange[2] = row2Cell5Field.getText();
           PaymentResponse.rowSuffix[2] = row2Cell6Field.getText();
           PaymentResponse.rowIcon[2] = row2Cell7Field.getText();
           PaymentResponse.rowPrefix[2] = row2Cell8Field.getText();
           PaymentResponse.rowFlag[2] = row2Cell9Field.getText();
           PaymentResponse.rowMin[2] = row2Cell10Field.getText();
           PaymentResponse.rowMax[2] = row2Cell11Field.getText();
           PaymentResponse.rowStart[2] = row2Cell12Field.getText();
           PaymentResponse.rowEnd[2] = row2Cell13Field.getText();
           PaymentResponse.rowTag[2] = row2Cell14Field.getText();
           PaymentResponse.rowUnit[2] = row2Cell15Field.getText();


           // Row 3, same layout. Each getText reads the field's current document, so edits made
           // since the last apply are included.
           PaymentResponse.rowKey[3] = KeyParser.parseKey((String)row3LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[3] = KeyParser.parseKey((String)row3RightCombo.getSelectedItem());
           PaymentResponse.rowNote[3] = row3Cell0Field.getText();
           PaymentResponse.rowText[3] = row3Cell1Field.getText();

           PaymentResponse.rowLimit[3] = row3Cell2Field.getText();
           PaymentResponse.rowExtra[3] = row3Cell3Field.getText();

           PaymentResponse.rowFormat[3] = row3Cell4Field.getText();
           PaymentResponse.rowRange[3] = row3Cell5Field.getText();
           PaymentResponse.rowSuffix[3] = row3Cell6Field.getText();
           PaymentResponse.rowIcon[3] = row3Cell7Field.getText();
           PaymentResponse.rowPrefix[3] = row3Cell8Field.getText();
           PaymentResponse.rowFlag[3] = row3Cell9Field.getText();
           PaymentResponse.rowMin[3] = row3Cell10Field.getText();
           PaymentResponse.rowMax[3] = row3Cell11Field.getText();
           PaymentResponse.rowStart[3] = row3Cell12Field.getText();
           PaymentResponse.rowEnd[3] = row3Cell13Field.getText();
           PaymentResponse.rowTag[3] = row3Cell14Field.getText();
           PaymentResponse.rowUnit[3] = row3Cell15Field.getText();

           // Row 4. The lead fields A and B are not copied, here or for any other row.
           PaymentResponse.rowKey[4] = KeyParser.parseKey((String)row4LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[4] = KeyParser.parseKey((String)row4RightCombo.getSelectedItem());
           PaymentResponse.rowNote[4] = row4Cell0Field.getText();
           PaymentResponse.rowText[4] = row4Cell1Field.getText();

           PaymentResponse.rowLimit[4] = row4Cell2Field.getText();
           PaymentResponse.rowExtra[4] = row4Cell3Field.getText();

           PaymentResponse.rowFormat[4] = row4Cell4Field.getText();
           PaymentResponse.rowRange[4] = row4Cell5Field.getText();
           PaymentResponse.rowSuffix[4] = row4Cell6Field.getText();
           PaymentResponse.rowIcon[4] = row4Cell7Field.getText();
           PaymentResponse.rowPrefix[4] = row4Cell8Field.getText();
           PaymentResponse.rowFlag[4] = row4Cell9Field.getText();
           PaymentResponse.rowMin[4] = row4Cell10Field.getText();
           PaymentResponse.rowMax[4] = row4Cell11Field.getText();
           PaymentResponse.rowStart[4] = row4Cell12Field.getText();
           PaymentResponse.rowEnd[4] = row4Cell13Field.getText();
           PaymentResponse.rowTag[4] = row4Cell14Field.getText();
           PaymentResponse.rowUnit[4] = row4Cell15Field.getText();

           // Row 5. Each row's combo pair fills rowKey and rowGroup at the same index as its
           // cells.
           PaymentResponse.rowKey[5] = KeyParser.parseKey((String)row5LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[5] = KeyParser.parseKey((String)row5RightCombo.getSelectedItem());
           PaymentResponse.rowNote[5] = row5Cell0Field.getText();
           PaymentResponse.rowText[5] = row5Cell1Field.getText();

           PaymentResponse.rowLimit[5] = row5Cell2Field.getText();
           PaymentResponse.rowExtra[5] = row5Cell3Field.getText();

           PaymentResponse.rowFormat[5] = row5Cell4Field.getText();
           PaymentResponse.rowRange[5] = row5Cell5Field.getText();
           PaymentResponse.rowSuffix[5] = row5Cell6Field.getText();
           PaymentResponse.rowIcon[5] = row5Cell7Field.getText();
           PaymentResponse.rowPrefix[5] = row5Cell8Field.getText();
           PaymentResponse.rowFlag[5] = row5Cell9Field.getText();
           PaymentResponse.rowMin[5] = row5Cell10Field.getText();
           PaymentResponse.rowMax[5] = row5Cell11Field.getText();
           PaymentResponse.rowStart[5] = row5Cell12Field.getText();
           PaymentResponse.rowEnd[5] = row5Cell13Field.getText();
           PaymentResponse.rowTag[5] = row5Cell14Field.getText();
           PaymentResponse.rowUnit[5] = row5Cell15Field.getText();


           // Row 6. On an editable form every field here could have been typed in, but only Cell1,
           // Cell3 and Cell4 were on screen to edit.
           PaymentResponse.rowKey[6] = KeyParser.parseKey((String)row6LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[6] = KeyParser.parseKey((String)row6RightCombo.getSelectedItem());
           PaymentResponse.rowNote[6] = row6Cell0Field.getText();
           PaymentResponse.rowText[6] = row6Cell1Field.getText();

           PaymentResponse.rowLimit[6] = row6Cell2Field.getText();
           PaymentResponse.rowExtra[6] = row6Cell3Field.getText();

           PaymentResponse.rowFormat[6] = row6Cell4Field.getText();
           PaymentResponse.rowRange[6] = row6Cell5Field.getText();
           PaymentResponse.rowSuffix[6] = row6Cell6Field.getText();
           PaymentResponse.rowIcon[6] = row6Cell7Field.getText();
           PaymentResponse.rowPrefix[6] = row6Cell8Field.getText();
           PaymentResponse.rowFlag[6] = row6Cell9Field.getText();
           PaymentResponse.rowMin[6] = row6Cell10Field.getText();
           PaymentResponse.rowMax[6] = row6Cell11Field.getText();
           PaymentResponse.rowStart[6] = row6Cell12Field.getText();
           PaymentResponse.rowEnd[6] = row6Cell13Field.getText();
           PaymentResponse.rowTag[6] = row6Cell14Field.getText();
           PaymentResponse.rowUnit[6] = row6Cell15Field.getText();


           // Row 7, same pattern. Every assignment overwrites its array slot even when the text is
           // unchanged.
           PaymentResponse.rowKey[7] = KeyParser.parseKey((String)row7LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[7] = KeyParser.parseKey((String)row7RightCombo.getSelectedItem());
           PaymentResponse.rowNote[7] = row7Cell0Field.getText();
           PaymentResponse.rowText[7] = row7Cell1Field.getText();

           PaymentResponse.rowLimit[7] = row7Cell2Field.getText();
           PaymentResponse.rowExtra[7] = row7Cell3Field.getText();

           PaymentResponse.rowFormat[7] = row7Cell4Field.getText();
           PaymentResponse.rowRange[7] = row7Cell5Field.getText();
           PaymentResponse.rowSuffix[7] = row7Cell6Field.getText();
           PaymentResponse.rowIcon[7] = row7Cell7Field.getText();
           PaymentResponse.rowPrefix[7] = row7Cell8Field.getText();
           PaymentResponse.rowFlag[7] = row7Cell9Field.getText();
           PaymentResponse.rowMin[7] = row7Cell10Field.getText();
           PaymentResponse.rowMax[7] = row7Cell11Field.getText();
           PaymentResponse.rowStart[7] = row7Cell12Field.getText();
           PaymentResponse.rowEnd[7] = row7Cell13Field.getText();
           PaymentResponse.rowTag[7] = row7Cell14Field.getText();
           PaymentResponse.rowUnit[7] = row7Cell15Field.getText();


           // Row 8. Rows past rowTotal still copy their combos' first items through parseKey into
           // rowKey and rowGroup.
           PaymentResponse.rowKey[8] = KeyParser.parseKey((String)row8LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[8] = KeyParser.parseKey((String)row8RightCombo.getSelectedItem());
           PaymentResponse.rowNote[8] = row8Cell0Field.getText();
           PaymentResponse.rowText[8] = row8Cell1Field.getText();

           PaymentResponse.rowLimit[8] = row8Cell2Field.getText();
           PaymentResponse.rowExtra[8] = row8Cell3Field.getText();

           PaymentResponse.rowFormat[8] = row8Cell4Field.getText();
           PaymentResponse.rowRange[8] = row8Cell5Field.getText();
           PaymentResponse.rowSuffix[8] = row8Cell6Field.getText();
           PaymentResponse.rowIcon[8] = row8Cell7Field.getText();
           PaymentResponse.rowPrefix[8] = row8Cell8Field.getText();
           PaymentResponse.rowFlag[8] = row8Cell9Field.getText();
           PaymentResponse.rowMin[8] = row8Cell10Field.getText();
           PaymentResponse.rowMax[8] = row8Cell11Field.getText();
           PaymentResponse.rowStart[8] = row8Cell12Field.getText();
           PaymentResponse.rowEnd[8] = row8Cell13Field.getText();
           PaymentResponse.rowTag[8] = row8Cell14Field.getText();
           PaymentResponse.rowUnit[8] = row8Cell15Field.getText();
                                   

           // Row 9 is the last row copied. No index above 9 is written, so longer arrays keep
           // their later entries untouched.
           PaymentResponse.rowKey[9] = KeyParser.parseKey((String)row9LeftCombo.getSelectedItem());
           PaymentResponse.rowGroup[9] = KeyParser.parseKey((String)row9RightCombo.getSelectedItem());
           PaymentResponse.rowNote[9] = row9Cell0Field.getText();
           PaymentResponse.rowText[9] = row9Cell1Field.getText();

           PaymentResponse.rowLimit[9] = row9Cell2Field.getText();
           PaymentResponse.rowExtra[9] = row9Cell3Field.getText();

           PaymentResponse.rowFormat[9] = row9Cell4Field.getText();
           PaymentResponse.rowRange[9] = row9Cell5Field.getText();
           PaymentResponse.rowSuffix[9] = row9Cell6Field.getText();
           PaymentResponse.rowIcon[9] = row9Cell7Field.getText();
           PaymentResponse.rowPrefix[9] = row9Cell8Field.getText();
           PaymentResponse.rowFlag[9] = row9Cell9Field.getText();
           PaymentResponse.rowMin[9] = row9Cell10Field.getText();
           PaymentResponse.rowMax[9] = row9Cell11Field.getText();
           PaymentResponse.rowStart[9] = row9Cell12Field.getText();
           PaymentResponse.rowEnd[9] = row9Cell13Field.getText();
           PaymentResponse.rowTag[9] = row9Cell14Field.getText();
           PaymentResponse.rowUnit[9] = row9Cell15Field.getText();


           // Only an edited form is written: the edited flag is the write flag SubmitHandler reads.
           AppLoader.modeFlag = AppLoader.changedFlag;
           // This branch does not clear changedFlag. After an apply, a following Save still sees
           // 1, so it advances to targetState and clears the flag.
           SubmitHandler.dispatchTransaction(clientCode, transactionKey, codeText, noteText, filler);

          }

//  process request initiated by button press

       if(source == saveButton)
          {
           // The two save branches differ only in the ProgressAdvancer.advanceTo(targetState) call
           // and the clearing of changedFlag. Both clear pendingFlag and run the same transaction.
           // Save passes on the code and note but copies no row field into PaymentResponse.
           if(AppLoader.changedFlag == 1)
              {
               ProgressAdvancer.advanceTo(AppLoader.targetState);
               AppLoader.pendingFlag = 0;          // clear all pending actions

               // Cleared before runTransaction, so any read of changedFlag during the transaction
               // already sees 0.
               AppLoader.changedFlag = 0;

               TransactionRouter.runTransaction(clientCode, transactionKey, codeText, noteText, filler);
              }
        else
               {
                AppLoader.pendingFlag = 0;          // clear all pending actions
                TransactionRouter.runTransaction(clientCode, transactionKey, codeText, noteText, filler);
               }

          }

       if(source == submitButton)
          {
           // Submit passes the same five values as save, and it changes neither changedFlag nor
           // pendingFlag before handing off.
           FormDispatcher.dispatch(clientCode, transactionKey, codeText, noteText, filler);
          }
      }

}
