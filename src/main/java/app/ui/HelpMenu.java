/*
 * Loads the help screen's definition record and spreads it over static fields and the shared
 * AppLoader lookup maps. The record is split on ";". Fixed header fields come first, then items
 * follow as groups of AppLoader.itemStride fields starting at AppLoader.labelColumn. Each item's
 * label, text, type and bounds land at the same index of the parallel arrays, and each non-empty
 * key column is mapped in AppLoader.methodIndex to that index. loadHelp returns "error" when a
 * lookup raised AppLoader.errorCount, otherwise "pp04b".
 */
package app.ui;

public final class HelpMenu
{
    /**
     * Parallel arrays indexed by item number; each has AppLoader.maxHelpItems slots, which bounds
     * how many items one record may carry.
     */
    static String[] HELP_LABELS = new String[AppLoader.maxHelpItems];
    static String[] HELP_TEXTS = new String[AppLoader.maxHelpItems];
    private static int[] HELP_TYPES = new int[AppLoader.maxHelpItems];
    private static int[] HELP_MINIMUMS = new int[AppLoader.maxHelpItems];
    private static int[] HELP_MAXIMUMS = new int[AppLoader.maxHelpItems];
    static int HELP_COUNT;
    private static String HELP_NAME;
    private static String HELP_ALIAS;
    private static String HELP_TITLE;
    private static String HELP_SUBTITLE;
    static String HELP_FOOTER;
    
    static String loadHelp(final String firstArgument, final String secondArgument, final String folder, final String language) {
        // Both counters are cleared so that only this call's lookups can make it return "error".
        AppLoader.errorCount = AppLoader.errorFlag = 0;
        final String tempTag = ResultFileLocator.findResultFile(secondArgument, folder, language);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        // For a non-default language the default-language record is also looked up; its text is
        // not kept, and only its effect on errorCount decides whether loading goes on.
        if (!language.equals(AppLoader.defaultLanguage)) {
            ResultFileLocator.findResultFile(secondArgument, folder, AppLoader.defaultLanguage);
        }
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        final String[] tempArray = tempTag.split(";");
        // The item count is the fields after the header divided by the stride, with integer
        // division dropping any partial group.
        HelpMenu.HELP_COUNT = (tempArray.length - AppLoader.headerSize) / AppLoader.itemStride;
        final String key = "mhel";
        HelpMenu.HELP_NAME = tempArray[0];
        HelpMenu.HELP_ALIAS = tempArray[AppLoader.aliasColumn];
        HelpMenu.HELP_TITLE = tempArray[AppLoader.titleColumn];
        HelpMenu.HELP_SUBTITLE = tempArray[AppLoader.subtitleColumn];
        AppLoader.methodNames.put(key, HelpMenu.HELP_TITLE);
        AppLoader.methodAliases.put(key, HelpMenu.HELP_SUBTITLE);
        AppLoader.currentResult = tempArray[AppLoader.resultColumn];
        HelpMenu.HELP_FOOTER = tempArray[AppLoader.footerColumn];
        // The record's name, its alias and the first three and first two letters of the key
        // ("mhe", "mh") all resolve to "mhel".
        AppLoader.methodIndex.put(HelpMenu.HELP_NAME, key);
        AppLoader.methodIndex.put(HelpMenu.HELP_ALIAS, key);
        AppLoader.methodIndex.put(key.substring(0, 3), key);
        AppLoader.methodIndex.put(key.substring(0, 2), key);
        final int tempLength = tempArray.length;
        int index = 0;
        int n = 0;
        // column only counts groups until the fields run out; n = itemStride * index is the real
        // offset, so item 2 reads its label at labelColumn + 2 * itemStride.
        for (int column = AppLoader.labelColumn; column < tempLength; column += AppLoader.itemStride) {
            HelpMenu.HELP_LABELS[index] = tempArray[AppLoader.labelColumn + n];
            PrefixIndex.indexByPrefix(HelpMenu.HELP_LABELS[index], key);
            if (tempArray[AppLoader.textColumn + n] != null) {
                HelpMenu.HELP_TEXTS[index] = tempArray[AppLoader.textColumn + n];
            }
            HelpMenu.HELP_TYPES[index] = Integer.parseInt(tempArray[AppLoader.typeColumn + n]);
            HelpMenu.HELP_MINIMUMS[index] = Integer.parseInt(tempArray[AppLoader.minimumColumn + n]);
            HelpMenu.HELP_MAXIMUMS[index] = Integer.parseInt(tempArray[AppLoader.maximumColumn + n]);
            if (tempArray[AppLoader.keyColumn + n].length() > 0) {
                // Prepending a space and cutting it off again leaves the index as decimal text,
                // e.g. 7 gives "7".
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
