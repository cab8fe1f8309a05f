/*
 * Runs every section loader in a fixed sequence with the same key, output path and tag, each call
 * also given its own four-letter section code. All the classes called except TimeTable also supply
 * name arrays through CodeTableLookup. The order of calls here is the order in which each
 * section's work is done.
 */
package app.ui;

public final class FieldExportDispatcher {
    static void exportColumns(String key, String outputPath, String tag) {
        // No call's result is used and nothing is checked between calls, so a loader that throws
        // stops every section after it.
        CardLoader.loadCardEntries(key, outputPath, "iden", tag);
        ReferenceSession.loadReference(key, outputPath, "refe", tag);
        AddressSection.loadSection(key, outputPath, "addr", tag);
        NewSession.loadNewEntry(key, outputPath, "newe", tag);
        StarTable.loadStarSchedule(key, outputPath, "star", tag);
        ReportLoader2.loadReportHeaders(key, outputPath, "emer", tag);
        EmploymentSection.loadSection(key, outputPath, "empl", tag);
        TaxCodeSection.loadSection(key, outputPath, "taxc", tag);
        RecordLoader3.loadSlots(key, outputPath, "pens", tag);
        AvcPageLoader.loadPageSet(key, outputPath, "avcp", tag);
        AdditionalPensionSection.loadSection(key, outputPath, "apen", tag);
        NinoForm.loadNino(key, outputPath, "nino", tag);
        LocationData.loadLocation(key, outputPath, "loca", tag);
        MethodLoader.loadMethod(key, outputPath, "meth", tag);
        QualLoader.loadQual(key, outputPath, "qual", tag);
        TrainTable.loadTrainData(key, outputPath, "trai", tag);
        SkillReplyParser.parseSkills(key, outputPath, "skil", tag);
        TimeTable.loadTimeTableData(key, outputPath, "time", tag);
        ApprPageLoader.loadPageSet(key, outputPath, "appr", tag);
        MedicalSection.loadSection(key, outputPath, "medi", tag);
        EquiRecords.loadEquiTable(key, outputPath, "equi", tag);
        AbscLoader.loadAbs(key, outputPath, "absc", tag);
        AbsencePageTable.storePage(key, outputPath, "absp", tag);
        AbsenceHeaderTable.storeHeader(key, outputPath, "absh", tag);
        // absc appears twice in the sequence, as do stat and sala further down, so those loaders
        // run twice per call.
        AbscLoader.loadAbs(key, outputPath, "absc", tag);
        UnitLoader.loadEntries(key, outputPath, "holi", tag);
        SpleTable.loadSchedule(key, outputPath, "sple", tag);
        PageState.loadConfig(key, outputPath, "nihs", tag);
        LeaveParser.loadLeaveList(key, outputPath, "leav", tag);
        StatTable.loadStatSchedule(key, outputPath, "stat", tag);
        StatTable.loadStatSchedule(key, outputPath, "stat", tag);
        CommRecord.parseCommSpec(key, outputPath, "comm", tag);
        MiscSection.loadSection(key, outputPath, "misc", tag);
        PayslipCalculator.loadPayData(key, outputPath, "pays", tag);
        // PaymentResponse serves two section codes: epay through loadEpay and sala through
        // loadSala.
        PaymentResponse.loadEpay(key, outputPath, "epay", tag);
        PaymentResponse.loadSala(key, outputPath, "sala", tag);
        TicketBook.loadTicketRows(key, outputPath, "eded", tag);
        RecordLoader.loadRecords(key, outputPath, "eord", tag);
        SessionParser.loadPage(key, outputPath, "echa", tag);
        PaymentResponse.loadSala(key, outputPath, "sala", tag);
        MarinaData.loadMarina(key, outputPath, "mari", tag);
        UseOneResponseParser.parseUseOneResponse(key, outputPath, "use1", tag);
        UseTwoResponseParser.parseUseTwoResponse(key, outputPath, "use2", tag);
        UseThreeTable.loadConfig(key, outputPath, "use3", tag);
        UseFourTable.loadConfig(key, outputPath, "use4", tag);
    }
}
