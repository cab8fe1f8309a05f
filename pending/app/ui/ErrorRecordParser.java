package app.ui;

/**
 * Loads the "perr" list into three-entry tables. It uses the same key cache and base-variant
 * lookup as RecordLoader3.loadSlots.
 */
public final class ErrorRecordParser {
	private static int capacity = 3;
	private static String recordKey;
	private static String aliasKey;
	static String sectionTag;
	static String[] errorNames;
	private static String[] errorLabels;
	private static int[] errorMinA;
	private static int[] errorMinB;
	private static int[] errorMinC;
	static String loadedKey;
	private static String cachedResultCode;

	static {
		// Holds three entries. A reply with more strides than that overruns these arrays.
		errorNames = new String[3];
		errorLabels = new String[capacity];
		errorMinA = new int[capacity];
		errorMinB = new int[capacity];
		errorMinC = new int[capacity];
	}

	/**
	 * Uses the same cache rule as loadSlots: an unchanged key without forceReload only restores
	 * resultCode. loadedKey must be set before the first call.
	 */
	static String parseErrorList(String source, String key, String folder, String variant) {
		if (!BuildConfig.forceReload && loadedKey.equals(key)) {
			BuildConfig.resultCode = cachedResultCode;
			return "pp04already";
		} else {
			String response = ResultFileLocator.findResultFile(key, folder, variant);
			if (BuildConfig.errorCount > 0) {
				return "error";
			} else {
				String baseResponse = "";
				String tag;
				boolean sameVariant;
				if (variant.equals(BuildConfig.baseKey)) {
					sameVariant = true;
					baseResponse = "x" + ";";
				} else {
					sameVariant = false;
					baseResponse = ResultFileLocator.findResultFile(key, folder, BuildConfig.baseKey);
				}

				if (BuildConfig.errorCount > 0) {
					return "error";
				} else {
					// Set before parsing, so a failed parse still counts as loaded for this key.
					loadedKey = key;
					String[] fields = response.split(";");
					String[] baseFields = baseResponse.split(";");
					tag = "perr";
					recordKey = fields[0];
					aliasKey = fields[BuildConfig.secondKeyIndex];
					BuildConfig.resultCode = fields[BuildConfig.resultCodeIndex];
					cachedResultCode = fields[BuildConfig.resultCodeIndex];
					sectionTag = fields[BuildConfig.sectionTagIndex];
					BuildConfig.keyIndexMap.put(recordKey, tag);
					BuildConfig.keyIndexMap.put(aliasKey, tag);
					BuildConfig.keyIndexMap.put(tag.substring(0, 3), tag);
					BuildConfig.keyIndexMap.put(tag.substring(0, 2), tag);
					int length = fields.length;
					int entry = 0;
					int offset = 0;

					for (int pos = BuildConfig.nameOffset + 0; pos < length; pos += BuildConfig.fieldStride) {
						errorNames[entry] = fields[BuildConfig.nameOffset + offset];
						if (sameVariant) {
							// The names here are shifted against the layout. Code fills
							// errorLabels, the two minimums fill errorMinB and errorMinC, and the
							// value fills errorMinA.
							errorLabels[entry] = fields[BuildConfig.codeOffset + offset];
							errorMinB[entry] = Integer.parseInt(fields[BuildConfig.minAOffset + offset]);
							errorMinC[entry] = Integer.parseInt(fields[BuildConfig.minBOffset + offset]);
						} else {
							errorLabels[entry] = baseFields[BuildConfig.codeOffset + offset];
							errorMinB[entry] = Integer.parseInt(baseFields[BuildConfig.minAOffset + offset]);
							errorMinC[entry] = Integer.parseInt(baseFields[BuildConfig.minBOffset + offset]);
						}

						errorMinA[entry] = Integer.parseInt(fields[BuildConfig.valueOffset + offset]);
						++entry;
						offset = BuildConfig.fieldStride * entry;
					}

					return "pp04b";
				}
			}
		}
	}
}
