/*
 * Builds and runs a Swing frame that shows one page of ten entries from StartIndexLoader.leaves,
 * starting at AppLoader.pageIndex. Above the entries sit a header row, and below them come the
 * export and navigation buttons and a toolbar, all placed in one GridBagLayout panel wrapped in a
 * scroll pane. The constructor reads shared state from AppLoader, StartIndexLoader and
 * TableLoaderStdc. It fills each row's buttons from an entry split into a key and two further
 * parts, and records the keys in static fields. Clicking a filled row passes that row's key to
 * TransactionRouter.runTransaction, the export buttons write the leaves to an .xls file and open
 * it, and the four navigation buttons change AppLoader's page and cursor state and then replace
 * this frame with a newly built MainWindow2. Because every page change builds a new instance, the
 * static entry fields and buildStatus are shared between the old frame and its replacement.
 */
package app.ui;

import java.awt.Desktop;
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
import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.swing.JButton;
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
 * Acts as its own ActionListener, ItemListener and DocumentListener. The item and document
 * callbacks only set AppLoader.editedFlag, while actionPerformed holds all button behaviour.
 */
public final class MainWindow2
extends JFrame
implements ActionListener, ItemListener,
DocumentListener {
/**
 * Key text of the first row, copied from the first split part in the constructor and read back by
 * actionPerformed when that row is clicked. Being static, it keeps the value from whichever
 * instance last filled it, and a row left plain does not overwrite it.
 */
private static String firstEntry;
/**
 * Rows two to ten follow the same rule, each filled from leaves[pageIndex + n] for n from 1 to 9.
 */
private static String secondEntry;
private static String thirdEntry;
private static String fourthEntry;
private static String fifthEntry;
private static String sixthEntry;
private static String seventhEntry;
private static String eighthEntry;
private static String ninthEntry;
private static String tenthEntry;
// 0 while the window is being built, 99 once it is complete
private static int buildStatus;
/**
 * Button texts and icons are read from AppLoader when the fields are initialised, which happens
 * before the constructor body runs, so AppLoader must already hold these values when the frame is
 * created.
 */
private JButton startButton =
new JButton(
AppLoader.startText);

private JButton searchButton = new
JButton(
AppLoader.textSi);

private JButton reportButton=
new JButton(AppLoader.reportText);

/**
 * The four paging buttons show only icons; the constructor sets their tooltips, and their actions
 * are handled near the end of actionPerformed.
 */
private JButton nextButton = new
JButton(AppLoader.nextPageIcon);

private JButton resetButton = new
JButton(AppLoader.previousPageIcon);

private JButton clearButton = new
JButton(AppLoader.firstPageIcon);

private JButton loadButton =
new JButton(
AppLoader.lastPageIcon);

private JButton listExportButton =
new JButton(AppLoader.listExportText);

private JButton screensExportButton =
new JButton(AppLoader.screensExportText);

private JButton extraButton =
new JButton(AppLoader.extraText);

private JButton openWindowButton = new
JButton(AppLoader.openWindowText);

/**
 * Each of the ten rows has four buttons that start with a single space as text. The key, value and
 * extra buttons get real text, styling and a listener only when their row's entry passes the
 * checks in the constructor.
 */
private JButton firstKeyButton=new
JButton(" ");
private JButton firstValueButton=new
JButton(" ");
private JButton firstExtraButton=
new JButton(" ");
private JButton firstNoteButton=new
JButton(" ");

private JButton secondKeyButton=
new JButton(" ");
private JButton secondValueButton=
new JButton(" ");
private JButton secondExtraButton=
new JButton(" ");
private JButton secondNoteButton=new
JButton(" ");

private JButton thirdKeyButton=
new JButton(" ");
private JButton thirdValueButton=
new JButton(" ");
private JButton thirdExtraButton=
new JButton(" ");
private JButton thirdNoteButton=
new JButton(" ");

private JButton fourthKeyButton=
new JButton(" ");
private JButton fourthValueButton=
new JButton(" ");
private JButton fourthExtraButton=
new JButton(" ");
private JButton fourthNoteButton=
new JButton(" ");

private JButton fifthKeyButton=
new JButton(" ");
private JButton fifthValueButton=
new JButton(" ");
private JButton fifthExtraButton=
new JButton(" ");
private JButton fifthNoteButton=
new JButton(" ");

private JButton sixthKeyButton=
new JButton(" ");
private JButton sixthValueButton=
new JButton(" ");
private JButton sixthExtraButton=
new JButton(" ");
private JButton sixthNoteButton=
new JButton(" ");

private JButton seventhKeyButton=
new JButton(" ");
private JButton seventhValueButton=
new JButton(" ");
private JButton seventhExtraButton=
new JButton(" ");
private JButton seventhNoteButton=
new JButton(" ");

private JButton eighthKeyButton=
new JButton(" ");
private JButton eighthValueButton=
new JButton(" ");
private JButton eighthExtraButton=
new JButton(" ");
private JButton eighthNoteButton=
new JButton(" ");

private JButton ninthKeyButton=
new JButton(" ");
private JButton ninthValueButton=
new JButton(" ");
private JButton ninthExtraButton=
new JButton(" ");
private JButton ninthNoteButton=
new JButton(" ");

private JButton tenthKeyButton=
new JButton(" ");
private JButton tenthValueButton=
new JButton(" ");
private JButton tenthExtraButton=
new JButton(" ");
private JButton tenthNoteButton=
new JButton(" ");
/**
 * Labels for grid columns 2 to 5 of row 7, taken from TableLoaderStdc.itemCodes indexes 3 to 6, so
 * they sit above the key, value and extra cells of the entry rows.
 */
private JLabel headerLabelOne;
private JLabel headerLabelTwo;
private JLabel headerLabelThree;
private JLabel headerLabelFour;
/**
 * Footer labels take itemCodes indexes 8 to 10 and are given grid cells on row 84.
 */
private JLabel footerLabelOne;
private JLabel footerLabelTwo;
private JLabel footerLabelThree;
/**
 * Shows AppLoader.selectedValue as it was when the constructor started; actionPerformed copies
 * this field's text back to AppLoader.selectedValue on every click.
 */
private JTextField selectedValueField;
/**
 * Holds the session mode text. actionPerformed reads it on every click, may blank it, and then
 * stores the result in AppLoader.sessionMode.
 */
private JTextField sessionModeField;
private JLabel blankLabel;
private JTextField firstInputField;
private JTextField secondInputField;
private JTextField thirdInputField;


/**
 * Sets the grid position, span and weights on the shared constraints object and always forces
 * gridheight to 1. It leaves insets, padding, fill and anchor untouched, so those carry over from
 * the previous component unless the caller resets them. The int weights widen to double, so 100
 * and 99 reach the layout as 100.0 and 99.0.
 */
private static void setGrid(
final GridBagConstraints constraints,
final int gridx, final int gridy,
final int gridwidth, final int weightx,
final int weighty) {
constraints.gridx = gridx;
constraints.gridy = gridy;
constraints.gridwidth = gridwidth;
constraints.gridheight = 1;
constraints.weightx = weightx;
constraints.weighty = weighty;
}


/**
 * Works in a fixed order: style and wire the top buttons, place rows 0 to 7, fill and style the
 * ten entry rows from the current page, place headers and entries, then the export, paging and
 * toolbar areas, and finally wrap the panel in a scroll pane. buildStatus stays 0 for the whole
 * run and becomes 99 only at the end, and editedFlag is cleared just before wrapping, so edits
 * signalled while building are not counted.
 */
public MainWindow2() {
// The frame title comes from TableLoaderStdc.extraInfo.
super(TableLoaderStdc.extraInfo);

// itemCodes must have at least 22 entries, because indexes 0 to 21 are read in this block.
new JLabel(
TableLoaderStdc.itemCodes[0],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[1],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[2],
SwingConstants.LEFT);
headerLabelOne = new
JLabel(
TableLoaderStdc.itemCodes[3],
SwingConstants.LEFT);
headerLabelTwo = new
JLabel(
TableLoaderStdc.itemCodes[4],
SwingConstants.LEFT);
headerLabelThree = new
JLabel(
TableLoaderStdc.itemCodes[5],
SwingConstants.LEFT);
headerLabelFour = new JLabel(
TableLoaderStdc.itemCodes[6],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[7],
SwingConstants.LEFT);
footerLabelOne = new JLabel(
TableLoaderStdc.itemCodes[8],
SwingConstants.LEFT);
footerLabelTwo = new JLabel(
TableLoaderStdc.itemCodes[9],
SwingConstants.LEFT);
footerLabelThree = new JLabel(
TableLoaderStdc.itemCodes[10],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[11],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[12],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[13],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[14],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[15],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[16],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[17],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[18],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[19],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[20],
SwingConstants.LEFT);
new JLabel(
TableLoaderStdc.itemCodes[21],
SwingConstants.LEFT);
// This field is created from AppLoader.selectedValue before the first row further down assigns it.
// After a rebuild the field therefore still shows the value from before this page was loaded, not
// the new first key.
selectedValueField = new JTextField(
AppLoader.selectedValue,
AppLoader.selectedValueColumns);
sessionModeField = new JTextField(
AppLoader.sessionMode,
AppLoader.sessionModeColumns);
new JLabel("  ",
SwingConstants.LEFT);
blankLabel = new JLabel(" ");
firstInputField = new JTextField(20);
secondInputField = new JTextField(20);
thirdInputField = new JTextField(6);

new Font(
AppLoader.helpFontName,
Font.BOLD,
AppLoader.helpFontSize);


// The paging tooltips are set in the order next, reset, clear, load, each from its own AppLoader
// text.
nextButton.setToolTipText(
AppLoader.textUl);


resetButton.setToolTipText(
AppLoader.textUm);

clearButton.setToolTipText(
AppLoader.textUn);

loadButton.setToolTipText(
AppLoader.textUo);

// The tooltip includes the session mode as it stands at build time; a mode typed later appears
// only after the window is rebuilt.
screensExportButton.setToolTipText(
AppLoader.screensExportTipStart +
" "+ AppLoader.sessionMode +
" "+ AppLoader.screensExportTipEnd);

listExportButton.setToolTipText(
AppLoader.listExportTip);

// Clear and load keep zero margins, while start, search, extra, next and reset get the configured
// left and right insets further down.
clearButton.setMargin(new Insets(0,0,0,0));

loadButton.setMargin(
new Insets(0,0,0,0));

final JLabel listHeadingLabel =
new JLabel(AppLoader.listHeading);

final String stdcText = "STDC";
// The status text is fixed at build time from headerPrefix and errorText. actionPerformed sets
// errorText to a single space on every click, so a later value reaches the screen only through a
// rebuild.
final String statusLine = AppLoader.headerPrefix + " " +
AppLoader.errorText;
final int spacerGap =
AppLoader.spacerGap;

// buildStatus is static and reset here, so building a second window while this one exists also
// puts this one's itemStateChanged back into ignoring changes until construction ends.
buildStatus = 0;
sessionModeField.setText(
AppLoader.sessionMode);
// All content goes into one GridBagLayout panel. Each component is positioned by calling
// layout.setConstraints before it is added, and GridBagLayout keeps a copy of the constraints, so
// the single constraints object can be changed and reused for the next component.
final JPanel mainPanel = new JPanel();
final GridBagConstraints constraints = new GridBagConstraints();
final GridBagLayout layout = new GridBagLayout();
mainPanel.setLayout(layout);
mainPanel.setBackground(
AppLoader.panelBackground);

// The four secondary buttons share one look from ComponentStyler.styleButtonAlt, while start,
// search and report get their own fonts and colours below.
ComponentStyler.styleButtonAlt(
listExportButton);
ComponentStyler.styleButtonAlt(
screensExportButton);
ComponentStyler.styleButtonAlt(
openWindowButton);
ComponentStyler.styleButtonAlt(
extraButton);


reportButton.setMargin(new
 Insets(0,AppLoader.buttonInsetLeft,
0,AppLoader.buttonInsetRight));

final JLabel lowerSpacerLabel =
new JLabel(AppLoader.lowerSpacerText);
new JLabel(AppLoader.lowerSpacerText);
final JLabel rowGapOneLabel =
new JLabel(AppLoader.rowGapOne);
final JLabel rowGapTwoLabel =
new JLabel(AppLoader.rowGapTwo);
final JLabel rowGapThreeLabel =
new JLabel(AppLoader.rowGapThree);
final JLabel rowGapFourLabel =
new JLabel(AppLoader.rowGapFour);
final JLabel captionSixLabel =
new JLabel(
AppLoader.captionSixText,
SwingConstants.LEFT);
final JLabel captionSevenLabel =
new JLabel(
AppLoader.captionSevenText,
SwingConstants.LEFT);
final JLabel titleLabel =
new JLabel(
AppLoader.titleText,
SwingConstants.CENTER);

selectedValueField.setFont(
AppLoader.selectedValueFont);
selectedValueField.setForeground(
AppLoader.fileFieldForeground);
// In read-only mode the field only stops accepting edits and keeps its default background;
// otherwise it stays editable and takes the configured file-field background.
if (AppLoader.readOnlyFile) {
selectedValueField.setEditable(false);
} else {
selectedValueField.setBackground(
AppLoader.fileFieldBackground);
}

titleLabel.setFont(
AppLoader.titleFont);
titleLabel.setForeground(
AppLoader.titleForeground);
titleLabel.setBackground(
AppLoader.titleBackground);

sessionModeField.setFont(
AppLoader.sessionFont);
sessionModeField.
setForeground(
AppLoader.sessionForeground);
sessionModeField.
setBackground(
AppLoader.sessionBackground);
captionSixLabel.setFont(
AppLoader.captionSixFont);
captionSixLabel.
setForeground(
AppLoader.captionSixForeground);
captionSixLabel.
setBackground(
AppLoader.captionSixBackground);
captionSevenLabel.setFont(
AppLoader.captionSevenFont);
captionSevenLabel.
setForeground(
AppLoader.captionSevenForeground);
captionSevenLabel.
setBackground(
AppLoader.captionSevenBackground);

startButton.setFont(
AppLoader.startFont);
startButton.setForeground(
AppLoader.startForeground);
startButton.setBackground(
AppLoader.startBackground);


searchButton.setFont(
AppLoader.searchFont);
searchButton.setForeground(
AppLoader.searchForeground);
searchButton.setBackground(
AppLoader.searchBackground);

startButton.setMargin(
new Insets(0,AppLoader.buttonInsetLeft,
0,AppLoader.buttonInsetRight));
searchButton.setMargin(
new Insets(0,AppLoader.buttonInsetLeft,
0,AppLoader.buttonInsetRight));
extraButton.setMargin(
new Insets(0,AppLoader.buttonInsetLeft,
0,AppLoader.buttonInsetRight));
nextButton.setMargin(
new Insets(0,AppLoader.buttonInsetLeft,
0,AppLoader.buttonInsetRight));
resetButton.setMargin(
new Insets(0,AppLoader.buttonInsetLeft,
0,AppLoader.buttonInsetRight));

// Only the top buttons get this window as listener here. Entry buttons get it through
// styleButtons, the paging buttons near the end of the constructor, and the report button only
// when reporting is enabled.
startButton.addActionListener(this);
searchButton.addActionListener(this);
listExportButton.addActionListener(this);
screensExportButton.addActionListener(this);
extraButton.addActionListener(this);
openWindowButton.addActionListener(this);

// Removing the borders makes the entry buttons look like plain table cells while they still accept
// clicks.
firstKeyButton.setBorder(null);
firstValueButton.setBorder(null);
firstExtraButton.setBorder(null);
firstNoteButton.setBorder(null);
secondKeyButton.setBorder(null);
secondValueButton.setBorder(null);
secondExtraButton.setBorder(null);
secondNoteButton.setBorder(null);
thirdKeyButton.setBorder(null);
thirdValueButton.setBorder(null);
thirdExtraButton.setBorder(null);
thirdNoteButton.setBorder(null);
fourthKeyButton.setBorder(null);
fourthValueButton.setBorder(null);
fourthExtraButton.setBorder(null);
fourthNoteButton.setBorder(null);
fifthKeyButton.setBorder(null);
fifthValueButton.setBorder(null);
fifthExtraButton.setBorder(null);
fifthNoteButton.setBorder(null);
sixthKeyButton.setBorder(null);
sixthValueButton.setBorder(null);
sixthExtraButton.setBorder(null);
sixthNoteButton.setBorder(null);
seventhKeyButton.setBorder(null);
seventhValueButton.setBorder(null);
seventhExtraButton.setBorder(null);
seventhNoteButton.setBorder(null);
eighthKeyButton.setBorder(null);
eighthValueButton.setBorder(null);
eighthExtraButton.setBorder(null);
eighthNoteButton.setBorder(null);
ninthKeyButton.setBorder(null);
ninthValueButton.setBorder(null);
ninthExtraButton.setBorder(null);
ninthNoteButton.setBorder(null);
tenthKeyButton.setBorder(null);
tenthValueButton.setBorder(null);
tenthExtraButton.setBorder(null);
tenthNoteButton.setBorder(null);

extraButton.setToolTipText(
AppLoader.extraTip);

new JLabel(
AppLoader.lowerSpacerText);

new JLabel(
AppLoader.spacerText);

new JLabel(
AppLoader.spacerText);
final JLabel blankRowLabel = new JLabel(" ");

new JLabel(
AppLoader.pathPrefix);

final JLabel footerLabel =
new JLabel(AppLoader.footerText);

// FlowLayout with zero gaps, so the spacing between the field, caption and button comes only from
// the gap labels placed between them.
final JPanel startRow = new JPanel();
startRow.setLayout(
new FlowLayout(
FlowLayout.LEFT,0,0));
startRow.
setBackground(
AppLoader.rowOneBackground);
selectedValueField.setMargin(
new Insets(0,0,0,0));
startRow.add(selectedValueField);
startRow.add(rowGapOneLabel);

startRow.add(captionSixLabel);
startRow.add(rowGapTwoLabel);
startRow.add(startButton);
// The start row covers four columns of row 0 from the left. The search row and the title also sit
// in row 0, and their anchors (north-west, north-east, centre) keep them apart in the shared
// cells.
setGrid(constraints,0,0,4,0,0);
// Insets stay zero for every later component, because no later step assigns them.
constraints.insets = new Insets(
0,0,0,0);
constraints.anchor = (GridBagConstraints.NORTHWEST);
layout.setConstraints(
startRow,constraints);
mainPanel.add(startRow);

final JPanel searchRow = new JPanel();
searchRow.setLayout(
new FlowLayout(
FlowLayout.LEFT,0,0));
searchRow.
setBackground(
AppLoader.rowTwoBackground);
searchRow.add(captionSevenLabel);
searchRow.add(rowGapThreeLabel);
sessionModeField.setMargin(
new Insets(0,0,0,0));
searchRow.add(sessionModeField);
searchRow.add(rowGapFourLabel);
searchRow.add(searchButton);
// The search row starts at the configured column and width and is pinned to the top right of its
// cells.
setGrid(constraints,AppLoader.searchRowColumn,0,AppLoader.searchRowWidth,0,0);
constraints.anchor = (GridBagConstraints.NORTHEAST);
layout.setConstraints(
searchRow,constraints);
mainPanel.add(searchRow);
// The title spans the full width of row 0 and is centred, so it shares cells with both the start
// row and the search row.
setGrid(constraints,0,0,AppLoader.fullWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.CENTER;
layout.setConstraints(
titleLabel,
constraints);
mainPanel.add(titleLabel);
// Row 1 holds the fixed text label only when the flag is set; otherwise row 1 stays empty and
// takes no height.
if (AppLoader.showStdcLabel) {
setGrid(constraints,0,1,
AppLoader.fullWidth,0,0);
constraints.fill =
GridBagConstraints.NONE;
constraints.anchor =
GridBagConstraints.NORTHWEST;
final JLabel stdcLabel =
new JLabel(stdcText,
SwingConstants.LEFT);
stdcLabel.setFont(
AppLoader.stdcFont);
stdcLabel.
setForeground(
AppLoader.stdcForeground);
stdcLabel.
setBackground(
AppLoader.stdcBackground);
layout.setConstraints(
stdcLabel,
constraints);
mainPanel.add(stdcLabel);
}
setGrid(constraints,0,3,AppLoader.fullWidth,0,0);
// The extra internal width from longNamePadding applies only to the long name label, because ipadx
// is set back to 0 right after it is placed.
constraints.ipadx = AppLoader.longNamePadding;
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
final JLabel longNameLabel =
new JLabel(
TableLoaderStdc.longName,
SwingConstants.CENTER);
longNameLabel.setFont(
AppLoader.longNameFont);
longNameLabel.
setForeground(
AppLoader.longNameForeground);
longNameLabel.
setBackground(
AppLoader.longNameBackground);
layout.setConstraints(
longNameLabel,
constraints);
mainPanel.add(longNameLabel);

constraints.ipadx = 0;
// The status panel takes row 5 from the left, and the report button, when present, shares row 5 at
// the search row's column.
setGrid(constraints,0,5,AppLoader.fullWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
final JPanel statusPanel = new JPanel();
statusPanel.setBackground(
AppLoader.panelBackground);
final JLabel statusLabel =
new JLabel(statusLine,
SwingConstants.LEFT);

final JLabel statusGapOne =
new JLabel(" ");
final JLabel statusGapTwo =
new JLabel(" ");
LabelAligner.alignLabels(statusLabel,
statusGapOne, statusGapTwo);
statusPanel.add(statusLabel);
statusPanel.add(statusGapOne);
statusPanel.add(statusGapTwo);

layout.setConstraints(
statusPanel,
constraints);

mainPanel.add(statusPanel);

constraints.ipady = 0;

// The report button is placed only when reporting is enabled. It then gets two listeners: this
// window and a MessageDialogListener2.
if (AppLoader.reportEnabled != 0) {
setGrid(constraints,AppLoader.searchRowColumn,5,AppLoader.searchRowWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.CENTER;
reportButton.
setToolTipText(AppLoader.reportTip);
reportButton.setFont(
AppLoader.reportFont);
reportButton.
setForeground(
AppLoader.reportForeground);
reportButton.
setBackground(
AppLoader.reportBackground);
reportButton.
addActionListener(this);
// Clicks on the report button also reach actionPerformed, which copies the mode and selected value
// into AppLoader, clears errorText and then returns, because none of its branches matches this
// button.
reportButton.
addActionListener(new
MessageDialogListener2());
layout.setConstraints(
reportButton,
constraints);
mainPanel.add(reportButton);
}

// A single-space label in row 6 provides the gap between the status row and the list heading. Row
// numbers that are skipped elsewhere add no height, because GridBagLayout gives rows without
// components zero size.
setGrid(constraints,0,6,AppLoader.fullWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.
setConstraints(
blankRowLabel,
constraints);
mainPanel.add(blankRowLabel);

// The list heading covers columns 0 and 1 of row 7, to the left of the four column headers.
setGrid(constraints,0,7,2,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
listHeadingLabel,
constraints);
mainPanel.add(listHeadingLabel);

// Internal padding of 3 in both directions now applies to the headers, all entry buttons, the
// screens export button on row 79 and the list export and open-window buttons. ipadx is cleared at
// the lower spacer and ipady only before the paging panel.
constraints.ipadx = 3;
constraints.ipady = 3;

// each stored entry holds a key and two database dates;
// after the first unusable entry the remaining rows stay plain
AppLoader.dataInvalid = false;
// A row is filled only if its slot is non-null, no earlier row failed, and StarOrDotsCheck does
// not report it as starred or dotted. For example, with pageIndex 20 and leaves[23] null, rows one
// to three come from leaves[20] to leaves[22], row four fails, and rows five to ten stay plain
// even if their slots hold data. leaves must have at least pageIndex + 10 slots, since the null
// check does not guard the index.
if (StartIndexLoader
.leaves[AppLoader.pageIndex] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader.
leaves[AppLoader.pageIndex])) {
// The first entry is split on the literal text QQQ, while rows two to ten split on
// AppLoader.markerText; String.split treats both as regular expressions. The split must give at
// least three parts, or reading parts[2] throws ArrayIndexOutOfBoundsException.
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex]
.split("QQQ");
// Only the first row also updates AppLoader.selectedValue, so after building, the shared selection
// is the page's first key even though the text field shows the older value.
AppLoader.selectedValue =
firstEntry = parts[0];
firstKeyButton.setText(parts[0]);

// The second and third parts go through DateFromDb.fromDbDate before display, while the key is
// shown exactly as stored.
firstValueButton.
setText(DateFromDb.fromDbDate(parts[1]));

firstExtraButton.setText(
DateFromDb.fromDbDate(parts[2]));

// styleButtons also registers this window as listener, so only filled rows react to clicks.
styleButtons(
firstKeyButton,firstValueButton,
firstExtraButton
);

} else {
// Setting dataInvalid here blocks every later row, and it also makes the next-page button show the
// end-of-list code instead of moving, because the flag is still true when actionPerformed checks
// it.
AppLoader.dataInvalid = true;
// Plain rows keep their single-space text and get no listener or tooltip.
styleButtonsPlain(
firstKeyButton,firstValueButton,
firstExtraButton
);
}

// Rows two to ten repeat the first row's pattern with offsets 1 to 9, but they split on
// AppLoader.markerText and leave AppLoader.selectedValue alone.
if (StartIndexLoader
.leaves[AppLoader.pageIndex + 1] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader
.leaves[AppLoader.pageIndex + 1])) {
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex + 1]
.split(AppLoader.markerText);
secondEntry = parts[0];
secondKeyButton.setText(parts[0]);


secondValueButton.setText(
DateFromDb.fromDbDate(parts[1]));
secondExtraButton.setText(
DateFromDb.fromDbDate(parts[2]));
styleButtons(secondKeyButton,
secondValueButton,
secondExtraButton
);

} else {
AppLoader.dataInvalid = true;
styleButtonsPlain(secondKeyButton,
secondValueButton,
secondExtraButton
);
}

if (StartIndexLoader
.leaves[AppLoader.pageIndex + 2] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader.
leaves[AppLoader.pageIndex + 2])) {
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex + 2]
.split(AppLoader.markerText);
thirdEntry = parts[0];

thirdKeyButton.setText(parts[0]
);


thirdValueButton.setText(
DateFromDb.fromDbDate(parts[1]));
thirdExtraButton.setText(
DateFromDb.fromDbDate(parts[2]));
styleButtons(thirdKeyButton,
thirdValueButton,
thirdExtraButton
);

} else {
AppLoader.dataInvalid = true;
styleButtonsPlain(thirdKeyButton,
thirdValueButton,
thirdExtraButton
);
}

