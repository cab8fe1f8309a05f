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
        id = parts[0]; refId = parts[AppLoader.indexMX];
        code = parts[AppLoader.indexMY]; grp = parts[AppLoader.indexMZ];
        AppLoader.valueMapOne.put(nnn, code);
        AppLoader.valueMapTwo.put(nnn, grp);
        AppLoader.currentName = parts[AppLoader.indexNa];
        zupdate = parts[AppLoader.indexNc];
        AppLoader.aliasMap.put(id, nnn);
        AppLoader.aliasMap.put(refId, nnn);
        AppLoader.aliasMap.put(nnn.substring(0,3), nnn);
        AppLoader.aliasMap.put(nnn.substring(0,2), nnn);
        int partsLength = responseString.split(";").length;
        int mx = 0;
        int anInt = 0;
        // One record per indexNm fields from indexNd; only fieldCount (3) records fit, and a
        // trailing partial record throws when its later fields are read.
        for (int i = AppLoader.indexNd; i<partsLength; i += AppLoader.indexNm){
            slotNames[anInt] = parts[mx + AppLoader.indexNd];
            String gname = slotNames[anInt];
            PrefixIndex.indexByPrefix(gname, nnn);
            if (parts[AppLoader.indexNe + mx] != null) {
                dshf[anInt] = parts [AppLoader.indexNe + mx];
            }
            nstat[anInt] = Integer.parseInt(parts[AppLoader.indexNf + mx]);
            idn[anInt] = Integer.parseInt(parts[AppLoader.indexNg + mx]);
            irt[anInt] = Integer.parseInt(parts[AppLoader.indexNh + mx]);

            String alias = parts[AppLoader.indexNi + mx];
            // Alias keys map to the record number as text, e.g. record 1 gives "1"; a later put
            // with the same key replaces the earlier mapping.
            if (alias.length() >0) {AppLoader.aliasMap.put(parts[AppLoader.indexNi + mx], (" " + anInt).substring(1));}
            alias = parts[AppLoader.indexNj + mx];
            if (alias.length() >0) {AppLoader.aliasMap.put(parts[AppLoader.indexNj + mx], (" " + anInt).substring(1));}
            alias = parts[AppLoader.indexNk + mx];
            if (alias.length() >0) {AppLoader.aliasMap.put(parts[AppLoader.indexNk + mx], (" " + anInt).substring(1));}
            anInt += 1;
            // Offset of the next record: indexNm times the count of records already read.
            mx = AppLoader.indexNm * anInt;
        }

        return("pp04b");
    }
}
