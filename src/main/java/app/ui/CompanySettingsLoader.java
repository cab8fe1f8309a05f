/*
 * Reads the company's "cdef" settings record and copies its codes, emails, indexes and home URL
 * into AppLoader before the URLs are built.
 */
package app.ui;

public final class CompanySettingsLoader {
  static void loadSettings(String companyId) {
    UrlConstants.urlBase = "";
    UrlConstants.loadGroup(companyId, "ALL", "cdef", "000");
    UrlConstants.readValue("ALL", "cdef", "000", "x");
    UrlConstants.applyValues();
    AppLoader.companyCode = UrlConstants.companyCodeValue;
    AppLoader.supportEmail = UrlConstants.supportEmailValue;
    AppLoader.contactEmail = UrlConstants.contactEmailValue;
    // Both index texts must be whole numbers; parseInt throws NumberFormatException otherwise, and
    // the fields after this line are then left unset.
    AppLoader.taxrIndex = AppLoader.taxRateSet = AppLoader.primaryIndex = Integer.parseInt(UrlConstants.primaryIndexText);
    AppLoader.latestTaxRecord = AppLoader.secondaryIndex = Integer.parseInt(UrlConstants.secondaryIndexText);
    AppLoader.homeUrl = UrlConstants.homeUrlValue;
    AppLoader.resetFlag = 0;
    // Company "AAA" replaces both emails with one fixed address.
    if (companyId.equals("AAA")) {
      AppLoader.supportEmail = "info@payroll.example";
      AppLoader.contactEmail = "info@payroll.example";
    }
    UrlBuilder.buildUrls();
  }
}
