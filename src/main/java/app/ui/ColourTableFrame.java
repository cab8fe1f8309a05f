/*
 * Shows a page of ten records from RecordTable's static arrays and lets the user edit them. Each
 * record gets one grid row with a code, a description, up to two combos, data fields, a colour
 * sample and row buttons. The constructor copies AppLoader.pageStart into the static offset, fills
 * every row whose index offset + i is below AppLoader.recordRowCount from the cellsR to cellsZ
 * arrays, and then lays out the grid, the paging, action and toolbar areas inside a scroll pane.
 * Edits only set AppLoader.dirtyState through the document and item listeners. actionPerformed
 * either pages, by changing AppLoader.pageStart and building a new frame, or handles a row or
 * panel button; the reset and drop buttons copy all ten rows into the rowsG to rowsO arrays.
 */
package app.ui;

import java.awt.Color;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One frame shows a window of ten consecutive records from the static RecordTable arrays, starting
 * at the static offset. Every row i (0 to 9) reads and writes index offset + i. Navigation and
 * most actions do not update the open frame in place. They build a fresh ColourTableFrame, which
 * re-reads AppLoader.pageStart and the tables.
 */
public final class ColourTableFrame
extends JFrame
implements ActionListener, ItemListener, DocumentListener
{

  private JButton _butExport;
  private JButton _butReset;
  private JButton _butDone;
  private JButton _butNew;
  private JButton _butHelp;
  /**
   * _butDrop1 to _butDrop10 sit in grid column 11 of rows 0 to 9. A click reloads that row's two
   * combos and its cellsU and cellsV fields from the cellsW to cellsZ arrays. actionPerformed then
   * writes all ten rows back and dispatches them.
   */
  private JButton _butDrop1;
  private JButton _butDrop2;
  private JButton _butDrop3;
  private JButton _butDrop4;
  private JButton _butDrop5;
  private JButton _butDrop6;
  private JButton _butDrop7;
  private JButton _butDrop8;
  private JButton _butDrop9;
  private JButton _butDrop10;
  /**
   * _butStep1 to _butStep10 are in grid column 12 and clear their row's cellsS entry. _butStep11
   * to _butStep20 are in column 13 and clear the cellsT entry. Either kind then opens a freshly
   * built frame, which reads the cleared value back from the table.
   */
  private JButton _butStep1;
  private JButton _butStep2;
  private JButton _butStep3;
  private JButton _butStep4;
  private JButton _butStep5;
  private JButton _butStep6;
  private JButton _butStep7;
  private JButton _butStep8;
  private JButton _butStep9;
  private JButton _butStep10;
  private JButton _butStep11;
  private JButton _butStep12;
  private JButton _butStep13;
  private JButton _butStep14;
  private JButton _butStep15;
  private JButton _butStep16;
  private JButton _butStep17;
  private JButton _butStep18;
  private JButton _butStep19;
  private JButton _butStep20;
  /**
   * _butPrev carries AppLoader.nextButtonLabel and _butNext AppLoader.prevButtonLabel.
   * actionPerformed keys its behaviour to the field, not the caption: _butPrev calls
   * CursorAdvancer unless atEnd is set, and _butNext calls TickCounter.advanceTimer instead.
   */
  private JButton _butPrev;
  private JButton _butNext;
  /**
   * _butFirst sets AppLoader.pageStart to 0 and _butLast sets it to
   * LicensedRounder.roundToStep(recordRowCount). Both are placed only when
   * AppLoader.showPagingButtons is set, but their action listeners are registered either way.
   */
  private JButton _butFirst;
  private JButton _butLast;

  /**
   * _combo1 to _combo10 are each row's first combo, selected from cellsS and read back into rowsH.
   * The constructor places a row's first combo only when isOtherCode returns true for that row's
   * code field.
   */
  private JComboBox _combo1;
  private JComboBox _combo2;
  private JComboBox _combo3;
  private JComboBox _combo4;
  private JComboBox _combo5;
  private JComboBox _combo6;
  private JComboBox _combo7;
  private JComboBox _combo8;
  private JComboBox _combo9;
  private JComboBox _combo10;
  /**
   * _combo11 to _combo20 are each row's second combo, selected from cellsT and read back into
   * rowsI. They are placed only when isUserCode returns true. In layout mode 2, refreshHighlights
   * styles one of them.
   */
  private JComboBox _combo11;
  private JComboBox _combo12;
  private JComboBox _combo13;
  private JComboBox _combo14;
  private JComboBox _combo15;
  private JComboBox _combo16;
  private JComboBox _combo17;
  private JComboBox _combo18;
  private JComboBox _combo19;
  private JComboBox _combo20;
  private JComboBox _combo21;
  private JComboBox _combo22;
  private JComboBox _combo23;
  private JComboBox _combo24;
  private JComboBox _combo25;
  private JComboBox _combo26;
  private JComboBox _combo27;
  private JComboBox _combo28;
  private JComboBox _combo29;
  private JComboBox _combo30;

  /**
   * _field1 holds the session mode. The constructor fills it from AppLoader.sessionMode, and
   * actionPerformed trims its text and stores it back there, so the next frame shows the trimmed
   * value.
   */
  private JTextField _field1;
  /**
   * _label1 to _label6 are column headings taken from RecordTable.codes[0] to codes[5]. They are
   * styled with AppLoader.labelFont and labelColour and sit on grid row 8, above the record
   * columns.
   */
  private JLabel     _label1;
  private JLabel     _label2;
  private JLabel     _label3;
  private JLabel     _label4;
  private JLabel     _label5;
  private JLabel     _label6;

  /**
   * _field11 to _field20 are the rows' colour samples. A filled row shows AppLoader.sampleText
   * with two spaces on each side. Its foreground comes from ColorLookup and its background from
   * ColorParser, both keyed by the row's cellsR code. An unfilled row keeps its initial text and
   * gets the colours for code "001".
   */
  private JTextField _field11;
  private JTextField _field12;
  private JTextField _field13;
  private JTextField _field14;
  private JTextField _field15;
  private JTextField _field16;
  private JTextField _field17;
  private JTextField _field18;
  private JTextField _field19;
  private JTextField _field20;
  /**
   * _textHeader1 and _textHeader2 are built from RecordTable's header and footer text, with
   * RecordTable.mode and total as their column counts. Edits in _textHeader1 mark the page dirty.
   */
  private JTextField _textHeader1;
  private JTextField _textHeader2;
  /**
   * _field21 is row 0's code field. It is filled from cellsR[offset], is read only, and is written
   * back to rowsG[offset]. Rows 1 to 9 use _field38, _field45 and so on in steps of seven, each
   * followed by that row's six data fields. For example, row 3 has code field _field52 and data
   * fields _field53 to _field58.
   */
  private JTextField _field21;
  /**
   * _field22 to _field31 show each row's description, the value LabelLookup.lookupValue finds for
   * the row's code in AppLoader.valueTable. They are read only, and actionPerformed never copies
   * them back into RecordTable.
   */
  private JTextField _field22;
  private JTextField _field23;
  private JTextField _field24;
  private JTextField _field25;
  private JTextField _field26;
  private JTextField _field27;
  private JTextField _field28;
  private JTextField _field29;
  private JTextField _field30;
  /**
   * _field32 to _field37 hold row 0's cellsU to cellsZ values, and actionPerformed writes them to
   * rowsJ to rowsO in the same order. Every later row repeats this six-field pattern right after
   * its code field.
   */
  private JTextField _field31;
  private JTextField _field32;
  private JTextField _field33;
  private JTextField _field34;
  private JTextField _field35;
  private JTextField _field36;
  private JTextField _field37;
  private JTextField _field38;
  private JTextField _field39;
  private JTextField _field40;
  private JTextField _field41;
  private JTextField _field42;
  private JTextField _field43;
  private JTextField _field44;
  private JTextField _field45;
  private JTextField _field46;
  private JTextField _field47;
  private JTextField _field48;
  private JTextField _field49;
  private JTextField _field50;
  private JTextField _field51;
  private JTextField _field52;
  private JTextField _field53;
  private JTextField _field54;
  private JTextField _field55;
  private JTextField _field56;
  private JTextField _field57;
  private JTextField _field58;
  private JTextField _field59;
  private JTextField _field60;
  private JTextField _field61;
  private JTextField _field62;
  private JTextField _field63;
  private JTextField _field64;
  private JTextField _field65;
  private JTextField _field66;
  private JTextField _field67;
  private JTextField _field68;
  private JTextField _field69;
  private JTextField _field70;
  private JTextField _field71;
  private JTextField _field72;
  private JTextField _field73;
  private JTextField _field74;
  private JTextField _field75;
  private JTextField _field76;
  private JTextField _field77;
  private JTextField _field78;
  private JTextField _field79;
  private JTextField _field80;
  private JTextField _field81;
  private JTextField _field82;
  private JTextField _field83;
  private JTextField _field84;
  private JTextField _field85;
  private JTextField _field86;
  private JTextField _field87;
  private JTextField _field88;
  private JTextField _field89;
  private JTextField _field90;
  private JTextField _field91;
  private JTextField _field92;
  private JTextField _field93;
  private JTextField _field94;
  private JTextField _field95;
  private JTextField _field96;
  private JTextField _field97;
  private JTextField _field98;
  private JTextField _field99;
  private JTextField _field100;
  /**
   * True when record offset + 9 is at or past recordRowCount, that is, when the page's tenth row
   * could not be filled. Being static, it reflects the latest frame built. For example, with
   * recordRowCount 25, offset 10 gives 19 < 25, so atEnd is false; offset 20 gives 29, so atEnd is
   * true.
   */
  private static boolean atEnd;
  /**
   * Holds 0 while a constructor runs and 99 once it has finished. itemStateChanged ignores events
   * while it is 0, so the setSelectedItem calls that fill the combos do not mark the data dirty.
   * Because the field is static, building a new frame also mutes item events in any frame already
   * open.
   */
  private static int state;
  /**
   * Static index of the first record shown, copied from AppLoader.pageStart in the
   * constructor. actionPerformed later reads it to address rows offset to offset + 9. It therefore
   * belongs to the most recently built frame, not necessarily to the frame whose button was
   * pressed.
   */
  private static int offset;

  /**
   * Sets the position, span and weights of c in one call. It leaves fill, anchor, ipady and the
   * other fields as the previous cell left them. That is why callers set fill and anchor again
   * after each call, and why the constructor clears ipady after the record rows.
   */
  private static void placeCell(GridBagConstraints c, int gridx, int gridy, 
      int gridwidth, int gridheight, int weightx, int weighty) {
    c.gridx = gridx;
    c.gridy = gridy;
    c.gridwidth = gridwidth;
    c.gridheight = gridheight;
    c.weightx = weightx;  
    c.weighty = weighty;
  }

  /**
   * Builds the frame hidden; callers set its bounds and icon and then show it. The order of steps
   * matters. Listeners are attached before the rows are filled. The rows are filled before the
   * layout reads the code fields for isOtherCode and isUserCode. dirtyState is cleared at the very
   * end to undo the marks that the filling leaves.
   */
  public ColourTableFrame()
  {
    super(AppLoader.windowTitle );

    new JButton( AppLoader.extraButtonText );
    _butExport = new JButton( AppLoader.exportButtonText );
    _butReset = new JButton( AppLoader.resetButtonText );
    _butDone = new JButton( AppLoader.doneButtonText );
    _butNew = new JButton( "Custom colour" );
    _butHelp = new JButton( AppLoader.helpButtonText );
    _butDrop1 = new JButton( AppLoader.dropButtonText );
    _butDrop2 = new JButton( AppLoader.dropButtonText );
    _butDrop3 = new JButton( AppLoader.dropButtonText );
    _butDrop4 = new JButton( AppLoader.dropButtonText );
    _butDrop5 = new JButton( AppLoader.dropButtonText );
    _butDrop6 = new JButton( AppLoader.dropButtonText );
    _butDrop7 = new JButton( AppLoader.dropButtonText );
    _butDrop8 = new JButton( AppLoader.dropButtonText );
    _butDrop9 = new JButton( AppLoader.dropButtonText );
    _butDrop10 = new JButton( AppLoader.dropButtonText );
    _butStep1 = new JButton( AppLoader.stepButtonLabel );
    _butStep2 = new JButton( AppLoader.stepButtonLabel );
    _butStep3 = new JButton( AppLoader.stepButtonLabel );
    _butStep4 = new JButton( AppLoader.stepButtonLabel );
    _butStep5 = new JButton( AppLoader.stepButtonLabel );
    _butStep6 = new JButton( AppLoader.stepButtonLabel );
    _butStep7 = new JButton( AppLoader.stepButtonLabel );
    _butStep8 = new JButton( AppLoader.stepButtonLabel );
    _butStep9 = new JButton( AppLoader.stepButtonLabel );
    _butStep10 = new JButton( AppLoader.stepButtonLabel );
    _butStep11 = new JButton( AppLoader.stepButtonLabel );
    _butStep12 = new JButton( AppLoader.stepButtonLabel );
    _butStep13 = new JButton( AppLoader.stepButtonLabel );
    _butStep14 = new JButton( AppLoader.stepButtonLabel );
    _butStep15 = new JButton( AppLoader.stepButtonLabel );
    _butStep16 = new JButton( AppLoader.stepButtonLabel );
    _butStep17 = new JButton( AppLoader.stepButtonLabel );
    _butStep18 = new JButton( AppLoader.stepButtonLabel );
    _butStep19 = new JButton( AppLoader.stepButtonLabel );
    _butStep20 = new JButton( AppLoader.stepButtonLabel );
    _butPrev = new JButton( AppLoader.nextButtonLabel );
    _butNext = new JButton( AppLoader.prevButtonLabel );
    _butFirst = new JButton( AppLoader.firstButtonLabel );
    _butLast = new JButton( AppLoader.lastButtonLabel );

    new JComboBox(TypeOptions.options);
    new JComboBox(CountyOptions.table);
    new JComboBox(ChoiceOptions2.items);
    new JComboBox(CountryOptions.table);
    new JComboBox(CountryOptions.table);

    // All thirty combos list table 069 (StringTable110), looked up in table069: the colours.
    // actionPerformed casts the selected item to String before parsing it, so these value arrays
    // must hold Strings.
    _combo1 = new JComboBox(StringTable110.table);
    _combo2 = new JComboBox(StringTable110.table);
    _combo3 = new JComboBox(StringTable110.table);
    _combo4 = new JComboBox(StringTable110.table);
    _combo5 = new JComboBox(StringTable110.table);
    _combo6 = new JComboBox(StringTable110.table);
    _combo7 = new JComboBox(StringTable110.table);
    _combo8 = new JComboBox(StringTable110.table);
    _combo9 = new JComboBox(StringTable110.table);
    _combo10 = new JComboBox(StringTable110.table);
    _combo11 = new JComboBox(StringTable110.table);
    _combo12 = new JComboBox(StringTable110.table);
    _combo13 = new JComboBox(StringTable110.table);
    _combo14 = new JComboBox(StringTable110.table);
    _combo15 = new JComboBox(StringTable110.table);
    _combo16 = new JComboBox(StringTable110.table);
    _combo17 = new JComboBox(StringTable110.table);
    _combo18 = new JComboBox(StringTable110.table);
    _combo19 = new JComboBox(StringTable110.table);
    _combo20 = new JComboBox(StringTable110.table);
    _combo21 = new JComboBox(StringTable110.table);
    _combo22 = new JComboBox(StringTable110.table);
    _combo23 = new JComboBox(StringTable110.table);
    _combo24 = new JComboBox(StringTable110.table);
    _combo25 = new JComboBox(StringTable110.table);
    _combo26 = new JComboBox(StringTable110.table);
    _combo27 = new JComboBox(StringTable110.table);
    _combo28 = new JComboBox(StringTable110.table);
    _combo29 = new JComboBox(StringTable110.table);
    _combo30 = new JComboBox(StringTable110.table);

    new JTextField
      ( AppLoader.defaultFieldText, AppLoader.defaultFieldColumns );

    _field1 = new JTextField
    ( AppLoader.sessionMode, AppLoader.modeFieldColumns );

    // The constructor reads codes[0] to codes[8] here, so RecordTable.codes needs at least nine
    // entries; otherwise an ArrayIndexOutOfBoundsException stops the frame from being built.
    _label1 = new JLabel( RecordTable.codes[0], SwingConstants.LEFT);
    _label2 = new JLabel( RecordTable.codes[1], SwingConstants.LEFT);
    _label3 = new JLabel( RecordTable.codes[2], SwingConstants.LEFT);
    _label4 = new JLabel( RecordTable.codes[3], SwingConstants.LEFT);
    _label5 = new JLabel( RecordTable.codes[4], SwingConstants.LEFT);
    _label6 = new JLabel( RecordTable.codes[5], SwingConstants.LEFT);
    new JLabel( RecordTable.codes[6], SwingConstants.LEFT);
    new JLabel( RecordTable.codes[7], SwingConstants.LEFT);
    new JLabel( RecordTable.codes[8], SwingConstants.LEFT);
    new JLabel( "  ", SwingConstants.LEFT);

    _field11 = new JTextField();
    _field12 = new JTextField();
    _field13 = new JTextField();
    _field14 = new JTextField();
    _field15 = new JTextField();
    _field16 = new JTextField();
    _field17 = new JTextField();
    _field18 = new JTextField();
    _field19 = new JTextField();
    _field20 = new JTextField();

    // JTextField(String, int) treats its second argument as a column count, so RecordTable.mode
    // and RecordTable.total size these two fields rather than set their text.
    _textHeader1 = new JTextField
    ( RecordTable.headerText, RecordTable.mode );

    _textHeader2 = new JTextField
    ( RecordTable.footerText, RecordTable.total );

    // Row 0's code field starts as RecordTable.values[0]. The text is replaced below only when
    // record offset exists, so a page past the end keeps this default.
    _field21 = new JTextField
    ( RecordTable.values[0] );

    // The description fields start empty, sixteen columns wide. A filled row replaces the text
    // with the looked-up description; an unfilled row leaves it empty.
    _field22 = new JTextField( 16 );
    _field23 = new JTextField( 16 );
    _field24 = new JTextField( 16 );
    _field25 = new JTextField( 16 );
    _field26 = new JTextField( 16 );
    _field27 = new JTextField( 16 );
    _field28 = new JTextField( 16 );
    _field29 = new JTextField( 16 );
    _field30 = new JTextField( 16 );
    _field31 = new JTextField( 16 );
    // Each row's six data fields start as values[3] to values[8], and its code field as values[0].
    // A row at or past recordRowCount therefore shows these defaults, and RecordTable.values needs
    // at least nine entries.
    _field32 = new JTextField( RecordTable.values[3] );
    _field33 = new JTextField( RecordTable.values[4] );
    _field34 = new JTextField( RecordTable.values[5] );
    _field35 = new JTextField( RecordTable.values[6] );
    _field36 = new JTextField( RecordTable.values[7] );
    _field37 = new JTextField( RecordTable.values[8] );
    _field38 = new JTextField( RecordTable.values[0] );
    _field39 = new JTextField( RecordTable.values[3] );
    _field40 = new JTextField( RecordTable.values[4] );
    _field41 = new JTextField( RecordTable.values[5] );
    _field42 = new JTextField( RecordTable.values[6] );
    _field43 = new JTextField( RecordTable.values[7] );
    _field44 = new JTextField( RecordTable.values[8] );
    _field45 = new JTextField( RecordTable.values[0] );
    _field46 = new JTextField( RecordTable.values[3] );
    _field47 = new JTextField( RecordTable.values[4] );
    _field48 = new JTextField( RecordTable.values[5] );
    _field49 = new JTextField( RecordTable.values[6] );
    _field50 = new JTextField( RecordTable.values[7] );
    _field51 = new JTextField( RecordTable.values[8] );
    _field52 = new JTextField( RecordTable.values[0] );
    _field53 = new JTextField( RecordTable.values[3] );
    _field54 = new JTextField( RecordTable.values[4] );
    _field55 = new JTextField( RecordTable.values[5] );
    _field56 = new JTextField( RecordTable.values[6] );
    _field57 = new JTextField( RecordTable.values[7] );
    _field58 = new JTextField( RecordTable.values[8] );
    _field59 = new JTextField( RecordTable.values[0] );
    _field60 = new JTextField( RecordTable.values[3] );
    _field61 = new JTextField( RecordTable.values[4] );
    _field62 = new JTextField( RecordTable.values[5] );
    _field63 = new JTextField( RecordTable.values[6] );
    _field64 = new JTextField( RecordTable.values[7] );
    _field65 = new JTextField( RecordTable.values[8] );
    _field66 = new JTextField( RecordTable.values[0] );
    _field67 = new JTextField( RecordTable.values[3] );
    _field68 = new JTextField( RecordTable.values[4] );
    _field69 = new JTextField( RecordTable.values[5] );
    _field70 = new JTextField( RecordTable.values[6] );
    _field71 = new JTextField( RecordTable.values[7] );
    _field72 = new JTextField( RecordTable.values[8] );
    _field73 = new JTextField( RecordTable.values[0] );
    _field74 = new JTextField( RecordTable.values[3] );
    _field75 = new JTextField( RecordTable.values[4] );
    _field76 = new JTextField( RecordTable.values[5] );
    _field77 = new JTextField( RecordTable.values[6] );
    _field78 = new JTextField( RecordTable.values[7] );
    _field79 = new JTextField( RecordTable.values[8] );
    _field80 = new JTextField( RecordTable.values[0] );
    _field81 = new JTextField( RecordTable.values[3] );
    _field82 = new JTextField( RecordTable.values[4] );
    _field83 = new JTextField( RecordTable.values[5] );
    _field84 = new JTextField( RecordTable.values[6] );
    _field85 = new JTextField( RecordTable.values[7] );
    _field86 = new JTextField( RecordTable.values[8] );
    _field87 = new JTextField( RecordTable.values[0] );
    _field88 = new JTextField( RecordTable.values[3] );
    _field89 = new JTextField( RecordTable.values[4] );
    _field90 = new JTextField( RecordTable.values[5] );
    _field91 = new JTextField( RecordTable.values[6] );
    _field92 = new JTextField( RecordTable.values[7] );
    _field93 = new JTextField( RecordTable.values[8] );
    _field94 = new JTextField( RecordTable.values[0] );
    _field95 = new JTextField( RecordTable.values[3] );
    _field96 = new JTextField( RecordTable.values[4] );
    _field97 = new JTextField( RecordTable.values[5] );
    _field98 = new JTextField( RecordTable.values[6] );
    _field99 = new JTextField( RecordTable.values[7] );
    _field100 = new JTextField( RecordTable.values[8] );

    // Keeps the frame hidden during the build. Each caller in actionPerformed sets the bounds and
    // icon, then calls setVisible(true).
    setVisible( false );

    // Document listeners go on _textHeader1, all ten code fields and all sixty data fields before
    // the rows are filled. The setText calls below therefore fire insertUpdate and removeUpdate
    // and set dirtyState to 1, which the end of the constructor resets to 0.
    _textHeader1.getDocument().addDocumentListener( this );
    _field21.getDocument().addDocumentListener( this );
    _field32.getDocument().addDocumentListener( this );
    _field33.getDocument().addDocumentListener( this );
    _field34.getDocument().addDocumentListener( this );
    _field35.getDocument().addDocumentListener( this );
    _field36.getDocument().addDocumentListener( this );
    _field37.getDocument().addDocumentListener( this );
    _field38.getDocument().addDocumentListener( this );
    _field39.getDocument().addDocumentListener( this );
    _field40.getDocument().addDocumentListener( this );
    _field41.getDocument().addDocumentListener( this );
    _field42.getDocument().addDocumentListener( this );
    _field43.getDocument().addDocumentListener( this );
    _field44.getDocument().addDocumentListener( this );
    _field45.getDocument().addDocumentListener( this );
    _field46.getDocument().addDocumentListener( this );
    _field47.getDocument().addDocumentListener( this );
    _field48.getDocument().addDocumentListener( this );
    _field49.getDocument().addDocumentListener( this );
    _field50.getDocument().addDocumentListener( this );
    _field51.getDocument().addDocumentListener( this );
    _field52.getDocument().addDocumentListener( this );
    _field53.getDocument().addDocumentListener( this );
    _field54.getDocument().addDocumentListener( this );
    _field55.getDocument().addDocumentListener( this );
    _field56.getDocument().addDocumentListener( this );
    _field57.getDocument().addDocumentListener( this );
    _field58.getDocument().addDocumentListener( this );
    _field59.getDocument().addDocumentListener( this );
    _field60.getDocument().addDocumentListener( this );
    _field61.getDocument().addDocumentListener( this );
    _field62.getDocument().addDocumentListener( this );
    _field63.getDocument().addDocumentListener( this );
    _field64.getDocument().addDocumentListener( this );
    _field65.getDocument().addDocumentListener( this );
    _field66.getDocument().addDocumentListener( this );
    _field67.getDocument().addDocumentListener( this );
    _field68.getDocument().addDocumentListener( this );
    _field69.getDocument().addDocumentListener( this );
    _field70.getDocument().addDocumentListener( this );
    _field71.getDocument().addDocumentListener( this );
    _field72.getDocument().addDocumentListener( this );
    _field73.getDocument().addDocumentListener( this );
    _field74.getDocument().addDocumentListener( this );
    _field75.getDocument().addDocumentListener( this );
    _field76.getDocument().addDocumentListener( this );
    _field77.getDocument().addDocumentListener( this );
    _field78.getDocument().addDocumentListener( this );
    _field79.getDocument().addDocumentListener( this );
    _field80.getDocument().addDocumentListener( this );
    _field81.getDocument().addDocumentListener( this );
    _field82.getDocument().addDocumentListener( this );
    _field83.getDocument().addDocumentListener( this );
    _field84.getDocument().addDocumentListener( this );
    _field85.getDocument().addDocumentListener( this );
    _field86.getDocument().addDocumentListener( this );
    _field87.getDocument().addDocumentListener( this );
    _field88.getDocument().addDocumentListener( this );
    _field89.getDocument().addDocumentListener( this );
    _field90.getDocument().addDocumentListener( this );
    _field91.getDocument().addDocumentListener( this );
    _field92.getDocument().addDocumentListener( this );
    _field93.getDocument().addDocumentListener( this );
    _field94.getDocument().addDocumentListener( this );
    _field95.getDocument().addDocumentListener( this );
    _field96.getDocument().addDocumentListener( this );
    _field97.getDocument().addDocumentListener( this );
    _field98.getDocument().addDocumentListener( this );
    _field99.getDocument().addDocumentListener( this );
    _field100.getDocument().addDocumentListener( this );

    // Item listeners go on _combo1 to _combo10 and _combo21 to _combo29. Selections in _combo11 to
    // _combo20 reach no listener in this class, so changing one of them alone does not set
    // dirtyState.
    _combo1.addItemListener( this );
    _combo2.addItemListener( this );
    _combo3.addItemListener( this );
    _combo4.addItemListener( this );
    _combo5.addItemListener( this );
    _combo6.addItemListener( this );
    _combo7.addItemListener( this );
    _combo8.addItemListener( this );
    _combo9.addItemListener( this );
    _combo10.addItemListener( this );
    _combo21.addItemListener( this );
    _combo22.addItemListener( this );
    _combo23.addItemListener( this );
    _combo24.addItemListener( this );
    _combo25.addItemListener( this );
    _combo26.addItemListener( this );
    _combo27.addItemListener( this );
    _combo28.addItemListener( this );
    _combo29.addItemListener( this );

    new Font( AppLoader.bannerFontName, Font.BOLD, AppLoader.bannerFontSize ); 
    new Font( AppLoader.subtitleFontName, Font.BOLD, AppLoader.subtitleFontSize ); 
    // f1b becomes the title font and f2 the header-line font further down. FontLoader.loadFont is
    // called with AppLoader.customFontName before the layout starts.
    Font f1b = new Font( AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize ); 
    new Font( AppLoader.captionFontName, Font.BOLD, AppLoader.captionFontSize ); 
    Font f2 = new Font( AppLoader.headerFontName, Font.BOLD, AppLoader.headerFontSize ); 
    FontLoader.loadFont( AppLoader.customFontName );
    new Font( AppLoader.footerFontName, Font.BOLD, AppLoader.footerFontSize );

    // Zero margins keep the twenty step buttons as small as their caption allows, inside the
    // one-column cells 12 and 13 of each record row.
    _butStep1.setMargin(new Insets(0, 0, 0, 0));
    _butStep2.setMargin(new Insets(0, 0, 0, 0));
    _butStep3.setMargin(new Insets(0, 0, 0, 0));
    _butStep4.setMargin(new Insets(0, 0, 0, 0));
    _butStep5.setMargin(new Insets(0, 0, 0, 0));
    _butStep6.setMargin(new Insets(0, 0, 0, 0));
    _butStep7.setMargin(new Insets(0, 0, 0, 0));
    _butStep8.setMargin(new Insets(0, 0, 0, 0));
    _butStep9.setMargin(new Insets(0, 0, 0, 0));
    _butStep10.setMargin(new Insets(0, 0, 0, 0));
    _butStep11.setMargin(new Insets(0, 0, 0, 0));
    _butStep12.setMargin(new Insets(0, 0, 0, 0));
    _butStep13.setMargin(new Insets(0, 0, 0, 0));
    _butStep14.setMargin(new Insets(0, 0, 0, 0));
    _butStep15.setMargin(new Insets(0, 0, 0, 0));
    _butStep16.setMargin(new Insets(0, 0, 0, 0));
    _butStep17.setMargin(new Insets(0, 0, 0, 0));
    _butStep18.setMargin(new Insets(0, 0, 0, 0));
    _butStep19.setMargin(new Insets(0, 0, 0, 0));
    _butStep20.setMargin(new Insets(0, 0, 0, 0));
    _butDrop1.setToolTipText( AppLoader.toolTipText );
    _butDrop2.setToolTipText( AppLoader.toolTipText );
    _butDrop3.setToolTipText( AppLoader.toolTipText );
    _butDrop4.setToolTipText( AppLoader.toolTipText );
    _butDrop5.setToolTipText( AppLoader.toolTipText );
    _butDrop6.setToolTipText( AppLoader.toolTipText );
    _butDrop7.setToolTipText( AppLoader.toolTipText );
    _butDrop8.setToolTipText( AppLoader.toolTipText );
    _butDrop9.setToolTipText( AppLoader.toolTipText );
    _butDrop10.setToolTipText( AppLoader.toolTipText );

    _butPrev.setToolTipText( AppLoader.textUl );
    _butNext.setToolTipText( AppLoader.textUm );
    _butFirst.setToolTipText( AppLoader.textUn );
    _butLast.setToolTipText( AppLoader.textUo );
    _butFirst.setMargin(new Insets(0, 0, 0, 0));
    _butLast.setMargin(new Insets(0, 0, 0, 0));

    // state is cleared before any combo is filled, so the item events fired by the setSelectedItem
    // calls below are ignored. It becomes 99 only after the whole layout is built.
    state = 0;
    // Header text (the colo head's caption, as the title, and the message: the load's or the
    // end-of-list notice) is read once, here. actionPerformed sets errorText to " " before the next
    // frame is built, so a message shown lasts for one frame only.
    String headerText = AppLoader.windowTitle + " " + AppLoader.errorText;
    // rowPadding becomes ipady for the record rows, so each component placed there is at least its
    // minimum height plus that many pixels tall.
    int  ipadyValue = AppLoader.rowPadding;
    _field1.setText( AppLoader.sessionMode );

    // The ten code fields are read only, so a row's code cannot be typed over here. Their text is
    // still copied to rowsG when the page is written back.
    _field21.setEditable( false );
    _field38.setEditable( false );
    _field45.setEditable( false );
    _field52.setEditable( false );
    _field59.setEditable( false );
    _field66.setEditable( false );
    _field73.setEditable( false );
    _field80.setEditable( false );
    _field87.setEditable( false );
    _field94.setEditable( false );

    // The description fields are read only, and actionPerformed never reads them back.
    _field22.setEditable( false );
    _field23.setEditable( false );
    _field24.setEditable( false );
    _field25.setEditable( false );
    _field26.setEditable( false );
    _field27.setEditable( false );
    _field28.setEditable( false );
    _field29.setEditable( false );
    _field30.setEditable( false );
    _field31.setEditable( false );

    // substring(0, 38) throws StringIndexOutOfBoundsException if AppLoader.blankPadding has fewer
    // than 38 characters. The prototype makes JComboBox size combos 1 to 20 from this string
    // instead of measuring every item, so they all get the same width.
    final String prototype1 = AppLoader.blankPadding.substring( 0, 38 );

    _combo1.setPrototypeDisplayValue( prototype1 );
    _combo2.setPrototypeDisplayValue( prototype1 );
    _combo3.setPrototypeDisplayValue( prototype1 );
    _combo4.setPrototypeDisplayValue( prototype1 );
    _combo5.setPrototypeDisplayValue( prototype1 );
    _combo6.setPrototypeDisplayValue( prototype1 );
    _combo7.setPrototypeDisplayValue( prototype1 );
    _combo8.setPrototypeDisplayValue( prototype1 );
    _combo9.setPrototypeDisplayValue( prototype1 );
    _combo10.setPrototypeDisplayValue( prototype1 );
    _combo11.setPrototypeDisplayValue( prototype1 );
    _combo12.setPrototypeDisplayValue( prototype1 );
    _combo13.setPrototypeDisplayValue( prototype1 );
    _combo14.setPrototypeDisplayValue( prototype1 );
    _combo15.setPrototypeDisplayValue( prototype1 );
    _combo16.setPrototypeDisplayValue( prototype1 );
    _combo17.setPrototypeDisplayValue( prototype1 );
    _combo18.setPrototypeDisplayValue( prototype1 );
    _combo19.setPrototypeDisplayValue( prototype1 );
    _combo20.setPrototypeDisplayValue( prototype1 );

    // aCode and aServiceCode start as "001" for each row and take the row's cellsR value only when
    // the row exists. Both colour lookups after each block use them, so a row's foreground and
    // background come from the same code.
    String aCode                  = "001";
    String aServiceCode           = aCode;
    // Copies AppLoader.pageStart into the static offset and, in the same step, checks that
    // row 0 exists. Each of the ten blocks below repeats this pattern for offset + i. For example,
    // with recordCount 25 and offset 20, rows 0 to 4 (records 20 to 24) are filled and rows 5 to 9
    // keep their initial text.
    if( (offset = AppLoader.pageStart) < AppLoader.recordRowCount )
    {
      _field21.setText( RecordTable.cellsR[offset] );
      // The description is the value found for the row's code in AppLoader.valueTable. Each
      // combo's selection is describeKey's result over table069. An uneditable JComboBox keeps its
      // current selection when setSelectedItem gets a value that is not one of its items, so an
      // unmatched key leaves the combo on its first item.
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset], AppLoader.valueTable );
      _field22.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset], AppLoader.table069 );
      _combo1.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset];
      // Every filled row's sample shows the same AppLoader.sampleText with two spaces on each
      // side; only the sample's colours differ from row to row.
      _field11.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset], AppLoader.table069 );
      _combo11.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset];

      // cellsU to cellsZ fill the six data fields in order. actionPerformed later writes these
      // same fields to rowsJ to rowsO, so the column order must match on both sides.
      _field32.setText( RecordTable.cellsU[offset] );
      _field33.setText( RecordTable.cellsV[offset] );
      _field34.setText( RecordTable.cellsW[offset] );
      _field35.setText( RecordTable.cellsX[offset] );
      _field36.setText( RecordTable.cellsY[offset] );
      _field37.setText( RecordTable.cellsZ[offset] );
    }

    // The colours are computed after the if, so a missing row still gets colours, from "001". With
    // recordRowCount 25 and offset 20, rows 5 to 9 all use that code's pair.
    Color col1 = ColorLookup.lookupColorByKey( aCode );
    Color col2 = ColorParser.parseColorByName( aServiceCode );

    // Resetting to the default before each row keeps a missing row from inheriting the previous
    // row's code and colours.
    aCode = "001";
    aServiceCode = aCode;
    // Each block tests offset + i on its own. Once one index reaches recordRowCount, every higher
    // index also fails the test, so filling stops there and the remaining rows keep their
    // defaults.
    if( offset + 1 < AppLoader.recordRowCount )
    {
      _field38.setText( RecordTable.cellsR[offset + 1] );
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset + 1], AppLoader.valueTable );
      _field23.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset + 1], AppLoader.table069 );
      _combo2.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset + 1];
      _field12.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 1], AppLoader.table069 );
      _combo12.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset + 1];

      // Row 1's third combo (_combo22) is described from table069, as are rows 2 to 9's third
      // combos. Row 0 sets no third combo.
      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 1], AppLoader.table069 );
      _combo22.setSelectedItem( aText );

      _field39.setText( RecordTable.cellsU[offset + 1] );
      _field40.setText( RecordTable.cellsV[offset + 1] );
      _field41.setText( RecordTable.cellsW[offset + 1] );
      _field42.setText( RecordTable.cellsX[offset + 1] );
      _field43.setText( RecordTable.cellsY[offset + 1] );
      _field44.setText( RecordTable.cellsZ[offset + 1] );
    }

    Color col3 = ColorLookup.lookupColorByKey( aCode );
    Color col4 = ColorParser.parseColorByName( aServiceCode );

    aCode = "001";
    aServiceCode = aCode;
    if( offset + 2 < AppLoader.recordRowCount )
    {
      _field45.setText( RecordTable.cellsR[offset + 2] );
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset + 2], AppLoader.valueTable );
      _field24.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset + 2], AppLoader.table069 );
      _combo3.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset + 2];
      _field13.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 2], AppLoader.table069 );
      _combo13.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset + 2];

      // Rows 2 to 9 describe the third combo from table069, to match the table 069 items those
      // combos hold.
      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 2], AppLoader.table069 );
      _combo23.setSelectedItem( aText );

      _field46.setText( RecordTable.cellsU[offset + 2] );
      _field47.setText( RecordTable.cellsV[offset + 2] );
      _field48.setText( RecordTable.cellsW[offset + 2] );
      _field49.setText( RecordTable.cellsX[offset + 2] );
      _field50.setText( RecordTable.cellsY[offset + 2] );
      _field51.setText( RecordTable.cellsZ[offset + 2] );
    }

    Color col5 = ColorLookup.lookupColorByKey( aCode );
    Color col6 = ColorParser.parseColorByName( aServiceCode );

    aCode = "001";
    aServiceCode = aCode;
    if( offset + 3 < AppLoader.recordRowCount )
    {
      _field52.setText( RecordTable.cellsR[offset + 3] );
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset + 3], AppLoader.valueTable );
      _field25.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset + 3], AppLoader.table069 );
      _combo4.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset + 3];
      _field14.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 3], AppLoader.table069 );
      _combo14.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset + 3];

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 3], AppLoader.table069 );
      _combo24.setSelectedItem( aText );

      _field53.setText( RecordTable.cellsU[offset + 3] );
      _field54.setText( RecordTable.cellsV[offset + 3] );
      _field55.setText( RecordTable.cellsW[offset + 3] );
      _field56.setText( RecordTable.cellsX[offset + 3] );
      _field57.setText( RecordTable.cellsY[offset + 3] );
      _field58.setText( RecordTable.cellsZ[offset + 3] );
    }

    Color col7 = ColorLookup.lookupColorByKey( aCode );
    Color col8 = ColorParser.parseColorByName( aServiceCode );

    aCode = "001";
    aServiceCode = aCode;
    if( offset + 4 < AppLoader.recordRowCount )
    {
      _field59.setText( RecordTable.cellsR[offset + 4] );
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset + 4], AppLoader.valueTable );
      _field26.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset + 4], AppLoader.table069 );
      _combo5.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset + 4];
      _field15.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 4], AppLoader.table069 );
      _combo15.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset + 4];

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 4], AppLoader.table069 );
      _combo25.setSelectedItem( aText );

      _field60.setText( RecordTable.cellsU[offset + 4] );
      _field61.setText( RecordTable.cellsV[offset + 4] );
      _field62.setText( RecordTable.cellsW[offset + 4] );
      _field63.setText( RecordTable.cellsX[offset + 4] );
      _field64.setText( RecordTable.cellsY[offset + 4] );
      _field65.setText( RecordTable.cellsZ[offset + 4] );
    }

    Color col9 = ColorLookup.lookupColorByKey( aCode );
    Color col10 = ColorParser.parseColorByName( aServiceCode );

    aCode = "001";
    aServiceCode = aCode;
    if( offset + 5 < AppLoader.recordRowCount )
    {
      _field66.setText( RecordTable.cellsR[offset + 5] );
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset + 5], AppLoader.valueTable );
      _field27.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset + 5], AppLoader.table069 );
      _combo6.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset + 5];
      _field16.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 5], AppLoader.table069 );
      _combo16.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset + 5];

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 5], AppLoader.table069 );
      _combo26.setSelectedItem( aText );

      _field67.setText( RecordTable.cellsU[offset + 5] );
      _field68.setText( RecordTable.cellsV[offset + 5] );
      _field69.setText( RecordTable.cellsW[offset + 5] );
      _field70.setText( RecordTable.cellsX[offset + 5] );
      _field71.setText( RecordTable.cellsY[offset + 5] );
      _field72.setText( RecordTable.cellsZ[offset + 5] );
    }

    Color col11 = ColorLookup.lookupColorByKey( aCode );
    Color col12 = ColorParser.parseColorByName( aServiceCode );

    aCode = "001";
    aServiceCode = aCode;
    if( offset + 6 < AppLoader.recordRowCount )
    {
      _field73.setText( RecordTable.cellsR[offset + 6] );
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset + 6], AppLoader.valueTable );
      _field28.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset + 6], AppLoader.table069 );
      _combo7.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset + 6];
      _field17.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 6], AppLoader.table069 );
      _combo17.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset + 6];

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 6], AppLoader.table069 );
      _combo27.setSelectedItem( aText );

      _field74.setText( RecordTable.cellsU[offset + 6] );
      _field75.setText( RecordTable.cellsV[offset + 6] );
      _field76.setText( RecordTable.cellsW[offset + 6] );
      _field77.setText( RecordTable.cellsX[offset + 6] );
      _field78.setText( RecordTable.cellsY[offset + 6] );
      _field79.setText( RecordTable.cellsZ[offset + 6] );
    }

    Color col13 = ColorLookup.lookupColorByKey( aCode );
    Color col14 = ColorParser.parseColorByName( aServiceCode );

    aCode = "001";
    aServiceCode = aCode;
    if( offset + 7 < AppLoader.recordRowCount )
    {
      _field80.setText( RecordTable.cellsR[offset + 7] );
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset + 7], AppLoader.valueTable );
      _field29.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset + 7], AppLoader.table069 );
      _combo8.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset + 7];
      _field18.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 7], AppLoader.table069 );
      _combo18.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset + 7];

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 7], AppLoader.table069 );
      _combo28.setSelectedItem( aText );

      _field81.setText( RecordTable.cellsU[offset + 7] );
      _field82.setText( RecordTable.cellsV[offset + 7] );
      _field83.setText( RecordTable.cellsW[offset + 7] );
      _field84.setText( RecordTable.cellsX[offset + 7] );
      _field85.setText( RecordTable.cellsY[offset + 7] );
      _field86.setText( RecordTable.cellsZ[offset + 7] );
    }

    Color col15 = ColorLookup.lookupColorByKey( aCode );
    Color col16 = ColorParser.parseColorByName( aServiceCode );

    aCode = "001";
    aServiceCode = aCode;
    if( offset + 8 < AppLoader.recordRowCount )
    {
      _field87.setText( RecordTable.cellsR[offset + 8] );
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset + 8], AppLoader.valueTable );
      _field30.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset + 8], AppLoader.table069 );
      _combo9.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset + 8];
      _field19.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 8], AppLoader.table069 );
      _combo19.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset + 8];

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 8], AppLoader.table069 );
      _combo29.setSelectedItem( aText );

      _field88.setText( RecordTable.cellsU[offset + 8] );
      _field89.setText( RecordTable.cellsV[offset + 8] );
      _field90.setText( RecordTable.cellsW[offset + 8] );
      _field91.setText( RecordTable.cellsX[offset + 8] );
      _field92.setText( RecordTable.cellsY[offset + 8] );
      _field93.setText( RecordTable.cellsZ[offset + 8] );
    }

    Color col17 = ColorLookup.lookupColorByKey( aCode );
    Color col18 = ColorParser.parseColorByName( aServiceCode );

    aCode = "001";
    aServiceCode = aCode;
    if( offset + 9 < AppLoader.recordRowCount )
    {
      // Row 9 is record offset + 9, the last one on the page; the atEnd test below depends on
      // whether this row exists.
      _field94.setText( RecordTable.cellsR[offset + 9] );
      String aText = LabelLookup.lookupValue
      ( RecordTable.cellsR[offset + 9], AppLoader.valueTable );
      _field31.setText( aText );
      aText = LabelLookup.describeKey( RecordTable.cellsS[offset + 9], AppLoader.table069 );
      _combo10.setSelectedItem( aText );

      aCode = RecordTable.cellsR[offset + 9];
      _field20.setText( "  " + AppLoader.sampleText + "  " );

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 9], AppLoader.table069 );
      _combo20.setSelectedItem( aText );
      aServiceCode = RecordTable.cellsR[offset + 9];

      aText = LabelLookup.describeKey( RecordTable.cellsT[offset + 9], AppLoader.table069 );
      _combo30.setSelectedItem( aText );

      _field95.setText( RecordTable.cellsU[offset + 9] );
      _field96.setText( RecordTable.cellsV[offset + 9] );
      _field97.setText( RecordTable.cellsW[offset + 9] );
      _field98.setText( RecordTable.cellsX[offset + 9] );
      _field99.setText( RecordTable.cellsY[offset + 9] );
      _field100.setText( RecordTable.cellsZ[offset + 9] );
    }

    // Repeats row 9's test, so atEnd is false only when the tenth row was filled. With
    // recordRowCount 12, offset 0 gives 9 < 12 and atEnd false; offset 10 gives 19, not below 12,
    // so atEnd is true.
    if( offset + 9 < AppLoader.recordRowCount )
    {
      atEnd = false;
    }
    else
    {
      atEnd = true;
    }

    Color col19 = ColorLookup.lookupColorByKey( aCode );
    Color col20 = ColorParser.parseColorByName( aServiceCode );


    // pp1 is the main grid. Every component added to it is placed through the one
    // GridBagConstraints object pc. GridBagLayout.setConstraints stores a copy, so changing pc for
    // the next cell does not move components already placed.
    JPanel pp1 = new JPanel();

    GridBagConstraints pc = new GridBagConstraints();		

    GridBagLayout layout = new GridBagLayout();
    pp1.setLayout(layout);
    pp1.setBackground( AppLoader.panelBackground );

    ComponentStyler.styleButtonAlt(_butReset);
    ComponentStyler.styleButtonAlt(_butDone);
    ComponentStyler.styleButtonAlt(_butNew);

    // The grid rows used are 1 for the title, 5 for the header and help button, 6 for a spacer, 8
    // for the column headings, and 9 to 27 in steps of two for the ten records. Row 89 holds the
    // paging panel, 90 the reset button and action panel, 92 the toolbar and 99 the status label.
    placeCell( pc, 0, 1, AppLoader.fullWidthSpan, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    final JLabel titleLabel 
      = new JLabel( AppLoader.windowTitle, SwingConstants.LEFT);
    titleLabel.setFont( f1b );
    layout.setConstraints( titleLabel, pc );  
    pp1.add( titleLabel );

    placeCell( pc, 0, 5, AppLoader.fullWidthSpan, 1, 1, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    final JLabel headerLabel 
      = new JLabel( headerText, SwingConstants.LEFT);

    headerLabel.setFont(f2);
    // pendingHighlight is used once: the header takes highlightColour and the flag returns to 0,
    // so the next frame built shows the normal colour. showExtras is checked afterwards, so its
    // alternate colour wins when both apply.
    if( AppLoader.pendingHighlight != 0 ) {
      headerLabel.setForeground(AppLoader.highlightColour); 
      AppLoader.pendingHighlight = 0;
    }
    if( AppLoader.showExtras != 0 ) {
      headerLabel.setForeground(AppLoader.alternateColour); 
    }

    layout.setConstraints( headerLabel, pc ); 
    pp1.add( headerLabel );


    // The help button is added only with extras enabled. It has two action listeners: this frame's
    // and a HelpDialogListener. A click on it goes through actionPerformed's non-navigation
    // branch as well.
    if( AppLoader.showExtras != 0 ) {
      placeCell( pc, AppLoader.secondaryColumn, 5, AppLoader.secondarySpan, 1, 1, 0 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.CENTER;

      _butHelp.setToolTipText( AppLoader.helpToolTip );

      _butHelp.addActionListener( this );
      _butHelp.addActionListener( new HelpDialogListener() );
      layout.setConstraints( _butHelp, pc );
      pp1.add( _butHelp );
    }

    placeCell( pc, 0, 6, 1, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    // The one-space label on grid row 6 keeps a gap between the header line and the column
    // headings.
    final JLabel spacerLabel = new JLabel( " " );
    layout.setConstraints( spacerLabel, pc );
    pp1.add( spacerLabel );

    placeCell( pc, 0, 8, 1, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    // The headings' gridx values 0, 3, 4, 5, 7 and 15 line up with the columns the record cells
    // use below.
    _label1.setFont(AppLoader.labelFont);
    layout.setConstraints( _label1, pc );  
    _label1.setForeground(AppLoader.labelColour);
    pp1.add( _label1 );

    placeCell( pc, 3, 8, 2, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _label2.setFont(AppLoader.labelFont);
    layout.setConstraints( _label2, pc );  
    _label2.setForeground(AppLoader.labelColour);
    pp1.add( _label2 );

    placeCell( pc, 4, 8, 2, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _label3.setFont(AppLoader.labelFont);
    layout.setConstraints( _label3, pc );
    _label3.setForeground(AppLoader.labelColour);
    pp1.add( _label3 );

    placeCell( pc, 5, 8, 2, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _label4.setFont(AppLoader.labelFont);
    layout.setConstraints( _label4, pc );  
    _label4.setForeground(AppLoader.labelColour);
    pp1.add( _label4 );

    placeCell( pc, 7, 8, 2, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    // Styled and constrained, but not added to the panel.
    _label5.setFont(AppLoader.labelFont);
    layout.setConstraints( _label5, pc );  
    _label5.setForeground(AppLoader.labelColour);

    placeCell( pc, 15, 8, 2, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _label6.setFont(AppLoader.labelFont);
    layout.setConstraints( _label6, pc );  
    _label6.setForeground(AppLoader.labelColour);
    pp1.add( _label6 );

    // ipady stays in pc for every cell placed until it is reset to 0 after row 9's buttons, so the
    // combos and row buttons get the padding too.
    pc.ipady = ipadyValue;    
    // Record row i sits on grid row 9 + 2i: row 0 on 9 and row 9 on 27. In the columns, the code
    // starts at 0 and the description at 1. The two combos use 3 and 4, the cellsU field 5, the
    // sample 7 to 10, the row buttons 11 to 13, and the cellsW field 15.
    placeCell( pc, 0, 9, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field21.setFont(AppLoader.fieldFont);
    _field21.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field21, pc );
    pp1.add( _field21 );

    placeCell( pc, 1, 9, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field22.setFont(AppLoader.fieldFont);
    _field22.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field22, pc );  
    pp1.add( _field22 );

    // The first combo is placed only when isOtherCode is true for the text the row's code field
    // holds now. Both combo tests read that text, so they have to run after the rows are filled
    // above.
    if(  isOtherCode( _field21 ) ) {
      placeCell( pc, 3, 9, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo1.setFont(AppLoader.fieldFont);
      _combo1.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo1, pc );  
      pp1.add( _combo1 );
    }

    // The second combo needs isUserCode to be true, so a row can show both combos, one or neither.
    // For code "001", isOtherCode is true and isUserCode is false, so only the first combo
    // appears.
    if( isUserCode( _field21 ) ) {
      placeCell( pc, 4, 9, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo11.setFont(AppLoader.fieldFont);
      _combo11.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo11, pc );  
      pp1.add( _combo11 );
    }

    placeCell( pc, 5, 9, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field32.setFont(AppLoader.fieldFont);
    _field32.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field32, pc );  
    pp1.add( _field32 );

    placeCell( pc, 6, 9, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field33.setFont(AppLoader.fieldFont);
    _field33.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field33, pc );  

    // The sample spans columns 7 to 10 and two grid rows with weightx 20, against 5 for the other
    // cells, so it takes the largest share of any spare width.
    placeCell( pc, 7, 9, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    // The sample is coloured with the pair computed from row 0's code above, so those lookups must
    // run before this point.
    _field11.setForeground( col1 );
    _field11.setBackground( col2 );
    layout.setConstraints( _field11, pc );  
    pp1.add( _field11 );

    placeCell( pc, 15, 9, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field34.setFont(AppLoader.fieldFont);
    _field34.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field34, pc );  
    pp1.add( _field34 );


    // The row buttons are added and given this frame as listener only when
    // AppLoader.buttonsVisible is set; with it off, they are neither shown nor heard.
    if( AppLoader.buttonsVisible ) {    
   
    // fill is set again but anchor is not, so these buttons keep the NORTHWEST anchor left by the
    // data field placed just before them.
    placeCell( pc, 11, 9, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop1.addActionListener( this );
    layout.setConstraints( _butDrop1, pc );
    pp1.add( _butDrop1 );

    placeCell( pc, 12, 9, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep1.addActionListener( this );
    layout.setConstraints( _butStep1, pc );  
    pp1.add( _butStep1 );

    placeCell( pc, 13, 9, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep11.addActionListener( this );
    layout.setConstraints( _butStep11, pc );
    pp1.add( _butStep11 );

    }

    // Row 1 repeats row 0's pattern two grid rows lower, with its own code field, combos, data
    // fields and sample colours col3 and col4.
    placeCell( pc, 0, 11, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field38.setFont(AppLoader.fieldFont);
    _field38.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field38, pc );  
    pp1.add( _field38 );

    placeCell( pc, 1, 11, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field23.setFont(AppLoader.fieldFont);
    _field23.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field23, pc );  
    pp1.add( _field23 );


    if(  isOtherCode( _field38 ) ) 
    {
      placeCell( pc, 3, 11, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo2.setFont(AppLoader.fieldFont);
      _combo2.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo2, pc );  
      pp1.add( _combo2 );
    }

    if( isUserCode( _field38 )) {
      placeCell( pc, 4, 11, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;
      _combo12.setFont(AppLoader.fieldFont);
      _combo12.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo12, pc );  
      pp1.add( _combo12 );
    }

    placeCell( pc, 5, 11, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field39.setFont(AppLoader.fieldFont);
    _field39.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field39, pc );  
    pp1.add( _field39 );

    placeCell( pc, 6, 11, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field40.setFont(AppLoader.fieldFont);
    _field40.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field40, pc );  

    placeCell( pc, 7, 11, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field12.setForeground( col3 );
    _field12.setBackground( col4 );
    layout.setConstraints( _field12, pc );  
    pp1.add( _field12 );

    placeCell( pc, 15, 11, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field41.setFont(AppLoader.fieldFont);
    _field41.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field41, pc );  
    pp1.add( _field41 );

    if( AppLoader.buttonsVisible ) {
    placeCell( pc, 11, 11, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop2.addActionListener( this );
    layout.setConstraints( _butDrop2, pc );  
    pp1.add( _butDrop2 );

    placeCell( pc, 12, 11, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep2.addActionListener( this );
    layout.setConstraints( _butStep2, pc );  
    pp1.add( _butStep2 );

    placeCell( pc, 13, 11, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep12.addActionListener( this );
    layout.setConstraints( _butStep12, pc );  
    pp1.add( _butStep12 );

    }
    
    // Row 2 is record offset + 2, on grid row 13; its sample uses col5 and col6.
    placeCell( pc, 0, 13, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field45.setFont(AppLoader.fieldFont);
    _field45.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field45, pc );  
    pp1.add( _field45 );

    placeCell( pc, 1, 13, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field24.setFont(AppLoader.fieldFont);
    _field24.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field24, pc );  
    pp1.add( _field24 );

    if(  isOtherCode( _field45 ) ) {
      placeCell( pc, 3, 13, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo3.setFont(AppLoader.fieldFont);
      _combo3.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo3, pc );  
      pp1.add( _combo3 );
    }

    if( isUserCode( _field45 ) ) {
      placeCell( pc, 4, 13, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;
      _combo13.setFont(AppLoader.fieldFont);
      _combo13.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo13, pc );  
      pp1.add( _combo13 );
    }

    placeCell( pc, 5, 13, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field46.setFont(AppLoader.fieldFont);
    _field46.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field46, pc );  
    pp1.add( _field46 );

    placeCell( pc, 6, 13, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field47.setFont(AppLoader.fieldFont);
    _field47.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field47, pc );  

    placeCell( pc, 7, 13, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;
    _field13.setForeground( col5 );
    _field13.setBackground( col6 );
    layout.setConstraints( _field13, pc );  
    pp1.add( _field13 );

    placeCell( pc, 15, 13, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field48.setFont(AppLoader.fieldFont);
    _field48.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field48, pc );  
    pp1.add( _field48 );

    if( AppLoader.buttonsVisible ) {
    placeCell( pc, 11, 13, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop3.addActionListener( this );
    layout.setConstraints( _butDrop3, pc );  
    pp1.add( _butDrop3 );

    placeCell( pc, 12, 13, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep3.addActionListener( this );
    layout.setConstraints( _butStep3, pc );  
    pp1.add( _butStep3 );

    placeCell( pc, 13, 13, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep13.addActionListener( this );
    layout.setConstraints( _butStep13, pc );  
    pp1.add( _butStep13 );

    }
    // Row 3 is record offset + 3, on grid row 15; its sample uses col7 and col8.
    placeCell( pc, 0, 15, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field52.setFont(AppLoader.fieldFont);
    _field52.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field52, pc );  
    pp1.add( _field52 );

    placeCell( pc, 1, 15, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field25.setFont(AppLoader.fieldFont);
    _field25.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field25, pc );  
    pp1.add( _field25 );

    if(  isOtherCode( _field52 ) ) {
      placeCell( pc, 3, 15, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo4.setFont(AppLoader.fieldFont);
      _combo4.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo4, pc );  
      pp1.add( _combo4 );
    }

    if( isUserCode( _field52 ) ) {
      placeCell( pc, 4, 15, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;
      _combo14.setFont(AppLoader.fieldFont);
      _combo14.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo14, pc );  
      pp1.add( _combo14 );
    }

    placeCell( pc, 5, 15, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field53.setFont(AppLoader.fieldFont);
    _field53.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field53, pc );  
    pp1.add( _field53 );

    placeCell( pc, 6, 15, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field54.setFont(AppLoader.fieldFont);
    _field54.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field54, pc );  

    placeCell( pc, 7, 15, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;
    _field14.setForeground( col7 );
    _field14.setBackground( col8 );
    layout.setConstraints( _field14, pc );  
    pp1.add( _field14 );

    placeCell( pc, 15, 15, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field55.setFont(AppLoader.fieldFont);
    _field55.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field55, pc );  
    pp1.add( _field55 );

    if( AppLoader.buttonsVisible ) {
    placeCell( pc, 11, 15, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop4.addActionListener( this );
    layout.setConstraints( _butDrop4, pc );
    pp1.add( _butDrop4 );

    placeCell( pc, 12, 15, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep4.addActionListener( this );
    layout.setConstraints( _butStep4, pc );  
    pp1.add( _butStep4 );

    placeCell( pc, 13, 15, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep14.addActionListener( this );
    layout.setConstraints( _butStep14, pc );  
    pp1.add( _butStep14 );

    }
    // Row 4 is record offset + 4, on grid row 17; its sample uses col9 and col10.
    placeCell( pc, 0, 17, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field59.setFont(AppLoader.fieldFont);
    _field59.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field59, pc );  
    pp1.add( _field59 );

    placeCell( pc, 1, 17, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field26.setFont(AppLoader.fieldFont);
    _field26.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field26, pc );  
    pp1.add( _field26 );

    if(  isOtherCode( _field59 ) ) {
      placeCell( pc, 3, 17, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo5.setFont(AppLoader.fieldFont);
      _combo5.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo5, pc );  
      pp1.add( _combo5 );
    }

    if( isUserCode( _field59 ) ) {
      placeCell( pc, 4, 17, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;
      _combo15.setFont(AppLoader.fieldFont);
      _combo15.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo15, pc );  
      pp1.add( _combo15 );
    }

    placeCell( pc, 5, 17, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field60.setFont(AppLoader.fieldFont);
    _field60.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field60, pc );  
    pp1.add( _field60 );

    placeCell( pc, 6, 17, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field61.setFont(AppLoader.fieldFont);
    _field61.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field61, pc );  

    placeCell( pc, 7, 17, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;
    _field15.setForeground( col9 );
    _field15.setBackground( col10 );
    layout.setConstraints( _field15, pc );  
    pp1.add( _field15 );

    placeCell( pc, 15, 17, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field62.setFont(AppLoader.fieldFont);
    _field62.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field62, pc );  
    pp1.add( _field62 );

    if( AppLoader.buttonsVisible ) {    
    placeCell( pc, 11, 17, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop5.addActionListener( this );
    layout.setConstraints( _butDrop5, pc );  
    pp1.add( _butDrop5 );

    placeCell( pc, 12, 17, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep5.addActionListener( this );
    layout.setConstraints( _butStep5, pc );  
    pp1.add( _butStep5 );

    placeCell( pc, 13, 17, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep15.addActionListener( this );
    layout.setConstraints( _butStep15, pc );  
    pp1.add( _butStep15 );

    }
    // Row 5 is record offset + 5, on grid row 19; its sample uses col11 and col12.
    placeCell( pc, 0, 19, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field66.setFont(AppLoader.fieldFont);
    _field66.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field66, pc );  
    pp1.add( _field66 );

    placeCell( pc, 1, 19, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field27.setFont(AppLoader.fieldFont);
    _field27.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field27, pc );  
    pp1.add( _field27 );

    if( isOtherCode( _field66 ) ) {
      placeCell( pc, 3, 19, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo6.setFont(AppLoader.fieldFont);
      _combo6.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo6, pc );  
      pp1.add( _combo6 );
    }

    if( isUserCode( _field66 ) ) {
      placeCell( pc, 4, 19, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;
      _combo16.setFont(AppLoader.fieldFont);
      _combo16.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo16, pc );  
      pp1.add( _combo16 );
    }

    placeCell( pc, 5, 19, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field67.setFont(AppLoader.fieldFont);
    _field67.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field67, pc );  
    pp1.add( _field67 );

    placeCell( pc, 6, 19, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field68.setFont(AppLoader.fieldFont);
    _field68.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field68, pc );  

    placeCell( pc, 7, 19, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;
    _field16.setForeground( col11 );
    _field16.setBackground( col12 );
    layout.setConstraints( _field16, pc );  
    pp1.add( _field16 );

    placeCell( pc, 15, 19, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field69.setFont(AppLoader.fieldFont);
    _field69.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field69, pc );  
    pp1.add( _field69 );

    if( AppLoader.buttonsVisible ) {    
    placeCell( pc, 11, 19, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop6.addActionListener( this );
    layout.setConstraints( _butDrop6, pc );  
    pp1.add( _butDrop6 );

    placeCell( pc, 12, 19, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep6.addActionListener( this );
    layout.setConstraints( _butStep6, pc );  
    pp1.add( _butStep6 );

    placeCell( pc, 13, 19, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep16.addActionListener( this );
    layout.setConstraints( _butStep16, pc );  
    pp1.add( _butStep16 );

    }
    // Row 6 is record offset + 6, on grid row 21; its sample uses col13 and col14.
    placeCell( pc, 0, 21, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field73.setFont(AppLoader.fieldFont);
    _field73.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field73, pc );  
    pp1.add( _field73 );

    placeCell( pc, 1, 21, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field28.setFont(AppLoader.fieldFont);
    _field28.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field28, pc );  
    pp1.add( _field28 );

    if( isOtherCode( _field73 ) ) {
      placeCell( pc, 3, 21, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;
      _combo7.setFont(AppLoader.fieldFont);
      _combo7.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo7, pc );
      pp1.add( _combo7 );
    }

    if( isUserCode( _field73 )) {
      placeCell( pc, 4, 21, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;
      _combo17.setFont(AppLoader.fieldFont);
      _combo17.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo17, pc );
      pp1.add( _combo17 );
    }

    placeCell( pc, 5, 21, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field74.setFont(AppLoader.fieldFont);
    _field74.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field74, pc );
    pp1.add( _field74 );

    placeCell( pc, 6, 21, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field75.setFont(AppLoader.fieldFont);
    _field75.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field75, pc );  

    placeCell( pc, 7, 21, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;
    _field17.setForeground( col13 );
    _field17.setBackground( col14 );
    layout.setConstraints( _field17, pc );
    pp1.add( _field17 );

    placeCell( pc, 15, 21, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field76.setFont(AppLoader.fieldFont);
    _field76.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field76, pc );  
    pp1.add( _field76 );

    if( AppLoader.buttonsVisible ) {
    placeCell( pc, 11, 21, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop7.addActionListener( this );
    layout.setConstraints( _butDrop7, pc );  
    pp1.add( _butDrop7 );

    placeCell( pc, 12, 21, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep7.addActionListener( this );
    layout.setConstraints( _butStep7, pc );
    pp1.add( _butStep7 );

    placeCell( pc, 13, 21, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep17.addActionListener( this );
    layout.setConstraints( _butStep17, pc );  
    pp1.add( _butStep17 );

    }

    // Row 7 is record offset + 7, on grid row 23; its sample uses col15 and col16.
    placeCell( pc, 0, 23, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field80.setFont(AppLoader.fieldFont);
    _field80.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field80, pc );  
    pp1.add( _field80 );

    placeCell( pc, 1, 23, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field29.setFont(AppLoader.fieldFont);
    _field29.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field29, pc );  
    pp1.add( _field29 );

    if( isOtherCode( _field80 ) ) {
      placeCell( pc, 3, 23, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo8.setFont(AppLoader.fieldFont);
      _combo8.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo8, pc );  
      pp1.add( _combo8 );
    }

    if( isUserCode( _field80 ) ) {
      placeCell( pc, 4, 23, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo18.setFont(AppLoader.fieldFont);
      _combo18.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo18, pc );  
      pp1.add( _combo18 );
    }

    placeCell( pc, 5, 23, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field81.setFont(AppLoader.fieldFont);
    _field81.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field81, pc );  
    pp1.add( _field81 );

    placeCell( pc, 6, 23, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field82.setFont(AppLoader.fieldFont);
    _field82.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field82, pc );  

    placeCell( pc, 7, 23, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;
    _field18.setForeground( col15 );
    _field18.setBackground( col16 );
    layout.setConstraints( _field18, pc );
    pp1.add( _field18 );

    placeCell( pc, 15, 23, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field83.setFont(AppLoader.fieldFont);
    _field83.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field83, pc );  
    pp1.add( _field83 );

    if( AppLoader.buttonsVisible ) {
    placeCell( pc, 11, 23, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop8.addActionListener( this );
    layout.setConstraints( _butDrop8, pc );
    pp1.add( _butDrop8 );

    placeCell( pc, 12, 23, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep8.addActionListener( this );
    layout.setConstraints( _butStep8, pc );  
    pp1.add( _butStep8 );

    placeCell( pc, 13, 23, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep18.addActionListener( this );
    layout.setConstraints( _butStep18, pc );
    pp1.add( _butStep18 );

    }

    // Row 8 is record offset + 8, on grid row 25; its sample uses col17 and col18.
    placeCell( pc, 0, 25, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field87.setFont(AppLoader.fieldFont);
    _field87.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field87, pc );  
    pp1.add( _field87 );

    placeCell( pc, 1, 25, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field30.setFont(AppLoader.fieldFont);
    _field30.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field30, pc );  
    pp1.add( _field30 );

    if( isOtherCode( _field87 ) ) {
      placeCell( pc, 3, 25, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo9.setFont(AppLoader.fieldFont);
      _combo9.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo9, pc );  
      pp1.add( _combo9 );
    }

    if( isUserCode( _field87 ))
    {
      placeCell( pc, 4, 25, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo19.setFont(AppLoader.fieldFont);
      _combo19.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo19, pc );  
      pp1.add( _combo19 );        
    }

    placeCell( pc, 5, 25, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field88.setFont(AppLoader.fieldFont);
    _field88.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field88, pc ); 
    pp1.add( _field88 );

    placeCell( pc, 6, 25, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field89.setFont(AppLoader.fieldFont);
    _field89.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field89, pc );  

    placeCell( pc, 7, 25, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field19.setForeground( col17 );
    _field19.setBackground( col18 );
    layout.setConstraints( _field19, pc );  
    pp1.add( _field19 );

    placeCell( pc, 15, 25, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field90.setFont(AppLoader.fieldFont);
    _field90.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field90, pc );  
    pp1.add( _field90 );

    if( AppLoader.buttonsVisible ) {
    placeCell( pc, 11, 25, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop9.addActionListener( this );
    layout.setConstraints( _butDrop9, pc );
    pp1.add( _butDrop9 );

    placeCell( pc, 12, 25, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep9.addActionListener( this );
    layout.setConstraints( _butStep9, pc );  
    pp1.add( _butStep9 );

    placeCell( pc, 13, 25, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep19.addActionListener( this );
    layout.setConstraints( _butStep19, pc );
    pp1.add( _butStep19 );

    }
    // Row 9 is record offset + 9, on grid row 27. Its sample's two grid rows end at 28, the last
    // record grid row.
    placeCell( pc, 0, 27, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field94.setFont(AppLoader.fieldFont);
    _field94.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field94, pc );  
    pp1.add( _field94 );

    placeCell( pc, 1, 27, 2, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field31.setFont(AppLoader.fieldFont);
    _field31.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field31, pc );  
    pp1.add( _field31 );

    if( isOtherCode( _field94 ) ) {
      placeCell( pc, 3, 27, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo10.setFont(AppLoader.fieldFont);
      _combo10.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo10, pc );  
      pp1.add( _combo10 );
    }

    if( isUserCode( _field94 ) )
    {
      placeCell( pc, 4, 27, 1, 1, 5, 4 );

      pc.fill = GridBagConstraints.NONE;      
      pc.anchor = GridBagConstraints.NORTHWEST;

      _combo20.setFont(AppLoader.fieldFont);
      _combo20.setBackground(AppLoader.fieldBackground);
      layout.setConstraints( _combo20, pc );  
      pp1.add( _combo20 );
    }

    placeCell( pc, 5, 27, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field95.setFont(AppLoader.fieldFont);
    _field95.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field95, pc );  
    pp1.add( _field95 );

    placeCell( pc, 6, 27, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field96.setFont(AppLoader.fieldFont);
    _field96.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field96, pc );  

    placeCell( pc, 7, 27, 4, 2, 20, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field20.setForeground( col19 );
    _field20.setBackground( col20 );
    layout.setConstraints( _field20, pc );  
    pp1.add( _field20 );

    placeCell( pc, 15, 27, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    _field97.setFont(AppLoader.fieldFont);
    _field97.setBackground(AppLoader.fieldBackground);
    layout.setConstraints( _field97, pc );  
    pp1.add( _field97 );

    if( AppLoader.buttonsVisible ) {
    placeCell( pc, 11, 27, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butDrop10.addActionListener( this );
    layout.setConstraints( _butDrop10, pc );
    pp1.add( _butDrop10 );

    placeCell( pc, 12, 27, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      
    _butStep10.addActionListener( this );
    layout.setConstraints( _butStep10, pc );  
    pp1.add( _butStep10 );

    placeCell( pc, 13, 27, 1, 1, 5, 4 );

    pc.fill = GridBagConstraints.NONE;      

    _butStep20.addActionListener( this );
    layout.setConstraints( _butStep20, pc );  
    pp1.add( _butStep20 );

    }

    // Clears the row padding, so the panels, toolbar and status label below get no extra height.
    pc.ipady = 0;

    // Styling runs only after every row cell exists, because refreshHighlights picks one of those
    // cells from AppLoader.layoutMode and columnIndex.
    refreshHighlights();

    // pp3 is a nested panel with its own GridBagLayout that holds the paging buttons; it goes into
    // pp1 as a single cell. It reuses pc, which is why each of its cells sets position, fill and
    // anchor again.
    JPanel pp3 = new JPanel();
    GridBagLayout layout3 = new GridBagLayout();
    pp3.setLayout(layout3);

    // The paging buttons get this frame as listener even when First and Last are not added to the
    // panel.
    _butPrev.addActionListener( this );
    _butNext.addActionListener( this );
    _butFirst.addActionListener( this );
    _butLast.addActionListener( this );

    placeCell( pc, 1, 0, 1, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE; 
    pc.anchor = GridBagConstraints.NORTHEAST;

    // In the paging panel, _butNext takes column 1 and _butPrev column 2.
    layout3.setConstraints( _butNext, pc );  
    pp3.add( _butNext );

    placeCell( pc, 2, 0, 1, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE; 
    pc.anchor = GridBagConstraints.NORTHEAST;

    layout3.setConstraints( _butPrev, pc );  
    pp3.add( _butPrev );

    // First takes gridx 3 and Last gridx 4 beside it, so that the two captioned buttons do not
    // cover each other.
    if( AppLoader.showPagingButtons ) {
    placeCell( pc, 3, 0, 1, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE; 
    pc.anchor = GridBagConstraints.NORTHEAST;

    layout3.setConstraints( _butFirst, pc );  
    pp3.add( _butFirst );

    placeCell( pc, 4, 0, 1, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE; 
    // Last is anchored SOUTHEAST in its cell, while the other paging buttons use NORTHEAST.
    pc.anchor = GridBagConstraints.SOUTHEAST;

    layout3.setConstraints( _butLast, pc );  
    pp3.add( _butLast );

    }
    
    // Grid row 89 comes after the last record row. GridBagLayout gives empty grid rows no height,
    // so the gap between 28 and 89 takes no space.
    placeCell( pc, 0, 89, AppLoader.fullWidthSpan, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    // Runs after fill is set, so LayoutAnchorHelper.setAnchorForScreen can override fill, anchor or any other
    // field before pp3 is constrained.
    LayoutAnchorHelper.setAnchorForScreen( pc );

    layout.setConstraints( pp3, pc );
    pp1.add( pp3 );


    if( AppLoader.buttonsVisible ) {    
      placeCell( pc, 0, 90, 3, 1, 0, 0 );

      pc.fill = GridBagConstraints.NONE; 

      // A reset click takes actionPerformed's write-back path: it copies all ten rows into the
      // rows arrays and dispatches them.
      _butReset.setToolTipText( AppLoader.resetToolTip );
      _butReset.addActionListener( this );
      layout.setConstraints( _butReset, pc );
      pp1.add( _butReset );
    }

    // pp4 keeps JPanel's default FlowLayout, so Done, a four-space spacer label and New sit side
    // by side in the order added.
    JPanel pp4 = new JPanel();
    pp4.setBackground( AppLoader.panelBackground );

    if( AppLoader.buttonsVisible ) {
      _butDone.setToolTipText( AppLoader.toolTipNew );
      _butDone.addActionListener( this );
      pp4.add( _butDone );

      pp4.add( new JLabel( "    " ) );  

      _butNew.setToolTipText( "Create custom colour" );
      _butNew.addActionListener( this );
      pp4.add( _butNew );
 
      // The span fullWidthSpan - 6 starts at column 5. A result of 0 or -1 would be read by
      // GridBagLayout as RELATIVE or REMAINDER rather than as a width.
      placeCell( pc, 5, 90, AppLoader.fullWidthSpan - 6, 1, 0, 0 );

      pc.fill = GridBagConstraints.NONE; 

      layout.setConstraints( pp4, pc );
      pp1.add( pp4 );
    }

    placeCell( pc, 0, 92, AppLoader.fullWidthSpan, 1, 0, 0 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;
    // ToolBarBuilder fills the toolbar before it is placed on grid row 92.
    JToolBar bar = new JToolBar();
    ToolBarBuilder.populateToolBar( bar );
    layout.setConstraints( bar, pc );
    pp1. add( bar );

    // The status label's weighty of 999 is far above the record rows' 4, so most spare height goes
    // to this last row and the grid stays at the top of the window.
    placeCell( pc, 0, 99, 1, 1, 10, 999 );

    pc.fill = GridBagConstraints.NONE;      
    pc.anchor = GridBagConstraints.NORTHWEST;

    final JLabel statusLabel 
      = new JLabel( " ", SwingConstants.LEFT );
    layout.setConstraints( statusLabel, pc );  
    pp1.add( statusLabel );
    // From here on, combo changes count as edits in itemStateChanged.
    state = 99;
    // Clears the dirty mark left by the setText calls that filled the rows, so a freshly built
    // frame starts clean.
    AppLoader.dirtyState = 0;

    // pp1 is the content pane only briefly. It then becomes the scroll pane's view, and the
    // wrapper set below is what the frame finally shows.
    setContentPane(pp1);


    final JScrollPane scrollPane = new JScrollPane(pp1); 
    scrollPane.setVerticalScrollBarPolicy
    ( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
      scrollPane.setHorizontalScrollBarPolicy
      ( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );

    final JPanel wrapperPanel = new JPanel();
    // GridLayout(1, 1) stretches the scroll pane over the whole content area. Scroll bars appear
    // only when pp1's preferred size is larger than the window.
    wrapperPanel.setLayout(new GridLayout(1, 1, 0, 0));
    wrapperPanel.add( scrollPane );
    setContentPane( wrapperPanel );

    // ResizeListener is given this frame and receives its component events, such as resizes.
    addComponentListener
    ( new ResizeListener( this ));
  }


  /**
   * Applies highlight styling to the field of the active column,
   * chosen by the current layout mode.
   */
  private void refreshHighlights() {                
    // Nothing to do when the extra UI features are not enabled.
    if( AppLoader.showExtras == 0 ) {
      return;                                       
    }

    // updateRemainder runs on every build with extras enabled, before the mode is checked,
    // including modes 0 and 1, which style nothing.
    RemainderCalculator.updateRemainder();   

    // layoutMode picks what gets styled and columnIndex, from 1 to 10, picks the record row, index
    // columnIndex - 1. Mode 2 styles a second combo; modes 3 to 8 style the cellsU to cellsZ
    // fields in order. Any other mode or index styles nothing. For example, mode 5 with
    // columnIndex 3 styles _field48, the cellsW field of row 2 (record offset + 2).
    switch( AppLoader.layoutMode ) {
      case 0:
        break;
      case 1:                                       
        // Layout mode 1: no specific field to highlight.
        break;
      case 2:                                      
        // Combo boxes: apply ComboBoxStyler2 styling.
        switch( AppLoader.columnIndex ) {  
          case 1:                                   
            FieldStyler.applyStyle( _combo11 );
            break;
          case 2:
            FieldStyler.applyStyle( _combo12 );
            break;
          case 3:
            FieldStyler.applyStyle( _combo13 );
            break;
          case 4:
            FieldStyler.applyStyle( _combo14 );
            break;
          case 5:
            FieldStyler.applyStyle( _combo15 );
            break;
          case 6:
            FieldStyler.applyStyle( _combo16 );
            break;
          case 7:
            FieldStyler.applyStyle( _combo17 );
            break;
          case 8:
            FieldStyler.applyStyle( _combo18 );
            break;
          case 9:
            FieldStyler.applyStyle( _combo19 );
            break;
          case 10:
            FieldStyler.applyStyle( _combo20 );
            break;
        }
        break;
      case 3:
        // Mode 3 styles a cellsU field: _field32 for row 0, then every seventh field from _field39
        // on.
        switch( AppLoader.columnIndex ) {
          case 1:
            FieldStyler.applyStyle( _field32 );
            break;
          case 2:
            FieldStyler.applyStyle( _field39 );
            break;
          case 3:
            FieldStyler.applyStyle( _field46 );
            break;
          case 4:
            FieldStyler.applyStyle( _field53 );
            break;
          case 5:
            FieldStyler.applyStyle( _field60 );
            break;
          case 6:
            FieldStyler.applyStyle( _field67 );
            break;
          case 7:
            FieldStyler.applyStyle( _field74 );
            break;
          case 8:
            FieldStyler.applyStyle( _field81 );
            break;
          case 9:
            FieldStyler.applyStyle( _field88 );
            break;
          case 10:
            FieldStyler.applyStyle( _field95 );
            break;
        }
        break;
      case 4:
        // Mode 4 styles a cellsV field: _field33 for row 0, then _field40 and every seventh after
        // it.
        switch( AppLoader.columnIndex ) {
          case 1:
            FieldStyler.applyStyle( _field33 );
            break;
          case 2:
            FieldStyler.applyStyle( _field40 );
            break;
          case 3:
            FieldStyler.applyStyle( _field47 );
            break;
          case 4:
            FieldStyler.applyStyle( _field54 );
            break;
          case 5:
            FieldStyler.applyStyle( _field61 );
            break;
          case 6:
            FieldStyler.applyStyle( _field68 );
            break;
          case 7:
            FieldStyler.applyStyle( _field75 );
            break;
          case 8:
            FieldStyler.applyStyle( _field82 );
            break;
          case 9:
            FieldStyler.applyStyle( _field89 );
            break;
          case 10:
            FieldStyler.applyStyle( _field96 );
            break;
        }
        break;
      case 5:                                     
        // Mode 5 styles a cellsW field, the one placed in grid column 15 of each row.
        switch( AppLoader.columnIndex ) {
          case 1:
            FieldStyler.applyStyle( _field34 );
            break;
          case 2:
            FieldStyler.applyStyle( _field41 );
            break;
          case 3:
            FieldStyler.applyStyle( _field48 );
            break;
          case 4:
            FieldStyler.applyStyle( _field55 );
            break;
          case 5:
            FieldStyler.applyStyle( _field62 );
            break;
          case 6:
            FieldStyler.applyStyle( _field69 );
            break;
          case 7:
            FieldStyler.applyStyle( _field76 );
            break;
          case 8:
            FieldStyler.applyStyle( _field83 );
            break;
          case 9:
            FieldStyler.applyStyle( _field90 );
            break;
          case 10:
            FieldStyler.applyStyle( _field97 );
            break;
        }
        break;
      case 6:                                     
        // Mode 6 styles a cellsX field: _field35 for row 0, then _field42 and every seventh after
        // it.
        switch( AppLoader.columnIndex ) {  
          case 1:
            FieldStyler.applyStyle( _field35 );
            break;
          case 2:
            FieldStyler.applyStyle( _field42 );
            break;
          case 3:
            FieldStyler.applyStyle( _field49 );
            break;
          case 4:
            FieldStyler.applyStyle( _field56 );
            break;
          case 5:
            FieldStyler.applyStyle( _field63 );
            break;
          case 6:
            FieldStyler.applyStyle( _field70 );
            break;
          case 7:
            FieldStyler.applyStyle( _field77 );
            break;
          case 8:
            FieldStyler.applyStyle( _field84 );
            break;
          case 9:
            FieldStyler.applyStyle( _field91 );
            break;
          case 10:
            FieldStyler.applyStyle( _field98 );
            break;
        }
        break;
      case 7:                                     
        // Mode 7 styles a cellsY field: _field36 for row 0, then _field43 and every seventh after
        // it.
        switch( AppLoader.columnIndex ) {  
          case 1:
            FieldStyler.applyStyle( _field36 );
            break;
          case 2:
            FieldStyler.applyStyle( _field43 );
            break;
          case 3:
            FieldStyler.applyStyle( _field50 );
            break;
          case 4:
            FieldStyler.applyStyle( _field57 );
            break;
          case 5:
            FieldStyler.applyStyle( _field64 );
            break;
          case 6:
            FieldStyler.applyStyle( _field71 );
            break;
          case 7:
            FieldStyler.applyStyle( _field78 );
            break;
          case 8:
            FieldStyler.applyStyle( _field85 );
            break;
          case 9:
            FieldStyler.applyStyle( _field92 );
            break;
          case 10:
            FieldStyler.applyStyle( _field99 );
            break;
        }
        break;
      case 8:                                     
        // Mode 8 styles a cellsZ field: _field37 for row 0, then _field44 and every seventh after
        // it, ending at _field100.
        switch( AppLoader.columnIndex ) {  
          case 1:
            FieldStyler.applyStyle( _field37 );
            break;
          case 2:
            FieldStyler.applyStyle( _field44 );
            break;
          case 3:
            FieldStyler.applyStyle( _field51 );
            break;
          case 4:
            FieldStyler.applyStyle( _field58 );
            break;
          case 5:
            FieldStyler.applyStyle( _field65 );
            break;
          case 6:
            FieldStyler.applyStyle( _field72 );
            break;
          case 7:
            FieldStyler.applyStyle( _field79 );
            break;
          case 8:
            FieldStyler.applyStyle( _field86 );
            break;
          case 9:
            FieldStyler.applyStyle( _field93 );
            break;
          case 10:
            FieldStyler.applyStyle( _field100 );
            break;
        }
        break;
    }
  }


  @Override
  public final void insertUpdate( DocumentEvent e )
  {
    // Any insertion into a watched document marks the page dirty. The flag lives in AppLoader, so
    // it is shared by every open frame.
    AppLoader.dirtyState = 1;
  }


  @Override
  public final void removeUpdate( DocumentEvent e )
  {
    // Removals mark the page dirty too, including the removal half of a setText.
    AppLoader.dirtyState = 1;
  }


  @Override
  public final void changedUpdate( DocumentEvent e )
  {
    // Attribute changes set the same flag, so every kind of document event counts as an edit.
    AppLoader.dirtyState = 1;
  }


  @Override
  public final void itemStateChanged( ItemEvent e )
  {
    // Only events after construction count. JComboBox fires a DESELECTED and a SELECTED event for
    // one change, and either sets the flag.
    if( state == 99 )
    {
      AppLoader.dirtyState = 1;
    }
  }


  @Override
  public final void actionPerformed( ActionEvent e )
  {
    // One handler serves every button, and each branch compares the source with a field of this
    // frame. Row indexes use the static offset of the latest frame built.
    final Object sourceButton = e.getSource();

    // clientCode and templateCode are read once and passed unchanged to the dispatchers.
    final String cCode = AppLoader.clientCode;
    final String aCode = AppLoader.templateCode;

    boolean reopenFrame = false;

    String mode = _field1.getText();

    boolean updateComboFields = false;

    // A mode longer than four characters is cut to its first four unless its first character
    // equals AppLoader.longModePrefix. Only one character is compared, so the prefix matches only
    // if it is one character long. For example, with prefix "L", "ABCDEF" becomes "ABCD",
    // "LONGMODE" stays whole and "ABC" is kept as is.
    if( mode.length() > 4 )
    {
      if( !mode.substring(0,1).equals( AppLoader.longModePrefix ) )
      {
        mode = mode.substring(0,4);
      }
    }

    // The mode is stored before any branch runs, so even a help click or a page turn carries the
    // trimmed mode into the next frame's _field1.
    AppLoader.sessionMode = mode;

    // serviceCode stays "000" on every path through this method.
    String serviceCode = "000";	    

    String oldValue;

    // "x" when MainWindow6.colourMode is set (L), else the theme M read. The value is passed on
    // unchanged to the export and dispatch calls.
    oldValue = MainWindow6.colourMode ? "x" : MainWindow6.colourName;

    // errorText is cleared on every click; ErrorCodeFormatter in the end-of-list branch below runs
    // after this reset.
    AppLoader.errorText = " ";

    // When the page is dirty, a paging click first calls ProgressAdvancer and StatusUpdater and
    // clears dirtyState. Only one source matches an event, so this runs at most once. Paging
    // copies no field text into RecordTable; only the reset and drop buttons do that, further
    // down.
    if( sourceButton == _butPrev && AppLoader.dirtyState == 1) {
      ProgressAdvancer.advanceTo( AppLoader.progressTarget );                        
      StatusUpdater.updateStatus();          
      AppLoader.dirtyState = 0;                     
    }
    if( sourceButton == _butNext && AppLoader.dirtyState == 1) {
      ProgressAdvancer.advanceTo( AppLoader.progressTarget );                        
      StatusUpdater.updateStatus();          
      AppLoader.dirtyState = 0;                     
    }
    if( sourceButton == _butFirst && AppLoader.dirtyState == 1 ) {
      ProgressAdvancer.advanceTo( AppLoader.progressTarget );                        
      StatusUpdater.updateStatus();          
      AppLoader.dirtyState = 0;                     
    }
    if( sourceButton == _butLast && AppLoader.dirtyState == 1 ) {
      ProgressAdvancer.advanceTo( AppLoader.progressTarget );                        
      StatusUpdater.updateStatus();          
      AppLoader.dirtyState = 0;                     
    }

    if( sourceButton == _butPrev ) {
      // _butPrev (captioned Next page) moves on only when the window's tenth row exists. At the
      // end of the table it shows the end-of-list notice instead.
      if( !atEnd ) {
        // Passes recordRowCount. The frame built at the end of this method reads
        // AppLoader.pageStart for its offset.
        CursorAdvancer.advanceCursor( AppLoader.recordRowCount );        
      } else
      {
        // Even at the end of the list the paging path carries on, and the page is rebuilt at the
        // end of the method.
        ErrorCodeFormatter.applyErrorCode( AppLoader.endOfListCode );         
        StatusUpdater.updateStatus();
      }
    }

    if( sourceButton == _butNext ) {
      // This branch sets no page index itself; the rebuilt frame reads AppLoader.pageStart as it
      // stands after advanceTimer.
      TickCounter.advanceTimer(); 
    }

    // First goes back to offset 0. The new frame built at the end of this method reads
    // AppLoader.pageStart.
    if( sourceButton == _butFirst ) {
      AppLoader.pageStart = 0;                         
      LicenseGuard.enforceLicense();                        
    }

    if( sourceButton == _butLast ) {
      // The new frame fills only rows below recordRowCount, so a start near the end shows a partly
      // empty page.
      AppLoader.pageStart = LicensedRounder.roundToStep( AppLoader.recordRowCount );
    }

    if( sourceButton == _butPrev || sourceButton == _butNext 
        || sourceButton == _butFirst || sourceButton == _butLast  ) {
      // Every paging click records currentActionIndex as lastActionIndex, whatever page it leads
      // to.
      AppLoader.lastActionIndex = AppLoader.currentActionIndex;            
    }

    // Every other source goes through this block and returns from it: row buttons, reset, done,
    // new and help. Only paging reaches the end of the method, where a new frame is built and
    // FrameHider is called.
    if( sourceButton != _butPrev && sourceButton != _butNext 
        && sourceButton != _butFirst && sourceButton != _butLast  )
    {  
      AppLoader.headerPartB = " ";

      // A drop click reloads row 0 with shifted columns. The first combo comes from cellsW and the
      // second from cellsX; the cellsU and cellsV fields come from cellsY and cellsZ. Because
      // updateComboFields is set, the click skips the step block and falls through to write the
      // whole page back.
      if( sourceButton == _butDrop1 ) {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset] , AppLoader.table069 );
        _combo1.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset] , AppLoader.table069 );
        _combo11.setSelectedItem( pp );
        _field32.setText( RecordTable.cellsY[offset] );
        _field33.setText( RecordTable.cellsZ[offset] );
      }

      // Rows 1 to 9 repeat the same reload at offset + 1 to offset + 9. The new selections fire
      // itemStateChanged and set dirtyState on the first combos, which are registered.
      if( sourceButton == _butDrop2 ) {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset + 1], AppLoader.table069 );
        _combo2.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset + 1], AppLoader.table069 );
        _combo12.setSelectedItem( pp );
        _field39.setText( RecordTable.cellsY[offset + 1] );
        _field40.setText( RecordTable.cellsZ[offset + 1] );
      }

      if( sourceButton == _butDrop3 )
      {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset + 2] , AppLoader.table069 );
        _combo3.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset + 2] , AppLoader.table069 );
        _combo13.setSelectedItem( pp );
        _field46.setText( RecordTable.cellsY[offset + 2] );
        _field47.setText( RecordTable.cellsZ[offset + 2] );
      }

      if( sourceButton == _butDrop4 )
      {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset + 3] , AppLoader.table069 );
        _combo4.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset + 3] , AppLoader.table069 );
        _combo14.setSelectedItem( pp );
        _field53.setText( RecordTable.cellsY[offset + 3] );
        _field54.setText( RecordTable.cellsZ[offset + 3] );
      }

      if( sourceButton == _butDrop5 )
      {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset + 4] , AppLoader.table069 );
        _combo5.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset + 4] , AppLoader.table069 );
        _combo15.setSelectedItem( pp );
        _field60.setText( RecordTable.cellsY[offset + 4] );
        _field61.setText( RecordTable.cellsZ[offset + 4] );
      }


      if( sourceButton == _butDrop6 )
      {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset + 5] , AppLoader.table069 );
        _combo6.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset + 5] , AppLoader.table069 );
        _combo16.setSelectedItem( pp );
        _field67.setText( RecordTable.cellsY[offset + 5] );
        _field68.setText( RecordTable.cellsZ[offset + 5] );
      }


      if( sourceButton == _butDrop7 )
      {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset + 6] , AppLoader.table069 );
        _combo7.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset + 6] , AppLoader.table069 );
        _combo17.setSelectedItem( pp );
        _field74.setText( RecordTable.cellsY[offset + 6] );
        _field75.setText( RecordTable.cellsZ[offset + 6] );
      }


      if( sourceButton == _butDrop8 )
      {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset + 7] , AppLoader.table069 );
        _combo8.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset + 7] , AppLoader.table069 );
        _combo18.setSelectedItem( pp );
        _field81.setText( RecordTable.cellsY[offset + 7] );
        _field82.setText( RecordTable.cellsZ[offset + 7] );
      }


      if( sourceButton == _butDrop9 )
      {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset + 8] , AppLoader.table069 );
        _combo9.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset + 8] , AppLoader.table069 );
        _combo19.setSelectedItem( pp );
        _field88.setText( RecordTable.cellsY[offset + 8] );
        _field89.setText( RecordTable.cellsZ[offset + 8] );
      }


      // Row 9 reads index offset + 9 whether or not that row was filled, so the cellsW to cellsZ
      // arrays need that many entries.
      if( sourceButton == _butDrop10 )
      {
        updateComboFields = true;
        String pp = LabelLookup.describeKey( RecordTable.cellsW[offset + 9] , AppLoader.table069 );
        _combo10.setSelectedItem( pp );
        pp = LabelLookup.describeKey( RecordTable.cellsX[offset + 9] , AppLoader.table069 );
        _combo20.setSelectedItem( pp );
        _field95.setText( RecordTable.cellsY[offset + 9] );
        _field96.setText( RecordTable.cellsZ[offset + 9] );
      }

      // Reached for step, done, new and help clicks, and for export; neither the reset button nor
      // a drop click enters here. These paths copy nothing from the fields back, and all of them
      // end with the return below.
      if( sourceButton != _butReset && updateComboFields != true )
      {
        // Each step button overwrites one cell with AppLoader.clearedValue: _butStep1 to
        // _butStep10 the cellsS entry of rows 0 to 9, and _butStep11 to _butStep20 the cellsT
        // entry. For example, _butStep13 on a page at offset 20 clears cellsT[22].
        if( sourceButton == _butStep1 ) {
          reopenFrame = true;  
          RecordTable.cellsS[offset] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep11  ) {
          reopenFrame = true;  
          RecordTable.cellsT[offset] = AppLoader.clearedValue;
        }


        if( sourceButton == _butStep2 )
        {
          reopenFrame = true;  
          RecordTable.cellsS[offset + 1] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep12  )
        {
          reopenFrame = true;  
          RecordTable.cellsT[offset + 1] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep3 )
        {
          reopenFrame = true;  
          RecordTable.cellsS[offset + 2] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep13 )
        {
          reopenFrame = true;  
          RecordTable.cellsT[offset + 2] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep4 )
        {
          reopenFrame = true;  
          RecordTable.cellsS[offset + 3] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep14 )
        {
          reopenFrame = true;  
          RecordTable.cellsT[offset + 3] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep5 )
        {
          reopenFrame = true;
          RecordTable.cellsS[offset + 4] = AppLoader.clearedValue;
        }
        if( sourceButton == _butStep15 )
        {
          reopenFrame = true;
          RecordTable.cellsT[offset + 4] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep6 )
        {
          reopenFrame = true;
          RecordTable.cellsS[offset + 5] = AppLoader.clearedValue;
        }
        if( sourceButton == _butStep16 )
        {
          reopenFrame = true;

          RecordTable.cellsT[offset + 5] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep7 )
        {
          reopenFrame = true;
          RecordTable.cellsS[offset + 6] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep17 )
        {
          reopenFrame = true;
          RecordTable.cellsT[offset + 6] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep8 )
        {
          reopenFrame = true;
          RecordTable.cellsS[offset + 7] = AppLoader.clearedValue;
        }
        if( sourceButton == _butStep18 )
        {
          reopenFrame = true;  
          RecordTable.cellsT[offset + 7] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep9 )
        {
          reopenFrame = true;
          RecordTable.cellsS[offset + 8] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep19 )
        {
          reopenFrame = true;
          RecordTable.cellsT[offset + 8] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep10 )
        {
          reopenFrame = true;
          RecordTable.cellsS[offset + 9] = AppLoader.clearedValue;
        }

        if( sourceButton == _butStep20 )
        {
          reopenFrame = true;
          RecordTable.cellsT[offset + 9] = AppLoader.clearedValue;
        }


        // The new frame re-reads the table, so the cleared cell shows through its combo's new
        // selection. Unlike the paging path, this path does not call FrameHider.
        if( reopenFrame == true )
        {
          // Open a fresh instance of this frame.
          ColourTableFrame newFrame24 = new ColourTableFrame();                
            FrameBoundsSetter.setFrameBounds( newFrame24 );                
            newFrame24.setIconImage( AppLoader.frameIcon );           
            newFrame24.setVisible( true );                               
            newFrame24.addWindowListener                         
            ( new TableCloseListener() );       
        }

        // Open the custom colour frame.
        if( sourceButton == _butDone )                                    
        {         
          // Done sets customColourRequested before building the custom-colour frame. New builds
          // the same frame class but does not set the flag.
          AppLoader.customColourRequested = true;
          CustomColourFrame newFrame25                
            = new CustomColourFrame();                    
            FrameBoundsSetter.setFrameBounds( newFrame25 );              
            newFrame25.setIconImage( AppLoader.frameIcon );      
            newFrame25.setVisible( true );                          
            newFrame25.addWindowListener                     
            ( new TableCloseListener() );                               
        }

        // Open the new colour creation frame.
        if( sourceButton == _butNew )                                    
        {
          CustomColourFrame newFrame26                
            = new CustomColourFrame();                    
            FrameBoundsSetter.setFrameBounds( newFrame26 );              
            newFrame26.setIconImage( AppLoader.frameIcon );      
            newFrame26.setVisible( true );                          
            newFrame26.addWindowListener                     
            ( new TableCloseListener() );                              
        }

        // Export hands the client code, template code, trimmed mode, service code "000" and
        // oldValue to FormDispatcher. No row data is written back first.
        if( sourceButton == _butExport )
        {
          FormDispatcher.dispatch
          ( cCode, aCode, mode, serviceCode, oldValue );
        }

        // Every click that reached this block ends here. A help click, which has no branch of its
        // own inside, leaves only the mode, errorText and headerPartB updates made above.
        return;
      }

      // Only reset and drop clicks get this far; they copy all ten rows into the rows arrays.
      _textHeader1.getText();
      _textHeader2.getText();

      // The columns map as follows: the code field goes to rowsG and the first combo to rowsH; the
      // second combo goes to rowsI, both combos through KeyParser.parseKey. The six data fields go
      // to rowsJ to rowsO. The String cast throws ClassCastException if a selected item is not a
      // String.
      RecordTable.rowsG[offset] = _field21.getText();

      RecordTable.rowsH[offset] 
        = KeyParser.parseKey
        ( (String)_combo1.getSelectedItem() );

      RecordTable.rowsI[offset] 
        = KeyParser.parseKey
        ( (String)_combo11.getSelectedItem() );

      RecordTable.rowsJ[offset] = _field32.getText();
      RecordTable.rowsK[offset] = _field33.getText();
      RecordTable.rowsL[offset] = _field34.getText();
      RecordTable.rowsM[offset] = _field35.getText();
      RecordTable.rowsN[offset] = _field36.getText();
      RecordTable.rowsO[offset] = _field37.getText();

      // Rows 1 to 9 follow the same mapping at offset + 1 to offset + 9. Every row is written
      // whether or not it was filled, so an unfilled row stores its default texts and its combos'
      // current items.
      RecordTable.rowsG[offset + 1] = _field38.getText();

      RecordTable.rowsH[offset + 1] 
        = KeyParser.parseKey
        ( (String)_combo2.getSelectedItem() );

      RecordTable.rowsI[offset + 1] 
        = KeyParser.parseKey
        ( (String)_combo12.getSelectedItem() );

      RecordTable.rowsJ[offset + 1] = _field39.getText();
      RecordTable.rowsK[offset + 1] = _field40.getText();
      RecordTable.rowsL[offset + 1] = _field41.getText();
      RecordTable.rowsM[offset + 1] = _field42.getText();
      RecordTable.rowsN[offset + 1] = _field43.getText();
      RecordTable.rowsO[offset + 1] = _field44.getText();

      RecordTable.rowsG[offset + 2] = _field45.getText();

      RecordTable.rowsH[offset + 2] 
        = KeyParser.parseKey
        ( (String)_combo3.getSelectedItem() );

      RecordTable.rowsI[offset + 2] 
        = KeyParser.parseKey
        ( (String)_combo13.getSelectedItem() );

      RecordTable.rowsJ[offset + 2] = _field46.getText();
      RecordTable.rowsK[offset + 2] = _field47.getText();
      RecordTable.rowsL[offset + 2] = _field48.getText();
      RecordTable.rowsM[offset + 2] = _field49.getText();
      RecordTable.rowsN[offset + 2] = _field50.getText();
      RecordTable.rowsO[offset + 2] = _field51.getText();

      RecordTable.rowsG[offset + 3] = _field52.getText();

      RecordTable.rowsH[offset + 3] 
        = KeyParser.parseKey
        ( (String)_combo4.getSelectedItem() );

      RecordTable.rowsI[offset + 3] 
        = KeyParser.parseKey
        ( (String)_combo14.getSelectedItem() );

      RecordTable.rowsJ[offset + 3] = _field53.getText();
      RecordTable.rowsK[offset + 3] = _field54.getText();
      RecordTable.rowsL[offset + 3] = _field55.getText();
      RecordTable.rowsM[offset + 3] = _field56.getText();
      RecordTable.rowsN[offset + 3] = _field57.getText();
      RecordTable.rowsO[offset + 3] = _field58.getText();

      RecordTable.rowsG[offset + 4] = _field59.getText();

      RecordTable.rowsH[offset + 4] 
        = KeyParser.parseKey
        ( (String)_combo5.getSelectedItem() );

      RecordTable.rowsI[offset + 4] 
        = KeyParser.parseKey
        ( (String)_combo15.getSelectedItem() );

      RecordTable.rowsJ[offset + 4] = _field60.getText();
      RecordTable.rowsK[offset + 4] = _field61.getText();
      RecordTable.rowsL[offset + 4] = _field62.getText();
      RecordTable.rowsM[offset + 4] = _field63.getText();
      RecordTable.rowsN[offset + 4] = _field64.getText();
      RecordTable.rowsO[offset + 4] = _field65.getText();

      RecordTable.rowsG[offset + 5] = _field66.getText();

      RecordTable.rowsH[offset + 5] 
        = KeyParser.parseKey
        ( (String)_combo6.getSelectedItem() );

      RecordTable.rowsI[offset + 5] 
        = KeyParser.parseKey
        ( (String)_combo16.getSelectedItem() );

      RecordTable.rowsJ[offset + 5] = _field67.getText();
      RecordTable.rowsK[offset + 5] = _field68.getText();
      RecordTable.rowsL[offset + 5] = _field69.getText();
      RecordTable.rowsM[offset + 5] = _field70.getText();
      RecordTable.rowsN[offset + 5] = _field71.getText();
      RecordTable.rowsO[offset + 5] = _field72.getText();

      RecordTable.rowsG[offset + 6] = _field73.getText();

      RecordTable.rowsH[offset + 6] 
        = KeyParser.parseKey
        ( (String)_combo7.getSelectedItem() );

      RecordTable.rowsI[offset + 6] 
        = KeyParser.parseKey
        ( (String)_combo17.getSelectedItem() );

      RecordTable.rowsJ[offset + 6] = _field74.getText();
      RecordTable.rowsK[offset + 6] = _field75.getText();
      RecordTable.rowsL[offset + 6] = _field76.getText();
      RecordTable.rowsM[offset + 6] = _field77.getText();
      RecordTable.rowsN[offset + 6] = _field78.getText();
      RecordTable.rowsO[offset + 6] = _field79.getText();

      RecordTable.rowsG[offset + 7] = _field80.getText();

      RecordTable.rowsH[offset + 7] 
        = KeyParser.parseKey
        ( (String)_combo8.getSelectedItem() );

      RecordTable.rowsI[offset + 7] 
        = KeyParser.parseKey
        ( (String)_combo18.getSelectedItem() );

      RecordTable.rowsJ[offset + 7] = _field81.getText();
      RecordTable.rowsK[offset + 7] = _field82.getText();
      RecordTable.rowsL[offset + 7] = _field83.getText();
      RecordTable.rowsM[offset + 7] = _field84.getText();
      RecordTable.rowsN[offset + 7] = _field85.getText();
      RecordTable.rowsO[offset + 7] = _field86.getText();

      RecordTable.rowsG[offset + 8] = _field87.getText();

      RecordTable.rowsH[offset + 8] 
        = KeyParser.parseKey
        ( (String)_combo9.getSelectedItem() );

      RecordTable.rowsI[offset + 8] 
        = KeyParser.parseKey
        ( (String)_combo19.getSelectedItem() );

      RecordTable.rowsJ[offset + 8] = _field88.getText();
      RecordTable.rowsK[offset + 8] = _field89.getText();
      RecordTable.rowsL[offset + 8] = _field90.getText();
      RecordTable.rowsM[offset + 8] = _field91.getText();
      RecordTable.rowsN[offset + 8] = _field92.getText();
      RecordTable.rowsO[offset + 8] = _field93.getText();

      // Row 9 writes index offset + 9, so each rows array needs at least offset + 10 entries;
      // otherwise ArrayIndexOutOfBoundsException stops the write-back before the dispatch.
      RecordTable.rowsG[offset + 9] = _field94.getText();

      RecordTable.rowsH[offset + 9] 
        = KeyParser.parseKey
        ( (String)_combo10.getSelectedItem() );

      RecordTable.rowsI[offset + 9] 
        = KeyParser.parseKey
        ( (String)_combo20.getSelectedItem() );

      RecordTable.rowsJ[offset + 9] = _field95.getText();
      RecordTable.rowsK[offset + 9] = _field96.getText();
      RecordTable.rowsL[offset + 9] = _field97.getText();
      RecordTable.rowsM[offset + 9] = _field98.getText();
      RecordTable.rowsN[offset + 9] = _field99.getText();
      RecordTable.rowsO[offset + 9] = _field100.getText();

      // After the write-back, the page is dispatched with "ALL" and "colo" where the export path
      // passes the template code and mode. Neither the frame nor dirtyState is reset here.
      CommandDispatcher.dispatch
      ( cCode, "ALL", "colo", serviceCode,
          oldValue );

      return;
    }

    // Navigation: open a fresh instance of this frame.
    ColourTableFrame newFrame = new ColourTableFrame();                     
      // The same sequence as the other rebuilds: set the bounds, set the icon, show the frame,
      // then attach a TableCloseListener.
      FrameBoundsSetter.setFrameBounds( newFrame );                
      newFrame.setIconImage( AppLoader.frameIcon );           
      newFrame.setVisible( true );                               
      newFrame.addWindowListener                         
      ( new TableCloseListener() ); 
      // Called only on the paging path, after the new frame is already visible.
      FrameHider.hideAndDisposeFrames();
  }


  /**
   * Returns false for any of sixteen fixed codes and true for any other text, including an
   * unfilled row's default. The match is exact, so " 001" or "1" counts as a user code. The
   * constructor uses it to decide whether to place a row's second combo.
   */
  private static boolean isUserCode( JTextField fld )
  {
    String ppp = fld.getText();

    if( ppp.equals( "001" ) || ppp.equals( "002" ) || ppp.equals( "003" ) || ppp.equals( "004" ) 
        || ppp.equals( "992" ) || ppp.equals( "017" ) || ppp.equals( "019" ) || ppp.equals( "007" ) 
        || ppp.equals( "010" ) || ppp.equals( "011" ) || ppp.equals( "013" ) || ppp.equals( "015" ) 
        || ppp.equals( "026" ) || ppp.equals( "028" ) || ppp.equals( "039" ) || ppp.equals( "040" ) 
        )
    {
      return false;
    }

    return true;
  }


  /**
   * Returns false only for "993", "994" and "092", by exact match, and true otherwise; it decides
   * whether a row's first combo is placed. The two lists differ, so a code such as "992" hides the
   * second combo but keeps the first.
   */
  private static boolean isOtherCode( JTextField fld )
  {
    String ppp = fld.getText();

    if( ppp.equals( "993" ) || ppp.equals( "994" ) || ppp.equals( "092" ) )
    {
      return false;
    }

    return true;
  }


}
