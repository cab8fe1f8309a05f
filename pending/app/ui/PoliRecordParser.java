package app.ui;

/**
 * Loads the "poli" list into tables sized by BuildConfig.maxEntries. Those sizes are fixed when
 * the class is first loaded.
 */
public final class PoliRecordParser {
	static int recordCount = 0;
	private static String recordKey;
	private static String aliasKey;
	private static String valueA;
	private static String valueB;

	static String sectionTag;
	static String[] policyNames = new String[BuildConfig.maxEntries];
	static String[] policyLabels = new String[BuildConfig.maxEntries];
	static int[] policyValues = new int[BuildConfig.maxEntries];
	private static int[] rezMinA = new int[BuildConfig.maxEntries];
	private static int[] rezMinB = new int[BuildConfig.maxEntries];

	static String parsePoliList(String p1, String p2, String p3, String p4) {
		String rec = ResultFileLocator.findResultFile(p2, p3, p4);
		if (BuildConfig.errorCount > 0) {
			return "error";
		}
		String varible = "poli";
		String[] fields = rec.split(";");
		// number of entries after the header, less four, halved
		recordCount = (fields.length - BuildConfig.headerLength) / BuildConfig.fieldStride;
		recordCount = (recordCount - 4) / 2;
		recordKey = fields[0];
		aliasKey = fields[BuildConfig.secondKeyIndex];
		valueA = fields[BuildConfig.valueAIndex];
		valueB = fields[BuildConfig.valueBIndex];
		BuildConfig.valueMapA.put(varible, valueA);
		BuildConfig.valueMapB.put(varible, valueB);
		BuildConfig.resultCode = fields[BuildConfig.resultCodeIndex];
		sectionTag = fields[BuildConfig.sectionTagIndex];
		BuildConfig.keyIndexMap.put(recordKey, varible);
		BuildConfig.keyIndexMap.put(aliasKey, varible);
		BuildConfig.keyIndexMap.put(varible.substring(0, 3), varible);
		BuildConfig.keyIndexMap.put(varible.substring(0, 2), varible);
		int length = fields.length;
		int entry = 0;
		int offset = 0;

		for (int pos = BuildConfig.nameOffset + 0; pos < length; pos += BuildConfig.fieldStride) {
			policyNames[entry] = fields[BuildConfig.nameOffset + offset];
			PrefixIndex.indexByPrefix(policyNames[entry], varible);
			// split never yields null elements, so this test always passes.
			if (fields[BuildConfig.codeOffset + offset] != null) {
				policyLabels[entry] = fields[BuildConfig.codeOffset + offset];
			}

			policyValues[entry] = Integer.parseInt(fields[BuildConfig.valueOffset + offset]);
			rezMinA[entry] = Integer.parseInt(fields[BuildConfig.minAOffset + offset]);
			rezMinB[entry] = Integer.parseInt(fields[BuildConfig.minBOffset + offset]);
			if (fields[BuildConfig.labelAOffset + offset].length() > 0) {
				// Prepending a space and removing it gives the plain decimal text of the entry
				// index.
				String indexText = (" " + entry).substring(1);
				BuildConfig.keyIndexMap.put(fields[BuildConfig.labelAOffset + offset], indexText);
			}

			if (fields[BuildConfig.labelBOffset + offset].length() > 0) {
				String indexText = (" " + entry).substring(1);
				BuildConfig.keyIndexMap.put(fields[BuildConfig.labelBOffset + offset], indexText);
			}

			if (fields[BuildConfig.labelCOffset + offset].length() > 0) {
				String indexText = (" " + entry).substring(1);
				BuildConfig.keyIndexMap.put(fields[BuildConfig.labelCOffset + offset], indexText);
			}

			++entry;
			offset = BuildConfig.fieldStride * entry;
		}

		return "pp04b";
	}
}
