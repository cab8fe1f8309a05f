package app.ui;

public final class BatteryResponseParser {
    private static int fieldCount = 3;
    private static String id;
    private static String code;
    private static String grp;
    private static String refId;
    static String zupdate;
    static String[] slotNames = new String[fieldCount];
    private static String[] dshf = new String[fieldCount];
    private static int[] nstat = new int[fieldCount];
    private static int[] idn = new int[fieldCount];
    private static int[] irt = new int[fieldCount];

    /**
     * Parses the semicolon-separated result for "ubat" into this class's static fields and
     * registers its aliases; returns "error" if the lookup raised the error count, else "pp04b".
     */
    static String parseBatteryResponse(String hostVal, String urlPrefix, String urlPath, String debugFlag) {
        String responseString = ResultFileLocator.findResultFile(urlPrefix, urlPath, debugFlag);
        if (AppLoader.errorCount > 0) {return("error");}

        String nnn = "ubat";

        // PARSE AND SET THE STATIC VARIABLES
        String[] parts = responseString.split(";");
        id = parts[0]; refId = parts[AppLoader.headerPart1Index];
        code = parts[AppLoader.headerPart2Index]; grp = parts[AppLoader.headerPart3Index];
        AppLoader.valueMapOne.put(nnn, code);
        AppLoader.valueMapTwo.put(nnn, grp);
        AppLoader.currentName = parts[AppLoader.headerPart4Index];
        zupdate = parts[AppLoader.headerPart5Index];

        AppLoader.aliasMap.put(id, nnn);
        AppLoader.aliasMap.put(refId, nnn);
        AppLoader.aliasMap.put(nnn.substring(0,3), nnn);
        AppLoader.aliasMap.put(nnn.substring(0,2), nnn);
        int partsLength = parts.length;
        int mx = 0;
        int anInt = 0;
        // Each pass consumes one record of slotBlockLength fields starting at slotNameIndex; the label arrays
        // hold only fieldCount (3) records, so a fourth record throws
        // ArrayIndexOutOfBoundsException.
        for (int i = AppLoader.slotNameIndex; i<partsLength; i += AppLoader.slotBlockLength){
            slotNames[anInt] = parts[mx + AppLoader.slotNameIndex];
            String gname = slotNames[anInt];
            PrefixIndex.indexByPrefix(gname, nnn);
            if (parts[AppLoader.slotLabelIndex + mx] != null) {
                dshf[anInt] = parts [AppLoader.slotLabelIndex + mx];
            }
            nstat[anInt] = Integer.parseInt(parts[AppLoader.slotNumberIndex + mx]);
            idn[anInt] = Integer.parseInt(parts[AppLoader.slotSecondNumberIndex + mx]);
            irt[anInt] = Integer.parseInt(parts[AppLoader.slotThirdNumberIndex + mx]);

            String alias = parts[AppLoader.slotKeyAIndex + mx];
    // A non-empty alias maps to the record number as text; prefixing a space then taking
    // substring(1) yields the same digits as "" + anInt, e.g. 2 gives "2".
    if (alias.length() >0) {AppLoader.aliasMap.put(parts[AppLoader.slotKeyAIndex + mx], (" " + anInt).substring(1));}
            alias = parts[AppLoader.slotKeyBIndex + mx];
    if (alias.length() >0) {AppLoader.aliasMap.put(parts[AppLoader.slotKeyBIndex + mx], (" " + anInt).substring(1));}
            alias = parts[AppLoader.slotKeyCIndex + mx];
    if (alias.length() >0) {AppLoader.aliasMap.put(parts[AppLoader.slotKeyCIndex + mx], (" " + anInt).substring(1));}
            anInt += 1;
            // mx is the field offset of the next record, e.g. with slotBlockLength 9 the third record
            // starts 18 fields past slotNameIndex.
            mx = AppLoader.slotBlockLength * anInt;
        }

        return("pp04b");
    }

}
