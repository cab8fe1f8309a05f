package app.ui;

/**
 * Values of the method entry screen (EntryFrame): its labels, widths and kinds, the results shown
 * in its fields, and the item values it holds when saved.
 */
public final class FieldsCt {

    static int[] counts = MethodLoader.ITEM_TYPES;
    static String[] fieldModes = MethodLoader.ITEM_TEXTS;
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
    static String[] labels = MethodLoader.ITEM_LABELS;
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
}
