package app.ui;

/**
 * Handles the "nino" record.
 * Fetches and parses the record fields, loads the page layout from the server,
 * and refreshes the formatted cell values.
 */
public final class NinoForm {
    private static String ninoKey;
    private static String ninoRef;
    private static String ninoLabel;
    private static String ninoCode;
    static String lastCode;
    static String[] pageNames = new String[20];
    static String[] pageLabels = new String[20];
    static int[] pageKinds = new int[20];
    private static int[] pageCodesA = new int[20];
    private static int[] pageCodesB = new int[20];
    private static String[] pageAliases = new String[20];
    private static String[] pageUrls = new String[20];
    static String[] pageTitles = new String[20];

    static String recordDate;
    static String column1;
    static String column2;
    static String column3;
    static String column4;
    static String column5;
    static String column6;
    static String column7;
    static String column8;
    static String column9;
    static String column10;
    static String column11;
    static String column12;
    static String column13;
    static String column14;
    static String column15;
    static String column16;
    static String column17;
    static String column18;
    static String recordCode;
    static String cell0;
    static String cell1;
    static String fieldAB;
    static String fieldAC;
    static String cell4;
    static String cell5;
    static String cell6;
    static String fieldAG;
    static String cell8;
    static String cell9;
    static String fieldAJ;
    static String cell11;
    static String fieldAL;
    static String cell13;
    static String cell14;
    static String cell15;
    static String cell16;
    static String cell17;
    static String cell18;
    static String cell19;

    static boolean firstRun = true;
    static boolean autoSubmit = true;
    static String lastNino;
    static String lastZone;

