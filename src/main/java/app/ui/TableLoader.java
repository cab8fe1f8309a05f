/*
 * Loads a table in two parts and then formats it. loadTable parses a layout line into exactly
 * twelve columns followed by three extra columns. parseMetaRecord splits a data record into twelve
 * header fields plus rows of three fields each. buildRows formats the header into cellValue fields
 * and the rows into the output arrays, inserting a "!!!" marker entry before each flagged row when
 * marking is on. State is shared through static fields and AppState.
 */
package app.ui;

public final class TableLoader {

  // Layout fields
  private static int extraCount;
  private static String tableId;
  static String tableAlias;
  static String tableKey;
  static String[] columnNames;
  private static String[] columnLabels;
  static int[] columnWidths;
  private static int[] columnOffsets;
  private static int[] columnLimits;
  static String[] extraNames;
  private static String[] extraLabels;
  static int[] extraWidths;
  private static int[] extraOffsets;
  private static int[] extraLimits;

  // Metadata record fields
  static String metaField1;
  static String metaField2;
  static String metaField3;
  static String metaField4;
  static String metaField5;
  static String metaField6;
  static String metaField7;
  static String metaField8;
  static String metaField9;
  static String metaField10;
  static String metaField11;
  static String metaField12;

  // Row data
  static String[] rowNames = new String[AppState.maxRows];
  static String[] rowLabels = new String[AppState.maxRows];
  static String[] rowValues = new String[AppState.maxRows];

  // Formatted cell values
  static String cellValue1;
  static String cellValue2;
  static String cellValue3;
  static String cellValue4;
  static String cellValue5;
  static String cellValue6;
  static String cellValue7;
  static String cellValue8;
  static String cellValue9;
  static String cellValue10;
  static String cellValue11;
  static String cellValue12;

  // Output arrays
  static String[] outputNames = new String[AppState.maxOutputRows];
  static String[] outputLabels = new String[AppState.maxOutputRows];
  static String[] outputValues = new String[AppState.maxOutputRows];

  // Loaded table key
  static String loadedTableKey;

  // Initialize static fields
  static {
    // extraCount serves both as the number of extra columns and as the number of fields per data
    // row.
    extraCount = 3;
    columnNames = new String[12];
    columnLabels = new String[12];
    columnWidths = new int[12];
    columnOffsets = new int[12];
    columnLimits = new int[12];
    extraNames = new String[extraCount];
    extraLabels = new String[extraCount];
    extraWidths = new int[extraCount];
    extraOffsets = new int[extraCount];
    extraLimits = new int[extraCount];
  }

  // Loads the metadata record and its rows; returns "ZZ" if not found
  static String parseMetaRecord(String siteHost, String key, String csrfToken)
  {
      // LetterLoader's "N" means not found and is returned to the caller as "ZZ". Offline mode
      // returns " " without parsing.
      StateResetList.resetStateList();
	  String metaResult;
	  metaResult = LetterLoader.loadLetter(key, csrfToken);
	    if (metaResult.equals("N")) {
	        return "ZZ";
	    }
	    if (AppState.offlineMode == 1) {
	        return " ";
	    }

    // metaResult fields
        String[] metaParts = metaResult.split(";");
        // A record with fewer than 12 parts throws ArrayIndexOutOfBoundsException, and it is not
        // caught here.
        metaField1 = metaParts[0];
        metaField2 = metaParts[1];
        metaField3 = metaParts[2];
        metaField4 = metaParts[3];
        metaField5 = metaParts[4];
        metaField6 = metaParts[5];
        metaField7 = metaParts[6];
        metaField8 = metaParts[7];
        metaField9 = metaParts[8];
        metaField10 = metaParts[9];
        metaField11 = metaParts[10];
        metaField12 = metaParts[11];

    // Parse rows (3 tokens each)
    int metaArrayLen = metaParts.length;
    int i46 = 12;
    int multi_x = 0;
    int line040 = 0;
    // Rows start at part 12, three parts each. A last row cut short gets "" for any missing label
    // or value. For example, 17 parts give row 0 from parts 12 to 14 and row 1 with name 15, label
    // 16 and value "".
    while (i46 < metaArrayLen) {
        rowNames[line040] = metaParts[multi_x + 12];
        rowLabels[line040] = multi_x + 13 < metaArrayLen ? metaParts[multi_x + 13] : "";
        rowValues[line040] = multi_x + 14 < metaArrayLen ? metaParts[multi_x + 14] : "";
        line040 = line040 + 1;
        multi_x = multi_x + extraCount;
        i46 = i46 + extraCount;
    }
    // rowCount is the number of rows parsed from this record.
    AppState.rowCount = line040;
    return ("pp04b");
  }

