/*
 * Holds one timetable in shared static state, filled by three methods. loadTimeTableData reads a
 * primary result record into header labels, origin and next-leg names and nine stop columns.
 * Unless the selection is already the alternate one, it also reads an alternate record from
 * AppLoader.altSelector. parseRowsFromResponse splits a fetched or retried response into rows of
 * nine fields. refreshDisplayLines reads what both store and renders nine parallel display-line
 * arrays, recording problems through ErrorRecorder. Apart from page codes such as "pp04b", results
 * travel through AppLoader fields.
 */
package app.ui;

public final class TimeTable {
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
  /**
   * Indexed by stop column 0 to 8; each load writes every name, area and travel time, but a
   * stopKeys entry only when its key field is non-empty.
   */
  static String[] stopNames    = new String[9];
  static String[] stopAreas    = new String[9];
  static int[]    stopTravelTimes = new int[9];
  private static int[]    stopOffsetsA = new int[9];
  private static int[]    stopOffsetsB = new int[9];
  static String[] stopKeysA    = new String[9];
  static String[] stopKeysB    = new String[9];
  static String[] stopKeysC    = new String[9];

  static String headerName;
  static String headerValue;

  /**
   * Row capacity is fixed at AppLoader.timeRowCapacity; a response with more rows raises
   * ArrayIndexOutOfBoundsException in the parse loop, which is reported as "Error TIME P2".
   */
  static String[] rowLabels = new String[AppLoader.timeRowCapacity];
  static String[] rowTimesA = new String[AppLoader.timeRowCapacity];
  static String[] rowTimesB = new String[AppLoader.timeRowCapacity];
  static String[] rowTimesC = new String[AppLoader.timeRowCapacity];
  static String[] rowTimesD = new String[AppLoader.timeRowCapacity];
  static String[] rowTimesE = new String[AppLoader.timeRowCapacity];
  static String[] rowTimesF = new String[AppLoader.timeRowCapacity];
  static String[] rowTimesG = new String[AppLoader.timeRowCapacity];
  static String[] rowTimesH = new String[AppLoader.timeRowCapacity];

  static String primaryRender;
  static String secondaryRender;
  static String[] displayLinesA = new String[AppLoader.timeDisplayCapacity];
  static String[] displayLinesB = new String[AppLoader.timeDisplayCapacity];
  static String[] displayLinesC = new String[AppLoader.timeDisplayCapacity];
  static String[] displayLinesD = new String[AppLoader.timeDisplayCapacity];
  static String[] displayLinesE = new String[AppLoader.timeDisplayCapacity];
  static String[] displayLinesF = new String[AppLoader.timeDisplayCapacity];
  static String[] displayLinesG = new String[AppLoader.timeDisplayCapacity];
  static String[] displayLinesH = new String[AppLoader.timeDisplayCapacity];
  static String[] displayLinesI = new String[AppLoader.timeDisplayCapacity];

  static String lastQuery;
  private static String lastPageTarget;

