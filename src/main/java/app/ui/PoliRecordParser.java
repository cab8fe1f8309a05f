/*
 * Parses the "poli" list on every call, with no cache check, registering header keys, value maps
 * and per-entry labels in AppLoader the way the category parsers do. It also derives recordCount
 * from the response length and leaves it in a package-visible field.
 */
package app.ui;

/**
 * Loads the "poli" list into tables sized by AppLoader.maxEntries. Those sizes are fixed when
 * the class is first loaded.
 */
public final class PoliRecordParser {
	/**
	 * Set by each parse. The loop below does not use it as its bound.
	 */
	static int recordCount = 0;
	private static String recordKey;
	private static String aliasKey;
	private static String valueA;
	private static String valueB;

	static String sectionTag;
	static String[] policyNames = new String[AppLoader.maxEntries];
	static String[] policyLabels = new String[AppLoader.maxEntries];
	static int[] policyValues = new int[AppLoader.maxEntries];
	private static int[] rezMinA = new int[AppLoader.maxEntries];
	private static int[] rezMinB = new int[AppLoader.maxEntries];

	static String parsePoliList(String p1, String p2, String p3, String p4) {
		String rec = ResultFileLocator.findResultFile(p2, p3, p4);
		if (AppLoader.errorCount > 0) {
			return "error";
		}
		String varible = "poli";
		String[] fields = rec.split(";");
		// number of entries after the header, less four, halved
		recordCount = (fields.length - AppLoader.headerLength) / AppLoader.fieldStride;
		// With 100 fields, headerLength 12 and stride 8, 88 / 8 = 11, then (11 - 4) / 2 = 3.
		// Integer division truncates, so 12 strides give 4 and 2 strides give -1.
		recordCount = (recordCount - 4) / 2;
		recordKey = fields[0];
		aliasKey = fields[AppLoader.secondKeyIndex];
		valueA = fields[AppLoader.valueAIndex];
		valueB = fields[AppLoader.valueBIndex];
		AppLoader.valueMapA.put(varible, valueA);
		AppLoader.valueMapB.put(varible, valueB);
		AppLoader.resultCode = fields[AppLoader.resultCodeIndex];
		sectionTag = fields[AppLoader.sectionTagIndex];
		AppLoader.keyIndexMap.put(recordKey, varible);
		AppLoader.keyIndexMap.put(aliasKey, varible);
		AppLoader.keyIndexMap.put(varible.substring(0, 3), varible);
		AppLoader.keyIndexMap.put(varible.substring(0, 2), varible);
		int length = fields.length;
		int entry = 0;
		int offset = 0;

		for (int pos = AppLoader.nameOffset + 0; pos < length; pos += AppLoader.fieldStride) {
			policyNames[entry] = fields[AppLoader.nameOffset + offset];
			// Names are indexed by prefix under "poli" before the rest of the entry is read, so a
			// later parse failure comes after this call has already run.
			PrefixIndex.indexByPrefix(policyNames[entry], varible);
			if (fields[AppLoader.codeOffset + offset] != null) {
				policyLabels[entry] = fields[AppLoader.codeOffset + offset];
			}

			policyValues[entry] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
			rezMinA[entry] = Integer.parseInt(fields[AppLoader.minAOffset + offset]);
			rezMinB[entry] = Integer.parseInt(fields[AppLoader.minBOffset + offset]);
			if (fields[AppLoader.labelAOffset + offset].length() > 0) {
				// The entry number as text, for example "4" for entry 4.
				String indexText = (" " + entry).substring(1);
				AppLoader.keyIndexMap.put(fields[AppLoader.labelAOffset + offset], indexText);
			}

			if (fields[AppLoader.labelBOffset + offset].length() > 0) {
				String indexText = (" " + entry).substring(1);
				AppLoader.keyIndexMap.put(fields[AppLoader.labelBOffset + offset], indexText);
			}

			if (fields[AppLoader.labelCOffset + offset].length() > 0) {
				String indexText = (" " + entry).substring(1);
				AppLoader.keyIndexMap.put(fields[AppLoader.labelCOffset + offset], indexText);
			}

			++entry;
			offset = AppLoader.fieldStride * entry;
		}

		return "pp04b";
	}
}
