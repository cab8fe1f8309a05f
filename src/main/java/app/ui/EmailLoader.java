/*
 * Loads the e-mail screen layout by splitting the semicolon-separated reply from
 * ResultFileLocator. Its header, body key and body alias are stored and published under "emai" in
 * AppLoader's bodyKeys, bodyAliases and aliasTable, and the remaining cells are read slot by slot.
 * Each slot also feeds PrefixIndex with its label and maps up to three non-empty label cells to
 * the slot's number in aliasTable, so a label can later be turned into a slot index.
 */
package app.ui;

public final class EmailLoader {

    private static int slotCount = 19;
    private static String headerKey;
    private static String headerAlias;
    private static String bodyKey;
    private static String bodyAlias;
    static String pageCode;
    /**
     * Every slot array holds 19 entries, which caps the layout at 19 slots.
     */
    static String[] labels = new String [19];
    static String[] flags = new String[slotCount];
    static int[] slotWidths = new int[slotCount];
    private static int[] slotOffsets = new int[slotCount];
    private static int[] slotHeights = new int[slotCount];
    /** Loads e-mail data */
    static String loadEmailData(String userId, String screenType, String schemeFolder, String key) {
        String serverBody;

        serverBody =  ResultFileLocator.findResultFile(screenType, schemeFolder, key);
        // Failure of the lookup is read from AppLoader.errorCount; a nonzero count returns "error"
        // before the body is split.
        if (AppLoader.errorCount > 0) return "error";

        String eAlias = "emai";

        String[] serverValues = serverBody.split(";");

        headerKey = serverValues[0];
        headerAlias =  serverValues[AppLoader.headerAliasIndex];
        bodyKey = serverValues[AppLoader.bodyKeyIndex];
        bodyAlias =  serverValues[AppLoader.bodyAliasIndex];
        AppLoader.bodyKeys.put (eAlias, bodyKey);
        AppLoader.bodyAliases.put (eAlias, bodyAlias);
        AppLoader.activeAlias = serverValues[AppLoader.currentKeyIndex];
        pageCode = serverValues[AppLoader.sectionTypeIndex];
        AppLoader.aliasTable.put( headerKey, eAlias);
        AppLoader.aliasTable.put( headerAlias, eAlias);
        // These two calls add the prefixes "ema" and "em"; "em" is also written by ContactLoader
        // and ReportLoader2.
        AppLoader.aliasTable.put( eAlias.substring(0,3), eAlias);
        AppLoader.aliasTable.put(eAlias.substring(0,2),eAlias);
        // scan the file slot by slot
        int serverLen = serverValues.length;
        int nameCell = AppLoader.nameOffset;  // position of the current slot name
        int serverCell = 0;  // start of the current slot
        int slotOffset;
        int slotCell = 0;  // subscript of slot in slot arrays.
        while (nameCell < serverLen){
            slotOffset = serverCell + AppLoader.nameOffset;
            labels[slotCell] = serverValues[slotOffset];  // name
            PrefixIndex.indexByPrefix( labels[slotCell], eAlias);
            slotOffset = serverCell + AppLoader.valueOffset;
            if (serverValues[slotOffset] != null){
                flags[slotCell] = serverValues[slotOffset];
            }
            slotOffset = serverCell + AppLoader.countOffset;
            slotWidths[slotCell] = Integer.parseInt(serverValues[slotOffset]);  // width
            slotOffset = serverCell + AppLoader.xPosOffset;
            slotOffsets[slotCell] =  Integer.parseInt(serverValues[slotOffset]);  // x-offset
            slotOffset = serverCell + AppLoader.yPosOffset;
            slotHeights[slotCell] = Integer.parseInt(serverValues[slotOffset]);  // y-offset
            if (serverValues[serverCell + AppLoader.firstLabelOffset].length() > 0){
                // (" " + slotCell).substring(1) is the decimal slot number: slot 12 gives " 12"
                // and then "12". An empty label cell adds no entry.
                AppLoader.aliasTable.put( serverValues[serverCell + AppLoader.firstLabelOffset], (" "+slotCell).substring(1));
            }
            if (serverValues[serverCell + AppLoader.secondLabelOffset].length() > 0){
                AppLoader.aliasTable.put( serverValues[serverCell + AppLoader.secondLabelOffset], (" "+slotCell).substring(1));
            }
            if (serverValues[serverCell + AppLoader.thirdAliasOffset].length() > 0){
                AppLoader.aliasTable.put( serverValues[serverCell + AppLoader.thirdAliasOffset], (" "+ slotCell).substring(1));
            }
            slotCell = slotCell + 1;
            serverCell = (AppLoader.slotLength) * slotCell;
            // nameCell stays equal to serverCell + nameOffset, so the loop stops as soon as the
            // next slot's name cell lies past the end of the reply.
            nameCell = nameCell + AppLoader.slotLength;
            // we traverse the server response in slot lengths
        }
        return "pp04b";
    }
}