    /**
     * Returns " " when identity validation fails or the record is not on file, and "pp04b" once the record
     * fields and codes are loaded.
     */
    static String buildRecord(String callCode, String ninoKey, String ninoRef, String ninoLabel, String ninoCode) {
        // State is reset before validation, so even a rejected call clears earlier values.
        StateReset.resetState();
        IdentityValidator.validateIdentity(callCode, ninoKey, ninoLabel, ninoCode);
        if (AppLoader.validationStatus != 0) return " ";
        String resolvedMode;
        // In mode 19 an "x" request is treated as "p", which enables the fallback below.
        if (AppLoader.modeIndex == 19 && ninoCode.equals("x")) {
            resolvedMode = "p";
        } else {
            resolvedMode = ninoCode;
        }
        String fetchedData;
        // On a retry the stored body is reused instead of fetching again.
        if (AppLoader.retrying) {
            fetchedData = AppLoader.pendingBody;
        } else {
            fetchedData = ScreenInfoFetcher.fetchScreenInfo(callCode, ninoKey, ninoRef,
                    ninoLabel, ninoCode);
        }
        // For "p" mode, a record not on file or a body shorter than 12 characters falls back to
        // the other-screen loader, always requested as "x".
        if ((AppLoader.notOnFile != 0 || fetchedData.length() < 12) && resolvedMode.equals("p")) {
            fetchedData = ScreenInfoOtherLoader.loadScreenInfoOther(ninoKey, ninoRef,
                    ninoLabel, "x");
        }
        // The flag is checked again after the fallback, so a fallback that finds no record either
        // leaves early, the cells empty and cell19 marked "h0".
        if (AppLoader.notOnFile != 0) {
            cell0 = cell1 = fieldAB = fieldAC = cell4 = cell5 = cell6 = fieldAG = cell8 = cell9 = "";
            fieldAJ = cell11 = fieldAL = cell13 = cell14 = cell15 = cell16 = cell17 = cell18 = "";
            cell19 = "h0";
            return " ";
        }
        // The body needs at least 21 fields; field 20 must begin with "x", and a shorter body
        // shows the "Error P2" exit.
        String[] fields = fetchedData.split(";");
        try {
            recordDate = DateFromDb.fromDbDate(fields[0]);
            column1 = fields[1];
            column2 = fields[2];
            column3 = fields[3];
            column4 = fields[4];
            column5 = fields[5];
            column6 = fields[6];
            column7 = fields[7];
            column8 = fields[8];
            column9 = fields[9];
            column10 = fields[10];
            column11 = fields[11];
            column12 = fields[12];
            column13 = fields[13];
            column14 = fields[14];
            column15 = fields[15];
            column16 = fields[16];
            column17 = fields[17];
            column18 = fields[18];
            recordCode = fields[19];
            // If the exit dialog returns, execution continues with whatever fields were already
            // assigned.
            if (!fields[20].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            HtmlExitDialog.showExit("Error P2");
        }
        // All four parsers read recordCode, so it must hold a parsable code; the Integer.parseInt
        // calls throw on non-numeric parts.
        AppLoader.partyTag = CodeParser3.parseTag(recordCode);
        AppLoader.partyLead = Integer.parseInt(CodeParser3.parseLeading(recordCode));
        AppLoader.periodTag = PeriodCodeParser.parseTag(recordCode);
        AppLoader.periodSuffix = Integer.parseInt(PeriodCodeParser.parseSuffix(recordCode));
        // Only an "x" request also sets the main lead, inner, suffix and period values and raises
        // mainFlag.
        if (ninoCode.equals("x")) {
            AppLoader.mainLead = AppLoader.partyLead;
            AppLoader.mainInner = Integer.parseInt(CodeParser3.parseInner(recordCode));
            AppLoader.mainSuffix = AppLoader.periodSuffix;
            AppLoader.mainPeriodInner = Integer.parseInt(
                    PeriodCodeParser.parseInner(recordCode));
            AppLoader.mainFlag = true;
        }
        if (ninoCode.startsWith("p")) {
            PeriodCodeParser.formatPeriod(recordCode);
        }
        return "pp04b";
    }

    /**
     * Like the other loaders, the response is fetched only on forceReload or a new number;
     * otherwise the cached zone is restored and "pp04already" is returned.
     */
    static String loadNino(String appCode, String ninoNumber, String zoneId, String formKey) {
        String activeResponse;
        String inactiveResponse;
        int inactiveFlag;
        // lastNino must be set before the first call, or this check throws a NullPointerException.
        if (AppLoader.forceReload || !lastNino.equals(ninoNumber)) {
            activeResponse = ResultFileLocator.findResultFile(ninoNumber, zoneId, formKey);
            if (AppLoader.errorState > 0) return "error";
            // labels and codes come from the response for the other key unless that key was requested
            if (formKey.equals(AppLoader.otherKey)) {
                inactiveFlag = 1;
                inactiveResponse = "x;";
            } else {
                inactiveFlag = 0;
                inactiveResponse = ResultFileLocator.findResultFile(ninoNumber,
                        zoneId, AppLoader.otherKey);
                if (AppLoader.errorState > 0) return "error";
            }
            // The number is recorded only after both fetches succeed, so a failed load is retried
            // on the next call.
            lastNino = ninoNumber;
            String fieldPrefix = "ni";
            String[] activeTokens = activeResponse.split(";");
            String[] inactiveTokens = inactiveResponse.split(";");
            ninoKey = activeTokens[0];
            ninoRef = activeTokens[AppLoader.aliasIndex];
            ninoLabel = activeTokens[AppLoader.urlIndex];
            ninoCode = activeTokens[AppLoader.titleIndex];
            // URL and title are stored under both "ni" and "nino".
            AppLoader.sessionUrls.put(fieldPrefix, ninoLabel);
            AppLoader.sessionTitles.put(fieldPrefix, ninoCode);
            AppLoader.sessionUrls.put("nino", ninoLabel);
            AppLoader.sessionTitles.put("nino", ninoCode);
            AppLoader.zoneValue = activeTokens[AppLoader.zoneIndex];
            lastZone = activeTokens[AppLoader.zoneIndex];
            lastCode = activeTokens[AppLoader.codeIndexPos];
            AppLoader.codeAliases.put(ninoKey, fieldPrefix);
            AppLoader.codeAliases.put(ninoRef, fieldPrefix);
            int tokenLength = activeTokens.length;
            int fieldIndex = 0;
            // At most 20 records fit; the other-key response must hold at least as many records as
            // the active one, or its indexed reads throw.
            for (int tokenIndex = AppLoader.slotStart; tokenIndex < tokenLength; tokenIndex += AppLoader.slotStride) {
                pageNames[fieldIndex] = activeTokens[AppLoader.slotStart + (fieldIndex
                        * AppLoader.slotStride)];
                String tmp = null;
                PrefixIndex.indexByPrefix(pageNames[fieldIndex], fieldPrefix);
                if (inactiveFlag == 1) {
                    pageLabels[fieldIndex] = activeTokens[AppLoader.labelOffset
                            + (fieldIndex * AppLoader.slotStride)];
                    pageCodesA[fieldIndex] = Integer.parseInt(
                            activeTokens[AppLoader.codeAOffset + (fieldIndex
                                    * AppLoader.slotStride)]);
                    pageCodesB[fieldIndex] = Integer.parseInt(
                            activeTokens[AppLoader.codeBOffset + (fieldIndex
                                    * AppLoader.slotStride)]);
                } else {
                    pageLabels[fieldIndex] = inactiveTokens[AppLoader.labelOffset
                            + (fieldIndex * AppLoader.slotStride)];
                    pageCodesA[fieldIndex] = Integer.parseInt(
                            inactiveTokens[AppLoader.codeAOffset + (fieldIndex
                                    * AppLoader.slotStride)]);
                    pageCodesB[fieldIndex] = Integer.parseInt(
                            inactiveTokens[AppLoader.codeBOffset + (fieldIndex
                                    * AppLoader.slotStride)]);
                }
                pageKinds[fieldIndex] = Integer.parseInt(
                        activeTokens[AppLoader.kindOffset + (fieldIndex * AppLoader.slotStride)]);
                String tmpAlias;
                if (AppLoader.firstAliasOffset + (fieldIndex * AppLoader.slotStride) < tokenLength
                        && (tmpAlias = activeTokens[AppLoader.firstAliasOffset
                        + (fieldIndex * AppLoader.slotStride)]).length() > 0) {
                    // Produces the slot number as a plain decimal string, e.g. slot 4 gives "4".
                    String fieldStr = "" + fieldIndex;
                    AppLoader.codeAliases.put(activeTokens[AppLoader.firstAliasOffset
                            + (fieldIndex * AppLoader.slotStride)], fieldStr);
                    // Besides the alias map, the three alias tokens are kept per slot in
                    // pageAliases, pageUrls and pageTitles.
                    pageAliases[fieldIndex] = tmpAlias;
                }
                String tmpUrl;
                if (AppLoader.secondAliasOffset + (fieldIndex * AppLoader.slotStride) < tokenLength
                        && (tmpUrl = activeTokens[AppLoader.secondAliasOffset
                        + (fieldIndex * AppLoader.slotStride)]).length() > 0) {
                    String fieldStr = "" + fieldIndex;
                    AppLoader.codeAliases.put(activeTokens[AppLoader.secondAliasOffset
                            + (fieldIndex * AppLoader.slotStride)], fieldStr);
                    pageUrls[fieldIndex] = tmpUrl;
                }
                String tmpTitle;
                if (AppLoader.thirdAliasOffset + (fieldIndex * AppLoader.slotStride) < tokenLength
                        && (tmpTitle = activeTokens[AppLoader.thirdAliasOffset
                        + (fieldIndex * AppLoader.slotStride)]).length() > 0) {
                    String fieldStr = "" + fieldIndex;
                    AppLoader.codeAliases.put(activeTokens[AppLoader.thirdAliasOffset
                            + (fieldIndex * AppLoader.slotStride)], fieldStr);
                    pageTitles[fieldIndex] = tmpTitle;
                }
                fieldIndex++;
            }
            return "pp04b";
        } else {
            AppLoader.zoneValue = lastZone;
            return "pp04already";
        }
    }

    /**
     * Runs when the screen was edited (modeFlag) or the record is on file (notOnFile not 1); otherwise every cell
     * keeps the value buildRecord left (empty).
     */
    static void refresh() {
        if (AppLoader.modeFlag != 0 || AppLoader.notOnFile != 1) {
            cell0 = FieldFormatter.format(pageNames[0], pageLabels[0], 0, recordDate);
            // Slots 1, 3 and 4 are looked up through field maps A, B and C; all other cells go
            // through the plain formatter.
            cell1 = CellLabeler.label(AppLoader.table290, pageNames[1], pageLabels[1], 1, column1);
            fieldAB = FieldFormatter.format(pageNames[2], pageLabels[2], 2, column2);
            fieldAC = CellLabeler.label(AppLoader.table295, pageNames[3], pageLabels[3], 3, column3);
            cell4 = CellLabeler.label(AppLoader.table300, pageNames[4], pageLabels[4], 4, column4);
            cell5 = FieldFormatter.format(pageNames[5], pageLabels[5], 5, column5);
            cell6 = FieldFormatter.format(pageNames[6], pageLabels[6], 6, column6);
            fieldAG = FieldFormatter.format(pageNames[7], pageLabels[7], 7, column7);
            cell8 = FieldFormatter.format(pageNames[8], pageLabels[8], 8, column8);
            cell9 = FieldFormatter.format(pageNames[9], pageLabels[9], 9, column9);
            fieldAJ = FieldFormatter.format(pageNames[10], pageLabels[10], 10, column10);
            cell11 = FieldFormatter.format(pageNames[11], pageLabels[11], 11, column11);
            fieldAL = FieldFormatter.format(pageNames[12], pageLabels[12], 12, column12);
            cell13 = FieldFormatter.format(pageNames[13], pageLabels[13], 13, column13);
            cell14 = FieldFormatter.format(pageNames[14], pageLabels[14], 14, column14);
            cell15 = FieldFormatter.format(pageNames[15], pageLabels[15], 15, column15);
            cell16 = FieldFormatter.format(pageNames[16], pageLabels[16], 16, column16);
            cell17 = FieldFormatter.format(pageNames[17], pageLabels[17], 17, column17);
            cell18 = FieldFormatter.format(pageNames[18], pageLabels[18], 18, column18);
            cell19 = FieldFormatter.format(pageNames[19], pageLabels[19], 19, recordCode);
            String cacheStatus;
            // A cache status of 1 or 3 passes, 2 records mainCode, and any other number records
            // 955; a non-numeric status throws.
            if (AppLoader.errorState == 0 && (cacheStatus = (String) AppLoader.cache.get("nino"))
                    != null) {
                switch (Integer.parseInt(cacheStatus)) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        ErrorRecorder.recordError(AppLoader.mainCode, 1);
                        break;
                    default:
                        ErrorRecorder.recordError(955, 2);
                        break;
                }
            }
            // Only slots 2 and 5 through 17 are checked against their two codes.
            CellValidator.validate(pageLabels[2], 2, column2,
                    pageCodesA[2], pageCodesB[2]);
            CellValidator.validate(pageLabels[5], 5, column5,
                    pageCodesA[5], pageCodesB[5]);
            CellValidator.validate(pageLabels[6], 6, column6,
                    pageCodesA[6], pageCodesB[6]);
            CellValidator.validate(pageLabels[7], 7, column7,
                    pageCodesA[7], pageCodesB[7]);
            CellValidator.validate(pageLabels[8], 8, column8,
                    pageCodesA[8], pageCodesB[8]);
            CellValidator.validate(pageLabels[9], 9, column9,
                    pageCodesA[9], pageCodesB[9]);
            CellValidator.validate(pageLabels[10], 10, column10,
                    pageCodesA[10], pageCodesB[10]);
            CellValidator.validate(pageLabels[11], 11, column11,
                    pageCodesA[11], pageCodesB[11]);
            CellValidator.validate(pageLabels[12], 12, column12,
                    pageCodesA[12], pageCodesB[12]);
            CellValidator.validate(pageLabels[13], 13, column13,
                    pageCodesA[13], pageCodesB[13]);
            CellValidator.validate(pageLabels[14], 14, column14,
                    pageCodesA[14], pageCodesB[14]);
            CellValidator.validate(pageLabels[15], 15, column15,
                    pageCodesA[15], pageCodesB[15]);
            CellValidator.validate(pageLabels[16], 16, column16,
                    pageCodesA[16], pageCodesB[16]);
            CellValidator.validate(pageLabels[17], 17, column17,
                    pageCodesA[17], pageCodesB[17]);
            // errorIndex must be a valid slot index, 0 to 19, whenever errorState is nonzero.
            if (AppLoader.errorState != 0) {
                AppLoader.errorText = pageNames[AppLoader.errorIndex];
            } else {
                AppLoader.errorText = " ";
            }
        }
    }

}
