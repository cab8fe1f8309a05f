/*
 * Loads the "stds" code table with the same record layout as the other std loaders. The difference
 * is that its short name goes to AppLoader.labelPrefix rather than headerPrefix. One record from
 * ResultFileLocator is split on semicolons, its header fields feed AppLoader's name maps, status
 * title and codeIndexTable, and the item records after formalParamStart fill the parallel arrays.
 * It shares the "std" and "st" keys with the other std loaders.
 */
package app.ui;

public final class TableLoaderStds {
    // Item tables are indexed by the item's position in the loaded code file
    private static int maxItems = 22;

    private static String code;

    private static String altCode;

    private static String shortName;

    static String longName;
    static String extraInfo;

    static String[] itemCodes = new String[22];
    private static String[] itemNames = new String[maxItems];
    private static int[] itemWidths   = new int[maxItems];
    private static int[] itemOffsets  = new int[maxItems];
    private static int[] itemLengths  = new int[maxItems];

    static String loadTable(String txt, String variableDir, String codefile, String cde) {
        String[] tbl = null;

        String sResCode;

        String curNEM = "stds";

        // The count of failed lookups is cleared first, as the loaders that read it after their own lookup do.
        AppLoader.errorCount = 0;
        sResCode  = ResultFileLocator.findResultFile(variableDir, codefile, cde);

        // Returning "error" here leaves every static field and map entry from the previous load
        // untouched.
        if (AppLoader.errorCount > 0) {
            return "error";
        }

        tbl = sResCode.split(";");
        code    = tbl[0];
        altCode   = tbl[AppLoader.errorCount2];

        // Unlike the stdc and stdk loaders, this one publishes the short name to labelPrefix.
        shortName    = AppLoader.labelPrefix = tbl[AppLoader.errorCount3];
        longName      = tbl[AppLoader.warningCount1];

        AppLoader.shortNames.put(curNEM,shortName);
        AppLoader.longNames.put(curNEM,longName);

        AppLoader.statusTitle  = tbl[AppLoader.indHlpPg];
        extraInfo  = tbl[AppLoader.extraInfoField];

        // Fill codeIndex Map:
        AppLoader.codeIndexTable.put(code,"stds");
        AppLoader.codeIndexTable.put(altCode,"stds");
        AppLoader.codeIndexTable.put(curNEM.substring(0,3),"stds");
        AppLoader.codeIndexTable.put(curNEM.substring(0,2),"stds");

        int ndx = 0;
        String char1 = "";
        int lp = 0;

        int itemCount = tbl.length;
        // Item ndx is read from lp = ndx * indHlpPh past each formalParamStart field index.
        // Loading stops once ii reaches the record's field count; more than 22 items overflows the
        // item arrays.
        for (int ii = AppLoader.formalParamStart; ii < itemCount; ii = ii+AppLoader.indHlpPh) {
            itemCodes[ndx] = tbl[AppLoader.formalParamStart+lp];
            cde = itemCodes[ndx];

            PrefixIndex.indexByPrefix(cde, "stds");

            if (tbl[AppLoader.formalParamStart1+lp] != null) {
                itemNames[ndx]   = tbl[AppLoader.formalParamStart1+lp];
            }

            // A field that is not a decimal integer makes parseInt throw NumberFormatException.
            itemWidths[ndx]  = Integer.parseInt(tbl[AppLoader.formalParamStart2 +lp]);
            itemOffsets[ndx] = Integer.parseInt(tbl[AppLoader.formalParamStart3+lp]);
            itemLengths[ndx] = Integer.parseInt(tbl[AppLoader.formalParamStart4+lp]);

            // alternative codes map to the item's index
            if (tbl[AppLoader.formalParamStart5+lp].length() > 0) {
                // The decimal text of ndx, e.g. "0" for the first item, is what an alternative
                // code resolves to in codeIndexTable.
                char1 = (" " + ndx).substring(1);
                AppLoader.codeIndexTable.put(tbl[AppLoader.formalParamStart5+lp],char1);
            }

            if (tbl[AppLoader.formalParamStart6+lp].length() > 0) {
                char1 =  (" " + ndx).substring(1);
                AppLoader.codeIndexTable.put(tbl[AppLoader.formalParamStart6+lp],char1);
            }

            if (tbl[AppLoader.formalParamStart7+lp].length() > 0) {
                char1 = (" " + ndx).substring(1);
                AppLoader.codeIndexTable.put(tbl[AppLoader.formalParamStart7+lp],char1);
            }

            ndx  = ndx+1;
            lp  = AppLoader.indHlpPh*ndx;
        }

        return "pp04b";
    } // loadTable
}