  // Loads the table layout; does not throw
  static String loadTable(String language, String sectionKey, String w_key, String x_key)
  {
 String w_key2;

	 // The empty branch continues into loading. Only the same key without forceReload returns
	 // "pp04already", and loadedTableKey must be non-null for the equals call.
	 if (AppState.forceReload || !loadedTableKey.equals(sectionKey))
 {
 }
 else
 {
     // same table already loaded; skip reloading
   return("pp04already");
 }
  // Get the layout line
        w_key2 = ResultFileLocator.findResultFile(sectionKey, w_key, x_key);
 	  	   if (AppState.errorCount > 0) {return("error");}
  String x_key2;
  int i199;
    // i199 = 1 means the layout line carries labels, offsets and limits. Otherwise they come from
    // the admin-tag line.
    if (x_key.equals(AppState.adminTag)) {
        i199 = 1;
        x_key2 = "x;";
    }
    else {
        i199 = 0;
        x_key2 = ResultFileLocator.findResultFile(sectionKey, w_key, AppState.adminTag);
    }
    if (AppState.errorCount > 0) {return("error");}

 String hashKey = "tabl";

 // The key is recorded only after both lookups have succeeded.
 loadedTableKey = sectionKey;
 String[] metaParts = w_key2.split(";");
 String[] metaArrayLen = x_key2.split(";");
 tableId = metaParts[0];
 tableAlias = metaParts[AppState.aliasPos];
 // The table key is read from tableKeyPos, not keyPos.
 tableKey = metaParts[AppState.tableKeyPos];


// register lookup keys
AppState.keyAliasMap.put (tableId,hashKey);
AppState.keyAliasMap.put (tableAlias,hashKey);
AppState.keyAliasMap.put (hashKey.substring(0,2),hashKey);

 // table's column keys, and table's column titles:
  int line040 = 0;
  int i46;
  // Exactly twelve groups are read regardless of the line's length. line040 carries on into the
  // next loop, so the extra columns are groups 12 to 14, and the line must contain all fifteen
  // groups.
  for (i46=0; i46<12; i46++){
	columnNames[i46] = metaParts[AppState.namePos+line040];
	if (i199==1) {
	    columnLabels[i46] = metaParts[AppState.labelPos+line040];
	    columnOffsets[i46] = Integer.parseInt(metaParts[AppState.offsetPos+line040]);
	    columnLimits[i46] = Integer.parseInt(metaParts[AppState.limitPos+line040]);
    }
		else {
	columnLabels[i46] = metaArrayLen[AppState.labelPos+line040];
	columnOffsets[i46] = Integer.parseInt(metaArrayLen[AppState.offsetPos+line040]);
	columnLimits[i46] = Integer.parseInt(metaArrayLen[AppState.limitPos+line040]);
}
	columnWidths[i46] = Integer.parseInt(metaParts[AppState.widthPos+line040]);
	 line040=line040+AppState.colStride;
 }
 // table's extra column keys & titles
  for (i46=0; i46<extraCount; i46++){
	extraNames[i46] = metaParts[AppState.namePos+line040];
	if (i199==1) {
	    extraLabels[i46] = metaParts[AppState.labelPos+line040];
	    extraOffsets[i46] = Integer.parseInt(metaParts[AppState.offsetPos+line040]);
	    extraLimits[i46] = Integer.parseInt(metaParts[AppState.limitPos+line040]);
    }
		else {
	extraLabels[i46] = metaArrayLen[AppState.labelPos+line040];
	extraOffsets[i46] = Integer.parseInt(metaArrayLen[AppState.offsetPos+line040]);
	extraLimits[i46] = Integer.parseInt(metaArrayLen[AppState.limitPos+line040]);
}
	extraWidths[i46] = Integer.parseInt(metaParts[AppState.widthPos+line040]);
	 line040=line040+AppState.colStride;
 } return("pp04b");}

