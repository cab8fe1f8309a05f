/*
 * Scans a semicolon-separated string as consecutive ten-field records. For the first record whose
 * first field equals AppLoader.searchKey, it copies the other nine fields into the static record
 * fields and sets found. With no match, every field is reset to empty and found to false. Callers
 * read the static fields right after the call.
 */
package app.ui;

// =========================================================
// PURPOSE: Finds the 10-field record matching the search key and splits it
//          into individual named fields
// =========================================================
final class RecordParser {
    static boolean found = false;
    static String recordName = "";
    static String recordCode = "";
    static String recordType = "";
    static String recordDate = "";
    static String recordStatus = "";
    static String recordOwner = "";
    static String recordRegion = "";
    static String recordLabel = "";
    static String recordExtra = "";

    static void parseRecords(String rawData) {
        // param: rawData - semicolon-separated record string to parse
        int i;
        String[] recs = rawData.split(";");
        // Only whole records count: 25 fields give n = 2, and the 5 trailing fields are never
        // checked.
        int n = recs.length / 10;
        int idx = 0;
        for (i = 0; i < n; ++i) {
            // The key is compared with fields 0, 10, 20 and so on, using case-sensitive equals.
            if (recs[idx].equals(AppLoader.searchKey)) {
                found = true;
                recordName = recs[idx + 1];
                recordCode = recs[idx + 2];
                recordType = recs[idx + 3];
                recordDate = recs[idx + 4];
                recordStatus = recs[idx + 5];
                recordOwner = recs[idx + 6];
                recordRegion = recs[idx + 7];
                recordLabel = recs[idx + 8];
                recordExtra = recs[idx + 9];
                // Returning here means the reset below runs only when no record matched.
                return;
            }
            idx += 10;
        }
        found = false;
        recordName = "";
        recordCode = "";
        recordType = "";
        recordDate = "";
        recordStatus = "";
        recordOwner = "";
        recordRegion = "";
        recordLabel = "";
        recordExtra = "";
    }
}