  static String parseRowsFromResponse(String cind, String tt, String d4, String atrit, String cind2) {
    // Reset, count clearing and identity check run before any fetch, so a non-zero blockedCode
    // returns " " with both counts already 0.
    StateReset.resetState();
    AppLoader.rowCount = AppLoader.timeRowCount = 0;
    IdentityValidator.validateIdentity(cind, tt, atrit, cind2);
    if (AppLoader.blockedCode != 0) {
      return " ";
    }
    String result;
    // A retry re-parses the body kept in pendingBody instead of fetching again; any non-zero
    // loadState afterwards stops with " ".
    if (AppLoader.retrying) {
      result = AppLoader.pendingBody;
    }
    else {
      result = ScreenInfoFetcher.fetchScreenInfo(cind, tt, d4, atrit, cind2);
    }
    if (AppLoader.loadState != 0) {
      return " ";
    }
    // reshapeRecords gets width 9, the same row width the parse loop assumes.
    if (AppLoader.featureFlagBt) {
      result = DelimitedDataReshaper.reshapeRecords(result, 9);
    }
    // String.split drops trailing empty strings, so empty fields at the very end vanish and a
    // different field ends up last.
    String[] hm = result.split(";");
    try {
      headerName = hm[0];
      headerValue = hm[1];
      // Layout is two header fields, nine per row, then one closing field. With 21 fields
      // pos_and_len is 20: ax 2 reads fields 2 to 10, ax 11 reads 11 to 19, ax 20 stops, giving
      // two rows and leaving field 20 as the marker.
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
      // Stored only once the loop finishes, so an exception leaves both counts at 0.
      AppLoader.rowCount = AppLoader.timeRowCount = i;
      // A last field not starting with "x" shows "Error cind", though the rows already parsed stay
      // stored.
      if (!hm[hm.length - 1].startsWith("x")) {
        HtmlExitDialog.showExit("Error cind");
      }
    }
    catch (ArrayIndexOutOfBoundsException e) {
      // Also reached when the body has fewer than two fields, or when the final row is cut short,
      // as with 15 fields where ax 11 would read field 19.
      HtmlExitDialog.showExit("Error TIME P2");
    }
    return "pp04b";
  }

