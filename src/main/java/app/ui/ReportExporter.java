/*
 * Writes a tab-separated report file in two passes over the same list of selected field codes. In
 * the first pass, each code's numeric type from AppLoader.codeTypes picks a table loader, and the
 * loaded labels give one heading per column. In the second pass, for each employee key, the method
 * loads that employee's semicolon-separated screen data per column and picks one value, either by
 * position or by searching for a matching entry. AppLoader.skipFlag is reset before every load and
 * tested right after it; a value of 1 sends the column down the missing-data path. The
 * special-column helpers read the static context fields, so exportPayrollReport must assign them
 * before any special column is resolved.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Has no instance state: every member is static, and the four context fields below carry values
 * from exportPayrollReport into columnValue, which takes only a column index.
 */
final class ReportExporter {

  /**
   * Employer reference for the current export, passed to every header loader and to the address
   * and card loaders used by special columns.
   */
  private static String employerRef;
  /**
   * Payroll identifier for the current export; it is also passed to the per-employee screen
   * loader, returned unchanged for special column -1 and formatted for special column -2.
   */
  private static String payrollId;
  /**
   * Key of the employee whose row is being built, reassigned at the start of each employee
   * iteration; only columnValue reads it, and it keeps the last employee's key after the export
   * returns.
   */
  private static String employeeKey;
  /**
   * Tax period for the current export, passed with the employee key to every per-employee screen
   * load.
   */
  private static String taxPeriod;

  /**
   * [ReportExporter] Export payroll data to a tab-delimited file
   * Writes a header row, then one row of field values for each employee
   */
  public static void exportPayrollReport(String employerRefParam, String payrollIdParam,
                                         String[] employeeKeys, String outputFileName,
                                         String[] selectedFieldCodes, String[] fieldFilterCodes,
                                         String[] fieldFilterSubtypes, String[] fieldFilterValues,
                                         int[] fieldFilterRowIndices, int[] fieldFilterColIndices,
                                         String taxPeriodParam, String[] fieldColumnLabels,
                                         String[] fieldColumnSources, String sourceCodes) {

    // Store parameters in static fields
    payrollId = payrollIdParam;
    // These assignments must come before any loader or special-column call, because columnValue
    // takes its employer, payroll and period context from these fields rather than from arguments.
    employerRef = employerRefParam;
    taxPeriod = taxPeriodParam;

    // Get number of employees to export
    int employeeCount = employeeKeys.length;

    // An IOException anywhere in the export is caught at the bottom and ends the export with an
    // IllegalStateException. Rows written before the failure may or may not reach the file.
    try {
      // Open file for writing
      FileWriter fileWriter = new FileWriter(outputFileName, false);
      // FileWriter with append set to false truncates any existing file of that name before the
      // header is written, and it uses the platform default character set; the BufferedWriter
      // holds text in memory until it fills or is closed.
      BufferedWriter exportWriter = new BufferedWriter(fileWriter);

      // ---- Write header row ----
      String headerRow = "";

      // Process each column
      int columnCount = selectedFieldCodes.length;

      // The loop ends at the first code for which BlankOrStarCheck.isBlankOrStarred returns true,
      // rather than skipping it. With four codes where the third tests true, only the first two
      // become columns. The row loop applies the same test, which keeps the heading count and the
      // value count equal.
      for (int columnIndex = 0; columnIndex < columnCount &&
            !BlankOrStarCheck.isBlankOrStarred(selectedFieldCodes[columnIndex]); columnIndex++) {

        // Look up the code for this field
        String fileIdCode = CodeLookup.lookupCode(selectedFieldCodes[columnIndex]);
        // Each looked-up code must have an entry in AppLoader.codeTypes. A missing entry makes the
        // substring call below throw NullPointerException, which the IOException handler does not
        // catch.
        String codeType = (String) AppLoader.codeTypes.get(fileIdCode);
        // The characters after the first are parsed as a decimal type number that selects the
        // switch case; a type string whose tail is "25" sends the column to case 25. A non-numeric
        // tail throws NumberFormatException.
        int responseCode = Integer.parseInt(codeType.substring(1));
        // Cleared before each load so that a 1 left by an earlier column cannot mark this column
        // as missing; the test after the load then reflects only this column's loader.
        AppLoader.skipFlag = 0;

        // Get the index, label and source for this field
        int fieldIndex = fieldFilterRowIndices[columnIndex];
        // The label "*" asks for a heading taken from the loaded table; any other string becomes
        // the heading unchanged, and the cases that test the label skip the table lookup.
        String useLabel = fieldColumnLabels[columnIndex];
        // Source "1", "2" or "3" chooses one of three alternative label arrays in the cases that
        // offer them; any other value leaves the value empty, so the name array is used instead.
        String useSource = fieldColumnSources[columnIndex];
        // Stays empty when the type number matches no case, so a "*" column of unknown type gets
        // an empty heading.
        String columnValue = "";

        // Load column data based on type code
        switch (responseCode) {
          case 10: // STAR
            // Row indices for single-record tables are 1-based, hence the decrement before
            // indexing; row index 1 reads element 0 of each array.
            fieldIndex--;
            // The loader is called again for every column of this type, each time with the table
            // tag and sourceCodes; this method keeps no record of which tables are already loaded.
            StarTable.loadStarSchedule(employerRef, payrollId, "star", sourceCodes);
            // Labels are read only when the load left skipFlag other than 1 and the column asks
            // for a looked-up heading; otherwise columnValue stays empty and the checks after the
            // switch decide the heading.
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = StarTable.slotAliasesA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = StarTable.slotAliasesB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = StarTable.slotAliasesC[fieldIndex];
              }
              // A null array entry and an empty string both count as unset; the name array at the
              // same index then supplies the heading, and that entry may itself be empty.
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = StarTable.slotNames[fieldIndex];
              }
            }
            break;

          case 11: // IDEN
            // The negative check comes before the decrement, so columnHeading receives the raw
            // special index; for example, -3 yields "Employee number".
            if (fieldIndex < 0) {
              // Special column
              columnValue = columnHeading(fieldIndex);
              break;
            }
            fieldIndex--;
            // Card labels are loaded only for ordinary columns; special columns leave the switch
            // before any load, so skipFlag stays 0 for them.
            CardLoader.loadCardEntries(employerRef, payrollId, "iden", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = CardLoader.slotLabelsA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = CardLoader.slotLabelsB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = CardLoader.slotExtras[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = CardLoader.slotNames[fieldIndex];
              }
            }
            break;

          // Same alias-then-name selection as case 10, over the ReferenceSession arrays, after
          // converting the 1-based row index.
          case 12: // REFE
            fieldIndex--;
            ReferenceSession.loadReference(employerRef, payrollId, "refe", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = ReferenceSession.hintsA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = ReferenceSession.hintsB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = ReferenceSession.hintsC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = ReferenceSession.names[fieldIndex];
              }
            }
            break;

