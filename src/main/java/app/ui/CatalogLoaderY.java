/*
 * Loads one catalog record under the key "qcema" from the semicolon-separated text that
 * ResultFileLocator.findResultFile returns. It holds the header fields and up to six items in
 * static fields and parallel arrays, and registers aliases in AppLoader's shared maps. loadCatalog
 * returns "pp04already" with the cached status for the active source, and "error" when
 * AppLoader.errorLevel is positive. Otherwise it returns "pp04b" after reading fields at positions
 * mostly given by AppLoader index fields.
 */
package app.ui;

public final class CatalogLoaderY {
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
		CatalogLoaderY.slotCount = 6;
		itemLabels = new String[ CatalogLoaderY.slotCount ];
		itemPrimary = new int[ CatalogLoaderY.slotCount ];
		itemSecondary = new int[ CatalogLoaderY.slotCount ];
		itemTertiary = new int[ CatalogLoaderY.slotCount ];
	}

	static String loadCatalog(final String recId, final String source, final String targetDir, final String directPath) {
		// While activeSource is null, this check throws NullPointerException unless forceReload is
		// true, because && then skips equals.
		if (!AppLoader.forceReload && CatalogLoaderY.activeSource.equals(source)) {
			AppLoader.statusMessage = CatalogLoaderY.lastStatus;
			return "pp04already";
		}
		final String result = ResultFileLocator.findResultFile(source, targetDir, directPath);
		// A positive errorLevel after the lookup ends the call before any field or map is written.
		if (AppLoader.errorLevel > 0) {
			return "error";
		}
		final String cat = "qcema";
		final String[] parts;
		final String[] arr = parts = result.split(";");
		CatalogLoaderY.headerId = arr[0];
		CatalogLoaderY.typeCode = arr[AppLoader.typeCodeIndex];
		CatalogLoaderY.displayName = arr[AppLoader.displayNameIndex];
		CatalogLoaderY.categoryExtra = arr[AppLoader.categoryExtraIndex];
		AppLoader.displayMap.put(cat, CatalogLoaderY.displayName);
		AppLoader.categoryMap.put(cat, CatalogLoaderY.categoryExtra);
		AppLoader.statusMessage = parts[AppLoader.statusIndex];
		CatalogLoaderY.lastStatus = parts[AppLoader.statusIndex];
		CatalogLoaderY.sourceUrl = parts[AppLoader.sourceUrlIndex];
		AppLoader.keyMap.put(CatalogLoaderY.headerId, cat);
		AppLoader.keyMap.put(CatalogLoaderY.typeCode, cat);
		// For "qcema" these are "qce" and "qc". The "qcemd" loader's key shares both prefixes, and
		// the qcat loaders share "qc".
		AppLoader.keyMap.put(cat.substring(0, 3), cat);
		AppLoader.keyMap.put(cat.substring(0, 2), cat);
		final int len = parts.length;
		int offset = 0;
		int idx = 0;
		// n tracks itemNameIndex + offset. With, say, itemNameIndex 8, stride 6 and 20 parts, n
		// runs 8 and then 14, filling slots 0 and 1.
		for (int n = AppLoader.itemNameIndex; n < len; n += AppLoader.itemFieldStride) {
			CatalogLoaderY.itemNames[idx] = parts[AppLoader.itemNameIndex + offset];
			final String catkey1 = CatalogLoaderY.itemNames[idx];
			final Object s = null;
			PrefixIndex.indexByPrefix(catkey1, cat);
			if (parts[AppLoader.itemLabelIndex + offset] != null) {
				CatalogLoaderY.itemLabels[idx] = parts[AppLoader.itemLabelIndex + offset];
			}
			// A non-numeric field throws here, leaving earlier slots filled; activeSource is
			// not switched until the whole record has been read.
			CatalogLoaderY.itemPrimary[idx] = Integer.parseInt(parts[AppLoader.itemPrimaryIndex + offset]);
			CatalogLoaderY.itemSecondary[idx] = Integer.parseInt(parts[AppLoader.itemSecondaryIndex + offset]);
			CatalogLoaderY.itemTertiary[idx] = Integer.parseInt(parts[AppLoader.itemTertiaryIndex + offset]);
			if (AppLoader.shortcutKey1Index + offset < len && parts[AppLoader.shortcutKey1Index + offset].length() > 0) {
				// This is the decimal slot index; for example idx 2 gives " 2" and then "2".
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
		CatalogLoaderY.activeSource = source;
		// Slots past the last group keep the values of an earlier record, because nothing clears
		// them.
		return "pp04b";
	}
}
