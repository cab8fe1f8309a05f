package app.ui;

/**
 * MenuCache — loads the menu record ("cmen") into static slot arrays.
 */
public final class MenuCache {

    /** Number of menu slots. */
    private static int slotLimit = 3;

    /** Item names of the menu slots. */
    static String[] menuItems = new String[3];

    /** Labels of the menu slots. */
    static String[] menuLabels = new String[slotLimit];

    /** Count field of each slot. */
    private static int[] menuRows = new int[slotLimit];

    /** Row field of each slot. */
    private static int[] menuCols = new int[slotLimit];

    /** Column field of each slot. */
    private static int[] menuLevels = new int[slotLimit];

    private static String menuKey;
    private static String menuName;

    /** Tag field of the last loaded menu record. */
    static String lastMenuId;

    /**
     * Reads the menu record, fills the slot arrays and registers its keys
     * in AppLoader.keyToTag.
     *
     * @param base not used
     * @param name record name passed to ResultFileLocator
     * @param variant passed to ResultFileLocator
     * @param code passed to ResultFileLocator
     * @return {@code "pp04b"} on success, {@code "error"} on failure
     */
    static String loadMenu(String base, String name, String variant, String code) {
        AppLoader.errorCount = 0;
        String upper = ResultFileLocator.findResultFile(name, variant, code);
        if (AppLoader.errorCount > 0) return "error";

        // ---------- Parse header fields ----------------------------------
        String menuPrefix = "cmen";
        String[] recordFields = upper.split(";");
        menuKey =       recordFields[0];
        menuName =      recordFields[AppLoader.aliasIndex];
        AppLoader.currentRef = recordFields[AppLoader.refIndex];
        // lastMenuId is taken from the tag field, not the id field used by the form and message
        // records.
        lastMenuId   = recordFields[AppLoader.tagIndexPos];
        AppLoader.keyToTag.put(menuKey,     menuPrefix);
        AppLoader.keyToTag.put(menuName,    menuPrefix);
        AppLoader.keyToTag.put(menuPrefix.substring(0, 3), menuPrefix);
        AppLoader.keyToTag.put(menuPrefix.substring(0, 2), menuPrefix);

        // ---------- Parse slot items -------------------------------------
        int len = recordFields.length;
        int pointer;
        int index_p = 0;
        int counter = AppLoader.firstSlotIndex;
        // Slot n starts at firstSlotIndex + n * slotStride. Only three slot groups fit the arrays.
        for (pointer = 0; counter < len; index_p++, pointer = AppLoader.slotStride * index_p) {
            // Menu slots are not added to PrefixIndex, and cross-reference keys are not
            // registered.
            menuItems[index_p] = recordFields[AppLoader.firstSlotIndex + pointer];
            menuLabels[index_p] = recordFields[AppLoader.slotValueOffset + pointer];
            // The count, row and column fields must be integer text, or parseInt throws.
            menuRows[index_p] = Integer.parseInt(recordFields[AppLoader.slotCountOffset + pointer]);
            menuCols[index_p] = Integer.parseInt(recordFields[AppLoader.slotRowOffset + pointer]);
            menuLevels[index_p] = Integer.parseInt(recordFields[AppLoader.slotColOffset + pointer]);
            counter = counter + AppLoader.slotStride;
        }
        return "pp04b";
    }
}
