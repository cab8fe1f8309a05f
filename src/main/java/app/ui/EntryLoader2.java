/*
 * Parses one semicolon-separated result file from ResultFileLocator into this class's static
 * arrays and AppLoader's shared maps. Fixed head indexes supply the section's code, title, owner,
 * id, current key and reference. Records from titleOffset on, recordStride fields apart, supply
 * each entry's name, label, limit, bounds and up to three shortcuts. Each non-empty shortcut is
 * mapped in keyIndexMap to the entry's position as decimal text.
 */
package app.ui;

// Description: Loads a keyed configuration entry file by id (secondary).
public final class EntryLoader2 {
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
	 * A positive AppLoader.errorCount after the lookup returns "error" before any state changes,
	 * even when that count was left from earlier; success returns "pp04b".
	 */
	static String loadEntries(final String root, final String kind, final String key, final String version) {
		final String nins = "nins";
		final String resultText = ResultFileLocator.findResultFile(kind, key, version);
		if (AppLoader.errorCount > 0)
			return "error";
		// The -1 limit keeps trailing empty fields, so empty shortcut columns at the end of the
		// text can still be read.
		final String[] fields = resultText.split(";", -1);
		sectionCode = fields[0];
		sectionTitle = fields[AppLoader.aliasIndex];
		// The head's caption is the Save window's bold heading (MainWindow5 reads labelPrefix).
		sectionOwner = AppLoader.labelPrefix = fields[AppLoader.valueIndex];
		sectionId = fields[AppLoader.altValueIndex];
		AppLoader.valueMap.put(nins, sectionOwner);
		AppLoader.altValueMap.put(nins, sectionId);
		AppLoader.currentKey = fields[AppLoader.currentKeyIndex];
		sectionRef = fields[AppLoader.codeIndexPos];
		AppLoader.keyIndexMap.put(sectionCode, nins);
		AppLoader.keyIndexMap.put(sectionTitle, nins);
		// These two puts add the keys "nin" and "ni", and KeyedEntryLoader writes the same two
		// keys.
		AppLoader.keyIndexMap.put(nins.substring(0, 3), nins);
		AppLoader.keyIndexMap.put(nins.substring(0, 2), nins);
		// With no limit, split drops trailing empty fields, so records are counted only up to the
		// last non-empty field. For example, length 30 with titleOffset 8 and stride 10 gives
		// starts 8, 18 and 28.
		final int length = resultText.split(";").length;
		int index = 0;
		int offset = 0;
		// One entry per recordStride fields, starting at titleOffset. There are at most 22 slots,
		// and a last record's empty trailing fields are read as "".
		for (int start = AppLoader.titleOffset; start < length; start += AppLoader.recordStride) {
			entryNames[index] = fields[AppLoader.titleOffset + offset];
			final String entryName = entryNames[index];
			Object placeholder = null;
			PrefixIndex.indexByPrefix(entryName, nins);
			if (fields[AppLoader.ownerOffset + offset] != null)
				entryLabels[index] = fields[AppLoader.ownerOffset + offset];
			// Count, minimum and maximum must parse as integers; an empty or non-numeric field
			// throws NumberFormatException out of this method.
			entryLimits[index] = Integer.parseInt(fields[AppLoader.countOffset + offset]);
			entryMinValues[index] = Integer.parseInt(fields[AppLoader.minOffset + offset]);
			entryMaxValues[index] = Integer.parseInt(fields[AppLoader.maxOffset + offset]);
			if (fields[AppLoader.shortcutOffset + offset].length() > 0) {
				// Adding a space and then dropping it gives index as decimal text, so 5 becomes
				// "5".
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
