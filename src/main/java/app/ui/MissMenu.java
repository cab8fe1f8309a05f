/*
 * Loads the record behind the "miss" key, split on ";", into static fields and the shared
 * AppLoader lookup maps. Header fields give the name, alias, title, subtitle, result and note.
 * Items follow in stride-sized groups from AppLoader.labelColumn, each stored at its index in
 * parallel arrays of 22 slots. Each label is indexed by prefix, and each non-empty key column maps
 * to the item's index as text.
 */
package app.ui;

public final class MissMenu
{
    private static int ITEM_COUNT = 22;
    private static String MISS_NAME;
    private static String MISS_ALIAS;
    private static String MISS_TITLE;
    static String MISS_SUBTITLE;
    static String MISS_NOTE;
    static String[] missNames = new String[22];
    private static String[] MISS_TEXTS = new String[MissMenu.ITEM_COUNT];
    private static int[] MISS_TYPES = new int[MissMenu.ITEM_COUNT];
    private static int[] MISS_MINIMUMS = new int[MissMenu.ITEM_COUNT];
    private static int[] MISS_MAXIMUMS = new int[MissMenu.ITEM_COUNT];
    
    static String loadMiss(final String firstArgument, final String secondArgument, final String folder, final String language) {
        // errorCount is not cleared before this lookup, so a count already set by an earlier step
        // also makes the call return "error".
        final String tempTag = ResultFileLocator.findResultFile(secondArgument, folder, language);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        final String key = "miss";
        final String[] tempArray = tempTag.split(";");
        MissMenu.MISS_NAME = tempArray[0];
        MissMenu.MISS_ALIAS = tempArray[AppLoader.aliasColumn];
        // The title is also published as AppLoader.statusPrefix.
        MissMenu.MISS_TITLE = AppLoader.statusPrefix = tempArray[AppLoader.titleColumn];
        MissMenu.MISS_SUBTITLE = tempArray[AppLoader.subtitleColumn];
        AppLoader.methodNames.put(key, MissMenu.MISS_TITLE);
        AppLoader.methodAliases.put(key, MissMenu.MISS_SUBTITLE);
        AppLoader.currentResult = tempArray[AppLoader.resultColumn];
        MissMenu.MISS_NOTE = tempArray[AppLoader.noteColumn];
        AppLoader.methodIndex.put(MissMenu.MISS_NAME, key);
        AppLoader.methodIndex.put(MissMenu.MISS_ALIAS, key);
        // "mis" and "mi" resolve to "miss", alongside the record's name and alias.
        AppLoader.methodIndex.put(key.substring(0, 3), key);
        AppLoader.methodIndex.put(key.substring(0, 2), key);
        final int tempLength = tempArray.length;
        int index = 0;
        int n = 0;
        for (int column = AppLoader.labelColumn; column < tempLength; column += AppLoader.itemStride) {
            // Item index takes its fields from labelColumn + index * itemStride; a record must
            // carry at most 22 items to fit the arrays.
            MissMenu.missNames[index] = tempArray[AppLoader.labelColumn + n];
            PrefixIndex.indexByPrefix(MissMenu.missNames[index], key);
            if (tempArray[AppLoader.textColumn + n] != null) {
                MissMenu.MISS_TEXTS[index] = tempArray[AppLoader.textColumn + n];
            }
            MissMenu.MISS_TYPES[index] = Integer.parseInt(tempArray[AppLoader.typeColumn + n]);
            MissMenu.MISS_MINIMUMS[index] = Integer.parseInt(tempArray[AppLoader.minimumColumn + n]);
            MissMenu.MISS_MAXIMUMS[index] = Integer.parseInt(tempArray[AppLoader.maximumColumn + n]);
            if (tempArray[AppLoader.keyColumn + n].length() > 0) {
                // The space added and removed leaves the decimal index, e.g. 12 becomes "12".
                final String s = (" " + index).substring(1);
                AppLoader.methodIndex.put(tempArray[AppLoader.keyColumn + n], s);
            }
            if (tempArray[AppLoader.altKeyColumn + n].length() > 0) {
                final String s2 = (" " + index).substring(1);
                AppLoader.methodIndex.put(tempArray[AppLoader.altKeyColumn + n], s2);
            }
            if (tempArray[AppLoader.shortKeyColumn + n].length() > 0) {
                final String s3 = (" " + index).substring(1);
                AppLoader.methodIndex.put(tempArray[AppLoader.shortKeyColumn + n], s3);
            }
            ++index;
            n = AppLoader.itemStride * index;
        }
        return "pp04b";
    }
}
