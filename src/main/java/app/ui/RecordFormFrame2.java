/*
 * Builds a scrolling Swing form that edits a record of 67 positions, numbered 0 to 66, whose
 * values come from ActivityReporter's static initial texts and go back to its recordValue fields.
 * The constructor creates every component and lays it out on one GridBagLayout panel, putting each
 * shown position k on grid row k + 7. It leaves out any position flagged X and finally wraps the
 * panel in a scroll pane. The document and item listeners raise the shared AppSettings.changeFlag
 * on edits, and the static itemChangeGate keeps combo selections made during the build from
 * counting. actionPerformed reads the session code and prefix on every click, then routes export,
 * submit and cancel to CommandDispatcher, TransactionRouter and FormDispatcher; changeFlag decides
 * whether submit advances progress first.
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

public final class RecordFormFrame2 extends JFrame implements ActionListener, ItemListener, DocumentListener {
  // Primary content components
  private JTextField valueField1;
  /**
   * valueFieldN for N from 2 to 43 holds form position N, so its text comes from initialTextN and
   * goes out as recordValue(N + 1); valueField1 holds position 0 because position 1 is
   * firstComboBox.
   */
  private JTextField valueField2;
  private JTextField valueField3;
  private JTextField valueField4;
  private JTextField valueField5;
  private JTextField valueField6;
  private JTextField valueField7;
  private JTextField valueField8;
  private JTextField valueField9;
  private JTextField valueField10;
  private JTextField valueField11;
  private JTextField valueField12;
  private JTextField valueField13;
  private JTextField valueField14;
  private JTextField valueField15;
  private JTextField valueField16;
  private JTextField valueField17;
  private JTextField valueField18;
  private JTextField valueField19;
  private JTextField valueField20;
  private JTextField valueField21;
  private JTextField valueField22;
  private JTextField valueField23;
  private JTextField valueField24;
  private JTextField valueField25;
  private JTextField valueField26;
  private JTextField valueField27;
  private JTextField valueField28;
  private JTextField valueField29;
  private JTextField valueField30;
  private JTextField valueField31;
  private JTextField valueField32;
  private JTextField valueField33;
  private JTextField valueField34;
  private JTextField valueField35;
  private JTextField valueField36;
  private JTextField valueField37;
  private JTextField valueField38;
  private JTextField valueField39;
  private JTextField valueField40;
  private JTextField valueField41;
  private JTextField valueField42;
  private JTextField valueField43;
  /**
   * From valueField44 on, the numbering lags three behind the position because positions 44 to 46
   * are option combo boxes: valueField44 is position 47, reads initialText47 and fieldWidths[47],
   * and exports as recordValue48.
   */
  private JTextField valueField44;
  private JTextField valueField45;
  private JTextField valueField46;
  private JTextField valueField47;
  private JTextField valueField48;
  private JTextField valueField49;
  private JTextField valueField50;
  private JTextField valueField51;
  private JTextField valueField52;
  private JTextField valueField53;
  private JTextField valueField54;
  private JTextField valueField55;
  private JTextField valueField56;
  private JTextField valueField57;
  private JTextField valueField58;
  private JTextField valueField59;
  private JTextField valueField60;
  private JTextField valueField61;
  /**
   * valueField62 skips position 65, which belongs to lastComboBox, and holds position 66; it reads
   * initialText66 and exports as recordValue67.
   */
  private JTextField valueField62;

  /**
   * Submit and cancel sit in the header panel; actionPerformed tells them apart from export and
   * help only by comparing the event source with these references.
   */
  private JButton submitButton;
  private JButton cancelButton;
  /**
   * The export button is added to the action row only when editing is allowed and export is
   * neither locked nor hidden, so in every other case the export branch of actionPerformed cannot
   * be reached from this frame.
   */
  private JButton exportButton;
  /**
   * The help button is placed on the form only in focus mode, and a click on it reaches both this
   * frame and an ErrorDialogListenerH.
   */
  private JButton helpButton;
  /**
   * The prefix field's text is read on every button click, stored as AppSettings.lastEntry and
   * passed to each dispatcher as the entry value.
   */
  private JTextField prefixField;
  /**
   * The short code field starts from AppLoader.sessionMode; actionPerformed reads it back, may cut
   * it to four characters, validates it and writes it into sessionMode again.
   */
  private JTextField shortCodeField;
  /**
   * firstComboBox is position 1, listed from StringTable19.table; its selection is set from
   * initialText1 and exported through KeyParser.parseKey as recordValue2.
   */
  private JComboBox firstComboBox;
  /**
   * lastComboBox is position 65, listed from StringTable61.table and left on its list's first item
   * at construction; its parsed selection is exported in lower case as recordValue66.
   */
  private JComboBox lastComboBox;
  /**
   * The three option combo boxes are positions 44, 45 and 46, all built from StringTable20.table,
   * so they offer the same choices.
   */
  private JComboBox optionCombo1Box;
  private JComboBox optionCombo2Box;
  private JComboBox optionCombo3Box;
  /**
   * captionLabelN shows labelTexts[N - 1] and captions position N - 1, so caption numbers always
   * run one ahead of positions; for example captionLabel45 is placed beside optionCombo1Box at
   * position 44.
   */
  private JLabel captionLabel1;
  private JLabel captionLabel2;
  private JLabel captionLabel3;
  private JLabel captionLabel4;
  private JLabel captionLabel5;
  private JLabel captionLabel6;
  private JLabel captionLabel7;
  private JLabel captionLabel8;
  private JLabel captionLabel9;
  private JLabel captionLabel10;
  private JLabel captionLabel11;
  private JLabel captionLabel12;
  private JLabel captionLabel13;
  private JLabel captionLabel14;
  private JLabel captionLabel15;
  private JLabel captionLabel16;
  private JLabel captionLabel17;
  private JLabel captionLabel18;
  private JLabel captionLabel19;
  private JLabel captionLabel20;
  private JLabel captionLabel21;
  private JLabel captionLabel22;
  private JLabel captionLabel23;
  private JLabel captionLabel24;
  private JLabel captionLabel25;
  private JLabel captionLabel26;
  private JLabel captionLabel27;
  private JLabel captionLabel28;
  private JLabel captionLabel29;
  private JLabel captionLabel30;
  private JLabel captionLabel31;
  private JLabel captionLabel32;
  private JLabel captionLabel33;
  private JLabel captionLabel34;
  private JLabel captionLabel35;
  private JLabel captionLabel36;
  private JLabel captionLabel37;
  private JLabel captionLabel38;
  private JLabel captionLabel39;
  private JLabel captionLabel40;
  private JLabel captionLabel41;
  private JLabel captionLabel42;
  private JLabel captionLabel43;
  private JLabel captionLabel44;
  private JLabel captionLabel45;
  private JLabel captionLabel46;
  private JLabel captionLabel47;
  private JLabel captionLabel48;
  private JLabel captionLabel49;
  private JLabel captionLabel50;
  private JLabel captionLabel51;
  private JLabel captionLabel52;
  private JLabel captionLabel53;
  private JLabel captionLabel54;
  private JLabel captionLabel55;
  private JLabel captionLabel56;
  private JLabel captionLabel57;
  private JLabel captionLabel58;
  private JLabel captionLabel59;
  private JLabel captionLabel60;
  private JLabel captionLabel61;
  private JLabel captionLabel62;
  private JLabel captionLabel63;
  private JLabel captionLabel64;
  private JLabel captionLabel65;

  // Item changes only count as edits once the frame is fully built (value 99)
  private static int itemChangeGate = 0;

  /**
   * Running row counter of the constructor: it is set to 8, the row of position 1, and then
   * advanced once per position before that position is placed.
   */
  private int gridRow = 0;
  /**
   * rowFieldN fields receive grid rows while the constructor places the positions; they are
   * written and read only inside the constructor.
   */
  private int rowField2;
  private int rowField3;
  private int rowField4;
  private int rowField5;
  private int rowField6;
  private int rowField7;
  private int rowField8;
  private int rowField9;
  private int rowField10;
  private int rowField11;
  private int rowField12;
  private int rowField13;
  private int rowField14;
  private int rowField15;
  private int rowField16;
  private int rowField17;
  private int rowField18;
  private int rowField19;
  private int rowField20;
  private int rowField21;
  private int rowField22;
  private int rowField23;
  private int rowField24;
  private int rowField25;
  private int rowField26;
  private int rowField27;
  private int rowField28;
  private int rowField29;
  private int rowField30;
  private int rowField31;
  private int rowField32;
  private int rowField33;
  private int rowField34;
  private int rowField35;
  private int rowField36;
  private int rowField37;
  private int rowField38;
  private int rowField39;
  private int rowField40;
  private int rowField41;
  private int rowField42;
  private int rowField43;
  private int rowField44;
  private int rowField45;
  private int rowField46;
  private int rowField47;
  private int rowField48;
  private int rowField49;
  private int rowField50;
  private int rowField51;
  private int rowField52;
  private int rowField53;
  private int rowField54;
  private int rowField55;
  private int rowField56;
  private int rowField57;
  private int rowField58;

  public RecordFormFrame2() {
    // The frame title is ActivityReporter.frameTitle, which is also the first part of the header
    // text assembled further down.
    super(ActivityReporter.frameTitle);
    // Local UI definitions
    JLabel statusIconLabel = null;
    // Constructor-local UI elements
    String schemeStatus = null;
    String combinedHeader = null;
    // Component instantiations
    submitButton = new JButton(AppSettings.sendButtonCaption);
    // All button captions come from AppSettings; since actionPerformed identifies buttons by
    // reference and not by caption, the texts can change without touching the handler.
    cancelButton = new JButton(AppSettings.cancelButtonText);
    exportButton = new JButton(AppSettings.exportButtonText);
    helpButton = new JButton(AppSettings.helpButtonText);
    // The prefix field starts from AppSettings.blankText with a preferred width of 4 columns; the
    // column count sizes the field but does not limit how much text it accepts.
    prefixField = new JTextField(AppSettings.blankText, 4);
    // The short code field's width comes from AppSettings.sessionModeFieldColumns and its starting
    // text is the current session mode.
    shortCodeField = new JTextField(AppLoader.sessionMode, AppSettings.sessionModeFieldColumns);
    // Items are later cast to String in actionPerformed, so every table used to fill these combo
    // boxes must hold strings or the export click throws ClassCastException.
    firstComboBox = new JComboBox(StringTable19.table);
    lastComboBox = new JComboBox(StringTable61.table);
    optionCombo1Box = new JComboBox(StringTable20.table);
    optionCombo2Box = new JComboBox(StringTable20.table);
    optionCombo3Box = new JComboBox(StringTable20.table);
    // labelTexts is read at indexes 0 to 66, so it must hold at least 67 entries; captions for
    // positions 0 to 64 are placed on the panel below.
    captionLabel1 = new JLabel(ActivityReporter.labelTexts[0], SwingConstants.LEFT);
    captionLabel2 = new JLabel(ActivityReporter.labelTexts[1], SwingConstants.LEFT);
    captionLabel3 = new JLabel(ActivityReporter.labelTexts[2], SwingConstants.LEFT);
    captionLabel4 = new JLabel(ActivityReporter.labelTexts[3], SwingConstants.LEFT);
    captionLabel5 = new JLabel(ActivityReporter.labelTexts[4], SwingConstants.LEFT);
    captionLabel6 = new JLabel(ActivityReporter.labelTexts[5], SwingConstants.LEFT);
    captionLabel7 = new JLabel(ActivityReporter.labelTexts[6], SwingConstants.LEFT);
    captionLabel8 = new JLabel(ActivityReporter.labelTexts[7], SwingConstants.LEFT);
    captionLabel9 = new JLabel(ActivityReporter.labelTexts[8], SwingConstants.LEFT);
    captionLabel10 = new JLabel(ActivityReporter.labelTexts[9], SwingConstants.LEFT);
    captionLabel11 = new JLabel(ActivityReporter.labelTexts[10], SwingConstants.LEFT);
    captionLabel12 = new JLabel(ActivityReporter.labelTexts[11], SwingConstants.LEFT);
    captionLabel13 = new JLabel(ActivityReporter.labelTexts[12], SwingConstants.LEFT);
    captionLabel14 = new JLabel(ActivityReporter.labelTexts[13], SwingConstants.LEFT);
    captionLabel15 = new JLabel(ActivityReporter.labelTexts[14], SwingConstants.LEFT);
    captionLabel16 = new JLabel(ActivityReporter.labelTexts[15], SwingConstants.LEFT);
    captionLabel17 = new JLabel(ActivityReporter.labelTexts[16], SwingConstants.LEFT);
    captionLabel18 = new JLabel(ActivityReporter.labelTexts[17], SwingConstants.LEFT);
    captionLabel19 = new JLabel(ActivityReporter.labelTexts[18], SwingConstants.LEFT);
    captionLabel20 = new JLabel(ActivityReporter.labelTexts[19], SwingConstants.LEFT);
    captionLabel21 = new JLabel(ActivityReporter.labelTexts[20], SwingConstants.LEFT);
    captionLabel22 = new JLabel(ActivityReporter.labelTexts[21], SwingConstants.LEFT);
    captionLabel23 = new JLabel(ActivityReporter.labelTexts[22], SwingConstants.LEFT);
    captionLabel24 = new JLabel(ActivityReporter.labelTexts[23], SwingConstants.LEFT);
    captionLabel25 = new JLabel(ActivityReporter.labelTexts[24], SwingConstants.LEFT);
    captionLabel26 = new JLabel(ActivityReporter.labelTexts[25], SwingConstants.LEFT);
    captionLabel27 = new JLabel(ActivityReporter.labelTexts[26], SwingConstants.LEFT);
    captionLabel28 = new JLabel(ActivityReporter.labelTexts[27], SwingConstants.LEFT);
    captionLabel29 = new JLabel(ActivityReporter.labelTexts[28], SwingConstants.LEFT);
    captionLabel30 = new JLabel(ActivityReporter.labelTexts[29], SwingConstants.LEFT);
    captionLabel31 = new JLabel(ActivityReporter.labelTexts[30], SwingConstants.LEFT);
    captionLabel32 = new JLabel(ActivityReporter.labelTexts[31], SwingConstants.LEFT);
    captionLabel33 = new JLabel(ActivityReporter.labelTexts[32], SwingConstants.LEFT);
    captionLabel34 = new JLabel(ActivityReporter.labelTexts[33], SwingConstants.LEFT);
    captionLabel35 = new JLabel(ActivityReporter.labelTexts[34], SwingConstants.LEFT);
    captionLabel36 = new JLabel(ActivityReporter.labelTexts[35], SwingConstants.LEFT);
    captionLabel37 = new JLabel(ActivityReporter.labelTexts[36], SwingConstants.LEFT);
    captionLabel38 = new JLabel(ActivityReporter.labelTexts[37], SwingConstants.LEFT);
    captionLabel39 = new JLabel(ActivityReporter.labelTexts[38], SwingConstants.LEFT);
    captionLabel40 = new JLabel(ActivityReporter.labelTexts[39], SwingConstants.LEFT);
    captionLabel41 = new JLabel(ActivityReporter.labelTexts[40], SwingConstants.LEFT);
    captionLabel42 = new JLabel(ActivityReporter.labelTexts[41], SwingConstants.LEFT);
    captionLabel43 = new JLabel(ActivityReporter.labelTexts[42], SwingConstants.LEFT);
    captionLabel44 = new JLabel(ActivityReporter.labelTexts[43], SwingConstants.LEFT);
    captionLabel45 = new JLabel(ActivityReporter.labelTexts[44], SwingConstants.LEFT);
    captionLabel46 = new JLabel(ActivityReporter.labelTexts[45], SwingConstants.LEFT);
    captionLabel47 = new JLabel(ActivityReporter.labelTexts[46], SwingConstants.LEFT);
    captionLabel48 = new JLabel(ActivityReporter.labelTexts[47], SwingConstants.LEFT);
    captionLabel49 = new JLabel(ActivityReporter.labelTexts[48], SwingConstants.LEFT);
    captionLabel50 = new JLabel(ActivityReporter.labelTexts[49], SwingConstants.LEFT);
    captionLabel51 = new JLabel(ActivityReporter.labelTexts[50], SwingConstants.LEFT);
    captionLabel52 = new JLabel(ActivityReporter.labelTexts[51], SwingConstants.LEFT);
    captionLabel53 = new JLabel(ActivityReporter.labelTexts[52], SwingConstants.LEFT);
    captionLabel54 = new JLabel(ActivityReporter.labelTexts[53], SwingConstants.LEFT);
    captionLabel55 = new JLabel(ActivityReporter.labelTexts[54], SwingConstants.LEFT);
    captionLabel56 = new JLabel(ActivityReporter.labelTexts[55], SwingConstants.LEFT);
    captionLabel57 = new JLabel(ActivityReporter.labelTexts[56], SwingConstants.LEFT);
    captionLabel58 = new JLabel(ActivityReporter.labelTexts[57], SwingConstants.LEFT);
    captionLabel59 = new JLabel(ActivityReporter.labelTexts[58], SwingConstants.LEFT);
    captionLabel60 = new JLabel(ActivityReporter.labelTexts[59], SwingConstants.LEFT);
    captionLabel61 = new JLabel(ActivityReporter.labelTexts[60], SwingConstants.LEFT);
    captionLabel62 = new JLabel(ActivityReporter.labelTexts[61], SwingConstants.LEFT);
    captionLabel63 = new JLabel(ActivityReporter.labelTexts[62], SwingConstants.LEFT);
    captionLabel64 = new JLabel(ActivityReporter.labelTexts[63], SwingConstants.LEFT);
    captionLabel65 = new JLabel(ActivityReporter.labelTexts[64], SwingConstants.LEFT);
    JLabel helpTextLabel1 = new JLabel(ActivityReporter.labelTexts[65], SwingConstants.LEFT);
    JLabel helpTextLabel2 = new JLabel(ActivityReporter.labelTexts[66], SwingConstants.LEFT);
    // valueField1 is position 0 and reads index 0 of both initial text and width data; its width
    // in columns only sets the preferred size.
    valueField1 = new JTextField(ActivityReporter.initialText0, ActivityReporter.fieldWidths[0]);
    // For valueField2 to valueField43 the field number, position and array index agree, for
    // example valueField17 reads initialText17 and fieldWidths[17].
    valueField2 = new JTextField(ActivityReporter.initialText2, ActivityReporter.fieldWidths[2]);
    valueField3 = new JTextField(ActivityReporter.initialText3, ActivityReporter.fieldWidths[3]);
    valueField4 = new JTextField(ActivityReporter.initialText4, ActivityReporter.fieldWidths[4]);
    valueField5 = new JTextField(ActivityReporter.initialText5, ActivityReporter.fieldWidths[5]);
    valueField6 = new JTextField(ActivityReporter.initialText6, ActivityReporter.fieldWidths[6]);
    valueField7 = new JTextField(ActivityReporter.initialText7, ActivityReporter.fieldWidths[7]);
    valueField8 = new JTextField(ActivityReporter.initialText8, ActivityReporter.fieldWidths[8]);
    valueField9 = new JTextField(ActivityReporter.initialText9, ActivityReporter.fieldWidths[9]);
    valueField10 = new JTextField(ActivityReporter.initialText10, ActivityReporter.fieldWidths[10]);
    valueField11 = new JTextField(ActivityReporter.initialText11, ActivityReporter.fieldWidths[11]);
    valueField12 = new JTextField(ActivityReporter.initialText12, ActivityReporter.fieldWidths[12]);
    valueField13 = new JTextField(ActivityReporter.initialText13, ActivityReporter.fieldWidths[13]);
    valueField14 = new JTextField(ActivityReporter.initialText14, ActivityReporter.fieldWidths[14]);
    valueField15 = new JTextField(ActivityReporter.initialText15, ActivityReporter.fieldWidths[15]);
    valueField16 = new JTextField(ActivityReporter.initialText16, ActivityReporter.fieldWidths[16]);
    valueField17 = new JTextField(ActivityReporter.initialText17, ActivityReporter.fieldWidths[17]);
    valueField18 = new JTextField(ActivityReporter.initialText18, ActivityReporter.fieldWidths[18]);
    valueField19 = new JTextField(ActivityReporter.initialText19, ActivityReporter.fieldWidths[19]);
    valueField20 = new JTextField(ActivityReporter.initialText20, ActivityReporter.fieldWidths[20]);
    valueField21 = new JTextField(ActivityReporter.initialText21, ActivityReporter.fieldWidths[21]);
    valueField22 = new JTextField(ActivityReporter.initialText22, ActivityReporter.fieldWidths[22]);
    valueField23 = new JTextField(ActivityReporter.initialText23, ActivityReporter.fieldWidths[23]);
    valueField24 = new JTextField(ActivityReporter.initialText24, ActivityReporter.fieldWidths[24]);
    valueField25 = new JTextField(ActivityReporter.initialText25, ActivityReporter.fieldWidths[25]);
    valueField26 = new JTextField(ActivityReporter.initialText26, ActivityReporter.fieldWidths[26]);
    valueField27 = new JTextField(ActivityReporter.initialText27, ActivityReporter.fieldWidths[27]);
    valueField28 = new JTextField(ActivityReporter.initialText28, ActivityReporter.fieldWidths[28]);
    valueField29 = new JTextField(ActivityReporter.initialText29, ActivityReporter.fieldWidths[29]);
    valueField30 = new JTextField(ActivityReporter.initialText30, ActivityReporter.fieldWidths[30]);
    valueField31 = new JTextField(ActivityReporter.initialText31, ActivityReporter.fieldWidths[31]);
    valueField32 = new JTextField(ActivityReporter.initialText32, ActivityReporter.fieldWidths[32]);
    valueField33 = new JTextField(ActivityReporter.initialText33, ActivityReporter.fieldWidths[33]);
    valueField34 = new JTextField(ActivityReporter.initialText34, ActivityReporter.fieldWidths[34]);
    valueField35 = new JTextField(ActivityReporter.initialText35, ActivityReporter.fieldWidths[35]);
    valueField36 = new JTextField(ActivityReporter.initialText36, ActivityReporter.fieldWidths[36]);
    valueField37 = new JTextField(ActivityReporter.initialText37, ActivityReporter.fieldWidths[37]);
    valueField38 = new JTextField(ActivityReporter.initialText38, ActivityReporter.fieldWidths[38]);
    valueField39 = new JTextField(ActivityReporter.initialText39, ActivityReporter.fieldWidths[39]);
    valueField40 = new JTextField(ActivityReporter.initialText40, ActivityReporter.fieldWidths[40]);
    valueField41 = new JTextField(ActivityReporter.initialText41, ActivityReporter.fieldWidths[41]);
    valueField42 = new JTextField(ActivityReporter.initialText42, ActivityReporter.fieldWidths[42]);
    valueField43 = new JTextField(ActivityReporter.initialText43, ActivityReporter.fieldWidths[43]);
    // The offset starts here: valueField44 takes index 47, and each following field N takes index
    // N + 3, up to valueField61 at index 64.
    valueField44 = new JTextField(ActivityReporter.initialText47, ActivityReporter.fieldWidths[47]);
    valueField45 = new JTextField(ActivityReporter.initialText48, ActivityReporter.fieldWidths[48]);
    valueField46 = new JTextField(ActivityReporter.initialText49, ActivityReporter.fieldWidths[49]);
    valueField47 = new JTextField(ActivityReporter.initialText50, ActivityReporter.fieldWidths[50]);
    valueField48 = new JTextField(ActivityReporter.initialText51, ActivityReporter.fieldWidths[51]);
    valueField49 = new JTextField(ActivityReporter.initialText52, ActivityReporter.fieldWidths[52]);
    valueField50 = new JTextField(ActivityReporter.initialText53, ActivityReporter.fieldWidths[53]);
    valueField51 = new JTextField(ActivityReporter.initialText54, ActivityReporter.fieldWidths[54]);
    valueField52 = new JTextField(ActivityReporter.initialText55, ActivityReporter.fieldWidths[55]);
    valueField53 = new JTextField(ActivityReporter.initialText56, ActivityReporter.fieldWidths[56]);
    valueField54 = new JTextField(ActivityReporter.initialText57, ActivityReporter.fieldWidths[57]);
    valueField55 = new JTextField(ActivityReporter.initialText58, ActivityReporter.fieldWidths[58]);
    valueField56 = new JTextField(ActivityReporter.initialText59, ActivityReporter.fieldWidths[59]);
    valueField57 = new JTextField(ActivityReporter.initialText60, ActivityReporter.fieldWidths[60]);
    valueField58 = new JTextField(ActivityReporter.initialText61, ActivityReporter.fieldWidths[61]);
    valueField59 = new JTextField(ActivityReporter.initialText62, ActivityReporter.fieldWidths[62]);
    valueField60 = new JTextField(ActivityReporter.initialText63, ActivityReporter.fieldWidths[63]);
    valueField61 = new JTextField(ActivityReporter.initialText64, ActivityReporter.fieldWidths[64]);
    // Index 65 is skipped here because that position is lastComboBox, so the last text field reads
    // index 66.
    valueField62 = new JTextField(ActivityReporter.initialText66, ActivityReporter.fieldWidths[66]);

    // Property and listener assignments
    JLabel recordValue1Label;

    recordValue1Label = new JLabel(ActivityReporter.recordValue1, SwingConstants.LEFT);
    // Listeners are attached only after every field received its initial text, so filling the
    // fields does not raise changeFlag; from now on any insert, removal or attribute change in a
    // field's document marks the form edited.
    valueField1.getDocument().addDocumentListener(this);
    valueField2.getDocument().addDocumentListener(this);
    valueField3.getDocument().addDocumentListener(this);
    valueField4.getDocument().addDocumentListener(this);
    valueField5.getDocument().addDocumentListener(this);
    valueField6.getDocument().addDocumentListener(this);
    valueField7.getDocument().addDocumentListener(this);
    valueField8.getDocument().addDocumentListener(this);
    valueField9.getDocument().addDocumentListener(this);
    valueField10.getDocument().addDocumentListener(this);
    valueField11.getDocument().addDocumentListener(this);
    valueField12.getDocument().addDocumentListener(this);
    valueField13.getDocument().addDocumentListener(this);
    valueField14.getDocument().addDocumentListener(this);
    valueField15.getDocument().addDocumentListener(this);
    valueField16.getDocument().addDocumentListener(this);
    valueField17.getDocument().addDocumentListener(this);
    valueField18.getDocument().addDocumentListener(this);
    valueField19.getDocument().addDocumentListener(this);
    valueField20.getDocument().addDocumentListener(this);
    valueField21.getDocument().addDocumentListener(this);
    valueField22.getDocument().addDocumentListener(this);
    valueField23.getDocument().addDocumentListener(this);
    valueField24.getDocument().addDocumentListener(this);
    valueField25.getDocument().addDocumentListener(this);
    valueField26.getDocument().addDocumentListener(this);
    valueField27.getDocument().addDocumentListener(this);
    valueField28.getDocument().addDocumentListener(this);
    valueField29.getDocument().addDocumentListener(this);
    valueField30.getDocument().addDocumentListener(this);
    valueField31.getDocument().addDocumentListener(this);
    valueField32.getDocument().addDocumentListener(this);
    valueField33.getDocument().addDocumentListener(this);
    valueField34.getDocument().addDocumentListener(this);
    valueField35.getDocument().addDocumentListener(this);
    valueField36.getDocument().addDocumentListener(this);
    valueField37.getDocument().addDocumentListener(this);
    valueField38.getDocument().addDocumentListener(this);
    valueField39.getDocument().addDocumentListener(this);
    valueField40.getDocument().addDocumentListener(this);
    valueField41.getDocument().addDocumentListener(this);
    valueField42.getDocument().addDocumentListener(this);
    valueField43.getDocument().addDocumentListener(this);
    valueField44.getDocument().addDocumentListener(this);
    valueField45.getDocument().addDocumentListener(this);
    valueField46.getDocument().addDocumentListener(this);
    valueField47.getDocument().addDocumentListener(this);
    valueField48.getDocument().addDocumentListener(this);
    valueField49.getDocument().addDocumentListener(this);
    valueField50.getDocument().addDocumentListener(this);
    valueField51.getDocument().addDocumentListener(this);
    valueField52.getDocument().addDocumentListener(this);
    valueField53.getDocument().addDocumentListener(this);
    valueField54.getDocument().addDocumentListener(this);
    valueField55.getDocument().addDocumentListener(this);
    valueField56.getDocument().addDocumentListener(this);
    valueField57.getDocument().addDocumentListener(this);
    valueField58.getDocument().addDocumentListener(this);
    valueField59.getDocument().addDocumentListener(this);
    valueField60.getDocument().addDocumentListener(this);
    valueField61.getDocument().addDocumentListener(this);
    valueField62.getDocument().addDocumentListener(this);

    // All five combo boxes report selection changes to itemStateChanged, which counts them only
    // once itemChangeGate reads 99 at the end of construction.
    firstComboBox.addItemListener(this);
    optionCombo1Box.addItemListener(this);
    optionCombo2Box.addItemListener(this);
    optionCombo3Box.addItemListener(this);
    lastComboBox.addItemListener(this);
    // With editing off, every value field becomes read-only; their document listeners stay
    // attached, so text set from code would still raise changeFlag.
    if (!AppSettings.allowEdit) {
      valueField1.setEditable(false);
      valueField2.setEditable(false);
      valueField3.setEditable(false);
      valueField4.setEditable(false);
      valueField5.setEditable(false);
      valueField6.setEditable(false);
      valueField7.setEditable(false);
      valueField8.setEditable(false);
      valueField9.setEditable(false);
      valueField10.setEditable(false);
      valueField11.setEditable(false);
      valueField12.setEditable(false);
      valueField13.setEditable(false);
      valueField14.setEditable(false);
      valueField15.setEditable(false);
      valueField16.setEditable(false);
      valueField17.setEditable(false);
      valueField18.setEditable(false);
      valueField19.setEditable(false);
      valueField20.setEditable(false);
      valueField21.setEditable(false);
      valueField22.setEditable(false);
      valueField23.setEditable(false);
      valueField24.setEditable(false);
      valueField25.setEditable(false);
      valueField26.setEditable(false);
      valueField27.setEditable(false);
      valueField28.setEditable(false);
      valueField29.setEditable(false);
      valueField30.setEditable(false);
      valueField31.setEditable(false);
      valueField32.setEditable(false);
      valueField33.setEditable(false);
      valueField34.setEditable(false);
      valueField35.setEditable(false);
      valueField36.setEditable(false);
      valueField37.setEditable(false);
      valueField38.setEditable(false);
      valueField39.setEditable(false);
      valueField40.setEditable(false);
      valueField41.setEditable(false);
      valueField42.setEditable(false);
      valueField43.setEditable(false);
      valueField44.setEditable(false);
      valueField45.setEditable(false);
      valueField46.setEditable(false);
      valueField47.setEditable(false);
      valueField48.setEditable(false);
      valueField49.setEditable(false);
      valueField50.setEditable(false);
      valueField51.setEditable(false);
      valueField52.setEditable(false);
      valueField53.setEditable(false);
      valueField54.setEditable(false);
      valueField55.setEditable(false);
      valueField56.setEditable(false);
      valueField57.setEditable(false);
      valueField58.setEditable(false);
      valueField59.setEditable(false);
      valueField60.setEditable(false);
      valueField61.setEditable(false);
      valueField62.setEditable(false);
    }

    // With editing off, the five combo boxes are disabled as well, matching the read-only text
    // fields above.
    if (!AppSettings.allowEdit) {
      firstComboBox.setEnabled(false);
      optionCombo1Box.setEnabled(false);
      optionCombo2Box.setEnabled(false);
      optionCombo3Box.setEnabled(false);
      lastComboBox.setEnabled(false);
    }

    // The status icon label is placed in column 0 of row 7, the row of position 0.
    statusIconLabel = new JLabel(AppSettings.firstFieldRowIcon);
    // A fixed literal code; it is shown as its own label on grid row 1 only when
    // AppSettings.showFormCodeLabel is set.
    schemeStatus = "GPER";
    // The header text is fixed here at construction from whatever headerPartB holds now, since the
    // label built from it is never updated later.
    combinedHeader = ActivityReporter.frameTitle + AppSettings.headerPartB;
    // Closing the gate before the combo selections below keeps those programmatic selection
    // changes, which fire item events, from counting as user edits.
    itemChangeGate = 0;
    shortCodeField.setText(AppLoader.sessionMode);
    // Parent layout container(s)
    JPanel layoutPanel = new JPanel();
    // One GridBagConstraints object serves every component. GridBagLayout.setConstraints stores a
    // copy, so later changes leave placed components alone, but fields that setGridBounds does not
    // reset (fill, anchor, insets, ipadx, ipady) carry over to the next component unless set
    // again.
    GridBagConstraints layoutConstraints = new GridBagConstraints();
    GridBagLayout layoutManager = new GridBagLayout();
    layoutPanel.setLayout(layoutManager);
    // The main panel colour also backs the header-alignment, action and toolbar panels, so the
    // form reads as one surface apart from the header and title panels.
    layoutPanel.setBackground(AppSettings.panelColor);
    // Visual presentation properties
    helpButton.setMargin(new java.awt.Insets(0, AppSettings.buttonLeftInset, 0, AppSettings.buttonRightInset));

    JLabel enumeratedValueLabel = new JLabel(AppSettings.verticalFillerIcon);
    JLabel systemValueLabel = new JLabel(AppSettings.verticalFillerIcon);
    // generatedValueLabel shows the header icon between the prefix field and the left header
    // caption in the header panel.
    JLabel generatedValueLabel = new JLabel(AppSettings.headerIcon);

    JLabel sessionValueLabel = new JLabel(AppSettings.leftHeaderIcon2);
    JLabel userValueLabel = new JLabel(AppSettings.rightHeaderIcon1);
    JLabel valueLabel = new JLabel(AppSettings.rightHeaderIcon2);

    // dateLabel carries the form's left header caption and is added to the header panel next to
    // the prefix field.
    JLabel dateLabel = new JLabel(AppSettings.recordFormLeftHeaderCaption, SwingConstants.LEFT);
    JLabel timeLabel = new JLabel(AppSettings.rightHeaderCaption, SwingConstants.LEFT);
    JLabel headingLabel = new JLabel(" ", SwingConstants.CENTER);

    prefixField.setFont(AppSettings.leadFieldFont);
    prefixField.setForeground(AppSettings.prefixFg);
    if (AppSettings.prefixEditable) {
      prefixField.setEditable(false);
    } else {
      prefixField.setBackground(AppSettings.prefixBg);
    }
    // The heading label holds a single space, centred, and is placed across row 0 of the grid.
    headingLabel.setFont(AppSettings.headerCentreLabelFont);
    headingLabel.setForeground(AppSettings.spacerFg);
    headingLabel.setBackground(AppSettings.spacerBg);
    // The short code field takes its font and colours from session-mode settings of its own,
    // separate from the value fields.
    shortCodeField.setFont(AppSettings.sessionModeFieldFont);
    shortCodeField.setForeground(AppSettings.shortFg);
    shortCodeField.setBackground(AppSettings.shortBg);

    dateLabel.setFont(AppSettings.leftHeaderLabelFont);
    dateLabel.setForeground(AppSettings.row5Fg);
    dateLabel.setBackground(AppSettings.row5Bg);

    timeLabel.setFont(AppSettings.rightHeaderLabelFont);
    timeLabel.setForeground(AppSettings.row6Fg);
    timeLabel.setBackground(AppSettings.row6Bg);

    // Submit and cancel use the left and right header button fonts; both get the same horizontal
    // margins as the help button.
    submitButton.setFont(AppSettings.leftHeaderButtonFont);
    submitButton.setForeground(AppSettings.submitFg);
    submitButton.setBackground(AppSettings.submitBg);
    cancelButton.setFont(AppSettings.rightHeaderButtonFont);
    cancelButton.setForeground(AppSettings.cancelFg);
    cancelButton.setBackground(AppSettings.cancelBg);
    submitButton.setMargin(new java.awt.Insets(0, AppSettings.buttonLeftInset, 0, AppSettings.buttonRightInset));
    cancelButton.setMargin(new java.awt.Insets(0, AppSettings.buttonLeftInset, 0, AppSettings.buttonRightInset));
    // Only submit and cancel are wired to this frame unconditionally; export and help are wired
    // only when they are actually added to the form.
    submitButton.addActionListener(this);
    cancelButton.addActionListener(this);

    // The export button is styled here whether or not it ends up in the action row.
    exportButton.setFont(AppSettings.actionRowButtonFont);
    exportButton.setForeground(AppSettings.exportFg);
    exportButton.setBackground(AppSettings.exportBg);

    JLabel blankLabel = new JLabel(AppSettings.verticalFillerIcon);
    // delimiterLabel shows the caption spacer icon in column 3 of row 7, between the caption and
    // value of position 0.
    JLabel delimiterLabel = new JLabel(AppSettings.captionSpacerIcon);
    JLabel separatorLabel = new JLabel(AppSettings.captionSpacerIcon);
    JLabel spacerLabel = new JLabel(" ");
    JLabel titleLabel = new JLabel(AppSettings.blankText);
    JLabel footerLabel = new JLabel(AppSettings.spareText);

    // Sub-panels and auxiliary layouts
    JPanel headerPanel = new JPanel();
    // The header panel packs its parts left to right with no gaps: prefix field, header icon, left
    // caption, an icon label and the submit button.
    headerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    headerPanel.setBackground(AppSettings.panel1Bg);
    // Zero margins keep the prefix field flush inside the gapless header row.
    prefixField.setMargin(new java.awt.Insets(0, 0, 0, 0));
    headerPanel.add(prefixField);
    headerPanel.add(generatedValueLabel);
    headerPanel.add(dateLabel);
    headerPanel.add(sessionValueLabel);
    headerPanel.add(submitButton);
    // The header panel takes row 0, columns 0 to 3, anchored top left; the zero insets set next
    // stay in force for every later component, because no other step changes insets.
    setGridBounds(layoutConstraints, 0, 0, 4, 0, 0);
    layoutConstraints.insets = new Insets(0, 0, 0, 0);
    layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
    layoutManager.setConstraints(headerPanel, layoutConstraints);
    layoutPanel.add(headerPanel);
    JPanel titlePanel = new JPanel();
    titlePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    titlePanel.setBackground(AppSettings.panel2Bg);
    titlePanel.add(userValueLabel);
    shortCodeField.setMargin(new java.awt.Insets(0, 0, 0, 0));
    // The title panel is put into the same row 0 but spans formGridWidth columns and is anchored
    // top right, so it shares the row with the header panel and lines up with the right edge.
    setGridBounds(layoutConstraints, 0, 0, AppSettings.formGridWidth, 0, 0);
    layoutConstraints.anchor = GridBagConstraints.NORTHEAST;
    layoutManager.setConstraints(titlePanel, layoutConstraints);
    layoutPanel.add(titlePanel);
    // The heading label shares row 0 a third time, centred across the full width; fill NONE keeps
    // it at its natural size.
    setGridBounds(layoutConstraints, 0, 0, AppSettings.formGridWidth, 0, 0);
    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.anchor = GridBagConstraints.CENTER;
    layoutManager.setConstraints(headingLabel, layoutConstraints);
    layoutPanel.add(headingLabel);
    // Row 1 exists only when the form code label is shown; otherwise the row is empty and takes no
    // height.
    if (AppSettings.showFormCodeLabel) {
      setGridBounds(layoutConstraints, 0, 1, AppSettings.formGridWidth, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel schemeLabel;
      schemeLabel = new JLabel(schemeStatus, SwingConstants.LEFT);
      schemeLabel.setFont(AppSettings.formCodeLabelFont);
      schemeLabel.setForeground(AppSettings.headingFg);
      schemeLabel.setBackground(AppSettings.headingBg);
      layoutManager.setConstraints(schemeLabel, layoutConstraints);
      layoutPanel.add(schemeLabel);
    }
    // ipadx is set back to 0 before the header block on row 5; rows 2 to 4 hold no components, so
    // they take no height.
    layoutConstraints.ipadx = 0;
    setGridBounds(layoutConstraints, 0, 5, AppSettings.formGridWidth, 0, 0);
    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
    layoutConstraints.ipady = 0;
    JPanel headerAlignPanel;
    headerAlignPanel = new JPanel();
    // This panel keeps JPanel's default FlowLayout and the main panel colour, so the header label
    // and its two spacer labels sit in one centred line.
    headerAlignPanel.setBackground(AppSettings.panelColor);
    JLabel headerLabel;
    headerLabel = new JLabel(combinedHeader, SwingConstants.LEFT);
    JLabel spacerLabelA;
    spacerLabelA = new JLabel(" ");
    JLabel spacerLabelB;
    spacerLabelB = new JLabel(" ");
    LabelAligner.alignLabels(headerLabel, spacerLabelA, spacerLabelB);
    headerAlignPanel.add(headerLabel);
    headerAlignPanel.add(spacerLabelA);
    headerAlignPanel.add(spacerLabelB);
    // The aligned header block spans the full width of row 5, anchored top left.
    layoutManager.setConstraints(headerAlignPanel, layoutConstraints);
    layoutPanel.add(headerAlignPanel);
    layoutConstraints.ipady = 0;
    // Focus mode (focusEnabled not 0) is the only case in which the help button joins the form; it
    // sits on row 5 at AppSettings.helpButtonGridX and spans helpButtonGridWidth columns.
    if (AppSettings.focusEnabled != 0) {
      setGridBounds(layoutConstraints, AppSettings.helpButtonGridX, 5, AppSettings.helpButtonGridWidth, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.CENTER;
      helpButton.setToolTipText(AppSettings.helpButtonToolTip);
      helpButton.setFont(AppSettings.row5ButtonFont);
      helpButton.setForeground(AppSettings.helpFg);
      helpButton.setBackground(AppSettings.helpBg);
      helpButton.addActionListener(this);
      // Both this frame and an ErrorDialogListenerH receive each help click; in actionPerformed
      // the help button matches no branch, so only the shared code before the branches runs for
      // it.
      helpButton.addActionListener(new ErrorDialogListenerH());
      layoutManager.setConstraints(helpButton, layoutConstraints);
      layoutPanel.add(helpButton);
    }
    setGridBounds(layoutConstraints, 0, 6, AppSettings.formGridWidth, 0, 0);
    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
    layoutManager.setConstraints(spacerLabel, layoutConstraints);
    // Row 7 is position 0: the status icon in column 0, then caption, delimiter and value in
    // columns 2, 3 and 4.
    setGridBounds(layoutConstraints, 0, 7, 1, 0, 0);
    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
    layoutManager.setConstraints(statusIconLabel, layoutConstraints);
    layoutPanel.add(statusIconLabel);
    // From here until the rows end, every caption and value placed gets 3 pixels of internal
    // horizontal padding; the value is reset to 0 only after the last position.
    layoutConstraints.ipadx = 3;
    layoutConstraints.ipady = 0;
    String keyValue;
    // LabelLookup.describeKey turns the stored value initialText1 into the list item to select,
    // using AppLoader.table011a. If the result is not in the list, the combo box, which is not
    // editable, keeps its current selection.
    keyValue = LabelLookup.describeKey(ActivityReporter.initialText1, AppLoader.table011a);
    firstComboBox.setSelectedItem(keyValue);
    // A non-zero width sets the combo box's preferred width from a prototype of that many
    // characters taken from AppSettings.blankPadding; a width of 12, for example, uses its first
    // 12 characters. blankPadding must be at least that long, or substring throws. A width of 0
    // keeps the size computed from the items.
    if (ActivityReporter.fieldWidths[1] != 0) {
      String prototypePadding;
      prototypePadding = AppSettings.blankPadding.substring(0, ActivityReporter.fieldWidths[1]);
      firstComboBox.setPrototypeDisplayValue(prototypePadding);
    }
    String ahValue;
    // The three option combo boxes resolve initialText44, 45 and 46 through the same table012, and
    // take their prototype widths from fieldWidths[44] to [46] in the same way as firstComboBox.
    ahValue = LabelLookup.describeKey(ActivityReporter.initialText44, AppLoader.table012);
    optionCombo1Box.setSelectedItem(ahValue);
    if (ActivityReporter.fieldWidths[44] != 0) {
      String ahPadding;
      ahPadding = AppSettings.blankPadding.substring(0, ActivityReporter.fieldWidths[44]);
      optionCombo1Box.setPrototypeDisplayValue(ahPadding);
    }
    // The option combo boxes get their colours and font here, so their layout rows further down
    // style only their captions.
    optionCombo1Box.setForeground(AppSettings.comboFg);
    optionCombo1Box.setBackground(AppSettings.comboBg);
    optionCombo1Box.setFont(AppSettings.optionComboFont);
    String aiValue;
    aiValue = LabelLookup.describeKey(ActivityReporter.initialText45, AppLoader.table012);
    optionCombo2Box.setSelectedItem(aiValue);
    if (ActivityReporter.fieldWidths[45] != 0) {
      String aiPadding;
      aiPadding = AppSettings.blankPadding.substring(0, ActivityReporter.fieldWidths[45]);
      optionCombo2Box.setPrototypeDisplayValue(aiPadding);
    }
    optionCombo2Box.setForeground(AppSettings.comboFg);
    optionCombo2Box.setBackground(AppSettings.comboBg);
    optionCombo2Box.setFont(AppSettings.optionComboFont);
    String ajValue;
    ajValue = LabelLookup.describeKey(ActivityReporter.initialText46, AppLoader.table012);
    optionCombo3Box.setSelectedItem(ajValue);
    if (ActivityReporter.fieldWidths[46] != 0) {
      String ajPadding;
      ajPadding = AppSettings.blankPadding.substring(0, ActivityReporter.fieldWidths[46]);
      optionCombo3Box.setPrototypeDisplayValue(ajPadding);
    }
    optionCombo3Box.setForeground(AppSettings.comboFg);
    optionCombo3Box.setBackground(AppSettings.comboBg);
    optionCombo3Box.setFont(AppSettings.optionComboFont);
    // Flag H keeps position 0 visible but read-only, whatever allowEdit says; this check exists
    // only for position 0.
    if (ActivityReporter.fieldFlags[0].equals("H")) {
      valueField1.setEditable(false);
    }
    // Any flag other than X shows position 0 on row 7. fieldFlags entries must be non-null, since
    // equals is called on each one read here and below.
    if (!ActivityReporter.fieldFlags[0].equals("X")) {
      setGridBounds(layoutConstraints, 2, 7, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel1.setFont(AppSettings.firstRowCaptionFont);
      captionLabel1.setForeground(AppSettings.captionFg);
      layoutManager.setConstraints(captionLabel1, layoutConstraints);
      layoutPanel.add(captionLabel1);
      setGridBounds(layoutConstraints, 3, 7, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      layoutManager.setConstraints(delimiterLabel, layoutConstraints);
      layoutPanel.add(delimiterLabel);
      // valueField1 spans 11 columns from column 4 with horizontal weight 1, so when the panel is
      // wider than needed the extra width goes to those columns; positions from 2 on use weight 0.
      setGridBounds(layoutConstraints, 4, 7, 11, 1, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField1.setFont(AppSettings.firstRowValueFont);
      valueField1.setForeground(AppSettings.valueFg);
      valueField1.setBackground(AppSettings.valueBg);
      layoutManager.setConstraints(valueField1, layoutConstraints);
      layoutPanel.add(valueField1);
    }
    // Position 1 is firstComboBox on row 8, placed like position 0 but without a delimiter and
    // with the second-row fonts and colours.
    if (!ActivityReporter.fieldFlags[1].equals("X")) {
      setGridBounds(layoutConstraints, 2, 8, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel2.setFont(AppSettings.secondRowCaptionFont);
      captionLabel2.setForeground(AppSettings.captionFg2);
      layoutManager.setConstraints(captionLabel2, layoutConstraints);
      layoutPanel.add(captionLabel2);
      setGridBounds(layoutConstraints, 4, 8, 11, 1, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      firstComboBox.setFont(AppSettings.secondRowComboFont);
      firstComboBox.setForeground(AppSettings.comboFg2);
      firstComboBox.setBackground(AppSettings.comboBg2);
      layoutManager.setConstraints(firstComboBox, layoutConstraints);
      layoutPanel.add(firstComboBox);
    }
    // Resetting the counter to 8, the row of position 1, keeps the invariant that position k lands
    // on row k + 7 for every following block, which increments before placing.
    gridRow = 8;
    gridRow++;
    rowField2 = gridRow;
    // Position 2 lands on grid row 9, caption in column 2 and valueField2 in column 4. A flag of X
    // leaves both out but still uses up the row number, so later rows never shift up and the empty
    // row takes no height.
    if (!ActivityReporter.fieldFlags[2].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField2, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel3.setFont(AppSettings.rowCaptionFont);
      captionLabel3.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel3, layoutConstraints);
      layoutPanel.add(captionLabel3);
      setGridBounds(layoutConstraints, 4, rowField2, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField2.setFont(AppSettings.rowValueFont);
      valueField2.setForeground(AppSettings.valueFg2);
      valueField2.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField2, layoutConstraints);
      layoutPanel.add(valueField2);
    }
    gridRow++;
    rowField3 = gridRow;
    // Position 3, row 10: captionLabel4 with valueField3, exported as recordValue4. Plain rows
    // from here share rowCaptionFont and captionFg3 for captions and rowValueFont, valueFg2 and
    // valueBg2 for values, so one settings change restyles them all.
    if (!ActivityReporter.fieldFlags[3].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField3, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel4.setFont(AppSettings.rowCaptionFont);
      captionLabel4.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel4, layoutConstraints);
      layoutPanel.add(captionLabel4);
      setGridBounds(layoutConstraints, 4, rowField3, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField3.setFont(AppSettings.rowValueFont);
      valueField3.setForeground(AppSettings.valueFg2);
      valueField3.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField3, layoutConstraints);
      layoutPanel.add(valueField3);
    }
    gridRow++;
    rowField4 = gridRow;
    // Position 4 goes on row 11 with captionLabel5 and valueField4; spanning one column with
    // weight 0 and fill NONE, the field keeps its preferred width of fieldWidths[4] columns.
    if (!ActivityReporter.fieldFlags[4].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField4, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel5.setFont(AppSettings.rowCaptionFont);
      captionLabel5.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel5, layoutConstraints);
      layoutPanel.add(captionLabel5);
      setGridBounds(layoutConstraints, 4, rowField4, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField4.setFont(AppSettings.rowValueFont);
      valueField4.setForeground(AppSettings.valueFg2);
      valueField4.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField4, layoutConstraints);
      layoutPanel.add(valueField4);
    }
    gridRow++;
    rowField5 = gridRow;
    // Position 5, row 12: its caption is captionLabel6, one ahead of the position number as every
    // caption is, and valueField5 exports as recordValue6.
    if (!ActivityReporter.fieldFlags[5].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField5, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel6.setFont(AppSettings.rowCaptionFont);
      captionLabel6.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel6, layoutConstraints);
      layoutPanel.add(captionLabel6);
      setGridBounds(layoutConstraints, 4, rowField5, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField5.setFont(AppSettings.rowValueFont);
      valueField5.setForeground(AppSettings.valueFg2);
      valueField5.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField5, layoutConstraints);
      layoutPanel.add(valueField5);
    }
    gridRow++;
    rowField6 = gridRow;
    // Position 6 sits on row 13; hiding it with flag X removes its caption and field from the
    // panel, yet valueField6 still exists and is still exported by actionPerformed.
    if (!ActivityReporter.fieldFlags[6].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField6, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel7.setFont(AppSettings.rowCaptionFont);
      captionLabel7.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel7, layoutConstraints);
      layoutPanel.add(captionLabel7);
      setGridBounds(layoutConstraints, 4, rowField6, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField6.setFont(AppSettings.rowValueFont);
      valueField6.setForeground(AppSettings.valueFg2);
      valueField6.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField6, layoutConstraints);
      layoutPanel.add(valueField6);
    }
    gridRow++;
    rowField7 = gridRow;
    // Position 7, row 14, pairs captionLabel8 with valueField7; both are anchored top left with
    // fill NONE, so neither stretches to its column width.
    if (!ActivityReporter.fieldFlags[7].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField7, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel8.setFont(AppSettings.rowCaptionFont);
      captionLabel8.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel8, layoutConstraints);
      layoutPanel.add(captionLabel8);
      setGridBounds(layoutConstraints, 4, rowField7, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField7.setFont(AppSettings.rowValueFont);
      valueField7.setForeground(AppSettings.valueFg2);
      valueField7.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField7, layoutConstraints);
      layoutPanel.add(valueField7);
    }
    gridRow++;
    rowField7 = gridRow;
    // Position 8 takes row 15; captionLabel9 and valueField8 go there, and the field's text is
    // exported as recordValue9.
    if (!ActivityReporter.fieldFlags[8].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField7, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel9.setFont(AppSettings.rowCaptionFont);
      captionLabel9.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel9, layoutConstraints);
      layoutPanel.add(captionLabel9);
      setGridBounds(layoutConstraints, 4, rowField7, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField8.setFont(AppSettings.rowValueFont);
      valueField8.setForeground(AppSettings.valueFg2);
      valueField8.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField8, layoutConstraints);
      layoutPanel.add(valueField8);
    }
    gridRow++;
    rowField8 = gridRow;
    // Position 9, row 16: captionLabel10 and valueField9. The 3-pixel horizontal padding set
    // before the rows still applies, since no block resets it.
    if (!ActivityReporter.fieldFlags[9].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField8, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel10.setFont(AppSettings.rowCaptionFont);
      captionLabel10.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel10, layoutConstraints);
      layoutPanel.add(captionLabel10);
      setGridBounds(layoutConstraints, 4, rowField8, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField9.setFont(AppSettings.rowValueFont);
      valueField9.setForeground(AppSettings.valueFg2);
      valueField9.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField9, layoutConstraints);
      layoutPanel.add(valueField9);
    }
    gridRow++;
    rowField9 = gridRow;
    // Position 10 is placed on row 17 with captionLabel11 and valueField10, exported as
    // recordValue11.
    if (!ActivityReporter.fieldFlags[10].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField9, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel11.setFont(AppSettings.rowCaptionFont);
      captionLabel11.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel11, layoutConstraints);
      layoutPanel.add(captionLabel11);
      setGridBounds(layoutConstraints, 4, rowField9, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField10.setFont(AppSettings.rowValueFont);
      valueField10.setForeground(AppSettings.valueFg2);
      valueField10.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField10, layoutConstraints);
      layoutPanel.add(valueField10);
    }
    gridRow++;
    rowField10 = gridRow;
    // Position 11, row 18: captionLabel12 and valueField11; like every row, it depends on
    // fieldFlags[11] being non-null for the equals call.
    if (!ActivityReporter.fieldFlags[11].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField10, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel12.setFont(AppSettings.rowCaptionFont);
      captionLabel12.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel12, layoutConstraints);
      layoutPanel.add(captionLabel12);
      setGridBounds(layoutConstraints, 4, rowField10, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField11.setFont(AppSettings.rowValueFont);
      valueField11.setForeground(AppSettings.valueFg2);
      valueField11.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField11, layoutConstraints);
      layoutPanel.add(valueField11);
    }
    gridRow++;
    rowField11 = gridRow;
    // Position 12 occupies row 19: captionLabel13 beside valueField12, which becomes recordValue13
    // on export.
    if (!ActivityReporter.fieldFlags[12].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField11, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel13.setFont(AppSettings.rowCaptionFont);
      captionLabel13.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel13, layoutConstraints);
      layoutPanel.add(captionLabel13);
      setGridBounds(layoutConstraints, 4, rowField11, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField12.setFont(AppSettings.rowValueFont);
      valueField12.setForeground(AppSettings.valueFg2);
      valueField12.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField12, layoutConstraints);
      layoutPanel.add(valueField12);
    }
    gridRow++;
    rowField12 = gridRow;
    // Position 13, row 20, uses captionLabel14 and valueField13; the row stays empty when
    // fieldFlags[13] is X.
    if (!ActivityReporter.fieldFlags[13].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField12, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel14.setFont(AppSettings.rowCaptionFont);
      captionLabel14.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel14, layoutConstraints);
      layoutPanel.add(captionLabel14);
      setGridBounds(layoutConstraints, 4, rowField12, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField13.setFont(AppSettings.rowValueFont);
      valueField13.setForeground(AppSettings.valueFg2);
      valueField13.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField13, layoutConstraints);
      layoutPanel.add(valueField13);
    }
    gridRow++;
    rowField13 = gridRow;
    // Position 14 lands on row 21 with captionLabel15 and valueField14, whose text goes to
    // recordValue15.
    if (!ActivityReporter.fieldFlags[14].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField13, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel15.setFont(AppSettings.rowCaptionFont);
      captionLabel15.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel15, layoutConstraints);
      layoutPanel.add(captionLabel15);
      setGridBounds(layoutConstraints, 4, rowField13, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField14.setFont(AppSettings.rowValueFont);
      valueField14.setForeground(AppSettings.valueFg2);
      valueField14.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField14, layoutConstraints);
      layoutPanel.add(valueField14);
    }
    gridRow++;
    rowField14 = gridRow;
    // Position 15, row 22: captionLabel16 in column 2 and valueField15 in column 4; column 3 holds
    // a component of its own only for position 0.
    if (!ActivityReporter.fieldFlags[15].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField14, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel16.setFont(AppSettings.rowCaptionFont);
      captionLabel16.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel16, layoutConstraints);
      layoutPanel.add(captionLabel16);
      setGridBounds(layoutConstraints, 4, rowField14, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField15.setFont(AppSettings.rowValueFont);
      valueField15.setForeground(AppSettings.valueFg2);
      valueField15.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField15, layoutConstraints);
      layoutPanel.add(valueField15);
    }
    gridRow++;
    rowField15 = gridRow;
    // Position 16 sits on row 23; captionLabel17 and valueField16 get the same placement and
    // styling as every plain row.
    if (!ActivityReporter.fieldFlags[16].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField15, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel17.setFont(AppSettings.rowCaptionFont);
      captionLabel17.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel17, layoutConstraints);
      layoutPanel.add(captionLabel17);
      setGridBounds(layoutConstraints, 4, rowField15, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField16.setFont(AppSettings.rowValueFont);
      valueField16.setForeground(AppSettings.valueFg2);
      valueField16.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField16, layoutConstraints);
      layoutPanel.add(valueField16);
    }
    gridRow++;
    rowField16 = gridRow;
    // Position 17, row 24, with captionLabel18 and valueField17, exported as recordValue18.
    if (!ActivityReporter.fieldFlags[17].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField16, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel18.setFont(AppSettings.rowCaptionFont);
      captionLabel18.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel18, layoutConstraints);
      layoutPanel.add(captionLabel18);
      setGridBounds(layoutConstraints, 4, rowField16, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField17.setFont(AppSettings.rowValueFont);
      valueField17.setForeground(AppSettings.valueFg2);
      valueField17.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField17, layoutConstraints);
      layoutPanel.add(valueField17);
    }
    gridRow++;
    rowField17 = gridRow;
    // Position 18 is row 25: captionLabel19 and valueField18. If focusIndex is 18,
    // applySelectedField restyles this field after the styling set here.
    if (!ActivityReporter.fieldFlags[18].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField17, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel19.setFont(AppSettings.rowCaptionFont);
      captionLabel19.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel19, layoutConstraints);
      layoutPanel.add(captionLabel19);
      setGridBounds(layoutConstraints, 4, rowField17, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField18.setFont(AppSettings.rowValueFont);
      valueField18.setForeground(AppSettings.valueFg2);
      valueField18.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField18, layoutConstraints);
      layoutPanel.add(valueField18);
    }
    gridRow++;
    rowField18 = gridRow;
    // Position 19, row 26: captionLabel20 and valueField19, which becomes recordValue20.
    if (!ActivityReporter.fieldFlags[19].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField18, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel20.setFont(AppSettings.rowCaptionFont);
      captionLabel20.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel20, layoutConstraints);
      layoutPanel.add(captionLabel20);
      setGridBounds(layoutConstraints, 4, rowField18, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField19.setFont(AppSettings.rowValueFont);
      valueField19.setForeground(AppSettings.valueFg2);
      valueField19.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField19, layoutConstraints);
      layoutPanel.add(valueField19);
    }
    gridRow++;
    rowField19 = gridRow;
    // Position 20 is placed on row 27 with captionLabel21 and valueField20.
    if (!ActivityReporter.fieldFlags[20].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField19, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel21.setFont(AppSettings.rowCaptionFont);
      captionLabel21.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel21, layoutConstraints);
      layoutPanel.add(captionLabel21);
      setGridBounds(layoutConstraints, 4, rowField19, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField20.setFont(AppSettings.rowValueFont);
      valueField20.setForeground(AppSettings.valueFg2);
      valueField20.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField20, layoutConstraints);
      layoutPanel.add(valueField20);
    }
    gridRow++;
    rowField20 = gridRow;
    // Position 21, row 28, pairs captionLabel22 with valueField21, exported as recordValue22.
    if (!ActivityReporter.fieldFlags[21].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel22.setFont(AppSettings.rowCaptionFont);
      captionLabel22.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel22, layoutConstraints);
      layoutPanel.add(captionLabel22);
      setGridBounds(layoutConstraints, 4, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField21.setFont(AppSettings.rowValueFont);
      valueField21.setForeground(AppSettings.valueFg2);
      valueField21.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField21, layoutConstraints);
      layoutPanel.add(valueField21);
    }
    gridRow++;
    rowField21 = gridRow;
    // Position 22 takes row 29: captionLabel23 and valueField22.
    if (!ActivityReporter.fieldFlags[22].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField21, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel23.setFont(AppSettings.rowCaptionFont);
      captionLabel23.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel23, layoutConstraints);
      layoutPanel.add(captionLabel23);
      setGridBounds(layoutConstraints, 4, rowField21, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField22.setFont(AppSettings.rowValueFont);
      valueField22.setForeground(AppSettings.valueFg2);
      valueField22.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField22, layoutConstraints);
      layoutPanel.add(valueField22);
    }
    gridRow++;
    rowField22 = gridRow;
    // Position 23, row 30: captionLabel24 with valueField23; a field made read-only because
    // allowEdit is false is still laid out and styled here.
    if (!ActivityReporter.fieldFlags[23].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField22, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel24.setFont(AppSettings.rowCaptionFont);
      captionLabel24.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel24, layoutConstraints);
      layoutPanel.add(captionLabel24);
      setGridBounds(layoutConstraints, 4, rowField22, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField23.setFont(AppSettings.rowValueFont);
      valueField23.setForeground(AppSettings.valueFg2);
      valueField23.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField23, layoutConstraints);
      layoutPanel.add(valueField23);
    }
    gridRow++;
    rowField23 = gridRow;
    // Position 24 sits on row 31 with captionLabel25 and valueField24, exported as recordValue25.
    if (!ActivityReporter.fieldFlags[24].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField23, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel25.setFont(AppSettings.rowCaptionFont);
      captionLabel25.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel25, layoutConstraints);
      layoutPanel.add(captionLabel25);
      setGridBounds(layoutConstraints, 4, rowField23, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField24.setFont(AppSettings.rowValueFont);
      valueField24.setForeground(AppSettings.valueFg2);
      valueField24.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField24, layoutConstraints);
      layoutPanel.add(valueField24);
    }
    gridRow++;
    rowField24 = gridRow;
    // Position 25, row 32: captionLabel26 and valueField25.
    if (!ActivityReporter.fieldFlags[25].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField24, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel26.setFont(AppSettings.rowCaptionFont);
      captionLabel26.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel26, layoutConstraints);
      layoutPanel.add(captionLabel26);
      setGridBounds(layoutConstraints, 4, rowField24, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField25.setFont(AppSettings.rowValueFont);
      valueField25.setForeground(AppSettings.valueFg2);
      valueField25.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField25, layoutConstraints);
      layoutPanel.add(valueField25);
    }
    gridRow++;
    rowField25 = gridRow;
    // Position 26 goes on row 33, captionLabel27 beside valueField26.
    if (!ActivityReporter.fieldFlags[26].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField25, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel27.setFont(AppSettings.rowCaptionFont);
      captionLabel27.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel27, layoutConstraints);
      layoutPanel.add(captionLabel27);
      setGridBounds(layoutConstraints, 4, rowField25, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField26.setFont(AppSettings.rowValueFont);
      valueField26.setForeground(AppSettings.valueFg2);
      valueField26.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField26, layoutConstraints);
      layoutPanel.add(valueField26);
    }
    gridRow++;
    rowField26 = gridRow;
    // Position 27, row 34: captionLabel28 and valueField27, whose text becomes recordValue28.
    if (!ActivityReporter.fieldFlags[27].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField26, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel28.setFont(AppSettings.rowCaptionFont);
      captionLabel28.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel28, layoutConstraints);
      layoutPanel.add(captionLabel28);
      setGridBounds(layoutConstraints, 4, rowField26, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField27.setFont(AppSettings.rowValueFont);
      valueField27.setForeground(AppSettings.valueFg2);
      valueField27.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField27, layoutConstraints);
      layoutPanel.add(valueField27);
    }
    gridRow++;
    rowField27 = gridRow;
    // Position 28 is on row 35 with captionLabel29 and valueField28.
    if (!ActivityReporter.fieldFlags[28].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField27, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel29.setFont(AppSettings.rowCaptionFont);
      captionLabel29.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel29, layoutConstraints);
      layoutPanel.add(captionLabel29);
      setGridBounds(layoutConstraints, 4, rowField27, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField28.setFont(AppSettings.rowValueFont);
      valueField28.setForeground(AppSettings.valueFg2);
      valueField28.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField28, layoutConstraints);
      layoutPanel.add(valueField28);
    }
    gridRow++;
    rowField28 = gridRow;
    // Position 29, row 36: captionLabel30 and valueField29, exported as recordValue30.
    if (!ActivityReporter.fieldFlags[29].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField28, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel30.setFont(AppSettings.rowCaptionFont);
      captionLabel30.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel30, layoutConstraints);
      layoutPanel.add(captionLabel30);
      setGridBounds(layoutConstraints, 4, rowField28, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField29.setFont(AppSettings.rowValueFont);
      valueField29.setForeground(AppSettings.valueFg2);
      valueField29.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField29, layoutConstraints);
      layoutPanel.add(valueField29);
    }
    gridRow++;
    rowField29 = gridRow;
    // Position 30 lands on row 37: captionLabel31 and valueField30.
    if (!ActivityReporter.fieldFlags[30].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField29, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel31.setFont(AppSettings.rowCaptionFont);
      captionLabel31.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel31, layoutConstraints);
      layoutPanel.add(captionLabel31);
      setGridBounds(layoutConstraints, 4, rowField29, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField30.setFont(AppSettings.rowValueFont);
      valueField30.setForeground(AppSettings.valueFg2);
      valueField30.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField30, layoutConstraints);
      layoutPanel.add(valueField30);
    }
    gridRow++;
    rowField30 = gridRow;
    // Position 31, row 38, with captionLabel32 and valueField31.
    if (!ActivityReporter.fieldFlags[31].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField30, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel32.setFont(AppSettings.rowCaptionFont);
      captionLabel32.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel32, layoutConstraints);
      layoutPanel.add(captionLabel32);
      setGridBounds(layoutConstraints, 4, rowField30, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField31.setFont(AppSettings.rowValueFont);
      valueField31.setForeground(AppSettings.valueFg2);
      valueField31.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField31, layoutConstraints);
      layoutPanel.add(valueField31);
    }
    gridRow++;
    rowField31 = gridRow;
    // Position 32 takes row 39: captionLabel33 beside valueField32, exported as recordValue33.
    if (!ActivityReporter.fieldFlags[32].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField31, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel33.setFont(AppSettings.rowCaptionFont);
      captionLabel33.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel33, layoutConstraints);
      layoutPanel.add(captionLabel33);
      setGridBounds(layoutConstraints, 4, rowField31, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField32.setFont(AppSettings.rowValueFont);
      valueField32.setForeground(AppSettings.valueFg2);
      valueField32.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField32, layoutConstraints);
      layoutPanel.add(valueField32);
    }
    gridRow++;
    rowField32 = gridRow;
    // Position 33, row 40: captionLabel34 and valueField33.
    if (!ActivityReporter.fieldFlags[33].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField32, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel34.setFont(AppSettings.rowCaptionFont);
      captionLabel34.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel34, layoutConstraints);
      layoutPanel.add(captionLabel34);
      setGridBounds(layoutConstraints, 4, rowField32, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField33.setFont(AppSettings.rowValueFont);
      valueField33.setForeground(AppSettings.valueFg2);
      valueField33.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField33, layoutConstraints);
      layoutPanel.add(valueField33);
    }
    gridRow++;
    rowField33 = gridRow;
    // Position 34 sits on row 41 with captionLabel35 and valueField34.
    if (!ActivityReporter.fieldFlags[34].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField33, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel35.setFont(AppSettings.rowCaptionFont);
      captionLabel35.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel35, layoutConstraints);
      layoutPanel.add(captionLabel35);
      setGridBounds(layoutConstraints, 4, rowField33, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField34.setFont(AppSettings.rowValueFont);
      valueField34.setForeground(AppSettings.valueFg2);
      valueField34.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField34, layoutConstraints);
      layoutPanel.add(valueField34);
    }
    gridRow++;
    rowField34 = gridRow;
    // Position 35, row 42: captionLabel36 and valueField35, whose text becomes recordValue36.
    if (!ActivityReporter.fieldFlags[35].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField34, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel36.setFont(AppSettings.rowCaptionFont);
      captionLabel36.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel36, layoutConstraints);
      layoutPanel.add(captionLabel36);
      setGridBounds(layoutConstraints, 4, rowField34, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField35.setFont(AppSettings.rowValueFont);
      valueField35.setForeground(AppSettings.valueFg2);
      valueField35.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField35, layoutConstraints);
      layoutPanel.add(valueField35);
    }
    gridRow++;
    rowField35 = gridRow;
    // Position 36 is placed on row 43: captionLabel37 and valueField36.
    if (!ActivityReporter.fieldFlags[36].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField35, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel37.setFont(AppSettings.rowCaptionFont);
      captionLabel37.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel37, layoutConstraints);
      layoutPanel.add(captionLabel37);
      setGridBounds(layoutConstraints, 4, rowField35, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField36.setFont(AppSettings.rowValueFont);
      valueField36.setForeground(AppSettings.valueFg2);
      valueField36.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField36, layoutConstraints);
      layoutPanel.add(valueField36);
    }
    gridRow++;
    rowField36 = gridRow;
    // Position 37, row 44, captionLabel38 with valueField37.
    if (!ActivityReporter.fieldFlags[37].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField36, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel38.setFont(AppSettings.rowCaptionFont);
      captionLabel38.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel38, layoutConstraints);
      layoutPanel.add(captionLabel38);
      setGridBounds(layoutConstraints, 4, rowField36, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField37.setFont(AppSettings.rowValueFont);
      valueField37.setForeground(AppSettings.valueFg2);
      valueField37.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField37, layoutConstraints);
      layoutPanel.add(valueField37);
    }
    gridRow++;
    rowField37 = gridRow;
    // Position 38 occupies row 45 with captionLabel39 and valueField38, exported as recordValue39.
    if (!ActivityReporter.fieldFlags[38].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField37, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel39.setFont(AppSettings.rowCaptionFont);
      captionLabel39.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel39, layoutConstraints);
      layoutPanel.add(captionLabel39);
      setGridBounds(layoutConstraints, 4, rowField37, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField38.setFont(AppSettings.rowValueFont);
      valueField38.setForeground(AppSettings.valueFg2);
      valueField38.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField38, layoutConstraints);
      layoutPanel.add(valueField38);
    }
    gridRow++;
    rowField38 = gridRow;
    // Position 39, row 46: captionLabel40 and valueField39.
    if (!ActivityReporter.fieldFlags[39].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField38, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel40.setFont(AppSettings.rowCaptionFont);
      captionLabel40.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel40, layoutConstraints);
      layoutPanel.add(captionLabel40);
      setGridBounds(layoutConstraints, 4, rowField38, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField39.setFont(AppSettings.rowValueFont);
      valueField39.setForeground(AppSettings.valueFg2);
      valueField39.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField39, layoutConstraints);
      layoutPanel.add(valueField39);
    }
    gridRow++;
    rowField39 = gridRow;
    // Position 40 lands on row 47: captionLabel41 and valueField40, which becomes recordValue41.
    if (!ActivityReporter.fieldFlags[40].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField39, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel41.setFont(AppSettings.rowCaptionFont);
      captionLabel41.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel41, layoutConstraints);
      layoutPanel.add(captionLabel41);
      setGridBounds(layoutConstraints, 4, rowField39, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField40.setFont(AppSettings.rowValueFont);
      valueField40.setForeground(AppSettings.valueFg2);
      valueField40.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField40, layoutConstraints);
      layoutPanel.add(valueField40);
    }
    gridRow++;
    rowField40 = gridRow;
    // Position 41, row 48, with captionLabel42 and valueField41.
    if (!ActivityReporter.fieldFlags[41].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField40, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel42.setFont(AppSettings.rowCaptionFont);
      captionLabel42.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel42, layoutConstraints);
      layoutPanel.add(captionLabel42);
      setGridBounds(layoutConstraints, 4, rowField40, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField41.setFont(AppSettings.rowValueFont);
      valueField41.setForeground(AppSettings.valueFg2);
      valueField41.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField41, layoutConstraints);
      layoutPanel.add(valueField41);
    }
    gridRow++;
    rowField41 = gridRow;
    // Position 42 takes row 49: captionLabel43 and valueField42.
    if (!ActivityReporter.fieldFlags[42].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField41, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel43.setFont(AppSettings.rowCaptionFont);
      captionLabel43.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel43, layoutConstraints);
      layoutPanel.add(captionLabel43);
      setGridBounds(layoutConstraints, 4, rowField41, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField42.setFont(AppSettings.rowValueFont);
      valueField42.setForeground(AppSettings.valueFg2);
      valueField42.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField42, layoutConstraints);
      layoutPanel.add(valueField42);
    }
    gridRow++;
    rowField42 = gridRow;
    // Position 43, row 50, is the last where field and position numbers match: captionLabel44 with
    // valueField43, exported as recordValue44.
    if (!ActivityReporter.fieldFlags[43].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField42, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel44.setFont(AppSettings.rowCaptionFont);
      captionLabel44.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel44, layoutConstraints);
      layoutPanel.add(captionLabel44);
      setGridBounds(layoutConstraints, 4, rowField42, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField43.setFont(AppSettings.rowValueFont);
      valueField43.setForeground(AppSettings.valueFg2);
      valueField43.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField43, layoutConstraints);
      layoutPanel.add(valueField43);
    }
    gridRow++;
    rowField43 = gridRow;
    // Position 44, row 51: optionCombo1Box with captionLabel45. Its font and colours were set
    // together with its selection, so only the caption is styled here; the parsed selection
    // exports as recordValue45.
    if (!ActivityReporter.fieldFlags[44].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField43, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel45.setFont(AppSettings.rowCaptionFont);
      captionLabel45.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel45, layoutConstraints);
      layoutPanel.add(captionLabel45);
      setGridBounds(layoutConstraints, 4, rowField43, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      layoutManager.setConstraints(optionCombo1Box, layoutConstraints);
      layoutPanel.add(optionCombo1Box);
    }
    gridRow++;
    rowField44 = gridRow;
    // Position 45, row 52: optionCombo2Box with captionLabel46; its selection was set from
    // initialText45 and it exports as recordValue46.
    if (!ActivityReporter.fieldFlags[45].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField44, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel46.setFont(AppSettings.rowCaptionFont);
      captionLabel46.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel46, layoutConstraints);
      layoutPanel.add(captionLabel46);
      setGridBounds(layoutConstraints, 4, rowField44, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      layoutManager.setConstraints(optionCombo2Box, layoutConstraints);
      layoutPanel.add(optionCombo2Box);
    }
    gridRow++;
    rowField45 = gridRow;
    // Position 46, row 53: optionCombo3Box with captionLabel47, exported as recordValue47; this
    // ends the three combo box rows.
    if (!ActivityReporter.fieldFlags[46].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField45, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel47.setFont(AppSettings.rowCaptionFont);
      captionLabel47.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel47, layoutConstraints);
      layoutPanel.add(captionLabel47);
      setGridBounds(layoutConstraints, 4, rowField45, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      layoutManager.setConstraints(optionCombo3Box, layoutConstraints);
      layoutPanel.add(optionCombo3Box);
    }
    gridRow++;
    rowField46 = gridRow;
    // Position 47, row 54, is the first row after the combo boxes: captionLabel48 still matches
    // the position, but the value is valueField44, built from initialText47 and exported as
    // recordValue48.
    if (!ActivityReporter.fieldFlags[47].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField46, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel48.setFont(AppSettings.rowCaptionFont);
      captionLabel48.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel48, layoutConstraints);
      layoutPanel.add(captionLabel48);
      setGridBounds(layoutConstraints, 4, rowField46, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField44.setFont(AppSettings.rowValueFont);
      valueField44.setForeground(AppSettings.valueFg2);
      valueField44.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField44, layoutConstraints);
      layoutPanel.add(valueField44);
    }
    gridRow++;
    rowField47 = gridRow;
    // Position 48, row 55: captionLabel49 and valueField45, three behind the position; it was
    // built from initialText48 and exports as recordValue49.
    if (!ActivityReporter.fieldFlags[48].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField47, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel49.setFont(AppSettings.rowCaptionFont);
      captionLabel49.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel49, layoutConstraints);
      layoutPanel.add(captionLabel49);
      setGridBounds(layoutConstraints, 4, rowField47, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField45.setFont(AppSettings.rowValueFont);
      valueField45.setForeground(AppSettings.valueFg2);
      valueField45.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField45, layoutConstraints);
      layoutPanel.add(valueField45);
    }
    gridRow++;
    rowField48 = gridRow;
    // Position 49 sits on row 56 with captionLabel50 and valueField46.
    if (!ActivityReporter.fieldFlags[49].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField48, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel50.setFont(AppSettings.rowCaptionFont);
      captionLabel50.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel50, layoutConstraints);
      layoutPanel.add(captionLabel50);
      setGridBounds(layoutConstraints, 4, rowField48, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField46.setFont(AppSettings.rowValueFont);
      valueField46.setForeground(AppSettings.valueFg2);
      valueField46.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField46, layoutConstraints);
      layoutPanel.add(valueField46);
    }
    gridRow++;
    rowField49 = gridRow;
    // Position 50, row 57: captionLabel51 and valueField47, whose text becomes recordValue51.
    if (!ActivityReporter.fieldFlags[50].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField49, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel51.setFont(AppSettings.rowCaptionFont);
      captionLabel51.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel51, layoutConstraints);
      layoutPanel.add(captionLabel51);
      setGridBounds(layoutConstraints, 4, rowField49, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField47.setFont(AppSettings.rowValueFont);
      valueField47.setForeground(AppSettings.valueFg2);
      valueField47.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField47, layoutConstraints);
      layoutPanel.add(valueField47);
    }
    gridRow++;
    rowField50 = gridRow;
    // Position 51 takes row 58: captionLabel52 beside valueField48.
    if (!ActivityReporter.fieldFlags[51].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField50, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel52.setFont(AppSettings.rowCaptionFont);
      captionLabel52.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel52, layoutConstraints);
      layoutPanel.add(captionLabel52);
      setGridBounds(layoutConstraints, 4, rowField50, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField48.setFont(AppSettings.rowValueFont);
      valueField48.setForeground(AppSettings.valueFg2);
      valueField48.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField48, layoutConstraints);
      layoutPanel.add(valueField48);
    }
    gridRow++;
    rowField51 = gridRow;
    // Position 52, row 59, with captionLabel53 and valueField49, exported as recordValue53.
    if (!ActivityReporter.fieldFlags[52].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField51, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel53.setFont(AppSettings.rowCaptionFont);
      captionLabel53.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel53, layoutConstraints);
      layoutPanel.add(captionLabel53);
      setGridBounds(layoutConstraints, 4, rowField51, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField49.setFont(AppSettings.rowValueFont);
      valueField49.setForeground(AppSettings.valueFg2);
      valueField49.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField49, layoutConstraints);
      layoutPanel.add(valueField49);
    }
    gridRow++;
    rowField52 = gridRow;
    // Position 53 lands on row 60: captionLabel54 and valueField50.
    if (!ActivityReporter.fieldFlags[53].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField52, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel54.setFont(AppSettings.rowCaptionFont);
      captionLabel54.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel54, layoutConstraints);
      layoutPanel.add(captionLabel54);
      setGridBounds(layoutConstraints, 4, rowField52, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField50.setFont(AppSettings.rowValueFont);
      valueField50.setForeground(AppSettings.valueFg2);
      valueField50.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField50, layoutConstraints);
      layoutPanel.add(valueField50);
    }
    gridRow++;
    rowField53 = gridRow;
    // Position 54, row 61: captionLabel55 and valueField51.
    if (!ActivityReporter.fieldFlags[54].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField53, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel55.setFont(AppSettings.rowCaptionFont);
      captionLabel55.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel55, layoutConstraints);
      layoutPanel.add(captionLabel55);
      setGridBounds(layoutConstraints, 4, rowField53, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField51.setFont(AppSettings.rowValueFont);
      valueField51.setForeground(AppSettings.valueFg2);
      valueField51.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField51, layoutConstraints);
      layoutPanel.add(valueField51);
    }
    gridRow++;
    rowField54 = gridRow;
    // Position 55 is on row 62 with captionLabel56 and valueField52, which becomes recordValue56.
    if (!ActivityReporter.fieldFlags[55].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField54, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel56.setFont(AppSettings.rowCaptionFont);
      captionLabel56.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel56, layoutConstraints);
      layoutPanel.add(captionLabel56);
      setGridBounds(layoutConstraints, 4, rowField54, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField52.setFont(AppSettings.rowValueFont);
      valueField52.setForeground(AppSettings.valueFg2);
      valueField52.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField52, layoutConstraints);
      layoutPanel.add(valueField52);
    }
    gridRow++;
    rowField55 = gridRow;
    // Position 56, row 63: captionLabel57 and valueField53.
    if (!ActivityReporter.fieldFlags[56].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField55, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel57.setFont(AppSettings.rowCaptionFont);
      captionLabel57.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel57, layoutConstraints);
      layoutPanel.add(captionLabel57);
      setGridBounds(layoutConstraints, 4, rowField55, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField53.setFont(AppSettings.rowValueFont);
      valueField53.setForeground(AppSettings.valueFg2);
      valueField53.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField53, layoutConstraints);
      layoutPanel.add(valueField53);
    }
    gridRow++;
    rowField56 = gridRow;
    // Position 57 takes row 64 with captionLabel58 and valueField54, exported as recordValue58.
    if (!ActivityReporter.fieldFlags[57].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField56, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel58.setFont(AppSettings.rowCaptionFont);
      captionLabel58.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel58, layoutConstraints);
      layoutPanel.add(captionLabel58);
      setGridBounds(layoutConstraints, 4, rowField56, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField54.setFont(AppSettings.rowValueFont);
      valueField54.setForeground(AppSettings.valueFg2);
      valueField54.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField54, layoutConstraints);
      layoutPanel.add(valueField54);
    }
    gridRow++;
    rowField57 = gridRow;
    // Position 58, row 65: captionLabel59 and valueField55.
    if (!ActivityReporter.fieldFlags[58].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField57, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel59.setFont(AppSettings.rowCaptionFont);
      captionLabel59.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel59, layoutConstraints);
      layoutPanel.add(captionLabel59);
      setGridBounds(layoutConstraints, 4, rowField57, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField55.setFont(AppSettings.rowValueFont);
      valueField55.setForeground(AppSettings.valueFg2);
      valueField55.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField55, layoutConstraints);
      layoutPanel.add(valueField55);
    }
    gridRow++;
    rowField58 = gridRow;
    // Position 59 sits on row 66: captionLabel60 and valueField56, whose text becomes
    // recordValue60.
    if (!ActivityReporter.fieldFlags[59].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField58, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel60.setFont(AppSettings.rowCaptionFont);
      captionLabel60.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel60, layoutConstraints);
      layoutPanel.add(captionLabel60);
      setGridBounds(layoutConstraints, 4, rowField58, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField56.setFont(AppSettings.rowValueFont);
      valueField56.setForeground(AppSettings.valueFg2);
      valueField56.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField56, layoutConstraints);
      layoutPanel.add(valueField56);
    }
    // The last five rows share the row-20 counter
    gridRow++;
    rowField20 = gridRow;
    // Position 60, row 67: captionLabel61 and valueField57, exported as recordValue61.
    if (!ActivityReporter.fieldFlags[60].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel61.setFont(AppSettings.rowCaptionFont);
      captionLabel61.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel61, layoutConstraints);
      layoutPanel.add(captionLabel61);
      setGridBounds(layoutConstraints, 4, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField57.setFont(AppSettings.rowValueFont);
      valueField57.setForeground(AppSettings.valueFg2);
      valueField57.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField57, layoutConstraints);
      layoutPanel.add(valueField57);
    }
    gridRow++;
    rowField20 = gridRow;
    // Position 61 goes on row 68 with captionLabel62 and valueField58.
    if (!ActivityReporter.fieldFlags[61].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel62.setFont(AppSettings.rowCaptionFont);
      captionLabel62.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel62, layoutConstraints);
      layoutPanel.add(captionLabel62);
      setGridBounds(layoutConstraints, 4, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField58.setFont(AppSettings.rowValueFont);
      valueField58.setForeground(AppSettings.valueFg2);
      valueField58.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField58, layoutConstraints);
      layoutPanel.add(valueField58);
    }
    gridRow++;
    rowField20 = gridRow;
    // Position 62, row 69: captionLabel63 and valueField59, exported as recordValue63.
    if (!ActivityReporter.fieldFlags[62].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel63.setFont(AppSettings.rowCaptionFont);
      captionLabel63.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel63, layoutConstraints);
      layoutPanel.add(captionLabel63);
      setGridBounds(layoutConstraints, 4, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField59.setFont(AppSettings.rowValueFont);
      valueField59.setForeground(AppSettings.valueFg2);
      valueField59.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField59, layoutConstraints);
      layoutPanel.add(valueField59);
    }
    gridRow++;
    rowField20 = gridRow;
    // Position 63 takes row 70: captionLabel64 and valueField60.
    if (!ActivityReporter.fieldFlags[63].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel64.setFont(AppSettings.rowCaptionFont);
      captionLabel64.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel64, layoutConstraints);
      layoutPanel.add(captionLabel64);
      setGridBounds(layoutConstraints, 4, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField60.setFont(AppSettings.rowValueFont);
      valueField60.setForeground(AppSettings.valueFg2);
      valueField60.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField60, layoutConstraints);
      layoutPanel.add(valueField60);
    }
    gridRow++;
    rowField20 = gridRow;
    // Position 64, row 71, is the last position row placed: captionLabel65 and valueField61,
    // exported as recordValue65.
    if (!ActivityReporter.fieldFlags[64].equals("X")) {
      setGridBounds(layoutConstraints, 2, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      captionLabel65.setFont(AppSettings.rowCaptionFont);
      captionLabel65.setForeground(AppSettings.captionFg3);
      layoutManager.setConstraints(captionLabel65, layoutConstraints);
      layoutPanel.add(captionLabel65);
      setGridBounds(layoutConstraints, 4, rowField20, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      valueField61.setFont(AppSettings.rowValueFont);
      valueField61.setForeground(AppSettings.valueFg2);
      valueField61.setBackground(AppSettings.valueBg2);
      layoutManager.setConstraints(valueField61, layoutConstraints);
      layoutPanel.add(valueField61);
    }
    gridRow++;
    gridRow++;
    // Padding goes back to 0 so the trailer, action and toolbar rows below get none of the 3
    // pixels given to the position rows.
    layoutConstraints.ipadx = 0;
    // The trailer icon goes on row 80, well below the last position row (71); with vertical weight
    // 99 it is the only component with vertical weight, so any height beyond what the form needs
    // is given to its row.
    if (AppSettings.showTrailerIcon) {
      setGridBounds(layoutConstraints, 0, 80, AppSettings.formGridWidth, 0, 99);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      layoutManager.setConstraints(enumeratedValueLabel, layoutConstraints);
      layoutPanel.add(enumeratedValueLabel);
    }
    // Runs after every row is styled, so the focus styling that FieldStyler applies sits on top of
    // the row fonts and colours and is not overwritten by them.
    applySelectedField();
    JPanel actionPanel = new JPanel();
    actionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    actionPanel.setBackground(AppSettings.panelColor);
    // Only in this case is the export button both shown and wired to this frame; otherwise the
    // action row holds just the lock message, when locked, and a blank label.
    if (AppSettings.allowEdit && !AppSettings.exportLocked && !AppSettings.exportHidden) {
      exportButton.addActionListener(this);
      actionPanel.add(exportButton);
    }
    if (AppSettings.exportLocked) {
      JLabel lockedMessageLabel;
      // With export locked, the action row shows the name that ErrorNameLookup returns for
      // AppSettings.lockedMessageId, in its own font and colour.
      lockedMessageLabel = new JLabel(ErrorNameLookup.lookupErrorName(AppSettings.lockedMessageId), SwingConstants.LEFT);
      lockedMessageLabel.setFont(AppSettings.lockedMessageFont);
      lockedMessageLabel.setForeground(AppSettings.lockedMessageFg);
      actionPanel.add(lockedMessageLabel);
    }
    // A trailing blank label keeps the action row from being empty, and so from collapsing, when
    // neither the export button nor the lock message is added.
    actionPanel.add(new JLabel(" ", SwingConstants.LEFT));
    // The action row is grid row 90; the empty rows between it and the trailer take no height.
    setGridBounds(layoutConstraints, 0, 90, AppSettings.formGridWidth, 0, 0);
    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
    layoutManager.setConstraints(actionPanel, layoutConstraints);
    layoutPanel.add(actionPanel);
    layoutConstraints.ipady = 0;
    JPanel toolBarPanel = new JPanel();
    toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    toolBarPanel.setBackground(AppSettings.panelColor);
    JToolBar toolBar;
    toolBar = new JToolBar();
    // ToolBarBuilder fills the toolbar, which is wrapped in a left-aligned panel on grid row 92,
    // the lowest row of the form.
    ToolBarBuilder.populateToolBar(toolBar);
    toolBarPanel.add(toolBar);
    setGridBounds(layoutConstraints, 0, 92, AppSettings.formGridWidth, 0, 0);
    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
    layoutManager.setConstraints(toolBarPanel, layoutConstraints);
    layoutPanel.add(toolBarPanel);
    // Opening the gate only after every combo selection above means item events from now on count
    // as edits. Because the gate is static, building another instance closes it for all instances
    // until that build ends.
    itemChangeGate = 99;
    // changeFlag is shared through AppSettings; clearing it as the last step of the build discards
    // anything raised while the form was set up, so a newly opened form starts unedited.
    AppSettings.changeFlag = 0;
    setContentPane(layoutPanel);
    JScrollPane scrollPane;
    // The panel built above becomes the view of a scroll pane; that pane, inside scrollHostPanel,
    // is the content pane in the end, replacing the panel set just before.
    scrollPane = new JScrollPane(layoutPanel);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    // Each scroll-arrow or wheel step moves 16 pixels instead of the scroll bar's default of one.
    scrollPane.getVerticalScrollBar().setUnitIncrement(16);
    JPanel scrollHostPanel;
    scrollHostPanel = new JPanel();
    // A one-by-one GridLayout makes the scroll pane fill the host panel and with it the frame's
    // whole content area.
    scrollHostPanel.setLayout(new GridLayout(1, 1, 0, 0));
    scrollHostPanel.add(scrollPane);
    setContentPane(scrollHostPanel);
    // The bounds listener is added last, after the content exists, and receives this frame's
    // component events such as moves and resizes.
    addComponentListener(new RecordFormFrameBoundsListener(this));
  }
  /**
   * Sets grid position, column span and weights on the shared constraints and forces a height of
   * one row, leaving every other constraint field as the previous component left it. For example,
   * setGridBounds(c, 0, 80, formGridWidth, 0, 99) puts the trailer icon on row 80 across the form
   * with vertical weight 99. The int weights widen to the double fields.
   */
  private static void setGridBounds(GridBagConstraints gbc, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    // Every component of this form occupies exactly one grid row, so gridheight is fixed rather
    // than passed in.
    gbc.gridheight = 1;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
  }
  /**
   * Styles the component at form position focusIndex, using the same positions as the arrays in
   * ActivityReporter. Positions 0, 1, 44 to 46 and 65 use their own stylers. Any other index outside
   * 0 to 66, or a disabled focus mode, does nothing.
   */
  private void applySelectedField() {
    // With focus mode off this returns before reading focusIndex, so any index is ignored then.
    if (AppSettings.focusEnabled == 0) {
      return;
    }
    // Positions map to components with the same shift as the constructor: focusIndex 47 styles
    // valueField44 and 66 styles valueField62, while the combo box positions pass the combo box
    // itself. Negative indexes fall to default as well.
    switch (AppSettings.focusIndex) {
      case 0: FieldStyler.applyStyle(valueField1); break;
      case 1: FieldStyler.applyStyle(firstComboBox); break;
      case 2: FieldStyler.applyStyle(valueField2); break;
      case 3: FieldStyler.applyStyle(valueField3); break;
      case 4: FieldStyler.applyStyle(valueField4); break;
      case 5: FieldStyler.applyStyle(valueField5); break;
      case 6: FieldStyler.applyStyle(valueField6); break;
      case 7: FieldStyler.applyStyle(valueField7); break;
      case 8: FieldStyler.applyStyle(valueField8); break;
      case 9: FieldStyler.applyStyle(valueField9); break;
      case 10: FieldStyler.applyStyle(valueField10); break;
      case 11: FieldStyler.applyStyle(valueField11); break;
      case 12: FieldStyler.applyStyle(valueField12); break;
      case 13: FieldStyler.applyStyle(valueField13); break;
      case 14: FieldStyler.applyStyle(valueField14); break;
      case 15: FieldStyler.applyStyle(valueField15); break;
      case 16: FieldStyler.applyStyle(valueField16); break;
      case 17: FieldStyler.applyStyle(valueField17); break;
      case 18: FieldStyler.applyStyle(valueField18); break;
      case 19: FieldStyler.applyStyle(valueField19); break;
      case 20: FieldStyler.applyStyle(valueField20); break;
      case 21: FieldStyler.applyStyle(valueField21); break;
      case 22: FieldStyler.applyStyle(valueField22); break;
      case 23: FieldStyler.applyStyle(valueField23); break;
      case 24: FieldStyler.applyStyle(valueField24); break;
      case 25: FieldStyler.applyStyle(valueField25); break;
      case 26: FieldStyler.applyStyle(valueField26); break;
      case 27: FieldStyler.applyStyle(valueField27); break;
      case 28: FieldStyler.applyStyle(valueField28); break;
      case 29: FieldStyler.applyStyle(valueField29); break;
      case 30: FieldStyler.applyStyle(valueField30); break;
      case 31: FieldStyler.applyStyle(valueField31); break;
      case 32: FieldStyler.applyStyle(valueField32); break;
      case 33: FieldStyler.applyStyle(valueField33); break;
      case 34: FieldStyler.applyStyle(valueField34); break;
      case 35: FieldStyler.applyStyle(valueField35); break;
      case 36: FieldStyler.applyStyle(valueField36); break;
      case 37: FieldStyler.applyStyle(valueField37); break;
      case 38: FieldStyler.applyStyle(valueField38); break;
      case 39: FieldStyler.applyStyle(valueField39); break;
      case 40: FieldStyler.applyStyle(valueField40); break;
      case 41: FieldStyler.applyStyle(valueField41); break;
      case 42: FieldStyler.applyStyle(valueField42); break;
      case 43: FieldStyler.applyStyle(valueField43); break;
      case 44: FieldStyler.applyStyle(optionCombo1Box); break;
      case 45: FieldStyler.applyStyle(optionCombo2Box); break;
      case 46: FieldStyler.applyStyle(optionCombo3Box); break;
      case 47: FieldStyler.applyStyle(valueField44); break;
      case 48: FieldStyler.applyStyle(valueField45); break;
      case 49: FieldStyler.applyStyle(valueField46); break;
      case 50: FieldStyler.applyStyle(valueField47); break;
      case 51: FieldStyler.applyStyle(valueField48); break;
      case 52: FieldStyler.applyStyle(valueField49); break;
      case 53: FieldStyler.applyStyle(valueField50); break;
      case 54: FieldStyler.applyStyle(valueField51); break;
      case 55: FieldStyler.applyStyle(valueField52); break;
      case 56: FieldStyler.applyStyle(valueField53); break;
      case 57: FieldStyler.applyStyle(valueField54); break;
      case 58: FieldStyler.applyStyle(valueField55); break;
      case 59: FieldStyler.applyStyle(valueField56); break;
      case 60: FieldStyler.applyStyle(valueField57); break;
      case 61: FieldStyler.applyStyle(valueField58); break;
      case 62: FieldStyler.applyStyle(valueField59); break;
      case 63: FieldStyler.applyStyle(valueField60); break;
      case 64: FieldStyler.applyStyle(valueField61); break;
      case 65: FieldStyler.applyStyle(lastComboBox); break;
      case 66: FieldStyler.applyStyle(valueField62); break;
      default: break;
    }
  }

  @Override
  public final void insertUpdate(DocumentEvent evt) {
    // Typing into any of the 62 value fields marks the form edited; unlike item changes this is
    // not gated, so it counts as soon as the listener is attached.
    AppSettings.changeFlag = 1;
  }

  @Override
  public final void removeUpdate(DocumentEvent evt) {
    // A removal alone, such as clearing a field, marks the form edited even if the same text is
    // typed back afterwards.
    AppSettings.changeFlag = 1;
  }

  @Override
  public final void changedUpdate(DocumentEvent evt) {
    // Attribute changes to a field's document count as edits too, without any check of what
    // changed.
    AppSettings.changeFlag = 1;
  }

  @Override
  public final void itemStateChanged(ItemEvent evt) {
    // Selection changes made while the gate is 0 are ignored; after the build every change counts,
    // and the deselect and select events of one user choice both just set the same flag to 1.
    if (itemChangeGate == 99) {
      AppSettings.changeFlag = 1;
    }
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    // The source is compared by reference with the submit, export and cancel buttons below.
    Object eventSource = event.getSource();
    // The client code and default scope are read fresh on every click and passed unchanged to
    // whichever dispatcher runs.
    String clientCode = AppSettings.clientCode;
    String userCode = AppLoader.defaultScope;
    // The short code comes from the short code field; the length rule below needs no null check,
    // since a text field's text is never null.
    String shortCode = shortCodeField.getText();
    // Codes longer than 4 characters are cut to 4 unless they start with AppSettings.longCodeLeadChar. For
    // example, "ABCDEFG" becomes "ABCD", while a code of 4 characters or fewer is left unchanged.
    if (shortCode.length() > 4) {
      // Only the first character is compared, and the length test guarantees it exists; a long
      // code with that lead character keeps its full length, so a six-character code starting with
      // it stays six characters.
      if (!shortCode.substring(0,1).equals(AppSettings.longCodeLeadChar)) {
        shortCode = shortCode.substring(0,4);
      }
    }
    // Validation runs on the possibly shortened code before it is stored as the session mode; if
    // the call throws, the code is not stored and no branch runs.
    CodeValidator.validate(shortCode);

    // The stored code is what the short code field shows on the next frame built, since the
    // constructor reads AppLoader.sessionMode.
    AppLoader.sessionMode = shortCode;
    String entryValue = prefixField.getText();
    // lastEntry is updated on every click, including help and cancel, before any branch is chosen.
    AppSettings.lastEntry = entryValue;
    // Every dispatch from this frame passes the same literal action code.
    String actionCode = "x";
    // headerPartB is reset to a single space, so the header built by the next frame uses only
    // the definition's title plus a space.
    AppSettings.headerPartB = " ";

    // Export copies all 67 positions, shown or hidden, into ActivityReporter.recordValue1 to
    // recordValue67 in position order (position k to recordValue k + 1), then hands the record to
    // CommandDispatcher.
    if (eventSource == exportButton) {

      // Position 0 goes to recordValue1 from valueField1; its read-only state under flag H does
      // not affect export.
      ActivityReporter.recordValue1 = valueField1.getText();
      // Combo box values go through KeyParser.parseKey with the selected item, so the stored value
      // is what parseKey derives from the displayed item, not the item text itself.
      ActivityReporter.recordValue2 = KeyParser.parseKey((String) firstComboBox.getSelectedItem());
      ActivityReporter.recordValue3 = valueField2.getText();
      ActivityReporter.recordValue4 = valueField3.getText();
      ActivityReporter.recordValue5 = valueField4.getText();
      ActivityReporter.recordValue6 = valueField5.getText();
      ActivityReporter.recordValue7 = valueField6.getText();
      ActivityReporter.recordValue8 = valueField7.getText();
      ActivityReporter.recordValue9 = valueField8.getText();
      ActivityReporter.recordValue10 = valueField9.getText();
      ActivityReporter.recordValue11 = valueField10.getText();
      ActivityReporter.recordValue12 = valueField11.getText();
      ActivityReporter.recordValue13 = valueField12.getText();
      ActivityReporter.recordValue14 = valueField13.getText();
      ActivityReporter.recordValue15 = valueField14.getText();
      ActivityReporter.recordValue16 = valueField15.getText();
      ActivityReporter.recordValue17 = valueField16.getText();
      ActivityReporter.recordValue18 = valueField17.getText();
      ActivityReporter.recordValue19 = valueField18.getText();
      ActivityReporter.recordValue20 = valueField19.getText();
      ActivityReporter.recordValue21 = valueField20.getText();
      ActivityReporter.recordValue22 = valueField21.getText();
      ActivityReporter.recordValue23 = valueField22.getText();
      ActivityReporter.recordValue24 = valueField23.getText();
      ActivityReporter.recordValue25 = valueField24.getText();
      ActivityReporter.recordValue26 = valueField25.getText();
      ActivityReporter.recordValue27 = valueField26.getText();
      ActivityReporter.recordValue28 = valueField27.getText();
      ActivityReporter.recordValue29 = valueField28.getText();
      ActivityReporter.recordValue30 = valueField29.getText();
      ActivityReporter.recordValue31 = valueField30.getText();
      ActivityReporter.recordValue32 = valueField31.getText();
      ActivityReporter.recordValue33 = valueField32.getText();
      ActivityReporter.recordValue34 = valueField33.getText();
      ActivityReporter.recordValue35 = valueField34.getText();
      ActivityReporter.recordValue36 = valueField35.getText();
      ActivityReporter.recordValue37 = valueField36.getText();
      ActivityReporter.recordValue38 = valueField37.getText();
      ActivityReporter.recordValue39 = valueField38.getText();
      ActivityReporter.recordValue40 = valueField39.getText();
      ActivityReporter.recordValue41 = valueField40.getText();
      ActivityReporter.recordValue42 = valueField41.getText();
      ActivityReporter.recordValue43 = valueField42.getText();
      ActivityReporter.recordValue44 = valueField43.getText();
      // The option combo boxes at positions 44 to 46 fill recordValue45 to recordValue47 the same
      // way.
      ActivityReporter.recordValue45 = KeyParser.parseKey((String) optionCombo1Box.getSelectedItem());
      ActivityReporter.recordValue46 = KeyParser.parseKey((String) optionCombo2Box.getSelectedItem());
      ActivityReporter.recordValue47 = KeyParser.parseKey((String) optionCombo3Box.getSelectedItem());
      // From here the text fields lag three behind the position, so valueField44 fills
      // recordValue48, matching the constructor's mapping.
      ActivityReporter.recordValue48 = valueField44.getText();
      ActivityReporter.recordValue49 = valueField45.getText();
      ActivityReporter.recordValue50 = valueField46.getText();
      ActivityReporter.recordValue51 = valueField47.getText();
      ActivityReporter.recordValue52 = valueField48.getText();
      ActivityReporter.recordValue53 = valueField49.getText();
      ActivityReporter.recordValue54 = valueField50.getText();
      ActivityReporter.recordValue55 = valueField51.getText();
      ActivityReporter.recordValue56 = valueField52.getText();
      ActivityReporter.recordValue57 = valueField53.getText();
      ActivityReporter.recordValue58 = valueField54.getText();
      ActivityReporter.recordValue59 = valueField55.getText();
      ActivityReporter.recordValue60 = valueField56.getText();
      ActivityReporter.recordValue61 = valueField57.getText();
      ActivityReporter.recordValue62 = valueField58.getText();
      ActivityReporter.recordValue63 = valueField59.getText();
      ActivityReporter.recordValue64 = valueField60.getText();
      ActivityReporter.recordValue65 = valueField61.getText();
      // Position 65 is the only value converted to lower case after parsing.
      ActivityReporter.recordValue66 = (KeyParser.parseKey((String) lastComboBox.getSelectedItem())).toLowerCase();
      // Position 66 comes from valueField62, the last field, which skips position 65 because that
      // one is lastComboBox.
      ActivityReporter.recordValue67 = valueField62.getText();
      // Only an edited form is saved: the edited flag is the write flag CommandDispatcher reads.
      AppLoader.modeFlag = AppSettings.changeFlag;
      // Export returns straight after dispatch and leaves changeFlag unchanged, so a later submit
      // still sees an edited form as edited.
      CommandDispatcher.dispatch(clientCode, userCode, shortCode, entryValue, actionCode);
      return;
    }

    // Submit always runs the same transaction call; changeFlag only decides whether progress is
    // advanced and the flag cleared first.
    if (eventSource == submitButton) {

      if (AppSettings.changeFlag == 1) {
        // For an edited form, ProgressAdvancer moves to AppSettings.advanceStep before anything
        // else happens.
        ProgressAdvancer.advanceTo(AppSettings.advanceStep);
        // Clearing before the call means the flag already reads 0 while the transaction runs.
        AppSettings.changeFlag = 0;
        TransactionRouter.runTransaction(clientCode, userCode, shortCode, entryValue, actionCode);
        return;
      }

      // An unedited form goes straight to the transaction with the same arguments and no progress
      // step.
      TransactionRouter.runTransaction(clientCode, userCode, shortCode, entryValue, actionCode);
      return;
    }

    // Cancel hands the same five values to FormDispatcher; a help click matches none of these
    // branches and returns after the shared code above.
    if (eventSource == cancelButton) {
      FormDispatcher.dispatch(clientCode, userCode, shortCode, entryValue, actionCode);
      return;
    }
  }
}
