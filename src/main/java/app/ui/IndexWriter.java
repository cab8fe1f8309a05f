package app.ui;

public final class IndexWriter {
    /**
     * Returns 0 without changes when count is 0; indexCount is incremented before use, so names
     * start at index 1.
     */
    static int addIndexEntry(int count, String[] fields, String name) {
        if (count == 0) {
            return 0;
        }
        AppSettings.indexCount += 1;
        AppSettings.indexMap.put(name, fields[1]);
        AppSettings.indexNames[AppSettings.indexCount] = name;
        return 1;
    }
}
