/*
 * Loads a semicolon-separated category definition, located by ResultFileLocator, into this class's
 * six-slot tables and registers its keys in AppLoader's shared maps under the tag "qcat1". When
 * forceReload is off and the key equals the last fully parsed one, the lookup is skipped and only
 * the result code is restored. The return value names the path taken: "pp04already" for that
 * cached case, "error" when errorCount is nonzero after the lookup, and "pp04b" after a full
 * parse.
 */
package app.ui;

public final class Category1RecordParser {
	private static int capacity = 6;
	private static String recordKey;
	private static String aliasKey;
	private static String valueA;
	private static String valueB;

	static String sectionTag;
	static String[] categoryNames;
	private static String[] categoryLabels;
	private static int[] categoryValuesA;
	private static int[] categoryValuesB;
	private static int[] categoryValuesC;
	/**
	 * Key of the last definition parsed to the end. It is compared against each request to decide
	 * whether the reload can be skipped.
	 */
	static String loadedKey;
	/**
	 * Result code of that parse. It is kept here because AppLoader.resultCode is shared and every
	 * parser in this package overwrites it.
	 */
	private static String cachedResultCode;

	static {
		categoryNames = new String[6];
		categoryLabels = new String[capacity];
		categoryValuesA = new int[capacity];
		categoryValuesB = new int[capacity];
		categoryValuesC = new int[capacity];
	}

	static String parseCategory1List(String source, String key, String folder, String variant) {
		// Cleared first so the check after the lookup sees only errors raised by this call.
		AppLoader.errorCount = 0;
		if (!AppLoader.forceReload && loadedKey.equals(key)) {
			AppLoader.resultCode = cachedResultCode;
			return "pp04already";
		} else {
			String response = ResultFileLocator.findResultFile(key, folder, variant);
			if (AppLoader.errorCount > 0) {
				return "error";
			} else {
				String tag = "qcat1";
				String[] fields = response.split(";");
				recordKey = fields[0];
				// Header positions come from AppLoader. The response needs at least as many fields
				// as the largest of these indices, or indexing throws.
				aliasKey = fields[AppLoader.secondKeyIndex];
				valueA = fields[AppLoader.valueAIndex];
				valueB = fields[AppLoader.valueBIndex];
				AppLoader.valueMapA.put(tag, valueA);
				AppLoader.valueMapB.put(tag, valueB);
				AppLoader.resultCode = fields[AppLoader.resultCodeIndex];
				cachedResultCode = fields[AppLoader.resultCodeIndex];
				sectionTag = fields[AppLoader.sectionTagIndex];
				AppLoader.keyIndexMap.put(recordKey, tag);
				AppLoader.keyIndexMap.put(aliasKey, tag);
				// The prefixes "qca" and "qc" are also registered by the other two category
				// parsers, so whichever of them loaded last owns these keys.
				AppLoader.keyIndexMap.put(tag.substring(0, 3), tag);
				AppLoader.keyIndexMap.put(tag.substring(0, 2), tag);
				int length = fields.length;
				int entry = 0;
				int offset = 0;

				// Makes one entry per fieldStride fields, starting at nameOffset. With nameOffset
				// 10, fieldStride 8 and 30 fields, pos takes 10, 18 and 26, giving entries 0 to 2
				// at offsets 0, 8 and 16.
				for (int pos = AppLoader.nameOffset + 0; pos < length; pos += AppLoader.fieldStride) {
					categoryNames[entry] = fields[AppLoader.nameOffset + offset];
					PrefixIndex.indexByPrefix(categoryNames[entry], tag);
					if (fields[AppLoader.codeOffset + offset] != null) {
						categoryLabels[entry] = fields[AppLoader.codeOffset + offset];
					}

					// These three fields must be decimal integers. Otherwise Integer.parseInt
					// throws and the key is not marked loaded.
					categoryValuesA[entry] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
					categoryValuesB[entry] = Integer.parseInt(fields[AppLoader.minAOffset + offset]);
					categoryValuesC[entry] = Integer.parseInt(fields[AppLoader.minBOffset + offset]);
					if (fields[AppLoader.labelAOffset + offset].length() > 0) {
						// Prefixing a space and dropping it yields the entry number as text, so
						// entry 2 maps the label to "2".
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

				// Marked loaded only once the whole definition is parsed.
				loadedKey = key;
				return "pp04b";
			}
		}
	}
}
