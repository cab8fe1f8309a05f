/*
 * Maps a code key to a per-row value count: the key's codeMap entry loses its first character and
 * the remaining digits select a case. ExcelExporter and TabAppender use the result as how many
 * values go on one output row, with 0 meaning no wrapping. CodeTableLookup decodes the same index
 * to pick the column names, so one index gives both the names there and the per-row count here.
 */
package app.ui;

final class CodeDecimalPlaces {
    public static int getDecimalPlaces(String key) {
        String rawCode = (String) AppLoader.codeMap.get(key);
        // The codeMap entry must exist and be one prefix character followed by digits; a missing
        // key fails at substring and a non-numeric tail throws NumberFormatException.
        int codeIndex = Integer.parseInt(rawCode.substring(1));
        switch (codeIndex) {
            case 7:
                return 0;
            case 10:
                return 0;
            case 11:
                return 0;
            case 12:
                return 0;
            case 13:
                return 0;
            case 14:
                return 0;
            case 15:
                return 0;
            case 16:
                return 0;
            case 18:
                return 0;
            case 20:
                return 0;
            case 21:
                return 0;
            case 22:
                return 0;
            case 23:
                return 0;
            case 24:
                return 0;
            // Example: an entry whose tail is 25 gives 18, so a record's values are written 18 to
            // a row, with any further values wrapping onto new rows.
            case 25:
                return 18;
            case 26:
                return 20;
            case 27:
                return 18;
            case 28:
                return 0;
            case 29:
                return 20;
            case 30:
                return 9;
            case 31:
                return 9;
            case 32:
                return 9;
            case 33:
                return 8;
            case 35:
                return 9;
            case 36:
                return 9;
            case 38:
                return 0;
            case 40:
                return 0;
            case 50:
                return 0;
            case 51:
                return 8;
            case 52:
                return 8;
            case 55:
                return 0;
            case 59:
                return 22;
            case 61:
                return 0;
            case 67:
                return 0;
            case 70:
                return 0;
            case 91:
                return 0;
            case 92:
                return 0;
            case 93:
                return 9;
            case 94:
                return 9;
            case 98:
                return 0;
            // Indexes 910 and 920 read the current counts from those classes at call time rather
            // than a fixed number.
            case 910:
                return FontRecords.columnCount;
            case 920:
                return RecordTable.slotCount;
            case 970:
                return 0;
            case 980:
                return 0;
            case 990:
                return 0;
            case 992:
                return 0;
            case 993:
                return 0;
            case 999:
                return 0;
            // Unlisted indexes return 0, including 57, 58 and 69, which CodeTableLookup does map
            // to names.
            default: {
                return 0;
            }
        }
    }
}
