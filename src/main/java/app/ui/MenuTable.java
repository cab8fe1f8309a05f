/*
 * Loads one result record found by ResultFileLocator and copies its fixed-width entries into the
 * shared static arrays below. It returns "error" when the lookup raises errorCount and "pp04b"
 * otherwise, after registering the record's keys under the table key "tmen".
 */
package app.ui;

public final class MenuTable {
  private static int capacity = 3;
  private static String resultKey;
  private static String aliasKey;
  static String extraInfo;

  static String[] titles = new String[3];
  /**
   * All five entry arrays hold three slots, so the record may carry at most three entries, or the
   * loop below indexes past their end.
   */
  static String[] values = new String[capacity];
  private static int[] entryTimes = new int[capacity]; 
  private static int[] entryOffsetsA = new int[capacity]; 
  private static int[] entryOffsetsB = new int[capacity]; 

  static String loadMenuData(String unused, String selection, String cind, String atrit) {
    // Cleared first so that a count left over from earlier work is not read as a failure of the
    // lookup below.
    AppLoader.errorCount = 0;
    String cindCache = ResultFileLocator.findResultFile(selection, cind, atrit);
    if (AppLoader.errorCount > 0) {
      return "error";
    }
    String tableKey = "tmen";
    String[] h3 = cindCache.split(";");
    resultKey = h3[0];
    aliasKey = h3[AppLoader.headerPart1Index];
    AppLoader.pendingResult = h3[AppLoader.headerPart4Index];
    extraInfo = h3[AppLoader.indexNb]; 
    AppLoader.keyIndex.put(resultKey, tableKey);
    AppLoader.keyIndex.put(aliasKey, tableKey);
    // Besides both header keys, the prefixes "tme" and "tm" also resolve to "tmen".
    AppLoader.keyIndex.put(tableKey.substring(0, 3), tableKey);
    AppLoader.keyIndex.put(tableKey.substring(0, 2), tableKey);
    int fieldCount = h3.length;
    int i = 0;
    int pla = 0;
    // The record offset pla is slotBlockLength times the entry number, so entry i reads record i, starting
    // at the origin field slotNameIndex.
    for (int ax = AppLoader.slotNameIndex; ax < fieldCount; ax += AppLoader.slotBlockLength) {
      titles[i] = h3[AppLoader.slotNameIndex + pla];
      values[i] = h3[AppLoader.slotLabelIndex + pla];
      entryTimes[i] = Integer.parseInt(h3[AppLoader.slotNumberIndex + pla]);
      entryOffsetsA[i] = Integer.parseInt(h3[AppLoader.slotSecondNumberIndex + pla]);
      entryOffsetsB[i] = Integer.parseInt(h3[AppLoader.slotThirdNumberIndex + pla]);
      i++;
      pla = AppLoader.slotBlockLength * i;
    }
    return "pp04b";
  }
}
