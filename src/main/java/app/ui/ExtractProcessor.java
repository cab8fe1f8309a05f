package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * The tables and fields a data extract (QueryBuilderFrame) or an import (PayrollBatchFrame) can
 * use, and their working state. The catalogue is the screen file "ALL" + "dtab" + variant
 * (ResultFileLocator): the screen code, then every "table.column" in record order, table by table.
 * Each field is offered as "table.column" with the selector "table.column;tableK", K being its
 * place in the table's record; the pseudo-table "Ztex" (typed text columns) always comes last.
 */
public final class ExtractProcessor {

    /** Number of fields in the catalogue last loaded. */
    static int fieldCount;
    /** Table codes, each table's record field count, and the callers' per-table working values. */
    static String[] tableNames = {"Ztex"};
    static int[] tableSizes = new int[1];
    static boolean[] tableFlags = new boolean[1];
    static String[] tableIndexes = {""};
    static String[] tableValues = {""};
    /** The extract's CSV lines by employee number, and the employee numbers in the order met. */
    static Hashtable rowCache = new Hashtable();
    static String[] rowKeys = new String[20000];

    /**
     * Loads the catalogue into the import's field lists (ExtractFrame) with nothing chosen. The
     * mode is the screen variant; the screen folder is the client's already.
     */
    static void loadExtract(String client, String source, String mode) {
        load(mode, ExtractFrame.inputFields, ExtractFrame.inputSelectors,
                ExtractFrame.outputFields, ExtractFrame.outputSelectors);
    }

    /**
     * Reset: loads the catalogue again into the lists of the open frame, the query's (MainFrame2)
     * in the "dext" session, the import's otherwise, with nothing chosen.
     */
    static void runExtract(String client, String source, String mode) {
        if (AppLoader.sessionMode.equals("dext")) {
            load(mode, MainFrame2.infoItems, MainFrame2.infoPairs, MainFrame2.outputItems, MainFrame2.outputPairs);
            QueryBuilderFrame.groupCount = fieldCount;
            QueryBuilderFrame.outputCount = 0;
        } else {
            loadExtract(client, source, mode);
            PayrollBatchFrame.fieldCount = fieldCount;
        }
    }

    private static void load(String mode, String[] fields, String[] selectors, String[] chosen, String[] chosenSelectors) {
        Arrays.fill(fields, "  ");
        Arrays.fill(selectors, "  ");
        Arrays.fill(chosen, "  ");
        Arrays.fill(chosenSelectors, "  ");
        String[] columns = ResultFileLocator.findResultFile("ALL", "dtab", mode).split(";");
        ArrayList<String> codes = new ArrayList<>();
        ArrayList<Integer> sizes = new ArrayList<>();
        fieldCount = 0;
        // a missing file ("ZZ") gives no fields
        for (int i = 1; i < columns.length; i++) {
            String code = columns[i].substring(0, columns[i].indexOf('.'));
            int table = codes.indexOf(code);
            if (table < 0) {
                codes.add(code);
                sizes.add(0);
                table = codes.size() - 1;
            }
            fields[fieldCount] = columns[i];
            selectors[fieldCount] = columns[i] + ";" + code + sizes.get(table);
            sizes.set(table, sizes.get(table) + 1);
            fieldCount++;
        }
        codes.add("Ztex");
        sizes.add(0);
        tableNames = codes.toArray(new String[0]);
        tableSizes = new int[tableNames.length];
        for (int j = 0; j < tableSizes.length; j++) {
            tableSizes[j] = sizes.get(j);
        }
        tableFlags = new boolean[tableNames.length];
        tableIndexes = new String[tableNames.length];
        tableValues = new String[tableNames.length];
        Arrays.fill(tableIndexes, "");
        Arrays.fill(tableValues, "");
    }
}