if (StartIndexLoader
.leaves[AppLoader.pageIndex + 3] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader
.leaves[AppLoader.pageIndex + 3])) {
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex + 3]
.split(AppLoader.markerText);
fourthEntry = parts[0];
fourthKeyButton.
setText(parts[0]);


fourthValueButton.setText(DateFromDb.fromDbDate(parts[1]));
fourthExtraButton.setText(DateFromDb.fromDbDate(parts[2]));
styleButtons(fourthKeyButton,fourthValueButton,
fourthExtraButton
);

} else {
AppLoader.dataInvalid = true;
styleButtonsPlain(fourthKeyButton,fourthValueButton,
fourthExtraButton
);
}

if (StartIndexLoader
.leaves[AppLoader.pageIndex + 4] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader
.leaves[AppLoader.pageIndex + 4])) {
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex + 4]
.split(AppLoader.markerText);
fifthEntry = parts[0];
fifthKeyButton.setText(parts[0]
);


fifthValueButton.setText(
DateFromDb.fromDbDate(parts[1]));
fifthExtraButton.setText(
DateFromDb.fromDbDate(parts[2]));
styleButtons(fifthKeyButton,
fifthValueButton,
fifthExtraButton
);

} else {
AppLoader.dataInvalid = true;
styleButtonsPlain(fifthKeyButton,
fifthValueButton,
fifthExtraButton
);
}

