/*
 * Holds one train table in shared static state. loadTrainData reads a primary and, unless the
 * selection is the alternate one, an alternate result record into labels, origin and next-leg
 * names and nine stop columns. parseTrainRows splits a response into rows of nine fields,
 * converting the first header field with DateFromDb. refreshTrainLines renders those rows into
 * nine display-line arrays and checks six columns against each stop's two offsets through
 * CellValidator. Only trainRowCount, not rowCount, is updated here.
 */
package app.ui;

public final class TrainTable {
  private static String resultKey;
  private static String aliasKey;
  private static String primaryLabel;
  private static String secondaryLabel;
  static String extraInfo;
  static String originName;
  static String destinationName;
  static int travelTime;
  static String nextOriginName;
  static String nextDestinationName;
  static int    nextTravelTime;

  static String[] stopNames = new String[9];
  static String[] stopAreas = new String[9];
  /**
   * The same array object as stopAreas, not a copy, so each area loadTrainData writes is also seen
   * through columnFlags.
   */
  static String[] columnFlags = stopAreas;
  static int[]    stopTravelTimes = new int[9];
  /**
   * The two offsets per stop that refreshTrainLines passes to CellValidator; taken from the
   * alternate record unless the primary is the alternate.
   */
  private static int[]    stopOffsetsA = new int[9];
  private static int[]    stopOffsetsB = new int[9];
  static String[] stopKeysA = new String[9];
  static String[] stopKeysB = new String[9];
  static String[] stopKeysC = new String[9];

  static String headerName;
  static String headerValue;

  /**
   * Row capacity is AppLoader.trainRowCapacity; more rows in a response end in "Error P2".
   */
  static String[] rowLabels = new String[AppLoader.trainRowCapacity];
  static String[] rowTimesA = new String[AppLoader.trainRowCapacity];
  static String[] rowTimesB = new String[AppLoader.trainRowCapacity];
  static String[] rowTimesC = new String[AppLoader.trainRowCapacity];
  static String[] rowTimesD = new String[AppLoader.trainRowCapacity];
  static String[] rowTimesE = new String[AppLoader.trainRowCapacity];
  static String[] rowTimesF = new String[AppLoader.trainRowCapacity];
  static String[] rowTimesG = new String[AppLoader.trainRowCapacity];
  static String[] rowTimesH = new String[AppLoader.trainRowCapacity];

  static String headerLine;
  static String nextHeaderLine;
  static String[] displayLinesA = new String[AppLoader.trainDisplayCapacity];
  static String[] displayLinesB = new String[AppLoader.trainDisplayCapacity];
  static String[] displayLinesC = new String[AppLoader.trainDisplayCapacity];
  static String[] displayLinesD = new String[AppLoader.trainDisplayCapacity];
  static String[] displayLinesE = new String[AppLoader.trainDisplayCapacity];
  static String[] displayLinesF = new String[AppLoader.trainDisplayCapacity];
  static String[] displayLinesG = new String[AppLoader.trainDisplayCapacity];
  static String[] displayLinesH = new String[AppLoader.trainDisplayCapacity];
  static String[] displayLinesI = new String[AppLoader.trainDisplayCapacity]; 

  static String lastQuery;
  static String lastPageTarget;

