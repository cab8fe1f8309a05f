/*
 * Registers a list in AppLoader's letter registry: letterCount grows by one, and the name maps to
 * fields[1]. Returns 0 for an empty list.
 */
package app.ui;

public final class IndexWriter {
    static int addIndexEntry(int count, String[] fields, String name) {
        if (count == 0) {
            return 0;
        }
        AppLoader.letterCount += 1;
        AppLoader.letterNames.put(name, fields[1]);
        AppLoader.letterCodes[AppLoader.letterCount] = name;
        return 1;
    }
}
