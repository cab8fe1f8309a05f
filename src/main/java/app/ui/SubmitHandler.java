/*
 * Dispatches one submit of a data-entry form. It first checks usage expiry and that uname matches
 * AppLoader.employeeNumber, then turns the submitted form code into a case number through the code
 * lookups and AppLoader.codeMap. Each case rebuilds that form's rows, may advance progress, writes
 * when modeFlag is 1 and no error was recorded, updates the status and reopens the form's frame.
 * Table-style forms also check markRowsPass and, when skippedMarkerRows is non-zero, re-parse the
 * response and rebuild their rows after the write. The cases, the loaders and the writers share
 * state through static fields of AppLoader and the section classes rather than return values, so
 * the order of calls inside each case matters.
 */
package app.ui;

import java.util.Calendar;
import java.util.GregorianCalendar;

final class SubmitHandler {
    /**
     * Returns "XX" when usage has expired and "aaaa" when either identity check fails. It returns
     * "ZZ" when an upload in case 96 is rejected, and "ADFSA" for every other run. That includes a
     * case number with no matching case, which skips the switch and goes straight to the shared
     * reset. earnerText, zen, uname and passText are passed on unchanged to the loaders and
     * writers. nameText picks the form and also decides whether the dispatch branch is taken at
     * all.
     */
    static public String dispatchTransaction(String earnerText, String zen, String nameText, String uname, String passText) {
        // Clears any error left from an earlier cycle, because every case tests errorState (which
        // the first error the checks record sets) to decide whether to write.
        AppLoader.errorState = 0;
        ErrorRecorder.clearError();
        // The expiry check comes before both identity checks. An expired session therefore returns
        // "XX" after only errorState and the recorded error have been cleared. running, modeFlag
        // and the other flags keep their earlier values.
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return "XX";
        }
        else if (uname.equals(AppLoader.employeeNumber) == false) {
            // equals is called on uname, so a null uname throws here rather than taking this
            // branch. On a mismatch, error 998 is recorded with errorTextA and the status is
            // refreshed. A new SessionFrame is shown, then resetState and hideAndDisposeFrames run
            // before returning. No form case runs.
            ErrorRecorder.recordError(AppLoader.errorTextA, 998);
            StatusUpdater.updateStatus();
            SessionFrame SessionFrame = new SessionFrame();
            FrameBoundsSetter.setFrameBounds(SessionFrame);
            SessionFrame.setIconImage(AppLoader.bannerImageM);
            SessionFrame.setVisible(true);
            SessionFrame.addWindowListener(new ExitOnCloseListener72());
            StateReset.resetState();
            FrameHider.hideAndDisposeFrames();
            return "aaaa";
        }
        else if (nameText.equals(AppLoader.lastRawCode) || nameText.equals("iden") || AppLoader.lastRawCode.equals("newe")) {
            // This branch runs when the submitted code equals the last raw code, or is the literal
            // "iden", or when the last raw code is "newe". In that last case any submitted code
            // passes. sessionMode keeps the submitted code for the rest of the run.
            AppLoader.sessionMode = nameText;
            String lookupCode;
            // The first character of nameText picks the long-code lookup or the plain lookup. An
            // empty nameText can get here when lastRawCode is "newe" or is itself empty, and then
            // substring(0,1) throws StringIndexOutOfBoundsException.
            if (nameText.substring(0,1).equals(AppLoader.textKm)) {
                lookupCode = LongCodeLookup.lookupLongCode(nameText);
            }
            else {
                lookupCode = CodeLookup.lookupCode(nameText);
            }
            // The codeMap entry is cast to String, its first character is dropped and the rest is
            // parsed as the case number. An entry whose text after the first character is "20"
            // selects case 20. A key with no entry yields null and a NullPointerException.
            // Non-digits yield NumberFormatException. On either exception running has not been set
            // yet.
            int responseCfg = Integer.parseInt(((String) AppLoader.codeMap.get(lookupCode)).substring(1));
            // running stays true until the reset after the switch. The "ZZ" return in case 96
            // leaves before that reset, so on that path it stays true.
            AppLoader.running = true;
            // Most cases follow the same order. First the form's rows are rebuilt. When modeFlag
            // is 0, progress moves to stepStart. When there is no error and modeFlag is 1, the
            // record is written. Finally the status is updated and the form's frame is reopened.
            switch (responseCfg) {
                // Case 10 is the plainest form of the shared order. StarTable.computeStar rebuilds
                // the rows from earnerText, and HouseholdExport writes under the looked-up code.
                case 10 : {
                    StarTable.computeStar(earnerText);
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            HouseholdExport.writeHousehold(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    // Each case ends the same way. A new frame for the form gets its bounds and
                    // the shared banner icon before setVisible, and its window listener is
                    // attached afterwards. The listener class differs from case to case.
                    PaysFrame PaysFrame = new PaysFrame();
                    FrameBoundsSetter.setFrameBounds(PaysFrame);
                    PaysFrame.setIconImage(AppLoader.bannerImageM);
                    PaysFrame.setVisible(true);
                    PaysFrame.addWindowListener(new ExitOnCloseListener29());
                    break;
                }
                case 11 : {
                    // Card values are recomputed from earnerText before the checks below compare
                    // CardLoader.valueFour with CardLoader.displayName.
                    CardLoader.computeCardValues(earnerText);
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    // Only case 11 also requires storedErrorCode to be 0 before anything is
                    // written.
                    if (AppLoader.errorState == 0 && AppLoader.storedErrorCode == 0) {
                        if (AppLoader.modeFlag == 1) {
                            // The pension section is touched only when the card's valueFour
                            // differs from its displayName. When they are equal, only the two-date
                            // block below is written.
                            if (CardLoader.valueFour.equals(CardLoader.displayName) == false) {
                                // ScreenCheck runs for the "apen" section with "x" in place of
                                // passText. The pension load goes ahead only when it returns true.
                                if (ScreenCheck.runScreenCheck(earnerText, zen, "apen", uname, "x")) {
                                    String medRes = AppLoader.zdSource;
                                    // inTransaction is set before the pension section is loaded
                                    // and cleared on both the failure branch and the success
                                    // branch below. It therefore brackets exactly the load, parse
                                    // and write of "apen".
                                    AppLoader.inTransaction = true;
                                    AdditionalPensionSection.loadSection(earnerText,zen, "apen",medRes);
                                    AdditionalPensionSection.parseSection(earnerText,zen, "apen",uname,passText);
                                    // A non-zero failFlag after the parse closes the session. The
                                    // refresh, the date step and the pension report are then
                                    // skipped.
                                    if (AppLoader.failFlag != 0) {
                                            SessionCloser.closeSession();
                                        AppLoader.inTransaction = false;
                                    }
                                    else {
                                        AdditionalPensionSection.refreshSection();
                                        // With no date in valueFour the four pension dates are
                                        // blanked. Otherwise setExpiryDates derives three of them
                                        // from valueFour and takes retirementDate from
                                        // RetirementDateTable.
                                        if (CardLoader.valueFour.length() == 0) {
                                            AdditionalPensionSection.dateSixteen = "";
                                            AdditionalPensionSection.dateTwentyTwo = "";
                                            AdditionalPensionSection.dateSeventyFive = "";
                                            AdditionalPensionSection.retirementDate = "";
                                        }
                                        else {
                                            setExpiryDates();
                                        }
                                        // The pension report goes out under the fixed code "apen",
                                        // not under lookupCode. lookupCode is used only for the
                                        // two-date block.
                                        WritePensionReport.writeReport(earnerText,zen, "apen",uname,passText);
                                        AppLoader.inTransaction = false;
                                    }
                                }
                            }
                            // This runs whenever modeFlag is 1 and there is no error, even when
                            // the pension write above was skipped or failed.
                            TwoDateBlockWriter.writeTwoDateBlock(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    FourthFrame FourthFrame = new FourthFrame();
                    FrameBoundsSetter.setFrameBounds(FourthFrame);
                    FourthFrame.setIconImage(AppLoader.bannerImageM);
                    FourthFrame.setVisible(true);
                    FourthFrame.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 12 : {
                    // Cases 12 to 16 follow the shared order. Only the refresh call, the writer
                    // and the frame change.
                    ReferenceSession.updateFields();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            InterimExport.writeInterim(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    SettingsFrame6 SettingsFrame6 = new SettingsFrame6();
                    FrameBoundsSetter.setFrameBounds(SettingsFrame6);
                    SettingsFrame6.setIconImage(AppLoader.bannerImageM);
                    SettingsFrame6.setVisible(true);
                    SettingsFrame6.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 13 : {
                    AddressSection.refreshSection();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            WriteAddressReport.writeReport(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    RecordFormFrame RecordFormFrame = new RecordFormFrame();
                    FrameBoundsSetter.setFrameBounds(RecordFormFrame);
                    RecordFormFrame.setIconImage(AppLoader.bannerImageM);
                    RecordFormFrame.setVisible(true);
                    RecordFormFrame.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 14 : {
                    ReportLoader2.buildReportImages();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            EmployeeDetailsWriter.writeEmployeeDetails(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    ParameterFrame ParameterFrame = new ParameterFrame();
                    FrameBoundsSetter.setFrameBounds(ParameterFrame);
                    ParameterFrame.setIconImage(AppLoader.bannerImageM);
                    ParameterFrame.setVisible(true);
                    ParameterFrame.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 15 : {
                    LocationData.applyLocation();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            DateRangeBlockWriter.writeDateRangeBlock(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    MainFrame12 MainFrame12 = new MainFrame12();
                    FrameBoundsSetter.setFrameBounds(MainFrame12);
                    MainFrame12.setIconImage(AppLoader.bannerImageM);
                    MainFrame12.setVisible(true);
                    MainFrame12.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 16 : {
                    MethodLoader.buildResults();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            FlaggedBlockWriter.writeFlaggedBlock(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    EntryFrame EntryFrame = new EntryFrame();
                    FrameBoundsSetter.setFrameBounds(EntryFrame);
                    EntryFrame.setIconImage(AppLoader.bannerImageM);
                    EntryFrame.setVisible(true);
                    EntryFrame.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 18 : {
                    // modeFlag is captured before resetSection, and every later test in this case
                    // uses that captured value.
                    int b = AppLoader.modeFlag;
                    EmploymentSection.refreshSection();
                    if (b == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    // When FieldRules.isTwoOrEight accepts ruleCode, a change of pay code or rule
                    // against the stored values rewrites the payment rows through recordEpayFull.
                    // This write and the one below are not gated by modeFlag or errorState.
                    if (FieldRules.isTwoOrEight(EmploymentSection.ruleCode)) {
                        if (! EmploymentSection.storedPayCode.equals(EmploymentSection.payCode) ||
                                ! EmploymentSection.fallbackRule.equals(EmploymentSection.ruleCode)) {
                            AppLoader.inTransaction = true;
                            recordEpayFull(earnerText, zen, uname);
                        }
                    }
                    // Otherwise a change of amount, rule or pay code rewrites the rows through
                    // recordEpayShare. That method divides the amount using
                    // PayslipCalculator.monthsInPeriod for the rule.
                    if (! FieldRules.isTwoOrEight(EmploymentSection.ruleCode)) {
                        if (! EmploymentSection.storedAmount.equals(EmploymentSection.amountText) ||
                                ! EmploymentSection.fallbackRule.equals(EmploymentSection.ruleCode) ||
                                ! EmploymentSection.storedPayCode.equals(EmploymentSection.payCode)) {
                            AppLoader.inTransaction = true;
                            recordEpayShare(earnerText, zen, uname);
                        }
                    }
                    // The errorState check comes after the payment writes, so an error they record
                    // also blocks the header. The header is written only when the captured mode b
                    // is 1.
                    if (AppLoader.errorState == 0) {
                        if (b == 1) {
                            TransactionHeaderWriter.writeTransactionHeader(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    // inTransaction is cleared after the status update, whether or not either
                    // payment write ran.
                    AppLoader.inTransaction = false;
                    MainWindow9 MainWindow9 = new MainWindow9();
                    FrameBoundsSetter.setFrameBounds(MainWindow9);
                    MainWindow9.setIconImage(AppLoader.bannerImageM);
                    MainWindow9.setVisible(true);
                    MainWindow9.addWindowListener(new ExitOnCloseListener82());
                    break;
                }
                case 20 : {
                    // Case 20 is the first case to add the markRowsPass gate and the
                    // skippedMarkerRows reload to the shared order. Later table cases repeat the
                    // same steps with their own classes.
                    PaymentResponse.buildRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    // markRowsPass set to 1 blocks the write for this one pass. It is then cleared
                    // further down, so the next submit writes as normal.
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            // The rows are written under the fixed code "epay". Case 25 writes the
                            // same PaymentResponse rows with lookupCode instead.
                            PayRecordsWriter.writePayRecords(earnerText, zen, "epay", uname, passText);
                        }
                    }
                    // A non-zero skippedMarkerRows reloads the server response and rebuilds the rows after
                    // the write, so the reopened frame shows the stored data.
                    if (AppLoader.skippedMarkerRows != 0) {
                        // resetState runs before the stored response is parsed again. The rows are
                        // then rebuilt from that parse, replacing the rows built at the top of the
                        // case.
                        StateReset.resetState();
                        PaymentResponse.parseResponse(earnerText, zen, lookupCode, uname, passText);
                        PaymentResponse.buildRows();
                        // After the switch, setDisplayLabel(stepEnd) is followed by
                        // setDisplayLabel(stepIdle). stepEnd therefore holds only between these
                        // two calls.
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    // markRowsPass is cleared only when it is exactly 1. Any other non-zero value stays
                    // until the final reset.
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    RecordEntryFrame RecordEntryFrame = new RecordEntryFrame();
                    FrameBoundsSetter.setFrameBounds(RecordEntryFrame);
                    RecordEntryFrame.setIconImage(AppLoader.bannerImageM);
                    RecordEntryFrame.setVisible(true);
                    RecordEntryFrame.addWindowListener(new ExitOnCloseListener92());
                    break;
                }
                case 21 : {
                    TaxCodeSection.refreshSection();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            TaxCreditExport.writeTaxCredit(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    MainFrame30 MainFrame30 = new MainFrame30();
                    FrameBoundsSetter.setFrameBounds(MainFrame30);
                    MainFrame30.setIconImage(AppLoader.bannerImageM);
                    MainFrame30.setVisible(true);
                    MainFrame30.addWindowListener(new ExitOnCloseListener10());
                    break;
                }
                case 22 : {
                    NinoForm.refresh();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            NiNumberRecordWriter.writeNiNumberRecord(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    ConfigFrame5 ConfigFrame5 = new ConfigFrame5();
                    FrameBoundsSetter.setFrameBounds(ConfigFrame5);
                    ConfigFrame5.setIconImage(AppLoader.bannerImageM);
                    ConfigFrame5.setVisible(true);
                    ConfigFrame5.addWindowListener(new ExitOnCloseListener11());
                    break;
                }
                case 23 : {
                    RecordLoader3.resolveSlots();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            HeaderReportWriter.writeHeaderReport(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    SettingsFrame5 SettingsFrame5 = new SettingsFrame5();
                    FrameBoundsSetter.setFrameBounds(SettingsFrame5);
                    SettingsFrame5.setIconImage(AppLoader.bannerImageM);
                    SettingsFrame5.setVisible(true);
                    SettingsFrame5.addWindowListener(new ExitOnCloseListener12());
                    break;
                }
                case 24 : {
                    AvcPageLoader.refreshPages();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            WriteDailyRecords.writeDailyRecords(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    MainFrame7 MainFrame7 = new MainFrame7();
                    FrameBoundsSetter.setFrameBounds(MainFrame7);
                    MainFrame7.setIconImage(AppLoader.bannerImageM);
                    MainFrame7.setVisible(true);
                    MainFrame7.addWindowListener(new ExitOnCloseListener13());
                    break;
                }
                case 25 : {
                    // Case 25 repeats case 20 step for step. The only differences are that the
                    // write uses lookupCode and the frame gets a different listener.
                    PaymentResponse.buildRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            PayRecordsWriter.writePayRecords(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        PaymentResponse.parseResponse(earnerText, zen, lookupCode, uname, passText);
                        PaymentResponse.buildRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    RecordEntryFrame DetailFrame = new RecordEntryFrame();
                    FrameBoundsSetter.setFrameBounds(DetailFrame);
                    DetailFrame.setIconImage(AppLoader.bannerImageM);
                    DetailFrame.setVisible(true);
                    DetailFrame.addWindowListener(new ExitOnCloseListener14());
                    break;
                }
                case 26 : {
                    // Cases 26, 27 and 29 to 33 keep case 20's order. Only the loader, the parser,
                    // the writer and the frame differ.
                    TicketBook.buildRowTable();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            WriteDatedRecordsExtended.writeDatedRecordsExtended(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        TicketBook.parsePageResponse(earnerText, zen, lookupCode, uname, passText);
                        TicketBook.buildRowTable();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    ConfigFrame2 ConfigFrame2 = new ConfigFrame2();
                    FrameBoundsSetter.setFrameBounds(ConfigFrame2);
                    ConfigFrame2.setIconImage(AppLoader.bannerImageM);
                    ConfigFrame2.setVisible(true);
                    ConfigFrame2.addWindowListener(new ExitOnCloseListener15());
                    break;
                }
                case 27 : {
                    SessionParser.validateRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            WriteDatedRecords.writeDatedRecords(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        SessionParser.parseReply(earnerText, zen, lookupCode, uname, passText);
                        SessionParser.validateRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    EntryEditorFrame2 EntryEditorFrame2 = new EntryEditorFrame2();
                    FrameBoundsSetter.setFrameBounds(EntryEditorFrame2);
                    EntryEditorFrame2.setIconImage(AppLoader.bannerImageM);
                    EntryEditorFrame2.setVisible(true);
                    EntryEditorFrame2.addWindowListener(new ExitOnCloseListener16());
                    break;
                }
                case 28 : {
                    // Case 28 has no markRowsPass gate and no reload step. It writes only on
                    // modeFlag 1 with no error.
                    MarinaData.applyMarina();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            DatedBlockWriter.writeDatedBlock(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    MainWindow13 MainWindow13 = new MainWindow13();
                    FrameBoundsSetter.setFrameBounds(MainWindow13);
                    MainWindow13.setIconImage(AppLoader.bannerImageM);
                    MainWindow13.setVisible(true);
                    MainWindow13.addWindowListener(new ExitOnCloseListener19());
                    break;
                }
                case 29 : {
                    RecordLoader.buildRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            DatedRecordsWriter.writeDatedRecords(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        RecordLoader.parseResponse(earnerText, zen, lookupCode, uname, passText);
                        RecordLoader.buildRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    MainWindow10 MainWindow10 = new MainWindow10();
                    FrameBoundsSetter.setFrameBounds(MainWindow10);
                    MainWindow10.setIconImage(AppLoader.bannerImageM);
                    MainWindow10.setVisible(true);
                    MainWindow10.addWindowListener(new ExitOnCloseListener17());
                    break;
                }
                case 30 : {
                    QualLoader.buildRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            DetailExport.writeDetail(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        QualLoader.parseRows(earnerText, zen, lookupCode, uname, passText);
                        QualLoader.buildRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    MainFrame28 SubmitHandler6 = new MainFrame28();
                    FrameBoundsSetter.setFrameBounds(SubmitHandler6);
                    SubmitHandler6.setIconImage(AppLoader.bannerImageM);
                    SubmitHandler6.setVisible(true);
                    SubmitHandler6.addWindowListener(new ExitOnCloseListener20());
                    break;
                }
                case 31 : {
                    SkillReplyParser.buildRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            ArchiveExport.writeArchive(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        SkillReplyParser.loadPage(earnerText, zen, lookupCode, uname, passText);
                        SkillReplyParser.buildRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    EntryEditorFrame3 EntryEditorFrame3 = new EntryEditorFrame3();
                    FrameBoundsSetter.setFrameBounds(EntryEditorFrame3);
                    EntryEditorFrame3.setIconImage(AppLoader.bannerImageM);
                    EntryEditorFrame3.setVisible(true);
                    EntryEditorFrame3.addWindowListener(new ExitOnCloseListener21());
                    break;
                }
                case 32 : {
                    TrainTable.refreshTrainLines();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            ReturnExport.writeReturn(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        TrainTable.parseTrainRows(earnerText, zen, lookupCode, uname, passText);
                        TrainTable.refreshTrainLines();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    EditorFrame4 EditorFrame4 = new EditorFrame4();
                    FrameBoundsSetter.setFrameBounds(EditorFrame4);
                    EditorFrame4.setIconImage(AppLoader.bannerImageM);
                    EditorFrame4.setVisible(true);
                    EditorFrame4.addWindowListener(new ExitOnCloseListener222());
                    break;
                }
                case 33 : {
                    EquiRecords.buildRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            AbsenceRecordsWriter.writeAbsenceRecords(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        EquiRecords.parseResponse(earnerText, zen, lookupCode, uname, passText);
                        EquiRecords.buildRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    EditorFrame3 EditorFrame3 = new EditorFrame3();
                    FrameBoundsSetter.setFrameBounds(EditorFrame3);
                    EditorFrame3.setIconImage(AppLoader.bannerImageM);
                    EditorFrame3.setVisible(true);
                    EditorFrame3.addWindowListener(new ExitOnCloseListener23());
                    break;
                }
                case 35 : {
                    // As in case 18, modeFlag is read into b before the refresh. Both the progress
                    // step and the day report test b. The payment write further down tests neither
                    // b nor modeFlag.
                    int b = AppLoader.modeFlag;
                    TimeTable.refreshDisplayLines();
                    if (b == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    int xA = 0;
                    // The loop stops at the first blank or starred line, or at timeRowCapacity. Only the
                    // first 8 lines get a computed total. Lines from index 8 onward are skipped
                    // and are not added to the sum.
                    for (int x = 0; x < AppLoader.timeRowCapacity && BlankOrStarCheck.isBlankOrStarred(TimeTable.displayLinesA[x]) == false; x++) {
                        if (x < 8) {
                            // Column G of each line becomes the worked time from the start and end
                            // times in C, D, E and F, in hours with hundredths. For 9.00 to 12.30
                            // and 13.00 to 17.15 it is "7.75".
                            TimeTable.displayLinesG[x] = subtractTimeAmounts(TimeTable.displayLinesC[x],TimeTable.displayLinesD[x],TimeTable.displayLinesE[x],TimeTable.displayLinesF[x]);
                            // The line's text loses its dot and is added as an integer. "7.75" and
                            // "2.50" add 775 and 250 to xA.
                            xA += parseAmountCents(TimeTable.displayLinesG[x]);
                        }
                    }
                    // The total of the counted lines is shown with a dot two digits from the
                    // right. 775 plus 250 gives 1025, shown as "10.25".
                    TimeTable.primaryRender = formatCents(xA);
                    // When secondaryRender starts with "A", the payment response is loaded and
                    // parsed for "epay" with "x" in place of passText. inTransaction stays set
                    // until it is cleared near the end of this case.
                    if (TimeTable.secondaryRender.startsWith("A")) {
                        AppLoader.inTransaction = true;
                        PaymentResponse.loadEpay(earnerText,zen, "epay",AppLoader.zdSource);
                        PaymentResponse.parseResponse(earnerText,zen, "epay",uname,"x");
                    }
                    if (TimeTable.secondaryRender.startsWith("A")) {
                        // A non-zero epayMode records errorTextC with code -2 and keeps
                        // nextOriginName in pendingOrigin. With epayMode 0 the rows are rebuilt,
                        // the computed total replaces the first row's rowHeadB, and the rows are
                        // written. That write does not depend on b.
                        if (AppLoader.epayMode != 0) {
                            ErrorRecorder.recordError(AppLoader.errorTextC, -2);
                            AppLoader.pendingOrigin = TimeTable.nextOriginName;
                        }
                        else {
                            PaymentResponse.buildRows();
                            PaymentResponse.rowHeadB[0] = TimeTable.primaryRender;
                            PayRecordsWriter.writePayRecords(earnerText,zen, "epay",uname,"x");
                        }
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (b == 1) {
                            DayOfWeekExport.writeDayReport(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    // Unlike the other table cases, the reload here also needs errorState to be 0.
                    if (AppLoader.skippedMarkerRows != 0 && AppLoader.errorState == 0) {
                        StateReset.resetState();
                        TimeTable.parseRowsFromResponse(earnerText, zen, lookupCode, uname, passText);
                        TimeTable.refreshDisplayLines();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    // inTransaction is cleared here whether or not the "A" branch set it.
                    AppLoader.inTransaction = false;
                    MainWindow21 MainWindow21 = new MainWindow21();
                    FrameBoundsSetter.setFrameBounds(MainWindow21);
                    MainWindow21.setIconImage(AppLoader.bannerImageM);
                    MainWindow21.setVisible(true);
                    MainWindow21.addWindowListener(new ExitOnCloseListener24());
                    break;
                }
                case 36 : {
                    ApprPageLoader.refreshPages();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            WriteApprReport.writeReport(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        ApprPageLoader.loadPageData(earnerText, zen, lookupCode, uname, passText);
                        ApprPageLoader.refreshPages();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    EditorFrame2 EditorFrame2 = new EditorFrame2();
                    FrameBoundsSetter.setFrameBounds(EditorFrame2);
                    EditorFrame2.setIconImage(AppLoader.bannerImageM);
                    EditorFrame2.setVisible(true);
                    EditorFrame2.addWindowListener(new ExitOnCloseListener25());
                    break;
                }
                case 38 : {
                    MedicalSection.refreshSection();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            MultiDateBlockWriter.writeMultiDateBlock(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    SettingsFrame3 SettingsFrame3 = new SettingsFrame3();
                    FrameBoundsSetter.setFrameBounds(SettingsFrame3);
                    SettingsFrame3.setIconImage(AppLoader.bannerImageM);
                    SettingsFrame3.setVisible(true);
                    SettingsFrame3.addWindowListener(new ExitOnCloseListener26());
                    break;
                }
                case 40 : {
                    MiscSection.refreshSection(earnerText);
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            WideBlockWriter.writeWideBlock(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    SettingsFrame4 SettingsFrame4 = new SettingsFrame4();
                    FrameBoundsSetter.setFrameBounds(SettingsFrame4);
                    SettingsFrame4.setIconImage(AppLoader.bannerImageM);
                    SettingsFrame4.setVisible(true);
                    SettingsFrame4.addWindowListener(new ExitOnCloseListener27());
                    break;
                }
                case 50 : {
                    AbscLoader.buildAbsRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            // The holiday adjustment runs only when the fifth cell is exactly
                            // "Ph", and the "SPL" adjustment below only when it is exactly "SPL".
                            // The absence page step after them runs for any value of the fifth
                            // cell, as long as the mode is 1 and there is no error.
                            if (AbscLoader.absCell5.equals("Ph") ) {
                                String medRes = AppLoader.zdSource;
                                String testText;
                                // Values are turned into tenths held as integers. Text ending ".5"
                                // or ".0" loses its dot: "3.5" gives 35 and "2.0" gives 20. Any
                                // other text gets a "0" appended, so "4" gives 40. The text must
                                // be a whole number or end in one of those two decimals, or
                                // Integer.parseInt throws NumberFormatException.
                                if (AbscLoader.absCell6.endsWith(".5") || AbscLoader.absCell6.endsWith(".0")) {
                                    testText = AbscLoader.absCell6.replace(".","");
                                }
                                else {
                                    testText = AbscLoader.absCell6 + "0";
                                }
                                int testNum = Integer.parseInt(testText);
                                AppLoader.inTransaction = true;
                                // The "holi" entries are loaded from zdSource and the reply is
                                // applied. failFlag then decides whether the totals are merged.
                                UnitLoader.loadEntries(earnerText,zen,"holi",medRes);
                                UnitLoader.applyReply(earnerText,zen,"holi",uname,passText);
                                // On failure the session is closed, and the merge and the list
                                // write are skipped.
                                if (AppLoader.failFlag != 0) {
                                    SessionCloser.closeSession();
                                }
                                else {
                                    UnitLoader.computeStats();
                                    if (UnitLoader.baseStatC.endsWith(".5") || UnitLoader.baseStatC.endsWith(".0")) {
                                        testText = UnitLoader.baseStatC.replace(".","");
                                    }
                                    else {
                                        testText = UnitLoader.baseStatC + "0";
                                    }
                                    // The current baseStatC is converted to tenths in the same way
                                    // and added. "1.5" plus "3" gives 15 + 30 = 45.
                                    testNum = testNum + Integer.parseInt(testText);
                                    String hol2 = "" + testNum;
                                    String hol3;
                                    // The sum is turned back into text with one decimal. 45
                                    // becomes "4.5", while 40 drops its trailing zero and becomes
                                    // "4".
                                    if (hol2.endsWith("0")) {
                                        hol3 = hol2.substring(0,hol2.length() - 1);
                                    }
                                    else {
                                        hol3 = hol2.substring(0,hol2.length() - 1) + "." + hol2.substring(hol2.length() - 1);
                                    }
                                    // absCell1 and absCell2 overwrite the two stats, and the new
                                    // total replaces baseStatC before sumTotals. The list written
                                    // for "holi" therefore carries the absence's values.
                                    UnitLoader.strengthStat = AbscLoader.absCell1;
                                    UnitLoader.agilityStat = AbscLoader.absCell2;
                                    UnitLoader.baseStatC = hol3;
                                    UnitLoader.sumTotals();
                                    DatedListWriter.writeDatedList(earnerText,zen,"holi",uname,passText);
                                    AppLoader.inTransaction = false;
                                }
                            }
                            // The "SPL" branch repeats the "Ph" steps against SpleTable. valueV
                            // plays the part of baseStatC, and valueQ and valueR take the first
                            // two cells. The result goes out through SpleExport under "sple".
                            if (AbscLoader.absCell5.equals("SPL") ) {
                                String medRes = AppLoader.zdSource;
                                String testText;
                                if (AbscLoader.absCell6.endsWith(".5") || AbscLoader.absCell6.endsWith(".0")) {
                                    testText = AbscLoader.absCell6.replace(".","");
                                }
                                else {
                                    testText = AbscLoader.absCell6 + "0";
                                }
                                int testNum = Integer.parseInt(testText);
                                AppLoader.inTransaction = true;
                                SpleTable.loadSchedule(earnerText,zen,"sple",medRes);
                                SpleTable.loadPlan(earnerText,zen,"sple",uname,passText);
                                if (AppLoader.failFlag != 0) {
                                    SessionCloser.closeSession();
                                }
                                else {
                                    SpleTable.computeValues();
                                    if (SpleTable.valueV.endsWith(".5") || SpleTable.valueV.endsWith(".0")) {
                                        testText = SpleTable.valueV.replace(".","");
                                    }
                                    else {
                                        testText = SpleTable.valueV + "0";
                                    }
                                    testNum = testNum + Integer.parseInt(testText);
                                    String hol2 = "" + testNum;
                                    String hol3;
                                    if (hol2.endsWith("0")) {
                                        hol3 = hol2.substring(0,hol2.length() - 1);
                                    }
                                    else {
                                        hol3 = hol2.substring(0,hol2.length() - 1) + "." + hol2.substring(hol2.length() - 1);
                                    }
                                    SpleTable.valueQ = AbscLoader.absCell1;
                                    SpleTable.valueR = AbscLoader.absCell2;
                                    SpleTable.valueV = hol3;
                                    SpleTable.computeTotal();
                                    SpleExport.writeSple(earnerText,zen,"sple",uname,passText);
                                    AppLoader.inTransaction = false;
                                }
                            }
                            // The absence page is loaded and parsed for "absp" even when the fifth
                            // cell matched neither code.
                            String medRes = AppLoader.zdSource;
                            AppLoader.inTransaction = true;
                            AbsencePageTable.storePage(earnerText,zen,"absp",medRes);
                            AbsencePageTable.parsePageResponse(earnerText,zen,"absp",uname,passText);
                            if (AppLoader.failFlag != 0) {
                                SessionCloser.closeSession();
                            }
                            else {
                                AbsencePageTable.buildPageRows();
                                AbsencePageTable.pageSummary = AbscLoader.absCell1;
                                AbsencePageTable.pageFooter = AbscLoader.absCell2;
                                // The suffix is a semicolon list: "From absc", then cells 5, 3, 4,
                                // 6 and 9, a literal 0 and cell 10, each followed by a semicolon.
                                // For example, cells Ph, A, B, 3.5, C and D give "From
                                // absc;Ph;A;B;3.5;C;0;D;".
                                String hol3 = "From absc;" + AbscLoader.absCell5 + ";"  + AbscLoader.absCell3 + ";" + AbscLoader.absCell4;
                                hol3 = hol3 + ";" + AbscLoader.absCell6 + ";" + AbscLoader.absCell9 + ";" + "0" + ";" + AbscLoader.absCell10 + ";";
                                TableRecordWriter.writeTableWithSuffix(earnerText,zen,"absp",uname,passText,hol3);
                                AppLoader.inTransaction = false;
                            }
                            // The absence record itself is written under lookupCode after the page
                            // step, whether or not the page load failed.
                            RecordWriter.writeRecord(earnerText,zen,lookupCode,uname,passText);
                        }
                    }
                    // Case 50 has no markRowsPass gate on its writes, but it still clears a
                    // markRowsPass of 1 below.
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        AbscLoader.parseAbsMeta(earnerText, zen, lookupCode, uname, passText);
                        AbscLoader.buildAbsRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    ConfigFrame ConfigFrame = new ConfigFrame();
                    FrameBoundsSetter.setFrameBounds(ConfigFrame);
                    ConfigFrame.setIconImage(AppLoader.bannerImageM);
                    ConfigFrame.setVisible(true);
                    ConfigFrame.addWindowListener(new ExitOnCloseListener28());
                    break;
                }
                case 51 : {
                    // Case 51 works on the same AbsencePageTable as case 50, but writes the table
                    // without the suffix.
                    AbsencePageTable.buildPageRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            TableRecordWriter.writeTable(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        AbsencePageTable.parsePageResponse(earnerText, zen, lookupCode, uname, passText);
                        AbsencePageTable.buildPageRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    EntryEditorFrame EntryEditorFrame = new EntryEditorFrame();
                    FrameBoundsSetter.setFrameBounds(EntryEditorFrame);
                    EntryEditorFrame.setIconImage(AppLoader.bannerImageM);
                    EntryEditorFrame.setVisible(true);
                    EntryEditorFrame.addWindowListener(new ExitOnCloseListener30());
                    break;
                }
                case 52 : {
                    AbsenceHeaderTable.buildRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            ListRecordWriter.writeList(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        AbsenceHeaderTable.parseAbsenceResponse(earnerText, zen, lookupCode, uname, passText);
                        AbsenceHeaderTable.buildRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    RecordEditorFrame RecordEditorFrame = new RecordEditorFrame();
                    FrameBoundsSetter.setFrameBounds(RecordEditorFrame);
                    RecordEditorFrame.setIconImage(AppLoader.bannerImageM);
                    RecordEditorFrame.setVisible(true);
                    RecordEditorFrame.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 55 : {
                    // Case 55 runs the same UnitLoader.computeStats that case 50 uses for "Ph",
                    // but writes the list under lookupCode. Case 57 does the same with SpleTable.
                    UnitLoader.computeStats();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            DatedListWriter.writeDatedList(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    MainWindow11 MainWindow11 = new MainWindow11();
                    FrameBoundsSetter.setFrameBounds(MainWindow11);
                    MainWindow11.setIconImage(AppLoader.bannerImageM);
                    MainWindow11.setVisible(true);
                    MainWindow11.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 57 : {
                    SpleTable.computeValues();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            SpleExport.writeSple(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    SlotFormFrame MainFrame32 = new SlotFormFrame();
                    FrameBoundsSetter.setFrameBounds(MainFrame32);
                    MainFrame32.setIconImage(AppLoader.bannerImageM);
                    MainFrame32.setVisible(true);
                    MainFrame32.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 58 : {
                    AdditionalPensionSection.refreshSection();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            String medRes = AppLoader.zdSource;
                            AppLoader.inTransaction = true;
                            // Case 58 loads the card entries for "iden" and applies the reply, so
                            // valueFour is current before the pension dates are derived.
                            CardLoader.loadCardEntries(earnerText,zen,"iden",medRes);
                            CardLoader.applyCardReply(earnerText,zen,"iden",uname,passText);
                            // On failure the session is closed. The pension report below is still
                            // written, with whatever dates the section holds.
                            if (AppLoader.failFlag != 0) {
                                SessionCloser.closeSession();
                                AppLoader.inTransaction = false;
                            }
                            else {
                                CardLoader.computeCardValues(earnerText);
                                // Each branch clears inTransaction itself, so it is set only
                                // across the card load and the date step.
                                if (CardLoader.valueFour.length() == 0) {
                                    AdditionalPensionSection.dateSixteen = "";
                                    AdditionalPensionSection.dateTwentyTwo = "";
                                    AdditionalPensionSection.dateSeventyFive = "";
                                    AdditionalPensionSection.retirementDate = "";
                                    AppLoader.inTransaction = false;
                                }
                                else {
                                    setExpiryDates();
                                    AppLoader.inTransaction = false;
                                }
                            }
                            WritePensionReport.writeReport(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    EntryForm EntryForm = new EntryForm();
                    FrameBoundsSetter.setFrameBounds(EntryForm);
                    EntryForm.setIconImage(AppLoader.bannerImageM);
                    EntryForm.setVisible(true);
                    EntryForm.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 59 : {
                    PageState.refreshLayout();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            ListReportWriter.writeListReport(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        PageState.loadPage(earnerText, zen, lookupCode, uname, passText);
                        PageState.refreshLayout();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    MainWindow15 MainWindow15 = new MainWindow15();
                    FrameBoundsSetter.setFrameBounds(MainWindow15);
                    MainWindow15.setIconImage(AppLoader.bannerImageM);
                    MainWindow15.setVisible(true);
                    MainWindow15.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 61 : {
                    LeaveParser.refreshLeaveItems();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            LeaverRecordWriter.writeLeaverRecord(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    FormFrame FormFrame = new FormFrame();
                    FrameBoundsSetter.setFrameBounds(FormFrame);
                    FormFrame.setIconImage(AppLoader.bannerImageM);
                    FormFrame.setVisible(true);
                    FormFrame.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 67 : {
                    StatTable.computeStat();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            SupplementExport.writeSupplement(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    MainFrame29 MainFrame29 = new MainFrame29();
                    FrameBoundsSetter.setFrameBounds(MainFrame29);
                    MainFrame29.setIconImage(AppLoader.bannerImageM);
                    MainFrame29.setVisible(true);
                    MainFrame29.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 69 : {
                    CommRecord.renderComm();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            WriteCommReport.writeReport(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    EditorFrame EditorFrame = new EditorFrame();
                    FrameBoundsSetter.setFrameBounds(EditorFrame);
                    EditorFrame.setIconImage(AppLoader.bannerImageM);
                    EditorFrame.setVisible(true);
                    EditorFrame.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 91 : {
                    // Cases 91 and 92 follow the shared order with no table gate or reload.
                    UseOneResponseParser.applyUseOneSlots();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            ExemptionExport.writeExemption(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    SettingsFrame7 SettingsFrame7 = new SettingsFrame7();
                    FrameBoundsSetter.setFrameBounds(SettingsFrame7);
                    SettingsFrame7.setIconImage(AppLoader.bannerImageM);
                    SettingsFrame7.setVisible(true);
                    SettingsFrame7.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 92 : {
                    UseTwoResponseParser.applyUseTwoSlots();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0) {
                        if (AppLoader.modeFlag == 1) {
                            DependentExport.writeDependent(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    StatusUpdater.updateStatus();
                    MainFrame33 MainFrame33 = new MainFrame33();
                    FrameBoundsSetter.setFrameBounds(MainFrame33);
                    MainFrame33.setIconImage(AppLoader.bannerImageM);
                    MainFrame33.setVisible(true);
                    MainFrame33.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 93 : {
                    UseThreeTable.buildRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            PayrollExport.writePayroll(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        UseThreeTable.loadBlock(earnerText, zen, lookupCode, uname, passText);
                        UseThreeTable.buildRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    MainWindow20 MainWindow20 = new MainWindow20();
                    FrameBoundsSetter.setFrameBounds(MainWindow20);
                    MainWindow20.setIconImage(AppLoader.bannerImageM);
                    MainWindow20.setVisible(true);
                    MainWindow20.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 94 : {
                    UseFourTable.buildRows();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            WageExport.writeWage(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        UseFourTable.loadBlock(earnerText, zen, lookupCode, uname, passText);
                        UseFourTable.buildRows();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    StatusUpdater.updateStatus();
                    EntryEditorFrame4 EntryEditorFrame4 = new EntryEditorFrame4();
                    FrameBoundsSetter.setFrameBounds(EntryEditorFrame4);
                    EntryEditorFrame4.setIconImage(AppLoader.bannerImageM);
                    EntryEditorFrame4.setVisible(true);
                    EntryEditorFrame4.addWindowListener(new WindowCloseListener());
                    break;
                }
                case 96 : {
                    // The page rows are built first, because the loops below read PageLoader's
                    // jpegCodes columns.
                    PageLoader.buildPageImages();
                    if (AppLoader.modeFlag == 0) {
                        ProgressAdvancer.advanceTo(AppLoader.stepStart);
                    }
                    // uploadCount starts at 0, so the message chosen after the switch reflects
                    // only this submit's uploads.
                    AppLoader.uploadCount = 0;
                    String fileRef = "";
                    String fType = "";
                    String fDesc = "";
                    String fLabelA = "";
                    String fLabelB = "";
                    // This loop stops at jpegRowLimit, at a cancel, or at the first blank or starred
                    // code. Only codes starting with "zz" are looked up for the labels.
                    for (int x = 0; x < AppLoader.jpegRowLimit && AppLoader.cancelled == false && BlankOrStarCheck.isBlankOrStarred(PageLoader.jpegCodesA[x]) == false; x++) {
                        // Only second codes starting with "zz" are looked up in labelTable. Each
                        // match overwrites fLabelB, so the last such row before the loop stops
                        // wins.
                        if (PageLoader.jpegCodesB[x].startsWith("zz")) {
                            if (PageLoader.jpegCodesB[x].startsWith("zz")) {
                                fLabelB = LabelLookup.lookupValue(PageLoader.jpegCodesB[x],AppLoader.labelTable);;
                            }
                            else {
                                fLabelA = LabelLookup.lookupValue(PageLoader.jpegCodesB[x],AppLoader.labelTable);;
                            }
                        }
                    }
                    // Each check label is the text after its last space, or the whole label when
                    // it has no space. An empty label gives an empty check.
                    String fLabelC = fLabelA.substring(fLabelA.lastIndexOf(" ") + 1);;
                    String fLabelD = fLabelB.substring(fLabelB.lastIndexOf(" ") + 1);;
                    // Files are sent only when no error is recorded and modeFlag is non-zero. The
                    // rows uploaded are those whose H column is "U".
                    for (int x = 0; x < AppLoader.jpegRowLimit && AppLoader.errorState == 0 && AppLoader.modeFlag != 0 && AppLoader.modeFlag != 0 && BlankOrStarCheck.isBlankOrStarred(PageLoader.jpegCodesA[x]) == false; x++) {
                        if (PageLoader.jpegCodesH[x].equals("U")) {
                            // Row indexes 0 to 2 map to j1.jpg, j2.jpg and j3.jpg. From index 3
                            // on, the name is "dc" plus the index minus 2 and ".pdf", so index 3
                            // gives dc1.pdf and index 5 gives dc3.pdf.
                            if (x == 0) {
                                fileRef = "j1.jpg";
                                fType = "jpg";
                                fDesc = "jpg file";
                            }
                            if (x == 1) {
                                fileRef = "j2.jpg";
                                fType = "jpg";
                                fDesc = "jpg file";
                            }
                            if (x == 2) {
                                fileRef = "j3.jpg";
                                fType = "jpg";
                                fDesc = "jpg file";
                            }
                            if (x > 2) {
                                fileRef = "dc" + (x - 2) + ".pdf";
                                fType = "pdf";
                                fDesc = "pdf file";
                            }
                            // The name is then prefixed with "e" and fileTag, giving "e", then
                            // fileTag, then "j1.jpg" for the first row.
                            fileRef = "e" + AppLoader.fileTag + fileRef;
                            
                            // With featureFlagCb set, the user picks a PDF through PdfPickerDialog
                            // for every row, including the first three. Its bytes are copied to
                            // edocBinDir under the built name.
                            if (AppLoader.featureFlagCb) {
                                String hol =  PdfPickerDialog.pickPdf(PageLoader.jpegCodesA[x] + " " + "select pdf file", 0, 0);
                                FileByteCopier.copyBytes(hol,AppLoader.edocBinDir + fileRef);
                            }
                            else {
                                // Otherwise FileSelectSender sends the chosen file to edocUrl with
                                // the built name, the type and both check labels. Its result code
                                // decides the outcome.
                                int response = FileSelectSender.selectAndSendFile(AppLoader.edocUrl,PageLoader.jpegCodesA[x] + " " +  fDesc,fileRef,fType,fLabelC,fLabelD);
                                // -2 and -3 name the start check or end check that failed, and any
                                // other non-zero code gets a plain message. Each one returns "ZZ"
                                // at once, so the row marking, the report write and the reset
                                // after the switch do not run.
                                if (response == -2) {
                                    WarningDialog.show("Does not start with " + fLabelC + " error file " + PageLoader.jpegCodesA[x]);
                                    return "ZZ";
                                }
                                if (response == -3) {
                                    WarningDialog.show("Does not end with " + fLabelD + " error file " + PageLoader.jpegCodesA[x]);
                                    return "ZZ";
                                }
                                if (response != 0) {
                                    WarningDialog.show("error file " + PageLoader.jpegCodesA[x]);
                                    return "ZZ";
                                }
                            }
                            // The count grows only for rows that get past the copy or the send
                            // without an early return.
                            AppLoader.uploadCount++;
                        }
                    }
                    // Rows still marked "U" are relabelled "L", and their E column is set to
                    // textKA. This loop is reached only after every attempted upload succeeded,
                    // because a failure returns above.
                    for (int x = 0; x < AppLoader.jpegRowLimit && AppLoader.errorState == 0 && AppLoader.modeFlag != 0 && BlankOrStarCheck.isBlankOrStarred(PageLoader.jpegCodesA[x]) == false; x++) {
                        if (PageLoader.jpegCodesH[x].equals("U")) {
                            PageLoader.jpegCodesE[x] = AppLoader.textKA;
                            PageLoader.jpegCodesH[x] = "L";
                        }
                    }
                    if (AppLoader.errorState == 0 && AppLoader.markRowsPass == 0) {
                        if (AppLoader.modeFlag == 1) {
                            WritePageReport.writeReport(earnerText, zen, lookupCode, uname, passText);
                        }
                    }
                    if (AppLoader.skippedMarkerRows != 0) {
                        StateReset.resetState();
                        PageLoader.loadPageData(earnerText, zen, lookupCode, uname, passText);
                        PageLoader.buildPageImages();
                        DisplayLabelLookup.setDisplayLabel(AppLoader.stepEnd);
                    }
                    if (AppLoader.markRowsPass == 1) {
                        AppLoader.markRowsPass = 0;
                    }
                    // The closing message depends only on whether any file went out, not on how
                    // many.
                    if (AppLoader.uploadCount == 0) {
                        ErrorCodeFormatter.applyErrorCode(AppLoader.errorNoFiles);
                    }
                    else {
                        ErrorCodeFormatter.applyErrorCode(AppLoader.errorSomeFiles);
                    }
                    StatusUpdater.updateStatus();
                    ReportFrame ReportFrame = new ReportFrame();
                    FrameBoundsSetter.setFrameBounds(ReportFrame);
                    ReportFrame.setIconImage(AppLoader.bannerImageM);
                    ReportFrame.setVisible(true);
                    ReportFrame.addWindowListener(new WindowCloseListener());
                    break;
                }
            }
            // The shared reset runs after every case, and also when the case number matched none.
            AppLoader.lastStatus = " ";
            // runCount counts only runs that ended with no recorded error.
            if (AppLoader.errorState == 0) {
                AppLoader.runCount++;
            }
            DisplayLabelLookup.setDisplayLabel(AppLoader.stepIdle);
            // The marker counters and markRowsPass are cleared here, so a markRowsPass other than
            // 1 left by a case ends at this point.
            AppLoader.markerRowCount = 0;
            AppLoader.skippedMarkerRows = 0;
            AppLoader.markRowsPass = 0;
            // modeFlag and the index flags are zeroed, so the next submit starts out as a
            // non-writing pass unless it sets them again.
            AppLoader.modeFlag = 0;
            AppLoader.pendingBNumber = 0;
            AppLoader.errorState = 0;
            FrameHider.hideAndDisposeFrames();
            // running is cleared after the frames are disposed and before pendingCodeText is
            // emptied and the counter advances.
            AppLoader.running = false;
            AppLoader.pendingCodeText = "";
            AdvanceCounter.advanceCounter();
       }
        else {
            // Reached when the submitted code passed none of the three tests. It matches the
            // mismatch branch above except for errorTextB and the listener class.
            ErrorRecorder.recordError(AppLoader.errorTextB, 998);
            StatusUpdater.updateStatus();
            SessionFrame SessionFrame = new SessionFrame();
            FrameBoundsSetter.setFrameBounds(SessionFrame);
            SessionFrame.setIconImage(AppLoader.bannerImageM);
            SessionFrame.setVisible(true);
            SessionFrame.addWindowListener(new ExitOnCloseListener18());
            StateReset.resetState();
            FrameHider.hideAndDisposeFrames();
            return "aaaa";
        }
        // Reached only after the shared reset. Each early return above leaves before it.
        return "ADFSA";
    }
    /**
     * Fills dateSixteen, dateTwentyTwo and dateSeventyFive by adding 16, 22 and 75 years to the
     * date in CardLoader.valueFour, and sets retirementDate from RetirementDateTable. valueFour
     * needs at least ten characters, with the day at positions 0 to 1, the month at 3 to 4 and the
     * year at 6 to 9. The separators are not checked. For "14/03/1990" the dates fall on 14 March
     * 2006, 2012 and 2065.
     */
    static private void setExpiryDates() {
        int day = Integer.parseInt(CardLoader.valueFour.substring(0, 2));
        // Calendar months count from 0, so March, "03", is stored as 2.
        int month = Integer.parseInt(CardLoader.valueFour.substring(3, 5)) - 1;
        int year = Integer.parseInt(CardLoader.valueFour.substring(6, 10));
        AdditionalPensionSection.retirementDate = RetirementDateTable.computeDate();
        // GregorianCalendar is lenient by default, so a day past the month's end rolls over:
        // "31/04/1990" is read as 1 May 1990. Only the date fields are read back, so the current
        // time of day that the calendar keeps has no effect.
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(year, month, day);
        // Adding years to 29 February lands on 28 February in a year
        // that is not a leap year.
        cal.add(Calendar.YEAR, 22);
        int year1 = cal.get(Calendar.YEAR);
        // MONTH is shifted back to 1 to 12.
        int month1 = cal.get(Calendar.MONTH) + 1;
        int day1 = cal.get(Calendar.DAY_OF_MONTH);
        AdditionalPensionSection.dateTwentyTwo = DateUtil2.formatIsoDate(day1, month1, year1);
        // A fresh calendar set to the same date is used for each offset. The 16-year date is
        // therefore counted from the card date, not from the 22-year date.
        cal = new GregorianCalendar();
        cal.set(year, month, day);
        cal.add(Calendar.YEAR, 16);
        year1 = cal.get(Calendar.YEAR);
        month1 = cal.get(Calendar.MONTH) + 1;
        day1 = cal.get(Calendar.DAY_OF_MONTH);
        AdditionalPensionSection.dateSixteen = DateUtil2.formatIsoDate(day1, month1, year1);
        cal = new GregorianCalendar();
        cal.set(year, month, day);
        cal.add(Calendar.YEAR, 75);
        year1 = cal.get(Calendar.YEAR);
        month1 = cal.get(Calendar.MONTH) + 1;
        day1 = cal.get(Calendar.DAY_OF_MONTH);
        AdditionalPensionSection.dateSeventyFive = DateUtil2.formatIsoDate(day1, month1, year1);
    }
    /**
     * Reloads and parses the "epay" response and rebuilds its rows. It then puts the current pay
     * code in the first row, empties that row's rowBodyD, and writes the rows back under "epay"
     * with "x" in place of passText. Only the first row is changed.
     */
    static public void recordEpayFull(String earnerText, String zen,  String uname) {
        PaymentResponse.loadEpay(earnerText, zen, "epay", AppLoader.zdSource);
        PaymentResponse.parseResponse(earnerText, zen, "epay", uname, "x");
        PaymentResponse.buildRows();
        // When epayMode is 1, the first row also gets epayTitle, the caption "1" and a rowHeadB of
        // "0.00".
        if (AppLoader.epayMode == 1) {
            PaymentResponse.rowTitle[0] = AppLoader.epayTitle;
            PaymentResponse.rowCaption[0] = "1";
            PaymentResponse.rowHeadB[0] = "0.00";
        }
        PaymentResponse.rowHeadC[0] = EmploymentSection.payCode;
        PaymentResponse.rowBodyD[0] = "";
        PayRecordsWriter.writePayRecords(earnerText, zen, "epay", uname, "x");
    }
    /**
     * Uses the same load, parse and rebuild as recordEpayFull. The difference is that the first
     * row's rowBodyD carries an amount derived from amountText and the rule code, instead of being
     * emptied.
     */
    static public void recordEpayShare(String earnerText, String zen,  String uname) {
        PaymentResponse.loadEpay(earnerText, zen, "epay", AppLoader.zdSource);
        PaymentResponse.parseResponse(earnerText, zen, "epay", uname, "x");
        PaymentResponse.buildRows();
        if (AppLoader.epayMode == 1) {
            PaymentResponse.rowTitle[0] = AppLoader.epayTitle;
            PaymentResponse.rowCaption[0] = "1";
            PaymentResponse.rowHeadC[0] = EmploymentSection.payCode;
        }
        long amtA = PayslipCalculator.parseCents(EmploymentSection.amountText);
        // The 100 factor is applied before the truncating long division by
        // monthsInPeriod(ruleCode). The quotient handed to roundCents with 2 therefore keeps two
        // more digits than dividing amtA alone would.
        amtA = PayslipCalculator.roundCents(100 * amtA / PayslipCalculator.monthsInPeriod(EmploymentSection.ruleCode), 2);
        // The formatted amount goes into rowBodyD. rowHeadC takes the pay code whatever the
        // epayMode.
        PaymentResponse.rowBodyD[0] = PayslipCalculator.formatCents(amtA);
        PaymentResponse.rowHeadC[0] = EmploymentSection.payCode;
        PayRecordsWriter.writePayRecords(earnerText, zen, "epay", uname, "x");
    }
    /*
     * compute worked time
     */
    static public String subtractTimeAmounts(String w, String x, String y, String z) {
    // Times are "hours.minutes" texts. w to x is the first span and y to z the second. The result
    // is the total in hours and hundredths of an hour.
    String hol;
        // When both starts are empty, or both are "N", no time was worked and the result is
        // "0.00". A single span whose start is empty or "N" adds nothing.
        if (w.length() == 0 && y.length() == 0) {
            return "0.00";
        }
        if (w.equals("N") && y.equals("N")) {
            return "0.00";
        }
        int startHoursA = 0;
        int endHoursA = 0;
        int startMinutesA = 0;
        int endMinutesA = 0;
        int startHoursB = 0;
        int endHoursB = 0;
        int startMinutesB = 0;
        int endMinutesB = 0;
        if (w.length() > 0 && w.equals("N") == false) {
            hol = w;
            // The text before the dot is the hours and the text after it is the minutes, so "9.5"
            // reads as 9 hours and 5 minutes. A start or end with no dot makes substring throw
            // StringIndexOutOfBoundsException.
            int pt = w.indexOf(".");
            hol = w.substring(0,pt);
            startHoursA = Integer.parseInt(hol);
            hol = w.substring(pt+1);
            startMinutesA = Integer.parseInt(hol);
            hol = x;
            pt = x.indexOf(".");
            hol = x.substring(0,pt);
            endHoursA = Integer.parseInt(hol);
            hol = x.substring(pt+1);
            endMinutesA = Integer.parseInt(hol);
            // Hours and minutes are subtracted separately, so the minutes can go negative: 9.45 to
            // 12.15 gives 3 hours and -30 minutes.
            startHoursA = endHoursA - startHoursA;
            startMinutesA = endMinutesA - startMinutesA;
        }
        if (y.length() > 0 && y.equals("N") == false) {
            hol = y;
            int pt = y.indexOf(".");
            hol = y.substring(0,pt);
            startHoursB= Integer.parseInt(hol);
            hol = y.substring(pt+1);
            startMinutesB = Integer.parseInt(hol);
            hol = z;
            pt = z.indexOf(".");
            hol = z.substring(0,pt);
            endHoursB = Integer.parseInt(hol);
            hol = z.substring(pt+1);
            endMinutesB = Integer.parseInt(hol);
            startHoursB = endHoursB - startHoursB;
            startMinutesB = endMinutesB - startMinutesB;
        }
        startHoursA = startHoursA + startHoursB;
        startMinutesA =  startMinutesA + startMinutesB;
        // Only a positive carry moves into the hours: 90 minutes becomes 1 hour and 30 minutes. A
        // negative minute total is left for the step below.
        startHoursB = startMinutesA / 60;
        if (startHoursB > 0) {
            startHoursA += startHoursB;
            startMinutesA -= (startHoursB * 60);
        }
        // Minutes become hundredths of an hour through integer arithmetic. 45 gives 75, so 7 hours
        // 45 minutes returns "7.75" here.
        startMinutesB = startMinutesA * 100 / 60;
        if (startMinutesB > 0) {
            hol = startHoursA + "." + startMinutesB;
            return hol;
        }
        // Zero or negative hundredths are folded into a single figure in hundredths. 3 hours and
        // -50 gives 250, and 3 hours and 0 gives 300.
        startMinutesB = startMinutesB + startHoursA * 100;
        hol = "" + startMinutesB;
        // Figures below 100 get "0." in front. 9.50 to 10.00 gives 1 hour and -83 hundredths,
        // which is 17 in total and returns "0.17".
        if (hol.length() < 3) {
            hol = "0." + hol;
            return hol;
        }
        // "250" becomes "2.50" and "300" becomes "3.00".
        hol = hol.substring(0,hol.length() - 2) + "." + hol.substring(hol.length() - 2);
        return hol;
    }
    /**
     * Removes every dot and parses what is left, so "10.25" gives 1025. Letters or an empty text
     * make Integer.parseInt throw NumberFormatException.
     */
    static public int parseAmountCents(String txt) {
        String xText = txt;
        xText = xText.replace(".", "");
        return Integer.parseInt(xText);
    }
    /*
     * Insert the fullstop (amount 1250 becomes 12.50)
     */
    static public String formatCents(int amt) {
        String hol = "" + amt;
        // Non-negative amounts are left-padded with zeros to at least three digits, so there is
        // always a whole part. 5 becomes "005" and then "0.05", and 0 becomes "0.00".
        while (amt >= 0 && hol.length() < 3) {
            hol = "0" + hol;
        }
        // The last two digits go after the dot: "1250" becomes "12.50".
        hol = hol.substring(0,hol.length() - 2) + "." + hol.substring(hol.length() - 2);
        return hol;
    }
}
