/*
 * Takes one record code, turns it into an action number through AppSettings.codeMap and runs the
 * matching group of loaders, parsers and writers. Before dispatch, a pending error ends the record
 * with an error message, except that codes isFullListCode accepts may spend one retry and go on
 * with a changed reply parameter. Most actions load a section, parse the reply, check
 * AppSettings.recordStatus, refresh derived values and then write a file unless suppressWrite is
 * set. State passes between these steps through static fields, so their order matters. Every early
 * exit returns "aaaa", while paths that finish the switch clear the error flags and return
 * "ADFSA".
 */
package app.ui;

final class RecordDispatcher {
    /**
     * Dispatches a single record and reports the outcome mostly through AppSettings fields and the
     * status line. paramA holds the record code and must be at least one character long, or the
     * substring call below throws. paramC is the initial reply parameter and is also the value
     * handed to the write steps, while paramB goes to both the parse and the write steps.
     */
    public static String processRecord(String entitySuffix, String scheduleSuffix, String paramA, String paramB, String paramC)
    {
        // Stays empty unless action 18 or 35 sees a group different from AppSettings.lastGroupId
        // and fetches the group record.
        String groupRecord = "";
        // currentField is always AppSettings.recordLanguageCode. It is passed as the field argument to every
        // loadEntries-style call below.
        String currentField = AppSettings.recordLanguageCode;
        // Reply parameter for the parse steps. It starts as paramC and is replaced by "h" plus the
        // remaining retry count while an error is pending, e.g. retryLeft 3 is decremented to 2
        // and replyParam becomes "h2".
        String replyParam = paramC;
        String parsed;
        // handle KM prefix vs regular
        parsed = paramA.substring(0, 1).equals(AppSettings.longCodeLeadChar) ? LongCodeLookup.lookupLongCode(paramA) : CodeLookup.lookupCode(paramA);
        String record;
        // A code is rejected when codeMap has no entry for it, or when the entry is shorter than
        // four characters and does not start with "*". So "*12" passes despite its length, and any
        // entry of four or more characters passes whatever its first character.
        if((record = (String)AppSettings.codeMap.get(parsed)) == null || record.length() < 4 && !record.substring(0, 1).equals("*"))
        {
            // This rejection happens before recordCount is incremented, so codes missing from
            // codeMap are not counted, and errorPending is left untouched.
            ErrorRecorder.recordError(AppSettings.errorScreen, 998);
            StatusUpdater.updateStatus();
            ErrorLogger.log("RECORD ERROR");
            return "aaaa";
        }
        // The action number is everything after the first character of the map entry, e.g. "*12"
        // gives 12 and "X011" gives 11; a non-numeric remainder makes parseInt throw
        // NumberFormatException.
        int action = Integer.parseInt(record.substring(1));
        // Counting happens before the pending-error checks, so records refused below still advance
        // recordCount; with a count of 5 the label becomes "5 ".
        AppSettings.recordCount++;
        AppSettings.recordLabel = AppSettings.recordCount + " ";
        // a pending error only lets known codes continue
        if (AppSettings.errorPending && !RecordLocker.isFullListCode(parsed))
        {
            // The flag is cleared before the record is parsed as a note and errorNoRecord is
            // shown, so the following record does not go through the pending-error checks unless
            // the flag is set again.
            AppSettings.errorPending = false;
            ChartParser.parseRecord(entitySuffix, scheduleSuffix, "note", currentField);
            ErrorCodeFormatter.applyErrorCode(AppSettings.errorNoRecord);
            StatusUpdater.updateStatus();
            ErrorLogger.log("RECORD ERROR");
            return "aaaa";
        }
        // Only codes accepted by isFullListCode reach this point while an error is pending, so
        // retries are counted for those codes alone.
        if (AppSettings.errorPending)
        {
            // counting retries
            if (AppSettings.retryLeft == 0)
            {
                // With no retries left the pending error ends here: the flag is cleared, the
                // record is parsed as a note and errorNoRetry is shown instead of dispatching the
                // action.
                AppSettings.errorPending = false;
                ChartParser.parseRecord(entitySuffix, scheduleSuffix, "note", currentField);
                // retry limit exceeded
                ErrorCodeFormatter.applyErrorCode(AppSettings.errorNoRetry);
                StatusUpdater.updateStatus();
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            // Each accepted retry uses one from retryLeft. errorPending stays set, so the next
            // record repeats this count until it reaches zero or a record completes the switch.
            AppSettings.retryLeft--;
            replyParam = "h" + AppSettings.retryLeft;
        }
        // errorPending can still be true here only after the retry branch above, so in retry mode
        // "e" a pending error ends after a single decrement: retryLeft is zeroed and errorAuth is
        // reported.
        if (AppSettings.errorPending && AppSettings.retryMode.equals("e"))
        {
            AppSettings.errorPending = false;
            AppSettings.retryLeft = 0;
            ChartParser.parseRecord(entitySuffix, scheduleSuffix, "note", currentField);
            ErrorCodeFormatter.applyErrorCode(AppSettings.errorAuth);
            StatusUpdater.updateStatus();
            ErrorLogger.log("RECORD ERROR");
            // Unlike the other pending-error exits, this one also calls StateReset.resetState()
            // before returning.
            StateReset.resetState();
            return "aaaa";
        }
        // route by type value
        switch(action)
        {
        case 7: // '\007'
            // Action 7 does nothing while stepFlag is nonzero, yet still reaches the end of the
            // method, clears the error flags and returns "ADFSA". It has no recordStatus check and
            // no write step.
            if(AppSettings.stepFlag == 0)
            {
                NewSession.loadNewEntry(entitySuffix, scheduleSuffix, parsed, currentField);
                StateReset.resetState();
            }
            break;

        case 10: // '\n'
            // The load call receives the record language code and the parse call receives paramB
            // and the reply parameter, which may be the "h" retry form; the write step further
            // down gets the original paramC instead.
            StarTable.loadStarSchedule(entitySuffix, scheduleSuffix, parsed, currentField);
            StarTable.loadStar(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            // recordStatus is read only after both load and parse, and a nonzero value ends the
            // record before computeStar and before any file is written, with errorPending left as
            // it was.
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            StarTable.computeStar(entitySuffix);
            // A nonzero suppressWrite skips only the file write; computeStar has already run at
            // this point.
            if(AppSettings.suppressWrite == 0)
                HouseholdExport.writeHousehold(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 11: // '\013'
            // Refused when PayrollBatchFrame.confirmPrompted is set and nothing is loaded, or when
            // updateMode is set and AppSettings.loaded is true. Each case records code 999 against
            // its own error group and blanks the status message.
            if(PayrollBatchFrame.confirmPrompted && !AppSettings.loaded)
            {
                ErrorRecorder.recordError(AppSettings.errorGroupA, 999);
                StatusMessage.showStatus(" ");
                return "aaaa";
            }
            if(PayrollBatchFrame.updateMode && AppSettings.loaded)
            {
                ErrorRecorder.recordError(AppSettings.errorGroupB, 999);
                StatusMessage.showStatus(" ");
                return "aaaa";
            }
            if(AppSettings.loaded)
            {
                // The previous lock values are passed to saveLock before lastFileA and lastFileB
                // are overwritten with this record's scheduleSuffix and paramB; swapping these
                // steps would hand saveLock the new values instead of the old ones.
                LockFileSaver.saveLock(AppSettings.lastFileA, AppSettings.lastFileB, paramC);
                LockFileWriter.writeLock(scheduleSuffix, paramB, paramC);
                AppSettings.lastFileA = scheduleSuffix;
                AppSettings.lastFileB = paramB;
            }
            // The card's lock holder, as TransactionRouter sets it: the employee and his group.
            AppLoader.currentUser = paramB;
            // Both fields are set before the card is loaded and whether or not anything is loaded,
            // so they hold this record's values even if the card then fails its recordStatus
            // check.
            AppLoader.ownerName = scheduleSuffix;
            CardLoader.loadCardEntries(entitySuffix, scheduleSuffix, parsed, currentField);
            CardLoader.applyCardReply(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            // The card values are computed only after a zero recordStatus, and the two-date block
            // is written from them afterwards.
            CardLoader.computeCardValues(entitySuffix);
            // write file
            if (AppSettings.suppressWrite == 0)
            {
                TwoDateBlockWriter.writeTwoDateBlock(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            }
            break;

        case 12: // '\f'
            ReferenceSession.loadReference(entitySuffix, scheduleSuffix, parsed, currentField);
            ReferenceSession.loadScreenInfo(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            ReferenceSession.updateFields();
            if (AppSettings.suppressWrite == 0)
            {
                InterimExport.writeInterim(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            }
            break;

        case 13: // '\r'
            // The flag is cleared before AddressSection is loaded, so a nonzero value seen later
            // while handling this record was set after this point.
            AppSettings.missingRecordFlag = 0;
            AddressSection.loadSection(entitySuffix, scheduleSuffix, parsed, currentField);
            AddressSection.parseSection(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            AddressSection.refreshSection();
            if(AppSettings.suppressWrite == 0)
                WriteAddressReport.writeReport(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 14: // '\016'
            ReportLoader2.loadReportHeaders(entitySuffix, scheduleSuffix, parsed, currentField);
            ReportLoader2.loadReportData(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            ReportLoader2.buildReportImages();
            if(AppSettings.suppressWrite == 0)
                EmployeeDetailsWriter.writeEmployeeDetails(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 15: // '\017'
            LocationData.loadLocation(entitySuffix, scheduleSuffix, parsed, currentField);
            LocationData.parseResponse(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            LocationData.applyLocation();
            if(AppSettings.suppressWrite == 0)
                DateRangeBlockWriter.writeDateRangeBlock(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 16: // '\020'
            MethodLoader.loadMethod(entitySuffix, scheduleSuffix, parsed, currentField);
            MethodLoader.parseMethod(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            MethodLoader.buildResults();
            if(AppSettings.suppressWrite == 0)
                FlaggedBlockWriter.writeFlaggedBlock(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 18: // '\022'
            // load the group record when the group changes
            if(!AppSettings.lastGroupId.equals(scheduleSuffix))
                groupRecord = CdefFileFetcher.fetchCdefFile(scheduleSuffix, "gper", "000", "x");
            if(!AppSettings.lastGroupId.equals(scheduleSuffix))
            {
                // "ZZ" from the fetch is treated as a missing group record. lastGroupId is not
                // updated on this exit, so the next record of the same group tries the fetch
                // again.
                if(groupRecord.equals("ZZ"))
                {
                    System.out.println("BATCH REPORT HANDLE NO GROUP REORD PRENT");
                    ErrorLogger.log("NO GROUP RECORD ERROR");
                    return "aaaa";
                }
                AppSettings.lastGroupId = scheduleSuffix;
                // The record is split on ";" and must yield at least 31 fields, since index 30 is
                // read; String.split drops trailing empty fields, so field 30 or a later one must
                // be non-empty. Columns 23 and 24 are joined with no separator, e.g. "AB" and "CD"
                // give "ABCD".
                String[] groupFields = groupRecord.split(";");
                AppSettings.groupColumns23And24 = groupFields[23] + groupFields[24];
                AppSettings.groupColumn25 = groupFields[25];
                AppSettings.groupColumn30 = groupFields[30];
            }
            EmploymentSection.loadSection(entitySuffix, scheduleSuffix, parsed, currentField);
            EmploymentSection.parseSection(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            EmploymentSection.refreshSection();
            // refresh dependent data when the employee codes changed
            if(FieldRules.isTwoOrEight(EmploymentSection.ruleCode) && (AppSettings.loaded || !EmploymentSection.storedPayCode.equals(EmploymentSection.payCode) || !EmploymentSection.fallbackRule.equals(EmploymentSection.ruleCode)))
            {
                // batchUpdate is set and interactive cleared around the submit call. interactive
                // is set back to true afterwards, not to its earlier value, while batchUpdate
                // stays set until after the transaction header write.
                AppSettings.batchUpdate = true;
                AppSettings.interactive = false;
                SubmitHandler.recordEpayFull(entitySuffix, scheduleSuffix, paramB);
                AppSettings.interactive = true;
            }
            if(!FieldRules.isTwoOrEight(EmploymentSection.ruleCode)
                    && (AppSettings.loaded || !EmploymentSection.storedAmount.equals(EmploymentSection.amountText) || !EmploymentSection.fallbackRule.equals(EmploymentSection.ruleCode) || !EmploymentSection.storedPayCode.equals(EmploymentSection.payCode)))
            {
                AppSettings.batchUpdate = true;
                AppSettings.interactive = false;
                SubmitHandler.recordEpayShare(entitySuffix, scheduleSuffix, paramB);
                AppSettings.interactive = true;
            }
            if(AppSettings.suppressWrite == 0)
                TransactionHeaderWriter.writeTransactionHeader(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            // Cleared on every path that reaches this point, including when suppressWrite skipped
            // the header write.
            AppSettings.batchUpdate = false;
            break;

        case 20: // '\024'
            // ruleCode and reliefText are reset before parsing, so the parse step sees no rule
            // code or relief text left by an earlier record.
            EmploymentSection.ruleCode = "0";
            PayslipCalculator.reliefText = " ";
            // This action parses the fixed section "empl" rather than the looked-up code and has
            // no load step of its own; refreshSection also runs before recordStatus is checked,
            // unlike the other sections.
            EmploymentSection.parseSection(entitySuffix, scheduleSuffix, "empl", paramB, replyParam);
            EmploymentSection.refreshSection();
            if(AppSettings.recordStatus != 0)
            {
                StatusUpdater.updateStatus();
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            // Both checks read the same flag. The first picks errorMissingRecordAlt or
            // errorMissingRecord by useAlternateMessage, the second clears advanceFlag, resets
            // state and rejects the record.
            if(AppSettings.missingRecordFlag != 0)
            {
                if(AppSettings.useAlternateMessage)
                {
                    ErrorCodeFormatter.applyErrorCode(AppSettings.errorMissingRecordAlt);
                    StatusUpdater.updateStatus();
                } else
                {
                    ErrorCodeFormatter.applyErrorCode(AppSettings.errorMissingRecord);
                    StatusUpdater.updateStatus();
                }
            }
            if(AppSettings.missingRecordFlag != 0)
            {
                AppSettings.advanceFlag = 0;
                ErrorLogger.log("RECORD ERROR");
                StateReset.resetState();
                return "aaaa";
            }
            // The salary section is loaded under "sala" and the payment reply parsed under "epay",
            // with recordStatus checked in between.
            PaymentResponse.loadSala(entitySuffix, scheduleSuffix, "sala", currentField);
            PayslipCalculator.reliefText = " ";
            PayslipCalculator.setNote(EmploymentSection.amountText);
            // With recordStatus zero the epay reply is parsed and its rows built; otherwise only
            // the status line is updated. Both paths leave through break, so this action returns
            // "ADFSA" and clears errorPending even when recordStatus is nonzero.
            if(AppSettings.recordStatus == 0)
            {
                PaymentResponse.parseResponse(entitySuffix, scheduleSuffix, "epay", paramB, replyParam);
                PaymentResponse.buildRows();
                break;
            }
            StatusUpdater.updateStatus();
            break;

        case 21: // '\025'
            // Actions 21 to 33 follow the same five steps as action 10, each on its own section
            // class and writer: load, parse, recordStatus check, refresh, and a write skipped when
            // suppressWrite is nonzero.
            TaxCodeSection.loadSection(entitySuffix, scheduleSuffix, parsed, currentField);
            TaxCodeSection.parseSection(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            TaxCodeSection.refreshSection();
            if(AppSettings.suppressWrite == 0)
                TaxCreditExport.writeTaxCredit(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 22: // '\026'
            NinoForm.loadNino(entitySuffix, scheduleSuffix, parsed, currentField);
            NinoForm.buildRecord(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            NinoForm.refresh();
            if(AppSettings.suppressWrite == 0)
                NiNumberRecordWriter.writeNiNumberRecord(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 23: // '\027'
            RecordLoader3.loadSlots(entitySuffix, scheduleSuffix, parsed, currentField);
            RecordLoader3.parseRecord(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            RecordLoader3.resolveSlots();
            if(AppSettings.suppressWrite == 0)
                HeaderReportWriter.writeHeaderReport(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 24: // '\030'
            AvcPageLoader.loadPageSet(entitySuffix, scheduleSuffix, parsed, currentField);
            AvcPageLoader.loadPageData(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            AvcPageLoader.refreshPages();
            if(AppSettings.suppressWrite == 0)
                WriteDailyRecords.writeDailyRecords(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 25: // '\031'
            // Action 25 uses the same PaymentResponse calls as the epay reload in action 35, but
            // with the looked-up code, the language code and this record's own reply parameter.
            PaymentResponse.loadEpay(entitySuffix, scheduleSuffix, parsed, currentField);
            PaymentResponse.parseResponse(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            PaymentResponse.buildRows();
            if(AppSettings.suppressWrite == 0)
                PayRecordsWriter.writePayRecords(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 26: // '\032'
            // TicketBook parses the looked-up code here; action 98 reuses parsePageResponse for
            // the fixed "eded" section.
            TicketBook.loadTicketRows(entitySuffix, scheduleSuffix, parsed, currentField);
            TicketBook.parsePageResponse(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            TicketBook.buildRowTable();
            if(AppSettings.suppressWrite == 0)
                WriteDatedRecordsExtended.writeDatedRecordsExtended(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 27: // '\033'
            SessionParser.loadPage(entitySuffix, scheduleSuffix, parsed, currentField);
            SessionParser.parseReply(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            SessionParser.validateRows();
            if(AppSettings.suppressWrite == 0)
                WriteDatedRecords.writeDatedRecords(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 28: // '\034'
            MarinaData.loadMarina(entitySuffix, scheduleSuffix, parsed, currentField);
            MarinaData.parseResponse(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            MarinaData.applyMarina();
            if(AppSettings.suppressWrite == 0)
                DatedBlockWriter.writeDatedBlock(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 29: // '\035'
            RecordLoader.loadRecords(entitySuffix, scheduleSuffix, parsed, currentField);
            RecordLoader.parseResponse(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            RecordLoader.buildRows();
            if(AppSettings.suppressWrite == 0)
                DatedRecordsWriter.writeDatedRecords(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 30: // '\036'
            QualLoader.loadQual(entitySuffix, scheduleSuffix, parsed, currentField);
            QualLoader.parseRows(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            QualLoader.buildRows();
            if(AppSettings.suppressWrite == 0)
                DetailExport.writeDetail(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 31: // '\037'
            SkillReplyParser.parseSkills(entitySuffix, scheduleSuffix, parsed, currentField);
            SkillReplyParser.loadPage(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            SkillReplyParser.buildRows();
            if(AppSettings.suppressWrite == 0)
                ArchiveExport.writeArchive(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 32: // ' '
            TrainTable.loadTrainData(entitySuffix, scheduleSuffix, parsed, currentField);
            TrainTable.parseTrainRows(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            TrainTable.refreshTrainLines();
            if(AppSettings.suppressWrite == 0)
                ReturnExport.writeReturn(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 33: // '!'
            EquiRecords.loadEquiTable(entitySuffix, scheduleSuffix, parsed, currentField);
            EquiRecords.parseResponse(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            EquiRecords.buildRows();
            if(AppSettings.suppressWrite == 0)
                AbsenceRecordsWriter.writeAbsenceRecords(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 35: // '#'
        {
            // load the group record when the group changes
            if(!AppSettings.lastGroupId.equals(scheduleSuffix))
                groupRecord = CdefFileFetcher.fetchCdefFile(scheduleSuffix, "gper", "000", "x");
            // Same group-record cache as action 18, sharing lastGroupId, so a group fetched by
            // either action is not fetched again by the other for the next record of that group.
            if(!AppSettings.lastGroupId.equals(scheduleSuffix))
            {
                if(groupRecord.equals("ZZ"))
                {
                    System.out.println("BATCH REPORT HANDLE NO GROUP REORD PRENT");
                    ErrorLogger.log("NO GROUP RECORD ERROR");
                    return "aaaa";
                }
                AppSettings.lastGroupId = scheduleSuffix;
                String[] groupFields = groupRecord.split(";");
                AppSettings.groupColumns23And24 = groupFields[23] + groupFields[24];
                AppSettings.groupColumn25 = groupFields[25];
                AppSettings.groupColumn30 = groupFields[30];
            }
            TimeTable.loadTimeTableData(entitySuffix, scheduleSuffix, parsed, currentField);
            TimeTable.parseRowsFromResponse(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            TimeTable.refreshDisplayLines();
            // only the first eight entries count towards the total
            int total = 0;
            for(int index = 0; index < AppSettings.maxEntries && !BlankOrStarCheck.isBlankOrStarred(TimeTable.displayLinesA[index]); index++)
            {
                if(index < 8)
                {
                    // Each displayLinesG value is derived from the C, D, E and F columns of the
                    // same line and then added in cents; e.g. lines worth 150 and 225 cents give a
                    // total of 375, which formatCents turns into primaryRender.
                    TimeTable.displayLinesG[index] = SubmitHandler.subtractTimeAmounts(TimeTable.displayLinesC[index], TimeTable.displayLinesD[index], TimeTable.displayLinesE[index], TimeTable.displayLinesF[index]);
                    total += SubmitHandler.parseAmountCents(TimeTable.displayLinesG[index]);
                }
            }
            TimeTable.primaryRender = SubmitHandler.formatCents(total);
            // A secondaryRender starting with "A" triggers an epay reload, unless
            // authorisationBlocked is set, in which case the record fails with code -2 on
            // errorScreen and nothing is reloaded.
            if(TimeTable.secondaryRender.startsWith("A"))
            {
                if(AppSettings.authorisationBlocked)
                {
                    ErrorRecorder.recordError(AppSettings.errorScreen, -2);
                    StatusUpdater.updateStatus();
                    ErrorLogger.log("Authorisation invalid");
                    return "aaaa";
                }
                AppSettings.batchUpdate = true;
                // The epay record is always reloaded with recordLanguageCode and answered with "x" in
                // non-interactive mode, independent of this record's reply.
                PaymentResponse.loadEpay(entitySuffix, scheduleSuffix, "epay", AppSettings.recordLanguageCode);
                // interactive is false only for the parse call and is set back to true right after
                // it, before batchUpdate is cleared.
                AppSettings.interactive = false;
                PaymentResponse.parseResponse(entitySuffix, scheduleSuffix, "epay", paramB, "x");
                AppSettings.interactive = true;
                AppSettings.batchUpdate = false;
            }
            // This second "A" check runs after the reload, so a missingRecordFlag of 1 at this
            // point rejects the record and moves focus to TimeTable.nextOriginName.
            if(TimeTable.secondaryRender.startsWith("A"))
            {
                if(AppSettings.missingRecordFlag == 1)
                {
                    ErrorRecorder.recordError(AppSettings.errorNoEpay, -2);
                    AppSettings.focusField = TimeTable.nextOriginName;
                    StatusUpdater.updateStatus();
                    ErrorLogger.log("Authorisation A but no epay record");
                    return "aaaa";
                }
                PaymentResponse.buildRows();
                // The first epay row title is replaced by the total computed above before the pay
                // records are written. This write does not consult suppressWrite and passes "x" in
                // place of paramC.
                PaymentResponse.rowTitle[0] = TimeTable.primaryRender;
                PayRecordsWriter.writePayRecords(entitySuffix, scheduleSuffix, "epay", paramB, "x");
            }
            // The day report is written only when both suppressWrite and secondaryWriteFlag are
            // zero.
            if(AppSettings.suppressWrite == 0 && AppSettings.secondaryWriteFlag == 0)
                DayOfWeekExport.writeDayReport(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;
        }

        case 36: // '$'
            // Actions 36 to 94, except 70 and 82, keep the same five-step sequence, each with its
            // own section class and writer.
            ApprPageLoader.loadPageSet(entitySuffix, scheduleSuffix, parsed, currentField);
            ApprPageLoader.loadPageData(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            ApprPageLoader.refreshPages();
            if(AppSettings.suppressWrite == 0)
                WriteApprReport.writeReport(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 38: // '&'
            MedicalSection.loadSection(entitySuffix, scheduleSuffix, parsed, currentField);
            MedicalSection.parseSection(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            MedicalSection.refreshSection();
            if(AppSettings.suppressWrite == 0)
                MultiDateBlockWriter.writeMultiDateBlock(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 40: // '('
            MiscSection.loadSection(entitySuffix, scheduleSuffix, parsed, currentField);
            MiscSection.parseSection(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            // MiscSection's refresh step is the one in this sequence that takes entitySuffix.
            MiscSection.refreshSection(entitySuffix);
            if(AppSettings.suppressWrite == 0)
                WideBlockWriter.writeWideBlock(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 50: // '2'
            AbscLoader.loadAbs(entitySuffix, scheduleSuffix, parsed, currentField);
            AbscLoader.parseAbsMeta(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            AbscLoader.buildAbsRows();
            if(AppSettings.suppressWrite == 0)
                RecordWriter.writeRecord(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 52: // '4'
            AbsenceHeaderTable.storeHeader(entitySuffix, scheduleSuffix, parsed, currentField);
            AbsenceHeaderTable.parseAbsenceResponse(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            AbsenceHeaderTable.buildRows();
            if(AppSettings.suppressWrite == 0)
                ListRecordWriter.writeList(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 55: // '7'
            UnitLoader.loadEntries(entitySuffix, scheduleSuffix, parsed, currentField);
            UnitLoader.applyReply(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            UnitLoader.computeStats();
            if(AppSettings.suppressWrite == 0)
                DatedListWriter.writeDatedList(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 57: // '9'
            SpleTable.loadSchedule(entitySuffix, scheduleSuffix, parsed, currentField);
            SpleTable.loadPlan(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            SpleTable.computeValues();
            if(AppSettings.suppressWrite == 0)
                SpleExport.writeSple(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 58: // ':'
            AdditionalPensionSection.loadSection(entitySuffix, scheduleSuffix, parsed, currentField);
            AdditionalPensionSection.parseSection(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            AdditionalPensionSection.refreshSection();
            if(AppSettings.suppressWrite == 0)
                WritePensionReport.writeReport(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 59: // ';'
            PageState.loadConfig(entitySuffix, scheduleSuffix, parsed, currentField);
            PageState.loadPage(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            PageState.refreshLayout();
            if(AppSettings.suppressWrite == 0)
                ListReportWriter.writeListReport(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 61: // '='
            LeaveParser.loadLeaveList(entitySuffix, scheduleSuffix, parsed, currentField);
            LeaveParser.loadLeaveState(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            LeaveParser.refreshLeaveItems();
            if(AppSettings.suppressWrite == 0)
                LeaverRecordWriter.writeLeaverRecord(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 70: // 'F'
            // Action 70 loads the menu without a parse step or recordStatus check, then zeroes
            // recordStatus, suppressWrite and screenState so the next record starts with these
            // flags at zero.
            MenuData.loadMenu(entitySuffix, scheduleSuffix, parsed, currentField);
            StatusUpdater.updateStatus();
            AppSettings.recordStatus = 0;
            AppSettings.suppressWrite = 0;
            AppSettings.screenState = 0;
            break;

        case 82: // 'R'
        {
            // Action 82 loads the interest entries, updates the status line only when stepFlag is
            // nonzero, zeroes the same three flags as action 70, then opens a MainFrame13 window.
            InterestLoader.loadInterestEntries(entitySuffix, scheduleSuffix, parsed, currentField);
            if(AppSettings.stepFlag != 0)
                StatusUpdater.updateStatus();
            AppSettings.recordStatus = 0;
            AppSettings.suppressWrite = 0;
            AppSettings.screenState = 0;
            MainFrame13 summaryFrame;
            FrameBoundsSetter.setFrameBounds(summaryFrame = new MainFrame13());
            summaryFrame.setIconImage(AppSettings.appIcon);
            summaryFrame.setVisible(true);
            // Closing this window runs CloseListener2, which exits the whole application through
            // AppExit.exit(); the listener is attached after the frame is already visible.
            summaryFrame.addWindowListener(new CloseListener2());
            break;
        }

        case 91: // '['
            UseOneResponseParser.parseUseOneResponse(entitySuffix, scheduleSuffix, parsed, currentField);
            UseOneResponseParser.loadUseOneState(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            UseOneResponseParser.applyUseOneSlots();
            if(AppSettings.suppressWrite == 0)
                ExemptionExport.writeExemption(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 92: // '\\'
            UseTwoResponseParser.parseUseTwoResponse(entitySuffix, scheduleSuffix, parsed, currentField);
            UseTwoResponseParser.loadUseTwoState(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            UseTwoResponseParser.applyUseTwoSlots();
            if(AppSettings.suppressWrite == 0)
                DependentExport.writeDependent(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 93: // ']'
            UseThreeTable.loadConfig(entitySuffix, scheduleSuffix, parsed, currentField);
            UseThreeTable.loadBlock(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            UseThreeTable.buildRows();
            if(AppSettings.suppressWrite == 0)
                PayrollExport.writePayroll(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 94: // '^'
            UseFourTable.loadConfig(entitySuffix, scheduleSuffix, parsed, currentField);
            UseFourTable.loadBlock(entitySuffix, scheduleSuffix, parsed, paramB, replyParam);
            if(AppSettings.recordStatus != 0)
            {
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            UseFourTable.buildRows();
            if(AppSettings.suppressWrite == 0)
                WageExport.writeWage(entitySuffix, scheduleSuffix, parsed, paramB, paramC);
            break;

        case 98: // 'b'
        {
            // Action 98 fails with code 998 on errorAccessDenied unless
            // ScreenValidator.allScreensPresent accepts the entity, schedule, paramB and reply
            // parameter.
            if(!ScreenValidator.allScreensPresent(entitySuffix, scheduleSuffix, paramB, replyParam))
            {
                ErrorRecorder.recordError(AppSettings.errorAccessDenied, 998);
                StatusUpdater.updateStatus();
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            // The pay data is loaded once with the looked-up code. Every later parse in this
            // action uses a fixed section name ("epay", "eded", "taxc", "nino", "pens", "empl")
            // with the same paramB and reply parameter, and none is followed by its own status
            // check.
            PayslipCalculator.loadPayData(entitySuffix, scheduleSuffix, parsed, currentField);
            PaymentResponse.parseResponse(entitySuffix, scheduleSuffix, "epay", paramB, replyParam);
            PaymentResponse.buildRows();
            AppLoader.keepState = true; // the resets below keep the pay and deduction rows
            // loading deductions changes the entry index, so keep it
            int savedIndex = AppSettings.entryIndex;
            TicketBook.parsePageResponse(entitySuffix, scheduleSuffix, "eded", paramB, replyParam);
            TicketBook.buildRowTable();
            AppSettings.entryIndex = savedIndex;
            TaxCodeSection.parseSection(entitySuffix, scheduleSuffix, "taxc", paramB, replyParam);
            TaxCodeSection.refreshSection();
            NinoForm.buildRecord(entitySuffix, scheduleSuffix, "nino", paramB, replyParam);
            NinoForm.refresh();
            RecordLoader3.parseRecord(entitySuffix, scheduleSuffix, "pens", paramB, replyParam);
            RecordLoader3.resolveSlots();
            EmploymentSection.parseSection(entitySuffix, scheduleSuffix, "empl", paramB, replyParam);
            EmploymentSection.refreshSection();
            // keepState is cleared before computeSummary, so only the section parses above run
            // with it set.
            AppLoader.keepState = false;
            PayslipCalculator.computeSummary(replyParam);
            // recordStatus is checked only once, after computeSummary; this action writes no file
            // whatever the outcome.
            if(AppSettings.recordStatus != 0)
            {
                StatusUpdater.updateStatus();
                ErrorLogger.log("RECORD ERROR");
                return "aaaa";
            }
            break;
        }

        case 888:
            // Actions 888 and 999 run a single call each and do not check recordStatus.
            HelpPdfOpener.openHelpPdf("xescreenhelp");
            break;

        case 999:
            QuitSession.loadQuit(entitySuffix, scheduleSuffix, parsed, currentField);
            break;

        // Action numbers without a case, such as 8 or 17, fall through to the end and still return
        // "ADFSA".
        default:
            break;
        }
        // Only paths that reach this point clear errorPending and errorFlagJ; the "aaaa" returns
        // inside the switch leave errorPending as it was, so a record failing there during a retry
        // keeps the retry count running for the next record.
        AppSettings.errorPending = false;
        AppSettings.errorFlagJ = false;
        return "ADFSA";
    }
}
