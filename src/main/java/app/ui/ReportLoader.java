/*
 * Loads report values 2 to 7 into RunLoader, caches them per item key in AppLoader's six maps, and
 * records the last group and item loaded.
 */
package app.ui;

public final class ReportLoader {
  static int loadReport(String ownerId, String groupCode, String sectionCode, String itemKey, String mode) {
    // A repeat of the previous group and item returns at once without touching RunLoader.
    if (groupCode.equals(AppLoader.lastGroupCode) && itemKey.equals(AppLoader.lastItemKey)) {
      return 0;
    }
    // The caches are keyed by item key alone, so a cached item is reused under any group; the
    // value2 entry alone decides whether an item counts as cached.
    if (null != AppLoader.value2Cache.get(itemKey)) {
      RunLoader.value2 = (String) AppLoader.value2Cache.get(itemKey);
      RunLoader.value3 = (String) AppLoader.value3Cache.get(itemKey);
      RunLoader.value4 = (String) AppLoader.value4Cache.get(itemKey);
      RunLoader.value5 = (String) AppLoader.value5Cache.get(itemKey);
      RunLoader.value6 = (String) AppLoader.value6Cache.get(itemKey);
      RunLoader.value7 = (String) AppLoader.value7Cache.get(itemKey);
      AppLoader.lastGroupCode = groupCode;
      AppLoader.lastItemKey = itemKey;
      return 0;
    }

    RunLoader.loadTextFile(groupCode, sectionCode, itemKey, mode);
    RunLoader.loadGroup(ownerId, groupCode, sectionCode, AppLoader.companyCode);
    RunLoader.applyValues();
    AppLoader.value2Cache.put(itemKey, RunLoader.value2);
    AppLoader.value3Cache.put(itemKey, RunLoader.value3);
    AppLoader.value4Cache.put(itemKey, RunLoader.value4);
    AppLoader.value5Cache.put(itemKey, RunLoader.value5);
    AppLoader.value6Cache.put(itemKey, RunLoader.value6);
    AppLoader.value7Cache.put(itemKey, RunLoader.value7);
    AppLoader.lastGroupCode = groupCode;
    AppLoader.lastItemKey = itemKey;
    // Every path returns 0.
    return 0;
  }
}
