/*
 * Loads the "syst" code table into parallel arrays sized by AppLoader.maxSystemItems, and skips
 * the work when the same prefix is already loaded. A load runs two lookups through
 * ResultFileLocator, then splits the record. It publishes the names, status title and "sys"/"sy"
 * keys into AppLoader and walks the item records as the std loaders do. currentKey and defaultNote
 * carry state between calls, letting a repeat request restore the title without reading anything.
 */
package app.ui;

public final class TableLoaderSyst {
    static String[] codes = new String[AppLoader.maxSystemItems];
    static String[] names = new String[AppLoader.maxSystemItems];
    private static int[] widths = new int[AppLoader.maxSystemItems];
    private static int[] offsets = new int[AppLoader.maxSystemItems];
    private static int[] lengths = new int[AppLoader.maxSystemItems];

    static int rowTotal;

    private static String code;
    private static String altCode;
    private static String shortName;

    private static String extraName;

    // key of the table loaded last
    static String currentKey;

    private static String defaultNote;

    static String loadTable(String txt, String prefix, String variableDir, String codefile) {
        String[] tbl = null;

        String resCode;
        AppLoader.errorCount = 0;

        // Same table already loaded: only restore its title
        if (!AppLoader.forceReload && currentKey.equals(prefix)) {
            AppLoader.statusTitle = defaultNote;
            return "pp04already";
        }

        resCode  = ResultFileLocator.findResultFile(prefix, variableDir, codefile);

        if (AppLoader.errorCount > 0) {
            return "error";
        }

        // The lookup against AppLoader.fallbackSource is skipped when that is the requested
        // source. Its text is not kept; only a failure counted in errorCount stops the load.
        if (!codefile.equals(AppLoader.fallbackSource)) {
            ResultFileLocator.findResultFile(prefix, variableDir, AppLoader.fallbackSource);
        }

        if (AppLoader.errorCount > 0) {
            return "error";
        }

        // The key is recorded only after both lookups succeed, so a failed load is attempted again
        // on the next call.
        currentKey = prefix;

        String curNEM = "syst";
        tbl     = resCode.split(";");
        // Integer division drops a trailing partial record. With 100 fields, an offset of 4 and a
        // step of 8, this gives 96 / 8 - 4 = 8.
        rowTotal  = (tbl.length - AppLoader.fieldCountOffset)/AppLoader.indHlpPh - 4;

        code             = tbl[0];
        altCode          = tbl[AppLoader.errorCount2];
        shortName            = tbl[AppLoader.errorCount3];

        extraName  = tbl[AppLoader.warningCount1];

        AppLoader.shortNames.put(curNEM, shortName);
        AppLoader.longNames.put(curNEM, extraName);
        AppLoader.statusTitle = tbl[AppLoader.indHlpPg];

        // Kept so the already-loaded path can put this title back after another loader has
        // overwritten statusTitle.
        defaultNote  = tbl[AppLoader.indHlpPg];

        AppLoader.codeIndexTable.put(code, curNEM);
        AppLoader.codeIndexTable.put(altCode, curNEM);
        AppLoader.codeIndexTable.put(curNEM.substring(0, 3), curNEM);
        AppLoader.codeIndexTable.put(curNEM.substring(0, 2), curNEM);

        int ndx = 0;
        int lp = 0;
        int itemCount = tbl.length;
        for (int ii = AppLoader.formalParamStart; ii < itemCount; ii = ii+AppLoader.indHlpPh) {
            codes[ndx]  = tbl[AppLoader.formalParamStart+lp];
            PrefixIndex.indexByPrefix(codes[ndx], curNEM);
            if (tbl[AppLoader.formalParamStart1+lp] != null) {
                names[ndx] = tbl[AppLoader.formalParamStart1+lp];
            }

            widths[ndx]     = Integer.parseInt(tbl[AppLoader.formalParamStart2 +lp]);
            offsets[ndx]    = Integer.parseInt(tbl[AppLoader.formalParamStart3+lp]);
            lengths[ndx]    = Integer.parseInt(tbl[AppLoader.formalParamStart4+lp]);
            // alternative codes map to the item's index
            if (tbl[AppLoader.formalParamStart5+lp].length() > 0) {
                // Alternative codes map to the item position as decimal text, e.g. ndx 12 becomes
                // "12".
                String char1 = (" " + ndx).substring(1);
                AppLoader.codeIndexTable.put(tbl[AppLoader.formalParamStart5+lp], char1);
            }

            if (tbl[AppLoader.formalParamStart6+lp].length() > 0) {
                String char1 =  (" " + ndx).substring(1);
                AppLoader.codeIndexTable.put(tbl[AppLoader.formalParamStart6+lp], char1);
            }

            if (tbl[AppLoader.formalParamStart7+lp].length() > 0) {
                String char1 = (" " + ndx).substring(1);
                AppLoader.codeIndexTable.put(tbl[AppLoader.formalParamStart7+lp], char1);
            }

            ndx = ndx+1;
            lp = AppLoader.indHlpPh*ndx;
        }

        return "pp04b";
    } // loadTable
}
