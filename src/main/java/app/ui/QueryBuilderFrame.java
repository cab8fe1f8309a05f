/*
 * Runs a column-picker window. Entries move between a group list and an output list, literal
 * tokens and NEWLINE markers can be inserted, the layout can be saved, and an export can be run.
 * The two lists show MainFrame2's infoItems/infoPairs and outputItems/outputPairs arrays, and only
 * their first groupCount and outputCount slots are live. An export groups the chosen output
 * columns by table prefix, fetches each table's rows, merges them by row key into
 * ExtractProcessor.rowCache, then writes a sorted CSV and opens it. State is shared through static
 * fields here and in MainFrame2, ExtractProcessor and AppLoader.
 */
package app.ui;

import java.awt.Desktop;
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
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final
class QueryBuilderFrame extends JFrame implements ActionListener, ItemListener, ListSelectionListener {
   private JTextField tokenField = new JTextField("",8);
   private JButton leftButton, rightButton, addButton, newlineButton, saveButton, runButton, resetButton;
   private JLabel tokenLabel, newlineLabel, groupLabel, runTypeLabel, outputNameLabel;
   private JTextField groupField, runTypeField, outputNameField;

   /**
    * Set by the run button; while true, valueChanged no longer re-enables the right-move button.
    */
   static boolean
   locked;

   /**
    * Static, so each new frame replaces these. JList built from an array reads that array
    * directly, so shifting MainFrame2's arrays and repainting updates what is shown.
    */
   private static JList
   groupList, outputList;

   private static int
   selectedGroupIndex, selectedOutputIndex;

   /**
    * Count of live entries at the front of the MainFrame2 group and output arrays; every move,
    * insert and reset in actionPerformed adjusts them.
    */
   static int
   groupCount, outputCount;

   /**
    * Count of row keys stored in ExtractProcessor.rowKeys during the current export; mergeRow
    * appends at this index, and exportCsv sorts and writes that many rows.
    */
   private static int
   keyCount;

   /**
    * Export scratch state: emptyRow is a blank CSV row of the output width, and
    * columnNames/columnIndexes hold the literal-token columns and their positions, as set by
    * loadTable for the Ztex table.
    */
   private static String
   emptyRow, columnNames, columnIndexes;

   /**
    * Places the next component in one grid cell spanning span columns and one row, with no extra
    * weight; callers set fill and anchor afterwards because this method does not reset them.
    */
   private static void
   setGridPosition(GridBagConstraints constraints, int gridX, int gridY, int span) {
      constraints.gridx = gridX;
      constraints.gridy = gridY;
      constraints.gridwidth = span;
      constraints.gridheight = 1;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
   }

