/*
 * Registers a list in AppLoader's excel registry: excelCount grows by one, and the name maps to
 * fields[1]. Returns 0 for an empty list.
 */
package app.ui;

public final class EntryWriter {
    static int addEntry(int count, String[] fields, String name) {
        if (count == 0) {
            return 0;
        }
        AppLoader.excelCount += 1;
        AppLoader.excelNames.put(name, fields[1]);
        AppLoader.excelCodes[AppLoader.excelCount] = name;
        return 1;
    }
}