if (StartIndexLoader
.leaves[AppLoader.pageIndex + 5] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader
.leaves[AppLoader.pageIndex + 5])) {
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex + 5]
.split(AppLoader.markerText);
sixthEntry = parts[0];
sixthKeyButton.setText(parts[0]);

sixthValueButton.setText(
DateFromDb.fromDbDate(parts[1]));
sixthExtraButton.setText(
DateFromDb.fromDbDate(parts[2]));
styleButtons(sixthKeyButton,
sixthValueButton,
sixthExtraButton
);

} else {
AppLoader.dataInvalid = true;
styleButtonsPlain(sixthKeyButton,
sixthValueButton,
sixthExtraButton
);
}

if (StartIndexLoader
.leaves[AppLoader.pageIndex + 6] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader
.leaves[AppLoader.pageIndex + 6])) {
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex + 6]
.split(AppLoader.markerText);
seventhEntry = parts[0];
seventhKeyButton.setText(parts[0]);


seventhValueButton.setText(
DateFromDb.fromDbDate(parts[1]));
seventhExtraButton.setText(
DateFromDb.fromDbDate(parts[2]));
styleButtons(seventhKeyButton,
seventhValueButton,
seventhExtraButton
);

} else {
AppLoader.dataInvalid = true;
styleButtonsPlain(seventhKeyButton,
seventhValueButton,
seventhExtraButton
);
}

