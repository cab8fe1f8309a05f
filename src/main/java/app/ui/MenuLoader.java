/*
 * Loads the menu screen's record, split on ";", into static fields and the shared AppLoader maps,
 * returning "error" if the lookup raised AppLoader.errorCount and "pp04b" otherwise. It reads the
 * requested language only, with no default-language lookup, and registers the record under the key
 * "mmen" without indexing item labels or item keys.
 */
package app.ui;

public final class MenuLoader
{
    private static int ITEM_COUNT = 3;
    private static String MENU_NAME;
    private static String MENU_ALIAS;
    static String MENU_NOTE;
    /**
     * Items fill these arrays by index, one per stride-sized group, so a record must carry no more
     * than three items.
     */
    static String[] MENU_LABELS = new String[3];
    static String[] MENU_TEXTS = new String[MenuLoader.ITEM_COUNT];
    private static int[] MENU_TYPES = new int[MenuLoader.ITEM_COUNT];
    private static int[] MENU_MINIMUMS = new int[MenuLoader.ITEM_COUNT];
    private static int[] MENU_MAXIMUMS = new int[MenuLoader.ITEM_COUNT];
    
    static String loadMenu(final String firstArgument, final String secondArgument, final String folder, final String language) {
        AppLoader.errorCount = 0;
        final String tempTag = ResultFileLocator.findResultFile(secondArgument, folder, language);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        final String key = "mmen";
        final String[] tempArray = tempTag.split(";");
        MenuLoader.MENU_NAME = tempArray[0];
        MenuLoader.MENU_ALIAS = tempArray[AppLoader.aliasColumn];
        AppLoader.currentResult = tempArray[AppLoader.resultColumn];
        MenuLoader.MENU_NOTE = tempArray[AppLoader.noteColumn];
        AppLoader.methodIndex.put(MenuLoader.MENU_NAME, key);
        AppLoader.methodIndex.put(MenuLoader.MENU_ALIAS, key);
        // "mme" and "mm" resolve to "mmen" alongside the record's name and alias.
        AppLoader.methodIndex.put(key.substring(0, 3), key);
        AppLoader.methodIndex.put(key.substring(0, 2), key);
        final int tempLength = tempArray.length;
        int index = 0;
        int n = 0;
        // Item index reads its fields at labelColumn + index * itemStride plus each column's
        // offset; column only counts whole groups.
        for (int column = AppLoader.labelColumn; column < tempLength; column += AppLoader.itemStride) {
            MenuLoader.MENU_LABELS[index] = tempArray[AppLoader.labelColumn + n];
            MenuLoader.MENU_TEXTS[index] = tempArray[AppLoader.textColumn + n];
            MenuLoader.MENU_TYPES[index] = Integer.parseInt(tempArray[AppLoader.typeColumn + n]);
            MenuLoader.MENU_MINIMUMS[index] = Integer.parseInt(tempArray[AppLoader.minimumColumn + n]);
            MenuLoader.MENU_MAXIMUMS[index] = Integer.parseInt(tempArray[AppLoader.maximumColumn + n]);
            ++index;
            n = AppLoader.itemStride * index;
        }
        return "pp04b";
    }
}
