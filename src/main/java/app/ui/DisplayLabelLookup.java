package app.ui;

/** Sets AppLoader.displayLabel to the mapped string for the index with "*" prefix. */
final class DisplayLabelLookup {

    static void setDisplayLabel(int index) {
        String indexKey;
        String prefix;
        indexKey = "" + index;
        // The stored label is the "*" entry followed by the entry for the index's decimal text,
        // e.g. index 4 uses key "4".
        AppLoader.displayLabel = (String) AppLoader.labelMap.get(indexKey);
        prefix = (String) AppLoader.labelMap.get("*");
        AppLoader.displayLabel = prefix + AppLoader.displayLabel;
    }
}
