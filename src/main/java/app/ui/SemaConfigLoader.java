/*
 * Loads a "qsema" result record into six static slot tables and registers its keys and values in
 * AppLoader's shared maps, skipping the read when the same key was loaded last and no forced
 * reload is requested. It uses the shared field layout but reads every slot field from the one
 * record, with no alternate file, and it clears AppLoader.errorCount itself before the lookup.
 */
package app.ui;

public final class SemaConfigLoader {

	private static int[] slotCodes;

	private static String primaryKey;
	private static String secondaryKey;
	private static String ownerValue;
	private static String passwordValue;
	static String lastDataType;
	static String[] slotNames;

	static String lastConfigKey;
	private static String savedState;

	private static String[] slotAliases;
	private static int[] slotRanks;
	private static int[] slotLimits;

	private static int slotCount;

	static {
		// Six slots; a record with more slot groups overruns these arrays with
		// ArrayIndexOutOfBoundsException.
		slotCount = 6;
		slotNames = new String[slotCount];
		slotAliases = new String[slotCount];
		slotCodes = new int[slotCount];
		slotRanks = new int[slotCount];
		slotLimits = new int[slotCount];
	}

	static String loadConfig(String result, String configKey,
			String infoCode, String nameFileCode) {
		// Cleared first so an error count left by earlier work does not make the lookup below look
		// failed.
		AppLoader.errorCount = 0;

		// lastConfigKey must be non-null before the first call, since equals is invoked on it.
		if (!AppLoader.forceReload && lastConfigKey.equals(configKey)) {
			AppLoader.statusMessage = savedState;
			return "pp04already";
		}

		String resultData = ResultFileLocator.findResultFile(configKey, infoCode, nameFileCode);
		if (AppLoader.errorCount > 0) {
			return "error";
		}

		// Set only once the lookup has succeeded, so a failed read is retried with the same key on
		// the next call.
		lastConfigKey = configKey;

		String configType = "qsema";
		String[] configValues = resultData.split(";");

		primaryKey = configValues[0];
		secondaryKey = configValues[AppLoader.altKeyIndex];
		ownerValue = configValues[AppLoader.mapValueIndex];
		passwordValue = configValues[AppLoader.sourceIndex];

		AppLoader.valueMap.put(configType, ownerValue);
		AppLoader.sourceMap.put(configType, passwordValue);
		AppLoader.statusMessage = configValues[AppLoader.statusIndex];
		savedState = configValues[AppLoader.statusIndex];
		lastDataType = configValues[AppLoader.dataTypeIndex];

		AppLoader.indexMap.put(primaryKey, configType);
		AppLoader.indexMap.put(secondaryKey, configType);
		AppLoader.indexMap.put(configType.substring(0, 3), configType);
		// The prefixes "qse" and "qs" also resolve to this type.
		AppLoader.indexMap.put(configType.substring(0, 2), configType);

		int valueLength = configValues.length;
		int slotIndex = 0;
		int valueIndex = 0;

		for (int pos = AppLoader.slotStartIndex; pos < valueLength; pos += AppLoader.slotStride) {
			slotNames[slotIndex] = configValues[AppLoader.slotStartIndex + valueIndex];
			PrefixIndex.indexByPrefix(slotNames[slotIndex], configType);

			if (configValues[AppLoader.aliasOffset + valueIndex] != null) {
				slotAliases[slotIndex] = configValues[AppLoader.aliasOffset + valueIndex];
			}
			// The width and height positions of the shared layout are stored as ranks and limits;
			// a non-numeric field throws NumberFormatException after the maps are already updated.
			slotCodes[slotIndex] = Integer.parseInt(configValues[AppLoader.countOffset + valueIndex]);
			slotRanks[slotIndex] = Integer.parseInt(configValues[AppLoader.widthOffset + valueIndex]);
			slotLimits[slotIndex] = Integer.parseInt(configValues[AppLoader.heightOffset + valueIndex]);

			if (configValues[AppLoader.firstKeyOffset + valueIndex].length() > 0) {
				// Produces the slot number as text, e.g. slot 4 gives "4".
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
