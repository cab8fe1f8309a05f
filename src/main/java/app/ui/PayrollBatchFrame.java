/*
 * Shows a Swing window for choosing which input fields go into an ordered output list, saving that
 * choice, and running a batch that merges delimited text files into per-key table records. Both
 * lists are backed by static parallel arrays in ExtractFrame: inputFields/inputSelectors and
 * outputFields/outputSelectors. The counters fieldCount and orderCount mark how much of each array
 * is filled, and the buttons shift entries between the two pairs. Start calls runBatch. It maps
 * each output selector to a column, loads the input files through loadFileData, and then, for each
 * sorted key, builds one record per referenced table and passes it to ScreenInfoExporter. It also
 * appends one result line per key, plus a closing summary, to a report file.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The frame is its own listener for buttons and list selections, and nearly all of its working
 * state is static. Every instance therefore shares the same lists, counters and ExtractFrame
 * arrays.
 */
public final class PayrollBatchFrame extends JFrame implements ActionListener, ItemListener, ListSelectionListener {

	/**
	 * Set when Start is pressed. While it is true, valueChanged no longer re-enables the forward
	 * button.
	 */
	static boolean running;
	/**
	 * True when the run type began with N, n, C or c and the Yes/No dialog was shown. In that case
	 * runBatch rejects every key unless the "iden" table is among the output columns.
	 */
	static boolean confirmPrompted;
	/**
	 * Cleared on every button action and set again when the run type starts with U or u.
	 */
	static boolean updateMode;
	/**
	 * The JList array constructor builds a model that reads the given array directly. In-place
	 * shifts of ExtractFrame.inputFields and outputFields are therefore what these lists show
	 * after repaint.
	 */
	private static JList fieldList, selectedList;
	private JButton moveBackButton, ignoreButton, moveForwardButton, newFileButton;
	private JButton saveButton, startButton, resetButton;
	private JLabel fieldLabel, fileLabel, groupLabel, runTypeLabel, inputFileLabel;
	private JTextField ignoreText, groupField, runTypeField, inputFileField;
	/**
	 * Maps a key to "Y" when that key appears twice within one input file. runBatch switches it to
	 * "N" after it records the error for that key.
	 */
	private static Hashtable duplicateFlags = new Hashtable();
	/**
	 * selectedFieldIndex is the input slot being removed. orderIndex is the output slot where
	 * entries are inserted or removed, captured from the order list's selection on each action.
	 */
	private static int selectedFieldIndex, orderIndex;
	/**
	 * fieldCount is the number of filled input slots and also where a moved-back entry lands.
	 * orderCount is the number of filled output slots and also where new entries are appended.
	 */
	static int fieldCount, orderCount;
	/**
	 * Semicolon-terminated list of each distinct key in first-seen order across all input files.
	 * runBatch splits and sorts it.
	 */
	private static String sortedKeys;

	/**
	 * Resets height to 1 and both weights to 0, because one GridBagConstraints object is reused
	 * for every component. fill and anchor are not reset here, so each caller sets them after this
	 * call.
	 */
	private static void setCell(GridBagConstraints constraintsObj, int x, int y, int w) {
		constraintsObj.gridx = x;
		constraintsObj.gridy = y;
		constraintsObj.gridwidth = w;
		constraintsObj.gridheight = 1;
		constraintsObj.weightx = 0.0D;
		constraintsObj.weighty = 0.0D;
	}

