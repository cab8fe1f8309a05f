/*
 * Parses the menu list under the tag "pmen" into fixed three-entry tables on every call, after
 * clearing errorCount so only this lookup's errors count. Header handling matches the letter
 * parser, including reading the section tag from shortTagIndex.
 */
package app.ui;

public final class MenuRecordParser {
	private static int capacity = 3;
	private static String recordKey;
	private static String aliasKey;

	static String sectionTag;
	static String[] menuNames = new String[3];
	/**
	 * This is separate from LetterRecordParser.letterLabels despite the shared name, and it holds
	 * this list's codes.
	 */
	static String[] letterLabels = new String[capacity];
	private static int[] menuValues = new int[capacity];
	private static int[] menuMinA = new int[capacity];
	private static int[] menuMinB = new int[capacity];

	static String parseMenuList(String p1, String p2, String p3, String p4) {
		AppLoader.errorCount = 0;
		String rec = ResultFileLocator.findResultFile(p2, p3, p4);
		if (AppLoader.errorCount > 0) {
			return "error";
		}
		String varible = "pmen";
		String[] fields = rec.split(";");
		recordKey = fields[0];
		aliasKey = fields[AppLoader.secondKeyIndex];
		AppLoader.resultCode = fields[AppLoader.resultCodeIndex];
		sectionTag = fields[AppLoader.shortTagIndex];
		AppLoader.keyIndexMap.put(recordKey, varible);
		AppLoader.keyIndexMap.put(aliasKey, varible);
		AppLoader.keyIndexMap.put(varible.substring(0, 3), varible);
		AppLoader.keyIndexMap.put(varible.substring(0, 2), varible);
		int length = fields.length;
		int entry = 0;
		int offset = 0;

		// There is no growth step, so each entry index must stay below 3, the size of these
		// arrays.
		for (int pos = AppLoader.nameOffset + 0; pos < length; pos += AppLoader.fieldStride) {
			menuNames[entry] = fields[AppLoader.nameOffset + offset];
			letterLabels[entry] = fields[AppLoader.codeOffset + offset];
			menuValues[entry] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
			menuMinA[entry] = Integer.parseInt(fields[AppLoader.minAOffset + offset]);
			menuMinB[entry] = Integer.parseInt(fields[AppLoader.minBOffset + offset]);
			++entry;
			offset = AppLoader.fieldStride * entry;
		}

		return "pp04b";
	}
}