  static String parseTrainRows(String cind, String tt, String d4, String atrit, String cind2) {
    // Only trainRowCount is zeroed, and a non-zero blockedCode returns " " before any fetch.
    StateReset.resetState();
    AppLoader.trainRowCount = 0;
    IdentityValidator.validateIdentity(cind, tt, atrit, cind2);
    if (AppLoader.blockedCode != 0) {
      return " ";
    }
    String result;
    // A retry parses pendingBody again; after either path, a non-zero loadState stops with " ".
    if (AppLoader.retrying) {
      result = AppLoader.pendingBody;
    }
    else {
      result = ScreenInfoFetcher.fetchScreenInfo(cind, tt, d4, atrit, cind2);
    }
    if (AppLoader.loadState != 0) {
      return " ";
    }
    // Width 9 matches the row width the loop below reads.
    if (AppLoader.featureFlagBt) {
      result = DelimitedDataReshaper.reshapeRecords(result, 9);
    }
    String[] hm = result.split(";");
    try {
      // Only this first header field is converted; headerValue and the row fields are stored as
      // split.
      headerName = DateFromDb.fromDbDate(hm[0]);
      headerValue = hm[1];
      // With 12 fields, pos_and_len is 11: ax 2 reads fields 2 to 10 and ax 11 stops, giving one
      // row with field 11 as the marker. With 15 fields, ax 11 would read field 19 and throw.
      int pos_and_len = hm.length - 1;
      int pos = 0;
      int i = 0;
      // each row spans nine consecutive fields after the two header fields
      for (int ax = 2; ax < pos_and_len; ax += 9) {
        rowLabels[i] = hm[pos + 2];
        rowTimesA[i] = hm[pos + 3];
        rowTimesB[i] = hm[pos + 4];
        rowTimesC[i] = hm[pos + 5];
        rowTimesD[i] = hm[pos + 6];
        rowTimesE[i] = hm[pos + 7];
        rowTimesF[i] = hm[pos + 8];
        rowTimesG[i] = hm[pos + 9];
        rowTimesH[i] = hm[pos + 10];
        i++;
        pos += 9;
      }
      // Skipped when the loop throws, so the count stays 0.
      AppLoader.trainRowCount = i;
      // Because split drops trailing empty strings, empty final fields move which field is tested
      // for "x".
      if (!hm[hm.length - 1].startsWith("x")) {
        HtmlExitDialog.showExit("Error cind");
      }
    }
    catch (ArrayIndexOutOfBoundsException e) {
      // Raised for fewer than two fields, a truncated last row or more rows than trainRowCapacity.
      HtmlExitDialog.showExit("Error P2");
    }
    return "pp04b";
  }

