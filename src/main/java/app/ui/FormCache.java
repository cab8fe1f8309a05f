package app.ui;

/**
 * FormCache — loads and parses the form record ("cfor").
 */
public final class FormCache {

    /** Max number of form fields. */
    private static int entryLimit = 44;

    /** Item names of the form slots. */
    static String[] formItems = new String[44];

    /** Labels of the form slots. */
    static String[] formLabels = new String[FormCache.entryLimit];

    /** Count field of each slot. */
    static int[] formWidths = new int[FormCache.entryLimit];

    private static String formKey;
    private static String formName;
    private static String formTitle;
    private static String formOwner;

    /** Id field of the last loaded form record. */
    static String lastFormId;

    private static int[] formRows = new int[FormCache.entryLimit];
    private static int[] formCols = new int[FormCache.entryLimit];

    /**
     * Reads the form record, fills the slot arrays and registers its keys
     * in AppLoader.keyToTag.
     *
     * @param base not used
     * @param name record name passed to ResultFileLocator
     * @param variant passed to ResultFileLocator
     * @param code passed to ResultFileLocator
     * @return {@code "pp04b"} on success, {@code "error"} on failure
     */
    static String loadForm(String base, String name, String variant, String code) {
        String upper = ResultFileLocator.findResultFile(name, variant, code);
        if (AppLoader.errorCount > 0) return "error";
        // ---------- Parse header fields ----------------------------------
        String formPrefix = "cfor";
        String[] entries = upper.split(";");
        formKey     = entries[0];
        formName    = entries[AppLoader.aliasIndex];
        formTitle   = entries[AppLoader.labelIndex];
        formOwner   = entries[AppLoader.hintIndex];
        AppLoader.tagLabels.put(formPrefix, formTitle);
        AppLoader.tagHints.put(formPrefix, formOwner);
        AppLoader.currentRef = entries[AppLoader.refIndex];
        // lastFormId is the record's id field, not the requested name.
        lastFormId = entries[AppLoader.idIndex];
        AppLoader.keyToTag.put(formKey, formPrefix);
        AppLoader.keyToTag.put(formName, formPrefix);
        AppLoader.keyToTag.put(formPrefix.substring(0, 3), formPrefix);
        AppLoader.keyToTag.put(formPrefix.substring(0, 2), formPrefix);

        // ---------- Parse field items ------------------------------------
        int len = entries.length;
        int index_p = 0;
        int pointer;
        int counter = AppLoader.firstSlotIndex;
        // Slot n starts at firstSlotIndex + n * slotStride. More than 44 slot groups overflow the
        // arrays.
        for (pointer = 0; counter < len; index_p++, pointer = AppLoader.slotStride * index_p) {
            formItems[index_p] = entries[AppLoader.firstSlotIndex + pointer];
            PrefixIndex.indexByPrefix(formItems[index_p], formPrefix);
            // Entries produced by split are never null, so a present field always overwrites the
            // label, including with "".
            if (entries[AppLoader.slotValueOffset + pointer] != null) {
                formLabels[index_p] = entries[AppLoader.slotValueOffset + pointer];
            }
            formWidths[index_p] = Integer.parseInt(entries[AppLoader.slotCountOffset + pointer]);
            formRows[index_p] = Integer.parseInt(entries[AppLoader.slotRowOffset + pointer]);
            formCols[index_p] = Integer.parseInt(entries[AppLoader.slotColOffset + pointer]);
            // Cross-reference keys map to the slot index
            if (entries[AppLoader.firstKeyOffset + pointer].length() > 0) {
                // This yields the slot index as decimal text, such as "7". An empty key field
                // registers nothing.
                String aIndex = (" " + index_p).substring(1);
                AppLoader.keyToTag.put(entries[AppLoader.firstKeyOffset + pointer], aIndex);
            }
            if (entries[AppLoader.secondKeyOffset + pointer].length() > 0) {
                String aIndex = (" " + index_p).substring(1);
                AppLoader.keyToTag.put(entries[AppLoader.secondKeyOffset + pointer], aIndex);
            }
            if (entries[AppLoader.thirdKeyOffset + pointer].length() > 0) {
                String aIndex = (" " + index_p).substring(1);
                AppLoader.keyToTag.put(entries[AppLoader.thirdKeyOffset + pointer], aIndex);
            }
            // counter only tracks the slot start for the loop test. The fields are read through
            // pointer.
            counter = counter + AppLoader.slotStride;
        }
        return "pp04b";
    }

}
