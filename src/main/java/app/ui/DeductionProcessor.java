/*
 * Loads the "gded" deduction group for a period, then reads and applies each deduction code in
 * DeductionCodes.values, passing over keys that parse to "NA".
 */
package app.ui;

public final class DeductionProcessor {
static void processDeductions(String sessionId, String periodKey, String sourcePath) {
    DedData.loadGroup(sessionId, periodKey, "gded", sourcePath);
    for (int index = 0; index < AppLoader.countDed; ++index) {
      String value = KeyParser.parseKey(DeductionCodes.values[index]);
      if (value.equals("NA")) {
        continue;
      }
      String error = DedData.readValue(periodKey, "gded", value, "x");
      // A read starting with "ZZ" shows an exit dialog and that item is not applied.
      if (DedData.readValue(periodKey, "gded", value, "x").startsWith("ZZ")) {
        HtmlExitDialog.showExit("deduction element");
        continue;
      }
      DedData.applyValues();
    }
    return;
  }
}