  /**
   * Returns "pp04already" for a repeated selection, "error" when a lookup raises errorCount,
   * otherwise "pp04b" after filling labels and stops.
   */
  static String loadTrainData(String unused, String selection, String cind, String atrit) {
    AppLoader.errorCount = 0;
    // A repeated selection reuses the stored page target unless alwaysReloadResults forces a reload; lastQuery
    // must be non-null.
    if (!AppLoader.alwaysReloadResults && TrainTable.lastQuery.equals(selection)) {
      // Only pendingResult is restored; labels and stop fields keep what the earlier load stored.
      AppLoader.pendingResult = TrainTable.lastPageTarget;
      return "pp04already";
    }
    String cindCache = ResultFileLocator.findResultFile(selection, cind, atrit);
    if (AppLoader.errorCount > 0) {
      return "error";
    }
    boolean flag;
    String altCache;
    // Selecting the alternate directly makes the primary record do both jobs: flag sends each
    // alternate read to h3, and the placeholder altCache is not indexed.
    if (atrit.equals(AppLoader.altSelector)) {
      flag = true;
      altCache = "x;";
    }
    else {
      flag = false;
      altCache = ResultFileLocator.findResultFile(selection, cind, AppLoader.altSelector);
    }
    if (AppLoader.errorCount > 0) {
      return "error";
    }
    // Set after both lookups succeed, so a failed lookup does not trigger the shortcut next time.
    TrainTable.lastQuery = selection;
    String[] h3 = cindCache.split(";");
    String[] h2 = altCache.split(";");
    String tableKey = "trai";
    TrainTable.resultKey = h3[0];
    TrainTable.aliasKey = h3[AppLoader.headerPart1Index];
    primaryLabel = h3[AppLoader.headerPart2Index];
    secondaryLabel = h3[AppLoader.headerPart3Index];
    AppLoader.primaryLabels.put(tableKey, primaryLabel);
    AppLoader.secondaryLabels.put(tableKey, secondaryLabel);
    AppLoader.pendingResult = h3[AppLoader.headerPart4Index];
    TrainTable.lastPageTarget = h3[AppLoader.headerPart4Index];
    extraInfo = h3[AppLoader.headerPart5Index]; 
    // Both header keys plus "tra" and "tr" map to "trai".
    AppLoader.keyIndex.put(TrainTable.resultKey, tableKey);
    AppLoader.keyIndex.put(TrainTable.aliasKey, tableKey);
    AppLoader.keyIndex.put(tableKey.substring(0, 3), tableKey);
    AppLoader.keyIndex.put(tableKey.substring(0, 2), tableKey);
    originName = h3[AppLoader.slotNameIndex];
    if (flag) {
      destinationName = h3[AppLoader.slotLabelIndex];
    }
    else {
      destinationName = h2[AppLoader.slotLabelIndex];
    }
    travelTime = Integer.parseInt(h3[AppLoader.slotNumberIndex]);
    // i is a field offset: one block for the next leg, then one more block before each stop read,
    // so stop 0 reads the third record.
    int i = AppLoader.slotBlockLength;
    nextOriginName = h3[AppLoader.slotNameIndex + i];
    nextDestinationName = h3[AppLoader.slotLabelIndex + i];
    nextTravelTime = Integer.parseInt(h3[AppLoader.slotNumberIndex + i]);
    for (int ax = 0; ax < 9; ax++) {
      i += AppLoader.slotBlockLength;
      stopNames[ax] = h3[AppLoader.slotNameIndex + i];
      PrefixIndex.indexByPrefix(stopNames[ax], tableKey);
      // Area and offsets come from the alternate record unless flag is set; the stop name, travel
      // time and keys come from the primary.
      if (flag) {
        stopAreas[ax] = h3[AppLoader.slotLabelIndex + i];
        stopOffsetsA[ax] = Integer.parseInt(h3[AppLoader.slotSecondNumberIndex + i]);
        stopOffsetsB[ax] = Integer.parseInt(h3[AppLoader.slotThirdNumberIndex + i]);
      }
      else {
        stopAreas[ax] = h2[AppLoader.slotLabelIndex + i];
        stopOffsetsA[ax] = Integer.parseInt(h2[AppLoader.slotSecondNumberIndex + i]);
        stopOffsetsB[ax] = Integer.parseInt(h2[AppLoader.slotThirdNumberIndex + i]);
      }
      stopTravelTimes[ax] = Integer.parseInt(h3[AppLoader.slotNumberIndex + i]);
      String di;
      // Each non-empty key maps to its stop index as text, e.g. "7" for stop 7; an empty field
      // leaves the earlier stopKeys entry.
      if ((di = h3[AppLoader.slotKeyAIndex + i]).length() > 0) {
        String dj = ax + "";
        AppLoader.keyIndex.put(h3[AppLoader.slotKeyAIndex + i], dj);
        stopKeysA[ax] = di;
      }
      if ((di = h3[AppLoader.slotKeyBIndex + i]).length() > 0) {
        String dj = ax + "";
        AppLoader.keyIndex.put(h3[AppLoader.slotKeyBIndex + i], dj);
        stopKeysB[ax] = di;
      }
      if ((di = h3[AppLoader.slotKeyCIndex + i]).length() > 0) {
        String dj = ax + "";
        AppLoader.keyIndex.put(h3[AppLoader.slotKeyCIndex + i], dj);
        stopKeysC[ax] = di;
      }
    }
    return "pp04b";
  }

