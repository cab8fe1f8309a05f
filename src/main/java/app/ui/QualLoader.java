package app.ui;

import java.util.Arrays;

/**
 * The employee qualifications list ("qual"): its screen definition (two header slots, then nine
 * columns), the rows of the employee's record (nine fields a row after a two-field header: date,
 * type), the rows formatted for the
 * qualifications screen, and the screen's own rows and headers.
 */
public final class QualLoader {

    /** Columns of a row, and the most rows a list holds. */
    static final int COLUMN_COUNT = 9;
    static final int ROW_LIMIT = 100;

    /** The definition: key, name and title, and per column its name, label, width and headings. */
    static String qualKey = "";
    static String qualName = "";
    static String sourceTag = "";
    static String[] columnTexts = new String[COLUMN_COUNT];
    static String[] columnLabels = new String[COLUMN_COUNT];
    static int[] columnIndexes = new int[COLUMN_COUNT];
    static String[] columnTitles = new String[COLUMN_COUNT];
    static String[] columnNotes = new String[COLUMN_COUNT];
    static String[] columnLinks = new String[COLUMN_COUNT];
    private static String[] formats = new String[COLUMN_COUNT];
    private static String lastDefinition = "";

    /** The record: its two header fields and its rows, one array per column. */
    static String firstCode = "";
    static String firstText = "";
    static String[] rowKeys = new String[ROW_LIMIT];
    static String[] rowLabels = new String[ROW_LIMIT];
    static String[] rowTexts = new String[ROW_LIMIT];
    static String[] rowTags = new String[ROW_LIMIT];
    static String[] rowStarts = new String[ROW_LIMIT];
    static String[] rowEnds = new String[ROW_LIMIT];
    static String[] rowTitles = new String[ROW_LIMIT];
    static String[] rowNotes = new String[ROW_LIMIT];
    static String[] rowLinks = new String[ROW_LIMIT];
    /** The rows formatted for the screen, and the row keys and texts each joined with ";". */
    static String[] outKeys = new String[ROW_LIMIT];
    static String[] outLabels = new String[ROW_LIMIT];
    static String[] outTexts = new String[ROW_LIMIT];
    static String[] outTags = new String[ROW_LIMIT];
    static String[] outStarts = new String[ROW_LIMIT];
    static String[] outEnds = new String[ROW_LIMIT];
    static String[] outTitles = new String[ROW_LIMIT];
    static String[] outNotes = new String[ROW_LIMIT];
    static String[] outLinks = new String[ROW_LIMIT];
    static String joinedKeys = "";
    static String joinedTexts = "";
    /** The qualifications screen: its page row (the date) and type row, and the values typed there. */
    static String pageName = "";
    static String pageText = "";
    static String pageKeyValue = "";
    static int pageIndex;
    static String nextName = "";
    static int nextIndex;
    static String typeValue = "";
    /** The screen's own headers and rows, which StateReset clears. */
    static String firstHeader = "";
    static String secondHeader = "";
    static String thirdHeader = "";
    static String fourthHeader = "";
    static String[] keyColumn = new String[ROW_LIMIT];
    static String[] secondColumn = new String[ROW_LIMIT];
    static String[] thirdColumn = new String[ROW_LIMIT];
    static String[] fourthColumn = new String[ROW_LIMIT];
    static String[] fifthColumn = new String[ROW_LIMIT];
    static String[] sixthColumn = new String[ROW_LIMIT];
    static String[] seventhColumn = new String[ROW_LIMIT];
    static String[] eighthColumn = new String[ROW_LIMIT];
    static String[] ninthColumn = new String[ROW_LIMIT];
    static String[] tenthColumn = new String[ROW_LIMIT];
    static String[] eleventhColumn = new String[ROW_LIMIT];
    static String[] twelfthColumn = new String[ROW_LIMIT];
    static String[] thirteenthColumn = new String[ROW_LIMIT];
    static String[] fourteenthColumn = new String[ROW_LIMIT];
    static String[] fifteenthColumn = new String[ROW_LIMIT];
    static String[] sixteenthColumn = new String[ROW_LIMIT];
    static String[] seventeenthColumn = new String[ROW_LIMIT];
    static String[] eighteenthColumn = new String[ROW_LIMIT];

