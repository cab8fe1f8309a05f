/*
 * Parses a ';'-split list laid out as a head (fields 1, 3, 4 and 5) followed by key/value pairs
 * from field 6 on. loadEntries and loadEntriesBidirectional also record the list's name in
 * AppSettings.loadMap and loadNames, under the incremented readCount. Each method returns a
 * display width: the longest label plus 14 when it is longer than 3 characters. For example, a
 * longest label of 10 characters returns 24.
 */
package app.ui;

import java.util.Hashtable;

public final class EntryLoader {
    // Each method returns the width needed for the longest label, or 0 when there is nothing to load.
    static int loadEntries(int count, String[] fields, Hashtable table, String[] labels, String name) {
        if (count == 0) {
            return 0;
        }
        // readCount is incremented before it is used, so each name lands at the new count, not the
        // old one.
        AppSettings.readCount += 1;
        AppSettings.loadMap.put(name, fields[1]);
        AppSettings.loadNames[AppSettings.readCount] = name;
        table.put(">", fields[3]);
        table.put("*", fields[4]);
        table.put("!", fields[5]);
        int k = 0;
        int m = 0;
        int n = 0;
        int j = 0;
        // Expects an even field count from field 6 on, because each step reads fields[i + 1]. The
        // labels array must have room for one slot per pair.
        for (int i = 6; i < count; i += 2) {
            table.put(fields[i], fields[(i + 1)]);
            labels[m] = (fields[i] + " - " + fields[(i + 1)]);
            n = labels[m].length();
            m++;
            if (n > k) {
                k = n;
            }
        }
        // A label of 3 characters or fewer can only be " - " with an empty key and value. Here it
        // returns its raw length, whereas the other two methods return 19.
        if (3 < k) {
            j = k + 14;
        } else {
            j = k;
        }
        return j;
    }

    /**
     * Also fills reverseTable from value to key, so a repeated value keeps the last key. Unlike
     * loadEntries, it stores "<" and no "*".
     */
    static int loadEntriesBidirectional(int count, String[] fields, Hashtable table, Hashtable reverseTable, String[] labels, String name) {
        if (count == 0) {
            return 0;
        }
        AppSettings.readCount += 1;
        table.put("<", fields[1]);
        AppSettings.loadMap.put(name, fields[1]);
        AppSettings.loadNames[AppSettings.readCount] = name;
        table.put(">", fields[3]);
        table.put("!", fields[5]);
        int k = 0;
        int m = 0;
        int n = 0;
        int j = 0;
        for (int i = 6; i < count; i += 2) {
            table.put(fields[i], fields[(i + 1)]);
            reverseTable.put(fields[(i + 1)], fields[i]);
            labels[m] = (fields[i] + " - " + fields[(i + 1)]);
            n = labels[m].length();
            m++;
            if (n > k) {
                k = n;
            }
        }
        if (3 < k) {
            j = k + 14;
        } else {
            j = 19;
        }
        return j;
    }

    /**
     * Touches no shared state. Labels are the values alone, e.g. a longest value of 8 characters
     * returns 22.
     */
    static int measureEntries(int count, String[] fields, String[] labels) {
        if (count == 0) {
            return 0;
        }
        int k = 0;
        int m = 0;
        int n = 0;
        int j = 0;
        for (int i = 6; i < count; i += 2) {
            labels[m] = fields[(i + 1)];
            n = labels[m].length();
            m++;
            if (n > k) {
                k = n;
            }
        }
        if (3 < k) {
            j = k + 14;
        } else {
            j = 19;
        }
        return j;
    }
}
