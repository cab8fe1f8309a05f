/*
 * Loads one catalog record under the key "qcat4" from the semicolon-separated text that
 * ResultFileLocator.findResultFile returns. It keeps the header fields and up to six items in
 * static fields and parallel arrays, and registers aliases in AppLoader's shared maps. loadCatalog
 * returns "pp04already" with the cached status when the source is already active, and "error" when
 * AppLoader.errorLevel is positive. Otherwise it returns "pp04b" after reading fields at positions
 * mostly given by AppLoader index fields.
 */
package app.ui;

public final class CatalogLoaderS {
	private static int slotCount;

	private static String headerId;
	private static String typeCode;
	private static String displayName;
	private static String categoryExtra;
	static String sourceUrl;

	static String[] itemNames = new String[ 6 ];
	private static String[] itemLabels;
	private static int[] itemPrimary;
	private static int[] itemSecondary;
	private static int[] itemTertiary;

	static String activeSource;
	private static String lastStatus;

	static {
		CatalogLoaderS.slotCount = 6;
		itemLabels = new String[ CatalogLoaderS.slotCount ];
		itemPrimary = new int[ CatalogLoaderS.slotCount ];
		itemSecondary = new int[ CatalogLoaderS.slotCount ];
		itemTertiary = new int[ CatalogLoaderS.slotCount ];
	}

	static String loadCatalog(final String recId, final String source, final String targetDir, final String directPath) {
		// activeSource starts null, so this check throws NullPointerException until a source is
		// recorded, unless forceReload is true and && skips equals.
		if (!AppLoader.forceReload && CatalogLoaderS.activeSource.equals(source)) {
			AppLoader.statusMessage = CatalogLoaderS.lastStatus;
			return "pp04already";
		}
		final String result = ResultFileLocator.findResultFile(source, targetDir, directPath);
		if (AppLoader.errorLevel > 0) {
			return "error";
		}
		// This is set before parsing. After a passed lookup, a same-source call without
		// forceReload returns early even if the parsing below throws.
		CatalogLoaderS.activeSource = source;
		final String cat = "qcat4";
		final String[] parts;
		final String[] arr = parts = result.split(";");
		CatalogLoaderS.headerId = arr[0];
		CatalogLoaderS.typeCode = arr[AppLoader.typeCodeIndex];
		CatalogLoaderS.displayName = arr[AppLoader.displayNameIndex];
		CatalogLoaderS.categoryExtra = arr[AppLoader.categoryExtraIndex];
		AppLoader.displayMap.put(cat, CatalogLoaderS.displayName);
		AppLoader.categoryMap.put(cat, CatalogLoaderS.categoryExtra);
		AppLoader.statusMessage = parts[AppLoader.statusIndex];
		CatalogLoaderS.lastStatus = parts[AppLoader.statusIndex];
		CatalogLoaderS.sourceUrl = parts[AppLoader.sourceUrlIndex];
		AppLoader.keyMap.put(CatalogLoaderS.headerId, cat);
		AppLoader.keyMap.put(CatalogLoaderS.typeCode, cat);
		// For "qcat4" these are "qca" and "qc", prefixes that the other loaders' keys share.
		AppLoader.keyMap.put(cat.substring(0, 3), cat);
		AppLoader.keyMap.put(cat.substring(0, 2), cat);
		final int len = parts.length;
		int offset = 0;
		int idx = 0;
		// n always equals itemNameIndex + offset. With, say, itemNameIndex 8, stride 6 and 20
		// parts, n takes 8 and then 14, so two groups are read.
		for (int n = AppLoader.itemNameIndex; n < len; n += AppLoader.itemFieldStride) {
			CatalogLoaderS.itemNames[idx] = parts[AppLoader.itemNameIndex + offset];
			final String catkey1 = CatalogLoaderS.itemNames[idx];
			final Object s = null;
			PrefixIndex.indexByPrefix(catkey1, cat);
			if (parts[AppLoader.itemLabelIndex + offset] != null) {
				CatalogLoaderS.itemLabels[idx] = parts[AppLoader.itemLabelIndex + offset];
			}
			CatalogLoaderS.itemPrimary[idx] = Integer.parseInt(parts[AppLoader.itemPrimaryIndex + offset]);
			CatalogLoaderS.itemSecondary[idx] = Integer.parseInt(parts[AppLoader.itemSecondaryIndex + offset]);
			CatalogLoaderS.itemTertiary[idx] = Integer.parseInt(parts[AppLoader.itemTertiaryIndex + offset]);
			if (AppLoader.shortcutKey1Index + offset < len && parts[AppLoader.shortcutKey1Index + offset].length() > 0) {
				// This yields the decimal slot index; for example idx 2 gives " 2" and then "2".
				// Shortcut keys therefore map to a slot number, not to the catalog key.
				final String m = (" " + idx).substring(1);
				AppLoader.keyMap.put(parts[AppLoader.shortcutKey1Index + offset], m);
			}
			if (AppLoader.shortcutKey2Index + offset < len && parts[AppLoader.shortcutKey2Index + offset].length() > 0) {
				final String m = (" " + idx).substring(1);
				AppLoader.keyMap.put(parts[AppLoader.shortcutKey2Index + offset], m);
			}
			if (AppLoader.shortcutKey3Index + offset < len && parts[AppLoader.shortcutKey3Index + offset].length() > 0) {
				final String m = (" " + idx).substring(1);
				AppLoader.keyMap.put(parts[AppLoader.shortcutKey3Index + offset], m);
			}
			++idx;
			offset = AppLoader.itemFieldStride * idx;
		}
		// Slots past the last group keep the values of an earlier record, because no array is
		// cleared.
		return "pp04b";
	}
}
