/*
 * Reads the "smen" result line, splits it on semicolons and keeps its id, alias and text. It sets
 * AppSettings.resultPage from that line, and maps the id, the alias and the prefixes "sme" and
 * "sm" to "smen" in AppSettings.keyTypeMap. The fields after the header are read as rows of
 * AppSettings.rowFieldCount fields each into five parallel static arrays, with row i going to
 * index i.
 */
package app.ui;

/**
 * Parses the "smen" reply and registers its lookup keys.
 */
public final class MenuReplyParser {

    private static int rowCount = 3;
    static String[] menuKeys = new String[rowCount];
    static String[] menuValues = new String[rowCount];
    private static int[] menuLevels = new int[rowCount];
    private static int[] menuCosts = new int[rowCount];
    private static int[] menuTimes = new int[rowCount];
    private static String menuAlias;
    private static String menuId;
    static String menuText;

    /**
     * @return "error" if the reply could not be read, otherwise "pp04b"
     */
    static String parseMenu(String raw, String contentType, String expectedLine, String saveFile) {
        String line = ResultFileLocator.findResultFile(contentType, expectedLine, saveFile);
        // A positive error state after the lookup ends the parse before any field, array or map is
        // changed.
        if (AppSettings.errorState > 0) {
            return "error";
        }

	// Register key→value mappings for lookups
	String alias = "smen";
        String fields[] = line.split(";");

        menuId = fields[0];
        menuAlias = fields[AppSettings.secondKeyIndex];
        AppSettings.resultPage = fields[AppSettings.nextPageIndex];
        menuText = fields[AppSettings.menuTextIndex];

        AppSettings.keyTypeMap.put(menuId, alias);
        AppSettings.keyTypeMap.put(menuAlias, alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 3), alias);
        AppSettings.keyTypeMap.put(alias.substring(0, 2), alias);

        int len = fields.length;
        int i = 0;
        int j = 0;
        for (int start = AppSettings.rowNameOffset; start < len; start += AppSettings.rowFieldCount) {
            menuKeys[i] = fields[AppSettings.rowNameOffset + j];
            menuValues[i] = fields[AppSettings.rowValueOffset + j];
            menuLevels[i] = Integer.parseInt(fields[AppSettings.rowLevelOffset + j]);
            menuCosts[i] = Integer.parseInt(fields[AppSettings.rowCostOffset + j]);
            menuTimes[i] = Integer.parseInt(fields[AppSettings.rowTimeOffset + j]);
            i++;
            // Row i starts rowFieldCount * i fields after the first row; for example, with
            // rowFieldCount 8 the third row (i = 2) reads its name at rowNameOffset + 16.
            j = AppSettings.rowFieldCount * i;
        }
        return "pp04b";
    }
}