if (StartIndexLoader
.leaves[AppLoader.pageIndex + 7] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader
.leaves[AppLoader.pageIndex + 7])) {
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex + 7]
.split(AppLoader.markerText);
eighthEntry = parts[0];
eighthKeyButton.setText(parts[0]);


eighthValueButton.setText(
DateFromDb.fromDbDate(parts[1]));
eighthExtraButton.setText(
DateFromDb.fromDbDate(parts[2]));
styleButtons(eighthKeyButton,
eighthValueButton,
eighthExtraButton
);

} else {
AppLoader.dataInvalid = true;
styleButtonsPlain(eighthKeyButton,
eighthValueButton,
eighthExtraButton
);
}

if (StartIndexLoader
.leaves[AppLoader.pageIndex + 8] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader
.leaves[AppLoader.pageIndex + 8])) {
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex + 8]
.split(AppLoader.markerText);
ninthEntry = parts[0];
ninthKeyButton.setText(parts[0]);


ninthValueButton.setText(
DateFromDb.fromDbDate(parts[1]));
ninthExtraButton.setText(
DateFromDb.fromDbDate(parts[2]));
styleButtons(ninthKeyButton,
ninthValueButton,
ninthExtraButton
);

} else {
AppLoader.dataInvalid = true;
styleButtonsPlain(ninthKeyButton,
ninthValueButton,
ninthExtraButton
);
}

