/*
 * Loads the "gpay" pay group through ExtendedSectionC, then applies each pay code in
 * PayCodes.values whose key parses to something other than "NA".
 */
package app.ui;

public final class PayProcessor {
  static void processPays(String sessionId, String periodKey, String sourcePath) {
    ExtendedSectionC.loadGroup(sessionId, periodKey, "gpay", sourcePath);
    for (int index = 0; index < AppLoader.countPay; ++index) {
      String value = KeyParser.parseKey(PayCodes.values[index]);
      if (value.equals("NA")) {
        continue;
      }
      // A "ZZ" read shows an exit dialog and that item is not applied.
      if (ExtendedSectionC.readValue(periodKey, "gpay", value, "x").startsWith("ZZ")) {
        HtmlExitDialog.showExit("pay element");
        continue;
      }
      ExtendedSectionC.applyValues();
    }
    return;
  }
}
