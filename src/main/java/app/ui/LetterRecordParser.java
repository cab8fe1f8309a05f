/*
 * Parses the letter list under the tag "plet" on every call, with no cache check, and fills tables
 * that grow to fit. Unlike the cached parsers, it stores nothing in the value maps and reads its
 * section tag from shortTagIndex.
 */
package app.ui;

public final class LetterRecordParser {
	private static int capacity = 3;
	private static String recordKey;
	private static String aliasKey;

	static String sectionTag;
	static String[] letterNames;
	static String[] letterLabels;
	private static int[] letterValues;
	private static int[] letterMinA;
	private static int[] letterMinB;

	static {
		// Starts with three entries. parseLetterList grows these arrays for longer lists.
		letterNames = new String[3];
		letterLabels = new String[capacity];
		letterValues = new int[capacity];
		letterMinA = new int[capacity];
		letterMinB = new int[capacity];
	}

	static String parseLetterList(String source, String key, String folder, String variant) {
		// errorCount is read here without being reset first.
		String response = ResultFileLocator.findResultFile(key, folder, variant);
		if (AppLoader.errorCount > 0) {
			return "error";
		} else {
			String[] fields = response.split(";");
			String tag = "plet";
			recordKey = fields[0];
			aliasKey = fields[AppLoader.secondKeyIndex];
			AppLoader.resultCode = fields[AppLoader.resultCodeIndex];
			sectionTag = fields[AppLoader.shortTagIndex];
			AppLoader.keyIndexMap.put(recordKey, tag);
			AppLoader.keyIndexMap.put(aliasKey, tag);
			AppLoader.keyIndexMap.put(tag.substring(0, 3), tag);
			AppLoader.keyIndexMap.put(tag.substring(0, 2), tag);
			int length = fields.length;
			int entry = 0;
			int offset = 0;
			// Ceiling of the fields past nameOffset divided by fieldStride, matching the loop
			// count. For 30 fields, nameOffset 6 and stride 8, (30-6+7)/8 = 3, for pos 6, 14 and
			// 22. A response shorter than nameOffset clamps to 0.
			int count = Math.max(0, (length - AppLoader.nameOffset + AppLoader.fieldStride - 1) / AppLoader.fieldStride);
			// Growing replaces all five arrays and drops their earlier contents. A shorter list
			// reuses the arrays and leaves old entries past the new count in place.
			if (count > letterNames.length) {
				capacity = count;
				letterNames = new String[capacity];
				letterLabels = new String[capacity];
				letterValues = new int[capacity];
				letterMinA = new int[capacity];
				letterMinB = new int[capacity];
			}

			// Each entry needs its code, count and both minimum fields within the response, and
			// the last three must parse as integers.
			for (int pos = AppLoader.nameOffset + 0; pos < length; pos += AppLoader.fieldStride) {
				letterNames[entry] = fields[AppLoader.nameOffset + offset];
				letterLabels[entry] = fields[AppLoader.codeOffset + offset];
				letterValues[entry] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
				letterMinA[entry] = Integer.parseInt(fields[AppLoader.minAOffset + offset]);
				letterMinB[entry] = Integer.parseInt(fields[AppLoader.minBOffset + offset]);
				++entry;
				offset = AppLoader.fieldStride * entry;
			}

			return "pp04b";
		}
	}
}
