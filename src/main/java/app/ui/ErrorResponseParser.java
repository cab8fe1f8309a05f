package app.ui;

public final class ErrorResponseParser {
    private static int fieldCount = 3;
    private static String id;
    private static String refId;
    static String zupdate;
    /** The head's caption, shown before the session window's status line. */
    static String prefixText;
    static String[] slotNames = new String[fieldCount];
    private static String[] dshf = new String[fieldCount];
    private static int[] nstat = new int[fieldCount];
    private static int[] idn = new int[fieldCount];
    private static int[] irt = new int[fieldCount];

    /**
     * Same layout as the other parsers but stores no code or group and reads zupdate from indexNb
     * rather than headerPart5Index; records register no per-record aliases.
     */
    static String parseErrorResponse(String hostVal, String urlPrefix, String urlPath, String debugFlag) {
        String responseString = ResultFileLocator.findResultFile(urlPrefix, urlPath, debugFlag);
        if (AppLoader.errorCount > 0) {return("error");}

        String nnn = "uerr";
        // PARSE AND SET THE STATIC VARIABLES
        String[] parts = responseString.split(";");
        id = parts[0]; refId = parts[AppLoader.headerPart1Index];
        AppLoader.currentName = parts[AppLoader.headerPart4Index];
        // The head's captions: the window's title, which is also its heading, and the caption
        // before its status line.
        zupdate = AppLoader.sectionText = parts[AppLoader.indexNb];
        prefixText = parts[AppLoader.secondLabelIndex];
        AppLoader.aliasMap.put(id, nnn);
        AppLoader.aliasMap.put(refId, nnn);
        AppLoader.aliasMap.put(nnn.substring(0,3), nnn);
        AppLoader.aliasMap.put(nnn.substring(0,2), nnn);
        int partsLength = parts.length;
        int mx = 0;
        int anInt = 0;
        // Records are slotBlockLength fields wide and fill at most fieldCount (3) slots; more records
        // overflow the arrays.
        for (int i = AppLoader.slotNameIndex; i<partsLength; i += AppLoader.slotBlockLength){
            slotNames[anInt] = parts[mx + AppLoader.slotNameIndex];
            dshf[anInt] = parts [AppLoader.slotLabelIndex + mx];
            // Integer.parseInt throws NumberFormatException on an empty or non-numeric field,
            // which this method does not catch.
            nstat[anInt] = Integer.parseInt(parts[AppLoader.slotNumberIndex + mx]);
            idn[anInt] = Integer.parseInt(parts[AppLoader.slotSecondNumberIndex + mx]);
            irt[anInt] = Integer.parseInt(parts[AppLoader.slotThirdNumberIndex + mx]);

            anInt += 1;
            mx = AppLoader.slotBlockLength * anInt;
        }
        return("pp04b");
    }
}
