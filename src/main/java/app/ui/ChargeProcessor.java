/*
 * Loads the "gcha" charge group for a period, then reads and applies each charge item listed in
 * ItemOptions.items, passing over keys that parse to "NA".
 */
package app.ui;

public final class ChargeProcessor {
  static void processCharges(String companyCode, String periodKey, String sourcePath) {
    ChaData.loadGroup(companyCode, periodKey, "gcha", sourcePath);
    for (int index = 0; index < AppLoader.countCha; ++index) {
      String value = KeyParser.parseKey(ItemOptions.items[index]);
      if (value.equals("NA")) {
        continue;
      }
      String error = ChaData.readValue(periodKey, "gcha", value, "x");
      // A read starting with "ZZ" shows an exit dialog and that item is not applied.
      if (ChaData.readValue(periodKey, "gcha", value, "x").startsWith("ZZ")) {
        HtmlExitDialog.showExit("charge element");
        continue;
      }
      ChaData.applyValues();
    }
    return;
  }
}
