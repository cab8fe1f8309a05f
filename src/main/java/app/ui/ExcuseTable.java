/*
 * Reads the "adex" definition file and maps its code, its alias and the prefixes "ade" and "ad" to
 * the table. DimTable also registers "ad", so that key points at whichever of the two loaded last.
 * Each column block yields a name, format, type and limits. Returns "error" when the lookup raised
 * errorCount, otherwise "pp04b", with no cache.
 */
package app.ui;

/**
 * Incarca definitia coloanelor tabelei "adex".
 */
public final class ExcuseTable {

    private static int columnCount = 3;

    private static String tagCode;
    private static String tagAlias;
    static String info;

    static String[] excuseNames = new String[3];
    private static String[] columnFormats = new String[columnCount];
    private static int[] columnTypes = new int[columnCount];
    private static int[] columnMinimums = new int[columnCount];
    private static int[] columnMaximums = new int[columnCount];

    
    static String loadDefinition(String root, String af, String id, String rs) {
        final String str = ResultFileLocator.findResultFile(af, id, rs);
        if (AppLoader.errorCount > 0) return "error";

        final String[] prs = str.split(";");
        final String beg = "adex";

        tagCode = prs[0];
        tagAlias = prs[AppLoader.aliasPos];
        AppLoader.lastResultKey = prs[AppLoader.resultKeyPos];
        info = prs[AppLoader.infoPos];
        AppLoader.tagIndex.put(tagCode, beg);
        AppLoader.tagIndex.put(tagAlias, beg);
        AppLoader.tagIndex.put(beg.substring(0, 3), beg);
        AppLoader.tagIndex.put(beg.substring(0, 2), beg);

        final int len = prs.length;
        int offset = 0;
        int cursor = AppLoader.columnTitlePos;
        // Block idx is read at offset idx*columnStride; cursor tracks that block's title position
        // and ends the loop past the last part. For example, idx 1 reads at
        // columnTitlePos+columnStride.
        for (int idx = 0; cursor < len; idx++, cursor += AppLoader.columnStride) {
            excuseNames[idx] = prs[AppLoader.columnTitlePos + offset];
            columnFormats[idx] = prs[AppLoader.columnFormatPos + offset];
            columnTypes[idx] = Integer.parseInt(prs[AppLoader.columnTypePos + offset]);
            columnMinimums[idx] = Integer.parseInt(prs[AppLoader.columnMinPos + offset]);
            columnMaximums[idx] = Integer.parseInt(prs[AppLoader.columnMaxPos + offset]);
            offset = AppLoader.columnStride * (idx + 1);
        }

        return "pp04b";
    }

}
