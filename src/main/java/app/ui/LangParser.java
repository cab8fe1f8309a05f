package app.ui;

/**
 * Loads the "lang" table (pairs of language code and name from field 6 on) into
 * AppLoader.languageTable and the "code - name" list that the language frame offers.
 */
public final class LangParser {

    static String[] names = new String[100];
    static int nameCount;

    /** Returns "ZZ" when the table can't be read, else the table name. */
    static String loadLang(String prefix, String group) {
        String record = FallbackRecordLoader.loadFallbackRecord(prefix, group, "x");
        if (record.startsWith("ZZ")) {
            return "ZZ";
        }
        String[] parts = record.split(";");
        nameCount = Math.max(0, parts.length / 2 - 3);
        EntryLoader.loadEntries(parts.length, parts, AppLoader.languageTable, names, group);
        // The open and link search windows list the names alone: their pages are named by them.
        for (int i = 6; i + 1 < parts.length; i += 2) {
            StringTable07.table[i / 2 - 3] = parts[i + 1];
        }
        return group;
    }
}
