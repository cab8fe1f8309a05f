package app.ui;

import java.util.Arrays;

/**
 * Values of the method entry screen (EntryFrame): its labels, widths and kinds, the results shown
 * in its fields, and the item values it holds when saved.
 */
public final class FieldsCt {

    static int[] counts = new int[19];
    static String[] fieldModes = new String[19];
    static String itemBrand = "";
    static String itemCode = "";
    static String itemColor = "";
    static String itemDate = "";
    static String itemGroup = "";
    static String itemLabel = "";
    static String itemLocale = "";
    static String itemNote = "";
    static String itemOrigin = "";
    static String itemPrice = "";
    static String itemRate = "";
    static String itemRef = "";
    static String itemSize = "";
    static String itemSource = "";
    static String itemStock = "";
    static String itemTag = "";
    static String itemTitle = "";
    static String itemUnit = "";
    static String itemWeight = "";
    static String kind = "";
    static String[] labels = new String[19];
    static String result0 = "";
    static String result1 = "";
    static String result2 = "";
    static String result3 = "";
    static String result4 = "";
    static String result5 = "";
    static String result6 = "";
    static String result7 = "";
    static String result8 = "";
    static String result9 = "";
    static String result10 = "";
    static String result11 = "";
    static String result12 = "";
    static String result13 = "";
    static String result14 = "";
    static String result15 = "";
    static String result16 = "";
    static String result17 = "";
    static String result18 = "";

    static {
        Arrays.fill(fieldModes, "");
        Arrays.fill(labels, "");
    }
}
