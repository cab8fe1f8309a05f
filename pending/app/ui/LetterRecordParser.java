package app.ui;

/**
 * Loads the "plet" list with no caching, so each call reads the file again. It reads the short tag
 * index rather than the section tag index.
 */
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
		// Holds three entries. Longer lists overrun these arrays.
		letterNames = new String[3];
		letterLabels = new String[capacity];
		letterValues = new int[capacity];
		letterMinA = new int[capacity];
		letterMinB = new int[capacity];
	}

	static String parseLetterList(String source, String key, String folder, String variant) {
		String response = ResultFileLocator.findResultFile(key, folder, variant);
		if (BuildConfig.errorCount > 0) {
			return "error";
		} else {
			String[] fields = response.split(";");
			String tag = "plet";
			recordKey = fields[0];
			aliasKey = fields[BuildConfig.secondKeyIndex];
			BuildConfig.resultCode = fields[BuildConfig.resultCodeIndex];
			sectionTag = fields[BuildConfig.shortTagIndex];
			BuildConfig.keyIndexMap.put(recordKey, tag);
			BuildConfig.keyIndexMap.put(aliasKey, tag);
			BuildConfig.keyIndexMap.put(tag.substring(0, 3), tag);
			BuildConfig.keyIndexMap.put(tag.substring(0, 2), tag);
			int length = fields.length;
			int entry = 0;
			int offset = 0;

			// Each stride gives one entry. The loop stops on the stride start only, so a final
			// partial stride can index past the end.
			for (int pos = BuildConfig.nameOffset + 0; pos < length; pos += BuildConfig.fieldStride) {
				letterNames[entry] = fields[BuildConfig.nameOffset + offset];
				letterLabels[entry] = fields[BuildConfig.codeOffset + offset];
				letterValues[entry] = Integer.parseInt(fields[BuildConfig.valueOffset + offset]);
				letterMinA[entry] = Integer.parseInt(fields[BuildConfig.minAOffset + offset]);
				letterMinB[entry] = Integer.parseInt(fields[BuildConfig.minBOffset + offset]);
				++entry;
				offset = BuildConfig.fieldStride * entry;
			}

			return "pp04b";
		}
	}
}
