/*
 * Empties the shared static state of many screen and parser classes in one call to reset.
 * Row-based tables are cleared by bounded loops that read a row count, a per-table limit and
 * AppLoader.clearRowMargin from AppLoader, and test each row's key column with BlankOrStarCheck
 * before blanking it. Single-value fields in other classes are then set directly, mostly to empty
 * strings, with a few numeric zeros and fixed non-empty values. The per-table limits are zeroed
 * only after every loop has run. This means the next reset starts from a forced range of just the
 * margin rows.
 */
package app.ui;

/**
 * Holds no state of its own. Every write in reset goes to static fields of other classes in this
 * package, and AppLoader supplies the row counts and limits that decide how much of each table is
 * visited.
 */
public final class StateReset2 {

    /**
     * Rule for every row loop below: row i is cleared while i is below that table's count and
     * either the row still holds data or i is within that table's limit plus AppLoader.clearRowMargin.
     * For example, with limit 5 and clearRowMargin 2, rows 0 to 7 are always cleared. After that,
     * clearing goes on until the first blank-or-starred row or the count, whichever comes first.
     * The limits are only zeroed at the very end because the loops read them. Zeroing them earlier
     * would shrink the forced range to clearRowMargin alone and leave rows behind a blank row uncleared.
     */
    static void reset() {
        // Reset to a single space rather than an empty string. Only four fields in this method get
        // a non-empty reset value: this one, textLE, CardLoader.lastSelection and
        // AbscLoader.absCell13.
        AppLoader.spaceText = " ";
        // None of the row loops below read these numeric fields. The loops read only the row
        // counts, the per-table limits and clearRowMargin, so zeroing these first changes no loop
        // bound.
        AppLoader.numberG = 0;
        AppLoader.numberYy = 0;
        AppLoader.numberYa = 0;
        AppLoader.numberYe = 0;
        // Zeroed with the counters around it. No loop in this method uses it as a bound, so the
        // amount of each table that is cleared does not depend on it.
        AppLoader.markerRowCount = 0;
        // Like spaceText, this field is reset to one space, not to an empty string.
        AppLoader.textLE = " ";
        AppLoader.numberZe = 0;
        AppLoader.offsetDm = 0;
        AppLoader.numberAa = 0;
        AppLoader.numberZh = 0;
        // AppLoader.labelIndex is never assigned in this method, so the call receives whatever
        // index was current before the reset. It runs after the numeric fields above are zeroed
        // and before any table row is cleared.
        DisplayLabelLookup.setDisplayLabel(AppLoader.labelIndex);

        // These four single values are cleared before the row loop and unconditionally. They end
        // up empty even when qualResetRows is 0 and the loop body never runs.
        QualLoader.firstCode = "";
        QualLoader.firstText = "";
        QualLoader.joinedKeys = "";
        QualLoader.joinedTexts = "";

        // Rows are cleared up to the used count plus the margin, and past that until the first blank row.
        for (int i = 0; i < AppLoader.qualResetRows
                && (!BlankOrStarCheck.isBlankOrStarred(QualLoader.rowKeys[i])
                || i <= AppLoader.limitDw + AppLoader.clearRowMargin); i++) {
            // Row i is blanked across 18 parallel arrays at the same index, 9 row arrays and 9 out
            // arrays. The stop test reads rowKeys[i] before this body runs, and the next test
            // reads only rowKeys[i + 1], so blanking a row never changes the decision for the rows
            // after it.
            QualLoader.rowKeys[i] = "";
            QualLoader.rowLabels[i] = "";
            QualLoader.outKeys[i] = "";
            QualLoader.outLabels[i] = "";
            QualLoader.rowTexts[i] = "";
            QualLoader.rowTags[i] = "";
            QualLoader.rowStarts[i] = "";
            QualLoader.rowEnds[i] = "";
            QualLoader.rowTitles[i] = "";
            QualLoader.rowNotes[i] = "";
            QualLoader.rowLinks[i] = "";
            QualLoader.outTexts[i] = "";
            QualLoader.outTags[i] = "";
            QualLoader.outStarts[i] = "";
            QualLoader.outEnds[i] = "";
            QualLoader.outTitles[i] = "";
            QualLoader.outNotes[i] = "";
            QualLoader.outLinks[i] = "";
        }

        // Here the key column is pageTitles and the limit is limitDy. Worked case: skillResetRows
        // 40, limitDy 3, margin 2. Rows 0 to 5 are cleared whatever they hold. If pageTitles[6]
        // holds data it is cleared too. If pageTitles[7] is blank-or-starred the loop stops there,
        // and row 8 and beyond stay untouched even if they hold data.
        for (int i = 0; i < AppLoader.skillResetRows
                && (!BlankOrStarCheck.isBlankOrStarred(SkillReplyParser.pageTitles[i])
                || i <= AppLoader.limitDy + AppLoader.clearRowMargin); i++) {
            // Eighteen arrays are blanked at index i. pageTitles is cleared here too, but the loop
            // test has already read it for this row.
            SkillReplyParser.pageTitles[i] = "";
            SkillReplyParser.pageLinks[i] = "";
            SkillReplyParser.rowNames[i] = "";
            SkillReplyParser.rowSlotA[i] = "";
            SkillReplyParser.pageTexts[i] = "";
            SkillReplyParser.pageNotes[i] = "";
            SkillReplyParser.pageColors[i] = "";
            SkillReplyParser.pageIcons[i] = "";
            SkillReplyParser.pageSizes[i] = "";
            SkillReplyParser.pageStyles[i] = "";
            SkillReplyParser.pageFlags[i] = "";
            SkillReplyParser.rowStages[i] = "";
            SkillReplyParser.rowSlotB[i] = "";
            SkillReplyParser.rowSlotC[i] = "";
            SkillReplyParser.rowSlotD[i] = "";
            SkillReplyParser.rowSlotE[i] = "";
            SkillReplyParser.rowSlotF[i] = "";
            SkillReplyParser.rowSlotG[i] = "";
        }

        // The row count caps the loop even when the forced range is larger. With trainRowCapacity
        // 4 and limitDx 10, only rows 0 to 3 are cleared. At i = 4 the left side of the && fails,
        // so rowLabels[4] is never read by BlankOrStarCheck.
        for (int i = 0; i < AppLoader.trainRowCapacity
                && (!BlankOrStarCheck.isBlankOrStarred(TrainTable.rowLabels[i])
                || i <= AppLoader.limitDx + AppLoader.clearRowMargin); i++) {
            // Blanks 18 arrays at row i. rowLabels is both the stop-test column and the first
            // array cleared.
            TrainTable.rowLabels[i] = "";
            TrainTable.rowTimesB[i] = "";
            TrainTable.displayLinesA[i] = "";
            TrainTable.displayLinesC[i] = "";
            TrainTable.rowTimesA[i] = "";
            TrainTable.rowTimesC[i] = "";
            TrainTable.rowTimesD[i] = "";
            TrainTable.rowTimesE[i] = "";
            TrainTable.rowTimesF[i] = "";
            TrainTable.rowTimesG[i] = "";
            TrainTable.rowTimesH[i] = "";
            TrainTable.displayLinesB[i] = "";
            TrainTable.displayLinesD[i] = "";
            TrainTable.displayLinesE[i] = "";
            TrainTable.displayLinesF[i] = "";
            TrainTable.displayLinesG[i] = "";
            TrainTable.displayLinesH[i] = "";
            TrainTable.displayLinesI[i] = "";
        }

        // The key column is EquiRecords.rowLabels and the limit is limitDz. A row past the forced
        // range is still cleared while its label holds data, and the first blank-or-starred label
        // past that range ends this loop.
        for (int i = 0; i < AppLoader.equiItemCapacity
                && (!BlankOrStarCheck.isBlankOrStarred(EquiRecords.rowLabels[i])
                || i <= AppLoader.limitDz + AppLoader.clearRowMargin); i++) {
            // The body blanks eight distinct arrays at index i, rowLabels through rowKeys.
            EquiRecords.rowLabels[i] = "";
            EquiRecords.rowNotes[i] = "";
            EquiRecords.rowCodes[i] = "";
            EquiRecords.rowTitles[i] = "";
            EquiRecords.rowStates[i] = "";
            EquiRecords.rowDetails[i] = "";
            EquiRecords.rowSummaries[i] = "";
            EquiRecords.rowKeys[i] = "";
            EquiRecords.rowLabels[i] = "";
            EquiRecords.rowNotes[i] = "";
            EquiRecords.rowCodes[i] = "";
            EquiRecords.rowTitles[i] = "";
            EquiRecords.rowStates[i] = "";
            EquiRecords.rowDetails[i] = "";
            EquiRecords.rowSummaries[i] = "";
            EquiRecords.rowKeys[i] = "";
        }

        // The header and render fields of TimeTable are cleared before its loop and
        // unconditionally. They are emptied even when timeRowCapacity is 0, unlike the header
        // fields of UseThreeTable and UseFourTable, which are cleared inside their loops.
        TimeTable.headerName = "";
        TimeTable.headerValue = "";
        TimeTable.primaryRender = "";
        TimeTable.secondaryRender = "";

        // The stop test reads TimeTable.rowLabels and the forced range uses limitEa. Worked case:
        // limitEa 1 and margin 2 force rows 0 to 3. From row 4 on, clearing continues only while
        // the label holds data, and timeRowCapacity bounds the loop.
        for (int i = 0; i < AppLoader.timeRowCapacity
                && (!BlankOrStarCheck.isBlankOrStarred(TimeTable.rowLabels[i])
                || i <= AppLoader.limitEa + AppLoader.clearRowMargin); i++) {
            // Eighteen arrays are blanked at row i, eight time arrays and nine display-line arrays
            // alongside rowLabels.
            TimeTable.rowLabels[i] = "";
            TimeTable.rowTimesA[i] = "";
            TimeTable.displayLinesA[i] = "";
            TimeTable.displayLinesB[i] = "";
            TimeTable.rowTimesB[i] = "";
            TimeTable.rowTimesC[i] = "";
            TimeTable.rowTimesD[i] = "";
            TimeTable.rowTimesE[i] = "";
            TimeTable.rowTimesF[i] = "";
            TimeTable.rowTimesG[i] = "";
            TimeTable.rowTimesH[i] = "";
            TimeTable.displayLinesC[i] = "";
            TimeTable.displayLinesD[i] = "";
            TimeTable.displayLinesE[i] = "";
            TimeTable.displayLinesF[i] = "";
            TimeTable.displayLinesG[i] = "";
            TimeTable.displayLinesH[i] = "";
            TimeTable.displayLinesI[i] = "";
        }

        // The key column for this table is ApprPageLoader.pageValues and the limit is limitEb. A
        // blank-or-starred value inside the forced range does not stop the loop, because the right
        // side of the || still holds there.
        for (int i = 0; i < AppLoader.apprResetRows
                && (!BlankOrStarCheck.isBlankOrStarred(ApprPageLoader.pageValues[i])
                || i <= AppLoader.limitEb + AppLoader.clearRowMargin); i++) {
            // Blanks 18 arrays at index i. These are the eleven page arrays, rowLabel, and the
            // cells firstCell through eighthCell.
            ApprPageLoader.pageValues[i] = "";
            ApprPageLoader.pageNotes[i] = "";
            ApprPageLoader.rowLabel[i] = "";
            ApprPageLoader.secondCell[i] = "";
            ApprPageLoader.pageUnits[i] = "";
            ApprPageLoader.pageCodes[i] = "";
            ApprPageLoader.pageStates[i] = "";
            ApprPageLoader.pageOffsets[i] = "";
            ApprPageLoader.pageWidths[i] = "";
            ApprPageLoader.pageHeights[i] = "";
            ApprPageLoader.pageTails[i] = "";
            ApprPageLoader.firstCell[i] = "";
            ApprPageLoader.thirdCell[i] = "";
            ApprPageLoader.fourthCell[i] = "";
            ApprPageLoader.fifthCell[i] = "";
            ApprPageLoader.sixthCell[i] = "";
            ApprPageLoader.seventhCell[i] = "";
            ApprPageLoader.eighthCell[i] = "";
        }

        // The key column is PaymentResponse.rowKey and the limit is limitEr. Worked case:
        // paymentResetRows 10, limitEr 0, margin 2. Rows 0 to 2 are forced. If rowKey[3] holds
        // data but rowKey[4] is blank-or-starred, rows 0 to 3 are cleared and the loop ends at 4.
        for (int i = 0; i < AppLoader.paymentResetRows
                && (!BlankOrStarCheck.isBlankOrStarred(PaymentResponse.rowKey[i])
                || i <= AppLoader.limitEr + AppLoader.clearRowMargin); i++) {
            // Thirty-six arrays are blanked at row i. rowKey, which the loop test reads, is
            // cleared first.
            PaymentResponse.rowKey[i] = "";
            PaymentResponse.rowGroup[i] = "";
            PaymentResponse.rowNote[i] = "";
            PaymentResponse.rowText[i] = "";
            PaymentResponse.rowLimit[i] = "";
            PaymentResponse.rowExtra[i] = "";
            PaymentResponse.rowFormat[i] = "";
            PaymentResponse.rowRange[i] = "";
            PaymentResponse.rowSuffix[i] = "";
            PaymentResponse.rowIcon[i] = "";
            PaymentResponse.rowPrefix[i] = "";
            PaymentResponse.rowFlag[i] = "";
            PaymentResponse.rowMin[i] = "";
            PaymentResponse.rowMax[i] = "";
            PaymentResponse.rowStart[i] = "";
            PaymentResponse.rowEnd[i] = "";
            PaymentResponse.rowTag[i] = "";
            PaymentResponse.rowUnit[i] = "";
            PaymentResponse.rowTitle[i] = "";
            PaymentResponse.rowCaption[i] = "";
            PaymentResponse.rowSubtitle[i] = "";
            PaymentResponse.rowWarning[i] = "";
            PaymentResponse.rowHeadA[i] = "";
            PaymentResponse.rowHeadB[i] = "";
            PaymentResponse.rowHeadC[i] = "";
            PaymentResponse.rowBodyA[i] = "";
            PaymentResponse.rowBodyB[i] = "";
            PaymentResponse.rowBodyC[i] = "";
            PaymentResponse.rowBodyD[i] = "";
            PaymentResponse.rowBodyE[i] = "";
            PaymentResponse.rowBodyF[i] = "";
            PaymentResponse.rowBodyG[i] = "";
            PaymentResponse.rowBodyH[i] = "";
            PaymentResponse.rowBodyI[i] = "";
            PaymentResponse.rowFootA[i] = "";
            PaymentResponse.rowFootB[i] = "";
        }

        // Bounded by AppLoader.entryCount, with TicketBook.colA as the key column and limitEs for
        // the forced range. Once i reaches entryCount the && stops the test, so colA is not read
        // at that index.
        for (int i = 0; i < AppLoader.entryCount
                && (!BlankOrStarCheck.isBlankOrStarred(TicketBook.colA[i])
                || i <= AppLoader.limitEs + AppLoader.clearRowMargin); i++) {
            // Forty arrays are blanked at row i: the twenty col arrays followed by the twenty row
            // arrays.
            TicketBook.colA[i] = "";
            TicketBook.colB[i] = "";
            TicketBook.colC[i] = "";
            TicketBook.colD[i] = "";
            TicketBook.colE[i] = "";
            TicketBook.colF[i] = "";
            TicketBook.colG[i] = "";
            TicketBook.colH[i] = "";
            TicketBook.colI[i] = "";
            TicketBook.colJ[i] = "";
            TicketBook.colK[i] = "";
            TicketBook.colL[i] = "";
            TicketBook.colM[i] = "";
            TicketBook.colN[i] = "";
            TicketBook.colO[i] = "";
            TicketBook.colP[i] = "";
            TicketBook.colQ[i] = "";
            TicketBook.colR[i] = "";
            TicketBook.colS[i] = "";
            TicketBook.colT[i] = "";
            TicketBook.rowA[i] = "";
            TicketBook.rowB[i] = "";
            TicketBook.rowC[i] = "";
            TicketBook.rowD[i] = "";
            TicketBook.rowE[i] = "";
            TicketBook.rowF[i] = "";
            TicketBook.rowG[i] = "";
            TicketBook.rowH[i] = "";
            TicketBook.rowI[i] = "";
            TicketBook.rowJ[i] = "";
            TicketBook.rowK[i] = "";
            TicketBook.rowL[i] = "";
            TicketBook.rowM[i] = "";
            TicketBook.rowN[i] = "";
            TicketBook.rowO[i] = "";
            TicketBook.rowP[i] = "";
            TicketBook.rowQ[i] = "";
            TicketBook.rowR[i] = "";
            TicketBook.rowS[i] = "";
            TicketBook.rowT[i] = "";
        }

        // The key column is RecordLoader.recordField1 and the limit is limitEt. Rows beyond the
        // forced range are cleared only while recordField1 still holds data at that row.
        for (int i = 0; i < AppLoader.recordResetRows
                && (!BlankOrStarCheck.isBlankOrStarred(RecordLoader.recordField1[i])
                || i <= AppLoader.limitEt + AppLoader.clearRowMargin); i++) {
            // Forty arrays are blanked at index i: twenty numbered record fields, rowKey,
            // rowTitle, rowSubtitle, rowFlag and the numbered cells 4 to 19.
            RecordLoader.recordField1[i] = "";
            RecordLoader.recordField2[i] = "";
            RecordLoader.recordField3[i] = "";
            RecordLoader.recordField4[i] = "";
            RecordLoader.recordField5[i] = "";
            RecordLoader.recordField6[i] = "";
            RecordLoader.recordField7[i] = "";
            RecordLoader.recordField8[i] = "";
            RecordLoader.recordField9[i] = "";
            RecordLoader.recordField10[i] = "";
            RecordLoader.recordField11[i] = "";
            RecordLoader.recordField12[i] = "";
            RecordLoader.recordField13[i] = "";
            RecordLoader.recordField14[i] = "";
            RecordLoader.recordField15[i] = "";
            RecordLoader.recordField16[i] = "";
            RecordLoader.recordField17[i] = "";
            RecordLoader.recordField18[i] = "";
            RecordLoader.recordField19[i] = "";
            RecordLoader.recordField20[i] = "";
            RecordLoader.rowKey[i] = "";
            RecordLoader.rowTitle[i] = "";
            RecordLoader.rowSubtitle[i] = "";
            RecordLoader.rowFlag[i] = "";
            RecordLoader.rowCell4[i] = "";
            RecordLoader.rowCell5[i] = "";
            RecordLoader.rowCell6[i] = "";
            RecordLoader.rowCell7[i] = "";
            RecordLoader.rowCell8[i] = "";
            RecordLoader.rowCell9[i] = "";
            RecordLoader.rowCell10[i] = "";
            RecordLoader.rowCell11[i] = "";
            RecordLoader.rowCell12[i] = "";
            RecordLoader.rowCell13[i] = "";
            RecordLoader.rowCell14[i] = "";
            RecordLoader.rowCell15[i] = "";
            RecordLoader.rowCell16[i] = "";
            RecordLoader.rowCell17[i] = "";
            RecordLoader.rowCell18[i] = "";
            RecordLoader.rowCell19[i] = "";
        }

        // Bounded by AppLoader.maxInputRows, with SessionParser.codes as the key column and
        // limitEu for the forced range. Worked case: maxInputRows 3 and limitEu 5 clear rows 0 to
        // 2 only, because the count ends the loop first.
        for (int i = 0; i < AppLoader.maxInputRows
                && (!BlankOrStarCheck.isBlankOrStarred(SessionParser.codes[i])
                || i <= AppLoader.limitEu + AppLoader.clearRowMargin); i++) {
            // Thirty-six arrays are blanked at row i. codes, the column the stop test reads, is
            // cleared first.
            SessionParser.codes[i] = "";
            SessionParser.descriptions[i] = "";
            SessionParser.hintsTop[i] = "";
            SessionParser.extras[i] = "";
            SessionParser.hintsBottom[i] = "";
            SessionParser.formats[i] = "";
            SessionParser.flags[i] = "";
            SessionParser.ranges[i] = "";
            SessionParser.tagsA[i] = "";
            SessionParser.tagsB[i] = "";
            SessionParser.checksA[i] = "";
            SessionParser.checksB[i] = "";
            SessionParser.aliasesA[i] = "";
            SessionParser.aliasesB[i] = "";
            SessionParser.aliasesC[i] = "";
            SessionParser.aliasesD[i] = "";
            SessionParser.extrasA[i] = "";
            SessionParser.extrasB[i] = "";
            SessionParser.rowHeaders[i] = "";
            SessionParser.rowUnits[i] = "";
            SessionParser.rowNotes[i] = "";
            SessionParser.rowValues[i] = "";
            SessionParser.rowMinimums[i] = "";
            SessionParser.rowMaximums[i] = "";
            SessionParser.rowDerived[i] = "";
            SessionParser.rowStatuses[i] = "";
            SessionParser.rowCodes[i] = "";
            SessionParser.rowComments[i] = "";
            SessionParser.rowRanges[i] = "";
            SessionParser.rowFormats[i] = "";
            SessionParser.rowTypes[i] = "";
            SessionParser.rowChecks[i] = "";
            SessionParser.rowTags[i] = "";
            SessionParser.rowAliases[i] = "";
            SessionParser.rowExtraA[i] = "";
            SessionParser.rowExtraB[i] = "";
        }

        // The key column is PageState.rowIds and the limit is limitDv. A starred or blank id past
        // the forced range ends the loop even when later rows still hold data.
        for (int i = 0; i < AppLoader.pageStateResetRows
                && (!BlankOrStarCheck.isBlankOrStarred(PageState.rowIds[i])
                || i <= AppLoader.limitDv + AppLoader.clearRowMargin); i++) {
            // Forty-four arrays are blanked at index i: rowIds, twenty-one column arrays,
            // rowHeaders and twenty-one cell-text arrays.
            PageState.rowIds[i] = "";
            PageState.rowColumn1[i] = "";
            PageState.rowColumn2[i] = "";
            PageState.rowColumn3[i] = "";
            PageState.rowColumn4[i] = "";
            PageState.rowColumn5[i] = "";
            PageState.rowColumn6[i] = "";
            PageState.rowColumn7[i] = "";
            PageState.rowColumn8[i] = "";
            PageState.rowColumn9[i] = "";
            PageState.rowColumn10[i] = "";
            PageState.rowColumn11[i] = "";
            PageState.rowColumn12[i] = "";
            PageState.rowColumn13[i] = "";
            PageState.rowColumn14[i] = "";
            PageState.rowColumn15[i] = "";
            PageState.rowColumn16[i] = "";
            PageState.rowColumn17[i] = "";
            PageState.rowColumn18[i] = "";
            PageState.rowColumn19[i] = "";
            PageState.rowColumn20[i] = "";
            PageState.rowColumn21[i] = "";
            PageState.rowHeaders[i] = "";
            PageState.cellText1[i] = "";
            PageState.cellText2[i] = "";
            PageState.cellText3[i] = "";
            PageState.cellText4[i] = "";
            PageState.cellText5[i] = "";
            PageState.cellText6[i] = "";
            PageState.cellText7[i] = "";
            PageState.cellText8[i] = "";
            PageState.cellText9[i] = "";
            PageState.cellText10[i] = "";
            PageState.cellText11[i] = "";
            PageState.cellText12[i] = "";
            PageState.cellText13[i] = "";
            PageState.cellText14[i] = "";
            PageState.cellText15[i] = "";
            PageState.cellText16[i] = "";
            PageState.cellText17[i] = "";
            PageState.cellText18[i] = "";
            PageState.cellText19[i] = "";
            PageState.cellText20[i] = "";
            PageState.cellText21[i] = "";
        }

        // Bounded by absencePageRowBound, with pageRowKey as the key column and limitEc for the
        // forced range. Clearing goes past limitEc plus the margin only while pageRowKey holds
        // data.
        for (int i = 0; i < AppLoader.absencePageRowBound
                && (!BlankOrStarCheck.isBlankOrStarred(AbsencePageTable.pageRowKey[i])
                || i <= AppLoader.limitEc + AppLoader.clearRowMargin); i++) {
            // Sixteen arrays are blanked at row i, eight page-row arrays and eight display arrays.
            AbsencePageTable.pageRowKey[i] = "";
            AbsencePageTable.pageRowLabel[i] = "";
            AbsencePageTable.pageRowCode[i] = "";
            AbsencePageTable.pageRowSource[i] = "";
            AbsencePageTable.pageRowValueA[i] = "";
            AbsencePageTable.pageRowValueB[i] = "";
            AbsencePageTable.pageRowValueC[i] = "";
            AbsencePageTable.pageRowValueD[i] = "";
            AbsencePageTable.pageDisplayRows[i] = "";
            AbsencePageTable.pageDisplayCellA[i] = "";
            AbsencePageTable.pageDisplayCellB[i] = "";
            AbsencePageTable.pageDisplayCellC[i] = "";
            AbsencePageTable.pageDisplayCellD[i] = "";
            AbsencePageTable.pageDisplayCellE[i] = "";
            AbsencePageTable.pageDisplayCellF[i] = "";
            AbsencePageTable.pageDisplayCellG[i] = "";
        }

        // The key column is AbsenceHeaderTable.rawCol0 and the limit is limitEd. Worked case:
        // limitEd 2 and margin 1 force rows 0 to 3. Row 4 and onward are cleared while rawCol0
        // holds data.
        for (int i = 0; i < AppLoader.absenceHeaderRowBound
                && (!BlankOrStarCheck.isBlankOrStarred(AbsenceHeaderTable.rawCol0[i])
                || i <= AppLoader.limitEd + AppLoader.clearRowMargin); i++) {
            // Sixteen arrays are blanked at index i: the raw column arrays, cellAInput, and the
            // display arrays including displayLabel.
            AbsenceHeaderTable.rawCol0[i] = "";
            AbsenceHeaderTable.cellAInput[i] = "";
            AbsenceHeaderTable.rawCol2[i] = "";
            AbsenceHeaderTable.rawCol3[i] = "";
            AbsenceHeaderTable.rawCol4[i] = "";
            AbsenceHeaderTable.rawCol5[i] = "";
            AbsenceHeaderTable.rawCol6[i] = "";
            AbsenceHeaderTable.rawCol7[i] = "";
            AbsenceHeaderTable.displayRows[i] = "";
            AbsenceHeaderTable.displayCellA[i] = "";
            AbsenceHeaderTable.displayLabel[i] = "";
            AbsenceHeaderTable.displayCellC[i] = "";
            AbsenceHeaderTable.displayCellD[i] = "";
            AbsenceHeaderTable.displayCellE[i] = "";
            AbsenceHeaderTable.displayCellF[i] = "";
            AbsenceHeaderTable.displayCellG[i] = "";
        }

        for (int i = 0; i < AppLoader.useThreeResetRows
                && (!BlankOrStarCheck.isBlankOrStarred(UseThreeTable.rowIds[i])
                || i <= AppLoader.limitEf + AppLoader.clearRowMargin); i++) {
            // The header and result fields are cleared inside the loop body. If AppLoader.useThreeResetRows
            // is 0, or row 0 fails the loop test, these fields keep their previous values.
            UseThreeTable.decodedHeader = "";
            // headerTail is reassigned on every visited row. After the first pass the later
            // assignments leave it at the same empty value, so moving it out of the loop would
            // change behavior only when no row is visited.
            UseThreeTable.headerTail = "";
            UseThreeTable.rowIds[i] = "";
            UseThreeTable.rowTextA[i] = "";
            UseThreeTable.rowTextB[i] = "";
            UseThreeTable.rowTextC[i] = "";
            UseThreeTable.rowTextD[i] = "";
            UseThreeTable.rowTextE[i] = "";
            UseThreeTable.rowTextF[i] = "";
            UseThreeTable.rowTextG[i] = "";
            UseThreeTable.rowTextH[i] = "";
            // resultA and resultB are single fields, not arrays, so index i does not apply to
            // them. They are emptied on the first visited row and stay empty for the rest of the
            // loop.
            UseThreeTable.resultA = "";
            UseThreeTable.resultB = "";
            UseThreeTable.rowLabels[i] = "";
            UseThreeTable.colB[i] = "";
            UseThreeTable.colC[i] = "";
            UseThreeTable.colD[i] = "";
            UseThreeTable.colE[i] = "";
            UseThreeTable.colF[i] = "";
            UseThreeTable.colG[i] = "";
            UseThreeTable.colH[i] = "";
            UseThreeTable.colI[i] = "";
        }

        // The key column is UseFourTable.rowIds, the limit is limitEg and the bound is
        // useFourResetRows. This is the last loop that reads a limit, so the zeroing block further
        // down must stay after it.
        for (int i = 0; i < AppLoader.useFourResetRows
                && (!BlankOrStarCheck.isBlankOrStarred(UseFourTable.rowIds[i])
                || i <= AppLoader.limitEg + AppLoader.clearRowMargin); i++) {
            // As with the table above, these whole-table fields are cleared only when at least one
            // row is visited. If AppLoader.useFourResetRows is 0, they keep their previous values.
            UseFourTable.decodedHeader = "";
            UseFourTable.headerTail = "";
            // The row arrays and the column arrays colB to colI are blanked at index i. rowIds,
            // which the test reads, is cleared first among the arrays.
            UseFourTable.rowIds[i] = "";
            UseFourTable.rowTextA[i] = "";
            UseFourTable.rowTextB[i] = "";
            UseFourTable.rowTextC[i] = "";
            UseFourTable.rowTextD[i] = "";
            UseFourTable.rowTextE[i] = "";
            UseFourTable.rowTextF[i] = "";
            UseFourTable.rowTextG[i] = "";
            UseFourTable.rowTextH[i] = "";
            // As in UseThreeTable, these result fields are overwritten on each visited row. They
            // keep their earlier values when the loop does not run at all.
            UseFourTable.resultA = "";
            UseFourTable.resultB = "";
            UseFourTable.rowLabels[i] = "";
            UseFourTable.colB[i] = "";
            UseFourTable.colC[i] = "";
            UseFourTable.colD[i] = "";
            UseFourTable.colE[i] = "";
            UseFourTable.colF[i] = "";
            UseFourTable.colG[i] = "";
            UseFourTable.colH[i] = "";
            UseFourTable.colI[i] = "";
        }

        // The card fields are cleared unconditionally and no row count governs them. They are
        // emptied on every call, whatever the table counts above are.
        CardLoader.fieldZero = "";
        CardLoader.fieldOne = "";
        CardLoader.fieldTwo = "";
        CardLoader.fieldThree = "";
        CardLoader.fieldFour = "";
        CardLoader.fieldFive = "";
        CardLoader.fieldSix = "";
        CardLoader.fieldSeven = "";
        CardLoader.fieldEight = "";
        CardLoader.fieldNine = "";
        CardLoader.fieldTen = "";
        CardLoader.fieldEleven = "";
        CardLoader.fieldTwelve = "";
        CardLoader.fieldThirteen = "";
        CardLoader.fieldFourteen = "";
        CardLoader.fieldFifteen = "";
        CardLoader.valueZero = "";
        CardLoader.valueOne = "";
        CardLoader.valueTwo = "";
        CardLoader.valueThree = "";
        CardLoader.valueFour = "";
        CardLoader.valueFive = "";
        CardLoader.valueSix = "";
        CardLoader.valueSeven = "";
        CardLoader.valueEight = "";
        CardLoader.valueNine = "";
        CardLoader.valueTen = "";
        CardLoader.valueEleven = "";
        CardLoader.valueTwelve = "";
        CardLoader.valueThirteen = "";
        CardLoader.valueFourteen = "";
        CardLoader.valueFifteen = "";
        // Reset to a fixed non-empty value rather than an empty string, so code that checks this
        // field for emptiness after a reset will find it non-empty.
        CardLoader.lastSelection = "000";

        // Single output fields, not arrays, so they are cleared in full on every call whatever the
        // loops above did.
        StarTable.outA = "";
        StarTable.outB = "";
        StarTable.outC = "";
        StarTable.outD = "";
        StarTable.outE = "";
        StarTable.outF = "";
        StarTable.outG = "";
        StarTable.outH = "";
        StarTable.outI = "";
        StarTable.outJ = "";
        StarTable.outK = "";
        StarTable.outL = "";
        StarTable.outM = "";
        StarTable.outN = "";
        StarTable.outO = "";
        StarTable.outP = "";
        StarTable.outQ = "";
        StarTable.outR = "";
        StarTable.outS = "";

        // Plain assignments of constants with no reads between them. Reordering this block or the
        // blocks around it does not change the state that results.
        ReferenceSession.refSlotA = "";
        ReferenceSession.refSlotB = "";
        ReferenceSession.refSlotC = "";
        ReferenceSession.refSlotD = "";
        ReferenceSession.refSlotE = "";
        ReferenceSession.refSlotF = "";
        ReferenceSession.refSlotG = "";
        ReferenceSession.refSlotH = "";
        ReferenceSession.refSlotI = "";
        ReferenceSession.refSlotJ = "";
        ReferenceSession.refSlotK = "";
        ReferenceSession.refSlotL = "";
        ReferenceSession.refSlotM = "";

        // Cleared unconditionally like the other section fields. A reader of these fields after
        // reset finds an empty string, not null.
        AddressSection.addressH = "";

        AddressSection.addressI = "";
        AddressSection.addressJ = "";
        AddressSection.addressK = "";
        AddressSection.addressL = "";
        AddressSection.addressM = "";
        AddressSection.addressN = "";
        AddressSection.addressO = "";
        AddressSection.addressP = "";
        AddressSection.addressQ = "";
        AddressSection.addressR = "";
        AddressSection.addressS = "";
        AddressSection.addressT = "";
        AddressSection.addressV = "";
        AddressSection.addressX = "";
        AddressSection.addressZ = "";
        AddressSection.addressAb = "";
        AddressSection.addressAd = "";
        AddressSection.addressAe = "";
        AddressSection.addressAf = "";
        AddressSection.addressAg = "";

        // Each of these single fields is set to an empty string on every call. No count or limit
        // from AppLoader affects them.
        ReportLoader2.jpegA = "";
        ReportLoader2.jpegB = "";
        ReportLoader2.jpegC = "";
        ReportLoader2.jpegD = "";
        ReportLoader2.jpegE = "";
        ReportLoader2.jpegF = "";
        ReportLoader2.jpegG = "";
        ReportLoader2.jpegH = "";
        ReportLoader2.jpegI = "";
        ReportLoader2.jpegJ = "";
        ReportLoader2.jpegK = "";
        ReportLoader2.jpegL = "";
        ReportLoader2.jpegM = "";
        ReportLoader2.jpegN = "";
        ReportLoader2.jpegO = "";
        ReportLoader2.jpegP = "";
        ReportLoader2.jpegQ = "";
        ReportLoader2.jpegR = "";
        ReportLoader2.jpegS = "";
        ReportLoader2.jpegT = "";
        ReportLoader2.jpegU = "";
        ReportLoader2.jpegV = "";

        // Cleared on every call. This block reads nothing, so its position among the other scalar
        // blocks carries no ordering rule.
        LocationData.slotOneValue = "";
        LocationData.slotTwoValue = "";
        LocationData.slotThreeValue = "";
        LocationData.slotFourValue = "";
        LocationData.slotFiveValue = "";
        LocationData.slotSixValue = "";
        LocationData.slotSevenValue = "";
        LocationData.slotEightValue = "";
        LocationData.slotNineValue = "";
        LocationData.slotTenValue = "";
        LocationData.slotElevenValue = "";
        LocationData.slotTwelveValue = "";
        LocationData.slotThirteenValue = "";

        // The two display fields and the numbered results are all set to empty strings here,
        // independent of any row count.
        MethodLoader.DISPLAY_0 = "";
        MethodLoader.DISPLAY_1 = "";
        MethodLoader.result2 = "";
        MethodLoader.result3 = "";
        MethodLoader.result4 = "";
        MethodLoader.result5 = "";
        MethodLoader.result6 = "";
        MethodLoader.result7 = "";
        MethodLoader.result8 = "";
        MethodLoader.result9 = "";
        MethodLoader.result10 = "";
        MethodLoader.result11 = "";
        MethodLoader.result12 = "";
        MethodLoader.result13 = "";
        MethodLoader.result14 = "";
        MethodLoader.result15 = "";
        MethodLoader.result16 = "";
        MethodLoader.result17 = "";
        MethodLoader.result18 = "";

        // Cleared unconditionally. Like every scalar block after the loops, it neither reads nor
        // writes the limits the loops depend on.
        EmploymentSection.employmentN = "";
        EmploymentSection.employmentO = "";
        EmploymentSection.employmentP = "";
        EmploymentSection.employmentQ = "";
        EmploymentSection.employmentR = "";
        EmploymentSection.employmentS = "";
        EmploymentSection.employmentT = "";
        EmploymentSection.employmentU = "";

        EmploymentSection.employmentV = "";
        EmploymentSection.employmentW = "";
        EmploymentSection.employmentX = "";
        EmploymentSection.employmentY = "";
        EmploymentSection.employmentZ = "";
        EmploymentSection.employmentAa = "";
        EmploymentSection.employmentAb = "";
        EmploymentSection.employmentAc = "";
        EmploymentSection.employmentAd = "";
        EmploymentSection.employmentAe = "";
        EmploymentSection.employmentAf = "";
        EmploymentSection.employmentAg = "";
        EmploymentSection.employmentAh = "";
        EmploymentSection.employmentAi = "";
        EmploymentSection.employmentAj = "";
        EmploymentSection.employmentAk = "";
        EmploymentSection.employmentAl = "";
        EmploymentSection.employmentAm = "";
        EmploymentSection.employmentAn = "";
        EmploymentSection.employmentAo = "";
        EmploymentSection.employmentAp = "";
        EmploymentSection.employmentAq = "";
        EmploymentSection.employmentAr = "";
        EmploymentSection.employmentAs = "";
        EmploymentSection.employmentAt = "";
        EmploymentSection.employmentAu = "";

        // These tax code fields are emptied on every call. Nothing earlier in reset reads them, so
        // the order of this block is free.
        TaxCodeSection.taxCodeM = "";
        TaxCodeSection.taxCodeN = "";
        TaxCodeSection.taxCodeO = "";
        TaxCodeSection.taxCodeP = "";

        TaxCodeSection.taxCodeQ = "";
        TaxCodeSection.taxCodeS = "";
        TaxCodeSection.taxCodeT = "";
        TaxCodeSection.taxCodeU = "";
        TaxCodeSection.taxCodeV = "";
        TaxCodeSection.taxCodeX = "";
        TaxCodeSection.taxCodeY = "";
        TaxCodeSection.taxCodeZ = "";
        TaxCodeSection.taxCodeAa = "";
        TaxCodeSection.taxCodeAb = "";
        TaxCodeSection.taxCodeAc = "";
        TaxCodeSection.taxCodeAd = "";
        TaxCodeSection.taxCodeAe = "";
        TaxCodeSection.taxCodeAf = "";
        TaxCodeSection.taxCodeAg = "";
        TaxCodeSection.taxCodeAh = "";
        TaxCodeSection.taxCodeAi = "";
        TaxCodeSection.taxCodeAk = "";
        TaxCodeSection.taxCodeAl = "";
        TaxCodeSection.taxCodeAm = "";
        TaxCodeSection.taxCodeAn = "";
        TaxCodeSection.taxCodeAr = "";
        TaxCodeSection.taxCodeAs = "";

        // Emptied on every call whatever the table counts are. After reset these fields hold empty
        // strings, not null.
        NinoForm.cell0 = "";
        NinoForm.cell1 = "";
        NinoForm.fieldAB = "";
        NinoForm.fieldAC = "";
        NinoForm.cell4 = "";
        NinoForm.cell5 = "";
        NinoForm.cell6 = "";
        NinoForm.fieldAG = "";
        NinoForm.cell8 = "";
        NinoForm.cell9 = "";
        NinoForm.fieldAJ = "";
        NinoForm.cell11 = "";
        NinoForm.fieldAL = "";
        NinoForm.cell13 = "";
        NinoForm.cell14 = "";
        NinoForm.cell15 = "";
        NinoForm.cell16 = "";
        NinoForm.cell17 = "";
        NinoForm.cell18 = "";
        NinoForm.cell19 = "";

        // The formatted and resolved fields are all set to empty strings. This block reads no
        // shared value, so it can be moved among the other scalar blocks.
        RecordLoader3.formattedPart0 = "";
        RecordLoader3.formattedPart1 = "";
        RecordLoader3.resolved2 = "";
        RecordLoader3.formattedPart3 = "";
        RecordLoader3.formattedPart4 = "";
        RecordLoader3.formattedPart5 = "";
        RecordLoader3.formattedPart6 = "";
        RecordLoader3.resolved7 = "";
        RecordLoader3.formattedPart8 = "";
        RecordLoader3.formattedPart9 = "";
        RecordLoader3.resolved10 = "";
        RecordLoader3.formattedPart11 = "";
        RecordLoader3.formattedPart12 = "";
        RecordLoader3.formattedPart13 = "";
        RecordLoader3.formattedPart14 = "";
        RecordLoader3.formattedPart15 = "";
        RecordLoader3.formattedPart16 = "";
        RecordLoader3.formattedPart17 = "";
        RecordLoader3.formattedPart18 = "";
        RecordLoader3.formattedPart19 = "";
        RecordLoader3.formattedPart20 = "";
        RecordLoader3.formattedPart21 = "";
        RecordLoader3.formattedPart22 = "";
        RecordLoader3.resolved23 = "";

        // Twenty-four single line fields are emptied on every call. No loop bound or limit
        // controls how many are cleared.
        AvcPageLoader.lineOne = "";
        AvcPageLoader.lineTwo = "";
        AvcPageLoader.lineThree = "";
        AvcPageLoader.lineFour = "";
        AvcPageLoader.lineFive = "";
        AvcPageLoader.lineSix = "";
        AvcPageLoader.lineSeven = "";
        AvcPageLoader.lineEight = "";
        AvcPageLoader.lineNine = "";
        AvcPageLoader.lineTen = "";
        AvcPageLoader.lineEleven = "";
        AvcPageLoader.lineTwelve = "";
        AvcPageLoader.lineThirteen = "";
        AvcPageLoader.lineFourteen = "";
        AvcPageLoader.lineFifteen = "";
        AvcPageLoader.lineSixteen = "";
        AvcPageLoader.lineSeventeen = "";
        AvcPageLoader.lineEighteen = "";
        AvcPageLoader.lineNineteen = "";
        AvcPageLoader.lineTwenty = "";
        AvcPageLoader.lineTwentyOne = "";
        AvcPageLoader.lineTwentyTwo = "";
        AvcPageLoader.lineTwentyThree = "";
        AvcPageLoader.lineTwentyFour = "";

        // Cleared unconditionally, after all the row loops, and before the limits are zeroed. Its
        // position relative to the zeroing does not matter because it reads no limit.
        AdditionalPensionSection.pensionF = "";
        AdditionalPensionSection.pensionG = "";
        AdditionalPensionSection.pensionH = "";
        AdditionalPensionSection.pensionI = "";
        AdditionalPensionSection.pensionJ = "";
        AdditionalPensionSection.pensionK = "";
        AdditionalPensionSection.pensionL = "";
        AdditionalPensionSection.pensionM = "";
        AdditionalPensionSection.pensionN = "";
        AdditionalPensionSection.pensionO = "";
        AdditionalPensionSection.pensionP = "";
        AdditionalPensionSection.pensionQ = "";
        AdditionalPensionSection.pensionR = "";
        AdditionalPensionSection.pensionS = "";
        AdditionalPensionSection.pensionT = "";
        AdditionalPensionSection.pensionU = "";
        AdditionalPensionSection.pensionV = "";
        AdditionalPensionSection.pensionW = "";
        AdditionalPensionSection.pensionX = "";
        AdditionalPensionSection.pensionY = "";
        AdditionalPensionSection.pensionZ = "";
        AdditionalPensionSection.pensionAa = "";
        AdditionalPensionSection.pensionAb = "";
        AdditionalPensionSection.pensionAc = "";
        AdditionalPensionSection.pensionAd = "";
        AdditionalPensionSection.pensionAe = "";

        // Set to empty strings on every call, independent of any count held in AppLoader.
        MarinaData.slotOneValue = "";
        MarinaData.slotTwoValue = "";
        MarinaData.slotThreeValue = "";
        MarinaData.slotFourValue = "";
        MarinaData.slotFiveValue = "";
        MarinaData.slotSixValue = "";
        MarinaData.slotSevenValue = "";
        MarinaData.slotEightValue = "";
        MarinaData.slotNineValue = "";
        MarinaData.slotTenValue = "";
        MarinaData.slotElevenValue = "";

        // These medical fields are cleared unconditionally. A later reader sees empty strings here
        // after any reset.
        MedicalSection.medicalG = "";
        MedicalSection.medicalH = "";
        MedicalSection.medicalI = "";
        MedicalSection.medicalJ = "";
        MedicalSection.medicalK = "";
        MedicalSection.medicalL = "";
        MedicalSection.medicalM = "";
        MedicalSection.medicalN = "";
        MedicalSection.medicalO = "";
        MedicalSection.medicalP = "";
        MedicalSection.medicalQ = "";
        MedicalSection.medicalR = "";
        MedicalSection.medicalS = "";
        MedicalSection.medicalT = "";
        MedicalSection.medicalU = "";
        MedicalSection.medicalV = "";
        MedicalSection.medicalW = "";
        MedicalSection.medicalX = "";
        MedicalSection.medicalY = "";
        MedicalSection.medicalZ = "";
        MedicalSection.medicalAa = "";
        MedicalSection.medicalAb = "";
        MedicalSection.medicalAc = "";
        MedicalSection.medicalAd = "";
        MedicalSection.medicalAe = "";
        MedicalSection.medicalAf = "";
        MedicalSection.medicalAg = "";

        // Emptied on every call. The second group of misc fields just below follows the same rule.
        MiscSection.miscE = "";
        MiscSection.miscF = "";
        MiscSection.miscG = "";
        MiscSection.miscH = "";
        MiscSection.miscI = "";
        MiscSection.miscJ = "";
        MiscSection.miscK = "";
        MiscSection.miscL = "";
        MiscSection.miscM = "";
        MiscSection.miscN = "";
        MiscSection.miscO = "";
        MiscSection.miscP = "";
        MiscSection.miscQ = "";
        MiscSection.miscR = "";
        MiscSection.miscS = "";
        MiscSection.miscT = "";
        MiscSection.miscU = "";
        MiscSection.miscV = "";
        MiscSection.miscW = "";
        MiscSection.miscX = "";
        MiscSection.miscY = "";

        MiscSection.miscZ = "";
        MiscSection.miscAa = "";
        MiscSection.miscAb = "";
        MiscSection.miscAc = "";

        // Each cell is set to an empty string except absCell13, which gets a non-empty reset
        // value.
        AbscLoader.absCell1 = "";
        AbscLoader.absCell2 = "";
        AbscLoader.absCell3 = "";
        AbscLoader.absCell4 = "";
        AbscLoader.absCell5 = "";
        AbscLoader.absCell6 = "";
        AbscLoader.absCell7 = "";
        AbscLoader.absCell8 = "";
        AbscLoader.absCell9 = "";
        AbscLoader.absCell10 = "";
        AbscLoader.absCell11 = "";
        AbscLoader.absCell12 = "";
        // Reset to a non-empty value like CardLoader.lastSelection, so a test for an empty string
        // on this field fails after a reset.
        AbscLoader.absCell13 = "0";

        // The stat fields of UnitLoader are emptied on every call. The SpleTable fields that
        // follow are cleared the same way.
        UnitLoader.strengthStat = "";
        UnitLoader.agilityStat = "";
        UnitLoader.wisdomStat = "";
        UnitLoader.baseStatA = "";
        UnitLoader.baseStatB = "";
        UnitLoader.baseStatC = "";

        UnitLoader.totalStat = "";
        UnitLoader.bonusStatA = "";
        UnitLoader.bonusStatB = "";
        UnitLoader.bonusStatC = "";
        UnitLoader.finalStatA = "";
        // Cleared unconditionally. Nothing in reset reads these fields, so no ordering rule
        // applies.
        SpleTable.valueQ = "";
        SpleTable.valueR = "";
        SpleTable.partS = "";
        SpleTable.valueT = "";
        SpleTable.valueU = "";
        SpleTable.valueV = "";
        SpleTable.totalValue = "";
        SpleTable.valueX = "";
        SpleTable.valueY = "";
        SpleTable.valueZ = "";
        SpleTable.valueA = "";

        // The sixteen leave results are emptied on every call, with no count from AppLoader
        // governing them.
        LeaveParser.leaveResult0 = "";
        LeaveParser.leaveResult1 = "";
        LeaveParser.leaveResult2 = "";
        LeaveParser.leaveResult3 = "";
        LeaveParser.leaveResult4 = "";
        LeaveParser.leaveResult5 = "";
        LeaveParser.leaveResult6 = "";
        LeaveParser.leaveResult7 = "";
        LeaveParser.leaveResult8 = "";
        LeaveParser.leaveResult9 = "";
        LeaveParser.leaveResult10 = "";
        LeaveParser.leaveResult11 = "";
        LeaveParser.leaveResult12 = "";
        LeaveParser.leaveResult13 = "";
        LeaveParser.leaveResult14 = "";
        LeaveParser.leaveResult15 = "";
        // Single output fields cleared on every call, whatever the loops above visited.
        StatTable.outA = "";
        StatTable.outB = "";
        StatTable.outC = "";
        StatTable.outD = "";
        StatTable.outE = "";
        StatTable.outF = "";
        StatTable.outG = "";
        StatTable.outH = "";
        StatTable.outI = "";
        StatTable.outJ = "";
        StatTable.outK = "";
        StatTable.outL = "";
        StatTable.outM = "";
        StatTable.outN = "";
        StatTable.outO = "";
        StatTable.outP = "";
        StatTable.outQ = "";
        StatTable.outR = "";
        StatTable.outS = "";
        StatTable.outT = "";
        StatTable.outU = "";
        // The display slots of both response parsers are emptied on every call, first this parser
        // and then UseTwoResponseParser.
        UseOneResponseParser.slotDisplay0 = "";
        UseOneResponseParser.slotDisplay1 = "";
        UseOneResponseParser.slotDisplay2 = "";
        UseOneResponseParser.slotDisplay3 = "";
        UseOneResponseParser.slotDisplay4 = "";
        UseOneResponseParser.slotDisplay5 = "";
        UseOneResponseParser.slotDisplay6 = "";
        UseOneResponseParser.slotDisplay7 = "";
        UseOneResponseParser.slotDisplay8 = "";
        UseOneResponseParser.slotDisplay9 = "";
        UseOneResponseParser.slotDisplay10 = "";
        UseOneResponseParser.slotDisplay11 = "";
        UseOneResponseParser.slotDisplay12 = "";
        UseOneResponseParser.slotDisplay13 = "";
        UseOneResponseParser.slotDisplay14 = "";
        UseOneResponseParser.slotDisplay15 = "";
        UseOneResponseParser.slotDisplay16 = "";
        UseOneResponseParser.slotDisplay17 = "";
        UseOneResponseParser.slotDisplay18 = "";
        UseOneResponseParser.slotDisplay19 = "";
        UseOneResponseParser.slotDisplay20 = "";
        UseOneResponseParser.slotDisplay21 = "";
        UseOneResponseParser.slotDisplay22 = "";
        // Matches the block above: the same 23 slot names on the second parser, each set to an
        // empty string.
        UseTwoResponseParser.slotDisplay0 = "";
        UseTwoResponseParser.slotDisplay1 = "";
        UseTwoResponseParser.slotDisplay2 = "";
        UseTwoResponseParser.slotDisplay3 = "";
        UseTwoResponseParser.slotDisplay4 = "";
        UseTwoResponseParser.slotDisplay5 = "";
        UseTwoResponseParser.slotDisplay6 = "";
        UseTwoResponseParser.slotDisplay7 = "";
        UseTwoResponseParser.slotDisplay8 = "";
        UseTwoResponseParser.slotDisplay9 = "";
        UseTwoResponseParser.slotDisplay10 = "";
        UseTwoResponseParser.slotDisplay11 = "";
        UseTwoResponseParser.slotDisplay12 = "";
        UseTwoResponseParser.slotDisplay13 = "";
        UseTwoResponseParser.slotDisplay14 = "";
        UseTwoResponseParser.slotDisplay15 = "";
        UseTwoResponseParser.slotDisplay16 = "";
        UseTwoResponseParser.slotDisplay17 = "";
        UseTwoResponseParser.slotDisplay18 = "";
        UseTwoResponseParser.slotDisplay19 = "";
        UseTwoResponseParser.slotDisplay20 = "";
        UseTwoResponseParser.slotDisplay21 = "";
        UseTwoResponseParser.slotDisplay22 = "";
        // This block sits after every loop that reads a limit. Once the limits are 0, the next
        // reset forces only rows 0 to clearRowMargin in each table. For example, with margin 3,
        // rows 0 to 3 are forced, and clearing after that continues only while the key column
        // holds data.
        AppLoader.limitEr = 0;
        AppLoader.limitEs = 0;
        AppLoader.limitEu = 0;
        AppLoader.limitDv = 0;
        AppLoader.limitDw = 0;
        AppLoader.limitDy = 0;
        AppLoader.limitDx = 0;
        AppLoader.limitDz = 0;
        AppLoader.limitEb = 0;
        AppLoader.limitDv = 0;
        AppLoader.limitEd = 0;
        AppLoader.limitEf = 0;
        AppLoader.limitEg = 0;
        AppLoader.limitEj = 0;
        // Cleared after the limits are zeroed. These fields read no limit, so placing them before
        // or after the zeroing gives the same result.
        CodeParser.outputCell1 = "";
        CodeParser.outputCell2 = "";
        CodeParser.outputCell3 = "";
        CodeParser.outputCell4 = "";
        CodeParser.outputCell5 = "";
        CodeParser.outputCell6 = "";
        CodeParser.outputCell7 = "";
        CodeParser.outputCell8 = "";
        CodeParser.outputCell9 = "";
        CodeParser.outputCell10 = "";
        CodeParser.outputCell11 = "";
        CodeParser.outputCell12 = "";
        CodeParser.outputCell13 = "";
        CodeParser.outputCell14 = "";
        CodeParser.outputCell15 = "";
        CodeParser.outputCell16 = "";
        CodeParser.outputCell17 = "";
        CodeParser.outputCell18 = "";
        CodeParser.outputCell19 = "";
        CodeParser.outputCell20 = "";
    }
}