    static {
        Arrays.fill(rowKeys, "");
        Arrays.fill(rowLabels, "");
        Arrays.fill(rowTexts, "");
        Arrays.fill(rowTags, "");
        Arrays.fill(rowStarts, "");
        Arrays.fill(rowEnds, "");
        Arrays.fill(rowTitles, "");
        Arrays.fill(rowNotes, "");
        Arrays.fill(rowLinks, "");
        Arrays.fill(outKeys, "");
        Arrays.fill(outLabels, "");
        Arrays.fill(outTexts, "");
        Arrays.fill(outTags, "");
        Arrays.fill(outStarts, "");
        Arrays.fill(outEnds, "");
        Arrays.fill(outTitles, "");
        Arrays.fill(outNotes, "");
        Arrays.fill(outLinks, "");
        Arrays.fill(keyColumn, "");
        Arrays.fill(secondColumn, "");
        Arrays.fill(thirdColumn, "");
        Arrays.fill(fourthColumn, "");
        Arrays.fill(fifthColumn, "");
        Arrays.fill(sixthColumn, "");
        Arrays.fill(seventhColumn, "");
        Arrays.fill(eighthColumn, "");
        Arrays.fill(ninthColumn, "");
        Arrays.fill(tenthColumn, "");
        Arrays.fill(eleventhColumn, "");
        Arrays.fill(twelfthColumn, "");
        Arrays.fill(thirteenthColumn, "");
        Arrays.fill(fourteenthColumn, "");
        Arrays.fill(fifteenthColumn, "");
        Arrays.fill(sixteenthColumn, "");
        Arrays.fill(seventeenthColumn, "");
        Arrays.fill(eighteenthColumn, "");
    }

    /**
     * Loads the list's screen definition, group + kind + variant (ResultFileLocator), unless it is
     * the one already loaded and no reload is forced. Returns "error" when it is missing,
     * "pp04already" when it was loaded, otherwise "pp04b".
     */
    static String loadQual(String owner, String group, String kind, String variant) {
        String definition = group + kind + variant;
        if (!AppLoader.forceReload && definition.equals(lastDefinition)) {
            return "pp04already";
        }
        String layout = ResultFileLocator.findResultFile(group, kind, variant);
        if (AppLoader.errorCount > 0) {
            return "error";
        }
        lastDefinition = definition;
        String[] fields = layout.split(";");
        // The header registers the section as the card loaders do: its keys and its three-letter
        // prefix (qua; qu is quit's), and its header entries (the code tables' lookups read the
        // screen's number from the second).
        AppLoader.keyMap.put(fields[0], kind);
        AppLoader.keyMap.put(fields[AppLoader.altKeyIndex], kind);
        AppLoader.keyMap.put(kind.substring(0, 3), kind);
        AppLoader.valueMapA.put(kind, fields[AppLoader.valueAIndex]);
        AppLoader.valueMapB.put(kind, fields[AppLoader.valueBIndex]);
        qualKey = fields[AppLoader.currentKeyIndex];
        qualName = fields[AppLoader.secondLabelIndex];
        sourceTag = fields[AppLoader.secondLabelIndex];
        // The two header slots, as the skills screen's: the date the record begins with (the page
        // row) and its type (011a, the type row), each its caption, H/X mode and width.
        pageName = fields[AppLoader.entryStartIndex];
        pageText = fields[AppLoader.labelOffset];
        pageIndex = Integer.parseInt(fields[AppLoader.firstNumberOffset]);
        nextName = fields[AppLoader.entryStartIndex + AppLoader.entryStride];
        firstText = fields[AppLoader.labelOffset + AppLoader.entryStride];
        nextIndex = Integer.parseInt(fields[AppLoader.firstNumberOffset + AppLoader.entryStride]);
        int column = 0;
        for (int at = AppLoader.entryStartIndex + 2 * AppLoader.entryStride; at < fields.length && column < COLUMN_COUNT; at += AppLoader.entryStride) {
            int within = (column + 2) * AppLoader.entryStride;
            columnTexts[column] = fields[AppLoader.labelOffset + within];
            formats[column] = fields[AppLoader.valueOffset + within];
            columnLabels[column] = fields[AppLoader.entryStartIndex + within];
            columnIndexes[column] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            columnTitles[column] = fields[AppLoader.firstAliasOffset + within];
            columnNotes[column] = fields[AppLoader.secondAliasOffset + within];
            columnLinks[column] = fields[AppLoader.thirdAliasOffset + within];
            column++;
        }
        return "pp04b";
    }

