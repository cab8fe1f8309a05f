/*
 * Builds a scrollable form of up to 75 caption-and-value rows, with texts, widths and visibility
 * taken from ChartParams and AppConfig, and turns a button press into a bar chart. The constructor
 * places everything on one GridBagLayout panel through one reused GridBagConstraints and registers
 * the frame as listener, so any data-field or combo change sets AppLoader.editedFlag.
 * actionPerformed copies field texts into ChartParams.value0 to value74 and stores them, then
 * either rebuilds the form when AppConfig.extraMode is non-zero or fills pp09barchart and opens a
 * BarChartFrame. The static currentMode (0 while building, 99 after) keeps the constructor's combo
 * selections from counting as edits.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jfree.ui.RefineryUtilities;

/**
 * The frame is its own ActionListener for the buttons, ItemListener for both combos and
 * DocumentListener for all 75 data fields, so every event from the form lands in one of the
 * methods at the end of this class. Each component is a separately named field rather than an
 * array entry, so a change to one row (its field, caption, flag and grid row) has to be repeated
 * by hand in the field list, the listener and editability blocks, the layout block,
 * applyCellStyles and actionPerformed.
 */
public final class ChartInputFrame extends JFrame implements ActionListener, 
                                                             ItemListener, 
                                                             DocumentListener
{
          /**
           * One-shot guard checked first in actionPerformed: when true, the next action event from
           * any button is swallowed and the flag goes back to false, so exactly one event is
           * skipped per setting. It is package-private and starts false; nothing in this class
           * sets it to true, so whoever sets it has to do so just before the event it wants
           * dropped.
           */
          boolean ignoreEvents;
/**
 * Build-phase marker read by itemStateChanged: the constructor sets it to 0 before it chooses the
 * combos' start items and to 99 near its end, and combo changes count as edits only at 99. Being
 * static, it is shared by every ChartInputFrame, so while actionPerformed builds a replacement
 * frame, combo changes in any other open frame are not recorded either.
 */
private   static int currentMode;
/**
 * Gets this frame as action listener, so a press runs actionPerformed's store-and-chart path;
 * unlike runButton it does not lead to FormDispatcher.dispatch.
 */
private   JButton saveButton = new JButton(AppConfig.saveButtonText);
/**
 * The only source for which actionPerformed calls FormDispatcher.dispatch, and then only after the
 * chart frame has opened and only when AppConfig.extraMode is 0, since the extraMode branch
 * returns first.
 */
private   JButton runButton = new JButton(AppConfig.runButtonText);
/**
 * Wired and added to the bottom panel only when the form is editable and neither the notice nor
 * trial mode is on; a press runs the same store-and-chart path as the other buttons without
 * dispatching.
 */
private   JButton skipButton = new JButton(AppConfig.skipButtonText);
/**
 * Placed on the title row only when AppConfig.extraMode is non-zero; it then has two action
 * listeners, this frame and a ConfirmDialogListener, so a click also runs actionPerformed, which
 * in that mode rebuilds the form and returns. The hide call in actionPerformed lies on the
 * extraMode 0 path.
 */
private   JButton helpButton = new JButton(AppConfig.helpButtonText);

/**
 * Four columns wide and filled with AppConfig.dateFieldText to start; read-only when
 * AppConfig.readOnlyField is set. actionPerformed copies its text to AppConfig.enteredDate and
 * passes it to FormDispatcher.dispatch as the session date. It has no document listener, so
 * editing it does not set AppLoader.editedFlag.
 */
private   JTextField dateField = new JTextField(AppConfig.dateFieldText,4);
/**
 * Holds the document code that actionPerformed may cut to four characters, runs through
 * CodeValidator.validate and writes back to AppConfig.documentCode before any rebuilt frame reads
 * it. No document listener is attached, so changing it never marks the form as edited.
 */
private   JTextField codeField = new JTextField(AppConfig.documentCode,AppConfig.codeFieldColumns);

/**
 * Data fields 0 to 74 each start with ChartParams.initialValueN and take columnWidths[N] as their
 * JTextField column count; a width of 0 lets the field size itself to its text. Index N is the
 * contract: field N is laid out from rowFlags[N] and captions[N], styled (except index 1) when
 * focusIndex is N, and copied to ChartParams.valueN in actionPerformed, so renumbering one field
 * means renumbering it in each of those places.
 */
private   JTextField dataField0 = new JTextField(ChartParams.initialValue0,ChartParams.columnWidths[0]);
private   JTextField dataField1 = new JTextField(ChartParams.initialValue1,ChartParams.columnWidths[1]);
private   JTextField dataField2 = new JTextField(ChartParams.initialValue2,ChartParams.columnWidths[2]);
/**
 * Field 3 is laid out with AppConfig.dataFont and dataForeground/dataBackground and with a
 * separator label before it, unlike the other rows; after a chart run actionPerformed recolors it
 * with dataFieldForeground/dataFieldBackground like every other field.
 */
private   JTextField dataField3 = new JTextField(ChartParams.initialValue3,ChartParams.columnWidths[3]);
/**
 * Row 4 is shown through typeCombo in the layout, not through this field, and actionPerformed
 * writes the fixed text "C" to ChartParams.value4 instead of reading this field or the combo.
 * columnWidths[4] also sizes typeCombo through its prototype value.
 */
private   JTextField dataField4 = new JTextField(ChartParams.initialValue4,ChartParams.columnWidths[4]);
/**
 * Its text becomes pp09barchart.chartTitle and the title of the BarChartFrame; its layout block
 * also places label998, the one cell with horizontal weight.
 */
private   JTextField dataField5 = new JTextField(ChartParams.initialValue5,ChartParams.columnWidths[5]);
/**
 * Its text becomes pp09barchart.chartName and the file stem of chartImagePath, which is
 * AppConfig.chartImageDir plus this text plus ".png", so whatever is typed here goes straight into
 * the path.
 */
private   JTextField dataField6 = new JTextField(ChartParams.initialValue6,ChartParams.columnWidths[6]);
/**
 * Copied unchanged to pp09barchart.chartType; this form does no checking of its value.
 */
private   JTextField dataField7 = new JTextField(ChartParams.initialValue7,ChartParams.columnWidths[7]);
/**
 * Parsed with Integer.parseInt into pp09barchart.chartWidth, so it must hold only an optional sign
 * and decimal digits: "640" gives 640, while "", " 640" or "640px" throw NumberFormatException out
 * of actionPerformed after ChartParams.store() has already run.
 */
private   JTextField dataField8 = new JTextField(ChartParams.initialValue8,ChartParams.columnWidths[8]);
/**
 * Parsed into pp09barchart.chartHeight under the same Integer.parseInt rule as field 8; it is
 * parsed after field 8, so when both are bad the exception comes from field 8.
 */
private   JTextField dataField9 = new JTextField(ChartParams.initialValue9,ChartParams.columnWidths[9]);
/**
 * Copied to pp09barchart.chartSource without any conversion.
 */
private   JTextField dataField10 = new JTextField(ChartParams.initialValue10,ChartParams.columnWidths[10]);
/**
 * Fields 11 to 24 feed pp09barchart.rowKey1 to rowKey14 in order, field 10 + k becoming rowKey k;
 * field 18, for example, becomes rowKey8.
 */
private   JTextField dataField11 = new JTextField(ChartParams.initialValue11,ChartParams.columnWidths[11]);
private   JTextField dataField12 = new JTextField(ChartParams.initialValue12,ChartParams.columnWidths[12]);
private   JTextField dataField13 = new JTextField(ChartParams.initialValue13,ChartParams.columnWidths[13]);
private   JTextField dataField14 = new JTextField(ChartParams.initialValue14,ChartParams.columnWidths[14]);
private   JTextField dataField15 = new JTextField(ChartParams.initialValue15,ChartParams.columnWidths[15]);
private   JTextField dataField16 = new JTextField(ChartParams.initialValue16,ChartParams.columnWidths[16]);
private   JTextField dataField17 = new JTextField(ChartParams.initialValue17,ChartParams.columnWidths[17]);
private   JTextField dataField18 = new JTextField(ChartParams.initialValue18,ChartParams.columnWidths[18]);
private   JTextField dataField19 = new JTextField(ChartParams.initialValue19,ChartParams.columnWidths[19]);
private   JTextField dataField20 = new JTextField(ChartParams.initialValue20,ChartParams.columnWidths[20]);
private   JTextField dataField21 = new JTextField(ChartParams.initialValue21,ChartParams.columnWidths[21]);
private   JTextField dataField22 = new JTextField(ChartParams.initialValue22,ChartParams.columnWidths[22]);
private   JTextField dataField23 = new JTextField(ChartParams.initialValue23,ChartParams.columnWidths[23]);
private   JTextField dataField24 = new JTextField(ChartParams.initialValue24,ChartParams.columnWidths[24]);
/**
 * Fields 25 to 29 feed pp09barchart.columnKey1 to columnKey5, field 24 + k becoming columnKey k;
 * field 27, for instance, becomes columnKey3.
 */
private   JTextField dataField25 = new JTextField(ChartParams.initialValue25,ChartParams.columnWidths[25]);
private   JTextField dataField26 = new JTextField(ChartParams.initialValue26,ChartParams.columnWidths[26]);
private   JTextField dataField27 = new JTextField(ChartParams.initialValue27,ChartParams.columnWidths[27]);
private   JTextField dataField28 = new JTextField(ChartParams.initialValue28,ChartParams.columnWidths[28]);
private   JTextField dataField29 = new JTextField(ChartParams.initialValue29,ChartParams.columnWidths[29]);
/**
 * Copied to pp09barchart.saveImageFlag as entered; chartImagePath is built whatever this value is.
 */
private   JTextField dataField30 = new JTextField(ChartParams.initialValue30,ChartParams.columnWidths[30]);
private   JTextField dataField31 = new JTextField(ChartParams.initialValue31,ChartParams.columnWidths[31]);
private   JTextField dataField32 = new JTextField(ChartParams.initialValue32,ChartParams.columnWidths[32]);
/**
 * Fields 33 to 46 feed pp09barchart.column1Value1 to column1Value14, field 32 + k becoming
 * column1Value k, so the 14 values line up with the 14 row keys from fields 11 to 24.
 */
private   JTextField dataField33 = new JTextField(ChartParams.initialValue33,ChartParams.columnWidths[33]);
private   JTextField dataField34 = new JTextField(ChartParams.initialValue34,ChartParams.columnWidths[34]);
private   JTextField dataField35 = new JTextField(ChartParams.initialValue35,ChartParams.columnWidths[35]);
private   JTextField dataField36 = new JTextField(ChartParams.initialValue36,ChartParams.columnWidths[36]);
private   JTextField dataField37 = new JTextField(ChartParams.initialValue37,ChartParams.columnWidths[37]);
private   JTextField dataField38 = new JTextField(ChartParams.initialValue38,ChartParams.columnWidths[38]);
private   JTextField dataField39 = new JTextField(ChartParams.initialValue39,ChartParams.columnWidths[39]);
private   JTextField dataField40 = new JTextField(ChartParams.initialValue40,ChartParams.columnWidths[40]);
private   JTextField dataField41 = new JTextField(ChartParams.initialValue41,ChartParams.columnWidths[41]);
private   JTextField dataField42 = new JTextField(ChartParams.initialValue42,ChartParams.columnWidths[42]);
private   JTextField dataField43 = new JTextField(ChartParams.initialValue43,ChartParams.columnWidths[43]);
private   JTextField dataField44 = new JTextField(ChartParams.initialValue44,ChartParams.columnWidths[44]);
private   JTextField dataField45 = new JTextField(ChartParams.initialValue45,ChartParams.columnWidths[45]);
private   JTextField dataField46 = new JTextField(ChartParams.initialValue46,ChartParams.columnWidths[46]);
/**
 * Fields 47 to 60 feed column2Value1 to column2Value14, field 46 + k becoming column2Value k;
 * field 50, say, becomes column2Value4.
 */
private   JTextField dataField47 = new JTextField(ChartParams.initialValue47,ChartParams.columnWidths[47]);
private   JTextField dataField48 = new JTextField(ChartParams.initialValue48,ChartParams.columnWidths[48]);
private   JTextField dataField49 = new JTextField(ChartParams.initialValue49,ChartParams.columnWidths[49]);
private   JTextField dataField50 = new JTextField(ChartParams.initialValue50,ChartParams.columnWidths[50]);
private   JTextField dataField51 = new JTextField(ChartParams.initialValue51,ChartParams.columnWidths[51]);
private   JTextField dataField52 = new JTextField(ChartParams.initialValue52,ChartParams.columnWidths[52]);
private   JTextField dataField53 = new JTextField(ChartParams.initialValue53,ChartParams.columnWidths[53]);
private   JTextField dataField54 = new JTextField(ChartParams.initialValue54,ChartParams.columnWidths[54]);
private   JTextField dataField55 = new JTextField(ChartParams.initialValue55,ChartParams.columnWidths[55]);
private   JTextField dataField56 = new JTextField(ChartParams.initialValue56,ChartParams.columnWidths[56]);
private   JTextField dataField57 = new JTextField(ChartParams.initialValue57,ChartParams.columnWidths[57]);
private   JTextField dataField58 = new JTextField(ChartParams.initialValue58,ChartParams.columnWidths[58]);
private   JTextField dataField59 = new JTextField(ChartParams.initialValue59,ChartParams.columnWidths[59]);
private   JTextField dataField60 = new JTextField(ChartParams.initialValue60,ChartParams.columnWidths[60]);
/**
 * Fields 61 to 74 feed column3Value1 to column3Value14, field 60 + k becoming column3Value k, so
 * the last field, 74, is column3Value14.
 */
private   JTextField dataField61 = new JTextField(ChartParams.initialValue61,ChartParams.columnWidths[61]);
private   JTextField dataField62 = new JTextField(ChartParams.initialValue62,ChartParams.columnWidths[62]);
private   JTextField dataField63 = new JTextField(ChartParams.initialValue63,ChartParams.columnWidths[63]);
private   JTextField dataField64 = new JTextField(ChartParams.initialValue64,ChartParams.columnWidths[64]);
/**
 * Besides feeding pp09barchart.column3Value5 (65 = 60 + 5), field 65's start value, upper-cased,
 * picks styleCombo's first selection through Startup2.adminKeyMap, and columnWidths[65] sizes that
 * combo.
 */
private   JTextField dataField65 = new JTextField(ChartParams.initialValue65,ChartParams.columnWidths[65]);
private   JTextField dataField66 = new JTextField(ChartParams.initialValue66,ChartParams.columnWidths[66]);
private   JTextField dataField67 = new JTextField(ChartParams.initialValue67,ChartParams.columnWidths[67]);
private   JTextField dataField68 = new JTextField(ChartParams.initialValue68,ChartParams.columnWidths[68]);
private   JTextField dataField69 = new JTextField(ChartParams.initialValue69,ChartParams.columnWidths[69]);
private   JTextField dataField70 = new JTextField(ChartParams.initialValue70,ChartParams.columnWidths[70]);
private   JTextField dataField71 = new JTextField(ChartParams.initialValue71,ChartParams.columnWidths[71]);
private   JTextField dataField72 = new JTextField(ChartParams.initialValue72,ChartParams.columnWidths[72]);
private   JTextField dataField73 = new JTextField(ChartParams.initialValue73,ChartParams.columnWidths[73]);
/**
 * Last data field; its row sits on grid row 90 (74 + 16), the lowest data row before the filler on
 * row 100.
 */
private   JTextField dataField74 = new JTextField(ChartParams.initialValue74,ChartParams.columnWidths[74]);

/**
 * Selection is set later from LabelLookup.describeKey, so the text found there has to be one of
 * StringTable19.table (table 011a) for the combo to show it.
 */
private   JComboBox typeCombo = new JComboBox<>(StringTable19.table);
/**
 * Its items are LanguageDefaults.values, and its start selection is the text
 * LabelLookup.describeKey returns for the upper-cased ChartParams.initialValue65; a non-editable
 * JComboBox keeps its current selection when asked to select text that is not among its items. It
 * is disabled together with typeCombo when the form is not editable.
 */
private   JComboBox styleCombo = new JComboBox<>(LanguageDefaults.values);

/**
 * Captions 0 to 74 come from ChartParams.captions[N] and are left-aligned; a caption is placed
 * only when its row flag is not "X". Captions 0 to 2 stand alone on grid rows 8 to 10, while
 * captions 3 and up sit in column 2 beside their input in column 4.
 */
private   JLabel captionLabel0 = new JLabel(ChartParams.captions[0],SwingConstants.LEFT);
private   JLabel captionLabel1 = new JLabel(ChartParams.captions[1],SwingConstants.LEFT);
private   JLabel captionLabel2 = new JLabel(ChartParams.captions[2],SwingConstants.LEFT);
/**
 * Caption 3 gets AppConfig.countFont and countForeground, caption 4 gets typeFont, captions 5 to
 * 74 get captionFont, and captions 0 to 2 keep the default label font; each style is set only when
 * its row is shown.
 */
private   JLabel captionLabel3 = new JLabel(ChartParams.captions[3],SwingConstants.LEFT);
private   JLabel captionLabel4 = new JLabel(ChartParams.captions[4],SwingConstants.LEFT);
private   JLabel captionLabel5 = new JLabel(ChartParams.captions[5],SwingConstants.LEFT);
private   JLabel captionLabel6 = new JLabel(ChartParams.captions[6],SwingConstants.LEFT);
private   JLabel captionLabel7 = new JLabel(ChartParams.captions[7],SwingConstants.LEFT);
private   JLabel captionLabel8 = new JLabel(ChartParams.captions[8],SwingConstants.LEFT);
private   JLabel captionLabel9 = new JLabel(ChartParams.captions[9],SwingConstants.LEFT);
private   JLabel captionLabel10 = new JLabel(ChartParams.captions[10],SwingConstants.LEFT);
private   JLabel captionLabel11 = new JLabel(ChartParams.captions[11],SwingConstants.LEFT);
private   JLabel captionLabel12 = new JLabel(ChartParams.captions[12],SwingConstants.LEFT);
private   JLabel captionLabel13 = new JLabel(ChartParams.captions[13],SwingConstants.LEFT);
private   JLabel captionLabel14 = new JLabel(ChartParams.captions[14],SwingConstants.LEFT);
private   JLabel captionLabel15 = new JLabel(ChartParams.captions[15],SwingConstants.LEFT);
private   JLabel captionLabel16 = new JLabel(ChartParams.captions[16],SwingConstants.LEFT);
private   JLabel captionLabel17 = new JLabel(ChartParams.captions[17],SwingConstants.LEFT);
private   JLabel captionLabel18 = new JLabel(ChartParams.captions[18],SwingConstants.LEFT);
private   JLabel captionLabel19 = new JLabel(ChartParams.captions[19],SwingConstants.LEFT);
private   JLabel captionLabel20 = new JLabel(ChartParams.captions[20],SwingConstants.LEFT);
private   JLabel captionLabel21 = new JLabel(ChartParams.captions[21],SwingConstants.LEFT);
private   JLabel captionLabel22 = new JLabel(ChartParams.captions[22],SwingConstants.LEFT);
private   JLabel captionLabel23 = new JLabel(ChartParams.captions[23],SwingConstants.LEFT);
private   JLabel captionLabel24 = new JLabel(ChartParams.captions[24],SwingConstants.LEFT);
private   JLabel captionLabel25 = new JLabel(ChartParams.captions[25],SwingConstants.LEFT);
private   JLabel captionLabel26 = new JLabel(ChartParams.captions[26],SwingConstants.LEFT);
private   JLabel captionLabel27 = new JLabel(ChartParams.captions[27],SwingConstants.LEFT);
private   JLabel captionLabel28 = new JLabel(ChartParams.captions[28],SwingConstants.LEFT);
private   JLabel captionLabel29 = new JLabel(ChartParams.captions[29],SwingConstants.LEFT);
private   JLabel captionLabel30 = new JLabel(ChartParams.captions[30],SwingConstants.LEFT);
private   JLabel captionLabel31 = new JLabel(ChartParams.captions[31],SwingConstants.LEFT);
private   JLabel captionLabel32 = new JLabel(ChartParams.captions[32],SwingConstants.LEFT);
private   JLabel captionLabel33 = new JLabel(ChartParams.captions[33],SwingConstants.LEFT);
private   JLabel captionLabel34 = new JLabel(ChartParams.captions[34],SwingConstants.LEFT);
private   JLabel captionLabel35 = new JLabel(ChartParams.captions[35],SwingConstants.LEFT);
private   JLabel captionLabel36 = new JLabel(ChartParams.captions[36],SwingConstants.LEFT);
private   JLabel captionLabel37 = new JLabel(ChartParams.captions[37],SwingConstants.LEFT);
private   JLabel captionLabel38 = new JLabel(ChartParams.captions[38],SwingConstants.LEFT);
private   JLabel captionLabel39 = new JLabel(ChartParams.captions[39],SwingConstants.LEFT);
private   JLabel captionLabel40 = new JLabel(ChartParams.captions[40],SwingConstants.LEFT);
private   JLabel captionLabel41 = new JLabel(ChartParams.captions[41],SwingConstants.LEFT);
private   JLabel captionLabel42 = new JLabel(ChartParams.captions[42],SwingConstants.LEFT);
private   JLabel captionLabel43 = new JLabel(ChartParams.captions[43],SwingConstants.LEFT);
private   JLabel captionLabel44 = new JLabel(ChartParams.captions[44],SwingConstants.LEFT);
private   JLabel captionLabel45 = new JLabel(ChartParams.captions[45],SwingConstants.LEFT);
private   JLabel captionLabel46 = new JLabel(ChartParams.captions[46],SwingConstants.LEFT);
private   JLabel captionLabel47 = new JLabel(ChartParams.captions[47],SwingConstants.LEFT);
private   JLabel captionLabel48 = new JLabel(ChartParams.captions[48],SwingConstants.LEFT);
private   JLabel captionLabel49 = new JLabel(ChartParams.captions[49],SwingConstants.LEFT);
private   JLabel captionLabel50 = new JLabel(ChartParams.captions[50],SwingConstants.LEFT);
private   JLabel captionLabel51 = new JLabel(ChartParams.captions[51],SwingConstants.LEFT);
private   JLabel captionLabel52 = new JLabel(ChartParams.captions[52],SwingConstants.LEFT);
private   JLabel captionLabel53 = new JLabel(ChartParams.captions[53],SwingConstants.LEFT);
private   JLabel captionLabel54 = new JLabel(ChartParams.captions[54],SwingConstants.LEFT);
private   JLabel captionLabel55 = new JLabel(ChartParams.captions[55],SwingConstants.LEFT);
private   JLabel captionLabel56 = new JLabel(ChartParams.captions[56],SwingConstants.LEFT);
private   JLabel captionLabel57 = new JLabel(ChartParams.captions[57],SwingConstants.LEFT);
private   JLabel captionLabel58 = new JLabel(ChartParams.captions[58],SwingConstants.LEFT);
private   JLabel captionLabel59 = new JLabel(ChartParams.captions[59],SwingConstants.LEFT);
private   JLabel captionLabel60 = new JLabel(ChartParams.captions[60],SwingConstants.LEFT);
private   JLabel captionLabel61 = new JLabel(ChartParams.captions[61],SwingConstants.LEFT);
private   JLabel captionLabel62 = new JLabel(ChartParams.captions[62],SwingConstants.LEFT);
private   JLabel captionLabel63 = new JLabel(ChartParams.captions[63],SwingConstants.LEFT);
private   JLabel captionLabel64 = new JLabel(ChartParams.captions[64],SwingConstants.LEFT);
private   JLabel captionLabel65 = new JLabel(ChartParams.captions[65],SwingConstants.LEFT);
private   JLabel captionLabel66 = new JLabel(ChartParams.captions[66],SwingConstants.LEFT);
private   JLabel captionLabel67 = new JLabel(ChartParams.captions[67],SwingConstants.LEFT);
private   JLabel captionLabel68 = new JLabel(ChartParams.captions[68],SwingConstants.LEFT);
private   JLabel captionLabel69 = new JLabel(ChartParams.captions[69],SwingConstants.LEFT);
private   JLabel captionLabel70 = new JLabel(ChartParams.captions[70],SwingConstants.LEFT);
private   JLabel captionLabel71 = new JLabel(ChartParams.captions[71],SwingConstants.LEFT);
private   JLabel captionLabel72 = new JLabel(ChartParams.captions[72],SwingConstants.LEFT);
private   JLabel captionLabel73 = new JLabel(ChartParams.captions[73],SwingConstants.LEFT);
private   JLabel captionLabel74 = new JLabel(ChartParams.captions[74],SwingConstants.LEFT);

/**
 * Builds the whole form in one GridBagLayout panel, then wraps that panel in a scroll pane. Each
 * editable input reports changes through AppLoader.editedFlag, which is cleared at the end so that
 * filling in start values does not count as an edit.
 */
public ChartInputFrame()
{
    // The window title comes from ChartParams.title as it stands when the frame is built, so a
    // rebuilt frame picks up any change made to it since.
    super(ChartParams.title);

    JLabel mainLabel = new JLabel
        (ChartParams.value3,
        SwingConstants.LEFT);

    // This frame is the listener on every field, so any typing or setText on a data field sets
    // AppLoader.editedFlag to 1.
    dataField0.getDocument().addDocumentListener(this);
    dataField1.getDocument().addDocumentListener(this);
    dataField2.getDocument().addDocumentListener(this);
    dataField3.getDocument().addDocumentListener(this);
    dataField4.getDocument().addDocumentListener(this);
    dataField5.getDocument().addDocumentListener(this);
    dataField6.getDocument().addDocumentListener(this);
    dataField7.getDocument().addDocumentListener(this);
    dataField8.getDocument().addDocumentListener(this);
    dataField9.getDocument().addDocumentListener(this);
    dataField10.getDocument().addDocumentListener(this);
    dataField11.getDocument().addDocumentListener(this);
    dataField12.getDocument().addDocumentListener(this);
    dataField13.getDocument().addDocumentListener(this);
    dataField14.getDocument().addDocumentListener(this);
    dataField15.getDocument().addDocumentListener(this);
    dataField16.getDocument().addDocumentListener(this);
    dataField17.getDocument().addDocumentListener(this);
    dataField18.getDocument().addDocumentListener(this);
    dataField19.getDocument().addDocumentListener(this);
    dataField20.getDocument().addDocumentListener(this);
    dataField21.getDocument().addDocumentListener(this);
    dataField22.getDocument().addDocumentListener(this);
    dataField23.getDocument().addDocumentListener(this);
    dataField24.getDocument().addDocumentListener(this);
    dataField25.getDocument().addDocumentListener(this);
    dataField26.getDocument().addDocumentListener(this);
    dataField27.getDocument().addDocumentListener(this);
    dataField28.getDocument().addDocumentListener(this);
    dataField29.getDocument().addDocumentListener(this);
    dataField30.getDocument().addDocumentListener(this);
    dataField31.getDocument().addDocumentListener(this);
    dataField32.getDocument().addDocumentListener(this);
    dataField33.getDocument().addDocumentListener(this);
    dataField34.getDocument().addDocumentListener(this);
    dataField35.getDocument().addDocumentListener(this);
    dataField36.getDocument().addDocumentListener(this);
    dataField37.getDocument().addDocumentListener(this);
    dataField38.getDocument().addDocumentListener(this);
    dataField39.getDocument().addDocumentListener(this);
    dataField40.getDocument().addDocumentListener(this);
    dataField41.getDocument().addDocumentListener(this);
    dataField42.getDocument().addDocumentListener(this);
    dataField43.getDocument().addDocumentListener(this);
    dataField44.getDocument().addDocumentListener(this);
    dataField45.getDocument().addDocumentListener(this);
    dataField46.getDocument().addDocumentListener(this);
    dataField47.getDocument().addDocumentListener(this);
    dataField48.getDocument().addDocumentListener(this);
    dataField49.getDocument().addDocumentListener(this);
    dataField50.getDocument().addDocumentListener(this);
    dataField51.getDocument().addDocumentListener(this);
    dataField52.getDocument().addDocumentListener(this);
    dataField53.getDocument().addDocumentListener(this);
    dataField54.getDocument().addDocumentListener(this);
    dataField55.getDocument().addDocumentListener(this);
    dataField56.getDocument().addDocumentListener(this);
    dataField57.getDocument().addDocumentListener(this);
    dataField58.getDocument().addDocumentListener(this);
    dataField59.getDocument().addDocumentListener(this);
    dataField60.getDocument().addDocumentListener(this);
    dataField61.getDocument().addDocumentListener(this);
    dataField62.getDocument().addDocumentListener(this);
    dataField63.getDocument().addDocumentListener(this);
    dataField64.getDocument().addDocumentListener(this);
    dataField65.getDocument().addDocumentListener(this);
    dataField66.getDocument().addDocumentListener(this);
    dataField67.getDocument().addDocumentListener(this);
    dataField68.getDocument().addDocumentListener(this);
    dataField69.getDocument().addDocumentListener(this);
    dataField70.getDocument().addDocumentListener(this);
    dataField71.getDocument().addDocumentListener(this);
    dataField72.getDocument().addDocumentListener(this);
    dataField73.getDocument().addDocumentListener(this);
    dataField74.getDocument().addDocumentListener(this);

    // Both combos report to itemStateChanged from here on, which is before their start items are
    // chosen; those selections stay out of AppLoader.editedFlag only because currentMode is set to
    // 0 before them and to 99 after.
    typeCombo.addItemListener(this);
    styleCombo.addItemListener(this);

    // When the form is not editable, all 75 data fields are made read-only; this stops typing but
    // not setText, so the document listeners added above still fire on programmatic changes.
    if (!AppConfig.editableMode)
    {
        dataField0.setEditable(false);
        dataField1.setEditable(false);
        dataField2.setEditable(false);
        dataField3.setEditable(false);
        dataField4.setEditable(false);
        dataField5.setEditable(false);
        dataField6.setEditable(false);
        dataField7.setEditable(false);
        dataField8.setEditable(false);
        dataField9.setEditable(false);
        dataField10.setEditable(false);
        dataField11.setEditable(false);
        dataField12.setEditable(false);
        dataField13.setEditable(false);
        dataField14.setEditable(false);
        dataField15.setEditable(false);
        dataField16.setEditable(false);
        dataField17.setEditable(false);
        dataField18.setEditable(false);
        dataField19.setEditable(false);
        dataField20.setEditable(false);
        dataField21.setEditable(false);
        dataField22.setEditable(false);
        dataField23.setEditable(false);
        dataField24.setEditable(false);
        dataField25.setEditable(false);
        dataField26.setEditable(false);
        dataField27.setEditable(false);
        dataField28.setEditable(false);
        dataField29.setEditable(false);
        dataField30.setEditable(false);
        dataField31.setEditable(false);
        dataField32.setEditable(false);
        dataField33.setEditable(false);
        dataField34.setEditable(false);
        dataField35.setEditable(false);
        dataField36.setEditable(false);
        dataField37.setEditable(false);
        dataField38.setEditable(false);
        dataField39.setEditable(false);
        dataField40.setEditable(false);
        dataField41.setEditable(false);
        dataField42.setEditable(false);
        dataField43.setEditable(false);
        dataField44.setEditable(false);
        dataField45.setEditable(false);
        dataField46.setEditable(false);
        dataField47.setEditable(false);
        dataField48.setEditable(false);
        dataField49.setEditable(false);
        dataField50.setEditable(false);
        dataField51.setEditable(false);
        dataField52.setEditable(false);
        dataField53.setEditable(false);
        dataField54.setEditable(false);
        dataField55.setEditable(false);
        dataField56.setEditable(false);
        dataField57.setEditable(false);
        dataField58.setEditable(false);
        dataField59.setEditable(false);
        dataField60.setEditable(false);
        dataField61.setEditable(false);
        dataField62.setEditable(false);
        dataField63.setEditable(false);
        dataField64.setEditable(false);
        dataField65.setEditable(false);
        dataField66.setEditable(false);
        dataField67.setEditable(false);
        dataField68.setEditable(false);
        dataField69.setEditable(false);
        dataField70.setEditable(false);
        dataField71.setEditable(false);
        dataField72.setEditable(false);
        dataField73.setEditable(false);
        dataField74.setEditable(false);
    }

    // The combos are disabled rather than made read-only, because a JComboBox's setEditable only
    // controls whether its text can be typed, not whether an item can be picked.
    if (!AppConfig.editableMode)
    {
        typeCombo.setEnabled(false);
        styleCombo.setEnabled(false);
    }

    // label999 and label998 both show AppConfig.gapText: label999 pads cell (0,7) above the data
    // rows, and label998 fills the area to the right of grid rows 21 to 26.
    JLabel label999 = new JLabel(AppConfig.gapText);
    // label998 is placed only inside the row-5 block, so when rowFlags[5] is "X" no cell has
    // horizontal weight and GridBagLayout centers the whole grid left to right instead of keeping
    // it at the left edge.
    JLabel label998 = new JLabel(AppConfig.gapText);

    // The literal is shown as it stands on grid row 1, and only when AppConfig.showHelpCode is
    // set.
    String helpCode = "BCHA";
    // Read once at construction; actionPerformed sets AppConfig.headerSuffix to a single space
    // before it builds a replacement frame, so a rebuilt form's title line is headerText followed
    // by a space, whatever the suffix was for the first frame.
    String helpTitle = AppConfig.headerText+AppConfig.headerSuffix;

    // Marks the build phase: with currentMode at 0, the item events fired by the setSelectedItem
    // calls below do nothing in itemStateChanged. Because the field is static and may still be 99
    // from an earlier frame, this assignment has to come before those calls.
    currentMode = 0;

    // Refills the code field from AppConfig.documentCode, which actionPerformed updates before
    // building a replacement frame, so a rebuilt form shows the code as last stored there,
    // including any cut to four characters.
    codeField.setText(AppConfig.documentCode);

    JPanel panel1 = new JPanel();
    // One GridBagConstraints serves every cell. GridBagLayout.setConstraints keeps its own copy,
    // so changing gbc afterwards never moves a component already placed, but every setting
    // setGridPosition does not touch, such as insets, ipadx, fill and anchor, carries over to the
    // next component placed.
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout gbl = new GridBagLayout();
    panel1.setLayout(gbl);
    panel1.setBackground(AppConfig.panelBackground);

    helpButton.setMargin(new
        Insets(0,AppConfig.buttonMarginLeft,0,AppConfig.buttonMarginRight));

    JLabel label2 = new JLabel(AppConfig.fillerText);
    new JLabel(AppConfig.fillerText);
    JLabel label4 = new JLabel(AppConfig.dateSuffixText);
    new JLabel(AppConfig.altDateSuffixText);
    JLabel label6 = new JLabel(AppConfig.codePanelText);
    new JLabel(AppConfig.altCodePanelText);
    new JLabel(AppConfig.altStatusText,SwingConstants.LEFT);
    JLabel label9 = new JLabel(AppConfig.statusText,SwingConstants.LEFT);
    JLabel label12 = new JLabel(" ",SwingConstants.CENTER);

    dateField.setFont(AppConfig.dateFont);
    dateField.setForeground(AppConfig.fieldForeground);
    // The date field's font and text color are always set, but its background color only when it
    // stays editable, so a read-only date field keeps the look Swing gives a non-editable text
    // field.
    if (AppConfig.readOnlyField)
    {
        dateField.setEditable(false);
    } else {
        dateField.setBackground(AppConfig.fieldBackground);
    }
    label12.setFont(AppConfig.centerLabelFont);
    label12.setForeground(AppConfig.centerLabelForeground);
    label12.setBackground(AppConfig.centerLabelBackground);
    codeField.setFont(AppConfig.codeFont);
    codeField.setForeground(AppConfig.codeForeground);
    codeField.setBackground(AppConfig.codeBackground);
    label9.setFont(AppConfig.statusFont);
    label9.setForeground(AppConfig.statusForeground);
    label9.setBackground(AppConfig.statusBackground);
    saveButton.setFont(AppConfig.saveButtonFont);
    saveButton.setForeground(AppConfig.saveButtonForeground);
    saveButton.setBackground(AppConfig.saveButtonBackground);
    runButton.setFont(AppConfig.runButtonFont);
    runButton.setForeground(AppConfig.runButtonForeground);
    runButton.setBackground(AppConfig.runButtonBackground);
    saveButton.setMargin(new
        Insets(0,AppConfig.buttonMarginLeft,0,AppConfig.buttonMarginRight));
    runButton.setMargin(new
        Insets(0,AppConfig.buttonMarginLeft,0,AppConfig.buttonMarginRight));
    // Run and save both report to actionPerformed; the source is checked only at its very end, so
    // both store the values and open a chart, and only run goes on to dispatch.
    saveButton.addActionListener(this);
    runButton.addActionListener(this);
    skipButton.setFont(AppConfig.skipButtonFont);
    skipButton.setForeground(AppConfig.skipButtonForeground);
    skipButton.setBackground(AppConfig.skipButtonBackground);

    new JLabel(AppConfig.fillerText);
    new JLabel(AppConfig.separatorText);
    new JLabel(AppConfig.separatorText);
    // label11 is the separator placed in column 3 between caption 3 and field 3; it is added only
    // when row 3 is shown.
    JLabel label11 = new JLabel(AppConfig.separatorText);
    JLabel spacerLabel = new JLabel(" ");
    JLabel gapLabel = new JLabel(" ");
    new JLabel(AppConfig.dateFieldText);
    new JLabel(AppConfig.footerText);

    // panel2 puts the date field and its suffix label side by side in a left FlowLayout with zero
    // gaps, so they sit flush in the top-left cell.
    JPanel panel2 = new JPanel();
    panel2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
    panel2.setBackground(AppConfig.toolPanelBackground);
    dateField.setMargin(new
        Insets(0,0,0,0));
    panel2.add(dateField);
    panel2.add(label4);

    setGridPosition
        (gbc,0,0,4,1,0,0);
    // The zero insets set here stay in gbc for every later cell, since nothing below assigns
    // insets again.
    gbc.insets = new Insets
        (0,0,0,0);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(panel2,gbc);
    panel1.add(panel2);

    // panel3 shares grid cell (0,0) with panel2 and label12; GridBagLayout lets components
    // overlap, and the anchors NORTHWEST, NORTHEAST and CENTER spread the three to the left, right
    // and middle of the top row.
    JPanel panel3 = new JPanel();
    panel3.setLayout
        (new FlowLayout(FlowLayout.LEFT,0,0));
    panel3.setBackground(AppConfig.linkPanelBackground);
    panel3.add(label6);
    codeField.setMargin(new
        Insets(0,0,0,0));

    // panel3 spans all AppConfig.gridColumns columns so its NORTHEAST anchor reaches the right
    // edge of the grid rather than the right edge of panel2's four columns.
    setGridPosition
        (gbc,0,0,AppConfig.gridColumns,1,0,0);
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbl.setConstraints(panel3,gbc);
    panel1.add(panel3);

    // label12 holds a single space in AppConfig.centerLabelFont, giving the middle of the top row
    // a text line's height between the two panels.
    setGridPosition
        (gbc,0,0,AppConfig.gridColumns,1,0,0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.CENTER;
    gbl.setConstraints(label12,gbc);
    panel1.add(label12);

    // The help code label is created and added only when AppConfig.showHelpCode is set; otherwise
    // grid row 1 holds nothing and takes no height.
    if (AppConfig.showHelpCode)
    {
        setGridPosition
            (gbc,0,1,AppConfig.gridColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label13 = new JLabel(helpCode,SwingConstants.LEFT);
        label13.setFont(AppConfig.helpCodeFont);
        label13.setForeground(AppConfig.flagForeground);
        label13.setBackground(AppConfig.flagBackground);
        gbl.setConstraints(label13,gbc);
        panel1.add(label13);
    }

    // ipadx is 0 for the header rows; it is raised to 3 only for the data rows further down.
    gbc.ipadx = 0;
    setGridPosition
        (gbc,0,5,AppConfig.gridColumns,1,0,0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // panel7, on grid row 5, carries the title line: label14 with helpTitle and two blank labels,
    // aligned by LabelAligner.alignLabels before they are added.
    JPanel panel7;
    (panel7 = new JPanel()).setBackground(AppConfig.panelBackground);
    JLabel label14 = new JLabel(helpTitle, SwingConstants.LEFT);
    JLabel label15 = new JLabel(" ");
    JLabel label16 = new JLabel(" ");

    LabelAligner.alignLabels(label14, label15, label16);
    panel7.add(label14);
    panel7.add(label15);
    panel7.add(label16);

    gbl.setConstraints(panel7,gbc);
    panel1.add(panel7);
    gbc.ipady = 0;
    // The title font and banner color are applied only when AppConfig.extraMode is non-zero;
    // otherwise label14 keeps the default label font.
    if (AppConfig.extraMode != 0)
    {
        label14.setFont(AppConfig.titleFont);
        label14.setForeground(AppConfig.bannerForeground);
    }

    // Adding a component that already has a parent removes it from that parent first, so these
    // repeated add calls move label14 to label16 and panel7 to the end of their containers instead
    // of creating copies; the result is one title panel holding three labels.
    panel7.add(label14);
    panel7.add(label15);
    panel7.add(label16);
    gbl.setConstraints(panel7,gbc);
    panel1.add(panel7);

    gbc.ipady = 0;
    // The help button goes on grid row 5 at AppConfig.helpButtonColumn, spanning
    // helpButtonColumns, on the same row as the title panel; it appears only when extraMode is
    // non-zero.
    if (AppConfig.extraMode != 0)
    {
        setGridPosition
            (gbc,AppConfig.helpButtonColumn,5,AppConfig.helpButtonColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;

        helpButton.setToolTipText(AppConfig.helpToolTip);

        helpButton.setFont(AppConfig.helpButtonFont);
        helpButton.setForeground(AppConfig.helpForeground);
        helpButton.setBackground(AppConfig.helpBackground);
        // Registering this frame means a help click also runs actionPerformed, which in extraMode
        // stores the values and rebuilds the form; ConfirmDialogListener receives the same event,
        // and the order between these two listeners should not be relied on.
        helpButton.addActionListener(this);
        helpButton.addActionListener(new ConfirmDialogListener(this));
        gbl.setConstraints(helpButton,gbc);
        panel1.add(helpButton);
    }

    setGridPosition
        (gbc,0,6,AppConfig.gridColumns,1,0,0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(gapLabel,gbc);

    // label999 is the only component confined to column 0, giving that column a width of its own
    // so the caption-only rows that start at column 1 are set in from the left edge.
    setGridPosition
        (gbc,0,7,1,1,0,0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(label999,gbc);
    panel1.add(label999);

    // From here to the filler row, every component gets ipadx 3, so GridBagLayout widens each
    // caption, separator, combo and data field by 3 pixels beyond its preferred width.
    gbc.ipadx = 3;
    gbc.ipady = 0;

    // Maps ChartParams.initialValue4 (the field the combo stands for) through AppLoader.table011a
    // to the display text the combo should select.
    String text1 =
        LabelLookup.describeKey(ChartParams.initialValue4,AppLoader.table011a);
    typeCombo.setSelectedItem(text1);
    // A non-zero columnWidths[4] replaces the combo's measured width with that of a prototype made
    // of the first N characters of AppSettings.blankPadding; with N = 12 the combo is as wide as
    // those 12 characters, whatever its items. N must not exceed the length of blankPadding, or
    // substring throws StringIndexOutOfBoundsException during construction.
    if (ChartParams.columnWidths[4] != 0)
    {
        String text2 = AppSettings.blankPadding.substring(0,
            ChartParams.columnWidths[4]);
        typeCombo.setPrototypeDisplayValue(text2);
    }

    // Unlike row 4, the start value is upper-cased before the lookup in Startup2.adminKeyMap, so
    // "abc" and "ABC" select the same entry; the resulting text must be one of
    // LanguageDefaults.values for the combo to show it.
    String text2 = LabelLookup.describeKey(
        ChartParams.initialValue65.toUpperCase(),Startup2.adminKeyMap);

    styleCombo.setSelectedItem(text2);
    if (ChartParams.columnWidths[65] != 0)
    {
        String text3 = AppSettings.blankPadding.substring(0,
            ChartParams.columnWidths[65]);
        styleCombo.setPrototypeDisplayValue(text3);
    }

    styleCombo.setForeground(AppConfig.comboForeground);
    styleCombo.setBackground(AppConfig.comboBackground);
    styleCombo.setFont(AppConfig.styleComboFont);

    // A row-0 flag of "H" makes field 0 read-only whatever AppConfig.editableMode says; any other
    // flag leaves the editability set above untouched. equals is called on the array element, so a
    // null rowFlags entry throws NullPointerException here.
    if (ChartParams.rowFlags[0].equals("H"))
    {
        dataField0.setEditable(false);
    }

    // Rows 0 to 2 are caption-only lines placed on grid rows 8, 9 and 10, starting at column 1 and
    // spanning the remaining AppConfig.gridColumns - 1 columns; no input is laid out for them.
    if (!ChartParams.rowFlags[1].equals("X"))
    {
        setGridPosition
            (gbc,1,8,AppConfig.gridColumns-1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(captionLabel0,gbc);
        panel1.add(captionLabel0);
    }

    if (!ChartParams.rowFlags[1].equals("X"))
    {
        setGridPosition
            (gbc,1,9,AppConfig.gridColumns-1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(captionLabel1,gbc);
        panel1.add(captionLabel1);
    }

    if (!ChartParams.rowFlags[2].equals("X"))
    {
        setGridPosition
            (gbc,1,10,AppConfig.gridColumns-1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(captionLabel2,gbc);
        panel1.add(captionLabel2);
    }

    // spacerLabel, a single space on grid row 11 across columns 0 and 1, keeps a blank line
    // between the caption-only rows and the first input row on grid row 12.
    setGridPosition
        (gbc,0,11,2,1,0,0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(spacerLabel,gbc);
    panel1.add(spacerLabel);

    // Row 3 is the only row with a separator label and its own fonts (countFont for the caption,
    // dataFont with dataForeground/dataBackground for the field); when its flag is "X", caption,
    // separator and field are all left out.
    if (!ChartParams.rowFlags[3].equals("X"))
    {
        setGridPosition
            (gbc,2,12,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel3.setFont(AppConfig.countFont);
        captionLabel3.setForeground(AppConfig.countForeground);
        gbl.setConstraints(captionLabel3,gbc);
        panel1.add(captionLabel3);

        setGridPosition
            (gbc,3,12,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(label11,gbc);
        panel1.add(label11);

        setGridPosition
            (gbc,4,12,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField3.setFont(AppConfig.dataFont);
        dataField3.setForeground(AppConfig.dataForeground);
        dataField3.setBackground(AppConfig.dataBackground);
        gbl.setConstraints(dataField3,gbc);
        panel1.add(dataField3);
    }

    // Row 4 puts typeCombo, not dataField4, into column 4 of grid row 13; grid rows 14 to 20
    // receive nothing, and GridBagLayout gives empty rows no height, so row 5 follows directly.
    if (!ChartParams.rowFlags[4].equals("X"))
    {
        setGridPosition
            (gbc,2,13,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel4.setFont(AppConfig.typeFont);
        captionLabel4.setForeground(AppConfig.typeForeground);
        gbl.setConstraints(captionLabel4,gbc);
        panel1.add(captionLabel4);

        setGridPosition
            (gbc,4,13,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        typeCombo.setFont(AppConfig.typeComboFont);
        typeCombo.setForeground(AppConfig.typeComboForeground);
        typeCombo.setBackground(AppConfig.typeComboBackground);
        gbl.setConstraints(typeCombo,gbc);
        panel1.add(typeCombo);
    }

    // From row 5 on, data row N goes on grid row N + 16 (5 on 21, 30 on 46, 74 on 90), caption in
    // column 2 and field in column 4 spanning AppConfig.fieldColumns; each row's block checks only
    // its own rowFlags entry.
    if (!ChartParams.rowFlags[5].equals("X"))
    {
        setGridPosition
            (gbc,2,21,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel5.setFont(AppConfig.captionFont);
        captionLabel5.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel5,gbc);
        panel1.add(captionLabel5);

        setGridPosition
            (gbc,4,21,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField5.setFont(AppConfig.dataFieldFont);
        dataField5.setForeground(AppConfig.dataFieldForeground);
        dataField5.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField5,gbc);
        panel1.add(dataField5);

        // label998 spans columns 5 to 11 and grid rows 21 to 26 and carries the grid's only
        // non-zero weightx, so all spare horizontal space goes to those columns and the rows stay
        // pinned to the left edge; HORIZONTAL fill stretches the label across that space.
        setGridPosition
            (gbc,5,21,7,6,1,0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(label998,gbc);
        panel1.add(label998);
    }

    // Rows 6 to 74 all follow this pattern: captionFont and captionForeground for the label,
    // dataFieldFont and the data-field colors for the field, both anchored NORTHWEST with no fill,
    // so a field keeps its column-count width instead of stretching.
    if (!ChartParams.rowFlags[6].equals("X"))
    {
        setGridPosition
            (gbc,2,22,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel6.setFont(AppConfig.captionFont);
        captionLabel6.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel6,gbc);
        panel1.add(captionLabel6);

        setGridPosition
            (gbc,4,22,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField6.setFont(AppConfig.dataFieldFont);
        dataField6.setForeground(AppConfig.dataFieldForeground);
        dataField6.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField6,gbc);
        panel1.add(dataField6);
    }

    // Row 7, on grid row 23, holds the value copied to pp09barchart.chartType; hiding it with "X"
    // only keeps it off the panel, and actionPerformed still reads the field's text.
    if (!ChartParams.rowFlags[7].equals("X"))
    {
        setGridPosition
            (gbc,2,23,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel7.setFont(AppConfig.captionFont);
        captionLabel7.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel7,gbc);
        panel1.add(captionLabel7);

        setGridPosition
            (gbc,4,23,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField7.setFont(AppConfig.dataFieldFont);
        dataField7.setForeground(AppConfig.dataFieldForeground);
        dataField7.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField7,gbc);
        panel1.add(dataField7);
    }

    // Hiding row 8 with "X" leaves dataField8 off the panel, but actionPerformed still parses its
    // text as the chart width, so a hidden width row must still start with a valid integer.
    if (!ChartParams.rowFlags[8].equals("X"))
    {
        setGridPosition
            (gbc,2,24,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel8.setFont(AppConfig.captionFont);
        captionLabel8.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel8,gbc);
        panel1.add(captionLabel8);

        setGridPosition
            (gbc,4,24,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField8.setFont(AppConfig.dataFieldFont);
        dataField8.setForeground(AppConfig.dataFieldForeground);
        dataField8.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField8,gbc);
    panel1.add(dataField8);
    }

    // Row 9, on grid row 25, supplies chartHeight; as with row 8, its text has to parse as an
    // integer even when the row is hidden, or the chart step throws.
    if (!ChartParams.rowFlags[9].equals("X"))
    {
        setGridPosition
            (gbc,2,25,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel9.setFont(AppConfig.captionFont);
        captionLabel9.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel9,gbc);
        panel1.add(captionLabel9);

        setGridPosition
            (gbc,4,25,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField9.setFont(AppConfig.dataFieldFont);
        dataField9.setForeground(AppConfig.dataFieldForeground);
        dataField9.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField9,gbc);
        panel1.add(dataField9);
    }

    // Row 10, on grid row 26, is the last data row beside label998, which covers grid rows 21 to
    // 26; its text goes unchanged to pp09barchart.chartSource.
    if (!ChartParams.rowFlags[10].equals("X"))
    {
        setGridPosition
            (gbc,2,26,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel10.setFont(AppConfig.captionFont);
        captionLabel10.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel10,gbc);
        panel1.add(captionLabel10);

        setGridPosition
            (gbc,4,26,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField10.setFont(AppConfig.dataFieldFont);
        dataField10.setForeground(AppConfig.dataFieldForeground);
        dataField10.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField10,gbc);
        panel1.add(dataField10);
    }

    // Row 11, on grid row 27, starts the fourteen row-key rows, 11 to 24, that actionPerformed
    // copies to rowKey1 to rowKey14.
    if (!ChartParams.rowFlags[11].equals("X"))
    {
        setGridPosition
            (gbc,2,27,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel11.setFont(AppConfig.captionFont);
        captionLabel11.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel11,gbc);
        panel1.add(captionLabel11);

        setGridPosition
            (gbc,4,27,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField11.setFont(AppConfig.dataFieldFont);
        dataField11.setForeground(AppConfig.dataFieldForeground);
        dataField11.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField11,gbc);
        panel1.add(dataField11);
    }

    if (!ChartParams.rowFlags[12].equals("X"))
    {
        setGridPosition
            (gbc,2,28,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel12.setFont(AppConfig.captionFont);
        captionLabel12.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel12,gbc);
        panel1.add(captionLabel12);

        setGridPosition
            (gbc,4,28,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField12.setFont(AppConfig.dataFieldFont);
        dataField12.setForeground(AppConfig.dataFieldForeground);
        dataField12.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField12,gbc);
        panel1.add(dataField12);
    }

    if (!ChartParams.rowFlags[13].equals("X"))
    {
        setGridPosition
            (gbc,2,29,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel13.setFont(AppConfig.captionFont);
        captionLabel13.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel13,gbc);
        panel1.add(captionLabel13);

        setGridPosition
            (gbc,4,29,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField13.setFont(AppConfig.dataFieldFont);
        dataField13.setForeground(AppConfig.dataFieldForeground);
        dataField13.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField13,gbc);
        panel1.add(dataField13);
    }

    if (!ChartParams.rowFlags[14].equals("X"))
    {
        setGridPosition
            (gbc,2,30,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel14.setFont(AppConfig.captionFont);
        captionLabel14.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel14,gbc);
        panel1.add(captionLabel14);

        setGridPosition
            (gbc,4,30,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField14.setFont(AppConfig.dataFieldFont);
        dataField14.setForeground(AppConfig.dataFieldForeground);
        dataField14.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField14,gbc);
        panel1.add(dataField14);
    }

    if (!ChartParams.rowFlags[15].equals("X"))
    {
        setGridPosition
            (gbc,2,31,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel15.setFont(AppConfig.captionFont);
        captionLabel15.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel15,gbc);
        panel1.add(captionLabel15);

        setGridPosition
            (gbc,4,31,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField15.setFont(AppConfig.dataFieldFont);
        dataField15.setForeground(AppConfig.dataFieldForeground);
        dataField15.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField15,gbc);
        panel1.add(dataField15);
    }

    if (!ChartParams.rowFlags[16].equals("X"))
    {
        setGridPosition
            (gbc,2,32,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel16.setFont(AppConfig.captionFont);
        captionLabel16.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel16,gbc);
        panel1.add(captionLabel16);

        setGridPosition
            (gbc,4,32,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField16.setFont(AppConfig.dataFieldFont);
        dataField16.setForeground(AppConfig.dataFieldForeground);
        dataField16.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField16,gbc);
        panel1.add(dataField16);
    }

    if (!ChartParams.rowFlags[17].equals("X"))
    {
        setGridPosition
            (gbc,2,33,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel17.setFont(AppConfig.captionFont);
        captionLabel17.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel17,gbc);
        panel1.add(captionLabel17);

        setGridPosition
            (gbc,4,33,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField17.setFont(AppConfig.dataFieldFont);
        dataField17.setForeground(AppConfig.dataFieldForeground);
        dataField17.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField17,gbc);
        panel1.add(dataField17);
    }

    if (!ChartParams.rowFlags[18].equals("X"))
    {
        setGridPosition
            (gbc,2,34,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel18.setFont(AppConfig.captionFont);
        captionLabel18.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel18,gbc);
        panel1.add(captionLabel18);

        setGridPosition
            (gbc,4,34,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField18.setFont(AppConfig.dataFieldFont);
        dataField18.setForeground(AppConfig.dataFieldForeground);
        dataField18.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField18,gbc);
        panel1.add(dataField18);
    }

    if (!ChartParams.rowFlags[19].equals("X"))
    {
        setGridPosition
            (gbc,2,35,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel19.setFont(AppConfig.captionFont);
        captionLabel19.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel19,gbc);
        panel1.add(captionLabel19);

        setGridPosition
            (gbc,4,35,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField19.setFont(AppConfig.dataFieldFont);
        dataField19.setForeground(AppConfig.dataFieldForeground);
        dataField19.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField19,gbc);
        panel1.add(dataField19);
    }

    if (!ChartParams.rowFlags[20].equals("X"))
    {
        setGridPosition
            (gbc,2,36,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel20.setFont(AppConfig.captionFont);
        captionLabel20.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel20,gbc);
        panel1.add(captionLabel20);

        setGridPosition
            (gbc,4,36,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField20.setFont(AppConfig.dataFieldFont);
        dataField20.setForeground(AppConfig.dataFieldForeground);
        dataField20.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField20,gbc);
        panel1.add(dataField20);
    }

    if (!ChartParams.rowFlags[21].equals("X"))
    {
        setGridPosition
            (gbc,2,37,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel21.setFont(AppConfig.captionFont);
        captionLabel21.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel21,gbc);
        panel1.add(captionLabel21);

        setGridPosition
            (gbc,4,37,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField21.setFont(AppConfig.dataFieldFont);
        dataField21.setForeground(AppConfig.dataFieldForeground);
        dataField21.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField21,gbc);
        panel1.add(dataField21);
    }

    if (!ChartParams.rowFlags[22].equals("X"))
    {
        setGridPosition
            (gbc,2,38,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel22.setFont(AppConfig.captionFont);
        captionLabel22.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel22,gbc);
        panel1.add(captionLabel22);

        setGridPosition
            (gbc,4,38,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField22.setFont(AppConfig.dataFieldFont);
        dataField22.setForeground(AppConfig.dataFieldForeground);
        dataField22.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField22,gbc);
        panel1.add(dataField22);
    }

    if (!ChartParams.rowFlags[23].equals("X"))
    {
        setGridPosition
            (gbc,2,39,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel23.setFont(AppConfig.captionFont);
        captionLabel23.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel23,gbc);
        panel1.add(captionLabel23);

        setGridPosition
            (gbc,4,39,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField23.setFont(AppConfig.dataFieldFont);
        dataField23.setForeground(AppConfig.dataFieldForeground);
        dataField23.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField23,gbc);
        panel1.add(dataField23);
    }

    // Row 24, on grid row 40, is the last row key (rowKey14); the five column-key rows 25 to 29
    // follow on grid rows 41 to 45.
    if (!ChartParams.rowFlags[24].equals("X"))
    {
        setGridPosition
            (gbc,2,40,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel24.setFont(AppConfig.captionFont);
        captionLabel24.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel24,gbc);
        panel1.add(captionLabel24);

        setGridPosition
            (gbc,4,40,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField24.setFont(AppConfig.dataFieldFont);
        dataField24.setForeground(AppConfig.dataFieldForeground);
        dataField24.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField24,gbc);
        panel1.add(dataField24);
    }

    // Row 25, on grid row 41, feeds columnKey1; five column keys are read (rows 25 to 29), while
    // the values come in three groups of fourteen, rows 33 to 46, 47 to 60 and 61 to 74.
    if (!ChartParams.rowFlags[25].equals("X"))
    {
        setGridPosition
            (gbc,2,41,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel25.setFont(AppConfig.captionFont);
        captionLabel25.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel25,gbc);
        panel1.add(captionLabel25);

        setGridPosition
            (gbc,4,41,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField25.setFont(AppConfig.dataFieldFont);
        dataField25.setForeground(AppConfig.dataFieldForeground);
        dataField25.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField25,gbc);
        panel1.add(dataField25);
    }

    if (!ChartParams.rowFlags[26].equals("X"))
    {
        setGridPosition
            (gbc,2,42,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel26.setFont(AppConfig.captionFont);
        captionLabel26.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel26,gbc);
        panel1.add(captionLabel26);

        setGridPosition
            (gbc,4,42,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField26.setFont(AppConfig.dataFieldFont);
        dataField26.setForeground(AppConfig.dataFieldForeground);
        dataField26.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField26,gbc);
        panel1.add(dataField26);
    }

    if (!ChartParams.rowFlags[27].equals("X"))
    {
        setGridPosition
            (gbc,2,43,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel27.setFont(AppConfig.captionFont);
        captionLabel27.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel27,gbc);
        panel1.add(captionLabel27);

        setGridPosition
            (gbc,4,43,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField27.setFont(AppConfig.dataFieldFont);
        dataField27.setForeground(AppConfig.dataFieldForeground);
        dataField27.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField27,gbc);
        panel1.add(dataField27);
    }

    if (!ChartParams.rowFlags[28].equals("X"))
    {
        setGridPosition
            (gbc,2,44,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel28.setFont(AppConfig.captionFont);
        captionLabel28.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel28,gbc);
        panel1.add(captionLabel28);

        setGridPosition
            (gbc,4,44,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField28.setFont(AppConfig.dataFieldFont);
        dataField28.setForeground(AppConfig.dataFieldForeground);
        dataField28.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField28,gbc);
        panel1.add(dataField28);
    }

    if (!ChartParams.rowFlags[29].equals("X"))
    {
        setGridPosition
            (gbc,2,45,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel29.setFont(AppConfig.captionFont);
        captionLabel29.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel29,gbc);
        panel1.add(captionLabel29);

        setGridPosition
            (gbc,4,45,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField29.setFont(AppConfig.dataFieldFont);
        dataField29.setForeground(AppConfig.dataFieldForeground);
        dataField29.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField29,gbc);
        panel1.add(dataField29);
    }

    // Row 30, on grid row 46, is copied to pp09barchart.saveImageFlag; like every row it is also
    // stored through ChartParams.value30.
    if (!ChartParams.rowFlags[30].equals("X"))
    {
        setGridPosition
            (gbc,2,46,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel30.setFont(AppConfig.captionFont);
        captionLabel30.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel30,gbc);
        panel1.add(captionLabel30);

        setGridPosition
            (gbc,4,46,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField30.setFont(AppConfig.dataFieldFont);
        dataField30.setForeground(AppConfig.dataFieldForeground);
        dataField30.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField30,gbc);
        panel1.add(dataField30);
    }

    if (!ChartParams.rowFlags[31].equals("X"))
    {
        setGridPosition
            (gbc,2,47,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel31.setFont(AppConfig.captionFont);
        captionLabel31.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel31,gbc);
        panel1.add(captionLabel31);

        setGridPosition
            (gbc,4,47,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField31.setFont(AppConfig.dataFieldFont);
        dataField31.setForeground(AppConfig.dataFieldForeground);
        dataField31.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField31,gbc);
        panel1.add(dataField31);
    }

    if (!ChartParams.rowFlags[32].equals("X"))
    {
        setGridPosition
            (gbc,2,48,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel32.setFont(AppConfig.captionFont);
        captionLabel32.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel32,gbc);
        panel1.add(captionLabel32);

        setGridPosition
            (gbc,4,48,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField32.setFont(AppConfig.dataFieldFont);
        dataField32.setForeground(AppConfig.dataFieldForeground);
        dataField32.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField32,gbc);
        panel1.add(dataField32);
    }

    // Row 33, on grid row 49, is the first column-1 value; column1Value k comes from row 32 + k.
    if (!ChartParams.rowFlags[33].equals("X"))
    {
        setGridPosition
            (gbc,2,49,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel33.setFont(AppConfig.captionFont);
        captionLabel33.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel33,gbc);
        panel1.add(captionLabel33);

        setGridPosition
            (gbc,4,49,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField33.setFont(AppConfig.dataFieldFont);
        dataField33.setForeground(AppConfig.dataFieldForeground);
        dataField33.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField33,gbc);
        panel1.add(dataField33);
    }

    if (!ChartParams.rowFlags[34].equals("X"))
    {
        setGridPosition
            (gbc,2,50,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel34.setFont(AppConfig.captionFont);
        captionLabel34.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel34,gbc);
        panel1.add(captionLabel34);

        setGridPosition
            (gbc,4,50,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField34.setFont(AppConfig.dataFieldFont);
        dataField34.setForeground(AppConfig.dataFieldForeground);
        dataField34.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField34,gbc);
        panel1.add(dataField34);
    }

    if (!ChartParams.rowFlags[35].equals("X"))
    {
        setGridPosition
            (gbc,2,51,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel35.setFont(AppConfig.captionFont);
        captionLabel35.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel35,gbc);
        panel1.add(captionLabel35);

        setGridPosition
            (gbc,4,51,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField35.setFont(AppConfig.dataFieldFont);
        dataField35.setForeground(AppConfig.dataFieldForeground);
        dataField35.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField35,gbc);
        panel1.add(dataField35);
    }

    if (!ChartParams.rowFlags[36].equals("X"))
    {
        setGridPosition
            (gbc,2,52,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel36.setFont(AppConfig.captionFont);
        captionLabel36.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel36,gbc);
        panel1.add(captionLabel36);

        setGridPosition
            (gbc,4,52,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField36.setFont(AppConfig.dataFieldFont);
        dataField36.setForeground(AppConfig.dataFieldForeground);
        dataField36.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField36,gbc);
        panel1.add(dataField36);
    }

    if (!ChartParams.rowFlags[37].equals("X"))
    {
        setGridPosition
            (gbc,2,53,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel37.setFont(AppConfig.captionFont);
        captionLabel37.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel37,gbc);
        panel1.add(captionLabel37);

        setGridPosition
            (gbc,4,53,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField37.setFont(AppConfig.dataFieldFont);
        dataField37.setForeground(AppConfig.dataFieldForeground);
        dataField37.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField37,gbc);
        panel1.add(dataField37);
    }

    if (!ChartParams.rowFlags[38].equals("X"))
    {
        setGridPosition
            (gbc,2,54,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel38.setFont(AppConfig.captionFont);
        captionLabel38.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel38,gbc);
        panel1.add(captionLabel38);

        setGridPosition
            (gbc,4,54,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField38.setFont(AppConfig.dataFieldFont);
        dataField38.setForeground(AppConfig.dataFieldForeground);
        dataField38.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField38,gbc);
        panel1.add(dataField38);
    }

    if (!ChartParams.rowFlags[39].equals("X"))
    {
        setGridPosition
            (gbc,2,55,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel39.setFont(AppConfig.captionFont);
        captionLabel39.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel39,gbc);
        panel1.add(captionLabel39);

        setGridPosition
            (gbc,4,55,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField39.setFont(AppConfig.dataFieldFont);
        dataField39.setForeground(AppConfig.dataFieldForeground);
        dataField39.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField39,gbc);
        panel1.add(dataField39);
    }

    if (!ChartParams.rowFlags[40].equals("X"))
    {
        setGridPosition
            (gbc,2,56,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel40.setFont(AppConfig.captionFont);
        captionLabel40.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel40,gbc);
        panel1.add(captionLabel40);

        setGridPosition
            (gbc,4,56,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField40.setFont(AppConfig.dataFieldFont);
        dataField40.setForeground(AppConfig.dataFieldForeground);
        dataField40.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField40,gbc);
        panel1.add(dataField40);
    }

    if (!ChartParams.rowFlags[41].equals("X"))
    {
        setGridPosition
            (gbc,2,57,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel41.setFont(AppConfig.captionFont);
        captionLabel41.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel41,gbc);
        panel1.add(captionLabel41);

        setGridPosition
            (gbc,4,57,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField41.setFont(AppConfig.dataFieldFont);
        dataField41.setForeground(AppConfig.dataFieldForeground);
        dataField41.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField41,gbc);
        panel1.add(dataField41);
    }

    if (!ChartParams.rowFlags[42].equals("X"))
    {
        setGridPosition
            (gbc,2,58,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel42.setFont(AppConfig.captionFont);
        captionLabel42.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel42,gbc);
        panel1.add(captionLabel42);

        setGridPosition
            (gbc,4,58,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField42.setFont(AppConfig.dataFieldFont);
        dataField42.setForeground(AppConfig.dataFieldForeground);
        dataField42.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField42,gbc);
        panel1.add(dataField42);
    }

    if (!ChartParams.rowFlags[43].equals("X"))
    {
        setGridPosition
            (gbc,2,59,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel43.setFont(AppConfig.captionFont);
        captionLabel43.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel43,gbc);
        panel1.add(captionLabel43);

        setGridPosition
            (gbc,4,59,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField43.setFont(AppConfig.dataFieldFont);
        dataField43.setForeground(AppConfig.dataFieldForeground);
        dataField43.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField43,gbc);
        panel1.add(dataField43);
    }

    if (!ChartParams.rowFlags[44].equals("X"))
    {
        setGridPosition
            (gbc,2,60,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel44.setFont(AppConfig.captionFont);
        captionLabel44.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel44,gbc);
        panel1.add(captionLabel44);

        setGridPosition
            (gbc,4,60,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField44.setFont(AppConfig.dataFieldFont);
        dataField44.setForeground(AppConfig.dataFieldForeground);
        dataField44.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField44,gbc);
        panel1.add(dataField44);
    }

    if (!ChartParams.rowFlags[45].equals("X"))
    {
        setGridPosition
            (gbc,2,61,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel45.setFont(AppConfig.captionFont);
        captionLabel45.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel45,gbc);
        panel1.add(captionLabel45);

        setGridPosition
            (gbc,4,61,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField45.setFont(AppConfig.dataFieldFont);
        dataField45.setForeground(AppConfig.dataFieldForeground);
        dataField45.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField45,gbc);
        panel1.add(dataField45);
    }

    if (!ChartParams.rowFlags[46].equals("X"))
    {
        setGridPosition
            (gbc,2,62,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel46.setFont(AppConfig.captionFont);
        captionLabel46.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel46,gbc);
        panel1.add(captionLabel46);

        setGridPosition
            (gbc,4,62,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField46.setFont(AppConfig.dataFieldFont);
        dataField46.setForeground(AppConfig.dataFieldForeground);
        dataField46.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField46,gbc);
        panel1.add(dataField46);
    }

    // Row 47, on grid row 63, begins the column-2 values, column2Value k coming from row 46 + k.
    if (!ChartParams.rowFlags[47].equals("X"))
    {
        setGridPosition
            (gbc,2,63,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel47.setFont(AppConfig.captionFont);
        captionLabel47.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel47,gbc);
        panel1.add(captionLabel47);

        setGridPosition
            (gbc,4,63,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField47.setFont(AppConfig.dataFieldFont);
        dataField47.setForeground(AppConfig.dataFieldForeground);
        dataField47.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField47,gbc);
        panel1.add(dataField47);
    }

    if (!ChartParams.rowFlags[48].equals("X"))
    {
        setGridPosition
            (gbc,2,64,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel48.setFont(AppConfig.captionFont);
        captionLabel48.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel48,gbc);
        panel1.add(captionLabel48);

        setGridPosition
            (gbc,4,64,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField48.setFont(AppConfig.dataFieldFont);
        dataField48.setForeground(AppConfig.dataFieldForeground);
        dataField48.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField48,gbc);
        panel1.add(dataField48);
    }

    if (!ChartParams.rowFlags[49].equals("X"))
    {
        setGridPosition
            (gbc,2,65,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel49.setFont(AppConfig.captionFont);
        captionLabel49.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel49,gbc);
        panel1.add(captionLabel49);

        setGridPosition
            (gbc,4,65,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField49.setFont(AppConfig.dataFieldFont);
        dataField49.setForeground(AppConfig.dataFieldForeground);
        dataField49.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField49,gbc);
        panel1.add(dataField49);
    }

    if (!ChartParams.rowFlags[50].equals("X"))
    {
        setGridPosition
            (gbc,2,66,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel50.setFont(AppConfig.captionFont);
        captionLabel50.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel50,gbc);
        panel1.add(captionLabel50);

        setGridPosition
            (gbc,4,66,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField50.setFont(AppConfig.dataFieldFont);
        dataField50.setForeground(AppConfig.dataFieldForeground);
        dataField50.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField50,gbc);
        panel1.add(dataField50);
    }

    if (!ChartParams.rowFlags[51].equals("X"))
    {
        setGridPosition
            (gbc,2,67,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel51.setFont(AppConfig.captionFont);
        captionLabel51.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel51,gbc);
        panel1.add(captionLabel51);

        setGridPosition
            (gbc,4,67,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField51.setFont(AppConfig.dataFieldFont);
        dataField51.setForeground(AppConfig.dataFieldForeground);
        dataField51.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField51,gbc);
        panel1.add(dataField51);
    }

    if (!ChartParams.rowFlags[52].equals("X"))
    {
        setGridPosition
            (gbc,2,68,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel52.setFont(AppConfig.captionFont);
        captionLabel52.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel52,gbc);
        panel1.add(captionLabel52);

        setGridPosition
            (gbc,4,68,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField52.setFont(AppConfig.dataFieldFont);
        dataField52.setForeground(AppConfig.dataFieldForeground);
        dataField52.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField52,gbc);
        panel1.add(dataField52);
    }

    if (!ChartParams.rowFlags[53].equals("X"))
    {
        setGridPosition
            (gbc,2,69,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel53.setFont(AppConfig.captionFont);
        captionLabel53.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel53,gbc);
        panel1.add(captionLabel53);

        setGridPosition
            (gbc,4,69,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField53.setFont(AppConfig.dataFieldFont);
        dataField53.setForeground(AppConfig.dataFieldForeground);
        dataField53.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField53,gbc);
        panel1.add(dataField53);
    }

    if (!ChartParams.rowFlags[54].equals("X"))
    {
        setGridPosition
            (gbc,2,70,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel54.setFont(AppConfig.captionFont);
        captionLabel54.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel54,gbc);
        panel1.add(captionLabel54);

        setGridPosition
            (gbc,4,70,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField54.setFont(AppConfig.dataFieldFont);
        dataField54.setForeground(AppConfig.dataFieldForeground);
        dataField54.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField54,gbc);
        panel1.add(dataField54);
    }

    if (!ChartParams.rowFlags[55].equals("X"))
    {
        setGridPosition
            (gbc,2,71,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel55.setFont(AppConfig.captionFont);
        captionLabel55.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel55,gbc);
        panel1.add(captionLabel55);

        setGridPosition
            (gbc,4,71,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField55.setFont(AppConfig.dataFieldFont);
        dataField55.setForeground(AppConfig.dataFieldForeground);
        dataField55.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField55,gbc);
        panel1.add(dataField55);
    }

    if (!ChartParams.rowFlags[56].equals("X"))
    {
        setGridPosition
            (gbc,2,72,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel56.setFont(AppConfig.captionFont);
        captionLabel56.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel56,gbc);
        panel1.add(captionLabel56);

        setGridPosition
            (gbc,4,72,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField56.setFont(AppConfig.dataFieldFont);
        dataField56.setForeground(AppConfig.dataFieldForeground);
        dataField56.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField56,gbc);
        panel1.add(dataField56);
    }

    if (!ChartParams.rowFlags[57].equals("X"))
    {
        setGridPosition
            (gbc,2,73,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel57.setFont(AppConfig.captionFont);
        captionLabel57.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel57,gbc);
        panel1.add(captionLabel57);

        setGridPosition
            (gbc,4,73,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField57.setFont(AppConfig.dataFieldFont);
        dataField57.setForeground(AppConfig.dataFieldForeground);
        dataField57.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField57,gbc);
        panel1.add(dataField57);
    }

    if (!ChartParams.rowFlags[58].equals("X"))
    {
        setGridPosition
            (gbc,2,74,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel58.setFont(AppConfig.captionFont);
        captionLabel58.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel58,gbc);
        panel1.add(captionLabel58);

        setGridPosition
            (gbc,4,74,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField58.setFont(AppConfig.dataFieldFont);
        dataField58.setForeground(AppConfig.dataFieldForeground);
        dataField58.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField58,gbc);
        panel1.add(dataField58);
    }

    if (!ChartParams.rowFlags[59].equals("X"))
    {
        setGridPosition
            (gbc,2,75,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel59.setFont(AppConfig.captionFont);
        captionLabel59.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel59,gbc);
        panel1.add(captionLabel59);

        setGridPosition
            (gbc,4,75,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField59.setFont(AppConfig.dataFieldFont);
        dataField59.setForeground(AppConfig.dataFieldForeground);
        dataField59.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField59,gbc);
        panel1.add(dataField59);
    }

    if (!ChartParams.rowFlags[60].equals("X"))
    {
        setGridPosition
            (gbc,2,76,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel60.setFont(AppConfig.captionFont);
        captionLabel60.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel60,gbc);
        panel1.add(captionLabel60);

        setGridPosition
            (gbc,4,76,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField60.setFont(AppConfig.dataFieldFont);
        dataField60.setForeground(AppConfig.dataFieldForeground);
        dataField60.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField60,gbc);
        panel1.add(dataField60);
    }

    // Row 61, on grid row 77, begins the column-3 values, column3Value k coming from row 60 + k.
    if (!ChartParams.rowFlags[61].equals("X"))
    {
        setGridPosition
            (gbc,2,77,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel61.setFont(AppConfig.captionFont);
        captionLabel61.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel61,gbc);
        panel1.add(captionLabel61);

        setGridPosition
            (gbc,4,77,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField61.setFont(AppConfig.dataFieldFont);
        dataField61.setForeground(AppConfig.dataFieldForeground);
        dataField61.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField61,gbc);
        panel1.add(dataField61);
    }

    if (!ChartParams.rowFlags[62].equals("X"))
    {
        setGridPosition
            (gbc,2,78,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel62.setFont(AppConfig.captionFont);
        captionLabel62.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel62,gbc);
        panel1.add(captionLabel62);

        setGridPosition
            (gbc,4,78,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField62.setFont(AppConfig.dataFieldFont);
        dataField62.setForeground(AppConfig.dataFieldForeground);
        dataField62.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField62,gbc);
        panel1.add(dataField62);
    }

    if (!ChartParams.rowFlags[63].equals("X"))
    {
        setGridPosition
            (gbc,2,79,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel63.setFont(AppConfig.captionFont);
        captionLabel63.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel63,gbc);
        panel1.add(captionLabel63);

        setGridPosition
            (gbc,4,79,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField63.setFont(AppConfig.dataFieldFont);
        dataField63.setForeground(AppConfig.dataFieldForeground);
        dataField63.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField63,gbc);
        panel1.add(dataField63);
    }

    if (!ChartParams.rowFlags[64].equals("X"))
    {
        setGridPosition
            (gbc,2,80,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel64.setFont(AppConfig.captionFont);
        captionLabel64.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel64,gbc);
        panel1.add(captionLabel64);

        setGridPosition
            (gbc,4,80,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField64.setFont(AppConfig.dataFieldFont);
        dataField64.setForeground(AppConfig.dataFieldForeground);
        dataField64.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField64,gbc);
        panel1.add(dataField64);
    }

    // Row 65, on grid row 81, is laid out as a text field even though its start value also chose
    // styleCombo's selection; actionPerformed reads the field, not the combo, into
    // ChartParams.value65 and column3Value5.
    if (!ChartParams.rowFlags[65].equals("X"))
    {
        setGridPosition
            (gbc,2,81,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel65.setFont(AppConfig.captionFont);
        captionLabel65.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel65,gbc);
        panel1.add(captionLabel65);

        setGridPosition
            (gbc,4,81,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField65.setFont(AppConfig.dataFieldFont);
        dataField65.setForeground(AppConfig.dataFieldForeground);
        dataField65.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField65,gbc);
        panel1.add(dataField65);
    }

    if (!ChartParams.rowFlags[66].equals("X"))
    {
        setGridPosition
            (gbc,2,82,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel66.setFont(AppConfig.captionFont);
        captionLabel66.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel66,gbc);
        panel1.add(captionLabel66);

        setGridPosition
            (gbc,4,82,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField66.setFont(AppConfig.dataFieldFont);
        dataField66.setForeground(AppConfig.dataFieldForeground);
        dataField66.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField66,gbc);
        panel1.add(dataField66);
    }

    if (!ChartParams.rowFlags[67].equals("X"))
    {
        setGridPosition
            (gbc,2,83,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel67.setFont(AppConfig.captionFont);
        captionLabel67.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel67,gbc);
        panel1.add(captionLabel67);

        setGridPosition
            (gbc,4,83,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField67.setFont(AppConfig.dataFieldFont);
        dataField67.setForeground(AppConfig.dataFieldForeground);
        dataField67.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField67,gbc);
        panel1.add(dataField67);
    }

    if (!ChartParams.rowFlags[68].equals("X"))
    {
        setGridPosition
            (gbc,2,84,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel68.setFont(AppConfig.captionFont);
        captionLabel68.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel68,gbc);
        panel1.add(captionLabel68);

        setGridPosition
            (gbc,4,84,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField68.setFont(AppConfig.dataFieldFont);
        dataField68.setForeground(AppConfig.dataFieldForeground);
        dataField68.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField68,gbc);
        panel1.add(dataField68);
    }

    if (!ChartParams.rowFlags[69].equals("X"))
    {
        setGridPosition
            (gbc,2,85,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel69.setFont(AppConfig.captionFont);
        captionLabel69.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel69,gbc);
        panel1.add(captionLabel69);

        setGridPosition
            (gbc,4,85,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField69.setFont(AppConfig.dataFieldFont);
        dataField69.setForeground(AppConfig.dataFieldForeground);
        dataField69.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField69,gbc);
        panel1.add(dataField69);
    }

    if (!ChartParams.rowFlags[70].equals("X"))
    {
        setGridPosition
            (gbc,2,86,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel70.setFont(AppConfig.captionFont);
        captionLabel70.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel70,gbc);
        panel1.add(captionLabel70);

        setGridPosition
            (gbc,4,86,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField70.setFont(AppConfig.dataFieldFont);
        dataField70.setForeground(AppConfig.dataFieldForeground);
        dataField70.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField70,gbc);
        panel1.add(dataField70);
    }

    if (!ChartParams.rowFlags[71].equals("X"))
    {
        setGridPosition
            (gbc,2,87,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel71.setFont(AppConfig.captionFont);
        captionLabel71.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel71,gbc);
        panel1.add(captionLabel71);

        setGridPosition
            (gbc,4,87,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField71.setFont(AppConfig.dataFieldFont);
        dataField71.setForeground(AppConfig.dataFieldForeground);
        dataField71.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField71,gbc);
        panel1.add(dataField71);
    }

    if (!ChartParams.rowFlags[72].equals("X"))
    {
        setGridPosition
            (gbc,2,88,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel72.setFont(AppConfig.captionFont);
        captionLabel72.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel72,gbc);
        panel1.add(captionLabel72);

        setGridPosition
            (gbc,4,88,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField72.setFont(AppConfig.dataFieldFont);
        dataField72.setForeground(AppConfig.dataFieldForeground);
        dataField72.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField72,gbc);
        panel1.add(dataField72);
    }

    if (!ChartParams.rowFlags[73].equals("X"))
    {
        setGridPosition
            (gbc,2,89,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel73.setFont(AppConfig.captionFont);
        captionLabel73.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel73,gbc);
        panel1.add(captionLabel73);

        setGridPosition
            (gbc,4,89,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField73.setFont(AppConfig.dataFieldFont);
        dataField73.setForeground(AppConfig.dataFieldForeground);
        dataField73.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField73,gbc);
        panel1.add(dataField73);
    }

    // Row 74, on grid row 90, is the last data row; grid rows 91 to 99 stay empty before the
    // filler on row 100.
    if (!ChartParams.rowFlags[74].equals("X"))
    {
        setGridPosition
            (gbc,2,90,1,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        captionLabel74.setFont(AppConfig.captionFont);
        captionLabel74.setForeground(AppConfig.captionForeground);
        gbl.setConstraints(captionLabel74,gbc);
        panel1.add(captionLabel74);

        setGridPosition
            (gbc,4,90,AppConfig.fieldColumns,1,0,0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        dataField74.setFont(AppConfig.dataFieldFont);
        dataField74.setForeground(AppConfig.dataFieldForeground);
        dataField74.setBackground(AppConfig.dataFieldBackground);
        gbl.setConstraints(dataField74,gbc);
        panel1.add(dataField74);
    }

    // Clearing ipadx here keeps the 3-pixel padding off the filler, the button panel and the
    // toolbar rows below.
    gbc.ipadx = 0;

    // The filler on grid row 100 carries weighty 99, the only non-zero weighty in the grid, so all
    // spare vertical space lands in that row: the data rows stay at the top and the rows after it
    // sit at the bottom. Any positive weight would give the same result. When showFiller is off,
    // no row has weight and GridBagLayout centers the grid vertically.
    if (AppConfig.showFiller)
    {
        setGridPosition
            (gbc,0,100,AppConfig.gridColumns,1,0,99);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbl.setConstraints(label2,gbc);
        panel1.add(label2);
    }

    // Styling runs after every component has been built and placed, so FieldStyler works on the
    // final components; the chart path in actionPerformed later sets every data field's foreground
    // and background again.
    applyCellStyles();

    JPanel panel9 = new JPanel();
    panel9.setLayout
        (new FlowLayout(FlowLayout.LEFT));
    panel9.setBackground(AppConfig.panelBackground);

    // The empty then-branch inverts the test: the skip button is wired and added only when
    // AppConfig.editableMode is true and both noticeVisible and trialMode are false. In every
    // other case it gets no listener and never appears.
    if ((!AppConfig.editableMode) || AppConfig.noticeVisible || AppConfig.trialMode)
    {} else {
        skipButton.addActionListener(this);
        panel9.add(skipButton);
    }

    // The notice text is looked up from AppConfig.noticeKey through
    // ErrorNameLookup.lookupErrorName and shown after the skip button's place in the same
    // left-aligned row.
    if (AppConfig.noticeVisible)
    {
        String text4 = ErrorNameLookup.lookupErrorName(AppConfig.noticeKey);
        JLabel label19 = new JLabel(text4,SwingConstants.LEFT);
        label19.setFont(AppConfig.noticeFont);
        label19.setForeground(AppConfig.noticeForeground);
        panel9.add(label19);
    }
    // A trailing blank label keeps panel9 one text line tall even when neither the skip button nor
    // the notice is added.
    panel9.add(new JLabel(" ",SwingConstants.LEFT));

    // panel9 goes on grid row 101, just below the filler, so with the filler's weight it sits near
    // the bottom of the panel.
    setGridPosition
        (gbc,0,101,AppConfig.gridColumns,1,0,0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(panel9,gbc);
    panel1.add(panel9);
    gbc.ipady = 0;

    // label20, a blank label at (1,105), keeps one line of space between the button row and the
    // toolbar on grid row 106.
    setGridPosition
        (gbc,1,105,1,1,0,0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel label20 = new JLabel(" ");
    gbl.setConstraints(label20,gbc);
    panel1.add(label20);

    JPanel panel10 = new JPanel();
    panel10.setLayout(new
        FlowLayout(FlowLayout.LEFT));
    panel10.setBackground(AppConfig.panelBackground);

    // The toolbar's contents come entirely from ToolBarBuilder.populateToolBar; this frame only
    // wraps it in a left-aligned panel on grid row 106.
    JToolBar toolBar1 = new JToolBar();
    ToolBarBuilder.populateToolBar(toolBar1);

    panel10.add(toolBar1);
    setGridPosition
        (gbc,0,106,AppConfig.gridColumns,1,0,0);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(panel10,gbc);
    panel1.add(panel10);
    // Switched to 99 only after both combos have their start selection, so from now on a combo
    // change marks the form edited.
    currentMode = 99;
    // AppLoader.editedFlag is shared by every frame, so this reset also clears a flag left set by
    // an earlier form.
    AppLoader.editedFlag = 0;
    // panel1 is first made the content pane and then handed to the JScrollPane below, which moves
    // it into the scroll pane's viewport; the later setContentPane(panel11) is the one that stays.
    setContentPane(panel1);

    // Scroll bars appear only when the frame is smaller than panel1's preferred size in that
    // direction.
    JScrollPane scrollPane1 = new JScrollPane(panel1);
    scrollPane1.setVerticalScrollBarPolicy(
        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane1.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    JPanel panel11 = new JPanel();
    // A 1x1 GridLayout with no gaps makes the scroll pane fill the whole content area whatever the
    // frame size.
    panel11.setLayout(new GridLayout(1, 1,
        0, 0));
    panel11.add(scrollPane1);
    setContentPane(panel11);

    // ConfirmStateBoundsListener receives this frame's move, resize, show and hide events from
    // here on.
    addComponentListener( new ConfirmStateBoundsListener(this));
}

/**
 * Sets only the grid cell, span and weights on the shared constraints; fill, anchor, insets and
 * padding keep whatever the previous placement left, which is why callers set fill and anchor
 * after each call. The int weights widen to gbc's double fields, so 1 becomes 1.0 and 99 becomes
 * 99.0.
 */
private   static void setGridPosition
(GridBagConstraints gbc,
int gridx,int gridy,int gridwidth,int gridheight,int weightx,int weighty)
{
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
}

    /**
     * Applies the focus style to the input selected by AppConfig.focusIndex.
     */
    private   void applyCellStyles()
    {
        // Nothing is styled when AppConfig.extraMode is 0, so focusIndex matters only in the other
        // mode.
        if (AppConfig.extraMode == 0)
        {
            return;
        }

        // Index N selects dataFieldN, except index 1, which styles typeCombo instead of
        // dataField1.
        switch(AppConfig.focusIndex)
        {
            case 0:
                FieldStyler.applyStyle(dataField0);
                break;

            case 1:
                FieldStyler.applyStyle(typeCombo);
                break;

            case 2:
            FieldStyler.applyStyle(dataField2);
            break;

            case 3:
            FieldStyler.applyStyle(dataField3);
            break;

            case 4:
            FieldStyler.applyStyle(dataField4);
            break;

            case 5:
            FieldStyler.applyStyle(dataField5);
            break;

            case 6:
            FieldStyler.applyStyle(dataField6);
            break;

            case 7:
            FieldStyler.applyStyle(dataField7);
            break;

            case 8:
            FieldStyler.applyStyle(dataField8);
            break;

            case 9:
            FieldStyler.applyStyle(dataField9);
            break;

            case 10:
            FieldStyler.applyStyle(dataField10);
            break;

            case 11:
            FieldStyler.applyStyle(dataField11);
            break;

            case 12:
            FieldStyler.applyStyle(dataField12);
            break;

            case 13:
            FieldStyler.applyStyle(dataField13);
            break;

            case 14:
            FieldStyler.applyStyle(dataField14);
            break;

            case 15:
            FieldStyler.applyStyle(dataField15);
            break;

            case 16:
            FieldStyler.applyStyle(dataField16);
            break;

            case 17:
            FieldStyler.applyStyle(dataField17);
            break;

            case 18:
            FieldStyler.applyStyle(dataField18);
            break;

            case 19:
            FieldStyler.applyStyle(dataField19);
            break;

            case 20:
            FieldStyler.applyStyle(dataField20);
            break;

            case 21:
            FieldStyler.applyStyle(dataField21);
            break;

            case 22:
            FieldStyler.applyStyle(dataField22);
            break;

            case 23:
            FieldStyler.applyStyle(dataField23);
            break;

            case 24:
            FieldStyler.applyStyle(dataField24);
            break;

            case 25:
            FieldStyler.applyStyle(dataField25);
            break;

            case 26:
            FieldStyler.applyStyle(dataField26);
            break;

            case 27:
            FieldStyler.applyStyle(dataField27);
            break;

            case 28:
            FieldStyler.applyStyle(dataField28);
            break;

            case 29:
            FieldStyler.applyStyle(dataField29);
            break;

            case 30:
            FieldStyler.applyStyle(dataField30);
            break;

            case 31:
            FieldStyler.applyStyle(dataField31);
            break;

            case 32:
            FieldStyler.applyStyle(dataField32);
            break;

            case 33:
            FieldStyler.applyStyle(dataField33);
            break;

            case 34:
            FieldStyler.applyStyle(dataField34);
            break;

            case 35:
            FieldStyler.applyStyle(dataField35);
            break;

            case 36:
            FieldStyler.applyStyle(dataField36);
            break;

            case 37:
            FieldStyler.applyStyle(dataField37);
            break;

            case 38:
            FieldStyler.applyStyle(dataField38);
            break;

            case 39:
            FieldStyler.applyStyle(dataField39);
            break;

            case 40:
            FieldStyler.applyStyle(dataField40);
            break;

            case 41:
            FieldStyler.applyStyle(dataField41);
            break;

            case 42:
            FieldStyler.applyStyle(dataField42);
            break;

            case 43:
            FieldStyler.applyStyle(dataField43);
            break;

            case 44:
            FieldStyler.applyStyle(dataField44);
            break;

            case 45:
            FieldStyler.applyStyle(dataField45);
            break;

            case 46:
            FieldStyler.applyStyle(dataField46);
            break;

            case 47:
            FieldStyler.applyStyle(dataField47);
            break;

            case 48:
            FieldStyler.applyStyle(dataField48);
            break;

            case 49:
            FieldStyler.applyStyle(dataField49);
            break;

            case 50:
            FieldStyler.applyStyle(dataField50);
            break;

            case 51:
            FieldStyler.applyStyle(dataField51);
            break;

            case 52:
            FieldStyler.applyStyle(dataField52);
            break;

            case 53:
            FieldStyler.applyStyle(dataField53);
            break;

            case 54:
            FieldStyler.applyStyle(dataField54);
            break;

            case 55:
            FieldStyler.applyStyle(dataField55);
            break;

            case 56:
            FieldStyler.applyStyle(dataField56);
            break;

            case 57:
            FieldStyler.applyStyle(dataField57);
            break;

            case 58:
            FieldStyler.applyStyle(dataField58);
            break;

            case 59:
            FieldStyler.applyStyle(dataField59);
            break;

            case 60:
            FieldStyler.applyStyle(dataField60);
            break;

            case 61:
            FieldStyler.applyStyle(dataField61);
            break;

            case 62:
            FieldStyler.applyStyle(dataField62);
            break;

            case 63:
            FieldStyler.applyStyle(dataField63);
            break;

            case 64:
            FieldStyler.applyStyle(dataField64);
            break;

            case 65:
            FieldStyler.applyStyle(dataField65);
            break;

            case 66:
            FieldStyler.applyStyle(dataField66);
            break;

            case 67:
            FieldStyler.applyStyle(dataField67);
            break;

            case 68:
            FieldStyler.applyStyle(dataField68);
            break;

            case 69:
            FieldStyler.applyStyle(dataField69);
            break;

            case 70:
            FieldStyler.applyStyle(dataField70);
            break;

            case 71:
            FieldStyler.applyStyle(dataField71);
            break;

            case 72:
            FieldStyler.applyStyle(dataField72);
            break;

            case 73:
            FieldStyler.applyStyle(dataField73);
            break;

            case 74:
            FieldStyler.applyStyle(dataField74);
            break;

            // A focusIndex outside 0 to 74, including a negative one, styles nothing.
            default:
            break;
        }
    }

/**
 * setText replaces text through a removal followed by an insertion, so it can call both
 * removeUpdate and insertUpdate; each just sets the flag to 1, so the extra call does no harm. The
 * date and code fields have no listener and never reach these methods.
 */
@Override
public  final void insertUpdate(DocumentEvent e)
{
    AppLoader.editedFlag = 1;
}

/**
 * A removal of any size sets the flag the same way; the flag records only that some change
 * happened, not which field or how many.
 */
@Override
public  final void removeUpdate(DocumentEvent e)
{
    AppLoader.editedFlag = 1;
}

/**
 * Attribute-change notifications are treated the same as text changes, so every kind of document
 * event marks the form edited.
 */
@Override
public  final void changedUpdate(DocumentEvent e)
{
    AppLoader.editedFlag = 1;
}

/**
 * Combo changes count only once construction has set currentMode to 99. One selection change fires
 * two item events, DESELECTED for the old item and SELECTED for the new one; both set the flag to
 * the same value, so the second has no further effect.
 */
@Override
public  final void itemStateChanged(ItemEvent e)
{
    if(currentMode == 99)
    {
        AppLoader.editedFlag = 1;
    }
}

/**
 * Handles every button the same way: collect the code and date, copy all 75 fields into
 * ChartParams and store them, then branch. With AppConfig.extraMode non-zero it replaces the form
 * and returns; otherwise it maps the values onto pp09barchart, shows a new BarChartFrame, and only
 * for the run button passes the codes on to FormDispatcher.dispatch. The event source is not
 * looked at until that last step.
 */
@Override
public  final void actionPerformed(ActionEvent e)
{
    // A set ignoreEvents swallows exactly this one event, and resetting it here means the next
    // press runs normally.
    if(ignoreEvents)
    {
        ignoreEvents = false;
        return;
    }

    // The source is kept for the final run-button check; nothing between here and there depends on
    // which button was pressed.
    Object obj = e.getSource();

    // passCode and dictCode are read before any state below changes and are used only for the
    // dispatch at the end.
    String passCode = AppLoader.clientCode;
    String dictCode = AppLoader.sessionTag;
    String docCode = codeField.getText();
    // The two ifs are nested without braces: a code longer than four characters that does not
    // start with AppConfig.codePrefix is cut to its first four, so "ABCDEFG" without the prefix
    // becomes "ABCD". A code of four characters or fewer, including an empty one, is never cut,
    // and a longer code starting with the prefix keeps its full length.
    if(docCode.length() > 4)
    if(!docCode.substring(0,1).equals(AppConfig.codePrefix))
    {
        docCode = docCode.substring(0,4);
    }

    // Validation runs on the possibly shortened code and its result is not used here; unless
    // validate throws, the code is stored on the next line either way.
    CodeValidator.validate(docCode);

    // Writing the code back before the extraMode rebuild is what makes the new form's code field
    // show it.
    AppConfig.documentCode = docCode;

    String sessionDate = dateField.getText();

    // The date text is stored raw, without checking or trimming, and the same string goes to
    // dispatch.
    AppConfig.enteredDate = sessionDate;

    // The edit flag passed to dispatch is always "x" here, whatever AppLoader.editedFlag says.
    String editFlag = "x";

    // Setting the suffix to a single space before any rebuild makes the title line of every later
    // form headerText plus a space.
    AppConfig.headerSuffix = " ";

    // value3 is overwritten with field 3's text a few lines below, so this assignment has no lasting effect.
    ChartParams.value3 = dataField0.getText();

          // Each valueN takes dataFieldN's current text whether or not row N is shown, read-only
          // or hidden with "X"; a hidden row therefore still contributes its start text.
          ChartParams.value0 = dataField0.getText();
          ChartParams.value1 = dataField1.getText();
          ChartParams.value2 = dataField2.getText();
          ChartParams.value3 = dataField3.getText();
          // Row 4 is stored as the constant "C"; neither typeCombo's selection nor dataField4 is
          // read, so picking a different item in the combo does not change what is stored.
          ChartParams.value4 = "C";
          ChartParams.value5 = dataField5.getText();
          ChartParams.value6 = dataField6.getText();
          ChartParams.value7 = dataField7.getText();
          ChartParams.value8 = dataField8.getText();
          ChartParams.value9 = dataField9.getText();
          ChartParams.value10 = dataField10.getText();
          ChartParams.value11 = dataField11.getText();
          ChartParams.value12 = dataField12.getText();
          ChartParams.value13 = dataField13.getText();
          ChartParams.value14 = dataField14.getText();
          ChartParams.value15 = dataField15.getText();
          ChartParams.value16 = dataField16.getText();
          ChartParams.value17 = dataField17.getText();
          ChartParams.value18 = dataField18.getText();
          ChartParams.value19 = dataField19.getText();
          ChartParams.value20 = dataField20.getText();
          ChartParams.value21 = dataField21.getText();
          ChartParams.value22 = dataField22.getText();
          ChartParams.value23 = dataField23.getText();
          ChartParams.value24 = dataField24.getText();
          ChartParams.value25 = dataField25.getText();
          ChartParams.value26 = dataField26.getText();
          ChartParams.value27 = dataField27.getText();
          ChartParams.value28 = dataField28.getText();
          ChartParams.value29 = dataField29.getText();
          ChartParams.value30 = dataField30.getText();
          ChartParams.value31 = dataField31.getText();
          ChartParams.value32 = dataField32.getText();
          ChartParams.value33 = dataField33.getText();
          ChartParams.value34 = dataField34.getText();
          ChartParams.value35 = dataField35.getText();
          ChartParams.value36 = dataField36.getText();
          ChartParams.value37 = dataField37.getText();
          ChartParams.value38 = dataField38.getText();
          ChartParams.value39 = dataField39.getText();
          ChartParams.value40 = dataField40.getText();
          ChartParams.value41 = dataField41.getText();
          ChartParams.value42 = dataField42.getText();
          ChartParams.value43 = dataField43.getText();
          ChartParams.value44 = dataField44.getText();
          ChartParams.value45 = dataField45.getText();
          ChartParams.value46 = dataField46.getText();
          ChartParams.value47 = dataField47.getText();
          ChartParams.value48 = dataField48.getText();
          ChartParams.value49 = dataField49.getText();
          ChartParams.value50 = dataField50.getText();
          ChartParams.value51 = dataField51.getText();
          ChartParams.value52 = dataField52.getText();
          ChartParams.value53 = dataField53.getText();
          ChartParams.value54 = dataField54.getText();
          ChartParams.value55 = dataField55.getText();
          ChartParams.value56 = dataField56.getText();
          ChartParams.value57 = dataField57.getText();
          ChartParams.value58 = dataField58.getText();
          ChartParams.value59 = dataField59.getText();
          ChartParams.value60 = dataField60.getText();
          ChartParams.value61 = dataField61.getText();
          ChartParams.value62 = dataField62.getText();
          ChartParams.value63 = dataField63.getText();
          ChartParams.value64 = dataField64.getText();
          ChartParams.value65 = dataField65.getText();
          ChartParams.value66 = dataField66.getText();
          ChartParams.value67 = dataField67.getText();
          ChartParams.value68 = dataField68.getText();
          ChartParams.value69 = dataField69.getText();
          ChartParams.value70 = dataField70.getText();
          ChartParams.value71 = dataField71.getText();
          ChartParams.value72 = dataField72.getText();
          ChartParams.value73 = dataField73.getText();
          ChartParams.value74 = dataField74.getText();

    // store runs only after all 75 values are assigned, so it sees one complete set, and it runs
    // before both branches below, so the values are stored even when the integer parsing further
    // down fails.
    ChartParams.store();

    // The status update comes after the store and before any frame is replaced or chart opened.
    StatusUpdater.updateStatus();

    // In extraMode an open chart frame is disposed and chartShown cleared before the form is
    // rebuilt, so the flag does not report a chart that is gone.
    if(AppConfig.extraMode != 0)
    {
        if(AppConfig.chartShown)
        {
            FrameDisposer.disposeOneFrame();
            AppConfig.chartShown = false;
        }
    }

    // In extraMode no chart is drawn: a new ChartInputFrame is built from the just-stored state,
    // given bounds, icon and an OpenAboutWindowListener, and shown; then StateResetSimple and
    // FrameHider run and the method returns.
    if(AppConfig.extraMode != 0)
    {
        ChartInputFrame CIF = new ChartInputFrame();

        // FrameBoundsSetter.setFrameBounds gets the new frame before it is made visible.
        FrameBoundsSetter.setFrameBounds(CIF);

        CIF.setIconImage(AppConfig.inputFrameIcon);
        CIF.setVisible(true);
        CIF.addWindowListener( new OpenAboutWindowListener() );

        // The state reset and the frame hiding run only after the replacement frame has been
        // shown.
        StateResetSimple.resetStateSimple();

        FrameHider.hideAndDisposeFrames();

        // Returning here means the run button never reaches FormDispatcher.dispatch in extraMode.
        return;
    }

    // From here the stored values are copied into pp09barchart's fields one by one; the
    // BarChartFrame built below receives only the title as a constructor argument.
    pp09barchart.chartTitle      = ChartParams.value5;
    pp09barchart.chartName      = ChartParams.value6;
    // The image path is AppConfig.chartImageDir with chartName and ".png" appended directly, so
    // the directory setting has to end with its own separator: a directory "out/" and name "sales"
    // give "out/sales.png".
    pp09barchart.chartImagePath = AppConfig.chartImageDir+pp09barchart.chartName+".png";
    pp09barchart.chartType      = ChartParams.value7;
    // Width and height are the only values converted; both use Integer.parseInt, so an empty or
    // non-numeric field 8 or 9 throws NumberFormatException and no chart opens, although
    // ChartParams.store() has already saved the values.
    pp09barchart.chartWidth     = Integer.parseInt(ChartParams.value8);
    pp09barchart.chartHeight    = Integer.parseInt(ChartParams.value9);

    pp09barchart.chartSource    = ChartParams.value10;
    // Row keys 1 to 14 come from values 11 to 24 in order, rowKey k being value 10 + k.
    pp09barchart.rowKey1 = ChartParams.value11; 
    pp09barchart.rowKey2 = ChartParams.value12; 
    pp09barchart.rowKey3 = ChartParams.value13; 
    pp09barchart.rowKey4 = ChartParams.value14; 
    pp09barchart.rowKey5 = ChartParams.value15; 
    pp09barchart.rowKey6 = ChartParams.value16; 
    pp09barchart.rowKey7 = ChartParams.value17; 
    pp09barchart.rowKey8 = ChartParams.value18;
    pp09barchart.rowKey9 = ChartParams.value19;
    pp09barchart.rowKey10 = ChartParams.value20;
    pp09barchart.rowKey11 = ChartParams.value21;
    pp09barchart.rowKey12 = ChartParams.value22;
    pp09barchart.rowKey13 = ChartParams.value23;
    pp09barchart.rowKey14 = ChartParams.value24;
    // Column keys 1 to 5 come from values 25 to 29, columnKey k being value 24 + k.
    pp09barchart.columnKey1 = ChartParams.value25;
    pp09barchart.columnKey2 = ChartParams.value26;
    pp09barchart.columnKey3 = ChartParams.value27;
    pp09barchart.columnKey4 = ChartParams.value28;
    pp09barchart.columnKey5 = ChartParams.value29;

    // The save flag is value 30, and the column-1 values begin at value 33, column1Value k being
    // value 32 + k.
    pp09barchart.saveImageFlag = ChartParams.value30; 
    pp09barchart.column1Value1 = ChartParams.value33; 
    pp09barchart.column1Value2 = ChartParams.value34; 
    pp09barchart.column1Value3 = ChartParams.value35; 
    pp09barchart.column1Value4 = ChartParams.value36; 
    pp09barchart.column1Value5 = ChartParams.value37;
    pp09barchart.column1Value6 = ChartParams.value38;
    pp09barchart.column1Value7 = ChartParams.value39;
    pp09barchart.column1Value8 = ChartParams.value40;
    pp09barchart.column1Value9 = ChartParams.value41;
    pp09barchart.column1Value10 = ChartParams.value42;
    pp09barchart.column1Value11 = ChartParams.value43;
    pp09barchart.column1Value12 = ChartParams.value44;
    pp09barchart.column1Value13 = ChartParams.value45;
    pp09barchart.column1Value14 = ChartParams.value46;
    // Column-2 values are values 47 to 60, column2Value k being value 46 + k.
    pp09barchart.column2Value1 = ChartParams.value47;
    pp09barchart.column2Value2 = ChartParams.value48;
    pp09barchart.column2Value3 = ChartParams.value49;
    pp09barchart.column2Value4 = ChartParams.value50;
    pp09barchart.column2Value5 = ChartParams.value51;
    pp09barchart.column2Value6 = ChartParams.value52;
    pp09barchart.column2Value7 = ChartParams.value53;
    pp09barchart.column2Value8 = ChartParams.value54;
    pp09barchart.column2Value9 = ChartParams.value55;
    pp09barchart.column2Value10 = ChartParams.value56;
    pp09barchart.column2Value11 = ChartParams.value57;

    pp09barchart.column2Value12 = ChartParams.value58;
    pp09barchart.column2Value13 = ChartParams.value59;
    pp09barchart.column2Value14 = ChartParams.value60;
    // Column-3 values are values 61 to 74, column3Value k being value 60 + k, ending with
    // column3Value14 from the last field.
    pp09barchart.column3Value1 = ChartParams.value61;
    pp09barchart.column3Value2 = ChartParams.value62;
    pp09barchart.column3Value3 = ChartParams.value63;
    pp09barchart.column3Value4 = ChartParams.value64;
    pp09barchart.column3Value5 = ChartParams.value65;
    pp09barchart.column3Value6 = ChartParams.value66;
    pp09barchart.column3Value7 = ChartParams.value67;
    pp09barchart.column3Value8 = ChartParams.value68;
    pp09barchart.column3Value9 = ChartParams.value69;
    pp09barchart.column3Value10 = ChartParams.value70;
    pp09barchart.column3Value11 = ChartParams.value71;
    pp09barchart.column3Value12 = ChartParams.value72;
    pp09barchart.column3Value13 = ChartParams.value73;
    pp09barchart.column3Value14 = ChartParams.value74;

    // All 75 fields are set to AppConfig.dataFieldForeground and dataFieldBackground once the
    // values are handed over, so whatever colors a field had before, from construction or from
    // styling, are replaced.
    dataField0.setForeground(AppConfig.dataFieldForeground);
    dataField0.setBackground(AppConfig.dataFieldBackground);
    dataField1.setForeground(AppConfig.dataFieldForeground);
    dataField1.setBackground(AppConfig.dataFieldBackground);
    dataField2.setForeground(AppConfig.dataFieldForeground);
    dataField2.setBackground(AppConfig.dataFieldBackground);
    // Field 3 changes here from dataForeground/dataBackground, set in the constructor, to the
    // data-field colors shared by the other rows.
    dataField3.setForeground(AppConfig.dataFieldForeground);
    dataField3.setBackground(AppConfig.dataFieldBackground);
    dataField4.setForeground(AppConfig.dataFieldForeground);
    dataField4.setBackground(AppConfig.dataFieldBackground);
    dataField5.setForeground(AppConfig.dataFieldForeground);
    dataField5.setBackground(AppConfig.dataFieldBackground);
    dataField6.setForeground(AppConfig.dataFieldForeground);
    dataField6.setBackground(AppConfig.dataFieldBackground);
    dataField7.setForeground(AppConfig.dataFieldForeground);
    dataField7.setBackground(AppConfig.dataFieldBackground);
    dataField8.setForeground(AppConfig.dataFieldForeground);
    dataField8.setBackground(AppConfig.dataFieldBackground);
    dataField9.setForeground(AppConfig.dataFieldForeground);
    dataField9.setBackground(AppConfig.dataFieldBackground);
    dataField10.setForeground(AppConfig.dataFieldForeground);
    dataField10.setBackground(AppConfig.dataFieldBackground);
    dataField11.setForeground(AppConfig.dataFieldForeground);
    dataField11.setBackground(AppConfig.dataFieldBackground);
    dataField12.setForeground(AppConfig.dataFieldForeground);
    dataField12.setBackground(AppConfig.dataFieldBackground);
    dataField13.setForeground(AppConfig.dataFieldForeground);
    dataField13.setBackground(AppConfig.dataFieldBackground);
    dataField14.setForeground(AppConfig.dataFieldForeground);
    dataField14.setBackground(AppConfig.dataFieldBackground);
    dataField15.setForeground(AppConfig.dataFieldForeground);
    dataField15.setBackground(AppConfig.dataFieldBackground);
    dataField16.setForeground(AppConfig.dataFieldForeground);
    dataField16.setBackground(AppConfig.dataFieldBackground);
    dataField17.setForeground(AppConfig.dataFieldForeground);
    dataField17.setBackground(AppConfig.dataFieldBackground);
    dataField18.setForeground(AppConfig.dataFieldForeground);
    dataField18.setBackground(AppConfig.dataFieldBackground);
    dataField19.setForeground(AppConfig.dataFieldForeground);
    dataField19.setBackground(AppConfig.dataFieldBackground);
    dataField20.setForeground(AppConfig.dataFieldForeground);
    dataField20.setBackground(AppConfig.dataFieldBackground);
    dataField21.setForeground(AppConfig.dataFieldForeground);
    dataField21.setBackground(AppConfig.dataFieldBackground);
    dataField22.setForeground(AppConfig.dataFieldForeground);
    dataField22.setBackground(AppConfig.dataFieldBackground);
    dataField23.setForeground(AppConfig.dataFieldForeground);
    dataField23.setBackground(AppConfig.dataFieldBackground);
    dataField24.setForeground(AppConfig.dataFieldForeground);
    dataField24.setBackground(AppConfig.dataFieldBackground);
    dataField25.setForeground(AppConfig.dataFieldForeground);
    dataField25.setBackground(AppConfig.dataFieldBackground);
    dataField26.setForeground(AppConfig.dataFieldForeground);
    dataField26.setBackground(AppConfig.dataFieldBackground);
    dataField27.setForeground(AppConfig.dataFieldForeground);
    dataField27.setBackground(AppConfig.dataFieldBackground);
    dataField28.setForeground(AppConfig.dataFieldForeground);
    dataField28.setBackground(AppConfig.dataFieldBackground);
    dataField29.setForeground(AppConfig.dataFieldForeground);
    dataField29.setBackground(AppConfig.dataFieldBackground);
    dataField30.setForeground(AppConfig.dataFieldForeground);
    dataField30.setBackground(AppConfig.dataFieldBackground);
    dataField31.setForeground(AppConfig.dataFieldForeground);
    dataField31.setBackground(AppConfig.dataFieldBackground);
    dataField32.setForeground(AppConfig.dataFieldForeground);
    dataField32.setBackground(AppConfig.dataFieldBackground);
    dataField33.setForeground(AppConfig.dataFieldForeground);
    dataField33.setBackground(AppConfig.dataFieldBackground);
    dataField34.setForeground(AppConfig.dataFieldForeground);
    dataField34.setBackground(AppConfig.dataFieldBackground);
    dataField35.setForeground(AppConfig.dataFieldForeground);
    dataField35.setBackground(AppConfig.dataFieldBackground);
    dataField36.setForeground(AppConfig.dataFieldForeground);
    dataField36.setBackground(AppConfig.dataFieldBackground);
    dataField37.setForeground(AppConfig.dataFieldForeground);
    dataField37.setBackground(AppConfig.dataFieldBackground);
    dataField38.setForeground(AppConfig.dataFieldForeground);
    dataField38.setBackground(AppConfig.dataFieldBackground);
    dataField39.setForeground(AppConfig.dataFieldForeground);
    dataField39.setBackground(AppConfig.dataFieldBackground);
    dataField40.setForeground(AppConfig.dataFieldForeground);
    dataField40.setBackground(AppConfig.dataFieldBackground);
    dataField41.setForeground(AppConfig.dataFieldForeground);
    dataField41.setBackground(AppConfig.dataFieldBackground);
    dataField42.setForeground(AppConfig.dataFieldForeground);
    dataField42.setBackground(AppConfig.dataFieldBackground);
    dataField43.setForeground(AppConfig.dataFieldForeground);
    dataField43.setBackground(AppConfig.dataFieldBackground);
    dataField44.setForeground(AppConfig.dataFieldForeground);
    dataField44.setBackground(AppConfig.dataFieldBackground);
    dataField45.setForeground(AppConfig.dataFieldForeground);
    dataField45.setBackground(AppConfig.dataFieldBackground);
    dataField46.setForeground(AppConfig.dataFieldForeground);
    dataField46.setBackground(AppConfig.dataFieldBackground);
    dataField47.setForeground(AppConfig.dataFieldForeground);
    dataField47.setBackground(AppConfig.dataFieldBackground);
    dataField48.setForeground(AppConfig.dataFieldForeground);
    dataField48.setBackground(AppConfig.dataFieldBackground);
    dataField49.setForeground(AppConfig.dataFieldForeground);
    dataField49.setBackground(AppConfig.dataFieldBackground);
    dataField50.setForeground(AppConfig.dataFieldForeground);
    dataField50.setBackground(AppConfig.dataFieldBackground);
    dataField51.setForeground(AppConfig.dataFieldForeground);
    dataField51.setBackground(AppConfig.dataFieldBackground);
    dataField52.setForeground(AppConfig.dataFieldForeground);
    dataField52.setBackground(AppConfig.dataFieldBackground);
    dataField53.setForeground(AppConfig.dataFieldForeground);
    dataField53.setBackground(AppConfig.dataFieldBackground);
    dataField54.setForeground(AppConfig.dataFieldForeground);
    dataField54.setBackground(AppConfig.dataFieldBackground);
    dataField55.setForeground(AppConfig.dataFieldForeground);
    dataField55.setBackground(AppConfig.dataFieldBackground);
    dataField56.setForeground(AppConfig.dataFieldForeground);
    dataField56.setBackground(AppConfig.dataFieldBackground);
    dataField57.setForeground(AppConfig.dataFieldForeground);
    dataField57.setBackground(AppConfig.dataFieldBackground);
    dataField58.setForeground(AppConfig.dataFieldForeground);
    dataField58.setBackground(AppConfig.dataFieldBackground);
    dataField59.setForeground(AppConfig.dataFieldForeground);
    dataField59.setBackground(AppConfig.dataFieldBackground);
    dataField60.setForeground(AppConfig.dataFieldForeground);
    dataField60.setBackground(AppConfig.dataFieldBackground);
    dataField61.setForeground(AppConfig.dataFieldForeground);
    dataField61.setBackground(AppConfig.dataFieldBackground);
    dataField62.setForeground(AppConfig.dataFieldForeground);
    dataField62.setBackground(AppConfig.dataFieldBackground);
    dataField63.setForeground(AppConfig.dataFieldForeground);
    dataField63.setBackground(AppConfig.dataFieldBackground);
    dataField64.setForeground(AppConfig.dataFieldForeground);
    dataField64.setBackground(AppConfig.dataFieldBackground);
    dataField65.setForeground(AppConfig.dataFieldForeground);
    dataField65.setBackground(AppConfig.dataFieldBackground);
    dataField66.setForeground(AppConfig.dataFieldForeground);
    dataField66.setBackground(AppConfig.dataFieldBackground);
    dataField67.setForeground(AppConfig.dataFieldForeground);
    dataField67.setBackground(AppConfig.dataFieldBackground);
    dataField68.setForeground(AppConfig.dataFieldForeground);
    dataField68.setBackground(AppConfig.dataFieldBackground);
    dataField69.setForeground(AppConfig.dataFieldForeground);
    dataField69.setBackground(AppConfig.dataFieldBackground);
    dataField70.setForeground(AppConfig.dataFieldForeground);
    dataField70.setBackground(AppConfig.dataFieldBackground);
    dataField71.setForeground(AppConfig.dataFieldForeground);
    dataField71.setBackground(AppConfig.dataFieldBackground);
    dataField72.setForeground(AppConfig.dataFieldForeground);
    dataField72.setBackground(AppConfig.dataFieldBackground);
    dataField73.setForeground(AppConfig.dataFieldForeground);
    dataField73.setBackground(AppConfig.dataFieldBackground);
    dataField74.setForeground(AppConfig.dataFieldForeground);
    dataField74.setBackground(AppConfig.dataFieldBackground);

    // Component.hide is the older form of setVisible(false), so the help button stays hidden in
    // this frame from now on; repaint then redraws the recolored fields.
    helpButton.hide();
    repaint();

    // The previous chart frame is disposed before the new one opens unless
    // AppConfig.keepPreviousChart was set; chartShown tells whether there is one to dispose.
    if(!AppConfig.keepPreviousChart)
    {
        if(AppConfig.chartShown)
        {
            FrameDisposer.disposeOneFrame();
        }
    }
    // keepPreviousChart is cleared after every chart run, so setting it keeps the old chart for
    // the next run only.
    AppConfig.keepPreviousChart = false;

    // The chart frame is built from pp09barchart.chartTitle; the local CIF here holds a
    // BarChartFrame, not a ChartInputFrame as in the extraMode branch.
    BarChartFrame CIF = new
        BarChartFrame(pp09barchart.chartTitle);
    CIF.setIconImage(AppConfig.chartFrameIcon);

    // pack sets the frame's size from its contents first, because
    // RefineryUtilities.centerFrameOnScreen centers using the frame's current size, which is zero
    // before pack.
    CIF.pack();
    RefineryUtilities.centerFrameOnScreen(CIF);
    CIF.setVisible(true);
    // Closing the chart window disposes only that frame and leaves the input form open.
    CIF.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    // chartShown is set after each show, so the next run finds and disposes this frame unless
    // keepPreviousChart is set.
    AppConfig.chartShown = true;

    // Only the run button dispatches, and only after the chart is already visible, passing the
    // client code, session tag, possibly shortened document code, raw date text and the fixed "x"
    // flag.
    if (obj == runButton)
    {
        FormDispatcher.dispatch
        (passCode,
        dictCode,
        docCode,
        sessionDate,
        editFlag);

        return;
    }
}

}