  /**
   * With modeFlag 0 and loadState 1, it returns at once and leaves the display arrays untouched.
   * Otherwise it renders both headers and the source rows, validates cells, and sets
   * firstErrorRow, markerRowCount, trainRowCount and resultText.
   */
  static void refreshTrainLines() {
    if (AppLoader.modeFlag == 0 && AppLoader.loadState == 1) {
      return;
    }
    // Columns -1 and -2 mark the headers, matching the negative selectedRow values handled at the
    // end.
    headerLine = FieldFormatter.format(originName, destinationName, -1, 
      headerName);
    nextHeaderLine = CellLabeler.label(AppLoader.labelFormatTrain,
      nextOriginName, nextDestinationName, -2, headerValue);
    boolean skipped = false;
    int i = 0;
    AppLoader.firstErrorRow = 0;
    AppLoader.markerRowCount = 0;
    // The loop covers the whole capacity; i lags or leads ax only through marker rows.
    for (int ax = 0; ax < AppLoader.trainRowCapacity; ax++) {
      // Here columns B to H are inspected; any value beside a blank or starred label records
      // errBlankRowTrain.
      if (BlankOrStarCheck.isBlankOrStarred(rowLabels[ax])) {
        if (rowTimesB[ax].length() > 0 || TrainTable.rowTimesC[ax].length() > 0 || rowTimesD[ax].length() > 0 || rowTimesE[ax].length() > 0
            || rowTimesF[ax].length() > 0 || rowTimesG[ax].length() > 0 || rowTimesH[ax].length() > 0) {
          ErrorRecorder.recordError(
            AppLoader.errBlankRowTrain, 0);
        }
        else {
          skipped = true;
        }
      }
      // When findNextDifferentToken returns 0, the loop stops at this row; otherwise
      // errStarSkipTrain is recorded and the row is rendered anyway.
      if (skipped == true) {
        int ir = TokenScanner.findNextDifferentToken(rowLabels, ax, "");
        if (ir != 0) {
          skipped = false;
          ErrorRecorder.recordError(AppLoader.errStarSkipTrain, 0);
        }
        else {
          break;
        }
      }
      if (BlankCheck.startsWithPrefix(rowLabels[ax])) {
        // Pass 1 inserts a "!!!" row and strips three characters from the stored label; other
        // passes record errPrefix.
        if (AppLoader.markRowsPass == 1) {
          AppLoader.markerRowCount++;
          displayLinesA[i] = "!!!";
          displayLinesB[i] = "";
          displayLinesC[i] = "";
          displayLinesD[i] = "";
          displayLinesE[i] = "";
          displayLinesF[i] = "";
          displayLinesG[i] = "";
          displayLinesH[i] = "";
          displayLinesI[i] = "";
          i++;
          rowLabels[ax] = rowLabels[ax].substring(3);
        }
        else {
          ErrorRecorder.recordError(AppLoader.errPrefix, 0);
        }
      }
      // 1-based row number used in cell context text, e.g. display index 0 gives "@ 1".
      int j = i + 1;
      if (ThreeCharPrefixCheck.hasKnownPrefix(rowLabels[ax])) {
        displayLinesA[i] = rowLabels[ax];
      }
      else {
        displayLinesA[i] = FieldFormatter.format(rowLabels[ax] + " @ "
          + j, stopAreas[0], 0, rowLabels[ax]);
      }
      displayLinesB[i] = CellLabeler.label(AppLoader.labelFormatTrainB, displayLinesA[i] + " / " + stopNames[1] + " @ " + j, stopAreas[1], 1, rowTimesA[ax]);
      displayLinesC[i] = FieldFormatter.format(displayLinesA[i] + " / " + stopNames[2] + " @ " + j, 
        stopAreas[2], 2, rowTimesB[ax]);
      displayLinesD[i] = FieldFormatter.format(displayLinesA[i] + " / " + stopNames[3] + " @ " + j, 
        stopAreas[3], 3, rowTimesC[ax]);
      displayLinesE[i] = FieldFormatter.format(displayLinesA[i] + " / " + stopNames[4] + " @ " + j, 
        stopAreas[4], 4, rowTimesD[ax]);
      displayLinesF[i] = FieldFormatter.format(displayLinesA[i] + " / " + stopNames[5] + " @ " + j, 
        stopAreas[5], 5, rowTimesE[ax]);
      displayLinesG[i] = FieldFormatter.format(displayLinesA[i] + " / " + stopNames[6] + " @ " + j, 
        stopAreas[6], 6, rowTimesF[ax]);
      displayLinesH[i] = FieldFormatter.format(displayLinesA[i] + " / " + stopNames[7] + " @ " + j, 
        stopAreas[7], 7, rowTimesG[ax]);
      displayLinesI[i] = FieldFormatter.format(displayLinesA[i] + " / " + stopNames[8] + " @ " + j, 
        stopAreas[8], 8, rowTimesH[ax]);
      // Column B is left out, so a value only in B still counts as empty.
      if (displayLinesC[i].length() == 0 && displayLinesD[i].length() == 0 && displayLinesE[i].length() == 0 && displayLinesF[i].length() == 0
          && displayLinesG[i].length() == 0 && displayLinesH[i].length() == 0 && displayLinesI[i].length() == 0) {
        ErrorRecorder.recordError(AppLoader.errEmptyCellsTrain, 0);
      }
      // CellValidator checks the label column 0 and time columns 2, 3, 4, 7 and 8 with that stop's
      // two offsets; columns 1, 5 and 6 are not passed to it.
      CellValidator.validate(displayLinesA[i] 
                        + " / " + stopNames[0] + " @ " + j, stopAreas[0], 0, rowLabels[ax],
                        stopOffsetsA[0], stopOffsetsB[0]);
      CellValidator.validate(displayLinesA[i] + " / " 
                 + stopNames[2] + " @ " + j, stopAreas[2], 2, rowTimesB[ax], 
                 stopOffsetsA[2], stopOffsetsB[2]);
      CellValidator.validate(displayLinesA[i] + " / " 
                 + stopNames[3] + " @ " + j, stopAreas[3], 3, rowTimesC[ax], 
                 stopOffsetsA[3], stopOffsetsB[3]);
      CellValidator.validate(displayLinesA[i] + " / " 
                + stopNames[4] + " @ " + j, stopAreas[4], 4, rowTimesD[ax], 
                stopOffsetsA[4], stopOffsetsB[4]);
      CellValidator.validate(displayLinesA[i] + " / " 
         + stopNames[7] + " @ " + j, stopAreas[7], 7, rowTimesG[ax], 
         stopOffsetsA[7], stopOffsetsB[7]);
      CellValidator.validate(displayLinesA[i] + " / " 
         + stopNames[8] + " @ " + j, stopAreas[8], 8, rowTimesH[ax], 
         stopOffsetsA[8], stopOffsetsB[8]);
      // Since errorCount is not cleared here, this keeps the first display row numbered after any
      // error.
      if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) {
        AppLoader.firstErrorRow = i + 1;
      }
      i++;
    }
    // With no errors, the "trai" parameter 2 records errTimeModeTrain at row 1, 1 and 3 pass,
    // other numbers record 955, and non-numeric text throws NumberFormatException.
    if (AppLoader.errorCount == 0) {
      String val;
      if ((val = AppLoader.paramMap.get("trai")) != null) {
        switch (Integer.parseInt(val)) {
          case 2:
            AppLoader.firstErrorRow = 1;
            ErrorRecorder.recordError(AppLoader.errTimeModeTrain, 0);
            break;
          case 1:
          case 3:
            break;
          default:
            ErrorRecorder.recordError(955, 2);
        }
      }
    }
    // Example: 8 parsed rows and 3 display rows give 4 < 8, so progress advances and trainRowCount
    // becomes 3.
    if (i + 1 < AppLoader.trainRowCount) {
      ProgressAdvancer.advanceTo(AppLoader.trainProgressStep);
    }
    if (i != 0) {
      AppLoader.trainRowCount = i;
    }
    // Needs both no display rows and a parse count of 0.
    if (AppLoader.trainRowCount == 0) {
      AppLoader.firstErrorRow = 1;
      ErrorRecorder.recordError(AppLoader.errNoRowsTrain, 0);
    }
    if (AppLoader.markerRowCount != 0) {
      DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelCode);
    }
    AppLoader.resultText = " ";
    if (AppLoader.errorCount != 0) {
      // With errors, -1 names the origin, other negatives the next leg, and 0 to 8 a stop name.
      if (AppLoader.selectedRow < 0) {
        if (AppLoader.selectedRow == -1) {
          AppLoader.resultText = originName;
        }
        else {
          AppLoader.resultText = nextOriginName;
        }
      }
      else {
        AppLoader.resultText = stopNames[AppLoader.selectedRow];
      }
    }
  }
}