   /**
    * Builds the whole window, fills it from MainFrame2's current record and arrays, and registers
    * this frame as listener for both lists and all seven buttons.
    */
   public
   QueryBuilderFrame() {
      super(ExtSession.lastCode);

      JLabel helpLabel = new JLabel(ExcuseTable.excuseNames[0]);
      tokenLabel = new JLabel(ExcuseTable.excuseNames[1]);
      newlineLabel = new JLabel(ExcuseTable.excuseNames[2]);

      groupLabel = new JLabel("Group ");
      runTypeLabel = new JLabel("Run type ");
      outputNameLabel = new JLabel("Output file name ");
      // The three fields start from MainFrame2's record id, type and group; actionPerformed writes
      // them back on each action.
      groupField = new JTextField(MainFrame2.recordId);
      runTypeField = new JTextField(MainFrame2.recordType);
      outputNameField = new JTextField(MainFrame2.recordGroup, 10);

      // Export column state starts empty for each new frame.
      keyCount = 0;
      columnNames = "";
      columnIndexes = "";

      groupList = new JList(MainFrame2.infoItems);
      outputList = new JList(MainFrame2.outputItems);
      groupList.addListSelectionListener((ListSelectionListener)this);
      outputList.addListSelectionListener((ListSelectionListener)this);

      leftButton = new JButton("<<");
      leftButton.addActionListener(this);
      rightButton = new JButton(">>");
      rightButton.addActionListener(this);

      resetButton = new JButton(AppLoader.resetButtonText);
      resetButton.setMargin(new Insets(0,0,0,0));
      resetButton.setToolTipText(AppLoader.resetButtonTip);

      addButton = new JButton(AppLoader.addButtonText);
      addButton.setMargin(new Insets(0,0,0,0));
      addButton.setToolTipText(AppLoader.addButtonTip);
      addButton.addActionListener(this);

      newlineButton = new JButton(AppLoader.newlineButtonText);
      newlineButton.setMargin(new Insets(0,0,0,0));
      newlineButton.addActionListener(this);

      saveButton = new JButton(AppLoader.textSn);
      saveButton.addActionListener(this);

      runButton = new JButton(AppLoader.runButtonText);
      runButton.addActionListener(this);

      resetButton.addActionListener(this);

      JPanel queryPanel = new JPanel();
      GridBagConstraints gridBag = new GridBagConstraints();
      GridBagLayout gridBagLayout = new GridBagLayout();
      queryPanel.setLayout(gridBagLayout);

      queryPanel.setBackground(AppLoader.panelBackground);

      JButton tmpButton;

      tmpButton = leftButton;
      tmpButton.setForeground(AppLoader.buttonForeground);
      tmpButton.setBackground(AppLoader.buttonBackground);

      tmpButton = rightButton;
      tmpButton.setForeground(AppLoader.buttonForeground);
      tmpButton.setBackground(AppLoader.buttonBackground);

      tmpButton = addButton;
      tmpButton.setForeground(AppLoader.altForeground);
      tmpButton.setBackground(AppLoader.altBackground);

      tmpButton = newlineButton;
      tmpButton.setForeground(AppLoader.altForeground);
      tmpButton.setBackground(AppLoader.altBackground);

      tmpButton = saveButton;
      tmpButton.setForeground(AppLoader.altForeground);
      tmpButton.setBackground(AppLoader.altBackground);

      tmpButton = runButton;
      tmpButton.setForeground(AppLoader.altForeground);
      tmpButton.setBackground(AppLoader.altBackground);

      tmpButton = resetButton;
      tmpButton.setForeground(AppLoader.altForeground);
      tmpButton.setBackground(AppLoader.altBackground);

      // Row 8 holds the move buttons above their lists in row 9: << over the group list in column
      // 3, >> over the output list in column 5, with a spacer label between them.
      setGridPosition(gridBag, 3, 8, 1);
      gridBag.fill = GridBagConstraints.HORIZONTAL;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(leftButton, gridBag);
      queryPanel.add(leftButton);

      JLabel tmpLabel = new JLabel("    ");
      setGridPosition(gridBag, 4, 8, 1);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(tmpLabel, gridBag);
      queryPanel.add(tmpLabel);

      setGridPosition(gridBag, 5, 8, 3);
      gridBag.fill = GridBagConstraints.HORIZONTAL;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(rightButton, gridBag);
      queryPanel.add(rightButton);

      groupList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      groupList.setLayoutOrientation(JList.VERTICAL);
      groupList.setVisibleRowCount(20);
      JScrollPane groupListPane;
      (groupListPane=new JScrollPane(groupList)).setMinimumSize(
            new Dimension(100, 50));

      setGridPosition(gridBag, 3, 9, 1);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(groupListPane, gridBag);
      queryPanel.add(groupListPane);

      outputList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      outputList.setLayoutOrientation(JList.VERTICAL);
      outputList.setVisibleRowCount(20);
      JScrollPane outputListPane;
      (outputListPane=new JScrollPane(outputList)).setMinimumSize(
            new Dimension(100, 50));

      setGridPosition(gridBag, 5, 9, 1);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(outputListPane, gridBag);
      queryPanel.add(outputListPane);

      JLabel tmpLabel3 = new JLabel(" ");
      setGridPosition(gridBag, 3, 40, 3);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(tmpLabel3, gridBag);
      queryPanel.add(tmpLabel3);

      JLabel tmpLabel4 = new JLabel("   ");

      JPanel tmpPanel = new JPanel();
      tmpPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      tmpPanel.add(tokenLabel);
      tmpPanel.add(tokenField);
      tmpPanel.add(tmpLabel4);
      tmpPanel.add(addButton);
      setGridPosition(gridBag, 3, 41, 4);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(tmpPanel, gridBag);
      queryPanel.add(tmpPanel);

      JLabel tmpLabel5 = new JLabel("     ");
      // The reset button uses the same cell as the token panel but is anchored north-east, so it
      // sits at the right edge of that cell.
      setGridPosition(gridBag, 3, 41, 4);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHEAST;
      gridBagLayout.setConstraints(resetButton, gridBag);
      queryPanel.add(resetButton);

      JPanel tmpPanel2 = new JPanel();
      tmpPanel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      tmpPanel2.add(newlineLabel);
      tmpPanel2.add(newlineButton);
      setGridPosition(gridBag, 3, 42, 4);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(tmpPanel2, gridBag);
      queryPanel.add(tmpPanel2);

      JPanel tmpPanel4 = new JPanel();
      tmpPanel4.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      tmpPanel4.add(groupLabel);
      tmpPanel4.add(groupField);
      tmpPanel4.add(new JLabel("  "));
      tmpPanel4.add(runTypeLabel);
      tmpPanel4.add(runTypeField);
      tmpPanel4.add(new JLabel("  "));
      tmpPanel4.add(outputNameLabel);
      tmpPanel4.add(outputNameField);
      setGridPosition(gridBag, 3, 43, 4);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(tmpPanel4, gridBag);
      queryPanel.add(tmpPanel4);

      JLabel tmpLabel6 = new JLabel("  ");
      JPanel tmpPanel5 = new JPanel();
      tmpPanel5.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
      tmpPanel5.add(saveButton);
      tmpPanel5.add(tmpLabel6);
      tmpPanel5.add(runButton);
      setGridPosition(gridBag, 3, 45, 3);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      gridBagLayout.setConstraints(tmpPanel5, gridBag);
      queryPanel.add(tmpPanel5);

      setGridPosition(gridBag, 1, 91, 1);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      JLabel tmpLabel2 = new JLabel(" ");
      gridBagLayout.setConstraints(tmpLabel2, gridBag);
      queryPanel.add(tmpLabel2);

      setGridPosition(gridBag, 3, 92, 5);
      gridBag.fill = GridBagConstraints.NONE;
      gridBag.anchor = GridBagConstraints.NORTHWEST;
      JToolBar tmpToolBar;
      ToolbarBuilder.buildHelpToolbar(tmpToolBar = new JToolBar());
      gridBagLayout.setConstraints(tmpToolBar, gridBag);
      queryPanel.add(tmpToolBar);

      // The grid panel sits in a scroll pane inside a one-cell GridLayout, so the scroll area
      // fills the frame and scrollbars appear when the frame is smaller than the layout.
      JScrollPane outerScrollPane;
      (outerScrollPane=new JScrollPane(queryPanel))
            .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      outerScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      JPanel scrollPanel;
      (scrollPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
      scrollPanel.add(outerScrollPane);
      setContentPane(scrollPanel);

      // Selecting index outputCount puts the output cursor on the first slot after the live
      // entries, so the next insert appends at the end.
      groupList.setSelectedIndex(0);
      outputList.setSelectedIndex(outputCount);
      addComponentListener(new FrameGeometryListener(this));
   }

   public final void
   itemStateChanged(ItemEvent ev) {
   }

   /**
    * Runs for selection changes in either list but looks only at the group selection. An entry
    * starting with -- cannot be moved right, so the button is disabled; otherwise it is re-enabled
    * unless an export has locked the frame.
    */
   public final void
   valueChanged(ListSelectionEvent ev) {
      if (groupList.getSelectedValue().toString().startsWith("--")) {
         rightButton.setEnabled(false);
         repaint();
      } else if (!locked) {
         rightButton.setEnabled(true);
         repaint();
      }
   }

   /**
    * Handles every button. The shared reads at the top run first, then invalid input for the
    * pressed button returns early before any array is changed.
    */
   public final void
   actionPerformed(ActionEvent ev) {
      Object where = ev.getSource();
      // The text fields are copied back into MainFrame2 on each action, so saveSettings and the
      // CSV file name in exportCsv use the current text.
      MainFrame2.recordId = groupField.getText();
      MainFrame2.recordType = runTypeField.getText();
      MainFrame2.recordGroup = outputNameField.getText();
      // The output selection decides where insertOutputRow inserts and which row
      // removeSelectedOutput drops.
      selectedOutputIndex = outputList.getSelectedIndex();
      String selectedGroup = groupList.getSelectedValue().toString();
      String selectedOutput = outputList.getSelectedValue().toString();
      String token = tokenField.getText();

      // A right move is ignored for entries starting with --, for two-space entries and for empty
      // entries.
      if (where == rightButton && selectedGroup.startsWith("--")) {
         return;
      }
      if (where == rightButton && (selectedGroup.equals("  ") || selectedGroup.length() == 0)) {
         return;
      }
      if (where == leftButton && (selectedOutput.equals("  ") || selectedOutput.length() == 0)) {
         return;
      }
      // Added tokens may not be empty, start with -- or <BR>, or contain ; or ,. Semicolons
      // separate fields in the pair strings, commas separate CSV cells, and <BR> separates fetched
      // rows in loadTable.
      if (where == addButton && token.length() == 0) {
         return;
      }
      if (where == addButton && token.startsWith("--")) {
         return;
      }
      if (where == addButton && token.startsWith("<BR>")) {
         return;
      }
      if (where == addButton && StringUtil.contains(token, ";")) {
         return;
      }
      if (where == addButton && StringUtil.contains(token, ",")) {
         return;
      }
      
      // Moves the selected group entry and its pair into the output list at the output selection,
      // then shifts later group entries down one index and blanks the last slot. Example:
      // infoItems [a, b, c, ""] with b selected becomes [a, c, "", ""], and groupCount drops by
      // one.
      if (where == rightButton) {
         selectedGroupIndex = groupList.getSelectedIndex();
         insertOutputRow(selectedGroup, MainFrame2.infoPairs[selectedGroupIndex]);
         for (int i = selectedGroupIndex; i < MainFrame2.infoItems.length - 1;) {
            MainFrame2.infoItems[i] = MainFrame2.infoItems[i + 1];
            MainFrame2.infoPairs[i] = MainFrame2.infoPairs[i + 1];
            i++;
         }
         MainFrame2.infoItems[MainFrame2.infoItems.length - 1] = "";
         MainFrame2.infoPairs[MainFrame2.infoPairs.length - 1] = "";
         outputCount++;
         groupCount--;
         outputList.setSelectedIndex(outputCount);
         repaint();
         return;
      } else if (where == addButton) {
         insertOutputRow(token, "Ztex." + token + ";" + "Ztex000");
         outputCount++;
         outputList.setSelectedIndex(outputCount);
         tokenField.setText("");
         repaint();
         return;
      } else if (where == newlineButton) {
         insertOutputRow("NEWLINE", "Ztex.NEWLINE" + ";" + "Ztex000");
         outputCount++;
         outputList.setSelectedIndex(outputCount);
         repaint();
         return;
      } else if (where == leftButton && selectedGroup.startsWith("--")) {
         return;
      } else if (where == leftButton) {
         MainFrame2.infoItems[groupCount] = selectedOutput;
         MainFrame2.infoPairs[groupCount] = MainFrame2.outputPairs[selectedOutputIndex];
         removeSelectedOutput();
         outputCount--;
         outputList.setSelectedIndex(outputCount);
         selectedOutputIndex = outputCount;
         groupCount++;
         repaint();
         return;

      } else if (where == runButton) {
         locked = true;
         exportCsv();
         leftButton.setEnabled(false);
         rightButton.setEnabled(false);
         return;
      } else if (where == saveButton) {
         if (MainFrame2.modified) {
            saveSettings(MainFrame2.pageNumber);
            String tmp = MainFrame2.pageName + ";" +
                  "C;20;0;0;yyy;;;;;" +
                  MainFrame2.pageNumber +
                  ";" + "C;1;0;0;zzz;;;;|;";

            String tmp2;
            // The new entry is appended to the string findResultFile returns, and createFile
            // writes the combined text.
            tmp2 = ResultFileLocator.findResultFile("ALL",
                                                    "dext",
                                                    AppLoader.exportDir) +
                  tmp;
            WriteResultFile.createFile("ALL",
                                 "dext",
                                 AppLoader.exportDir,
                                 tmp2);

            MainFrame2.modified = false;
            return;
         }
         saveSettings(MainFrame2.pageNumber);
         return;
      } else if (where == resetButton) {
         leftButton.setEnabled(true);
         rightButton.setEnabled(true);

         ExtractProcessor.runExtract(AppLoader.clientCode,
                                     AppLoader.extractMode,
                                     AppLoader.exportDir);
         outputCount = 0;
         outputList.setSelectedIndex(outputCount);
         columnNames = "";
         columnIndexes = "";
         repaint();
         return;
      }
   }

   /**
    * Closes the gap at selectedOutputIndex by moving each later name and pair one index lower and
    * blanking the last slot; the caller lowers outputCount.
    */
   private static void
   removeSelectedOutput() {
      for (int i = selectedOutputIndex; i < MainFrame2.outputItems.length - 1;) {
         MainFrame2.outputItems[i] = MainFrame2.outputItems[i + 1];
         MainFrame2.outputPairs[i] = MainFrame2.outputPairs[i + 1];
         ++i;
      }
      MainFrame2.outputItems[MainFrame2.outputItems.length - 1] = "";
      MainFrame2.outputPairs[MainFrame2.outputPairs.length - 1] = "";
   }

   /**
    * Inserts a name and pair at selectedOutputIndex, or at outputCount when the selection is at or
    * past the end; the caller raises outputCount. Example: outputCount 3 with selection 1 copies
    * slot 2 to 3 and slot 1 to 2, then writes the new row into slot 1.
    */
   private static void
   insertOutputRow(String name, String token) {
      if (outputCount <= selectedOutputIndex) {
         MainFrame2.outputItems[outputCount] = name;
         MainFrame2.outputPairs[outputCount] = token;
         return;
      }
      for (int i = outputCount; i != selectedOutputIndex; --i) {
         MainFrame2.outputItems[i] = MainFrame2.outputItems[i - 1];
         MainFrame2.outputPairs[i] = MainFrame2.outputPairs[i - 1];
      }
      MainFrame2.outputItems[selectedOutputIndex] = name;
      MainFrame2.outputPairs[selectedOutputIndex] = token;
   }

   /**
    * Builds the CSV from the live output rows. It marks the tables the columns come from, loads
    * each table's rows into ExtractProcessor.rowCache keyed by the first returned field, and sorts
    * the keys. It then writes one line per key to outputDir plus recordGroup plus .csv and opens
    * the file through java.awt.Desktop.
    */
   public static void
   exportCsv() {
      keyCount = 0;
      AppLoader.sessionCount++;
      String out = AppLoader.outputDir + MainFrame2.recordGroup + ".csv";

      // Per-table flags, positions and column lists left from a previous export are cleared first.
      for (int i = 0; i < ExtractProcessor.tableFlags.length;) {
         ExtractProcessor.tableFlags[i] = false;
         ExtractProcessor.tableIndexes[i] = "";
         ExtractProcessor.tableValues[i] = "";
         i++;
      }

      String temp = "";
      for (int i = 0; i < outputCount; i++) {
         // A pair's table is its first four characters; only the first matching name in
         // ExtractProcessor.tableNames is flagged.
         for (int j = 0; j < ExtractProcessor.tableFlags.length;) {
            if (ExtractProcessor.tableNames[j].equals(MainFrame2.
                  outputPairs[i].substring(0, 4))) {
               ExtractProcessor.tableFlags[j] = true;
               break;
            }
            ++j;
         }
         // The column is the pair's text before the first ;. A ZZ>> prefix is dropped, and the
         // rest is wrapped in single quotes.
         String tmp = (MainFrame2.outputPairs[i].split(";"))[0];
         if (tmp.startsWith("ZZ>>")) tmp = "'" + tmp.substring(4) + "'";
         temp += tmp + ", ";
      }

      // The trailing ", " is cut before splitting; with no output rows the array is empty rather
      // than holding one empty string.
      String[] allCols = temp.length() == 0 ? new String[0] :
            temp.substring(0, temp.length() - 2).split(", ");
      // For each flagged table, records which output positions belong to it and the column list
      // for its query. Example: iden.name, Ztex.NEWLINE, addr.city give iden "0;" and "iden.name,
      // ", Ztex "1;" and addr "2;".
      for (int k = 0; k < ExtractProcessor.tableFlags.length;) {
         if (ExtractProcessor.tableFlags[k]) {
            for (int i = 0; i < allCols.length; i++) {
               if (allCols[i].startsWith(ExtractProcessor.tableNames[k] + ".")) {
                  ExtractProcessor.tableIndexes[k] += ("" + i + ";");
                  ExtractProcessor.tableValues[k] +=
                        (allCols[i] + ", ");
               }
            }
         }
         k++;
      }

      // a row template with one empty cell per output column
      emptyRow = "";
      for (int i = 0; i < allCols.length;) {
         emptyRow += ",";
         ++i;
      }

      // Runs after emptyRow is built because mergeRow starts each new row from it; the Ztex table
      // only sets columnNames and columnIndexes here.
      for (int q = 0; q < ExtractProcessor.tableFlags.length; q++) {
         if (ExtractProcessor.tableFlags[q]) {
            loadTable(ExtractProcessor.tableNames[q],
                      ExtractProcessor.tableValues[q],
                      ExtractProcessor.tableIndexes[q], allCols.length);
         }
      }
      // Parsing is skipped when there are no literal columns, since splitting an empty string
      // yields one empty element.
      String[] index = columnIndexes.split(";");
      int[] indexes = new int[index.length];
      if (columnIndexes.length() > 0) {
         for (int i = 0; i < index.length; i++) {
            indexes[i] = Integer.parseInt(index[i]);
         }
      }
      // Strips each Ztex plus the character after it, because the dot in the pattern matches any
      // character. So "Ztex.NEWLINE, " gives the single name NEWLINE.
      String[] names = columnNames.
            replaceAll("Ztex.|", "").split(", ");
      // Only the first keyCount keys were set by this export, so only that range is sorted and
      // written.
      Arrays.sort(ExtractProcessor.rowKeys, 0, keyCount);
      try {
         FileWriter fileWriter = new FileWriter(out);
         BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
         String line;
         // Each cached row is set to an empty string after it is read, so mergeRow treats the key
         // as new in the next export; literal columns are filled in just before writing.
         for (int k = 0; k < keyCount; k++) {
            line = (String) ExtractProcessor.rowCache.get(ExtractProcessor.rowKeys[k]);
            ExtractProcessor.rowCache.put(ExtractProcessor.rowKeys[k], "");
            if (columnIndexes.length() > 0) line = fillRow(line, names, indexes);
            bufferedWriter.write(line);
            bufferedWriter.newLine();
         }
         bufferedWriter.close();

      } catch (IOException e) {
         System.err.println("IOEXCEPTION");
      } catch (SecurityException e) {
         System.err.println("*** Error of " + e.toString());
      }
      try {
         Desktop.getDesktop().browse(new File(out).toURI());
      } catch (IOException e) {
         System.err.println("Bad URL for error: " + e);
         return;
      }
   }

   /**
    * Writes the literal names into their positions and rebuilds the line. It drops the last split
    * element, the empty cell after the trailing comma, and turns NEWLINE cells into a line break
    * with no comma. Example: "Smith,,Leeds," with NEWLINE at index 1 becomes "Smith," then a line
    * break then "Leeds,".
    */
   private static String
   fillRow(String line, String[] names, int[] indexes) {
      // The -1 limit keeps trailing empty cells, so every index up to the row width exists.
      String[] row = line.split(",", -1);
      for (int k = 0; k < names.length; k++) {
         row[indexes[k]] = names[k];
      }
      line = "";
      for (int r = 0; r < row.length - 1; r++) {
         if (row[r].equals("NEWLINE")) {
            line = line + "\n";
         } else {
            line += (row[r] + ",");
         }
      }
      return line;
   }

   /**
    * Loads one table's columns into the row cache. It builds a query selecting iden.empno and then
    * the table's columns, gets the rows from demo text or the server, and merges each row at the
    * given output positions; width is the total number of output columns.
    */
   private static void
   loadTable(String table, String columns, String indexes, int width) {

      if (table.equals("Ztex")) {
         columnNames = columns;
         columnIndexes = indexes;
         return;
      }

      // Dropping the last two characters removes the trailing ", " from the column list.
      String text = "SELECT iden.empno, " + columns;
      text = text.substring(0, text.length() - 2);

      // iden is queried alone, while any other table is joined to iden on company, pgroup and
      // empno. Both forms filter by clientCode and sessionKeyB and exclude rows whose cind is like
      // ZZDEL.
      if (table.equals("iden")) text += (" FROM " + table +
                                         " WHERE " + table + "." +
                                         "company" + " = " +
                                         "'" + AppLoader.clientCode + "'" +
                                         " AND " + table + "." + "pgroup" + " = " +
                                         "'" + AppLoader.sessionKeyB + "'" +
                                         " AND " + table + "." + "cind" +
                                         " NOT LIKE " +
                                         "'" + "ZZDEL" + "'");
      else text += (" FROM " + table + ", iden WHERE " +
                    table + "." + "company" + " = " +
                    "'" + AppLoader.clientCode + "'" +
                    " AND " + table + "." + "pgroup" + " = " +
                    "'" + AppLoader.sessionKeyB + "'" +
                    " AND " + table + "." + "cind" + " NOT LIKE " +
                    "'" + "ZZDEL" + "'" + " AND " +
                    "iden" + ".company = " + table + ".company" + " AND " +
                    "iden" + ".pgroup = " + table + ".pgroup" + " AND " +
                    "iden" + ".empno = " + table +
                    ".empno");

      // Output positions for this table in column order; ind[i] receives the field after the key
      // for column i.
      String[] col = indexes.split(";");
      int[] ind = new int[col.length];
      for (int i = 0; i < col.length; i++)
         ind[i] = Integer.parseInt(col[i]);
      String bCode = AppLoader.clientCode;

      String tb = table;
      String tx = text;

      String str;

      // In demo mode the reply text is built here for queries from iden, star, addr or refe. It
      // uses the server format: the key first, ; between fields, and <BR> after each row.
      if (AppLoader.demoMode && StringUtil.contains(tx, "FROM iden")) {
         str = "111" + ";" + "ione" + ";" + "itwo" + ";" + "ithree" + ";" + "<BR>" +
                     "222" + ";" + "ifour" + ";" + "ifive" + ";" + "isix" + ";" + "<BR>";
      } else if (AppLoader.demoMode && StringUtil.contains(tx, "FROM star")) {
         str = "111" + ";" + "stseveno" + ";" + "steight" + ";" + "stnine" + ";" +
               "<BR>" + "222" + ";" + "stten" + ";" + "steleven" + ";" + "sttwelve" +
               "" + ";" + "<BR>";
      } else if (AppLoader.demoMode && StringUtil.contains(tx, "FROM addr")) {
         str = "111" + ";" + "adthirteen" + 1 + ";" + "adfourteen" + "b" +
                     2 + ";" + "adfifteen" + "b" + 3 + ";" + "<BR>" +
               "222" + ";" + "adsixteen" + "ad" + "w" + 1 + ";" + "adasevente" + "en" +
               "a" + 'w' + 2 + ";" + "adeighteen" + "da" + 'w' + 3 + ";" + "<BR>";
      } else if (AppLoader.demoMode && StringUtil.contains(tx, "FROM refe")) {
         str = "111" + ";" + "rfnineteen" + 'b' + 1 + ";" + "rftwenty" + "b" +
                     2 + ";" + "rftwentyone" + "b" + 3 + ";" + "<BR>" +
               "222" + ";" + "rftwentytwr" + "f" + 1 + ";" + "rftwrentythre" + "rf" +
               2 + ";" + "rftwentyfour" +"f" + 3 + ";" +
               "<BR>";

      } else {

         // Otherwise the query becomes the select parameter of a server URL built from the client
         // code and AppConfig values. It is passed through EnquiryFrame.decryptColumns with the
         // table name and has its spaces replaced by %20, and fetchPage returns the reply text.
         String pwdText = "&kp=" + AppConfig.sessionParam;

         String sCall = AppConfig.serverUrl + "/" +
               "v" + bCode + "enqdata" + "h" + ".php" +
               "?passw=" + AppConfig.serverPassword + pwdText +
               "&select=" + tx;
         sCall = EnquiryFrame.decryptColumns(sCall, tb);
         sCall = sCall.replaceAll(" ", "%20");
         str = PageFetcher2.fetchPage(sCall);
      }
      // Each <BR> ends a row, and dummyend; is appended so trailing empty fields survive
      // mergeRow's split. An empty reply gives one empty piece, which mergeRow skips.
      String[] lines = str.split("<BR>");
      for (int i = 0; i < lines.length; i++) {
         mergeRow(lines[i] + "dummyend;", ind, width, col.length);
      }
   }

   /**
    * Writes one fetched row into the cached CSV row for its key, creating that row from emptyRow
    * the first time the key is seen in this export. Example: width 3, indexes [0] and line
    * "111;Smith;dummyend;" give cache entry "Smith,,," under key 111.
    */
   private static void
   mergeRow(String line, int[] indexes, int width, int columns) {

      if (line.equals("dummyend;")) return;
      String[] row = line.split(";");
      // A missing or empty entry counts as new, because exportCsv leaves written rows as empty
      // strings; the key is then added to rowKeys.
      String test = (String) ExtractProcessor.rowCache.get(row[0]);
      if (test == null || test.length() == 0) {
         ExtractProcessor.rowKeys[keyCount] = row[0];
         keyCount++;
         test = emptyRow;
      }
      // The dmmyend sentinel keeps split from dropping trailing empty cells, so indexes up to
      // width - 1 exist.
      String[] update = (test + "dmmyend,").
            split(",");
      for (int i = 0; i < columns; i++) {
         update[indexes[i]] = row[i + 1];
      }
      test = "";
      // Only the first width cells are kept, which drops the sentinel, and each kept cell is
      // followed by a comma.
      for (int i = 0; i < width; i++) {
         test += (update[i] + ",");
      }
      ExtractProcessor.rowCache.put(row[0], test);
   }

   /**
    * Saves the frame state under postfix as five files: prp holds the record fields joined by ;,
    * pif and pis hold the live group names and pairs, and pof and pos hold the live output names
    * and pairs.
    */
   private static void
   saveSettings(String postfix) {
      // An empty recordRef is stored as |, so the last field is not empty.
      if (MainFrame2.recordRef.length() == 0) {
         MainFrame2.recordRef = "|";
      }

      String tmp = MainFrame2.recordId + ";" +
            MainFrame2.recordType + ";" +
            MainFrame2.recordGroup + ";" +
            MainFrame2.recordStatus + ";" +
            MainFrame2.recordSource + ";" +
            MainFrame2.recordDate + ";" +
            MainFrame2.recordNote + ";" +
            MainFrame2.recordOwner + ";" +
            MainFrame2.recordExtra + ";" +
            MainFrame2.recordRef + ";";

      WriteResultFile2.createFile2("prp" + postfix, tmp);

      tmp = "";
      for (int i = 0; i < groupCount; i++) {
         tmp += (MainFrame2.infoItems[i] + ";");
      }
      WriteResultFile2.createFile2("pif" + postfix, tmp);

      tmp = "";
      for (int i = 0; i < groupCount; i++) {
         tmp += (MainFrame2.infoPairs[i] + ";");
      }
      // Doubled separators are collapsed, so "iden.name;x;;" becomes "iden.name;x;". replaceAll
      // works left to right without overlap, so three in a row become two.
      String tmp2 = tmp.replaceAll(";;", ";");
      WriteResultFile2.createFile2("pis" + postfix, tmp2);

      tmp = "";
      for (int i = 0; i < outputCount; i++) {
         tmp += (MainFrame2.outputItems[i] + ";");
      }
      WriteResultFile2.createFile2("pof" + postfix, tmp);

      tmp = "";
      for (int i = 0; i < outputCount; i++) {
         tmp += (MainFrame2.outputPairs[i] + ";");
      }
      tmp2 = tmp.replaceAll(";;", ";");
      WriteResultFile2.createFile2("pos" + postfix, tmp2);
      return;
   }
}
