/*
 * Holds one tax record and its display form. loadRecord resets AppLoader's counters and reads the
 * record's first line from a local file or, failing that, from AppLoader.sysdtPath. It splits that
 * line into seven header fields plus three-field lines. loadTaxrTable loads the three row
 * descriptions of the "taxr" table once per directory. refreshDisplay formats the raw fields into
 * the static display fields and inserts marker rows for prefixed lines. It also reads rowNames
 * when errors were counted, so both loads must come before it.
 */
package app.ui;

public final class TaxRecordForm {

    private static int rowCount = 3;

    private static String key;
    private static String altKey;
    private static String[] rowNames = new String[rowCount];

    private static String[] rowNotes = new String[rowCount];
    private static int[] rowWidths   = new int[rowCount];
    private static int[] rowOffsets  = new int[rowCount];
    private static int[] rowLengths  = new int[rowCount];

    // raw header fields of the record
    private static String stateCode;
    private static String countyCode;

    private static String cityCode;

    private static String districtCode;

    private static String zipCode;
    private static String extraCode;
    private static String ownerName;

    // raw line fields of the record
    private static String[] lineCodes = new String[AppLoader.maxLines];

    private static String[] lineNotes = new String[AppLoader.maxLines];
    private static String[] lineAmountsIn = new String[AppLoader.maxLines];

    // formatted header fields
    static String stateName;
    static String countyName;

    static String cityName;
    static String districtName;
    static String zipName;

    // formatted line fields
    static String[] lineLabels = new String[AppLoader.maxLines];

    static String[] lineValues = new String[AppLoader.maxLines];
    static String[] lineRates = new String[AppLoader.maxLines];

    // key of the table loaded last
    static String currentKey;
    static long[] lineBases =   new long[AppLoader.maxLines];

    static long[] lineTaxes   = new long[AppLoader.maxLines];
    static long[] lineTotals = new long[AppLoader.maxLines];

