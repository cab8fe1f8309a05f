package app.ui;

public final class EntryWriter {
    /**
     * Returns 0 without changes when count is 0; otherwise entryCount is incremented first, so
     * names start at index 1.
     */
    static int addEntry(int count, String[] fields, String name) {
        if (count == 0) {
            return 0;
        }
        AppSettings.entryCount += 1;
        AppSettings.entryMap.put(name, fields[1]);
        AppSettings.entryNames[AppSettings.entryCount] = name;
        return 1;
    }
}