          case 13: // Address details
            // Same special-column handling as case 11: a negative raw index becomes a fixed
            // heading before any address table load.
            if (fieldIndex < 0) {
              // Special column
              columnValue = columnHeading(fieldIndex);
              break;
            }
            // Ordinary address columns use the decremented index into the AddressSection arrays;
            // row index 2 reads element 1.
            fieldIndex--;
            AddressSection.loadSection(employerRef, payrollId, "addr", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = AddressSection.addressA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = AddressSection.addressB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = AddressSection.addressC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = AddressSection.addressNames[fieldIndex];
              }
            }
            break;

          // Cases without alias arrays take the slot name at the decremented index whenever the
          // load succeeds, whether or not the label is "*"; that name reaches the header only when
          // the label is "*".
          case 14: // EMER
            fieldIndex--;
            ReportLoader2.loadReportHeaders(employerRef, payrollId, "emer", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              // Example: row index 4 reads ReportLoader2.slotNames[3].
              columnValue = ReportLoader2.slotNames[fieldIndex];
            }
            break;

          // LocationData.pageIds supplies the heading at the zero-based position, which the row
          // pass also reads from the employee's split screen data.
          case 15: // LOCA
            fieldIndex--;
            LocationData.loadLocation(employerRef, payrollId, "loca", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = LocationData.pageIds[fieldIndex];
            }
            break;

          // MethodLoader.ITEM_LABELS is read at the zero-based index; the row pass reads the same
          // position from the employee's semicolon-split data, so each heading and its value line
          // up by position.
          case 16: // METH
            fieldIndex--;
            MethodLoader.loadMethod(employerRef, payrollId, "meth", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = MethodLoader.ITEM_LABELS[fieldIndex];
            }
            break;

          // Employment headings come from EmploymentSection.employmentNames at the decremented
          // index, with no alias choice.
          case 18: // Employment details
            fieldIndex--;
            EmploymentSection.loadSection(employerRef, payrollId, "empl", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = EmploymentSection.employmentNames[fieldIndex];
            }
            break;

          // Tax headings come from TaxCodeSection.taxCodes at the decremented index; the label and
          // source settings are not consulted here.
          case 21: // Tax details
            fieldIndex--;
            TaxCodeSection.loadSection(employerRef, payrollId, "taxc", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = TaxCodeSection.taxCodes[fieldIndex];
            }
            break;

          // NinoForm.pageNames supplies the heading at the decremented index when the load does
          // not set the flag.
          case 22: // NI details
            fieldIndex--;
            NinoForm.loadNino(employerRef, payrollId, "nino", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = NinoForm.pageNames[fieldIndex];
            }
            break;

          // RecordLoader3.slotNames supplies pension headings at the decremented index.
          case 23: // Pension details
            fieldIndex--;
            RecordLoader3.loadSlots(employerRef, payrollId, "pens", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = RecordLoader3.slotNames[fieldIndex];
            }
            break;

          // AvcPageLoader.labels supplies the heading at the decremented index; row index 1 reads
          // labels[0].
          case 24: // AVCP
            fieldIndex--;
            AvcPageLoader.loadPageSet(employerRef, payrollId, "avcp", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = AvcPageLoader.labels[fieldIndex];
            }
            break;

          // Multi-entry tables such as this one skip the decrement: their header arrays are
          // indexed with the row index as given, while the row pass adds it to the matched entry's
          // start, itemNo*18+2.
          case 25: // Payments (EPAY)
            PaymentResponse.loadEpay(employerRef, payrollId, "epay", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = PaymentResponse.itemHintA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = PaymentResponse.itemHintB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = PaymentResponse.itemHintC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = PaymentResponse.itemNames[fieldIndex];
              }
            }
            break;

          // Like case 25, the row index is used without adjustment, here into the TicketBook
          // arrays; the row pass locates the entry with a 20-field stride.
          case 26: // EDED
            TicketBook.loadTicketRows(employerRef, payrollId, "eded", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = TicketBook.tags[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = TicketBook.notes[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = TicketBook.extras[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = TicketBook.names[fieldIndex];
              }
            }
            break;

          // The SessionParser arrays are indexed with the unadjusted row index; in the row pass
          // this table uses an 18-field stride like case 25.
          case 27: // ECHA
            SessionParser.loadPage(employerRef, payrollId, "echa", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = SessionParser.keysA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = SessionParser.keysB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = SessionParser.keysC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = SessionParser.labels[fieldIndex];
              }
            }
            break;

          // MarinaData.pageIds supplies the heading at the decremented index when the load
          // succeeds.
          case 28: // MARI
            fieldIndex--;
            MarinaData.loadMarina(employerRef, payrollId, "mari", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = MarinaData.pageIds[fieldIndex];
            }
            break;

          // Unadjusted row index into the RecordLoader arrays; the row pass uses a 20-field stride
          // for this table.
          case 29: // EORD
            RecordLoader.loadRecords(employerRef, payrollId, "eord", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = RecordLoader.fieldHints[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = RecordLoader.fieldNotes[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = RecordLoader.fieldExtras[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = RecordLoader.fieldNames[fieldIndex];
              }
            }
            break;

          // QualLoader arrays are indexed without adjustment; the row pass uses a 9-field stride.
          case 30: // QUAL
            QualLoader.loadQual(employerRef, payrollId, "qual", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = QualLoader.columnTitles[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = QualLoader.columnNotes[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = QualLoader.columnLinks[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = QualLoader.columnLabels[fieldIndex];
              }
            }
            break;

          // SkillReplyParser arrays are indexed without adjustment; the row pass uses a 9-field
          // stride.
          case 31: // SKIL
            SkillReplyParser.parseSkills(employerRef, payrollId, "skil", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = SkillReplyParser.skillSources[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = SkillReplyParser.skillTargets[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = SkillReplyParser.skillExtras[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = SkillReplyParser.skillNames[fieldIndex];
              }
            }
            break;

          // TrainTable arrays are indexed without adjustment; the row pass uses a 9-field stride.
          case 32: // TRAI
            TrainTable.loadTrainData(employerRef, payrollId, "trai", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = TrainTable.stopKeysA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = TrainTable.stopKeysB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = TrainTable.stopKeysC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = TrainTable.stopNames[fieldIndex];
              }
            }
            break;

          // EquiRecords arrays are indexed without adjustment; the row pass uses an 8-field
          // stride, the narrowest searched by findEntryIndex.
          case 33: // EQUI
            EquiRecords.loadEquiTable(employerRef, payrollId, "equi", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = EquiRecords.colNotes[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = EquiRecords.colHints[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = EquiRecords.colExtras[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = EquiRecords.colHeaders[fieldIndex];
              }
            }
            break;

          // TimeTable arrays are indexed without adjustment; the row pass uses a 9-field stride.
          case 35: // TIME
            TimeTable.loadTimeTableData(employerRef, payrollId, "time", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = TimeTable.stopKeysA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = TimeTable.stopKeysB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = TimeTable.stopKeysC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = TimeTable.stopNames[fieldIndex];
              }
            }
            break;

          // ApprPageLoader arrays are indexed without adjustment; the row pass uses a 9-field
          // stride.
          case 36: // APPR
            ApprPageLoader.loadPageSet(employerRef, payrollId, "appr", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = ApprPageLoader.aliasA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = ApprPageLoader.aliasB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = ApprPageLoader.aliasC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = ApprPageLoader.labels[fieldIndex];
              }
            }
            break;

          // MiscSection.miscValues supplies the heading at the decremented index.
          case 40: // Misc details
            fieldIndex--;
            MiscSection.loadSection(employerRef, payrollId, "misc", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = MiscSection.miscValues[fieldIndex];
            }
            break;

          // AbscLoader.absNames supplies the heading at the decremented index.
          case 50: // ABSC
            fieldIndex--;
            AbscLoader.loadAbs(employerRef, payrollId, "absc", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = AbscLoader.absNames[fieldIndex];
            }
            break;

          // Header labels come through storeHeader with an unadjusted index; the row pass uses
          // 8-field records starting at index 3 and chooses between two search methods.
          case 52: // ABSH
            AbsenceHeaderTable.storeHeader(employerRef, payrollId, "absh", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = AbsenceHeaderTable.columnAliases[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = AbsenceHeaderTable.columnAliases2[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = AbsenceHeaderTable.columnCodeC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = AbsenceHeaderTable.columnTitle[fieldIndex];
              }
            }
            break;

          // UnitLoader.slotNames supplies the heading at the decremented index.
          case 55: // HOLI
            fieldIndex--;
            UnitLoader.loadEntries(employerRef, payrollId, "holi", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = UnitLoader.slotNames[fieldIndex];
            }
            break;

          // SpleTable.slotNames supplies the heading at the decremented index.
          case 57: // SPLE
            fieldIndex--;
            SpleTable.loadSchedule(employerRef, payrollId, "sple", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = SpleTable.slotNames[fieldIndex];
            }
            break;

          // AdditionalPensionSection.pensionNames supplies the heading at the decremented index.
          case 58: // APEN
            fieldIndex--;
            AdditionalPensionSection.loadSection(employerRef, payrollId, "apen", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = AdditionalPensionSection.pensionNames[fieldIndex];
            }
            break;

          // PageState arrays are indexed without adjustment; the row pass uses a 22-field stride,
          // the widest in this method.
          case 59: // NIHS
            PageState.loadConfig(employerRef, payrollId, "nihs", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = PageState.shortcutKeys[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = PageState.altShortcutKeys[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = PageState.extraShortcutKeys[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = PageState.labelNames[fieldIndex];
              }
            }
            break;

          // LeaveParser.leaveCodes supplies the heading at the decremented index.
          case 61: // LEAV
            fieldIndex--;
            LeaveParser.loadLeaveList(employerRef, payrollId, "leav", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = LeaveParser.leaveCodes[fieldIndex];
            }
            break;

          // UseOneResponseParser.slotNames supplies the heading at the decremented index; case 92
          // does the same with UseTwoResponseParser.
          case 91: // USE1
            fieldIndex--;
            UseOneResponseParser.parseUseOneResponse(employerRef, payrollId, "use1", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = UseOneResponseParser.slotNames[fieldIndex];
            }
            break;

          case 92: // USE2
            fieldIndex--;
            UseTwoResponseParser.parseUseTwoResponse(employerRef, payrollId, "use2", sourceCodes);
            if (AppLoader.skipFlag != 1) {
              columnValue = UseTwoResponseParser.slotNames[fieldIndex];
            }
            break;

          // UseThreeTable arrays are indexed without adjustment; the row pass uses a 9-field
          // stride.
          case 93: // USE3
            UseThreeTable.loadConfig(employerRef, payrollId, "use3", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = UseThreeTable.keyA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = UseThreeTable.keyB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = UseThreeTable.keyC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = UseThreeTable.slotNames[fieldIndex];
              }
            }
            break;

          // UseFourTable arrays are indexed without adjustment; the row pass uses a 9-field
          // stride.
          case 94: // USE4
            UseFourTable.loadConfig(employerRef, payrollId, "use4", sourceCodes);
            if ((AppLoader.skipFlag != 1) && (useLabel.equals("*"))) {
              if (useSource.equals("1")) {
                columnValue = UseFourTable.keyA[fieldIndex];
              }
              if (useSource.equals("2")) {
                columnValue = UseFourTable.keyB[fieldIndex];
              }
              if (useSource.equals("3")) {
                columnValue = UseFourTable.keyC[fieldIndex];
              }
              if ((columnValue == null) || (columnValue.length() == 0)) {
                // Fall back to the element name
                columnValue = UseFourTable.slotNames[fieldIndex];
              }
            }
            break;

          // Unknown type numbers call no loader, so skipFlag stays 0 and a "*" heading stays
          // empty.
          default:
            break;

        } // End switch(responseCode)
        // Determine what label should be used
        if (AppLoader.skipFlag == 1) {
          // Overrides whatever the case produced, so a failed load shows "?" as the heading when
          // the label is "*"; an explicit label still wins, because it is chosen below.
          columnValue = "?";
        }
        String headerText;
        // Example: a label "Gross pay" is written as given; a label "*" with source "2" writes the
        // second alias, or the slot name if that alias is empty.
        if (useLabel.equals("*")) {
          headerText = columnValue;
        } // Use the looked-up label
        else {
          headerText = useLabel;
        } // Use the given label

        // Every heading, including the last, is followed by a tab, so the header line ends with a
        // trailing tab, just like each data row.
        headerRow = headerRow + headerText + "\t";

      } // End for columnIndex loop

      // The header line is written even when no column qualifies, which leaves an empty first
      // line.
      exportWriter.write(headerRow);
      // newLine writes the platform line separator, so the file's line endings depend on the
      // system running the export.
      exportWriter.newLine();

      // ---- Write data for each employee ----
      AppLoader.skipFlag = 0;
      // Employee keys are handled in array order, and the loop stops at the first blank or starred
      // key, so keys after it produce no row; an empty key array leaves only the header in the
      // file.
      for (int employeeIndex = 0; employeeIndex < employeeCount &&
            !BlankOrStarCheck.isBlankOrStarred(employeeKeys[employeeIndex]);  ++employeeIndex) {

        // Get the employee's unique key
        String[] recordLines = employeeKeys[employeeIndex].split(AppLoader.markerText);
        // split treats AppLoader.markerText as a regular expression, and only the first piece is
        // kept as the key; if the marker is absent, the whole entry is the key. The key is also
        // copied into AppLoader.currentUser and the payroll id into AppLoader.ownerName, and both
        // globals keep the last values after the export.
        employeeKey = AppLoader.currentUser = recordLines[0]; AppLoader.ownerName = payrollId;
        // Start the line
        String rowData = "";
        // Process each column
        for (int columnIndex = 0; columnIndex < columnCount && !BlankOrStarCheck.isBlankOrStarred(selectedFieldCodes[columnIndex]);  ++columnIndex) {
          // Determine which table has the data
          String fileIdCode = CodeLookup.lookupCode(selectedFieldCodes[columnIndex]);
          // The type lookup is repeated for every employee and column and gives the same result as
          // in the header pass, so the header and the row columns agree.
          String codeType = (String) AppLoader.codeTypes.get(fileIdCode);
          int responseCode = Integer.parseInt(codeType.substring(1));
          // Reset per column, as in the header pass, so the flag test below reflects only this
          // column's screen load.
          AppLoader.skipFlag = 0;

          // Get the details for this field
          String fieldCode = fieldFilterCodes[columnIndex];
          // An optional offset-and-value pair for findEntryIndex, or the name to match for
          // findIndexByPair.
          String fieldType = fieldFilterSubtypes[columnIndex];
          // Read only by case 52 when fieldCode starts with "T".
          String fieldValue = fieldFilterValues[columnIndex];
          // For single-record tables this is a 1-based position in the record; for multi-entry
          // tables it is an offset added after the first two fields of the matched entry.
          int fieldIndex = fieldFilterRowIndices[columnIndex];
          // Set to 0 only by a failed load on a column whose mode in fieldFilterColIndices is 1 or
          // 2; that ends the row at this column.
          int includeField = 1; // Include any data in the file
          // Stays empty when nothing is extracted, and the default-substitution step below then
          // handles it.
          String value1 = "";
          String screenData;
          String[] responseValues;
          int itemNo;

          // Load the screen data for this employee
          switch (responseCode) {
            case 10: // STAR
              // Decremented before the load, as in the header pass, so position 1 of the split
              // data is element 0.
              fieldIndex--;
              // Fetches this employee's data for the table once per column; two columns on the
              // same table cause two loads.
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "star", employeeKey, taxPeriod);
              // On a failed load, modes 1 and 2 drop this column and every later one from the row;
              // the inner break leaves only the switch, and includeField carries the decision to
              // the loop.
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                // Splitting on ";" discards trailing empty strings, so a record may have fewer
                // elements than the header table has names.
                responseValues = screenData.split(";");
                // Example: data "A;B;C" with row index 2 gives responseValues[1], "B".
                value1 = responseValues[fieldIndex];
              }

              break;

            case 11: // IDEN
              fieldIndex--;
              // Special columns are resolved only after this load succeeds; if the load sets
              // skipFlag, a special column is treated as missing like any other.
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "iden", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                // The decrement has already happened, so a raw index of -3 is now -4 here; adding
                // 1 back hands columnValue the original -3, which returns the employee key.
                if (fieldIndex < 0) {
                  // Special column
                  value1 = columnValue(fieldIndex+1);
                  // Leaves the switch with value1 set; an empty result still goes through default
                  // substitution later.
                  break;
                }
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 12: // REFE
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "refe", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 13: // Address (ADDR)
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "addr", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                // Same special handling as case 11, here for address columns -8 and -9, which
                // reparse the employee's address inside columnValue.
                if (fieldIndex < 0) {
                  // Special column
                  value1 = columnValue(fieldIndex+1);
                  break;
                }
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 14: // EMER
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "emer", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 15: // LOCA
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "loca", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 16: // METH
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "meth", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 18: // Employment details (EMPL)
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "empl", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 21: // Tax details (TAXC)
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "taxc", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 22: // NI details (NINO)
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "nino", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 23: // Pension details (PENS)
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "pens", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 24: // AVCP
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "avcp", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 25: // Payments (EPAY)
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "epay", employeeKey, taxPeriod);
              // Unlike the single-record cases, the split and the search below also run when the
              // flag is 1 but the mode is neither 1 nor 2; the flag test then keeps value1 empty.
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              // Searches entries 18 fields wide, starting at index 2, for one whose first field
              // equals fieldCode and, when fieldType has two or more characters, whose field at
              // the given offset matches.
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 18);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                // Example: itemNo 1 with row index 3 reads element 1*18+2+3 = 23; when no entry
                // matches, value1 stays empty.
                value1 = responseValues[itemNo*18+2+fieldIndex];
              }

              break;

            case 26: // EDED
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "eded", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              // Entries here are 20 fields wide, with the same leading code field.
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 20);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                // Example: itemNo 0 with row index 5 reads element 0*20+2+5 = 7.
                value1 = responseValues[itemNo*20+2+fieldIndex];
              }

              break;

            case 27: // ECHA
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "echa", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              // Entries are 18 fields wide, the same layout as case 25.
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 18);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                value1 = responseValues[itemNo*18+2+fieldIndex];
              }

              break;

            case 28: // MARI
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "mari", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 29: // EORD
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "eord", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              // Entries are 20 fields wide, as in case 26.
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 20);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                value1 = responseValues[itemNo*20+2+fieldIndex];
              }

              break;

            case 30: // QUAL
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "qual", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              // Entries are 9 fields wide, the stride shared by most of the remaining multi-entry
              // tables.
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 9);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                // Example: itemNo 2 with row index 0 reads element 2*9+2+0 = 20, the first field
                // after that entry's two leading fields.
                value1 = responseValues[itemNo*9+2+fieldIndex];
              }

              break;

            case 31: // SKIL
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "skil", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 9);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                value1 = responseValues[itemNo*9+2+fieldIndex];
              }

              break;

            case 32: // TRAI
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "trai", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 9);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                value1 = responseValues[itemNo*9+2+fieldIndex];
              }

              break;

            case 33: // EQUI
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "equi", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              // Entries are 8 fields wide.
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 8);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                // Example: itemNo 3 with row index 1 reads element 3*8+2+1 = 27.
                value1 = responseValues[itemNo*8+2+fieldIndex];
              }

              break;

            case 35: // TIME
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "time", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 9);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                value1 = responseValues[itemNo*9+2+fieldIndex];
              }

              break;

            case 36: // APPR
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "appr", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 9);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                value1 = responseValues[itemNo*9+2+fieldIndex];
              }

              break;

            case 40: // MISC
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "misc", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 50: // ABSC
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "absc", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 52: // ABSH
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "absh", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              // Find the entry, either by value or by code pair
              String tableCode = fieldCode.substring(0,1);
              // A fieldCode starting with "T" is matched by fieldValue against the third field of
              // each 8-field record; any other code is matched, by its remaining characters
              // together with fieldType, against the first two fields.
              if (tableCode.equals("T")) {
                itemNo = findIndexByCode(responseValues, fieldValue);
              } else {
                itemNo = findIndexByPair(responseValues, fieldCode.substring(1), fieldType);
              }

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                // Records here start at index 3, not 2, so the offset is +3; for example, itemNo 2
                // with row index 1 reads element 2*8+3+1 = 20.
                value1 = responseValues[itemNo*8+3+fieldIndex];
              }

              break;

            case 55: // HOLI
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "holi", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 57: // SPLE
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "sple", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 58: // APEN
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "apen", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 59: // NIHS
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "nihs", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              // Entries are 22 fields wide.
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 22);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                // Example: itemNo 1 with row index 0 reads element 22+2+0 = 24.
                value1 = responseValues[itemNo*22+2+fieldIndex];
              }

              break;

            case 61: // LEAV
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "leav", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 91: // USE1
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "use1", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 92: // USE2
              fieldIndex--;
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "use2", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              // Extract field value
              if (AppLoader.skipFlag == 0) {
                responseValues = screenData.split(";");
                value1 = responseValues[fieldIndex];
              }

              break;

            case 93: // USE3
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "use3", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 9);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                value1 = responseValues[itemNo*9+2+fieldIndex];
              }

              break;

            case 94: // USE4
              screenData = ScreenInfoOtherLoader.loadScreenInfoOther(payrollId, "use4", employeeKey, taxPeriod);
              if ((AppLoader.skipFlag == 1) && ((fieldFilterColIndices[columnIndex] == 1) ||
                    (fieldFilterColIndices[columnIndex] == 2))) { includeField = 0; break; }

              responseValues = screenData.split(";");
              itemNo = findEntryIndex(responseValues, fieldCode, fieldType, 9);

              // Extract field value
              if ((AppLoader.skipFlag == 0) && (itemNo != -1)) {
                value1 = responseValues[itemNo*9+2+fieldIndex];
              }

              break;

            // Unknown type numbers load nothing and leave value1 empty, so the default
            // substitution below decides the output.
            default:
              break;

          } // End switch(responseCode)
          // Check to see if the data field should be written
          if (includeField == 0) {
            // This break leaves the column loop, not a switch, so the row keeps the columns
            // already built and is still written, with fewer fields than the header.
            break;
          } // Exit the field selection loop

          // A failed load reaches this point only for modes other than 1 and 2; an empty extracted
          // value reaches it in any mode.
          if ((value1.length() == 0) || (AppLoader.skipFlag == 1)) {
            // Mode 2 also ends the row when the value is merely empty, whereas mode 1 with a
            // loaded but empty value falls through to "?".
            if (fieldFilterColIndices[columnIndex] == 2) {
              break;
            } // Exit the field selection loop
            // Substitute a default value
            String defaultValue;
            // Modes 4 to 9 give fixed placeholders; modes 1 and 3 and any unlisted number take
            // "?". For example, mode 9 writes "0.00" and mode 6 writes "N".
            switch (fieldFilterColIndices[columnIndex]) {
              // Mode 4 writes a single space, not nothing, so the column is not empty.
              case 4:
                defaultValue = " ";
                break;
              case 5:
                defaultValue = "?";
                break;
              case 6:
                defaultValue = "N";
                break;
              case 7:
                defaultValue = "Y";
                break;
              case 8:
                defaultValue = "0";
                break;
              case 9:
                defaultValue = "0.00";
                break;
              default:
                defaultValue = "?";
                break;

            } /* End switch(fieldFilterColIndices[columnIndex]) */
            // The placeholder replaces the empty value before the tab is appended, so no written
            // column is left empty.
            value1 = defaultValue;

          } // End if (value1)

          // Write the field value and the column delimiter
          rowData = rowData + value1 + "\t";

        } // End for columnIndex loop
        // Write the row delimiter
        exportWriter.write(rowData);
        // One line is written per employee through the buffer; nothing is flushed explicitly until
        // the writer is closed after the last row.
        exportWriter.newLine();

      } // End for employeeIndex loop
      // Close the output file
      exportWriter.close();

    } // End try
    catch (IOException ex) { throw new IllegalStateException("Report export failed: " + outputFileName, ex); }

  } // End exportPayrollReport

  /**
   * [ReportExporter] Generate column heading text for special columns
   */
  private static String columnHeading(int columnIndex) {
    // Maps a raw negative special index to a fixed heading. The pairs (-12, -11), (-9, -8) and
    // (-5, -4) share headings, although columnValue returns different content for each member.
    // Unlisted indices such as -6, -7 and -10, and any non-negative value, give "???".
    switch (columnIndex) {

      case -12:
        return "Today's date";

      case -11:
        return "Today's date";

      case -9:
        return "Address";

      case -8:
        return "Address";

      case -5:
        return "Name";

      case -4:
        return "Name";

      case -3:
        return "Employee number";

      case -2:
        return "Group name";

      case -1:
        return "Group";

      default:
        return "???";

    } // End switch
  } // End columnHeading

  /**
   * [ReportExporter] Retrieve column value for special columns
   */
  private static String columnValue(int columnIndex) {
    // Takes the raw special index (the caller adds back the earlier decrement) and returns the
    // per-row value. It reads the static context fields, so exportPayrollReport must have set
    // them, and employeeKey must hold the current row's key.
    switch (columnIndex) {

      case -12:
        // Indices -12 and -11 return the two AppLoader text fields as stored, the same value in
        // every row.
        return AppLoader.textKB;

      case -11:
        return AppLoader.textKA;

      case -9:
        // Get the address for the current employee
        AddressSection.parseSection(employerRef, payrollId, "addr",
              employeeKey, taxPeriod);
        // The address section is parsed for the current employee on every call, before buildLine
        // runs, so each row works from its own address; -9 and -8 differ only in the arguments, 20
        // with "," and 0 with ", ".
        return LineBuilder.buildLine(20, ",");

      case -8:
        // Get the address for the current employee
        AddressSection.parseSection(employerRef, payrollId, "addr",
              employeeKey, taxPeriod);
        return LineBuilder.buildLine(0, ", ");

      case -5:
        // Get the card details for the current employee
        CardLoader.applyCardReply(employerRef, payrollId, "iden",
              employeeKey, taxPeriod);
        // The card reply for the current employee is applied before headerPrefix is called; -5 and
        // -4 differ only in its argument, 20 or 0.
        return HeaderText.headerPrefix(20);

      case -4:
        // Get the card details for the current employee
        CardLoader.applyCardReply(employerRef, payrollId, "iden",
              employeeKey, taxPeriod);
        return HeaderText.headerPrefix(0);

      // Returns the key as split from the employee entry, without the text after the marker.
      case -3:
        return employeeKey;

      case -2:
        // Index -2 passes the payroll id through GroupNameFormatter, while -1 below returns it
        // unchanged.
        return GroupNameFormatter.formatGroup(payrollId);

      case -1:
        return payrollId;

      // "???" is written as the value here; because it is non-empty, default substitution never
      // replaces it.
      default:
        return "???";

    } // End switch
  } // End columnValue

  /**
   * [ReportExporter] Search response array for entry matching field code and type
   * Used to locate specific data items in multi-item responses
   */
  private static int findEntryIndex(String[] responseValues,
                                     String fieldCode, String fieldType, int interval) {
    // Entries start at index 2 and repeat every interval fields, with the code in each entry's
    // first field. Example with interval 9: codes are checked at 2, 11 and 20, so a match at 20
    // returns 2.
    int position = 2; // Start position for searching
    int itemNo; // Item number counter
    int entryIndex; // Offset of the type value within the entry
    boolean condition;
    String matchValue;

    // Search through items at regular intervals to find matching entry
    itemNo = 0;
    // The loop ends once the next code position passes the array end, even if the last entry is
    // shorter than interval.
    while (position < responseValues.length) {
      // Check if current entry matches the target field code
      if (responseValues[position]
            .equals(fieldCode)) {
        // If field type specified, verify it matches
        if (fieldType.length() < 2) {
          // Field code matches, type check not needed
          condition = true;

        } else {
          // First character is the offset, the rest is the value to match
          entryIndex = Integer.parseInt(fieldType.substring(0, 1));
          // A fieldType such as "3X" means: look 3 fields past the code and require "X" there. The
          // first character must be a digit, or parseInt throws NumberFormatException.
          matchValue = fieldType.substring(1);
          // The offset counts from the code field itself, so offset 0 compares the value against
          // the code.
          condition = responseValues[position + entryIndex].equals(matchValue);

        } // End if-then-else
        // Check if this is the matching entry
        if (condition) {
          // Return the item number for data retrieval
          return (itemNo);

        } // End if-then
      } // End if-then

      // Move to next potential match position
      position = position + interval;
      // itemNo always equals (position - 2) / interval, which lets callers rebuild the entry start
      // as itemNo*interval+2.
      itemNo++;

    } // End while( position < responseValues.length )
    // No matching entry found, return error indicator
    return (-1);

  } // End findEntryIndex

  /**
   * [ReportExporter] Find entry matching field code and field name
   * Searches through items comparing both code and name fields
   */
  private static int findIndexByPair(String[] entries,
                                      String targetCode, String targetName) {
    // Records are 8 fields wide, starting at index 3, with the code in the first field and the
    // name in the second; a match at index 11 returns 1.
    int position = 3; // Start searching from index 3 (skip header)
    int itemNo = 0; // Counter for matching item
    int i; // Loop control variable

    // Loop through all entries in the response array
    for (i = position; i < entries.length; i += 8) {
        // Return match if both code and name match
        if (entries[i].equals(targetCode)) {
          // Only the first matching pair is returned; later duplicates are never reached.
          if (entries[i + 1].equals(targetName)) return(itemNo);
        } // End if-then

      // Counts every record visited, matched or not, so itemNo*8+3 is the matched record's start.
      itemNo++;

    } // End for loop
    // No match found, return error indicator
    return (-1);

  } // End findIndexByPair

  /**
   * [ReportExporter] Find entry by matching the value at position i+2 of each record
   * Different from findIndexByPair - checks at position i+2 instead of i
   */
  private static int findIndexByCode(String[] entries, String targetCode) {
    // Same 8-field layout as findIndexByPair, but the compared field is two past each record's
    // start: for records at 3, 11 and 19 it checks 5, 13 and 21.
    int position = 3; // Start searching from index 3 (skip header)
    int itemNo = 0; // Counter for matching item
    int i; // Loop control variable

    // Loop through all entries in the response array
    for (i = position; i < entries.length; i += 8) {
        // Return match if the value at position i+2 matches
        if (entries[i + 2].equals(targetCode)) return(itemNo);

      // Returns the first record whose third field matches; -1 tells the caller to leave the value
      // empty.
      itemNo++;

    } // End for loop
    // No match found, return error indicator
    return (-1);

  } // End findIndexByCode

} // End of ReportExporter class
