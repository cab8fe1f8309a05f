package app.ui;

public final class UploadResponseParser {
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
     * Parses the "uplo" result into static fields, maps its code and group, and registers aliases
     * for the id, refId, the first three and two letters of "uplo", and each record.
     */
    static String parseUploadResponse(String hostVal, String urlPrefix, String urlPath, String debugFlag) {
        AppLoader.errorCount = 0;
        String responseString = ResultFileLocator.findResultFile(urlPrefix, urlPath, debugFlag);
        if (AppLoader.errorCount > 0) {return("error");}

        String nnn = "uplo";
        // PARSE AND SET THE STATIC VARIABLES
        String[] parts = responseString.split(";", -1);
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
        int partsLength = responseString.split(";").length;
        int mx = 0;
        int anInt = 0;
        // One record per slotBlockLength fields from slotNameIndex; only fieldCount (3) records fit, and a
        // trailing partial record throws when its later fields are read.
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
            // Alias keys map to the record number as text, e.g. record 1 gives "1"; a later put
            // with the same key replaces the earlier mapping.
            if (alias.length() >0) {AppLoader.aliasMap.put(parts[AppLoader.slotKeyAIndex + mx], (" " + anInt).substring(1));}
            alias = parts[AppLoader.slotKeyBIndex + mx];
            if (alias.length() >0) {AppLoader.aliasMap.put(parts[AppLoader.slotKeyBIndex + mx], (" " + anInt).substring(1));}
            alias = parts[AppLoader.slotKeyCIndex + mx];
            if (alias.length() >0) {AppLoader.aliasMap.put(parts[AppLoader.slotKeyCIndex + mx], (" " + anInt).substring(1));}
            anInt += 1;
            // Offset of the next record: slotBlockLength times the count of records already read.
            mx = AppLoader.slotBlockLength * anInt;
        }

        return("pp04b");
    }
}
