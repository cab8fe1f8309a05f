/*
 * Builds the list menu. For each menu code other than the fixed pages, it adds one "code - column
 * name" label per plain column, after six fixed entries at the top of ListMenuItems.values.
 * codeToLabel and labelToCode map each label to the key "S" + code + column index and back, and
 * the fixed entries get two-letter keys. Neither table is cleared, so entries from earlier calls
 * remain.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Builds the list menu from remote data tables.
 */
public final class ListTableBuilder {

    static int listSize;
    static Hashtable codeToLabel = new Hashtable();
    static Hashtable labelToCode = new Hashtable();

    public static void build() {
        String[] listArray = new String[740];
        String[] listArray1 = new String[740];

        int a = 0;
        int b = MenuCodeList.values.length;
        int c = 0;
        // Starting at 1 means MenuCodeList.values[0] is never listed.
        for (a = 1; a < b; a++) {
            String aa = MenuCodeList.values[a];
            if (((aa.equals("newe")) || (aa.equals("menu")) || (aa.equals("pays")) || (aa.equals("list")) || (aa.equals("intr")) || (aa.equals("comm"))) || (aa.startsWith("faq")) || ((aa.equals("help")) || (aa.equals("quit")))) {
            } else {
                String[] columnCodes = ReportColumnLookup.columnsFor(aa);
                String[] columnNames = CodeTableLookup.getColumnNames(aa);
                int dd = CodeDecimalPlaces.getDecimalPlaces(aa);
                int ee = columnNames.length;
                // The next two steps reduce to one rule: the first column taken is 2 when the code
                // has decimal places or is "sala", and 0 otherwise.
                if (!(dd != 0)) {
                } else {
                    if ((aa.equals("epay")) || (aa.equals("eded")) || (aa.equals("echa"))) {
                        dd = 2;
                    } else {
                        dd = 2;
                    }
                }
                if (!(dd == 0)) {
                } else {
                    if (aa.equals("sala")) {
                        dd = 2;
                    } else {
                        dd = 0;
                    }
                }
                // Example: "epay" with a plain column "Amount" at index 3 gives the label "epay -
                // Amount" under the key "Sepay3".
                for (int f = dd; f < ee; f++) {
                    if (CodeCheck.isPlainCode(columnCodes[f])) {
                        listArray[c] = aa + " - " + columnNames[f];
                        listArray1[c] = columnCodes[f];
                        codeToLabel.put("S" + aa + f, listArray[c]);
                        // A label repeated by another code replaces that code's key in
                        // labelToCode.
                        labelToCode.put(listArray[c], "S" + aa + f);
                        c++;
                    }
                }
            }
        }
        // Six fixed entries precede the c list entries, so the copy below moves all c labels.
        listSize = c + 6;
        ListMenuItems.values[0] = AppSettings.errorCode1;
        ListMenuItems.values[1] = AppSettings.detailCode1;
        ListMenuItems.values[2] = AppSettings.headerCode2;
        ListMenuItems.values[3] = AppSettings.headerCode4;
        ListMenuItems.values[4] = AppSettings.detailCode2;
        ListMenuItems.values[5] = AppSettings.detailCode3;
        codeToLabel.put("NA", AppSettings.errorCode1);
        labelToCode.put(AppSettings.errorCode1, "NA");
        codeToLabel.put("SG", AppSettings.detailCode1);
        labelToCode.put(AppSettings.detailCode1, "SG");
        codeToLabel.put("SE", AppSettings.headerCode2);
        labelToCode.put(AppSettings.headerCode2, "SE");
        codeToLabel.put("SN", AppSettings.headerCode4);
        labelToCode.put(AppSettings.headerCode4, "SN");
        codeToLabel.put("SB", AppSettings.detailCode2);
        labelToCode.put(AppSettings.detailCode2, "SB");
        codeToLabel.put("ST", AppSettings.detailCode3);
        labelToCode.put(AppSettings.detailCode3, "ST");
        // listArray has room for 740 labels, and ListMenuItems.values must hold c + 6 items.
        System.arraycopy(listArray, 0, ListMenuItems.values, 6, listSize - 6);
    }
}
