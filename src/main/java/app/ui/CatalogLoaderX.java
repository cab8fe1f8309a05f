/*
 * Loads one catalog record under the key "qcat9" from the semicolon-separated text that
 * ResultFileLocator.findResultFile returns. It holds the header fields and up to six items in
 * static fields and parallel arrays, and registers aliases in AppLoader's shared maps. loadCatalog
 * returns "pp04already" with the cached status for the active source, and "error" when
 * AppLoader.errorLevel is positive. Otherwise it returns "pp04b" after reading fields at positions
 * mostly given by AppLoader index fields.
 */
package app.ui;

public final class CatalogLoaderX {
	private static int slotCount;

	private static String headerId;
	private static String typeCode;
	private static String displayName;
	private static String categoryExtra;
	static String sourceUrl;

	/**
	 * A seventh item group in one record overflows these six-slot arrays with
	 * ArrayIndexOutOfBoundsException.
	 */
	static String[] itemNames = new String[ 6 ];
	private static String[] itemLabels;
	private static int[] itemPrimary;
	private static int[] itemSecondary;
	private static int[] itemTertiary;

	static String activeSource;
	private static String lastStatus;

	static {
		CatalogLoaderX.slotCount = 6;
		itemLabels = new String[ CatalogLoaderX.slotCount ];
		itemPrimary = new int[ CatalogLoaderX.slotCount ];
		itemSecondary = new int[ CatalogLoaderX.slotCount ];
		itemTertiary = new int[ CatalogLoaderX.slotCount ];
	}

	static String loadCatalog(final String recId, final String source, final String targetDir, final String directPath) {
		// While activeSource is null, this check throws NullPointerException unless forceReload is
		// true, because && then skips equals.
		if (!AppLoader.forceReload && CatalogLoaderX.activeSource.equals(source)) {
			AppLoader.statusMessage = CatalogLoaderX.lastStatus;
			return "pp04already";
		}
		final String result = ResultFileLocator.findResultFile(source, targetDir, directPath);
		if (AppLoader.errorLevel > 0) {
			return "error";
		}
		final String cat = "qcat9";
		final String[] parts;
		// String.split drops trailing empty fields, so blank trailing shortcut keys shorten the
		// array. Only the shortcut reads check that length.
		final String[] arr = parts = result.split(";");
		CatalogLoaderX.headerId = arr[0];
		CatalogLoaderX.typeCode = arr[AppLoader.typeCodeIndex];
		CatalogLoaderX.displayName = arr[AppLoader.displayNameIndex];
		CatalogLoaderX.categoryExtra = arr[AppLoader.categoryExtraIndex];
		AppLoader.displayMap.put(cat, CatalogLoaderX.displayName);
		AppLoader.categoryMap.put(cat, CatalogLoaderX.categoryExtra);
		AppLoader.statusMessage = parts[AppLoader.statusIndex];
		CatalogLoaderX.lastStatus = parts[AppLoader.statusIndex];
		CatalogLoaderX.sourceUrl = parts[AppLoader.sourceUrlIndex];
		AppLoader.keyMap.put(CatalogLoaderX.headerId, cat);
		AppLoader.keyMap.put(CatalogLoaderX.typeCode, cat);
		// For "qcat9" these are "qca" and "qc", prefixes shared with the other loaders' keys.
		AppLoader.keyMap.put(cat.substring(0, 3), cat);
		AppLoader.keyMap.put(cat.substring(0, 2), cat);
		final int len = parts.length;
		int offset = 0;
		int idx = 0;
		// n always equals itemNameIndex + offset. With, say, itemNameIndex 8, stride 6 and 20
		// parts, n takes 8 and then 14, reading two groups.
		for (int n = AppLoader.itemNameIndex; n < len; n += AppLoader.itemFieldStride) {
			CatalogLoaderX.itemNames[idx] = parts[AppLoader.itemNameIndex + offset];
			final String catkey1 = CatalogLoaderX.itemNames[idx];
			final Object s = null;
			PrefixIndex.indexByPrefix(catkey1, cat);
			if (parts[AppLoader.itemLabelIndex + offset] != null) {
				CatalogLoaderX.itemLabels[idx] = parts[AppLoader.itemLabelIndex + offset];
			}
			// A non-numeric field throws here, leaving earlier slots filled; activeSource is
			// not switched until the whole record has been read.
			CatalogLoaderX.itemPrimary[idx] = Integer.parseInt(parts[AppLoader.itemPrimaryIndex + offset]);
			CatalogLoaderX.itemSecondary[idx] = Integer.parseInt(parts[AppLoader.itemSecondaryIndex + offset]);
			CatalogLoaderX.itemTertiary[idx] = Integer.parseInt(parts[AppLoader.itemTertiaryIndex + offset]);
			if (AppLoader.shortcutKey1Index + offset < len && parts[AppLoader.shortcutKey1Index + offset].length() > 0) {
				// This yields the decimal slot index; for example idx 5 gives " 5" and then "5".
				// Shortcut keys thus map to a slot number.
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
		CatalogLoaderX.activeSource = source;
		// Slots past the last group keep the values of an earlier record, since no array is
		// cleared.
		return "pp04b";
	}
}
