/*
 * Loads a "qrsql" result record into eleven static slot tables and registers its keys and values
 * in AppLoader's shared maps, using the same field layout as the other config loaders. The last
 * loaded key is cached in sessionTokenB, and the record's data-type field goes to sessionTokenA. A
 * repeat call with the cached key returns early unless AppLoader.forceReload is set.
 * AppLoader.errorCount is not reset before the lookup, so a count left from earlier work also
 * yields "error".
 */
package app.ui;

public final class SqlConfigLoader {

	static int[] slotCodes;

	private static String firstKey;
	private static String secondKey;
	private static String ownerValue;
	private static String passwordValue;

	/**
	 * The status strings start empty and the flags as "Y" and "N"; this class neither reads nor
	 * changes them.
	 */
	static String statusOk = "";
	static String statusEmpty = "";
	static String statusBlank = "";
	static String flagYes = "Y";
	static String flagNo = "N";

	static String lastConfigKey;
	static String extraText = "";
	private static String savedState;

	/**
	 * sessionTokenB must be non-null before the first call, since equals is invoked on it.
	 */
	static String sessionTokenA;
	static String sessionTokenB;

	static String[] slotNames;
	private static String[] slotAliases;

	private static int[] slotFlagsA;
	private static int[] slotFlagsB;

	private static int slotCount;

	static {
		// Eleven slots; a record with more slot groups overruns these arrays with
		// ArrayIndexOutOfBoundsException.
		slotCount = 11;
		slotNames = new String[slotCount];
		slotAliases = new String[slotCount];
		slotCodes = new int[slotCount];
		slotFlagsA = new int[slotCount];
		slotFlagsB = new int[slotCount];
	}

	static String loadConfig(String result, String configKey,
			String infoCode, String nameFileCode) {

		if (!AppLoader.forceReload && sessionTokenB.equals(configKey)) {
			AppLoader.statusMessage = savedState;
			return "pp04already";
		}

		String resultData = ResultFileLocator.findResultFile(configKey, infoCode, nameFileCode);
		// Any positive count aborts here, including one set before this call.
		if (AppLoader.errorCount > 0) {
			return "error";
		}

		// Updated only after a successful lookup, so a failed read leaves the cached key
		// unchanged.
		sessionTokenB = configKey;

		String configType = "qrsql";
		String[] configValues = resultData.split(";");

		firstKey = configValues[0];
		secondKey = configValues[AppLoader.altKeyIndex];
		ownerValue = configValues[AppLoader.mapValueIndex];
		passwordValue = configValues[AppLoader.sourceIndex];

		AppLoader.valueMap.put(configType, ownerValue);
		AppLoader.sourceMap.put(configType, passwordValue);
		AppLoader.statusMessage = configValues[AppLoader.statusIndex];
		savedState = configValues[AppLoader.statusIndex];
		sessionTokenA = configValues[AppLoader.dataTypeIndex];

		AppLoader.indexMap.put(firstKey, configType);
		AppLoader.indexMap.put(secondKey, configType);
		AppLoader.indexMap.put(configType.substring(0, 3), configType);
		// The prefixes "qrs" and "qr" also map to this type.
		AppLoader.indexMap.put(configType.substring(0, 2), configType);

		int valueLength = configValues.length;
		int slotIndex = 0;
		int valueIndex = 0;

		// each slot occupies slotStride consecutive fields
		for (int pos = AppLoader.slotStartIndex; pos < valueLength; pos += AppLoader.slotStride) {
			slotNames[slotIndex] = configValues[AppLoader.slotStartIndex + valueIndex];
			PrefixIndex.indexByPrefix(slotNames[slotIndex], configType);

			if (configValues[AppLoader.aliasOffset + valueIndex] != null) {
				slotAliases[slotIndex] = configValues[AppLoader.aliasOffset + valueIndex];
			}
			// The width and height positions feed slotFlagsA and slotFlagsB; a non-numeric value
			// throws NumberFormatException with the shared maps already updated.
			slotCodes[slotIndex] = Integer.parseInt(configValues[AppLoader.countOffset + valueIndex]);
			slotFlagsA[slotIndex] = Integer.parseInt(configValues[AppLoader.widthOffset + valueIndex]);
			slotFlagsB[slotIndex] = Integer.parseInt(configValues[AppLoader.heightOffset + valueIndex]);

			if (configValues[AppLoader.firstKeyOffset + valueIndex].length() > 0) {
				// Yields the slot number as text, e.g. "10" for the eleventh slot.
				String slotMarker = (" " + slotIndex).substring(1);
				AppLoader.indexMap.put(configValues[AppLoader.firstKeyOffset + valueIndex], slotMarker);
			}
			if (configValues[AppLoader.secondKeyOffset + valueIndex].length() > 0) {
				String slotMarker = (" " + slotIndex).substring(1);
				AppLoader.indexMap.put(configValues[AppLoader.secondKeyOffset + valueIndex], slotMarker);
			}
			if (configValues[AppLoader.thirdKeyOffset + valueIndex].length() > 0) {
				String slotMarker = (" " + slotIndex).substring(1);
				AppLoader.indexMap.put(configValues[AppLoader.thirdKeyOffset + valueIndex], slotMarker);
			}

			slotIndex++;
			valueIndex = AppLoader.slotStride * slotIndex;
		}

		return "pp04b";
	}
}
