/*
 * Loads the error list under the tag "perr" into three-entry tables, using the same cache check on
 * key as the category parsers. When the requested variant differs from AppLoader.baseKey, a second
 * lookup fetches the base record. Labels and both minimum columns then come from the base record,
 * while names and counts still come from the requested variant. It returns "pp04already", "error"
 * or "pp04b" in the same cases as those parsers.
 */
package app.ui;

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
		errorNames = new String[3];
		errorLabels = new String[capacity];
		errorMinA = new int[capacity];
		errorMinB = new int[capacity];
		errorMinC = new int[capacity];
	}

	static String parseErrorList(String source, String key, String folder, String variant) {
		// errorCount is not cleared here, so the checks below also react to any count already
		// nonzero before the call.
		if (!AppLoader.forceReload && loadedKey.equals(key)) {
			AppLoader.resultCode = cachedResultCode;
			return "pp04already";
		} else {
			String response = ResultFileLocator.findResultFile(key, folder, variant);
			if (AppLoader.errorCount > 0) {
				return "error";
			} else {
				String baseResponse = "";
				String tag;
				boolean sameVariant;
				if (variant.equals(AppLoader.baseKey)) {
					sameVariant = true;
					// In this branch sameVariant makes the loop read only fields, so baseFields,
					// which is just the single element "x", is never indexed.
					baseResponse = "x" + ";";
				} else {
					sameVariant = false;
					baseResponse = ResultFileLocator.findResultFile(key, folder, AppLoader.baseKey);
				}

				// Covers the base lookup. In the same-variant branch no lookup ran, so this
				// repeats the earlier result.
				if (AppLoader.errorCount > 0) {
					return "error";
				} else {
					String[] fields = response.split(";");
					String[] baseFields = baseResponse.split(";");
					tag = "perr";
					recordKey = fields[0];
					aliasKey = fields[AppLoader.secondKeyIndex];
					AppLoader.resultCode = fields[AppLoader.resultCodeIndex];
					cachedResultCode = fields[AppLoader.resultCodeIndex];
					sectionTag = fields[AppLoader.sectionTagIndex];
					AppLoader.keyIndexMap.put(recordKey, tag);
					AppLoader.keyIndexMap.put(aliasKey, tag);
					// Registers "per" and "pe". RecordLoader3.loadSlots also registers "pe" for
					// "pens", so the later load owns it.
					AppLoader.keyIndexMap.put(tag.substring(0, 3), tag);
					AppLoader.keyIndexMap.put(tag.substring(0, 2), tag);
					int length = fields.length;
					int entry = 0;
					int offset = 0;

					for (int pos = AppLoader.nameOffset + 0; pos < length; pos += AppLoader.fieldStride) {
						errorNames[entry] = fields[AppLoader.nameOffset + offset];
						// The base record is read at the same offsets, so it must hold at least as
						// many entries as the requested one.
						if (sameVariant) {
							errorLabels[entry] = fields[AppLoader.codeOffset + offset];
							errorMinB[entry] = Integer.parseInt(fields[AppLoader.minAOffset + offset]);
							errorMinC[entry] = Integer.parseInt(fields[AppLoader.minBOffset + offset]);
						} else {
							errorLabels[entry] = baseFields[AppLoader.codeOffset + offset];
							errorMinB[entry] = Integer.parseInt(baseFields[AppLoader.minAOffset + offset]);
							errorMinC[entry] = Integer.parseInt(baseFields[AppLoader.minBOffset + offset]);
						}

						errorMinA[entry] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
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
}