	/**
	 * Builds every control, places them on a single GridBagLayout panel through one shared
	 * constraints object, wraps that panel in a scroll pane, and preselects the first field and
	 * the first empty order slot.
	 */
	public PayrollBatchFrame() {
		super(DimTable.info);
		ignoreText = new JTextField("", 8);
		new JLabel(DimTable.columnTitles[0]);
		moveBackButton = new JButton("<<");
		moveForwardButton = new JButton(">>");
		fieldLabel = new JLabel(DimTable.columnTitles[1]);
		fileLabel = new JLabel(DimTable.columnTitles[2]);
		ignoreButton = new JButton("Ignore field");
		newFileButton = new JButton("NEW FILE");
		saveButton = new JButton(AppLoader.textTS);
		startButton = new JButton(AppLoader.textTT);
		resetButton = new JButton(AppLoader.textTU);
		groupLabel = new JLabel("Group ");
		runTypeLabel = new JLabel("Run type ");
		inputFileLabel = new JLabel("Input file name ");
		groupField = new JTextField(ExtractFrame.sourceCode);
		runTypeField = new JTextField(ExtractFrame.sourceType);
		inputFileField = new JTextField(ExtractFrame.sourceTitle, 10);
		fieldList = new JList(ExtractFrame.inputFields);
		selectedList = new JList(ExtractFrame.outputFields);
		fieldList.addListSelectionListener(this);
		selectedList.addListSelectionListener(this);
		moveBackButton.addActionListener(this);
		moveForwardButton.addActionListener(this);
		resetButton.setMargin(new Insets(0, 0, 0, 0));
		resetButton.setToolTipText(AppLoader.textUV);
		ignoreButton.setMargin(new Insets(0, 0, 0, 0));
		ignoreButton.setToolTipText(AppLoader.textUW);
		ignoreButton.addActionListener(this);
		newFileButton.setMargin(new Insets(0, 0, 0, 0));
		newFileButton.addActionListener(this);
		saveButton.addActionListener(this);
		startButton.addActionListener(this);
		resetButton.addActionListener(this);
		JPanel panel1 = new JPanel();
		GridBagConstraints panelConstraints1 = new GridBagConstraints();
		GridBagLayout panelLayout = new GridBagLayout();
		panel1.setLayout(panelLayout);
		panel1.setBackground(AppLoader.panelColor);
		JButton moveBackButtonRef = moveBackButton;
		JButton moveForwardButtonRef = moveForwardButton;
		JButton moveBackButtonRef2 = moveBackButtonRef;
		// The two arrow buttons use the button colours, and the five action buttons below use the
		// action colours.
		moveBackButtonRef.setForeground(AppLoader.buttonFore);
		moveBackButtonRef2.setBackground(AppLoader.buttonBack);
		moveForwardButtonRef.setForeground(AppLoader.buttonFore);
		moveForwardButtonRef.setBackground(AppLoader.buttonBack);
		JButton ignoreButtonRef = ignoreButton;
		JButton newFileButtonRef = newFileButton;
		JButton saveButtonRef = saveButton;
		JButton startButtonRef = startButton;
		JButton resetButtonRef = resetButton;
		JButton startButtonRef2 = startButtonRef;
		JButton saveButtonRef2 = saveButtonRef;
		JButton newFileButtonRef2 = newFileButtonRef;
		JButton ignoreButtonRef2 = ignoreButtonRef;
		ignoreButtonRef.setForeground(AppLoader.actionFore);
		ignoreButtonRef2.setBackground(AppLoader.actionBack);
		newFileButtonRef2.setForeground(AppLoader.actionFore);
		newFileButtonRef2.setBackground(AppLoader.actionBack);
		saveButtonRef2.setForeground(AppLoader.actionFore);
		saveButtonRef2.setBackground(AppLoader.actionBack);
		startButtonRef2.setForeground(AppLoader.actionFore);
		startButtonRef2.setBackground(AppLoader.actionBack);
		resetButtonRef.setForeground(AppLoader.actionFore);
		resetButtonRef.setBackground(AppLoader.actionBack);
		// Layout plan: the arrows sit in row 8 at columns 3 and 5, the two lists sit under them in
		// row 9, and the control rows use rows 40 to 45, then 91 and 92. GridBagLayout gives empty
		// rows no height, so the large row numbers only fix the order.
		byte cellX = 3;
		byte cellY = 8;
		int cellX2 = cellX;
		byte gridWidth = 1;
		int cellY2 = cellY;
		setCell(panelConstraints1, cellX2, cellY2, gridWidth);
		panelConstraints1.fill = GridBagConstraints.HORIZONTAL;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(moveBackButton, panelConstraints1);
		panel1.add(moveBackButton);
		JLabel moveBackLabel = new JLabel("    ");
		cellX2 = 4;
		cellY2 = 8;
		byte gridWidth2 = 1;
		int cellX3 = cellX2;
		int cellY3 = cellY2;
		setCell(panelConstraints1, cellX3, cellY3, gridWidth2);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(moveBackLabel, panelConstraints1);
		panel1.add(moveBackLabel);
		cellX3 = 5;
		byte gridY4 = 8;
		byte gridHeight5 = 3;
		cellX2 = cellX3;
		cellY3 = gridY4;
		// The third argument is the width, so the forward button spans three columns starting at
		// column 5.
		setCell(panelConstraints1, cellX2, cellY3, gridHeight5);
		panelConstraints1.fill = GridBagConstraints.HORIZONTAL;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(moveForwardButton, panelConstraints1);
		panel1.add(moveForwardButton);
		fieldList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Orientation 0 is JList.VERTICAL, one item per row.
		fieldList.setLayoutOrientation(0);
		byte visibleRows = 20;
		int fieldListVisibleRows = visibleRows;
		fieldList.setVisibleRowCount(fieldListVisibleRows);
		JScrollPane fieldScrollPane = new JScrollPane(fieldList);
		JScrollPane scrollPaneRef = fieldScrollPane;
		scrollPaneRef.setMinimumSize(new Dimension(100, 50));
		byte idx8 = 9;
		cellX3 = 3;
		cellY3 = idx8;
		setCell(panelConstraints1, cellX3, cellY3, 1);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(fieldScrollPane, panelConstraints1);
		panel1.add(fieldScrollPane);
		selectedList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		selectedList.setLayoutOrientation(0);
		byte visibleRows2 = 20;
		int selectedListVisibleRows = visibleRows2;
		selectedList.setVisibleRowCount(selectedListVisibleRows);
		JScrollPane selectedScrollPane = new JScrollPane(selectedList);
		JScrollPane scrollPaneRef2 = selectedScrollPane;
		scrollPaneRef2.setMinimumSize(new Dimension(100, 50));
		byte additiveSecond = 9;
		cellX3 = 5;
		cellY3 = additiveSecond;
		setCell(panelConstraints1, cellX3, cellY3, 1);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(selectedScrollPane, panelConstraints1);
		panel1.add(selectedScrollPane);
		JLabel blankLabelA = new JLabel(" ");
		cellX3 = 3;
		byte gridY4A = 40;
		cellX2 = cellX3;
		cellY3 = gridY4A;
		byte gridWidth3 = 3;
		setCell(panelConstraints1, cellX2, cellY3, gridWidth3);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(blankLabelA, panelConstraints1);
		panel1.add(blankLabelA);
		JLabel spacerLabelA = new JLabel("   ");
		int panelConstraints = 0;
		int textLabel = 0;
		int gridY4B = 0;
		JPanel fieldPanel = new JPanel();
		// FlowLayout(0, 0, 0) means left alignment with no horizontal or vertical gap. The other
		// button rows below use the same settings.
		fieldPanel.setLayout(new FlowLayout(panelConstraints, textLabel, gridY4B));
		fieldPanel.add(fieldLabel);
		fieldPanel.add(ignoreText);
		fieldPanel.add(spacerLabelA);
		fieldPanel.add(ignoreButton);
		JPanel fieldPanelRef = fieldPanel;
		cellX3 = 3;
		byte gridWidth4 = 41;
		cellX2 = cellX3;
		cellY3 = gridWidth4;
		byte gridWidth5 = 4;
		setCell(panelConstraints1, cellX2, cellY3, gridWidth5);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(fieldPanelRef, panelConstraints1);
		panel1.add(fieldPanelRef);
		JLabel spacerLabelB = new JLabel("     ");
		cellX3 = 3;
		gridWidth4 = 41;
		cellX2 = cellX3;
		cellY3 = gridWidth4;
		gridWidth5 = 4;
		// The reset button occupies the same cells as the ignore-field row. The NORTHEAST anchor
		// pins it to the right edge, while the row itself sits at the left.
		setCell(panelConstraints1, cellX2, cellY3, gridWidth5);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHEAST;
		panelLayout.setConstraints(resetButton, panelConstraints1);
		panel1.add(resetButton);
		int textLabelB = 0;
		int panelConstraintsB = 0;
		int spacerLabelBRef = 0;
		JPanel fileColumnPanel = new JPanel();
		fileColumnPanel.setLayout(new FlowLayout(textLabelB, panelConstraintsB, spacerLabelBRef));
		fileColumnPanel.add(fileLabel);
		fileColumnPanel.add(newFileButton);
		cellX3 = 3;
		gridWidth4 = 42;
		cellX2 = cellX3;
		cellY3 = gridWidth4;
		gridWidth5 = 4;
		setCell(panelConstraints1, cellX2, cellY3, gridWidth5);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(fileColumnPanel, panelConstraints1);
		panel1.add(fileColumnPanel);
		int textLabelC = 0;
		int panelConstraintsC = 0;
		int spacerLabelCRef = 0;
		JPanel groupPanel = new JPanel();
		groupPanel.setLayout(new FlowLayout(textLabelC, panelConstraintsC, spacerLabelCRef));
		groupPanel.add(groupLabel);
		groupPanel.add(groupField);
		JLabel spacerLabelC = new JLabel("  ");
		groupPanel.add(spacerLabelC);
		groupPanel.add(runTypeLabel);
		groupPanel.add(runTypeField);
		JLabel spacerLabelD = new JLabel("  ");
		groupPanel.add(spacerLabelD);
		groupPanel.add(inputFileLabel);
		groupPanel.add(inputFileField);
		cellX3 = 3;
		gridWidth4 = 43;
		cellX2 = cellX3;
		cellY3 = gridWidth4;
		gridWidth5 = 4;
		setCell(panelConstraints1, cellX2, cellY3, gridWidth5);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(groupPanel, panelConstraints1);
		panel1.add(groupPanel);
		JLabel saveRowSpacer = new JLabel("  ");
		int textLabelD = 0;
		int panelConstraintsD = 0;
		int spacerLabelDRef = 0;
		JPanel saveRowPanel = new JPanel();
		saveRowPanel.setLayout(new FlowLayout(textLabelD, panelConstraintsD, spacerLabelDRef));
		saveRowPanel.add(saveButton);
		saveRowPanel.add(saveRowSpacer);
		saveRowPanel.add(startButton);
		cellX3 = 3;
		gridWidth4 = 45;
		cellX2 = cellX3;
		cellY3 = gridWidth4;
		gridWidth5 = 3;
		setCell(panelConstraints1, cellX2, cellY3, gridWidth5);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		panelLayout.setConstraints(saveRowPanel, panelConstraints1);
		panel1.add(saveRowPanel);
		cellX3 = 1;
		gridWidth4 = 91;
		cellX2 = cellX3;
		cellY3 = gridWidth4;
		gridWidth5 = 1;
		setCell(panelConstraints1, cellX2, cellY3, gridWidth5);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		JLabel spacerLabelE = new JLabel(" ");
		panelLayout.setConstraints(spacerLabelE, panelConstraints1);
		panel1.add(spacerLabelE);
		cellX3 = 3;
		gridWidth4 = 92;
		cellX2 = cellX3;
		cellY3 = gridWidth4;
		gridWidth5 = 5;
		setCell(panelConstraints1, cellX2, cellY3, gridWidth5);
		panelConstraints1.fill = GridBagConstraints.NONE;
		panelConstraints1.anchor = GridBagConstraints.NORTHWEST;
		JToolBar helpToolbar = new JToolBar();
		// The toolbar is filled by ToolbarBuilder and placed last, spanning five columns.
		ToolbarBuilder.buildHelpToolbar(helpToolbar);
		panelLayout.setConstraints(helpToolbar, panelConstraints1);
		panel1.add(helpToolbar);
		JScrollPane contentScrollPane = new JScrollPane(panel1);
		JScrollPane scrollPaneRef3 = contentScrollPane;
		scrollPaneRef3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPaneRef3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new GridLayout(1, 1, 0, 0));
		contentPanel.add(scrollPaneRef3);
		setContentPane(contentPanel);
		fieldList.setSelectedIndex(0);
		// Selecting index orderCount points at the first empty output slot, so the next inserted
		// entry is appended after the existing ones.
		selectedList.setSelectedIndex(orderCount);
	}

	public final void itemStateChanged(ItemEvent eventObj) {
	}

	/**
	 * Fires for selection changes in both lists but looks only at the field list. A selected entry
	 * starting with "--" cannot be moved forward. Any other entry re-enables the button unless a
	 * batch has been started.
	 */
	public final void valueChanged(ListSelectionEvent eventObj) {
		String selectedValueText = fieldList.getSelectedValue().toString();
		if (selectedValueText.startsWith("--")) {
			moveForwardButton.setEnabled(false);
			repaint();
		} else if (!PayrollBatchFrame.running) {
			moveForwardButton.setEnabled(true);
			repaint();
		}
	}

	/**
	 * Each click first copies the three text fields into ExtractFrame and may ask for
	 * confirmation. It then applies per-button guards before dispatching on the event source, so
	 * later code always sees the current group, run type and input name.
	 */
	public final void actionPerformed(ActionEvent eventObj) {
		int i = 0;
		Object source = eventObj.getSource();
		ExtractFrame.sourceCode = groupField.getText();
		ExtractFrame.sourceType = runTypeField.getText();
		ExtractFrame.sourceTitle = inputFileField.getText();
		int updateSelection = 0;
		PayrollBatchFrame.confirmPrompted = false;
		PayrollBatchFrame.updateMode = false;
		if (ExtractFrame.sourceType.startsWith("N") || ExtractFrame.sourceType.startsWith("n")
				|| ExtractFrame.sourceType.startsWith("C") || ExtractFrame.sourceType.startsWith("c")) {
			String runType = ExtractFrame.sourceType;
			String yesText = "Yes";
			// The two-element options array makes the dialog return 0 for "Yes", 1 for "No", and
			// -1 if it is closed. Option type 0 is YES_NO_OPTION and message type 3 is
			// QUESTION_MESSAGE.
			byte yesNoKey = 1;
			String noText = "No";
			int optionCount = 0;
			byte idx5 = 2;
			String[] optionValues = new String[idx5];
			optionValues[i] = yesText;
			byte dialogCharCount = 3;
			optionValues[yesNoKey] = noText;
			String[] yesNoButtons = optionValues;
			String dialogUserText = HtmlTags.buildFontTag4() + AppLoader.textNR + " " + runType;
			String dialogTitle = AppLoader.textNQ;
			updateSelection = JOptionPane.showOptionDialog(null, dialogUserText, dialogTitle, optionCount,
					dialogCharCount, null, yesNoButtons, yesNoButtons);
			PayrollBatchFrame.confirmPrompted = true;
		}
		// Only "Yes" continues. When no dialog was shown, updateSelection keeps its initial value
		// of 0 and the action proceeds.
		if (updateSelection != 0) {
			return;
		}
		if (!ExtractFrame.sourceType.startsWith("U") && !ExtractFrame.sourceType.startsWith("u")) {
		} else {
			PayrollBatchFrame.updateMode = true;
		}
		// Captured before dispatch so insertOrder places a new entry at the row selected in the
		// order list, and removeSelectedOrder removes that same row.
		orderIndex = selectedList.getSelectedIndex();
		String selectedFieldValue = fieldList.getSelectedValue().toString();
		String selectedOrderValue = selectedList.getSelectedValue().toString();
		String ignoreFieldValue = ignoreText.getText();
		// Guards: forward needs a real, non-separator field, and back needs a non-blank order
		// entry. Ignore text must be non-empty, must not start with "--" or "<BR>", and must
		// contain neither ';' nor ','. A ';' would split the selector built from that text.
		if ((source == moveForwardButton) && selectedFieldValue.startsWith("--")) {
			return;
		}
		if ((source == moveForwardButton) && (selectedFieldValue.equals("  ") || (selectedFieldValue.length() == 0))) {
			return;
		}
		if ((source == moveBackButton) && (selectedOrderValue.equals("  ") || (selectedOrderValue.length() == 0))) {
			return;
		}
		if ((source == ignoreButton) && (ignoreFieldValue.length() == 0)) {
			return;
		}
		if ((source == ignoreButton) && ignoreFieldValue.startsWith("--")) {
			return;
		}
		if ((source == ignoreButton) && ignoreFieldValue.startsWith("<BR>")) {
			return;
		}
		if ((source == ignoreButton) && StringUtil.contains(ignoreFieldValue, ";")) {
			return;
		}
		if ((source == ignoreButton) && StringUtil.contains(ignoreFieldValue, ",")) {
			return;
		}
		// Copies the field's selector into the output arrays at orderIndex, closes the gap in the
		// input arrays, and moves the order selection to the new end of the list.
		if (source == moveForwardButton) {
			selectedFieldIndex = fieldList.getSelectedIndex();
			insertOrder(selectedFieldValue, ExtractFrame.inputSelectors[selectedFieldIndex]);
			removeSelectedField();
			orderCount++;
			fieldCount--;
			selectedList.setSelectedIndex(orderCount);
			repaint();
		} else if (source == ignoreButton) {
			// An ignored column gets the selector "Ztex.<text>;Ztex000". runBatch still gives it a
			// column position, so it consumes one value of each input line, but it never writes
			// the "Ztex" table. Example: with ignore text "pad", the entry uses fieldName "pad"
			// and selector "Ztex.pad;Ztex000".
			String temptext = "Ztex";
			insertOrder(ignoreFieldValue, temptext + "." + ignoreFieldValue + ";" + "Ztex000");
			orderCount++;
			selectedList.setSelectedIndex(orderCount);
			ignoreText.setText("");
			repaint();
		} else if (source == newFileButton) {
			String temptext2 = "NEW FILE";
			// In runBatch this marker starts a further input file. It does not take a column
			// position, so column numbers continue across files.
			insertOrder(temptext2, "Ztex.NEW FILE;Ztex000");
			orderCount++;
			selectedList.setSelectedIndex(orderCount);
			repaint();
		} else if ((source == moveBackButton) && selectedFieldValue.startsWith("--")) {
			return;
		} else if (source == moveBackButton) {
			// The entry goes back to the end of the input list at fieldCount, not to its former
			// position, and takes its selector with it.
			ExtractFrame.inputFields[fieldCount] = selectedOrderValue;
			ExtractFrame.inputSelectors[fieldCount] = ExtractFrame.outputSelectors[orderIndex];
			removeSelectedOrder();
			orderCount--;
			selectedList.setSelectedIndex(orderCount);
			orderIndex = orderCount;
			fieldCount++;
			repaint();
		} else if (source == startButton) {
			PayrollBatchFrame.running = true;
			// The arrows stay disabled after the run. Only the reset button re-enables them.
			runBatch();
			moveBackButton.setEnabled(false);
			moveForwardButton.setEnabled(false);
		} else if (source == saveButton) {
			if (ExtractFrame.importMode) {
				saveState(ExtractFrame.selectedProfile);
				// Register the extract under "dimp" the first time it is saved
				// as two slots of the definition's eight fields: its name, then its number
				String desc3Text = new StringBuilder().append(ExtractFrame.selectedProfileName).append(";")
						.append("C;20;0;0;yyy;;;").append(ExtractFrame.selectedProfile).append(";")
						.append("C;1;0;0;zzz;;|;").toString();
				String line = AppLoader.resultKind;
				String creatoror = "ALL";
				String descriptionRef = "dimp";
				// The text returned by ResultFileLocator for "ALL"/"dimp" is prefixed to the new
				// definition, and WriteResultFile.createFile writes the combined text.
				String desc2Value = ResultFileLocator.findResultFile(creatoror, descriptionRef, line);
				String desc3Value = desc2Value;
				WriteResultFile.createFile(creatoror, descriptionRef, line, desc3Value + desc3Text);
				// Cleared so that later saves in this session only call saveState.
				ExtractFrame.importMode = false;
			} else {
				saveState(ExtractFrame.selectedProfile);
			}
		} else if (source == resetButton) {
			moveBackButton.setEnabled(true);
			moveForwardButton.setEnabled(true);
			String creatoror2 = AppLoader.clientCode;
			String descriptionRef2 = AppLoader.lastSource;
			String line2 = AppLoader.resultKind;
			// Calls ExtractProcessor.runExtract with the client code, last source and result kind.
			// The order selection then returns to slot 0.
			ExtractProcessor.runExtract(creatoror2, descriptionRef2, line2);
			orderCount = 0;
			selectedList.setSelectedIndex(orderCount);
			repaint();
		}
	}

	private static void removeSelectedField() {
		// Shifts every slot after selectedFieldIndex one place left and blanks the last slot.
		// Example: with length 5 and index 1, slots 2 to 4 move to 1 to 3, and slot 4 becomes "".
		for (int i = selectedFieldIndex; i < (ExtractFrame.inputFields.length - 1); i++) {
			ExtractFrame.inputFields[i] = ExtractFrame.inputFields[i + 1];
			ExtractFrame.inputSelectors[i] = ExtractFrame.inputSelectors[i + 1];
		}
		ExtractFrame.inputFields[ExtractFrame.inputFields.length - 1] = "";
		ExtractFrame.inputSelectors[ExtractFrame.inputSelectors.length - 1] = "";
	}

	private static void removeSelectedOrder() {
		// Same left shift on the output pair, starting at orderIndex. The caller must first copy
		// out the entry being removed.
		for (int i = orderIndex; i < (ExtractFrame.outputFields.length - 1); i++) {
			ExtractFrame.outputFields[i] = ExtractFrame.outputFields[i + 1];
			ExtractFrame.outputSelectors[i] = ExtractFrame.outputSelectors[i + 1];
		}
		ExtractFrame.outputFields[ExtractFrame.outputFields.length - 1] = "";
		ExtractFrame.outputSelectors[ExtractFrame.outputSelectors.length - 1] = "";
	}

	/**
	 * Inserts at orderIndex by shifting entries orderIndex..orderCount-1 one slot right; an
	 * orderIndex at or past orderCount appends at orderCount. The array must be longer than
	 * orderCount. Example: with orderCount 3 and orderIndex 1, slots 2 and 1 move to 3 and 2, and
	 * the new entry goes in slot 1.
	 */
	private static void insertOrder(String fieldName, String orderValue) {
		int i;
		if (orderIndex >= orderCount) {
			ExtractFrame.outputFields[orderCount] = fieldName;
			ExtractFrame.outputSelectors[orderCount] = orderValue;
			return;
		}
		for (i = orderCount; i != orderIndex; i--) {
			int ref = i;
			ExtractFrame.outputFields[ref] = ExtractFrame.outputFields[ref - 1];
			int ref2 = i;
			ExtractFrame.outputSelectors[ref2] = ExtractFrame.outputSelectors[ref2 - 1];
		}
		ExtractFrame.outputFields[orderIndex] = fieldName;
		ExtractFrame.outputSelectors[orderIndex] = orderValue;
	}

	public static void runBatch() {
		// The report file name is batchReportDir plus "batchreport" + "g" + the group code +
		// ".txt". With group "AB" that is "batchreportgAB.txt". It is written with empty content
		// before any result line is appended.
		AppLoader.batchReportDir = DriveRoot.driveBase + "/payperm/";
		AppLoader.batchReportSourceCode = ExtractFrame.sourceCode;
		AppLoader.batchReportFilePrefix = "batchreport";
		String fieldBref = AppLoader.batchReportDir;
		String desc2Cf = AppLoader.batchReportFilePrefix;
		String desc2Df = AppLoader.batchReportSourceCode;
		FileOverwriter.writeRawFile(fieldBref, desc2Cf + "g" + desc2Df + ".txt", "");
		AppLoader.batchActive = true;
		StartupState.startupLine = "";
		// These flags stay on for the whole run and are switched off again at the end and on each
		// early return below.
		AppLoader.retrying = AppState.retrying = AppSettings.retrying = true;
		AppLoader.verbose = true;
		AppLoader.debugMode = true;
		AppLoader.testMode = true;
		AppLoader.statusQ = ExtractFrame.sourceCode;
		// Number of real output columns (excluding separators and file breaks)
		int outputFieldCount = 0;
		// Counts the values each key's combined record must have. The scan stops at the first
		// entry starting with two spaces and skips "--" and "NEW FILE" entries, while ignored
		// "Ztex" columns still count. Example: [name, --, NEW FILE, rate, "  "] gives 2.
		for (int i = 0; i < ExtractFrame.outputFields.length; i++) {
			if (ExtractFrame.outputFields[i].startsWith("  ")) {
				break;
			}
			if (ExtractFrame.outputFields[i].startsWith("--")) {
				continue;
			}
			if (ExtractFrame.outputFields[i].startsWith("NEW FILE")) {
				continue;
			}
			outputFieldCount++;
		}
		// Marks each table that any output selector uses. The table is the selector's first four
		// characters, so "empl.date;empl7" marks "empl".
		for (int i = 0; i < ExtractProcessor.tableFlags.length; i++) {
			ExtractProcessor.tableFlags[i] = false;
		}
		for (int i = 0; i < ExtractFrame.outputSelectors.length; i++) {
			if (ExtractFrame.outputSelectors[i].equals("  ")) {
				break;
			}
			for (int j = 0; j < ExtractProcessor.tableFlags.length; j++) {
				if (ExtractProcessor.tableNames[j]
						.equals(ExtractFrame.outputSelectors[i].substring(0, 4))) {
					ExtractProcessor.tableFlags[j] = true;
					break;
				}
			}
		}
		Hashtable positionTable = new Hashtable();
		Hashtable dateTable = new Hashtable();
		int fileColumnCount = 0;
		int fileCount = 1;
		// Gives each selector's column key (the part after ';') its position in the combined
		// record and marks date columns. Example: "empl.name;empl1", "Ztex.NEW FILE;Ztex000",
		// "empl.date;empl7" gives empl1 at 0 and empl7 at 1 with a date mark, and fileCount
		// becomes 2.
		for (int i = 0; i < ExtractFrame.outputSelectors.length; i++) {
			if (ExtractFrame.outputSelectors[i].equals("  ")) {
				break;
			}
			if (ExtractFrame.outputSelectors[i].startsWith("Ztex.NEW FILE")) {
				fileCount++;
				continue;
			}
			String[] buildLine = ExtractFrame.outputSelectors[i].split(";");
			positionTable.put(buildLine[1], "" + fileColumnCount);
			String fieldA = buildLine[0].substring(buildLine[0].indexOf(".") + 1);
			boolean dateFlag = fieldA.equals("date");
			if (!dateFlag) {
				dateFlag = DateUpdateScreenMap.lookup(fieldA);
			}
			if (dateFlag) {
				dateTable.put(buildLine[1], "Y");
			}
			fileColumnCount++;
		}
		// One key-to-values table per input file. seenTable is shared by all files so that each
		// key is added to sortedKeys only once.
		Hashtable[] recordTable = new Hashtable[fileCount];
		Hashtable seenTable = new Hashtable();
		sortedKeys = "";
		for (int i = 0; i < fileCount; i++) {
			recordTable[i] = new Hashtable();
		}
		String additiveString = "";
		// The base file name is the input file name typed in the window, or the profile name when
		// that field is empty, with any trailing backslash removed.
		if (ExtractFrame.sourceTitle.length() == 0) {
			String desc2 = ExtractFrame.selectedProfileName;
			additiveString = TrailingBackslashRemover.removeTrailingBackslash(desc2);
		} else {
			String desc2 = ExtractFrame.sourceTitle;
			additiveString = TrailingBackslashRemover.removeTrailingBackslash(desc2);
		}
		String dir = AppConfig.importDir;
		if (!PathCheck.exists(dir)) {
			String dir2 = AppConfig.importDir;
			NotAvailableDialog.showNotice(dir2);
			AppLoader.batchActive = false;
			AppLoader.retrying = AppState.retrying = AppSettings.retrying = false;
			AppLoader.verbose = false;
			return;
		}
		// With one file the name is importDir + base + ".txt". With several, the files are
		// numbered from 1, for example base "jan" gives "jan1.txt" and "jan2.txt". All files are
		// loaded before any record is written, so a missing file stops the run with nothing
		// exported.
		for (int i = 0; i < fileCount; i++) {
			int hourA = i + 1;
			String fileB;
			if (fileCount == 1) {
				fileB = AppConfig.importDir + additiveString + ".txt";
			} else {
				fileB = AppConfig.importDir + additiveString + hourA + ".txt";
			}
			if (!PathCheck.exists(fileB)) {
				NotAvailableDialog.showNotice(fileB);
				AppLoader.batchActive = false;
				AppLoader.retrying = AppState.retrying = AppSettings.retrying = false;
				AppLoader.verbose = false;
				return;
			}
			loadFileData(fileB, recordTable[i], seenTable);
		}
		String[] keys = sortedKeys.split(";");
		// Keys are sorted as strings, so "10" comes before "9".
		Arrays.sort(keys, 0, keys.length);
		int updatedCount = 0;
		int errorCount = 0;
		for (int i = 0; i < keys.length; i++) {
			StartupState.startupLine = "";
			String record = "";
			String key = keys[i];
			// Each file's values end with ';' (loadFileData ensures this), so joining the files in
			// order keeps the fields separated and aligned with positionTable.
			for (int j = 0; j < fileCount; j++) {
				record = record + (String) recordTable[j].get(key);
			}
			// String.split drops trailing empty strings. A line whose last values are empty
			// therefore yields fewer fields than outputFieldCount and is counted as an error here.
			String[] fields = record.split(";");
			if (fields.length != outputFieldCount) {
				ErrorRecorder.recordError(AppLoader.messageMu, 999);
				StatusUpdater.updateStatus();
				AppLoader.lastErrorField = -999;
				AppLoader.statusR = key;
				AppLoader.statusS = "ALL";
				ErrorLogger.log("");
				errorCount++;
				continue;
			}
			// A key flagged as duplicated in some file is reported as an error and not written.
			String method = (String) duplicateFlags.get(key);
			if (method != null && method.equals("Y")) {
				duplicateFlags.put(key, "N");
				ErrorRecorder.recordError(AppLoader.messageMv, 999);
				StatusUpdater.updateStatus();
				AppLoader.lastErrorField = -999;
				AppLoader.statusR = key;
				AppLoader.statusS = "ALL";
				ErrorLogger.log("");
				errorCount++;
				continue;
			}
			// A confirmed new/change run needs the "iden" field among the output columns
			boolean identityUsed = false;
			// Runs only for confirmed new/change runs. The "Ztex" placeholder table can never
			// satisfy the check.
			if (PayrollBatchFrame.confirmPrompted) {
				for (int j = 0; j < ExtractProcessor.tableFlags.length; j++) {
					if (ExtractProcessor.tableFlags[j] && !ExtractProcessor.tableNames[j].equals("Ztex")
							&& ExtractProcessor.tableNames[j].equals("iden")) {
						identityUsed = true;
						break;
					}
				}
			}
			if (PayrollBatchFrame.confirmPrompted && !identityUsed) {
				ErrorRecorder.recordError(AppLoader.messageMw, 999);
				StatusUpdater.updateStatus();
				AppLoader.lastErrorField = -999;
				AppLoader.statusR = key;
				AppLoader.statusS = "ALL";
				ErrorLogger.log("");
				errorCount++;
				continue;
			}
			// For each flagged table other than "Ztex", builds fieldSize new values from the
			// record's columns, merges them into the stored record, and exports the result. Any
			// table that leaves exportErrorCount above zero marks this key as errored.
			boolean hadError = false;
			for (int j = 0; j < ExtractProcessor.tableFlags.length; j++) {
				if (ExtractProcessor.tableFlags[j] && !ExtractProcessor.tableNames[j].equals("Ztex")) {
					String newValues = "";
					int fieldSize = ExtractProcessor.tableSizes[j];
					String code = ExtractProcessor.tableNames[j];
					// Slot k reads the column mapped to code+k, and unmapped slots stay empty.
					// Example: table "empl" with size 3 and only "empl1" mapped to column 0 gives
					// ";v;;", where v is fields[0].
					for (int k = 0; k < fieldSize; k++) {
						String columnKey = code + k;
						String position = (String) positionTable.get(columnKey);
						if (position == null) {
							newValues = newValues + ";";
						} else {
							int column = Integer.parseInt(position);
							String dateMark = (String) dateTable.get(columnKey);
							// Values for the "time" table are never date-converted, even when
							// their column carries a date mark.
							if (ExtractProcessor.tableNames[j].equals("time")) {
								newValues = newValues + fields[column] + ";";
							} else if (dateMark == null) {
								newValues = newValues + fields[column] + ";";
							} else {
								String dateValue = "";
								// A date value is kept as-is if it already contains '-'. An empty
								// value becomes "0000-00-00". Any other value is passed through
								// DateToDb.toDbDate.
								if (StringUtil.contains(fields[column], "-")) {
									dateValue = fields[column];
								}
								if (!StringUtil.contains(fields[column], "-")) {
									if (fields[column].length() > 0) {
										dateValue = DateToDb.toDbDate(fields[column]);
									} else {
										dateValue = "0000-00-00";
									}
								}
								newValues = newValues + dateValue + ";";
							}
						}
					}
					// The trailing "x;" stops split from dropping empty final slots. For example,
					// ";v;;x;" splits into ["", "v", "", "x"], so newFields always has fieldSize +
					// 1 entries.
					String[] newFields = (newValues + "x;").split(";");
					String current = RecordReader.readRecord(AppLoader.clientCode, AppLoader.statusQ, code, key, "x");
					AppLoader.recordIsNew = false;
					// recordMissing == 1 means no stored record was found. The record then starts
					// as fieldSize empty slots and is treated as new.
					if (AppLoader.recordMissing == 1) {
						current = "";
						AppLoader.recordIsNew = true;
						for (int k = 0; k < fieldSize; k++) {
							current = current + ";";
						}
					}
					AppLoader.recordMissing = 0;
					int target = 0;
					// For a repeating table, target is the start of the stored entry whose first
					// value equals newFields[2], or -1. indexOfField returns either -1 or an index
					// of at least 2, so exactly one of the target > 0 and target < 0 branches
					// below runs.
					if (RepeatingTables.isRepeating(code)) {
						target = indexOfField(current, fieldSize, newFields[2]);
					}
					// Appending "dummy" keeps trailing empty slots of the current record through
					// the split, which leaves one extra final element.
					String[] merged = (current + "dummy").split(";");
					// Caches columns 4, 21 and 24 of an existing "empl" record before the merge
					// overwrites them. Such a record must therefore have at least 25 fields.
					if (!AppLoader.recordIsNew && ExtractProcessor.tableNames[j].equals("empl")) {
						EmployeeCache.column4 = merged[4];
						EmployeeCache.column21 = merged[21];
						EmployeeCache.column24 = merged[24];
					}
					if (RepeatingTables.isRepeating(code)) {
						// In a repeating table the first two slots are header values shared by all
						// entries. They are replaced only by non-empty new values.
						for (int k = 0; k < 2; k++) {
							if (newFields[k].length() > 0) {
								merged[k] = newFields[k];
							}
						}
					}
					if (RepeatingTables.isRepeating(code) && target > 0) {
						// Updates the matched entry slot by slot. An empty new value leaves the
						// stored value in place.
						for (int k = 2; k < fieldSize; k++) {
							if (newFields[k].length() > 0) {
								merged[target] = newFields[k];
							}
							target++;
						}
					}
					if (!RepeatingTables.isRepeating(code)) {
						// For a plain table target starts at 0, so new slot k overwrites stored
						// slot k when the new value is non-empty.
						for (int k = 0; k < fieldSize; k++) {
							if (newFields[k].length() > 0) {
								merged[target] = newFields[k];
							}
							target++;
						}
					}
					if (!RepeatingTables.isRepeating(code)) {
						// A plain table keeps exactly fieldSize merged values, which drops the
						// extra "dummy" element.
						AppLoader.recordLine = "";
						for (int k = 0; k < fieldSize; k++) {
							AppLoader.recordLine = AppLoader.recordLine + merged[k] + ";";
						}
					}
					if (RepeatingTables.isRepeating(code) && target > 0) {
						AppLoader.recordLine = "";
						// For an updated repeating entry, the record is every merged element
						// except the last two.
						for (int k = 0; k < merged.length - 2; k++) {
							AppLoader.recordLine = AppLoader.recordLine + merged[k] + ";";
						}
					}
					// Entry not found in a repeating table: append it as a new one
					String prefix = "";
					if (RepeatingTables.isRepeating(code) && target < 0) {
						if (AppLoader.recordIsNew) {
							// A brand-new record keeps only its two header slots, while an
							// existing record keeps all but its last two merged elements. The new
							// entry's values, from slot 2 up, are then appended after this prefix.
							for (int k = 0; k < 2; k++) {
								prefix = prefix + merged[k] + ";";
							}
						} else {
							for (int k = 0; k < merged.length - 2; k++) {
								prefix = prefix + merged[k] + ";";
							}
						}
					}
					if (RepeatingTables.isRepeating(code) && target < 0) {
						AppLoader.recordLine = prefix;
						for (int k = 2; k < fieldSize; k++) {
							AppLoader.recordLine = AppLoader.recordLine + newFields[k] + ";";
						}
					}
					AppLoader.recordMissing = 0;
					// Every exported record ends with "x", matching the marker passed to
					// RecordReader and ScreenInfoExporter.
					AppLoader.recordLine = AppLoader.recordLine + "x";
					AppLoader.statusR = key;
					AppLoader.statusS = code;
					AppLoader.lastSource = AppLoader.statusQ;
					AppLoader.currentKey = AppLoader.statusR;
					// The record built above, under the name RecordReader read it by.
					ScreenInfoExporter.exportScreenInfo(AppLoader.statusQ, code, key, "x", AppLoader.recordLine);
					// A exportErrorCount above zero after the write marks this employee as errored. It is
					// still counted once, however many tables failed.
					if (AppLoader.exportErrorCount > 0) {
						hadError = true;
					}
				}
			}
			// Each key counts exactly once, either as updated or as errored, however many tables
			// it touched.
			if (hadError) {
				errorCount++;
			} else {
				updatedCount++;
			}
			if (!hadError) {
				LineAppender2.appendLine(AppLoader.batchReportDir, AppLoader.batchReportFilePrefix + "g" + AppLoader.batchReportSourceCode + ".txt",
						new StringBuilder().append("  Employee ").append(AppLoader.statusR)
								.append(" updated with no errors").append("\n").toString());
			}
		}
		LineAppender2.appendLine(AppLoader.batchReportDir, AppLoader.batchReportFilePrefix + "g" + AppLoader.batchReportSourceCode + ".txt", " \n");
		String summary;
		// Example: 5 keys with 1 error gives "Number of employees updated with no errors: 4"
		// followed by "Number of employees with one or more error: 1".
		if (errorCount == 0) {
			summary = "All employees updated with no errors: " + updatedCount + "\n";
		} else {
			summary = "Number of employees updated with no errors: " + updatedCount + "\n";
		}
		LineAppender2.appendLine(AppLoader.batchReportDir, AppLoader.batchReportFilePrefix + "g" + AppLoader.batchReportSourceCode + ".txt", summary);
		if (errorCount > 0) {
			String errorSummary = "Number of employees with one or more error: " + errorCount;
			LineAppender2.appendLine(AppLoader.batchReportDir, AppLoader.batchReportFilePrefix + "g" + AppLoader.batchReportSourceCode + ".txt",
					errorSummary);
		}
		// Saves the lock file, then resets the shared counters and flags so that later actions
		// start clean.
		LockFileSaver.saveLock(AppLoader.lockDir, AppLoader.dirLock, "x");
		AppLoader.prevError = "";
		AppLoader.exportErrorCount = 0;
		AppLoader.countB = 0;
		AppLoader.countA = 0;
		AppLoader.recordMissing = 0;
		AppLoader.batchActive = false;
		AppLoader.retrying = AppState.retrying = AppSettings.retrying = false;
		AppLoader.verbose = false;
		AppLoader.recordIsNew = false;
	}

	/**
	 * Writes the profile as five files named by prefix + file_num, for example "prp7" for file_num
	 * "7". prp holds ten settings joined by ';'. pif and pis hold the first fieldCount input names
	 * and selectors, and pof and pos hold the first orderCount output names and selectors.
	 */
	private static void saveState(String file_num) {
		if (ExtractFrame.extractComment.length() == 0) {
			// An empty comment is stored as "|", so the tenth setting never becomes an empty slot
			// that a split would drop.
			ExtractFrame.extractComment = "|";
		}
		String desc4Right = ";";
		String stateText = ExtractFrame.sourceCode + desc4Right + ExtractFrame.sourceType + desc4Right
				+ ExtractFrame.sourceTitle + desc4Right + ExtractFrame.profileType + desc4Right
				+ ExtractFrame.profileSource + desc4Right + ExtractFrame.profileTarget + desc4Right
				+ ExtractFrame.profileFilter + desc4Right + ExtractFrame.profileFormat + desc4Right
				+ ExtractFrame.profileOptions + desc4Right + ExtractFrame.extractComment + desc4Right;
		WriteResultFile2.createFile2("prp" + file_num, stateText);
		String inputFieldText = "";
		for (int i = 0; i < fieldCount; i++) {
			inputFieldText = inputFieldText + ExtractFrame.inputFields[i] + ";";
		}
		WriteResultFile2.createFile2("pif" + file_num, inputFieldText);
		String inputSelectorText = "";
		for (int i = 0; i < fieldCount; i++) {
			inputSelectorText = inputSelectorText + ExtractFrame.inputSelectors[i] + ";";
		}
		// replaceAll(";;", ";") makes a single pass over non-overlapping matches. "a;;b;" becomes
		// "a;b;", but ";;;" becomes only ";;".
		String inputSelectorLine = inputSelectorText.replaceAll(";;", ";");
		WriteResultFile2.createFile2("pis" + file_num, inputSelectorLine);
		String outputFieldText = "";
		for (int i = 0; i < orderCount; i++) {
			outputFieldText = outputFieldText + ExtractFrame.outputFields[i] + ";";
		}
		WriteResultFile2.createFile2("pof" + file_num, outputFieldText);
		String outputSelectorText = "";
		for (int i = 0; i < orderCount; i++) {
			outputSelectorText = outputSelectorText + ExtractFrame.outputSelectors[i] + ";";
		}
		String outputSelectorLine = outputSelectorText.replaceAll(";;", ";");
		WriteResultFile2.createFile2("pos" + file_num, outputSelectorLine);
	}

	// Reads "key;values" lines; keys repeated within one file are flagged as duplicates
	private static void loadFileData(String descriptionRef, Hashtable line,
			Hashtable file_num) {
		// pathName tracks keys seen in this file only. The same key in two different files is
		// normal: its values go into each file's table.
		Hashtable pathName = new Hashtable();
		try {
			FileReader reader = new FileReader(descriptionRef);
			BufferedReader bufferedReader = new BufferedReader(reader);
			String value;
			while ((value = bufferedReader.readLine()) != null) {
				// Lines with no ';' have no key and are skipped. The key is the text before the
				// first ';' and the values are everything after it.
				int j = value.indexOf(";");
				if (j < 0) {
					continue;
				}
				String value2 = value.substring(0, j);
				String rest = value.substring(j + 1);
				// Ensures the values end with ';' so that runBatch can join several files' values
				// without merging fields.
				if (!rest.endsWith(";")) {
					rest = rest + ";";
				}
				// A repeated key within the file keeps its first values and is flagged in
				// duplicateFlags.
				if ((String) pathName.get(value2) != null) {
					duplicateFlags.put(value2, "Y");
					continue;
				}
				line.put(value2, rest);
				// The parameter named line receives key-to-values for this file. file_num is the
				// seen set shared by all files, so keys enter sortedKeys in first-seen order
				// across files.
				if ((String) file_num.get(value2) == null) {
					file_num.put(value2, "Y");
					sortedKeys = sortedKeys + value2 + ";";
				}
				pathName.put(value2, "Y");
			}
			bufferedReader.close();
			return;
		} catch (FileNotFoundException e) {
			return;
		} catch (IOException e) {
			return;
		} catch (SecurityException e) {
			return;
		}
	}

	// Position of the repeating entry whose first field matches, or -1 if there is none
	private static int indexOfField(String fieldText, int fieldCount, String fieldName) {
		// Entries follow the two header slots with a stride of fieldCount - 2, so the table size
		// must be above 2. Example: size 4 and "h;h;A;1;B;2" with name "B" checks slot 2 ("A"),
		// then slot 4, and returns 4.
		int i = fieldCount - 2;
		String[] fields = fieldText.split(";");
		for (int i2 = 2; i2 < fields.length; i2 += i) {
			if (fields[i2].equals(fieldName)) {
				return i2;
			}
		}
		return -1;
	}

}
