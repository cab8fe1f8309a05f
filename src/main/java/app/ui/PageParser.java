/*
 * Parses a page list from a result file into parallel page arrays, and registers the list and each
 * page's keys in AppLoader's shared maps under the group "vide".
 */
package app.ui;

public final class PageParser
{
    static String[] pageIds    = new String[app.ui.AppLoader.pageCapacity];
    static String[] pageTitles = new String[app.ui.AppLoader.pageCapacity];
    static int[]    pageFlags  = new int[app.ui.AppLoader.pageCapacity];
    private static int[]    pageRows   = new int[app.ui.AppLoader.pageCapacity];
    private static int[]    pageCols   = new int[app.ui.AppLoader.pageCapacity];
    static String footer;
    static int pageCount;
    private static String code;
    private static String name;
    private static String label;
    private static String hint;

    /**
     * Returns "error" when the load raises the error count, else "pp04b" once every record is
     * stored.
     */
    static String parsePages(String input, String key, String ext, String prefix)
    {
        String content = app.ui.ResultFileLocator.findResultFile(key, ext, prefix);
        if (app.ui.AppLoader.errorCount > 0)
            return "error";
        String entityGroup = "vide";
        String[] parts = content.split(";");
        // Derived from the field count alone, not from the loop below. With headerLength 10,
        // recordStride 8 and 106 fields: ((96/8) - 4)/2 = 4, with integer division dropping any
        // remainder.
        pageCount = ((parts.length - app.ui.AppLoader.headerLength) / app.ui.AppLoader.recordStride - 4) / 2;
        code = parts[0];
        name = parts[app.ui.AppLoader.nameField];
        label = parts[app.ui.AppLoader.labelField];
        hint  = parts[app.ui.AppLoader.hintField];
        app.ui.AppLoader.valueMap.put(entityGroup, label);
        app.ui.AppLoader.extraMap.put(entityGroup, hint);
        app.ui.AppLoader.lastResult = parts[app.ui.AppLoader.resultField];
        footer = parts[app.ui.AppLoader.footerField];
        app.ui.AppLoader.indexMap.put(code, entityGroup);
        app.ui.AppLoader.indexMap.put(name, entityGroup);
        // The code, the name, "vid" and "vi" all map back to the group.
        app.ui.AppLoader.indexMap.put(entityGroup.substring(0, 3), entityGroup);
        app.ui.AppLoader.indexMap.put(entityGroup.substring(0, 2), entityGroup);
        int length = parts.length;
        int index = 0;
        int adjustedIndex = 0;
        // Record n starts at idOffset + n*recordStride; pageFlags, pageRows and pageCols are read
        // from the size, min and max offsets.
        for (int position = app.ui.AppLoader.idOffset; position < length; position += app.ui.AppLoader.recordStride, ++index) {
            pageIds[index] = parts[app.ui.AppLoader.idOffset + adjustedIndex];
            PrefixIndex.indexByPrefix(pageIds[index], entityGroup);
            if (parts[app.ui.AppLoader.labelOffset + adjustedIndex] != null)
                pageTitles[index] = parts[app.ui.AppLoader.labelOffset + adjustedIndex];
            pageFlags[index] = Integer.parseInt(parts[app.ui.AppLoader.sizeOffset + adjustedIndex]);
            pageRows[index] = Integer.parseInt(parts[app.ui.AppLoader.minOffset + adjustedIndex]);
            pageCols[index] = Integer.parseInt(parts[app.ui.AppLoader.maxOffset + adjustedIndex]);
            // A non-empty key maps in indexMap to the page number as a decimal string, e.g. "2"
            // for the third page.
            if (parts[app.ui.AppLoader.keyAOffset + adjustedIndex].length() > 0) {
                String cursorVar = (" " + index).substring(1);
                app.ui.AppLoader.indexMap.put(parts[app.ui.AppLoader.keyAOffset + adjustedIndex], cursorVar);
            }
            if (parts[app.ui.AppLoader.keyBOffset + adjustedIndex].length() > 0) {
                String cursorVar = (" " + index).substring(1);
                app.ui.AppLoader.indexMap.put(parts[app.ui.AppLoader.keyBOffset + adjustedIndex], cursorVar);
            }
            if (parts[app.ui.AppLoader.keyCOffset + adjustedIndex].length() > 0) {
                String cursorVar = (" " + index).substring(1);
                app.ui.AppLoader.indexMap.put(parts[app.ui.AppLoader.keyCOffset + adjustedIndex], cursorVar);
            }
            adjustedIndex = app.ui.AppLoader.recordStride * (index + 1);
        }
        return "pp04b";
    }
}