  // Build formatted table rows; does not throw
  static void buildRows(){
      // The early return happens only when refreshMode is zero and offlineMode is 1.
      if (!(AppState.refreshMode != 0)) {
          if (AppState.offlineMode == 1) {
              return;
          }
      }
      // These calls pass only the column label, without the column name.
      cellValue1 = FieldFormatter.format(columnLabels[0], 0, metaField1);
      cellValue2 = FieldFormatter.format(columnLabels[1], 1, metaField2);
      cellValue3 = FieldFormatter.format(columnLabels[2], 2, metaField3);
      cellValue4 = FieldFormatter.format(columnLabels[3], 3, metaField4);
      cellValue5 = FieldFormatter.format(columnLabels[4], 4, metaField5);
      cellValue6 = FieldFormatter.format(columnLabels[5], 5, metaField6);
      cellValue7 = FieldFormatter.format(columnLabels[6], 6, metaField7);
      cellValue8 = FieldFormatter.format(columnLabels[7], 7, metaField8);
      cellValue9 = FieldFormatter.format(columnLabels[8], 8, metaField9);
      cellValue10 = FieldFormatter.format(columnLabels[9], 9, metaField10);
      cellValue11 = FieldFormatter.format(columnLabels[10], 10, metaField11);
      cellValue12 = FieldFormatter.format(columnLabels[11], 11, metaField12);
      // An error in the header fields sets resultValue from columnNames and skips building the
      // rows entirely.
      if (AppState.errorCount != 0) {
          AppState.resultValue = columnNames[AppState.resultIndex];
          return;
      }
      int i179 = 0;
      AppState.firstErrorRow = 0;
      AppState.flaggedRowCount = 0;
      // Rows end at the first slot where name and label are both null or both empty.
      for (int j = 0; j < AppState.maxRows; j++) {
          if (rowNames[j] != null || rowLabels[j] != null) {
              if (rowNames[j].length() == 0 && rowLabels[j].length() == 0) {
                  break;
              }
          } else {
              break;
          }
          // A flagged row either gets a "!!!" marker entry placed before it and loses its first
          // three characters, or, when marking is off, records an error under AppState.errorLabel.
          if (BlankCheck.startsWithPrefix(rowNames[j])) {
              if (AppState.markFlaggedRows == 1) {
                  AppState.flaggedRowCount++;
                  outputNames[i179] = "!!!";
                  outputLabels[i179] = "";
                  outputValues[i179] = "";
                  i179++;
                  rowNames[j] = rowNames[j].substring(3);
              } else {
                  ErrorRecorder.recordError(AppState.errorLabel, 10);
              }
          }
          // i179 runs ahead of j by the number of markers inserted so far.
          outputNames[i179] = FieldFormatter.format(extraLabels[0], 0, rowNames[j]);
          outputLabels[i179] = FieldFormatter.format(extraLabels[1], 1, rowLabels[j]);
          outputValues[i179] = FieldFormatter.format(extraLabels[2], 2, rowValues[j]);
          // firstErrorRow holds the 1-based output position of the first entry at which errors
          // appear, and 0 means none. For example, a first error at output index 2 stores 3. Once
          // set, it stays.
          if (AppState.errorCount != 0 && AppState.firstErrorRow == 0) {
              AppState.firstErrorRow = i179;
              AppState.firstErrorRow = AppState.firstErrorRow + 1;
          }
          i179++;
      }
 // The display label is set once if any row was flagged.
 if (AppState.flaggedRowCount != 0){
     DisplayLabelLookup.setDisplayLabel(AppState.displayLabel);
 }

// Row-level errors take resultValue from extraNames, not from columnNames.
if (AppState.errorCount != 0) {AppState.resultValue = extraNames[AppState.resultIndex];
    } else {AppState.resultValue = " ";
}
}
}