    /**
     * Reads the record company + group + type + key + code (ScreenInfoFetcher): two header fields,
     * then nine fields a row up to the closing "x" field. AppLoader.qualRowCount gets the number of
     * rows. Returns " " when the record is missing (the date, type and rows then empty), otherwise "pp04b".
     */
    static String parseRows(String company, String group, String type, String key, String code) {
        AppLoader.rowCount = AppLoader.qualRowCount = 0;
        pageKeyValue = firstCode = typeValue = "";
        String record = ScreenInfoFetcher.fetchScreenInfo(company, group, type, key, code);
        if (record.startsWith("ZZ")) {
            return " ";
        }
        String[] fields = record.split(";");
        // the date (the page field) and the type (the type list), as the screen writes them back
        pageKeyValue = DateFromDb.fromDbDate(fields[0]);
        firstCode = typeValue = fields.length > 1 ? fields[1] : "";
        int row = 0;
        for (int at = 2; at + COLUMN_COUNT <= fields.length && row < ROW_LIMIT; at += COLUMN_COUNT) {
            // the screen's columns: 1 the level list (rowTexts), 2 the subject field (rowLabels)
            rowKeys[row] = fields[at + 0];
            rowTexts[row] = fields[at + 1];
            rowLabels[row] = fields[at + 2];
            rowTags[row] = fields[at + 3];
            rowStarts[row] = fields[at + 4];
            rowEnds[row] = fields[at + 5];
            rowTitles[row] = fields[at + 6];
            rowNotes[row] = fields[at + 7];
            rowLinks[row] = fields[at + 8];
            row++;
        }
        AppLoader.rowCount = AppLoader.qualRowCount = row;
        return "pp04b";
    }

    /** Formats the rows read for the screen and joins their keys and texts. */
    static void buildRows() {
        StringBuilder keys = new StringBuilder();
        StringBuilder texts = new StringBuilder();
        // the date (page row) as its header slot's format has it, as the rows' cells below
        FieldFormatter.format(pageName, pageText, -1, pageKeyValue);
        for (int row = 0; row < AppLoader.rowCount; row++) {
            outKeys[row] = FieldFormatter.format(columnLabels[0], formats[0], 0, rowKeys[row]);
            outLabels[row] = FieldFormatter.format(columnLabels[2], formats[2], 2, rowLabels[row]);
            outTexts[row] = FieldFormatter.format(columnLabels[1], formats[1], 1, rowTexts[row]);
            outTags[row] = FieldFormatter.format(columnLabels[3], formats[3], 3, rowTags[row]);
            outStarts[row] = FieldFormatter.format(columnLabels[4], formats[4], 4, rowStarts[row]);
            outEnds[row] = FieldFormatter.format(columnLabels[5], formats[5], 5, rowEnds[row]);
            outTitles[row] = FieldFormatter.format(columnLabels[6], formats[6], 6, rowTitles[row]);
            outNotes[row] = FieldFormatter.format(columnLabels[7], formats[7], 7, rowNotes[row]);
            outLinks[row] = FieldFormatter.format(columnLabels[8], formats[8], 8, rowLinks[row]);
            keys.append(rowKeys[row]).append(";");
            texts.append(rowTexts[row]).append(";");
        }
        // past the record's rows no key (the window's end-of-list check reads the page's last one)
        Arrays.fill(outKeys, AppLoader.rowCount, ROW_LIMIT, "");
        joinedKeys = keys.toString();
        joinedTexts = texts.toString();
    }
}
