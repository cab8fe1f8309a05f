/*
 * Does the same parsing as EntryLoader2 into its own static head and entry arrays. It uses the tag
 * nink instead of nins and also publishes the head owner as AppLoader.sessionPrefix. The owner and
 * id go into valueMap and altValueMap under nink. Each record, recordStride fields apart from
 * titleOffset, fills one entry slot and registers its non-empty shortcuts in keyIndexMap against
 * the slot's decimal position.
 */
package app.ui;

// Description: Loads a keyed configuration entry file by id.
public final class KeyedEntryLoader {
	private static int itemCount = 22;
	private static String sectionCode;
	private static String sectionTitle;
	private static String sectionOwner;
	static String sectionId;
	static String sectionRef;
	static String[] entryNames = new String[22];
	private static String[] entryLabels = new String[itemCount];
	private static int[] entryLimits = new int[itemCount];
	private static int[] entryMinValues = new int[itemCount];
	private static int[] entryMaxValues = new int[itemCount];

	/**
	 * Returns "error" with no state changed whenever AppLoader.errorCount is above zero after the
	 * file lookup, even if that count predates this call; on success it returns "pp04b".
	 */
	static String loadEntries(final String root, final String kind, final String key, final String version) {
		final String nink = "nink";
		final String resultText = ResultFileLocator.findResultFile(kind, key, version);
		if (AppLoader.errorCount > 0)
			return "error";
		// Keeping empty trailing fields lets the shortcut columns at the very end of the text be
		// read as "" instead of being missing.
		final String[] fields = resultText.split(";", -1);
		sectionCode = fields[0];
		sectionTitle = fields[AppLoader.aliasIndex];
		// The head's caption is the list's bold heading (MainFrame5 reads sessionPrefix).
		sectionOwner = AppLoader.sessionPrefix = fields[AppLoader.valueIndex];
		sectionId = fields[AppLoader.altValueIndex];
		AppLoader.valueMap.put(nink, sectionOwner);
		AppLoader.altValueMap.put(nink, sectionId);
		AppLoader.currentKey = fields[AppLoader.currentKeyIndex];
		sectionRef = fields[AppLoader.codeIndexPos];
		AppLoader.keyIndexMap.put(sectionCode, nink);
		AppLoader.keyIndexMap.put(sectionTitle, nink);
		// The keys written here are "nin" and "ni", the same ones EntryLoader2 writes.
		AppLoader.keyIndexMap.put(nink.substring(0, 3), nink);
		AppLoader.keyIndexMap.put(nink.substring(0, 2), nink);
		// This split drops trailing empty fields, so the loop is bounded by the last non-empty
		// field. With length 25, titleOffset 5 and stride 10, the loop reads records starting at 5
		// and 15.
		final int length = resultText.split(";").length;
		int index = 0;
		int offset = 0;
		// One entry per recordStride fields, starting at titleOffset. More than 22 records
		// overflow the arrays; a last record's empty trailing fields are read as "".
		for (int start = AppLoader.titleOffset; start < length; start += AppLoader.recordStride) {
			entryNames[index] = fields[AppLoader.titleOffset + offset];
			final String entryName = entryNames[index];
			Object placeholder = null;
			PrefixIndex.indexByPrefix(entryName, nink);
			if (fields[AppLoader.ownerOffset + offset] != null)
				entryLabels[index] = fields[AppLoader.ownerOffset + offset];
			// An empty or non-numeric count, minimum or maximum throws NumberFormatException,
			// which is not caught here.
			entryLimits[index] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
			entryMinValues[index] = Integer.parseInt(fields[AppLoader.minOffset + offset]);
			entryMaxValues[index] = Integer.parseInt(fields[AppLoader.maxOffset + offset]);
			if (fields[AppLoader.shortcutOffset + offset].length() > 0) {
				// Gives index as text, so 12 becomes " 12" and then "12".
				final String indexText = (" " + index).substring(1);

				AppLoader.keyIndexMap.put(fields[AppLoader.shortcutOffset + offset], indexText);
			}
			if (fields[AppLoader.altShortcutOffset + offset].length() > 0) {
				final String indexText = (" " + index).substring(1);

				AppLoader.keyIndexMap.put(fields[AppLoader.altShortcutOffset + offset], indexText);
			}
			if (fields[AppLoader.extraShortcutOffset + offset].length() > 0) {
				final String indexText = (" " + index).substring(1);

				AppLoader.keyIndexMap.put(fields[AppLoader.extraShortcutOffset + offset], indexText);
			}
			index++;
			offset = AppLoader.recordStride * index;
		}
		return "pp04b";
	}
}
