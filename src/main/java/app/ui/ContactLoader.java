/*
 * Reads a semicolon-separated screen layout through ResultFileLocator and unpacks it into
 * package-level and AppLoader state. loadContactData stores the header key, header alias, active
 * alias and page code and registers them in AppLoader.aliasTable under "emen". It then walks the
 * rest of the reply in fixed slots of AppLoader.slotLength cells, filling five parallel arrays
 * indexed by slot number.
 */
package app.ui;

public final class ContactLoader {

    private static int slotCount = 3;
    private static String headerKey;
    private static String headerAlias;
    static String pageCode;
    /**
     * All five slot arrays hold three entries, so the layout may describe at most three slots; a
     * fourth raises ArrayIndexOutOfBoundsException in the loop.
     */
    static String[] slotNames = new String [3];
    static String[] slotValues = new String[slotCount];
    private static int[] slotWidths = new int[slotCount];
    private static int[] slotOffsets = new int[slotCount];
    private static int[] slotHeights = new int[slotCount];
    /** Loads contact data */
    static String loadContactData(String userId, String screenType, String schemeFolder, String key) {
        String serverBody;

        serverBody =  ResultFileLocator.findResultFile(screenType, schemeFolder, key);
        if (AppLoader.errorCount > 0) return "error";

        String eAlias = "emen";

        String[] serverValues = serverBody.split(";");

        headerKey = serverValues[0];
        headerAlias =  serverValues[AppLoader.headerAliasIndex];
        AppLoader.activeAlias = serverValues[AppLoader.currentKeyIndex];
        pageCode = serverValues[AppLoader.shortCodeIndex];
        AppLoader.aliasTable.put( headerKey, eAlias);
        AppLoader.aliasTable.put( headerAlias, eAlias);
        // These add the keys "eme" and "em"; EmailLoader and ReportLoader2 also write "em", so
        // whichever loader runs last owns that key.
        AppLoader.aliasTable.put( eAlias.substring(0,3), eAlias);
        AppLoader.aliasTable.put(eAlias.substring(0,2),eAlias);
        // scan the file slot by slot
        int serverLen = serverValues.length;
        int nameCell = AppLoader.nameOffset;  // position of the current slot name
        int serverCell = 0;  // start of the current slot
        int slotOffset;
        int slotCell = 0;  // subscript of slot in slot arrays.
        while (nameCell < serverLen){
            // Slot k starts at cell k * slotLength and each field sits at a fixed offset inside
            // it; if slotLength were 8 and nameOffset 2, slot 1's name would be cell 10.
            slotOffset = serverCell + AppLoader.nameOffset;
            slotNames[slotCell] = serverValues[slotOffset];  // name
            slotOffset = serverCell + AppLoader.valueOffset;
            slotValues[slotCell] = serverValues[slotOffset];  // value
            slotOffset = serverCell + AppLoader.countOffset;
            slotWidths[slotCell] = Integer.parseInt(serverValues[slotOffset]);  // width
            slotOffset = serverCell + AppLoader.xPosOffset;
            slotOffsets[slotCell] =  Integer.parseInt(serverValues[slotOffset]);  // x-offset
            slotOffset = serverCell + AppLoader.yPosOffset;
            slotHeights[slotCell] = Integer.parseInt(serverValues[slotOffset]);  // y-offset
            slotCell = slotCell + 1;
            serverCell = (AppLoader.slotLength) * slotCell;
            nameCell = nameCell + AppLoader.slotLength;
            // we traverse the server response in slot lengths
        }
        return "pp04b";

    }
}
