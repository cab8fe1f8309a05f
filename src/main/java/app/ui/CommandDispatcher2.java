/*
 * Runs one user command against shared AppLoader state. The run code is stored as the session mode
 * and mapped to a lookup key through one of two code tables, chosen by its first character. The
 * table entry for that key becomes a handler number, and the handler number picks a section. Each
 * section follows the same steps: recompute its data, advance progress only on a first attempt,
 * and export only when no error and no skip is flagged. It then refreshes the status, reloads and
 * recomputes if a reload was requested, and clears a skip flag equal to 1. After the switch the
 * method logs a record entry and sets retryCount back to 0.
 */
package app.ui;

final class CommandDispatcher2 {

  /**
   * Dispatch a user command to the appropriate handler based on code parsing.
   * @return          always "ADFSA"
   */
  public static String dispatchCommand(String httpAddr, String sqlAddr, String runCode, String methodCode, String credCode) {
    // The raw run code becomes the session mode before any lookup. It is therefore already set
    // even if the lookup or the integer parse below throws.
    AppLoader.sessionMode = runCode;
    // Only the first character decides between the long-code table and the ordinary one. An empty
    // run code makes substring throw StringIndexOutOfBoundsException before either table is
    // consulted.
    String codeKey = runCode.substring(0, 1).equals(AppLoader.longCodePrefix)
        ? LongCodeLookup.lookupLongCode(runCode)
        : CodeLookup.lookupCode(runCode);
    // The mapped value is expected to be one leading character followed by digits. Dropping the
    // first character and parsing the rest gives the case number, so a value such as X23 selects
    // the record section handled by RecordLoader3. A key with no entry causes a
    // NullPointerException. Non-digit text after the first character causes a
    // NumberFormatException.
    int handlerIndex = Integer.parseInt(
      ((String)AppLoader.codeToKey.get(codeKey)).substring(1));

    // The run counter goes up once per dispatched command, before the handler runs. This includes
    // handler numbers that match no case.
    AppLoader.runCount = AppLoader.runCount + 1;
    // The label is the new count followed by a space. For example, a count that goes from 3 to 4
    // gives the label "4 ".
    AppLoader.runLabel = AppLoader.runCount + " ";
    // The error flag is cleared before the handler runs, so only errors raised during this command
    // can block the export steps below.
    AppLoader.errorFlag = 0;
    // Marks a run as in progress; this method itself never sets it back to false.
    AppLoader.running = true;

    // Each case reads errorFlag, skipExportFlag and reloadFlag after its first step. Those values
    // can therefore be changed by the recompute call and by the export writer during the case.
    switch (handlerIndex) {
      // Star section
      case 10:
      	// The star values are computed from httpAddr alone. The export that follows uses the five
      	// call arguments, with the resolved codeKey in place of the raw run code.
      	StarTable.computeStar(httpAddr);
      	// Progress moves to the shared progressValue only when retryCount is 0. With retryCount at
      	// 1 or more, this case does no progress step at all.
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	// Export needs both flags clear: errorFlag 0 and skipExportFlag 0. If either is nonzero
      	// the household writer is not called, but the status update still runs.
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    HouseholdExport.writeHousehold(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	// The status is refreshed whether or not the export ran, and before any reload.
      	StatusUpdater.updateStatus();
      	// The flag is reset before reloading. A loader that raises reloadFlag again therefore
      	// leaves it set for the next command rather than causing a second reload now.
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  StarTable.loadStar(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  // After a reload, computeStar has run twice in this call: once before the export and
      	  // once on the freshly loaded data.
      	  StarTable.computeStar(httpAddr);
      	}
      	// Only the value 1 is cleared. Any other nonzero skip value survives into the next command
      	// and keeps blocking export there.
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Card section
      case 11:
      	// The card case does less than the others: it has no skip check, no reload step and no
      	// skip reset. The two-date block is written whenever errorFlag is 0, even when
      	// skipExportFlag is set, and a pending reloadFlag is left as it is.
      	CardLoader.computeCardValues(httpAddr);
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  TwoDateBlockWriter.writeTwoDateBlock(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	}
      	StatusUpdater.updateStatus();
      	break;

      // Interim section
      case 12:
      	// updateFields takes no arguments. A reload calls loadScreenInfo with the five call
      	// arguments first and then updateFields again, keeping the usual load-then-refresh order.
      	ReferenceSession.updateFields();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    // The interim writer gets codeKey, not the raw run code that was stored as the session
      	    // mode.
      	    InterimExport.writeInterim(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  ReferenceSession.loadScreenInfo(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  ReferenceSession.updateFields();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Address section
      case 13:
      	// The address section follows the star sequence. Its export goes to the address report
      	// writer, and a reload reparses the section before refreshing it.
      	AddressSection.refreshSection();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    WriteAddressReport.writeReport(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  AddressSection.parseSection(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  AddressSection.refreshSection();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Employee report section
      case 14:
      	// Report images are built from data already held by ReportLoader2. Only the reload path
      	// calls loadReportData, after which the images are built a second time.
      	ReportLoader2.buildReportImages();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    EmployeeDetailsWriter.writeEmployeeDetails(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  ReportLoader2.loadReportData(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  ReportLoader2.buildReportImages();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Location section
      case 15:
      	// Location data is applied before a date-range block is written. A reload parses the
      	// response and then applies the location again.
      	LocationData.applyLocation();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    DateRangeBlockWriter.writeDateRangeBlock(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  LocationData.parseResponse(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  LocationData.applyLocation();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Method section
      case 16:
      	// The flagged block writer runs only if buildResults leaves errorFlag at 0 and
      	// skipExportFlag is 0.
      	MethodLoader.buildResults();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    FlaggedBlockWriter.writeFlaggedBlock(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  MethodLoader.parseMethod(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  MethodLoader.buildResults();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Employment section
      case 18:
      	// The employment case adds a second, optional export of pay records after the transaction
      	// header.
      	EmploymentSection.refreshSection();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    TransactionHeaderWriter.writeTransactionHeader(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	// The pay file path concatenates pbinDir, sqlAddr, the literal epay, methodCode, credCode
      	// and .txt. For example, pbinDir d/, sqlAddr s, methodCode 1 and credCode 2 give
      	// d/sepay12.txt.
      	String epayPath = AppLoader.pbinDir + sqlAddr + "epay" + methodCode + credCode + ".txt";
      	// errorFlag is tested again here, after the header write has run. The pay records step
      	// also needs no skip, an employment value different from the section's empty value, and an
      	// existing file at the path above.
      	if (AppLoader.errorFlag == 0 && AppLoader.skipExportFlag == 0 && !EmploymentSection.employmentValue.equals(EmploymentSection.emptyValue)
      	    && PathCheck.exists(epayPath)) {
      	  // Parsing, row building and writing all pass the literal epay instead of codeKey, so
      	  // they match the epay file name built above.
      	  PaymentResponse.parseResponse(httpAddr, sqlAddr, "epay", methodCode, credCode);
      	  PaymentResponse.buildRows();
      	  // The first row title is overwritten after buildRows, so the pay records write uses the
      	  // employment value as that title.
      	  PaymentResponse.rowTitle[0] = EmploymentSection.employmentValue;
      	  PayRecordsWriter.writePayRecords(httpAddr, sqlAddr, "epay", methodCode, credCode);
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  EmploymentSection.parseSection(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  EmploymentSection.refreshSection();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Payment response section
      case 20:
      	// Payment rows are rebuilt from data already parsed. The write passes the literal epay,
      	// while the reload path parses with codeKey.
      	PaymentResponse.buildRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    PayRecordsWriter.writePayRecords(httpAddr, sqlAddr, "epay", methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  PaymentResponse.parseResponse(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  PaymentResponse.buildRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Tax code section
      case 21:
      	// Tax code data is refreshed before the tax credit export. A reload parses the section
      	// with the call arguments and then refreshes it again.
      	TaxCodeSection.refreshSection();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    TaxCreditExport.writeTaxCredit(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  TaxCodeSection.parseSection(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  TaxCodeSection.refreshSection();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // NI number section
      case 22:
      	// The NI form is refreshed before export. On reload, buildRecord is given the five call
      	// arguments and the form is refreshed once more.
      	NinoForm.refresh();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    NiNumberRecordWriter.writeNiNumberRecord(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  NinoForm.buildRecord(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  NinoForm.refresh();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Record section
      case 23:
      	// Slots are resolved before the header report is written. A reload parses the record and
      	// then resolves the slots again.
      	RecordLoader3.resolveSlots();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    HeaderReportWriter.writeHeaderReport(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  RecordLoader3.parseRecord(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  RecordLoader3.resolveSlots();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // AVC page section
      case 24:
      	// Pages are refreshed before daily records are written. A reload loads page data and then
      	// refreshes the pages again.
      	AvcPageLoader.refreshPages();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    WriteDailyRecords.writeDailyRecords(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  AvcPageLoader.loadPageData(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  AvcPageLoader.refreshPages();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Payment response - second instance
      case 25:
      	// This case matches case 20 except that the pay records write passes codeKey where case 20
      	// passes the literal epay.
      	PaymentResponse.buildRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    PayRecordsWriter.writePayRecords(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  PaymentResponse.parseResponse(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  PaymentResponse.buildRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Ticket book section
      case 26:
      	// The row table is built before the extended dated records are written. A reload parses
      	// the page response and then rebuilds the table.
      	TicketBook.buildRowTable();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    WriteDatedRecordsExtended.writeDatedRecordsExtended(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  TicketBook.parsePageResponse(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  TicketBook.buildRowTable();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Session section
      case 27:
      	// Rows are validated before the dated records export. A reload parses the reply and then
      	// validates the rows again.
      	SessionParser.validateRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    WriteDatedRecords.writeDatedRecords(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  SessionParser.parseReply(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  SessionParser.validateRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Marina section
      case 28:
      	// Marina data is applied before a dated block is written. A reload parses the response and
      	// then applies the marina data again.
      	MarinaData.applyMarina();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    DatedBlockWriter.writeDatedBlock(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  MarinaData.parseResponse(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  MarinaData.applyMarina();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Record section - second instance
      case 29:
      	// RecordLoader builds rows for the dated records writer. This case is separate from case
      	// 23, which uses RecordLoader3 and a header report.
      	RecordLoader.buildRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    DatedRecordsWriter.writeDatedRecords(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  RecordLoader.parseResponse(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  RecordLoader.buildRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Qualification section
      case 30:
      	// Qualification rows are built before the detail export. A reload parses rows from the
      	// call arguments and then builds them again.
      	QualLoader.buildRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    DetailExport.writeDetail(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  QualLoader.parseRows(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  QualLoader.buildRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Skill section
      case 31:
      	// Skill rows are built before the archive export. A reload loads the page and then
      	// rebuilds the rows.
      	SkillReplyParser.buildRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    ArchiveExport.writeArchive(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  SkillReplyParser.loadPage(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  SkillReplyParser.buildRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Train section
      case 32:
      	// Train lines are refreshed before the return export. A reload parses the train rows and
      	// then refreshes the lines again.
      	TrainTable.refreshTrainLines();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    ReturnExport.writeReturn(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  TrainTable.parseTrainRows(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  TrainTable.refreshTrainLines();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Equipment records section
      case 33:
      	// Equipment rows feed the absence records writer. A reload parses the response and then
      	// rebuilds the rows.
      	EquiRecords.buildRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    AbsenceRecordsWriter.writeAbsenceRecords(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  EquiRecords.parseResponse(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  EquiRecords.buildRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Time table section
      case 35:
      	// Display lines are refreshed before the day report is written. A reload parses rows from
      	// the response and then refreshes the lines again.
      	TimeTable.refreshDisplayLines();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    DayOfWeekExport.writeDayReport(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  TimeTable.parseRowsFromResponse(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  TimeTable.refreshDisplayLines();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Appraisal page section
      case 36:
      	// Appraisal pages are refreshed before the appraisal report. A reload loads the page data
      	// and then refreshes the pages again.
      	ApprPageLoader.refreshPages();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    WriteApprReport.writeReport(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  ApprPageLoader.loadPageData(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  ApprPageLoader.refreshPages();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Medical section
      case 38:
      	// The medical section is refreshed before a multi-date block is written. A reload parses
      	// the section and then refreshes it again.
      	MedicalSection.refreshSection();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    MultiDateBlockWriter.writeMultiDateBlock(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  MedicalSection.parseSection(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  MedicalSection.refreshSection();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Misc section
      case 40:
      	// Like case 10, this refresh takes httpAddr, both before export and after a reload.
      	MiscSection.refreshSection(httpAddr);
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    WideBlockWriter.writeWideBlock(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  MiscSection.parseSection(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  MiscSection.refreshSection(httpAddr);
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Absence records section
      case 50:
      	// Absence rows are built before the record writer runs. A reload parses the absence
      	// metadata and then rebuilds the rows.
      	AbscLoader.buildAbsRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    RecordWriter.writeRecord(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  AbscLoader.parseAbsMeta(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  AbscLoader.buildAbsRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Absence header section
      case 52:
      	// Absence header rows are built before the list write. A reload parses the absence
      	// response and then rebuilds the rows.
      	AbsenceHeaderTable.buildRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    ListRecordWriter.writeList(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  AbsenceHeaderTable.parseAbsenceResponse(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  AbsenceHeaderTable.buildRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Unit section
      case 55:
      	// Unit statistics are computed before the dated list is written. A reload applies the
      	// reply and then computes the statistics again.
      	UnitLoader.computeStats();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    DatedListWriter.writeDatedList(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  UnitLoader.applyReply(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  UnitLoader.computeStats();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // SPLE section
      case 57:
      	// SPLE values are computed before the SPLE export. A reload loads the plan and then
      	// recomputes the values.
      	SpleTable.computeValues();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    SpleExport.writeSple(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  SpleTable.loadPlan(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  SpleTable.computeValues();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Additional pension section
      case 58:
      	// The additional pension section is refreshed before the pension report. A reload parses
      	// the section and then refreshes it again.
      	AdditionalPensionSection.refreshSection();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    WritePensionReport.writeReport(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  AdditionalPensionSection.parseSection(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  AdditionalPensionSection.refreshSection();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Page state section
      case 59:
      	// The page layout is refreshed before the list report. A reload loads the page and then
      	// refreshes the layout again.
      	PageState.refreshLayout();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    ListReportWriter.writeListReport(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  PageState.loadPage(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  PageState.refreshLayout();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Leave section
      case 61:
      	// Leave items are refreshed before the leaver record is written. A reload loads the leave
      	// state and then refreshes the items again.
      	LeaveParser.refreshLeaveItems();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    LeaverRecordWriter.writeLeaverRecord(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  LeaveParser.loadLeaveState(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  LeaveParser.refreshLeaveItems();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Stat section
      case 67:
      	// Stat values are computed before the supplement export. A reload loads the stat data and
      	// then computes the values again.
      	StatTable.computeStat();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    SupplementExport.writeSupplement(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  StatTable.loadStat(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  StatTable.computeStat();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Communication section
      case 69:
      	// The communication record is rendered before the report. A reload fetches it with the
      	// call arguments and then renders it again.
      	CommRecord.renderComm();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    WriteCommReport.writeReport(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  CommRecord.fetchComm(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  CommRecord.renderComm();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Use one section
      case 91:
      	// Use-one slots are applied before the exemption export. A reload loads the use-one state
      	// and then applies the slots again.
      	UseOneResponseParser.applyUseOneSlots();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    ExemptionExport.writeExemption(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  UseOneResponseParser.loadUseOneState(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  UseOneResponseParser.applyUseOneSlots();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Use two section
      case 92:
      	// Use-two slots are applied before the dependent export. A reload loads the use-two state
      	// and then applies the slots again.
      	UseTwoResponseParser.applyUseTwoSlots();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    DependentExport.writeDependent(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  UseTwoResponseParser.loadUseTwoState(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  UseTwoResponseParser.applyUseTwoSlots();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Use three section
      case 93:
      	// Use-three rows are built before the payroll export. A reload loads the block and then
      	// rebuilds the rows.
      	UseThreeTable.buildRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    PayrollExport.writePayroll(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  UseThreeTable.loadBlock(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  UseThreeTable.buildRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Use four section
      case 94:
      	// Use-four rows are built before the wage export. A reload loads the block and then
      	// rebuilds the rows.
      	UseFourTable.buildRows();
      	if (AppLoader.retryCount == 0) {
      	  ProgressAdvancer.advanceTo(AppLoader.progressValue);
      	}
      	if (AppLoader.errorFlag == 0) {
      	  if (AppLoader.skipExportFlag == 0) {
      	    WageExport.writeWage(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  }
      	}
      	StatusUpdater.updateStatus();
      	if (AppLoader.reloadFlag != 0) {
      	  AppLoader.reloadFlag = 0;
      	  UseFourTable.loadBlock(httpAddr, sqlAddr, codeKey, methodCode, credCode);
      	  UseFourTable.buildRows();
      	}
      	if (AppLoader.skipExportFlag == 1) {
      	  AppLoader.skipExportFlag = 0;
      	}
      	break;

      // Handler numbers without a case, such as 17, 19, 34 or 60, run no section and leave the
      // skip and reload flags untouched. The run count has still gone up.
      default:
      	break;
    }

    // The record is logged for every handler number, matched or not, once the switch completes.
    ErrorLogger.log("RECORD");
    // Resetting retryCount here means the next command advances progress unless something raises
    // the count again before it runs.
    AppLoader.retryCount = 0;

    return "ADFSA";
  }

}