    static String loadRecord(String reqCty, String reqCnt, String reqCmp, String reqInvNb) {
        String[] tbl;
        String errNn;
        int itemCount;

        AppLoader.pageIndex  = 0;
        AppLoader.errorCount     = 0;
        AppLoader.warningCount   = 0;
        AppLoader.resultCodeNumber  = 0;
        AppLoader.overflowCount  = 0;
        AppLoader.messageText = " ";

        AppLoader.notOnFile = 0;

        // keepState or keepStateOnce preserves lastResultCode for this one call. Both flags are
        // cleared just below, so each must be set again to cover the next load.
        if (AppLoader.keepState || AppLoader.keepStateOnce) {
            // keep the last result code
        } else {
            AppLoader.lastResultCode = 0;
        }

        AppLoader.keepState = false;
        AppLoader.keepStateOnce = false;
        AppLoader.refreshLevel = 0;
        DisplayLabelLookup.setDisplayLabel(AppLoader.defaultLabelCode);

        stateCode = "";
        countyCode = "";
        zipCode = "";
        extraCode = "";
        ownerName = "";

        stateName = "";
        countyName = "";
        zipName = "";
        for (int ii2 = 0; ii2 < AppLoader.maxLines; ii2++) {
            lineCodes[ii2] = "";
            lineNotes[ii2] = "";
            lineAmountsIn[ii2] = "";
            lineLabels[ii2] = "";
            lineValues[ii2] = "";
            lineRates[ii2] = "";
        }

        String clearCty = reqCty;
        String clearCnt = reqCnt;
        String cityCmp = reqCmp;
        String clearInvNb = reqInvNb;

        String subPa  = "";
        // The file name is the four request values joined and given ".txt", e.g. "A", "B", "C",
        // "7" give "ABC7.txt".
        String sFName  = clearCty + clearCnt + cityCmp + clearInvNb + ".txt";
        if (AppLoader.useLocalFiles) {
            subPa  = FirstLineReader.readFirstLineConverted(AppLoader.sysdtBinRoot, sFName);
        }

        // Without a local record, read the remote one until it is found or the user exits
        if (!AppLoader.useLocalFiles || subPa.equals("ZZ")) {
            if (AppLoader.useLocalFiles) {
                HtmlExitDialog.showExit("hd taxr rec");
            }

            // dResponse keeps its value across retries. Only an answer of 1 from the exit prompt
            // ends the process; with a live connection the exit dialog is shown and the fetch is
            // tried again.
            int dResponse  = 0;
            while (true) {
                subPa  = UrlFirstLineReader.fetchFirstLine(AppLoader.sysdtPath, sFName);

                if (!subPa.equals("ZZ")) {
                    break;
                } else if (!ConnectionCheck.checkConnection()) {
                    dResponse = ExitPromptDialog.askExitConfirm("taxr rec");
                } else {
                    HtmlExitDialog.showExit("taxr rec");
                }

                if (dResponse == 1) {
                    System.exit(0);
                }
            }
        }

        errNn  = subPa;

        // notOnFile was cleared to 0 above, so only the readers called in between can set it. The
        // report is made before any field is parsed.
        if (AppLoader.notOnFile == 1) {
            ErrorReporter.report(AppLoader.notOnFileMessage, AppLoader.notOnFileCode);
            return "zz not on file";
        }

        // Fields 0 to 6 form the header, so the record needs at least seven fields.
        tbl = errNn.split(";");
        stateCode = tbl[0];
        countyCode = tbl[1];
        cityCode = tbl[2];
        districtCode = tbl[3];
        zipCode = tbl[4];
        extraCode = tbl[5];
        ownerName = tbl[6];

        // the line fields follow the seven header fields
        itemCount = tbl.length;
        int ii2 = 0;
        int lp2 = 0;
        // Each line takes three fields: 13 fields give lines from fields 7-9 and 10-12 and a
        // lineCount of 2. The fields after the header must come in full threes, and there can be
        // at most maxLines lines.
        for (int ii3 = 7; ii3 < itemCount; ii3 = ii3+rowCount) {
            lineCodes[ii2] = tbl[lp2+7];
            lineNotes[ii2] = tbl[lp2+8];
            lineAmountsIn[ii2]   = tbl[lp2+9];
            ii2 = ii2+1;
            lp2 = lp2+rowCount;
        }

        AppLoader.lineCount  = ii2;

        return "pp04b";
    } // loadRecord

    static String loadTaxrTable(String reqCmp, String varDir, String codeFname1, String
                                sFName) {
        String[] tbl = new String[0];

        String subPa  = "";

        String errNn;

        int ii;
        int lp;

        if (!AppLoader.forceReload && currentKey.equals(varDir)) {
            return "pp04already";
        }

        AppLoader.errorCount = 0;
        subPa   = ResultFileLocator.findResultFile(varDir, codeFname1, sFName);

        // Both lookups run before errorCount is checked, so a failure in either returns "error"
        // and leaves currentKey unchanged.
        if (!sFName.equals(AppLoader.fallbackSource)) {
            ResultFileLocator.findResultFile(varDir, codeFname1, AppLoader.fallbackSource);
        }

        if (AppLoader.errorCount > 0) {
            return "error";
        }

        currentKey = varDir;

        String curNEM = "taxr";
        errNn  = subPa;

        tbl     = errNn.split(";");
        key             = tbl[0];
        altKey          = tbl[AppLoader.errorCount2];
        AppLoader.statusTitle  = tbl[AppLoader.indHlpPg];

        AppLoader.codeIndexTable.put(key,curNEM);
        AppLoader.codeIndexTable.put(altKey,curNEM);
        AppLoader.codeIndexTable.put(curNEM.substring(0,3),curNEM);
        AppLoader.codeIndexTable.put(curNEM.substring(0,2),curNEM);

        // lp starts one step in and grows before each read, so row ii comes from record ii + 2.
        // The rows are read at 2, 3 and 4 times indHlpPh past the formalParamStart positions.
        lp  = AppLoader.indHlpPh;
        for (ii = 0; ii < rowCount; ii++) {
            lp = lp+AppLoader.indHlpPh;
            rowNames[ii]     = tbl[AppLoader.formalParamStart+lp];
            if (tbl[AppLoader.formalParamStart1+lp] != null) {
                rowNotes[ii]     = tbl[AppLoader.formalParamStart1+lp];
            }

            rowWidths[ii]    = Integer.parseInt(tbl[AppLoader.formalParamStart2  +lp]);
            rowOffsets[ii]   = Integer.parseInt(tbl[AppLoader.formalParamStart3+lp]);
            rowLengths[ii]   = Integer.parseInt(tbl[AppLoader.formalParamStart4+lp]);
        }

        return "pp04b";
    } // loadTaxrTbl