if (StartIndexLoader
.leaves[AppLoader.pageIndex + 9] != null &&
!AppLoader.dataInvalid &&
!StarOrDotsCheck.isStarredOrDotted(
StartIndexLoader
.leaves[AppLoader.pageIndex + 9])) {
final String parts[] =
StartIndexLoader.leaves[AppLoader.pageIndex + 9]
.split(AppLoader.markerText);
tenthEntry = parts[0];
tenthKeyButton.setText(parts[0]);


tenthValueButton.setText(
DateFromDb.fromDbDate(parts[1]));
tenthExtraButton.setText(
DateFromDb.fromDbDate(parts[2]));
styleButtons(tenthKeyButton,
tenthValueButton,
tenthExtraButton
);

} else {
AppLoader.dataInvalid = true;
styleButtonsPlain(tenthKeyButton,
tenthValueButton,
tenthExtraButton
);
}

// Header columns 2 to 5 each get weightx 100, so extra width is shared equally among them and the
// entry cells below. Columns without a weighted component keep their preferred width.
setGrid(constraints,2,7,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
// All four headers use the same header font and the status foreground colour.
headerLabelOne.setFont(
AppLoader.headerFont);
layout.setConstraints(
headerLabelOne,
constraints);
headerLabelOne.setForeground(
AppLoader.statusForeground);
mainPanel.add(headerLabelOne);

setGrid(constraints,3,7,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
headerLabelTwo.setFont(
AppLoader.headerFont);
layout.setConstraints(
headerLabelTwo,
constraints);
headerLabelTwo.setForeground(
AppLoader.statusForeground);
mainPanel.add(headerLabelTwo);

setGrid(constraints,4,7,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
headerLabelThree.setFont(
AppLoader.headerFont);
layout.setConstraints(
headerLabelThree,
constraints);
headerLabelThree.setForeground(
AppLoader.statusForeground);
mainPanel.add(headerLabelThree);

setGrid(constraints,5,7,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
headerLabelFour.setFont(
AppLoader.headerFont);
layout.setConstraints(
headerLabelFour,
constraints);
headerLabelFour.setForeground(
AppLoader.statusForeground);
mainPanel.add(headerLabelFour);



setGrid(
constraints,0,8,
AppLoader.fullWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
blankLabel,
constraints);

// entry rows; the fourth column gets constraints but is not added
setGrid(constraints,2,10,1,100,0);
// Entry rows occupy grid rows 10 to 19, one per page slot, with key, value and extra in columns 2,
// 3 and 4 under the matching headers.
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
firstKeyButton,
constraints);
mainPanel.add(firstKeyButton);


setGrid(constraints,3,10,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
firstValueButton,
constraints);
mainPanel.add(firstValueButton);

setGrid(constraints,4,10,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
firstExtraButton,
constraints);
mainPanel.add(firstExtraButton);


setGrid(constraints,5,10,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
firstNoteButton,
constraints);

setGrid(constraints,2,11,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
secondKeyButton,constraints);
mainPanel.add(secondKeyButton);


setGrid(constraints,3,11,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
secondValueButton,
constraints);
mainPanel.add(secondValueButton);

setGrid(constraints,4,11,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
secondExtraButton,
constraints);
mainPanel.add(secondExtraButton);


setGrid(constraints,5,11,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
secondNoteButton,constraints);

setGrid(constraints,2,12,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
thirdKeyButton,
constraints);
mainPanel.add(thirdKeyButton);


setGrid(constraints,3,12,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
thirdValueButton,
constraints);
mainPanel.add(thirdValueButton);

setGrid(constraints,4,12,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
thirdExtraButton,
constraints);
mainPanel.add(thirdExtraButton);


setGrid(constraints,5,12,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
thirdNoteButton,
constraints);

setGrid(constraints,2,13,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
fourthKeyButton,constraints);
mainPanel.add(fourthKeyButton);


setGrid(constraints,3,13,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
fourthValueButton,
constraints);
mainPanel.add(fourthValueButton);

setGrid(constraints,4,13,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(fourthExtraButton,constraints);
mainPanel.add(fourthExtraButton);


setGrid(constraints,5,13,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(fourthNoteButton,constraints);

setGrid(constraints,2,14,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(fifthKeyButton,
constraints);
mainPanel.add(fifthKeyButton);


setGrid(constraints,3,14,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(fifthValueButton,
constraints);
mainPanel.add(fifthValueButton);

setGrid(constraints,4,14,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(fifthExtraButton,constraints);
mainPanel.add(fifthExtraButton);


setGrid(constraints,5,14,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(fifthNoteButton,
constraints);

setGrid(constraints,2,15,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(sixthKeyButton,
constraints);
mainPanel.add(sixthKeyButton);


setGrid(constraints,3,15,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(sixthValueButton,
constraints);
mainPanel.add(sixthValueButton);

setGrid(constraints,4,15,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(sixthExtraButton,
constraints);
mainPanel.add(sixthExtraButton);


setGrid(constraints,5,15,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(sixthNoteButton,
constraints);

setGrid(constraints,2,16,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(seventhKeyButton,
constraints);
mainPanel.add(seventhKeyButton);


setGrid(constraints,3,16,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(seventhValueButton,
constraints);
mainPanel.add(seventhValueButton);

setGrid(constraints,4,16,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(seventhExtraButton,
constraints);
mainPanel.add(seventhExtraButton);


setGrid(constraints,5,16,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(seventhNoteButton,
constraints);

setGrid(constraints,2,17,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(eighthKeyButton,
constraints);
mainPanel.add(eighthKeyButton);


setGrid(constraints,3,17,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(eighthValueButton,
constraints);
mainPanel.add(eighthValueButton);

setGrid(constraints,4,17,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(eighthExtraButton,
constraints);
mainPanel.add(eighthExtraButton);


setGrid(constraints,5,17,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(eighthNoteButton,
constraints);

setGrid(constraints,2,18,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(ninthKeyButton,
constraints);
mainPanel.add(ninthKeyButton);


setGrid(constraints,3,18,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(ninthValueButton,
constraints);
mainPanel.add(ninthValueButton);

setGrid(constraints,4,18,1,100,0);
// No anchor is set for this button, so it keeps NORTHWEST from the previous component through the
// shared constraints object.
constraints.fill = GridBagConstraints.NONE;
layout.setConstraints(ninthExtraButton,
constraints);
mainPanel.add(ninthExtraButton);


setGrid(constraints,5,18,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(ninthNoteButton,
constraints);

setGrid(constraints,2,19,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(tenthKeyButton,
constraints);
mainPanel.add(tenthKeyButton);


setGrid(constraints,3,19,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(tenthValueButton,
constraints);
mainPanel.add(tenthValueButton);

setGrid(constraints,4,19,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(tenthExtraButton,
constraints);
mainPanel.add(tenthExtraButton);


setGrid(constraints,5,19,1,100,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(tenthNoteButton,
constraints);

// The screens export button is placed only when the session mode at build time is neither of the
// two listed values. The mode is read from AppLoader, which actionPerformed updates from the field
// before any rebuild.
if (!AppLoader.sessionMode
.equals("edoc") &&
!AppLoader.sessionMode
.equals("sala")) {
// Column 15 lies beyond the entry columns, so the export buttons sit at the right of the panel.
setGrid(constraints,15,79,1,0,0);
constraints.fill =
GridBagConstraints.NONE;
constraints.anchor =
GridBagConstraints.NORTHWEST;

layout.
setConstraints(
screensExportButton,
constraints);
mainPanel.
add(screensExportButton);
}


constraints.ipadx = 0;
// When shown, this label is the only component with a non-zero weighty, so it takes all extra
// height and pushes rows 82 and below to the bottom of the panel. Without it GridBagLayout leaves
// the grid at its preferred height and centres it in the panel.
if (AppLoader.showLowerSpacer) {
setGrid(constraints,0,80,AppLoader.fullWidth,0,
99);

constraints.fill = GridBagConstraints.NONE;


constraints.anchor = GridBagConstraints
.NORTHWEST;
layout.setConstraints(
lowerSpacerLabel,
constraints);
mainPanel.add(lowerSpacerLabel);
}

// The list export button always appears, in column 15 of row 82, whatever the session mode.
setGrid(constraints,15,82,2,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
listExportButton,
constraints);
mainPanel.add(listExportButton);

setGrid(constraints,5,84,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
footerLabelOne,
constraints);

setGrid(constraints,6,84,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
footerLabelTwo,
constraints);

final JLabel footerGapLabel =
new JLabel(" ",
SwingConstants.LEFT);

setGrid(constraints,7,84,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
footerGapLabel,
constraints);

setGrid(constraints,8,84,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
footerLabelThree,
constraints);

setGrid(constraints,5,85,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
firstInputField,
constraints);

setGrid(constraints,6,85,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(
secondInputField,
constraints);
setGrid(constraints,8,85,1,0,0);
constraints.fill =
GridBagConstraints.NONE;
constraints.anchor =
GridBagConstraints.NORTHWEST;
layout.setConstraints(
thirdInputField,
constraints);
setGrid(constraints,9,85,2,0,0);

constraints.fill =
GridBagConstraints.NONE;
constraints.anchor =
GridBagConstraints.NORTHWEST;
layout.setConstraints(
extraButton,
constraints);



final JLabel footerEndLabel =
new JLabel("      ",
SwingConstants.LEFT);

setGrid(constraints,12,85,1,0,0);
constraints.fill =
GridBagConstraints.NONE;
constraints.anchor =
GridBagConstraints.NORTHWEST;
layout.setConstraints(footerEndLabel,constraints);






// The open-window button and the paging panel share the full width of row 89; the centre and
// north-east anchors keep the button in the middle and the paging buttons at the right.
setGrid(constraints,0,89,AppLoader.fullWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints
.CENTER;
layout.setConstraints(
openWindowButton,
constraints);
mainPanel.add(openWindowButton);

// ipady returns to 0 here, so the paging buttons, spacer, footer and toolbar get no internal
// padding; ipadx was already cleared.
constraints.ipady = 0;

// The paging panel has its own GridBagLayout but reuses the same constraints object, so the
// positions set below refer to the panel's grid, not the main one.
final JPanel buttonPanel = new JPanel();

final GridBagLayout buttonLayout = new GridBagLayout();
buttonPanel.setLayout(buttonLayout);


nextButton.addActionListener(this);
resetButton.addActionListener(this);
clearButton.addActionListener(this);
loadButton.addActionListener(this);

// Reset sits in column 1 and next in column 2, so they are always shown; clear and load are added
// only when paging buttons are enabled.
setGrid(constraints,1,0,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = (GridBagConstraints.NORTHEAST);
buttonLayout.setConstraints(
resetButton,
constraints);
buttonPanel.add(resetButton);




setGrid(constraints,2,0,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = (GridBagConstraints.NORTHEAST);
buttonLayout.setConstraints(nextButton,constraints);
buttonPanel.add(nextButton);
if (AppLoader.showPagingButtons) {
// Clear and load both take cell (3, 0) and differ only in anchor, north-east versus south-east.
setGrid(constraints,3,0,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = (GridBagConstraints.NORTHEAST);
buttonLayout.setConstraints(clearButton,constraints);
buttonPanel.add(clearButton);


setGrid(constraints,3,0,1,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = (GridBagConstraints.SOUTHEAST);
buttonLayout.setConstraints(loadButton,constraints);
buttonPanel.add(loadButton);
}

setGrid(constraints,0,89,AppLoader.fullWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = (GridBagConstraints.NORTHEAST);
layout.setConstraints(buttonPanel,constraints);
mainPanel.add(buttonPanel);

// A single-space label inside a FlowLayout with horizontal gap spacerGap forms row 90, between the
// button row and the footer.
final JPanel spacerPanel = new JPanel();
spacerPanel.setLayout(
new FlowLayout(
FlowLayout.LEFT,spacerGap,0));
spacerPanel.
setBackground(
AppLoader.panelBackground);
spacerPanel.add(new JLabel(
" ",
SwingConstants.LEFT));
setGrid(constraints,0,90,AppLoader.fullWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = (GridBagConstraints
.NORTHWEST);
layout.setConstraints(spacerPanel,constraints);
mainPanel.add(spacerPanel);

constraints.ipady = 0;

final JPanel toolbarPanel  = new JPanel();
toolbarPanel.setLayout(
new FlowLayout(
FlowLayout.LEFT,0,0));
toolbarPanel.
setBackground(
AppLoader.panelBackground);
final JToolBar toolBar = new JToolBar();

// ToolbarBuilder fills the toolbar before it is wrapped in its own zero-gap panel.
ToolbarBuilder.buildMainToolbar(toolBar);

toolbarPanel.add(toolBar);

// The footer label and the toolbar panel share the full width of row 92; north-east and south-west
// anchors put the label at the top right and the toolbar at the bottom left.
setGrid(constraints,0,92,AppLoader.fullWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = (GridBagConstraints.NORTHEAST);
layout.setConstraints(footerLabel,constraints);
mainPanel.add(footerLabel);


setGrid(constraints,0,92,AppLoader.fullWidth,0,0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = (GridBagConstraints
.SOUTHWEST);
layout.setConstraints(toolbarPanel,constraints);
mainPanel.add(toolbarPanel);

// Marks construction complete, so itemStateChanged starts counting changes, and clears editedFlag
// so the new page starts unedited.
buildStatus = 99;
AppLoader.editedFlag = 0;

// This first content pane is replaced a few lines later. The panel then lives inside the scroll
// pane's viewport, and the one-by-one GridLayout makes the scroll pane fill the frame, with scroll
// bars only when the frame is smaller than the panel's preferred size.
setContentPane(mainPanel);
final JScrollPane scrollPane =
new JScrollPane(mainPanel);
scrollPane.setVerticalScrollBarPolicy(
JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
scrollPane.setHorizontalScrollBarPolicy(
JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
final JPanel outerPanel = new JPanel();
outerPanel.setLayout(new GridLayout(
1, 1, 0, 0));
outerPanel.add(scrollPane);
setContentPane(outerPanel);
}


/**
 * A text insertion in any document this window listens to marks the session as edited; unlike
 * itemStateChanged, this callback does not check buildStatus.
 */
@Override
public final void insertUpdate(
final DocumentEvent de) {
AppLoader.editedFlag =
1;
}

/**
 * Removing text counts as an edit too.
 */
@Override
public final void removeUpdate(
final DocumentEvent de) {
AppLoader.editedFlag =
1;
}

/**
 * Attribute changes also set the flag, so every kind of document change is treated the same.
 */
@Override
public final void changedUpdate(
final DocumentEvent de) {
AppLoader.editedFlag =
1;
}

/**
 * Item changes fired while a constructor is running find buildStatus at 0 and leave editedFlag
 * unchanged.
 */
@Override
public final void itemStateChanged(
final ItemEvent ie) {
// only count changes once the window is fully built
if (buildStatus == 99) {
AppLoader.editedFlag =
1;
}
}


/**
 * Every click first copies the mode and selected-value fields into AppLoader and clears errorText,
 * then tests the source against each branch in turn with independent ifs. Only the four navigation
 * buttons reach the rebuild at the end; every other source returns after its branch.
 */
@Override
public final void actionPerformed(
final ActionEvent act) {
final Object source = act.getSource();

String mode =
sessionModeField.getText();
// a mode longer than four characters must start with the expected prefix
if (mode.length() > 4 &&
!mode.substring(0, 1).equals(AppLoader.modePrefix)) {
// substring(0, 0) gives an empty string, so a long mode with the wrong first character is stored
// and passed to transactions as empty. For example, with a prefix of P, PQRST is kept and XQRST
// becomes empty, while modes of four characters or fewer are always kept.
mode = mode.substring(0, 0);
}
AppLoader.sessionMode =
mode;
// The typed value is stored first, but a row click then replaces it with that row's stored key
// before the transaction runs.
AppLoader.selectedValue= selectedValueField.getText();
final String tranme = "x";
// errorText is cleared on every click, including clicks that end without a rebuild, so the rebuilt
// status line starts from a blank error unless a later step sets it.
AppLoader.errorText = " ";


firstInputField.getText();
secondInputField.getText();
thirdInputField.getText();

if (source == openWindowButton) {
// This opens the second window and hands over with FrameHider.hideAndDisposeFrames(). It does not return
// early, so the later checks still run, but none of them match this source.
final MainWindow3
secondWindow =
new MainWindow3();
// The new window is sized by FrameBoundsSetter and made visible before FrameHider runs.
FrameBoundsSetter.setFrameBounds(secondWindow);
secondWindow.setVisible(true);
FrameHider.hideAndDisposeFrames();
}



// All four buttons of a row start the same transaction. editedFlag is cleared first, and the row's
// static key, not the field text, becomes the selection.
if (source == firstKeyButton
|| source == firstValueButton 
|| source == firstExtraButton
|| source == firstNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = firstEntry;
// The arguments are clientCode, sessionKeyB, the mode after the prefix check, the row key, and the
// fixed one-letter text from tranme.
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);

}

// Rows two to ten repeat the first row's branch, each with its own stored key.
if (source == secondKeyButton
|| source == secondValueButton 
|| source == secondExtraButton
|| source == secondNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = secondEntry;
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);
}

if (source ==
thirdKeyButton
|| source == thirdValueButton
|| source ==
thirdExtraButton
|| source == thirdNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = thirdEntry;
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);
}

if (source ==
fourthKeyButton
|| source == fourthValueButton
|| source ==
fourthExtraButton
|| source == fourthNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = fourthEntry;
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);
}

if (source ==
fifthKeyButton
|| source == fifthValueButton
|| source ==
fifthExtraButton
|| source == fifthNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = MainWindow2.fifthEntry;
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);
}

if (source ==
sixthKeyButton
|| source == sixthValueButton
|| source ==
sixthExtraButton
|| source == sixthNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = sixthEntry;
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);
}

if (source ==
seventhKeyButton
|| source == seventhValueButton
|| source ==
seventhExtraButton
|| source == seventhNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = seventhEntry;
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);
}

if (source == eighthKeyButton
|| source == eighthValueButton
|| source == eighthExtraButton
|| source == eighthNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = eighthEntry;
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);
}

if (source == ninthKeyButton
|| source == ninthValueButton
|| source == ninthExtraButton
|| source == ninthNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = ninthEntry;
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);
}

if (source == tenthKeyButton
|| source == tenthValueButton
|| source == tenthExtraButton
|| source == tenthNoteButton) {
AppLoader.editedFlag = 0;
AppLoader.selectedValue = tenthEntry;
TransactionRouter
.runTransaction(AppLoader
.clientCode,
AppLoader.sessionKeyB,
mode,
AppLoader.selectedValue,
tranme);
}




// The counter is incremented before the name is built, so each export gets a new file. If the
// counter was 0, the first list file ends in listindc1.xls and the next in listindc2.xls. The name
// joins textDn, folderSep, the letter n, fileTag, the letter g, sessionKeyB, a fixed tag and the
// counter.
if (source == listExportButton) {
AppLoader.exportCounter++;
final String
fileName = AppLoader
.textDn+
AppLoader.folderSep +
"n"+AppLoader.fileTag+"g"+
AppLoader.sessionKeyB +
"listindc"+
AppLoader.exportCounter+
".xls";
// The whole leaves array is written, not only the visible page, and the file is then opened with
// the desktop's default handler through its file URI.
pp06writearraytoexcel
.write(
StartIndexLoader.leaves,
fileName);
try {
final Desktop desktop =
Desktop.getDesktop();
final URI uri =
new File(fileName).toURI();
desktop.browse(uri);
} catch (IOException ex1) {
System.err.println(
"Bad URL for error: " +
ex1);
}
}

// Uses the same naming pattern with a different tag and the same shared counter, so list and
// screen exports are numbered together: a list export giving 1 followed by a screen export gives
// allscreensstdc2.xls. This writer also receives the current mode.
if (source == screensExportButton) {
AppLoader.exportCounter++;
final String fileName =
AppLoader
.textDn+
AppLoader.folderSep+
"n"+
AppLoader
.fileTag+"g"+
AppLoader.sessionKeyB +
"allscreensstdc" +
AppLoader.exportCounter+
".xls";
pp06writescreenarraytoexcel
.write(
StartIndexLoader.leaves,
mode,
fileName);
try {
final Desktop desktop =
Desktop.getDesktop();
final URI uri =
new File(fileName).toURI();
desktop.browse(uri);
} catch (IOException ex1) {
System.err.println(
"Bad URL for error: " +
ex1);
}
}

if (source == nextButton) {
// When the data is valid this advances a page over the list's rows (MainWindow3.count).
// Otherwise it applies the stored
// error code and refreshes the status instead of moving.
if (
!AppLoader.dataInvalid) {
// dataInvalid here is the value left by the last constructor run, which is false only when all ten
// rows of the page were filled.
CursorAdvancer
.advanceBuffer(
MainWindow3.count);
}
else {
ErrorCodeFormatter
.applyErrorCode(
AppLoader.endOfListCode);
StatusUpdater
.updateStatus();
}
}

// Clears dataInvalid, the cursor position and the status text after advancing TickCounter's second
// timer. This branch assigns no pageIndex itself, so the rebuilt window uses the page index as
// left by that call.
if (source == resetButton) {
AppLoader.dataInvalid = false;

TickCounter
.advanceSecondTimer();
AppLoader.cursorPosition = 0;
AppLoader.statusText = " ";
}

if (source == clearButton) {
// Clear goes to the first page, while load goes to the last, computed from MainWindow3.count.
AppLoader.pageIndex = 0;
AppLoader.dataInvalid = false;
AppLoader.cursorPosition = 0;
AppLoader.statusText = " ";
}

// The value returned for MainWindow3.count becomes the new page start, which the rebuilt window
// uses for offsets 0 to 9. Like clear, this also resets dataInvalid, the cursor and the status
// text.
if (source == loadButton) {
AppLoader
.pageIndex =
LicensedRounder
.roundToStep(
MainWindow3.count);
AppLoader.dataInvalid = false;
AppLoader.cursorPosition = 0;
AppLoader.statusText = " ";
}



// Every source other than the four navigation buttons stops here, including rows, exports, report
// and open-window, so none of them rebuilds the frame.
if ((source != nextButton)
&& (source != resetButton)
&& (source != clearButton)
&& (source != loadButton)) {
return;
}
// rebuild the window after a navigation button
final MainWindow2 em = 
new MainWindow2();
// The replacement is built from the updated AppLoader state, given bounds and icon, shown, and
// given its close listener, and only then does FrameHider run.
FrameBoundsSetter.setFrameBounds(em);
em.setIconImage(
AppLoader.bannerImage);
em.setVisible(true);
em.addWindowListener(
new WindowCloseListener());
FrameHider.hideAndDisposeFrames();
}

/**
 * Gives the three filled cells of a row the entry font, the button foreground and the active
 * background, registers this window for their clicks, and sets the shared entry tooltip. It is an
 * instance method because it registers this as listener.
 */
private void styleButtons(
final JButton button1,
final JButton button2,
final JButton button3) {
button1.setFont(
AppLoader.entryFont);

button1.
setForeground(
AppLoader.buttonForeground);
button1.
setBackground(
AppLoader.activeButtonBackground);
button2.setFont(
AppLoader.entryFont);

button2.
setForeground(
AppLoader.buttonForeground);
button2.
setBackground(
AppLoader.activeButtonBackground);
button3.setFont(
AppLoader.entryFont);
button3.
setForeground(
AppLoader.buttonForeground);
button3.
setBackground(
AppLoader.activeButtonBackground);
button1.
addActionListener(this);
button2.
addActionListener(this);
button3.
addActionListener(this);
button1.
setToolTipText(
AppLoader.entryTip);
button2.
setToolTipText(
AppLoader.entryTip);
button3.
setToolTipText(
AppLoader.entryTip);
}

/**
 * Uses the same font and foreground as styleButtons but the panel background, so empty rows blend
 * into the panel. It adds no listener or tooltip, which is why it can be static.
 */
private static void
styleButtonsPlain(
final JButton button1,
final JButton button2,
final JButton button3) {
button1.setFont(
AppLoader.entryFont);
button1.
setForeground(
AppLoader.buttonForeground);
button1.setBackground(
AppLoader.panelBackground);
button2.setFont(
AppLoader.entryFont);
button2.
setForeground(
AppLoader.buttonForeground);
button2.setBackground(
AppLoader.panelBackground);
button3.setFont(
AppLoader.entryFont);
button3.
setForeground(
AppLoader.buttonForeground);
button3.setBackground(
AppLoader.panelBackground);
}
}
