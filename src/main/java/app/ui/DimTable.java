/*
 * Reads the "adim" definition file and registers the table under its code, its alias and the
 * prefixes "adi" and "ad". It stores each column block's title, format, type and limits.
 * loadDefinition returns "error" when the lookup raised errorCount, otherwise "pp04b". It keeps no
 * cache, so every call rereads the file and overwrites AppLoader.lastResultKey.
 */
package app.ui;

/**
 * Incarca definitia coloanelor tabelei "adim".
 */
public final class DimTable {

    private static int columnCount = 3;

    private static String tagCode;
    private static String tagAlias;
    static String info;

    static String[] columnTitles = new String[3];
    private static String[] columnFormats = new String[columnCount];
    private static int[] columnTypes = new int[columnCount];
    private static int[] columnMinimums = new int[columnCount];
    private static int[] columnMaximums = new int[columnCount];

    
    static String loadDefinition(String root, String af, String id, String rs) {
        final String str = ResultFileLocator.findResultFile(af, id, rs);
        if (AppLoader.errorCount > 0) return "error";

        final String[] prs = str.split(";");
        final String beg = "adim";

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
        // Block idx is read at offset idx*columnStride, while cursor follows that block's title
        // position and the loop stops once it passes the end. For example, idx 2 reads its title
        // at columnTitlePos+2*columnStride.
        for (int idx = 0; cursor < len; idx++, cursor += AppLoader.columnStride) {
            columnTitles[idx] = prs[AppLoader.columnTitlePos + offset];
            columnFormats[idx] = prs[AppLoader.columnFormatPos + offset];
            columnTypes[idx] = Integer.parseInt(prs[AppLoader.columnTypePos + offset]);
            columnMinimums[idx] = Integer.parseInt(prs[AppLoader.columnMinPos + offset]);
            columnMaximums[idx] = Integer.parseInt(prs[AppLoader.columnMaxPos + offset]);
            offset = AppLoader.columnStride * (idx + 1);
        }

        return "pp04b";
    }
    
}