    static void refreshDisplay() {
        int dec;

        if (AppLoader.refreshLevel == 0) {
            if (AppLoader.notOnFile == 1) {
                return;
            }
        }

        stateName = FieldFormatter.format("D", 0, stateCode);

        countyName = FieldFormatter.format("Z", 1, countyCode);

        cityName = FieldFormatter.format("Z", 2, cityCode);
        districtName = FieldFormatter.format("Z", 3, districtCode);

        FieldFormatter.format("Z", 4, zipCode);

        FieldFormatter.format("Z", 5, extraCode);

        zipName = FieldFormatter.format("Z", 6, ownerName);

        AppLoader.firstErrorRow = 0;
        AppLoader.overflowCount  = 0;

        int ii2 = 0;

        // ii3 walks source lines and ii2 walks display rows, which run ahead once marker rows are
        // inserted. The first empty or null code ends the list.
        for (int ii3 = 0; ii3 < AppLoader.maxLines; ii3++) {
            if (lineCodes[ii3] == null || lineCodes[ii3].length() == 0) {
                break;
            }

            if (BlankCheck.startsWithPrefix(lineCodes[ii3])) {
                if (AppLoader.overflowMode  == 1) {
                    AppLoader.overflowCount  = AppLoader.overflowCount+1;

                    // marker row ahead of the line
                    lineLabels[ii2] = "!!!";
                    lineValues[ii2] = "";
                    lineRates[ii2] = "";

                    ii2 = ii2+1;

                    // drop the three-character prefix
                    lineCodes[ii3]   = lineCodes[ii3].substring(3);

                } else {
                    ErrorReporter.report(AppLoader.badLineMessage, -3);
                }
            }

            dec = ii2;

            lineLabels[dec] = FieldFormatter.format("Z", 0, lineCodes[ii3]);

            lineValues[dec] = FieldFormatter.format("Z", 1, lineNotes[ii3]);
            lineRates[dec] = FieldFormatter.format("Z", 2, lineAmountsIn[ii3]);

            // remember the first display row that produced an error
            if (AppLoader.errorCount != 0) {
                // errorCount is not cleared in this method, so once it is nonzero the test holds
                // for every later row. The zero check keeps the first row, stored 1-based so that
                // 0 means none.
                if (AppLoader.firstErrorRow == 0) {
                    AppLoader.firstErrorRow = dec + 1;
                }

            }

            ii2 = ii2+1;
        }

        // A record with no lines leaves lineCount and taxLineCount as they were.
        if (ii2 != 0) {
            AppLoader.taxLineCount = AppLoader.lineCount  = ii2;
        }

        if (AppLoader.overflowCount  != 0) {
            DisplayLabelLookup.setDisplayLabel(AppLoader.warningLabelCode);
        }

        if (AppLoader.errorCount == 0) {
            AppLoader.resultText = " ";
        } else {
            // errorRowIndex selects one of the three rowNames filled by loadTaxrTable, so it must
            // lie in 0 to 2.
            AppLoader.resultText = rowNames[AppLoader.errorRowIndex];
        }
    }
}