  static String loadTimeTableData(String unused, String selection, String cind, String atrit) {
    AppLoader.errorCount = 0;
    // The same selection as last time reuses the stored page target and skips reading the files
    // again, unless alwaysReloadResults forces a reload; lastQuery has to be non-null before this runs.
    if (!AppLoader.alwaysReloadResults && TimeTable.lastQuery.equals(selection)) {
      // Only pendingResult and subtitlePrefix are restored; every other field keeps what the load
      // that set lastQuery stored.
      AppLoader.pendingResult = TimeTable.lastPageTarget;
      AppLoader.subtitlePrefix = primaryLabel;
      return "pp04already";
    }
    String cindCache = ResultFileLocator.findResultFile(selection, cind, atrit);
    if (AppLoader.errorCount > 0) {
      return "error";
    }
    boolean flag;
    String altCache;
    // When atrit is already the alternate selector, the primary record serves both roles: flag
    // routes each alternate read to h3, and the placeholder altCache is never indexed.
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
    // Updated only after both lookups pass, so a failed lookup does not arm the shortcut for this
    // selection.
    TimeTable.lastQuery = selection;
    String[] h3 = cindCache.split(";");
    String[] h2 = altCache.split(";");
    String tableKey = "time";
    TimeTable.resultKey = h3[0];
    TimeTable.aliasKey = h3[AppLoader.headerPart1Index];
    primaryLabel = AppLoader.subtitlePrefix = h3[AppLoader.headerPart2Index];
    secondaryLabel = h3[AppLoader.headerPart3Index];
    AppLoader.primaryLabels.put(tableKey, primaryLabel);
    AppLoader.secondaryLabels.put(tableKey, secondaryLabel);
    AppLoader.pendingResult = h3[AppLoader.headerPart4Index];
    TimeTable.lastPageTarget = h3[AppLoader.headerPart4Index];
    extraInfo = h3[AppLoader.headerPart5Index]; 
    // The two header keys and the prefixes "tim" and "ti" all resolve to "time".
    AppLoader.keyIndex.put(TimeTable.resultKey, tableKey);
    AppLoader.keyIndex.put(TimeTable.aliasKey, tableKey);
    AppLoader.keyIndex.put(tableKey.substring(0, 3), tableKey);
    AppLoader.keyIndex.put(tableKey.substring(0, 2), tableKey);
    // The destination label, and below each stop's area and both offsets, come from the alternate
    // record unless flag is set; names, travel times and stop keys are read from the primary
    // record.
    originName = h3[AppLoader.slotNameIndex];
    if (flag) {
      destinationName = h3[AppLoader.slotLabelIndex];
    }
    else {
      destinationName = h2[AppLoader.slotLabelIndex];
    }
    travelTime = Integer.parseInt(h3[AppLoader.slotNumberIndex]);
    // Records are indexMm fields apart: record 0 is the origin, record 1 the next leg, and the
    // loop adds slotBlockLength before each read, so stop ax comes from record ax + 2.
    int i = AppLoader.slotBlockLength;
    nextOriginName = h3[AppLoader.slotNameIndex + i];
    nextDestinationName = h3[AppLoader.slotLabelIndex + i];
    nextTravelTime = Integer.parseInt(h3[AppLoader.slotNumberIndex + i]);
    for (int ax = 0; ax < 9; ax++) {
      i += AppLoader.slotBlockLength;
      stopNames[ax] = h3[AppLoader.slotNameIndex + i];
      PrefixIndex.indexByPrefix(stopNames[ax], tableKey);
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
      // A non-empty key field maps that key to the stop index as text, so stop 4 registers under
      // "4"; an empty field leaves the previous stopKeys entry in place.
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
   * With modeFlag 0 and loadState 1, only five rows are written: A holds consecutive dates from
   * AppLoader.firstDate and B their weekdays, and nothing else runs. Otherwise it renders the two
   * headers and each source row, and sets firstErrorRow, markerRowCount and resultText.
   */
  static void refreshDisplayLines() {
    if (AppLoader.modeFlag == 0 && AppLoader.loadState == 1) {
      displayLinesA[0] = AppLoader.firstDate;
      displayLinesB[0] = DayOfWeekExport.dayOfWeek(displayLinesA[0]);
      displayLinesA[1] = DateUtil2.dateOfNextDay(displayLinesA[0]);
      displayLinesB[1] = DayOfWeekExport.dayOfWeek(displayLinesA[1]);
      displayLinesA[2] = DateUtil2.dateOfNextDay(displayLinesA[1]);
      displayLinesB[2] = DayOfWeekExport.dayOfWeek(displayLinesA[2]);
      displayLinesA[3] = DateUtil2.dateOfNextDay(displayLinesA[2]);
      displayLinesB[3] = DayOfWeekExport.dayOfWeek(displayLinesA[3]);
      displayLinesA[4] = DateUtil2.dateOfNextDay(displayLinesA[3]);
      displayLinesB[4] = DayOfWeekExport.dayOfWeek(displayLinesA[4]);
      return;
    }
    // The headers use columns -1 and -2, the same numbers that pick resultText at the end.
    primaryRender = FieldFormatter.format(originName, destinationName, -1, 
      headerName);
    secondaryRender = CellLabeler.label(AppLoader.labelFormatTime,
      nextOriginName, nextDestinationName, -2, headerValue);
    boolean skipped = false;
    int i = 0;
    AppLoader.firstErrorRow = 0;
    AppLoader.markerRowCount = 0;
    // ax walks source rows up to timeRowCapacity, not timeRowCount, while i counts display rows.
    for (int ax = 0; ax < AppLoader.timeRowCapacity; ax++) {
      // A blank or starred label with any value in columns B to F is an error; with those empty,
      // the row only sets skipped.
      if (BlankOrStarCheck.isBlankOrStarred(rowLabels[ax])) {
        if (rowTimesB[ax].length() > 0 || TimeTable.rowTimesC[ax].length() > 0 || rowTimesD[ax].length() > 0 || rowTimesE[ax].length() > 0
            || rowTimesF[ax].length() > 0) {
          ErrorRecorder.recordError(
            AppLoader.errBlankRow, 0);
        }
        else {
          skipped = true;
        }
      }
      // A 0 from findNextDifferentToken ends the loop; any other result cancels the skip, records
      // errStarSkip, and the row is still rendered.
      if (skipped == true) {
        int ir = TokenScanner.findNextDifferentToken(rowLabels, ax, "");
        if (ir != 0) {
          skipped = false;
          ErrorRecorder.recordError(AppLoader.errStarSkip, 0);
        }
        else {
          break;
        }
      }
      if (BlankCheck.startsWithPrefix(rowLabels[ax])) {
        // In marker pass 1, a "!!!" row with eight empty cells is inserted first, and the stored
        // label loses its first three characters, which changes what a later call sees.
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
      // j is the 1-based display row number put into each cell's context text, for example "label
      // / stop @ 3" for index 2.
      int j = i + 1;
      if (ThreeCharPrefixCheck.hasKnownPrefix(rowLabels[ax])) {
        displayLinesA[i] = rowLabels[ax];
      }
      else {
        displayLinesA[i] = FieldFormatter.format(rowLabels[ax] + " @ "
          + j, stopAreas[0], 0, rowLabels[ax]);
      }
      displayLinesB[i] = "";
      // During a retry, column B stays empty.
      if (!AppLoader.retrying) {
        displayLinesB[i] = CellLabeler.label(AppLoader.labelFormatTimeB, displayLinesA[i] + " / " + stopNames[1] + " @ " + j, stopAreas[1], 1, rowTimesA[ax]);
      }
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
      displayLinesH[i] = CellLabeler.label(AppLoader.labelFormatTimeH, displayLinesA[i] + " / " + stopNames[7] + " @ " + j, stopAreas[7], 7, rowTimesG[ax]);
      displayLinesI[i] = CellLabeler.label(AppLoader.labelFormatTimeI, displayLinesA[i] + " / " + stopNames[8] + " @ " + j, stopAreas[8], 8, rowTimesH[ax]);
      // Column B is not part of this check, so a row whose only value is in B still records
      // errEmptyCells.
      if (displayLinesC[i].length() == 0 && displayLinesD[i].length() == 0 && displayLinesE[i].length() == 0 && displayLinesF[i].length() == 0
          && displayLinesG[i].length() == 0 && displayLinesH[i].length() == 0 && displayLinesI[i].length() == 0) {
        ErrorRecorder.recordError(AppLoader.errEmptyCells, 0);
      }
      // errorCount is not cleared inside the loop, so this keeps the 1-based number of the first
      // display row reached with errors present.
      if (AppLoader.errorCount != 0 && AppLoader.firstErrorRow == 0) {
        AppLoader.firstErrorRow = i + 1;
      }
      i++;
    }
    // Only with no errors, the "time" parameter 2 records errTimeMode at row 1, 1 and 3 pass, and
    // any other number records 955. A non-numeric value makes Integer.parseInt throw
    // NumberFormatException.
    if (AppLoader.errorCount == 0) {
      String val;
      if ((val = AppLoader.paramMap.get("time")) != null) {
        switch (Integer.parseInt(val)) {
          case 2:
            AppLoader.firstErrorRow = 1;
            ErrorRecorder.recordError(AppLoader.errTimeMode, 0);
            break;
          case 1:
          case 3:
            break;
          default:
            ErrorRecorder.recordError(955, 2);
        }
      }
    }
    // Example: with 10 parsed rows and a stop after 5 display rows, i is 5 and 6 < 10 advances
    // progress; both counts then become 5.
    if (i + 1 < AppLoader.timeRowCount) {
      ProgressAdvancer.advanceTo(AppLoader.timeProgressStep);
    }
    if (i != 0) {
      AppLoader.rowCount = AppLoader.timeRowCount = i;
    }
    // Reached only when no display row was produced and the parse count was also 0.
    if (AppLoader.timeRowCount == 0) {
      AppLoader.firstErrorRow = 1;
      ErrorRecorder.recordError(AppLoader.errNoRows, 0);
    }
    if (AppLoader.markerRowCount != 0) {
      DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelCode);
    }
    AppLoader.resultText = " ";
    if (AppLoader.errorCount != 0) {
      // selectedRow -1 names the origin, any other negative value the next leg, and 0 to 8 a stop,
      // so it must stay below 9.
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
