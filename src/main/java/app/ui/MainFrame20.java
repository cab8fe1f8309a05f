/*
 * Builds a scrollable form on a GridBagLayout panel with a name field, a page seek field, a status
 * line, an address row, one page of the set bits of ResourceRegistry.pending with their cached
 * values, optional edit fields and navigation buttons. The state it shows lives in static fields
 * of AppLoader, ResourceRegistry and this class, not in the form. Each action handled by
 * actionPerformed updates that shared state, then builds a fresh MainFrame20 from it and calls
 * FrameHider.hideAndDisposeFrames. loadState fills pending and addressText from stored data for a
 * name, and the constructor reads both, so a load has to happen before the replacement form is
 * built.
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
Form that lists the selected entries of a named record and lets
the user seek, step through and edit the selection.
*/
public final class MainFrame20 extends JFrame
implements ActionListener, ItemListener, DocumentListener
{
/**
 * Shared by all instances: it is set to 0 at the start of construction and to 99 at the end, so
 * itemStateChanged ignores item events fired while a form is being assembled.
 */
private static int panelState;

/**
 * Set by loadState from the stored record text and shown in the address row of the next form
 * built; null before the first loadState, and empty when the record text is ZZ.
 */
private static String addressText;

private JButton okButton;
private JButton seekButton;
private JButton helpButton;
private JButton addButton;
private JButton prevButton;
private JButton nextButton;
private JButton exitButton;
private JButton printButton;

private JLabel statusLabel;

private JTextField nameField;
private JTextField pageField;

private JTextArea pagesArea;
private JTextField removePagesField;

/**
 * Sets only the grid position, span and weights; each caller sets fill and anchor itself, and
 * gridheight is always 1.
 */
private static void setConstraintBounds(GridBagConstraints constraints,
int gridX, int gridY, int gridWidth, int weightX, int weightY)
{
constraints.gridx = gridX;
constraints.gridy = gridY;
constraints.gridwidth = gridWidth;
constraints.gridheight = 1;
constraints.weightx = weightX;
constraints.weighty = weightY;
}

public MainFrame20()
{
// The window title comes from CatalogLoaderU.sourceUrl.
super(CatalogLoaderU.sourceUrl);

new JComboBox<>(StringTable01.table);

this.okButton = new JButton(AppLoader.okButtonText);
this.seekButton = new JButton(AppLoader.seekButtonText);
this.helpButton = new JButton(AppLoader.helpButtonText);
this.addButton = new JButton(AppLoader.addButtonText);

this.prevButton = new JButton(AppLoader.prevButtonIcon);

this.nextButton = new JButton(AppLoader.nextButtonIcon);
this.exitButton = new JButton(AppLoader.exitButtonIcon);
this.printButton = new JButton(AppLoader.printButtonIcon);

new JButton(AppLoader.extraButtonIcon);
new JButton(AppLoader.secondExtraButtonIcon);

this.statusLabel = new JLabel();

// The fields open pre-filled with the last loaded name and seek text, which actionPerformed sets
// before building a replacement, so the user's input survives the rebuild.
this.nameField = new JTextField(AppLoader.loadedName, 10);
this.pageField = new JTextField(AppLoader.seekPageText, 10);

this.pagesArea = new JTextArea(4, 60);
this.removePagesField = new JTextField(60);
String statusText = AppLoader.statusPrefix +
AppLoader.statusSuffix;
int gap = AppLoader.buttonGap;

this.exitButton.setToolTipText(AppLoader.exitToolTip);
this.printButton.setToolTipText(AppLoader.printToolTip);
this.prevButton.setToolTipText(AppLoader.prevToolTip);
this.nextButton.setToolTipText(AppLoader.nextToolTip);

panelState = 0;



new JPanel();

new JLabel(CatalogLoaderU.itemNames[0], JLabel.LEFT);

new JLabel(CatalogLoaderU.itemNames[1], JLabel.LEFT);

JLabel label03 =
new JLabel(" " + CatalogLoaderU.itemNames[2], JLabel.LEFT);

JLabel label04 =
new JLabel(CatalogLoaderU.itemNames[3], JLabel.LEFT);

JLabel label05 =
new JLabel(CatalogLoaderU.itemNames[4], JLabel.LEFT);

new JLabel(CatalogLoaderU.itemNames[5], JLabel.LEFT);

JPanel panel01 = new JPanel();

GridBagConstraints constraints = new GridBagConstraints();
GridBagLayout layout = new GridBagLayout();

panel01.setLayout(layout);
panel01.setBackground(AppLoader.panelBackground);
this.helpButton.setMargin(new Insets(0, AppLoader.helpMarginLeft,
0, AppLoader.helpMarginRight));

this.okButton.addActionListener(this);
this.seekButton.addActionListener(this);
this.prevButton.addActionListener(this);
this.nextButton.addActionListener(this);
this.exitButton.addActionListener(this);
this.printButton.addActionListener(this);

JPanel panel02 = new JPanel();
// Zero gaps and zero margins keep the name and seek controls packed in one row at the top left of
// the grid.
panel02.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
this.nameField.setMargin(new Insets(0, 0, 0, 0));
panel02.add(this.nameField);
panel02.add(this.okButton);
this.pageField.setMargin(new Insets(0, 0, 0, 0));
this.seekButton.setMargin(new Insets(0, 0, 0, 0));
panel02.add(label03);
panel02.add(this.pageField);
panel02.add(this.seekButton);

setConstraintBounds(constraints, 1, 3, 4, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(panel02, constraints);
panel01.add(panel02);

setConstraintBounds(constraints, 0, 5, 17, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
// Later style flags override earlier ones: with both altStyleFlag and extraStyleFlag non-zero, the
// status uses extraFont and extraColor.
this.statusLabel.setText(statusText);
this.statusLabel.setFont(AppLoader.defaultFont);
this.statusLabel.setForeground(AppLoader.defaultColor);

if (AppLoader.altStyleFlag != 0)
{
this.statusLabel.setFont(AppLoader.altFont);
this.statusLabel.setForeground(AppLoader.altColor);
}

if (AppLoader.extraStyleFlag != 0)
{
this.statusLabel.setFont(AppLoader.extraFont);
this.statusLabel.setForeground(AppLoader.extraColor);
}

layout.setConstraints(this.statusLabel, constraints);
panel01.add(this.statusLabel);

// The help panel shares grid row 5 with the status label but is anchored to the south east of that
// span. The help button gets two listeners, so one press both runs actionPerformed here and runs
// HelpDialogListener9.
if (AppLoader.extraStyleFlag != 0)
{
setConstraintBounds(constraints, 0, 5, 17, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.SOUTHEAST;

JPanel panel03 = new JPanel();
panel03.setLayout(new FlowLayout());
panel03.setBackground(AppLoader.panelBackground);
this.helpButton.setToolTipText(AppLoader.helpToolTip);
this.helpButton.setFont(AppLoader.helpFont);
this.helpButton.setForeground(AppLoader.helpForeground);
this.helpButton.setBackground(AppLoader.helpBackground);
this.helpButton.addActionListener(this);
this.helpButton.addActionListener(new HelpDialogListener9());
panel03.add(this.helpButton);
layout.setConstraints(panel03, constraints);
panel01.add(panel03);
}

setConstraintBounds(constraints, 1, 6, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
JLabel label07 = new JLabel(" ");
layout.setConstraints(label07, constraints);
panel01.add(label07);

// addressText holds the value from the most recent loadState call, whichever form made it.
JLabel label08 = new JLabel(MainFrame20.addressText, JLabel.LEFT);
setConstraintBounds(constraints, 0, 7, 17, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(label08, constraints);
panel01.add(label08);

// Slots are filled from index 1 up to lineHeight, so a lineHeight above 50 would run past these
// 51-slot arrays.
JLabel[] refList = new JLabel[51];
JLabel[] titleList = new JLabel[51];

setConstraintBounds(constraints, 1, 8, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
JLabel label09 = new JLabel("   ");
layout.setConstraints(label09, constraints);
panel01.add(label09);

setConstraintBounds(constraints, 2, 8, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
JLabel label10 = new JLabel("   ");
layout.setConstraints(label10, constraints);
panel01.add(label10);

int count = 1;
int currentRow = 10;

// Incremented once per form built and reset to 0 by the OK, previous and add paths in
// actionPerformed.
ResourceRegistry.errors++;

// list the selected entries, one row each
while (ResourceRegistry.unresolved <= ResourceRegistry.total &&
count <= ResourceRegistry.lineHeight)
{
// The loop advances the shared ResourceRegistry.unresolved past every index it examines, so the
// next form continues where this one stopped. Example: unresolved 0, lineHeight 2, set bits 1, 3
// and 4: index 0 is skipped, 1 is listed in row 10, 2 is skipped, 3 is listed in row 11, then
// count reaches 3 and the loop ends with unresolved at 4 for the next page.
if (ResourceRegistry.pending.get(ResourceRegistry.unresolved))
{
setConstraintBounds(constraints, 1, currentRow, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;

refList[count] = new JLabel();
String refText = "" + ResourceRegistry.unresolved;
refList[count].setText(refText);
layout.setConstraints(refList[count], constraints);
panel01.add(refList[count]);

setConstraintBounds(constraints, 1, currentRow, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;

// The title label sits in the same cell as the number label; the 24 leading spaces shift the
// cached value to the right of the number.
String titleText = "                        ";
String key = "" + ResourceRegistry.unresolved;
String value;
// valueCache is keyed by the index as a decimal string; an index with no cached value shows only
// the spaces.
if ((value = (String)ResourceRegistry.valueCache.get(key)) == null)
value = "";
titleText += value;
titleList[count] = new JLabel();
titleList[count].setText(titleText);
layout.setConstraints(titleList[count], constraints);
panel01.add(titleList[count]);
currentRow++;

count++;
}

// Runs for unset indices too, so each pass moves on to the next index whether or not it was
// listed.
ResourceRegistry.unresolved++;
}

JPanel panel05 = new JPanel();
constraints.insets = new Insets(0, 0, 0, 0);
panel05.setLayout(new FlowLayout(FlowLayout.RIGHT, gap, 0));
panel05.setBackground(AppLoader.panelBackground);
this.exitButton.setMargin(new Insets(0, 0, 0, 0));
this.printButton.setMargin(new Insets(0, 0, 0, 0));
this.prevButton.setMargin(new Insets(0, 0, 0, 0));
this.nextButton.setMargin(new Insets(0, 0, 0, 0));

setConstraintBounds(constraints, 1, 70, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
JLabel label11 = new JLabel(" ");
layout.setConstraints(label11, constraints);
panel01.add(label11);

JLabel label12 = new JLabel(" ", JLabel.LEFT);
// Every other cell has weighty 0, so weighty 999 gives row 70 all the spare height, and the edit
// area, navigation buttons and toolbar below it sit at the bottom of a window taller than the
// content.
setConstraintBounds(constraints, 1, 70, 1, 1, 999);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.SOUTHWEST;
layout.setConstraints(label12, constraints);
panel01.add(label12);

// The edit labels, fields and add button are laid out, and the add button listened to, only when
// editing is enabled; otherwise addButton is never a source in actionPerformed.
if (AppLoader.editEnabled)
{
this.addButton.addActionListener(this);

setConstraintBounds(constraints, 1, 71, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(label04, constraints);
panel01.add(label04);

setConstraintBounds(constraints, 1, 72, 2, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(this.pagesArea, constraints);
panel01.add(this.pagesArea);

setConstraintBounds(constraints, 1, 75, 4, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(label05, constraints);
panel01.add(label05);

setConstraintBounds(constraints, 1, 77, 4, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(this.removePagesField, constraints);
panel01.add(this.removePagesField);

setConstraintBounds(constraints, 1, 78, 4, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
JLabel label17 = new JLabel(" ");
layout.setConstraints(label17, constraints);
panel01.add(label17);

setConstraintBounds(constraints, 1, 81, 4, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(this.addButton, constraints);
panel01.add(this.addButton);
}

setConstraintBounds(constraints, 1, 82, 2, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(this.prevButton, constraints);
panel01.add(this.prevButton);

setConstraintBounds(constraints, 0, 82, 17, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.CENTER;
layout.setConstraints(this.nextButton, constraints);
panel01.add(this.nextButton);

JLabel label15 = new JLabel(" ", JLabel.LEFT);
// weightx 99 on this spacer in column 6 takes most of the spare width, pushing the print and exit
// buttons in columns 9 and 10 to the right.
setConstraintBounds(constraints, 6, 82, 3, 99, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
layout.setConstraints(label15, constraints);
panel01.add(label15);

setConstraintBounds(constraints, 9, 82, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
layout.setConstraints(this.printButton, constraints);
panel01.add(this.printButton);

setConstraintBounds(constraints, 10, 82, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHEAST;
layout.setConstraints(this.exitButton, constraints);
panel01.add(this.exitButton);

constraints.ipadx = 0;

setConstraintBounds(constraints, 1, 90, 1, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.NORTHWEST;
JLabel label18 = new JLabel(" ");
layout.setConstraints(label18, constraints);
panel01.add(label18);

setConstraintBounds(constraints, 1, 92, 17, 0, 0);
constraints.fill = GridBagConstraints.NONE;
constraints.anchor = GridBagConstraints.SOUTHWEST;

// ToolbarBuilder.buildHelpToolbar fills the toolbar placed in the last grid row, 92.
JToolBar toolBar = new JToolBar();
ToolbarBuilder.buildHelpToolbar(toolBar);

layout.setConstraints(toolBar, constraints);
panel01.add(toolBar);

// From here on, item changes count as edits in itemStateChanged.
MainFrame20.panelState = 99;

JScrollPane scrollPane = new JScrollPane(panel01);
scrollPane.setVerticalScrollBarPolicy(
JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
scrollPane.setHorizontalScrollBarPolicy(
JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
JPanel rootPanel = new JPanel();
rootPanel.setLayout(new GridLayout(1, 1, 0, 0));
rootPanel.add(scrollPane);
setContentPane(rootPanel);
// Size and position changes of this form are copied into AppLoader by WindowGeometryListener4.
addComponentListener(new WindowGeometryListener4(this));
}

/**
Responds to insertion of a string into the document.
*/
public final void insertUpdate(DocumentEvent e)
{
// Any document change sets the shared AppLoader.changedFlag; all three document callbacks behave
// the same.
AppLoader.changedFlag = 1;
}

/**
Responds to removal of a string from the document.
*/
public final void removeUpdate(DocumentEvent e)
{
AppLoader.changedFlag = 1;
}

/**
Responds to changes in attributes.
*/
public final void changedUpdate(DocumentEvent e)
{
AppLoader.changedFlag = 1;
}

/**
Responds to a change of an item selection.
*/
public final void itemStateChanged(ItemEvent e)
{
// Item events fired before the constructor finishes, while panelState is still 0, leave
// changedFlag alone.
if (MainFrame20.panelState == 99)
{
AppLoader.changedFlag = 1;
}
}

/**
Responds to selection of a button value.
*/
public final void actionPerformed(ActionEvent e)
{
Object source = e.getSource();
// Cleared at the start of every action, so a suffix from an earlier action is not shown again
// unless something below sets it.
AppLoader.statusSuffix = " ";

boolean flagA;
int value;

String nameToLoad = this.nameField.getText();

// The empty-name check comes first for every button, including seek, print and exit. The
// replacement form's name field reads loadedName, so the typed value is copied there before it is
// built.
if (nameToLoad.length() == 0)
{
AppLoader.loadedName = nameToLoad;
ErrorRecorder.recordError(AppLoader.errorEmptyName, 999);
StatusUpdater.updateStatus();
openNewWindow();
// The replacement has already been built with the current extraStyleFlag; clearing it afterwards
// gives later forms the default status style unless the flag is set again.
AppLoader.extraStyleFlag = 0;
AppLoader.loadedName = "";
return;
}

String pageToSeek = this.pageField.getText();
// The seek text is kept for redisplay only when the seek button was pressed with a non-empty
// value; every other action clears it.
AppLoader.seekPageText = "";

if (source == this.seekButton && pageToSeek.length() > 0)
if (StringUtil.isNumeric(pageToSeek))
AppLoader.seekPageText = pageToSeek;
else
{
// Non-numeric text is kept too, so the replacement form shows it next to the error.
AppLoader.seekPageText = pageToSeek;

ErrorRecorder.recordError(AppLoader.errorBadPage, 999);
StatusUpdater.updateStatus();
openNewWindow();
AppLoader.extraStyleFlag = 0;
return;
}

if (source == this.seekButton && pageToSeek.length() == 0)
{
ErrorRecorder.recordError(AppLoader.errorNoPage, 999);
StatusUpdater.updateStatus();
openNewWindow();
AppLoader.extraStyleFlag = 0;
return;
}

// Print calls SelectionBackStepper.moveSelectionBack on pending and then takes the same path as
// exit.
if (source == this.printButton)
SelectionBackStepper.moveSelectionBack(ResourceRegistry.pending);

if (source == this.printButton || source == this.exitButton)
{
// While unresolved is below total, the replacement simply lists the next page from the current
// index; at the end, the generic error code is applied and pendingFlag cleared instead. This path
// returns before any name is loaded, so a changed name is not read here.
if (ResourceRegistry.unresolved < ResourceRegistry.total)
{
openNewWindow();
return;
}
ErrorCodeFormatter.applyErrorCode(AppLoader.errorCodeGeneric);
StatusUpdater.updateStatus();
openNewWindow();
AppLoader.pendingFlag = 0;
return;
}

// A name different from loadedName is read through loadState; the same name reuses the state
// already in ResourceRegistry.
if (!nameToLoad.equals(AppLoader.loadedName))
flagA = MainFrame20.loadState(nameToLoad);
else
flagA = true;

// can not load data from nameToLoad
if (flagA == false)
{
ErrorRecorder.recordError(AppLoader.errorInvalidName, 999);
StatusUpdater.updateStatus();
// The bad name sits in loadedName only while the replacement is built, so its field shows it;
// resetting it to empty afterwards makes the next action reload instead of treating the name as
// loaded.
AppLoader.loadedName = nameToLoad;
openNewWindow();
AppLoader.extraStyleFlag = 0;
AppLoader.loadedName = "";
return;
}

// Set only after a successful load, so the comparison above skips reloading on the next action.
AppLoader.loadedName = nameToLoad;

if (source == this.seekButton)
{
// A page reaching here passed StringUtil.isNumeric above, which is relied on to keep parseInt from
// throwing.
value = Integer.parseInt(pageToSeek);
SelectionJumper.moveSelectionToIndex(
ResourceRegistry.pending, value);
}

if (source == this.okButton || source == this.prevButton)
{
// OK and previous restart the listing from ResourceRegistry.baseLimit with errors cleared.
ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
ResourceRegistry.errors = 0;
}

if (source == this.nextButton)
SelectionForwardStepper.moveSelectionForward(ResourceRegistry.pending);

if (source == this.addButton)
{
int i;

String text = this.pagesArea.getText();

if (text.length() != 0)
{
// Page numbers are split on any run of whitespace; empty parts and negative numbers are skipped.
String[] parts = text.trim().split("\\s+");
// Example: "3  7 -2" sets bits 3 and 7 and skips -2; text of only spaces trims to one empty part,
// which is skipped. A part that is not an integer makes parseInt throw NumberFormatException,
// leaving bits already set in pending and never reaching the upload.
for (i = 0; i < parts.length; i++)
{
if (parts[i].length() == 0)
continue;
int x = Integer.parseInt(parts[i]);
if (x >= 0)
ResourceRegistry.pending.set(x);
}
// Whenever add text is given, the bit at ResourceRegistry.offset is set as well.
ResourceRegistry.pending.set(ResourceRegistry.offset);
}

text = this.removePagesField.getText();

if (text.length() != 0)
{
// The remove list is parsed the same way and applied after the adds, so a page named in both ends
// up cleared.
String[] parts = text.trim().split("\\s+");

for (i = 0; i < parts.length; i++)
{
if (parts[i].length() == 0)
continue;
int x = Integer.parseInt(parts[i]);
if (x >= 0)
ResourceRegistry.pending.clear(x);
}
}

// The edited bit set is stored under the loaded name, and loadState then reads it back so pending
// and addressText match the stored data; its result is ignored here, and listing restarts from
// baseLimit.
byte[] db = BitSetBytes.toBytes(ResourceRegistry.pending);
BinaryUploader.uploadBinary(AppLoader.loadedName, "6", db);
loadState(AppLoader.loadedName);
ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
ResourceRegistry.errors = 0;
DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelId);
StatusUpdater.updateStatus();
openNewWindow();
return;
}

// The remaining actions (OK, previous, next, a numeric seek and help) build the replacement here
// with CloseListener6, where openNewWindow attaches ShutdownListener.
MainFrame20 debugFrame = new MainFrame20();

FrameBoundsSetter.setFrameBounds(debugFrame);
debugFrame.setIconImage(AppLoader.frameIconImage);
debugFrame.setVisible(true);
debugFrame.addWindowListener(new CloseListener6());

// The new form reads the static state set above when it is built, so every state change has to
// come before this block.
FrameHider.hideAndDisposeFrames();
}

/**
Gets all member records for name.
@param name Member name file reference.
@return True if the records were loaded, otherwise false.
*/
private static boolean loadState(String name)
{
byte[] db;

// Bytes and text are both read under key "6" for the name; a null byte result returns false and
// leaves pending and addressText as they were.
db = ByteFileLoader.loadBytes("6", name);
if (db == null)
return false;

ResourceRegistry.pending = BitSetBytes.toBitSet(db);

String s0 = RetryTextLoader.loadTextWithRetry("6", name, "x");
String[] parts;

// addressText is cleared only after the bytes load, and the text "ZZ" leaves it empty.
MainFrame20.addressText = "";

if (s0.equals("ZZ"))
return true;

// Limit -1 keeps trailing empty fields, but the text still needs at least seven fields or indexing
// throws ArrayIndexOutOfBoundsException. Example: "a;b;c;d;e;f;g" gives "c, d, e, f g"; with field
// 5 empty it gives "c, d, e g", and with field 4 empty, field 5 is dropped, giving "c, d, g".
parts = s0.split(";", -1);

if (parts[2].length() > 0)
MainFrame20.addressText += parts[2] + ", ";
if (parts[3].length() > 0)
MainFrame20.addressText += parts[3] + ", ";
if (parts[4].length() > 0)
if (parts[5].length() > 0)
MainFrame20.addressText += parts[4] + ", " + parts[5] + " ";
else
MainFrame20.addressText += parts[4] + " ";

MainFrame20.addressText += parts[6];

return true;
}

/**
 * Builds and shows a replacement form from the current static state, attaches ShutdownListener,
 * then calls FrameHider.hideAndDisposeFrames; callers set every field the new form reads before
 * calling it.
 */
private static void openNewWindow()
{
MainFrame20 debugFrame = new MainFrame20();

FrameBoundsSetter.setFrameBounds(debugFrame);
debugFrame.setIconImage(AppLoader.frameIconImage);
debugFrame.setVisible(true);
debugFrame.addWindowListener(new ShutdownListener());

FrameHider.hideAndDisposeFrames();
}
}
